package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a serial number of an SFC plan is used by an SFC already.
 */
public class SfcPlanSerialNumberIsUsedException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 13949;

    public SfcPlanSerialNumberIsUsedException() {
        super(errorCode, SfcPlanSerialNumberIsUsedException.class.getName());
    }
}
