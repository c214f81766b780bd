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

import java.math.BigDecimal;

/**
 * The SFCByLocationReport is used to generate the report result.
 */
public class SFCByLocationReport extends BaseReport
{
	/**  
	 * Revision string
	 *  $Revision: #1 $  
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Report parameters
	 */
	private String site;
	private String sfc;
	private String[] sfcs;
	private String location;
	private String serialNumber;
	private String shopOrder;
	private String processLot;
	private String customer;
	private String customerOrder;
	private String reportingCenter;
	private String rmaNumber;
	private String item;
	private String itemRev;
	private String operation;
	private String lastWorkCenter;
	private String lastWorkCenterCategory;
	private String resource;
	private String shopOrderType;
	private String router;
	private String routerRev;
	private String status;
	private boolean isInWork;
	private boolean wipByEntityReportCall;

	// commonly used constant
	private static final BigDecimal ZERO = BigDecimal.valueOf(0L);

	// run the report search
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{
		// The results are written into the caller's own ApplicationVO, not a copy.
		ApplicationVO result = appVO;

		// retrieve the ApplicationVO for the Search Criteria
		ApplicationVO searchCriteria = getSearchCriteria(appVO);

		/* extract the report parameters out of the search criteria */
		extractReportParameters(searchCriteria);

		/* validate the fields */
		checkRequiredFields(searchCriteria);

		// get all the shop order types available
		addShopOrderTypes(result, false);

		// display the criteria
		Data searchCriteriaToDisplay = getSearchPanel(searchCriteria);
		result.setObject("SEARCH_PANEL_REPORT_RESULT", searchCriteriaToDisplay);

		// find flag showing limited results being exceeded
		Boolean maximumRowsExceeded = Boolean.FALSE;

		// search for SFCs
		SubQueryContext subQueryContext = SubQueryContext.newInstance();
		DynamicQuery query = ansiQuery(subQueryContext);
		Data queryResult = executeQuery(query, true, MAXIMUM_RESULT_ROWS);

		// check for maximum rows exceeded
		if (queryResult != null && queryResult.size() == MAXIMUM_RESULT_ROWS) {
			maximumRowsExceeded = Boolean.TRUE;
		}

		// filter out SFC duplicates and collect the operations of each SFC
		queryResult = filterOutSFCDuplicates(queryResult);

		// if no SFC is found then return no report results or limit flag
		if (isEmpty(queryResult)) {
			// The search panel has already been stored on result, so the criteria still display
			// when nothing is found.
			return result; // do not set any results
		}

		// otherwise, set the result panel and validation arrays
		result.setObject("SFC_REPORT_RESULT", queryResult);
		result.setObject("MAXIMUM_ROWS_EXCEEDED", maximumRowsExceeded);
		result.setObject("INVALID_SFC_STATUS_CODE", getStatusCode(site, "SFC", "Empty"));

		return result;
	}

	/**
	 * Builds one row per SFC step, so an SFC appears once for each step (and once more for each
	 * location or process lot match). Each conditional join below adds a table alias that a
	 * matching WHERE clause relies on, so the two conditions must change together.
	 */
	private DynamicQuery ansiQuery(SubQueryContext subQueryContext) throws BasicBOBeanException
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();

		DynamicQuery selectPart = DynamicQueryFactory.newInstance();
		DynamicQuery fromPart = DynamicQueryFactory.newInstance();
		DynamicQuery wherePart = DynamicQueryFactory.newInstance();
		DynamicQuery orderPart = DynamicQueryFactory.newInstance();
		// select section
		selectPart.append("select ");
		selectPart.append("s.SITE SITE, ");
		selectPart.append("s.SFC SFC, ");
		selectPart.append("s.QTY QTY, ");
		selectPart.append("s.CREATED_DATE_TIME DATE_TIME, "); // date and time

		selectPart.append("stat.STATUS SFC_STATUS, "); // sfc status
		selectPart.append("stat.STATUS_DESCRIPTION SFC_STATUS_DESCRIPTION, "); // sfc
																				// status
																				// description

		selectPart.append("i.ITEM ITEM, "); // item name
		selectPart.append("i.REVISION ITEM_REVISION, "); // item rev

