package com.sap.me.production.impl;

import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.domain.ProductionLogDO;
import com.sap.me.production.internal.FindCompleteAndScrapQuantityByDetailsRequest;
import com.sap.me.production.internal.FindCompleteAndScrapQuantityByDetailsResponse;
import com.sap.me.production.internal.FindCompletedAndScrappedSFCQtyByDetailsRequest;
import com.sap.me.production.internal.FindCompletedAndScrappedSFCQtyByDetailsResponse;
import com.sap.me.production.internal.FindFirstStartAndLastCompleteRequest;
import com.sap.me.production.internal.FindProductionLogForCompletedSFCByDetailsRequest;

import java.util.Collection;

/**
 * Domain-level access to production log rows, with queries beyond the generic example search of
 * the base interface.
 */
public interface ProductionLogDomainServiceInterface extends DomainServiceInterface<ProductionLogDO> {

    /**
     * Example search whose results come back ordered by partition date. The filter types are
     * varargs and may be left out, as ProductionLogService does.
     */
    Collection<ProductionLogDO> findByExampleOrderByPartitionDate(ProductionLogDO example, DomainFilterType... filterType)
            throws DataAccessException;

    /**
     * Find existing production logs by details
     *
     * @return result of the query
     */
    public Collection<ProductionLogDO> findProductionLogForCompletedSFCByDetails(FindProductionLogForCompletedSFCByDetailsRequest request) throws DataAccessException;
    
    /**
     * Find completed and scrapped SFC Qty by details
     *
     * @return result of the query
     */
    public FindCompletedAndScrappedSFCQtyByDetailsResponse findCompletedAndScrappedSFCQtyByDetails(FindCompletedAndScrappedSFCQtyByDetailsRequest request);
    
    /**
     * Find the first start and last sfc complete time 
     * @param request the request with search values
     * @return data that contains the first start and last sfc complete time 
     */
    public Data findFirstStartAndLastComplete(FindFirstStartAndLastCompleteRequest request);

    /**
     * Find complete quantity and scrap quantity by SFC 
     * @param request the request containing data
     * @return the response with quantity per SFC
     * @throws DataAccessException database access exception
     */
    public FindCompleteAndScrapQuantityByDetailsResponse findCompleteAndScrapQuantityByDetails(FindCompleteAndScrapQuantityByDetailsRequest request)
            throws DataAccessException;
}
