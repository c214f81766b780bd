package com.sap.me.dbmigration.migrate1503to151;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityGroupBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.frame.Data;

import java.sql.Connection;

/**
 * Runs the queries of the 1503 to 151 data migration.
 */
public class DBMigrate extends AbstractDBMigrate implements BatchProcessInterface {
    /**
     * If this argument is present on the batch process, the ODS migration is skipped.
     */
    private static final String NO_ODS = "NO_ODS";
    /**
     * If this argument is present on the batch process, the WIP migration is skipped.
     */
    private static final String NO_WIP = "NO_WIP";

    /* (non-Javadoc)
     * @see com.sap.me.frame.BatchProcessInterface#executeProcess(com.sap.me.frame.BatchProcess)
     */
    public void executeProcess(BatchProcess batchProcess) throws BasicBOBeanException {
        // This must come before migrateAll, because every helper reads its arguments, connections
        // and warning log through getBatchProcess().
        setBatchProcess(batchProcess);
        // XACT_ABORT is switched on before any migration SQL runs. The finally block switches it
        // off again whether migrateAll returns or throws, so the batch process is not left in that
        // mode.
        batchProcess.setXActAbortOnForSqlServer();
        try {
            migrateAll();
        } finally {
            batchProcess.setXActAbortOffForSqlServer();
        }
    }

    /**
     * Returns false, so this batch process sends no alarm events.
     */
    public boolean okToSendAlarmEvents() {
        return false;
    }

    /**
     * Migrate each class of data.
     * @throws BasicBOBeanException
     */
    @Override
    public void migrateAll() throws BasicBOBeanException {
        // WIP Migration
        if (doWIPMigration()) {
            (new DBMigrateNextNumber(this)).migrate();
            (new DBMigratePredefinedField(this)).migrate();
            (new DBMigrateCollaborationDirective(this)).migrate();
            
            // The order matters. Classes are set before the four PLUGIN_URL options of the same
            // activities are deleted. Options are added before deletion, and no step depends on a
            // later one.
            addNewActivities();
            updateActivityClasses();
            addNewActivityOptions();
            deleteActivityOptions();            

            // Only the WIP branch commits here. When WIP migration is skipped, this method issues
            // no commit.
            commit();
        }
        
        // Output the totals for created and deleted records
        logCountTotals();
    }

    protected void renameActivityOptions() throws BasicBOBeanException {

    }

    protected void addNewActivities() throws BasicBOBeanException {
        // Passing false means the activity is not added if it already belongs to any group.
        addNewActivityToGroup("EN200", "SYSTEM CONFIGURATION", false);
        addNewActivityToGroup("SUBSTEP_MAINT", "PRODUCT CONFIGURATION", false);
        addNewActivityToGroup("SUBSTEP_LIST_DISPLAY", "PRODUCT", false);
        addNewActivityToGroup("BROWSE_MAINT", "SYSTEM CONFIGURATION", false);
        addNewActivityToGroup("CARRIER_TYPE_MAINT", "PRODUCT CONFIGURATION", false);
        addNewActivityToGroup("SHOPORDERCHAR_LIST", "PRODUCT", false);
    }

    protected void updateActivityDescriptions() throws BasicBOBeanException {

    }

    protected void updateActivityVisibles() throws BasicBOBeanException {

    }

    protected void updateActivityClasses() throws BasicBOBeanException {
        updateActivityClass("SHOP_WB_PLUGIN", "shopWorkBenchPlugin");
        updateActivityClass("WORKLIST_DISPLAY", "worklistPlugin");
        updateActivityClass("OPER_LIST_DISPLAY", "operationListPlugin");
        updateActivityClass("MODEL_VIEWER", "VTRPlugin");
    }

    protected void updateActivityExecutionTypes() throws BasicBOBeanException {

    }

