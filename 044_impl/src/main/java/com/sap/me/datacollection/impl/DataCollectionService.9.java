package com.sap.me.datacollection.impl;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.datacollection.DCGroupNotFoundException;
import com.sap.me.datacollection.DCParameter;
import com.sap.me.datacollection.DCParameterInternalDTO;
import com.sap.me.datacollection.DCParameterWithParametricResponse;
import com.sap.me.datacollection.DCUserDefinedField;
import com.sap.me.datacollection.DataCollectionInternalServiceInterface;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.datacollection.DcGroupBOInterface;
import com.sap.me.datacollection.DcGroupWithCollectedParametersForSfcResponse;
import com.sap.me.datacollection.DcGroupsCollectedForSfcRequest;
import com.sap.me.datacollection.DcGroupsCollectedForSfcResponse;
import com.sap.me.datacollection.DcParameters;
import com.sap.me.datacollection.DcUserOptions;
import com.sap.me.datacollection.EvaluateSfcParameterValue;
import com.sap.me.datacollection.EvaluateSfcParameters;
import com.sap.me.datacollection.EvaluateSfcParametersRequest;
import com.sap.me.datacollection.EvaluatedSfcParametersResponse;
import com.sap.me.datacollection.InvalidNumberException;
import com.sap.me.datacollection.LogDCGroupRequest;
import com.sap.me.datacollection.LogSfcParameterValue;
import com.sap.me.datacollection.LogSfcValue;
import com.sap.me.datacollection.MissingRequiredValueException;
import com.sap.me.datacollection.ParameterDataType;
import com.sap.me.datacollection.ScriptEvaluateRequest;
import com.sap.me.datacollection.ScriptEvaluateResponse;
import com.sap.me.datacollection.ScriptParameterValue;
import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.utils.StringUtils;
import com.sap.me.productdefinition.RouterSubstepBOHandle;
import com.sap.me.sampling.SamplingServiceInterface;
import com.zaltero.frame.service.ext.InvocationContextSetter;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataCollectionService implements DataCollectionServiceInterface, DataCollectionInternalServiceInterface, InvocationContextSetter
{
    
    private DataCollectionValidationUtils validationUtils;
    
    private DcGroupBOInterface dcGroupBO;
   
    private SamplingServiceInterface samplingService;
    
    private BeanMappingServiceInterface mappingService;
    
    private DataFieldConfigurationServiceInterface dataFieldConfigurationService;
    
    public void setSamplingService(SamplingServiceInterface samplilngService)
    {
        this.samplingService = samplilngService;
    }

	@Override
	public EvaluatedSfcParametersResponse evaluateSfcFormulaParameters(EvaluateSfcParametersRequest request) throws BusinessException {
		
        // Runs before any configuration read, so a missing non-formula value fails fast.
        validateNonFormulaParameterValues(request);
		Map<String, DcParameters> dcParameterCfgMap = createDcParametersCfgMap(request.getDcGroupRef());
		
		EvaluatedSfcParametersResponse response = new EvaluatedSfcParametersResponse();
		ScriptEvaluateRequest scriptEvalRequest = new ScriptEvaluateRequest();
		setParameterIndependentEvaluationValues(scriptEvalRequest, request);
		
		
		for (EvaluateSfcParameters sfcParameters : request.getSfcValueList()) {
			// This list holds only NUMBER parameters and is built before any formula runs, so one
			// formula's result is never an input to another.
			List<ScriptParameterValue> scriptNumberParameters = createNumberScriptParameters(sfcParameters.getValueList());
			for (EvaluateSfcParameterValue sfcParameter : sfcParameters.getValueList()) {
				// Formulas that already carry a value are kept and not evaluated again.
				if (sfcParameter.getDataType().equals(ParameterDataType.FORMULA) && !sfcParameter.isExistingValue()) {
					// The list is copied per formula so that one formula's user options do not
					// carry into the next.
					List<ScriptParameterValue> scriptParameters = new ArrayList<ScriptParameterValue>(scriptNumberParameters);
					// Every formula parameter name must exist in the group configuration, or
					// parameterCfg is null here.
					DcParameters parameterCfg = dcParameterCfgMap.get(sfcParameter.getName());
					List<ScriptParameterValue> userOptionScriptParameters = createScriptParametersForUserOptions(parameterCfg);
					scriptParameters.addAll(userOptionScriptParameters);
					
					// The request object is reused. Operation, resource and SFC list stay fixed
					// for all SFCs, while the parameters and script are replaced for each formula.
					scriptEvalRequest.setParametersList(scriptParameters);
					scriptEvalRequest.setScriptRef(parameterCfg.getScriptRef());
					
					ScriptEvaluateResponse scriptEvalResponse = 
							getDataCollectionService().evaluateFormulaParameter(scriptEvalRequest);
					// The value is written into the caller's request objects. The response returns
					// that same list.
					sfcParameter.setValue(scriptEvalResponse.getValue());
				}
			}
		}
		
		response.setSfcValueList(request.getSfcValueList());
		
		return response;
	}
	
    @Override
    public void validateDCParameterOnSave(DCParameterInternalDTO dcParameter, 
                                          NumberGlobalizationServiceInterface numberService) throws BusinessException {
    	
        getValidationUtils().validateOnSave(dcParameter, numberService);
    }
    
    @Override
    public void validateDCParameterOnValueChange(DCParameterInternalDTO dcParameter, 
                                                 NumberGlobalizationServiceInterface numberService) throws BusinessException {
        
        getValidationUtils().validateOnValueChange(dcParameter, numberService);
    }
    
	/**
	 * Evaluate formulas in parameters of the DC group
	 */
	LogDCGroupRequest evaluateParametersForLogDcGroup(LogDCGroupRequest request) throws BusinessException {
		
		EvaluateSfcParametersRequest evalRequest = new EvaluateSfcParametersRequest();
		// The evaluation writes its results into evalRequest's values, not into request.
		mappingService.map(request, evalRequest);

		EvaluatedSfcParametersResponse evaluateResponse = evaluateSfcFormulaParameters(evalRequest);
		
		LogDCGroupRequest evaluatedLogDCGroupRequest = new LogDCGroupRequest();
		// The request is mapped again into a new object, and the results are copied back by
		// position. This relies on both mappings keeping SFC and value order and sizes, because an
		// index mismatch would throw or put a value on the wrong parameter. Non-formula values are
		// copied back unchanged.
		mappingService.map(request, evaluatedLogDCGroupRequest);
		
		List<LogSfcValue> originalSfcParameters = evaluatedLogDCGroupRequest.getSfcValueList();
		List<EvaluateSfcParameters> evaluatedSfcParameters = evaluateResponse.getSfcValueList();
		
		for (int i=0; i<originalSfcParameters.size(); i++) {
			List<LogSfcParameterValue> logSfcParamValues = originalSfcParameters.get(i).getValueList();
			List<EvaluateSfcParameterValue> evaluateSfcParameterValues = evaluatedSfcParameters.get(i).getValueList();
			for (int j=0; j<logSfcParamValues.size(); j++) {
				logSfcParamValues.get(j).setValue(evaluateSfcParameterValues.get(j).getValue());
			}
		}
		
		return evaluatedLogDCGroupRequest;
	}
	
	List<ScriptParameterValue> createNumberScriptParameters(List<EvaluateSfcParameterValue> parameterValues) {
		List<ScriptParameterValue> scriptParameters = new ArrayList<ScriptParameterValue>();
		
		for (EvaluateSfcParameterValue parameter : parameterValues) {
			// Only NUMBER parameters become script inputs. Text and formula parameters are left
			// out.
			if (parameter.getDataType() == ParameterDataType.NUMBER) {
				ScriptParameterValue scriptParameter = new ScriptParameterValue();
				mappingService.map(parameter, scriptParameter);
				scriptParameters.add(scriptParameter);
			}
		}
		
		return scriptParameters;
	}

	void setParameterIndependentEvaluationValues(ScriptEvaluateRequest evalRequest, 
								EvaluateSfcParametersRequest evalSfcParamsRequest) {
		// Empty references are sent to the script as null.
		evalRequest.setOperationRef(StringUtils.nullIfEmpty(evalSfcParamsRequest.getOperationRef()));
		evalRequest.setResourceRef(StringUtils.nullIfEmpty(evalSfcParamsRequest.getResourceRef()));
		List<String> sfcRefList = getSfcRefList(evalSfcParamsRequest);
		evalRequest.setSfcRefList(sfcRefList);
	}
	
	List<String> getSfcRefList(EvaluateSfcParametersRequest request){
		List<EvaluateSfcParameters> sfcValueList = request.getSfcValueList();
		List<String> sfcRefList = new ArrayList<String>(sfcValueList.size());
		
		for (EvaluateSfcParameters evalSfcParam : sfcValueList) {
			sfcRefList.add(evalSfcParam.getSfcRef());
		}
		
		return sfcRefList;
	}
	
	Map<String, DcParameters> createDcParametersCfgMap(String dcGroupRef) throws DCGroupNotFoundException, BusinessException {
		Map<String, DcParameters> map = new HashMap<String, DcParameters>();
		// Throws when the group cannot be read. If two parameters share a name, the later one
		// replaces the earlier in the map.
		List<DcParameters> parameterCfgs = getDataCollectionConfigurationService().readDCGroup(new ObjectReference(dcGroupRef)).getDcParameterList();
		
		for (DcParameters parameterCfg : parameterCfgs) {
			map.put(parameterCfg.getParameterName(), parameterCfg);
		}
		
		return map;
	}

	List<ScriptParameterValue> createScriptParametersForUserOptions(DcParameters paramCfg) {
		List<DcUserOptions> userOptionsList = paramCfg.getDcUserOptionsList();
		List<ScriptParameterValue> scriptParams = new ArrayList<ScriptParameterValue>(userOptionsList.size());
		
		for (DcUserOptions userOptions : userOptionsList) {
			// User option values are always passed to the script as NUMBER.
			scriptParams.add(new ScriptParameterValue(userOptions.getOptionName(), userOptions.getOptionValue(), ParameterDataType.NUMBER));
		}
		
		return scriptParams;
	}
	
    private void validateNonFormulaParameterValues(EvaluateSfcParametersRequest request) throws MissingRequiredValueException {
        for (EvaluateSfcParameters sfcParameters : request.getSfcValueList()) {
            for (EvaluateSfcParameterValue sfcParameter : sfcParameters.getValueList()) {
                // Formula parameters are exempt because their value is computed afterwards. The
                // parameter name fills both exception arguments.
                if (sfcParameter.getDataType() != ParameterDataType.FORMULA &&
                        StringUtils.isEmpty(sfcParameter.getValue())) {
                    throw new com.sap.me.datacollection.MissingRequiredValueException(
                            sfcParameter.getName(), sfcParameter.getName());
                }
            }
        }
    }

    /**
     * Checks whether every parameter of the DC groups to collect for the SFC has its expected
     * number of collected values in the latest parametric records.
     */
    @Override
    public DcGroupsCollectedForSfcResponse isAllDcGroupsCollectedForSfc(DcGroupsCollectedForSfcRequest request) throws BusinessException {
        DcGroupsCollectedForSfcResponse response = new DcGroupsCollectedForSfcResponse();
        Data data = MapperFactory.mapToData(request);
        Data resultData = null;
        try {
            data.put("SITE", CommonMethods.getSite());
            data.put("SFC_LIST", new Data("SFC_BO",request.getSfcRef()));
            // The router step is derived from the substep only when no step reference was given.
            if(Utils.isEmpty(request.getRouterStepRef())&&!Utils.isEmpty(request.getRouterSubstepRef())) {
                RouterSubstepBOHandle routerSubstepBOHandle = RouterSubstepBOHandle.convert(new BOHandle(request.getRouterSubstepRef()));
                data.put("ROUTER_STEP_BO", routerSubstepBOHandle.getRouterStepHandleBO().getValue());
            }
            resultData = this.dcGroupBO.getDcGroupToCollect(data);
            }
            catch(BasicBOBeanException ex){
                handleException(ex);
        }
        
        // If no group is returned, or handling the exception returns normally with resultData
        // still null, allDataCollected is never set on the response.
        if(!Utils.isEmpty(resultData)){
            for(int i = 0; i < resultData.size();i++){
                Data dcGroupData = (Data) resultData.get("DC_GROUP_TABLE",i);
                DcGroupWithCollectedParametersForSfcResponse dcGroupsForSfc = (DcGroupWithCollectedParametersForSfcResponse)MapperFactory.mapToVO(dcGroupData,DcGroupWithCollectedParametersForSfcResponse.class);
                if(dcGroupsForSfc != null){
                    // Each group starts as not collected. A group with no SFC_LIST or
                    // PARAMETRIC_TABLE ends the whole check with FALSE.
                    response.setAllDataCollected(Boolean.FALSE);
                    BOHandle dcGroupHandle = resultData.getHandle("DC_GROUP_BO", i);
                    Data sfcList = (Data) resultData.get("SFC_LIST", i);
                    if(Utils.isEmpty(sfcList) || sfcList.get("PARAMETRIC_TABLE") == null){
                        response.setAllDataCollected(Boolean.FALSE);
                        return response;
                    }
                    BigDecimal sfcTimesProcessed = sfcList.getBigDecimal("TIMES_PROCESSED");
                    if(sfcTimesProcessed == null){
                        sfcTimesProcessed = BigDecimal.ZERO;
                    }
                    Data parametricData = (Data) sfcList.get("PARAMETRIC_TABLE");
                    if(Utils.isEmpty(parametricData)){
                        response.setAllDataCollected(Boolean.FALSE);
                        return response;
                    }else{
                        for(int j =0; j <parametricData.size(); j++){
                            BigDecimal paraTimesProcessed = parametricData.getBigDecimal("TIMES_PROCESSED",j);
                            if(paraTimesProcessed == null){
                                paraTimesProcessed = BigDecimal.ZERO;
                            }
                            // Only parametric records from the SFC's current pass or a later one
                            // are checked, meaning record TIMES_PROCESSED is at least the SFC's.
                            // If no record qualifies, the group's parameters are never checked and
                            // the flag keeps the FALSE set for that group.
                            if(sfcTimesProcessed.compareTo(paraTimesProcessed) <= 0){
                                List<DCParameterWithParametricResponse> parameters = dcGroupsForSfc.getDcParameterList();
                                for(DCParameterWithParametricResponse dcParameterWithParametricResponse : parameters){
                                    int expectedParametersCount = 0;
                                    int actualCollectedCount = 0;
                                    // Expected entries are required plus optional plus one per
                                    // UDF. For example, 2 required, 1 optional and 2 UDFs give 5.
                                    // The counters restart for every parameter.
                                    expectedParametersCount +=dcParameterWithParametricResponse.getRequiredDataEntries().intValue();
                                    expectedParametersCount +=dcParameterWithParametricResponse.getOptionalDataEntries().intValue();
                                    List<DCUserDefinedField> udfList = dcParameterWithParametricResponse.getUdfList();
                                    
                                    expectedParametersCount+= (udfList != null ?udfList.size():0);
                                    BOHandle dcParameterHandle = DcGroupBOHandle.buildDcParameterBOHandle(DcGroupBOHandle.convert(dcGroupHandle), dcParameterWithParametricResponse.getParameterName());
                                    Data parametricMeasure = (Data) parametricData.get("PARAMETRIC_MEASURE", j);
                                    if(!Utils.isEmpty(parametricMeasure)){
                                        Data filteredParamtericMeasure = parametricMeasure.findAll("DC_PARAMETER_BO", dcParameterHandle);
                                        if(!Utils.isEmpty(filteredParamtericMeasure)){
                                            // Each measure row for this parameter counts once, and
                                            // each of its custom rows counts again. For example, 3
                                            // measure rows plus 1 custom row give 4, which is
                                            // below 5, so the method answers FALSE.
                                            actualCollectedCount = filteredParamtericMeasure.size();
                                            for(int k = 0; k < filteredParamtericMeasure.size(); k++){
                                                Data measureCustom = (Data) filteredParamtericMeasure.get("PARAMETRIC_MEASURE_CUSTOM", k);
                                                if(!Utils.isEmpty(measureCustom)){
                                                    actualCollectedCount += measureCustom.size();
                                                }
                                            }
                                        }
                                    }
                                    // TRUE is only provisional. A later parameter or group that
                                    // falls short returns FALSE at once, so the method answers
                                    // TRUE only if every checked parameter met its count.
                                    if(expectedParametersCount <= actualCollectedCount){
                                        response.setAllDataCollected(Boolean.TRUE);
                                    }
                                    else{
                                        response.setAllDataCollected(Boolean.FALSE);
                                        return response;
                                    }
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
     * Signals a permitted missing value. It carries no message.
     */
    protected static class MissingValueIndicatorException extends Exception
    {
        private static final long serialVersionUID = 1001L;
    }

    /**
     * Built once, on first use, with whatever dataFieldConfigurationService holds at that moment.
     * A later change to that field has no effect on it.
     */
    public DataCollectionValidationUtils getValidationUtils() {
        if(validationUtils == null){
            validationUtils = new DataCollectionValidationUtils(dataFieldConfigurationService);
        }
        return validationUtils;
    }
    
    /**
     * Never returns normally. MissingValueIndicatorException means the value is the configured
     * missing-value indicator and the parameter allows missing values. Every other case throws
     * InvalidNumberException.
     */
    protected void throwInvalidNumberOrMissingValueIndicatorException(BOHandle formulaParamHandle, String numericParamName, String numericParamValue, String missingValueIndicator) 
            throws MissingValueIndicatorException, BusinessException {

        // A blank indicator disables the missing-value path, so every value reaching this method
        // is treated as an invalid number.
        if (!Utils.isBlank(missingValueIndicator) && missingValueIndicator.equals(numericParamValue)) {
            DCParameter numericParamConfig = findParameterConfiguration(
               DcGroupBOHandle.getDcGroupBOByParameterBO(formulaParamHandle).toString(), numericParamName);
                                    
            if(numericParamConfig.isAllowMissingValue()) {
                throw new MissingValueIndicatorException();
            }
        }

        throw new InvalidNumberException(numericParamName, null);
    }

    /**
     * This method is used to get the missing value indicator value from the localization settings of the user
     *
     * @return the missing value indicator in the settings
     */
    protected static String getMissingValueIndicator() {
        ResourceBundleGlobalizationServiceInterface lstService =
            (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        // An empty indicator leaves the missing-value path unused in the method above.
        return lstService.getString("MDC.MISSING_VALUE", "");
    }
    
}
