package com.sap.me.sampling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.DCGroupNotFoundException;
import com.sap.me.datacollection.DCGroupReference;
import com.sap.me.datacollection.DCGroupResponse;
import com.sap.me.datacollection.DCParameterResponse;
import com.sap.me.datacollection.DataCollectionConfigurationServiceInterface;
import com.sap.me.datacollection.DataCollectionFullConfiguration;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.DcParameterDataTypeEnum;
import com.sap.me.datacollection.DcParameterStatusEnum;
import com.sap.me.datacollection.DcParameters;
import com.sap.me.datacollection.DcUserOptions;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSfcsRequest;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSfcsResponse;
import com.sap.me.datacollection.FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest;
import com.sap.me.datacollection.FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse;
import com.sap.me.datacollection.ParameterDataType;
import com.sap.me.datacollection.ParametricMeasureDetail;
import com.sap.me.datacollection.ScriptEvaluateRequest;
import com.sap.me.datacollection.ScriptParameterValue;
import com.sap.me.demand.ShopOrderFullConfiguration;
import com.sap.me.demand.ShopOrderInspectionLot;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.FindRouterStepConfigurationByKeyFieldsRequest;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcStepStatusEnum;
import com.sap.me.sampling.DcGroupInspectionDetails;
import com.sap.me.sampling.EvaluateSfcForWholeGroupInspectionRequest;
import com.sap.me.sampling.EvaluateSfcForWholeGroupInspectionResponse;
import com.sap.me.sampling.InspectionServiceInterface;
import com.sap.me.sampling.ProcessInspectionGroupRequest;
import com.sap.me.sampling.ProcessInspectionGroupResponse;
import com.sap.me.sampling.domain.SamplingGroupDO;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;
import com.sap.me.sampling.domain.SfcGroupStatus;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InspectionService implements InspectionServiceInterface {

    private SamplingGroupDomainServiceInterface samplingGroupDomainService = null;
    private ShopOrderServiceInterface shopOrderService = null;

    private RouterConfigurationServiceInterface routerConfigurationService = null;
    private DataCollectionServiceInterface dataCollectionService = null;
    private DataCollectionConfigurationServiceInterface dataCollectionConfigurationService = null;

    /**
     * Returns the response only when this SFC's data for the group counts as complete, otherwise
     * null. A configured parameter counts when this SFC collected it. A parameter with more than
     * zero required entries that this SFC lacks fails the whole check when fewer sampled SFCs of
     * the shop order collected it than its inspection sample size; a null size counts as 0. For
     * example, a size of 3 with only 2 collecting SFCs returns null.
     */
    private FindParametricMeasureDetailsForSfcsResponse findInspectionCompleteParametricDataCollected(String sfcRef, String shopOrderRef, String dcGroupRef) throws BusinessException {
        FindParametricMeasureDetailsForSfcsResponse parametricMeasureDetails = null;

        DCGroupResponse dcGroupConfiguration = findDcGroupConfigurationFromTransactionCache(dcGroupRef);
        FindParametricMeasureDetailsForSfcsRequest findParametricMeasureDetailsForSfcsRequest = new FindParametricMeasureDetailsForSfcsRequest();
        findParametricMeasureDetailsForSfcsRequest.getSfcRefList().add(sfcRef);
        findParametricMeasureDetailsForSfcsRequest.setDcGroupRef(dcGroupConfiguration.getDcGroupRef());
        FindParametricMeasureDetailsForSfcsResponse response = dataCollectionService.findParametricMeasureDetailsForSfcs(findParametricMeasureDetailsForSfcsRequest);

        List<ParametricMeasureDetail> parametricMeasureDetailList = response.getParametricMeasureDetailsList();
        if (!Utils.isEmpty(parametricMeasureDetailList)) {
            filterOnlyLatest(parametricMeasureDetailList);
        }
        List<String> collectedParameterNameList = new ArrayList<String>(parametricMeasureDetailList.size());
        for (ParametricMeasureDetail parametricMeasureDetails : parametricMeasureDetailList) {
            collectedParameterNameList.add(parametricMeasureDetails.getMeasureName());
        }

        boolean parametricDataCollected = false;
        boolean containsRequiredParameter = false;
        for (DCParameterResponse dcParameter : dcGroupConfiguration.getDcParameterList()) {
            if (collectedParameterNameList.contains(dcParameter.getParameterName())) {
                parametricDataCollected = true;
            } else {
                containsRequiredParameter = containsRequiredParameter || (dcParameter.getRequiredDataEntries() != null && dcParameter.getRequiredDataEntries().intValue() > 0) ? true : false;
                FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest findCollectedDataRequest = new FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest();
                findCollectedDataRequest.setShopOrderRef(shopOrderRef);
                findCollectedDataRequest.setDcGroupRef(dcGroupConfiguration.getDcGroupRef());
                findCollectedDataRequest.setParametricMeasureName(dcParameter.getParameterName());
                FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse parameterCollectionInfo = dataCollectionService.findParametricMeasureRefsForSampledSfcsOfShopOrder(findCollectedDataRequest);
                BigDecimal inspectionSampleSize = BigDecimal.ZERO;
                if (dcParameter.getInspectionSampleSize() != null) {
                    inspectionSampleSize = dcParameter.getInspectionSampleSize();
                }
                if (dcParameter.getRequiredDataEntries() != null && dcParameter.getRequiredDataEntries().intValue() > 0 && parameterCollectionInfo.getCollectedParametersSfcList().size() < inspectionSampleSize.intValue()) {
                    parametricDataCollected = false;
                    // The first short parameter settles the result, so later parameters are not
                    // looked at.
                    break;
                }else{
                    parametricDataCollected = true;
                }
            }
        }
        // When no parameter needs entries and this SFC collected nothing, the result is still
        // incomplete, even though the loop marked each missing optional parameter as collected.
        parametricDataCollected = (!containsRequiredParameter && collectedParameterNameList.isEmpty()) ? false : parametricDataCollected;
        parametricMeasureDetails = parametricDataCollected ? response : null;

        return parametricMeasureDetails;
    }

  /**
   * Results are cached in the transaction context under "DC_GROUP_FIND:" plus the ref. A null
   * lookup is not cached, so it repeats on the next call. Without a transaction context, every
   * call goes to the service.
   */
  private DCGroupResponse findDcGroupConfigurationFromTransactionCache(String dcGroupRef) throws DCGroupNotFoundException, BusinessException{
      DCGroupResponse dcGroupConfiguration=new DCGroupResponse();      
      if (CommonMethods.getTransactionContext() != null && CommonMethods.getTransactionContext().getProperty("DC_GROUP_FIND:"+dcGroupRef) != null) {
          dcGroupConfiguration= (DCGroupResponse) CommonMethods.getTransactionContext().getProperty("DC_GROUP_FIND:"+dcGroupRef);
      }else{
      dcGroupConfiguration = dataCollectionService.findDcGroupByReference(new DCGroupReference(dcGroupRef));
      if(dcGroupConfiguration!=null && CommonMethods.getTransactionContext() != null) {
         CommonMethods.getTransactionContext().setProperty("DC_GROUP_FIND:"+dcGroupRef,dcGroupConfiguration);
      }
      }
      return dcGroupConfiguration;
  }

    /**
     * Same caching scheme as the find variant, under a separate "DC_GROUP_READ:" key, because the
     * cached type differs.
     */
    private DataCollectionFullConfiguration readDcGroupConfigurationFromTransactionCache(String dcGroupRef) throws DCGroupNotFoundException, BusinessException{
        DataCollectionFullConfiguration dcGroupConfiguration=new DataCollectionFullConfiguration();
        if (CommonMethods.getTransactionContext() != null && CommonMethods.getTransactionContext().getProperty("DC_GROUP_READ:"+dcGroupRef) != null) {
            dcGroupConfiguration= (DataCollectionFullConfiguration) CommonMethods.getTransactionContext().getProperty("DC_GROUP_READ:"+dcGroupRef);
        } else {
            dcGroupConfiguration = dataCollectionConfigurationService.readDCGroup(new ObjectReference(dcGroupRef));
            if(dcGroupConfiguration!=null && CommonMethods.getTransactionContext() != null) {
                CommonMethods.getTransactionContext().setProperty("DC_GROUP_READ:"+dcGroupRef,dcGroupConfiguration);
            }
        }
        return dcGroupConfiguration;
    }

  /**
   * Builds only the inspection flags from the cached find result. It stores them under the ref
   * returned by the lookup, not the argument, so a later call hits this cache only when the two
   * match.
   */
  private DcGroupInspectionDetails getDcGroupInspectionDetailsFromTransactionCache(String dcGroupRef) throws DCGroupNotFoundException, BusinessException{
      DcGroupInspectionDetails dcGroupInspectionDetails = null;
      if (CommonMethods.getTransactionContext() != null && CommonMethods.getTransactionContext().getProperty("DC_GROUP_INSPECTION_DETAILS:"+dcGroupRef) != null) {
          dcGroupInspectionDetails = (DcGroupInspectionDetails) CommonMethods.getTransactionContext().getProperty("DC_GROUP_INSPECTION_DETAILS:"+dcGroupRef);
      } else {
          DCGroupResponse dcGroupResponse = findDcGroupConfigurationFromTransactionCache(dcGroupRef);
          if (dcGroupResponse != null) {
              dcGroupInspectionDetails = new DcGroupInspectionDetails();
              dcGroupInspectionDetails.setDcGroupRef(dcGroupResponse.getDcGroupRef());
              dcGroupInspectionDetails.setErpWholeGroupInspection(dcGroupResponse.getErpWholeGroupInspection());
              dcGroupInspectionDetails.setMeEvalInspection(dcGroupResponse.getMeEvalInspection());
              if (CommonMethods.getTransactionContext() != null) {
                    CommonMethods.getTransactionContext().setProperty("DC_GROUP_INSPECTION_DETAILS:"+dcGroupInspectionDetails.getDcGroupRef(),dcGroupInspectionDetails);
              }
          }
      }
      return dcGroupInspectionDetails;
  }

    /**
     * Keeps only entries whose second comma-separated field of the parametric ref matches the
     * first entry's; the first entry always stays. Each ref must contain at least one comma.
     * Stepping i back after a removal keeps the next element from being skipped.
     */
    private void filterOnlyLatest(List<ParametricMeasureDetail> parametricMeasureDetailList) {

        String transactionId = parametricMeasureDetailList.get(0).getParametricRef().split(",")[1];
        for (int i = 1; i < parametricMeasureDetailList.size(); i++) {
            String transactionId1 = parametricMeasureDetailList.get(i).getParametricRef().split(",")[1];
            if (!transactionId.equals(transactionId1)) {
                parametricMeasureDetailList.remove(i);
                i--;
            }
        }
    }

    @Override
    public boolean isInspectionGroupReadyForProcessing(ProcessInspectionGroupRequest processInspectionGroupRequest) throws BusinessException {
        boolean isReadyForProcessing = false;

        SamplingGroupDO samplingGroupDO = samplingGroupDomainService.readById(processInspectionGroupRequest.getInspectionGroupRef());
        // Not ready when the group has no DC group, was already sent to ERP, or is not ACTIVE.
        if (Utils.isBlank(samplingGroupDO.getDcGroupRef()) || Boolean.TRUE.equals(samplingGroupDO.getErpSent()) || !SfcGroupStatus.ACTIVE.equals(samplingGroupDO.getSfcGroupStatus())) {
            return isReadyForProcessing;
        }

        DcGroupInspectionDetails dcGroupInspectionDetails = getDcGroupInspectionDetailsFromTransactionCache(samplingGroupDO.getDcGroupRef());
        if (dcGroupInspectionDetails != null && !Utils.isEmpty(dcGroupInspectionDetails.getDcGroupRef())) {
            // For whole-group inspection, readiness depends only on the SFC named in the request.
            // With no SFC ref, the answer is false.
            if (Boolean.TRUE.equals(dcGroupInspectionDetails.getErpWholeGroupInspection())) {
                isReadyForProcessing = (!Utils.isEmpty(processInspectionGroupRequest.getSfcRef()) && isInspectionParametricDataCollected(processInspectionGroupRequest.getSfcRef(), samplingGroupDO.getShopOrderRef(), samplingGroupDO.getDcGroupRef())) ? true : false;

            } else {

                // only a full group is checked
                if(samplingGroupDO.getGroupSize() == samplingGroupDO.getSfcList().size()){

                    List<SamplingGroupSfcDO> sampleSfcList = new ArrayList<SamplingGroupSfcDO>();

                    Set<String> sfcRouterStepSet = new HashSet<String>();
                    int qtySfcCompletePending = 0;

                    for (SamplingGroupSfcDO samplingGroupSfcDO : samplingGroupDO.getSfcList()) {
                        List<SfcStep> sfcSteps = getSfcSteps(samplingGroupSfcDO.getSfcRef());

                        // Both IN_WORK and COMPLETE_PENDING steps add their router step. Only
                        // COMPLETE_PENDING steps are counted, and the count is per step, so it can
                        // match the group size only if every SFC has such a step.
                        for (SfcStep sfcStep : sfcSteps) {
                            if (SfcStepStatusEnum.COMPLETE_PENDING.equals(sfcStep.getStatus())) {
                                sfcRouterStepSet.add(sfcStep.getRouterStepRef());
                                qtySfcCompletePending++;
                            } else if(SfcStepStatusEnum.IN_WORK.equals(sfcStep.getStatus())){
                                sfcRouterStepSet.add(sfcStep.getRouterStepRef());
                            }
                        }

                        if (Boolean.TRUE.equals(samplingGroupSfcDO.getSample())) {
                            sampleSfcList.add(samplingGroupSfcDO);
                        }

                    }

                    //if sfcs are all on the same operation and not all aborted
                    if (sfcRouterStepSet.size() == 1) {

                        RouterStepConfiguration currentRouterStep = routerConfigurationService.readRouterStepConfiguration(new ObjectReference(sfcRouterStepSet.iterator().next()));

                        // The inspection step is taken from the first sample SFC's original router
                        // and step id.
                        FindRouterStepConfigurationByKeyFieldsRequest findRouterStepConfigurationByKeyFieldsRequest = new FindRouterStepConfigurationByKeyFieldsRequest(sampleSfcList.get(0).getOriginalRouterRef(), sampleSfcList.get(0).getOriginalStepId());
                        RouterStepConfiguration inspectionRouterStep = routerConfigurationService.findRouterStepConfigurationByKeyFields(findRouterStepConfigurationByKeyFieldsRequest);

                        ShopOrderFullConfiguration shopOrderFullConfiguration = shopOrderService.readShopOrder(new ObjectReference(samplingGroupDO.getShopOrderRef()));
                        List<ShopOrderInspectionLot> inspectionLots = shopOrderFullConfiguration.getShopOrderInspectionLotList();

                        boolean inspectionLotIsFull = false;
                        // Only the first lot on the inspection step is checked. compareTo ignores
                        // scale, so a sample size of 3.00 matches 3 sample SFCs. A lot holding
                        // more or fewer samples is not full.
                        for (ShopOrderInspectionLot inspectionLot : inspectionLots) {
                            if (inspectionLot.getRouterStepRef().equals(inspectionRouterStep.getRef())) {
                                inspectionLotIsFull =
                                        inspectionLot.getInspectionSampleSize().compareTo(BigDecimal.valueOf(sampleSfcList.size())) == 0;
                                break;
                            }
                        }

                        // check inspection lot full, erp inspection complete flag and all sfcs of the group complete pending, or the blocked group at the inspection step
                        if (
                            (inspectionLotIsFull &&
                                Boolean.TRUE.equals(currentRouterStep.getErpInspectionComplete()) &&
                                    (!Boolean.TRUE.equals(samplingGroupDO.getBlockOrder())) &&
                                (qtySfcCompletePending == samplingGroupDO.getSfcList().size())) || (currentRouterStep.getRef().equals(inspectionRouterStep.getRef()) &&
                                    Boolean.TRUE.equals(samplingGroupDO.getBlockOrder()))
                        ) {
                            // Every sample SFC must have its data collected. The flag is set true
                            // after each success and reset to false on the first failure.
                            for (SamplingGroupSfcDO samplingGroupSfcDO : sampleSfcList) {
                                if (!isInspectionParametricDataCollected(samplingGroupSfcDO.getSfcRef(),samplingGroupDO.getShopOrderRef(),samplingGroupDO.getDcGroupRef())) {
                                    isReadyForProcessing = false;
                                    break;
                                }
                                isReadyForProcessing = true;
                            }
                        }
                    }
                }
            }
        }
        return isReadyForProcessing;
    }

    @Override
    public ProcessInspectionGroupResponse processInspectionGroup(ProcessInspectionGroupRequest processInspectionGroupRequest) throws BusinessException {

        ProcessInspectionGroupResponse processInspectionGroupResponse = new ProcessInspectionGroupResponse();
        processInspectionGroupResponse.setInspectionGroupRef(processInspectionGroupRequest.getInspectionGroupRef());

        SamplingGroupDO samplingGroupDO = samplingGroupDomainService.readById(processInspectionGroupRequest.getInspectionGroupRef());
        DcGroupInspectionDetails dcGroupInspectionDetails = getDcGroupInspectionDetailsFromTransactionCache(samplingGroupDO.getDcGroupRef());

        if (dcGroupInspectionDetails != null && !Utils.isEmpty(dcGroupInspectionDetails.getDcGroupRef())) {
            // Groups are evaluated here only for ME evaluation without ERP whole-group inspection.
            // Otherwise, the accepted flag is left unset and the status is unchanged.
            if ((Boolean.TRUE.equals(dcGroupInspectionDetails.getMeEvalInspection()) && !Boolean.TRUE.equals(dcGroupInspectionDetails.getErpWholeGroupInspection()))) {
                SfcGroupStatus status = null;

                // Anything other than TRUE, including null, marks the group REJECTED.
                if (Boolean.TRUE.equals(isInspectionGroupAccepted(samplingGroupDO))) {
                    status = SfcGroupStatus.ACCEPTED;
                    processInspectionGroupResponse.setIsInspectionGroupAccepted(Boolean.TRUE);
                } else {
                    status = SfcGroupStatus.REJECTED;
                    processInspectionGroupResponse.setIsInspectionGroupAccepted(Boolean.FALSE);
                }

                changeGroupStatus(status, processInspectionGroupRequest.getInspectionGroupRef());
            }
        }
        return processInspectionGroupResponse;
    }

    @Override
    public EvaluateSfcForWholeGroupInspectionResponse evaluateSfcForWholeGroupInspection(EvaluateSfcForWholeGroupInspectionRequest evaluateSfcForWholeGroupInspectionRequest) throws BusinessException {

        EvaluateSfcForWholeGroupInspectionResponse evaluateSfcForWholeGroupInspectionResponse = new EvaluateSfcForWholeGroupInspectionResponse();
        DataCollectionFullConfiguration dcGroupConfiguration = readDcGroupConfigurationFromTransactionCache(evaluateSfcForWholeGroupInspectionRequest.getDcGroupRef());
        SamplingGroupDO inspectionGroupInfo = findInspectionGroupForSfcAndDCGroup(evaluateSfcForWholeGroupInspectionRequest.getSfcRef(), evaluateSfcForWholeGroupInspectionRequest.getDcGroupRef());
        evaluateSfcForWholeGroupInspectionResponse.setInspectionGroupRef(inspectionGroupInfo.getId());

        // Without ME evaluation, the response holds only the group ref.
        if (Boolean.TRUE.equals(dcGroupConfiguration.isMeEvalInspection())) {

            FindParametricMeasureDetailsForSfcsResponse findParametricMeasureDetailsForSfcsResponse = findInspectionCompleteParametricDataCollected(evaluateSfcForWholeGroupInspectionRequest.getSfcRef(), inspectionGroupInfo.getShopOrderRef(), dcGroupConfiguration.getRef());

            // When data is incomplete, the accepted flag is left unset and only the group ref is
            // returned.
            if (findParametricMeasureDetailsForSfcsResponse != null) {
                List<ParametricMeasureDetail> parametricMeasureDetailList = findParametricMeasureDetailsForSfcsResponse.getParametricMeasureDetailsList();

                int acceptedParameterCount = 0;
                int rejectedParameterCount = 0;

                for (ParametricMeasureDetail parametricMeasureDetail : parametricMeasureDetailList) {

                    DcParameters dcParameterDefinition = findDCParameterByName(parametricMeasureDetail.getMeasureName(), dcGroupConfiguration.getDcParameterList());
                    // Disabled parameters count neither way.
                    if (DcParameterStatusEnum.ENABLED == dcParameterDefinition.getStatus()) {
                        // Parameters of type T are counted as accepted without being evaluated.
                        if (DcParameterDataTypeEnum.T == dcParameterDefinition.getDataType()) {
                            acceptedParameterCount++;
                        } else {
                            ScriptEvaluateRequest evalRequest = null;
                            // Only formula parameters get a script request. It carries every
                            // collected measure of this SFC plus the parameter's user options.
                            // Other types pass a null request.
                            if (DcParameterDataTypeEnum.F == dcParameterDefinition.getDataType()) {
                                evalRequest = new ScriptEvaluateRequest();
                                List<ScriptParameterValue> formulaParameterList = collectParameterValuesForFormulaCalculation(parametricMeasureDetailList);
                                if (!Utils.isEmpty(dcParameterDefinition.getDcUserOptionsList())) {
                                    formulaParameterList.addAll(collectDCUserOptionValuesForFormulaCalculation(dcParameterDefinition.getDcUserOptionsList()));
                                }
                                List<String> sfcRefList = new ArrayList<String>();
                                sfcRefList.add(evaluateSfcForWholeGroupInspectionRequest.getSfcRef());
                                evalRequest.setSfcRefList(sfcRefList);
                                evalRequest.setScriptRef(dcParameterDefinition.getScriptRef());
                                if (inspectionGroupInfo != null) {
                                    evalRequest.setOperationRef(inspectionGroupInfo.getOperationRef());
                                    evalRequest.setResourceRef(inspectionGroupInfo.getResourceRef());
                                }
                                evalRequest.setParametersList(formulaParameterList);
                            }

                            Boolean evalResult = dataCollectionService.isParameterPassed(dcParameterDefinition, parametricMeasureDetail.getActual(), evalRequest);
                            if (Boolean.TRUE.equals(evalResult)) {
                                acceptedParameterCount++;
                            } else {
                                rejectedParameterCount++;
                                // A failing QM-critical parameter rejects the SFC at once,
                                // whatever the counts so far.
                                if (Boolean.TRUE.equals(dcParameterDefinition.getQmCritical())) {
                                    evaluateSfcForWholeGroupInspectionResponse.setSfcAccepted(false);
                                    return evaluateSfcForWholeGroupInspectionResponse;
                                }
                            }
                        }
                    }

                }
                // A tie rejects the SFC, so 2 accepted and 2 rejected fails. When every parameter
                // is disabled, both counts stay 0 and the SFC is also rejected.
                if (rejectedParameterCount >= acceptedParameterCount) {
                    evaluateSfcForWholeGroupInspectionResponse.setSfcAccepted(false);
                } else {
                    evaluateSfcForWholeGroupInspectionResponse.setSfcAccepted(true);
                }
            }
        }
        return evaluateSfcForWholeGroupInspectionResponse;
    }

    private List<ScriptParameterValue> collectParameterValuesForFormulaCalculation(List<ParametricMeasureDetail> parametricCollectedDataList) {
        List<ScriptParameterValue> formulaParameterList = new ArrayList<ScriptParameterValue>();
        for (ParametricMeasureDetail parameter : parametricCollectedDataList) {
            // Collected values keep their own data type, while user options are numbers.
            ScriptParameterValue formulaParameter = new ScriptParameterValue(parameter.getMeasureName(), parameter.getActual(), parameter.getDataType());
            formulaParameterList.add(formulaParameter);
        }
        return formulaParameterList;
    }

    private List<ScriptParameterValue> collectDCUserOptionValuesForFormulaCalculation(List<DcUserOptions> dcUserOptionList) {
        List<ScriptParameterValue> formulaParameterList = new ArrayList<ScriptParameterValue>();
        for (DcUserOptions option : dcUserOptionList) {
            // user option values are always passed as numbers
            ScriptParameterValue formulaParameter = new ScriptParameterValue(option.getOptionName(), option.getOptionValue(), ParameterDataType.NUMBER);
            formulaParameterList.add(formulaParameter);
        }
        return formulaParameterList;
    }

}
