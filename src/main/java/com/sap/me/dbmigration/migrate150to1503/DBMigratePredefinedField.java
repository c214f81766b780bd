/*
 * Inserts six predefined fields into their field groups, each at the fixed sequence given,
 * skipping any field whose handle is already stored. migrateTable does this same work for every
 * table number and database type.
 */
package com.sap.me.dbmigration.migrate150to1503;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigratePredefinedField  extends DBMigrationBase  {
    
    public static final String _classRevision_ = "$Revision$";
    
    public DBMigratePredefinedField(DBMigrate dbm) {
        super(dbm);
    }
    
    @Override
    public String[] getTables() {
        return new String[] {
                "PREDEFINED_FIELD"
        };
    }
    
    @Override
    void migrateTable(String tableName, int tableNumber, int databaseType) throws BasicBOBeanException {
        // Each call is independent and guarded by its own existence check, so a rerun inserts only
        // the fields that are still missing.
        insertField(tableName,"FTC",39,"NC_CODE_DESCRIPTION");
        insertField(tableName, "POD_WORKLIST", 31,"ORDER_TYPE");
        insertField(tableName, "POD_WORKLIST", 32,"QTY_IN_QUEUE");
        insertField(tableName, "POD_WORKLIST", 33,"QTY_IN_WORK");
        insertField(tableName, "POD_ASSEMBLE", 9,"SUBSTEP_SUBSTEP_ID");
        insertField(tableName, "POD_WI", 7,"SUBSTEP_SUBSTEP_ID");
    }
    
    
    /**
     * The group handle is built from the group name and nested in the field handle. FTC with
     * NC_CODE_DESCRIPTION gives PredefinedFieldBO:PredefinedFieldGroupBO:FTC,NC_CODE_DESCRIPTION,
     * and the lookup on that full handle decides whether to insert.
     */
    private void insertField(String tableName, String fieldGroup, Integer sequence, String fieldId) 
    throws BasicBOBeanException{
        
        DynamicQuery query = DynamicQueryFactory.newInstance();
        
        String groupHandle = "PredefinedFieldGroupBO:" + fieldGroup;
        String fieldHandle =  "PredefinedFieldBO:" + groupHandle + "," + fieldId;
        
        query.append("select HANDLE from ").append(tableName);
        query.append(" where HANDLE=").appendString(fieldHandle);
        
        if (Utils.isEmpty(this.executeQuery(query.toString()))) {
            query = DynamicQueryFactory.insertInstance(tableName);
            
            query.insertColumn("HANDLE", fieldHandle);
            query.insertColumn("PREDEFINED_FIELD_GROUP_BO", groupHandle);
            // SEQUENCE is stored exactly as passed, not derived from the rows already in the
            // group.
            query.insertColumn("SEQUENCE", sequence);
            query.insertColumn("FIELD_ID", fieldId);
            
            this.executeUpdate(query.toString());
        }
    }
}