		selectPart.append("i.UNIT_OF_MEASURE UNIT_OF_MEASURE, "); // unit of
																	// measure

		selectPart.append("ss.OPERATION_BO, "); // hidden field
		selectPart.append("ss.QTY_IN_QUEUE, "); // hidden field
		selectPart.append("ss.QTY_IN_WORK, ");  // hidden field

		selectPart.append("so.SHOP_ORDER SHOP_ORDER, "); // shop order
		selectPart.append("sot.DESCRIPTION SHOP_ORDER_TYPE, "); // shop order
																// type

		selectPart.append("pl.PROCESS_LOT PROCESS_LOT "); // process lot

		// FROM
		fromPart.append("from ");
		fromPart.append("SFC s ");
		// required for non-null item_bo and status_bo
		fromPart.append("inner join ITEM i on s.ITEM_BO = i.HANDLE ");
		fromPart.append("inner join STATUS stat on s.STATUS_BO = stat.HANDLE ");
		// sfc routing
		fromPart.append("inner join SFC_ROUTING srg on s.HANDLE = srg.SFC_BO ");
		// sfc router
		fromPart.append("inner join SFC_ROUTER sr on srg.HANDLE = sr.SFC_ROUTING_BO ");
		// sfc steps
		fromPart.append("inner join SFC_STEP ss on sr.HANDLE = ss.SFC_ROUTER_BO ");
		/*
		 * If a shop order is specified, then join this as inner join as we
		 * cannot be null Else we need to use a left outer join because an SFC
		 * does not have to be associated with a shop order
		 */
		if (isEmpty(shopOrder) && isEmpty(shopOrderType)) {
			// With neither shop order nor order type given, SFCs without a shop order must still
			// be listed. The so/sot columns are then null for those rows.
			fromPart.append("left outer join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE ");
			fromPart.append("left outer join SHOP_ORDER_TYPE sot on so.SHOP_ORDER_TYPE_BO = sot.HANDLE ");
		} else {
			// When filtering on shop order or order type, a row without a shop order could never
			// match anyway.
			fromPart.append("inner join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE ");
			fromPart.append("inner join SHOP_ORDER_TYPE sot on so.SHOP_ORDER_TYPE_BO = sot.HANDLE ");
		}

		// sfc location
		// join with this inner if we have to
		if ((!isEmpty(location)) || (!isEmpty(serialNumber))) {
			// The sfc_location alias is used only by the location and serial number filters, so
			// this join condition must stay the same as theirs.
			fromPart.append("inner join SFC_LOCATION sfc_location on s.HANDLE = sfc_location.SFC_BO ");
		}

		// sfc process lot
		/*
		 * If a process lot is specified, then join this as inner join as we
		 * cannot be null Else we need to use a left outer join because an SFC
		 * does not have to be associated with a process lot
		 */
		if (!isEmpty(processLot)) {
			fromPart.append("inner join PROCESS_LOT_MEMBER plm on s.HANDLE = plm.MEMBER_GBO ");
			fromPart.append("inner join PROCESS_LOT pl on plm.PROCESS_LOT_BO = pl.HANDLE ");
		} else {
			fromPart.append("left outer join PROCESS_LOT_MEMBER plm on s.HANDLE = plm.MEMBER_GBO ");
			fromPart.append("left outer join PROCESS_LOT pl on plm.PROCESS_LOT_BO = pl.HANDLE ");
		}

		// router required when using router or revision search criteria
		if ((!isEmpty(router)) || (!isEmpty(routerRev))) {
			// The alias r is needed by the router and revision filters, which also restrict sr to
			// the router in use.
			fromPart.append("inner join ROUTER r on r.HANDLE = sr.ROUTER_BO ");
		}

		// reporting center workcenter
		if (!isEmpty(reportingCenter)) {
			fromPart.append("inner join WORK_CENTER rep_wc on ss.REPORTING_CENTER_BO = rep_wc.HANDLE ");
		}

		// last workcenter
		if (!isEmpty(lastWorkCenterCategory)) {
			fromPart.append("inner join WORK_CENTER last_wc on last_wc.HANDLE = ss.LAST_WORK_CENTER_BO ");
		}

