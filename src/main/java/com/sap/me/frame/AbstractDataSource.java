package com.sap.me.frame;

import com.sap.me.frame.jdbc.DynamicBatchInsertQuery;
import com.sap.me.frame.jdbc.DynamicBatchQuery;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.zaltero.frame.utils.AppRuntimeException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Base for data sources. Every statement runs between the beforeExecuteQuery and afterExecuteQuery
 * hooks and is timed for tracing. Any SQLException is traced and rethrown as an EJBException, so
 * callers never see a checked SQL exception.
 */
public abstract class AbstractDataSource extends BaseObject {

  protected Context initialContext = null;
  protected DataSource dataSource = null;
  protected String dataSourceName = null;
  protected boolean isInContainer = false;
  /**
   * Static, so it is shared by every instance. Each call to either init replaces it for all of
   * them.
   */
  protected static SqlInterface sqlInterface;


  /**
   * Initialize the datasource
   *
   * @param ctx         JNDI initial context
   * @param dataSource  String contain the JNDI name of the datasource
   * @param local       flag indicating running outside a container
   */
  public void init(Context ctx, String dataSource, boolean local) {
    // Loggers are set up here only when running outside a container.
    isInContainer = !local;
    if (local) {
      initLoggers();
    }
    // ------------------------------------------------------------------------
    try {
      // These fields are set before the lookup, so they keep the new values even if the lookup
      // fails. sqlInterface changes only after a successful lookup.
      initialContext = ctx;
      dataSourceName = dataSource;
      // Get the datasource reference.
      this.dataSource = (DataSource) initialContext.lookup(dataSource);
      sqlInterface = SqlInterfaceFactory.getSqlInterface();

    } catch (NamingException ne) {
      Utils.traceMsg(ne);
      // A failed JNDI lookup is traced first and then surfaces as an unchecked
      // InvalidDataSourceException.
      throw new InvalidDataSourceException(ne);
    }
  } // init(...)

  /**
   * Initialize the data source with a previously acquired JDBC data source
   * @param dataSourceName  name of the datasource
   * @param dataSource      the JDBC data source
   */
  public void init(String dataSourceName, DataSource dataSource) {
    // A data source handed in directly is always treated as out of container, with no JNDI
    // context.
    isInContainer = false;
    initialContext = null;
    this.dataSourceName = dataSourceName;
    this.dataSource = dataSource;
    sqlInterface = SqlInterfaceFactory.getSqlInterface();
  }


  /**
   * Method to perform any processing required
   * @param con java.sql.Connection instance
   * @param queryParameter Object can be either String or DynamicQuery
   * @exception java.sql.SQLException failed processing
   */
  protected void beforeExecuteQuery(Connection con, Object queryParameter) throws SQLException {
    // EMPTY
  }

  /**
   * Method to perform processing after the query has been executed regardless
   * of success or failure
   * @param con java.sql.Connection instance
   * @param queryParameter Object can be either String or DynamicQuery
   */
  protected void afterExecuteQuery(Connection con, Object queryParameter) {
    // EMPTY
  }

  // ---------------------------------------------------------------------------
  // executeQuery
  // ---------------------------------------------------------------------------

  /**
   * Execute a SQL query and return the results as a Data object.
   *
   * @param sql            A string with a SQL statement
   * @param convertDates   Boolean indicating whether to convert any date columns in the query.
   *                       Typically this is initialized to false when doing queries to
   *                       tables which have no date types since it is processing intensive.
   * @return Data          Object
   */
  public final Data executeQuery(String sql, boolean convertDates, int maxRows) {

    // The connection comes from the pool here, and the SqlInterface call closes it
    // (AbstractSqlImplementation does so in its finally block). afterExecuteQuery still runs on
    // failure, and gets a null connection if getDBConnection threw.
    Data res = null;
    long start = System.currentTimeMillis();
    Connection con = null;
    try {
      con = getDBConnection();
      beforeExecuteQuery(con, sql);
                        // 0 = returns all rows.
      res = sqlInterface.executeQuery(con, sql, convertDates, maxRows);
      traceSQLSelectInternal(sql, res, System.currentTimeMillis() - start);
      return (res);
    } catch (SQLException se) {
      traceSQLExceptionInternal(se, sql);
      throw new EJBException(se);
    } finally {
      afterExecuteQuery(con, sql);
    }

  } // executeQuery(...)

