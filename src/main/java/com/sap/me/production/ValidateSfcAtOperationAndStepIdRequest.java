/*
 * Carries an SFC reference, an operation reference and a step id for one check. All three are
 * required in the schema and are bound by field in that order.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateSfcAtOperationAndStepIdRequest", propOrder = { "sfcRef", "operationRef", "stepId" })
public class ValidateSfcAtOperationAndStepIdRequest implements Serializable {

	private static final long serialVersionUID = 1001;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;
	// Declared with a maximum length of 6 and the same character set as the SFC key pattern,
	// except that '#' is left out. Whitespace is collapsed on unmarshalling, so " 0010 " becomes
	// "0010".
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;

	public ValidateSfcAtOperationAndStepIdRequest() {
	}

	// Stores the values as given. Whitespace collapsing happens only when unmarshalling, not here.
	public ValidateSfcAtOperationAndStepIdRequest(String sfcRef, String operationRef, String stepId) {
		this.sfcRef = sfcRef;
		this.operationRef = operationRef;
		this.stepId = stepId;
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

	public String getStepId() {
		return stepId;
	}

	public void setStepId(String value) {
		this.stepId = value;
	}

}
