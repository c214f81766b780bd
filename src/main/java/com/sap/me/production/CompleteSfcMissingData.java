package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Pairs an SFC reference with a list of NextStepOption entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteSfcMissingData", propOrder = { "sfcRef", "nextStepOptionList" })
public class CompleteSfcMissingData implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Required and capped at 412 characters. The single-argument constructor sets only this field.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;
	// Null until first accessed or set. A null list and an empty list both produce no elements.
	@CollectionElementType(NextStepOption.class)
	protected List<NextStepOption> nextStepOptionList;

	/**
	 * Default constructor.
	 */
	public CompleteSfcMissingData() {
		// Intentionally left blank
	}

	/**
	 * Constructor setting the required fields.
	 * 
	 * @param sfcRefIn
	 */
	public CompleteSfcMissingData(final String sfcRefIn) {
		this.sfcRef = sfcRefIn;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef() {
		return this.sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(final String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the nextStepOptionList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getNextStepOptionList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link NextStepOption }
	 * 
	 * 
	 */
	@CollectionElementType(NextStepOption.class)
	public List<NextStepOption> getNextStepOptionList() {
		// Created on demand so callers can append without a null check.
		if (this.nextStepOptionList == null) {
			this.nextStepOptionList = new ArrayList<NextStepOption>();
		}
		return this.nextStepOptionList;
	}

	// Stores the list by reference. Null lets the getter create a fresh list later.
	public void setNextStepOptionList(final List<NextStepOption> nextStepOptionList) {
		this.nextStepOptionList = nextStepOptionList;
	}

}
