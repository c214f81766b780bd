package com.sap.me.frame.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedList;

/**
 * Class DynamicBatchQuery extends DynamicQuery and creates a batch query.
 * This query has to be used in a batch.
 */
public class DynamicBatchQuery extends DynamicQuery {
  
  /**
   * Constructs a batch query bound to the given connection.
   *
   * @param conn the connection the query is executed against
   *
   */
  protected DynamicBatchQuery(Connection conn){
	// This constructor sets only the connection, so the query text must be supplied before the
	// first execution.
	_connection=conn;
  }
	

  
  /**
   * Constructs a query
   *
   * @param query sql query string
   *
   */
  protected DynamicBatchQuery(String query, Connection conn) {
    _query = new StringBuilder(query);
    _parameters = new LinkedList();
    _connection=conn;
  }


  /**
   * Execute the query
   *
   * @return a query result set
   * @throws SQLException
   */
  public ResultSet executeQuery() throws SQLException
  {
    if (_preparedStatement == null)
    {
      // The SQL is read only once, at first execution; later changes to the query text are
      // ignored.
      _preparedStatement = _connection.prepareStatement(getSql());
      // Max rows is applied only when the statement is prepared, so later changes do not take
      // effect.
      if (getMaxRows() >= 0)
        _preparedStatement.setMaxRows(getMaxRows());
    }

    // Current parameters are rebound on every call, so each execution reuses the same prepared
    // statement.
    setParameters(_preparedStatement);
    return _preparedStatement.executeQuery();
  }
  
  /**
   * Execute an update with statement.
   *
   * @param connection a valid Connection object to execute the query against
   * @return the number of rows affected
   */
  public int executeUpdate(Connection connection) throws SQLException
  {
    if (connection == null || connection == _connection)
      return executeUpdate();
    PreparedStatement statement = connection.prepareStatement(getSql());
    try
    {
      setParameters(statement);
      return statement.executeUpdate();
    }
    finally
    {
      DatabaseUtils.closeStatement(statement);
    }
  }
  
  /**
   * Execute an update with statement. This version will use the connection passed in the contructor.
   *
   * @return the number of rows affected
   */
  public int executeUpdate() throws SQLException
  {
    // if we haven't created a statement yet, then create one
    if (_preparedStatement == null)
    {
      _preparedStatement = _connection.prepareStatement(getSql());
    }

    setParameters(_preparedStatement);

    return _preparedStatement.executeUpdate();
  }
  
  
  /**
   * Replaces the parameter at index i if one exists; otherwise it inserts at i.
   */
  public void bindParameter(int i, Parameter param){
	    if(getParameters().size()>i){
	    getParameters().remove(i);
	    }
	    
	    getParameters().add(i,param);
  }
  
  /**
   * Closes the statement and the owned connection; afterwards executing again fails because no
   * connection remains.
   */
  public int flush(){
	  DatabaseUtils.closeStatement(_preparedStatement);
      DatabaseUtils.closeConnection(_connection);
      _preparedStatement = null;
      _connection = null;
	  return super.flush();
  }
  
  
  public Connection getConnection(){
	 return _connection;
  }


  private PreparedStatement _preparedStatement = null;
  private Connection _connection = null;

  /**
   * Revision keyword of this class.
   */
  public static String _classRevision_ = "$Revision: #1 $";
}
