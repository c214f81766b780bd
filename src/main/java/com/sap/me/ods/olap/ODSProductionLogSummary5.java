/*
 * Builds the ODS_WORK_CENTER_PRODUCTION summary for one site. summary() finds the time
 * granularities that have data in the extract window. For each granularity, getSummaryData selects
 * the done SFCs, processResult replays each SFC's production-log rows in DATE_TIME order, and
 * processHash writes the totals. During the replay, every change of work center is turned by the
 * work center helper into entry and exit hierarchy rows, which collect enter, complete,
 * nonconforming, fail, scrap and done quantities in PASS1 and REWORK columns. Totals build up in
 * _outputHash, keyed by a WHERE clause over the dimension columns, and init must set the run's
 * site, window, column lists and counters first.
 */
package com.sap.me.ods.olap;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.olap.base.Granularity;
import com.sap.me.ods.olap.base.GranularityFactory;
import com.sap.me.ods.utils.WorkCenterHelper;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBException;

/**
 *
 * ODSProductionLogSummary will be invoked from ODSBase and will process data and insert into ODS_WORK_CENTER_PRODUCTION table.
 * This table will have a dimension for each identified work center in a hierarchy.  It will also have time, item, and customer/order
 * dimensions.  It will provide production quantities for each dimension:
 *	Qty Started,
 *	Qty Completed,
 *	Qty Non-Conformed,
 *	Qty Failed,
 *	Qty Scrapped
 *	Qty Done
 *
 */
public class ODSProductionLogSummary5 extends ODSProductionLogBaseSummary 
{
	public static String _classRevision_ = "$Revision: #3 $"; 

    /**
     * Matched against TIME_GRANULARITY_ASSIGNMENT.SUMMARY_NAME when deciding which
     * non-site-specific granularities to process for this summary.
     */
    public final static String SUMMARY_NAME = "WORK_CENTER_PRODUCTION";
    /**
     * Start value for every BigDecimal sum and the filler for new output columns; BigDecimal.add
     * returns a new object, so this shared constant is never changed by the sums.
     */
    public final static BigDecimal ZERO = new BigDecimal(0);
    
  //These columns are the data columns by which pass is summarized into
    private final String[] _dataCols = 	{"_QTY_STARTED", "_QTY_COMPLETED", "_QTY_NON_CONFORMED", "_QTY_FAILED", "_QTY_SCRAPPED", "_QTY_DONE"};
  //These columns are the pass types summarize into the data columns
    private final String[] _passCols = 	{"PASS1", "PASS2", "PASS2PLUS"};
    /**
     * Each output column name is an _outPassCols prefix joined to one of these suffixes, giving 2
     * x 6 = 12 columns, e.g. PASS1 + _EXIT_SCRAP_QTY = PASS1_EXIT_SCRAP_QTY. Input columns are
     * built the same way from _passCols and _dataCols, 3 x 6 = 18 names such as
     * PASS2PLUS_QTY_STARTED.
     */
    private final String[] _outDataCols = {"_ENTER_QTY", "_EXIT_COMPLETE_QTY", "_EXIT_NC_QTY", "_EXIT_FAIL_QTY", "_EXIT_SCRAP_QTY", "_EXIT_DONE_QTY"};
    /**
     * PASS1 receives the quantities of the first time an SFC enters or leaves a given work center
     * within its current run; REWORK receives every later occurrence of that work center.
     */
    private final String[] _outPassCols = {"PASS1", "REWORK"};
    
    private ODSBase _base;
    /**
     * True until the helper's hierarchy has been loaded for this run; unloadWorkCenter sets it
     * back, so the next summary() call loads the hierarchy again.
     */
    private boolean _isWorkCenterNotLoaded = true;
    private WorkCenterHelper _workCenterHelper; //Helper used to resolve work center hierarchy transfers
    /**
     * Built by getSummaryList from system rules; it always starts with TIME_DIM_ID, SITE and
     * WORK_CENTER.
     */
    private LinkedList<String> _summaryColumns; //Columns that will be included in ODS_WORK_CENTER_PRODUCTION
    /**
     * The summary columns plus LEVEL1 to LEVEL5_WORK_CENTER and WC_CATEGORY; together they form
     * the WHERE clause that identifies one output row.
     */
    private LinkedList<String> _outSummaryColumns;
    /**
     * Per-granularity accumulator mapping the WHERE clause of one output row to the Data holding
     * its summed quantities; processResult creates it anew for every granularity and processHash
     * then writes it out.
     */
    private Hashtable<DynamicQuery, Data> _outputHash;
	private Data _results;//Data object containing information about this record
	/**
	 * Set in init, but each SFC row in processResult overwrites it with that row's SITE value.
	 */
	private String _site;
	/**
	 * Reset in init, incremented by processHash once per row inserted or updated, and reported by
	 * log at the end of the run.
	 */
	private int _inserts;
	private int _updates;
	/**
	 * Extract window: log rows qualify when PARTITION_DATE is after the start and at or before the
	 * end. The end time is also stamped into ODS_CREATED_DATE_TIME and ODS_MODIFIED_DATE_TIME of
	 * inserted rows.
	 */
	private DateTimeInterface _extractStartTime;
	private DateTimeInterface _extractEndTime;
    
    /**
     * Constructor for ODSProductionLogSummary5<br>
     * 
     * @param base ODSBase object
     * @throws BasicBOBeanException 
     */
    public ODSProductionLogSummary5(ODSBase base) throws BasicBOBeanException
	{
		// The base class gets the same ODSBase. The helper is fetched here, but its hierarchy is
		// loaded only when processResult first needs it.
		super(base);
		_base = base;
	  //Load the Work Center Helper class 
	  	_workCenterHelper = _base.getWorkCenterHelper();
	}

    /**
     * Process the summary
     * @param site String
     * @throws BasicBOBeanException 
     */
    @Override
    public void summary(String site) throws BasicBOBeanException 
    {
		// Must run first: it fixes _site and the window, which the granularity lookup and the
		// system-rule lookups depend on.
		init(site);
		// Returns an empty array when the extract end is not after its start; the loop then does
		// nothing and only zero counts are logged.
		Granularity[] granularities = getActualGranularities();
		for (int counter = 0; counter < granularities.length; counter++)	 
		{
			Granularity granularity = granularities[counter];
			// Fills the _results field with the SFCs for this granularity; the following steps
			// read that field rather than a return value.
			getSummaryData(granularity);
			if (isEmptyResult()) 
			{
				continue; //No data to these time domains
			}
			// processResult only fills _outputHash; nothing reaches the table until processHash,
			// so the two always run as a pair for each granularity.
			processResult(granularity);
			processHash();
		}

		//Unload the Work Center Helper
		unloadWorkCenter();
		// Reports the counters summed over all granularities of this run.
		log();
    }

    /*
     * Initializing method
     * @param site String
     */
	private void init(String site) throws BasicBOBeanException 
	{
		// _site is set before getSummaryList runs, because the system rules are looked up per
		// site.
		_site = site;
		_inserts = 0;
		_updates = 0;
		// The window is read once here and reused by the SFC query and by the insert timestamps.
		_extractStartTime = _base.getExtractBeginTime();
		_extractEndTime = _base.getExtractEndTime();
		_summaryColumns = getSummaryList();
		// Clones _summaryColumns, so it must follow the line that builds that list.
		_outSummaryColumns = getOutSummaryList();
	}

    /*
     * Gets the Summary Data
     * @param granularity Granularity
     */
	private void getSummaryData(Granularity granularity)
	{
		// Selects each done SFC logged in the extract window under this granularity.
		// PARTITION_DATE is compared as a half-open range, exclusive of the start and inclusive of
		// the end.
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("SELECT DISTINCT ODS_PRODUCTION_LOG.SFC, ODS_PRODUCTION_LOG.SITE, ODS_PRODUCTION_LOG.DATE_TIME ");
		sql.append("FROM ODS_PRODUCTION_LOG, ODS_GROUP_TIME_DIM, ODS_TIME_DIM ");
		sql.append("WHERE ODS_PRODUCTION_LOG.PARTITION_DATE > ").appendDateTime(_extractStartTime, false, true).append(" ");
		sql.append("AND ODS_PRODUCTION_LOG.PARTITION_DATE <= ").appendDateTime(_extractEndTime, false, true).append(" ");
		sql.append("AND ODS_PRODUCTION_LOG.SITE=").appendString(_site).append(" ");
		sql.append("AND ODS_GROUP_TIME_DIM.ID = ODS_PRODUCTION_LOG.GROUP_TIME_DIM_ID ");
		sql.append("AND ODS_GROUP_TIME_DIM.TIME_DIM_ID = ODS_TIME_DIM.ID ");
		sql.append("AND SFC_DONE=").appendBoolean(true);
		sql.append("AND ODS_TIME_DIM.GRANULARITY = ");
		sql.appendString(granularity.toString());
		// The result lands in _results, which isEmptyResult and processResult read next.
		_results = _base.odsBaseDataSource.executeQuery(sql, true, 0);
	}

    /*
     * Is the result empty
     * @return boolean
     */
	private boolean isEmptyResult()
	{
		// A null result counts the same as zero rows, so summary() skips the granularity in either
		// case.
		return _results == null || _results.size() <= 0;
	}

