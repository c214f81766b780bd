package com.sap.me.production.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.production.RetrieveWorklistItemsRequest;
import com.sap.me.production.WorklistItem;

import java.util.List;

/**
 * The WorkListResultProcessStrategyInterface interface should be implemented
 * by all classes that wish to add strategy for query result processing.
 * This mechanism offers a simple method of dynamically building and integrating
 * results in a flexible way.
 *
 */
public interface WorkListResultProcessStrategyInterface {

    /**
     * maxRowCount and rowStart arrive as 0 when the request has no paging values.
     */
    public void initialize(DynamicQuery query, int maxRowCount, int rowStart, RetrieveWorklistItemsRequest request);

    public List<WorklistItem> processResults() throws BusinessException;
}
