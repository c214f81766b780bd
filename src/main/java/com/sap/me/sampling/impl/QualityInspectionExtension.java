/*
 * Turns an inspection group that has been performed into a quality inspection result request and
 * marks the data it used as sent to the ERP. execute hands a ProcessInspectionGroupRequest to
 * processInspectionGroup, which reads the sampling group and the data collection group first,
 * because dcGroupRef, shopOrderRef and the original router and step they set are used by every
 * later read. Only when the data collection group is flagged as an ERP inspection does it gather
 * parametric measures not yet sent. It matches them to DC parameters, builds inspection data,
 * statuses and per-parameter decisions in instance lists and counters, and places the finished
 * request in the invocation context. It then logs the measures and the group as ERP sent.
 */
package com.sap.me.sampling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.DCGroupResponse;
import com.sap.me.datacollection.DCParameterResponse;
import com.sap.me.datacollection.DataCollectionInternalServiceInterface;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSfcsRequest;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSfcsResponse;
import com.sap.me.datacollection.LogERPSentRequest;
import com.sap.me.datacollection.ParametricMeasureDetail;
import com.sap.me.datacollection.ParametricMeasureObjectReference;
import com.sap.me.datacollection.ParametricMeasureStatus;
import com.sap.me.datacollection.ParametricResponse;
import com.sap.me.datacollection.ParametricTestStatus;
import com.sap.me.datacollection.UpdateValuationStatusRequest;
import com.sap.me.datatype.domain.DataFieldListDO;
import com.sap.me.datatype.impl.DataFieldListDomainServiceInterface;
import com.sap.me.demand.FindShopOrderInspectionLotByShopOrderAndRouterStepRequest;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBasicConfiguration;
import com.sap.me.demand.ShopOrderInspectionLot;
import com.sap.me.demand.ShopOrderInspectionResult;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.sap.me.sampling.CharInspectionDecision;
import com.sap.me.sampling.DecisionTypeEnum;
import com.sap.me.sampling.InspectionData;
import com.sap.me.sampling.InspectionServiceInterface;
import com.sap.me.sampling.ProcessInspectionGroupRequest;
import com.sap.me.sampling.QualityInspectionMeEvalResultRecordingRequest;
import com.sap.me.sampling.QualityInspectionResultRecordingRequest;
import com.sap.me.sampling.SamplingGroupConfiguration;
import com.sap.me.sampling.SamplingGroupSfcConfiguration;
import com.sap.me.sampling.SamplingServiceInterface;
import com.sap.me.user.FindUserConfigurationByUserId;
import com.sap.me.user.UserBOHandle;
import com.sap.me.user.UserBasicConfiguration;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * After an inspection group has been performed the extension is used to
 * build the response to be sent to the ERP.
 * 
 */

public class QualityInspectionExtension implements ActivityInterface<Object>, InvocationContextSetter {

  private static final long serialVersionUID = 1L;

  /**
   * Receives the finished recording request through setProperty, so it must be set before execute
   * reaches the send step.
   */
  private InvocationContext invocationContext = null;

  private InspectionServiceInterface inspectionService = null;

  private SamplingServiceInterface samplingService = null;

  private ShopOrderServiceInterface shopOrderService = null;

  private UserConfigurationServiceInterface userConfigurationService = null;

  private DataCollectionServiceInterface dataCollectionService = null;

  private DataCollectionInternalServiceInterface dataCollectionInternalService = null;

  private RouterConfigurationServiceInterface routerConfigurationService = null;

  private DataFieldListDomainServiceInterface dataFieldListDomainService = null;

  /**
   * Taken from the incoming request; every later read is keyed off this sampling group.
   */
  private String inspectionGroupRef;

  /**
   * May be null; when present it narrows both the original step lookup and, for whole-group ERP
   * inspections, the measure query to this one SFC.
   */
  private String sfcRef;

  /**
   * This and the three fields below are filled by readSamplingGroupConfiguration and must be set
   * before any other read runs.
   */
  private String dcGroupRef;

  private String shopOrderRef;

  private String originalStepId;

  private String originalRouterRef;

  /**
   * Chooses the ME-evaluated request over the ERP-evaluated one, and turns on the per-measure
   * decision and the status updates.
   */
  private boolean meEvalInspection;

