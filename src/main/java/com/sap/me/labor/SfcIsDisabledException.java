/*
 * Business error 13003 carrying an optional SFC reference, which stays null unless setSfcRef is
 * called after construction.
 */
package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

public class SfcIsDisabledException extends BusinessException {

	private static final long serialVersionUID = 1L;
	public static final int errorCode = 13003;
	private String sfcRef;

	public SfcIsDisabledException(){
		super(errorCode);
	}

	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	public String getSfcRef() {
		return sfcRef;
	}
}
