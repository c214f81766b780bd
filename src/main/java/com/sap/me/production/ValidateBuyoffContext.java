/*
 * Holds the SFC, operation and resource references of one entry in ValidateBuyoffsRequest's list,
 * bound to XML by field in that order.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateBuyoffContext", propOrder = { "sfcRef", "operationRef", "resourceRef" })
public class ValidateBuyoffContext implements Serializable {

	private static final long serialVersionUID = 1001;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;

	// Unlike the other two fields, this one is not marked required, so the generated schema lets
	// it be absent. It is also left null by the two-argument constructor.
	@MaxLength(412)
	protected String resourceRef;

	public ValidateBuyoffContext() {
	}

	// Fills only the two required references; set resourceRef separately when it is needed.
	public ValidateBuyoffContext(String sfcRef, String operationRef) {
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

	public String getResourceRef() {
		return resourceRef;
	}

	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

}
