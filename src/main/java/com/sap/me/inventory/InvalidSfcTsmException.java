package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when an error occurs while trying to retrieve status text for Inventory using invalid activity code.
 */
public class InvalidSfcTsmException extends BusinessException {
	private static final long serialVersionUID = 1L;

	private static final int ERR_CODE = 13882;

	/**
	 * No setters, so both values are fixed once constructed.
	 */
	private String activityString = null;

	private String statusDescription = null;


	/**
	 * Constructs a new Exception.
	 * 
	 * @param activityString the value of the activity string that could not have status text values retrieved.
	 * @param statusDescription the status description
	 */
	public InvalidSfcTsmException(final String activityString, final String statusDescription) {
		// Only the error code goes to BusinessException; activityString and statusDescription are
		// kept in fields for handlers, and either may be null.
		super(ERR_CODE);
		this.activityString = activityString;
		this.statusDescription = statusDescription;
		
	}
	
	/**
	 * Returns the status description for this Exception.
	 * 
	 * @return the status description
	 */
	public String getStatusDescription() {
		return statusDescription;
	}

	/**
	 * Returns the activity string for this Exception.
	 * 
	 * @return the activity string
	 */
	public String getActivityString() {
		return activityString;
	}
	

}
