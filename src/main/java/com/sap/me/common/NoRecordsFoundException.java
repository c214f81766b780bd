package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;

/**
 * <code>NoRecordsFoundException</code> indicates an exception condition where a value was not found.
 * 
 * 
 */
public class NoRecordsFoundException extends BusinessException {

    /**
     * Default constructor.
     */
    public NoRecordsFoundException() {
        // Always raised with the fixed code below; it carries no detail about which record was
        // sought.
        super(ERROR);
    }

    // /CLOVER:OFF
    // -----------------------------------------------------------------------------------------------------------------
    // DATA
    // -----------------------------------------------------------------------------------------------------------------
    private static final long serialVersionUID = 1L;
    private static final int ERROR = 12213;
}
