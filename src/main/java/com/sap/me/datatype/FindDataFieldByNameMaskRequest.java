/*
 * Request carrying a single field name mask for XML binding, read and written through its getter
 * and setter.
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
@XmlType(name = "FindDataFieldByNameMaskRequest", propOrder = { "fieldNameMask" })
public class FindDataFieldByNameMaskRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Whitespace is collapsed on unmarshalling. The limits allow 0 to 60 characters. The key
	// pattern admits only digits, uppercase letters, space and the listed symbols, among them *
	// and the dot, so lowercase input does not match.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(60)
	@MinLength(0)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String fieldNameMask;

	/**
	 * Gets the value of the fieldNameMask property.
	 * 
	 */
	public String getFieldNameMask() {
		return fieldNameMask;
	}

	/**
	 * Sets the value of the fieldNameMask property.
	 * 
	 */
	public void setFieldNameMask(String value) {
		this.fieldNameMask = value;
	}

}
