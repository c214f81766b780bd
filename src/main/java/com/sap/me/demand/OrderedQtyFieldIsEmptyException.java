package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Signals that the ordered quantity field is empty.
 */
public class OrderedQtyFieldIsEmptyException extends BusinessException {

	/**
	 * Error code.
	 */
	private static final int ERR_CODE = OverproductionConstants.ORDERED_QTY_FIELD_IS_EMPTY;
	
	/**
	 * Instantiates a new ordered qty field is empty exception.
	 */
	public OrderedQtyFieldIsEmptyException() {
		// The error code comes from OverproductionConstants, keeping this exception and its
		// constant in step.
		super(ERR_CODE);
	}
	
	/**
	 * Instantiates a new ordered qty field is empty exception.
	 *
	 * @param th the cause
	 */
	public OrderedQtyFieldIsEmptyException(Throwable th) {
		// The cause is chained while the error code stays the same.
		super(ERR_CODE, th);
	}
	
}
