/*
 * Builds a per-step quantity report for one shop order at one site. It reads the site and shop
 * order from the search criteria and rejects either if empty. It then queries SFC step quantities
 * twice: once for routers still in use, and once for completed routers. A completed-router row is
 * kept only when its router is the last production router of that SFC, and kept rows are merged
 * into the current-router rows by step, operation and router. finalizeResults collapses duplicate
 * rows and sorts them. The site and shopOrder fields must be set before any query is built, since
 * every query and status lookup reads them.
 */
package com.sap.me.report;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class ShopOrderByStepReport extends BaseReport {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Set by extractReportParameters and read by every query builder and status lookup; both stay
	 * null until doSearch runs.
	 */
	protected String site 		= null;
	protected String shopOrder 	= null;

	/**
	 * Label keys used for the localized required-field error text and, unlocalized, as LABEL
	 * values in the search panel.
	 */
	private static final String SITE_LABEL = "site.default.LABEL";
	private static final String SHOP_ORDER_LABEL = "shopOrder.default.LABEL";

	/**
	 * The value object passed in is the one returned. Result rows and the max-rows flag are added
	 * only for non-null, non-empty results. The search panel, child site, child shop order and the
	 * type and status lists are added on every call that passes validation.
	 */
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		ApplicationVO reportResult = appVO;

		// Must run before checkRequiredFields and getResults, which read the fields it sets; an
		// empty site or shop order throws before any query runs.
		extractReportParameters(searchCriteria);
		checkRequiredFields();
		
		reportResult.setObject("SHOP_ORDER_BY_STEP_REPORT_SEARCH_CRITERIA", getSearchPanel());
		reportResult.setObject("CHILD_SITE", site);
		reportResult.setObject("CHILD_SHOP_ORDER", shopOrder);
		
		// Can be null or empty, in which case the report result gets no result rows.
		Data results = getResults();
		if (results != null && results.size() != 0) {
			setMaxRowsExceeded(reportResult, results);
			reportResult.setObject("SHOP_ORDER_BY_STEP_REPORT_RESULT", results);
		}
		
		addShopOrderTypes(reportResult, false);
		addShopOrderStatuses(reportResult);
				
		return reportResult;
	}
	
	/**
	 * When nothing is merged, the result is what finalizeResults gave for the current-router rows
	 * (null for an empty set), or an empty Data if that query returned null. When some
	 * completed-router rows lie on their SFC's last router, the result is the finalized union of
	 * the current rows and those rows.
	 */
	protected Data getResults() throws BasicBOBeanException {
		
		DynamicQuery query1 = getQueryOnCurrentRouter();
		Data currentRouterResult = executeQuery(query1, true, MAXIMUM_RESULT_ROWS);
		DynamicQuery query2 = getQueryOnCompleteRouter();
		Data completedRouterResult = executeQuery(query2, true, MAXIMUM_RESULT_ROWS);
		
		Data results = new Data();
		// handle current router data
		if (currentRouterResult != null) {
			results = finalizeResults(currentRouterResult);
		}
		
		// handle complete router orders' data
		if ( (completedRouterResult != null) &&
			 (completedRouterResult.size() > 0) ) {
			
			// copy rows of completedRouterResult to 
			// sfcStepCompletedDataOnLastRouter that is on
			// last router for the order
			Data sfcStepCompletedDataOnLastRouter = new Data();
			int completedDataSize = completedRouterResult.size();
			
			for (int i=0; i<completedDataSize; i++) {
				String sfc = completedRouterResult.getString("SFC", null, i);
				String routerHandle = completedRouterResult.getString("ROUTER_BO", null, i);
				
				// Runs one more query for every completed-router row. Returns null when the SFC is
				// null or no production router is found, and such rows are dropped by the check
				// below.
				String lastCompletedRouterHandle = getLastSFCProductionRouterKey(site, sfc);
				
				if ( (routerHandle != null) && (lastCompletedRouterHandle != null) ) {
					if (routerHandle.equals(lastCompletedRouterHandle)) {
						// every row corresponds to data only on last router
						sfcStepCompletedDataOnLastRouter.addRowFrom(i, completedRouterResult);
					}
				}
			}
			
			int sfcStepCompletedDataOnLastRouterSize = sfcStepCompletedDataOnLastRouter.size();
			Data filteredCompletedRouterResult = new Data();
			// ensure that records are summarized
			// sfcStepCompletedDataOnLastRouter can have multiple records for a particular router
			// because it retrieves rows for each SFC 
			if (sfcStepCompletedDataOnLastRouterSize > 0) {
				// Seeds the merge with the current-router rows, so the later finalizeResults call,
				// whose output replaces results, still contains them.
				if (currentRouterResult != null && currentRouterResult.size() > 0) {
					filteredCompletedRouterResult.addAllRowsFrom(currentRouterResult);
				}
				// Only QTY_COMPLETED is summed on a match; the queue and in-work quantities of the
				// row already present are kept. For example, a current row for step 010 on router
				// R with 5 completed, plus two SFC rows for the same step, operation and router
				// with 3 and 2 completed, leaves one row with 10.
				for (int i=0; i<sfcStepCompletedDataOnLastRouterSize; i++) {
					
					String stepId 		 	 = sfcStepCompletedDataOnLastRouter.getString("STEP_ID", "", i);
					String operationHandle 	 = sfcStepCompletedDataOnLastRouter.getString("OPERATION_BO", "", i);
					String routerHandle 	 = sfcStepCompletedDataOnLastRouter.getString("ROUTER_BO", "", i);
					BigDecimal qtyCompleted	 = sfcStepCompletedDataOnLastRouter.getBigDecimal("QTY_COMPLETED", i, BigDecimal.ZERO);
					
					if (filteredCompletedRouterResult.size() != 0) {
						// not first pass through the loop
						// see if STEP_ID, OPERATION_BO, ROUTER_BO is present in any of the rows
						boolean found = false;
						int j = 0;
						for(; j<filteredCompletedRouterResult.size(); j++) {
							if ( (filteredCompletedRouterResult.getString("STEP_ID", "", j).equals(stepId)) && 
								 (filteredCompletedRouterResult.getString("OPERATION_BO", "", j).equals(operationHandle)) && 
								 (filteredCompletedRouterResult.getString("ROUTER_BO", "", j).equals(routerHandle)) ) {
								// combination present, equal value
								// need to sum up QTY_COMPLETED
								BigDecimal totalQtyCompleted = filteredCompletedRouterResult.getBigDecimal("QTY_COMPLETED", j, BigDecimal.ZERO);
								BigDecimal newTotalQtyCompleted = totalQtyCompleted.add(qtyCompleted);
								filteredCompletedRouterResult.put("QTY_COMPLETED", newTotalQtyCompleted, j);
								found = true;
								break;
							}
						}
						if (!found) {
							// not present yet and not first pass, just copy
							filteredCompletedRouterResult.addRowFrom(i, sfcStepCompletedDataOnLastRouter);
						}
					} else {
						// first pass through loop, add data to result list
						filteredCompletedRouterResult.addRowFrom(0, sfcStepCompletedDataOnLastRouter);
					}
				}
			}		
			if (filteredCompletedRouterResult != null && filteredCompletedRouterResult.size() > 0) {
				// handle data
				results = finalizeResults(filteredCompletedRouterResult);
			}
		}
		return results;
	}
	
	/**
	 * Sums queue, in-work and completed quantities across all SFCs of the shop order per router
	 * step. It counts only routers flagged in use and SFCs whose status is in statusHandles.
	 * SEQUENCE comes from the matching router step and later drives sorting.
	 */
	protected DynamicQuery getQueryOnCurrentRouter() throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		
		query.append("select ");
		query.append("ss.STEP_ID, ");
		query.append("ss.OPERATION_BO, ");
		query.append("sr.ROUTER_BO, ");
		query.append("rs.SEQUENCE, ");
		query.append("sum(ss.QTY_IN_QUEUE) QTY_IN_QUEUE, ");
		query.append("sum(ss.QTY_IN_WORK) QTY_IN_WORK, ");
		query.append("sum(ss.QTY_COMPLETED) QTY_COMPLETED ");
		query.append(" from SFC s, SHOP_ORDER_SFC sos, SFC_ROUTER sr, SFC_ROUTING srg, SFC_STEP ss, ROUTER_STEP rs ");
		query.append("where ");
		query.append("s.HANDLE = sos.SFC_BO ");
		query.append("and sos.SFC_BO = srg.SFC_BO ");
		query.append("and srg.HANDLE = sr.SFC_ROUTING_BO ");
		query.append("and sr.HANDLE = ss.SFC_ROUTER_BO ");
		query.append("and sr.IN_USE = ").appendBoolean(true).append(" ");
		query.append("and s.STATUS_BO in ");
		addListOfStringsWithSQLInPredicateSyntax(query, statusHandles());
		query.append(" ");
		query.append("and sos.SHOP_ORDER_BO = ").appendHandle(new ShopOrderBOHandle(site, shopOrder)).append(" ");
		query.append("and (rs.ROUTER_BO = sr.ROUTER_BO and ss.STEP_ID = rs.STEP_ID) ");
		query.append("group by rs.SEQUENCE, ss.STEP_ID, ss.OPERATION_BO, sr.ROUTER_BO");
		
		return query;
	}
	
	/**
	 * Uses the same joins and status filter as getQueryOnCurrentRouter, but covers routers that
	 * are not in use and are marked completed. It also groups by SFC, so getResults can test each
	 * SFC's rows against that SFC's last production router.
	 */
	protected DynamicQuery getQueryOnCompleteRouter() throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		
		query.append("select s.SFC, ");
		query.append("ss.STEP_ID, ");
		query.append("ss.OPERATION_BO, ");
		query.append("sr.ROUTER_BO, ");
		query.append("rs.SEQUENCE, ");
		query.append("sum(ss.QTY_IN_QUEUE) QTY_IN_QUEUE, ");
		query.append("sum(ss.QTY_IN_WORK) QTY_IN_WORK, ");
		query.append("sum(ss.QTY_COMPLETED) QTY_COMPLETED ");
		query.append(" from SFC s, SHOP_ORDER_SFC sos, SFC_ROUTER sr, SFC_ROUTING srg, SFC_STEP ss, ROUTER_STEP rs ");
		query.append("where ");
		query.append("s.HANDLE = sos.SFC_BO ");
		query.append("and sos.SFC_BO = srg.SFC_BO ");
		query.append("and srg.HANDLE = sr.SFC_ROUTING_BO ");
		query.append("and sr.HANDLE = ss.SFC_ROUTER_BO ");
		query.append("and sr.IN_USE <> ").appendBoolean(true).append(" ");
		query.append("and sr.COMPLETED = ").appendBoolean(true).append(" ");
		query.append("and s.STATUS_BO in ");
		addListOfStringsWithSQLInPredicateSyntax(query, statusHandles());
		query.append(" ");
		query.append("and sos.SHOP_ORDER_BO = ").appendHandle(new ShopOrderBOHandle(site, shopOrder)).append(" ");
		query.append("and (rs.ROUTER_BO = sr.ROUTER_BO and ss.STEP_ID = rs.STEP_ID) ");
		query.append("group by rs.SEQUENCE, ss.STEP_ID, ss.OPERATION_BO, sr.ROUTER_BO, s.SFC");
		
		return query;
	}

	/**
	 * Returns null for empty input. Rows sharing operation name, step ID and router handle,
	 * concatenated into one key, become one row with its three quantities summed. The first
	 * occurrence fixes the row's position and gains OPERATION and ROUTER columns holding the short
	 * names from the handles. For example, two rows for operation OP1, step 010 and one router
	 * with queue 2 and 3 yield one row with queue 5, stored as formatted text.
	 */
	protected Data finalizeResults(Data queryResults) {
		if (isEmpty(queryResults))
			return null;

		final BigDecimal ZERO = BigDecimal.valueOf(0);
		// Maps each composite key to its row index in resultData, so a repeat is merged in place
		// instead of added.
		Map<String, Integer> rowCache = new HashMap<String, Integer>();

		Data resultData = new Data();
		
		for (int i = 0; i < queryResults.size(); i++) {
			
			OperationBOHandle operationBO = OperationBOHandle.convert(queryResults.getHandle("OPERATION_BO", i));
			String operation = operationBO.getOperation();
			
			String stepID = queryResults.getString("STEP_ID", "", i);
			
			RouterBOHandle routerBO = RouterBOHandle.convert(queryResults.getHandle("ROUTER_BO", i));
			String compositeId = operation + stepID + routerBO;
			// use this composite id to check if id present/absent
			Integer resultRowInCache = rowCache.get(compositeId);
			if (resultRowInCache == null) {
				resultData.addRowFrom(i, queryResults);

				// addRowFrom appends, so the new row's index is the size minus one.
				int resultRowNumber = resultData.size() - 1;
				resultData.put("OPERATION", operation,resultRowNumber);
				resultData.put("ROUTER", routerBO.getRouter(), resultRowNumber);
				// cache row number of present operation
				rowCache.put(compositeId, new Integer(resultRowNumber));
			} else {
				int resultRow = resultRowInCache.intValue();
				
				// The summed totals are written back as text in the user's number format, while
				// rows that were never merged keep the values from the query. A row merged before
				// is read back with the same service.
				NumberGlobalizationServiceInterface userNumService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
				
				BigDecimal qtyInQueue = queryResults.getBigDecimal("QTY_IN_QUEUE", i, ZERO);
				BigDecimal resultQtyInQueue = resultData.getBigDecimal("QTY_IN_QUEUE", userNumService, resultRow, ZERO);
				BigDecimal qtyInQueueFinal = qtyInQueue.add(resultQtyInQueue);
				
				BigDecimal qtyInWork =  queryResults.getBigDecimal("QTY_IN_WORK", i, ZERO);
				BigDecimal resultQtyInWork = resultData.getBigDecimal("QTY_IN_WORK", userNumService, resultRow, ZERO);
				BigDecimal qtyInWorkFinal = qtyInWork.add(resultQtyInWork);
				
				BigDecimal qtyCompleted = queryResults.getBigDecimal("QTY_COMPLETED", i, ZERO);
				BigDecimal resultQtyCompleted = resultData.getBigDecimal("QTY_COMPLETED", userNumService, resultRow, ZERO);
				BigDecimal qtyCompletedFinal = qtyCompleted.add(resultQtyCompleted);
				
				resultData.put("QTY_IN_QUEUE", userNumService.format(qtyInQueueFinal), resultRow);
				resultData.put("QTY_IN_WORK", userNumService.format(qtyInWorkFinal), resultRow);
				resultData.put("QTY_COMPLETED", userNumService.format(qtyCompletedFinal), resultRow);
			}
		}

		// Sorts by router step sequence, then router handle, then step ID, in the user's locale
		// context.
		Data.GenericComparator comparator = resultData.getContextComparator(LocaleContextType.USER);
		comparator.addSortingCriterium("SEQUENCE", true, true);
		comparator.addSortingCriterium("ROUTER_BO", true);
		comparator.addSortingCriterium("STEP_ID", true, true);
		resultData.sort(comparator);

		return resultData;
	}

	/**
	 * Collects handles of SFC statuses at the current site whose meaning is Enabled, Hold, Done or
	 * Scrapped, in that order, into one array sized to their total. Both report queries use this
	 * array as the allowed status list, so each query build repeats the four lookups.
	 */
	public String[] statusHandles() throws BasicBOBeanException {
		
		StatusBOInterface statusEJB = (StatusBOInterface) getEJB("StatusBO");
		
		Data enabledStatusesData 	= statusEJB.getStatusForMeaning(site, "SFC", "Enabled", "true");
		Data holdStatusesData 		= statusEJB.getStatusForMeaning(site, "SFC", "Hold", "true");
		Data doneStatusesData 		= statusEJB.getStatusForMeaning(site, "SFC", "Done", "true");
		Data scrappedStatusesData 	= statusEJB.getStatusForMeaning(site, "SFC", "Scrapped", "true");
		
		int enabledStatusesSize 	= isEmpty(enabledStatusesData)	? 0 : enabledStatusesData.size();
		int holdStatusesSize 		= isEmpty(holdStatusesData)		? 0 : holdStatusesData.size();
		int doneStatusesSize 		= isEmpty(doneStatusesData)		? 0 : doneStatusesData.size();
		int scrappedStatusesSize 	= isEmpty(scrappedStatusesData)	? 0 : scrappedStatusesData.size();

		String[] sfcStatusHandles	= new String[enabledStatusesSize + holdStatusesSize + doneStatusesSize + scrappedStatusesSize];
		
		//Fill the handles data structure
		int counter = 0;
		counter = appendStatusHandlesFromDataToArray(enabledStatusesData, sfcStatusHandles, counter);
		counter = appendStatusHandlesFromDataToArray(holdStatusesData, sfcStatusHandles, counter);
		counter = appendStatusHandlesFromDataToArray(doneStatusesData, sfcStatusHandles, counter);
		// The returned next index is not needed after the last group.
		appendStatusHandlesFromDataToArray(scrappedStatusesData, sfcStatusHandles, counter);
		
		return sfcStatusHandles;
	}
	
	/**
	 * Copies the HANDLE column of data into array starting at arrayInitialIndex and returns the
	 * next free index; empty data returns the index unchanged. The caller must size array for
	 * every row, as statusHandles does.
	 */
	private int appendStatusHandlesFromDataToArray(Data data, String[] array, int arrayInitialIndex){
		int counter = arrayInitialIndex;
		if(!isEmpty(data)){
			int size = data.size();
			for (int i = 0; i < size; i++) {
				String status = data.getString("HANDLE", null, i);
				array[counter] = status;
				counter++;
			}
		}
		return counter;
	}

	protected void extractReportParameters(ApplicationVO searchCriteria) {
	
		site 		= getReportParameter(searchCriteria, "SITE");	
		shopOrder 	= getReportParameter(searchCriteria, "SHOP_ORDER");	
		
	}
	
	/**
	 * The site is checked first, so when both fields are empty the error names the site; error
	 * 10015 carries the localized label under NAME.
	 */
	protected void checkRequiredFields() throws BasicBOBeanException {
		if (isEmpty(site))
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SITE_LABEL)));
		
		if (isEmpty(shopOrder))
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SHOP_ORDER_LABEL)));
		
	}

	/**
	 * Returns two label/value rows, site in row 0 and shop order in row 1; LABEL holds the label
	 * key, not localized text.
	 */
	protected Data getSearchPanel() {
		
		Data searchCriteriaToDisplay = new Data();
		searchCriteriaToDisplay.put("LABEL", SITE_LABEL, 0);
		searchCriteriaToDisplay.put("VALUE", site, 0);
		
		searchCriteriaToDisplay.put("LABEL", SHOP_ORDER_LABEL, 1);
		searchCriteriaToDisplay.put("VALUE", shopOrder, 1);
		
		return searchCriteriaToDisplay;
	}
	
	/**
	 * Finds the router of the SFC step queued most recently, looking only at routers of type U, S
	 * or H. It matches DATE_QUEUED against the maximum found by the subquery over the same joins.
	 * Returns null when site or sfc is null or the query yields no data; otherwise returns the
	 * first row's ROUTER_BO, or an empty string if that is empty.
	 */
	private String getLastSFCProductionRouterKey(String site, String sfc) { 
		
		if ( (site != null) && (sfc != null) ) {

			DynamicQuery query = DynamicQueryFactory.newInstance();
	
			query.append("select SR.ROUTER_BO ");
			query.append("from SFC S "); 
			query.append("inner join SFC_ROUTING SRING on S.HANDLE = SRING.SFC_BO "); 
			query.append("inner join SFC_ROUTER SR on SRING.HANDLE = SR.SFC_ROUTING_BO "); 
			query.append("inner join ROUTER R on R.HANDLE = SR.ROUTER_BO ");
			query.append("inner join SFC_STEP SS on SR.HANDLE = SS.SFC_ROUTER_BO "); 
			query.append("where S.SFC = ").appendString(sfc).append(" ");
			query.append("and S.SITE = ").appendString(site).append(" ");
			query.append("and (R.ROUTER_TYPE = ").appendString("U").append(" ");
			query.append("or R.ROUTER_TYPE = ").appendString("S").append(" ");
			query.append("or R.ROUTER_TYPE = ").appendString("H").append(") ");
			query.append("and SS.DATE_QUEUED in ( ");
			
			// subquery string
			query.append("select max(INNER_SS.DATE_QUEUED) ");
			query.append("from SFC INNER_S ");
			query.append("inner join SFC_ROUTING INNER_SRING on INNER_S.HANDLE = INNER_SRING.SFC_BO "); 
			query.append("inner join SFC_ROUTER INNER_SR on INNER_SRING.HANDLE = INNER_SR.SFC_ROUTING_BO "); 
			query.append("inner join ROUTER INNER_R on INNER_R.HANDLE = INNER_SR.ROUTER_BO ");
			query.append("inner join SFC_STEP INNER_SS on INNER_SR.HANDLE = INNER_SS.SFC_ROUTER_BO ");  
			query.append("where INNER_S.SFC = ").appendString(sfc).append(" ");
			query.append("and INNER_S.SITE = ").appendString(site).append(" ");
			query.append("and (INNER_R.ROUTER_TYPE = ").appendString("U").append(" ");
			query.append("or INNER_R.ROUTER_TYPE = ").appendString("S").append(" ");
			query.append("or INNER_R.ROUTER_TYPE = ").appendString("H").append(")) ");
			// end of subquery
			
			Data routerData = executeQuery(query);
			if (routerData == null) {
				// return null if there is no record in the router for the production router
				return null;
			} else {
				// If several steps share the latest queue time, the first returned row decides.
				return routerData.getString("ROUTER_BO", "");
			}
		} else {
			return null;
		}
	}	

}
