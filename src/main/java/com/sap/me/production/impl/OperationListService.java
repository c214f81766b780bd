/*
 * Builds the operation list for one or more selected SFCs. One SQL query joins SFC, routing,
 * router, step and status tables, with extra joins, filters and ordering taken from the request,
 * and runs through the injected data source. Each step row becomes an OperationListItem: a "#"
 * operation revision is resolved to the current one, a status is derived from the step quantities,
 * and per-row queries can add assigned users and an operation description. With several SFCs,
 * every row must share one router, and the items are merged per step ID into totals.
 */
package com.sap.me.production.impl;

import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.AssignedUser;
import com.sap.me.production.InvalidOperationException;
import com.sap.me.production.NoCurrentRevisionForOperationException;
import com.sap.me.production.OperationListItem;
import com.sap.me.production.OperationListRequest;
import com.sap.me.production.OperationListSelectionColumnEnum;
import com.sap.me.production.OperationListServiceInterface;
import com.sap.me.production.OperationStatusEnum;
import com.sap.me.production.SelectedSfcData;
import com.sap.me.production.SfcGroupStatusEnum;
import com.sap.me.production.SfcStepStatus;
import com.sap.me.production.exception.RouterNotMatchedException;
import com.sap.me.wpmf.FrameworkManagerInterface;
import com.sap.me.wpmf.util.FacesUtility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

/**
 * Reads the operation list for the selected SFCs.
 */
public class OperationListService implements OperationListServiceInterface {

	/**
	 * Runs every query in this class, so it must be injected before readOperationListItems reaches
	 * its first query.
	 */
	private BODataSource dataSource;
	/**
	 * Used only by isInRework, which is reached from calculateOperationStatus when a step has no
	 * rejected quantity and no relaxed routing.
	 */
	private SFCRoutingBOInterface sfcRoutingBOService;