		// join sfc in work, if needed (resource requires this table)
		if ((isInWork) || (!isEmpty(resource))) {
			// When isInWork is set, this join alone does the filtering: only steps with an
			// SFC_IN_WORK row remain. No WHERE clause is added for it.
			fromPart.append("inner join SFC_IN_WORK siw on siw.SFC_STEP_BO = ss.HANDLE ");
			if (!isEmpty(resource)) {
				fromPart.append("inner join RESRCE res on res.HANDLE = siw.RESOURCE_BO ");
			}
		}

		// RMA Number
		if (!isEmpty(rmaNumber)) {
			fromPart.append("inner join RMA_NUMBER rn on s.SHOP_ORDER_BO = rn.SHOP_ORDER_BO ");
		}

		// WHERE section
		wherePart.append("where ");

		// site required
		wherePart.append("s.SITE = ").appendString(site).append(" ");

		// SFC [single equal, wildcard "like", or array] (optional)
		if (!isEmpty(sfcs)) {
			// Only a single SFC may carry wildcards. With two or more, each entry is matched
			// exactly through the subquery.
			if (sfcs.length == 1) {
				if (usesWildcards(sfcs[0])) {
					String sfcWithDBWildcards = changeReportWildcardsToDB(sfcs[0]);
					wherePart.append("and s.SFC like ").appendString(sfcWithDBWildcards).append(" ");
				} else {
					wherePart.append("and s.SFC = ").appendString(sfcs[0]).append(" ");
				}
			} else {
				Data sfcData = Utils.convertArrayToData(sfcs, "SFC");

				DynamicQuery subQuery = getSubDynamicQuery(sfcData, "REPORT_SFC",
						"SFC", "IN_VAR_CHAR_412", subQueryContext);

				wherePart.append("and s.SFC in ( ").appendDynamicQuery(subQuery).append(" ) ");
			}
		}

		// ITEM [single equal or wildcard "like"] (optional)
		if (!isEmpty(item)) {
			if (usesWildcards(item)) {
				String itemWithDBWildcards = changeReportWildcardsToDB(item);
				wherePart.append("and i.ITEM like ").appendString(itemWithDBWildcards).append(" ");
			} else {
				wherePart.append("and i.ITEM = ").appendString(item).append(" ");
			}
		}

		// ITEM REVISION [single equal or wildcard "like"] (optional)
		if (!isEmpty(itemRev)) {
			if (usesWildcards(itemRev)) {
				String itemRevWithDBWildcards = changeReportWildcardsToDB(itemRev);
				wherePart.append("and i.REVISION like ").appendString(itemRevWithDBWildcards).append(" ");
			} else {
				wherePart.append("and i.REVISION = ").appendString(itemRev).append(" ");
			}
		}

		// SHOPORDER [single equal or wildcard "like"] (optional)
		if (!isEmpty(shopOrder)) {
			if (usesWildcards(shopOrder)) {
				// create a handle
				ShopOrderBOHandle shopOrderHandleWithDBWildcards = 
                    new ShopOrderBOHandle(site, changeReportWildcardsToDB(shopOrder));
				// The wildcard pattern is built into the handle string, so LIKE compares whole
				// shop order handles within this site.
				wherePart.append("and s.SHOP_ORDER_BO like ").appendHandle(shopOrderHandleWithDBWildcards).append(" ");
			} else {
				// create a handle
				wherePart.append("and s.SHOP_ORDER_BO = ").appendHandle(new ShopOrderBOHandle(site, shopOrder))
						.append(" ");
			}
		}

		// type of shop order [equal] (optional)
		if (!isEmpty(shopOrderType)) {
			wherePart.append("and sot.ORDER_TYPE = ").appendString(shopOrderType).append(" ");
		}

		// if location entered add to where clause
		if (!isEmpty(location)) {
			if (usesWildcards(location)) {
				String dieWithDBWildcards = changeReportWildcardsToDB(location);
				wherePart.append("and sfc_location.LOCATION like ").appendString(dieWithDBWildcards).append(" ");
			} else {
				wherePart.append("and sfc_location.LOCATION = ").appendString(location).append(" ");
			}
		}

