package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * When a resource type was not provided, and the default operation requires one, this exception is thrown.
 */
public class RequiredResourceTypeForDefaultOperationException extends BusinessException {

    /**
     * Error code handed to BusinessException; every instance carries this same code.
     */
    private static final int ERROR_CODE = 12221;

    public RequiredResourceTypeForDefaultOperationException() {
        super(ERROR_CODE);
    }
}
