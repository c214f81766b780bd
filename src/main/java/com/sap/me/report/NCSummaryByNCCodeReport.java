/*
 * Builds a nonconformance summary grouped by NC code: doSearch copies the search criteria into
 * instance fields, validates them, runs a single aggregate SQL query over NC_DATA joined to
 * NC_CODE, and returns the rows with search-panel and child-report values. The instance fields are
 * the shared state, so extractReportParameters must run before checkRequiredFields,
 * populateQueryResults, getSearchPanel and addChildReportSearchCriteriaToResult, which all read
 * them. Each result row has NC_CODE, FIRST_PASS_QTY and QTY from the query, plus RETEST_QTY added
 * afterwards by preciseResults. Subclasses read the rows through getQueryResults after calling
 * super.doSearch.
 */
package com.sap.me.report;

import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;

/**
 * Holds the parameters of the most recent search in mutable fields, so one instance serves one
 * search at a time and a later call overwrites what an earlier one left.
 */
public class NCSummaryByNCCodeReport extends BaseReport
{
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Joins the SFC list into the single CHILD_SFC_LIST value handed to child reports.
	 */
	public static final String SFCS_SEPARATOR = "|"; //used with child reports.

	/**
	 * Default used by preciseResults when a row has no QTY or FIRST_PASS_QTY value.
	 */
	protected static final BigDecimal ZERO = BigDecimal.valueOf(0);
	protected static final BigDecimal ONE = BigDecimal.valueOf(1);

	private String site;
	/**
	 * Raw SFC criterion, used only for display in the search panel; filtering uses sfcs.
	 */
	private String sfc;
	/**
	 * Built from the SFC_DATA object, not from sfc; one entry leads to an exact or LIKE match,
	 * several lead to an IN subquery.
	 */
	private String[] sfcs;
	private String item;
	private String itemRevision;
	private String component;
	private String componentRevision;
	private String workCenter;
	private String operation;
	private String processLot;
	private String loggedByUser;
	private String closedByUser;
	private String failureID;
	private String resource;
	private String refDes;
	private String ncCode;
	private String ncCategory;
	/**
	 * The value "Small" (case-sensitive) caps the query at MAX_ROWS_FOR_SMALL_CHART rows and sets
	 * DISPLAY_RESULTS_ONLY.
	 */
	private String chartSize;
	/**
	 * Empty or "NOT_USED" means no date range; any other value makes the begin and end dates
	 * required.
	 */
	private String dateRange;

	private String startDateString;
	private String endDateString;
	/**
	 * Assigned only in the date-range branch of extractReportParameters.
	 */
	private DateTimeInterface startDate;
	private DateTimeInterface endDate;
	/**
	 * One SFC_BO row per entry of sfcs, used as the source of the IN subquery when more than one
	 * SFC is given; null when sfcs is empty.
	 */
	Data sfcBOHandles;

	/**
	 * Null when the query returned no rows, because preciseResults returns null for empty data.
	 */
	private Data queryResults;

	private static final String SITE_LABEL = "site.default.LABEL";
	public static final int MAX_ROWS_FOR_SMALL_CHART = 5;

	@Override
	public ApplicationVO doSearch(final ApplicationVO appVO) throws BasicBOBeanException {
		final ApplicationVO reportResult = appVO;
		ApplicationVO searchCriteria = getSearchCriteria(appVO);

		// Copy the begin and end calendar dates into the search criteria
		searchCriteria.setObject("BEGIN_DATE_TIME", appVO.getObject("BEGIN_DATE_TIME"));
		searchCriteria.setObject("END_DATE_TIME", appVO.getObject("END_DATE_TIME"));

		// Fields must be filled before validation and the query; checkRequiredFields throws before
		// any SQL runs if the criteria are too broad.
		extractReportParameters(searchCriteria);
		addNCCategories(reportResult);
		checkRequiredFields();
		populateQueryResults();
		reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());
		// Stored as a Boolean, true only when the chart size is exactly "Small".
		reportResult.setObject("DISPLAY_RESULTS_ONLY", "Small".equals(chartSize));
		addChildReportSearchCriteriaToResult(reportResult);

