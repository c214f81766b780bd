package com.sap.me.resourcetracking.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Error creating downtime.
 */
public class DownTimeCreateException extends BusinessException {

    private static final long serialVersionUID = 1L;
    /**
     * Only this fixed code reaches the base class. No downtime details are stored.
     */
    private static final int ERRORCODE = 1410;

    /**
     * Constructs a <DownTimeCreateException> with the specified {@code ERRORCODE}
     */
    public DownTimeCreateException() {
        super(ERRORCODE);
    }
}
