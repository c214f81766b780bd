/*
 * Runs a database migration as a batch process. executeProcess stores the batch process and wraps
 * migrateAll in the SQL Server transaction-abort setting. When WIP migration is enabled,
 * migrateAll adds an activity to a group and adds activity options, then hands itself to a series
 * of table migrators. It then commits once, and it logs count totals either way. All SQL goes
 * through the inherited executeQuery and executeUpdate. The add and update helpers read current
 * rows first and skip writes that are already in place, while the delete helpers remove dependent
 * rows before the rows they point to.
 */
package com.sap.me.dbmigration.migrate152to1521;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityGroupBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.frame.Data;

import java.sql.Connection;

/**
 * Several AbstractDBMigrate hooks below have empty bodies and change nothing when called; the work
 * that does run is started through executeProcess.
 */
public class DBMigrate extends AbstractDBMigrate implements BatchProcessInterface
{
    /**
     * Batch arguments checked by doMigration; when one is present, the matching ODS or WIP
     * migration is skipped without opening a connection.
     */
    private static final String NO_ODS = "NO_ODS";
    private static final String NO_WIP = "NO_WIP";
    
    public void executeProcess(BatchProcess batchProcess) throws BasicBOBeanException
    {
        // Stored before migrateAll so that helpers calling getBatchProcess for warnings, arguments
        // and connections find it.
        setBatchProcess(batchProcess);
        // Turned on before any migration step and turned off in the finally block, so the setting
        // is restored even when a step throws.
        batchProcess.setXActAbortOnForSqlServer();
        try
        {
            migrateAll();
        }
        finally
        {
            batchProcess.setXActAbortOffForSqlServer();
        }
    }

    /**
     * Always answers false to this BatchProcessInterface query.
     */
    public boolean okToSendAlarmEvents()
    {
        return false;
    }

    /**
     * Executes the STANDARD and CUSTOM SQL to be performed on all tables for the conversion
     * @throws BasicBOBeanException
     */
    @Override
    public void migrateAll() throws BasicBOBeanException
    {
        // With the NO_WIP argument or no WIP connection, every step including the commit is
        // skipped and only the totals below are logged.
        if(doWIPMigration())
        {
            // The activity is added before its options and before the table migrators; each
            // migrator is built with this instance and finishes its migrate before the next one
            // starts.
            addNewActivities();
            addNewActivityOptions();
            new DBMigrateActivityPerm(this).migrate();
            new DBMigratePredefinedField(this).migrate();
            new DBMigratePodConfig(this).migrate();
            new DBMigrateResourceReasonCode(this).migrate();
            new DBMigrateSfcRouter(this).migrate();
            new DBMigrateSOCharacteristicDescriptions(this).migrate();
            new DBMigrateWorkCenterDescriptions(this).migrate();
            new DBMigrateErpFieldsDetail(this).migrate();
            new DBMigrateNCCodeDescriptions(this).migrate();
            new DBMigrateSystemRules(this).migrate();
            new DBMigrateDocumentOptions(this).migrate();
            // Reached once, after the last migrator returns; if any step throws, this commit is
            // not reached.
            commit();
        }
        // Runs whether or not the WIP steps ran.
        logCountTotals();
    }
    //*************************************** AbstractDBMigrate methods ***************************************//

    protected void renameActivityOptions() throws BasicBOBeanException
    {
    }
    
    /**
     * allowDublicate is false, so nothing is inserted when MAINT_FILE_ATTACH already belongs to
     * any group, not only GENEALOGY PRODUCTION.
     */
    protected void addNewActivities() throws BasicBOBeanException
    {
        addNewActivityToGroup("MAINT_FILE_ATTACH", "GENEALOGY PRODUCTION", false);
    }
    

    protected void updateActivityDescriptions() throws BasicBOBeanException
    {
    }

    protected void updateActivityVisibles() throws BasicBOBeanException
    {
    }
    
    protected void updateActivityClasses() throws BasicBOBeanException
    {
    }
    
    protected void updateActivityExecutionTypes() throws BasicBOBeanException
    {
    }

