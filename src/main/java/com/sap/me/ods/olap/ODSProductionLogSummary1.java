/*
 * Rolls up rows of ODS_PRODUCTION_LOG into ODS_OPERATION_PRODUCTION for one site. summary first
 * runs init, then handles each granularity that GranularityWorker returns: getSummaryData sums
 * every DATA_COLS quantity, grouped by the site's summary columns, and processResult merges each
 * grouped row into the target table. A merge adds the sums to a matching row or inserts a new one.
 * _site, _summaryColumns, _columns and _results are shared state, rebuilt on each call, and init
 * must run before the query builders read them. The insert and update counters run across all
 * granularities and are reported once by log.
 */
package com.sap.me.ods.olap;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.olap.base.Granularity;
import com.sap.me.ods.olap.base.GranularityWorker;
import com.sap.me.ods.utils.SqlUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The Class ODSProductionLogSummary1.
 */
public class ODSProductionLogSummary1
extends ODSProductionLogBaseSummary
 {
	/** The class revision. */
	public static String _classRevision_ = "$Revision: #1 $";

	/** The Constant SUMMARY_NAME. */
	public static final String SUMMARY_NAME = "PRODUCTION_OPERATION";

	/** The summary system rules. */
	private HashMap<Integer, String> _summarySystemRules;
	/** base */
	protected ODSBase _base;

	/** The granularity worker. */
	private GranularityWorker _granularityWorker;

	/** The summary columns. */
	private List<String> _summaryColumns;

	/** The results. */
	protected Data _results;

	/** The columns. */
	protected StringBuffer _columns;

	/** The site. */
	protected String _site;

	/** The _inserts. */
	private int _inserts;

	/** The _updates. */
	private int _updates;
	/** The data cols sequence. */
	private final String _dataColsSequence;
	/** the data elements */
	protected static final String DATA_COLS[] = { "PASS1_QTY_STARTED", "PASS1_QTY_COMPLETED", "PASS1_QTY_DONE",
			"PASS1_QTY_SCRAPPED", "PASS1_QTY_NON_CONFORMED", "PASS1_QTY_FAILED", "PASS1_NC_DEFECT_COUNT",
			"PASS2_QTY_STARTED", "PASS2_QTY_COMPLETED", "PASS2_QTY_DONE", "PASS2_QTY_SCRAPPED",
			"PASS2_QTY_NON_CONFORMED", "PASS2_QTY_FAILED", "PASS2_NC_DEFECT_COUNT", "PASS2PLUS_QTY_STARTED",
			"PASS2PLUS_QTY_COMPLETED", "PASS2PLUS_QTY_DONE", "PASS2PLUS_QTY_SCRAPPED", "PASS2PLUS_QTY_NON_CONFORMED",
			"PASS2PLUS_QTY_FAILED", "PASS2PLUS_NC_DEFECT_COUNT" };

	/**
	 * Instantiates a new oDS production log summary1.
	 * 
	 * @param base
	 *            the base
	 * @throws BasicBOBeanException
	 *             the basic bo bean exception
	 */
	public ODSProductionLogSummary1(ODSBase base) throws BasicBOBeanException {
		super(base);

		// Fills the map that getSummarySystemRules returns, so it exists before any later call on
		// this object.
		initSystemRulesMap();
		_base = base;
		_granularityWorker = new GranularityWorker(_base);
		StringBuffer buf = new StringBuffer();
		// Builds a comma-led list, ",PASS1_QTY_STARTED,PASS1_QTY_COMPLETED,...", so it can be
		// appended directly after the key column list in the SELECT and INSERT statements of
		// processResult.
		for (int j = 0; j < DATA_COLS.length; j++) {
			buf.append(",").append(DATA_COLS[j]);
		}
		_dataColsSequence = buf.toString();
	}

	/**
	 * Summary.
	 * 
	 * @param site
	 *            the site
	 * @throws BasicBOBeanException
	 *             the basic bo bean exception
	 */
	@Override
	public void summary(String site)
	throws BasicBOBeanException {
		// Resets the counters and rebuilds the column lists for this site; getGranularityList
		// needs _site, so this must come first.
		init(site);

		Granularity granularityList[] = getGranularityList();

		for (int counter = 0; counter < granularityList.length; counter++) {
			Granularity granularity = granularityList[counter];
			// Each pass overwrites _results, so processResult must consume it before the next
			// granularity is queried.
			getSummaryData(granularity);

			// Only null counts as empty; a result with zero rows still reaches processResult,
			// whose loop then does nothing.
			if (!isEmptyResult())
				processResult();
		}

		// Reports totals summed over every granularity of this run.
		log();
	}

	/**
	 * Inits the.
	 * 
	 * @param site
	 *            the site
	 * @throws BasicBOBeanException
	 *             the basic bo bean exception
	 */
	private void init(String site) throws BasicBOBeanException {
		_inserts = 0;
		_updates = 0;
		_site = site;
		constructSummaryColums();
		// Comma-joined key columns, reused as the SELECT list, the GROUP BY list and the INSERT
		// column list, so their order always matches _summaryColumns.
		_columns = SqlUtils.getDelimitedFields(_summaryColumns, (StringBuffer) null, " ,");
		 
	}

	/**
	 * Construct summary colums.
	 * 
	 * @throws BasicBOBeanException
	 *             the basic bo bean exception
	 */
	protected void constructSummaryColums() throws BasicBOBeanException {
		// Calling this rebuilds the list from the site's basic summary columns; WORK_CENTER and
		// TIME_DIM_ID are appended last, so every grouped row is also keyed by them.
		_summaryColumns = getBasicSummaryList(_site);
		_summaryColumns.add("WORK_CENTER");
		_summaryColumns.add("TIME_DIM_ID");

	}

	/**
	 * Gets the summary data.
	 * 
	 * @param granularity
	 *            the granularity
	 */
	private void getSummaryData(Granularity granularity)
	{

		DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("SELECT ").append(_columns.toString()).append(" ");
		for (int i = 0; i < DATA_COLS.length; i++) {
			// Each sum is aliased to its own column name, so _results can be read with the same
			// names used in ODS_OPERATION_PRODUCTION.
			sql.append(",").append("SUM(").append(DATA_COLS[i]).append(") ").append(DATA_COLS[i]).append(" ");
		}

		sql.append("FROM ODS_GROUP_TIME_DIM, ODS_PRODUCTION_LOG ");

		sql.append("WHERE (");
		// The window is open at the start and closed at the end, so a partition date equal to the
		// extract begin time is left out and one equal to the end time is included.
		sql.append("PARTITION_DATE").append(" > ").appendDateTime(_base.getExtractBeginTime(), false, true)
				.append(" ");
		sql.append("AND ");
		sql.append("PARTITION_DATE").append(" <= ").appendDateTime(_base.getExtractEndTime(), false, true)
				.append(") ");

		sql.append("AND SITE").append("=").appendString(_site).append(" ");
		sql.append(" AND ");

		sql.append("ODS_GROUP_TIME_DIM.ID");

		sql.append(" = ").append("ODS_PRODUCTION_LOG.GROUP_TIME_DIM_ID ");

		sql.append(" AND ").append("ODS_GROUP_TIME_DIM.TIME_DIM_ID");

		// Keeps only time dimensions whose ID starts with site, colon, granularity, colon; for
		// site S this is "S:" plus the granularity's string form plus ":%".
		sql.append(" LIKE ").appendString(_site + ":" + granularity + ":%").append(" ");

		sql.append("GROUP BY ").append(_columns);
		_results = _base.odsBaseDataSource.executeQuery(sql, true, 0);
		 
	}

	/**
	 * Gets the granularity list.
	 * 
	 * @return the granularity list
	 * @throws BasicBOBeanException
	 *             the basic bo bean exception
	 */
	private Granularity[] getGranularityList() throws BasicBOBeanException {
		return _granularityWorker.getGranularityList("PRODUCTION_OPERATION", _site);

	}

	/**
	 * Checks if is empty result.
	 * 
	 * @return true, if is empty result
	 */
	private boolean isEmptyResult() {
		// A null from executeQuery is the only case treated as having no data.
		if (_results == null)
			return true;

		return false;

	}

	/**
	 * Process result. Adds each summarized row to the existing row in
	 * ODS_OPERATION_PRODUCTION, or inserts it when no such row exists.
	 */
	private void processResult()

	{
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		int size = _results.size();
		for (int i = 0; i < size; i++) {
			DynamicQuery whereClause = DynamicQueryFactory.newInstance();
			// The always-true 0=0 lets every key condition below be appended with a leading AND.
			whereClause.append("WHERE 0=0 ");

			sql.clear();
			for (Iterator<String> iter = _summaryColumns.iterator(); iter.hasNext();) {
				String col = iter.next();
				Object value = _results.get(col, i);
				// A null key value is matched with IS NULL, because a comparison with = NULL
				// matches no row in SQL.
				if (value == null) {
					whereClause.append(" AND ").append(col).append(" IS NULL");
				} else {
					whereClause.append(" AND ").append(col).append("=").appendObject(value);
				}
			}

			sql.append("SELECT ").append(_columns.toString()).append(" ");

			sql.append(_dataColsSequence);
			sql.append(" FROM ODS_OPERATION_PRODUCTION ");

			sql.appendDynamicQuery(whereClause);
			// Looks up an existing target row with exactly the same key values as this grouped
			// row.
			Data rowResult = _base.odsBaseDataSource.executeQuery(sql, true, 0);

			if (rowResult != null && rowResult.size() > 0) {
				// A match means this period was summarized before, so the new sums are added to
				// the stored ones instead of replacing them.
				_updates++;

				DynamicQuery outSQL = DynamicQueryFactory.newInstance();
				outSQL.append("UPDATE ODS_OPERATION_PRODUCTION SET ");
				boolean first = true;
				for (int j = 0; j < DATA_COLS.length; j++) {
					String col = DATA_COLS[j];

					// The stored value plus the new sum, e.g. 40 stored and 5 new gives 45; the
					// UPDATE reuses whereClause, so it writes to every row with these key values.
					BigDecimal oldCount = rowResult.getBigDecimal(col);
					BigDecimal newCount = _results.getBigDecimal(col, i);

					oldCount = oldCount.add(newCount);

					if (first) {
						first = false;
					} else {
						outSQL.append(",");
					}
					outSQL.append(col).append("=").appendBigDecimal(oldCount).append(" ");
				}

				outSQL.appendDynamicQuery(whereClause);
				_base.odsBaseDataSource.executeUpdate(outSQL);
			} else {
				// No match, so a new row is written with the key values, the sums and both
				// timestamps.
				_inserts++;

				DynamicQuery outSQL = DynamicQueryFactory.newInstance();
				outSQL.append("INSERT INTO ODS_OPERATION_PRODUCTION ( ").append(_columns);

				outSQL.append(_dataColsSequence);
				outSQL.append(",ODS_CREATED_DATE_TIME, ODS_MODIFIED_DATE_TIME ");

				outSQL.append(") VALUES ( ");

				boolean first = true;
				for (Iterator<String> iter = _summaryColumns.iterator(); iter.hasNext();) {
					String col = iter.next();
					Object value = _results.get(col, i);
					if (first) {
						first = false;
					} else {
						outSQL.append(",");
					}
					// Values follow _summaryColumns order, which is the order of the names in
					// _columns.
					outSQL.appendObject(value);
				}

				// Sums follow DATA_COLS order, matching the names in _dataColsSequence.
				for (int j = 0; j < DATA_COLS.length; j++) {
					BigDecimal newCount = _results.getBigDecimal(DATA_COLS[j], i);

					outSQL.append(",").appendBigDecimal(newCount);
				}
				// created and modified time both use the extract end time
				outSQL.append(",").appendDateTime(_base.getExtractEndTime(), false, true);
				outSQL.append(",").appendDateTime(_base.getExtractEndTime(), false, true);
				outSQL.append(")");

				_base.odsBaseDataSource.executeUpdate(outSQL);
			}
		}

	}

	/**
	 * Log.
	 */
	private void log() {
		// Called once from summary, after every granularity has been processed.
		_base.logInserts("ODS_OPERATION_PRODUCTION", _inserts, 0, _site);
		_base.logUpdates("ODS_OPERATION_PRODUCTION", _updates, 0, _site);

	}

	/**
	 * Gets the summary system rules.
	 * 
	 * @return the summary system rules
	 */
	@Override
	protected Map getSummarySystemRules() {
		return _summarySystemRules;
	}

	/**
	 * Inits the system rules map.
	 */
	private void initSystemRulesMap() {
		_summarySystemRules = new HashMap<>();
		// Twelve keys, 0 through 11, each mapped to one ODS_POS_SUM_BY rule name; a HashMap keeps
		// no insertion order, so lookup goes only by key.
		_summarySystemRules.put(Integer.valueOf(2), "ODS_POS_SUM_BY_SHOP_ORDER");
		_summarySystemRules.put(Integer.valueOf(3), "ODS_POS_SUM_BY_ORDER_TYPE");
		_summarySystemRules.put(Integer.valueOf(4), "ODS_POS_SUM_BY_CUSTOMER");
		_summarySystemRules.put(Integer.valueOf(5), "ODS_POS_SUM_BY_CUST_ORDER");
		_summarySystemRules.put(Integer.valueOf(0), "ODS_POS_SUM_BY_ROUTER");
		_summarySystemRules.put(Integer.valueOf(1), "ODS_POS_SUM_BY_RESOURCE");
		_summarySystemRules.put(Integer.valueOf(6), "ODS_POS_SUM_BY_STEP_ID");
		_summarySystemRules.put(Integer.valueOf(7), "ODS_POS_SUM_BY_COST_CENTER");
		_summarySystemRules.put(Integer.valueOf(8), "ODS_POS_SUM_BY_REP_CENTER");
		_summarySystemRules.put(Integer.valueOf(9), "ODS_POS_SUM_BY_USER");
		_summarySystemRules.put(Integer.valueOf(10), "ODS_POS_SUM_BY_LCC");
		_summarySystemRules.put(Integer.valueOf(11), "ODS_POS_SUM_BY_ROLLUP_CC");

	}
}
