package com.sap.me.dbmigration.migrate60to61;

import com.sap.me.frame.BasicBOBeanException;

/**
 * Deletes obsolete application settings from the APPLICATION_SETTING table.
 */
public class DBMigrateApplicationSetting extends DBMigrationBase
{
    public DBMigrateApplicationSetting(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    @Override
    public String[] getTables()
    {
        return new String[] { "APPLICATION_SETTING" };
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        // only migrate on database type 1, skip the others
        if (1 != database)
        {
            // Marking other types as performed lets them count as done without running SQL.
            setSqlPerformed(true);
            return;
        }

        deleteApplicationSettings(table);
    }


    /**
     * Delete the obsolete application settings.
     *
     * @param table the table name
     * @throws BasicBOBeanException
     */
    private void deleteApplicationSettings(String table) throws BasicBOBeanException
    {
        // Each setting gets its own DELETE. A setting that is already gone deletes nothing but
        // still adds a zero-count row to the summary.
        deleteApplicationSetting(table, "ALARM_CLEAR_CONFIG.al_state");
        deleteApplicationSetting(table, "ALARM_FILTER.al_state");
        deleteApplicationSetting(table, "ALARM_PROP.al_state");
        deleteApplicationSetting(table, "ALARM_TYPE_CONFIG.al_state");
        deleteApplicationSetting(table, "ASSY_DATA_TYPE.al_state");
    }

    /**
     * Delete one application setting.
     *
     * @param table the table name
     * @param setting the setting name
     */
    private void deleteApplicationSetting(String table, String setting)
        throws BasicBOBeanException
    {

        // delete
        StringBuffer query = new StringBuffer();

        // The match on SETTING is exact, including case as stored.
        query.append("delete from ").append(table).append(" where SETTING=").append(wrap(setting));

        executeUpdate(query.toString());
    }
}
