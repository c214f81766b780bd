/*
 * Carries the SFC, operation and work center references to be checked together. All three are
 * required in the generated schema and are bound by field in that order.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateCurrentWorkCenterRequest", propOrder = { "sfcRef", "operationRef", "workCenterRef" })
public class ValidateCurrentWorkCenterRequest implements Serializable {

	private static final long serialVersionUID = 1001;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;

	// Declared with the same length limit as the other two references.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String workCenterRef;

	public ValidateCurrentWorkCenterRequest() {
	}

	// Stores the three references as given without checking them. A null passed here stays null
	// despite the required mark, which only shapes the schema.
	public ValidateCurrentWorkCenterRequest(String sfcRef, String operationRef, String workCenterRef) {
		this.sfcRef = sfcRef;
		this.operationRef = operationRef;
		this.workCenterRef = workCenterRef;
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

	public String getWorkCenterRef() {
		return workCenterRef;
	}

	public void setWorkCenterRef(String value) {
		this.workCenterRef = value;
	}

}
