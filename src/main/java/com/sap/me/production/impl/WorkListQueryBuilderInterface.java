package com.sap.me.production.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.production.RetrieveWorklistItemsRequest;

/**
 * WorkListQueryBuilderInterface is an interface that summarizes the methods
 * used for the construction of a WorkList query. Classes implementing this
 * interface build the query step by step through the do...SQL() methods,
 * and buildQuery() then returns the resulting DynamicQuery used to execute
 * the query.
 *
 */
public abstract interface WorkListQueryBuilderInterface {

    /**
     * Must be called before the do...SQL() steps. forCount is true only for the count query.
     */
    public void initialize(RetrieveWorklistItemsRequest request, boolean forCount);

    /**
     * WorklistService calls the steps in this order: select, from/where, group by, having, order
     * by, then buildQuery. The count query uses only select and from/where.
     */
    public WorkListQueryBuilderInterface doSelectSQL();

    public WorkListQueryBuilderInterface doFromAndWhereSQL() throws BusinessException;

    public WorkListQueryBuilderInterface doGroupBySQL();

    public WorkListQueryBuilderInterface doOrderBySQL();

    public WorkListQueryBuilderInterface doHavingSQL();

    public DynamicQuery buildQuery();
}
