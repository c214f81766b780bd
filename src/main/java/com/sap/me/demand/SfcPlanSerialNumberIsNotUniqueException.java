package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a serial number of an SFC plan is used more than once.
 */
public class SfcPlanSerialNumberIsNotUniqueException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 13850;

    public SfcPlanSerialNumberIsNotUniqueException() {
        super(errorCode, SfcPlanSerialNumberIsNotUniqueException.class.getName());
    }
}
