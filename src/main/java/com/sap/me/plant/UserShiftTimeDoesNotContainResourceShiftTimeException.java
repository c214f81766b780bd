/*
 * Business exception with the fixed error code 1405 and no fields, so it carries no shift details.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class UserShiftTimeDoesNotContainResourceShiftTimeException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int ERROR_CODE = 1405;

	public UserShiftTimeDoesNotContainResourceShiftTimeException() {
		super(ERROR_CODE);
	}
}
