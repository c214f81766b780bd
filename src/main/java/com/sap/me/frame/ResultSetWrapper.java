package com.sap.me.frame;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * A ResultSet handed out with its statement still open: every call goes to the wrapped result
 * set, and close() also closes the statement that produced it. Used by BatchConnection, whose
 * callers only get the ResultSet to close.
 */
public class ResultSetWrapper implements ResultSet {

	public static final String _classRevision_ = "$Revision$";

	private final ResultSet rs;

	public ResultSetWrapper(ResultSet rs) {
		this.rs = rs;
	}

	/**
	 * Closes the result set, then its statement, which also when closing the result set failed.
	 */
	public void close() throws SQLException {
		Statement statement = null;
		try {
			statement = rs.getStatement();
		} catch (SQLException se) {
			// the statement cannot be reached; the result set is still closed
			Utils.traceMsg(se, Utils.SQLTRACE);
		}
		try {
			rs.close();
		} finally {
			if (statement != null) {
				statement.close();
			}
		}
	}

	public boolean absolute(int row) throws SQLException {
		return rs.absolute(row);
	}

	public void afterLast() throws SQLException {
		rs.afterLast();
	}

	public void beforeFirst() throws SQLException {
		rs.beforeFirst();
	}

	public void cancelRowUpdates() throws SQLException {
		rs.cancelRowUpdates();
	}

	public void clearWarnings() throws SQLException {
		rs.clearWarnings();
	}

	public void deleteRow() throws SQLException {
		rs.deleteRow();
	}

	public int findColumn(String columnLabel) throws SQLException {
		return rs.findColumn(columnLabel);
	}

	public boolean first() throws SQLException {
		return rs.first();
	}

	public java.sql.Array getArray(String columnLabel) throws SQLException {
		return rs.getArray(columnLabel);
	}

	public java.sql.Array getArray(int columnIndex) throws SQLException {
		return rs.getArray(columnIndex);
	}

	public java.io.InputStream getAsciiStream(String columnLabel) throws SQLException {
		return rs.getAsciiStream(columnLabel);
	}

	public java.io.InputStream getAsciiStream(int columnIndex) throws SQLException {
		return rs.getAsciiStream(columnIndex);
	}

