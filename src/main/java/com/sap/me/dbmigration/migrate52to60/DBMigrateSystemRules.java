/*
 * Changes the SYSTEM_RULE tables for the move to 6.0 in a fixed order. It adds a
 * DUPLICATE_OPERATIONS rule with a global setting if absent, deletes nine retired rules with their
 * dependent rows, and removes the PCA dashboard rule group. It then resets two document directory
 * settings. The table index and database arguments are ignored, and queries use unprefixed table
 * names, so each call does the same work against the same tables.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.appconfig.SystemRuleBOHandle;
import com.sap.me.appconfig.SystemRuleSettingBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

public class DBMigrateSystemRules extends DBMigrationBase {
	
	
	/**
     * Current revision number of this class.
     */
    protected static String _currentRevision_ = "$Revision$";
    
	public DBMigrateSystemRules(DBMigrate control) {
		super(control);
	}

	public String[] getTables() {
		return new String[]{"SYSTEM_RULE"};
	}
	
	/**
	 * Each step is written to tolerate repeat runs: inserts check for existing rows first, and
	 * deletes or updates that match nothing change nothing.
	 */
	void migrateTable(String table, int tableIdx, int database) throws BasicBOBeanException {
		addCheckDuplicateOperation();
        removeSystemRule("PASSWORD_EXPIRATION_PERIOD");
        removeSystemRule("SSO_ENABLED");
        removeSystemRule("LDAP_ENABLED");
        removeSystemRule("FAILED_LOGON_LIMIT");
        removeSystemRule("MIN_PASSWORD_SIZE");
        removeSystemRule("MIN_PASSWORD_DIGITS");
        removeSystemRule("MESSAGES_VALIDITY_PERIOD");
		removeSystemRule("D2B_SERVER");
		removeSystemRule("ALLOW_REMOTE_XCHANGE");
		removeD2BServerAndAddVtrLocation();
		updateSystemRule("DOC_DIR", "ads/temp");
		updateSystemRule("DOC_TEMPLATE_DIR", "ads/templates");
	}
	
	/**
	 * Creates the DUPLICATE_OPERATIONS rule and its default setting independently. A rule that
	 * already exists still gets a setting if it has none, and no row is inserted twice.
	 */
	private void addCheckDuplicateOperation() throws BasicBOBeanException {
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		String ruleName = "DUPLICATE_OPERATIONS";
		SystemRuleBOHandle sysRuleHandle = new SystemRuleBOHandle(ruleName);
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface now = dateInvService.createDateTime();

		sb.append("SELECT HANDLE FROM SYSTEM_RULE WHERE HANDLE=").appendHandle(
				sysRuleHandle);
		Data sysData = executeQuery(sb.toString());
		// A null result is treated the same as an empty one, meaning the rule is absent.
		if (sysData == null || sysData.size() == 0) {
			sb = DynamicQueryFactory.newInstance();
			sb.append("insert into ").append("SYSTEM_RULE");
			sb
					.append(" (HANDLE,SYSTEM_RULE_GROUP_BO,VALUE_OBJECT_TYPE,LONG_DESCRIPTION,DESCRIPTION,SYS_RULE,RULE_TYPE,CREATED_DATE_TIME,MODIFIED_DATE_TIME)");

			sb.append(" values (").appendHandle(sysRuleHandle);
			sb.append(",").appendString("SystemRuleGroupBO:PRODUCTION_OPERS");
			sb.append(",").appendString("B");
			sb
					.append(",").appendString(
							"Allow Duplicate Operations on Routing");
			sb.append(",").appendString("I18N[DUPLICATE_OPERATIONS.DESC]");
			sb.append(",").appendString(ruleName);
			sb.append(",").appendString("S");
			sb.append(",").appendDateTime(now);
			sb.append(",").appendDateTime(now);
			sb.append(")");

			executeUpdate(sb.toString());
		}
		
		sb = DynamicQueryFactory.newInstance();
		sb.append("SELECT HANDLE FROM SYSTEM_RULE_SETTING WHERE SYSTEM_RULE_BO=")
				.appendHandle(sysRuleHandle);
		sysData = executeQuery(sb.toString());
		if (sysData == null || sysData.size() == 0) {
			// "*" is used as the site, making this the setting for all sites: value TRUE and
			// overridable.
			String curSite = "*";
			sb = DynamicQueryFactory.newInstance();
			sb.append("insert into SYSTEM_RULE_SETTING\t");
			sb
					.append("(HANDLE, SITE, SYSTEM_RULE_BO, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE)");
			sb.append(" values (").appendHandle(
					new SystemRuleSettingBOHandle(curSite, sysRuleHandle));
			sb.append(",").appendString(curSite);
			sb.append(",").appendHandle(sysRuleHandle);
			sb.append(",").appendString("TRUE");
			sb.append(",").appendString("true");
			sb.append(")");

			executeUpdate(sb.toString());
		}
	}

	/**
	 * Deletes only the PCA_DASHBOARD_RULES group row, matched by its handle string.
	 */
	private void removeD2BServerAndAddVtrLocation() throws BasicBOBeanException {
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		sb.append("delete from SYSTEM_RULE_GROUP where HANDLE=").appendString("SystemRuleGroupBO:PCA_DASHBOARD_RULES");
		executeUpdate(sb.toString());
	}
	
	/**
	 * Deletes setting, valid setting, override and context rows before the rule itself. This way
	 * no dependent row is left pointing at a rule that no longer exists.
	 */
	private void removeSystemRule(String systemRule) throws BasicBOBeanException {
		SystemRuleBOHandle h = new SystemRuleBOHandle(systemRule);
		StringBuffer sb = new StringBuffer();
		sb.append("delete from SYSTEM_RULE_SETTING where SYSTEM_RULE_BO=").append(wrap(h));
		executeUpdate(sb.toString());
		
		sb = new StringBuffer();
		sb.append("delete from SYSTEM_RULE_VALID_SETTING where SYSTEM_RULE_BO=").append(wrap(h));
		executeUpdate(sb.toString());

		sb = new StringBuffer();
		sb.append("delete from SYSTEM_RULE_OVERRIDE where SYSTEM_RULE_BO=").append(wrap(h));
		executeUpdate(sb.toString());
		
		sb = new StringBuffer();
		sb.append("delete from SYSTEM_RULE_CONTEXT where SYSTEM_RULE_BO=").append(wrap(h));
		executeUpdate(sb.toString());

		sb = new StringBuffer();
		sb.append("delete from SYSTEM_RULE where HANDLE=").append(wrap(h));
		executeUpdate(sb.toString());
	}

	/**
	 * Updates every site's setting row for the rule. A rule with no setting rows is left
	 * unchanged, because nothing is inserted.
	 */
	private void updateSystemRule(String systemRule, String value) throws BasicBOBeanException {
		SystemRuleBOHandle h = new SystemRuleBOHandle(systemRule);
		StringBuffer sb = new StringBuffer();
		sb.append("update SYSTEM_RULE_SETTING set SYSTEM_RULE_SETTING = ")
		.append(wrap(value)).append(" where SYSTEM_RULE_BO=").append(wrap(h));
		executeUpdate(sb.toString());
	}	
	
}
