/*
 * Request carrying one data field name for XML binding, with only the default constructor.
 */
package com.sap.me.datatype;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindDataFieldByNameRequest", propOrder = { "fieldName" })
public class FindDataFieldByNameRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Whitespace is collapsed when unmarshalled, and the length is bounded to 0 to 60 characters.
	// The key pattern needs one or more characters, each a digit, an uppercase letter, a space or
	// one of the listed symbols.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(60)
	@MinLength(0)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String fieldName;

	/**
	 * Gets the value of the fieldName property.
	 * 
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * Sets the value of the fieldName property.
	 * 
	 */
	public void setFieldName(String value) {
		this.fieldName = value;
	}

}
