/*
 * Business exception for error code 15060 that carries a count of SFCs as a string; the
 * no-argument constructor leaves the count null until setSfcCount fills it.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Class type for ME error message CannotUnscrapSfcsDueCurrentStatus.
 */
public class CannotUnscrapSfcsDueCurrentStatusException extends BusinessException {
	private static final long serialVersionUID = 1L;
	private static final int ERR_CODE = 15060;
	
	private String sfcCount;
	
	public CannotUnscrapSfcsDueCurrentStatusException() {
		// Passes only the code to the superclass, without a class name.
		super(ERR_CODE);
	}
	
	public CannotUnscrapSfcsDueCurrentStatusException(String sfcCount) {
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
