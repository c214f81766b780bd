package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the type of a routing in use is changed.
 */
public class RoutingTypeChangedException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 14517;

    public RoutingTypeChangedException() {
        super(errorCode, RoutingTypeChangedException.class.getName());
    }
}
