package com.sap.me.messaging.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProcessWorkflowValidateRequest element declaration.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowValidateRequest", propOrder = { "contextObjectRef", "stepId" })
public class ProcessWorkflowValidateRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	
	// Both elements are required and are marshalled in propOrder, contextObjectRef then stepId.
	// The reference is capped at 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String contextObjectRef;
	
	// The step identifier is capped at 40 characters, the same limit as in
	// ProcessWorkflowResumeRequest.
	@XmlElement(required = true)
	@MaxLength(40)
	protected String stepId;

	/**
	 * Construct a new ProcessWorkflowValidateRequest.
	 */
	public ProcessWorkflowValidateRequest() {

	}
	
	/**
	 * Construct a new ProcessWorkflowValidateRequest with attribute supplied values.
	 * @param contextObjectRef Object ref of the object against which the process should be validated
	 * @param stepId Identifier of the process step at which the process workflow should be validated
	 */
	public ProcessWorkflowValidateRequest(String contextObjectRef, String stepId) {
		// Both values are stored as given. Neither null nor length is checked here.
		this.contextObjectRef = contextObjectRef;
		this.stepId = stepId;
	}

	/**
	 * Gets the value of the contextObjectRef property. Links to the object against which the business process should run.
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
	 * Gets the value of the stepId property. Unique process step identification on process level.
	 * 
	 */
	public String getStepId() {
		// Identifies the step at which validation runs. A business error in that step surfaces as
		// ProcessWorkflowStepExecutionException.
		return stepId;
	}

	/**
	 * Sets the value of the stepId property.
	 * 
	 */
	public void setStepId(String value) {
		this.stepId = value;
	}

}
