package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the routing does not exist.
 */
public class RoutingDoesNotExistException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 14977;

    public RoutingDoesNotExistException() {
        super(errorCode, RoutingDoesNotExistException.class.getName());
    }
}
