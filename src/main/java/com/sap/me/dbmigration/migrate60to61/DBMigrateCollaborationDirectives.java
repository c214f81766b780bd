/*
 * Sets a callback activity on two scrap-related collaboration directives in database 1; every
 * other database only flags the step as performed.
 */
package com.sap.me.dbmigration.migrate60to61;

import com.sap.me.frame.BasicBOBeanException;

public class DBMigrateCollaborationDirectives extends DBMigrationBase
{
    public DBMigrateCollaborationDirectives(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    public String[] getTables()
    {
        return new String[] { "COLLABORATION_DIRECTIVE" };
    }

    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        if (1 == database)
        {
            StringBuilder sql = new StringBuilder(250);
            // The CALLBACK_ACTIVITY_BO is NULL test leaves directives that already have a callback
            // unchanged, so running the update again changes nothing.
            sql.append("update COLLABORATION_DIRECTIVE ").append("   set CALLBACK_ACTIVITY_BO='ActivityBO:ERP_YIELD_CONF_CB' ")
               .append(" where DIRECTIVE in ('ERP_SCRAP_CONFIRMATION', 'ERP_SCRAP_BACKFLUSHING') ")
               .append("   and CALLBACK_ACTIVITY_BO is NULL");

            executeUpdate(sql.toString());
        }
        else
            setSqlPerformed(true);
    }
}
