package com.sap.me.appconfig;

import com.sap.me.frame.BasicBOBean;

/**
 * CRUD on the groups of system rules (SYSTEM_RULE_GROUP). BaseDAO uses it to build a
 * SYSTEM_RULE_GROUP_BO handle given by its key fields (RULE_GROUP).
 */
public class SystemRuleGroupBOBean extends BasicBOBean implements SystemRuleGroupBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "SYSTEM_RULE_GROUP";
	}
}
