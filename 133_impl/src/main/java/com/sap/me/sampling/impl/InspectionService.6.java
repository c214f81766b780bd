package com.sap.me.sampling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.DCGroupNotFoundException;
import com.sap.me.datacollection.DCGroupResponse;
import com.sap.me.datacollection.DCParameterResponse;
import com.sap.me.datacollection.DataCollectionFullConfiguration;
import com.sap.me.datacollection.DataCollectionInternalServiceInterface;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.DcParameters;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse;
import com.sap.me.datacollection.ParametricMeasureDetail;
import com.sap.me.datacollection.ParametricMeasureResponse;
import com.sap.me.datacollection.ParametricMeasureStatus;
import com.sap.me.datacollection.ParametricResponse;
import com.sap.me.datacollection.ParametricsByOperationRequest;
import com.sap.me.datacollection.UpdateValuationStatusRequest;
import com.sap.me.demand.FindShopOrderInspectionLotByShopOrderAndRouterStepRequest;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderInspectionLot;
import com.sap.me.demand.ShopOrderInspectionResult;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.Attached;
import com.sap.me.productdefinition.AttachedFromContext;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentFullConfiguration;
import com.sap.me.productdefinition.ReadAttachmentRequest;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.sap.me.sampling.CharInspectionDecision;
import com.sap.me.sampling.DecisionTypeEnum;
import com.sap.me.sampling.ExternalIdInspectionDecision;
import com.sap.me.sampling.InspectionDecisionRequest;
import com.sap.me.sampling.InspectionServiceInterface;
import com.sap.me.sampling.UpdateQualityInspectionDecisionRequest;
import com.sap.me.sampling.UpdateQualityInspectionDecisionResponse;
import com.sap.me.sampling.domain.SamplingGroupDO;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;
import com.sap.me.sampling.domain.SfcGroupStatus;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Turns quality inspection decisions into inspection lot results, parametric valuation statuses,
 * sample SFC reject flags and sampling group status.
 */
public class InspectionService implements InspectionServiceInterface {

 private SamplingGroupDomainServiceInterface samplingGroupDomainService = null;
 private SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService = null;
 private ShopOrderServiceInterface shopOrderService = null;
 private RouterConfigurationServiceInterface routerConfigurationService = null;
 private DataCollectionServiceInterface dataCollectionService = null;
 private DataCollectionInternalServiceInterface dataCollectionInternalService = null; 
 private AttachmentConfigurationServiceInterface attachmentConfigurationService = null;
  
