/*
 * Business error with the fixed code 13077, adding no fields of its own.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Error Code: 13077
 * 
 */
public class UsedSfcException extends BusinessException {
    private static final String _classRevision_ = "$Revision$";

    private static final int errorCode = 13077;

    /**
     * Passes the code and this class's qualified name up to BusinessException.
     */
    public UsedSfcException() {
        super(errorCode, UsedSfcException.class.getName());

    }
}
