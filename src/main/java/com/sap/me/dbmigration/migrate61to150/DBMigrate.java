/*
 * Migrates activity configuration rows in the WIP database through a batch-process entry point.
 * executeProcess stores the batch process, switches SQL Server transaction abort on, runs
 * migrateAll and switches it off again in a finally block. migrateAll runs five helper migrators,
 * then a fixed series of activity, group-link and option changes, commits once, and logs count
 * totals. Each change builds a SQL string with wrap, and most first query the current state and
 * skip rows that already match. Rows already brought to the target state are left untouched on a
 * rerun, and the deletes find nothing left to remove.
 */
package com.sap.me.dbmigration.migrate61to150;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityGroupBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.frame.Data;

import java.sql.Connection;

/**
 * <p/>
 * DBMigrate is used to perform the database migration required to go from 6.1
 * to 15.0.
 * <p/>
 * The following arguments may be set to control the behavior of the process.
 *
 * <ol>
 * <li>-NO_WIP (if present the WIP migration is skipped)
 * <li>-NO_ODS (if present the ODS migration is skipped)
 * </ol>
 */
public class DBMigrate extends AbstractDBMigrate implements BatchProcessInterface
{
    /**
     * Argument name checked by doODSMigration; when present, that method reports false without
     * opening the ODS connection.
     */
    private static final String NO_ODS = "NO_ODS";

    /**
     * Argument name checked by doWIPMigration; when present, migrateAll skips every WIP step and
     * only logs count totals.
     */
    private static final String NO_WIP = "NO_WIP";

    /**
     * Holds no state of its own; executeProcess calls setBatchProcess before migrateAll, and every
     * helper reads the batch process back through getBatchProcess.
     */
    public DBMigrate()
    {
    }

    /**
     * This is the standard entry point for batch processes.
     *
     * @param batchProcess
     * @throws com.sap.me.frame.BasicBOBeanException
     */
    public void executeProcess(BatchProcess batchProcess) throws BasicBOBeanException
    {
        // Set this.batchProcess
        setBatchProcess(batchProcess);

        // For SQLServer, we want xact_abort on...
        batchProcess.setXActAbortOnForSqlServer();

        // The finally block turns transaction abort off again even when migrateAll throws, so the
        // batch process is not left in the altered mode.
        try
        {
            // Any BasicBOBeanException from a migration step propagates out of executeProcess
            // after the finally block runs.
            migrateAll();
        }
        finally
        {
            // Make sure to set this back to its original state
            batchProcess.setXActAbortOffForSqlServer();
        }
    }

    /**
     * We do not want to send alarm events.
     *
     * @return false
     */
    public boolean okToSendAlarmEvents()
    {
        // Returning false keeps this batch run from sending alarm events.
        return false;
    }

    /**
     * Steps run in a fixed order: helper migrators, activity group links, activity column updates,
     * option changes, then activity deletes. Group links and option inserts are skipped for
     * missing activities or groups, so the order matters only where the data depends on earlier
     * steps.
     */
    @Override
    public void migrateAll() throws BasicBOBeanException
    {
        // False when -NO_WIP is given or the WIP connection is null; then nothing is migrated, but
        // the totals are still logged.
        if (doWIPMigration())
        {
            // Each helper migrator gets this instance, so it shares the same batch process and
            // helper methods and runs before any activity change.
            new DBMigrateListConfig(this).migrate();
            new DBMigrateErpFieldsDetail(this).migrate();
            new DBMigrateServiceExtension(this).migrate();
            new DBMigrateItemStorageLocation(this).migrate();
            new DBMigratePredefinedField(this).migrate();

            // addNewActivities only links existing activity IDs into groups; it does not insert
            // ACTIVITY rows.
            addNewActivities();
            updateActivityDescriptions();
            updateActivityVisibles();
            updateActivityClasses();
            updateActivityExecutionTypes();

            addNewActivityOptions();
            renameActivityOptions();
            deleteActivityOptions();
            deleteActivities();

            addNewActivityGroupsToGroups();

            // A single commit follows all WIP steps; an exception from any earlier step skips the
            // commit.
            commit();
        }
        // ODS migration is not performed

        logCountTotals();
    }