	public java.math.BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
		return rs.getBigDecimal(columnLabel, scale);
	}

	public java.math.BigDecimal getBigDecimal(String columnLabel) throws SQLException {
		return rs.getBigDecimal(columnLabel);
	}

	public java.math.BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
		return rs.getBigDecimal(columnIndex, scale);
	}

	public java.math.BigDecimal getBigDecimal(int columnIndex) throws SQLException {
		return rs.getBigDecimal(columnIndex);
	}

	public java.io.InputStream getBinaryStream(String columnLabel) throws SQLException {
		return rs.getBinaryStream(columnLabel);
	}

	public java.io.InputStream getBinaryStream(int columnIndex) throws SQLException {
		return rs.getBinaryStream(columnIndex);
	}

	public java.sql.Blob getBlob(String columnLabel) throws SQLException {
		return rs.getBlob(columnLabel);
	}

	public java.sql.Blob getBlob(int columnIndex) throws SQLException {
		return rs.getBlob(columnIndex);
	}

	public boolean getBoolean(String columnLabel) throws SQLException {
		return rs.getBoolean(columnLabel);
	}

	public boolean getBoolean(int columnIndex) throws SQLException {
		return rs.getBoolean(columnIndex);
	}

	public byte getByte(String columnLabel) throws SQLException {
		return rs.getByte(columnLabel);
	}

	public byte getByte(int columnIndex) throws SQLException {
		return rs.getByte(columnIndex);
	}

	public byte[] getBytes(String columnLabel) throws SQLException {
		return rs.getBytes(columnLabel);
	}

	public byte[] getBytes(int columnIndex) throws SQLException {
		return rs.getBytes(columnIndex);
	}

	public java.io.Reader getCharacterStream(String columnLabel) throws SQLException {
		return rs.getCharacterStream(columnLabel);
	}

	public java.io.Reader getCharacterStream(int columnIndex) throws SQLException {
		return rs.getCharacterStream(columnIndex);
	}

	public java.sql.Clob getClob(String columnLabel) throws SQLException {
		return rs.getClob(columnLabel);
	}

	public java.sql.Clob getClob(int columnIndex) throws SQLException {
		return rs.getClob(columnIndex);
	}

	public int getConcurrency() throws SQLException {
		return rs.getConcurrency();
	}

	public String getCursorName() throws SQLException {
		return rs.getCursorName();
	}

	public java.sql.Date getDate(String columnLabel, java.util.Calendar cal) throws SQLException {
		return rs.getDate(columnLabel, cal);
	}

	public java.sql.Date getDate(String columnLabel) throws SQLException {
		return rs.getDate(columnLabel);
	}

	public java.sql.Date getDate(int columnIndex, java.util.Calendar cal) throws SQLException {
		return rs.getDate(columnIndex, cal);
	}

	public java.sql.Date getDate(int columnIndex) throws SQLException {
		return rs.getDate(columnIndex);
	}

	public double getDouble(String columnLabel) throws SQLException {
		return rs.getDouble(columnLabel);
	}

	public double getDouble(int columnIndex) throws SQLException {
		return rs.getDouble(columnIndex);
	}

	public int getFetchDirection() throws SQLException {
		return rs.getFetchDirection();
	}

	public int getFetchSize() throws SQLException {
		return rs.getFetchSize();
	}

	public float getFloat(String columnLabel) throws SQLException {
		return rs.getFloat(columnLabel);
	}

	public float getFloat(int columnIndex) throws SQLException {
		return rs.getFloat(columnIndex);
	}

	public int getHoldability() throws SQLException {
		return rs.getHoldability();
	}

	public int getInt(String columnLabel) throws SQLException {
		return rs.getInt(columnLabel);
	}

	public int getInt(int columnIndex) throws SQLException {
		return rs.getInt(columnIndex);
	}

	public long getLong(String columnLabel) throws SQLException {
		return rs.getLong(columnLabel);
	}

	public long getLong(int columnIndex) throws SQLException {
		return rs.getLong(columnIndex);
	}

	public java.sql.ResultSetMetaData getMetaData() throws SQLException {
		return rs.getMetaData();
	}

	public java.io.Reader getNCharacterStream(String columnLabel) throws SQLException {
		return rs.getNCharacterStream(columnLabel);
	}

	public java.io.Reader getNCharacterStream(int columnIndex) throws SQLException {
		return rs.getNCharacterStream(columnIndex);
	}

	public java.sql.NClob getNClob(String columnLabel) throws SQLException {
		return rs.getNClob(columnLabel);
	}

	public java.sql.NClob getNClob(int columnIndex) throws SQLException {
		return rs.getNClob(columnIndex);
	}

	public String getNString(String columnLabel) throws SQLException {
		return rs.getNString(columnLabel);
	}

	public String getNString(int columnIndex) throws SQLException {
		return rs.getNString(columnIndex);
	}

	public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
		return rs.getObject(columnLabel, type);
	}

	public Object getObject(String columnLabel, java.util.Map<String, Class<?>> map) throws SQLException {
		return rs.getObject(columnLabel, map);
	}

	public Object getObject(String columnLabel) throws SQLException {
		return rs.getObject(columnLabel);
	}

	public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
		return rs.getObject(columnIndex, type);
	}

	public Object getObject(int columnIndex, java.util.Map<String, Class<?>> map) throws SQLException {
		return rs.getObject(columnIndex, map);
	}

	public Object getObject(int columnIndex) throws SQLException {
		return rs.getObject(columnIndex);
	}

	public java.sql.Ref getRef(String columnLabel) throws SQLException {
		return rs.getRef(columnLabel);
	}

	public java.sql.Ref getRef(int columnIndex) throws SQLException {
		return rs.getRef(columnIndex);
	}

	public int getRow() throws SQLException {
		return rs.getRow();
	}

	public java.sql.RowId getRowId(String columnLabel) throws SQLException {
		return rs.getRowId(columnLabel);
	}

	public java.sql.RowId getRowId(int columnIndex) throws SQLException {
		return rs.getRowId(columnIndex);
	}

	public java.sql.SQLXML getSQLXML(String columnLabel) throws SQLException {
		return rs.getSQLXML(columnLabel);
	}

	public java.sql.SQLXML getSQLXML(int columnIndex) throws SQLException {
		return rs.getSQLXML(columnIndex);
	}

	public short getShort(String columnLabel) throws SQLException {
		return rs.getShort(columnLabel);
	}

	public short getShort(int columnIndex) throws SQLException {
		return rs.getShort(columnIndex);
	}

	public Statement getStatement() throws SQLException {
		return rs.getStatement();
	}

	public String getString(String columnLabel) throws SQLException {
		return rs.getString(columnLabel);
	}

	public String getString(int columnIndex) throws SQLException {
		return rs.getString(columnIndex);
	}

	public java.sql.Time getTime(String columnLabel, java.util.Calendar cal) throws SQLException {
		return rs.getTime(columnLabel, cal);
	}

	public java.sql.Time getTime(String columnLabel) throws SQLException {
		return rs.getTime(columnLabel);
	}

	public java.sql.Time getTime(int columnIndex, java.util.Calendar cal) throws SQLException {
		return rs.getTime(columnIndex, cal);
	}

	public java.sql.Time getTime(int columnIndex) throws SQLException {
		return rs.getTime(columnIndex);
	}

	public java.sql.Timestamp getTimestamp(String columnLabel, java.util.Calendar cal) throws SQLException {
		return rs.getTimestamp(columnLabel, cal);
	}

	public java.sql.Timestamp getTimestamp(String columnLabel) throws SQLException {
		return rs.getTimestamp(columnLabel);
	}

	public java.sql.Timestamp getTimestamp(int columnIndex, java.util.Calendar cal) throws SQLException {
		return rs.getTimestamp(columnIndex, cal);
	}

	public java.sql.Timestamp getTimestamp(int columnIndex) throws SQLException {
		return rs.getTimestamp(columnIndex);
	}

	public int getType() throws SQLException {
		return rs.getType();
	}

	public java.net.URL getURL(String columnLabel) throws SQLException {
		return rs.getURL(columnLabel);
	}

	public java.net.URL getURL(int columnIndex) throws SQLException {
		return rs.getURL(columnIndex);
	}

	public java.io.InputStream getUnicodeStream(String columnLabel) throws SQLException {
		return rs.getUnicodeStream(columnLabel);
	}

	public java.io.InputStream getUnicodeStream(int columnIndex) throws SQLException {
		return rs.getUnicodeStream(columnIndex);
	}

	public java.sql.SQLWarning getWarnings() throws SQLException {
		return rs.getWarnings();
	}

	public void insertRow() throws SQLException {
		rs.insertRow();
	}

	public boolean isAfterLast() throws SQLException {
		return rs.isAfterLast();
	}

	public boolean isBeforeFirst() throws SQLException {
		return rs.isBeforeFirst();
	}

	public boolean isClosed() throws SQLException {
		return rs.isClosed();
	}

	public boolean isFirst() throws SQLException {
		return rs.isFirst();
	}

	public boolean isLast() throws SQLException {
		return rs.isLast();
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return rs.isWrapperFor(iface);
	}

	public boolean last() throws SQLException {
		return rs.last();
	}

	public void moveToCurrentRow() throws SQLException {
		rs.moveToCurrentRow();
	}

	public void moveToInsertRow() throws SQLException {
		rs.moveToInsertRow();
	}

	public boolean next() throws SQLException {
		return rs.next();
	}

	public boolean previous() throws SQLException {
		return rs.previous();
	}

	public void refreshRow() throws SQLException {
		rs.refreshRow();
	}

	public boolean relative(int rows) throws SQLException {
		return rs.relative(rows);
	}

	public boolean rowDeleted() throws SQLException {
		return rs.rowDeleted();
	}

	public boolean rowInserted() throws SQLException {
		return rs.rowInserted();
	}

	public boolean rowUpdated() throws SQLException {
		return rs.rowUpdated();
	}

	public void setFetchDirection(int direction) throws SQLException {
		rs.setFetchDirection(direction);
	}

	public void setFetchSize(int rows) throws SQLException {
		rs.setFetchSize(rows);
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		return rs.unwrap(iface);
	}

	public void updateArray(String columnLabel, java.sql.Array value) throws SQLException {
		rs.updateArray(columnLabel, value);
	}

	public void updateArray(int columnIndex, java.sql.Array value) throws SQLException {
		rs.updateArray(columnIndex, value);
	}

	public void updateAsciiStream(String columnLabel, java.io.InputStream stream, int length) throws SQLException {
		rs.updateAsciiStream(columnLabel, stream, length);
	}

	public void updateAsciiStream(String columnLabel, java.io.InputStream stream, long length) throws SQLException {
		rs.updateAsciiStream(columnLabel, stream, length);
	}

	public void updateAsciiStream(String columnLabel, java.io.InputStream stream) throws SQLException {
		rs.updateAsciiStream(columnLabel, stream);
	}

	public void updateAsciiStream(int columnIndex, java.io.InputStream stream, int length) throws SQLException {
		rs.updateAsciiStream(columnIndex, stream, length);
	}

	public void updateAsciiStream(int columnIndex, java.io.InputStream stream, long length) throws SQLException {
		rs.updateAsciiStream(columnIndex, stream, length);
	}

	public void updateAsciiStream(int columnIndex, java.io.InputStream stream) throws SQLException {
		rs.updateAsciiStream(columnIndex, stream);
	}

	public void updateBigDecimal(String columnLabel, java.math.BigDecimal value) throws SQLException {
		rs.updateBigDecimal(columnLabel, value);
	}

	public void updateBigDecimal(int columnIndex, java.math.BigDecimal value) throws SQLException {
		rs.updateBigDecimal(columnIndex, value);
	}

	public void updateBinaryStream(String columnLabel, java.io.InputStream stream, int length) throws SQLException {
		rs.updateBinaryStream(columnLabel, stream, length);
	}

	public void updateBinaryStream(String columnLabel, java.io.InputStream stream, long length) throws SQLException {
		rs.updateBinaryStream(columnLabel, stream, length);
	}

	public void updateBinaryStream(String columnLabel, java.io.InputStream stream) throws SQLException {
		rs.updateBinaryStream(columnLabel, stream);
	}

	public void updateBinaryStream(int columnIndex, java.io.InputStream stream, int length) throws SQLException {
		rs.updateBinaryStream(columnIndex, stream, length);
	}

	public void updateBinaryStream(int columnIndex, java.io.InputStream stream, long length) throws SQLException {
		rs.updateBinaryStream(columnIndex, stream, length);
	}

	public void updateBinaryStream(int columnIndex, java.io.InputStream stream) throws SQLException {
		rs.updateBinaryStream(columnIndex, stream);
	}

	public void updateBlob(String columnLabel, java.io.InputStream stream, long length) throws SQLException {
		rs.updateBlob(columnLabel, stream, length);
	}

	public void updateBlob(String columnLabel, java.io.InputStream stream) throws SQLException {
		rs.updateBlob(columnLabel, stream);
	}

	public void updateBlob(String columnLabel, java.sql.Blob value) throws SQLException {
		rs.updateBlob(columnLabel, value);
	}

	public void updateBlob(int columnIndex, java.io.InputStream stream, long length) throws SQLException {
		rs.updateBlob(columnIndex, stream, length);
	}

	public void updateBlob(int columnIndex, java.io.InputStream stream) throws SQLException {
		rs.updateBlob(columnIndex, stream);
	}

	public void updateBlob(int columnIndex, java.sql.Blob value) throws SQLException {
		rs.updateBlob(columnIndex, value);
	}

	public void updateBoolean(String columnLabel, boolean value) throws SQLException {
		rs.updateBoolean(columnLabel, value);
	}

	public void updateBoolean(int columnIndex, boolean value) throws SQLException {
		rs.updateBoolean(columnIndex, value);
	}

	public void updateByte(String columnLabel, byte value) throws SQLException {
		rs.updateByte(columnLabel, value);
	}

	public void updateByte(int columnIndex, byte value) throws SQLException {
		rs.updateByte(columnIndex, value);
	}

	public void updateBytes(String columnLabel, byte[] value) throws SQLException {
		rs.updateBytes(columnLabel, value);
	}

	public void updateBytes(int columnIndex, byte[] value) throws SQLException {
		rs.updateBytes(columnIndex, value);
	}

	public void updateCharacterStream(String columnLabel, java.io.Reader reader, int length) throws SQLException {
		rs.updateCharacterStream(columnLabel, reader, length);
	}

	public void updateCharacterStream(String columnLabel, java.io.Reader reader, long length) throws SQLException {
		rs.updateCharacterStream(columnLabel, reader, length);
	}

	public void updateCharacterStream(String columnLabel, java.io.Reader reader) throws SQLException {
		rs.updateCharacterStream(columnLabel, reader);
	}

	public void updateCharacterStream(int columnIndex, java.io.Reader reader, int length) throws SQLException {
		rs.updateCharacterStream(columnIndex, reader, length);
	}

	public void updateCharacterStream(int columnIndex, java.io.Reader reader, long length) throws SQLException {
		rs.updateCharacterStream(columnIndex, reader, length);
	}

	public void updateCharacterStream(int columnIndex, java.io.Reader reader) throws SQLException {
		rs.updateCharacterStream(columnIndex, reader);
	}

	public void updateClob(String columnLabel, java.io.Reader reader, long length) throws SQLException {
		rs.updateClob(columnLabel, reader, length);
	}

	public void updateClob(String columnLabel, java.io.Reader reader) throws SQLException {
		rs.updateClob(columnLabel, reader);
	}

	public void updateClob(String columnLabel, java.sql.Clob value) throws SQLException {
		rs.updateClob(columnLabel, value);
	}

	public void updateClob(int columnIndex, java.io.Reader reader, long length) throws SQLException {
		rs.updateClob(columnIndex, reader, length);
	}

	public void updateClob(int columnIndex, java.io.Reader reader) throws SQLException {
		rs.updateClob(columnIndex, reader);
	}

	public void updateClob(int columnIndex, java.sql.Clob value) throws SQLException {
		rs.updateClob(columnIndex, value);
	}

	public void updateDate(String columnLabel, java.sql.Date value) throws SQLException {
		rs.updateDate(columnLabel, value);
	}

	public void updateDate(int columnIndex, java.sql.Date value) throws SQLException {
		rs.updateDate(columnIndex, value);
	}

	public void updateDouble(String columnLabel, double value) throws SQLException {
		rs.updateDouble(columnLabel, value);
	}

	public void updateDouble(int columnIndex, double value) throws SQLException {
		rs.updateDouble(columnIndex, value);
	}

	public void updateFloat(String columnLabel, float value) throws SQLException {
		rs.updateFloat(columnLabel, value);
	}

	public void updateFloat(int columnIndex, float value) throws SQLException {
		rs.updateFloat(columnIndex, value);
	}

	public void updateInt(String columnLabel, int value) throws SQLException {
		rs.updateInt(columnLabel, value);
	}

	public void updateInt(int columnIndex, int value) throws SQLException {
		rs.updateInt(columnIndex, value);
	}

	public void updateLong(String columnLabel, long value) throws SQLException {
		rs.updateLong(columnLabel, value);
	}

	public void updateLong(int columnIndex, long value) throws SQLException {
		rs.updateLong(columnIndex, value);
	}

	public void updateNCharacterStream(String columnLabel, java.io.Reader reader, long length) throws SQLException {
		rs.updateNCharacterStream(columnLabel, reader, length);
	}

	public void updateNCharacterStream(String columnLabel, java.io.Reader reader) throws SQLException {
		rs.updateNCharacterStream(columnLabel, reader);
	}

	public void updateNCharacterStream(int columnIndex, java.io.Reader reader, long length) throws SQLException {
		rs.updateNCharacterStream(columnIndex, reader, length);
	}

	public void updateNCharacterStream(int columnIndex, java.io.Reader reader) throws SQLException {
		rs.updateNCharacterStream(columnIndex, reader);
	}

	public void updateNClob(String columnLabel, java.io.Reader reader, long length) throws SQLException {
		rs.updateNClob(columnLabel, reader, length);
	}

	public void updateNClob(String columnLabel, java.io.Reader reader) throws SQLException {
		rs.updateNClob(columnLabel, reader);
	}

	public void updateNClob(String columnLabel, java.sql.NClob value) throws SQLException {
		rs.updateNClob(columnLabel, value);
	}

	public void updateNClob(int columnIndex, java.io.Reader reader, long length) throws SQLException {
		rs.updateNClob(columnIndex, reader, length);
	}

	public void updateNClob(int columnIndex, java.io.Reader reader) throws SQLException {
		rs.updateNClob(columnIndex, reader);
	}

	public void updateNClob(int columnIndex, java.sql.NClob value) throws SQLException {
		rs.updateNClob(columnIndex, value);
	}

	public void updateNString(String columnLabel, String value) throws SQLException {
		rs.updateNString(columnLabel, value);
	}

	public void updateNString(int columnIndex, String value) throws SQLException {
		rs.updateNString(columnIndex, value);
	}

	public void updateNull(String columnLabel) throws SQLException {
		rs.updateNull(columnLabel);
	}

	public void updateNull(int columnIndex) throws SQLException {
		rs.updateNull(columnIndex);
	}

	public void updateObject(String columnLabel, Object value, int scaleOrLength) throws SQLException {
		rs.updateObject(columnLabel, value, scaleOrLength);
	}

	public void updateObject(String columnLabel, Object value, java.sql.SQLType targetSqlType, int scaleOrLength) throws SQLException {
		rs.updateObject(columnLabel, value, targetSqlType, scaleOrLength);
	}

	public void updateObject(String columnLabel, Object value, java.sql.SQLType targetSqlType) throws SQLException {
		rs.updateObject(columnLabel, value, targetSqlType);
	}

	public void updateObject(String columnLabel, Object value) throws SQLException {
		rs.updateObject(columnLabel, value);
	}

	public void updateObject(int columnIndex, Object value, int scaleOrLength) throws SQLException {
		rs.updateObject(columnIndex, value, scaleOrLength);
	}

	public void updateObject(int columnIndex, Object value, java.sql.SQLType targetSqlType, int scaleOrLength) throws SQLException {
		rs.updateObject(columnIndex, value, targetSqlType, scaleOrLength);
	}

	public void updateObject(int columnIndex, Object value, java.sql.SQLType targetSqlType) throws SQLException {
		rs.updateObject(columnIndex, value, targetSqlType);
	}

	public void updateObject(int columnIndex, Object value) throws SQLException {
		rs.updateObject(columnIndex, value);
	}

	public void updateRef(String columnLabel, java.sql.Ref value) throws SQLException {
		rs.updateRef(columnLabel, value);
	}

	public void updateRef(int columnIndex, java.sql.Ref value) throws SQLException {
		rs.updateRef(columnIndex, value);
	}

	public void updateRow() throws SQLException {
		rs.updateRow();
	}

	public void updateRowId(String columnLabel, java.sql.RowId value) throws SQLException {
		rs.updateRowId(columnLabel, value);
	}

	public void updateRowId(int columnIndex, java.sql.RowId value) throws SQLException {
		rs.updateRowId(columnIndex, value);
	}

	public void updateSQLXML(String columnLabel, java.sql.SQLXML value) throws SQLException {
		rs.updateSQLXML(columnLabel, value);
	}

	public void updateSQLXML(int columnIndex, java.sql.SQLXML value) throws SQLException {
		rs.updateSQLXML(columnIndex, value);
	}

	public void updateShort(String columnLabel, short value) throws SQLException {
		rs.updateShort(columnLabel, value);
	}

	public void updateShort(int columnIndex, short value) throws SQLException {
		rs.updateShort(columnIndex, value);
	}

	public void updateString(String columnLabel, String value) throws SQLException {
		rs.updateString(columnLabel, value);
	}

	public void updateString(int columnIndex, String value) throws SQLException {
		rs.updateString(columnIndex, value);
	}

	public void updateTime(String columnLabel, java.sql.Time value) throws SQLException {
		rs.updateTime(columnLabel, value);
	}

	public void updateTime(int columnIndex, java.sql.Time value) throws SQLException {
		rs.updateTime(columnIndex, value);
	}

	public void updateTimestamp(String columnLabel, java.sql.Timestamp value) throws SQLException {
		rs.updateTimestamp(columnLabel, value);
	}

	public void updateTimestamp(int columnIndex, java.sql.Timestamp value) throws SQLException {
		rs.updateTimestamp(columnIndex, value);
	}

	public boolean wasNull() throws SQLException {
		return rs.wasNull();
	}

}
