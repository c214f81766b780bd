/*
 * Gives each POD configuration a fixed panel S whose default plugin is chosen by its workstation's
 * type, then fills in default display settings. migrateTable runs once per WIP, archive or audit
 * log WORKSTATION table and resolves the table prefix. It first backfills missing default plugins
 * on existing S panels for each of the three types, then inserts S panels for configurations that
 * have none, and finally updates POD_CONFIG. Every step goes through the base class query helpers,
 * which also mark SQL as performed.
 */
package com.sap.me.dbmigration.migrate60to61;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateWorkstationConfiguration extends DBMigrationBase
{
	public DBMigrateWorkstationConfiguration(DBMigrate dbMigrate)
	{
		super(dbMigrate);
	}

	public String[] getTables()
	{
		return new String[]{"WORKSTATION"};
	}

	void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException
	{
		String prefix = "";
		// An unknown database code logs a message and returns without running any SQL; the base
		// class itself passes only 1, 2 or 3.
		switch (database)
		{
			case DB_WIP:
				prefix = "";
				break;
			case DB_ARCHVIE:
				prefix = PREFIX_ARCHIVE;
				break;
			case DB_AUDIT_LOG:
				prefix = PREFIX_AUDIT_LOG;
				break;
			default:
				log("DBMigrateWorkstationConfiguration: unknown database type " + database + " - skipping migration");
				return;
		}

		// Each row pairs a WORKSTATION_TYPE code with the plugin handle used as that type's
		// default; the same table drives both the backfill and the insert.
		String[][] activityAndWorkstationTypeMap = {
				{"O", "ActivityBO:PS_OPERATION_2ROW"},
				{"W", "ActivityBO:PS_WORK_CENTER"},
				{"M", "ActivityBO:MESSAGE_BOARD_PANEL"}
		};

		for (String[] activityAndWorkstationType : activityAndWorkstationTypeMap)
		{
			String workstationType = activityAndWorkstationType[0];
			String defaultPlugin = activityAndWorkstationType[1];
			migratePodPanel(prefix, workstationType, defaultPlugin);
		}
		// This runs after the backfill, so panels it inserts already carry their plugin and were
		// never touched by the update. Configurations whose workstation type is not in the map get
		// a panel without DEFAULT_PLUGIN_BO.
		addPredefinedPodSelectionToPodPanel(activityAndWorkstationTypeMap, prefix);
		migratePodConfig(prefix);
	}

	private void addPredefinedPodSelectionToPodPanel(String[][] activityAndWorkstationTypeMap, String prefix) throws BasicBOBeanException
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// The join with WORKSTATION means a configuration whose WORKSTATION_BO matches no
		// workstation row gets no panel.
		query.append("select pc.HANDLE,  w.WORKSTATION_TYPE from ").append(prefix).append("POD_CONFIG pc, ").append(prefix)
				.append("WORKSTATION w where pc.HANDLE not in (select pp.POD_CONFIG_BO from ").append(prefix).append("POD_PANEL pp where pp.PANEL='S') and pc.WORKSTATION_BO = w.HANDLE");
		Data result = executeQuery(query.toString());
		if (result != null && result.size() > 0)
		{
			for (int i = 0; i < result.size(); i++)
			{
				Data res = result.extractRow(i);
				String wsType = res.getString("WORKSTATION_TYPE", null);
				String podConfigHandle = res.getString("HANDLE", null);
				String defaultPlugin = null;
				if (wsType != null)
				{
					for (String[] activityAndWorkstationType : activityAndWorkstationTypeMap)
					{
						String workstationType = activityAndWorkstationType[0];
						if (wsType.equals(workstationType))
						{
							defaultPlugin = activityAndWorkstationType[1];
						}
					}
				}
				insertPanel(podConfigHandle, prefix, defaultPlugin);
			}
		}
	}

	private void migratePodConfig(String prefix) throws BasicBOBeanException
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("update ").append(prefix).append("POD_CONFIG").append(" set");
		// Rows with any other display device keep their settings; rows already set to STANDARD are
		// rewritten, which also resets their size and sound flag.
		query.append(" DISPLAY_DEVICE = 'STANDARD', DISPLAY_SIZE = 'XLARGE', SOUND_WITH_ERROR_MESSAGES ='false'")
			 .append(" where DISPLAY_DEVICE is null or DISPLAY_DEVICE = 'STANDARD'");
		executeUpdate(query.toString());
	}

	private void migratePodPanel(String prefix, String workstationType, String pluginDefault) throws BasicBOBeanException
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select HANDLE from ").append(prefix).append("POD_PANEL");
		query.append(" where PANEL='S'");
		// This select only checks that some S panel exists; with none, the update is skipped. For
		// each type, the update touches only S panels whose default plugin is still null.
		Data result = executeQuery(query.toString());
		if (result != null && result.size() > 0)
		{
			query = DynamicQueryFactory.newInstance();
			query.append("update ").append(prefix).append("POD_PANEL").append(" set");
			query.append(" DEFAULT_PLUGIN_BO =").appendString(pluginDefault)
					.append(" where DEFAULT_PLUGIN_BO is null and HANDLE IN (select pp.HANDLE from ").append(prefix).append("POD_PANEL pp, ").append(prefix).append("POD_CONFIG pc, ").append(prefix).append("WORKSTATION w")
					.append(" where pp.POD_CONFIG_BO = pc.HANDLE and pc.WORKSTATION_BO = w.HANDLE and  w.WORKSTATION_TYPE = ").appendString(workstationType)
					.append(" and pp.PANEL='S')");
			executeUpdate(query.toString());
		}
	}

	private void insertPanel(String podConfigHandle, String prefix, String defaultPlugin) throws BasicBOBeanException
	{
		DynamicQuery query = DynamicQueryFactory.insertInstance(prefix + "POD_PANEL");
		// The handle is built from the config handle and the panel code, e.g. config handle H
		// gives PODPanelBO:H,S.
		String podPanelHandle = "PODPanelBO:" + podConfigHandle + ',' + "S";
		query.insertColumn("HANDLE", podPanelHandle);
		query.insertColumn("POD_CONFIG_BO", podConfigHandle);
		query.insertColumn("PANEL", "S");
		query.insertColumn("PANEL_TYPE", "FIXED");
		if (defaultPlugin != null)
		{
			query.insertColumn("DEFAULT_PLUGIN_BO", defaultPlugin);
		}
		executeUpdate(query.toString());
	}
}