    /**
     * The body is empty, so the rename step in migrateAll changes nothing; renameActivityOption
     * below does the per-option work when called.
     */
    protected void renameActivityOptions() throws BasicBOBeanException
    {
    }

    /**
     * Checks for activities that do not exist and adds them
     *
     * @throws BasicBOBeanException
     */
    protected void addNewActivities() throws BasicBOBeanException
    {
        // With allowDublicate false, an activity that already belongs to any group is not linked
        // again, even to a different group.
        addNewActivityToGroup("TOUCH_OPER_POD", "PRODUCT", false);
        addNewActivityToGroup("TOUCH_WC_POD", "PRODUCT", false);
        addNewActivityToGroup("ME_TRANS_PLUGIN", "PRODUCT", false);
        addNewActivityToGroup("MOBILE_WIP", "PRODUCT", false);
        addNewActivityToGroup("MOBILE_DC", "PRODUCT", false);
        addNewActivityToGroup("MOBILE_LOG_NC", "PRODUCT", false);
        addNewActivityToGroup("MOBILE_ASSEMBLE", "PRODUCT", false);
        addNewActivityToGroup("MOBILE_STATUS_INFO", "PRODUCT", false);
        addNewActivityToGroup("MOBILE_LAUNCH_DC", "PRODUCT", false);
        addNewActivityToGroup("MOBILE_CHG_EQUIP_ST", "PRODUCT", false);

        // DC551 goes to the ADVANCED group under the same rule.
        addNewActivityToGroup("DC551", "ADVANCED", false);
    }

    protected void updateActivityDescriptions() throws BasicBOBeanException
    {
        // Stores the I18N key text verbatim; the update is skipped when the column already holds
        // exactly this text.
        updateActivityDescription("CT511", "I18N[CT511.activity.DESC]");
    }

    protected void updateActivityVisibles() throws BasicBOBeanException
    {
        // Hides CT511; the update only runs when the stored VISIBLE value is currently true.
        updateActivityVisible("CT511", false);
    }

    protected void updateActivityClasses() throws BasicBOBeanException
    {
    	// PR610, LT380 and LT210 move to plugin class names here; deleteActivityOptions later
    	// removes their PLUGIN_URL options.
    	updateActivityClass("PR610", "supervisorWorkAssignmentPlugin");
        updateActivityClass("DISPLAY_BUYOFF", "displayBuyoffPlugin");
        updateActivityClass("LT380", "laborOffPlugin");
        updateActivityClass("LT210", "clockInClockOutPlugin");
        updateActivityClass("LOG_BUYOFF", "logBuyoffPlugin");

        // The URL templates are stored verbatim, placeholders included; nothing in this class
        // substitutes %PROTOCOL%, %SERVER% or %PORT%.
        updateActivityClass(
            "MII_001",
            "%PROTOCOL%://%SERVER%:%PORT%/webdynpro/dispatcher/sap.com/xapps~me~integration~ui/DispatcherApp?appName=OEEReport");
        updateActivityClass(
            "MII_002",
            "%PROTOCOL%://%SERVER%:%PORT%/webdynpro/dispatcher/sap.com/xapps~me~integration~ui/DispatcherApp?appName=BatchTrace");
        updateActivityClass(
            "MII_003",
            "%PROTOCOL%://%SERVER%:%PORT%/webdynpro/dispatcher/sap.com/xapps~me~integration~ui/DispatcherApp?appName=WhereIsOrder");
        updateActivityClass(
            "MII_004",
            "%PROTOCOL%://%SERVER%:%PORT%/webdynpro/dispatcher/sap.com/xapps~me~integration~ui/DispatcherApp?appName=PlannedOrder");
        updateActivityClass(
            "MII_005",
            "%PROTOCOL%://%SERVER%:%PORT%/webdynpro/dispatcher/sap.com/xapps~me~integration~ui/DispatcherApp?appName=OEEStandard");
        updateActivityClass(
            "MII_006",
            "%PROTOCOL%://%SERVER%:%PORT%/webdynpro/dispatcher/sap.com/xapps~me~integration~ui/DispatcherApp?appName=LineMonitor");
        updateActivityClass(
            "MII_ADMIN",
            "%PROTOCOL%://%SERVER%:%PORT%/webdynpro/dispatcher/sap.com/xapps~me~integration~ui/DispatcherApp?appType=STD");
    }

