package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/** 
  * Business Exception
  * <p><br> 
  * Thrown when the sfcPlanBuildQty is invalid and can't be validated
  */

public class SfcPlanUpdateException extends BusinessException 
{

	/**
	 * Code 13846; the exception carries no other data.
	 */
	private static final int errorCode = 13846;

	public SfcPlanUpdateException() 
	{
		super(errorCode);
	}
	
}
