/*
 * Builds the detail view of one buyoff log entry: doSearch reads the BUYOFF_LOG_BO parameter,
 * loads that log row joined to its activity log, then uses the row's SFC_BO to load the SFC's
 * current state, and writes both rows onto the caller's ApplicationVO as display values. The SFC
 * query is built in one of two join dialects chosen by database vendor. The SFC handle is kept in
 * a field between steps, so getBuyoffData must run before getSFCData, and getSFCData before
 * resolveSFCEntities. Handles are turned into readable names, and name/revision pairs are joined
 * with a slash.
 */
package com.sap.me.report;

import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.RMANumberBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.labor.LaborChargeCodeBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.BuyoffBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.TimeFormatStyle;

public class BuyoffDetailReport extends BaseReport
{
	public static final String _classRevision_ = "$Revision: #1 $";
	/**
	 * Set by getSFCData from the buyoff row on each doSearch call, then read by both query
	 * builders and by resolveSFCEntities.
	 */
	private SFCBOHandle sfcBOHandle;
	/**
	 * Joins a name and its revision, e.g. item "PUMP" with revision "A" becomes "PUMP/A".
	 */
	private final char REVISION_SEPARATOR = '/';
	
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		// No new object is made; every result field is written onto the ApplicationVO passed in,
		// which is also returned.
		ApplicationVO reportResult = appVO;
		String buyoffLogHandle = getReportParameter(searchCriteria, "BUYOFF_LOG_BO");
		Data queryBuyoffResult = getBuyoffData(buyoffLogHandle);
		Data querySFCResult = getSFCData(queryBuyoffResult);
		String status = querySFCResult.getString("SFC_STATUS_DESCRIPTION", "");
		// The description is localized with the key "STATUS.STATUS_DESCRIPTION." plus its
		// upper-cased text, e.g. "Active" looks up STATUS.STATUS_DESCRIPTION.ACTIVE, and the raw
		// description is the fallback when the bundle has no entry; an empty status is left as is.
		if (!Utils.isEmpty(status))
		{
			ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getService(LocaleContextType.USER, "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			querySFCResult.put("SFC_STATUS_DESCRIPTION", bundle.getString("STATUS.STATUS_DESCRIPTION." + textService.toUpperCase(status), status));
		}
		// The two resolvers write disjoint keys, so their order does not change the result:
		// BUYOFF_* and the buyoff fields describe the log entry, the others the SFC as it stands
		// now.
		resolveBuyoffEntities(reportResult, queryBuyoffResult);
		resolveSFCEntities(reportResult, querySFCResult);
		
		return reportResult;
	}
	
	/**
	 * Get sfc information loaded to a Data object
	 * @param queryBuyoffResult
	 * @return Data
	 */
	private Data getSFCData(Data queryBuyoffResult)
	{
		// The query builders read this field, so it must be set before either of them is called.
		sfcBOHandle = SFCBOHandle.convert(queryBuyoffResult.getHandle("SFC_BO"));
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(" select ");
		query.append(" s.HANDLE SFC_BO, s.LCC_BO, s.QTY, ");
		query.append(" s.PREV_SITE ORIGINAL_SITE, so.SHOP_ORDER, so.CUSTOMER, ");
		query.append(" so.CUSTOMER_ORDER, rd.RMA_NUMBER_BO, ");
		query.append(" stat.STATUS_DESCRIPTION SFC_STATUS_DESCRIPTION, ");
		query.append(" i.ITEM, i.REVISION ITEM_REVISION, ");
		query.append(" i.DESCRIPTION ITEM_DESCRIPTION, sb.BOM_BO, ");
		query.append(" plm.PROCESS_LOT_BO, sr.ROUTER_BO, ss.OPERATION_BO, ");
		query.append(" ss.STEP_ID, siw.RESOURCE_BO, siw.WORK_CENTER_BO, ");
		query.append(" siw.USER_BO, cd.CONTAINER_BO ");
		query.append(" from ");
		query.append(" SFC s ");
		// Both branches build the same joins: STATUS, ITEM and SFC_ROUTING must match for the SFC
		// row to appear, while router, step, shop order, BOM, process lot, RMA, in-work and
		// container data are optional and come back empty when missing.
		if ("ORACLE".equals(Utils.getDBVendor()))
		{
			sfcOracleQuery(query);
		}
		else
		{
			sfcAnsiQuery(query);
		}
		return executeQuery(query);
	}
	
