package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception which is used when operation schedule end date is before operation start date.
 *
 */
public class OperationScheduleEndDateMustBeGreaterThanStartDateException extends BusinessException {

	private static final long serialVersionUID = 1L;

	/**
	 * BusinessException uses this code to identify the error. The only constructor takes no
	 * arguments, so neither date travels with the exception.
	 */
	private static final int ERR_CODE = 19898;
	
	public OperationScheduleEndDateMustBeGreaterThanStartDateException() {
		super(ERR_CODE);
	}
	
}
