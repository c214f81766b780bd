/*
 * Builds a hold report for one site from criteria held in an ApplicationVO. It checks the criteria
 * and decides whether the search value names a shop order, a process lot or SFCs. It then queries
 * unreleased immediate holds, future holds or both for SFCs, and expands immediate rows into one
 * row per current operation. Handle columns are then decoded into readable fields. When a hold ID
 * is given and the hold type is not future-only, items, routers and shop orders carrying that hold
 * ID are put ahead of the SFC rows. Each later query gets MAXIMUM_RESULT_ROWS minus the rows
 * already found, and the results, a search-panel summary and a row-cap flag are written back into
 * the same ApplicationVO.
 */
package com.sap.me.report;

import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.ProcessLotBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.reasoncode.ReasonCodeBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.util.logging.Logger;

/**
 * <p>
 * The Hold Report shows the SFCs, shop orders, process lots, items and routers
 * currently placed on hold.
 * </p>
 * 
 * @version $Revision: #1 $
 */
public class HoldReport extends BaseReport
{
	/**
	 * Revision string.
	 *
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/** Content: HOLD_ID */
	public static final String HOLD_ID = "HOLD_ID";

	/** Content: REASON_CODE */
	public static final String REASON_CODE = "REASON_CODE";

	/** Content: ACTION_CODE */
	public static final String ACTION_CODE = "ACTION_CODE";

	/** Content: OPERATION_BO */
	public static final String OPERATION_BO = "OPERATION_BO";

	/** Content: ITEM_BO */
	public static final String ITEM_BO = "ITEM_BO";

	/** Content: SHOP_ORDER_BO */
	public static final String SHOP_ORDER_BO = "SHOP_ORDER_BO";

	/** Content: SHOP_ORDER_BO_BEAN */
	public static final String SHOP_ORDER_BO_BEAN = "ShopOrderBO";
	
	/** Content: PROCESS_LOT_BO BEAN */
	public static final String PROCESS_LOT_BO_BEAN = "ProcessLotBO";	

	/** Content: HOLD_TYPE */
	public static final String HOLD_TYPE = "HOLD_TYPE";

	/** Content: STEP_ID */
	public static final String STEP_ID = "STEP_ID";

	/** Content: IS_FUTURE */
	public static final String IS_FUTURE = "IS_FUTURE";

	/** Content: FUTURE_HOLD_STEP_BO */
	public static final String FUTURE_HOLD_STEP_BO = "FUTURE_HOLD_STEP_BO";

	/** Content: REASON_CODE_BO */
	public static final String REASON_CODE_BO = "REASON_CODE_BO";

	/** Content: ROUTER_BO */
	public static final String ROUTER_BO = "ROUTER_BO";

	/** Content: HANDLE */
	public static final String HANDLE = "HANDLE";

	/** Content: "H" */
	public static final String IMMEDIATE_HOLD_TYPE = "H";

	/** Content: "F" */
	public static final String FUTURE_HOLD_TYPE = "F";

	/** Content: "B" */
	public static final String BOTH_HOLD_TYPE = "B";

	/**
	 * Entity type codes returned by getEntityType. They choose the filter in getHolds and
	 * getFutureHolds and the second label in getSearchPanel.
	 */
	public static final int SHOP_ORDER_TYPE = 0;
	
	public static final int PROCESS_LOT_TYPE = 1;
	
	public static final int SFC_TYPE = 2;
	
