/*
 * Business exception that can name a step group.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class NoStepInStepGroupException extends BusinessException {

	private static final int errorCode = 14522;

	private String stepGroup;
	
	public String getStepGroup() {
		return stepGroup;
	}

	public void setStepGroup(String stepGroup) {
		this.stepGroup = stepGroup;
	}


   /**
    * Passes only the code. The no-argument form also passes the class name but leaves stepGroup
    * null.
    */
   public NoStepInStepGroupException(String stepGroup) {
		super(errorCode);
		this.stepGroup = stepGroup;
	}
	public NoStepInStepGroupException()
	{
      super(errorCode, NoStepInStepGroupException.class.getName());
	}
	

	

}