	/**
	 * Add ORACLE specific tables and constraints to query
	 * @param query DynamicQuery
	 */
	private void sfcOracleQuery(DynamicQuery query) 
	{
		query.append(", STATUS stat");
		query.append(", ITEM i");
		query.append(", SFC_ROUTING srg");
		query.append(", SFC_ROUTER sr");
		query.append(", SFC_STEP ss");
		query.append(", SHOP_ORDER so");
		query.append(", SFC_BOM sb");
		query.append(", PROCESS_LOT_MEMBER plm");
		query.append(", RMA_DATA rd");
		query.append(", SFC_IN_WORK siw");
		query.append(", CONTAINER_MEMBER cm");
		query.append(", CONTAINER_DATA cd");
		query.append(" where");
		query.append(" s.HANDLE = ").appendHandle(sfcBOHandle);
		query.append(" and s.STATUS_BO = stat.HANDLE ");
		query.append(" and s.ITEM_BO = i.HANDLE ");
		query.append(" and s.HANDLE = srg.SFC_BO ");
		// The (+) marks the optional side; putting it on the IN_USE test too keeps that test
		// inside the outer join, so an SFC with no in-use router still returns its row.
		query.append(" and srg.HANDLE = sr.SFC_ROUTING_BO(+) ");
		query.append(" and ").appendBoolean(true).append(" = sr.IN_USE(+) ");
		query.append(" and sr.HANDLE = ss.SFC_ROUTER_BO(+) ");
		// Only a step with a positive queue or in-work quantity is joined; e.g. a step with
		// QTY_IN_QUEUE 0 and QTY_IN_WORK 0 is not matched, so STEP_ID and OPERATION_BO come back
		// empty.
		query.append(" and 0 < ss.QTY_IN_QUEUE(+) + ss.QTY_IN_WORK(+) ");
		query.append(" and s.SHOP_ORDER_BO = so.HANDLE(+) ");
		query.append(" and s.HANDLE = sb.SFC_BO(+) ");
		query.append(" and s.HANDLE = plm.MEMBER_GBO(+) ");
		// RMA data is matched through the SFC's shop order handle, not through the SFC itself.
		query.append(" and s.SHOP_ORDER_BO = rd.RMA_CONTEXT_GBO(+) ");
		// Resource, work center and user come from the in-work record of the matched step, so they
		// are empty when the SFC is only queued there.
		query.append(" and ss.HANDLE = siw.SFC_STEP_BO(+) ");
		query.append(" and s.HANDLE = cm.SFC_BO(+) ");
		query.append(" and cm.CONTAINER_DATA_BO = cd.HANDLE(+) ");
	}
	
	/**
	 * Add standard SQL specific tables and constraints to query
	 * @param query DynamicQuery
	 */
	private void sfcAnsiQuery(DynamicQuery query) 
	{
		query.append(" inner join STATUS stat on s.STATUS_BO = stat.HANDLE ");
		query.append(" inner join ITEM i on s.ITEM_BO = i.HANDLE ");
		query.append(" inner join SFC_ROUTING srg on s.HANDLE = srg.SFC_BO ");
		// The router and step conditions sit in the ON clauses rather than in WHERE, so a missing
		// match leaves nulls instead of dropping the SFC row, as the (+) form does.
		query.append(" left outer join SFC_ROUTER sr on ( srg.HANDLE = sr.SFC_ROUTING_BO and sr.IN_USE = ").appendBoolean(true).append(" ) ");
		query.append(" left outer join SFC_STEP ss on ( sr.HANDLE = ss.SFC_ROUTER_BO and ( ss.QTY_IN_QUEUE > 0 or ss.QTY_IN_WORK > 0 ) ) ");
		query.append(" left outer join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE ");
		query.append(" left outer join SFC_BOM sb on s.HANDLE = sb.SFC_BO ");
		query.append(" left outer join PROCESS_LOT_MEMBER plm on s.HANDLE = plm.MEMBER_GBO ");
		query.append(" left outer join RMA_DATA rd on s.SHOP_ORDER_BO = rd.RMA_CONTEXT_GBO ");
		query.append(" left outer join SFC_IN_WORK siw on ss.HANDLE = siw.SFC_STEP_BO ");
		query.append(" left outer join CONTAINER_MEMBER cm on s.HANDLE = cm.SFC_BO ");
		query.append(" left outer join CONTAINER_DATA cd on cm.CONTAINER_DATA_BO = cd.HANDLE ");
		// The handle filter is applied once, after all the joins.
		query.append(" where ").append(" s.HANDLE = ").appendHandle(sfcBOHandle);
	}
	
