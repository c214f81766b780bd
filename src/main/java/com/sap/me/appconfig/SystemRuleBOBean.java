package com.sap.me.appconfig;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * System rule business object: CRUD on SYSTEM_RULE with its SYSTEM_RULE_SETTING (one row a site, "*"
 * the default), SYSTEM_RULE_VALID_SETTING, SYSTEM_RULE_OVERRIDE (one row a context object) and
 * SYSTEM_RULE_CONTEXT rows, and the lookups of a rule's value. The lookups that take a rule and a
 * site take the rule first, as every caller and SystemRuleCacheInterceptor pass them.
 */
public class SystemRuleBOBean extends BasicBOBean implements SystemRuleBOInterface {

	private static final long serialVersionUID = 1L;

	private static final String GLOBAL_SITE = "*";

	@Override
	public String getMainTableName() {
		return "SYSTEM_RULE";
	}

	/**
	 * Reads a rule with all its rows. A rule is the same for every site, so a SITE given with the
	 * key (as the site override of SystemRuleService does) selects nothing.
	 */
	@Override
	public Data dbRead(Data data) throws BasicBOBeanException {
		if (data != null && data.get("SITE") != null) {
			data = (Data) data.clone();
			data.put("SITE", null);
		}
		return super.dbRead(data);
	}

	/**
	 * The value of the rule, typed by its VALUE_OBJECT_TYPE: the override of a context of dtaGroupBOs
	 * (handles of any names) that has one, else the site's setting, else the "*" setting; null for an
	 * unknown rule or when none applies.
	 */
	public Object getSetting(String strSystemRule, String strSite, Data dtaGroupBOs) throws BasicBOBeanException {
		Data rule = dbRead(new Data("SYS_RULE", strSystemRule));
		if (rule == null) {
			return null;
		}
		return SystemRuleCacheInterceptor.extractRule(rule, strSite, dtaGroupBOs);
	}

	/**
	 * The typed value of the rule's override for one context, without falling back to a site or
	 * default setting; null when the context has none.
	 */
	public Object getOverrideSetting(String strSystemRule, String strSite, BOHandle overridingGBOHandle)
			throws BasicBOBeanException {
		Data rule = dbRead(new Data("SYS_RULE", strSystemRule));
		if (rule == null || overridingGBOHandle == null) {
			return null;
		}
		rule.put("SYSTEM_RULE_SETTING", null);
		return SystemRuleCacheInterceptor.extractRule(rule, strSite, new Data("OVERRIDING_GBO", overridingGBOHandle));
	}