  /**
   * When true, per-characteristic decisions, the inspection lot update and the inspection group
   * log are all skipped.
   */
  private boolean erpWholeGroupInspection;

  /**
   * This counter and the next one count only the measures of the DC parameter being handled, and
   * are reset after each parameter.
   */
  private int acceptedParametricMeasureCount = 0;

  private int rejectedParametricMeasureCount = 0;

  private SamplingGroupConfiguration samplingGroupConfiguration;

  private DCGroupResponse dataCollectionConfiguration;

  private ShopOrderBasicConfiguration shopOrderBasicConfiguration;

  private RouterStepConfiguration originalRouterStepConfiguration;

  private List<ParametricMeasureDetail> parametricMeasureDetailList;

  private ShopOrderInspectionLot shopOrderInspectionLot;

  /**
   * Cache from user ref to ERP user that only holds non-empty ERP users.
   */
  private Map<String, String> erpUserMap = new HashMap<String, String>();

  /**
   * These lists start empty and are only appended to while the parameters are processed, then
   * handed to the request and the log calls.
   */
  private List<InspectionData> inspectionDataList = new ArrayList<InspectionData>();

  private List<ParametricMeasureObjectReference> parametricMeasureObjectReferenceList = new ArrayList<ParametricMeasureObjectReference>();

  private List<CharInspectionDecision> charInspectionDecisionList = new ArrayList<CharInspectionDecision>();

  private List<ParametricMeasureStatus> parametricMeasureStatusList = new ArrayList<ParametricMeasureStatus>();

  /**
   * Any other input type is ignored, and an empty group ref does nothing.
   */
  public void execute(Object input) throws Exception {
    if (input instanceof ProcessInspectionGroupRequest) {
      ProcessInspectionGroupRequest processInspectionGroupRequest = (ProcessInspectionGroupRequest) input;
      this.inspectionGroupRef = processInspectionGroupRequest.getInspectionGroupRef();
      this.sfcRef = processInspectionGroupRequest.getSfcRef();
      if (!Utils.isEmpty(inspectionGroupRef)) {
        processInspectionGroup();
      }
    }

  }

  /**
   * The steps must keep this order: the data collection config is keyed by dcGroupRef from the
   * sampling group, and the router step and lot lookups need originalRouterRef, originalStepId and
   * shopOrderRef.
   */
  private void processInspectionGroup() throws Exception {
    readSamplingGroupConfiguration();
    readDataCollectionConfiguration();
    // A null or false ERP inspection flag ends processing here, with nothing sent or logged.
    if (isErpInspection()) {
      readShopOrderBasicConfiguration();
      readOriginalRouterStepConfiguration();
      getShopOrderInspectionLot();
      // Only a whole-group ERP inspection with a known SFC queries that single SFC, and every
      // other case queries all sampled SFCs of the shop order.
      if (erpWholeGroupInspection && !Utils.isEmpty(sfcRef)) {
        parametricMeasureDetailList = readParametricMeasureDetailForSfc();
      } else {
        parametricMeasureDetailList = readParametricMeasureDetailForSfcGroup();
      }
      // filter out measures already sent to the ERP
      removeErpSentMeasures(parametricMeasureDetailList);

      // Measures are matched to parameters by name, ignoring case, and a measure whose name
      // matches no parameter is left out of the request and of the ERP sent log.
      List<DCParameterResponse> dcParameterList = dataCollectionConfiguration.getDcParameterList();
      for (DCParameterResponse dcParameters : dcParameterList) {
        String parameterName = dcParameters.getParameterName();
        String qmCharType = dcParameters.getQmCharType();
        for (ParametricMeasureDetail parametricMeasureDetail : parametricMeasureDetailList) {
          if (parametricMeasureDetail.getMeasureName().equalsIgnoreCase(parameterName)) {
            String parametricMeasureRef = parametricMeasureDetail.getParametricMeasureRef();
            ParametricTestStatus measureStatus = parametricMeasureDetail.getMeasureStatus();
            addInspectionData(qmCharType, parametricMeasureDetail, measureStatus);
            addParametricMeasureStatus(parametricMeasureRef, measureStatus);
            updateParametricMeasureCounters(measureStatus);
            addParametricMeasureObjectReference(parametricMeasureRef);
          }
        }

        // The counters now hold only this parameter's measures, which gives one accept or reject
        // decision per characteristic.
        if (this.meEvalInspection && !erpWholeGroupInspection) {
          boolean isQmCritical = Boolean.TRUE.equals(dcParameters.getQmCritical());
          final boolean isCharInspectionAccepted = evaluateCharInspection(isQmCritical);
          addCharInspectionDecision(parameterName, isCharInspectionAccepted);
          addShopOrderInspectionResult(parameterName, isCharInspectionAccepted);
        }
        // Without this reset, the counts of one parameter would carry into the decision for the
        // next one.
        resetParametricMeasureCouters();
      }
      // The request is placed in the context first, and then the statuses and the lot are saved.
      if (this.meEvalInspection) {
        sendMeEvalInspectionResult();
        updateQualityInspectionDecision();
      } else {
        sendErpEvalInspectionResult();
      }
      // Every matched measure is logged in both evaluation modes.
      logParametricMeasureErpSent();
      logInspectionGroupErpSent();
    }

  }

