/*
 * Signals business error 15711 and can carry an SFC reference together with an SFC step reference.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class InvalidSfcStepForSfcException extends BusinessException {
	
	public InvalidSfcStepForSfcException() {
		super(ERR_CODE);
	}

	/**
	 * Stores both references as given; the no-argument constructor leaves them null, so code
	 * reading the getters must allow for null.
	 */
	public InvalidSfcStepForSfcException(String sfcRef, String sfcStepRef) {
		super(ERR_CODE);
		this.sfcRef = sfcRef;
		this.sfcStepRef = sfcStepRef;
	}

	private static final long serialVersionUID = 1L;
    
    private static final int ERR_CODE = 15711;
    
    private String sfcRef;
    
    private String sfcStepRef;


	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	public String getSfcStepRef() {
		return sfcStepRef;
	}

	public void setSfcStepRef(String sfcStepRef) {
		this.sfcStepRef = sfcStepRef;
	}

}
