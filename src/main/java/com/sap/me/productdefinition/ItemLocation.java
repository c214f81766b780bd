/*
 * Carries one location entry for an item: a required location code and sequence, an optional
 * description, and the item reference. These are bound by field access, and the empty propOrder
 * leaves element order unfixed.
 */
package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemLocation", propOrder = {})
public class ItemLocation implements Serializable {


	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(20)
	protected String location;
	@MaxLength(40)
	protected String description;
	// sequence is a required BigDecimal, and MinLength(0) is its only declared bound.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal sequence;
	// Neither constructor sets itemRef, so it stays null until setItemRef is called.
	@MaxLength(412)
	protected String itemRef;

	public ItemLocation() {}
	
	// Sets only the two required fields, so description and itemRef remain null.
	public ItemLocation(String location, BigDecimal sequence) {
		this.location = location;
		this.sequence = sequence;
	}
	/**
	 * The venue for production of the item.
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * The venue for production of the item.
	 */
	public void setLocation(String value) {
		this.location = value;
	}

	/**
	 * Description.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Description.
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Sequence.
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sequence.
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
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
}