    /**
     * Each call inserts an option with the given setting only if the activity exists and lacks
     * that option, so options already present keep their current setting.
     */
    protected void addNewActivityOptions() throws BasicBOBeanException
    {
        //Support Attach Files
        addNewActivityOption("LOG_COMMENT_PLUGIN","FILE_ATTACHMENT_PLUGIN_ID","ATTACHFILE_PLUGIN");
        
        //Support Attach Files
        addNewActivityOption("MOBILE_DC","FILE_ATTACHMENT_PLUGIN_ID","ATTACHFILE_PLUGIN");
        addNewActivityOption("MOBILE_LOG_NC","FILE_ATTACHMENT_PLUGIN_ID","ATTACHFILE_PLUGIN");
        
        //Support Hides browse button
        addNewActivityOption("MAINT_INV","SHOW_BROWSE","NO");
        
        // Support allow mixed ordering in HU
        addNewActivityOption("PK020","ALLOW_MIXED_ORDERS_IN_HU","NO");
    }

    protected void deleteActivityOptions() throws BasicBOBeanException
    {
    }

    protected void deleteActivities() throws BasicBOBeanException
    {
    }
    
    protected void deleteApplicationSettings() throws BasicBOBeanException
    {
    }
    
    //add new activity groups to existing groups
    protected void addNewActivityGroupsToGroups() throws BasicBOBeanException
    {
    }
    //************************************ Implementation helpers ************************************//

