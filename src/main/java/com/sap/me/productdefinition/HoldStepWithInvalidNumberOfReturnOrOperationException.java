package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/*
 * Thrown when a hold step of a router has an invalid number of return or operation transitions.
 */
public class HoldStepWithInvalidNumberOfReturnOrOperationException extends BusinessException{

	private static final int errorCode = 14513;
	
	private String holdStepDetails;

	public String getHoldStepDetails() {
		return holdStepDetails;
	}

	public void setHoldStepDetails(String holdStepDetails) {
		this.holdStepDetails = holdStepDetails;
	}
	
	/**
	 * Passes only the error code, not the class name that the no-argument constructor also passes.
	 */
	public HoldStepWithInvalidNumberOfReturnOrOperationException(String holdStepDetails) {
		super(errorCode);
		this.holdStepDetails = holdStepDetails;
	}

	/**
	   * Default Constructor sets the exception code and the class name.
	   */
	  public HoldStepWithInvalidNumberOfReturnOrOperationException() {
		// Leaves holdStepDetails null.
		super(errorCode, HoldStepWithInvalidNumberOfReturnOrOperationException.class.getName());
	  }
}
