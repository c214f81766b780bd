/*
 * Runs a WIP database migration as a batch process. executeProcess stores the batch process, turns
 * SQL Server transaction abort on, runs migrateAll and turns abort off again in a finally block.
 * migrateAll first checks that no NO_WIP argument is given and that a WIP connection exists. If
 * so, it links new activities to the PRODUCT group, adds activity options, deletes two activities
 * with their references, runs a fixed sequence of per-table migrators that each receive this
 * instance, deletes one application setting and commits. Count totals are logged in both cases.
 * The helpers build SQL text with wrap and read the current rows first, so a rerun inserts no
 * duplicate rows and leaves existing settings as they are.
 */
package com.sap.me.dbmigration.migrate1514to152;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityGroupBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.frame.Data;

import java.sql.Connection;

public class DBMigrate extends AbstractDBMigrate implements BatchProcessInterface {

	/** batch argument used to exclude ODS migration */
    private static final String NO_ODS    = "NO_ODS"; 
	
	/** batch argument used to exclude WIP migration */
    private static final String NO_WIP    = "NO_WIP"; 

    /**
     * setBatchProcess must run first, because doMigration and every logWarning call read
     * getBatchProcess().
     */
    public void executeProcess(BatchProcess batchProcess) throws BasicBOBeanException {
        setBatchProcess(batchProcess);
        batchProcess.setXActAbortOnForSqlServer();
        try {
            migrateAll();
        } finally {
            // Runs even when migrateAll throws, so the abort setting is reset on both success and
            // failure.
            batchProcess.setXActAbortOffForSqlServer();
        }
    }

    public boolean okToSendAlarmEvents() {
        return false;
    }

    @Override
    public void migrateAll() throws BasicBOBeanException {
    	// When NO_WIP is present or no WIP connection is configured, no data is changed and only
    	// the totals are logged.
    	if(doWIPMigration()) {

    		// None of these three steps stops the run when an activity or group is missing: they
    		// warn or skip that entry and go on.
    		addNewActivities();
    		addNewActivityOptions();
    		deleteActivities();
    		
    		
    		// Each migrator is built with this DBMigrate and runs once, in the order written here.
    		new DBMigratePredefinedField(this).migrate();
            new DBMigrateActivityPerm(this).migrate(); // tables : ACTIVITY_PERM_SETTING, ACTIVITY_PERM
            new DBMigrateStatus(this).migrate();
            new DBMigrateErpFieldsDetail(this).migrate();
            new DBMigrateItemDescription(this).migrate();
            new DBMigrateControlKey(this).migrate(); // table : ERP_CONTROL_KEY
            new DBMigrateRouterStep(this).migrate();
            new DBMigratePodConfig(this).migrate();
            new DBMigrateDataTransfer(this).migrate();
            new DBMigrateListConfig(this).migrate();
            new DBMigrateDcParameter(this).migrate();
    		
	        // Deleting a setting that isn't there affects zero rows and raises no error.
	        deleteApplicationSetting("RESOURCE_TRACKING_CAT.al_state");
            // Only reached when every step above has returned normally, because an exception skips
            // the commit.
            commit();
        }
        
        // Runs whether or not the WIP migration block ran.
        logCountTotals();
    }

    protected void renameActivityOptions() throws BasicBOBeanException {
    }
 
    protected void addNewActivities() throws BasicBOBeanException {
        // With allowDuplicate false, an activity is linked only if it belongs to no group at all.
        // For example, if PS_SFC is already in some other group, no PRODUCT link is inserted for
        // it.
        addNewActivityToGroup("PS_SFC", "PRODUCT", false);
        addNewActivityToGroup("DEF_SFC_POD", "PRODUCT", false);
        addNewActivityToGroup("TOUCH_SFC_POD", "PRODUCT", false);
        addNewActivityToGroup("ATTACHFILE_PLUGIN", "PRODUCT", false);
        addNewActivityToGroup("OEE_POD", "PRODUCT", false);
        addNewActivityToGroup("OEE_AVL_SUMMARY", "PRODUCT", false);
    }

