package com.sap.me.ods.olap;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.olap.base.Granularity;
import com.sap.me.ods.olap.base.GranularityWorker;
import com.sap.me.ods.olap.base.LocalTimeSystemRule;
import com.sap.me.ods.olap.base.ODSTimeDIM;
import com.sap.me.ods.olap.base.SpreadIterator;
import com.sap.me.ods.utils.SqlUtils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

//***********************************************************************************
//***********************************************************************************

/**
 ** The ODSProductionLogSummary creates summary
 ** data from the ODS_PRODUCTION_LOG
 ** table. The goal is populate the data fields
 ** PASS1, PASS2, and PASS2PLUS with the facts
 ** such as the quantities and elapsed times.
 **
 */
//***********************************************************************************
public class ODSProductionLogSummary2 extends ODSProductionLogBaseSummary
{
    public static String _classRevision_ = "$Revision: #1 $";

    //***************** constants ******************************
    public final static String SUMMARY_NAME = "PRODUCTION_CYCLE_TIME";

    //***************** local data members **********************
    private HashMap<Integer, String>        _summarySystemRules;
    private ODSBase             _base;
    private GranularityWorker   _granularityWorker;
    private LocalTimeSystemRule _localTime;

    private Data                       _results;
    private Map<DynamicQuery, Data>    _outputHash;
    private List<String>                _summaryColumns;
    private StringBuffer                _columns;
    private String                      _site;

    private int                         _inserts;
    private int                         _updates;

    /**
     * Each record adds COMPLETED plus NON_CONFORMED of a pass; the other quantity columns are
     * selected but not summed here.
     */
    private static final String[] IN_QTY_COLUMNS  = { "PASS1_QTY_STARTED",
                                                      "PASS1_QTY_COMPLETED",
                                                      "PASS1_QTY_DONE",
                                                      "PASS1_QTY_SCRAPPED",
                                                      "PASS1_QTY_NON_CONFORMED",
                                                      "PASS1_QTY_FAILED",

                                                      "PASS2_QTY_STARTED",
                                                      "PASS2_QTY_COMPLETED",
                                                      "PASS2_QTY_DONE",
                                                      "PASS2_QTY_SCRAPPED",
                                                      "PASS2_QTY_NON_CONFORMED",
                                                      "PASS2_QTY_FAILED",
                                                      
                                                      "PASS2PLUS_QTY_STARTED",
                                                      "PASS2PLUS_QTY_COMPLETED",
                                                      "PASS2PLUS_QTY_DONE",
                                                      "PASS2PLUS_QTY_SCRAPPED",
                                                      "PASS2PLUS_QTY_NON_CONFORMED",
                                                      "PASS2PLUS_QTY_FAILED"};

    // note that we are working in ms.
    private static final String[] IN_TIME_COLUMNS = { "PASS1_ELAPSED_QUEUE_TIME",
                                                      "PASS1_ELAPSED_TIME",
                                                      
                                                      "PASS2_ELAPSED_QUEUE_TIME",
                                                      "PASS2_ELAPSED_TIME",
                                                      
                                                      "PASS2PLUS_ELAPSED_QUEUE_TIME",
                                                      "PASS2PLUS_ELAPSED_TIME"};

    /**
     * The STD_ columns are only ever set to zero here. Inserts store zero, and updates leave the
     * stored value as it was.
     */
    private static final String[] OUT_DATA_COLUMNS  = { "PASS1_QTY_PROCESSED",
                                                        "PASS1_QUEUE_TIME",
                                                        "PASS1_PROCESS_TIME",
                                                        "PASS1_STD_QUEUE_TIME",
                                                        "PASS1_STD_PROCESS_TIME",
                                                        "PASS1_QUEUE_QTY",
                                                        "PASS1_WORK_QTY",

                                                        "PASS2_QTY_PROCESSED",
                                                        "PASS2_QUEUE_TIME",
                                                        "PASS2_PROCESS_TIME",
                                                        "PASS2_STD_QUEUE_TIME",
                                                        "PASS2_STD_PROCESS_TIME",
                                                        "PASS2_QUEUE_QTY",
                                                        "PASS2_WORK_QTY",
                                                        
                                                        "PASS2PLUS_QTY_PROCESSED",
                                                        "PASS2PLUS_QUEUE_TIME",
                                                        "PASS2PLUS_PROCESS_TIME",
                                                        "PASS2PLUS_STD_QUEUE_TIME",
                                                        "PASS2PLUS_STD_PROCESS_TIME",
                                                        "PASS2PLUS_QUEUE_QTY",
                                                        "PASS2PLUS_WORK_QTY"
                                                        };

