package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * META NOTES: <Exception name="NotEnoughDataCollectedForSPCException" 
 * messageName="NOT_ENOUGH_DATA_COLLECTED_FOR_SPC" severity="Error" exit="false">
 * <Description> Thrown when there are not enough values provided for SPC check. </Description>
 * 
 */
public class NotEnoughDataCollectedForSPCException extends BusinessException
{
	/**
	 * Every instance reports 19676, and no count of collected values travels with it.
	 */
	private static final int errorCode = 19676;
	
	/**
	 * Constructs a NotEnoughDataCollectedForSPCException
	 */
	public NotEnoughDataCollectedForSPCException()
	{
	    super(errorCode);
	}
	
}
