/*
 * Business exception with fixed error code 16626. The no-argument constructor passes only that
 * code to BusinessException.
 */
package com.sap.me.tooling;

import com.sap.me.frame.domain.BusinessException;

public class ExceededLoggedQuantityException extends BusinessException{
	
	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 16626;
	
	public ExceededLoggedQuantityException() {
		super(ERROR_CODE);
	}

}
