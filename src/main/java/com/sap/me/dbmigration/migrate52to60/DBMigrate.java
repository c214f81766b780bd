/*
 * Runs a database migration as a batch process: when WIP migration is enabled it runs a fixed
 * sequence of table migration steps, then rewrites the activity catalog (group links, classes,
 * execution types, visibility, options and deletions), and last remaps activities by their stored
 * class or program. Each step object is built with this instance and told whether ODS migration is
 * enabled. Commits between steps happen only with the COMMIT argument, while one unconditional
 * commit closes the activity phase. The activity helpers build SQL text against ACTIVITY and its
 * related tables, and several read the current state first so that a second run adds no duplicate
 * rows and skips unchanged values. Totals are logged whether or not any migration ran.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityGroupBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.sql.Connection;

/**
 * Top Level class for the generic db migration. 
 */
public class DBMigrate extends AbstractDBMigrate implements BatchProcessInterface
{
    /**
     * The current revision of this class. 
     * Will be filled by the source control system. 
     */
    protected static String _currentRevision_ = "$Revision$";

    /**
     * A String to indicate to NOT perform migration on the ODS DC. 
     */
    private static final String NO_ODS = "NO_ODS";
    
    /**
     * A String to Indicate to NOT perform migration on the WIP DC
     */    
    private static final String NO_WIP = "NO_WIP";
    
    /**
     * A string to indicate to perform a commit after each migration step 
     * 
     */
    private static final String COMMIT = "COMMIT";
    
    
    /* (non-Javadoc)
     * @see com.sap.me.frame.BatchProcessInterface#executeProcess(com.sap.me.frame.BatchProcess)
     */
    public void executeProcess(BatchProcess batchProcess) throws BasicBOBeanException
    {
        // Save for use in other methods
        setBatchProcess(batchProcess);
        // Turn on the "sql server transaction abort" on the connection, run the migration
        // then turn it off again before returning
        batchProcess.setXActAbortOnForSqlServer();
        // The abort switch is set before the try, so the finally block turns it off for any
        // outcome of migrateAll, including a thrown BasicBOBeanException. A failure inside
        // setXActAbortOnForSqlServer itself happens before the try and never reaches the finally.
        try
        {
            // run all migrations
            migrateAll();
        }
        finally
        {
            // turn off the transaction abort at the end.
            batchProcess.setXActAbortOffForSqlServer();
        }
    }

    /**
     * Utility method - will turn off the sending of alarm events for this migration.
     * 
     */
    public boolean okToSendAlarmEvents()
    {
        // Returns the constant false regardless of arguments or connection state, so the answer
        // never changes during a run.
        return false;
    }
    
	/**
	 * Contains all the migration routines
	 * 
	 * @throws BasicBOBeanException
	 */    
	@Override
	public void migrateAll() throws BasicBOBeanException
    {        
		
		// When NO_WIP is passed or the WIP connection is null, every step below is skipped,
		// including the final commit, and only the totals are logged. The ODS flag is computed
		// once here and passed unchanged to each step; what a step does with it is up to that
		// step's migrate method.
		if (doWIPMigration())
		{
		    // the migration routines here should handle this boolean 
		    boolean doODSMigration = doODSMigration();
		    // write the data to the DB
		    boolean doCommit = doCommit();
            
            // Steps run in this fixed listing order, each given this instance. Without the COMMIT
            // argument nothing is committed by this method until the single commit after the
            // activity phase, so an exception in any step leaves this method having committed none
            // of the work.
            new DBMigrateSchedulingStandards(this).migrate(doODSMigration);
            // With COMMIT, each step's work is committed as soon as it finishes, so a later
            // failure leaves the earlier steps in the database; a rerun then calls every step
            // again from the first one.
            if (doCommit)
                commit();
            
            new DBMigrateUsersExport(this).migrate(doODSMigration);
            if (doCommit)
                commit();
			
			new DBMigrateSystemRules(this).migrate(doODSMigration);
			if (doCommit)
				commit();
			
            new DBMigrateSlotDetail(this).migrate(doODSMigration);
			if (doCommit)
				commit();
			
			new DBMigrateDataType(this).migrate(doODSMigration);
			if (doCommit)
				commit();
			
			new DBMigrateSfcCustomData(this).migrate(doODSMigration);
			if (doCommit)
				commit();
			
			new DBMigrateDataTransfer(this).migrate(doODSMigration);
			if (doCommit)
				commit();
			
			new DBMigrateStorageLocation(this).migrate(doODSMigration);
			if (doCommit)
				commit();
			
			new DBMigrateSampling(this).migrate(doODSMigration);
			if (doCommit)
				commit();
			
			new DBMigrateAlarmTypeConfigTables(this).migrate(doODSMigration);
			if (doCommit)
				commit();
						
			new DBMigrateAlarmTypeConfigToMessageType(this).migrate(doODSMigration);
			if (doCommit)
				commit();
			
			new DBMigrateWorkstationPrinterDataFix(this).migrate(doODSMigration);
            if (doCommit)
                commit();
			
			new DBMigrateBOM(this).migrate(doODSMigration);
            if (doCommit)
                commit();
			
			new DBMigrateBOMComponent(this).migrate(doODSMigration);
            if (doCommit)
                commit();
			
			new DBMigrateResource(this).migrate(doODSMigration);
            if (doCommit)
                commit();
            
            new DBMigrateToolNumber(this).migrate(doODSMigration);
            if (doCommit)
                commit();
			
			new DBMigrateERPShopOrderCustomData(this).migrate(doODSMigration);
            if (doCommit)
                commit();
            
			new DBMigrateLaborRule(this).migrate(doODSMigration);
            if (doCommit)
                commit();
            
			new DBMigrateStatusMeaning(this).migrate(doODSMigration);
            if (doCommit)
                commit();
			
            new DBMigrateTransactionLogConfig(this).migrate(doODSMigration);
            if (doCommit)
                commit();
            
            new DBMigrateApplicationSetting(this).migrate(doODSMigration);
            if (doCommit)
                commit();
            
			new DBMigratePredefinedField(this).migrate(doODSMigration);
			if (doCommit)
				commit();
			
			new DBMigrateListConfig(this).migrate(doODSMigration);
			if (doCommit)
				commit();
			
			new DBMigrateShopOrderSfcPlan(this).migrate(doODSMigration);
			if (doCommit)
				commit();
			
			new DBMigrateMaterialType(this).migrate(doODSMigration);
			if (doCommit)
				commit();
			
			new DBMigrateFailureTrackingConfigValues(this).migrate(doODSMigration);
			if (doCommit)
				commit();
			
            new DBMigrateFailureTrackingConfig(this).migrate(doODSMigration);
			if (doCommit)
				commit();
			
			new DBMigrateWorkstationConfiguration(this).migrate(doODSMigration);
			if (doCommit)
				commit();
			
			new DBMigrateDefaultValues(this).migrate(doODSMigration);
			if (doCommit)
				commit();
			
			new DBMigrateUserWorkCenter(this).migrate(doODSMigration);
            if (doCommit)
                commit();
			
			new DBMigrateRMAOrderComplete(this).migrate(doODSMigration);
            if (doCommit)
                commit();
            
            new DBMigrateItem(this).migrate(doODSMigration);
            if (doCommit)
                commit();
            
            new DBMigrateNCCode(this).migrate(doODSMigration);
            if (doCommit)
                commit();			
			
			// activity activities tables here
			deleteActivitiesFromGroups();
			// Runs after deleteActivitiesFromGroups because addNewActivityToGroup, called with
			// allowDublicate false, skips any activity that already has a group link. Unlinking
			// first lets activities such as BUYOFF_ACCEPT, TSM_CHECK_IN_OUT and LOGNC_REJECT move
			// from RICH POD COMPONENT to PRODUCT.
			addNewActivities();
			// updateActivityDescriptions is empty here; a subclass override runs at this point,
			// after the group links are settled and before visibility, class and execution type
			// changes.
			updateActivityDescriptions();
			updateActivityVisibles();
			// Class updates run before updateCustomActivities, which rereads CLASS_OR_PROGRAM from
			// ACTIVITY, so it sees the values written here rather than the old ones.
			updateActivityClasses();
			updateActivityExecutionTypes();
            addNewActivityOptions();
            // renameActivityOptions is an empty hook here; an override runs after the options are
            // added and before deleteActivityOptions, so it can see the newly inserted rows.
            renameActivityOptions();
            deleteActivityOptions();
			// Each listed activity goes through the full cascade in deleteActivity even when it
			// does not exist; its statements then just match no rows and no warning is logged.
			deleteActivities();
			// addNewActivityGroupsToGroups is an empty hook here; an override runs after all
			// activity links and deletions are done.
			addNewActivityGroupsToGroups();
			
			// migrate user-defined activities, do this last so we can handle any activity.
			updateCustomActivities();
			
			// This commit runs whether or not COMMIT was passed, so the activity phase and,
			// without COMMIT, all step work above become durable together at this point.
			commit();
		}
		// log the totals
		logCountTotals();
    }

