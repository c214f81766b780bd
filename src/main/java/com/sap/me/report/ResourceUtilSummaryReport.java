package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;

public class ResourceUtilSummaryReport extends BaseReport
{

	public static final String _classRevision_ = "$Revision: #1 $";

	private String site;
	private String resource;
	private String dateRange;
	private DateTimeInterface startDate;
	private DateTimeInterface endDate;
	private String startDateString;
	private String endDateString;
	private Data queryResults = null;
	private Data statusHeading = new Data();
	private String[][] statusCodes = new String[500][2];
	private double[] statusValues = new double[500];
	private int statusIndex = 0;
	private Data statusColumnValues;

	private static final String PARAMETERS_DELIMITER = "|";

	ResourceUtilHelper resourceUtilHelper = new ResourceUtilHelper();

	/**
	 * This method executes the query to retrieve data and generates a report to pass on to the presentation layer for
	 * display
	 * 
	 * @param appVO
	 *            containing report panel Data ( search criteria filled in by user )
	 * @return appVO containing report Data and the SearchPanel Data
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{
		ApplicationVO reportResult = appVO;

		// Get the Data container that has the search panel used to perform this search
		ApplicationVO searchCriteria = getSearchCriteria(appVO);

		// Retrieve and validate info from the search panel
		extractReportParameters(searchCriteria);
		checkRequiredFields();

		ResultSet resourceUtilSummaryData = null;

		try
		{
			// Query for the resource utilization summary information
			resourceUtilSummaryData = getResourceUtilSummaryQueryData();

			if (resourceUtilSummaryData != null)
			{
				queryResults = new Data();

				// Fill in the report data
				populateQueryResults(resourceUtilSummaryData);
			}
			// Warn if max rows exceeded
			setMaxRowsExceeded(reportResult, queryResults);

			// Add search criteria information to be displayed on the report as well as the data
			reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());

			// Set the report data
			if (!isEmpty(queryResults))
			{
				reportResult.setObject("REPORT_RESULTS", queryResults);
			}
			else
			{
				reportResult.setObject("REPORT_RESULTS", null);
			}

			// set status column headings
			reportResult.setObject("STATUS_HEADING", statusHeading);
			// This is the number of status columns, matching the entries in STATUS_HEADING and in
			// each row's STATUS_DATA.
			reportResult.setObject("STATUS_COLUMNS", statusIndex);
			return reportResult;
		}
		catch (SQLException sqle)
		{
			Utils.traceMsg(sqle, Utils.EXCEPTION);
			Data eData = new Data();
			eData.put("EXCEPTION", sqle);
			throw new BasicBOBeanException(10001, sqle, eData);
		}
		finally
		{
			if (resourceUtilSummaryData != null)
			{
				try
				{
					resourceUtilSummaryData.getStatement().getConnection().close();
					resourceUtilSummaryData.getStatement().close();
					resourceUtilSummaryData.close();
				}
				catch (SQLException sqle)
				{
					Utils.traceMsg(sqle, Utils.EXCEPTION);
				}

			}
		}
	}

	/**
	 * This method calls to get a data object that will contain the raw data for each resource along with the time log
	 * break down
	 * 
	 * @param rset
	 * @throws BasicBOBeanException
	 * @throws SQLException
	 */