    private void updateActivityDescription( String activityID, String description ) throws BasicBOBeanException
    {
        // Reads the current DESCRIPTION first; a null result is taken to mean the activity is
        // missing, which is only logged as a warning.
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT DESCRIPTION FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        Data d = executeQuery(sb.toString());
        if(d == null)
        {
            getBatchProcess().logWarning("Activity " + activityID + " does not exist.  Could not change DESCRIPTION to " + description);
            return;
        }
        String currentValue = d.getString("DESCRIPTION", null);
        // description must not be null because equals is called on it; a null current value counts
        // as different, so the update runs.
        if(description.equals(currentValue))
        {
            return;
        }

        sb = new StringBuffer();
        sb.append("UPDATE ACTIVITY SET DESCRIPTION=").append(wrap(description));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        executeUpdate(sb.toString());
    }
    private void updateActivityVisible( String activityID, boolean visible ) throws BasicBOBeanException
    {

        StringBuffer sb = new StringBuffer();
        sb.append("SELECT VISIBLE FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        Data d = executeQuery(sb.toString());
        if(d == null)
        {
            getBatchProcess().logWarning("Activity " + activityID + " does not exist.  Could not change VISIBLE to " + visible);
            return;
        }
        // VISIBLE is read as a boolean, and the update is skipped when it already matches the
        // requested flag.
        boolean currentValue = d.getBoolean("VISIBLE");
        if(visible == currentValue)
        {
            return;
        }

        sb = new StringBuffer();
        // The flag is written as the text true or false passed through wrap.
        sb.append("UPDATE ACTIVITY SET VISIBLE=").append(wrap(visible ? "true": "false"));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        executeUpdate(sb.toString());

    }
    
    /**
     * Same read, compare and update pattern as updateActivityDescription, applied to
     * CLASS_OR_PROGRAM; classOrProgram must not be null.
     */
    protected void updateActivityClass( String activityID, String classOrProgram) throws BasicBOBeanException
    {
       

        StringBuffer sb = new StringBuffer();
        sb.append("SELECT CLASS_OR_PROGRAM FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        Data d = executeQuery(sb.toString());
        if(d == null)
        {
            getBatchProcess().logWarning("Activity " + activityID + " does not exist.  Could not change CLASS_OR_PROGRAM to " + classOrProgram);
            return;
        }
        String currentValue = d.getString("CLASS_OR_PROGRAM", null);
        if(classOrProgram.equals(currentValue))
        {
            return;
        }

        sb = new StringBuffer();
        sb.append("UPDATE ACTIVITY SET CLASS_OR_PROGRAM=").append(wrap(classOrProgram));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        executeUpdate(sb.toString());

    }
    
    /**
     * Same read, compare and update pattern, applied to EXECUTION_TYPE; executionType must not be
     * null.
     */
    private void updateActivityExecutionType( String activityID, String executionType) throws BasicBOBeanException
    {
       

        StringBuffer sb = new StringBuffer();
        sb.append("SELECT EXECUTION_TYPE FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        Data d = executeQuery(sb.toString());
        if(d == null)
        {
            getBatchProcess().logWarning("Activity " + activityID + " does not exist.  Could not change EXECUTION_TYPE to " + executionType);
            return;
        }
        String currentValue = d.getString("EXECUTION_TYPE", null);
        if(executionType.equals(currentValue))
        {
            return;
        }

        sb = new StringBuffer();
        sb.append("UPDATE ACTIVITY SET EXECUTION_TYPE=").append(wrap(executionType));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        executeUpdate(sb.toString());

    }

    // if allowdublicate is set to true an entry will be created in the 
    // ACTIVITY_GROUP_ACTIVITY table even if the activity is already 
    // present in some other activity group
    //
    void addNewActivityToGroup(String activityID, String activityGroup, boolean allowDublicate) throws BasicBOBeanException {
    	// Handles are built from the plain IDs, and their string forms are used in the WHERE
    	// clauses and in the composite HANDLE of the new row.
    	ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
        ActivityGroupBOHandle actGroupHandle = new ActivityGroupBOHandle(activityGroup);
        StringBuffer sb = new StringBuffer();
        // make sure the activity group actually exists
        sb.append("SELECT COUNT(*) AS COUNT FROM ACTIVITY_GROUP WHERE HANDLE =").append(wrap(actGroupHandle));
        Data activityGroupData = executeQuery(sb.toString());
        // activity group exist     
        if ( activityGroupData != null && activityGroupData.getBigDecimal("COUNT").intValue() > 0){
            // The row HANDLE is the ActivityGroupActivityBO: prefix, then the group handle, a
            // comma and the activity handle.
            String handleString = "ActivityGroupActivityBO:" + actGroupHandle + ',' + actHandle;
            sb = new StringBuffer();
            sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
            sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
            // Counts memberships of the activity in any group, not just the target group.
            Data d = executeQuery(sb.toString());
            
            // Example: the activity is already in one other group, so the count is 1; with
            // allowDublicate false there is no insert, and with allowDublicate true it falls
            // through to the pair check below.
            if(d != null && (d.getBigDecimal("COUNT").intValue() == 0 || allowDublicate))
            {
            	if(allowDublicate){
            		sb = new StringBuffer();
                    sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
                    sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
                    sb.append(" AND ACTIVITY_GROUP_BO=").append(wrap(actGroupHandle));
                    // With duplicates allowed, this count is narrowed to the target group so the
                    // same group and activity pair is never inserted twice.
                    d = executeQuery(sb.toString());
                    // exit if the Activity has already been assigned to the ActivityGroup
                    if(d != null && d.getBigDecimal("COUNT").intValue() > 0)
                        return;
            	}
            	
            	sb = new StringBuffer();
                sb.append("INSERT INTO ACTIVITY_GROUP_ACTIVITY (HANDLE,ACTIVITY_GROUP_BO,ACTIVITY_OR_GROUP_GBO) VALUES (");
                sb.append(wrap(handleString)).append(",");
                sb.append(wrap(actGroupHandle)).append(",");
                sb.append(wrap(actHandle)).append(")");
                executeUpdate(sb.toString());
            }
        }
    }

    /**
     * Same checks and insert as addNewActivityToGroup, but the member added is another activity
     * group, stored in ACTIVITY_OR_GROUP_GBO by its group handle.
     */
    private void addNewActivityGroupToGroup(String newActivityGroup, String activityGroup, boolean allowDublicate) throws BasicBOBeanException{
    	ActivityGroupBOHandle newActGroupHandle = new ActivityGroupBOHandle(newActivityGroup);
        ActivityGroupBOHandle actGroupHandle = new ActivityGroupBOHandle(activityGroup);
        StringBuffer sb = new StringBuffer();
        // make sure the activity group actually exists
        sb.append("SELECT COUNT(*) AS COUNT FROM ACTIVITY_GROUP WHERE HANDLE =").append(wrap(actGroupHandle));
        Data activityGroupData = executeQuery(sb.toString());
        // activity group exist     
        if ( activityGroupData != null && activityGroupData.getBigDecimal("COUNT").intValue() > 0){
            String handleString = "ActivityGroupActivityBO:" + actGroupHandle + ',' + newActGroupHandle;
            sb = new StringBuffer();
            sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
            sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(newActGroupHandle));
            Data d = executeQuery(sb.toString());
            
            if(d != null && (d.getBigDecimal("COUNT").intValue() == 0 || allowDublicate))
            {
            	if(allowDublicate){
            		sb = new StringBuffer();
                    sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
                    sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(newActGroupHandle));
                    sb.append(" AND ACTIVITY_GROUP_BO=").append(wrap(actGroupHandle));
                    d = executeQuery(sb.toString());
                    // exit if the Activity has already been assigned to the ActivityGroup
                    if(d != null && d.getBigDecimal("COUNT").intValue() > 0)
                        return;
            	}
            	
            	sb = new StringBuffer();
                sb.append("INSERT INTO ACTIVITY_GROUP_ACTIVITY (HANDLE,ACTIVITY_GROUP_BO,ACTIVITY_OR_GROUP_GBO) VALUES (");
                sb.append(wrap(handleString)).append(",");
                sb.append(wrap(actGroupHandle)).append(",");
                sb.append(wrap(newActGroupHandle)).append(")");
                executeUpdate(sb.toString());
            }
        }
    }
    
    /**
     * Looks the activity up by its handle; when it is absent, logs a warning and adds nothing.
     */
    protected void addNewActivityOption(String activityID, String option, String value) throws BasicBOBeanException
    {
       
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT HANDLE FROM ACTIVITY");
        sb.append(" WHERE HANDLE=").append(wrap(actHandle));
        Data d = executeQuery(sb.toString());
        if(d == null)
        {
            getBatchProcess().logWarning("Attempt to add an activity option " + option + " to an non-existent activity " + activityID);
            return;
        }

        // The option HANDLE is the ActivityOptionBO: prefix, the activity handle, a comma and the
        // option name; renameActivityOption builds handles the same way.
        String handleString = "ActivityOptionBO:" + actHandle + ',' + option;

        // Check whether the option already exists for the activity
        sb = new StringBuffer();
        sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_OPTION");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));
        sb.append(" AND EXEC_UNIT_OPTION=").append(wrap(option));
        d = executeQuery(sb.toString());
        // insert only if the option has not been assigned to the activity yet
        if(d != null && d.getBigDecimal("COUNT").intValue() == 0)
        {
            sb = new StringBuffer();
            sb.append("INSERT INTO ACTIVITY_OPTION (HANDLE,ACTIVITY_BO,EXEC_UNIT_OPTION,SETTING) VALUES (");
            sb.append(wrap(handleString)).append(",");
            sb.append(wrap(actHandle)).append(",");
            sb.append(wrap(option)).append(",");
            sb.append(wrap(value)).append(")");
            executeUpdate(sb.toString());
        }
    }

    /**
     * The row is found by its composite handle rather than by ACTIVITY_BO and EXEC_UNIT_OPTION, so
     * the stored HANDLE must follow the format built here; if nothing matches, the update changes
     * no rows.
     */
    protected void renameActivityOption(String activityID, String option, String newName) throws BasicBOBeanException
    {
        
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT HANDLE FROM ACTIVITY");
        sb.append(" WHERE HANDLE=").append(wrap(actHandle));
        Data d = executeQuery(sb.toString());
        if(d == null)
        {
            getBatchProcess().logWarning("Attempt to rename an activity option " + option + " to an non-existent activity " + activityID);
            return;
        }

        String oldHandleString = "ActivityOptionBO:" + actHandle + ',' + option;
        String newHandleString = "ActivityOptionBO:" + actHandle + ',' + newName;
        sb = new StringBuffer();
        // HANDLE and EXEC_UNIT_OPTION change together, so the handle keeps embedding the current
        // option name.
        sb.append("UPDATE ACTIVITY_OPTION SET HANDLE = ");
        sb.append(wrap(newHandleString))
        .append(", EXEC_UNIT_OPTION = ");
        sb.append(wrap(newName));
        sb.append(" WHERE HANDLE = ");
        sb.append(wrap(oldHandleString));
        executeUpdate(sb.toString());
    }

    protected void deleteActivityOption( String activityID, String option) throws BasicBOBeanException
    {
       

        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
        // No existence check is made; a missing activity or option simply makes the delete affect
        // no rows.
        StringBuffer deleteSQL = new StringBuffer("DELETE FROM ACTIVITY_OPTION WHERE ACTIVITY_BO=");
        deleteSQL.append(wrap(actHandle));
        deleteSQL.append(" AND EXEC_UNIT_OPTION=").append(wrap(option));
        executeUpdate(deleteSQL.toString());
    }

    private void deleteActivity(String activityID) throws BasicBOBeanException
    {
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
        // delete from POD_BUTTON
        StringBuffer sb = new StringBuffer();
        // Must run before POD_ACTIVITY is cleared, because the subquery finds the buttons through
        // POD_ACTIVITY rows.
        sb.append("DELETE FROM POD_BUTTON");
        sb.append(" WHERE HANDLE IN (SELECT POD_BUTTON_BO FROM POD_ACTIVITY");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle)).append(')');
        executeUpdate(sb.toString());
        //delete from POD_ACTIVITY
        sb = new StringBuffer();
        sb.append("DELETE FROM POD_ACTIVITY");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));
        executeUpdate(sb.toString());
        //delete from USER_PREFERENCES_ACT_GROUP
        sb = new StringBuffer();
        // Only groups of preferences whose default activity is this one are removed, and only
        // while those USER_PREFERENCES rows still exist, so this comes before the next delete.
        sb.append("DELETE FROM USER_PREFERENCES_ACT_GROUP");
        sb.append(" WHERE USER_PREFERENCES_BO IN (SELECT HANDLE FROM USER_PREFERENCES");
        sb.append(" WHERE DEFAULT_ACTIVITY_BO=").append(wrap(actHandle)).append(')');
        executeUpdate(sb.toString());
        //delete from USER_PREFERENCES
        sb = new StringBuffer();
        sb.append("DELETE FROM USER_PREFERENCES");
        sb.append(" WHERE DEFAULT_ACTIVITY_BO=").append(wrap(actHandle));
        executeUpdate(sb.toString());
        //delete from USER_PREFERENCES_ACT
        sb = new StringBuffer();
        sb.append("DELETE FROM USER_PREFERENCES_ACT");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));
        executeUpdate(sb.toString());
        //delete from ACTIVITY_GROUP_ACTIVITY
        sb = new StringBuffer();
        sb.append("DELETE FROM ACTIVITY_GROUP_ACTIVITY");
        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
        executeUpdate(sb.toString());
        //delete from ACTIVITY_PERM_SETTING
        sb = new StringBuffer();
        // Settings are found through ACTIVITY_PERM, so they are deleted before the ACTIVITY_PERM
        // rows.
        sb.append("DELETE FROM ACTIVITY_PERM_SETTING");
        sb.append(" WHERE ACTIVITY_PERM_BO IN (SELECT HANDLE FROM ACTIVITY_PERM");
        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle)).append(')');
        executeUpdate(sb.toString());
        //delete from ACTIVITY_PERM
        sb = new StringBuffer();
        sb.append("DELETE FROM ACTIVITY_PERM");
        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
        executeUpdate(sb.toString());
        //delete from ACTIVITY
        sb = new StringBuffer();
        // ACTIVITY itself goes last, after every table above that refers to its handle.
        sb.append("DELETE FROM ACTIVITY");
        sb.append(" WHERE HANDLE=").append(wrap(actHandle));
        executeUpdate(sb.toString());
    }

    /**
     * Removes every APPLICATION_SETTING row whose SETTING equals the given value.
     */
    private void deleteApplicationSetting(String setting) throws BasicBOBeanException
    {
        StringBuffer sb = new StringBuffer();
        sb.append("DELETE FROM APPLICATION_SETTING");
        sb.append(" WHERE SETTING=").append(wrap(setting));
        executeUpdate(sb.toString());
    }
    
    private boolean doWIPMigration() throws BasicBOBeanException
    {
        return doMigration(NO_WIP, ConnectionEnum.WIP);
    }
    
    private boolean doODSMigration() throws BasicBOBeanException
    {
        return doMigration(NO_ODS, ConnectionEnum.ODS);
    }
    
    /**
     * Example: with NO_WIP among the arguments the result is false and no connection is requested;
     * without it, the result is false only when the batch connection for conType yields a null
     * JDBC Connection.
     */
    private boolean doMigration(String arg, ConnectionEnum conType) throws BasicBOBeanException
    {
        boolean doMigration = true;
        if(getBatchProcess().isArgumentPresent(arg))
        {
            doMigration = false;
        }
        else
        {
            Connection conn = getBatchProcess().getBatchConnection(conType).getConnection();
            if(conn == null)
            {
                doMigration = false;
            }
        }
        return doMigration;
    }
}
