/*
 * Rolls the order cycle time rows that changed in the current extract window into
 * ODS_ORDER_CYCLE_TIME_SUMMARY for one site. summary runs a fixed sequence: init resets per-run
 * state and builds the grouping columns, getSummaryData queries the source rows, processResults
 * folds each row into an in-memory map keyed by its WHERE clause, and processHash writes each map
 * entry as an insert or an additive update. Each row's quantities and times go into one of three
 * pass buckets, chosen by how many times the order was processed. Insert and update counts are
 * logged at the end, even when the query returned nothing.
 */
package com.sap.me.ods.olap;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Class to summarize ORDER_CYCLE_TIME
 */
public class ODSProductionLogSummary4 extends ODSProductionLogBaseSummary
{
	public static String _classRevision_ = "$Revision: #2 $";

	public static final String SUMMARY_NAME = "ORDER_CYCLE_TIME_SUMMARY";
	
	/**
	 * Source columns read after the grouping columns: the first six are quantities, ELAPSED_TIME
	 * becomes processing or queue time, and TIME_CATEGORY and TIMES_PROCESSED choose where it
	 * goes.
	 */
	private final String[] _dataCols = {							"QTY_STARTED",
																	"QTY_COMPLETED",
																	"QTY_DONE",
																	"QTY_SCRAPPED",
																	"QTY_NON_CONFORMED",
																	"QTY_FAILED",
																	"ELAPSED_TIME",
																	"TIME_CATEGORY",
																	"TIMES_PROCESSED"
																	};
	/**
	 * Bucket prefixes; each output column name is a prefix, "_" and a suffix, for example
	 * PASS2_QTY_DONE.
	 */
	private final String[] _passCols = {							"PASS1",
																	"PASS2",
																	"PASS2PLUS"
																	};
	/**
	 * Quantity suffixes that are summed per bucket, first in memory and then against the stored
	 * summary row.
	 */
	private final String[] _outDataCols = {							"QTY_STARTED",
																	"QTY_COMPLETED",
																	"QTY_DONE",
																	"QTY_SCRAPPED",
																	"QTY_NON_CONFORMED",
																	"QTY_FAILED"
																	};
	
	/**
	 * Rows from the latest getSummaryData call; null is the only state treated as empty.
	 */
	private Data _results;
	
	private HashMap<Integer,String> _summarySystemRules;
	/**
	 * One pending summary row for each WHERE clause built from grouping values; filled by
	 * processResults and read by processHash.
	 */
	private HashMap<DynamicQuery,Data> _outputHash;
	/**
	 * Grouping columns; their order sets the SELECT list, the ORDER BY and the WHERE clause of
	 * every summary row.
	 */
	private List<String> _summaryColumns;
	
	private ODSBase _base;

	private String _site;
	/**
	 * Reset by init and reported by log.
	 */
	private int _inserts;
	private int _updates;
	

	/**
	 * Constructor...
	 * 
	 * @param base	the ODS base providing the data source and extract times
	 */
	public ODSProductionLogSummary4(ODSBase base) 
	{
		super(base);
		// The rule map is built once here and returned by getSummarySystemRules for the life of
		// the object.
		initSystemRulesMap();
		_base = base;
	}

	/**
	 * Summarizes the order cycle time rows extracted in the current window into
	 * ODS_ORDER_CYCLE_TIME_SUMMARY, inserting new summary rows or updating existing ones.
	 * 
	 * @param site			is the Site to be summarized
	 * 
	 * @throws BasicBOBeanException	if there is an update or database error.
	 */
	@Override
	public void summary (String site) throws BasicBOBeanException
	{	
		// init must come first because the query columns are taken from _summaryColumns.
		init(site);
		getSummaryData();
		if (!isEmpty())
		{
			processResults();
			processHash();
		}
		// Runs on every call, so a window with no rows still logs its counts.
		log();
	}
	