	private void populateQueryResults(ResultSet rset) throws BasicBOBeanException, SQLException
	{
		// processReport must run before the time data, range total and status arrays are read from
		// the helper.
		resourceUtilHelper.processReport(rset, getStatusData());
		Data timeData = resourceUtilHelper.getTimeData();
		long rangeTotal = resourceUtilHelper.getRangeTotal();

		int count = 0;
		int i = 0;
		boolean more = true;
		String NONE_RESOURCE = "XXX";
		String lastResource = NONE_RESOURCE;
		int j = 0;
		String resource = "";
		
		// The status arrays come from the helper only after processReport has run.
		// setStatusHeading then zeroes the values before they are summed.
		statusCodes = resourceUtilHelper.getStatusCode();
        statusValues = resourceUtilHelper.getStatusValues();
        statusIndex = resourceUtilHelper.getStatusIndex();

		// set status column headings
		setStatusHeading();

		// When there is no time data, no rows are written and queryResults stays empty.
		if (timeData.size() > 0)
		{
			resource = (String) timeData.get("DATE", j);
			// Each DATE value must contain the "|" delimiter, and the text before it is the
			// resource. Without the delimiter, indexOf returns -1 and substring throws.
			resource = resource.substring(0, resource.indexOf(PARAMETERS_DELIMITER));
			lastResource = resource;
		}
		else
			more = false;
		// Rows are grouped by resource prefix, so all rows for one resource must be next to each
		// other in timeData. A resource that shows up again after a different one gets a second
		// report row.
		while (more)
		{
			// Loop thru all status records for the resource
			while (resource.equals(lastResource))
			{
				// add time for all resource statuses
				for (i = 0; i < statusIndex; i++)
				{
					if (timeData.get(statusCodes[i][0], j) != null)
					{
						statusValues[i] = statusValues[i] + ((Long) timeData.get(statusCodes[i][0], j)).doubleValue();
					}
				}

				j = j + 1;
				if (j >= timeData.size())
				{
					more = false;
					lastResource = resource;
					// "XXX" is a sentinel that ends the inner loop after the last row.
					// lastResource keeps the real name for the row being written.
					resource = "XXX";
				}
				else
				{
					lastResource = resource;
					resource = (String) timeData.get("DATE", j);
					resource = resource.substring(0, resource.indexOf(PARAMETERS_DELIMITER));
				}
			}
			// calculate percentages of the range total
			double totalValue = 0;
			for (i = 0; i < statusIndex; i++)
			{
				if (rangeTotal != 0)
				{
					// Each status's summed time becomes a percentage of the range total. For
					// example, 1800 out of 7200 gives 25.0.
					statusValues[i] = statusValues[i] * 100 / rangeTotal;
					// avoid rounding problems, default to 100
					if (statusValues[i] > 100)
					{
						// Values are capped at 100 and anything under .01 is set to 0. This keeps
						// every value between .01 and 100, so Double.toString never uses exponent
						// notation and the two-decimal cut below stays valid.
						statusValues[i] = 100;
					}
					// avoid rounding problems, default to 0
					if (statusValues[i] < .01)
					{
						statusValues[i] = 0;
					}
					// The idle status "0" is left out, since it takes the remainder below.
					if (!statusCodes[i][0].equals("0"))
					{
						totalValue = totalValue + statusValues[i];
					}
				}
			}
			// avoid rounding problems
			if (totalValue > 99.99)
			{
				totalValue = 100;
			}

			// For status = NONE, Calculate the NONE status to total 100%
			for (i = 0; i < statusIndex; i++)
			{
				if (statusCodes[i][0].equals("0"))
				{
					// Status "0" takes the remainder, so a resource's columns add up to 100%. For
					// example, a total of 62.5 leaves 37.5 here.
					statusValues[i] = 100 - totalValue;
				}
			}

			queryResults.put("RESOURCE", lastResource, count);

			// convert double values to strings cut to 2 decimal places
			statusColumnValues = new Data();
			for (i = 0; i < statusIndex; i++)
			{
				if (rangeTotal != 0)
				{
					// The "000" padding guarantees at least three characters after the point
					// before cutting. The digits are truncated, not rounded: 25.0 becomes
					// "25.0000", then "25.00", and 12.3456 becomes "12.34".
					String outVal = String.valueOf(statusValues[i]) + "000";
					outVal = outVal.substring(0, outVal.indexOf('.') + 3);
					statusColumnValues.put("STATUS", outVal + "%", i);
				}
				else
				{
					// With no range total, every column shows "0.0%" and no percentage is
					// calculated.
					statusColumnValues.put("STATUS", "0.0%", i);
				}
			}
			queryResults.put("STATUS_DATA", statusColumnValues, count);

			// Get the child report parameters for the row
			queryResults.put("CHILD_REPORT_PARAMETERS", addReportParameters(lastResource, startDate, endDate), count);

			count++;
			lastResource = resource;
			for (i = 0; i < statusIndex; i++)
			{
				statusValues[i] = 0;
			}
		}
	}

