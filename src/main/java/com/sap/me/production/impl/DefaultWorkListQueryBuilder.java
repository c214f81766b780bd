/*
 * Builds the SQL for a worklist search as one DynamicQuery that either selects worklist rows or
 * counts them. initialize stores the request and starts an empty query. The no-argument do...
 * methods then each append one clause to that shared query, so the SQL text follows the order in
 * which they are called, and buildQuery hands the query back. addSqlName maps each column to its
 * SQL expression and alias, and getGranularity decides how coarse the grouping is. The status
 * rules keep SFC_IN_WORK references out when that table may not be joined. doSelectSQL also
 * appends default columns to the request's selection list, which the later steps read.
 */
package com.sap.me.production.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.FindOperationCurrentRevisionRequest;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationFullConfiguration;
import com.sap.me.production.MaskTypeEnum;
import com.sap.me.production.RetrieveWorklistItemsCountRequest;
import com.sap.me.production.RetrieveWorklistItemsRequest;
import com.sap.me.production.WorklistColumnEnum;
import com.sap.me.production.WorklistStatusEnum;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds per-search state: initialize sets the request and query, and every clause method reads
 * them, so one instance serves one search at a time.
 */
public class DefaultWorkListQueryBuilder implements WorkListQueryBuilderInterface
{

	/**
	 * The no-argument do... methods append to this query; initialize replaces it with a fresh one
	 * and buildQuery returns it as is.
	 */
	protected DynamicQuery query;
	protected RetrieveWorklistItemsRequest request;
	/**
	 * When true, doSelectSQL wraps the selected expressions in COUNT ( ... ) without aliases and
	 * adds no default columns.
	 */
	protected boolean isSelectCount;
	protected RetrieveWorklistItemsCountRequest countRequest;
	/**
	 * References and the mask are normalized through this before they are bound into the WHERE
	 * clause; the end unit number is bound as given.
	 */
	protected TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.TextGlobalizationService");
	
	/**
	 * Grouping levels, where a larger number means finer grouping. getGranularity returns the
	 * finest level the selection needs, and addSqlName and needsToBeGrouped use it to decide which
	 * expressions are wrapped in MIN or MAX.
	 */
	protected static final int _GRANULARITY_SFC = 4;
	protected static final int _GRANULARITY_PROCESS_LOT = 3;
	protected static final int _GRANULARITY_SHOP_ORDER = 2;
	protected static final int _GRANULARITY_ITEM = 1;
	

	/**
	 * Must run before any clause method; it resets the query, so an instance can be reused for
	 * another request.
	 */
	public void initialize(RetrieveWorklistItemsRequest request, boolean isSelectCount)
	{
		this.request = request;
		this.isSelectCount = isSelectCount;
		this.query = DynamicQueryFactory.newInstance();
	}

	/**
	 * Builds the SELECT clause in a separate buffer and appends it whole, so it has to be the
	 * first clause added.
	 */
	public DefaultWorkListQueryBuilder doSelectSQL() {
		StringBuilder selectClause = new StringBuilder();
		doSelectSQL(selectClause);
		query.append(selectClause.toString());
		return this;
	}

	/**
	 * May call the operation configuration service and passes on its BusinessException.
	 */
	public DefaultWorkListQueryBuilder doFromAndWhereSQL() throws BusinessException {
		doFromAndWhereSQL(query);
		return this;
	}

	/**
	 * Keeps only groups in which at least one selected quantity total is positive, written as
	 * SUM(...) > 0 terms joined by OR.
	 */
	public DefaultWorkListQueryBuilder doHavingSQL() {
		StringBuilder havingClause = new StringBuilder();
		List<WorklistColumnEnum> columns = request.getSelectionList();
		Map<String, String> columnMap = new LinkedHashMap<String, String>();
		
		if(columns.contains(WorklistColumnEnum.QTY_IN_QUEUE)){
			addSqlName(WorklistColumnEnum.QTY_IN_QUEUE, request, columnMap);
		}
		
		// QTY_IN_WORK adds no term unless ACTIVE is requested, because addSqlName only maps it in
		// that case.
		if(columns.contains(WorklistColumnEnum.QTY_IN_WORK)){
			addSqlName(WorklistColumnEnum.QTY_IN_WORK, request, columnMap);
		}		
		
		if(columns.contains(WorklistColumnEnum.QTY_COMPLETE_PENDING)){
			addSqlName(WorklistColumnEnum.QTY_COMPLETE_PENDING, request, columnMap);
		}
		
		Object[] keys = columnMap.keySet().toArray();

		// Example: selecting QTY_IN_QUEUE and QTY_COMPLETE_PENDING gives ' HAVING
		// SUM(SFC_STEP.QTY_IN_QUEUE) > 0  OR SUM(SFC_STEP.QTY_COMPLETE_PENDING) > 0 '. With
		// neither selected, an empty string is appended.
		if (keys.length > 0) {
			havingClause.append(" HAVING ");
			boolean first= true;
			
			for (int i = 0; i < keys.length; i++) 
			{
				if (!first)
				{
					havingClause.append(" OR ");
				}
				havingClause.append(keys[i]).append(" > 0 ");
				first= false;
			}
		}
		query.append(havingClause.toString());
		return this;
	}

