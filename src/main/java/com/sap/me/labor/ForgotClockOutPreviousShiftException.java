package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

/**
 * Error 18357 of the clock-in/clock-out check; built from the error data of the clock-in/out business
 * object, whose USER_ID it carries.
 */
public class ForgotClockOutPreviousShiftException extends BusinessException {
	private static final long serialVersionUID = 1L;

	public static final int ERR_CODE = 18357;

	private String userId;

	public ForgotClockOutPreviousShiftException() {
		super(ERR_CODE);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
