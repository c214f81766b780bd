package com.sap.me.dbmigration.migrate1503to151;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.transitionutils.DateUtil;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * AbstractDBMigrate
 * 
 * AbstractDBMigrate is the abstract base class from which all the program
 * framework for data migration is extended.
 */
public abstract class AbstractDBMigrate
{
  private static final int INSERT = 1;
  private static final int UPDATE = 2;
  private static final int DELETE = 3;
  private static final String MIGRATION_SUMMARY_KEY = "DATA_MIGRATION_SUMMARY";
  private static final String FIVE_SPACES = "     ";
  private static final String DASHED_LINE =
      "----------------------------------------------------------------------";

  private BatchProcess batchProcess;
  private Date nowCached;

  private Data recordCounts;

  public AbstractDBMigrate()
  {
    // Captured once at construction, so every record written during the migration can share a
    // single timestamp.
    nowCached = new Date();
    recordCounts = new Data();
  }

  /**
   * migrateAll this method performs the complete data migration.
   *  
   * @throws BasicBOBeanException
   */
  public abstract void migrateAll() throws BasicBOBeanException;

  /**
   * Returns the date and time at which this migration object was created.
   * 
   * This is the start time for the migration.
   * 
   * @return Date Date object representing the execution time for the
   *         migration. Value will remain the same throughout
   *         the entire migration due to caching.
   */
  public Date now()
  {
    return this.nowCached;
  }

  /**
   * commit
   * 
   * Method for committing the current transaction.
   * 
   * @throws BasicBOBeanException if commit failed
   */
  public void commit() throws BasicBOBeanException
  {
    this.batchProcess.commit();
  }

  /**
   * rollback
   * 
   * Method for rolling back the current transaction.
   * 
   * @throws BasicBOBeanException if rollback failed
   */
  public void rollback() throws BasicBOBeanException
  {
    this.batchProcess.rollback();
  }

  /**
   * executeQuery
   * 
   * Method for executing a query and obtaining the resulting Data object
   * from the query.
   * 
   * @param sql String SQL query string.
   * @return com.sap.me.frame.Data Data object containing
   *         query results.
   * @throws BasicBOBeanException if execute query failed
   */
  public Data executeQuery(String sql) throws BasicBOBeanException
  {
    return this.batchProcess.executeQuery(sql);  
  }

  /**
   * executeUpdate
   * 
   * Method for executing update. This method tracks the results of the
   * SQL update and calculates row counts properly.
   * 
   * @param sql String Update SQL.
   * @return int Number of affected rows.
   * @throws BasicBOBeanException if execute update failed
   */
  public int executeUpdate(String sql) throws BasicBOBeanException
  {
    // The statement runs before any parsing, so a failed update throws and nothing is counted; the
    // row count is returned even when the table name cannot be found.
    int count = this.batchProcess.executeUpdate(sql);
    int actionType = 0;
    String table = null;

    // Only the leading keyword and the table token are read. For example, "UPDATE ORDERS SET ..."
    // yields ORDERS as the second token, and "INSERT INTO ORDERS ..." or "DELETE FROM ORDERS ..."
    // yields it as the third.
    StringTokenizer st = new StringTokenizer(sql, " \n\t");
    int tokenCount = 0;
    while (st.hasMoreTokens())
    {
      String token = st.nextToken();
      if (token != null)
      {
        if (tokenCount == 0)
        {
          // Obtain type of SQL action from first token:
          if (token.equalsIgnoreCase("INSERT"))
          {
            actionType = AbstractDBMigrate.INSERT;
          }
          else if (token.equalsIgnoreCase("UPDATE"))
          {
            actionType = AbstractDBMigrate.UPDATE;
          }
          else if (token.equalsIgnoreCase("DELETE"))
          {
            actionType = AbstractDBMigrate.DELETE;
          }
        }
        else if (tokenCount == 1)
        {
          // If this is an update statement, obtain the table name
          // as the second token:
          if (actionType == AbstractDBMigrate.UPDATE)
          {
            table = token;
            break;
          }
        }
        else if (tokenCount == 2)
        {
          // If this is an insert or delete statement, obtain the table
          // name as the third token:
          if (actionType == AbstractDBMigrate.INSERT ||
              actionType == AbstractDBMigrate.DELETE)
          {
            table = token;
            break;
          }
        }
        else
        {
          // If we have gotten this far without locating the table name,
          // then the table name cannot be determined.  There is
          // no choice but to stop.
          break;
        }

        // Counts only non-null tokens, so the table position is taken relative to the first
        // keyword.
        tokenCount++;
      } // End if token is not null
    } // End while there are more tokens

    // Statements starting with any other keyword leave table null and go unrecorded.
    if (table != null)
    {
      if (actionType == AbstractDBMigrate.INSERT)
      {
        logInsertCount(table, count);
      }
      else if (actionType == AbstractDBMigrate.UPDATE)
      {
        logUpdateCount(table, count);
      }
      else if (actionType == AbstractDBMigrate.DELETE)
      {
        logDeleteCount(table, count);
      }
    }

    return count;
  }

