/*
 * Finds worklist items and their count by building SQL with a query builder and running it. A
 * request that selects any schedule column uses the shop order schedule builder and the
 * "SHOP_ORDER_SCHEDULE" strategy; any other request uses the default builder and the "DEFAULT"
 * strategy. Item search adds the clauses in a fixed order, then hands the query with paging values
 * to the chosen result strategy. The count runs a reduced default query directly on the data
 * source and maps the row into the response. The data source and strategy map are injected by
 * setters.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.BODataSource;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.production.RetrieveWorklistItemsCountRequest;
import com.sap.me.production.RetrieveWorklistItemsCountResponse;
import com.sap.me.production.RetrieveWorklistItemsRequest;
import com.sap.me.production.WorklistColumnEnum;
import com.sap.me.production.WorklistItem;
import com.sap.me.production.WorklistServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @see com.sap.me.production.WorklistServiceInterface
 */
public class WorklistService implements WorklistServiceInterface {

    /**
     * The instance of BODataSource
     */
    private BODataSource dataSource;
    
    /**
     * The workListResultProcessStrategies used for worklist
     */
    private Map<String, WorkListResultProcessStrategyInterface> workListResultProcessStrategies;
    
    /**
     * @see com.sap.me.production.WorklistServiceInterface#findWorklistItems(RetrieveWorklistItemsRequest request)
     */
    public List<WorklistItem> findWorklistItems(RetrieveWorklistItemsRequest request) throws BusinessException {
    	// One schedule check drives both the builder and the strategy choice, so the two always
    	// belong to the same kind of worklist.
    	boolean isScheduled = isWorkListScheduled(request);
    	
    	WorkListQueryBuilderInterface workListQueryBuilder = getWorkListQueryBuilder(isScheduled);
    	// initialize must run before the do...SQL steps; false marks an item query rather than a
    	// count.
    	workListQueryBuilder.initialize(request, false);
    	
        // Clauses are added in SQL order with having after group by and order by last. Only
        // doFromAndWhereSQL can throw a BusinessException, which propagates to the caller.
        DynamicQuery sql = workListQueryBuilder.doSelectSQL()
        										   .doFromAndWhereSQL()
        										   .doGroupBySQL()
        										   .doHavingSQL()
        										   .doOrderBySQL()
        									   .buildQuery();
        
        WorkListResultProcessStrategyInterface listResultProcessStrategy = getWorkListResultProcessStrategy(isScheduled);
        // A missing page or missing page values default to zero. For example, a page with
        // maxRowCount 50 and no rowStart gives 50 and 0; what zero means is left to the strategy.
        int maxRowCount = 0;
        if(request.getPage() != null && request.getPage().getMaxRowCount() != null) {
        	maxRowCount = request.getPage().getMaxRowCount();
        }
        int rowStart = 0;
        if(request.getPage() != null && request.getPage().getRowStart() != null) {
        	rowStart = request.getPage().getRowStart();
        }
        
        listResultProcessStrategy.initialize(sql, maxRowCount, rowStart, request);
        return listResultProcessStrategy.processResults();
    }


	public RetrieveWorklistItemsCountResponse findWorklistItemsCount(RetrieveWorklistItemsCountRequest countRequest) throws BusinessException {
		// A null request yields null rather than a zero count.
		if(countRequest == null) {
			return null;
		}
		DynamicQuery query = buildSQLForCount(countRequest);
		Data data = dataSource.executeQuery(query, true, 0, 0);
		RetrieveWorklistItemsCountResponse response = new RetrieveWorklistItemsCountResponse(BigDecimal.ZERO);
		// No row gives a count of zero; otherwise the row is mapped onto a new response by the
		// mapper.
		if(data == null || data.size() <= 0) {
			return response;
		} else {
			response =  (RetrieveWorklistItemsCountResponse)MapperFactory.mapToVO(data, RetrieveWorklistItemsCountResponse.class);
			return response;
		}
	}
    

