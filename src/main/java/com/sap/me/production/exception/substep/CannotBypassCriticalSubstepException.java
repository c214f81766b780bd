/*
 * Raises the fixed private error code 15542 through BusinessException's single-argument
 * constructor and carries no other data.
 */
package com.sap.me.production.exception.substep;

import com.sap.me.frame.domain.BusinessException;


public class CannotBypassCriticalSubstepException extends BusinessException {

	private static final long serialVersionUID = 1L;
	
	private static final int ERROR_CODE = 15542;

	public CannotBypassCriticalSubstepException() {
		super(ERROR_CODE);
	}

}
