/*
 * Business error with the fixed code 13030, adding no fields of its own.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Error Code: 13030
 * 
 */
public class WorkCenterRequiredException extends BusinessException {
    private static final String _classRevision_ = "$Revision$";

    private static final int errorCode = 13030;

    /**
     * Passes the code and this class's qualified name to BusinessException.
     */
    public WorkCenterRequiredException() {
        super(errorCode, WorkCenterRequiredException.class.getName());

    }
}