    /*
     * Method to process the result
     * @param granularity Granularity
     * @throws BasicBOBeanException 
     */
	private void processResult(Granularity granularity) throws BasicBOBeanException
	{
	  //Now we need to process the rows returned from Summary Table
	  //Create a DynamicQuery object for dynamic query creation
	    DynamicQuery sb = DynamicQueryFactory.newInstance();	
		// Each result row names one SFC; rows are processed one after another and share only
		// _outputHash and the work center helper.
		int size = _results.size();
		//Initialize the Hash that handles update/insert for this run
		_outputHash = new Hashtable<DynamicQuery, Data>();
	  //Retrieve a work center hierarchy structure to work with
		loadWorkCenterHierarchy(_site);
		String sfc = null, wc = null, pwc = null;
		StringBuffer cols = null;
		Data sfcData = null;
		boolean first = true;
		
		for(int row = 0; row < size; row++)
		{
			sfc = (String) _results.get("SFC", row);
			// The row's SITE replaces _site here, so later queries in this run and log() use the
			// site of the last SFC row read.
			_site = (String) _results.get("SITE", row);
			cols = new StringBuffer();
		  //For each SFC, build a query to retrieve its rows in ODS_PRODUCTION_LOG to inspect
			sb.clear();
			// sb is reused for every SFC and cleared just above; first is reset so the column list
			// starts without a leading comma.
			first = true;
			for (Iterator<String> iter = _summaryColumns.iterator(); iter.hasNext();)
		    {
		  	  String col = iter.next();
		  	  if(first)
		  	  {
		  		first = false;
		  	  }
		  	  else
		  	  {
		  		cols.append(",");
		  	  }
		  	  cols.append(col).append(" ");
		    }
			// Summary columns come first, followed by the 18 pass-by-quantity columns, e.g.
			// PASS1_QTY_STARTED, PASS2_QTY_STARTED and PASS2PLUS_QTY_STARTED for the started
			// quantity.
			sb.append("SELECT ").append(cols.toString()).append(" "); 
			
		  //Code for generating each column to track quantities for each pass
			for (int dataColIdx = 0; dataColIdx < _dataCols.length; dataColIdx++) 
			{
				for (int passIdx = 0; passIdx < _passCols.length; passIdx++) 
				{
					sb.append(",").append(_passCols[passIdx]).append(_dataCols[dataColIdx]).append(" ");
				}
			}
			// These extra columns feed later steps: PREVIOUS_WORK_CENTER detects moves,
			// TIMES_PROCESSED with RESRCE, OPERATION, OPERATION_REVISION and STEP_ID forms the key
			// in combineSFCRows, and SFC_DONE and DATE_TIME drive trimming and ordering.
			sb.append(",TIMES_PROCESSED,PREVIOUS_WORK_CENTER,");
			sb.append("PASS1_QTY_SCRAPPED,PASS2_QTY_SCRAPPED,PASS2PLUS_QTY_SCRAPPED,");
			sb.append("PASS1_QTY_DONE,PASS2_QTY_DONE,PASS2PLUS_QTY_DONE,");
			sb.append("ODS_CREATED_DATE_TIME,SFC_DONE,DATE_TIME");
			sb.append(",RESRCE,OPERATION,OPERATION_REVISION,STEP_ID");
			// Unlike the SFC query, this one has no PARTITION_DATE filter, so all of the SFC's
			// rows for this granularity are read; the trimming below removes earlier completed
			// runs.
			sb.append(" from ODS_PRODUCTION_LOG, ODS_GROUP_TIME_DIM where SFC=").appendString(sfc);
			sb.append(" AND SITE=").appendString(_site);
			sb.append(" AND ODS_GROUP_TIME_DIM.ID = ODS_PRODUCTION_LOG.GROUP_TIME_DIM_ID ");
			// TIME_DIM_ID is matched on the prefix site:granularity:, so only rows grouped under
			// this granularity are read.
			sb.append("  AND ODS_GROUP_TIME_DIM.TIME_DIM_ID LIKE ").appendString(_site + ":" + granularity + ":%");
			// Rows without a work center are kept only for the SPLIT/SERIALIZE activity.
			sb.append(" AND ((WORK_CENTER IS NOT NULL) OR (ACTIVITY=");
			sb.appendString("SPLIT/SERIALIZE").append("))");
			// Rows with equal DATE_TIME are further ordered by their started quantities.
			sb.append(" ORDER BY DATE_TIME ASC");
			sb.append(",PASS1_QTY_STARTED,PASS2_QTY_STARTED,PASS2PLUS_QTY_STARTED");
			//Execute the query
			sfcData = _base.odsBaseDataSource.executeQuery(sb, true, 0);
			
			if(sfcData != null) {
				// Index of the first row to keep; it stays -1 when no done row is dated before the
				// extract start. Example: five rows where row 1 is done and dated before the start
				// give 2, so rows 2 to 4 are kept. A later qualifying row overrides an earlier
				// one.
				int extractFromIndex = -1;
				for(int i=0; i < sfcData.size(); i++) {
					String sfcDone = sfcData.getString("SFC_DONE", "", i);
					if(sfcDone.equals("true")) {
						DateTimeInterface dt = sfcData.getDateTime("DATE_TIME", i);
						if (!Utils.isEmptyDateTime(dt) && dt.isBefore(_extractStartTime)) {
							extractFromIndex = i + 1;
						}
					}
				 }
				 // A found index is always at least 1, so the value -1 leaves the data as it is.
				 if (extractFromIndex > 0) {
					 sfcData = sfcData.extractRows(extractFromIndex, sfcData.size() - 1);
				 }

				// combineSFCRows writes a COPIED marker into its input, so it is given a clone.
				Data tempSFCData = (Data) sfcData.clone();
				tempSFCData.sort("DATE_TIME", true);
				// Rows with the same operation, revision, step, resource and times-processed count
				// are folded into one, with their quantities summed.
				sfcData = combineSFCRows(tempSFCData);
				//Sort the data so it will process oldest to newest.
				sfcData.sort("DATE_TIME");
				Data wcData = null, entryWCData = null, exitWCData = null, wcProd = null, prevWCProd = null;
				String wcName = null, wcCat = null;
				DateTimeInterface prodDate = null;
				boolean sfcDone = false, startProcessing=true;
				// Names of work centers already entered (entryHash) or exited (exitHash) in the
				// SFC's current run; the first hit on a name goes to PASS1 columns, later hits go
				// to REWORK.
				HashSet<String> entryHash = new HashSet<String>();
				HashSet<String> exitHash = new HashSet<String>();
			  
				//Iterate over every row returned for the SFC
				for(int sfcRow = 0; sfcRow < sfcData.size(); sfcRow++)
				{
					try
					{
						//if the sfc has completed
						if (sfcDone)
						{
							//Clear entry and exit hashes to reprocess SFC after completing
							entryHash = new HashSet<String>();
							// The reset checks the previous row's sfcDone, so the row that
							// completes the SFC is still booked against the old sets and only the
							// following row starts fresh.
							exitHash = new HashSet<String>();
						}
						prodDate = sfcData.getDateTime("ODS_CREATED_DATE_TIME", sfcRow);
						// new Boolean(String) is true only for a case-insensitive "true"; a null
						// SFC_DONE reads as false.
						sfcDone = new Boolean((String) sfcData.get("SFC_DONE", sfcRow));
						
						if (startProcessing)
						{
							// wc keeps this value after the transfer block, so the scrap and done
							// sections below use the current row's work center.
							wc = (String) sfcData.get("WORK_CENTER", sfcRow);
							pwc = (String) sfcData.get("PREVIOUS_WORK_CENTER", sfcRow);
							// Exit quantities are read from the row before the transfer row; on
							// the first row this index is -1, which blocks exit booking.
							int prevSFCRow = sfcRow - 1;
							
						  //Work center getting updated or a new work center has been entered, then pull apart hierarchy AND THEN
						  //Update the entry work center quantities
							if(((wc != null) && (pwc != null) && (!wc.equals(pwc))) ||
								((wc == null) && (pwc != null)) || ((wc != null) && (pwc == null)))
							{
							    
							  //Get a Data object containing the entry work center Array, and exit work center Array
								wcData = _workCenterHelper.workCenterTransfer(pwc, wc);
								// The helper's result may carry ENTRY_WC_DATA and EXIT_WC_DATA,
								// each a list of rows with WORK_CENTER, WC_CATEGORY and an
								// optional WC_HIERARCHY Data used as the base of the output row.
								if(wcData != null)
								{
									boolean cntEntry = true;
									if(wcData.get("ENTRY_WC_DATA") != null)
									{
										entryWCData = (Data) wcData.get("ENTRY_WC_DATA");
	    						  		if(cntEntry)
	    						  		{
		    							  //For each Entry Work Center Data object, we need to create a line for each level we associate by
		    							//first creating the base row (upper level data that gets updated for each pass)					      
											for (int wcEntryRow = 0; wcEntryRow < entryWCData.size(); wcEntryRow++)
											{
												// The hierarchy Data from the helper is filled in
												// place and becomes the output row; a blank Data is
												// used when none is given.
												wcProd = (Data) entryWCData.get("WC_HIERARCHY", wcEntryRow);
												if(wcProd == null)
												{
												  //Create a new and blank work center production data object for this row.
													wcProd = new Data();
												}
												wcName = (String) entryWCData.get("WORK_CENTER", wcEntryRow);
												wcCat = (String) entryWCData.get("WC_CATEGORY", wcEntryRow);
												wcProd.put("WORK_CENTER", wcName);
												wcProd.put("WC_CATEGORY", wcCat);
												
												// Copies the dimension values from the current row;
												// WORK_CENTER is skipped so the entry work center
												// set just above is not replaced by the SFC's own
												// work center.
												for (Iterator<String> iter1 = _summaryColumns.iterator(); iter1.hasNext();)
											    {
												  String col = iter1.next();
												  if(col.equals("WORK_CENTER"))
												  {
													  continue;
												  }
												  Object value = sfcData.get(col, sfcRow);
												  wcProd.put(col, value);
											    }
												//Now retrieve any existing rows that have this data
											  	DynamicQuery whereClause = DynamicQueryFactory.newInstance(); 
										      	// 0=0 lets every dimension be appended the same way
										      	// with AND. Null values use IS NULL because an
										      	// equality test against NULL never matches in SQL,
										      	// and processHash reuses this clause to find and
										      	// update the stored row.
										      	whereClause.append("WHERE 0=0");
											  	for (Iterator<String> iter2=_outSummaryColumns.iterator(); iter2.hasNext();)
											    {
												  	String col = iter2.next();
												  	Object value = wcProd.get(col);
												  	if(value == null)
												  	{
												  	  	whereClause.append(" AND ").append(col).append(" IS NULL");
												  	}
												  	else
												  	{
												  	  	whereClause.append(" AND ").append(col).append("=");
												  	  	whereClause.appendObject(value);
												  	}
											    }
										      	
										        //Check to see if this row has been updated already?
											  	if(_outputHash.containsKey(whereClause))
										        {
													// An earlier move in this granularity already
													// created this output row, so the started quantity
													// is added to what it holds.
													Data oldDataRow = _outputHash.get(whereClause);
														BigDecimal newBD = ZERO, tempBD = ZERO, oldBD = ZERO;
														// On the work center's first entry in the current
														// run, PASS1, PASS2 and PASS2PLUS started quantities
														// are summed into PASS1_ENTER_QTY; e.g. started 4,
														// 0, 1 with 10 already stored gives 15. Re-entries
														// add to REWORK_ENTER_QTY instead. Null quantities
														// are skipped.
														if (!entryHash.contains(wcName)){
													  		entryHash.add(wcName);	
											      		if(sfcData.get("PASS1_QTY_STARTED", sfcRow) != null)
													    {
												      	  	newBD = (BigDecimal) sfcData.get("PASS1_QTY_STARTED", sfcRow);
												     		tempBD = tempBD.add(newBD);}
												  		if(sfcData.get("PASS2_QTY_STARTED", sfcRow) != null)
												  		{
												  			newBD = (BigDecimal) sfcData.get("PASS2_QTY_STARTED", sfcRow);
											      			tempBD = tempBD.add(newBD);
												 		}
												     	if(sfcData.get("PASS2PLUS_QTY_STARTED", sfcRow) != null)
												  		{
											      			newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_STARTED", sfcRow);
											      			tempBD = tempBD.add(newBD);
												 		}
												   		if(oldDataRow.get("PASS1_ENTER_QTY") != null)
											      		{
											      		  	oldBD = (BigDecimal) oldDataRow.get("PASS1_ENTER_QTY");
												      	}
												   		tempBD = tempBD.add(oldBD);
												   		oldDataRow.put("PASS1_ENTER_QTY", tempBD);
											    	}
														else
														{
															if(sfcData.get("PASS1_QTY_STARTED", sfcRow) != null)
															{
																newBD = (BigDecimal) sfcData.get("PASS1_QTY_STARTED", sfcRow);
																tempBD = tempBD.add(newBD);}
															if(sfcData.get("PASS2_QTY_STARTED", sfcRow) != null)
															{
																newBD = (BigDecimal) sfcData.get("PASS2_QTY_STARTED", sfcRow);
																tempBD = tempBD.add(newBD);
															}
															if(sfcData.get("PASS2PLUS_QTY_STARTED", sfcRow) != null)
															{
																newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_STARTED", sfcRow);
																tempBD = tempBD.add(newBD);
															}
															if(oldDataRow.get("REWORK_ENTER_QTY") != null)
															{
																oldBD = (BigDecimal) oldDataRow.get("REWORK_ENTER_QTY");
															}
															tempBD = tempBD.add(oldBD);
															oldDataRow.put("REWORK_ENTER_QTY", tempBD);														
														}
													_outputHash.put(whereClause, oldDataRow);
										        }
										        else
										        {
											  	  	//Add the out pass columns to the object
													for(int op = 0; op < _outPassCols.length; op++)
													{
														// A new output row starts with all 12 PASS1 and
														// REWORK columns at zero, so every quantity column
														// is present from the first booking.
														for(int odc = 0; odc < _outDataCols.length; odc++)
														{
															wcProd.put(_outPassCols[op] + _outDataCols[odc], ZERO);
														}
													}
										        	// Same PASS1 or REWORK choice as for an existing
										        	// row, but the sum is written directly because
										        	// nothing is stored yet.
										        	BigDecimal newBD = ZERO, tempBD = ZERO;
										        	if (!entryHash.contains(wcName)){
										        		entryHash.add(wcName);	
										      			if(sfcData.get("PASS1_QTY_STARTED", sfcRow) != null)
											  			{
										      				newBD = (BigDecimal) sfcData.get("PASS1_QTY_STARTED", sfcRow);
											     			tempBD = tempBD.add(newBD);
										      			}
										      			if(sfcData.get("PASS2_QTY_STARTED", sfcRow) != null)
											  			{
										      	  			newBD = (BigDecimal) sfcData.get("PASS2_QTY_STARTED", sfcRow);
										      	  			tempBD = tempBD.add(newBD);
											      		}
										      			if(sfcData.get("PASS2PLUS_QTY_STARTED", sfcRow) != null)
										      			{
											      			newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_STARTED", sfcRow);
											      			tempBD = tempBD.add(newBD);
											      		}
										      			wcProd.put("PASS1_ENTER_QTY", tempBD);
										        	}
													else
													{
														if(sfcData.get("PASS1_QTY_STARTED", sfcRow) != null)
														{
															newBD = (BigDecimal) sfcData.get("PASS1_QTY_STARTED", sfcRow);
															tempBD = tempBD.add(newBD);}
														if(sfcData.get("PASS2_QTY_STARTED", sfcRow) != null)
														{
										      	  			newBD = (BigDecimal) sfcData.get("PASS2_QTY_STARTED", sfcRow);
										      	  			tempBD = tempBD.add(newBD);
														}
										      			if(sfcData.get("PASS2PLUS_QTY_STARTED", sfcRow) != null)
										      			{
											      			newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_STARTED", sfcRow);
											      			tempBD = tempBD.add(newBD);
											      		}
														wcProd.put("REWORK_ENTER_QTY", tempBD);
													}
											        // Stored under this WHERE clause, so a later hit on
											        // the same dimensions and hierarchy levels adds to
											        // this row.
											        _outputHash.put(whereClause, wcProd);
										        }	
										    }//end for
									    }//end if cntEntry
									}
									// Exit quantities need a previous row to read, so a move on
									// the SFC's first row books only the entry.
									if (cntEntry && ((wcData.get("EXIT_WC_DATA") != null) && (prevSFCRow >= 0)))
								  	{
									    exitWCData = (Data) wcData.get("EXIT_WC_DATA");
									    for (int wcExitRow = 0; wcExitRow < exitWCData.size(); wcExitRow++)
									    {
	    						  			// Each exit hierarchy row takes its dimensions from
	    						  			// the previous row, the same row its quantities come
	    						  			// from.
	    						  			prevWCProd = (Data) exitWCData.get("WC_HIERARCHY", wcExitRow);
	    						  			if(prevWCProd == null)
	    						  			{
	    						  				prevWCProd = new Data();
	    						  			}
	    						  			wcName = (String) exitWCData.get("WORK_CENTER", wcExitRow);
										
	    						  			wcCat = (String) exitWCData.get("WC_CATEGORY", wcExitRow);
	    						  			prevWCProd.put("WORK_CENTER", wcName);
	    						  			prevWCProd.put("WC_CATEGORY", wcCat);
										
											for (Iterator<String> iter1 = _summaryColumns.iterator(); iter1.hasNext();)
							    			{
												String col = iter1.next();
												if(col.equals("WORK_CENTER"))
												{
													continue;
												}
												Object value = sfcData.get(col, prevSFCRow);
												prevWCProd.put(col, value);
											}//end iter
							        	  	//Now retrieve any existing rows that have this data
		    						  		DynamicQuery whereClause = DynamicQueryFactory.newInstance(); 
		    						  		whereClause.append("WHERE 0=0");
									  		for (Iterator<String> iter2=_outSummaryColumns.iterator(); iter2.hasNext();)
									    {
										  String col = iter2.next();
										  Object value = prevWCProd.get(col);
										  if(value == null)
										  {
										  	whereClause.append(" AND ").append(col).append(" IS NULL");
										  }
										  else
										  {
										  	whereClause.append(" AND ").append(col).append("=");
										  	whereClause.appendObject(value);
										  }
									    }//end iter
			        						  				//Check to see if this row has been updated already?
		    						  			if(_outputHash.containsKey(whereClause))
		    						  	  		{
											  		Data oldDataRow = _outputHash.get(whereClause);
										  		BigDecimal newBD = ZERO, tempBD = ZERO, oldBD = ZERO;
										  		// On the first exit from this work center in the
										  		// current run, the completed, failed and
										  		// nonconforming quantities of the previous row are
										  		// each summed over the three passes and added to the
										  		// PASS1_EXIT columns; later exits add them to the
										  		// REWORK_EXIT columns.
										  		if (!exitHash.contains(wcName)){
											  		exitHash.add(wcName);											  			
											  
		    						  				if(sfcData.get("PASS1_QTY_COMPLETED", prevSFCRow) != null)
		    						  				{
		    						  	  				newBD = (BigDecimal) sfcData.get("PASS1_QTY_COMPLETED", prevSFCRow);
		    						  	  				tempBD = tempBD.add(newBD);
			    						  			}
											  		if(sfcData.get("PASS2_QTY_COMPLETED", prevSFCRow) != null)
											  		{
		    						  	  				newBD = (BigDecimal) sfcData.get("PASS2_QTY_COMPLETED", prevSFCRow);
		    						  	  				tempBD = tempBD.add(newBD);
			    						  			}
											  		if(sfcData.get("PASS2PLUS_QTY_COMPLETED", prevSFCRow) != null)
											  		{
		    						  	  				newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_COMPLETED", prevSFCRow);
		    						  	  				tempBD = tempBD.add(newBD);
			    						  			}
											  		if(oldDataRow.get("PASS1_EXIT_COMPLETE_QTY") != null)
		    						  				{
											  	  		oldBD = (BigDecimal) oldDataRow.get("PASS1_EXIT_COMPLETE_QTY");
											  		}
		    						  				tempBD = tempBD.add(oldBD);
											  		oldDataRow.put("PASS1_EXIT_COMPLETE_QTY", tempBD);
											
		    						  				// Each quantity type restarts its sum at zero; newBD
		    						  				// only holds the value just read.
		    						  				tempBD = ZERO; oldBD = ZERO;
		    						  				if(sfcData.get("PASS1_QTY_FAILED", prevSFCRow) != null)
		    						  				{
		    						  					newBD = (BigDecimal) sfcData.get("PASS1_QTY_FAILED", prevSFCRow);
		    						  					tempBD = tempBD.add(newBD);
		    						  				}
			    						  			if(sfcData.get("PASS2_QTY_FAILED", prevSFCRow) != null)
		    						  				{
		    						  					newBD = (BigDecimal) sfcData.get("PASS2_QTY_FAILED", prevSFCRow);
		    						  					tempBD = tempBD.add(newBD);
		    						  				}
			    						  			if(sfcData.get("PASS2PLUS_QTY_FAILED", prevSFCRow) != null)
		    						  				{
		    						  					newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_FAILED", prevSFCRow);
		    						  					tempBD = tempBD.add(newBD);
		    						  				}
			    						  			if(oldDataRow.get("PASS1_EXIT_FAIL_QTY") != null)
		    						  				{
			    						  				oldBD = (BigDecimal) oldDataRow.get("PASS1_EXIT_FAIL_QTY");
		    						  				}
			    						  			tempBD = tempBD.add(oldBD);
			    						  			oldDataRow.put("PASS1_EXIT_FAIL_QTY", tempBD);
											  
													tempBD = ZERO; oldBD = ZERO;
													if(sfcData.get("PASS1_QTY_NON_CONFORMED", prevSFCRow) != null)
													{
														newBD = (BigDecimal) sfcData.get("PASS1_QTY_NON_CONFORMED", prevSFCRow);
														tempBD = tempBD.add(newBD);
													}
													if(sfcData.get("PASS2_QTY_NON_CONFORMED", prevSFCRow) != null)
													{
														newBD = (BigDecimal) sfcData.get("PASS2_QTY_NON_CONFORMED", prevSFCRow);
														tempBD = tempBD.add(newBD);
													}
													if(sfcData.get("PASS2PLUS_QTY_NON_CONFORMED", prevSFCRow) != null)
													{
														newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_NON_CONFORMED", prevSFCRow);
														tempBD = tempBD.add(newBD);
													}
													if(oldDataRow.get("PASS1_EXIT_NC_QTY") != null)
		    						  				{
														oldBD = (BigDecimal) oldDataRow.get("PASS1_EXIT_NC_QTY");
		    						  				}
		    						  				tempBD = tempBD.add(oldBD);
		    						  				oldDataRow.put("PASS1_EXIT_NC_QTY", tempBD);
											  	}
										  		else{
													tempBD = ZERO; oldBD = ZERO;
													
		    						  				if(sfcData.get("PASS1_QTY_COMPLETED", prevSFCRow) != null)
		    						  				{
		    						  	  				newBD = (BigDecimal) sfcData.get("PASS1_QTY_COMPLETED", prevSFCRow);
		    						  	  				tempBD = tempBD.add(newBD);
			    						  			}
											  		if(sfcData.get("PASS2_QTY_COMPLETED", prevSFCRow) != null)
											  		{
		    						  	  				newBD = (BigDecimal) sfcData.get("PASS2_QTY_COMPLETED", prevSFCRow);
		    						  	  				tempBD = tempBD.add(newBD);
			    						  			}
											  		if(sfcData.get("PASS2PLUS_QTY_COMPLETED", prevSFCRow) != null)
											  		{
		    						  	  				newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_COMPLETED", prevSFCRow);
		    						  	  				tempBD = tempBD.add(newBD);
			    						  			}
											  		if(oldDataRow.get("REWORK_EXIT_COMPLETE_QTY") != null)
		    						  				{
											  	  		oldBD = (BigDecimal) oldDataRow.get("REWORK_EXIT_COMPLETE_QTY");
											  		}
		    						  				tempBD = tempBD.add(oldBD);
											  		oldDataRow.put("REWORK_EXIT_COMPLETE_QTY", tempBD);
											
		    						  				tempBD = ZERO; oldBD = ZERO;
		    						  				if(sfcData.get("PASS1_QTY_FAILED", prevSFCRow) != null)
		    						  				{
		    						  					newBD = (BigDecimal) sfcData.get("PASS1_QTY_FAILED", prevSFCRow);
		    						  					tempBD = tempBD.add(newBD);
		    						  				}
			    						  			if(sfcData.get("PASS2_QTY_FAILED", prevSFCRow) != null)
		    						  				{
		    						  					newBD = (BigDecimal) sfcData.get("PASS2_QTY_FAILED", prevSFCRow);
		    						  					tempBD = tempBD.add(newBD);
		    						  				}
			    						  			if(sfcData.get("PASS2PLUS_QTY_FAILED", prevSFCRow) != null)
		    						  				{
		    						  					newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_FAILED", prevSFCRow);
		    						  					tempBD = tempBD.add(newBD);
		    						  				}
			    						  			if(oldDataRow.get("REWORK_EXIT_FAIL_QTY") != null)
		    						  				{
			    						  				oldBD = (BigDecimal) oldDataRow.get("REWORK_EXIT_FAIL_QTY");
		    						  				}
			    						  			tempBD = tempBD.add(oldBD);
			    						  			oldDataRow.put("REWORK_EXIT_FAIL_QTY", tempBD);
											  
													tempBD = ZERO; oldBD = ZERO;
													if(sfcData.get("PASS1_QTY_NON_CONFORMED", prevSFCRow) != null)
													{
														newBD = (BigDecimal) sfcData.get("PASS1_QTY_NON_CONFORMED", prevSFCRow);
														tempBD = tempBD.add(newBD);
													}
													if(sfcData.get("PASS2_QTY_NON_CONFORMED", prevSFCRow) != null)
													{
														newBD = (BigDecimal) sfcData.get("PASS2_QTY_NON_CONFORMED", prevSFCRow);
														tempBD = tempBD.add(newBD);
													}
													if(sfcData.get("PASS2PLUS_QTY_NON_CONFORMED", prevSFCRow) != null)
													{
														newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_NON_CONFORMED", prevSFCRow);
														tempBD = tempBD.add(newBD);
													}
													if(oldDataRow.get("REWORK_EXIT_NC_QTY") != null)
		    						  				{
														oldBD = (BigDecimal) oldDataRow.get("REWORK_EXIT_NC_QTY");
		    						  				}
		    						  				tempBD = tempBD.add(oldBD);
		    						  				oldDataRow.put("REWORK_EXIT_NC_QTY", tempBD);
													
												}
										  		_outputHash.put(whereClause, oldDataRow);
	   							 	  		}
	   						 	  			else
	   						 	  			{
	   						 	  				// A new exit row: all 12 columns start at zero, then
	   						 	  				// only the complete, nonconforming and fail exit
	   						 	  				// columns for the chosen pass are set from the
	   						 	  				// previous row's pass sums.
	   						 	  				BigDecimal newBD = ZERO, tempBD = ZERO;
		    						  			//Add the out pass columns to the object
										  		for(int op = 0; op < _outPassCols.length; op++)
		    						  			{
		    						  				for(int odc = 0; odc < _outDataCols.length; odc++)
		    						  				{
		    						  					prevWCProd.put(_outPassCols[op] + _outDataCols[odc], ZERO);
		    						  				}
		    						  			}
		    						  			
		    						  			if (!exitHash.contains(wcName)){
		    						  			tempBD = ZERO;
	   						 	  				exitHash.add(wcName);
	   						 	  				//Pick up the base qty (completed), and split out into nc/fail.
	   						 	  				if(sfcData.get("PASS1_QTY_COMPLETED", prevSFCRow) != null)
	   						 	  				{
	   						 	  	  				newBD = (BigDecimal) sfcData.get("PASS1_QTY_COMPLETED", prevSFCRow);
	   						 	  	  				tempBD = tempBD.add(newBD);
	   						 	  				}
	   						  	  				if(sfcData.get("PASS2_QTY_COMPLETED", prevSFCRow) != null)
	   						  	  				{
	   						 	  	  				newBD = (BigDecimal) sfcData.get("PASS2_QTY_COMPLETED", prevSFCRow);
	   						 	  	  				tempBD = tempBD.add(newBD);
	   						  	  				}
	   						  	  				if(sfcData.get("PASS2PLUS_QTY_COMPLETED", prevSFCRow) != null)
	   						  	  				{
	   						 	  	  				newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_COMPLETED", prevSFCRow);
	   						 	  	  				tempBD = tempBD.add(newBD);
	   						  	  				}
	   						  	  				prevWCProd.put("PASS1_EXIT_COMPLETE_QTY", tempBD);
	   						 	  		
	   						  	  				tempBD = ZERO;
	   						  	  				if(sfcData.get("PASS1_QTY_NON_CONFORMED", prevSFCRow) != null)
	   						  	  				{
	   						  	  					newBD = (BigDecimal) sfcData.get("PASS1_QTY_NON_CONFORMED", prevSFCRow);
	   						  	  					tempBD = tempBD.add(newBD);
	   						  	  				}
	   						  			  		if(sfcData.get("PASS2_QTY_NON_CONFORMED", prevSFCRow) != null)
	   						  	  				{
	   						  	  					newBD = (BigDecimal) sfcData.get("PASS2_QTY_NON_CONFORMED", prevSFCRow);
	   						  	  					tempBD = tempBD.add(newBD);
	   						  	  				}
	   						  			  		if(sfcData.get("PASS2PLUS_QTY_NON_CONFORMED", prevSFCRow) != null)
	   						  	  				{
	   						  	  					newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_NON_CONFORMED", prevSFCRow);
	   						  	  					tempBD = tempBD.add(newBD);
	   						  	  				}
	   						  	  				prevWCProd.put("PASS1_EXIT_NC_QTY", tempBD);
		    						  		
	   						  	  				tempBD = ZERO;
	   						  			  		if(sfcData.get("PASS1_QTY_FAILED", prevSFCRow) != null)
	   						  	  				{
	   						  	  					newBD = (BigDecimal) sfcData.get("PASS1_QTY_FAILED", prevSFCRow);
	   						  	  					tempBD = tempBD.add(newBD);
	   						  	  				}
	   						  			  		if(sfcData.get("PASS2_QTY_FAILED", prevSFCRow) != null)
	   						  	  				{
	   						  	  					newBD = (BigDecimal) sfcData.get("PASS2_QTY_FAILED", prevSFCRow);
	   						  	  					tempBD = tempBD.add(newBD);
	   						  	  				}
	   						  			  		if(sfcData.get("PASS2PLUS_QTY_FAILED", prevSFCRow) != null)
	   						  	  				{
	   						  	  					newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_FAILED", prevSFCRow);
	   						  	  					tempBD = tempBD.add(newBD);
	   						  	  				}
	   						  	  				prevWCProd.put("PASS1_EXIT_FAIL_QTY", tempBD);
		    						  			}
			    						  		else{
			    						  			tempBD = ZERO;
			    						  			if(sfcData.get("PASS1_QTY_COMPLETED", prevSFCRow) != null)
		    						  				{
		    						  	  				newBD = (BigDecimal) sfcData.get("PASS1_QTY_COMPLETED", prevSFCRow);
		    						  	  				tempBD = tempBD.add(newBD);
			    						  			}
											  		if(sfcData.get("PASS2_QTY_COMPLETED", prevSFCRow) != null)
											  		{
		    						  	  				newBD = (BigDecimal) sfcData.get("PASS2_QTY_COMPLETED", prevSFCRow);
		    						  	  				tempBD = tempBD.add(newBD);
			    						  			}
											  		if(sfcData.get("PASS2PLUS_QTY_COMPLETED", prevSFCRow) != null)
											  		{
		    						  	  				newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_COMPLETED", prevSFCRow);
		    						  	  				tempBD = tempBD.add(newBD);
			    						  			}
											  		prevWCProd.put("REWORK_EXIT_COMPLETE_QTY", tempBD);
		    						  		
		    						  				tempBD = ZERO;
		    						  				if(sfcData.get("PASS1_QTY_NON_CONFORMED", prevSFCRow) != null)
		    						  				{
		    						  					newBD = (BigDecimal) sfcData.get("PASS1_QTY_NON_CONFORMED", prevSFCRow);
		    						  					tempBD = tempBD.add(newBD);
		    						  				}
		    						  				if(sfcData.get("PASS2_QTY_NON_CONFORMED", prevSFCRow) != null)
		    						  				{
		    						  					newBD = (BigDecimal) sfcData.get("PASS2_QTY_NON_CONFORMED", prevSFCRow);
		    						  					tempBD = tempBD.add(newBD);
		    						  				}
		    						  				if(sfcData.get("PASS2PLUS_QTY_NON_CONFORMED", prevSFCRow) != null)
		    						  				{
		    						  					newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_NON_CONFORMED", prevSFCRow);
		    						  					tempBD = tempBD.add(newBD);
		    						  				}
		    						  	  			prevWCProd.put("REWORK_EXIT_NC_QTY", tempBD);
		    						  		
		    						  				tempBD = ZERO;
		    						  				if(sfcData.get("PASS1_QTY_FAILED", prevSFCRow) != null)
		    						  				{
		    						  					newBD = (BigDecimal) sfcData.get("PASS1_QTY_FAILED", prevSFCRow);
		    						  					tempBD = tempBD.add(newBD);
		    						  				}
		    						  	  			if(sfcData.get("PASS2_QTY_FAILED", prevSFCRow) != null)
		    						  	  			{
		    						  	  				newBD = (BigDecimal) sfcData.get("PASS2_QTY_FAILED", prevSFCRow);
		    						  	  				tempBD = tempBD.add(newBD);
		    						  	  			}
		    						  	  			if(sfcData.get("PASS2PLUS_QTY_FAILED", prevSFCRow) != null)
		    						  	  			{
		    						  	  				newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_FAILED", prevSFCRow);
		    						  	  				tempBD = tempBD.add(newBD);
		    						  	  			}
		    						  	  			prevWCProd.put("REWORK_EXIT_FAIL_QTY", tempBD); 
			    						  		} 
			    						  		_outputHash.put(whereClause, prevWCProd);
											}
										}//end for
								    }//end if exit wc data
								} //end if wcData
	    				  	} //end work center transfer
							  	  	
								//start scrap section
								BigDecimal pass1Scr = (BigDecimal) sfcData.get("PASS1_QTY_SCRAPPED", sfcRow);
								BigDecimal pass2Scr = (BigDecimal) sfcData.get("PASS2_QTY_SCRAPPED", sfcRow);
								BigDecimal pass2plusScr = (BigDecimal) sfcData.get("PASS2PLUS_QTY_SCRAPPED", sfcRow);
								// Scrap is booked whenever any pass shows a positive scrapped
								// quantity on this row, whether or not a move was seen.
								if((pass1Scr != null && pass1Scr.compareTo(ZERO) > 0) || (pass2Scr != null && pass2Scr.compareTo(ZERO) > 0) ||(pass2plusScr != null && pass2plusScr.compareTo(ZERO) > 0))
							  	{
									//Exit the work center
								  	wcData = _workCenterHelper.workCenterTransfer(wc, null);
								  	// Only the exit side of a move from wc to nothing is used; the
								  	// scrap leaves every hierarchy level of the current work
								  	// center.
								  	if((wcData != null) && (wcData.get("EXIT_WC_DATA") != null))
	   						  		{
									  	exitWCData = (Data) wcData.get("EXIT_WC_DATA");
									  	for (int wcExitRow = 0; wcExitRow < exitWCData.size(); wcExitRow++)
									    {
	    						  			// Unlike the move exit above, dimensions and
	    						  			// quantities come from the current row, which is where
	    						  			// the scrap is recorded.
	    						  			wcProd = (Data) exitWCData.get("WC_HIERARCHY", wcExitRow);
	    						  			if(wcProd == null)
	    						  			{
	    						  				wcProd = new Data();
	    						  			}
	    						  			wcName = (String) exitWCData.get("WORK_CENTER", wcExitRow);
										
	    						  			wcCat = (String) exitWCData.get("WC_CATEGORY", wcExitRow);
	    						  			wcProd.put("WORK_CENTER", wcName);
	    						  			wcProd.put("WC_CATEGORY", wcCat);
								  		
									      	for (Iterator<String> iter1 = _summaryColumns.iterator(); iter1.hasNext();)
							    			{
  												String col = iter1.next();
	    						  				if(col.equals("WORK_CENTER"))
	    						  				{
	    						  					continue;
	    						  				}
	    						  				Object value = sfcData.get(col, sfcRow);
	    						  				wcProd.put(col, value);
	    					      			}//end iter
								      	
	    						  			//Now retrieve any existing rows that have this data
		    					  			DynamicQuery whereClause = DynamicQueryFactory.newInstance();
	    						  			whereClause.append("WHERE 0=0");
	    						  			for (Iterator<String> iter2=_outSummaryColumns.iterator(); iter2.hasNext();)
	    						  			{
	    						  				String col = iter2.next();
											  	Object value = wcProd.get(col);
											  	if(value == null)
											  	{
											  		whereClause.append(" AND ").append(col).append(" IS NULL");
											  	}
											  	else
											  	{
											  		whereClause.append(" AND ").append(col).append("=");
											  		whereClause.appendObject(value);
											  	}
	    						  			}//end iter
	    						      						  				//Check to see if this row has been updated already?
		    						  		if(_outputHash.containsKey(whereClause))
	    						  	  		{
										  		Data oldDataRow = _outputHash.get(whereClause);
												BigDecimal newBD = ZERO, oldBD = ZERO;
		    						  					
		    						  						
			    						  		// Scrap is the sum of the three passes, e.g. 2, null
			    						  		// and 1 give 3. The first exit of this work center
			    						  		// in the run adds it to PASS1_EXIT_SCRAP_QTY, later
			    						  		// ones to REWORK_EXIT_SCRAP_QTY. exitHash is shared
			    						  		// with the move exit above, so a work center already
			    						  		// exited sends its scrap to REWORK.
			    						  		if (!exitHash.contains(wcName)){
			    						  			exitHash.add(wcName);
			    						  			
			    						  			if(pass1Scr != null)
			    						  			{
					    						  		newBD = newBD.add(pass1Scr);
			    						  			}
			    						  			if(pass2Scr != null)
			    						  			{
			    						  				 newBD = newBD.add(pass2Scr);
			    						  			}
			    						  			if(pass2plusScr != null)
			    						  			{
			    						  				newBD = newBD.add(pass2plusScr);	
			    						  			}
			    						  					  	  				
			    						  			oldBD = (oldDataRow.get("PASS1_EXIT_SCRAP_QTY") != null)? (BigDecimal) oldDataRow.get("PASS1_EXIT_SCRAP_QTY"): oldBD;
		    						  					  	  			
			    						  			newBD = newBD.add(oldBD);
		    						  					  	  			
			    						  			oldDataRow.put("PASS1_EXIT_SCRAP_QTY", newBD);
	    						  	  			
			    						  		}
			    						  		else
			    						  		{
		    						  					  	  			
		    						  				if(pass1Scr != null)
		    						  				{
		    						  					newBD = newBD.add(pass1Scr);
		    						  				}
		    						  				if(pass2Scr != null)
		    						  				{
		    						  					 newBD = newBD.add(pass2Scr);
			    						  			}
		    						  				if(pass2plusScr != null)
		    						  				{
		    						  					newBD = newBD.add(pass2plusScr);	
		    						  				}
		    						  				
		    						  				oldBD = (oldDataRow.get("REWORK_EXIT_SCRAP_QTY") != null)? (BigDecimal) oldDataRow.get("REWORK_EXIT_SCRAP_QTY"): oldBD;
		    						  					  	  			
		    						  				newBD = newBD.add(oldBD);
														
			    						  			oldDataRow.put("REWORK_EXIT_SCRAP_QTY", newBD);
			    						  		}    						  	  			
		    						  		_outputHash.put(whereClause, oldDataRow);
	    						  		}
	    						  		else
	    						  		{
   						 	  		
	    						  			// A new scrap row gets only its scrap column; the
	    						  			// other output columns stay unset here and are filled
	    						  			// with ZERRO_NUMBER when processHash inserts the row.
	    						  			BigDecimal newBD = ZERO;
		    						  		if(!exitHash.contains(wcName)){
		    						  			exitHash.add(wcName);
		    						  			if(pass1Scr != null)
			    						  			{
				    						  		newBD = newBD.add(pass1Scr);
						    						  			}
						    						  			if(pass2Scr != null)
						    						  			{
						    						  				 newBD = newBD.add(pass2Scr);
						    						  			}
						    						  			if(pass2plusScr != null)
						    						  			{
						    						  				newBD = newBD.add(pass2plusScr);	
						    						  			}  			
						    						  			wcProd.put("PASS1_EXIT_SCRAP_QTY", newBD);
		    						  		}
		    						  		else
		    						  		{
			    						  			
							    						  		if(pass1Scr != null)
							    						  		{
							    						  			newBD = newBD.add(pass1Scr);
							    						  		}
							    						  		if(pass2Scr != null)
							    						  		{
							    						  			 newBD = newBD.add(pass2Scr);
							    						  		}
							    						  		if(pass2plusScr != null)
							    						  		{
							    						  			newBD = newBD.add(pass2plusScr);	
							    						  		}
							    						  			
							    						  		wcProd.put("REWORK_EXIT_SCRAP_QTY", newBD); 
		    						  		}   
	   						 	  				_outputHash.put(whereClause, wcProd);
					 		  	 	  		}
									    }//end for
								  	} //end if exit wc data
							  	}//end scrap
							    //start done section
								BigDecimal pass1Done = (BigDecimal) sfcData.get("PASS1_QTY_DONE", sfcRow);
								BigDecimal pass2Done = (BigDecimal) sfcData.get("PASS2_QTY_DONE", sfcRow);
								BigDecimal pass2plusDone = (BigDecimal) sfcData.get("PASS2PLUS_QTY_DONE", sfcRow);
								boolean done = new Boolean((String) sfcData.get("SFC_DONE", sfcRow));
								// Done is booked only when this row's SFC_DONE is true and at
								// least one pass has a positive done quantity.
								if(done && ((pass1Done != null && pass1Done.compareTo(ZERO) > 0) || (pass2Done != null && pass2Done.compareTo(ZERO) > 0) ||(pass2plusDone != null && pass2plusDone.compareTo(ZERO) > 0)))
							  	{
									//Get the exit work center on this
								  	wcData = _workCenterHelper.workCenterTransfer(wc, null);
								  	if((wcData != null) && (wcData.get("EXIT_WC_DATA") != null))
	   						  		{
									  	exitWCData = (Data) wcData.get("EXIT_WC_DATA");
									  	for (int wcExitRow = 0; wcExitRow < exitWCData.size(); wcExitRow++)
									    {
	    						  			wcProd = (Data) exitWCData.get("WC_HIERARCHY", wcExitRow);
	    						  			if(wcProd == null)
	    						  			{
	    						  				wcProd = new Data();
	    						  			}
	    						  			wcName = (String) exitWCData.get("WORK_CENTER", wcExitRow);
	    						  			wcCat = (String) exitWCData.get("WC_CATEGORY", wcExitRow);
								      	
										  	wcProd.put("WORK_CENTER", wcName);
	    						  			wcProd.put("WC_CATEGORY", wcCat);
								  	  
	    						  			for (Iterator<String> iter1 = _summaryColumns.iterator(); iter1.hasNext();)
	    						  			{
											   	String col = iter1.next();
										  		if(col.equals("WORK_CENTER"))
										  		{
											  		continue;
										  		}
										  		Object value = sfcData.get(col, sfcRow);
										  		wcProd.put(col, value);
	    						  			}//end iter
								      	
		    							 	//Now retrieve any existing rows that have this data
	    						  			DynamicQuery whereClause = DynamicQueryFactory.newInstance();
	    						  			whereClause.append("WHERE 0=0");
	    						  			for (Iterator<String> iter2=_outSummaryColumns.iterator(); iter2.hasNext();)
	    							    	{
	    										 String col = iter2.next();
										  		 Object value = wcProd.get(col);
										    	 if(value == null)
										    	 {
										    		 whereClause.append(" AND ").append(col).append(" IS NULL");
										    	 }
										    	 else
										    	 {
										    		 whereClause.append(" AND ").append(col).append("=");
										    		 whereClause.appendObject(value);
										    	 }
	    						  			}//end iter
	    						      						  				//Check to see if this row has been updated already?
		    						  		if(_outputHash.containsKey(whereClause))
	    						  	  		{
										  		Data oldDataRow = _outputHash.get(whereClause);
										  		BigDecimal newBD = ZERO, tempBD= ZERO, oldBD = ZERO;
										  			
		    						  						// The first exit adds the three done passes to
		    						  						// PASS1_EXIT_DONE_QTY and the current row's
		    						  						// completed passes to PASS1_EXIT_COMPLETE_QTY; later
		    						  						// exits use the REWORK columns. Example: done 1, 0,
		    						  						// 0 and completed 1, 0, 0 on a row storing 3 and 3
		    						  						// give 4 and 4.
		    						  						if (!exitHash.contains(wcName)){
			    						  						exitHash.add(wcName);
			    						  						
			    						  						if(pass1Done != null)
			    						  						{
			    						  							newBD = newBD.add(pass1Done);
			    						  						}
			    						  						if(pass2Done != null)
			    						  						{
			    						  							 newBD = newBD.add(pass2Done);
			    						  						}
			    						  						if(pass2plusDone != null)
			    						  						{
			    						  							newBD = newBD.add(pass2plusDone);	
			    						  						}
			    						  				  				  						
			    						  						oldBD = (oldDataRow.get("PASS1_EXIT_DONE_QTY") != null)? (BigDecimal) oldDataRow.get("PASS1_EXIT_DONE_QTY"): oldBD;
		    						  					  	  						
			    						  						newBD = newBD.add(oldBD);
		    						  					  	  						
			    						  						oldDataRow.put("PASS1_EXIT_DONE_QTY", newBD);	
												//break out the complete 
			    						  						tempBD = ZERO; oldBD = ZERO;
			    						  						if(sfcData.get("PASS1_QTY_COMPLETED", sfcRow) != null)
			    						  						{
		    						  					  	  			newBD = (BigDecimal) sfcData.get("PASS1_QTY_COMPLETED", sfcRow);
		    						  					  	  			tempBD = tempBD.add(newBD);
			    						  				  			}
											  					if(sfcData.get("PASS2_QTY_COMPLETED", sfcRow) != null)
			    						  				  		{
			    						  	  					newBD = (BigDecimal) sfcData.get("PASS2_QTY_COMPLETED", sfcRow);
			    						  	  					tempBD = tempBD.add(newBD);
											  				}
											  				if(sfcData.get("PASS2PLUS_QTY_COMPLETED", sfcRow) != null)
			    						  				  		{
										  	  					newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_COMPLETED", sfcRow);
		    						  	  						tempBD = tempBD.add(newBD);
		    						  							}
			    						  							if(oldDataRow.get("PASS1_EXIT_COMPLETE_QTY") != null)
			    						  							{
											   	  			  				oldBD = (BigDecimal) oldDataRow.get("PASS1_EXIT_COMPLETE_QTY");
												  	   						}
											  							tempBD = tempBD.add(oldBD);
											  							oldDataRow.put("PASS1_EXIT_COMPLETE_QTY", tempBD);
			    						  					  	  						
			    						  						}
			    						  						else
			    						  						{
			    						  							if(pass1Done != null)
			    						  							{
									  				  					newBD = newBD.add(pass1Done);
			    						  							}
									  				  				if(pass2Done != null)
									  			  		  			{
									  								 newBD = newBD.add(pass2Done);
									  			  		  			}
									  			  			  		if(pass2plusDone != null)
									  			  		  			{
									  								newBD = newBD.add(pass2plusDone);	
									  			  		  			}
						    						  				oldBD = (oldDataRow.get("REWORK_EXIT_DONE_QTY") != null)? (BigDecimal) oldDataRow.get("REWORK_EXIT_DONE_QTY"): oldBD;
		    						  					  	  						
						    						  				newBD = newBD.add(oldBD);
															
			    						  							oldDataRow.put("REWORK_EXIT_DONE_QTY", newBD);
											  		
									  			  		  				tempBD = ZERO; oldBD = ZERO;
			    						  					  				if(sfcData.get("PASS1_QTY_COMPLETED", sfcRow) != null)
			    						  				  				{
		    						  					  	  		newBD = (BigDecimal) sfcData.get("PASS1_QTY_COMPLETED", sfcRow);
		    						  					  	  		tempBD = tempBD.add(newBD);
						    						  				}
											  			  			if(sfcData.get("PASS2_QTY_COMPLETED", sfcRow) != null)
			    						  				  	{
			    						  	  					newBD = (BigDecimal) sfcData.get("PASS2_QTY_COMPLETED", sfcRow);
			    						  	  					tempBD = tempBD.add(newBD);
											  				}
											  				if(sfcData.get("PASS2PLUS_QTY_COMPLETED", sfcRow) != null)
			    						  				  	{
						    						  	  		newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_COMPLETED", sfcRow);
					    						  	   				tempBD = tempBD.add(newBD);
			    						  	   	   					}
			    						  		   				if(oldDataRow.get("REWORK_EXIT_COMPLETE_QTY") != null)
					    						  					{
				    						   						  	  oldBD = (BigDecimal) oldDataRow.get("REWORK_EXIT_COMPLETE_QTY");
			    						   	    					}
					    						   					tempBD = tempBD.add(oldBD);
			    						   						oldDataRow.put("REWORK_EXIT_COMPLETE_QTY", tempBD);
									  						  			  										  
			    						  							}
		    						  					  	 			_outputHash.put(whereClause, oldDataRow);
											  		}    						  		  
		    						  						
								  		  	  		else{
													// A new done row: only the done and complete columns
													// of the chosen pass are set; processHash fills the
													// rest with ZERRO_NUMBER on insert.
													BigDecimal newBD = ZERO, tempBD = ZERO;
		    						  						if(!exitHash.contains(wcName)){
		    						  							exitHash.add(wcName);
																	if(pass1Done != null)
																	{
																		newBD = newBD.add(pass1Done);
																	}
																	if(pass2Done != null)
																	{
																		 newBD = newBD.add(pass2Done);
																	}
																	if(pass2plusDone != null)
																	{
																		newBD = newBD.add(pass2plusDone);	
																	}
																	wcProd.put("PASS1_EXIT_DONE_QTY", newBD);
							  	  			 	  		
																	tempBD = ZERO;
																	if(sfcData.get("PASS1_QTY_COMPLETED", sfcRow) != null)
																	{
																		newBD = (BigDecimal) sfcData.get("PASS1_QTY_COMPLETED", sfcRow);
																		tempBD = tempBD.add(newBD);
																	}
																	if(sfcData.get("PASS2_QTY_COMPLETED", sfcRow) != null)
																	{
																		newBD = (BigDecimal) sfcData.get("PASS2_QTY_COMPLETED", sfcRow);
																		tempBD = tempBD.add(newBD);
																	}
																	if(sfcData.get("PASS2PLUS_QTY_COMPLETED", sfcRow) != null)
																	{
																		newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_COMPLETED", sfcRow);
																		tempBD = tempBD.add(newBD);
																	}
																		wcProd.put("PASS1_EXIT_COMPLETE_QTY", tempBD);
		    						  						}
		    						  						else{
		    						  							if(pass1Done != null)
		    						  					  	  		{
		    						  								newBD = newBD.add(pass1Done);
		    						  					  	  		}
		    						  					  	  		if(pass2Done != null)
		    						  					  	  		{
		    						  								 newBD = newBD.add(pass2Done);
		    						  					  	  		}
		    						  					  	  		if(pass2plusDone != null)
		    						  					  	  		{
		    						  								newBD = newBD.add(pass2plusDone);	
		    						  					  	  		}
		    						  					  	  		wcProd.put("REWORK_EXIT_DONE_QTY", newBD);
		    						  							tempBD = ZERO;
		    						  					  	  		if(sfcData.get("PASS1_QTY_COMPLETED", sfcRow) != null)
		    						  					  	  		{
		    						  					  		  		newBD = (BigDecimal) sfcData.get("PASS1_QTY_COMPLETED", sfcRow);
		    						  					  		  		tempBD = tempBD.add(newBD);
		    						  						  		}
		    						  						  		if(sfcData.get("PASS2_QTY_COMPLETED", sfcRow) != null)
		    						  						  		{
		    						  					  		  		newBD = (BigDecimal) sfcData.get("PASS2_QTY_COMPLETED", sfcRow);
		    						  					  		  		tempBD = tempBD.add(newBD);
		    						  						  		}
		    						  						  		if(sfcData.get("PASS2PLUS_QTY_COMPLETED", sfcRow) != null)
		    						  						  		{
		    						  					  		  		newBD = (BigDecimal) sfcData.get("PASS2PLUS_QTY_COMPLETED", sfcRow);
		    						  					  		  		tempBD = tempBD.add(newBD);
		    						  					  		  		}
		    						  					  		  		wcProd.put("REWORK_EXIT_COMPLETE_QTY", tempBD);
		    						  						}
		    						  						_outputHash.put(whereClause, wcProd);
		    						  	 	  		}
									    }//end for
									} //end if exit wc data
	   							}//end done	  
							}//end if startProcessing     
						}
						catch (EJBException e)
				    	{	
				      		// The failing row is extracted so the log shows its values.
				      		Data rowData = sfcData.extractRow(sfcRow);
				      
				      		// A database error is logged as fatal and rethrown with only its
				      		// message, leaving summary(). Any other EJBException is logged as
				      		// non-fatal, and break skips the SFC's remaining rows while keeping
				      		// what was already added; processing then goes on with the next SFC.
				      		if (e.getCausedByException() instanceof SQLException)
				      		{
				    			_base.logFatal("ODSProductionLogSummary 5", rowData, e); 
				    			throw new EJBException(e.getMessage());
				      		}
				      		else
				      		{
				      			_base.logNonFatal("ODSProductionLogSummary 5", rowData, e);
				      			break;
				      		}
				    	}
			  	  	}//end sfcrow
		    	}//end object null
	    	}//end rows    
	 	} 
   
/**
 * Writes every row collected in _outputHash. For each key it reads the stored 12 quantity columns
 * under the same WHERE clause, then either updates them with the stored value plus the new value
 * or inserts the row, counting each case in _updates or _inserts.
 */
private void processHash()
   {
   	     //Iterate through each where clause string
   	    Iterator<Map.Entry<DynamicQuery, Data>> iter = _outputHash.entrySet().iterator();
 	    while(iter.hasNext())
 	    {
 	    	DynamicQuery whereClauseStr = DynamicQueryFactory.newInstance();
 	    	Map.Entry<DynamicQuery, Data> entry = iter.next();
 	    	// whereClauseStr serves both the SELECT below and, on the update path, the UPDATE.
 	    	whereClauseStr.appendDynamicQuery(entry.getKey());
		    Data outDataRow = entry.getValue();
	      	//Run a query to return any information that may already exist in the table
		    DynamicQuery sql = DynamicQueryFactory.newInstance();
		    // Selects the 12 quantity columns, PASS1_ENTER_QTY through REWORK_EXIT_DONE_QTY, plus
		    // ODS_CREATED_DATE_TIME.
		    sql.append("SELECT ");
		    boolean first = true;
		    for(int op = 0; op < _outPassCols.length; op++)
	      	{
		    	for(int odc = 0; odc < _outDataCols.length; odc++)
		    	{
		    		if(first)
		    		{
		    			first = false;
		    		}
		    		else
		    		{
		    			sql.append(",");
		    		}
		    		sql.append(_outPassCols[op] + _outDataCols[odc]);
		    	}
	      	} 
		    sql.append(",").append("ODS_CREATED_DATE_TIME");
	      	sql.append(" FROM ODS_WORK_CENTER_PRODUCTION ");
		    sql.append(" ").appendDynamicQuery(whereClauseStr);
		    
		    Data oldDataRow = _base.odsBaseDataSource.executeQuery(sql, true, 0);
		    // A matching stored row leads to the update path; a null or empty result leads to
		    // insert.
		    if(oldDataRow != null && oldDataRow.size() != 0)
		    {
		    	//UPDATE flow: WORK_CENTER_PRODUCTION
		    	sql.clear();
		    	sql.append("UPDATE ODS_WORK_CENTER_PRODUCTION SET ");
		    	BigDecimal newBD = ZERRO_NUMBER, oldBD = ZERRO_NUMBER;
		    	first = true;
		    	for(int op = 0; op < _outPassCols.length; op++)
		       	{
		    		newBD = ZERRO_NUMBER; oldBD = ZERRO_NUMBER;
		    		for(int odc = 0; odc < _outDataCols.length; odc++)
		    		{
		    			String col = _outPassCols[op] + _outDataCols[odc];
	  	  			  	// Each column becomes new plus stored when both exist, the new value alone
	  	  			  	// when nothing is stored, and ZERRO_NUMBER when this run holds no value
	  	  			  	// for it. Example: new 5 and stored 7 give 12.
	  	  			  	newBD = (BigDecimal) outDataRow.get(col);
	  	  			  	oldBD = (BigDecimal) oldDataRow.get(col);   
	  	  			  	if(newBD != null)
	  	  			  	{
	  	  			  		if(oldBD != null)
	  	  			  		{
	  	  			  			newBD = newBD.add(oldBD); 
	  	  			  		}
	  	  			  	}
	  	  			  	else
	  	  			  	{
	  	  			  		newBD = ZERRO_NUMBER;
	  	  			  	}
	  	  			  	if(first)
	  	  			  	{
	  	  			  		first = false;
	  	  			  	}
	  	  			  	else
	  	  			  	{
	  	  			  		sql.append(",");
	  	  			  	}
	  	  			  	sql.append(col).append("=");
	  	  			  	sql.appendBigDecimal(newBD);
		    		}
		    	}
		      	// The same WHERE clause that found the stored row limits the UPDATE to those rows.
		      	sql.append(" ").appendDynamicQuery(whereClauseStr);
		      	_base.odsBaseDataSource.executeUpdate(sql);
		      	_updates++;	      
		    }
		    else
		    {
		      //Add additional data that wasn't included
		    	for(int op = 0; op < _outPassCols.length; op++)
		       	{
		    		// Columns this run never set, such as the non-scrap columns of a scrap-only
		    		// row, get ZERRO_NUMBER before insert.
		    		for(int odc = 0; odc < _outDataCols.length; odc++)
		    		{
		    			String columnName = _outPassCols[op] + _outDataCols[odc];
		    			BigDecimal newBD = (BigDecimal) outDataRow.get(columnName);
		    			if(newBD == null)
		    			{
		    				outDataRow.put(columnName, ZERRO_NUMBER);
		    			}
		    		}
	      	  	}  
		    	// Both timestamps take the extract end time, not the current clock.
		    	outDataRow.put("ODS_CREATED_DATE_TIME", _extractEndTime);
		    	outDataRow.put("ODS_MODIFIED_DATE_TIME", _extractEndTime);
		    	// outDataRow holds every column put into it while collecting, dimensions and
		    	// category included, so all of them are inserted with the quantities.
		    	_base.insertGeneric(_base.odsBaseDataSource, "ODS_WORK_CENTER_PRODUCTION", outDataRow);
		   		_inserts++;
		    }
		}
   }
    
