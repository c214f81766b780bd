/*
 * Business exception with error code 13974 that carries one SFC reference, given at construction
 * and replaceable later.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class NonUniqueSfcException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int ERR_CODE = 13974;

	private String sfcRef;
	
	public NonUniqueSfcException(String sfc){
		super(ERR_CODE);
		sfcRef = sfc;
	}

	public String getSfcRef(){
		return sfcRef;
	}

	public void setSfcRef(String sfc){
		sfcRef = sfc;
	}

	/**
	 * getSfc and setSfc read and write the same field as getSfcRef and setSfcRef, so a change
	 * through either pair shows in both.
	 */
	public String getSfc(){
		return sfcRef;
	}

	public void setSfc(String sfc){
		sfcRef = sfc;
	}

}
