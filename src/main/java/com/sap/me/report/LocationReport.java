/*
 * Builds the SFC location report: it reads the search criteria into instance fields, checks that
 * enough criteria were given, assembles one SQL statement from them, runs it and stores the
 * results and a label/value search panel on the returned value object. doSearch drives the flow,
 * and extractReportParameters must run before ansiQuery and getSearchPanel because both read the
 * fields it fills. The statement joins SFC locations to SFCs, items, statuses, routings and active
 * steps, so one location can come back on several rows. filterOutDuplicates then keeps one row per
 * location and formats its date and operation for display.
 */
package com.sap.me.report;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;

/*********************************************************************************

			 SFC Location Report BO.
			 -----------------------
	Generates a report of the locations of the selected SFCs or Items.

**********************************************************************************/


public class LocationReport extends BaseReport {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Per-search state, overwritten by extractReportParameters on every doSearch and then read by
	 * ansiQuery and getSearchPanel; an empty or null value means "no filter" for that criterion.
	 */
	private String site;
	private String sfc;
	private String[] sfcs;
	private String gsn;
	private String die;
	private String shopOrder;
	private String processLot;
	private String customer;
	private String customerOrder;
	private String reportingCenter;
	private	String rmaNumber;
	private	String item;
	private	String itemRev;
	private	String operation;
	private	String lastWorkCenter;
	private	String lastWorkCenterCategory;
	private	String resource;
	private	String shopOrderType;	
	private	String router;
	private	String routerRev;	
	private String status;
	private boolean isInWork;
	private boolean wipByEntityReportCall;



	
	//	Execute Search
	
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {



	// Get Criteria

		ApplicationVO reportResult = appVO;
		
		// The criteria are copied into fields before validation, so the fields are set even when
		// checkRequiredFields then throws.
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		
		extractReportParameters(searchCriteria);


		// Fails the search before any query runs when the site is missing or none of the six key
		// criteria was entered.
		checkRequiredFields(searchCriteria);




	//	Create Search Panel.



		addShopOrderTypes(reportResult, false);

		// The panel is built and stored before the query, so it is returned even when the early
		// return below finds no rows.
		Data searchCriteriaToDisplay = getSearchPanel(searchCriteria);

		// reportResult is the caller's appVO itself, so every setObject here changes the object
		// that was passed in.
		reportResult.setObject("SEARCH_PANEL_REPORT_RESULT", searchCriteriaToDisplay);


		
	//	Execute Query

				
		Boolean maximumRowsExceeded = Boolean.FALSE;

		// The context is handed to ansiQuery, which only uses it when several SFCs are given and
		// they must go through a sub-query.
		SubQueryContext subQueryContext = SubQueryContext.newInstance();

		DynamicQuery query = ansiQuery(subQueryContext);
		
		// The row limit is applied by the query; when the count returned equals the limit, the
		// flag below tells the caller that rows may have been cut off.
		Data queryResult = executeQuery(query, true, MAXIMUM_RESULT_ROWS);

		if (queryResult != null && queryResult.size() == MAXIMUM_RESULT_ROWS) {
			maximumRowsExceeded = Boolean.TRUE;
		}


		// The limit check above counts rows before duplicate locations are removed, so the
		// displayed count can be smaller than the limit even when the flag is set.
		queryResult = filterOutDuplicates(queryResult);
	
		// An empty or null result leaves only the search panel and shop order types on the
		// returned object.
		if (isEmpty(queryResult)) 
			return reportResult;


		// checkCustomColumn returns true when the BIN column is not found, and in that case
		// ansiQuery also leaves BIN out of its select and order by.
		boolean customColumnBIN = checkCustomColumn("SFC_LOCATION", "BIN");		
		if (customColumnBIN)
			reportResult.setObject("CUSTOM_COLUMNS", "TRUE");


		reportResult.setObject("SFC_REPORT_RESULT", queryResult);
		reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", maximumRowsExceeded);

		// Passed on so the caller can recognise the SFC status code looked up for the "Empty"
		// status at this site.
		reportResult.setObject("INVALID_SFC_STATUS_CODE", getStatusCode(site, "SFC", "Empty"));
		
	
		return reportResult;




    }



// Create dynamic query for the location report.

private DynamicQuery ansiQuery(SubQueryContext subQueryContext) throws BasicBOBeanException {

	// create SQL parts

	DynamicQuery query = DynamicQueryFactory.newInstance();
	// The four parts are filled separately so that joins can be added while the where clause is
	// built, and they are concatenated in SQL order at the end.
	DynamicQuery selectPart = DynamicQueryFactory.newInstance(); 
	DynamicQuery fromPart = DynamicQueryFactory.newInstance(); 
	DynamicQuery wherePart = DynamicQueryFactory.newInstance(); 
	DynamicQuery orderPart = DynamicQueryFactory.newInstance(); 

	// Each flag is true when the column is not found in SFC_LOCATION; only columns that exist are
	// selected, so the statement does not refer to a missing column.
	boolean customColumnX = checkCustomColumn("SFC_LOCATION", "X");
	boolean customColumnY = checkCustomColumn("SFC_LOCATION", "Y");	
	boolean customColumnBIN = checkCustomColumn("SFC_LOCATION", "BIN");
			
	selectPart.append("select ");


	selectPart.append("s.SITE SITE, ");
	selectPart.append("s.SFC SFC, ");
	selectPart.append("ss.OPERATION_BO OPERATION_BO, ");
	selectPart.append("sfc_location.SFC_BO SFC_BO, ");
	selectPart.append("sfc_location.LOCATION LOCATION, ");
	selectPart.append("sfc_location.SERIAL_NUMBER SERIAL_NUMBER, ");
	
	if (!customColumnX) {		
		selectPart.append("sfc_location.X X, ");
	}

	if (!customColumnY) {		
		selectPart.append("sfc_location.Y Y, ");
	}

	if (!customColumnBIN) {		
		selectPart.append("sfc_location.BIN BIN, ");
	}	
	
	selectPart.append("sfc_location.PREVIOUS_SFC_BO PREVIOUS_SFC_BO, ");
	// The last select item has no trailing comma, so the optional X, Y and BIN items above must
	// stay before it.
	selectPart.append("sfc_location.CREATED_DATE_TIME CREATED_DATE_TIME ");


	fromPart.append("from ");
	fromPart.append("SFC_LOCATION sfc_location ");
	// The inner joins to routing and router rows can return one location several times, once per
	// router and step; filterOutDuplicates later keeps one row per location.
	fromPart.append("inner join SFC s on sfc_location.SFC_BO = s.HANDLE ");
	fromPart.append("inner join ITEM i on s.ITEM_BO = i.HANDLE ");
	fromPart.append("inner join STATUS stat on s.STATUS_BO = stat.HANDLE ");
	fromPart.append("inner join SFC_ROUTING srg on s.HANDLE = srg.SFC_BO ");
	fromPart.append("inner join SFC_ROUTER sr on srg.HANDLE = sr.SFC_ROUTING_BO ");
	// The step join is outer and limited to steps with quantity in queue or in work, so an SFC
	// with no active step still appears, with a null OPERATION_BO.
	fromPart.append("left outer join SFC_STEP ss on sr.HANDLE = ss.SFC_ROUTER_BO and (ss.QTY_IN_QUEUE>0 or ss.QTY_IN_WORK>0) ");

	// Without a shop order or order type filter the joins stay outer so SFCs without a shop order
	// are kept; with either filter a match is required anyway, so inner joins are used.
	if (isEmpty(shopOrder) && isEmpty(shopOrderType)) {
		fromPart.append("left outer join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE ");
		fromPart.append("left outer join SHOP_ORDER_TYPE sot on so.SHOP_ORDER_TYPE_BO = sot.HANDLE ");
	}
	else {
		fromPart.append("inner join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE ");
		fromPart.append("inner join SHOP_ORDER_TYPE sot on so.SHOP_ORDER_TYPE_BO = sot.HANDLE ");
	}

	if (!isEmpty(processLot)) {
		fromPart.append("inner join PROCESS_LOT_MEMBER plm on s.HANDLE = plm.MEMBER_GBO ");
		fromPart.append("inner join PROCESS_LOT pl on plm.PROCESS_LOT_BO = pl.HANDLE ");
	}


	// ROUTER is joined only when a router or revision filter needs its columns; the same test
	// later adds the IN_USE condition.
	if (!isEmpty(router) || !isEmpty(routerRev))
		fromPart.append("inner join ROUTER r on r.HANDLE = sr.ROUTER_BO " ); 

	// These joins go through the active step, so a reporting-center or category filter also drops
	// SFCs that have no active step.
	if (!isEmpty(reportingCenter))
		fromPart.append("inner join WORK_CENTER rep_wc on ss.REPORTING_CENTER_BO = rep_wc.HANDLE ");

	if (!isEmpty(lastWorkCenterCategory))
		fromPart.append("inner join WORK_CENTER last_wc on last_wc.HANDLE = ss.LAST_WORK_CENTER_BO ");		
	
	// Joining SFC_IN_WORK keeps only steps with in-work records; a resource filter needs this join
	// to reach the resource table.
	if (isInWork || !isEmpty(resource)) {
		fromPart.append("inner join SFC_IN_WORK siw on siw.SFC_STEP_BO = ss.HANDLE ");
		if (!isEmpty(resource))
			fromPart.append("inner join RESRCE res on res.HANDLE = siw.RESOURCE_BO ");
	}
	
	if (!isEmpty(rmaNumber)) 
		fromPart.append("inner join RMA_NUMBER rn on s.SHOP_ORDER_BO = rn.SHOP_ORDER_BO ");


	wherePart.append("where ");
	// The site condition is always present, so every later condition can start with "and".
	wherePart.append("s.SITE = ").appendString(site).append(" ");
	// One SFC is matched directly, by like when it has report wildcards and by equality otherwise;
	// several SFCs are turned into Data with an SFC column and matched through a sub-query built
	// with the shared context.
	if (!isEmpty(sfcs)) {
		if(sfcs.length == 1) {
			if (usesWildcards(sfcs[0])) {
				String sfcWithDBWildcards = changeReportWildcardsToDB(sfcs[0]);
				wherePart.append("and s.SFC like ").appendString(sfcWithDBWildcards).append(" ");
			}
			else {
				wherePart.append("and s.SFC = ").appendString(sfcs[0]).append(" ");
			}
		} else {
			Data sfcData = Utils.convertArrayToData(sfcs, "SFC");
			DynamicQuery subQuery = getSubDynamicQuery(sfcData, "REPORT_SFC", "SFC", "IN_VAR_CHAR_412", subQueryContext);
			wherePart.append("and s.SFC in ( ").appendDynamicQuery(subQuery).append(" ) ");
		}	
	}

	// Each text criterion below follows the same pattern: when usesWildcards finds report
	// wildcards the value is converted to database wildcards and compared with like, otherwise it
	// is compared with equality.
	if (!isEmpty(item)) {
		if (usesWildcards(item)) {
			String itemWithDBWildcards = changeReportWildcardsToDB(item);
			wherePart.append("and i.ITEM like ").appendString(itemWithDBWildcards).append(" ");
		}
		else {			
			wherePart.append("and i.ITEM = ").appendString(item).append(" ");
		}	
	}
	if (!isEmpty(itemRev)) {
		if (usesWildcards(itemRev)) {
			String itemRevWithDBWildcards = changeReportWildcardsToDB(itemRev);
			wherePart.append("and i.REVISION like ").appendString(itemRevWithDBWildcards).append(" ");
		}
			else {
				wherePart.append("and i.REVISION = ").appendString(itemRev).append(" ");
			}
	}
	if (!isEmpty(shopOrder)) {
		if (usesWildcards(shopOrder)) {
			// Shop orders are stored as handles, so the wildcard pattern is wrapped in a
			// site-specific shop order handle and compared to the handle column.
			ShopOrderBOHandle shopOrderHandleWithDBWildcards = new ShopOrderBOHandle(site, changeReportWildcardsToDB(shopOrder));
			wherePart.append("and s.SHOP_ORDER_BO like ").appendHandle(shopOrderHandleWithDBWildcards).append(" ");	
		}
		else {
			wherePart.append("and s.SHOP_ORDER_BO = ").appendHandle(new ShopOrderBOHandle(site, shopOrder)).append(" ");	
		}
	}
	if (!isEmpty(shopOrderType)) {
		wherePart.append("and sot.ORDER_TYPE = ").appendString(shopOrderType).append(" ");
	}
	
	if (!isEmpty(die)) {
		if (usesWildcards(die)) {
			String dieWithDBWildcards = changeReportWildcardsToDB(die);
			wherePart.append("and sfc_location.LOCATION like ").appendString(dieWithDBWildcards).append(" ");
		}
		else {
			wherePart.append("and sfc_location.LOCATION = ").appendString(die).append(" ");
		}
	}
	if (!isEmpty(gsn)) {
		if (usesWildcards(gsn)) {
			String gsnWithDBWildcards = changeReportWildcardsToDB(gsn);
			wherePart.append("and sfc_location.SERIAL_NUMBER like ").appendString(gsnWithDBWildcards).append(" ");
		}
		else {
			wherePart.append("and sfc_location.SERIAL_NUMBER = ").appendString(gsn).append(" ");
		}
	}
	if (!isEmpty(processLot)) {
		if (usesWildcards(processLot)) {
			String processLotWithDBWildcards = changeReportWildcardsToDB(processLot);
			wherePart.append("and pl.PROCESS_LOT like ").appendString(processLotWithDBWildcards).append(" ");
		}
		else {
			wherePart.append("and pl.PROCESS_LOT = ").appendString(processLot).append(" ");
		}
	}
	if (!isEmpty(customer)) {
		if (usesWildcards(customer)) {
			String customerWithDBWildcards = changeReportWildcardsToDB(customer);
			wherePart.append("and so.CUSTOMER like ").appendString(customerWithDBWildcards).append(" ");
		}
		else {
			wherePart.append("and so.CUSTOMER = ").appendString(customer).append(" ");
		}
	}
	if (!isEmpty(customerOrder)) {
		if (usesWildcards(customerOrder)) {
			String customerOrderWithDBWildcards = changeReportWildcardsToDB(customerOrder);
			wherePart.append("and so.CUSTOMER_ORDER like ").appendString(customerOrderWithDBWildcards).append(" ");
		}
		else {
			wherePart.append("and so.CUSTOMER_ORDER = ").appendString(customerOrder).append(" ");
		}
	}


	if (!isEmpty(reportingCenter)) {
		if (usesWildcards(reportingCenter)) {
			String reportingCenterWithDBWildcards = changeReportWildcardsToDB(reportingCenter);
			wherePart.append("and rep_wc.WORK_CENTER like ").appendString(reportingCenterWithDBWildcards).append(" ");
 		}
		else {
			wherePart.append("and rep_wc.WORK_CENTER = ").appendString(reportingCenter).append(" ");
		}
	}
	
	if (!isEmpty(rmaNumber)) {
		if (usesWildcards(rmaNumber)) {
			String rmaNumberWithDBWildcards = changeReportWildcardsToDB(rmaNumber);
			wherePart.append("and rn.RMA_NUMBER like ").appendString(rmaNumberWithDBWildcards).append(" ");	
		}
		else {
			wherePart.append("and rn.RMA_NUMBER = ").appendString(rmaNumber).append(" ");	
		}
 	}
	
	if (!isEmpty(operation)) {
		// The handle is built with "%" as the revision, so any revision of the operation matches;
		// the user's own report wildcards are converted along with it.
		String operationBO = new OperationBOHandle(site, operation, "%").toString();
		String operationBOWithDBWildcards = changeReportWildcardsToDB(operationBO);
		// Testing step quantities in the where clause also removes the rows where the outer-joined
		// step is null, so only SFCs with an active step at that operation remain.
		wherePart.append("and (ss.QTY_IN_QUEUE > 0 or ss.QTY_IN_WORK > 0) ");
		wherePart.append("and ss.OPERATION_BO like ").appendString(operationBOWithDBWildcards).append(" ");
	}
	if (!isEmpty(lastWorkCenter)) {

		// if the user wants to search all unassigned work centers
		if (getLocalizedText("unassigned.default.LABEL").equals(lastWorkCenter)){

			WorkCenterBOHandle lastWorkCenterBO = new WorkCenterBOHandle(site, lastWorkCenter);

			// included nulls in search AND do the original equals lookup
			wherePart.append("and (ss.LAST_WORK_CENTER_BO is null or ss.LAST_WORK_CENTER_BO = ").appendHandle(lastWorkCenterBO).append(") ");  
		}
		else{
			// The opening parenthesis groups the own-work-center test with the child list below,
			// so the "or" cannot escape the surrounding "and" conditions.
			wherePart.append("and ( ");
			if (usesWildcards(lastWorkCenter)) {
				String lastWCWithDBWildcards = changeReportWildcardsToDB(lastWorkCenter);
				WorkCenterBOHandle lastWCBOHandle = new WorkCenterBOHandle(site,lastWCWithDBWildcards);
				wherePart.append("ss.LAST_WORK_CENTER_BO like ").appendHandle(lastWCBOHandle).append(" ");
			} else {
				WorkCenterBOHandle lastWCBOHandle = new WorkCenterBOHandle(site,lastWorkCenter);
				wherePart.append("ss.LAST_WORK_CENTER_BO = ").appendHandle(lastWCBOHandle).append(" ");
			}
			
			// Handles of the child work centers returned by WorkCenterHelper are added as
			// alternatives, so steps last worked in a child of the chosen work center also match.
			Data childWorkCenters = WorkCenterHelper.getChildWorkCenters(site, lastWorkCenter, true);
			if (!isEmpty(childWorkCenters)) {
				wherePart.append("or ss.LAST_WORK_CENTER_BO in (");
				// The first handle is written without a comma and each further one with a leading
				// comma; for children A, B and C this yields "in (A,B,C)".
				BOHandle firstChildBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO", 0);
				wherePart.appendHandle(firstChildBOHandle);
				for (int i = 1; i < childWorkCenters.size(); i++) {
					BOHandle childWCBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO", i);
					wherePart.append(",").appendHandle(childWCBOHandle);
				}
				wherePart.append(")");
			} //if
	
			wherePart.append(") ");
		} // else
	}
	// last_wc exists only when the category is set, because the join above uses the same test.
	if (!isEmpty(lastWorkCenterCategory)) {
		wherePart.append("and last_wc.WC_CATEGORY = ").appendString(lastWorkCenterCategory).append(" ");			
	}

	
	// When a router filter is given, only routers marked in use count, so an SFC is not matched
	// through a router it no longer runs on.
	if (!isEmpty(router) || !isEmpty(routerRev)) {
		wherePart.append("and sr.IN_USE = ").appendBoolean(true);
	}
	
	if (!isEmpty(router)) {
		if (usesWildcards(router)) {
			String routerWithDBWildcards = changeReportWildcardsToDB(router);
			wherePart.append("and r.ROUTER like ").appendString(routerWithDBWildcards).append(" ");
		}
		else {
			wherePart.append("and r.ROUTER = ").appendString(router).append(" ");
		}
	}
	if (!isEmpty(routerRev)) {
		if (usesWildcards(routerRev)) {
			String routerRevWithDBWildcards = changeReportWildcardsToDB(routerRev);
			wherePart.append("and r.REVISION like ").appendString(routerRevWithDBWildcards).append(" ");
		}
		else {
			wherePart.append("and r.REVISION = ").appendString(routerRev).append(" ");
		}
	}
	if (!isEmpty(resource)) {
		if (usesWildcards(resource)) {
			String resourceWithDBWildcards = changeReportWildcardsToDB(resource);
			wherePart.append("and res.RESRCE like ").appendString(resourceWithDBWildcards).append(" ");
		}
		else {
			wherePart.append("and res.RESRCE = ").appendString(resource).append(" ");
		}
	}

	if (!isEmpty(status)) 
		wherePart.append("and stat.STATUS_DESCRIPTION = ").appendString(status).append(" ");

	// Used by the WIP-by-entity report: restricts SFC statuses to the handles returned by
	// wipByEntityReportStatusHandles for the site, written as an SQL in-list.
	if (wipByEntityReportCall) {
		wherePart.append("and s.STATUS_BO in ");
		addListOfStringsWithSQLInPredicateSyntax(wherePart, wipByEntityReportStatusHandles(site));		
		wherePart.append(" ");		
	}

	// The order by puts rows of one location next to each other with the newest first, which is
	// what filterOutDuplicates relies on to keep the latest row; BIN is added to the sort only
	// when the column exists.
	if (!customColumnBIN) {		
		orderPart.append("order by sfc_location.LOCATION, sfc_location.BIN, sfc_location.CREATED_DATE_TIME desc ");
	}
	else {
		orderPart.append("order by sfc_location.LOCATION, sfc_location.CREATED_DATE_TIME desc ");
	}
							

	query.append(selectPart.toString())
	     .append(fromPart.toString())  
	     .append(wherePart.toString())
	     .append(orderPart.toString());

	return query;

}


// Clears out duplicate results

private Data filterOutDuplicates(Data queryData) {
	// An empty input gives null rather than an empty Data; doSearch's isEmpty check covers both
	// cases.
	if (isEmpty(queryData)) 
		return null;

	Data result = new Data();

	// Starts at -1 and is incremented before each insert, so the first kept row goes to result row
	// 0.
	int resultRow = -1;
	int queryDataSize = queryData.size();
	String prevVal = null;
	for (int i = 0; i < queryDataSize; i++) {
		// Rows come sorted by location, so equal locations are adjacent; comparing with the
		// previous row keeps only the first of each run. Rows L1 (newest), L1 (older), L2 give
		// result rows 0 and 1 from input rows 0 and 2.
		String val = queryData.getString("LOCATION", null, i);
		if (!val.equals(prevVal)) {
			//format created date and time for display
			DateGlobalizationServiceInterface dateService  = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
			DateTimeInterface createdDateTime = queryData.getDateTime("CREATED_DATE_TIME", i);
			if (createdDateTime != null) {
				String formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, createdDateTime);
				// The formatted text replaces the date in the query data itself before the row is
				// copied, so the result holds a display string in CREATED_DATE_TIME.
				queryData.put("CREATED_DATE_TIME", formatted, i);
			}
			resultRow++;
			// Adds the operation name taken from the step handle; rows without an active step have
			// no handle and get no OPERATION value.
			OperationBOHandle operHandle = OperationBOHandle.convert(queryData.getHandle("OPERATION_BO", i));
			if (operHandle != null){
				queryData.put("OPERATION", operHandle.getOperation(), i);
			}
            // The row is copied only after both changes above, so the result gets the formatted
            // values.
            result.insertRowFrom(i, queryData, resultRow);
		}
		// prevVal is updated on every row, kept or not, so a run of equal locations is compared
		// with its neighbour each time.
		prevVal = val;
	}

