/*
 * Builds a resource utilization report that splits a resource's logged status time into per-day
 * totals and percentages. doSearch reads the site, resource and date range from the search
 * criteria, checks them, and returns the search panel rows plus a pipe-delimited parameter string
 * that a child report reads back in through extractReportParameters. The query methods select time
 * log rows and status codes. processReport folds the log rows into timeData, with one row per
 * calendar day and one millisecond total per status column. The calculate methods then turn those
 * totals into percentages. The expected call order is extractReportParameters, then one of the
 * status query methods (which fills statusCodes and tempHourValue), then processReport, then the
 * calculate and getter methods.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.ParseException;

/******************************************************************************
 * ResourceDailyUtilReport - Provides the report as a graph of the resource
 * 							utilization, showing the time
 * 							 spent in each status by day.
******************************************************************************/
public class ResourceDailyUtilReport extends BaseReport
{
    public static final String _classRevision_ = "$Revision: #1 $";

    //--------------------------------------------------------------
    // Local members
    //--------------------------------------------------------------
	protected String site;
	protected String resource;
	protected String dateRange;
	protected DateTimeInterface startDate;
	protected DateTimeInterface endDate;
	private String startDateString;
	private String endDateString;
	private String chartSize;
	/**
	 * Holds the raw rows of the time log query; the getter returns null until something assigns
	 * it.
	 */
	private Data queryResults = null;
	private Data statusHeading = new Data();
	/**
	 * Number of status codes in use, taken from the status rows passed to processReport; every
	 * loop over statusCodes and statusValues stops here rather than at the array length of 500.
	 */
	private int statusIndex = 0;
	/**
	 * Hours added to a day's midnight before truncating back to midnight, so processReport can
	 * step to the next day. It is set to 25 only by the status query methods. With 25, a day that
	 * is 23 or 25 hours long still lands on the following day.
	 */
	private int tempHourValue;
	/**
	 * Length of the clipped report range in milliseconds, the denominator for
	 * calculateDetailStatusValues.
	 */
	private long rangeTotal;
	/**
	 * Per-status percentages, indexed in parallel with statusCodes; processReport replaces the
	 * array with a fresh one of 500 zeros.
	 */
	private double[] statusValues;
	/**
	 * One row per status: [0] code, [1] localized description, and in the tabular query [2] the
	 * status meaning; sized for up to 500 statuses.
	 */
	private String[][] statusCodes;
	/**
	 * One row per calendar day with columns DATE (ISO date, used as the lookup key), DATE2 (short
	 * display date) and one Long millisecond total per status code that occurred that day.
	 */
	private Data timeData;
	
	/**
	 * initialDaySpan through spansMultipleDays are written by calculateTimeSpans and read by
	 * getTimeSpan to pick the divisor for each day's percentages.
	 */
	private double initialDaySpan = 0.0;
	private double finalDaySpan = 0.0;
	private DateTimeInterface rangeEndDate = null; 
	private DateTimeInterface rangeStartDate = null;
	/**
	 * Start and end dates after a round trip through the locale-independent ISO format;
	 * processReport reads these, so a date range must have been present when parameters were
	 * extracted.
	 */
	private DateTimeInterface startDateISO = null;
	private DateTimeInterface endDateISO = null;
	private boolean spansMultipleDays = false;

