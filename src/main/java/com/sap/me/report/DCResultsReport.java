package com.sap.me.report;

import java.math.BigDecimal;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.report.client.ReportHelper;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.NumberFormatStyle;

public class DCResultsReport extends BaseReport {
	public static final String _classRevision_ = "$Revision: #1 $";

	private String site, sfcProcessLotOrShopOrder, sfcHandles[], shopOrder, processLot, dcGroup, dcGroupRevision,
			parameter, item, itemRev, workCenter, resource, user;
	private DateTimeInterface dateFrom, dateTo;
	private String dateRange, collectType;

	private static final String SITE_LABEL = "site.default.LABEL";

	private boolean storeInODS;

	private SubQueryContext searchSubQueryContext;

	private static final String COLLECTION_TYPE_SFC = "S";
	private static final String COLLECTION_TYPE_RESOURCE = "R";
	private static final String COLLECTION_TYPE_WORK_CENTER = "W";
	private static final String DEFAULT_COLLECTION_TYPE = "S";

	/**
	 * @see com.sap.me.report.BaseReport#doSearch(com.sap.me.system.base.ApplicationVO)
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		ApplicationVO searchCriteria = getSearchCriteria(appVO); // Get search criteria
		ApplicationVO reportResult = appVO;
		extractReportParameters(searchCriteria);// Extract parameters
		checkRequiredFields();// Validate required parameters
		// Built after extraction and after the inactive tab's fields are cleared, so the panel
		// shows only the criteria actually used.
		Data searchCriteriaToDisplay = getSearchPanel();
		reportResult.setObject("SEARCH_RESULT2", searchCriteriaToDisplay);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		SubQueryContext subQueryContext = SubQueryContext.newInstance();
		searchSubQueryContext = subQueryContext;

		// Build SQL Query
		query.append("select ");
		query.append("p.SITE, ");
		query.append("p.HANDLE PARAMETRIC_HANDLE, ");
		query.append("p.TRANSACTION_ID PARAMETRIC_TRANSACTION_ID, ");
		query.append("pm.HANDLE PARAMETRIC_MEASURE_HANDLE, ");
		query.append("pm.MEASURE_GROUP MEASURE_GROUP, ");
		query.append("pm.DC_GROUP_REVISION DC_GROUP_REVISION, ");
		query.append("pm.MEASURE_NAME MEASURE_NAME, ");
		query.append("pm.ACTUAL ACTUAL, ");
		query.append("pm.DATA_TYPE DATA_TYPE, ");
		query.append("p.DC_GROUP_BO DC_GROUP_BO, ");
		query.append("p.PARA_CONTEXT_GBO PARA_CONTEXT_GBO, ");
		query.append("p.ITEM_BO ITEM_BO, ");
		query.append("p.OPERATION_BO OPERATION_BO, ");
		query.append("pm.TEST_DATE_TIME DATE_TIME, ");
		query.append("dg.COLLECTION_TYPE COLLECTION_TYPE, ");
		query.append("pm.EDITED EDITED ");

		// Both builders start with "from", so the select list must be complete before either is
		// called, and the order by must follow them.
		if (storeInODS) { // Get from ODS
			query = appendODSJoinsAndFilters(query, subQueryContext);
		} else {
			query = buildWIPJoinsAndFilters(query, subQueryContext); // Get from WIP
		}

		// Order by transaction and measure
		query.append("order by ");
		// Ordering by transaction and then measure handle keeps the measures of one transaction
		// together.
		query.append("p.TRANSACTION_ID, ");
		query.append("pm.HANDLE ");

		Data resultData = executeQuery(query, MAXIMUM_RESULT_ROWS, subQueryContext);

		reportResult.setObject("SEARCH_RESULT1", postProcessingData(resultData));

		// Check if maximum number of result rows is reached, inform about truncated data
		// if applicable

		Boolean maximumRowsExceeded = Boolean.FALSE;
		// A result of exactly MAXIMUM_RESULT_ROWS rows is flagged as truncated, even when the data
		// holds exactly that many matches.
		if (resultData != null && resultData.size() == MAXIMUM_RESULT_ROWS) {
			maximumRowsExceeded = Boolean.TRUE;
		}
		reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", maximumRowsExceeded);
		return reportResult;
	}

	/**
	 * Post-processing of the result data (formatting numbers according to user language)
	 * 
	 * @param data
	 *            result data from database
	 * @return formatted result data
	 */
	protected Data postProcessingData(Data data) {
		// Values are read in the invariant number format and shown in the user's.
		NumberGlobalizationServiceInterface numberInvService =
				(NumberGlobalizationServiceInterface) GlobalizationService
						.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		NumberGlobalizationServiceInterface userNumService =
				(NumberGlobalizationServiceInterface) GlobalizationService
						.getUserService("com.zaltero.globalization.NumberGlobalizationService");

		for (int i = 0; data != null && i < data.size(); i++) {
			String dataType = data.getString("DATA_TYPE", null, i);
			// A missing ACTUAL becomes a non-breaking space.
			String value = data.getString("ACTUAL", "\u00a0", i);
			// check if value is numeric and, if so, convert to user number format
			if (!isEmpty(value)) {
				// Only data types O, F and N are reformatted. A value that does not parse is
				// written back unchanged.
				if ("O".equals(dataType) || "F".equals(dataType) || "N".equals(dataType)) {
					if (numberInvService.isValidNumber(NumberFormatStyle.NUMBER, value)) {
						BigDecimal invNumber = numberInvService.parseAsBigDecimal(value);
						value = userNumService.format(invNumber);
					}
				}
			}
			data.put("ACTUAL", value, i);
		}

		return data;
	}

