package com.sap.me.frame;

import com.sap.me.frame.jdbc.DynamicQuery;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Holds one lazily opened JDBC connection for a batch run. Foreground runs connect through
 * DriverManager with the URL and properties. Background runs look up a JNDI data source.
 * Auto-commit is off in both cases, so nothing persists until commit() is called.
 */
public class BatchConnection
{
	public static String _currentRevision_ = "$Revision: #1 $";

    private String _name;
    private Properties _properties;
    private String _url;
    private String _dataSource;
    private BatchParametersInterface _batchEnv;

    private Connection _connection;

    private String _dbUser;
    /**
     * Invariant (not per-user) service, so DATE and TIMESTAMP values in getObject convert the same
     * way for every user.
     */
    private DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
                    GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

	/**
	* Constructor
	* @param name Connection name.
	* @param url URL to connect.
	* @param dataSource Datasource name to use when running as background process e.g.: jdbc/jts/wipPool.
	* @param props Connection properties (if <code>dataSource</code> is specified connection properties does not need to
	* be specified).
	* @param env Parameters describing environment in which this connection will be used.
	*/
	public BatchConnection(String name, String url, String dataSource, Properties props, BatchParametersInterface env)
    {
        _name = name;
        _url  = url;
        _dataSource = dataSource;
        _batchEnv = env;

        _properties = props;

        // Stays empty until a foreground connection is opened from properties or setDBUser is
        // called.
        _dbUser = "";

    }

    /**
    * Get JDBC connection.
    * @return JDBC Connection
    */
    public Connection getConnection() throws BasicBOBeanException
    {
        try {
            // Also reopens after closeConnection, since the field is kept and isClosed() then
            // reports true.
            if (_connection == null || _connection.isClosed()) {
                if(!_batchEnv.isBackgroundProcess()) {
                    // A foreground run with no properties opens nothing, so whatever _connection
                    // already holds is returned.
                    if (_properties != null) {
                        // Remembered for tableExists, which uses it as the Oracle schema.
                        _dbUser = (String)_properties.get("user");
                        _connection = getConnection(_url, _properties);
                    }
                } else {
                    _connection = getConnection(_dataSource);
                }
            }
        } catch(SQLException se) {
			Utils.traceMsg("e: " + se.toString() + "SQL: " + se);
			Data eData = new Data("SQL", se);
			eData.put("EXCEPTION", se.toString());
			throw new BasicBOBeanException(607, eData);
        }

        return _connection;
    }

    /**
    * Get DB user name for this connection.
    * @return DB user name 
    */
    public String getDBUser()
    {
        return _dbUser;
    }

    public void setDBUser(String dbUser)
    {
        _dbUser = dbUser;
    }

    /**
    * Get URL current reference to JDBC connection.
    * @return Connection URL
    */
    public String getURL()
    {
        return _url;
    }


    /**
    * Executes query that returns a result set.
    * Connection is opened if necessary before executing SQL query.
    * @param sql SQL statement to execute
    * @return Data containing returned result in a Data object, or null if no rows were returned.
    */
    public Data executeQuery(String sql) throws BasicBOBeanException
    {
        try{
            long start = 0;
            long elapsed = 0;

            if(Utils.isTraceEnabled(Utils.SQLTRACE))start = System.currentTimeMillis();

            Connection con = getConnection();
            Statement ps = null;
            ResultSet rs = null;
            // Each column is a key in the Data, and row holds the 0-based row index. For example,
            // two rows of ID give ID at 0 and ID at 1.
            Data res = new Data();

            int row = 0;
            try {
                ps = con.createStatement();
                rs = ps.executeQuery(sql);

                elapsed = System.currentTimeMillis() - start;
                ResultSetMetaData metaData  = rs.getMetaData();
                int numberOfColumns         = metaData.getColumnCount();

                while (rs.next()) {
                    for (int i = 1; i <= numberOfColumns; i++) {
                        // Uses the column name, not the alias label, so the key depends on what
                        // the driver reports for getColumnName.
                        String colName          = metaData.getColumnName(i);
                        int    columnType       = metaData.getColumnType(i);
                        Object o                = getObject(rs, columnType, i);

                        res.put(colName, o, row);
                    }
                    row++;
                }

                // Callers get null, never an empty Data, when the query matches no rows.
                if (row == 0){
                    res = null;
                }

                Utils.traceSQLSelect(sql, res, elapsed);
            }
            finally{
                // Close failures are only traced, so a good result is still returned.
                try{
                    if (rs != null){
                        rs.close();
                    }
                    if (ps != null){
                        ps.close();
                    }
                } catch(SQLException se){
                    Utils.traceMsg(se,Utils.SQLTRACE);
                }
            }

            return res;
        } catch(SQLException e){
            Utils.traceMsg("e: " + e.toString() + "SQL: " + sql);
            Data eData = new Data("SQL", sql);
            eData.put("EXCEPTION", e.toString());
            throw new BasicBOBeanException(607, eData);
        }
    }

