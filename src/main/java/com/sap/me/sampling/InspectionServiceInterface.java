/*
 * Declares an inspection service for sampling groups whose operations take a request object, an
 * ObjectReference or plain String refs, and return a response object, a boolean or nothing. The
 * interface holds no state and fixes no call order, so implementations decide both. Every method
 * except the two sample-group membership checks declares BusinessException, and some add narrower
 * checked exceptions that callers can handle separately.
 */
package com.sap.me.sampling;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidObjectVersionException;

import java.math.BigDecimal;

public interface InspectionServiceInterface
{
	public FormSfcGroupResponse formSfcGroup (FormSfcGroupRequest formSfcGroupRequest) throws BusinessException;

	/**
	 * Besides BusinessException this declares DataCollectionRequiredException, so a caller can
	 * send that case down its own path.
	 */
	public boolean checkSfcInspectionOnComplete (CheckSfcInspectionOnCompleteRequest checkSfcInspectionOnCompleteRequest) throws DataCollectionRequiredException, BusinessException;

	/**
	 * Shares its response type with findActualInspectionGroupForShopOrder, so both lookups can
	 * feed the same handling code.
	 */
	public FindActualInspectionGroupResponse findActualInspectionGroup (FindActualInspectionGroupRequest findActInspGrReq) throws BusinessException;

	public FindActualInspectionGroupResponse findActualInspectionGroupForShopOrder (FindActualInspectionGroupForShopOrderRequest findActInspGrReq) throws BusinessException;

	public SamplingGroupConfiguration readInspectionGroup (ObjectReference groupRef) throws BusinessException;

	public SelectedInspectionSfcGroupResponse chooseSfcsForInspection (ChooseSfcsForInspectionRequest chooseSfcsForInspectionRequest) throws BusinessException;

	public SelectRandomSfcsForInspectionResponse selectRandomSfcsForInspection (SelectRandomSfcsForInspectionRequest request) throws BusinessException;

	public PerformInspectionGroupResponse performGroupInspection (SelectedInspectionSfcGroupRequest performInspGroupRequest) throws BusinessException;

	/**
	 * InvalidGroupStatusException extends BusinessException, so a catch block for it must come
	 * before one for BusinessException or the code will not compile.
	 */
	public SkipInspectionGroupResponse skipGroupInspection (SkipInspectionGroupRequest skipInspGroupRequest) throws InvalidGroupStatusException, BusinessException;

	public void skipSfcsOnWholeGroupInspection (SkipSfcsOnWholeGroupInspectionRequest skipSfcsWholeInspGrReq) throws BusinessException;

	/**
	 * Accept, reject, the shop-order decision and updateQualityInspectionDecision are the methods
	 * that also declare InvalidObjectVersionException.
	 */
	public AcceptInspectionGroupResponse acceptInspectionGroup (AcceptInspectionGroupRequest acceptInspGroupRequest) throws InvalidObjectVersionException, BusinessException;

	public RejectInspectionGroupResponse rejectInspectionGroup (RejectInspectionGroupRequest rejectInspGroupRequest) throws InvalidObjectVersionException, BusinessException;

	public void changeGroupStatus (ChangeGroupStatusRequest changeGroupStatusRequest) throws BusinessException;

	public void inspectionGroupDecisionByShopOrderAndReportingStep (InspectionDecisionRequest inspectionDecisionRequest) throws InvalidObjectVersionException, BusinessException;

	public FindInspectionGroupsByShopOrderResponse findInspectionGroupsByShopOrder (ObjectReference shopOrderRef) throws BusinessException;

	public UpdateQualityInspectionDecisionResponse updateQualityInspectionDecision (UpdateQualityInspectionDecisionRequest request) throws InvalidObjectVersionException, BusinessException;

	public void updateGroupSizeForInspectionGroup (ObjectReference inspGrpRef, BigDecimal size) throws BusinessException;

	public CheckErpWholeGroupInspectionResponse checkErpWholeGroupInspection (CheckErpWholeGroupInspectionRequest request) throws BusinessException;

	/**
	 * Unlike the methods that take an ObjectReference, the group and SFC are passed here as plain
	 * String refs.
	 */
	public void logInspectedSfcReject (String samplingGroupRef, String sfcRef) throws BusinessException;

	public void logInspectedSfcAccept (String samplingGroupRef, String sfcRef) throws BusinessException;

	/**
	 * This and isSfcInSampleGroup take the same request type and are the only methods with no
	 * checked exception, so callers need no try block.
	 */
	public boolean isSfcActiveInSampleGroup (CheckSfcActiveInSampleGroupRequest request);

	public boolean isSfcInSampleGroup (CheckSfcActiveInSampleGroupRequest request);

	public ProcessInspectionGroupResponse processInspectionGroup (ProcessInspectionGroupRequest request) throws BusinessException;

	/**
	 * Takes the same request type as processInspectionGroup, so one request object can be checked
	 * here and then passed there.
	 */
	public boolean isInspectionGroupReadyForProcessing (ProcessInspectionGroupRequest request) throws BusinessException;

	public void logInspectionGroupErpSent (ObjectReference groupRef) throws BusinessException;

	public FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse findNotInspectedInspectionGroupsOnBlockSfcsStep (FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest request) throws BusinessException;

	public PerformInspectionProcessResponse performInspectionProcess (PerformInspectionProcessRequest request) throws BusinessException;

	public EvaluateSfcForWholeGroupInspectionResponse evaluateSfcForWholeGroupInspection (EvaluateSfcForWholeGroupInspectionRequest request) throws BusinessException;
	

	
}
