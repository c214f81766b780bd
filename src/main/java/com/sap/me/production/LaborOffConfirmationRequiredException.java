package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Business exception raised when labor off has to be confirmed.
 */
public class LaborOffConfirmationRequiredException extends BusinessException {
    /**
     * Revision marker constant; none of the methods here read it.
     */
    public static final String _classRevision_ = "$Revision$";

    /**
     * Both constructors pass this code to BusinessException, so the exception reports the same
     * code with or without a cause.
     */
    private static final int ERROR_CODE = 12900;

    /**
     * Constructs a basic exception.
     */
    public LaborOffConfirmationRequiredException() {
        super(ERROR_CODE);
    }

    /**
     * Constructs a business exception with a root cause.
     *
     * @param cause Root exception.
     */
    public LaborOffConfirmationRequiredException(final Throwable cause) {
        super(ERROR_CODE, cause);
    }

}
