package com.sap.me.resourcetracking.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * This resource downtime overlaps with an existing resource downtime.
 */
public class DownTimeOverlapException extends BusinessException {

    private static final long serialVersionUID = 1L;

    /**
     * Only this fixed code reaches the base class. Neither overlapping record is kept.
     */
    private static final int ERRORCODE = 1409;

    /**
     * Constructs a <DownTimeOverlapException> with the specified {@code ERRORCODE}
     */
    public DownTimeOverlapException() {
        super(ERRORCODE);
    }
}