	private DynamicQuery buildWIPJoinsAndFilters(DynamicQuery query, SubQueryContext subQueryContext) {
		query.append("from ");
		query.append("PARAMETRIC_MEASURE pm, ");
		query.append("PARAMETRIC p left join DC_GROUP dg on p.DC_GROUP_BO=dg.HANDLE ");

		// The comma joins to SFC and PROCESS_LOT_MEMBER are needed by the plm.PROCESS_LOT_BO
		// filter below; their join conditions are added right after the WHERE.
		if (!isEmpty(processLot)) {
			query.append(", SFC s ");
			query.append(", PROCESS_LOT_MEMBER plm ");
		}

		// The WHERE starts here with the EDITED condition, so every later filter can begin with
		// "and".
		query.append("where pm.EDITED<>").appendString("C").append(" AND "); // Exclude the
																				// edited
																				// records
		query.append("pm.PARAMETRIC_BO = p.HANDLE ");

		if (!isEmpty(processLot)) {
			query.append("and p.PARA_CONTEXT_GBO = s.HANDLE ");
			query.append("and s.HANDLE = plm.MEMBER_GBO ");
		}

		if (dateRange != null && !"NOT_USED".equals(dateRange) && !"null".equals(dateRange) && !"".equals(dateRange)) {
			query.append("and pm.TEST_DATE_TIME >= ").appendDateTime(dateFrom).append(" ");
			query.append("and pm.TEST_DATE_TIME <= ").appendDateTime(dateTo).append(" ");
		}

		if (siteFilterIsRequired()) {
			query.append("and p.SITE = ").appendString(site).append(" ");
		}

		// add filter for SFC handle only
		if (!isEmpty(sfcHandles) && COLLECTION_TYPE_SFC.equals(collectType)) {
			// One SFC may hold report wildcards and is matched with like; several SFCs go through
			// a temporary-table subquery.
			if (sfcHandles.length == 1) { // single SFC
				if (usesWildcards(sfcHandles[0])) {
					String sfcHandleWithDBWildcards = changeReportWildcardsToDB(sfcHandles[0]);
					query.append("and p.PARA_CONTEXT_GBO like ").appendString(sfcHandleWithDBWildcards).append(" ");
				} else {
					query.append("and p.PARA_CONTEXT_GBO = ").appendString(sfcHandles[0]).append(" ");
				}
			} else { // multiple SFCs
				Data sfcHandlesData = Utils.convertArrayToData(sfcHandles, "SFC_BO");
				DynamicQuery subQuery = getSubDynamicQuery(sfcHandlesData, "REPORT_SFC", "SFC_BO",
						"IN_VAR_CHAR_412", subQueryContext);
				query.append("and p.PARA_CONTEXT_GBO in ( ").appendDynamicQuery(subQuery).append(" ) ");
			}
		}

		// item + revision
		if (COLLECTION_TYPE_SFC.equals(collectType) && (!isEmpty(item) || !isEmpty(itemRev))) {
			addItemSQLFilter(query);
		}

		// resource + resource work center, for collection type 'R'
		if (COLLECTION_TYPE_RESOURCE.equals(collectType)) {
			if (!isEmpty(resource)) {
				if (usesWildcards(resource)) {
					// The escape clause goes with the patterns from the ...SQLLikeRepresentation
					// helpers; patterns from changeReportWildcardsToDB are appended without one.
					query.append("and p.RESOURCE_BO like ")
							.appendString(resourceBOHandleSQLLikeRepresentation(site, resource))
							.append(" escape '/' ");
				} else {
					query.append("and p.RESOURCE_BO = ")
							.appendHandle(new ResourceBOHandle(site, resource))
							.append(" ");
				}
			}

			if (!isEmpty(workCenter)) {
				// For resource collection, a work center criterion keeps rows whose resource is a
				// member of the matching work center.
				query
						.append("and p.RESOURCE_BO in (SELECT WORK_CENTER_OR_RESOURCE_GBO FROM WORK_CENTER_MEMBER WHERE WORK_CENTER_BO ");
				if (usesWildcards(workCenter)) {
					query.append(" like ").appendString(workCenterBOHandleSQLLikeRepresentation(site, workCenter))
							.append(" escape '/' ");
				} else {
					query.append(" = ").appendHandle(new WorkCenterBOHandle(site, workCenter));
				}
				query.append(") ");
			}
		}

		// workCenter + resource, for collection type 'W'
		if (COLLECTION_TYPE_WORK_CENTER.equals(collectType)) {
			if (!isEmpty(workCenter)) {
				if (usesWildcards(workCenter)) {
					query.append("and p.WORK_CENTER_BO like ")
							.appendString(workCenterBOHandleSQLLikeRepresentation(site, workCenter))
							.append(" escape '/' ");
				} else {
					query.append("and p.WORK_CENTER_BO = ")
							.appendHandle(new WorkCenterBOHandle(site, workCenter))
							.append(" ");
				}
			}

			if (!isEmpty(resource)) {
				// For work center collection, a resource criterion keeps rows whose work center
				// has that resource as a member.
				query.append("and p.WORK_CENTER_BO in ( "
						+ "SELECT WORK_CENTER_BO FROM WORK_CENTER_MEMBER WHERE WORK_CENTER_OR_RESOURCE_GBO ");
				if (usesWildcards(resource)) {
					query.append(" like ").appendString(resourceBOHandleSQLLikeRepresentation(site, resource))
							.append(" escape '/' ");
				} else {
					query.append(" = ").appendHandle(new ResourceBOHandle(site, resource));
				}
				query.append(" ) ");
			}
		}

		// user
		if (!isEmpty(user)) {
			if (usesWildcards(user)) {
				query.append("and p.USER_BO like ").appendString(userBOHandleSQLLikeRepresentation(site, user))
						.append(" escape '/' ");
			} else {
				query.append("and p.USER_BO = ").appendHandle(new UserBOHandle(site, user)).append(" ");
			}
		}

		// shop order only for 'SFC' collection type
		if (!isEmpty(shopOrder) && COLLECTION_TYPE_SFC.equals(collectType)) {
			if (usesWildcards(shopOrder)) {
				String shopOrderWithDBWildcards = changeReportWildcardsToDB(shopOrder);
				query.append("and p.SHOP_ORDER like ").appendString(shopOrderWithDBWildcards).append(" ");
			} else {
				query.append("and p.SHOP_ORDER = ").appendString(shopOrder).append(" ");
			}
		}

		// process lot only for 'SFC' collection type
		if (!isEmpty(processLot) && COLLECTION_TYPE_SFC.equals(collectType)) {
			if (usesWildcards(processLot)) {
				String processLotWithDBWildcards = changeReportWildcardsToDB(processLot);
				// The pattern is a full process lot handle built around the wildcard-converted
				// name.
				query.append("and plm.PROCESS_LOT_BO like ")
						.appendHandle(new ProcessLotBOHandle(site, processLotWithDBWildcards))
						.append(" ");
			} else {
				query.append("and plm.PROCESS_LOT_BO = ").appendHandle(new ProcessLotBOHandle(site, processLot))
						.append(" ");
			}
		}

		/**
		 * Variables filter
		 */
		query = appendDCGroupAndRevisionFilter(query, subQueryContext, "REPORT_SFC");

		/**
		 * Final filters
		 */

		// parameter
		if (!isEmpty(parameter)) {
			if (usesWildcards(parameter)) {
				query.append("and pm.MEASURE_NAME like ").appendString(changeReportWildcardsToDB(parameter))
						.append(" ");
			} else {
				query.append("and pm.MEASURE_NAME = ").appendString(parameter).append(" ");
			}
		}

		return query;
	}

