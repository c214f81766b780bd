/*
 * Makes sure SYSTEM_RULE_CONTEXT holds a row linking the MULTIPLE_DATA_COLLECTION system rule to
 * the value DCGroupBO. migrateTable makes a single call to insertSystemRuleContext, which builds
 * the context handle, queries for it, and inserts only when the result is null or has no rows.
 */
package com.sap.me.dbmigration.migrate151to1511;

import com.sap.me.appconfig.SystemRuleBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public class DBMigrateSystemRuleContext extends DBMigrationBase {

    protected static String _currentRevision_ = "$Revision$"; //$NON-NLS-1$

    public DBMigrateSystemRuleContext(DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    @Override
    public String[] getTables() {
        return new String[]{"SYSTEM_RULE_CONTEXT"};
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
        insertSystemRuleContext("MULTIPLE_DATA_COLLECTION", "DCGroupBO");
    }


    private void insertSystemRuleContext(String systemRule, String value) throws BasicBOBeanException {

        StringBuffer selectSql = new StringBuffer();

        // For this call the handle is
        // SystemRuleContextBO:SystemRuleBO:MULTIPLE_DATA_COLLECTION,DCGroupBO.
        String systemRuleContextHandle = "SystemRuleContextBO:SystemRuleBO:" + systemRule + "," + value;

        selectSql.append("select HANDLE from SYSTEM_RULE_CONTEXT where HANDLE = '").append(systemRuleContextHandle).append("'");

        Data handles = executeQuery(selectSql.toString());

        if (handles == null || handles.size() == 0) {

            SystemRuleBOHandle systemRuleHandle = new SystemRuleBOHandle(systemRule);
            StringBuffer sb = new StringBuffer();
            // The VALUES list has no column names, so its three values must follow the table's
            // column order: context handle, system rule handle, then value.
            sb.append("INSERT INTO SYSTEM_RULE_CONTEXT VALUES (");
            sb.append(wrap(systemRuleContextHandle)).append(",");
            sb.append(wrap(systemRuleHandle)).append(",");
            sb.append(wrap(value)).append(")");

            executeUpdate(sb.toString());

        }
    }
}
