/*
 * Signals business error 16609 and can carry a shop order reference.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class InvalidShopOrderForCollectParentSerialException extends BusinessException {
	
	public InvalidShopOrderForCollectParentSerialException() {
		super(ERR_CODE);
	}

	public InvalidShopOrderForCollectParentSerialException(String shopOrderRef) {
		super(ERR_CODE);
		this.shopOrderRef = shopOrderRef;
	}

	private static final int ERR_CODE = 16609;

    
    /**
     * Null unless set by the one-argument constructor or by setShopOrderRef; the no-argument
     * constructor leaves it unset.
     */
    private String shopOrderRef;


	public String getShopOrderRef() {
		return shopOrderRef;
	}

	public void setShopOrderRef(String shopOrderRef) {
		this.shopOrderRef = shopOrderRef;
	}

}
