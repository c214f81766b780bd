package com.sap.me.sampling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ShopOrderInspectionLot;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.nonconformance.CreateNCRequest;
import com.sap.me.nonconformance.CreateNCResponse;
import com.sap.me.nonconformance.DispositionMultipleSfcsRequest;
import com.sap.me.nonconformance.FindValidNCCodesRequest;
import com.sap.me.nonconformance.FindValidNCCodesResponse;
import com.sap.me.nonconformance.NCProductionServiceInterface;
import com.sap.me.nonconformance.ProductionContext;
import com.sap.me.nonconformance.StepIdentifier;
import com.sap.me.nonconformance.ValidNCCodeSummary;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.production.CompleteSfcRequest;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcCompleteServiceInterface;
import com.sap.me.production.SfcNotInWorkAtAnyOperationException;
import com.sap.me.production.SfcStartServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcStepStatusEnum;
import com.sap.me.production.StartSfcRequest;
import com.sap.me.production.internal.SfcRoutingInternalServiceInterface;
import com.sap.me.production.internal.UpdateSfcStepRequest;
import com.sap.me.sampling.AcceptInspectionGroupRequest;
import com.sap.me.sampling.AcceptInspectionGroupResponse;
import com.sap.me.sampling.ChangeGroupStatusRequest;
import com.sap.me.sampling.FinishInspectionResponse;
import com.sap.me.sampling.InspectionServiceInterface;
import com.sap.me.sampling.InvalidGroupStatusException;
import com.sap.me.sampling.RejectInspectionGroupRequest;
import com.sap.me.sampling.RejectInspectionGroupResponse;
import com.sap.me.sampling.SamplingGroupConfiguration;
import com.sap.me.sampling.SamplingGroupSfcConfiguration;
import com.sap.me.sampling.SelectRandomSfcsForInspectionRequest;
import com.sap.me.sampling.SelectRandomSfcsForInspectionResponse;
import com.sap.me.sampling.domain.SamplingGroupDO;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;
import com.sap.me.sampling.domain.SfcGroupStatus;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Closes inspection groups by completing or NC-logging their SFCs, and picks random SFCs from a
 * group for sampling.
 */
public class InspectionService implements InspectionServiceInterface {

	private SamplingGroupDomainServiceInterface samplingGroupDomainService = null;
		
	private SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService =	null;
	
	private ShopOrderServiceInterface shopOrderService =  null;
		
	private SampledSfcSelectionStrategyInterface sampledSfcSelectionStrategy = null;
	
    private SfcCompleteServiceInterface sfcCompleteService =  null;
    
    private SfcStartServiceInterface sfcStartService =  null;
    
    private NCProductionServiceInterface ncProductionService =  null;
    
    private SfcRoutingInternalServiceInterface sfcRoutingInternalService;
	
	private DateGlobalizationServiceInterface dateService = null;
	
	private OperationConfigurationServiceInterface operationConfigurationService = null;
	


