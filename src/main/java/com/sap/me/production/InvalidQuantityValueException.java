/*
 * Business exception for a rejected quantity, kept as a String so it can hold input that is not a
 * valid number.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception class for InvalidQuantityValueException Business Exceptions
 * 
 * 
 */
public class InvalidQuantityValueException extends BusinessException {
    private static final long serialVersionUID = 1L;

    private static int ERR_CODE = 12002;

    private String quantity;

    public InvalidQuantityValueException(String quantity) {
        super(ERR_CODE);
        this.quantity = quantity;
    }

    public String getQuantity() {
        return quantity;
    }
}
