/*
 * Pairs one data type reference with a list of DataFieldValuePair entries. The reference is
 * required in the schema, while the list may be empty or absent.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateDataFieldsResponse", propOrder = { "dataTypeRef", "collectedFieldList" })
public class ValidateDataFieldsResponse implements Serializable {

	private static final long serialVersionUID = 1001;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String dataTypeRef;

	// Not required and left null by both constructors; getCollectedFieldList replaces null with an
	// empty list on first read.
	@CollectionElementType(DataFieldValuePair.class)
	protected List<DataFieldValuePair> collectedFieldList;

	public ValidateDataFieldsResponse() {
	}

	public ValidateDataFieldsResponse(String dataTypeRef) {
		this.dataTypeRef = dataTypeRef;
	}

	public String getDataTypeRef() {
		return dataTypeRef;
	}

	public void setDataTypeRef(String value) {
		this.dataTypeRef = value;
	}

	@CollectionElementType(DataFieldValuePair.class)
	public List<DataFieldValuePair> getCollectedFieldList() {
		if (collectedFieldList == null) {
			collectedFieldList = new ArrayList<DataFieldValuePair>();
		}
		return collectedFieldList;
	}

	// Keeps the passed list itself, so the caller and this response share later changes. Passing
	// null makes the next get create a fresh empty list.
	public void setCollectedFieldList(List<DataFieldValuePair> collectedFieldList) {
		this.collectedFieldList = collectedFieldList;
	}

}
