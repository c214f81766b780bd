/*
 * Builds SQL text with DynamicQuery from Data rows and runs it through the inherited connection
 * and execute methods: generic inserts and deletes, existence checks and raw callable statements.
 * The data source is looked up through JNDI by init, and freeResources later closes the shared
 * naming context. On Oracle, a list of 1000 or more values for an IN clause is first written into
 * a temporary table tagged with a per-call ID and then referenced by a sub-select. The
 * SubQueryContext records each tagged batch, and the overloads that take a context delete those
 * rows after the statement has run.
 */
package com.sap.me.frame;

import com.sap.me.frame.jdbc.DynamicBatchInsertQuery;
import com.sap.me.frame.jdbc.DynamicBatchQuery;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.frame.service.Initializable;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class BaseDataSource extends AbstractDataSource implements BODataSource, Initializable {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Quote character that wrap doubles inside a value and places before it; post closes the
	 * literal.
	 */
	protected static final String pre = "'";

	protected static final String post = "'";

	@Override
	public void initialize() {
		// Uses the configured data source name and a new InitialContext rather than the local one
		// from JNDIUtils.
		init(getDataSourceName(), false);
	}

	/**
	 * @param dataSource
	 *            DataSource to lookup
	 * @param local
	 *            If true, JNDIUtils.getInitialContext() is used, otherwise a new InitialContext is used.
	 */
	public void init(String dataSource, boolean local) {
		try {
			// A failed lookup is traced and then rethrown as InvalidDataSourceException, so
			// callers see one exception type for both kinds of context.
			Context ctx = null;
			if (local) {
				ctx = JNDIUtils.getInitialContext();
			} else {
				ctx = new InitialContext();
			}
			// Hands the chosen context to the overload of init that takes a context.
			init(ctx, dataSource, local);
		} catch (NamingException ne) {
			Utils.traceMsg(ne, Utils.EXCEPTION);
			throw new InvalidDataSourceException(ne);
		}
	}

	/**
	 * Accepts null, and a SQLException from close is only traced, so calling this from a finally
	 * block never replaces the exception already in flight.
	 */
	public static void closeDBConnection(Connection conn) {

		if (conn != null) {
			try {
				conn.close();
			} catch (SQLException e) {
				Utils.traceMsg(e, Utils.SQLTRACE);
			}
		}
	}

	public static void closeDBConnection(Connection conn, Statement stmt) {

		// The statement is closed before the connection, and each close catches its own failure,
		// so a failing statement close still lets the connection close.
		if (stmt != null) {
			try {
				stmt.close();
			} catch (SQLException e) {
				Utils.traceMsg(e, Utils.SQLTRACE);
			}
		}

		closeDBConnection(conn);
	}

	/**
	 * null stays Java null, an empty string becomes the unquoted keyword NULL, and anything else
	 * is quoted with each embedded quote doubled. Example: O'Brien becomes 'O''Brien'.
	 */
	public static String wrap(Object o) {
		if (o == null) {
			return null;
		}
		String retString = o.toString();
		if (retString.length() == 0) {
			return "NULL";
		}
		// Starting at -2 makes the first search begin at 0. Each later search starts 2 past the
		// last hit, which skips the pair just created, so a quote is never doubled twice. In
		// O'Brien the hit at 1 gives O''Brien, the next search starts at 3 and finds nothing.
		int index = -2;
		do {
			index = retString.indexOf(pre, index + 2);
			if (index != -1) {
				retString = retString.substring(0, index) + pre + retString.substring(index);
			}
		} while (index != -1);
		return pre + retString + post;
	}

	public void freeResources() {
		isInContainer = false;
		try {
			if (initialContext != null) {
				initialContext.close();
			}
			// Reached only after close succeeds; the context is not reused after this.
			initialContext = null;
		} catch (NamingException ne) {
			throw new EJBException(ne);
		}
	}

	/**
	 * The short overloads below pass convertDates=true and maxRows=0 unless a row limit is given.
	 */
	@Override
	public Data executeQuery(String sql) {
		return executeQuery(sql, true, 0);
	}

	@Override
	public Data executeQuery(DynamicQuery sql) {
		return executeQuery(sql, true, 0);
	}

	public ResultSet executeQueryAsResultSet(DynamicQuery sql) {
		return executeQueryAsResultSet(sql, true, 0);
	}

	public Data executeBatchQuery(DynamicBatchQuery sql) {
		return executeBatchQuery(sql, true, 0);
	}

	public ResultSet executeBatchQueryAsResultSet(DynamicBatchQuery query) {
		return executeBatchQueryAsResultSet(query, true, 0);
	}

	public Data executeQuery(String sql, int maxRows) {
		return executeQuery(sql, true, maxRows);
	}

	/**
	 * Executes a query with the given row limit and start row, checks the row limit and traces the call.
	 * 
	 * @param query
	 *            the query to run
	 * @param maxRows
	 *            requested row limit
	 * @return a Data object containing the DB query's result
	 */
	@Override
	public Data executeQuery(DynamicQuery query, boolean convertDates, int maxRows, int rowStart) {
		Data res = null;
		// Timing starts before the connection is taken, so the traced duration includes getting
		// the connection.
		long start = System.currentTimeMillis();
		Connection con = null;

		try {
			con = getDBConnection();
			// The limit and start row are written onto the caller's query object, so they stay set
			// on it after this call.
			query.setMaxRows(maxRows);
			query.setRowStart(rowStart);
			res = sqlInterface.executeQuery(con, query, convertDates);
			// Compares the requested limit with the limit the query reports after running, using
			// the result just read.
			assertMaxRows(maxRows, query.getMaxRows(), res);
			traceSQLSelectInternal(query.toString(), res, System.currentTimeMillis() - start);
		} catch (SQLException se) {
			// The SQL text is traced alongside the exception before it is wrapped in EJBException.
			traceSQLExceptionInternal(se, query.toString());
			throw new EJBException(se);
		}
		return res;
	}

	@Override
	public int insertGeneric(String table, Data input) {
		return insertGeneric(table, input, false);
	}

	protected int insertGeneric(String table, Data input,
			boolean archiveDB) {

		DynamicQuery sql = DynamicQueryFactory.newInstance();

		DynamicQuery val = DynamicQueryFactory.newInstance();
		sql.append("INSERT into ").append(table).append(" (");

		// count places a comma before every column except the first. Column names and values are
		// appended in the same loop, so they stay in matching order. Example: a row {A=1,B=2}
		// gives INSERT into T (A,B) values (1,2).
		int count = 0;
		// Only the element names of row 0 are read, so one row is written per call.
		Enumeration enumeration = input.getElementNames(0);
		while (enumeration.hasMoreElements()) {
			String col = (String) enumeration.nextElement();
			if (count > 0) {
				sql.append(",");
				val.append(",");
			}

			sql.append(col);
			Object colData = input.get(col);
			val.appendObject(colData);
			count++;
		}

		sql.append(") values (").appendDynamicQuery(val).append(")");
		return executeUpdate(sql);
	}

	/**
	 * Inserts each row of the input with its own statement.
	 * 
	 * @param input
	 *            - Data that contains multiple events data.
	 */
	@Override
	public int insertGenericMulti(String table, Data input) {
		// A single Data object is cleared and refilled for each row, giving one INSERT statement
		// per row. The return value is the sum of their update counts.
		int retVal = 0;
		Data row = new Data();
		for (int i = 0; i < input.size(); i++) {
			row.clear();
			row.addRowFrom(i, input);
			retVal += insertGeneric(table, row, false);
		}

		return retVal;
	}

	/*
	 * Bulk insert of all rows. Oracle uses INSERT ALL ... SELECT * FROM dual, SQL Server uses a multi-row VALUES list;
	 * both are split into batches sized by the column count. Other vendors insert row by row.
	 */
	public int insertGenericMultiBatch(String table, Data input) {

		// Sum of the update counts of every statement sent. For null or empty input, 0 is returned
		// and nothing runs.
		int defaultRowCount = 0;

		if (input != null && input.size() > 0) {

			if ("ORACLE".equals(Utils.getDBVendor())) {
				DynamicQuery finalSql = DynamicQueryFactory.newInstance();
				DynamicQuery insertSqlStart = DynamicQueryFactory.newInstance();
				DynamicQuery insertSqlDualEnd = DynamicQueryFactory.newInstance();

				StringBuffer fieldsb = new StringBuffer();

				insertSqlStart.append("INSERT ALL ");

				int count = 0;

				//Preprocess the list to create the master coulmn list
				Set<String> fieldNames = new LinkedHashSet<String>();

				// Collects the union of column names across all rows in first-seen order. The
				// LinkedHashSet keeps that order, so the header column list and every row's value
				// list line up. For a row without a column, whatever input.get returns is written.
				for (int i = 0; i < input.size(); i++) {
					Enumeration enumeration = input.getElementNames(i);

					while (enumeration.hasMoreElements()) {
						String columnName = (String) enumeration.nextElement();
						if (!fieldNames.contains(columnName)) {
							fieldNames.add(columnName);
						}
					}
				}

				for (String columnName : fieldNames) {
					if (count > 0) {
						fieldsb.append(", ");
					}

					fieldsb.append(columnName);
					count++;
				}

				// Rows per statement, taken from the column count. Example: 9 columns give 1000/10
				// = 100. A flush happens when i reaches 100, which sends rows 0 to 100. The limit
				// then becomes 200, so the next flush at i=200 sends rows 101 to 200.
				int batchSizeAllowed = 1000 / (count + 1); //Oracle Limit
				int originalBatchSizeAllowed = batchSizeAllowed;

				insertSqlDualEnd.append(" SELECT * FROM dual ");

				DynamicQuery insertSqlVals = DynamicQueryFactory.newInstance();

				for (int i = 0; i < input.size(); i++) {
					DynamicQuery val = DynamicQueryFactory.newInstance();
					// Each row gets its own INTO clause repeating the full column list, as INSERT
					// ALL requires.
					insertSqlVals.append(" INTO ").append(table).append(" ( ").append(fieldsb).append(" ) ").append("values ( ");

					count = 0;
					int dataSize = i;

					for (String columnName : fieldNames) {

						if (count > 0) {
							val.append(",");
						}

						Object colData = input.get(columnName, i);
						val.appendObject(colData);
						count++;

					}

					insertSqlVals.appendDynamicQuery(val).append(" ) ");

					if (dataSize >= batchSizeAllowed) {
						// A batch is sent as INSERT ALL, then the INTO clauses gathered so far,
						// then SELECT * FROM dual. Both buffers are then replaced, so the next
						// batch starts empty.
						finalSql.appendDynamicQuery(insertSqlStart);
						finalSql.appendDynamicQuery(insertSqlVals);
						finalSql.appendDynamicQuery(insertSqlDualEnd);
						int rowsUpdated = executeUpdate(finalSql);
						defaultRowCount += rowsUpdated;
						batchSizeAllowed = i + originalBatchSizeAllowed;
						insertSqlVals = DynamicQueryFactory.newInstance();
						finalSql = DynamicQueryFactory.newInstance();
					}
				}

				// Sends any rows appended since the last flush.
				if (!Utils.isEmpty(insertSqlVals.getSql())) {
					finalSql.appendDynamicQuery(insertSqlStart);
					finalSql.appendDynamicQuery(insertSqlVals);
					finalSql.appendDynamicQuery(insertSqlDualEnd);
					int rowsUpdated = executeUpdate(finalSql);
					defaultRowCount += rowsUpdated;
				}
				//End Oracle Case
				return defaultRowCount;

			} else if ("SQLSERVER".equals(Utils.getDBVendor())) {
				DynamicQuery finalSql = DynamicQueryFactory.newInstance();
				DynamicQuery insertSqlColums = DynamicQueryFactory.newInstance();

				StringBuffer fieldsb = new StringBuffer();

				insertSqlColums.append("INSERT INTO ").append(table).append(" ( ");

				int count = 0;

				//Preprocess the list to create the master coulmn list
				Set<String> fieldNames = new LinkedHashSet<String>();

				for (int i = 0; i < input.size(); i++) {
					Enumeration enumeration = input.getElementNames(i);

					while (enumeration.hasMoreElements()) {
						String columnName = (String) enumeration.nextElement();
						if (!fieldNames.contains(columnName)) {
							fieldNames.add(columnName);
						}
					}
				}

				count = 0;
				for (String columnName : fieldNames) {
					if (count > 0) {
						fieldsb.append(", ");
					}

					fieldsb.append(columnName);
					count++;
				}

				// Rows per statement for the multi-row VALUES form. Example: 20 columns give
				// 2100/21 = 100, and batches split as in the Oracle branch.
				int batchSizeAllowed = 2100 / (count + 1); //SQL Server limit

				int originalBatchSizeAllowed = batchSizeAllowed;

				insertSqlColums.append(fieldsb).append(" ) ").append("VALUES ");

				DynamicQuery insertSqlVals = DynamicQueryFactory.newInstance();

				for (int i = 0; i < input.size(); i++) {
					DynamicQuery val = DynamicQueryFactory.newInstance();

					count = 0;
					int dataSize = i;

					for (String columnName : fieldNames) {

						if (count > 0) {
							val.append(",");
						}

						Object colData = input.get(columnName, i);
						val.appendObject(colData);
						count++;

					}

					insertSqlVals.append(" ( ").appendDynamicQuery(val).append(" ) ");

					// A row that triggers a flush gets no trailing comma. Otherwise a comma is
					// added only when more rows follow, so no batch ends with a comma.
					if (dataSize >= batchSizeAllowed) {
						finalSql.appendDynamicQuery(insertSqlColums);
						finalSql.appendDynamicQuery(insertSqlVals);
						int rowsUpdated = executeUpdate(finalSql);
						defaultRowCount += rowsUpdated;
						batchSizeAllowed = i + originalBatchSizeAllowed;
						insertSqlVals = DynamicQueryFactory.newInstance();
						finalSql = DynamicQueryFactory.newInstance();

					} else {
						if (i < input.size() - 1) {
							insertSqlVals.append(", ");
						}

					}

				}

				if (!Utils.isEmpty(insertSqlVals.getSql())) {
					finalSql.appendDynamicQuery(insertSqlColums);
					finalSql.appendDynamicQuery(insertSqlVals);
					int rowsUpdated = executeUpdate(finalSql);
					defaultRowCount += rowsUpdated;
				}

				//End sqlserver case
				return defaultRowCount;

			} else {
				//other vendors insert row by row
				return insertGenericMulti(table, input);
			}

		}

		return defaultRowCount;

	}

	@Override
	public int insertGenericMulti(String table, Data input, String[] columns) {
		// Only the listed columns are used, and null values are left out of each row's statement,
		// so rows can produce different column lists. Example: columns {A,B} with A=1, B=null
		// gives INSERT INTO T (A) VALUES (1).
		int count = 0;
		int totalCount = 0;

		int n = input.size(); //no of rows
		int m = columns.length; //no of columns

		for (int i = 0; i < n; i++) {
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			DynamicQuery val = DynamicQueryFactory.newInstance();
			sql.append("INSERT INTO ");
			sql.append(table);
			sql.append(" (");
			count = 0;
			for (int j = 0; j < m; j++) {
				String colName = columns[j];
				Object colData = input.get(colName, i);
				if (colData != null) {
					if (count > 0) {
						sql.append(",");
						val.append(",");
					}

					sql.append(colName);
					val.appendObject(colData);
					count++;
				}
			}

			sql.append(") VALUES (");
			sql.appendDynamicQuery(val);
			sql.append(")");

			totalCount += executeUpdate(sql);
		}

		return totalCount;
	}

	@Override
	public int deleteGeneric(String table, Data rowData) {
		return deleteGeneric(table, rowData, false);
	}

	public int deleteGeneric(String table, Data rowData,
			boolean archiveDB) {

		DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("DELETE from ").append(table).append(" WHERE ");

		// A HANDLE value takes priority, and the row is deleted by HANDLE alone as a string
		// literal. Without it, every column of row 0 becomes an equality test, joined with AND.
		// Example: {SITE=S, ITEM=I} gives WHERE SITE=S AND ITEM=I.
		Object objHandle = rowData.get("HANDLE");
		if (objHandle == null) {
			int count = 0;
			Enumeration enumeration = rowData.getElementNames(0);
			while (enumeration.hasMoreElements()) {
				String col = (String) enumeration.nextElement();
				Object colData = rowData.get(col);
				if (count > 0) {
					sql.append(" AND ");
				}

				sql.append(col).append("=");
				sql.appendObject(colData);

				count++;
			}
		} else {
			String handleStr = rowData.get("HANDLE").toString();
			sql.append("HANDLE = ").appendString(handleStr);
		}

		return executeUpdate(sql);
	}

	public int deleteGenericMulti(String table, Data input) {
		// Same row-by-row pattern as insertGenericMulti: one DELETE per row, with the counts
		// summed.
		int retVal = 0;
		Data row = new Data();
		for (int i = 0; i < input.size(); i++) {
			row.clear();
			row.addRowFrom(i, input);
			retVal += deleteGeneric(table, row, false);
		}

		return retVal;
	}

	public void deleteChildTable(String tableName, String parentHandle, String parentCol) {

		DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("DELETE FROM ").append(tableName).append(" WHERE ");
		// parentHandle is always quoted as a string, and the update count is discarded.
		sql.append(parentCol).append(" = ").appendString(parentHandle);
		executeUpdate(sql);
	} // deleteChildTable

	/**
	 * pseudo-join workaround to use temp table with single statement calls using IN clause restricted to 1000 elements.
	 */
	@Override
	public final DynamicQuery getSubDynamicQuery(Data values, String tableName, String key, String columnType,
			SubQueryContext subQueryContext) {
		// The temp-table route is taken only on Oracle with 1000 or more values. Otherwise the
		// values come back inline as a comma-separated list, or null when there are none.
		if (values != null && values.size() > 999 && Utils.getDBVendor().equals("ORACLE")) {
			String tempTableName = "VM$_TMP_"
					+ OracleJoinTableNamingHelper.getInstance().getTableMapping(tableName);
			// Tags this call's rows, so several lists can share one temp table and each can be
			// selected or deleted separately.
			String inClauseID = values.hashCode() + "_" + System.currentTimeMillis();

			// If it is the main sql load then do a clean up of previously used tables which were not cleaned because of some
			// error.
			if (subQueryContext.getContext().size() == 0) {
				DynamicQuery clenupSQL = DynamicQueryFactory.newInstance();
				clenupSQL.append("DELETE FROM ").append(tempTableName);
				executeUpdate(clenupSQL);
			}

			DynamicBatchInsertQuery batchQuery = DynamicQueryFactory.insertBatchInstance(
					tempTableName, getDBConnection());
			try {
				for (int i = 0; i < values.size(); i++) {
					Object value;
					// The column type decides whether values are read as strings or BigDecimal.
					// Null values are skipped, so the temp table can receive fewer rows than
					// values.size().
					if (OracleJoinTableColumnTypes.isColumnTypeString(columnType)) {
						value = values.getString(key, null, i);
					} else {
						value = values.getBigDecimal(key, i, null);
					}
					if (value != null) {
						batchQuery.insertColumn(columnType, value);
						batchQuery.insertColumn("IN_CLAUSE_ID", inClauseID);
						executeBatchUpdate(batchQuery);
					}
				}
			} finally {
				// Placed in finally, so the flush runs even when reading or queuing a value
				// throws.
				batchQuery.flush();
			}
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			// The selected column is named by columnType itself, the same name used for each
			// inserted value.
			sql.append("SELECT ").append(columnType).append(" FROM ").append(tempTableName)
					.append(" WHERE IN_CLAUSE_ID =").appendString(inClauseID);
			// Records table and ID so that cleanUpSubQueryContext can delete exactly these rows.
			// The returned SQL must therefore run through one of the overloads that take a
			// context.
			subQueryContext.addContext(tempTableName, inClauseID);
			return sql;

		} else {
			return dataToDynamicQuery(values, key, OracleJoinTableColumnTypes.isColumnTypeString(columnType));
		}
	}

	/**
	 * pseudo-join workaround to use temp table with single statement calls using IN clause restricted to 1000 elements.
	 */
	@Override
	public final Data executeQuery(DynamicQuery sql, SubQueryContext context) {
		// Cleanup runs only after the query returns normally. If it throws, the rows stay until
		// the next first sub-query empties the table.
		Data resultData = executeQuery(sql, true, 0);
		cleanUpSubQueryContext(context);
		return resultData;
	}

	/**
	 * pseudo-join workaround to use temp table with single statement calls using IN clause restricted to 1000 elements.
	 */
	@Override
	public final Data executeQuery(DynamicQuery sql, boolean convertDates, SubQueryContext context) {
		Data resultData = executeQuery(sql, convertDates, 0);
		cleanUpSubQueryContext(context);
		return resultData;
	}

	/**
	 * pseudo-join workaround to use temp table with single statement calls using IN clause restricted to 1000 elements.
	 */
	@Override
	public final Data executeQuery(DynamicQuery sql, int maxRows, SubQueryContext context) {
		Data resultData = executeQuery(sql, true, maxRows);
		cleanUpSubQueryContext(context);
		return resultData;
	}

	/**
	 * pseudo-join workaround to use temp table with single statement calls using IN clause restricted to 1000 elements.
	 */
	public final ResultSet executeQueryAsResultSet(DynamicQuery sql, SubQueryContext context) {
		ResultSet resultSet = executeQueryAsResultSet(sql, true, 0);
		cleanUpSubQueryContext(context);
		return resultSet;
	}

	/**
	 * pseudo-join workaround to use temp table with single statement calls using IN clause restricted to 1000 elements.
	 */
	@Override
	public final int executeUpdate(DynamicQuery sql, SubQueryContext context) {
		int returnCount = executeUpdate(sql);
		cleanUpSubQueryContext(context);
		return returnCount;
	}

	/**
	 * clear temp-tables containing 1000+ Data using IN clause statements against.
	 */
	private void cleanUpSubQueryContext(SubQueryContext context) {
		// Each context entry must be a Data holding TABLE_NAME and IN_CLAUSE_ID. One DELETE is
		// issued per entry, reusing the cleared query buffer.
		if (context != null) {
			List contextList = context.getContext();
			if (contextList != null && contextList.size() > 0) {
				DynamicQuery deleteSQL = DynamicQueryFactory.newInstance();
				for (int i = 0; i < contextList.size(); i++) {
					deleteSQL.clear();
					Data contextData = (Data) contextList.get(i);
					String table = contextData.getString("TABLE_NAME", "");
					String inClauseID = contextData.getString("IN_CLAUSE_ID", null);
					deleteSQL.append("DELETE FROM ").append(table).append(" WHERE IN_CLAUSE_ID=").appendString(inClauseID);
					executeUpdate(deleteSQL);
				}
			}
		}
	}

	private DynamicQuery dataToDynamicQuery(Data valuesList, String key, boolean doWrap) {
		// Returns null for an empty list. Otherwise values are joined with ", ", as quoted strings
		// when doWrap is set and as appendObject output when it is not. Example: 5 and 7 give 5,
		// 7.
		if (Utils.isEmpty(valuesList)) {
			return null;
		}
		DynamicQuery sqlBuffer = DynamicQueryFactory.newInstance();
		int size = valuesList.size();
		for (int i = 0; i < size; i++) {
			if (i > 0) {
				sqlBuffer.append(", ");
			}
			if (doWrap) {
				sqlBuffer.appendString(valuesList.getString(key, null, i));
			} else {
				sqlBuffer.appendObject(valuesList.get(key, i));
			}
		}
		return sqlBuffer;
	}

	@Override
	public final boolean recordExists(String table, String handleVal, String colName) {

		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		stmt.append("SELECT ").append(colName).append(" FROM ").append(table);
		stmt.append(" WHERE ").append(colName).append("=").appendString(handleVal);

		Data resultData = executeQuery(stmt);

		// True whenever executeQuery returns a non-null Data; the rows themselves are not
		// inspected.
		return (resultData != null);
	}

	@Override
	public void executeRawCall(String stmtVal) {
		CallableStatement stmt = null;
		Connection con = null;

		try {
			con = getDBConnection();
			stmt = con.prepareCall(stmtVal);
			stmt.execute();
		} catch (SQLException se) {
			traceSQLExceptionInternal(se, stmtVal);
			throw new EJBException(se);
		} finally {
			// Statement and connection are released on both success and failure. The SQLException
			// has already been traced and wrapped in EJBException.
			closeDBConnection(con, stmt);
		}
	}

}
