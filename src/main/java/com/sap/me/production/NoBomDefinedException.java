/*
 * Business exception that carries a fixed error code and the SFC reference it concerns.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class NoBomDefinedException extends BusinessException {

	private static final long serialVersionUID = -4698945605586109394L;
	private static final int ERR_CODE = 13144;
	private String sfcRef;

	public NoBomDefinedException(String sfcRef) {
		super(ERR_CODE);
		// The SFC reference is passed as the only detail argument.
		setDetails(new Object[] { sfcRef });
		this.sfcRef = sfcRef;
	}

	public String getSfcRef() {
		return sfcRef;
	}

}
