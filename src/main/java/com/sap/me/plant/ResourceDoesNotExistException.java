package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class ResourceDoesNotExistException extends BusinessException {

    private static final long serialVersionUID = 1L;

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Passes error code 12103 (value not found) to BusinessException and keeps the resource that
     * was not found.
     */
    public ResourceDoesNotExistException(String value) {
        super(12103);
        this.value = value;
    }
}
