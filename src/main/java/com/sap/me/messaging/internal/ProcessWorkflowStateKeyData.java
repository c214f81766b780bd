package com.sap.me.messaging.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProcessWorkflowStateKeyData element declaration.
 * 
 * Construction Rules:
 * Represents an existing ProcessWorkflowState.
 * The basic structure includes
 *    - reference of the ProcessWorkflowState and the 
 *    - reference of the contextObject.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowStateKeyData", propOrder = { "ref", "contextObjectRef" })
public class ProcessWorkflowStateKeyData implements Serializable {
	private static final long serialVersionUID = 1001L;
	
	// These two are marshalled first. Subclass elements such as status follow them.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String ref;
	
	@XmlElement(required = true)
	@MaxLength(412)
	protected String contextObjectRef;

	/**
	 * Construct a new ProcessWorkflowStateKeyData.
	 */
	public ProcessWorkflowStateKeyData() {

	}
	
	/**
	 * Construct a new ProcessWorkflowStateKeyData with attribute supplied values.
	 * 
	 * @param ref Unique reference of the state of the business process
	 * @param contextObjectRef Unique reference of the object against which the business process should run
	 */
	public ProcessWorkflowStateKeyData(String ref, String contextObjectRef) {
		this.ref = ref;
		this.contextObjectRef = contextObjectRef;
	}
	
	/**
	 * Gets the value of the ref property. The reference of the current state of the business process.
	 * 
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 * 
	 */
	public void setRef(String value) {
		this.ref = value;
	}

	/**
	 * Gets the value of the contextObjectRef property. Links to the object against which a business process is run.
	 * 
	 */
	public String getContextObjectRef() {
		return contextObjectRef;
	}

	/**
	 * Sets the value of the contextObjectRef property.
	 * 
	 */
	public void setContextObjectRef(String value) {
		this.contextObjectRef = value;
	}

	/*
	 * equals
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		// Subclass instances also pass this test, so a key data and a basic configuration with the
		// same ref compare equal.
		if (!(value instanceof ProcessWorkflowStateKeyData)) {
			return false;
		}
		ProcessWorkflowStateKeyData compareValue = (ProcessWorkflowStateKeyData) value;

		// Equality depends on ref alone, and contextObjectRef is ignored. Two instances whose refs
		// are both null are equal.
		if (ref != null && !ref.equals(compareValue.getRef())) {
			return false;
		} else if (ref == null && compareValue.getRef() != null) {
			return false;
		}
		return true;
	}

	// This hashes ref alone to stay consistent with equals. A null ref gives 0.
	public int hashCode() {
		int result = 0;
		if (ref != null) {
			result += ref.hashCode();
		}
		return result;
	}
}
