package com.sap.me.resourcetracking.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Document date must be the current date.
 * 
 */
public class DownTimeFutureDateException extends BusinessException {

    private static final long serialVersionUID = 1L;
    /**
     * Only this fixed code reaches the base class. The rejected date is not kept.
     */
    private static final int ERRORCODE = 18401;

    /**
     * Constructs a <DownTimeFutureDateException> with the specified {@code ERRORCODE}
     */
    public DownTimeFutureDateException() {
        super(ERRORCODE);
    }
}
