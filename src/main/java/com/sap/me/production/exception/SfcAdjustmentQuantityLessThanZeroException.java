/*
 * Signals business error 13871 with the class name as second argument; the code is public and the
 * exception carries no other data.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class SfcAdjustmentQuantityLessThanZeroException extends BusinessException {


	public static final int errorCode = 13871;
	
	
	public SfcAdjustmentQuantityLessThanZeroException() {
		super(errorCode,SfcAdjustmentQuantityLessThanZeroException.class.getName());
	}
	
}
