/*
 * Serves the activity log report: find turns a criteria request into a query over ACTIVITY_LOG
 * left-joined to SHOP_ORDER, and three browse methods run named queries that fill the site, item
 * and operation pickers. initialize looks up the four data access services once and must run
 * before any of these methods, since the fields start null. buildQuery adds one criterion for each
 * filled-in field through addParameter and addListParameter, which turn the report wildcard '*'
 * into the database '%' and switch from equality to LIKE. Each public method copies paging
 * settings from the request to the query and back into the response.
 */
package com.sap.me.production.impl;

import com.sap.me.appconfig.SystemRuleSOInterface;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ReportDataAccessInterface;
import com.sap.me.frame.dao.query.QueryColumn;
import com.sap.me.frame.dao.query.QueryObject;
import com.sap.me.frame.dao.query.QueryOuterJoin;
import com.sap.me.frame.dao.query.QueryTable;
import com.sap.me.frame.dao.query.Restrictions;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.ActivityLogRecord;
import com.sap.me.production.ActivityLogReportServiceInterface;
import com.sap.me.production.BrowseItemRecord;
import com.sap.me.production.BrowseItemRequest;
import com.sap.me.production.BrowseItemResponce;
import com.sap.me.production.BrowseOperationRecord;
import com.sap.me.production.BrowseOperationRequest;
import com.sap.me.production.BrowseOperationResponce;
import com.sap.me.production.BrowseSiteRecord;
import com.sap.me.production.BrowseSiteRequest;
import com.sap.me.production.BrowseSiteResponce;
import com.sap.me.production.FindActivityLogCriteriaRequest;
import com.sap.me.production.FindActivityLogResponce;
import com.zaltero.frame.service.Initializable;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.List;

public class ActivityLogReportService implements ActivityLogReportServiceInterface, Initializable 
{
	static final String _classRevision_ = "$Revision$";

	/**
	 * Wildcard users type in report criteria; a value containing it is matched with LIKE after
	 * each occurrence is replaced by '%'.
	 */
	private static final char REPORTING_WILDCARD = '*';

	/**
	 * Used for querying data and building report.
	 */
	private ReportDataAccessInterface<ActivityLogRecord> dataAccessService = null;
	
	/**
	 * Used to populate the site selection UI.
	 */
	private ReportDataAccessInterface<BrowseSiteRecord> browseSiteService = null;
	
	/**
	 * Used to populate the item selection UI.
	 */
	private ReportDataAccessInterface<BrowseItemRecord> browseItemService = null;
	
	/**
	 * Used to populate the operation selection UI.
	 */
	private ReportDataAccessInterface<BrowseOperationRecord> browseOperationService = null;
	/**
	 * Prepares application for work by retrieving singleton service handle references.
	 */
	public void initialize() 
	{
		// All four services are looked up together, so a non-null dataAccessService means the
		// others are set too, and repeat calls do nothing.
		if (dataAccessService == null) {
			dataAccessService = (ReportDataAccessInterface)ServiceLocator
					.getService("ActivityLogReportDataAccessService");
			browseSiteService = (ReportDataAccessInterface)ServiceLocator
					.getService("BrowseSiteDataAccessService");
			browseItemService = (ReportDataAccessInterface)ServiceLocator
					.getService("BrowseItemDataAccessService");
			browseOperationService = (ReportDataAccessInterface)ServiceLocator
					.getService("BrowseOperationDataAccessService");
		}
	}
	
	/**
	 * Retrieves the setting of the given system rule for the given site.
	 */
	protected Object getSystemRuleSetting(String rule, String site)
			throws BasicBOBeanException {
		// Looked up on every call instead of being held in a field like the report services;
		// getSetting gets null as its third argument.
		SystemRuleSOInterface sysBean = (SystemRuleSOInterface)ServiceLocator.getService("SystemRuleSO");
		return sysBean.getSetting(site, rule, null);
	}

