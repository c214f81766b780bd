package com.sap.me.appconfig;

import com.sap.me.frame.domain.BusinessException;

public class SystemRuleOverrideNotAllowedException extends BusinessException {
	private static final long serialVersionUID = 1L;
	private static final int ERR_CODE = 16043;
	
	private String rule;
	
	/**
	 * Leaves rule null; used when the legacy error data (key RULE) is mapped onto the exception.
	 */
	public SystemRuleOverrideNotAllowedException() {
		super(SystemRuleOverrideNotAllowedException.ERR_CODE);
	}
	
	/**
	 * Creates an instance of the <code>SystemRuleOverrideNotAllowedException</code> for the named
	 * rule, which may not be overridden.
	 */
	public SystemRuleOverrideNotAllowedException(String rule) {
		super(SystemRuleOverrideNotAllowedException.ERR_CODE);
		this.rule = rule;
	}

	public String getRule() {
		return this.rule;
	}
	
	public void setRule(String rule) {
		this.rule = rule;
	}
}
