package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Signals a rejected shop order; shopOrderRef is null when the default constructor is used.
 */
public class InvalidSfcAssyErpOrderException extends BusinessException {

	/*
	 * Generated serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/*
	 * Define the error code
	 */
	private static final int ERR_CODE = 19908;
	
	/*
	 * Instance variables
	 */
	private String shopOrderRef = null;
	


	/**
	 * Default Constructor
	 * 
	 */
	public InvalidSfcAssyErpOrderException() {
		// Code 19908 is the same for both constructors; only the shop order reference differs.
		super(ERR_CODE);
	}
	
	/**
	 * Constructor for class InvalidSfcAssyErpOrderException
	 * 
	 */
	public InvalidSfcAssyErpOrderException(String shopOrderRef) {
		super(ERR_CODE);
		this.shopOrderRef = shopOrderRef;
	}
	
	
	/**
	 * Gets the shopOrderRef attribute of The InvalidSfcAssyErpOrderException object
	 * 
	 * @return <B>String</B> The shopOrderRef value
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}
	

	/**
	 * Sets the shopOrderRef attribute of The InvalidSfcAssyErpOrderException object
	 * 
	 * @param shopOrderRef
	 * <B>String</B> The new shopOrderRef value
	 */
	public void setShopOrderRef(String shopOrderRef){
		this.shopOrderRef = shopOrderRef;
	}
	
	
}
