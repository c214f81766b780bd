package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a routing has no exit step.
 */
public class NoExitStepException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 14031;

    public NoExitStepException() {
        super(errorCode, NoExitStepException.class.getName());
    }
}