	/**
	 * This method gets the system rules required by this summary program.
	 * @return  Map
	 */
    @Override
    protected Map getSummarySystemRules()
    {
    	return null; //No system rules required for this.
    }
   
    /**
     * Folds the SFC's rows that share operation, revision, step, resource and TIMES_PROCESSED into
     * one row, in first-seen order. The first row of each key is copied to the result; each later
     * row with that key adds its 18 pass quantities to it and, if its SFC_DONE is true, marks the
     * copy done. Example: two rows for one step with PASS1_QTY_STARTED 3 and 2 yield one row with
     * 5.
     */
    private Data combineSFCRows(Data input)
    {
		Data results = new Data();
		String oper = null, operRev = null, stepID = null, resource=null;
		String timesProc = null;
		StringBuffer key = null;
		boolean copied = false;
		BigDecimal oldBd = null, newBd = null;
		String col = null, dataCol = null, pass = null;
		int size = input.size();
		boolean done = false;
		int resultsRow = 0;
		// keyVec and results grow together, so a key's position in keyVec is also its row index in
		// results.
		Vector<String> keyVec = new Vector<String>();
		
		for(int i = 0; i < size; i++)
		{
			// COPIED marks input rows already placed or merged; a row carrying it is skipped.
			if(input.get("COPIED", i) != null)
			{
				copied = (Boolean) input.get("COPIED", i);
			}
			else
			{
				copied = false;
			}
			if(!copied)
			{
			  oper = (String) input.get("OPERATION", i);
			  operRev = (String) input.get("OPERATION_REVISION", i);
			  stepID = (String) input.get("STEP_ID", i);
			  resource = (String) input.get("RESRCE", i);
			  // TIMES_PROCESSED is formatted with the invariant locale, so the same number gives
			  // the same key text every time.
			  NumberGlobalizationServiceInterface numService = (NumberGlobalizationServiceInterface)GlobalizationService.getService(LocaleContextType.INVARIANT, "com.zaltero.globalization.NumberGlobalizationService");
			  timesProc = numService.format((BigDecimal) input.get("TIMES_PROCESSED", i));
			  key = new StringBuffer();
			  key.append("OPERATION=").append(oper);
			  key.append(",OPERATION_REVISION=").append(operRev);
			  key.append(",STEP_ID=").append(stepID);
			  key.append(",RESRCE=").append(resource);
			  key.append(",TIMES_PROCESSED=").append(timesProc);
			 
			  if(keyVec.contains(key.toString()))
			  {
				 int keyIndex = keyVec.indexOf(key.toString());
				 //This row was added to the Results Data object already, so we need to modify
				 //the values in this.
				 input.put("COPIED", new Boolean("true"), i);
				 //Manipulate SFC_DONE column, too...
				 done = new Boolean((String) input.get("SFC_DONE", i));
				 // Only a true value is written; a merged row that is not done never clears a done
				 // flag already on the result.
				 if(done)
				 {
					 results.put("SFC_DONE", "true", keyIndex);
				 }
				 //Handle each of the data elements, add the rows to top row
				 for(int dc = 0; dc < _dataCols.length; dc++)
				 {
					dataCol = _dataCols[dc];
					for(int p = 0; p < _passCols.length; p++)
					{
						pass = _passCols[p];
						col = pass + dataCol;
						// A missing value on either side counts as zero, so partly empty rows
						// still sum.
						if(results.get(col, keyIndex) != null)
						{
							oldBd = (BigDecimal) results.get(col, keyIndex);
						}
						else
						{
							oldBd = ZERO;
						}
						if(input.get(col, i) != null)
						{
							newBd = (BigDecimal) input.get(col, i);
						}
						else
						{
							newBd = ZERO;
						}
						oldBd = oldBd.add(newBd);
						results.put(col, oldBd, keyIndex);
					} 
				 }
			  }
			  else
			  {
				 input.put("COPIED", new Boolean("true"), i);
				 // The whole input row, including columns outside the key, is copied from its
				 // first occurrence.
				 results.insertRowFrom(i, input, resultsRow);
				 keyVec.addElement(key.toString());
				 resultsRow++;
			  }
			}
		}
		return results;
	}
   
