/*
 * Signals a business error with the fixed code 15704, passed to BusinessException on construction.
 */
package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

public class RejectNumberExceedsSampleSizeException extends BusinessException {
    public static final int errorCode = 15704;

    public RejectNumberExceedsSampleSizeException() {
        super(errorCode);
    }
}