	/**
	 * Fills qObj with the report's columns, joins, filters and sort order from the request; every
	 * filter other than site is optional and is added only when its value is non-empty, and each
	 * '$name' in a criterion is bound by the addParameter call with the same name.
	 */
	private void buildQuery(FindActivityLogCriteriaRequest request,
			QueryObject qObj) {
		String site = request.getSite();
        List<String> sfcs = request.getSfc();
		String shopOrder = request.getShopOrder();
		String shopOrderType = request.getOrderType();
		String endUnitNumber = null;
		String processLot = request.getProcessLot();
		String customerOrder = request.getCustomerOrder();
		String actionCode = request.getActivityCode();		
		String item = request.getItem();
		String itemRevision = request.getItemVersion();
		String operation = request.getOperation();
		String resource = request.getResource();
		String rmaNumber = request.getRmaNumber();
		String workCenter = request.getWorkCenter();
		String workCenterCategory = request.getWorkCenterCategory();
		DateTimeInterface startDate = request.getStartDate();
		DateTimeInterface endDate = request.getEndDate();
		String activity = request.getActivity();
		String user = request.getUser();
		
		// Set below when a filter needs RMA_NUMBER or WORK_CENTER, so those tables join only when
		// they narrow the result.
		boolean joinRmaNumberTable = false;
		boolean joinWorkCenterTable = false;

		// 'ALL' in any letter case means no order-type filter, so it is nulled and addParameter
		// later skips it.
		if ("ALL".equalsIgnoreCase(shopOrderType)) {
			shopOrderType = null;
		}
		// 'ALL' likewise disables the category filter, which also keeps WORK_CENTER out of the
		// query.
		if ("ALL".equalsIgnoreCase(workCenterCategory)) {
			workCenterCategory = null;
		}
		qObj.addQueryColumn(new QueryColumn("al", "DATE_TIME"))
				.addQueryColumn(new QueryColumn("al", "SFC"))
				.addQueryColumn(new QueryColumn("al", "ACTION_CODE"))
				.addQueryColumn(new QueryColumn("al", "ACTION_DETAIL"))
				.addQueryColumn(new QueryColumn("al", "ITEM"))
				.addQueryColumn(new QueryColumn("al", "ITEM_REVISION"))
				.addQueryColumn(new QueryColumn("al", "OPERATION"))
				.addQueryColumn(
						new QueryColumn("so", "SHOP_ORDER"))
				.addQueryColumn(
						new QueryColumn("al", "USER_ID"))
				.addQueryColumn(
						new QueryColumn("al", "ACTIVITY"));

		// The left outer join keeps activity rows whose SHOP_ORDER_BO matches no shop order, with
		// the so columns null; a filter on an so column below still drops such rows.
		QueryOuterJoin outerJoin = 
			new QueryOuterJoin(
					new QueryTable("al", "ACTIVITY_LOG"), 
					new QueryTable("so", "SHOP_ORDER"), 
					new QueryColumn("al", "SHOP_ORDER_BO"), 
					new QueryColumn("so", "HANDLE"),
					QueryOuterJoin.JoinType.left);

		qObj.addQueryJoin(outerJoin);

		if (!this.isEmpty(rmaNumber)) 
		{
			joinRmaNumberTable = true;
		}
		if (!this.isEmpty(workCenterCategory)) 
		{
			joinWorkCenterTable = true;
		}
		// RMA_NUMBER is added as a plain table joined through a WHERE equality on SHOP_ORDER_BO,
		// so only rows whose shop order has an RMA entry remain; the rn.RMA_NUMBER filter below
		// needs alias rn to exist.
		if (joinRmaNumberTable) 
		{
			qObj.addQueryTable(new QueryTable("rn", "RMA_NUMBER"));
			qObj.addCriteria(
					Restrictions.equal("al.SHOP_ORDER_BO",
							"rn.SHOP_ORDER_BO"));
		}
		// Work centers are matched on both site and name; the table is joined only to reach
		// wc.WC_CATEGORY, which is filtered further down.
		if (joinWorkCenterTable) 
		{
			qObj.addQueryTable(new QueryTable("wc", "WORK_CENTER"));
			qObj.addCriteria(
					Restrictions.equal("al.SITE",
							"wc.SITE")).addCriteria(
									Restrictions.equal("al.WORK_CENTER",
											"wc.WORK_CENTER"));
		}
		// Site is always filtered by exact equality, even if it contains '*', unlike the optional
		// fields.
		qObj.addCriteria(
				Restrictions.equal("al.SITE",
						"$site"));
		qObj.addParameter("site", site);

		// For addParameter we need to check whether site, sfc, item, etc. have been entered or use wildcard
		// Set parameter to like if it does contain <wildcard> and equal of it does not
		
        addListParameter(sfcs, "al.SFC", "sfc", qObj);
		
		addParameter(endUnitNumber, "so.END_UNIT_NUMBER", "endUnitNumber", qObj);
		addParameter(processLot, "al.PROCESS_LOT", "processLot", qObj);
		addParameter(workCenter, "al.WORK_CENTER", "workCenter", qObj);
		addParameter(rmaNumber, "rn.RMA_NUMBER", "rma", qObj);
		addParameter(user, "al.USER_ID", "userId", qObj);
		addParameter(item, "al.ITEM", "item", qObj);
		addParameter(itemRevision, "al.ITEM_REVISION", "itemRevision", qObj);
		addParameter(resource, "al.RESRCE", "resource", qObj);
		addParameter(actionCode, "al.ACTION_CODE", "actionCode", qObj);
		addParameter(operation, "al.OPERATION", "operation", qObj);
		addParameter(customerOrder, "so.CUSTOMER_ORDER", "customerOrder", qObj);
		addParameter(shopOrder, "so.SHOP_ORDER", "shopOrder", qObj);
		// Order type is turned into a shop order type handle built from site and type, because the
		// filter column is SHOP_ORDER_TYPE_BO; an empty type passes null and adds no filter.
		addParameter(this.isEmpty(shopOrderType) ? null : new ShopOrderTypeBOHandle(site, shopOrderType).getValue(),
				"so.SHOP_ORDER_TYPE_BO", "orderType", qObj);
		addParameter(activity, "al.ACTIVITY", "activity", qObj);

		if (!this.isEmpty(workCenterCategory)) {
			qObj.addCriteria(
					Restrictions.equal("wc.WC_CATEGORY",
							"$workCenterCategory"));
			qObj.addParameter("workCenterCategory", workCenterCategory);
		}

		// Both date bounds are inclusive; either may be null, leaving that side of the range open.
		if (startDate != null) {
			qObj.addCriteria(
					Restrictions
					.greaterOrEqual("al.DATE_TIME", "$startDate"));
			qObj.addParameter("startDate", startDate);
		}

		if (endDate != null) {
			qObj.addCriteria(
					Restrictions
					.lessOrEqual("al.DATE_TIME", "$endDate"));
			qObj.addParameter("endDate", endDate);

		}
		// Sort by SFC, then by date
		qObj.addSortColumn(new QueryColumn("al", "SFC"));
		qObj.addSortColumn(new QueryColumn("al", "DATE_TIME"));
		
	}// buildQuery
	