  /**
   * Applies ERP inspection decisions in a fixed order. Characteristic results go onto the shop
   * order inspection lot, then valuation statuses onto the sampled SFCs' parametric measures. Then
   * each sample SFC is judged accepted or rejected, the group verdict is derived from them, and
   * the group decision goes back to ERP.
   */
  public UpdateQualityInspectionDecisionResponse updateQualityInspectionDecision(UpdateQualityInspectionDecisionRequest inspectionDecisionRequest) throws InvalidObjectVersionException, BusinessException {
    String shopOrder = inspectionDecisionRequest.getShopOrder();
    String inspectionLot = inspectionDecisionRequest.getInspectionLot();
    String reportingStep = inspectionDecisionRequest.getReportingStep();
    String dcGroupRef = inspectionDecisionRequest.getDcGroupRef();
    String operationRef = inspectionDecisionRequest.getOperationRef(); 
    
    Map<String,String> routerStepRefMap = readAttachment(dcGroupRef);
	// The map is keyed by the ERP operation of each attached router step, so reportingStep is
	// looked up as an ERP operation. If it is not attached, routerStepRef is null.
	String routerStepRef = routerStepRefMap.get(reportingStep);
    
    List<CharInspectionDecision> inspectionCharList = inspectionDecisionRequest.getCharInspectionDecisionList();
    /**
     * Check for Inspection Char's before processing.
     */
    Map<String, Map> dcParamMap = readDCParameter(dcGroupRef, inspectionCharList);
    // Collected DC Param set to be processed
    Map<String, Boolean> dcParameterMap = dcParamMap.get("collectedDcParam");
    // The shop order handle is built for the current site.
    String shopOrderRef = new ShopOrderBOHandle(CommonMethods.getSite(),shopOrder).getValue();
    //Update Inspection Char's Decision to ERP Platform.
    FindShopOrderInspectionLotByShopOrderAndRouterStepRequest findShopOrderInspectionLotRequest = new FindShopOrderInspectionLotByShopOrderAndRouterStepRequest(shopOrderRef, routerStepRef);
    List<ShopOrderInspectionLot> shopOrderInspectionLotList = shopOrderService.findShopOrderInspectionLotByShopOrderAndRouterStep(findShopOrderInspectionLotRequest);
    // Only the first inspection lot found is updated. The new results are appended to its existing
    // result list rather than replacing it.
    if(shopOrderInspectionLotList.size() > 0) {
      ShopOrderInspectionLot shopOrderInspectionLot = shopOrderInspectionLotList.get(0);
      // The keys are DC parameter refs, not parameter names. Each one carries true only if the
      // matching characteristic decision was A.
      Set<String> dcParamerRefSet = dcParameterMap.keySet();
      for(String dcParameterRef : dcParamerRefSet) {
    	ShopOrderInspectionResult inspectionLotDecision = new ShopOrderInspectionResult(); 
    	inspectionLotDecision.setDcParameterRef(dcParameterRef);
    	inspectionLotDecision.setQmAccepted(dcParameterMap.get(dcParameterRef));
    	
        shopOrderInspectionLot.getShopOrderInspectionResultList().add(inspectionLotDecision);
      }
      shopOrderService.updateShopOrderInspectionLot(shopOrderInspectionLot);  
    }
    
    //Update Valuation status to Parametric Measure for all the characteristics.
    updateSFCLevelValuationStatus(inspectionDecisionRequest);

    //Find Inspection Group
    String samplingGroupRef = samplingGroupDomainService.findGroupsByShopOrderDCGroupOperation(shopOrderRef,dcGroupRef,operationRef).iterator().next().getId();
    // The first group returned for the shop order, DC group and operation is re-read by id so its
    // SFC list is loaded.
    SamplingGroupDO samplingGroup = samplingGroupDomainService.readById(samplingGroupRef);
    
    //Update Accepted/Rejected Status for Sample SFC'S.
    List<SamplingGroupSfcDO> sfcList = samplingGroup.getSfcList();
    // This runs after the valuation update above and before isInspectionGroupAccepted, which
    // counts the reject flags written here. isInspectionSampleSfcRejected only returns TRUE or
    // FALSE, so every sampled SFC gets a flag.
    for(SamplingGroupSfcDO samplingGroupSfcDO : sfcList) {
      if (Boolean.TRUE.equals(samplingGroupSfcDO.getSample())) {
        Boolean inspectionSampleSfcRejected = isInspectionSampleSfcRejected(samplingGroupSfcDO.getSfcRef(),samplingGroup.getDcGroupRef());
        if (Boolean.TRUE.equals(inspectionSampleSfcRejected)) {
          this.logInspectedSfcReject(samplingGroupSfcDO);
        } else if(Boolean.FALSE.equals(inspectionSampleSfcRejected)){
          this.logInspectedSfcAccept(samplingGroupSfcDO);
        }
      }
    }
    
    //Check whether Inspection Group is Accepted/Rejected based on its Sample SFC's.
    Boolean isGroupAccepted = isInspectionGroupAccepted(samplingGroup);
    
    //Update Inspection Group Accepted/Rejected Status. 
    if(Boolean.TRUE.equals(isGroupAccepted)) {
      samplingGroup.setSfcGroupStatus(SfcGroupStatus.ACCEPTED);
      samplingGroupDomainService.update(samplingGroup);
    }
    
    if(Boolean.FALSE.equals(isGroupAccepted)) {
      samplingGroup.setSfcGroupStatus(SfcGroupStatus.REJECTED);
      samplingGroupDomainService.update(samplingGroup);
    }
    
    // The lot decision is sent only when the group has a verdict. This guard also keeps the
    // unboxing of isGroupAccepted below from hitting null.
    if(null != isGroupAccepted) {
      //Update the Inspection Lot Decision to ERP Platform.
      InspectionDecisionRequest decisionRequest = new InspectionDecisionRequest();
      decisionRequest.setOperationRef(inspectionDecisionRequest.getOperationRef());
      decisionRequest.setReportingStep(reportingStep);
      decisionRequest.setShopOrder(shopOrder);
      if(isGroupAccepted) {
        decisionRequest.setDecision(DecisionTypeEnum.A);
      } else {
        decisionRequest.setDecision(DecisionTypeEnum.R);
      }
      inspectionGroupDecisionByShopOrderAndReportingStep(decisionRequest);
    }
    
    UpdateQualityInspectionDecisionResponse updateQualityInspectionDecisionResponse= new UpdateQualityInspectionDecisionResponse();
    updateQualityInspectionDecisionResponse.setInspectionLot(inspectionLot);
    updateQualityInspectionDecisionResponse.setShopOrder(shopOrder);
    updateQualityInspectionDecisionResponse.setReportingStep(reportingStep);
    
    String sfcGroupStatus = null;
    // The response carries "A" or "R" for a verdict and "" when there is none.
    if (null == isGroupAccepted) {
      sfcGroupStatus = "";
    }
    else if (isGroupAccepted) {
      sfcGroupStatus = "A";
    }
    else if (!isGroupAccepted) {
      sfcGroupStatus = "R";
    }
    updateQualityInspectionDecisionResponse.setSfcGroupStatus(sfcGroupStatus);
    
    return updateQualityInspectionDecisionResponse;
  }
  
