package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Signals that the underdelivery value is out of valid range.
 */
public class OverproductionUnderdeliveryValueIsOutOfRangeException extends BusinessException {

	/**
	 * Error code.
	 */
	private static final int ERR_CODE = OverproductionConstants.UNDERDELIVERY_VALUE_IS_OUT_OF_RANGE;
	
	/**
	 * Instantiates a new overproduction underdelivery value is out of range exception.
	 */
	public OverproductionUnderdeliveryValueIsOutOfRangeException() {
		// Carries only the error code; which value was out of range is not recorded.
		super(ERR_CODE);
	}

	/**
	 * Instantiates a new overproduction underdelivery value is out of range exception.
	 *
	 * @param th the cause
	 */
	public OverproductionUnderdeliveryValueIsOutOfRangeException(Throwable th) {
		// Keeps the cause chained while reporting the same error code.
		super(ERR_CODE, th);
	}
}
