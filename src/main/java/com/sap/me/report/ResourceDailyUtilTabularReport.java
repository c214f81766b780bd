package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;

/**
 * This class is for Resource Daily Utilization Tabular report.
 * It will utilize ResourceDailyUtilReport to perform the common work.
 */
public class ResourceDailyUtilTabularReport extends ResourceDailyUtilReport {
	private int statusIndex = 0;	// number of status columns displayed on the report
	private String[][] statusCodes;
	private Data queryResults = null;
	private Data statusHeading = null;

	// the parameters to do the search are all contained in the VO
	public ApplicationVO doSearch (ApplicationVO appVO) throws BasicBOBeanException {
		// initial work to collect input for the report from appVO
		ApplicationVO reportResult = super.doSearch(appVO);

		// This is the initial query for the daily utilization data
		Data resourceResultData = getResourceDailyUtilData(); 
		
		// Look up additional status information
		Data statusResultData = getResourceStatusData(true);

		// Use result of the queries to get all of the data work done
		if (!isEmpty(resourceResultData)) {
			// Processing runs only when there is utilization data, so status values are computed
			// from the same rows the report shows.
			processReport(resourceResultData, statusResultData);
		}

		Data timeData = getTimeData();
		
		// With no time data, queryResults and statusHeading stay null and STATUS_COLUMNS keeps its
		// earlier value.
		if (!isEmpty(timeData))	{
			// Set statusIndex here to be used to set statusHeading under setStatusHeading below.  
			statusIndex = getStatusIndex();
			statusCodes = getStatusCodeValues(); 
			
			// Must follow the two assignments above, because the heading loop reads statusIndex
			// and statusCodes.
			setStatusHeading();
			queryResults = new Data();
			populateQueryResults(timeData);
		}

		// if results have reached the data limit, tell the user about it
		setMaxRowsExceeded(reportResult, queryResults);
		
		reportResult.setObject("REPORT_RESULTS", queryResults);
		reportResult.setObject("STATUS_HEADING", statusHeading);
		reportResult.setObject("STATUS_COLUMNS", statusIndex);

		return reportResult;
	}

	// Collects statuses to use as column headings for upper right-hand corner.	
	private void  setStatusHeading() {
		statusHeading = new Data();

		for (int i = 0; i < statusIndex; i++) {
			// Heading i labels status column i + 1, since STATUS_DATA column 0 holds the total.
			statusHeading.put("STATUS", statusCodes[i][1], i);
		}
	}

	/**
	 * Builds one row per day that falls inside the start/end range. A row index is counted
	 * separately from j, so skipped days leave no gaps.
	 */
	protected void populateQueryResults(Data timeData) throws BasicBOBeanException {
		int count = 0;
		
		DateGlobalizationServiceInterface dateInvariantService =
			(DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		
		DateGlobalizationServiceInterface dateUserService =
			(DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		
		NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
		
		for (int j = 0; j < timeData.size(); j++) {
			double total = 0.0;
			String outVal = "000";
			double[] statusValues;
			try {
				// calculate the status time values
				calculateStatusValues(j);
				// Values come from day j, worked out before the date check.
				statusValues = getStatusValues();
				
				String dateWithoutTimePart = (String) timeData.get("DATE", j);
				// Parsed with the invariant service so that reading the stored ISO date does not
				// depend on the user's locale.
				DateTimeInterface dateTimeInterface = dateInvariantService.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.NONE, dateWithoutTimePart);				

				// Throw out days falling outside of date range.
				if (getDateStart(dateTimeInterface).isBefore(getDateStart(startDate))
						|| getDateStart(dateTimeInterface).isAfter(getDateStart(endDate))) {
					// Days are compared at day start, so both the first and the last day are kept;
					// a skipped day gets no STATUS_DATA and no count.
					continue;
				}

				String[] dates = getFormattedDates(j, DateFormatStyle.MEDIUM, TimeFormatStyle.NONE);
				DateTimeInterface fromDate = dateUserService.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, dates[2]);
				DateTimeInterface toDate = dateUserService.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, dates[3]);				
				
				String date = dateUserService.formatDateTime(DateFormatStyle.FULL, TimeFormatStyle.FULL, dateTimeInterface);
				// Rows are indexed by count, not j, so the results stay contiguous.
				queryResults.put("DATE", date, count);
		
				// Store REPORT_PARAMETERS to be passed to details report
				queryResults.put("RES_UTIL_CHART_PARAMS", addReportParameters(
						resource, 
						fromDate, 
						toDate), count);
			} catch (ParseException e) {
				throw new AppRuntimeException("Invalid date object");
			}

			// row starts at 1 as status column 0 is total utilization, which will
			// be calculated and stored later
			int row = 1;
			Data statusColumnValues = new Data();

			statusIndex = getStatusIndex();

			// calculate time percentage for each status, add values to total (if used)
			for (int i = 0; i < statusIndex; i++) {
				// Only statuses flagged "true" in their third field add to the total, but every
				// status still gets a column.
				if (statusCodes[i][2].equals("true")) {
					total += statusValues[i];
				}

				// truncate to 2 digits after the decimal point
				outVal = BigDecimal.valueOf(statusValues[i]).setScale(2, RoundingMode.DOWN).toPlainString();
				// Example: 12.3456 becomes "12.34"; 5.0 becomes "5.00". The
				// value is cut off, not rounded.
				statusColumnValues.put("STATUS", numberService.format(new BigDecimal(outVal)) + "%", row++);
			}

			/* If total is over 100 , set to 100 */
			if (total > 100) {
				// Summed statuses can exceed 100, so the shown total is capped.
				total = 100;
			}

			/* truncate total to 2 digits after the decimal point */
			outVal = BigDecimal.valueOf(total).setScale(2, RoundingMode.DOWN).toPlainString();
			statusColumnValues.put("STATUS", numberService.format(new BigDecimal(outVal)) + "%", 0);
									 
			queryResults.put("STATUS_DATA", statusColumnValues, count);

			count++;
		}
	}
}
