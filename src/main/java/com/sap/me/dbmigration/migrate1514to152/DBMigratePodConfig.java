/*
 * Sets SHOW_HOME and SHOW_HELP to 'true' and SHOW_LOGOUT to 'false' on every existing POD_CONFIG
 * row, overwriting whatever was there. getRecordsForUpdate reads all handles, and updateRecord
 * issues one UPDATE per handle. A failing row update is logged and the loop moves on to the next
 * row. A failing select is logged as a skipped migration. migrateTable logs a SQLException instead
 * of throwing it.
 */
package com.sap.me.dbmigration.migrate1514to152;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.sql.SQLException;

/**
 * Migrate the POD_CONFIG database table.
 * 
 * default values of "SHOW_HOME" = "true", "SHOW_LOGOUT" = "false" and "SHOW_HELP" = "true" will be 
 * applied for the existing records .
 */
public class DBMigratePodConfig extends DBMigrationBase
{
	public DBMigratePodConfig(DBMigrate dbMigrate)
	{
		super(dbMigrate);
	}

	/**
	 * Update new columns.
	 * 
	 * SHOW_HOME = true
	 * 
	 * SHOW_LOGOUT = false
	 * 
	 * SHOW_HELP = true
	 * 
	 * @throws BasicBOBeanException
	 * @throws SQLException
	 */
	private void updateRecord(String table, int database)
			throws BasicBOBeanException, SQLException
	{
		try
		{
			Data records = getRecordsForUpdate(table);

			if (records != null)
			{
				log("DBMigratePodConfig: migrate " + table + " records (count): " + records.size());

				for (int i = 0; i < records.size(); ++i)
				{
					// A row whose HANDLE is null still gets an UPDATE, with the text null as the
					// handle.
					String handle = records.getString("HANDLE", null, i);
					StringBuilder updateStatement = new StringBuilder();

					updateStatement.append("UPDATE " + table);
					updateStatement.append(" SET SHOW_HOME = 'true', SHOW_HELP = 'true', SHOW_LOGOUT = 'false' ");
					updateStatement.append("where HANDLE = '" + handle + "'");

					try
					{
						executeUpdate(updateStatement.toString());
					}
					catch (BasicBOBeanException e)
					{
						log(e.getFullMsg());
					}
				}
			}
		}
		catch (BasicBOBeanException e)
		{
			// This catch covers only the initial select; per-row failures are caught and logged
			// inside the loop.
			log("DBMigratePodConfig: column  does not exist in " + table
					+ " in database type " + database
					+ " - skipping migration:" + e.getFullMsg());
		}
	}

	private Data getRecordsForUpdate(String table) throws BasicBOBeanException
	{
		StringBuilder allRecords = new StringBuilder();
		allRecords.append(" SELECT HANDLE FROM " + table);

		return executeQuery(allRecords.toString());
	}

	@Override
	void migrateTable(String table, int doNotUsedType, int database)
			throws BasicBOBeanException
	{
		try
		{
			updateRecord(table, database);
		}
		catch (SQLException ex)
		{
			log(ex.getMessage());
		}
	}

	@Override
	public String[] getTables()
	{
		String[] list = { "POD_CONFIG" };

		return list;
	}
}
