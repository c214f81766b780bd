/*
 * Adds the QTY_IN_QUEUE and QTY_IN_WORK fields, with sequences 32 and 33, to the POD_WORKLIST
 * predefined field group. Each one is inserted only when the group exists and the field row is
 * absent, so a rerun adds nothing.
 */
package com.sap.me.dbmigration.migrate1511to1512;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigratePredefinedField extends DBMigrationBase {
	public static final String _classRevision_ = "$Revision$";

	public DBMigratePredefinedField(DBMigrate dbMigrate) {
		super(dbMigrate);
	}
	@Override
	public String[] getTables() {
		return new String[] { "PREDEFINED_FIELD" };
	}
	
	@Override
	void migrateTable(String table, int tableIndex, int database)
			throws BasicBOBeanException {
		// Runs for each table name that migrate passes, including AR_ and AL_ copies; the
		// existence queries set the SQL flag even when nothing is inserted.
		insertField(table, "POD_WORKLIST", 32, "QTY_IN_QUEUE");
		insertField(table, "POD_WORKLIST", 33, "QTY_IN_WORK");
	}
	
	private void insertField(String tableName, String fieldGroup, Integer sequence, String fieldId) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		String groupHandle = "PredefinedFieldGroupBO:" + fieldGroup;
		// The group is looked up in PREDEFINED_FIELD_GROUP whichever table is being migrated; when
		// the group is missing, no field is added.
		query.append("select HANDLE from ").append("PREDEFINED_FIELD_GROUP");
		query.append(" where HANDLE=").appendString(groupHandle);
		if (!Utils.isEmpty(executeQuery(query.toString()))) {
			query = DynamicQueryFactory.newInstance();
			// Example: QTY_IN_QUEUE gives
			// PredefinedFieldBO:PredefinedFieldGroupBO:POD_WORKLIST,QTY_IN_QUEUE.
			String fieldHandle = "PredefinedFieldBO:" + groupHandle + "," + fieldId;
			query.append("select HANDLE from ").append(tableName);
			query.append(" where HANDLE=").appendString(fieldHandle);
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

}
