package com.sap.me.appconfig;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * System rule service object: a rule's value for a site, through SystemRuleBO (which takes the rule
 * first).
 */
public class SystemRuleSOBean implements SystemRuleSOInterface {

	private SystemRuleBOInterface systemRuleBO;

	public void setSystemRuleBO(SystemRuleBOInterface systemRuleBO) {
		this.systemRuleBO = systemRuleBO;
	}

	public Object getSetting(String strSite, String strSystemRule, Data dtaGroupBOs) throws BasicBOBeanException {
		return systemRuleBO.getSetting(strSystemRule, strSite, dtaGroupBOs);
	}

	public Object getSetting(String strSite, String strSystemRule) throws BasicBOBeanException {
		return systemRuleBO.getSetting(strSystemRule, strSite, null);
	}
}