		// if serialNumber entered add to where clause
		if (!isEmpty(serialNumber)) {
			if (usesWildcards(serialNumber)) {
				String gsnWithDBWildcards = changeReportWildcardsToDB(serialNumber);
				wherePart.append("and sfc_location.SERIAL_NUMBER like ").appendString(gsnWithDBWildcards).append(" ");
			} else {
				wherePart.append("and sfc_location.SERIAL_NUMBER = ").appendString(serialNumber).append(" ");
			}
		}

		// PROCESSLOT [single equal or wildcard "like"] (optional)
		if (!isEmpty(processLot)) {
			if (usesWildcards(processLot)) {
				String processLotWithDBWildcards = changeReportWildcardsToDB(processLot);
				wherePart.append("and pl.PROCESS_LOT like ").appendString(processLotWithDBWildcards).append(" ");
			} else {
				wherePart.append("and pl.PROCESS_LOT = ").appendString(processLot).append(" ");
			}
		}

		// CUSTOMER [single equal or wildcard "like"] (optional)
		if (!isEmpty(customer)) {
			if (usesWildcards(customer)) {
				String customerWithDBWildcards = changeReportWildcardsToDB(customer);
				wherePart.append("and so.CUSTOMER like ").appendString(customerWithDBWildcards).append(" ");
			} else {
				wherePart.append("and so.CUSTOMER = ").appendString(customer).append(" ");
			}
		}

		// CUSTOMER Order [single equal or wildcard "like"] (optional)
		if (!isEmpty(customerOrder)) {
			if (usesWildcards(customerOrder)) {
				String customerOrderWithDBWildcards = changeReportWildcardsToDB(customerOrder);
				wherePart.append("and so.CUSTOMER_ORDER like ").appendString(customerOrderWithDBWildcards).append(" ");
			} else {
				wherePart.append("and so.CUSTOMER_ORDER = ").appendString(customerOrder).append(" ");
			}
		}

		// Reporting Center [single equal or wildcard "like"] (optional)
		if (!isEmpty(reportingCenter)) {
			if (usesWildcards(reportingCenter)) {
				String reportingCenterWithDBWildcards = changeReportWildcardsToDB(reportingCenter);
				wherePart.append("and rep_wc.WORK_CENTER like ").appendString(reportingCenterWithDBWildcards)
						.append(" ");
			} else {
				wherePart.append("and rep_wc.WORK_CENTER = ").appendString(reportingCenter).append(" ");
			}
		}

		// RMA Number [single equal or wildcard "like"] (optional)
		if (!isEmpty(rmaNumber)) {
			if (usesWildcards(rmaNumber)) {
				String rmaNumberWithDBWildcards = changeReportWildcardsToDB(rmaNumber);
				wherePart.append("and rn.RMA_NUMBER like ").appendString(rmaNumberWithDBWildcards).append(" ");
			} else {
				wherePart.append("and rn.RMA_NUMBER = ").appendString(rmaNumber).append(" ");
			}
		}

		// Operation of any revision, only on steps with quantity in queue or in work (optional)
		if (!isEmpty(operation)) {
			// The "%" revision, after conversion, makes the handle match the operation at any
			// revision. Any wildcards the user typed are converted in the same call.
			String operationBO = new OperationBOHandle(site, operation, "%").toString();
			String operationBOWithDBWildcards = changeReportWildcardsToDB(operationBO);
			// Restricts rows to steps that currently hold quantity, the same rule
			// addOperationEntry uses.
			wherePart.append("and (ss.QTY_IN_QUEUE > 0 or ss.QTY_IN_WORK > 0) ");  
			wherePart.append("and ss.OPERATION_BO like ").appendString(operationBOWithDBWildcards).append(" ");
		}

