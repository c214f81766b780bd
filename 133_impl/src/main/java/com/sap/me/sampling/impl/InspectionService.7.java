package com.sap.me.sampling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.FindShopOrderInspectionLotByShopOrderAndRouterStepRequest;
import com.sap.me.demand.ShopOrderInspectionLot;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceBasicConfiguration;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationExtendedConfiguration;
import com.sap.me.productdefinition.OperationSearchRequest;
import com.sap.me.productdefinition.OperationSearchResult;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.sap.me.production.FindSfcsAtOperationForShopOrderRequest;
import com.sap.me.production.InvalidOperationException;
import com.sap.me.production.InvalidResourceException;
import com.sap.me.production.SFCListEmptyException;
import com.sap.me.production.SfcStep;
import com.sap.me.sampling.CheckSfcActiveInSampleGroupRequest;
import com.sap.me.sampling.CheckSfcInspectionOnCompleteRequest;
import com.sap.me.sampling.FormSfcGroupRequest;
import com.sap.me.sampling.InspectionServiceInterface;
import com.sap.me.sampling.PerformInspectionProcessRequest;
import com.sap.me.sampling.PerformInspectionProcessResponse;
import com.sap.me.sampling.SamplingGroupConfiguration;
import com.sap.me.sampling.SamplingGroupSfcConfiguration;
import com.sap.me.sampling.SelectRandomSfcsForInspectionRequest;
import com.sap.me.sampling.SelectRandomSfcsForInspectionResponse;
import com.sap.me.sampling.SelectedInspectionSfcGroupRequest;
import com.sap.me.sampling.SelectedSfcForInspectionRequest;
import com.sap.me.sampling.SfcGroupSamplingStatus;
import com.sap.me.sampling.SfcInspectionResult;
import com.sap.me.sampling.SfcsByShopOrder;
import com.sap.me.sampling.SkipInspectionGroupRequest;
import com.sap.me.sampling.SkipSfcsOnWholeGroupInspectionRequest;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class InspectionService implements InspectionServiceInterface {
    /**
     * All collaborators start as null and must be assigned before any public method is called.
     */
    private SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService = null;
    private ShopOrderServiceInterface shopOrderService = null;
    private RouterConfigurationServiceInterface routerConfigurationService = null;
    private OperationConfigurationServiceInterface operationConfigurationService = null;
    private ResourceConfigurationServiceInterface resourceConfigurationService = null;

    @Override
    public void logInspectedSfcAccept(String samplingGroupRef, String sfcRef) throws BusinessException {
        SamplingGroupSfcDO example = new SamplingGroupSfcDO();
        example.setSamplingGroupRef(samplingGroupRef);
        example.setSfcRef(sfcRef);
        Collection<SamplingGroupSfcDO> samplingGroupSfcList = samplingGroupSfcDomainService.readByExample(example,
                new DomainFilterType[0]);
        for (SamplingGroupSfcDO sampledSfc : samplingGroupSfcList) {
            sampledSfc.setReject(false);
            // The move happens only when qty is exactly zero, so a record with qty 2 and
            // qtyRejected 1 keeps both values.
            if (BigDecimal.ZERO.compareTo(sampledSfc.getQtyRejected()) != 0
                    && BigDecimal.ZERO.compareTo(sampledSfc.getQty()) == 0) {
                sampledSfc.setQty(sampledSfc.getQtyRejected());
                sampledSfc.setQtyRejected(BigDecimal.ZERO);
            }
            samplingGroupSfcDomainService.update(sampledSfc);
        }
    }

    @Override
    public boolean isSfcActiveInSampleGroup(CheckSfcActiveInSampleGroupRequest request) {
        SamplingGroupSfcDO example = new SamplingGroupSfcDO();
        BeanMappingUtils.map(request, example);
        example.setSample(true);
        return samplingGroupSfcDomainService.readByExample(example).size() > 0; 
    }
    
    @Override
    public boolean isSfcInSampleGroup(CheckSfcActiveInSampleGroupRequest request) {
        SamplingGroupSfcDO example = new SamplingGroupSfcDO();
        BeanMappingUtils.map(request, example);
        return samplingGroupSfcDomainService.readByExample(example).size() > 0; 
    }    

    /**
     * Each check either throws or returns false, depending on the rules' throw-error flag, so
     * callers must handle both outcomes. The inspection rules must be non-null. On success, the
     * request's operation and possibly resource references have been modified.
     */
    private boolean validateInput(PerformInspectionProcessRequest request) throws BusinessException {
        boolean isThrowError = Boolean.TRUE.equals(request.getInspectionRules().isThrowError());

        if (Utils.isEmpty(request.getShopOrderRef()) && Utils.isEmpty(request.getProcessLotRef())
                && Utils.isEmpty(request.getSfcRefList())) {
            if (isThrowError) {
                throw new SFCListEmptyException();
            }
            return false;
        }

        OperationSearchResult operationSearchResult = null;
        try {
            OperationBOHandle operationHandle = new OperationBOHandle(request.getOperationRef());
            OperationSearchRequest operationSearchRequest = new OperationSearchRequest();
            operationSearchRequest.setOperation(operationHandle.getOperation());
            String operationRevision = operationHandle.getRevision();
            // A revision of "#" leaves the search unrestricted by revision, and the first
            // operation found is used.
            if (!"#".equals(operationRevision)) {
                operationSearchRequest.setRevision(operationRevision);
            }
            operationSearchResult = operationConfigurationService.findOperationConfiguration(operationSearchRequest);
        } catch (BusinessException be) {
            if (isThrowError) {
                throw new InvalidOperationException(request.getOperationRef());
            }
            return false;
        }
        if (Utils.isEmpty(operationSearchResult.getOperationList())) {
            if (isThrowError) {
                throw new InvalidOperationException(request.getOperationRef());
            }
            return false;
        }
        // The operation reference on the request is rewritten with the current site and the
        // revision actually found. Every later step works on this resolved reference.
        OperationBOHandle operationHandle = new OperationBOHandle(
                CommonMethods.getSite(),
                ((OperationExtendedConfiguration) operationSearchResult.getOperationList().get(0)).getOperation(),
                ((OperationExtendedConfiguration) operationSearchResult.getOperationList().get(0)).getRevision());
        request.setOperationRef(operationHandle.getValue());

        // The "DEFAULT" resource is used only in lenient mode. When errors are thrown, an empty
        // resource goes to the lookup as it is and fails there with InvalidResourceException.
        if (Utils.isEmpty(request.getResourceRef()) && !isThrowError) {
            request.setResourceRef(new ResourceBOHandle(CommonMethods.getSite(), "DEFAULT").getValue());
        }
        ResourceBasicConfiguration resourceConfig = null;
        try {
            resourceConfig = resourceConfigurationService.findResourceConfigurationByRef(new ObjectReference(request.getResourceRef()));
        } catch (BusinessException be) {
            if (isThrowError) {
                throw new InvalidResourceException(request.getResourceRef());
            }
            return false;
        }
        if (resourceConfig == null || resourceConfig.getRef() == null) {
            if (isThrowError) {
                throw new InvalidResourceException(request.getResourceRef());
            }
            return false;
        }
        
        return true;
    }

    public PerformInspectionProcessResponse performInspectionProcess(PerformInspectionProcessRequest request)
            throws BusinessException {
        // Only an explicit TRUE enables throwing. Null and FALSE both select the lenient path that
        // returns an empty response.
        boolean isThrowError = Boolean.TRUE.equals(request.getInspectionRules().isThrowError());
        
        // Set default value to block order if null
        if (request.getInspectionRules().isBlockOrder() == null) {
            // This default must be set before the SFC group is formed, because formSfcGroup below
            // passes the flag on as a primitive.
            request.getInspectionRules().setBlockOrder(Boolean.TRUE);
        }
                
        PerformInspectionProcessResponse response = new PerformInspectionProcessResponse();

        if (validateInput(request)) {
            ArrayList<String> identifiedSfcList = null;

            // The sources are tried in priority order: shop order first, then process lot, then
            // the explicit SFC list. Only the first non-empty one is used.
            if (!Utils.isEmpty(request.getShopOrderRef())) {
                identifiedSfcList = identifyShopOrder(request.getShopOrderRef(), request.getOperationRef(),
                        isThrowError);
            } else if (!Utils.isEmpty(request.getProcessLotRef())) {
                identifiedSfcList = identifyProcessLot(request.getProcessLotRef(), request.getOperationRef(),
                        isThrowError);
            } else {
                identifiedSfcList = identifySfcList(request.getSfcRefList(), request.getOperationRef(),
                        isThrowError);
            }

            if (!Utils.isEmpty(identifiedSfcList)) {
                // The router and step are taken from the first identified SFC only, so every SFC
                // in the request is expected to be at that same step.
                String sfcExample = identifiedSfcList.get(0);
                SfcStep sfcStep = getSfcStepInfo(sfcExample);

                String routerStepRef = sfcStep.getRouterStepRef();
                String routerRef = sfcStep.getRouterRef();
                String routerStepId = RouterBOHandle.getRouterStepID(new BOHandle(routerStepRef));

                List<SfcsByShopOrder> sfcsByShopOrderList = orderSfcsByShopOrder(identifiedSfcList,
                        request.getOperationRef(),
                        request.getResourceRef(), routerRef, routerStepId, isThrowError);

                if (!Utils.isEmpty(identifiedSfcList)) {
                    
                    for (String sfcRef : identifiedSfcList) {

                        CheckSfcInspectionOnCompleteRequest checkRequest =
                                new CheckSfcInspectionOnCompleteRequest();
                        checkRequest.setSfcRef(sfcRef);
                        checkRequest.setOperationRef(request.getOperationRef());
                        checkRequest.setResourceRef(request.getResourceRef());
                        checkRequest.setRouterStepRef(routerStepRef);
                        checkRequest.setItemRef("");

                        // Each SFC is checked for inspection on complete before the group is
                        // formed from the same candidate list.
                        checkSfcInspectionOnComplete(checkRequest);
                    }

                    FormSfcGroupRequest sfcGroupRequest = new FormSfcGroupRequest();
                    sfcGroupRequest.setOperationRef(request.getOperationRef());
                    sfcGroupRequest.setResourceRef(request.getResourceRef());
                    sfcGroupRequest
                            .setBlockOrder(Boolean.TRUE.equals(request.getInspectionRules().isBlockOrder()));
                    sfcGroupRequest.setCandidateSfcList(identifiedSfcList);
                    formSfcGroup(sfcGroupRequest);

                    boolean isBlockSfcsStep = false;
                    RouterStepConfiguration routerStepConfiguration = routerConfigurationService
                            .readRouterStepConfiguration(new ObjectReference(routerStepRef));
                    // A null ERP-inspection-complete flag counts as false.
                    if (Boolean.TRUE.equals(routerStepConfiguration.isErpInspectionComplete())) {
                        isBlockSfcsStep = true;
                    }

                    findActualInspectionGroups(sfcsByShopOrderList, request.getOperationRef(),
                            request.getResourceRef(), routerRef, routerStepRef, isBlockSfcsStep, isThrowError);

                    if (Boolean.TRUE.equals(request.getInspectionRules().isSkip())) {

                        for (SfcsByShopOrder sfcsByShopOrder : sfcsByShopOrderList) {
                            // Nothing is skipped at an ERP-inspection-complete step, and SFCs that
                            // were not assigned an inspection group get no result at all.
                            if (!Utils.isEmpty(sfcsByShopOrder.getInspectionGroupRef()) && !isBlockSfcsStep) {

                                SamplingGroupConfiguration inspectionGroupConfiguration = readInspectionGroup(
                                        new ObjectReference(sfcsByShopOrder.getInspectionGroupRef()));

                                // A blocking group without whole-group inspection is skipped as a
                                // whole, and only once it is full and CREATED or ACTIVE. The empty
                                // sample list means every sample flag in the result comes from the
                                // group's own SFC entries.
                                if (!Boolean.TRUE.equals(sfcsByShopOrder.isErpWholeGroupInspection())
                                        && Boolean.TRUE.equals(inspectionGroupConfiguration.isBlockOrder())) {
                                    if (inspectionGroupConfiguration.getSfcList().size() == inspectionGroupConfiguration
                                    			.getGroupSize().intValue()) 
                                    {
                                        if (SfcGroupSamplingStatus.ACTIVE
                                                .equals(inspectionGroupConfiguration.getStatus()) || SfcGroupSamplingStatus.CREATED
                                                .equals(inspectionGroupConfiguration.getStatus()))	
                                        {
                                            SkipInspectionGroupRequest skipRequest = new SkipInspectionGroupRequest();
                                            skipRequest.setSfcGroupRef(sfcsByShopOrder.getInspectionGroupRef());
                                            skipRequest.setSkipComplete(true);
                                            skipGroupInspection(skipRequest);

                                            response.getSfcInspectionResultList()
                                                    .addAll(formResult(sfcsByShopOrder, new ArrayList<>(),
                                                            inspectionGroupConfiguration.getSfcList(), routerRef,
                                                            routerStepId, false, true));
                                        }
                                    }
                                } else {
                                    // Either whole-group inspection applies or the group does not
                                    // block the order. Only the SFCs of this shop order are
                                    // skipped, and they are also passed as the sample list, so
                                    // each is reported as a sample.
                                    SkipSfcsOnWholeGroupInspectionRequest skipRequest = new SkipSfcsOnWholeGroupInspectionRequest();
                                    skipRequest.setSfcGroupRef(sfcsByShopOrder.getInspectionGroupRef());
                                    skipRequest.setSfcRefList(sfcsByShopOrder.getSfcRefList());
                                    skipRequest.setSkipComplete(true);

                                    skipSfcsOnWholeGroupInspection(skipRequest);

                                    response.getSfcInspectionResultList()
                                            .addAll(formResult(sfcsByShopOrder, sfcsByShopOrder.getSfcRefList(),
                                                    inspectionGroupConfiguration.getSfcList(), routerRef,
                                                    routerStepId, false, true));
                                }
                            }
                        }
                    } else {

                        for (SfcsByShopOrder sfcsByShopOrder : sfcsByShopOrderList) {

                            if (!Utils.isEmpty(sfcsByShopOrder.getInspectionGroupRef())) {
                                int sfcCountToSample = 0;

                                if (!Utils.isEmpty(sfcsByShopOrder.getInspectionGroupRouterStepRef())) {
                                    FindShopOrderInspectionLotByShopOrderAndRouterStepRequest findInspLotRequest = new FindShopOrderInspectionLotByShopOrderAndRouterStepRequest();
                                    findInspLotRequest.setShopOrderRef(sfcsByShopOrder.getShopOrderRef());
                                    findInspLotRequest.setRouterStepRef(sfcsByShopOrder
                                            .getInspectionGroupRouterStepRef());
                                    
                                    List<ShopOrderInspectionLot> shopOrderInspectionLotList = shopOrderService
                                            .findShopOrderInspectionLotByShopOrderAndRouterStep(findInspLotRequest);

                                    if (!Utils.isEmpty(shopOrderInspectionLotList)) {
                                        ShopOrderInspectionLot shopOrderInspectionLot = shopOrderInspectionLotList
                                                .get(0);
                                        // Only the first inspection lot found is used. With no
                                        // router step on the group or no lot, the sample size
                                        // stays 0.
                                        sfcCountToSample = shopOrderInspectionLot.getInspectionSampleSize().intValue();
                                    }
                                }

                                SamplingGroupConfiguration inspectionGroupConfiguration = readInspectionGroup(
                                        new ObjectReference(sfcsByShopOrder.getInspectionGroupRef()));

                                List<SamplingGroupSfcConfiguration> sfcList = inspectionGroupConfiguration.getSfcList();

                                // Counts SFCs already marked as samples in the group. Entries with
                                // a null sample flag are not counted.
                                int sampleSfcCount = 0;
                                for (SamplingGroupSfcConfiguration samplingGroupSfcConfiguration : sfcList) {
                                    if (Boolean.TRUE.equals(samplingGroupSfcConfiguration.isSample())) {
                                        sampleSfcCount++;
                                    }
                                }

                                boolean isInspectionStep = false;
                                if (routerStepRef.equals(sfcsByShopOrder.getInspectionGroupRouterStepRef())) {
                                    isInspectionStep = true;
                                }

                                // A blocking group without whole-group inspection reports the
                                // whole shop order together. Once the SFCs in complete pending at
                                // this operation number exactly the group size (e.g. 5 of 5), they
                                // replace the identified list, so all of them get results below.
                                // At any other count the list is left as it is.
                                if (Boolean.TRUE.equals(inspectionGroupConfiguration.isBlockOrder()
                                        && !Boolean.TRUE.equals(sfcsByShopOrder.isErpWholeGroupInspection()))) {
                                    FindSfcsAtOperationForShopOrderRequest findRequest = new FindSfcsAtOperationForShopOrderRequest();
                                    findRequest.setShopOrderRef(sfcsByShopOrder.getShopOrderRef());
                                    findRequest.setOperationRef(request.getOperationRef());
                                    // get only SFCs in complete pending
                                    List<String> sfcsInCompletePendingOnOperationList = findSFCsInCompletePendingAtOperationForShopOrder(
                                            findRequest);
                                    if (sfcsInCompletePendingOnOperationList
                                            .size() == inspectionGroupConfiguration.getGroupSize().intValue()) {
                                        sfcsByShopOrder.setSfcRefList(sfcsInCompletePendingOnOperationList);
                                    }
                                }

                                List<String> sampleSfc = new ArrayList<String>();
                                // Sampling runs only when the lot asks for more SFCs than the
                                // group already holds as samples. With a lot sample size of 3 and
                                // 1 SFC already sampled, it runs; with 0 (no lot found) it never
                                // runs.
                                if (sfcCountToSample > sampleSfcCount) {
                                    // The group must be CREATED or ACTIVE. Then either the current
                                    // step is the group's inspection step and the group does not
                                    // block the order, uses whole-group inspection or is full, or
                                    // the current step is an ERP-inspection-complete step for a
                                    // full, non-blocking group without whole-group inspection.
                                    if ((SfcGroupSamplingStatus.CREATED
                                            .equals(inspectionGroupConfiguration.getStatus())
                                            || SfcGroupSamplingStatus.ACTIVE
                                                    .equals(inspectionGroupConfiguration.getStatus()))
                                            && ((isInspectionStep && ((!Boolean.TRUE
                                                    .equals(inspectionGroupConfiguration.isBlockOrder())
                                                    || Boolean.TRUE.equals(sfcsByShopOrder
                                                            .isErpWholeGroupInspection()))
                                                    || inspectionGroupConfiguration.getSfcList()
                                                            .size() == inspectionGroupConfiguration
                                                                    .getGroupSize().intValue()))
                                                    || (isBlockSfcsStep
                                                            && !Boolean.TRUE.equals(sfcsByShopOrder
                                                                    .isErpWholeGroupInspection())
                                                            && !Boolean.TRUE.equals(inspectionGroupConfiguration
                                                                    .isBlockOrder())
                                                            && inspectionGroupConfiguration.getSfcList()
                                                                    .size() == inspectionGroupConfiguration
                                                                            .getGroupSize().intValue()))) {

                                        // Whole-group inspection samples every SFC of the shop
                                        // order. Otherwise a random subset is chosen for this
                                        // operation.
                                        if (sfcsByShopOrder.isErpWholeGroupInspection()) {
                                            sampleSfc = sfcsByShopOrder.getSfcRefList();
                                        } else {

                                            SelectRandomSfcsForInspectionRequest selectRandomSfcsForInspectionRequest = new SelectRandomSfcsForInspectionRequest();
                                            BeanMappingUtils.map(sfcsByShopOrder,
                                                    selectRandomSfcsForInspectionRequest);
                                            selectRandomSfcsForInspectionRequest
                                                    .setOperationRef(request.getOperationRef());

                                            SelectRandomSfcsForInspectionResponse selectRandomSfcsForInspection = selectRandomSfcsForInspection(
                                                    selectRandomSfcsForInspectionRequest);

                                            sampleSfc = selectRandomSfcsForInspection.getSfcRefList();
                                        }

                                        if (!sampleSfc.isEmpty()) {
                                            SelectedInspectionSfcGroupRequest selectedInspectionSfcGroupRequest = new SelectedInspectionSfcGroupRequest();
                                            selectedInspectionSfcGroupRequest
                                                    .setSfcGroupRef(sfcsByShopOrder.getInspectionGroupRef());

                                            ArrayList<SelectedSfcForInspectionRequest> requestSampleSfcList = new ArrayList<SelectedSfcForInspectionRequest>();

                                            for (String sampleSfcRef : sampleSfc) {
                                                SelectedSfcForInspectionRequest requestedSFC = new SelectedSfcForInspectionRequest();
                                                requestedSFC.setSfcRef(sampleSfcRef);
                                                // Each sampled SFC is requested with quantity 1 and
                                                // keeps its own reference as the new SFC id.
                                                requestedSFC.setQuantityForSampling(BigDecimal.ONE);
                                                requestedSFC.setNewSfcId(sampleSfcRef);
                                                requestSampleSfcList.add(requestedSFC);
                                            }

                                            selectedInspectionSfcGroupRequest
                                                    .setSelectedInspectionSfcList(requestSampleSfcList);
                                            performGroupInspection(selectedInspectionSfcGroupRequest);
                                        }
                                    }
                                }
                                // SFCs stay in complete pending at the inspection step of a
                                // blocking group, or at an ERP-inspection-complete step of a
                                // non-blocking group, in both cases only without whole-group
                                // inspection. Otherwise formResult moves them back to in work.
                                boolean stayInCompletePending = false;

                                if (isInspectionStep && Boolean.TRUE.equals(inspectionGroupConfiguration.isBlockOrder())
                                        && !Boolean.TRUE.equals(sfcsByShopOrder.isErpWholeGroupInspection())) {
                                    stayInCompletePending = true;
                                } else if (isBlockSfcsStep
                                        && !Boolean.TRUE.equals(inspectionGroupConfiguration.isBlockOrder())
                                        && !Boolean.TRUE.equals(sfcsByShopOrder.isErpWholeGroupInspection())) {
                                    stayInCompletePending = true;
                                }

                                // Results are reported for every SFC at the group's inspection
                                // step. At an ERP-inspection-complete step they are reported only
                                // for a blocking, non-whole-group inspection whose group is
                                // CREATED or ACTIVE.
                                if ((isInspectionStep)
                                        || (isBlockSfcsStep && Boolean.TRUE
                                                .equals(inspectionGroupConfiguration.isBlockOrder())
                                                && !Boolean.TRUE.equals(sfcsByShopOrder.isErpWholeGroupInspection())
                                                && (SfcGroupSamplingStatus.CREATED
                                                        .equals(inspectionGroupConfiguration.getStatus())
                                                        || SfcGroupSamplingStatus.ACTIVE
                                                                .equals(inspectionGroupConfiguration.getStatus())))) {
                                    response.getSfcInspectionResultList()
                                            .addAll(formResult(sfcsByShopOrder, sampleSfc,
                                                    inspectionGroupConfiguration.getSfcList(),
                                                    routerRef, routerStepId, !stayInCompletePending, false));
                                }
                            }
                        }
                    }
                }
            }
        }
        return response;
    }

    /**
     * Builds one result per SFC of the shop order, in list order. The sample flag is true if the
     * SFC is in sampleSfc. Otherwise it is copied from the SFC's first entry in the group, and it
     * stays false if there is no entry.
     */
    private List<SfcInspectionResult> formResult(SfcsByShopOrder sfcsByShopOrder, List<String> sampleSfc,
            List<SamplingGroupSfcConfiguration> sfcList, String routerRef, String routerStepId, boolean setToInWork,
            boolean skipped) throws BusinessException {
        ArrayList<SfcInspectionResult> result = new ArrayList<SfcInspectionResult>();

        for (String sfcRef : sfcsByShopOrder.getSfcRefList()) {
            // The status change happens before the result is built, so a failure here stops the
            // loop with no partial result list returned.
            if (setToInWork) {
                setSfcFromCompletePendingStatusToInWork(sfcRef, routerRef, routerStepId);
            }
            SfcInspectionResult sfcInspectionResult = new SfcInspectionResult();

            sfcInspectionResult.setInspectionGroupRef(sfcsByShopOrder.getInspectionGroupRef());
            sfcInspectionResult.setSfcRef(sfcRef);
            sfcInspectionResult.setSkipped(skipped);
            sfcInspectionResult.setSample(false);

            if (sampleSfc.contains(sfcRef)) {
                sfcInspectionResult.setSample(true);
            } else {
                for (SamplingGroupSfcConfiguration sfcConfiguration : sfcList) {
                    if (sfcRef.equals(sfcConfiguration.getSfcRef())) {
                        sfcInspectionResult
                                .setSample(Boolean.TRUE.equals(sfcConfiguration.isSample()));
                        break;
                    }
                }
            }

            result.add(sfcInspectionResult);
        }

        return result;
    }
}
