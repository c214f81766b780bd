/*
 * Runs a floor-stock inventory query for one site, item and item revision, and stores the matching
 * rows and a display panel of the search criteria in the ApplicationVO. doSearch fixes the order:
 * extractReportParameters copies every criterion into the protected fields, checkRequiredFields
 * rejects a missing site, item or revision, populateQueryResults reads those fields to build and
 * run the filtered query, and getSearchPanel echoes them back. The fields are shared state between
 * these steps, so the query and panel methods depend on extractReportParameters having run earlier
 * in the same call. Optional filters are added only when non-empty, and a value containing report
 * wildcards becomes a LIKE clause with '/' as the escape character.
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
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.ParseException;

/**
 * Generates FloorStock Details report.
 * Report results are saved in the applicationVO by the doSearch() method:
 * 			REPORT_SEARCH_CRITERIA:			Data;
 * 			FLOOR_STOCK_DETAILS_TABULAR_REPORT_RESULTS:	Data;
 */
public class FloorStockDetailsReport extends BaseReport
{
	/**
	 * Required; it filters INVENTORY.SITE and is also part of the operation handle built in
	 * populateQueryResults.
	 */
	protected String site;
	/**
	 * Only echoed in the search panel; the query filters on sfcs instead.
	 */
	protected String sfc;
	/**
	 * Built from SFC_DATA. One element gives an equality or LIKE test, and several give an IN
	 * subquery.
	 */
	protected String[] sfcs;
	protected String item;
	protected String itemRevision;
	/**
	 * itemGroup and itemType appear only in the search panel and add no condition to the query.
	 */
	protected String itemGroup;
	protected String itemType;
	protected String inventoryId;
	/**
	 * The exact value "All" disables the status filter. It is compared with equals, so it must be
	 * non-null before populateQueryResults runs.
	 */
	protected String inventoryIdStatus;

	/**
	 * Empty or "NOT_USED" leaves both dates null and hides the date rows in the search panel.
	 */
	protected String dateRange;
	protected DateTimeInterface startDate;
	protected DateTimeInterface endDate;
	protected String storageLocation;
	protected String workCenter;
	protected String operation;
	protected String resource;
	protected String shopOrder;

	/**
	 * Written by populateQueryResults and read through getQueryResults, so it holds the rows of
	 * the latest search only.
	 */
	private Data queryResults;

	private static final String SITE_LABEL = "site.default.LABEL";
	public static final int MAX_ROWS_FOR_SMALL_CHART = 5;

	/**
	 * Perform search and set values to the applicationVO
	 *
	 * @param appVO
	 * @return ApplicationVO
	 * @throws BasicBOBeanException
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		// This is the caller's object, not a copy, so the results are written into appVO itself.
		ApplicationVO reportResult = appVO;
		
		// Extract report parameters from search criteria
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		extractReportParameters(searchCriteria);	
		// Runs before the query is built, so a missing site, item or revision fails with error
		// 10015 instead of producing a query with empty values.
		checkRequiredFields();
				
		// Execute SQL query
		populateQueryResults();
		reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());
		
		Data queryResult = getQueryResults();
				
		// Set report result to applicationVO
		setMaxRowsExceeded(reportResult, queryResult);
		// Changes the rows in place before they are stored, so callers see the localized
		// descriptions.
		setStatusDescription(queryResult);
		reportResult.setObject("FLOOR_STOCK_DETAILS_TABULAR_REPORT_RESULTS", queryResult);
			
		return reportResult;
	}
	
	/**
	 * For each row with a non-empty STATUS, it looks up the key "STATUS.STATUS_DESCRIPTION." plus
	 * the status; for example, status 401 gives "STATUS.STATUS_DESCRIPTION.401". The row's
	 * database description goes in as the second argument. Rows without a status keep their
	 * description unchanged.
	 */
	protected void setStatusDescription(Data reportResult){
		if(!Utils.isEmpty(reportResult)){
			for(Data res : reportResult){
				if(!Utils.isEmpty(res.getString("STATUS", null))){
					res.put("STATUS_DESCRIPTION", getLocalizedText("STATUS.STATUS_DESCRIPTION." + res.getString("STATUS", null), res.getString("STATUS_DESCRIPTION", null))) ;
				}
			}
		}
	}
	
	/**
	 * The user-specific resource bundle service is fetched on every call. Both arguments are
	 * passed straight to its getString.
	 */
	protected static String getLocalizedText(String key, String value) {
		ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		return bundle.getString(key, value);
	}

	protected Data getQueryResults() {
		return queryResults;
	}

