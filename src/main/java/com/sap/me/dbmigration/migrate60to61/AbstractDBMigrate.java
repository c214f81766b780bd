package com.sap.me.dbmigration.migrate60to61;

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
 * Base for the migration scripts. It routes SQL through the batch process, counts rows per table
 * and action from executeUpdate, and builds the end-of-run summary.
 */
public abstract class AbstractDBMigrate
{
    protected static String _currentRevision_ = "$Revision$";

    // operations
    private static final int INSERT = 1;
    /**
     * These codes are stored in the ACTION_ID column and switched on when totalling, so they must
     * stay distinct and non-zero; 0 means the statement was not recognised.
     */
    private static final int UPDATE = 2;
    private static final int DELETE = 3;

    // key used to store data migration summary in service context
    private static final String MIGRATION_SUMMARY_KEY = "DATA_MIGRATION_SUMMARY";

    // string constants used for formatting output
    private static final String FIVE_SPACES = "     ";
    private static final String DASHED_LINE =
        "----------------------------------------------------------------------";

    // reference to the batch process executing the migration
    private BatchProcess batchProcess;

    // cached date instance returned by now()
    private Date nowCached = new Date();

    // collects the counts for each type of logged operation
    // to facilitate printing table summary at end of migration
    // each row in this data represents one operation on one table
    // columns are key, table, count, action and action id
    private Data recordCounts = new Data();

    /**
     * All DB migration scripts should implement this method to do
     * all the necessary migration actions.
     *
     * @throws BasicBOBeanException when a persistence error occurs
     */
    public abstract void migrateAll() throws BasicBOBeanException;

    // --------------------------------------------------------------------------
    // convenience methods to help with common restirctions

    /**
     * Returns a cached Date instance that represents the time the migration started.
     * This special method is used to guarantee that every record migrated in a
     * single execution of the migration has the exact same timestamp.
     *
     * @return Date   time the migration started, the same for all records migrated
     */
    public Date now() {return nowCached;}

    /**
     * Convenience method to get the current transaction committed.
     *
     * @throws BasicBOBeanException when a persistence error occurs
     */
    public void commit() throws BasicBOBeanException {batchProcess.commit();}

    /**
     * Convenience method to get the current transaction rolled back.
     *
     * @throws BasicBOBeanException when a persistence error occurs
     */
    public void rollback() throws BasicBOBeanException {batchProcess.rollback();}

    /**
     * Convience method to make it easier to get data inside the script.
     *
     * @param sql   the query to execute
     * @return Data   query results
     * @throws BasicBOBeanException
     */
    public Data executeQuery(String sql) throws BasicBOBeanException
    {
        return batchProcess.executeQuery(sql);
    }

    /**
     * wrapper to master interface so we can log the details of the transaction.
     *
     * @param sql   the update to execute
     * @return int   number of rows updated
     * @throws BasicBOBeanException
     */
    public int executeUpdate(String sql) throws BasicBOBeanException
    {
        // The update runs before any parsing. Parsing only feeds the summary, and the row count is
        // returned whether or not a table is found.
        int count = batchProcess.executeUpdate(sql);

        // get the operation and table from the SQL statement
        int statementType = 0;
        String table = null;
        // Only space, newline and tab separate tokens. For example, "UPDATE USR SET ..." gives the
        // table as token 1, and "DELETE FROM USR ..." gives it as token 2. A token is taken whole,
        // so "T(A," is logged under that text.
        StringTokenizer st = new StringTokenizer(sql, " \n\t");
        int tokenCount = 0;
        while (st.hasMoreTokens())
        {
            String token = st.nextToken();
            if (token != null)
            {
                if (tokenCount == 0)
                {
                    // this should be the operation
                    if (token.equalsIgnoreCase("INSERT"))
                    {
                        statementType = INSERT;
                    }
                    else if (token.equalsIgnoreCase("UPDATE"))
                    {
                        statementType = UPDATE;
                    }
                    else if (token.equalsIgnoreCase("DELETE"))
                    {
                        statementType = DELETE;
                    }
                }
                else if (tokenCount == 1)
                {
                    // this should be the table on an update
                    if (statementType == UPDATE)
                    {
                        table = token;
                        break;
                    }
                }
                else if (tokenCount == 2)
                {
                    // this should be the table on an insert or delete
                    if ( (statementType == INSERT) || (statementType == DELETE))
                    {
                        table = token;
                        break;
                    }
                }
                else
                {
                    // no need to continue
                    break;
                }
                // The counter only advances for tokens that did not break out of the loop, so
                // token positions match the statement words.
                tokenCount++;
            }
        }

        // finally log the count by the discovered operation and table
        if (table != null)
        {
            // A statement that starts with any other word leaves the table null, so it is executed
            // but never appears in the summary.
            if (statementType == INSERT)
            {
                logInsertCount(table, count);
            }
            else if (statementType == UPDATE)
            {
                logUpdateCount(table, count);
            }
            else if (statementType == DELETE)
            {
                logDeleteCount(table, count);
            }
        }

        return count;
    }

