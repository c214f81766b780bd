/*
 * Removes one default column value entry during migration: migrateTable ignores its arguments and
 * deletes the DEF_COLUMN_VALUE rows for category USR and parent path STATUS_BO.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;

public class DBMigrateDefaultValues extends DBMigrationBase
{
    protected static String _currentRevision_ = "$Revision$"; //$NON-NLS-1$

    public DBMigrateDefaultValues(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    @Override
    public String[] getTables()
    {
        return new String[] { "DEF_COLUMN_VALUE" };
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        removeDefaultValue("USR", "STATUS_BO"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * The category is matched with a leading %, so any DEF_VALUE_CATEGORY_BO ending in the
     * category text matches, e.g. one ending in USR. The parent path must match exactly, and both
     * values pass through wrap before being appended.
     */
    private void removeDefaultValue(String category, String parentPath) throws BasicBOBeanException
    {
        StringBuffer sb = new StringBuffer();
        sb.append("delete from DEF_COLUMN_VALUE where DEF_VALUE_CATEGORY_BO like ").append(wrap('%' + category)); //$NON-NLS-1$
        sb.append(" and PARENT_PATH = ").append(wrap(parentPath)); //$NON-NLS-1$
        executeUpdate(sb.toString());
    }   
}
