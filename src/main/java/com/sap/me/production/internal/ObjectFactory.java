package com.sap.me.production.internal;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.sap.me.production.internal package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.sap.me.production.internal
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link UpdateSfcStepRequest }
	 * 
	 */
	public UpdateSfcStepRequest createUpdateSfcStepRequest() {
		// A JAXB context built from this package name finds its classes through this registry, so
		// each new bound class needs a create method here. Every method returns a fresh instance
		// from the no-argument constructor, so required fields start null and must be set before
		// marshalling.
		return new UpdateSfcStepRequest();
	}

	/**
	 * Create an instance of {@link FindProductionLogForCompletedSFCByDetailsResponse }
	 * 
	 */
	public FindProductionLogForCompletedSFCByDetailsResponse createFindProductionLogForCompletedSFCByDetailsResponse() {
		return new FindProductionLogForCompletedSFCByDetailsResponse();
	}	

	/**
	 * Create an instance of {@link FindAllShopOrderAndOperationResponse}
	 * 
	 */
	public FindAllShopOrderAndOperationResponse createFindAllShopOrderAndOperationResponse() {
		// This response comes from the only method in ProductionLogInternalServiceInterface that
		// declares no BusinessException.
		return new FindAllShopOrderAndOperationResponse();
	}
	/**
	 * Create an instance of {@link MarkSfcStepAsCompletedRequest }
	 * 
	 */
	public MarkSfcStepAsCompletedRequest createMarkSfcStepAsCompletedRequest() {
		// Quantity starts null; callers must set it along with sfcRef and stepId.
		return new MarkSfcStepAsCompletedRequest();
	}	
	/**
	 * Create an instance of {@link FindProductionLogForCompletedSFCByDetailsRequest }
	 * 
	 */
	public FindProductionLogForCompletedSFCByDetailsRequest createFindProductionLogForCompletedSFCByDetailsRequest() {
		return new FindProductionLogForCompletedSFCByDetailsRequest();
	}	

	/**
	 * Create an instance of {@link FindFirstStartAndLastCompleteResponse }
	 * 
	 */
	public FindFirstStartAndLastCompleteResponse createFindFirstStartAndLastCompleteResponse() {
		return new FindFirstStartAndLastCompleteResponse();
	}

	/**
	 * Create an instance of {@link FindSignedOFFHoldsByDetailsResponse }
	 * 
	 */
	public FindSignedOFFHoldsByDetailsResponse createFindSignedOFFHoldsByDetailsResponse() {
		return new FindSignedOFFHoldsByDetailsResponse();
	}
	
	/**
	 * Create an instance of {@link FindCompleteAndScrapQuantityByDetailsRequest }
	 * 
	 */
	public FindCompleteAndScrapQuantityByDetailsRequest createFindCompleteAndScrapQuantityByDetailsRequest() {
		return new FindCompleteAndScrapQuantityByDetailsRequest();
	}

	/**
	 * Create an instance of {@link ShopOrderAndOperationResponse }
	 * 
	 */
	public ShopOrderAndOperationResponse createShopOrderAndOperationResponse() {
		return new ShopOrderAndOperationResponse();
	}
	
	/**
	 * Create an instance of {@link FindAllShopOrderAndOperationRequest}
	 * 
	 */
	public FindAllShopOrderAndOperationRequest createFindAllShopOrderAndOperationRequest() {
		return new FindAllShopOrderAndOperationRequest();
	}
	
	/**
	 * Create an instance of {@link FindSignedOFFHoldsByDetailsRequest }
	 * 
	 */
	public FindSignedOFFHoldsByDetailsRequest createFindSignedOFFHoldsByDetailsRequest() {
		return new FindSignedOFFHoldsByDetailsRequest();
	}

	/**
	 * Create an instance of {@link FindShopOrderSfcsCountAtRouterStepByStatusesResponse }
	 * 
	 */
	public FindShopOrderSfcsCountAtRouterStepByStatusesResponse createFindShopOrderSfcsCountAtRouterStepByStatusesResponse() {
		// sfcCount starts null here, unlike a count built through the one-argument constructor.
		return new FindShopOrderSfcsCountAtRouterStepByStatusesResponse();
	}	
	
	/**
	 * Create an instance of {@link FindCompletedAndScrappedSFCQtyByDetailsResponse }
	 * 
	 */
	public FindCompletedAndScrappedSFCQtyByDetailsResponse createFindCompletedAndScrappedSFCQtyByDetailsResponse() {
		return new FindCompletedAndScrappedSFCQtyByDetailsResponse();
	}
	
	/**
	 * Create an instance of {@link FindCompletedAndScrappedSFCQtyByDetailsRequest }
	 * 
	 */
	public FindCompletedAndScrappedSFCQtyByDetailsRequest createFindCompletedAndScrappedSFCQtyByDetailsRequest() {
		return new FindCompletedAndScrappedSFCQtyByDetailsRequest();
	}
	
	/**
	 * Create an instance of {@link FindShopOrderSfcsCountAtRouterStepByStatusesRequest }
	 * 
	 */
	public FindShopOrderSfcsCountAtRouterStepByStatusesRequest createFindShopOrderSfcsCountAtRouterStepByStatusesRequest() {
		// The returned request has no sfcStatuses list yet; getSfcStatuses() creates it on first
		// call.
		return new FindShopOrderSfcsCountAtRouterStepByStatusesRequest();
	}

	/**
	 * Create an instance of {@link FindAllHoldStartReleaseDateTimeBySFCResponse }
	 * 
	 */
	public FindAllHoldStartReleaseDateTimeBySFCResponse createFindAllHoldStartReleaseDateTimeBySFCResponse() {
		return new FindAllHoldStartReleaseDateTimeBySFCResponse();
	}
	
	/**
	 * Create an instance of {@link FindCompleteAndScrapQuantityByDetailsResponse }
	 * 
	 */
	public FindCompleteAndScrapQuantityByDetailsResponse createFindCompleteAndScrapQuantityByDetailsResponse() {
		return new FindCompleteAndScrapQuantityByDetailsResponse();
	}
	
	/**
	 * Create an instance of {@link FindFirstStartAndLastCompleteRequest }
	 * 
	 */
	public FindFirstStartAndLastCompleteRequest createFindFirstStartAndLastCompleteRequest() {
		return new FindFirstStartAndLastCompleteRequest();
	}

}
