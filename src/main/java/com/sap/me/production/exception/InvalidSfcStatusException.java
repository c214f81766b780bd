/*
 * Signals business error 13882 and can carry an activity string and a status description, which
 * callers read back through the getters.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class InvalidSfcStatusException extends BusinessException {

	public InvalidSfcStatusException() {
		super(ERR_CODE);
	}

	/**
	 * Only this constructor fills both fields; the no-argument form leaves them null until the
	 * setters are called.
	 */
	public InvalidSfcStatusException(String activityString, String statusDescription) {
		super(ERR_CODE);
		this.activityString = activityString;
		this.statusDescription = statusDescription;
	}

    private static final long serialVersionUID = 1L;

    /**
     * Both constructors pass this code to BusinessException, so the code is the same whichever
     * constructor is used.
     */
    private static final int ERR_CODE = 13882;

    private String activityString;
    
    private String statusDescription;

	public String getActivityString() {
		return activityString;
	}

	public void setActivityString(String activityString) {
		this.activityString = activityString;
	}
	
	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}
}
