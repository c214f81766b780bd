/*
 * Business error raised with the fixed code 19886, which its only constructor passes to the base
 * class; no other data is held.
 */
package com.sap.me.appconfig;

import com.sap.me.frame.domain.BusinessException;

public class MoreThanOneSystemRuleSettingFoundException extends BusinessException {
	private static final long serialVersionUID = 1L;
	private static final int ERR_CODE = 19886;
	
	/**
	 * Creates an instance of the <code>MoreThanOneSystemRuleSettingFoundException</code>.
	 */
	public MoreThanOneSystemRuleSettingFoundException() {
		super(MoreThanOneSystemRuleSettingFoundException.ERR_CODE);
	}
}
