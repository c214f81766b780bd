package com.sap.me.resourcetracking.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 *
 * 12937 Start Date is greater than End Date.
 */
public class DatesAreNotInChronologicalOrderException extends BusinessException {

    private static final long serialVersionUID = 1L;
    /**
     * Only this fixed code reaches the base class. The start and end dates that failed are not
     * kept here.
     */
    private static final int ERROR_CODE = 12937;

    /**
     * Constructs a <code>DatesAreNotInChronologicalOrderException</code> with the specified {@code ERROR_CODE}
     */
    public DatesAreNotInChronologicalOrderException() {
        super(ERROR_CODE);
    }
}