	// Get parameters from Report List Search Criteria
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		site = getReportParameter(searchCriteria, "SITE");
		resource = getReportParameter(searchCriteria, "RESOURCE");

		dateRange = searchCriteria.getValue("DATE_RANGE");
		
		if (!isEmptyDateRange(dateRange))
		{
            DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
            Object val = searchCriteria.getObject("BEGIN_DATE_TIME");
            
            if (val instanceof DateTimeInterface)
                startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
            else
                startDate = getDate(val, dateService);
                
            val = searchCriteria.getObject("END_DATE_TIME");
            if (val instanceof DateTimeInterface)
                endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");
            else
                endDate = getDate(val, dateService);
            
            startDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate);
            endDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate);
            
            checkLimitDateTimeForSqlServerVendor(startDate);
            checkLimitDateTimeForSqlServerVendor(endDate);
            
            resourceUtilHelper.setStartDate(startDate);
            resourceUtilHelper.setEndDate(endDate);
		}
		else
		{
			// without a date range the utilization spans the selected time logs, from the first start until now
			DynamicQuery first = DynamicQueryFactory.newInstance();
			first.append("select min(RTL.START_DATE_TIME) FIRST_START from RESOURCE_TIME_LOG RTL, RESRCE where RTL.RESOURCE_BO = RESRCE.HANDLE and RTL.SITE = ").appendString(site);
			if (!isEmpty(resource))
			{
				first.append(" and RESRCE.RESRCE = ").appendString(resource);
			}
			Data firstStart = executeQuery(first);
			DateTimeInterface now = ((DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService")).createDateTime();
			DateTimeInterface start = isEmpty(firstStart) ? null : firstStart.getDateTime("FIRST_START", 0);
			resourceUtilHelper.setStartDate(start == null ? now : start);
			resourceUtilHelper.setEndDate(now);
		}
	}
	
	private DateTimeInterface getDate(Object val, DateGlobalizationServiceInterface dateService) throws BasicBOBeanException 
	{
	    String dateVal = "";
	    DateTimeInterface date = null;
	    
        if (val instanceof String)
            dateVal = (String)val;
        else
            dateVal = val.toString();
        
        try {
            // A parse failure becomes an unchecked AppRuntimeException, not a
            // BasicBOBeanException. A value that is not a String is parsed from its toString().
            date = dateService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, dateVal);
        } catch(ParseException e) {
            throw new AppRuntimeException("Invalid date object");
        }
        
        return date;
	}

	// Check required fields to make sure they are filled in

	private void checkRequiredFields() throws BasicBOBeanException
	{
		if (isEmpty(site))
		{
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("site.default.LABEL")));
		}
	}

	/**
	 * Performs a select to retrieve the raw data that will be used in the report
	 * @return result set with resource, time log start/end and status per row
	 */

	private ResultSet getResourceUtilSummaryQueryData() throws BasicBOBeanException
	{
		SubQueryContext subQueryContext = SubQueryContext.newInstance();
		StringBuffer selectPart = new StringBuffer();
		StringBuffer fromPart = new StringBuffer();
		StringBuffer wherePart = new StringBuffer();
		selectPart.append("select ");
		selectPart.append("RESRCE.RESRCE, ");
		selectPart.append("RTL.START_DATE_TIME, ");
		selectPart.append("RTL.END_DATE_TIME, ");
		selectPart.append("STATUS.STATUS ");

		fromPart.append("from ");
		fromPart.append("RESOURCE_TIME_LOG RTL, RESRCE, STATUS ");

		// "0=0" lets every condition after it start with "and".
		wherePart.append("WHERE 0=0 ");
		wherePart.append("and STATUS.HANDLE = RTL.RESOURCE_STATUS_BO ");
		wherePart.append("and RTL.RESOURCE_BO = RESRCE.HANDLE ");

		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(selectPart).append(fromPart).append(wherePart);
		query.append("and RTL.SITE = ").appendString(site).append(" ");
		if (!isEmpty(resource))
		{
			query.append("and RESRCE.RESRCE = ").appendString(resource).append(" ");
		}
		if (!isEmptyDateRange(dateRange) )
		{
			// A time log is kept if it overlaps the range or has no end time, and in either case
			// it must start no later than the end date.
			query.append("and (((RTL.START_DATE_TIME >= ").appendDateTime(startDate).append(" ");
			query.append("or RTL.END_DATE_TIME >= ").appendDateTime(startDate).append(") ");
			query.append("and (RTL.END_DATE_TIME <= ").appendDateTime(endDate).append(" ");
			query.append("or RTL.START_DATE_TIME <= ").appendDateTime(endDate).append(") ");
			query.append("or RTL.END_DATE_TIME is null) ");
			query.append("and RTL.START_DATE_TIME <= ").appendDateTime(endDate).append(" ) ");
		}
		
		// Rows are ordered by status, not by resource.
		query.append("order by STATUS.STATUS ");
		ResultSet result = executeQueryAsResultSet(query, subQueryContext);
		return result;
	}


	private Data getSearchPanel() throws BasicBOBeanException
	{
		String[] labels = new String[] { "site.default.LABEL", "resource.default.LABEL", "daterange.default.LABEL" };
		String[] attributes = new String[] { site, resource, getDateRange(dateRange, "") };
		Data searchCriteriaToDisplay = new Data();
		int indexCriteriaToDisplay;
		for (indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++)
		{
			searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
		}
		if (!isEmpty(dateRange))
		{
		if( !dateRange.equals("NOT_USED")){
			// After the loop the index equals labels.length (3), so the from and to entries go at
			// positions 3 and 4. Neither entry is added for "NOT_USED".
			searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE", startDateString, indexCriteriaToDisplay);

			indexCriteriaToDisplay++;
			searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE", endDateString, indexCriteriaToDisplay);
		}
		}
		return searchCriteriaToDisplay;
	}



	/**
	 * Retrieves the resource statuses and their descriptions defined for the site
	 * 
	 * @return Data containing STATUS and STATUS_DESCRIPTION ordered by status
	 */

	private Data getStatusData()
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT STATUS, STATUS_DESCRIPTION FROM STATUS ");
		query.append("WHERE SITE = ").appendString(site).append(" ");
		query.append("and STATUS_GROUP='RESOURCE' ");
		query.append("order by STATUS ");
		Data result = executeQuery(query);
		return result;
	}

	private void setStatusHeading()
	{
		for (int i = 0; i < statusIndex; i++)
		{
			statusHeading.put("STATUS", "STATUS.STATUS_DESCRIPTION." + statusCodes[i][0], i);
			statusValues[i] = 0;
		}
	}

	private String addReportParameters(String resource, DateTimeInterface start_Date, DateTimeInterface end_Date)
	{
		StringBuffer childParams = new StringBuffer();
		String delimiter = "=";

		// Produces "SITE=x|RESOURCE=y|DATE_RANGE=z", plus begin and end times when a date range is
		// used.
		childParams.append("SITE").append(delimiter).append(site);
		childParams.append(PARAMETERS_DELIMITER).append("RESOURCE").append(delimiter).append(resource);
		childParams.append(PARAMETERS_DELIMITER).append("DATE_RANGE").append(delimiter).append(dateRange);
		if (!isEmptyDateRange(dateRange))
		{
            DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
			// Dates are formatted SHORT/MEDIUM, the same styles getDate parses with, so the child
			// report can read them back. The display strings use MEDIUM/MEDIUM instead.
			childParams.append(PARAMETERS_DELIMITER).append("BEGIN_DATE_TIME").append(delimiter).append(dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, start_Date));
			childParams.append(PARAMETERS_DELIMITER).append("END_DATE_TIME").append(delimiter).append(dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, end_Date));
		}
		return childParams.toString();
	}

}