	/**
	 * Groups by every selected column that the SELECT writes as a plain column, using the same
	 * expressions. The LinkedHashMap keeps selection order and merges columns that share an
	 * expression, such as STATUS and STATUS_ICON.
	 */
	public DefaultWorkListQueryBuilder doGroupBySQL() {
		Map<String,String> groups = new LinkedHashMap<String, String>();
		for (WorklistColumnEnum column : request.getSelectionList()) {
			// RESOURCE is left out whenever doSelectSQL leaves it out, which keeps GROUP BY in
			// step with the SELECT.
			if (needsToBeGrouped(column, request) && !isExcludedByStatusRules(column, request)) {
				// The operation description is a subquery in the SELECT, so the group uses the
				// handle of the joined OPERATION row instead.
				if (column.equals(WorklistColumnEnum.OPERATION_DESC))
					groups.put("OPERATION.HANDLE", "OPERATION_DESC");
				else 
					addSqlName(column, request, groups);
			}
		}
		Object[] keys = groups.keySet().toArray();

		if (keys.length > 0) {
			query.append(" GROUP BY ").append(""+keys[0]);

			for (int i = 1; i < keys.length; i++) {
				query.append(", ").append(""+keys[i]);
			}
		}
		// doSelectSQL selects ROUTER.RELAXED_FLOW for row queries without adding it to the
		// selection list, so it is appended here outside the loop.
		query.append(", ROUTER.RELAXED_FLOW");
		return this;
	}

	/**
	 * Sorts in the request's sort order and uses only columns that are also selected and not
	 * excluded. Quantity in work, quantity in queue and priority sort descending; all other
	 * columns sort ascending.
	 */
	public DefaultWorkListQueryBuilder doOrderBySQL() {
		StringBuilder orderByClause = new StringBuilder();
		Map<String, String> ascColumns = new LinkedHashMap<String, String>();
		Map<String, String> descColumns = new LinkedHashMap<String, String>();
		
		for (WorklistColumnEnum column : request.getSortList()) {
			if(request.getSelectionList().contains(column) && !isExcludedByStatusRules(column, request)){
				if (column.equals(WorklistColumnEnum.QTY_IN_WORK) || column.equals(WorklistColumnEnum.QTY_IN_QUEUE) || column.equals(WorklistColumnEnum.PRIORITY)) {
					// addSqlName may add nothing, for example QTY_IN_WORK without ACTIVE status or
					// an expression already in the map. Such a column is skipped rather than
					// sorting again by the previous entry.
					int sizeBefore = descColumns.size();
					addSqlName(column, request, descColumns);
					if (descColumns.size() == sizeBefore)
						continue;
					// A LinkedHashMap keeps insertion order, so its last key is the one just
					// added.
					Object[] values = descColumns.keySet().toArray();
					int lastIndex = values.length -1;
					// Ascending and descending columns interleave in one clause, so the prefix
					// check decides whether to start ORDER BY or continue the list.
					if (orderByClause.toString().startsWith(" ORDER BY "))
						orderByClause.append(", ").append(values[lastIndex]).append(" DESC");
					else
						orderByClause.append(" ORDER BY ").append(values[lastIndex]).append(" DESC");
				} else {
					addSqlName(column, request, ascColumns);
					// Only the last key added is used, so REWORK, which maps three expressions,
					// sorts by MAX(SFC_STEP.LOCAL_REWORK).
					Object[] values = ascColumns.keySet().toArray();
					int lastIndex = values.length -1;
					// Above item granularity the due date is MIN(SHOP_ORDER.PLANNED_COMP_DATE).
					// The CASE term gives 0 to rows that have a date and 1 to rows that lack one,
					// so missing due dates sort last. At item granularity the key lacks MIN and is
					// used unchanged.
					if(values[lastIndex].equals("MIN(SHOP_ORDER.PLANNED_COMP_DATE)")){
						values[lastIndex]="CASE WHEN "+values[lastIndex]+" IS NULL THEN 1 ELSE 0 END,"+"MIN(SHOP_ORDER.PLANNED_COMP_DATE)";
					}
					if (orderByClause.toString().startsWith(" ORDER BY ")) {
						orderByClause.append(", ").append(values[lastIndex]);
					} else
						orderByClause.append(" ORDER BY ").append(values[lastIndex]);
				}
			}
		}
		query.append(orderByClause.toString());
		return this;
	}

	/**
	 * Returns the shared query itself, holding whatever clauses have been appended so far.
	 */
	public DynamicQuery buildQuery() {
		return query;
	}

