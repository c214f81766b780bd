/*
 * Changes the Utilized status meaning of status 301 from true to false with one update statement,
 * after checking that the table exists. Rows already false are not matched, so running it again
 * changes nothing.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;

/**
 * Description: <br>
 * Migrate STATUS_MEANING data to 6.0 data model <br>
 * <br>
 * Sets the status meaning type 'Utilized' of status code 301 from 'true'
 * to 'false'.
 * <br>
 */
public class DBMigrateStatusMeaning extends DBMigrationBase
{
    public DBMigrateStatusMeaning(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    @Override
    public String[] getTables()
    {
        String[] list = { "STATUS_MEANING" };
        return list;
    }
    
    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        // A missing table is logged with the database number and skipped without error.
        if (!tableExists(table))
        {
            log("DBMigrateStatusMeaning: table \"" + table +
                "\" does not exist in database type " + database + " - skipping migration");            
            return;
        }
        
        StringBuffer sb = new StringBuffer();

        // The statement names STATUS_MEANING directly; the subquery picks meanings of type
        // Utilized that are true and belong to status 301.
        sb.append(" update STATUS_MEANING set");
        sb.append(" STATUS_MEANING = 'false' where HANDLE in ");
        sb.append(" (select STATUS_MEANING.HANDLE from STATUS, STATUS_MEANING");
        sb.append(" where STATUS.STATUS = '301'");
        sb.append(" and STATUS.HANDLE = STATUS_MEANING.STATUS_BO");
        sb.append(" and STATUS_MEANING.STATUS_MEANING_TYPE = 'Utilized'");
        sb.append(" and STATUS_MEANING.STATUS_MEANING = 'true') ");
        
        executeUpdate(sb.toString());
        // Records that SQL ran; reached only when the update call returns normally.
        setSqlPerformed(true);
    }
}
