/*
 * Adds the DCGroupBO context value for the MULTIPLE_DATA_COLLECTION system rule to
 * SYSTEM_RULE_CONTEXT unless a row with its handle already exists, so a rerun inserts nothing.
 */
package com.sap.me.dbmigration.migrate1511to1512;

import com.sap.me.appconfig.SystemRuleBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Configure MULTIPLE_DATA_COLLECTION System Rule values.
 */
public class DBMigrateSystemRuleContext extends DBMigrationBase
{

	protected static String _currentRevision_ = "$Revision$";

	public DBMigrateSystemRuleContext(DBMigrate dbMigrate) {
		super(dbMigrate);
	}

	@Override
	public String[] getTables() {
		return new String[] { "SYSTEM_RULE_CONTEXT" };
	}
	
	@Override
	void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
		// The table argument is ignored, so calls for AR_ or AL_ copies also work on
		// SYSTEM_RULE_CONTEXT; the select sets the SQL flag either way.
		insertSystemRuleContext("MULTIPLE_DATA_COLLECTION", "DCGroupBO");
	}

	
	private void insertSystemRuleContext(String systemRule, String value) throws BasicBOBeanException{
		StringBuffer selectSql = new StringBuffer();
		// Example handle: SystemRuleContextBO:SystemRuleBO:MULTIPLE_DATA_COLLECTION,DCGroupBO.
		String systemRuleContextHandle = "SystemRuleContextBO:SystemRuleBO:"+systemRule+","+value;
		selectSql.append("select HANDLE from SYSTEM_RULE_CONTEXT where HANDLE = '")
		.append(systemRuleContextHandle).append("'");
		Data handles = executeQuery(selectSql.toString());
		if (handles == null || handles.size() == 0)
		{
			SystemRuleBOHandle systemRuleHandle = new SystemRuleBOHandle(
					systemRule);
			StringBuffer sb = new StringBuffer();
			// No column list is given, so the three values must follow the table's column order:
			// context handle, system rule handle, value.
			sb.append("INSERT INTO SYSTEM_RULE_CONTEXT VALUES (");
			sb.append(wrap(systemRuleContextHandle)).append(",");
			sb.append(wrap(systemRuleHandle)).append(",");
			sb.append(wrap(value));
			sb.append(")");
			executeUpdate(sb.toString());
		}
		
	}
}
