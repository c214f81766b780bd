package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/** 
  * Business Exception
  * <p><br> 
  * Thrown when a order plan detail form and material lot size is not one
  */

public class SfcPlanShopOrderMaterialLotSizeIsNotOneException extends BusinessException 
{

	/**
	 * Code 13845; no field records the order or material involved.
	 */
	private static final int errorCode = 13845;

	public SfcPlanShopOrderMaterialLotSizeIsNotOneException() 
	{
		super(errorCode);
	}
	
}
