/*
 * A BusinessException subtype; both constructors hand the superclass the fixed code 13106 and
 * differ only in whether a cause is attached.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class MinimumDeliveryQtyIsOutOfRangeException extends BusinessException {
	
	private static final int ERR_CODE=13106;
	
	/**
	 * default constructor
	 */
	public MinimumDeliveryQtyIsOutOfRangeException(){
		super(ERR_CODE);
	}
	
	/**
	 * constructor
	 * 
	 * @param cause
	 *            cause for this exception
	 */
	public MinimumDeliveryQtyIsOutOfRangeException( Throwable cause ) {
	    // Chains the given failure as the cause.
	    super( ERR_CODE, cause );
	}
}
