/*
 * Deletes the records tied to one named extension point from three tables. Which delete runs on
 * which table depends on tableIndex, the position of the table in getTables. The deletes run only
 * for database 1, and a missing table is only logged. Types 2 and 3 only mark the SQL as
 * performed.
 */
package com.sap.me.dbmigration.migrate61to150;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;

/*
 *  - remove extension point com.sap.me.datacollection$DataCollectionService#logSfcDcGroups
 */
public class DBMigrateServiceExtension extends DBMigrationBase {

    /**
     * EXTENSION, EXTENSION_OPTION, EXTENSION_POINT
     * 
     * @param dbMigrate the object that controls the database migrations
     */
    public DBMigrateServiceExtension(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    @Override
    public String[] getTables()
    {
        // The order matters: index 0, 1 and 2 select migrateExtension, migrateExtensionOption and
        // migrateExtensionPoint in migrateTable. Reordering this array would run a delete against
        // a different table.
        String[] list = { "EXTENSION", "EXTENSION_OPTION", "EXTENSION_POINT" };
        
        return list;
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        String extensionPoint = "com.sap.me.datacollection$DataCollectionService#logSfcDcGroups";
        if (database == 2)
        {
           setSqlPerformed(true); // used to check that the SQL was performed
           return;
        }
        
        if (database == 1)
        {
           // When the table is missing, nothing is deleted and setSqlPerformed is not called.
           if(tableExists(table)){
              switch (tableIndex){
                 case 0:
                    migrateExtension(table, extensionPoint);
                    break;
                 case 1:
                    migrateExtensionOption(table, extensionPoint);
                    break;
                 case 2:
                    migrateExtensionPoint(table, extensionPoint);
                    break;
                 // An index outside 0 to 2 does nothing.
                 default:
                    break;
              }
           } else {
              log("DBMigrateListConfig: table \"" + table + "\" does not exist in database type " + database
                      + " - skipping migration");

           }
        }

        
        if (database == 3) {
            setSqlPerformed(true); // used to check that the SQL was performed
            return;
        }
    }
    
    private void migrateExtensionPoint(String table, String extensionPoint) throws BasicBOBeanException{
      StringBuffer query = new StringBuffer();
      // An exact match on the EXTENSION_POINT column.
      query.append("DELETE FROM ").append(table).append(" WHERE EXTENSION_POINT = '").append(extensionPoint).append("'");
      if(executeUpdate(query.toString()) > 0){
         Utils.traceMsg("DBMigrateServiceExtension: Extension point " + extensionPoint + " records removed from table " + table);
      }
    }
    
    private void migrateExtensionOption(String table, String extensionPoint) throws BasicBOBeanException{
        StringBuffer query = new StringBuffer();
        // A LIKE pattern with a leading % removes every option whose EXTENSION_BO ends with the
        // extension point name, whatever prefix the handle has.
        query.append("DELETE FROM ").append(table).append(" WHERE EXTENSION_BO LIKE '%").append(extensionPoint).append("'");
        if(executeUpdate(query.toString()) > 0){
           Utils.traceMsg("DBMigrateServiceExtension: Extension point " + extensionPoint + " records removed from table " + table);
        }
     }
    
    private void migrateExtension(String table, String extensionPoint) throws BasicBOBeanException{
        StringBuffer query = new StringBuffer();
        // This uses the same suffix match as the option delete, applied to EXTENSION_POINT_BO.
        query.append("DELETE FROM ").append(table).append(" WHERE EXTENSION_POINT_BO LIKE '%").append(extensionPoint).append("'");
        if(executeUpdate(query.toString()) > 0){
           Utils.traceMsg("DBMigrateServiceExtension: Extension point " + extensionPoint + " records removed from table " + table);
        }
     }
}
