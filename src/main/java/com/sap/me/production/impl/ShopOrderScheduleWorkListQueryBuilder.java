package com.sap.me.production.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.WorklistColumnEnum;
import com.sap.me.production.WorklistStatusEnum;

import java.util.Arrays;

public class ShopOrderScheduleWorkListQueryBuilder extends DefaultWorkListQueryBuilder{
	
	/**
	 * Public constructor implementation
	 */
	public ShopOrderScheduleWorkListQueryBuilder() {
		super();
	}
	
	/**
	 * Implementation of the select sql part of the query.
	 */
	@Override
	public ShopOrderScheduleWorkListQueryBuilder doSelectSQL(){
		StringBuilder selectClause = new StringBuilder();
		// The result processing splits schedule quantities by each item's SFC quantity and status,
		// so both columns are forced into the selection, which changes the request's own list.
		addSfcQtyIfNotChosen();
		addSfcStatusIfNotChosen();
		super.doSelectSQL(selectClause);
		query.append(selectClause.toString());
		// Router and step identify the schedules to look up, and these columns must match the ones
		// added to GROUP BY.
		query.append(", ").append("SFC_ROUTER.ROUTER_BO AS ROUTER_BO");
		query.append(", ").append("SFC_STEP.STEP_ID AS STEP_ID");
		return this;
	}

	/**
	 * Implementation of the where sql part of the query
	 * 
	 * @throws BusinessException
	 */
	@Override
	public ShopOrderScheduleWorkListQueryBuilder doFromAndWhereSQL() throws BusinessException {
		addAllConfigurationStatusesIfNoneChosen();
		super.doFromAndWhereSQL(query);
		return this;
	}

	/**
	 * Implementation of the group by sql part of the query
	 */
	@Override
	public ShopOrderScheduleWorkListQueryBuilder doGroupBySQL() {
		super.doGroupBySQL();
		query.append(", ").append("SFC_ROUTER.ROUTER_BO");
		query.append(", ").append("SFC_STEP.STEP_ID");
		return this;
	}
	
	/**
	 * Implementation of the order by sql part of the query
	 */
	@Override
	public ShopOrderScheduleWorkListQueryBuilder doOrderBySQL() {
		// Rows are ordered by shop order and step only; the request's sort columns are applied in
		// memory after the schedules are assigned.
		query.append(" ORDER BY ").append("SHOP_ORDER_BO");
		query.append(", ").append("SFC_STEP.STEP_ID");
		return this;
	}
	
	private void addSfcQtyIfNotChosen() {
		if(!request.getSelectionList().contains(WorklistColumnEnum.SFC_QTY)) {
			request.getSelectionList().add(WorklistColumnEnum.SFC_QTY);
		}
		
	}

	private void addSfcStatusIfNotChosen() {
		if(!request.getSelectionList().contains(WorklistColumnEnum.STATUS)) {
			request.getSelectionList().add(WorklistColumnEnum.STATUS);
		}
	}
	
	private void addAllConfigurationStatusesIfNoneChosen() {		
		if(request.getStatusList().isEmpty()) {
			request.getStatusList().addAll(Arrays.asList(WorklistStatusEnum.values()));
		}
	}
	
}
