package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
* Thrown when an SFC does not have enough quantity
*/

public class NotEnoughQuantityException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static int ERR_CODE = 13904;

	private String sfcRef;
	private String quantity;
	
	public NotEnoughQuantityException( ){
		super( ERR_CODE);
	}
	
	/**
	 * Keeps the cause but leaves sfcRef and quantity null until their setters are called.
	 */
	public NotEnoughQuantityException(Throwable e){
		super(ERR_CODE, e);
	}

	/**
	 * Construct the exception with the SFC reference and quantity
	 * 
	 * @param sfcRef
	 * @param quantity
	 */
	public NotEnoughQuantityException(String sfcRef, String quantity) {
		super(ERR_CODE);

		// Quantity is held as a String here, unlike the BigDecimal quantities of the queue and
		// split exceptions.
		this.quantity = quantity;
		this.sfcRef = sfcRef;
	}

	/**
	 * Accessor for the SFC Reference
	 * 
	 * @return String
	 */
	public String getSfcRef() {
		return sfcRef;
	}
	
	public void setSfcRef(String sfcRef) {
	    this.sfcRef = sfcRef;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}	
	
	
}
