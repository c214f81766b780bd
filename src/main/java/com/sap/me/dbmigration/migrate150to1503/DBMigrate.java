package com.sap.me.dbmigration.migrate150to1503;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityGroupBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.frame.Data;

import java.math.BigDecimal;
import java.sql.Connection;

/**
 * DBMigrate runs the migration of data and configuration for this release.
 * 
 * The NO_WIP switch skips the WIP migration, the NO_ODS switch skips the ODS
 * migration.
 * 
 * See DBMigrationBase for detailed information how to add extra configuration
 * for WIP and custom modifications.
 */
public class DBMigrate extends AbstractDBMigrate implements BatchProcessInterface {

	/**
	 * NO_ODS switch indicates we should not migrate the ODS data.
	 */
	private static final String NO_ODS = "NO_ODS";

	/**
	 * NO_WIP switch indicates we should not migrate the WIP data.
	 */
	private static final String NO_WIP = "NO_WIP";

	/*********************************************************************************************
	 * Please look at DBMigrationBase for documentation about adding your own scripts
	 * *******************************************************************************************
	 * 
	 */

	/*
	 * For SQL Server databases, xact_abort is switched on for the duration of the
	 * migration.
	 */
	@Override
	public void executeProcess(BatchProcess batchProcess) throws BasicBOBeanException {
		// The batch process is stored first because the helpers below reach it through
		// getBatchProcess() for warnings, arguments and connections.
		setBatchProcess(batchProcess);
		// This call sits outside the try, so the finally block only switches xact_abort off after
		// it was switched on.
		batchProcess.setXActAbortOnForSqlServer();
		try {
			// do the migration...
			migrateAll();
		} finally {
			// always switch xact_abort off again, even if the migration failed.
			batchProcess.setXActAbortOffForSqlServer();
		}
	}

	/**
	 * Always returns false, whatever the migration does.
	 */
	@Override
	public boolean okToSendAlarmEvents() {
		return false;
	}

	@Override
	public void migrateAll() throws BasicBOBeanException {
		// All WIP steps and the commit are skipped when NO_WIP is passed or the WIP batch
		// connection yields no JDBC connection. Table migrations, including the removal of orphan
		// activity permissions, run before activities and options are added, changed or removed. A
		// step that throws skips the commit.
		if (doWIPMigration()) {
			new DBMigratePodConfig(this).migrate();
			new DBMigratePodPanel(this).migrate();
			new DBMigrateListConfig(this).migrate();
			new DBMigratePredefinedField(this).migrate();
			new DBMigrateSystemRuleContext(this).migrate();
			new DBMigrateCollaborationDirective(this).migrate();
			new DBMigrateActivityPerm(this).migrate();
			addNewActivities();
			updateActivityDescriptions();
			updateActivityVisibles();
			updateActivityClasses();
			updateActivityExecutionTypes();
			addNewActivityOptions();
			renameActivityOptions();
			deleteActivityOptions();
			deleteActivities();
			deleteApplicationSettings();
			addNewActivityGroupsToGroups();
			commit();
		}

		// Runs whether or not the WIP migration ran.
		logCountTotals();

	}

	/**
	 * Empty: no activity option is renamed for this release. Being protected, a subclass can
	 * override it.
	 */
	protected void renameActivityOptions() throws BasicBOBeanException {
	}

	/**
	 * With allowDublicate false, an activity already listed under any group is left alone, so a
	 * rerun adds nothing twice. A missing target group is skipped without a warning.
	 */
	protected void addNewActivities() throws BasicBOBeanException {
		addNewActivityToGroup("STANDALONE_AS_BUILT", "GENEALOGY PRODUCTION", false);
		addNewActivityToGroup("STANDALONE_ASB_TAB", "GENEALOGY PRODUCTION", false);
		addNewActivityToGroup("CT514", "GENEALOGY PRODUCTION", false);
		addNewActivityToGroup("CT515", "GENEALOGY PRODUCTION", false);
		addNewActivityToGroup("SET_POINT_MAINT", "PRODUCT CONFIGURATION", false);
		addNewActivityToGroup("SET_POINT_REPORT", "WIP", false);

	}