  /**
   * Execute a SQL DynamicQuery and return the results as a Data object.
   *
   * @param query          DynamicQuery object
   * @return Data          Object
   */
  public Data executeQuery(DynamicQuery query, boolean convertDates, int maxRows) {
    Data res = null;
    long start = System.currentTimeMillis();
    Connection con = null;
    try {
      con = getDBConnection();
      beforeExecuteQuery(con, query);
      // The limit is set on the query before it runs. assertMaxRows then checks that the query
      // still reports the same limit and that no more rows came back.
      query.setMaxRows(maxRows);
      res = sqlInterface.executeQuery(con, query, convertDates);
      assertMaxRows(maxRows, query.getMaxRows(), res);
      traceSQLSelectInternal(query.toString(), res, System.currentTimeMillis() - start);
      return (res);
    } catch (SQLException se) {
      traceSQLExceptionInternal(se, query.toString());
      throw new EJBException(se);
    } finally {
      afterExecuteQuery(con, query);
    }
  } // executeQuery(DynamicQuery...)

  /**
   * Throws if the query ended up with a different limit than was requested. Also throws if a
   * positive limit was exceeded: with maxRows 50, a result of 51 rows fails. maxRows 0 skips the
   * size check, and a null result (no rows) always passes.
   */
  protected final void assertMaxRows(int maxRows, int usedMaxRows, Data res) {
    if (maxRows != usedMaxRows) {
      throw new AppRuntimeException("Max rows assertion failure. Requested value: " + maxRows + ", used value: " + usedMaxRows);
    }
    if (res != null && res.size() > maxRows && maxRows > 0) {
      throw new AppRuntimeException("Max rows assertion failure. Requested value: " + maxRows + ", used value from data: " + res);
    }
  }

  /**
   * Execute a SQL DynamicQuery and return the results as a ResultSet which must
   * be closed by the caller by calling AbstractDataSource.flushAll(ResultSet resultSet)
   *
   * @param query          DynamicQuery object
   * @return ResultSet     Object
   */
  public final ResultSet executeQueryAsResultSet(DynamicQuery query, boolean convertDates, int maxRows) {
    // On success the connection stays open behind the returned ResultSet. The caller releases
    // result set, statement and connection through flushAll.
    long start = System.currentTimeMillis();
    Connection con = null;
    try {
      con = getDBConnection();
      beforeExecuteQuery(con, query);
      query.setMaxRows(maxRows);
      ResultSet res = sqlInterface.executeQueryAsResultSet(con, query, convertDates);
      // No row count exists yet for a live ResultSet, so only the limit equality is checked.
      assertMaxRows(maxRows, query.getMaxRows(), null);
      // A ResultSet counts as size 0 in traceSQLSelect, so only elapsed time can pass its
      // thresholds.
      traceSQLSelectInternal(query.toString(), res, System.currentTimeMillis() - start);
      return (res);
    } catch (SQLException se) {
      traceSQLExceptionInternal(se, query.toString());
      throw new EJBException(se);
    } finally {
      afterExecuteQuery(con, query);
    }
  } // executeQueryAsResultSet(DynamicQuery...)

