package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 *     Denotes an invalid secondary code.
 *	    
 */
public class InvalidSecondaryCodeException
    extends BusinessException
{

    /**
     * Error code associated with this exception
     * 
     */
    private final static int ERR_CODE = 18021;
    /**
     * Holds the secondary code passed to the constructor, exposed through getName.
     */
    private String name;

    /**
     * Instantiates a new invalid secondary code exception.
     * 
     */
    public InvalidSecondaryCodeException() {
        // This class has no constructor that takes a cause.
        super(ERR_CODE);
    }

    /**
     * Instantiates a new invalid secondary code exception.
     * 
     * @param secondaryCode Secondary code
     * 
     */
    public InvalidSecondaryCodeException(String secondaryCode) {
        super(ERR_CODE);
        this.name = secondaryCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