	/**
	 * Each update helper skips a value that already matches, so rerunning the migration issues no
	 * UPDATE.
	 */
	protected void updateActivityDescriptions() throws BasicBOBeanException {
		updateActivityDescription("CT511", "I18N[CT511.activity.DESC]");
	}

	protected void updateActivityVisibles() throws BasicBOBeanException {
		updateActivityVisible("CT511", false);
	}

	protected void updateActivityClasses() throws BasicBOBeanException {
		// Update the Class for an Activity
		updateActivityClass("CT511", "com.sap.me.production.client.impl.AsBuiltConfigurationPlugin");
		updateActivityClass("DC550", "dcGroupListStandalone");
		updateActivityClass("TSM_CHECK_IN_OUT", "TSMPlugin");
	}

	protected void updateActivityExecutionTypes() throws BasicBOBeanException {
		// Update the EXECUTION_TYPE for an Activity
		updateActivityExecutionType("CT511", "X");
	}

	/**
	 * Only options the activity lacks are inserted. An option already present keeps its current
	 * setting rather than being reset to the value given here. Unknown activities are logged and
	 * skipped.
	 */
	protected void addNewActivityOptions() throws BasicBOBeanException {
		addNewActivityOption("CT511", "USE_COMPONENT_FILTER", "FALSE");
		addNewActivityOption("CT511", "COMPONENT_FILTER_REQUIRED", "FALSE");
		addNewActivityOption("CT511", "ALLOW_DONE_SFC", "FALSE");
		addNewActivityOption("CT511", "ALLOW_NEW_SFC", "FALSE");
		addNewActivityOption("CT511", "ALLOW_REMOVE_ALL", "TRUE");
		addNewActivityOption("CT511", "ALLOW_SCRAP_COMPONENT", "TRUE");
		addNewActivityOption("CT511", "ALLOW_RETURN_COMPONENT", "TRUE");
		addNewActivityOption("CT511", "ALLOW_SEND_TO_ROUTER", "TRUE");
		addNewActivityOption("CT511", "EXPAND_DATA_UPON_RETRIEVE", "TRUE");
		addNewActivityOption("CT511", "DISPLAY_BARCODE", "NO");
		addNewActivityOption("CT511", "PLUGIN_URL",
				"/COM/SAP/ME/PRODUCTION/CLIENT/ASBUILTCONFIGURATIONPLUGIN.JSP");
		addNewActivityOption("DC550", "DC_LIST_TOUCH", "DEF_STANDALONE_TOUCH");
		addNewActivityOption("DC550", "DC_PLUGIN_TOUCH", "DEF_DATA_ENTRY_TOUCH");
		addNewActivityOption("DM010", "SHOW_SFCS", "TRUE");
		addNewActivityOption("DM510", "RELEASE_QTY_REQUIRED", "NO");
		addNewActivityOption("LT380", "TRANSACT_W_START", "NO");
		addNewActivityOption("LT380", "TRANSACT_W_COMPLETE", "NO");
		addNewActivityOption("LT380", "TRANSACT_W_SIGNOFF", "NO");
		addNewActivityOption("NC999", "COPY_CANCELLED", "TRUE");
		addNewActivityOption("NC999", "BYPASS_MANUAL_SPLIT", "FALSE");
	}

	/**
	 * These deletes run without checking the activity. A DELETE that matches no row changes
	 * nothing, so a rerun changes nothing further.
	 */
	protected void deleteActivityOptions() throws BasicBOBeanException {
		deleteActivityOption("DC550", "PLUGIN_URL");
		deleteActivityOption("TSM_CHECK_IN_OUT", "PLUGIN_URL");
	}

	/**
	 * Empty: no activity is removed for this release.
	 */
	protected void deleteActivities() throws BasicBOBeanException {
	}

	protected void deleteApplicationSettings() throws BasicBOBeanException {
		// Remove settings that are not used anymore
		deleteApplicationSetting("rted.polling.period.seconds");
	}

