/*
 * Business exception with error code 13087 that holds one string, which both getValue and
 * getShopOrderType return.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class ShopOrderTypeNotFoundException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int ERROR_CODE = 13087;
	private String value;
	
	public ShopOrderTypeNotFoundException(String value) {
		// Passes only the error code to the base class, with no class name.
		super(ERROR_CODE);
		this.value = value;
	}
	
	public String getValue()
	{
		return value;
	}
	
	public String getShopOrderType()
	{
		return value;
	}
}
