/*
 * Answers production-context queries for assembly processes. Key-data getters resolve each ref
 * through an injected service and return null when the ref is absent. setProductionRequest also
 * back-fills a missing shop order ref from the SFC. getWorkCenter can write a discovered work
 * center into the request, so the request acts as mutable state shared across calls.
 */
package com.sap.me.production.impl.process;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ShopOrderKeyData;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.plant.ResourceKeyData;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.plant.WorkCenterConfigurationServiceInterface;
import com.sap.me.plant.WorkCenterKeyData;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationKeyData;
import com.sap.me.production.FindCurrentWorkCenterRequest;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcKeyData;
import com.sap.me.production.SfcStateServiceInterface;

import java.util.List;

/**
 * Implementation of the production context interface. Site, user and activity
 * come from the CommonMethods class; the other references come from the
 * production request set via setProductionRequest.
 */
public class ProductionContextImpl implements ProductionContextInterface {
	/**
	 * Source of the event, operation, resource, SFC, work center and shop order values. Getters
	 * dereference it directly, so it must be set before they are called.
	 */
	private ProductionRequest productionRequest;
	private OperationConfigurationServiceInterface operationService;
	private SfcStateServiceInterface sfcStateService;
	private ResourceConfigurationServiceInterface resourceConfigurationService;
	private WorkCenterConfigurationServiceInterface workCenterConfigurationService;
	private ShopOrderServiceInterface shopOrderService;

	public ProductionContextImpl() {

	}

	/**
	 * Unlike setProductionRequest, this constructor does not run populateMissingData, so a missing
	 * shop order ref stays missing.
	 */
	public ProductionContextImpl(ProductionRequest productionRequest) {
		this.productionRequest = productionRequest;
	}

	@Override
	public String getActivity() {
		return CommonMethods.getActivityID();
	}

	@Override
	public String getEvent() {
		return productionRequest.getEvent();
	}
	
	@Override
	public String getOperationRef() {
		return productionRequest.getOperationRef();
	}

	@Override
	public String getResourceRef() {
		return productionRequest.getResourceRef();
	}

	@Override
	public String getSfcRef() {
		return productionRequest.getSfcRef();
	}

	@Override
	public String getSite() {
		return CommonMethods.getSite();
	}

	@Override
	public String getSiteRef() {
		// The site ref is built from the current site each time, so it always matches getSite.
		return new SiteBOHandle(getSite()).toString();
	}

	@Override
	public String getUserRef() {
		return CommonMethods.getUserRef();
	}
	
	@Override
	public OperationKeyData getOperation() throws BusinessException {
		String operationRef = getOperationRef();
		if (operationRef == null)
			return null;
		return operationService.findOperationKeyDataByRef(new ObjectReference(operationRef));
	}

	@Override
	public ResourceKeyData getResource() throws BusinessException {
		String resourceRef = getResourceRef();
		if (resourceRef == null)
			return null;
		return resourceConfigurationService.findResourceKeyDataByRef(new ObjectReference(resourceRef));
	}

	@Override
	public SfcKeyData getSfc() throws BusinessException {
		String sfcRef = getSfcRef();
		if (sfcRef == null)
			return null;
		return sfcStateService.findSfcKeyDataByRef(new ObjectReference(sfcRef));
	}

	@Override
	public WorkCenterKeyData getWorkCenter() throws BusinessException {
		String workCenterRef = productionRequest.getWorkCenterRef();
		
		// With no work center ref but both an SFC and an operation ref, the SFC's current work
		// centers at that operation are looked up. The first one found is used and cached in the
		// request, so later calls skip the lookup. If nothing is found, null is returned.
		if (workCenterRef == null
				&& productionRequest.getSfcRef() != null
				&& productionRequest.getOperationRef() != null) {
			FindCurrentWorkCenterRequest findRequest = new FindCurrentWorkCenterRequest(productionRequest.getSfcRef(), productionRequest.getOperationRef());
			
			List<ObjectReference> currentWorkCenters = sfcStateService.findCurrentWorkCenters(findRequest);
			if (currentWorkCenters != null && currentWorkCenters.size() > 0) {
				workCenterRef = currentWorkCenters.get(0).getRef();
				productionRequest.setWorkCenterRef(workCenterRef);
			}
		}
		if (workCenterRef == null)
			return null;
		return workCenterConfigurationService.findWorkCenterKeyDataByRef(new ObjectReference(workCenterRef));
	}

	@Override
	public ShopOrderKeyData getShopOrder() throws BusinessException {
		String shopOrderRef = productionRequest.getShopOrderRef();
		if (shopOrderRef == null)
			return null;
		// The shop order ref may have been filled from the SFC when the request was set through
		// setProductionRequest.
		return shopOrderService.findShopOrderKeyDataByRef(new ObjectReference(shopOrderRef));
	}

	@Override
	public ProductionRequest getProductionRequest() {
		return productionRequest;
	}

	public void setProductionRequest(ProductionRequest productionRequest) throws BusinessException {
		this.productionRequest = productionRequest;
		populateMissingData();
	}
	
	/**
	 * Fills the shop order ref only when it is missing and an SFC ref is present; an existing ref
	 * is never replaced. For example, a request with only an SFC ref gains that SFC's shop order,
	 * while a request with neither is left unchanged.
	 */
	protected void populateMissingData() throws BusinessException {
		String shopOrderRef = productionRequest.getShopOrderRef();
		String sfcRef = productionRequest.getSfcRef();
		if (shopOrderRef == null && sfcRef != null) {
			SfcBasicData sfcData = sfcStateService.findSfcDataByRef(new ObjectReference(sfcRef));
			shopOrderRef = sfcData.getShopOrderRef();
			productionRequest.setShopOrderRef(shopOrderRef);
		}
	}

	public void setOperationService(
			OperationConfigurationServiceInterface operationService) {
		this.operationService = operationService;
	}

	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}

	public void setResourceConfigurationService(
			ResourceConfigurationServiceInterface resourceConfigurationService) {
		this.resourceConfigurationService = resourceConfigurationService;
	}

	public void setWorkCenterConfigurationService(
			WorkCenterConfigurationServiceInterface workCenterConfigurationService) {
		this.workCenterConfigurationService = workCenterConfigurationService;
	}

	public void setShopOrderService(ShopOrderServiceInterface shopOrderService) {
		this.shopOrderService = shopOrderService;
	}
	
}