    protected void addNewActivityOptions() throws BasicBOBeanException {
        // The value is stored verbatim as SETTING, and only when the option does not yet exist for
        // the activity.
        addNewActivityOption("PD040", "SUBSTEP_START_SEQ_INCREMNT", "010,5");
        addNewActivityOption("DC521", "CHECK_BOOLEANS", "NO");
        addNewActivityOption("DC500", "AUTO_NC_100QI", "NO");
        addNewActivityOption("QM030", "DISPLAY_PLUGIN_100QI", "YES");
        addNewActivityOption("PS_WORK_CENTER", "AUTO_RETRIEVE", "FALSE");
        addNewActivityOption("WORKLIST_DISPLAY", "AUTO_SELECT", "FALSE");
        addNewActivityOption("OPER_LIST_DISPLAY", "AUTO_SELECT", "FALSE");
        addNewActivityOption("OPER_LIST_DISPLAY", "IN_QUEUE_BUTTON_ENABLED", "FALSE");
        addNewActivityOption("OPER_LIST_DISPLAY", "SHOW_ALL_OPER_LIST_ICONS", "FALSE");
        addNewActivityOption("NC_DATA_ENTRY", "RELAXED_APPLY_TO_ALL", "NO");
    }

    protected void deleteActivityOptions() throws BasicBOBeanException {
    	// These options are removed from the same four activities whose class was updated earlier.
    	deleteActivityOption("SHOP_WB_PLUGIN", "PLUGIN_URL");
        deleteActivityOption("WORKLIST_DISPLAY", "PLUGIN_URL");
        deleteActivityOption("OPER_LIST_DISPLAY", "PLUGIN_URL");
        deleteActivityOption("MODEL_VIEWER", "PLUGIN_URL");
    }

    protected void deleteActivities() throws BasicBOBeanException {

    }

    protected void deleteApplicationSettings() throws BasicBOBeanException {

    }

    protected void addNewActivityGroupsToGroups() throws BasicBOBeanException {

    }