	/**
	 * Reads the archive tables, AR_PARAMETRIC and AR_PARAMETRIC_MEASURE. Unlike the other builder,
	 * resource and work center are matched only on their own columns, without membership
	 * subqueries.
	 */
	private DynamicQuery appendODSJoinsAndFilters(DynamicQuery query, SubQueryContext subQueryContext) {
		query.append("from ");
		query.append("AR_PARAMETRIC_MEASURE pm, ");
		query.append("AR_PARAMETRIC p left join DC_GROUP dg on p.DC_GROUP_BO=dg.HANDLE ");

		query.append("where ");
		// Exclude the edited records
		query.append("pm.EDITED<>").appendString("C").append(" " +
				"and pm.PARAMETRIC_BO = p.HANDLE ");

		if (dateRange != null && !"NOT_USED".equals(dateRange) && !"null".equals(dateRange) && !"".equals(dateRange)) {
			query.append("and pm.TEST_DATE_TIME >= ").appendDateTime(dateFrom).append(" ");
			query.append("and pm.TEST_DATE_TIME <= ").appendDateTime(dateTo).append(" ");
		}

		if (siteFilterIsRequired()) {
			query.append("and p.SITE = ").appendString(site).append(" ");
		}

		// add filter for SFC handle only
		if ((!isEmpty(sfcHandles) || !isEmpty(processLot)) && COLLECTION_TYPE_SFC.equals(collectType)) {
			// In the archive tables there is no join to PROCESS_LOT_MEMBER, so a process lot is
			// first resolved to its SFC handles and matched through the same IN subquery used for
			// several SFCs.
			if (!isEmpty(sfcHandles) && sfcHandles.length == 1) {
				if (usesWildcards(sfcHandles[0])) {
					String sfcHandleWithDBWildcards = changeReportWildcardsToDB(sfcHandles[0]);
					query.append("and p.PARA_CONTEXT_GBO like ").appendString(sfcHandleWithDBWildcards).append(" ");
				} else {
					query.append("and p.PARA_CONTEXT_GBO = ").appendString(sfcHandles[0]).append(" ");
				}
			} else { // multiple SFCs, or the SFCs of a process lot
				Data sfcHandlesData;
				// Reached with an empty sfcHandles only when processLot is set, because the outer
				// condition needs one of the two.
				if (!isEmpty(sfcHandles) && sfcHandles.length > 1) { // SFCs already known
					sfcHandlesData = Utils.convertArrayToData(sfcHandles, "SFC_BO");
				} else { // get SFCs belonging to the process lot, which should be
							// used for the query
					sfcHandlesData = getSFCsInvolvedForODSQuery();
					// With no SFC found for the process lot, one row with an empty SFC_BO is used,
					// so the subquery is never built from an empty Data and the PARA_CONTEXT_GBO
					// filter is not dropped.
					if (isEmpty(sfcHandlesData)) {
						sfcHandlesData = new Data();
						sfcHandlesData.put("SFC_BO", "");
					}
				}
				DynamicQuery subQuery =
						getSubDynamicQuery(sfcHandlesData, "REPORT", "SFC_BO", "IN_VAR_CHAR_412",
								subQueryContext);
				query.append("and p.PARA_CONTEXT_GBO in ( ").appendDynamicQuery(subQuery).append(" ) ");
			}
		}

		// item + revision
		if (COLLECTION_TYPE_SFC.equals(collectType) && (!isEmpty(item) || !isEmpty(itemRev))) {
			addItemSQLFilter(query);
		}

		if (!isEmpty(resource) && COLLECTION_TYPE_RESOURCE.equals(collectType)) {
			if (usesWildcards(resource)) {
				query.append("and p.RESOURCE_BO like ")
						.appendString(resourceBOHandleSQLLikeRepresentation(site, resource))
						.append(" escape '/' ");
			} else {
				query.append("and p.RESOURCE_BO = ").appendHandle(new ResourceBOHandle(site, resource)).append(" ");
			}
		}

		if (!isEmpty(workCenter) && COLLECTION_TYPE_WORK_CENTER.equals(collectType)) {
			if (usesWildcards(workCenter)) {
				query.append("and p.WORK_CENTER_BO like ")
						.appendString(workCenterBOHandleSQLLikeRepresentation(site, workCenter))
						.append(" escape '/' ");
			} else {
				query.append("and p.WORK_CENTER_BO = ").appendHandle(new WorkCenterBOHandle(site, workCenter))
						.append(" ");
			}
		}

		if (!isEmpty(user)) {
			if (usesWildcards(user)) {
				query.append("and p.USER_BO like ").appendString(userBOHandleSQLLikeRepresentation(site, user))
						.append(" escape '/' ");
			} else {
				query.append("and p.USER_BO = ").appendHandle(new UserBOHandle(site, user)).append(" ");
			}
		}

		if (!isEmpty(shopOrder) && COLLECTION_TYPE_SFC.equals(collectType)) {
			if (usesWildcards(shopOrder)) {
				String shopOrderWithDBWildcards = changeReportWildcardsToDB(shopOrder);
				query.append("and p.SHOP_ORDER like ").appendString(shopOrderWithDBWildcards).append(" ");
			} else {
				query.append("and p.SHOP_ORDER = ").appendString(shopOrder).append(" ");
			}
		}

		/**
		 * Variables filter
		 */
		query = appendDCGroupAndRevisionFilter(query, subQueryContext, "REPORT");

		/**
		 * Final filters
		 */

		// parameter
		if (!isEmpty(parameter)) {
			if (usesWildcards(parameter)) {
				query.append("and pm.MEASURE_NAME like ").appendString(changeReportWildcardsToDB(parameter))
						.append(" ");
			} else {
				query.append("and pm.MEASURE_NAME = ").appendString(parameter).append(" ");
			}
		}
		return query;
	}

