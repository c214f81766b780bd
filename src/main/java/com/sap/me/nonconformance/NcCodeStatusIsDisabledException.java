/*
 * BusinessException carrying a fixed error code plus three optional strings: an activity
 * description, a status description and a name. These can be set through the constructor or the
 * setters.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

public class NcCodeStatusIsDisabledException extends BusinessException{

    /**
     * Every constructor passes this code to the superclass, so it identifies the exception
     * whatever fields are set.
     */
    private static final int ERR_CODE = 14076;
    
    private String activityDescription;
    private String statusDescription;
    private String name;
    
    public NcCodeStatusIsDisabledException() {
        super(ERR_CODE);
    }

    /**
     * Wraps a cause; the three strings stay null unless set later.
     */
    public NcCodeStatusIsDisabledException(Throwable cause) {
        super(ERR_CODE, cause);
    }
    
    /**
     * Fills all three strings at once; no cause is recorded.
     */
    public NcCodeStatusIsDisabledException(String activityDescription, String statusDescription, String name) {
        super(ERR_CODE);

        this.activityDescription = activityDescription;
        this.statusDescription = statusDescription;
        this.name = name;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
}
