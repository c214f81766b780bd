/*
 * A no-argument BusinessException that passes a fixed error code and its own fully qualified class
 * name upward.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class RoutingStepsMarkDoneException
    extends BusinessException
{

    private static final long serialVersionUID = 1L;
    private final static int errorCode = 15054;

    public RoutingStepsMarkDoneException() {
        super(errorCode, RoutingStepsMarkDoneException.class.getName());
    }

}
