package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception that indicates a value that is not a valid number was set for the named field.
 */
public class InvalidNumberValueException extends BusinessException {
    private static final long serialVersionUID = 1L;

    /**
     * Same code as the legacy invalid-number error (12205) that this exception replaces.
     */
    private static final int ERR_CODE = 12205;

    private String name = null;

    public InvalidNumberValueException() {
        super(ERR_CODE);
    }

    /**
     * Built from a legacy error; name stays null until the error data is mapped onto it.
     */
    public InvalidNumberValueException(final Throwable cause) {
        super(ERR_CODE, cause);
    }

    public InvalidNumberValueException(final String name) {
        super(ERR_CODE);
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