    /**
    * Executes query that returns a result set.
    * Connection is opened if necessary before executing SQL query.
    * The ResultSet returned is not closed. It is your responsibility to close the ResultSet as soon as it's usage finishes.
    * @param sql SQL statement to execute
    * @return ResultSet containing returned result.
    */
    public ResultSet executeQueryAsResultSet(String sql) throws BasicBOBeanException
    {
        long start = 0;
        long elapsed = 0;

		Statement ps = null;
        ResultSet rs = null;

		// Only this method passes the SQL through modifyQuery before running it.
		sql = Utils.modifyQuery(sql);


        if(Utils.isTraceEnabled(Utils.SQLTRACE))start = System.currentTimeMillis();

		Connection con = getConnection();

		try{
			ps = con.createStatement();
			// Large fetch size, because callers stream big result sets through the returned
			// ResultSet.
			ps.setFetchSize(1000);
			rs = ps.executeQuery(sql);

			if(Utils.isTraceEnabled(Utils.SQLTRACE)) {
				elapsed = System.currentTimeMillis() - start;
	 
				// When SQL_TIME_THRESHOLD is not set, the threshold is 0 and every query is
				// logged.
				long threshold = 0;
				Long thresholdLong = Utils.getGlobalParamAsLong("SQL_TIME_THRESHOLD");
	 
				if( thresholdLong != null )
					threshold = thresholdLong.longValue();
	 
				if(elapsed >= threshold) {
					_batchEnv.log("[" + elapsed + " ms] " +sql);
				}
			}

			// The statement is not closed here. It stays open for the caller, who closes the
			// returned ResultSet.
			return new ResultSetWrapper(rs);
		} catch(SQLException se){
			se.printStackTrace();
			try{
				if (rs != null){ rs.close(); }
				if (ps != null){ ps.close(); }
			} catch(SQLException ce){
				Utils.traceMsg(ce, Utils.SQLTRACE);
			}
			Data eData = new Data("SQL", sql);
			eData.put("EXCEPTION", se.toString());
			throw new BasicBOBeanException(607, eData);
		}
	}



