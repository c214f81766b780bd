/*
 * Signals business error 13980 with the class name as second argument, and can carry an SFC
 * reference.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class SfcPartiallyStartedException extends BusinessException {
		
	private String sfcRef;

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	public SfcPartiallyStartedException() {
		super(ERR_CODE, SfcPartiallyStartedException.class.getName());
	}
	
	/**
	 * Sets the same code and class name as the no-argument form, and additionally stores the
	 * reference, which is otherwise null.
	 */
	public SfcPartiallyStartedException(String sfcRef) {
		super(ERR_CODE, SfcPartiallyStartedException.class.getName());
		this.sfcRef = sfcRef;
	}

	private static final long serialVersionUID = 1L;
	
	private static final int ERR_CODE = 13980;

}
