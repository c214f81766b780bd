/*
 * Supplies HANA-specific SQL fragments in place of the generic ones: column definitions,
 * outer-join operators, and the column names of a table read from query metadata.
 */
package com.sap.me.ods.database;

import com.sap.me.frame.AbstractDataSource;
import com.sap.me.frame.jdbc.DatabaseUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashSet;

public class ODSHanaFunctions extends ODSSqlFunctions {
  public static String _classRevision_ = "$Revision$";
  
  /* (non-Javadoc)
   * @see com.sap.me.ods.database.ODSSqlFunctions#addVarcharColumn(java.lang.String, int)
   */
  @Override
  public String addVarcharColumn(String columnName, int size) {
    // A null name yields an empty string; otherwise ("DESCR", 40) gives "DESCR NVARCHAR(40)".
    columnName = (columnName == null) ? "" : 
        (columnName + " NVARCHAR(" + size + ")");
    
    return columnName;
  }

  /* (non-Javadoc)
   * @see com.sap.me.ods.database.ODSSqlFunctions#leftJoin(java.lang.String, java.lang.String)
   */
  @Override
  public String leftJoin(String left, String right) {
    String expr;
    // With ("a.ID", "b.ID") this returns "a.ID *= b.ID"; a null on either side returns an empty
    // string.
    if (left == null || right == null)
      expr = "";
    else
      expr = left + " *= " + right;

    return expr;
  }

  /* (non-Javadoc)
   * @see com.sap.me.ods.database.ODSSqlFunctions#rightJoin(java.lang.String, java.lang.String)
   */
  @Override
  public String rightJoin(String left, String right) {
    String expr;
    // Same as leftJoin with the operator reversed, giving "a.ID =* b.ID".
    if (left == null || right == null)
      expr = "";
    else
      expr = left + " =* " + right;

    return expr;
  }
  
  @Override
  public HashSet<String> getTableColumns(AbstractDataSource dataSource, String tableName) throws SQLException {
    Connection con = dataSource.getDBConnection();
    PreparedStatement stmt = null;
    
    HashSet<String> columns = new HashSet<String>();
    
    StringBuffer sql = new StringBuffer();
    // TOP 0 returns no rows, so only the column metadata is used; the table name is appended as
    // given.
    sql.append("SELECT TOP 0 * FROM ").append(tableName);
    
    try {
        stmt = con.prepareStatement(sql.toString());
        stmt.execute();
        
        ResultSetMetaData rsMetaData = stmt.getMetaData();
        
        int colCount = rsMetaData.getColumnCount();
        // JDBC column indexes start at 1; labels go into a set, so a repeated label appears once.
        for (int i =1 ; i<=colCount ; i++) {
        	columns.add(rsMetaData.getColumnLabel(i));
        }
    } finally {
      // The statement and the connection taken at the start are closed even when the query fails.
      DatabaseUtils.closeStatement(stmt);
      DatabaseUtils.closeConnection(con);
    }

    return columns;
  }

}