    /**
    * Executes INSERT,DELETE and UPDATE statements..
    * Connection is opened if necessary before executing query.
    * @param sql update to execute
    * @return number of rows affected
    */
    public int executeUpdate(String sql) throws BasicBOBeanException
    {
        int count = 0;
        try{
            long start = 0;
            long elapsed = 0;

            if(Utils.isTraceEnabled(Utils.SQLTRACE))start = System.currentTimeMillis();
		    Connection con = getConnection();
			Statement ps = null;
			ResultSet rs = null;

			try{
				ps = con.createStatement();
				count = ps.executeUpdate(sql);
			} finally{
				try{
					if (rs != null){ rs.close(); }
					if (ps != null){ ps.close(); }
				} catch(SQLException se){
					Utils.traceMsg(se, Utils.SQLTRACE);
				}
			}
			if(Utils.isTraceEnabled(Utils.SQLTRACE)) {
            	elapsed = System.currentTimeMillis() - start;
                Long th = Utils.getGlobalParamAsLong("SQL_TIME_THRESHOLD");
                if(th != null ){
                    if(th.longValue() <= elapsed){
                    	_batchEnv.log("[" + elapsed + " ms] " +sql);

                    }
                }else{
                   _batchEnv.log("[" + elapsed + " ms] " +sql);

                }
            }
            return count;
        } catch(SQLException e){
            if (Utils.isTraceEnabled(Utils.DEBUGGING)){
				Utils.debugMsg("e: " + e.toString() + "sql: " + sql);
            }
            Data eData = new Data("SQL", sql);
            eData.put("EXCEPTION", e.toString());
            throw new BasicBOBeanException(607, eData);
        }
    }

    /**
    * Executes INSERT, DELETE and UPDATE statement corresponding to specified DynamicQuery object.
    * Connection is opened if necessary before executing query.
    * @param sql DynamicQuery object generating and update to execute
    */
    public int executeUpdate(DynamicQuery sql) throws BasicBOBeanException
    {
        int res = 0;
        Connection con = null;

        try{
            con = getConnection();
            // The DynamicQuery runs on the shared connection, so it is part of the same
            // uncommitted transaction.
            res = sql.executeUpdate(con);
        } catch(SQLException se){
            if(Utils.isTraceEnabled(Utils.DEBUGGING))Utils.debugMsg("se: " + se.toString() + "sql: " + sql);

			Data eData = new Data("SQL", sql);
			eData.put("EXCEPTION", se.toString());
			throw new BasicBOBeanException(607, eData);
        }

        return res;
    }

    /**
    * Commits all transactions on connection. If forced roll back process property is specified then
    * transactions are rolled back.
    */
    public void commit() throws BasicBOBeanException
    {
		try {
            // With forced rollback (a test run), work is undone even on the commit path, so the
            // run leaves the database unchanged.
            if (_batchEnv.isForcedRollback()) {
                // With no connection opened yet there is nothing to end, and the call does
                // nothing.
                if (_connection != null) {
                    _batchEnv.log("**************************************");
                    _batchEnv.log(" ");
                    _batchEnv.log("* ROLLING BACK " + _name + "CONNECTION (test) ");
                    _batchEnv.log(" ");
                    _batchEnv.log("**************************************");
                    _connection.rollback();
                }
            } else {
                if (_connection != null) {
                    _batchEnv.log("Committing " + _name + " Connection.");
                    _connection.commit();
                }
            }

        } catch (SQLException e){
            Data eData = new Data("SQL", "Committing work on " + _name + " Database.");
            eData.put("EXCEPTION", e.toString() + Utils.getStackTrace(e));
            throw new BasicBOBeanException(607, eData);
        }
    }

    /**
    * Rollback any transactions performed on this connection.
    */
    public void rollback() throws BasicBOBeanException
    {
        try {
            if (_connection != null){
                _batchEnv.log("Rolling Back " + _name + "  Connection.");
                _connection.rollback();
            }
        } catch (SQLException e){
            if(Utils.isTraceEnabled(Utils.DEBUGGING))Utils.debugMsg("e: " + e.toString() + "e: " + e.getMessage());

            Data eData = new Data("SQL", "Rolling Back work on " + _name + " Database.");
            eData.put("EXCEPTION", e.toString() + Utils.getStackTrace(e));
            throw new BasicBOBeanException(607, eData);
        }
    }

    /**
    * Get JDBC Connection.
    *
    */

    protected Connection getConnection(String url, Properties props) throws BasicBOBeanException
    {
        Connection con = null;

        try {
            con = DriverManager.getConnection(url, props);
            // Turned off so that commit() and rollback() mark the transaction boundaries.
            con.setAutoCommit(false);
        } catch(SQLException e){
            // The SQLException detail is not passed on. Callers only see error 102 and the URL.
            Data eData = new Data("ERROR", "Error connecting to Database " + url);
            throw new BasicBOBeanException(102, eData);
        }

        return con;
    }


