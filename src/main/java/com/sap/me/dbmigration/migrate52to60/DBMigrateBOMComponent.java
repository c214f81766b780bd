/*
 * Fills in a missing BOM component type with 'N' for database 1, and runs no SQL for other
 * database values.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateBOMComponent
  extends DBMigrationBase
{

  public DBMigrateBOMComponent(DBMigrate parent)
  {
    super(parent);
  }

  void migrateTable(String table, int tableIndex, int database)
    throws com.sap.me.frame.BasicBOBeanException
  {
	  if (database == 1)
	  {
    	 DynamicQuery query = DynamicQueryFactory.newInstance();
    	 // Only rows where the type is null are changed, so existing types stay as they are and a
    	 // second run alters nothing.
    	 query.append("update BOM_COMPONENT set BOM_COMPONENT_TYPE = 'N' where BOM_COMPONENT_TYPE is null");
         executeUpdate(query.toString());
	  } 
	  else {
	      setSqlPerformed(true);
      }
     
  }
  
  public String[] getTables()
  {
    return new String[] { 
    	 "BOM_COMPONENT" };
  }

}
