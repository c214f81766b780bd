package com.sap.me.frame;

import com.sap.me.frame.jdbc.DynamicBatchInsertQuery;
import com.sap.me.frame.jdbc.DynamicBatchQuery;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.NormalizationForm;

import java.io.BufferedReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Base SqlInterface. Methods that take a Connection close it, and their statement, before
 * returning, on success and on failure, except executeQueryAsResultSet on success. The
 * DynamicBatchQuery variants leave the connection to the query.
 */
public abstract class AbstractSqlImplementation implements SqlInterface {


  public static final String _classRevision_ = "$Revision: #1 $";

  // ------------------------------------------------------------------------
  // PRIVATE MEMBERS
  // ------------------------------------------------------------------------
  private static final int NCLOB = 2011; // type code of java.sql.Types.NCLOB

  /**
   * Nothing to set up by default; a vendor that needs a session setting overrides this.
   */
  @Override
  public void startXATransaction(Connection con) throws SQLException {
  }

  /**
   * Leaves the statement as it is by default; a vendor that needs a prefix overrides this.
   */
  @Override
  public void prepareStatementForXA(Connection con, StringBuffer sqlBuf) throws SQLException {
  }

  /**
   * Leaves the query as it is by default; a vendor that needs a prefix overrides this.
   */
  @Override
  public void prepareStatementForXA(Connection con, DynamicQuery query) throws SQLException {
  }

  @Override
  public int executeUpdate(Connection con, String sql) throws SQLException {
    int res = 0;
    // ------------------------------------------------------------------------
    Statement ps = null;
    try {
      ps = con.createStatement();
      res = ps.executeUpdate(sql);
    } finally {
      // Close failures are only traced. An exception thrown from this finally block would
      // otherwise replace the one from the statement.
      try {
        if (ps != null) {
          ps.close();
        }
        if (con != null) {
          con.close();
        }
      } catch (SQLException se) {
        Utils.traceMsg(se, Utils.SQLTRACE);
      }
    }
    return (res);
  } // executeUpdate(String sql)

  // ---------------------------------------------------------------------------
  // executeUpdate
  // ---------------------------------------------------------------------------

  /**
   * Execute an INSERT, UPDATE, DELETE statement using parameterized values.
   *
   * @param query Statement that can be executed as a SQL update, e.g., "update ...".
   * @return Returns the number of rows affected.
   */
  @Override
  public int executeUpdate(Connection con, DynamicQuery query) throws SQLException {
    int res = 0;
    // ------------------------------------------------------------------------
    try {
      // Only the connection is closed here; the DynamicQuery handles its own statement.
      res = query.executeUpdate(con);
    } finally {
      try {
        if (con != null) {
          con.close();
        }
      } catch (SQLException se) {
        Utils.traceMsg(se, Utils.SQLTRACE);
      }
    }
    return (res);
  } // executeUpdate(DynamicQuery query)

  /**
   * Execute an INSERT, UPDATE, DELETE statement using parameterized values.
   *
   * @param query Statement that can be executed as a SQL update, e.g., "update ...".
   * @return Returns the number of rows affected.
   */
  @Override
  public int executeUpdate(DynamicBatchQuery query) throws SQLException {

    // No closing here; the batch query owns its connection and statement.
    return query.executeUpdate();
  } // executeUpdate(DynamicBatchQuery query)
  
  /**
   * Execute an INSERT statement using parameterized values variable number of parameters
   *
   * @param query Statement that can be executed as a SQL insert.
   * @return Returns the number of rows affected.
   */
  @Override
  public int executeUpdate(DynamicBatchInsertQuery query) throws SQLException {
    return query.executeUpdate();
  } // executeUpdate(DynamicBatchInsertQuery query)

  /**
   * Execute a SQL SELECT and return the results as a Data object.
   *
   * @param sql            A string with a SQL statement
   * @param convertDates   Boolean indicating whether to convert any date columns in the query.
   *                       Typically this is initialized to false when doing queries to
   *                       tables which have no date types since it is processing intensive.
   * @return Data Object
   */
  @Override
  public Data executeQuery(Connection con, String sql, boolean convertDates, int maxRows) throws SQLException {
    Data res = null;
    // ------------------------------------------------------------------------
    Statement ps = null;
    ResultSet rs = null;
    try {
      ps = con.createStatement();
      // Only a positive limit is applied, because JDBC rejects a negative one. Zero or less leaves
      // the driver returning all rows.
      if (maxRows > 0){
        ps.setMaxRows(maxRows);
      }
      rs = ps.executeQuery(sql);
      // getData returns null when the query yields no rows.
      res = getData(rs, convertDates);
    } finally {
      try {
        if (rs != null) {
          rs.close();
        }
        if (ps != null) {
          ps.close();
        }
        if (con != null) {
          con.close();
        }
      } catch (SQLException se) {
        Utils.traceMsg(se, Utils.SQLTRACE);
      }
    }
    return (res);
  } // executeQuery(String sql)

