/*
 * Fills in a missing substep list configuration on POD_CONFIG rows. On the WIP call,
 * updatePodConfig reads each workstation whose WORKSTATION_TYPE is O or W, and for each row points
 * that workstation's POD_CONFIG at the site's DEF_SUBSTEP_LIST list config of type POD_SUBSTEP.
 * Archive and audit-log calls only set the SQL flag.
 */
package com.sap.me.dbmigration.migrate1511to1512;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.production.ListConfigBOHandle;

/**
 * Update substep list config for pod config
 */
public class DBMigratePodConfig extends DBMigrationBase {

	private static final String SQL = "update POD_CONFIG set SUBSTEP_LIST_CONFIG_BO=";

	public DBMigratePodConfig(DBMigrate dbMigrate) {
		super(dbMigrate);
	}
	
	void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
		// As in the other migrations here, non-WIP copies are marked as handled without running
		// SQL.
		if (database == DB_ARCHVIE) {
			setSqlPerformed(true);
			return;
		}
		if (!tableExists(table)) {
			log("DBMigratePodConfig" + ": table \""
					+ table
					+ "\" does not exist in database type "
					+ database + " - skipping migration");
			return;
		}
		if (database == DB_WIP) {
			updatePodConfig();
		}
		if (database == DB_AUDIT_LOG) {
			setSqlPerformed(true);
			return;
		}
	}

	void updatePodConfig() throws BasicBOBeanException {
		String query = new String("SELECT HANDLE, SITE FROM WORKSTATION WHERE WORKSTATION_TYPE='O' OR WORKSTATION_TYPE='W'");
		Data workstationData = executeQuery(query);
		// A null result runs the loop zero times.
		for ( int i = 0; workstationData != null && i < workstationData.size(); ++i ) {
			updateSubstepListConfigRef(workstationData.getString("HANDLE",i), workstationData.getString("SITE",i));
		}
	}
	
	void updateSubstepListConfigRef(String workstationRef, String site) throws BasicBOBeanException {
		// Built from each workstation's own site, so every workstation gets the default substep
		// list of its site.
		ListConfigBOHandle substepListRef = new ListConfigBOHandle(site, "DEF_SUBSTEP_LIST", "POD_SUBSTEP");
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(SQL);	
		query.appendString(substepListRef.toString());
	    query.append(" where WORKSTATION_BO=");
		query.appendString(workstationRef);
		// Only rows without a reference are changed, so existing settings are kept and a second
		// run changes nothing.
		query.append(" and SUBSTEP_LIST_CONFIG_BO is null");
		int i = executeUpdate(query.toString());
		if (i > 0) {
			Utils.traceMsg("DBMigratePodConfig: number of rows of POD_CONFIG.SUBSTEP_LIST_CONFIG_BO = " + i);
		}
	}
	
	public String[] getTables() {
		String[] list = new String[] { 
				"POD_CONFIG" 
				};

		return list;
	}

}