	/**
	 * ACCEPTED completes every SFC in the group; REJECTED logs one NC per SFC and then
	 * dispositions them all in one request; any other status throws.
	 */
	private FinishInspectionResponse finishInspection(SamplingGroupDO samplingGroup) throws BusinessException {
		FinishInspectionResponse finishInspectionResponse = new FinishInspectionResponse();
		boolean isGroupAccepted = SfcGroupStatus.ACCEPTED.equals(samplingGroup.getSfcGroupStatus());
		boolean isGrouRejected = SfcGroupStatus.REJECTED.equals(samplingGroup.getSfcGroupStatus());

		if (isGroupAccepted) {
			List<SamplingGroupSfcDO> samplingGroupSfcDOList = samplingGroup.getSfcList();
			for (SamplingGroupSfcDO samplingSfc : samplingGroupSfcDOList) {
				completeSfc(samplingSfc.getSfcRef(), null, null);
			}
		} else if (isGrouRejected) {
			// 1. Find valid NC code
			FindValidNCCodesRequest findValidNCCodesRequest = new FindValidNCCodesRequest();
			findValidNCCodesRequest.setNcCode("QM_INSP_REJECT");
			FindValidNCCodesResponse findValidNCCodesResponse = ncProductionService
					.findValidNCCodes(findValidNCCodesRequest);
			// Only the first returned code is used; an empty result makes next() throw
			// NoSuchElementException.
			ValidNCCodeSummary ncCode = findValidNCCodesResponse.getNcCodes().iterator().next();
			String ncCodeRef = ncCode.getRef();
			
			// 2. Create NC
			ProductionContext prodContext = new ProductionContext();			
			
			List<SamplingGroupSfcDO> samplingGroupSfcDOList = samplingGroup.getSfcList();
			// SFC list for disposition
			List<String> sfcRefList = new ArrayList<String>();
			String batchIncidentNum = null;
			String assemblyIncidentNum = null;
			for (SamplingGroupSfcDO samplingSfc : samplingGroupSfcDOList) {
				// The step is read before the status change below, so currentStep still holds the
				// values from before the move to in work.
				SfcStep currentStep = getSfcStepInfo(samplingSfc.getSfcRef());
				// an SFC can be in complete pending status at this point
				// in order to create NC the SFC should be in 'in work'
				putSFCStatusToInWork(samplingSfc.getSfcRef(), currentStep);
				// add SFC to group for disposition
				sfcRefList.add(samplingSfc.getSfcRef());

				CreateNCRequest createNCRequest = new CreateNCRequest();
				// valid NCCode
				createNCRequest.setNcCodeRef(ncCodeRef);
				// SFC to create NC on
				createNCRequest.setSfcRef(samplingSfc.getSfcRef());
				// prodCtx - ResourceRef and Step Identifier are required
				prodContext.setResourceRef(currentStep.getResourceRef());
				StepIdentifier stepIdentifier = new StepIdentifier(new OperationBOHandle(currentStep.getOperationRef()).getOperation());
				prodContext.setStepIdentifier(stepIdentifier);
				// The first NC will contain null BAC and MAC since group is used ,so we will reuse them
				createNCRequest.setBatchIncidentNum(batchIncidentNum);
				createNCRequest.setAssemblyIncidentNum(assemblyIncidentNum);
				// One ProductionContext is reused and overwritten for each SFC, so the disposition
				// below gets the last SFC's resource and step.
				createNCRequest.setProdCtx(prodContext);
				createNCRequest.setValidateNCCodeOperation(false);
				CreateNCResponse createNCResponse = ncProductionService.createNC(createNCRequest);
				
				// Only the first response's incident numbers are kept; later responses cannot
				// replace them.
				if(null == assemblyIncidentNum) {
					assemblyIncidentNum = createNCResponse.getAssemblyIncidentNum();
				}

				if(null == batchIncidentNum) {
					batchIncidentNum = createNCResponse.getBatchIncidentNum();
				}				
			}
			// 3. Disposition all SFC with one NC  
			DispositionMultipleSfcsRequest dispositionRequest = new DispositionMultipleSfcsRequest();
			// With an empty SFC list no NC is created and the context has no resource or step set.
			dispositionRequest.setSfcs(sfcRefList);
			dispositionRequest.setProdCtx(prodContext);
			ncProductionService.dispositionMultipleSfcs(dispositionRequest);
		} else {
			// The message lists the allowed statuses as "ACCEPTED/REJECTED".
			throw new InvalidGroupStatusException(samplingGroup.getSequence().toString(), samplingGroup
					.getSfcGroupStatus().value(), SfcGroupStatus.ACCEPTED.value() + "/" + SfcGroupStatus.REJECTED.value());
			
		}
		return finishInspectionResponse;
	}

							
				
	/**
	 * Acts only when at least one unit is complete pending; otherwise the step is left unchanged.
	 */
	private void putSFCStatusToInWork(String sfcRef, SfcStep sfcStep) throws BusinessException {
		if (sfcStep.getQuantityCompletePending().compareTo(BigDecimal.ONE) >=0 ){
			setSfcFromCompletePendingStatusToInWork(sfcRef, sfcStep.getRouterRef(), sfcStep.getStepId());			
		}
	}


	@Override
	public AcceptInspectionGroupResponse acceptInspectionGroup(
			AcceptInspectionGroupRequest acceptInspectionGroupRequest)
			throws InvalidObjectVersionException, BusinessException {
		SfcGroupStatus status = SfcGroupStatus.ACCEPTED;
		String groupRef = acceptInspectionGroupRequest.getSfcGroupRef();
		changeGroupStatus(status, groupRef);
		AcceptInspectionGroupResponse acceptInspectionGroupResponse = new AcceptInspectionGroupResponse();
		return acceptInspectionGroupResponse;
	}


