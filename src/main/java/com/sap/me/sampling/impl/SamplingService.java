package com.sap.me.sampling.impl;

import java.util.List;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.sampling.ArchiveSamplingGroupBySfcRequest;
import com.sap.me.sampling.ArchiveSamplingGroupResponse;
import com.sap.me.sampling.CheckSfcSamplingOnCompleteRequest;
import com.sap.me.sampling.ChooseSfcsForSamplingRequest;
import com.sap.me.sampling.FindActiveInspectionGroupForSfcRequest;
import com.sap.me.sampling.FindActiveInspectionGroupForSfcResponse;
import com.sap.me.sampling.FindActiveSamplingGroupBySfcRequest;
import com.sap.me.sampling.FindActiveSamplingGroupBySfcResponse;
import com.sap.me.sampling.FindActualSamplingGroupByContextAndSfcRequest;
import com.sap.me.sampling.FindActualSamplingGroupByContextAndSfcResponse;
import com.sap.me.sampling.FindActualSamplingGroupByContextRequest;
import com.sap.me.sampling.FindActualSamplingGroupByContextResponse;
import com.sap.me.sampling.FindSampledSfcRequest;
import com.sap.me.sampling.FindSampledSfcResponse;
import com.sap.me.sampling.FindSamplingGroupBySfcResponse;
import com.sap.me.sampling.FindSamplingGroupForSfcRequest;
import com.sap.me.sampling.FindSamplingGroupForSfcResponse;
import com.sap.me.sampling.FindSamplingGroupSfcConfigurationForSfcRequest;
import com.sap.me.sampling.FindSamplingGroupSfcConfigurationForSfcResponse;
import com.sap.me.sampling.FindSamplingGroupsByContextRequest;
import com.sap.me.sampling.FindSamplingGroupsByContextResponse;
import com.sap.me.sampling.FormSfcGroupRequest;
import com.sap.me.sampling.FormSfcGroupResponse;
import com.sap.me.sampling.InvalidGroupStatusException;
import com.sap.me.sampling.LogSampleResultsRequest;
import com.sap.me.sampling.PerformGroupSamplingResponse;
import com.sap.me.sampling.ReplaceSfcAtSamplingRequest;
import com.sap.me.sampling.RetrieveRejectedQuantityAfterUnscrapRequest;
import com.sap.me.sampling.SampledSFCCannotBeSplitedException;
import com.sap.me.sampling.SamplingGroupConfiguration;
import com.sap.me.sampling.SamplingServiceInterface;
import com.sap.me.sampling.SelectedGroupSfcRequest;
import com.sap.me.sampling.SelectedSfcGroupResponse;
import com.sap.me.sampling.SkipGroupSamplingRequest;
import com.sap.me.sampling.ValidateSfcOnSplitRequest;

/**
 * The sampling service: each method is carried out by one of the three sampling processes
 * (groups, performing the sampling, results).
 */
public class SamplingService implements SamplingServiceInterface {

    private SamplingServiceGroupProcess groupProcess;
    private SamplingServicePerformSamplingProcess performSamplingProcess;
    private SamplingServiceResultsProcess resultsProcess;

    public void setSamplingServiceGroupProcess(SamplingServiceGroupProcess groupProcess) {
        this.groupProcess = groupProcess;
    }

    public void setSamplingServicePerformSamplingProcess(SamplingServicePerformSamplingProcess performSamplingProcess) {
        this.performSamplingProcess = performSamplingProcess;
    }

    public void setSamplingServiceResultsProcess(SamplingServiceResultsProcess resultsProcess) {
        this.resultsProcess = resultsProcess;
    }

    public FormSfcGroupResponse formSamplingGroupForSfcs(FormSfcGroupRequest request) throws BusinessException {
        return groupProcess.formSamplingGroupForSfcs(request);
    }

    public FindActualSamplingGroupByContextResponse findActualSamplingGroupByContext(
            FindActualSamplingGroupByContextRequest request) throws BusinessException {
        return groupProcess.findActualSamplingGroupByContext(request);
    }

    public FindActualSamplingGroupByContextAndSfcResponse findActualSamplingGroupByContextAndSfc(
            FindActualSamplingGroupByContextAndSfcRequest request) throws BusinessException {
        return groupProcess.findActualSamplingGroupByContextAndSfc(request);
    }

    public FindActiveSamplingGroupBySfcResponse findActiveSamplingGroupBySfc(FindActiveSamplingGroupBySfcRequest request)
            throws BusinessException {
        return groupProcess.findActiveSamplingGroupBySfc(request);
    }

