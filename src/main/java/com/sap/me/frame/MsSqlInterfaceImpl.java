package com.sap.me.frame;

import com.sap.me.frame.jdbc.DynamicQuery;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * MsSqlInterfaceImpl is multi-database implementation for Microsoft-SQL
 * database
 */
public class MsSqlInterfaceImpl extends AbstractSqlImplementation {
	public static final String _classRevision_ = "$Revision$";

	public static final String ZERO = "0";

	/**
	 * Modifies the specified SQL string in a fashion that ensures that the
	 * statement will automatically roll back if an exception occurs during the
	 * statement's execution.
	 * 
	 * @param con a database Connection object.
	 * @param sqlBuf the SQL string to prepare for execution.
	 * @throws SQLException
	 */
	@Override
	public void prepareStatementForXA(Connection con, StringBuffer sqlBuf) throws SQLException {
		// Inserted at the front so the setting is in force before the statement runs. With
		// XACT_ABORT ON, SQL Server rolls back the whole transaction on a runtime error.
		sqlBuf.insert(0, getPrefixStatementForXA());
	}

	/**
	 * Modifies the specified query in a fashion that ensures that the
	 * statement will automatically roll back if an exception occurs during the
	 * statement's execution.
	 * 
	 * @param con a database Connection object.
	 * @param query the query to prepare for execution.
	 * @throws SQLException
	 */
	@Override
	public void prepareStatementForXA(Connection con, DynamicQuery query) throws SQLException {
		query.prefixSQLForXA(getPrefixStatementForXA());
	}

	/**
	 * Shared by both overloads of prepareStatementForXA.
	 */
	protected String getPrefixStatementForXA() {
		return "SET XACT_ABORT ON; ";
	}

	@Override
	protected String[] getColumnNames(ResultSetMetaData metaData) throws SQLException {
		int numberOfColumns = metaData.getColumnCount();
		String[] cols = new String[numberOfColumns];
		TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface)
			GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		for (int i = 0; i < numberOfColumns; i++) {
			// Result set columns are 1-based, hence i + 1. Names are upper-cased through the
			// globalization text service.
			cols[i] = txtSrv.toUpperCase(metaData.getColumnName(i + 1));

		}
		return cols;
	}

	/**
	 * database-specific drivers use is non-consistent with interface
	 * specification. Vendors shipped database-specific drivers which returns
	 * BigDecimal object with non-zero scale for integer values(integers defined
	 * with any precision). This method trims trailing zeros.
	 * 
	 * @param num BigDecumal object
	 * @return a BigDecimal object that has non-zero scale only if necessary
	 */
	@Override
	protected Object getBigDecimal(BigDecimal num) {
		return trimTrailingZeros(num);
	}

	/**
	 * Walks back over trailing zeros in the fraction. For 12.500 the scale is 3 and len is 2, the
	 * index of the point. The digits at 5 and 4 are '0' and the one at 3 is not, so the scale
	 * becomes 1 and the result is 12.5. A value like 5.000 ends at scale 0. Zero or negative
	 * scales are returned unchanged. toPlainString always shows all scale digits after a point,
	 * even where toString would use an exponent, as for 0.000000010.
	 */
	private static BigDecimal trimTrailingZeros(BigDecimal num) {
		int scale = num.scale();
		if (scale > 0) {
			String val = num.toPlainString();
			int newScale = scale;
			int len = val.length() - scale - 1;
			for (; newScale > 0 && val.charAt(len + newScale) == '0'; newScale--) {
				continue;
			}
			// Only zeros are dropped, so setScale needs no rounding mode.
			num = num.setScale(newScale);
		}
		return num;
	}
}
