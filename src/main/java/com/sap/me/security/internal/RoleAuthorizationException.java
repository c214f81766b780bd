package com.sap.me.security.internal;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a user does not hold the role asked for.
 */
public class RoleAuthorizationException extends BusinessException
{
    private static final long serialVersionUID = 1L;

    /**
     * The code of the program's authorization failure message (1216).
     */
    private static final int ERR_CODE = 1216;

    private String userId;
    private Role role;

    public RoleAuthorizationException(String userId, Role role)
    {
        super(ERR_CODE);
        this.userId = userId;
        this.role = role;
    }

    public String getUserId()
    {
        return userId;
    }

    public Role getRole()
    {
        return role;
    }
}
