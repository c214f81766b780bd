/*
 * Gives JAXB a registry of factory methods, one for each sampling and inspection data type in this
 * package, and each returns a new, empty instance built with that type's no-argument constructor.
 * Because the class carries @XmlRegistry, a JAXBContext created for this package finds the types
 * through these methods when it binds XML to objects. No state is shared: every call allocates a
 * fresh object, so callers can fill and keep results independently. The factory presets no field,
 * so required elements such as a request's operation or inspection group reference stay null until
 * the caller sets them.
 */
package com.sap.me.sampling;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    
	/**
	 * Public no-argument constructor so JAXB can instantiate the registry reflectively before
	 * calling its create methods; the class holds no state to set up.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each create method below only calls the type's no-argument constructor and returns the new
	 * object, so two calls never share an instance. The methods follow no order, and moving them
	 * has no effect on which types JAXB registers.
	 */
	public SfcsByShopOrder createSfcsByShopOrder() {
		return new SfcsByShopOrder();
	}

	public AnsiSampleSizeConfiguration createAnsiSampleSizeConfiguration() {
		return new AnsiSampleSizeConfiguration();
	}

	/**
	 * Request and response types are registered separately, as here and in
	 * createFindActiveSamplingGroupBySfcResponse, so each half of a call has its own entry in the
	 * registry.
	 */
	public FindActiveSamplingGroupBySfcRequest createFindActiveSamplingGroupBySfcRequest() {
		return new FindActiveSamplingGroupBySfcRequest();
	}

	public FindAnsiAcceptanceParametersResponse createFindAnsiAcceptanceParametersResponse() {
		return new FindAnsiAcceptanceParametersResponse();
	}

	public SamplePlanKeyData createSamplePlanKeyData() {
		return new SamplePlanKeyData();
	}

	public RetrieveRejectedQuantityAfterUnscrapRequest createRetrieveRejectedQuantityAfterUnscrapRequest() {
		return new RetrieveRejectedQuantityAfterUnscrapRequest();
	}

	public FindSamplePlanByKeyFieldsRequest createFindSamplePlanByKeyFieldsRequest() {
		return new FindSamplePlanByKeyFieldsRequest();
	}

	public FindActiveInspectionGroupForSfcResponse createFindActiveInspectionGroupForSfcResponse() {
		return new FindActiveInspectionGroupForSfcResponse();
	}

	/**
	 * Its response half, createSelectRandomSfcsForInspectionResponse, sits far below. The two
	 * halves of a pair are scattered through the class, so when you edit a pair, find both methods
	 * by name rather than by position.
	 */
	public SelectRandomSfcsForInspectionRequest createSelectRandomSfcsForInspectionRequest() {
		return new SelectRandomSfcsForInspectionRequest();
	}

	public FindActualSamplingGroupByContextRequest createFindActualSamplingGroupByContextRequest() {
		return new FindActualSamplingGroupByContextRequest();
	}

	public CheckErpWholeGroupInspectionRequest createCheckErpWholeGroupInspectionRequest() {
		return new CheckErpWholeGroupInspectionRequest();
	}

	public AnsiAcceptanceParameterBasicConfiguration createAnsiAcceptanceParameterBasicConfiguration() {
		return new AnsiAcceptanceParameterBasicConfiguration();
	}

	public AnsiAcceptanceParameterKeyData createAnsiAcceptanceParameterKeyData() {
		return new AnsiAcceptanceParameterKeyData();
	}

	public ResolveAnsiSamplePlanDetailsByContextResponse createResolveAnsiSamplePlanDetailsByContextResponse() {
		return new ResolveAnsiSamplePlanDetailsByContextResponse();
	}

	public CheckSfcActiveInSampleGroupRequest createCheckSfcActiveInSampleGroupRequest() {
		return new CheckSfcActiveInSampleGroupRequest();
	}

	public QualityInspectionMeEvalResultRecordingRequest createQualityInspectionMeEvalResultRecordingRequest() {
		return new QualityInspectionMeEvalResultRecordingRequest();
	}

	public ArchiveSamplingGroupBySfcRequest createArchiveSamplingGroupBySfcRequest() {
		return new ArchiveSamplingGroupBySfcRequest();
	}

	public FormSfcGroupRequest createFormSfcGroupRequest() {
		return new FormSfcGroupRequest();
	}

	public ExternalIdInspectionDecision createExternalIdInspectionDecision() {
		return new ExternalIdInspectionDecision();
	}

	public SamplePlanConfiguration createSamplePlanConfiguration() {
		return new SamplePlanConfiguration();
	}

	public InspectionData createInspectionData() {
		return new InspectionData();
	}

	public FindSamplingGroupSfcConfigurationForSfcResponse createFindSamplingGroupSfcConfigurationForSfcResponse() {
		return new FindSamplingGroupSfcConfigurationForSfcResponse();
	}

	public ReplaceSfcAtSamplingRequest createReplaceSfcAtSamplingRequest() {
		return new ReplaceSfcAtSamplingRequest();
	}

	public FormSfcGroupResponse createFormSfcGroupResponse() {
		return new FormSfcGroupResponse();
	}

	public SamplePlanFullConfiguration createSamplePlanFullConfiguration() {
		return new SamplePlanFullConfiguration();
	}

	/**
	 * PerformInspectionGroupResponse declares no fields, so this instance has nothing to fill and
	 * marshals to an empty element.
	 */
	public PerformInspectionGroupResponse createPerformInspectionGroupResponse() {
		return new PerformInspectionGroupResponse();
	}

	public SelectedGroupSfcRequest createSelectedGroupSfcRequest() {
		return new SelectedGroupSfcRequest();
	}

	public FindSamplePlanNameMaskSearchRequest createFindSamplePlanNameMaskSearchRequest() {
		return new FindSamplePlanNameMaskSearchRequest();
	}

	public FindSampledSfcRequest createFindSampledSfcRequest() {
		return new FindSampledSfcRequest();
	}

	public SkipGroupSamplingRequest createSkipGroupSamplingRequest() {
		return new SkipGroupSamplingRequest();
	}

	public CharInspectionDecision createCharInspectionDecision() {
		return new CharInspectionDecision();
	}

	/**
	 * Uses the no-argument constructor, not the one that takes an operation reference and
	 * inspection rules, so both required elements come back null. Set them with setOperationRef
	 * and setInspectionRules before marshalling, because the schema marks them as required.
	 */
	public PerformInspectionProcessRequest createPerformInspectionProcessRequest() {
		return new PerformInspectionProcessRequest();
	}

	public AnsiSamplePlanKeyData createAnsiSamplePlanKeyData() {
		return new AnsiSamplePlanKeyData();
	}

	public SelectedSfcForSamplingResponse createSelectedSfcForSamplingResponse() {
		return new SelectedSfcForSamplingResponse();
	}

	public SamplePlanAttachmentPoint createSamplePlanAttachmentPoint() {
		return new SamplePlanAttachmentPoint();
	}

	public SelectedInspectionSfcGroupResponse createSelectedInspectionSfcGroupResponse() {
		return new SelectedInspectionSfcGroupResponse();
	}

	public SelectedSfcForSamplingRequest createSelectedSfcForSamplingRequest() {
		return new SelectedSfcForSamplingRequest();
	}

	public FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest createFindNotInspectedInspectionGroupsOnBlockSfcsStepRequest() {
		return new FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest();
	}

	public SelectedSfcForInspectionRequest createSelectedSfcForInspectionRequest() {
		return new SelectedSfcForInspectionRequest();
	}

	public FindSamplingGroupForSfcResponse createFindSamplingGroupForSfcResponse() {
		return new FindSamplingGroupForSfcResponse();
	}

	public FindActualSamplingGroupByContextAndSfcRequest createFindActualSamplingGroupByContextAndSfcRequest() {
		return new FindActualSamplingGroupByContextAndSfcRequest();
	}

	public EvaluateSfcForWholeGroupInspectionResponse createEvaluateSfcForWholeGroupInspectionResponse() {
		return new EvaluateSfcForWholeGroupInspectionResponse();
	}

	/**
	 * InspectionRules is also the type of the required inspectionRules element of
	 * PerformInspectionProcessRequest, which has no default, so the caller must set it there.
	 */
	public InspectionRules createInspectionRules() {
		return new InspectionRules();
	}

	public ResolveAnsiSamplePlanDetailsByContextRequest createResolveAnsiSamplePlanDetailsByContextRequest() {
		return new ResolveAnsiSamplePlanDetailsByContextRequest();
	}

	public FindSamplingGroupsByContextRequest createFindSamplingGroupsByContextRequest() {
		return new FindSamplingGroupsByContextRequest();
	}

	public CheckErpWholeGroupInspectionResponse createCheckErpWholeGroupInspectionResponse() {
		return new CheckErpWholeGroupInspectionResponse();
	}

	public ChooseSfcsForInspectionRequest createChooseSfcsForInspectionRequest() {
		return new ChooseSfcsForInspectionRequest();
	}

	public AnsiAcceptanceParameterFullConfiguration createAnsiAcceptanceParameterFullConfiguration() {
		return new AnsiAcceptanceParameterFullConfiguration();
	}

	public SkipInspectionGroupResponse createSkipInspectionGroupResponse() {
		return new SkipInspectionGroupResponse();
	}

	public CheckExistingSamplePlanResponse createCheckExistingSamplePlanResponse() {
		return new CheckExistingSamplePlanResponse();
	}

	public SamplePlanBasicConfiguration createSamplePlanBasicConfiguration() {
		return new SamplePlanBasicConfiguration();
	}

	public SelectRandomSfcsForInspectionResponse createSelectRandomSfcsForInspectionResponse() {
		return new SelectRandomSfcsForInspectionResponse();
	}

	public FindActualInspectionGroupForShopOrderRequest createFindActualInspectionGroupForShopOrderRequest() {
		return new FindActualInspectionGroupForShopOrderRequest();
	}

	/**
	 * Built with the no-argument constructor rather than the one that takes an inspection group
	 * reference, so the required inspectionGroupRef stays null until setInspectionGroupRef is
	 * called. sfcRef is optional and may stay null.
	 */
	public ProcessInspectionGroupRequest createProcessInspectionGroupRequest() {
		return new ProcessInspectionGroupRequest();
	}

	public FindSamplingGroupForSfcRequest createFindSamplingGroupForSfcRequest() {
		return new FindSamplingGroupForSfcRequest();
	}

	public ChooseSfcsForSamplingRequest createChooseSfcsForSamplingRequest() {
		return new ChooseSfcsForSamplingRequest();
	}

	public AnsiSampleSizeBasicConfiguration createAnsiSampleSizeBasicConfiguration() {
		return new AnsiSampleSizeBasicConfiguration();
	}

	public EvaluateSfcForWholeGroupInspectionRequest createEvaluateSfcForWholeGroupInspectionRequest() {
		return new EvaluateSfcForWholeGroupInspectionRequest();
	}

	public CheckSfcInspectionOnCompleteRequest createCheckSfcInspectionOnCompleteRequest() {
		return new CheckSfcInspectionOnCompleteRequest();
	}

	public FindSamplingGroupsByContextResponse createFindSamplingGroupsByContextResponse() {
		return new FindSamplingGroupsByContextResponse();
	}

	public SamplingGroupConfiguration createSamplingGroupConfiguration() {
		return new SamplingGroupConfiguration();
	}

	public FindSamplingGroupSfcConfigurationForSfcRequest createFindSamplingGroupSfcConfigurationForSfcRequest() {
		return new FindSamplingGroupSfcConfigurationForSfcRequest();
	}

	public CheckExistingSamplePlanRequest createCheckExistingSamplePlanRequest() {
		return new CheckExistingSamplePlanRequest();
	}

	public FindActiveInspectionGroupForSfcRequest createFindActiveInspectionGroupForSfcRequest() {
		return new FindActiveInspectionGroupForSfcRequest();
	}

	public FindAnsiAcceptanceParametersRequest createFindAnsiAcceptanceParametersRequest() {
		return new FindAnsiAcceptanceParametersRequest();
	}

	public InspectionDecisionRequest createInspectionDecisionRequest() {
		return new InspectionDecisionRequest();
	}

	public QualityInspectionResultRecordingRequest createQualityInspectionResultRecordingRequest() {
		return new QualityInspectionResultRecordingRequest();
	}

	public UpdateQualityInspectionDecisionResponse createUpdateQualityInspectionDecisionResponse() {
		return new UpdateQualityInspectionDecisionResponse();
	}

	public AnsiSamplePlanConfiguration createAnsiSamplePlanConfiguration() {
		return new AnsiSamplePlanConfiguration();
	}

	public FindActualInspectionGroupRequest createFindActualInspectionGroupRequest() {
		return new FindActualInspectionGroupRequest();
	}

	public FinishInspectionResponse createFinishInspectionResponse() {
		return new FinishInspectionResponse();
	}

	public FindSampledSfcResponse createFindSampledSfcResponse() {
		return new FindSampledSfcResponse();
	}

	public SamplePlanSnapshotConfiguration createSamplePlanSnapshotConfiguration() {
		return new SamplePlanSnapshotConfiguration();
	}

	public CheckSfcSamplingOnCompleteRequest createCheckSfcSamplingOnCompleteRequest() {
		return new CheckSfcSamplingOnCompleteRequest();
	}

	public AnsiSamplePlanFullConfiguration createAnsiSamplePlanFullConfiguration() {
		return new AnsiSamplePlanFullConfiguration();
	}

	public InspectionGroupData createInspectionGroupData() {
		return new InspectionGroupData();
	}

	public SelectedSfcGroupResponse createSelectedSfcGroupResponse() {
		return new SelectedSfcGroupResponse();
	}

	public AnsiAcceptanceParameterConfiguration createAnsiAcceptanceParameterConfiguration() {
		return new AnsiAcceptanceParameterConfiguration();
	}

	public RejectInspectionGroupResponse createRejectInspectionGroupResponse() {
		return new RejectInspectionGroupResponse();
	}

	/**
	 * The new response has no result list yet. The first getSfcInspectionResultList call creates
	 * an empty ArrayList, and callers add SfcInspectionResult entries to the list it returns.
	 */
	public PerformInspectionProcessResponse createPerformInspectionProcessResponse() {
		return new PerformInspectionProcessResponse();
	}

	public SamplingGroupSfcConfiguration createSamplingGroupSfcConfiguration() {
		return new SamplingGroupSfcConfiguration();
	}

	public FindActiveSamplingGroupBySfcResponse createFindActiveSamplingGroupBySfcResponse() {
		return new FindActiveSamplingGroupBySfcResponse();
	}

	public FindActualSamplingGroupByContextAndSfcResponse createFindActualSamplingGroupByContextAndSfcResponse() {
		return new FindActualSamplingGroupByContextAndSfcResponse();
	}

	/**
	 * SfcInspectionResult is the element type of the result list in
	 * PerformInspectionProcessResponse.
	 */
	public SfcInspectionResult createSfcInspectionResult() {
		return new SfcInspectionResult();
	}

	public AnsiSamplePlanBasicConfiguration createAnsiSamplePlanBasicConfiguration() {
		return new AnsiSamplePlanBasicConfiguration();
	}

	public UpdateQualityInspectionDecisionRequest createUpdateQualityInspectionDecisionRequest() {
		return new UpdateQualityInspectionDecisionRequest();
	}

	public FindAnsiCodeLetterRequest createFindAnsiCodeLetterRequest() {
		return new FindAnsiCodeLetterRequest();
	}

	public LogSampleResultsRequest createLogSampleResultsRequest() {
		return new LogSampleResultsRequest();
	}

	public ValidateSfcOnSplitRequest createValidateSfcOnSplitRequest() {
		return new ValidateSfcOnSplitRequest();
	}

	public FindInspectionGroupsByShopOrderResponse createFindInspectionGroupsByShopOrderResponse() {
		return new FindInspectionGroupsByShopOrderResponse();
	}

	public SamplePlanVO createSamplePlanVO() {
		return new SamplePlanVO();
	}

	public ProcessInspectionGroupResponse createProcessInspectionGroupResponse() {
		return new ProcessInspectionGroupResponse();
	}

	public ChangeGroupStatusRequest createChangeGroupStatusRequest() {
		return new ChangeGroupStatusRequest();
	}

	/**
	 * Like the inspection process response, this one starts with a null list.
	 * getRemovedFromProcessLotInfoList replaces it with an empty list on first access.
	 */
	public PerformGroupSamplingResponse createPerformGroupSamplingResponse() {
		return new PerformGroupSamplingResponse();
	}

	public AcceptInspectionGroupResponse createAcceptInspectionGroupResponse() {
		return new AcceptInspectionGroupResponse();
	}

	public FindSamplingGroupBySfcResponse createFindSamplingGroupBySfcResponse() {
		return new FindSamplingGroupBySfcResponse();
	}

	public ArchiveSamplingGroupResponse createArchiveSamplingGroupResponse() {
		return new ArchiveSamplingGroupResponse();
	}

	public FindAnsiCodeLetterResponse createFindAnsiCodeLetterResponse() {
		return new FindAnsiCodeLetterResponse();
	}

	public AnsiSampleSizeFullConfiguration createAnsiSampleSizeFullConfiguration() {
		return new AnsiSampleSizeFullConfiguration();
	}

	public SkipInspectionGroupRequest createSkipInspectionGroupRequest() {
		return new SkipInspectionGroupRequest();
	}

	/**
	 * RemovedFromProcessLotInfo is the element type of the list in PerformGroupSamplingResponse.
	 */
	public RemovedFromProcessLotInfo createRemovedFromProcessLotInfo() {
		return new RemovedFromProcessLotInfo();
	}
	
	public FindActualSamplingGroupByContextResponse createFindActualSamplingGroupByContextResponse() {
		return new FindActualSamplingGroupByContextResponse();
	}
	
	public SelectedInspectionSfcGroupRequest createSelectedInspectionSfcGroupRequest() {
		return new SelectedInspectionSfcGroupRequest();
	}

	public SelectedSfcForInspectionResponse createSelectedSfcForInspectionResponse() {
		return new SelectedSfcForInspectionResponse();
	}
	
	public FindActualInspectionGroupResponse createFindActualInspectionGroupResponse() {
		return new FindActualInspectionGroupResponse();
	}

	public DcGroupInspectionDetails createDcGroupInspectionDetails() {
		return new DcGroupInspectionDetails();
	}

	public AnsiSampleSizeKeyData createAnsiSampleSizeKeyData() {
		return new AnsiSampleSizeKeyData();
	}

	public SkipSfcsOnWholeGroupInspectionRequest createSkipSfcsOnWholeGroupInspectionRequest() {
		return new SkipSfcsOnWholeGroupInspectionRequest();
	}

	public AnsiSampleSizeCodeLetter createAnsiSampleSizeCodeLetter() {
		return new AnsiSampleSizeCodeLetter();
	}

	public FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse createFindNotInspectedInspectionGroupsOnBlockSfcsStepResponse() {
		return new FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse();
	}
	

	/**
	 * The accept and reject requests come last, apart from their responses, which are created by
	 * createAcceptInspectionGroupResponse and createRejectInspectionGroupResponse above.
	 */
	public AcceptInspectionGroupRequest createAcceptInspectionGroupRequest() {
		return new AcceptInspectionGroupRequest();
	}
	
	public RejectInspectionGroupRequest createRejectInspectionGroupRequest() {
		return new RejectInspectionGroupRequest();
	}

}