    protected void updateActivityExecutionTypes() throws BasicBOBeanException
    {
        // Both buyoff activities get the same EXECUTION_TYPE value; each update is skipped if the
        // value is already set.
        updateActivityExecutionType("DISPLAY_BUYOFF", "X");
        updateActivityExecutionType("LOG_BUYOFF", "X");
    }

    protected void addNewActivityOptions() throws BasicBOBeanException
    {
        // Each option is inserted only when the activity exists and has no option of that name; an
        // existing option keeps its current SETTING.
        addNewActivityOption("NC_DATA_ENTRY", "AUTO_SPLIT", "NEVER");
        addNewActivityOption("DM510", "RMA_SFC_RELABEL", "YES");
        addNewActivityOption("PR510", "RETURN_AUTO_MERGE", "NEVER");
        addNewActivityOption("PR510Q", "RETURN_AUTO_MERGE", "NEVER");
        addNewActivityOption("QM030", "BLOCK_ORDER", "YES");
        addNewActivityOption("PK020", "AUTO_START_SFC", "NO");
        addNewActivityOption("PK020", "AUTO_COMPLETE_SFC", "NO");
        addNewActivityOption("PK020", "SFC_MUST_BE_AT_OPERATION", "NO");
        addNewActivityOption("CT510", "USE_COMPONENT_FILTER", "FALSE");
        addNewActivityOption("CT510", "COMPONENT_FILTER_REQUIRED", "FALSE");
        addNewActivityOption("CT520", "USE_QTY_ADJUST_TOLERANCE", "FALSE");
        addNewActivityOption("CT520", "CHECK_OPERATIONS", null);
        addNewActivityOption("CT520", "CHECK_CURRENT_OPER_ONLY", "FALSE");
        addNewActivityOption("PR550", "QTY_IS_ALWAYS_1", "FALSE");
        addNewActivityOption("SU540", "ALLOW_PACKED_SFCS", "FALSE");
        addNewActivityOption("DC521", "CHECK_BOOLEANS", "YES");

        // PK020, CT510 and CT520 receive several options; each call is checked and inserted
        // independently.
        addNewActivityOption("CT500", "AUTO_FILL_ITEM_VERIFY", "TRUE");
        addNewActivityOption("CT520", "CHECK_AUTO_ASSY_COMP", "FALSE");
        addNewActivityOption("AUTOASSY_COMPONENT", "SET_ERP_SENT_FLAG", "FALSE");
    }

    protected void deleteActivityOptions() throws BasicBOBeanException
    {
        // Deletes run without an existence check; an activity or option that is absent simply
        // deletes no rows.
        deleteActivityOption("PR610", "PLUGIN_URL");
        deleteActivityOption("LT380", "PLUGIN_URL");
        deleteActivityOption("LT210", "PLUGIN_URL");
        deleteActivityOption("CT511", "NC_CLIENT");
        deleteActivityOption("CT511", "OPERATION_REQUIRED");
        deleteActivityOption("CT511", "RESOURCE_REQUIRED");
        deleteActivityOption("DM510", "RMA_SFC_RELABLE");
    }

    protected void deleteActivities() throws BasicBOBeanException
    {
         // Each call removes the activity and every listed row that references it; see
         // deleteActivity for the order.
         deleteActivity("ERP_CONFIRM_EJB_TR");
         deleteActivity("INSP_SFC_COLLECTED");
         deleteActivity("INSP_SFC_CLB");
    }

