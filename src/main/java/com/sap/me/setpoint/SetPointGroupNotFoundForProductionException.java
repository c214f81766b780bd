/*
 * Mirrors SetPointGroupNotFoundException but supplies its own code to the BusinessException
 * constructor.
 */
package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

/**
 * The SetPointGroupNotFoundForProductionException exception.
 */
public class SetPointGroupNotFoundForProductionException extends BusinessException {
    
    private static final long serialVersionUID = 1L;
    private static int errorCode = 19716; 
    
    /**
     * Constructor
     */
    public SetPointGroupNotFoundForProductionException() {
        // Takes no arguments, so callers cannot attach a message or cause here.
        super(errorCode);
    }
}