   /*
    * Return the columns of the Data object that will be saved into the database
    */
   private LinkedList<String> getSummaryList() throws BasicBOBeanException
   {
		// TIME_DIM_ID, SITE and WORK_CENTER are always present; each enabled system rule adds its
		// dimension, so output rows are split by only those columns. The item rule adds
		// ITEM_REVISION together with ITEM.
		LinkedList<String> list = new LinkedList<String>();
		list.add("TIME_DIM_ID");
		list.add("SITE");
		list.add("WORK_CENTER");
		if((Boolean) _base.getSystemRule("ODS_WCP_SUM_BY_SHOP_ORDER", _site))
		{
			list.add("SHOP_ORDER");
		}
		if((Boolean) _base.getSystemRule("ODS_WCP_SUM_BY_ORDER_TYPE", _site))
		{
			list.add("ORDER_TYPE");
		}
		if((Boolean) _base.getSystemRule("ODS_WCP_SUM_BY_CUSTOMER", _site))
		{
			list.add("CUSTOMER");
		}
		if((Boolean) _base.getSystemRule("ODS_WCP_SUM_BY_CUST_ORDER", _site))
		{
			list.add("CUSTOMER_ORDER");
		}
		if((Boolean) _base.getSystemRule("ODS_WCP_SUM_BY_ITEM", _site))
		{
			list.add("ITEM");
			list.add("ITEM_REVISION");
		}
		return list;
   }

