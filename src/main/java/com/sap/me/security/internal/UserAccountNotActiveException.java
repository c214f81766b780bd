package com.sap.me.security.internal;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the user's account at the site is not active.
 */
public class UserAccountNotActiveException extends BusinessException
{
    private static final long serialVersionUID = 1L;

    /**
     * The code of the program's authorization failure message (1216).
     */
    private static final int ERR_CODE = 1216;

    private String userId;

    public UserAccountNotActiveException(String userId)
    {
        super(ERR_CODE);
        this.userId = userId;
    }

    public String getUserId()
    {
        return userId;
    }
}
