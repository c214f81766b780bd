/*
 * Business exception with error code 19871 that keeps the ExtensionPointMethod it was built from
 * and reads module, service and method names from it on demand.
 */
package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

public class InvalidExtensionPointException extends BusinessException
{

    public InvalidExtensionPointException(ExtensionPointMethod method)
    {
        super(19871);
        extensionPointMethod = method;
    }

    /**
     * Each getter dereferences the stored method, so if the exception is built with null, these
     * getters throw NullPointerException.
     */
    public String getModuleName()
    {
        return extensionPointMethod.getModuleName();
    }

    public String getServiceName()
    {
        return extensionPointMethod.getServiceName();
    }

    public String getMethodName()
    {
        return extensionPointMethod.getMethodName();
    }

    private static final long serialVersionUID = 1L;
    private ExtensionPointMethod extensionPointMethod;
}