	@Override
	public RejectInspectionGroupResponse rejectInspectionGroup(
			RejectInspectionGroupRequest rejectInspectionGroupRequest)
			throws InvalidObjectVersionException, BusinessException {
		SfcGroupStatus status = SfcGroupStatus.REJECTED;
		String groupRef = rejectInspectionGroupRequest.getSfcGroupRef();
		changeGroupStatus(status, groupRef);
		RejectInspectionGroupResponse rejectInspectionGroupResponse = new RejectInspectionGroupResponse();
		return rejectInspectionGroupResponse;

	}
	
	/**
	 * Unlike the private overload, this writes only on an actual change and never completes or
	 * NC-logs the SFCs.
	 */
	@Override
	public void changeGroupStatus(ChangeGroupStatusRequest request) throws BusinessException {

			SamplingGroupDO samplingGroup = (SamplingGroupDO) samplingGroupDomainService.readById(request.getInspectionGroupRef());
			SfcGroupStatus newStatus = SfcGroupStatus.fromValue(request.getSfcGroupSamplingStatus().value());

			if (!newStatus.equals(samplingGroup.getSfcGroupStatus())) {
				samplingGroup.setSfcGroupStatus(newStatus);
				samplingGroupDomainService.update(samplingGroup);
			}
	}	

	/**
	 * Always stores the status and reruns finishInspection, even if the group already had that
	 * status. The status is stored first; nothing here undoes it if finishInspection throws.
	 */
	private void changeGroupStatus(SfcGroupStatus status, String groupRef)
			throws InvalidObjectVersionException, BusinessException {
		SamplingGroupDO samplingGroup = (SamplingGroupDO) samplingGroupDomainService.readById(groupRef);
		samplingGroup.setSfcGroupStatus(status);
		samplingGroupDomainService.update(samplingGroup);		
		finishInspection(samplingGroup);
	}
	
	/**
	 * No steps throws SfcNotInWorkAtAnyOperationException. A single step is returned whatever its
	 * status. With several steps, the first IN_WORK or COMPLETE_PENDING one wins, and null comes
	 * back if none matches.
	 */
	private SfcStep getSfcStepInfo(String sfcRef) throws BusinessException {
		List<SfcStep> sfcStepList = getSfcSteps(sfcRef);
		if (Utils.isEmpty(sfcStepList)) {
			throw new SfcNotInWorkAtAnyOperationException(sfcRef);
		}

		SfcStep sfcStep = null;
		if (sfcStepList.size() > 1) {
			for (SfcStep tempSfcStep : sfcStepList) {
				if (SfcStepStatusEnum.IN_WORK.equals(tempSfcStep.getStatus())
						|| (SfcStepStatusEnum.COMPLETE_PENDING.equals(tempSfcStep.getStatus()))) {
					sfcStep = tempSfcStep;
					break;
				}
			}
		} else {
			sfcStep = sfcStepList.get(0);
		}

		return sfcStep;
	}
	
	/**
	 * Null operation or resource falls back to the SFC's current step. A queued SFC is started and
	 * a complete-pending one is set back to in work, so the complete call finds it in work.
	 */
	private void completeSfc(String sfcRef, String operationRef,
			String resourseRef) throws BusinessException {
		SfcBasicData sfcCfg = readSfc(sfcRef);
		if (BigDecimal.ZERO.equals(sfcCfg.getQty())) {
			return;
		}
		// The step is read once; both checks below use these values, not the state after a start.
		SfcStep sfcStep = getSfcStepInfo(sfcRef);
		if (operationRef == null) {
			operationRef = sfcStep.getOperationRef();
		}
		if (resourseRef == null) {
			resourseRef = sfcStep.getResourceRef();
		}
		if (sfcStep.getQuantityInQueue().compareTo(BigDecimal.ONE) >= 0) {
			setSfcFromInQueueStatusToInWork(sfcRef, operationRef, resourseRef);			
		}
		if (sfcStep.getQuantityCompletePending().compareTo(BigDecimal.ONE) >= 0) {
			// SFC is in the ready to complete status 
			setSfcFromCompletePendingStatusToInWork(sfcRef, sfcStep.getRouterRef(), sfcStep.getStepId());			
		}
		CompleteSfcRequest request = new CompleteSfcRequest();
		request.setSfcRef(sfcRef);
		// Completes the full SFC quantity in one call.
		request.setQuantity(sfcCfg.getQty());
		request.setOperationRef(operationRef);
		request.setResourceRef(resourseRef);
		sfcCompleteService.completeSfc(request);
	}
	
	
	private void startSfc(String sfcRef, String operationRef,
			String resourseRef) throws BusinessException {
		SfcBasicData sfcCfg = readSfc(sfcRef);
		StartSfcRequest request = new StartSfcRequest();
		request.setSfcRef(sfcRef);
		request.setQty(sfcCfg.getQty());
		request.setOperationRef(operationRef);
		request.setResourceRef(resourseRef);
		sfcStartService.startSfc(request);
	}
	
