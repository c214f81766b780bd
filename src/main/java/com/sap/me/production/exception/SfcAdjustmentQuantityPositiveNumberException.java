/*
 * Signals business error 13872 with the class name as second argument, and can carry an SFC
 * reference.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class SfcAdjustmentQuantityPositiveNumberException extends BusinessException {


	public static final int errorCode = 13872;
	
	private String sfcRef = null;
	
	public SfcAdjustmentQuantityPositiveNumberException() {
		super(errorCode,SfcAdjustmentQuantityPositiveNumberException.class.getName());
	}
	
	public SfcAdjustmentQuantityPositiveNumberException(String sfcRef) {
		// Delegates to the no-argument constructor, so the code and class name are set in one
		// place before the reference is stored.
		this();
		this.sfcRef = sfcRef;
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}
}