	/**
	 * The invariant service handles locale-independent ISO text; the user service below handles
	 * display formats and the short format used in child report parameters.
	 */
	private DateGlobalizationServiceInterface dateInvariantService = 
		(DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

	private DateGlobalizationServiceInterface dateService = 
		(DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
	
	private static final String PARAMETERS_DELIMITER = "|";
	private static final int MILLI_MINUTE = 60000;
	private static final int MILLI_HOUR = 3600000;
	private static final int MILLI_DAY = 86400000;
	
	
	/*******************
	 * Getter methods  *
	 *******************/

	protected Data getQueryResults()
	{
		return queryResults;	
	}

	protected Data getStatusHeading()
	{
		return statusHeading;
	}

	protected Data getTimeData()
	{
		return timeData;
	}
	
	protected int getStatusIndex()
	{
		return statusIndex;
	}

	protected String getChartSize()
	{
		return chartSize;
	}

	protected String[][] getStatusCodeValues()
	{
		return statusCodes;
	}
	
	protected double[] getStatusValues()
	{
		return statusValues;
	}

	/******************************************************************************
	 * doSearch method.
	 *****************************************************************************/
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException{

		// reportResult is the same object as appVO, so the caller's value object is filled in
		// place and returned.
		ApplicationVO reportResult = appVO;
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		
		// Parameters must be extracted before the required-field check, because the check reads
		// the fields this call sets.
		extractReportParameters(searchCriteria);
		checkRequiredFields();

		reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());
		// A "Small" chart size asks for results only; getResourceDailyUtilData also caps such a
		// query at 5 rows.
		reportResult.setObject("DISPLAY_RESULTS_ONLY", "Small".equals(getChartSize()));
		
		// Pass parameters to child reports
		reportResult.setObject("CHILD_REPORT_PARAMS", addReportParameters());
		
		return reportResult;

	}

/******************************************************************************
 * Pulls the search criteria of interest.
 * 
 * @throws BasicBOBeanException 
 * 
 *****************************************************************************/
protected void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException
{
	// The site, resource and date range are read unconditionally; the begin and end dates are read
	// only when a date range is given.
	site = getReportParameter(searchCriteria, "SITE");
	resource = getReportParameter(searchCriteria, "RESOURCE");
	dateRange = searchCriteria.getValue("DATE_RANGE");
	
	if (!isEmptyDateRange(dateRange))
	{
		// The begin date arrives either as a date object from the search form or as text from a
		// parent report. That text was written by addReportParameters in SHORT date and MEDIUM
		// time format, which getDate parses back.
		Object val = searchCriteria.getObject("BEGIN_DATE_TIME");
		
		if (val instanceof DateTimeInterface)
		{
			startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
		}
		else
		{
			// Format incoming child report start date
			startDate = getDate(val, dateService);
		}

		val = searchCriteria.getObject("END_DATE_TIME");
		
		if (val instanceof DateTimeInterface)
		{
			endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");
		}
		else
		{
			// Format incoming child report end date
			endDate = getDate(val, dateService);
		}
		
		// These MEDIUM strings are only for the search criteria panel.
		startDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate);
		endDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate);
		
		// Convert start and end dates through the locale independent ISO format
		
		String isoDateString = dateInvariantService.formatDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, startDate);
		try {
			startDateISO = dateInvariantService.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, isoDateString);
			
			isoDateString = dateInvariantService.formatDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, endDate);
			endDateISO = dateInvariantService.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, isoDateString);
		} catch (ParseException e) {
			throw new AppRuntimeException("Invalid date object");
		}
		
		checkLimitDateTimeForSqlServerVendor(startDate);
		checkLimitDateTimeForSqlServerVendor(endDate);
	}
	// The display type is read even when no date range is given.
	chartSize = getReportParameter(searchCriteria, "DISPLAYTYPE");
}
    /**
     * Turns a parent report's date text (or any object's toString form) into a date using the user
     * service's SHORT date and MEDIUM time pattern, the same pattern addReportParameters writes. A
     * ParseException is rethrown as an unchecked AppRuntimeException.
     */
    private DateTimeInterface getDate(Object val, DateGlobalizationServiceInterface dateService) throws BasicBOBeanException
    {
        String dateVal = "";
        DateTimeInterface date = null;
        
        if (val instanceof String)
        {
            dateVal = (String)val;    
        }
        else
        {
            dateVal = val.toString();
        }
        
        try
        {
            date = dateService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, dateVal);
        }
        catch (ParseException e)
        {
            throw new AppRuntimeException("Invalid date object");
        }
        
        return date;
    }


/******************************************************************************
 * Verifies fields that are required.
 *****************************************************************************/
protected void checkRequiredFields() throws BasicBOBeanException
{
	// Checks run in order site, resource, date range, so only the first missing field is reported.
	// The first two raise error 10015 naming the localized field label.
	if (isEmpty(site))
	{
		throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("site.default.LABEL")));
	}

	if (isEmpty(resource))
	{
		throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("resource.default.LABEL")));

	}

	// A date range of "NOT_USED" is rejected the same as an empty one, with error 19560.
	if (isEmpty(dateRange)  || "NOT_USED".equals(dateRange))
	{
		throw new BasicBOBeanException(19560, new Data());
	}
	
}

/******************************************************************************
 * Creates the data for the search criteria panel.
 * 
 * @throws BasicBOBeanException 
 *****************************************************************************/
protected Data getSearchPanel() throws BasicBOBeanException
{
	// labels and attributes are parallel arrays; the loop below writes them to rows 0 to 2,
	// leaving the index at 3.
	String labels[] = { "site.default.LABEL", "resource.default.LABEL", "daterange.default.LABEL" };
	
	String attributes[] = { site, resource,  getDateRange(dateRange, "")};
	
	//Make data for search criteria
	Data searchCriteriaToDisplay = new Data();

	int indexCriteriaToDisplay = 0;
	for (; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++)
	{
		searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
		searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
	}

	// With a real date range, the From and To rows go to indexes 3 and 4, using the MEDIUM strings
	// built in extractReportParameters.
	if ( !(isEmpty(dateRange))  &&  !("NOT_USED".equals(dateRange)) )
	{
		searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", indexCriteriaToDisplay);
		searchCriteriaToDisplay.put("VALUE", startDateString, indexCriteriaToDisplay);
		indexCriteriaToDisplay++;
	
		searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", indexCriteriaToDisplay);
		searchCriteriaToDisplay.put("VALUE", endDateString, indexCriteriaToDisplay);
	}


	return searchCriteriaToDisplay;	
}

