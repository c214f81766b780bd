/*
 * Business exception for code 19100 with no data fields; its constructor passes the code and this
 * class's name to the superclass, and ERR_CODE is public.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Class type for ME error message ComponentIsOnHold.
 */
public class ComponentIsOnHoldException extends BusinessException {
	private static final long serialVersionUID = 1L;
	public static final int ERR_CODE = 19100;
	
	public ComponentIsOnHoldException() {	
		super(ERR_CODE, ComponentIsOnHoldException.class.getName());
	}	
}
