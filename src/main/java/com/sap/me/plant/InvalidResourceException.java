/*
 * Business error with fixed code 15008 that carries the offending resource reference for callers
 * to read back.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class InvalidResourceException extends BusinessException
{	

    private static final long serialVersionUID = -9082034950873291810L;

    private static final int	errorCode			= 15008;

    private String resourceRef;

    /**
     * Leaves resourceRef null, so getResourceRef returns null for instances built this way.
     */
    protected InvalidResourceException() {
        super(errorCode);
    }
    
    public InvalidResourceException( String resourceRef)
    {
        super(errorCode);
        this.resourceRef = resourceRef;
    }

    public String getResourceRef() {
        return resourceRef;
    }
}