	private void init(String site) throws BasicBOBeanException
	{
		_site = site;
		_summaryColumns = getBasicSummaryList(_site);
		// SHOP_ORDER is appended to the list returned by getBasicSummaryList, so every summary row
		// is also split by shop order.
		_summaryColumns.add("SHOP_ORDER");
		// A fresh map per call keeps entries from an earlier site or window out of this run.
		_outputHash = new HashMap<DynamicQuery, Data>();
		_inserts = 0;
		_updates = 0;
	}
	
	private void getSummaryData()
	{
		DateTimeInterface extractStartTime = _base.getExtractBeginTime();
		DateTimeInterface extractEndTime = _base.getExtractEndTime();
		StringBuffer cols = new StringBuffer();
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		boolean first = true;
		
		// Builds a comma-separated list with no leading comma; the same text is reused in the
		// ORDER BY.
		Iterator<String> iter = _summaryColumns.iterator();
		while (iter.hasNext())
		{
			String col = iter.next();
			if (first)
				first = false;
			else
				cols.append(",");
			cols.append(col).append(" ");
		}
		
		//Construct SQL
		sql.append("SELECT ").append(cols.toString()).append(" ");
		/* Loop thru data columns to add to SQL */
		for (int i=0; i<_dataCols.length; i++)
			sql.append(",").append(_dataCols[i]).append(" ");
		/* add time stamp columns*/
		sql.append(",START_TIMESTAMP, END_TIMESTAMP ");
		sql.append("FROM ODS_ORDER_CYCLE_TIME ");
		// A row qualifies when its modified or created time is strictly after the window start and
		// at or before the window end.
		sql.append("WHERE ((ODS_MODIFIED_DATE_TIME > ").appendDateTime(extractStartTime, false, true).append(" ");
		sql.append("AND ODS_MODIFIED_DATE_TIME <= ").appendDateTime(extractEndTime, false, true).append(") ");
		sql.append("OR (ODS_CREATED_DATE_TIME > ").appendDateTime(extractStartTime, false, true).append(" ");
		sql.append("AND ODS_CREATED_DATE_TIME <= ").appendDateTime(extractEndTime, false, true).append(")) ");
		sql.append("AND SITE=").appendString(_site).append(" ");
		// Sorting by the grouping columns, then the timestamps, brings rows of one group together
		// in time order.
		sql.append("ORDER BY ").append(cols.toString()).append(",START_TIMESTAMP, END_TIMESTAMP ");
		/* get the rows of ODS_ORDER_CYCLE_TIME changed within the extract window */
		_results =  _base.odsBaseDataSource.executeQuery(sql,true, 0);
	}
	
	/**
	 * A zero-row result is not null, so it passes this check; both later loops then simply do
	 * nothing.
	 */
	private boolean isEmpty()
	{
		return (_results == null);
	}
	
