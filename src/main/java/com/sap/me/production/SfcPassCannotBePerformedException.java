/*
 * Business error 16612 for an SFC pass that cannot be done, optionally carrying the SFC reference.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * SFC pass cannot be performed.
 * 
 */
public class SfcPassCannotBePerformedException extends BusinessException {
	
	private String sfcRef = null;

	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	/**
	 * The argument is stored as sfcRef.
	 */
	public SfcPassCannotBePerformedException(String sfc) {
		super(16612);
		this.sfcRef = sfc;
	}
	
	/**
	 * Leaves sfcRef null until setSfcRef is called.
	 */
	public SfcPassCannotBePerformedException() {
		super(16612);
	}

	public String getSfcRef() {
		return sfcRef;
	}
}
