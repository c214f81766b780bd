package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.WorkstationBOHandle;
import com.sap.me.production.ListConfigBOHandle;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

/**
 * Workstation configuration migration from the 52 to the 60 data model.
 */
public class DBMigrateWorkstationConfiguration extends DBMigrationBase
{
	public static final String _classRevision_ = "$Revision$";

	// table prefix of the POD_CONFIG table used by the failure tracking migration
	private String podConfigPrefix = "";

	public DBMigrateWorkstationConfiguration(DBMigrate dbMigrate)
	{
		super(dbMigrate);
	}

	/* (non-Javadoc)
	 * @see com.sap.me.dbmigration.migrate52to60.DBMigrationBase#getTables()
	 */
	@Override
	public String[] getTables()
	{
		// names of tables that will be processed in this object
		return new String[] { "WORKSTATION" };
	}

	/* (non-Javadoc)
	 * @see com.sap.me.dbmigration.migrate52to60.DBMigrationBase#migrateTable(java.lang.String, int, int)
	 */
	@Override
	void migrateTable(String fullTableName, int tableIndex, int dbType) throws BasicBOBeanException
	{
		// Types 1, 2 and 3 give the prefixes "", "AR_" and "AL_" for the dependent tables, while
		// WORKSTATION itself is addressed through fullTableName. Any other value returns before
		// anything is touched, including the failure-tracking and hot-key steps.
		String dbPrefix = null;
		switch (dbType)
		{
		case 1:
			dbPrefix = "";
			break;
		case 2:
			dbPrefix = "AR_";
			break;
		case 3:
			dbPrefix = "AL_";
			break;
		default:
			log("DBMigrateWorkstationConfiguration: unknown database type " + dbType + " - skipping migration");
			return;
		}

		// select workstation data from workstation table
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select HANDLE, WORKSTATION_TYPE from ").append(fullTableName);
		query.append(" where WORKSTATION_TYPE in (")
			.appendString("S").append(",")
			.appendString("I").append(",")
			.appendString("R")
			.append(")");

		Data result = executeQuery(query.toString());

		// iterate thru all workstations in result set
		for (int row = 0; result != null && row < result.size(); row++)
		{
			// handle as it is in database - old workstation handle
			WorkstationBOHandle oldWorkstationHandle = WorkstationBOHandle.convert(result.getHandle("HANDLE", row));
			String oldWorkstationType = result.getString("WORKSTATION_TYPE", null, row);

			// deletion of the PCA standard POD - PCA
			if ("S".equals(oldWorkstationType)
					&& "PCA".equals(oldWorkstationHandle.getWorkstation()))
			{
				// The standard PCA POD is deleted together with its dependent rows instead of
				// being renamed. continue skips the handle rewrite and all child migration.
				deleteWorkstation(oldWorkstationHandle.getValue(), dbPrefix);
				log("PCA standard POD wasn't migrated and was deleted.");
				continue;
			}

			// migrate workstation type: report only 'R' -> 'W', all others -> 'O'
			String newWorkstationType = "R".equals(oldWorkstationType)
				? "W" : "O";

			// create a new workstation object with the same site and workstation name but a new type
			String newWorkstationHandle = new WorkstationBOHandle(oldWorkstationHandle.getSite(),
					newWorkstationType, oldWorkstationHandle.getWorkstation()).getValue();

			// update workstation record with a new workstation handle and a new workstation type
			query = DynamicQueryFactory.newInstance();
			// The helpers below find child rows by the old workstation handle. This works because
			// their WORKSTATION_BO columns still hold it until each helper rewrites them.
			query.append("update ").append(fullTableName).append(" set");
			query.append(" HANDLE=").appendString(newWorkstationHandle);
			query.append(",WORKSTATION_TYPE=").appendString(newWorkstationType);
			query.append(" where HANDLE=").appendString(oldWorkstationHandle.getValue());

			executeUpdate(query);		

			// update workstation printer configurations
			migrateWorkstationPrinter(oldWorkstationHandle.getValue(), newWorkstationHandle, dbPrefix);

			// update POD configuration
			migratePodConfig(oldWorkstationHandle, newWorkstationHandle, dbPrefix);

			// update workstation reference in the USER_GROUP table
			migrateUserGroup(oldWorkstationHandle.getValue(), newWorkstationHandle, dbPrefix);
		}
		
		// These run once per call after the loop, even when no workstation matched or the query
		// returned null.
		podConfigPrefix = dbPrefix;
		updatePodConfigFailureTrackingConfigBO();
		removeAltHotKeys(dbPrefix);
	}

