/*
 * Signals business error 15972 and carries no other data.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class RouterNotMatchedException extends BusinessException{
	
	public RouterNotMatchedException(){
		super(ERROR_CODE);
	}
	
	private static final int ERROR_CODE = 15972;

}
