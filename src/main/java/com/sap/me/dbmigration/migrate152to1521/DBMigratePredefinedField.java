/*
 * Adds the BATCH_NUMBER field with sequence 34 to the POD_WORKLIST predefined field group, for
 * every database index it is run on. The insert happens only when the group row exists and the
 * field row does not, so a second run adds nothing.
 */
package com.sap.me.dbmigration.migrate152to1521;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigratePredefinedField extends DBMigrationBase {
    
    public DBMigratePredefinedField( DBMigrate dbMigrate ){
        super( dbMigrate);
    } 

    @Override
    public String[] getTables() {
        return new String[] { "PREDEFINED_FIELD" };
    }

    @Override
    void migrateTable( String table, int tableIndex, int database) throws BasicBOBeanException {
        // Add BATCH_NUMBER Predefined Field for POD Worklist
        insertField(table, "POD_WORKLIST", 34, "BATCH_NUMBER");
    }
    
    
    /**
     * Handles come from the names: POD_WORKLIST gives PredefinedFieldGroupBO:POD_WORKLIST, and
     * BATCH_NUMBER gives PredefinedFieldBO:PredefinedFieldGroupBO:POD_WORKLIST,BATCH_NUMBER.
     */
    void insertField( String tableName, String fieldGroup, Integer sequence, String fieldId)
            throws BasicBOBeanException {
        
        DynamicQuery query = DynamicQueryFactory.newInstance();
        // get predefined field group
        String groupHandle = "PredefinedFieldGroupBO:" + fieldGroup;
        query.append("select HANDLE from ")
             .append("PREDEFINED_FIELD_GROUP")
             .append(" where HANDLE=").appendString( groupHandle );
        
        Data ret = executeQuery(query.toString());
        
        // Without the group row the field would reference a group that is not there, so nothing is
        // inserted.
        if(!Utils.isEmpty( ret )){
            
            query = DynamicQueryFactory.newInstance();
            String fieldHandle = "PredefinedFieldBO:" + groupHandle + "," + fieldId;
            
            query.append("select HANDLE from ")
                 .append( tableName )
                 .append(" where HANDLE=").appendString( fieldHandle );
                 
            ret = executeQuery(query.toString());
            
            // An existing field row is left unchanged, so repeated runs insert it once.
            if(Utils.isEmpty( ret )){
                
                query  = DynamicQueryFactory.insertInstance( tableName );
                query.insertColumn("HANDLE", fieldHandle);
                query.insertColumn("PREDEFINED_FIELD_GROUP_BO", groupHandle);
                query.insertColumn("SEQUENCE", sequence);
                query.insertColumn("FIELD_ID", fieldId);
                
                executeUpdate(query.toString());
            }
        }    
    }

}
