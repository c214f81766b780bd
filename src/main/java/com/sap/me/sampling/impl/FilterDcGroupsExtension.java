/*
 * Decides whether a request for data collection groups over a set of SFCs is an inspection
 * request, and marks it. execute reads each SFC's state, requires one shared shop order with an
 * inspection lot, and finds each SFC's router step. It then checks whether sampled SFCs sit on a
 * step flagged inspection complete, or else whether an inspection lot exists for that step. When
 * all qualify, the SFCs' active sampling groups must match and selected SFCs must be sampled; a
 * mixed selection throws. Services are located on first use and kept in fields.
 */
package com.sap.me.sampling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.DcGroupBOInterface;
import com.sap.me.datacollection.DcGroupsForSfcsRequest;
import com.sap.me.datacollection.NotTheSameDcGroupsException;
import com.sap.me.datacollection.OperationSfc;
import com.sap.me.demand.FindShopOrderInspectionLotByShopOrderAndRouterStepRequest;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBasicConfiguration;
import com.sap.me.demand.ShopOrderInspectionLot;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.FindRouterStepConfigurationByKeyFieldsRequest;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepBOHandle;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.sap.me.production.FindStepMaintDetailsRequest;
import com.sap.me.production.FindStepMaintDetailsResponse;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStepDetails;
import com.sap.me.production.SfcStepStatusEnum;
import com.sap.me.sampling.AllSelectedSfcMustBelongToSameSfcGroup;
import com.sap.me.sampling.SelectedNotOnlySampledInspectionSfcsToCollectInspectionData;
import com.sap.me.sampling.domain.SamplingGroupDO;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.ActivityInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Activity that decides whether a DC groups request for a set of SFCs is an
 * inspection (QI sampling) request.
 */
public class FilterDcGroupsExtension implements ActivityInterface<Object>  {

	private static final long serialVersionUID = 1L;

	/**
	 * Set through the setter, or located by getSamplingGroupDomainService the first time it is
	 * null.
	 */
	private SamplingGroupDomainService samplingGroupDomainService;
	
	/**
	 * Located by getSfcStateService on first use and reused afterwards.
	 */
	private SfcStateServiceInterface sfcStateService;
	
	/**
	 * Located by getShopOrderService on first use and reused afterwards.
	 */
	private ShopOrderServiceInterface shopOrderService;

	/**
	 * Constructor
	 */
	public FilterDcGroupsExtension() {
		samplingGroupDomainService = null;
	}
	
