/*
 * Production log domain service built on the default domain service. Most methods delegate to the
 * injected production log data access service. The completed-SFC search instead runs a named query
 * through the inherited generic data access service. The specialized service must be set before
 * any delegating method is called.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.production.domain.ProductionLogDO;
import com.sap.me.production.internal.FindCompleteAndScrapQuantityByDetailsRequest;
import com.sap.me.production.internal.FindCompleteAndScrapQuantityByDetailsResponse;
import com.sap.me.production.internal.FindCompletedAndScrappedSFCQtyByDetailsRequest;
import com.sap.me.production.internal.FindCompletedAndScrappedSFCQtyByDetailsResponse;
import com.sap.me.production.internal.FindFirstStartAndLastCompleteRequest;
import com.sap.me.production.internal.FindProductionLogForCompletedSFCByDetailsRequest;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ProductionLogDomainService extends DefaultDomainService<ProductionLogDO>
    implements ProductionLogDomainServiceInterface {
  
  /**
   * Name of the query run by the completed-SFC search; the parameter keys built below must match
   * what that query expects.
   */
  public static final String SEARCH_FOR_COMPLETED_BY_DETAILS_QUERY = "findProductionLogForCompletedSFCByDetails";
  
  /**
   * Specialized data access used for partition-ordered and aggregate queries, set through the
   * setter below.
   */
  protected ProductionLogDataAccessServiceInterface productionLogDataAccessService;

  public void setProductionLogDataAccessService(
      ProductionLogDataAccessServiceInterface productionLogDataAccessService) {
    this.productionLogDataAccessService = productionLogDataAccessService;
  }
  
  public Collection<ProductionLogDO> findByExampleOrderByPartitionDate(
      ProductionLogDO example, DomainFilterType ... filters) throws DataAccessException {
    return productionLogDataAccessService.findByExampleOrderByPartitionDate(example, filters);
  }
  
  public Collection<ProductionLogDO> findProductionLogForCompletedSFCByDetails(
      FindProductionLogForCompletedSFCByDetailsRequest request) throws DataAccessException {
    // The request's dateTime is passed as endDateTime, so it acts as the end of the search window.
    Map<String, Object> parameters = new HashMap<>();
    parameters.put("startDateTime", request.getStartDateTime());
    parameters.put("endDateTime", request.getDateTime());
    parameters.put("resource", request.getResource());
    parameters.put("operation", request.getOperation());
    parameters.put("operationRevision", request.getOperationRevision());
    parameters.put("shopOrderRef", request.getShopOrderRef());
    // dataAccessService is inherited from DefaultDomainService, not the specialized service above.
    return dataAccessService.find(SEARCH_FOR_COMPLETED_BY_DETAILS_QUERY, parameters);
  }

	public FindCompletedAndScrappedSFCQtyByDetailsResponse findCompletedAndScrappedSFCQtyByDetails(FindCompletedAndScrappedSFCQtyByDetailsRequest request){

		// Reads the COMPLETED and SCRAPPED aliases produced by the data access query. Values are
		// copied as returned, with no defaulting to zero, unlike
		// findCompleteAndScrapQuantityByDetails.
		Data completedAndScrappedData = productionLogDataAccessService.findCompletedAndScrappedSFCQtyByDetails(request);
		BigDecimal completed = completedAndScrappedData.getBigDecimal("COMPLETED");
		BigDecimal scrapped = completedAndScrappedData.getBigDecimal("SCRAPPED");

		FindCompletedAndScrappedSFCQtyByDetailsResponse response = new FindCompletedAndScrappedSFCQtyByDetailsResponse();
		response.setQtyCompleted(completed);
		response.setQtyScrapped(scrapped);

		return response;
	}

  /**
   * Searching for the first start date and the last completion date of Production Log entries
   *
   * @param request object with values to be filtered on
   *
   * @return a data object with a query results
   *
   */
  public Data findFirstStartAndLastComplete(FindFirstStartAndLastCompleteRequest request){
    return productionLogDataAccessService.findFirstStartAndLastComplete(request);
  }

	@Override
	public FindCompleteAndScrapQuantityByDetailsResponse findCompleteAndScrapQuantityByDetails(
			FindCompleteAndScrapQuantityByDetailsRequest request) throws DataAccessException {
		// The data access layer already turns an empty result into zero quantities.
		return productionLogDataAccessService.findCompleteAndScrapQuantityByDetails(request);
	}

}
