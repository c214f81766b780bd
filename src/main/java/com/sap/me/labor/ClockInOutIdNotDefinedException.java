/*
 * Business exception with the error code 18360 that holds the clock-in/out identifier it concerns,
 * which may be null.
 */
package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

public class ClockInOutIdNotDefinedException extends BusinessException {
	private static final long serialVersionUID = 1L;

	private String clockInOutId = null;

	public final static int ERR_CODE = 18360;

	/**
	 * Delegates to the String constructor with null, so both constructors share one path and
	 * clockInOutId starts as null.
	 */
	public ClockInOutIdNotDefinedException() {
		this(null);
	}

	public ClockInOutIdNotDefinedException(final String clockId) {
		super(ERR_CODE);
		clockInOutId = clockId;
	}

	public String getClockInOutId() {
		return clockInOutId;
	}

	public void setClockInOutId(String clockInOutId) {
		this.clockInOutId = clockInOutId;
	}
}
