/*
 * Moves an existing database forward one schema level by running a fixed sequence of
 * table-specific migrators and then editing activity definitions directly with SQL. The batch
 * framework calls executeProcess, which records the batch process so every helper can reach it
 * through getBatchProcess, then runs migrateAll. Each activity helper follows the same pattern:
 * build a handle or key, query the current row, skip when the row is missing or already holds the
 * target value, otherwise issue an update, insert or delete. Everything happens on one batch
 * process, and all activity edits are committed once at the end of the WIP branch.
 */
package com.sap.me.dbmigration.migrate60to61;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityGroupBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.frame.Data;

import java.sql.Connection;

public class DBMigrate extends AbstractDBMigrate implements BatchProcessInterface
{
	protected static String _currentRevision_ = "$Revision$";

	/**
	 * Stores the batch process before anything else, because doMigration and every helper reach it
	 * through getBatchProcess. The abort-on-error transaction setting is turned on for the whole
	 * run, and the finally block turns it off again even when migrateAll throws.
	 */
	public void executeProcess(BatchProcess batchProcess) throws BasicBOBeanException
	{
		setBatchProcess(batchProcess);
		batchProcess.setXActAbortOnForSqlServer();
		try
		{
			migrateAll();
		} finally
		{
			batchProcess.setXActAbortOffForSqlServer();
		}
	}
	
	/**
	 * Answers false to the batch framework, so this run asks for no alarm events.
	 */
	public boolean okToSendAlarmEvents()
	{
		return false;
	}
	
	/**
	 * Batch argument names; when one is present on the batch process, doMigration returns false
	 * for the matching connection type.
	 */
	private static final String NO_ODS = "NO_ODS";
	private static final String NO_WIP = "NO_WIP";

	@Override
    public void migrateAll() throws BasicBOBeanException
	{
		// The whole WIP block, commit included, is skipped when the NO_WIP argument is given or no
		// WIP connection is available, but logCountTotals still runs.
		if (doWIPMigration())
		{
			// Each migrator gets this object as its context and runs to completion before the next
			// one starts, in the order written.
			new DBMigrateShopOrder (this).migrate();

			new DBMigrateItemCustomFields (this).migrate();
			new DBMigrateRouterStepCustomFields (this).migrate();
			new DBMigrateNCCodeCustomFields (this).migrate();
			new DBMigrateMeasurementPoints (this).migrate();
			new DBMigrateERPUserExport (this).migrate();
			new DBMigrateCollaborationDirectives (this).migrate();
			new DBMigrateApplicationSetting (this).migrate();
			new DBMigratePortletConfig (this).migrate();
			new DBMigrateListConfig (this).migrate();
			new DBMigrateWorkstationConfiguration(this).migrate();
			new DBMigrateCollaborationLink (this).migrate();
			new DBMigrateCollaborationDefinition (this).migrate();
			new DBMigrateActivityOption (this).migrate();
			new DBMigrateQICollaboration (this).migrate();
			
			// Options are deleted before new ones are added, so an option named in both lists
			// would end up present; new activities are added last, after the existing rows have
			// been adjusted.
			updateActivityExecutionTypes();
			updateActivityClasses();
			deleteActivityOptions();
			addNewActivityOptions();
			addNewActivities();
			// A single commit covers all the activity edits above.
			commit();
		}
		
		logCountTotals();
	}
	
