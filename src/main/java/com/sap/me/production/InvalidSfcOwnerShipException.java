package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception class for InvalidSfcOwnerShipException Business Exceptions
 * 
 * 
 */
public class InvalidSfcOwnerShipException extends BusinessException {
    private static final long serialVersionUID = 1L;

    /**
     * Error code 13975, used by both constructors.
     */
    private static final int ERR_CODE  = 13975;

	/*
     * Instance variables
     */
    private String sfcRef;

    /*
     * Instance variables
     */
    private String userRef;

    /**
     * Constructor JavaDoc
     * 
     */
    public InvalidSfcOwnerShipException() {
        // sfcRef and userRef stay null; set them through the setters.
        super(ERR_CODE);
    }

    /**
     * Constructor JavaDoc
     * 
     */
    public InvalidSfcOwnerShipException(String sfcRef, String userRef) {
        // Records the SFC and the user together; both are stored as given, nulls included.
        super(ERR_CODE);
        this.sfcRef = sfcRef;
        this.userRef = userRef;
    }

    /**
     * Getter method for sfcRef
     * 
     * @return sfcRef
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Setter method for sfcRef
     * 
     * @param sfcRef
     *            sfcRef
     */
    public void setSfcRef(String sfcRef) {
        this.sfcRef = sfcRef;
    }

    /**
     * Getter method for userRef
     * 
     * @return userRef
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Setter method for userRef
     * 
     * @param userRef
     *            userRef
     */
    public void setUserRef(String userRef) {
        this.userRef = userRef;
    }
}
