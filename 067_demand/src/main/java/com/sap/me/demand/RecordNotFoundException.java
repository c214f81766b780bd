package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a record that a shop order refers to does not exist.
 */
public class RecordNotFoundException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 10014;

    public RecordNotFoundException() {
        super(errorCode, RecordNotFoundException.class.getName());
    }
}
