package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception for an item ref chosen for a shop order whose item type does not fit.
 * 
 */
public class ShopOrderItemTypeException extends BusinessException {

	private static final String _classRevision_ = "$Revision$"; 

	/**
	 * Every instance uses this code. The item ref is the only detail carried, and it stays null
	 * after the default constructor.
	 */
	private static final int errorCode = 13050;
	private String itemRef;

	/**
	 * Default constructor.
	 */
	public ShopOrderItemTypeException() {
		super(errorCode, ShopOrderItemTypeException.class.getName());
	}

	/**
	 * Constructor taking in an item ref.
	 * 
	 * @param itemRef item ref
	 */
	public ShopOrderItemTypeException(String itemRef) {
		super(errorCode, ShopOrderItemTypeException.class.getName());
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
