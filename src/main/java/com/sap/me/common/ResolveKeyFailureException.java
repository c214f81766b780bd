package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;

/**
 * Base business exception for failures while resolving keys of an object class.
 */
public abstract class ResolveKeyFailureException extends BusinessException {

    private static final long serialVersionUID = 1L;

    private String className = null;

    /**
     * Only the class name is kept. A null objectClass throws NullPointerException here.
     */
    public ResolveKeyFailureException(int errorCode, Class objectClass) {
        super(errorCode);
        this.className = objectClass.getName();
    }

    public String getClassName() {
        return className;
    }
}