		// LAST Work Center [single/wildcard equal/like] (optional)
		if (!isEmpty(lastWorkCenter)) {

			// Special 'Unassigned' work center process
			if (getLocalizedText("unassigned.default.LABEL").equals(lastWorkCenter)) {
				WorkCenterBOHandle lastWorkCenterBO = new WorkCenterBOHandle(site, lastWorkCenter);
				// includes null case for when last work center is not recorded
				wherePart.append("and (ss.LAST_WORK_CENTER_BO is null or ss.LAST_WORK_CENTER_BO = ")
						.appendHandle(lastWorkCenterBO).append(") ");
			}
			// Normal work center process
			else {
				// The parentheses keep the OR with child work centers from escaping the preceding
				// AND conditions.
				wherePart.append("and ( ");
				// if wildcards
				if (usesWildcards(lastWorkCenter)) {
					String lastWCWithDBWildcards = changeReportWildcardsToDB(lastWorkCenter);
					WorkCenterBOHandle lastWCBOHandle = new WorkCenterBOHandle(site, lastWCWithDBWildcards);
					wherePart.append("ss.LAST_WORK_CENTER_BO like ").appendHandle(lastWCBOHandle).append(" ");
				}
				// no wildcards
				else {
					WorkCenterBOHandle lastWCBOHandle = new WorkCenterBOHandle(site, lastWorkCenter);
					wherePart.append("ss.LAST_WORK_CENTER_BO = ").appendHandle(lastWCBOHandle).append(" ");
				}

				// include any child work centers
				Data childWorkCenters = WorkCenterHelper.getChildWorkCenters(site, lastWorkCenter, true);
				if (!isEmpty(childWorkCenters)) {
					wherePart.append("or ss.LAST_WORK_CENTER_BO in (");
					// first
					BOHandle firstChildBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO", 0);
					wherePart.appendHandle(firstChildBOHandle);
					// others
					for (int i = 1; i < childWorkCenters.size(); i++) {
						BOHandle childWCBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO", i);
						wherePart.append(",").appendHandle(childWCBOHandle);
					}
					wherePart.append(")");
				}

				wherePart.append(") ");
			}
		}

		// LAST Work Center Category [equal] (optional)
		if (!isEmpty(lastWorkCenterCategory)) {
			wherePart.append("and last_wc.WC_CATEGORY = ").appendString(lastWorkCenterCategory).append(" ");
		}

		// if router or revision are used, only consider the sfc router in use
		if ((!isEmpty(router)) || (!isEmpty(routerRev))) {
			// An SFC can have several SFC routers; without this, a router that is no longer in use
			// could match.
			wherePart.append("and sr.IN_USE = ").appendBoolean(true);
		}

		// ROUTER [single equal or wildcard "like"] (optional)
		if (!isEmpty(router)) {
			if (usesWildcards(router)) {
				String routerWithDBWildcards = changeReportWildcardsToDB(router);
				wherePart.append("and r.ROUTER like ").appendString(routerWithDBWildcards).append(" ");
			} else {
				wherePart.append("and r.ROUTER = ").appendString(router).append(" ");
			}
		}

		// ROUTER REVISION [single equal or wildcard "like"] (optional)
		if (!isEmpty(routerRev)) {
			if (usesWildcards(routerRev)) {
				String routerRevWithDBWildcards = changeReportWildcardsToDB(routerRev);
				wherePart.append("and r.REVISION like ").appendString(routerRevWithDBWildcards).append(" ");
			} else {
				wherePart.append("and r.REVISION = ").appendString(routerRev).append(" ");
			}
		}

		// Resource [single equal or wildcard "like"] (optional)
		if (!isEmpty(resource)) {
			if (usesWildcards(resource)) {
				String resourceWithDBWildcards = changeReportWildcardsToDB(resource);
				wherePart.append("and res.RESRCE like ").appendString(resourceWithDBWildcards).append(" ");
			} else {
				wherePart.append("and res.RESRCE = ").appendString(resource).append(" ");
			}
		}

		// SFC STATUS [equal] (option) -- not allowed to use wildcards
		if (!isEmpty(status)) {
			// Matches the status description, not its code. "ALL" was already cleared to null in
			// extractReportParameters.
			wherePart.append("and stat.STATUS_DESCRIPTION = ").appendString(status).append(" ");
		}

		// STATUS IN (status codes)
		if (wipByEntityReportCall) {
			wherePart.append("and s.STATUS_BO in ");
			addListOfStringsWithSQLInPredicateSyntax(wherePart, wipByEntityReportStatusHandles(site));
			wherePart.append(" ");
		}

		// ORDER
		orderPart.append("order by s.SFC ");

