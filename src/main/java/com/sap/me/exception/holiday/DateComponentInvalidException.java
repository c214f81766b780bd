/*
 * Business exception with the fixed error code 10044 that can carry the identifier of the date
 * component it reports, set through the constructor or the setter.
 */
package com.sap.me.exception.holiday;

import com.sap.me.frame.domain.BusinessException;

public class DateComponentInvalidException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int ERROR_CODE = 10044;
	/**
	 * Stays null when the no-argument constructor is used.
	 */
	private String dateCompID = null;

	public DateComponentInvalidException(final String dateComp) {
		super(ERROR_CODE);
		dateCompID = dateComp;
	}
	
	public DateComponentInvalidException() {
		super(ERROR_CODE);
	}

	public String getDateCompID() {
		return dateCompID;
	}

	public void setDateCompID(String dateCompID) {
		this.dateCompID = dateCompID;
	}

}
