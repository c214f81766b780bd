/*
 * Business exception carrying error code 15023 and one user reference, readable through a getter
 * only.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class UserNotEnabledException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static int ERR_CODE = 15023;

	private String userRef;

	public UserNotEnabledException(String userRef) {
		super(ERR_CODE);
		this.userRef = userRef;
	}

	/**
	 * With no setter, userRef stays null for exceptions built here.
	 */
	public UserNotEnabledException() {
		super(ERR_CODE);
	}

	public String getUserRef() {
		return userRef;
	}

}
