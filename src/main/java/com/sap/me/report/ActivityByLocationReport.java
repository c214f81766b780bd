/*
 * Runs an activity-log report, filtering logged SFC activity by site plus optional criteria such
 * as SFC, shop order, location, item, user and date range. doSearch drives the flow:
 * extractReportParameters copies the request values into instance fields, checkRequiredFields
 * validates them, getSFCListStepData builds and runs the SQL from those same fields, and
 * getSearchPanel turns them into label/value rows for display. The fields are shared state, so the
 * query and panel methods read nothing useful until extractReportParameters has run for the
 * current request. doClear separately prepares a reset form with shop order types and the
 * end-unit-number display rule.
 */
package com.sap.me.report;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

public class ActivityByLocationReport extends BaseReport
{

	public static final String _classRevision_ = "$Revision: #1 $";

	private static final String ALL_DEFAULT_LABEL = "all.default.LABEL";

	/**
	 * Read from the site's DISPLAY_END_UNIT_NUMBER system rule rather than the request, and passed
	 * through to the result so the page can show or hide that column.
	 */
	private Boolean displayEndUnitNumber;
	private String site;
	private String sfc;
	/**
	 * Multiple SFCs from SFC_DATA; the query filters on this array, while the single sfc field is
	 * only checked by checkRequiredFields and shown on the search panel.
	 */
	private String[] sfcs;
	private String shopOrder;
	private String endUnitNumber;
	private String processLot;
	private String customerOrder;
	private String actionCode;
	private String item;
	private String itemRevision;
	private String operation;
	private String resource;
	private String rmaNumber;
	private String shopOrderType;
	private String workCenter;
	private String workCenterCategory;
	private String user;
	private String location;
	private String dateRange;
	/**
	 * Only set when a date range other than NOT_USED is chosen; otherwise these keep whatever an
	 * earlier request left.
	 */
	private DateTimeInterface startDate;
	private DateTimeInterface endDate;

	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{
		// The incoming value object is filled in and returned as the result, not copied.
		ApplicationVO reportResult = appVO;

		ApplicationVO searchCriteria = getSearchCriteria(appVO);

		// Must come before checkRequiredFields and the query, which both read the fields set here.
		extractReportParameters(searchCriteria);

		checkRequiredFields();

		addShopOrderTypes(reportResult, false);

		reportResult.setObject("DISPLAY_END_UNIT_NUMBER", displayEndUnitNumber);

		Data searchCriteriaToDisplay = getSearchPanel();
		reportResult.setObject("SEARCH_RESULT2", searchCriteriaToDisplay);

		// Rows are capped at MAXIMUM_RESULT_ROWS by the query itself, so a full page means more
		// matches may exist.
		Data resultData = getSFCListStepData();

		// Adds a LOCALIZED_DATE_TIME column formatted from DATE_TIME for display.
		transformDates(resultData, "DATE_TIME", "LOCALIZED_DATE_TIME", true);

		reportResult.setObject("SEARCH_RESULT1", resultData);

		if (!isEmpty(resultData))
		{
			// Exactly reaching the cap is treated as overflow: with a cap of N, N rows returned
			// sets the flag, N-1 does not.
			if (resultData.size() == MAXIMUM_RESULT_ROWS)
			{
				reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", Boolean.TRUE);
			}
		}

		return reportResult;
	}