	return result;
}



/**
 * Fills the per-search fields from the criteria; every value read here is read again by ansiQuery
 * and getSearchPanel.
 */
private void extractReportParameters(ApplicationVO searchCriteria) {

	site = searchCriteria.getValue("SITE");

	sfc = searchCriteria.getValue("SFC");
	
	Data multipleSFCData = (Data) searchCriteria.getObject("SFC_DATA");
	// The multiple-SFC list is read from SFC_DATA separately from the single SFC field; ansiQuery
	// filters on sfcs, while sfc is only shown on the search panel.
	sfcs = getSFCArray(multipleSFCData);
	
	die = searchCriteria.getValue("LOCATION");

	gsn = searchCriteria.getValue("SERIAL_NUMBER");

	shopOrder = searchCriteria.getValue("SHOP_ORDER");

	processLot = searchCriteria.getValue("PROCESS_LOT");

	customer = searchCriteria.getValue("CUSTOMER");

	customerOrder = searchCriteria.getValue("CUSTOMER_ORDER");

	reportingCenter = searchCriteria.getValue("REPORT_CENTER");

	rmaNumber = searchCriteria.getValue("RMA_NUMBER");

	item = searchCriteria.getValue("ITEM");

	itemRev = searchCriteria.getValue("ITEM_REVISION");

	operation = searchCriteria.getValue("OPERATION");

	lastWorkCenter = searchCriteria.getValue("WORK_CENTER");

	lastWorkCenterCategory = searchCriteria.getValue("WORK_CENTER_CATEGORY");
	// "ALL", in any case, means no category filter, so it becomes null and isEmpty skips the
	// related join and condition.
	if ("ALL".equalsIgnoreCase(lastWorkCenterCategory)) {
		lastWorkCenterCategory = null;
	}

	resource = searchCriteria.getValue("RESOURCE");

	shopOrderType = searchCriteria.getValue("ORDER_TYPE");
	// As with the category, an "ALL" order type becomes null, which also keeps the shop order
	// joins outer.
	if ("ALL".equalsIgnoreCase(shopOrderType)) {
		shopOrderType = null;
	}

	router = searchCriteria.getValue("ROUTER");

	routerRev = searchCriteria.getValue("ROUTER_REVISION");

	status = searchCriteria.getValue("SFC_STATUS");
	if ("ALL".equalsIgnoreCase(status)) {
		status = null;
	}

	// Boolean.valueOf gives true only for "true" in any case; null or any other text turns the
	// flag off.
	isInWork = Boolean.valueOf(searchCriteria.getValue("IS_IN_WORK")).booleanValue();

	wipByEntityReportCall = Boolean.valueOf(searchCriteria.getValue("WIP_BY_ENTITY_REPORT_CALL")).booleanValue();
	
}

