package com.sap.me.dbmigration.migrate60to61;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DatabaseUtils;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Deletes obsolete collaboration definitions from the COLLABORATION_DEFINITION table.
 */
public class DBMigrateCollaborationDefinition extends DBMigrationBase
{
    protected static String _currentRevision_ = "$Revision$";

    /**
     * Constructor.
     *
     * @param dbMigrate DBMigrate
     */
    public DBMigrateCollaborationDefinition(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    /**
     * Deletes the obsolete collaboration definitions from the given table
     * using the WIP connection.
     *
     * @param table String
     * @param currentIndex int
     * @param executionType int
     * @throws BasicBOBeanException
     */
    void migrateTable(String table, int currentIndex, int executionType) throws BasicBOBeanException
    {
        // get collaboration triggers to delete
        List<String> collaborationTriggerNameList = getListOfDefinitionsToDelete();

        // variables used to store SQL statement
        StringBuffer sql = new StringBuffer();

        // create SQL for all rows with the name of one of the obsolete collaboration triggers
        for (String collaborationTriggerName : collaborationTriggerNameList)
        {
            // A fresh buffer gives one DELETE per trigger name. The index and execution type are
            // ignored, so this runs for every execution type.
            sql = new StringBuffer();
            sql.append("DELETE FROM ").append(table);
            sql.append(" WHERE NAME = ").append(wrap(collaborationTriggerName));

            Statement st = null;
            try
            {
                // The statement runs straight on the WIP connection, not through executeUpdate, so
                // these deletes never appear in the record summary. Only the statement is closed
                // here, not the connection.
                Connection con = getWIPConnection();
                st = con.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
                st.executeUpdate(sql.toString());
            }
            catch (SQLException e)
            {
                // Any SQL error stops the loop with code 10001 and the driver message under
                // EXCEPTION.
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
        return new String[]{"COLLABORATION_DEFINITION"};
    }

    /**
     * Returns built-in collaboration trigger names to delete
     */
    public static List<String> getListOfDefinitionsToDelete()
    {
        // DBMigrateCollaborationLink uses this list too, so adding a name here also deletes links
        // that refer to it.
        List<String> collaborationTriggerNameList = new ArrayList<String>();
        collaborationTriggerNameList.add("COLLABORATION_SFC_COMPONENT_CONFIRM");
        return collaborationTriggerNameList;
    }
}
