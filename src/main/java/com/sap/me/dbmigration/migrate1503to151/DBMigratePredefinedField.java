/*
 * Inserts two POD_WORKLIST predefined fields, QTY_IN_QUEUE at sequence 32 and QTY_IN_WORK at
 * sequence 33. A row is added only when the field group exists and the field's handle is not
 * already present. migrateTable ignores the database type, so the AR_ and AL_ tables get the same
 * inserts when they exist.
 */
package com.sap.me.dbmigration.migrate1503to151;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigratePredefinedField extends DBMigrationBase {
	public static final String _classRevision_ = "$Revision$";

	public DBMigratePredefinedField(DBMigrate dbMigrator) {
		super(dbMigrator);
	}

	public String[] getTables() {
		String[] array = new String[] { "PREDEFINED_FIELD" };
		return array;
	}

	void migrateTable(String tableName, int currentTable, int dbType) throws BasicBOBeanException {
		insertField(tableName, "POD_WORKLIST", 32, "QTY_IN_QUEUE");
		insertField(tableName, "POD_WORKLIST", 33, "QTY_IN_WORK");
	}
	
	private void insertField(String tableName, String fieldGroup, Integer sequence, String fieldId) throws BasicBOBeanException{
		DynamicQuery query = DynamicQueryFactory.newInstance();

		String groupHandle = "PredefinedFieldGroupBO:" +fieldGroup;
		
		query.append("select HANDLE from ").append("PREDEFINED_FIELD_GROUP");
		query.append(" where HANDLE=").appendString(groupHandle);
		
		//Check that PREDEFINED_FIELD_GROUP exists
		if(!Utils.isEmpty(executeQuery( query.toString()))){
			// A fresh query is needed because the earlier one already holds the group lookup text.
			query = DynamicQueryFactory.newInstance();
			// Example: PredefinedFieldBO:PredefinedFieldGroupBO:POD_WORKLIST,QTY_IN_QUEUE.
			String fieldHandle = "PredefinedFieldBO:" +groupHandle+ "," +fieldId;
			query.append("select HANDLE from ").append(tableName);
			query.append(" where HANDLE=").appendString(fieldHandle);
			
			//Check that the predefined field does not already exist
			if(Utils.isEmpty(executeQuery(query.toString()))){
				//Insert row if it does not exist
				query = DynamicQueryFactory.insertInstance(tableName);
				query.insertColumn("HANDLE", fieldHandle);
				query.insertColumn("PREDEFINED_FIELD_GROUP_BO", groupHandle);
				query.insertColumn("SEQUENCE", sequence);
				query.insertColumn("FIELD_ID", fieldId);
				
				// The update count is ignored.
				executeUpdate(query.toString());
			}
		}
	}

}
