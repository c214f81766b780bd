/*
 * Builds the order cycle time summary for one site: it reads production log rows in the extract
 * window, turns each into a queue interval and a process interval, and merges them into
 * ODS_ORDER_CYCLE_TIME. summary runs the steps in a fixed order. init resets per-run state, and
 * getSummaryData fills _results. processResults groups rows by their summary key values into
 * _outputHash, merging overlapping intervals of the same category. processHash folds each grouped
 * row into any overlapping stored rows before writing it, and log reports the insert and update
 * counts gathered along the way.
 */
package com.sap.me.ods.olap;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.utils.SqlUtils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Run state lives in instance fields, so an instance handles one summary call at a time, and init
 * must run before the other private steps.
 */
public class ODSProductionLogSummary3 // For Order Cycle Time
	extends ODSProductionLogBaseSummary {
	
	public static String _classRevision_ = "$Revision: #2 $";
	//summary name
	public static final String SUMMARY_NAME = "ORDER_CYCLE_TIME";
	
	//summary col names
	private final String[] _dataCols = {"_QTY_STARTED","_QTY_COMPLETED","_QTY_DONE",
										"_QTY_SCRAPPED","_QTY_NON_CONFORMED","_QTY_FAILED",
										"_ELAPSED_TIME","_ELAPSED_QUEUE_TIME"}; 
	//pass values
	private final String[] _passCols = {"PASS1","PASS2","PASS2PLUS"};
	//output col names
	private final String[] _outDataCols = {"QTY_STARTED","QTY_COMPLETED","QTY_DONE",
										"QTY_SCRAPPED","QTY_NON_CONFORMED","QTY_FAILED"};
	/**
	 * Integer keys mapped to system rule names, filled once by the constructor and handed out by
	 * getSummarySystemRules.
	 */
	private HashMap<Integer, String>	_summarySystemRules;
	private ODSBase _base;
	/**
	 * Grouping columns: the site's basic summary list plus SHOP_ORDER and TIMES_PROCESSED; each
	 * value becomes an equality or IS NULL term in a row's key clause.
	 */
	private List<String> _summaryColumns;
	/**
	 * Per key clause, the queue (Q) and process (P) interval rows built by processResults and
	 * written by processHash; recreated by init on each run.
	 */
	private HashMap<DynamicQuery, Data> _outputHash;
	/**
	 * Production log rows from getSummaryData; null means no rows, and both processing steps are
	 * skipped.
	 */
	private Data _results;
	/**
	 * Summary columns joined with comma separators, reused in the SELECT lists and the ORDER BY.
	 */
	private StringBuffer _columns;
	private String _site;
	/**
	 * _inserts and _updates count rows that processHash writes as new or as merged with stored
	 * rows; init resets them and log reports them.
	 */
	private int _inserts;
	private int _updates;
	
	/**
	 * Creates a new instance of ODSProductionLogSummary3 
	 */
	public ODSProductionLogSummary3(ODSBase base) {
		super(base);
        initSystemRulesMap();
 		_base = base;
	}
	
	@Override
	public void summary(String site) throws BasicBOBeanException {
		// processResults reads _results filled by getSummaryData, and init must first reset the
		// hash and counters, so this order is required.
		init(site);
		getSummaryData();
		if(!isEmpty()) {
			processResults();
			processHash();
		}
		// Counts are logged even when no rows were found, in which case both are zero.
		log();
	}
	
	private void init(String site) throws BasicBOBeanException {
		_site = site;
		_summaryColumns = getBasicSummaryList(_site);
		// The two added columns give each shop order and each processing count its own group.
		_summaryColumns.add("SHOP_ORDER");
		_summaryColumns.add("TIMES_PROCESSED");
		_outputHash = new HashMap<DynamicQuery, Data>();
		_inserts = 0;
		_updates = 0;
		_columns = SqlUtils.getDelimitedFields(_summaryColumns, null, " ,"); 
	}
	
	private void getSummaryData() {
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("SELECT DATE_TIME,").append(_columns.toString()).append(" ");
		for(int i = 0; i < _dataCols.length; i++) {
			for(int j = 0; j < _passCols.length; j++) {
				// Each suffix already starts with an underscore, so this yields names such as
				// PASS1_QTY_STARTED, PASS2_QTY_STARTED and PASS2PLUS_QTY_STARTED, which is 8 x 3 =
				// 24 columns.
				sql.append(",").append(_passCols[j]).append(_dataCols[i]).append(" ");
			}
		}
		DateTimeInterface extractStartTime = _base.getExtractBeginTime();
		DateTimeInterface extractEndTime = _base.getExtractEndTime();
		sql.append("FROM ODS_PRODUCTION_LOG ");
		// The window is open at the begin time and closed at the end time.
		sql.append("WHERE PARTITION_DATE > ").appendDateTime(extractStartTime,false,true)
			.append(" ");
		sql.append("AND PARTITION_DATE <= ").appendDateTime(extractEndTime,false,true)
			.append(" ");
		sql.append("AND SITE=").appendString(_site).append(" ");
		// Sorting by the key columns, then DATE_TIME, hands each group's rows to processResults in
		// time order.
		sql.append("ORDER BY ").append(_columns.toString()).append(", DATE_TIME");
		_results = _base.odsBaseDataSource.executeQuery(sql,true,0);
	}
	
	private boolean isEmpty() {
		return _results == null;
	}
	
	/**
	 * For each log row, the end is DATE_TIME, the process start is the end minus the largest pass
	 * elapsed time, and the queue start is the process start minus the largest pass queue time.
	 * Both starts are truncated to whole seconds by getTime, but the end keeps its milliseconds.
	 * Example: DATE_TIME 10:00:00.700 with largest elapsed 60000 and largest queue 30000 gives
	 * process 09:59:00 to 10:00:00.700 and queue 09:58:30 to 09:59:00.
	 */
	private void processResults() {
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		int size = _results.size();
		for(int i = 0; i < size; i++) {
			//build where clause
			DynamicQuery sumWhereClause = DynamicQueryFactory.newInstance();
			// WHERE 0=0 lets every key term be added with a leading AND; the finished clause is
			// also the group key in _outputHash.
			sumWhereClause.append(" WHERE 0=0 ");
			for(Iterator<String> iter = _summaryColumns.iterator(); iter.hasNext();) {
				String col = iter.next();
				Object value = _results.get(col,i);
				// A null key value needs IS NULL, because = never matches NULL in SQL.
				if(value == null) {
					sumWhereClause.append(" AND ").append(col).append(" IS NULL");
				} else {
					sumWhereClause.append(" AND ").append(col).append("=").appendObject(value);
				}
			}
			//process qty's
			BigDecimal elapsedTime = ZERRO_NUMBER;
			BigDecimal temp;
			BigDecimal elapsedQueueTime = ZERRO_NUMBER;
			DateTimeInterface endTimeET = _results.getDateTime("DATE_TIME", i);
			for(int j = 0; j < _passCols.length; j++) {
				// The pass with the largest value wins, and a missing value counts as zero; with
				// all three null the process interval has zero length and is not recorded below.
				temp = (BigDecimal)_results.get(_passCols[j]+"_"+"ELAPSED_TIME", i);
				if(temp == null) {
					temp = ZERRO_NUMBER;
				}
				
				if(temp.compareTo(elapsedTime) == 1) {
					elapsedTime = temp;
				}				
				
			}
			// Elapsed values are subtracted from epoch milliseconds, so they are read as
			// milliseconds, and longValue drops any fraction.
			DateTimeInterface startTimeET = dateInvService.createDateTime(getTime(endTimeET) - elapsedTime.longValue());
			for(int p = 0; p < _passCols.length; p++) {
				temp = (BigDecimal)_results.get(_passCols[p]+"_"+"ELAPSED_QUEUE_TIME", i);
				if(temp == null) {
					temp = ZERRO_NUMBER;
				}
				
				if(temp.compareTo(elapsedQueueTime) == 1) {
					elapsedQueueTime = temp;
				}
				
			}
			DateTimeInterface startTimeEQT = dateInvService.createDateTime(getTime(startTimeET) - elapsedQueueTime.longValue()); 
	
			// Existing group: the new intervals merge into overlapping rows of the same category,
			// or are added as new rows when nothing overlaps.
			if(_outputHash.containsKey(sumWhereClause)) {
				//add to output data in hash
				Data tempData = _outputHash.get(sumWhereClause);
				boolean foundQueue = false, foundProcess = false;
				// These indexes hold the row that first absorbed the new queue or process
				// interval, and the flags above record that such a row exists.
				int lastQueueRow = 0, lastProcessRow = 0;
				for(int j = 0; j < tempData.size(); j++) {
					if(((String)tempData.get("TIME_CATEGORY",j)).equals("Q")) {
						DateTimeInterface thisStart = startTimeEQT;
						DateTimeInterface thisEnd = startTimeET;
						DateTimeInterface testStart = tempData.getDateTime("START_TIMESTAMP",j);
						DateTimeInterface testEnd = tempData.getDateTime("END_TIMESTAMP",j);
						// Taken together, the clauses accept any two intervals that overlap or
						// share an endpoint (start <= other end and end >= other start); a
						// zero-length new interval never merges.
						if(((thisStart.isBefore(testStart) && thisEnd.isAfter(testStart)) ||
						    (thisStart.isBefore(testStart) && thisEnd.equals(testStart)) ||
						    (thisStart.equals(testStart) && thisEnd.isAfter(testStart)) ||
						    (thisStart.equals(testStart ) && thisEnd.equals(testStart )) ||
						    (thisEnd.isAfter(testEnd) && thisStart.isBefore(testEnd)) ||
						    (thisEnd.isAfter(testEnd) && thisStart.equals(testEnd)) ||
						    (thisEnd.equals(testEnd ) && thisStart.isBefore(testEnd)) ||
						    (thisEnd.equals(testEnd ) && thisStart.equals(testEnd)) ||
		(thisStart.isAfter(testStart) && thisEnd.isBefore(testEnd)) ||
		    (thisStart.isAfter(testStart) && thisEnd.equals(testEnd)) ||
		    (thisStart.equals(testStart) && thisEnd.isBefore(testEnd)) ||
		    (thisStart.equals(testStart) && thisEnd.equals(testEnd))) &&
		    !thisStart.equals(thisEnd)) {
							// On the first match, row j is widened to the union and gets this log
							// row's pass quantities. On a later match, the earlier merged row is
							// widened over row j, takes row j's quantities, and row j is removed.
							// Example: Q rows 09:00-09:10 and 09:20-09:30 with new queue
							// 09:05-09:25 end as one row 09:00-09:30.
							if(!foundQueue) lastQueueRow = j;
							else { thisStart = tempData.getDateTime("START_TIMESTAMP",lastQueueRow); thisEnd = tempData.getDateTime("END_TIMESTAMP",lastQueueRow); }
							if(testStart.isBefore(thisStart)) { thisStart = testStart;}
							if(testEnd.isAfter(thisEnd)) { thisEnd = testEnd;}
							tempData.put("START_TIMESTAMP",thisStart,lastQueueRow);
							tempData.put("END_TIMESTAMP",thisEnd,lastQueueRow);
							tempData.put("ELAPSED_TIME",BigDecimal.valueOf(getTime(thisEnd)-getTime(thisStart)),lastQueueRow);
							if(foundQueue) addRowQty(tempData,j,lastQueueRow); else updateQty(_results,tempData,i,lastQueueRow);
							if(foundQueue) {
								// j-- with continue makes the loop revisit the row that moved into
								// slot j, and skips the P check for the removed row.
								tempData.removeRow(j);
								j--;
								continue;
							} else {
								lastQueueRow = j;
							}
							foundQueue = true;
						}  
					}
					// Same merge for P rows using the process interval; this check is last in the
					// loop body, so j-- alone makes the next pass revisit slot j.
					if(((String)tempData.get("TIME_CATEGORY",j)).equals("P")) {
						DateTimeInterface thisStart = startTimeET;
						DateTimeInterface thisEnd = endTimeET;
						DateTimeInterface testStart = tempData.getDateTime("START_TIMESTAMP",j);
						DateTimeInterface testEnd = tempData.getDateTime("END_TIMESTAMP",j);
						if(((thisStart.isBefore(testStart) && thisEnd.isAfter(testStart)) ||
						    (thisStart.isBefore(testStart) && thisEnd.equals(testStart)) ||
						    (thisStart.equals(testStart) && thisEnd.isAfter(testStart)) ||
						    (thisStart.equals(testStart ) && thisEnd.equals(testStart )) ||
						    (thisEnd.isAfter(testEnd) && thisStart.isBefore(testEnd)) ||
						    (thisEnd.isAfter(testEnd) && thisStart.equals(testEnd)) ||
						    (thisEnd.equals(testEnd ) && thisStart.isBefore(testEnd)) ||
						    (thisEnd.equals(testEnd ) && thisStart.equals(testEnd)) ||
		(thisStart.isAfter(testStart) && thisEnd.isBefore(testEnd)) ||
		    (thisStart.isAfter(testStart) && thisEnd.equals(testEnd)) ||
		    (thisStart.equals(testStart) && thisEnd.isBefore(testEnd)) ||
		    (thisStart.equals(testStart) && thisEnd.equals(testEnd))) &&
		    !thisStart.equals(thisEnd)) {
							if(!foundProcess) lastProcessRow = j;
							else { thisStart = tempData.getDateTime("START_TIMESTAMP",lastProcessRow); thisEnd = tempData.getDateTime("END_TIMESTAMP",lastProcessRow); }
							if(testStart.isBefore(thisStart)) { thisStart = testStart;}
							if(testEnd.isAfter(thisEnd)) { thisEnd = testEnd;}
							tempData.put("START_TIMESTAMP",thisStart,lastProcessRow);
							tempData.put("END_TIMESTAMP",thisEnd,lastProcessRow);
							tempData.put("ELAPSED_TIME",BigDecimal.valueOf(getTime(thisEnd)-getTime(thisStart)),lastProcessRow);
							if(foundProcess) addRowQty(tempData,j,lastProcessRow); else updateQty(_results,tempData,i,lastProcessRow);
							if(foundProcess) {
								tempData.removeRow(j);
								j--;
							} else {
								lastProcessRow = j;
							}  
		    foundProcess = true;
						}  
					}
				}
				// With no overlapping Q row, a new one is added unless the queue interval has zero
				// length; it copies the key columns and the summed pass quantities.
				if(!foundQueue && !startTimeEQT.equals(startTimeET)) { 
					tempData.insertRow(0);
					tempData.put("TIME_CATEGORY","Q");
					tempData.put("START_TIMESTAMP",startTimeEQT);
					tempData.put("END_TIMESTAMP",startTimeET);
					tempData.put("ELAPSED_TIME",BigDecimal.valueOf(getTime(startTimeET) - getTime(startTimeEQT)));
					for(Iterator<String> iter1 = _summaryColumns.iterator(); iter1.hasNext();) {
						String col = iter1.next();
						tempData.put(col,_results.get(col,i));
					}
					updateQty(_results,tempData,i);
				}
				// When both a Q and a P row are added here, each carries the full quantities of
				// this log row.
				if(!foundProcess && !startTimeET.equals(endTimeET)) { 
					tempData.insertRow(0);
					tempData.put("TIME_CATEGORY","P");
					tempData.put("START_TIMESTAMP",startTimeET);
					tempData.put("END_TIMESTAMP",endTimeET);
					tempData.put("ELAPSED_TIME",BigDecimal.valueOf(getTime(endTimeET) - getTime(startTimeET)));
					for(Iterator<String> iter1 = _summaryColumns.iterator(); iter1.hasNext();) {
						String col = iter1.next();
						tempData.put(col,_results.get(col,i));
					}
					updateQty(_results,tempData,i);
				} 
				_outputHash.put(sumWhereClause, tempData);
			} else {
				//insert to output data in hash
				Data tempData = new Data();
				// A new group gets a Q row only for a positive-length queue interval and a P row
				// only for a positive-length process interval; inserting each at row 0 puts P
				// ahead of Q.
				if(startTimeET.isAfter(startTimeEQT)) {
					tempData.insertRow(0);
					tempData.put("TIME_CATEGORY","Q");
					tempData.put("START_TIMESTAMP",startTimeEQT);
					tempData.put("END_TIMESTAMP",startTimeET);
					tempData.put("ELAPSED_TIME",BigDecimal.valueOf(getTime(startTimeET) - getTime(startTimeEQT)));
					for(Iterator<String> iter1 = _summaryColumns.iterator(); iter1.hasNext();) {
						String col = iter1.next();
						tempData.put(col,_results.get(col,i));
					}
					// Each output quantity is the sum of its three pass columns. Unlike the
					// elapsed columns, these are added without a null check.
					for(int odc = 0; odc < _outDataCols.length; odc++) {
						BigDecimal newBD = ZERRO_NUMBER;
						for(int p = 0; p < _passCols.length; p++) {
							BigDecimal tempBD = (BigDecimal)_results.get(_passCols[p]+"_"+_outDataCols[odc],i);
							newBD = newBD.add(tempBD);
						}
						tempData.put(_outDataCols[odc],newBD);
					}
				}
				if(endTimeET.isAfter(startTimeET)) {
					tempData.insertRow(0);
					tempData.put("TIME_CATEGORY","P");
					tempData.put("START_TIMESTAMP",startTimeET);
					tempData.put("END_TIMESTAMP",endTimeET);
					tempData.put("ELAPSED_TIME",BigDecimal.valueOf(getTime(endTimeET) - getTime(startTimeET)));
					for(Iterator<String> iter1 = _summaryColumns.iterator(); iter1.hasNext();) {
						String col = iter1.next();
						tempData.put(col,_results.get(col,i));
					}
					updateQty(_results,tempData,i);
				} 
				// A log row whose two intervals both have zero length creates no group, so its
				// quantities are not recorded.
				if(tempData.size() > 0) {
					_outputHash.put(sumWhereClause, tempData);	
				}
			}
		}
	}
	
	/**
	 * For each grouped row, looks up stored rows with the same key and category whose interval
	 * overlaps it. With none, the row is inserted with created and modified times set to the
	 * extract end. Otherwise those stored rows are deleted and folded into the new row, which is
	 * then inserted in their place.
	 */
	private void processHash() {
		// One query object is cleared and rebuilt for every output row.
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		DateTimeInterface extractEndTime = _base.getExtractEndTime();
		for(Iterator<Map.Entry<DynamicQuery, Data>> iter = _outputHash.entrySet().iterator(); iter.hasNext();) {
			DynamicQuery whereClause = DynamicQueryFactory.newInstance();
			Map.Entry<DynamicQuery,Data> entry =  iter.next();
			whereClause.appendDynamicQuery(entry.getKey());
			Data outData = entry.getValue();
			for(int i = 0; i < outData.size(); i++) {
				sql.clear();
				DynamicQuery delWhereClause = DynamicQueryFactory.newInstance();
				DateTimeInterface startTS = outData.getDateTime("START_TIMESTAMP",i);
				DateTimeInterface endTS = outData.getDateTime("END_TIMESTAMP",i);
				DateTimeInterface dataStartTS = null;
				DateTimeInterface dataEndTS = null;
				String type = (String)outData.get("TIME_CATEGORY",i);
				sql.append("SELECT ").append(_columns.toString()).append(" ");
				sql.append(",START_TIMESTAMP,END_TIMESTAMP,ELAPSED_TIME, ODS_CREATED_DATE_TIME ");
				for(int odc = 0; odc < _outDataCols.length; odc++) {
					sql.append(",").append(_outDataCols[odc]).append(" ");
				}
				sql.append("FROM ODS_ORDER_CYCLE_TIME "); 
				// The same condition serves the SELECT and, on a match, the DELETE, so the rows
				// read are the rows removed.
				delWhereClause.appendDynamicQuery(whereClause).append(" AND TIME_CATEGORY=").appendString(type).append(" ");
				//stored rows of the same category whose interval overlaps this one
				delWhereClause.append(" AND ((START_TIMESTAMP >= ")
					.appendDateTime(startTS,false,false);
				delWhereClause.append(" AND START_TIMESTAMP <= ")
					.appendDateTime(endTS,false,false).append(") ");
				delWhereClause.append(" OR (END_TIMESTAMP <= ")
					.appendDateTime(endTS,false,false);
				delWhereClause.append(" AND END_TIMESTAMP >= ")
					.appendDateTime(startTS,false,false).append(") ");
				delWhereClause.append(" OR (START_TIMESTAMP >= ")
					.appendDateTime(startTS,false,false).append(" ");
				delWhereClause.append(" AND END_TIMESTAMP <= ")
					.appendDateTime(endTS,false,false).append(") ");
				delWhereClause.append(" OR (START_TIMESTAMP <= ")
					.appendDateTime(startTS,false,false).append(" ");
				delWhereClause.append(" AND END_TIMESTAMP >= ")
					.appendDateTime(endTS,false,false).append(")) ");
				sql.appendDynamicQuery(delWhereClause);
				Data results = _base.odsBaseDataSource.executeQuery(sql,true,0);
				// A null result counts as no match.
				int size = (results == null ? 0 : results.size());
				if(size == 0) {  //insert row
					Data temp = outData.extractRow(i);
					temp.put("ODS_CREATED_DATE_TIME", extractEndTime);
					temp.put("ODS_MODIFIED_DATE_TIME", extractEndTime);
					_base.insertGeneric(_base.odsBaseDataSource, "ODS_ORDER_CYCLE_TIME", temp);
					_inserts++;
				} else { //update row
					//delete results
					sql.clear();
					// Deleting before the re-insert leaves only the merged row, not it beside the
					// rows it absorbed.
					sql.append("DELETE FROM ODS_ORDER_CYCLE_TIME ").appendDynamicQuery(delWhereClause);
					_base.odsBaseDataSource.executeUpdate(sql);
					//loop through results
					for(int j = 0; j < results.size(); j++) {
						//combine new elapsed time with old elapsed time
						startTS = outData.getDateTime("START_TIMESTAMP",i);
						// Each stored row widens the new row's interval and adds its quantities,
						// and elapsed time is recomputed from the widened bounds. Example: new
						// 10:00-10:10 with stored 09:55-10:05 gives 09:55-10:10 and elapsed
						// 900000.
						endTS = outData.getDateTime("END_TIMESTAMP",i);
						dataStartTS = results.getDateTime("START_TIMESTAMP",j);
						if(dataStartTS.isBefore(startTS)) {
							outData.put("START_TIMESTAMP",dataStartTS,i);
							startTS = dataStartTS;
						}
						dataEndTS = results.getDateTime("END_TIMESTAMP",j);
						if(dataEndTS.isAfter(endTS)) {
							outData.put("END_TIMESTAMP",dataEndTS,i);
							endTS = dataEndTS;
						}
						outData.put("ELAPSED_TIME",BigDecimal.valueOf(getTime(endTS)-getTime(startTS)),i);
						//add objects to the new element for the row
						for(int odc = 0; odc < _outDataCols.length; odc++) {
							String col = _outDataCols[odc];
							BigDecimal newBD = outData.getBigDecimal(col,i);
							BigDecimal tempBD = (BigDecimal)results.get(col,j);
							newBD = newBD.add(tempBD);
							outData.put(col,newBD,i);
						}
					}
					//save updated element
					Data temp = outData.extractRow(i);
					// The creation time comes from the first stored row returned; the modified
					// time is the extract end.
					temp.put("ODS_CREATED_DATE_TIME",results.getDateTime("ODS_CREATED_DATE_TIME", 0));
					temp.put("ODS_MODIFIED_DATE_TIME", extractEndTime);
					_base.insertGeneric(_base.odsBaseDataSource, "ODS_ORDER_CYCLE_TIME", temp);
					_updates++;
				}
			}
		}
	}
	
	@Override
	protected Map getSummarySystemRules() {
		return this._summarySystemRules;
	}
		
	private long getTime(DateTimeInterface ts) {
		// Integer division truncates to whole seconds: 1700000000789 becomes 1700000000000, so
		// computed starts and elapsed times move in whole-second steps.
		long t1 = ts.getTimeInMillis() / 1000;
		return (t1 * 1000);
	}
	
	private void updateQty(Data results, Data tempData, int index) {
		for(int odc = 0; odc < _outDataCols.length; odc++) {
			// Sets each output quantity to the sum of its PASS1, PASS2 and PASS2PLUS columns in
			// log row index, writing to tempData without a row index.
			BigDecimal newBD = ZERRO_NUMBER;
			for(int p = 0; p < _passCols.length; p++) {
				BigDecimal tempBD = (BigDecimal)results.get(_passCols[p]+"_"+_outDataCols[odc],index);
				newBD = newBD.add(tempBD);
			}
			tempData.put(_outDataCols[odc],newBD);
		}
	}
	
	private void updateQty(Data results, Data tempData, int index, int processIndex) {
		for(int odc = 0; odc < _outDataCols.length; odc++) {
			// Adds log row index's pass sums onto the quantities already in row processIndex; used
			// when a new interval merges into an existing row.
			BigDecimal newBD = tempData.getBigDecimal(_outDataCols[odc],processIndex);
			for(int p = 0; p < _passCols.length; p++) {
				BigDecimal tempBD = (BigDecimal)results.get(_passCols[p]+"_"+_outDataCols[odc],index);
				newBD = newBD.add(tempBD);
			}
			tempData.put(_outDataCols[odc],newBD,processIndex);
		}
	}
	
	/**
	 * Adds the output quantities held in row fromIndex onto row toIndex.
	 */
	private void addRowQty(Data tempData, int fromIndex, int toIndex) {
		for(int odc = 0; odc < _outDataCols.length; odc++) {
			BigDecimal newBD = tempData.getBigDecimal(_outDataCols[odc],toIndex);
			newBD = newBD.add(tempData.getBigDecimal(_outDataCols[odc],fromIndex));
			tempData.put(_outDataCols[odc],newBD,toIndex);
		}
	}

    private void initSystemRulesMap() {
        // Keys 0, 1 and 3 to 11 map to rule names, built in the constructor so the map is filled
        // before any summary runs.
        _summarySystemRules = new HashMap<Integer, String>();
        _summarySystemRules.put(3, "ODS_OCT_SUM_BY_ORDER_TYPE");
        _summarySystemRules.put(4, "ODS_OCT_SUM_BY_CUSTOMER");
        _summarySystemRules.put(5, "ODS_OCT_SUM_BY_CUST_ORDER");
        _summarySystemRules.put(0, "ODS_OCT_SUM_BY_ROUTER");
        _summarySystemRules.put(6, "ODS_OCT_SUM_BY_STEP_ID");
        _summarySystemRules.put(1, "ODS_OCT_SUM_BY_RESOURCE");
        _summarySystemRules.put(7, "ODS_OCT_SUM_BY_COST_CENTER");
        _summarySystemRules.put(8, "ODS_OCT_SUM_BY_REP_CENTER");
        _summarySystemRules.put(9, "ODS_OCT_SUM_BY_USER");
        _summarySystemRules.put(11, "ODS_OCT_SUM_BY_ROLLUP_CC");
        _summarySystemRules.put(10, "ODS_OCT_SUM_BY_LCC");       
    }

    private void log() {
        // Updates are rows rewritten after merging with stored rows; both counts are logged for
        // ODS_ORDER_CYCLE_TIME.
        _base.logInserts("ODS_ORDER_CYCLE_TIME", _inserts, 0, _site);
        _base.logUpdates("ODS_ORDER_CYCLE_TIME", _updates, 0, _site);
    }

}
