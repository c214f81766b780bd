/*
 * Abstract base for a report of nonconformance data grouped by item. doSearch copies the begin and
 * end date objects into the search criteria, reads the filters into fields, validates them, lets
 * the subclass run its query through populateQueryResults, then adds the display panel, a
 * small-chart flag and CHILD_ copies of the filters to the result. The fields are shared state:
 * extractReportParameters must fill them before populateQueryResults, getSearchPanel and
 * addChildReportSearchCriteriaToResult read them. preciseResults adds a RETEST_QTY column to rows,
 * and addComponentSQLFilter appends component conditions to a subclass's query.
 */
package com.sap.me.report;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;

public abstract class NCSummaryByItemReport extends BaseReport {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Joins the sfcs array into the CHILD_SFC_LIST value handed to the result.
	 */
	public static final String SFCS_SEPARATOR = "|";

	/**
	 * Default for missing QTY or FIRST_PASS_QTY values in preciseResults.
	 */
	protected static final BigDecimal ZERO = BigDecimal.valueOf(0);

	protected static final BigDecimal ONE = BigDecimal.valueOf(1);

	protected String site;

	/**
	 * Raw SFC value from the criteria, shown in the search panel; query filtering uses sfcs
	 * instead.
	 */
	protected String sfc;

	/**
	 * Built from the SFC_DATA object of the criteria via getSFCArray.
	 */
	protected String[] sfcs;

	protected String item;

	protected String itemRevision;

	protected String component;

	protected String componentRevision;

	protected String workCenter;

	protected String operation;

	protected String processLot;

	protected String loggedByUser;

	protected String closedByUser;

	protected String failureID;

	protected String resource;

	protected String refDes;

	protected String ncCode;

	protected String ncCategory;

	protected String chartSize;

	protected String dateRange;

	/**
	 * Date formatted as short date and medium time, or "" when no date range is used; passed on as
	 * CHILD_START_DATE.
	 */
	private String startDateString;

	private String endDateString;

	/**
	 * Assigned only when a date range other than NOT_USED is given.
	 */
	protected DateTimeInterface startDate;

	protected DateTimeInterface endDate;

	/**
	 * One SFC_BO handle row per entry of sfcs, or null when sfcs is empty.
	 */
	protected Data sfcBOHandles;

	protected Data queryResults;

	private static final String SITE_LABEL = "site.default.LABEL";

	/**
	 * Row limit applied by subclasses when chartSize is "Small".
	 */
	public static final int MAX_ROWS_FOR_SMALL_CHART = 5;

	/**
	 * reportResult is appVO itself, so every value set here lands on the caller's object. The
	 * begin and end dates are copied from appVO into the criteria because extractReportParameters
	 * reads them from the criteria with getRequiredDateFieldValue. Validation runs before
	 * populateQueryResults, so no query is built without a site and at least one narrowing filter.
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		ApplicationVO reportResult = appVO;
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		searchCriteria.setObject("BEGIN_DATE_TIME", appVO.getObject("BEGIN_DATE_TIME"));
		searchCriteria.setObject("END_DATE_TIME", appVO.getObject("END_DATE_TIME"));
		extractReportParameters(searchCriteria);
		addNCCategories(reportResult);
		checkRequiredFields();
		populateQueryResults();
		reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());
		// True exactly when chartSize is "Small"; a null chartSize gives false.
		reportResult.setObject("DISPLAY_RESULTS_ONLY", "Small".equals(chartSize) ? true : false);
		addChildReportSearchCriteriaToResult(reportResult);
		return reportResult;
	}

	/**
	 * After the base clear, NC categories are added again and the date range defaults to TODAY.
	 */
	@Override
	public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException {
		ApplicationVO retVO = super.doClear(searchCriteria);
		addNCCategories(retVO);
		retVO.setValue("DATE_RANGE", "TODAY");
		return retVO;
	}