  private Boolean isInspectionSampleSfcRejected(String sfcRef, String dcGroupRef) throws BusinessException {
    Boolean isInspectionSampleSfcRejected = null;
    
    Set<String> criticalParameterSet = new HashSet<String>();
    int parameterFailCount = 0;
    int parameterFailCriticalCount = 0;
    int parameterPassCount = 0;
    
    //Read Parametric Measure for Sample SFC's    
    ParametricsByOperationRequest parametricsByOperationRequest = new ParametricsByOperationRequest();
    parametricsByOperationRequest.setSfcRef(sfcRef);
    parametricsByOperationRequest.setDcGroupRef(dcGroupRef);
    
    DataCollectionFullConfiguration dcGroupConfiguration = readDcGroupConfigurationFromTransactionCache(dcGroupRef);
	List<DcParameters> dcParameterList = dcGroupConfiguration.getDcParameterList(); 
    for (DcParameters dcParameter : dcParameterList) {
      // The critical set is keyed by parameter name and compared below against the measure name,
      // case-sensitively.
      if (Boolean.TRUE.equals(dcParameter.getQmCritical())) {
        criticalParameterSet.add(dcParameter.getParameterName());
      }
    }

    //Check whether Sample SFC is Accepted or Rejected Based on External Inspection Char Status. 
    ParametricResponse parametricResponse = dataCollectionService.findParametricByOperation(parametricsByOperationRequest);
    // A null response is treated as an empty measure list, so the SFC ends up rejected.
    List<ParametricMeasureResponse> parametricMeasureList = new ArrayList<ParametricMeasureResponse>();
    if(parametricResponse !=null ) {
      parametricMeasureList = parametricResponse.getParametricMeasureList();
    }
    for (ParametricMeasureResponse parametricMeasure : parametricMeasureList) {
      if(Boolean.FALSE.equals(parametricMeasure.getQmAccepted())) {
        if(criticalParameterSet.contains(parametricMeasure.getMeasureName())) {
          parameterFailCriticalCount++;
        } else {
          parameterFailCount++;
        }
      } else if(Boolean.TRUE.equals(parametricMeasure.getQmAccepted())){
        parameterPassCount++;
      }
    }
    // A sample SFC is rejected if any critical characteristic failed, or if non-critical failures
    // are at least as many as passes. For example, 3 passes and 2 failures means accepted, and 2
    // passes and 2 failures means rejected. With no judged measures, 0 >= 0 also means rejected.
    // Measures whose qmAccepted is null are not counted either way.
    if((parameterFailCriticalCount > 0) || (parameterFailCount >= parameterPassCount)) {
      isInspectionSampleSfcRejected = Boolean.TRUE;
    } else {
      isInspectionSampleSfcRejected = Boolean.FALSE;
    }
    return isInspectionSampleSfcRejected;
  }
  
