/*
 * Exception with the fixed code 18670 that keeps the object it concerns, and optionally a cause,
 * and reports that object as a string.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

public class NoCurrentVersionException
    extends BusinessException
{

    private static final long serialVersionUID = -3462975150380791021L;
    private final static int ERROR_CODE = 18670;
    private Object objectReference;

    /**
     * Delegates with a null cause, so both constructors store the reference the same way.
     */
    public NoCurrentVersionException(Object objRef) {
        this(objRef, null);
    }

    public NoCurrentVersionException(Object objRef, Throwable cause) {
        super(ERROR_CODE, cause);
        objectReference = objRef;
    }

    public void setObjectRef(Object objRef) {
        objectReference = objRef;
    }

    /**
     * Calls toString on the stored object, so it throws NullPointerException if the reference is
     * null.
     */
    public String getObjectRef() {
        return objectReference.toString();
    }

}
