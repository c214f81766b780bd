/*
 * Signals a labor business failure where a work center assignment needs confirmation; both
 * constructors pass the fixed code 12900 to BusinessException, one also chaining a cause.
 */
package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

public class WorkCenterAssignmentConfirmationRequiredException
    extends BusinessException
{

    private final static long serialVersionUID = 1L;
    private final static int ERROR_CODE = 12900;

    public WorkCenterAssignmentConfirmationRequiredException() {
        super(ERROR_CODE);
    }

    public WorkCenterAssignmentConfirmationRequiredException(Throwable cause) {
        super(ERROR_CODE, cause);
    }

}
