package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Deletes the listed failure tracking configurations together with all their stored values.
 */
public class DBMigrateFailureTrackingConfig extends DBMigrationBase {
    


    public DBMigrateFailureTrackingConfig(DBMigrate dbMigrate) {
        super(dbMigrate);
    }
    
    @Override
    public String[] getTables() {
        
        String[] tableList = {"FAILURE_TRACKING_CONFIG"};
        
        return tableList;
        
    }
    
    
    
    /**
     * performs the migration on the specified table.
     *
     * @param strTableName The table to perform the migration on.
     * @param iTableIndex  0 based array index for the table entry in getTables().
     * @param iDBType The database type of the table being migrated.
     * @throws com.sap.me.frame.BasicBOBeanException on error.
     */
    @Override
    void migrateTable(String strTableName, int iTableIndex, int iDBType) throws BasicBOBeanException {
        
        // A missing table is logged and skipped rather than raising an error.
        if (tableExists(strTableName) == false) {
            log ("DBMigrateFailureTrackingConfig: table \"" + strTableName + "\" does not exist in database type " + iDBType + " - skipping migration"); 
            return;   
        }   
        
        migrateTable(strTableName);         
    }
    
    private void migrateTable(String strTableName) throws BasicBOBeanException {
        deleteRecord(strTableName, "PCA_TEST");
        deleteRecord(strTableName, "PCA_COMBINED");          
        deleteRecord(strTableName, "PCA_ANALYSIS");   
        deleteRecord(strTableName, "PCA_REPAIR");          
        deleteRecord(strTableName, "PCA_INSPECTION");                
        deleteRecord(strTableName, "LOG_NC_FBI");    
        deleteRecord(strTableName, "NC_TRACKING");        
    }
    
    /**
     * Deletes the named record from the given table and its values from FAILURE_TRACKING_CONFIG_VALUES.
     *
     * @param strTableName The table to delete the record from.
     * @param name The name of the record to be deleted.
     *
     * @throws com.sap.me.frame.BasicBOBeanException
     */    
    private void deleteRecord(String strTableName, String name) throws BasicBOBeanException{
        
        // A null or empty name deletes nothing.
        if (name == null || name.length() ==0) return;
        
        DynamicQuery sb = DynamicQueryFactory.newInstance();
        
        sb.append("DELETE FROM ").append(strTableName);
        sb.append(" where NAME = ").appendString(name);
            
        if(Utils.isTraceEnabled(Utils.DEBUGGING)){
        log("sb :" + sb.toString());        }
        
        executeUpdate(sb.toString());  
        
        sb.clear();
        sb.append("DELETE FROM ").append("FAILURE_TRACKING_CONFIG_VALUES");
        // The name is spliced inside the quoted pattern, and appendSingleQuote closes the literal.
        // Any text may come before the comma, so "FailureTrackingConfigBO:1000,PCA_TEST" matches
        // for PCA_TEST.
        sb.append(" where FAILURE_TRACKING_CONFIG_BO like 'FailureTrackingConfigBO:%,").append(name).appendSingleQuote();
            
        if(Utils.isTraceEnabled(Utils.DEBUGGING)){
        log("sb :" + sb.toString());        }
            
        executeUpdate(sb.toString());
    }  
}