	/**
	 * The rules that may be overridden for a context object type (CONTEXT_OBJECT_TYPE, for example
	 * "ItemBO"): SYS_RULE, DESCRIPTION, VALUE_OBJECT_TYPE, ... ordered by SEQUENCE; null when none.
	 */
	public Data getRulesForContext(String strContextObjectType) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT R.* FROM SYSTEM_RULE R JOIN SYSTEM_RULE_CONTEXT C ON C.SYSTEM_RULE_BO = R.HANDLE");
		query.append(" WHERE C.CONTEXT_OBJECT_TYPE = ").appendString(strContextObjectType);
		query.append(" ORDER BY R.SEQUENCE, R.SYS_RULE");
		return getWipDataSource().executeQuery(query);
	}

	/**
	 * The choices of a rule (SYSTEM_RULE_SETTING, SYSTEM_RULE_DISPLAY); null when it has none.
	 */
	public Data getValidSettings(String strSystemRule) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT SYSTEM_RULE_SETTING, SYSTEM_RULE_DISPLAY FROM SYSTEM_RULE_VALID_SETTING WHERE SYSTEM_RULE_BO = ")
				.appendHandle(new SystemRuleBOHandle(strSystemRule));
		query.append(" ORDER BY SYSTEM_RULE_SETTING");
		return getWipDataSource().executeQuery(query);
	}

	/**
	 * OVERRIDABLE (Boolean) of the setting that applies to the site: the site's own, else the "*"
	 * one; null when the rule has neither.
	 */
	public Data isSystemRuleOverridable(String strSite, BOHandle systemRuleHandle) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT SITE, SYSTEM_RULE_OVERRIDABLE FROM SYSTEM_RULE_SETTING WHERE SYSTEM_RULE_BO = ")
				.appendHandle(systemRuleHandle);
		query.append(" AND SITE IN (").appendString(strSite).append(", ").appendString(GLOBAL_SITE).append(")");
		Data settings = getWipDataSource().executeQuery(query);
		if (settings == null) {
			return null;
		}
		int row = settings.findRow("SITE", strSite);
		Boolean overridable = settings.getBoolean("SYSTEM_RULE_OVERRIDABLE", row == -1 ? 0 : row);
		return new Data("OVERRIDABLE", Boolean.valueOf(Boolean.TRUE.equals(overridable)));
	}

	/**
	 * Stores SYSTEM_RULE_SETTING of ruleData as the override of rule SYSTEM_RULE_BO for the context,
	 * replacing the one it has. Error 1204 for an unknown rule; with checkOverridable, 16043 when the
	 * rule may not be overridden for the site.
	 */
	public void saveSingleOverRide(String strSite, Data ruleData, BOHandle overridingGBOHandle, boolean checkOverridable)
			throws BasicBOBeanException {
		BOHandle ruleHandle = getRequiredHandle(ruleData, "SYSTEM_RULE_BO");
		String rule = ruleHandle.getComponent(1);
		if (!recordExists(getMainTableName(), ruleHandle.getValue())) {
			abort(1204, new Data("RULE", rule));
		}
		if (checkOverridable) {
			Data overridable = isSystemRuleOverridable(strSite, ruleHandle);
			if (overridable == null || !overridable.getBoolean("OVERRIDABLE", false)) {
				abort(16043, new Data("RULE", rule));
			}
		}
		deleteOverride(ruleHandle, overridingGBOHandle);
		DynamicQuery insert = DynamicQueryFactory.newInstance();
		insert.append("INSERT INTO SYSTEM_RULE_OVERRIDE (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_BO, SITE, OVERRIDING_GBO) VALUES (")
				.appendHandle(new SystemRuleOverrideBOHandle(ruleHandle, overridingGBOHandle)).append(", ")
				.appendString(ruleData.getString("SYSTEM_RULE_SETTING", null)).append(", ")
				.appendHandle(ruleHandle).append(", ")
				.appendString(strSite).append(", ")
				.appendHandle(overridingGBOHandle).append(")");
		getWipDataSource().executeUpdate(insert);
	}

	/**
	 * Removes the override of one rule for one context; nothing happens when it has none.
	 */
	public void clearSingleOverRideForContext(String strSite, SystemRuleBOHandle systemRuleHandle, BOHandle overridingGBOHandle)
			throws BasicBOBeanException {
		deleteOverride(systemRuleHandle, overridingGBOHandle);
	}

	/**
	 * The override rows of the rule for the context (SYSTEM_RULE_SETTING, SITE, OVERRIDING_GBO); null
	 * when it has none.
	 */
	public Data getRawOverrideValue(String strSystemRule, BOHandle overridingGBOHandle) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT SYSTEM_RULE_SETTING, SITE, OVERRIDING_GBO FROM SYSTEM_RULE_OVERRIDE WHERE SYSTEM_RULE_BO = ")
				.appendHandle(new SystemRuleBOHandle(strSystemRule));
		query.append(" AND OVERRIDING_GBO = ").appendHandle(overridingGBOHandle);
		return getWipDataSource().executeQuery(query);
	}

	/**
	 * Replaces all overrides of the context OVERRIDING_GBO with the rows of RULES_LIST
	 * (SYSTEM_RULE_BO, SYSTEM_RULE_SETTING) for site SITE; answers the rules the context had before
	 * (SYSTEM_RULE_BO rows) or null.
	 */
	public Data saveOverRides(Data dtaOverRides) throws BasicBOBeanException {
		BOHandle context = getRequiredHandle(dtaOverRides, "OVERRIDING_GBO");
		String site = dtaOverRides.getString("SITE", null);
		Data before = deleteContextOverRides(context);
		Data rules = (Data) dtaOverRides.get("RULES_LIST");
		for (int i = 0; rules != null && i < rules.size(); i++) {
			saveSingleOverRide(site, rules.extractRow(i), context, true);
		}
		return before;
	}

	/**
	 * Removes every override of the context; answers the rules it had (SYSTEM_RULE_BO rows) or null.
	 */
	public Data deleteContextOverRides(BOHandle boh) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT SYSTEM_RULE_BO FROM SYSTEM_RULE_OVERRIDE WHERE OVERRIDING_GBO = ").appendHandle(boh);
		Data rules = getWipDataSource().executeQuery(query);
		DynamicQuery delete = DynamicQueryFactory.newInstance();
		delete.append("DELETE FROM SYSTEM_RULE_OVERRIDE WHERE OVERRIDING_GBO = ").appendHandle(boh);
		getWipDataSource().executeUpdate(delete);
		return rules;
	}

	/**
	 * Removes the settings of the rule for single sites, keeping its "*" setting; true when any was
	 * removed.
	 */
	public boolean deleteSiteOverRides(BOHandle parsedHandle) throws BasicBOBeanException {
		DynamicQuery delete = DynamicQueryFactory.newInstance();
		delete.append("DELETE FROM SYSTEM_RULE_SETTING WHERE SYSTEM_RULE_BO = ")
				.appendHandle(parsedHandle);
		delete.append(" AND SITE <> ").appendString(GLOBAL_SITE);
		return getWipDataSource().executeUpdate(delete) > 0;
	}

	private void deleteOverride(BOHandle ruleHandle, BOHandle overridingGBOHandle) {
		DynamicQuery delete = DynamicQueryFactory.newInstance();
		delete.append("DELETE FROM SYSTEM_RULE_OVERRIDE WHERE HANDLE = ")
				.appendHandle(new SystemRuleOverrideBOHandle(ruleHandle, overridingGBOHandle));
		getWipDataSource().executeUpdate(delete);
	}
}
