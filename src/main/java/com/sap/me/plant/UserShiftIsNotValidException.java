/*
 * Business exception with error code 1403 that keeps the user shift string that failed validation;
 * the shift can still be read or replaced after construction.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class UserShiftIsNotValidException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int ERROR_CODE = 1403;

	private String userShift = null;

	/**
	 * @param userShift
	 *            The user shift that is not valid
	 */
	public UserShiftIsNotValidException(String userShift) {
		super(ERROR_CODE);

		this.userShift = userShift;
	}

	public String getUserShift() {
		return userShift;
	}

	public void setUserShift(String userShift) {
		this.userShift = userShift;
	}

}
