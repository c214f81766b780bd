/*
 * Business exception with public code 13936, passed with this class's fully qualified name to
 * BusinessException, that can carry the SFC reference concerned.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class SFCScrappedException extends BusinessException {

	private static final long serialVersionUID = 4670126452706417919L;

	public static final int errorCode = 13936;
	
	private String sfcRef = null;
	
	public SFCScrappedException() {
		super(errorCode, SFCScrappedException.class.getName());
	}
	
	public SFCScrappedException(String sfcRef) {
		// Sets code and class name through the no-argument constructor before storing the
		// reference.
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