	/**
	 * Builds one output row per source row and merges it with any earlier row carrying the same
	 * WHERE clause.
	 */
	private void processResults()
	{
		int size = _results.size();
		
		for (int i=0; i<size; i++)
		{
			DynamicQuery sumWhereClause = DynamicQueryFactory.newInstance();
			// "0=0" lets every grouping condition be appended the same way, each starting with "
			// AND ".
			sumWhereClause.append(" WHERE 0=0 " );
			
			Iterator<String> iter = _summaryColumns.iterator();
			while (iter.hasNext())
			{
				String col = iter.next();
				// Null grouping values become IS NULL, because in SQL a comparison with "= NULL"
				// never matches.
				Object value = _results.get(col, i);				
				if (value == null)
					sumWhereClause.append(" AND ").append(col).append(" IS NULL");
				else
				{
					sumWhereClause.append(" AND ").append(col).append("=");
					sumWhereClause.appendObject(value);
				}
			}
			// The row starts with its grouping values and ZERRO_NUMBER in every bucket's quantity
			// and time columns, so the additions below find a value in each bucket.
			Data outDataRow = new Data();
			String pass = null;
			
			Iterator<String> iter1 = _summaryColumns.iterator();
			while (iter1.hasNext())
			{
				String col = iter1.next();
				Object value = _results.get(col, i);
				outDataRow.put(col, value);
			}
			for (int p=0; p<_passCols.length; p++)
			{
				pass = _passCols[p];
				BigDecimal newBD = ZERRO_NUMBER;
				for (int odc=0; odc<_outDataCols.length; odc++)
				{
					outDataRow.put(pass + "_" + _outDataCols[odc], newBD);
				}
				outDataRow.put(pass + "_PROCESSING_TIME", newBD);
				outDataRow.put(pass + "_QUEUE_TIME", newBD);
			}
			
			/* determine what list we're working with */
			String timeCat = (String) _results.get("TIME_CATEGORY", i);
			// Bucket choice: TIMES_PROCESSED 0 or 1 gives PASS1; 2, or 2.00 since compareTo
			// ignores scale, gives PASS2; 3 or 2.5 gives PASS2PLUS.
			BigDecimal timesThru = (BigDecimal) _results.get("TIMES_PROCESSED", i);
			BigDecimal elapsedTime = (BigDecimal) _results.get("ELAPSED_TIME", i);
			DateTimeInterface startTime = _results.getDateTime("START_TIMESTAMP", i);
			DateTimeInterface endTime = _results.getDateTime("END_TIMESTAMP", i);
			
			/* identifies the pass set id */
			if (timesThru.compareTo(BigDecimal.ONE) <= 0 )
				pass = "PASS1";
			else if (timesThru.compareTo(BigDecimal.valueOf(2)) == 0)
				pass = "PASS2";
			else
				pass = "PASS2PLUS";
			
			// "P" rows fill processing time, all six quantities and both process timestamps; any
			// other category fills only queue time and queue start, leaving the quantities as
			// initialised.
			if (timeCat.equals("P"))
			{					
				outDataRow.put(pass + "_PROCESSING_TIME", elapsedTime);
				for (int odc=0; odc<_outDataCols.length; odc++)
				{
					String col = _outDataCols[odc];
					BigDecimal value = (BigDecimal) _results.get(col, i);
					outDataRow.put(pass + "_" + col, value);
				}
				outDataRow.put(pass + "_PROCESS_START_TIME", startTime );
				outDataRow.put(pass + "_PROCESS_END_TIME", endTime );
			}
			else
			{
				outDataRow.put(pass + "_QUEUE_TIME", elapsedTime);
				outDataRow.put(pass + "_QUEUE_START_TIME", startTime);
			}
			
			// A hit means an earlier row in this run had the same WHERE clause; its totals are
			// added into the current row.
			Data hashDataRow = _outputHash.get(sumWhereClause);
			if (hashDataRow != null) // merge with hashDataRow
			{
				BigDecimal newBD = ZERRO_NUMBER;
				BigDecimal oldBD = ZERRO_NUMBER;
				DateTimeInterface oldStartTime = null;
				DateTimeInterface newStartTime = null;
				DateTimeInterface oldEndTime = null;
				DateTimeInterface newEndTime = null;
				
				// Every bucket is merged, not just the current row's, since the earlier row may
				// hold totals in other buckets.
				for (int p=0; p<_passCols.length; p++) 
				{
					pass = _passCols[p];
					newBD = ZERRO_NUMBER;
					oldBD = ZERRO_NUMBER;
					
					for (int odc=0; odc<_outDataCols.length; odc++)
					{
						String col = _outDataCols[odc];
						newBD = (BigDecimal)outDataRow.get(pass + "_" + col);	
						oldBD = (BigDecimal)hashDataRow.get(pass + "_" + col);	
						// Example: an earlier PASS1_QTY_DONE of 5 plus the current 3 stores 8.
						newBD = newBD.add(oldBD);
						outDataRow.put(pass + "_" + col, newBD);
					}
					newBD = (BigDecimal)outDataRow.get(pass + "_PROCESSING_TIME");	
					oldBD = (BigDecimal)hashDataRow.get(pass + "_PROCESSING_TIME");	
					newBD = newBD.add(oldBD);
					outDataRow.put(pass + "_PROCESSING_TIME", newBD);
					
					newStartTime = outDataRow.getDateTime(pass + "_PROCESS_START_TIME" );
					oldStartTime = hashDataRow.getDateTime(pass + "_PROCESS_START_TIME");
					newEndTime = outDataRow.getDateTime(pass + "_PROCESS_END_TIME" );
					oldEndTime = hashDataRow.getDateTime(pass + "_PROCESS_END_TIME");
					
					// For a "P" row the earlier non-empty start and the later non-empty end win;
					// stored start 08:00 and new 07:30 keep 07:30.
					if (timeCat.equals("P"))
					{
						if (Utils.isEmptyDateTime(oldStartTime))					
							outDataRow.put(pass + "_PROCESS_START_TIME", newStartTime);
						else
							if (!Utils.isEmptyDateTime(newStartTime) && oldStartTime.isAfter(newStartTime))					
								outDataRow.put(pass + "_PROCESS_START_TIME", newStartTime);
							else
								outDataRow.put(pass + "_PROCESS_START_TIME", oldStartTime);
						
						if (Utils.isEmptyDateTime(oldEndTime))						
							outDataRow.put(pass + "_PROCESS_END_TIME", newEndTime);
						else
							if (!Utils.isEmptyDateTime(newEndTime) && oldEndTime.isBefore(newEndTime))						
								outDataRow.put(pass + "_PROCESS_END_TIME", newEndTime);
							else
								outDataRow.put(pass + "_PROCESS_END_TIME", oldEndTime);
					}
					else
					{
						// A queue row carries no process times, so the earlier row's values are
						// copied over unchanged.
						outDataRow.put(pass + "_PROCESS_START_TIME", oldStartTime);
						outDataRow.put(pass + "_PROCESS_END_TIME", oldEndTime);
					}
					
					newBD = (BigDecimal)outDataRow.get(pass + "_QUEUE_TIME");	
					oldBD = (BigDecimal)hashDataRow.get(pass + "_QUEUE_TIME");	
					newBD = newBD.add(oldBD);
					outDataRow.put(pass + "_QUEUE_TIME", newBD);
					
					newStartTime = outDataRow.getDateTime(pass + "_QUEUE_START_TIME" );
					oldStartTime = hashDataRow.getDateTime(pass + "_QUEUE_START_TIME");
					// Queue start keeps the earlier non-empty value; if the earlier row has none,
					// the current row's value already in outDataRow stays.
					if (!Utils.isEmptyDateTime(oldStartTime))
					{
						if (Utils.isEmptyDateTime(newStartTime))
							outDataRow.put(pass + "_QUEUE_START_TIME", oldStartTime);
						else if (oldStartTime.isBefore(newStartTime))						
							outDataRow.put(pass + "_QUEUE_START_TIME", oldStartTime);
					}
				}
			}
			// Replaces the map entry with the merged row, so each entry holds the running totals
			// of its group.
			_outputHash.put(sumWhereClause, outDataRow);
		}
	}
	