	/**
	 * Concrete implementation of the doSearch method defined in BaseReport.
	 * <p>
	 * This method actually executes the search and returns the search result in the ApplicationVO
	 * </p>
	 * 
	 * @param appVO report criteria
	 * @return ApplicationVO processed result
	 * @exception BasicBOBeanException
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO)
										throws BasicBOBeanException
	{
		// Same object as the argument, so every result is written onto the caller's ApplicationVO.
		final ApplicationVO reportResult = appVO;
		
		final ApplicationVO searchCriteria = getSearchCriteria(appVO);
		
		final String site = getTrimmedValue(searchCriteria, "SITE");
		final String holdID = getTrimmedValue(searchCriteria, HOLD_ID);
		// The "SFC" key holds the search value whether it names an SFC, a shop order or a process
		// lot.
		final String sfcOrShopOrderOrProcessLot = getTrimmedValue(searchCriteria, "SFC");
		
		// Throws before any lookup or query runs, so a missing site or missing hold ID and search
		// value never reaches the database.
		checkRequiredFields(site, holdID, sfcOrShopOrderOrProcessLot);
		
		// Fills COMBO_FILTER_VALUE with the trimmed search value only when the caller has not
		// already set one.
		setSearchParameters(appVO, sfcOrShopOrderOrProcessLot);
		
		final ResourceBundleGlobalizationServiceInterface bundle = 
			(ResourceBundleGlobalizationServiceInterface) GlobalizationService.
				getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		
		// check hold id.
		if (!validHoldId(holdID)) 
		{
			// A hold ID that is not an integer runs no query and sets no HOLD_REPORT_RESULT; only
			// the search panel is returned, with the shop-order label.
			reportResult.setObject("SEARCH_PANEL_REPORT_RESULT",
					getSearchPanel(searchCriteria, SHOP_ORDER_TYPE, bundle));
			return reportResult;
		}
		if (searchCriteria.getObject(HOLD_TYPE) == null) 
		{
			// A missing hold type is treated as "B", so processQuerry runs both the immediate and
			// the future hold queries.
			searchCriteria.setObject(HOLD_TYPE, BOTH_HOLD_TYPE);
		}
		
		final TextGlobalizationServiceInterface textService = 
			(TextGlobalizationServiceInterface) GlobalizationService.
				getUserService("com.zaltero.globalization.TextGlobalizationService");
	
		// Upper-cases the value stored in the criteria, so the entity lookup and the queries
		// below, which read it back, all use the upper-case form.
		searchCriteria.setValue("SFC", 
				textService.toUpperCase(searchCriteria.getValue("SFC")));
		
		final int entityType = getEntityType(searchCriteria);
		reportResult.setObject("SEARCH_PANEL_REPORT_RESULT",
				getSearchPanel(searchCriteria, entityType, bundle));
		
		// May be null when nothing matched or the hold type is not H, F or B.
		Data sfcsOnHold = processQuerry(searchCriteria, entityType);
		Data reportResultData = sfcsOnHold;
		
		final String holdType = (String) searchCriteria.getObject(HOLD_TYPE);
		
		// Items, routers and shop orders hold no future holds, so they are added only when a hold
		// ID is given and future-only was not chosen.
		if(!isEmpty(holdID) && !FUTURE_HOLD_TYPE.equals(holdType))
		{
			final int sfcsOnHoldSize = (sfcsOnHold == null) ? 0 : sfcsOnHold.size(); 
			// Row budget: if 40 SFC rows came back, the entity queries may add at most
			// MAXIMUM_RESULT_ROWS minus 40 rows.
			Data entitiesOnHold = 
				getEntitiesOnHold(site, holdID, MAXIMUM_RESULT_ROWS - sfcsOnHoldSize);
			if (!isEmpty(entitiesOnHold))
			{
				// Entity rows come first and the SFC rows are appended after them.
				entitiesOnHold.addAllRowsFrom(sfcsOnHold);
				reportResultData = entitiesOnHold;			
			}
		}		
		
		Boolean maximumRowsExceeded = Boolean.FALSE;
		// The queries are capped at MAXIMUM_RESULT_ROWS, so reaching or passing the cap is
		// reported as exceeding it.
		if (reportResultData != null && reportResultData.size() >= MAXIMUM_RESULT_ROWS) 
		{
			maximumRowsExceeded = Boolean.TRUE;
		}
		reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", 
			maximumRowsExceeded);
		// Null when neither the SFC queries nor the entity queries found anything.
		reportResult.setObject("HOLD_REPORT_RESULT", reportResultData);
		
		return reportResult;
	}
	
	/**
	 * Error 10015 names the site field. Error 19572 is raised only when both the hold ID and the
	 * search value are empty, so either one alone is enough.
	 */
	private void checkRequiredFields(String site, String holdId, String sfcOrShopOrderOrProcessLot) 
		throws BasicBOBeanException
	{
		if (isEmpty(site))
		{
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("site.default.LABEL")));
		}
		if (isEmpty(holdId) && isEmpty(sfcOrShopOrderOrProcessLot))
		{
			throw new BasicBOBeanException(new ErrorMessage(19572));				
		}
	}

	/**
	 * An empty hold ID passes because it is optional. Otherwise the text must parse as an integer
	 * through the invariant number service rather than the user's locale.
	 */
	private boolean validHoldId(final String holdId)
	{
		if (isEmpty(holdId))
			return true;

		final NumberGlobalizationServiceInterface numberService = 
			(NumberGlobalizationServiceInterface) GlobalizationService.
				getInvariantService("com.zaltero.globalization.NumberGlobalizationService");

		return numberService.isValidNumber(NumberFormatStyle.INTEGER, holdId);
	}
	
	/**
	 * Tries the value as a shop order first, then as a process lot, and falls back to SFC. A value
	 * that exists as both a shop order and a process lot is therefore treated as a shop order. A
	 * lookup exception is logged at fine level and the next case is tried.
	 */
	private int getEntityType(final ApplicationVO searchCriteria)
	{
		final String site = getTrimmedValue(searchCriteria, "SITE");
		final String value = getTrimmedValue(searchCriteria, "SFC");
		
		final ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface)getEJB(SHOP_ORDER_BO_BEAN);
		try
		{
			final Data shopOrderHandle = shopOrderBO.getProperties(new ShopOrderBOHandle(site,value), HANDLE);
			if(shopOrderHandle != null)
				return SHOP_ORDER_TYPE;
		}
		catch (BasicBOBeanException e)
		{
			Logger.getLogger(getClass().getName()).fine( e.getMessage() );
		}
		// Reached when the shop-order lookup returned null or threw.
		final ProcessLotBOInterface processLotBO = (ProcessLotBOInterface)getEJB(PROCESS_LOT_BO_BEAN);
		try
		{
			final Data processLotHandle = processLotBO.getProperties(new ProcessLotBOHandle(site, value), HANDLE);
			if(processLotHandle == null)
				return SFC_TYPE;
			else 
				return PROCESS_LOT_TYPE;
		}
		catch (BasicBOBeanException e)
		{
			Logger.getLogger(getClass().getName()).fine( e.getMessage() );
			return SFC_TYPE;
		}
	}
	
	/**
	 * Overrides doClear.
	 * 
	 * @see com.sap.me.report.BaseReport#doClear(ApplicationVO)
	 */
	@Override
	public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		// Resets the hold type to "B", the same default doSearch applies when none is given.
		final ApplicationVO result = super.doClear(searchCriteria);
		result.setValue(HOLD_TYPE, BOTH_HOLD_TYPE);
		return(result);
	}

	/**
	 * Runs the immediate and/or future hold queries for the given search criteria.
	 */
	private Data processQuerry(final ApplicationVO searchCriteria, final int entityType)
	{
		// Never null when called from doSearch, which defaults the hold type before calling.
		final String holdType = searchCriteria.getValue(HOLD_TYPE);
		
		// The SFC list is taken from SFC_DATA and is used only in the SFC case.
		final Data multipleSFCData = (Data) searchCriteria.getObject("SFC_DATA");
		
		final String site = getTrimmedValue(searchCriteria, "SITE");
		String value = getTrimmedValue(searchCriteria, "SFC");
		String[] sfcs = null;

		if (entityType == SHOP_ORDER_TYPE)
		{
			// Shop order and process lot values are turned into handle strings because the queries
			// compare them with SHOP_ORDER_BO and PROCESS_LOT_BO columns.
			if(value != null)
				value = new ShopOrderBOHandle(site, value).toString();
		} 
		else if (entityType == PROCESS_LOT_TYPE)
		{
			if(value != null)
				value = new ProcessLotBOHandle(site, value).toString();
			
		} 
		else 
		{
			sfcs = getSFCArray(multipleSFCData);
		}

		final String holdID = getTrimmedValue(searchCriteria, HOLD_ID);

		Data holdsData = null;
		Data futureHoldsData = null;
		if (holdType.equals(BOTH_HOLD_TYPE))
		{
			// Immediate holds run first, and the future query gets the rest of the budget. For
			// example, 30 flattened immediate rows leave MAXIMUM_RESULT_ROWS minus 30, and a
			// result of zero or less skips the future query.
			holdsData = getHolds(value, sfcs, entityType, site, false, holdID);
			final int holdsDataSize = (holdsData == null) ? 0 : holdsData.size();
			
			futureHoldsData = getFutureHolds(value, sfcs, entityType, site, false, holdID, 
				MAXIMUM_RESULT_ROWS - holdsDataSize);
		} 
		else if (holdType.equals(IMMEDIATE_HOLD_TYPE))
		{
			holdsData = getHolds(value, sfcs, entityType, site, false, holdID);		
		}
		else if(holdType.equals(FUTURE_HOLD_TYPE))
		{
			futureHoldsData = getFutureHolds(value, sfcs, entityType, site, false, holdID, MAXIMUM_RESULT_ROWS);
		}
		else
		{
			// An unrecognised hold type yields no SFC rows at all.
			return null;
		}
		
		Data sfcData = combineData(holdsData, futureHoldsData);
		
		if (sfcData == null)
			return null;
		
		// The sort is done in memory with the user's locale comparator. Every call here passes
		// sorting as false, so no ORDER BY is generated, and future-only results keep the order
		// the database returned.
		if (holdType.equals(BOTH_HOLD_TYPE) || holdType.equals(IMMEDIATE_HOLD_TYPE))
		{
			// ensure that results are ordered by sfc, hold id.
			final Data.GenericComparator comparator = sfcData.
				getContextComparator(LocaleContextType.USER);
			comparator.addSortingCriterium("SFC");
			comparator.addSortingCriterium(HOLD_ID);
			sfcData.sort(comparator);
		}
		
		// Must run after the sort, because it decodes and then nulls the handle columns.
		clearingQueryResult(sfcData);	
		
		return sfcData;
	}
	
	/**
	 * A null value stays null instead of becoming an empty string.
	 */
	private String getTrimmedValue(final ApplicationVO appVO, final String key)
	{
		final String value = appVO.getValue(key);
		return (value != null) ? value.trim() : null;
	}
	
	/**
	 * Returns null only when both inputs are empty. Otherwise it fills and returns data1 itself
	 * rather than a new Data.
	 */
	private Data combineData(final Data data1, final Data data2)
	{
		if (isEmpty(data1) && isEmpty(data2))
			return null;
		
		if (isEmpty(data1))
			return data2;
		
		if (isEmpty(data2))
			return data1;
		
		data1.addAllRowsFrom(data2);
		
		return data1;
	}

	/**
	 * For each row, the operation, item, shop order and reason code handles are replaced by their
	 * readable parts, and those handle columns are set to null. ROUTER_BO is decoded but kept.
	 * Immediate rows carry no OPERATION_BO column, so the OPERATION value set by plainResults is
	 * left as it is.
	 */
	private void clearingQueryResult(final Data sfcData)
	{

		for (int i = 0; i < sfcData.size(); i++)
		{
			final String operationHandleStr = (String) sfcData.get(OPERATION_BO, i);
			if (operationHandleStr != null)
			{
				final String operation = new OperationBOHandle(operationHandleStr).getOperation();
				sfcData.put("OPERATION", operation, i);
			}
			sfcData.put(OPERATION_BO, null, i);

			final String itemHandleStr = (String) sfcData.get(ITEM_BO, i);
			if (itemHandleStr != null)
			{
				final ItemBOHandle itemBOHandle = new ItemBOHandle(itemHandleStr);
				sfcData.put("ITEM", itemBOHandle.getItem(), i);
				sfcData.put("ITEM_REVISION", itemBOHandle.getRevision(), i);
			}
			sfcData.put(ITEM_BO, null, i);

			final String shopOrderStr = (String) sfcData.get(SHOP_ORDER_BO, i);
			if (shopOrderStr != null)
			{
				final ShopOrderBOHandle shopOrderBOHandle = new ShopOrderBOHandle(shopOrderStr);
				sfcData.put("SHOP_ORDER", shopOrderBOHandle.getShopOrder(), i);
			}
			sfcData.put(SHOP_ORDER_BO, null, i);
			
			final String reasonCodeStr = (String)sfcData.get(REASON_CODE_BO,i);
			if (reasonCodeStr != null)
			{
				final ReasonCodeBOHandle reasonCodeBOHandle = new ReasonCodeBOHandle(reasonCodeStr);
				sfcData.put(REASON_CODE, reasonCodeBOHandle.getCode(), i);
			}
			sfcData.put(REASON_CODE_BO, null, i);
			
			final RouterBOHandle routerHandle = 
				RouterBOHandle.convert(sfcData.getHandle(ROUTER_BO, i));
			if (routerHandle != null)
			{
				sfcData.put("ROUTER", routerHandle.getRouter(), i);
				sfcData.put("ROUTER_REVISION", routerHandle.getRevision(), i);
			}			
			
			// Only the future hold query selects FUTURE_HOLD_STEP_BO, so future rows get FHADD and
			// immediate rows get HOLD.
			final String futureStepBO = (String)sfcData.get(FUTURE_HOLD_STEP_BO,i);
			if (futureStepBO != null)
			{
				sfcData.put(ACTION_CODE, "FHADD",i);
			}
			else
			{
				sfcData.put(ACTION_CODE, "HOLD",i);
			}
		}
	}
	
	/**
	 * Selects unreleased immediate ("I") holds on SFCs of the site whose router row is in use. The
	 * rows are filtered by shop order handle, process lot membership or the SFC list, and
	 * optionally by hold ID. The query is capped at MAXIMUM_RESULT_ROWS and then expanded to one
	 * row per current operation, so the result can hold more rows than the cap.
	 */
	private Data getHolds(final String value, final String[] sfcs, final int entityType, final String site, 
			final boolean sorting, final String holdID)
	{		

		final SubQueryContext subQueryContext = SubQueryContext.newInstance();
		
		final DynamicQuery query = DynamicQueryFactory.newInstance();
		
		query.append(" SELECT S.SFC, ");

		query.append(" LOG.HOLD_ID, DET.REASON_CODE_BO, S.ITEM_BO, S.SHOP_ORDER_BO, SR.ROUTER_BO ");
		query.append(" FROM HOLD_LOG LOG ");
		query.append(" JOIN HOLD_DETAIL DET ON LOG.HANDLE = DET.HOLD_LOG_BO ");
		query.append(" JOIN SFC S ON S.HANDLE = DET.HOLD_CONTEXT_G_BO  ");
		query.append(" LEFT OUTER JOIN SFC_ROUTING SRG ON SRG.SFC_BO = S.HANDLE ");
		query.append(" LEFT OUTER JOIN SFC_ROUTER SR ON SR.SFC_ROUTING_BO = SRG.HANDLE ");
	
		if(entityType == PROCESS_LOT_TYPE)
		{
			// Joined only for process lots, so the PL alias exists only when the process lot
			// filter below uses it.
			query.append(" JOIN PROCESS_LOT_MEMBER PL ON PL.MEMBER_GBO = S.HANDLE ");
		}
		query.append(" WHERE DET.HOLD_TYPE = ").appendString("I");

		query.append(" AND DET.RELEASED <> ").appendBoolean(true);
		query.append(" AND LOG.SITE = ").appendString(site);
		// The condition on SR means only rows with an in-use router row are returned, even though
		// the router tables are outer-joined.
		query.append(" AND SR.IN_USE = 'true' ");
			

		if(entityType == SHOP_ORDER_TYPE)
		{
			query.append(" AND S.SHOP_ORDER_BO = ");
			query.appendString(value);
		}
		if (entityType == PROCESS_LOT_TYPE)
		{
			query.append(" AND PL.PROCESS_LOT_BO =  ");
			query.appendString(value);
		}
		if (entityType == SFC_TYPE)
		{
			final Data sfcData = Utils.convertArrayToData(sfcs, "SFC");
			final DynamicQuery subQuery = getSubDynamicQuery(sfcData, "REPORT_SFC", "SFC", "IN_VAR_CHAR_412", subQueryContext);
			// The sub-query is built in every SFC case but applied only when a search value was
			// given. Without one, SFCs are not restricted and only the site and hold ID filters
			// apply.
			if (!isEmpty(value))
			{
				query.append(" AND S.SFC IN ( ").appendDynamicQuery(subQuery).append(" ) ");
			}
		}
		
		if (!isEmpty(holdID))
		{
			// The hold ID is compared as a string literal.
			query.append("AND LOG.HOLD_ID = ").appendString(holdID).append(" ");
		}
		
		if (sorting)
			query.append(" ORDER BY SFC ASC, LOG.HOLD_ID ASC ");
		
		// The SubQueryContext built above is passed in so the SFC sub-query can run along with the
		// main query.
		Data result = executeQuery(query, MAXIMUM_RESULT_ROWS, subQueryContext);

		if (isEmpty(result))
			return null;
		
		addOperationsColumn(site, result);
		result = plainResults(result);
		
		return result;
	}
	
	/**
	 * Does one SFCHelper lookup per row and stores that SFC's current operations Data in
	 * OPERATIONS_DATA for plainResults.
	 */
	private void addOperationsColumn(final String site, final Data queryResult)
	{
		for (int i = 0; i < queryResult.size(); ++i)
		{
			final String sfc = queryResult.getString("SFC", null, i);
			final Data sfcOperations = SFCHelper.getSFCCurrentOperationsData(site, sfc, null);
			queryResult.put("OPERATIONS_DATA", sfcOperations, i);
		}
	}
	
	/**
	 * Copies each hold row once for each current operation, adding that operation's name and
	 * STEP_ID; an SFC at two operations yields two rows. Rows with no current operations are
	 * copied once without them.
	 */
	private Data plainResults(final Data holdsData)
	{
		final Data plainedData = new Data();
		for (int i = 0; i < holdsData.size(); ++i)
		{
			final Data operationsData = (Data)holdsData.get("OPERATIONS_DATA", i);
			if (!isEmpty(operationsData))
			{
				for (int j = 0; j < operationsData.size(); ++j)
				{
					final OperationBOHandle operationBOHandle = 
						OperationBOHandle.convert(operationsData.getHandle(OPERATION_BO, j));
					final String stepID = operationsData.getString(STEP_ID, null, j);
					final String operation = operationBOHandle.getOperation();
					plainedData.addRowFrom(i, holdsData);
					// The row just added is the last one, so size minus one addresses it.
					plainedData.put("OPERATION", operation, plainedData.size() - 1);
					plainedData.put(STEP_ID, stepID, plainedData.size() - 1);
				}
			}
			else
			{
				plainedData.addRowFrom(i, holdsData);
			}
		}
		return plainedData;
	}
	
	/**
	 * Selects unreleased future ("F") holds. HOLD_DETAIL_STEP and SFC_STEP are joined to give the
	 * operation and step each hold waits for. Returns null when the budget is zero or less or when
	 * nothing matched.
	 */
	private Data getFutureHolds(final String value, final String[] sfcs, final int entityType, final String site,
		final boolean sorting, final String holdID, final int maxRows)
	{
		if(maxRows <= 0)
			return null;

		final SubQueryContext subQueryContext = SubQueryContext.newInstance();
		
		final DynamicQuery query = DynamicQueryFactory.newInstance();
		
		query.append(" SELECT S.SFC, STEP.OPERATION_BO, STEP.STEP_ID, ");
		
		query.append(" LOG.HOLD_ID, DET.REASON_CODE_BO, S.ITEM_BO, S.SHOP_ORDER_BO, SR.ROUTER_BO, ");
		query.append(" HDS.SFC_STEP_BO FUTURE_HOLD_STEP_BO ");
		query.append(" FROM HOLD_LOG LOG ");
		query.append(" JOIN HOLD_DETAIL DET ON LOG.HANDLE = DET.HOLD_LOG_BO ");
		query.append(" JOIN HOLD_DETAIL_STEP HDS ON DET.HANDLE = HDS.HOLD_DETAIL_BO ");
		query.append(" JOIN SFC S ON S.HANDLE = DET.HOLD_CONTEXT_G_BO  ");
		query.append(" LEFT OUTER JOIN SFC_ROUTING SRG ON SRG.SFC_BO = S.HANDLE ");
		query.append(" LEFT OUTER JOIN SFC_ROUTER SR ON SR.SFC_ROUTING_BO = SRG.HANDLE ");
		query.append(" JOIN SFC_STEP STEP ON STEP.HANDLE = HDS.SFC_STEP_BO ");
		
		if(entityType == PROCESS_LOT_TYPE)
		{
			query.append(" JOIN PROCESS_LOT_MEMBER PL ON PL.MEMBER_GBO = S.HANDLE ");
		}
		query.append(" WHERE ");
		query.append(" DET.HOLD_TYPE = ").appendString("F");
		
		query.append(" AND DET.RELEASED <> ").appendBoolean(true);
		query.append(" AND LOG.SITE = ").appendString(site);
		query.append(" AND SR.IN_USE = 'true' ");
		
		if(entityType == SHOP_ORDER_TYPE)
		{
			query.append(" AND S.SHOP_ORDER_BO = ");
			query.appendString(value);
		}
		if (entityType == PROCESS_LOT_TYPE)
		{
			query.append(" AND PL.PROCESS_LOT_BO =  ");
			query.appendString(value);
		}
		
		// Unlike getHolds, the sub-query is built only when it will be applied.
		if(entityType == SFC_TYPE &&!isEmpty(value))
		{
			final Data sfcData = Utils.convertArrayToData(sfcs, "SFC");
			final DynamicQuery subQuery = getSubDynamicQuery(sfcData, "REPORT_SFC", "SFC", "IN_VAR_CHAR_412", subQueryContext);
						
			query.append(" AND S.SFC IN ( ").appendDynamicQuery(subQuery).append(" ) ");
		}
		
		if (!isEmpty(holdID))
		{
			query.append("AND LOG.HOLD_ID = ").appendString(holdID).append(" ");
		}

		if (sorting)
			query.append(" ORDER BY SFC ASC, LOG.HOLD_ID ASC ");
		
		// Capped at the remaining budget passed in, not at MAXIMUM_RESULT_ROWS.
		Data result = executeQuery(query, maxRows, subQueryContext);

		if (isEmpty(result))
			return null;
		
		return result;
	}
	
	/**
	 * Items, routers and shop orders share one budget, each query getting what is left. For
	 * example, with 50 rows, 20 items leave 30 for routers, and 10 routers leave 20 for shop
	 * orders. Returns an empty Data with no budget, which doSearch then ignores.
	 */
	private Data getEntitiesOnHold(final String site, final String holdId, int maxRows)
	{
		if(maxRows <= 0)
			return new Data();
		
		Data itemsOnHold = getItemsOnHold(site, holdId, maxRows);
		if(itemsOnHold != null)
			maxRows -= itemsOnHold.size();
		Data routersOnHold = getRoutersOnHold(site, holdId, maxRows);
		if(routersOnHold != null)
			maxRows -= routersOnHold.size();
		Data shopOrdersOnHold = getShopOrdersOnHold(site, holdId, maxRows);
		
		return combineEntitiesOnHold(itemsOnHold, routersOnHold, shopOrdersOnHold);
	}
	
	/**
	 * Reuses the items Data when present, appends the router and shop order rows, and sorts by
	 * hold ID, then ENTITY_TYPE. Returns null when all three are empty.
	 */
	private Data combineEntitiesOnHold(final Data items, final Data routers, final Data shopOrders)
	{
		final Data combinedData = (items == null) ? new Data() : items;
		combinedData.addAllRowsFrom(routers);
		combinedData.addAllRowsFrom(shopOrders);
		if (isEmpty(combinedData))
			return null;
		
		final Data.GenericComparator comparator = combinedData.getContextComparator(LocaleContextType.USER);
		comparator.addSortingCriterium(HOLD_ID, true);
		comparator.addSortingCriterium("ENTITY_TYPE", true);
		combinedData.sort(comparator);
		return combinedData;
	}
	
	/**
	 * ENTITY_TYPE and ACTION_CODE are constant literal columns, so rows match the labels used by
	 * the other entity queries. The join to HOLD_LOG keeps only items whose hold ID has a hold log
	 * entry at the same site. An empty hold ID selects every item with any hold ID.
	 */
	private Data getItemsOnHold(final String site, final String holdId, final int maxRows)
	{
		if(maxRows <= 0)
			return null;
		final DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ").appendString("ITEM").append(" ENTITY_TYPE, ").
			appendString("HOLD").append(" ACTION_CODE, i.ITEM, i.REVISION ITEM_REVISION, i.HOLD_ID ");
		query.append("from ITEM i ");
		query.append("inner join HOLD_LOG hl on i.SITE = hl.SITE and i.HOLD_ID = hl.HOLD_ID ");
		query.append("where i.SITE = ").appendString(site);
		if(isEmpty(holdId))
		{
			query.append("and i.HOLD_ID is not null ");
		}
		else 
		{
			query.append("and i.HOLD_ID = ").appendString(holdId);
		}
		Data itemsOnHoldData = executeQuery(query, true, maxRows);
		return itemsOnHoldData;
	}
	
	/**
	 * Same pattern as getItemsOnHold, for routers and their revisions.
	 */
	private Data getRoutersOnHold(final String site, final String holdId, final int maxRows)
	{
		if(maxRows <= 0)
			return null;
		final DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ").appendString("ROUTER").append(" ENTITY_TYPE, ").
			appendString("HOLD").append(" ACTION_CODE, r.ROUTER, r.REVISION ROUTER_REVISION, r.HOLD_ID ");
		query.append("from ROUTER r ");
		query.append("inner join HOLD_LOG hl on r.SITE = hl.SITE and r.HOLD_ID = hl.HOLD_ID ");
		query.append("where r.SITE = ").appendString(site);
		if(isEmpty(holdId))
		{
			query.append("and r.HOLD_ID is not null ");
		}
		else
		{
			query.append("and r.HOLD_ID = ").appendString(holdId);
		}		
		Data routersOnHoldData = executeQuery(query, true, maxRows);
		return routersOnHoldData;
	}
	
	/**
	 * Same pattern as getItemsOnHold, for shop orders, which have no revision column.
	 */
	private Data getShopOrdersOnHold(final String site, final String holdId, final int maxRows)
	{
		if(maxRows <= 0)
			return null;
		final DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ").appendString("SHOP_ORDER").append(" ENTITY_TYPE, ").
			appendString("HOLD").append(" ACTION_CODE, so.SHOP_ORDER, so.HOLD_ID ");
		query.append("from SHOP_ORDER so ");
		query.append("inner join HOLD_LOG hl on so.SITE = hl.SITE and so.HOLD_ID = hl.HOLD_ID ");
		query.append("where so.SITE = ").appendString(site);
		if(isEmpty(holdId))
		{
			query.append("and so.HOLD_ID is not null ");
		}
		else
		{
			query.append("and so.HOLD_ID = ").appendString(holdId);
		}	
		Data shopOrdersOnHoldData = executeQuery(query, true, maxRows);
		return shopOrdersOnHoldData;
	}
	
	/**
	 * Builds four DEFAULT_LABEL/VALUE rows: site, search value, hold ID and hold type. The second
	 * label names the detected entity type, and the hold type is shown as localized text.
	 */
	private Data getSearchPanel(final ApplicationVO searchCriteria, final int entityType, 
			final ResourceBundleGlobalizationServiceInterface bundle)
	{
		final String site = getTrimmedValue(searchCriteria, "SITE");
		final String value = getTrimmedValue(searchCriteria, "SFC");
		final String holdID = getTrimmedValue(searchCriteria, HOLD_ID);
		final String holdType = getTrimmedValue(searchCriteria, HOLD_TYPE);
		
		final String entityTypeName;
		
		if(entityType == SHOP_ORDER_TYPE)
			entityTypeName = "SHOP_ORDER";
		else if(entityType == PROCESS_LOT_TYPE)
			entityTypeName = "PROCESS_LOT";
		else
			entityTypeName = "SFC";
		
		final String[] labels = {"site", entityTypeName, "holdID", HOLD_TYPE };
		final String[] attributes = { site, value, holdID, getHoldType(holdType, bundle) };

		final Data searchCriteriaToDisplay = new Data();
		for (int indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++)
		{
			searchCriteriaToDisplay.put("DEFAULT_LABEL", labels[indexCriteriaToDisplay],
					indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
		}
		return searchCriteriaToDisplay;
	}
	
	/**
	 * Anything other than H, F or B, including null, displays as an empty string.
	 */
	private static String getHoldType(final String holdType, final ResourceBundleGlobalizationServiceInterface bundle)
	{
		if (IMMEDIATE_HOLD_TYPE.equals(holdType))
		{
			return bundle.getString("HOLD.default.LABEL");
		}
		else if (FUTURE_HOLD_TYPE.equals(holdType))
		{
			return bundle.getString("holdReport.futureHold.LABEL");
		}
		else if (BOTH_HOLD_TYPE.equals(holdType))
		{
			return bundle.getString("holdReport.both.LABEL");
		}
		return "";
	}
	
	/**
	 * A COMBO_FILTER_VALUE already set by the caller is kept, and a null search value leaves the
	 * key unset.
	 */
	private void setSearchParameters(final ApplicationVO appVO, final String parameterValue)
	{
		if (appVO.getValue("COMBO_FILTER_VALUE") == null)
		{
			if (parameterValue != null)
				appVO.setValue("COMBO_FILTER_VALUE", parameterValue);
		}
	}
}
