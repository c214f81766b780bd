/*
 * Builds a labor charge code summary report. doSearch unwraps the request criteria and reads site,
 * shop order, labor charge code and an optional date range into fields. It rejects a missing site
 * and records the criteria for display. It then runs one SQL query that splits production log
 * elapsed time into normal and rework totals per date, shop order and code, and turns each row
 * into hour strings. The fields set by extractReportParameters are later read by getSearchPanel,
 * addWhereClause and populateResults, so extraction must run first.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.labor.LaborChargeCodeBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Set;

public class LCCSummaryReport extends BaseReport {
	
	/**
	 * Message key for the localized "all" text that getSearchPanel passes to getDateRange.
	 */
	private static final String ALL_DEFAULT_LABEL = "all.default.LABEL";
	
	private String site;
	private String shopOrder;
	private String dateRange;
	private String laborChargeCode;
	private DateTimeInterface startDate;
	private DateTimeInterface endDate;
	private String startDateString;
	private String endDateString;
	/**
	 * Holds the formatted output rows; it is created anew only when the query returns data, then
	 * filled by populateResults.
	 */
	private Data queryResults = null;
	
	DateGlobalizationServiceInterface invariantDateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
	/**
	 * User-locale date service that populateResults uses to format each production date.
	 */
	DateGlobalizationServiceInterface userDateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");

	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

		// The incoming object stays the response carrier, while appVO is reassigned to the
		// possibly nested object the parameters are read from.
		ApplicationVO reportResult = appVO;
		appVO = getSearchCriteria(appVO);
		extractReportParameters(appVO);
		// Site is checked before any query is built, because every query part filters on it.
		checkRequiredFields();
		reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());
		
		Data lccData = new Data();
		
		lccData = getLCCQueryData();
		// On an empty result, populateResults is skipped and no rows are formatted.
		if (!isEmpty(lccData)){
			queryResults = new Data();
			populateResults(lccData);
		}

		setMaxRowsExceeded(reportResult, queryResults);
		reportResult.setObject("REPORT_RESULTS", queryResults);

		return reportResult;
	}
	
	// Overriden because request attributes are hidden inside a ApplicationVO called _CHILD_PARAMETERS
	@Override
	protected ApplicationVO getSearchCriteria(ApplicationVO appVO){
		// The outer appVO is returned unless _CHILD_PARAMETERS is an ApplicationVO that holds a
		// key other than _OMIT_WIN_CLOSE_SCRIPT.
		Object childParameters = appVO.getObject("_CHILD_PARAMETERS");
		if (childParameters != null && childParameters instanceof ApplicationVO){
			ApplicationVO childSearchCriteria = (ApplicationVO) appVO.getObject("_CHILD_PARAMETERS");
		   	Set<?> extendedKeyset = childSearchCriteria.getExtKeyset();
			if(extendedKeyset.size()==0||(extendedKeyset.size()==1&&extendedKeyset.contains("_OMIT_WIN_CLOSE_SCRIPT"))){
			    return appVO;
			} else {
			    // copyObject is called for USER_ID and USER_BO against the outer appVO before the
			    // child is returned in its place.
			    childSearchCriteria.copyObject("USER_ID",appVO);
			    childSearchCriteria.copyObject("USER_BO",appVO);
			    return childSearchCriteria;
			}
		} else {
			return appVO;
		}
	}

	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {
		site = getReportParameter(searchCriteria,"SITE");
		shopOrder = getReportParameter(searchCriteria,"SHOP_ORDER");
		dateRange = getReportParameter(searchCriteria,"DATE_RANGE");
		laborChargeCode = getReportParameter(searchCriteria, "LABOR_CHARGE_CODE");

		// Dates are read only for a non-empty date range. Otherwise startDate, endDate and their
		// display strings keep their prior values, and the query adds no date filter.
		if (!isEmptyDateRange(dateRange)) {
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
			Object val = searchCriteria.getObject("BEGIN_DATE_TIME");
			// A value already typed as a date-time goes through the required-field accessor; any
			// other value is parsed from its text by getDate.
			if (val instanceof DateTimeInterface){
				startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
			} else {
				startDate = getDate(val, dateService);
			}
			
			val = searchCriteria.getObject("END_DATE_TIME");
			if (val instanceof DateTimeInterface){
				endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");
			} else {
				endDate = getDate(val, dateService);
			}
			
			// Medium date and time strings are kept for the From and To rows of the search panel.
			startDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate);
			endDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate);
			
			// Both bounds go through the SQL Server limit check once they are resolved.
			checkLimitDateTimeForSqlServerVendor(startDate);
			checkLimitDateTimeForSqlServerVendor(endDate);
		}
		
	}


	/**
	 * Parses a raw criteria value as a short date with medium time in the user's locale, using
	 * toString for values that are not Strings. A ParseException is rethrown as the unchecked
	 * AppRuntimeException rather than BasicBOBeanException.
	 */
	private DateTimeInterface getDate(Object val, DateGlobalizationServiceInterface dateService) throws BasicBOBeanException {
		String dateVal = "";
		DateTimeInterface date = null;
		if (val instanceof String){
			dateVal = (String) val;
		} else {
			dateVal = val.toString();
		}
		
		try {
			date = dateService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, dateVal);
		} catch (ParseException e) {
			throw new AppRuntimeException("Invalid date object");
		}
		return date;
	}


	private void checkRequiredFields() throws BasicBOBeanException {
		// Error 10015 is raised with NAME set to the localized site label.
		if (isEmpty(site))
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("site.default.LABEL")));
	}

	protected Data getSearchPanel() throws BasicBOBeanException{
		String allLabel = getLocalizedText(ALL_DEFAULT_LABEL);
		// labels and attributes are parallel arrays: entry k of each becomes panel row k, so rows
		// 0 to 3 are site, shop order, labor charge code and date range.
		String[] labels = {"site.default.LABEL", "shopOrder.default.LABEL",  "LABOR_CHARGE_CODE.default.LABEL", 
				"daterange.default.LABEL"};
		// getDateRange receives the raw range together with the localized "all" text to build the
		// displayed range value.
		String[] attributes = {site, shopOrder, laborChargeCode, getDateRange(dateRange, allLabel)};
		
		Data searchCriteriaToDisplay = new Data();
		
		int indexCriteriaToDisplay;
		for (indexCriteriaToDisplay=0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++)
		{
			searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
		}
		
		// After the loop the index is already 4, so the From and To rows land at indexes 4 and 5.
		if (!isEmpty(dateRange)) {
			searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE", startDateString, indexCriteriaToDisplay);
			indexCriteriaToDisplay++;
			searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE", endDateString, indexCriteriaToDisplay);
		}

		
		return searchCriteriaToDisplay;
	}
	

	private Data getLCCQueryData() throws BasicBOBeanException {
		
		// The outer SELECT sums NORMALTIME and REWORKTIME over a UNION of two inner queries. A
		// date, shop order and code found in both parts therefore collapses into one row that
		// carries both totals.
		SubQueryContext subQueryContext = SubQueryContext.newInstance();
		DynamicQuery query = DynamicQueryFactory.newInstance();

		StringBuffer selectPart = new StringBuffer();
		StringBuffer fromClause = new StringBuffer();
		
		// LABOR_CHARGE_CODE is joined only when a code filter is given, matching the join
		// condition addWhereClause adds in the same case. Both inner queries reuse this FROM text.
		fromClause.append("FROM PRODUCTION_LOG, SHOP_ORDER ");
		if (! isEmpty(laborChargeCode)){
			fromClause.append(",LABOR_CHARGE_CODE ");
		}
		
		selectPart.append("SELECT PRODUCTION_DATE, SHOP_ORDER, LCC_BO, ");
		selectPart.append("sum(NORMALTIME) as NORMALTIME, sum(REWORKTIME) as REWORKTIME ");
		selectPart.append("from (");
		
		query.append(selectPart);
		if (Utils.getDBVendor().equals("ORACLE")) {
			query.append("SELECT PRODUCTION_LOG.DATE_TIME as PRODUCTION_DATE, ");
		}
		else {
			query.append("SELECT PRODUCTION_LOG.DATE_TIME as PRODUCTION_DATE, ");
		}
		query.append("SHOP_ORDER.SHOP_ORDER AS SHOP_ORDER, ");
		query.append("SHOP_ORDER.LCC_BO AS LCC_BO, ");
		query.append("sum(ELAPSED_TIME) as NORMALTIME, ");
		query.append("0 as REWORKTIME ");
		query.append(fromClause);
		// Normal time covers rows not flagged as rework and processed at most once.
		query.append("Where PRODUCTION_LOG.REWORK='false' ");
		query.append("AND PRODUCTION_LOG.TIMES_PROCESSED <= 1 ");
		// addWhereClause begins with "and", so it must follow a Where that already has a
		// condition, and it ends with the inner GROUP BY.
		addWhereClause(query);
		query.append("UNION ");
		query.append("SELECT PRODUCTION_LOG.DATE_TIME as PRODUCTION_DATE, ");
		query.append("SHOP_ORDER.SHOP_ORDER AS SHOP_ORDER, ");
		query.append("SHOP_ORDER.LCC_BO AS LCC_BO, ");
		query.append("0 as NORMALTIME, ");
		query.append("sum(ELAPSED_TIME) as REWORKTIME ");
		query.append(fromClause);
		// Rework time covers rows flagged as rework or processed more than once, the counterpart
		// of the normal-time condition.
		query.append("Where (PRODUCTION_LOG.REWORK='true' OR PRODUCTION_LOG.TIMES_PROCESSED > 1) ");
		addWhereClause(query);
		query.append(") TEMP_TABLE ");
		// Outer grouping merges the two parts, and the result is ordered by date, then shop order.
		query.append("GROUP BY PRODUCTION_DATE,SHOP_ORDER,LCC_BO ");
		query.append("ORDER BY PRODUCTION_DATE,SHOP_ORDER");
		
		// Rows are capped at MAXIMUM_RESULT_ROWS; doSearch then hands the results to
		// setMaxRowsExceeded.
		Data result = executeQuery(query, MAXIMUM_RESULT_ROWS, subQueryContext);
		return result;
		
	}
	
	private void addWhereClause(DynamicQuery query){
		
		// The GROUP BY text is built first but appended last, after every filter condition.
		StringBuffer groupClause = new StringBuffer();
		if (Utils.getDBVendor().equals("ORACLE")) {
			groupClause.append("GROUP BY PRODUCTION_LOG.DATE_TIME, ");
		}
		else {
			groupClause.append("GROUP BY PRODUCTION_LOG.DATE_TIME, ");
		}
		
		groupClause.append("SHOP_ORDER.SHOP_ORDER, SHOP_ORDER.LCC_BO ");


		query.append("and PRODUCTION_LOG.SHOP_ORDER_BO = SHOP_ORDER.HANDLE ");
		query.append("and PRODUCTION_LOG.SITE = ").appendString(site).append(" ");
		
		// With a code filter, shop orders are joined to LABOR_CHARGE_CODE. The match uses LIKE
		// when the value has report wildcards, after converting them to database wildcards, and
		// uses equality otherwise. Without a filter, only shop orders that have some labor charge
		// code are kept.
		if (! isEmpty(laborChargeCode)){
			query.append("and SHOP_ORDER.LCC_BO = LABOR_CHARGE_CODE.HANDLE ");
			if (usesWildcards(laborChargeCode)) {
				String operationWithDBWildcards = changeReportWildcardsToDB(laborChargeCode);
				query.append("and LABOR_CHARGE_CODE.LABOR_CHARGE_CODE like ").appendString(operationWithDBWildcards).append(" ");
			} else {
				query.append("and LABOR_CHARGE_CODE.LABOR_CHARGE_CODE = ").appendString(laborChargeCode).append(" ");
			}
		}
		else 
		{
			query.append("and SHOP_ORDER.LCC_BO IS NOT NULL ");
		}
		
		// Both date bounds are inclusive.
		if (!isEmptyDateRange(dateRange)) {
			query.append("and PRODUCTION_LOG.DATE_TIME >= ").appendDateTime(startDate);
			query.append("and PRODUCTION_LOG.DATE_TIME <= ").appendDateTime(endDate);
		}
		
		// Shop order gets the same choice between wildcard LIKE and equality as the code filter.
		if (! isEmpty(shopOrder)){
			if (usesWildcards(shopOrder)) {
				String operationWithDBWildcards = changeReportWildcardsToDB(shopOrder);
				query.append("and SHOP_ORDER.SHOP_ORDER like ").appendString(operationWithDBWildcards).append(" ");
			} else {
				query.append("and SHOP_ORDER.SHOP_ORDER = ").appendString(shopOrder).append(" ");
			}
		}
		
		query.append(groupClause);
	}
	
	/**
	 * Writes one output row per query row at the same index i, holding date, shop order, labor
	 * charge code and hour values as formatted strings.
	 */
	private void populateResults (Data data){
		
		String productionDateString = "";
		// Elapsed time is treated as milliseconds, 3,600,000 per hour, so 5,400,000 becomes 1.50
		// hours.
		BigDecimal msPerHour = BigDecimal.valueOf(3600000); 
				
		LocalizedServiceInterface service = GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
		NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) service;
		
	
		for (int i = 0; i < data.size(); i++)
		{
			// Prepare the date-time to be displayed
			productionDateString= userDateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, userDateService.createCopy(data.getDateTime("PRODUCTION_DATE", i)));
			// LCC_BO holds a handle string from which LaborChargeCodeBOHandle extracts the code
			// text; this local hides the laborChargeCode field.
			String lCCBOString = (String) data.get("LCC_BO", i);
			LaborChargeCodeBOHandle lccBOHandle = new LaborChargeCodeBOHandle(lCCBOString);
			String laborChargeCode = lccBOHandle.getLaborChargeCode();
			BigDecimal normalTime = data.getBigDecimal("NORMALTIME", i);
			BigDecimal reworkTime = data.getBigDecimal("REWORKTIME", i);
			BigDecimal normalHours = BigDecimal.valueOf(0);
			BigDecimal reworkHours = BigDecimal.valueOf(0);
			// A null sum leaves the hours at zero.
			if (normalTime != null) {
				// Division rounds half-up to two decimals: 18,000 ms is 0.005 hours and becomes
				// 0.01.
				normalHours = normalTime.divide(msPerHour, 2, BigDecimal.ROUND_HALF_UP);
			}
			
			if (reworkTime != null) {
				reworkHours = reworkTime.divide(msPerHour, 2, BigDecimal.ROUND_HALF_UP);
			}
			
			// The total adds already rounded values, so 18,000 ms normal plus 18,000 ms rework
			// gives 0.02, although 36,000 ms alone would round to 0.01.
			BigDecimal totalHours = normalHours.add(reworkHours);
		
			// A null shop order is stored as an empty string.
			queryResults.put("SHOP_ORDER", data.getString("SHOP_ORDER", "", i), i);
			queryResults.put("DATE", productionDateString, i);
			queryResults.put("LABOR_CHARGE_CODE",laborChargeCode, i);
			queryResults.put("TOTAL_HOURS", numberService.format(totalHours), i);
			queryResults.put("NORMAL_HOURS", numberService.format(normalHours), i);
			queryResults.put("REWORK_HOURS", numberService.format(reworkHours), i);
		};
	}
}
