package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Signals a rejected resource; resourceRef is null after the default constructor unless set later.
 */
public class InvalidResourceException extends BusinessException {
    private static final String _classRevision_ = "$Revision$";

    private String resourceRef;

    /**
     * @param resourceRef
     *            the resourceRef to set
     */
    public void setResourceRef(String resourceRef) {
        this.resourceRef = resourceRef;
    }

    /**
     * Constructor with a provided resourceRef
     * 
     */
    public InvalidResourceException(String resRef) {
        // Both constructors hard-code error code 15008.
        super(15008);
        resourceRef = resRef;
    }

    /**
     * Default constructor
     * 
     */
    public InvalidResourceException() {
        super(15008);
    }

    /**
     * @return the resourceRef
     */
    public String getResourceRef() {
        return resourceRef;
    }
}
