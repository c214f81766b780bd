package com.sap.me.frame.jdbc;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Class DynamicBatchInsertQuery creates an insert statement based on the parameters it is constructed with.
 * This query has to be used in a batch. It will execute after the constructor parameter 
 * int batchSize value is reached in updates.
 */
public class DynamicBatchInsertQuery extends DynamicQuery {

  /**
   * Constructs tableName using  {@link com.sap.me.frame.jdbc.DynamicQueryFactory#insertBatchInstance}
   *
   * @param tableName the name of the table to add data into
   */
  protected DynamicBatchInsertQuery(String tableName, Connection conn)
  {
    _insertTable = tableName;
    _columnNames = new LinkedList();
    _nameValueMap = new Data();
    _isInsert = true;
    _connection = conn;
  }
  
  protected DynamicBatchInsertQuery(String tableName, Connection conn, int batchSize)
  {
	this(tableName, conn);
    BATCH_SIZE = batchSize;
  }

  /**
   * This function is used to add a clob value.
   *
   * Every time this method is used, the Column Name into which the value is
   * to be inserted is supplied as well as the value itself.  Note that this 
   * method should be used if you are trying to insert an Oracle or SQL Server clob column.
   * In other words, the table you are inserting into contains a column of clob data type.
   *
   * The order in which this method is used in relation to its fellow add methods is important.
   *
   * <br><br><b>Example:</b>
   * 
   * <br>A m_insertQuery object exists which contains an insert string.<br>
   * 
   * <br>&nbsp;&nbsp;This call will assign a value of "foo" to the next available column.<br>
   * &nbsp;&nbsp;&nbsp;<i>m_insertQuery.insertColumn("ColumnB","foo");</i>
   * 
   *
   * @param columnName the column name in the table to insert into
   * @param columnValue the value to place into the column
   * @return this DynamicQuery object
   */
  public DynamicQuery insertClobColumn(String columnName, String columnValue)
  {
    // if the column name is null there is nothing to insert
    if (columnName == null)
      return this;

    // a null value is bound as a SQL null
    else if (columnValue == null)
    {
      _nameValueMap.put(columnName, new NullParameter(), _count);
      return this;
    }
    else
    {
      _nameValueMap.put(columnName, new ClobParameter(columnValue), _count);
      return this;
    }
  }

  
  /**
   * This function is for the case where you need to insert different values to different rows. Use
   * {@link com.sap.me.frame.jdbc.DynamicQueryFactory#insertBatchInstance} to construct a
   * DynamicBatchInsertQuery and use in conjunction with this method.
   * Use this method to provide values and call executeUpdate for each row. Once the
   * BATCH_SIZE is reached, the data is inserted into the database.
   *
   * Every time this method is used, the Column Name into which the value is
   * to be inserted is supplied as well as the value itself.
   *
   * The order in which this method is used in relation to its fellow add methods is important.
   *
   * <br><br><b>Example:</b>
   *
   * <br>&nbsp;&nbsp;The following fragment of code executes the insert query. The batch size
   * has been set to 10 when the constructor of the query was created.
   * &nbsp;&nbsp;&nbsp;<i>m_insertQuery.insertColumn("ColumnA","bar);
   * &nbsp;&nbsp;m_insertQuery.insertColumn("ColumnB",300);
   * &nbsp;&nbsp;m_insertQuery.executeUpdate();
   * 
   * &nbsp;&nbsp;m_insertQuery.insertColumn("ColumnA","bar1);
   * &nbsp;&nbsp;m_insertQuery.insertColumn("ColumnB",500);
   * &nbsp;&nbsp;m_insertQuery.executeUpdate();
   * ...
   * &nbsp;&nbsp;m_insertQuery.insertColumn("ColumnA","bar9);
   * &nbsp;&nbsp;m_insertQuery.executeUpdate();
   *
   * @param columnName the column name in the table to insert into
   * @param columnValue the value to place into the column
   * @return this DynamicQuery object
   */
  public DynamicQuery insertColumn(String columnName, Object columnValue)
  {
    // if the column name is null there is nothing to insert
    if (columnName == null)
      return this;

    else if (columnValue == null)
    {
      _nameValueMap.put(columnName, new NullParameter(), _count);
    }
    else if (columnValue instanceof String)
    {
      _nameValueMap.put(columnName, new StringParameter((String)columnValue), _count);
    }
    else if (columnValue instanceof Parameter)
    {
      _nameValueMap.put(columnName, columnValue, _count);
    }
    else if (columnValue instanceof BOHandle)
    {
      _nameValueMap.put(columnName, new StringParameter((BOHandle)columnValue), _count);
    }
    else if (columnValue instanceof Boolean)
    {
      _nameValueMap.put(columnName, new BooleanStringParameter((Boolean)columnValue), _count);
    }
    else if (columnValue instanceof Integer)
    {
      _nameValueMap.put(columnName, new IntegerParameter((Integer)columnValue), _count);
    }
    else if (columnValue instanceof BigDecimal)
    {
      _nameValueMap.put(columnName, new BigDecimalParameter((BigDecimal)columnValue), _count);
    }
    else if (columnValue instanceof Timestamp) {
      _nameValueMap.put(columnName, new TimestampParameter((Timestamp)columnValue), _count);
    } else if (columnValue instanceof Date) {
      _nameValueMap.put(columnName, new DateParameter((Date)columnValue), _count);
    } else if (columnValue instanceof java.util.Date) {
      _nameValueMap.put(columnName, new DateParameter((java.util.Date)columnValue), _count);
    } else if (columnValue instanceof DateTimeInterface) {
      _nameValueMap.put(columnName, new DateTimeInterfaceParameter((DateTimeInterface)columnValue), _count);
    } else {
      throw new IllegalArgumentException("TypeNotRecognized");
    }

    return this;
  }

