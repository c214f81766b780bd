/*
 * Gives the fields of SfcData its own XML type name for this request, adding no state beyond a
 * fixed serialVersionUID.
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateSfcDataFieldsRequest")
public class ValidateSfcDataFieldsRequest extends SfcData implements Serializable {

	private static final long serialVersionUID = 1001;

}