/******************************************************************************
 * Performs the query for the Resource Utilization data.
 *****************************************************************************/
protected Data getResourceDailyUtilData()
{
	// The "Small" display keeps only 5 rows; otherwise the base report's maximum row count
	// applies.
	int rowLimit=(("Small").equals(chartSize))?5:BaseReport.MAXIMUM_RESULT_ROWS;
	
	SubQueryContext subQueryContext = SubQueryContext.newInstance();

	Data resourceResultData;

	DynamicQuery queryString = DynamicQueryFactory.newInstance();

	queryString.append("SELECT RESRCE.RESRCE, RTL.START_DATE_TIME, RTL.END_DATE_TIME, STATUS.STATUS ");
	queryString.append("FROM RESOURCE_TIME_LOG RTL, RESRCE, STATUS WHERE 0=0 ");

	// The site and resource filters are added only when non-empty; checkRequiredFields has already
	// rejected empty values on the doSearch path.
	if (site.length()>0) { queryString.append(" AND RTL.SITE = "); queryString.appendString(site); };
	if (resource.length()>0) { queryString.append(" AND RESRCE.RESRCE = "); queryString.appendString(resource); };
	
	queryString.append(" AND STATUS.HANDLE = RTL.RESOURCE_STATUS_BO ");
	queryString.append(" AND RTL.RESOURCE_BO = RESRCE.HANDLE ");

	if (!isEmptyDateRange(dateRange))
	{
		// Keeps a log row when it starts no later than endDate and either starts or ends at or
		// after startDate, or has no end time yet. Open rows that started before the range are
		// therefore included.
		queryString.append("AND (((RTL.START_DATE_TIME >= ").appendDateTime(startDate).append(" ");
		queryString.append("OR RTL.END_DATE_TIME >= ").appendDateTime(startDate).append(") ");
		queryString.append("AND (RTL.END_DATE_TIME <= ").appendDateTime(endDate).append(" ");
		queryString.append("OR RTL.START_DATE_TIME <= ").appendDateTime(endDate).append(") ");
		queryString.append("OR RTL.END_DATE_TIME is null) AND RTL.START_DATE_TIME <= ").appendDateTime(endDate).append(" ) ");
	}

	// Rows come back grouped by status, not by time; processReport does not depend on row order.
	queryString.append("order by STATUS.STATUS ");
		resourceResultData = executeQuery(queryString, rowLimit, subQueryContext);
		return resourceResultData;
}

/******************************************************************************
 * 
 * Performs the query for the Resource Status data.
 *****************************************************************************/
protected Data getResourceStatusData(boolean tabular)
{
	Data statusData = null;
	DynamicQuery statusQuery = DynamicQueryFactory.newInstance();
	// The tabular form returns all Enabled meaning rows with their STATUS_MEANING value and fills
	// three columns per code. The chart form keeps only rows whose meaning is true and fills two
	// columns.
	if(tabular)
	{
		statusQuery.append("SELECT STATUS, STATUS_DESCRIPTION, STATUS_MEANING.STATUS_MEANING FROM STATUS, STATUS_MEANING ");
		statusQuery.append("WHERE STATUS.SITE = ").appendString(site);
		statusQuery.append(" AND STATUS_MEANING.STATUS_BO=STATUS.HANDLE ");
		statusQuery.append("AND STATUS.STATUS_GROUP=").appendString("RESOURCE");
		statusQuery.append(" AND STATUS_MEANING.STATUS_MEANING_TYPE=").appendString("Enabled");
		statusQuery.append(" ORDER BY STATUS");
	
		statusData = executeQuery(statusQuery);
		// Setting tempHourValue here is what lets processReport step from one day to the next.
		tempHourValue = 25;
		
		statusCodes = new String[500][3];
		if(statusData != null){
		// Codes are copied in query order, ordered by STATUS, so statusCodes[i] lines up with
		// statusData row i; the description is looked up as localized text, not taken from the
		// query column.
		for (int i=0;i<statusData.size();i++)
		{
			String status = statusData.getString("STATUS", null, i); 
			statusCodes[i][0] = status;
			statusCodes[i][1] = getLocalizedText("STATUS.STATUS_DESCRIPTION."+status);
			statusCodes[i][2] = statusData.getString("STATUS_MEANING", null, i);
		}

	}
	}
	else
	{
		statusQuery.append("SELECT STATUS, STATUS_DESCRIPTION FROM STATUS, STATUS_MEANING ");
		statusQuery.append("WHERE STATUS.SITE = ").appendString(site);
		statusQuery.append(" AND STATUS_MEANING.STATUS_BO=STATUS.HANDLE ");
		statusQuery.append(" AND STATUS.STATUS_GROUP=").appendString("RESOURCE");
		statusQuery.append(" AND STATUS_MEANING.STATUS_MEANING=").appendBoolean(true);
		statusQuery.append(" AND STATUS_MEANING.STATUS_MEANING_TYPE=").appendString("Enabled");
		statusQuery.append(" ORDER BY STATUS");
	
		statusData = executeQuery(statusQuery);
		tempHourValue = 25;
		
		statusCodes = new String[500][2];
		if(statusData != null){
		for (int i=0;i<statusData.size();i++)
		{
			String status = statusData.getString("STATUS", null, i); 
			statusCodes[i][0] = status;
			statusCodes[i][1] = getLocalizedText("STATUS.STATUS_DESCRIPTION."+status);
		}

	}
	}
	
	return statusData;
	}