	protected void populateQueryResults() throws BasicBOBeanException {
		// setMaxRowsExceeded in doSearch later compares the results against this limit.
		int rowLimit = MAXIMUM_RESULT_ROWS;
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// Collects the multi-SFC subquery, and it must go to executeQuery together with the main
		// query.
		SubQueryContext subQueryContext = SubQueryContext.newInstance();
		
		query.append("select ");
		query.append("INVENTORY.SITE, INVENTORY.INVENTORY_ID, INVENTORY.QTY_ON_HAND, STATUS.STATUS_DESCRIPTION, STATUS.STATUS ");
		query.append("from ");
		query.append("INVENTORY");
		// The outer joins keep inventory rows that have no SFC, storage location, work center,
		// resource or shop order. A WHERE condition on one of those columns then drops rows whose
		// join found nothing.
		query.append(" LEFT OUTER JOIN SFC ON INVENTORY.INVENTORY_CONTEXT_GBO = SFC.HANDLE ");	
		query.append(" LEFT OUTER JOIN STORAGE_LOCATION ON INVENTORY.STORAGE_LOCATION_BO = STORAGE_LOCATION.HANDLE");
		query.append(" LEFT OUTER JOIN WORK_CENTER ON INVENTORY.WORK_CENTER_LOC_BO = WORK_CENTER.HANDLE");
		query.append(" LEFT OUTER JOIN RESRCE ON INVENTORY.RESOURCE_LOC_BO = RESRCE.HANDLE");
		query.append(" LEFT OUTER JOIN SHOP_ORDER ON INVENTORY.SHOP_ORDER_LOC_BO = SHOP_ORDER.HANDLE");
		// ITEM and STATUS join through the WHERE conditions that follow, so every row must have
		// both an item and a status.
		query.append(", ITEM");
		query.append(", STATUS");

		// Site, item and revision are always applied. The optional filters below only narrow the
		// result further.
		query.append(" where INVENTORY.SITE = ").appendString(site);
		query.append(" and INVENTORY.ITEM_BO = ITEM.HANDLE");
		query.append(" and INVENTORY.STATUS_BO = STATUS.HANDLE");
		query.append(" and ITEM.ITEM = ").appendString(item);
		query.append(" and ITEM.REVISION = ").appendString(itemRevision);
		
		if (!isEmpty(inventoryId)){
			// The value is first escaped with '/' and then has its report wildcards converted, and
			// the clause declares '/' as its escape, so escaped characters match literally.
			if (usesWildcards(inventoryId)){
				String itemRevisionWithDBWildcards = changeReportWildcardsToDB(escapeForLike(inventoryId, '/'));
				query.append(" and INVENTORY.INVENTORY_ID like ").appendString(itemRevisionWithDBWildcards).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			} else {
				query.append(" and INVENTORY.INVENTORY_ID = ").appendString(inventoryId).append(" ");
			}
		}
		
		if (!inventoryIdStatus.equals("All")){
			query.append(" and STATUS.STATUS = ").appendString(inventoryIdStatus);
		}
		
		if (!isEmpty(sfcs)) {
			// A single SFC is treated like the other text filters, with equality or LIKE.
			if (sfcs.length == 1) {
				if (usesWildcards(sfcs[0])) {
					String sfcWithDBWildcards = changeReportWildcardsToDB(escapeForLike(sfcs[0], '/'));
					query.append(" and SFC.SFC like ")
						.appendString(sfcWithDBWildcards)
						.append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
				} else {
					query.append(" and SFC.SFC = ")
						.appendString(sfcs[0])
						.append(" ");
				}
			} else {
				// The SFCs become Data rows under the key "SFC", and getSubDynamicQuery turns them
				// into a subquery registered in subQueryContext.
				Data sfcData = Utils.convertArrayToData(sfcs, "SFC");
				DynamicQuery subQuery = getSubDynamicQuery(sfcData, "REPORT_SFC", "SFC", "IN_VAR_CHAR_412", subQueryContext);
				query.append(" and SFC.SFC in ( ").appendDynamicQuery(subQuery).append(" ) ");
			}
		}
		
		// Both bounds are inclusive, so a row received exactly at startDate or endDate is kept.
		// Each bound is skipped independently when empty.
		if (!Utils.isEmptyDateTime(startDate)) {
			query.append(" and INVENTORY.RECEIVE_DATE_TIME >= ")
				.appendDateTime(startDate)
				.append(" ");
		}
		if (!Utils.isEmptyDateTime(endDate)) {
			query.append(" and INVENTORY.RECEIVE_DATE_TIME <= ")
				.appendDateTime(endDate)
				.append(" ");
		}
		if (!isEmpty(storageLocation)) {
			if (usesWildcards(storageLocation)) {
				String itemRevisionWithDBWildcards = changeReportWildcardsToDB(escapeForLike(storageLocation, '/'));
				query.append(" and STORAGE_LOCATION.STORAGE_LOCATION like ")
					.appendString(itemRevisionWithDBWildcards)
					.append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			} else {
				query.append(" and STORAGE_LOCATION.STORAGE_LOCATION = ")
					.appendString(storageLocation)
					.append(" ");
			}
		}
		if (!isEmpty(workCenter)) {
			if (usesWildcards(workCenter)) {
				String valueWithDBWildcards = changeReportWildcardsToDB(escapeForLike(workCenter, '/'));
				query.append(" and WORK_CENTER.WORK_CENTER like ")
					.appendString(valueWithDBWildcards)
					.append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			} else {
				query.append(" and WORK_CENTER.WORK_CENTER = ")
					.appendString(workCenter)
					.append(" ");
			}
		}
		if (!isEmpty(operation)) {
			// There is no OPERATION join, so the operation is matched through the handle built
			// from site, operation and "#" in INVENTORY.OPERATION_LOC_BO.
			String operationBO = new OperationBOHandle(site, operation, "#").toString();
			if (usesWildcards(operation)) {
				// Unlike the other wildcard filters, the handle is converted without
				// escapeForLike, and no escape clause follows.
				String operationBOWithDBWildcards = changeReportWildcardsToDB(operationBO);
				query.append(" and INVENTORY.OPERATION_LOC_BO like ")
					.appendString(operationBOWithDBWildcards)
					.append(" ");
			} else {
				query.append(" and INVENTORY.OPERATION_LOC_BO = ")
					.appendString(operationBO)
					.append(" ");
			}
		}
		if (!isEmpty(resource)) {
			if (usesWildcards(resource)) {
				String valueWithDBWildcards = changeReportWildcardsToDB(escapeForLike(resource, '/'));
				query.append(" and RESRCE.RESRCE like ")
					.appendString(valueWithDBWildcards)
					.append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			} else {
				query.append(" and RESRCE.RESRCE = ")
					.appendString(resource)
					.append(" ");
			}
		}
		if (!isEmpty(shopOrder)) {
			if (usesWildcards(shopOrder)) {
				String valueWithDBWildcards = changeReportWildcardsToDB(escapeForLike(shopOrder, '/'));
				query.append(" and SHOP_ORDER.SHOP_ORDER like ")
					.appendString(valueWithDBWildcards)
					.append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			} else {
				query.append(" and SHOP_ORDER.SHOP_ORDER = ")
					.appendString(shopOrder)
					.append(" ");
			}
		}

		// Results come back sorted by inventory ID.
		query.append(" order by ")
			.append("INVENTORY.INVENTORY_ID");
		// The query, the row limit and the subquery context all go to executeQuery, and the rows
		// land in queryResults for doSearch.
		queryResults = executeQuery(query, rowLimit, subQueryContext);
	}

