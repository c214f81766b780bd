package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception gets thrown when no current Labor Charge Code has been defined for a User.
 * 
 */
public class NoCurrentLCCForUserException
    extends BusinessException
{

    /** The serialVersionUID long */
    private static final long serialVersionUID = 1L;
    /** The errorCode int */
    public final static int ERR_CODE = 18413;

    /**
     * Default constructor constructs exception
     */
    public NoCurrentLCCForUserException() {
        // The code goes to BusinessException. Callers can compare against ERR_CODE, which is named
        // differently from the code constant in the other labor exception.
        super(ERR_CODE);
    }

}
