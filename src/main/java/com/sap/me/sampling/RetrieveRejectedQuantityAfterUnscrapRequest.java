package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries one SFC reference and a quantity. Both are required in the schema and both are set by
 * the full constructor.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveRejectedQuantityAfterUnscrapRequest", propOrder = { "sfcRef", "quantity" })
public class RetrieveRejectedQuantityAfterUnscrapRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	// BigDecimal keeps a fractional quantity such as 2.5 exact; nothing here rejects null or
	// negative values.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal quantity;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public RetrieveRejectedQuantityAfterUnscrapRequest() {
		// JAXB creates the object through this constructor.
		super();
	}

	/**
	 * Fully-initializing value constructor
	 * 
	 */
	public RetrieveRejectedQuantityAfterUnscrapRequest(String sfcRef, BigDecimal quantity) {
		this.sfcRef = sfcRef;
		this.quantity = quantity;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the quantity property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * Sets the value of the quantity property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQuantity(BigDecimal value) {
		this.quantity = value;
	}

}