@Override
public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException {


	// Shop order types are added after the base clear, with true here against false in doSearch.
	ApplicationVO retVO = super.doClear(searchCriteria);
	addShopOrderTypes(retVO, true);
	return retVO;
}
/**
 * Builds the label/value rows shown on the search panel of the report.
 * 
 * @param searchCriteria
 * @return newly constructed Data
 * @throws BasicBOBeanException
 */
public Data getSearchPanel(ApplicationVO searchCriteria) throws BasicBOBeanException {
	// An empty status is shown as the localized "all" label rather than a blank value.
	String statusDisplay = (isEmpty(status)) ? getLocalizedText("all.default.LABEL"): status;

	// labels and attributes are parallel arrays of twenty entries each; an entry added to one must
	// be added at the same position in the other, or labels and values no longer line up.
	String[] labels = {
			"site.default.LABEL", 
			"sfc.default.LABEL", 
			"SERIAL_NUMBER.default.LABEL",
			"locID.default.LABEL", 
			"item.default.LABEL", 
			"itemRevision.default.LABEL", 
			"operation.default.LABEL", 
			"resource.default.LABEL", 
			"sfcStatus.default.LABEL", 
			"processLot.default.LABEL",
			"shopOrder.default.LABEL", 
			"router.default.LABEL", 
			"routerRevision.default.LABEL",
			"orderType.default.LABEL", 
			"customer.default.LABEL",
			"customerOrder.default.LABEL", 
			"reportCenter.default.LABEL",
			"workcentercat.default.LABEL",
			"RMANumber.default.LABEL",
			"workCenter.default.LABEL"
		};

	String[] attributes = { 
			site, 
			sfc, 
			gsn, 
			die, 
			item, 
			itemRev, 
			operation,
			resource,
			statusDisplay,
			processLot,
			shopOrder, 
			router, 
			routerRev,
			getOrderType(shopOrderType, getLocalizedText("all.default.LABEL"),site),
			customer, 
			customerOrder, 
			reportingCenter,
			getWorkCenterCategory(lastWorkCenterCategory, getLocalizedText("all.default.LABEL")),
			rmaNumber, 
			lastWorkCenter 
		};

	Data searchCriteriaToDisplay = new Data();
	
	// each row pairs a label key with the user's value
	for (int indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length ; indexCriteriaToDisplay++ ) {

		// Row i pairs labels[i] with attributes[i]; the loop runs over labels.length, so a shorter
		// attributes array would throw.
		searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
		searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
	}

	return searchCriteriaToDisplay;
}