	/**
	 * Adds a non-list parameter to the 'QueryObject' parameter.
	 * 
	 * @param parameter
	 * @param dbCol
	 * @param paramName
	 * @param qObj
	 */
	private void addParameter(String parameter, String dbCol, String paramName, QueryObject qObj) 
	{	
		// Null or empty values add nothing, so usesWildcards never sees null here. Example: item
		// 'PUMP*' becomes LIKE with parameter 'PUMP%', while 'PUMP' becomes an equality with
		// 'PUMP' unchanged.
		if (!this.isEmpty(parameter)) 
		{
			if (usesWildcards(parameter)) 
			{
				String parameterDBWildcards = changeReportWildcardsToDB(parameter);
				qObj.addCriteria(
						Restrictions.like(dbCol, "$" + paramName));
				qObj.addParameter(paramName, parameterDBWildcards);
			}
			else 
			{
				qObj.addCriteria(
						Restrictions.equal(dbCol, "$" + paramName));
				qObj.addParameter(paramName, parameter);
			}
		}
	}
	
	
	/**
	 * Adds a list parameter to the 'QueryObject' parameter.
	 * 
	 * @param list
	 * @param dbCol
	 * @param paramName
	 * @param qObj
	 */private void addListParameter(List<String> list, String dbCol, String paramName, QueryObject qObj) {
		 
		 	// A null or empty list adds no SFC filter at all.
		 	if(list != null && list.size() > 0)
		 	{
		 		/*
		 		 * if only one element in the list then create SQL using equals. If multiple elements 
		 		 * create SQL using IN statement
		 		 */
		 		if(list.size() == 1)
		 		{
		 			// Check if reporting wild card used and determine if like or equal used.
		 			if (usesWildcards(list.get(0))) 
		 			{
		 				String sfcWithDBWildcards = changeReportWildcardsToDB(list.get(0));
		 				qObj.addCriteria(
		 						Restrictions.like(dbCol, "$" + paramName));
		 				qObj.addParameter(paramName, sfcWithDBWildcards);
		 			}
		 			else 
		 			{
		 				qObj.addCriteria(
		 						Restrictions.equal(dbCol, "$" + paramName));
		 				qObj.addParameter(paramName, list.get(0));
		 			}
                }
	            else
	            {
	            	// With two or more values the list goes straight into IN and no named
	            	// parameter is added; '*' in these values is not translated, so each is
	            	// compared as typed.
	            	qObj.addCriteria(Restrictions.in(dbCol, list));
	            }
		 	}
	 }

