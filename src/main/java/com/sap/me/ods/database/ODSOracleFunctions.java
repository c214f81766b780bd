/*
 * Oracle version of the database-dependent SQL helpers. It builds NVARCHAR2 column definitions and
 * Oracle (+) outer-join predicates, and it lists a table's column labels by running a query that
 * returns no rows.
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
  public static String _classRevision_ = "$Revision: #1 $";

  public String addVarcharColumn(String columnName, int size)
  {
    // A null name gives an empty string; for example, ("NAME", 40) gives "NAME NVARCHAR2(40)".
    columnName = columnName == null ? "" : columnName + " " + "NVARCHAR2" + "(" + size + ")";
    return columnName;
  }

  public String leftJoin(String primTab, String secTab)
  {
    String resStr = "";
    if ((primTab == null) || (secTab == null)) return resStr;
    // The (+) marks the side that may be missing, so the rows of primTab are kept: ("A.ID","B.ID")
    // gives "A.ID = B.ID(+)".
    resStr = primTab + " = " + secTab + "(+)";
    return resStr;
  }

  public String rightJoin(String primTab, String secTab)
  {
    String resStr = "";
    if ((primTab == null) || (secTab == null)) return resStr;
    resStr = primTab + "(+) = " + secTab;
    return resStr;
  }

  public HashSet<String> getTableColumns(AbstractDataSource dataSource, String tableName)
    throws SQLException
  {
    // The statement and this connection are both closed in finally, even if the query throws.
    Connection con = dataSource.getNewDBConnection();
    Statement stmt = null;
    HashSet<String> columns = new HashSet<String>();
    StringBuffer sql = new StringBuffer();
    // ROWNUM < 1 matches no rows, so only metadata is read; a HashSet keeps one entry per distinct
    // label.
    sql.append("SELECT * FROM ").append(tableName).append(" WHERE ROWNUM < 1");
    try
    {
      stmt = con.createStatement();
      ResultSet rs = stmt.executeQuery(sql.toString());
      ResultSetMetaData rsMetaData = rs.getMetaData();
      int colCount = rsMetaData.getColumnCount();
      for (int i = 1; i <= colCount; ++i) {
        columns.add(rsMetaData.getColumnLabel(i));
      }
    }
    finally
    {
      DatabaseUtils.closeStatement(stmt);
      DatabaseUtils.closeConnection(con);
    }
    return columns;
  }
}
