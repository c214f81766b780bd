/*
 * Business exception holding only the fixed error code 13212, with no fields beyond the serial
 * version identifier.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception class for InvalidQuantityToRemoveException Business Exceptions
 * 
 * 
 */
public class InvalidQuantityToRemoveException extends BusinessException {

    private static final long serialVersionUID = -1450590658847950993L;

    /**
     * Constructor
     * 
     */
    public InvalidQuantityToRemoveException() {
        super(13212);
    }

}
