package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception thrown when using the ActivityLog Service to generate activity logs for a specified Activity
 * that is not enabled.
 * 
 */
public class ActivityNotEnabledException
    extends BusinessException
{

    private static final long serialVersionUID = 1L;
    /**
     * The same code is used for every instance; only the activity ref tells them apart.
     */
    private static final int errorCode = 1;
    private String activityRef;

    public ActivityNotEnabledException(String activityRef) {
        super(errorCode);
        this.activityRef = activityRef;
        // The ref is the single entry in the details array.
        setDetails(new Object[] {activityRef});
    }

    public String getActivityRef() {
        return activityRef;
    }

}
