/*
 * Business exception whose every constructor passes error code 15974 to its superclass; it carries
 * an optional resource value, set through the constructor or the setter.
 */
package com.sap.me.tooling;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a tool is not assigned to the given resource.
 */
public class ToolIsNotAssignedToResourceException extends BusinessException {
    
    private static final long serialVersionUID = 1L;
    public static final int ERR_CODE = 15974;
    private String resource;
    
    public ToolIsNotAssignedToResourceException(String resource) {
        super(ERR_CODE);
        this.resource = resource;
    }

    /**
     * Leaves resource null, so getResource returns null until setResource is called.
     */
    public ToolIsNotAssignedToResourceException() {
        super(ERR_CODE);
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }   
    
}