	/**
	 * Three cases: an item without a revision matches any revision through a handle pattern; an
	 * exact item and revision match that revision, the "*" handle and, when current, the "#"
	 * handle; anything else, such as wildcards or a revision alone, goes through the ITEM table.
	 */
	private void addItemSQLFilter(DynamicQuery query) {
		if (!isEmpty(item) && isEmpty(itemRev)) {
			query.append("and p.ITEM_BO like ").appendString(itemBOHandleSQLLikeRepresentation(site, item))
					.append(" escape '/' ");
		} else if (!isEmpty(item) && !isEmpty(itemRev) && !usesWildcards(item)
				&& !usesWildcards(itemRev)) {
			// if a revision was specified, match the handle with that revision,
			// the "*" handle and, if applicable, the "#" handle
			ItemBOHandle itemWithCurrentRevisionBO = new ItemBOHandle(site, item, "#", true);
			ItemBOHandle itemBO = new ItemBOHandle(site, item, itemRev, true);
			String itemCurrentRevision = getItemRevision(itemWithCurrentRevisionBO);

			query.append("and ( ");
			query.append("p.ITEM_BO = ").appendHandle(itemBO).append(" ");
			query.append("or p.ITEM_BO = ").appendHandle(new ItemBOHandle(site, item, "*")).append(" ");
			// the "#" ITEM+REVISION handle should be included only if
			// this revision is currently active
			if (itemRev.equals(itemCurrentRevision)) {
				query.append("or p.ITEM_BO = ").appendHandle(itemWithCurrentRevisionBO).append(" ");
			}
			query.append(") ");
		} else {
			// The SubQueryContext of the search is used here, the one the main query runs with.
			DynamicQuery subQuery =
					getSubDynamicQuery(getMatchingItems(), "REPORT_ITEM_BO",
							"ITEM_BO", "IN_VAR_CHAR_412", searchSubQueryContext);
			query.append("and p.ITEM_BO in ( ").appendDynamicQuery(subQuery).append(" ) ");
		}
	}