		// put together the query
		query.appendDynamicQuery(selectPart).appendDynamicQuery(fromPart).appendDynamicQuery(wherePart)
				.appendDynamicQuery(orderPart);

		return query;
	}

	/**
	 * 
	 * If the SFC is different from the previous one, then this is a unique
	 * SFC. Add this SFC to the result panel. If the SFC is the same then we
	 * just edit the last SFC selected.
	 * 
	 * @param queryData
	 * @return one row per SFC, or null if queryData is empty
	 */

	private Data filterOutSFCDuplicates(Data queryData)
	{
		// return null if empty
		if (isEmpty(queryData)) {
			return null;
		}

		// the resulting Data which we'll return
		Data result = new Data();
		// insert row of the current insert row
		int resultRow = -1;
		int queryDataSize = queryData.size();
		// sfc of the previous row
		String prevSFC = null;

		for (int i = 0; i < queryDataSize; i++) {
			String sfc = queryData.getString("SFC", null, i);
			DateTimeInterface date = queryData.getDateTime("DATE_TIME", i);

			// creates a new row for each unique SFC
			boolean filter = false; // default

			// add if this is a new SFC
			if (!sfc.equals(prevSFC)) {
				filter = true;
			}

			// if it is a row to add, it is a new SFC that has Date/Time to
			// format
			if (filter) {
				// The date is formatted only for the first row of each SFC, since only that row is
				// copied into the result.
				DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
						.getUserService("com.zaltero.globalization.DateGlobalizationService");
				String formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, date);
				// Written into the source row before it is copied, so the copy carries the
				// formatted value.
				queryData.put("CREATED_DATE_TIME", formatted, i);
				// Incremented before insert, so the first SFC lands in row 0.
				resultRow++;
				result.insertRowFrom(i, queryData, resultRow);
				// add this operation to this entry in the resulting Data
				addOperationEntry(result, resultRow, result, resultRow);
			} else {
				// add this operation to this entry in the resulting Data
				addOperationEntry(result, resultRow, queryData, i);
			}

			prevSFC = sfc;
		}

		return result;
	}

	/**
	 * Method used to append the appropriate field to a row in the data
	 * 
	 * @param addToData
	 * @param addToRow
	 * @param addFromData
	 * @param addFromRow
	 *            This method will read the operation from the addFromData "row"
	 *            and append it to the addToData's operations data.
	 */
	private void addOperationEntry(Data addToData, int addToRow, Data addFromData, int addFromRow)
	{
		// Missing quantities count as zero. A step with nothing in queue or in work adds no
		// operation.
		BigDecimal qtyInQueue = addFromData.getBigDecimal("QTY_IN_QUEUE", addFromRow, ZERO);
		BigDecimal qtyInWork = addFromData.getBigDecimal("QTY_IN_WORK", addFromRow, ZERO);
                if ((qtyInQueue.doubleValue() > 0) ||
                    (qtyInWork.doubleValue() > 0)) {
			// OPERATIONS_DATA is created lazily, so an SFC with no active step keeps it null.
			Data operationsData = (Data) addToData.get("OPERATIONS_DATA", addToRow);

			if (operationsData == null) {
				// need to create the new entry and add it
				operationsData = new Data();
				addToData.put("OPERATIONS_DATA", operationsData, addToRow);
			}

			// Appended at the current size, so operations keep query order. The same operation is
			// not merged if it repeats.
			operationsData.put("OPERATION_BO", addFromData.get("OPERATION_BO", addFromRow),
					operationsData.size());
		}

		// remove the originally added Data
		addToData.put("QTY_IN_QUEUE", null, addToRow);
		addToData.put("QTY_IN_WORK", null, addToRow);
		addToData.put("OPERATION_BO", null, addToRow);
	}

	/**
	 * Extract the report parameters out of the search criteria
	 */
	private void extractReportParameters(ApplicationVO searchCriteria)
	{
		site = searchCriteria.getValue("SITE");
		sfc = searchCriteria.getValue("SFC");
		// The query filters on sfcs from SFC_DATA; sfc is kept only for the search panel display.
		Data multipleSFCData = (Data) searchCriteria.getObject("SFC_DATA");
		sfcs = getSFCArray(multipleSFCData);
		location = searchCriteria.getValue("LOCATION");
		serialNumber = searchCriteria.getValue("SERIAL_NUMBER");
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
		// "ALL" (any case) means no filter, as for order type and status below.
		if ("ALL".equalsIgnoreCase(lastWorkCenterCategory))
			lastWorkCenterCategory = null;
		resource = searchCriteria.getValue("RESOURCE");
		shopOrderType = searchCriteria.getValue("ORDER_TYPE");
		if ("ALL".equalsIgnoreCase(shopOrderType))
			shopOrderType = null;
		router = searchCriteria.getValue("ROUTER");
		routerRev = searchCriteria.getValue("ROUTER_REVISION");
		status = searchCriteria.getValue("SFC_STATUS");
		if ("ALL".equalsIgnoreCase(status))
			status = null;
		// A missing or non-"true" value gives false.
		isInWork = Boolean.valueOf(searchCriteria.getValue("IS_IN_WORK")).booleanValue();
		wipByEntityReportCall = Boolean.valueOf(searchCriteria.getValue("WIP_BY_ENTITY_REPORT_CALL"))
				.booleanValue();
	}

	/*
	 * override doClear to add orderType drop down
	 */
	@Override
	public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		ApplicationVO retVO;
		retVO = super.doClear(searchCriteria);

		// get all the shop order types available
		addShopOrderTypes(retVO, true);

		return retVO;
	}

	/**
	 * getSearchPanel Used to get the localized search criteria that will be
	 * contained in the Summary Panel
	 * 
	 * @return Data - contains LABEL and VALUE
	 */
	public Data getSearchPanel(ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		// get the message name for displaying no status
		String statusDisplay = isEmpty(status) ? getLocalizedText("all.default.LABEL") : status;
		// labels and attributes are parallel arrays and must keep the same length and order. An
		// extra label would make the loop below index past attributes.
		String[] labels = { 
				"site.default.LABEL", 
				"locID.default.LABEL",
				"SERIAL_NUMBER.default.LABEL", 
				"sfc.default.LABEL", 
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
				location,
				serialNumber, 
				sfc, 
				item, 
				itemRev, 
		        operation,
				resource,
				statusDisplay,
				processLot,
				shopOrder,
				router,
				routerRev,
				getOrderType(shopOrderType, getLocalizedText("all.default.LABEL"), site), 
				customer, 
				customerOrder, 
				reportingCenter,
				getWorkCenterCategory(lastWorkCenterCategory, getLocalizedText("all.default.LABEL")),
				rmaNumber, 
				lastWorkCenter
        };

		Data searchCriteriaToDisplay = new Data();
		for (int indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
			searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
		}

		return searchCriteriaToDisplay;
	}

	/**
	 * Used to check that acceptable values were entered for the search
	 */
	private void checkRequiredFields(ApplicationVO searchCriteria) throws BasicBOBeanException
	{

        ResourceBundleGlobalizationServiceInterface bundle = 
             (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService(
                 "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        
		// Reads the raw criteria, not the extracted fields, so "ALL" handling does not apply here.
		String site = searchCriteria.getValue("SITE");
                // concept of required fields is that if they are blank then an error is thrown
                // fields that require values
		if (isEmpty(site))
			throw new BasicBOBeanException(
					10015,
					new Data("name", bundle.getString("site.default.LABEL")));
		// get the values for the fields
		String sfc = searchCriteria.getValue("SFC");
		String item = searchCriteria.getValue("ITEM");
		String shopOrder = searchCriteria.getValue("SHOP_ORDER");
		String processLot = searchCriteria.getValue("PROCESS_LOT");
		String location = searchCriteria.getValue("LOCATION");
		String serialNumber = searchCriteria.getValue("SERIAL_NUMBER");
                // at least one of these fields must have a value
		if (isEmpty(sfc) && isEmpty(item) && isEmpty(shopOrder) && isEmpty(location) && isEmpty(serialNumber)
				&& isEmpty(processLot)) {
			// The multi-SFC list in SFC_DATA is not part of this check; only the single SFC field
			// counts.
			throw new BasicBOBeanException(new ErrorMessage(19561));
		}
	}
}
