package com.sap.me.resourcetracking.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * The startDateTime must be after the limit.
 */
public class DownTimePastLimitException extends BusinessException {

    private static final long serialVersionUID = 1L;

    /**
     * Only this fixed code reaches the base class. Neither the limit nor the start time is stored.
     */
    private static final int ERRORCODE = 1408;

    /**
     * Constructs a <DownTimePastLimitException> with the specified {@code ERRORCODE}
     */
    public DownTimePastLimitException() {
        super(ERRORCODE);
    }

}
