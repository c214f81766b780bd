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
 * Java class for FindProfileByItemRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindProfileByItemRequest", propOrder = { "item" })
public class FindProfileByItemRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// The pattern also allows a colon, which the other key fields in this set do not. The declared
	// limit is 128 characters and whitespace is collapsed on input. The element is required in the
	// schema, though null is not rejected here.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
	protected String item;

	// JAXB needs this no-argument constructor.
	public FindProfileByItemRequest() {
	}

	public FindProfileByItemRequest(String item) {
		this.item = item;
	}

	/**
	 * Gets the value of the item property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItem() {
		return item;
	}

	/**
	 * Sets the value of the item property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItem(String value) {
		this.item = value;
	}

}