	/**
	 * Empty: no activity group is nested under another for this release.
	 */
	protected void addNewActivityGroupsToGroups() throws BasicBOBeanException {
	}

	/**
	 * Method to change the description for an Activity
	 * 
	 * @param activityID  the activity id
	 * @param description the new description to set to
	 * 
	 * @throws BasicBOBeanException on error
	 */
	private void updateActivityDescription(String activityID, String description) throws BasicBOBeanException {
		StringBuffer sb = new StringBuffer();

		sb.append("SELECT DESCRIPTION FROM ACTIVITY");
		sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
		Data d = executeQuery(sb.toString());
		// A null result is taken to mean the activity does not exist. A warning is logged and
		// nothing is written.
		if (d == null) {
			getBatchProcess().logWarning(
					"Activity " + activityID + " does not exist.  Could not change DESCRIPTION to " + description);
			return;
		}

		// A NULL description never equals the new value, so it is always overwritten.
		String currentValue = d.getString("DESCRIPTION", null);
		// Skipping an equal value keeps a rerun from issuing the UPDATE again.
		if (description.equals(currentValue)) {
			return;
		}

		sb = new StringBuffer();
		sb.append("UPDATE ACTIVITY SET DESCRIPTION=").append(wrap(description));
		sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
		executeUpdate(sb.toString());
	}

	/**
	 * Method to change the visible flag for an Activity
	 * 
	 * @param activityID the activity id
	 * @param visible    the new flag value to set to
	 * 
	 * @throws BasicBOBeanException on error
	 */
	private void updateActivityVisible(String activityID, boolean visible) throws BasicBOBeanException {
		StringBuffer sb = new StringBuffer();

		sb.append("SELECT VISIBLE FROM ACTIVITY");
		sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
		Data d = executeQuery(sb.toString());
		if (d == null) {
			getBatchProcess().logWarning(
					"Activity " + activityID + " does not exist.  Could not change VISIBLE to " + visible);
			return;
		}

		// Compare before writing, so an unchanged flag is not updated.
		boolean currentValue = d.getBoolean("VISIBLE");
		if (visible == currentValue) {
			return;
		}

		sb = new StringBuffer();
		// The flag is written as the quoted text 'true' or 'false', not as a number.
		sb.append("UPDATE ACTIVITY SET VISIBLE=").append(wrap(visible ? "true" : "false"));
		sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
		executeUpdate(sb.toString());
	}

	/**
	 * Method to change the class or program for an Activity
	 * 
	 * @param activityID     the activity id
	 * @param classOrProgram the new class/program value to set to
	 * 
	 * @throws BasicBOBeanException on error
	 */
	private void updateActivityClass(String activityID, String classOrProgram) throws BasicBOBeanException {
		StringBuffer sb = new StringBuffer();

		sb.append("SELECT CLASS_OR_PROGRAM FROM ACTIVITY");
		sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
		Data d = executeQuery(sb.toString());
		if (d == null) {
			getBatchProcess().logWarning("Activity " + activityID
					+ " does not exist.  Could not change CLASS_OR_PROGRAM to " + classOrProgram);
			return;
		}

		// A NULL CLASS_OR_PROGRAM never matches, so it is always replaced.
		String currentValue = d.getString("CLASS_OR_PROGRAM", null);
		if (classOrProgram.equals(currentValue)) {
			return;
		}

		sb = new StringBuffer();
		sb.append("UPDATE ACTIVITY SET CLASS_OR_PROGRAM=").append(wrap(classOrProgram));
		sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
		executeUpdate(sb.toString());
	}

