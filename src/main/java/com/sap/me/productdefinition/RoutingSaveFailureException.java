/*
 * Raises business error code 14510 for a failed routing save, optionally keeping an error text.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class RoutingSaveFailureException extends BusinessException {

    private static final int ERROR_CODE = 14510;

    private String error;

    public RoutingSaveFailureException(final String error) {
        super(ERROR_CODE);
        this.error = error;
    }

    /**
     * Leaves error null and passes the class name along with the code.
     */
    public RoutingSaveFailureException() {
        super(ERROR_CODE, RoutingSaveFailureException.class.getName());
    }
}
