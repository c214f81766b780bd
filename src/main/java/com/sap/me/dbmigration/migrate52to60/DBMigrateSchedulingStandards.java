/*
 * Rewrites the handles of schedule standards and their details so that each key also carries a
 * router handle built from the site with "*", "U" and "*". Rows are read, and a per-row UPDATE
 * located by the old handle writes the new handle. Main rows also get ROUTER_BO and, when the
 * source is I, a display source of O. Detail rows rebuild their parent's new handle the same way,
 * so SCHEDULE_STANDARD_BO keeps matching the rewritten main row, and they derive their own handle
 * from it.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.RouterBOHandle;

public class DBMigrateSchedulingStandards extends DBMigrationBase
{
	protected static String _currentRevision_ = "$Revision$";


	public DBMigrateSchedulingStandards(DBMigrate parent) 
	{
		super(parent);
	}

	/**
	 * @returns String[] of base table names
	 */
	public String[] getTables()
	{
		return new String[]{
			"SCHEDULE_STANDARD",
			"SCHEDULE_STANDARD_DETAIL"
		};
	}


	/**
	 * Changes handles for main and details record
	 *
	 * @throws BasicBOBeanException
	 */
	void migrateTable( String realTable, 
                                int    table, 
                                int    databaseType )
		throws BasicBOBeanException
	{
		// One query object per call, and only the matching case appends to it, so each call builds
		// a single select.
		DynamicQuery query = DynamicQueryFactory.newInstance();
                  
		switch( table )
		{
			// Update SCHEDULE_STANDARD
			case 0:
                          
				query.append("SELECT HANDLE, SITE, STANDARDS_SOURCE FROM ").append(realTable);
				Data t = executeQuery(query.toString());

				// Each row is migrated on its own, so a null result or an empty table does
				// nothing.
				for (int i = 0; t != null && i < t.size(); i++) {
					migrateMainTable( t.extractRow(i), realTable );
				}
				
				break;
                          
			// Update SCHEDULE_STANDARD_DETAIL
			case 1:
                          
				query.append("SELECT HANDLE, SCHEDULE_STANDARD_BO, OPERATION, STEP_ID FROM ").append(realTable);
				t = executeQuery(query.toString());

				for (int i = 0; t != null && i < t.size(); i++) {
					migrateDetailsTable( t.extractRow(i), realTable );
				}
                          
				break;
		}
	}




	/**
	 * Update the Main table with new handles and router columns
	 *
	 * @throws BasicBOBeanException
	 */
	private void migrateMainTable(Data row, String realTable) throws BasicBOBeanException
	{
		// Get existing schedule standards attributes
		BOHandle oldHandle = row.getHandle("HANDLE");
		// A missing site falls back to *, which then goes into the router handle.
		String site = row.getString("SITE", "*");

		// Build ids with new handles
		RouterBOHandle routerHandle  = new RouterBOHandle(site, "*", "U", "*");

		// The new key is the old handle value, a comma, then the router value, so H and R give
		// H,R.
		StringBuffer key = new StringBuffer();
                key.append(oldHandle.getValue()).append(",").append(routerHandle.getValue());
			
		BOHandle newHandle = new BOHandle(key.toString());


		// Set new handles
		// Initialize the Display Source to Operation if the old value was 'I'
		String source = row.getString("STANDARDS_SOURCE", "");

		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("UPDATE ").append(realTable);
		query.append(" SET HANDLE = ").appendHandle(newHandle);
		query.append(", ROUTER_BO = ").appendHandle(routerHandle);
		if (source.equals("I"))
			query.append(", DISPLAY_SOURCE = ").appendString("O");
		query.append(" WHERE HANDLE = ").appendHandle(oldHandle);

		executeUpdate(query.toString());		
	}


	/**
	 * Update the Details table with new handles
	 *
	 * @throws BasicBOBeanException
	 */
	private void migrateDetailsTable(Data row, String realTable) throws BasicBOBeanException
	{
		BOHandle oldHandle = row.getHandle("HANDLE");
		BOHandle oldMainTableHandle = row.getHandle("SCHEDULE_STANDARD_BO");
		// Details read no SITE column, so the site comes from component 1 of the parent handle.
		// The rebuilt parent key matches the main table only when that component equals the main
		// row's SITE.
		String site = oldMainTableHandle.getComponent(1);
		RouterBOHandle routerHandle  = new RouterBOHandle(site, "*", "U", "*");

		StringBuffer key = new StringBuffer();
                // This is the same H,R construction as for the main table, giving the parent's new
                // handle.
                key.append(oldMainTableHandle.getValue()).append(",").append(routerHandle.getValue());
		BOHandle newMainTableHandle = new BOHandle(key.toString());			

		// A missing operation or step id becomes * in the new key.
		String operation = row.getString("OPERATION", "*");
		String stepId = row.getString("STEP_ID", "*");

		key = new StringBuffer();
		// The detail key is ScheduleStandardDetailBO: followed by the new parent handle value,
		// operation and step id, so parent value V with OP1 and 10 gives
		// ScheduleStandardDetailBO:V,OP1,10.
		key.append("ScheduleStandardDetailBO:").append(newMainTableHandle.getValue()).append(",");
		key.append(operation).append(",").append(stepId);		
		BOHandle newBOHandle = new BOHandle(key.toString());

		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("UPDATE ").append(realTable);
		query.append(" SET HANDLE = ").appendHandle(newBOHandle);
		query.append(", SCHEDULE_STANDARD_BO = ").appendHandle(newMainTableHandle);
		query.append(" WHERE HANDLE = ").appendHandle(oldHandle);
		
		executeUpdate(query.toString());
	}
}
