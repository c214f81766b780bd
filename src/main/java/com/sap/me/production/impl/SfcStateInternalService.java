/*
 * Marks SFC assembly records as sent to ERP, and counts a shop order's SFCs at a router step by
 * status. markSfcComponentToSentToErp first runs validateForOrderAndSfcStep. That check needs the
 * SFC's shop order to be an ERP order and the given SFC step to be completed; the method then
 * flags the assemblies under every BOM of the SFC. markSfcAssyToSentToErp instead checks the ERP
 * order for each assembly. Both set the sent flag only where it is null or false, and save only
 * those assemblies. The count query turns status enums into site-qualified status handle strings
 * before the domain service runs it.
 */
package com.sap.me.production.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ReadShopOrderErpDetailsResponse;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.production.FindStepMaintDetailsRequest;
import com.sap.me.production.FindStepMaintDetailsResponse;
import com.sap.me.production.InvalidSfcAssyErpOrderException;
import com.sap.me.production.MarkSfcAssyToSentToErpRequest;
import com.sap.me.production.MarkSfcComponentToSentToErpRequest;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStepDetails;
import com.sap.me.production.SfcStepStatusEnum;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.domain.SfcBomDO;
import com.sap.me.production.exception.SFCNotCompletedException;
import com.sap.me.production.internal.FindShopOrderSfcsCountAtRouterStepByStatusesRequest;
import com.sap.me.production.internal.FindShopOrderSfcsCountAtRouterStepByStatusesResponse;
import com.sap.me.production.internal.SfcStateInternalServiceInterface;
import com.sap.me.production.internal.SupportedSfcStatusEnum;
import com.sap.me.status.StatusBOHandle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class SfcStateInternalService implements SfcStateInternalServiceInterface {	
	/**
	 * Reads the SFC's BOM records, whose assembly lists are walked when flagging components.
	 */
	private SfcBomDomainServiceInterface sfcBomDomainService;
	private ShopOrderServiceInterface shopOrderService;
	/**
	 * Reads assemblies by id and saves each one whose sent flag changes.
	 */
	private SfcAssyDomainServiceInterface sfcAssyService;
	private SfcStateServiceInterface sfcStateService;
	/**
	 * Used only by findShopOrderSfcsCountAtRouterStepByStatuses.
	 */
	private SfcDomainServiceInterface domainService;
	
	public SfcBomDomainServiceInterface getSfcBomDomainService() {
		return sfcBomDomainService;
	}
	public void setSfcBomDomainService(
			SfcBomDomainServiceInterface sfcBomDomainService) {
		this.sfcBomDomainService = sfcBomDomainService;
	}
	public ShopOrderServiceInterface getShopOrderService() {
		return shopOrderService;
	}
	public void setShopOrderService(ShopOrderServiceInterface shopOrderService) {
		this.shopOrderService = shopOrderService;
	}
	public SfcAssyDomainServiceInterface getSfcAssyService() {
		return sfcAssyService;
	}
	public void setSfcAssyService(SfcAssyDomainServiceInterface sfcAssyService) {
		this.sfcAssyService = sfcAssyService;
	}

	public SfcStateServiceInterface getSfcStateService() {
		return sfcStateService;
	}
	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}

	public void setDomainService(SfcDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	/**
	 * Throws before any update if the SFC's shop order is not an ERP order or the requested step
	 * is not completed, so a rejected request leaves every assembly unchanged.
	 */
	public void markSfcComponentToSentToErp(
			MarkSfcComponentToSentToErpRequest request)
			throws BusinessException {
		//validate request 
		validateForOrderAndSfcStep(request);
		// The example holds only the SFC reference, so readByExample returns every BOM of that
		// SFC; an empty result leaves nothing to update.
		SfcBomDO sfcBOMDOExample = new SfcBomDO();
		sfcBOMDOExample.setSfcRef(request.getSfcRef());
		Collection<SfcBomDO> sfcBOMDOs = sfcBomDomainService.readByExample(sfcBOMDOExample, new DomainFilterType[0]);
		Iterator<SfcBomDO> sfcBomDOIter = sfcBOMDOs.iterator();
		while(sfcBomDOIter.hasNext()){
			SfcBomDO sfcBom = sfcBomDOIter.next();
			Iterator<SfcAssyDO> sfcAssyDOs = sfcBom.getSfcAssyList().iterator();
			while(sfcAssyDOs.hasNext()){
				SfcAssyDO sfcAssy = sfcAssyDOs.next();
				// A null or false flag becomes true and the assembly is saved; a true flag is
				// skipped by continue, so already sent assemblies cause no update call.
				if(sfcAssy.getErpAssySent() == null){
					sfcAssy.setErpAssySent(true);
				}else if(sfcAssy.getErpAssySent()){
					continue;
				}else{
					sfcAssy.setErpAssySent(true);
				}
				sfcAssyService.update(sfcAssy);
			}
		
		}
	}

	/**
	 * Loads the SFC to find its shop order and rejects non-ERP orders. It then scans the SFC's
	 * steps for the one whose reference matches the request's step reference, ignoring case. That
	 * step's status must equal COMPLETED, also compared ignoring case.
	 */
	private void validateForOrderAndSfcStep(
			MarkSfcComponentToSentToErpRequest request)
			throws BusinessException {
		SfcBasicData sfcData = sfcStateService.findSfcDataByRef(new ObjectReference(request.getSfcRef()));
		ReadShopOrderErpDetailsResponse shopOrderResp = shopOrderService.readShopOrderErpDetails(new ObjectReference(sfcData.getShopOrderRef()));
		if (!shopOrderResp.isErpOrder()) {
			throw new InvalidSfcAssyErpOrderException(sfcData.getShopOrderRef());
		}
		FindStepMaintDetailsRequest findStepMaintDetailsRequest = new FindStepMaintDetailsRequest();
		findStepMaintDetailsRequest.setSfcRef(request.getSfcRef());
		FindStepMaintDetailsResponse findStepMaintDetailsResponse = sfcStateService.findStepDetailsBySfc(findStepMaintDetailsRequest);
		List<SfcStepDetails> sfcSteps = findStepMaintDetailsResponse.getSfcStepDetailsCollection();
		String status = null;
		for (Iterator iterator = sfcSteps.iterator(); iterator.hasNext();) {
			SfcStepDetails sfcStepDetails = (SfcStepDetails) iterator.next();
			// The first matching step decides; later steps with the same reference are not
			// checked.
			if(request.getSfcStepRef().equalsIgnoreCase(sfcStepDetails.getSfcStepRef())){
				status =  sfcStepDetails.getStatus().toString();
				break;
			}
		}
		// a step that is not found counts as not completed
		if(status == null || !status.equalsIgnoreCase(SfcStepStatusEnum.COMPLETED.toString())){
			throw new SFCNotCompletedException(request.getSfcStepRef());
		}
	}
	/**
	 * References are handled in list order. An assembly whose shop order is not an ERP order
	 * throws at once, after earlier assemblies in the list have already been passed to update.
	 */
	public void markSfcAssyToSentToErp(MarkSfcAssyToSentToErpRequest request)
			throws BusinessException {
		for (String sfcAssyRef: request.getSfcAssyRefList()) {
			SfcAssyDO sfcAssy = sfcAssyService.readById(sfcAssyRef);
			ReadShopOrderErpDetailsResponse shopOrderResp = shopOrderService.readShopOrderErpDetails(new ObjectReference(sfcAssy.getShopOrderRef()));
			if (!shopOrderResp.isErpOrder()) {
				throw new InvalidSfcAssyErpOrderException(sfcAssy.getShopOrderRef());
			}
			// Same flag rule as for components: only null or false flags are set to true and
			// saved.
			if(sfcAssy.getErpAssySent() == null){
				sfcAssy.setErpAssySent(true);
			}else if(sfcAssy.getErpAssySent()){
				continue;
			}else{
				sfcAssy.setErpAssySent(true);
			}
			sfcAssyService.update(sfcAssy);
		}
	}

	@Override
	public FindShopOrderSfcsCountAtRouterStepByStatusesResponse findShopOrderSfcsCountAtRouterStepByStatuses(
			FindShopOrderSfcsCountAtRouterStepByStatusesRequest request)
			throws BusinessException {
		// Passes shop order, router, step id and the converted status references to the domain
		// query, and wraps the returned quantity unchanged in the response.
		BigDecimal totalQty = domainService.findShopOrderSfcsCountAtRouterStepByStatuses(request.getShopOrderRef(),
			request.getRouterRef(), request.getStepId(), convertToStatusRefs(request.getSfcStatuses()));
		FindShopOrderSfcsCountAtRouterStepByStatusesResponse response = new FindShopOrderSfcsCountAtRouterStepByStatusesResponse(totalQty);
		return response;
	}

	/**
	 * Builds one status handle per enum from the current site and the enum's value, keeping input
	 * order; an empty list yields an empty list of references.
	 */
	private List<String> convertToStatusRefs(List<SupportedSfcStatusEnum> statusEnums) throws BusinessException {
		List<String> statusRefs = new ArrayList<String>();
		for(SupportedSfcStatusEnum se : statusEnums) {
			StatusBOHandle statusHandle = new StatusBOHandle(CommonMethods.getSite(), se.value());
			statusRefs.add(statusHandle.toString());			
		}
		return statusRefs;
	}
}
