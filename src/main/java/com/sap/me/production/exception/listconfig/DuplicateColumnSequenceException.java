/*
 * Business exception that carries only the fixed code 12999, passed to BusinessException, and no
 * other data.
 */
package com.sap.me.production.exception.listconfig;

import com.sap.me.frame.domain.BusinessException;

public class DuplicateColumnSequenceException extends BusinessException {

	private static final int ERROR_CODE = 12999;
	private static final long serialVersionUID = 1L;

	public DuplicateColumnSequenceException() {
		super(ERROR_CODE);
	}

}