	/**
	 * Puts entries keyed by SQL expression with the alias as value, except ITEM_DESCRIPTION and
	 * OPERATION_DESC, which are keyed by alias with a subquery as value. Re-putting an existing
	 * key keeps its first position, and unmapped columns add nothing.
	 */
	protected void addSqlName(WorklistColumnEnum column, RetrieveWorklistItemsRequest request,
			Map<String, String> columns) {
		switch (column) {
		case CUSTOMER:
			columns.put("SHOP_ORDER.CUSTOMER", "CUSTOMER");
			break;
		case CUSTOMER_ORDER:
			columns.put("SHOP_ORDER.CUSTOMER_ORDER", "CUSTOMER_ORDER");
			break;
		case DATE_QUEUED:
			columns.put("MIN (SFC_STEP.DATE_QUEUED)", "DATE_QUEUED");
			break;
		// Above item granularity the date is aggregated with MIN. At item granularity it stays a
		// plain column, which needsToBeGrouped then puts into GROUP BY.
		case PLANNED_COMPLETE_DATE:
			columns.put((getGranularity(request) > _GRANULARITY_ITEM ? "MIN" : "")
					+ "(SHOP_ORDER.PLANNED_COMP_DATE)", "DUE_DATE");
			break;
		case ITEM_DESCRIPTION:
			columns.put("DESCRIPTION",
					"(" + Utils.getDefaultItemDescriptionQuery("SFC", "ITEM_BO", Utils.getUserLanguage()) + ")");
			break;
		case ITEM_GROUP:
			columns.put("MIN(" + "ITEM_GROUP_MEMBER.ITEM_GROUP_BO)", "ITEM_GROUP_BO");
			break;
		case ITEM_REV:
			columns.put("SFC.ITEM_BO", "ITEM_BO");
			break;
		case LCC:
			columns.put("SFC.LCC_BO", "LCC_BO");
			break;
		case PRIORITY:
			columns.put((getGranularity(request) < _GRANULARITY_SFC ? " MAX" : "") + "(SFC.PRIORITY)", "PRIORITY");
			break;
		case PROCESS_LOT:
			columns.put("PROCESS_LOT_MEMBER.PROCESS_LOT_BO", "PROCESS_LOT_BO");
			break;
		case SFC_QTY:
			columns.put((getGranularity(request) < _GRANULARITY_SFC ? " MAX" : "") + "(SFC.QTY)", "SFC_QTY");
			break;
		case QTY_IN_QUEUE:
			columns.put("SUM(SFC_STEP.QTY_IN_QUEUE)", "QTY_IN_QUEUE");
			break;
		case QTY_IN_WORK:
			// Mapped only when ACTIVE is requested; otherwise nothing is added, and doOrderBySQL
			// and doHavingSQL both rely on that.
			if (request.getStatusList().contains(WorklistStatusEnum.ACTIVE)) {
				columns.put("SUM(SFC_IN_WORK.QTY_IN_WORK)", "QTY_IN_WORK");
			}
			break;
		case QTY_COMPLETE_PENDING:
			columns.put("SUM(SFC_STEP.QTY_COMPLETE_PENDING)", "QTY_COMPLETE_PENDING");
			break;
		case QTY_REJECTED:
			columns.put("SUM (SFC_STEP.QTY_REJECTED)", "QTY_REJECTED");
			break;
		case RMA_NUMBER:
			columns.put("RMA_NUMBER.HANDLE", "RMA_NUMBER_BO");
			break;
		case ROUTER_REV:
			columns.put("SFC_ROUTER.ROUTER_BO", "ROUTER_BO");
			break;
		case SCHEDULED_START_DATE:
			columns.put((getGranularity(request) > _GRANULARITY_ITEM ? "MIN" : "")
					+ "(SHOP_ORDER.PLANNED_START_DATE)", "SCHEDULED_START_DATE");
			break;
		case SFC:
			columns.put("SFC.HANDLE", "SFC_BO");
			break;
		case SHOP_ORDER:
			columns.put("SFC.SHOP_ORDER_BO", "SHOP_ORDER_BO");
			break;
		case BATCH_NUMBER:
			columns.put("SHOP_ORDER.BATCH_NUMBER", "BATCH_NUMBER");
			break;
		case ORDER_TYPE:
			columns.put("SHOP_ORDER.SHOP_ORDER_TYPE_BO", "SHOP_ORDER_TYPE_BO");
			break;
		case START_DATE:
			columns.put("MIN(SFC_IN_WORK.DATE_STARTED)", "START_DATE");
			break;
		case STATUS:
			columns.put("SFC.STATUS_BO", "STATUS_BO");
			break;
		case STATUS_ICON:
			columns.put("SFC.STATUS_BO", "STATUS_BO");
			break;
		// Adds three aggregated flags, so REWORK produces three select columns.
		case REWORK:
			columns.put("MAX(SFC_STEP.USE_AS_REWORK)", "USE_AS_REWORK");
			columns.put("MAX(SFC_STEP.TIMES_PROCESSED)", "TIMES_PROCESSED");
			columns.put("MAX(SFC_STEP.LOCAL_REWORK)", "LOCAL_REWORK");
			break;
			
		case WORK_CENTER:
			columns.put("SFC_STEP.REPORTING_CENTER_BO", "WORK_CENTER_BO");
			break;

		case OPERATION:
			columns.put("SFC_STEP.OPERATION_BO", "OPERATION_BO");
			break;
		case OPERATION_DESC:
			columns.put("OPERATION_DESCRIPTION",
					Utils.getDefaultDescriptionQuery("OPERATION", Utils.getUserLanguage(), "OPERATION_T", "OPERATION_BO", "DESCRIPTION"));
			break;
		case RESOURCE:
			columns.put("SFC_IN_WORK.RESOURCE_BO", "RESOURCE_BO");
			break;
		case RELAXED_FLOW:
			columns.put("ROUTER.RELAXED_FLOW", "RELAXED_ROUTING");
			break;
		default:
			break;
		}
	}

