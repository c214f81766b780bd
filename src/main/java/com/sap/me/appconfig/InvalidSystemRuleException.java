package com.sap.me.appconfig;

import com.sap.me.frame.domain.BusinessException;

public class InvalidSystemRuleException extends BusinessException {
	private static final long serialVersionUID = 1L;
	private static final int ERR_CODE = 1204;
	
	private String rule;
	
	/**
	 * Leaves rule null; used when the legacy error data (key RULE) is mapped onto the exception.
	 */
	public InvalidSystemRuleException() {
		super(InvalidSystemRuleException.ERR_CODE);
	}
	
	/**
	 * Creates an instance of the <code>InvalidSystemRuleException</code> for the named rule, which
	 * does not exist or has no setting.
	 */
	public InvalidSystemRuleException(String rule) {
		super(InvalidSystemRuleException.ERR_CODE);
		this.rule = rule;
	}

	public String getRule() {
		return this.rule;
	}
	
	public void setRule(String rule) {
		this.rule = rule;
	}
}
