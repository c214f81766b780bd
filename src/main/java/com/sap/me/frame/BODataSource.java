package com.sap.me.frame;

import com.sap.me.frame.jdbc.DynamicQuery;

import java.sql.Connection;

/**
 * BODataSource interface defines the database operations supported by the BO <br><br>
 *
 */
public  interface BODataSource {

   public static String _classRevision_ = "$Revision: #1 $";
   
   /**
    * The String overloads take finished SQL text; the DynamicQuery overloads take a built query
    * object.
    */
   public Data executeQuery(String queryStmt);
   
   public Data executeQuery(DynamicQuery query);
   
   /**
    * Returns the update count reported for the statement.
    */
   public int executeUpdate(String updateStmt);
   
   public int executeUpdate(DynamicQuery query);
   
   
   /**
    * True when tableName holds a row whose columnName equals value.
    */
   public boolean recordExists(String tableName, String value, String columnName);   
   
   /**
    * Execute the passed SQL call, the code must not expect return results
    * @param call to be executed
    */
   public void executeRawCall(String call);
   /**
    * insertGeneric
    *
    * @param tableName
    * @param insertData
    * @return the number of rows inserted
    */
   public int insertGeneric(String tableName, Data insertData) ;
   /**
    * Inserts every row held in insertData; the second overload also names the columns of the
    * insert.
    */
   public int insertGenericMulti(String tableName, Data insertData) ;
   public int insertGenericMulti(String tableName, Data insertData, String[] columns) ;
   
   /**
    * lookupData gives column and value pairs that select the rows to delete.
    */
   public int deleteGeneric(String tableName, Data lookupData);
   /**
    * Return jdbc connection from current datasource
    * @return Connection
    */
   public Connection getDBConnection();
   /**
    * Populates a query Data object from the input data set, key and relationColumn
    *
    * @param lookupData the input data set to read data elements from
    * @param table the table of the element being populated
    * @param key the name of the data element read from each row of lookupData
    * @param relationColumn the column name in the subtable
    * @return the query Data object
    */
   public DynamicQuery getSubDynamicQuery(Data lookupData, String table, String key, String relationColumn, SubQueryContext context);
   
   
   /**
    * Execute Query with context information contains SID and tablename for Query Audit logging
    * @param dynamicQuery DynamicQuery object
    * @param context SubQueryContext object
    * @return Data containing the results of the query
    */
   public Data executeQuery(DynamicQuery dynamicQuery, SubQueryContext context);
   
   /**
    * Execute Query with option to convert Timestamp column to DateTime for backward compatibility
    * @param dynamicQuery DynamicQuery object
    * @param convertDates boolean object
    * @param context SubQueryContext object
    * @return Data containing the results of the query
    */
   public Data executeQuery(DynamicQuery dynamicQuery, boolean convertDates, SubQueryContext context);
   /**
    * Execute Query with paging 
    * @param dynamicQuery DynamicQuery object
    * @param convertDates boolean
    * @param maxRows int
    * @param rowStart int
    * @return Data containing the results of the query
    */
   public Data executeQuery(DynamicQuery dynamicQuery, boolean convertDates, int maxRows, int rowStart);
   
   /**
    * Execute Query with option to limit max rows to be returned 
    * @param dynamicQuery DynamicQuery object
    * @param maxRows int
    * @param context SubQueryContext object
    * @return Data containing the results of the query
    */
   public Data executeQuery(DynamicQuery dynamicQuery, int maxRows, SubQueryContext context);
   
   /**
    * Execute Query Update with context information contains SID and tablename for Query Audit logging
    * @param dynamicQuery DynamicQuery object
    * @param context SubQueryContext object
    * @return int
    */
   public int executeUpdate(DynamicQuery dynamicQuery, SubQueryContext context);
   
}
