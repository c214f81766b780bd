/*
 * Holds an item reference and an item group reference, each of up to 412 characters. Neither
 * element is required, so either may be absent in XML and null here.
 */
package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaterialTarget", propOrder = { "itemRef", "itemGroupRef" })
public class MaterialTarget implements Serializable {

	private static final long serialVersionUID = 1001L;
	@MaxLength(412)
	protected String itemRef;
	@MaxLength(412)
	protected String itemGroupRef;

	public MaterialTarget() {}
	
	// Stores both references as given; no check ties one to the other.
	public MaterialTarget(String itemRef, String itemGroupRef) {
		this.itemRef = itemRef;
		this.itemGroupRef = itemGroupRef;
	}
	/**
	 * Unique identifier.
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Unique identifier.
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Unique identifier.
	 */
	public String getItemGroupRef() {
		return itemGroupRef;
	}

	/**
	 * Unique identifier.
	 */
	public void setItemGroupRef(String value) {
		this.itemGroupRef = value;
	}
}
