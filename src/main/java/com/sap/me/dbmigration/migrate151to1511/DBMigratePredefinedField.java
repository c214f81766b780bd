/*
 * Adds the QTY_IN_QUEUE and QTY_IN_WORK fields to the POD_WORKLIST predefined field group at
 * sequences 32 and 33. migrateTable calls insertField once per field with the table name it
 * receives. insertField looks each field up by its composed handle and inserts a row only when the
 * lookup is empty, so repeated runs leave one row per field.
 */
package com.sap.me.dbmigration.migrate151to1511;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * This class is responsible for add new fields in the POD_WORKLIST screen.<br>
 *
 */

public class DBMigratePredefinedField extends DBMigrationBase {

    public static final String _classRevision_ = "$Revision$";

    public DBMigratePredefinedField(DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    @Override
    public String[] getTables() {
        return new String[]{"PREDEFINED_FIELD"};
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
        insertField(table, "POD_WORKLIST", 32, "QTY_IN_QUEUE");
        insertField(table, "POD_WORKLIST", 33, "QTY_IN_WORK");
    }

    private void insertField(String tableName, String fieldGroup, Integer sequence, String fieldId) throws BasicBOBeanException {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        String groupHandle = "PredefinedFieldGroupBO:" + fieldGroup;
        // The field handle nests the group handle, so QTY_IN_WORK gives
        // PredefinedFieldBO:PredefinedFieldGroupBO:POD_WORKLIST,QTY_IN_WORK.
        String fieldHandle = "PredefinedFieldBO:" + groupHandle + "," + fieldId;

        query.append("select HANDLE from ").append(tableName);
        query.append(" where HANDLE=").appendString(fieldHandle);

        // Utils.isEmpty on the query result decides whether the field is absent. The same query
        // variable is then replaced by an insert builder that gets one column per value.
        if (Utils.isEmpty(executeQuery(query.toString()))) {
            query = DynamicQueryFactory.insertInstance(tableName);
            query.insertColumn("HANDLE", fieldHandle);
            query.insertColumn("PREDEFINED_FIELD_GROUP_BO", groupHandle);
            query.insertColumn("SEQUENCE", sequence);
            query.insertColumn("FIELD_ID", fieldId);
            executeUpdate(query.toString());
        }
    }

}
