package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindItemGroupsForItemRefRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindItemGroupsForItemRefRequest", propOrder = { "itemRef" })
public class FindItemGroupsForItemRefRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Required in the schema and limited to 412 characters by declaration. Unlike the key-field
	// requests, no whitespace collapsing or pattern applies here.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String itemRef;

	// JAXB needs this once the one-argument constructor exists.
	public FindItemGroupsForItemRefRequest() {
	}

	public FindItemGroupsForItemRefRequest(String itemRef) {
		this.itemRef = itemRef;
	}

	/**
	 * Gets the value of the itemRef property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

}
