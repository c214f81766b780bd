package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown when a non-coupled SFC is coupled to a hold on a SFC which has a different item
 * reference.
 */
public class DifferentItemsPlacedOnHoldException extends BusinessException {
	/**
	 * File Revision
	 */
	public static final String _classRevision_ = "$Revision$";

	/**
	 * Error code passed to BusinessException. Each of the three hold exceptions uses its own code:
	 * 15103, 15104 and 15105.
	 */
	private static final int ERROR_CODE = 15103;

	/**
	 * Constructor. Create a Different Items on Hold exception with error code "15103".
	 */
	public DifferentItemsPlacedOnHoldException() {
		super(ERROR_CODE);
	}

	/**
	 * Constructor. Wraps a Different Items on Hold exception with a "15103" error code around the exception passed in as a
	 * parameter.
	 * @param cause The original exception.
	 */
	public DifferentItemsPlacedOnHoldException(Throwable cause) {
		// Keeps the same error code and attaches the cause.
		super(ERROR_CODE, cause);
	}
}