  /**
   * Execute a SQL DynamicBatchQuery and return the results as a Data object.
   *
   * @param query          DynamicBatchQuery object
   * @return Data          Object
   */
  public final Data executeBatchQuery(DynamicBatchQuery query, boolean convertDates, int maxRows) {
    // The connection belongs to the batch query and is not taken from getDBConnection. Here the
    // limit is set before the hook runs.
    Data res = null;
    long start = System.currentTimeMillis();
    try {
      query.setMaxRows(maxRows);
      beforeExecuteQuery(query.getConnection(), query);
      // 0 = returns all rows.
      res = sqlInterface.executeQuery(query, convertDates);
      assertMaxRows(maxRows, query.getMaxRows(), res);
      traceSQLSelectInternal(query.toString(), res, System.currentTimeMillis() - start);
      return (res);
    } catch (SQLException se) {
      traceSQLExceptionInternal(se, query.toString());
      throw new EJBException(se);
    } finally {
      afterExecuteQuery(query.getConnection(), query);
    }

  } // executeBatchQuery(DynamicBatchQuery...)

  /**
   * Execute a SQL DynamicBatchQuery and return the results as a ResultSet which must
   * be closed by the caller by calling AbstractDataSource.flushAll(ResultSet resultSet)
   *
   * @param query          DynamicBatchQuery object
   * @return ResultSet          Object
   */
  public final ResultSet executeBatchQueryAsResultSet(DynamicBatchQuery query, boolean convertDates, int maxRows) {
    long start = System.currentTimeMillis();
    try {
      query.setMaxRows(maxRows);
      beforeExecuteQuery(query.getConnection(), query);
      ResultSet res = sqlInterface.executeQueryAsResultSet(query, convertDates);
      assertMaxRows(maxRows, query.getMaxRows(), null);
      traceSQLSelectInternal(query.toString(), res, System.currentTimeMillis() - start);
      return (res);
    } catch (SQLException se) {
      traceSQLExceptionInternal(se, query.toString());
      throw new EJBException(se);
    } finally {
      afterExecuteQuery(query.getConnection(), query);
    }
  } // executeBatchQueryAsResultSet(DynamicBatchQuery...)

  /**
   * Execute an SQL Update.
   *
   * @param sql Statement that can be executed as a SQL update, e.g., "update ...".
   * @return Returns the number of rows affected.
   */
  public final int executeUpdate(String sql) {

    int res = 0;
    long start = System.currentTimeMillis();
    Connection con = null;
    try {
      con = getDBConnection();
      beforeExecuteQuery(con, sql);
      res = sqlInterface.executeUpdate(con, sql);
      traceSQLUpdateInternal(sql, System.currentTimeMillis() - start);
      return (res);
    } catch (SQLException se) {
      traceSQLExceptionInternal(se, sql);
      throw new EJBException(se);
    } finally {
      afterExecuteQuery(con, sql);
    }
  }

  /**
   * Execute an SQL Update using parameterized values.
   *
   * @param sql Statement that can be executed as a SQL update, e.g., "update ...".
   * @return Returns the number of rows affected.
   */
  public final int executeUpdate(DynamicQuery sql) {
    int res = 0;
    long start = System.currentTimeMillis();
    Connection con = null;
    try {
      con = getDBConnection();
      beforeExecuteQuery(con, sql);
      res = sqlInterface.executeUpdate(con, sql);
      traceSQLUpdateInternal(sql.toString(), System.currentTimeMillis() - start);
      return (res);
    } catch (SQLException se) {
      traceSQLExceptionInternal(se, sql.toString());
      throw new EJBException(se);
    } finally {
      afterExecuteQuery(con, sql);
    }
  } // executeUpdate(DynamicQuery query)

