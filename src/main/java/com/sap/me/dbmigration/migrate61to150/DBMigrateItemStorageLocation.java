package com.sap.me.dbmigration.migrate61to150;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 *  - item storage location
 */
public class DBMigrateItemStorageLocation extends DBMigrationBase {
	/**
	 * ITEM
	 * 
	 * @param dbMigrate
	 *            the object that controls the database migrations
	 */
	public DBMigrateItemStorageLocation(DBMigrate dbMigrate) {
		super(dbMigrate);
	}

	@Override
	public String[] getTables() {
		return new String[] { "ITEM" };
	}

	@Override
	void migrateTable(String table, int tableIndex, int database)
			throws BasicBOBeanException {
		// Database types 1 and 2 are only marked as done. Only type 3 rewrites AL_ITEM, and that
		// path never calls setSqlPerformed.
		if (database == 2) {
			setSqlPerformed(true); // used to check that the SQL was performed
			return;
		}

		if (database == 1) {
			setSqlPerformed(true); // used to check that the SQL was performed
			return;
		}
		
		if (database == 3) {
			DynamicQuery select;

			select = DynamicQueryFactory.newInstance();
			// Nested two-argument concat gives 'StorageLocationBO:1000,0001' for SITE 1000 and
			// STORAGE_LOCATION 0001.
			select.append("update AL_ITEM set STORAGE_LOCATION_BO = concat(concat(concat('StorageLocationBO:',SITE),',')"
					+ ",STORAGE_LOCATION)");
			select.append(" where STORAGE_LOCATION is not null");

			// A failed update is traced and passed on to the caller.
			try {
				executeUpdate(select.toString());
			} catch (BasicBOBeanException e) {
				Utils.traceMsg("DBMigrateItemStorageLocation: " + e.getFullMsg());
				throw e;
			}
		}
	}
}
