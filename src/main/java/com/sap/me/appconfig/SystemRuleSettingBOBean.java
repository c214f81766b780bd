package com.sap.me.appconfig;

import com.sap.me.frame.BasicBOBean;

/**
 * CRUD on the site settings of system rules (SYSTEM_RULE_SETTING).
 */
public class SystemRuleSettingBOBean extends BasicBOBean implements SystemRuleSettingBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "SYSTEM_RULE_SETTING";
	}
}
