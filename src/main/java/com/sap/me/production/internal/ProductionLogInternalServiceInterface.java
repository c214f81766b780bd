package com.sap.me.production.internal;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Internal service for production log queries.
 */
public interface ProductionLogInternalServiceInterface {
	
	/**
	 * Finds the production log entries of completed SFCs by details.
	 */
	public Collection<FindProductionLogForCompletedSFCByDetailsResponse> findProductionLogForCompletedSFCByDetails(
			FindProductionLogForCompletedSFCByDetailsRequest ProductionLogRequest)
			throws BusinessException;
	
	/**
	 * Finds the completed and scrapped SFC quantity by details.
	 */
	public FindCompletedAndScrappedSFCQtyByDetailsResponse findCompletedAndScrappedSFCQtyByDetails(
			FindCompletedAndScrappedSFCQtyByDetailsRequest FindSFCAndScrappedQtyRequest)
			throws BusinessException;
		
	/**
	 * Finds the first start and the last complete.
	 */
	public FindFirstStartAndLastCompleteResponse findFirstStartAndLastComplete(
			FindFirstStartAndLastCompleteRequest findFirstStartLastCompleteRequest)
			throws BusinessException;
		
	/**
	 * Finds the complete and scrap quantity by details.
	 */
	public FindCompleteAndScrapQuantityByDetailsResponse findCompleteAndScrapQuantityByDetails(
			FindCompleteAndScrapQuantityByDetailsRequest findCompleteAndScrapQuantityByDetailsRequest)
			throws BusinessException;
		
	/**
	 * Finds the signed off holds of an SFC within an interval.
	 */
	public Collection<FindSignedOFFHoldsByDetailsResponse> findSignedOFFHoldsBySFCAndInterval (
			FindSignedOFFHoldsByDetailsRequest findSignedOFFHoldsByDetailsRequest)
			throws BusinessException;	

	/**
	 * Finds all shop orders and operations.
	 */
	public FindAllShopOrderAndOperationResponse findAllShopOrderAndOperationRequest(
			FindAllShopOrderAndOperationRequest findAllShopOrderAndOperationRequest) ;
}