	/**
	 * Sets every listed activity to "X" except PS_WORK_CENTER and MESSAGE_BOARD_PANEL, which get
	 * "O". Each call is independent, so one missing activity only logs a warning and the rest
	 * still run.
	 */
	protected void updateActivityExecutionTypes() throws BasicBOBeanException
	{
		updateActivityExecutionType("WORKLIST_DISPLAY", "X");
		updateActivityExecutionType("OPER_LIST_DISPLAY", "X");
		updateActivityExecutionType("PR510", "X");
		updateActivityExecutionType("PR510Q","X");
		updateActivityExecutionType("BUYOFF_ACCEPT","X");
		updateActivityExecutionType("LOGNC_REJECT","X");
		updateActivityExecutionType("NC_CHART","X");
		updateActivityExecutionType("NC_DATA_ENTRY","X");
		updateActivityExecutionType("NC_SELECTION","X");
		updateActivityExecutionType("NC_TREE","X");
		updateActivityExecutionType("PR520","X");
		updateActivityExecutionType("PR505","X");
		updateActivityExecutionType("PR555","X");
		updateActivityExecutionType("MODEL_VIEWER","X");
		updateActivityExecutionType("PS_NC_STANDALONE","X");
		updateActivityExecutionType("PS_WORK_CENTER","O");
		updateActivityExecutionType("DC500","X");
		updateActivityExecutionType("DC_LIST_DISPLAY","X");
		updateActivityExecutionType("DC550","X");
		updateActivityExecutionType("LT240","X");
		updateActivityExecutionType("LT210","X");
		updateActivityExecutionType("LT370","X");
		updateActivityExecutionType("LT380","X");
		updateActivityExecutionType("PR610","X");
		updateActivityExecutionType("PR500","X");
		updateActivityExecutionType("CHG_EQUIP_STATUS","X");
		updateActivityExecutionType("TSM_CHECK_IN_OUT","X");
		updateActivityExecutionType("TOOL_LIST_DISPLAY","X");
		updateActivityExecutionType("LOG_TOOL","X");
		updateActivityExecutionType("EARNED_STANDARDS","X");
		updateActivityExecutionType("QM020","X");
		updateActivityExecutionType("PR550","X");
		updateActivityExecutionType("SFC_DATA_ENTRY","X");
		updateActivityExecutionType("SHOP_WB_PLUGIN","X");
		updateActivityExecutionType("WI_LIST_DISPLAY","X");
		updateActivityExecutionType("WI500","X");
		updateActivityExecutionType("QM030","X");
		updateActivityExecutionType("COMP_LIST_DISPLAY","X");
		updateActivityExecutionType("CT500","X");
		updateActivityExecutionType("CT510","X");
		updateActivityExecutionType("MESSAGE_BOARD_LIST","X");
		updateActivityExecutionType("MESSAGE_BOARD_PANEL","O");
		updateActivityExecutionType("UME_SELF_SER_PLUGIN","X");
		updateActivityExecutionType("CHECK_PENDING_NCS","X");
	}

	/**
	 * Reads the current EXECUTION_TYPE first so that a row already holding the target value is not
	 * rewritten. For example, if PS_WORK_CENTER currently holds "X", the compare against "O" fails
	 * and the UPDATE runs; if it already holds "O", nothing is written.
	 */
	private void updateActivityExecutionType(String activityID, String executionType) throws BasicBOBeanException
	{
		//query the activity to determine the current value of the execution_type column
		StringBuffer sb = new StringBuffer ();
		sb.append("SELECT EXECUTION_TYPE FROM ACTIVITY");
		sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
		Data d = executeQuery(sb.toString());
		// A null result is treated as no matching row: a warning is logged and the migration
		// carries on.
		if (d == null)
		{
			getBatchProcess().logWarning ("Activity " + activityID + " does not exist.  Could not change EXECUTION_TYPE to " + executionType);
			return;
		}
			
		// A NULL column comes back as null, which never equals the target, so the update still
		// runs.
		String currentValue = d.getString("EXECUTION_TYPE",null);
			
			
		//if the current value is the same as we are changing it to, then return without updating
		if (executionType.equals(currentValue))
		{
			return;
		}
		
		sb = new StringBuffer ();
		sb.append ("UPDATE ACTIVITY SET EXECUTION_TYPE=").append(wrap(executionType));
		sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
		executeUpdate(sb.toString());
	}
	
	protected void renameActivityOptions() throws BasicBOBeanException
	{
	}

	/**
	 * Each activity is added with allowDublicate false, so it is skipped if it already belongs to
	 * any group, not only the group named here.
	 */
	protected void addNewActivities() throws BasicBOBeanException {
		addNewActivityToGroup("PS_OPERATION_2ROW","PRODUCT",false);
		addNewActivityToGroup("SY180","SYSTEM CONFIGURATION",false);
		addNewActivityToGroup("SY190","SYSTEM CONFIGURATION",false);
		addNewActivityToGroup("SU620","GENEALOGY PRODUCTION",false);
		addNewActivityToGroup("SU630","PRODUCT",false);
		addNewActivityToGroup("EXTENSION_MAINT","SYSTEM CONFIGURATION",false);		
	}

	protected void updateActivityDescriptions() throws BasicBOBeanException
	{
	}
	
	protected void updateActivityVisibles() throws BasicBOBeanException
	{
	}
	
