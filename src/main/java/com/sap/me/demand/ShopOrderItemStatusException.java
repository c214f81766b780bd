package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception for a shop order item in a status that does not allow the change.
 * 
 */

public class ShopOrderItemStatusException extends BusinessException {
	
	private static final String _classRevision_ = "$Revision$"; 

	/**
	 * Every instance uses this code. The item ref is the only detail carried, and it stays null
	 * after the default constructor.
	 */
	private static final int errorCode = 14000;
	
	private String itemRef;

	/**
	 * Default constructor.
	 */
	public ShopOrderItemStatusException() {
		super(errorCode, ShopOrderItemStatusException.class.getName());
	}
	
	/**
	 * Constructor taking in an item ref.
	 * 
	 * @param itemRef item ref
	 */
	public ShopOrderItemStatusException(String itemRef) {
		super(errorCode, ShopOrderItemStatusException.class.getName());
		this.itemRef = itemRef;
	}

	/**
	 * Returns the item ref.
	 * 
	 * @return the itemRef
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the item ref.
	 * 
	 * @param itemRef item ref
	 */
	public void setItemRef(String itemRef) {
		this.itemRef = itemRef;
	}

}