	/**
	 * @param oldWorkstationHandle
	 * @param newWorkstationHandle
	 * @param dbPrefix
	 * @throws BasicBOBeanException
	 */
	private void migrateWorkstationPrinter(String oldWorkstationHandle, String newWorkstationHandle, String dbPrefix)
			throws BasicBOBeanException
	{
		// workstation printer configuration table
		final String tableWorkstationPrinter = "WORKSTATION_PRINTER";

		// select workstation printer configuration data from workstation_printer table
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select HANDLE, DOCUMENT_TYPE_BO from ").append(dbPrefix).append(tableWorkstationPrinter);
		query.append(" where WORKSTATION_BO=").appendString(oldWorkstationHandle);

		Data result = executeQuery(query.toString());

		// iterate thru all workstation printer configuration in result set
		for (int row = 0; result != null && row < result.size(); row++)
		{
			// document type handle as it is in database
			String oldWorkstationPrinterHandle = result.getString("HANDLE", null, row);
			String oldDocumentTypeHandle = result.getString("DOCUMENT_TYPE_BO", null, row);

			// create a new workstation printer configuration object with the same values
			String newWorkstationPrinterHandle = "WorkstationPrinterBO:" + newWorkstationHandle + ','
					+ oldDocumentTypeHandle;

			// update workstation printer record with a new handle and a new workstation handle
			query = DynamicQueryFactory.newInstance();
			query.append("update ").append(dbPrefix).append(tableWorkstationPrinter).append(" set");
			query.append(" HANDLE=").appendString(newWorkstationPrinterHandle);
			query.append(",WORKSTATION_BO=").appendString(newWorkstationHandle);
			query.append(" where HANDLE=").appendString(oldWorkstationPrinterHandle);

			executeUpdate(query);
		}
	}

	/**
	 * @param oldWorkstationHandle
	 * @param newWorkstationHandle
	 * @throws BasicBOBeanException
	 */
	private void migratePodConfig(WorkstationBOHandle oldWorkstationHandle, String newWorkstationHandle,
			String dbPrefix) throws BasicBOBeanException
	{
		// select such columns from POD_CONFIG table:
		//  - HANDLE
		//  - RT_EVENT_DISPLAY_MODE
		//  - PLUGIN_DEFAULT
		//  - LAYOUT_TYPE
		//  - SFC_SELECT_LIST_CONFIG_BO
		//  - COMP_ASSY_LIST_CONFIG_BO
		//  - DC_LIST_CONFIG_BO
		//  - TOOL_LIST_CONFIG_BO
		//  - WI_LIST_CONFIG_BO
		//  - PLUGIN_DC_LIST_CONFIG_BO
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select HANDLE, RT_EVENT_DISPLAY_MODE, PLUGIN_DEFAULT, LAYOUT_TYPE,");
		query.append(" SFC_SELECT_LIST_CONFIG_BO, COMP_ASSY_LIST_CONFIG_BO,");
		query.append(" DC_LIST_CONFIG_BO, TOOL_LIST_CONFIG_BO, WI_LIST_CONFIG_BO,");
		query.append(" PLUGIN_DC_LIST_CONFIG_BO").append(" from").append(" ").append(dbPrefix).append("POD_CONFIG");
		query.append(" where WORKSTATION_BO=").appendString(oldWorkstationHandle.getValue());

		Data result = executeQuery(query.toString());
		String site = oldWorkstationHandle.getSite();
		
		// iterate thru all POD configuration rows for one workstation in result set
		for (int row = 0; result != null && row < result.size(); row++)
		{
			String oldPodConfigHandle = result.getString("HANDLE", null, row);
			// The new handle is built from the new workstation handle alone, with nothing taken
			// from the old row.
			String newPodConfigHandle = "PODConfigBO:" + newWorkstationHandle;
			String defaultPluginUrl = result.getString("PLUGIN_DEFAULT", null, row);
			String sfcListHandle = result.getString("SFC_SELECT_LIST_CONFIG_BO", null, row);
			String eventDisplayMode = result.getString("RT_EVENT_DISPLAY_MODE", null, row);
			String oldLayoutType = result.getString("LAYOUT_TYPE", null, row);
			String newLayoutType = null;

			// The layout follows the type inside the old handle, not the WORKSTATION_TYPE column:
			// "S" gives 3x1, "I" gives 6x1, and any other type turns an old 2x2 into 3x1. Anything
			// else leaves newLayoutType null, and LAYOUT_TYPE is not written.
			if ("S".equals(oldWorkstationHandle.getType()))
				newLayoutType = "3_PANEL_HORIZONTAL";
			else if ("I".equals(oldWorkstationHandle.getType()))
				newLayoutType = "6_PANEL_HORIZONTAL";
			else if ("2_PANEL_HORIZONTAL".equals(oldLayoutType))
				newLayoutType = "3_PANEL_HORIZONTAL";

			// update POD configuration record with a new POD configuration
			// handle and set
			// the following columns in POD configuration row:
			//  - HANDLE
			//  - WORKSTATION_BO
			//  - RT_EVENT_DISPLAY_MODE
			//  - LAYOUT_TYPE
			//  - TASK_LIST_CONFIG_BO
			//  - COMP_ASSY_LIST_CONFIG_BO
			//  - DC_LIST_CONFIG_BO
			//  - TOOL_LIST_CONFIG_BO
			//  - WI_LIST_CONFIG_BO
			//  - PLUGIN_DC_LIST_CONFIG_BO
			query = DynamicQueryFactory.newInstance();
			query.append("update ").append(dbPrefix).append("POD_CONFIG").append(" set");
			query.append(" HANDLE=").appendString(newPodConfigHandle);
			query.append(",WORKSTATION_BO=").appendString(newWorkstationHandle);
			// An empty mode becomes "None", "None" stays as it is, and every other value becomes
			// "Icon".
			if (Utils.isEmpty(eventDisplayMode))
				query.append(",RT_EVENT_DISPLAY_MODE=").appendString("None");
			else if (!"None".equals(eventDisplayMode))
				query.append(",RT_EVENT_DISPLAY_MODE=").appendString("Icon");
			if (newLayoutType != null)
				query.append(",LAYOUT_TYPE=").appendString(newLayoutType);
			// SFC_SELECT_LIST_CONFIG_BO is copied to TASK_LIST_CONFIG_BO only when set. The source
			// column is left unchanged.
			if (!Utils.isEmpty(sfcListHandle))
				query.append(",TASK_LIST_CONFIG_BO=").appendString(sfcListHandle);
			// Only empty list columns get defaults, built for the workstation's site. Filled
			// columns keep their value.
			if (Utils.isEmpty(result.getString("COMP_ASSY_LIST_CONFIG_BO", null, row)))
				query.append(",COMP_ASSY_LIST_CONFIG_BO=").appendHandle(new ListConfigBOHandle(site, "DEF_POD", "POD_ASSEMBLE"));
			if (Utils.isEmpty(result.getString("DC_LIST_CONFIG_BO", null, row)))
				query.append(",DC_LIST_CONFIG_BO=").appendHandle(new ListConfigBOHandle(site, "DEF_POD", "POD_DCCOLLECT"));
			if (Utils.isEmpty(result.getString("TOOL_LIST_CONFIG_BO", null, row)))
				query.append(",TOOL_LIST_CONFIG_BO=").appendHandle(new ListConfigBOHandle(site, "TOOL_LIST_ALL", "POD_TOOL"));
			if (Utils.isEmpty(result.getString("WI_LIST_CONFIG_BO", null, row)))
				query.append(",WI_LIST_CONFIG_BO=").appendHandle(new ListConfigBOHandle(site, "WORK_INSTRUCTION_ALL", "POD_WI"));
			if (Utils.isEmpty(result.getString("PLUGIN_DC_LIST_CONFIG_BO", null, row)))
				query.append(",PLUGIN_DC_LIST_CONFIG_BO=").appendHandle(new ListConfigBOHandle(site, "DEF_DATA_ENTRY", "PLUGIN_DCCOLLECT"));
			query.append(" where HANDLE=").appendString(oldPodConfigHandle);

			executeUpdate(query);
			
			// an existing 3x1 layout is kept, so that a popover panel "D" gets added for "Add. Plug-ins"
			if ("3_PANEL_HORIZONTAL".equals(oldLayoutType)) newLayoutType = oldLayoutType;

			// update POD configuration button
			Set<String> activitySet = migratePodButton(oldPodConfigHandle, newPodConfigHandle, dbPrefix, oldLayoutType == null);

			// update POD configuration panel information
			migratePodPanel(oldPodConfigHandle, newPodConfigHandle, dbPrefix, oldLayoutType, newLayoutType, defaultPluginUrl, activitySet);
		}
	}