	/**
	 * The first block points report activities at report paths. The plugin block gives a plugin
	 * name to the same thirteen activities whose PLUGIN_URL option deleteActivityOptions removes.
	 * CT510 instead gets a class name here and receives a PLUGIN_URL option in
	 * addNewActivityOptions.
	 */
	protected void updateActivityClasses() throws BasicBOBeanException
	{
		updateActivityClass ("AUTO_ASBUILT","com.sap.me.production.impl.AutoAsBuiltHK");
		updateActivityClass ("CT510","com.sap.me.production.client.impl.AsBuiltConfigurationPlugin");
		updateActivityClass ("SU700","/report/ECOSummaryReport");
		updateActivityClass ("SU710","/report/ECODetailReport");
		updateActivityClass ("SU720","/report/SFCAssociationListReport");
		updateActivityClass ("CT700_ODS","/report/ODSAsBuiltSummaryReport");
		updateActivityClass ("DM780","/report/AgingGraphicalReport");
		updateActivityClass ("NC730","/report/RepairLoopReport");
		updateActivityClass ("TR705","/report/WorkCenterYieldGraphicalReport");
		updateActivityClass ("TR710","/report/OperationYieldGraphicalReport");
		updateActivityClass ("TR720","/report/ItemYieldGraphicalReport");
		updateActivityClass ("TR730","/report/OperationByItemYieldGraphicalReport");
		updateActivityClass ("TR735","/report/ResourceUtilSummaryReport");
		updateActivityClass ("TR740","/report/ResourceDailyUtilGraphicalReport");
		updateActivityClass ("TR750","/report/ResourceUtilChartReport");
		updateActivityClass ("TR770","/report/SFCAvgCTByShopOrderGraphicalReport");
		updateActivityClass ("TR780","/report/SFCAvgCTByOperationGraphicalReport");
		updateActivityClass ("TR790","/report/SFCCycleTimeReport");
		updateActivityClass ("TR800","/report/ShopOrderCTGraphicalReport");
		updateActivityClass ("PK700","/report/PackingReport");
		updateActivityClass ("LT700","/report/LCCSummaryReport");
		updateActivityClass ("LT710","/report/OnPremisesReport");
		updateActivityClass ("CT720","/report/ResourceSetupReport");
		updateActivityClass ("TP200","/report/TestPlanAttachmentSummaryReport");
		updateActivityClass ("TP300","/report/TestPlanMeasurementSummaryReport");
		updateActivityClass ("TP400","/report/TestPlanResultsSummaryReport");

		
		//PLUGIN activities
		updateActivityClass ("PS_WORK_CENTER","workCenterPodSelectionPlugin");	
		updateActivityClass ("WI500","workInstructionViewerPlugin");
		updateActivityClass ("WI_LIST_DISPLAY","workInstructionListPlugin");
		updateActivityClass ("CHG_EQUIP_STATUS","changeEquipmentStatusPlugin");
		updateActivityClass ("CREATE_MESS_PLUGIN","createMessagePlugin");
		updateActivityClass ("LOG_TOOL","logToolingPlugin");
		updateActivityClass ("TOOL_LIST_DISPLAY","toolGroupListPlugin");
		updateActivityClass ("COMP_LIST_DISPLAY","componentListPlugin");
		updateActivityClass ("DC500","dataCollectionEntryPlugin");
		updateActivityClass ("CT500","assembleComponentsPlugin");
		updateActivityClass ("NC_SELECTION","ncGroupListPlugin");
		updateActivityClass ("NC_DATA_ENTRY","ncDataEntryPlugin");
		updateActivityClass ("DC_LIST_DISPLAY","dcGroupListPlugin");
	}

	/**
	 * Existing settings are never overwritten: an option is inserted only when the activity exists
	 * and has no row for that option yet. PD040's value "0010,10" is stored as one string.
	 */
	protected void addNewActivityOptions() throws BasicBOBeanException {
    	addNewActivityOption("CT510","PLUGIN_URL","/COM/SAP/ME/PRODUCTION/CLIENT/ASBUILTCONFIGURATIONPLUGIN.JSP");
        addNewActivityOption("PS_WORK_CENTER","DISPLAY_LABELS", "YES");
        addNewActivityOption("MESSAGE_BOARD_PANEL","DISPLAY_LABELS","YES");
        addNewActivityOption("PD040","ERP_REP_STEP_STARTSEQ_INCR","0010,10");      
    	addNewActivityOption("DM010","COPY_ERPORDER_VALUE","TRUE");
    	addNewActivityOption("MESSAGE_BOARD_LIST","AUTOLOAD_MESSAGES","YES");
	}