  /**
   * Execute a SQL DynamicQuery and return the results as a Data object.
   *
   * @param query  DynamicQuery
   * @return Data Object
   */
  @Override
  public Data executeQuery(Connection con, DynamicQuery query, boolean convertDates) throws SQLException {
    Data res = null;
    // ------------------------------------------------------------------------
    ResultSet rs = null;
    try {
      rs = query.executeQuery(con);
      ResultSetMetaData metaData = rs.getMetaData();
      // Paging happens while reading, driven by the query's maxRows and rowStart, not by a
      // statement limit set here.
      res = getData(rs, metaData, getColumnNames(metaData), convertDates, query.getMaxRows(), query.getRowStart());
    } finally {
      try {
        if (rs != null) {
          // The statement is taken before rs.close(), since a closed ResultSet may not be queried.
          Statement stmt = rs.getStatement();
          rs.close();
          if (stmt != null) {
            stmt.close();
          }
        }
        if (con != null) {
          con.close();
        }
      } catch (SQLException se) {
        Utils.traceMsg(se, Utils.SQLTRACE);
      }
    }
    return (res);
  } // executeQuery(DynamicQuery query)

  /**
   * Execute a SQL DynamicQuery and return the results as a ResultSet which must
   * be closed by the caller by calling AbstractDataSource.flushAll(ResultSet resultSet)
   *
   * @param query  DynamicQuery
   * @return ResultSet
   */
  @Override
  public ResultSet executeQueryAsResultSet(Connection con, DynamicQuery query, boolean convertDates) throws SQLException {
    // On success the connection stays open for the caller, who must release it with
    // AbstractDataSource.flushAll. On failure it is closed here before rethrowing.
    try {
      return query.executeQuery(con);
    } catch (SQLException se) {
      if (con != null) {
        con.close();
      }
      throw se;
    }
  } // executeQueryAsResultSet(DynamicQuery...)

  
  /**
   * Execute a SQL SELECT and return the results as a Data object.
   *
   * @param query            DynamicBatchQuery object
   * @return Data          Object
   */
  @Override
  public Data executeQuery(DynamicBatchQuery query, boolean convertDates) throws SQLException {
    Data res = null;
    // ------------------------------------------------------------------------
    ResultSet rs = null;
    try {
      // Closes only the result set. Statement and connection stay with the batch query. No page
      // size is applied while reading, so every row the result set yields is read.
      rs = query.executeQuery();
      res = getData(rs, convertDates);
    } finally {
      try {
        if (rs != null) {
          rs.close();
        }
      } catch (SQLException se) {
        Utils.traceMsg(se, Utils.SQLTRACE);
      }
    }
    return (res);
  } // executeQuery(DynamicBatchQuery query)

  /**
   * Execute a SQL SELECT and return the results as a ResultSet which must be closed by the caller.
   * @param query  DynamicBatchQuery
   * @param convertDates Whether to convert any date columns in the query.
   *                       Typically this is initialized to false when doing queries to
   *                       tables which have no date types since it is processing intensive.
   * @return ResultSet
   */
  @Override
  public ResultSet executeQueryAsResultSet(DynamicBatchQuery query, boolean convertDates) throws SQLException {
    try {
      return query.executeQuery();
    } catch (SQLException se) {
      // On failure the query is flushed before the exception is rethrown.
      query.flush();
      throw se;
    }
  } // executeQueryAsResultSet(DynamicBatchQuery query)