	/**
	 * Dates go to the child keys as the short-date strings, not as date objects, and sfcs is
	 * joined with "|".
	 */
	protected void addChildReportSearchCriteriaToResult(ApplicationVO reportResult) {
		reportResult.setValue("CHILD_SITE", site);
		reportResult.setValue("CHILD_ITEM", item);
		reportResult.setValue("CHILD_ITEM_REVISION", itemRevision);
		reportResult.setValue("CHILD_COMPONENT", component);
		reportResult.setValue("CHILD_COMPONENT_REVISION", componentRevision);
		reportResult.setValue("CHILD_WORK_CENTER", workCenter);
		reportResult.setValue("CHILD_OPERATION", operation);
		reportResult.setValue("CHILD_PROCESS_LOT", processLot);
		reportResult.setValue("CHILD_LOGGED_BY_USER", loggedByUser);
		reportResult.setValue("CHILD_CLOSED_BY_USER", closedByUser);
		reportResult.setValue("CHILD_FAILURE_ID", failureID);
		reportResult.setValue("CHILD_RESOURCE", resource);
		reportResult.setValue("CHILD_REF_DES", refDes);
		reportResult.setValue("CHILD_NC_CODE", ncCode);
		reportResult.setValue("CHILD_NC_CATEGORY", ncCategory);
		reportResult.setValue("CHILD_DATE_RANGE", dateRange);
		reportResult.setValue("CHILD_START_DATE", startDateString);
		reportResult.setValue("CHILD_END_DATE", endDateString);
		reportResult.setValue("CHILD_CHART_SIZE", chartSize);
		reportResult.setValue("CHILD_SFC_LIST", getListOfSeparatedStrings(sfcs, SFCS_SEPARATOR));
	}

	protected String getChartSize() {
		return chartSize;
	}

	protected Data getQueryResults() {
		return queryResults;
	}

	/**
	 * Called from doSearch after extraction and validation, so the filter fields are already set;
	 * implementations must store their rows in queryResults.
	 */
	protected abstract void populateQueryResults() throws BasicBOBeanException;

	/**
	 * Returns null for empty input; otherwise fills RETEST_QTY = QTY - FIRST_PASS_QTY in place on
	 * the same Data and returns it. Example: QTY 7 and FIRST_PASS_QTY 5 give RETEST_QTY 2; a row
	 * without FIRST_PASS_QTY gets RETEST_QTY equal to QTY.
	 */
	protected Data preciseResults(Data partialResults) {
		if (isEmpty(partialResults)) {
			return null;
		}

		for (int i = 0; i < partialResults.size(); i++) {
			BigDecimal totalQty = partialResults.getBigDecimal("QTY", i, ZERO);
			BigDecimal firstPassQty = partialResults.getBigDecimal("FIRST_PASS_QTY", i, ZERO);
			BigDecimal retestQty = totalQty.subtract(firstPassQty);
			partialResults.put("RETEST_QTY", retestQty, i);
		}
		return partialResults;
	}

