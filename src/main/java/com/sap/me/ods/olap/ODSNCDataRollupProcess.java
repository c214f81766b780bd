package com.sap.me.ods.olap;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicBatchInsertQuery;
import com.sap.me.frame.jdbc.DynamicBatchQuery;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.olap.base.ColumnsParameters;
import com.sap.me.ods.olap.base.GlobalCopy;
import com.sap.me.ods.olap.base.Granularity;
import com.sap.me.ods.olap.base.GranularityProxy;
import com.sap.me.ods.olap.base.LocalTimeSystemRule;
import com.sap.me.ods.olap.base.ODSTimeDIM;
import com.sap.me.ods.olap.base.Summary;
import com.sap.me.ods.olap.base.TableParameters;
import com.sap.me.ods.utils.DateUtils;
import com.sap.me.ods.utils.SqlUtils;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBException;

/**
 * <p>ODSNCDataRollupProcess extends ODSBase with ODS extraction, expansion, summarization and cleanup 
 * processing for Quality NC data collected during the WIP processes.  NC_DATA contains a variety of information about the 
 * actual NC, NC_DATA_REF_DES contains reference designators associated with the NC and NC_CUSTOM_DATA contains 
 * the custom data fields of the NC.</p>
 * */

public class ODSNCDataRollupProcess extends ODSBase implements ColumnsParameters {
    public static String _classRevision_ = "$Revision: #2 $";
    
    /**
     * Decides per site whether ODS timestamps stay in local time; addExpansionRow passes the
     * negated answer to DateUtils.createCopy and the answer itself to the time dimension lookup.
     */
    private LocalTimeSystemRule _localTime = new LocalTimeSystemRule(this);
    
    /**
     * Resolves time dimension IDs from site, timestamp and granularity during expansion, and
     * serves as the master table handed to GlobalCopy in ODSGlobalCopy.
     */
    private ODSTimeDIM _timeDimBO = new ODSTimeDIM(this);
    
    /**
     * Keyed by SUMMARY_NAME; supplies each site's granularity list to expansion and summary, and
     * receives the set of granularities that expansion actually used.
     */
    private GranularityProxy _granularityWorker = new GranularityProxy(SUMMARY_NAME, this);
    
    /**
     * Comments up to this many characters go into the expansion row; longer ones skip the row and
     * are written afterwards as CLOB values by updateNCLongComments. A 2048 character comment
     * stays inline, a 2049 character one goes separately.
     */
    public static final int LONG_COMMENT_THRESHOLD = 2048;
    
    public static final String SUMMARY_NAME = "NON_CONFORMANCE";
    
    /**
     * The two numeric columns that summary adds up; every other summary column is a grouping key
     * and must match exactly.
     */
    private static String[] _dataCols = {"DEFECT_COUNT", "QTY"};
    
    /**
     * Recreated at the start of each expansion run that finds rows and filled by addExpansionRow
     * whenever a time dimension ID exists, so addExpansionRow relies on ODSExpansion having set it
     * first.
     */
    private HashSet<Granularity> _usedGranularities;
    
    /**
     * Constructor
     * 
     * @ejb.interface-method
     */
    public ODSNCDataRollupProcess() throws BasicBOBeanException 
    { }
    
