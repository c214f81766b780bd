/*
 * Business exception that carries only the fixed error code 13213 and no other data.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception class for InvalidQuantityException Business Exceptions
 * 
 * 
 */
public class InvalidQuantityException extends BusinessException {
    private static final long serialVersionUID = 1L;

    public InvalidQuantityException() {
        super(13213);
    }
}