	/**
	 * Marks the request as an inspection request when all the SFCs share the same
	 * inspection shop order and the same sampling groups. Throws when not only
	 * sampled SFCs are selected for inspection data, or when only some of the
	 * SFCs have an inspection.
	 */
	public void execute(Object input) throws Exception {
		
		// The input must be a DcGroupsForSfcsRequest. The flag is reset first, so an empty list
		// and both early returns leave the request marked as not an inspection.
		DcGroupsForSfcsRequest request = (DcGroupsForSfcsRequest) input;
		request.setInspection(false);
		
		Collection<OperationSfc> sfcList = request.getSfcList();
		if (!sfcList.isEmpty()) {
	
			List<SfcBasicData> sfcDataList = new ArrayList<SfcBasicData>(sfcList.size());
			for (OperationSfc operationSfc : sfcList){
				// One state lookup per SFC, in request order; the first result supplies the
				// reference shop order below.
				SfcBasicData sfcData = getSfcStateService().findSfcDataByRef(new ObjectReference(operationSfc.getSfcRef()));
				sfcDataList.add(sfcData);
			}
			
			// Every SFC is compared with the first SFC's shop order; a null reference on an SFC
			// clears isInspection for it.
			String soRef = sfcDataList.iterator().next().getShopOrderRef();
						
			// Switched off by the first SFC found off a block step, after which isOnBlockStep is
			// not called again. It stays true only if every SFC that reaches the check is on a
			// block step; SFCs skipped for lacking an inspection lot never reach it.
			boolean onBlockStep = true;
			
			// Cleared by any SFC on another shop order, without an inspection lot, or, off a block
			// step, with no lot for its shop order and step.
			boolean isInspection = true;
			// Set by SFCs that pass the lot checks; together with a false isInspection it marks a
			// mixed selection, which throws at the end.
			boolean atLeastOneHasIspection = false;
			// Gathers each SFC followed by ", " for the exception message; the trailing separator
			// is cut off before use.
			StringBuffer value = new StringBuffer();
			
			// Shop order ref to inspection lot for this call only, so each shop order is fetched
			// at most once per execute.
			HashMap<String, String> shopOrderCache = new HashMap<String, String>();
			HashMap<String, RouterStepConfiguration> routerStepConfigurationCache = new HashMap<String, RouterStepConfiguration>();
			
			for (SfcBasicData sfcData: sfcDataList) {
			
				value.append(sfcData.getSfc()).append(", ");
							
				// 1. Check whether all the SFCs are on same inspection SO.
				if (sfcData.getShopOrderRef() == null || !(sfcData.getShopOrderRef().equals(soRef))) {
					isInspection = false;
				}
			
				// obtain the inspection lot
				String inspectionLot = null;
				final String shopOrderRef = sfcData.getShopOrderRef();
				// An empty shop order ref leaves inspectionLot null, so the SFC takes the no-lot
				// path.
				if (!(Utils.isEmpty(shopOrderRef))) {
					if (shopOrderCache.containsKey(shopOrderRef)) {
						inspectionLot = shopOrderCache.get(shopOrderRef);
					} else {
						ShopOrderBasicConfiguration shopOrder = getShopOrderService().findShopOrder(new ObjectReference(shopOrderRef));
						if (shopOrder != null && (!(Utils.isEmpty(shopOrder.getInspectionLot())))) {
							inspectionLot = shopOrder.getInspectionLot();
							shopOrderCache.put(shopOrderRef, inspectionLot);
						} else {
							// A missing shop order or lot is cached as an empty entry, so it is
							// not fetched again.
							shopOrderCache.put(shopOrderRef, "");
						}
					}
				}

				// If one of the SFCs has no inspection lot, this is not an inspection request
				if (Utils.isEmpty(inspectionLot)) {
					isInspection = false;
					// Skips the step checks, so this SFC never sets atLeastOneHasIspection.
					continue;
				}
	            
	            // Check whether the step is a block sfc step.
	            String routerStepRef = request.getRouterStepRef();
	            String routerRef = null;
	            String stepId = null;
	            
	            // With no step in the request, the first detail in work, complete pending or in
	            // queue supplies router step, router and step id; if none matches, all three stay
	            // null.
	            if (Utils.isEmpty(routerStepRef)) {
	            	// No step given, so find the active step of the SFC.
	            	FindStepMaintDetailsRequest findStepMaintDetailsRequest = new FindStepMaintDetailsRequest();
					findStepMaintDetailsRequest.setSfcRef(sfcData.getSfcRef());
					FindStepMaintDetailsResponse stepMaintDetailResponse = getSfcStateService().findStepDetailsBySfc(findStepMaintDetailsRequest);
					Iterator<SfcStepDetails> iterator = stepMaintDetailResponse.getSfcStepDetailsCollection().iterator();
					while (iterator.hasNext()) {
						SfcStepDetails stepMaintDetail = iterator.next();
						if (null != stepMaintDetail && null != stepMaintDetail.getStatus() && (stepMaintDetail.getStatus().equals(SfcStepStatusEnum.IN_WORK)
								|| stepMaintDetail.getStatus().equals(SfcStepStatusEnum.COMPLETE_PENDING) 
								|| stepMaintDetail.getStatus().equals(SfcStepStatusEnum.IN_QUEUE))) {
							routerStepRef = stepMaintDetail.getRouterStepRef();
							routerRef = stepMaintDetail.getRouterRef();
							stepId = stepMaintDetail.getStepId();
							break;
						}
					}
	            } else {
	            	// Splits the given step handle into router handle and step id; if conversion
	            	// yields null, both stay null.
	            	RouterStepBOHandle routerStepBOHandle = RouterStepBOHandle.convert(new BOHandle(routerStepRef));
	            	if (routerStepBOHandle != null) {
						routerRef = routerStepBOHandle.getRouterHandleFromStepHandle().getValue();
						stepId = routerStepBOHandle.getRouterStepId();
	            	}
				}
	            
	            if (onBlockStep)
	            	onBlockStep = isOnBlockStep(sfcData.getSfcRef(), routerRef, stepId);
	            
    			// Off a block step, an inspection lot must exist for this shop order at this
    			// router step. routerStepRef is the request's step or the active step found above,
    			// and may be null.
    			if (!onBlockStep) {
	    			// Check whether the routerStepRef is Inspection Operation
	    			boolean hasInspectionLot = false;
	    			final FindShopOrderInspectionLotByShopOrderAndRouterStepRequest findShopOrderInspectionLotByShopOrderAndRouterStepRequest = new FindShopOrderInspectionLotByShopOrderAndRouterStepRequest();
	    			findShopOrderInspectionLotByShopOrderAndRouterStepRequest.setShopOrderRef(shopOrderRef);
	    			findShopOrderInspectionLotByShopOrderAndRouterStepRequest.setRouterStepRef(routerStepRef);
	    			List<ShopOrderInspectionLot> inspectionLotConfigurations = getShopOrderService()
	    					.findShopOrderInspectionLotByShopOrderAndRouterStep(findShopOrderInspectionLotByShopOrderAndRouterStepRequest);
	    			if (!Utils.isEmpty(inspectionLotConfigurations)) {
	    				hasInspectionLot = true;
	    			}
	    			
	    			// If not, this is not an inspection request.
	    			if (!hasInspectionLot) {
	    				isInspection = false;
	    				continue;
	    			}
	    			
	    			atLeastOneHasIspection = true; // one has inspection
	    			// Skips the block-step line below, which would set the same flag.
	    			continue;
	    			
    			}
    			
    			// Reached only on a block step, where a sampled SFC at an inspection-complete step
    			// counts without the per-step lot lookup.
    			atLeastOneHasIspection = true;
			}

            // If all the SFCs have the same inspection SO.
            if (isInspection) {
            	
            	// Holds the previous SFC's groups; each SFC with groups must match the one before
            	// it, so all match each other.
            	Collection<SamplingGroupDO> firstSfcGroups = null;
            	for (OperationSfc operationSfc: sfcList) {
            		
            		String sfcRef = operationSfc.getSfcRef();
            		
            		Collection<SamplingGroupDO> currentGroups = getCurrentGroupForSfc(sfcRef);
            		
            		if (currentGroups != null && !currentGroups.isEmpty()) {
            			
            			if (firstSfcGroups != null) {
            				// Group collections match when they have the same size and every id in
            				// one appears in the other, in any order.
            				if (!isSameSamplingGroups(currentGroups, firstSfcGroups)) {
            					throw new AllSelectedSfcMustBelongToSameSfcGroup();
            				}
            			}
            			firstSfcGroups = currentGroups;
            			
            			// On a block step the sampled SFC check is skipped.
            			if (!onBlockStep) {
            				
		            		boolean currentOperation = false;
		            		// Only the first group whose operation equals the request's operation
		            		// is checked. If this SFC is in it unsampled, the request is rejected;
		            		// if no group matches, execute returns with the request left
		            		// non-inspection.
		            		for (SamplingGroupDO group: currentGroups) {
		            			// Check if the current operation is the same as the current group operation
		    					if (!group.getOperationRef().equals(request.getOperationRef()))
		    						continue;
		    					
		    					for (SamplingGroupSfcDO sfc: group.getSfcList()) {
		    						if (sfc.getSfcRef().equals(sfcRef) && !sfc.isSample()) {
		    							throw new SelectedNotOnlySampledInspectionSfcsToCollectInspectionData();
		    						}
		    					}
		    					currentOperation = true;
		            			break;
		            		}
		            		
		            		// All SFCs from same sfc group and the DC group operation is not inspection operation. 
		            		if (!currentOperation) {
		            			return;
		            		}
            			}
            		} else {
            			
            			// An SFC with no active sampling group triggers a DC group lookup for the
            			// site, operation, resource and the request's SFCs with button id "*". A
            			// result of exactly one entry throws; any other result returns with the
            			// request left non-inspection.
            			Data data = new Data();
            			
            			data.put("SITE", CommonMethods.getSite());
            			data.put("BUTTON_ID", "*");
            			data.put("OPERATION_BO", new OperationBOHandle(request.getOperationRef()));
            			data.put("RESOURCE_BO", new ResourceBOHandle(request.getResourceRef()));

            			Data sfcRefs = new Data();
            			
            			for (OperationSfc operSfc: request.getSfcList()) {
            				sfcRefs.put("SFC_BO", new SFCBOHandle(operSfc.getSfcRef()));
            			}
            			
            			data.put("SFC_LIST", sfcRefs);
            			
            			final DcGroupBOInterface dcGroupService = (DcGroupBOInterface) ServiceLocator.getService("DcGroupBO");
                    	Data result = dcGroupService.getDcGroupToCollect(data);
                    	
                    	if (!Utils.isEmpty(result) && result.size() == 1) {
                    		throw new SelectedNotOnlySampledInspectionSfcsToCollectInspectionData();
                    	} else {
                    		return;
                    	}
            		}
        		}
            		
            	// Reached only when every SFC had matching active groups and, off a block step,
            	// each found its operation's group with no unsampled entry.
            	request.setInspection(true);
            	request.setIsBlockSfcsStep(onBlockStep);
            } else {
        		if (atLeastOneHasIspection) {
        			// Cuts the trailing ", ", so SFCs S1 and S2 give the message "S1, S2".
        			value = value.delete(value.length()-2, value.length());
        			throw new NotTheSameDcGroupsException(value.toString());
        		} else {
        			// None of the SFCs with inspection so set boolean to false.
        			request.setInspection(false);
        		}
        		
        	}
		}
	}
	
