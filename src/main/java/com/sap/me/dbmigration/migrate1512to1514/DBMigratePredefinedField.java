/*
 * Adds three fields to existing predefined field groups: TIMER to POD_SUBSTEP, SUBSTEP_SUBSTEP_ID
 * to POD_DCCOLLECT and ATTACH_FILE to PLUGIN_DCCOLLECT. migrateTable runs the same steps for every
 * database type, with no table check and no call to setSqlPerformed. Each insert happens only when
 * the group exists and the field does not.
 */
package com.sap.me.dbmigration.migrate1512to1514;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigratePredefinedField 
extends DBMigrationBase {

	public DBMigratePredefinedField(DBMigrate dbMigrate) {
		super(dbMigrate);
	}

	@Override
	public String[] getTables() {
		return new String[] { "PREDEFINED_FIELD" };
	}

	@Override
	void migrateTable(String table, int pCount, int dbType) throws BasicBOBeanException {
		insertField(table, "POD_SUBSTEP", 8, "TIMER");
		insertField(table, "POD_DCCOLLECT", 11, "SUBSTEP_SUBSTEP_ID");
		insertField(table, "PLUGIN_DCCOLLECT", 9, "ATTACH_FILE");
	}

	void insertField(String tableName, String fieldGroup, Integer sequence, String fieldId) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();

		// Check If Field Group exists
		String groupHandle = "PredefinedFieldGroupBO:" + fieldGroup;
		query.append("select HANDLE from ").append("PREDEFINED_FIELD_GROUP");
		query.append(" where HANDLE=").appendString(groupHandle);
		if (Utils.isEmpty(executeQuery(query.toString())))
			return;

		query = DynamicQueryFactory.newInstance();
		// The field handle nests the group handle, for example
		// "PredefinedFieldBO:PredefinedFieldGroupBO:POD_SUBSTEP,TIMER". Each group and field id
		// pair therefore has a single handle, so a rerun finds the row and inserts nothing.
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
