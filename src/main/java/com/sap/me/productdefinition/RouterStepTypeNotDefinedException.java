package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a routing step sets no step type; the step is in STEP_ID of the error data.
 * No error code of its own is known; it carries 0, the code of the general message that the
 * request cannot be processed.
 */
public class RouterStepTypeNotDefinedException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 0;

    public RouterStepTypeNotDefinedException() {
        super(errorCode, RouterStepTypeNotDefinedException.class.getName());
    }
}