	/**
	 * @param oldPodConfigHandle
	 * @param newPodConfigHandle
	 * @return activities of the migrated buttons, or null if they are not gathered
	 * @throws BasicBOBeanException
	 */
	private Set<String> migratePodButton(String oldPodConfigHandle, String newPodConfigHandle,
			String dbPrefix, boolean gatherActivities) throws BasicBOBeanException
	{
		// select such columns from POD_BUTTON table:
		//  - HANDLE
		//  - BUTTON_ID
		//  - LOCATION
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select HANDLE, BUTTON_ID, LOCATION from ").append(dbPrefix).append("POD_BUTTON");
		query.append(" where POD_CONFIG_BO=").appendString(oldPodConfigHandle);

		// Activity set is used to create additional plug-ins
		Set<String> activitySet = gatherActivities ? new HashSet<String>() : null;
		Data result = executeQuery(query.toString());
		
		// iterate thru all POD configuration button rows for one workstation in result set
		for (int row = 0; result != null && row < result.size(); row++)
		{
			String oldPodButtonHandle = result.getString("HANDLE", null, row);
			String buttonId = result.getString("BUTTON_ID", null, row);
			// The button handle is rebuilt from the new configuration handle and the unchanged
			// BUTTON_ID.
			String newPodButtonHandle = "PODButtonBO:" + newPodConfigHandle + ',' + buttonId;

			// update POD configuration button record in POD_BUTTON table with a new POD button
			// handle and set
			// the following columns in POD button row:
			//  - HANDLE
			//  - POD_CONFIG_BO
			//  - LOCATION
			query = DynamicQueryFactory.newInstance();
			query.append("update ").append(dbPrefix).append("POD_BUTTON").append(" set");
			query.append(" HANDLE=").appendString(newPodButtonHandle);
			query.append(",POD_CONFIG_BO=").appendString(newPodConfigHandle);
			// A button with no LOCATION is placed at BOTTOM.
			if (Utils.isEmpty(result.getString("LOCATION", null, row)))
				query.append(",LOCATION=").appendString("BOTTOM");
			query.append(" where HANDLE=").appendString(oldPodButtonHandle);

			executeUpdate(query);

			// update POD configuration button activity list
			migratePodActivity(oldPodButtonHandle, newPodButtonHandle, dbPrefix, activitySet);
		}
		
		return activitySet;
	}

