package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for FindItemGroupByKeyFieldsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindItemGroupByKeyFieldsRequest", propOrder = { "itemGroup" })
public class FindItemGroupByKeyFieldsRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Incoming XML text is trimmed, and inner whitespace runs collapse to one space before the
	// value is stored, so " A  B " arrives as "A B". Declared limit is 32 characters. The pattern
	// allows uppercase letters, digits, space and the listed punctuation, but not lowercase.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(32)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String itemGroup;

	public FindItemGroupByKeyFieldsRequest() {
	}

	public FindItemGroupByKeyFieldsRequest(String itemGroup) {
		this.itemGroup = itemGroup;
	}

	/**
	 * Gets the value of the itemGroup property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemGroup() {
		return itemGroup;
	}

	/**
	 * Sets the value of the itemGroup property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemGroup(String value) {
		this.itemGroup = value;
	}

}