	/**
	 * Returns false at once on a size difference or on the first id with no match; two empty
	 * collections count as the same.
	 */
	private boolean isSameSamplingGroups(final Collection<SamplingGroupDO> groupCollection1, final Collection<SamplingGroupDO> groupCollection2) {
		
		if (groupCollection1.size() == groupCollection2.size()) {
			boolean isSame = false;
			
			for (SamplingGroupDO group1: groupCollection1) {
				isSame = false;
				for (SamplingGroupDO group2: groupCollection2) {
					
					if (group1.getId().equals(group2.getId())) {
						isSame = true;
						break;
					}
				}
				
				if (!isSame) {
					return false;
				}
			}
			
		} else {
			return false;
		}
		
		return true;
	}
	
	/**
	 * True only for an SFC marked sample in one of its active sampling groups, at a known router
	 * and step, whose router step configuration reports ERP inspection complete.
	 */
	private boolean isOnBlockStep(String sfcRef, String routerRef, String stepId) throws BusinessException {

		Collection<SamplingGroupDO> samplingGroups = getSamplingGroupDomainService()
				.findActiveSamplingGroupBySfc(sfcRef);

		boolean isSample = isSample(sfcRef, samplingGroups);
		
		// Only a sampled SFC at a known step can be on a block step
		if (isSample && !Utils.isEmpty(routerRef) && !Utils.isEmpty(stepId)) {
			// Located on each call rather than kept in a field.
			RouterConfigurationServiceInterface routerConfigurationService = 
				(RouterConfigurationServiceInterface)ServiceLocator.getService("com.sap.me.productdefinition","RouterConfigurationService");
			
			FindRouterStepConfigurationByKeyFieldsRequest findRouterStepConfigurationByKeyFieldsRequest = new FindRouterStepConfigurationByKeyFieldsRequest();
			findRouterStepConfigurationByKeyFieldsRequest.setRouterRef(routerRef);
			findRouterStepConfigurationByKeyFieldsRequest.setStepID(stepId);
			final RouterStepConfiguration routerStepConfiguration =
				routerConfigurationService.findRouterStepConfigurationByKeyFields(findRouterStepConfigurationByKeyFieldsRequest);
	        // Boolean.TRUE.equals treats a null flag the same as false.
	        return Boolean.TRUE.equals(routerStepConfiguration.getErpInspectionComplete());
		}
		
		return false;
	}
	