		return reportResult;
	}

	@Override
	public ApplicationVO doClear(final ApplicationVO searchCriteria) throws BasicBOBeanException {
		final ApplicationVO retVO = super.doClear(searchCriteria);
		// The clear result gets the same NC category list as a search result and starts with the
		// TODAY date range.
		addNCCategories(retVO);
		//Default Date Range To Today
		retVO.setValue("DATE_RANGE", "TODAY");
		return retVO;
	}

	/**
	 * Adds the various report parameter values to the given result VO for
	 * use by a child report.  The values are stashed away in the special
	 * value names used only when displaying child reports.
	 *
	 * @param reportResult the report result object, to which the search criteria
	 *   parameters are added
	 */
	protected void addChildReportSearchCriteriaToResult(final ApplicationVO reportResult) {

		// These CHILD_ values carry the current search parameters in the result so that a child
		// report can repeat the same filters.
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
		// sfcs is sent as one string joined with SFCS_SEPARATOR.
		reportResult.setValue("CHILD_SFC_LIST", getListOfSeparatedStrings(sfcs, SFCS_SEPARATOR));
	}

	protected String getChartSize() {
		return chartSize;
	}

	/**
	 * Gets the query results.
	 *
	 * @return the query results
	 */
	protected Data getQueryResults() {
		return queryResults;
	}

	/**
	 * Performs the query and populates the results object with the data.
	 *
	 * @throws BasicBOBeanException if an error occurs while executing the query
	 */
	protected void populateQueryResults() throws BasicBOBeanException {
		// Appends the FROM tables and WHERE conditions filter by filter, joining ITEM,
		// PROCESS_LOT_MEMBER or the comp alias only when a filter needs them. An empty field adds
		// no condition. For most fields a value with wildcards becomes a LIKE with '/' as escape
		// character, and a plain value becomes an equality.
		final DynamicQuery query = DynamicQueryFactory.newInstance();

		query.append("select ");
		query.append("nc.NC_CODE, ");
		// Only rows with TIMES_PROCESSED 0 or 1 count as first pass; for example rows (0, qty 2),
		// (1, qty 3), (2, qty 4) give FIRST_PASS_QTY 5 and QTY 9, so preciseResults later sets
		// RETEST_QTY to 4.
		query.append("sum(case nd.TIMES_PROCESSED when 0 then nd.qty when 1 then nd.qty else 0 end) FIRST_PASS_QTY, ");
		query.append("sum(nd.QTY) QTY ");
		query.append("from ");
		query.append("NC_CODE nc ");
		query.append(", NC_DATA nd ");

		// The ITEM table is added under the same condition as its join at the "ITEM_BO = i.HANDLE"
		// clause, so the two tests must stay identical or the query gets an unjoined table or an
		// unknown alias.
		if((!isEmpty(item)) || (!isEmpty(itemRevision)))
			query.append(", ITEM i ");

		if(!isEmpty(processLot))
			query.append(", PROCESS_LOT_MEMBER plm ");

		// Must match the case that reaches the join branch of addComponentSQLFilter: a revision
		// with no component, or both given with a wildcard in either. A component without a
		// revision uses LIKE on nd.COMPONENT_BO and needs no join, and exact values compare
		// handles directly.
		if((!isEmpty(componentRevision)) && (isEmpty(component) || usesWildcards(component) || usesWildcards(componentRevision)))
			query.append(", ITEM comp ");

		query.append("where ");
		query.append("nc.HANDLE = nd.NC_CODE_BO ");
		// Keeps only NC rows whose PREV_SITE is null or equals their own SITE.
		query.append("and (nd.PREV_SITE is null or nd.PREV_SITE = nd.SITE) ");

		if((!isEmpty(item)) || (!isEmpty(itemRevision)))
			query.append("and nd.ITEM_BO = i.HANDLE ");

		if(!isEmpty(processLot))
			query.append("and nd.NC_CONTEXT_GBO = plm.MEMBER_GBO ");

		// Site is always filtered; checkRequiredFields has already rejected an empty site.
		query.append("and nd.SITE = ").appendString(site).append(" ");

		if(!isEmpty(sfcs)) {
			if(sfcs.length == 1) {
				// Only a single SFC can use wildcards; with several SFCs each value is turned into
				// an exact handle in sfcBOHandles and matched through the subquery.
				if(usesWildcards(sfcs[0])) {
					query.append("and nd.NC_CONTEXT_GBO like ").appendString(sfcBOHandleSQLLikeRepresentation(site, sfcs[0])).append(" escape '/' ");
				} else {
					query.append("and nd.NC_CONTEXT_GBO = ").appendHandle(new SFCBOHandle(site, sfcs[0])).append(" ");
				}
			} else {
				DynamicQuery subQuery = getSubDynamicQuery(sfcBOHandles, "REPORT_SFC_BO", "SFC_BO", "IN_VAR_CHAR_412", SubQueryContext.newInstance());
				query.append("and nd.NC_CONTEXT_GBO in ( ").appendDynamicQuery(subQuery).append(" ) ");
			}
		}

		if(!isEmpty(item)) {
			if(usesWildcards(item)) {
				query.append("and i.ITEM like ").appendString(sqlLikeRepresentation(item)).append(" escape '/' ");
			} else {
				query.append("and i.ITEM = ").appendString(item).append(" ");
			}
		}

		if(!isEmpty(itemRevision)) {
			if(usesWildcards(itemRevision)) {
				query.append("and i.REVISION like ").appendString(sqlLikeRepresentation(itemRevision)).append(" escape '/' ");
			} else {
				query.append("and i.REVISION = ").appendString(itemRevision).append(" ");
			}
		}

		if(!((isEmpty(component))&&(isEmpty(componentRevision)))) {
			addComponentSQLFilter(query);
		}

		if(!isEmpty(operation)) {
			// Operation is always matched with LIKE through a handle pattern, even when the value
			// has no wildcards.
			query.append("and nd.OPERATION_BO like ").appendString(operationBOHandleSQLLikeRepresentation(site, operation)).append(" escape '/' ");
		}

		if(!isEmpty(workCenter)) {
			// When the work center equals the localized "unassigned" label, rows with no work
			// center match, as do rows whose handle is built from that label text.
			if(getLocalizedText("unassigned.default.LABEL").equals(workCenter)) {
				WorkCenterBOHandle lastWorkCenterBO = new WorkCenterBOHandle(site, workCenter);
				query.append("and (nd.WORK_CENTER_BO is null or nd.WORK_CENTER_BO = ").appendHandle(lastWorkCenterBO).append(") ");
			} else if(usesWildcards(workCenter)) {
				query.append("and nd.WORK_CENTER_BO like ").appendString(workCenterBOHandleSQLLikeRepresentation(site, workCenter)).append(" escape '/' ");
			} else {
				query.append("and nd.WORK_CENTER_BO = ").appendHandle(new WorkCenterBOHandle(site, workCenter)).append(" ");
			}
		}

		if(!isEmpty(processLot)) {
			if(usesWildcards(processLot)) {
				query.append("and plm.PROCESS_LOT_BO like ").appendString(processLotBOHandleSQLLikeRepresentation(site, processLot)).append(" escape '/' ");
			} else {
				query.append("and plm.PROCESS_LOT_BO = ").appendHandle(new ProcessLotBOHandle(site, processLot)).append(" ");
			}
		}

		if(!isEmpty(loggedByUser)) {
			if(usesWildcards(loggedByUser)) {
				query.append("and nd.USER_BO like ").appendString(userBOHandleSQLLikeRepresentation(site, loggedByUser)).append(" escape '/' ");
			} else {
				query.append("and nd.USER_BO = ").appendHandle(new UserBOHandle(site, loggedByUser)).append(" ");
			}
		}

		if(!isEmpty(closedByUser)) {
			if(usesWildcards(closedByUser)) {
				query.append("and nd.CLOSED_USER_BO like ").appendString(userBOHandleSQLLikeRepresentation(site, closedByUser)).append(" escape '/' ");
			} else {
				query.append("and nd.CLOSED_USER_BO = ").appendHandle(new UserBOHandle(site, closedByUser)).append(" ");
			}
		}

		if(!isEmpty(failureID)) {
			if(usesWildcards(failureID)) {
				query.append("and nd.FAILURE_ID like ").appendString(sqlLikeRepresentation(failureID)).append(" escape '/' ");
			} else {
				query.append("and nd.FAILURE_ID = ").appendString(failureID).append(" ");
			}
		}

		if(!isEmpty(resource)) {
			if(usesWildcards(resource)) {
				query.append("and nd.RESOURCE_BO like ").appendString(resourceBOHandleSQLLikeRepresentation(site, resource)).append(" escape '/' ");
			} else {
				query.append("and nd.RESOURCE_BO = ").appendHandle(new ResourceBOHandle(site, resource)).append(" ");
			}
		}

		if(!isEmpty(refDes)) {
			if(usesWildcards(refDes)) {
				query.append("and nd.REF_DES like ").appendString(sqlLikeRepresentation(refDes)).append(" escape '/' ");
			} else {
				query.append("and nd.REF_DES = ").appendString(refDes).append(" ");
			}
		}

		if(!isEmpty(ncCode)) {
			if(usesWildcards(ncCode)) {
				query.append("and nc.NC_CODE like ").appendString(sqlLikeRepresentation(ncCode)).append(" escape '/' ");
			} else {
				query.append("and nc.NC_CODE = ").appendString(ncCode).append(" ");
			}
		}

		// The category "ALL", in any letter case, adds no category condition.
		if((!isEmpty(ncCategory)) && (!"ALL".equalsIgnoreCase(ncCategory))) {
			query.append("and nd.NC_CATEGORY = ").appendString(ncCategory).append(" ");
		}

		//Add Date Range Filter
		if(!isEmpty(startDate)) {
			query.append("and nd.DATE_TIME  >= ").appendDateTime(startDate).append(" ");
		}
		if(!isEmpty(endDate)) {
			query.append("and nd.DATE_TIME <= ").appendDateTime(endDate).append(" ");
		}

		query.append("group by nc.NC_CODE ");
		// Sorting by QTY descending makes the row limit keep the NC codes with the largest total
		// quantity.
		query.append("order by QTY desc ");

		// For example a "Small" chart keeps the top 5 codes; any other chart size uses the
		// inherited MAXIMUM_RESULT_ROWS.
		int rowLimit = "Small".equals(chartSize)? MAX_ROWS_FOR_SMALL_CHART: MAXIMUM_RESULT_ROWS;
		Data partialResults = executeQuery(query, true, rowLimit);
		queryResults = preciseResults(partialResults);
	}

	/**
	 * Adds the component and component revision filter to the WHERE clause.
	 * A component without revision matches any revision of the component.
	 * A component and revision without wildcards match that exact component revision,
	 * plus references to the current revision when the given revision is the current one.
	 * Otherwise the ITEM comp table is joined and filtered by component and/or revision.
	 *
	 * @param wherePart The WHERE clause to filter component item and/or component item revisions.
	 * @throws BasicBOBeanException if the current revision of the component cannot be read
	 */
	private void addComponentSQLFilter(final DynamicQuery wherePart) throws BasicBOBeanException {
		// A component without a revision uses a LIKE on the handle pattern, so every revision of
		// that component matches, and this method then adds nothing else.
		if((!isEmpty(component)) && (isEmpty(componentRevision))) { //Any Revision of component is valid
			wherePart.append("and nd.COMPONENT_BO like ").appendString(itemBOHandleSQLLikeRepresentation(site, component)).append(" escape '/' ");
			return; //Done!
		}
		if((!isEmpty(component)) && (!isEmpty(componentRevision)) && (!usesWildcards(component)) && (!usesWildcards(componentRevision))) { //Explicit specification of component and component revision values
			// The "#" revision handle stands for a reference to the component's current revision,
			// and it also serves to read that revision.
			ItemBOHandle componentWithCurrentRevisionBO = new ItemBOHandle(site, component, "#", true);
			ItemBOHandle componentBO = new ItemBOHandle(site, component, componentRevision, true);
			String componentCurrentRevision = getItemRevision(componentWithCurrentRevisionBO);
			wherePart.append("and ( ");
			//Use the specific component or component revision value as it is, no wildcards used
			wherePart.append("nd.COMPONENT_BO = ").appendHandle(componentBO).append(" ");

			//If the given component revision is the component's current revision,
			//also match references to the component's current revision ("#").
			if(componentRevision.equals(componentCurrentRevision)) {
				// For example, component X with revision B given and current revision B matches
				// both the X,B handle and the X,# handle; if the current revision is A, only X,B
				// matches.
				wherePart.append("or nd.COMPONENT_BO = ").appendHandle(componentWithCurrentRevisionBO).append(" ");
			}

			wherePart.append(") ");
			return;
		}
		//Join approach when a field uses wildcards or only one of them is given
		wherePart.append("and ( ");
		// An NC row matches a comp row either by exact handle, or, when its component handle holds
		// ",#", by turning that into ",%" as a LIKE pattern that only comp rows flagged
		// CURRENT_REVISION may satisfy. The comp ITEM and REVISION filters below then apply to the
		// resolved revision.
		wherePart.append("comp.HANDLE = nd.COMPONENT_BO or ( ");
		wherePart.append("comp.HANDLE like replace(nd.COMPONENT_BO, ',#', ',%') ").append("and comp.CURRENT_REVISION = ").appendBoolean(true).append(" ");
		wherePart.append(") ");
		wherePart.append(") ");
		if(!isEmpty(component)) {
			if(usesWildcards(component)) {
				wherePart.append("and comp.ITEM like ").appendString(sqlLikeRepresentation(component)).append(" escape '/' ");
			} else {
				wherePart.append("and comp.ITEM = ").appendString(component).append(" ");
			}
		}
		if(!isEmpty(componentRevision)) {
			if(usesWildcards(componentRevision)) {
				wherePart.append("and comp.REVISION like ").appendString(sqlLikeRepresentation(componentRevision)).append(" escape '/' ");
			} else {
				wherePart.append("and comp.REVISION = ").appendString(componentRevision).append(" ");
			}
		}
	}

    /**
     * Adds RETEST_QTY = QTY - FIRST_PASS_QTY to each row in place, with a missing value read as
     * ZERO, and returns the same object; for example QTY 9 and FIRST_PASS_QTY 5 give 4. Empty
     * input returns null.
     */
    private Data preciseResults(Data partialResults) {
       if (isEmpty(partialResults))
       {
    	   return null;
       }

       for (int i=0; i < partialResults.size(); i++) {
    	   BigDecimal totalQty = partialResults.getBigDecimal("QTY", i, ZERO);
    	   BigDecimal firstPassQty = partialResults.getBigDecimal("FIRST_PASS_QTY", i, ZERO);
    	   BigDecimal retestQty = totalQty.subtract(firstPassQty);
    	   partialResults.put("RETEST_QTY",retestQty,i);
       }

       return partialResults;
    }

	private void extractReportParameters(final ApplicationVO searchCriteria) throws BasicBOBeanException {
		site = getReportParameter(searchCriteria, "SITE");
		sfc = searchCriteria.getValue("SFC");
		// The SFC list comes from the SFC_DATA object and is turned into handles right away, so
		// sfcBOHandles always matches sfcs.
		final Data multipleSFCData = (Data)searchCriteria.getObject("SFC_DATA");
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
		// The date-range test here matches the ones in checkRequiredFields and getSearchPanel; all
		// three must agree on the meaning of empty and "NOT_USED".
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)) {
			final DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
			//Read the calendar dates from the application VO
			startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
			endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");
			
			// Both dates are checked before they are formatted or used in the query.
			checkLimitDateTimeForSqlServerVendor(startDate);
			checkLimitDateTimeForSqlServerVendor(endDate);

			// These SHORT-date strings go to the child report values, while getSearchPanel formats
			// the same dates with MEDIUM style.
			startDateString = dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, startDate);
			endDateString = dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, endDate);
		} else {
			// With no date range the child strings are empty rather than holding values from an
			// earlier search.
			startDateString = "";
			endDateString = "";
		}
		chartSize = getReportParameter(searchCriteria, "DISPLAYTYPE");
	}

	private Data getSFCBOHandlesData(final String site, final String sfcs[]) {
		// Returns null for an empty list, which matches the isEmpty(sfcs) guard in
		// populateQueryResults, so the subquery is never built from null.
		if(isEmpty(sfcs))
			return null;
		final Data result = new Data();
		for(int i = 0; i < sfcs.length; i++) {
			// Row i holds the handle for sfcs[i], built with the report's site.
			result.put("SFC_BO", new SFCBOHandle(site, sfcs[i]), i);
		}
		return result;
	}

	private void checkRequiredFields() throws BasicBOBeanException {
		// Error 10015 is given the localized site label as its NAME.
		if(isEmpty(site)) {
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SITE_LABEL)));
		} else if(isEmpty(sfcs) && isEmpty(item) && isEmpty(ncCode) && (isEmpty(dateRange) || "NOT_USED".equals(dateRange))) {
			throw new BasicBOBeanException(new ErrorMessage(19571));
		}

	}

	protected Data getSearchPanel() {
		// Rows 0 to 15 are always present with label keys and raw values, possibly null; rows 16
		// and 17 hold the formatted dates and appear only when a date range is in use.
		final Data searchCriteriaToDisplay = new Data();

		searchCriteriaToDisplay.put("LABEL", "site.default.LABEL", 0);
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
		// The category is passed to getNcCategory together with the localized "all" label, so this
		// is the one display value that may differ from the stored field.
		searchCriteriaToDisplay.put("VALUE", getNcCategory(ncCategory, getLocalizedText("all.default.LABEL")), 14);

		searchCriteriaToDisplay.put("LABEL", "sfc.default.LABEL", 15);
		// Shows the raw SFC criterion, not the sfcs list that drove the query.
		searchCriteriaToDisplay.put("VALUE", sfc, 15);

		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)) {
			final DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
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