    protected void updateActivityDescriptions() throws BasicBOBeanException {
    }

    protected void updateActivityVisibles() throws BasicBOBeanException {
    }

    protected void updateActivityClasses() throws BasicBOBeanException {
    }

    protected void updateActivityExecutionTypes() throws BasicBOBeanException {
    }

    protected void addNewActivityOptions() throws BasicBOBeanException {
        // Each option is inserted only when its activity exists and does not yet have that option.
        // An existing setting is never overwritten: if SFC_DATA_ENTRY already has
        // SAVE_CHANGED_ONLY=FALSE, it stays FALSE.
        addNewActivityOption("WI500"            , "ANNOTATION_PLUGIN_ID"            , "ANNOTATION_PLUGIN");
        addNewActivityOption("ANNOTATION_PLUGIN", "VIEW_ONLY"                       , "NO");
        addNewActivityOption("DC521"            , "CHECK_DATA_LISTS"                , "NO");
        addNewActivityOption("COMP_LIST_DISPLAY", "AUTO_CLOSE"                      , "NO");
        addNewActivityOption("DC_LIST_DISPLAY"  , "AUTO_CLOSE"                      , "NO");
        addNewActivityOption("NC_SELECTION"     , "AUTO_CLOSE"                      , "NO");
        addNewActivityOption("TOOL_LIST_DISPLAY", "AUTO_CLOSE"                      , "NO");
        addNewActivityOption("WI_LIST_DISPLAY"  , "AUTO_CLOSE"                      , "NO");
        addNewActivityOption("NC_DATA_ENTRY"    , "FILE_ATTACHMENT_PLUGIN_ID"       , "ATTACHFILE_PLUGIN");
        addNewActivityOption("DC500"            , "FILE_ATTACHMENT_PLUGIN_ID"       , "ATTACHFILE_PLUGIN");
        addNewActivityOption("CREATE_MESS_PLUGIN", "FILE_ATTACHMENT_PLUGIN_ID"     , "ATTACHFILE_PLUGIN");
        addNewActivityOption("SFC_DATA_ENTRY"   , "FILE_ATTACHMENT_PLUGIN_ID"       , "ATTACHFILE_PLUGIN");
        addNewActivityOption("LOG_COMMENT"      , "FILE_ATTACHMENT_PLUGIN_ID"       , "ATTACHFILE_PLUGIN");
        addNewActivityOption("NC_TREE"          , "AUTO_CLOSE"                      , "NO");
        // "0010,10" is stored as one string in the SETTING column.
        addNewActivityOption("PD040"            , "ERP_OPER_STARTSEQ_INCR"          , "0010,10");
        addNewActivityOption("SFC_DATA_ENTRY"   , "SAVE_CHANGED_ONLY"              , "TRUE");
        addNewActivityOption("LOG_COMMENT_PLUGIN"   , "FILE_ATTACHMENT_PLUGIN_ID"  , "ATTACHFILE_PLUGIN");
    }

    protected void deleteActivityOptions() throws BasicBOBeanException {
    }

    protected void deleteActivities() throws BasicBOBeanException {
        
        // deleteActivity removes the dependent rows before the ACTIVITY row, so each of these two
        // calls clears every reference first.
        deleteActivity("MII_001");
        deleteActivity("MII_005");
    }

    protected void deleteApplicationSettings() throws BasicBOBeanException {
    }

    protected void addNewActivityGroupsToGroups() throws BasicBOBeanException {       
    }