    //**********************************************************
    /**
     ** Base constructor for the ODSProductionLogSummary
     **
     ** @param base The ODS base
     **
     ** @throws BasicBOBeanException If a major error occurs
     */
    public ODSProductionLogSummary2(ODSBase base) throws BasicBOBeanException
    {
        super(base);

        initSystemRulesMap();
        _base = base;
        _granularityWorker  = new GranularityWorker(_base);
        _localTime          = new LocalTimeSystemRule(_base);
    }

    //**********************************************************
    /**
     ** Summary drivers
     **
     ** @param site The site
     **
     ** @throws BasicBOBeanException If a major error occurs
     */
    @Override
    public void summary(String site) throws BasicBOBeanException {
        init(site);

        Granularity[] granularityList = getGranularityList();

        for (int counter = 0; counter < granularityList.length; counter ++) {
            Granularity gr = granularityList[counter];

            getSummaryData(gr);
            // Only a null result is skipped. A non-null empty result passes through with nothing
            // to write.
            if (isEmptyResult()) {
                continue;
            }
            // processHash reads the map that processResult fills, so it has to run after it for
            // the same granularity.
            processResult(gr);
            processHash();
        }

        // The counts cover every granularity processed in this call, since init resets them only
        // once per summary run.
        log();
    }

    //**********************************************************
    /**
     ** Initialization params
     **
     ** @param site The site
     **
     ** @throws BasicBOBeanException If a major error occurs
     */
    private void init(String site) throws BasicBOBeanException
    {
        _inserts = 0;
        _updates = 0;

        _site = site;
        _summaryColumns = getBasicSummaryList(site);
        // A comma-separated list of the summary columns, reused in every SELECT and INSERT built
        // for this site.
        _columns = SqlUtils.getDelimitedFields(_summaryColumns, (StringBuffer)null, ", ");
    }

    //**********************************************************
    /**
     ** Get the real list of granularities to process
     **
     ** @return An array of granularities
     **
     ** @throws BasicBOBeanException When there is a problem returning the granularities
     */
    private Granularity[] getGranularityList() throws BasicBOBeanException
    {
        return _granularityWorker.getGranularityList(SUMMARY_NAME, _site);
    }

    //**********************************************************
    /**
     ** Get the data to process for the summary
     **
     ** @param granularity  The Granularity
     **
     */
    private void getSummaryData(Granularity granularity) {
        DynamicQuery sql = DynamicQueryFactory.newInstance();

        // select the selectable data from the table
        sql.append("SELECT DATE_TIME, ODS_DATE_TIME, ").append(_columns.toString()).append(", ")                                 ;
        SqlUtils.getDelimitedFields(IN_QTY_COLUMNS, sql, ", ").append(", ")                                              ;
        SqlUtils.getDelimitedFields(IN_TIME_COLUMNS, sql, ", ").append(" ")                                              ;
        sql.append("FROM ODS_PRODUCTION_LOG, ODS_GROUP_TIME_DIM ");
        // The window is open at the begin time and closed at the end time. Runs whose windows meet
        // end to end do not read the same partition twice.
        sql.append("WHERE (PARTITION_DATE > ").appendDateTime(_base.getExtractBeginTime(), false, true).append(" ") ;
        sql.append(    "AND PARTITION_DATE <= ").appendDateTime(_base.getExtractEndTime(), false, true).append(") ")  ;
        sql.append("AND SITE=").appendString(_site).append(" ")                                                         ;
        sql.append(" AND ODS_GROUP_TIME_DIM.ID = ODS_PRODUCTION_LOG.GROUP_TIME_DIM_ID ");
        // Only detail rows grouped under this site and granularity are read. The pattern takes the
        // granularity's string form between the site and a trailing wildcard.
        sql.append(" AND ODS_GROUP_TIME_DIM.TIME_DIM_ID LIKE ").appendString(_site + ":" + granularity + ":%").append(" ");

        _results = _base.odsBaseDataSource.executeQuery(sql, true, 0);
    }
    //**********************************************************
    /**
     ** Return if we have data to process
     **
     ** @return True if we have no data
     */
    private boolean isEmptyResult() {
        return _results == null;
    }