	/**
	 * The checks run from finest to coarsest, so the finest level wins. Example: [SHOP_ORDER,
	 * CUSTOMER] gives 2, adding LCC gives 4, and [ITEM_REV] alone gives 1.
	 */
	protected int getGranularity(RetrieveWorklistItemsRequest request) {
		List<WorklistColumnEnum> columns = request.getSelectionList();

		if (columns.contains(WorklistColumnEnum.SFC) || columns.contains(WorklistColumnEnum.STATUS)
				|| columns.contains(WorklistColumnEnum.PRIORITY) || columns.contains(WorklistColumnEnum.LCC)
				|| columns.contains(WorklistColumnEnum.WORK_CENTER) || columns.contains(WorklistColumnEnum.OPERATION)
				|| columns.contains(WorklistColumnEnum.RESOURCE)) {
			return _GRANULARITY_SFC;
		}

		if (columns.contains(WorklistColumnEnum.PROCESS_LOT))
			return _GRANULARITY_PROCESS_LOT;
		if (columns.contains(WorklistColumnEnum.SHOP_ORDER) || columns.contains(WorklistColumnEnum.CUSTOMER)
				|| columns.contains(WorklistColumnEnum.CUSTOMER_ORDER))
			return _GRANULARITY_SHOP_ORDER;
		return _GRANULARITY_ITEM;
	}

	/** resolves the revision '#' of the operation reference to the current one (when there is one), as SFC_STEP.OPERATION_BO holds it */
	protected String modifyOperationRef(String operationRef) throws BusinessException {
		OperationBOHandle handle = new OperationBOHandle(operationRef);
		OperationFullConfiguration current = !"#".equals(handle.getRevision()) ? null : (ServiceLocator
				.getService(OperationConfigurationServiceInterface.class)).findOperationCurrentRevision(new FindOperationCurrentRevisionRequest(handle.getOperation()));
		return current == null ? operationRef : current.getRef();
	}

	/**
	 * RESOURCE reads SFC_IN_WORK. Without ACTIVE, the column is dropped from SELECT, GROUP BY and
	 * ORDER BY.
	 */
	protected boolean isExcludedByStatusRules(WorklistColumnEnum column, RetrieveWorklistItemsRequest request) {
		if (column.equals(WorklistColumnEnum.RESOURCE) && !request.getStatusList().contains(WorklistStatusEnum.ACTIVE)) {
			return true;
		}
		return false;
	}

	/**
	 * Tells whether a selected column is written as a plain column in the SELECT and so must
	 * appear in GROUP BY. Summed quantities, MIN-wrapped dates, rework flags and the item
	 * description and group return false.
	 */
	protected boolean needsToBeGrouped(WorklistColumnEnum column, RetrieveWorklistItemsRequest request) {
		switch (column) {
		case DATE_QUEUED:

		case QTY_IN_QUEUE:

		case QTY_IN_WORK:

		case QTY_COMPLETE_PENDING:

		case QTY_REJECTED:

		case START_DATE:

		case REWORK:

			return false;

		case PLANNED_COMPLETE_DATE:

		case SCHEDULED_START_DATE:

			// The dates are plain only at item granularity (1); above that addSqlName wraps them
			// in MIN, so they are not grouped.
			return getGranularity(request) <2;

		case ITEM_DESCRIPTION:

		case ITEM_GROUP:

			return false;

		case PRIORITY:

		case SFC_QTY:

			return getGranularity(request) <=_GRANULARITY_SFC;
			
		default: 

			return true;
		}
	}

