/*
 * Business error raised with the fixed code 19887, which its only constructor passes to the base
 * class; it carries no other data.
 */
package com.sap.me.appconfig;

import com.sap.me.frame.domain.BusinessException;

public class InvalidSystemRuleTypeException extends BusinessException {
	private static final long serialVersionUID = 1L;
	private static final int ERR_CODE = 19887;
	
	/**
	 * Creates an instance of the <code>InvalidSystemRuleTypeException</code>.
	 */
	public InvalidSystemRuleTypeException() {
		super(InvalidSystemRuleTypeException.ERR_CODE);
	}
}
