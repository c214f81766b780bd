package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This Exception is thrown to indicate that the SFC has an invalid name. When creating a SFC, you must specify a valid
 * SFC that is unique in the database. A runtime exception because basic design for Business Exceptions
 * 
 * 
 */
public class InvalidSfcNameException extends BusinessException {

    private String sfcRef;
    /**
     * Error code 13006, shared by both constructors.
     */
    private static final int errorCode = 13006;

    /**
     * Constructor for class InvalidSfcNameException
     * 
     */
    public InvalidSfcNameException() {
        // sfcRef stays null until setSfcRef is called.
        super(errorCode, InvalidSfcNameException.class.getName());
    }

    /**
     * Constructor for class InvalidSfcNameException with the SFC reference passed
     * 
     * @param sfcName
     * 
     */
    public InvalidSfcNameException(String sfcName) {
        super(errorCode, InvalidSfcNameException.class.getName());
        // The name given is kept in sfcRef and read back through getSfcRef.
        sfcRef = sfcName;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String sfcRef) {
        this.sfcRef = sfcRef;
    }
}