  /**
   * Execute a SQL SELECT and return the results as a Data object.
   *
   * @param con  DataSource connection
   * @param sql  A string with an expression that can resolve to a SELECT
   *             statement.
   * @param colNames List to copy the column names on, may be null.
   * @param convertDates   Boolean indicating whether to convert any date columns in the query.
   *                       Typically this is initialized to false when doing queries to
   *                       tables which have no date types since it is processing intensive.
   * @return Data Object
   */
  @Override
  public Data executeQuery(Connection con, String sql, List colNames, boolean convertDates, int maxRows) throws SQLException {
    Data res = null;
    // ------------------------------------------------------------------------
    Statement ps = null;
    ResultSet rs = null;
    try {
      ps = con.createStatement();
      if (maxRows > 0){
        ps.setMaxRows(maxRows);
      }
      rs = ps.executeQuery(sql);
      // When colNames is not null, it receives the column names in select order.
      res = getData(rs, colNames, convertDates);
    } finally {
      try {
        if (rs != null) {
          rs.close();
        }
        if (ps != null) {
          ps.close();
        }
        if (con != null) {
          con.close();
        }
      } catch (SQLException se) {
        Utils.traceMsg(se, Utils.SQLTRACE);
      }
    }
    return (res);
  } // executeQuery(Connection con, String sql, List colNames, boolean convertDates, int maxRows)

  @Override
  public DataSetInterface getData(ResultSet rs, DataSetInterface mapCollection, boolean convertDates, int pageSize, int startRow) throws SQLException {
    ResultSetMetaData metaData = rs.getMetaData();
    String[] columns = getColumnNames(metaData);
    // Fills the caller's container and returns it even when no rows were read, unlike the Data
    // variants, which return null.
    getData(rs, metaData, columns, convertDates, pageSize, startRow, mapCollection);
    return mapCollection;
  }

  /**
   * Retrieve the SQL SELECT results. Results are returned as a Data.
   *
   * @param rs  A ResultSet which has a set of SQL (SELECT) results.
   * @param convertDates   Boolean indicating whether to convert any date columns in the query.
   *                       Typically this is initialized to false when doing queries to
   *                       tables which have no date types since it is processing intensive.
   * @return Data Object
   */
  protected Data getData(ResultSet rs, boolean convertDates) throws SQLException {
    ResultSetMetaData metaData = rs.getMetaData();
    String[] columns = getColumnNames(metaData);
    return getData(rs, metaData, columns, convertDates);
  } // getData(ResultSet rs)

  /**
   * Retrieve the SQL SELECT results. Results are returned as a Data.
   *
   * @param rs       A ResultSet which has a set of SQL (SELECT) results.
   * @param colNames An empty List passed to copy the column names on.
   * @param convertDates   Boolean indicating whether to convert any date columns in the query.
   *                       Typically this is initialized to false when doing queries to
   *                       tables which have no date types since it is processing intensive.
   * @return Data Object
   */
  protected Data getData(ResultSet rs, List colNames, boolean convertDates) throws SQLException {
    ResultSetMetaData metaData = rs.getMetaData();
    String[] columns = getColumnNames(metaData);
    if (colNames != null) {
      copyColumnNames(columns, colNames);
    }
    return getData(rs, metaData, columns, convertDates);
  } // getData(ResultSet rs, List colNames, boolean convertDates)

  /**
   * Retrieve the SQL SELECT results. Results are returned as a Data.
   *
   * @param rs       A ResultSet which has a set of SQL (SELECT) results.
   * @param convertDates   Boolean indicating whether to convert any date columns in the query.
   *                       Typically this is initialized to false when doing queries to
   *                       tables which have no date types since it is processing intensive.
   * @return Data Object
   */
  protected Data getData(ResultSet rs, ResultSetMetaData metaData, String[] columns, boolean convertDates) throws SQLException {
    // pageSize 0 and rowStart 0 read every row from the first.
    return getData(rs, metaData, columns, convertDates, 0, 0);
  } // getData(ResultSet rs, ResultSetMetaData metaData, String[] columns, boolean convertDates)

  /**
   * Retrieve the SQL SELECT results. Results are returned as a Data.
   *
   * @param rs       A ResultSet which has a set of SQL (SELECT) results.
   * @param convertDates   Boolean indicating whether to convert any date columns in the query.
   *                       Typically this is initialized to false when doing queries to
   *                       tables which have no date types since it is processing intensive.
   * @param pageSize  Max number of rows to read
   * @param rowStart  First (1-based) row to read
   * @return Data Object, or null when no rows were read
   */
  protected Data getData(ResultSet rs, ResultSetMetaData metaData, String[] columns, boolean convertDates, int pageSize, int rowStart) throws SQLException {
    Data result = new Data();
    int rows = getData(rs, metaData, columns, convertDates, pageSize, rowStart, result);
    // Zero rows gives null rather than an empty Data, so callers must handle null.
    return rows == 0 ? null : result;
  } // getData(ResultSet rs, ResultSetMetaData metaData, String[] columns, boolean convertDates, int pageSize, int rowStart)

