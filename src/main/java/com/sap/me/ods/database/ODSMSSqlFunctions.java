package com.sap.me.ods.database;

import com.sap.me.frame.AbstractDataSource;
import com.sap.me.frame.jdbc.DatabaseUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashSet;

public class ODSMSSqlFunctions extends ODSSqlFunctions {

	public static String _classRevision_ = "$Revision: #1 $"; 
	/**
	 * Appends an NVARCHAR type of the given size to the column name
	 * 
	 * @param columnName
	 *            name of the column
	 * @param size
	 *            size of the nvarchar
	 * @return String the column definition, or an empty string for a null name
	 */
	public String addVarcharColumn(String columnName, int size) {
		// For example, ("NAME", 40) gives "NAME NVARCHAR(40)", while a null name gives "" instead
		// of a definition.
		columnName = (columnName == null) ? "" : columnName + " " + "NVARCHAR"
				+ "(" + size + ")";
		return columnName;
	}

	/**
	 * Add a left join
	 * 
	 * @param primTab
	 * @param secTab
	 * @return
	 */
	public String leftJoin(String primTab, String secTab) {
		String resStr = "";
		if (primTab == null || secTab == null) {
			return resStr;
		}
		// The *= operator is the SQL Server outer-join form for a WHERE clause. It keeps every row
		// of primTab, matching Oracle's "(+)" form.
		resStr = primTab + " *= " + secTab;
		return resStr;
	}

	/**
	 * Add a right join
	 * 
	 * @param primTab
	 * @param secTab
	 * @return
	 */
	public String rightJoin(String primTab, String secTab) {
		String resStr = "";
		if (primTab == null || secTab == null) {
			return resStr;
		}
		// The =* operator is the mirror form and keeps every row of secTab.
		resStr = primTab + " =* " + secTab;
		return resStr;
	}

	/**
	 * Get the table columns from the JDBC ResultSetMetaData and create a HashSet of the Columns
	 * 
	 */
	public HashSet<String> getTableColumns(AbstractDataSource dataSource,
			String tableName) throws SQLException {
		Connection con = dataSource.getDBConnection();
		PreparedStatement stmt = null;
		HashSet<String> columns = new HashSet<String>();
		StringBuffer sql = new StringBuffer();
		// TOP 0 returns no rows, because only the column labels are wanted.
		sql.append("SELECT TOP 0 * FROM ").append(tableName);
		try {
			stmt = con.prepareStatement(sql.toString());
			// Metadata is read from the prepared statement without executing it.
			ResultSetMetaData rsMetaData = stmt.getMetaData();
			int colCount = rsMetaData.getColumnCount();
			for (int i = 1; i <= colCount; ++i) {
				columns.add(rsMetaData.getColumnLabel(i));
			}
		} finally {
			// The statement and the connection are both closed even when reading the metadata
			// fails.
			DatabaseUtils.closeStatement(stmt);
			DatabaseUtils.closeConnection(con);
		}
		return columns;
	}

}
