package com.sap.me.plant;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindResourceTypeByKeyFieldsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindResourceTypeByKeyFieldsRequest", propOrder = { "resourceType" })
public class FindResourceTypeByKeyFieldsRequest implements Serializable {

	// Only the default constructor exists, so resourceType starts null.
	private static final long serialVersionUID = 1001L;
	// The element is optional, since no XmlElement marks it required. Whitespace is collapsed, the
	// limit is 16 characters, and only digits, uppercase letters, space and the listed punctuation
	// fit the pattern.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(16)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String resourceType;

	/**
	 * Gets the value of the resourceType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceType() {
		return resourceType;
	}

	/**
	 * Sets the value of the resourceType property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setResourceType(String value) {
		this.resourceType = value;
	}

}
