package com.sap.me.frame.jdbc;

import java.sql.Connection;
import java.util.List;

/**
 * The DynamicQueryFactory is a factory to craete instances of DynamicQuery.
 */
public class DynamicQueryFactory
{

  /**
   * Create a new instance of DynamicQuery with an empty set of parameters and query
   *
   * @return A new instance of DynamicQuery
   */
  public static DynamicQuery newInstance()
  {
    return new DynamicQuery();
  }

  /**
   * Create a new instance of DynamicQuery with given query and parameters
   *
   * @param paramQuery the sql query to create
   * @param paramParameters the parameters for the query
   * @return A new instance of DynamicQuery
   */
  public static DynamicQuery newInstance(String paramQuery, List paramParameters)
  {
    return new DynamicQuery(paramQuery, paramParameters);
  }

  // revision keyword of this class
  public static String _classRevision_ = "$Revision: #1 $";


/**
 * Takes a table name, not SQL text, unlike newInstance.
 */
public static DynamicQuery insertInstance(String tableName) {
	return new DynamicQuery(tableName);
}


/**
 * Uses the default batch size of 30; the query takes ownership of the connection, and its flush
 * closes it.
 */
public static DynamicBatchInsertQuery insertBatchInstance(String tableName, Connection conn) {
	return new DynamicBatchInsertQuery(tableName, conn);
}


public static DynamicBatchInsertQuery insertBatchInstance(String tableName, Connection conn, int batchSize) {
	return new DynamicBatchInsertQuery(tableName, conn, batchSize);
}

/**
 * The returned query closes the connection on flush, so do not share it.
 */
public static DynamicBatchQuery batchInstance(Connection conn){
	return new DynamicBatchQuery(conn);
}

public static DynamicBatchQuery batchInstance(String sql, Connection conn){
	return new DynamicBatchQuery(sql, conn);
}

}
