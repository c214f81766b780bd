package com.sap.me.messaging.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProcessWorkflowResumeResponse element declaration.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowResumeResponse", propOrder = { "processWorkflowStateRef", "contextObjectRef", "status" })
public class ProcessWorkflowResumeResponse implements Serializable {
	private static final long serialVersionUID = 1001L;
	
	// Elements are marshalled in propOrder: processWorkflowStateRef, contextObjectRef, status.
	// Both refs are capped at 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String processWorkflowStateRef;
	
	@XmlElement(required = true)
	@MaxLength(412)
	protected String contextObjectRef;
	
	// Status has no length cap. It is marshalled as its ProcessStatus XML name, such as SUSPENDED,
	// not as the one-letter code.
	@XmlElement(required = true)
	protected ProcessStatus status;

	/**
	 * Construct a new ProcessWorkflowResumeResponse.
	 */
	public ProcessWorkflowResumeResponse() {

	}
	
	/**
	 * Construct a new ProcessWorkflowResumeResponse with attribute supplied values.
	 * @param processWorkflowStateRef Unique reference of the process workflow state
	 * @param contextObjectRef Unique reference of the object against which the business process should run
	 * @param status Current status of the business process (see ProcessStatus)
	 */
	public ProcessWorkflowResumeResponse(String processWorkflowStateRef, String contextObjectRef, ProcessStatus status) {
		// All three values are stored as given. None is checked for null, even though every
		// element is required on the wire.
		this.processWorkflowStateRef = processWorkflowStateRef;
		this.contextObjectRef = contextObjectRef;
		this.status = status;
	}
	
	/**
	 * Gets the value of the processWorkflowStateRef property. The reference to an existing ProcessWorkflowState.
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
		// Identifies the workflow state the service acted on. It can differ per resume even when
		// the context object stays the same.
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
	 * Sets the value of the contextObjectRef property. Links to the object against which a business process is run.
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