    /**
     * A hook method to rename activity options.
     * Custom code can override the method
     * @throws BasicBOBeanException 
     *
     */
    protected void renameActivityOptions() throws BasicBOBeanException
    {
    }

    /**
	 * Deletes the activities from the group 
	 * @throws BasicBOBeanException 
	 */
	protected void deleteActivitiesFromGroups() throws BasicBOBeanException
	{
		// Each call deletes one ACTIVITY_GROUP_ACTIVITY link matched by activity and group
		// handles; a link that does not exist matches no rows, so this list can be rerun. Several
		// of these activities (MAINT_INV, DC500, PR500, PR505, SY130 and others) are relinked to a
		// new group in addNewActivities.
		removeActivityFromGroup("MAINT_INV",					"ADVANCED");
		// LT370 and LT380 are only unlinked here and are not relinked; updateActivityVisibles also
		// hides them.
		removeActivityFromGroup("LT370",						"SIMPLE POD COMPONENT");
		removeActivityFromGroup("LT380",						"SIMPLE POD COMPONENT");
		removeActivityFromGroup("DC500",						"SIMPLE POD COMPONENT");
		removeActivityFromGroup("PR500",						"SIMPLE POD COMPONENT");
		removeActivityFromGroup("PR510",						"SIMPLE POD COMPONENT");
		removeActivityFromGroup("PR520",						"SIMPLE POD COMPONENT");
		removeActivityFromGroup("PR510Q",						"SIMPLE POD COMPONENT");
		removeActivityFromGroup("CT500",						"SIMPLE POD COMPONENT");
        removeActivityFromGroup("BUYOFF_ACCEPT",        "RICH POD COMPONENT"); 
        removeActivityFromGroup("TSM_CHECK_IN_OUT",     "RICH POD COMPONENT"); 
        removeActivityFromGroup("LOGNC_REJECT",         "RICH POD COMPONENT");         
        removeActivityFromGroup("PR505",                "SIMPLE POD COMPONENT");         
        // SY130 leaves PRODUCT CONFIGURATION here and is offered to SYSTEM CONFIGURATION in
        // addNewActivities; if this were its only link and it stayed, that add would find a
        // nonzero count and skip.
        removeActivityFromGroup("SY130",                "PRODUCT CONFIGURATION");         
	}
	
	/**
	 * Add new activities
	 * @throws BasicBOBeanException
	 */
	protected void addNewActivities() throws BasicBOBeanException
	{
		// Every call passes allowDublicate false, so an activity is linked only when the named
		// group exists and the activity has no group link at all; otherwise the call returns
		// silently. Order therefore decides which group wins when one activity appears twice in
		// this list.
		addNewActivityToGroup("STORAGE_LOC_MAINT", 				"GENEALOGY PRODUCTION", 		false);
		addNewActivityToGroup("SY170",							"PRODUCT CONFIGURATION", 		false);
		addNewActivityToGroup("SY160",				"SYSTEM CONFIGURATION",						false);
		addNewActivityToGroup("SY130",				"SYSTEM CONFIGURATION",					false);
		addNewActivityToGroup("PS_OPERATION",					"PRODUCT", 						false);
		addNewActivityToGroup("PS_WORK_CENTER",					"PRODUCT", 						false);
        addNewActivityToGroup("WORKLIST_DISPLAY",               "PRODUCT",                      false); 
        addNewActivityToGroup("OPER_LIST_DISPLAY",              "PRODUCT",                      false); 
        addNewActivityToGroup("DC_LIST_DISPLAY",                "PRODUCT",                      false); 
		addNewActivityToGroup("DC550",							"PRODUCT", 						false);
		addNewActivityToGroup("TOOL_LIST_DISPLAY",				"PRODUCT", 						false);
        addNewActivityToGroup("LOG_TOOL",                       "PRODUCT",                      false); 
		addNewActivityToGroup("BUYOFF_ACCEPT",					"PRODUCT", 						false);
		addNewActivityToGroup("TSM_CHECK_IN_OUT",				"PRODUCT", 						false);
		// MAINT_INV can be linked to GENEALOGY PRODUCTION only because its ADVANCED link was
		// removed first, provided it had no other group link.
		addNewActivityToGroup("MAINT_INV",				"GENEALOGY PRODUCTION", 			false);
		addNewActivityToGroup("DC500",				"PRODUCT", 							false);
		addNewActivityToGroup("PR500",				"PRODUCT", 							false);
		addNewActivityToGroup("PR520",				"PRODUCT", 							false);
		addNewActivityToGroup("PR560",								"PRODUCT", 			false);
		addNewActivityToGroup("PR510",				"PRODUCT", 							false);
		addNewActivityToGroup("PR510Q",				"PRODUCT", 							false);
		addNewActivityToGroup("CT500",				"PRODUCT", 							false);
		addNewActivityToGroup("NC_CHART",				"PRODUCT", 							false);
		addNewActivityToGroup("NC_DATA_ENTRY",				"PRODUCT", 							false);
		addNewActivityToGroup("NC_SELECTION",				"PRODUCT", 							false);
		addNewActivityToGroup("NC_TREE",				"PRODUCT", 							false);
		addNewActivityToGroup("CHECK_PENDING_NCS", 	"PRODUCT", 	false);
		addNewActivityToGroup("COMP_LIST_DISPLAY",	"PRODUCT", 	false);
		addNewActivityToGroup("SHOP_WB_PLUGIN",		"PRODUCT", 	false);
		addNewActivityToGroup("EARNED_STANDARDS",		"PRODUCT", 	false);
        addNewActivityToGroup("DEF_OPER_POD",           "PRODUCT",  false);
        addNewActivityToGroup("DEF_VTR_POD",            "PRODUCT",  false);
        addNewActivityToGroup("DEF_INTEGRATED_POD",     "PRODUCT",  false);
        addNewActivityToGroup("SUPV_WK_ASSIGN",         "PRODUCT",  false);
        addNewActivityToGroup("DEF_WC_POD",       		"PRODUCT",  false);
        addNewActivityToGroup("DEF_SHOPWB_POD",       		"PRODUCT",  false);
        addNewActivityToGroup("MESSAGE_BOARD",       		"PRODUCT",  false);
        addNewActivityToGroup("PR555",       		"PRODUCT",  false);
        addNewActivityToGroup("SFC_DATA_ENTRY",       		"PRODUCT",  false);
        addNewActivityToGroup("PR505",              "PRODUCT",  false);
        addNewActivityToGroup("MODEL_VIEWER",              "PRODUCT",  false);
        addNewActivityToGroup("ERP_SO_COMPLETE_DA",              "",  false);
        addNewActivityToGroup("MESSAGE_BOARD_LIST",              "PRODUCT",  false);
        addNewActivityToGroup("MESSAGE_BOARD_PANEL",              "PRODUCT",  false);
        addNewActivityToGroup("LOGNC_REJECT",              "PRODUCT",  false);
        addNewActivityToGroup("REJECT_BUYOFF",              "PRODUCT",  false);
        addNewActivityToGroup("ACCEPT_BUYOFF",              "PRODUCT",  false);
        addNewActivityToGroup("MSG_TYPE_MAINT",              "SYSTEM CONFIGURATION",  false);
        addNewActivityToGroup("PROCESS_WF",              "SYSTEM CONFIGURATION",  false);
        addNewActivityToGroup("CL300",              "SITE2SITE PRODUCTION",  false);
        addNewActivityToGroup("CL310",              "SITE2SITE PRODUCTION",  false);
        addNewActivityToGroup("COLLAB_LOG_REPORT",              "SYSTEM REPORTS",  false); 
        addNewActivityToGroup("CREATE_MESS_PLUGIN",              "PRODUCT",  false);
        addNewActivityToGroup("LOG_CODES",              "PRODUCT",  false);
        
        addNewActivityToGroup("QM020",                  "PRODUCT",  false); 
        addNewActivityToGroup("QM030",                  "PRODUCT",  false); 
        addNewActivityToGroup("UME_SELF_SERVICE",                  "PRODUCT",  false);
        addNewActivityToGroup("UME_SELF_SER_PLUGIN",                  "PRODUCT",  false);
        addNewActivityToGroup("WI_LIST_DISPLAY",                  "PRODUCT",  false);
        addNewActivityToGroup("WI500",                  "PRODUCT",  false);
        
        // SY160 was already offered to SYSTEM CONFIGURATION above; if that insert happened, the
        // count here is nonzero and this call does nothing. PRODUCT receives SY160 only when
        // SYSTEM CONFIGURATION did not exist and SY160 had no other link.
        addNewActivityToGroup("SY160",              "PRODUCT",  false);
        addNewActivityToGroup("EN120",              "SYSTEM CONFIGURATION",  false);
        addNewActivityToGroup("EARNED_STD_REPORT",              "WIP",  false);
        
        addNewActivityToGroup("QM050",              "WIP",  false);
        addNewActivityToGroup("QM010",              "PRODUCT CONFIGURATION",  false);  
        addNewActivityToGroup("LT210",              "LABOR PRODUCTION",  false);
        addNewActivityToGroup("LT240",              "LABOR PRODUCTION",  false);
	}
	
