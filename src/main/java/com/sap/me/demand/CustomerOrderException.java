package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the customer order given for a shop order does not exist.
 */
public class CustomerOrderException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 19104;

    public CustomerOrderException() {
        super(errorCode, CustomerOrderException.class.getName());
    }
}