  /**
   * Removes entries in place through the iterator, which changes the list the service returned,
   * and a null erpSent counts as not sent.
   */
  private void removeErpSentMeasures(List<ParametricMeasureDetail> parametricMeasureDetailList) {
    Iterator<ParametricMeasureDetail> iterator = parametricMeasureDetailList.iterator();
    while (iterator.hasNext()) {
      ParametricMeasureDetail parametricMeasure = iterator.next();

      if (parametricMeasure.getErpSent() != null && parametricMeasure.getErpSent() == true) {
        iterator.remove();
      }

    }

  }

  /**
   * Only in ME evaluation; a status that is neither PASS nor FAIL still adds an entry, but with
   * qmAccepted left unset.
   */
  private void addParametricMeasureStatus(String parametricMeasureRef, ParametricTestStatus measureStatus) {
    if (this.meEvalInspection) {
      ParametricMeasureStatus parametricMeasureStatus = new ParametricMeasureStatus();
      parametricMeasureStatus.setParametricMeasureRef(parametricMeasureRef);
      if (ParametricTestStatus.PASS.equals(measureStatus)) {
        parametricMeasureStatus.setQmAccepted(Boolean.TRUE);
      } else if (ParametricTestStatus.FAIL.equals(measureStatus)) {
        parametricMeasureStatus.setQmAccepted(Boolean.FALSE);
      }
      parametricMeasureStatusList.add(parametricMeasureStatus);
    }
  }

  /**
   * Builds one InspectionData for each matched measure, and resolves the ERP user through the
   * cache in readErpUser.
   */
  private void addInspectionData(String qmCharType, ParametricMeasureDetail parametricMeasureDetail,
      ParametricTestStatus measureStatus) throws BusinessException {
    final InspectionData inspectionData = new InspectionData();
    String erpUser = parametricMeasureDetail.getEditedUserRef();
    /*
     * If the EditedUserRef is not present on ParametricMeasureDetail extract
     * the UserRef from a PARAMETRIC object.
     */
    if (erpUser == null && parametricMeasureDetail.getParametricRef() != null) {
      ParametricResponse parametricResponse = dataCollectionInternalService
          .findParametricInWipOrArByParametricRef(new ObjectReference(parametricMeasureDetail.getParametricRef()));
      // If no parametric record is found, erpUser stays null and readErpUser is still called with
      // null.
      if (parametricResponse != null) {
        erpUser = parametricResponse.getUserRef();
      }
    }
    inspectionData.setErpUser(readErpUser(erpUser));
    inspectionData.setComment(parametricMeasureDetail.getDcComment());
    inspectionData.setCreatedDateTime(parametricMeasureDetail.getTestDateTime());
    inspectionData.setParameterName(parametricMeasureDetail.getMeasureName());
    inspectionData.setParameterValue(parametricMeasureDetail.getActual());
    inspectionData.setQmCharType(qmCharType);
    // The external id comes from the sampling group SFC whose ref matches the measure's context
    // ref, or is null when none matches.
    inspectionData.setExternalId(readErpInspectionUnitId(parametricMeasureDetail.getParaContextRef()));
    // Only for char type "02" are a code group and code filled in, and the code is the measured
    // actual value.
    if (qmCharType.equals("02")) {
      Collection<DataFieldListDO> dataFields = getDataFieldListDomainService()
          .findErpCodeGroupByDcParameterHandleAndDataValue(parametricMeasureDetail.getDcParameterRef(),
              parametricMeasureDetail.getActual());
      // Only the first data field returned is used for the code group.
      if (dataFields != null && dataFields.size() > 0) {
        Iterator iterator = dataFields.iterator();
        if (iterator.hasNext()) {
          DataFieldListDO dataField = (DataFieldListDO) iterator.next();
          inspectionData.setCodeGroup(dataField.getErpCodeGroup());
        }
      }
      inspectionData.setCode(parametricMeasureDetail.getActual());
    }
    // Any status other than PASS becomes R here, unlike the counters and status list, which ignore
    // statuses that are neither PASS nor FAIL.
    if (meEvalInspection) {
      if (ParametricTestStatus.PASS.equals(measureStatus)) {
        inspectionData.setDecision(DecisionTypeEnum.A);
      } else {
        inspectionData.setDecision(DecisionTypeEnum.R);
      }
    }
    inspectionDataList.add(inspectionData);
  }

