package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception that indicates an invalid boolean value was set for the named field.
 */
public class InvalidBooleanValueException extends BusinessException {
    private static final long serialVersionUID = 1L;

    /**
     * Same code for every field; only name tells which field held the bad value.
     */
    private static final int REQUIRED_VALUE_ERROR = 99999;

    private String name = null;

    public InvalidBooleanValueException(final String name) {
        super(REQUIRED_VALUE_ERROR);
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