  private Boolean isInspectionGroupAccepted(SamplingGroupDO samplingGroup) throws BusinessException {
    Boolean isInspectionGroupAccepted = null;
    int rejectedSfcCount = 0;
    int acceptedSfcCount = 0;
    List<SamplingGroupSfcDO> samplingGroupSfcList = samplingGroup.getSfcList();
    for (SamplingGroupSfcDO samplingGroupSfcDO : samplingGroupSfcList) {
      if (Boolean.TRUE.equals(samplingGroupSfcDO.getSample())) {
        if(Boolean.TRUE.equals(samplingGroupSfcDO.getReject())) {
          rejectedSfcCount++;
        } else if(Boolean.FALSE.equals(samplingGroupSfcDO.getReject())){
          acceptedSfcCount++;
        }
      }
    }
    // The group verdict stays null when no sampled SFC has its reject flag set to true or false. A
    // tie counts as rejected: 2 accepted and 2 rejected gives FALSE. Only a strict majority of
    // accepted SFCs gives TRUE.
    if((acceptedSfcCount > 0) || (rejectedSfcCount > 0)) {
      if(acceptedSfcCount > rejectedSfcCount){
        isInspectionGroupAccepted = Boolean.TRUE;
      } else {
        isInspectionGroupAccepted = Boolean.FALSE;
      }
    }
    return isInspectionGroupAccepted;
  }

  private void updateSFCLevelValuationStatus(UpdateQualityInspectionDecisionRequest inspectionDecisionRequest) throws BusinessException {
    String shopOrder = inspectionDecisionRequest.getShopOrder();
    String dcGroupRef = inspectionDecisionRequest.getDcGroupRef();
    
    List<ExternalIdInspectionDecision> inspectionSfcList = inspectionDecisionRequest.getExternalIdInspectionDecisionList(); 
    //Find Parametric Measure's for the Sampled SFC's.
    FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest paraMeasureRequest = new FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest();
    paraMeasureRequest.setDcGroupRef(dcGroupRef);
    paraMeasureRequest.setShopOrderRef(new ShopOrderBOHandle(CommonMethods.getSite(), shopOrder).getValue());
    FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse res = dataCollectionService.findParametricMeasureDetailsForSampledSfcsOfShopOrder(paraMeasureRequest);
  
    List<ParametricMeasureStatus> parametricMeasureStatusList = new ArrayList<ParametricMeasureStatus>();
    List<ParametricMeasureDetail> parametricMeasureDetailList = res.getParametricMeasureDetailsList();
    // Each external inspection unit id is resolved through the first SamplingGroupSfc row that
    // carries it. Ids with no row are skipped.
    for(ExternalIdInspectionDecision externalInspectionDecision : inspectionSfcList) {
      String externalId = externalInspectionDecision.getExternalId();
      SamplingGroupSfcDO samplingGroupSfc = new SamplingGroupSfcDO();
      samplingGroupSfc.setErpInspectionUnitId(externalId);
      Collection<SamplingGroupSfcDO> sfcAtInspectionList = samplingGroupSfcDomainService.readByExample(samplingGroupSfc);
      if(sfcAtInspectionList.size() > 0) {
        String sfcRef = sfcAtInspectionList.iterator().next().getSfcRef();
        for(ParametricMeasureDetail parametricMeasure : parametricMeasureDetailList) {
          //Match the Parametric Measure by Inspection Characteristic name and SFC.
          if(externalInspectionDecision.getParameterName().equals(parametricMeasure.getMeasureName()) && sfcRef.equals(parametricMeasure.getParaContextRef())) {
            if(DecisionTypeEnum.A.equals(externalInspectionDecision.getDecision())) {
              ParametricMeasureStatus measureStatus = new ParametricMeasureStatus();
              measureStatus.setQmAccepted(true);
              measureStatus.setParametricMeasureRef(parametricMeasure.getParametricMeasureRef());
              parametricMeasureStatusList.add(measureStatus);
              break;
            } else if(DecisionTypeEnum.R.equals(externalInspectionDecision.getDecision())) {
              ParametricMeasureStatus measureStatus = new ParametricMeasureStatus();
              measureStatus.setQmAccepted(false);
              measureStatus.setParametricMeasureRef(parametricMeasure.getParametricMeasureRef());
              parametricMeasureStatusList.add(measureStatus);
              break;
            }
          }
        }
      }
    }
    
    // The internal service is called only when at least one measure was matched.
    if(parametricMeasureStatusList.size() > 0) {
      UpdateValuationStatusRequest updateValuationStatusRequest = new UpdateValuationStatusRequest();
      updateValuationStatusRequest.setParametricMeasureStatusList(parametricMeasureStatusList);
      dataCollectionInternalService.updateQualityInspectionDecision(updateValuationStatusRequest);
    }
  }
  
