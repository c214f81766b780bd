package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This Exception is thrown to indicate that a specified reason code is invalid. When adjusting quantity at an operation
 * or revision admin, you must specify a valid reason string that resides as a reason name in the database. A runtime
 * exception because basic design for Business Exceptions
 * 
 * 
 * 
 */
public class InvalidReasonCodeException extends BusinessException {

    public static final String _classRevision_ = "$Revision$";

    /**
     * Shared by both constructors, so a wrapped cause and a bad reason name report the same code.
     */
    private static final int ERROR_CODE = 13744;

    private String reasonCode;

    /**
     * Constructor for class InvalidReasonCodeException
     * 
     */
    public InvalidReasonCodeException(String pReasonCode) {
        super(ERROR_CODE);
        this.reasonCode = pReasonCode;
    }

    public InvalidReasonCodeException(Throwable e) {
        // reasonCode stays null here; only the cause is passed on.
        super(ERROR_CODE, e);
    }

    /**
     * The reason code
     * 
     */
    public String getReasonCode() {
        return reasonCode;
    }

}
