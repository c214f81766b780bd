package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

/**
 * Error 18358 of the clock-in/clock-out check; built from the error data of the clock-in/out business
 * object, whose USER_ID it carries.
 */
public class BeyondClockInTimeException extends BusinessException {
	private static final long serialVersionUID = 1L;

	public static final int ERR_CODE = 18358;

	private String userId;

	public BeyondClockInTimeException() {
		super(ERR_CODE);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