    /**
     * Each call is a plain DELETE with no existence check, so an option that is already gone
     * simply matches zero rows.
     */
    protected void deleteActivityOptions() throws BasicBOBeanException
    {
        deleteActivityOption("PS_WORK_CENTER","PLUGIN_URL");
        deleteActivityOption("WI500","PLUGIN_URL");
        deleteActivityOption("WI_LIST_DISPLAY","PLUGIN_URL");
        deleteActivityOption("CHG_EQUIP_STATUS","PLUGIN_URL");
        deleteActivityOption("CREATE_MESS_PLUGIN","PLUGIN_URL");
        deleteActivityOption("LOG_TOOL","PLUGIN_URL");
        deleteActivityOption("TOOL_LIST_DISPLAY","PLUGIN_URL");
        deleteActivityOption("COMP_LIST_DISPLAY","PLUGIN_URL");
        deleteActivityOption("DC500","PLUGIN_URL");
        deleteActivityOption("CT500","PLUGIN_URL");
        deleteActivityOption("NC_SELECTION","PLUGIN_URL");
        deleteActivityOption("NC_DATA_ENTRY","PLUGIN_URL");
        deleteActivityOption("DC_LIST_DISPLAY","PLUGIN_URL");
    }
    
    /**
     * Each activity is removed together with the rows that reference it, through deleteActivity.
     */
    protected void deleteActivities() throws BasicBOBeanException
    {
        deleteActivity("PS_OPERATION");
        deleteActivity("BIN_VERIFY");
    }
    
	protected void addNewActivityGroupsToGroups() throws BasicBOBeanException {
	}
	
	   /**
	    * Same read-compare-update pattern as updateActivityExecutionType, applied to the
	    * DESCRIPTION column.
	    */
	   private void updateActivityDescription(String activityID, String description) throws BasicBOBeanException
	    {
	        //query the activity to determine the current value of the description column
	        StringBuffer sb = new StringBuffer ();
	        sb.append("SELECT DESCRIPTION FROM ACTIVITY");
	        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
	        Data d = executeQuery(sb.toString());
	        if (d == null)
	        {
	            getBatchProcess().logWarning ("Activity " + activityID + " does not exist.  Could not change DESCRIPTION to " + description);
	            return;
	        }
	            
	        String currentValue = d.getString("DESCRIPTION",null);
	            
	            
	        //if the current value is the same as we are changing it to, then return without updating
	        if (description.equals(currentValue))
	        {
	            return;
	        }
	        
	        sb = new StringBuffer ();
	        sb.append ("UPDATE ACTIVITY SET DESCRIPTION=").append(wrap(description));
	        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
	        executeUpdate(sb.toString());
	    }

		/**
		 * Compares the stored flag through getBoolean, and when it differs writes the quoted text
		 * 'true' or 'false' rather than a numeric value.
		 */
		private void updateActivityVisible(String activityID, boolean visible) throws BasicBOBeanException
	    {
	        //query the activity to determine the current value of the visible column
	        StringBuffer sb = new StringBuffer ();
	        sb.append("SELECT VISIBLE FROM ACTIVITY");
	        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
	        Data d = executeQuery(sb.toString());
	        if (d == null)
	        {
	            getBatchProcess().logWarning ("Activity " + activityID + " does not exist.  Could not change VISIBLE to " + visible);
	            return;
	        }
	            
	        boolean currentValue = d.getBoolean("VISIBLE");
	            
	            
	        //if the current value is the same as we are changing it to, then return without updating
	        if (visible == currentValue)
	        {
	            return;
	        }
	        
	        sb = new StringBuffer ();
	        sb.append ("UPDATE ACTIVITY SET VISIBLE=").append(wrap(visible?"true":"false")); 
	        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
	        executeUpdate(sb.toString());
	    }