    public List<FindActiveSamplingGroupBySfcResponse> findAllActiveSamplingGroupsBySfc(
            FindActiveSamplingGroupBySfcRequest request) throws BusinessException {
        return groupProcess.findAllActiveSamplingGroupsBySfc(request);
    }

    public FindSamplingGroupSfcConfigurationForSfcResponse findSamplingGroupSfcConfigurationBySfc(
            FindSamplingGroupSfcConfigurationForSfcRequest request) throws BusinessException {
        return groupProcess.findSamplingGroupSfcConfigurationBySfc(request);
    }

    public FindSamplingGroupsByContextResponse findSamplingGroupsByContext(FindSamplingGroupsByContextRequest request)
            throws BusinessException {
        return groupProcess.findSamplingGroupsByContext(request);
    }

    public SelectedSfcGroupResponse chooseSfcsForSampling(ChooseSfcsForSamplingRequest request) throws BusinessException {
        return performSamplingProcess.chooseSfcsForSampling(request);
    }

    public PerformGroupSamplingResponse performGroupSampling(SelectedGroupSfcRequest groupSfc) throws BusinessException {
        return performSamplingProcess.performGroupSampling(groupSfc);
    }

    public void skipGroupSampling(SkipGroupSamplingRequest request) throws InvalidGroupStatusException, BusinessException {
        resultsProcess.skipGroupSampling(request);
    }

    public FindSampledSfcResponse findSamplingGroupForSampledSfc(FindSampledSfcRequest request) throws BusinessException {
        return groupProcess.findSamplingGroupForSampledSfc(request);
    }

    public FindSampledSfcResponse findSamplingGroupForUnprocessedSfc(FindSampledSfcRequest request) throws BusinessException {
        return groupProcess.findSamplingGroupForUnprocessedSfc(request);
    }

    public SamplingGroupConfiguration readSamplingGroup(ObjectReference objContext) throws BusinessException {
        return groupProcess.readSamplingGroup(objContext);
    }

    public SamplingGroupConfiguration readInspectionGroup(ObjectReference objContext) throws BusinessException {
        return groupProcess.readInspectionGroup(objContext);
    }

    public void logSampleResults(LogSampleResultsRequest request) throws BusinessException {
        resultsProcess.logSampleResults(request);
    }

    public boolean isSfcInSamplingGroup(FindSampledSfcRequest request) throws BusinessException {
        return groupProcess.isSfcInSamplingGroup(request);
    }

    public void replaceSfcAtSampling(ReplaceSfcAtSamplingRequest request) throws BusinessException {
        groupProcess.replaceSfcAtSampling(request);
    }

    public boolean checkSfcSamplingOnComplete(CheckSfcSamplingOnCompleteRequest request) throws BusinessException {
        return performSamplingProcess.checkSfcSamplingOnComplete(request);
    }

    public void checkSfcSamplingOnStatusChange(ObjectReference shopFloorControlledRef) throws BusinessException {
        groupProcess.checkSfcSamplingOnStatusChange(shopFloorControlledRef);
    }

    public void retrieveRejectedQuantityAfterUnscrap(RetrieveRejectedQuantityAfterUnscrapRequest request)
            throws BusinessException {
        resultsProcess.retrieveRejectedQuantityAfterUnscrap(request);
    }

    public void validateSfcOnSplit(ValidateSfcOnSplitRequest request)
            throws SampledSFCCannotBeSplitedException, BusinessException {
        groupProcess.validateSfcOnSplit(request);
    }

    public FindSamplingGroupForSfcResponse findSamplingGroupForSfc(FindSamplingGroupForSfcRequest request)
            throws BusinessException {
        return groupProcess.findSamplingGroupForSfc(request);
    }

    public ArchiveSamplingGroupResponse archiveSampligGroupBySfc(ArchiveSamplingGroupBySfcRequest request)
            throws BusinessException {
        return groupProcess.archiveSampligGroupBySfc(request);
    }

    public boolean isSfcInActiveOrCreatedGroup(ObjectReference shopFloorControlledRef) throws BusinessException {
        return groupProcess.isSfcInActiveOrCreatedGroup(shopFloorControlledRef);
    }

    public List<FindSamplingGroupBySfcResponse> findSamplingGroupWithDcGroupForSfc(
            FindSamplingGroupForSfcRequest findSamplingGroupRequest) throws BusinessException {
        return groupProcess.findSamplingGroupWithDcGroupForSfc(findSamplingGroupRequest);
    }

    public FindActiveInspectionGroupForSfcResponse findActiveInspectionGroupForSfc(
            FindActiveInspectionGroupForSfcRequest request) throws BusinessException {
        return groupProcess.findActiveInspectionGroupForSfc(request);
    }
}