	/**
	 * @param oldPodButtonHandle
	 * @param newPodButtonHandle
	 * @throws BasicBOBeanException
	 */
	private void migratePodActivity(String oldPodButtonHandle, String newPodButtonHandle,
			String dbPrefix, Set<String> activitySet) throws BasicBOBeanException
	{
		// select such columns from POD_ACTIVITY table:
		//  - HANDLE
		//  - SEQUENCE
		//  - ACTIVITY_BO
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select HANDLE, SEQUENCE, ACTIVITY_BO from ").append(dbPrefix).append("POD_ACTIVITY");
		query.append(" where POD_BUTTON_BO=").appendString(oldPodButtonHandle);

		Data result = executeQuery(query.toString());
		
		// iterate thru all POD button activity rows in result set
		for (int row = 0; result != null && row < result.size(); row++)
		{
			String oldPodActivityHandle = result.getString("HANDLE", null, row);
			String sequence = result.getString("SEQUENCE", null, row);
			String newPodActivityHandle = "PODActivityBO:" + newPodButtonHandle + ',' + sequence;
			String oldActivityHandle = result.getString("ACTIVITY_BO", null, row);
			// Rows with no ACTIVITY_BO are left untouched and keep their old HANDLE and
			// POD_BUTTON_BO.
			if (Utils.isEmpty(oldActivityHandle))
			{
				log("POD Button activity is empty and its migration skipped. POD Button handle = " + newPodButtonHandle);
				continue;
			}
			// A null result means the activity has no mapping. ACTIVITY_BO then keeps its stored
			// value, and the set records the old handle.
			String newActivityHandle = migrateActivity(oldActivityHandle);

			// update POD activity record in POD_ACTIVITY table with a new POD activity
			// handle and set
			// the following columns in POD activity row:
			//  - HANDLE
			//  - POD_BUTTON_BO
			//  - ACTIVITY_BO
			query = DynamicQueryFactory.newInstance();
			query.append("update ").append(dbPrefix).append("POD_ACTIVITY").append(" set");
			query.append(" HANDLE=").appendString(newPodActivityHandle);
			query.append(",POD_BUTTON_BO=").appendString(newPodButtonHandle);
			if (newActivityHandle != null)
				query.append(",ACTIVITY_BO=").appendString(newActivityHandle);
			query.append(" where HANDLE=").appendString(oldPodActivityHandle);

			executeUpdate(query);
			
			// Activity set is used to create additional plug-ins
			if (activitySet != null)
				activitySet.add(newActivityHandle != null ? newActivityHandle : oldActivityHandle);
		}
	}

