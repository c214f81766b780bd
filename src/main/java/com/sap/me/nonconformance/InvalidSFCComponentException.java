package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 *      Denotes an invalid SFC Component.
 *	    
 */
public class InvalidSFCComponentException
    extends BusinessException
{

    private final static String _classRevision_ = "$Revision$";
    /**
     * Error code associated with this exception
     * 
     */
    private final static int ERR_CODE = 13022;
    /**
     * Set only by the String constructor or setComponent. It is null after the other constructors.
     */
    private String component;

    /**
     * Instantiates a new invalid sfc component exception.
     * 
     */
    public InvalidSFCComponentException() {
        super(ERR_CODE);
    }

    /**
     * Instantiates a new invalid sfc component exception.
     * 
     * @param e Causing throwable
     * 
     */
    public InvalidSFCComponentException(Throwable e) {
        // Wrapping a cause keeps the same error code and leaves component null.
        super(ERR_CODE, e);
    }

    /**
     * Instantiates a new invalid sfc component exception.
     * 
     * @param component Component
     * 
     */
    public InvalidSFCComponentException(String component) {
        super(ERR_CODE);
        this.component = component;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

}