	/**
	 * Searches all active groups for an entry with this ref that is marked sample; the first hit
	 * returns true, and an empty group collection gives false.
	 */
	private boolean isSample(String sfcRef, Collection<SamplingGroupDO> samplingGroups) {
		for (SamplingGroupDO samplingGroupDO : samplingGroups) {
			List<SamplingGroupSfcDO> samplingGroupSfcDOs = samplingGroupDO
					.getSfcList();
			for (SamplingGroupSfcDO samplingGroupSfcDO : samplingGroupSfcDOs) {
				if (sfcRef.equals(samplingGroupSfcDO.getSfcRef())
						&& samplingGroupSfcDO.isSample()) {
					return true;
				}
			}
		}
		return false;
	}
	
	private Collection<SamplingGroupDO> getCurrentGroupForSfc(String sfcRef) {
		return getSamplingGroupDomainService().findActiveSamplingGroupBySfc(sfcRef);
	}

	/**
	 * Finds the SamplingGroupDomainServiceInterface
	 */
	public SamplingGroupDomainServiceInterface getSamplingGroupDomainService() {
		if (samplingGroupDomainService==null) {
			// The located service is cast to the concrete class and kept, so later calls skip the
			// lookup.
			samplingGroupDomainService = (SamplingGroupDomainService)ServiceLocator.getService(
					"com.sap.me.sampling", 
					"SamplingGroupDomainServiceLink");
		}
		return samplingGroupDomainService;
	}

	public void setSamplingGroupDomainService(SamplingGroupDomainService samplingGroupDomainService) {
		this.samplingGroupDomainService = samplingGroupDomainService;
	}
	
	/**
	 * Finds the SfcStateServiceInterface
	 */
	public SfcStateServiceInterface getSfcStateService() {
		if (sfcStateService ==null) {
			// Located once and kept for the life of this activity.
			sfcStateService = (SfcStateServiceInterface)ServiceLocator.getService(
					"com.sap.me.production", 
					"SfcStateService");
		}
		return sfcStateService;
	}

	public ShopOrderServiceInterface getShopOrderService() {
		if (shopOrderService == null)
			shopOrderService = (ShopOrderServiceInterface) ServiceLocator.getService("com.sap.me.demand", "ShopOrderService");
		return shopOrderService;
	}
	
}
