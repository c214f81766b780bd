package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * SPC rule business object: the trend rules of a site (SPC_RULE) with the message type each
 * raises.
 */
public class SpcRuleBO extends BasicBOBean implements SpcRuleBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "SPC_RULE";
	}

	/**
	 * The rules of the site (SPC_RULE, MESSAGE_TYPE_BO, RULE_SET_FILE as RULESET_FILE too, KEY_ID), an empty Data when
	 * the site has none.
	 */
	public Data getRules(String site) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT SPC_RULE, MESSAGE_TYPE_BO, RULESET_FILE AS RULE_SET_FILE, RULESET_FILE, KEY_ID FROM SPC_RULE WHERE SITE = ")
				.appendString(site).append(" ORDER BY KEY_ID");
		Data rules = getWipDataSource().executeQuery(query);
		return rules == null ? new Data() : rules;
	}

	public void setRules(Data inputData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SpcRuleBO.setRules");
	}
}