	/**
	 * Each ITEM row yields two or three handles: its own revision, "*", and "#" when
	 * CURRENT_REVISION is set. Two rows with one current give 5 handles.
	 */
	private Data getMatchingItems() {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ITEM, REVISION, CURRENT_REVISION ");
		query.append("from ITEM ");
		query.append("where ");
		query.append("SITE = ").appendString(site).append(" ");

		if (!isEmpty(item)) {
			if (usesWildcards(item)) {
				query.append("and ITEM like ").appendString(sqlLikeRepresentation(item)).append(" escape '/' ");
			} else {
				query.append("and ITEM = ").appendString(item).append(" ");
			}
		}

		if (!isEmpty(itemRev)) {
			if (usesWildcards(itemRev)) {
				query.append("and REVISION like ").appendString(sqlLikeRepresentation(itemRev))
						.append(" escape '/' ");
			} else {
				query.append("and REVISION = ").appendString(itemRev).append(" ");
			}
		}

		Data queryResult = executeQuery(query);
		// No matching item gives one empty ITEM_BO row, so the caller's IN subquery always has at
		// least one row.
		if (isEmpty(queryResult)) {
			queryResult = new Data();
			queryResult.put("ITEM_BO", "");
			return queryResult;
		}

		Data matchingItemsData = new Data();
		int resultRow = 0;
		for (int i = 0; i < queryResult.size(); i++) {
			String curItem = queryResult.getString("ITEM", null, i);
			String curItemRevision = queryResult.getString("REVISION", null, i);
			boolean isOfCurrentRevision = queryResult.getBoolean("CURRENT_REVISION", i, Boolean.FALSE);

			matchingItemsData.put("ITEM_BO", new ItemBOHandle(site, curItem, curItemRevision), resultRow++);

			matchingItemsData.put("ITEM_BO", new ItemBOHandle(site, curItem, "*"), resultRow++);

			if (isOfCurrentRevision) {
				matchingItemsData.put("ITEM_BO", new ItemBOHandle(site, curItem, "#"), resultRow++);
			}
		}

		return matchingItemsData;
	}

