/*
 * Sets a default category on carrier types that have none, only for database type 1 and only when
 * CARRIER_TYPE exists. migrateTable decides by database type, and updateCarrierType passes on to
 * the single update. The WHERE clause limits that update to null categories, so a second run
 * changes no rows.
 */
package com.sap.me.dbmigration.migrate1511to1512;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateCarrierType extends DBMigrationBase
{
    private static final String SQL = "update CARRIER_TYPE set CATEGORY=";

    public DBMigrateCarrierType(DBMigrate dbMigrate)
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
            log("DBMigrateCarrierType: table \"" + table +
                  "\" does not exist in database type " + database + " - skipping migration");
            return;
        }

        if (database == 1)
        {
            updateCarrierType();
        }

        if (database == 3)
        {
            setSqlPerformed(true);
            return;
        }
    }

    private void updateCarrierType() throws BasicBOBeanException
    {
        updateCarrierTypeCategory();
    }

    /**
     * sets default value for null CarrierType's category
     */
    void updateCarrierTypeCategory() throws BasicBOBeanException
    {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("update CARRIER_TYPE set CATEGORY=");
        query.appendString("P");
        query.append(" WHERE CATEGORY IS NULL");

        // executeUpdate returns the number of affected rows, and a trace line is written only when
        // at least one row changed.
        int i = executeUpdate(query.toString());
        if (i > 0)
        {
            Utils.traceMsg("DBMigrateCarrierType: number of rows of CARRIER_TYPE = " + i);
        }
    }

    public String[] getTables()
    {
        String[] list = {"CARRIER_TYPE"};
        return list;
    }
}