    /**
     * Update/Set the activity description if the description is different than the new one.
     * 
     * @param activityID the activity to update the description
     * @param description the new description
     * 
     * @throws BasicBOBeanException
     */
    private void updateActivityDescription(String activityID, String description) throws BasicBOBeanException {
        StringBuffer sb = new StringBuffer();
        // Is this needed? Should we just skip and not care what it is?
        sb.append("SELECT DESCRIPTION FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        Data d = executeQuery(sb.toString());
        // A null result means no ACTIVITY row matched. The change is logged as a warning and
        // skipped, not treated as an error.
        if (d == null) {
            getBatchProcess().logWarning("Activity " + activityID + " does not exist.  Could not change " +
            "DESCRIPTION to " + description);
            return;
        }
        String currentValue = d.getString("DESCRIPTION", null);
        // The new value must not be null, because equals is called on it. A null current value
        // simply counts as different.
        if (description.equals(currentValue)) {
            // value already set
            return;
        }

        sb = new StringBuffer();
        sb.append("UPDATE ACTIVITY SET DESCRIPTION=").append(wrap(description));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        executeUpdate(sb.toString());
    }
    
    /**
     * Update/Set the activity visible if the visible is different than the new one.
     * 
     * @param activityID the activity to update the visible
     * @param visible the new visible
     * 
     * @throws BasicBOBeanException
     */
    private void updateActivityVisible(String activityID, boolean visible) throws BasicBOBeanException {
        StringBuffer sb = new StringBuffer();
        // Is this needed? Should we just skip and not care what it is?
        sb.append("SELECT VISIBLE FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        Data d = executeQuery(sb.toString());
        if (d == null) {
            getBatchProcess().logWarning("Activity " + activityID + " does not exist.  Could not change " +
            "VISIBLE to " + visible);
            return;
        }
        // The flag is written as the string "true" or "false" and read back through getBoolean for
        // the comparison.
        boolean currentValue = d.getBoolean("VISIBLE");
        if (visible == currentValue) {
            // value already set
            return;
        }

        sb = new StringBuffer();
        // The update runs only when the stored flag differs, so a rerun changes nothing.
        sb.append("UPDATE ACTIVITY SET VISIBLE=").append(wrap(visible ? "true" : "false"));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        executeUpdate(sb.toString());
    }
    
    /**
     * Update/Set the activity class if the class is different than the new one.
     * 
     * @param activityID the activity to update the class
     * @param classOrProgram the new class
     * 
     * @throws BasicBOBeanException
     */
    protected void updateActivityClass(String activityID, String classOrProgram) throws BasicBOBeanException {
        StringBuffer sb = new StringBuffer();
        // Is this needed? Should we just skip and not care what it is?
        sb.append("SELECT CLASS_OR_PROGRAM FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        Data d = executeQuery(sb.toString());
        if (d == null) {
            getBatchProcess().logWarning("Activity " + activityID + " does not exist.  Could not change " +
            "CLASS_OR_PROGRAM to " + classOrProgram);
            return;
        }
        String currentValue = d.getString("CLASS_OR_PROGRAM", null);
        // An unchanged class issues no UPDATE, so rerunning the migration leaves rows as they are.
        if (classOrProgram.equals(currentValue)) {
            // value already set
            return;
        }

        sb = new StringBuffer();
        sb.append("UPDATE ACTIVITY SET CLASS_OR_PROGRAM=").append(wrap(classOrProgram));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        executeUpdate(sb.toString());
    }
    
    /**
     * Update/Set the activity execution type if the execution type is different than the new one.
     * 
     * @param activityID the activity to update the execution type
     * @param executionType the new execution type
     * 
     * @throws BasicBOBeanException
     */
    private void updateActivityExecutionType(String activityID, String executionType) throws BasicBOBeanException {
        StringBuffer sb = new StringBuffer();
        // Is this needed? Should we just skip and not care what it is?
        sb.append("SELECT EXECUTION_TYPE FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        Data d = executeQuery(sb.toString());
        if (d == null) {
            getBatchProcess().logWarning("Activity " + activityID + " does not exist.  Could not change " +
            "EXECUTION_TYPE to " + executionType);
            return;
        }
        String currentValue = d.getString("EXECUTION_TYPE", null);
        if (executionType.equals(currentValue)) {
            // value already set
            return;
        }

        sb = new StringBuffer();
        sb.append("UPDATE ACTIVITY SET EXECUTION_TYPE=").append(wrap(executionType));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        executeUpdate(sb.toString());
    }
    
    /**
     * Add the activity to the activity group if it is not yet a member of any group,
     * or, when duplicates are allowed, if it is not yet a member of this group.
     * 
     * @param activityID the activity to add
     * @param activityGroup the group to add it to
     * @param allowDublicate whether the activity may belong to more than one group
     * 
     * @throws BasicBOBeanException
     */
    private void addNewActivityToGroup(String activityID, String activityGroup, boolean allowDublicate) throws BasicBOBeanException {
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
        ActivityGroupBOHandle actGroupHandle= new ActivityGroupBOHandle(activityGroup);

        // validate the activity group record exists
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT COUNT(*) AS COUNT FROM ACTIVITY_GROUP WHERE HANDLE =").append(wrap(actGroupHandle));
        Data activityGroupData = executeQuery(sb.toString());

        // If the group row is missing, nothing is inserted and no warning is logged, unlike the
        // option helpers.
        if (activityGroupData != null && activityGroupData.getBigDecimal("COUNT").intValue() > 0) {
            // The membership handle is the group handle and the activity handle, comma-joined
            // after the "ActivityGroupActivityBO:" prefix. The same pair always yields the same
            // handle.
            String handleString = "ActivityGroupActivityBO:" + actGroupHandle + "," + actHandle;

            sb = new StringBuffer();
            sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
            sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
            Data d = executeQuery(sb.toString());
            // A null result, or an existing membership in any group while duplicates are not
            // allowed, ends the method without inserting. With duplicates allowed, control falls
            // through to the per-group check below.
            if (d == null || ((d.getBigDecimal("COUNT").intValue() != 0) && (!allowDublicate))) {
                return;
            }
            
            //If Duplicates are allowed, check for the given activityGroup, before insert
            if (allowDublicate) {
            	sb = new StringBuffer();
                sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
                sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
                sb.append(" AND ACTIVITY_GROUP_BO=").append(wrap(actGroupHandle));
                d = executeQuery(sb.toString());
                // With duplicates allowed, the only thing that blocks the insert is an existing
                // row for this exact group and activity pair.
                if (d != null && ((d.getBigDecimal("COUNT").intValue() > 0))) {
                  return;
                }
            }

            sb = new StringBuffer();
            sb.append("INSERT INTO ACTIVITY_GROUP_ACTIVITY (HANDLE,ACTIVITY_GROUP_BO,ACTIVITY_OR_GROUP_GBO) VALUES (");
            sb.append(wrap(handleString)).append(",");
            sb.append(wrap(actGroupHandle)).append(",");
            sb.append(wrap(actHandle)).append(")");
            executeUpdate(sb.toString());

        }

    }
    
    private void addNewActivityGroupToGroup(String newActivityGroup, String activityGroup, boolean allowDublicate) throws BasicBOBeanException {
        ActivityGroupBOHandle newActGroupHandle = new ActivityGroupBOHandle(newActivityGroup);
        ActivityGroupBOHandle actGroupHandle = new ActivityGroupBOHandle(activityGroup);
        
      
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT COUNT(*) AS COUNT FROM ACTIVITY_GROUP WHERE HANDLE =").append(wrap(actGroupHandle));
        Data activityGroupData = executeQuery(sb.toString());

        // This follows the same rules as addNewActivityToGroup, but here the member is a group
        // handle rather than an activity handle.
        if (activityGroupData != null && activityGroupData.getBigDecimal("COUNT").intValue() > 0) {
            String handleString = "ActivityGroupActivityBO:" + actGroupHandle + "," + newActGroupHandle;
        
            sb = new StringBuffer();
            sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
            sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(newActGroupHandle));
            Data d = executeQuery(sb.toString());
            if (d == null || ((d.getBigDecimal("COUNT").intValue() != 0) && (!allowDublicate))) {
                return;
            }
            
            //If Duplicates are allowed, check for the given activityGroup, before insert
            if (allowDublicate) {
            	sb = new StringBuffer();
                sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
                sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(newActGroupHandle));
                sb.append(" AND ACTIVITY_GROUP_BO=").append(wrap(actGroupHandle));
                d = executeQuery(sb.toString());
                if (d != null && ((d.getBigDecimal("COUNT").intValue() > 0))) {
                  return;
                }
            }
        
            sb = new StringBuffer();
            sb.append("INSERT INTO ACTIVITY_GROUP_ACTIVITY (HANDLE,ACTIVITY_GROUP_BO,ACTIVITY_OR_GROUP_GBO) VALUES (");
            sb.append(wrap(handleString)).append(",");
            sb.append(wrap(actGroupHandle)).append(",");
            sb.append(wrap(newActGroupHandle)).append(")");
            executeUpdate(sb.toString());
            
        }

    }

    protected void addNewActivityOption(String activityID, String option, String value) throws BasicBOBeanException {
        // store the string handles
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);

        // validate the activity record exists
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT HANDLE FROM ACTIVITY");
        sb.append(" WHERE HANDLE=").append(wrap(actHandle));
        Data d = executeQuery(sb.toString());
        // A missing activity is logged as a warning and skipped, so the migration continues.
        if (d == null) {
            getBatchProcess().logWarning("Attempt to add an activity option " + option +
                                         " to an non-existent activity " + activityID);
            return;
        }

        // The option handle is the activity handle and the option name, comma-joined after
        // "ActivityOptionBO:". For example, option AUTO_SELECT gives a handle ending in
        // ",AUTO_SELECT".
        String handleString = "ActivityOptionBO:" + actHandle + "," + option;

        // check if the option already exists
        sb = new StringBuffer();
        sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_OPTION");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));
        sb.append(" AND EXEC_UNIT_OPTION=").append(wrap(option));
        d = executeQuery(sb.toString());
        // An existing option is left with its current SETTING. Only absent options get the default
        // value, so a rerun inserts nothing new.
        if (d == null || (d.getBigDecimal("COUNT").intValue() != 0)) {
            return;
        }

        // insert the new activity option
        sb = new StringBuffer();
        sb.append("INSERT INTO ACTIVITY_OPTION (HANDLE,ACTIVITY_BO,EXEC_UNIT_OPTION,SETTING) VALUES (");
        sb.append(wrap(handleString)).append(",");
        sb.append(wrap(actHandle)).append(",");
        sb.append(wrap(option)).append(",");
        sb.append(wrap(value)).append(")");
        executeUpdate(sb.toString());
    }

    protected void renameActivityOption(String activityID, String option, String newName) throws BasicBOBeanException {
        // store the string handles
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);

        // validate the activity record exists
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT HANDLE FROM ACTIVITY");
        sb.append(" WHERE HANDLE=").append(wrap(actHandle));
        Data d = executeQuery(sb.toString());
        if (d == null) {
            getBatchProcess().logWarning("Attempt to rename an activity option " + option +
                                         " to an non-existent activity " + activityID);
            return;
        }

        // Rows are matched by the composite handle, not by ACTIVITY_BO and EXEC_UNIT_OPTION. A row
        // whose HANDLE is not in this form is not renamed, and no warning is given when nothing
        // matches.
        String oldHandleString = "ActivityOptionBO:" + actHandle + "," + option;
        String newHandleString = "ActivityOptionBO:" + actHandle + "," + newName;

        // Update the record
        sb = new StringBuffer();
        // HANDLE and EXEC_UNIT_OPTION are changed together, so the handle keeps the activity plus
        // option-name form used on insert.
        sb.append("UPDATE ACTIVITY_OPTION SET HANDLE = ");
        sb.append(wrap(newHandleString)).append(", EXEC_UNIT_OPTION = ");
        sb.append(wrap(newName));
        sb.append(" WHERE HANDLE = ");
        sb.append(wrap(oldHandleString));
        executeUpdate(sb.toString());
    }

