/*
 * Business exception for an SFC that is not unique in an SFC plan, with error code 13849; the SFC
 * name comes from the constructor or setSfc, else stays null.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/** 
  * Business Exception
  * <p><br> 
  * Thrown when the sfc is not unique
  */

public class SfcPlanSfcIsNotUniqueException extends BusinessException 
{

	private static final int errorCode = 13849;

	private String sfc;

	public SfcPlanSfcIsNotUniqueException() 
	{
		super(errorCode);
	}
	
	public SfcPlanSfcIsNotUniqueException(String sfc) 
	{
		super(errorCode);
		this.sfc = sfc;
	}

	public String getSfc() 
	{
		return sfc;
	}

	public void setSfc(String sfc) 
	{
		this.sfc = sfc;
	}
}
