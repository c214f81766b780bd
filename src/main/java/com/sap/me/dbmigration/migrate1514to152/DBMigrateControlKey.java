package com.sap.me.dbmigration.migrate1514to152;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Fills missing ERP_CONTROL_KEY confirmations in database type 1. Types 2 and 3 only get marked as
 * done.
 */
public class DBMigrateControlKey extends DBMigrationBase {
	
	private static final String SQL = "update ERP_CONTROL_KEY set CONFIRMATION =";
	
	public DBMigrateControlKey(DBMigrate dbMigrate) {
		super(dbMigrate);
	}

	@Override
	void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
		
		// database type 2 is not migrated
		if(database == 2) {
			setSqlPerformed(true);
			return;			
		}
		
		// don't migrate if table doesn't exist
		if(!tableExists(table)) {
			log("DBMigrateControlKey: table \""+table+"\" does not exist in database type "+database+" - skipping migration");
			return;
		}
		
		
		// migrate database type 1
		if(database == 1) {
			updateControlKeyConfirmation();
		}
		
		
		// database type 3 only needs the table to exist
		if(database == 3) {
			setSqlPerformed(true);// db migration is done no need to retry
			return;	
		}
	}
		
	private void updateControlKeyConfirmation() throws BasicBOBeanException {

        // set missing confirmations to "P"
        DynamicQuery query = DynamicQueryFactory.newInstance();
        // Only rows with a NULL confirmation become 'P'. Existing values are kept, so a rerun
        // updates 0 rows.
        query.append(SQL); 
        query.appendString("P");
        query.append(" WHERE CONFIRMATION IS NULL");
        
        int i = executeUpdate(query.toString());
        // A trace line is written only when at least one row changed.
        if (i>0) {
        	Utils.traceMsg("DBMigrateControlKey: number of rows of ERP_CONTROL_KEY = " + i);
        }
         
	}

	@Override
	public String[] getTables() {
		return new String[] { "ERP_CONTROL_KEY" };
	}
		
}
