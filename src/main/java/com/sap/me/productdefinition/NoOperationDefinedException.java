package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a routing step has no operation.
 */
public class NoOperationDefinedException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 14896;

    public NoOperationDefinedException() {
        super(errorCode, NoOperationDefinedException.class.getName());
    }
}