  /**
   * Statuses other than PASS and FAIL count toward neither total, so they do not affect
   * evaluateCharInspection.
   */
  private void updateParametricMeasureCounters(ParametricTestStatus measureStatus) {
    if (ParametricTestStatus.PASS.equals(measureStatus)) {
      ++acceptedParametricMeasureCount;
    } else if (ParametricTestStatus.FAIL.equals(measureStatus)) {
      ++rejectedParametricMeasureCount;
    }
  }

  private void addParametricMeasureObjectReference(String parametricMeasureRef) {
    ParametricMeasureObjectReference parametricMeasureObjectReference = new ParametricMeasureObjectReference();
    parametricMeasureObjectReference.setRef(parametricMeasureRef);
    parametricMeasureObjectReferenceList.add(parametricMeasureObjectReference);
  }

  /**
   * The DC parameter handle is built from the group handle and the parameter name, and the result
   * is appended to the lot found by getShopOrderInspectionLot, which
   * updateQualityInspectionDecision saves later.
   */
  private void addShopOrderInspectionResult(String parameterName, boolean isCharInspectionAccepted) {
    ShopOrderInspectionResult shopOrderInspectionResult = new ShopOrderInspectionResult();
    shopOrderInspectionResult.setDcParameterRef(DcGroupBOHandle.buildDcParameterBOHandle(new DcGroupBOHandle(dcGroupRef), parameterName).getValue());
    if (isCharInspectionAccepted) {
      shopOrderInspectionResult.setQmAccepted(Boolean.TRUE);
    } else {
      shopOrderInspectionResult.setQmAccepted(Boolean.FALSE);
    }
    shopOrderInspectionLot.getShopOrderInspectionResultList().add(shopOrderInspectionResult);
  }

  private void addCharInspectionDecision(String parameterName, boolean isCharInspectionAccepted) {
    CharInspectionDecision charInspectionDecision = new CharInspectionDecision();
    charInspectionDecision.setParameterName(parameterName);
    if (isCharInspectionAccepted) {
      charInspectionDecision.setDecision(DecisionTypeEnum.A);
    } else {
      charInspectionDecision.setDecision(DecisionTypeEnum.R);
    }
    charInspectionDecisionList.add(charInspectionDecision);
  }

  /**
   * A critical characteristic is rejected by any single failed measure, and otherwise acceptance
   * needs strictly more passes than fails. For example, critical with 5 passes and 1 fail is
   * rejected, non-critical with 3 passes and 2 fails is accepted, 2 and 2 is rejected, and 0 and 0
   * is rejected.
   */
  private boolean evaluateCharInspection(boolean isQmCritical) {
    boolean isCharInspectionAccepted = false;
    if (isQmCritical && rejectedParametricMeasureCount > 0) {
      isCharInspectionAccepted = false;
    } else if (acceptedParametricMeasureCount > rejectedParametricMeasureCount) {
      isCharInspectionAccepted = true;
    }
    return isCharInspectionAccepted;
  }

  private void resetParametricMeasureCouters() {
    acceptedParametricMeasureCount = 0;
    rejectedParametricMeasureCount = 0;
  }