 	/**
 	 * Table order matters: each LEFT JOIN's ON clause names the table listed just before it. That
 	 * is why SFC_STEP_PLAN follows SFC_STEP and the SFC joins follow SFC. Optional tables are
 	 * added only when a selected column or a filter reads them, and comma-listed tables are tied
 	 * together in the WHERE clause.
 	 */
 	protected void doFromAndWhereSQL(DynamicQuery dq) throws BusinessException {
		List<WorklistColumnEnum> columns= request.getSelectionList();
		List<WorklistStatusEnum> statuses= request.getStatusList();

		dq.append(" FROM SFC_ROUTER, SFC_ROUTING, ROUTER ");		
		
		//Join SFC_STEP AND SFC_IN_WORK
		addFromSfcStepAndSfcInWork(dq, columns, statuses);

		if (request.getAssignedUserRef() != null) {
			// Joined only for the user filter, which compares SFC_STEP_PLAN.USER_BO further down.
			dq.append(" LEFT JOIN SFC_STEP_PLAN on SFC_STEP.HANDLE = SFC_STEP_PLAN.SFC_STEP_BO ");
		}
		if (columns.contains(WorklistColumnEnum.RMA_NUMBER)){
			dq.append(", SFC LEFT JOIN RMA_NUMBER on RMA_NUMBER.SHOP_ORDER_BO = SFC.SHOP_ORDER_BO ");
		}
		else { 
			dq.append(", SFC ");
		}
		// This join serves the selected column, the process lot filter and the PROCESS_LOT mask.
		// For row queries doSelectSQL appends PROCESS_LOT to the selection list this method reads.
		if (columns.contains(WorklistColumnEnum.PROCESS_LOT) || request.getProcessLotRef()!=null || (request.getMaskType()!=null && request.getMaskType().equals(MaskTypeEnum.PROCESS_LOT)) ) {
			dq.append(" LEFT JOIN PROCESS_LOT_MEMBER on SFC.HANDLE = PROCESS_LOT_MEMBER.MEMBER_GBO ");
		}
		if (columns.contains(WorklistColumnEnum.ITEM_GROUP)) {
			dq.append(" LEFT JOIN ITEM_GROUP_MEMBER on SFC.ITEM_BO = ITEM_GROUP_MEMBER.ITEM_BO ");
		}
		// SHOP_ORDER is joined for its columns and also for the end unit number filter, which
		// reads SHOP_ORDER.END_UNIT_NUMBER.
		if (columns.contains(WorklistColumnEnum.CUSTOMER) || columns.contains(WorklistColumnEnum.CUSTOMER_ORDER) || 
				columns.contains(WorklistColumnEnum.PLANNED_COMPLETE_DATE) || columns.contains(WorklistColumnEnum.SCHEDULED_START_DATE) || 
				columns.contains(WorklistColumnEnum.ORDER_TYPE) || columns.contains(WorklistColumnEnum.BATCH_NUMBER) || request.getEndUnitNumber() != null) {
			dq.append(" LEFT JOIN SHOP_ORDER ON SFC.SHOP_ORDER_BO = SHOP_ORDER.HANDLE ");
		}
		// ITEM and OPERATION are comma-listed here and joined by equality conditions in the WHERE
		// clause.
		if (columns.contains(WorklistColumnEnum.ITEM_DESCRIPTION)) {
			dq.append(", ITEM ");
		}
		if(columns.contains(WorklistColumnEnum.OPERATION_DESC)) {
			dq.append(", OPERATION ");
		}

		//SFC.site
		dq.append(" WHERE SFC.SITE = ").appendString(CommonMethods.getSite());

		//router joins
		dq.append(" AND SFC_STEP.SFC_ROUTER_BO = SFC_ROUTER.HANDLE");
		dq.append(" AND SFC_ROUTER.SFC_ROUTING_BO = SFC_ROUTING.HANDLE ");
		dq.append(" AND SFC_ROUTER.ROUTER_BO = ROUTER.HANDLE ");
		dq.append(" AND SFC_ROUTING.SFC_BO = SFC.HANDLE");
		
		// Keeps only the SFC_ROUTER rows that are marked in use.
		dq.append(" AND SFC_ROUTER.IN_USE = ").appendString(Boolean.TRUE.toString());
		
		//user assignment
		if (request.getAssignedUserRef() != null) {
			dq.append(" AND SFC_STEP_PLAN.USER_BO = ")
			.appendString(txtSrv.normalize(request.getAssignedUserRef()));
		}

		// join with ITEM 
		if (columns.contains(WorklistColumnEnum.ITEM_DESCRIPTION)) {
			dq.append(" AND SFC.ITEM_BO = ITEM.HANDLE ");
		}
		// join with OPERATION
		if (columns.contains(WorklistColumnEnum.OPERATION_DESC)) {
			// with operation
			//add current revision option
			if (request.getOperationRef() != null)
			{
				// An explicit operation is resolved to its current revision, so the description
				// comes from that revision's OPERATION row.
				String operationRef = request.getOperationRef();
				OperationConfigurationServiceInterface operationConfigurationService = ServiceLocator
						.getService(OperationConfigurationServiceInterface.class);
				String currentOperationRef = operationConfigurationService
						.resolveCurrentRevision(new ObjectReference(operationRef)).getRef();
				dq.append(" AND OPERATION.HANDLE = ").appendString(currentOperationRef);
			}
			else
			{
				//no operation, always follow current revision
				if ("ORACLE".equals(Utils.getDBVendor())) {
					// SFC_STEP.OPERATION_BO holds a revision ('#' or the one current when the step
					// was written). Both handles are cut after their second comma, so each step
					// matches its operation's current revision whatever revision it holds.
					dq.append(" AND SUBSTR(SFC_STEP.OPERATION_BO, 1, INSTR(SFC_STEP.OPERATION_BO, ',', 1, 2)) = SUBSTR(OPERATION.HANDLE, 1, INSTR(OPERATION.HANDLE, ',', 1, 2)) ");
				} else if ("SQLSERVER".equals(Utils.getDBVendor())) {
					// Cuts each handle after its last comma. For 'A,B,C', LEN is 5 and the comma
					// is the 2nd character of the reversed text, so 5 - 2 + 1 = 4 and the kept
					// prefix is 'A,B,'.
					dq.append(" AND SUBSTRING(SFC_STEP.OPERATION_BO, 1, LEN(SFC_STEP.OPERATION_BO) - CHARINDEX(',', REVERSE(SFC_STEP.OPERATION_BO), 1) + 1) = SUBSTRING(OPERATION.HANDLE, 1, LEN(OPERATION.HANDLE) - CHARINDEX(',', REVERSE(OPERATION.HANDLE), 1) + 1) ");
				} else if ("HDB".equals(Utils.getDBVendor())) {
					// LOCATE with occurrence 2 finds the second comma, the same cut as the Oracle
					// form.
					dq.append(" AND SUBSTRING(SFC_STEP.OPERATION_BO, 1, LOCATE(SFC_STEP.OPERATION_BO, ',', 1, 2)) = SUBSTRING(OPERATION.HANDLE, 1, LOCATE(OPERATION.HANDLE, ',', 1, 2)) ");
				}
				// Among the OPERATION rows sharing the cut prefix, only the current revision
				// joins.
				dq.append(" AND OPERATION.CURRENT_REVISION = 'true' ");				
			}
		}

		// Builds one parenthesized OR group with a term for each requested status, each matching a
		// status handle built from the site. It is skipped when Utils.isEmpty reports the list
		// empty, which leaves status unrestricted.
		if(!Utils.isEmpty(request.getStatusList())){

			dq.append(" AND (");
			boolean first= true;
			boolean useOperationStatusConditions= false;

			// With an operation filter, each status term also requires the matching step
			// quantities, so SFCs are listed only for steps that hold quantity in that state.
			if(request.getOperationRef()!=null){

				useOperationStatusConditions=true;
			}

			if(request.getStatusList().contains(WorklistStatusEnum.NEW)){
				dq.append(" (SFC.STATUS_BO = ").appendString("StatusBO:" + CommonMethods.getSite() + ",401");

				if (useOperationStatusConditions) {				
					dq.append(" AND SFC_STEP.QTY_IN_QUEUE > 0 ");
				}
				dq.append(") ");
				first= false;
			}
			if(request.getStatusList().contains(WorklistStatusEnum.IN_QUEUE)){

				// first records whether an earlier term was written, so OR goes only between
				// terms.
				if(!first)
					dq.append(" OR ");
				// Without an operation filter this writes ' ((SFC.STATUS_BO = handle) ) '. With
				// one, a second handle is OR'ed inside the parentheses and SFC_STEP.QTY_IN_QUEUE >
				// 0 is ANDed after them.
				dq.append(" ((SFC.STATUS_BO = ").appendString("StatusBO:" + CommonMethods.getSite() + ",402");

				if (useOperationStatusConditions) {
					dq.append(" OR SFC.STATUS_BO = ").appendString("StatusBO:" + CommonMethods.getSite() + ",403");
					dq.append(") AND SFC_STEP.QTY_IN_QUEUE > 0 ");
				}
				else {
					dq.append(") ");
				}
				dq.append(") ");

				first= false;
			}
			if(request.getStatusList().contains(WorklistStatusEnum.ACTIVE)){
				if(!first)
					dq.append(" OR ");

				dq.append(" (SFC.STATUS_BO = ").appendString("StatusBO:" + CommonMethods.getSite() + ",403");

				if (useOperationStatusConditions) {
					dq.append(" AND (SFC_STEP.QTY_IN_WORK > 0 OR SFC_STEP.QTY_COMPLETE_PENDING > 0) ");
				}
				dq.append(") ");
				first= false;
			}
			if(request.getStatusList().contains(WorklistStatusEnum.HOLD)){
				if(!first)
					dq.append(" OR ");
				dq.append(" (SFC.STATUS_BO = ").appendString("StatusBO:" + CommonMethods.getSite() + ",404");

				if (useOperationStatusConditions) {
					dq.append(" AND (SFC_STEP.QTY_IN_QUEUE > 0 OR SFC_STEP.QTY_IN_WORK > 0) ");
				}
				dq.append(") ");
			}
			dq.append(" )");
		}
		// A null limit flag counts as true; only an explicit false drops the operation and
		// resource filters. The resource filter also needs ACTIVE so that SFC_IN_WORK is joined.
		// It keeps rows whose RESOURCE_BO is NULL, as the LEFT JOIN leaves for steps with no
		// in-work record.
		if(request.getLimitByOperationAndResource()==null || request.getLimitByOperationAndResource()) 
		{
			//operation filter
			if(request.getOperationRef()!=null)
				dq.append(" AND SFC_STEP.OPERATION_BO=").appendString(txtSrv.normalize(modifyOperationRef(request.getOperationRef()) ));
		
			//resource filter
			if(request.getResourceRef()!=null && statuses.contains(WorklistStatusEnum.ACTIVE))
				dq.append(" AND (SFC_IN_WORK.RESOURCE_BO = ").appendString(txtSrv.normalize(request.getResourceRef())).append(" OR SFC_IN_WORK.RESOURCE_BO IS NULL) ");
			
		}
		if(request.getWorkCenterRef()!=null) {
			dq.append(" AND SFC_STEP.REPORTING_CENTER_BO = ").appendString(txtSrv.normalize(request.getWorkCenterRef()));
		}

		//SFC filter
		if(request.getSfcRef()!=null)
			dq.append(" AND SFC.HANDLE = ").appendString(txtSrv.normalize(request.getSfcRef()));

		//shop_order filter
		if(request.getShopOrderRef()!=null)
			dq.append(" AND SFC.SHOP_ORDER_BO = ").appendString(txtSrv.normalize(request.getShopOrderRef()));

		//process lot filter
		if(request.getProcessLotRef()!=null) {
			// PROCESS_LOT_MEMBER is joined when PROCESS_LOT is selected, a process lot filter is
			// given or the mask type is PROCESS_LOT.
			dq.append(" AND SFC.HANDLE = PROCESS_LOT_MEMBER.MEMBER_GBO ");
			dq.append(" AND PROCESS_LOT_MEMBER.PROCESS_LOT_BO = ").appendString(txtSrv.normalize(request.getProcessLotRef()));
		}
		
		//end unit number filter
		if(request.getEndUnitNumber()!=null) {
			// Relies on the SHOP_ORDER join that is added whenever an end unit number is given.
			dq.append(" AND SHOP_ORDER.END_UNIT_NUMBER = ").appendString(request.getEndUnitNumber());
		}

		//mask filter
		if(request.getMaskType() != null && request.getMask() != null) {
			// Each mask is wrapped in % and placed inside a handle for the current site, so LIKE
			// matches the mask anywhere in that part of the handle. For example, mask ABC becomes
			// a handle holding %ABC%.
			if(request.getMaskType().equals(MaskTypeEnum.SFC)) {
				String sfc = new SFCBOHandle(CommonMethods.getSite(),"%"+txtSrv.normalize(request.getMask())+"%").toString();
				dq.append(" AND SFC.HANDLE LIKE ").appendString(sfc);
			}
			if(request.getMaskType().equals(MaskTypeEnum.PROCESS_LOT)) {
				String pl = new ProcessLotBOHandle(CommonMethods.getSite(),"%"+txtSrv.normalize(request.getMask())+"%").toString();
				// PROCESS_LOT_MEMBER is present because the PROCESS_LOT mask type alone triggers
				// its join above.
				dq.append(" AND PROCESS_LOT_MEMBER.PROCESS_LOT_BO LIKE ").appendString(pl);
			}
			if(request.getMaskType().equals(MaskTypeEnum.SHOP_ORDER)) {
				String so = new ShopOrderBOHandle(CommonMethods.getSite(),"%"+txtSrv.normalize(request.getMask())+"%").toString();
				dq.append(" AND SFC.SHOP_ORDER_BO LIKE ").appendString(so);
			}
			if(request.getMaskType().equals(MaskTypeEnum.MATERIAL)) {
				// The revision is also '%', so every revision of a matching material is found.
				String item = new ItemBOHandle(CommonMethods.getSite(),"%"+txtSrv.normalize(request.getMask())+"%", "%").toString();
				dq.append(" AND SFC.ITEM_BO LIKE ").appendString(item);
			}
		}
		addSfcInWorkOwnerFilter(dq, statuses);

		// Drops steps that hold no quantity in queue, in work or pending completion, whatever
		// columns are selected.
		dq.append("AND (SFC_STEP.QTY_IN_QUEUE > 0 OR SFC_STEP.QTY_IN_WORK > 0 OR SFC_STEP.QTY_COMPLETE_PENDING > 0) ");
	}
 	