  /**
   * Execute a batch SQL Update using parameterized values.
   *
   * @param sql Statement that can be executed as a SQL update, e.g., "update ...".
   * @return Returns the number of rows affected.
   */
  public final int executeBatchUpdate(DynamicBatchQuery sql) {
    // Uses the batch query's own connection, which is not closed here.
    int res = 0;
    long start = System.currentTimeMillis();
    try {
      beforeExecuteQuery(sql.getConnection(), sql);
      res = sqlInterface.executeUpdate(sql);
      traceSQLUpdateInternal(sql.toString(), System.currentTimeMillis() - start);
      return (res);
    } catch (SQLException se) {
      traceSQLExceptionInternal(se, sql.toString());
      throw new EJBException(se);
    } finally {
      afterExecuteQuery(sql.getConnection(), sql);
    }
  } // executeBatchUpdate(DynamicBatchQuery query)
  
  /**
   * Execute an INSERT statement using parameterized values and an array of array
   * of values.
   *
   * @param sql Statement that can be executed as a SQL insert.
   * @return Returns the number of rows affected.
   */
  public final int executeBatchUpdate(DynamicBatchInsertQuery sql) {
    int res = 0;
    long start = System.currentTimeMillis();
    try {
      beforeExecuteQuery(sql.getConnection(), sql);
      res = sqlInterface.executeUpdate(sql);
      traceSQLUpdateInternal(sql.toString(), System.currentTimeMillis() - start);
      return (res);
    } catch (SQLException se) {
      traceSQLExceptionInternal(se, sql.toString());
      throw new EJBException(se);
    } finally {
      afterExecuteQuery(sql.getConnection(), sql);
    }
  } // executeBatchUpdate(DynamicBatchInsertQuery query)

  /**
   * Initializes the EJB and SQL loggers.
   */
  @Override
  protected void initLoggers() {
    initEJBLoggers();
    initEJBSQLLogger();
  }

  /**
   * Get the initial context passed during initialization.
   */
  public Context getInitialContext() {
    return initialContext;
  }

  /**
   * Returns true if the current context is a container context.
   *
   * @return true if in Container
   */
  public final boolean isInContainer() {
    return isInContainer;
  }

  /**
   * Get the datasource name to be used to get a datasource connection.
   *
   * @return String
   */
  public String getDataSourceName() {
    return dataSourceName;
  }

  /**
   * Set the datasource name to be used to get a datasource connection.
   */
  public void setDataSourceName(String dataSourceName) {
    this.dataSourceName = dataSourceName;
  }

  /**
   * Get a DB connection from the data source.
   */
  public Connection getDBConnection() {
    // Each call takes a fresh connection from the pool, and the caller must close it. The trace
    // carries no SQL text, so the statement part logs as null.
    Connection con = null;
    try {
      con = dataSource.getConnection();
      return con;
    } catch (SQLException se) {
      traceSQLExceptionInternal(se, (String)null);
      throw new EJBException(se);
    }
  }

  /**
   * Get a DB connection. Override this method to make sure that the connection
   * solicited is not reused by other SQL statements.
   */
  public Connection getNewDBConnection() {
    // By default this is the same as getDBConnection.
    return getDBConnection();
  }

  /**
   * Instance-level hook so subclasses can redirect tracing; by default it delegates to the static
   * method.
   */
  protected void traceSQLExceptionInternal(SQLException se, String sqlStatement) {
    traceSQLException(se, sqlStatement);
  }

  protected static void traceSQLException(SQLException se, String sqlStatement) {
    String trace = Utils.getStackTrace(se);
    Utils.traceMsg("[SQL][BaseDataSource].....The following fatal SQL exception has occurred:\n" + sqlStatement + "\n" + trace, Utils.SQLTRACE);
  }

  /**
   * Statement and connection are fetched before the result set is closed, because JDBC throws on
   * calls to a closed ResultSet. They are closed in the order result set, statement, connection. A
   * SQLException is only traced at level 3 and never rethrown.
   */
  public static void flushAll(ResultSet resultSet) {
    if (resultSet == null) {
      return;
    }
    try {
      Statement statement = resultSet.getStatement();
      Connection connection = statement == null ? null : statement.getConnection();
      resultSet.close();
      if (statement != null) {
        statement.close();
      }
      if (connection != null) {
        connection.close();
      }
    } catch (SQLException se) {
      Utils.traceMsg(se, Utils.SQLTRACE);
    }
  }

