/*
 * Signals business error 13873 with the class name as second argument, and can carry an SFC
 * reference.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class SfcMaterialQuantityOnlyOneException extends BusinessException{
	
	
	public static final int errorCode = 13873;
	
	private String sfcRef = null;
	
	public SfcMaterialQuantityOnlyOneException() {
		super(errorCode,SfcMaterialQuantityOnlyOneException.class.getName());
	}
	
	public SfcMaterialQuantityOnlyOneException(String sfcRef) {
		// Reuses the no-argument constructor for the code and class name, then stores the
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