    /**
     * Builds the same item query as findWorklistItems, with the same builder choice, but returns
     * it without running it.
     */
    public DynamicQuery buildSQL(RetrieveWorklistItemsRequest request) throws BusinessException {
    	boolean isScheduled = isWorkListScheduled(request);
    	WorkListQueryBuilderInterface workListQueryBuilder = getWorkListQueryBuilder(isScheduled);
    	workListQueryBuilder.initialize(request, false);
    	
        DynamicQuery sql = workListQueryBuilder.doSelectSQL()
        										   .doFromAndWhereSQL()
        										   .doGroupBySQL()
        										   .doHavingSQL()
        										   .doOrderBySQL()
        									   .buildQuery();
        return sql;
    }


    /**
     * Builds the query used to count worklist items, selecting only the SFC column.
     */
    @SuppressWarnings("unchecked")
    protected DynamicQuery buildSQLForCount(RetrieveWorklistItemsCountRequest countRequest) throws BusinessException {
    	RetrieveWorklistItemsRequest queryRequest = new RetrieveWorklistItemsRequest();
    	// The count request's matching properties are copied onto an item request so the default
    	// builder can accept it.
    	BeanMappingUtils.map(countRequest, queryRequest, new BeanMapperFlag[0]);
    	
    	// Only the SFC column is selected, so no schedule column is involved and the default
    	// builder is used directly.
    	List<WorklistColumnEnum> cols = new ArrayList<WorklistColumnEnum>(1);
    	cols.add(WorklistColumnEnum.SFC);
    	queryRequest.setSelectionList(cols);
    	
    	WorkListQueryBuilderInterface workListQueryBuilder = new DefaultWorkListQueryBuilder();
    	// true marks a count query, and only the select and from/where steps run, with no group
    	// by, having or order by.
    	workListQueryBuilder.initialize(queryRequest, true);

    	return workListQueryBuilder.doSelectSQL()
    			 					.doFromAndWhereSQL()
    			 			   .buildQuery();
    }


	public BODataSource getDataSource() {
        return dataSource;
    }
	
	/**
	 * @param dataSource
	 *            The DataSource object to set
	 */
	public void setDataSource(BODataSource dataSource) {
		this.dataSource = dataSource;
	}

	private WorkListResultProcessStrategyInterface getWorkListResultProcessStrategy(boolean isScheduled) {
		
		if(isScheduled) {
			return getWorkListResultProcessStrategies().get("SHOP_ORDER_SCHEDULE");
		}
		return getWorkListResultProcessStrategies().get("DEFAULT");
	}
	
	private WorkListQueryBuilderInterface getWorkListQueryBuilder(boolean isScheduled) {
		
		if(isScheduled) {
			return new ShopOrderScheduleWorkListQueryBuilder();
		}
		return new DefaultWorkListQueryBuilder();
	}
	
	/**
	 * Returns true at the first schedule column found. For example, selection [SFC,
	 * RESOURCE_SCHEDULE] gives true, while [SFC] or an empty list gives false.
	 */
	private boolean isWorkListScheduled(RetrieveWorklistItemsRequest request) {
		
		boolean isScheduled = false;
		for (WorklistColumnEnum columnEnum : request.getSelectionList()) {
			switch (columnEnum) {
				case OPER_SCHEDULE_START_DATE:
				case OPER_SCHEDULE_END_DATE:
				case RESOURCE_SCHEDULE:
					return true;
				default: 	
					break;
			}
		}
		
		return isScheduled;
	}

	public void setWorkListResultProcessStrategies(Map<String, WorkListResultProcessStrategyInterface> workListResultProcessStrategies) {
		this.workListResultProcessStrategies = workListResultProcessStrategies;
	}

	public Map<String, WorkListResultProcessStrategyInterface> getWorkListResultProcessStrategies() {
		return workListResultProcessStrategies;
	}
}
