package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.transitionutils.DateUtil;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Base for migration steps: wraps a BatchProcess and accumulates per-table, per-action row counts
 * and times for the final summary. setBatchProcess must be called before any method that uses the
 * batch process.
 */
public abstract class AbstractDBMigrate {
    static protected String _currentRevision_ = "$Revision$";

    static private final int INSERT = 1;
    static private final int UPDATE = 2;
    static private final int DELETE = 3;

    static private final String MIGRATION_SUMMARY_KEY = "DATA_MIGRATION_SUMMARY";

    static private final String FIVE_SPACES = "     ";

    static private final String DASHED_LINE = "----------------------------------------------------------------------";

    /**
     * The batch process object wrapped to provide basic functionality.
     */
    private BatchProcess batchProcess;

    /**
     * Timestamp taken when this object was created.
     */
    private Date nowCached = new Date();

    /**
     * Record counts and elapsed times for each table and action.
     */
    private Data recordCounts = new Data();

    /**
     * Single function that has the responsibility of migrating data from old database to new database
     *
     * @throws BasicBOBeanException
     */
    public abstract void migrateAll() throws BasicBOBeanException;

    /**
     * Returns the cached timestamp.
     */
    public Date now() {
        // Every call returns the same instance, created with this object, so all rows written in
        // one run share one timestamp.
        return nowCached;
    }

    public void commit() throws BasicBOBeanException {
        batchProcess.commit();
    }

    public void rollback() throws BasicBOBeanException {
        batchProcess.rollback();
    }

    public Data executeQuery(String query) throws BasicBOBeanException {
        return batchProcess.executeQuery(query);
    }

    /**
     * execute the given update sql and log the affected row count per table
     *
     * @return an integer number of rows that were updated
     */
    public int executeUpdate(String sql) throws BasicBOBeanException {
        // Taken before execution so the logged time includes running the statement.
        long startTime = System.currentTimeMillis();
        int count = batchProcess.executeUpdate(sql);

        // 0 means none of INSERT, UPDATE or DELETE was recognised.
        int statementType = 0; // per static declaration above
        String table = null;

        // The table name's position depends on the statement type. "UPDATE T SET ..." puts it
        // second, while "INSERT INTO T ..." and "DELETE FROM T ..." put it third. Statements
        // starting with any other word leave table null.
        StringTokenizer tokenizer = new StringTokenizer(sql, " \n\t"); // parse
        // on
        // whitespace
        int tokenCount = 0;

        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();

            if (token != null) {
                if (tokenCount == 0) // first token should be the statement type
                {
                    if (token.equalsIgnoreCase("INSERT")) {
                        statementType = INSERT;
                    } else if (token.equalsIgnoreCase("UPDATE")) {
                        statementType = UPDATE;
                    } else if (token.equalsIgnoreCase("DELETE")) {
                        statementType = DELETE;
                    }
                } else if (tokenCount == 1) // second token is table for updates
                {
                    // second token is the table name for updates only
                    // only if it is an UPDATE log it.
                    if (statementType == UPDATE) {
                        table = token;
                        break;
                    }
                } else if (tokenCount == 2) // third token is table for inserts and deletes
                {

                    // third token is the table name for inserts and deletes
                    // only if it is an INSERT or DELETE log them.
                    if ((statementType == INSERT) || (statementType == DELETE)) {
                        table = token;
                        break;
                    } else {
                        break;
                    }
                } else {
                    break;
                }

                tokenCount++;
            }
        }

        // Statements whose type or table could not be found still run, but they are not recorded
        // in the summary.
        if (table != null) {
            if (statementType == INSERT) {
                logInsertCount(table, count, startTime);
            } else if (statementType == UPDATE) {
                logUpdateCount(table, count, startTime);
            } else if (statementType == DELETE) {
                logDeleteCount(table, count, startTime);
            }
        }