  /**
   * Saves the accept flags for the measures, and saves the lot only in the same case in which
   * results were added to it.
   */
  private void updateQualityInspectionDecision() throws BusinessException {
    UpdateValuationStatusRequest updateValuationStatusRequest = new UpdateValuationStatusRequest();
    updateValuationStatusRequest.setParametricMeasureStatusList(parametricMeasureStatusList);
    dataCollectionInternalService.updateQualityInspectionDecision(updateValuationStatusRequest);
    if (!erpWholeGroupInspection) {
      shopOrderService.updateShopOrderInspectionLot(shopOrderInspectionLot);
    }
  }

  /**
   * For whole-group ERP inspections the group is not logged.
   */
  private void logInspectionGroupErpSent() throws BusinessException {
    if (!erpWholeGroupInspection) {
      inspectionService.logInspectionGroupErpSent(new ObjectReference(inspectionGroupRef));
    }
  }

  /**
   * Sets erpSent on every collected measure, so removeErpSentMeasures drops them in any later run
   * over the same data.
   */
  private void logParametricMeasureErpSent() throws BusinessException {
    LogERPSentRequest logERPSentRequest = new LogERPSentRequest();
    logERPSentRequest.setParametricMeasureRefList(parametricMeasureObjectReferenceList);
    logERPSentRequest.setErpSent(true);
    dataCollectionInternalService.logERPSent(logERPSentRequest);
  }

  /**
   * Carries measure data without decisions; nothing is sent here, because the request is only
   * stored under the message key for whatever reads that context property.
   */
  private void sendErpEvalInspectionResult() {
    QualityInspectionResultRecordingRequest qualityInspectionResultRecordingRequest = new QualityInspectionResultRecordingRequest();
    qualityInspectionResultRecordingRequest.setRouterStep(originalRouterStepConfiguration.getErpOperation());
    qualityInspectionResultRecordingRequest.setDcGroupRef(dcGroupRef);
    qualityInspectionResultRecordingRequest.setOperationRef(samplingGroupConfiguration.getOperationRef());
    qualityInspectionResultRecordingRequest.setInspectionLot(shopOrderBasicConfiguration.getInspectionLot());
    qualityInspectionResultRecordingRequest.setShopOrder((new ShopOrderBOHandle(shopOrderRef)).getShopOrder());
    qualityInspectionResultRecordingRequest.setSite(CommonMethods.getSite());
    qualityInspectionResultRecordingRequest.setInspectionDataList(inspectionDataList);
    invocationContext.setProperty("com.sap.me.collaboration.sap.MIIMessageDBTransportActivity.MESSAGE_KEY",
        qualityInspectionResultRecordingRequest);
  }

  /**
   * Same fields as the ERP-evaluated request, plus the per-characteristic decisions when the
   * inspection is not whole-group.
   */
  private void sendMeEvalInspectionResult() {
    QualityInspectionMeEvalResultRecordingRequest qualityInspectionMeEvalResultRecordingRequest = new QualityInspectionMeEvalResultRecordingRequest();
    qualityInspectionMeEvalResultRecordingRequest.setRouterStep(originalRouterStepConfiguration.getErpOperation());
    qualityInspectionMeEvalResultRecordingRequest.setDcGroupRef(dcGroupRef);
    qualityInspectionMeEvalResultRecordingRequest.setOperationRef(samplingGroupConfiguration.getOperationRef());
    qualityInspectionMeEvalResultRecordingRequest.setInspectionLot(shopOrderBasicConfiguration.getInspectionLot());
    qualityInspectionMeEvalResultRecordingRequest.setShopOrder((new ShopOrderBOHandle(shopOrderRef)).getShopOrder());
    qualityInspectionMeEvalResultRecordingRequest.setSite(CommonMethods.getSite());
    qualityInspectionMeEvalResultRecordingRequest.setInspectionDataList(inspectionDataList);
    if (!erpWholeGroupInspection) {
      qualityInspectionMeEvalResultRecordingRequest.setCharInspectionDecisionList(charInspectionDecisionList);
    }
    invocationContext.setProperty("com.sap.me.collaboration.sap.MIIMessageDBTransportActivity.MESSAGE_KEY",
        qualityInspectionMeEvalResultRecordingRequest);
  }

  /**
   * The step is the original step recorded for the SFC in the sampling group, and its ERP
   * operation and ref feed the request and the lot lookup.
   */
  private void readOriginalRouterStepConfiguration() throws BusinessException {
    originalRouterStepConfiguration = getRouterConfigurationService().readRouterStepConfiguration(
        new ObjectReference(buildRouterStepRef(originalRouterRef, originalStepId)));
  }