	/**
	 * Picks one of three forms: component without revision, both given without wildcards, or any
	 * other case, which compares against an ITEM row under alias comp that the caller must list in
	 * its FROM clause.
	 */
	protected void addComponentSQLFilter(DynamicQuery query) throws BasicBOBeanException {
		// Component only: a LIKE on the item handle pattern for the component, so any revision
		// matches.
		if (!isEmpty(component) && isEmpty(componentRevision)) {
			query.append("and nd.COMPONENT_BO like ");
			query.appendString(itemBOHandleSQLLikeRepresentation(site, component));
			query.append(" escape '/' ");
		} else if (!isEmpty(component) && !isEmpty(componentRevision) && !usesWildcards(component) && !usesWildcards(componentRevision)) {
			// The "#" revision handle is resolved by getItemRevision to the component's current
			// revision. Example: asking for revision B when B is current matches rows stored with
			// revision B or with "#"; when A is current, only rows with B match.
			ItemBOHandle componentWithCurrentRevisionBO = new ItemBOHandle(site, component, "#", true);
			ItemBOHandle componentBO = new ItemBOHandle(site, component, componentRevision, true);
			String componentCurrentRevision = getItemRevision(componentWithCurrentRevisionBO);
			query.append("and ( ");
			query.append("nd.COMPONENT_BO = ").appendHandle(componentBO).append(" ");
			if(componentRevision.equals(componentCurrentRevision)){
				query.append("or nd.COMPONENT_BO = ").appendHandle(componentWithCurrentRevisionBO).append(" ");
			}
			query.append(") ");
		} else {
			// Reached when only a revision is given or either value uses wildcards.
			query.append("and ( ");
			query.append("comp.HANDLE = nd.COMPONENT_BO or ( ");
			// Rows whose component handle holds the "#" revision are matched against the comp row
			// marked as current revision by turning ",#" into a ",%" pattern.
			query.append("comp.HANDLE like replace(nd.COMPONENT_BO, ',#', ',%') ");
			query.append("and comp.CURRENT_REVISION = ").appendBoolean(true);
			query.append(") ");
			query.append(") ");
			if (!isEmpty(component)) {
				if (usesWildcards(component)) {
					query.append("and comp.ITEM like ");
					query.appendString(sqlLikeRepresentation(component)).append(" escape '/' ");
				} else {
					query.append("and comp.ITEM = ").appendString(component).append(" ");
				}
			}
			if (!isEmpty(componentRevision)) {
				if (usesWildcards(componentRevision)) {
					query.append("and comp.REVISION like ");
					query.appendString(sqlLikeRepresentation(componentRevision)).append(" escape '/' ");
				} else {
					query.append("and comp.REVISION = ").appendString(componentRevision).append(" ");
				}
			}
		}
	}

	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {
		site = getReportParameter(searchCriteria, "SITE");
		sfc = searchCriteria.getValue("SFC");
		Data multipleSFCData = (Data) searchCriteria.getObject("SFC_DATA");
		sfcs = getSFCArray(multipleSFCData);
		sfcBOHandles = getSFCBOHandlesData(site, sfcs);
		item = getReportParameter(searchCriteria, "ITEM");
		itemRevision = getReportParameter(searchCriteria, "ITEM_REVISION");
		component = getReportParameter(searchCriteria, "COMPONENT");
		componentRevision = getReportParameter(searchCriteria, "COMPONENT_REVISION");
		workCenter = getReportParameter(searchCriteria, "WORK_CENTER");
		operation = getReportParameter(searchCriteria, "OPERATION");
		processLot = getReportParameter(searchCriteria, "PROCESS_LOT");
		loggedByUser = getReportParameter(searchCriteria, "LOGGED_BY_USER");
		closedByUser = getReportParameter(searchCriteria, "CLOSED_BY_USER");
		failureID = getReportParameter(searchCriteria, "FAILURE_ID");
		refDes = getReportParameter(searchCriteria, "REF_DES");
		resource = getReportParameter(searchCriteria, "RESOURCE");
		ncCode = getReportParameter(searchCriteria, "NC_CODE");
		ncCategory = getReportParameter(searchCriteria, "NC_CATEGORY");
		dateRange = getReportParameter(searchCriteria, "DATE_RANGE");
		// With no range or NOT_USED, the date strings are emptied and startDate and endDate are
		// not assigned.
		if (isEmpty(dateRange) || "NOT_USED".equals(dateRange)) {
			startDateString = "";
			endDateString = "";
		} else {
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService
			.getUserService("com.zaltero.globalization.DateGlobalizationService");
			startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
			endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");
			checkLimitDateTimeForSqlServerVendor(startDate);
			checkLimitDateTimeForSqlServerVendor(endDate);
			// Short date style here, while getSearchPanel shows the same dates in medium style.
			startDateString = dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, startDate);
			endDateString = dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, endDate);
		}
		chartSize = getReportParameter(searchCriteria, "DISPLAYTYPE");
	}

	/**
	 * Row index i of the result holds the handle built from sfcs[i] and the site.
	 */
	private Data getSFCBOHandlesData(String site, String[] sfcs) {
		if (isEmpty(sfcs)) {
			return null;
		}
		Data result = new Data();
		for (int i = 0; i < sfcs.length; i++) {
			result.put("SFC_BO", new SFCBOHandle(site, sfcs[i]), i);
		}
		return result;
	}

	/**
	 * Site is required (error 10015 with the localized site label); beyond that at least one of
	 * sfcs, item, ncCode or a usable date range must be set, otherwise error 19568.
	 */
	private void checkRequiredFields() throws BasicBOBeanException {
		if (isEmpty(site)) {
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SITE_LABEL)));
		}
		if (isEmpty(sfcs) && isEmpty(item) && isEmpty(ncCode) && (isEmpty(dateRange) || "NOT_USED".equals(dateRange))) {
			throw new BasicBOBeanException(new ErrorMessage(19568));
		}
	}

	/**
	 * Rows 0 to 15 pair a label key with a filter value; rows 16 and 17 are added only with a date
	 * range. The NC category row goes through getNcCategory with the localized "all" label.
	 */
	protected Data getSearchPanel() {
		Data searchCriteriaToDisplay = new Data();
		searchCriteriaToDisplay.put("LABEL", SITE_LABEL, 0);
		searchCriteriaToDisplay.put("VALUE", site, 0);
		searchCriteriaToDisplay.put("LABEL", "item.default.LABEL", 1);
		searchCriteriaToDisplay.put("VALUE", item, 1);
		searchCriteriaToDisplay.put("LABEL", "ITEM_REVISION.default.LABEL", 2);
		searchCriteriaToDisplay.put("VALUE", itemRevision, 2);
		searchCriteriaToDisplay.put("LABEL", "operation.default.LABEL", 3);
		searchCriteriaToDisplay.put("VALUE", operation, 3);
		searchCriteriaToDisplay.put("LABEL", "resource.default.LABEL", 4);
		searchCriteriaToDisplay.put("VALUE", resource, 4);
		searchCriteriaToDisplay.put("LABEL", "processLot.default.LABEL", 5);
		searchCriteriaToDisplay.put("VALUE", processLot, 5);
		searchCriteriaToDisplay.put("LABEL", "component.default.LABEL", 6);
		searchCriteriaToDisplay.put("VALUE", component, 6);
		searchCriteriaToDisplay.put("LABEL", "COMPONENT_REVISION.default.LABEL", 7);
		searchCriteriaToDisplay.put("VALUE", componentRevision, 7);
		searchCriteriaToDisplay.put("LABEL", "workCenter.default.LABEL", 8);
		searchCriteriaToDisplay.put("VALUE", workCenter, 8);
		searchCriteriaToDisplay.put("LABEL", "LOGGED_BY_USER.default.LABEL", 9);
		searchCriteriaToDisplay.put("VALUE", loggedByUser, 9);
		searchCriteriaToDisplay.put("LABEL", "CLOSED_BY_USER.default.LABEL", 10);
		searchCriteriaToDisplay.put("VALUE", closedByUser, 10);
		searchCriteriaToDisplay.put("LABEL", "failureID.default.LABEL", 11);
		searchCriteriaToDisplay.put("VALUE", failureID, 11);
		searchCriteriaToDisplay.put("LABEL", "refDes.default.LABEL", 12);
		searchCriteriaToDisplay.put("VALUE", refDes, 12);
		searchCriteriaToDisplay.put("LABEL", "ncCode.default.LABEL", 13);
		searchCriteriaToDisplay.put("VALUE", ncCode, 13);
		searchCriteriaToDisplay.put("LABEL", "ncCategory.default.LABEL", 14);
		searchCriteriaToDisplay.put("VALUE", getNcCategory(ncCategory, getLocalizedText("all.default.LABEL")), 14);
		searchCriteriaToDisplay.put("LABEL", "sfc.default.LABEL", 15);
		searchCriteriaToDisplay.put("VALUE", sfc, 15);
		// Same condition as in extractReportParameters, so startDate and endDate are set whenever
		// this branch runs.
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)) {
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService
			.getUserService("com.zaltero.globalization.DateGlobalizationService");
			searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", 16);
			String formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate);
			searchCriteriaToDisplay.put("VALUE", formatted, 16);
			searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", 17);
			formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate);
			searchCriteriaToDisplay.put("VALUE", formatted, 17);
		}
		return searchCriteriaToDisplay;
	}
}
