/*
 * Signals business error 13509, passing the class name as second argument, and carries no other
 * data.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class NonProposedActiveSlotException extends BusinessException {
	
	public NonProposedActiveSlotException() {
		super(ERR_CODE, NonProposedActiveSlotException.class.getName());
	}

	private static final long serialVersionUID = 1L;
	
	public static final int ERR_CODE = 13509;

}
