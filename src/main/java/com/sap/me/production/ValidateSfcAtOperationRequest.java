/*
 * Carries an SFC reference and an operation reference for one check. Both are required in the
 * schema and are bound by field in that order.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateSfcAtOperationRequest", propOrder = { "sfcRef", "operationRef" })
public class ValidateSfcAtOperationRequest implements Serializable {

	// Kept fixed so serialized instances stay readable; changing it makes deserializing earlier
	// streams fail.
	private static final long serialVersionUID = 1001;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;

	public ValidateSfcAtOperationRequest() {
	}

	// Assigns both values as given, so nulls pass through. The required marks shape only the
	// generated schema, not this constructor.
	public ValidateSfcAtOperationRequest(String sfcRef, String operationRef) {
		this.sfcRef = sfcRef;
		this.operationRef = operationRef;
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String value) {
		this.operationRef = value;
	}

}