	/**
	 * @param oldPodConfigHandle
	 * @param newPodConfigHandle
	 * @param oldLayoutType
	 * @param newLayoutType
	 * @param activitySet 
	 * @throws BasicBOBeanException
	 */
	private void migratePodPanel(String oldPodConfigHandle, String newPodConfigHandle,
			String dbPrefix, String oldLayoutType, String newLayoutType, String defaultPluginUrl, Set<String> activitySet) throws BasicBOBeanException
	{
		// select such columns from POD_PANEL table:
		//  - HANDLE
		//  - PANEL
		//  - DEFAULT_PLUGIN_BO
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select HANDLE, PANEL, DEFAULT_PLUGIN_BO from ").append(dbPrefix).append("POD_PANEL");
		query.append(" where POD_CONFIG_BO=").appendString(oldPodConfigHandle);

		boolean panelCfixedCreated = false;
		Data result = executeQuery(query.toString());
		
		// iterate thru all POD configuration panel rows for one workstation in result set
		for (int row = 0; result != null && row < result.size(); row++)
		{
			String oldPodPanelHandle = result.getString("HANDLE", null, row);
			String panel = result.getString("PANEL", null, row);
			String oldActivityHandle = result.getString("DEFAULT_PLUGIN_BO", null, row);
			// DEFAULT_PLUGIN_BO may be null. migrateActivity then returns null, and the column is
			// not rewritten.
			String newActivityHandle = migrateActivity(oldActivityHandle);
			
			// if old layout was: 2x2 and old panel was 'C' (old panel) than new panel will be 'D'
			if ("2_PANEL_HORIZONTAL".equals(oldLayoutType) && "C".equals(panel))
			{
				panel = "D";
				panelCfixedCreated = true;
			}
			// Built from the possibly renamed panel, e.g. "PODPanelBO:<new config handle>,D".
			String newPodPanelHandle = "PODPanelBO:" + newPodConfigHandle + ',' + panel;

			// update POD panel record in POD_PANEL table with a new POD panel
			// handle and set
			// the following columns in POD panel row:
			//  - HANDLE
			//  - POD_CONFIG_BO
			//  - PANEL
			//  - DEFAULT_PLUGIN_BO
			query = DynamicQueryFactory.newInstance();
			query.append("update ").append(dbPrefix).append("POD_PANEL").append(" set");
			query.append(" HANDLE=").appendString(newPodPanelHandle);
			query.append(",POD_CONFIG_BO=").appendString(newPodConfigHandle);
			query.append(",PANEL=").appendString(panel);
			if (newActivityHandle != null)
				query.append(",DEFAULT_PLUGIN_BO=").appendString(newActivityHandle);
			query.append(" where HANDLE=").appendString(oldPodPanelHandle);

			executeUpdate(query);

			// update POD configuration panel 'add. plugin' list
			migratePodAddPlugin(oldPodPanelHandle, newPodPanelHandle, dbPrefix);
		}
		
		// Rules for creating additional panel rows:
		//  - 2x2 (old)                 - 'C' fixed, 'D' popover unless 'C' was moved to 'D'
		//  - 3x1 (old) - 3x1 (new)     - 'D' popover
		//  - empty (old) - 3x1 (new)   - 'A', 'B', 'C' fixed, 'D' popover, 'Z' popup
		//  - empty (old) - 6x1 (new)   - 'A' to 'F' fixed, 'Z' popup
		
		// default plug-in of the new panel 'A'
		String eventSet = defaultPluginUrl != null && defaultPluginUrl.endsWith("/ActiveWorkList.jsp")
				? "ActivityBO:WORKLIST_DISPLAY" : null;
		if (eventSet == null)
			log("Plug-In Default value migration skipped: " + defaultPluginUrl);

		if ("2_PANEL_HORIZONTAL".equals(oldLayoutType))
		{
			// With an old 2x2 layout, an existing 'C' row has already been renamed to 'D', so 'C'
			// is always inserted fresh. 'D' is added as a popover only when no old 'C' row took
			// its place.
			insertPanel(newPodConfigHandle, "C", "FIXED", dbPrefix);
			if (!panelCfixedCreated)
				insertPanel(newPodConfigHandle, "D", "POPOVER", dbPrefix);
		}
		// old layout is 3x1, new layout is 3x1 - add D popover
		else if ("3_PANEL_HORIZONTAL".equals(oldLayoutType) && "3_PANEL_HORIZONTAL".equals(newLayoutType))
		{
			insertPanel(newPodConfigHandle, "D", "POPOVER", dbPrefix);
		}
		// if we didn't have POD configuration created by any chance
		// and need new one because new layout will be 3x1:
		// split 3x1 to separate panels, move additional plug-ins to Z
		else if (Utils.isEmpty(oldLayoutType) && "3_PANEL_HORIZONTAL".equals(newLayoutType))
		{
			insertPanel(newPodConfigHandle, "A", "FIXED", dbPrefix, eventSet);
			insertPanel(newPodConfigHandle, "B", "FIXED", dbPrefix);
			insertPanel(newPodConfigHandle, "C", "FIXED", dbPrefix);
			insertPanel(newPodConfigHandle, "D", "POPOVER", dbPrefix);
			insertPanel(newPodConfigHandle, "Z", "POPUP", dbPrefix, activitySet);
		}
		// if we didn't have POD configuration created by any chance
		// and need new one because new layout will be 6x1:
		// split 6x1 to separate panels, move additional plug-ins to Z
		else if (Utils.isEmpty(oldLayoutType) && "6_PANEL_HORIZONTAL".equals(newLayoutType))
		{
			insertPanel(newPodConfigHandle, "A", "FIXED", dbPrefix, eventSet);
			insertPanel(newPodConfigHandle, "B", "FIXED", dbPrefix);
			insertPanel(newPodConfigHandle, "C", "FIXED", dbPrefix);
			insertPanel(newPodConfigHandle, "D", "FIXED", dbPrefix);
			insertPanel(newPodConfigHandle, "E", "FIXED", dbPrefix);
			insertPanel(newPodConfigHandle, "F", "FIXED", dbPrefix);
			insertPanel(newPodConfigHandle, "Z", "POPUP", dbPrefix, activitySet);
		}
	}

	/**
	 * @param podConfigHandle
	 * @param panel
	 * @param panelType
	 * @param dbPrefix
	 * @throws BasicBOBeanException
	 */
	private void insertPanel(String podConfigHandle, String panel, String panelType, String dbPrefix) throws BasicBOBeanException
	{
		insertPanel(podConfigHandle, panel, panelType, dbPrefix, null, null);
	}
	
	/**
	 * @param podConfigHandle
	 * @param panel
	 * @param panelType
	 * @param dbPrefix
	 * @param defaultPlugin
	 * @throws BasicBOBeanException
	 */
	private void insertPanel(String podConfigHandle, String panel, String panelType, String dbPrefix, String defaultPlugin) throws BasicBOBeanException
	{
		insertPanel(podConfigHandle, panel, panelType, dbPrefix, defaultPlugin, null);
	}
	
