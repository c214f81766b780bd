package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This Exception is thrown to indicate that a specified SFC is invalid. When doing a start or close of an operation,
 * you must specify a valid SFC that resides as a name in the database. A runtime exception because basic design for
 * Business Exceptions
 * 
 * 
 */
public class InvalidSfcException extends BusinessException {

	private static final long serialVersionUID = 6416557474984535061L;
	private String sfcRef;
    /**
     * Both constructors send 13005 together with this class's fully qualified name.
     */
    private static final int errorCode = 13005;

    /**
     * Constructor for class InvalidSfcException
     * 
     */
    public InvalidSfcException() {
        // sfcRef stays null here; setSfcRef can fill it later.
        super(errorCode, InvalidSfcException.class.getName());
    }

    /**
     * Constructor for class InvalidSfcException with the SFC reference passed
     * 
     * @param sfcRef
     */
    public InvalidSfcException(String sfcRef) {
        super(errorCode, InvalidSfcException.class.getName());
        // Stored as given; null is accepted.
        this.sfcRef = sfcRef;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String sfcRef) {
        this.sfcRef = sfcRef;
    }
}
