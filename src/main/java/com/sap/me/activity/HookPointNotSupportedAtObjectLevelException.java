/*
 * Business exception that records a hook point name and a context type, and passes the fixed error
 * code 16062 to BusinessException.
 */
package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

public class HookPointNotSupportedAtObjectLevelException extends BusinessException
{

    /**
     * Neither argument is checked for null, and the setters can replace both values later.
     */
    public HookPointNotSupportedAtObjectLevelException(String hookPoint, String contextType)
    {
        super(16062);
        this.hookPoint = hookPoint;
        this.contextType = contextType;
    }

    public String getHookPoint()
    {
        return hookPoint;
    }

    public void setHookPoint(String hookPoint)
    {
        this.hookPoint = hookPoint;
    }

    public String getContextType()
    {
        return contextType;
    }

    public void setContextType(String contextType)
    {
        this.contextType = contextType;
    }

    private String hookPoint;
    private String contextType;
    /**
     * Holds the same value as the literal passed to super.
     */
    private static final int ERROR_CODE = 16062;
}
