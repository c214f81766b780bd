/*
 * Business exception that passes the fixed code 14072 and its own class name to the superclass.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class MissingECOException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int errorCode = 14072;
	public MissingECOException() {
		super(errorCode, MissingECOException.class.getName());
	}

}
