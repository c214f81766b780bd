package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

/**
 *  Exception used to denote invalid SFC criteria.
 *      
 * 
 */

public class InvalidSfcCriteriaException extends BusinessException {

	/** Error Code for this exception */
	private static final int ERROR_CODE = 15049;

	/**
	 * Constructor
	 * 
	 */
	public InvalidSfcCriteriaException() {
		// Carries no detail fields. Only the error code and an optional cause describe the
		// failure.
		super(ERROR_CODE);
	}

	/**
	 * Constructor
	 * 
	 * @param cause The cause
	 * 
	 */
	public InvalidSfcCriteriaException(Throwable cause) {
		super(ERROR_CODE, cause);
	}

}
