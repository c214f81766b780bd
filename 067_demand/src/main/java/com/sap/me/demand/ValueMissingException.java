package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a required value is missing (legacy error 12001).
 */
public class ValueMissingException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 12001;

    public ValueMissingException() {
        super(errorCode, ValueMissingException.class.getName());
    }
}
