/*
 * Supplies the Oracle spellings of the dialect-specific SQL fragments and of the column lookup
 * declared by ODSSqlFunctions.
 */
package com.sap.me.ods.database;

import com.sap.me.frame.AbstractDataSource;
import com.sap.me.frame.jdbc.DatabaseUtils;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;

public class ODSOracleFunctions extends ODSSqlFunctions
{
	
	public static String _classRevision_ = "$Revision$";

	@Override
	public String addVarcharColumn(String columnName, int length) 
	{
		// A null name yields an empty string; otherwise ("NOTE", 40) becomes "NOTE NVARCHAR2(40)".
		columnName = (columnName == null) ? "" : columnName + " NVARCHAR2(" + length + ")";
		return columnName;
	}

	@Override
	public String leftJoin(String leftString, String rightString) 
	{
		if (leftString == null || rightString == null) return "";
		// The (+) marker goes on the optional side, so "a = b(+)" keeps every row of a's table;
		// rightJoin moves the marker to the left operand.
		String expr = leftString + " = " + rightString + "(+)";
		return expr;
	}

	@Override
	public String rightJoin(String leftString, String rightString) 
	{
		if (leftString == null || rightString == null) return "";
		String expr = leftString + "(+) = " + rightString;
		return expr;
	}
	
	@Override
	public HashSet<String> getTableColumns(AbstractDataSource ds, String tableName) throws SQLException {
		Connection con = null;
		Statement stm = null;
		ResultSetMetaData rsm;
		ResultSet rs;
		HashSet<String> lst;
		int colCount;
		StringBuffer sql;
		
		lst = new HashSet<String>();
		sql = new StringBuffer();
	
		// ROWNUM < 1 matches no row, so executing the query yields only the metadata, which is
		// read from the result set.
		sql.append("SELECT * FROM ").append(tableName).append(" WHERE ROWNUM < 1");
		
		try
		{
			// A new connection is opened for this lookup and is closed in finally together with
			// the statement.
			con = ds.getNewDBConnection();
			stm = con.createStatement();			
			rs = stm.executeQuery(sql.toString());
			rsm = rs.getMetaData();
			colCount = rsm.getColumnCount();						
			for (int i = 1; i <= colCount; i++) {				
				// Labels go into a set, so column order is lost and duplicate labels collapse into
				// one entry.
				lst.add(rsm.getColumnLabel(i));
			}			
		}
		finally
		{
			DatabaseUtils.closeStatement(stm);
			DatabaseUtils.closeConnection(con);
		}
		return lst;
	}

}