    /**
     * Collect the count of the number of rows updated in a single SQL update,
     * in the specified table.
     *
     * @param table String   table being updated
     * @param count int   number of records updated
     */
    public void logUpdateCount(String table, int count)
    {
        logCount(table, count, UPDATE);
    }

    /**
     * Collect the count of the number of rows inserted in a single SQL insert,
     * into the specified table.
     *
     * @param table String   table where record inserted
     * @param count int   number of records inserted
     */
    public void logInsertCount(String table, int count)
    {
        logCount(table, count, INSERT);
    }

    /**
     * Collect the count of the number of rows deleted in a single SQL delete,
     * from the specified table.
     *
     * @param table String   table where record deleted
     * @param count int   number of records deleted
     */
    public void logDeleteCount(String table, int count)
    {
        logCount(table, count, DELETE);
    }

    /**
     * Collect the count of the number of rows affected by a single SQL
     * operation on the specified table.
     *
     * @param table String   table affected
     * @param count int number of records
     * @param action int action taken
     */
    private void logCount(String table, int count, int action)
    {
        // uppercase the table name
        TextGlobalizationServiceInterface textService =
            (TextGlobalizationServiceInterface)GlobalizationService.getUserService(
                "com.zaltero.globalization.TextGlobalizationService");
        // Uppercasing merges "usr" and "USR" into one summary row.
        table = textService.toUpperCase(table);

        // get key and save data to hashtable
        String actionDescription = null;
        switch (action)
        {
        case INSERT:
            actionDescription = "inserted";
            break;
        case UPDATE:
            actionDescription = "updated";
            break;
        case DELETE:
            actionDescription = "deleted";
            break;
        default:
            return; // safety test, we should never get here
        }

        // record column is updated(or create), when find the key
        String key = actionDescription + table;

        // The key joins the action and the table, e.g. "deletedUSR", so each table has at most one
        // row per action. findRow is negative when the key is absent.
        int row = recordCounts.findRow("KEY", key);
        if (row >= 0)
        {
            BigDecimal countBD = recordCounts.getBigDecimal("COUNT", row);
            // Counts accumulate as BigDecimal, so totals over many statements do not overflow an
            // int. A count of 0 still creates a row.
            recordCounts.put("COUNT", countBD.add(BigDecimal.valueOf(count)),
                row);
        }
        else
        {
            // else add the key to data
            row = recordCounts.size();
            // A new row is appended at the current size, so all five columns share one index.
            recordCounts.put("KEY", key, row);
            recordCounts.put("TABLE", table, row);
            recordCounts.put("COUNT", BigDecimal.valueOf(count), row);
            recordCounts.put("ACTION", actionDescription, row);

            // store as a summary column in Data object to help with sorting by action
            // INSERT=1, UPDATE=2, DELETE=3
            recordCounts.put("ACTION_ID", Integer.valueOf(action), row);
        }
    }

    /**
     * At the end of the migration, call this method to put a count of the total
     * records affected by the migration into the logs and to store the
     * summary in context under the key <code>DATA_MIGRATION_SUMMARY</code>.
     */
    protected void logCountTotals()
    {
        StringBuffer summarySB = new StringBuffer();

        // With no rows the message is added, but the headers and three zero totals are still
        // printed after it.
        if (recordCounts.size() == 0)
        {
            summarySB.append(FIVE_SPACES).append(
                "No records migrated.").append("\n");
        }

        // the most readable order in a summary like this is sorting by table name
        recordCounts.sort("TABLE");

        // insert, update, and delete total keepers
        BigDecimal totalInserted = BigDecimal.ZERO;
        BigDecimal totalUpdated = BigDecimal.ZERO;
        BigDecimal totalDeleted = BigDecimal.ZERO;

        // display the detail for each table first
        summarySB.append("\n").append(FIVE_SPACES).append(
            "Begin Record Summary").append("\n\n");
        summarySB.append(FIVE_SPACES).append(
            FIVE_SPACES).append("Details").
            append("\n");
        summarySB.append(FIVE_SPACES).append(
            FIVE_SPACES).append(DASHED_LINE).append("\n");

        for (int i = 0; i < recordCounts.size(); i++)
        {
            String table = (String)recordCounts.get("TABLE", i);
            BigDecimal count = recordCounts.getBigDecimal("COUNT", i);
            String action = (String)recordCounts.get("ACTION", i);
            String countS = format(count);

            summarySB.append(FIVE_SPACES).append(
                FIVE_SPACES).append(countS).append(" ").append(
                table).append(" ").append("record(s) ").append(
                action).append("\n");

            // get the operation
            int actionID = recordCounts.getInteger("ACTION_ID", i);
            // Totals are grouped by ACTION_ID rather than the ACTION text, so the two must be set
            // together.
            switch (actionID)
            {
            case INSERT:
                totalInserted = totalInserted.add(count);
                break;
            case UPDATE:
                totalUpdated = totalUpdated.add(count);
                break;
            case DELETE:
                totalDeleted = totalDeleted.add(count);
                break;
            }
        }

        // show the totals for each operation
        summarySB.append("\n").append(FIVE_SPACES).append(
            FIVE_SPACES).append("Totals").append(
            "\n");
        summarySB.append(FIVE_SPACES).append(
            FIVE_SPACES).append(DASHED_LINE).append("\n");
        summarySB.append(FIVE_SPACES).append(
            FIVE_SPACES).append(format(totalInserted)).append(
            " ").append("record(s) ").append(
            "inserted").append(".\n");
        summarySB.append(FIVE_SPACES).append(
            FIVE_SPACES).append(format(totalUpdated)).append(
            " ").append("record(s) ").append(
            "updated").append(".\n");
        summarySB.append(FIVE_SPACES).append(
            FIVE_SPACES).append(format(totalDeleted)).append(
            " ").append("record(s) ").append(
            "deleted").append(".\n");

        summarySB.append("\n").append(FIVE_SPACES).append(
            "End Record Summary");

        // save the summary in the log and in context
        batchProcess.log(summarySB.toString());

        // This is stored under DATA_MIGRATION_SUMMARY and replaces any earlier value.
        ServiceContext.instance().setProperty(MIGRATION_SUMMARY_KEY,
                                              summarySB.toString());
    }