    protected void deleteActivityOption(String activityID, String option) throws BasicBOBeanException {
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);

        // This matches on ACTIVITY_BO and option name without checking existence first. Deleting
        // an option that is not there affects no rows and raises no warning.
        StringBuffer deleteSQL = new StringBuffer("DELETE FROM ACTIVITY_OPTION WHERE ACTIVITY_BO=");
        deleteSQL.append(wrap(actHandle));
        deleteSQL.append(" AND EXEC_UNIT_OPTION=").append(wrap(option));
        executeUpdate(deleteSQL.toString());
    }

    /**
     * Delete the activity.
     * 
     * @param activityID name of the activity to delete
     * 
     * @throws BasicBOBeanException
     */
    private void deleteActivity(String activityID) throws BasicBOBeanException {
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);

        StringBuffer sb = new StringBuffer();
        // Each subquery delete must run before the delete of the table it selects from. Otherwise
        // the subquery would find no rows, and the dependent POD_BUTTON,
        // USER_PREFERENCES_ACT_GROUP and ACTIVITY_PERM_SETTING rows would remain.
        sb.append("DELETE FROM POD_BUTTON");
        sb.append(" WHERE HANDLE IN (SELECT POD_BUTTON_BO FROM POD_ACTIVITY");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle)).append(')');
        executeUpdate(sb.toString());

        sb = new StringBuffer();
        sb.append("DELETE FROM POD_ACTIVITY");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));
        executeUpdate(sb.toString());

        // Have to delete the USER PREFERENCES_ACT_GROUP records tied to the activity record
        // first, then delete the user preferences which has a foreign key to the
        // USER_PREFERENCES_ACT_GROUP records
        sb = new StringBuffer();
        sb.append("DELETE FROM USER_PREFERENCES_ACT_GROUP");
        sb.append(" WHERE USER_PREFERENCES_BO IN (SELECT HANDLE FROM USER_PREFERENCES");
        sb.append(" WHERE DEFAULT_ACTIVITY_BO=").append(wrap(actHandle)).append(')');
        executeUpdate(sb.toString());

        sb = new StringBuffer();
        sb.append("DELETE FROM USER_PREFERENCES");
        sb.append(" WHERE DEFAULT_ACTIVITY_BO=").append(wrap(actHandle));
        executeUpdate(sb.toString());

        sb = new StringBuffer();
        sb.append("DELETE FROM USER_PREFERENCES_ACT");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));
        executeUpdate(sb.toString());

        sb = new StringBuffer();
        sb.append("DELETE FROM ACTIVITY_GROUP_ACTIVITY");
        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
        executeUpdate(sb.toString());

        sb = new StringBuffer();
        sb.append("DELETE FROM ACTIVITY_PERM_SETTING");
        sb.append(" WHERE ACTIVITY_PERM_BO IN (SELECT HANDLE FROM ACTIVITY_PERM");
        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle)).append(')');
        executeUpdate(sb.toString());

        sb = new StringBuffer();
        sb.append("DELETE FROM ACTIVITY_PERM");
        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
        executeUpdate(sb.toString());

        // The ACTIVITY row is deleted last, after every table that refers to it by handle.
        sb = new StringBuffer();
        sb.append("DELETE FROM ACTIVITY");
        sb.append(" WHERE HANDLE=").append(wrap(actHandle));
        executeUpdate(sb.toString());

    }

    /**
     * Delete the application setting
     * 
     * @param setting the application setting to delete
     * 
     * @throws BasicBOBeanException
     */
    private void deleteApplicationSetting(String setting) throws BasicBOBeanException {
        StringBuffer sb = new StringBuffer();
        // Every APPLICATION_SETTING row with this SETTING value is removed, not just one.
        sb.append("DELETE FROM APPLICATION_SETTING");
        sb.append(" WHERE SETTING=").append(wrap(setting));
        executeUpdate(sb.toString());
    }

    /**
     * Validation that we should do the WIP migration
     * 
     * @return Whether or not to perform a WIP migration
     */
    private boolean doWIPMigration() throws BasicBOBeanException {
        return doMigration(NO_WIP, ConnectionEnum.WIP);
    }

    /**
     * Validation that we should do the ODS migration
     * 
     * @return Whether or not to perform a ODS migration
     */
    private boolean doODSMigration() throws BasicBOBeanException {
        return doMigration(NO_ODS, ConnectionEnum.ODS);
    }

    /**
     * Validation that we should do the migration for the given connection type
     * 
     * @return Whether or not to perform the migration
     */
    private boolean doMigration(String arg, ConnectionEnum conType) throws BasicBOBeanException {
        boolean doMigration = true;

        // If the skip argument is present, the migration is declined without opening or checking
        // the connection.
        if (getBatchProcess().isArgumentPresent(arg)) {
            doMigration = false;
        } else {
            // See if the connection is registered
            Connection conn = getBatchProcess().getBatchConnection(conType).getConnection();
            // A null connection means the connection type is not registered, so the migration is
            // skipped rather than failing.
            if (conn == null) {
                doMigration = false;
            }
        }
        return doMigration;
    }

}
