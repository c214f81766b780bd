/*
 * Builds and runs the detail query of a system usage report: each distinct resource and site found
 * in the activity log or its archive within a date range, with the resource's description and
 * localized status. doSearch first calls extractReportParameters, which fills the instance fields
 * (vendor flag, summarize code, parsed dates). getSearchPanel and the vendor-specific query
 * builders read those fields, so that call must come first. Each builder calls
 * appendDateWhereClause once per log table, and the same flag picks the Oracle or SQL Server
 * summary condition. Returned rows have their STATUS column rewritten in place before they go on
 * the result VO.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.text.ParseException;

public class SystemUsageUniqueResDetailsReport extends BaseReport
{
	/*
	 * Instance variables
	 */
	private DateTimeInterface startDate;
	/**
	 * These fields are search state set by extractReportParameters on each doSearch and read by
	 * the query builders; a later search on the same instance overwrites them.
	 */
	private DateTimeInterface endDate;
	private DateTimeInterface summaryForToSearch;
	private String summarizeBy;
	private String summaryForToDisplay;
	private boolean oracleDB;

	/*
	 * Methods
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{
		// The result VO is the incoming VO itself, so both the criteria panel and the result rows
		// are attached to the caller's object.
		ApplicationVO resultVO = appVO;
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		// Sets the fields read below; getSearchPanel and the query builders would see stale or
		// null values if this ran later.
		extractReportParameters(searchCriteria);
		/* Set the Summary For value to display on screen */
		resultVO.setObject ("SYSTEM_USAGE_DETAIL_CRITERIA", getSearchPanel());
		// Execute the query
		DynamicQuery query = oracleDB ? oracleQuery() : sqlServerQuery();
		// The number of rows returned is capped by MAXIMUM_RESULT_ROWS.
		Data queryResult = executeQuery (query, false, MAXIMUM_RESULT_ROWS);
		// Display the query result on UI
		if (!isEmpty (queryResult)) {
			// Localizes STATUS before the rows are exposed; with an empty result neither this nor
			// the result entry happens, leaving only the criteria panel on the VO.
			updateStatusDescription (queryResult);
			resultVO.setObject ("SYSTEM_USAGE_DETAIL_REPORT_RESULT", queryResult);
		}
		return resultVO;
	}

	private DynamicQuery oracleQuery() throws BasicBOBeanException
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// DISTINCT applies to the whole select list, so each resource and site logged in either
		// table appears once even though union all keeps duplicates; || is Oracle string
		// concatenation.
		query.append ("select distinct (a.RESRCE || a.SITE) as RESRCEANDSITE, a.SITE as SITE, a.RESRCE as RESRCE, ");
		query.append ("r.DESCRIPTION as DESCRIPTION, r.STATUS_BO as STATUS ");
		query.append ("from ");
		query.append ("((select SITE, RESRCE from ACTIVITY_LOG where ");
		// The same date filter goes into each subquery, so the live and archive logs are limited
		// identically.
		appendDateWhereClause (query);
		query.append (") ");
		query.append ("union all ");
		query.append ("(select SITE, RESRCE from AR_ACTIVITY_LOG where ");
		appendDateWhereClause (query);
		query.append (")) ");
		query.append ("a, RESRCE r ");
		// Joining RESRCE drops logged resources that have no matching RESRCE row.
		query.append ("where a.SITE = r.SITE and a.RESRCE = r.RESRCE ");
		query.append ("order by SITE,  RESRCE");
		return query;
	}

	private void appendDateWhereClause (DynamicQuery query) throws BasicBOBeanException
	{
		if (!isEmpty (startDate)) {
			query.append ("DATE_TIME >= ").appendDateTime (startDate).append (" ");
		} else {
			// With no start date the placeholder 1 = 1 keeps the clause valid, so every later
			// condition can begin with and; only an end date gives 1 = 1 and DATE_TIME <= <end>.
			query.append ("1 = 1 ");
		}
		if (!isEmpty (endDate)) {
			query.append ("and DATE_TIME <= ").appendDateTime (endDate).append (" ");
		}
		/* Check the value "oracleDB" and append the tailored sql statement */
		if (oracleDB) {
			appendAdditionalDateWhereClauseOracle (query);
		} else {
			appendAdditionalDateWhereClauseSqlServer (query);
		}
	}

	private void appendAdditionalDateWhereClauseOracle (DynamicQuery query) throws BasicBOBeanException
	{
		// Each Oracle branch compares the to_char of DATE_TIME with that of summaryForToSearch,
		// matching year, year and month, or year, month and day, as the SQL Server conditions do.
		if ("D".equals (summarizeBy)) {
			query.append ("and to_char (DATE_TIME, ").appendString ("YYYYMMDD").append (") = to_char (").appendDateTime (summaryForToSearch).append (", ").appendString ("YYYYMMDD").append (") ");
		} else if ("M".equals (summarizeBy)) {
			query.append ("and to_char (DATE_TIME, ").appendString ("YYYYMM").append (") = to_char (").appendDateTime (summaryForToSearch).append (", ").appendString ("YYYYMM").append (") ");
		} else if ("Y".equals (summarizeBy)) {
			// When summarizeBy is none of D, M or Y, no branch runs and only the range from
			// appendDateWhereClause filters rows.
			query.append ("and to_char (DATE_TIME, ").appendString ("YYYY").append (") = to_char (").appendDateTime (summaryForToSearch).append (", ").appendString ("YYYY").append (") ");
		}
	}

	private DynamicQuery sqlServerQuery() throws BasicBOBeanException
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// Here + concatenates strings as SQL Server requires; the rest of the statement matches
		// the Oracle one.
		query.append ("select distinct (a.RESRCE + a.SITE) as RESRCEANDSITE, a.SITE as SITE, a.RESRCE as RESRCE, ");
		query.append ("r.DESCRIPTION as DESCRIPTION, r.STATUS_BO as STATUS ");
		query.append ("from ");
		query.append ("((select SITE, RESRCE from ACTIVITY_LOG where ");
		appendDateWhereClause (query);
		query.append (") ");
		query.append ("union all ");
		query.append ("(select SITE, RESRCE from AR_ACTIVITY_LOG where ");
		appendDateWhereClause (query);
		query.append (")) ");
		query.append ("a, RESRCE r ");
		query.append ("where a.SITE = r.SITE and  a.RESRCE = r.RESRCE ");
		query.append ("order by SITE,  RESRCE");
		return query;
	}

	private void appendAdditionalDateWhereClauseSqlServer (DynamicQuery query)
	{
		// The nested checks make the conditions cumulative: Y compares the year, M adds the month,
		// D adds the day. For M the text becomes and year (DATE_TIME) = year (<summary>) and month
		// (DATE_TIME) = month (<summary>); any other code appends nothing.
		if ("D".equals (summarizeBy) || "M".equals (summarizeBy) || "Y".equals (summarizeBy)) {
			query.append ("and year (DATE_TIME) ");
			query.append ("= ").append ("year (").appendDateTime (summaryForToSearch).append (") ");
			if ("D".equals (summarizeBy) || "M".equals (summarizeBy)) {
				query.append ("and month (DATE_TIME) ");
				query.append ("= ").append ("month (").appendDateTime (summaryForToSearch).append (") ");
				if ("D".equals (summarizeBy)) {
					query.append ("and day (DATE_TIME) ");
					query.append ("= ").append ("day (").appendDateTime (summaryForToSearch).append (") ");
				}
			}
		}
	}

	private Data getSearchPanel() throws BasicBOBeanException
	{
		Data searchCriteriaToDisplay = new Data();
		// One-row panel pairing the label key with the Summary For text as submitted, not the
		// parsed date.
		searchCriteriaToDisplay.put ("LABEL", "SummaryFor.default.LABEL", 0);
		searchCriteriaToDisplay.put ("VALUE", summaryForToDisplay, 0);
		return searchCriteriaToDisplay;
	}

	private void extractReportParameters (ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		// The vendor is read again on each search and decides both the query builder and the
		// summary condition.
		oracleDB = "ORACLE".equals (Utils.getDBVendor());
		summarizeBy = getReportParameter (searchCriteria, "SUMMARIZE_BY_TO_PASS");
		summaryForToDisplay = getReportParameter (searchCriteria, "SUMMARY_FOR");
		String startDateString = getReportParameter (searchCriteria, "BEGIN_DATE_TIME_TO_PASS");
		String endDateString = getReportParameter (searchCriteria, "END_DATE_TIME_TO_PASS");
		String summaryForString = getReportParameter (searchCriteria, "SUMMARY_FOR_TO_PASS");

		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService ("com.zaltero.globalization.DateGlobalizationService");

		// parsingString follows whichever input is being parsed, so the thrown exception carries
		// the exact text that failed.
		String parsingString = startDateString;
		try {
			startDate = dateService.fromIso8601AsDateTime (startDateString);
			parsingString = endDateString;
			endDate = dateService.fromIso8601AsDateTime (endDateString);
			/* Check the limit date time if db vendor is SqlServer */
			checkLimitDateTimeForSqlServerVendor (startDate);
			// Both range bounds are checked before summaryFor is parsed; summaryForToSearch does
			// not go through this check.
			checkLimitDateTimeForSqlServerVendor (endDate);
			parsingString = summaryForString;
			summaryForToSearch = dateService.fromIso8601AsDateTime (summaryForString);
		} catch (ParseException pe) {
			throw new BasicBOBeanException (14943, new Data ("DATE", parsingString));
		}
	}
  
    	/** Gets the localized text of a status instead of the stored value.
     Converts the string "StatusBO:PERF,301" to "301", then looks up the localized text in the text resources bundle. **/
	private String getStatusDescriptionFromBundle (String statusValue)
	{
		// get text resources from "LocaleSpecificTextResources" bundle
		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getService (LocaleContextType.USER, "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		// A null status is returned unchanged. Otherwise the text after the first comma is kept;
		// with no comma indexOf gives -1, so the whole trimmed string is used. For
		// StatusBO:PERF,301 the key looked up is STATUS.STATUS_DESCRIPTION.301, with 301 as the
		// second argument.
		if (statusValue != null) {
			statusValue = statusValue.trim();
			statusValue = statusValue.substring (statusValue.indexOf (",") + 1);
			statusValue = service.getString ("STATUS.STATUS_DESCRIPTION." + statusValue, statusValue);
		}
		return statusValue;
	}
  
	/** Change the field STATUS text from "StatusBO:PERF,301" to the localized text that displays on UI. **/
	private void updateStatusDescription (Data result)
	{
		// STATUS is overwritten row by row in the same Data object, so afterwards the caller's
		// result holds display text rather than the stored reference.
		for (int n = 0;n < result.size();n++) {
			String status = result.getString ("STATUS", "StatusBO:PERF,301", n);
			String statusDescription = getStatusDescriptionFromBundle (status);
			result.put ("STATUS", statusDescription, n);
		}
	}
}
