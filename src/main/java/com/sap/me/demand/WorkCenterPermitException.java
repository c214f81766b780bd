/*
 * Business error with the fixed code 13048 that can also carry the reference of the work center
 * involved, given either at construction or later through the setter.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Error Code: 13048
 * 
 */
public class WorkCenterPermitException extends BusinessException {
    private static final String _classRevision_ = "$Revision$";

    private static final int errorCode = 13048;

    /**
     * Stays null when the no-argument constructor is used and the setter is never called.
     */
    private String workCenterRef;

    public WorkCenterPermitException() {
        super(errorCode, WorkCenterPermitException.class.getName());
    }

    public WorkCenterPermitException(String workCenterRef) {
        super(errorCode, WorkCenterPermitException.class.getName());
        this.workCenterRef = workCenterRef;
    }

    public String getWorkCenterRef() {
        return workCenterRef;
    }

    public void setWorkCenterRef(String workCenterRef) {
        this.workCenterRef = workCenterRef;
    }
}
