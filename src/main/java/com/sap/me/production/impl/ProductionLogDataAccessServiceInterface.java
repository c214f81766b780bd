package com.sap.me.production.impl;

import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.production.domain.ProductionLogDO;
import com.sap.me.production.internal.FindCompleteAndScrapQuantityByDetailsRequest;
import com.sap.me.production.internal.FindCompleteAndScrapQuantityByDetailsResponse;
import com.sap.me.production.internal.FindCompletedAndScrappedSFCQtyByDetailsRequest;
import com.sap.me.production.internal.FindFirstStartAndLastCompleteRequest;

import java.util.Collection;

/**
 * PRODUCTION_LOG access beyond the generic finders: ordered lookups and aggregate quantity and
 * date queries.
 */
public interface ProductionLogDataAccessServiceInterface extends
    DataAccessInterface<ProductionLogDO> {

  /**
   * Search data access object for equivalent matches using the filters provided.  Return a
   * collection of domain objects.
   * 
   * Result will be partition date descending. 
   * 
   * @param example domain object containing entries to be filtered on
   * @param filters optional filters that adjust the query to return specialized results
   * 
   * @return a collection of domain objects representing the results found
   * 
   * @throws DataAccessException if the search fails
   */
  Collection<ProductionLogDO> findByExampleOrderByPartitionDate (ProductionLogDO example, DomainFilterType... filters)
      throws DataAccessException;
  
  
  /**
   * Searching for Production Log entries by qty_completed and qty_scrapped
   *
   * @param query object with values to be filtered on
   *
   * @return a data object with a query results
   *
   * @throws DataAccessException if the search fails
   */
  Data findCompletedAndScrappedSFCQtyByDetails(FindCompletedAndScrappedSFCQtyByDetailsRequest query) throws DataAccessException;
  
  /**
   * Searching for the first start date and the last completion date of Production Log entries
   *
   * @param query object with values to be filtered on
   *
   * @return a data object with a query results
   *
   * @throws DataAccessException if the search fails
   */
  Data findFirstStartAndLastComplete(FindFirstStartAndLastCompleteRequest query) throws DataAccessException;


	/**
	 * Sums completed and scrapped quantities for one resource within a time window at the current
	 * site. The sum is narrowed by operation only when an operation ref is given, and by shop
	 * order only when that ref is not blank. Both quantities are zero when the query returns no
	 * data.
	 */
	FindCompleteAndScrapQuantityByDetailsResponse findCompleteAndScrapQuantityByDetails(FindCompleteAndScrapQuantityByDetailsRequest query)
			throws DataAccessException;
}