	/**
	 * Hook method that could be used to change the description of some activities
	 * 
	 * @throws BasicBOBeanException
	 */
	protected void updateActivityDescriptions() throws BasicBOBeanException
	{
	}


	/**
	 * Makes the given activities invisible.
	 * 
	 * @throws BasicBOBeanException
	 */	
	protected void updateActivityVisibles() throws BasicBOBeanException 
	{
		// LT370 and LT380 were unlinked from SIMPLE POD COMPONENT above; here they are also
		// hidden, while their class, execution type and option updates below still run.
		updateActivityVisible("LT370", false);
		updateActivityVisible("LT380", false);
        updateActivityVisible("WI500", false); 
	}

	/**
	 * Update the class or program of the standard activities
	 */
	protected void updateActivityClasses() throws BasicBOBeanException
	{
		// The stored values are either a screen path (IN700, SY130, EN090), a template URL
		// carrying a WORKSTATION parameter (NC540), or a plugin class name; updateActivityClass
		// stores whichever string it is given and writes only when it differs from the current
		// value.
		updateActivityClass("IN700",							"/report/FloorStockTabularReport");
		updateActivityClass("LOGNC_REJECT",		"com.sap.me.nonconformance.client.impl.LogNCRejectPlugin");
		updateActivityClass("LT210",		"com.sap.me.labor.client.impl.ClockInClockOutPlugin");
		updateActivityClass("LT240",		"com.sap.me.labor.client.impl.ChangeUserLCCPlugin");
		updateActivityClass("NC540",							"com/sap/me/wpmf/client/template.jsf?WORKSTATION=NC_STANDALONE");
		updateActivityClass("DC500",		"com.sap.me.datacollection.client.impl.DataCollectionEntryPlugin");
		updateActivityClass("BUYOFF_ACCEPT",						"com.sap.me.production.client.impl.BuyoffAcceptPlugin");
		updateActivityClass("TSM_CHECK_IN_OUT",		"com.sap.me.inventory.client.impl.TSMPlugin");
		// PR510 and PR510Q get the same CompletePlugin class; they also receive the same three
		// options in addNewActivityOptions.
		updateActivityClass("PR510",			"com.sap.me.production.client.impl.CompletePlugin");
		updateActivityClass("PR510Q",			"com.sap.me.production.client.impl.CompletePlugin");
		updateActivityClass("PR520",			"com.sap.me.production.client.impl.SignoffPlugin");
		updateActivityClass("PR500",			"com.sap.me.production.client.impl.StartSfcPlugin");
		updateActivityClass("PR550",			"com.sap.me.production.client.impl.SFCSerializePlugin");
		updateActivityClass("LT370",			"com.sap.me.labor.client.impl.LaborOnPlugin");
		updateActivityClass("LT380",			"com.sap.me.labor.client.impl.LaborOffPlugin");
		updateActivityClass("WI500",		"com.sap.me.productdefinition.client.impl.WorkInstructionViewerPlugin");
		updateActivityClass("PR610",		"com.sap.me.production.client.impl.SupervisorWorkAssignmentPlugin");
		// PR505 and PR500 share the StartSfcPlugin class; they are told apart by options below,
		// START_BY_ITEM YES for PR505 and NO for PR500.
		updateActivityClass("PR505", "com.sap.me.production.client.impl.StartSfcPlugin");
		updateActivityClass("LOG_TOOL_HOOK", "com.sap.me.tooling.impl.LogToolHK");
		updateActivityClass("CT500", "com.sap.me.production.client.AssembleComponentsPlugin");
		updateActivityClass("SY130", "/application/setup/DataFieldAssignMaintenance");
        updateActivityClass("EN090", "/application/setup/WorkstationMaintenance");
	}
	
