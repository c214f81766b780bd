package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a planned start date is after the planned end date.
 */
public class StartBeforeEndException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 12007;

    public StartBeforeEndException() {
        super(errorCode, StartBeforeEndException.class.getName());
    }
}