	/**
	 * Overwrites every criterion field on each search. The dates are nulled explicitly when
	 * unused, so values from an earlier search cannot leak into the next one.
	 */
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		// SITE - required field
		site = getReportParameter(searchCriteria, "SITE");
		// Read with getValue rather than getReportParameter, and used for display only.
		sfc = searchCriteria.getValue("SFC");
		Data multipleSFCData = (Data)searchCriteria.getObject("SFC_DATA");
		// sfcs, not sfc, drives the SFC condition of the query.
		sfcs = getSFCArray(multipleSFCData);
 		item = getReportParameter(searchCriteria, "ITEM");
 		itemRevision = getReportParameter(searchCriteria, "ITEM_REVISION");
		itemGroup = getReportParameter(searchCriteria, "ITEM_GROUP");
		itemType = getReportParameter(searchCriteria, "ITEM_TYPE");
 		inventoryId = getReportParameter(searchCriteria, "INVENTORY_ID");
 		inventoryIdStatus = getReportParameter(searchCriteria, "INVENTORY_ID_STATUS");
 		
 		dateRange = getReportParameter(searchCriteria, "DATE_RANGE");
 		// Dates are parsed only when a date range is chosen and it is not "NOT_USED". Otherwise
 		// startDate and endDate are cleared. A parse failure is rethrown unchecked.
 		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange))
 		{
 			DateGlobalizationServiceInterface dateService =
 				(DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
 			try
 			{
 				// the report screen hands its date fields on as dates; other callers as FULL-format text
 				Object begin = searchCriteria.getObject("BEGIN_DATE_TIME"), end = searchCriteria.getObject("END_DATE_TIME");
 				// Text input must match the FULL date and FULL time format of the user's date
 				// service. Otherwise a ParseException is raised.
 				startDate = begin instanceof DateTimeInterface ? (DateTimeInterface) begin : dateService.parseToDateTime(DateFormatStyle.FULL, TimeFormatStyle.FULL, getReportParameter(searchCriteria, "BEGIN_DATE_TIME"));
 				endDate = end instanceof DateTimeInterface ? (DateTimeInterface) end : dateService.parseToDateTime(DateFormatStyle.FULL, TimeFormatStyle.FULL, getReportParameter(searchCriteria, "END_DATE_TIME"));
 				// Both bounds pass the vendor limit check before any query is built.
 				checkLimitDateTimeForSqlServerVendor(startDate);
 				checkLimitDateTimeForSqlServerVendor(endDate);
 			}
 			catch (ParseException e)
 			{
 				throw new RuntimeException(e);
 			}
 		}
 		else
 		{
 			startDate = null;
 			endDate = null;
 		}
 		
 		storageLocation = getReportParameter(searchCriteria, "STORAGE_LOCATION");
 		workCenter = getReportParameter(searchCriteria, "WORK_CENTER");
 		operation = getReportParameter(searchCriteria, "OPERATION");
 		resource = getReportParameter(searchCriteria, "RESOURCE");
 		shopOrder = getReportParameter(searchCriteria, "SHOP_ORDER");
	}
	
	/**
	 * The checks run in the order site, item, revision. The first empty one throws error 10015
	 * with NAME set to its localized label, so only one missing field is reported per search.
	 */
	private void checkRequiredFields() throws BasicBOBeanException{
		if (isEmpty(site))
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SITE_LABEL)));
		
		if (isEmpty(item))
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("item.default.LABEL")));
		
		if (isEmpty(itemRevision))
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("REV.default.LABEL")));
	}

	/**
	 * creates the search panel for this report and sets the report labels
	 *
	 * @return Data
	 */
	protected Data getSearchPanel() throws BasicBOBeanException {
		// Each panel row pairs a LABEL resource key with a VALUE at the same index. Rows 0 to 12
		// are always present, and rows 13 and 14 hold the dates.
		Data searchCriteriaToDisplay = new Data();
		searchCriteriaToDisplay.put("LABEL", "site.default.LABEL", 0);
		searchCriteriaToDisplay.put("VALUE", site, 0);
		searchCriteriaToDisplay.put("LABEL", "itemType.default.LABEL", 1);
		// Item type and status are shown through their description helpers rather than as raw
		// codes.
		searchCriteriaToDisplay.put("VALUE", getItemTypeDescription(itemType), 1);
		searchCriteriaToDisplay.put("LABEL", "itemGroup.default.LABEL", 2);
		searchCriteriaToDisplay.put("VALUE", itemGroup, 2);
		searchCriteriaToDisplay.put("LABEL", "item.default.LABEL", 3);
		searchCriteriaToDisplay.put("VALUE", item, 3);
		searchCriteriaToDisplay.put("LABEL", "ITEM_REVISION.default.LABEL", 4);
		searchCriteriaToDisplay.put("VALUE", itemRevision, 4);
		searchCriteriaToDisplay.put("LABEL", "inventory.inventoryID.default.LABEL", 5);
		searchCriteriaToDisplay.put("VALUE", inventoryId, 5);
		searchCriteriaToDisplay.put("LABEL", "INVENTORY_ID_STATUS.default.LABEL", 6);
		searchCriteriaToDisplay.put("VALUE", getStatusDescription(inventoryIdStatus), 6);
		searchCriteriaToDisplay.put("LABEL", "sfc.default.LABEL", 7);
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
		// This condition mirrors the date check in extractReportParameters, so startDate and
		// endDate have been set whenever they are formatted here.
		if ((dateRange != null) && (!"NOT_USED".equals(dateRange)) && (!"".equals(dateRange))){
			DateGlobalizationServiceInterface dateService =
				(DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
			searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", 13);
			String formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate);
			searchCriteriaToDisplay.put("VALUE", formatted, 13);
			searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", 14);
			formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate);
			searchCriteriaToDisplay.put("VALUE", formatted, 14);
		}
		return searchCriteriaToDisplay;
	}
}