	/**
	 * Chooses how SFC_IN_WORK joins SFC_STEP. When ACTIVE is the only status, an INNER JOIN keeps
	 * just steps with an in-work record. When ACTIVE is among several statuses or START_DATE is
	 * selected, a LEFT JOIN keeps the other steps with NULLs. Otherwise the table is left out, and
	 * an empty status list falls into one of the last two cases.
	 */
	protected void addFromSfcStepAndSfcInWork(DynamicQuery dq, List<WorklistColumnEnum> columns, List<WorklistStatusEnum> statuses) {
		if(statuses.size() ==1 && statuses.get(0).equals(WorklistStatusEnum.ACTIVE)) {
			dq.append(", SFC_STEP INNER JOIN SFC_IN_WORK on SFC_STEP.HANDLE=SFC_IN_WORK.SFC_STEP_BO ");
		}
		else {
			if (!columns.contains(WorklistColumnEnum.START_DATE) && !statuses.contains(WorklistStatusEnum.ACTIVE)) {
				dq.append(", SFC_STEP ");
			}
			else {
				dq.append(", SFC_STEP LEFT JOIN SFC_IN_WORK on SFC_STEP.HANDLE=SFC_IN_WORK.SFC_STEP_BO ");
			}
		}
	}

	/**
	 * Replaces the request without resetting the query, unlike initialize.
	 */
	public void setRequest(RetrieveWorklistItemsRequest request) {
		this.request = request;
	}

