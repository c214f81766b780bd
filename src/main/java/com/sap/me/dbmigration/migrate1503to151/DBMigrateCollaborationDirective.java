package com.sap.me.dbmigration.migrate1503to151;

import com.sap.me.frame.BasicBOBeanException;

/**
 * Migrates the COLLABORATION_DIRECTIVE table for this migration step.
 */
public class DBMigrateCollaborationDirective extends DBMigrationBase {
    // Holds the class revision
    public static final String _classRevision_ = "$Revision$";
    
    /**
     * Construct the DBMigrationBase with the given DBMigrate
     * 
     * @param dbMigrateBase the DBMigrate to initialize with
     */
    public DBMigrateCollaborationDirective(DBMigrate dbMigrateBase) {
        super(dbMigrateBase);
    }

    @Override
    public String[] getTables() { 
        return new String[] {"COLLABORATION_DIRECTIVE"};
    }

    /**
     * Overridden method to migrate the COLLABORATION_DIRECTIVE data.
     * 
     * @param table the table to migrate
     * @param tableIndex the multi-table type position index
     * @param database the database acronym position index
     * 
     * @throws BasicBOBeanException
     */
    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {

        // Set a default TRANSPORT_PARAMETERS value where none is set
        if (1 == database) {
            // This runs only for database index 1. Other indexes get no update but are still
            // marked as performed.
            StringBuffer query = new StringBuffer();
            query.append("UPDATE ").append(table).append(" SET TRANSPORT_PARAMETERS='useSecure=false' ");
            query.append("WHERE DIRECTIVE='SITE2SITE' AND TRANSPORT_PARAMETERS IS NULL");
            // Only SITE2SITE rows with a null TRANSPORT_PARAMETERS are touched, so rows that
            // already have a value keep it on reruns.
            executeUpdate(query.toString());
        }

        // Set that we performed the sql
        setSqlPerformed(true);
    }
}
