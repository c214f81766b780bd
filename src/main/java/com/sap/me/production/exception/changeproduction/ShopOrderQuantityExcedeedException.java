package com.sap.me.production.exception.changeproduction;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception indicating that Shop Order quantity has been exceeded. 
 * 
 * 
 *
 */
public class ShopOrderQuantityExcedeedException extends BusinessException {

	private static final long serialVersionUID = 1L;
	
	/**
	 * SAP ME error code
	 */
	public static final int errorCode = 15087;
	
	/**
	 * SAP ME SFC which is being changed
	 */
	private String sfcRef = null;
	
	/**
	 * SAP ME item reference
	 */
	private String itemRef = null;
	
	/**
	 * Default Constructor
	 */
	public ShopOrderQuantityExcedeedException(){
		// Both references stay null.
		super(errorCode);
	}
	
	/**
	 * Constructor
	 * @param sfcRef
	 * @param itemRef
	 */
	public ShopOrderQuantityExcedeedException(String sfcRef, String itemRef){
		// Only the code reaches the base class, and the references are read through the getters.
		super(errorCode);
		this.sfcRef = sfcRef;
		this.itemRef = itemRef;
	}

	/**
	 * @return sfcRef
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the sfcRef
	 * @param sfcRef
	 */
	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	/**
	 * Get itemRef
	 * @return itemRef
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the itemRef
	 * @param itemRef
	 */
	public void setItemRef(String itemRef) {
		this.itemRef = itemRef;
	}
}
