/*
 * Builds a repair loop report for one SFC at a site. doSearch reads and checks the search
 * criteria, then queries activity log rows for pass, complete, fail and the three NC logging
 * action codes. It merges NC details into the NC rows and turns each row into display values plus
 * drill-down child parameters. Fields set by extractReportParameters are read later by
 * checkRequiredFields, getSearchPanel and getrepairLoopData, so extraction must run first.
 * queryResults lives on the instance and is replaced only when rows are found.
 */
package com.sap.me.report;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.nonconformance.NCDataBOInterface;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.ParseException;

//-----------------------------------------------------------------
// Repair Loop Report
//----------------------------------------------------------------- 
public class RepairLoopReport extends BaseReport {
    
    /**
     * Key resolved through getLocalizedText in getSearchPanel and passed with the operation type
     * to getOperationType.
     */
    private static final String ALL_DEFAULT_LABEL = "all.default.LABEL";
    
	// Report parameters
	private String site;
	/**
	 * SFC typed by the user; required unless linked is true, and combined with site into the
	 * SFCBOHandle used for the NC lookups.
	 */
	private String sfc;
	private String operation;
	private String operationType;
	private String dateRange;
	private DateTimeInterface startDate;
	private DateTimeInterface endDate;
	private String startDateString;
	private String endDateString;
	private String chartSize;
	/**
	 * While false, checkRequiredFields rejects an empty SFC.
	 */
	private boolean linked = false;
	/**
	 * Display rows for the report; doSearch assigns a new Data only when the merged query returns
	 * rows, otherwise REPORT_RESULTS receives whatever value this field already holds.
	 */
	private Data queryResults = null;
	  //service for date globalization
    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
	
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		// Same object as appVO, so the criteria panel and results are written into the caller's
		// value object.
		ApplicationVO reportResult = appVO;

		// Get the search criteria entered by the user
		ApplicationVO searchCriteria = getSearchCriteria(appVO);

		// Validate and extract the search criteria
		extractReportParameters(searchCriteria);

		// Check required fields
		checkRequiredFields();