/**
 * Checks to make sure user entered one required field in addition to the site field.
 * Throws exception if both these conditions aren't met.
 *
 * @param searchCriteria search dataset passed from search panel
 * @throws BasicBOBeanException
 */
private void checkRequiredFields(ApplicationVO searchCriteria) throws BasicBOBeanException {
	// The bundle is needed only to put the localized site label into the missing-site error.
	ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

	// Values are read from the criteria again, not from the fields, so this check does not depend
	// on extractReportParameters.
	String site = searchCriteria.getValue("SITE");
	if (isEmpty(site)) {
		throw new BasicBOBeanException(10015, new Data("name", bundle.getString("site.default.LABEL")));
	}

	String sfc = searchCriteria.getValue("SFC");
	String item = searchCriteria.getValue("ITEM");
	String shopOrder = searchCriteria.getValue("SHOP_ORDER");
	String processLot = searchCriteria.getValue("PROCESS_LOT");
	String die = searchCriteria.getValue("LOCATION");
	String gsn = searchCriteria.getValue("SERIAL_NUMBER");

	// Customer, router, work center and the other criteria do not count here; at least one of
	// these six must be given, otherwise error 19561 is thrown.
	if (isEmpty(sfc) && isEmpty(item) && isEmpty(shopOrder) && isEmpty(die) && isEmpty(gsn) && isEmpty(processLot)) {
		throw new BasicBOBeanException(new ErrorMessage(19561));
	}
}