/******************************************************************************
 * 
 * Performs the query for the Resource Status data.
 *****************************************************************************/
protected Data getResourceChartStatusData()
	{
	Data statusData = null;
	DynamicQuery statusQuery = DynamicQueryFactory.newInstance();
	
	// Unlike getResourceStatusData, this takes every RESOURCE-group status of the site with no
	// meaning filter, filling two columns per code.
	statusQuery.append("SELECT STATUS, STATUS_DESCRIPTION FROM STATUS WHERE SITE=");
	statusQuery.appendString(site);
	statusQuery.append(" and STATUS_GROUP=").appendString("RESOURCE").append(" order by STATUS ");
	
	statusData = executeQuery(statusQuery);
	tempHourValue = 25;
	
	statusCodes = new String[500][2];
	if(statusData != null){
	for (int i=0;i<statusData.size();i++)
	{
		String status = statusData.getString("STATUS", null, i); 
		statusCodes[i][0] = status;
		statusCodes[i][1] = getLocalizedText("STATUS.STATUS_DESCRIPTION."+status);
	}

	}
	
	return statusData;
}

/**
 * Builds key=value pairs joined by "|", e.g.
 * "SITE=S1|RESOURCE=R1|DATE_RANGE=CUSTOM|BEGIN_DATE_TIME=...|END_DATE_TIME=...". The two date
 * pairs appear only with a date range and use the SHORT/MEDIUM format that getDate parses.
 */
protected String addReportParameters(String resource, DateTimeInterface start_Date, DateTimeInterface end_Date)
{
	StringBuffer childParams = new StringBuffer();  
	String delimiter = "=";
	
	childParams.append("SITE").append(delimiter).append(site);
	childParams.append(PARAMETERS_DELIMITER).append("RESOURCE").append(delimiter).append(resource);
	
	childParams.append(PARAMETERS_DELIMITER).append("DATE_RANGE").append(delimiter).append(dateRange);
	if (!isEmptyDateRange(dateRange))
	{
		childParams.append(PARAMETERS_DELIMITER).append("BEGIN_DATE_TIME").append(delimiter).append(dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, start_Date));
		childParams.append(PARAMETERS_DELIMITER).append("END_DATE_TIME").append(delimiter).append(dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, end_Date));
	}
	
	return childParams.toString();
}
    
protected String addReportParameters()
{
    return addReportParameters(resource, startDate, endDate);
}
/******************************************************************************
 * Adjusts the data from the database query to fit the requirements for reporting results.
 *****************************************************************************/
