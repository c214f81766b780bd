package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception that indicates a value that is not a valid date was set for the named field.
 */
public class InvalidDateValueException extends BusinessException {
    private static final long serialVersionUID = 1L;

    /**
     * Same code as the legacy invalid-date error (626) that this exception replaces.
     */
    private static final int ERR_CODE = 626;

    private String name = null;

    public InvalidDateValueException() {
        super(ERR_CODE);
    }

    /**
     * Built from a legacy error; name stays null until the error data is mapped onto it.
     */
    public InvalidDateValueException(final Throwable cause) {
        super(ERR_CODE, cause);
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