        return count;
    }

    /**
     * execute the given update sql handles logging
     *
     * @return an integer number of rows that were updated
     */
    public int executeUpdate(final DynamicQuery sql) throws BasicBOBeanException {
        long startTime = System.currentTimeMillis();
        int count = batchProcess.executeUpdate(sql);

        // Unlike the String overload, a zero count returns here without recording anything, so no
        // summary row is created for it.
        if (count == 0) {
            return count;
        }

        int statementType = 0; // per static declaration above
        String table = null;

        StringTokenizer tokenizer = new StringTokenizer(sql.toString(), " \n\t"); // parse
        // on
        // whitespace
        int tokenCount = 0;

        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();

            if (token != null) {
                if (tokenCount == 0) // first token should be the statement type
                {
                    if (token.equalsIgnoreCase("INSERT")) {
                        statementType = INSERT;
                    } else if (token.equalsIgnoreCase("UPDATE")) {
                        statementType = UPDATE;
                    } else if (token.equalsIgnoreCase("DELETE")) {
                        statementType = DELETE;
                    }
                } else if (tokenCount == 1) // second token is table for updates
                {
                    // second token is the table name for updates only
                    // only if it is an UPDATE log it.
                    if (statementType == UPDATE) {
                        table = token;
                        break;
                    }
                } else if (tokenCount == 2) // third token is table for inserts and deletes
                {

                    // third token is the table name for inserts and deletes
                    // only if it is an INSERT or DELETE log them.
                    if ((statementType == INSERT) || (statementType == DELETE)) {
                        table = token;
                        break;
                    } else {
                        break;
                    }
                } else {
                    break;
                }

                tokenCount++;
            }
        }

        if (table != null) {
            if (statementType == INSERT) {
                logInsertCount(table, count, startTime);
            } else if (statementType == UPDATE) {
                logUpdateCount(table, count, startTime);
            } else if (statementType == DELETE) {
                logDeleteCount(table, count, startTime);
            }
        }

        return count;
    }

    public void logUpdateCount(String table, int count, long startTime) {
        logCount(table, count, UPDATE, startTime);
    }

    public void logInsertCount(String table, int count, long startTime) {
        logCount(table, count, INSERT, startTime);
    }

    public void logDeleteCount(String table, int count, long startTime) {
        logCount(table, count, DELETE, startTime);
    }

    /**
     * Rows are keyed by action plus upper-cased table, so "insertedSFC" collects every insert into
     * sfc or SFC. The elapsed time is measured when this is called, so it covers everything since
     * startTime.
     */
    private void logCount(String table, int count, int action, long startTime) {
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        table = textService.toUpperCase(table);

        long elapsedTime = System.currentTimeMillis() - startTime;

        String actionDescription = null;

        // determine the type of action in text form
        switch (action) {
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
                // Only the three action constants are recorded; any other value is silently
                // ignored.
                return; // invalid action, don't log
        }

        String key = actionDescription + table;

        // go through existing log to find if it has that entry
        int row = recordCounts.findRow("KEY", key);

        // Repeated statements on the same table and action add to one row. BigDecimal keeps totals
        // across many statements from overflowing an int.
        if (row >= 0) // if that entry exists, add to the count and time
        {
            BigDecimal countBD = recordCounts.getBigDecimal("COUNT", row);
            recordCounts.put("COUNT", countBD.add(BigDecimal.valueOf(count)), row);

            BigDecimal elapsedTimeBD = recordCounts.getBigDecimal("TIME", row);
            recordCounts.put("TIME", elapsedTimeBD.add(BigDecimal.valueOf(elapsedTime)), row);
        } else // if entry does not exist, create a new entry
        {
            // A new row is appended at index size(), keeping rows dense from 0.
            row = recordCounts.size();
            recordCounts.put("KEY", key, row);
            recordCounts.put("TABLE", table, row);
            recordCounts.put("COUNT", BigDecimal.valueOf(count), row);
            recordCounts.put("TIME", BigDecimal.valueOf(elapsedTime), row);
            recordCounts.put("ACTION", actionDescription, row);
            recordCounts.put("ACTION_ID", Integer.valueOf(action), row);
        }
    }

    /**
     * After all data is migrated, log the totals for each type of action
     */
    protected void logCountTotals() {
        StringBuffer summarySB = new StringBuffer();

        // Even with no rows, the header and all-zero totals are still written below.
        if (recordCounts.size() == 0) {
            summarySB.append(FIVE_SPACES).append("No records migrated.\n");
        }

        // Sort recordCounts by TABLE, so that tables will appear in alphabetical order in the log record.
        recordCounts.sort("TABLE");

        BigDecimal totalInserted = BigDecimal.ZERO;
        BigDecimal totalUpdated = BigDecimal.ZERO;
        BigDecimal totalDeleted = BigDecimal.ZERO;
        BigDecimal totalTimeInserted = BigDecimal.ZERO;
        BigDecimal totalTimeUpdated = BigDecimal.ZERO;
        BigDecimal totalTimeDeleted = BigDecimal.ZERO;

        summarySB.append("\n").append(FIVE_SPACES).append("Begin Record Summary\n\n");
        summarySB.append(FIVE_SPACES).append(FIVE_SPACES).append("Details\n");
        summarySB.append(FIVE_SPACES).append(FIVE_SPACES).append(DASHED_LINE).append("\n");

        for (int i = 0; i < recordCounts.size(); i++) {
            String table = (String) recordCounts.get("TABLE", i);
            BigDecimal count = recordCounts.getBigDecimal("COUNT", i);
            BigDecimal elapsedTime = recordCounts.getBigDecimal("TIME", i);
            String action = (String) recordCounts.get("ACTION", i);
            String countS = format(count);
            summarySB.append(FIVE_SPACES).append(FIVE_SPACES).append(countS).append(" ").append(table).append(" record(s) ").append(action).append(" within ").append(format(elapsedTime)).append(" msec\n");

            // Totals are split by the numeric action stored with each row, not by its text.
            int actionID = recordCounts.getInteger("ACTION_ID", i);

            switch (actionID) {
                case INSERT:
                    totalInserted = totalInserted.add(count);
                    totalTimeInserted = totalTimeInserted.add(elapsedTime);

                    break;

                case UPDATE:
                    totalUpdated = totalUpdated.add(count);
                    totalTimeUpdated = totalTimeUpdated.add(elapsedTime);

                    break;

                case DELETE:
                    totalDeleted = totalDeleted.add(count);
                    totalTimeDeleted = totalTimeDeleted.add(elapsedTime);

                    break;

                default:
                    break;
            }
        }

        summarySB.append("\n").append(FIVE_SPACES).append(FIVE_SPACES).append("Totals\n");
        summarySB.append(FIVE_SPACES).append(FIVE_SPACES).append(DASHED_LINE).append("\n");
        summarySB.append(FIVE_SPACES).append(FIVE_SPACES).append(format(totalInserted)).append(" record(s) inserted within ").append(format(totalTimeInserted)).append(" msec.\n");
        summarySB.append(FIVE_SPACES).append(FIVE_SPACES).append(format(totalUpdated)).append(" record(s) updated within ").append(format(totalTimeUpdated)).append(" msec.\n");
        summarySB.append(FIVE_SPACES).append(FIVE_SPACES).append(format(totalDeleted)).append(" record(s) deleted within ").append(format(totalTimeDeleted)).append(" msec.\n");

        summarySB.append("\n").append(FIVE_SPACES).append("End Record Summary");
        // The same text goes to the batch log and to ServiceContext. A later call replaces the
        // stored summary.
        batchProcess.log(summarySB.toString());

        // Store summary data in ServiceContext
        ServiceContext.instance().setProperty(MIGRATION_SUMMARY_KEY, summarySB.toString());
    }

    /**
     * Groups thousands using the default locale's separator and left-pads to 11 characters so the
     * columns line up. For example, 1234567 becomes "  1,234,567" (9 characters plus 2 spaces).
     * Longer values are left unpadded, and any fraction is rounded away.
     */
    private String format(BigDecimal value) {
        DecimalFormat fmt = new DecimalFormat("###,###,###");
        String formatted = fmt.format(value);

        if (formatted.length() < 11) {
            StringBuffer padded = new StringBuffer();

            for (int i = 0; i < (11 - formatted.length()); i++) {
                padded.append(' ');
            }

            padded.append(formatted);
            formatted = padded.toString();
        }

        return formatted;
    }

    /**
     * surrounds a given string with single quotes and doubles any existing single quotes
     *
     * @return returns the string null when passed in a null, and NULL when passed in an empty value
     */
    public String wrap(Object value) {
        // Both null and empty produce an unquoted SQL NULL literal; only the letter case differs.
        if (value == null) {
            return "null";
        }

        String retString = value.toString();

        if (retString.length() == 0) {
            return "NULL";
        }

        // Starting at -2 makes the first search begin at 0. After a quote at index is doubled, the
        // original moves to index+1, so searching from index+2 skips the pair. For example,
        // O'Brien becomes 'O''Brien'.
        int index = -2;

        do {
            index = retString.indexOf("'", index + 2);

            if (index != -1) {
                retString = retString.substring(0, index) + "'" + retString.substring(index);
            }
        } while (index != -1);

        return "'" + retString + "'";
    }

    public String wrapDate(Date dateTime) {
        // Produces a JDBC timestamp escape literal. A null date returns Java null, not the "null"
        // string that wrap returns.
        String timeStr = (dateTime == null) ? null : "{ts '" + DateUtil.toJDBCFormatString(dateTime, false) + "'}";

        return timeStr;
    }

    public BatchProcess getBatchProcess() {
        return this.batchProcess;
    }

    public void setODSConnection() {
        // Statements issued after this call run against the ODS connection until it is switched
        // again.
        getBatchProcess().setCurrentConnection(ConnectionEnum.ODS);
    }

    public void setWIPConnection() {
        // Statements issued after this call run against the WIP connection until it is switched
        // again.
        getBatchProcess().setCurrentConnection(ConnectionEnum.WIP);
    }

    protected void setBatchProcess(BatchProcess process) {
        batchProcess = process;
    }

}