	/**
	 * Looked up once and then cached in the field.
	 */
	private DateGlobalizationServiceInterface getDateService() {
		if (dateService == null) {
			dateService = (DateGlobalizationServiceInterface) GlobalizationService
					.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		}
		return (DateGlobalizationServiceInterface)dateService;
	}
	
	private void setSfcFromCompletePendingStatusToInWork(String sfcRef,
			String routerRef, String stepId) throws BusinessException {
		setSfcStatusToInWork(sfcRef, routerRef, stepId);
	}

	private void setSfcFromInQueueStatusToInWork(String sfcRef,
			String operationRef, String resourceRrf) throws BusinessException {
		startSfc(sfcRef, operationRef, resourceRrf);
	}	

	/**
	 * Moves the whole SFC quantity to in work and zeroes the queued, rejected and complete-pending
	 * quantities on that router step.
	 */
	private void setSfcStatusToInWork(String sfcRef,
			String routerRef , String stepId) throws BusinessException {
		SfcBasicData sfcCfg = readSfc(sfcRef);
		UpdateSfcStepRequest updateSfcStepRequest = new UpdateSfcStepRequest();
		updateSfcStepRequest.setSfcRef(sfcRef);
		updateSfcStepRequest.setRouterRef(routerRef);
		updateSfcStepRequest.setStepId(stepId);
		updateSfcStepRequest.setQuantityInQueue(BigDecimal.ZERO);
		updateSfcStepRequest.setQuantityInWork(sfcCfg.getQty());
		updateSfcStepRequest.setQuantityRejected(BigDecimal.ZERO);
		updateSfcStepRequest.setQuantityCompletePending(BigDecimal.ZERO);
		
		sfcRoutingInternalService.updateSfcStep(updateSfcStepRequest);
	}
	
	/**
	 * Method set up necessary parameters and selects random SFCs for sampling 
	 * using one of selection strategies that implement SampledSfcSelectionStrategyInterface
	 * @param groupRef
	 * @throws BusinessException
	 * 
	 */
	private Map<String, BigDecimal> findRandomSFCForSampling(String groupRef)
			throws BusinessException {

		// prepare parameters for the sampled SFC selection strategy
		// step reference
		// get step for one of SFC
		SamplingGroupDO groupDO = (SamplingGroupDO) samplingGroupDomainService.readById(groupRef);
		String shopOrderRef = groupDO.getShopOrderRef();
		List<ShopOrderInspectionLot> shopOrderInspectionLotList =
		  shopOrderService.findShopOrderInspectionLot(new ObjectReference(shopOrderRef));
		
		// get the list of SFCs that belong to group
		SamplingGroupSfcDO example = new SamplingGroupSfcDO();
		example.setSamplingGroupRef(groupRef);
		Collection<SamplingGroupSfcDO> samplingGroupSfcDOs = samplingGroupSfcDomainService.readByExample(example,
				new DomainFilterType[0]);
		
		// find the first valid SFC and take routerStep ref for it
		String firstValidSfcInGroup = null;
		for (SamplingGroupSfcDO groupSfc : samplingGroupSfcDOs) {
			// compareTo returning -1 means quantity above zero. If no SFC qualifies, null is
			// passed on.
			if (BigDecimal.ZERO.compareTo(groupSfc.getQty()) == -1) {
				firstValidSfcInGroup	= groupSfc.getSfcRef();
				break;
			}
		}
		String sfcRouterStepRef = getSfcRouterStepRef(firstValidSfcInGroup, SfcStepStatusEnum.COMPLETE_PENDING);
		// Stays 0 when no step ref is found or no inspection lot matches it.
		int sampleSize = 0;
		if (null != sfcRouterStepRef) {
			for (ShopOrderInspectionLot shopOrderInspectionLot : shopOrderInspectionLotList) {
				String shopOrderInspectionLotRouterStepRef = shopOrderInspectionLot.getRouterStepRef();
				if (sfcRouterStepRef.equals(shopOrderInspectionLotRouterStepRef)) {
					sampleSize = shopOrderInspectionLot.getInspectionSampleSize().intValue();
					break;
				} 
			}
		} 
		
		int groupSize = 0;
		for (SamplingGroupSfcDO samplingGroupSfcDO : samplingGroupSfcDOs) {
			// intValue drops any fractional part of each quantity.
			groupSize = groupSize + samplingGroupSfcDO.getQty().intValue();
		}
		Map<String, BigDecimal> selectedSfcs = sampledSfcSelectionStrategy.selectSFCForSampling(samplingGroupSfcDOs, sampleSize, groupSize);
		assert Utils.isEmpty(selectedSfcs.keySet());
		return selectedSfcs;
	}	