	/**
	 * Update the execution types for the standard activities
	 */
	protected void updateActivityExecutionTypes() throws BasicBOBeanException
	{
		// Every entry here sets V, and every activity listed also gets a new class in
		// updateActivityClasses. IN700, NC540, SY130, EN090 and LOG_TOOL_HOOK get a class there
		// but are not given an execution type here.
		updateActivityExecutionType("DC500",		"V");
		updateActivityExecutionType("BUYOFF_ACCEPT",		"V");
        updateActivityExecutionType("LT240",		"V");
        updateActivityExecutionType("LT210",		"V");
        updateActivityExecutionType("LOGNC_REJECT", "V");
		updateActivityExecutionType("TSM_CHECK_IN_OUT",		"V");
		updateActivityExecutionType("PR510",		"V");
		updateActivityExecutionType("PR510Q",		"V");
		updateActivityExecutionType("PR520",		"V");
		updateActivityExecutionType("PR500",		"V");
		updateActivityExecutionType("PR550",		"V");
		updateActivityExecutionType("LT370",		"V");
		updateActivityExecutionType("LT380",		"V");
		updateActivityExecutionType("WI500",		"V");
		updateActivityExecutionType("PR610",		"V");
		updateActivityExecutionType("PR505",		"V");
		updateActivityExecutionType("CT500", "V");
	}
	
	
	/**
	 * Add new activity options
	 * 
	 * @throws BasicBOBeanException
	 */
	protected void addNewActivityOptions() throws BasicBOBeanException
	{

        // Each call inserts the option only when the activity exists and it has no row with that
        // option name yet. An existing setting is never overwritten, so a rerun, or a site that
        // already set, say, PR500 START_BY_ITEM, keeps its stored value.
        addNewActivityOption("MAINT_INV", "ALLOW_STORAGE_LOC_MOVE", "YES");
        addNewActivityOption("MAINT_INV", "AUTOMATIC_ID_GENERATION", "NO");
        addNewActivityOption("CT510", "DISPLAY_BARCODE", "NO");
        addNewActivityOption("IN500", "DISPLAY_BARCODE", "NO");
        addNewActivityOption("MAINT_INV", "DISPLAY_BARCODE", "NO");
		addNewActivityOption("MAINT_INV", "ALLOW_UPDATE_FLOOR_LIFE", "NO");
		// LT260 is not touched by any other list in this class; these eight options give it
		// defaults such as LABOR_CHECK_TOLERANCE 0 and ACTIVITY_MODE SUPERVISOR.
		addNewActivityOption("LT260", "ACTIVITY_MODE", "SUPERVISOR");
		addNewActivityOption("LT260", "ALLOW_TIME_EDIT", "YES");
		addNewActivityOption("LT260", "USER_ACCEPT_REQ", "NO");
		addNewActivityOption("LT260", "SPVR_COMMENT_REQ", "YES");
		addNewActivityOption("LT260", "USER_COMMENT_REQ", "YES");
		addNewActivityOption("LT260", "CHECK_EDITED_TIMES", "NO");
		addNewActivityOption("LT260", "FORCE_APPR_REVIEW", "YES");
		addNewActivityOption("LT260", "LABOR_CHECK_TOLERANCE", "0");
        addNewActivityOption("LOGNC_REJECT","PLUGIN_URL","/COM/SAP/ME/NONCONFORMANCE/CLIENT/LOGNCREJECT.JSP"); 
        addNewActivityOption("LT210","PLUGIN_URL","/COM/SAP/ME/LABOR/CLIENT/CLOCKINCLOCKOUT.JSP");
        addNewActivityOption("LT240","PLUGIN_URL","/COM/SAP/ME/LABOR/CLIENT/CHANGEUSERLABORCHARGECODE.JSP");
        addNewActivityOption("DC500","PLUGIN_URL","/COM/SAP/ME/DATACOLLECTION/CLIENT/DATACOLLECTIONENTRYPLUGIN.JSP");
        addNewActivityOption("TSM_CHECK_IN_OUT","PLUGIN_URL","/COM/SAP/ME/INVENTORY/CLIENT/TSMPLUGIN.JSP");
        addNewActivityOption("PR510", "IGNORE_COMPLETE", "YES");
        // CONFIRM_PROCESSLOT_OPTIONS is stored as one comma-separated SETTING string; the same
        // three values are given to PR510, PR510Q, PR520, PR500 and PR505.
        addNewActivityOption("PR510","CONFIRM_PROCESSLOT_OPTIONS","CONTINUE,REMOVE,CANCEL");
        addNewActivityOption("PR510", "IGNORE_NOT_ACTIVE", "YES");
        addNewActivityOption("PR510Q", "IGNORE_COMPLETE", "YES");
        addNewActivityOption("PR510Q","CONFIRM_PROCESSLOT_OPTIONS","CONTINUE,REMOVE,CANCEL");
        addNewActivityOption("PR510Q", "IGNORE_NOT_ACTIVE", "YES");
        addNewActivityOption("PR520","CONFIRM_PROCESSLOT_OPTIONS","CONTINUE,REMOVE,CANCEL");
        addNewActivityOption("PR520", "IGNORE_NOT_ACTIVE", "YES");
        addNewActivityOption("PR500","CONFIRM_PROCESSLOT_OPTIONS","CONTINUE,REMOVE,CANCEL");
        addNewActivityOption("PR500", "IGNORE_NOT_INQUEUE", "NO");
        addNewActivityOption("PR550","PLUGIN_URL","/COM/SAP/ME/PRODUCTION/CLIENT/SFCSERIALIZEPLUGIN.JSP");
        addNewActivityOption("LT370", "AUTH_REQUIRED", "NO");
        addNewActivityOption("LT380","PLUGIN_URL","/COM/SAP/ME/LABOR/CLIENT/COLLECTWORKTIMEPLUGIN.JSP");
        addNewActivityOption("LT380", "AUTH_REQUIRED", "NO");
        addNewActivityOption("LT380", "ALLOW_ELAPSED_TIME_EXCESS", "NO");
        addNewActivityOption("LT380", "DISPLAY_PLANNED_TIME", "NO");
        addNewActivityOption("WI500","PLUGIN_URL","/COM/SAP/ME/PRODUCTDEFINITION/CLIENT/WIVIEWERPLUGIN.JSP");
        addNewActivityOption("WI500","VIEWER_TWO_PANEL","NO");
        addNewActivityOption("WI500","AUTO_DISPLAY_REQUIRED","NO");
        addNewActivityOption("PR610","PLUGIN_URL","/COM/SAP/ME/PRODUCTION/CLIENT/SUPERVISORWORKASSIGNMENTPLUGIN.JSP");
        addNewActivityOption("PR505","CONFIRM_PROCESSLOT_OPTIONS","CONTINUE,REMOVE,CANCEL");
        addNewActivityOption("PR505", "IGNORE_NOT_INQUEUE", "NO");
        addNewActivityOption("PR505", "START_BY_ITEM", "YES");
        addNewActivityOption("PR500", "START_BY_ITEM", "NO");
        // MAX_START_BY_ITEM_QTY is stored as the text 100, since every SETTING passed here is a
        // string.
        addNewActivityOption("PR500", "MAX_START_BY_ITEM_QTY", "100");
        addNewActivityOption("PR500", "START_SORT_CRITERIA", "LONGEST_TIME_IN_QUEUE");

        
        addNewActivityOption("LOG_TOOL_HOOK", "CHECK_OPTION", "DISCRETE");
        addNewActivityOption("CT500", "PLUGIN_URL","/COM/SAP/ME/PRODUCTION/CLIENT/ASSEMBLECOMPONENTS.JSP");
        addNewActivityOption("CT500", "DISPLAY_BARCODE", "YES");
        
        // SEQ_INCREMENT is stored as the single string 010,010, exactly as written.
        addNewActivityOption("SY130", "SEQ_INCREMENT", "010,010");
	}
	
	
	/**
	 * Delete Activity options
	 * 
	 * @throws BasicBOBeanException
	 */
	protected void deleteActivityOptions() throws BasicBOBeanException
	{
		// Runs after addNewActivityOptions; neither option deleted here is added there, so the two
		// lists do not undo each other. The delete matches by activity handle and option name and
		// does not check that the activity exists.
		deleteActivityOption("IN500", "CREATE_TRACKABLE_SFC");
		deleteActivityOption("CT500", "DISPLAY_ASSEMBLY_DATA");
	}
	
	/**
	 * Deletes obsolete activities.
	 * 
	 * @throws BasicBOBeanException
	 */
	protected void deleteActivities() throws BasicBOBeanException
	{
		// The list includes _RICH variants such as CT500_RICH and DC500_RICH, whose base
		// activities are kept and relinked to PRODUCT above; an ID with no rows deletes nothing.
		deleteActivity("SY550");
		deleteActivity("SY070");
		deleteActivity("SY540");
		deleteActivity("CONSEC_NC_HOLD_REL");
		deleteActivity("YIELD_HOLD_REL");
		deleteActivity("SPC_WARN_HOLD_REL");
		deleteActivity("SPC_VIOL_HOLD_REL");
		deleteActivity("DM560");
		deleteActivity("LT230");
		deleteActivity("LT200");
		deleteActivity("ERP_RMA_COMPLETE");
		deleteActivity("CONFIRM_COMPONENT");
		deleteActivity("PR100");
		deleteActivity("PR408");
		deleteActivity("PR450");
		deleteActivity("NC530");
		deleteActivity("PR620");
		deleteActivity("PR630");
		deleteActivity("SU620");
		deleteActivity("SU630");
		deleteActivity("CHECKCONFIRM_COMP");
		deleteActivity("CT500_RICH");
		deleteActivity("DC500_RICH");
		deleteActivity("DC550_RICH");
		deleteActivity("LT370_RICH");
		deleteActivity("LT380_RICH");
		deleteActivity("PR500_RICH");
		deleteActivity("PR510_RICH");
		deleteActivity("PR510Q_RICH");
		deleteActivity("PR520_RICH");
		deleteActivity("PR555_RICH");
		deleteActivity("PR610_RICH");
		deleteActivity("PR650_RICH");
		deleteActivity("PR660_RICH");
		deleteActivity("TOOL_DISPLAY");
        deleteActivity("WI500_RICH");
        deleteActivity("WI510_RICH");
        deleteActivity("NC500");
        deleteActivity("NC515");
        deleteActivity("SY541");
        deleteActivity("SU550");
	}
	
	/**
	 * Hook method to add new Activity groups to groups.
	 * 
	 * @throws BasicBOBeanException
	 */
	protected void addNewActivityGroupsToGroups() throws BasicBOBeanException
	{
	}
	
	
	
	/**
	 * Update the CLASS_OR_PROGRAM in ACTIVITY table customer defined activities. 
	 * 
	 *@throws BasicBOBeanException
	 */
	protected void updateCustomActivities() throws BasicBOBeanException
	{
		
		// The query selects every row of ACTIVITY, not only customer-defined ones, so standard
		// activities also pass through migrateCustomActivity, which changes a row only when its
		// class contains one of the old patterns.
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ACTIVITY, CLASS_OR_PROGRAM from ACTIVITY");
		
		Data result = executeQuery(query.toString());
		
		// The null check sits in the loop condition, so a null result skips the loop entirely;
		// rows are read by index i from the one Data result fetched before any update.
		for (int i = 0; result != null && i < result.size(); ++i)
		{
			String classProgram = result.getString("CLASS_OR_PROGRAM", null, i);
			String activity = result.getString("ACTIVITY", null, i);
			
			// Rows with a null CLASS_OR_PROGRAM or ACTIVITY are skipped, because
			// migrateCustomActivity calls indexOf and split on the class string.
			if (classProgram != null && activity != null)
			{
				// Each row leads to its own select and update calls inside the helpers, so the
				// number of statements grows with the number of activities.
				migrateCustomActivity(activity, classProgram);
			}
		}
	}


