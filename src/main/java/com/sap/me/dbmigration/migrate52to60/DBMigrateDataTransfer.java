/*
 * Empties five configuration data transfer and data group tables, whatever the database value,
 * because the method never checks it. Each DELETE has no WHERE clause, so every row in each table
 * is removed.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateDataTransfer
  extends DBMigrationBase
{
  public DBMigrateDataTransfer(DBMigrate parent)
  {
    super(parent);
  }

  public String[] getTables()
  {
    return new String[] { "CONFIG_DATA_TRANSFER" };
  }

  void migrateTable(String table, int tableIndex, int database)
    throws BasicBOBeanException
  {
    // A new query object is built for each statement, so no text from an earlier DELETE carries
    // into the next one.
    DynamicQuery query = DynamicQueryFactory.newInstance();
    query.append("DELETE FROM CONFIG_DATA_TRANSFER ");
    executeUpdate(query.toString());

    query = DynamicQueryFactory.newInstance();
    query.append("DELETE FROM CONFIG_DATA_TRANSFER_LOG ");
    executeUpdate(query.toString());

    query = DynamicQueryFactory.newInstance();
    query.append("DELETE FROM CONFIG_DATA_TRANSFER_MEMBER ");
    executeUpdate(query.toString());

    query = DynamicQueryFactory.newInstance();
    // Only CONFIG_DATA_TRANSFER is listed in getTables, yet this method also clears the log,
    // member and group tables.
    query.append("DELETE FROM CONFIG_DATA_GROUP ");
    executeUpdate(query.toString());

    query = DynamicQueryFactory.newInstance();
    query.append("DELETE FROM CONFIG_DATA_GROUP_MEMBER ");
    executeUpdate(query.toString());
  }
}
