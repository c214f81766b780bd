package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a value of a routing is not valid (legacy error 10011).
 */
public class InvalidValueSpecifiedException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 10011;

    public InvalidValueSpecifiedException() {
        super(errorCode, InvalidValueSpecifiedException.class.getName());
    }
}