    /**
     * <p>ODSExtract extracts the rows that were changed in the main NC_DATA table in addition to the NC_DATA_REF_DES 
     * and NC_CUSTOM_DATA rows of these NCs.</p>
     * 
     * @param hours defines the number of hours prior to the current time that should be used
     * when obtaining records to include in the Extract process.
     * @ejb.interface-method
     */
    public void ODSExtract(long hours) throws BasicBOBeanException {
        // Stage code "1" selects this stage's window; the three WIP queries below all filter on
        // the resulting extractFromDateTime and extractToDateTime.
        setMaxExtractTime( hours );
        getExtractDates("NC_DATA", "1");
        
        // The select list for NC_DATA; every name here is read back by name in the insert loop, so
        // a column added here also needs an insertColumn call there.
        LinkedList<String> cols = new LinkedList<String>();
        cols.add("HANDLE");
        cols.add("CHANGE_STAMP");
        cols.add("NC_CONTEXT_GBO");
        cols.add("USER_BO");
        cols.add("DATE_TIME");
        cols.add("SEQUENCE");
        cols.add("SITE");
        cols.add("PARENT_NC_DATA_BO");
        cols.add("NC_STATE");
        cols.add("NC_CODE_BO");
        cols.add("NC_DATA_TYPE_BO");
        cols.add("QTY");
        cols.add("DEFECT_COUNT");
        cols.add("COMPONENT_BO");
        cols.add("COMP_CONTEXT_GBO");
        cols.add("REF_DES");
        cols.add("COMMENTS");
        cols.add("ROUTER_BO");
        cols.add("DISPOSITION_ROUTER_BO");
        cols.add("STEP_ID");
        cols.add("OPERATION_BO");
        cols.add("TIMES_PROCESSED");
        cols.add("RESOURCE_BO");
        cols.add("WORK_CENTER_BO");
        cols.add("ITEM_BO");
        cols.add("CLOSURE_REQUIRED");
        cols.add("CLOSED_USER_BO");
        cols.add("CLOSED_DATE_TIME");
        cols.add("INCIDENT_DATE_TIME");
        cols.add("IDENTIFIER");
        cols.add("FAILURE_ID");
        cols.add("VERIFIED_STATE");
        cols.add("CREATED_DATE_TIME");
        cols.add("MODIFIED_DATE_TIME");
        cols.add("NC_CATEGORY");
        cols.add("VERIFIED_DATE_TIME");
        cols.add("LOCATION");
        cols.add("REPORTING_CENTER_BO");
        cols.add("INCIDENT_NUMBER_BO");
        cols.add("DISPOSITION_DONE");
        cols.add("ROOT_CAUSE_OPER_BO");
        cols.add("COMPONENT_SFC_BO");
        cols.add("COMPONENT_SFC_ITEM_BO");
        cols.add("DISPOSITION_FUNCTION_BO");
        cols.add("ACTION_CODE");
        cols.add("ASSEMBLY_INCIDENT_NUM");
        cols.add("BATCH_INCIDENT_NUM");
        cols.add("PREV_SITE");
        cols.add("ORIGINAL_TRANSFER_KEY");
        
        int count;
        
        DynamicQuery sql = DynamicQueryFactory.newInstance();
        sql.append("SELECT ");
        sql.appendDynamicQuery(SqlUtils.getDelimitedFields(cols, ","));
        sql.append(" FROM NC_DATA WHERE ");
        
        // The lower bound is exclusive and the upper bound inclusive, so when one run's window
        // ends where the next begins, a row stamped exactly at the boundary is taken once.
        sql.append("( NC_DATA.MODIFIED_DATE_TIME > ").appendDateTime(extractFromDateTime, false, true).append(" ");
        sql.append("  AND NC_DATA.MODIFIED_DATE_TIME <= ").appendDateTime(extractToDateTime, false, true).append(")  ");
        // Adds the base class's extra NC_DATA date condition to the same WHERE clause, inside the
        // same statement as the window test.
        appendSystemDateCondition(sql, "NC_DATA",false);
        
        Data results = wipBaseDataSource.executeQuery(sql, true, 0);
        
        // Reference designators carry no change stamp of their own, so they are picked by joining
        // to NC_DATA with the same window; only designators of NCs extracted above are copied.
        DynamicQuery refDesSql = DynamicQueryFactory.newInstance();
        
        refDesSql.append("SELECT NC_DATA_REF_DES.HANDLE, NC_DATA_REF_DES.REF_DES,");
        refDesSql.append("       NC_DATA_REF_DES.COMPONENT_BO, NC_DATA_REF_DES.NC_DATA_BO,");
        refDesSql.append("       NC_DATA_REF_DES.SFC_ASSY_BO");
        refDesSql.append("  FROM NC_DATA, NC_DATA_REF_DES");
        refDesSql.append(" WHERE NC_DATA.HANDLE = NC_DATA_REF_DES.NC_DATA_BO AND");
        refDesSql.append(" ( ");
        refDesSql.append("     ( NC_DATA.MODIFIED_DATE_TIME > ").appendDateTime(extractFromDateTime, false, true).append(" AND ");
        refDesSql.append("       NC_DATA.MODIFIED_DATE_TIME <= ").appendDateTime(extractToDateTime, false, true).append(" ) ");
        appendSystemDateCondition(refDesSql, "NC_DATA",false);
        refDesSql.append(" ) ");
        
        Data refDesResults = wipBaseDataSource.executeQuery(refDesSql, true, 0);
        
        // One unlocalized copy of the window end is used as ODS_CREATED_DATE_TIME for every NC and
        // reference designator temp row; expansion sorts by this stamp and its cleanup deletes by
        // it.
        DateTimeInterface gmtExtractToDateTime = DateUtils.getUnlocolizedTimestamp(extractToDateTime);
        //Insert contents of Data into ODS_TEMP_NC_DATA table
        count = 0;
        // A null result leaves count at 0 and skips the insert, so the log line still reports zero
        // rows.
        if (results != null) {
            DynamicBatchInsertQuery insertStmt = null;
            // The batch insert is bound to the ODS connection; each loop pass sets every column
            // and queues one row through executeBatchUpdate.
            insertStmt = DynamicQueryFactory.insertBatchInstance("ODS_TEMP_NC_DATA",odsBaseDataSource.getDBConnection());
            try {
                count = results.size();
                for(int i = 0; i < results.size(); i++){
                    insertStmt.insertColumn( "HANDLE", results.get("HANDLE", i));
                    insertStmt.insertColumn( "CHANGE_STAMP", results.getBigDecimal("CHANGE_STAMP", i));
                    insertStmt.insertColumn( "NC_CONTEXT_GBO", results.get("NC_CONTEXT_GBO", i));
                    insertStmt.insertColumn( "USER_BO", results.get("USER_BO", i));
                    // Date columns are wrapped with DynamicQuery.newParam using the same flags
                    // that appendDateTime uses in the queries, so stored values and later
                    // comparisons agree.
                    insertStmt.insertColumn("DATE_TIME", DynamicQuery.newParam(results.getDateTime("DATE_TIME",i), false, true));                    
                    insertStmt.insertColumn( "SEQUENCE", results.getBigDecimal("SEQUENCE", i));
                    insertStmt.insertColumn( "SITE", results.get("SITE", i));
                    insertStmt.insertColumn( "PARENT_NC_DATA_BO", results.get("PARENT_NC_DATA_BO", i));
                    insertStmt.insertColumn( "NC_STATE", results.get("NC_STATE", i));
                    insertStmt.insertColumn( "NC_CODE_BO", results.get("NC_CODE_BO", i));
                    insertStmt.insertColumn( "NC_DATA_TYPE_BO", results.get("NC_DATA_TYPE_BO", i));
                    insertStmt.insertColumn( "QTY", results.getBigDecimal("QTY", i));
                    insertStmt.insertColumn( "DEFECT_COUNT", results.getBigDecimal("DEFECT_COUNT", i));
                    insertStmt.insertColumn( "COMPONENT_BO", results.get("COMPONENT_BO", i));
                    insertStmt.insertColumn( "COMP_CONTEXT_GBO", results.get("COMP_CONTEXT_GBO", i));
                    insertStmt.insertColumn( "REF_DES", results.get("REF_DES", i));
                    //COMMENTS is a CLOB column, so it is inserted with insertClobColumn.
                    insertStmt.insertClobColumn( "COMMENTS", results.getString("COMMENTS", null,i));
                    insertStmt.insertColumn( "ROUTER_BO", results.get("ROUTER_BO", i));
                    insertStmt.insertColumn( "DISPOSITION_ROUTER_BO", results.get("DISPOSITION_ROUTER_BO", i));
                    insertStmt.insertColumn( "STEP_ID", results.get("STEP_ID", i));
                    insertStmt.insertColumn( "OPERATION_BO", results.get("OPERATION_BO", i));
                    insertStmt.insertColumn( "TIMES_PROCESSED", results.getBigDecimal("TIMES_PROCESSED", i));
                    insertStmt.insertColumn( "RESOURCE_BO", results.get("RESOURCE_BO", i));
                    insertStmt.insertColumn( "WORK_CENTER_BO", results.get("WORK_CENTER_BO", i));
                    insertStmt.insertColumn( "ITEM_BO", results.get("ITEM_BO", i));
                    insertStmt.insertColumn( "CLOSURE_REQUIRED", results.get("CLOSURE_REQUIRED", i));
                    insertStmt.insertColumn( "CLOSED_USER_BO", results.get("CLOSED_USER_BO", i));
                    insertStmt.insertColumn("CLOSED_DATE_TIME", DynamicQuery.newParam(results.getDateTime("CLOSED_DATE_TIME",i), false, true));
                    insertStmt.insertColumn("INCIDENT_DATE_TIME", DynamicQuery.newParam(results.getDateTime("INCIDENT_DATE_TIME",i), false, true));
                    insertStmt.insertColumn( "IDENTIFIER", results.get("IDENTIFIER", i));
                    insertStmt.insertColumn( "FAILURE_ID", results.get("FAILURE_ID", i));
                    insertStmt.insertColumn( "VERIFIED_STATE", results.get("VERIFIED_STATE", i));
                    insertStmt.insertColumn("CREATED_DATE_TIME", DynamicQuery.newParam(results.getDateTime("CREATED_DATE_TIME",i), false, true));
                    insertStmt.insertColumn("MODIFIED_DATE_TIME", DynamicQuery.newParam(results.getDateTime("MODIFIED_DATE_TIME",i), false, true));
                    insertStmt.insertColumn( "NC_CATEGORY", results.get("NC_CATEGORY", i));
                    insertStmt.insertColumn( "VERIFIED_DATE_TIME", results.getDateTime("VERIFIED_DATE_TIME", i));
                    insertStmt.insertColumn( "LOCATION", results.get("LOCATION", i));
                    insertStmt.insertColumn( "REPORTING_CENTER_BO", results.get("REPORTING_CENTER_BO", i));
                    insertStmt.insertColumn( "INCIDENT_NUMBER_BO", results.get("INCIDENT_NUMBER_BO", i));
                    insertStmt.insertColumn( "DISPOSITION_DONE", results.get("DISPOSITION_DONE", i));
                    insertStmt.insertColumn( "ROOT_CAUSE_OPER_BO", results.get("ROOT_CAUSE_OPER_BO", i));
                    insertStmt.insertColumn( "COMPONENT_SFC_BO", results.get("COMPONENT_SFC_BO", i));
                    insertStmt.insertColumn( "COMPONENT_SFC_ITEM_BO", results.get("COMPONENT_SFC_ITEM_BO", i));
                    insertStmt.insertColumn( "DISPOSITION_FUNCTION_BO", results.get("DISPOSITION_FUNCTION_BO", i));
                    insertStmt.insertColumn( "ACTION_CODE", results.get("ACTION_CODE", i));
                    insertStmt.insertColumn( "ASSEMBLY_INCIDENT_NUM", results.get("ASSEMBLY_INCIDENT_NUM", i));
                    insertStmt.insertColumn( "BATCH_INCIDENT_NUM", results.get("BATCH_INCIDENT_NUM", i));
                    insertStmt.insertColumn( "PREV_SITE", results.get("PREV_SITE", i));
                    insertStmt.insertColumn( "ORIGINAL_TRANSFER_KEY", results.get("ORIGINAL_TRANSFER_KEY", i));
                    // Every row of this run gets the identical stamp, which lets expansion group
                    // and delete the run's rows as one set.
                    insertStmt.insertColumn( "ODS_CREATED_DATE_TIME", DynamicQuery.newParam(gmtExtractToDateTime, false, true));
                    odsBaseDataSource.executeBatchUpdate( insertStmt );
                }
            } finally {
                // The flush sits in finally so rows already queued are still sent when an insert
                // call throws part way through the loop.
                if (insertStmt != null) {
                    insertStmt.flush();                        
                }
            }
        }
        log("Extract inserted " + count + " records into ODS_TEMP_NC_DATA");
        
        //Insert contents of Data into ODS_TEMP_NC_DATA_REF_DES table
        count = 0;
        // Same pattern as the NC insert: a null result inserts nothing and logs zero.
        if (refDesResults != null) {
            DynamicBatchInsertQuery insertStmt = null;
            insertStmt = DynamicQueryFactory.insertBatchInstance("ODS_TEMP_NC_DATA_REF_DES",odsBaseDataSource.getDBConnection());
            try {
                count = refDesResults.size();
                for(int i = 0; i < count; i++) {
                    insertStmt.insertColumn("HANDLE", refDesResults.get("HANDLE", i));
                    insertStmt.insertColumn("REF_DES", refDesResults.get("REF_DES", i));
                    insertStmt.insertColumn("COMPONENT_BO", refDesResults.get("COMPONENT_BO", i));
                    insertStmt.insertColumn("NC_DATA_BO", refDesResults.get("NC_DATA_BO", i));
                    insertStmt.insertColumn("SFC_ASSY_BO", refDesResults.get("SFC_ASSY_BO", i));
                    insertStmt.insertColumn("ODS_CREATED_DATE_TIME", DynamicQuery.newParam( gmtExtractToDateTime, false, true));
                    odsBaseDataSource.executeBatchUpdate( insertStmt );
                }
            } finally {
                if (insertStmt != null) {
                    insertStmt.flush();                        
                }
            }
        }
        log("Extract inserted " + count + " records into ODS_TEMP_NC_DATA_REF_DES");
        
        //Extract the NC custom data into ODS_TEMP_NC_CUSTOM_DATA
        cols = new LinkedList<String>();
        // Custom data takes a different path: its rows are selected with all their columns and
        // written by insertGenericMulti instead of column by column.
        cols.add("HANDLE");
        cols.add("NC_DATA_BO");
        cols.add("DATA_FIELD");
        cols.add("DATA_ATTR");
        
        sql.clear();
        sql.append("SELECT ");
        // The helper prefixes each column with NC_CUSTOM_DATA. because the joined NC_DATA table
        // also has a HANDLE column.
        SqlUtils.getDelimitedFields(cols, sql, "NC_CUSTOM_DATA.", ",");
        // The inner join drops custom rows whose NC is outside the window, matching the NC rows
        // extracted above.
        sql.append(" FROM NC_CUSTOM_DATA INNER JOIN NC_DATA ON NC_DATA.HANDLE = NC_CUSTOM_DATA.NC_DATA_BO WHERE ");
        sql.append("(NC_DATA.MODIFIED_DATE_TIME > ");
        sql.appendDateTime(extractFromDateTime, false, true);
        sql.append(" AND NC_DATA.MODIFIED_DATE_TIME <= ");
        sql.appendDateTime(extractToDateTime, false, true).append(")");
        appendSystemDateCondition(sql,"NC_DATA",false);
        
        results = wipBaseDataSource.executeQuery(sql, true, 0);
        
        int size = results == null ? 0 : results.size();
        count = 0;
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                // Adds ODS_CREATED_DATE_TIME to each fetched row in memory, using
                // extractToDateTime directly rather than the unlocalized copy used for the other
                // two temp tables.
                results.put("ODS_CREATED_DATE_TIME", extractToDateTime, i);
            }
            // insertGenericMulti writes every column held in results, including the stamp just
            // added, and its return value becomes the logged count.
            count = insertGenericMulti(odsBaseDataSource, "ODS_TEMP_NC_CUSTOM_DATA", results);
        }
        
        log("Extract inserted " + count + " records into ODS_TEMP_NC_CUSTOM_DATA");
    }
    
    /**
     * <p>ODSExpansion performs the expansion for the ODSNCDataRollup process.  This method selects the extracted rows 
     * from ODS_TEMP_NC_DATA together with their custom data.  All retrieved data is expanded and then inserted in the 
     * ODS_NC_DATA and ODS_NC_DATA_REF_DES tables respectively.</p>
     * <p/>
     * <p>Expansion functions as follows:
     * <ul>
     * <li>Select extracted NC rows ordered by handle and ODS created date time</li>
     * <li>Create an ODS row for each new handle / ODS created date time pair</li>
     * <li>Add the custom data fields to that ODS row</li>
     * </ul>
     * </p>
     *
     * @param hours defines the maximum number of hours prior to the current time that should be 
     * used obtaining records to include in the Expansion process.
     * @ejb.interface-method
     */
    public void ODSExpansion(long hours) throws BasicBOBeanException {
        // Stage code "2" gives expansion its own window; the temp rows it reads are matched on
        // their NC dates within it.
        setMaxExtractTime( hours );
        getExtractDates("NC_DATA", "2");
        
        // Counts result rows whose expansion threw; the same count is reported for both ODS
        // tables.
        int errors = 0;
        DynamicQuery sb = DynamicQueryFactory.newInstance();
        // ncData collects one ODS row per handle and extract stamp pair, ncRefDesData the
        // designator rows, and site2SiteData closure data to apply to the rows named by original
        // transfer keys.
        Data ncData= new Data();
        Data ncRefDesData = new Data();
        Data site2SiteData = new Data();
        // Tracks the handle and stamp of the ODS row being built; the first result row is built
        // regardless, because ncDataSize and ncData.size() are both 0 at that point.
        String oldStrHandle = "";
        DateTimeInterface oldTs = null;
        
        // Production shift data for the whole window is loaded once before any row is built.
        getProductionShiftInfo().loadProductionShiftDataLocal(extractFromDateTime, extractToDateTime);
        
        // tableColumns decides which custom DATA_FIELD names have a matching ODS_NC_DATA column;
        // tempTableColumns drives the select list so new temp columns are picked up without code
        // changes.
        HashSet<String> tableColumns = getTableColumns("ODS_NC_DATA");  //Obtain columns for ODS table
        HashSet<String> tempTableColumns = getTableColumns("ODS_TEMP_NC_DATA"); //Obtain columns for ODS format ODS temp table

        
        //Phase 1 - select expansion data
        sb.append("SELECT");
        boolean first = true;
        Iterator<String> it = tempTableColumns.iterator();
        while (it.hasNext()) {
            if (first) {
                sb.append(" ");
                first = false;
            } else {
                sb.append(",");
            }
            // Each temp column is qualified with its table because the joined custom data table
            // also has HANDLE and ODS_CREATED_DATE_TIME.
            sb.append("ODS_TEMP_NC_DATA.").append(it.next());
        }
        // The custom row's handle is aliased CUSTOM_HANDLE so it does not collide with the NC
        // HANDLE column and can be flagged on failure.
        sb.append(",ODS_TEMP_NC_CUSTOM_DATA.DATA_FIELD, ODS_TEMP_NC_CUSTOM_DATA.DATA_ATTR, ODS_TEMP_NC_CUSTOM_DATA.HANDLE AS CUSTOM_HANDLE");
        // The left outer join keeps NCs without custom data as one row with null DATA_FIELD; an NC
        // with three custom fields yields three rows.
        sb.append(" FROM ODS_TEMP_NC_DATA LEFT OUTER JOIN ODS_TEMP_NC_CUSTOM_DATA");
        sb.append(" ON ODS_TEMP_NC_DATA.HANDLE = ODS_TEMP_NC_CUSTOM_DATA.NC_DATA_BO");
        // Rows flagged by an earlier failed run are selected regardless of dates, so they are
        // retried each time until they expand without error.
        sb.append(" WHERE (ODS_TEMP_NC_DATA.EXP_ERROR = 'true' ");
        sb.append("OR ((ODS_TEMP_NC_DATA.DATE_TIME > ").appendDateTime(extractFromDateTime, false, true).append(" ");
        sb.append("AND ODS_TEMP_NC_DATA.DATE_TIME <= ").appendDateTime(extractToDateTime, false, true).append(") ");
        sb.append("OR (ODS_TEMP_NC_DATA.CREATED_DATE_TIME > ").appendDateTime(extractFromDateTime, false, true).append(" ");
        sb.append("AND ODS_TEMP_NC_DATA.CREATED_DATE_TIME <= ").appendDateTime(extractToDateTime, false, true).append(") ");
        sb.append("OR (ODS_TEMP_NC_DATA.MODIFIED_DATE_TIME > ").appendDateTime(extractFromDateTime, false, true).append(" ");
        sb.append("AND ODS_TEMP_NC_DATA.MODIFIED_DATE_TIME <= ").appendDateTime(extractToDateTime, false, true).append(") ");
        appendExtractionDateCondition(sb, "ODS_TEMP_NC_DATA",false,false);
        sb.append(")) ");
        // Sorting by handle and then newest stamp first keeps all rows of one pair adjacent, which
        // the grouping test in the loop depends on.
        sb.append(" ORDER BY ODS_TEMP_NC_DATA.HANDLE, ODS_TEMP_NC_DATA.ODS_CREATED_DATE_TIME DESC");
        
        Data results = odsBaseDataSource.executeQuery(sb, true, 0);
        int size = results == null ? 0 : results.size();
        
        if (size > 0) {
            // Only created when there is work, so the set handed to the granularity worker holds
            // only granularities of this run.
            _usedGranularities =  new HashSet<Granularity>();
            String strHandle;
            String custStrHandle;
            DateTimeInterface ts;
            // Collects NC handles with comments over LONG_COMMENT_THRESHOLD, written after the
            // main upsert.
            Data longCommentData = new Data();
            // ncDataSize holds the index of the ODS row currently being built; custom field values
            // are written at that index rather than appended.
            int ncRecordCount, ncDataSize = ncData.size();
            
            for (int i = 0; i < size; i++) {
                // Snapshot of the row count before this result row, used to roll back a partly
                // built ODS row if anything below throws.
                ncRecordCount = ncData.size();
                strHandle =(String)results.get("HANDLE", i);   //Obtain handle
                custStrHandle = (String)results.get("CUSTOM_HANDLE", i);   //Obtain custom data handle
                ts = results.getDateTime("ODS_CREATED_DATE_TIME", i);   //Obtain created date time
                
                try {
                    // Result rows arrive sorted by handle and extract stamp, and the outer join
                    // repeats an NC row once per custom field. A new ODS row is built only when
                    // the handle or the stamp changes, or when a failure cut off the row of this
                    // pair. The following rows of the same pair only add their custom field to
                    // that row. This test must keep matching the ORDER BY, or one NC would be
                    // split into several ODS rows.
                    if (!strHandle.equals(oldStrHandle) || !ts.equals(oldTs) || ncDataSize == ncData.size()) {	
                    	// Example: for the first row ncDataSize is 0, addExpansionRow makes the
                    	// size 1, and the next row of the same pair fails all three tests, so its
                    	// custom field lands in row 0.
                    	ncDataSize = ncData.size();
                        oldStrHandle = strHandle;   //Set old handle string
                        oldTs = ts; //Set old timestamp
                        
                        // Build the ODS row and the reference designator rows of this NC record
                        addExpansionRow(ncData, results, longCommentData, site2SiteData, tableColumns, i);
                        // The designator rows are read from the temp table per built ODS row, not
                        // from the joined result.
                        buildRefDesData(strHandle, ncRefDesData);
                    }
                    String dataField = (String)results.get("DATA_FIELD", i);    //Obtain data field
                    // A null DATA_FIELD stays null and fails the contains test below, so NCs
                    // without custom data write no custom column.
                    if (dataField != null) {
                        dataField = convertToDBColumn(dataField);
                    }
                    // Custom fields whose converted name has no ODS_NC_DATA column are silently
                    // dropped.
                    if (tableColumns.contains(dataField)) {
                        ncData.put(dataField, results.get("DATA_ATTR", i), ncDataSize);
                    }
                    // A previously flagged row that has now expanded is removed from the temp
                    // tables here, because the bulk cleanup after the loop only deletes unflagged
                    // rows.
                    clearExpErrorRecords(strHandle, results, i);

                } catch(BasicBOBeanException e) {
                    // A failure costs only this NC: it is counted and logged, its partial ODS row
                    // is removed, and its temp rows are flagged for retry.
                    ++errors;
                    logNonFatal("ODS NC Data Expansion", results.extractRow(i), e);
                    // Only rows added since the snapshot are removed, so rows of earlier NCs stay
                    // in ncData.
                    if (ncRecordCount != ncData.size()) {
                        ncData.deleteRowsFrom(ncRecordCount);
                    }

	    			// Flagging EXP_ERROR keeps these rows out of the bulk deletes below and puts
	    			// them in the next run's selection.
	    			DynamicQuery sql = DynamicQueryFactory.newInstance();

	    			sql.append("UPDATE ODS_TEMP_NC_DATA SET EXP_ERROR = 'true' ");
	    			sql.append("WHERE ODS_TEMP_NC_DATA.HANDLE = ").appendString(strHandle);
	    			odsBaseDataSource.executeUpdate(sql);
	    			sql.clear();
	    			
	    			sql.append("UPDATE ODS_TEMP_NC_DATA_REF_DES SET EXP_ERROR='true' ");
	    			sql.append("WHERE ODS_TEMP_NC_DATA_REF_DES.NC_DATA_BO = ").appendString(strHandle);
	    			odsBaseDataSource.executeUpdate(sql);

	    			// A custom row is flagged only when this result row carried one, identified by
	    			// its own handle.
	    			if (custStrHandle != null) {
	    				sql.clear();

	    				sql.append("UPDATE ODS_TEMP_NC_CUSTOM_DATA SET EXP_ERROR = 'true' ");
	    				sql.append("WHERE ODS_TEMP_NC_CUSTOM_DATA.HANDLE = ").appendString(custStrHandle);
	    				odsBaseDataSource.executeUpdate(sql);
	    			}
                }
            }
            
            // Unflagged temp rows up to the window end are removed once the loop has read them;
            // flagged rows survive for the next run.
            sb.clear();
            sb.append("DELETE FROM ODS_TEMP_NC_DATA ");
            sb.append("WHERE ODS_TEMP_NC_DATA.ODS_CREATED_DATE_TIME <= ").appendDateTime(extractToDateTime, false, true);
            sb.append(" AND ODS_TEMP_NC_DATA.EXP_ERROR = 'false'");
            odsBaseDataSource.executeUpdate(sb);

            sb.clear();
            sb.append("DELETE FROM ODS_TEMP_NC_DATA_REF_DES ");
            sb.append("WHERE ODS_TEMP_NC_DATA_REF_DES.ODS_CREATED_DATE_TIME <= ").appendDateTime(extractToDateTime, false, true);
            sb.append(" AND ODS_TEMP_NC_DATA_REF_DES.EXP_ERROR = 'false'");
            odsBaseDataSource.executeUpdate(sb);

            sb.clear();
            sb.append("DELETE FROM ODS_TEMP_NC_CUSTOM_DATA ");
            sb.append("WHERE ODS_TEMP_NC_CUSTOM_DATA.ODS_CREATED_DATE_TIME <= ").appendDateTime(extractToDateTime, false, true);
            sb.append(" AND ODS_TEMP_NC_CUSTOM_DATA.EXP_ERROR = 'false'");
            odsBaseDataSource.executeUpdate(sb);

            // Both ODS tables are upserted on HANDLE: the NC handle for ODS_NC_DATA and each
            // designator row's own handle for ODS_NC_DATA_REF_DES.
            String[] keys = new String[] {"HANDLE"};
            int inserts = ODSInsertOrUpdate(odsBaseDataSource, "ODS_NC_DATA", ncData, keys);
            
            // Long comments are applied after the upsert because updateNCLongComments issues
            // UPDATEs by HANDLE, which need the ODS rows to exist.
            if(longCommentData.size() > 0){
                updateNCLongComments(longCommentData);
            }
            
            logInserts("ODS_NC_DATA", inserts, errors);
            // Granularities are reported only after the NC rows are written.
            _granularityWorker.setGranularityAsUsed(_usedGranularities);
            
            // Applies closure date and user to the ODS rows whose HANDLE equals an original
            // transfer key; runs after the upsert so those updates follow the rows just written.
            if(site2SiteData.size() > 0){
                ODSUpdate(odsBaseDataSource, "ODS_NC_DATA", site2SiteData, keys);
            }
            
            //Insert or update ODS_NC_DATA_REF_DES table
            inserts = ODSInsertOrUpdate(odsBaseDataSource, "ODS_NC_DATA_REF_DES",ncRefDesData, keys);
            // The designator log reuses the NC error count, since no separate count is kept for
            // designator rows.
            logInserts("ODS_NC_DATA_REF_DES", inserts, errors);
        }
        
    }
    
    
    /**
     * <p>Summarizes expanded data into the ODS_NC_DATA_SUMMARY table.</p>
     *
     * @param hours defines the number of hours prior to the current time that should be used
     * when obtaining records to include in the Summary process.
     * @ejb.interface-method
     */
    public void ODSSummary(long hours) throws BasicBOBeanException {
        setMaxExtractTime( hours );
        // Stage code "3"; the window set here drives both the adjustment handling and the site
        // selection.
        getExtractDates("NC_DATA", "3");
        
        // Adjusted ODS rows are negated first so summary subtracts them. Example: a summarized row
        // with QTY 5 becomes -5 with a modified time inside the window, is selected again, and
        // adding -5 lowers the summary QTY by 5.
        Data recordsToClear = adjustNCDataQtys();
        //Get the sites with modified NC data
        DynamicQuery sql = DynamicQueryFactory.newInstance();
        // Every site with an ODS row modified in the window is summarized once; GROUP BY removes
        // duplicate sites.
        sql.append("SELECT SITE from ODS_NC_DATA ");
        sql.append("WHERE ODS_MODIFIED_DATE_TIME > ").appendDateTime(extractFromDateTime, false, true).append(" ");
        sql.append("AND ODS_MODIFIED_DATE_TIME <= ").appendDateTime(extractToDateTime, false, true).append(" ");
        sql.append("GROUP BY SITE ORDER BY SITE");
        Data results = odsBaseDataSource.executeQuery(sql,true,0);
        
        int size = results == null ? 0 : results.size();
        String site;
        if (size > 0) {
            // One summary object serves all sites; init resets its counters and column lists for
            // each site.
            Summary sum = new NCDataSummary();
            for (int i = 0; i < size; i++) {
                site = (String)results.get("SITE", i);
                sum.summary(site);
            }
        }
        // Runs after summary so the negated rows have already been counted before they are
        // deleted.
        clearNCAdjustmentRecords(recordsToClear);
    }

    /**
     * Negates QTY and DEFECT_COUNT of ODS rows named by adjustment rows in the window and returns
     * those adjustment rows, possibly null or empty, for clearNCAdjustmentRecords.
     */
    private Data adjustNCDataQtys() {
        DynamicQuery adjustmentQuery = DynamicQueryFactory.newInstance();

        adjustmentQuery.append("SELECT SITE,NC_CONTEXT_GBO,USER_BO,SEQUENCE,INCIDENT_DATE_TIME,MODIFIED_DATE_TIME");
        adjustmentQuery.append("  FROM ODS_TEMP_NC_DATA_ADJUSTMENT ");
        adjustmentQuery.append("WHERE MODIFIED_DATE_TIME > ").appendDateTime(extractFromDateTime, false, true).append(" ");
        adjustmentQuery.append("AND MODIFIED_DATE_TIME <= ").appendDateTime(extractToDateTime, false, true).append(" ");
        Data results = odsBaseDataSource.executeQuery(adjustmentQuery, true, 0);

        if(!Utils.isEmpty(results)){
            DynamicBatchQuery updateStmt = null;
            updateStmt = DynamicQueryFactory.batchInstance(odsBaseDataSource.getDBConnection());
            // ODS rows hold decoded values, so matching uses SITE, SFC, USER_ID, SEQUENCE and
            // INCIDENT_DATE_TIME; the loop decodes SFC and user from the stored handles to fill
            // these parameters.
            updateStmt.append("UPDATE ODS_NC_DATA ");
            // ODS_MODIFIED_DATE_TIME is set to the adjustment's MODIFIED_DATE_TIME, which lies in
            // the window, so the negated rows pass the summary's window filter.
            updateStmt.append("   SET QTY = -QTY,");
            updateStmt.append("       DEFECT_COUNT = -DEFECT_COUNT,");
            updateStmt.append("       ODS_MODIFIED_DATE_TIME = ?");
            updateStmt.append(" WHERE SITE = ? AND ");
            updateStmt.append("       SFC = ? AND ");
            updateStmt.append("       USER_ID = ? AND ");
            updateStmt.append("       SEQUENCE = ? AND ");
            updateStmt.append("       INCIDENT_DATE_TIME = ?");

            try{
                for(int i = 0; i < results.size(); i++){
                    String site = (String)results.get("SITE",i);
                    SFCBOHandle NCContextGBO = new SFCBOHandle((String)results.get("NC_CONTEXT_GBO",i));
                    UserBOHandle userBO = new UserBOHandle((String)results.get("USER_BO",i));
                    java.math.BigDecimal sequence = (java.math.BigDecimal)results.get("SEQUENCE",i);
                    DateTimeInterface incidentDateTime = results.getDateTime("INCIDENT_DATE_TIME",i);
                    DateTimeInterface modifiedDateTime = results.getDateTime("MODIFIED_DATE_TIME",i);
                    // Parameter 0 fills the SET placeholder and parameters 1 to 5 the WHERE
                    // placeholders, in statement order.
                    updateStmt.bindParameter(0, DynamicBatchQuery.newParam(modifiedDateTime,false,true));
                    updateStmt.bindParameter(1, DynamicBatchQuery.newParam(site));
                    updateStmt.bindParameter(2, DynamicBatchQuery.newParam(NCContextGBO.getSFC()));
                    updateStmt.bindParameter(3, DynamicBatchQuery.newParam(userBO.getUser()));
                    updateStmt.bindParameter(4, DynamicBatchQuery.newParam(sequence));
                    updateStmt.bindParameter(5, DynamicBatchQuery.newParam(incidentDateTime,false,true));
                    odsBaseDataSource.executeBatchUpdate(updateStmt);
                }
            } finally {
                // Flushed in finally so queued updates are sent even when binding a later row
                // throws.
                if (updateStmt != null) {
                    updateStmt.flush();
                }
            }
        }

        return results;
    }
    
    /**
     * Deletes the ODS rows negated by adjustNCDataQtys and then the adjustment rows of the window;
     * an empty or null list skips only the first part.
     */
    private void clearNCAdjustmentRecords(Data recordsToClear) {
        if (recordsToClear != null && recordsToClear.size() > 0) {
            DynamicBatchQuery updateStmt = null;
            updateStmt = DynamicQueryFactory.batchInstance(odsBaseDataSource.getDBConnection());
            updateStmt.append("DELETE FROM ODS_NC_DATA ");
            // Matching also on ODS_MODIFIED_DATE_TIME, the value adjustNCDataQtys stamped, limits
            // the delete to the negated rows; rows with the same keys and another modified time
            // stay.
            updateStmt.append(" WHERE ODS_MODIFIED_DATE_TIME = ? AND ");
            updateStmt.append("       SITE = ? AND ");
            updateStmt.append("       SFC = ? AND ");
            updateStmt.append("       USER_ID = ? AND ");
            updateStmt.append("       SEQUENCE = ? AND ");
            updateStmt.append("       INCIDENT_DATE_TIME = ?");
            
            try{
                for(int i = 0; i < recordsToClear.size(); i++){
                    String site = (String)recordsToClear.get("SITE",i);
                    SFCBOHandle NCContextGBO = new SFCBOHandle((String)recordsToClear.get("NC_CONTEXT_GBO",i));
                    UserBOHandle userBO = new UserBOHandle((String)recordsToClear.get("USER_BO",i));
                    java.math.BigDecimal sequence = (java.math.BigDecimal)recordsToClear.get("SEQUENCE",i);
                    DateTimeInterface incidentDateTime = recordsToClear.getDateTime("INCIDENT_DATE_TIME",i);
                    DateTimeInterface modifiedDateTime = recordsToClear.getDateTime("MODIFIED_DATE_TIME",i);
                    // Parameters follow the placeholder order: modified time first, then the five
                    // key values.
                    updateStmt.bindParameter(0, DynamicBatchQuery.newParam(modifiedDateTime,false,true));
                    updateStmt.bindParameter(1, DynamicBatchQuery.newParam(site));
                    updateStmt.bindParameter(2, DynamicBatchQuery.newParam(NCContextGBO.getSFC()));
                    updateStmt.bindParameter(3, DynamicBatchQuery.newParam(userBO.getUser()));
                    updateStmt.bindParameter(4, DynamicBatchQuery.newParam(sequence));
                    updateStmt.bindParameter(5, DynamicBatchQuery.newParam(incidentDateTime,false,true));
                    odsBaseDataSource.executeBatchUpdate(updateStmt);
                }
            } finally {
                if (updateStmt != null) {
                    updateStmt.flush();
                }
            }
        }

        // Adjustment rows of the window are removed whether or not any ODS rows were deleted, so
        // each adjustment is applied in one summary run.
        DynamicQuery adjustmentQuery = DynamicQueryFactory.newInstance();

        adjustmentQuery.append("DELETE FROM ODS_TEMP_NC_DATA_ADJUSTMENT ");
        adjustmentQuery.append("WHERE MODIFIED_DATE_TIME > ").appendDateTime(extractFromDateTime, false, true).append(" ");
        adjustmentQuery.append("AND MODIFIED_DATE_TIME <= ").appendDateTime(extractToDateTime, false, true).append(" ");

        odsBaseDataSource.executeUpdate(adjustmentQuery);
    }
    
    /**
     * A helper method to provide the NCDataSummary class with
     * a list of SQL-safe columns used to summarize NC Data records.
     * <p/>
     * The method will determine which system rules condition which columns
     * should be used when summarizing records.
     *
     * @param site the site whose system rules are used
     * @return the columns used in the NC data summarization process
     */
    @Override
    public List<String> getColumns(String site) throws BasicBOBeanException {
        // Starts from the rule driven column list and adds the parent code always and the grand
        // parent and incident codes by rule, the same additions prepare makes to its own list.
        List<String> cols = getSummaryColumns(site);        
        cols.add("PARENT_NC_CODE");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_GP_NC_CODE", site)) cols.add("GRAND_PARENT_NC_CODE");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_IN_NC_CODE", site)) cols.add("INCIDENT_NC_CODE");
        return cols;
    }

    /**
     * Builds the per site grouping columns of the summary; the returned list is mutable and
     * callers append to it.
     */
    private List<String> getSummaryColumns(String site) throws BasicBOBeanException
    {
        //The below columns must match those in ODSExpansion and DB schema
        Vector<String> tableCols = new Vector<String>();
        // tableCols lists the fixed ODS_NC_DATA columns and is only used to tell custom data
        // columns apart; a new fixed column not listed here would be treated as a custom column
        // when custom data summarizing is on.
        tableCols.addElement("HANDLE");
        tableCols.addElement("SITE");
        tableCols.addElement("CONTEXT");
        tableCols.addElement("SFC");
        tableCols.addElement("SHOP_ORDER");
        tableCols.addElement("CUSTOMER");
        tableCols.addElement("CUSTOMER_ORDER");
        tableCols.addElement("PARENT_NC_DATA_BO");
        tableCols.addElement("USER_ID");
        tableCols.addElement("SEQUENCE");
        tableCols.addElement("INCIDENT_DATE_TIME");
        tableCols.addElement("INCIDENT_NUMBER");
        tableCols.addElement("DATE_TIME");
        tableCols.addElement("PRODUCTION_DATE");
        tableCols.addElement("PRODUCTION_SHIFT");
        tableCols.addElement("PRODUCTION_HOUR");
        tableCols.addElement("DAY_CLASS");
        tableCols.addElement("QTY");
        tableCols.addElement("DEFECT_COUNT");
        tableCols.addElement("COMMENTS");
        tableCols.addElement("TIMES_PROCESSED");
        tableCols.addElement("NC_CODE");
        tableCols.addElement("NC_DATA_TYPE");
        tableCols.addElement("NC_CATEGORY");
        tableCols.addElement("COMPONENT");
        tableCols.addElement("COMPONENT_REVISION");
        tableCols.addElement("INVENTORY_ID");
        tableCols.addElement("EXTERNAL_LOT");
        tableCols.addElement("EXTERNAL_SERIAL");
        tableCols.addElement("VENDOR");
        tableCols.addElement("VENDOR_LOT");
        tableCols.addElement("VENDOR_DATE_CODE");
        tableCols.addElement("IDENTIFIER");
        tableCols.addElement("REF_DES");
        tableCols.addElement("FAILURE_ID");
        tableCols.addElement("STEP_ID");
        tableCols.addElement("ROUTER");
        tableCols.addElement("ROUTER_REVISION");
        tableCols.addElement("ROUTER_TYPE");
        tableCols.addElement("DISPOSITION_ROUTER");
        tableCols.addElement("DISPOSITION_ROUTER_REV");
        tableCols.addElement("OPERATION");
        tableCols.addElement("OPERATION_REVISION");
        tableCols.addElement("OPERATION_TYPE");
        tableCols.addElement("ROOT_CAUSE_OPERATION");
        tableCols.addElement("ROOT_CAUSE_OPERATION_REV");
        tableCols.addElement("RESRCE");
        tableCols.addElement("WORK_CENTER");
        tableCols.addElement("ITEM");
        tableCols.addElement("ITEM_REVISION");
        tableCols.addElement("NC_STATE");
        tableCols.addElement("VERIFIED_STATE");
        tableCols.addElement("VERIFIED_DATE_TIME");
        tableCols.addElement("CLOSURE_REQUIRED");
        tableCols.addElement("CLOSED_DATE_TIME");
        tableCols.addElement("CLOSED_USER_ID");
        tableCols.addElement("LOCATION");
        tableCols.addElement("REPORTING_CENTER");
        tableCols.addElement("COMPONENT_SFC");
        tableCols.addElement("COMPONENT_SFC_ITEM");
        tableCols.addElement("COMPONENT_SFC_ITEM_REVISION");
        tableCols.addElement("DISPOSITION_FUNCTION");
        tableCols.addElement("ACTION_CODE");
        tableCols.addElement("ASSEMBLY_INCIDENT_NUM");
        tableCols.addElement("BATCH_INCIDENT_NUM");
        tableCols.addElement("PREV_SITE");
        tableCols.addElement("ORIGINAL_TRANSFER_KEY");

        
        //Fields added by expansion for ods-only use
        tableCols.addElement("TIME_DIM_ID");
        
        tableCols.addElement("NC_GROUP_TIME_DIM_ID");
        
        tableCols.addElement("ODS_DATE_TIME");
        
        tableCols.addElement("ODS_INCIDENT_DATE_TIME");
        
        tableCols.addElement("ODS_VERIFIED_DATE_TIME");
        
        tableCols.addElement("ODS_CLOSED_DATE_TIME");
        
        tableCols.addElement("ODS_CREATED_DATE_TIME");
        tableCols.addElement("ODS_MODIFIED_DATE_TIME");
        tableCols.addElement("PARTITION_DATE");
        
        // Eight grouping columns are always present; each rule below adds its columns only when
        // the site's rule is true.
        LinkedList<String> summaryCols = new LinkedList<String>();
        
        summaryCols.add("SITE");
        summaryCols.add("ITEM");
        summaryCols.add("ITEM_REVISION");
        summaryCols.add("OPERATION");
        summaryCols.add("OPERATION_REVISION");
        summaryCols.add("NC_CODE");
        summaryCols.add("FAILURE_ID");
        summaryCols.add("NC_CATEGORY");
        
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_REF_DES", site)) summaryCols.add("REF_DES");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_USER", site)) summaryCols.add("USER_ID");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_TIMES_P", site)) summaryCols.add("TIMES_PROCESSED");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_COMPONENT", site)) summaryCols.add("COMPONENT");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_INV_ID", site)) summaryCols.add("INVENTORY_ID");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_EXT_LOT", site)) summaryCols.add("EXTERNAL_LOT");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_EXT_SER", site)) summaryCols.add("EXTERNAL_SERIAL");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_VENDOR", site)) summaryCols.add("VENDOR");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_VEND_LOT", site)) summaryCols.add("VENDOR_LOT");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_VEND_DATE", site)) summaryCols.add("VENDOR_DATE_CODE");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_IDENTIFIER", site)) summaryCols.add("IDENTIFIER");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_STEP_ID", site)) summaryCols.add("STEP_ID");
        // Router name and revision are added together so different revisions are summarized
        // separately.
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_ROUTER", site)) {
            summaryCols.add("ROUTER");
            summaryCols.add("ROUTER_REVISION");
        }
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_ROUTER_TYPE", site)) {
            summaryCols.add("ROUTER_TYPE");
        }
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_REP_CENTER", site)) summaryCols.add("REPORTING_CENTER");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_DISP_ROUT", site)) summaryCols.add("DISPOSITION_ROUTER");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_OPER_TYPE", site)) {
            summaryCols.add("OPERATION_TYPE");
        }
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_RESOURCE", site)) summaryCols.add("RESRCE");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_WORK_CENTER", site)) summaryCols.add("WORK_CENTER");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_LOCATION", site)) summaryCols.add("LOCATION");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_RESP_OPER", site)){
            summaryCols.add("ROOT_CAUSE_OPERATION");
            summaryCols.add("ROOT_CAUSE_OPERATION_REV");
        }
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_SHOP_ORDER", site)) summaryCols.add("SHOP_ORDER");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_CUSTOMER", site)) summaryCols.add("CUSTOMER");
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_CUST_ORDER", site)) summaryCols.add("CUSTOMER_ORDER");
        
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_CMP_SFC_ITM", site)){
            summaryCols.add("COMPONENT_SFC_ITEM");
            summaryCols.add("COMPONENT_SFC_ITEM_REVISION");
        }
        if((Boolean)getSystemRule("ODS_NCS_SUM_BY_CUST_DATA", site))
        {
            //If it summarizes by Custom Data, simply add to the SummaryCols with the original DB column.
            HashSet<String> dbTableHS = getTableColumns("ODS_NC_DATA");
            // Every ODS_NC_DATA column outside tableCols counts as custom data; HashSet iteration
            // gives no fixed order, which does not matter because columns are used by name.
            Iterator<String> dbIter = dbTableHS.iterator();
            String dbCol = null;
            while (dbIter.hasNext())
            {
                dbCol = dbIter.next();
                if (!tableCols.contains(dbCol))
                {
                    summaryCols.add(dbCol);
                }
            }
            
        }
        
        // TIME_DIM_ID always closes the list, so summary rows are separated per time dimension
        // entry.
        summaryCols.add("TIME_DIM_ID");
        
        return summaryCols;
    }

    
    /**
     * <p>Global Copy copies ODS_NC_DATA_SUMMARY rows to the global table.</p>
     *
     * @param hours defines the maximum number of hours prior to the current time that should be 
     * used obtaining records to include in the Global Copy process.
     * @ejb.interface-method
     */
    public void ODSGlobalCopy(long hours) throws BasicBOBeanException{
        // Copies summary rows to the global table when the ODS_NCS_COPY_TO_GLOBAL rule allows,
        // with time dimension rows as the master table linked by TIME_DIM_ID.
        String tableName = "ODS_NC_DATA_SUMMARY";
        String systemRule = "ODS_NCS_COPY_TO_GLOBAL";
        String masterTableID = "TIME_DIM_ID";
        setMaxExtractTime( hours );
        // Stage code "A" gives global copy its own window, separate from the summary window.
        getExtractDates("NC_DATA", "A");

        GlobalCopy gl = new GlobalCopy(this);
        TableParameters masterTable = _timeDimBO;
        gl.globalCopy(tableName, masterTableID, systemRule, this, masterTable);
    }
    
  /**
   * <p>ODSDelete executes a delete call to remove all the extract data.</p>
   * 
   * @ejb.interface-method
   */
    public void ODSDelete()  throws BasicBOBeanException{
    	// The base delete runs with the expansion stage code "2" for the NC temp table and the
    	// custom data temp table.
    	ODSDelete(odsBaseDataSource, "NC_DATA", "ODS_TEMP_NC_DATA","2");
    	ODSDelete(odsBaseDataSource, "NC_DATA", "ODS_TEMP_NC_CUSTOM_DATA","2");
    }
    
    /**
     * <p>ODSAging deletes older rows in the ODS tables to maintain the tables and make sure they are not too large.</p>
     * 
     * @ejb.interface-method
     */
    public void ODSAging() throws BasicBOBeanException {
    	// ODS_NC_DATA uses its own aging routine because its group time dimension rows must go
    	// with it; the summary table uses the generic routine with key "NCS".
    	ODSAgedNCDataDelete("ODS_NC_DATA", "NCD");
    	ODSAgedDelete(odsBaseDataSource,"ODS_NC_DATA_SUMMARY", "NCS");
    }
    
    /**
     * ODSAgedNCDataDelete deletes the rows that are past the retention rule for the NCData tables
     * 
     * @param tableName the name of the table that is going to be aged from ODS
     * @param ruleKey the code used to determine which retention rule to use
     * @throws BasicBOBeanException 
     */
    public void ODSAgedNCDataDelete(String tableName, String ruleKey) throws BasicBOBeanException{
        DynamicQuery sql = DynamicQueryFactory.newInstance();
         // The retention rule name is built from the key; key "NCD" gives "ODS_NCD_ODS_RETENTION".
         String ruleName = "ODS_" + ruleKey + "_ODS_RETENTION";
         
         sql.append("SELECT DISTINCT SITE FROM ").append(tableName) ;
         
         Data results = odsBaseDataSource.executeQuery(sql, true, 0);
         int count;
         // Each site present in the table is aged with its own retention rule; a null result skips
         // the loop.
         for (int i = 0; results != null && i < (results.size()); i++) {
             String site = (String)results.get("SITE", i);
             // get the retention rule of the site
             java.math.BigDecimal days = (java.math.BigDecimal)getSystemRule(ruleName, site);
             
             // clean up ODS aged rows
             count = deleteAgedNCDataRecords(days, tableName, site, "ODS_MODIFIED_DATE_TIME");
             
             // The logged count covers ODS_NC_DATA rows only, not the group time dimension rows
             // deleted first.
             log("ODS Aging deleted " + count + " records from " + tableName + " for Site: " + site);
         }

    }
    
  /**
   * Handles aging for the NCData tables
   * 
   * @param days the number of days used in the retention rule
   * @param tableName the name of the table used for aging out ODS records
   * @param site the site of the records being aged
   * @param compareColumn the date column compared against the retention date
   * @return the number of aged records
   */
    protected int deleteAgedNCDataRecords(java.math.BigDecimal days, String tableName, String site, String compareColumn) {
        DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService
                                                                    .getInvariantService("com.zaltero.globalization.DateGlobalizationService");
         DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface) GlobalizationService
                                                                    .getAdminService("com.zaltero.globalization.DateGlobalizationService");
         // The cutoff starts from the value createDateTime returns and is moved back by the
         // retention days.
         DateTimeInterface delTS = dateAdminService.createDateTime();
         DynamicQuery sql = DynamicQueryFactory.newInstance();
         int count = 0;
         
         // Null, zero or negative days delete nothing and return 0; intValue drops any fraction,
         // so 7.9 days moves the cutoff back 7.
         if (days != null && days.compareTo(new java.math.BigDecimal("0")) > 0) {
             delTS.addDay(-days.intValue());
             
             //delete rows older then the calculated timestamp.
             sql.clear();
             // Group rows are deleted first, while the ODS rows their subquery reads still exist;
             // after the second delete that subquery would find nothing.
             sql.append("DELETE FROM ODS_NC_GROUP_TIME_DIM WHERE ID IN ( ");
             sql.append(" SELECT NC_GROUP_TIME_DIM_ID FROM ODS_NC_DATA WHERE ").append(compareColumn).append(" <=").appendDateTime(delTS,false,true);
             sql.append(" AND SITE = ").appendString(site).append(" )");
             odsBaseDataSource.executeUpdate(sql);
             
             sql.clear();
             // Rows at or before the cutoff are removed for this site only, and the update count
             // becomes the return value.
             sql.append("DELETE FROM ").append(tableName);
             sql.append(" WHERE ").append(compareColumn).append(" <=").appendDateTime(delTS,false,true);
             sql.append(" AND SITE = ").appendString(site);
             
             count = odsBaseDataSource.executeUpdate(sql);
         }
         
         return count;
    }
    
    /**
     * Adds row to ODS_NCData
     * 
     * @param ncData Data object containing the all collected data
     * @param results Data object containing one row of new NC data
     * @param longCommentData Data object containing long comment data
     * @param site2SiteData Data object containing site to site data
     * @param tableColumns Hashset containing list of columns in ODS db table
     * @param index to current row to be inserted
     * @throws BasicBOBeanException
     */
    private void addExpansionRow(Data ncData, Data results, Data longCommentData, Data site2SiteData, HashSet tableColumns, int index) throws BasicBOBeanException{
        // Appends one ODS row at index ncData.size() and fills it from result row index, decoding
        // handle strings into their components and registering the NC's time dimension group.
        BOHandle temp = null;
        String tempHandleString = null;
        String site = (String)results.get("SITE", index);
        Granularity[] granularityList = _granularityWorker.getGranularityList(site);
        // The local time answer sets how every ODS timestamp copy is made and how time dimension
        // IDs are looked up for this row.
        boolean isLocalTime = _localTime.isLocalTime(site);
        String strHandle =(String)results.get("HANDLE", index);
        BOHandle ncDataHandle  = results.getHandle("HANDLE", index);
        DateTimeInterface incidentDateTime = results.getDateTime("INCIDENT_DATE_TIME", index);
        // ODS_ columns hold copies made by DateUtils.createCopy, while the plain columns keep the
        // source values.
        DateTimeInterface odsIncidentDateTime = DateUtils.createCopy(incidentDateTime, !isLocalTime);
        
        DateTimeInterface dateTime = results.getDateTime("DATE_TIME", index);
        DateTimeInterface odsDateTime = DateUtils.createCopy(dateTime, !isLocalTime);        
        // Time dimension IDs come from the unlocalized DATE_TIME, not from the incident time.
        DateTimeInterface unLocolizedDateTime = DateUtils.getUnlocolizedTimestamp(dateTime);
       
        BOHandle ncContextGBO = new BOHandle((String)results.get("NC_CONTEXT_GBO", index));
        // Component 0 is the handle type, which decides below whether SFC context columns are
        // filled.
        String gboType = ncContextGBO.getComponent(0);

        String comments = (String) results.get("COMMENTS", index);
        
        
        List<String> timeDIMIDList = new ArrayList<String>();
        
        // One lookup per granularity; null IDs stay in the list and getNextGroupID skips them, so
        // three granularities with one null give a group of two rows.
        for(int counter = 0; counter < granularityList.length; counter++){

            Granularity gr = granularityList[counter];
            String timeDimID = _timeDimBO.getTimeDIMID(site, unLocolizedDateTime, gr, null, isLocalTime);
            timeDIMIDList.add(timeDimID);
            // Only granularities that produced an ID are reported as used.
            if (timeDimID != null) {
                _usedGranularities.add(gr);
            }
        }
        // -1 is returned only when the site has no granularities; a list holding only nulls still
        // gets an allocated ID.
        int groupID = getNextGroupID(timeDIMIDList);

        // Every put below uses this index, so all values of this NC land in the same new row.
        int size = ncData.size();
        ncData.put("HANDLE", strHandle,size);
        ncData.put("SITE", site,size);
        
        //CONTEXT may need to parse depending on GBOtype
        if("SFCBO".equals(gboType)){
            // Only SFC contexts fill CONTEXT, SFC and the order and customer columns; other
            // context types leave them unset.
            ncData.put("CONTEXT", "SFCBO", size);
            ncData.put("SFC", ncContextGBO.getComponent(2), size);            
            // When no SFC information is found, shop order, customer and customer order stay
            // unset.
            Data sfcData = getSFCInfo(ncContextGBO);
            if (sfcData != null) {                
                ncData.put("SHOP_ORDER", sfcData.get("SHOP_ORDER"), size);
                ncData.put("CUSTOMER", sfcData.get("CUSTOMER"), size);
                ncData.put("CUSTOMER_ORDER", sfcData.get("CUSTOMER_ORDER"), size);
            }
        }
        ncData.put("PARENT_NC_DATA_BO", (String)results.get("PARENT_NC_DATA_BO", index),size);
        
        // Optional handles are null checked before decoding; component 2 holds the name in most of
        // them.
        tempHandleString = (String)results.get("USER_BO", index);
        if (tempHandleString != null) {
            temp = new BOHandle(tempHandleString);
            ncData.put("USER_ID", temp.getComponent(2), size);
        }
        
        // SEQUENCE is one of the five keys adjustNCDataQtys and clearNCAdjustmentRecords match on.
        ncData.put("SEQUENCE", (BigDecimal)results.get("SEQUENCE", index), size);
        
        ncData.put("INCIDENT_DATE_TIME", incidentDateTime, size);
        ncData.put("ODS_INCIDENT_DATE_TIME", odsIncidentDateTime, size);

        tempHandleString = (String)results.get("INCIDENT_NUMBER_BO", index);
        if (tempHandleString != null) {
            temp = new BOHandle(tempHandleString);
            ncData.put("INCIDENT_NUMBER", temp.getComponent(2), size);
        }

        ncData.put("DATE_TIME", dateTime, size);
        ncData.put("ODS_DATE_TIME",odsDateTime, size);
        // Links this NC to its ODS_NC_GROUP_TIME_DIM rows; summary joins on this ID to pick rows
        // per granularity.
        ncData.put("NC_GROUP_TIME_DIM_ID", new BigDecimal(groupID) , size);

        ncData.put("QTY", (BigDecimal)results.get("QTY", index), size);
                
        ncData.put("DEFECT_COUNT", (BigDecimal)results.get("DEFECT_COUNT", index), size);
        
        if(comments != null){
            
            // Short comments go into the row; long ones leave COMMENTS unset here and are written
            // by handle after the upsert.
            if(comments.length() <= LONG_COMMENT_THRESHOLD){
                ncData.put( "COMMENTS", comments, size);
                
            }else{
                // Each long comment becomes a new row of longCommentData holding the NC handle and
                // the full text.
                longCommentData.insertRow(0);
                longCommentData.put("HANDLE", ncDataHandle);
                
                //Long comments are written separately by updateNCLongComments
                longCommentData.put("COMMENTS", comments);
            }
            
        }
        
        ncData.put("TIMES_PROCESSED", (BigDecimal)results.get("TIMES_PROCESSED", index), size);
        
        // NC code and NC data type handles are decoded without a null check, so these columns are
        // treated as always present.
        temp = new BOHandle((String)results.get("NC_CODE_BO", index));
        ncData.put("NC_CODE", temp.getComponent(2), size);
        
        temp = new BOHandle((String)results.get("NC_DATA_TYPE_BO", index));
        // The NC data type name sits at component 3, unlike the name at component 2 in the other
        // handles.
        ncData.put("NC_DATA_TYPE", temp.getComponent(3),size);
        
        ncData.put("NC_CATEGORY",(String)results.get("NC_CATEGORY", index), size);
        
        tempHandleString = (String)results.get("ROOT_CAUSE_OPER_BO", index);
        if (tempHandleString != null) {
            temp = new BOHandle(tempHandleString);
            ncData.put("ROOT_CAUSE_OPERATION", temp.getComponent(2), size);
            ncData.put("ROOT_CAUSE_OPERATION_REV", temp.getComponent(3), size);
        }
        
        tempHandleString = (String)results.get("COMPONENT_BO", index);
        if (tempHandleString != null) {
            temp = new BOHandle(tempHandleString);
            ncData.put("COMPONENT", temp.getComponent(2), size);
            ncData.put("COMPONENT_REVISION", temp.getComponent(3), size);
        }

        ncData.put("IDENTIFIER", (String)results.get("IDENTIFIER", index), size);

        ncData.put("REF_DES", (String)results.get("REF_DES", index), size);

        ncData.put("FAILURE_ID", (String)results.get("FAILURE_ID", index), size);

        ncData.put("STEP_ID", (String)results.get("STEP_ID", index), size);

        tempHandleString = (String)results.get("ROUTER_BO", index);
        if (tempHandleString != null) {            
            temp = new BOHandle(tempHandleString);
            // Router handles carry name at component 2, type at 3 and revision at 4.
            ncData.put("ROUTER", temp.getComponent(2), size);
            ncData.put("ROUTER_TYPE", temp.getComponent(3), size);
            ncData.put("ROUTER_REVISION", temp.getComponent(4), size);
        }

        tempHandleString = (String)results.get("DISPOSITION_ROUTER_BO", index);
        if (tempHandleString != null) {
            temp = new BOHandle(tempHandleString);
            ncData.put("DISPOSITION_ROUTER", temp.getComponent(2), size);
            ncData.put("DISPOSITION_ROUTER_REV", temp.getComponent(4), size);//revision is component 4 not 3
        }

        tempHandleString = (String)results.get("OPERATION_BO", index);
        if (tempHandleString != null) {
            temp = new BOHandle(tempHandleString);
            ncData.put("OPERATION", temp.getComponent(2), size);
            ncData.put("OPERATION_REVISION", temp.getComponent(3), size);
            // The operation type comes from a separate lookup on the operation handle.
            Data operData = getOperationInfo(temp);
            ncData.put("OPERATION_TYPE", operData.get("TYPE"), size);
        }
        tempHandleString = (String)results.get("RESOURCE_BO", index);
        if (tempHandleString != null) {
            temp = new BOHandle(tempHandleString);
            ncData.put("RESRCE", temp.getComponent(2), size);
        }

        tempHandleString = (String)results.get("WORK_CENTER_BO", index);
        if (tempHandleString != null) {
            temp = new BOHandle(tempHandleString);
            ncData.put("WORK_CENTER", temp.getComponent(2), size);
        }

        tempHandleString = (String)results.get("ITEM_BO", index);
        if (tempHandleString != null) {
            temp = new BOHandle(tempHandleString);
            ncData.put("ITEM", temp.getComponent(2), size);
            ncData.put("ITEM_REVISION", temp.getComponent(3), size);
        }

        ncData.put("NC_STATE", (String)results.get("NC_STATE", index), size);

        ncData.put("VERIFIED_STATE", (String)results.get("VERIFIED_STATE", index), size);

        // Verified and closed times follow the same pattern as incident time: source value plus an
        // ODS copy made with the local time flag.
        DateTimeInterface vdt = results.getDateTime("VERIFIED_DATE_TIME", index);
        ncData.put("VERIFIED_DATE_TIME", vdt, size);
        ncData.put("ODS_VERIFIED_DATE_TIME", DateUtils.createCopy(vdt, !isLocalTime), size);

        ncData.put("CLOSURE_REQUIRED", (String)results.get("CLOSURE_REQUIRED", index), size);

        DateTimeInterface cdt = results.getDateTime("CLOSED_DATE_TIME", index);
        ncData.put("CLOSED_DATE_TIME", cdt, size);
        ncData.put("ODS_CLOSED_DATE_TIME", DateUtils.createCopy(cdt, !isLocalTime), size);

        tempHandleString = (String)results.get("CLOSED_USER_BO", index);
        // ORIGINAL_TRANSFER_KEY is copied for every NC, whether closed or not.
        String origTransferKey = (String)results.get("ORIGINAL_TRANSFER_KEY", index);
        ncData.put("ORIGINAL_TRANSFER_KEY", origTransferKey, size);
        if (tempHandleString != null) {
            temp = new BOHandle(tempHandleString);
            String closedUserID = temp.getComponent(2);
            ncData.put("CLOSED_USER_ID", closedUserID, size);
            // A site2SiteData row is added only when the NC has a closing user and an original
            // transfer key; its HANDLE is the transfer key, so ODSUpdate targets the row that key
            // names.
            if(origTransferKey != null){
                temp = new BOHandle(origTransferKey);
                temp.getComponent(2);
                site2SiteData.insertRow(0);
                site2SiteData.put("HANDLE", (BOHandle)temp);
                site2SiteData.put("CLOSED_DATE_TIME", (DateTimeInterface)(results.getDateTime("CLOSED_DATE_TIME", index)));
                site2SiteData.put("CLOSED_USER_ID", closedUserID);
            }
        }
        
        ncData.put("LOCATION", (String)results.get("LOCATION", index), size);

        tempHandleString = (String)results.get("REPORTING_CENTER_BO", index);
        if (tempHandleString != null) {
            temp = new BOHandle(tempHandleString);
            ncData.put("REPORTING_CENTER", temp.getComponent(2), size);
        }

        tempHandleString = (String)results.get("COMPONENT_SFC_BO", index);
        if (tempHandleString != null) {
            temp = new BOHandle(tempHandleString);
            ncData.put("COMPONENT_SFC", temp.getComponent(2), size);
        }

        tempHandleString = (String)results.get("COMPONENT_SFC_ITEM_BO", index);
        if (tempHandleString != null) {
            temp = new BOHandle(tempHandleString);
            ncData.put("COMPONENT_SFC_ITEM", temp.getComponent(2), size);
            ncData.put("COMPONENT_SFC_ITEM_REVISION", temp.getComponent(3), size);
        }

        tempHandleString = (String)results.get("DISPOSITION_FUNCTION_BO", index);
        if (tempHandleString != null) {
            temp = new BOHandle(tempHandleString);
            ncData.put("DISPOSITION_FUNCTION", temp.getComponent(2), size);
        }

        // These four values are copied unchanged from the temp row.
        ncData.put("ACTION_CODE", results.get("ACTION_CODE", index), size);
        ncData.put("ASSEMBLY_INCIDENT_NUM", results.get("ASSEMBLY_INCIDENT_NUM", index), size);
        ncData.put("BATCH_INCIDENT_NUM", results.get("BATCH_INCIDENT_NUM", index), size);
        ncData.put("PREV_SITE", results.get("PREV_SITE", index), size);
        
    }
    
    /**
     * Adds rows to ODS_NCDataRefDes
     * 
     * @param handle handle of the NC data whose refdes rows are added
     * @param ncRefDesData Data table containing all refdes rows
     */
    private void buildRefDesData(String handle, Data ncRefDesData){
        // Designator rows are appended after those already collected, starting at the current
        // size.
        int refDesRow = ncRefDesData.size();
        DynamicQuery ncDataRefDesQuery = DynamicQueryFactory.newInstance();

        ncDataRefDesQuery.append("SELECT HANDLE, REF_DES, COMPONENT_BO, ");
        ncDataRefDesQuery.append("       NC_DATA_BO, SFC_ASSY_BO, ");
        ncDataRefDesQuery.append("       ODS_CREATED_DATE_TIME ");
        ncDataRefDesQuery.append("  FROM ODS_TEMP_NC_DATA_REF_DES ");
        // Reads from the temp table, so only designators extracted for this NC are found.
        ncDataRefDesQuery.append(" WHERE NC_DATA_BO = ").appendString(handle);
        
        Data ncDataRefDesResults = odsBaseDataSource.executeQuery(ncDataRefDesQuery,true,0);

        int size = ncDataRefDesResults == null ? 0 : ncDataRefDesResults.size();
        
        for (int jj = 0; jj < size; jj++) {                                    
            ncRefDesData.put("HANDLE",ncDataRefDesResults.get("HANDLE", jj), refDesRow);
            
            ncRefDesData.put("NC_DATA_BO",ncDataRefDesResults.get("NC_DATA_BO", jj), refDesRow);
            
            String tempRefDes = (String)ncDataRefDesResults.get("REF_DES", jj);

            // A "*" value leaves REF_DES unset in the ODS row instead of storing the asterisk.
            if(!"*".equals(tempRefDes)){
                ncRefDesData.put("REF_DES", tempRefDes, refDesRow);
            }
            BOHandle temp;
            String tempComponentBO = (String)ncDataRefDesResults.get("COMPONENT_BO", jj);            
            
            // A "*" component leaves COMPONENT and COMPONENT_REVISION unset; any other value is
            // decoded as a handle into name and revision.
            if(!"*".equals(tempComponentBO)){
                temp = new BOHandle(tempComponentBO);
                ncRefDesData.put("COMPONENT", temp.getComponent(2), refDesRow);
                ncRefDesData.put("COMPONENT_REVISION", temp.getComponent(3), refDesRow);
            }
            
            // Each temp row gets its own index, so one NC may add several designator rows.
            refDesRow++;                        
        }
    }

    /**
     * Removes temp rows of an NC that had been flagged by an earlier failure once it reaches this
     * point without throwing; unflagged rows are left for the bulk cleanup.
     */
    private void clearExpErrorRecords(String handle, Data results, int index) {
    	String expError = (String) results.get("EXP_ERROR", index);

    	if ("true".equals(expError)) {
    		Data extRow = results.extractRow(index);

    		// The temp NC row is deleted by deleteGeneric using the extracted result row, then all
    		// temp designator rows of the handle are deleted.
    		deleteGeneric(odsBaseDataSource, "ODS_TEMP_NC_DATA", extRow);

    		DynamicQuery deleteUpdate = DynamicQueryFactory.newInstance();
    		
    		deleteUpdate.append("DELETE FROM ODS_TEMP_NC_DATA_REF_DES ");
    		deleteUpdate.append(" WHERE NC_DATA_BO = ").appendString(handle);
    		
    		odsBaseDataSource.executeUpdate(deleteUpdate);
    		
    		// The log records the full row, so a retried record can be traced after its temp rows
    		// are gone.
    		log("deleted non-fatal error record (record fixed), record details");
            log(extRow);
            log("end of record details");
    	}
    }
    
    private void updateNCLongComments(Data inData){
        
        DynamicBatchQuery stmt = null;
        // One prepared UPDATE is reused for every long comment; parameter 0 is the CLOB text and
        // parameter 1 the handle.
        stmt = DynamicQueryFactory.batchInstance("UPDATE ODS_NC_DATA SET COMMENTS = ? WHERE HANDLE = ?",odsBaseDataSource.getDBConnection());
        try{
            for(int i=0; i<inData.size(); i++){
                BOHandle handle = inData.getHandle("HANDLE",i);
                String comments = (String)inData.get("COMMENTS",i);
                stmt.bindParameter(0, DynamicBatchQuery.newClobParam(comments));
                stmt.bindParameter(1, DynamicBatchQuery.newParam(handle));
                odsBaseDataSource.executeBatchUpdate(stmt);
            }
        }finally{
            if (stmt != null) {
                stmt.flush();
            }
        }
    }
    
    /**
     * Allocates one group ID and writes one ODS_NC_GROUP_TIME_DIM row per non-null time dimension
     * ID, all sharing that ID; a null or empty list returns -1 without touching the database.
     */
    private int getNextGroupID(List<String> timeDIMIDs){
        if(timeDIMIDs == null || timeDIMIDs.size() == 0){
            return -1;
        }
        int groupID = 0;
        // The "ORACLE" vendor branch takes the next value of a sequence; other vendors read the
        // current maximum ID and add one.
        if(Utils.getDBVendor().equals("ORACLE")){
            DynamicQuery sql = DynamicQueryFactory.newInstance();
            sql.append("SELECT ODS_NC_GROUP_TIME_DIM_SEQ.NEXTVAL AS ID FROM DUAL");
            Data nextValData = odsBaseDataSource.executeQuery(sql, true, 0);
            groupID = nextValData.getBigDecimal("ID").intValue();
        }else{
            DynamicQuery sql = DynamicQueryFactory.newInstance();
            sql.append("SELECT MAX(ID) AS ID FROM ODS_NC_GROUP_TIME_DIM");
            Data groupData = odsBaseDataSource.executeQuery(sql, true, 0);
            // With no rows found groupID stays 0 and the increment makes it 1; with a maximum of
            // 41 the new ID is 42.
            if(groupData != null && groupData.size() > 0){
                groupID = groupData.getInteger("ID");
            }
            groupID++;
        }
        
        DynamicBatchInsertQuery updateGroupSt = null;
        try{
            // The group rows are flushed at the end of each call, so the next MAX query on the
            // same connection sees them.
            updateGroupSt = DynamicQueryFactory.insertBatchInstance("ODS_NC_GROUP_TIME_DIM",odsBaseDataSource.getDBConnection());
            for(int i=0; i < timeDIMIDs.size(); i++){
                // Null IDs are skipped, which is why the list may contain nulls from the caller.
                if(timeDIMIDs.get(i) != null){
                    updateGroupSt.insertColumn("ID",groupID);
                    updateGroupSt.insertColumn("TIME_DIM_ID", (String)timeDIMIDs.get(i));
                    odsBaseDataSource.executeBatchUpdate(updateGroupSt);
                }
            }
        }finally{
            if(updateGroupSt != null){
                updateGroupSt.flush();
            }
        }
        
        return groupID;
    }
    
    /**
     * NCDataSummary implements the Summary interface used as part of the ODS NC data summarization process.  For each
     * granularity of a site it reads the expanded NC data, groups it by the summary columns and inserts or updates the
     * rows of ODS_NC_DATA_SUMMARY.
     */
    private class NCDataSummary implements Summary
    {

        /**
         * The fields below hold per site state; init resets the counters and rebuilds columns and
         * the base query for each site.
         */
        private String _site;
        private int _inserts;
        private int _updates;
        private Data _results;
        private boolean _sumByGrandPar;
        private boolean _sumByIncidentCode;
        /**
         * When this rule value is "I", rows whose incident check fails are left out of the
         * summary.
         */
        private String _sumAt;
        /**
         * The base select built once per site and extended per granularity by getSummaryData.
         */
        private DynamicQuery _preSelect;
        /**
         * Comma separated summary column names, taken before the parent code columns are added,
         * used to read existing summary rows.
         */
        private StringBuffer _cols; 
        private List<String> _summaryColumns;
                
        /**
         * One accumulated output row per distinct WHERE clause; rows with equal clause keys are
         * merged by adding their counts.
         */
        private HashMap<DynamicQuery, Data> _outputHash;
        
        public NCDataSummary() {}
        
        @Override
        public void summary(String site) throws BasicBOBeanException{
                // init must run before anything else, since it sets the site, the columns and the
                // base query the later steps use.
                init(site);
                Granularity[] granularityList = getGranularityList();
                Granularity gr;
                for(int i = 0; i < granularityList.length; i++){                    
                    gr = granularityList[i];
                    getSummaryData(gr);
                    // A granularity with no result skips accumulation and writing entirely.
                    if(!isEmptyResult()){
                        processResult();       
                        processHash();
                    }
                }
                // Counts are logged once per site after all granularities.
                log();    
        }
        
        protected void init(String site) throws BasicBOBeanException{
            _site=site;
            _inserts = 0;
            _updates = 0;
            
            constructSummaryColums();
            // prepare runs after the columns are built because it iterates them and then appends
            // the parent code columns.
            prepare();    
        }
        
        protected void constructSummaryColums() throws BasicBOBeanException{
            _summaryColumns = getSummaryColumns(_site);
            _sumByGrandPar = ((Boolean)getSystemRule("ODS_NCS_SUM_BY_GP_NC_CODE", _site)).booleanValue();
            _sumByIncidentCode = ((Boolean)getSystemRule("ODS_NCS_SUM_BY_IN_NC_CODE", _site)).booleanValue();
            // The rules are read per site, so each site can group differently.
            _sumAt = (String)getSystemRule("ODS_NCS_SUM_AT", _site);        
        }
        
        protected Granularity[] getGranularityList() throws BasicBOBeanException{
            return _granularityWorker.getGranularityList(_site);
        }
        
        // Builds the base select of the summary data and the column list of the summary table
        private void prepare()
        {
                
            // The select and _cols are built in the same pass so both list the summary columns in
            // one order.
            _cols = new StringBuffer();
                
            DynamicQuery sql = DynamicQueryFactory.newInstance();
            sql.append("SELECT ");
            boolean first = true;
            String col = null;
            Iterator<String> iter = _summaryColumns.iterator();
            while (iter.hasNext())
            {
                col = iter.next();
                if (first)
                {
                    first = false;
                }else{
                    _cols.append(",");
                    sql.append(",");
                }
                _cols.append(col).append(" ");
                // REF_DES and COMPONENT also exist in ODS_NC_DATA, so the select takes them from
                // the designator table; _cols keeps them unqualified for the summary table.
                if("REF_DES".equals(col) || "COMPONENT".equals(col)){
                    col = "ODS_NC_DATA_REF_DES." + col;
                }                        
                sql.append(col).append(" ");
            }
            // The counted columns follow the grouping columns; the extra columns after them are
            // needed by processResult for parent, incident and time lookups.
            for(int i=0; i < _dataCols.length; i++){
                sql.append(" ,").append(_dataCols[i]);
            }                    
                
            sql.append(",DATE_TIME,ODS_NC_DATA.HANDLE,INCIDENT_DATE_TIME,PARENT_NC_DATA_BO ");
            sql.append("FROM ");
            // The group time dimension table is listed without a join condition here;
            // getSummaryData adds it, so the base query must never run on its own.
            sql.append( "ODS_NC_DATA LEFT OUTER JOIN ODS_NC_DATA_REF_DES ON ODS_NC_DATA.HANDLE=ODS_NC_DATA_REF_DES.NC_DATA_BO, ODS_NC_GROUP_TIME_DIM ");
            sql.append("WHERE ODS_NC_DATA.ODS_MODIFIED_DATE_TIME > ").appendDateTime(extractFromDateTime, false, true).append(" ");
            sql.append("AND ODS_NC_DATA.ODS_MODIFIED_DATE_TIME <= ").appendDateTime(extractToDateTime, false, true).append(" ");
            sql.append("AND SITE=").appendString(_site).append(" ");
            // Only rows with NC_STATE 'C' and VERIFIED_STATE 'V' in the window, for this site, are
            // summarized.
            sql.append("AND NC_STATE=").appendString("C").append(" ");
            sql.append("AND VERIFIED_STATE=").appendString("V").append(" ");
            _preSelect = sql;
            
            // The parent code columns are not ODS_NC_DATA columns; processResult fills them per
            // row, and they join the grouping and insert columns but not _cols.
            _summaryColumns.add("PARENT_NC_CODE");
            if(_sumByGrandPar) _summaryColumns.add("GRAND_PARENT_NC_CODE");
            if(_sumByIncidentCode) _summaryColumns.add("INCIDENT_NC_CODE");
        }
        
        protected void getSummaryData(Granularity granularity){
            DynamicQuery sql = DynamicQueryFactory.newInstance();
            sql.appendDynamicQuery(_preSelect);
            // Joins each NC to its group rows, then keeps only the group row whose ID prefix
            // matches this granularity, so each NC is counted once per granularity.
            sql.append(" AND ODS_NC_GROUP_TIME_DIM.ID = ODS_NC_DATA.NC_GROUP_TIME_DIM_ID ");        
            // The pattern is the site, the granularity's string form and a wildcard, separated by
            // colons.
            sql.append(" AND ODS_NC_GROUP_TIME_DIM.TIME_DIM_ID LIKE ").appendString(_site + ":" + granularity + ":%").append(" ");
            _results = odsBaseDataSource.executeQuery(sql, true, 0);
        }
        
        protected boolean isEmptyResult(){
            // Only null counts as empty; an empty non-null result still goes through processResult
            // and processHash, which then do no work.
            if(_results == null){
                return true;
            }
            return false;
        }
        
        protected void processResult(){
            
            // A fresh map per granularity keeps counts of different granularities apart.
            _outputHash = new HashMap();
            
            Data outputRow = null;
            Data parentData = null;
            BOHandle handle = null;
            BOHandle parHandle = null;
            BigDecimal qty = null;
                    
            int size = _results == null ? 0 : _results.size();
            for (int row = 0; row < size; row++){
                try{
                    
                    handle = new BOHandle((String)_results.get("HANDLE", row));
                    // Skipped rows add nothing to any group.
                    if("I".equals(_sumAt) && !getNCIncidentClosed(handle)){
                        continue;
                    }
                    
                    // Parent and grand parent codes are written into the result row so the
                    // grouping loop below reads them like any other column.
                    String parentNCDataBO = (String)_results.get("PARENT_NC_DATA_BO", row);
                    if(parentNCDataBO != null){
                        parHandle = new BOHandle(parentNCDataBO);                        
                        parentData = getNCParentInfo(handle, parHandle);
                        if(parentData != null){
                            String parentNCCode = (String)parentData.get("PARENT_NC_CODE");
                            if(parentNCCode != null)
                            {
                                _results.put("PARENT_NC_CODE", parentNCCode, row);
                            }
                            
                            String grandParentNCCode = (String)parentData.get("GRAND_PARENT_NC_CODE");
                            if(_sumByGrandPar && grandParentNCCode != null)
                            {
                                _results.put("GRAND_PARENT_NC_CODE", grandParentNCCode, row);
                            }
                        }
                    }else{
                        parHandle = null;
                        parentData = null;                        
                    }
                    
                    if(_sumByIncidentCode){
                        // The incident code is looked up from the handle and incident time only
                        // when the rule asks for it.
                        Data incCodeData = getIncidentNCCode(handle,_results.getDateTime("INCIDENT_DATE_TIME",row));
                        if(incCodeData != null){
                            String incCode = (String)incCodeData.get("NC_CODE");
                            _results.put("INCIDENT_NC_CODE", incCode, row);
                        }
                    }
                       
                    DynamicQuery whereClause = DynamicQueryFactory.newInstance();
                    String col = null;
                    Object value = null;
                    boolean first = true; 
                    if(row==75){
                        _results.get("FAILURE_ID", row);
                    }
                    
                    // Builds the group key as col=value or col IS NULL joined by AND; for example
                    // SITE='S1' AND ITEM IS NULL. The same clause later locates the summary row.
                    Iterator<String> iter = _summaryColumns.iterator();
                    while (iter.hasNext())
                    {                            
                        col = iter.next();
                        value = _results.get(col, row);
                        if (first)
                        {
                            first = false;
                        }
                        else
                        {
                            whereClause.append(" AND ");
                        }
                        if(value != null){
                            whereClause.append(col).append("=");
                            appendObjectToDynamicQuery(whereClause, value);
                        }else{
                            whereClause.append(col).append(" IS NULL");
                        }

                    }
                        
                    // A matching group adds this row's DEFECT_COUNT and QTY; a new group copies
                    // every summary and counted column from this row.
                    outputRow = _outputHash.get(whereClause);
                        
                    //result may be null.
                    if(outputRow != null){
                        qty = ((BigDecimal)outputRow.get("DEFECT_COUNT")).add((BigDecimal)_results.get("DEFECT_COUNT", row));
                        outputRow.put("DEFECT_COUNT", qty);
                        qty = ((BigDecimal)outputRow.get("QTY")).add((BigDecimal)_results.get("QTY", row));
                        outputRow.put("QTY", qty);
                    }else{
                        outputRow = new Data();
                        Iterator<String> iter1 = _summaryColumns.iterator();
                        while (iter1.hasNext())
                        {                            
                            col = iter1.next();
                            value = _results.get(col, row);
                                
                            outputRow.put(col, value);
                        }
                        for(int i = 0; i < _dataCols.length; i++)
                        {                            
                            value = _results.get(_dataCols[i], row);
                            outputRow.put(_dataCols[i], value);
                        }
                    }
                    // The clause is stored in the output row as well so processHash can use it as
                    // the summary WHERE clause.
                    outputRow.put("WHERE_CLAUSE", whereClause);
                        _outputHash.put(whereClause, outputRow);
                }catch(EJBException e){
                    Data rowResult = _results.extractRow(row);
                    if (e.getCausedByException() instanceof SQLException){        
                        logFatal("ODSNCDataSummary", rowResult, e);
                        throw new EJBException( e.getMessage());
                    }
                    logNonFatal("ODSNCDataSummary", rowResult, e);
                }
            }                   
        }
        
        /**
         * Writes each accumulated group: updates the matching summary row by adding counts, or
         * inserts a new summary row.
         */
        protected void processHash(){
                        
            DynamicQuery sql = DynamicQueryFactory.newInstance();
                        
            String col = null;
            Iterator<Map.Entry<DynamicQuery,Data>> iter = _outputHash.entrySet().iterator();
            while(iter.hasNext()){
                DynamicQuery whereClause = DynamicQueryFactory.newInstance();
                DynamicQuery outSQL = null;
                try{
                Map.Entry<DynamicQuery,Data> entry = iter.next();
                whereClause.appendDynamicQuery(entry.getKey());
                Data output = entry.getValue();
                // The clause used below is the one stored in the output row.
                whereClause = (DynamicQuery)output.get("WHERE_CLAUSE"); 
                
                sql.clear();
                // Reads the existing summary row with the same grouping values, selecting the
                // grouping columns and both counted columns.
                sql.append("SELECT ").append(_cols.toString()).append(" ");
                for(int i =0; i < _dataCols.length; i++){
                    sql.append(",").append(_dataCols[i]);
                }
                sql.append( " FROM ODS_NC_DATA_SUMMARY WHERE " );
                sql.appendDynamicQuery(whereClause);
                
                Data rowResult = odsBaseDataSource.executeQuery(sql, true, 0);
                
                BigDecimal oldCount;
                BigDecimal newCount;
                
                outSQL = DynamicQueryFactory.newInstance();         
                
                // An existing row means an update; the counters feed the per site log.
                if(rowResult != null && rowResult.size() > 0){
                    _updates++;
                    outSQL.append("UPDATE ODS_NC_DATA_SUMMARY SET ");
                    boolean first = true;
                    for(int i = 0; i < _dataCols.length; i++){
                        col = _dataCols[i];
                        oldCount = rowResult.getBigDecimal(col);
                        newCount = output.getBigDecimal(col);
                        
                        // Missing counts on either side count as zero, so an old count of 10 and a
                        // new count of -5 give 5.
                        if(oldCount == null){
                            oldCount = ODSBase.ZERO;
                        }
                        if(newCount == null){
                            newCount = ODSBase.ZERO;
                        }
                        
                        oldCount = oldCount.add(newCount);
                        if(first){
                            first = false;
                        }else{
                            outSQL.append(", ");
                        }
                        outSQL.append(col).append("=").appendBigDecimal(oldCount).append(" ");
                    }
                    // The update stamps the row with the window end, marking it changed in this
                    // run.
                    outSQL.append(", ODS_MODIFIED_DATE_TIME=").appendDateTime(extractToDateTime,false, true);
                    outSQL.append(" WHERE ").appendDynamicQuery(whereClause);
                }else{
                    // Grouping columns without a value are left out of the insert, so those
                    // columns take their table defaults.
                    _inserts++;
                    DynamicQuery insertValues = DynamicQueryFactory.newInstance();
                    outSQL.append("INSERT INTO ODS_NC_DATA_SUMMARY ( ");
                    boolean first = true;
                    Iterator<String> sIter = _summaryColumns.iterator();
                    Object value;
                    while (sIter.hasNext())
                    {                            
                        col = sIter.next();
                        value = output.get(col);
                        // Columns without a value are left out of the insert
                        if (value != null)
                        {
                            if (first) 
                            {
                                first = false;
                            }
                            else
                            {
                                insertValues.append(",");
                                outSQL.append(",");
                            }
                            appendObjectToDynamicQuery(insertValues,value);
                            outSQL.append(col);
                        }
                    }
                    // Counted columns are inserted only when non-null, following the same rule as
                    // the grouping columns.
                    for(int i =0; i < _dataCols.length; i++){
                        col = _dataCols[i];
                        newCount = output.getBigDecimal(col);
                        if(newCount != null){
                            if(first){
                                first = false;
                            }else{
                                insertValues.append(",");
                                outSQL.append(",");
                            }
                            appendObjectToDynamicQuery(insertValues,newCount);
                            outSQL.append(col);
                        }
                    }
                    
                    // Two values for the two timestamp columns named below: creation and
                    // modification both get the window end.
                    insertValues.append(",").appendDateTime(extractToDateTime,false, true);
                    insertValues.append(",").appendDateTime(extractToDateTime,false, true);
                    
                    outSQL.append(",ODS_CREATED_DATE_TIME,ODS_MODIFIED_DATE_TIME)");
                    outSQL.append(" VALUES ( ").appendDynamicQuery(insertValues).append(")");                            
                }
                odsBaseDataSource.executeUpdate(outSQL);
            }catch(EJBException e ){
                Data errorData = new Data();
                errorData.put("WHERE_CLAUSE",whereClause);
                if (e.getCausedByException() instanceof SQLException){        
                    logFatal("ODSNCDataSummary", errorData, e);
                    throw new EJBException( e.getMessage());
                }
                logNonFatal("ODSNCDataSummary", errorData, e);
            }
            }
        }
        
        /**
         * Inserts and updates are logged separately per site, with the error count passed as zero.
         */
        protected void log(){
           logInserts("ODS_NC_DATA_SUMMARY", _inserts, 0, _site);                   
           logUpdates("ODS_NC_DATA_SUMMARY", _updates, 0, _site);
        }
    }
    
}
