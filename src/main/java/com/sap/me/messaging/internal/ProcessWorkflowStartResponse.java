package com.sap.me.messaging.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProcessWorkflowStartResponse element declaration.
 * 
 * Construction Rules:
 * Represents the outcome of a process.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowStartResponse", propOrder = { "processWorkflowStateRef", "contextObjectRef", "status" })
public class ProcessWorkflowStartResponse implements Serializable {
	private static final long serialVersionUID = 1001L;
	
	// Elements are marshalled in propOrder: processWorkflowStateRef, contextObjectRef, status.
	// Both refs are capped at 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String processWorkflowStateRef;
	
	@XmlElement(required = true)
	@MaxLength(412)
	protected String contextObjectRef;
	
	// This is marshalled as the ProcessStatus XML name, such as NEW or ACTIVE, not the one-letter
	// code.
	@XmlElement(required = true)
	protected ProcessStatus status;

	/**
	 * Construct a new ProcessWorkflowStartResponse.
	 */
	public ProcessWorkflowStartResponse() {

	}
	
	/**
	 * Construct a new ProcessWorkflowStartResponse with attribute supplied values.
	 * 
	 * @param processWorkflowStateRef Unique reference of the state of the process workflow
	 * @param contextObjectRef Unique reference of the object against which the business process should be started
	 * @param status Current status of the business process (see ProcessStatus)
	 */
	public ProcessWorkflowStartResponse(String processWorkflowStateRef, String contextObjectRef, ProcessStatus status) {
		// No argument is checked. A null passed for a required element stays null until it is set.
		this.processWorkflowStateRef = processWorkflowStateRef;
		this.contextObjectRef = contextObjectRef;
		this.status = status;
	}
	
	/**
	 * Gets the value of the processWorkflowStateRef property. The process workflow state for this particular process.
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
		// This state ref is the value that a later ProcessWorkflowStopRequest must carry.
		this.processWorkflowStateRef = value;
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