	/**
	 * For each map entry, reads the matching stored summary row and either inserts the entry or
	 * adds it onto the stored row.
	 */
	private void processHash()
	{
		/* Cycle thru summary hash */
		Iterator<Map.Entry<DynamicQuery,Data>> iter  =  _outputHash.entrySet().iterator();
		// One query object is reused; it is cleared before each SELECT and each UPDATE.
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		DateTimeInterface extractEndTime = _base.getExtractEndTime();
			
		while (iter.hasNext())
		{
			// A separate copy of the key clause is used for both the SELECT and the UPDATE of this
			// entry.
			DynamicQuery whereClause = DynamicQueryFactory.newInstance();
			Map.Entry<DynamicQuery,Data> entry = iter.next();
			whereClause.appendDynamicQuery(entry.getKey());
			Data outDataRow	= entry.getValue();

			/* get current data */
			sql.clear();
			sql.append("SELECT ");
			
			boolean first = true;
			for (int p=0; p<_passCols.length; p++) 
			{
				String pass = _passCols[p];
				for (int odc=0; odc<_outDataCols.length; odc++)
				{
					if (first)
						first = false;
					else
						sql.append(",");
					sql.append(pass + "_" + _outDataCols[odc]);
				}
				sql.append(",").append(pass + "_PROCESSING_TIME");
				sql.append(",").append(pass + "_QUEUE_TIME");
				sql.append(",").append(pass + "_PROCESS_START_TIME");
				sql.append(",").append(pass + "_PROCESS_END_TIME");
				sql.append(",").append(pass + "_QUEUE_START_TIME");
			}
			sql.append(",").append("ODS_CREATED_DATE_TIME");	
			sql.append(" FROM ODS_ORDER_CYCLE_TIME_SUMMARY ");
			sql.append(" ").appendDynamicQuery(whereClause);
			// Fetches the stored summary row for the same grouping values, giving the old totals
			// to add to.
			Data oldDataRow  = _base.odsBaseDataSource.executeQuery(sql,true,0);
							
			// No stored row: the entry is inserted with created and modified times both set to the
			// window end.
			if (oldDataRow == null || oldDataRow.size() == 0)
			{
				outDataRow.put("ODS_CREATED_DATE_TIME", extractEndTime);
				outDataRow.put("ODS_MODIFIED_DATE_TIME", extractEndTime);
				_base.insertGeneric(_base.odsBaseDataSource,"ODS_ORDER_CYCLE_TIME_SUMMARY",outDataRow);
				_inserts++;
			}
			else
			{	
				
				sql.clear();
				sql.append("UPDATE ODS_ORDER_CYCLE_TIME_SUMMARY SET ");
				
				BigDecimal newBD = ZERRO_NUMBER;
				BigDecimal oldBD = ZERRO_NUMBER;
				DateTimeInterface newStartTime, newEndTime, oldStartTime, oldEndTime; 
				// Resetting first leaves the first SET assignment without a comma; every later
				// assignment starts with one.
				first = true;
				for (int p=0; p<_passCols.length; p++) 
				{
					String pass = _passCols[p];
					newBD = ZERRO_NUMBER;
					oldBD = ZERRO_NUMBER;
					
					for (int odc=0; odc<_outDataCols.length; odc++)
					{
						String col = _outDataCols[odc];
						newBD = (BigDecimal)outDataRow.get(pass + "_" + col);
						oldBD = (BigDecimal)oldDataRow.get(pass + "_" + col);
						// Stored total plus this run's total, for example 5 stored and 3 new
						// writes 8.
						newBD = newBD.add(oldBD);
						if (first)
							first = false;
						else
							sql.append(",");
						sql.append(pass + "_" + col).append("=");
						sql.appendBigDecimal(newBD);
					}
					newBD = (BigDecimal)outDataRow.get(pass + "_PROCESSING_TIME");
					oldBD = (BigDecimal)oldDataRow.get(pass + "_PROCESSING_TIME");
					newBD = newBD.add(oldBD);
					sql.append(",").append(pass + "_PROCESSING_TIME=");
					sql.appendBigDecimal(newBD);
					
					newStartTime = outDataRow.getDateTime(pass + "_PROCESS_START_TIME");
					oldStartTime = oldDataRow.getDateTime(pass + "_PROCESS_START_TIME");
					newEndTime = outDataRow.getDateTime(pass + "_PROCESS_END_TIME");
					oldEndTime = oldDataRow.getDateTime(pass + "_PROCESS_END_TIME");
										
					// If the new start is empty the stored one is written back; if both exist the
					// column is set only when the new one is earlier (stored 08:00, new 07:30 sets
					// 07:30, new 09:00 leaves it); if only the new exists it is written.
					if (Utils.isEmptyDateTime(newStartTime))					
					{
						sql.append(",").append(pass + "_PROCESS_START_TIME=");
						sql.appendDateTime(oldStartTime, false, true);
					}
					else if (!Utils.isEmptyDateTime(oldStartTime))
					{
						if (newStartTime.isBefore(oldStartTime))					
						{
							sql.append(",").append(pass + "_PROCESS_START_TIME=");
							sql.appendDateTime(newStartTime, false, true);
						}
					}
					else
					{
						sql.append(",").append(pass + "_PROCESS_START_TIME=");
						sql.appendDateTime(newStartTime, false, true);
					}
					
					// Same three cases as the start time, except a later new end replaces the
					// stored end.
					if (Utils.isEmptyDateTime(newEndTime))					
					{
						sql.append(",").append(pass + "_PROCESS_END_TIME=");
						sql.appendDateTime(oldEndTime, false, true);
					}
					else if (!Utils.isEmptyDateTime(oldEndTime))
					{
						if (newEndTime.isAfter(oldEndTime))					
						{
							sql.append(",").append(pass + "_PROCESS_END_TIME=");
							sql.appendDateTime(newEndTime, false, true);
						}
					}
					else
					{
						sql.append(",").append(pass + "_PROCESS_END_TIME=");
						sql.appendDateTime(newEndTime, false, true);
					}
						
					newBD = (BigDecimal)outDataRow.get(pass + "_QUEUE_TIME");
					oldBD = (BigDecimal)oldDataRow.get(pass + "_QUEUE_TIME");
					newBD = newBD.add(oldBD);
					sql.append(",").append(pass + "_QUEUE_TIME=");
					sql.appendBigDecimal(newBD);
					
					newStartTime = outDataRow.getDateTime(pass + "_QUEUE_START_TIME");
					oldStartTime = oldDataRow.getDateTime(pass + "_QUEUE_START_TIME");
					// Queue start is written only when the new value is non-empty and either
					// earlier than the stored one or the stored one is empty.
					if (!Utils.isEmptyDateTime(newStartTime))
					{
						if (!Utils.isEmptyDateTime(oldStartTime))
						{
							if (newStartTime.isBefore(oldStartTime))					
							{
								sql.append(",").append(pass + "_QUEUE_START_TIME=");
								sql.appendDateTime(newStartTime, false, true);
							}
						}
						else
						{
							sql.append(",").append(pass + "_QUEUE_START_TIME=");
							sql.appendDateTime(newStartTime, false, true);
						}
					}
				}

				// Modified time is always set to the window end, so every update marks the row as
				// touched in this window.
				sql.append(",").append("ODS_MODIFIED_DATE_TIME=");
				sql.appendDateTime(extractEndTime, false, true);
				
				// The same WHERE clause as the SELECT, so the update hits the row that was read.
				sql.append(" ").appendDynamicQuery(whereClause);
				_base.odsBaseDataSource.executeUpdate(sql);
				_updates++;
			}
		}
	}

