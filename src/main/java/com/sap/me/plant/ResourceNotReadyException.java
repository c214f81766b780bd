package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * Resource is not ready.
 */
public class ResourceNotReadyException extends BusinessException {
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 5454933529205811026L;

    /**
     * Error code.
     */
    public static final int errorCode = 13033;

    /**
     * Resource Ref.
     */
    private String resourceRef = null;

    /**
     * Constructor using an known error code.
     */
    public ResourceNotReadyException() {
        // The class name goes in as the second argument. The resource ref does not, so it can only
        // be read through getResourceRef.
        super(errorCode, ResourceNotReadyException.class.getName());
    }

    /**
     * Constructor with Resource Ref
     * @param resourceRef
     */
    public ResourceNotReadyException(final String resourceRef) {
        // this() must come first so the error code is set. The ref is stored afterwards and may be
        // null.
        this();
        this.resourceRef = resourceRef;
    }

    /**
     * Resource Ref.
     * @return
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets resource ref.
     * @param resourceRef
     */
    public void setResourceRef(final String resourceRef) {
        this.resourceRef = resourceRef;
    }

}
