/*
 * Business exception that carries only the fixed code 12997, passed to BusinessException, and no
 * other data.
 */
package com.sap.me.production.exception.listconfig;

import com.sap.me.frame.domain.BusinessException;

public class MaximumRowsMustBeWholeNumberException extends BusinessException {

	private static final int ERROR_CODE = 12997;
	private static final long serialVersionUID = 1L;

	public MaximumRowsMustBeWholeNumberException() {
		super(ERROR_CODE);
	}

}
