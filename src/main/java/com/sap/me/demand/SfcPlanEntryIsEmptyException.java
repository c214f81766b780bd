package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/** 
  * Business Exception
  * <p><br> 
  * exception class to handle empty sfc plan entry
  */

public class SfcPlanEntryIsEmptyException extends BusinessException 
{

	/**
	 * Code 13948; the exception carries no other data.
	 */
	private static final int errorCode = 13948;
	
	public SfcPlanEntryIsEmptyException() {
		super(errorCode);
	}
	
}
