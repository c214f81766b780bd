/*
 * Supplies the SQL Server spellings of the dialect-specific SQL fragments and of the column lookup
 * declared by ODSSqlFunctions.
 */
package com.sap.me.ods.database;

import com.sap.me.frame.AbstractDataSource;
import com.sap.me.frame.jdbc.DatabaseUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashSet;

public class ODSMSSqlFunctions extends ODSSqlFunctions
{

	public static String _classRevision_ = "$Revision$";

	@Override
	public String addVarcharColumn(String columnName, int length) 
	{
		// A null name yields an empty string; otherwise ("NOTE", 40) becomes "NOTE NVARCHAR(40)".
		columnName = (columnName == null) ? "" : columnName + " NVARCHAR(" + length + ")";
		return columnName;
	}

	@Override
	public String leftJoin(String leftString, String rightString) 
	{
		if (leftString == null || rightString == null) return "";
		// Uses the *= outer-join operator, which keeps every row of the left operand's table;
		// rightJoin uses =* for the opposite side.
		String expr = leftString + " *= " + rightString;
		return expr;
	}

	@Override
	public String rightJoin(String leftString, String rightString) 
	{
		if (leftString == null || rightString == null) return "";
		String expr = leftString + " =* " + rightString;
		return expr;
	}
	
	@Override
	public HashSet<String> getTableColumns(AbstractDataSource ds, String tableName) throws SQLException {
		Connection con = ds.getDBConnection();
		PreparedStatement stm = null;
		ResultSetMetaData rsm;
		HashSet<String> lst;
		int colCount;
		StringBuffer sql;
		
		lst = new HashSet<String>();
		sql = new StringBuffer();
	
		// TOP 0 returns no rows, and the column metadata is read from the prepared statement
		// without executing it.
		sql.append("SELECT TOP 0 * FROM ").append(tableName);
		
		try
		{
			stm = con.prepareStatement(sql.toString());
			rsm = stm.getMetaData();
			colCount = rsm.getColumnCount();
			for (int i = 1; i <= colCount; i++) {				
				// Labels go into a set, so column order is lost and duplicate labels collapse into
				// one entry.
				lst.add(rsm.getColumnLabel(i));
			}
		}
		finally
		{
			// The statement and the connection are closed here even when preparing the statement
			// or reading its metadata throws.
			DatabaseUtils.closeStatement(stm);
			DatabaseUtils.closeConnection(con);
		}
		return lst;
	}

}
