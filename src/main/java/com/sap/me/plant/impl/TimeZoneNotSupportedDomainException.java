/*
 * Business exception with a fixed error code, thrown when a site's time zone ID is not supported;
 * it keeps the rejected ID for getTimeZone.
 */
package com.sap.me.plant.impl;

import com.sap.me.frame.domain.BusinessException;

public class TimeZoneNotSupportedDomainException extends BusinessException {

	private static final long serialVersionUID = 1L;
	
	private static final int errorCode = 19951;
	private String timeZone;

	/**
	 * @param tz the unsupported time zone ID
	 */
	public TimeZoneNotSupportedDomainException(String tz) {
		super(errorCode);
		timeZone = tz;
	}
	
	public String getTimeZone() {
		return timeZone;
	}

}
