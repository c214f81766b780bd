/*
 * Supplies JAXB with one factory method per complex type in this package. Each method calls that
 * type's public no-argument constructor and hands back a fresh object with nothing filled in. JAXB
 * finds the class through the @XmlRegistry marker when a context is built for the package name.
 * The methods keep no state of their own and need no call order, so any of them may be called any
 * number of times. Each call yields a distinct object that the caller owns and must populate
 * before marshalling.
 */
package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB creates the registry through this public no-argument constructor, so it must stay
     * public and parameterless. The class holds no fields, so every instance behaves the same and
     * any one of them will do.
     */
    public ObjectFactory() {
    }

    /**
     * Every factory method follows the same rule: call the public no-argument constructor and
     * return the object with whatever defaults that constructor sets, without validating or
     * populating anything. If a type is changed so that it no longer has an accessible no-argument
     * constructor, this class stops compiling.
     */
    public LogDCGroupRequest createLogDCGroupRequest() {
        // Returning a new object on every call matters because these types are mutable through
        // setters, as OperationRequest shows. A cached, shared instance would let one caller's
        // edits show up in another caller's request.
        return new LogDCGroupRequest();
    }

    public GenerateSPCRequest createGenerateSPCRequest() {
        return new GenerateSPCRequest();
    }

    public CreateSpcChartsResponse createCreateSpcChartsResponse() {
        return new CreateSpcChartsResponse();
    }

    public DCParametersRequest createDCParametersRequest() {
        return new DCParametersRequest();
    }

    public FindParametricMeasureDetailsForSfcsResponse createFindParametricMeasureDetailsForSfcsResponse() {
        return new FindParametricMeasureDetailsForSfcsResponse();
    }

    public TestPlanAttachmentConfiguration createTestPlanAttachmentConfiguration() {
        return new TestPlanAttachmentConfiguration();
    }

    public PreSavedParametric createPreSavedParametric() {
        return new PreSavedParametric();
    }

    public GetChartDataForMIIResponse createGetChartDataForMIIResponse() {
        return new GetChartDataForMIIResponse();
    }

    public DCGroupRequest createDCGroupRequest() {
        return new DCGroupRequest();
    }

    public FindDCGroupByKeyFieldsRequest createFindDCGroupByKeyFieldsRequest() {
        return new FindDCGroupByKeyFieldsRequest();
    }

    public PreSavedParametricMeasure createPreSavedParametricMeasure() {
        return new PreSavedParametricMeasure();
    }

    /**
     * The OperationRequest returned here has operationRef, resourceRef, collectDataAt and
     * workCenterRef all null, and sfcList unset. getSfcList creates an empty ArrayList on its
     * first call. For example, createOperationRequest().getSfcList().add(createOperationSfc())
     * leaves a list of size one, holding an OperationSfc whose sfcRef is still null. The three
     * string fields are annotated with MaxLength 412, and all five fields are marked required for
     * XML, but this factory checks neither.
     */
    public OperationRequest createOperationRequest() {
        // This is the same as calling new OperationRequest(). The four-argument constructor cannot
        // be reached through the factory, and even that constructor leaves sfcList unset, so SFC
        // entries are always added afterwards through getSfcList or setSfcList.
        return new OperationRequest();
    }
    
    /**
     * JAXB uses the return types of a registry's methods to learn which classes to bind. A type
     * reached only through a field declared with a broader type still becomes known to the
     * context, as long as one method here returns it. Deleting such a method can make the type
     * unknown when an instance of it is marshalled.
     */
    public FailedSfc createFailedSfc(){
    	return new FailedSfc();
    }
    
    public DcParameters createDcParameters(){
    	return new DcParameters();
    }
    
    public ArchiveDCGroupResponse createArchiveDCGroupResponse (){
    	return new ArchiveDCGroupResponse();
    }
    
    public RuleTip createRuleTip()
    {
    	return new RuleTip();
    }

    public FindParametricMeasureDetailsForSfcsRequest createFindParametricMeasureDetailsForSfcsRequest() {
        return new FindParametricMeasureDetailsForSfcsRequest();
    }

    public ParametricsByReference createParametricsByReference() {
        return new ParametricsByReference();
    }

    /**
     * The OperationSfc made here has a null sfcRef, even though that element is required in XML
     * and annotated with MaxLength 412. Set the value with setSfcRef afterwards, or use the
     * one-argument constructor directly when the reference is already known.
     */
    public OperationSfc createOperationSfc() {
        return new OperationSfc();
    }

    public LogSfcParameterValue createLogSfcParameterValue() {
        return new LogSfcParameterValue();
    }

    public ParametricMeasureObjectReference createParametricMeasureObjectReference() {
        return new ParametricMeasureObjectReference();
    }

    public DataCollectionKeyData createDataCollectionKeyData() {
        return new DataCollectionKeyData();
    }

    public SpcEngineAlarm createSpcEngineAlarm() {
        return new SpcEngineAlarm();
    }

    public SpcEngineCalculatedData createSpcEngineCalculatedData() {
        return new SpcEngineCalculatedData();
    }

    public DcGroupsForSfcsRequest createDcGroupsForSfcsRequest() {
        return new DcGroupsForSfcsRequest();
    }

    /**
     * Each return type is the concrete class itself rather than an interface or base type. That
     * lets callers use the result's setters at once, without a cast, and gives JAXB the exact
     * class to register.
     */
    public DCParameterInternalDTO createDCParameterInternalDTO() {
        return new DCParameterInternalDTO();
    }

    public ParametricMeasure createParametricMeasure() {
        return new ParametricMeasure();
    }

    public CheckSPCRequest createCheckSPCRequest() {
        return new CheckSPCRequest();
    }

    public TestPlanConfiguration createTestPlanConfiguration() {
        return new TestPlanConfiguration();
    }

    public DCScriptResponse createDCScriptResponse() {
        return new DCScriptResponse();
    }

    public GetSpcEngineOptionsResponse createGetSpcEngineOptionsResponse() {
        return new GetSpcEngineOptionsResponse();
    }

    public DCShortRun createDCShortRun() {
        return new DCShortRun();
    }

    public ResourceParametricArchiveResponse createResourceParametricArchiveResponse() {
        return new ResourceParametricArchiveResponse();
    }

    public CreateParametricMeasureCustom createCreateParametricMeasureCustom() {
        return new CreateParametricMeasureCustom();
    }

    public TrendRuleLetter createTrendRuleLetter() {
        return new TrendRuleLetter();
    }

    public LastTimeCollectedResponse createLastTimeCollectedResponse() {
        return new LastTimeCollectedResponse();
    }

    public DataCollectionFullConfiguration createDataCollectionFullConfiguration() {
        return new DataCollectionFullConfiguration();
    }

    public UpdateParametricMeasureCustom createUpdateParametricMeasureCustom() {
        return new UpdateParametricMeasureCustom();
    }

    public DcGroupsWithCollectedParametersForSfcRequest createDcGroupsWithCollectedParametersForSfcRequest() {
        return new DcGroupsWithCollectedParametersForSfcRequest();
    }

    public EvaluateSfcParametersRequest createEvaluateSfcParametersRequest() {
        return new EvaluateSfcParametersRequest();
    }

    public DCUserDefinedField createDCUserDefinedField() {
        return new DCUserDefinedField();
    }

    public PreSavedParametricsResponse createPreSavedParametricsResponse() {
        return new PreSavedParametricsResponse();
    }

    public CreateParametricCustom createCreateParametricCustom() {
        return new CreateParametricCustom();
    }

    public UpdateParametricRequest createUpdateParametricRequest() {
        return new UpdateParametricRequest();
    }

    public UpdateValuationStatusRequest createUpdateValuationStatusRequest() {
        return new UpdateValuationStatusRequest();
    }

    public SpcEngineItemCodeMapping createSpcEngineItemCodeMapping() {
        return new SpcEngineItemCodeMapping();
    }

    public TestPlanMeasurementConfiguration createTestPlanMeasurementConfiguration() {
        return new TestPlanMeasurementConfiguration();
    }

    public TestPlanFullConfiguration createTestPlanFullConfiguration() {
        return new TestPlanFullConfiguration();
    }

    public DCGroupsToCollectResponse createDCGroupsToCollectResponse() {
        return new DCGroupsToCollectResponse();
    }

    public LogResourceDCGroupRequest createLogResourceDCGroupRequest() {
        return new LogResourceDCGroupRequest();
    }

    public SpcEngineChartData createSpcEngineChartData() {
        return new SpcEngineChartData();
    }

    public DeletePreSavedParametricsBySfcsRequest createDeletePreSavedParametricsBySfcsRequest() {
        return new DeletePreSavedParametricsBySfcsRequest();
    }

    public FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest createFindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest() {
        return new FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest();
    }

    public ScriptParameterValue createScriptParameterValue() {
        return new ScriptParameterValue();
    }

    public DcGroupsCollectedAtSubstepForSfcRequest createDcGroupsCollectedAtSubstepForSfcRequest() {
        return new DcGroupsCollectedAtSubstepForSfcRequest();
    }

    public UpdateSpcChartResponse createUpdateSpcChartResponse() {
        return new UpdateSpcChartResponse();
    }

    public DCParametersResponse createDCParametersResponse() {
        return new DCParametersResponse();
    }

    public ParametricResponse createParametricResponse() {
        return new ParametricResponse();
    }

    public OperationsRequest createOperationsRequest() {
        return new OperationsRequest();
    }

    public DCGroupToCollectResponse createDCGroupToCollectResponse() {
        return new DCGroupToCollectResponse();
    }

    public LogDCGroupResponse createLogDCGroupResponse() {
        return new LogDCGroupResponse();
    }

    public ScriptEvaluateResponse createScriptEvaluateResponse() {
        return new ScriptEvaluateResponse();
    }

    public FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse createFindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse() {
        return new FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse();
    }

    public DCParameter createDCParameter() {
        return new DCParameter();
    }

    public ResourceParametricArchiveBatchRequest createResourceParametricArchiveBatchRequest() {
        return new ResourceParametricArchiveBatchRequest();
    }

    public DCPromptTranslation createDCPromptTranslation() {
        return new DCPromptTranslation();
    }

    public ParametricMeasureDetail createParametricMeasureDetail() {
        return new ParametricMeasureDetail();
    }

    public DCGroupsResponse createDCGroupsResponse() {
        return new DCGroupsResponse();
    }

    public TestPlanMeasurementLimitConfiguration createTestPlanMeasurementLimitConfiguration() {
        return new TestPlanMeasurementLimitConfiguration();
    }

    public LogWorkCenterDCGroupRequest createLogWorkCenterDCGroupRequest() {
        return new LogWorkCenterDCGroupRequest();
    }

    public DCParameterWithParametricResponse createDCParameterWithParametricResponse() {
        return new DCParameterWithParametricResponse();
    }

    public CreateSpcChartConfigurationRequest createCreateSpcChartConfigurationRequest() {
        return new CreateSpcChartConfigurationRequest();
    }

    public LogDCGroupsRequest createLogDCGroupsRequest() {
        return new LogDCGroupsRequest();
    }

    public CreateParametricMeasure createCreateParametricMeasure() {
        return new CreateParametricMeasure();
    }

    public DcGroupsCollectedForSfcRequest createDcGroupsCollectedForSfcRequest() {
        return new DcGroupsCollectedForSfcRequest();
    }

    public ValidateSPCRequest createValidateSPCRequest() {
        return new ValidateSPCRequest();
    }

    public MergeParametricDataRequest createMergeParametricDataRequest() {
        return new MergeParametricDataRequest();
    }

    public FindTestPlanByIdRequest createFindTestPlanByIdRequest() {
        return new FindTestPlanByIdRequest();
    }

    public LogSfcDCGroupRequest createLogSfcDCGroupRequest() {
        return new LogSfcDCGroupRequest();
    }

    public GenerateSPCResponse createGenerateSPCResponse() {
        return new GenerateSPCResponse();
    }

    public CreateParametricRequest createCreateParametricRequest() {
        return new CreateParametricRequest();
    }

    public DCAuthorizationResponse createDCAuthorizationResponse() {
        return new DCAuthorizationResponse();
    }

    public ScriptEvaluateRequest createScriptEvaluateRequest() {
        return new ScriptEvaluateRequest();
    }

    public GetChartDataForMIIRequest createGetChartDataForMIIRequest() {
        return new GetChartDataForMIIRequest();
    }

    public CreateSpcChartResponseData createCreateSpcChartResponseData() {
        return new CreateSpcChartResponseData();
    }

    public ArchiveDCGroupByShopOrderRequest createArchiveDCGroupByShopOrderRequest() {
        return new ArchiveDCGroupByShopOrderRequest();
    }

    public DcGroupWithCollectedParametersForSfcResponse createDcGroupWithCollectedParametersForSfcResponse() {
        return new DcGroupWithCollectedParametersForSfcResponse();
    }

    public DcGroupsWithCollectedParametersForSfcResponse createDcGroupsWithCollectedParametersForSfcResponse() {
        return new DcGroupsWithCollectedParametersForSfcResponse();
    }

    public UpdateSpcChartRequest createUpdateSpcChartRequest() {
        return new UpdateSpcChartRequest();
    }

    public SpcEngineChartPoint createSpcEngineChartPoint() {
        return new SpcEngineChartPoint();
    }

    public ParametricDataResponse createParametricDataResponse() {
        return new ParametricDataResponse();
    }

    public DcGroupsForSfcsResponse createDcGroupsForSfcsResponse() {
        return new DcGroupsForSfcsResponse();
    }

    public EvaluatedSfcParametersResponse createEvaluatedSfcParametersResponse() {
        return new EvaluatedSfcParametersResponse();
    }

    public FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse createFindParametricMeasureRefsForSampledSfcsOfShopOrderResponse() {
        return new FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse();
    }

    public ReadPreSavedParametricByExampleRequest createReadPreSavedParametricByExampleRequest() {
        return new ReadPreSavedParametricByExampleRequest();
    }

    public UpdateSpcChartConfigurationRequest createUpdateSpcChartConfigurationRequest() {
        return new UpdateSpcChartConfigurationRequest();
    }

    public ParametricsDataResponse createParametricsDataResponse() {
        return new ParametricsDataResponse();
    }

    public DcGroupForSfcsResponse createDcGroupForSfcsResponse() {
        return new DcGroupForSfcsResponse();
    }

    public LogUdfParameterValue createLogUdfParameterValue() {
        return new LogUdfParameterValue();
    }

    public FindSpcChartByNameRequest createFindSpcChartByNameRequest() {
        return new FindSpcChartByNameRequest();
    }

    public ParametricCustomResponse createParametricCustomResponse() {
        return new ParametricCustomResponse();
    }

    public DcGroupsForResourceRequest createDcGroupsForResourceRequest() {
        return new DcGroupsForResourceRequest();
    }

    public DCGroupReference createDCGroupReference() {
        return new DCGroupReference();
    }

    public SFCWithNCDataLogged createSFCWithNCDataLogged() {
        return new SFCWithNCDataLogged();
    }

    public DcUserOptions createDcUserOptions() {
        return new DcUserOptions();
    }

    public DcGroupsCollectedAtSubstepForSfcResponse createDcGroupsCollectedAtSubstepForSfcResponse() {
        return new DcGroupsCollectedAtSubstepForSfcResponse();
    }

    public ValidateSpcExpressionResponse createValidateSpcExpressionResponse() {
        return new ValidateSpcExpressionResponse();
    }

    public ParametricsResponse createParametricsResponse() {
        return new ParametricsResponse();
    }

    public ResourceParametricArchiveBatchResponse createResourceParametricArchiveBatchResponse() {
        return new ResourceParametricArchiveBatchResponse();
    }

    public LogDCGroupBasicRequest createLogDCGroupBasicRequest() {
        return new LogDCGroupBasicRequest();
    }

    public ParametricMeasureCustom createParametricMeasureCustom() {
        return new ParametricMeasureCustom();
    }

    public TestPlanMeasurementParamConfiguration createTestPlanMeasurementParamConfiguration() {
        return new TestPlanMeasurementParamConfiguration();
    }

    public ValidateSpcExpressionRequest createValidateSpcExpressionRequest() {
        return new ValidateSpcExpressionRequest();
    }

    public CreateMultipleParametricRequest createCreateMultipleParametricRequest() {
        return new CreateMultipleParametricRequest();
    }

    public DCParameterResponse createDCParameterResponse() {
        return new DCParameterResponse();
    }

    public ParametricsByOperationRequest createParametricsByOperationRequest() {
        return new ParametricsByOperationRequest();
    }

    public TestPlanParamConfiguration createTestPlanParamConfiguration() {
        return new TestPlanParamConfiguration();
    }

    public LogBasicDcValue createLogBasicDcValue() {
        return new LogBasicDcValue();
    }

    public CreateSpcChartsRequest createCreateSpcChartsRequest() {
        return new CreateSpcChartsRequest();
    }

    public EvaluateSfcParameterValue createEvaluateSfcParameterValue() {
        return new EvaluateSfcParameterValue();
    }

    public CollectedParameters createCollectedParameters() {
        return new CollectedParameters();
    }

    public LogSfcValue createLogSfcValue() {
        return new LogSfcValue();
    }

    public PreSavedParametricsRequest createPreSavedParametricsRequest() {
        return new PreSavedParametricsRequest();
    }

    public SpcChartContextData createSpcChartContextData() {
        return new SpcChartContextData();
    }


    public ParametricMeasureResponse createParametricMeasureResponse() {
        return new ParametricMeasureResponse();
    }

    public SpcRule createSpcRule() {
        return new SpcRule();
    }

    public LogSfcDcValue createLogSfcDcValue() {
        return new LogSfcDcValue();
    }

    public ValidateSFCRequest createValidateSFCRequest() {
        return new ValidateSFCRequest();
    }

    public ParametricCustom createParametricCustom() {
        return new ParametricCustom();
    }

    public SpcChartFullConfiguration createSpcChartFullConfiguration() {
        return new SpcChartFullConfiguration();
    }

    public UpdateParametricMeasure createUpdateParametricMeasure() {
        return new UpdateParametricMeasure();
    }

    public SfcAttachment createSfcAttachment() {
        return new SfcAttachment();
    }

    public SpcDcValue createSpcDcValue() {
        return new SpcDcValue();
    }

    public FindTestPlanByAttachmentRequest createFindTestPlanByAttachmentRequest() {
        return new FindTestPlanByAttachmentRequest();
    }

    public DCAuthorizationParameter createDCAuthorizationParameter() {
        return new DCAuthorizationParameter();
    }

    public DCGroupResponse createDCGroupResponse() {
        return new DCGroupResponse();
    }

    public DcGroupsCollectedForSfcResponse createDcGroupsCollectedForSfcResponse() {
        return new DcGroupsCollectedForSfcResponse();
    }

    public TestPlanIdRequest createTestPlanIdRequest() {
        return new TestPlanIdRequest();
    }

    public DcGroupsForWorkCenterRequest createDcGroupsForWorkCenterRequest() {
        return new DcGroupsForWorkCenterRequest();
    }

    public ParametricMeasureStatus createParametricMeasureStatus() {
        return new ParametricMeasureStatus();
    }

    public ResourceParametricArchiveRequest createResourceParametricArchiveRequest() {
        return new ResourceParametricArchiveRequest();
    }

    public DcShortRuns createDcShortRuns() {
        return new DcShortRuns();
    }

    public ValidateSPCResponse createValidateSPCResponse() {
        return new ValidateSPCResponse();
    }

    public LastTimeCollectedRequest createLastTimeCollectedRequest() {
        return new LastTimeCollectedRequest();
    }

    public Script createScript() {
        return new Script();
    }

    public DCScriptRequest createDCScriptRequest() {
        return new DCScriptRequest();
    }

    public Parametric createParametric() {
        return new Parametric();
    }

    public SpcChartConfiguration createSpcChartConfiguration() {
        return new SpcChartConfiguration();
    }

    public DCGroupBasic createDCGroupBasic() {
        return new DCGroupBasic();
    }

    public SpcChartBasicConfiguration createSpcChartBasicConfiguration() {
        return new SpcChartBasicConfiguration();
    }

    public ValidateSFCResponse createValidateSFCResponse() {
        return new ValidateSFCResponse();
    }

    public FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest createFindParametricMeasureRefsForSampledSfcsOfShopOrderRequest() {
        return new FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest();
    }

    public DataCollectionBasicConfiguration createDataCollectionBasicConfiguration() {
        return new DataCollectionBasicConfiguration();
    }

    public LogParameterValue createLogParameterValue() {
        return new LogParameterValue();
    }

    public TestPlanBasicConfiguration createTestPlanBasicConfiguration() {
        return new TestPlanBasicConfiguration();
    }

    public FindParametricMeasureRefsForSampledSfcsOfShopOrderForReworkRequest createFindParametricMeasureRefsForSampledSfcsOfShopOrderForReworkRequest() {
        return new FindParametricMeasureRefsForSampledSfcsOfShopOrderForReworkRequest();
    }

    public ParametricMeasureCustomResponse createParametricMeasureCustomResponse() {
        return new ParametricMeasureCustomResponse();
    }

    public DCAuthorizationRequest createDCAuthorizationRequest() {
        return new DCAuthorizationRequest();
    }

    public DcUserDefinedFields createDcUserDefinedFields() {
        return new DcUserDefinedFields();
    }

    public SpcChartDetail createSpcChartDetail() {
        return new SpcChartDetail();
    }
    
    public SpcChartDetailConfiguration createSpcChartDetailConfiguration() {
        return new SpcChartDetailConfiguration();
    }

    public LogERPSentRequest createLogERPSentRequest() {
        return new LogERPSentRequest();
    }

    public DCUserOption createDCUserOption() {
        return new DCUserOption();
    }

    public TestPlanKeyData createTestPlanKeyData() {
        return new TestPlanKeyData();
    }

    public EvaluateSfcParameters createEvaluateSfcParameters() {
        return new EvaluateSfcParameters();
    }

    public DataCollectionConfiguration createDataCollectionConfiguration() {
        return new DataCollectionConfiguration();
    }

    /**
     * This is the last type the factory exposes. A new type added to the package should get a
     * method of the same shape, or be referenced from a field of a class already returned here.
     * Otherwise a context built from the package name cannot reach it.
     */
    public DCStatusResponse createDCStatusResponse() {
        return new DCStatusResponse();
    }

}