// Returns false if the column exists in the given table, true otherwise
private boolean checkCustomColumn(String table, String customColumn) throws BasicBOBeanException
{
	Connection con = null;
	ResultSet rs = null;
	
    try {  
    	// A null table name is treated like a missing column.
    	if (table == null) {
    		return true;
    	}
    	
    	con = getDBConnection();
    		    	
    	DatabaseMetaData dbMD = con.getMetaData();

    	// Columns are looked up in the schema named after the connection's user name, with the
    	// column name as the pattern.
    	rs = dbMD.getColumns( null, dbMD.getUserName(), table, customColumn );
    	

    	Utils.traceMsg("catalog: "+con.getCatalog(), Utils.DEBUGGING);
    	Utils.traceMsg("db user: "+dbMD.getUserName(), Utils.DEBUGGING);

    	while (rs.next()) {
	      String columnName = rs.getString("COLUMN_NAME");
	      Utils.traceMsg("columnName: "+columnName+" customColunm: "+customColumn, Utils.DEBUGGING);	      
	      if (customColumn != null) {
	    	  // The name match ignores case; a match returns false, meaning the column exists in
	    	  // the table.
	    	  if (customColumn.equalsIgnoreCase(columnName)) {
			      closeDBConnection(con);
			      return false;		      		
		      }
	      }
	    }
    	return true;
    }
	catch (SQLException ex) {
		Utils.traceMsg(ex,Utils.DEBUGGING);
		// A metadata error is handled like a missing column, so the calling query leaves that
		// column out instead of failing.
		return true;
	}
	finally {
		// The finally block closes the result set and connection on every exit path, including the
		// early returns above.
		if (rs != null) {
			try {
				rs.close();
			}
			catch (SQLException ex) {
				Utils.traceMsg(ex,Utils.DEBUGGING);
			}
		}
		if (con != null) {					
			closeDBConnection(con);					
		}
	}
}



}
