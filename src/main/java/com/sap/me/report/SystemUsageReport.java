package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;

// System Usage Report
public class SystemUsageReport extends BaseReport {

	//********** Revision *******************************************
	public static final String _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$
	//********** Revision *******************************************

	// Fields
	private String site;
	private String summarizeBy;
	private String dateRange;
	private DateTimeInterface startDate;
	private DateTimeInterface endDate;
	private boolean oracleDB;

	// Constants
	private static final String		SPACE			= " "; //$NON-NLS-1$
	private static final String		ZERO			= "0"; //$NON-NLS-1$

	// Basic Labels
	private static final String		SITE_LABEL		= "site.default.LABEL"; //$NON-NLS-1$
	private static final String 	DAY_LABEL		= "certificationAssignment.durationUnits.Day"; //$NON-NLS-1$
	private static final String 	MONTH_LABEL		= "certificationAssignment.durationUnits.Month"; //$NON-NLS-1$
	private static final String 	YEAR_LABEL		= "certificationAssignment.durationUnits.Year"; //$NON-NLS-1$
	private static final String		MINUTES_LABEL	= "laborRule.checkTolerance.unit.LABEL"; //$NON-NLS-1$

	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		// The incoming appVO itself is filled and returned; no new value object is made.
		ApplicationVO reportResult = appVO;

		// Retrieve parameters from client
		extractReportParameters(searchCriteria);

		// This runs after extractReportParameters, because it checks the site field that the call
		// fills in.
		checkRequiredFields();

		reportResult.setObject("SYSTEM_USAGE_REPORT_SEARCH_CRITERIA", getSearchPanel()); //$NON-NLS-1$
		reportResult.setObject("SYSTEM_USAGE_REPORT_SEARCH_CRITERIA_TO_PASS", getSearchCriteriaToPass()); //$NON-NLS-1$

		/*
		 * Based on the database used there are 2 sets of queries we would use
		 * (Q1 and Q2).
		 */
		DynamicQuery query1 = (oracleDB) ? oracleQuery1() : sqlServerQuery1();
		// Both queries must use the same bucket expression so that their SUMMARY_FOR values
		// compare equal when merged.
		DynamicQuery query2 = (oracleDB) ? oracleQuery2() : sqlServerQuery2();

		/*
		 * Result returned from query1 and query2 are Data having 5 columns:
		 * SUMMARY_FOR (Date based on the dateRange selected), 
		 * UNIQUE_RES_COUNT ((Site+Resource)), 
		 * UNIQUE_USER_COUNT ((User)), 
		 * AVG_SESSION_TIME (session is interval of time when a user has logged in and out. The average duration of the session in minutes), 
		 * TOTAL_SESSION_COUNT (total session count).
		 * 
		 * Result returned from query1 - SUMMARY_FOR, AVG_SESSION_TIME, TOTAL_SESSION_COUNT 
		 * Result returned from query2 - SUMMARY_FOR, UNIQUE_RES_COUNT, UNIQUE_USER_COUNT
		 */
		Data queryResult1 = executeQuery(query1, false, MAXIMUM_RESULT_ROWS);
		Data queryResult2 = executeQuery(query2, false, MAXIMUM_RESULT_ROWS);

		/*
		 *  We need to combine the SUMMARY_FOR, UNIQUE_RES_COUNT, UNIQUE_USER_COUNT, AVG_SESSION_TIME, TOTAL_SESSION_COUNT columns from both queryResult1
		 *  and queryResult2.
		 */
		Data queryResult = new Data();

		/*
		 *  Takes queryResult1 and queryResult2 Data, combines them into queryResult Data object
		 *  and sorts them by date. This is the final result.
		 */
		combineBothQueryResults(queryResult, queryResult1, queryResult2);

		// The result key is set only when rows exist, so the client must treat a missing key as an
		// empty report.
		if (!isEmpty(queryResult)) {
			reportResult.setObject("SYSTEM_USAGE_REPORT_RESULT", queryResult); //$NON-NLS-1$
		}
		setMaxRowsExceeded(reportResult, queryResult);

