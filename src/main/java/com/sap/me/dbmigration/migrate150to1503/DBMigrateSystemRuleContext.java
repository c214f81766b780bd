/*
 * Changes system rule contexts in two steps: it sets the context object type of ME_AUTHORS_ROUTING
 * to RouterBO, then adds a DCGroupBO context for MULTIPLE_DATA_COLLECTION. Both steps run for
 * every table number and database type, the update first and then the guarded insert.
 */
package com.sap.me.dbmigration.migrate150to1503;

import com.sap.me.appconfig.SystemRuleBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public class DBMigrateSystemRuleContext extends DBMigrationBase {
    protected static String _currentRevision_ = "$Revision$";
    public DBMigrateSystemRuleContext(DBMigrate dbm) {
        super(dbm);
    }
    
    @Override
    public String[] getTables() {
        return new String [] {
                "SYSTEM_RULE_CONTEXT"};
    }
 
    @Override
    void migrateTable(String tableName, int tableNumber, int databaseType) throws BasicBOBeanException {
        updateSystemRuleContext("ME_AUTHORS_ROUTING", "RouterBO");
        insertSystemRuleContext("MULTIPLE_DATA_COLLECTION", "DCGroupBO");
    }

    /**
     * Every SYSTEM_RULE_CONTEXT row whose SYSTEM_RULE_BO equals the rule's handle gets the new
     * object type. No existence check is made, since a rerun writes the same value.
     */
    private void updateSystemRuleContext(String systemRule, String value) throws BasicBOBeanException{
        SystemRuleBOHandle h = new SystemRuleBOHandle(systemRule);
        StringBuffer sb = new StringBuffer();
        sb.append("update ").append("SYSTEM_RULE_CONTEXT").
           append(" set ").append("CONTEXT_OBJECT_TYPE = ").append(wrap(value)).
           append(" where SYSTEM_RULE_BO=").append(wrap(h));
        this.executeUpdate(sb.toString());
    }

    private void insertSystemRuleContext(String systemRule, String value) throws BasicBOBeanException{
        StringBuffer selectSql = new StringBuffer();
        // The handle joins rule and type, as in
        // SystemRuleContextBO:SystemRuleBO:MULTIPLE_DATA_COLLECTION,DCGroupBO, and whether it is
        // present decides if anything is inserted.
        String systemRuleContextHandle = "SystemRuleContextBO:SystemRuleBO:" + systemRule + "," + value;
        selectSql.append("select HANDLE").
                  append(" from SYSTEM_RULE_CONTEXT").
                  append(" where HANDLE = '").append(systemRuleContextHandle).append("'");
        Data handles = executeQuery(selectSql.toString());
        // A null result and an empty result both count as absent.
        if(handles == null || handles.size() == 0) {
            SystemRuleBOHandle systemRuleHandle = new SystemRuleBOHandle(systemRule);
            StringBuffer sb = new StringBuffer();
            // With no column list, the three values fill the table's columns in their declared
            // order. The table must therefore have exactly three columns, taking handle, rule
            // handle and object type in that order.
            sb.append("INSERT INTO SYSTEM_RULE_CONTEXT VALUES (");
            sb.append(wrap(systemRuleContextHandle)).append(",");
            sb.append(wrap(systemRuleHandle)).append(",");
            sb.append(wrap(value)).append(")");
            this.executeUpdate(sb.toString());
        }
    }
}
