/*
 * Sets TRANSPORT_PARAMETERS to 'useSecure=false' on SITE2SITE collaboration directives where it is
 * null, for database type 1 only.
 */
package com.sap.me.dbmigration.migrate1512to1514;

import com.sap.me.frame.BasicBOBeanException;

/**
* Initializes TRANSPORT_PARAMETERS of SITE2SITE directives that have none.
 */
public class DBMigrateCollaborationDirective extends DBMigrationBase {
    public static final String _classRevision_=
        "$Revision$";

    public DBMigrateCollaborationDirective(DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    @Override
    public String[] getTables() {
        return new String[] { "COLLABORATION_DIRECTIVE" };
    }

    @Override
    void migrateTable(String table, int transactionCount, int databaseType) throws BasicBOBeanException {
        // Rows that already hold parameters are not touched, so a rerun changes nothing.
        if (1 == databaseType) {
        	StringBuffer query = new StringBuffer();
            query.append("UPDATE ").append(table).append(" SET TRANSPORT_PARAMETERS='useSecure=false' ").append(
                "WHERE DIRECTIVE='SITE2SITE' AND TRANSPORT_PARAMETERS IS NULL");
            executeUpdate(query.toString());
        }
        
        // Every database type is marked performed, including types where no SQL ran.
        setSqlPerformed(true);
    }
    
}
