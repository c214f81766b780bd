/*
 * Business exception that gives its superclass the fixed code 14073 together with its own class
 * name.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class MissingCommentsException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int errorCode = 14073;
	
	public MissingCommentsException() {
		super(errorCode, MissingCommentsException.class.getName());
	}

}
