package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception carrying the ref of a shop order.
 * 
 */

public class ShopOrderItemException extends BusinessException {

	private static final String _classRevision_ = "$Revision$"; 

	/**
	 * Both constructors use this code. The shop order ref is the only detail carried, and it stays
	 * null after the default constructor.
	 */
	private static final int errorCode = 13906;
	
	private String shopOrderRef;
	
	/**
	 * Default constructor.
	 */
	public ShopOrderItemException() {
		super(errorCode, ShopOrderItemException.class.getName());
	}
	
	/**
	 * Constructor taking in a shop order ref.
	 * 
	 * @param shopOrderRef the shop order ref
	 */
	public ShopOrderItemException(String shopOrderRef) {
		super(errorCode, ShopOrderItemException.class.getName());
		this.shopOrderRef = shopOrderRef;
	}
	
	/**
	 * Return the shop order ref.
	 * 
	 * @return the shop order ref
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}
	
	/**
	 * Sets the shop order ref.
	 * 
	 * @param shopOrderRef the shop order ref
	 */
	public void setShopOrderRef(String shopOrderRef) {
		this.shopOrderRef = shopOrderRef;
	}

}
