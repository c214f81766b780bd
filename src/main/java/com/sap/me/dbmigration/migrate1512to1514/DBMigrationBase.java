package com.sap.me.dbmigration.migrate1512to1514;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DatabaseUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;

/*
 * Base class for all DBMigration steps.  Subclasses list their tables in <code>getTables</code> and migrate
 * each of them in <code>migrateTable</code>.  The DBMigrate instance passed in does the database work.
 */
public abstract class DBMigrationBase
{
  final protected static String pre = "'";
  final protected static String post = "'";
  protected DBMigrate dbMigrate;
  /**
   * Codes passed as the database argument of migrateTable.
   */
  protected static final int DB_WIP = 1;
  protected static final int DB_ARCHVIE = 2;
  protected static final int DB_AUDIT_LOG = 3;
  public static final String PREFIX_ARCHIVE = "AR_";
  public static final String PREFIX_AUDIT_LOG = "AL_";
  /**
   * Reset before each migrateTable call and set by every SQL helper, so migrate() can tell whether
   * a subclass touched the table.
   */
  private boolean sqlPerformed = false;

  /**
   * @param dbMigrate base class only needs dbMigrate so only allow none default constructor
   */
  public DBMigrationBase(DBMigrate dbMigrate)
  {
    this.dbMigrate = dbMigrate;
    if (null == dbMigrate)
    {
      throw new IllegalArgumentException("dbMigrate cannot be null");
    }
  }

  /**
   * Migrates every table from <code>getTables()</code> in the WIP database, and its archive (AR_) and
   * audit log (AL_) copies where those exist.
   * 
   * @throws BasicBOBeanException thrown if a WIP table is missing or a table was migrated without any SQL.
   */
  public void migrate() throws BasicBOBeanException
  {
    log("Running " +this.getClass().getName());
    String[] tables = getTables();
    // A null or empty table list only logs a warning and migrates nothing.
    if (null != tables && tables.length > 0)
    {
      for (int i = 0; i < tables.length; i++)
      {
        String table = tables[i];
        // Reset so that SQL from an earlier table or copy cannot satisfy the check for this one.
        setSqlPerformed(false);
        // The WIP table is required, and a missing one stops the run with error 102. The AR_ and
        // AL_ copies below are optional and skipped when absent.
        if (!tableExists(table))
        {
        	String msg = "The table "+table+" does not seem to exist in the WIP database.";
          throw new BasicBOBeanException(102, new Data("ERROR", msg));
        }
        else
        {
          log("Migrating the Table " +table);
          migrateTable(table, i, DB_WIP);
          if (!isSqlPerformed())
          {
            String msg = "The migration object must migrate the table "+table+".\n"
            +"It does not seem to be doing any SQL to check this table in WIP.\n"
            +"The class is "+this.getClass().getName();
            throw new BasicBOBeanException(102, new Data("ERROR", msg));
          }
        }
        // Reset again so the archive check counts only SQL done in the archive call.
        setSqlPerformed(false);
        // For example SCHEDULE_STANDARD_DETAIL becomes AR_SCHEDULE_STANDARD_DETAIL.
        String realTableName = PREFIX_ARCHIVE+table;
        if (tableExists(realTableName))
        {
          log("Migrating the Archive Table " +realTableName);
          migrateTable(realTableName, i, DB_ARCHVIE);
          if (!isSqlPerformed())
          {
            String msg = "The migration object must migrate the table "+realTableName+".\n"
            +"It does not seem to be doing any SQL to check this table in Archive.\n"
            +"The class is "+this.getClass().getName();
            throw new BasicBOBeanException(102, new Data("ERROR", msg));
          }
        }
        setSqlPerformed(false);
        realTableName = PREFIX_AUDIT_LOG+table;
        if (tableExists(realTableName))
        {
          log("Migrating the Audit Log Table " +realTableName);
          migrateTable(realTableName, i, DB_AUDIT_LOG);
          if (!isSqlPerformed())
          {
            String msg = "The migration object must migrate the table "+realTableName+".\n"
            +"It does not seem to be doing any SQL to check this table in Audit Log.\n"
            +"The class is "+this.getClass().getName();
            throw new BasicBOBeanException(102, new Data("ERROR", msg));
          }
        }
      }
    }
    else
    {
      logWarning("No tables to migrate from getTables().  Class="+this.getClass().getName());
    }
  }
  
  /**
   * This is the meat of the migration.  Implementations must perform SQL through the helper methods of this class.
   * 
   * @param table - The name of the table to migrate.  This may be in the WIP, Archive or Audit Log database.
   * @param tableIndex - The index into table list from getTables().
   * @param database - An integer to tell the caller which database that the migration is happening against.  This is 1 = WIP, 2 = Archive, 3 = Audit Log.
   * 
   * @throws BasicBOBeanException - Any exception occurring during the migration must throw up a BasicBOBeanException.
   */
  abstract void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException;
  
