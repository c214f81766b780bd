/*
 * Cleans up failure tracking configuration values in two steps. First, two settings are rewritten
 * to the strings "true" or "false". Then a fixed list of settings is deleted by NAME. The public
 * migrateTable checks that the table exists, logging and returning if it does not, and then hands
 * off to the private migrateTable, which runs the two conversions before the deletes. A conversion
 * reads every row with the given NAME and updates each row separately by HANDLE, while each delete
 * is one statement per name. Table index and database type do not change the work done.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateFailureTrackingConfigValues extends DBMigrationBase {
    


    public DBMigrateFailureTrackingConfigValues(DBMigrate dbMigrate) {
        super(dbMigrate);
    }
    
    @Override
    public String[] getTables() {
        
        String[] tableList = {"FAILURE_TRACKING_CONFIG_VALUES"};
        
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
        
        // A missing table is not treated as an error: the method logs and returns normally instead
        // of throwing.
        if (tableExists(strTableName) == false) {
            log ("DBMigrateFailureTrackingConfigValues: table \"" + strTableName + "\" does not exist in database type " + iDBType + " - skipping migration"); 
            return;   
        }   
        
        migrateTable(strTableName);         
    }
    
    private void migrateTable(String strTableName) throws BasicBOBeanException {
        // Guards against a null or empty name, which would otherwise build statements with no
        // table after FROM or UPDATE.
        if(strTableName == null || strTableName.length() <1) return;
        
        // FT_EDIT becomes "true" only where its value was EDIT in any letter case, and "false"
        // otherwise.
        updateRecord(strTableName, "FT_EDIT", "EDIT", false);
        // Reversed mapping: a value of NONE becomes "false", and any other value becomes "true".
        updateRecord(strTableName, "AS_BUILT_LINK_LOCATION", "NONE", true);
        // Each of these names is removed outright. A name with no rows simply deletes nothing.
        deleteRecord(strTableName, "SHOW_CHART");
        deleteRecord(strTableName, "ALIGN_CHART_RIGHT");
        deleteRecord(strTableName, "DISPLAY_NC_REPORT");
        deleteRecord(strTableName, "ALLOW_FPASS");
        deleteRecord(strTableName, "ALLOW_IPASS");
        deleteRecord(strTableName, "ALLOW_SCRAP");
        deleteRecord(strTableName, "LOG_FAILURE");
        deleteRecord(strTableName, "LOG_DEFECT");
        deleteRecord(strTableName, "LOG_REPAIR");
        deleteRecord(strTableName, "SHOW_WORLDVIEW");
        deleteRecord(strTableName, "SHOW_SCHEMATIC");
        deleteRecord(strTableName, "SHOW_LAYOUT");
        deleteRecord(strTableName, "SHOW_PRIMARY_NC_BATCH");
        deleteRecord(strTableName, "NC_CODE_DESCRIPTION");
        deleteRecord(strTableName, "DISPLAY_NC_REPORT");
        deleteRecord(strTableName, "DISPLAY_FAILURE_DATA_TREE");
        deleteRecord(strTableName, "SHOW_NC_CODE_FIELD");
        deleteRecord(strTableName, "SCHEMATIC_EMBEDDED");
        deleteRecord(strTableName, "WORLDVIEW_EMBEDDED");
        deleteRecord(strTableName, "LAYOUT_EMBEDDED");
        deleteRecord(strTableName, "SPLIT_VERTICAL_PCA"); 
        deleteRecord(strTableName, "SPLIT_VERTICAL");
        deleteRecord(strTableName, "NC_AUTO_REMOVE_NC_COMPNTS");  
        deleteRecord(strTableName, "NC_DISPOSITION");
        deleteRecord(strTableName, "NC_DISP_ROUTER");
        deleteRecord(strTableName, "BOARD_ITEM_INTO");
        deleteRecord(strTableName, "HIGHLIGHT_ON");
        deleteRecord(strTableName, "ZOOM_OUT");
        deleteRecord(strTableName, "GET_COMPONENT");
        deleteRecord(strTableName, "D2B_SERVER");
        deleteRecord(strTableName, "SHOW_REF_DES_PANEL");
        
    }
    
    /**
     * Deletes the named record from the given table.
     *
     * @param strTableName The table to delete the record from.
     * @param name The name of the record to be deleted.
     *
     * @throws com.sap.me.frame.BasicBOBeanException
     */    
    private void deleteRecord(String strTableName, String name) throws BasicBOBeanException{
        
        if (name == null || name.length() ==0) return;
        
        DynamicQuery sb = DynamicQueryFactory.newInstance();
    
        sb.append("DELETE FROM ").append(strTableName);
        // The name goes in through appendString, whereas the table name is appended as raw SQL
        // text.
        sb.append(" where NAME = ").appendString(name);
            
        // The statement text is logged only when debug tracing is on.
        if(Utils.isTraceEnabled(Utils.DEBUGGING)){
        log("sb :" + sb.toString());        }
        
        executeUpdate(sb.toString());  

    }       
    
    /**
     * Converts the VALUE of the named records to "true" or "false".
     *
     * @param strTableName The table holding the records.
     * @param name The name of the records to be updated.
     * @param strOldVal The old value that maps to "true" ("false" if reversed).
     * @param isReverse Whether the mapping is reversed.
     *
     * @throws com.sap.me.frame.BasicBOBeanException
     */  
    private void updateRecord(String strTableName, String name, String strOldVal, boolean isReverse) throws BasicBOBeanException{
        if (name == null || name.length() ==0) return;
            DynamicQuery sb = DynamicQueryFactory.newInstance();
            sb.append("SELECT * FROM ").append(strTableName);
            sb.append(" where NAME = ").appendString(name);
            
            if(Utils.isTraceEnabled(Utils.DEBUGGING)){
            log("sb :" + sb.toString());        }
            
            // Fetches whole rows, though only VALUE and HANDLE are used afterwards.
            Data dResult  = executeQuery(sb.toString());
            
            if(Utils.isTraceEnabled(Utils.DEBUGGING)){
            log("total records from SELECT: " + dResult.size());  }
            
            if (dResult != null){                
                int iTotalRows = 0;
                for (int i = 0; i < dResult.size(); i++) {
                    if(Utils.isTraceEnabled(Utils.DEBUGGING)){
                    log("row : " + dResult.extractRow(i).toString()); }
                    // VALUE is read with "false" passed as the fallback argument.
                    String strOldX = dResult.getString("VALUE", "false", i);
                    // The comparison ignores case. Example with FT_EDIT: a VALUE of "Edit" matches
                    // "EDIT" and becomes "true", and "VIEW" becomes "false". With isReverse set,
                    // the two outcomes swap.
                    if(strOldX != null && strOldX.equalsIgnoreCase(strOldVal)){
                        if(isReverse) strOldX ="false"; else strOldX = "true";
                    }else{
                        if(isReverse) strOldX ="true"; else strOldX = "false";
                    }
                    
                    
                    // The select has already run, so its builder is cleared and reused for the
                    // per-row update.
                    sb.clear();
                    
                    sb.append("UPDATE ").append(strTableName);
                    sb.append(" SET ");
                    sb.append("VALUE = ").appendString(strOldX);
                    sb.append(" ");
                    sb.append("where HANDLE=");
                    // Each row is keyed by its own HANDLE, so rows sharing a NAME can end up with
                    // different results.
                    sb.appendHandle(dResult.getHandle("HANDLE",  i));   
                                
                    if(Utils.isTraceEnabled(Utils.DEBUGGING)){
                    log("sb: " + sb.toString());
                    }
                    // Holds the count from the latest update only. It feeds the debug log and is
                    // not returned.
                    iTotalRows = executeUpdate(sb.toString());                    
                 if(Utils.isTraceEnabled(Utils.DEBUGGING)){
                 log("# row update: "+ iTotalRows);}
                }                
            }             
        }
}