  private Map<String,Map> readDCParameter(String dcGroupRef, List<CharInspectionDecision>inspectionCharList) throws DCGroupNotFoundException, BusinessException {
    DCGroupResponse dcGroupResponse = findDcGroupConfigurationFromTransactionCache(dcGroupRef);
    List<DCParameterResponse> dcParameterList = dcGroupResponse.getDcParameterList();
    
    Map<String, Map> paramMap = new HashMap<String, Map>();
    
    Map<String, Boolean> collectedDcParamMap = new HashMap<String, Boolean>();
    Map<String, Boolean> qmCriticalMap = new HashMap<String, Boolean>();
    Map<String, String> allDcParamMap = new HashMap<String, String>();
    Map<String, Boolean> qmNotCriticalMap = new HashMap<String, Boolean>();
    for (DCParameterResponse parameters : dcParameterList) 
    {
      //Collected Inspection Char's set from ERP Input.
      for (CharInspectionDecision charInspectionDecision : inspectionCharList) {
        // Names are matched case-insensitively. If several decisions match one parameter, the last
        // one in the list wins. A null decision or anything other than A is stored as false.
        if (charInspectionDecision.getParameterName().equalsIgnoreCase(parameters.getParameterName())) 
        {
          boolean accepted = false;
          if(null != charInspectionDecision.getDecision()) {
            if(DecisionTypeEnum.A.equals(charInspectionDecision.getDecision())) {
              accepted = true;
            }
          }
          collectedDcParamMap.put(parameters.getRef(), accepted);
        }
      }
      
      // Find out which parameters are critical parameters.
      if (null != parameters.isQmCritical() && parameters.isQmCritical()) 
      {
        qmCriticalMap.put(parameters.getRef(), true);
      }
      else
      {
        qmNotCriticalMap.put(parameters.getRef(), false);
      }
      allDcParamMap.put(parameters.getRef(), parameters.getRef());
    }
    paramMap.put("collectedDcParam", collectedDcParamMap);
    paramMap.put("qmCritical", qmCriticalMap);
    paramMap.put("qmNotCritical", qmNotCriticalMap);
    paramMap.put("allDcParam", allDcParamMap);
    return paramMap;
  }
	
  private Map<String, String> readAttachment(String dcGroupRef) throws BusinessException {
    Map<String, String> returnMap = new HashMap<String, String>();
    ReadAttachmentRequest readRequest = new ReadAttachmentRequest();
    AttachedFromContext attachedFromContext = new AttachedFromContext();
    attachedFromContext.setDcGroupRef(dcGroupRef);
    readRequest.setAttachedFromContext(attachedFromContext);
    // Read the Attachment for DCGroup.
    Collection<AttachmentFullConfiguration> attachmentFullConfiguration = attachmentConfigurationService.readAttachment(readRequest);
    for (AttachmentFullConfiguration fullConfiguration : attachmentFullConfiguration) {
      List<Attached> attacheds = fullConfiguration.getAttachedList();
      for (Attached attached : attacheds) 
      {
        // Attachments without a router step are ignored. When two router steps share an ERP
        // operation, the one read later overwrites the earlier entry.
        if (null != attached.getAttachedToContext().getRouterStepRef() && !("".equals(attached.getAttachedToContext().getRouterStepRef()))) 
        {
            // Read the Routerstep to get its ERP operation.
            ObjectReference routerStepRef = new ObjectReference();
            routerStepRef.setRef(attached.getAttachedToContext().getRouterStepRef());
            RouterStepConfiguration routerStepConfiguration = routerConfigurationService.readRouterStepConfiguration(routerStepRef);
            //Construct the Map with ERP Operation Vs RouterStepRef
            returnMap.put(routerStepConfiguration.getErpOperation(),attached.getAttachedToContext().getRouterStepRef()); 
        } 
      }  
    }
    return returnMap;
  }

