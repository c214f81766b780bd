package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This Exception is thrown to indicate that a specified reason not exist in any reason cateogory . 
 */
public class InvalidReasonCodeForCategoryException extends BusinessException {

    private static final long serialVersionUID = 1L;

    /*
     * Define the error code
     */
    private static final int ERROR_CODE = 19158;

    /*
     * Instance variables
     */
    private String reasonCode;

    /**
     * Default Constructor
     * 
     */
    public InvalidReasonCodeForCategoryException() {
        // reasonCode stays null until setReasonCode is called.
        super(ERROR_CODE);
    }
    
    /**
     * Constructor for class InvalidReasonCodeForCategoryException
     * 
     */
    public InvalidReasonCodeForCategoryException(String reasonCode) {
        // All three constructors report 19158; only this one records the reason code.
        super(ERROR_CODE);
        this.reasonCode = reasonCode;
    }

    public InvalidReasonCodeForCategoryException(Throwable e) {
        // The cause goes to the superclass; reasonCode stays null.
        super(ERROR_CODE, e);
    }
    
    /**
     * getReasonCode
     * 
     */
    public String getReasonCode() {
        return reasonCode;
    }
    
    /**
     * setReasonCode
     * 
     */
    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }
   
}
