/*
 * Business exception carrying only the fixed error code 18902; it records no SFC or inventory
 * identifier.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception class for InvalidSfcOrInventoryIdException Business Exceptions
 * 
 * 
 */
public class InvalidSfcOrInventoryIdException extends BusinessException {
    private static final long serialVersionUID = 1L;

    public InvalidSfcOrInventoryIdException() {
        super(18902);
    }
}
