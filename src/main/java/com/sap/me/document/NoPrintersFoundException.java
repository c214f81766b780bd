/*
 * Carries only the fixed error code 15807 to BusinessException, with no detail fields.
 */
package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

public class NoPrintersFoundException extends BusinessException {
	private static final long serialVersionUID = 1L;
	
	private static final int errorCode = 15807;
	
	public NoPrintersFoundException() {
		super(errorCode);
	}
}
