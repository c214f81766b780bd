/*
 * Business exception that carries nothing but the fixed error code 18127, which it passes to the
 * BusinessException constructor.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class CannotProcessPartialQtyForMultipleSfcsException extends BusinessException {

	private static final long serialVersionUID = -2449912499492313341L;
	private static final int errorCode = 18127;
	public CannotProcessPartialQtyForMultipleSfcsException() {
        super(errorCode);
    }
}