protected void processReport(Data dbResultSet, Data statusData) throws BasicBOBeanException{
	
	DateTimeInterface now = dateService.createDateTime();

	// statusValues is a new zeroed array on each run, which calculateDetailStatusValues relies on
	// because it accumulates with +=.
	statusValues = new double[500];
	// statusIndex must match the statusCodes filled by the status query whose rows are passed
	// here.
	statusIndex = ((statusData == null) ? 0 : statusData.size());

	if (statusData != null)
	{
		for (int i=0; i < statusData.size(); i++)
		{
			statusValues[i] = 0.0;
		}
	}

	DateTimeInterface rangeStart = startDateISO;
	DateTimeInterface rangeEnd = endDateISO;
	
	// If the range beginning is after right now, make it now.
	if (rangeStart.isAfter(now)) {
		rangeStart = dateService.createDateTime(now.getTimeInMillis());
	}
	
	// If the range end is after right now, make it now.
	if (rangeEnd.isAfter(now)) {
		rangeEnd = dateService.createDateTime(now.getTimeInMillis());
	}
	
	// If for some reason the beginning of the range is after the end, make the end equal to the beginning.
	if (rangeStart.isAfter(rangeEnd)) {
		rangeEnd = rangeStart;
	}
	
	// If the start and end dates are on the same day, set the range total to one day
	// Otherwise, calculate the difference in milliseconds
	if (rangeEnd.isSameDate(rangeStart))
	{
		DateTimeInterface rangeStartDate = dateService.createCopy(rangeStart);
		DateTimeInterface rangeEndDate = dateService.createCopy(rangeStart);
    	rangeEndDate.addDay(1);	
		rangeTotal = rangeEndDate.getTimeInMillis() - rangeStartDate.getTimeInMillis(); 
	}
	else
	{
		rangeTotal = rangeEnd.getTimeInMillis() - rangeStart.getTimeInMillis() + 1000; 
	}
	timeData = new Data();
	long startTimeLong = 0;
	long endTimeLong = 0;
	int timeRow = 0;
	long time  = 0;
	Long timeObj;
	if (dbResultSet != null)
	{
		for (int i=0; i < dbResultSet.size(); i++)
		{
			DateTimeInterface workDate = dateService.createDateTime(); 
			
			// startDateVal is midnight of the row's start day, and startTimeLong is the offset
			// into that day; a start of 16:00 gives 57600000.
			DateTimeInterface startDateVal = dbResultSet.getDateTime("START_DATE_TIME", i);
			startDateVal = getDateStart(startDateVal);
			
			DateTimeInterface startTime = dbResultSet.getDateTime("START_DATE_TIME", i);
			startTimeLong = startTime.getTimeInMillis() - startDateVal.getTimeInMillis(); //time in milliseconds of start
			
			// Clip the start to the range beginning
			if (startTime.isBefore(rangeStart))
			{
				startDateVal = getDateStart(rangeStart);
				startTime = rangeStart;
				startTimeLong = startTime.getTimeInMillis() - startDateVal.getTimeInMillis(); //time in milliseconds of start
			}
			else
			{
				startDateVal = getDateStart(startDateVal);
			}
			
			DateTimeInterface endDateVal = dateService.createDateTime(); 
			DateTimeInterface endTime = dateService.createDateTime(); 
			
			// A row with no end time is treated as running to rangeEnd.
			if (isEmpty(dbResultSet.getDateTime("END_DATE_TIME", i)))
			{
				endDateVal = getDateStart(rangeEnd);
				endTimeLong = rangeEnd.getTimeInMillis() - endDateVal.getTimeInMillis();
			}
			else
			{
				endDateVal = dbResultSet.getDateTime("END_DATE_TIME", i);
				endDateVal = getDateStart(endDateVal);
			
				endTime = dbResultSet.getDateTime("END_DATE_TIME", i); 
				endTimeLong = endTime.getTimeInMillis() - endDateVal.getTimeInMillis(); 

				// Clip the end to the range end
				if (endTime.isAfter(rangeEnd))
				{
					endDateVal = getDateStart(rangeEnd);
					endTime = rangeEnd;
					endTimeLong = endTime.getTimeInMillis() - endDateVal.getTimeInMillis();
				}
			}
	
			String status = dbResultSet.getString("STATUS", null, i);
			
			workDate = dateService.createDateTime(startDateVal.getTimeInMillis());
			// Day boundaries are compared at midnight, so only the day parts of start and end
			// decide which branch a row takes.
			if (startDateVal.equals(endDateVal))
			{
				//ex. 2005/4/1 16:41:22 to 2005/4/1 17:19:30
				time = endTimeLong - startTimeLong;
				// Totals are merged by ISO date: a new day gets a new row, while an existing day
				// adds to the status's Long or creates that status column.
				timeRow = timeData.findRow("DATE", dateService.formatDate(DateFormatStyle.ISO, workDate));
				timeObj = new Long(time);
				if ( timeRow < 0)
				{
					timeData.insertRow(0);
					timeData.put("DATE", dateService.formatDate(DateFormatStyle.ISO, workDate));					
					timeData.put("DATE2", dateService.formatDate(DateFormatStyle.SHORT, workDate));					
					timeData.put(status, timeObj);
				}
				else
				{
					if (timeData.get(status, timeRow) == null)
					{
						timeData.put(status, timeObj, timeRow);
					}
					else
					{
						timeObj = (Long)timeData.get(status, timeRow);
						timeObj = new Long(timeObj.longValue() + time);
						timeData.put(status, timeObj, timeRow);
					}
				}
			}
			else if(endDateVal.isAfter(startDateVal))
			{
				//ex. 2005/4/1 16:41:22 to 2005/4/5 17:19:30
				time = (24 * 60 * 60 * 1000) - startTimeLong;
				timeRow = timeData.findRow("DATE", dateService.formatDate(DateFormatStyle.ISO, workDate));
				timeObj = new Long(time);
				if (timeRow < 0)
				{
					timeData.insertRow(0);
					timeData.put("DATE", dateService.formatDate(DateFormatStyle.ISO, workDate));
					timeData.put("DATE2", dateService.formatDate(DateFormatStyle.SHORT, workDate));					
					timeData.put(status, timeObj);
				}
				else
				{
					if (timeData.get(status, timeRow) == null)
					{
						timeData.put(status, timeObj, timeRow);
					}
					else
					{
						timeObj = (Long)timeData.get(status, timeRow);
						timeObj = new Long(timeObj.longValue() + time);
						timeData.put(status, timeObj, timeRow);
					}
				}
				// Adding tempHourValue hours to midnight and truncating gives the next day's
				// midnight even on a 23- or 25-hour day.
				workDate = dateService.createDateTime(workDate.getTimeInMillis() + (tempHourValue * 60 *60 * 1000));
				workDate = getDateStart(workDate);

				
				if (endDateVal.isAfter(workDate))
				{					
					time = 0;
					
					while (endDateVal.isAfter(workDate))
					{
						time = 24 * 60 * 60 * 1000;
						timeRow = timeData.findRow("DATE", dateService.formatDate(DateFormatStyle.ISO, workDate));
						timeObj = new Long(time);
						if (timeRow < 0)
						{
							timeData.insertRow(0);
							timeData.put("DATE", dateService.formatDate(DateFormatStyle.ISO, workDate));
							timeData.put("DATE2", dateService.formatDate(DateFormatStyle.SHORT, workDate));					
							timeData.put(status, timeObj);
						}
						else
						{
							if (timeData.get(status, timeRow) == null)
							{
								timeData.put(status, timeObj, timeRow);
							}
							else
							{
								timeObj = (Long)timeData.get(status, timeRow);
								timeObj = new Long(timeObj.longValue() + time);
								timeData.put(status, timeObj, timeRow);
							}
						}
						
						workDate = dateService.createDateTime(workDate.getTimeInMillis() + (24 * 60 * 60 *1000));
					}
				}
				// After the loop, workDate is the end day's midnight, so the end offset is booked
				// on that day.
				time = endTimeLong;
				timeObj = new Long(time);
				timeRow = timeData.findRow("DATE", dateService.formatDate(DateFormatStyle.ISO, workDate));
				if (timeRow < 0)
				{
					timeData.insertRow(0);
					timeData.put("DATE", dateService.formatDate(DateFormatStyle.ISO, workDate));
					timeData.put("DATE2", dateService.formatDate(DateFormatStyle.SHORT, workDate));					
					timeData.put(status, timeObj);
				}
				else
				{
					if (timeData.get(status, timeRow) == null)
					{
						timeData.put(status, timeObj, timeRow);
					}
					else
					{
						timeObj = (Long)timeData.get(status, timeRow);
						timeObj = new Long(timeObj.longValue() + time);
						timeData.put(status, timeObj, timeRow);
					}
				}
			}
			// Rows ending before they start are ignored
		}
	}
	
	// DATE holds ISO dates, so sorting the text sorts the days by calendar order; the row index
	// used by later calls refers to this sorted order.
	timeData.sort("DATE", false, LocaleContextType.USER);

	try {
		// The range bounds used here are the clipped ones, so the day spans match the time
		// actually counted.
		calculateTimeSpans(rangeStart, rangeEnd);
	} catch (ParseException e) {
		throw new AppRuntimeException("Invalid date object");
	}
	
	return;

}

	/**
	 * @param dateLocal
	 * @return the start of the day of the given date
	 */
	protected DateTimeInterface getDateStart(DateTimeInterface dateLocal)
	{
		// Rebuilds the date from year, month and day alone in the user service, giving that day's
		// midnight.
		return dateService.createDateTime(dateLocal.getYear(), dateLocal.getMonth(), dateLocal.getDay());
	}

	/**
	 * @throws ParseException
	 */
	protected void calculateTimeSpans(DateTimeInterface rangeStart, DateTimeInterface rangeEnd) throws ParseException
	{
		
		rangeStartDate = dateService.createDateTime(rangeStart.getYear(), rangeStart.getMonth(), rangeStart.getDay());
    	DateTimeInterface rangeStartCalendar = dateService.createCopy(rangeStartDate);
		
		rangeEndDate = dateService.createDateTime(rangeEnd.getYear(), rangeEnd.getMonth(), rangeEnd.getDay());
    	DateTimeInterface rangeEndCalendar = dateService.createCopy(rangeEndDate);
		
		// This branch is taken when the two range bounds fall on different calendar days.
		if (rangeStartCalendar.isBefore(rangeEndCalendar) || rangeStartCalendar.isAfter(rangeEndCalendar))
		{
			spansMultipleDays = true;

			// Use the time from the range start to the following midnight as the initialDaySpan time
			// and set the range start as the rangeStartDate
			rangeStartCalendar = dateService.createCopy(rangeStart);
			rangeEndCalendar = dateService.createCopy(rangeStartDate);
			rangeEndCalendar.addDay(1);
			// rangeStartDate becomes rangeStart itself. In getTimeSpan, only a day whose midnight
			// is strictly before it gets initialDaySpan; if the range starts exactly at midnight,
			// that day falls through to the 24-hour span, which has the same length.
			rangeStartDate = dateService.createCopy(rangeStartCalendar);
			
			// This is the time from the range start to the following midnight, e.g. 86400000 when
			// the range starts at midnight of an ordinary day.
			initialDaySpan = rangeEndCalendar.getTimeInMillis() - rangeStartCalendar.getTimeInMillis();

			// Use the time from the start of the final day to the range end as the finalDaySpan time
			// and set the second before the final day as the rangeEndDate
			rangeEndCalendar = dateService.createCopy(rangeEnd);
			// finalDaySpan runs from the last day's midnight to rangeEnd; for a range ending 06:00
			// it is 21600000. rangeEndDate is set one second before that midnight, so getTimeSpan
			// treats only the last day as after it.
			rangeStartCalendar = dateService.createDateTime(rangeEndCalendar.getYear(), rangeEndCalendar.getMonth(), rangeEndCalendar.getDay());
			
			finalDaySpan = rangeEndCalendar.getTimeInMillis() - rangeStartCalendar.getTimeInMillis();
			rangeStartCalendar.addSeconds(-1);
			rangeEndDate = dateService.createCopy(rangeStartCalendar);
		}
		else
		{
        	// Within one day, both spans are the whole range plus one second (10:00:00 to 10:59:59
        	// gives 3600000). The range edges are widened by one second each way.
        	rangeStartCalendar = dateService.createCopy(rangeStart);
        	rangeEndCalendar = dateService.createCopy(rangeEnd);
			initialDaySpan = (1000.0 + (rangeEndCalendar.getTimeInMillis() - rangeStartCalendar.getTimeInMillis()));
			finalDaySpan = initialDaySpan;
			rangeEndCalendar.addSeconds(1);
			rangeStartCalendar.addSeconds(-1);
			rangeEndDate = dateService.createCopy(rangeEndCalendar);
			rangeStartDate = dateService.createCopy(rangeStartCalendar);
		}
		
		// The ISO round trip through the user service normalizes both bounds to whole seconds in
		// the same form that getTimeSpan parses day dates into.
		String isoString = dateService.formatDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, rangeStartDate);
		rangeStartDate = dateService.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, isoString);
		
		isoString = dateService.formatDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, rangeEndDate);
		rangeEndDate = dateService.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, isoString);
	}

	/**
	 * @param index 
	 * @return the total of the statusValues
	 * @throws ParseException
	 */
	protected double calculateStatusValues(int index) throws ParseException
	{
		
		// Each status's share of the day is its milliseconds times 100 over that day's span. For
		// example, 21600000 ms on a full middle day gives 25.0; a status absent that day gets 0.
		for (int cnt=0; cnt < statusIndex; cnt++)
		{
			if (timeData.get(statusCodes[cnt][0], index) != null)
			{
				statusValues[cnt] = (((Long)timeData.get(statusCodes[cnt][0], index)).doubleValue() * (double)100)/(getTimeSpan(index));
			}
			else
			{
				statusValues[cnt] = 0;
			}
		}

		// Returns the clamped sum of all status percentages for the day, taken before the "0"
		// status is rewritten.
		return adjustStatusValueResults();
	}

    /**
     * @return the total of the statusValues
     */
    protected double calculateDetailStatusValues()
    {

        // Adds every day's total per status onto statusValues. This relies on processReport's
        // fresh zeroed array, so it is meant to run once per processReport.
        for (int cntA = 0; cntA < timeData.size(); cntA++)
        {
            for (int cntB = 0; cntB < statusIndex; cntB++)
            {
                if (timeData.get(statusCodes[cntB][0], cntA) != null)
                {
                    statusValues[cntB] += ((Long) timeData.get(statusCodes[cntB][0], cntA)).doubleValue();
                }
            }
        }
        
        for (int cnt=0; cnt < statusIndex; cnt++)
        {
        	// Divides by rangeTotal for a whole-range percentage; 43200000 ms over 172800000 gives
        	// 25.0. Values above 99.99 are rounded up to 100.
        	statusValues[cnt] = ((statusValues[cnt] * 100)/rangeTotal);
        	
        	// If the status value is over 99.99, set the status value to 100.
        	if (statusValues[cnt] > 99.99)
        	{
        		statusValues[cnt] = 100.0;
        	}
        }
        
        return adjustStatusValueResults();
        
    }

	/**
	 * @param index
	 * @return
	 * @throws ParseException
	 */
	private double getTimeSpan(int index) throws ParseException
	{
		double span;
		
		// The day's ISO date plus midnight is parsed the same way calculateTimeSpans normalized
		// its bounds, so the comparisons line up.
		DateTimeInterface curDate = dateService.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, timeData.get("DATE", index) + " 00:00:00");

		// Set the span
		if (spansMultipleDays)
		{
			if (curDate.isBefore(rangeStartDate))
			{
				span = initialDaySpan;
			}
			else if (curDate.isAfter(rangeEndDate))
			{
				span = finalDaySpan;
			}
			else
			{
				span = 1000.0 * 60 * 60 * 24;
			}
		}
		else
		{
			span = initialDaySpan;
		}
		
		// A zero or negative span becomes 1 ms, so callers never divide by zero.
		if (span <= 0.0)
		{
			span = 1;
		}
		
		return span;
	}

	/**
	 * @return the total of the statusValues
	 */
	private double adjustStatusValueResults()
	{
		// Each value is clamped to 0 to 100 first. The total counts every status, while busyValue
		// leaves out the status coded "0".
		double totalValue = 0.0;
		double busyValue = 0.0;
		for (int cnt=0; cnt < statusIndex; cnt++)
		{
			statusValues[cnt] = normalizeStatusValue(statusValues[cnt]);
			totalValue += statusValues[cnt];
			if (!"0".equals(statusCodes[cnt][0]))
				busyValue += statusValues[cnt];
		}

		if (totalValue > 99.99)
			totalValue = 100.0;

		// Adjust 0 status values to match total of other statuses
		for (int cnt=0; cnt < statusIndex; cnt++)
		{
			// The status coded "0" takes whatever share the others leave. busyValue leaves out its
			// own normalized value.
			if ("0".equals(statusCodes[cnt][0]))
			{
				statusValues[cnt] = normalizeStatusValue(100.00 - busyValue);
			}
		}

		return totalValue;
	}
	
	/**
	 * @param statusValue
	 * @return
	 */
	private double normalizeStatusValue(double statusValue)
	{
		// Clamps to 100 above and sets anything under 0.01, including negative values, to 0.
		if (statusValue > 100.) return 100.;
		if (statusValue < .01) return 0.;
		return statusValue;
	}


	/**
	 * @param index 
	 * @return 
	 * @throws ParseException
	 */
	protected float getUtilizedTime(int index) throws ParseException
	{
		// Sums every status column for the day, including code "0", as a percentage of the day's
		// span. Unlike the calculate methods, the result is not clamped.
		float timeSpan = (float)getTimeSpan(index);
		float utilized = 0.0f;
		for (int cnt=0; cnt < statusIndex; cnt++)
        {
			if (timeData.get(statusCodes[cnt][0], index) != null)
			{
				utilized += ((Long)timeData.get(statusCodes[cnt][0], index)).floatValue(); 
			}
        }
		return utilized * 100f/timeSpan;
	}

	/**
	 * Returns four strings for a timeData row: [0] the day in the caller's styles, [1] the stored
	 * short date, [2] the day's 00:00:00 and [3] its 23:59:59 in ISO date-time. The last two are
	 * re-created from their milliseconds in the user service before invariant formatting.
	 */
	protected String[] getFormattedDates(int index, DateFormatStyle dateFormatStyle, TimeFormatStyle timeFormatStyle) throws ParseException
	{
		String[] dates = new String[4];
		
		String dateWithoutTimePart = (String)timeData.get("DATE", index);
		DateTimeInterface dateTimeInterface = dateInvariantService.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.NONE, dateWithoutTimePart);
		dates[0] = dateService.formatDateTime(dateFormatStyle, timeFormatStyle, dateTimeInterface);
		
		dates[1] = (String)timeData.get("DATE2", index);
		
		DateTimeInterface tempDate = dateInvariantService.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, dateWithoutTimePart+" 00:00:00");
		tempDate = dateService.createDateTime(tempDate.getTimeInMillis());
		dates[2] = dateInvariantService.formatDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, tempDate);
		
		tempDate = dateInvariantService.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, dateWithoutTimePart+" 23:59:59");
		tempDate = dateService.createDateTime(tempDate.getTimeInMillis());
		dates[3] = dateInvariantService.formatDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, tempDate);
		
		return dates;
	}
	
	
}
