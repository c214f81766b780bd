/*
 * Runs a floor stock search: doSearch copies the incoming criteria into instance fields, validates
 * them, runs one aggregated SQL query and writes display and child-report values back into the
 * same value object. The fields filled by extractReportParameters are the state that every later
 * step reads, so that method must run first; checkRequiredFields, populateQueryResults,
 * getSearchPanel and addChildReportSearchCriteriaToResult all read those fields afterwards. The
 * query sums inventory quantities per site, item, revision and item type, applies the optional
 * filters by exact or LIKE matching, and keeps only positive totals. The rows are stored for
 * getQueryResults, which subclasses can call.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

/**
 * Base class for floor stock reports, summarizing inventory quantities by item.
 */
public abstract class FloorStockReport extends BaseReport {
	/** String value of | character. **/
	public static final String SFCS_SEPARATOR = "|";
	
	/**
	 * Search parameters of the current search. They are overwritten by each doSearch call through
	 * extractReportParameters and then read by the query, the search panel and the child criteria.
	 */
	protected String site;
	protected String sfc;
	/**
	 * sfc is the single SFC field, which is used for validation and display; sfcs comes from the
	 * SFC_DATA list and is the value that drives the query filter and the child SFC list.
	 */
	protected String[] sfcs;
	protected String item;
	protected String itemRevision;
	protected String itemGroup;
	protected String itemType;
	protected String inventoryId;
	protected String inventoryIdStatus;
	protected String dateRange;
	/**
	 * Both dates stay null unless DATE_RANGE holds a real range, so the date filters and date
	 * displays depend on that rule.
	 */
	protected DateTimeInterface startDate;
	protected DateTimeInterface endDate;
	protected String storageLocation;
	protected String workCenter;
	protected String operation;
	protected String resource;
	protected String shopOrder;
	/**
	 * Filled only by populateQueryResults. It holds the rows of the most recent search on this
	 * instance.
	 */
	private Data queryResults;
	
	/**
	 * This is false unless the IS_TABULAR parameter parses as true.
	 */
	protected boolean isTabular;
	
	/**
	 * This localization key serves both as the site row label in the search panel and as the name
	 * in the missing-site error.
	 */
	private static final String SITE_LABEL = "site.default.LABEL";
	
	// ItemType all types
	private static final String ITEM_TYPE_ALL = "A";
	
	//INVENTORY status all
	private static final String INVENTORY_ID_STATUS_ALL  = "All";

	/** Maximum number of rows to show in a small chart.  **/
	public static final int MAX_ROWS_FOR_SMALL_CHART = 5;

