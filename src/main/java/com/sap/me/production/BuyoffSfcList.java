/*
 * Pairs a new SFC reference with its quantity as a JAXB type. Both elements are required in the
 * XML, but the Java fields and constructor still accept null.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BuyoffSfcList", propOrder = { "newSfcRef", "newSfcQty" })
public class BuyoffSfcList implements Serializable {

	private static final long serialVersionUID = 1001L;
		@XmlElement(required = true)
	@MaxLength(412)
	protected String newSfcRef;
	@XmlElement(required = true)
	protected BigDecimal newSfcQty;

	public BuyoffSfcList() {
		super();
	}

	public BuyoffSfcList(String newSfcRef, BigDecimal newSfcQty) {
		super();
		this.newSfcRef = newSfcRef;
		this.newSfcQty = newSfcQty;
	}

	public String getNewSfcRef() {
		return newSfcRef;
	}

	public void setNewSfcRef(String value) {
		this.newSfcRef = value;
	}

	public BigDecimal getNewSfcQty() {
		return newSfcQty;
	}

	public void setNewSfcQty(BigDecimal value) {
		this.newSfcQty = value;
	}

}