	public void setDataSource(BODataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Returns an empty list when nothing can be selected. Throws RouterNotMatchedException when
	 * several SFCs sit on different routers. Throws the revision exceptions from
	 * resolveOperationCurrentRevision for any row whose operation uses a "#" revision with no
	 * current revision.
	 */
	public List<OperationListItem> readOperationListItems(OperationListRequest request) throws InvalidOperationException, NoCurrentRevisionForOperationException,
	RouterNotMatchedException, BusinessException {
		List<OperationListItem> operationList = new ArrayList<OperationListItem>();
		String sfcRef = null;
		boolean multipleSfc = false;
		boolean workCenterPod = false;

		// The POD type comes from the session's framework manager. Without that bean, the request
		// is handled as a non work center POD, so the work center filter is never applied.
		FrameworkManagerInterface frameworkManager = (FrameworkManagerInterface)FacesUtility
				.getSessionMapValue("frameworkManagerBean");
		if (frameworkManager != null 
				&& "W".equals(frameworkManager.getFrameworkContext().getPODType())) {
			workCenterPod = true;
		}

		//nothing to read, then return empty list
		if(workCenterPod
				&& request.getWorkCenterRef() == null
				&& request.getUserRef() == null) {
			return Collections.emptyList();
		} else if(Utils.isEmpty(request.getSelectedSfcData())) {
			return Collections.emptyList();
		} else if(request.getSelectedSfcData().size() == 1) {
			sfcRef = request.getSelectedSfcData().get(0).getSfcRef();
		} else {
			multipleSfc = true;
		}

		StringBuffer selectQuery = new StringBuffer();
		StringBuffer fromQuery = new StringBuffer();
		StringBuffer whereQuery = new StringBuffer();
		StringBuffer orderByQuery = new StringBuffer();
		DynamicQuery query = DynamicQueryFactory.newInstance();
		int parameterIndex = 0;
		String firstRouter = null;
		selectQuery.append("select SFC_STEP.HANDLE, SFC_STEP.OPERATION_BO, SFC_STEP.STEP_ID,");
		selectQuery.append("  SFC_STEP.QTY_IN_QUEUE, SFC_STEP.QTY_IN_WORK, SFC_STEP.QTY_COMPLETED,");
		selectQuery.append("  SFC_STEP.QTY_COMPLETE_PENDING, SFC_STEP.QTY_REJECTED,");
		selectQuery.append("  SFC_STEP.DATE_QUEUED, SFC_STEP.PREVIOUSLY_STARTED, SFC_STEP.BYPASSED,");
		selectQuery.append("  SFC_STEP.USE_AS_REWORK, SFC_STEP.LOCAL_REWORK, SFC_STEP.TIMES_PROCESSED,");
		selectQuery.append("  SFC.ITEM_BO, SFC.QTY, SFC.PRIORITY, STATUS.STATUS,");
		selectQuery.append("  SFC_ROUTER.ROUTER_BO, SFC_ROUTING.SFC_BO, ");
		selectQuery.append("  ROUTER.RELAXED_FLOW AS RELAXED_ROUTING ");

		fromQuery.append("from SFC inner join SFC_ROUTING on SFC.HANDLE=SFC_ROUTING.SFC_BO");
		fromQuery.append("  inner join SFC_ROUTER on SFC_ROUTING.HANDLE=SFC_ROUTER.SFC_ROUTING_BO");
		fromQuery.append("  inner join ROUTER on ROUTER.HANDLE=SFC_ROUTER.ROUTER_BO");
		fromQuery.append("  inner join SFC_STEP on SFC_ROUTER.HANDLE=SFC_STEP.SFC_ROUTER_BO");
		fromQuery.append("  inner join STATUS on SFC.STATUS_BO=STATUS.HANDLE ");

		// Keys are placeholder positions. Multiple SFCs take 0..n-1, then IN_USE, work center and
		// user follow. A single SFC takes 0, with IN_USE at 1. Keys are always contiguous from 0,
		// which the binding loop below relies on.
		HashMap<Integer, DynamicQuery.Parameter> queryParamMap = new HashMap<Integer, DynamicQuery.Parameter>();
		Data sfcRefData = new Data();

		if (multipleSfc) {
			for (SelectedSfcData sfcDto : request.getSelectedSfcData()) {
				// Each SFC is stored under the same column name with its own row index, so the IN
				// clause gets one value per selected SFC.
				sfcRefData.put("SFC_BO", sfcDto.getSfcRef(), parameterIndex);
				queryParamMap.put(parameterIndex, DynamicQuery.newParam(sfcDto.getSfcRef()));
				++parameterIndex;
			}
		} else {
			// For several SFCs the leading "where" and IN clause are written straight into the
			// query further down. The text here therefore starts with "and" in both cases.
			whereQuery.append("where SFC_ROUTING.SFC_BO=?");
		}

		whereQuery.append("  and SFC_ROUTER.IN_USE=?");
		if (!multipleSfc) {
			// Reserves index 0 for the single SFC reference so that IN_USE lands at 1. The null
			// placeholder is replaced at the later bindParameter(0, sfcRef).
			queryParamMap.put(parameterIndex++, DynamicQuery.nullParam());
		}
		queryParamMap.put(parameterIndex++, DynamicQuery.newParam(Boolean.valueOf(true)));

		if (workCenterPod && request.getWorkCenterRef() != null) {
			whereQuery.append(" and SFC_STEP.REPORTING_CENTER_BO=?");
			queryParamMap.put(parameterIndex++, DynamicQuery.newParam(request.getWorkCenterRef()));
		}
		if (request.getUserRef() != null) {
			fromQuery
			.append("  inner join SFC_STEP_PLAN on SFC_STEP.HANDLE=SFC_STEP_PLAN.SFC_STEP_BO ");
			whereQuery.append(" and SFC_STEP_PLAN.USER_BO=?");
			// No increment is needed because the user filter is always the last parameter.
			queryParamMap.put(parameterIndex, DynamicQuery.newParam(request.getUserRef()));
		}
		// Computed before the optional joins. An ASSIGNED_USERS sort column is only emitted when a
		// user reference exists, which is exactly when SFC_STEP_PLAN is joined.
		orderByQuery.append(getOrderByClause(request));

		if (request.getSelectionList().contains(OperationListSelectionColumnEnum.STEP_DESCRIPTION)) {
			selectQuery.append(", ROUTER_STEP.DESCRIPTION STEP_DESCRIPTION ");
			fromQuery
			.append("  inner join ROUTER_STEP on SFC_ROUTER.ROUTER_BO=ROUTER_STEP.ROUTER_BO and SFC_STEP.STEP_ID=ROUTER_STEP.STEP_ID ");
		}

		if (request.getSelectionList().contains(OperationListSelectionColumnEnum.PROCESS_LOT)) {
			selectQuery.append(", PROCESS_LOT_MEMBER.PROCESS_LOT_BO ");
			// A left outer join keeps SFCs that are not in any process lot. Their PROCESS_LOT_BO
			// is null.
			fromQuery
			.append("  left outer join PROCESS_LOT_MEMBER on SFC_ROUTING.SFC_BO = PROCESS_LOT_MEMBER.MEMBER_GBO ");
		}

		if (multipleSfc) {
			query
			.append(selectQuery)
			.append(fromQuery)
			.append("where ")
			.appendInClause("SFC_ROUTING.SFC_BO", sfcRefData, "SFC_BO");
		}

		if (queryParamMap != null && !queryParamMap.isEmpty()) {
			// Binding by map key works because keys run contiguously from 0. For example, three
			// SFCs with a work center give keys 0 to 4.
			for (int i = 0; i < queryParamMap.size(); i++) {
				query.bindParameter(i, queryParamMap.get(i));
			}
		}

		Data resultData;
		if (multipleSfc) {
			query.append(whereQuery).append(orderByQuery);
			resultData = new Data();
			Data data = dataSource.executeQuery(query);
			if (data != null && data.size() > 0) {
				// Every row is compared with the first row's router. One SFC on a different router
				// stops the whole read, because merged steps from different routers would not line
				// up by step ID.
				firstRouter = data.extractRow(0).getString("ROUTER_BO", null);

				for(int i = 1; i < data.size(); i++) {
					if(!firstRouter.equals(data.extractRow(i).getString("ROUTER_BO", null))) {
						throw new RouterNotMatchedException();
					}
				}
			}

			resultData.addAllRowsFrom(data);
		} else {
			query
			.append(selectQuery)
			.append(fromQuery)
			.append(whereQuery)
			.append(orderByQuery);

			// Overwrites the null placeholder bound at index 0 with the actual SFC reference.
			query.bindParameter(0, DynamicQuery.newParam(sfcRef));

			resultData = dataSource.executeQuery(query, null);
		}

		// One query object is reused for every row. Only parameter 0, the step handle, is rebound
		// on each pass. Users come back in plan SEQUENCE order.
		query = DynamicQueryFactory.newInstance();
		query
		.append(
				"select USER_BO from SFC_STEP_PLAN where SFC_STEP_BO=? order by SEQUENCE");
		for (int i = 0; resultData != null && i < resultData.size(); i++) {
			Data rowData = resultData.extractRow(i);
			OperationListItem listItem = new OperationListItem();
			// The resolved reference, not the raw OPERATION_BO, is stored and also used for the
			// description lookup.
			String resolvedOperationCurrentRevision = resolveOperationCurrentRevision(rowData.getString("OPERATION_BO", null));
			listItem.setOperationRef(resolvedOperationCurrentRevision);
			listItem.setStepId(rowData.getString("STEP_ID", null));
			listItem.setProcessLotRef(rowData.getString("PROCESS_LOT_BO", null));
			listItem.setRouterRef(rowData.getString("ROUTER_BO", null));
			listItem.setItemRef(rowData.getString("ITEM_BO", null));
			listItem.setSfcRef(rowData.getString("SFC_BO", null));
			listItem.setDateQueued(rowData.getDateTime("DATE_QUEUED",
					0, null));
			listItem.setQuantity(rowData.getBigDecimal("QTY", 0,
					BigDecimal.ZERO));
			listItem.setQuantityInWork(rowData.getBigDecimal(
					"QTY_IN_WORK", 0, BigDecimal.ZERO));
			listItem.setQuantityComplete(rowData.getBigDecimal(
					"QTY_COMPLETED", 0, BigDecimal.ZERO));
			listItem.setQuantityCompletePending(rowData
					.getBigDecimal("QTY_COMPLETE_PENDING", 0,
							BigDecimal.ZERO));
			listItem.setQuantityInQueue(rowData.getBigDecimal(
					"QTY_IN_QUEUE", 0, BigDecimal.ZERO));
			listItem.setQuantityReject(rowData.getBigDecimal(
					"QTY_REJECTED", 0, BigDecimal.ZERO));
			// The boolean flag becomes 1 or 0, so that rollUpByStepId can add it up. For example,
			// two SFCs that were both previously started at one step total 2.
			listItem.setQuantityPreviouslyStarted(rowData.getBoolean(
					"PREVIOUSLY_STARTED", 0, Boolean.FALSE) ? BigDecimal.ONE
							: BigDecimal.ZERO);
			listItem.setPreviouslyStarted(rowData
					.getBoolean("PREVIOUSLY_STARTED"));
			listItem.setPriority(rowData.getBigDecimal("PRIORITY", 0,
					BigDecimal.ZERO));
			listItem.setStatus(calculateOperationStatus(rowData));
			listItem.setRelaxedRouting(rowData.getBoolean("RELAXED_ROUTING", 0, Boolean.FALSE));

			// Per-SFC status, kept for rolling up by step
			SfcStepStatus status = new SfcStepStatus();
			status.setSfcRef(rowData.getString("SFC_BO", null));
			status.setStatus(listItem.getStatus());
			List<SfcStepStatus> statuses = new ArrayList<SfcStepStatus>();
			statuses.add(status);
			listItem.setStatuses(statuses);

			listItem.setStepDescription(rowData.getString("STEP_DESCRIPTION",
					null));

			// Load assignedUser if necessary
			if (request.getSelectionList().contains(
					OperationListSelectionColumnEnum.ASSIGNED_USERS)) {
				query.bindParameter(0,
						DynamicQuery.newParam(rowData.getString("HANDLE", null)));
				Data userData = dataSource.executeQuery(query);
				// An empty result gets the immutable empty list. rollUpByStepId replaces it before
				// adding users to it.
				listItem.setAssignedUsers(Utils.isEmpty(userData) ? Collections.<AssignedUser> emptyList()
						: new ArrayList<AssignedUser>(userData.size()));
				for (int k = 0; userData != null && k < userData.size(); k++) {
					listItem.getAssignedUsers().add(
							new AssignedUser(userData.getString("USER_BO",
									null, k)));
				}
			} else {
				listItem.setAssignedUsers(Collections.<AssignedUser> emptyList());
			}

			if (request.getSelectionList().contains(
					OperationListSelectionColumnEnum.OPERATION_DESC)) {
				DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance();
				dynamicQuery
				.append("SELECT ")
				.append(Utils.getDefaultDescriptionQuery("OPERATION", Utils.getUserLanguage(),
						"OPERATION_T", "OPERATION_BO", "DESCRIPTION"))
						.append(" OPERATION_DESC ")
						.append(" FROM OPERATION ")
						.append(" WHERE HANDLE = ?");
				dynamicQuery.bindParameter(0, DynamicQuery.newParam(resolvedOperationCurrentRevision));

				Data result = dataSource.executeQuery(dynamicQuery);

				// Only the first row's OPERATION_DESC is read, with null as the default.
				listItem.setOperationDescription(result.getString(
						"OPERATION_DESC", null));
			}
			operationList.add(listItem);
		}

		// Break down the operations by Step ID, roll up their "totals" e.g. qty_in_queue, assignedUsers, processLot multiple,
		// priority multiple, status multiple, and save the individual SFC/Status
		if(multipleSfc) {
			// Without the merge, a step shared by several SFCs would show up once per SFC.
			rollUpByStepId(operationList);
		}
		return operationList;
	}

	public SFCRoutingBOInterface getSfcRoutingBOService() {
		return sfcRoutingBOService;
	}

	public void setSfcRoutingBOService(
			SFCRoutingBOInterface sfcRoutingBOService) {
		this.sfcRoutingBOService = sfcRoutingBOService;
	}

	/**
	 * A revision other than "#" leaves the handle as parsed, and its value is returned. For "#",
	 * the current revision for the same site and operation is looked up and a new handle is built
	 * with it.
	 */
	public String resolveOperationCurrentRevision (String operationCurrentRevisionRef) throws BusinessException{
		OperationBOHandle operationHandle = new OperationBOHandle(operationCurrentRevisionRef);
		String operationRevision = operationHandle.getRevision();
		if("#".equals(operationRevision)) {
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("select REVISION from OPERATION where CURRENT_REVISION=? and SITE=? and OPERATION=?");
			query.bindParameter(0, DynamicQuery.newParam(Boolean.TRUE));
			query.bindParameter(1, DynamicQuery.newParam(operationHandle.getSite()));
			query.bindParameter(2, DynamicQuery.newParam(operationHandle.getOperation()));
			Data data = dataSource.executeQuery(query);
			// A missing result or a missing REVISION column both lead to the fallback check below.
			operationRevision = data != null ? data.getString("REVISION", null) : null;

			if(operationRevision == null) {
				query = DynamicQueryFactory.newInstance();
				query.append("select REVISION from OPERATION where SITE=? and OPERATION=?");
				query.bindParameter(0, DynamicQuery.newParam(operationHandle.getSite()));
				query.bindParameter(1, DynamicQuery.newParam(operationHandle.getOperation()));
				// This second query only chooses which exception to throw. A null result means the
				// operation is unknown. Any other result means it exists but has no current
				// revision.
				data = dataSource.executeQuery(query);

				if(data == null) {
					throw new InvalidOperationException(operationCurrentRevisionRef);
				} else {
					throw new NoCurrentRevisionForOperationException(operationCurrentRevisionRef);
				}
			} else {
				operationHandle = new OperationBOHandle(operationHandle.getSite(),
						operationHandle.getOperation(), operationRevision);
			}
		}
		return operationHandle.getValue();
	}

	/**
	 * A TreeMap keyed by step ID keeps the first item seen for each step as the merged item. The
	 * output is therefore ordered by step ID string, not by the query's ORDER BY. For example,
	 * SFCs with 5 and 3 queued at step "10" become one item with 8 queued and two status entries.
	 */
	private void rollUpByStepId(List<OperationListItem> operationList) {
		TreeMap<String,OperationListItem> operationMap = new TreeMap<String,OperationListItem>();
		for(OperationListItem item: operationList) {
			OperationListItem rollUpItem = operationMap.get(item.getStepId());
			SfcStepStatus sfcStepStatus = new SfcStepStatus();
			sfcStepStatus.setSfcRef(item.getSfcRef());
			sfcStepStatus.setStatus(item.getStatus());
			if(rollUpItem != null) {
				// The merged item now represents several SFCs, so it keeps no single source SFC.
				rollUpItem.setSfcRef(null); // rolled-up operation items don't have a single sfc as source, hence reset this to null
				rollUpItem.setQuantity(rollUpItem.getQuantity().add(item.getQuantity()));
				rollUpItem.setQuantityInWork(rollUpItem.getQuantityInWork().add(item.getQuantityInWork()));
				rollUpItem.setQuantityComplete(rollUpItem.getQuantityComplete().add(item.getQuantityComplete()));
				rollUpItem.setQuantityCompletePending(rollUpItem.getQuantityCompletePending().add(item.getQuantityCompletePending()));
				rollUpItem.setQuantityInQueue(rollUpItem.getQuantityInQueue().add(item.getQuantityInQueue()));
				rollUpItem.setQuantityReject(rollUpItem.getQuantityReject().add(item.getQuantityReject()));
				rollUpItem.setQuantityPreviouslyStarted(rollUpItem.getQuantityPreviouslyStarted().add(item.getQuantityPreviouslyStarted()));
				// Each "multiple" flag stays true once any later SFC differs from the first item's
				// value. Nulls count as equal to each other.
				rollUpItem.setMultipleProcessLot(rollUpItem.isMultipleProcessLot() || !isEqual(rollUpItem.getProcessLotRef(), item.getProcessLotRef()));
				rollUpItem.setMultiplePriority(rollUpItem.isMultiplePriority() || !isEqual(rollUpItem.getPriority(), item.getPriority()));
				rollUpItem.setMultipleStatus(rollUpItem.isMultipleStatus() || !isEqual(rollUpItem.getStatus(), item.getStatus()));
				// Users are deduplicated with AssignedUser's equals. An empty list may be the
				// immutable empty list, so it is replaced with a fresh ArrayList before the first
				// add.
				for(AssignedUser user : item.getAssignedUsers()) {
					if(!rollUpItem.getAssignedUsers().contains(user)) {
						if(Utils.isEmpty(rollUpItem.getAssignedUsers())) {
							rollUpItem.setAssignedUsers(new ArrayList<AssignedUser>(1));
						}
						rollUpItem.getAssignedUsers().add(user);
					}
				}
				rollUpItem.getStatuses().add(sfcStepStatus);
			} else {
				operationMap.put(item.getStepId(), item);
			}
		}

		operationList.clear();
		operationList.addAll(operationMap.values());
	}

	private boolean isEqual(Object value1, Object value2) {
		// A null-safe equality check: two nulls are equal, and a null never equals a non-null
		// value.
		return (value1 == null && value2 == null) || (value1 != null && value1.equals(value2));
	}

	/**
	 * Picks the first positive quantity in the order queue, in work, complete pending, completed.
	 * If none is positive the result is EMPTY. Bypassed wins over all quantities. A rejected
	 * quantity then takes precedence over rework. For example, 0 in queue, 2 in work and 1
	 * rejected gives IN_WORK_REJECT.
	 */
	private OperationStatusEnum calculateOperationStatus(Data operationStep) throws BusinessException {
		OperationStatusEnum overallStatus = OperationStatusEnum.EMPTY;

		if (Boolean.TRUE.equals(operationStep.getBoolean("BYPASSED"))) {
			overallStatus = OperationStatusEnum.BYPASSED;

		} else {
			if (operationStep.getBigDecimal("QTY_IN_QUEUE").compareTo(BigDecimal.ZERO) > 0) {

				String statusCode = operationStep.getString("STATUS", null);
				// A queued step whose SFC has the NEW group status code is reported as NEW. NEW is
				// then left unchanged by both modifier switches below.
				overallStatus = SfcGroupStatusEnum.NEW.value().equals(statusCode) ? OperationStatusEnum.NEW : OperationStatusEnum.IN_QUEUE;

			} else if (operationStep.getBigDecimal("QTY_IN_WORK").compareTo(BigDecimal.ZERO) > 0) {

				overallStatus = OperationStatusEnum.IN_WORK;

			} else if (operationStep.getBigDecimal("QTY_COMPLETE_PENDING").compareTo(BigDecimal.ZERO) > 0) {

				overallStatus = OperationStatusEnum.COMPLETE_PENDING;

			} else if (operationStep.getBigDecimal("QTY_COMPLETED").compareTo(BigDecimal.ZERO) > 0) {

				overallStatus = OperationStatusEnum.COMPLETE;

			}

			// Only the queue, work and complete pending states have reject or rework variants.
			// NEW, COMPLETE and EMPTY pass through unchanged.
			if (isInReject(operationStep)) {

				switch (overallStatus) {
				case IN_QUEUE:
					overallStatus = OperationStatusEnum.IN_QUEUE_REJECT;
					break;
				case IN_WORK:
					overallStatus = OperationStatusEnum.IN_WORK_REJECT;
					break;
				case COMPLETE_PENDING:
					overallStatus = OperationStatusEnum.COMPLETE_PENDING_REJECT;
					break;
				default:
					break;
				}
			} else if (isInRework(operationStep))


				switch (overallStatus) {
				case IN_QUEUE:
					overallStatus = OperationStatusEnum.IN_QUEUE_REWORK;
					break;
				case IN_WORK:
					overallStatus = OperationStatusEnum.IN_WORK_REWORK;
					break;
				case COMPLETE_PENDING:
					overallStatus = OperationStatusEnum.COMPLETE_PENDING_REWORK;
					break;
				default:
					break;
				}
		}

		return overallStatus;
	}

	/**
	 * A LinkedList selection always sorts by step sequence. Otherwise the selected columns are
	 * sorted ascending in selection order, mapped onto query column names. For example,
	 * OPERATION_STEP_ID then QTY_COMPLETE gives " ORDER BY SFC_STEP.OPERATION_BO,SFC_STEP.STEP_ID
	 * ASC, QTY_COMPLETED ASC". If no column qualifies, the step-sequence default is used.
	 */
	private String getOrderByClause(OperationListRequest request) {
		List<OperationListSelectionColumnEnum> list = request.getSelectionList();
		String defaultOrderByClause = " ORDER BY SFC_STEP.STEP_SEQUENCE";
		if (list instanceof LinkedList) {
			return defaultOrderByClause;
		}
		StringBuilder builder = new StringBuilder();
		for (OperationListSelectionColumnEnum column : list) {
			String columnValue = column.value();
			if(columnMustBeAddedToOrderByClause(columnValue)) {
				String stepId = "SFC_STEP.OPERATION_BO,SFC_STEP.STEP_ID ";
				if (columnValue.equals("OPERATION_STEP_ID"))
					columnValue = stepId;
				if (columnValue.equals("QTY_COMPLETE"))
					columnValue = "QTY_COMPLETED";
				if (columnValue.equals("QTY_REJECT"))
					columnValue = "QTY_REJECTED";
				if (columnValue.equals("ITEM_REV"))
					columnValue = "SFC.ITEM_BO";
				// Sorting by assigned user is only possible when the SFC_STEP_PLAN join exists.
				// Otherwise the column is dropped by clearing it to null.
				if (columnValue.equals("ASSIGNED_USERS")){
					if(request.getUserRef()!=null){
						columnValue = "SFC_STEP_PLAN.USER_BO";
					} else {
						columnValue = null;
					}
				}
				if(!Utils.isEmpty(columnValue)) {
					// The first qualifying column opens the clause, and each later one is appended
					// after a comma.
					if (builder.toString().startsWith(" ORDER BY ")) {
						builder.append(", ").append(columnValue).append(" ASC");
					} else {
						builder.append(" ORDER BY ").append(columnValue)
						.append(" ASC");
					}
				}
			}
		}
		return builder.toString().isEmpty() ? defaultOrderByClause : builder.toString();
	}

	/**
	 * These columns are left out of the ORDER BY clause. Every other selection value is used in
	 * the sort, either mapped or as a column name.
	 */
	private boolean columnMustBeAddedToOrderByClause(String columnValue) {
		return !(columnValue.equals("RISK_EVENT")
				|| columnValue.equals("INFO")
				|| columnValue.equals("STATUS_ICON")
				|| columnValue.equals("OPERATION_DESC"));
	}

	/**
	 * An empty row and a relaxed-routing row both count as not in rework without consulting the
	 * routing service. Otherwise the routing service's BasicBOBeanException is converted into a
	 * BusinessException.
	 */
	private boolean isInRework(Data operationStep) throws BusinessException {
		if (Utils.isEmpty(operationStep)) {
			return false;
		}

		//reworking is not allowed when there is relaxed routing
		if (operationStep.getBoolean("RELAXED_ROUTING", 0, Boolean.FALSE)) {
			return false;
		}

		try {
			return sfcRoutingBOService.isInRework(operationStep, true);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/**
	 * True only when QTY_REJECTED is strictly positive.
	 */
	private boolean isInReject(Data operationStep) {
		if (operationStep.getBigDecimal("QTY_REJECTED").compareTo(BigDecimal.ZERO) > 0) {
			return true;
		}

		return false;
	}
}
