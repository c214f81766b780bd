/*
 * On database 1 only, sets TRANSPORT_PARAMETERS to useSecure=false on SITE2SITE directives that
 * have none; rows that already hold a value keep it, so running again changes nothing.
 */
package com.sap.me.dbmigration.migrate150to1503;

import com.sap.me.frame.BasicBOBeanException;

public class DBMigrateCollaborationDirective extends DBMigrationBase {
	public static final String _classRevision_ = "$Revision$";

	public DBMigrateCollaborationDirective(DBMigrate dbMigrate) {
		super(dbMigrate);
	}

	@Override
	public String[] getTables() {
		return new String[] { "COLLABORATION_DIRECTIVE" };
	}

	@Override
	void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
		if (1 == database) {
			StringBuffer query = new StringBuffer();
			query.append("UPDATE ").append(table)
					.append(" SET TRANSPORT_PARAMETERS='useSecure=false' ")
					.append("WHERE DIRECTIVE='SITE2SITE' AND TRANSPORT_PARAMETERS IS NULL");
			executeUpdate(query.toString());
		}
		// Marked as performed for every database, including those where no update runs.
		setSqlPerformed(true);
	}
	
}