	/**
	 * Returns an empty response when the shop order has no inspection lots or the sample is
	 * already complete. Otherwise it returns sorted refs of newly picked SFCs.
	 */
	public SelectRandomSfcsForInspectionResponse selectRandomSfcsForInspection(
			SelectRandomSfcsForInspectionRequest request)
			throws BusinessException {
		
		SelectRandomSfcsForInspectionResponse response = new SelectRandomSfcsForInspectionResponse();
		String routerStepRef = request.getInspectionGroupRouterStepRef();
		
		List<ShopOrderInspectionLot> shopOrderInspectionLotList =
				  shopOrderService.findShopOrderInspectionLot(new ObjectReference(request.getShopOrderRef()));
		if (shopOrderInspectionLotList == null || shopOrderInspectionLotList.isEmpty()) {
			return response;
		}
		
		// Stays 0 if no lot matches the router step. With no SFCs sampled yet, the check below
		// then returns an empty response.
		int sampleSize = 0;
		for (ShopOrderInspectionLot shopOrderInspectionLot : shopOrderInspectionLotList) {
			String shopOrderInspectionLotRouterStepRef = shopOrderInspectionLot.getRouterStepRef();
			if (routerStepRef.equals(shopOrderInspectionLotRouterStepRef)) {
				sampleSize = shopOrderInspectionLot.getInspectionSampleSize().intValue();
				break;
			} 
		}		
		SamplingGroupConfiguration samplingGroupConfiguration = readInspectionGroup(new ObjectReference(
				request.getInspectionGroupRef()));
		int groupSize = samplingGroupConfiguration.getGroupSize().intValue();			
		int sfcsInGroupNum  =  samplingGroupConfiguration.getSfcList().size();
		int sampleSfcsNum = 0;
		for (SamplingGroupSfcConfiguration samplingGroupSfcConfiguration : samplingGroupConfiguration.getSfcList()) {
			if (samplingGroupSfcConfiguration.isSample()) {
				sampleSfcsNum++;
			}
		}		
		// If already select all SFC required to sample from group do nothing -> return empty list
		if (sampleSize == sampleSfcsNum) {
			return response; 
		}
		// Determine if we need to fill empty places in group with  sample SFCs or not only for full group case

		int sfcCountToFillGroup =  groupSize - sfcsInGroupNum;
		int sfcCountToFillSample = sampleSize - sampleSfcsNum;

		
		SecureRandom secureRandom = null;
		try {
			// SHA1PRNG seeded from a random UUID. If the algorithm or encoding is unavailable, the
			// default SecureRandom is used.
			secureRandom = SecureRandom.getInstance("SHA1PRNG");
			secureRandom.setSeed(UUID.randomUUID().toString().getBytes("us-ascii"));			
		}catch(NoSuchAlgorithmException e) {
			secureRandom = new SecureRandom(); // use default algorithm
		} catch (UnsupportedEncodingException e) {
			secureRandom = new SecureRandom(); // use default algorithm
		}

		// Counts unsampled, not completed SFCs whose current step runs the requested operation.
		int sfcCandidatesOnCurrentStep = 0;		
		for (int i = 0; i < samplingGroupConfiguration.getSfcList().size(); i++) {
			SamplingGroupSfcConfiguration samplingGroupSfcConfiguration = samplingGroupConfiguration.getSfcList().get(i);
			if (!samplingGroupSfcConfiguration.isSample()) {
				String sfcRef = samplingGroupSfcConfiguration.getSfcRef();
				SfcStep sfcStep = getSfcStepInfo(sfcRef);
				boolean isSfcCompleted = SfcStepStatusEnum.COMPLETED.equals(sfcStep.getStatus());
				// get step reference on current fetched sfc
				if (!isSfcCompleted) {
					String stepRef = "";
					OperationBOHandle operationHandle = new OperationBOHandle(request.getOperationRef());
					String currentRevisionOperationRef = request.getOperationRef();
					// getCurrentRevisionOperationRef method does not handle operation id if operation
				    // revision is specified
					if (!"#".equals(operationHandle.getRevision())) {
						currentRevisionOperationRef = operationConfigurationService.getCurrentRevisionOperationRef(
					       new ObjectReference(request.getOperationRef())).getRef();
					}									
					if (currentRevisionOperationRef.equals(sfcStep.getOperationRef())) {
						stepRef = sfcStep.getRouterStepRef();
					}
					if (stepRef.equals(sfcStep.getRouterStepRef())) {
						sfcCandidatesOnCurrentStep++;
					}
				}				
			}
		}		
		// Removes already sampled entries from the configuration's own list. sampledSfcList
		// collects the refs not yet sampled.
		Iterator<SamplingGroupSfcConfiguration> sgcIterator = samplingGroupConfiguration.getSfcList().iterator();
		ArrayList<String> sampledSfcList = new ArrayList<String>();
		while (sgcIterator.hasNext()) {
			SamplingGroupSfcConfiguration samplingGroupSfcConfiguration =  sgcIterator.next();
			if (samplingGroupSfcConfiguration.isSample()) {
				// drop SFCs that are already sampled
				sgcIterator.remove();
			} else {
				sampledSfcList.add(samplingGroupSfcConfiguration.getSfcRef());
			}
		}
		// Keeps only requested refs that are in the group and not yet sampled, on a copy so the
		// request list is untouched.
		ArrayList<String> inputSfcList = new ArrayList<String>(request.getSfcRefList());
		Iterator<String> inSfcsIterator = inputSfcList.iterator();
		while (inSfcsIterator.hasNext()) {
			if (!sampledSfcList.contains(inSfcsIterator.next())) {
				inSfcsIterator.remove();
			}
		}

		// sort input SFC list only once
		Collections.sort(inputSfcList);
		// for full group selection pass over the candidates repeatedly until the sample is complete
		if (sfcCandidatesOnCurrentStep == groupSize) {
			// SFC candidates for sampling
			boolean processSample = true;
			String candidateSfcRef = null;
			while (processSample) {
				inSfcsIterator = inputSfcList.iterator();
				processSample = inSfcsIterator.hasNext();
				
				while (inSfcsIterator.hasNext()) {
					candidateSfcRef = inSfcsIterator.next();
					if (sampleSfcsNum < sampleSize) { 
						// nextInt throws IllegalArgumentException when groupSize is not positive.
						int nextInt = secureRandom.nextInt(groupSize);
						if (nextInt < sampleSize) {
							inSfcsIterator.remove();
							sampleSfcsNum++;
							response.getSfcRefList().add(candidateSfcRef);
							if (sampleSize == sampleSfcsNum) {
								processSample = false;
							}				
						}
					}
				}
			}			
		} else
		{		
		    // Add all candidates using simple math and get out of the loop only if 
		 	// sample size set is complete and does not need to add mandatory SFCs 
			for (String candidateSfcRef : inputSfcList) {

				// When remaining candidates plus empty places do not exceed the samples still
				// needed, every candidate is taken without a draw. For example, 2 candidates, 0
				// empty places and 2 needed gives 0, so both are taken.
				if (!((sfcCandidatesOnCurrentStep + sfcCountToFillGroup - sfcCountToFillSample) > 0)) {
					response.getSfcRefList().add(candidateSfcRef);
				} else {
					if (sampleSfcsNum < sampleSize) {
						int nextInt = secureRandom.nextInt(groupSize);
						if (nextInt < sampleSize) {
							sampleSfcsNum++;
							sfcCountToFillSample--;
							response.getSfcRefList().add(candidateSfcRef);
							if (sampleSize == sampleSfcsNum) {
								break;
							}
						}
					}
					// Each candidate that reaches this branch reduces the remaining count, whether
					// or not it was picked.
					sfcCandidatesOnCurrentStep--;						
				}
			}
		}
		// The result is sorted by ref, not returned in selection order.
		Collections.sort(response.getSfcRefList());
		return response;
	}

}
