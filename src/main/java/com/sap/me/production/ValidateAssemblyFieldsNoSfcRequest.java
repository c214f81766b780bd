/*
 * Adds no fields of its own. It passes the item reference, assembly data type reference, alternate
 * flag and item type straight to BaseAssemblyDataValidationRequest, and gives that state its own
 * XML type name.
 */
package com.sap.me.production;

import com.sap.me.common.ItemType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateAssemblyFieldsNoSfcRequest")
public class ValidateAssemblyFieldsNoSfcRequest extends BaseAssemblyDataValidationRequest implements Serializable {

	private static final long serialVersionUID = 1001;

	public ValidateAssemblyFieldsNoSfcRequest() {
	}

	public ValidateAssemblyFieldsNoSfcRequest(String itemRef, String assemblyDataTypeRef, boolean alternate,
			ItemType itemType) {
		super(itemRef, assemblyDataTypeRef, alternate, itemType);
	}
}
