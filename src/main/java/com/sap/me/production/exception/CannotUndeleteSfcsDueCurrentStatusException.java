/*
 * Business exception for error code 15061 that carries a count of SFCs as a string; the
 * no-argument constructor leaves the count null until setSfcCount fills it.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Class type for ME error message CannotUndeleteSfcsDueCurrentStatus.
 */
public class CannotUndeleteSfcsDueCurrentStatusException extends BusinessException {
	private static final long serialVersionUID = 1L;
	private static final int ERR_CODE = 15061;
	
	private String sfcCount;
	
	public CannotUndeleteSfcsDueCurrentStatusException() {
		// Passes only the code to the superclass, without a class name.
		super(ERR_CODE);
	}
	
	public CannotUndeleteSfcsDueCurrentStatusException(String sfcCount) {
		super(ERR_CODE);
		this.sfcCount = sfcCount;
	}

	public String getSfcCount() {
		return sfcCount;
	}

	public void setSfcCount(String sfcCount) {
		this.sfcCount = sfcCount;
	}
}
