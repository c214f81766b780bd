/*
 * Business exception built with fixed error code 15910, passing its own fully qualified class name
 * as the second superclass argument.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class MissingChangeProductionContextException extends BusinessException {
	
	private static final long serialVersionUID = 1L;
	
	private static final int errorCode = 15910;

	public MissingChangeProductionContextException() {
		super(errorCode, MissingChangeProductionContextException.class.getName());
	}
}
