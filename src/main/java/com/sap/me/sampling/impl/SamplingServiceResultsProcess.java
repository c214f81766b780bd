/*
 * Records sampling results for SFCs in sampling groups and moves each group to an accepted,
 * rejected or skipped outcome. logSampleResults is the main path. It finds the SFC's unprocessed
 * group entry and judges it against the non-conformances logged since sampling started, using
 * isSfcAccepted and getRejectedCountByNC. It then stores the reject flag and rejected quantity,
 * flushes, and asks the group domain service whether the whole group is now rejected or accepted,
 * calling rejectGroup or acceptGroup. Those methods, like skipGroupSampling, return the group's
 * SFCs to their original operations or move them onto the sample plan router, and set the group
 * status; retrieveRejectedQuantityAfterUnscrap clears an entry's result once the SFC is queued or
 * in work on the sample router again. All collaborators are injected through the setters into
 * fields shared with the base class, so each setter a path relies on must be called before that
 * path runs.
 */
package com.sap.me.sampling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.messaging.MessageServiceInterface;
import com.sap.me.nonconformance.FindNCsBySFCRequest;
import com.sap.me.nonconformance.FindNCsBySFCResponse;
import com.sap.me.nonconformance.NCProductionServiceInterface;
import com.sap.me.nonconformance.NCStatus;
import com.sap.me.nonconformance.ReadNCResponse;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemGroupConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.FindStepMaintDetailsRequest;
import com.sap.me.production.FindStepMaintDetailsResponse;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcCompleteServiceInterface;
import com.sap.me.production.SfcConfiguration;
import com.sap.me.production.SfcRoutingServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcStepStatusEnum;
import com.sap.me.sampling.ActionType;
import com.sap.me.sampling.FindSampledSfcRequest;
import com.sap.me.sampling.FindSampledSfcResponse;
import com.sap.me.sampling.InvalidGroupStatusException;
import com.sap.me.sampling.LogSampleResultsRequest;
import com.sap.me.sampling.RetrieveRejectedQuantityAfterUnscrapRequest;
import com.sap.me.sampling.SamplePlanConfigurationServiceInterface;
import com.sap.me.sampling.SkipGroupSamplingRequest;
import com.sap.me.sampling.domain.SamplePlanSnapshotDO;
import com.sap.me.sampling.domain.SamplingGroupDO;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;
import com.sap.me.sampling.domain.SfcGroupStatus;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SamplingServiceResultsProcess extends SamplingServiceBaseProcess {

    /**
     * NC lookups for both the acceptance decision and the rejected count go through this service,
     * so it must be set before logSampleResults runs.
     */
    private NCProductionServiceInterface ncProductionService = null;
    /**
     * Used only by logSampleResults, to check that the SFC still has an unprocessed sampling group
     * entry.
     */
    private SamplingServiceGroupProcess samplingServiceGroupProcess = null;

    public void setNcProductionService(NCProductionServiceInterface serviceInterface) {
        this.ncProductionService = serviceInterface;
    }

    public void setSamplingServiceGroupProcess(SamplingServiceGroupProcess samplingServiceGroupProcess) {
        this.samplingServiceGroupProcess = samplingServiceGroupProcess;
    }

    /**
     * Each override below only stores the injected service in the field inherited from the base
     * process.
     */
    @Override
    public void setActivityLogService(ActivityLogServiceInterface activityLogService) {
        this.activityLogService = activityLogService;
    }

    @Override
    public void setSfcCompleteService(SfcCompleteServiceInterface sfcCompleteService) {
        this.sfcCompleteService = sfcCompleteService;
    }

    @Override
    public void setSfcRoutingService(SfcRoutingServiceInterface sfcRoutingService) {
        this.sfcRoutingService = sfcRoutingService;
    }

    @Override
    public void setMessageService(MessageServiceInterface messageService) {
        this.messageService = messageService;
    }

    @Override
    public void setOperationConfigurationService(OperationConfigurationServiceInterface operationConfigurationService) {
        this.operationConfigurationService = operationConfigurationService;
    }

    @Override
    public void setResourceConfigurationService(ResourceConfigurationServiceInterface resourceConfigurationService) {
        this.resourceConfigurationService = resourceConfigurationService;
    }

    @Override
    public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) {
        this.itemConfigurationService = itemConfigurationService;
    }

    @Override
    public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
        this.sfcStateService = sfcStateService;
    }

    @Override
    public void setSamplingGroupSfcDomainService(SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService) {
        this.samplingGroupSfcDomainService = samplingGroupSfcDomainService;
    }

    @Override
    public void setStatusService(StatusServiceInterface statusService) {
        this.statusService = statusService;
    }

    @Override
    public void setItemGroupConfigurationService(ItemGroupConfigurationServiceInterface itemGroupConfigurationService) {
        this.itemGroupConfigurationService = itemGroupConfigurationService;
    }

    @Override
    public void setAttachmentConfigurationService(AttachmentConfigurationServiceInterface attachmentConfigurationService) {
        this.attachmentConfigurationService = attachmentConfigurationService;
    }

    @Override
    public void setSamplePlanCfgService(SamplePlanConfigurationServiceInterface samplePlanCfgService) {
        this.samplePlanCfgService = samplePlanCfgService;
    }

    @Override
    public void setSamplingGroupDomainService(SamplingGroupDomainServiceInterface samplingGroupDomainService) {
        this.samplingGroupDomainService = samplingGroupDomainService;
    }

    @Override
    public void setSamplePlanSnapshotDomainService(SamplePlanSnapshotDomainServiceInterface samplePlanSnapshotDomainService) {
        this.samplePlanSnapshotDomainService = samplePlanSnapshotDomainService;
    }

    /**
     * Sums the defect counts of NCs logged at or after the sampling start that have a positive
     * severity; an NC without a positive defect count counts as the whole SFC quantity, and the
     * total is capped at that quantity. Example: qty 10 with NCs (severity 2, defects 3) and
     * (severity 1, defects 0) gives 3 + 10 = 13, capped to 10.
     */
    public BigDecimal getRejectedCountByNC(SamplingGroupSfcDO groupSfcDO, BigDecimal ncThreshold) throws BusinessException {
        List<NCStatus> ncStatusFilter = new ArrayList<NCStatus>();
        //Only NCs in these statuses are taken into account for rejection.
        ncStatusFilter.add(NCStatus.OPEN);
        ncStatusFilter.add(NCStatus.CLOSED);
        ncStatusFilter.add(NCStatus.CLOSE_PENDING);
        FindNCsBySFCRequest request = new FindNCsBySFCRequest(groupSfcDO.getSfcRef());
        request.setNcStatusFilter(ncStatusFilter);
        FindNCsBySFCResponse response = ncProductionService.findNCsBySFC(request);
        List<ReadNCResponse> ncs = response.getNcs();
        if ((ncs == null) || (ncs.size() == 0)) {
            //No NCs - nothing is rejected
            return BigDecimal.ZERO;
        } else {
            //Sum the defect counts of the relevant NCs
            BigDecimal totalDefectCount = BigDecimal.valueOf(0);
            for (ReadNCResponse nc : ncs) {
                // An NC dated exactly at the sampling start compares as 0 and is counted; only
                // strictly earlier NCs are skipped.
                DateTimeInterface dt = groupSfcDO.getStartSamplingDate();
                //Do not take into account the non-compliance that occurs earlier than the start of sampling
                if (dt.compareTo(nc.getNcDateTime()) > 0) {
                    continue;
                }
                //Only NCs with a positive severity count
                if (nc.getSeverity().compareTo(BigDecimal.ZERO) > 0) {
                    if (nc.getDefectCount().compareTo(BigDecimal.ZERO) > 0) {
                        //If defects are specified, the number of defects will be for a failure.
                        totalDefectCount = totalDefectCount.add(nc.getDefectCount());
                    } else {
                        //Without a defect count, the whole SFC quantity counts as defective
                        totalDefectCount = totalDefectCount.add(groupSfcDO.getQty());
                    }
                }
            }
            //And, no more than all
            if (totalDefectCount.compareTo(groupSfcDO.getQty()) > 0) {
                totalDefectCount = groupSfcDO.getQty();
            }
            return totalDefectCount;
        }
    }

    /**
     * Evaluates an SFC at most once. It returns early when no unprocessed group is found, when no
     * group entry exists, or when the entry already carries a reject flag.
     */
    public void logSampleResults(LogSampleResultsRequest request) throws BusinessException {
        String sfcRef = request.getSfcRef();

        //Check that the SFC still belongs to an unprocessed sampling group
        FindSampledSfcRequest findSampledSfcRequest = new FindSampledSfcRequest();
        findSampledSfcRequest.setSfcRef(sfcRef);
        FindSampledSfcResponse findSampledSfcResponse = samplingServiceGroupProcess.findSamplingGroupForUnprocessedSfc(findSampledSfcRequest);
        if (findSampledSfcResponse == null) {
            return;
        }
        // Query by example with only the SFC reference set, so every group entry of that SFC
        // matches.
        SamplingGroupSfcDO sfcDO = new SamplingGroupSfcDO();
        sfcDO.setSfcRef(sfcRef);
        Collection<SamplingGroupSfcDO> sfcDOs = samplingGroupSfcDomainService.readByExample(sfcDO, new DomainFilterType[0]);
        if (sfcDOs.size() == 0) {
            return;
        }
        sfcDO = null;
        // When several entries match, sfcDO ends up holding the last one the collection yields.
        for (SamplingGroupSfcDO samplingGroupSfcDO : sfcDOs) {
            sfcDO = samplingGroupSfcDO;
        }
        if (sfcDO.isReject() != null) {//If the sfc is already counted, we finish the processing for this sfc.
            return;
        }

        // The event is logged against the SFC's original operation and resource before any result
        // is computed.
        activityLog(request.getEvent(), sfcRef, sfcDO.getOriginalOperationRef(), 
                sfcDO.getOriginalResourceRef());

        String samplingGroupRef = sfcDO.getSamplingGroupRef();
        //The snapshot provides the NC severity threshold for the calculation
        SamplePlanSnapshotDO samplePlanSnapshotDO = samplePlanSnapshotDomainService.readSnapshotByGroup(samplingGroupRef);

        // Stays null when the action is not DONE and the SFC still has quantity, which leaves the
        // entry unevaluated so that a later call can process it.
        Boolean isSfcAccepted = null;
        // Read up front, but its quantity is consulted only for actions other than DONE.
        SfcConfiguration sfcCfg = sfcStateService.readSfc(sfcDO.getSfcRef());
        //Results are evaluated for DONE, otherwise only when the SFC quantity is zero
        if (ActionType.DONE.equals(request.getActionType())) {
            // Starts from any quantity already rejected on the entry, so a second cap is needed
            // after adding the NC count. Example: qtyRejected 4 and an NC count of 8 with an entry
            // qty of 10 give 12, capped to 10.
            BigDecimal rejectedCount = sfcDO.getQtyRejected() != null ? sfcDO.getQtyRejected() : BigDecimal.ZERO;
            isSfcAccepted = isSfcAccepted(sfcDO, samplePlanSnapshotDO.getNcSeverityThreshold());
            if (!isSfcAccepted) {
                //Consider only the number of rejections by NC, if this sfc was rejected, capped at the sfc quantity
                rejectedCount = rejectedCount.add(getRejectedCountByNC(sfcDO, samplePlanSnapshotDO.getNcSeverityThreshold()));
                if (rejectedCount.compareTo(sfcDO.getQty()) > 0) {
                    rejectedCount = sfcDO.getQty();
                }
                sfcDO.setQtyRejected(rejectedCount);
            }
        } else {
            // For other actions the SFC is judged only when isQtyEqualsZero holds for the quantity
            // on the SFC record, not on the group entry.
            if (isQtyEqualsZero(sfcCfg.getQty())) {
                BigDecimal rejectedCount = sfcDO.getQtyRejected() != null ? sfcDO.getQtyRejected() : BigDecimal.ZERO;
                isSfcAccepted = isSfcAccepted(sfcDO, samplePlanSnapshotDO.getNcSeverityThreshold());
                if (!isSfcAccepted) {
                    //Consider only the number of rejections by NC, if this sfc was rejected
                    rejectedCount = rejectedCount.add(getRejectedCountByNC(sfcDO, samplePlanSnapshotDO.getNcSeverityThreshold()));
                    if (rejectedCount.compareTo(sfcDO.getQty()) > 0) {
                        rejectedCount = sfcDO.getQty();
                    }
                    sfcDO.setQtyRejected(rejectedCount);
                }
            }
        }
        // The reject flag is the inverse of acceptance; null keeps the entry pending.
        if (isSfcAccepted != null) {
            sfcDO.setReject(!isSfcAccepted);
        } else {
            sfcDO.setReject(null);
        }
        samplingGroupSfcDomainService.update(sfcDO);

        // The updated entry is flushed before the group-level checks below so that they can see
        // this SFC's new flag.
        samplingGroupDomainService.flush();

        Boolean groupRejected = samplingGroupDomainService.isGroupRejected(samplingGroupRef);
        boolean groupAccepted = samplingGroupDomainService.isGroupAccepted(samplingGroupRef);
        // Rejection is checked first, so a group reported as both rejected and accepted is
        // rejected. When neither holds, the group is left as it is.
        if (groupRejected) {
            rejectGroup(samplingGroupRef, sfcRef);
        } else if (groupAccepted) {
            acceptGroup(samplingGroupRef, request.getNextStep()); 
        }
    }

    /**
     * Only a group still in CREATED status can be skipped; any other status raises
     * InvalidGroupStatusException before anything is changed.
     */
    public void skipGroupSampling(SkipGroupSamplingRequest request) throws InvalidGroupStatusException, BusinessException {
        SamplingGroupDO group = samplingGroupDomainService.readById(request.getSfcGroupRef());
        if (!group.getSfcGroupStatus().equals(SfcGroupStatus.CREATED)) {
            throw new InvalidGroupStatusException(request.getSfcGroupRef(), group.getSfcGroupStatus().value(), SfcGroupStatus.CREATED.value());
        }
        // The group status is saved before its SFCs are processed.
        group.setSfcGroupStatus(SfcGroupStatus.SKIPPED);
        samplingGroupDomainService.update(group);
        SamplePlanSnapshotDO spsDO = samplePlanSnapshotDomainService.readById(group.getSamplePlanSnapshotRef());

        for (SamplingGroupSfcDO groupSfc : group.getSfcList()) {
            //Only SFCs with a positive quantity are completed
            if (BigDecimal.ZERO.compareTo(groupSfc.getQty()) == -1) {
                // compareTo returning -1 means zero is below the quantity, so zero-quantity
                // entries are left untouched. Each kept SFC is returned from complete pending to
                // in work at its original step, then completed at its original operation with a
                // null quantity.
                setSfcFromCompletePendingStatusToInWork(groupSfc.getSfcRef(), groupSfc.getOriginalRouterRef(), groupSfc.getOriginalStepId());
                activityLog("baseSamplingRuntime:sampleGrpSkip", groupSfc.getSfcRef(), groupSfc.getOriginalOperationRef(), groupSfc.getOriginalResourceRef());
                completeSfc(groupSfc.getSfcRef(), groupSfc.getOriginalOperationRef(), groupSfc.getOriginalResourceRef(), null);
            }
        }
        // The skip message type comes from the group's sample plan snapshot and is sent once,
        // after all SFCs.
        sendMessage(spsDO.getSkipMessageTypeRef(), group);
    }

    /**
     * If the SFC was unscrapped and is back at the sample router, its rejected quantity and reject flag are reset.
     */
    public void retrieveRejectedQuantityAfterUnscrap(RetrieveRejectedQuantityAfterUnscrapRequest request) throws BusinessException {
        String sfcRef = request.getSfcRef();
        Collection<SamplingGroupSfcDO> response = samplingGroupSfcDomainService.findActiveSfcBySfcRef(sfcRef);

        if (Utils.isEmpty(response)) {
            return;
        }

        // The router check runs only after an active entry is found, because it reads the SFC's
        // active sampling group.
        if (!isSFCReturnedToSampleRouter(sfcRef)) {
            return;
        }

        // Reset the first active group entry of the SFC
        final SamplingGroupSfcDO samplingGroupSfcDO = response.iterator().next();        
        // Clearing the reject flag to null also lets logSampleResults evaluate this SFC again,
        // since that method stops only on a non-null flag.
        samplingGroupSfcDO.setQtyRejected(BigDecimal.ZERO);
        samplingGroupSfcDO.setReject(null);
        samplingGroupSfcDomainService.update(samplingGroupSfcDO);                
    }
    
    /**
     * Returns true only when the SFC's current router equals the router in the snapshot of its
     * first active sampling group and one of its current steps is IN_QUEUE or IN_WORK; every other
     * case returns false.
     */
    private boolean isSFCReturnedToSampleRouter(String sfcRef) throws BusinessException {
        // Get current SFC Router
        FindStepMaintDetailsRequest fsdr = new FindStepMaintDetailsRequest();
        fsdr.setSfcRef(sfcRef);
        FindStepMaintDetailsResponse findStepMaintDetailsResponse = sfcStateService.findStepDetailsBySfc(fsdr);                
        String currentSfcRouterRef = findStepMaintDetailsResponse.getRouterRef();
        
        // Get Router which belong to Sampling Steps
        Collection<SamplingGroupDO> samplingGroupDOs = samplingGroupDomainService.findActiveSamplingGroupBySfc(sfcRef);
        // Takes the first active group returned for the SFC; that group's snapshot supplies the
        // sample router.
        String groupRef = samplingGroupDOs.iterator().next().getId();
        SamplePlanSnapshotDO snapshot = samplePlanSnapshotDomainService.readSnapshotByGroup(groupRef);
        String sampleRouterRef = snapshot.getRouterRef();                
        
        if (sampleRouterRef.equals(currentSfcRouterRef)) {
            // SFC is at the Sample Router; check the steps of the current router
            Collection<SfcStep> sfcSteps = sfcStateService.findCurrentRouterSfcStepsBySfcRef(new ObjectReference(sfcRef));            
            if (Utils.isEmpty(sfcSteps)) {
                return false;
            }
            
            for (SfcStep sfcStep : sfcSteps) {
                SfcStepStatusEnum status = sfcStep.getStatus();
                if (SfcStepStatusEnum.IN_QUEUE == status || SfcStepStatusEnum.IN_WORK == status) {
                    // SFC is queued or in work at the sampling router
                    return true;
                }
            }
            // No step of the sample router is in queue or in work
            return false;
        } else {
            // SFC doesn't return to the Sample Router, just exit
            return false;            
        }        
    }

    /**
     * Accepts when there are no NCs. Otherwise it sums the severities of NCs dated at or after the
     * sampling start and accepts only if the sum is strictly below the threshold. Example:
     * severities 2 and 3 give 5, so a threshold of 5 rejects and a threshold of 6 accepts. If
     * every NC predates sampling, the sum is 0 and acceptance depends on the threshold being
     * positive.
     */
    private Boolean isSfcAccepted(SamplingGroupSfcDO groupSfc, BigDecimal ncThreshold) throws BusinessException {
        List<NCStatus> ncStatusFilter = new ArrayList<NCStatus>();
        //Only NCs in these statuses are taken into account for rejection.
        ncStatusFilter.add(NCStatus.OPEN);
        ncStatusFilter.add(NCStatus.CLOSED);
        ncStatusFilter.add(NCStatus.CLOSE_PENDING);
        FindNCsBySFCRequest request = new FindNCsBySFCRequest(groupSfc.getSfcRef());
        request.setNcStatusFilter(ncStatusFilter);
        FindNCsBySFCResponse response = ncProductionService.findNCsBySFC(request);
        List<ReadNCResponse> ncs = response.getNcs();
        if ((ncs == null) || (ncs.size() == 0)) {
            //No NCs - the SFC is accepted
            return Boolean.TRUE;
        }
        //Otherwise, we will count the Severity
        BigDecimal ncSum = BigDecimal.valueOf(0);
        for (ReadNCResponse nc : ncs) {
            DateTimeInterface dt = groupSfc.getStartSamplingDate();
            //Do not take into account the non-compliance that occurs earlier than the start of sampling
            if (dt.compareTo(nc.getNcDateTime()) > 0) {
                continue;
            }
            ncSum = ncSum.add(nc.getSeverity());
        }
        return ncSum.compareTo(ncThreshold) < 0;
    }

    /**
     * Each group entry gets an accept activity log entry, and fully scrapped or invalid SFCs are
     * then skipped. Sample SFCs complete their sampled step with the entry quantity. The others go
     * back to in work at the original step and are completed at the original operation, passing
     * routerNextStep. The group is marked ACCEPTED only after the loop.
     */
    private void acceptGroup(String samplingGroupRef, String routerNextStep) throws InvalidObjectVersionException, BusinessException {
        SamplingGroupDO sgdo = samplingGroupDomainService.readById(samplingGroupRef);
        //run through the group SFCs, completing the sampled step or the original operation
        List<SamplingGroupSfcDO> samplingGroupSfcDOs = sgdo.getSfcList();
        samplingGroupSfcDOs.size();
        for (SamplingGroupSfcDO groupSfc : samplingGroupSfcDOs) {
            // Logged before the scrap and invalid checks, so SFCs that are skipped are still
            // logged.
            activityLog("baseSamplingRuntime:sampleGrpAccept", groupSfc.getSfcRef(), groupSfc.getOriginalOperationRef(), groupSfc.getOriginalResourceRef());
            if (isSfcFullScrapped(groupSfc.getSfcRef()) || isSfcInvalided(groupSfc.getSfcRef())) {
                continue;
            }
            if (groupSfc.getSample()) {
                completeSfcSampledStep(groupSfc.getSfcRef(), groupSfc.getOriginalStepId(), groupSfc.getQty());
                continue;
            }
            //For other sfc in this sampling group, it is necessary to close the original operation step
            setSfcFromCompletePendingStatusToInWork(groupSfc.getSfcRef(), groupSfc.getOriginalRouterRef(), groupSfc.getOriginalStepId());
            completeSfc(groupSfc.getSfcRef(), groupSfc.getOriginalOperationRef(), groupSfc.getOriginalResourceRef(), groupSfc.getQty(), routerNextStep);
        }
        //mark the group as accepted
        sgdo.setSfcGroupStatus(SfcGroupStatus.ACCEPTED);
        samplingGroupDomainService.update(sgdo);
    }

    /**
     * True only when some quantity was scrapped and none remains. Example: scrapped 5 with
     * quantity 0 gives true, and scrapped 0 with quantity 0 gives false.
     */
    private boolean isSfcFullScrapped(String sfcRef) throws BusinessException {
        SfcConfiguration sfcCfg = sfcStateService.readSfc(sfcRef);
        return sfcCfg.getQtyScrapped().compareTo(BigDecimal.ZERO) > 0 && isQtyEqualsZero(sfcCfg.getQty());
    }

    private boolean isSfcInvalided(String sfcRef) throws BusinessException {
        SfcBasicData sfcBasicData = sfcStateService.findSfcDataByRef(new ObjectReference(sfcRef));
        // A missing invalid flag counts as valid.
        return sfcBasicData.getInValid() != null ? sfcBasicData.getInValid() : false;
    }

    /**
     * Returns at once if the group is already REJECTED, so a later rejecting SFC neither repeats
     * the SFC moves nor sends another message.
     */
    private void rejectGroup(String samplingGroupRef, String sfcRef) throws InvalidObjectVersionException, BusinessException {
        // changing the group status and iterating through the SFC to change the statuses in the original operations
        SamplingGroupDO sgdo = samplingGroupDomainService.readById(samplingGroupRef);
        if (sgdo.getSfcGroupStatus().equals(SfcGroupStatus.REJECTED)) {
            return;
        }
        sgdo.setSfcGroupStatus(SfcGroupStatus.REJECTED);
        samplingGroupDomainService.update(sgdo);
        SamplePlanSnapshotDO snapshot = samplePlanSnapshotDomainService.readSnapshotByGroup(samplingGroupRef);
        for (SamplingGroupSfcDO groupSfc : sgdo.getSfcList()) {
            activityLog("baseSamplingRuntime:sampleGrpReject", groupSfc.getSfcRef(), groupSfc.getOriginalOperationRef(), groupSfc.getOriginalResourceRef());
            // Sample SFCs are left where they are, as are fully scrapped or invalid ones.
            if (isSfcFullScrapped(groupSfc.getSfcRef()) || isSfcInvalided(groupSfc.getSfcRef()) || groupSfc.getSample()) {
                continue;
            }
            //non-sample sfc go back to in work and are moved to the sample plan router
            setSfcFromCompletePendingStatusToInWork(groupSfc.getSfcRef(), groupSfc.getOriginalRouterRef(), groupSfc.getOriginalStepId());
            // The SFC is moved onto the snapshot's router at the group's resource.
            changeRouter(groupSfc.getSfcRef(), snapshot.getRouterRef(), sgdo.getResourceRef());
        }
        // The reject message type comes from the snapshot and is sent once, after all the moves.
        sendMessage(snapshot.getRejectMessageTypeRef(), sgdo);
    }
}
