package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when no TSM records are found.
 */
public class NoRecordsFoundTsmException extends BusinessException {
    private static final long serialVersionUID = 1L;
    private static final int ERR_CODE = 12213;

    /**
     * No values are attached; error code 12213 alone identifies the failure.
     */
    public NoRecordsFoundTsmException() {
        super(ERR_CODE);
    }
}