    /**
     * The body is empty, so the group-to-group step in migrateAll makes no changes.
     */
    protected void addNewActivityGroupsToGroups() throws BasicBOBeanException
    {
    }

    /**
     * Read, compare, then write: a null query result is logged as a missing activity and skipped.
     * An equal description is skipped, and otherwise one UPDATE sets the new text. The other
     * update methods below follow the same pattern for their own columns.
     */
    private void updateActivityDescription(String activityID, String description) throws BasicBOBeanException
    {
        StringBuffer sb = new StringBuffer();
        // Verify activity exists and does not already have this value
        sb.append("SELECT DESCRIPTION FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));

        Data d = executeQuery(sb.toString());

        if (d == null)
        {
            getBatchProcess().logWarning("Activity " + activityID + " does not exist.  Could not change DESCRIPTION to " + description);
            return;
        }

        String currentValue = d.getString("DESCRIPTION", null);
        // If the stored DESCRIPTION is null, currentValue is null, equals returns false and the
        // update runs.
        if (description.equals(currentValue))
        {
            // Description already exists, so do not attempt to update
            return;
        }

        sb = new StringBuffer();

        sb.append("UPDATE ACTIVITY SET DESCRIPTION=").append(wrap(description));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));

        executeUpdate(sb.toString());
    }

    /**
     * Compares the stored VISIBLE as a boolean: for CT511 with VISIBLE true and visible false, the
     * values differ and the UPDATE runs; a second run finds false and returns early.
     */
    private void updateActivityVisible(String activityID, boolean visible) throws BasicBOBeanException
    {
        StringBuffer sb = new StringBuffer();
        // Verify activity exists and does not already have this value
        sb.append("SELECT VISIBLE FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));

        Data d = executeQuery(sb.toString());

        if (d == null)
        {
            getBatchProcess().logWarning("Activity " + activityID + " does not exist.  Could not change VISIBLE to " + visible);
            return;
        }

        boolean currentValue = d.getBoolean("VISIBLE");
        if (visible == currentValue)
        {
            // Not changing the value, so do not attempt to update
            return;
        }

        sb = new StringBuffer();

        // The boolean is written as the string "true" or "false" passed through wrap.
        sb.append("UPDATE ACTIVITY SET VISIBLE=").append(wrap(visible ? "true" : "false"));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));

        executeUpdate(sb.toString());
    }

    /**
     * Same read-compare-write flow as updateActivityDescription, applied to CLASS_OR_PROGRAM.
     */
    private void updateActivityClass(String activityID, String classOrProgram) throws BasicBOBeanException
    {
        StringBuffer sb = new StringBuffer();
        // Verify activity exists and does not already have this value
        sb.append("SELECT CLASS_OR_PROGRAM FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));

        Data d = executeQuery(sb.toString());

        if (d == null)
        {
            getBatchProcess().logWarning(
                "Activity " + activityID + " does not exist.  Could not change CLASS_OR_PROGRAM to " + classOrProgram);
            return;
        }

        String currentValue = d.getString("CLASS_OR_PROGRAM", null);
        // Comparison is exact and case-sensitive, so a value differing only in case is
        // overwritten.
        if (classOrProgram.equals(currentValue))
        {
            // Class already exists, so do not attempt to update
            return;
        }

        sb = new StringBuffer();

        sb.append("UPDATE ACTIVITY SET CLASS_OR_PROGRAM=").append(wrap(classOrProgram));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));

        executeUpdate(sb.toString());
    }

    /**
     * Same read-compare-write flow, applied to EXECUTION_TYPE.
     */
    private void updateActivityExecutionType(String activityID, String executionType) throws BasicBOBeanException
    {
        StringBuffer sb = new StringBuffer();
        // Verify activity exists and does not already have this value
        sb.append("SELECT EXECUTION_TYPE FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));

        Data d = executeQuery(sb.toString());

        if (d == null)
        {
            getBatchProcess().logWarning(
                "Activity " + activityID + " does not exist.  Could not change EXECUTION_TYPE to " + executionType);
            return;
        }

        String currentValue = d.getString("EXECUTION_TYPE", null);
        if (executionType.equals(currentValue))
        {
            // Execution type already set, so do not attempt to update
            return;
        }

        sb = new StringBuffer();

        sb.append("UPDATE ACTIVITY SET EXECUTION_TYPE=").append(wrap(executionType));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));

        executeUpdate(sb.toString());
    }

    /**
     * Links an activity into a group. Nothing happens if the group row is missing. With
     * allowDublicate false, the link is inserted only when the activity is in no group at all.
     * With allowDublicate true, it is inserted unless this exact activity-group pair already
     * exists.
     */
    private void addNewActivityToGroup(String activityID, String activityGroup, boolean allowDublicate) throws BasicBOBeanException
    {
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
        ActivityGroupBOHandle actGroupHandle = new ActivityGroupBOHandle(activityGroup);

        StringBuffer sb = new StringBuffer();

        // COUNT on the group handle confirms the target group exists; a null result or zero count
        // ends the method silently.
        sb.append("SELECT COUNT(*) AS COUNT FROM ACTIVITY_GROUP WHERE HANDLE =").append(wrap(actGroupHandle));
        Data activityGroupData = executeQuery(sb.toString());

        // Only proceed if the activity group exists
        if ((null != activityGroupData) && (activityGroupData.getBigDecimal("COUNT").intValue() > 0))
        {

            // The link handle is "ActivityGroupActivityBO:" followed by the group handle's string
            // form, a comma and the activity handle's string form.
            String handleString = "ActivityGroupActivityBO:" + actGroupHandle + "," + actHandle;

            sb = new StringBuffer();
            sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
            sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
            // Counts the activity's links across all groups; with allowDublicate false, a count of
            // 1 or more stops the insert.
            Data d = executeQuery(sb.toString());

            // If duplicates are not allowed, the activity must not be in any group yet
            if (null != d && (d.getBigDecimal("COUNT").intValue() == 0 || allowDublicate == true))
            {

                // If duplicates are allowed then we only need to check that this combination does not already
                // exist
                if (allowDublicate == true)
                {
                    sb = new StringBuffer();
                    sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
                    sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
                    sb.append(" AND ACTIVITY_GROUP_BO=").append(wrap(actGroupHandle));
                    // Narrows the check to this group, so an activity already linked to another
                    // group can still be added here.
                    d = executeQuery(sb.toString());

                    // An existing pair returns early, so no duplicate link row is created.
                    if (null != d && (d.getBigDecimal("COUNT").intValue() > 0))
                    {
                        return;
                    }
                }

                // Inserts the link with the composed handle, the group handle and the activity
                // handle in that column order.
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
     * Same flow as addNewActivityToGroup, but the member is another activity group; its handle
     * goes into ACTIVITY_OR_GROUP_GBO, the column that holds activities too.
     */
    private void addNewActivityGroupToGroup(String newActivityGroup, String activityGroup, boolean allowDublicate) throws BasicBOBeanException
    {
        ActivityGroupBOHandle newActGroupHandle = new ActivityGroupBOHandle(newActivityGroup);
        ActivityGroupBOHandle actGroupHandle = new ActivityGroupBOHandle(activityGroup);

        StringBuffer sb = new StringBuffer();

        sb.append("SELECT COUNT(*) AS COUNT FROM ACTIVITY_GROUP WHERE HANDLE =").append(wrap(actGroupHandle));
        Data activityGroupData = executeQuery(sb.toString());

        // Only proceed if the activity group exists
        if ((null != activityGroupData) && (activityGroupData.getBigDecimal("COUNT").intValue() > 0))
        {

            // Link handle built the same way as for activities, with the member group's handle in
            // place of the activity handle.
            String handleString = "ActivityGroupActivityBO:" + actGroupHandle + "," + newActGroupHandle;

            sb = new StringBuffer();
            sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
            sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(newActGroupHandle));
            // With allowDublicate false, a member group already nested in any group is not linked
            // again.
            Data d = executeQuery(sb.toString());

            // If duplicates are not allowed, the group must not be in any group yet
            if (null != d && (d.getBigDecimal("COUNT").intValue() == 0 || allowDublicate == true))
            {
                // If duplicates are allowed then we only need to check that this combination does not already
                // exist
                if (allowDublicate == true)
                {
                    sb = new StringBuffer();
                    sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
                    sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(newActGroupHandle));
                    sb.append(" AND ACTIVITY_GROUP_BO=").append(wrap(actGroupHandle));
                    d = executeQuery(sb.toString());

                    if (null != d && (d.getBigDecimal("COUNT").intValue() > 0))
                    {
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
    }

    /**
     * Checks that the activity exists by its handle. A missing activity logs a warning; otherwise
     * the option is inserted once, keyed by activity handle and option name. The new row's handle
     * is "ActivityOptionBO:" plus the activity handle's string form, a comma and the option name.
     */
    protected void addNewActivityOption(String activityID, String option, String value) throws BasicBOBeanException
    {
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
        // Verify activity exists
        StringBuffer sb = new StringBuffer();

        sb.append("SELECT HANDLE FROM ACTIVITY");
        sb.append(" WHERE HANDLE=").append(wrap(actHandle));

        Data d = executeQuery(sb.toString());

        if (d == null)
        {
            getBatchProcess().logWarning("Attempt to add an activity option " + option + " to an non-existent activity " + activityID);
            return;
        }

        String handleString = "ActivityOptionBO:" + actHandle + "," + option;

        // Only insert the activity option if one with this name does not already
        // exist
        sb = new StringBuffer();

        sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_OPTION");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));
        sb.append(" AND EXEC_UNIT_OPTION=").append(wrap(option));

        d = executeQuery(sb.toString());

        // A null count result skips the insert without any warning.
        if (null != d && (d.getBigDecimal("COUNT").intValue() == 0))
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
     * Rewrites both HANDLE and EXEC_UNIT_OPTION of the row found by the old handle string, so the
     * handle keeps matching the new option name. If no row has the old handle, the UPDATE changes
     * nothing.
     */
    protected void renameActivityOption(String activityID, String option, String newName) throws BasicBOBeanException
    {
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
        // Verify activity exists
        StringBuffer sb = new StringBuffer();

        sb.append("SELECT HANDLE FROM ACTIVITY");
        sb.append(" WHERE HANDLE=").append(wrap(actHandle));

        Data d = executeQuery(sb.toString());

        if (d == null)
        {
            getBatchProcess().logWarning("Attempt to rename an activity option " + option + " to an non-existent activity " + activityID);
            return;
        }

        String oldHandleString = "ActivityOptionBO:" + actHandle + "," + option;
        // The new handle follows the same "ActivityOptionBO:<activity handle>,<name>" form used by
        // addNewActivityOption.
        String newHandleString = "ActivityOptionBO:" + actHandle + "," + newName;

        sb = new StringBuffer();

        sb.append("UPDATE ACTIVITY_OPTION SET HANDLE = ");
        sb.append(wrap(newHandleString)).append(", EXEC_UNIT_OPTION = ");
        sb.append(wrap(newName));
        sb.append(" WHERE HANDLE = ");
        sb.append(wrap(oldHandleString));

        executeUpdate(sb.toString());
    }

    /**
     * Deletes by activity handle and option name without checking first; repeated runs delete zero
     * rows.
     */
    protected void deleteActivityOption(String activityID, String option) throws BasicBOBeanException
    {
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
        StringBuffer deleteSQL = new StringBuffer("DELETE FROM ACTIVITY_OPTION WHERE ACTIVITY_BO=");
        deleteSQL.append(wrap(actHandle));
        deleteSQL.append(" AND EXEC_UNIT_OPTION=").append(wrap(option));
        executeUpdate(deleteSQL.toString());
    }

    /**
     * Removes an activity together with its referencing rows, deleting child rows before the rows
     * they are found through. Running on an unknown activity deletes nothing and logs nothing.
     */
    private void deleteActivity(String activityID) throws BasicBOBeanException
    {
        ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
        StringBuffer sb = new StringBuffer();
        // Remove all references to the activity before the activity itself
        sb.append("DELETE FROM POD_BUTTON");
        // Must run before POD_ACTIVITY is cleared, because the subquery finds the buttons through
        // POD_ACTIVITY rows.
        sb.append(" WHERE HANDLE IN (SELECT POD_BUTTON_BO FROM POD_ACTIVITY");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle)).append(')');

        executeUpdate(sb.toString());

        sb = new StringBuffer();

        sb.append("DELETE FROM POD_ACTIVITY");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));

        executeUpdate(sb.toString());

        sb = new StringBuffer();

        sb.append("DELETE FROM USER_PREFERENCES_ACT_GROUP");
        // Must precede the USER_PREFERENCES delete, since the subquery selects preference handles
        // whose default activity is this one.
        sb.append(" WHERE USER_PREFERENCES_BO IN (SELECT HANDLE FROM USER_PREFERENCES");
        sb.append(" WHERE DEFAULT_ACTIVITY_BO=").append(wrap(actHandle)).append(')');

        executeUpdate(sb.toString());

        sb = new StringBuffer();

        // Deletes whole user preference records whose default activity is this activity, not just
        // the reference.
        sb.append("DELETE FROM USER_PREFERENCES");
        sb.append(" WHERE DEFAULT_ACTIVITY_BO=").append(wrap(actHandle));

        executeUpdate(sb.toString());

        sb = new StringBuffer();

        sb.append("DELETE FROM USER_PREFERENCES_ACT");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));

        executeUpdate(sb.toString());

        sb = new StringBuffer();

        // Removes the activity's group links, the same rows addNewActivityToGroup inserts.
        sb.append("DELETE FROM ACTIVITY_GROUP_ACTIVITY");

        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));

        executeUpdate(sb.toString());

        sb = new StringBuffer();

        sb.append("DELETE FROM ACTIVITY_PERM_SETTING");
        // Permission settings are found through ACTIVITY_PERM, so they go before the ACTIVITY_PERM
        // rows themselves.
        sb.append(" WHERE ACTIVITY_PERM_BO IN (SELECT HANDLE FROM ACTIVITY_PERM");
        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle)).append(')');

        executeUpdate(sb.toString());

        sb = new StringBuffer();

        sb.append("DELETE FROM ACTIVITY_PERM");
        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));

        executeUpdate(sb.toString());

        sb = new StringBuffer();

        // The ACTIVITY row is deleted last, after every listed reference to it is gone.
        sb.append("DELETE FROM ACTIVITY");
        sb.append(" WHERE HANDLE=").append(wrap(actHandle));

        executeUpdate(sb.toString());
    }

    /**
     * Checks the -NO_WIP argument and the WIP connection.
     */
    private boolean doWIPMigration() throws BasicBOBeanException
    {
        return doMigration(NO_WIP, ConnectionEnum.WIP);
    }

    @SuppressWarnings("unused")
	private boolean doODSMigration() throws BasicBOBeanException
    {
        // Same check for the ODS database using -NO_ODS.
        return doMigration(NO_ODS, ConnectionEnum.ODS);
    }

    /**
     * Returns false when the skip argument is present, without opening a connection. Otherwise it
     * fetches the connection for conType and returns false only if that is null. For example,
     * running without -NO_WIP and with a non-null WIP connection yields true. Exceptions from
     * getBatchConnection are not caught here.
     */
    private boolean doMigration(String arg, ConnectionEnum conType) throws BasicBOBeanException
    {
        boolean doMigration = true;

        if (getBatchProcess().isArgumentPresent(arg))
        {
            // User does not want to do migration of this database
            doMigration = false;

        }
        else
        {
            // See if the connection is viable
            Connection conn = getBatchProcess().getBatchConnection(conType).getConnection();

            // Only a null Connection counts as unavailable; the connection is not tested further
            // or closed here.
            if (null == conn)
            {
                // No connection available for this database
                doMigration = false;
            }
        }

        return doMigration;
    }
}
