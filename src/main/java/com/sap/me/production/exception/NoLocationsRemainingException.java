/*
 * Signals business error 13966 and carries no data beyond that code.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class NoLocationsRemainingException extends BusinessException {
	
	public NoLocationsRemainingException() {
		super(ERR_CODE);
	}

	private static final long serialVersionUID = 1L;
	
	private static final int ERR_CODE = 13966;

}
