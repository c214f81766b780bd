package com.sap.me.security.internal;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a user is not assigned to the site asked for.
 */
public class SiteAuthorizationException extends BusinessException
{
    private static final long serialVersionUID = 1L;

    /**
     * The code of the program's authorization failure message (1216).
     */
    private static final int ERR_CODE = 1216;

    private String userId;
    private String site;

    public SiteAuthorizationException(String userId, String site)
    {
        super(ERR_CODE);
        this.userId = userId;
        this.site = site;
    }

    public String getUserId()
    {
        return userId;
    }

    public String getSite()
    {
        return site;
    }
}
