/*
 * Deletes WORKSTATION_PRINTER rows whose PRINTER_BO is null for any table name and database number
 * it is given, without checking the database number and without marking the step as performed.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateWorkstationPrinterDataFix extends DBMigrationBase {

    public DBMigrateWorkstationPrinterDataFix(DBMigrate dbmigrate) {
        super(dbmigrate);
    }

    public String[] getTables() {
        String[] tables = { "WORKSTATION_PRINTER" };
        return tables;
    }

    void migrateTable(String table, int tableIndex, int database)
            throws BasicBOBeanException {
        // delete any records that have null printer bo
        DynamicQuery sb = DynamicQueryFactory.newInstance();
        sb.append("DELETE FROM ").append(table).append(" WHERE PRINTER_BO IS NULL");
        executeUpdate(sb.toString());
    }
}