  /**
   * For example, router ref "R1" and step "010" give "RouterStepBO:R1,010".
   */
  private String buildRouterStepRef(String routerRef, String stepId) {
    return "RouterStepBO:" + routerRef + "," + stepId;
  }

  private void readShopOrderBasicConfiguration() throws BusinessException {
    shopOrderBasicConfiguration = shopOrderService.findShopOrder(new ObjectReference(shopOrderRef));
  }

  private boolean isErpInspection() {
    // A null flag counts as false.
    return Boolean.TRUE.equals(dataCollectionConfiguration.isErpInspection());
  }

  /**
   * The DC group response is not fetched from a service here; it is only taken from the
   * transaction context under "DC_GROUP_FIND:" plus dcGroupRef.
   */
  private void readDataCollectionConfiguration() throws BusinessException {

    if (CommonMethods.getTransactionContext() != null
        && CommonMethods.getTransactionContext().getProperty("DC_GROUP_FIND:" + dcGroupRef) != null) {
      dataCollectionConfiguration = (DCGroupResponse) CommonMethods.getTransactionContext().getProperty(
          "DC_GROUP_FIND:" + dcGroupRef);
    }
    // Null flags count as false, which gives ERP evaluation and no whole-group handling.
    meEvalInspection = Boolean.TRUE.equals(dataCollectionConfiguration.getMeEvalInspection());
    erpWholeGroupInspection = Boolean.TRUE.equals(dataCollectionConfiguration.getErpWholeGroupInspection());
  }

  /**
   * Without an SFC ref, the first SFC of the group supplies the original step and router. With
   * one, the matching entry supplies them, the last match wins, and both stay unchanged if none
   * matches.
   */
  private void readSamplingGroupConfiguration() throws BusinessException {
    samplingGroupConfiguration = samplingService.readInspectionGroup(new ObjectReference(inspectionGroupRef));
    dcGroupRef = samplingGroupConfiguration.getDcGroupRef();
    shopOrderRef = samplingGroupConfiguration.getShopOrderRef();
    if (sfcRef == null) {
      originalStepId = samplingGroupConfiguration.getSfcList().get(0).getOriginalStepId();
      originalRouterRef = samplingGroupConfiguration.getSfcList().get(0).getOriginalRouterRef();
    } else {
      for (SamplingGroupSfcConfiguration samplingGroupSfcConfiguration : samplingGroupConfiguration.getSfcList()) {
        if (sfcRef.equals(samplingGroupSfcConfiguration.getSfcRef())) {
          originalStepId = samplingGroupSfcConfiguration.getOriginalStepId();
          originalRouterRef = samplingGroupSfcConfiguration.getOriginalRouterRef();
        }
      }
    }
  }

  /**
   * When several lots exist the first is used, and an empty result leaves the field unchanged.
   */
  private void getShopOrderInspectionLot() throws BusinessException {
    FindShopOrderInspectionLotByShopOrderAndRouterStepRequest request = new FindShopOrderInspectionLotByShopOrderAndRouterStepRequest(
        shopOrderRef, originalRouterStepConfiguration.getRef());
    List<ShopOrderInspectionLot> shopOrderInspectionLotList = shopOrderService
        .findShopOrderInspectionLotByShopOrderAndRouterStep(request);
    if (shopOrderInspectionLotList.size() > 0) {
      shopOrderInspectionLot = shopOrderInspectionLotList.get(0);
    }
  }

  /**
   * Case-insensitive match on the SFC ref that stops at the first hit and returns null when no SFC
   * matches.
   */
  private String readErpInspectionUnitId(String paraContextRef) {
    String erpInspectionUnitId = null;
    for (SamplingGroupSfcConfiguration samplingGroupSfcDO : samplingGroupConfiguration.getSfcList()) {
      if (samplingGroupSfcDO.getSfcRef().equalsIgnoreCase(paraContextRef)) {
        erpInspectionUnitId = samplingGroupSfcDO.getErpInspectionUnitId();
        break;
      }
    }
    return erpInspectionUnitId;
  }

