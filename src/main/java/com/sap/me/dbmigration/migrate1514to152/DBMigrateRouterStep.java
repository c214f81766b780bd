package com.sap.me.dbmigration.migrate1514to152;

import com.sap.me.frame.BasicBOBeanException;

/**
 * 
 * Migrate the database table ROUTER_STEP
 * 
 * We simply set the column with the following name: ERP_OPERATION equal to REPORTING_STEP of all existing records
 * if the ERP_OPERATION is not yet set and ERP_CONTROL_KEY is set.
 * 
 *
 */

public class DBMigrateRouterStep extends DBMigrationBase
	{

	public DBMigrateRouterStep(DBMigrate dbMigrate)
		{
		super(dbMigrate);
		}

	@Override
	void migrateTable(String table, int type, int database) throws BasicBOBeanException
		{
		// needed update statement, see javadoc of this class
		String updateStr = " UPDATE " + table + " set ERP_OPERATION = REPORTING_STEP where ERP_OPERATION IS NULL and ERP_CONTROL_KEY_BO IS NOT NULL";
		// Only rows with no ERP_OPERATION and a control key set are changed. Rows already filled
		// are left alone when this runs again.
		executeUpdate(updateStr);
		}

	@Override
	public String[] getTables()
		{
		String[] list =

		{ "ROUTER_STEP" };

		return list;
		}
	}
