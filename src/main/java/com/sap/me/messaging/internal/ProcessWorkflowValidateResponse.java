package com.sap.me.messaging.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProcessWorkflowValidateResponse element declaration.
 * 
 * Construction Rules:
 * Represents the outcome of a process.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowValidateResponse", propOrder = { "processWorkflowStateRef", "contextObjectRef", "status" })
public class ProcessWorkflowValidateResponse implements Serializable {
	private static final long serialVersionUID = 1001L;
	
	// Elements are marshalled in propOrder: processWorkflowStateRef, contextObjectRef, status.
	// Both refs are capped at 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String processWorkflowStateRef;
	
	@XmlElement(required = true)
	@MaxLength(412)
	protected String contextObjectRef;
	
	// This is marshalled as the ProcessStatus XML name, such as ACTIVE, not the one-letter code.
	@XmlElement(required = true)
	protected ProcessStatus status;

	/**
	 * Construct a new ProcessWorkflowValidateResponse.
	 */
	public ProcessWorkflowValidateResponse() {

	}
	
	/**
	 * Construct a new ProcessWorkflowValidateResponse with attribute supplied values.
	 * 
	 * @param processWorkflowStateRef Unique reference of the state of the process workflow
	 * @param contextObjectRef Unique reference of the object against which the business process should run
	 * @param status Current status of the business process (see ProcessStatus)
	 */
	public ProcessWorkflowValidateResponse(String processWorkflowStateRef, String contextObjectRef, ProcessStatus status) {
		// All three values are stored as given. None is checked for null, even though each element
		// is required on the wire.
		this.processWorkflowStateRef = processWorkflowStateRef;
		this.contextObjectRef = contextObjectRef;
		this.status = status;
	}
	
	/**
	 * Gets the value of the processWorkflowStateRef property. The process workflow state of the process workflow validated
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
	 * Gets the value of the contextObjectRef property. Links to the object against which a business process is run.
	 * 
	 */
	public String getContextObjectRef() {
		// This echoes the context object named in the validate request. That request does not
		// carry a state ref.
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
