/*
 * Adds the 5-day and 10-day valid settings for the ALLOWED_DOWN_LIMIT_PAST rule to the
 * SYSTEM_RULE_VALID_SETTING table that migrate() hands in, but only when the rule itself is found
 * in SYSTEM_RULE. Each setting is looked up by handle first and inserted only when absent, so
 * running the migration again adds nothing twice.
 */
package com.sap.me.dbmigration.migrate152to1521;

import com.sap.me.appconfig.SystemRuleBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Creates the system rule ALLOWED_DOWN_LIMIT_PAST entries.
 */
public class DBMigrateSystemRules extends DBMigrationBase {

    private static final String SYSTEM_RULE = "ALLOWED_DOWN_LIMIT_PAST";
    /**
     * Prefix of a setting handle; the full handle is this prefix, the rule name and ",<days>",
     * e.g. "SystemRuleValidSettingBO:SystemRuleBO:ALLOWED_DOWN_LIMIT_PAST,5".
     */
    private static final String SYSTEM_RULE_SETTING = "SystemRuleValidSettingBO:SystemRuleBO:";
    private static final String SYSTEM_RULE_TABLE = "SYSTEM_RULE";

    public DBMigrateSystemRules(DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    @Override
    public String[] getTables() {
        return new String[]{ "SYSTEM_RULE_VALID_SETTING" };
    }

    @Override
    void migrateTable(String tablename, int idx, int databaseType) throws BasicBOBeanException {
        if (!this.tableExists(tablename)) {
            log("DBMigrateSystemRules: table \"" + tablename + "\" does not exist in database type " + databaseType
                    + " - skipping migration");
            return;
        }
        migrateMigrateSystemRulesTables(tablename);
    }

    /**
     * Adds the 5 and 10 day settings of the ALLOWED_DOWN_LIMIT_PAST system rule to the given table,
     * if the rule exists in SYSTEM_RULE.
     *
     * @param tablename The table name to be migrated
     *
     * @throws BasicBOBeanException
     */
    private void migrateMigrateSystemRulesTables(String tablename)
            throws BasicBOBeanException {
        // Does the rule exist?
        SystemRuleBOHandle ruleHandle = new SystemRuleBOHandle(SYSTEM_RULE);
        // The string form of the rule handle is used both for this lookup and as SYSTEM_RULE_BO of
        // the new setting rows.
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT HANDLE FROM " + SYSTEM_RULE_TABLE + " WHERE HANDLE=");
        query.appendString(ruleHandle.toString());
        // The lookup goes through executeQuery, which sets the sqlPerformed flag, so migrate()'s
        // check passes even when the rule is missing and nothing is inserted.
        Data results = executeQuery(query.toString());
        // An empty result means SYSTEM_RULE has no row with this handle; in that case neither
        // setting is created.
        if (Utils.isEmpty(results)) {
            log("DBMigrateSystemRules: Rule " + SYSTEM_RULE + " does not exist - skipping migration");
            return;
        }

        // If the option 5 does not exist in the database, create it.
        query = DynamicQueryFactory.newInstance();
        query.append("SELECT HANDLE FROM " + tablename + " WHERE HANDLE=");
        query.appendString(SYSTEM_RULE_SETTING + SYSTEM_RULE + ",5");
        results = executeQuery(query.toString());
        // Inserts only when no row with this handle exists; the new row links to the rule through
        // SYSTEM_RULE_BO and carries the DAYS5 label key as its display text.
        if (Utils.isEmpty(results)) {
            query = DynamicQueryFactory.insertInstance(tablename);
            query.insertColumn("HANDLE", SYSTEM_RULE_SETTING + SYSTEM_RULE + ",5");
            query.insertColumn("SYSTEM_RULE_BO", ruleHandle.toString());
            query.insertColumn("SYSTEM_RULE_SETTING", "5");
            query.insertColumn("SYSTEM_RULE_DISPLAY", "I18N[systemRules.DAYS5.LABEL]");
            executeUpdate(query);
        }

        // If the option 10 does not exist in the database, create it.
        query = DynamicQueryFactory.newInstance();
        query.append("SELECT HANDLE FROM " + tablename + " WHERE HANDLE=");
        query.appendString(SYSTEM_RULE_SETTING + SYSTEM_RULE + ",10");
        results = executeQuery(query.toString());
        // Same check-then-insert as for 5 days, with the handle suffix, setting value and label
        // key for 10 days.
        if (Utils.isEmpty(results)) {
            query = DynamicQueryFactory.insertInstance(tablename);
            query.insertColumn("HANDLE", SYSTEM_RULE_SETTING + SYSTEM_RULE + ",10");
            query.insertColumn("SYSTEM_RULE_BO", ruleHandle.toString());
            query.insertColumn("SYSTEM_RULE_SETTING", "10");
            query.insertColumn("SYSTEM_RULE_DISPLAY", "I18N[systemRules.DAYS10.LABEL]");
            executeUpdate(query);
        }
    }
}
