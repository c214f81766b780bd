/*
 * Moves resource time logs through a staged reporting pipeline, one public method per stage.
 * Extraction copies changed RESOURCE_TIME_LOG rows into a temp table, and also
 * RESOURCE_TIME_MEMBER rows with shop-order customer columns when any ODS_TCD_ODS_COPY setting is
 * TRUE. Expansion flattens temp rows into ODS_RESOURCE_TIME_LOG and ODS_RESOURCE_TIME_MEMBER by
 * splitting handle components, flags failed rows with EXP_ERROR for retry, and deletes the rest.
 * Summary spreads each site's intervals over granularity buckets and adds per-status elapsed and
 * utilized time into ODS_RESOURCE_UTILIZATION, while global copy and aging stages copy or delete
 * old data. Each stage calls setMaxExtractTime, then getExtractDates with its own stage key, and
 * every SQL window reads extractFromDateTime and extractToDateTime.
 */
package com.sap.me.ods.olap;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.olap.base.GlobalCopy;
import com.sap.me.ods.olap.base.Granularity;
import com.sap.me.ods.olap.base.GranularityWorker;
import com.sap.me.ods.olap.base.LocalTimeSystemRule;
import com.sap.me.ods.olap.base.ODSTimeDIM;
import com.sap.me.ods.olap.base.SpreadIterator;
import com.sap.me.ods.olap.base.Summary;
import com.sap.me.ods.olap.base.TableParameters;
import com.sap.me.ods.utils.DateUtils;
import com.sap.me.ods.utils.SqlUtils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.Vector;

