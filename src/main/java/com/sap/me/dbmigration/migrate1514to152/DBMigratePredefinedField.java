/*
 * Adds the STEP_ID, cumulative quantity, attach file and target value fields to their predefined
 * field groups. migrateTable calls insertField once per field with a group, a sequence and a field
 * id, whatever the type or database. insertField inserts a row only when the group exists in
 * PREDEFINED_FIELD_GROUP and the field handle is not yet in the target table, so missing groups
 * are skipped and a rerun adds nothing.
 */
package com.sap.me.dbmigration.migrate1514to152;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigratePredefinedField extends DBMigrationBase
    {

    public DBMigratePredefinedField(DBMigrate dbMigrate)
        {
        super(dbMigrate);
        }

    @Override
    public String[] getTables()
        {
        String[] list =
            { "PREDEFINED_FIELD" };
        return list;
        }

    @Override
    void migrateTable(String table, int type, int database) throws BasicBOBeanException
        {
        // The number is the SEQUENCE stored for the field within its group; it is used only when
        // the row is newly inserted.
        insertField(table, FIELD_GROUP_POD_OPERATION, 18, FIELD_ID_STEP_ID);
        insertField(table, FIELD_GROUP_POD_ASSEMBLE, 10, FIELD_ID_STEP_ID);
        insertField(table, FIELD_GROUP_POD_DCCOLLECT, 12, FIELD_ID_STEP_ID);
        insertField(table, FIELD_GROUP_POD_TOOL, 8, FIELD_ID_STEP_ID);
        insertField(table, FIELD_GROUP_POD_WI, 8, FIELD_ID_STEP_ID);
        // cumulative quantity fields
        insertField(table, FIELD_GROUP_POD_ASSEMBLE, 12, FIELD_ID_CUM_QTY_REQUIRED);
        insertField(table, FIELD_GROUP_POD_ASSEMBLE, 11, FIELD_ID_CUM_QTY_REMAIN);
        // attach file and target value fields for data collection
        insertField(table, FIELD_GROUP_PLUGIN_DCCOLLECT, 9, FIELD_ID_ATTACH_FILE);
        insertField(table, FIELD_GROUP_PLUGIN_DCCOLLECT, 10, FIELD_ID_TARGET_VALUE);
        }

    /**
     * Add a field to specified field group.
     * 
     * @param fieldGroup
     * @param fieldId
     * @param sequence
     * @throws BasicBOBeanException
     */
    void insertField(String tableName, String fieldGroup, Integer sequence, String fieldId) throws BasicBOBeanException
        {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        String groupHandle = new StringBuilder("PredefinedFieldGroupBO:").append(fieldGroup).toString();
        query.append("select HANDLE from ").append(TABLE_PREDEFINED_FIELD_GROUP);
        query.append(" where HANDLE=").appendString(groupHandle); // group handle
        // If the group row is absent, the field is silently not added.
        if (!Utils.isEmpty(executeQuery(query.toString())))
            {
            query = DynamicQueryFactory.newInstance();
            String fieldHandle = new StringBuilder("PredefinedFieldBO:").append(groupHandle).append(",").append(fieldId).toString();
            query.append("select HANDLE from ").append( tableName);
            query.append(" where HANDLE=").appendString(fieldHandle);
            // An existing field handle means the field was added earlier; its sequence is left
            // unchanged.
            if (Utils.isEmpty(executeQuery(query.toString())))
                {
                // The insert fills only the handle, group, sequence and field id columns.
                query = DynamicQueryFactory.insertInstance(tableName);
                query.insertColumn(COL_VALUE_HANDLE, fieldHandle);
                query.insertColumn("PREDEFINED_FIELD_GROUP_BO", groupHandle);
                query.insertColumn("SEQUENCE", sequence);
                query.insertColumn("FIELD_ID", fieldId);
                this.executeUpdate(query.toString());
                }
            }
        }
    
    
    /**
     * Only this table name is public; the group and field ids below are private to this class.
     */
    public static final String TABLE_PREDEFINED_FIELD_GROUP = "PREDEFINED_FIELD_GROUP";
    private static final String FIELD_ID_STEP_ID = "STEP_ID";
    private static final String FIELD_GROUP_POD_OPERATION = "POD_OPERATION";
    private static final String FIELD_GROUP_POD_ASSEMBLE = "POD_ASSEMBLE";
    private static final String FIELD_GROUP_POD_DCCOLLECT = "POD_DCCOLLECT";
    private static final String FIELD_GROUP_POD_TOOL = "POD_TOOL";
    private static final String FIELD_GROUP_POD_WI = "POD_WI";
    private static final String FIELD_ID_CUM_QTY_REQUIRED = "CUM_QTY_REQUIRED";
    private static final String FIELD_ID_CUM_QTY_REMAIN = "CUM_QTY_REMAIN";
    private static final String FIELD_GROUP_PLUGIN_DCCOLLECT = "PLUGIN_DCCOLLECT";
    private static final String COL_VALUE_HANDLE = "HANDLE";
    private static final String FIELD_ID_ATTACH_FILE = "ATTACH_FILE";
    private static final String FIELD_ID_TARGET_VALUE = "TARGET_VALUE";
    }
