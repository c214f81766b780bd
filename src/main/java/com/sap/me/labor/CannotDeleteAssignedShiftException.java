/*
 * Business exception with the fixed error code 1401 and no extra data; ERROR_CODE is public, so
 * callers can read it without an instance.
 */
package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

public class CannotDeleteAssignedShiftException extends BusinessException {
    private static final long serialVersionUID = 1L;

    public static final int ERROR_CODE = 1401;

    public CannotDeleteAssignedShiftException() {
        super(ERROR_CODE);
    }
}
