/*
 * Declares the operations of the sampling service: forming sampling groups for SFCs, looking
 * groups up by context or SFC, choosing and sampling SFCs, skipping sampling, logging results, and
 * checks tied to SFC completion, status change, unscrap and split. Requests and responses are
 * dedicated serializable objects, while a few lookups take an ObjectReference directly. Every
 * method declares BusinessException, and two also declare a narrower exception that callers can
 * catch separately.
 */
package com.sap.me.sampling;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.List;

public interface SamplingServiceInterface {

    FormSfcGroupResponse formSamplingGroupForSfcs(FormSfcGroupRequest request) throws BusinessException;

    FindActualSamplingGroupByContextResponse findActualSamplingGroupByContext(
            FindActualSamplingGroupByContextRequest request) throws BusinessException;

    FindActualSamplingGroupByContextAndSfcResponse findActualSamplingGroupByContextAndSfc(
            FindActualSamplingGroupByContextAndSfcRequest request) throws BusinessException;

    FindActiveSamplingGroupBySfcResponse findActiveSamplingGroupBySfc(FindActiveSamplingGroupBySfcRequest request)
            throws BusinessException;

    /**
     * Takes the same request type as findActiveSamplingGroupBySfc but returns a list of responses
     * instead of one.
     */
    List<FindActiveSamplingGroupBySfcResponse> findAllActiveSamplingGroupsBySfc(
            FindActiveSamplingGroupBySfcRequest request) throws BusinessException;

    FindSamplingGroupSfcConfigurationForSfcResponse findSamplingGroupSfcConfigurationBySfc(
            FindSamplingGroupSfcConfigurationForSfcRequest request) throws BusinessException;

    FindSamplingGroupsByContextResponse findSamplingGroupsByContext(FindSamplingGroupsByContextRequest request)
            throws BusinessException;

    SelectedSfcGroupResponse chooseSfcsForSampling(ChooseSfcsForSamplingRequest request) throws BusinessException;

    /**
     * The request names the group by sfcGroupRef and lists SelectedSfcForSamplingRequest entries,
     * each giving an SFC reference, an optional new SFC id and the quantity to sample.
     */
    PerformGroupSamplingResponse performGroupSampling(SelectedGroupSfcRequest groupSfc) throws BusinessException;

    /**
     * InvalidGroupStatusException is declared alongside BusinessException so a caller can handle
     * it apart from other business failures.
     */
    void skipGroupSampling(SkipGroupSamplingRequest request) throws InvalidGroupStatusException, BusinessException;

    FindSampledSfcResponse findSamplingGroupForSampledSfc(FindSampledSfcRequest request) throws BusinessException;

    FindSampledSfcResponse findSamplingGroupForUnprocessedSfc(FindSampledSfcRequest request) throws BusinessException;

    /**
     * Both this and readInspectionGroup take an ObjectReference and return a
     * SamplingGroupConfiguration.
     */
    SamplingGroupConfiguration readSamplingGroup(ObjectReference objContext) throws BusinessException;

    SamplingGroupConfiguration readInspectionGroup(ObjectReference objContext) throws BusinessException;

    void logSampleResults(LogSampleResultsRequest request) throws BusinessException;

    boolean isSfcInSamplingGroup(FindSampledSfcRequest request) throws BusinessException;

    void replaceSfcAtSampling(ReplaceSfcAtSamplingRequest request) throws BusinessException;

    boolean checkSfcSamplingOnComplete(CheckSfcSamplingOnCompleteRequest request) throws BusinessException;

    void checkSfcSamplingOnStatusChange(ObjectReference shopFloorControlledRef) throws BusinessException;

    void retrieveRejectedQuantityAfterUnscrap(RetrieveRejectedQuantityAfterUnscrapRequest request)
            throws BusinessException;

    /**
     * SampledSFCCannotBeSplitedException is declared in addition to BusinessException, so callers
     * may catch it on its own.
     */
    void validateSfcOnSplit(ValidateSfcOnSplitRequest request)
            throws SampledSFCCannotBeSplitedException, BusinessException;

    FindSamplingGroupForSfcResponse findSamplingGroupForSfc(FindSamplingGroupForSfcRequest request)
            throws BusinessException;

    ArchiveSamplingGroupResponse archiveSampligGroupBySfc(ArchiveSamplingGroupBySfcRequest request)
            throws BusinessException;

    /**
     * Takes the SFC as an ObjectReference, not a request object, and answers with a plain boolean.
     */
    boolean isSfcInActiveOrCreatedGroup(ObjectReference shopFloorControlledRef) throws BusinessException;

    List<FindSamplingGroupBySfcResponse> findSamplingGroupWithDcGroupForSfc(FindSamplingGroupForSfcRequest findSamplingGroupRequest)
            throws BusinessException;

    FindActiveInspectionGroupForSfcResponse findActiveInspectionGroupForSfc(FindActiveInspectionGroupForSfcRequest request)
            throws BusinessException;

}