	    /**
	     * Same read-compare-update pattern, applied to CLASS_OR_PROGRAM. A warning is logged for
	     * each listed activity that does not exist, so the list may name activities that are
	     * absent in a given database.
	     */
	    private void updateActivityClass(String activityID, String classOrProgram) throws BasicBOBeanException
	    {
	        //query the activity to determine the current value of the class_or_program column
	        StringBuffer sb = new StringBuffer ();
	        sb.append("SELECT CLASS_OR_PROGRAM FROM ACTIVITY");
	        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
	        Data d = executeQuery(sb.toString());
	        if (d == null)
	        {
	            getBatchProcess().logWarning ("Activity " + activityID + " does not exist.  Could not change CLASS_OR_PROGRAM to " + classOrProgram);
	            return;
	        }
	            
	        String currentValue = d.getString("CLASS_OR_PROGRAM",null);
	            
	            
	        //if the current value is the same as we are changing it to, then return without updating
	        if (classOrProgram.equals(currentValue))
	        {
	            return;
	        }
	        
	        sb = new StringBuffer ();
	        sb.append ("UPDATE ACTIVITY SET CLASS_OR_PROGRAM=").append(wrap(classOrProgram));
	        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
	        executeUpdate(sb.toString());
	    }
	
	/**
	 * Links an activity to a group through a new ACTIVITY_GROUP_ACTIVITY row. No change is made
	 * when the group is missing (count 0) or when a count query returns null. For example, if
	 * SU630 already belongs to any group, a call with allowDublicate false returns without
	 * inserting, even if PRODUCT lacks it. With allowDublicate true, only membership in this
	 * particular group blocks the insert.
	 */
	private void addNewActivityToGroup(String activityID, String activityGroup, boolean allowDublicate) throws BasicBOBeanException
	{
		ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
		ActivityGroupBOHandle actGroupHandle = new ActivityGroupBOHandle(activityGroup);
		
		// check if activity group exists
		StringBuffer sb = new StringBuffer ();
		sb.append("SELECT COUNT(*) AS COUNT FROM ACTIVITY_GROUP WHERE HANDLE =").append(wrap(actGroupHandle));
		Data activityGroupData = executeQuery(sb.toString());
		// if activity group doesn't exist don't make any changes
		if (activityGroupData!=null)
		{
			// if activity group exists but doesn't has activity => add it
			if (activityGroupData.getBigDecimal("COUNT").intValue() > 0) {
				// The row handle is built from the string forms of the group handle and the
				// activity handle, in that order.
				String handleString = "ActivityGroupActivityBO:" + actGroupHandle + "," + actHandle;
				
				sb = new StringBuffer ();
				sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
				sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
				Data d = executeQuery(sb.toString());
				// This first count spans all groups, so with allowDublicate false any existing
				// membership ends the call.
				if (d==null || ( (d.getBigDecimal("COUNT").intValue() != 0) && !allowDublicate))
					return;
				// With duplicates allowed, the narrower check below counts only rows linking this
				// activity to this group.
				if (allowDublicate) {
					sb = new StringBuffer ();
					sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
					sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
					sb.append(" AND ACTIVITY_GROUP_BO=").append(wrap(actGroupHandle));
					d = executeQuery(sb.toString());
					if (d!=null && d.getBigDecimal("COUNT").intValue() > 0) {
						return;
					}
				}
				sb = new StringBuffer ();
				sb.append("INSERT INTO ACTIVITY_GROUP_ACTIVITY (HANDLE,ACTIVITY_GROUP_BO,ACTIVITY_OR_GROUP_GBO) VALUES (");
				sb.append(wrap(handleString)).append(",");
				sb.append(wrap(actGroupHandle)).append(",");
				sb.append(wrap(actHandle)).append(")");
				executeUpdate(sb.toString());
			}
		}
	}

