/*
 * Sets a default category on containers that have none, only for database type 1 and only when
 * CONTAINER exists. migrateTable decides by database type, and updateContainer passes on to the
 * single update. The WHERE clause limits that update to null categories, so a second run changes
 * no rows.
 */
package com.sap.me.dbmigration.migrate1511to1512;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateContainer extends DBMigrationBase
{
    private static final String SQL = "update CONTAINER set CONTAINER_CATEGORY=";

    public DBMigrateContainer(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    // database types 2 and 3 only mark the migration SQL as performed
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        // Type 2 is marked performed before the table check, and type 3 only after the check
        // passes. Other types with an existing table do nothing.
        if (database == 2)
        {
            setSqlPerformed(true);
            return;
        }
        else if (!tableExists(table))
        {
            log("DBMigrateContainer: table \"" + table +
                  "\" does not exist in database type " + database + " - skipping migration");
            return;
        }

        if (database == 1)
        {
            updateContainer();
        }

        if (database == 3)
        {
            setSqlPerformed(true);
            return;
        }
    }

    private void updateContainer() throws BasicBOBeanException
    {
        updateContainerCategory();
    }

    /**
     * sets default value for null Container's category
     */
    void updateContainerCategory() throws BasicBOBeanException
    {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("update CONTAINER set CONTAINER_CATEGORY=");
        query.appendString("N");
        query.append(" WHERE CONTAINER_CATEGORY IS NULL");

        // executeUpdate returns the number of affected rows, and a trace line is written only when
        // at least one row changed.
        int i = executeUpdate(query.toString());
        if (i > 0)
        {
            Utils.traceMsg("DBMigrateContainer: number of rows of CONTAINER = " + i);
        }
    }

    public String[] getTables()
    {
        String[] list = {"CONTAINER"};
        return list;
    }
}
