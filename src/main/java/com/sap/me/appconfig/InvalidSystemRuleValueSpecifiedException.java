package com.sap.me.appconfig;

import com.sap.me.frame.domain.BusinessException;

public class InvalidSystemRuleValueSpecifiedException extends BusinessException {
	private static final long serialVersionUID = 1L;
	private static final int ERR_CODE = 12901;
	
	private String ruleDescription;
	private String valueObjectType;
	/**
	 * Leaves ruleDescription and valueObjectType null, so callers reading them must allow for
	 * that.
	 */
	public InvalidSystemRuleValueSpecifiedException() {
		super(InvalidSystemRuleValueSpecifiedException.ERR_CODE);
	}
	
	
	/**
	 * Both constructors pass the same error code; only the stored details differ.
	 */
	public InvalidSystemRuleValueSpecifiedException(String ruleDescription, String valueObjectType) {
		super(InvalidSystemRuleValueSpecifiedException.ERR_CODE);
		this.ruleDescription=ruleDescription;
		this.valueObjectType=valueObjectType;
	}


	public String getRuleDescription() {
		return this.ruleDescription;
	}
	
	public void setRuleDescription(String ruleDescription) {
		this.ruleDescription=ruleDescription;
	}
	
	public String getValueObjectType() {
		return this.valueObjectType;
	}
	
	public void setValueObjectType(String valueObjectType) {
		this.valueObjectType=valueObjectType;
	}

	/**
	 * The value that the text of 12901 names ("Value of system rule ... is not valid"): the rule whose
	 * setting does not fit its value type.
	 */
	public String getValue() {
		return "of system rule " + this.ruleDescription;
	}
}