	/**
	 * Get buyoff information loaded to a Data object
	 * @param buyoffLogHandle
	 * @return Data
	 */
	private Data getBuyoffData(String buyoffLogHandle)
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ");
		query.append(" bl.DATE_TIME, bl.BUYOFF_BO, bl.BUYOFF_ACTION, ");
		query.append(" bl.STATE BUYOFF_STATE, bl.SHOP_ORDER_BO, ");
		query.append(" bl.COMMENTS BUYOFF_COMMENTS, al.OPERATION, al.STEP_ID, ");
		query.append(" al.ITEM, al.ITEM_REVISION, al.ROUTER, ");
		query.append(" al.ROUTER_REVISION, al.USER_ID, al.ACTION_CODE, ");
		// ACTION_CODE is selected twice; the second copy, aliased ACTIVITY_CODE, feeds the
		// separate ACTIVITY_CODE result field.
		query.append(" al.ACTIVITY, al.action_code ACTIVITY_CODE, bl.SFC_BO ");
		query.append(" from ");
		query.append(" BUYOFF_LOG bl, ");
		query.append(" ACTIVITY_LOG al ");
		query.append(" where ");
		// This is an inner join, so a buyoff log entry that no activity log row points to yields
		// no data.
		query.append(" bl.HANDLE = al.ACTION_DETAIL_HANDLE ");
		// The handle arrives as the raw parameter string and is appended as a string value rather
		// than as a typed handle.
		query.append(" and bl.HANDLE = ").appendString(buyoffLogHandle);
		return executeQuery(query);
	}
	
	/**
	 * Get SQL-like representation of buyoffBO handle based on site and buyoff, matching any revision.
	 */	
	public static String buyoffBOHandleSQLLikeRepresentation(String site, String buyoff)
	{
		// Site and buyoff go through escapeForLike before the handle is built, while the revision
		// is the literal "%", which LIKE treats as any revision; the finished handle string then
		// goes through changeReportWildcardsToDB.
		String escapedSite = escapeForLike(site);
		String escapedBuyoff = escapeForLike(buyoff);
		String buyoffBOHandle = new BuyoffBOHandle(escapedSite, escapedBuyoff, "%").toString();
		String itemBOWithDBWildcards = changeReportWildcardsToDB(buyoffBOHandle);
		return itemBOWithDBWildcards;
	}
	
	/**
	 * @param reportResult
	 * @param queryResult
	 */
	private void resolveBuyoffEntities(ApplicationVO reportResult, Data queryResult)
	{

		reportResult.setObject("ACTIVITY", queryResult.get("ACTIVITY"));
		reportResult.setObject("ACTIVITY_CODE", queryResult.get("ACTIVITY_CODE"));
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");

		// Formatted for the current user with medium date and time styles.
		DateTimeInterface dateTime = queryResult.getDateTime("DATE_TIME");
		String dateTimeString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, dateTime);
		reportResult.setObject("DATE_TIME", dateTimeString);
		BuyoffBOHandle buyoffBOHandle = BuyoffBOHandle.convert(queryResult.getHandle("BUYOFF_BO"));
		// The BUYOFF_REVISION field is set only when a buyoff handle is obtained from the row.
		if (buyoffBOHandle != null)
		{
			reportResult.setObject("BUYOFF_REVISION", buyoffBOHandle.getBuyoff() + REVISION_SEPARATOR + buyoffBOHandle.getRevision());
		}
		// Action and state codes become descriptions through the BuyoffReport helpers; a missing
		// code is passed as an empty string.
		reportResult.setObject("ACTION", BuyoffReport.getBuyoffActionDescription(queryResult.getString("BUYOFF_ACTION", "")));
		reportResult.setObject("BUYOFF_STATE", BuyoffReport.getBuyoffStateDescription(queryResult.getString("BUYOFF_STATE", "")));
		ShopOrderBOHandle buyoffShopOrderBOHandle = ShopOrderBOHandle.convert(queryResult.getHandle("SHOP_ORDER_BO"));
		if (buyoffShopOrderBOHandle != null)
		{
			reportResult.setObject("BUYOFF_SHOP_ORDER", buyoffShopOrderBOHandle.getShopOrder());
		}
		reportResult.setObject("BUYOFF_OPERATION", queryResult.get("OPERATION"));
		reportResult.setObject("BUYOFF_STEP_ID", queryResult.get("STEP_ID"));
		// Built from the activity log columns recorded with the buyoff; missing parts default to
		// empty, so with no item and no revision the value is just "/".
		reportResult.setObject("BUYOFF_ITEM_REV", queryResult.getString("ITEM", "") + REVISION_SEPARATOR + queryResult.getString("ITEM_REVISION", ""));
		reportResult.setObject("BUYOFF_ROUTER_REV", queryResult.getString("ROUTER", "") + REVISION_SEPARATOR + queryResult.getString("ROUTER_REVISION", ""));
		reportResult.setObject("USER", queryResult.get("USER_ID"));
		reportResult.setObject("BUYOFF_COMMENTS", queryResult.get("BUYOFF_COMMENTS"));
	}
	
	/**
	 * @param reportResult
	 * @param queryResult
	 */
	private void resolveSFCEntities(ApplicationVO reportResult, Data queryResult)
	{
		// The handle was stored by getSFCData earlier in the same doSearch call.
		if (sfcBOHandle != null)
		{
			reportResult.setObject("SFC", sfcBOHandle.getSFC());
		}
		reportResult.setObject("SFC_STATUS", queryResult.get("SFC_STATUS_DESCRIPTION"));
		reportResult.setObject("SHOP_ORDER", queryResult.get("SHOP_ORDER"));
		ProcessLotBOHandle processLotBOHandle = ProcessLotBOHandle.convert(queryResult.getHandle("PROCESS_LOT_BO"));
		if (processLotBOHandle != null)
		{
			reportResult.setObject("PROCESS_LOT", processLotBOHandle.getProcessLot());
		}
		reportResult.setObject("QTY", queryResult.get("QTY"));
		// Item and revision come from the SFC's own ITEM row, an inner join, so this shows the
		// SFC's current item, e.g. "PUMP/B", beside the buyoff-time BUYOFF_ITEM_REV.
		reportResult.setObject("ITEM_REVISION", (String)queryResult.get("ITEM") + REVISION_SEPARATOR + queryResult.get("ITEM_REVISION"));
		// The router comes from the SFC's in-use router; its handle carries both router name and
		// revision for the "ROUTER/REV" value.
		RouterBOHandle routerBOHandle = RouterBOHandle.convert(queryResult.getHandle("ROUTER_BO"));
		if (routerBOHandle != null)
		{
			reportResult.setObject("ROUTER_REVISION", routerBOHandle.getRouter() + REVISION_SEPARATOR + routerBOHandle.getRevision());
		}
		BOMBOHandle bomBOHandle = BOMBOHandle.convert(queryResult.getHandle("BOM_BO"));
		if (bomBOHandle != null)
		{
			reportResult.setObject("BOM_REVISION", bomBOHandle.getBOM() + REVISION_SEPARATOR + bomBOHandle.getRevision());
		}
		// The operation is that of the step holding queued or in-work quantity, matching STEP_ID
		// below; both stay unset when no such step exists.
		OperationBOHandle operationBOHandle = OperationBOHandle.convert(queryResult.getHandle("OPERATION_BO"));
		if (operationBOHandle != null)
		{
			reportResult.setObject("OPERATION", operationBOHandle.getOperation());
		}
		reportResult.setObject("STEP_ID", queryResult.get("STEP_ID"));
		ResourceBOHandle resourceBOHandle = ResourceBOHandle.convert(queryResult.getHandle("RESOURCE_BO"));
		if (resourceBOHandle != null)
		{
			reportResult.setObject("RESOURCE", resourceBOHandle.getResource());
		}
		reportResult.setObject("CUSTOMER", queryResult.get("CUSTOMER"));
		reportResult.setObject("CUSTOMER_ORDER", queryResult.get("CUSTOMER_ORDER"));
		reportResult.setObject("ORIGINAL_SITE", queryResult.get("ORIGINAL_SITE"));
		// The RMA number is looked up through the shop order, so SFCs sharing a shop order show
		// the same value.
		RMANumberBOHandle rmaNumberBOHandle = RMANumberBOHandle.convert(queryResult.getHandle("RMA_NUMBER_BO"));
		if (rmaNumberBOHandle != null)
		{
			reportResult.setObject("RMA_NUMBER", rmaNumberBOHandle.getRMANumber());
		}
		WorkCenterBOHandle workCenterBOHandle = WorkCenterBOHandle.convert(queryResult.getHandle("WORK_CENTER_BO"));
		if (workCenterBOHandle != null)
		{
			reportResult.setObject("WORK_CENTER", workCenterBOHandle.getWorkCenter());
		}
		// The labor charge code is read from the SFC row's LCC_BO column and shown by its code
		// only.
		LaborChargeCodeBOHandle lccBOHandle = LaborChargeCodeBOHandle.convert(queryResult.getHandle("LCC_BO"));
		if (lccBOHandle != null)
		{
			reportResult.setObject("LCC", lccBOHandle.getLaborChargeCode());
		}
	}
}
