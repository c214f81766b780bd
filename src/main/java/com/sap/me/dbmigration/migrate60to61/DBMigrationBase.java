/*
 * Provides the shared driver for table migrations. migrate asks the subclass for its table names,
 * and for each one runs migrateTable against the WIP table, then against the AR_ and AL_ copies
 * when those exist. A flag, cleared before each pass and set by the query, update and connection
 * helpers here, proves that migrateTable actually touched the database; a pass that leaves it
 * false fails the run. Table existence is read from JDBC metadata on the WIP connection, and
 * logging goes through the batch process held by dbMigrate.
 */
package com.sap.me.dbmigration.migrate60to61;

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
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class DBMigrationBase
{
  protected static String _currentRevision_ = "$Revision$";
  protected static final String pre = "'";
  protected static final String post = "'";
  private static final Logger logger = Logger.getLogger(DBMigrationBase.class.getName());

  protected DBMigrate dbMigrate;
  /**
   * These are the database codes passed to migrateTable; migrate uses the same values 1, 2 and 3
   * as literals, and subclasses map them to the table prefixes below.
   */
  protected static final int DB_WIP = 1;
  protected static final int DB_ARCHVIE = 2;
  protected static final int DB_AUDIT_LOG = 3;
  public static final String PREFIX_ARCHIVE = "AR_";
  public static final String PREFIX_AUDIT_LOG = "AL_";

  /**
   * Set to true by the query, update and connection helpers and read after each migrateTable pass;
   * it is reset before every pass, so one table's SQL cannot satisfy another table's check.
   */
  private boolean sqlPerformed = false;

  public DBMigrationBase(DBMigrate dbMigrate)
  {
    this.dbMigrate = dbMigrate;
    // The check runs after the assignment, but the exception means no instance with a null
    // dbMigrate leaves the constructor.
    if (dbMigrate == null) {
      throw new IllegalArgumentException("dbMigrate cannot be null");
    }
  }

  public void migrate()
    throws BasicBOBeanException
  {
    log("Running " + getClass().getName());
    String[] tables = getTables();
    // An empty or null table list only logs a warning and migrates nothing.
    if ((tables == null) || (tables.length <= 0)) {
      logWarning("No tables to migrate from getTables().  Class=" + getClass().getName());
    }
    else
    {
      for (int i = 0; i < tables.length; i++)
      {
        String table = tables[i];

        setSqlPerformed(false);
        // The WIP table is mandatory and its absence fails with error 102, while the archive and
        // audit log copies below are optional and are skipped when absent.
        if (!tableExists(table))
        {
          String msg = "The table " + table + " does not seem to exist in the WIP database.";
          throw new BasicBOBeanException(102, new Data("ERROR", msg));
        }
        log("Migrating the Table " + table);
        // tableIndex is the position in getTables(), so a subclass with several tables can tell
        // which one it is handling.
        migrateTable(table, i, 1);
        if (!isSqlPerformed())
        {
          String msg = "The migration object must migrate the table " + table + ".\n" + "It does not seem to be doing any SQL to check this table in WIP.\n" + "The class is " + getClass().getName();

          throw new BasicBOBeanException(102, new Data("ERROR", msg));
        }
        setSqlPerformed(false);
        String realTableName = "AR_" + table;
        if (tableExists(realTableName))
        {
          log("Migrating the Archive Table " + realTableName);
          migrateTable(realTableName, i, 2);
          if (!isSqlPerformed())
          {
            String msg = "The migration object must migrate the table " + realTableName + ".\n" + "It does not seem to be doing any SQL to check this table in Archive.\n" + "The class is " + getClass().getName();

            throw new BasicBOBeanException(102, new Data("ERROR", msg));
          }
        }
        setSqlPerformed(false);
        realTableName = "AL_" + table;
        if (tableExists(realTableName))
        {
          log("Migrating the Audit Log Table " + realTableName);
          migrateTable(realTableName, i, 3);
          if (!isSqlPerformed())
          {
            String msg = "The migration object must migrate the table " + realTableName + ".\n" + "It does not seem to be doing any SQL to check this table in Audit Log.\n" + "The class is " + getClass().getName();

            throw new BasicBOBeanException(102, new Data("ERROR", msg));
          }
        }
      }
    }
  }

  abstract void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException;

  public abstract String[] getTables();

  /**
   * Looks up the name through DatabaseMetaData.getTables with the name as pattern, and returns
   * true only if the first returned row's TABLE_NAME equals the argument exactly, so a case
   * difference or a match only on a later row gives false.
   */
  public boolean tableExists(String table)
    throws BasicBOBeanException
  {
    TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

    boolean exists = false;
    ResultSet rs = null;
    try
    {
      Connection con = this.dbMigrate.getBatchProcess().getWIPConnection();
      DatabaseMetaData md = con.getMetaData();
      if (md == null) {
        return false;
      }
      String schema = null;
      // On Oracle the lookup is limited to the WIP user's schema, upper-cased because Oracle
      // stores unquoted identifiers in upper case; other vendors search with no schema filter.
      if (Utils.getDBVendor().equals("ORACLE"))
      {
        schema = this.dbMigrate.getBatchProcess().getWIPDBUser();
        if (schema != null)
        {
          schema = textService.toUpperCase(schema);
        }
      }
      rs = md.getTables(null, schema, table, null);
      if (rs.next())
      {
        String foundName = rs.getString("TABLE_NAME");
        if (table.equals(foundName))
          exists = true;
      }

    }
    catch (SQLException e)
    {
      logger.log(Level.WARNING, e.getMessage(), e);
      Data eData = new Data("SQL", "get Connection");
      eData.put("EXCEPTION", e.toString());
      // Metadata failures are logged with their stack trace and rethrown as error 607.
      throw new BasicBOBeanException(607, eData);
    }
    finally
    {
      DatabaseUtils.closeResultSet(rs);
    }
    return exists;
  }

  public void logWarning(String s)
  {
    this.dbMigrate.getBatchProcess().logWarning(s);
  }

  public void log(String s)
  {
    this.dbMigrate.getBatchProcess().log(s);
  }

  protected Data executeQuery(String s)
    throws BasicBOBeanException
  {
    setSqlPerformed(true);
    return this.dbMigrate.executeQuery(s);
  }

  protected ResultSet executeQueryAsResultSet(String sql)
    throws BasicBOBeanException
  {
    setSqlPerformed(true);
    return this.dbMigrate.getBatchProcess().executeQueryAsResultSet(sql);
  }

  public Connection getWIPConnection()
    throws SQLException, BasicBOBeanException
  {
    // Handing out the connection marks SQL as performed, so a subclass that runs its statements on
    // it directly still passes the check in migrate.
    setSqlPerformed(true);
    return this.dbMigrate.getBatchProcess().getWIPConnection();
  }

  protected int executeUpdate(String sql)
    throws BasicBOBeanException
  {
    setSqlPerformed(true);
    return this.dbMigrate.executeUpdate(sql);
  }

  public String wrap(Object o)
  {
    return this.dbMigrate.wrap(o);
  }

  public boolean isSqlPerformed()
  {
    return this.sqlPerformed;
  }

  public void setSqlPerformed(boolean sqlPerformed)
  {
    this.sqlPerformed = sqlPerformed;
  }
}
