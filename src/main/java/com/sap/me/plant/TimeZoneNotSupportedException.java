package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception type indicates that a time zone not supported by the ME system is being used.
 */

public class TimeZoneNotSupportedException extends BusinessException 
{
	private static final long serialVersionUID = 1L;

	/**
	 * Error Code: 19951
	 */
	private final static int errorCode = 19951;

	/**
	 * The time zone that is not supported.
	 */
	private String timeZone;

	/**
	 * Constructor
	 * 
	 * @param timeZone
	 *            The time zone that is not supported.
	 */
	public TimeZoneNotSupportedException(String timeZone) {
		// The base class receives only code 19951; the rejected time zone text is kept here for
		// callers and may be null.
		super(errorCode);
		this.timeZone = timeZone;
	}

	/**
	 * Returns a string representation of the time zone.
	 * 
	 * @return The time zone that is not supported.
	 */
	public String getTimeZone() {
		return timeZone;
	}

}
