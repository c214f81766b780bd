/*
 * Adjusts ACTIVITY_OPTION rows during the migration, and does work only when migrateTable is given
 * database 1. For any other value it marks the SQL as performed and stops. On database 1 it first
 * deletes one option by its handle. It then inserts a second option unless a lookup by that
 * option's handle gives a result.
 */
package com.sap.me.dbmigration.migrate60to61;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

public class DBMigrateActivityOption extends DBMigrationBase
{

    public DBMigrateActivityOption(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    @Override
    public String[] getTables()
    {
        return new String[] { "ACTIVITY_OPTION" };
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        // Other database values do no work but still report the step as done through
        // setSqlPerformed, so the caller treats it as complete.
        if (1 != database)
        {
            setSqlPerformed(true);
            return;
        }

        // Each value passes through wrap, which doubles any embedded single quote and encloses the
        // value in quotes, so handles and settings go into the SQL as literals.
        deleteActivityOption(table, "ActivityOptionBO:ActivityBO:QM030,GENERATE_ID");
        addActivityOption(table, "ActivityOptionBO:ActivityBO:CT510,PLUGIN_URL", "ActivityBO:CT510", "PLUGIN_URL",
                "/COM/SAP/ME/PRODUCTION/CLIENT/ASBUILTCONFIGURATIONPLUGIN.JSP");
    }

    /**
     * Delete specific Activity Option/s in ACTIVITY_OPTION table.
     *
     * @param table
     * @param handle
     *
     * @throws BasicBOBeanException
     */
    private void deleteActivityOption(String table, String handle) throws BasicBOBeanException
    {
        //delete the specific activity option
        StringBuffer query = new StringBuffer();
        query.append("delete from ").append(table).append(" where HANDLE=").append(wrap(handle));
        executeUpdate(query.toString());
    }
    
    /**
     * Add row into "ACTIVITY_OPTION" table if the query for its handle returns no data.
     *
     * @param table
     * @param handle
     * @param activityHandle
     * @param execUnitOption
     * @param setting
     *
     * @throws BasicBOBeanException
     */
    private void addActivityOption(String table, String handle, String activityHandle, String execUnitOption, String setting)
            throws BasicBOBeanException
    {
        // query
        StringBuffer query = new StringBuffer();
        // Looks up the option by handle; only whether a result comes back matters, and the SETTING
        // value itself is never read.
        query.append("select SETTING from ").append(table);
        query.append(" where HANDLE = ").append(wrap(handle));

        Data activityOptionData = executeQuery(query.toString());

        // The insert is built only when executeQuery returns null, so an existing row for the
        // handle is left as it is rather than duplicated.
        if (activityOptionData == null)
        {
            // insert
            query = new StringBuffer();

            query.append("insert into ").append(table).append(" (HANDLE, ACTIVITY_BO, EXEC_UNIT_OPTION, SETTING) ");
            query.append(" values(").append(wrap(handle)).append(", ").append(wrap(activityHandle)).append(", ")
                 .append(wrap(execUnitOption)).append(", ").append(wrap(setting)).append(") ");

            // The trace message is written only when the insert reports at least one affected row.
            if (executeUpdate(query.toString()) > 0)
            {
                Utils.traceMsg("DBMigrateActivityOption: Activity option " + execUnitOption + " in table " + table + " has been inserted.");
            }
        }
    }
}