	/**
	 * Assembles select, from and where parts separately so joins can be added only when a filter
	 * needs their table, then appends the filters and runs the query with the row cap.
	 */
	public Data getSFCListStepData()
	{
		SubQueryContext subQueryContext = SubQueryContext.newInstance();
		StringBuffer selectPart = new StringBuffer();
		StringBuffer fromPart = new StringBuffer();
		StringBuffer wherePart = new StringBuffer();

		selectPart.append("select distinct ");
		selectPart.append("al.DATE_TIME, ");
		selectPart.append("al.SFC, ");
		selectPart.append("al.ACTION_CODE, ");
		selectPart.append("al.ITEM, ");
		selectPart.append("al.ITEM_REVISION, ");
		selectPart.append("al.OPERATION, ");
		selectPart.append("al.SHOP_ORDER_BO, ");
		selectPart.append("pl.PROCESS_LOT ");

		fromPart.append("from ");
		fromPart.append("ACTIVITY_LOG al ");

		// Always-true clause so that every condition added afterwards can start with "and"
		// regardless of which filters are present.
		wherePart.append("where 0 = 0 ");

		// The shop order table is joined only when one of the so.* filters below will reference
		// it; adding a filter on so without extending this condition would refer to an unjoined
		// alias.
		boolean joinShopOrderTable = !isEmpty(shopOrderType) || !isEmpty(customerOrder) || !isEmpty(endUnitNumber);
		boolean joinRmaNumberTable = !isEmpty(rmaNumber);
		boolean joinWorkCenterTable = !isEmpty(workCenterCategory);
		boolean joinSFCLocationTable = !isEmpty(location);

		// SFC is always joined because its HANDLE links to the location and process lot tables.
		fromPart.append(", SFC s ");
		wherePart.append("and al.SITE = s.SITE and al.SFC = s.SFC ");
		if (joinShopOrderTable)
		{
			fromPart.append(", SHOP_ORDER so ");
			wherePart.append("and al.SHOP_ORDER_BO = so.HANDLE ");
		}
		if (joinRmaNumberTable)
		{

			fromPart.append(", RMA_NUMBER rn ");
			wherePart.append("and al.SHOP_ORDER_BO = rn.SHOP_ORDER_BO ");
		}
		if (joinWorkCenterTable)
		{
			fromPart.append(", WORK_CENTER wc ");
			wherePart.append("and al.SITE = wc.SITE and al.WORK_CENTER = wc.WORK_CENTER ");
		}
		if (joinSFCLocationTable)
		{
			fromPart.append(", SFC_LOCATION sfc_location ");
			wherePart.append("and s.HANDLE = sfc_location.SFC_BO ");
		}

		// With a process lot filter, lots are inner-joined so only SFCs in a lot match; without
		// it, an outer join keeps SFCs that have no lot and leaves pl.PROCESS_LOT null for them.
		if (!isEmpty(processLot))
		{
			fromPart.append(",  PROCESS_LOT_MEMBER plm, PROCESS_LOT pl ");
			wherePart.append("and s.HANDLE = plm.MEMBER_GBO ");
			wherePart.append("and plm.PROCESS_LOT_BO = pl.HANDLE ");
		}
		else if ("ORACLE".equals(Utils.getDBVendor()))
		{
			fromPart.append(",  PROCESS_LOT_MEMBER plm, PROCESS_LOT pl ");
			wherePart.append("and s.HANDLE = plm.MEMBER_GBO (+) ");
			wherePart.append("and plm.PROCESS_LOT_BO = pl.HANDLE (+) ");
		}
		else
		{
			fromPart.append("left outer join PROCESS_LOT_MEMBER plm on s.HANDLE = plm.MEMBER_GBO ");
			fromPart.append("left outer join PROCESS_LOT pl on pl.HANDLE = plm.PROCESS_LOT_BO ");
		}

		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(selectPart).append(fromPart).append(wherePart);

		// Values go through appendString, appendHandle and appendDateTime instead of being
		// concatenated into the SQL text.
		query.append("and al.SITE = ").appendString(site).append(" ");

		if (!isEmpty(sfcs))
		{
			// One SFC can be an exact match or a like pattern; several SFCs are matched exactly
			// through an IN subquery built from the array, whose context must reach executeQuery.
			if (sfcs.length == 1)
			{
				// Each text filter follows the same rule: if the report wildcards are present they
				// are translated to database wildcards and matched with like, otherwise the value
				// is compared with =.
				if (usesWildcards(sfcs[0]))
				{
					String sfcWithDBWildcards = changeReportWildcardsToDB(sfcs[0]);
					query.append("and al.SFC like ").appendString(sfcWithDBWildcards).append(" ");
				}
				else
					query.append("and al.SFC = ").appendString(sfcs[0]).append(" ");
			}
			else
			{
				Data sfcData = Utils.convertArrayToData(sfcs, "SFC");
				DynamicQuery subQuery = getSubDynamicQuery(sfcData, "REPORT_SFC", "SFC", "IN_VAR_CHAR_412",
						subQueryContext);
				query.append("and al.SFC in ( ").appendDynamicQuery(subQuery).append(" ) ");
			}
		}

		if (!isEmpty(shopOrder))
		{
			if (usesWildcards(shopOrder))
			{
				// The handle is built from the site and the wildcard-converted order so the like
				// pattern has the same shape as stored SHOP_ORDER_BO values.
				String shopOrderHandleWithDBWildcards = new ShopOrderBOHandle(site,
						changeReportWildcardsToDB(shopOrder)).toString();
				query.append("and al.SHOP_ORDER_BO like ").appendString(shopOrderHandleWithDBWildcards).append(" ");
			}
			else
			{
				query.append("and al.SHOP_ORDER_BO = ").appendHandle(new ShopOrderBOHandle(site, shopOrder))
						.append(" ");
			}
		}
		else
		{
			// Without a shop order filter, rows with no SFC are excluded.
			query.append("and al.SFC is not null ");
		}

		if (!isEmpty(endUnitNumber))
		{
			if (usesWildcards(endUnitNumber))
			{
				String endUnitNumberWithDBWildcards = changeReportWildcardsToDB(endUnitNumber);
				query.append("and so.END_UNIT_NUMBER like ").appendString(endUnitNumberWithDBWildcards).append(" ");
			}
			else
				query.append("and so.END_UNIT_NUMBER = ").appendString(endUnitNumber).append(" ");
		}

		if (!isEmpty(processLot))
		{
			if (usesWildcards(processLot))
			{
				String processLotWithDBWildcards = changeReportWildcardsToDB(processLot);
				query.append("and al.PROCESS_LOT like ").appendString(processLotWithDBWildcards).append(" ");
			}
			else
				query.append("and al.PROCESS_LOT = ").appendString(processLot).append(" ");
		}

		if (!isEmpty(workCenter))
		{
			if (usesWildcards(workCenter))
			{
				String workCenterWithDBWildcards = changeReportWildcardsToDB(workCenter);
				query.append("and al.WORK_CENTER like ").appendString(workCenterWithDBWildcards).append(" ");
			}
			else
				query.append("and al.WORK_CENTER = ").appendString(workCenter).append(" ");
		}

		if (!isEmpty(location))
		{
			if (usesWildcards(location))
			{
				String dieWithDBWildcards = changeReportWildcardsToDB(location);
				query.append("and sfc_location.LOCATION like ").appendString(dieWithDBWildcards).append(" ");
			}
			else
				query.append("and sfc_location.LOCATION = ").appendString(location).append(" ");
		}

		if (!isEmpty(rmaNumber))
		{
			if (usesWildcards(rmaNumber))
			{
				String rmaNumberWithDBWildcards = changeReportWildcardsToDB(rmaNumber);
				query.append("and rn.RMA_NUMBER like ").appendString(rmaNumberWithDBWildcards).append(" ");
			}
			else
				query.append("and rn.RMA_NUMBER = ").appendString(rmaNumber).append(" ");
		}

		if (!isEmpty(user))
		{
			if (usesWildcards(user))
			{
				String userWithDBWildcards = changeReportWildcardsToDB(user);
				query.append("and al.USER_ID like ").appendString(userWithDBWildcards).append(" ");
			}
			else
				query.append("and al.USER_ID = ").appendString(user).append(" ");
		}

		if (!isEmpty(item))
		{
			if (usesWildcards(item))
			{
				String itemWithDBWildcards = changeReportWildcardsToDB(item);
				query.append("and al.ITEM like ").appendString(itemWithDBWildcards).append(" ");
			}
			else
				query.append("and al.ITEM = ").appendString(item).append(" ");
		}

		if (!isEmpty(itemRevision))
		{
			if (usesWildcards(itemRevision))
			{
				String itemRevisionWithDBWildcards = changeReportWildcardsToDB(itemRevision);
				query.append("and al.ITEM_REVISION like ").appendString(itemRevisionWithDBWildcards).append(" ");
			}
			else
				query.append("and al.ITEM_REVISION = ").appendString(itemRevision).append(" ");
		}

		if (!isEmpty(resource))
		{
			if (usesWildcards(resource))
			{
				String resourceWithDBWildcards = changeReportWildcardsToDB(resource);
				query.append("and al.RESRCE like ").appendString(resourceWithDBWildcards).append(" ");
			}
			else
				query.append("and al.RESRCE = ").appendString(resource).append(" ");
		}

		if (!isEmpty(actionCode))
		{
			if (usesWildcards(actionCode))
			{
				String actionCodeWithDBWildcards = changeReportWildcardsToDB(actionCode);
				query.append("and al.ACTION_CODE like ").appendString(actionCodeWithDBWildcards).append(" ");
			}
			else
				query.append("and al.ACTION_CODE = ").appendString(actionCode).append(" ");
		}

		if (!isEmpty(operation))
		{
			if (usesWildcards(operation))
			{
				String operationWithDBWildcards = changeReportWildcardsToDB(operation);
				query.append("and al.OPERATION like ").appendString(operationWithDBWildcards).append(" ");
			}
			else
				query.append("and al.OPERATION = ").appendString(operation).append(" ");
		}

		if (!isEmpty(customerOrder))
		{
			if (usesWildcards(customerOrder))
			{
				String customerOrderWithDBWildcards = changeReportWildcardsToDB(customerOrder);
				query.append("and so.CUSTOMER_ORDER like ").appendString(customerOrderWithDBWildcards).append(" ");
			}
			else
				query.append("and so.CUSTOMER_ORDER = ").appendString(customerOrder).append(" ");
		}

		// The order type is compared exactly as a handle; the value ALL was already turned into
		// null so no condition is added for it.
		if (!isEmpty(shopOrderType))
		{
			query.append("and so.SHOP_ORDER_TYPE_BO = ")
					.appendHandle(new ShopOrderTypeBOHandle(site, shopOrderType)).append(" ");
		}

		if (!isEmpty(workCenterCategory))
			query.append("and wc.WC_CATEGORY = ").appendString(workCenterCategory).append(" ");

		// Both bounds are inclusive.
		if (!isEmptyDateRange(dateRange))
		{
			query.append("and al.DATE_TIME >= ").appendDateTime(startDate);
			query.append("and al.DATE_TIME <= ").appendDateTime(endDate);
		}

		// Results come back in time order, SFC breaking ties.
		query.append("order by al.DATE_TIME, al.SFC");

		Data result = executeQuery(query, MAXIMUM_RESULT_ROWS, subQueryContext);
		convertHandles(result);
		return result;

	}

