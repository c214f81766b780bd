package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * META NOTES: <Exception name="NotEnoughDataForSPCException" 
 *             messageName="NOT_ENOUGH_DATA_FOR_SPC" severity="Error" exit="false">
 * <Description> Thrown when there are no error or not enough values provided for SPC check. </Description>
 * 
 */
public class NotEnoughDataForSPCException extends BusinessException
{
	/**
	 * Every instance reports 19661, distinct from the 19676 used by
	 * NotEnoughDataCollectedForSPCException.
	 */
	private static final int errorCode = 19661;
	
	/**
	 * Constructs a NotEnoughDataForSPCException
	 */
	public NotEnoughDataForSPCException()
	{
	    super(errorCode);
	}
	
}
