package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/** 
  * Business Exception
  * <p><br> 
  * Thrown when the total Quantity Released of SFC is > Quantity for order - Quantity Closed
  */

public class SfcPlanReleasedQtyException extends BusinessException 
{

	/**
	 * Code 13848; the quantities involved are not carried in the exception.
	 */
	private static final int errorCode = 13848;

	public SfcPlanReleasedQtyException() 
	{
		super(errorCode);
	}

}
