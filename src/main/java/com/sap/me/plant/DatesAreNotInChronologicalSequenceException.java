/*
 * Raised as a business error; its only constructor hands the fixed ERROR_CODE constant to the
 * BusinessException constructor.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class DatesAreNotInChronologicalSequenceException extends BusinessException {
	private static final long serialVersionUID = 1L;
	private static final int ERROR_CODE = 12937;

	public DatesAreNotInChronologicalSequenceException() {
		super(DatesAreNotInChronologicalSequenceException.ERROR_CODE);
	}
}