	/**
	 * Checks for null or empty string.
	 * @param str The string to check.
	 * @return true if the input string is null or is of length 0 false otherwise;
	 */
	protected boolean isEmpty(String str) {
		// A string of spaces counts as non-empty here, so it becomes an exact-match filter.
		return str == null || str.length() == 0;
	}
	
	/**
	 * Determines whether parameter passed uses wildcards.
	 * 
	 * @param searchCriterionValue
	 * @return boolean True if the parameter uses wildcard, false it does not.
	 */
	protected static boolean usesWildcards(String searchCriterionValue) 
	{
		// A single '*' anywhere makes the value a LIKE pattern; the argument must not be null,
		// which addParameter ensures by checking isEmpty first.
		if (searchCriterionValue.indexOf(String.valueOf(REPORTING_WILDCARD)) == -1) 
		{
			return false;
		}
		else 
		{
			return true;
		}
	}
	
	/**
	 * Replaces all instances of a Reporting Tool wildcard char with a DB wildcard.
	 * 
	 * @param reportingString
	 * @return
	 */
	protected static String changeReportWildcardsToDB(String reportingString) 
	{
		char DB_WILDCARD = '%';
		// String.replace swaps every '*', so '*A*' becomes '%A%'; any '%' or '_' the user typed
		// passes through unchanged into the LIKE pattern.
		return reportingString.replace(REPORTING_WILDCARD, DB_WILDCARD);
	}
	
    /**
     * Find the activity log records with passed criteria
     */
	@Override
    public FindActivityLogResponce find(FindActivityLogCriteriaRequest request)
            throws BusinessException 
    {
        FindActivityLogResponce responce = new FindActivityLogResponce();
        QueryObject query = dataAccessService.createQueryObject();

        // Paging is set before buildQuery; getFirstRow and getRowCount are unboxed with intValue,
        // so both must be present in the request.
        query.setStartRow(request.getFirstRow().intValue());
        query.setRecordsCountToLoad(request.getRowCount().intValue());
        buildQuery(request, query);
        
        // Search
        List<ActivityLogRecord> list = dataAccessService.find(query);
        // This list-size total is provisional; the count read from the query below replaces it
        // before the response returns.
        responce.setTotalCount(BigDecimal.valueOf(list.size()));
        responce.setActivityLogRecordList(list);
        
        // Pagination
        responce.setFirstRow(BigDecimal.valueOf(query.getStartRow()));
        responce.setRowCount(BigDecimal.valueOf(query.getRecordsCountToLoad()));
        responce.setTotalCount(BigDecimal.valueOf(query.getRecordsCount()));
        
        return responce;
    }	
    
