/*
 * Sets POD_CONFIG.RESOURCE_DISPLAY_OPTION to the RESOURCE_CODE display criterion for workstations
 * of type 'O' or 'W' where the option is still null. Only database type 1 runs the update, after
 * the table check. Type 2 is marked performed without a check, and type 3 is marked performed
 * after it.
 */
package com.sap.me.dbmigration.migrate1512to1514;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.DisplayCriteriaEnum;

public class DBMigratePodConfig extends DBMigrationBase {
	private static final String SQL = "update POD_CONFIG set RESOURCE_DISPLAY_OPTION=";

	public DBMigratePodConfig(DBMigrate dbMigrate) {
		super(dbMigrate);
	}

	@Override
	void migrateTable(String table, int transactionCount, int databaseType)
			throws BasicBOBeanException {
		if (databaseType == 2) {
			setSqlPerformed(true);
			return;
		}		
		
		if (!tableExists(table)) {
			log("DBMigratePodConfig: table \""+table+"\" does not exist in database type "+databaseType+" - skipping migration");
			return; 
		}
			
		if (databaseType == 1) {
			updatePodConfig();
		}				
		
		if (databaseType == 3) {
			setSqlPerformed(true);
			return;
		}
	}

	void updatePodConfig() throws BasicBOBeanException {
		String query = new String("SELECT HANDLE, SITE FROM WORKSTATION WHERE WORKSTATION_TYPE='O' OR WORKSTATION_TYPE='W'");
		Data workstationData = executeQuery(query);
		
		// A null query result means no updates run.
		for (int i = 0; workstationData != null && i < workstationData.size(); i++) {
			updateResourceDisplayOption(workstationData.getString("HANDLE", i), workstationData.getString("SITE", i));
		}
	}

	void updateResourceDisplayOption(String workstationRef, String site) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(SQL);
		query.appendString(DisplayCriteriaEnum.RESOURCE_CODE.value());
		query.append(" where WORKSTATION_BO=");
		query.appendString(workstationRef);
		// Rows that already hold an option keep it, so a rerun changes nothing. The traced count
		// is the number of rows newly set for this workstation.
		query.append(" and RESOURCE_DISPLAY_OPTION is null");
		
		int i = executeUpdate(query.toString());
		if (i > 0) {
			Utils.traceMsg("DBMigratePodConfig: number of rows of POD_CONFIG.RESOURCE_DISPLAY_OPTION = " + i);
		}
	}
	
	@Override
	public String[] getTables() {
		String[] list = { "POD_CONFIG" };
		return list;
	}
}
