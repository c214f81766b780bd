package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Defines exception that is thrown when serially controlled items are not permitted to have duplicate sfcs. The exception 
 * displays the sfc found during validation as a duplicate sfc. 
 */
public class DuplicateSfcsAreNotPermittedException extends BusinessException {

	/**
	 * Changing this value makes previously serialized exceptions fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	private static final int ERR_CODE = 13844;

	private String sfc = null;
	
	/**
	 * Initializes the exception.
	 */
	public DuplicateSfcsAreNotPermittedException() {
		// Leaves sfc null, so getSfc gives no duplicate to report.
		super(ERR_CODE);
	}

	/**
	 * Initializes the exception with the additional sfc found during validation. 
	 * @param sfc SFC used in validation.
	 */
	public DuplicateSfcsAreNotPermittedException(String sfc) {
		// Error code 13844 is the same with or without the SFC.
		super(ERR_CODE);
		// The duplicate SFC found during validation, kept for the message or the caller.
		this.sfc = sfc;
	}
	
	/**
	 * Gets the sfc used for validation.
	 * @return SFC reference.
	 */
	public String getSfc() {
		return sfc;
	}

	/**
	 * Sets the SFC for validation.
	 * @param sfc SFC reference.
	 */
	public void setSfc(String sfc) {
		this.sfc = sfc;
	}

}
