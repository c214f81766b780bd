package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

/**
 * The activity can't run at the extension point: it is neither a service nor a Java activity, or its input type
 * doesn't match the method's argument.
 */
public class InvalidActivityForExtensionPointException extends BusinessException
{
    private static final long serialVersionUID = 1L;

    public InvalidActivityForExtensionPointException(String activity, String moduleId, String serviceName,
            String methodName)
    {
        super(19880);
        setDetails(activity, moduleId, serviceName, methodName);
    }
}
