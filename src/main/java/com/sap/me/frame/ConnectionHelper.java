package com.sap.me.frame;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class ConnectionHelper
{
	static public final String	_classRevision_	= "$Revision: #1 $";

	public ConnectionHelper()
	{}
	/**
	 * Returns connection to the database.
	 * @param dataSource Name of data source.
	 * @return Connection
	 * @throws SQLException
	 * @throws NamingException
	 */

	public static Connection getSqlConnection(String dataSource)
			throws NamingException, SQLException

	{
		Context ctx = JNDIUtils.getInitialContext();
		Connection con = null;
		if (dataSource == null)
		{
			// A null name selects the default WIP pool JNDI name.
			dataSource = "jdbc/jts/wipPool";
		}	// EOF if (dataSource == null)
		DataSource ds = (DataSource)ctx.lookup(dataSource);
		// The caller owns the returned connection and must close it.
		con = ds.getConnection();
		return con;
	}	// EOF public static Connection getSqlConnection(String dataSource)
}	// EOF public class ConnectionHelper
