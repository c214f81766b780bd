/*
 * Moves the ERP_BOM custom field value of each BOM row into the ERP_BILL_OF_MATERIAL column, for
 * database 1 and for database 2 (which reads AR_CUSTOM_FIELDS). The custom field values are then
 * deleted. For database 1 only, the field definition row is removed as well. The copy must run
 * before the deletes, because it reads the rows they remove.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateBOM
  extends DBMigrationBase
{
  public DBMigrateBOM(DBMigrate parent)
  {
    super(parent);
  }

  void migrateTable(String table, int tableIndex, int database)
    throws com.sap.me.frame.BasicBOBeanException
  {
    // database 1 is the main database, 2 the archive database with "AR_" tables
    if ((database == 1) || (database == 2))
    {
      // A correlated subselect joins on HANDLE. It is reused both as the new column value and
      // inside the exists test.
      DynamicQuery subSelect = DynamicQueryFactory.newInstance();
      subSelect.append("(select tcf.VALUE from ");
      if (database == 2) {
        subSelect.append("AR_");
      }
      subSelect.append("CUSTOM_FIELDS tcf where ");
      subSelect.append(table).append(".HANDLE=tcf.HANDLE and tcf.ATTRIBUTE=").appendString("ERP_BOM").append(")");

      DynamicQuery updateQuery = DynamicQueryFactory.newInstance();
      updateQuery.append("update ").append(table).append(" set ERP_BILL_OF_MATERIAL = ").appendDynamicQuery(subSelect);
      // The exists guard keeps BOM rows that have no ERP_BOM value from being set to null.
      updateQuery.append(" where exists ").appendDynamicQuery(subSelect);
      executeUpdate(updateQuery.toString());

      DynamicQuery deleteCustomFieldsQuery = DynamicQueryFactory.newInstance();
      deleteCustomFieldsQuery.append("delete from ");

      if (database == 2) {
        deleteCustomFieldsQuery.append("AR_");
      }
      deleteCustomFieldsQuery.append("CUSTOM_FIELDS where ATTRIBUTE = ").appendString("ERP_BOM");
      executeUpdate(deleteCustomFieldsQuery.toString());

      // The definition delete runs only for database 1; the archive pass leaves CUSTOM_FIELD_DEF
      // untouched.
      if (database == 1) {
        DynamicQuery deleteCustomFieldDefQuery = DynamicQueryFactory.newInstance();
        deleteCustomFieldDefQuery.append("delete from ").append("CUSTOM_FIELD_DEF where TABLE_NAME = ").appendString(table);
        deleteCustomFieldDefQuery.append(" and FIELD_NAME = ").appendString("ERP_BOM");
        executeUpdate(deleteCustomFieldDefQuery.toString());
      }
    }
    else {
      setSqlPerformed(true);
    }
  }

  public String[] getTables()
  {
    return new String[] { 
      "BOM" };
  }
}
