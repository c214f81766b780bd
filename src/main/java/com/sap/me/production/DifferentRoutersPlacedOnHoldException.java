package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown when a non-coupled SFC is coupled to a hold on a SFC which has a different router
 * reference.
 */
public class DifferentRoutersPlacedOnHoldException extends BusinessException {
	/**
	 * File Revision
	 */
	public static final String _classRevision_ = "$Revision$";

	/**
	 * Error code passed to BusinessException. It must differ from the other hold exceptions (15103
	 * and 15105) for callers to tell them apart.
	 */
	private static final int ERROR_CODE = 15104;

	/**
	 * Constructor. Create a Different Routers on Hold exception with error code "15104".
	 */
	public DifferentRoutersPlacedOnHoldException() {
		super(ERROR_CODE);
	}

	/**
	 * Constructor. Wraps a Different Routers on Hold exception with a "15104" error code around the exception passed in as a
	 * parameter.
	 * @param cause The original exception.
	 */
	public DifferentRoutersPlacedOnHoldException(Throwable cause) {
		// Keeps the same error code and attaches the cause.
		super(ERROR_CODE, cause);
	}
}
