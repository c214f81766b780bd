package com.sap.me.datacollection.impl;
import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.CollectType;
import com.sap.me.datacollection.DCGroupResponse;
import com.sap.me.datacollection.DCParameter;
import com.sap.me.datacollection.DCParameterResponse;
import com.sap.me.datacollection.DCUserDefinedField;
import com.sap.me.datacollection.DataCollectionInternalServiceInterface;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.DcGroupForSfcsResponse;
import com.sap.me.datacollection.DcParameterDataTypeEnum;
import com.sap.me.datacollection.DcParameters;
import com.sap.me.datacollection.FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest;
import com.sap.me.datacollection.FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse;
import com.sap.me.datacollection.LogDCGroupBasicRequest;
import com.sap.me.datacollection.LogParameterValue;
import com.sap.me.datacollection.LogSfcDcValue;
import com.sap.me.datacollection.ParameterDataType;
import com.sap.me.datacollection.ParametricResponse;
import com.sap.me.datacollection.ScriptEvaluateRequest;
import com.sap.me.datacollection.ScriptEvaluateResponse;
import com.sap.me.datacollection.SfcAttachment;
import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.DataFieldValidValue;
import com.sap.me.datatype.ValuationType;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.messaging.CreateMessageRequest;
import com.sap.me.messaging.FindMessageTypeRequest;
import com.sap.me.messaging.MessageServiceInterface;
import com.sap.me.messaging.MessageTypeBasicConfiguration;
import com.sap.me.messaging.MessageTypeConfigurationServiceInterface;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ext.InvocationContextSetter;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DataCollectionService implements DataCollectionServiceInterface,DataCollectionInternalServiceInterface,InvocationContextSetter {

	private static final Logger logger = Logger.getLogger(DataCollectionService.class.getName());
	
	private ActivityLogServiceInterface activityLogService;
	private SfcStateServiceInterface sfcStateService;
	private MessageServiceInterface messageService;
	private MessageTypeConfigurationServiceInterface messageTypeConfigService;
	private DataFieldConfigurationServiceInterface dataFieldConfigurationService;

	/**
	 * Builds one SfcAttachment per SFC row and sets the response's all-data and all-required-data
	 * flags from how many SFCs turned out complete.
	 */
	private void setCollectedDataStatus(Data sfcListData, DcGroupForSfcsResponse response, boolean allowMultiple) throws BusinessException {
	
		response.setSfcList(new ArrayList<SfcAttachment>());
		boolean allDataCollected = false;
		boolean allRequiredDataCollected = false;
		response.setAllDataCollected(allDataCollected);
		int allDataCollectedCount = 0;
		int allRequiredDataCollectedCount = 0;
		boolean sfcParameterCollected = false;
		
		for (int i = 0; i < sfcListData.size(); i++) {
			allDataCollected = false;
			BigDecimal sfcTimesProcessed = (BigDecimal) sfcListData.getBigDecimal("TIMES_PROCESSED", i);
			if (sfcTimesProcessed == null) {
				sfcTimesProcessed = BigDecimal.ZERO;
			}
                        
			// The response keeps only the last SFC's times processed, and that is the value the
			// final checks compare with one.
			response.setTimesProcessed(sfcTimesProcessed);
			Data parametricData = (Data) sfcListData.get("PARAMETRIC_TABLE", i);
			if (response.isErpInspection()) {
				// With an empty parameter list both flags start false, so the SFC can never count
				// as complete.
				allDataCollected = !response.getDcParameterList().isEmpty();
				allRequiredDataCollected = !response.getDcParameterList().isEmpty();
				boolean isMeEvaluated=false;
				
				for (DCParameter dcParameter : response.getDcParameterList()) {
					sfcParameterCollected = false;
					String shopOrder = null;
					if(!Utils.isEmpty(parametricData)){
						shopOrder = parametricData.getString("SHOP_ORDER",i);
					}
					for (int j = 0; null != parametricData &&  j < parametricData.size(); j++) {
						Data parametricMeasureData = (Data) parametricData.get("PARAMETRIC_MEASURE", j);
						for (int k = 0; null != parametricMeasureData && k < parametricMeasureData.size(); k++) {
							String collectedParameterName = (String) parametricMeasureData.get("MEASURE_NAME", k);
                                                        
							if (dcParameter.getParameterName().equals(collectedParameterName)) {
								// A measure with the same times processed as the SFC was logged in
								// the current pass.
								if (sfcTimesProcessed.compareTo(parametricData.getBigDecimal("TIMES_PROCESSED")) == 0) {
									//Data has been already collected for current SFC times processed
									isMeEvaluated = true;
									sfcParameterCollected = true;
								} else if (Boolean.TRUE.equals(parametricMeasureData.getBoolean("ERP_SENT"))) {
									//The last time this parameter was collected it was already sent to ERP.
									//It counts as collected only when multiple collection is not allowed
									isMeEvaluated = true;
									if (!allowMultiple) {
										sfcParameterCollected = true;
									}
								}
							}
						}

						// Once the parameter is found, the remaining parametric rows for this SFC
						// are not scanned.
						if (sfcParameterCollected) {
							break;
						}
					}

					if (sfcParameterCollected) {
						if (!isMeEvaluated && dcParameter.getInspectionSampleSize() != null) {
							FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest findCollectedDataRequest = new FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest();
							ShopOrderBOHandle shopOrderHandle = null;
							if (Utils.isEmpty(shopOrder)){
								SfcBasicData sfcInfo = sfcStateService.findSfcDataByRef(new ObjectReference(sfcListData.getHandle("SFC_BO", i).toString()));
								if(sfcInfo != null && sfcInfo.getShopOrderRef() != null){
									shopOrderHandle = ShopOrderBOHandle.convert(new BOHandle(sfcInfo.getShopOrderRef()));
								}
							} else {
								shopOrderHandle = new ShopOrderBOHandle(CommonMethods.getSite(), shopOrder);
							}

							if (shopOrderHandle != null) {
								findCollectedDataRequest.setShopOrderRef(shopOrderHandle.getValue());
								findCollectedDataRequest.setDcGroupRef(response.getDcGroupRef());
								findCollectedDataRequest.setParametricMeasureName(dcParameter.getParameterName());
								FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse parameterCollectionInfo = findParametricMeasureRefsForSampledSfcsOfShopOrder(findCollectedDataRequest);
								if (parameterCollectionInfo.getCollectedParametersSfcList().size() < dcParameter.getInspectionSampleSize().intValue()) {
									allDataCollected = false;
									if(dcParameter.getRequiredDataEntries() != null && dcParameter.getRequiredDataEntries().intValue() > 0){
										allRequiredDataCollected = false;
									}
								}
							}
						}
					} else {
						// One parameter without collected data makes the SFC incomplete, and the
						// remaining parameters are not checked.
						allDataCollected = false;
						break;
					}
				}

				if(allDataCollected){
					allDataCollectedCount++;
				}
				if(allRequiredDataCollected){
					allRequiredDataCollectedCount++;
				}
				// The attachment's collected flag holds the result for the last parameter checked.
				response.getSfcList().add(new SfcAttachment(sfcTimesProcessed, sfcListData.getHandle("SFC_BO", i).toString(), sfcParameterCollected));
			} else if (parametricData != null && !allowMultiple) {
				boolean hasDataCollected = false;
				for (int j = 0; j < parametricData.size(); j++) {
					BigDecimal paraTimesProcessed = (BigDecimal) parametricData.getBigDecimal("TIMES_PROCESSED", j);
					if(paraTimesProcessed == null){
						paraTimesProcessed = BigDecimal.ZERO;
					}                                           
					// Only parametric rows from the SFC's current pass or a later one count, and a
					// missing value counts as zero. For example, an SFC at pass 2 ignores a row
					// logged at pass 1.
					if (sfcTimesProcessed.compareTo(paraTimesProcessed) <= 0) {
						Data parametricMeasure = (Data) parametricData.get("PARAMETRIC_MEASURE", j);
						int parametersCount = 0;
						int measureCount = 0;
						if (parametricMeasure != null) {
							hasDataCollected = true;
							measureCount = parametricMeasure.size();
							List<DCParameterResponse> parameters = response.getDcParameterList();
							for (int c = 0; c < parameters.size(); c++) {
								DCParameterResponse parameter = parameters.get(c);
								// Expected entries are the required data entries plus the UDF
								// count of every parameter. For example, parameters needing 1 and
								// 2 entries with one UDF give 4. Three measures with one custom
								// row also give 4, so the data counts as collected.
								parametersCount = parametersCount + getIntValue(parameter.getRequiredDataEntries());
								List<DCUserDefinedField> udfList = parameter.getUdfList();
								parametersCount = parametersCount + (udfList != null ? udfList.size() : 0);
							}
						}
						// Custom rows under each measure add to the collected count.
						for (int k = 0; k < (parametricMeasure != null ? parametricMeasure.size() : 0); k++) {
							Data measureCustom = (Data) parametricMeasure.get("PARAMETRIC_MEASURE_CUSTOM", k);
							if (measureCustom != null) {
								measureCount = measureCount + measureCustom.size();
							}
						}
						if (parametersCount <= measureCount) {
							allDataCollected = true;
						}
					}
				}
                      
				if (allDataCollected) {
					allDataCollectedCount++;
				}
			
				SfcAttachment sfcAttachment = new SfcAttachment(sfcTimesProcessed, sfcListData.getHandle("SFC_BO", i).toString(), hasDataCollected);
				// The attachment takes its step id from the parametric table.
				sfcAttachment.setStepId(parametricData.getString("STEP_ID"));
				response.getSfcList().add(sfcAttachment);
			} else {
				response.getSfcList().add(new SfcAttachment(sfcTimesProcessed, sfcListData.getHandle("SFC_BO", i).toString(), false));
			}
		}

		if (response.isErpInspection()) {
			// For ERP inspection every SFC must be complete. An empty SFC list gives 0 == 0, so
			// both flags become true.
			response.setAllDataCollected(allDataCollectedCount == sfcListData.size());
			response.setAllRequiredDataCollected(allRequiredDataCollectedCount == sfcListData.size());

		} else {
			// Outside ERP inspection the flags change only when all SFCs or none are complete, so
			// a mixed result keeps allDataCollected at the false set above. With multiple
			// collection allowed, the flags also change only when times processed is one.
			if (				
					(allDataCollectedCount == 0 || allDataCollectedCount == sfcListData.size())						
					&& (!allowMultiple || BigDecimal.ONE.compareTo(response.getTimesProcessed()) == 0)) {
				response.setAllDataCollected(allDataCollectedCount == sfcListData.size());
			}

			if ((allRequiredDataCollectedCount == 0 || allRequiredDataCollectedCount == sfcListData.size())
					&& (!allowMultiple || BigDecimal.ONE.compareTo(response.getTimesProcessed()) == 0)) {
				response.setAllRequiredDataCollected(allRequiredDataCollectedCount == sfcListData.size());
			}
		}

	}
	
	/**
	 * Sends a DC_OVERRIDE message only when that message type exists and is enabled. SFC,
	 * resource, operation and work center attributes are left out when their values are null.
	 */
	private void sendOverrideMessage(LogParameterValue parameterValue, DateTimeInterface currentDate, LogDCGroupBasicRequest request,
					 DCGroupResponse dcGroupConfiguration, LogSfcDcValue sfcValues, String sfcId, String resourceRef, String operationRef,
					 String workCenterRef) throws BusinessException{

		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		MessageTypeBasicConfiguration dcOverrideMessageType = null;
		FindMessageTypeRequest findMessageTypeRequest = new FindMessageTypeRequest();
		findMessageTypeRequest.setMessageType("DC_OVERRIDE");
		dcOverrideMessageType = messageTypeConfigService.findMessageTypeConfigurationByName(findMessageTypeRequest);
		//check if message type exists
		if(dcOverrideMessageType == null){
			return;
		}
		//check if message type is enabled
		if(!dcOverrideMessageType.isEnabled()){
			return;
		}

		CreateMessageRequest messageRequest = new CreateMessageRequest(dcOverrideMessageType.getRef());
		List<AttributeValue> payloadAttributeList = new ArrayList<AttributeValue>();
		String messageTypeDescription = dcOverrideMessageType.getDescription();
		AttributeValue attributeValue = new AttributeValue();
		attributeValue.setAttribute("MESSAGE_TYPE");
		// An empty description falls back to the message type name.
		if(Utils.isEmpty(messageTypeDescription)){
			messageTypeDescription = dcOverrideMessageType.getMessageType();
		}
		attributeValue.setValue(messageTypeDescription);
		payloadAttributeList.add(attributeValue);

		payloadAttributeList.add(new AttributeValue("SITE",CommonMethods.getSite()));
		payloadAttributeList.add(new AttributeValue("USER_BO",request.getUserRef()));
		payloadAttributeList.add(new AttributeValue("EVENT_DATE",dateService.formatDate(DateFormatStyle.FULL,currentDate)));
		// Group and revision are joined with a slash, so group G1 at revision A gives "G1/A".
		payloadAttributeList.add(new AttributeValue("DC_GROUP_REV",new StringBuffer(dcGroupConfiguration.getDcGroup()).append("/").append(dcGroupConfiguration.getRevision()).toString()));
		payloadAttributeList.add(new AttributeValue("OVERRIDE_USER",parameterValue.getOverrideDoneUserRef()));
		payloadAttributeList.add(new AttributeValue("PARAMETER",parameterValue.getName()));
		if(sfcValues.getSfcRef() != null){
			payloadAttributeList.add(new AttributeValue("SFC_BO",sfcValues.getSfcRef()));
		}
		if(sfcId != null){
			payloadAttributeList.add(new AttributeValue("SFC",sfcId));
		}
		if(resourceRef != null){
			payloadAttributeList.add(new AttributeValue("RESOURCE_BO",resourceRef));
		}
		if(operationRef != null){
			payloadAttributeList.add(new AttributeValue("OPERATION_BO",operationRef));
		}
		if(workCenterRef != null){
			payloadAttributeList.add(new AttributeValue("WORK_CENTER_BO",workCenterRef));
		}
		messageRequest.setPayloadAttributeList(payloadAttributeList);
		messageService.createMessage(messageRequest);

	}

	/**
	 * Empty values and, when allowed, the missing-value marker always pass; missingValue must be
	 * non-null in that case. A boolean equal to the one value passes and one equal to the zero
	 * value fails; any other boolean passes. Data field lists defer to the valid-value valuation.
	 */
	private boolean isParameterPassed(String currentUserRef, LogParameterValue parameterValue, DCParameter currentDCParameter, DCGroupResponse dcGroupConfiguration, String missingValue) {
		if (currentDCParameter.isAllowMissingValue() && missingValue.equals(parameterValue.getValue())) {
			return true;
		} else if (Utils.isEmpty(parameterValue.getValue())) {
			return true;
		} else if (currentDCParameter.getDataType() == ParameterDataType.BOOLEAN) {
			if (parameterValue.getValue().equalsIgnoreCase(currentDCParameter.getBooleanOneValue())) {
				return true;
			} else if(parameterValue.getValue().equalsIgnoreCase(currentDCParameter.getBooleanZeroValue())){
				return false;
			}
		}

		if (currentDCParameter.getDataType() == ParameterDataType.NUMBER || currentDCParameter.getDataType() == ParameterDataType.FORMULA || currentDCParameter.getDataType() == ParameterDataType.DATA_FIELD_LIST) {
			if (currentDCParameter.getDataType() == ParameterDataType.DATA_FIELD_LIST) {
				return isDcParameterAccepted(currentDCParameter.getDataFieldRef(), parameterValue.getValue());
			} else {
				NumberGlobalizationServiceInterface numberService =
						(NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
				BigDecimal numericValue = numberService.parseAsBigDecimal(parameterValue.getValue());

				// Out-of-range numbers and formulas fail only when min/max override is set. Bounds
				// are inclusive and either bound may be absent.
				if (currentDCParameter.isOverrideMinMax() &&
						((currentDCParameter.getMinValue() != null && numericValue.compareTo(currentDCParameter.getMinValue()) < 0) ||
								(currentDCParameter.getMaxValue() != null && numericValue.compareTo(currentDCParameter.getMaxValue()) > 0))) {
					// The current user is recorded as the override user unless the value already
					// requires an override.
					if (!parameterValue.isOverrideRequired()) {
						parameterValue.setOverrideDoneUserRef(currentUserRef);
					}
					return false;
				}
			}
		}
		return true;
	}
	/**
	 * Returns null when no verdict applies: an empty value, a text parameter, a boolean matching
	 * neither configured value, a formula without a request or result, or any other type.
	 */
	public Boolean isParameterPassed(DcParameters dcParameter, String parameterValue, ScriptEvaluateRequest evalRequest) throws BusinessException {

		if (Utils.isEmpty(parameterValue)) {
			return null;
		}
		if (dcParameter.getDataType() == DcParameterDataTypeEnum.T) {
			return null;
		}
		if (dcParameter.getDataType() == DcParameterDataTypeEnum.B) {
			if (parameterValue.equalsIgnoreCase(dcParameter.getBooleanOneValue())) {
				return true;
			} else if(parameterValue.equalsIgnoreCase(dcParameter.getBooleanZeroValue())){
				return false;
			}
		}
		if (dcParameter.getDataType() == DcParameterDataTypeEnum.N) {
			NumberGlobalizationServiceInterface numberService =
					(NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
			// Parsing follows the user's number locale, so the decimal separator depends on the
			// user.
			BigDecimal numericValue = numberService.parseAsBigDecimal(parameterValue);
			// Bounds are inclusive. With min 5 and max 10, both 5 and 10 pass and 10.1 fails.
			if ((dcParameter.getMinValue() != null && numericValue.compareTo(dcParameter.getMinValue()) < 0) ||
					(dcParameter.getMaxValue() != null && numericValue.compareTo(dcParameter.getMaxValue()) > 0)) {

				return false;
			}
			return true;
		}
		// A formula passes whenever evaluation returns any result; the value itself is not
		// range-checked here.
		if (dcParameter.getDataType() == DcParameterDataTypeEnum.F && evalRequest != null) {
			ScriptEvaluateResponse formulaResult = evaluateFormulaParameter(evalRequest);
			if(formulaResult != null) {
				return true;
			} 
		}
		if (dcParameter.getDataType() == DcParameterDataTypeEnum.L) {
			return (isDcParameterAccepted(dcParameter.getDataFieldRef(), parameterValue));
		}
		return null;
	}
	
	/**
	 * A value is rejected only when it exactly matches, case-sensitively, a valid value whose
	 * valuation is REJECTED. Values not in the list are accepted. A failed read of the data field
	 * is logged and counts as rejected.
	 */
	private boolean isDcParameterAccepted(String dataFieldRef, String parameterValue) {

		boolean dcParameterAccepted = true;
		DataFieldFullConfiguration dataFieldFullConfiguration = null;
		try {
			dataFieldFullConfiguration = dataFieldConfigurationService.readDataField(new ObjectReference(dataFieldRef));
			for (DataFieldValidValue dataFieldValidValue : dataFieldFullConfiguration.getValidValueList()) {
				if (dataFieldValidValue.getValue().equals(parameterValue) && ValuationType.REJECTED.equals(dataFieldValidValue.getValuation())) {	//The value is valued as rejected
					dcParameterAccepted = false;
					break;
				}
			}
		} catch (BusinessException e) {
			logger.log(Level.SEVERE, e.getMessage());
			dcParameterAccepted = false;
		}
		return dcParameterAccepted;
	}	
		
	/**
	 * Writes one activity log entry per parametric response. R and W log the standalone DC event,
	 * S logs the DC event for the SFC, and any other type gets no event.
	 */
	private void performActivityLog(CollectType collectType, Collection<ParametricResponse> parametricResponse, String requestStepId)
			throws BusinessException {
		String sfcRef = null;
		String stepId = null;
		String processLotRef = null;
		for (ParametricResponse parametric : parametricResponse) {
			ProductionRequest productionRequest = new ProductionRequest();
			BeanMappingUtils.map(parametric, productionRequest);
			switch (collectType) {
			case R:
			case W:
				productionRequest.setEvent("baseLog:StandaloneDC");
				break;
			case S:
				productionRequest.setEvent("baseLog:DC");
				// Step id and process lot are looked up only when the SFC differs from the
				// previous entry, so consecutive entries for one SFC reuse them.
				if (sfcRef == null || !sfcRef.equals(parametric.getGboRef())) {
					sfcRef = parametric.getGboRef();
					// A step id given in the request takes precedence over resolving it from the
					// operation.
					if (Utils.isEmpty(requestStepId)) {
						stepId = resolveOperationStepId(sfcRef, parametric.getOperationRef());
					} else {
						stepId = requestStepId;
					}
					processLotRef = sfcStateService.readSfc(sfcRef).getProcessLotRef();
				}
				productionRequest.setSfcRef(sfcRef);
				// Without an SFC, no step id or process lot is set.
				if (sfcRef != null) {
					productionRequest.setStepId(stepId);
					productionRequest.setProcessLotRef(processLotRef);
				}
				break;
			default:
				break;
			}

			// The transaction id must be non-null, since its string form is the action detail.
			productionRequest.setActionDetail(parametric.getTransactionId().toString());
			productionRequest.setActionDetailRef(parametric.getRef());
			activityLogService.log(productionRequest);
		}
	}
}
