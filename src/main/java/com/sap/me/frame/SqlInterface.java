package com.sap.me.frame;

import com.sap.me.frame.jdbc.DynamicBatchInsertQuery;
import com.sap.me.frame.jdbc.DynamicBatchQuery;
import com.sap.me.frame.jdbc.DynamicQuery;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 *
 * A unified access interface to access SQL stored procedures and general queries
 * with per database dialect and capacity difference handled behind the scene.
 */
public interface SqlInterface {
	
	public final static String _classRevision_ = "$Revision: #1 $";
	
	/**
	 * A page size of 0 means no limit on rows per page.
	 */
	public final static int PAGE_SIZE_UNLIMITED = 0;
    /**
     * Page number 0 means no page was chosen. It shares the value 0 with PAGE_SIZE_UNLIMITED, so
     * callers tell them apart by which parameter they pass.
     */
    public final static int NO_PAGE_SPECIFIED = 0;

    /*
     * Used to insert data into the database.
     * @return the number of rows modified
     */
    public int executeUpdate(Connection conn, String nonPrepSQLQuery) throws SQLException;

    /*
     * Used to insert data into the database.
     * @return the number of rows modified
     */
    public int executeUpdate(Connection conn, DynamicQuery dynamicUpdateQuery) throws SQLException;
    
    /*
     * Used to insert data into the database.
     * @return the number of rows modified
     */
    public int executeUpdate(DynamicBatchQuery dynamicBatchUpdateQuery) throws SQLException;
    
    /*
     * Used to insert data into the database.
     * @return the number of rows inserted
     */
    public int executeUpdate(DynamicBatchInsertQuery dynamicBatchInsertQuery) throws SQLException;

    /*
     * The query returns its first NLS enabled column as text string, using first
     * parameter connection jdbc connection.
     */
    public Data executeQuery(Connection conn,
			 String nonPreparedSQLQuery,
			 boolean convertDates,
			 int maxRows)
	throws SQLException;

    
    /**
     * The query returns its first NLS enabled column as text string, using first
     * parameter connection jdbc connection for columns that are NLS.
     * 
     * Will return a non-null part of Data as its value and the column as the part of 
     * the Data key
     * 
     * <em>Note: If the result set has columns with empty or null column names
     * then the field is added in the BO with name as ?col</em>
     * 
     * @param conn
     * @param preparedSqlQuery
     * @param convertDates
     * @return
     * @throws SQLException
     */
    public Data executeQuery(Connection conn,
    		DynamicQuery preparedSqlQuery,
    		boolean convertDates)
    throws SQLException;
    
    /**
     * The query returns it's results as a ResultSet for non NLS columns.
     * If any column is NLS then the method will attempt to do unicode 
     * transformations for NLS columns
     * @param conn
     * @param preparedSqlQuery
     * @param convertDates
     * @return
     * @throws SQLException
     */
    public ResultSet executeQueryAsResultSet(Connection conn,
    		DynamicQuery preparedSqlQuery,
    		boolean convertDates)
    throws SQLException;
    
    /**
     * The query returns its first NLS enabled column as text string, using the connection
     * associated with the DynamicBatchQuery
     */
    public Data executeQuery(DynamicBatchQuery dynamicBatchQuery, boolean convertDates) throws SQLException;
    
    /**
     * The query returns its first NLS enabled column as text string, using the connection
     * associated with the DynamicBatchQuery
     */
    public ResultSet executeQueryAsResultSet(DynamicBatchQuery dynamicBatchQuery, boolean convertDates) throws SQLException;

    /**
     * Variant of the string-based query that also receives a list to copy the column names on and
     * a row cap.
     */
    public Data executeQuery(Connection conn, 
                             String nonParameterizedSlqQuery, 
                             List colNames, 
                             boolean convertDates, 
                             int maxRows) throws SQLException;
    
    /**
     * The method goes through the result set and sets the cursor to first row, last row or a specific row
     * depending on page row number and the current row position of resultset.
     * 
     * @param rs
     * @param rsDataSet
     * @param convertDates - whether dates are read in GMT through the invariant date service
     * @param pageSize - max number of rows to read (0 = everything)
     * @param startRow - first (1-based) row to read
     * @return
     * @throws SQLException
     */
    public DataSetInterface getData(ResultSet rs, DataSetInterface rsDataSet, boolean convertDates,
			int pageSize, int startRow)
	throws SQLException;
    
    /**
     * Starts a XA transaction with default setting.
     * 
     * Needs to be called before any work is done on the SQL connect for the transaction.
     * 
     * @param con The connection that is participating in the transaction
     * @throws SQLException
     */
    public void startXATransaction(Connection con) throws SQLException;

    /**
     * Prepares a plain SQL statement so that the transaction rolls back when the statement fails,
     * e.g. by prefixing a session setting. Called before the statement runs.
     *
     * @param con The connection the statement runs on
     * @param sqlBuf The statement; changed in place
     * @throws SQLException
     */
    public void prepareStatementForXA(Connection con, StringBuffer sqlBuf) throws SQLException;

    /**
     * Prepares a query so that the transaction rolls back when the query fails.
     *
     * @param con The connection the query runs on
     * @param query The query; changed in place
     * @throws SQLException
     */
    public void prepareStatementForXA(Connection con, DynamicQuery query) throws SQLException;
    
}
