/*
 * Rewrites the MESSAGE_TYPE_BO handle column in a fixed set of tables: for each existing table it
 * reads every row with a non-null reference and updates it by HANDLE to a rebuilt message type
 * handle. Missing tables are skipped and per-table errors are logged without being rethrown.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DBMigrateAlarmTypeConfigTables extends DBMigrationBase {
    /**
     * The Logger records any errors that may occur.
     */
    private static Logger logger = Logger.getLogger(DBMigrateAlarmTypeConfigTables.class.getName());

    /**
     * Constructor.
     *
     * @param dbMigrate the parent database migration.
     */
    public DBMigrateAlarmTypeConfigTables(DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    /**
     * @see com.sap.me.dbmigration.migrate52to60.DBMigrationBase#getTables()
     */
    @Override
    public String[] getTables() {
        // Each name reaches migrateTable below; each table needs HANDLE and MESSAGE_TYPE_BO
        // columns for the select and update to run.
        String[] tableList = {"ECO_ACTION_GROUP_ACTION", "REASON_CODE", "RTW_CONFIG", "RTW_CONSEC_NC_CONFIG_VALUES", "SFC_RECEIPT", "SPC_RULE", "TRANSFER_DATA", "NC_CODE_DEF"
        };

        return tableList;
    }

    /**
     * Migrates the message type references of the given table, if it exists.
     *
     * @see com.sap.me.dbmigration.migrate52to60.DBMigrationBase#migrateTable(java.lang.String, int,
     * int)
     */
    @Override
    void migrateTable(String table, int tableIndex, int database)
            throws BasicBOBeanException {
        // Checking first means a table absent from this database type produces a log line instead
        // of a failed query.
        if (!tableExists(table)) {
            log("DBMigrateActivity: table \"" + table + "\" does not exist in database type " + database +
                    " - skipping migration");

            return;
        }
        // Any exception from one table is logged as a warning and swallowed, so this method
        // returns normally after a failure.
        try {
            migrateTable(table);
        } catch (Exception ex) {
            logger.log(Level.WARNING, ex.getMessage(), ex);
            log("" + ex);
        }
    }

    private void migrateTable(String table)
            throws BasicBOBeanException {

        if (table == null || table.length() < 1) {
            return;
        }

        int row = 0;
        BOHandle messageTypeRef;
        // The same query object is reused: it is cleared before building each UPDATE, after the
        // select result is already fetched.
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT HANDLE, MESSAGE_TYPE_BO FROM ").append(table);
        query.append(" where MESSAGE_TYPE_BO is not null");

        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            log("sb :" + query.toString());
        }
        Data result = executeQuery(query.toString());

        //data migration
        if (result != null) {
            String site;
            for (int i = 0; i < result.size(); i++) {
                // The site comes from component 1 of the stored handle; rows whose component 3 is
                // null are left untouched.
                site = result.getHandle("MESSAGE_TYPE_BO", i).getComponent(1);
                if (result.getHandle("MESSAGE_TYPE_BO", i).getComponent(3) != null) {
                    // For example, components 1 and 3 of "S1" and "X" give the new handle
                    // "MessageTypeBO:S1,X".
                    messageTypeRef = new BOHandle("MessageTypeBO:" + site + "," + result.getHandle("MESSAGE_TYPE_BO", i).getComponent(3));
                    query.clear();
                    query.append("UPDATE ").append(table);
                    query.append(" SET MESSAGE_TYPE_BO = ").appendHandle(messageTypeRef);
                    query.append(" where HANDLE=");
                    query.appendHandle(result.getHandle("HANDLE", i));

                    if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                        log("sb: " + query.toString());
                    }
                    // The returned row count is only used for debug logging.
                    row = executeUpdate(query.toString());
                    if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                        log("# row update: " + row);
                    }
                }

            }
        }


    }


}
