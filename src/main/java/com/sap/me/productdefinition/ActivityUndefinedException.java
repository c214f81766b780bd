/*
 * Business exception with a fixed error code that records which activity reference and step id
 * failed to resolve. Both fields can be changed through their setters after construction.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the activity referenced for a step is not defined.
 */
public class ActivityUndefinedException extends BusinessException {
	private static final int ERROR_CODE = 14521;

	private String activityRef;

	public String getActivityRef() {
		return activityRef;
	}

	public void setActivityRef(String activityRef) {
		this.activityRef = activityRef;
	}

	private String stepId;

	public String getStepId() {
		return stepId;
	}

	public void setStepId(String stepId) {
		this.stepId = stepId;
	}

	public ActivityUndefinedException(String activityRef, String stepId) {

		super(ERROR_CODE);
		this.activityRef = activityRef;
		this.stepId = stepId;

	}

	/**
	 * Passes the class name to the superclass along with the error code, and leaves activityRef
	 * and stepId null.
	 */
	public ActivityUndefinedException()
	{
		super(ERROR_CODE, ActivityUndefinedException.class.getName());
	}

}