	/**
	 * Writes ' SELECT expr AS alias, ...' for a row query. For a count it writes ' SELECT COUNT
	 * (expr, ...) COUNT', where only the description entries keep an alias.
	 */
	public void doSelectSQL(StringBuilder selectClause) {
		Map<String, String> columnMap = new LinkedHashMap<String, String>();
		List<WorklistColumnEnum> columns = request.getSelectionList();
		
		for(int i=0;i<columns.size();i++)
			if(!isExcludedByStatusRules(columns.get(i), request))
				addSqlName(columns.get(i), request, columnMap);
		
		// Row queries always carry the item, shop order, process lot and SFC handles. Each one
		// added is also appended to the list request.getSelectionList() returns, which the later
		// steps read to join, group and sort.
		if(!columns.contains(WorklistColumnEnum.ITEM_REV) && !isSelectCount) {
			addSqlName(WorklistColumnEnum.ITEM_REV, request, columnMap);
			request.getSelectionList().add(WorklistColumnEnum.ITEM_REV);
		}
		
		if(!columns.contains(WorklistColumnEnum.SHOP_ORDER) && !isSelectCount) {
			addSqlName(WorklistColumnEnum.SHOP_ORDER, request, columnMap);
			request.getSelectionList().add(WorklistColumnEnum.SHOP_ORDER);
		}

		if(!columns.contains(WorklistColumnEnum.PROCESS_LOT) && !isSelectCount) {
			addSqlName(WorklistColumnEnum.PROCESS_LOT, request, columnMap);
			request.getSelectionList().add(WorklistColumnEnum.PROCESS_LOT);
		}
		
		if(!columns.contains(WorklistColumnEnum.SFC) && !isSelectCount) {
			addSqlName(WorklistColumnEnum.SFC, request, columnMap);
			request.getSelectionList().add(WorklistColumnEnum.SFC);
		}
		
		// Selected for every row query; doGroupBySQL appends it unconditionally to match.
		if(!isSelectCount) {
			addSqlName(WorklistColumnEnum.RELAXED_FLOW, request, columnMap);
		}
		
		Object[] keys = columnMap.keySet().toArray();
		Object[] values = columnMap.values().toArray();

		// Example, a row query selecting [SFC]: the keys are SFC.HANDLE, SFC.ITEM_BO,
		// SFC.SHOP_ORDER_BO, PROCESS_LOT_MEMBER.PROCESS_LOT_BO and ROUTER.RELAXED_FLOW, giving '
		// SELECT SFC.HANDLE AS SFC_BO, SFC.ITEM_BO AS ITEM_BO, ...'. With no keys, nothing is
		// written.
		if (keys.length > 0) {
			selectClause.append(" SELECT ");
			
			if(isSelectCount)
				selectClause.append("COUNT (");
			
			// For the two description entries the key is the alias and the value is the subquery,
			// so the value is written first and the key follows AS.
			if ("DESCRIPTION".equals(keys[0]) || "OPERATION_DESCRIPTION".equals(keys[0]))
			{
				selectClause.append(values[0]).append(" AS ").append(keys[0]);
			} 
			else
			{
				selectClause.append(keys[0]);
				if(!isSelectCount)
					selectClause.append(" AS ").append(values[0]);
			}

			for (int i = 1; i < values.length; i++) {
				if ("DESCRIPTION".equals(keys[i]))
				{
					selectClause.append(", ").append(values[i]).append(" AS ").append(keys[i]);
				}
				else if ("OPERATION_DESCRIPTION".equals(keys[i]))
				{
					selectClause.append(", ").append(values[i]).append(" AS ").append(keys[i]);
				}
				else 
				{
					selectClause.append(", ").append(keys[i]);
					if(!isSelectCount)
						selectClause.append(" AS ").append(values[i]);
				}
			}
			
			if(isSelectCount)
				selectClause.append(") COUNT");
		}
	}
	
	/**
	 * When ACTIVE is requested and an owner resource or user is given, keeps in-work records owned
	 * by either of them or by nobody. With both given it writes IN (resource, user), and commaRq
	 * places the separator.
	 */
	void addSfcInWorkOwnerFilter(DynamicQuery dq, List<WorklistStatusEnum> statuses) {
		if(statuses.contains(WorklistStatusEnum.ACTIVE) && (request.getOwnerResourceRef() != null || request.getUserRef() != null)) {
			dq.append(" AND ( SFC_IN_WORK.OWNER_GBO IN (");
			boolean commaRq = false;
			if(request.getOwnerResourceRef() != null) {
				dq.appendString(txtSrv.normalize(request.getOwnerResourceRef()));
				commaRq = true;
			}
			if(request.getUserRef() != null) {
				if(commaRq) {
					dq.append(", ");
				}
				dq.appendString(txtSrv.normalize(request.getUserRef()));
			}
			dq.append(") OR SFC_IN_WORK.OWNER_GBO IS NULL) ");
		}
	}
}
