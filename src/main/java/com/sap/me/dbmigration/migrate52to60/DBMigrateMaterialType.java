/*
 * Rewrites the material type code K to P in the ITEM table, choosing the table prefix from the
 * database type passed to migrateTable. getTables names ITEM as the single table this migration
 * covers.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateMaterialType extends DBMigrationBase {

	public DBMigrateMaterialType(DBMigrate migrate) {
		super(migrate);
	}

	public String[] getTables() {
		return new String[] {"ITEM"};
	}

	@Override
	void migrateTable(String tableName, int tableIndex, int dbType) throws BasicBOBeanException {
		     
		      // Only types 1 and 3 are updated; 2 (the archive) is only marked as done, any other
		      // value is logged.
		      switch(dbType) {
		        case 1:
		        	updateMaterialTypeRecords("");
		           break;
		           
		        case 2:
		        	setSqlPerformed(true);
		           break;
		           
		        case 3:
		        	// The AL_ prefix runs the same update as case 1, but against the AL_ITEM
		        	// table.
		        	updateMaterialTypeRecords("AL_");
		            break;
		           
		        default:
		           	log("DBMigrateDataType: unknown database type " + dbType + " - skipping migration");
		           	return;
		      }		
	}
	     
	private void updateMaterialTypeRecords(String dbPrefix) throws BasicBOBeanException {
		DynamicQuery materialTypeUpdateQuery = DynamicQueryFactory.newInstance();
		materialTypeUpdateQuery.append("UPDATE ").append(dbPrefix).append("ITEM");
		materialTypeUpdateQuery.append(" set ITEM_TYPE=").appendString("P");
		// Only rows that still hold K are changed, so a second run after a successful pass updates
		// nothing.
		materialTypeUpdateQuery.append(" WHERE ITEM_TYPE=").appendString("K");
		executeUpdate(materialTypeUpdateQuery);
	}
}