  /**
   *
   * @param rs ResultSet to extract data from
   * @param metaData ResultSetMetaData if needed (saves time)
   * @param columns precomputed column names (saves time)
   * @param convertDates whether dates are read in GMT through the invariant date service
   * @param pageSize max number of rows to extract (0 = everything)
   * @param rowStart first (1-based) row to extract
   * @param data container in which to store the extracted data
   * @return number of rows processed
   * @throws SQLException db error
   */
  protected int getData(ResultSet rs, ResultSetMetaData metaData, String[] columns, boolean convertDates, int pageSize, int rowStart, DataSetInterface data) throws SQLException {
    // The globalization services are looked up once per call, not per row.
    GlobalizationReferences references = new GlobalizationReferences();
    GetDataRequest request = new GetDataRequest(rs, metaData, columns, convertDates);

    int row = 0;
    int currentRow = 0;
    while (rs.next()) {
      // rowStart is 1-based; 0 and 1 both start at the first row. Example: rowStart 11 and
      // pageSize 10 read rows 11 to 20, stored under indices 0 to 9.
      if (++currentRow< rowStart) {
        continue;
      }
      // Retrieve each of the result set columns and store them in the result Data
      for (int i = 0; i < columns.length; i++) {
        getColData(request, i, data, row, references);
      }
      // row counts stored rows only, never skipped ones. The page check follows the increment, so
      // pageSize 3 stops right after the third stored row, without another rs.next().
      row++;
      if (pageSize != 0 && row >= pageSize) {
        break;
      }
    }
    return row;
  }

  /**
   * Reads one column of the current row and stores the converted value in data under the
   * column name and dataRow. Subclasses convert vendor specific types here.
   *
   * @param request the result set being read and how
   * @param loopIndex 0-based column index
   * @param data container in which to store the value
   * @param dataRow row of data to store the value in
   * @param references the globalization services for the conversions
   * @throws SQLException db error
   */
  protected void getColData(GetDataRequest request, int loopIndex, DataSetInterface data, int dataRow, GlobalizationReferences references) throws SQLException {
    ResultSet rs = request.getResultSet();
    int i = loopIndex;
    Object colData = rs.getObject(i + 1);
    // SQL NULL values are not stored at all, so that row has no entry for the column.
    if (!rs.wasNull()) {

      int columnType = request.getMetaData().getColumnType(i + 1);
      switch (columnType) {
        case Types.ARRAY:
          break;

        case Types.DATE:
        case Types.TIMESTAMP:
          // With convertDates the timestamp is read as GMT and built through the invariant
          // service. Otherwise it is read in the JVM's default time zone and built through the
          // admin service.
          if (request.isConvertDates()) {
            Timestamp timestamp = rs.getTimestamp(i + 1, references.getGmtCalendar());
            colData = references.getDateInvariantService().createDateTime(timestamp.getTime());
          } else {
            Timestamp timestamp = rs.getTimestamp(i + 1);
            colData = references.getDateAdminService().createDateTime(timestamp.getTime());
          }
          break;

        // Binary values are kept as the driver returns them.
        case Types.BLOB:
        case Types.BINARY:
        case Types.VARBINARY:
        case Types.LONGVARBINARY:
          // TODO Read BLOB as byte array
          break;
        case Types.VARCHAR:

          String val = (String) colData;

          // VARCHAR text is checked against NFC normalization.
          colData = getString(val, references.getTextService());
          break;

        default:
          colData = getObject(colData, columnType);
          break;

      }

      // Add the value to the result Data
      data.put(request.getColumns()[i], colData, dataRow);
    }
  }

  /**
   * The result set a getData call reads, with its metadata, column names and whether dates are
   * converted (read in GMT through the invariant date service).
   */
  protected static class GetDataRequest {
    private final ResultSet resultSet;
    private final ResultSetMetaData metaData;
    private final String[] columns;
    private final boolean convertDates;

    public GetDataRequest(ResultSet resultSet, ResultSetMetaData metaData, String[] columns, boolean convertDates) {
      this.resultSet = resultSet;
      this.metaData = metaData;
      this.columns = columns;
      this.convertDates = convertDates;
    }

    public ResultSet getResultSet() {
      return resultSet;
    }

    public ResultSetMetaData getMetaData() {
      return metaData;
    }

