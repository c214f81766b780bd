/*
 * Reads every HANDLE from the table and updates the rows one at a time, each with its own UPDATE
 * statement. A failing row update is logged and the loop moves on. A failing read is logged as a
 * missing column and the table is skipped, and an SQLException is only logged, so none of these
 * errors stops the run.
 */
package com.sap.me.dbmigration.migrate152to1521;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.sql.SQLException;

/**
 * Set AUTO_EXPAND_MESSAGE_AREA = 'false' for all existing POD_CONFIG records.
 */
public class DBMigratePodConfig extends DBMigrationBase{
  
  
  public DBMigratePodConfig(DBMigrate dbMigrate) {
    super(dbMigrate);
  }
  
  private void updateRecord( String table, int database) throws BasicBOBeanException, SQLException {
    
    try{

        Data records = getRecordsForUpdate(table);

      // A null result skips all updates; the database index is only used in the log message below.
      if( records != null ){
        log("DBMigratePodConfig: migrate " + table + " records (count): " + records.size());
        
         for(int i = 0; i < records.size(); i++){
           String handle = records.getString( "HANDLE", null, i );
           
           StringBuilder updateStatement = new StringBuilder();
           updateStatement.append(" UPDATE "+table);
           updateStatement.append(" SET AUTO_EXPAND_MESSAGE_AREA = 'false'");
           updateStatement.append(" where HANDLE = '"+handle+"'");
           
           // Catching per row keeps one failing update from stopping the remaining rows.
           try
           {
               executeUpdate(updateStatement.toString());
           }
           catch (BasicBOBeanException e)
           {
              log(e.getFullMsg());
           }
         } 
       }
    }catch (BasicBOBeanException e){
      log("DBMigratePodConfig: column  does not exist in " + table + " in database type " + database + " - skipping migration:" + e.getFullMsg());
    }
  }
  
  private Data getRecordsForUpdate( String table ) throws BasicBOBeanException {
     
    StringBuilder allRecords = new StringBuilder();
    allRecords.append(" SELECT HANDLE FROM " + table);
    return executeQuery(allRecords.toString());
  }
  
 
  @Override
  public String[] getTables() {
    return new String[]{"POD_CONFIG"};
  }

  @Override
  void migrateTable(String table, int tableIndex, int database)
    throws BasicBOBeanException {
      
    try
    {
      updateRecord( table, database);
    }
    catch (SQLException e)
    {
      log(e.getMessage());
    }
  }

}
