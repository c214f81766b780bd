package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception gets thrown when ME Labor Tracking functions are invoked but Labor Tracking functions are not enabled.
 * 
 */
public class LaborTrackingIsNotEnabledException
    extends BusinessException
{

    /** The serialVersionUID long */
    private static final long serialVersionUID = 1L;
    /** The errorCode int */
    public final static int errorCode = 18503;

    /**
     * Default constructor constructs exception
     */
    public LaborTrackingIsNotEnabledException() {
        // The code goes to BusinessException. Callers can compare against the public errorCode
        // constant.
        super(errorCode);
    }

}