  /**
   * Covers all sampled SFCs of the shop order for this DC group.
   */
  private List<ParametricMeasureDetail> readParametricMeasureDetailForSfcGroup() throws BusinessException {
    FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest findParametricMeasureDetailsForSampledSfcsOfShopOrderRequest = new FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest();
    findParametricMeasureDetailsForSampledSfcsOfShopOrderRequest.setDcGroupRef(dcGroupRef);
    findParametricMeasureDetailsForSampledSfcsOfShopOrderRequest.setShopOrderRef(shopOrderRef);
    FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse findParametricMeasureDetailsForSampledSfcsOfShopOrderResponse = dataCollectionService
        .findParametricMeasureDetailsForSampledSfcsOfShopOrder(findParametricMeasureDetailsForSampledSfcsOfShopOrderRequest);
    return findParametricMeasureDetailsForSampledSfcsOfShopOrderResponse.getParametricMeasureDetailsList();
  }

  /**
   * Queries measures of the single SFC in sfcRef for this DC group.
   */
  private List<ParametricMeasureDetail> readParametricMeasureDetailForSfc() throws BusinessException {
    FindParametricMeasureDetailsForSfcsRequest findParametricMeasureDetailsForSfcsRequest = new FindParametricMeasureDetailsForSfcsRequest();
    findParametricMeasureDetailsForSfcsRequest.getSfcRefList().add(sfcRef);
    findParametricMeasureDetailsForSfcsRequest.setDcGroupRef(dcGroupRef);
    FindParametricMeasureDetailsForSfcsResponse findParametricMeasureDetailsForSfcsResponse = dataCollectionService
        .findParametricMeasureDetailsForSfcs(findParametricMeasureDetailsForSfcsRequest);
    return findParametricMeasureDetailsForSfcsResponse.getParametricMeasureDetailsList();
  }

  /**
   * Looks the user up once per ref with the logged site; empty ERP users are not cached, so such a
   * ref is looked up again on each measure.
   */
  private String readErpUser(String editedUserRef) throws BusinessException {
    String erpUser = null;
    if (erpUserMap.containsKey(editedUserRef)) {
      erpUser = erpUserMap.get(editedUserRef);
    } else {
      UserBasicConfiguration userBasicConfiguration = userConfigurationService
          .findUserByUserIdWithLoggedSite(new FindUserConfigurationByUserId(new UserBOHandle(editedUserRef).getUser()));
      erpUser = userBasicConfiguration.getErpUser();
      if (!Utils.isEmpty(erpUser)) {
        erpUserMap.put(editedUserRef, erpUser);
      }
    }
    return erpUser;
  }

  /**
   * Called by the framework to give the extension the context that receives the request.
   */
  public void setInvocationContext(InvocationContext invocationContext) {
    this.invocationContext = invocationContext;
  }

  public void setUserConfigurationService(UserConfigurationServiceInterface userConfigurationService) {
    this.userConfigurationService = userConfigurationService;
  }

  public void setShopOrderService(ShopOrderServiceInterface shopOrderService) {
    this.shopOrderService = shopOrderService;
  }

  public void setDataCollectionService(DataCollectionServiceInterface dataCollectionService) {
    this.dataCollectionService = dataCollectionService;
  }

  public void setDataCollectionInternalService(DataCollectionInternalServiceInterface dataCollectionInternalService) {
    this.dataCollectionInternalService = dataCollectionInternalService;
  }

  public RouterConfigurationServiceInterface getRouterConfigurationService() {
    return routerConfigurationService;
  }

  public void setRouterConfigurationService(RouterConfigurationServiceInterface routerConfigurationService) {
    this.routerConfigurationService = routerConfigurationService;
  }

  public void setSamplingService(SamplingServiceInterface samplingService) {
    this.samplingService = samplingService;
  }

  public void setInspectionService(InspectionServiceInterface inspectionService) {
    this.inspectionService = inspectionService;
  }

  /**
   * Unlike the other services, which come in through setters, this one is looked up from the
   * ServiceLocator on first use and then reused.
   */
  public DataFieldListDomainServiceInterface getDataFieldListDomainService() {
    if (dataFieldListDomainService == null) {
      dataFieldListDomainService = (DataFieldListDomainServiceInterface) ServiceLocator.getService(
          "com.sap.me.sampling", "DataFieldListDomainServiceLink");
    }
    return dataFieldListDomainService;
  }
}
