/*
 * Business exception with a fixed error code that passes its own class name to BusinessException
 * and records no other data.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception JavaDoc
 * 
 * 
 */
public class InvalidSfcProcessLotShopOrderException extends BusinessException {

    private static final int errorCode = 15036;

    /**
     * Constructor JavaDoc
     * 
     */
    public InvalidSfcProcessLotShopOrderException() {
        super(errorCode, InvalidSfcProcessLotShopOrderException.class.getName());
    }
}
