package com.sap.me.dbmigration.migrate60to61;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DatabaseUtils;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

/**
 * Deletes collaboration links whose PARENT_BO refers to one of the obsolete
 * collaboration definitions.
 */
public class DBMigrateCollaborationLink extends DBMigrationBase
{
    protected static String _currentRevision_ = "$Revision$";

    /**
     * Constructor.
     *
     * @param dbMigrate DBMigrate
     */
    public DBMigrateCollaborationLink(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    /**
     * Deletes the links of the obsolete collaboration definitions from the
     * given table using the WIP connection.
     *
     * @param table String
     * @param currentIndex int
     * @param executionType int
     * @throws BasicBOBeanException
     */
    void migrateTable(String table, int currentIndex, int executionType) throws BasicBOBeanException
    {
        // get collaboration triggers to delete
        List<String> collaborationTriggerNameList = DBMigrateCollaborationDefinition.getListOfDefinitionsToDelete();

        // variables used to store SQL statement and string to search within the PARENT_BO field
        String parentBOSearchString = null;
        StringBuffer sql = new StringBuffer();

        // create SQL for all rows with the name of one of the obsolete collaboration triggers within the PARENT_BO field
        for (String collaborationTriggerName : collaborationTriggerNameList)
        {
            // The pattern "%,NAME,%" only matches the name between commas, e.g. "X,NAME,Y". In
            // LIKE, each underscore in the name also matches any single character.
            parentBOSearchString = new StringBuilder("%,").append(collaborationTriggerName).append(",%").toString();
            sql = new StringBuffer();
            sql.append("DELETE FROM ").append(table);
            sql.append(" WHERE PARENT_BO LIKE ").append(wrap(parentBOSearchString));

            Statement st = null;
            try
            {
                // The delete bypasses executeUpdate, so it is not counted in the summary. Only the
                // statement is closed in finally.
                Connection con = getWIPConnection();
                st = con.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
                st.executeUpdate(sql.toString());
            }
            catch (SQLException e)
            {
                // The first SQL error ends the loop and is rethrown as code 10001 with the message
                // under EXCEPTION.
                throw new BasicBOBeanException(10001, new Data("EXCEPTION", e.getMessage()));
            }
            finally
            {
                DatabaseUtils.closeStatement(st);
            }
        }
    }

    /**
     * Method to return an array of names of tables.
     *
     * @return String[]
     */
    public String[] getTables()
    {
        return new String[]{"COLLABORATION_LINK"};
    }
}
