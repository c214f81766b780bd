package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * An exception class for usage when changing the item of a shop order,
 * carrying the shop order ref and the new item ref.
 * 
 */
public class ShopOrderItemNewException extends BusinessException {

	private static final String _classRevision_ = "$Revision$"; 

	/**
	 * One code for every instance. The two refs are separate fields, and either may be null.
	 */
	private static final int errorCode = 13064;
	private String shopOrderRef;
	private String itemRef;
	
	/**
	 * Default constructor.
	 */
	public ShopOrderItemNewException() {
		super(errorCode, ShopOrderItemNewException.class.getName());
	}

	/**
	 * Constructor taking in a shop order ref and an item ref.
	 * 
	 * @param shopOrderRef the orig shop order ref
	 * @param itemRef the new itemRef the shop order was being changed to
	 */
	public ShopOrderItemNewException(String shopOrderRef, String itemRef) {
		// shopOrderRef is the order being changed and itemRef is the item it was being changed to.
		// Both are strings, so swapped arguments would still compile.
		super(errorCode, ShopOrderItemNewException.class.getName());
		this.shopOrderRef = shopOrderRef;
		this.itemRef = itemRef;
	}

	/**
	 * Returns the new item ref associated with the shop order.
	 * 
	 * @return the new item ref
	 */
	public String getItemRef() {
		return itemRef;
	}
	
	/**
	 * Set the new item ref associated with the shop order.
	 * 
	 * @param itemRef the new item ref the shop order is being associated with
	 */
	public void setItemRef(String itemRef) {
		this.itemRef = itemRef;
	}

	/**
	 * Returns the orig shop order reference.
	 * 
	 * @return the shop order ref
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}
	
	/**
	 * Set the shop order reference.
	 * 
	 * @param shopOrderRef the shop order reference attempted to change items on
	 */
	public void setShopOrderRef(String shopOrderRef) {
		this.shopOrderRef = shopOrderRef;
	}

}