	/**
	 * Same logic as addNewActivityToGroup, but the member is itself a group. The member group's
	 * own existence is not queried; only the parent group is.
	 */
	private void addNewActivityGroupToGroup(String newActivityGroup, String activityGroup, boolean allowDublicate) throws BasicBOBeanException
	{
		ActivityGroupBOHandle newActGroupHandle = new ActivityGroupBOHandle(newActivityGroup);
		ActivityGroupBOHandle actGroupHandle = new ActivityGroupBOHandle(activityGroup);
		
		// check if activity group exists
		StringBuffer sb = new StringBuffer ();
		sb.append("SELECT COUNT(*) AS COUNT FROM ACTIVITY_GROUP WHERE HANDLE =").append(wrap(actGroupHandle));
		Data activityGroupData = executeQuery(sb.toString());
		// if activity group doesn't exist don't make any changes
		if (activityGroupData!=null)
		{
			// if activity group exists but doesn't has activity => add it
			if (activityGroupData.getBigDecimal("COUNT").intValue() > 0) {
				// Handle format matches addNewActivityToGroup, with the member group's handle in
				// place of an activity handle.
				String handleString = "ActivityGroupActivityBO:" + actGroupHandle + "," + newActGroupHandle;
				
				sb = new StringBuffer ();
				sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
				sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(newActGroupHandle));
				Data d = executeQuery(sb.toString());
				if (d==null || ( (d.getBigDecimal("COUNT").intValue() != 0) && !allowDublicate))
					return;
				if (allowDublicate) {
					sb = new StringBuffer ();
					sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
					sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(newActGroupHandle));
					sb.append(" AND ACTIVITY_GROUP_BO=").append(wrap(actGroupHandle));
					d = executeQuery(sb.toString());
					if (d!=null && d.getBigDecimal("COUNT").intValue() > 0) {
						return;
					}
				}
				sb = new StringBuffer ();
				sb.append("INSERT INTO ACTIVITY_GROUP_ACTIVITY (HANDLE,ACTIVITY_GROUP_BO,ACTIVITY_OR_GROUP_GBO) VALUES (");
				sb.append(wrap(handleString)).append(",");
				sb.append(wrap(actGroupHandle)).append(",");
				sb.append(wrap(newActGroupHandle)).append(")");
				executeUpdate(sb.toString());
			}
		}
	}
	
	/**
	 * First confirms that the activity row exists by handle and logs a warning if it does not. It
	 * then inserts only when the count for this activity and option is zero, so a second call for
	 * the same pair changes nothing. The row handle joins the activity handle and option name
	 * after the "ActivityOptionBO:" prefix.
	 */
	protected void addNewActivityOption(String activityID, String option, String value) throws BasicBOBeanException
	{
		ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
		
		// check if activity exists
		StringBuffer sb = new StringBuffer ();
		sb.append("SELECT HANDLE FROM ACTIVITY");
		sb.append(" WHERE HANDLE=").append(wrap(actHandle));
		Data d = executeQuery(sb.toString());
		// if activity doesn't exist don't make any changes
		if (d == null)
		{
			getBatchProcess().logWarning("Attempt to add an activity option " + option + " to an non-existent activity " + activityID);
			return;
		}

		String handleString = "ActivityOptionBO:" + actHandle + "," + option;
		
		sb = new StringBuffer ();
		sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_OPTION");
		sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));
		sb.append(" AND EXEC_UNIT_OPTION=").append(wrap(option));
		d = executeQuery(sb.toString());
		// A null count result also skips the insert.
		if (d!=null && d.getBigDecimal("COUNT").intValue() == 0) {
			sb = new StringBuffer ();
			sb.append("INSERT INTO ACTIVITY_OPTION (HANDLE,ACTIVITY_BO,EXEC_UNIT_OPTION,SETTING) VALUES (");
			sb.append(wrap(handleString)).append(",");
			sb.append(wrap(actHandle)).append(",");
			sb.append(wrap(option)).append(",");
			sb.append(wrap(value)).append(")");
			executeUpdate(sb.toString());
		}
	}

	/**
	 * Rewrites both the composed HANDLE and the EXEC_UNIT_OPTION name in one UPDATE, leaving
	 * SETTING untouched. Rows are matched by the old composed handle, so only rows whose handle
	 * was built in the "ActivityOptionBO:" format are renamed. If no row matches, nothing changes
	 * and no warning is logged.
	 */
	protected void renameActivityOption(String activityID, String option, String newName) throws BasicBOBeanException
	{
		ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
		
		
		//check if activity exists
		StringBuffer sb = new StringBuffer ();
		sb.append("SELECT HANDLE FROM ACTIVITY");
		sb.append(" WHERE HANDLE=").append(wrap(actHandle));
		Data d = executeQuery(sb.toString());
		// if activity doesn't exist don't make any changes
		if (d == null)
		{
			getBatchProcess().logWarning("Attempt to rename an activity option " + option + " to an non-existent activity " + activityID);
			return;
		}
		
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
	
    /**
     * Matches on the activity handle and option name columns rather than on the composed handle,
     * so the row is removed whatever its handle string looks like.
     */
    protected void deleteActivityOption(String activityID, String option) throws BasicBOBeanException
	{
    	ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
    	StringBuffer deleteSQL = new StringBuffer ("DELETE FROM ACTIVITY_OPTION WHERE ACTIVITY_BO=");
    	deleteSQL.append(wrap(actHandle));
    	deleteSQL.append(" AND EXEC_UNIT_OPTION=").append(wrap(option));
    	executeUpdate(deleteSQL.toString());
	}

	/**
	 * Deletes dependents before the rows they reference. Each subquery must run while its parent
	 * rows still exist, and the ACTIVITY row goes last.
	 */
	private void deleteActivity(String activityID) throws BasicBOBeanException
	{
		ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
		
		// remove all rows referencing the activity before removing the activity itself
		StringBuffer sb = new StringBuffer ();
		// Must run before POD_ACTIVITY is cleared; otherwise the subquery finds no POD_BUTTON_BO
		// values and the buttons stay behind.
		sb.append("DELETE FROM POD_BUTTON");
		sb.append(" WHERE HANDLE IN (SELECT POD_BUTTON_BO FROM POD_ACTIVITY");
		sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle)).append(')');
		executeUpdate(sb.toString());		

		sb = new StringBuffer ();
		// Removes the links from PODs to this activity once their buttons are gone.
		sb.append("DELETE FROM POD_ACTIVITY");
		sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));
		executeUpdate(sb.toString());		
		
		sb = new StringBuffer ();
		// Must run before USER_PREFERENCES rows are deleted, because the subquery selects them by
		// their default activity.
		sb.append("DELETE FROM USER_PREFERENCES_ACT_GROUP");
		sb.append(" WHERE USER_PREFERENCES_BO IN (SELECT HANDLE FROM USER_PREFERENCES");
		sb.append(" WHERE DEFAULT_ACTIVITY_BO=").append(wrap(actHandle)).append(')');
		executeUpdate(sb.toString());		

		sb = new StringBuffer ();
		// Removes the preferences whose default activity is the one being deleted.
		sb.append("DELETE FROM USER_PREFERENCES");
		sb.append(" WHERE DEFAULT_ACTIVITY_BO=").append(wrap(actHandle));
		executeUpdate(sb.toString());		
		
		sb = new StringBuffer ();
		// Removes any remaining per-user references to the activity that are not tied to a
		// default.
		sb.append("DELETE FROM USER_PREFERENCES_ACT");
		sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));
		executeUpdate(sb.toString());		
		
		sb = new StringBuffer ();
		// Removes the activity's membership in every group.
		sb.append("DELETE FROM ACTIVITY_GROUP_ACTIVITY");
		sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
		executeUpdate(sb.toString());		
		
		sb = new StringBuffer ();
		// Must precede the ACTIVITY_PERM delete, because the subquery finds the settings through
		// the permission rows.
		sb.append("DELETE FROM ACTIVITY_PERM_SETTING");
		sb.append(" WHERE ACTIVITY_PERM_BO IN (SELECT HANDLE FROM ACTIVITY_PERM");
		sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle)).append(')');
		executeUpdate(sb.toString());		

		sb = new StringBuffer ();
		// Removes the permission rows themselves once their settings are gone.
		sb.append("DELETE FROM ACTIVITY_PERM");
		sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
		executeUpdate(sb.toString());		
		
		sb = new StringBuffer (); 
		// The activity row itself is deleted only after all the referencing rows above.
		sb.append("DELETE FROM ACTIVITY");
		sb.append(" WHERE HANDLE=").append(wrap(actHandle));
		executeUpdate(sb.toString());		
	}
	
	/**
	 * True unless NO_WIP was passed or the WIP connection is null; migrateAll uses it to decide
	 * whether to run the whole WIP branch.
	 */
	private boolean doWIPMigration() throws BasicBOBeanException {
        return doMigration(NO_WIP, ConnectionEnum.WIP);
    }

    /**
     * Same test for the ODS connection, driven by the NO_ODS argument.
     */
    private boolean doODSMigration() throws BasicBOBeanException {
        return doMigration(NO_ODS, ConnectionEnum.ODS);
    }

    /**
     * The argument check comes first, so passing the flag skips that connection type without
     * opening it. Otherwise a null JDBC connection also returns false. For example, with no flags
     * and a live WIP connection the result is true.
     */
    private boolean doMigration(String arg, ConnectionEnum conType) throws BasicBOBeanException {
    	boolean doMigration = true;
        if (getBatchProcess().isArgumentPresent(arg))
        {
        	doMigration = false;
        } else
        {
        	Connection conn =  getBatchProcess().getBatchConnection(conType).getConnection();
        	if (conn == null)
        	{
        		doMigration = false;
        	}
        }
        
        return doMigration;
    }

}
