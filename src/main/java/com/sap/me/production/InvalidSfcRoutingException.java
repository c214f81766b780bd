package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception that is thrown to indicate that the Routing for this SFC is invalid.
 * 
 * 
 */
public class InvalidSfcRoutingException extends BusinessException {
    private static final long serialVersionUID = 3180415591965568780L;

    // defining the error code
    private static final int ERR_CODE = 13016;

    /*
     * Instance variables
     */
    private String sfcRef;

    /**
     * Default constructor
     */
    public InvalidSfcRoutingException() {
        // sfcRef stays null until setSfcRef is called.
        super(ERR_CODE);
    }

    /**
     * Constructor with the SFC reference provided
     * 
     * @param sfcRef
     */
    public InvalidSfcRoutingException(String sfcRef) {
        // Both constructors report 13016; only this one records the SFC.
        super(ERR_CODE);
        this.sfcRef = sfcRef;
    }

    /**
     * Returns the instance variable sfcRef
     * 
     * @return
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value for sfcRef. Any previous value of this field is overwritten.
     * 
     * @param sfcRef
     *            The new value for sfcRef
     */
    public void setSfcRef(String sfcRef) {
        this.sfcRef = sfcRef;
    }

}