	/**
	 * Method to change the execution type for an Activity
	 * 
	 * @param activityID    the activity id
	 * @param executionType the new execution type to set to
	 * 
	 * @throws BasicBOBeanException on error
	 */
	private void updateActivityExecutionType(String activityID, String executionType) throws BasicBOBeanException {
		StringBuffer sb = new StringBuffer();

		sb.append("SELECT EXECUTION_TYPE FROM ACTIVITY");
		sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
		Data d = executeQuery(sb.toString());
		if (d == null) {
			getBatchProcess().logWarning(
					"Activity " + activityID + " does not exist.  Could not change EXECUTION_TYPE to " + executionType);
			return;
		}

		// A NULL EXECUTION_TYPE never matches, so it is always replaced.
		String currentValue = d.getString("EXECUTION_TYPE", null);
		if (executionType.equals(currentValue)) {
			return;
		}

		sb = new StringBuffer();
		sb.append("UPDATE ACTIVITY SET EXECUTION_TYPE=").append(wrap(executionType));
		sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
		executeUpdate(sb.toString());
	}

	/**
	 * Method which adds an Activity to an Activity Group
	 * 
	 * @param activityID    the activity id
	 * @param activityGroup the Activity Group to add to
	 * @param allowDublicate if true the Activity will be added under the Activity Group even if it is already in another group
	 * 
	 * @throws BasicBOBeanException if error
	 */
	private void addNewActivityToGroup(String activityID, String activityGroup, boolean allowDublicate) throws BasicBOBeanException {
		// Both ids are turned into handles. The tables below are keyed by these handles, not by
		// the plain ids.
		ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
		ActivityGroupBOHandle actGroupHandle = new ActivityGroupBOHandle(activityGroup);

		StringBuffer sb = new StringBuffer();

		// Check if the ActivityGroup exist
		sb.append("SELECT COUNT(*) AS COUNT FROM ACTIVITY_GROUP WHERE HANDLE =").append(wrap(actGroupHandle));
		Data activityGroupData = executeQuery(sb.toString());
		// A missing group, or a null count result, makes the whole method a silent no-op, unlike
		// the update helpers, which log a warning.
		if (activityGroupData != null && activityGroupData.getBigDecimal("COUNT").intValue() > 0) {
			// The row handle joins the group handle and the activity handle after the
			// "ActivityGroupActivityBO:" prefix.
			String handleString = "ActivityGroupActivityBO:" + actGroupHandle + "," + actHandle;

			sb = new StringBuffer();
			sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
			sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
			Data d = executeQuery(sb.toString());
			// && binds tighter than ||, so this reads d == null || (count != 0 &&
			// !allowDublicate). Without allowDublicate, the activity is skipped if it sits in any
			// group at all.
			if (d == null || d.getBigDecimal("COUNT").intValue() != 0 && !allowDublicate) {
				return;
			}

			if (allowDublicate) {
				// The Activity may be in several Activity Groups, but is skipped if it is
				// already in this one
				sb = new StringBuffer();
				sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
				sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
				sb.append(" AND ACTIVITY_GROUP_BO=").append(wrap(actGroupHandle));
				d = executeQuery(sb.toString());
				if (d != null && d.getBigDecimal("COUNT").intValue() > 0) {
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

	/**
	 * Method which adds a Activity Group to an Activity Group
	 *
	 * @param newActivityGroup the new Activity Group to add to Activity Group
	 * @param activityGroup the Activity Group to add to
	 * @param allowDublicate if true the newActivityGroup will be added under the Activity Group even if it is already in another group
	 *
	 * @throws BasicBOBeanException if error
	 */
	private void addNewActivityGroupToGroup(String newActivityGroup, String activityGroup, boolean allowDublicate) throws BasicBOBeanException {
		ActivityGroupBOHandle newActGroupHandle = new ActivityGroupBOHandle(newActivityGroup);
		ActivityGroupBOHandle actGroupHandle = new ActivityGroupBOHandle(activityGroup);

		StringBuffer sb = new StringBuffer();

		// Check if the ActivityGroup exist
		sb.append("SELECT COUNT(*) AS COUNT FROM ACTIVITY_GROUP WHERE HANDLE =").append(wrap(actGroupHandle));
		Data activityGroupData = executeQuery(sb.toString());
		if (activityGroupData != null && activityGroupData.getBigDecimal("COUNT").intValue() > 0) {
			String handleString = "ActivityGroupActivityBO:" + actGroupHandle + "," + newActGroupHandle;

			sb = new StringBuffer();
			sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
			sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(newActGroupHandle));
			Data d = executeQuery(sb.toString());
			// The precedence is the same as above: without allowDublicate, a group already nested
			// anywhere is not added.
			if (d == null || d.getBigDecimal("COUNT").intValue() != 0 && !allowDublicate) {
				return;
			}

			if (allowDublicate) {
				// The Activity Group may be in several Activity Groups, but is skipped if it
				// is already in this one
				sb = new StringBuffer();
				sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
				sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(newActGroupHandle));
				sb.append(" AND ACTIVITY_GROUP_BO=").append(wrap(actGroupHandle));
				d = executeQuery(sb.toString());
				if (d != null && d.getBigDecimal("COUNT").intValue() > 0) {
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

	/**
	 * Method which adds a new option to an Activity
	 * 
	 * @param activityID    the activity id
	 * @param option        the new options to add
	 * @param value         the value of the option
	 * 
	 * @throws BasicBOBeanException if error
	 */
	protected void addNewActivityOption(String activityID, String option, String value) throws BasicBOBeanException {
		// Existence is checked on HANDLE built from the id, not on the ACTIVITY column the update
		// helpers use.
		ActivityBOHandle actHandle = new ActivityBOHandle(activityID);

		// Check if the Activity exist
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT HANDLE FROM ACTIVITY");
		sb.append(" WHERE HANDLE=").append(wrap(actHandle));
		Data d = executeQuery(sb.toString());
		if (d == null) {
			getBatchProcess().logWarning(
					"Attempt to add an activity option " + option + " to an non-existent activity " + activityID);
			return;
		}

		// The option row handle is "ActivityOptionBO:" followed by the activity handle, a comma
		// and the option name. renameActivityOption rebuilds it the same way to find the row.
		String handleString = "ActivityOptionBO:" + actHandle + "," + option;

		// Check that the option is not already on the Activity
		sb = new StringBuffer();
		sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_OPTION");
		sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));
		sb.append(" AND EXEC_UNIT_OPTION=").append(wrap(option));

		d = executeQuery(sb.toString());
		if (d != null) {
			BigDecimal count = d.getBigDecimal("COUNT");
			if (count.intValue() != 0) {
				return;
			}
		} else {
			// A null count result is treated as "do not insert".
			return;
		}

		sb = new StringBuffer();
		sb.append("INSERT INTO ACTIVITY_OPTION (HANDLE,ACTIVITY_BO,EXEC_UNIT_OPTION,SETTING) VALUES (");
		sb.append(wrap(handleString)).append(",");
		sb.append(wrap(actHandle)).append(",");
		sb.append(wrap(option)).append(",");
		sb.append(wrap(value)).append(")");
		executeUpdate(sb.toString());

		return;
	}

	/**
	 * Method which renames an option of an Activity
	 * 
	 * @param activityID the activity id
	 * @param option     the option to rename
	 * @param newName    the new name of the option
	 * 
	 * @throws BasicBOBeanException if error
	 */
	protected void renameActivityOption(String activityID, String option, String newName) throws BasicBOBeanException {
		ActivityBOHandle actHandle = new ActivityBOHandle(activityID);

		// Check if the Activity exist
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT HANDLE FROM ACTIVITY");
		sb.append(" WHERE HANDLE=").append(wrap(actHandle));
		Data d = executeQuery(sb.toString());
		if (d == null) {
			getBatchProcess().logWarning(
					"Attempt to rename an activity option " + option + " to an non-existent activity " + activityID);
			return;
		}

		String oldHandleString = "ActivityOptionBO:" + actHandle + "," + option;
		String newHandleString = "ActivityOptionBO:" + actHandle + "," + newName;

		// HANDLE and EXEC_UNIT_OPTION change together so the handle keeps embedding the option
		// name. If no row carries the old handle, nothing changes and no warning is logged.
		sb = new StringBuffer();
		sb.append("UPDATE ACTIVITY_OPTION SET HANDLE = ");
		sb.append(wrap(newHandleString)).append(", EXEC_UNIT_OPTION = ");
		sb.append(wrap(newName));
		sb.append(" WHERE HANDLE = ");
		sb.append(wrap(oldHandleString));
		executeUpdate(sb.toString());

		return;
	}

	/**
	 * Method which removes an option from an Activity
	 * 
	 * @param activityID    the activity id
	 * @param option        the option to remove
	 * 
	 * @throws BasicBOBeanException if error
	 */
	protected void deleteActivityOption(String activityID, String option) throws BasicBOBeanException {
		// There is no existence check and no warning: an unknown activity or option simply deletes
		// zero rows.
		ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
		StringBuffer deleteSQL = new StringBuffer("DELETE FROM ACTIVITY_OPTION WHERE ACTIVITY_BO=");
		deleteSQL.append(wrap(actHandle));
		deleteSQL.append(" AND EXEC_UNIT_OPTION=").append(wrap(option));
		executeUpdate(deleteSQL.toString());

		return;
	}

	/**
	 * Method to delete a specific Activity and its dependent data
	 * 
	 * @param activityID the activity id
	 * 
	 * @throws BasicBOBeanException on error
	 */
	private void deleteActivity(String activityID) throws BasicBOBeanException {
		ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
		// POD_BUTTON rows are found through POD_ACTIVITY, so they must go first
		StringBuffer sb = new StringBuffer();
		sb.append("DELETE FROM POD_BUTTON");
		sb.append(" WHERE HANDLE IN (SELECT POD_BUTTON_BO FROM POD_ACTIVITY");
		sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle)).append(')');
		executeUpdate(sb.toString());

		sb = new StringBuffer();
		sb.append("DELETE FROM POD_ACTIVITY");
		sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));
		executeUpdate(sb.toString());

		// These rows are found through USER_PREFERENCES, so they must go before the
		// USER_PREFERENCES delete below.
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

		// Settings are found through ACTIVITY_PERM, so they must be deleted before their
		// permissions.
		sb = new StringBuffer();
		sb.append("DELETE FROM ACTIVITY_PERM_SETTING");
		sb.append(" WHERE ACTIVITY_PERM_BO IN (SELECT HANDLE FROM ACTIVITY_PERM");
		sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle)).append(')');
		executeUpdate(sb.toString());

		sb = new StringBuffer();
		sb.append("DELETE FROM ACTIVITY_PERM");
		sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
		executeUpdate(sb.toString());

		// The ACTIVITY table must be last
		sb = new StringBuffer();
		sb.append("DELETE FROM ACTIVITY");
		sb.append(" WHERE HANDLE=").append(wrap(actHandle));
		executeUpdate(sb.toString());

		return;
	}

	/**
	 * Method to delete a application setting
	 * 
	 * @param setting the setting to delete
	 * 
	 * @throws BasicBOBeanException on error
	 */
	private void deleteApplicationSetting(String setting) throws BasicBOBeanException {
		// Matches on SETTING only; a missing setting deletes nothing.
		StringBuffer sb = new StringBuffer();
		sb.append("DELETE FROM APPLICATION_SETTING");
		sb.append(" WHERE SETTING=").append(wrap(setting));
		executeUpdate(sb.toString());
	}

	private boolean doWIPMigration() throws BasicBOBeanException {
		return doMigration(NO_WIP, ConnectionEnum.WIP);
	}

	private boolean doODSMigration() throws BasicBOBeanException {
		return doMigration(NO_ODS, ConnectionEnum.ODS);
	}

	/**
	 * The connection is only requested when the switch is absent. Either the switch or a null
	 * connection turns the migration off.
	 */
	private boolean doMigration(String arg, ConnectionEnum conType) throws BasicBOBeanException {
		boolean doMigration = true;
		if (getBatchProcess().isArgumentPresent(arg)) {
			doMigration = false;
		} else {
			Connection conn = getBatchProcess().getBatchConnection(conType).getConnection();
			if (conn == null) {
				doMigration = false;
			}
		}
		return doMigration;
	}

}
