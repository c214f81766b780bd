/*
 * A BusinessException subtype; both constructors hand the superclass the same fixed code 13107, so
 * callers cannot vary it.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class MaximumDeliveryQtyIsOutOfRangeException extends BusinessException {
	
	private static final int ERR_CODE=13107;
	
	/**
	 * default constructor
	 */
	public MaximumDeliveryQtyIsOutOfRangeException() {
		super( ERR_CODE );
	}

	/**
	 * constructor
	 * 
	 * @param cause
	 *            cause for this exception
	 */
	public MaximumDeliveryQtyIsOutOfRangeException( Throwable cause ) {
	    // Same code, with the given failure attached as the cause.
	    super( ERR_CODE, cause );
	}
}