		return reportResult;
	}

	public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException {
		final ApplicationVO retVO = super.doClear(searchCriteria);
		// The parameter fields are refreshed from the cleared value object, so later calls see the
		// defaults it holds.
		extractReportParameters(retVO);
		return retVO;
	}

	/**
	 * Takes queryResult1 and queryResult2 Data, combines them into queryResult Data object
	 * and sorts them by date. This is the final result.
	 * @param queryResult
	 * @param queryResult1
	 * @param queryResult2
	 * @throws BasicBOBeanException
	 */
	private void combineBothQueryResults(Data queryResult, Data queryResult1, Data queryResult2) throws BasicBOBeanException {
		// Check if both queryResult1 and queryResult2 are empty, if yes then
		// return
		if (isEmpty(queryResult2) && isEmpty(queryResult1)) {
			// With both results empty, queryResult stays empty. doSearch then leaves
			// SYSTEM_USAGE_REPORT_RESULT unset.
			return;
		}

		// Check if queryResult1 is not empty and queryResult2 is empty, we don't
		// need to combine the Data's, just take all
		// the values from queryResult1 and add to the final result.
		if (!isEmpty(queryResult1) && isEmpty(queryResult2)) {
			addAllPresentOnlyInQueryResult1(queryResult, queryResult1);
		} else if (!isEmpty(queryResult2) && isEmpty(queryResult1)) {
			// Check if queryResult2 is not empty and queryResult1 is empty, we
			// don't need to combine the Data's, just
			// take all the values from queryResult2 and add to the final
			// result.
			addAllPresentOnlyInQueryResult2(queryResult, queryResult2);
		} else {
			// Great now we got both the queryResult1 and queryResult2 Data's
			// pointing to valid results, we need to combine
			// SUMMARY_FOR, UNIQUE_RES_COUNT, UNIQUE_USER_COUNT,
			// AVG_SESSION_TIME, TOTAL_SESSION_COUNT columns from
			// both queryResult1 and queryResult2 into the result.

			addAllPresentInBothQueryResults(queryResult, queryResult1, queryResult2);
			// These two calls must come after addAllPresentInBothQueryResults. Only then are the
			// VALUE_USED flags set; run earlier, every row would also be added a second time as
			// unmatched.
			addAllPresentOnlyInQueryResult1(queryResult, queryResult1);
			addAllPresentOnlyInQueryResult2(queryResult, queryResult2);
		}

		// Sort the entire source (queryResult) by SUMMARY_FOR
		sortCollectionByDate(queryResult);

		// Process the SUMMARY_FOR column in result and convert them into its
		// respective format based on the user locale
		processSummaryForFieldInResultData(queryResult);
	}

	/**
	 * We just combine SUMMARY_FOR, UNIQUE_RES_COUNT, UNIQUE_USER_COUNT, AVG_SESSION_TIME, TOTAL_SESSION_COUNT columns from
	 * both queryResult1 and queryResult2 into the result.
	 * 
	 * @param queryResult1
	 * @param queryResult2
	 * 
	 * @throws BasicBOBeanException
	 */
	private void addAllPresentInBothQueryResults(Data queryResult, Data queryResult1, Data queryResult2) throws BasicBOBeanException {
		// Get the i18n resource bundle based on the locale so that we can get the text for respective languages.
		ResourceBundleGlobalizationServiceInterface bundleService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
		.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService"); //$NON-NLS-1$

		// Get the number globalizationservice object for the client locale
		NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
		.getUserService("com.zaltero.globalization.NumberGlobalizationService"); //$NON-NLS-1$
		// Each Q1 row scans all of Q2, so the cost grows with the product of the two row counts.
		for (int i = 0; i < queryResult1.size(); i++) {
			DateTimeInterface dayTime1 = queryResult1.getDateTime("SUMMARY_FOR", i); //$NON-NLS-1$
			// A null column reads as zero, so a missing value shows as 0 instead of failing.
			BigDecimal totalSessionCount = queryResult1.getBigDecimal("TOTAL_SESSION_COUNT", i, BigDecimal.valueOf(0)); //$NON-NLS-1$
			// intValue drops the fraction before formatting. For example, 12.9 sessions shows as
			// 12 and an average of 2.75 minutes shows as 2.
			String totalSessionCountStr = numberService.format(totalSessionCount.intValue());

			BigDecimal avgSessionTime = queryResult1.getBigDecimal("AVG_SESSION_TIME", i, BigDecimal.valueOf(0)); //$NON-NLS-1$
			String avgSessionTimeStr = numberService.format(avgSessionTime.intValue());
			String avgSessionTimeInMin = avgSessionTimeStr + SPACE
					+ bundleService.getString(MINUTES_LABEL);

			for (int j = 0; j < queryResult2.size(); j++) {
				DateTimeInterface dayTime2 = queryResult2.getDateTime("SUMMARY_FOR", j); //$NON-NLS-1$
				Boolean valueUsed = queryResult2.getBoolean("VALUE_USED", j, false); //$NON-NLS-1$
				// Each Q2 row may pair with at most one Q1 row. The VALUE_USED flag on the Q2 row
				// stops a second Q1 row with the same SUMMARY_FOR from reusing it, and the break
				// stops the search at the first match.
				if (dayTime1.equals(dayTime2) && !valueUsed) {
					BigDecimal uniqueResourceCount = queryResult2.getBigDecimal("UNIQUE_RES_COUNT", j, BigDecimal.valueOf(0)); //$NON-NLS-1$
					String uniqueResourceCountStr = numberService.format(uniqueResourceCount.intValue());

					BigDecimal uniqueUserCount = queryResult2.getBigDecimal("UNIQUE_USER_COUNT", j, BigDecimal.valueOf(0)); //$NON-NLS-1$
					String uniqueUserCountStr = numberService.format(uniqueUserCount.intValue());

					// Set the flag so that the value is used and do not use it
					// again in next iteration.
					queryResult1.put("VALUE_USED", new Boolean(true), i); //$NON-NLS-1$
					// These flags are written into the input Data objects. The two "only" passes
					// that run afterwards read them to skip rows that were already merged, so the
					// inputs are changed by this method.
					queryResult2.put("VALUE_USED", new Boolean(true), j); //$NON-NLS-1$

					// Add the new result row into queryResult Data
					int s = queryResult.size();
					// dayTime2 equals dayTime1 here, so either value can serve as the bucket date.
					queryResult.put("SUMMARY_FOR", dayTime2, s); //$NON-NLS-1$
					queryResult.put("UNIQUE_RES_COUNT", uniqueResourceCountStr, s); //$NON-NLS-1$
					queryResult.put("UNIQUE_USER_COUNT", uniqueUserCountStr, s); //$NON-NLS-1$
					queryResult.put("AVG_SESSION_TIME", avgSessionTimeInMin, s); //$NON-NLS-1$
					queryResult.put("TOTAL_SESSION_COUNT", totalSessionCountStr, s); //$NON-NLS-1$

					break;
				}
			}
		}
	}

	/**
	 * Adds each row from queryResult2 Data that was not combined with a row of
	 * queryResult1 to the result, using zero for the session columns.
	 * 
	 * @param queryResult2
	 * 
	 * @throws BasicBOBeanException
	 */
	private void addAllPresentOnlyInQueryResult2(Data queryResult, Data queryResult2) throws BasicBOBeanException {
		// Get the i18n resource bundle based on the locale so that we can get the text for respective languages.
		ResourceBundleGlobalizationServiceInterface bundleService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
		.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService"); //$NON-NLS-1$
		// Get the number globalizationservice object for the client locale
		NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
		.getUserService("com.zaltero.globalization.NumberGlobalizationService"); //$NON-NLS-1$

		for (int j = 0; j < queryResult2.size(); j++) {
			Boolean valueUsed = queryResult2.getBoolean("VALUE_USED", j, false); //$NON-NLS-1$

			// Take only values from queryResult2 that were not used to combine
			// with some values in queryResult1
			if (!valueUsed) {
				DateTimeInterface dayTime = queryResult2.getDateTime("SUMMARY_FOR", j); //$NON-NLS-1$

				BigDecimal uniqueResourceCount = queryResult2.getBigDecimal("UNIQUE_RES_COUNT", j, BigDecimal.valueOf(0)); //$NON-NLS-1$
				String uniqueResourceCountStr = numberService.format(uniqueResourceCount.intValue());

				BigDecimal uniqueUserCount = queryResult2.getBigDecimal("UNIQUE_USER_COUNT", j, BigDecimal.valueOf(0)); //$NON-NLS-1$
				String uniqueUserCountStr = numberService.format(uniqueUserCount.intValue());

				// A period with activity but no logged-out sessions gets "0" plus the minutes
				// label and a total of 0. The ZERO text is not passed through the number service.
				String avgSessionTimeInMin = ZERO + SPACE + bundleService.getString(MINUTES_LABEL);

				int s = queryResult.size();
				queryResult.put("SUMMARY_FOR", dayTime, s); //$NON-NLS-1$
				queryResult.put("UNIQUE_RES_COUNT", uniqueResourceCountStr, s); //$NON-NLS-1$
				queryResult.put("UNIQUE_USER_COUNT", uniqueUserCountStr, s); //$NON-NLS-1$
				queryResult.put("AVG_SESSION_TIME", avgSessionTimeInMin, s); //$NON-NLS-1$
				queryResult.put("TOTAL_SESSION_COUNT", ZERO, s); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Adds each row from queryResult1 Data that was not combined with a row of
	 * queryResult2 to the result, using zero for the unique count columns.
	 * 
	 * @param queryResult1
	 * @throws BasicBOBeanException
	 */
	private void addAllPresentOnlyInQueryResult1(Data queryResult, Data queryResult1) throws BasicBOBeanException {
		// Get the i18n resource bundle based on the locale so that we can get the text for respective languages.
		ResourceBundleGlobalizationServiceInterface bundleService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
		.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService"); //$NON-NLS-1$
		// Get the number globalizationservice object for the client locale
		NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
		.getUserService("com.zaltero.globalization.NumberGlobalizationService"); //$NON-NLS-1$

		for (int i = 0; i < queryResult1.size(); i++) {
			Boolean valueUsed = queryResult1.getBoolean("VALUE_USED", i, false); //$NON-NLS-1$

			// Take only values from queryResult1 that were not used to combine
			// with some values in queryResult2
			if (!valueUsed) {
				DateTimeInterface dayTime = queryResult1.getDateTime("SUMMARY_FOR", i); //$NON-NLS-1$

				BigDecimal totalSessionCount = queryResult1.getBigDecimal("TOTAL_SESSION_COUNT", i, BigDecimal.valueOf(0)); //$NON-NLS-1$
				String totalSessionCountStr = numberService.format(totalSessionCount.intValue());

				BigDecimal avgSessionTime = queryResult1.getBigDecimal("AVG_SESSION_TIME", i, BigDecimal.valueOf(0)); //$NON-NLS-1$
				String avgSessionTimeStr = numberService.format(avgSessionTime.intValue());
				String avgSessionTimeInMin = avgSessionTimeStr + SPACE + bundleService.getString(MINUTES_LABEL);

				int s = queryResult.size();
				queryResult.put("SUMMARY_FOR", dayTime, s); //$NON-NLS-1$
				// A period with sessions but no Q2 row gets zero unique resources and users.
				queryResult.put("UNIQUE_RES_COUNT", ZERO, s); //$NON-NLS-1$
				queryResult.put("UNIQUE_USER_COUNT", ZERO, s); //$NON-NLS-1$
				queryResult.put("AVG_SESSION_TIME", avgSessionTimeInMin, s); //$NON-NLS-1$
				queryResult.put("TOTAL_SESSION_COUNT", totalSessionCountStr, s); //$NON-NLS-1$
			}
		}
	}


	/*
	 * Q1
	 * 
	 * This query gets data from both ACTIVITY_LOG and AR_ACTIVITY_LOG tables.
	 * It calculates the count based on the summarizeBy column.
	 */
	private DynamicQuery sqlServerQuery1() throws BasicBOBeanException {
		// Get an empty dynamic query object.
		DynamicQuery query = DynamicQueryFactory.newInstance();

		// Append the date column based on the summarizeBy column.
		appendInitialSelectClauseSqlServer(query);

		// Add Average time calculation and total session
		query.append("avg (ACTION_SPAN/60000) as AVG_SESSION_TIME, "); //$NON-NLS-1$
		query.append("count(*) as TOTAL_SESSION_COUNT "); //$NON-NLS-1$
		query.append("from "); //$NON-NLS-1$

		// select all records from ACTIVITY_LOG and AR_ACTIVITY_LOG
		query.append("((select DATE_TIME, ACTION_SPAN from ACTIVITY_LOG where ACTION_CODE=").appendString("SESSION").append(" and "); //$NON-NLS-1$
		query.append("activity = ").appendString("LOGOUT").append(" and ");
		appendWhereClause(query);
		query.append(") ");// end of select from ACTIVITY_LOG //$NON-NLS-1$
		// union all keeps rows that appear in both ACTIVITY_LOG and AR_ACTIVITY_LOG. The counts
		// therefore cover live and archived rows together.
		query.append("union all "); //$NON-NLS-1$

		query.append("(select DATE_TIME, ACTION_SPAN from AR_ACTIVITY_LOG where ACTION_CODE=").appendString("SESSION").append(" and "); //$NON-NLS-1$
		query.append("activity = ").appendString("LOGOUT").append(" and ");
		appendWhereClause(query);
		// SQL Server requires an alias on a derived table; the Oracle version builds the same
		// query without one.
		query.append(")) a "); // end of select from AR_ACTIVITY_LOG //$NON-NLS-1$

		// add group by for AVG_SESSION_TIME and TOTAL_SESSION_COUNT
		appendGroupByClauseSqlServer(query);

		query.append("order by SUMMARY_FOR "); //$NON-NLS-1$

		return query;
	}

	/*
	 * Q1
	 * 
	 * This query gets data from both ACTIVITY_LOG and AR_ACTIVITY_LOG tables.
	 * It calculates the count based on the summarizeBy column.
	 */
	private DynamicQuery oracleQuery1() throws BasicBOBeanException {

		// Get an empty dynamic query object.
		DynamicQuery query = DynamicQueryFactory.newInstance();

		// Append the date column based on the summarizeBy column.
		appendInitialSelectClauseOracle(query);

		// Add Average time calculation and total session
		query.append("avg (ACTION_SPAN/60000) as AVG_SESSION_TIME, "); //$NON-NLS-1$
		query.append("count(*) as TOTAL_SESSION_COUNT "); //$NON-NLS-1$
		query.append("from "); //$NON-NLS-1$

		// select all records from ACTIVITY_LOG and AR_ACTIVITY_LOG
		query.append("((select DATE_TIME, ACTION_SPAN from ACTIVITY_LOG where ACTION_CODE=").appendString("SESSION").append(" and "); //$NON-NLS-1$
		query.append("activity = ").appendString("LOGOUT").append(" and ");
		appendWhereClause(query);
		query.append(") ");// end of select from ACTIVITY_LOG //$NON-NLS-1$
		query.append("union all "); //$NON-NLS-1$

		query.append("(select DATE_TIME, ACTION_SPAN from AR_ACTIVITY_LOG where ACTION_CODE=").appendString("SESSION").append(" and "); //$NON-NLS-1$
		query.append("activity = ").appendString("LOGOUT").append(" and ");
		appendWhereClause(query);
		query.append(")) "); // end of select from AR_ACTIVITY_LOG //$NON-NLS-1$

		// add group by for AVG_SESSION_TIME and TOTAL_SESSION_COUNT
		appendGroupByClauseOracle(query);

		query.append("order by SUMMARY_FOR "); //$NON-NLS-1$

		return query;
	}

	/*
	 * Q2
	 * 
	 * This query gets data from both ACTIVITY_LOG and AR_ACTIVITY_LOG tables.
	 * It calculates the count based on the summarizeBy column.
	 */
	private DynamicQuery sqlServerQuery2() throws BasicBOBeanException {
		// Get an empty dynamic query object.
		DynamicQuery query = DynamicQueryFactory.newInstance();

		// Append the date column based on the summarizeBy column.
		appendInitialSelectClauseSqlServer(query);

		// Add unique user count, unique site and resource count
		query.append("count(distinct USER_ID)  as UNIQUE_USER_COUNT, "); //$NON-NLS-1$
		// SITE+RESRCE counts each distinct site and resource pair. Under the default
		// null-concatenation setting, a null RESRCE gives null, and count(distinct) skips that
		// row.
		query.append("count(distinct SITE+RESRCE)  as UNIQUE_RES_COUNT "); //$NON-NLS-1$
		query.append("from "); //$NON-NLS-1$

		// select all records from ACTIVITY_LOG and AR_ACTIVITY_LOG
		query.append("((select DATE_TIME, USER_ID, SITE, RESRCE from ACTIVITY_LOG where "); //$NON-NLS-1$

		appendWhereClause(query);
		query.append(") "); // end of select from ACTIVITY_LOG //$NON-NLS-1$
		query.append("union all "); //$NON-NLS-1$

		query.append("(select DATE_TIME, USER_ID, SITE, RESRCE from AR_ACTIVITY_LOG where "); //$NON-NLS-1$
		appendWhereClause(query);
		query.append(")) a "); // end of select from AR_ACTIVITY_LOG //$NON-NLS-1$

		// add group by for UNIQUE_USER_COUNT and UNIQUE_RES_COUNT
		appendGroupByClauseSqlServer(query);

		query.append("order by SUMMARY_FOR "); //$NON-NLS-1$

		return query;
	}

	/*
	 * Q2
	 * 
	 * This query gets data from both ACTIVITY_LOG and AR_ACTIVITY_LOG tables. It
	 * calculates the count based on the summarizeBy column.
	 * 
	 * Please note: null value exceptions are handled for distinct count.
	 */
	private DynamicQuery oracleQuery2() throws BasicBOBeanException {
		// Get an empty dynamic query object.
		DynamicQuery query = DynamicQueryFactory.newInstance();

		// Append the date column based on the summarizeBy column.
		appendInitialSelectClauseOracle(query);

		// Add unique user count, unique site and resource count
		query.append("count(distinct USER_ID)  as UNIQUE_USER_COUNT, "); //$NON-NLS-1$
		// In Oracle, || treats null as empty text. Without NVL2, a row with a null RESRCE would
		// still yield a value and be counted. NVL2 makes the key null in that case, so
		// count(distinct) ignores it; otherwise the key is RESRCE followed by site.
		query.append("count(distinct RESRCE||NVL2(RESRCE, site, null))  as UNIQUE_RES_COUNT "); //$NON-NLS-1$
		query.append("from "); //$NON-NLS-1$

		// select all records from ACTIVITY_LOG and AR_ACTIVITY_LOG
		query.append("((select DATE_TIME, USER_ID, SITE, RESRCE from ACTIVITY_LOG where "); //$NON-NLS-1$

		appendWhereClause(query);
		query.append(") "); // end of select from ACTIVITY_LOG //$NON-NLS-1$
		query.append("union all "); //$NON-NLS-1$

		query.append("(select DATE_TIME, USER_ID, SITE, RESRCE from AR_ACTIVITY_LOG where "); //$NON-NLS-1$
		appendWhereClause(query);
		query.append(")) "); // end of select from AR_ACTIVITY_LOG //$NON-NLS-1$

		// add group by for UNIQUE_USER_COUNT and UNIQUE_RES_COUNT
		appendGroupByClauseOracle(query);

		query.append("order by SUMMARY_FOR "); //$NON-NLS-1$

		return query;
	}

	/*
	 * This method appends the initial select clause based on the summarizeBy
	 * column. e.g: if summarizeBy = "D" then the query would look like e.g:
	 * 
	 * select trunc(DATE_TIME, 'DD') as SUMMARY_FOR, count(distinct USER_ID) as
	 * UNIQUE_USER_COUNT, ...
	 */
	private void appendInitialSelectClauseOracle(DynamicQuery query) {
		if ("D".equals(summarizeBy)) { //$NON-NLS-1$
			// trunc cuts DATE_TIME down to midnight for DD, the first of the month for MM, and the
			// first of January for YYYY, so all rows in one bucket share one SUMMARY_FOR.
			query.append("select trunc(DATE_TIME, ").appendSingleQuote().append("DD").appendSingleQuote().append(") as SUMMARY_FOR, "); //$NON-NLS-1$ 
		} else if ("M".equals(summarizeBy)) { //$NON-NLS-1$
			query.append("select trunc(DATE_TIME, ").appendSingleQuote().append("MM").appendSingleQuote().append(") as SUMMARY_FOR, "); //$NON-NLS-1$ 
		} else if ("Y".equals(summarizeBy)) { //$NON-NLS-1$
			query.append("select trunc(DATE_TIME, ").appendSingleQuote().append("YYYY").appendSingleQuote().append(") as SUMMARY_FOR, "); //$NON-NLS-1$ 
		}
	}

	/*
	 * This method appends the initial select clause based on the summarizeBy
	 * column. e.g: if summarizeBy = "D" then the query would look like e.g:
	 * 
	 * select dateadd(Day, datediff(Day, 0, DATE_TIME), 0) as SUMMARY_FOR, count(distinct USER_ID) as
	 * UNIQUE_USER_COUNT, ...
	 * 
	 * example for Month:
	 * select dateadd(Month, datediff(Month, 0, getDate()), 0)
	 * 
	 * example for Year:
	 * select dateadd(Year, datediff(Year, 0, getDate()), 0)
	 */
	private void appendInitialSelectClauseSqlServer(DynamicQuery query) {
		if ("D".equals(summarizeBy)) { //$NON-NLS-1$
			// datediff counts whole units from base date 0, and dateadd adds them back to 0. This
			// drops everything below the unit, giving the same bucket start as Oracle trunc.
			query.append("select dateadd(Day, datediff(Day, 0, DATE_TIME), 0) as SUMMARY_FOR, ");  //$NON-NLS-1$ 
		} else if ("M".equals(summarizeBy)) { //$NON-NLS-1$
			query.append("select dateadd(Month, datediff(Month, 0, DATE_TIME), 0) as SUMMARY_FOR, "); //$NON-NLS-1$ 
		} else if ("Y".equals(summarizeBy)) { //$NON-NLS-1$
			query.append("select dateadd(Year, datediff(Year, 0, DATE_TIME), 0) as SUMMARY_FOR, ");  //$NON-NLS-1$ 
		}
	}

	/*
	 * This method appends the initial group by clause based on the summarizeBy
	 * column. e.g: if summarizeBy = "D" then the query would look like e.g:
	 * group by trunc(DATE_TIME, 'DD').
	 */
	private void appendGroupByClauseOracle(DynamicQuery query) {
		// Each expression must be identical to the one from appendInitialSelectClauseOracle.
		// Otherwise SUMMARY_FOR is not a grouped column and the query is rejected.
		if ("D".equals(summarizeBy)) { //$NON-NLS-1$
			query.append("group by trunc(DATE_TIME, ").appendSingleQuote().append("DD").appendSingleQuote().append(") "); //$NON-NLS-1$ 
		} else if ("M".equals(summarizeBy)) { //$NON-NLS-1$
			query.append("group by trunc(DATE_TIME, ").appendSingleQuote().append("MM").appendSingleQuote().append(") "); //$NON-NLS-1$ 
		} else if ("Y".equals(summarizeBy)) { //$NON-NLS-1$
			query.append("group by trunc(DATE_TIME, ").appendSingleQuote().append("YYYY").appendSingleQuote().append(") "); //$NON-NLS-1$ 
		}
	}

	/*
	 * This method appends the initial group by clause based on the summarizeBy
	 * column. e.g: if summarizeBy = "D" then the query would look like e.g:
	 * group by dateadd(Day, datediff(Day, 0, DATE_TIME), 0).
	 */
	private void appendGroupByClauseSqlServer(DynamicQuery query) {
		// These must match appendInitialSelectClauseSqlServer expression for expression, for the
		// same grouping reason as the Oracle variant.
		if ("D".equals(summarizeBy)) { //$NON-NLS-1$
			query.append("group by dateadd(Day, datediff(Day, 0, DATE_TIME), 0) "); //$NON-NLS-1$ 

		} else if ("M".equals(summarizeBy)) { //$NON-NLS-1$
			query.append("group by dateadd(Month, datediff(Month, 0, DATE_TIME), 0) "); //$NON-NLS-1$ 

		} else if ("Y".equals(summarizeBy)) { //$NON-NLS-1$
			query.append("group by dateadd(Year, datediff(Year, 0, DATE_TIME), 0) "); //$NON-NLS-1$ 
		}
	}
	
	/*
	 * Appends the where clause for the date range chosen by the user. We just
	 * take the extreme values of the range selected by the user and add them as
	 * part of the where clause.
	 */
	private void appendWhereClause(DynamicQuery query) throws BasicBOBeanException {
		query.append("1=1 ");
		if (!isEmpty(startDate)) {
			// Both bounds are inclusive, and each bound is added only when its date is set.
			query.append("and DATE_TIME >= ").appendDateTime(startDate).append(" ");
		}
		if (!isEmpty(endDate)) {
			query.append("and DATE_TIME <= ").appendDateTime(endDate).append(" ");
		}
	}

	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {
		site = getReportParameter(searchCriteria, "SITE"); //$NON-NLS-1$
		summarizeBy = getReportParameter(searchCriteria, "SUMMARIZE_BY"); //$NON-NLS-1$

		// Any vendor value other than ORACLE selects the SQL Server query syntax.
		oracleDB = "ORACLE".equals(Utils.getDBVendor()) ? true : false; //$NON-NLS-1$

		dateRange = getReportParameter(searchCriteria, "DATE_RANGE"); //$NON-NLS-1$
		// If class date panel is not used then we should not extract a FromDate or ToDate
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)) { //$NON-NLS-1$
			startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT"); //$NON-NLS-1$ //$NON-NLS-2$
			endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT"); //$NON-NLS-1$ //$NON-NLS-2$

			checkLimitDateTimeForSqlServerVendor(startDate);
			checkLimitDateTimeForSqlServerVendor(endDate);
		}
	}

	private void checkRequiredFields() throws BasicBOBeanException{
		// Site is required (error 10015)
		if (isEmpty(site)) {
			// Get the resource  from current locale
			ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService"); //$NON-NLS-1$
			// Error 10015 is raised with the localized site label as NAME.
			throw new BasicBOBeanException(10015, new Data("NAME", bundle
					.getString(SITE_LABEL))); //$NON-NLS-1$
		}

	}

	/**
	 * Returns a Data containing a criteria to pass elements.
	 * 
	 * @return Data
	 */
	private Data getSearchCriteriaToPass() {
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService"); //$NON-NLS-1$
		Data data = new Data();
		data.put("SUMMARIZED_BY_TO_PASS", summarizeBy, 0);
		data.put("START_DATE_TO_PASS", dateService.toIso8601(startDate), 0);
		data.put("END_DATE_TO_PASS", dateService.toIso8601(endDate), 0);

		return data;
	}

	/**
	 * Returns a Data containing a list of search criteria elements.
	 * 
	 * @return Data
	 * @throws BasicBOBeanException
	 */
	private Data getSearchPanel() throws BasicBOBeanException {

		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService"); //$NON-NLS-1$

		Data searchCriteriaToDisplay = new Data();
		searchCriteriaToDisplay.put("LABEL", "summarizeBy.default.LABEL", 0); //$NON-NLS-1$ //$NON-NLS-2$
		searchCriteriaToDisplay.put("VALUE", getSummarizeByField(summarizeBy), 0); //$NON-NLS-1$

		// If class date panel is not used then we should not attempt to access report parameter FromDate or ToDate
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)) { //$NON-NLS-1$
			// Row 0 holds summarize-by; rows 1 and 2 are added only when a date range is in use.
			searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL",
					1); //$NON-NLS-1$ //$NON-NLS-2$
			searchCriteriaToDisplay.put("VALUE", dateService.formatDateTime(
					DateFormatStyle.LONG, TimeFormatStyle.MEDIUM, startDate),
					1); //$NON-NLS-1$
			searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL",
					2); //$NON-NLS-1$ //$NON-NLS-2$
			searchCriteriaToDisplay.put("VALUE", dateService.formatDateTime(
					DateFormatStyle.LONG, TimeFormatStyle.MEDIUM, endDate),
					2); //$NON-NLS-1$
		}

		return searchCriteriaToDisplay;
	}

	/**
	 * Returns the localized label of the summarize-by unit (day, month or
	 * year); day is the default.
	 * 
	 * @param summarizeBy
	 * @return String the label associated to the unit.
	 * 
	 * @throws BasicBOBeanException
	 */
	private String getSummarizeByField(String summarizeBy)
			throws BasicBOBeanException {

		// Get the resource  from current locale
		ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService"); //$NON-NLS-1$

		if ("D".equals(summarizeBy)) { //$NON-NLS-1$
			return bundle.getString(DAY_LABEL);
		} else if ("M".equals(summarizeBy)) { //$NON-NLS-1$
			return bundle.getString(MONTH_LABEL);
		} else if ("Y".equals(summarizeBy)) { //$NON-NLS-1$
			return bundle.getString(YEAR_LABEL);
		} else {
			// Any summarizeBy other than D, M or Y is labelled as day.
			return bundle.getString(DAY_LABEL);
		}
	}

	/*
	 * Takes each row from result Data and converts the SUMMARY_FOR column to
	 * the format in which users can read, based on the user's locale. The
	 * SUMMARY_FOR column is DATE_TIME (GMT time zone).
	 * 
	 * The value passed to the client (SUMMARY_FOR_TO_PASS) is shifted by the
	 * current difference between the user's local time and GMT.
	 */
	private void processSummaryForFieldInResultData(Data data) {

		// To get any one of the date globalization service, this is needed as I
		// have only GMT offset time when I query from sql.
		// I need current date to find if daylights saving time is on or not in
		// this user's locale
		DateGlobalizationServiceInterface invnService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService"); //$NON-NLS-1$

		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService"); //$NON-NLS-1$
		// Create now date time object for both user and invariant services
		DateTimeInterface nowGMT = invnService.createDateTime();
		DateTimeInterface nowLocal = dateService.createDateTime();

		// Find local time in seconds
		int localTimeInSeconds = (nowLocal.getHours() * 3600)
				+ (nowLocal.getMinutes() * 60) + (nowLocal.getSeconds());

		// Find GMT time in seconds
		int gmtTimeInSeconds = (nowGMT.getHours() * 3600)
				+ (nowGMT.getMinutes() * 60) + (nowGMT.getSeconds());

		// Get gmt difference
		int secondsToAddSubtract = new Integer((localTimeInSeconds)
				- (gmtTimeInSeconds));
		// Near midnight the local date is a day ahead of or behind the GMT date,
		// which the times of day leave out, so the difference is off by a day
		if (nowLocal.getDay() != nowGMT.getDay()) {
			secondsToAddSubtract -= Integer.signum(secondsToAddSubtract) * 86400;
		}

		// Start Processing each row
		for (int i = 0; i < data.size(); i++) {
			DateTimeInterface date = data.getDateTime("SUMMARY_FOR", i); //$NON-NLS-1$

			// Rows with an empty date keep their raw SUMMARY_FOR and get no SUMMARY_FOR_TO_PASS.
			if (!Utils.isEmptyDateTime(date)) {
				// Take backup
				DateTimeInterface origDate = date.createCopy();

				// Convert the above obtained date to ISO time format and pass
				// to the client.
				date.addSeconds(secondsToAddSubtract);
				// The client receives the bucket start moved by the offset. The display text below
				// is built from the unshifted copy taken before the shift.
				String iso8601String = dateService.toIso8601(date);
				data.put("SUMMARY_FOR_TO_PASS", iso8601String, i); //$NON-NLS-1$

				// Convert the backup to date exclusive time format in it's
				// proper format and display to user.
				String dateString = dateService.formatDate(
						DateFormatStyle.LONG, origDate);
				// Month and year buckets replace the LONG date with a coarser format; day buckets
				// keep LONG.
				if ("M".equals(summarizeBy)) { //$NON-NLS-1$
					dateString = dateService.formatDate(
							DateFormatStyle.MONTH_YEAR, origDate);
				}
				if ("Y".equals(summarizeBy)) { //$NON-NLS-1$
					dateString = dateService.formatDate(DateFormatStyle.YEAR,
							origDate);
				}
				data.put("SUMMARY_FOR", dateString, i); //$NON-NLS-1$
			}
		}
	}

	/**
	 * This must run before processSummaryForFieldInResultData. That method replaces SUMMARY_FOR
	 * with formatted text, and sorting afterwards would order by text, not by date.
	 */
	private void sortCollectionByDate(Data data) {
		// Sort the entire source
		Data.GenericComparator comparator = data
				.getContextComparator(LocaleContextType.USER);
		// The comparator uses the user locale context and sorts ascending by SUMMARY_FOR while it
		// still holds date values.
		comparator.addSortingCriterium("SUMMARY_FOR"); //$NON-NLS-1$
		data.sort(comparator);
	}
}