	/**
	 * Migrate the CLASS_OR_PROGRAM in ACTIVITY table for customer defined activities.
	 * @param activity
	 * @param classProgram
	 * @throws BasicBOBeanException
	 */
	private void migrateCustomActivity(String activity, String classProgram) throws BasicBOBeanException
	{
		// POD pages are mapped to the workstation template, keeping their WORKSTATION parameter
		if (classProgram.indexOf("com/sap/me/production/client/Pod.jsp") >= 0 || classProgram.indexOf("jnlp/richpod/RPod.jsp") >= 0)
		{
			// Splitting on ? and & turns, for example,
			// com/sap/me/production/client/Pod.jsp?WORKSTATION=OPERATION&X=1 into the page path,
			// WORKSTATION=OPERATION and X=1; the first WORKSTATION parameter wins and the other
			// parameters are dropped. A POD URL with no WORKSTATION parameter is left unchanged.
			String[] parameterList = classProgram.split("[?&]");
			for (String parameter : parameterList)
			{
				// The exact PCA value must be tested before the generic prefix test below, which
				// would otherwise copy WORKSTATION=PCA unchanged. Matching is case-sensitive, so
				// WORKSTATION=pca takes the generic path.
				if (parameter.equals("WORKSTATION=PCA"))
				{
					updateActivityClass(activity, "com/sap/me/wpmf/client/template.jsf?WORKSTATION=VISUAL_TEST_REPAIR_DEF");
					return;
				}
				if (parameter.startsWith("WORKSTATION="))				
				{
					updateActivityClass(activity, "com/sap/me/wpmf/client/template.jsf?" + parameter);
					return;
				}
			}	
		}
		else if (classProgram.indexOf("com.sap.me.pod.plugin.production.BuyoffAcceptPlugin") >= 0)
		{
			// Branches are tested in order with indexOf, so the first pattern found anywhere in
			// the stored string decides and later branches are not tried. This branch writes no
			// PLUGIN_URL option, unlike most of the others.
			updateActivityClass(activity, "com.sap.me.production.client.impl.BuyoffAcceptPlugin");
            updateActivityExecutionType(activity,"V");
		}
		else if(classProgram.indexOf("/application/setup/AssemblyPoint")>=0 || classProgram.indexOf("com.sap.me.pod.plugin.production.ComponentListPlugin")>=0)
		{
			updateActivityClass(activity, "com.sap.me.production.client.AssembleComponentsPlugin");
            updateActivityExecutionType(activity,"V");
            // addNewActivityOption leaves an existing PLUGIN_URL for this activity untouched, so a
            // custom activity that already has one keeps its old value while its class and
            // execution type change.
            addNewActivityOption(activity,"PLUGIN_URL","/COM/SAP/ME/PRODUCTION/CLIENT/ASSEMBLECOMPONENTS.JSP");
		}
		else if(classProgram.indexOf("/application/setup/DCPlugIn")>=0||classProgram.indexOf("com.sap.me.pod.plugin.datacollection.DCPlugin")>=0)
		{
			// The two patterns differ in case (DCPlugIn and DCPlugin) and indexOf is
			// case-sensitive, so each must appear in the stored string exactly as written.
			updateActivityClass(activity, "com.sap.me.datacollection.client.impl.DataCollectionEntryPlugin");
            updateActivityExecutionType(activity,"V");
            addNewActivityOption(activity,"PLUGIN_URL","/COM/SAP/ME/DATACOLLECTION/CLIENT/DATACOLLECTIONENTRYPLUGIN.JSP");
		}
		else if(classProgram.indexOf("com.sap.me.pod.plugin.datacollection.StandaloneDCPlugin")>=0)
		{
			// The DCPlugin branch above does not catch this name, because its pattern ends in
			// datacollection.DCPlugin, which is not a substring of
			// datacollection.StandaloneDCPlugin.
			updateActivityClass(activity, "com.sap.me.datacollection.client.impl.DCGroupListStandalone");
            updateActivityExecutionType(activity,"V");
            addNewActivityOption(activity,"PLUGIN_URL","/COM/SAP/ME/DATACOLLECTION/CLIENT/DCGROUPLISTSTANDALONE.JSP");
		}
		else if(classProgram.indexOf("com.sap.me.pod.plugin.nonconformance.LogNCPlugin")>=0)
		{
			updateActivityClass(activity, "com.sap.me.nonconformance.client.impl.LogNCRejectPlugin");
            updateActivityExecutionType(activity,"V");
            addNewActivityOption(activity,"PLUGIN_URL","/COM/SAP/ME/NONCONFORMANCE/CLIENT/LOGNCREJECT.JSP");
		}
		else if(classProgram.indexOf("/application/setup/ClockInOutPluginActivity")>=0)
		{
			updateActivityClass(activity, "com.sap.me.labor.client.impl.ClockInClockOutPlugin");
            updateActivityExecutionType(activity,"V");
            addNewActivityOption(activity,"PLUGIN_URL","/COM/SAP/ME/LABOR/CLIENT/CLOCKINCLOCKOUT.JSP");
		}
		else if(classProgram.indexOf("/application/setup/ChangeUserLCCPluginActivity")>=0)
		{
			updateActivityClass(activity, "com.sap.me.labor.client.impl.ChangeUserLCCPlugin");
            updateActivityExecutionType(activity,"V");
            addNewActivityOption(activity,"PLUGIN_URL","/COM/SAP/ME/LABOR/CLIENT/CHANGEUSERLABORCHARGECODE.JSP");
		}
		else if(classProgram.indexOf("/application/setup/LaborOn") >= 0 || classProgram.indexOf("com.sap.me.pod.plugin.labortracking.LaborOnPlugin")>=0)
		{
			// The LaborOn patterns are not substrings of the LaborOff ones, so neither branch
			// captures the other's rows; unlike LaborOff, no PLUGIN_URL is added here.
			updateActivityClass(activity, "com.sap.me.labor.client.impl.LaborOnPlugin");
            updateActivityExecutionType(activity,"V");
		}
		else if(classProgram.indexOf("/application/setup/LaborOff")>=0 || classProgram.indexOf("com.sap.me.pod.plugin.labortracking.LaborOffPlugin")>=0)
		{
			updateActivityClass(activity, "com.sap.me.labor.client.impl.LaborOffPlugin");
            updateActivityExecutionType(activity,"V");
            addNewActivityOption(activity,"PLUGIN_URL","/COM/SAP/ME/LABOR/CLIENT/COLLECTWORKTIMEPLUGIN.JSP");
		}
		else if(classProgram.indexOf("/com/sap/me/nonconformance/client/NCFailureTracking.jsp")>=0)
		{
			updateActivityClass(activity, "com.sap.me.nonconformance.client.impl.NCDataEntryPlugin");
            updateActivityExecutionType(activity,"V");
            addNewActivityOption(activity,"PLUGIN_URL","/COM/SAP/ME/NONCONFORMANCE/CLIENT/NCDATAENTRY.JSP");
            // One of two branches that add a second option; WORK_INSTR_PLUGIN_ID names
            // WI_LIST_DISPLAY, the activity that addNewActivities links to PRODUCT.
            addNewActivityOption(activity,"WORK_INSTR_PLUGIN_ID","WI_LIST_DISPLAY");
		}
		else if(classProgram.indexOf("/com/sap/me/production/client/Start.jsp")>=0||classProgram.indexOf("com.sap.me.pod.plugin.production.OperationStartPlugin")>=0)
		{
			updateActivityClass(activity, "com.sap.me.production.client.impl.StartSfcPlugin");
            updateActivityExecutionType(activity,"V");
		}
		else if (classProgram.indexOf("/com/sap/me/production/client/Complete.jsp")>=0 || classProgram.indexOf("com.sap.me.pod.plugin.production.CompletePlugin")>=0)
		{
			updateActivityClass(activity, "com.sap.me.production.client.impl.CompletePlugin");
            updateActivityExecutionType(activity,"V");
		}
		else if (classProgram.indexOf("/com/sap/me/production/client/Signoff.jsp")>=0 || classProgram.indexOf("com.sap.me.pod.plugin.production.OperationSignoffPlugin")>=0)
		{
			updateActivityClass(activity, "com.sap.me.production.client.impl.SignoffPlugin");
            updateActivityExecutionType(activity,"V");
		}
		else if (classProgram.indexOf("/application/production/SFCSerialize")>=0)
		{
			updateActivityClass(activity, "com.sap.me.production.client.impl.SFCSerializePlugin");
            updateActivityExecutionType(activity,"V");
            addNewActivityOption(activity,"PLUGIN_URL","/COM/SAP/ME/PRODUCTION/CLIENT/SFCSERIALIZEPLUGIN.JSP");
		}
		else if (classProgram.indexOf("com.sap.me.pod.plugin.production.CollectParentSerialPlugin")>=0)
		{
			updateActivityClass(activity, "com.sap.me.production.client.impl.CollectParentSerialPlugin");
            updateActivityExecutionType(activity,"V");
		}
		else if (classProgram.indexOf("/application/production/SupervisorWorkAssignment")>=0 || classProgram.indexOf("com.sap.me.pod.plugin.production.SupervisorWorkAssignmentPlugin")>=0)
		{
			updateActivityClass(activity, "com.sap.me.production.client.impl.SupervisorWorkAssignmentPlugin");
            updateActivityExecutionType(activity,"V");
            addNewActivityOption(activity,"PLUGIN_URL","/COM/SAP/ME/PRODUCTION/CLIENT/SUPERVISORWORKASSIGNMENTPLUGIN.JSP");
		}
		else if (classProgram.indexOf("/com/sap/me/production/client/TaskList.jsp")>=0||classProgram.indexOf("/com/sap/me/production/client/ActiveWorkList.jsp")>=0||classProgram.indexOf("com.sap.me.pod.plugin.production.WorklistPlugin")>=0)
		{
			// Three different old pages or plugin names all map to the one WorklistPlugin class
			// and the same plugin URL.
			updateActivityClass(activity, "com.sap.me.production.podclient.impl.WorklistPlugin");
            updateActivityExecutionType(activity,"V");
            addNewActivityOption(activity,"PLUGIN_URL","/COM/SAP/ME/PRODUCTION/PODCLIENT/WORKLIST.JSP");
		}
		else if (classProgram.indexOf("com.sap.me.pod.plugin.production.OperationPlugin")>=0)
		{
			updateActivityClass(activity, "com.sap.me.production.podclient.impl.OperationListPlugin");
            updateActivityExecutionType(activity,"V");
            addNewActivityOption(activity,"PLUGIN_URL","/COM/SAP/ME/PRODUCTION/PODCLIENT/OPERATIONLIST.JSP");
		}
        else if (classProgram.indexOf("com.sap.me.pod.plugin.tooling.ToolDisplayPlugin")>=0)
        {
            updateActivityClass(activity, "com.sap.me.tooling.client.impl.LogToolingPlugin");
            updateActivityExecutionType(activity,"V");
            addNewActivityOption(activity,"PLUGIN_URL","/COM/SAP/ME/TOOLING/CLIENT/LOGTOOLINGVIEW.JSP");
        }
        else if(classProgram.indexOf("com.sap.me.pod.plugin.inventory.TimeSensitivePlugin")>=0)
        {
            updateActivityClass(activity, "com.sap.me.inventory.client.impl.TSMPlugin");
            updateActivityExecutionType(activity,"V");
            addNewActivityOption(activity,"PLUGIN_URL","/COM/SAP/ME/INVENTORY/CLIENT/TSMPLUGIN.JSP");
        }
        else if (classProgram.indexOf("/com/sap/me/productdefinition/client/DisplayWI.jsp")>=0||classProgram.indexOf("com.sap.me.pod.plugin.productdefinition.WIViewerPlugin")>=0)
        {
            updateActivityClass(activity, "com.sap.me.productdefinition.client.impl.WorkInstructionViewerPlugin");
            updateActivityExecutionType(activity,"V");
            addNewActivityOption(activity,"PLUGIN_URL","/COM/SAP/ME/PRODUCTDEFINITION/CLIENT/WIVIEWERPLUGIN.JSP");
        }
        else if(classProgram.indexOf("com.sap.me.pod.plugin.productdefinition.WIListPlugin")>=0)
        {
            updateActivityClass(activity, "com.sap.me.productdefinition.client.impl.WorkInstructionListPlugin");
            updateActivityExecutionType(activity,"V");
            addNewActivityOption(activity,"PLUGIN_URL","/COM/SAP/ME/PRODUCTDEFINITION/CLIENT/WILISTPLUGIN.JSP");
            // DATA_ENTRY_PLUGIN names WI500, the activity that updateActivityClasses points at the
            // work instruction viewer class. A class string matching none of the patterns falls
            // through every branch and is not changed.
            addNewActivityOption(activity,"DATA_ENTRY_PLUGIN","WI500");
        }
	}

