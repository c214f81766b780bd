package com.sap.me.security.internal;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a user does not hold the permission asked for on an activity at a site.
 */
public class ActivityAuthorizationException extends BusinessException
{
    private static final long serialVersionUID = 1L;

    /**
     * The code of the program's authorization failure message (1216).
     */
    private static final int ERR_CODE = 1216;

    private String userRef;
    private String site;
    private String activityRef;

    public ActivityAuthorizationException(String userRef, String site, String activityRef)
    {
        super(ERR_CODE);
        this.userRef = userRef;
        this.site = site;
        this.activityRef = activityRef;
    }

    public String getUserRef()
    {
        return userRef;
    }

    public String getSite()
    {
        return site;
    }

    public String getActivityRef()
    {
        return activityRef;
    }
}
