package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a required value is missing (legacy error 12001).
 */
public class ValueMissingException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 12001;
    private String name;

    public ValueMissingException() {
        super(errorCode, ValueMissingException.class.getName());
    }

    /**
     * The value that is missing (NAME of the legacy error's data, which the text of 12001 names).
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