    private LinkedList<String> getOutSummaryList()
    {
    	// Cloned so that adding the level columns leaves _summaryColumns, which drives the copy
    	// loops in processResult, unchanged.
    	LinkedList<String> outSummaryCols = (LinkedList<String>) _summaryColumns.clone();
    	outSummaryCols.add("LEVEL1_WORK_CENTER");
    	outSummaryCols.add("LEVEL2_WORK_CENTER");
    	outSummaryCols.add("LEVEL3_WORK_CENTER");
    	outSummaryCols.add("LEVEL4_WORK_CENTER");
    	outSummaryCols.add("LEVEL5_WORK_CENTER");
    	outSummaryCols.add("WC_CATEGORY");

    	return outSummaryCols;
    }
	private void loadWorkCenterHierarchy(String site) throws BasicBOBeanException 
    {
    	// processResult calls this for every granularity, but the flag limits loading to once per
    	// summary() run.
    	if(_isWorkCenterNotLoaded)
    	{
    		_workCenterHelper.loadWorkCenterHierarchy(site);
    		_isWorkCenterNotLoaded = false;
    	}
    }
	private void unloadWorkCenter()
	{
		// Only the flag is reset; the next load call refills the helper's hierarchy.
		_isWorkCenterNotLoaded = true;
	}
	
private void log()
{
	// Both counts cover all granularities processed in this run.
	_base.logInserts("ODS_WORK_CENTER_PRODUCTION", _inserts, 0, _site);
	_base.logUpdates("ODS_WORK_CENTER_PRODUCTION", _updates, 0, _site);
}

	
private Granularity[] getActualGranularities() throws BasicBOBeanException 
{
	// The window comes straight from the base getters, the same source init used.
	Data data = getGranularitiesForProcessing(_site, _base.getExtractBeginTime(), _base.getExtractEndTime(), SUMMARY_NAME);
	int size = data.size();
	Granularity[] granularities = new Granularity[size];
	for(int i=0; i<size; i++) 
	{
		// Each row carries GRANULARITY, TYPE, START_DATE and END_DATE, plus RECURRING_YEARLY from
		// the last two queries, and the factory builds a Granularity from it.
		Data row = data.extractRow(i);
		Granularity granularity = GranularityFactory.getGranularity(row, _base);
		granularities[i] = granularity;
	}
	return granularities;
}

/**
 * Collects granularity rows from the WIP data source in three queries: the site's enabled type S
 * granularities, enabled non-recurring ones whose range holds a log row's DATE_TIME in the window,
 * and enabled yearly ones matched by month, day and time. DISTINCT applies within each query only.
 */
private Data getGranularitiesForProcessing(String site, DateTimeInterface extractDataFromDateTime , DateTimeInterface extractDataToDateTime, String summary) throws BasicBOBeanException
{
	
	Data result = new Data();
	DynamicQuery buf = DynamicQueryFactory.newInstance();
	// An empty or reversed window returns no rows, so summary() processes nothing.
	if(extractDataToDateTime.isAfter(extractDataFromDateTime))
	{
		//Read from TIME_GRANULARITY and TIME_GRANULARITY_ASSIGNMENT
		//for site specific granularities
		buf.append("SELECT distinct g.GRANULARITY, g.TYPE, g.START_DATE, g.END_DATE ");
		buf.append("FROM TIME_GRANULARITY g, TIME_GRANULARITY_ASSIGNMENT tga ");
		// Type S rows are taken without checking the window or the summary name.
		buf.append("WHERE g.HANDLE = tga.TIME_GRANULARITY_BO and g.type = 'S' and tga.SITE = ").appendString(site);
		buf.append(" and g.ENABLED = 'true'");
		result.addAllRowsFrom(_base.wipBaseDataSource.executeQuery(buf, true, 0));
	
		//Get non-yearly granularities
		buf = DynamicQueryFactory.newInstance();
		// A granularity qualifies when some production log row in the window has a DATE_TIME in
		// [START_DATE, END_DATE).
		buf.append("SELECT distinct g.GRANULARITY, g.TYPE, g.START_DATE, g.END_DATE, g.RECURRING_YEARLY ");
		buf.append("FROM TIME_GRANULARITY g, TIME_GRANULARITY_ASSIGNMENT tga, ODS_PRODUCTION_LOG otpl ");
		buf.append("WHERE g.HANDLE = tga.TIME_GRANULARITY_BO and ");
		buf.append("g.ENABLED = 'true' and ");
		buf.append("g.START_DATE <= otpl.date_time and g.END_DATE > otpl.date_time and ");
		buf.append("g.RECURRING_YEARLY = 'false' and ");
		buf.append("tga.SUMMARY_NAME = ").appendString(summary).append(" and ");
		buf.append("tga.SITE = ").appendString(site).append(" and ");
		buf.append("otpl.PARTITION_DATE > ").appendDateTime(extractDataFromDateTime).append(" and ");
		buf.append("otpl.PARTITION_DATE <= ").appendDateTime(extractDataToDateTime);
		result.addAllRowsFrom(_base.wipBaseDataSource.executeQuery(buf, true, 0));
		buf = DynamicQueryFactory.newInstance();
		
		//Get yearly granularities
		//start month and date from TIME_GRANULARITY < end month and date from TIME_GRANULARITY < current month and date from ODS_PRODUCTION_LOG
		//start month and date from TIME_GRANULARITY > end month and date from TIME_GRANULARITY and < current month and date from ODS_PRODUCTION_LOG
		//start month and date from TIME_GRANULARITY > end month and date from TIME_GRANULARITY and > current month and date from ODS_PRODUCTION_LOG
		//The where clause moves start, end and current dates into the same year and
		//then compares them as greater than or less than
		if(Utils.getDBVendor().equals("ORACLE"))
		{
			// The date arithmetic differs by vendor, so each supported vendor gets its own SQL;
			// any other vendor raises error 102.
			buf.append("SELECT distinct g.GRANULARITY, g.TYPE, g.START_DATE, g.END_DATE, g.RECURRING_YEARLY ");
			buf.append("FROM TIME_GRANULARITY g, TIME_GRANULARITY_ASSIGNMENT tga, ODS_PRODUCTION_LOG otpl ");
			buf.append("WHERE g.HANDLE = tga.TIME_GRANULARITY_BO and ");
			buf.append("g.ENABLED = 'true' and ");
	    
			// Each date is moved to year 1900 by subtracting whole years, so only month, day and
			// time are compared. The first group covers ranges within one year; the second covers
			// ranges that wrap past year end. Example: start Dec 1 and end Feb 1 make start > end,
			// and a row on Jan 15 matches because Jan 15 < Feb 1.
			buf.append("((add_months(g.START_DATE, -12 * (extract(YEAR FROM g.START_DATE) - 1900)) <= add_months(g.END_DATE, -12 * (extract(YEAR FROM g.END_DATE) - 1900)) and ");
			buf.append("add_months(g.START_DATE, -12 * (extract(YEAR FROM g.START_DATE) - 1900)) <= add_months(otpl.date_time, -12 * (extract(YEAR FROM otpl.date_time) - 1900)) and ");
			buf.append("add_months(g.END_DATE, -12 * (extract(YEAR FROM g.END_DATE) - 1900)) > add_months(otpl.date_time, -12 * (extract(YEAR FROM otpl.date_time) - 1900)) "); 
			buf.append(") or ( ");
			buf.append("add_months(g.START_DATE, -12 * (extract(YEAR FROM g.START_DATE) - 1900)) > add_months(g.END_DATE, -12 * (extract(YEAR FROM g.END_DATE) - 1900)) and ");
			buf.append("(add_months(g.END_DATE, -12 * (extract(YEAR FROM g.END_DATE) - 1900)) > add_months(otpl.date_time, -12 * (extract(YEAR FROM otpl.date_time) - 1900)) or ");
			buf.append("add_months(g.START_DATE, -12 * (extract(YEAR FROM g.START_DATE) - 1900)) <= add_months(otpl.date_time, -12 * (extract(YEAR FROM otpl.date_time) - 1900)) ");
			buf.append("))) and ");
			buf.append("g.RECURRING_YEARLY = 'true' and ");
			buf.append("tga.SUMMARY_NAME = ").appendString(summary).append(" and ");
			buf.append("tga.SITE = ").appendString(site).append(" and ");
			buf.append("otpl.PARTITION_DATE > ").appendDateTime(extractDataFromDateTime).append(" and ");
			buf.append("otpl.PARTITION_DATE <= ").appendDateTime(extractDataToDateTime);
			result.addAllRowsFrom(_base.wipBaseDataSource.executeQuery(buf, true, 0));
		}
		else if(Utils.getDBVendor().equals("SQLSERVER"))
		{
			buf.append("SELECT distinct g.GRANULARITY, g.TYPE, g.START_DATE, g.END_DATE, g.RECURRING_YEARLY ");
			buf.append("FROM TIME_GRANULARITY g, TIME_GRANULARITY_ASSIGNMENT tga, ODS_PRODUCTION_LOG otpl ");
			buf.append("WHERE g.HANDLE = tga.TIME_GRANULARITY_BO and ");
			buf.append("g.ENABLED = 'true' and ");
			
			// Same year-1900 shift using DATEADD; e.g. a row on Dec 10 matches a Dec 1 to Feb 1
			// range because it falls on or after the shifted start.
			buf.append("((DATEADD(year, 1900 - YEAR(g.START_DATE), g.START_DATE) <= DATEADD(year, 1900 - YEAR(g.END_DATE), g.END_DATE) and ");
			buf.append("DATEADD(year, 1900 - YEAR(g.START_DATE), g.START_DATE) <= DATEADD(year, 1900 - YEAR(otpl.date_time), otpl.date_time) and ");
			buf.append("DATEADD(year, 1900 - YEAR(g.END_DATE), g.END_DATE) > DATEADD(year, 1900 - YEAR(otpl.date_time), otpl.date_time) "); 
			buf.append(") or ( ");
			buf.append("DATEADD(year, 1900 - YEAR(g.START_DATE), g.START_DATE) > DATEADD(year, 1900 - YEAR(g.END_DATE), g.END_DATE) and ");
			buf.append("(DATEADD(year, 1900 - YEAR(g.END_DATE), g.END_DATE) > DATEADD(year, 1900 - YEAR(otpl.date_time), otpl.date_time) or ");
			buf.append("DATEADD(year, 1900 - YEAR(g.START_DATE), g.START_DATE) <= DATEADD(year, 1900 - YEAR(otpl.date_time), otpl.date_time) ");
			buf.append("))) and ");
			buf.append("g.RECURRING_YEARLY = 'true' and ");
			buf.append("tga.SUMMARY_NAME = ").appendString(summary).append(" and ");
			buf.append("tga.SITE = ").appendString(site).append(" and ");
			buf.append("otpl.PARTITION_DATE > ").appendDateTime(extractDataFromDateTime).append(" and ");
			buf.append("otpl.PARTITION_DATE <= ").appendDateTime(extractDataToDateTime);
			result.addAllRowsFrom(_base.wipBaseDataSource.executeQuery(buf, true, 0));
		}
		else
		{
			//Neither Oracle nor SQLServer: the database vendor is not supported
			throw new BasicBOBeanException(102,"DB vendor is not supported");
		}
	}
	return result;
}	
}
