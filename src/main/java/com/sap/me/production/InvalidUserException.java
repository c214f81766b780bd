package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This Exception is thrown to indicate that a specified InvalidUser is invalid.
 * 
 * 
 */
public class InvalidUserException extends BusinessException {
    private static final long serialVersionUID = 1L;

    private String userRef;

    /**
     * Constructor for class InvalidUserException
     * 
     */
    public InvalidUserException(String pUserRef) {
        // Fixed code 12931; the user reference is set only here and has no setter.
        super(12931);
        userRef = pUserRef;
    }

    public String getUserRef() {
        return userRef;
    }

}