	/**
	 * Searches for data and stores in a in-memory result set.  It does
	 * not return the results as a table, graph or otherwise.
	 * @param appVO The application data value object that contains
	 * the search criteria to be used.  The search criteria fields should
	 * be added to this object, per the adaptor's fields.
	 * @return the application data value object containing the results of the search.
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		// reportResult is the caller's own object, so every result key below is written into the
		// value object that was passed in.
		ApplicationVO reportResult = appVO;

		// Get the values from the VO... uses Data objects.
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		// Date range boundaries are taken as supplied in the incoming VO.
		searchCriteria.setObject("BEGIN_DATE_TIME", appVO.getObject("BEGIN_DATE_TIME"));
		searchCriteria.setObject("END_DATE_TIME", appVO.getObject("END_DATE_TIME"));
		// The steps must run in this order. Validation and the query read the fields that this
		// call sets.
		extractReportParameters(searchCriteria);
		
		// Verify all required values are specified.
		checkRequiredFields();

		// Populate our query results.
		populateQueryResults();
	
		// Set a search criteria ApplicationVO for the reportParameters in the
		// ChildReport.
		reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());
		
		// Set the display results only flag.
		reportResult.setObject("DISPLAY_RESULTS_ONLY", Boolean.FALSE);

		// Add the child report VO information.
		addChildReportSearchCriteriaToResult(reportResult);
		
		// The query rows are not put in the VO. They stay in queryResults for getQueryResults.
		return reportResult;
	}
	
	/**
	 * Copies the current criteria under CHILD_ keys so that a child report can repeat the search.
	 * Unlike the search panel, dates here use FULL styles, and the SFC list is passed to
	 * getListOfSeparatedStrings with the "|" separator.
	 */
	protected void addChildReportSearchCriteriaToResult(ApplicationVO reportResult)
	{
		reportResult.setValue("CHILD_SITE", site);
		reportResult.setValue("CHILD_ITEM", item);
		reportResult.setValue("CHILD_ITEM_REVISION", itemRevision);
		reportResult.setValue("CHILD_SFC_LIST", getListOfSeparatedStrings(sfcs, SFCS_SEPARATOR));
		reportResult.setValue("CHILD_ITEM_GROUP", itemGroup);
		reportResult.setValue("CHILD_ITEM_TYPE", itemType);
		reportResult.setValue("CHILD_INVENTORY_ID", inventoryId);
		reportResult.setValue("CHILD_INVENTORY_ID_STATUS", inventoryIdStatus);
		// Get the selected range as code
		reportResult.setValue("CHILD_DATE_RANGE", dateRange);
		
		// CHILD_BEGIN_DATE_TIME and CHILD_END_DATE_TIME are set only for a real range. For an
		// empty range or NOT_USED, the keys are left as they were.
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)){
			DateGlobalizationServiceInterface dateService =  (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
			reportResult.setObject("CHILD_BEGIN_DATE_TIME", dateService.formatDateTime (DateFormatStyle.FULL, TimeFormatStyle.FULL, startDate));
			reportResult.setObject( "CHILD_END_DATE_TIME", dateService.formatDateTime (DateFormatStyle.FULL, TimeFormatStyle.FULL, endDate));
		}
		reportResult.setValue("CHILD_STORAGE_LOCATION", storageLocation);
		reportResult.setValue("CHILD_WORK_CENTER", workCenter);
		reportResult.setValue("CHILD_OPERATION", operation);
		reportResult.setValue("CHILD_RESOURCE", resource);
		reportResult.setValue("CHILD_SHOP_ORDER", shopOrder);
	}

	/**
	 * Return the results of the last executed query.
	 * @return the query result data.
	 */
	protected Data getQueryResults() {
		return queryResults;
	}

	protected void populateQueryResults() throws BasicBOBeanException {
		// The row cap comes from the base class constant and is passed to executeQuery at the end.
		int rowLimit = MAXIMUM_RESULT_ROWS;
		
		DynamicQuery query = DynamicQueryFactory.newInstance();
		SubQueryContext subQueryContext = SubQueryContext.newInstance();	
	
		// The aggregation is wrapped in a derived table Q so that the outer WHERE can filter on
		// the summed QTY_ON_HAND alias.
		query.append("select Q.SITE, Q.ITEM, Q.REVISION, Q.ITEM_TYPE, Q.QTY_ON_HAND, Q.ORIGINAL_QTY from (");
		
		query.append("select " );		
		query.append("ITEM.SITE, ITEM.ITEM, ITEM.REVISION, ITEM.ITEM_TYPE, " +
				"SUM(INVENTORY.QTY_ON_HAND) QTY_ON_HAND, " +
				"SUM(INVENTORY.ORIGINAL_QTY) ORIGINAL_QTY ");
		
		query.append("from ");
		query.append("INVENTORY");
		// Outer joins keep inventory rows that have no SFC, location, work center, resource or
		// shop order. When a filter below names one of those tables, the WHERE test drops the rows
		// that joined to nulls.
		query.append(" LEFT OUTER JOIN SFC ON INVENTORY.INVENTORY_CONTEXT_GBO = SFC.HANDLE ");
		query.append(" LEFT OUTER JOIN STORAGE_LOCATION ON INVENTORY.STORAGE_LOCATION_BO = STORAGE_LOCATION.HANDLE");
		query.append(" LEFT OUTER JOIN WORK_CENTER ON INVENTORY.WORK_CENTER_LOC_BO = WORK_CENTER.HANDLE");
		query.append(" LEFT OUTER JOIN RESRCE ON INVENTORY.RESOURCE_LOC_BO = RESRCE.HANDLE");
		query.append(" LEFT OUTER JOIN SHOP_ORDER ON INVENTORY.SHOP_ORDER_LOC_BO = SHOP_ORDER.HANDLE");
		// ITEM and STATUS are comma-joined and become inner joins through the handle conditions
		// that follow.
		query.append(", ITEM");
		query.append(", STATUS");
		query.append(" where INVENTORY.SITE = ").appendString(site);
		query.append(" and INVENTORY.ITEM_BO = ITEM.HANDLE");
		
		query.append(" and INVENTORY.STATUS_BO = STATUS.HANDLE");
		
		// For example, itemType "A" skips this filter, while any other code is compared with
		// ITEM.ITEM_TYPE.
		if (! itemType.equals(ITEM_TYPE_ALL)) {
			query.append(" and ITEM.ITEM_TYPE = ").appendString(itemType);
		}
		
		if (! isEmpty(itemGroup)) {
		    // Item group matching goes through a membership subquery. Its closing parenthesis is
		    // appended in both branches below.
		    query.append(" and ITEM.HANDLE IN ");
		    query.append("(select ITEM_GROUP_MEMBER.ITEM_BO from ITEM_GROUP_MEMBER, ITEM_GROUP where ITEM_GROUP_MEMBER.ITEM_GROUP_BO = ITEM_GROUP.HANDLE");
		    if (usesWildcards(itemGroup)) {
		    	// The value is escaped for LIKE with the character that the appended escape clause
		    	// names, and then report wildcards become database wildcards.
		    	String itemWithDBWildcards = changeReportWildcardsToDB(escapeForLike(itemGroup, (char) 47));
		    	query.append(" and ITEM_GROUP.ITEM_GROUP like ").appendString(itemWithDBWildcards).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(") ");
			} else {
				query.append(" and ITEM_GROUP.ITEM_GROUP = ").appendString(itemGroup).append(") ");
			}
		}

		if (! isEmpty(item)) {
			if (usesWildcards(item)) {
				String itemWithDBWildcards = changeReportWildcardsToDB(escapeForLike(item, (char) 47));
				query.append(" and ITEM.ITEM like ").appendString(itemWithDBWildcards).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			} else {
				query.append(" and ITEM.ITEM = ").appendString(item).append(" ");
			}
		}
		
		if (!isEmpty(itemRevision)) {
			if (usesWildcards(itemRevision)){
				String itemRevisionWithDBWildcards  = changeReportWildcardsToDB(escapeForLike(itemRevision , (char) 47));
				query.append(" and ITEM.REVISION like ").appendString(itemRevisionWithDBWildcards).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			} else {
				query.append(" and ITEM.REVISION = ").appendString(itemRevision).append(" ");
			}
		}

		// INVENTORY_ID
		if(!isEmpty(inventoryId)) {
			if (usesWildcards(inventoryId)){
				String itemRevisionWithDBWildcards  = changeReportWildcardsToDB(escapeForLike(inventoryId , (char) 47));
				query.append(" and INVENTORY.INVENTORY_ID like ").appendString(itemRevisionWithDBWildcards).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			} else {
				query.append(" and INVENTORY.INVENTORY_ID = ").appendString(inventoryId).append(" ");
			}
		}
		// Inventory ID status
		if ( !inventoryIdStatus.equals(INVENTORY_ID_STATUS_ALL)){
			query.append(" and STATUS.STATUS = ").appendString(inventoryIdStatus);		
		}
		
		if ( ! isEmpty( sfcs) ) {
			// A single SFC uses an equality test or a LIKE test. Two or more SFCs are matched
			// through an IN subquery built from the array.
			if ( sfcs.length == 1 ) {
				if (usesWildcards(sfcs[0])){
					String sfcWithDBWildcards  = changeReportWildcardsToDB(escapeForLike(sfcs[0], '/'));
					query.append(" and SFC.SFC like ").appendString(sfcWithDBWildcards).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");	
				} else {
					query.append(" and SFC.SFC = ").appendString( sfcs[0]).append(" ");
				}
			} else {
				Data sfcData = Utils.convertArrayToData( sfcs, "SFC");
				// The subquery registers in subQueryContext, and that same context is later handed
				// to executeQuery.
				DynamicQuery subQuery = getSubDynamicQuery( sfcData, "REPORT_SFC",  "SFC", "IN_VAR_CHAR_412", subQueryContext);
				query.append(" and SFC.SFC in ( ").appendDynamicQuery(subQuery).append(" ) ");
			}
		}

		// The bounds are inclusive on RECEIVE_DATE_TIME. Each bound is added only when
		// Utils.isEmptyDateTime reports it as set.
		if (!Utils.isEmptyDateTime(startDate)) {
			query.append(" and INVENTORY.RECEIVE_DATE_TIME >= ").appendDateTime(startDate).append(" ");
		}
		if (!Utils.isEmptyDateTime(endDate)) {
			query.append(" and INVENTORY.RECEIVE_DATE_TIME <= ").appendDateTime(endDate).append(" ");
		}
		
		if (!isEmpty(storageLocation)) {
			if (usesWildcards(storageLocation)){
				String itemRevisionWithDBWildcards  = changeReportWildcardsToDB(escapeForLike(storageLocation , (char) 47));
				query.append(" and STORAGE_LOCATION.STORAGE_LOCATION like ").appendString(itemRevisionWithDBWildcards).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			} else {
				query.append(" and STORAGE_LOCATION.STORAGE_LOCATION = ").appendString(storageLocation).append(" ");
			}
		}
		
		if (!isEmpty(workCenter)) {
			if (usesWildcards(workCenter)) {
				String valueWithDBWildcards = changeReportWildcardsToDB(escapeForLike(workCenter, (char) 47));
				query.append(" and WORK_CENTER.WORK_CENTER like ").appendString(valueWithDBWildcards).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			} else {
				query.append(" and WORK_CENTER.WORK_CENTER = ").appendString(workCenter).append(" ");
			}
		}
		
		if (!isEmpty(operation)) {
			// Operation is matched on INVENTORY.OPERATION_LOC_BO against a handle built from the
			// site, the operation and "#". The wildcard branch converts wildcards in that whole
			// handle string.
			String operationBO = new OperationBOHandle(site, operation, "#").toString();
			if (usesWildcards(operation)) {
				String operationBOWithDBWildcards = changeReportWildcardsToDB(operationBO);
				query.append(" and INVENTORY.OPERATION_LOC_BO like ").appendString(operationBOWithDBWildcards).append(" ");
			} else {
				query.append(" and INVENTORY.OPERATION_LOC_BO = ").appendString(operationBO).append(" ");
			}
		}
		
		if (!isEmpty(resource)) {
			if (usesWildcards(resource)) {
				String valueWithDBWildcards = changeReportWildcardsToDB(escapeForLike(resource, (char) 47));
				query.append(" and RESRCE.RESRCE like ").appendString(valueWithDBWildcards).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			} else {
				query.append(" and RESRCE.RESRCE = ").appendString(resource).append(" ");
			}
		}
		
		if (!isEmpty(shopOrder)) {
			if (usesWildcards(shopOrder)) {
				String valueWithDBWildcards = changeReportWildcardsToDB(escapeForLike(shopOrder, (char) 47));
				query.append(" and SHOP_ORDER.SHOP_ORDER like ").appendString(valueWithDBWildcards).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			} else {
				query.append(" and SHOP_ORDER.SHOP_ORDER = ").appendString(shopOrder).append(" ");
			}
		}		
		
		// Groups by the four selected ITEM columns, so each item revision yields one row with
		// summed quantities.
		query.append(" group by ITEM.SITE, ITEM.ITEM, ITEM.REVISION, ITEM.ITEM_TYPE");
		// Only keep rows with a positive quantity on hand
		query.append(" ) Q where Q.QTY_ON_HAND > 0");
		
		query.append(" order by Q.ITEM, Q.REVISION");
		
		// Runs with the row cap and the shared subquery context. The result replaces any rows from
		// an earlier search.
		queryResults = executeQuery(query, rowLimit, subQueryContext);
	}
	
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {
		
		site = getReportParameter(searchCriteria, "SITE");
		// SFC is read directly with getValue, unlike the other fields, which go through
		// getReportParameter.
		sfc = searchCriteria.getValue("SFC");
		Data multipleSFCData = (Data) searchCriteria.getObject( "SFC_DATA");
		sfcs = getSFCArray( multipleSFCData );
		item = getReportParameter(searchCriteria, "ITEM");
		itemRevision = getReportParameter(searchCriteria, "ITEM_REVISION");
		itemGroup = getReportParameter(searchCriteria, "ITEM_GROUP");
		itemType = getReportParameter(searchCriteria, "ITEM_TYPE");
		if (itemType == null) { itemType = ITEM_TYPE_ALL; }
		inventoryId = getReportParameter(searchCriteria,"INVENTORY_ID");
		inventoryIdStatus = getReportParameter(searchCriteria, "INVENTORY_ID_STATUS");
		// If the status is null, take all
		if (inventoryIdStatus == null) { inventoryIdStatus = INVENTORY_ID_STATUS_ALL; }
		// DATE_RANGE holds the selected range code. NOT_USED and empty both mean no date
		// filtering.
		dateRange = getReportParameter(searchCriteria, "DATE_RANGE");
		// Start and end dates are read only for a real range. Otherwise they are cleared, and the
		// date filters and displays are skipped.
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)){
			startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
			endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME","CALENDAR.END_DATE_TIME.TEXT");
			// Both bounds are passed to checkLimitDateTimeForSqlServerVendor before they reach the
			// query.
			checkLimitDateTimeForSqlServerVendor (startDate);
			checkLimitDateTimeForSqlServerVendor (endDate);
		} else {
			startDate = null;
			endDate = null;
		}
		storageLocation = getReportParameter(searchCriteria, "STORAGE_LOCATION");
		workCenter = getReportParameter(searchCriteria, "WORK_CENTER");
		operation = getReportParameter(searchCriteria, "OPERATION");
		resource = getReportParameter(searchCriteria, "RESOURCE");
		shopOrder = getReportParameter(searchCriteria, "SHOP_ORDER");
		// Check whether the report is tabular or graphical.
		isTabular = Boolean.valueOf( getReportParameter( searchCriteria, "IS_TABULAR" )).booleanValue();
	}
	
	/**
	 * Site is checked first. After that, at least one narrowing filter must be set: item group,
	 * item, inventory ID, sfc, a real date range, storage location, work center, operation,
	 * resource or shop order. For example, a search with only a site and an item revision throws
	 * error 19578.
	 */
	private void checkRequiredFields() throws BasicBOBeanException {
		if (isEmpty(site)) {
			// The error receives the localized site label as its NAME parameter.
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SITE_LABEL)));
		} else
			if (isEmpty(itemGroup) && isEmpty(item) && isEmpty(inventoryId) && isEmpty(sfc)
				 && (isEmpty( dateRange) || "NOT_USED".equals(dateRange) ) && isEmpty(storageLocation) && isEmpty(workCenter) 
				 && isEmpty(operation) && isEmpty(resource) && isEmpty(shopOrder)) {
			throw new BasicBOBeanException(new ErrorMessage(19578));
		}
	}

	/**
	 * Builds label and value pairs for display. Each row index carries a LABEL localization key
	 * and its VALUE, with rows 0 to 12 always present and rows 13 and 14 only for a real date
	 * range.
	 */
	protected Data getSearchPanel() throws BasicBOBeanException {
		Data searchCriteriaToDisplay = new Data();
		
		searchCriteriaToDisplay.put("LABEL", SITE_LABEL, 0);
		searchCriteriaToDisplay.put("VALUE", site, 0);

		searchCriteriaToDisplay.put("LABEL", "itemType.default.LABEL", 1);
		// The item type and the status are shown as descriptions rather than raw codes, through
		// the base class lookups.
		searchCriteriaToDisplay.put("VALUE", getItemTypeDescription(itemType), 1);
		
		searchCriteriaToDisplay.put("LABEL", "itemGroup.default.LABEL", 2);
		searchCriteriaToDisplay.put("VALUE", itemGroup, 2);
		
		searchCriteriaToDisplay.put("LABEL", "item.default.LABEL", 3);
		searchCriteriaToDisplay.put("VALUE", item, 3);
		
		searchCriteriaToDisplay.put("LABEL", "ITEM_REVISION.default.LABEL", 4);
		searchCriteriaToDisplay.put("VALUE", itemRevision, 4);
		
		// Inventory ID and status
		searchCriteriaToDisplay.put("LABEL", "inventory.inventoryID.default.LABEL", 5);
		searchCriteriaToDisplay.put("VALUE", inventoryId, 5);
		searchCriteriaToDisplay.put("LABEL", "INVENTORY_ID_STATUS.default.LABEL", 6);
		searchCriteriaToDisplay.put("VALUE", getStatusDescription(inventoryIdStatus), 6);
		
		searchCriteriaToDisplay.put("LABEL", "sfc.default.LABEL", 7);
		// The display shows the single sfc field, not the sfcs list that the query used.
		searchCriteriaToDisplay.put("VALUE", sfc, 7);
		
		searchCriteriaToDisplay.put("LABEL", "STORAGE_LOCATION.default.LABEL", 8);
		searchCriteriaToDisplay.put("VALUE", storageLocation, 8);
		
		searchCriteriaToDisplay.put("LABEL", "workCenter.default.LABEL", 9);
		searchCriteriaToDisplay.put("VALUE", workCenter, 9);
		
		searchCriteriaToDisplay.put("LABEL", "operation.default.LABEL", 10);
		searchCriteriaToDisplay.put("VALUE", operation, 10);
		
		searchCriteriaToDisplay.put("LABEL", "resource.default.LABEL", 11);
		searchCriteriaToDisplay.put("VALUE", resource, 11);
		
		searchCriteriaToDisplay.put("LABEL", "shopOrder.default.LABEL", 12);
		searchCriteriaToDisplay.put("VALUE", shopOrder, 12);
		
		// This applies the same real-range rule as extraction, so startDate and endDate are
		// non-null here. Dates use MEDIUM styles.
		if(dateRange != null && !"NOT_USED".equals(dateRange) && !"".equals(dateRange))
		{
			DateGlobalizationServiceInterface dateService =  (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
			searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", 13);
			String formatted = dateService.formatDateTime (DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate);
			searchCriteriaToDisplay.put("VALUE", formatted, 13);
			searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", 14);
			formatted = dateService.formatDateTime (DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate);
			searchCriteriaToDisplay.put("VALUE", formatted, 14);
		}
		
		return searchCriteriaToDisplay;
	}
}
