/*
 * Builds the detail query of a system usage report listing the distinct users found in the
 * activity log or its archive within a date range. It then folds the rows into one row per user,
 * with the user's name and every site joined into one string. doSearch calls
 * extractReportParameters first because query(), the date clauses and getSearchPanel read the
 * fields it fills. One SQL text serves both vendors; only the summary condition that
 * appendDateWhereClause adds depends on the oracleDB flag.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.FindUserBySiteAndUserIdRequest;
import com.sap.me.user.UserBasicConfiguration;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.sap.me.user.UserHelper;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.text.ParseException;

public class SystemUsageUniqueUserDetailsReport extends BaseReport
{
	/*
	 * Instance variables
	 */
	private DateTimeInterface startDate;
	private DateTimeInterface endDate;
	private DateTimeInterface summaryForToSearch;
	private String summaryForToDisplay;
	private String summarizeBy;
	private boolean oracleDB;
	/**
	 * Separator placed between sites merged into one SITE value by formatResult.
	 */
	private static final String COMMA = ", ";

	/*
	 * Methods
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{
		ApplicationVO resultVO = appVO;
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		extractReportParameters(searchCriteria);
		/* Set the Summary For value to display on screen */
		resultVO.setObject ("SYSTEM_USAGE_DETAIL_CRITERIA", getSearchPanel());
		// Execute the query
		DynamicQuery query = query();
		// querySubResult holds one row per user and site pair; formatResult folds it into
		// queryResult.
		Data querySubResult = executeQuery (query, false, MAXIMUM_RESULT_ROWS);
		// Display the query result on UI
		if (!isEmpty (querySubResult)) {
			Data queryResult =  new Data();
			// A business error from the user lookup aborts here, before the result entry is set on
			// the VO.
			formatResult(querySubResult,queryResult);
			resultVO.setObject ("SYSTEM_USAGE_DETAIL_REPORT_RESULT", queryResult);
		}
		return resultVO;
	}
	
	private void formatResult(Data from, Data to) throws BasicBOBeanException {
		UserConfigurationServiceInterface userService = 
			(UserConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.user$UserConfigurationService");
		// One request object is reused, with its site and user id overwritten for each row.
		FindUserBySiteAndUserIdRequest request = new FindUserBySiteAndUserIdRequest();
		for (int i = 0; i < from.size(); i++) {
			String site = (String) from.get("SITE", i);
			request.setSite(site);
			String userId = (String) from.get("USER_ID", i);
			request.setUserId(userId);
			try {
				// The user is looked up for every row, including repeat rows of a user already
				// added.
				UserBasicConfiguration user = userService.findUserBySiteAndUserId(request);
				String name = UserHelper.buildName(user.getFirstName(), user.getLastName());
				
				// Rows arrive sorted by USER_ID then SITE, so a user's sites are appended in
				// order: (U1,S1), (U1,S2), (U2,S1) become U1 with SITE S1, S2 and U2 with SITE S1.
				int index = to.findRow("USER_ID", userId);
				if (index >= 0) {
					String siteValue = (String) to.get("SITE", index);
					siteValue = siteValue + COMMA + site;
					to.put("SITE", siteValue, index);
				}
				else {
					// Writing at index size() appends a new row; LOGON_ID receives the same user
					// id value as USER_ID.
					int s = to.size();
					to.put("USER_ID", userId, s);
					to.put("SITE", site, s);
					to.put("LOGON_ID", userId, s);
					to.put("NAME", name, s);
				}
			}
			catch (BusinessException e) {
				// The BusinessException is converted and rethrown, so one failed lookup ends the
				// whole report.
				throw Exceptions.convert(e);
			}
		}
	}

	private DynamicQuery query() throws BasicBOBeanException
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// No join is made here; names come later from the user service rather than from SQL.
		query.append ("select distinct a.USER_ID as USER_ID, a.SITE as SITE ");
		query.append ("from ");
		query.append ("((select USER_ID, SITE from ACTIVITY_LOG where ");
		// The same filter applies to both subqueries; DISTINCT over USER_ID and SITE removes the
		// duplicates that union all keeps.
		appendDateWhereClause (query);
		query.append (") ");
		query.append ("union all ");
		query.append ("(select USER_ID, SITE from AR_ACTIVITY_LOG where ");
		appendDateWhereClause (query);
		query.append (")) a ");
		query.append ("order by USER_ID, SITE");
		return query;
	}

	private void appendDateWhereClause (DynamicQuery query) throws BasicBOBeanException
	{
		if (!isEmpty (startDate)) {
			query.append ("DATE_TIME >= ").appendDateTime (startDate).append (" ");
		} else {
			// 1 = 1 lets every later condition begin with and when no start date is given.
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
		// Compares the to_char forms of DATE_TIME and the summary date at day, month or year
		// precision; any other code adds nothing.
		if ("D".equals (summarizeBy)) {
			query.append ("and to_char (DATE_TIME, ").appendString ("YYYYMMDD").append (") = to_char (").appendDateTime (summaryForToSearch).append (", ").appendString ("YYYYMMDD").append (") ");
		} else if ("M".equals (summarizeBy)) {
			query.append ("and to_char (DATE_TIME, ").appendString ("YYYYMM").append (") = to_char (").appendDateTime (summaryForToSearch).append (", ").appendString ("YYYYMM").append (") ");
		} else if ("Y".equals (summarizeBy)) {
			query.append ("and to_char (DATE_TIME, ").appendString ("YYYY").append (") = to_char (").appendDateTime (summaryForToSearch).append (", ").appendString ("YYYY").append (") ");
		}
	}

	private void appendAdditionalDateWhereClauseSqlServer (DynamicQuery query)
	{
		// Conditions nest: Y checks the year, M adds the month, D adds the day, so D requires
		// year, month and day equality with summaryForToSearch.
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
		// One-row panel showing the submitted Summary For text.
		searchCriteriaToDisplay.put ("LABEL", "SummaryFor.default.LABEL", 0);
		searchCriteriaToDisplay.put ("VALUE", summaryForToDisplay, 0);
		return searchCriteriaToDisplay;
	}

	private void extractReportParameters (ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		oracleDB = "ORACLE".equals (Utils.getDBVendor());
		summarizeBy = getReportParameter (searchCriteria, "SUMMARIZE_BY_TO_PASS");
		summaryForToDisplay = getReportParameter (searchCriteria, "SUMMARY_FOR");
		String startDateString = getReportParameter (searchCriteria, "BEGIN_DATE_TIME_TO_PASS");
		String endDateString = getReportParameter (searchCriteria, "END_DATE_TIME_TO_PASS");
		String summaryForString = getReportParameter (searchCriteria, "SUMMARY_FOR_TO_PASS");

		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService ("com.zaltero.globalization.DateGlobalizationService");

		// Tracks the string being parsed, so the thrown exception carries the text that failed.
		String parsingString = startDateString;
		try {
			startDate = dateService.fromIso8601AsDateTime (startDateString);
			parsingString = endDateString;
			endDate = dateService.fromIso8601AsDateTime (endDateString);
			/* Check the limit date time if db vendor is SqlServer */
			checkLimitDateTimeForSqlServerVendor (startDate);
			// Only the range bounds go through this check.
			checkLimitDateTimeForSqlServerVendor (endDate);
			parsingString = summaryForString;
			summaryForToSearch = dateService.fromIso8601AsDateTime (summaryForString);
		} catch (ParseException pe) {
			throw new BasicBOBeanException (14943, new Data ("DATE", parsingString));
		}
	}
}
