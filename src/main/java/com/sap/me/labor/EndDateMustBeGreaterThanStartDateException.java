/*
 * Business exception built with the public error code 18419; it has no fields and only a
 * no-argument constructor.
 */
package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

public class EndDateMustBeGreaterThanStartDateException extends BusinessException {
    private static final long serialVersionUID = 1L;

    public static final int errorCode = 18419;

    public EndDateMustBeGreaterThanStartDateException() {
        super(errorCode);
    }

}
