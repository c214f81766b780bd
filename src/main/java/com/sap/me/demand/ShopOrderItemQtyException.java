package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception carrying the quantity to build of a shop order.
 * 
 */

public class ShopOrderItemQtyException extends BusinessException {
	
	private static final String _classRevision_ = "$Revision$"; 

	private static final int errorCode = 13130;
	
	/**
	 * Kept as the text that was passed in, not as a number. Nothing parses it here, so the
	 * caller's format is preserved.
	 */
	private String qtytobuild;

	/**
	 * Default constructor.
	 */
	public ShopOrderItemQtyException() {
		super(errorCode, ShopOrderItemQtyException.class.getName());
	}
	
	/**
	 * Constructor taking in a quantity to build.
	 * 
	 * @param qtytobuild quantity to build
	 */
	public ShopOrderItemQtyException(String qtytobuild) {
		super(errorCode, ShopOrderItemQtyException.class.getName());
		this.qtytobuild = qtytobuild;
	}

	/**
	 * Returns the quantity to build
	 * 
	 * @return the qtytobuild
	 */
	public String getQtytobuild() {
		return qtytobuild;
	}

	/**
	 * Sets the quantity to build
	 * 
	 * @param qtytobuild quantity to build
	 */
	public void setQtytobuild(String qtytobuild) {
		this.qtytobuild = qtytobuild;
	}

}
