package com.sap.me.security.internal;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a user does not hold a user-store permission with the value asked for.
 */
public class PermissionAuthorizationException extends BusinessException
{
    private static final long serialVersionUID = 1L;

    /**
     * The code of the program's authorization failure message (1216).
     */
    private static final int ERR_CODE = 1216;

    private String userId;
    private String permissionName;
    private String permissionValue;

    public PermissionAuthorizationException(String userId, String permissionName, String permissionValue)
    {
        super(ERR_CODE);
        this.userId = userId;
        this.permissionName = permissionName;
        this.permissionValue = permissionValue;
    }

    public String getUserId()
    {
        return userId;
    }

    public String getPermissionName()
    {
        return permissionName;
    }

    public String getPermissionValue()
    {
        return permissionValue;
    }
}