  /**
   * Updates the update count for a particular table in the log.
   * 
   * This could be invoked by external clients or used internally.
   * 
   * For internal usage, see {@link #executeUpdate(String)}.
   * 
   * @param table Table to be logged.
   * @param count Number of records updated.
   */
  public void logUpdateCount(String table, int count)
  {
    logCount(table, count, AbstractDBMigrate.UPDATE);
  }

  /**
   * Updates the insert count for a particular table in the log.
   * 
   * This could be invoked by external clients or used internally.
   * 
   * For internal usage, see {@link #executeUpdate(String)}.
   * 
   * @param table Table to be logged.
   * @param count Number of records inserted.
   */
  public void logInsertCount(String table, int count)
  {
    logCount(table, count, AbstractDBMigrate.INSERT);
  }

  /**
   * Updates the delete count for a particular table in the log.
   * 
   * This could be invoked by external clients or used internally.
   * 
   * For internal usage, see {@link #executeUpdate(String)}.
   * 
   * @param table Table to be logged.
   * @param count Number of records deleted.
   */
  public void logDeleteCount(String table, int count)
  {
    logCount(table, count, AbstractDBMigrate.DELETE);
  }

  /**
   * logCount
   * 
   * Updates count for a particular table in the record-keeping data structure.
   * 
   * @param table String Table whose record count is to be updated.
   * 
   * @param count int Number of records affected.
   * @param action SQL Statement type, either INSERT, UPDATE or DELETE.
   */
  private void logCount(String table, int count, int action)
  {
    TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService
            .getUserService("com.zaltero.globalization.TextGlobalizationService");
    String tableStr = textService.toUpperCase(table);
    String actionDescription = null;
    switch (action)
    {
      case AbstractDBMigrate.INSERT :
        actionDescription = "inserted";
        break;
      case AbstractDBMigrate.UPDATE :
        actionDescription = "updated";
        break;
      case AbstractDBMigrate.DELETE :
        actionDescription = "deleted";
        break;
      default :
        // Unknown action; nothing to record.
        return;
    }

    // The key combines the action and the upper-cased table, such as "insertedORDERS", so one
    // table gets a separate row for each action. Mixed-case names of the same table land on the
    // same row.
    String key = actionDescription + tableStr;

    // See if a record for this table already exists in the record count data:
    int row = recordCounts.findRow("KEY", key);
    if (row >= 0)
    {
      // Increment existing count:
      BigDecimal countBD = recordCounts.getBigDecimal("COUNT", row);
      // Repeated calls for the same key add to the stored BigDecimal; for example, 5 then 7 leaves
      // 12.
      recordCounts.put("COUNT", countBD.add(BigDecimal.valueOf(count)), row);
    }
    else
    {
      // Create a new record:
      row = recordCounts.size();
      recordCounts.put("KEY", key, row);
      recordCounts.put("TABLE", tableStr, row);
      recordCounts.put("COUNT", BigDecimal.valueOf(count), row);
      recordCounts.put("ACTION", actionDescription, row);
      // The numeric action is kept so logCountTotals can total by action without parsing the
      // description text.
      recordCounts.put("ACTION_ID", Integer.valueOf(action), row);
    }
  }

