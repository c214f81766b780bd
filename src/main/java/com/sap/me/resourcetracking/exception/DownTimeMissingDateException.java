package com.sap.me.resourcetracking.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * 12915 The startDateTime and endDateTime fields are both required when deleting a resource downtime.
 *
 */
public class DownTimeMissingDateException extends BusinessException {

    private static final long serialVersionUID = 1L;
    /**
     * Only this fixed code reaches the base class. It does not say which date was missing.
     */
    private static final int ERRORCODE = 12915;

    /**
     * Constructs a <DownTimeMissingDateException> with the specified {@code ERRORCODE}
     */
    public DownTimeMissingDateException() {
        super(ERRORCODE);
    }
}
