/*
 * Answers production-log queries for internal callers in two ways. Four methods delegate to the
 * injected domain service, and either pass its answer through or copy it into response objects.
 * Two methods build SQL over PRODUCTION_LOG with DynamicQuery and run it through a default
 * SystemBase. The domain service is the only state and must be set through the setter before the
 * delegating methods are called; the two SQL methods never use it. The shop-order query assembles
 * its WHERE clause in a fixed order: fixed conditions, then the optional operation and shop-order
 * filters from the private helpers, then GROUP BY.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.domain.ProductionLogDO;
import com.sap.me.production.internal.FindAllShopOrderAndOperationRequest;
import com.sap.me.production.internal.FindAllShopOrderAndOperationResponse;
import com.sap.me.production.internal.FindCompleteAndScrapQuantityByDetailsRequest;
import com.sap.me.production.internal.FindCompleteAndScrapQuantityByDetailsResponse;
import com.sap.me.production.internal.FindCompletedAndScrappedSFCQtyByDetailsRequest;
import com.sap.me.production.internal.FindCompletedAndScrappedSFCQtyByDetailsResponse;
import com.sap.me.production.internal.FindFirstStartAndLastCompleteRequest;
import com.sap.me.production.internal.FindFirstStartAndLastCompleteResponse;
import com.sap.me.production.internal.FindProductionLogForCompletedSFCByDetailsRequest;
import com.sap.me.production.internal.FindProductionLogForCompletedSFCByDetailsResponse;
import com.sap.me.production.internal.FindSignedOFFHoldsByDetailsRequest;
import com.sap.me.production.internal.FindSignedOFFHoldsByDetailsResponse;
import com.sap.me.production.internal.ProductionLogInternalServiceInterface;
import com.sap.me.production.internal.ShopOrderAndOperationResponse;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

 public class ProductionLogInternalService implements ProductionLogInternalServiceInterface {
    /**
     * Used by the four delegating find methods; stays null until setProductionLogDomainService is
     * called, so calling those methods first ends in a NullPointerException.
     */
    private ProductionLogDomainServiceInterface productionLogDomainService;

    // ---------- Interface methods ----------
    /**
     * Find existing production logs by details
     *
     * @return result of the query
     */
    public Collection<FindProductionLogForCompletedSFCByDetailsResponse> findProductionLogForCompletedSFCByDetails(FindProductionLogForCompletedSFCByDetailsRequest request) throws BusinessException
    {
        // The domain service does the query; this method only copies five fields of each returned
        // ProductionLogDO into a response bean, keeping the order the service returned.
        Collection<ProductionLogDO> searchResult = productionLogDomainService.findProductionLogForCompletedSFCByDetails(request);
        List<FindProductionLogForCompletedSFCByDetailsResponse> productionLogList = new ArrayList<FindProductionLogForCompletedSFCByDetailsResponse>();
        // A null or empty search result gives the same empty list as the else branch, so callers
        // never receive null.
        if(searchResult != null && searchResult.size() != 0)
        {
        	for (ProductionLogDO logDO : searchResult) {
        		FindProductionLogForCompletedSFCByDetailsResponse productionLog = new FindProductionLogForCompletedSFCByDetailsResponse();
        		productionLog.setStartDateTime(logDO.getStartDateTime());
        		productionLog.setDateTime(logDO.getDateTime());
        		productionLog.setQtyCompleted(logDO.getQtyCompleted());
        		productionLog.setQtyScrapped(logDO.getQtyScrapped());
        		productionLog.setSfc(logDO.getSfc());
        		productionLogList.add(productionLog);
        	}
        	return productionLogList;
        } else {
        	return productionLogList;
        }
    }
    
    /**
     * find the completed and scrapped SFC Qty by details
     * @param request the request with parameters
     */
    public FindCompletedAndScrappedSFCQtyByDetailsResponse findCompletedAndScrappedSFCQtyByDetails(FindCompletedAndScrappedSFCQtyByDetailsRequest request) throws BusinessException{
    	return productionLogDomainService.findCompletedAndScrappedSFCQtyByDetails(request);
    }
    
    /**
     * Find the first start and last sfc complete time 
     * @param request the request with search values
     * @return data that contains the first start and last sfc complete time
     */
    public FindFirstStartAndLastCompleteResponse findFirstStartAndLastComplete(FindFirstStartAndLastCompleteRequest request) throws BusinessException{
        // A result of size zero means no matching rows, and the response is returned with both
        // times unset.
        Data result = productionLogDomainService.findFirstStartAndLastComplete(request);
        if(result.size() == 0) 
            return new FindFirstStartAndLastCompleteResponse();
        
        FindFirstStartAndLastCompleteResponse response = new FindFirstStartAndLastCompleteResponse();
        response.setFirstSFCStartedDateTime(result.getDateTime("FIRST_SFC_DATE"));
        response.setLastSFCCompletedDateTime(result.getDateTime("LAST_SFC_DATE"));
        
        // Clamps the reported times to the requested window. For a window of 08:00 to 16:00, a
        // first start found at 07:30 is reported as 08:00, and a last completion at 17:00 is
        // reported as 16:00; times inside the window are kept.
        if(response.getFirstSFCStartedDateTime().isBefore(request.getStartDateTime()))
            response.setFirstSFCStartedDateTime(request.getStartDateTime());
        if(response.getLastSFCCompletedDateTime().isAfter(request.getDateTime()))
            response.setLastSFCCompletedDateTime(request.getDateTime());
        
        return response;
    }

    /**
     * Find complete quantity and scrap quantity by SFC from production log
     *
     * @param request the findCompleteAndScrapQuantityByDetails request
     * @return response data
     */
    public FindCompleteAndScrapQuantityByDetailsResponse findCompleteAndScrapQuantityByDetails(FindCompleteAndScrapQuantityByDetailsRequest request) throws BusinessException
    {
        return productionLogDomainService.findCompleteAndScrapQuantityByDetails(request);
    }
    
    /**
     * Find the SignedOFFHolds By SFCAndInterval
     * @param request request containing the parameters
     */
    public Collection<FindSignedOFFHoldsByDetailsResponse> findSignedOFFHoldsBySFCAndInterval(
			FindSignedOFFHoldsByDetailsRequest request) throws BusinessException {
    	// Unlike the other methods, this one builds its SQL directly, and the site comes from
    	// CommonMethods.getSite() rather than from the request.
    	if(request == null)
    		throw new BusinessRuntimeException("Request is null");
    	String site = CommonMethods.getSite();
    	DynamicQuery query = DynamicQueryFactory.newInstance();
    	// Matches only rows with QTY_COMPLETED of 0 inside the requested time span whose ACTIVITY
    	// is one of the two listed activity handles; every other request field must match exactly.
    	query.append("SELECT START_DATE_TIME, DATE_TIME FROM PRODUCTION_LOG WHERE ")
    		 .append("DATE_TIME BETWEEN ").appendDateTime(request.getStartDateTime())
    		 .append(" AND ").appendDateTime(request.getDateTime())
    		 .append(" AND QTY_COMPLETED = ").appendInt(0)
    		 .append(" AND RESRCE = ").appendString(request.getResource())
    		 .append(" AND OPERATION = ").appendString(request.getOperation())
    		 .append(" AND OPERATION_REVISION = ").appendString(request.getOperationRevision())
    		 .append(" AND SITE = ").appendString(site)
    		 .append(" AND SFC = ").appendString(request.getSfc())
    		 .append(" AND (ACTIVITY = ").appendString("ActivityBO:SU520")
    		 .append(" OR ACTIVITY = ").appendString("ActivityBO:SU521")
    		 .append(")");
    	SystemBase sysBase = SystemBase.createDefaultSystemBase();
    	Data dataCollection = sysBase.executeQuery(query);
    	Collection<FindSignedOFFHoldsByDetailsResponse> response = new ArrayList<FindSignedOFFHoldsByDetailsResponse>();
    	// With no matching rows an empty collection is returned, never null.
    	if (Utils.isEmpty(dataCollection))
            return response;
    	for (Data data : dataCollection) {
    		FindSignedOFFHoldsByDetailsResponse sfcStartSignOffDateTime = new FindSignedOFFHoldsByDetailsResponse();
    		// Each row becomes one response carrying its START_DATE_TIME as the start and its
    		// DATE_TIME as the sign-off time.
    		sfcStartSignOffDateTime.setStartDateTime(data.getDateTime("START_DATE_TIME"));
    		sfcStartSignOffDateTime.setSignOffDateTime(data.getDateTime("DATE_TIME"));
    		response.add(sfcStartSignOffDateTime);
    	}
    	return response;
	}
    
    /**
     * Find all shop orders and all operations for given resource
     */
    public FindAllShopOrderAndOperationResponse findAllShopOrderAndOperationRequest(
    		FindAllShopOrderAndOperationRequest request) {
    	if(request == null)
    		throw new BusinessRuntimeException("Request is null");
    	DateTimeInterface startTime = request.getStartDateTime();
    	DateTimeInterface endTime = request.getDateTime();
    	// Resource and site are both taken from the resource handle, so the query is limited to
    	// that resource's site.
    	ResourceBOHandle resourceHandle = new ResourceBOHandle(request.getResourceRef());
    	String resource = resourceHandle.getResource();
    	String site = resourceHandle.getSite();
    	DynamicQuery query = DynamicQueryFactory.newInstance();
    	OperationBOHandle operationHandle = null;
    	if (request.getOperationRef() != null)
    		operationHandle = new OperationBOHandle(request.getOperationRef());
    	String shopOrderRef = request.getShopOrderRef();
    	query.append("SELECT SHOP_ORDER_BO, OPERATION, OPERATION_REVISION FROM ")
    		 .append("PRODUCTION_LOG WHERE ")
    		 .append("DATE_TIME BETWEEN ").appendDateTime(startTime).append(" AND ")
    		 .appendDateTime(endTime).append(" AND RESRCE = ").appendString(resource) 
    		 .append(" AND SITE = ").appendString(site)
    		 .append(" AND (QTY_COMPLETED > ").appendInt(0)
    		 .append(" OR QTY_SCRAPPED > ").appendInt(0)
    		 .append(")");
    	// The optional filters must be appended before GROUP BY, because a GROUP BY clause has to
    	// follow the whole WHERE clause.
    	addOperation(query, operationHandle);
    	addShopOrder(query, shopOrderRef);
    	// Grouping on the three selected columns makes each shop order, operation and revision
    	// combination appear once, however many log rows share it.
    	query.append(" GROUP BY SHOP_ORDER_BO, OPERATION, OPERATION_REVISION");
    	SystemBase sysBase = SystemBase.createDefaultSystemBase();
    	Data data = sysBase.executeQuery(query);
    	List<ShopOrderAndOperationResponse> resultList = new ArrayList<ShopOrderAndOperationResponse>();
    	if(!Utils.isEmpty(data)) {
    		for(int i = 0; i < data.size(); i++) {
    			String currentShopOrderRef = data.getString("SHOP_ORDER_BO", i);
    			String currentOperation = data.getString("OPERATION", i);
    			String currentOperationRevision = data.getString("OPERATION_REVISION", i);
    			// The operation reference is rebuilt from the resource's site plus the row's
    			// operation and revision, because the table stores these as separate columns.
    			OperationBOHandle operationBOHandle = new OperationBOHandle(site, currentOperation, currentOperationRevision);
    			ShopOrderAndOperationResponse resultItem = new ShopOrderAndOperationResponse(
    					currentShopOrderRef, operationBOHandle.getValue());
    			resultList.add(resultItem);
    		}
    	}
    	// The response is always created, and its list is empty when no rows matched.
    	FindAllShopOrderAndOperationResponse result = new FindAllShopOrderAndOperationResponse();
    	result.setShopOrderAndOperationResponseList(resultList);
    	return result;
    }
    
    /**
     * A null handle adds no condition, so every operation matches.
     */
    private void addOperation(DynamicQuery query, OperationBOHandle operationHandle) {
		if (operationHandle != null) {
			query.append("AND OPERATION = ").appendString(operationHandle.getOperation());
			String rev = operationHandle.getRevision();
			// A revision of "*" or "#" adds no revision condition, so rows for any revision of the
			// operation match.
			if ("*".equals(rev) || "#".equals(rev)) {
			} else {
				query.append("AND OPERATION_REVISION = ").appendString(operationHandle.getRevision());
			}
		}
    }
    
    private void addShopOrder(DynamicQuery query, String shopOrderRef) {
		// A null shop order reference adds no condition, so rows for every shop order are
		// returned.
		if (shopOrderRef != null) {
			query.append("AND SHOP_ORDER_BO = ").appendString(shopOrderRef);
		}
    }

    // ---------- Dependencies injection ----------
    /**
     * Set service for access to Production Log data
     *
     * @param productionLogDomainService the service to set
     */
    public void setProductionLogDomainService(ProductionLogDomainServiceInterface productionLogDomainService)
    {
        this.productionLogDomainService = productionLogDomainService;
    }
}
