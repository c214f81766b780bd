package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/** 
  * Business Exception
  * <p><br> 
  * Thrown when sfcPlanBuildQty is invalid
  */

public class SfcPlanBuildQtyException extends BusinessException 
{

	/**
	 * Code 13847 is the only data this exception carries.
	 */
	private static final int errorCode = 13847;

	public SfcPlanBuildQtyException() 
	{
		super(errorCode);
	}
	
}