	private DynamicQuery appendDCGroupAndRevisionFilter(DynamicQuery query, SubQueryContext subQueryContext,
			String tempTable) {
		// The collection type filter is always applied, even with no DC group criteria, so rows
		// whose DC group has another type never appear.
		query.append("and (COLLECTION_TYPE=").appendString(collectType).append(" ");
		if (DEFAULT_COLLECTION_TYPE.equals(collectType)) { // DC Groups with a NULL
															// collection type count
															// as 'S'
			query.append(" or COLLECTION_TYPE IS NULL) ");
		} else {
			query.append(") ");
		}

		// No DC Group or revision filter
		if (isEmpty(dcGroup) && isEmpty(dcGroupRevision)) {
			return query;
		}

		// If Current Rev is input
		if ("#".equals(dcGroupRevision)) {
			Data dcGroups = getCurrentRevisionDCGroups();
			DynamicQuery subQuery =
					getSubDynamicQuery(dcGroups, tempTable, "DC_GROUP_BO", "IN_VAR_CHAR_412",
							subQueryContext);
			query.append("and p.DC_GROUP_BO in ( ").appendDynamicQuery(subQuery).append(" ) ");
			return query;
		}

		if (!isEmpty(dcGroup)) {
			if (usesWildcards(dcGroup)) {
				query.append("and pm.MEASURE_GROUP like ").appendString(changeReportWildcardsToDB(dcGroup))
						.append(" ");
			} else {
				query.append("and pm.MEASURE_GROUP = ").appendString(dcGroup).append(" ");
			}
		}

		if (!isEmpty(dcGroupRevision)) {
			if (usesWildcards(dcGroupRevision)) {
				query.append("and pm.DC_GROUP_REVISION like ")
						.appendString(changeReportWildcardsToDB(dcGroupRevision))
						.append(" ");
			} else {
				query.append("and pm.DC_GROUP_REVISION = ").appendString(dcGroupRevision).append(" ");
			}
		}
		return query;
	}

	private Data getCurrentRevisionDCGroups() {
		SystemBase sysBase = SystemBase.createDefaultSystemBase();
		// Queries here run on their own SystemBase bound to the report pool.
		sysBase.init("jdbc/jts/reportPool", false);

		// Construct an SQL query based on search criteria
		DynamicQuery query = DynamicQueryFactory.newInstance();

		query.append("select HANDLE DC_GROUP_BO ");
		query.append("from DC_GROUP ");
		query.append("where ");
		query.append("SITE = ").appendString(site).append(" ");
		query.append("and CURRENT_REVISION = ").appendBoolean(true).append(" ");

		// DC Group specific
		if (!isEmpty(dcGroup)) {
			// and dc_group=dcgroup
			if (usesWildcards(dcGroup)) {
				query.append("and DC_GROUP like ").appendString(changeReportWildcardsToDB(dcGroup)).append(" ");
			} else {
				query.append("and DC_GROUP = ").appendString(dcGroup).append(" ");
			}
		}

		Data result = sysBase.executeQuery(query);
		// No current DC group gives one empty DC_GROUP_BO row, so the subquery is never built from
		// an empty Data.
		if (isEmpty(result)) {
			result = new Data();
			result.put("DC_GROUP_BO", "");
		}

		return result;
	}

	/**
	 * @return null or Data object containing SFC_BO values for all SFCs involved in
	 *         finding results to display in the ODS query
	 */
	public Data getSFCsInvolvedForODSQuery() {
		SystemBase sysBase = SystemBase.createDefaultSystemBase();
		sysBase.init("jdbc/jts/reportPool", false);

		StringBuffer selectPart = new StringBuffer();
		StringBuffer fromPart = new StringBuffer();
		StringBuffer wherePart = new StringBuffer();

		// Build SQL Query
		selectPart.append("select ");
		selectPart.append("s.HANDLE SFC_BO ");

		fromPart.append("from ");
		fromPart.append("SFC s ");

		// "0 = 0" lets every later condition, including the process lot join, start with "and",
		// whichever filters are present.
		wherePart.append("where 0 = 0 ");

		if (!isEmpty(processLot)) {
			fromPart.append(", PROCESS_LOT_MEMBER plm ");
			wherePart.append("and s.HANDLE = plm.MEMBER_GBO ");
		}

		DynamicQuery query = DynamicQueryFactory.newInstance();
		SubQueryContext subQueryContext = SubQueryContext.newInstance();

		query.append(selectPart).append(fromPart).append(wherePart);

		if (!isEmpty(sfcHandles)) {
			if (sfcHandles.length == 1) { // single SFC
				if (usesWildcards(sfcHandles[0])) {
					String sfcHandleWithDBWildcards = changeReportWildcardsToDB(sfcHandles[0]);
					query.append("and s.HANDLE like ").appendString(sfcHandleWithDBWildcards).append(" ");
				} else {
					query.append("and s.HANDLE = ").appendString(sfcHandles[0]).append(" ");
				}
			} else { // multiple SFCs
				Data sfcHandlesData = Utils.convertArrayToData(sfcHandles, "SFC_BO");
				DynamicQuery subQuery = getSubDynamicQuery(sfcHandlesData, "REPORT_SFC", "SFC_BO",
						"IN_VAR_CHAR_412", subQueryContext);
				query.append("and s.HANDLE in ( ").appendDynamicQuery(subQuery).append(" ) ");
			}
		}

		if (!isEmpty(processLot)) {
			if (usesWildcards(processLot)) {
				String processLotWithDBWildcards = changeReportWildcardsToDB(processLot);
				query.append("and plm.PROCESS_LOT_BO like ")
						.appendHandle(new ProcessLotBOHandle(site, processLotWithDBWildcards))
						.append(" ");
			} else {
				query.append("and plm.PROCESS_LOT_BO = ")
						.appendHandle(new ProcessLotBOHandle(site, processLot))
						.append(" ");
			}
		}

		return sysBase.executeQuery(query);
	}

