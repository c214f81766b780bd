package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a value is not valid for the named field (legacy error 10011).
 */
public class InvalidValueException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 10011;
    private String name;
    private String value;

    public InvalidValueException(String name, String value) {
        super(errorCode);
        this.name = name;
        this.value = value;
    }

    /**
     * Built from a legacy error; name and value stay null until the error data is mapped onto them.
     */
    public InvalidValueException(Throwable cause) {
        super(errorCode, cause);
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
