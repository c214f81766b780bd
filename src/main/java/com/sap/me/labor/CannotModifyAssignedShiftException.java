/*
 * Business exception with the fixed public error code 1402 and no extra data, the modify
 * counterpart of CannotDeleteAssignedShiftException.
 */
package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

public class CannotModifyAssignedShiftException extends BusinessException {
    private static final long serialVersionUID = 1L;

    public static final int ERROR_CODE = 1402;

    public CannotModifyAssignedShiftException() {
        super(ERROR_CODE);
    }

}