	/**
	 * Extracts all the report parameters from the appropriate <code>ApplicationVO</code>.
	 * 
	 * @param searchCriteria
	 *            the {@link ApplicationVO} which contains the user-entered search
	 *            criteria
	 * @throws BasicBOBeanException
	 *             if the parameters cannot be extracted
	 */
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {
		// Plant (required field)
		site = getReportParameter(searchCriteria, "SITE");
		// SFC, Shop Order or Process Lot
		sfcProcessLotOrShopOrder = getReportParameter(searchCriteria, "SFC");

		// The single SFC field fills exactly one of processLot, shopOrder or sfcHandles; a process
		// lot is checked first, then a shop order, and only then is the entry read as SFCs.
		if (!isEmpty(sfcProcessLotOrShopOrder)) {
			if (ReportHelper.isProcessLot(site, sfcProcessLotOrShopOrder)) {
				processLot = sfcProcessLotOrShopOrder;
			} else if (ReportHelper.isShopOrder(site, sfcProcessLotOrShopOrder)) {
				shopOrder = sfcProcessLotOrShopOrder;
			} else { // Otherwise the user has entered an SFC
				Data sfcs = (Data) searchCriteria.getObject("SFC_DATA");
				sfcHandles = getSFCHandleArray(site, sfcs);
			}
		}

		// Data Collection group
		dcGroup = getReportParameter(searchCriteria, "DC_GROUP");
		// Data Collection Group revision
		dcGroupRevision = getReportParameter(searchCriteria, "DC_GROUP_REVISION");
		// parameter
		parameter = getReportParameter(searchCriteria, "PARAMETER");
		// collection type, 'SFC' if not specified
		collectType = getReportParameter(searchCriteria, "COLLECT_TYPE");
		// Only a null value gets the default; an empty string is kept.
		if (collectType == null) {
			collectType = DEFAULT_COLLECTION_TYPE;
		}

		// item
		item = getReportParameter(searchCriteria, "ITEM");
		// item revision
		itemRev = getReportParameter(searchCriteria, "ITEM_REVISION");
		// work center
		workCenter = getReportParameter(searchCriteria, "WORK_CENTER");
		// resource
		resource = getReportParameter(searchCriteria, "RESOURCE");
		// user
		user = getReportParameter(searchCriteria, "USER");
		// date from and date to
		dateFrom = (DateTimeInterface) searchCriteria.getObject("BEGIN_DATE_TIME");
		dateTo = (DateTimeInterface) searchCriteria.getObject("END_DATE_TIME");
		dateRange = searchCriteria.getValue("DATE_RANGE");
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)) {
			checkLimitDateTimeForSqlServerVendor(dateFrom);
			checkLimitDateTimeForSqlServerVendor(dateTo);
		}

		// Clearing the fields of the inactive tab keeps them out of the required-field check, the
		// query and the search panel. processLot, shopOrder and sfcHandles, derived above, keep
		// their values.
		if (COLLECTION_TYPE_SFC.equals(collectType)) { // set resource and work
																	// center params
																	// to empty string
																	// if tab 'SFC' is
																	// active
			resource = "";
			workCenter = "";
		} else { // Exclude values on the 'Item' tab if tab 'Resource' is active
			itemRev = "";
			item = "";
			sfcProcessLotOrShopOrder = "";
		}

		// fetch data from the ODS if the appropriate system rule is set
		SystemRuleBOInterface systemRuleEJB = (SystemRuleBOInterface) getEJB("SystemRuleBO");
		// The system rule decides per site whether the search reads the archive tables or the WIP
		// tables.
		storeInODS = (Boolean) systemRuleEJB.getSetting("STORE_MANUAL_PARA_TO_ODS",
				site, null);
	}

	private void checkRequiredFields() throws BasicBOBeanException {
		// Site is a required field:
		if (isEmpty(site)) {
			throw new BasicBOBeanException(10015,
					new Data("NAME", getLocalizedText(SITE_LABEL)));
		}

		// If tab SFC is active: DateRange/dataCollection/Item param not used Error
		// If tab Resource is active:DateRange/dataCollection/WoCen param not used Error
		boolean dataRangeEmpty = false;
		// This is the same test the query builders use before adding the date condition, so
		// validation and query agree on when a range is in use.
		if (dateRange == null || "NOT_USED".equals(dateRange) || "null".equals(dateRange)
				|| "".equals(dateRange)) {
			dataRangeEmpty = true;
		}

		if (COLLECTION_TYPE_SFC.equals(collectType)) {
			// At least one narrowing criterion must be given for the active tab, or the search is
			// rejected with message 19559.
			if (isEmpty(dcGroup) && isEmpty(item) && isEmpty(sfcProcessLotOrShopOrder) && dataRangeEmpty) {
				throw new BasicBOBeanException(19559, new Data());
			}
		} else {
			if (isEmpty(dcGroup) && isEmpty(workCenter) && isEmpty(resource) && dataRangeEmpty) {
				throw new BasicBOBeanException(19559, new Data());
			}
		}
	}

	/**
	 * @return <code>true</code> if the entered search criteria do not already
	 *         restrict the results to the site
	 */
	private boolean siteFilterIsRequired() {
		// Site is skipped when, for SFC collection, SFC handles or a process lot, or the
		// current-revision DC group list already narrow the rows; that list is read with a SITE
		// condition.
		return (isEmpty(sfcHandles) && isEmpty(processLot) || !COLLECTION_TYPE_SFC.equals(collectType))
				&& !"#".equals(dcGroupRevision);
	}

	/**
	 * @see com.sap.me.report.BaseReport#doClear(com.sap.me.system.base.ApplicationVO)
	 */
	@Override
	public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException {
		// A cleared search starts with only DATE_RANGE set to TODAY.
		ApplicationVO result = new ApplicationVO();
		result.setValue("DATE_RANGE", "TODAY");
		return result;
	}

	private Data getSearchPanel() {
		// get localized text representing the collectionType
		ResourceBundleGlobalizationServiceInterface service;
		service =
				(ResourceBundleGlobalizationServiceInterface) GlobalizationService
						.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		String sfcLabel = service.getString("dcMaint.collectionType.SFC", "");
		String resourceLabel = service.getString("dcMaint.collectionType.Resource", "");
		String workCenterLabel = service.getString("dcMaint.collectionType.WorkCenter", "");
		String collectionTypeLabel = service.getString("dcMaint.mainView.tab1.collectType.LABEL", "");
		String collectionTypeValue =
				COLLECTION_TYPE_SFC.equals(collectType) ? sfcLabel : COLLECTION_TYPE_RESOURCE.equals(collectType) ? resourceLabel
						: COLLECTION_TYPE_WORK_CENTER.equals(collectType) ? workCenterLabel : "";

		// get keys for the UI fields that must be displayed in the bottom table of this
		// report
		String[] labels = { "site", collectionTypeLabel, "sfcProcessLotShopOrder", "DC_GROUP", "revision",
				"parameter", "item", "revision", "resource", "work_center", "user",
				"DateRange" };

		// get field values to display in the bottom table of this report
		TextGlobalizationServiceInterface textService;
		textService = (TextGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.TextGlobalizationService");

		// turn the date range value into its label key, e.g. LAST_DAYS -> lastDays.default.LABEL
		String dateRangeKey = this.dateRange == null ? "" : this.dateRange;
		StringBuilder dateRange = new StringBuilder(textService.toLowerCase(dateRangeKey));
		// Only the first underscore is removed and the letter after it is capitalised: "A_B_C"
		// gives "aB_c.default.LABEL", and "TODAY", with no underscore, gives
		// "today.default.LABEL". A missing dateRange is treated as empty.
		int pos = dateRangeKey.indexOf('_');
		int next = pos + 1;
		if (pos != -1 && next < dateRange.length()) {
			dateRange.setCharAt(next, Character.toUpperCase(dateRange.charAt(next)));
			dateRange.deleteCharAt(pos);
		}
		dateRange.append(".default.LABEL");

		// attributes must stay parallel to labels in length and order, because the loop below
		// indexes both by the same position. "revision" appears twice, once for the DC group and
		// once for the item.
		String[] attributes = { site, collectionTypeValue, // collectionType
				sfcProcessLotOrShopOrder, // sfcProcessLotOrShopOrder
				dcGroup, dcGroupRevision, // dcGroup, dcGroupRevision
				parameter, // parameter
				item, itemRev, // item, itemRev
				resource, workCenter, // resource, workCenter
				user, service.getString(dateRange.toString(), this.dateRange) };

		// store the keys and values of fields to display in a Data object, which is used
		// to pass and display them in the UI
		Data searchCriteriaToDisplay = new Data();

		for (int indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
			searchCriteriaToDisplay.put("DEFAULT_LABEL", labels[indexCriteriaToDisplay],
					indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
		}

		return searchCriteriaToDisplay;
	}

}
