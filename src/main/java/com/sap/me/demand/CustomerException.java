package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the customer given for a shop order does not exist.
 */
public class CustomerException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 19102;

    public CustomerException() {
        super(errorCode, CustomerException.class.getName());
    }
}