  protected void traceSQLSelectInternal(String sql, Object result, long elapsed) {
    traceSQLSelect(sql, result, elapsed);
  }

  /**
   * Slow statements always go to the transaction log first. Row counts come from Data or a
   * Collection; anything else, including a ResultSet, counts as 0.
   */
  public static void traceSQLSelect(String sql, Object result, long elapsed) {
    traceTransactionLog(sql, elapsed);
    int resultSize = (result instanceof Data) ? ((Data) result).size() : ((result instanceof Collection) ? ((Collection) result).size() : 0);
    int sqlResultThreshold = Utils.getSqlSizeThreshold();
    // Returns early unless level 3 tracing is on, or level 2 is on together with a positive size
    // threshold.
    if (!Utils.isTraceEnabled(Utils.SQLTRACE) && (!Utils.isTraceEnabled(Utils.WARNINGTRACE) || (sqlResultThreshold <= 0))) {
      return;
    }
    int sqlTimeThreshold = Utils.getSqlTimeThreshold();
    boolean traceTime = false;
    boolean traceRowCount = false;
    StringBuilder traceMsg = new StringBuilder();
    // A positive time threshold limits tracing to statements at least that slow. Zero or less
    // traces every statement's time.
    if (sqlTimeThreshold > 0) {
      if (elapsed >= sqlTimeThreshold) {
        traceMsg.append("[").append(elapsed).append("]");
        traceTime = true;
      }
    } else {
      traceMsg.append("[").append(elapsed).append("]");
      traceTime = true;
    }
    // With a size threshold of zero or less, every result passes this check.
    if (resultSize >= sqlResultThreshold) {
      traceMsg.append("{").append(resultSize).append("}");
      traceRowCount = true;
    }
    // A line is logged only when both time and row count qualify. Example: time threshold 500,
    // size threshold 1000, 800 ms and 1200 rows logs "[800]{1200} select ..." at level 2. At 300
    // ms nothing is logged.
    if (traceTime && traceRowCount) {
      traceMsg.append(" ").append(sql);
      Utils.logAppServerMsg(traceMsg.toString(), (sqlResultThreshold > 0) ? 2 : 3);
    }
  }

  protected static void traceTransactionLog(String sql, long elapsed) {
    // Only statements taking 100 ms or more reach the diagnostics service. The service is not
    // called when the system property outOfContainer is "true" in any letter case.
    if (elapsed >= 100) {
      DiagnosticsSqlLogInterface logSqlService = null;
      String outOfContainer = System.getProperty("outOfContainer");
      if (outOfContainer == null || !outOfContainer.equalsIgnoreCase("true")) {
        logSqlService = (DiagnosticsSqlLogInterface) ServiceLocator.getService("com.sap.me.diagnostics", "DiagnosticsSqlLogService");
        logSqlService.logMessage(elapsed, sql);
      }
    }
  }

  protected void traceSQLUpdateInternal(String sql, long elapsed) {
    traceSQLUpdate(sql, elapsed);
  }

  /**
   * Updates are traced only at level 3. Without an SQL_TIME_THRESHOLD global parameter every
   * update is traced. With one of 200, an update taking 150 ms is skipped and one taking 200 ms is
   * traced.
   */
  public static void traceSQLUpdate(String sql, long elapsed) {
    if (!Utils.isTraceEnabled(Utils.SQLTRACE)) {
      return;
    }
    Long th = Utils.getGlobalParamAsLong("SQL_TIME_THRESHOLD");
    if (th != null) {
      if (th <= elapsed) {
        Utils.traceMsg(elapsed + " " + sql,Utils.SQLTRACE);
      }
    } else {
      Utils.traceMsg(elapsed + " " + sql,Utils.SQLTRACE);
    }
  }
}
