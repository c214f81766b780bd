/*
 * Business error with the fixed code 15050; it can only be built through the no-argument
 * constructor.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class SfcIsDoneException extends BusinessException {

	private static final long	serialVersionUID	= 1L;

	private static final int	errorCode	= 15050;

	/**
	 * Constructor for SfcIsDoneException.
	 */
	public SfcIsDoneException() {
		// Passes the class name to the superclass along with the code.
		super(errorCode, SfcIsDoneException.class.getName());
	}

}
