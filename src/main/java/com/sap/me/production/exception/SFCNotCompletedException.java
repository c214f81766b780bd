/*
 * Signals business error 19883, passing the class name to BusinessException, and can carry an SFC
 * step reference.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class SFCNotCompletedException extends BusinessException {

	private static final long serialVersionUID = 6416557474984535061L;		
	private String sfcStepRef;
	private static final int errorCode = 19883;

	public SFCNotCompletedException() {
		super(errorCode,SFCNotCompletedException.class.getName());
	}
	
	/**
	 * Same code and class name as the no-argument form, plus the step reference, which otherwise
	 * stays null.
	 */
	public SFCNotCompletedException(String sfcStepRef) {
		super(errorCode, SFCNotCompletedException.class.getName());
		this.sfcStepRef = sfcStepRef;
	}
	
	public String getSfcStepRef() {
		return sfcStepRef;
	}

	public void setSfcStepRef(String sfcStepRef) {
		this.sfcStepRef = sfcStepRef;
	}

}
