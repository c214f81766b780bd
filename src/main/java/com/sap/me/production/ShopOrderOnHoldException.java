/*
 * Signals a business failure tied to a shop order: both constructors pass error code 13940 and
 * this class's name to BusinessException, and the second also keeps a shop order reference for
 * callers.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class ShopOrderOnHoldException extends BusinessException {
	
	private static final long serialVersionUID = 1L;
	private static final int errorCode = 13940;
	private String shopOrderRef;
	
	public ShopOrderOnHoldException() {
		super(errorCode, ShopOrderOnHoldException.class.getName());
	}

	/**
	 * The reference goes through the setter, so a null argument is stored as null.
	 */
	public ShopOrderOnHoldException(String shopOrderRef) {
		super(errorCode, ShopOrderOnHoldException.class.getName());
		setShopOrderRef(shopOrderRef);
	}

	/**
	 * @param shopOrderRef the shopOrderRef to set
	 */
	public void setShopOrderRef(String shopOrderRef) {
		this.shopOrderRef = shopOrderRef;
	}

	/**
	 * @return the shopOrderRef
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

}