    //**********************************************************
    /**
     ** Process the data that was returned
     **
     ** @param gr       The Granularity
     **
     ** @throws BasicBOBeanException If a major error occurs
     */
    private void processResult(Granularity gr) throws BasicBOBeanException
    {
        DateGlobalizationServiceInterface dateInvService = 
            (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService(
                "com.zaltero.globalization.DateGlobalizationService"
                );

        // A fresh map for each granularity keeps buckets of different granularities from merging.
        // It also means processHash writes only the current granularity's rows.
        _outputHash = new HashMap<DynamicQuery, Data>();

        int size = _results.size();
        for (int i = 0 ; i < size; i++) {
            // Built from this record's summary column values. Every bucket of every pass for the
            // record shares this prefix.
            DynamicQuery sumWhereClause = DynamicQueryFactory.newInstance();
            Iterator<String> iter = _summaryColumns.iterator();
            while(iter.hasNext()) {
                String col = iter.next();
                Object value = _results.get(col, i);
                // Each condition starts with " AND " so the clause can be appended after "WHERE
                // 0=0" in processHash. The same clause also serves as the key of _outputHash.
                if (value == null) {
                    sumWhereClause.append(" AND ").append(col).append(" IS NULL");
                } else {
                    sumWhereClause.append(" AND ").append(col).append("=");
                    sumWhereClause.appendObject(value);
                }
            }

            DateTimeInterface dateTime              = _results.getDateTime("DATE_TIME", i);
            long                    dateTimeL           = dateTime.getTimeInMillis();
            long                    queueTimeL;
            long                    elapsedTimeL;
            DateTimeInterface       startQueueTime;
            DateTimeInterface       startTime;

            // we need to track the queue time and the actual time from each
            // detail record. This is done by spreading the elapsed time
            // and elapsed queue time by granularity just as we do with quantities.
            // go through the iterator and compute the times
            queueTimeL      = ((BigDecimal)_results.get("PASS1_ELAPSED_QUEUE_TIME", i)).longValue();
            elapsedTimeL    = ((BigDecimal)_results.get("PASS1_ELAPSED_TIME", i)).longValue();
            // The pass ended at DATE_TIME, so its processing started ELAPSED_TIME earlier and its
            // queue started QUEUE_TIME before that. With DATE_TIME 10:00:00, 600000 ms queue and
            // 300000 ms elapsed, the queue spans 9:45 to 9:55 and processing spans 9:55 to 10:00.
            // A null elapsed column makes longValue throw NullPointerException.
            startQueueTime  = dateInvService.createDateTime(dateTimeL - (queueTimeL + elapsedTimeL));
            startTime       = dateInvService.createDateTime(dateTimeL - elapsedTimeL);

            //************** PASS 1 ******************
            processTime(startQueueTime, startTime, gr, sumWhereClause
                       ,"PASS1", "PASS2_QUEUE_QTY", "PASS2PLUS_QUEUE_QTY", i, false);

            // pass 1's process elapsed time; new rows start pass2 and pass2+
            // work qty at zero
            processElapsedTime(startTime, dateTime, gr, sumWhereClause
                              ,"PASS1", "PASS2_WORK_QTY", "PASS2PLUS_WORK_QTY", i);

            //************** PASS 2 ******************
            queueTimeL      = ((BigDecimal)_results.get("PASS2_ELAPSED_QUEUE_TIME", i)).longValue();
            elapsedTimeL    = ((BigDecimal)_results.get("PASS2_ELAPSED_TIME", i)).longValue();
            startQueueTime  = dateInvService.createDateTime(dateTimeL - (queueTimeL + elapsedTimeL));
            startTime       = dateInvService.createDateTime(dateTimeL - elapsedTimeL);

            // pass 2's queue elapsed time; new rows start pass 1 and pass2+
            // queue qty at zero
            processTime(startQueueTime, startTime, gr, sumWhereClause
                       ,"PASS2", "PASS1_QUEUE_QTY", "PASS2PLUS_QUEUE_QTY", i, false);

            // pass2's process elapsed time; new rows start pass 1 and pass2+
            // work qty at zero
            processElapsedTime(startTime, dateTime, gr, sumWhereClause
                              ,"PASS2", "PASS1_WORK_QTY", "PASS2PLUS_WORK_QTY", i);

            //************** PASS 2+ ******************
            queueTimeL      = ((BigDecimal)_results.get("PASS2PLUS_ELAPSED_QUEUE_TIME", i)).longValue();
            elapsedTimeL    = ((BigDecimal)_results.get("PASS2PLUS_ELAPSED_TIME", i)).longValue();
            startQueueTime  = dateInvService.createDateTime(dateTimeL - (queueTimeL + elapsedTimeL));
            startTime       = dateInvService.createDateTime(dateTimeL - elapsedTimeL);

            // pass2+'s queue elapsed time; new rows start pass 1 and pass 2
            // queue qty at zero
            processTime(startQueueTime, startTime, gr, sumWhereClause
                       ,"PASS2PLUS", "PASS1_QUEUE_QTY", "PASS2_QUEUE_QTY", i, true);

            // pass2+'s process elapsed time; new rows start pass 1 and pass 2
            // work qty at zero
            processElapsedTime(startTime, dateTime, gr, sumWhereClause
                    ,"PASS2PLUS", "PASS1_WORK_QTY", "PASS2_WORK_QTY", i);

        }
    }

    //***********************************************************************
    /**
     ** Process the data in the hashtable
     **
     */
    private void processHash() {
        Iterator<Map.Entry<DynamicQuery, Data>> iter = _outputHash.entrySet().iterator();
        while(iter.hasNext()) {
            Map.Entry<DynamicQuery, Data>       entry           = iter.next();
            DynamicQuery                        whereClauseEntry= DynamicQueryFactory.newInstance();
            whereClauseEntry.appendDynamicQuery(entry.getKey());

            Data output = entry.getValue();
            DynamicQuery whereClause = DynamicQueryFactory.newInstance();
            // "WHERE 0=0" lets every following condition begin with " AND ". Both the summary key
            // and the TIME_DIM_ID clause are built that way.
            whereClause.append("WHERE 0=0 ").appendDynamicQuery(whereClauseEntry);
            DynamicQuery sql = DynamicQueryFactory.newInstance();

            for (int i = 0; i < output.size(); i++) {
                sql.clear();
                // The same key clause picks the stored row for both this SELECT and the UPDATE.
                // Whether any row comes back decides between update and insert.
                sql.append("SELECT TIME_DIM_ID, ").append(_columns).append(" ");
                for (int j = 0; j < OUT_DATA_COLUMNS.length; j++) {
                    sql.append(",").append(OUT_DATA_COLUMNS[j]).append(" ");
                }
                sql.append("FROM ODS_OPERATION_CYCLE_TIME ");
                sql.appendDynamicQuery(whereClause);

                Data    rowResult   = _base.odsBaseDataSource.executeQuery(sql, true, 0);
                if (rowResult != null && rowResult.size() > 0) {
                    DynamicQuery outSQL = DynamicQueryFactory.newInstance();
                    //
                    // UPDATE
                    //
                    outSQL.append("UPDATE ODS_OPERATION_CYCLE_TIME SET ");

                    boolean first = true;
                    for (int j = 0; j < OUT_DATA_COLUMNS.length; j++) {
                        final String col = OUT_DATA_COLUMNS[j];
                        BigDecimal oldCount = rowResult.getBigDecimal(col);

                        // for all set accumulators the + operator works fine
                        BigDecimal newCount = output.getBigDecimal(col, i);
                        // Stored totals are increased by this run's amounts, never replaced. Each
                        // PARTITION_DATE window therefore has to be summarized only once, or its
                        // quantities and times are counted twice.
                        oldCount = oldCount.add(newCount);

                        // add comma separator
                        if (first)
                            first = false;
                        else
                            outSQL.append(",");

                        // set column equal to accumulated value
                        outSQL.append(col).append("=").appendBigDecimal(oldCount).append(" ");
                    }
                    // Updates stamp the modified date with the extract end time. Inserts set both
                    // audit dates from extractToDateTime instead.
                    outSQL.append(",ODS_MODIFIED_DATE_TIME=").appendDateTime(_base.getExtractEndTime(), false, true).append(" ");
                    outSQL.appendDynamicQuery(whereClause);

                    _base.odsBaseDataSource.executeUpdate(outSQL);
                    _updates++;
                } else {
                    DynamicQuery outSQL = DynamicQueryFactory.newInstance();
                    //
                    // INSERT
                    //
                    outSQL.append("INSERT INTO ODS_OPERATION_CYCLE_TIME ( TIME_DIM_ID, ").append(_columns);

                    // append std output columns
                    for (int j = 0; j < OUT_DATA_COLUMNS.length; j++) {
                        outSQL.append(",").append(OUT_DATA_COLUMNS[j]);
                    }
                    outSQL.append(", ODS_CREATED_DATE_TIME, ODS_MODIFIED_DATE_TIME) VALUES ( ");
                    outSQL.appendObject(output.get("TIME_DIM_ID", i));
                    outSQL.append(",");

                    // delimitValues walks _summaryColumns in the same order used in the column
                    // list above. That keeps each value aligned with its column.
                    delimitValues(outSQL, _summaryColumns, output, i);
                    // insert output columns into values
                    for(int j = 0; j < OUT_DATA_COLUMNS.length; j++) {
                        BigDecimal newCount = output.getBigDecimal(OUT_DATA_COLUMNS[j], i);
                        outSQL.append(",").appendBigDecimal(newCount);
                    }
                    outSQL.append(",");
                    outSQL.appendDateTime(_base.extractToDateTime, false, true);
                    outSQL.append(",");
                    outSQL.appendDateTime(_base.extractToDateTime, false, true);
                    outSQL.append(")");

                    _base.odsBaseDataSource.executeUpdate(outSQL);
                    _inserts++;
                }
            }
        }
    }

    //***********************************************************************
    /**
     ** Override the system rules calling method
     **
     */
    @Override
    protected Map<Integer, String> getSummarySystemRules()
    {
        return _summarySystemRules;
    }

    //***********************************************************
    /**
     ** Process the time by the granularity
     **
     ** @param  start          As DateTimeInterface
     ** @param  end            As DateTimeInterface
     ** @param  gran           As Granularity
     ** @param  sumWhereClause As DynamicQuery
     ** @param  passPrefix     As String
     ** @param  passQty1       As String
     ** @param  passQty2       As String
     ** @param  num            As int
     ** @param  doUpdate       As boolean
     **
     */
    private void processTime(DateTimeInterface start
                            ,DateTimeInterface end
                            ,Granularity gran
                            ,DynamicQuery sumWhereClause
                            ,String passPrefix
                            ,String passQty1
                            ,String passQty2
                            ,int num
                            ,boolean doUpdate) throws BasicBOBeanException
    {
        boolean     isLocal = _localTime.isLocalTime(_site);
        // Each Data from the iterator is one granularity bucket, and its ELAPSED_TIME is the share
        // of the span inside it. If the iterator yields no bucket, this pass adds nothing for the
        // record.
        SpreadIterator _iter = gran.getSpreadIterator(start, end, _site, false, isLocal);       

        while (_iter.hasNext()) {
            Data            bktData         = _iter.next();
            BigDecimal      elapsedTime     = (BigDecimal)bktData.get("ELAPSED_TIME");
            DynamicQuery    grainWhereClause= DynamicQueryFactory.newInstance();
            // The bucket's TIME_DIM_ID turns the record key into a per-bucket key, so one record
            // can touch several output rows.
            String          timeDimID       = this.getTimeDimBO().getTimeDIMID(_site, bktData, gran, isLocal);
            grainWhereClause.append( " AND TIME_DIM_ID=").appendString(timeDimID);

            DynamicQuery fullWhereClause = DynamicQueryFactory.newInstance();
            fullWhereClause.appendDynamicQuery(sumWhereClause).appendDynamicQuery(grainWhereClause);

            // quantity of the pass: completed plus non conformed
            BigDecimal qty = (BigDecimal) _results.get(passPrefix + "_QTY_COMPLETED", num);
            // The queue quantity is added in every bucket the queue time touches, not only the
            // last. A quantity of 4 queued across two shift buckets raises QUEUE_QTY by 4 in both.
            qty = qty.add((BigDecimal) _results.get(passPrefix + "_QTY_NON_CONFORMED", num));
            
            // Amounts merge only when this lookup finds an equal key: the same summary column
            // values, in _summaryColumns order, plus the same TIME_DIM_ID. Otherwise a second
            // output row is made for what is the same stored row.
            Data outputRow = _outputHash.get(fullWhereClause);
            if (outputRow != null) {
                // An existing row keeps accumulating, so several records and passes landing in the
                // same bucket sum their queue time.
                final BigDecimal    oldTime = (BigDecimal)outputRow.get(passPrefix + "_QUEUE_TIME");
                elapsedTime = oldTime.add(elapsedTime);
                
                qty = qty.add((BigDecimal) outputRow.get(passPrefix + "_QUEUE_QTY"));
                // this is an update
            } else {
                outputRow = new Data();
                
                // Only the PASS2PLUS queue call sets UPDATED_BY. The value is the pass prefix
                // joined to the where clause text.
                if (doUpdate) {
                    // set the updated by to the pass we are processing
                    outputRow.put("UPDATED_BY", passPrefix + fullWhereClause);
                }
                
                addVector2Data(_summaryColumns, _results, num, outputRow);
                outputRow.put("TIME_DIM_ID", timeDimID);
                // Every output column starts at zero, so a row created by any pass still carries a
                // value for all OUT_DATA_COLUMNS. The insert in processHash reads each of them.
                zeroFromArray2Data(OUT_DATA_COLUMNS, outputRow);
                // initially quantities are zero
                outputRow.put(passPrefix + "_QTY_PROCESSED", ZERRO_NUMBER);
                outputRow.put(passQty1, ZERRO_NUMBER);
                outputRow.put(passQty2, ZERRO_NUMBER);
                outputRow.put("PASS1_WORK_QTY", ZERRO_NUMBER);
                outputRow.put("PASS2_WORK_QTY", ZERRO_NUMBER);
                outputRow.put("PASS2PLUS_WORK_QTY", ZERRO_NUMBER);
                
            }
            
            outputRow.put(passPrefix + "_QUEUE_QTY", qty);
            outputRow.put(passPrefix + "_QUEUE_TIME", elapsedTime);
            _outputHash.put(fullWhereClause, outputRow);
        }
    }

    //***********************************************************
    /**
     ** Process elapsed time by pass
     **
     ** @param from             The From <code>DateTimeInterface</code>
     ** @param to               The To <code>DateTimeInterface</code>
     ** @param gran             The <code>Granularity</code>
     ** @param sumWhereClause   The where clause <code>DynamicQuery</code>
     ** @param passPrefix       The pass prefix
     ** @param passQty1         The first quantity column to start at zero
     ** @param passQty2         The second quantity column to start at zero
     ** @param num              As int
     **
     */
    private void processElapsedTime(DateTimeInterface from
                           ,DateTimeInterface to
                           ,Granularity gran
                           ,DynamicQuery sumWhereClause
                           ,String passPrefix
                           ,String passQty1
                           ,String passQty2
                           ,int num) throws BasicBOBeanException
    {
        boolean     isLocal = _localTime.isLocalTime(_site);
        SpreadIterator _iter = gran.getSpreadIterator(from, to, _site, false, isLocal);
        
        while (_iter.hasNext()) {
            Data bktData = _iter.next();
            BigDecimal elapsedTime = (BigDecimal)bktData.get("ELAPSED_TIME");
            DynamicQuery    grainWhereClause= DynamicQueryFactory.newInstance();
            String          timeDimID       = this.getTimeDimBO().getTimeDIMID(_site, bktData, gran, isLocal);
            grainWhereClause.append( " AND TIME_DIM_ID=").appendString(timeDimID);

            DynamicQuery fullWhereClause = DynamicQueryFactory.newInstance();
            fullWhereClause.appendDynamicQuery(sumWhereClause).appendDynamicQuery(grainWhereClause);

            Data outputRow = _outputHash.get(fullWhereClause);
                        
            BigDecimal qty = (BigDecimal) _results.get(passPrefix + "_QTY_COMPLETED", num);
            qty = qty.add((BigDecimal) _results.get(passPrefix + "_QTY_NON_CONFORMED", num));
            
            if (outputRow != null) {
                // QTY_PROCESSED is counted only in the last bucket, the one where the pass ended.
                // A record spanning three hourly buckets therefore adds its quantity to
                // QTY_PROCESSED once, but to WORK_QTY in all three.
                if (!_iter.hasNext()) {
                    // if this is the last element in the series assess the quantity
                    final BigDecimal    fQty = qty.add((BigDecimal)outputRow.get(passPrefix + "_QTY_PROCESSED"));
                    outputRow.put(passPrefix + "_QTY_PROCESSED", fQty);
                }
                // Unlike QTY_PROCESSED, WORK_QTY grows in every bucket the processing spans. With
                // a quantity of 5 over three buckets, each bucket's WORK_QTY rises by 5.
                qty = qty.add((BigDecimal)outputRow.get(passPrefix + "_WORK_QTY"));
                                
                final BigDecimal    oldTime = (BigDecimal)outputRow.get(passPrefix + "_PROCESS_TIME");
                elapsedTime = oldTime.add(elapsedTime);
            } else {
                outputRow = new Data();
                addVector2Data(_summaryColumns, _results, num, outputRow);
                outputRow.put("TIME_DIM_ID", timeDimID);
                
                zeroFromArray2Data(OUT_DATA_COLUMNS, outputRow);
                
                
                // A new row records the processed quantity only if this is the bucket where the
                // pass ended. Earlier buckets start it at zero.
                if (!_iter.hasNext()) {
                    // if this is the last element in the series assess the quantity
                    outputRow.put(passPrefix + "_QTY_PROCESSED", qty);
                } else {
                    outputRow.put(passPrefix + "_QTY_PROCESSED", ZERRO_NUMBER);
                }

                // Queue quantities start at zero for a row first created by a process step. The
                // queue step that runs later for another pass adds to them.
                outputRow.put("PASS1_QUEUE_QTY", ZERRO_NUMBER);
                outputRow.put("PASS2_QUEUE_QTY", ZERRO_NUMBER);
                outputRow.put("PASS2PLUS_QUEUE_QTY", ZERRO_NUMBER);
                
                outputRow.put(passQty1, ZERRO_NUMBER);
                outputRow.put(passQty2, ZERRO_NUMBER);
            }
            // Process time and work quantity are written back for both new and existing rows. The
            // put also registers a new row in the map.
            outputRow.put(passPrefix + "_PROCESS_TIME", elapsedTime);
            outputRow.put(passPrefix + "_WORK_QTY", qty);
            _outputHash.put(fullWhereClause, outputRow);
        }
    }

    //**********************************************************
    /**
     ** Call the TimeDIM BO
     */
    private ODSTimeDIM getTimeDimBO() {
        // A new ODSTimeDIM is made on each call, once for every bucket spread.
        ODSTimeDIM dimBO = new ODSTimeDIM(_base);
        return dimBO;
    }

    //**********************************************************
    /**
     ** Copy member to member within 2 Data based on colums
     ** form list
     **
     ** @param cols     The <code>List</code> of columns
     ** @param src      The source <code>Data</code>
     ** @param num      The row number to copy from
     ** @param dst      The destination <code>Data</code>
     */
    private void addVector2Data(List<String> cols, Data src, int num, Data dst) {
        // Copies the summary column values of row num, so a new output row carries the same key
        // values as the record it came from.
        Iterator<String> i = cols.iterator();
        while(i.hasNext()) {
            String col      = i.next();
            Object value    = src.get(col, num);
            dst.put(col, value);
        }
    }

    //**********************************************************
    /**
     ** Set the columns named in an array to zero
     **
     ** @param src      The column names <code>String[]</code>
     ** @param dst      The destination <code>Data</code>
     **
     */
    private void zeroFromArray2Data(String[] src, Data dst) {
        for (int i = 0; i < src.length; i++) {
            dst.put(src[i], ZERRO_NUMBER);
        }
    }

    //**********************************************************
    /**
     ** Append a row's values as a delimited list to a <code>DynamicQuery</code>
     **
     ** @param buff     The destination <code>DynamicQuery</code>
     ** @param cols     The <code>List</code> of columns
     ** @param src      The source <code>Data</code>
     ** @param num      The row number to read from
     **
     */
    private void delimitValues(DynamicQuery buff, List<String> cols, Data src, int num) {
        // Values are joined by commas with none after the last; an empty list appends nothing.
        Iterator<String> i = cols.iterator();
        while(i.hasNext()) {
            String col      = i.next();
            Object value    = src.get(col, num);
            buff.appendObject(value);

            if (i.hasNext()) buff.append(",");
        }
    }

    //**********************************************************
    /**
     ** initialize the summary system rules map here.
     */
    private void initSystemRulesMap()
    {
        // Built once in the constructor and returned as is by getSummarySystemRules.
        _summarySystemRules = new HashMap<Integer, String>();

        _summarySystemRules.put(new Integer(2)  , "ODS_PCT_SUM_BY_SHOP_ORDER");
        _summarySystemRules.put(new Integer(4)  , "ODS_PCT_SUM_BY_CUSTOMER");
        _summarySystemRules.put(new Integer(5)  , "ODS_PCT_SUM_BY_CUST_ORDER");
        _summarySystemRules.put(new Integer(0)  , "ODS_PCT_SUM_BY_ROUTER");
        _summarySystemRules.put(new Integer(6)  , "ODS_PCT_SUM_BY_STEP_ID");
        _summarySystemRules.put(new Integer(1)  , "ODS_PCT_SUM_BY_RESOURCE");
        _summarySystemRules.put(new Integer(7)  , "ODS_PCT_SUM_BY_COST_CENTER");
        _summarySystemRules.put(new Integer(8)  , "ODS_PCT_SUM_BY_REP_CENTER");
        _summarySystemRules.put(new Integer(9)  , "ODS_PCT_SUM_BY_USER");
        _summarySystemRules.put(new Integer(11) , "ODS_PCT_SUM_BY_ROLLUP_CC");
        _summarySystemRules.put(new Integer(10) , "ODS_PCT_SUM_BY_LCC");
    }

    //**********************************************************
    /**
     ** log how the process went
     */
    private void log() {
        _base.logInserts("ODS_OPERATION_CYCLE_TIME", _inserts, 0, _site);
        _base.logUpdates("ODS_OPERATION_CYCLE_TIME", _updates, 0, _site);
    }
}