	/**
	 * @param podConfigHandle
	 * @param panel
	 * @param panelType
	 * @param dbPrefix
	 * @param activitySet
	 * @throws BasicBOBeanException
	 */
	private void insertPanel(String podConfigHandle, String panel, String panelType, String dbPrefix, Set<String> activitySet) throws BasicBOBeanException
	{
		insertPanel(podConfigHandle, panel, panelType, dbPrefix, null, activitySet);
	}
	
	/**
	 * @param podConfigHandle
	 * @param panel
	 * @param panelType
	 * @param dbPrefix
	 * @param defaultPlugin
	 * @param activitySet
	 * @throws BasicBOBeanException
	 */
	private void insertPanel(String podConfigHandle, String panel, String panelType, String dbPrefix, String defaultPlugin, Set<String> activitySet) throws BasicBOBeanException
	{
		DynamicQuery query = DynamicQueryFactory.insertInstance(dbPrefix + "POD_PANEL");

		// Same handle pattern as migratePodPanel, so inserted and migrated panels follow one
		// scheme.
		String podPanelHandle = "PODPanelBO:" + podConfigHandle + ',' + panel;
		query.insertColumn("HANDLE", podPanelHandle);
		query.insertColumn("POD_CONFIG_BO", podConfigHandle);
		query.insertColumn("PANEL", panel);
		query.insertColumn("PANEL_TYPE", panelType);
		if (defaultPlugin != null)
			query.insertColumn("DEFAULT_PLUGIN_BO", defaultPlugin);

		executeUpdate(query);
		
		// Only the 'Z' panel calls pass a set. All other panels stop after the single insert.
		if (activitySet == null)
			return;
		
		// add all existing activities as plug-in for Z panel
		BigDecimal sequence = BigDecimal.TEN;
		// The set holds handles after migrateActivity, so a button that held ActivityBO:PR500_RICH
		// was recorded as ActivityBO:PR500 and is dropped here. This changes the caller's set
		// itself.
		filterNonGuiActivities(activitySet);
		for (String activityHandle : activitySet)
		{
			query = DynamicQueryFactory.insertInstance(dbPrefix + "POD_ADD_PLUGIN");

			query.insertColumn("HANDLE", "PODAddPluginBO:" + podPanelHandle + ',' + sequence);
			query.insertColumn("SEQUENCE", sequence);
			query.insertColumn("POD_PANEL_BO", podPanelHandle);
			query.insertColumn("PLUGIN_BO", activityHandle);

			executeUpdate(query);
			sequence = sequence.add(BigDecimal.TEN);
		}
	}

	/**
	 * @param oldPodPanelHandle
	 * @param newPodPanelHandle
	 * @throws BasicBOBeanException
	 */
	private void migratePodAddPlugin(String oldPodPanelHandle, String newPodPanelHandle, String dbPrefix) throws BasicBOBeanException
	{
		// select such columns from POD_ADD_PLUGIN table:
		//  - HANDLE
		//  - SEQUENCE
		//  - PLUGIN_BO
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select HANDLE, SEQUENCE, PLUGIN_BO from ").append(dbPrefix).append("POD_ADD_PLUGIN");
		query.append(" where POD_PANEL_BO=").appendString(oldPodPanelHandle);

		Data result = executeQuery(query.toString());
		
		// iterate thru all additional plug-in rows of one POD panel in result set
		for (int row = 0; result != null && row < result.size(); row++)
		{
			String oldAddPluginHandle = result.getString("HANDLE", null, row);
			String sequence = result.getString("SEQUENCE", null, row);
			String newAddPluginHandle = "PODAddPluginBO:" + newPodPanelHandle + ',' + sequence;
			String oldActionHandle = result.getString("PLUGIN_BO", null, row);
			// Unmapped plug-ins keep their PLUGIN_BO value.
			String newActionHandle = migrateActivity(oldActionHandle);

			// update additional plug-in record in POD_ADD_PLUGIN table with a new
			// handle and set
			// the following columns in additional plug-in row:
			//  - HANDLE
			//  - POD_PANEL_BO
			//  - PLUGIN_BO
			query = DynamicQueryFactory.newInstance();
			query.append("update ").append(dbPrefix).append("POD_ADD_PLUGIN").append(" set");
			query.append(" HANDLE=").appendString(newAddPluginHandle);
			query.append(",POD_PANEL_BO=").appendString(newPodPanelHandle);
			if (newActionHandle != null)
				query.append(",PLUGIN_BO=").appendString(newActionHandle);
			query.append(" where HANDLE=").appendString(oldAddPluginHandle);

			executeUpdate(query);
		}
	}

