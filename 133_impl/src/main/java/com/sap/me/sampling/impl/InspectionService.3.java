package com.sap.me.sampling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.RouterType;
import com.sap.me.datacollection.DcParameters;
import com.sap.me.demand.FindShopOrderInspectionLotByShopOrderAndRouterStepRequest;
import com.sap.me.demand.ShopOrderInspectionLot;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.FindRouterStepsRequest;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStepStatusEnum;
import com.sap.me.sampling.CheckErpWholeGroupInspectionRequest;
import com.sap.me.sampling.CheckErpWholeGroupInspectionResponse;
import com.sap.me.sampling.ChooseSfcsForInspectionRequest;
import com.sap.me.sampling.FindActualInspectionGroupForShopOrderRequest;
import com.sap.me.sampling.FindActualInspectionGroupRequest;
import com.sap.me.sampling.FindActualInspectionGroupResponse;
import com.sap.me.sampling.FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest;
import com.sap.me.sampling.FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse;
import com.sap.me.sampling.FormSfcGroupRequest;
import com.sap.me.sampling.FormSfcGroupResponse;
import com.sap.me.sampling.InspectionGroupData;
import com.sap.me.sampling.InspectionServiceInterface;
import com.sap.me.sampling.InvalidGroupStatusException;
import com.sap.me.sampling.PerformInspectionGroupResponse;
import com.sap.me.sampling.SamplingGroupConfiguration;
import com.sap.me.sampling.SamplingGroupSfcConfiguration;
import com.sap.me.sampling.SelectedInspectionSfcGroupRequest;
import com.sap.me.sampling.SelectedInspectionSfcGroupResponse;
import com.sap.me.sampling.SelectedSfcForInspectionRequest;
import com.sap.me.sampling.SelectedSfcForInspectionResponse;
import com.sap.me.sampling.SfcGroupSamplingStatus;
import com.sap.me.sampling.SkipInspectionGroupRequest;
import com.sap.me.sampling.SkipInspectionGroupResponse;
import com.sap.me.sampling.SkipSfcsOnWholeGroupInspectionRequest;
import com.sap.me.sampling.domain.SamplingGroupDO;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;
import com.sap.me.sampling.domain.SfcGroupStatus;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class InspectionService implements InspectionServiceInterface {

    private SamplingGroupDomainServiceInterface samplingGroupDomainService = null;
    private SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService = null;
    private ShopOrderServiceInterface shopOrderService = null;
    private RouterConfigurationServiceInterface routerConfigurationService = null;
    private OperationConfigurationServiceInterface operationConfigurationService = null;

    private SamplingGroupDO findInspectionGroupForSfcAndDCGroup (final String sfcRef, final String dcGroupRef) {
        final Collection<SamplingGroupDO> samplingGroupList = samplingGroupDomainService.findGroupForSfc(sfcRef) ;
        for (final SamplingGroupDO samplingGroup : samplingGroupList) {
            if (samplingGroup.getDcGroupRef().equals(dcGroupRef)) {
                return samplingGroup;
            }
        }

        return null;
    }

    private DcParameters findDCParameterByName (final String parameterName, final List<DcParameters> dcParametrList) {
        for (final DcParameters dcParameterResponse : dcParametrList) {
            if (parameterName.equals(dcParameterResponse.getParameterName())) {
                return dcParameterResponse;
            }
        }
        return null ;
    }

    @Override
    public CheckErpWholeGroupInspectionResponse checkErpWholeGroupInspection(final CheckErpWholeGroupInspectionRequest checkErpWholeGroupInspectionRequest) throws BusinessException {
        final List<CheckErpWholeGroupInspectionResponse> response = findErpGroupForInspection (checkErpWholeGroupInspectionRequest.getShopOrderRef(),
            checkErpWholeGroupInspectionRequest.getRouterRef(), checkErpWholeGroupInspectionRequest.getRouterStepRef());
        final CheckErpWholeGroupInspectionResponse checkErpWholeGroupInspectionResponce = new CheckErpWholeGroupInspectionResponse();
        for (final CheckErpWholeGroupInspectionResponse foundReferencesResponse : response) {
            if (Boolean.TRUE.equals(foundReferencesResponse.isErpWholeGroupInspection())) {
                checkErpWholeGroupInspectionResponce.setDcGroupRef(foundReferencesResponse.getDcGroupRef());
                checkErpWholeGroupInspectionResponce.setErpWholeGroupInspection(true);
                return checkErpWholeGroupInspectionResponce ;
            }
        }

        checkErpWholeGroupInspectionResponce.setErpWholeGroupInspection(false) ;
        return checkErpWholeGroupInspectionResponce ;
    }

    @Override
    public FormSfcGroupResponse formSfcGroup(final FormSfcGroupRequest formSfcGroupRequest) throws BusinessException {

        final FormSfcGroupResponse formSFCGroupResponse = new FormSfcGroupResponse(false);
        final boolean blockOrder = formSfcGroupRequest.getBlockOrder();
        final List<String> candidateSFCList = formSfcGroupRequest.getCandidateSfcList();
        for (final String candidateSFCRef : candidateSFCList) {
            final boolean isSuccessful = checkGroupForSfc(candidateSFCRef,
                formSfcGroupRequest.getOperationRef(),
                formSfcGroupRequest.getResourceRef(), blockOrder);
            if(isSuccessful) {
                formSFCGroupResponse.setSuccessful(true);
            }
        }
        return formSFCGroupResponse;
    }


    @Override
    public FindActualInspectionGroupResponse findActualInspectionGroup(final FindActualInspectionGroupRequest request) throws BusinessException {
        final Collection<SamplingGroupDO> groupList = samplingGroupDomainService.findActualGroupsByResourceAndOperation(request.getResourceRef(), request.getOperationRef());
        for (final SamplingGroupDO group : groupList) {
            if (group.getShopOrderRef() != null) {
                if (validateSamplingGroupSfcsWithSampleSize(group)) {
                    final FindActualInspectionGroupResponse response = new FindActualInspectionGroupResponse();
                    response.setGroupCount(BigDecimal.valueOf(groupList.size()));
                    response.setInspectionGroupRef(group.getId());
                    return response;
                }
            }
        }
        return null;
    }

    @Override
    public FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse findNotInspectedInspectionGroupsOnBlockSfcsStep(FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest request) throws BusinessException {
        FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse response = new FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse();
        RouterStepConfiguration routerStepConfiguration = routerConfigurationService.readRouterStepConfiguration(new ObjectReference(request.getRouterStepRef()));
        if (Boolean.TRUE.equals(routerStepConfiguration.isErpInspectionComplete())) {
            BOHandle routerStepRef = new BOHandle(request.getRouterStepRef());
            RouterBOHandle routerRef = RouterBOHandle.getRouterHandleFromStepHandle(routerStepRef);
            FindRouterStepsRequest findRouterStepsRequest = new FindRouterStepsRequest();
            findRouterStepsRequest.setRouter(routerRef.getRouter());
            findRouterStepsRequest.setRevision(routerRef.getRevision());
            findRouterStepsRequest.setRouterType(RouterType.fromValue(routerRef.getRouterType()));
            Collection<RouterStepConfiguration> routerStepList = routerConfigurationService.findRouterSteps(findRouterStepsRequest);

            List<ShopOrderInspectionLot> shopOrderInspectionLotList = shopOrderService.findShopOrderInspectionLot(new ObjectReference(request.getShopOrderRef()));

            // Walk the router's steps that have an inspection lot, collecting groups with fewer sampled SFCs
            // than the lot's sample size, and stop once the requested step has been handled.
            for(RouterStepConfiguration routerStep: routerStepList) {
                for (ShopOrderInspectionLot shopOrderInspectionLot: shopOrderInspectionLotList) {
                    if(routerStep.getRef().equals(shopOrderInspectionLot.getRouterStepRef())) {
                        SamplingGroupDO example = new SamplingGroupDO();
                        example.setShopOrderRef(request.getShopOrderRef());
                        OperationBOHandle operationRef = new OperationBOHandle(CommonMethods.getSite(), routerStep.getOperation(), "#");
                        String resolvedOperationRef = operationConfigurationService.resolveCurrentRevision(new ObjectReference(operationRef.getValue())).getRef();
                        example.setOperationRef(resolvedOperationRef);
                        Collection<SamplingGroupDO> groupList = samplingGroupDomainService.readByExample(example, new DomainFilterType[0]);
                        for (SamplingGroupDO group : groupList) {
                            if (shopOrderInspectionLot.getInspectionSampleSize().intValue() > calculateSampledSfcsCount(group.getSfcList())) {
                                InspectionGroupData inspectionGroupData = new InspectionGroupData();
                                inspectionGroupData.setInspectionGroupRef(group.getId());
                                inspectionGroupData.setInspectionGroupRouterStepRef(routerStep.getRef());
                                response.getInspectionGroupDataList().add(inspectionGroupData);
                            }
                            if (routerStep.getRef().equals(request.getRouterStepRef())) {
                                return response;
                            }
                        }
                    }
                }
            }
        }
        return response;
    }

    private int calculateSampledSfcsCount(List<SamplingGroupSfcDO> sfcList) {
        int count = 0;
        for (SamplingGroupSfcDO samplingSfc : sfcList) {
            if (Boolean.TRUE.equals(samplingSfc.isSample())) {
                count++;
            }
        }
        return count;
    }

    @Override
    public FindActualInspectionGroupResponse findActualInspectionGroupForShopOrder(final FindActualInspectionGroupForShopOrderRequest request) throws BusinessException {
        final SamplingGroupDO example = new SamplingGroupDO();
        BeanMappingUtils.map(request ,example, new BeanMapperFlag[0]);
        final Collection<SamplingGroupDO> groupList = samplingGroupDomainService.readByExample(example, new DomainFilterType[0]);
        for (final SamplingGroupDO group : groupList) {
            if (!isInspectionGroupProcessed(group, request.getRouterStepRef())) {
                final FindActualInspectionGroupResponse response = new FindActualInspectionGroupResponse();
                response.setGroupCount(BigDecimal.valueOf(groupList.size()));
                response.setInspectionGroupRef(group.getId());
                return response;
            }
        }
        return null;
    }

    private boolean isInspectionGroupProcessed(SamplingGroupDO group, String routerStepRef) throws BusinessException {
        SamplingGroupConfiguration groupInfo = readInspectionGroup(new ObjectReference(group.getId()));
        BigDecimal sampleSize = BigDecimal.ZERO;
        if (!Utils.isEmpty(routerStepRef)) {
            FindShopOrderInspectionLotByShopOrderAndRouterStepRequest findInspLotRequest = new FindShopOrderInspectionLotByShopOrderAndRouterStepRequest();
            findInspLotRequest.setShopOrderRef(group.getShopOrderRef());
            findInspLotRequest.setRouterStepRef(routerStepRef);
            List<ShopOrderInspectionLot> shopOrderInspectionLotList = shopOrderService.findShopOrderInspectionLotByShopOrderAndRouterStep(findInspLotRequest);
            if (!Utils.isEmpty(shopOrderInspectionLotList)) {
                ShopOrderInspectionLot shopOrderInspectionLot = shopOrderInspectionLotList.get(0);
                sampleSize = shopOrderInspectionLot.getInspectionSampleSize();
            }
        } else {
            return true;
        }
        if (BigDecimal.ZERO.equals(sampleSize)) {
            return true;
        }
        if (groupInfo.getGroupSize().intValue() > groupInfo.getSfcList().size()) {
            return false;
        }
        if (SfcGroupSamplingStatus.CREATED.equals(groupInfo.getStatus())
                || SfcGroupSamplingStatus.ACTIVE.equals(groupInfo.getStatus())) {
            return false;
        }

        return true;
    }

    private boolean validateSamplingGroupSfcsWithSampleSize(SamplingGroupDO group) throws BusinessException {
        SamplingGroupConfiguration groupInfo = readInspectionGroup(new ObjectReference(group.getId()));
        BigDecimal sampleSize = null;
        if (groupInfo.getSfcList() != null && !groupInfo.getSfcList().isEmpty()) {
            SamplingGroupSfcConfiguration samplingGroupSfcInfo = groupInfo.getSfcList().get(0);
            String routerStepRef = getSfcRouterStepRef(samplingGroupSfcInfo.getSfcRef(), SfcStepStatusEnum.COMPLETE_PENDING);
            if (!Utils.isEmpty(routerStepRef)) {
                FindShopOrderInspectionLotByShopOrderAndRouterStepRequest findInspLotRequest = new FindShopOrderInspectionLotByShopOrderAndRouterStepRequest();
                findInspLotRequest.setShopOrderRef(group.getShopOrderRef());
                findInspLotRequest.setRouterStepRef(routerStepRef);
                List<ShopOrderInspectionLot> shopOrderInspectionLotList = shopOrderService.findShopOrderInspectionLotByShopOrderAndRouterStep(findInspLotRequest);
                if (!Utils.isEmpty(shopOrderInspectionLotList)) {
                    ShopOrderInspectionLot shopOrderInspectionLot = shopOrderInspectionLotList.get(0);
                    sampleSize = shopOrderInspectionLot.getInspectionSampleSize();
                }
                if (sampleSize != null && sampleSize.intValue() <= groupInfo.getSfcList().size()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public SamplingGroupConfiguration readInspectionGroup(ObjectReference inspectionGroupRef) throws BusinessException {
        final SamplingGroupDO sgdo = samplingGroupDomainService.readById(inspectionGroupRef.getRef());
        final SamplingGroupConfiguration sgc = new SamplingGroupConfiguration();
        BeanMappingUtils.map(sgdo, sgc, new BeanMapperFlag[0]);
        for (SamplingGroupSfcConfiguration sfc : sgc.getSfcList()) {
            SfcBasicData sfcConfig = readSfc(sfc.getSfcRef());
            sfc.setItemRef(sfcConfig.getItemRef()) ;
            sfc.setShopOrderRef(sfcConfig.getShopOrderRef()) ;
        }
        return sgc;
    }

    @Override
    public SelectedInspectionSfcGroupResponse chooseSfcsForInspection(ChooseSfcsForInspectionRequest request) throws BusinessException {
        final String SFCGroupRef = request.getSfcGroupRef();

        final Map<String, BigDecimal> sfcList = findRandomSFCForSampling(SFCGroupRef);

        final SelectedInspectionSfcGroupResponse response = new SelectedInspectionSfcGroupResponse();
        final List<SelectedSfcForInspectionResponse> selectedSampleSFCList = new ArrayList<SelectedSfcForInspectionResponse>();
        for (String sfcRef : sfcList.keySet()) {
            SfcBasicData sfcCfg = readSfc(sfcRef);

            final SelectedSfcForInspectionResponse selectedSFCForSampling = new SelectedSfcForInspectionResponse();
            selectedSFCForSampling.setSfcRef(sfcRef);
            selectedSFCForSampling.setQuantity(sfcCfg.getQty());
            selectedSFCForSampling.setQuantityForInspection(sfcList.get(sfcRef));

            selectedSampleSFCList.add(selectedSFCForSampling);
        }
        response.setSelectedInspectionSfcList(selectedSampleSFCList);
        response.setSfcGroupRef(SFCGroupRef);
        return response;
    }

    @Override
    public PerformInspectionGroupResponse performGroupInspection(SelectedInspectionSfcGroupRequest request) throws BusinessException {

        final PerformInspectionGroupResponse performGroupSamplingResponse = new PerformInspectionGroupResponse();
        final List<SelectedSfcForInspectionRequest> selectedSampleSFCList = request.getSelectedInspectionSfcList();
        SamplingGroupDO sgdo = samplingGroupDomainService.readById(request.getSfcGroupRef());
        if (sgdo != null && !Utils.isEmpty(selectedSampleSFCList)) {
            for (SelectedSfcForInspectionRequest sfcRequest : selectedSampleSFCList) {
                String sfcForSamplingRef = sfcRequest.getSfcRef();

                SamplingGroupSfcDO samplingGroupSfcDO = new SamplingGroupSfcDO();
                samplingGroupSfcDO.setSfcRef(sfcForSamplingRef);
                samplingGroupSfcDO.setSamplingGroupRef(request.getSfcGroupRef());
                Collection<SamplingGroupSfcDO> sampledSFCDOs = samplingGroupSfcDomainService.readByExample(samplingGroupSfcDO, new DomainFilterType[0]);
                final SamplingGroupSfcDO sampledSFCDO = sampledSFCDOs.iterator().next();
                setSfcStatusToInWork(sampledSFCDO.getSfcRef(), sampledSFCDO.getOriginalRouterRef(), sampledSFCDO.getOriginalStepId());

                sampledSFCDO.setSample(Boolean.TRUE);
                sampledSFCDO.setStartSamplingDate(getDateService().createDateTime());
                samplingGroupSfcDomainService.update(sampledSFCDO);
                activityLog("baseSamplingRuntime:sampleSFC", sfcForSamplingRef, sgdo.getOperationRef(), sgdo.getResourceRef());
            }
        }
        if (!SfcGroupStatus.ACTIVE.equals(sgdo.getSfcGroupStatus())) {
            sgdo.setSfcGroupStatus(SfcGroupStatus.ACTIVE);
            samplingGroupDomainService.update(sgdo);
        }
        return performGroupSamplingResponse;
    }

    @Override
    public SkipInspectionGroupResponse skipGroupInspection(SkipInspectionGroupRequest request) throws InvalidGroupStatusException, BusinessException {
        final SkipInspectionGroupResponse skipGroupInspectionResponse = new SkipInspectionGroupResponse();
        SamplingGroupDO group = samplingGroupDomainService.readById(request.getSfcGroupRef());

        if (!group.getSfcGroupStatus().equals(SfcGroupStatus.CREATED)) {
            throw new InvalidGroupStatusException(request.getSfcGroupRef(), group.getSfcGroupStatus().value(), SfcGroupStatus.CREATED.value());
        }

        group.setSfcGroupStatus(SfcGroupStatus.SKIPPED);
        samplingGroupDomainService.update(group);

        for(SamplingGroupSfcDO groupSfc : group.getSfcList()){
            if (BigDecimal.ZERO.compareTo(groupSfc.getQty()) == -1) {
                setSfcFromCompletePendingStatusToInWork(groupSfc.getSfcRef(),groupSfc.getOriginalRouterRef(),groupSfc.getOriginalStepId());
                activityLog("baseSamplingRuntime:sampleGrpSkip",groupSfc.getSfcRef(),groupSfc.getOriginalOperationRef(),groupSfc.getOriginalResourceRef());
                if(!Boolean.TRUE.equals(request.isSkipComplete())){
                    completeSfc(groupSfc.getSfcRef(),groupSfc.getOriginalOperationRef(),groupSfc.getOriginalResourceRef());
                }
            }
        }
        return skipGroupInspectionResponse;
    }

    @Override
    public void skipSfcsOnWholeGroupInspection(SkipSfcsOnWholeGroupInspectionRequest request) throws BusinessException {

        SamplingGroupDO group = samplingGroupDomainService.readById(request.getSfcGroupRef());
        for(SamplingGroupSfcDO groupSfc : group.getSfcList()){
            if(request.getSfcRefList().contains(groupSfc.getSfcRef()) && BigDecimal.ZERO.compareTo(groupSfc.getQty()) == -1){
                if(!Boolean.TRUE.equals(groupSfc.isSample())) {
                    groupSfc.setSample(true);
                    samplingGroupSfcDomainService.update(groupSfc);
                }
                setSfcFromCompletePendingStatusToInWork(groupSfc.getSfcRef(),groupSfc.getOriginalRouterRef(),groupSfc.getOriginalStepId());
                if(!Boolean.TRUE.equals(request.isSkipComplete())){
                    completeSfc(groupSfc.getSfcRef(),groupSfc.getOriginalOperationRef(),groupSfc.getOriginalResourceRef());
                }
            }
        }

    }

}