  /**
   * An unknown group id is ignored without error.
   */
  public void updateGroupSizeForInspectionGroup(ObjectReference inspectionGroupRef, BigDecimal groupSize) throws BusinessException {
    SamplingGroupDO inspectionGroupDO = samplingGroupDomainService.readById(inspectionGroupRef.getRef());
    if (inspectionGroupDO != null) {
      inspectionGroupDO.setGroupSize(groupSize);
      samplingGroupDomainService.update(inspectionGroupDO);
    }
  }

  /**
   * An unknown group id is ignored without error. Otherwise the group is marked as sent to ERP.
   */
  @Override
  public void logInspectionGroupErpSent(ObjectReference inspectionGroupRef) throws BusinessException {
    SamplingGroupDO inspectionGroupDO = samplingGroupDomainService.readById(inspectionGroupRef.getRef());
    if (inspectionGroupDO != null) {
      inspectionGroupDO.setErpSent(Boolean.TRUE);
      samplingGroupDomainService.update(inspectionGroupDO);
    }
  }
  
  /**
   * The reject flag is set only on sampled SFCs. The quantity moves to rejected only when qty is
   * nonzero and qtyRejected is still zero, so repeating a reject keeps the first value. For
   * example, qty 5 and rejected 0 becomes qty 0 and rejected 5.
   */
  private void logInspectedSfcReject(SamplingGroupSfcDO sampledSfcDO) throws BusinessException {
    if (Boolean.TRUE.equals(sampledSfcDO.getSample())) {
          sampledSfcDO.setReject(true);
          // If quantity, move it to rejected qty
          if (BigDecimal.ZERO.compareTo(sampledSfcDO.getQty()) != 0 &&
                BigDecimal.ZERO.compareTo(sampledSfcDO.getQtyRejected()) == 0) {
                sampledSfcDO.setQtyRejected(sampledSfcDO.getQty());
                sampledSfcDO.setQty(BigDecimal.ZERO);
          }
          samplingGroupSfcDomainService.update(sampledSfcDO);
    }
  }
    
  /**
   * Unlike the private variant, this marks every row for the group and SFC, whether or not it is
   * sampled. The same quantity move applies. Nothing happens when no row matches.
   */
  public void logInspectedSfcReject(String samplingGroupRef, String sfcRef) throws BusinessException {
    SamplingGroupSfcDO example = new SamplingGroupSfcDO();
    example.setSamplingGroupRef(samplingGroupRef);
    example.setSfcRef(sfcRef);
    Collection<SamplingGroupSfcDO> samplingGroupSfcList = samplingGroupSfcDomainService.readByExample(example);
    for (SamplingGroupSfcDO sampledSfc : samplingGroupSfcList) {
  
      sampledSfc.setReject(true);
          // If quantity, move it to rejected qty
          if (BigDecimal.ZERO.compareTo(sampledSfc.getQty()) != 0 &&
                BigDecimal.ZERO.compareTo(sampledSfc.getQtyRejected()) == 0) {
                sampledSfc.setQtyRejected(sampledSfc.getQty());
                sampledSfc.setQty(BigDecimal.ZERO);
          }
          samplingGroupSfcDomainService.update(sampledSfc);
    }
  }
    
  /**
   * This mirrors logInspectedSfcReject. Rejected 5 and qty 0 becomes qty 5 and rejected 0. If both
   * quantities are nonzero, they stay as they are and only the flag changes.
   */
  private void logInspectedSfcAccept(SamplingGroupSfcDO sampledSfcDO) throws BusinessException {    
    if (Boolean.TRUE.equals(sampledSfcDO.getSample())) {
          sampledSfcDO.setReject(false);
          // If there is any reject - move it back to reported qty
          if (BigDecimal.ZERO.compareTo(sampledSfcDO.getQtyRejected()) != 0 &&
                BigDecimal.ZERO.compareTo(sampledSfcDO.getQty()) == 0) {
                sampledSfcDO.setQty(sampledSfcDO.getQtyRejected());
                sampledSfcDO.setQtyRejected(BigDecimal.ZERO);
          }
          samplingGroupSfcDomainService.update(sampledSfcDO);
    }
  }
}