    /**
     * Looks the activity up by its ACTIVITY column, not by HANDLE, and writes only when the stored
     * DESCRIPTION differs. A stored NULL counts as different, so the update runs. description must
     * not be null, because equals is called on it.
     */
    private void updateActivityDescription(String activityID, String description) throws BasicBOBeanException {
        // Update only if needed
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT DESCRIPTION FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));

        Data d = executeQuery(sb.toString());

        // Nothing to Update
        if (d == null) {
            // A null result from executeQuery is read as "no such activity"; the step logs a
            // warning and does not fail.
            getBatchProcess().logWarning("Activity " + activityID + " does not exist.  Could not change DESCRIPTION to " + description);
            return;
        }

        String currentValue = d.getString("DESCRIPTION", null);
        if (description.equals(currentValue)) {
            return;
        }

        // Update Activity
        sb = new StringBuffer();
        sb.append("UPDATE ACTIVITY SET DESCRIPTION=").append(wrap(description));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        executeUpdate(sb.toString());
    }

    private void updateActivityVisible(String activityID, boolean visible) throws BasicBOBeanException {
        // Update only if needed
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT VISIBLE FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));

        Data d = executeQuery(sb.toString());

        // Nothing to Update
        if (d == null) {
            getBatchProcess().logWarning("Activity " + activityID + " does not exist.  Could not change VISIBLE to " + visible);
            return;
        }

        // The stored flag is read as a boolean, but it is written back below as the string 'true'
        // or 'false' through wrap.
        boolean currentValue = d.getBoolean("VISIBLE");
        if (visible == currentValue) {
            return;
        }

        // Update Activity
        sb = new StringBuffer();
        sb.append("UPDATE ACTIVITY SET VISIBLE=").append(wrap(visible ? "true" : "false"));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        executeUpdate(sb.toString());
    }

    /**
     * Follows the same read-compare-update pattern as updateActivityDescription, keyed on the
     * ACTIVITY column. It is protected, so subclasses can call it.
     */
    protected void updateActivityClass(String activityID, String classOrProgram) throws BasicBOBeanException {
        // Update only if needed
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT CLASS_OR_PROGRAM FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));

        Data d = executeQuery(sb.toString());

        // Nothing to Update
        if (d == null) {
            getBatchProcess().logWarning("Activity " + activityID + " does not exist.  Could not change CLASS_OR_PROGRAM to " + classOrProgram);
            return;
        }

        String currentValue = d.getString("CLASS_OR_PROGRAM", null);
        if (classOrProgram.equals(currentValue)) {
            return;
        }

        // Update Activity
        sb = new StringBuffer();
        sb.append("UPDATE ACTIVITY SET CLASS_OR_PROGRAM=").append(wrap(classOrProgram));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        executeUpdate(sb.toString());
    }

    /**
     * Follows the same read-compare-update pattern for EXECUTION_TYPE. A missing activity only
     * logs a warning.
     */
    private void updateActivityExecutionType(String activityID, String executionType) throws BasicBOBeanException {
        // Update only if needed
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT EXECUTION_TYPE FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));

        Data d = executeQuery(sb.toString());

        // Nothing to Update
        if (d == null) {
            getBatchProcess().logWarning("Activity " + activityID + " does not exist.  Could not change EXECUTION_TYPE to " + executionType);
            return;
        }

        String currentValue = d.getString("EXECUTION_TYPE", null);
        if (executionType.equals(currentValue)) {
            return;
        }

        // Update Activity
        sb = new StringBuffer();
        sb.append("UPDATE ACTIVITY SET EXECUTION_TYPE=").append(wrap(executionType));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        executeUpdate(sb.toString());
    }
    

    /**
     * Links an activity to a group through an ACTIVITY_GROUP_ACTIVITY row. Nothing happens, and
     * nothing is logged, when the group is missing. The code counts the activity's links to any
     * group and returns if that query yields null, or if the count is non-zero and duplicates are
     * not allowed. With allowDuplicate true, it also checks this particular group. Example: the
     * activity is linked only to group X. With false, nothing is inserted. With true, the PRODUCT
     * link is inserted, unless PRODUCT already has the activity.
     */
    void addNewActivityToGroup(String activityID, String activityGroup, boolean allowDuplicate) throws BasicBOBeanException {
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
        ActivityGroupBOHandle actGroupHandle = new ActivityGroupBOHandle(activityGroup);
        
        // Ensure given ActivityGroup exists
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT COUNT(*) AS COUNT FROM ACTIVITY_GROUP WHERE HANDLE =");
        sb.append(wrap(actGroupHandle));
        Data activityGroupData = executeQuery(sb.toString());
           
        if (activityGroupData != null && activityGroupData.getBigDecimal("COUNT").intValue() > 0) {
            // The row handle joins the string forms of the group handle and the activity handle
            // after the ActivityGroupActivityBO: prefix.
            String handleString = "ActivityGroupActivityBO:" + actGroupHandle + "," + actHandle;
            // Check Activity is not associated with any group
            sb = new StringBuffer();
            sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
            sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
            Data d = executeQuery(sb.toString());
            // Activity is associated, don't override
            if (d == null || (d.getBigDecimal("COUNT").intValue() != 0 && !allowDuplicate)) {
                return;
            }
            // allowDuplicate lets an activity sit in several groups, but never twice in the same
            // group.
            if (allowDuplicate) {
                // Check Activity is not associated with this group
                sb = new StringBuffer();
                sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
                sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
                sb.append(" AND ACTIVITY_GROUP_BO=").append(wrap(actGroupHandle));
                d = executeQuery(sb.toString());
                // Activity is associated, don't override
                if (d != null && d.getBigDecimal("COUNT").intValue() > 0)
                    return;
            }
            // Insert record
            sb = new StringBuffer();
            sb.append("INSERT INTO ACTIVITY_GROUP_ACTIVITY (HANDLE,ACTIVITY_GROUP_BO,ACTIVITY_OR_GROUP_GBO) VALUES (");
            sb.append(wrap(handleString)).append(",");
            sb.append(wrap(actGroupHandle)).append(",");
            sb.append(wrap(actHandle)).append(")");
           
            executeUpdate(sb.toString());
        }       
    }
    
    /**
     * Applies the same existence and duplicate rules as addNewActivityToGroup, with a child group
     * in place of an activity, so both end up in ACTIVITY_GROUP_ACTIVITY.ACTIVITY_OR_GROUP_GBO.
     */
    private void addNewActivityGroupToGroup(String newActivityGroup, String activityGroup, boolean allowDublicate) throws BasicBOBeanException {
        ActivityGroupBOHandle newActGroupHandle = new ActivityGroupBOHandle(newActivityGroup);
        ActivityGroupBOHandle actGroupHandle = new ActivityGroupBOHandle(activityGroup);
        
        // Ensure given ActivityGroup exists
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT COUNT(*) AS COUNT FROM ACTIVITY_GROUP WHERE HANDLE =");
        sb.append(wrap(actGroupHandle));
        Data activityGroupData = executeQuery(sb.toString());
           
        if (activityGroupData != null && activityGroupData.getBigDecimal("COUNT").intValue() > 0) {
            // The handle has the same layout as an activity link: the parent group handle, then
            // the child group handle.
            String handleString = "ActivityGroupActivityBO:" + actGroupHandle + "," + newActGroupHandle;
                    
            // Check group is not associated with any group
            sb = new StringBuffer();
            sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
            sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(newActGroupHandle));
            Data d = executeQuery(sb.toString());

            // Group is associated, don't override
            if (d == null || (d.getBigDecimal("COUNT").intValue() != 0 && !allowDublicate)) {
                return;
            }
            if (allowDublicate) {
                // Check group is not associated with this group
                sb = new StringBuffer();
                sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
                sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(newActGroupHandle));
                sb.append(" AND ACTIVITY_GROUP_BO=").append(wrap(actGroupHandle));
                d = executeQuery(sb.toString());
                // Group is associated, don't override
                if (d != null && d.getBigDecimal("COUNT").intValue() > 0)
                    return;
            }
            // Insert record
            sb = new StringBuffer();
            sb.append("INSERT INTO ACTIVITY_GROUP_ACTIVITY (HANDLE,ACTIVITY_GROUP_BO,ACTIVITY_OR_GROUP_GBO) VALUES (");
            sb.append(wrap(handleString)).append(",");
            sb.append(wrap(actGroupHandle)).append(",");
            sb.append(wrap(newActGroupHandle)).append(")");
           
            executeUpdate(sb.toString());
        }       
    }
    
    /**
     * Checks that the activity exists by its HANDLE and warns if it does not. It inserts only when
     * ACTIVITY_BO has no row for this EXEC_UNIT_OPTION, so the value of an existing option is
     * kept.
     */
    protected void addNewActivityOption(String activityID, String option, String value) throws BasicBOBeanException {
        // Insert only if needed
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
        // Ensure given Activity exists
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT HANDLE FROM ACTIVITY");
        sb.append(" WHERE HANDLE=").append(wrap(actHandle));

        Data d = executeQuery(sb.toString());

        // No Activity
        if (d == null) {
            getBatchProcess().logWarning("Attempt to add an activity option " + option + " to an non-existent activity " + activityID);
            return;
        }

        // The option handle is "ActivityOptionBO:" plus the activity handle, a comma and the
        // option name. renameActivityOption rebuilds this same form to find the row.
        String handleString = "ActivityOptionBO:" + actHandle + "," + option;
        // Insert only if this activity option is not already inserted. 
        sb = new StringBuffer();
        sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_OPTION");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));
        sb.append(" AND EXEC_UNIT_OPTION=").append(wrap(option));
        
        d = executeQuery(sb.toString());

        // If the count query returns null, nothing is inserted, the same as when the option
        // already exists.
        if(d != null && d.getBigDecimal("COUNT").intValue() ==0) {
	        // Insert record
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
     * Renames the given option name for the given activity.
     */
    protected void renameActivityOption(String activityID, String option, String newName) throws BasicBOBeanException {
        // Finds the row by its composite handle, not by ACTIVITY_BO, and rewrites both HANDLE and
        // EXEC_UNIT_OPTION, so the handle keeps naming the option. If no row has the old handle,
        // zero rows are updated.
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
        // Ensure given Activity exists
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT HANDLE FROM ACTIVITY");
        sb.append(" WHERE HANDLE=").append(wrap(actHandle));

        Data d = executeQuery(sb.toString());

        // No Activity - skip update
        if (d == null) {
            getBatchProcess().logWarning("Attempt to rename an activity option " + option + " to an non-existent activity " + activityID);
            return;
        }

        // These strings must match the form built in addNewActivityOption, or the WHERE clause
        // matches nothing.
        String oldHandleString = "ActivityOptionBO:" + actHandle + "," + option;
        String newHandleString = "ActivityOptionBO:" + actHandle + "," + newName;

        sb = new StringBuffer();
        sb.append("UPDATE ACTIVITY_OPTION SET HANDLE = ");
        sb.append(wrap(newHandleString)).append(", EXEC_UNIT_OPTION = ");
        sb.append(wrap(newName));
        sb.append(" WHERE HANDLE = ");
        sb.append(wrap(oldHandleString));
        executeUpdate(sb.toString());

    }

    /*
     * Remove Activity option from database.
     */
    protected void deleteActivityOption(String activityID, String option) throws BasicBOBeanException {
        // Nothing is checked beforehand: a missing activity or option simply deletes zero rows.
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);

        StringBuffer deleteSQL = new StringBuffer("DELETE FROM ACTIVITY_OPTION WHERE ACTIVITY_BO=");
        deleteSQL.append(wrap(actHandle));
        deleteSQL.append(" AND EXEC_UNIT_OPTION=").append(wrap(option));
        
        executeUpdate(deleteSQL.toString());
    }

    /*
     * Remove Activity from database, together with its POD, user preference, group and permission references.
     */
    void deleteActivity(String activityID) throws BasicBOBeanException {

        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);

        // POD_BUTTON rows are found through POD_ACTIVITY, so they must go before POD_ACTIVITY;
        // otherwise the subquery would find no buttons left to delete.
        StringBuffer sb = new StringBuffer();
        sb.append("DELETE FROM POD_BUTTON");
        sb.append(" WHERE HANDLE IN (SELECT POD_BUTTON_BO FROM POD_ACTIVITY");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle)).append(')');
        executeUpdate(sb.toString());
        
        sb = new StringBuffer();
        sb.append("DELETE FROM POD_ACTIVITY");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));
        executeUpdate(sb.toString());

        // Preference group rows are reached through USER_PREFERENCES, so they are removed before
        // those parent rows. Preferences whose default activity is this one are deleted whole, not
        // cleared.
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

        // Removes the activity from every group it belongs to.
        sb = new StringBuffer();
        sb.append("DELETE FROM ACTIVITY_GROUP_ACTIVITY");
        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
        executeUpdate(sb.toString());
        
        // Runs before the ACTIVITY_PERM delete, because it finds its rows through ACTIVITY_PERM.
        sb = new StringBuffer();
        sb.append("DELETE FROM ACTIVITY_PERM_SETTING");
        sb.append(" WHERE ACTIVITY_PERM_BO IN (SELECT HANDLE FROM ACTIVITY_PERM");
        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle)).append(')');
        executeUpdate(sb.toString());
        
        sb = new StringBuffer();
        sb.append("DELETE FROM ACTIVITY_PERM");
        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
        executeUpdate(sb.toString());

        sb = new StringBuffer();
        // The activity row itself goes last, once every row that refers to its handle is gone.
        sb.append("DELETE FROM ACTIVITY");
        sb.append(" WHERE HANDLE=").append(wrap(actHandle));
        executeUpdate(sb.toString());
    }
    
    /**
     * Deletes by the exact SETTING key; any number of matching rows, including none, is accepted.
     */
    private void deleteApplicationSetting(String setting) throws BasicBOBeanException {
        StringBuffer sb = new StringBuffer();
        sb.append("DELETE FROM APPLICATION_SETTING");
        sb.append(" WHERE SETTING=").append(wrap(setting));
        executeUpdate(sb.toString());
    }
    
    private boolean doWIPMigration() throws BasicBOBeanException {
    	return doMigration(NO_WIP,ConnectionEnum.WIP);
    }
    
    /**
     * The ODS counterpart of doWIPMigration, using the NO_ODS argument and the ODS connection.
     */
    private boolean doODSMigration() throws BasicBOBeanException {
    	return doMigration(NO_ODS,ConnectionEnum.ODS);
    }

	/**
	 * Perform migration for WIP/ODS database if no batch argument disallows it, and a valid connection is configured
	 * for the database.
	 * 
	 * @param arg name of batch parameter that, if present, will disable the migration
	 * @param conType the database type for the migration
	 * @return true if migration should be performed.
	 */
	private boolean doMigration(String arg, ConnectionEnum conType) throws BasicBOBeanException {
		// The argument check comes first. The connection is only requested when the argument is
		// absent, so with NO_WIP given, false is returned without touching the WIP connection.
		boolean doMigration = true;
    	// disable if arg is present
    	if(getBatchProcess().isArgumentPresent(arg)) {
    		doMigration = false;
    	}
    	else {
    		//  disable if configured connection is not present
	    	Connection conn = getBatchProcess().getBatchConnection(conType).getConnection();
	    	// A null connection means no database of this type is configured, so the migration is
	    	// skipped instead of failing.
	    	if(null == conn) {
	    		doMigration = false;
	    	}
    	}

		return doMigration;
	}
}
