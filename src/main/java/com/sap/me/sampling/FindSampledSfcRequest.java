package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a request to determine if a given SFC was sampled.  Attributes consists of the elements listed below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSampledSfcRequest", propOrder = { "sfcRef" })
public class FindSampledSfcRequest implements Serializable {

    // Changing this breaks Java deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1001L;

	// The SFC reference is required in the schema and capped at 412 characters. The constructor
	// and setter store it without checking either rule.
	@XmlElement(required = true)
	@MaxLength(value=412)
	/**
	 * Reference of the SFC to check.
	 */
	protected String sfcRef;

	/**
	 * Default constructor.
	 */
	public FindSampledSfcRequest() {
	}

	/**
	 * Constructor with all required fields
	 * @param sfcRef SFC reference
	 */
	public FindSampledSfcRequest(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	/**
	 * Get the value for sfcRef.
	 *
	 * @return the sfcRef
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Set the value for sfcRef.
	 *
	 * @param value the sfcRef to set
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}
}