public class ODSResourceTimeLogRollupProcess extends ODSBase implements
        ODSWIPAgingProcessInterface {

    static public String _classRevision_ = "$Revision: #7 $";

    //
    // Summary name
    //
    public static final String SUMMARY_NAME = "RESOURCE_UTILIZATION";

    /**
     * Key stored in each in-memory summary row of _outputHash. It holds the _results index of the
     * open-ended row (empty END_DATE_TIME) that created the entry, or null for closed rows.
     * processResult reads it to correct that record on overflow, and processHash sets it back to
     * null before writing.
     */
    private final static String CHECK_COLUMN_NAME = "__NUMBER__";
    //
    // Members
    //
    private ODSTimeDIM _timeDimBO;
    /**
     * Created fresh in ODSSummary. It supplies each site's granularity list to the inner
     * summariser and, at the end, marks the collected granularities as used.
     */
    private GranularityWorker _granularityWorker;
    /**
     * Keyed by Granularity.toString(), so a granularity used by several sites is recorded only
     * once. processResult adds an entry only when it produced at least one output row.
     */
    private HashMap<String, Granularity> _usedGranularities;
    /**
     * Time dimension ID cache passed to ODSTimeDIM.getTimeDIMID for every bucket. It lives as long
     * as this instance and is never cleared here, so it is shared across sites and granularities.
     */
    HashMap<String, String> _timeDimCache = new HashMap<String, String>();
    /**
     * Site to TimeZone cache filled by getTimeZoneForSite. A site whose SITE query returns null is
     * not cached and is queried again on the next call.
     */
    HashMap<String, TimeZone> timeZoneCache = new HashMap<String, TimeZone>();
    /**
     * Set only in ODSSummary and read by the inner summariser's init. A summary therefore works
     * only after ODSSummary has created this rule object.
     */
    private LocalTimeSystemRule _localTime;

    /**
     * Leaves className unset, unlike the two-argument constructor.
     */
    public ODSResourceTimeLogRollupProcess() throws
            BasicBOBeanException {

        super();

    }

    /**
     * Class constructor.
     *
     * @param batchProcess
     *            the batch process running this class
     * @param className
     *            the name of this process class
     *
     *
     */
    public ODSResourceTimeLogRollupProcess(BatchProcess batchProcess,
                                           String className) {

        super(batchProcess);

        this.className = className;

    }

    /**
     * Extract the ODS Resource Time table.
     * <p>
     * Picks up new and modified records from the source tables and writes them to the
     * ODS table.
     *
     */
    public void ODSExtract(long hours) throws BasicBOBeanException {

        // The hour limit is set first. getExtractDates with stage key "1" then fills the window
        // fields that later stages read.
        setMaxExtractTime(hours);

        // determine the time bounds for extracting data from the source table
        getExtractDates("RESOURCE_TIME_LOG", "1");

        // Columns copied from RESOURCE_TIME_LOG into its temp table. Expansion later reads them
        // back by name, including RESOURCE_STATUS_BO, REASON_CODE_BO and ELAPSED_TIME.
        Vector<String> cols = new Vector<String>();
        cols.add("HANDLE");
        cols.add("CHANGE_STAMP");
        cols.add("SITE");
        cols.add("RESOURCE_BO");
        cols.add("STRT");
        cols.add("START_DATE_TIME");
        cols.add("END_DATE_TIME");
        cols.add("ACTIVE");
        cols.add("RESOURCE_STATE");
        cols.add("RESOURCE_STATUS_BO");
        cols.add("ACTIVITY_BO");
        cols.add("ELAPSED_TIME");
        cols.add("CREATED_DATE_TIME");
        cols.add("MODIFIED_DATE_TIME");
        cols.add("REASON_CODE_BO");

        // First criteria row (row 0) points the extract at the MODIFIED_DATE_TIME column of
        // RESOURCE_TIME_LOG.
        Data dateCols = new Data();
        dateCols.put("TABLE", "RESOURCE_TIME_LOG", 0);
        dateCols.put("COLUMN", "MODIFIED_DATE_TIME", 0);

        // dateCols.size() is 1 after row 0 was filled, so the ACTIVE = 'false' condition goes into
        // a new row, and that row is flagged to join with AND.
        int row = dateCols.size();
        dateCols.put("TABLE", "RESOURCE_TIME_LOG", row);
        dateCols.put("COLUMN", "ACTIVE", row);
        DynamicQuery whereCondition = DynamicQueryFactory.newInstance();
        whereCondition.append("=").appendString("false");
        dateCols.put("CONDITION", whereCondition, row);
        dateCols.put("USE_AND_CONJUNCTION", Boolean.TRUE, row);

        // Both joinData and extra stay empty for the log extract. The same joinData object is
        // filled later for the member extract.
        Data joinData = new Data();
        Vector<String> extra = new Vector<String>();

        ODSExtract("RESOURCE_TIME_LOG", cols, dateCols, joinData, extra);

        // The member extract is switched on by a count over all SYSTEM_RULE_SETTING rows for
        // ODS_TCD_ODS_COPY set to TRUE, not by a per-site lookup. A null count, or a count of 0,
        // leaves it off.
        boolean extractRTM = false;
        DynamicQuery sql = DynamicQueryFactory.newInstance();
        sql.append("SELECT COUNT(*) AS COUNT ");
        sql.append("FROM SYSTEM_RULE_SETTING ");
        sql.append("WHERE SYSTEM_RULE_BO = ").appendString(
                "SystemRuleBO:ODS_TCD_ODS_COPY").append(" ");
        sql.append("AND SYSTEM_RULE_SETTING = ").appendString("TRUE");

        Data countData = wipBaseDataSource.executeQuery(sql, true, 0);
        BigDecimal count = countData.getBigDecimal("COUNT");

        // Example: two sites with the rule TRUE give COUNT 2, so extractRTM becomes true.
        // Expansion later checks the same rule again per site.
        if (count != null && count.intValue() > 0) {

            extractRTM = true;

        }
        if (extractRTM) {
            /**
             * ODS RESOURCE TIME MEMBER
             *
             */

            cols = new Vector<String>();
            // Member columns copied into ODS_TEMP_RESOURCE_TIME_MEMBER. RESOURCE_TIME_LOG_BO
            // carries the site and the resource/start key that expansion splits apart.
            cols.add("HANDLE");
            cols.add("RESOURCE_TIME_LOG_BO");
            cols.add("USER_BO");
            cols.add("SFC_BO");
            cols.add("OPERATION_BO");
            cols.add("ITEM_BO");
            cols.add("ROUTER_BO");
            cols.add("SHOP_ORDER_BO");
            cols.add("START_DATE_TIME");
            cols.add("END_DATE_TIME");
            cols.add("STEP_ID");
            cols.add("QTY");
            cols.add("CHANGE_STAMP");
            cols.add("BOM_BO");
            cols.add("ODS_EFF_DATE_TIME");

            // A fresh criteria set, so the log table's ACTIVE condition does not carry over.
            // Members are selected by ODS_EFF_DATE_TIME only.
            dateCols = new Data();
            dateCols.put("TABLE", "RESOURCE_TIME_MEMBER", 0);
            dateCols.put("COLUMN", "ODS_EFF_DATE_TIME", 0);

            Vector<String> soJoinSelect = new Vector<String>();
            soJoinSelect.add("CUSTOMER");
            soJoinSelect.add("CUSTOMER_ORDER");

            // SHOP_ORDER is joined on HANDLE = SHOP_ORDER_BO with OUTER join type, adding CUSTOMER
            // and CUSTOMER_ORDER to the temp rows. Member expansion reads those two columns back.
            joinData.put("TABLE_NAME", "SHOP_ORDER");
            joinData.put("COLUMN", "HANDLE");
            joinData.put("JOIN_COLUMN", "SHOP_ORDER_BO");
            joinData.put("JOIN_TYPE", "OUTER");
            joinData.put("JOIN_SELECT", soJoinSelect);
            // The four-argument ODSExtract overload is used here, while the log extract passes the
            // extra vector as well.
            ODSExtract("RESOURCE_TIME_MEMBER", cols, dateCols, joinData);
        } else {

            log("Bypassing Resource Time Member Extract");

        }

    }

    /**
     * Hook called with the FROM and WHERE clauses of an extract. Only the RESOURCE_TIME_LOG table
     * gets extra cleanup; every other table returns at once.
     */
    @Override
    protected void delTmpRecdsIfNeeded(String tableName, DynamicQuery fromClause,
                                       DynamicQuery whereClause) {
        if (!"RESOURCE_TIME_LOG".equals(tableName)) {
            /*
             * no special processing needed
             */
            return;
        }

        //
        // Need to delete the extra end timed records from the temp table
        //
        DynamicQuery delStmt = DynamicQueryFactory.newInstance();
        // Temp rows that are active with no END_DATE_TIME are removed, but only among handles
        // matched by the caller's clauses. The subquery is just "SELECT HANDLE" followed by those
        // clauses, so fromClause must begin with the FROM part.
        delStmt.append("DELETE FROM ");
        delStmt.append("ODS_TEMP_" + tableName);
        delStmt.append(" WHERE ACTIVE = 'true' and END_DATE_TIME is null ");
        delStmt.append(" AND HANDLE IN (SELECT HANDLE ");
        delStmt.appendDynamicQuery(fromClause);
        delStmt.appendDynamicQuery(whereClause);
        delStmt.append(")");

        logToConsole("Delete Sql: " + delStmt.toString());
        // executeUpdate returns the number of deleted rows, and that count is logged.
        int recs = wipBaseDataSource.executeUpdate(delStmt);
        log("Extract deleted " + recs + " records from ODS_TEMP_" + tableName);
    }

    /**
     * Expand the ODS Resource Time table.
     * <p>
     * Pulls data from source tables and reformats them into single rows to be written
     * to the ODS Resource Time table.
     *
     */
    public void ODSExpansion(long hours) throws BasicBOBeanException {
        setMaxExtractTime(hours);

        // Stage key "2" selects the expansion window. Both the SELECT and the cleanup DELETE below
        // use that window.
        getExtractDates("RESOURCE_TIME_LOG", "2");
        DynamicQuery sb = DynamicQueryFactory.newInstance();
        Data rtlData = new Data();

        // oldStrHandle and oldTs hold the previous row's handle and ODS_CREATED_DATE_TIME for
        // duplicate skipping. They start as "" and null, so the first row always differs.
        BOHandle temp = null;
        BOHandle thisHandle = null;
        String strHandle = null;
        String oldStrHandle = "";
        DateTimeInterface oldTs = null;
        String site = "";
        Data results = new Data();
        results.clear();

        int inserts = 0;
        int errors = 0;

        // get list of columns in the temp table

        HashSet tempTableColumns = getTableColumns("ODS_TEMP_RESOURCE_TIME_LOG");

        // Columns come from a HashSet, so their order in the select list is arbitrary. Rows are
        // read back by column name, so the order does not matter.
        Iterator<String> it = tempTableColumns.iterator();

        // dynamic sql for the Resource Time Log table
        // get all fields for temp resource time log table
        sb.append("SELECT");

        // The first flag puts a space before the first column and a comma before each later one.
        // For columns A and B this gives "SELECT
        // ODS_TEMP_RESOURCE_TIME_LOG.A,ODS_TEMP_RESOURCE_TIME_LOG.B".
        boolean first = true;

        while (it.hasNext()) {
            if (first) {
                sb.append(" ");
                first = false;
            } else {
                sb.append(",");
            }

            sb.append("ODS_TEMP_RESOURCE_TIME_LOG.").append(it.next());
        }

        // everything we need from the temp resource time log table
        sb.append(" FROM ODS_TEMP_RESOURCE_TIME_LOG ");

        // get all other records
        sb.append("WHERE (ODS_TEMP_RESOURCE_TIME_LOG.EXP_ERROR = 'true' ");
        // Rows are picked when EXP_ERROR is 'true' (retries), or when any condition in the inner
        // group holds: ACTIVE is 'true', START_DATE_TIME falls in (from, to], END_DATE_TIME falls
        // in (from, to], or the condition appended by appendExtractionDateCondition holds.
        sb.append("OR ((ODS_TEMP_RESOURCE_TIME_LOG.ACTIVE = 'true') ");
        sb.append("OR (ODS_TEMP_RESOURCE_TIME_LOG.START_DATE_TIME > ")
                .appendDateTime(extractFromDateTime, false, true).append(" ");
        sb.append("AND ODS_TEMP_RESOURCE_TIME_LOG.START_DATE_TIME <= ")
                .appendDateTime(extractToDateTime, false, true).append(") ");
        sb.append("OR (ODS_TEMP_RESOURCE_TIME_LOG.END_DATE_TIME > ")
                .appendDateTime(extractFromDateTime, false, true).append(" ");
        sb.append("AND ODS_TEMP_RESOURCE_TIME_LOG.END_DATE_TIME <= ")
                .appendDateTime(extractToDateTime, false, true).append(") ");
        // The extra extraction condition is added inside the same OR group, before the two closing
        // parentheses.
        appendExtractionDateCondition(sb, "ODS_TEMP_RESOURCE_TIME_LOG", false,
                false);
        sb.append(")) ");

        // order is very important
        sb
                .append("ORDER BY ODS_TEMP_RESOURCE_TIME_LOG.HANDLE, ODS_TEMP_RESOURCE_TIME_LOG.END_DATE_TIME DESC");
        // Rows come back sorted by HANDLE, then END_DATE_TIME descending. Duplicates of a handle
        // are therefore adjacent, which the skip check needs because it compares each row only
        // with the previous one.
        results = odsBaseDataSource.executeQuery(sb, true, 0);

        // Decides per site whether dates are kept in local time, which setDateTime uses for the
        // ODS_ date columns.
        LocalTimeSystemRule localTime = new LocalTimeSystemRule(this);

        // A null result counts as zero rows. The ODS insert is then skipped, but the cleanup
        // DELETE still runs.
        int size = (results == null) ? 0 : results.size();

        if (size > 0) {

            for (int i = 0; i < size; i++) {

                // The output row index is taken before the try block. If an exception happens
                // after some puts, rtlData.size() no longer equals row, and the catch block
                // removes the half-built row.
                int row = rtlData.size();

                try {
                    // Read first so that the catch block can flag this handle even when a later
                    // step fails.
                    strHandle = results.getString("HANDLE", null, i);

                    //
                    // when the handle is the same and the ODS_CREATED_DATE_TIME is the same
                    // only insert/update the first record
                    //
                    thisHandle = results.getHandle("HANDLE", i);
                    DateTimeInterface ts = results.getDateTime(
                            "ODS_CREATED_DATE_TIME", i);

                    // Example: rows (H1, t1), (H1, t1), (H1, t2) in sorted order. The first and
                    // third rows are expanded and the second is skipped, because its handle and
                    // timestamp both equal the previous row's. Skipped rows are still removed by
                    // the cleanup DELETE.
                    if (!thisHandle.toString().equals(oldStrHandle) || !ts.equals(oldTs)) {

                        oldStrHandle = thisHandle.toString();
                        oldTs = ts;

                        String currSite = results.getString("SITE", "", i);

                        rtlData.put("SITE", currSite, row);

                        // Each row's site is looked up through the rule object for the local-time
                        // flag.
                        boolean isLocalTime = localTime.isLocalTime(currSite);

                        // get and parse RESOURCE_BO
                        BOHandle rsrcHandle = results.getHandle("RESOURCE_BO", i);

                        if (rsrcHandle != null) {

                            // Handle component 2 becomes RESRCE. A null resource handle leaves
                            // RESRCE unset, and the insert-or-update keys that row on SITE, RESRCE
                            // and STRT.
                            rtlData.put("RESRCE", rsrcHandle.getComponent(2), row);

                        }

                        // RESOURCE_TYPE and WORK_CENTER are copied only when getResourceInfo
                        // returns a non-empty Data. Otherwise those columns are absent from the
                        // row.
                        Data rsrcData = getResourceInfo(rsrcHandle, thisHandle);

                        if (rsrcData != null && rsrcData.size() > 0) {

                            rtlData.put("RESOURCE_TYPE",
                                    rsrcData.get("RESOURCE_TYPE"), row);
                            rtlData.put("WORK_CENTER",
                                    rsrcData.get("WORK_CENTER"), row);

                        }

                        // get and parse Reason Code BO
                        BOHandle reasonCodeHandle = results.getHandle("REASON_CODE_BO",
                                i);

                        if (reasonCodeHandle != null) {

                            // Component 2 of the reason code handle becomes REASON_CODE. When the
                            // handle is null the column is left out.
                            rtlData.put("REASON_CODE", reasonCodeHandle.getComponent(2),
                                    row);

                        }

                        rtlData.put("STRT", results.getString("STRT", "", i), row);

                        // doExtractToDateTime is false here, so an open interval with an empty end
                        // time gets neither END_DATE_TIME nor ODS_END_DATE_TIME.
                        setDateTime(rtlData, results.getDateTime("START_DATE_TIME", i),
                                results.getDateTime("END_DATE_TIME", i), isLocalTime,
                                false, row);

                        rtlData.put("ACTIVE", results.getString("ACTIVE", "", i), row);

                        rtlData.put("RESOURCE_STATE", results.getString("RESOURCE_STATE",
                                "", i), row);

                        // get and parse RESOURCE_STATUS_BO
                        temp = new BOHandle((String) results.get("RESOURCE_STATUS_BO",
                                i));

                        // The status handle is resolved with the "Utilized" meaning.
                        // STATUS_MEANING becomes UTILIZED, and the summary counts utilized time
                        // only when that value equals "true".
                        Data statusData = getStatusMeaningInfo(temp, "Utilized");

                        rtlData.put("RESOURCE_STATUS", statusData.get("STATUS"), row);
                        rtlData.put("RESOURCE_STATUS_DESCRIPTION", statusData.get(
                                "STATUS_DESCRIPTION"), row);
                        rtlData.put("UTILIZED", statusData.get("STATUS_MEANING"), row);

                        // ACTIVITY stores the raw ACTIVITY_BO string, not a parsed handle
                        // component.
                        rtlData.put("ACTIVITY", results.getString("ACTIVITY_BO", "", i),
                                row);

                        rtlData.put("ELAPSED_TIME", results.getBigDecimal(
                                "ELAPSED_TIME", i), row);

                        // see if this was a previous error record
                        if (results.get("EXP_ERROR", i) != null
                                && ((String) results.get("EXP_ERROR", i))
                                .equals("true")) {

                            // it was fixed - now delete from temp table
                            deleteGeneric(odsBaseDataSource,
                                    "ODS_TEMP_RESOURCE_TIME_LOG",
                                    results.extractRow(i));

                            // debug section
                            log(
                                    "deleted non-fatal error record (record fixed), record details");
                            // The retried row that now expanded has just been deleted from the
                            // temp table. The cleanup DELETE after the loop only matches EXP_ERROR
                            // = 'false', so without this step the row would be retried again on
                            // every run.
                            log(results.extractRow(i));
                            log("end of record details");

                        }

                    }

                } catch (BasicBOBeanException e) {

                    // Only BasicBOBeanException is caught and counted. Any other exception leaves
                    // the loop and ends the stage before the insert and the cleanup.
                    errors++;

                    logNonFatal("Resource Time Log Expansion", results.extractRow(i),
                            e);

                    // also remove from array
                    // (error) information
                    if (row != rtlData.size()) {

                        // Drops the output row that was only partly filled before the failure, so
                        // that the insert never sees it.
                        rtlData.removeRow(row);

                    }

                    // Set error table entries to indicate failure.
                    DynamicQuery sql = DynamicQueryFactory.newInstance();
                    // Flags every temp row with this handle as EXP_ERROR = 'true'. The cleanup
                    // DELETE then keeps it, and the next run selects it through the EXP_ERROR
                    // branch.
                    sql.append(
                            "UPDATE ODS_TEMP_RESOURCE_TIME_LOG SET EXP_ERROR = 'true' ");
                    sql.append(
                            "WHERE ODS_TEMP_RESOURCE_TIME_LOG.HANDLE = ").appendString(
                            strHandle);
                    odsBaseDataSource.executeUpdate(sql);

                }

            }
// ODSInsertUpdate
            String[] keys = {"SITE", "RESRCE", "STRT"};

            // Rows are written keyed on SITE, RESRCE and STRT, so a re-expanded log record, for
            // example one that was active and is now closed, lands on the same ODS row.
            inserts = ODSInsertOrUpdate(odsBaseDataSource, "ODS_RESOURCE_TIME_LOG",
                    rtlData, keys);

        }


        // delete the processed records from the temp table

        sb.clear();
        // The cleanup uses the same window as the SELECT but adds EXP_ERROR = 'false'. Rows
        // flagged during this run therefore stay, while active rows in the window are removed
        // every run.
        sb.append("DELETE FROM ODS_TEMP_RESOURCE_TIME_LOG ");
        sb.append("WHERE (ODS_TEMP_RESOURCE_TIME_LOG.EXP_ERROR = 'false' ");
        sb.append("AND ((ODS_TEMP_RESOURCE_TIME_LOG.ACTIVE = 'true') ");
        sb.append("OR (ODS_TEMP_RESOURCE_TIME_LOG.START_DATE_TIME > ").appendDateTime(
                extractFromDateTime, false, true).append(" ");
        sb.append("AND ODS_TEMP_RESOURCE_TIME_LOG.START_DATE_TIME <= ").appendDateTime(
                extractToDateTime, false, true).append(") ");
        sb.append("OR (ODS_TEMP_RESOURCE_TIME_LOG.END_DATE_TIME > ").appendDateTime(
                extractFromDateTime, false, true).append(" ");
        sb.append("AND ODS_TEMP_RESOURCE_TIME_LOG.END_DATE_TIME <= ").appendDateTime(
                extractToDateTime, false, true).append(") ");
        appendExtractionDateCondition(sb, "ODS_TEMP_RESOURCE_TIME_LOG", false, false);
        sb.append(")) ");

        odsBaseDataSource.executeUpdate(sb);
        logInserts("ODS_RESOURCE_TIME_LOG", inserts, errors);

        // ODS_RESOURCE_TIME_MEMBER

        Data rtmData = new Data();

        // Duplicate-skip state is reset for the member pass. oldStrHandle is now null, which no
        // handle equals, so the first member row is always processed.
        strHandle = null;
        oldStrHandle = null;

        DateTimeInterface ts = null;
        oldTs = null;

        // Member temp columns are read the same way, and the select list is built with the same
        // first-comma rule.
        tempTableColumns = getTableColumns("ODS_TEMP_RESOURCE_TIME_MEMBER");

        it = tempTableColumns.iterator();

        inserts = 0;
        errors = 0;

        sb.clear();

        sb.append("SELECT");

        first = true;

        while (it.hasNext()) {
            if (first) {
                sb.append(" ");
                first = false;
            } else {
                sb.append(",");
            }

            sb.append("ODS_TEMP_RESOURCE_TIME_MEMBER.").append(it.next());
        }

        // everything we need from the temp resource time member table
        sb.append(" FROM ODS_TEMP_RESOURCE_TIME_MEMBER ");

        // get all other records
        sb.append("WHERE (ODS_TEMP_RESOURCE_TIME_MEMBER.EXP_ERROR = 'true' ");
        // Members are picked when EXP_ERROR is 'true', when ODS_EFF_DATE_TIME falls in (from, to],
        // or when the appended extraction condition holds.
        sb.append("OR ((ODS_TEMP_RESOURCE_TIME_MEMBER.ODS_EFF_DATE_TIME > ")
                .appendDateTime(extractFromDateTime, false, true)
                .append(" ");
        sb.append("AND ODS_TEMP_RESOURCE_TIME_MEMBER.ODS_EFF_DATE_TIME <= ")
                .appendDateTime(extractToDateTime, false, true)
                .append(")");
        appendExtractionDateCondition(sb, "ODS_TEMP_RESOURCE_TIME_MEMBER", false,
                false);
        sb.append(")) ");

        // order is important
        sb
                .append("ORDER BY ODS_TEMP_RESOURCE_TIME_MEMBER.HANDLE, ODS_TEMP_RESOURCE_TIME_MEMBER.ODS_CREATED_DATE_TIME DESC");
        // Sorted by HANDLE, then ODS_CREATED_DATE_TIME descending, so the newest copy of a member
        // handle comes first and its exact duplicates follow it.
        results = odsBaseDataSource.executeQuery(sb, true, 0);

        size = (results == null) ? 0 : results.size();

        if (size > 0) {

            int i = 0;

            for (i = 0; i < size; i++) {

                int row = rtmData.size();

                try {

                    temp = new BOHandle((String) results.get("RESOURCE_TIME_LOG_BO",
                            i));

                    if (temp != null) {

                        // Component 1 of the parent log handle gives the member's site.
                        site = temp.getComponent(1);

                        // The ODS_TCD_ODS_COPY rule is checked per site. Rows for sites where it
                        // is false add no output and no error, yet the cleanup DELETE still
                        // removes them when they fall in the window.
                        if ((Boolean) getSystemRule("ODS_TCD_ODS_COPY", site)) {

                            strHandle = (String) results.get("HANDLE", i);

                            ts = results.getDateTime("ODS_CREATED_DATE_TIME", i);

                            if (!strHandle.equals(oldStrHandle) || !ts.equals(oldTs)) {

                                boolean isLocalTime = false;

                                oldStrHandle = strHandle;
                                oldTs = ts;

                                rtmData.put("SITE", site, row);

                                // Besides the local-time flag, the next steps split component 4 of
                                // the log handle. Its last 19 characters become STRT and the rest
                                // becomes RESRCE. Example: a component 30 characters long gives
                                // RESRCE from characters 0 to 10 and STRT from characters 11 to
                                // 29. A component shorter than 19 characters throws
                                // StringIndexOutOfBoundsException, which this catch does not
                                // handle.
                                isLocalTime = localTime.isLocalTime(site);

                                // (part of) primary key is embedded into HANDLE
                                // let's take care of this first

                                String x = temp.getComponent(4);

                                // RESRCE
                                rtmData.put("RESRCE", x.substring(0, x.length() - 19),
                                        row);

                                // STRT
                                rtmData.put("STRT", x.substring(x.length() - 19, x
                                                .length()),
                                        row);

                                // get other components of BO's
                                // USER_BO
                                temp = new BOHandle((String) results.get("USER_BO", i));

                                if (temp != null) {
                                    // Component 2 of the user handle is stored as USER_ID.
                                    rtmData.put("USER_ID", temp.getComponent(2), row);
                                }

                                // SFC_BO
                                temp = new BOHandle((String) results.get("SFC_BO", i));

                                if (temp != null) {
                                    rtmData.put("SFC", temp.getComponent(2), row);
                                }

                                // BOM_BO
                                temp = new BOHandle((String) results.get("BOM_BO", i));

                                if (temp != null) {
                                    // BOM handles give three columns: component 2 as BOM, 3 as
                                    // BOM_TYPE and 4 as BOM_REVISION.
                                    rtmData.put("BOM", temp.getComponent(2), row);
                                    rtmData.put("BOM_TYPE", temp.getComponent(3), row);
                                    rtmData.put("BOM_REVISION", temp.getComponent(4), row);
                                }

                                // OPERATION_BO
                                temp = new BOHandle((String) results.get("OPERATION_BO",
                                        i));

                                if (temp != null) {
                                    // Operation component 2 is the name and component 3 the
                                    // revision.
                                    rtmData.put("OPERATION", temp.getComponent(2), row);
                                    rtmData.put("OPERATION_REVISION", temp
                                            .getComponent(3), row);
                                }

                                // ITEM_BO
                                temp = new BOHandle((String) results.get("ITEM_BO", i));

                                if (temp != null) {
                                    // Item component 2 is the name and component 3 the revision.
                                    rtmData.put("ITEM", temp.getComponent(2), row);
                                    rtmData.put("ITEM_REVISION", temp.getComponent(3),
                                            row);
                                }

                                // ROUTER_BO
                                temp = new BOHandle((String) results.get("ROUTER_BO", i));

                                if (temp != null) {
                                    // Router components 2, 3 and 4 are stored as ROUTER,
                                    // ROUTER_TYPE and ROUTER_REVISION.
                                    rtmData.put("ROUTER", temp.getComponent(2), row);
                                    rtmData.put("ROUTER_TYPE", temp.getComponent(3), row);
                                    rtmData.put("ROUTER_REVISION", temp
                                            .getComponent(4), row);
                                }

                                // SHOP_ORDER_BO
                                temp = new BOHandle((String) results.get("SHOP_ORDER_BO",
                                        i));

                                if (temp != null) {
                                    // Only component 2 of the shop order handle is kept.
                                    rtmData.put("SHOP_ORDER", temp.getComponent(2), row);
                                }

                                // doExtractToDateTime is true, so an open member interval gets
                                // extractToDateTime as its END_DATE_TIME and ODS_END_DATE_TIME.
                                setDateTime(rtmData, results.getDateTime(
                                        "START_DATE_TIME", i), results
                                        .getDateTime("END_DATE_TIME", i),
                                        isLocalTime, true, row);

                                // Overwrites START_DATE_TIME set by setDateTime with the raw
                                // result value. The ODS_ columns keep what setDateTime stored.
                                rtmData.put("START_DATE_TIME", results.get(
                                        "START_DATE_TIME", i), row);

                                // END_DATE_TIME is overwritten the same way. An empty end again
                                // falls back to extractToDateTime, matching the value setDateTime
                                // used.
                                if (!Utils
                                        .isEmptyDateTime(results.getDateTime("END_DATE_TIME", i))) {
                                    rtmData.put("END_DATE_TIME", results.get("END_DATE_TIME", i),
                                            row);
                                } else {
                                    rtmData.put("END_DATE_TIME", extractToDateTime, row);
                                }

                                rtmData.put("STEP_ID", (String) results.get("STEP_ID", i),
                                        row);

                                rtmData.put("QTY", (BigDecimal) results.get("QTY", i), row);

                                // CUSTOMER and CUSTOMER_ORDER come from the SHOP_ORDER join made
                                // during extraction. They are null when the join found no shop
                                // order.
                                rtmData.put("CUSTOMER", (String) results.get("CUSTOMER", i),
                                        row);

                                rtmData.put("CUSTOMER_ORDER", (String) results.get(
                                        "CUSTOMER_ORDER", i), row);

                                rtmData.put("ODS_EFF_DATE_TIME", results.getDateTime(
                                        "ODS_EFF_DATE_TIME", i),
                                        row);

                                // see if this was a previous error record
                                if (results.get("EXP_ERROR", i) != null
                                        && ((String) results.get("EXP_ERROR", i))
                                        .equals("true")) {

                                    // it was fixed - now delete from temp table
                                    deleteGeneric(odsBaseDataSource,
                                            "ODS_TEMP_RESOURCE_TIME_MEMBER",
                                            results.extractRow(i));

                                    // debug section
                                    log(
                                            "deleted non-fatal error record (record fixed), record details");
                                    // As in the log pass, the fixed error row was deleted just
                                    // above, because the member cleanup DELETE only removes rows
                                    // with EXP_ERROR = 'false'.
                                    log(results.extractRow(i));
                                    log("end of record details");

                                }

                            }

                        }
                    }

                } catch (BasicBOBeanException e) {

                    errors++;

                    logNonFatal("Resource Time Member Expansion", results.extractRow(
                            i), e);

                    // also remove from array (error) information
                    if (row != rtmData.size()) {
                        // Removes any partly built member row, so a failed record never reaches
                        // the insert.
                        rtmData.removeRow(row);
                    }

                    // Set error table entries to indicate failure.

                    DynamicQuery sql = DynamicQueryFactory.newInstance();
                    // Flags temp rows carrying the handle held in strHandle, so they are selected
                    // again through the EXP_ERROR branch on the next run.
                    sql
                            .append(
                                    "UPDATE ODS_TEMP_RESOURCE_TIME_MEMBER SET EXP_ERROR = 'true' ");
                    sql
                            .append(
                                    "WHERE ODS_TEMP_RESOURCE_TIME_MEMBER.HANDLE = ")
                            .appendString(strHandle);
                    odsBaseDataSource.executeUpdate(sql);

                }

            }

            // Member rows are inserted with insertGenericMulti and no key columns, unlike log
            // rows, which go through the keyed insert-or-update.
            inserts = insertGenericMulti(odsBaseDataSource,
                    "ODS_RESOURCE_TIME_MEMBER", rtmData);

        }

        // delete the processed records from the temp table

        sb.clear();
        // Removes only unflagged member rows whose ODS_EFF_DATE_TIME lies in the window, or that
        // match the appended extraction condition.
        sb.append("DELETE FROM ODS_TEMP_RESOURCE_TIME_MEMBER ");
        sb.append("WHERE ODS_TEMP_RESOURCE_TIME_MEMBER.EXP_ERROR = 'false' ");
        sb
                .append("AND (( ODS_TEMP_RESOURCE_TIME_MEMBER.ODS_EFF_DATE_TIME > ")
                .appendDateTime(extractFromDateTime, false, true)
                .append(" ");
        sb
                .append("AND ODS_TEMP_RESOURCE_TIME_MEMBER.ODS_EFF_DATE_TIME <= ")
                .appendDateTime(extractToDateTime, false, true)
                .append(" ) ");
        appendExtractionDateCondition(sb, "ODS_TEMP_RESOURCE_TIME_MEMBER", false,
                false);
        sb.append(") ");

        odsBaseDataSource.executeUpdate(sb);

        logInserts("ODS_RESOURCE_TIME_MEMBER", inserts, errors);

    }

    /**
     * Summarise the ODS Resource Time table.
     * <p>
     * Pulls summarised data from the ODS Resource Time table and writes it in the ODS
     * Resource Utilization table.
     *
     */
    public void ODSSummary(long hours) throws BasicBOBeanException {

        setMaxExtractTime(hours);

        // Stage key "3" sets the summary window. Both getSummaryData and updateResourceTimeLog
        // read it.
        getExtractDates("RESOURCE_TIME_LOG", "3");

        Data results = getSites();

        int size = ((results == null) ? 0 : results.size());

        if (size > 0) {

            // Fills rsrcStateColumnMap, which the ResourceTimeLogSummary constructor reads into
            // _dataCols. This call must therefore come before that object is created.
            loadRsrcStateColumnMap();
            // Production shift data for the whole window is loaded once, before any site is
            // summarised.
            getProductionShiftInfo().loadProductionShiftDataLocal(
                    extractFromDateTime, extractToDateTime);

            // These fields are read by the inner summariser, so they are set before it runs.
            // _usedGranularities is recreated here, so it holds only this run's granularities.
            _localTime = new LocalTimeSystemRule(this);
            _timeDimBO = getTimeDimBO();
            _granularityWorker = new GranularityWorker(this);
            _usedGranularities = new HashMap<String, Granularity>();

//	      summarise per site
            Summary sum = new ResourceTimeLogSummary();
            // One summariser object serves all sites. init inside summary resets its per-site
            // state, while _dataCols stays as built at construction.
            for (int i = 0; i < size; i++) {
                String site = (String) results.get("SITE", i);

                // Failures inside a site are logged per row or per key by the summariser, so one
                // bad record does not stop the other sites.
                sum.summary(site);


            }

            // Mark Granularities
            // as in use

            _granularityWorker.setGranularityAsUsed(SUMMARY_NAME, _usedGranularities
                    .values());

        }

    }

    /**
     * Global Copy for the ODS Resource Time table.
     */
    public void ODSGlobalCopy(long hours) throws BasicBOBeanException {

        setMaxExtractTime(hours);

        // ODS_RESOURCE_UTILIZATION rows are copied under the ODS_RUS_COPY_TO_GLOBAL rule, keyed by
        // these summary columns, with TIME_DIM_ID linking to the time dimension master table.
        String tableName = "ODS_RESOURCE_UTILIZATION";
        String systemRule = "ODS_RUS_COPY_TO_GLOBAL";
        String masterTableID = "TIME_DIM_ID";
        Vector<String> summaryCols = new Vector<String>();
        summaryCols.add("SITE");
        summaryCols.add("RESRCE");
        summaryCols.add("RESOURCE_TYPE");
        summaryCols.add("TIME_DIM_ID");
        summaryCols.add("WORK_CENTER");

        // Stage key "A" sets the window for the global copy.
        getExtractDates("RESOURCE_TIME_LOG", "A");

        GlobalCopy gl = new GlobalCopy(this);

        // A new ODSTimeDIM serves as the master table parameters for TIME_DIM_ID.
        TableParameters masterTable = getTimeDimBO();

        gl.globalCopy(tableName, masterTableID, systemRule, summaryCols, masterTable);

    }

    /**
     * Delete all retired ODS resource data.
     *
     */
    public void ODSAging() throws BasicBOBeanException {

        // Detail rows and summary rows are aged separately, each with its own rule code.
        ODSAgedDelete(odsBaseDataSource, "ODS_RESOURCE_TIME_LOG", "RUD");

        ODSAgedDelete(odsBaseDataSource, "ODS_RESOURCE_UTILIZATION", "RUS");

    }

    /**
     * Delete retired records from the WIP Resource Time Log and Resource Time
     * Member tables.
     *
     */
    @Override
    public void WIPAging() throws BasicBOBeanException {
        // The invariant date service creates the reference time that each site's deletion cutoff
        // is derived from.
        DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.DateGlobalizationService");

        DynamicQuery sql = DynamicQueryFactory.newInstance();
        int count1 = 0;
        int count2 = 0;
        DateTimeInterface delCal = dateInvService.createDateTime();
        String ruleName = "ODS_RUD_WIP_RETENTION";

        // Only local production sites (TYPE 'P') are aged, and the '*' site is excluded.
        sql
                .append(
                        "SELECT DISTINCT SITE FROM SITE WHERE IS_LOCAL ='true' AND TYPE = 'P' AND SITE != '*'");

        Data results = wipBaseDataSource.executeQuery(sql, true, 0);

        // A null result means the loop body never runs.
        for (int i = 0; results != null && i < results.size(); i++) {

            String site = (String) results.get("SITE", i);

            // get system rule (retention period in days)

            BigDecimal days = (BigDecimal) getSystemRule(ruleName, site);

            // The retention in days must be positive. A null or zero value leaves the site
            // untouched. Example: 30 days puts the cutoff 30 days before delCal.
            if (days != null && (days.compareTo(new BigDecimal("0")) > 0)) {

                count1 = 0;
                count2 = 0;

                // Days are subtracted from delTS, which comes from DateUtils.createCopy of delCal,
                // not from delCal itself.
                DateTimeInterface delTS = DateUtils.createCopy(delCal, true);

                delTS.addDay(-days.intValue());

                sql.clear();
                // Only rows with an END_DATE_TIME before the cutoff are deleted. Rows with a null
                // END_DATE_TIME never satisfy the SQL comparison, so open intervals are kept.
                sql.append("DELETE FROM RESOURCE_TIME_LOG WHERE SITE = ").appendString(
                        site);
                sql.append(" AND END_DATE_TIME < ").appendDateTime(delTS, false, true);

                count1 = wipBaseDataSource.executeUpdate(sql);

                sql.clear();
                // Member rows are tied to the site through their operation handle. Members with a
                // null OPERATION_BO never match the IN list.
                sql.append("DELETE FROM RESOURCE_TIME_MEMBER WHERE OPERATION_BO IN ");
                sql.append("(select handle from operation where site = ").appendString(
                        site);
                sql.append(") AND END_DATE_TIME < ").appendDateTime(delTS, false, true);

                count2 = wipBaseDataSource.executeUpdate(sql);

                // count1 and count2 are reset for each site before its deletes, so each log line
                // shows that site's counts only.
                log("deleted " + count1 + " records from RESOURCE_TIME_LOG for Site: "
                        + site);
                log("deleted " + count2 + " records from RESOURCE_TIME_MEMBER for Site: "
                        + site);
            }

        }

    }


    //
    // private functions
    //

    private void setDateTime(Data dst, DateTimeInterface start, DateTimeInterface end,
                             boolean isLocal, boolean doExtractToDateTime, int row) {

        // START_DATE_TIME always gets the value passed in. For local-time sites with a non-empty
        // start, ODS_START_DATE_TIME instead gets DateUtils.createCopy(start, false).
        dst.put("START_DATE_TIME", start, row);

        if (isLocal && !Utils.isEmptyDateTime(start)) {
            start = DateUtils.createCopy(start, false);
        }

        dst.put("ODS_START_DATE_TIME", start, row);

        // An empty end either takes extractToDateTime, when doExtractToDateTime is true, or ends
        // the method, leaving END_DATE_TIME and ODS_END_DATE_TIME unset.
        if (Utils.isEmptyDateTime(end)) {

            if (doExtractToDateTime) {
                end = extractToDateTime;
            } else {
                return;
            }

        }

        dst.put("END_DATE_TIME", end, row);

        // The end time gets the same local-time treatment as the start before it is stored in
        // ODS_END_DATE_TIME.
        if (isLocal && !Utils.isEmptyDateTime(end)) {
            end = DateUtils.createCopy(end, false);
        }

        dst.put("ODS_END_DATE_TIME", end, row);

    }

    private ODSTimeDIM getTimeDimBO() {

        // Each call builds a new ODSTimeDIM, so ODSSummary and ODSGlobalCopy each work with their
        // own instance.
        ODSTimeDIM dimBO = new ODSTimeDIM(this);

        return dimBO;

    }

    /**
     * Summarises one site at a time into ODS_RESOURCE_UTILIZATION. summary calls init, which
     * builds the grouping columns and loads the site's rows. For each granularity it then runs
     * processResult, which fills _outputHash, and processHash, which writes it. Finally it stamps
     * the processed log rows and logs the counts. It reads the outer fields _localTime,
     * _timeDimBO, _granularityWorker, _usedGranularities and the two caches.
     */
    private class ResourceTimeLogSummary implements Summary {

        //
        // Private members
        //
        private String _site;
        /**
         * Per-site counters. init resets both, and they add up over all granularities of the site.
         */
        private int _inserts; // Count of inserted records
        private int _updates; // Count of updated records
        /**
         * Distinct ODS status column names from rsrcStateColumnMap, built once at construction.
         */
        private List<String> _dataCols;
        /**
         * The current site's log rows. processResult changes them in place, replacing null
         * grouping values with "UNKNOWN".
         */
        private Data _results;
        private boolean _isLocal;
        /**
         * Grouping columns for the current site. They set both the SELECT list and the key of each
         * summary row.
         */
        private LinkedList<String> _summaryColumns;
        /**
         * Summary rows for one granularity, keyed by their WHERE fragment. processHash rebuilds
         * each key as a new DynamicQuery before the lookup, so it relies on how DynamicQuery
         * defines equality.
         */
        private HashMap<DynamicQuery, Data> _outputHash;

        /**
         * Class Constructor. Loads the list of summary data columns.
         *
         *
         */
        public ResourceTimeLogSummary() {
            // The map is read at construction, so this object must be created after
            // loadRsrcStateColumnMap.
            getSummaryDataColums();
        }

        /**
         * Summarize site
         *
         * @throws BasicBOBeanException
         */
        @Override
        public void summary(String site) throws BasicBOBeanException {

            /*
             * Init and get summary data
             */
            init(site);

            // A site with no rows in the window gets no granularity work, no
            // LAST_SUMMARY_DATE_TIME stamp and no log line.
            if (_results != null && _results.size() > 0) {
                /*
                 * Get list of granularity to process for given site
                 */
                Granularity[] granularityList = _granularityWorker
                        .getGranularityList(SUMMARY_NAME, _site, extractFromDateTime,
                                extractToDateTime);

                // Each granularity sees the same _results, including any "UNKNOWN" values written
                // by an earlier granularity. processHash must follow processResult because it
                // reads the hash that processResult just rebuilt.
                for (int i = 0; i < granularityList.length; i++) {
                    /*
                     * for each granularity: process records summary into hash and
                     * update table
                     */
                    Granularity gr = granularityList[i];
                    processResult(gr);
                    processHash();
                }

                /*
                 * Update resource_time_log table.
                 */
                updateResourceTimeLog();

                // The counters cover every granularity of the site processed in this call.
                logResults();

            }

        }

        /**
         * Process records summary into hash
         *
         */
        private void processResult(Granularity granularity) {

            // Used only to format the start and end times in the overflow log message.
            DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface) GlobalizationService
                    .getAdminService("com.zaltero.globalization.DateGlobalizationService");

            Data bktData = null;

            // A fresh hash per granularity, so processHash writes only this granularity's buckets.
            _outputHash = new HashMap<DynamicQuery, Data>();

            // Holds indexes of open-ended rows already closed by correctRecord. A summary row
            // created by such an index is started over on its next bucket.
            HashMap<Integer, Integer> checkHash = new HashMap<Integer, Integer>();

            // Process all result records
            for (int i = 0; i < _results.size(); i++) {

                try {
                    /*
                     * Load data from result
                     */
                    String utilized = (String) _results.get("UTILIZED", i);

                    DateTimeInterface start = _results.getDateTime("START_DATE_TIME", i);
                    DateTimeInterface end = _results.getDateTime("END_DATE_TIME", i);

                    // Only open rows (empty end) record their index. Example: row 5 with no end
                    // time gives num = 5, and a closed row gives null, so only open rows can later
                    // be corrected.
                    Integer num = Utils.isEmptyDateTime(end) ? new Integer(i) : null;

                    /*
                     * Adjust data if Start time is after end time
                     */
                    int elapsedTimeCoef = 1;
                    // A reversed interval is swapped and its time is subtracted. Example: start
                    // 10:00 and end 09:00 become 09:00 to 10:00, and each bucket's elapsed time is
                    // removed from the totals instead of added.
                    if (start.isAfter(end)) {

                        DateTimeInterface ec = end;
                        end = start;
                        start = ec;
                        elapsedTimeCoef = -1;

                    }

                    /*
                     * Transform localized dates into unlocalized for spread iterator
                     */
                    DateTimeInterface unlocalizedStart = DateUtils
                            .getUnlocolizedTimestamp(start);
                    DateTimeInterface unlocalizedEnd = DateUtils
                            .getUnlocolizedTimestamp(end);

                    /*
                     * Get spread iterator
                     */
                    SpreadIterator spreadIter = granularity
                            .getSpreadIterator(unlocalizedStart, unlocalizedEnd, _site,
                                    true, getTimeZoneForSite(_site));

                    /*
                     * Compile where clause by other data summary colums
                     */
                    DynamicQuery sumWhereClause = DynamicQueryFactory.newInstance();
                    // Builds the grouping part of the key. Example: SITE S1 and RESRCE R1 give "
                    // AND SITE='S1' AND RESRCE='R1'", with quoting done by
                    // appendObjectToDynamicQuery.
                    Iterator<String> iter = _summaryColumns.iterator();
                    while (iter.hasNext()) {
                        String col = iter.next();
                        /*
                         * if data column is null - replace with string 'UNKNOWN'
                         */
                        if (_results.get(col, i) == null) {
                            // Null summary columns are replaced in _results itself, so later
                            // granularities and correctRecord see "UNKNOWN". correctRecord maps
                            // WORK_CENTER and RESOURCE_TYPE "UNKNOWN" back to no filter.
                            _results.put(col, "UNKNOWN", i);
                        }
                        Object value = _results.get(col, i);
                        sumWhereClause.append(" AND ").append(col).append("=");
                        appendObjectToDynamicQuery(sumWhereClause, value);
                    }

                    /*
                     * Read spread iterator and write data to hash in memory
                     */
                    int j = 0;
                    while (spreadIter.hasNext()) {
                        bktData = spreadIter.next();

                        // The bucket key is the grouping fragment plus TIME_DIM_ID. processHash
                        // later appends it after "WHERE 0=0", so it both identifies the hash row
                        // and selects the table row.
                        DynamicQuery whereClause = DynamicQueryFactory.newInstance();
                        // start with summary columns expression
                        whereClause.appendDynamicQuery(sumWhereClause);

                        /*
                         * Add time dimension ID (get it from cache or generate new one)
                         */
                        String timeDimID = _timeDimBO.getTimeDIMID(_timeDimCache, _site,
                                bktData, granularity, _isLocal);
                        // The time dimension ID comes from _timeDimCache or is generated for this
                        // site, bucket and granularity.
                        whereClause.append(" AND TIME_DIM_ID=").appendString(timeDimID);

                        /*
                         * Get elapsed time for current status of the resource in current
                         * bucket
                         */
                        Data map = rsrcStateColumnMap.find("STATUS", _results.get(
                                "RESOURCE_STATUS", i));

                        // A status missing from the map gives no status column. Only UTILIZED_TIME
                        // and TOTAL_AVAILABLE_TIME are then kept for that bucket.
                        String statusColumn;
                        if (map != null) {
                            statusColumn = (String) map.get("ODS_COLUMN");
                        } else {
                            statusColumn = null;
                        }

                        /*
                         * Get elapsed time and available capacity for current bucket.
                         */
                        BigDecimal elapsedTime = bktData.getBigDecimal("ELAPSED_TIME");
                        BigDecimal availableTime = bktData.getBigDecimal("BUCKET_CAPACITY");

                        /*
                         * Load existing elapsed time and utilized time for actual record
                         * from hash (if it exist)
                         */
                        BigDecimal newElapsedTime = ZERO;
                        BigDecimal newUtilTime = ZERO;
                        BigDecimal oldElapsedTime = ZERO;
                        BigDecimal oldUtilTime = ZERO;

                        Data rsrcData = _outputHash.get(whereClause);

                        // Two steps: read the row index stored in the summary row, then keep it
                        // only if checkHash has it. Example: row 5 caused an overflow and
                        // checkHash holds 5. The next bucket under a key stored with 5 gets
                        // checkNumber 5, and the row is re-created from zero.
                        Integer checkNumber = (Integer) (rsrcData == null ? null
                                : rsrcData.get(CHECK_COLUMN_NAME));
                        checkNumber = (checkNumber == null ? null : checkHash
                                .get(checkNumber));

                        if (rsrcData == null || (checkNumber != null)) {

                            // If the row in the modified set is the same as the error
                            // row, the rsrcData
                            // requires a new initialization.
                            rsrcData = new Data();
                            // A new summary row copies the current row's grouping values and
                            // starts its times at ZERO.
                            Iterator<String> iter1 = _summaryColumns.iterator();
                            while (iter1.hasNext()) {
                                String col = iter1.next();
                                rsrcData.put(col, _results.get(col, i));
                            }
                            // setting the TIME_DIM_ID equals to the new value
                            rsrcData.put("TIME_DIM_ID", timeDimID);
                            // The new row remembers num, so a later overflow under this key can
                            // close the open record that created it.
                            rsrcData.put(CHECK_COLUMN_NAME, num);
                        } else {

                            if (statusColumn != null
                                    && rsrcData.get(statusColumn) != null) {
                                oldElapsedTime = rsrcData.getBigDecimal(statusColumn);
                            }

                            // Only this status column's time and the utilized time carry forward.
                            // Time in other status columns stays in rsrcData unchanged.
                            oldUtilTime = rsrcData.getBigDecimal("UTILIZED_TIME");

                        }

                        /*
                         * Add new utilized time to existed one.
                         */
                        if (elapsedTimeCoef > 0) {
                            // Example: 600 stored, 300 in this bucket, so the status column
                            // becomes 900. If UTILIZED is "true", utilized time also gains 300.
                            newElapsedTime = oldElapsedTime.add(elapsedTime);

                            newUtilTime = "true".equals(utilized) ? oldUtilTime
                                    .add(elapsedTime)
                                    : oldUtilTime;
                        } else {
                            newElapsedTime = oldElapsedTime.subtract(elapsedTime);

                            newUtilTime = "true".equals(utilized) ? oldUtilTime
                                    .subtract(elapsedTime)
                                    : oldUtilTime;
                        }

                        /*
                         * If utilized time is greater then available time - throw
                         * exception
                         */
                        if (newElapsedTime.compareTo(availableTime) > 0) {
                            // Overflow compares only this status column's total with the bucket
                            // capacity. Example: capacity 3600, 3000 stored plus 900 gives 3900,
                            // which raises the error.
                            Data rowResult = bktData;
                            Integer errorNumber = (Integer) rsrcData
                                    .get(CHECK_COLUMN_NAME);

                            // When the summary row came from an open record, that record is closed
                            // at the current row's start, and its index goes into checkHash. Rows
                            // arrive sorted by START_DATE_TIME, so the new end is never earlier
                            // than that record's start.
                            if (errorNumber != null) {
                                correctRecord(errorNumber, unlocalizedStart);
                                checkHash.put(errorNumber, errorNumber);
                            }

                            log("ResourceTimeLogBO.ODSSummary:  bktData row = " + j);
                            log("WhereClause: " + whereClause.toString());
                            log(rowResult.toString());
                            log("START: "
                                    + dateAdminService.formatDateTime(
                                    DateFormatStyle.ISO, TimeFormatStyle.ISO_FULL, start)
                                    + " END: "
                                    + dateAdminService.formatDateTime(
                                    DateFormatStyle.ISO, TimeFormatStyle.ISO_FULL, end));

                            // The throw reaches this row's catch, which skips its remaining
                            // buckets. Buckets already stored in _outputHash for the row stay
                            // there.
                            throw new BasicBOBeanException(101, new Data("ERROR",
                                    "Summary time exceeds total available time"));
                        }

                        /*
                         * Put new values into hash.
                         */
                        if (statusColumn != null) {
                            // Only a mapped status column is written. The bucket capacity
                            // overwrites TOTAL_AVAILABLE_TIME each time rather than adding to it.
                            rsrcData.put(statusColumn, newElapsedTime);
                        }
                        rsrcData.put("TOTAL_AVAILABLE_TIME", availableTime);
                        rsrcData.put("UTILIZED_TIME", newUtilTime);
                        _outputHash.put(whereClause, rsrcData);

                        // Counts the buckets of the current row, for the overflow log only.
                        j++;
                    }

                } catch (BasicBOBeanException e) {

                    // The failing row is logged and processing goes on with the next row.
                    Data rowResult = _results.extractRow(i);

                    logNonFatal("ODSResourceTimeLogSummary", rowResult, e);

                }

            }

            // A granularity counts as used only when at least one bucket reached the hash.
            if (_outputHash.size() > 0) {

                _usedGranularities.put(granularity.toString(), granularity);

            }
        }

        // end proceessResults

        /**
         * Process hash with records and update resource utilization
         */
        private void processHash() {
            // Builds the data column list once as a leading-comma string. Example: _dataCols
            // [IDLE, RUN] gives ", IDLE, RUN".
            DynamicQuery sql = DynamicQueryFactory.newInstance();

            /**
             * Prepare SQL - list of data columns to select
             */

            Iterator<String> dataIter = _dataCols.iterator();
            while (dataIter.hasNext()) {
                String col = dataIter.next();
                sql.append(", ").append(col);
            }

            DynamicQuery dataColumnsString = DynamicQueryFactory.newInstance();
            // A copy is kept because sql is cleared and reused for each key.
            dataColumnsString.appendDynamicQuery(sql);

            Iterator<DynamicQuery> iter = _outputHash.keySet().iterator();

            while (iter.hasNext()) {
                DynamicQuery whereClauseStr = DynamicQueryFactory.newInstance();
                DynamicQuery outSQL;

                try {
                    whereClauseStr.appendDynamicQuery(iter.next());
                    Data outDataRow = _outputHash.get(whereClauseStr);

                    // Set flag that this is new row (for error checking)
                    // the number (if not null) is a row number in input data that
                    // brought change (to apply filters in processResult function)
                    outDataRow.put(CHECK_COLUMN_NAME, null);

                    sql.clear();

                    // try to update first in case we already have a row

                    // select the existing row - common data columns and then data
                    // columns

                    sql.append("SELECT UTILIZED_TIME, TOTAL_AVAILABLE_TIME").appendDynamicQuery(
                            dataColumnsString);
                    sql.append(" FROM ODS_RESOURCE_UTILIZATION ");

                    // Set where clause from hash key
                    sql.append(" WHERE 0=0 ").appendDynamicQuery(whereClauseStr);

                    // Finds whether the table already holds a row for this key.
                    Data rowResult = odsBaseDataSource.executeQuery(sql, true, 0);

                    if (rowResult != null && rowResult.size() > 0) {
                        outSQL = DynamicQueryFactory.newInstance();

                        // Set update clause - first common data columns and then data
                        // from hash

                        outSQL.append("UPDATE ODS_RESOURCE_UTILIZATION SET ");

                        // Row already exists in the table
                        BigDecimal oldTime = rowResult.getBigDecimal("UTILIZED_TIME");
                        // Stored and new utilized times are added together. Example: 1200 stored
                        // plus 300 new writes 1500. TOTAL_AVAILABLE_TIME keeps the stored value,
                        // not the capacity in the hash.
                        BigDecimal newTime = outDataRow.getBigDecimal("UTILIZED_TIME");
                        BigDecimal availableTime = rowResult
                                .getBigDecimal("TOTAL_AVAILABLE_TIME");
                        BigDecimal sumTime = ZERO;
                        newTime = oldTime.add(newTime);

                        outSQL.append("TOTAL_AVAILABLE_TIME = ").appendBigDecimal(
                                availableTime);

                        outSQL.append(", UTILIZED_TIME = ").appendBigDecimal(newTime);

                        Iterator<String> dataIter1 = _dataCols.iterator();
                        while (dataIter1.hasNext()) {
                            String colName = dataIter1.next();
                            // Only columns with a new value go into SET, each as stored plus new.
                            // Example: IDLE 400 stored plus 200 new gives 600. sumTime totals just
                            // these updated columns.
                            newTime = outDataRow.getBigDecimal(colName);
                            if (newTime != null) {
                                oldTime = rowResult.getBigDecimal(colName);
                                // a missing stored value counts as ZERO

                                if (oldTime == null) {
                                    oldTime = ZERO;
                                }
                                newTime = oldTime.add(newTime);
                                sumTime = sumTime.add(newTime);
                                outSQL.append(", ").append(colName).append(" = ")
                                        .appendBigDecimal(newTime);
                            }
                        }

                        // Set odsmodifieddatetime

                        outSQL.append(", ODS_MODIFIED_DATE_TIME = ").appendDateTime(
                                extractToDateTime, false, true);

                        // Set where clause from hash key

                        outSQL.append(" WHERE 0=0 ").appendDynamicQuery(whereClauseStr);

                        // The update is refused when the changed status columns add up to more
                        // than the stored available time.
                        if (sumTime.compareTo(availableTime) > 0) {

                            log(outSQL.toString());
                            log(rowResult.toString());
                            throw new BasicBOBeanException(
                                    101,
                                    new Data("ERROR",
                                            "*** UPDATE ERROR *** Summary time exceeds total available time"));
                        }

                        odsBaseDataSource.executeUpdate(outSQL);
                        // _updates counts only successful updates.
                        _updates++;
                    } else {

                        // No existing row, so a new one is inserted
                        BigDecimal sumTime = ZERO;
                        Iterator<String> dataIter1 = _dataCols.iterator();
                        while (dataIter1.hasNext()) {
                            String col = dataIter1.next();

                            // Missing status columns are inserted as ZERO, and sumTime adds up
                            // only the columns that had values.
                            BigDecimal time = outDataRow.getBigDecimal(col);
                            if (time == null) {
                                outDataRow.put(col, ZERO);
                            } else {
                                sumTime = sumTime.add(time);
                            }
                        }

                        BigDecimal utilTime = outDataRow.getBigDecimal("UTILIZED_TIME");
                        if (utilTime == null) {
                            outDataRow.put("UTILIZED_TIME", ZERO);
                        }

                        BigDecimal availableTime = outDataRow
                                .getBigDecimal("TOTAL_AVAILABLE_TIME");

                        // With no capacity value, TOTAL_AVAILABLE_TIME becomes ZERO, so any
                        // positive status time makes the insert fail the check below.
                        if (availableTime == null) {
                            outDataRow.put("TOTAL_AVAILABLE_TIME", ZERO);
                            availableTime = ZERO;
                        }

                        // Both stamps get the end of the summary window.
                        outDataRow.put("ODS_CREATED_DATE_TIME", extractToDateTime);
                        outDataRow.put("ODS_MODIFIED_DATE_TIME", extractToDateTime);

                        if (sumTime.compareTo(availableTime) > 0) {

                            log(outDataRow.toString());
                            throw new BasicBOBeanException(
                                    101,
                                    new Data("ERROR",
                                            "*** INSERT ERROR *** Summary time exceeds total available time"));

                        }

                        insertGeneric(odsBaseDataSource, "ODS_RESOURCE_UTILIZATION",
                                outDataRow);

                        // _inserts counts only successful inserts.
                        _inserts++;

                    }

                } catch (BasicBOBeanException e) {

                    // Only the key is logged, and the loop moves on to the next key.
                    Data errorData = new Data();
                    errorData.put("WHERE_CLAUSE", whereClauseStr);
                    logNonFatal("ODSResourceTimeLogSummary", errorData, e);

                }

            }

        }

        /**
         * Update resource_time_log record for changing fields.
         */
        private void updateResourceTimeLog() {
            DynamicQuery sql = DynamicQueryFactory.newInstance();
            // Stamps LAST_SUMMARY_DATE_TIME on the site's rows that were closed in the window, or
            // matched the appended condition, or are active and started before extractToDateTime.
            // Unlike getSummaryData, active rows are matched by any earlier start.
            sql.append("UPDATE ODS_RESOURCE_TIME_LOG ");
            sql
                    .append("SET LAST_SUMMARY_DATE_TIME = ")
                    .appendDateTime(extractToDateTime, false, true).append(" ");
            sql.append("WHERE (((END_DATE_TIME > ").appendDateTime(extractFromDateTime,
                    false, true).append(" ");
            sql.append("AND END_DATE_TIME <= ").appendDateTime(extractToDateTime,
                    false, true).append(") ");

            appendExtractionDateCondition(sql, "ODS_RESOURCE_TIME_LOG", true, false);
            sql.append(") ");
            sql.append("OR (ACTIVE = 'true' ");
            sql.append("AND START_DATE_TIME < ").appendDateTime(extractToDateTime,
                    false, true).append(")) ");
            // The site filter is ANDed with the whole OR group.
            sql.append("AND SITE=").appendString(_site).append(" ");

            odsBaseDataSource.executeUpdate(sql);
        }

        /**
         * Loads the distinct ODS data column names from the resource state column map.
         */
        private void getSummaryDataColums() {
            _dataCols = new LinkedList<String>();
            // contains keeps each column once. Example: two statuses mapped to IDLE add IDLE a
            // single time.
            for (int i = 0; i < rsrcStateColumnMap.size(); i++) {
                if (!_dataCols.contains(rsrcStateColumnMap.get("ODS_COLUMN", i))) {
                    _dataCols.add((String) rsrcStateColumnMap.get("ODS_COLUMN", i));
                }
            }
        }

        /**
         * Log results.
         */
        private void logResults() {
            logInserts("ODS_RESOURCE_UTILIZATION", _inserts, 0, _site);
            logUpdates("ODS_RESOURCE_UTILIZATION", _updates, 0, _site);
        }

        /**
         * Correct resource_time_log.
         */
        private void correctRecord(int wrongRow, DateTimeInterface newEndTime) {
            String site = (String) _results.get("SITE", wrongRow);
            String resource = (String) _results.get("RESRCE", wrongRow);
            String resourceType = (String) _results.get("RESOURCE_TYPE", wrongRow);
            String workCenter = (String) _results.get("WORK_CENTER", wrongRow);
            // A null value of these two columns means the UPDATE below drops that filter.
            workCenter = "UNKNOWN".equals(workCenter) ? null : workCenter;
            resourceType = "UNKNOWN".equals(resourceType) ? null : resourceType;
            // The start filter uses the unlocalized start, the same conversion processResult
            // applies before spreading.
            DateTimeInterface startTime = _results.getDateTime("START_DATE_TIME",
                    wrongRow);
            DateTimeInterface unlocalizedStart = DateUtils
                    .getUnlocolizedTimestamp(startTime);

            DynamicQuery buf = DynamicQueryFactory.newInstance();
            // Closes the record by setting ACTIVE false and its end time. Only rows still active
            // are changed, so a repeated correction does nothing.
            buf.append("UPDATE ODS_RESOURCE_TIME_LOG SET");
            buf.append(" ACTIVE = ").appendBoolean(false);
            buf.append(", END_DATE_TIME = ").appendDateTime(newEndTime, false, true);
            buf.append(" WHERE ACTIVE = ").appendBoolean(true);
            buf.append(" AND SITE = ").appendString(site);
            buf.append(" AND RESRCE = ").appendString(resource);
            if (resourceType != null) {
                buf.append(" AND RESOURCE_TYPE = ").appendString(resourceType);
            }
            buf
                    .append(" AND START_DATE_TIME = ").appendDateTime(unlocalizedStart,
                            false, true);

            if (workCenter != null) {
                buf.append(" AND WORK_CENTER = ").appendString(workCenter);
            }

            odsBaseDataSource.executeUpdate(buf);
        }

        /**
         * Returns the time zone of the given site, cached per site.
         */
        private TimeZone getTimeZoneForSite(String site) {

            TimeZone timeZone = null;

            // Cached sites skip the query, including sites cached with a GMT fallback.
            if (timeZoneCache.containsKey(site)) {
                timeZone = timeZoneCache.get(site);

            } else {
                DynamicQuery sql = DynamicQueryFactory.newInstance();
                sql
                        .append(
                                "SELECT TIME_ZONE FROM SITE WHERE SITE = ")
                        .appendString(site);

                Data siteData = wipBaseDataSource.executeQuery(sql, false, 0);

                if (siteData != null) {

                    // TimeZone.getTimeZone returns GMT for an ID it does not recognise, and that
                    // zone is then cached for the site.
                    timeZone = TimeZone.getTimeZone(siteData.getString("TIME_ZONE",
                            null));
                    timeZoneCache.put(site, timeZone);
                }
            }

            return timeZone;
        }

        /**
         * Select records for current site: inactive records with end time between
         * extractFrom and extractTo, and active records with start time between
         * extractFrom and extractTo.
         */
        private void getSummaryData() {
            // Names the two ODS date columns passed, with _isLocal, to executeQuery.
            Set<String> localDatesSet = new HashSet<String>();

            localDatesSet.add("ODS_START_DATE_TIME");
            localDatesSet.add("ODS_END_DATE_TIME");

            DynamicQuery sql = DynamicQueryFactory.newInstance();
            sql.append("SELECT ");
            // Grouping columns come first, so each _results row carries the key values
            // processResult uses.
            sql.appendDynamicQuery(SqlUtils.getDelimitedFields(_summaryColumns, ", "));
            sql
                    .append(
                            ", START_DATE_TIME, END_DATE_TIME, ODS_START_DATE_TIME, ODS_END_DATE_TIME,");
            sql.append(" RESOURCE_STATUS, UTILIZED, LAST_SUMMARY_DATE_TIME ");
            sql.append("FROM ODS_RESOURCE_TIME_LOG ");
            // Inactive rows need an end in (from, to] or must match the appended condition. Active
            // rows need a start in (from, to].
            sql.append("WHERE (((ACTIVE = 'false' AND END_DATE_TIME > ")
                    .appendDateTime(extractFromDateTime, false, true);
            sql.append(" AND END_DATE_TIME <= ").appendDateTime(extractToDateTime,
                    false, true).append(") ");

            appendExtractionDateCondition(sql, "ODS_RESOURCE_TIME_LOG", true, false);
            sql.append(") ");
            sql.append(" OR (ACTIVE = 'true' ");
            sql.append(" AND START_DATE_TIME > ").appendDateTime(extractFromDateTime,
                    false, true);
            sql.append(" AND START_DATE_TIME <= ").appendDateTime(extractToDateTime,
                    false, true).append("))");
            sql.append(" AND SITE=").appendString(_site);
            // Ascending start order lets correctRecord close an open record at the start of a
            // later row.
            sql.append(" ORDER BY START_DATE_TIME");
            _results = odsBaseDataSource.executeQuery(sql, 0, _isLocal, localDatesSet);
        }

        /**
         * Init summary system variables by site
         */
        private void init(String site) throws BasicBOBeanException {
            // Per-site state is reset, and the grouping columns are built before getSummaryData
            // because its SELECT lists them.
            _site = site;
            _inserts = 0;
            _updates = 0;
            _isLocal = _localTime.isLocalTime(site);
            constructSummaryColums();
            getSummaryData();
        }

        /**
         * Load list of data columns to apply where condition for summary based on
         * system rules
         */
        private void constructSummaryColums() throws BasicBOBeanException {

            // Summarise by location

            _summaryColumns = new LinkedList<String>();
            // SITE and RESRCE always group the results, and the two site rules can add more
            // columns.
            _summaryColumns.add("SITE");
            _summaryColumns.add("RESRCE");

            // Summarise by resource type

            if ((Boolean) getSystemRule("ODS_RUS_SUM_BY_RES_TYPE", _site)) {
                // Example: with both rules true the columns are SITE, RESRCE, RESOURCE_TYPE and
                // WORK_CENTER.
                _summaryColumns.add("RESOURCE_TYPE");
            }

            // Summarise by work centre

            if ((Boolean) getSystemRule("ODS_RUS_SUM_BY_WORK_CENTER", _site)) {
                // Work center grouping is added after resource type, so the key order stays fixed
                // for each site.
                _summaryColumns.add("WORK_CENTER");
            }

        }

    }
}