	/**
	 * Update the Activity Description.
	 *
	 *@param activityID The name of the Activity
	 *@param description The new description
     *@throws BasicBOBeanException 
	 */
	private void updateActivityDescription(String activityID, String description) throws BasicBOBeanException 
	{
		// Looks the row up by the ACTIVITY column rather than by handle, and writes only when the
		// stored DESCRIPTION differs from the new text.
		StringBuffer sb = new StringBuffer();
        sb.append("SELECT DESCRIPTION FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));

        Data d = executeQuery(sb.toString());
        if (d == null)
		{
			getBatchProcess().logWarning("Activity "+activityID+" does not exist.  Could not change DESCRIPTION to "+description);
			return;
		}
        // A null stored description is returned as null and never equals the new text, so the row
        // is then always updated.
        String currentValue = d.getString("DESCRIPTION",null);
        if (description.equals(currentValue))
        	return;
        // Update it
        sb = new StringBuffer();
        sb.append("UPDATE ACTIVITY SET DESCRIPTION=").append(wrap(description));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        executeUpdate(sb.toString());	 	 
	}


	/**
	 * Update the visibility of an activity to the given value
	 * 
	 * @throws BasicBOBeanException
	 */
	private void updateActivityVisible(String activityID, boolean visible) throws BasicBOBeanException 
	{
		// VISIBLE is read with getBoolean and written back as the quoted text true or false
		// through wrap, on the row found by the ACTIVITY column.
		StringBuffer sb = new StringBuffer();
        sb.append("SELECT VISIBLE FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));

        Data d = executeQuery(sb.toString());
        if (d == null)
		{
			getBatchProcess().logWarning("Activity "+activityID+" does not exist.  Could not change VISIBLE to "+visible);
			return;
		}
        boolean currentValue = d.getBoolean("VISIBLE");
        // Equal values return early, so an activity already hidden, such as LT370 on a second run,
        // causes no UPDATE.
        if (visible == currentValue)
        	return;
        // Update it
        sb = new StringBuffer();
        sb.append("UPDATE ACTIVITY SET VISIBLE=").append(wrap(visible ? "true" : "false"));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        executeUpdate(sb.toString());
		
	}


	/**
	 * Update the className or Program of the activity
	 * 
	 * @throws BasicBOBeanException
	 */
	private void updateActivityClass(String activityID, String classOrProgram) throws BasicBOBeanException 
	{
		// Shared by updateActivityClasses and migrateCustomActivity; a missing activity is logged
		// as a warning and skipped, so one unknown ID does not stop the run.
		StringBuffer sb = new StringBuffer();
        sb.append("SELECT CLASS_OR_PROGRAM FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));

        Data d = executeQuery(sb.toString());
        if (d == null)
		{
			getBatchProcess().logWarning("Activity "+activityID+" does not exist.  Could not change CLASS_OR_PROGRAM to "+classOrProgram);
			return;
		}
        String currentValue = d.getString("CLASS_OR_PROGRAM",null);
        // classOrProgram is the receiver of equals, so a null stored value compares unequal and is
        // replaced; every caller passes a literal or a built string as the new value.
        if (classOrProgram.equals(currentValue))
        	return;
        // Update it
        sb = new StringBuffer();
        sb.append("UPDATE ACTIVITY SET CLASS_OR_PROGRAM=").append(wrap(classOrProgram));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        executeUpdate(sb.toString());
		
	}



	/**
	 * Update the Execution Type
	 * 
	 * @throws BasicBOBeanException
	 */
	private void updateActivityExecutionType(String activityID, String executionType) throws BasicBOBeanException 
	{
		// Mirrors updateActivityClass for EXECUTION_TYPE; for example DC500 stored with another
		// type is updated once, and a second run finds V and returns at the equals check.
		StringBuffer sb = new StringBuffer();
        sb.append("SELECT EXECUTION_TYPE FROM ACTIVITY");
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));

        Data d = executeQuery(sb.toString());
        if (d == null)
		{
			getBatchProcess().logWarning("Activity "+activityID+" does not exist.  Could not change EXECUTION_TYPE to "+executionType);
			return;
		}
        String currentValue = d.getString("EXECUTION_TYPE",null);
        if (executionType.equals(currentValue))
        	return;
        // Update it
        sb = new StringBuffer();
        sb.append("UPDATE ACTIVITY SET EXECUTION_TYPE=").append(wrap(executionType));
        sb.append(" WHERE ACTIVITY=").append(wrap(activityID));
        executeUpdate(sb.toString());
		
	}



	/**
	 * Remove or delete the activity from a group
	 * 
	 * @param activityID
	 * @param activityGroup
	 * @throws BasicBOBeanException
	 */
	private void removeActivityFromGroup(String activityID,	String activityGroup) throws BasicBOBeanException
	{
		// Unlike the other helpers, it builds the statement with DynamicQuery.appendHandle rather
		// than wrap. Only the link row is removed while the activity and the group remain, and an
		// absent link simply deletes nothing.
		ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
		ActivityGroupBOHandle actGroupHandle = new ActivityGroupBOHandle(activityGroup);
		
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		sb.append("DELETE FROM ACTIVITY_GROUP_ACTIVITY");
		sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").appendHandle(actHandle);
		sb.append(" AND ACTIVITY_GROUP_BO=").appendHandle(actGroupHandle);
		
		executeUpdate(sb.toString());
		
	}


	/**
	 * Add a new activity to a group
	 * 
	 * @param activityID
	 * @param activityGroup
	 * @throws BasicBOBeanException
	 */
	private void addNewActivityToGroup(String activityID, String activityGroup, boolean allowDublicate) throws BasicBOBeanException 
	{
		// The group's existence is checked through a COUNT query on ACTIVITY_GROUP before any link
		// is considered.
		ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
		ActivityGroupBOHandle actGroupHandle = new ActivityGroupBOHandle(activityGroup);
		StringBuffer sb = new StringBuffer();
		// check if the group exists before trying to add activity to the group
		sb.append("SELECT COUNT(*) AS COUNT FROM ACTIVITY_GROUP WHERE HANDLE =").append(wrap(actGroupHandle));
		Data activityGroupData = executeQuery(sb.toString());
		
		// A null result or a missing group ends the call without a warning, unlike the activity
		// update helpers, which log one.
		if (activityGroupData == null || activityGroupData.getBigDecimal("COUNT").intValue() <= 0 )
		{
			return;
		}
		
		// The link handle is a fixed prefix followed by the group handle, a comma and the activity
		// handle, in that order, matching the two handle columns inserted below.
		String handleString = "ActivityGroupActivityBO:"+actGroupHandle+","+actHandle;
		
		sb = new StringBuffer();
        sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
        
        Data d = executeQuery(sb.toString());
		// With allowDublicate false, any existing link for the activity, in any group, blocks the
		// insert; for example DC500 still linked to SIMPLE POD COMPONENT would stay out of
		// PRODUCT, which is why deleteActivitiesFromGroups runs first. A null count result also
		// returns.
		if ((d == null) || ((d.getBigDecimal("COUNT").intValue() != 0) && !allowDublicate))
        	return;
        //check if this activity is already in this group 
		if (allowDublicate){
            sb = new StringBuffer();
            sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
            sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
            sb.append(" AND ACTIVITY_GROUP_BO=").append(wrap(actGroupHandle));
            
            d = executeQuery(sb.toString());
            if (d != null && d.getBigDecimal("COUNT").intValue() > 0){
                // this activity is alread in this group
                return ;
            }
        }
		sb = new StringBuffer();
		// The inserted row uses the composed handle, the group handle and the activity handle, so
		// a later removeActivityFromGroup or deleteActivity finds it by those handle columns.
		sb.append("INSERT INTO ACTIVITY_GROUP_ACTIVITY (HANDLE,ACTIVITY_GROUP_BO,ACTIVITY_OR_GROUP_GBO) VALUES (");
        sb.append(wrap(handleString)).append(",");
        sb.append(wrap(actGroupHandle)).append(",");
        sb.append(wrap(actHandle)).append(")");
        executeUpdate(sb.toString());
		
	}


	/**
	 * Add a new activity group to a group
	 * 
	 * @param newActivityGroup
	 * @param activityGroup
	 * @throws BasicBOBeanException
	 */
	private void addNewActivityGroupToGroup(String newActivityGroup, String activityGroup, boolean allowDublicate) throws BasicBOBeanException 
	{
		// Same checks and insert as addNewActivityToGroup, but with a child group's handle in
		// ACTIVITY_OR_GROUP_GBO, so the link table holds both activities and groups as members of
		// a group.
		ActivityGroupBOHandle newActGroupHandle = new ActivityGroupBOHandle(newActivityGroup);
		ActivityGroupBOHandle actGroupHandle = new ActivityGroupBOHandle(activityGroup);
		
		// check if the group exists before trying to add to the group
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT COUNT(*) AS COUNT FROM ACTIVITY_GROUP WHERE HANDLE =").append(wrap(actGroupHandle));
		Data activityGroupData = executeQuery(sb.toString());
		
		if (activityGroupData == null || activityGroupData.getBigDecimal("COUNT").intValue() <= 0 )
		{
			return;
		}
		
		// The child group handle takes the activity's place in the composed handle: the fixed
		// prefix, the parent group handle, a comma, then the child group handle.
		String handleString = "ActivityGroupActivityBO:"+actGroupHandle+","+newActGroupHandle;

		sb = new StringBuffer();
        sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(newActGroupHandle));
        
        Data d = executeQuery(sb.toString());
        if ((d == null) || ((d.getBigDecimal("COUNT").intValue() != 0) && !allowDublicate))
        	return;
        
        //check if this group is already in this group 
        if (allowDublicate){
            sb = new StringBuffer();
            sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_GROUP_ACTIVITY");
            sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(newActGroupHandle));
            sb.append(" AND ACTIVITY_GROUP_BO=").append(wrap(actGroupHandle));
            
            d = executeQuery(sb.toString());
            if (d != null && d.getBigDecimal("COUNT").intValue() > 0){
                // this group is alread in this group
                return ;
            }
        }
		sb = new StringBuffer();
		sb.append("INSERT INTO ACTIVITY_GROUP_ACTIVITY (HANDLE,ACTIVITY_GROUP_BO,ACTIVITY_OR_GROUP_GBO) VALUES (");
        sb.append(wrap(handleString)).append(",");
        sb.append(wrap(actGroupHandle)).append(",");
        sb.append(wrap(newActGroupHandle)).append(")");
        executeUpdate(sb.toString());
	}
	
	/**
	 * Add a new Activity Option for an activity.  This will check for duplicates.
	 * 
	 *@param activityID The name of the Activity
	 *@param option The option to add
	 *@param value The value of the option
     *@throws BasicBOBeanException 
	 */
	protected void addNewActivityOption(String activityID, String option, String value) throws BasicBOBeanException 
	{
		// Existence is checked against the HANDLE column here, whereas the update helpers look up
		// the ACTIVITY column; a missing activity logs a warning and adds nothing.
		ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
		StringBuffer sb = new StringBuffer();
        sb.append("SELECT HANDLE FROM ACTIVITY");
        sb.append(" WHERE HANDLE=").append(wrap(actHandle));

        Data d = executeQuery(sb.toString());
		if (d == null)
		{
			getBatchProcess().logWarning("Attempt to add an activity option " + option + " to an non-existent activity " + activityID);
			return; // this activity doesn't exist!
		}
		// The option handle is a fixed prefix, the activity handle, a comma and the option name,
		// for example PR500's handle then START_BY_ITEM; renameActivityOption rebuilds this same
		// layout to find the old row.
		String handleString = "ActivityOptionBO:"+actHandle+","+option;
		
		sb = new StringBuffer();
        sb.append("SELECT COUNT(*) as COUNT FROM ACTIVITY_OPTION");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));
        sb.append(" AND EXEC_UNIT_OPTION=").append(wrap(option));

        d = executeQuery(sb.toString());
		// A null count result also skips the insert, and an existing row keeps its SETTING even
		// when the value passed here differs.
		if ((d != null) && (d.getBigDecimal("COUNT").intValue() == 0)){ // only insert if doesn't already exist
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
	 * Rename an Activity Option for an activity
	 * 
	 *@param activityID The name of the Activity
	 *@param option The option to be renamed
	 *@param newName The new option name
     *@throws BasicBOBeanException 
	 */
	protected void renameActivityOption(String activityID, String option, String newName) throws BasicBOBeanException 
	{
		// The row is found by its old composed handle, so only rows whose HANDLE follows the
		// layout built by addNewActivityOption are renamed; a missing activity logs a warning and
		// changes nothing.
		ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
		StringBuffer sb = new StringBuffer();
        sb.append("SELECT HANDLE FROM ACTIVITY");
        sb.append(" WHERE HANDLE=").append(wrap(actHandle));

        Data d = executeQuery(sb.toString());
		if (d == null)
		{
			getBatchProcess().logWarning("Attempt to rename an activity option " + option + " to an non-existent activity " + activityID);
			return; 
		}
		String oldHandleString = "ActivityOptionBO:"+actHandle+","+option;
		String newHandleString = "ActivityOptionBO:"+actHandle+","+newName;
		
		sb = new StringBuffer();
        // Both HANDLE and EXEC_UNIT_OPTION are rewritten so the handle stays consistent with the
        // option name; SETTING is not in the SET list, so the value survives the rename.
        sb.append("UPDATE ACTIVITY_OPTION SET HANDLE = ");
        sb.append(wrap(newHandleString)).append(", EXEC_UNIT_OPTION = ");
        sb.append(wrap(newName));
        sb.append(" WHERE HANDLE = ");
        sb.append(wrap(oldHandleString));
		executeUpdate(sb.toString());
        
	}

	/**
	 * Delete an Activity Option for an activity.
	 * 
	 *@param activityID The name of the Activity
	 *@param option The option to delete
     *@throws BasicBOBeanException 
	 */
	protected void deleteActivityOption(String activityID, String option) throws BasicBOBeanException 
	{
		// Matches by activity handle and option name rather than by composed handle, so it removes
		// the option however its HANDLE was built; there is no existence check or warning.
		ActivityBOHandle actHandle = new ActivityBOHandle(activityID);

		StringBuffer deleteSQL = new StringBuffer("DELETE FROM ACTIVITY_OPTION WHERE ACTIVITY_BO=");
		deleteSQL.append(wrap(actHandle));
		deleteSQL.append(" AND EXEC_UNIT_OPTION=").append(wrap(option));

		executeUpdate(deleteSQL.toString());
		
	}



	/**
	 * Delete a given Activity.
	 * 
	 * @param activityID
	 * @throws BasicBOBeanException
	 */
	private void deleteActivity(String activityID) throws BasicBOBeanException 
	{
		// Clears dependent rows before the ACTIVITY row: POD buttons and POD links, added plugins,
		// panel defaults, user preferences, group links, permissions and options, each through its
		// own statement.
		ActivityBOHandle actHandle = new ActivityBOHandle(activityID);
		StringBuffer sb = new StringBuffer();

        // POD_BUTTON goes first because its subquery reads POD_ACTIVITY; deleting POD_ACTIVITY
        // first would leave the subquery empty and the buttons in place.
        sb.append("DELETE FROM POD_BUTTON");
        sb.append(" WHERE HANDLE IN (SELECT POD_BUTTON_BO FROM POD_ACTIVITY");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle)).append(')');
        executeUpdate(sb.toString());
 
        sb = new StringBuffer();
        sb.append("DELETE FROM POD_ACTIVITY");
        sb.append(" WHERE ACTIVITY_BO=").append(wrap(actHandle));
        executeUpdate(sb.toString());
		
        sb = new StringBuffer();
        sb.append("DELETE FROM POD_ADD_PLUGIN");
        sb.append(" WHERE PLUGIN_BO=").append(wrap(actHandle));
        executeUpdate(sb.toString());

        sb = new StringBuffer();
        // POD panels are kept; only their default plugin reference to this activity is set to
        // NULL.
        sb.append("UPDATE POD_PANEL SET DEFAULT_PLUGIN_BO = NULL");
        sb.append(" WHERE DEFAULT_PLUGIN_BO=").append(wrap(actHandle));
        executeUpdate(sb.toString());
 
        sb = new StringBuffer();
        // These rows must go before USER_PREFERENCES, whose rows the subquery selects by
        // DEFAULT_ACTIVITY_BO; whole preference records that defaulted to the deleted activity are
        // removed next.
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
        // Removes the activity's links from every group, not from a single named group as
        // removeActivityFromGroup does.
        sb.append("DELETE FROM ACTIVITY_GROUP_ACTIVITY");
        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
        executeUpdate(sb.toString());
 
        sb = new StringBuffer();
        // Settings are deleted before ACTIVITY_PERM for the same reason as the buttons: the
        // subquery needs the permission rows to still exist.
        sb.append("DELETE FROM ACTIVITY_PERM_SETTING");
        sb.append(" WHERE ACTIVITY_PERM_BO IN (SELECT HANDLE FROM ACTIVITY_PERM");
        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle)).append(')');
        executeUpdate(sb.toString());

        sb = new StringBuffer();
        sb.append("DELETE FROM ACTIVITY_PERM");
        sb.append(" WHERE ACTIVITY_OR_GROUP_GBO=").append(wrap(actHandle));
        executeUpdate(sb.toString());
       
        sb = new StringBuffer();
        sb.append("DELETE FROM ACTIVITY_OPTION WHERE ACTIVITY_BO=").append(wrap(actHandle));
        executeUpdate(sb.toString());

        sb = new StringBuffer();
        // ACTIVITY is deleted last, after every table above that refers to its handle has been
        // cleared.
        sb.append("DELETE FROM ACTIVITY");
        sb.append(" WHERE HANDLE=").append(wrap(actHandle));
        executeUpdate(sb.toString());
	}	
    
    /**
     * Determines whether the wipmigration should be done.
     * 
     * @return
     *  <code>True</code> when there is no "NO_WIP" argument and a wip connection was successfully made.
     *  <code>False</code> otherwise.
     * 
     * @throws BasicBOBeanException
     */    
    private boolean doWIPMigration() throws BasicBOBeanException
    {
        // NO_WIP turns off all work in migrateAll, including the activity phase, not only
        // WIP-specific steps.
        return doMigration(NO_WIP, ConnectionEnum.WIP);
    }    
    
    /**
     * Determines whether the ODSmigration should be done.
     * 
     * @return
     *  <code>True</code> when there is no "NO_ODS" argument and a ODS connection was successfully made.
     *  <code>False</code> otherwise.
     * 
     * @throws BasicBOBeanException
     */
    private boolean doODSMigration() throws BasicBOBeanException
    {        
        // Called only inside the WIP branch of migrateAll, so with NO_WIP the ODS argument and
        // connection are never examined.
        return doMigration(NO_ODS, ConnectionEnum.ODS);
    }    
    
    /**
     * Hook method.
     * @return Returns whether the COMMIT argument is present
     */
    protected boolean doCommit()
    {
    	// A protected hook, so a subclass can return true or false for per-step commits regardless
    	// of the arguments.
    	boolean doCommit = false;
    	if(getBatchProcess().isArgumentPresent(COMMIT))
    		doCommit=true;
    
    	 return doCommit;
    }
    
    /**
     * Determines whether the migration should be done.
     * 
     * @param arg - the argument to check for.
     * @param conType - the connection type connect and check against. 
     * 
     * @return
     * <code>True</code> when there is no the given argument and a connection was successfully made.
     * <code>False</code> otherwise.
     * 
     * @throws BasicBOBeanException
     */    
    private boolean doMigration(String arg, ConnectionEnum conType) throws BasicBOBeanException
    {        
        // The argument wins over the connection: with it present, getBatchConnection is never
        // called. Otherwise a null JDBC connection disables the migration; for example, NO_ODS
        // absent and no ODS connection yields false.
        boolean doMigration = true;
        
        if (getBatchProcess().isArgumentPresent(arg))
        {
            doMigration = false;
        }
        else
        {        
            // Determine if the connection specified exists
            Connection conn = getBatchProcess().getBatchConnection(conType).getConnection();
            if (conn == null)
            {
                doMigration = false; 
            }
        }
        return doMigration;
    }    

	
	
}
