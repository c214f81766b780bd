/*
 * Builds an operation-by-item yield report. doSearch reads the search criteria into instance
 * fields, requires a site, and attaches a label/value panel that describes the chosen filters.
 * getOperByItemYieldData uses the same fields to build a SQL query over PRODUCTION_LOG joined to
 * OPERATION, adds the optional item, operation, resource, work-center, operation-type and date
 * filters, and runs it with a row cap. addReportParameters turns the fields back into a
 * pipe-delimited parameter string. The fields are shared mutable state, so extractReportParameters
 * must run first, or the other methods see null or stale values.
 */
package com.sap.me.report;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.ParseException;

/**
 * Helpers called without qualification here, such as getReportParameter, isEmpty, usesWildcards,
 * changeReportWildcardsToDB, executeQuery and MAXIMUM_RESULT_ROWS, are inherited from the
 * BaseReport hierarchy.
 */
public class OperationByItemYieldReport extends BaseReport {

    public static final String _classRevision_ = "$Revision: #1 $";

    private static final String ALL_DEFAULT_LABEL = "all.default.LABEL";
    private static final String UNASSIGNED_WORK_CENTER_LABEL = "unassigned.default.LABEL";

    // Report search criteria fields
    private String site;
    /**
     * Optional filters as read from the criteria; an empty value means no condition is added for
     * that column in the query or the parameter string.
     */
    private String item;
    private String operation;
    private String workCenter;
    private String operationType;
    private String resource;
    private String dateRange;
    /**
     * Set only when the date range is non-empty, so with no range they keep whatever a previous
     * extraction left.
     */
    private DateTimeInterface startDate;
    private DateTimeInterface endDate;
    /**
     * Display forms of the dates in MEDIUM date and time style, used only by the search panel.
     */
    private String startDateString;
    private String endDateString;
    /**
     * The DISPLAYTYPE value; "Small" caps the query at 5 rows.
     */
    private String chartSize;

    @Override
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
	// get the argument object
	ApplicationVO reportResult = appVO;

	ApplicationVO searchCriteria = getSearchCriteria(appVO);

	// extract search criteria and check required fields
	extractReportParameters(searchCriteria);
	// Runs after extraction because it tests the site field that extraction fills.
	checkRequiredFields();

