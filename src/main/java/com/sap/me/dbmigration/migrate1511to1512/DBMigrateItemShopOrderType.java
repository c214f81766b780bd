/*
 * Changes ORDER_PROCESSING_TYPE from N to W on shop order types whose ORDER_TYPE is REWORK, in the
 * WIP table and in each AR_ or AL_ copy that migrate finds.
 */
package com.sap.me.dbmigration.migrate1511to1512;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ConnectionEnum;

/**
 * Sets the order processing type of rework shop order types from 'N' to 'W'.
 *
 */
public class DBMigrateItemShopOrderType extends DBMigrationBase
{

	protected static String _currentRevision_ = "$Revision$";

	public DBMigrateItemShopOrderType(DBMigrate dbMigrate) {
		super(dbMigrate);
	}
	@Override
	void migrateTable(String table, int tableIndex, int database)
			throws BasicBOBeanException
	{
		StringBuffer query = new StringBuffer("UPDATE ");
		query.append(table);
		query.append(" SET ORDER_PROCESSING_TYPE='W' WHERE ORDER_PROCESSING_TYPE='N' and ORDER_TYPE='REWORK'");
		// Code 1 runs on the WIP connection and codes 2 and 3 on ODS. The update runs on every
		// call, which sets the SQL flag, and the connection is set back to WIP afterwards so later
		// statements start on WIP.
		if(1==database)
		{
			dbMigrate.getBatchProcess().setCurrentConnection(ConnectionEnum.WIP);
		}
		else if(2==database || 3==database)
		{
			dbMigrate.getBatchProcess().setCurrentConnection(ConnectionEnum.ODS);
		}
		executeUpdate(query.toString());
		dbMigrate.getBatchProcess().setCurrentConnection(ConnectionEnum.WIP);
	}

	@Override
	public String[] getTables()
	{
		return new String[] { "SHOP_ORDER_TYPE" };
	}
}
