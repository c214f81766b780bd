package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * Business exception for overlapping resource shifts, reported with error code 1412.
 */
public class ResourceShiftsOverlapException extends BusinessException 
{
	private static final long serialVersionUID = 1L;
    /**
     * An all numeric error code
     */
    
    private static final int ERROR_CODE = 1412;
    /**
     * Constructor
     */
    public ResourceShiftsOverlapException() {
        // Every instance carries this one code; no constructor accepts a message or cause.
        super(ERROR_CODE);
    }
}
