package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class InvalidSuccessorForSubStepInStepGroupException extends
		BusinessException {

	private static final int errorCode = 14898;
	
	/**
	 * @return the stepId
	 */
	public String getStepId() {
		return stepId;
	}

	/**
	 * @param stepId the stepId to set
	 */
	public void setStepId(String stepId) {
		this.stepId = stepId;
	}

	/**
	 * @return the badStepId
	 */
	public String getBadStepId() {
		return badStepId;
	}

	/**
	 * @param badStepId the badStepId to set
	 */
	public void setBadStepId(String badStepId) {
		this.badStepId = badStepId;
	}

	/**
	 * @return the subStepId
	 */
	public String getSubStepId() {
		return subStepId;
	}

	/**
	 * @param subStepId the subStepId to set
	 */
	public void setSubStepId(String subStepId) {
		this.subStepId = subStepId;
	}

	/**
	 * Declared after the accessors. All three are null after the no-argument constructor.
	 */
	private String stepId,badStepId,subStepId;
	
	/**
	 * Argument order is step, bad step, substep. All are strings, so a swapped call still
	 * compiles.
	 */
	public InvalidSuccessorForSubStepInStepGroupException(String stepId,String badStepId,String subStepId) {
		super(errorCode);
		this.stepId=stepId;
		this.badStepId=badStepId;
		this.subStepId=subStepId;
	}

	public InvalidSuccessorForSubStepInStepGroupException() {
        // Unlike the three-argument form, this one also passes the class name to the base class.
        super(errorCode, InvalidSuccessorForSubStepInStepGroupException.class.getName());

	}

}