    /**
     * Convenience method to format numbers in the summary so they line up
     * in a pretty right justified column for readability.
     *
     * @param value BigDecimal   number of insert, update, or delete operations
     *   performed on a specific table
     * @return String   value with grouping separators and right justified
     *   to total length of 11 characters
     */
    private String format(BigDecimal value)
    {
        // The grouping separator comes from the default locale. For example, 1234567 becomes
        // "1,234,567", which is padded with two leading spaces to 11 characters. Longer results
        // are not cut.
        DecimalFormat fmt = new DecimalFormat("###,###,###");
        String s = fmt.format(value);

        if (s.length() < 11)
        {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < 11 - s.length(); i++)
            {
                sb.append(' ');
            }
            sb.append(s);
            s = sb.toString();
        }

        return s;
    }

    /**
     * Wrap the input object's string value within single quotes
     * and escape any single quotes within the value.
     * If the input is null it just returns the word <code>null</code>,
     * if the length is zero then it returns the word <code>NULL</code>.
     *
     * @param value Object
     * @return String
     */
    public String wrap(Object value)
    {
        // Both null and an empty string give the SQL NULL literal unquoted, never an empty string.
        if (value == null)
        {
            return "null";
        }

        String retString = value.toString();
        if (retString.length() == 0)
        {
            return "NULL";
        }

        // Starting at -2 makes the first search begin at index 0. Each later search skips the
        // quote pair just made. For example, O'Brien becomes 'O''Brien'.
        int index = -2;
        do
        {
            index = retString.indexOf("'", index + 2);
            if (index != -1)
            {
                // Putting a quote before the found one doubles it, which is the SQL escape for a
                // single quote.
                retString = retString.substring(0, index) + "'" +
                    retString.substring(index);
            }
        }
        while (index != -1);

        return "'" + retString + "'";
    }

    /**
     * Takes java date and converts to a JDBC timestamp escape string
     * of the form {ts '...'}, or null if the date is null.
     * @param dateTime
     * @return timeStr
     */
    public String wrapDate(Date dateTime)
    {
        // A null date yields a Java null, not the SQL NULL literal.
        String timeStr = (dateTime == null) ? null :
            "{ts '" + DateUtil.toJDBCFormatString(dateTime, false) + "'}";
        return timeStr;
    }

    /**
     * @return BatchProcess
     */
    public BatchProcess getBatchProcess()
    {
        return batchProcess;
    }

    // --------------------------------------------------------------------------
    // convenience methods to switch the database the batch process connenction is
    // pointed to

    /**
     * Points the batch process connection to ODS database.
     */
    public void setODSConnection()
    {
        getBatchProcess().setCurrentConnection(ConnectionEnum.ODS);
    }

    /**
     * Points batch process connection to WIP database
     */
    public void setWIPConnection()
    {
        getBatchProcess().setCurrentConnection(ConnectionEnum.WIP);
    }

    // --------------------------------------------------------------------------
    // methods used by the master script to setup the DBMigrate instance

    /**
     * Sets the reference to the batch process used to perform the migration.
     * This set method is only used by the master script, each individual script
     * should use the get method.
     *
     * @param process BatchProcess
     */
    protected void setBatchProcess(BatchProcess process)
    {
        // Every helper dereferences batchProcess, so this must be called before migrateAll or any
        // helper use.
        this.batchProcess = process;
    }
}