  /**
   * logCountTotals
   * 
   * Logs each table and count, along with totals.
   * 
   * Log format example:
   * 
   * <blockquote><pre>
   *      Begin Record Summary
   * 
   *           Details
   *           ----------------------------------------------------------------------
   *           <number> <TABLE> record(s) <action>
   * 
   *           Totals
   *           ----------------------------------------------------------------------
   *           <number> record(s) inserted.
   *           <number> record(s) updated.
   *           <number> record(s) deleted.
   * 
   *      End Record Summary
   * </pre></blockquote>
   * 
   */
  protected void logCountTotals()
  {
    StringBuffer summarySB = new StringBuffer();

    // This notice comes before the "Begin Record Summary" header. The empty header, detail and
    // totals sections with zero counts are still written after it.
    if (recordCounts.size() == 0)
    {
      // No records logged.
      summarySB.append(FIVE_SPACES).append("No records migrated.\n");
    }

    // Sort by table name here:
    recordCounts.sort("TABLE");
    BigDecimal totalInserted = BigDecimal.ZERO;
    BigDecimal totalUpdated = BigDecimal.ZERO;
    BigDecimal totalDeleted = BigDecimal.ZERO;
    summarySB.append("\n").append(FIVE_SPACES).append(
        "Begin Record Summary\n\n");
    summarySB.append(FIVE_SPACES).append(FIVE_SPACES).append("Details\n");
    summarySB.append(FIVE_SPACES).append(FIVE_SPACES).append(DASHED_LINE).append("\n");
    for (int i = 0; i < recordCounts.size(); i++)
    {
      String table = (String)recordCounts.get("TABLE", i);
      BigDecimal count = recordCounts.getBigDecimal("COUNT", i);
      String action = (String)recordCounts.get("ACTION", i);

      String countS = format(count);

      summarySB.append(FIVE_SPACES).append(FIVE_SPACES).append(countS).append(" ")
          .append(table).append(" record(s) ").append(action).append("\n");

      int actionID = recordCounts.getInteger("ACTION_ID", i);
      switch (actionID)
      {
        case AbstractDBMigrate.INSERT :
          totalInserted = totalInserted.add(count);
          break;
        case AbstractDBMigrate.UPDATE :
          totalUpdated = totalUpdated.add(count);
          break;
        case AbstractDBMigrate.DELETE :
          totalDeleted = totalDeleted.add(count);
          break;
      }
    }
    summarySB.append("\n").append(FIVE_SPACES).append(FIVE_SPACES).append(
        "Totals\n");
    summarySB.append(FIVE_SPACES).append(FIVE_SPACES).append(DASHED_LINE).append("\n");
    summarySB.append(FIVE_SPACES).append(FIVE_SPACES).append(format(totalInserted)).append(
        " record(s) inserted.\n");
    summarySB.append(FIVE_SPACES).append(FIVE_SPACES).append(format(totalUpdated)).append(
        " record(s) updated.\n");
    summarySB.append(FIVE_SPACES).append(FIVE_SPACES).append(format(totalDeleted)).append(
        " record(s) deleted.\n");
    summarySB.append("\n").append(FIVE_SPACES).append("End Record Summary");

    // The same text goes to the batch log and to the service context under MIGRATION_SUMMARY_KEY,
    // so callers can read it after the run.
    this.batchProcess.log(summarySB.toString());
    ServiceContext.instance().setProperty(AbstractDBMigrate.MIGRATION_SUMMARY_KEY,
                                 summarySB.toString());
  }

  /**
   * Formats a count with grouping separators, left-padded to 11 characters.
   */
  private String format(BigDecimal value)
  {
    // Groups digits in threes. For example, 1234567 becomes "1,234,567" (9 characters), which is
    // then padded with 2 leading spaces.
    DecimalFormat fmt = new DecimalFormat("###,###,###");
    String s = fmt.format(value);
    // Values wider than 11 characters are returned unpadded and are never truncated.
    if (s.length() < 11)
    {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < 11-s.length() ; i++)
        sb.append(' ');
      sb.append(s);
      s = sb.toString();
    }
    return s;
  }

  /**
   * wrap
   * 
   * This method doubles every single quote in the value and encloses the
   * result in single quotes.
   * 
   * @param o the Object use string representation of as value
   * 
   * @return String String enclosed in single quotes
   */

  public String wrap(Object o)
  {
    // A null object becomes the unquoted SQL literal null, and an empty string becomes NULL.
    // Neither is quoted.
    if (o == null)
      return "null";

    String retString = o.toString();

    if (retString.length() == 0)
      return "NULL";

    // Starting at -2 makes the first search begin at position 0. After a quote is doubled, the
    // original quote sits at index + 1, so searching from index + 2 resumes just past the pair.
    // For example, O'Brien becomes 'O''Brien'.
    int index = -2;

    do
    {
      index = retString.indexOf("'", index + 2);

      if (index != -1)
      {
        // Double the quote found and skip past both characters
        retString = retString.substring(0, index) + "'"
            + retString.substring(index);
      }

    } while (index != -1);

    return "'" + retString + "'";

  }

  public String wrapDate(Date dateTime)
  {
    String timeStr = null;

    // Unlike wrap, a null date returns a Java null rather than the text "null".
    if (dateTime == null)
      timeStr = null;
    else
      timeStr = "{ts '"
          + DateUtil.toJDBCFormatString(dateTime,false)
          + "'}";

    return timeStr;
  }
  
  
  public BatchProcess getBatchProcess() {
	return batchProcess;
  }
  
  /**
   * Every later query, update, commit and rollback through the batch process uses the connection
   * chosen here until it is switched again.
   */
  public void setODSConnection() {
	  getBatchProcess().setCurrentConnection(ConnectionEnum.ODS);
  }
  
  public void setWIPConnection() {
	  getBatchProcess().setCurrentConnection(ConnectionEnum.WIP);
  }
   
  /**
   * Must be called before any database method runs, because batchProcess starts out null and those
   * methods dereference it.
   */
  protected void setBatchProcess(BatchProcess process) {
	batchProcess = process;
  }

}
