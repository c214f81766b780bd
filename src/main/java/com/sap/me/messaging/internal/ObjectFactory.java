package com.sap.me.messaging.internal;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.sap.me.messaging.internal package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new "ProcessWorkflowStartRequest" object and return it as a
	 * object instance.
	 * 
	 * @return The new "ProcessWorkflowStartRequest" object.
	 * @see com.sap.me.messaging.internal.ProcessWorkflowStartRequest
	 */
	public ProcessWorkflowStartRequest createProcessWorkflowStartRequest() {
		// JAXB finds the bound types of this package through the create methods of this
		// @XmlRegistry class, so every new bound class needs a matching method here. Each method
		// returns a fresh instance from the no-argument constructor, so every required element
		// starts out null.
		return new ProcessWorkflowStartRequest();
	}
	
	/**
	 * Create a new "UserInterfaceStep" object and return it as a
	 * object instance.
	 * 
	 * @return The new "UserInterfaceStep" object.
	 * @see com.sap.me.messaging.internal.UserInterfaceStep
	 */
	public UserInterfaceStep createUserInterfaceStep() {
		// This is the element type of the userInterfaceSteps list in
		// ProcessWorkflowStateBasicConfiguration.
		return new UserInterfaceStep();
	}

	/**
	 * Create a new "ProcessWorkflowResumeResponse" object and return it as a
	 * object instance.
	 * 
	 * @return The new "ProcessWorkflowResumeResponse" object.
	 * @see com.sap.me.messaging.internal.ProcessWorkflowResumeResponse
	 */
	public ProcessWorkflowResumeResponse createProcessWorkflowResumeResponse() {
		// Its status is null here even though the element is required. Set it before marshalling.
		return new ProcessWorkflowResumeResponse();
	}

	/**
	 * Create a new "ProcessWorkflowStateBasicConfiguration" object and return
	 * it as a object instance.
	 * 
	 * @return The new "ProcessWorkflowStateBasicConfiguration" object.
	 * @see com.sap.me.messaging.internal.ProcessWorkflowStateBasicConfiguration
	 */
	public ProcessWorkflowStateBasicConfiguration createProcessWorkflowStateBasicConfiguration() {
		// The inherited ref and contextObjectRef are also null. The step list stays null until
		// getUserInterfaceSteps is first called.
		return new ProcessWorkflowStateBasicConfiguration();
	}

	/**
	 * Create a new "ProcessWorkflowStartResponse" object and return it as a
	 * object instance.
	 * 
	 * @return The new "ProcessWorkflowStartResponse" object.
	 * @see com.sap.me.messaging.internal.ProcessWorkflowStartResponse
	 */
	public ProcessWorkflowStartResponse createProcessWorkflowStartResponse() {
		return new ProcessWorkflowStartResponse();
	}

	/**
	 * Create a new "ProcessWorkflowStopRequest" object and return it as a
	 * object instance.
	 * 
	 * @return The new "ProcessWorkflowStopRequest" object.
	 * @see com.sap.me.messaging.internal.ProcessWorkflowStopRequest
	 */
	public ProcessWorkflowStopRequest createProcessWorkflowStopRequest() {
		// The stop request carries a state ref, where the other requests carry a context object
		// ref.
		return new ProcessWorkflowStopRequest();
	}

	/**
	 * Create a new "ProcessWorkflowStopResponse" object and return it as a
	 * object instance.
	 * 
	 * @return The new "ProcessWorkflowStopResponse" object.
	 * @see com.sap.me.messaging.internal.ProcessWorkflowStopResponse
	 */
	public ProcessWorkflowStopResponse createProcessWorkflowStopResponse() {
		return new ProcessWorkflowStopResponse();
	}

	/**
	 * Create a new "ProcessWorkflowValidateResponse" object and return it as a
	 * object instance.
	 * 
	 * @return The new "ProcessWorkflowValidateResponse" object.
	 * @see com.sap.me.messaging.internal.ProcessWorkflowValidateResponse
	 */
	public ProcessWorkflowValidateResponse createProcessWorkflowValidateResponse() {
		return new ProcessWorkflowValidateResponse();
	}

	/**
	 * Create a new "ProcessWorkflowResumeRequest" object and return it as a
	 * object instance.
	 * 
	 * @return The new "ProcessWorkflowResumeRequest" object.
	 * @see com.sap.me.messaging.internal.ProcessWorkflowResumeRequest
	 */
	public ProcessWorkflowResumeRequest createProcessWorkflowResumeRequest() {
		return new ProcessWorkflowResumeRequest();
	}

	/**
	 * Create a new "ProcessWorkflowStateKeyData" object and return it as a
	 * object instance.
	 * 
	 * @return the new "ProcessWorkflowStateKeyData" object.
	 * @see com.sap.me.messaging.internal.ProcessWorkflowStateKeyData
	 */
	public ProcessWorkflowStateKeyData createProcessWorkflowStateKeyData() {
		// This is the base type of ProcessWorkflowStateBasicConfiguration. Its instances compare
		// equal by ref alone.
		return new ProcessWorkflowStateKeyData();
	}

	/**
	 * Create a new "ProcessWorkflowValidateRequest" object and return it as a
	 * object instance.
	 * 
	 * @return The new "ProcessWorkflowValidateRequest" object.
	 * @see com.sap.me.messaging.internal.ProcessWorkflowValidateRequest
	 */
	public ProcessWorkflowValidateRequest createProcessWorkflowValidateRequest() {
		// Both contextObjectRef and stepId must be set before the request is sent.
		return new ProcessWorkflowValidateRequest();
	}

}
