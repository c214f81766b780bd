package com.sap.me.datatype;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindDataFieldByTypeRequest", propOrder = { "typeName", "category" })
public class FindDataFieldByTypeRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Required. Its 32-character limit matches the data type name in DataTypeKeyData, with
	// whitespace collapsed and the uppercase key pattern applied.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(32)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String typeName;

	// Also required; both required elements are set only by the two-argument constructor.
	@XmlElement(required = true)
	protected Category category;

	/**
	 * Default no-arg constructor.
	 * 
	 */
	public FindDataFieldByTypeRequest() {
	}

	/**
	 * Complete constructor.
	 * 
	 */
	public FindDataFieldByTypeRequest(String typeName, Category category) {
		this.typeName = typeName;
		this.category = category;
	}

	/**
	 * Gets the value of the typeName property.
	 * 
	 */
	public String getTypeName() {
		return typeName;
	}

	/**
	 * Sets the value of the typeName property.
	 * 
	 */
	public void setTypeName(String value) {
		this.typeName = value;
	}

	/**
	 * Gets the value of the category property.
	 * 
	 */
	public Category getCategory() {
		return category;
	}

	/**
	 * Sets the value of the category property.
	 * 
	 */
	public void setCategory(Category value) {
		this.category = value;
	}

}