    /**
     * Find the sites to browse
     */
	@Override
    public BrowseSiteResponce browseSite(BrowseSiteRequest request)
                throws BusinessException
    {
        // Runs the query named findSite with only paging set; no site or filter parameters are
        // bound.
        QueryObject query = browseSiteService.createQueryObject("findSite");
        query.setStartRow(request.getFirstRow().intValue());
        query.setRecordsCountToLoad(request.getRowCount().intValue());
        
        // Search
        List<BrowseSiteRecord> list = browseSiteService.find(query);
        
        // Response
        BrowseSiteResponce responce = new BrowseSiteResponce();
        responce.setTotalCount(BigDecimal.valueOf(list.size()));
        responce.setBrowseSiteRecordList(list);
        
        // Pagination
        responce.setFirstRow(BigDecimal.valueOf(query.getStartRow()));
        responce.setRowCount(BigDecimal.valueOf(query.getRecordsCountToLoad()));
        responce.setTotalCount(BigDecimal.valueOf(query.getRecordsCount()));
        
        return responce;
    }   	

    /**
     * Find the items to browse
     */
	@Override
    public BrowseItemResponce browseItem(BrowseItemRequest request)
                throws BusinessException
    {
        QueryObject query = browseItemService.createQueryObject("findItem");
        query.setStartRow(request.getFirstRow().intValue());
        query.setRecordsCountToLoad(request.getRowCount().intValue());
        // findItem receives both the user's language and the fixed 'en' locale as separate
        // parameters.
        query.addParameter("locale", Utils.getUserLanguage());
        query.addParameter("invariant_locale", "en");
        query.addParameter("site", isEmpty(request.getSite()) ? "%" : request.getSite());
        // An empty site or item becomes '%'; a given item gets '%' appended for a prefix match, so
        // 'PUMP' is sent as 'PUMP%', while a given site is sent as typed.
        query.addParameter("item", isEmpty(request.getItem()) ? "%" : request.getItem() + "%");
        
        // Search
        List<BrowseItemRecord> list = browseItemService.find(query);
        
        // Response
        BrowseItemResponce responce = new BrowseItemResponce();
        responce.setTotalCount(BigDecimal.valueOf(list.size()));
        responce.setBrowseItemRecordList(list);
        
        // Pagination
        responce.setFirstRow(BigDecimal.valueOf(query.getStartRow()));
        responce.setRowCount(BigDecimal.valueOf(query.getRecordsCountToLoad()));
        responce.setTotalCount(BigDecimal.valueOf(query.getRecordsCount()));
        
        return responce;
    }  

    /**
     * Find the operations to browse
     */
	@Override
    public BrowseOperationResponce browseOperation(BrowseOperationRequest request)
                throws BusinessException
    {
        // Same scheme as browseItem: an empty site or operation becomes '%', and a given operation
        // gets '%' appended, so 'OP1' is sent as 'OP1%'.
        QueryObject query = browseOperationService.createQueryObject("findOperation");
        query.setStartRow(request.getFirstRow().intValue());
        query.setRecordsCountToLoad(request.getRowCount().intValue());
        query.addParameter("site", isEmpty(request.getSite()) ? "%" : request.getSite());
        query.addParameter("operation", isEmpty(request.getOperation()) ? "%" : request.getOperation() + "%");
        query.addParameter("locale", Utils.getUserLanguage());
        query.addParameter("invariant_locale", "en");
        
        // Search
        List<BrowseOperationRecord> list = browseOperationService.find(query);
        
        // Response
        BrowseOperationResponce responce = new BrowseOperationResponce();
        responce.setTotalCount(BigDecimal.valueOf(list.size()));
        responce.setBrowseOperationRecordList(list);
        
        // Pagination
        responce.setFirstRow(BigDecimal.valueOf(query.getStartRow()));
        responce.setRowCount(BigDecimal.valueOf(query.getRecordsCountToLoad()));
        // As in find, the final total comes from the query, replacing the list size set above.
        responce.setTotalCount(BigDecimal.valueOf(query.getRecordsCount()));
        
        return responce;
    }  

}
