package com.sap.me.messaging.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProcessWorkflowStartRequest element declaration.
 * 
 * Construction Rules:
 * Start a process instance by specifying the reference of the object against which it should run.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowStartRequest", propOrder = { "contextObjectRef" })
public class ProcessWorkflowStartRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	
	// This is the only element. It is required and capped at 412 characters. Start names the
	// process by its context object, unlike stop, which uses a state ref.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String contextObjectRef;

	/**
	 * Construct a new ProcessWorkflowStartRequest.
	 */
	public ProcessWorkflowStartRequest() {

	}
	
	/**
	 * Construct a new ProcessWorkflowStartRequest with attribute supplied values.
	 * 
	 * @param contextObjectRef Unique reference of the object against which the business process should be started
	 */
	public ProcessWorkflowStartRequest(String contextObjectRef) {
		// The value is stored as given. Null is accepted here despite required = true.
		this.contextObjectRef = contextObjectRef;
	}
	
	/**
	 * Gets the value of the contextObjectRef property. The object to apply this process against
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

}
