package com.sap.me.messaging.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProcessWorkflowStopResponse element declaration.
 * 
 * Construction Rules:
 * Represents the outcome of a process.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowStopResponse", propOrder = { "processWorkflowStateRef", "contextObjectRef", "status" })
public class ProcessWorkflowStopResponse implements Serializable {
	private static final long serialVersionUID = 1001L;
	
	// Elements are marshalled in propOrder: processWorkflowStateRef, contextObjectRef, status.
	// Both refs are capped at 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String processWorkflowStateRef;
	
	@XmlElement(required = true)
	@MaxLength(412)
	protected String contextObjectRef;
	
	// This is marshalled as the ProcessStatus XML name, not the one-letter code returned by
	// value().
	@XmlElement(required = true)
	protected ProcessStatus status;

	/**
	 * Construct a new ProcessWorkflowStopResponse.
	 */
	public ProcessWorkflowStopResponse() {

	}
	
	/**
	 * Construct a new ProcessWorkflowStopResponse with attribute supplied values.
	 * 
	 * @param processWorkflowStateRef Unique reference of the state of the process workflow
	 * @param contextObjectRef Unique reference of the object against which the business process should run
	 * @param status Current status of the business process (see ProcessStatus)
	 */
	public ProcessWorkflowStopResponse(String processWorkflowStateRef, String contextObjectRef, ProcessStatus status) {
		// No argument is checked. Required elements left null stay null until they are set.
		this.processWorkflowStateRef = processWorkflowStateRef;
		this.contextObjectRef = contextObjectRef;
		this.status = status;
	}

	/**
	 * Gets the value of the processWorkflowStateRef property. The process workflow state of the stopped process workflow
	 * 
	 */
	public String getProcessWorkflowStateRef() {
		return processWorkflowStateRef;
	}

	/**
	 * Sets the value of the processWorkflowStateRef property.
	 * 
	 */
	public void setProcessWorkflowStateRef(String value) {
		this.processWorkflowStateRef = value;
	}

	/**
	 * Gets the value of the contextObjectRef property. Links to the object against which the process workflow is run.
	 * 
	 */
	public String getContextObjectRef() {
		// The stop request carries only the state ref, so this value is filled in by the service
		// side.
		return contextObjectRef;
	}

	/**
	 * Sets the value of the contextObjectRef property.
	 * 
	 */
	public void setContextObjectRef(String value) {
		this.contextObjectRef = value;
	}

	/**
	 * Gets the value of the status property. Provides an information on the current state of the process.
	 * 
	 */
	public ProcessStatus getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 */
	public void setStatus(ProcessStatus value) {
		// No transition rules are enforced. Any status can be set.
		this.status = value;
	}

}
