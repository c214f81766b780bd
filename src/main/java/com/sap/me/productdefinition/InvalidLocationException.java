package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a location is not one of the locations of a panelized item.
 */
public class InvalidLocationException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 14963;
    private String location;

    public InvalidLocationException() {
        super(errorCode, InvalidLocationException.class.getName());
    }

    public InvalidLocationException(String location) {
        super(errorCode);
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