	/**
	 * Gets a Map containing the system rules for the summary
	 * 
	 * @return Map containing the system rules for the summary
	 */
	@Override
	protected Map<Integer, String> getSummarySystemRules() {
		return _summarySystemRules;
	}
	
	/**
	 * Maps integer keys to system rule names; the base class reads this map through
	 * getSummarySystemRules.
	 */
	private void initSystemRulesMap()
	{
		_summarySystemRules = new HashMap<Integer, String>();
		
		_summarySystemRules.put(3, "ODS_OCT_SUM_BY_ORDER_TYPE");
		_summarySystemRules.put(4, "ODS_OCT_SUM_BY_CUSTOMER");
		_summarySystemRules.put(5, "ODS_OCT_SUM_BY_CUST_ORDER");
		_summarySystemRules.put(0, "ODS_OCT_SUM_BY_ROUTER");
		_summarySystemRules.put(6, "ODS_OCT_SUM_BY_STEP_ID");
		
		_summarySystemRules.put(1, "ODS_OCT_SUM_BY_RESOURCE");
		
		_summarySystemRules.put(11, "ODS_OCT_SUM_BY_ROLLUP_CC");
		_summarySystemRules.put(10, "ODS_OCT_SUM_BY_LCC");
		_summarySystemRules.put(8, "ODS_OCT_SUM_BY_REP_CENTER");
	}
	
	/**
	 * Reports this run's counters under the summary table name for the site given to summary.
	 */
	private void log()
	{
		_base.logInserts("ODS_ORDER_CYCLE_TIME_SUMMARY",_inserts,0,_site);
		_base.logUpdates("ODS_ORDER_CYCLE_TIME_SUMMARY",_updates,0,_site);
	}
}