    /**
    * Get JDBC Connection.
    */
    protected Connection getConnection(String dataSourceStr ) throws BasicBOBeanException    {
        Connection con = null;

        try {
            // Get a Naming Context
            Context ctx = JNDIUtils.getInitialContext();

            // Look up the data source
            DataSource dataSource = (DataSource)ctx.lookup (dataSourceStr);

            con =dataSource.getConnection();
            // Same transaction rule as the DriverManager path.
            con.setAutoCommit(false);

        } catch(NamingException e){
            Data eData = new Data();
            eData.put("EXCEPTION", e);
            // A failed JNDI lookup is reported as 10001, separately from a failed connect (102).
            throw new BasicBOBeanException(10001, e, eData);
        } catch(SQLException e) {
            Data eData = new Data("ERROR", "Error connecting to Database jdbc/jts/wipPool");
            throw new BasicBOBeanException(102, eData);
        }

        return con;
    }



    /**
    * Returns true if table exists in database.
    * Table name is matched case sensitive.
    *
    * @param table Table name to match against DB
    * @return boolean indicating if table exists in database
    */
    protected boolean tableExists(String table) throws BasicBOBeanException {
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)
				 GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        boolean exists = false;

        Connection con = getConnection();
        try {
            DatabaseMetaData md = con.getMetaData();

            if(md == null) return false;

            String schema = null;
            // Oracle stores unquoted identifiers in upper case, so the user name is upper-cased to
            // match the schema. Other vendors search all schemas (null).
            if (Utils.getDBVendor().equals("ORACLE") && _dbUser != null)
                schema = textService.toUpperCase(_dbUser);

            // The table name is used as a JDBC pattern, so '_' and '%' match any characters.
            ResultSet rs = md.getTables(null, schema, table, null);

            try {
                while(!exists && rs.next()) {
                    String foundName = rs.getString("TABLE_NAME");
                    // The exact, case-sensitive comparison filters out rows that only matched as a
                    // pattern. Returned rows are checked until one matches.
                    if(table.equals(foundName))
                        exists = true;
                }
            } finally {
                rs.close();
            }
        } catch(SQLException e) {
            Data eData = new Data("SQL", "get Connection");
            eData.put("EXCEPTION", e.toString());
            throw new BasicBOBeanException(607, eData);
        }
        return exists;
    }

	/**
	 * Keeps the closed connection object, so a later getConnection opens a new one. Close errors
	 * are reported as 608.
	 */
	public void closeConnection() throws BasicBOBeanException{
        try {
            if (_connection != null){
                _connection.close();
            }

        } catch (SQLException e){

            Data eData = new Data("SQL", "Closing Database " + _name + " connection.");
            eData.put("EXCEPTION", e.toString() + Utils.getStackTrace(e));
            throw new BasicBOBeanException(608, eData);
        }

	}

    /**
    * Read a column value from the result set, converting dates to date-time objects.
    * @param rs JDBC Result set to read data from.
    * @param type JDBC data type
    * @param index JDBC result set index
    */
    protected Object getObject(ResultSet rs, int type, int index) throws SQLException
    {
        Object res = null;

        switch(type){
            // Read as a timestamp so the time of day is kept. A SQL NULL stays null.
            case Types.DATE:
                Timestamp date = rs.getTimestamp(index);

                if (date != null){
                    res = dateService.createDateTime(date.getTime());
                }
                break;
            case Types.TIMESTAMP:
                Timestamp timestamp = rs.getTimestamp(index);

                if (timestamp != null){
                    res = dateService.createDateTime(timestamp.getTime());
                }
               break;

            default:
                // Other types are returned as the driver's default Java object.
                res = rs.getObject(index);
        }

        return res;
    }
}
