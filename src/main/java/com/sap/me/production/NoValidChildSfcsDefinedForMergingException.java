/*
 * Business exception with a fixed error code and an optional SFC reference, which stays null under
 * the no-argument constructor and can be set later.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class NoValidChildSfcsDefinedForMergingException extends BusinessException {
	
	private static final long serialVersionUID = 1L;

	private static final int ERR_CODE = 13898;
	
	private String sfcRef=null;

	public NoValidChildSfcsDefinedForMergingException() {
		super(ERR_CODE);
	}
	public NoValidChildSfcsDefinedForMergingException(String sfcRef) {
		super(ERR_CODE);
		// Only the field is stored; no details are passed to the superclass.
		this.sfcRef = sfcRef;
	}

	public String getSfcRef() {
		return sfcRef;
	}
	
	public void setSfcRef(String sfcRef){
		this.sfcRef = sfcRef;
	}
}