      /**
	   * Execute an update with statement.
	   *
	   * @param connection a valid Connection object to execute the query against
	   * @return the number of rows affected
	   */
   public int executeUpdate(Connection connection) throws SQLException
   {
     return executeUpdate();
   }

  /**
   * Execute an update with statement. This version will use the connection passed in the contructor.
   *
   * @return the number of rows affected
   */
  public int executeUpdate() throws SQLException
  {
	 int count=0;
  // if we haven't created a statement yet, then create one
    if (_count == 0 && _preparedStatement == null)
    {
      _preparedStatement = _connection.prepareStatement(getSql());
    }

  setParameters(_preparedStatement, _count);

  if((_count + 1) % BATCH_SIZE == 0) {
    _preparedStatement.addBatch();
    int[] counts = _preparedStatement.executeBatch();
    for (int i : counts) {count+=i;}
    _preparedStatement.clearBatch();
  } else {
    _preparedStatement.addBatch(); 
  }
 _count++;
 return count;
}

public ResultSet executeQuery(Connection connection, int maxRows) throws SQLException{
	 throw new UnsupportedOperationException("Method not supported in DynamicBatchInsertQuery. "
	 		+ "Please use DynamicBatchQuery");
}

 public int flush(){
	 int count = 0;
	 try {
		 if(null != _preparedStatement){
			int[] counts =_preparedStatement.executeBatch();
			for (int i : counts) {count+=i;}
			_preparedStatement.clearBatch();
			_count=0;
			_nameValueMap.clear();
			
		 }
		super.flush();
	} catch (SQLException e) {
		throw new RuntimeException(e);
	} finally {
		try {
			if(null != _preparedStatement){
				_preparedStatement.close();
				_preparedStatement = null;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		try {
			if(null != _connection){
				_connection.close();
				_connection = null;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	return count;
 }
  
   protected void setParameters(PreparedStatement ps, int pos) throws SQLException {
	    int i =0;
	    Enumeration enumeration = _nameValueMap.getElementNames(pos);
	    while (enumeration.hasMoreElements()){  
	    	Parameter param = (Parameter)_nameValueMap.get((String)enumeration.nextElement(),pos);
	    	bindParameter(i, param, ps);
	    	i++;
	    }
   }

  /**
   * Return the dynamic Sql string. This represents the static sql
   * for the query in question. If it has not yet been called, then the sql is constructed now.
   *
   * @return the sql representation of this query
   */
	    public String getSql() {
	    	if(_isInsert && _count ==0 && _preparedStatement==null) {
	    	    int i=0;
				_query = new StringBuilder();
				_query.append(" INSERT INTO ").append(this._insertTable+" (");
	    		Enumeration enumeration = _nameValueMap.getElementNames(0);
	    		while (enumeration.hasMoreElements()){  
	    			String col = (String)enumeration.nextElement();
	    			if(i>0) {
	    		      _query.append(",");
	    			}
	    			_query.append(col);
	    			i++;
	    		}
	    		_query.append(" ) VALUES ( ")
	    		.append(DynamicQuery.getColumnPlaceHolders(i))
	    		.append(" )");
	    	}
	      	
	    	return _query.toString();
	    }
	    
	    
	    /**
	     * Convert the dynamic query into a string.  It will
	     * be similar to the <code>getSql()</code> call except that the
	     * values would be in the statement and not a series of question marks
	     * that represents a prepared statement to be bound by the jdbc driver
	     *
	     * @return a string representation of this query
	     */
	    public String toString()
	    {
	      StringTokenizer st = new StringTokenizer(getSql(), "?");
	      int count = 0;
	      StringBuffer statement = new StringBuffer();
	      Vector values=new Vector();
	        try {
	        	values=_nameValueMap.extractRow(_nameValueMap.size()-1).toNameValuePairs()[1];
	        } catch(Exception e) {
	         Utils.traceMsg(e);
	        }
	      
	      while(st.hasMoreTokens())
	      {
	        statement.append(st.nextToken());

	        if (count < values.size())
	        {
	          if (values.get(count)!=null)
	          {
	            try
	            {
	              statement.append(_formatter.format((Parameter) values.get(count)));
	            }
	            catch (SQLException e)
	            {
	              statement.append("SQLException");
	            }
	          }
	          else
	          {
	            statement.append("? (missing variable # " + (count + 1) + " ) ");
	          }
	        }
	        count++;
	      }

	      char[] unfilterSql = statement.toString().toCharArray();

	      for (int i = 0; i < unfilterSql.length; i++)
	        if (unfilterSql[i] == '\u0007')
	          unfilterSql[i] = '?';

	      System.getProperty("line.separator");
	      return new String(unfilterSql);
	    }

	    public Connection getConnection(){
	    	return this._connection;
	    }
	    
	    private int _count = 0;
	    /** constant for batch size - defaults to 30 - else it will be set using second
	     *  constructor
	     */
	    private int BATCH_SIZE = 30;

	    private Data _nameValueMap;
	    
	    private PreparedStatement _preparedStatement = null;
		private Connection _connection = null;

	    /**
	     * Revision keyword of this class.
	     */
		public static String _classRevision_ = "$Revision: #1 $"; 
}