	/**
	 * @param oldWorkstationHandle
	 * @param newWorkstationHandle
	 * @throws BasicBOBeanException
	 */
	private void migrateUserGroup(String oldWorkstationHandle, String newWorkstationHandle, String dbPrefix) throws BasicBOBeanException
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// One statement rewrites every user group that references the old workstation.
		query.append("update ").append(dbPrefix).append("USER_GROUP").append(" set");
		query.append(" WORKSTATION_BO=").appendString(newWorkstationHandle);
		query.append(" where WORKSTATION_BO=").appendString(oldWorkstationHandle);
		executeUpdate(query);
	}

	private void deleteWorkstation(String workstationHandle, String dbPrefix) throws BasicBOBeanException
	{
		// The order matters. Child rows are found by subqueries that join through POD_CONFIG, so
		// POD_ADD_PLUGIN, POD_PANEL, POD_ACTIVITY and POD_BUTTON must be deleted before
		// POD_CONFIG. User groups are detached rather than deleted, and the WORKSTATION row goes
		// last.
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("delete from ").append(dbPrefix).append("POD_ADD_PLUGIN");
		query.append(" where POD_PANEL_BO in (select p.HANDLE from ").append(dbPrefix).append("POD_PANEL p, ")
			.append(dbPrefix).append("POD_CONFIG c");
		query.append(" where p.POD_CONFIG_BO=c.HANDLE and c.WORKSTATION_BO=").appendString(workstationHandle).append(")");
		executeUpdate(query);

		query = DynamicQueryFactory.newInstance();
		query.append("delete from ").append(dbPrefix).append("POD_PANEL");
		query.append(" where POD_CONFIG_BO in (select c.HANDLE from ").append(dbPrefix).append("POD_CONFIG c");
		query.append(" where c.WORKSTATION_BO=").appendString(workstationHandle).append(")");
		executeUpdate(query);

		query = DynamicQueryFactory.newInstance();
		query.append("delete from ").append(dbPrefix).append("POD_ACTIVITY");
		query.append(" where POD_BUTTON_BO in (select b.HANDLE from ").append(dbPrefix).append("POD_BUTTON b, ")
			.append(dbPrefix).append("POD_CONFIG c");
		query.append(" where b.POD_CONFIG_BO=c.HANDLE and c.WORKSTATION_BO=").appendString(workstationHandle).append(")");
		executeUpdate(query);

		query = DynamicQueryFactory.newInstance();
		query.append("delete from ").append(dbPrefix).append("POD_BUTTON");
		query.append(" where POD_CONFIG_BO in (select c.HANDLE from ").append(dbPrefix).append("POD_CONFIG c");
		query.append(" where c.WORKSTATION_BO=").appendString(workstationHandle).append(")");
		executeUpdate(query);

		query = DynamicQueryFactory.newInstance();
		query.append("delete from ").append(dbPrefix).append("POD_CONFIG");
		query.append(" where WORKSTATION_BO=").appendString(workstationHandle);
		executeUpdate(query);

		query = DynamicQueryFactory.newInstance();
		query.append("delete from ").append(dbPrefix).append("WORKSTATION_PRINTER");
		query.append(" where WORKSTATION_BO=").appendString(workstationHandle);
		executeUpdate(query);

		query = DynamicQueryFactory.newInstance();
		query.append("update ").append(dbPrefix).append("USER_GROUP").append(" set WORKSTATION_BO = null");
		query.append(" where WORKSTATION_BO=").appendString(workstationHandle);
		executeUpdate(query);

		query = DynamicQueryFactory.newInstance();
		query.append("delete from ").append(dbPrefix).append("WORKSTATION");
		query.append(" where HANDLE=").appendString(workstationHandle);
		executeUpdate(query);
	}
	
	/**
	 * Returns the new handle for a listed old one, and null for anything else, including null
	 * input. Callers treat null as "keep the stored value".
	 */
	private static String migrateActivity(String oldActivityHandle)
	{
		String[][] activityMap = {
			// old -> new
			{ "ActivityBO:CT500_RICH", "ActivityBO:CT500" },
			{ "ActivityBO:DC500_RICH", "ActivityBO:DC500" },
			{ "ActivityBO:DC550_RICH", "ActivityBO:DC550" },
			{ "ActivityBO:LT370_RICH", "ActivityBO:LT370" },
			{ "ActivityBO:LT380_RICH", "ActivityBO:LT380" },
			{ "ActivityBO:NC500", "ActivityBO:NC_DATA_ENTRY" },
			{ "ActivityBO:PR500_RICH", "ActivityBO:PR500" },
			{ "ActivityBO:PR510_RICH", "ActivityBO:PR510" },
			{ "ActivityBO:PR510Q_RICH", "ActivityBO:PR510Q" },
			{ "ActivityBO:PR520_RICH", "ActivityBO:PR520" },
			{ "ActivityBO:PR555_RICH", "ActivityBO:PR555" },
			{ "ActivityBO:PR610_RICH", "ActivityBO:PR610" },
			{ "ActivityBO:PR650_RICH", "ActivityBO:WORKLIST_DISPLAY" },
			{ "ActivityBO:PR660_RICH", "ActivityBO:OPER_LIST_DISPLAY" },
			{ "ActivityBO:TOOL_DISPLAY", "ActivityBO:LOG_TOOL" },
			{ "ActivityBO:WI500_RICH", "ActivityBO:WI500" },
			{ "ActivityBO:WI510_RICH", "ActivityBO:WI_LIST_DISPLAY" }
		};
		
		for (String[] activityEntry : activityMap)
			if (activityEntry[0].equals(oldActivityHandle))
				return activityEntry[1];
		
		return null;
	}
	
	/**
	 * Removes activities without user interface from the set.
	 * 
	 * @param activitySet - a set that needs its content change.
	 */
	private static void filterNonGuiActivities(Set<String> activitySet)
	{
		// Entries are compared against handles already passed through migrateActivity, which is
		// why the names carry no _RICH suffix.
		String[] nonGuiActivityList = new String[] {
			"ActivityBO:BUYOFF_ACCEPT", "ActivityBO:LT370",
			// "PR" activities
			"ActivityBO:PR500", "ActivityBO:PR505", "ActivityBO:PR510",
			"ActivityBO:PR510Q", "ActivityBO:PR520", "ActivityBO:PR555"
		};
		
		for (String activityHandle : nonGuiActivityList)
			activitySet.remove(activityHandle);
	}
	
	/**
	 * Failure tracking configurations of decommissioned BOs
	 * are migrated to new BOs:
	 * PCA_ANALYSIS -> VISUAL_TEST_REPAIR
	 * PCA_COMBINED -> VISUAL_TEST_REPAIR
	 * PCA_INSPECTION -> VISUAL_TEST_REPAIR
	 * PCA_REPAIR -> VISUAL_TEST_REPAIR
	 * PCA_TEST -> VISUAL_TEST_REPAIR
	 * LOG_NC_FBI -> LOG_NC
	 * NC_TRACKING -> LOG_NC
	 **/	
	private void updatePodConfigFailureTrackingConfigBO() throws BasicBOBeanException {
		updatePodConfigFailureTrackingConfigBO("PCA_TEST", "VISUAL_TEST_REPAIR");
		updatePodConfigFailureTrackingConfigBO("PCA_COMBINED", "VISUAL_TEST_REPAIR");
		updatePodConfigFailureTrackingConfigBO("PCA_ANALYSIS", "VISUAL_TEST_REPAIR");
		updatePodConfigFailureTrackingConfigBO("PCA_REPAIR", "VISUAL_TEST_REPAIR");
		updatePodConfigFailureTrackingConfigBO("PCA_INSPECTION", "VISUAL_TEST_REPAIR");
		updatePodConfigFailureTrackingConfigBO("LOG_NC_FBI", "LOG_NC");
		updatePodConfigFailureTrackingConfigBO("NC_TRACKING", "LOG_NC");
	}

	private void updatePodConfigFailureTrackingConfigBO(String failureTrackingConfigBO, String logNcBO) throws BasicBOBeanException {

		// find existing records for target failureTrackingConfigBO
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		// In the LIKE pattern, % matches any site, e.g. "FailureTrackingConfigBO:%,PCA_TEST".
		String ref = "FailureTrackingConfigBO:%,"+failureTrackingConfigBO;
		sb.append("SELECT HANDLE,FAILURE_TRACKING_CONFIG_BO FROM ").append(podConfigPrefix).append("POD_CONFIG WHERE FAILURE_TRACKING_CONFIG_BO like ").appendString(ref);

		// Queries and row counts are logged only at trace level 99.
		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
			log("sb :" + sb.toString());
		}

		Data result = executeQuery(sb.toString());

		if (Utils.isTraceEnabled(Utils.DEBUGGING) && result != null) {
			log("total records from SELECT: " + result.size());
		}

		String tmpString = null;
		
		if (result != null) {

			for (int i = 0; i < result.size(); i++) {
				// The same query object is cleared and reused for each row's update.
				sb.clear();
				String currentValue = result.getString("FAILURE_TRACKING_CONFIG_BO", null, i);

				// the old value and everything after it are replaced by the new value
				if (currentValue != null) {
				
					int index = currentValue.indexOf(failureTrackingConfigBO);
					 
					if(index>=0) {

						// Example: in "FailureTrackingConfigBO:S1,PCA_TEST" the name starts at
						// index 27, so the result is
						// "FailureTrackingConfigBO:S1,VISUAL_TEST_REPAIR".
						tmpString = currentValue.substring(0, index);
						currentValue = tmpString + logNcBO;

						// rename old BO
						sb.append("UPDATE ").append(podConfigPrefix).append("POD_CONFIG SET FAILURE_TRACKING_CONFIG_BO=");
						sb.appendString(currentValue);
						sb.append(" where HANDLE=");

						// create and use Data Handle for primary key
						sb.appendHandle(result.getHandle("HANDLE", i));

						if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
							log("sb: " + sb.toString());
						}

						int row = executeUpdate(sb.toString());

						if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
							log("# row update: " + row);
						}
					 }
				}
			}

		}

	}
	/**
	 * Remove alternative activation key "Alt-" from POD configuration.
	 * @param dbPrefix
	 * @throws BasicBOBeanException
	 */
	private void removeAltHotKeys(String dbPrefix) throws BasicBOBeanException
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		
		String noneHotKey = "None";
		// Every hot key beginning with "Alt-" in the prefixed POD_BUTTON table becomes "None".
		// This runs once per call, for all buttons, not only those of migrated workstations.
		String altHotKey = "Alt-%";
		query.append("update ").append(dbPrefix).append("POD_BUTTON").append(" set");
		query.append(" HOTKEY=").appendString(noneHotKey);
		query.append(" where HOTKEY like ").appendString(altHotKey);

		executeUpdate(query);
	}
}
