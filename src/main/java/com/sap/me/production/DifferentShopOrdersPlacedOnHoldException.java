package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown when a non-coupled SFC is coupled to a hold on a SFC which has a different shop
 * order reference.
 */
public class DifferentShopOrdersPlacedOnHoldException extends BusinessException {
	/**
	 * File Revision
	 */
	public static final String _classRevision_ = "$Revision$";

	/**
	 * Error code passed to BusinessException. It must differ from the item and router hold
	 * exceptions (15103 and 15104).
	 */
	private static final int ERROR_CODE = 15105;

	/**
	 * Constructor. Create a Different Shop Orders on Hold exception with error code "15105".
	 */
	public DifferentShopOrdersPlacedOnHoldException() {
		super(ERROR_CODE);
	}

	/**
	 * Constructor. Wraps a Different Shop Orders on Hold exception with a "15105" error code around the exception passed in as a
	 * parameter.
	 * @param cause The original exception.
	 */
	public DifferentShopOrdersPlacedOnHoldException(Throwable cause) {
		// Keeps the same error code and attaches the cause.
		super(ERROR_CODE, cause);
	}
}
