/*
 * Business error 13900 with an SFC reference that stays null until setSfcRef is called; no
 * constructor takes it.
 */
package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

public class SfcIsNotInWorkException extends BusinessException {

	private static final long serialVersionUID = 1L;
	public static final int errorCode = 13900;
	private String sfcRef;
	
	public SfcIsNotInWorkException(){
		super(errorCode);
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}
}
