/*
 * Business exception that can carry a text of step details.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class MissingOperationForQueueDecisionException extends BusinessException {
	private static final int errorCode = 14523;

	private String stepDetails;
	
	public String getStepDetails() {
		return stepDetails;
	}

	public void setStepDetails(String stepDetails) {
		this.stepDetails = stepDetails;
	}


   /**
    * Passes only the error code to BusinessException. The no-argument constructor also passes the
    * class name and leaves stepDetails null.
    */
   public MissingOperationForQueueDecisionException(String stepDetails) {
		super(errorCode);
		this.stepDetails = stepDetails;
	}
	public MissingOperationForQueueDecisionException()
	{
      super(errorCode, MissingOperationForQueueDecisionException.class.getName());
	}
	

	

}
