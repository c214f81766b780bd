/*
 * Business error that carries no data of its own beyond a fixed code passed to the
 * BusinessException constructor.
 */
package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

/**
 * The SetPointGroupNotFoundException exception.
 */
public class SetPointGroupNotFoundException extends BusinessException {
    
    private static final long serialVersionUID = 1L;
    /**
     * Shared by every instance and read at each construction.
     */
    private static int errorCode = 15912; 
    
    /**
     * Constructor
     */
    public SetPointGroupNotFoundException() {
        super(errorCode);
    }
}