	/**
	 * Adds a SHOP_ORDER column per row taken from the SHOP_ORDER_BO handle, or null when the
	 * handle does not convert, so the page can show the plain order.
	 */
	private void convertHandles(Data result)
	{
		if (isEmpty(result))
			return;

		for (int i = 0; i < result.size(); i++)
		{
			ShopOrderBOHandle shopOrderBO = ShopOrderBOHandle.convert(result.getHandle("SHOP_ORDER_BO", i));
			result.put("SHOP_ORDER", shopOrderBO == null ? null : shopOrderBO.getShopOrder(), i);
		}
	}

	/**
	 * Reset form: the base class clears the criteria, then shop order types (with the flag set
	 * true, unlike in doSearch) and the end-unit-number rule for the returned site are added.
	 */
	@Override
	public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		ApplicationVO retVO = super.doClear(searchCriteria);
		String site = retVO.getValue("SITE");

		addShopOrderTypes(retVO, true);
		retVO.setObject("DISPLAY_END_UNIT_NUMBER", getSystemRuleSetting("DISPLAY_END_UNIT_NUMBER", site));

		return retVO;
	}

	/**
	 * Builds one row per criterion with a label key and its current value; empty criteria still
	 * get a row.
	 */
	public Data getSearchPanel() throws BasicBOBeanException
	{
		String allLabel = getLocalizedText(ALL_DEFAULT_LABEL);

		String[] labels = { "site", "actionCode", "item", "itemRevision", "operation", "resource", "sfc", "processLot",
				"shopOrder", "locID", "endUnitNumber", "RMANumber", "orderType", "customerOrder", "workcentercat",
				"user", "workCenter" };

		// Must stay in the same order as labels, since both arrays are read with the same index;
		// order type and work center category are mapped to display text, using the localized all
		// label.
		String[] attributes = { site, actionCode, item, itemRevision, operation, resource, sfc, processLot, shopOrder,
				location, endUnitNumber, rmaNumber, getOrderType(shopOrderType, allLabel, site), customerOrder,
				getWorkCenterCategory(workCenterCategory, allLabel), user, workCenter };

		Data searchCriteriaToDisplay = new Data();

		String formatted;
		int indexCriteriaToDisplay;

		for (indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++)
		{
			searchCriteriaToDisplay.put("DEFAULT_LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
		}

		// After the loop the index equals labels.length, 17, so the from date lands in row 17 and
		// the to date in row 18.
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange))
		{
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.zaltero.globalization.DateGlobalizationService");
			searchCriteriaToDisplay.put("DEFAULT_LABEL", "aaaFromDateTime", indexCriteriaToDisplay);
			formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate);
			searchCriteriaToDisplay.put("VALUE", formatted, indexCriteriaToDisplay);
			indexCriteriaToDisplay++;
			searchCriteriaToDisplay.put("DEFAULT_LABEL", "aaaToDateTime", indexCriteriaToDisplay);
			formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate);
			searchCriteriaToDisplay.put("VALUE", formatted, indexCriteriaToDisplay);

		}
		return searchCriteriaToDisplay;
	}

	/**
	 * Fails with error 10015 naming the site label when no site is given, because every query
	 * filters on it.
	 */
	private void checkRequiredFields() throws BasicBOBeanException
	{
		if (isEmpty(site))
		{
			throw new BasicBOBeanException(10015, new Data("name", getLocalizedText("site.default.LABEL")));
		}

		// At least one of SFC, item, action code, location or a real date range is required; for
		// example a search with only a shop order and NOT_USED as range throws 19560.
		if ((isEmpty(sfc) && isEmpty(item) && isEmpty(actionCode) && isEmpty(location))
				&& (isEmpty(dateRange) || "NOT_USED".equals(dateRange)))
		{
			throw new BasicBOBeanException(new ErrorMessage(19560));
		}

	}

	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		site = getReportParameter(searchCriteria, "SITE");
		sfc = getReportParameter(searchCriteria, "SFC");

		Data multipleSFCData = (Data) searchCriteria.getObject("SFC_DATA");
		sfcs = getSFCArray(multipleSFCData);

		shopOrder = getReportParameter(searchCriteria, "SHOP_ORDER");
		shopOrderType = getReportParameter(searchCriteria, "ORDER_TYPE");
		// ALL in any case becomes null, which skips both the order-type condition and the shop
		// order join it would trigger.
		if ("ALL".equalsIgnoreCase(shopOrderType))
			shopOrderType = null;
		location = getReportParameter(searchCriteria, "LOCATION");

		// Needs site, so it must stay after site is read.
		displayEndUnitNumber = (Boolean) getSystemRuleSetting("DISPLAY_END_UNIT_NUMBER", site);
		endUnitNumber = getReportParameter(searchCriteria, "END_UNIT_NUMBER");
		processLot = getReportParameter(searchCriteria, "PROCESS_LOT");
		customerOrder = getReportParameter(searchCriteria, "CUSTOMER_ORDER");

		actionCode = getReportParameter(searchCriteria, "ACTIVITY_CODE");
		item = getReportParameter(searchCriteria, "ITEM");
		itemRevision = getReportParameter(searchCriteria, "ITEM_REVISION");
		operation = getReportParameter(searchCriteria, "OPERATION");
		resource = getReportParameter(searchCriteria, "RESOURCE");

		rmaNumber = getReportParameter(searchCriteria, "RMA_NUMBER");

		workCenter = getReportParameter(searchCriteria, "WORK_CENTER");
		workCenterCategory = getReportParameter(searchCriteria, "WORK_CENTER_CATEGORY");
		// As with order type, ALL means no category filter and no work center join.
		if ("ALL".equalsIgnoreCase(workCenterCategory))
			workCenterCategory = null;

		user = getReportParameter(searchCriteria, "USER");

		dateRange = searchCriteria.getValue("DATE_RANGE");
		// Dates are read only when a range is in use; each is then passed to
		// checkLimitDateTimeForSqlServerVendor.
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange))
		{
			startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME",
					"CALENDAR.BEGIN_DATE_TIME.TEXT");
			endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");

			checkLimitDateTimeForSqlServerVendor(startDate);
			checkLimitDateTimeForSqlServerVendor(endDate);
		}
	}
}
