package com.sap.me.ods.database;

import com.sap.me.frame.Utils;

import java.util.Properties;

import javax.sql.DataSource;

/**
 * The DataSourceFactory creates the data source which the application will use
 * to access the database.
 */
public abstract class DataSourceFactory
{

	/**
	 * Get an implementation of the DataSourceFactory (oracle or ms sql server)
	 * 
	 * @return DataSourceFactory
	 */
	public static DataSourceFactory getDataSourceFactory()
	{
		DataSourceFactory dataSourceFactory = null;

		// Only the exact string "ORACLE" selects Oracle. Any other vendor value, null included,
		// falls back to MS SQL Server.
		if ("ORACLE".equals(Utils.getDBVendor()))
		{
			dataSourceFactory = new OracleDataSourceFactory();
		}
		else
		{
			dataSourceFactory = new MsSqlDataSourceFactory();
		}

		// A new factory instance is built on every call.
		return dataSourceFactory;
	}

	/**
	 * Initialize the basic connection properties
	 * 
	 * @param dataSource
	 * @param dbServerName
	 * @param providerProp
	 */
	abstract public void initConnection(DataSource dataSource,
			String dbServerName, Properties providerProp);

	/**
	 * @return the datasource
	 * 
	 */
	abstract public DataSource getDataSource();

}