    public String[] getColumns() {
      return columns;
    }

    public boolean isConvertDates() {
      return convertDates;
    }
  }

  /**
   * The globalization services and GMT calendar a getData call converts values with, looked up
   * once per call.
   */
  protected static class GlobalizationReferences {
    private final DateGlobalizationServiceInterface dateInvariantService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
    private final DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface) GlobalizationService.getAdminService("com.zaltero.globalization.DateGlobalizationService");
    private final TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.TextGlobalizationService");
    private final Calendar gmtCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));

    public DateGlobalizationServiceInterface getDateInvariantService() {
      return dateInvariantService;
    }

    public DateGlobalizationServiceInterface getDateAdminService() {
      return dateAdminService;
    }

    public TextGlobalizationServiceInterface getTextService() {
      return textService;
    }

    public Calendar getGmtCalendar() {
      return gmtCalendar;
    }
  }


  /**
   * Get the names of all the columns from the ResultSetMetaData
   *
   * @param metaData Metadata of a ResultSet which has a set of SQL (SELECT) results.
   * @return String[] Object
   */
  protected String[] getColumnNames(ResultSetMetaData metaData) throws SQLException {
    // Get the list of selected columns from the query. Note that column names and
    // labels from a ResultSet are not case sensitive.
    int numberOfColumns = metaData.getColumnCount();
    // Uses getColumnName, not getColumnLabel, so what an alias yields depends on the driver. JDBC
    // columns are 1-based; the array is 0-based.
    String[] cols = new String[numberOfColumns];
    for (int i = 0; i < numberOfColumns; i++) {
      cols[i] = metaData.getColumnName(i + 1);
    }
    return cols;
  } // getColumnNames(ResultSetMetaData metaData)

  /**
   * Copy the column names to the List object
   *
   * @param columns  Array of columns to copy
   * @param colNames List object
   * @return List Object
   */
  protected List copyColumnNames(String[] columns, List colNames) throws SQLException {
    for (int i = 0; i < columns.length; i++) {
      colNames.add(columns[i]);
    }
    return colNames;
  } // copyColumnNames(String[] columns, List colNames)

  /**
   * Converts by SQL type: NUMERIC and DECIMAL go through getBigDecimal, BIGINT and DOUBLE become
   * BigDecimal, CLOB and NCLOB become String. Other types pass through unchanged. Subclasses can
   * override each converter.
   */
  protected Object getObject(Object colData, int type) throws SQLException {
    Object res = colData;
    switch (type) {
      case Types.NUMERIC:
      case Types.DECIMAL:
        res = getBigDecimal((BigDecimal) colData);
        break;
      case Types.BIGINT:
        res = getInteger((Number) colData);
        break;
      case NCLOB:
      case Types.CLOB:
        res = getClob((Clob) colData);
        break;
      case Types.DOUBLE:
        res = getDouble((Number) colData);
        break;
    }
    return res;
  }

  protected Object getBigDecimal(BigDecimal num) {
    return num;
  }

  protected Object getInteger(Number num) {
    // The value is converted through its decimal text; a BIGINT 42 becomes BigDecimal 42.
    return new BigDecimal(num.toString());
  }

  protected Object getDouble(Number num) {
    // valueOf uses the double's shortest decimal form, so 0.1 stays 0.1 rather than its full
    // binary expansion.
    BigDecimal value = BigDecimal.valueOf(num.doubleValue());
    return value;
  }

  protected Object getClob(Clob clob) throws SQLException {
    BufferedReader reader = new BufferedReader(clob.getCharacterStream());
    StringBuffer result = new StringBuffer();
    char[] charBuf = new char[4096];
    try {
      try {
        // Reads in chunks of 4096 characters until read returns -1.
        for (int i = reader.read(charBuf); i > 0; i = reader.read(charBuf)) {
          result.append(charBuf, 0, i);
        }
      } finally {
        reader.close();
      }
    } catch (IOException ioe) {
      // An IOException while reading is rethrown as an EJBException.
      throw new EJBException(ioe);
    } finally {
      clob.free();
    }
    return result.toString();
  }

  protected Object getString(String val, TextGlobalizationServiceInterface txtSrv) {
    Object retVal = val;
    // null passes through unchanged. Only text not already in NFC is passed to normalize.
    if (val != null) {
      if (!txtSrv.isNormalized(val, NormalizationForm.NFC)) {
        retVal = txtSrv.normalize(val);
      }
    }
    return retVal;
  }
}