	// attach search panel criteria
	reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());

	// Returns the same object it was given, now carrying the search panel under
	// REPORT_SEARCH_CRITERIA.
	return reportResult;
    }

    protected String getChartSize() {
	return chartSize;
    }

    private void checkRequiredFields() throws BasicBOBeanException {
	// Site is the only required criterion; the error 10015 carries the localized site label as
	// NAME.
	if (isEmpty(site)) {
	    throw new BasicBOBeanException(10015,
		    new Data("NAME", getLocalizedText("site.default.LABEL")));
	}
    }

    protected void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {

	// Extract Required and Optional fields using private utility methods
	site = getReportParameter(searchCriteria, "SITE");
	item = getReportParameter(searchCriteria, "ITEM");
	workCenter = getReportParameter(searchCriteria, "WORK_CENTER");
	operation = getReportParameter(searchCriteria, "OPERATION");
	operationType = getReportParameter(searchCriteria, "OPERATION_TYPE");
	resource = getReportParameter(searchCriteria, "RESOURCE");
	// The raw range value; everything date-related below depends on isEmptyDateRange of it.
	dateRange = searchCriteria.getValue("DATE_RANGE");

	if (!isEmptyDateRange(dateRange)) {

	    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
		    .getUserService("com.zaltero.globalization.DateGlobalizationService");

	    // convert user input to DateTimeInterface
	    Object val = searchCriteria.getObject("BEGIN_DATE_TIME");
	    // A DateTimeInterface comes from a calendar widget; any other value is treated as text and
	    // parsed.
	    if (val instanceof DateTimeInterface) {
		// For calendar
		startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");

	    } else {
		// Used when the date arrives as text, for example the string written by
		// addReportParameters.
		startDate = getDate(val, dateService);

	    }

	    val = searchCriteria.getObject("END_DATE_TIME");
	    if (val instanceof DateTimeInterface) {
		// For calendar
		endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");
	    }

	    else {
		endDate = getDate(val, dateService);
	    }

	    // Formatted once here so the search panel can show the dates without parsing again.
	    startDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate);
	    endDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate);

	    // Throw exception if SQL SERVER Vendor is currently used and
	    // DateTime is out of valid range for this vendor
	    checkLimitDateTimeForSqlServerVendor(startDate);
	    checkLimitDateTimeForSqlServerVendor(endDate);
	}

	chartSize = getReportParameter(searchCriteria, "DISPLAYTYPE");
    }

    private DateTimeInterface getDate(Object val, DateGlobalizationServiceInterface dateService)
	    throws BasicBOBeanException {
	String dateVal = "";
	DateTimeInterface date = null;
	// A non-String value is converted with toString before parsing.
	if (val instanceof String) {
	    dateVal = (String) val;
	} else {
	    dateVal = val.toString();
	}

	try {
	    // Expects a SHORT date with a MEDIUM time, the same styles addReportParameters writes, so
	    // a parameter string round-trips.
	    date = dateService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM,
		    dateVal);
	} catch (ParseException e) {

	    // The checked ParseException is rethrown as an unchecked AppRuntimeException.
	    throw new AppRuntimeException("Invalid date object");
	}

	return date;
    }

    protected Data getSearchPanel() throws BasicBOBeanException {

	String allLabel = getLocalizedText(ALL_DEFAULT_LABEL);
	// search criteria label keys
	String[] labels = { "site.default.LABEL", "item.default.LABEL", "operation.default.LABEL",
		"workCenter.default.LABEL", "resource.default.LABEL", "operationType.default.LABEL",
		"daterange.default.LABEL" };

	// construct values for display
	String[] attributes = { site, item, operation, workCenter, resource,
		getOperationType(operationType, allLabel), getDateRange(dateRange, "") };

	// load labels and values into sub-query data
	Data searchCriteriaToDisplay = new Data();
	// Declared outside the loop because its final value, 7 for seven labels, gives the slot for
	// the first date row.
	int indexCriteriaToDisplay;
	// add standard labels
	for (indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
	    searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
	    searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
	}
	// add date objects if it exists
	if (!isEmptyDateRange(dateRange)) {
	    // With a range, the from date goes in slot 7 and the to date in slot 8.
	    searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", indexCriteriaToDisplay);
	    searchCriteriaToDisplay.put("VALUE", startDateString, indexCriteriaToDisplay);
	    indexCriteriaToDisplay++;
	    searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", indexCriteriaToDisplay);
	    searchCriteriaToDisplay.put("VALUE", endDateString, indexCriteriaToDisplay);
	}

	return searchCriteriaToDisplay;
    }

    protected Data getOperByItemYieldData() throws BasicBOBeanException {

	// For example, DISPLAYTYPE "Small" gives 5 rows, and any other value, including null, gives
	// MAXIMUM_RESULT_ROWS.
	int rowLimit = "Small".equals(chartSize) ? 5 : MAXIMUM_RESULT_ROWS;

	final TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
		.getUserService("com.zaltero.globalization.TextGlobalizationService");
	SubQueryContext subQueryContext = SubQueryContext.newInstance();

	StringBuffer selectPart = new StringBuffer();
	StringBuffer fromPart = new StringBuffer();
	StringBuffer wherePart = new StringBuffer();

	selectPart.append("select ");
	selectPart.append("PRODUCTION_LOG.OPERATION, ");
	selectPart.append("PRODUCTION_LOG.ITEM, ");
	selectPart.append("PRODUCTION_LOG.ITEM_REVISION, ");
	selectPart.append("PRODUCTION_LOG.QTY_STARTED, ");
	selectPart.append("PRODUCTION_LOG.QTY_COMPLETED, ");
	selectPart.append("PRODUCTION_LOG.TIMES_PROCESSED, ");
	selectPart.append("PRODUCTION_LOG.SFC ");

	fromPart.append("from ");
	fromPart.append("PRODUCTION_LOG, OPERATION  ");

	// OPERATION is joined on site, operation and revision only to reach OPERATION.TYPE for the
	// operation-type filter.
	wherePart.append("where PRODUCTION_LOG.SITE=OPERATION.SITE ");

	// Narrow to valid Production Log entries
	wherePart.append("and PRODUCTION_LOG.TIMES_PROCESSED > 0 ");
	// A row passes if any one of the six quantity columns is positive.
	wherePart.append("and (PRODUCTION_LOG.QTY_STARTED > 0 or PRODUCTION_LOG.QTY_COMPLETED > 0 or "
		+ "PRODUCTION_LOG.QTY_DONE > 0 or PRODUCTION_LOG.QTY_SCRAPPED > 0 or "
		+ "PRODUCTION_LOG.QTY_NON_CONFORMED>0 or PRODUCTION_LOG.QTY_FAILED > 0) ");

	wherePart.append("and PRODUCTION_LOG.OPERATION=OPERATION.OPERATION ");
	wherePart.append("and PRODUCTION_LOG.OPERATION_REVISION=OPERATION.REVISION ");
	// Narrow to specific SITE(required)
	DynamicQuery query = DynamicQueryFactory.newInstance();
	query.append(selectPart).append(fromPart).append(wherePart);
	query.append("and PRODUCTION_LOG.SITE = ").appendString(site).append(" ");

	// Optional search criteria

	if (!isEmpty(item)) {
	    // A wildcard value becomes a LIKE match after conversion to database wildcards; otherwise
	    // an exact match is used.
	    if (usesWildcards(item)) {
		String itemWithDBWildcards = changeReportWildcardsToDB(item);
		query.append("and PRODUCTION_LOG.ITEM  like ").appendString(
			itemWithDBWildcards).append(" ");
	    } else {
		query.append("and PRODUCTION_LOG.ITEM  = ").appendString(item)
			.append(" ");
	    }
	}

	if (!isEmpty(operation)) {
	    if (usesWildcards(operation)) {
		String operationWithDBWildcards = changeReportWildcardsToDB(operation);
		query.append("and PRODUCTION_LOG.OPERATION like ").appendString(
			operationWithDBWildcards).append(" ");
	    } else {
		query.append("and PRODUCTION_LOG.OPERATION = ").appendString(operation)
			.append(" ");
	    }
	}

	if (!isEmpty(resource)) {
	    if (usesWildcards(resource)) {
		String resourceWithDBWildcards = changeReportWildcardsToDB(resource);
		query.append("and PRODUCTION_LOG.RESRCE like ").appendString(
			resourceWithDBWildcards).append(" ");
	    } else {
		query.append("and PRODUCTION_LOG.RESRCE = ").appendString(
			resource).append(" ");
	    }
	}

	if (!isEmpty(workCenter)) {

	    // Computed up front, but used only by the wildcard branches below.
	    String workCenterWithDBWildcards = changeReportWildcardsToDB(workCenter);

	    // Handle conversion of "Unassigned"
	    if (getLocalizedText(UNASSIGNED_WORK_CENTER_LABEL).equals(workCenter)) {
		WorkCenterBOHandle workCenterBO = new WorkCenterBOHandle(site, workCenter);

		query.append("and ((production_log.work_center is null or production_log.work_center = ")
			.appendString(workCenter).append(") ");
		query.append(
			"or (production_log.REPORTING_CENTER_BO is null or production_log.REPORTING_CENTER_BO = ")
			.appendHandle(workCenterBO).append(")) ");
	    } else {

		// Produces and ((work_center match or work_center in child subquery) or (reporting center
		// match or reporting center in children)); the parentheses opened and closed below must
		// stay balanced.
		query.append("and (( ");

		if (usesWildcards(workCenter)) { // Check for wildcard
		    query.append("production_log.work_center" + " like ").appendString(workCenterWithDBWildcards)
			    .append(" ");
		} else {
		    query.append("production_log.work_center" + " = ").appendString(workCenter).append(" ");
		}

		// With no child work centers the subquery gets a WHERE clause that matches nothing, so it
		// lists no work center.
		query.append("or (production_log.work_center in (select work_center.work_center from work_center ");

		// Child work centers are looked up by the name as typed, not by the wildcard-converted
		// form.
		appendChildWorkCenters(query, site, workCenter, false);
		query.append(")");
		query.append(")");

		// reporting center
		query.append(")");
		query.append("or ( ");

		if (usesWildcards(workCenter)) {
		    // With wildcards the pattern is placed inside a work center handle string, so LIKE
		    // runs on the whole handle.
		    String workCenterBOHandle = new WorkCenterBOHandle(site, workCenterWithDBWildcards).toString();

		    query.append("production_log.REPORTING_CENTER_BO like ").appendString(workCenterBOHandle)
			    .append(" ");
		} else {
		    String workCenterBOHandle = new WorkCenterBOHandle(site, workCenter).toString();
		    query.append("production_log.REPORTING_CENTER_BO = ").appendString(workCenterBOHandle).append(" ");
		}

		appendChildWorkCenters(query, site, workCenter, true);

		query.append(")");
		query.append(") ");

	    }
	}

	// The filter is skipped when the type is ALL in any letter case.
	if (!isEmpty(operationType) && !textService.toUpperCase(operationType).equals("ALL")) {
	    query.append("and OPERATION.TYPE = ").appendString(operationType)
		    .append(" ");

	}

	// Optional search date rang criteria

	if (!isEmptyDateRange(dateRange)) {
	    // Both date bounds are inclusive.
	    query.append("and PRODUCTION_LOG.DATE_TIME >= ").appendDateTime(startDate);
	    query.append("and PRODUCTION_LOG.DATE_TIME <= ").appendDateTime(endDate);
	}
	// Sorting by operation, item, revision, SFC and time keeps each operation/item group together
	// and in time order.
	query.append("order by PRODUCTION_LOG.OPERATION, PRODUCTION_LOG.ITEM, PRODUCTION_LOG.ITEM_REVISION,  "
		+ "PRODUCTION_LOG.SFC, PRODUCTION_LOG.DATE_TIME");

	Data result = executeQuery(query, rowLimit, subQueryContext);
	return result;

    }

    /**
     * Appends the handles of the work center's children as an IN list, either as the WHERE of the
     * work_center subquery or as an extra OR on REPORTING_CENTER_BO.
     */
    private void appendChildWorkCenters(DynamicQuery query, String site, String workCenter, boolean isReportingCenter)
	    throws BasicBOBeanException {
	Data childWorkCenters = WorkCenterHelper.getChildWorkCenters(site, workCenter, true);

	if (!isEmpty(childWorkCenters)) {

	    if (!isReportingCenter) {
		query.append("where work_center.handle in (");
	    }

	    else {
		query.append("or production_log.REPORTING_CENTER_BO in ( ");
	    }

	    BOHandle firstChildBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO", 0);
	    // The first handle goes in without a comma; for children A and B the loop then gives in
	    // (A,B).
	    query.appendHandle(firstChildBOHandle);

	    for (int i = 1; i < childWorkCenters.size(); i++) {
		BOHandle childWCBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO", i);
		query.append(",").appendHandle(childWCBOHandle);
	    }
	    query.append(") ");

	} else if (!isReportingCenter) {
	    // No children in the reporting-center case adds nothing, so only the direct
	    // reporting-center match applies.
	    query.append("where 1 = 0 ");
	}

    }

    /**
     * Builds key=value pairs joined by pipes, for example SITE=S|ITEM=I|DATE_RANGE=R, with the
     * same keys extractReportParameters reads.
     */
    protected String addReportParameters() {

	StringBuffer childParams = new StringBuffer();
	String delimiter = "=";

	childParams.append("SITE").append(delimiter).append(site);
	if (!isEmpty(item)) {
	    childParams.append("|").append("ITEM").append(delimiter).append(item);
	}
	if (!isEmpty(operation)) {
	    childParams.append("|").append("OPERATION").append(delimiter).append(operation);
	}

	if (!isEmpty(workCenter)) {
	    childParams.append("|").append("WORK_CENTER").append(delimiter).append(workCenter);
	}

	if (!isEmpty(resource)) {
	    childParams.append("|").append("RESOURCE").append(delimiter).append(resource);
	}

	if (!isEmpty(operationType)) {
	    childParams.append("|").append("OPERATION_TYPE").append(delimiter).append(operationType);
	}
	if (!isEmpty(chartSize)) {
	    childParams.append("|").append("DISPLAYTYPE").append(delimiter).append(chartSize);
	}

	// date params
	childParams.append("|").append("DATE_RANGE").append(delimiter).append(dateRange);
	if (!isEmptyDateRange(dateRange)) {

	    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
		    .getUserService("com.zaltero.globalization.DateGlobalizationService");
	    // Dates use SHORT date and MEDIUM time, the format getDate parses when these parameters
	    // are read back as text.
	    childParams.append("|").append("BEGIN_DATE_TIME").append(delimiter).append(
		    dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, startDate));

	    childParams.append("|").append("END_DATE_TIME").append(delimiter).append(
		    dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, endDate));

	}

	return childParams.toString();

    }
}
