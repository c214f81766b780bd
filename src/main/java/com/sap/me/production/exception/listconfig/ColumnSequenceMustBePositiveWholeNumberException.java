package com.sap.me.production.exception.listconfig;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a column sequence of a list configuration is not a positive whole number.
 */
public class ColumnSequenceMustBePositiveWholeNumberException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 12201;

	public ColumnSequenceMustBePositiveWholeNumberException() {
		super(ERROR_CODE);
	}
}
