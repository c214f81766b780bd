package com.sap.me.messaging.internal;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProcessWorkflowStateBasicConfiguration element declaration.
 * 
 * Construction Rules:
 * Represents an existing ProcessWorkflowState.
 * The basic structure includes
 *    - the key data of the ProcessWorkflowState,
 *    - the status of the process
 *    - the user interface steps.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowStateBasicConfiguration", propOrder = { "status", "userInterfaceSteps" })
public class ProcessWorkflowStateBasicConfiguration extends
		ProcessWorkflowStateKeyData implements Serializable {
	// equals and hashCode are inherited from ProcessWorkflowStateKeyData. Two instances with the
	// same ref are therefore equal whatever their status or steps.
	private static final long serialVersionUID = 1001L;
	
	// propOrder lists only the fields declared here. The inherited ref and contextObjectRef are
	// marshalled before them.
	@XmlElement(required = true)
	protected ProcessStatus status;
	
	// This is not marked required. It may stay null until it is first read through the getter.
	@CollectionElementType(UserInterfaceStep.class)
	protected List<UserInterfaceStep> userInterfaceSteps;

	/**
	 * Construct a new ProcessWorkflowStateBasicConfiguration.
	 */
	public ProcessWorkflowStateBasicConfiguration() {

	}
	
	/**
	 * Construct a new ProcessWorkflowStateBasicConfiguration with attribute supplied values.
	 * 
	 * @param ref Unique reference of the state of the business process
	 * @param contextObjectRef Unique reference of the object against which the business process should run
	 * @param status Current status of the business process (see ProcessStatus)
	 */
	public ProcessWorkflowStateBasicConfiguration(String ref, String contextObjectRef, ProcessStatus status) {
		// The step list is left null. It is created on the first call to getUserInterfaceSteps.
		super(ref, contextObjectRef);
		this.status = status;
	}
	
	/**
	 * Gets the value of the status property. Provides an information on the current status of the process.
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
		this.status = value;
	}
	
	@CollectionElementType(UserInterfaceStep.class)
	public List<UserInterfaceStep> getUserInterfaceSteps() {
		// An empty list is created lazily, so callers can add to the returned list directly. The
		// getter never returns null, even after setUserInterfaceSteps(null).
		if (userInterfaceSteps == null) {
			userInterfaceSteps = new ArrayList<UserInterfaceStep>();
		}
		return this.userInterfaceSteps;
	}
	
	public void setUserInterfaceSteps(List<UserInterfaceStep> userInterfaceSteps) {
		// The caller's list is kept itself, not a copy. Later changes made through either
		// reference are visible in both.
		this.userInterfaceSteps = userInterfaceSteps;
	}

}
