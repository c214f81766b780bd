/*
 * Business exception with public code 13960 that can carry a shop order reference, given at
 * construction or set afterwards.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

/** Error Code 13960
 * 
 *
 */
public class ShopOrderHasNoSFCsExceptions extends BusinessException {

	public static final int errorCode = 13960;
	
	private String shopOrderRef = null;	
	
	public ShopOrderHasNoSFCsExceptions() {
		// Passes only the code to BusinessException, with no class name, unlike most exceptions in
		// this package.
		super (errorCode);
	}
	
	public ShopOrderHasNoSFCsExceptions(String shopOrderRef) {
		this();
		this.shopOrderRef = shopOrderRef;
	}
	
	public void setShopOrderRef(String shopOrderRef) {
		this.shopOrderRef = shopOrderRef;
	}
	public String getShopOrderRef() {
		return this.shopOrderRef;
	}

}
