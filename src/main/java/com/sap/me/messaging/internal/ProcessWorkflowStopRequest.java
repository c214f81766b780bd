package com.sap.me.messaging.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProcessWorkflowStopRequest element declaration.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowStopRequest", propOrder = { "processWorkflowStateRef" })
public class ProcessWorkflowStopRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	// Stop names the process by its state ref, while start, resume and validate use the context
	// object ref. The value is capped at 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String processWorkflowStateRef;
	
	/**
	 * Construct a new ProcessWorkflowStopRequest.
	 */
	public ProcessWorkflowStopRequest() {

	}

	/**
	 * Construct a new ProcessWorkflowStopRequest with attribute supplied values.
	 * 
	 * @param processWorkflowStateRef Unique reference of the state of the process workflow
	 */
	public ProcessWorkflowStopRequest(String processWorkflowStateRef) {
		// The value is stored as given. No null or length check is made.
		this.processWorkflowStateRef = processWorkflowStateRef;
	}
	
	/**
	 * Gets the value of the processWorkflowStateRef property. Links to the state of the process workflow to stop.
	 * 
	 */
	public String getProcessWorkflowStateRef() {
		return this.processWorkflowStateRef;
	}

	/**
	 * Sets the value of the processWorkflowStateRef property.
	 * 
	 */
	public void setProcessWorkflowStateRef(String value) {
		this.processWorkflowStateRef = value;
	}

}