		// Collect the search criteria for display
		reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());

		// Get the repair loop data
		Data repairLoopData = new Data();
		// Reads site, sfc, operation, operationType, the dates and chartSize, all filled by
		// extractReportParameters above.
		repairLoopData = getrepairLoopData();

		// populateQueryResults writes into queryResults, so the new Data must be assigned before
		// the call.
		if (!isEmpty(repairLoopData)) {
			queryResults = new Data();
			populateQueryResults(repairLoopData);
		}

		reportResult.setObject("REPORT_RESULTS", queryResults);

		return reportResult;
	}

	protected Data getQueryResults() {
		return queryResults;
	}

	protected String getChartSize() {
		return chartSize;
	}

	/**
	 * Turns merged row i into row i of queryResults. NC rows show the code from the NC_CODE_BO
	 * handle and carry a HANDLE child parameter. Other rows show a localized action code
	 * description.
	 */
	protected void populateQueryResults(Data repairLoopData) throws BasicBOBeanException {

		// object to get result of getString() call
		String ncHandle = null;
		// text globalization object
		ResourceBundleGlobalizationServiceInterface textService =(ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		for (int i = 0; i < repairLoopData.size(); i++) {
			String sfc = repairLoopData.getString("SFC", "", i);
			String actionCode = repairLoopData.getString("ACTION_CODE","", i);
			DateTimeInterface dt = repairLoopData.getDateTime("DATE_TIME", i);
			// Display uses medium date and time; the drill-down parameters built next use short
			// date with medium time, the same styles getDate parses.
			String date = dateService.formatDateTime(DateFormatStyle.MEDIUM,TimeFormatStyle.MEDIUM, dt);
			queryResults.put("DATE_TIME", date, i);	
			queryResults.put("ACTIVITY_CHILD_PARAMS", addReportParameters(sfc, actionCode, dt, repairLoopData), i);
			queryResults.put("OPERATION", repairLoopData.get("OPERATION", i),i);
			queryResults.put("RESOURCE", repairLoopData.get("RESRCE", i), i);
           

			// For LOG_DEFECT, LOG_FAILURE or LOG_REPAIR rows, getrepairLoopData has already filled
			// NC_CODE_BO and NC_HANDLE from the matched NC record.
			if (isNCLogged(actionCode)) {
				NCCodeBOHandle ncCodeHandle = new NCCodeBOHandle(repairLoopData.getString("NC_CODE_BO", "", i));
			
				queryResults.put("ACTION_CODE", ncCodeHandle.getNCCode(), i);
				ncHandle = repairLoopData.getString("NC_HANDLE", "", i);
				queryResults.put("NC_CHILD_PARAMS", "HANDLE=" + ncHandle, i);
				queryResults.put("NC_LOGGED", Boolean.valueOf(true), i);
			
			} else {
				queryResults.put("NC_LOGGED", Boolean.valueOf(false), i);
				
				// Key built as ACTION_CODE.<code>.desc, e.g. PASS gives ACTION_CODE.PASS.desc,
				// with the raw code as the second argument.
				String actionCodeDescriptionKey = "ACTION_CODE." + actionCode + ".desc";
				queryResults.put("ACTION_CODE", textService.getString(actionCodeDescriptionKey, actionCode), i);
		
			}
           
			
			// These columns are filled by the merge only for NC rows; other rows store the
			// empty-string default.
			queryResults.put("FAILURE_ID", repairLoopData.getString("FAILURE_ID", "", i), i);
			queryResults.put("REF_DES", repairLoopData.getString("REF_DES","", i), i);
			queryResults.put("LOCATION", repairLoopData.getString("LOCATION","", i), i);
			queryResults.put("USER_ID", repairLoopData.getString("USER_ID","", i), i);

			// Localized the same way as the action code, with key NC_STATE.<state>.desc.
			String ncState = repairLoopData.getString("NC_STATE", "", i);
			if (ncState != null) {
				String ncStateKey = "NC_STATE." + ncState + ".desc";
				queryResults.put("NC_STATE", textService.getString(ncStateKey, ncState), i);
			}

			queryResults.put("ITEM", repairLoopData.getString("ITEM","", i), i);
		}
	}

	

	/**
	 * Adds all the report parameters needed for any bo factory calls fired   from this report.
	 *
	 */

	protected String addReportParameters(String sfc, String actionCode, DateTimeInterface dt, Data repairLoopData  ) {
		
		// Builds pipe-separated NAME=value pairs that always start with SITE. For example, site
		// S1, SFC A and action PASS with no timestamp give SITE=S1|SFC=A|ACTIVITY_CODE=PASS.
		StringBuffer childParams = new StringBuffer();
		String delimiter ="=";		
		
		childParams.append("SITE").append(delimiter).append(site);

		if (!isEmpty(sfc)) {
			childParams.append("|").append("SFC").append(delimiter).append(sfc);
		}

		if (!isEmpty(actionCode)) {
			childParams.append("|").append("ACTIVITY_CODE").append(delimiter).append(actionCode);
		}

		// Begin and end both get the row's own timestamp, narrowing the drill-down to that single
		// moment.
		if (dt != null) {
			childParams.append("|").append("BEGIN_DATE_TIME").append(delimiter).append(dateService.formatDateTime(DateFormatStyle.SHORT,TimeFormatStyle.MEDIUM, dt));
			childParams.append("|").append("END_DATE_TIME").append(delimiter).append(dateService.formatDateTime(DateFormatStyle.SHORT,TimeFormatStyle.MEDIUM, dt));
		}

		return childParams.toString();
	}

	/**
	 * Throws error 10015 with the localized field label as NAME. Site is always required; SFC is
	 * required only while linked is false.
	 */
	private void checkRequiredFields() throws BasicBOBeanException {
		// Site must be entered
		if (isEmpty(site)) {
			throw new BasicBOBeanException(10015, new Data("NAME",getLocalizedText("site.default.LABEL")));
		}
		
		if (isEmpty(sfc)&& !linked) {
			throw new BasicBOBeanException(10015, new Data("NAME",getLocalizedText("sfc.default.LABEL")));
		}
	}

	/**
	 * SFC and DATE_RANGE are read with getValue directly, while the other criteria go through
	 * getReportParameter. Begin and end dates are read only when isEmptyDateRange reports that a
	 * range was chosen.
	 */
	protected void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {

		// Get the report parameters
		site = getReportParameter(searchCriteria, "SITE");
		sfc = searchCriteria.getValue("SFC");
		operation = getReportParameter(searchCriteria, "OPERATION");
		operationType = getReportParameter(searchCriteria,"OPERATION_TYPE");
		dateRange = searchCriteria.getValue("DATE_RANGE");

		// If a specific date range has been selected
		if (!isEmptyDateRange(dateRange)) {
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");

			// The begin value may arrive as a DateTimeInterface, which is read through
			// getRequiredDateFieldValue, or as another object whose text getDate parses.
			Object val = searchCriteria.getObject("BEGIN_DATE_TIME");
			if (val instanceof DateTimeInterface) {
				startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME","CALENDAR.BEGIN_DATE_TIME.TEXT");
			} else {
				startDate = getDate(val, dateService);
			}
			startDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM,TimeFormatStyle.MEDIUM, startDate);

			val = searchCriteria.getObject("END_DATE_TIME");
			if (val instanceof DateTimeInterface) {
				endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME","CALENDAR.END_DATE_TIME.TEXT");
			} else {
				endDate = getDate(val, dateService);
			}
			endDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM,TimeFormatStyle.MEDIUM, endDate);

			// Both parsed bounds go through the base-class vendor date limit check.
			checkLimitDateTimeForSqlServerVendor(startDate);
			checkLimitDateTimeForSqlServerVendor(endDate);
		}

		// A value of Small later caps the query at 5 rows.
		chartSize = getReportParameter(searchCriteria, "DISPLAYTYPE");
	}

	private DateTimeInterface getDate(Object val, DateGlobalizationServiceInterface dateService) throws BasicBOBeanException {

		// Parses the value's string form with short date and medium time style. A ParseException
		// is rethrown as the unchecked AppRuntimeException, not the declared BasicBOBeanException.
		String dateVal = "";
		DateTimeInterface date = null;

		if (val instanceof String) {
			dateVal = (String) val;
		} else {
			dateVal = val.toString();
		}

		try {

			date = dateService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM,dateVal);

			return date;

		} catch (ParseException e) {
			throw new AppRuntimeException("Invalid date object");
		}
	}
	
	private Data getSearchPanel() throws BasicBOBeanException {

       // Builds label/value rows: the five fixed criteria fill rows 0 to 4, then the from and to
       // date strings fill rows 5 and 6 when dateRange is not empty.
       String allLabel = getLocalizedText(ALL_DEFAULT_LABEL);
		
		String[] labels = {
		"site.default.LABEL",
		"sfc.default.LABEL",
		"operation.default.LABEL",
		"operationType.default.LABEL",
		"daterange.default.LABEL"
	};

	//following fields not check for null because data checked in previous steps
	String[] attributes = { site,
		sfc,
		operation,
		getOperationType(operationType, allLabel),
		getDateRange(dateRange, "")
	};

	// Collect the search criteria that was entered
	//so that we can display it again on the client side
	Data searchCriteriaToDisplay = new Data();

	// Declared outside the loop so that it holds 5 afterwards, the next free row for the date
	// bounds.
	int indexCriteriaToDisplay;

	for (indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
		searchCriteriaToDisplay.put("LABEL",labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
		searchCriteriaToDisplay.put("VALUE",attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
	}

	if (!isEmpty(dateRange)) {
		searchCriteriaToDisplay.put("LABEL","aaaFromDateTime.default.LABEL",	indexCriteriaToDisplay);
		searchCriteriaToDisplay.put("VALUE",startDateString, indexCriteriaToDisplay);
		indexCriteriaToDisplay++;

		searchCriteriaToDisplay.put("LABEL","aaaToDateTime.default.LABEL", indexCriteriaToDisplay);
		searchCriteriaToDisplay.put("VALUE", endDateString, indexCriteriaToDisplay);
	}
	    
	return searchCriteriaToDisplay;
	}
	

	protected Data getrepairLoopData() throws BasicBOBeanException {
		

		// A Small chart fetches at most 5 rows; any other DISPLAYTYPE uses MAXIMUM_RESULT_ROWS.
		int rowLimit = "Small".equals(chartSize) ? 5 : MAXIMUM_RESULT_ROWS;
		

		// Create a status sub query context object
		SubQueryContext subQueryContext = SubQueryContext.newInstance();

		// The query used to retrieve the   ACTIVITY_LOG,OPERATION

		StringBuffer selectPart = new StringBuffer();
		StringBuffer fromPart = new StringBuffer();
		// User-entered values are added to the where part with appendString rather than
		// concatenated into the SQL text.
		DynamicQuery wherePart = DynamicQueryFactory.newInstance();

		selectPart.append("select ");
		selectPart.append("ACTIVITY_LOG.DATE_TIME, ");
		selectPart.append("ACTIVITY_LOG.OPERATION, ");
		selectPart.append("ACTIVITY_LOG.RESRCE, ");
		selectPart.append("ACTIVITY_LOG.ACTION_CODE, ");
		selectPart.append("ACTIVITY_LOG.USER_ID, ");
		selectPart.append("ACTIVITY_LOG.ITEM, ");
		selectPart.append("ACTIVITY_LOG.SFC, ");
		selectPart.append("ACTIVITY_LOG.ACTION_DETAIL_HANDLE ");

		fromPart.append("from ");
		fromPart.append("ACTIVITY_LOG  ");

		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		// If the operation type is specified and it is not ALL then join
		// the OPERATION table
		if (!isEmpty(operationType) && !textService.toUpperCase(operationType).equals("ALL")) {
			// Add the OPERATION table to the query
			fromPart.append(", OPERATION ");
		}

		// Action codes included in the report
		String ReportActivities = "'PASS','COMPLETE','FAIL','LOG_DEFECT','LOG_FAILURE','LOG_REPAIR'";
		// Only these six codes are reported; LOG_DEFECT, LOG_FAILURE and LOG_REPAIR are the ones
		// isNCLogged treats as NC rows.
		wherePart.append("where ACTIVITY_LOG.ACTION_CODE IN (" + ReportActivities + ") ");

		// Build where clause

		// Add the operation to the where clause
		if (!isEmpty(operation)) {
			// The operation is upper-cased before comparison.
			wherePart.append("AND ACTIVITY_LOG.OPERATION = ").appendString(textService.toUpperCase(operation)).append(" ");
		}

		// Add the operation type to the where clause
		if (!isEmpty(operationType) && !textService.toUpperCase(operationType).equals("ALL")) {
			// These join conditions pair with the OPERATION table added to fromPart under the same
			// test; both conditions must stay identical, or the table and its joins fall out of
			// step.
			wherePart.append(" AND OPERATION.SITE = ACTIVITY_LOG.SITE ");
			wherePart.append("AND OPERATION.OPERATION = ACTIVITY_LOG.OPERATION ");
			wherePart.append("AND OPERATION.REVISION = ACTIVITY_LOG.OPERATION_REVISION ");
			wherePart.append("AND OPERATION.TYPE = ").appendString(textService.toUpperCase(operationType)).append(" ");
		}

		// Build the complete query
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// The where part always opens with the ACTION_CODE condition, so the site and SFC
		// conditions can begin with and.
		query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart);

		query.append("and ACTIVITY_LOG.SITE = ").appendString(site).append(" ");
		query.append("and ACTIVITY_LOG.SFC = ").appendString(sfc).append(" ");
		// If the date range is specified then query by date
		if (!isEmptyDateRange(dateRange)) {
			// Both bounds are inclusive.
			query.append("and ACTIVITY_LOG.DATE_TIME >= ").appendDateTime(startDate);
			query.append(" and ACTIVITY_LOG.DATE_TIME <= ").appendDateTime(endDate);
		}
		query.append(" order by ACTIVITY_LOG.DATE_TIME ");

		// Use the System Base object to query the default data source

		SystemBase sysBase = SystemBase.createDefaultSystemBase();
		sysBase.init("jdbc/jts/reportPool", false); // do not need Big data

		// Execute the query
		Data activityData = sysBase.executeQuery(query, rowLimit,subQueryContext);

		Data result = new Data();
		// NC lookups run only when the activity query returned rows; otherwise an empty Data is
		// returned.
		if (activityData != null && activityData.size() > 0) {
			SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
			Data ncData = new Data();
			Data waitingData = new Data();

			NCDataBOInterface ncBO = (NCDataBOInterface) ServiceLocator.getService("NCDataBO");
			// Get the verified failures
			ncData = ncBO.getVerifiedFailures(sfcHandle, site);

			// Get the failures that are waiting for activity
			waitingData = ncBO.getCurrentFailuresWaitingActivity(sfcHandle,site);
			
			// Guarantees a Data to append the waiting failures into.
			if(ncData==null || ncData.size()==0 ) {
				ncData=new Data();
			}

			// Waiting failures are appended after the verified ones, so the findRow below searches
			// both sets.
			if (waitingData != null && waitingData.size() > 0) {
				for (int i = 0; i < waitingData.size(); i++) {
					ncData.addRowFrom(i, waitingData);
				}
			}

			// merge the ncData to activityData
			for (int i = 0; i < activityData.size(); i++) {
				int ncRow = 0;
				String actionCode = (String) activityData.get("ACTION_CODE", i);

				if (!isNCLogged(actionCode)) {
					result.addRowFrom(i, activityData);
				} else {
					// NC rows are matched from ACTION_DETAIL_HANDLE to the NC HANDLE. An NC row
					// with no match (ncRow -1) is dropped from the result, while non-NC rows are
					// copied unchanged.
					ncRow = ncData.findRow("HANDLE", activityData.get("ACTION_DETAIL_HANDLE", i));

					if (ncRow != -1) {
						activityData.put("FAILURE_ID", ncData.get("FAILURE_ID", ncRow), i);
						activityData.put("REF_DES", ncData.get("REF_DES", ncRow), i);
						activityData.put("LOCATION", ncData.get("LOCATION", ncRow), i);
						activityData.put("NC_STATE", ncData.get("NC_STATE", ncRow), i);

						// The item comes from the NC record's ITEM_BO handle, overwriting the ITEM
						// column selected from ACTIVITY_LOG.
						ItemBOHandle itemHandle = new ItemBOHandle((String) ncData.get("ITEM_BO", ncRow));
						activityData.put("ITEM", itemHandle.getItem(), i);
						activityData.put("NC_CODE_BO", ncData.get("NC_CODE_BO",ncRow), i);
						activityData.put("NC_HANDLE", ncData.get("HANDLE",ncRow), i);
						result.addRowFrom(i, activityData);
					}
				}
			}

			// The select is ordered by DATE_TIME; rows are put in time order again here, after the merge.
			result.sort("DATE_TIME", null);
		}

		return result;
	}

	/** Check if the action code is NC action codes */
	public static boolean isNCLogged(String actionCode) {
		// Comparison is case-sensitive, and only these three codes return true.
		if (actionCode == null)
			return false;
		if ("LOG_DEFECT".equals(actionCode)
				|| "LOG_FAILURE".equals(actionCode)
				|| "LOG_REPAIR".equals(actionCode)) {
			return true;
		}
		return false;
	}

}