  /**
   * The list of tables to be migrated through <code>migrateTable</code>. 
   * 
   * @return array of one or more table names. 
   */
  abstract public String[] getTables();
  
  /**
   * Checks through the metadata of the WIP connection whether the table exists.  On Oracle the WIP
   * database user is used as schema.
   * 
   * @param table the table name to look for.
   * @return does the table  exist.
   * @throws BasicBOBeanException thrown if an SQL error happens reading the DatabaseMetaData.
   */
  public boolean tableExists(String table) throws BasicBOBeanException
  {
    // Used only to upper-case the Oracle schema name.
    TextGlobalizationServiceInterface textService = 
        (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");   
    boolean exists = false;
    ResultSet rs = null;
    try
    {
      Connection con = dbMigrate.getBatchProcess().getWIPConnection();
      DatabaseMetaData md = con.getMetaData();
      if (null == md) {
        return false;
      }
      String schema = null;
      // Only Oracle narrows the lookup by schema. Other vendors pass null and search all schemas.
      if (Utils.getDBVendor().equals("ORACLE")) {
        // Oracle is queried by schema name
        schema = dbMigrate.getBatchProcess().getWIPDBUser();
        if (schema != null)
        {
          // Oracle metadata holds unquoted names in upper case, so the user name must be
          // upper-cased to match.
          schema = textService.toUpperCase(schema);
        }
      }
      
      // getTables treats the name as a pattern, where '_' matches any character. Only the first
      // row is read, and it counts only if its name equals the requested name exactly, case
      // included.
      rs = md.getTables(null, schema,  table, null);
      
      if (rs.next()) {
        String foundName = rs.getString("TABLE_NAME");
        if (table.equals(foundName))
        {
          exists = true;
        }
      }
    }
    catch (SQLException e)
    {
      log(e.getMessage());

      Data eData = new Data("SQL", "get Connection");
      eData.put("EXCEPTION", e.toString());
      // Any metadata error is rethrown as error 607, with the SQL exception text attached.
      throw new BasicBOBeanException(607, eData);
    }
    finally
    {
      // Also runs on the early return and when the exception is thrown.
      DatabaseUtils.closeResultSet(rs);
    }

    return exists;

  }

  /**
   * Log Warning
   */
  public void logWarning(String s)
  {
    dbMigrate.getBatchProcess().logWarning(s);
  }

  /**
   * Log general information through the batch process
   */
  public void log(String s)
  {
    dbMigrate.getBatchProcess().log(s);
  }

  /**
   * Execute query.
   * 
   * @param s - String that will be passed to the query
   * 
   * @return Data returned by the query
   * 
   */
  protected Data executeQuery(String s) throws BasicBOBeanException
  {
    setSqlPerformed(true);
    return dbMigrate.executeQuery(s);
  }
  
  /**
   * Execute query as result set. To be used in cases that the big amount of the records are retrieved where the <code>executeQuery</code>
   * method is not the right choice.
   * 
   * @param sql - String that will be passed to the query
   *
   * @return ResultSet returned by the query
   */
  protected ResultSet executeQueryAsResultSet(String sql) throws BasicBOBeanException
  {
    setSqlPerformed(true);
    return dbMigrate.getBatchProcess().executeQueryAsResultSet(sql);
  }
  
  /**
   * If it becomes necessary to gain direct access to the WIP Connection object the WIP Connection
   * to the Database may be obtained by this method. Caution must be used when executing SQL through
   * this method.
   * 
   * @return Connection to the WIP Database
   */
  public Connection getWIPConnection() throws SQLException, BasicBOBeanException
  {
    // Handing out the connection counts as SQL performed, because statements run on it directly
    // cannot be seen by the flag.
    setSqlPerformed(true);
    return dbMigrate.getBatchProcess().getWIPConnection();
  }
  
  /**
   * Execute a database update/delete/insert with the passed in SQL string.
   * 
   * @param sql - String of SQL statement to be executed
   * 
   * @return int - number of rows affected
   * 
   */
  protected int executeUpdate(String sql) throws BasicBOBeanException
  {
    // Like the other helpers, this sets the flag before delegating.
    setSqlPerformed(true);
    return dbMigrate.executeUpdate(sql);
  }
  
  /**
   * Wraps the value for use in SQL through DBMigrate.
   * 
   * @param o - String or Object to be wrapped.
   * 
   * @return the wrapped value
   */
  public String wrap(Object o)
  {
    return dbMigrate.wrap(o);
  }

  /**
   * Let a method check whether any SQL was performed
   * @return sqlPerformed true if the logic performed SQL.
   */
  public boolean isSqlPerformed()
  {
    return sqlPerformed;
  }

  /**
   * Let the method tell the object if any SQL was performed in the method
   * @param sqlPerformed true if the function performed SQL
   */
  public void setSqlPerformed(boolean sqlPerformed)
  {
    this.sqlPerformed = sqlPerformed;
  }
}
