/*
 * Runs group sampling at run time, in three stages. At completion, checkSfcSamplingOnComplete
 * decides whether an SFC is held in complete-pending for a sample plan found through its item,
 * operation and resource attachments. chooseSfcsForSampling has the selection strategy pick which
 * group members to sample, and in what quantities. performGroupSampling then splits off partial
 * quantities and returns each sample to in-work. It marks the sample record, takes the SFC out of
 * its process lot, moves it to the snapshot's router and finally sets the group ACTIVE.
 * Sample-plan attachment lookups are cached in the current ServiceContext, keyed by the set of
 * non-blank refs.
 */
package com.sap.me.sampling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.messaging.MessageServiceInterface;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentType;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextRequest;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextResponse;
import com.sap.me.productdefinition.FindItemGroupsForItemRefRequest;
import com.sap.me.productdefinition.FoundReferencesResponse;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemGroupBasicConfiguration;
import com.sap.me.productdefinition.ItemGroupConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.FindSfcStepsByRefsRequest;
import com.sap.me.production.FindSfcStepsByRefsResponse;
import com.sap.me.production.FindStepMaintDetailsRequest;
import com.sap.me.production.FindStepMaintDetailsResponse;
import com.sap.me.production.InvalidProcessLotException;
import com.sap.me.production.InvalidProcessLotMemberTypeException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.InvalidSfcForProcessLotException;
import com.sap.me.production.ProcessLotServiceInterface;
import com.sap.me.production.ProductDefinitionGroupStatusEnum;
import com.sap.me.production.RemoveMemberRequest;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcCompleteServiceInterface;
import com.sap.me.production.SfcConfiguration;
import com.sap.me.production.SfcRoutingServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcStepDetails;
import com.sap.me.production.SfcStepStatusEnum;
import com.sap.me.production.SfcSteps;
import com.sap.me.production.SplitSerializeServiceInterface;
import com.sap.me.production.SplitSfcDetail;
import com.sap.me.production.SplitSfcRequest;
import com.sap.me.production.SplitSfcResponse;
import com.sap.me.sampling.CheckSfcSamplingOnCompleteRequest;
import com.sap.me.sampling.ChooseSfcsForSamplingRequest;
import com.sap.me.sampling.PerformGroupSamplingResponse;
import com.sap.me.sampling.RemovedFromProcessLotInfo;
import com.sap.me.sampling.SamplePlanConfigurationServiceInterface;
import com.sap.me.sampling.SamplePlanFullConfiguration;
import com.sap.me.sampling.SampledSfcSelectionException;
import com.sap.me.sampling.SelectedGroupSfcRequest;
import com.sap.me.sampling.SelectedSfcForSamplingRequest;
import com.sap.me.sampling.SelectedSfcForSamplingResponse;
import com.sap.me.sampling.SelectedSfcGroupResponse;
import com.sap.me.sampling.domain.SamplePlanSnapshotDO;
import com.sap.me.sampling.domain.SamplingGroupDO;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;
import com.sap.me.sampling.domain.SfcGroupStatus;
import com.sap.me.status.StatusServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collaborators arrive through setters, not the constructor. Every public method dereferences them
 * without null checks, so all of them must be injected before the first call.
 */
public class SamplingServicePerformSamplingProcess extends SamplingServiceBaseProcess {

    /**
     * Used only by performGroupSampling, to split a partial sampling quantity off an SFC.
     */
    private SplitSerializeServiceInterface splitSerializeService = null;
    /**
     * Used only by removeSampledSFCFromPL, to take a sampled SFC out of its process lot.
     */
    private ProcessLotServiceInterface processLotService = null;
    /**
     * Decides which group members, and how much of each, findRandomSFCForSampling returns.
     */
    private SampledSfcSelectionStrategyInterface sampledSFCSelectionStrategy = null;

    public void setSplitSerializeService(SplitSerializeServiceInterface splitSerializeService) {
        this.splitSerializeService = splitSerializeService;
    }

    public void setProcessLotService(ProcessLotServiceInterface processLotService) {
        this.processLotService = processLotService;
    }

    public void setSampledSFCSelectionStrategy(SampledSfcSelectionStrategyInterface sampledSFCSelectionStrategy) {
        this.sampledSFCSelectionStrategy = sampledSFCSelectionStrategy;
    }

    /**
     * These overrides store into fields inherited from the base class. The methods below read
     * those fields directly.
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
    public void setSamplingGroupSfcDomainService(
            SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService) {
        this.samplingGroupSfcDomainService = samplingGroupSfcDomainService;
    }

    @Override
    public void setStatusService(StatusServiceInterface statusService) {
        this.statusService = statusService;
    }

    @Override
    public void setItemGroupConfigurationService(
            ItemGroupConfigurationServiceInterface itemGroupConfigurationService) {
        this.itemGroupConfigurationService = itemGroupConfigurationService;
    }

    @Override
    public void setAttachmentConfigurationService(
            AttachmentConfigurationServiceInterface attachmentConfigurationService) {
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
    public void setSamplePlanSnapshotDomainService(
            SamplePlanSnapshotDomainServiceInterface samplePlanSnapshotDomainService) {
        this.samplePlanSnapshotDomainService = samplePlanSnapshotDomainService;
    }

    /**
     * For each selected SFC, the loop splits off the sampling quantity if needed, restores the SFC
     * to in-work, marks its group record as a sample, removes it from any process lot and routes
     * it to the sampling router. Only then is the group set ACTIVE. The response lists just the
     * SFCs that were pulled from a process lot.
     */
    public PerformGroupSamplingResponse performGroupSampling(SelectedGroupSfcRequest request) throws
            BusinessException {
        PerformGroupSamplingResponse performGroupSamplingResponse = new PerformGroupSamplingResponse();

        // Validation runs before any SFC is touched. If any selected SFC's first step has less
        // than one unit complete-pending, the exception is thrown with nothing split, updated or
        // rerouted.
        if (!this.validateSfcsBeforeSampling(request.getSelectedSampleSfcList()))
            throw new SampledSfcSelectionException();
        List<SelectedSfcForSamplingRequest> selectedSampleSFCList = request.getSelectedSampleSfcList();

        for (SelectedSfcForSamplingRequest sfcRef : selectedSampleSFCList) {
            // The current quantity is read so it can be compared with the requested sampling
            // quantity below.
            SfcConfiguration sfcCfg = this.sfcStateService.readSfc(sfcRef.getSfcRef());

            // The group supplies the resource and operation used for the split, the router change
            // and the activity log.
            SamplingGroupDO sgdo = this.samplingGroupDomainService.readById(request.getSfcGroupRef());

            String sfcForSamplingRef = sfcRef.getSfcRef();

            // BigDecimal.compareTo returns -1 only when the sampling quantity is below the SFC
            // quantity. For example, 3 to sample from an SFC of 10 splits a new SFC of 3, and the
            // rest of the loop works on that new SFC. When the two quantities are equal, the whole
            // SFC is sampled under its own ref.
            if (sfcRef.getQuantityForSampling().compareTo(sfcCfg.getQty()) == -1) {
                String newSfcName = sfcRef.getNewSfcId();
                SamplingGroupSfcDO example = new SamplingGroupSfcDO();
                example.setSfcRef(sfcForSamplingRef);

                // A single split detail is built: the new SFC's name comes from the request and
                // its quantity is the sampling quantity.
                SplitSfcDetail splitSfcDetail = new SplitSfcDetail();
                splitSfcDetail.setSfc(newSfcName);
                splitSfcDetail.setQuantity(sfcRef.getQuantityForSampling());
                splitSfcDetail.setLocation(null);

                List<SplitSfcDetail> newSfcList = new ArrayList<SplitSfcDetail>();
                newSfcList.add(splitSfcDetail);

                SplitSfcRequest splitSfcRequest = new SplitSfcRequest();
                splitSfcRequest.setSfcRef(sfcRef.getSfcRef());
                splitSfcRequest.setNewSfcList(newSfcList);
                // The SFC is held in complete-pending at this point, so the split request
                // explicitly allows splitting an SFC that is done.
                splitSfcRequest.setAllowSplitOnDoneSfc(Boolean.TRUE);

                splitSfcRequest.setResourceRef(sgdo.getResourceRef());
                splitSfcRequest.setOperationRef(sgdo.getOperationRef());

                Collection<SplitSfcResponse> splitSfcResponses = this.splitSerializeService.splitSfc(splitSfcRequest);
                // The request carries one detail, so only the first split response is read. Its
                // new SFC ref replaces the original for every later step.
                SplitSfcResponse splitSfcResponse = splitSfcResponses.iterator().next();
                sfcForSamplingRef = splitSfcResponse.getNewSfcRef();
            }

            SamplingGroupSfcDO example = new SamplingGroupSfcDO();
            example.setSfcRef(sfcForSamplingRef);
            // The lookup is by SFC ref alone. The loop keeps the last matching record, whose
            // original router and step give where the SFC was held when it entered the group.
            SamplingGroupSfcDO samplingGroupSfcDO = new SamplingGroupSfcDO();
            samplingGroupSfcDO.setSfcRef(sfcForSamplingRef);
            Collection<SamplingGroupSfcDO> sampledSFCDOs = this.samplingGroupSfcDomainService.readByExample(
                    samplingGroupSfcDO, new DomainFilterType[0]);
            SamplingGroupSfcDO sampledSFCDO = null;
            for (SamplingGroupSfcDO samplingGroupSfc : sampledSFCDOs) {
                sampledSFCDO = samplingGroupSfc;
            }
            // The SFC is moved from complete-pending back to in-work at its original router and
            // step. This happens before the router change below.
            setSfcFromCompletePendingStatusToInWork(sfcForSamplingRef, sampledSFCDO.getOriginalRouterRef(),
                    sampledSFCDO.getOriginalStepId());

            // The sample flag and start date are saved on the group membership record, so this SFC
            // is known as the chosen sample.
            sampledSFCDO.setSample(Boolean.TRUE);
            sampledSFCDO.setStartSamplingDate(this.getDateService().createDateTime());
            this.samplingGroupSfcDomainService.update(sampledSFCDO);

            // The SFC is removed from its process lot before it is rerouted. The returned lot ref
            // is null when the SFC belonged to no lot.
            String processLotRef = removeSampledSFCFromPL(sfcForSamplingRef);

            // The router comes from the plan snapshot stored for the group, not from the current
            // sample plan. Later edits to the plan therefore do not change where samples go.
            SamplePlanSnapshotDO snapshot = this.samplePlanSnapshotDomainService.readSnapshotByGroup(
                    sampledSFCDO.getSamplingGroupRef());
            String routerRef = snapshot.getRouterRef();
            changeRouter(sfcForSamplingRef, routerRef, sgdo.getResourceRef());

            activityLog("baseSamplingRuntime:sampleSFC", sfcForSamplingRef, sgdo.getOperationRef(),
                    sgdo.getResourceRef());
            // Only SFCs that actually left a process lot are reported, each with its lot and the
            // router it now follows.
            if (processLotRef != null) {
                RemovedFromProcessLotInfo info = new RemovedFromProcessLotInfo(sfcForSamplingRef, processLotRef,
                        routerRef);
                performGroupSamplingResponse.getRemovedFromProcessLotInfoList().add(info);
            }
        }

        // The group is read again after the loop and set ACTIVE. checkSfcSamplingOnComplete
        // returns false for SFCs whose group is ACTIVE, so later completions are no longer held
        // for this group.
        SamplingGroupDO sgdo = this.samplingGroupDomainService.readById(request.getSfcGroupRef());
        sgdo.setSfcGroupStatus(SfcGroupStatus.ACTIVE);
        this.samplingGroupDomainService.update(sgdo);

        return performGroupSamplingResponse;
    }

    /**
     * Returns the strategy's choice without changing any data. Each entry pairs the SFC's current
     * quantity with the quantity chosen for sampling, which is what performGroupSampling later
     * compares to decide on a split.
     */
    public SelectedSfcGroupResponse chooseSfcsForSampling(ChooseSfcsForSamplingRequest request) throws
            BusinessException {
        String SFCGroupRef = request.getSfcGroupRef();

        // The map keys are SFC refs and the values are the quantities to sample. Each key is
        // looked up again below to read its current quantity.
        Map<String, BigDecimal> sfcList = findRandomSFCForSampling(SFCGroupRef);

        SelectedSfcGroupResponse response = new SelectedSfcGroupResponse();
        List<SelectedSfcForSamplingResponse> selectedSampleSFCList = new ArrayList<SelectedSfcForSamplingResponse>();
        for (String sfcRef : sfcList.keySet()) {
            SfcConfiguration sfcCfg = this.sfcStateService.readSfc(sfcRef);
            SelectedSfcForSamplingResponse selectedSFCForSampling = new SelectedSfcForSamplingResponse();
            selectedSFCForSampling.setSfcRef(sfcRef);
            selectedSFCForSampling.setQuantity(sfcCfg.getQty());
            selectedSFCForSampling.setQuantityForSampling(sfcList.get(sfcRef));
            selectedSampleSFCList.add(selectedSFCForSampling);
        }

        response.setSelectedSampleSfcList(selectedSampleSFCList);
        response.setSfcGroupRef(SFCGroupRef);
        return response;
    }

    /**
     * Returns true only when the SFC was actually put into complete-pending for sampling. Every
     * early exit, and every case with no matching plan or group, yields false.
     */
    public boolean checkSfcSamplingOnComplete(CheckSfcSamplingOnCompleteRequest request) throws BusinessException {
        boolean setToCompletePending = false;
        SfcBasicData sfcData = this.sfcStateService.findSfcDataByRef(new ObjectReference(request.getSfcRef()));

        // Panelized SFCs are never held for sampling.
        if (checkForPanelizedSFC(sfcData)) {
            return setToCompletePending;
        }
        // An SFC that is not active is considered only on a quick complete.
        if (sfcData.isActive() != Boolean.TRUE && (!request.isQuickComplete())) {
            return false;
        }

        // If the SFC already belongs to a group at this operation and resource and that group is
        // ACTIVE, sampling is under way and the SFC is not held again.
        Collection<SamplingGroupDO> existedSamplingGroupDOCollection =
                samplingGroupDomainService.findGroupForSfcByOperationAndResource(
                        request.getSfcRef(), request.getOperationRef(), request.getResourceRef());

        if (!Utils.isEmpty(existedSamplingGroupDOCollection)) {
            SamplingGroupDO groupDO = existedSamplingGroupDOCollection.iterator().next();
            if (SfcGroupStatus.ACTIVE.equals(groupDO.getSfcGroupStatus())) {
                return false;
            }
        }

        // The result may come from the per-context cache filled by
        // findSamplePlanByAttachmentPoint.
        FindAttachmentByAttachedToContextResponse foundReferencesListResponse =
                findSamplePlanByAttachmentPoint(request.getItemRef(), request.getOperationRef(),
                        request.getResourceRef());

        // Only the first references response is examined.
        if (!Utils.isEmpty(foundReferencesListResponse.getFoundReferencesResponseList())) {
            FoundReferencesResponse foundReferencesResponse = foundReferencesListResponse.getFoundReferencesResponseList()
                    .iterator().next();
            SamplePlanFullConfiguration samplePlanFullCfg = null;
            boolean matchingSPFound = false;
            // Stops at the first plan that is the current revision and is RELEASABLE or FROZEN.
            // samplePlanFullCfg keeps that plan for the group lookup and the first-time-step check
            // below.
            for (String spRef : foundReferencesResponse.getRefList()) {
                samplePlanFullCfg =
                        this.samplePlanCfgService.readSamplePlan(new ObjectReference(spRef));
                if (samplePlanFullCfg.isCurrentRevision() &&
                        (
                                samplePlanFullCfg.getStatus()
                                        .equals(ProductDefinitionGroupStatusEnum.RELEASABLE) ||
                                        samplePlanFullCfg.getStatus()
                                                .equals(ProductDefinitionGroupStatusEnum.FROZEN)
                        )
                        ) {
                    matchingSPFound = true;
                    break;
                }
            }
            if (matchingSPFound) {
                // RMA SFCs never count as being at their first-time step.
                Boolean isRma = isSfcRma(request.getSfcRef());
                Boolean isFirstTimeStep = !isRma && this.isSfcFirstTimeProcessed(request.getSfcRef(),
                        request.getOperationRef(), null);
                // First looks for an open group that can take this SFC for the item, operation,
                // resource, plan and RMA flag.
                Collection<SamplingGroupDO> samplingGroupDOCollection =
                        this.samplingGroupDomainService.findGroupForSFCAdding(
                                request.getResourceRef(),
                                request.getOperationRef(),
                                request.getItemRef(),
                                samplePlanFullCfg.getSamplePlan(),
                                isRma);

                if (!Utils.isEmpty(samplingGroupDOCollection)) {
                    SamplingGroupDO groupDO = samplingGroupDOCollection.iterator().next();
                    SamplePlanSnapshotDO samplePlanSnapshot =
                            this.samplePlanSnapshotDomainService.readSnapshotByGroup(groupDO.getId());
                    Boolean isFirstTimeStepInSnapshot = samplePlanSnapshot.getFirstTimeStep();
                    // The SFC is held if the snapshot does not require the first-time step, or if
                    // it does and this is the SFC's first time. Only snapshot true with SFC not
                    // first-time leaves the result false.
                    if (!isFirstTimeStepInSnapshot || (isFirstTimeStepInSnapshot && isFirstTimeStep)) {
                        setToCompletePending = true;
                    }
                } else {
                    // With no group open for adding, the group the SFC already belongs to decides.
                    // The SFC is held only if that group is neither ACTIVE nor SKIPPED, and
                    // subject to the same first-time rule.
                    samplingGroupDOCollection =
                            this.samplingGroupDomainService.findGroupForSfcByOperationAndResource(
                                    request.getSfcRef(), request.getOperationRef(), request.getResourceRef());
                    if (!Utils.isEmpty(samplingGroupDOCollection)) {
                        SamplingGroupDO groupDO = samplingGroupDOCollection.iterator().next();
                        SamplePlanSnapshotDO samplePlanSnapshot =
                                this.samplePlanSnapshotDomainService.readSnapshotByGroup(groupDO.getId());
                        Boolean isFirstTimeStepInSnapshot = samplePlanSnapshot.getFirstTimeStep();
                        SfcGroupStatus groupStatus = groupDO.getSfcGroupStatus();
                        if (!(SfcGroupStatus.ACTIVE.equals(groupStatus) || SfcGroupStatus.SKIPPED.equals(groupStatus))) {
                            if (!isFirstTimeStepInSnapshot || (isFirstTimeStepInSnapshot && isFirstTimeStep)) {
                                setToCompletePending = true;
                            }
                        }
                    } else {
                        // With no group at all, the first-time rule comes from the sample plan
                        // itself rather than from a snapshot.
                        boolean isFirstTimeStepInSP = samplePlanFullCfg.isFirstTimeStep();
                        if (!isFirstTimeStepInSP || (isFirstTimeStepInSP && isFirstTimeStep)) {
                            setToCompletePending = true;
                        }
                    }

                }
                // Before holding the SFC, the step to hold it at is resolved from its step details
                // on the router returned with them.
                if (setToCompletePending) {
                    FindStepMaintDetailsRequest fsdr = new FindStepMaintDetailsRequest();
                    fsdr.setSfcRef(request.getSfcRef());

                    FindStepMaintDetailsResponse response = this.sfcStateService.findStepDetailsBySfc(fsdr);

                    Collection<SfcStepDetails> stepsDetailList = response.getSfcStepDetailsCollection();
                    SfcStepDetails firstStep = null;
                    firstStep = stepsDetailList.iterator().next();
                    // With more than one step, the first step whose status is set and is neither
                    // COMPLETED nor BYPASSED is chosen. If every step is completed or bypassed,
                    // the first step is kept.
                    if (stepsDetailList.size() > 1) {
                        for (SfcStepDetails detail : stepsDetailList) {
                            if (detail.getStatus() != null && !SfcStepStatusEnum.COMPLETED.equals(detail.getStatus())
                                    && !SfcStepStatusEnum.BYPASSED.equals(detail.getStatus())) {
                                firstStep = detail;
                                break;
                            }
                        }
                    }
                    // The SFC is held only if nothing is already complete-pending at that step.
                    // For example, a pending quantity of 0 holds the SFC, but 2 flips the result
                    // back to false without any change.
                    if (firstStep.getQuantityCompletePending().compareTo(BigDecimal.ZERO) <= 0) {
                        setSfcToCompletePendingStatus(request.getSfcRef(), response.getRouterRef(),
                                firstStep.getStepId());
                    } else {
                        setToCompletePending = false;
                    }
                }

            }
        }
        return setToCompletePending;
    }

    /**
     * Returns the SFC's process lot ref, or null. When a lot is set, the SFC is removed from it as
     * that lot's only listed member.
     */
    private String removeSampledSFCFromPL(String SFCForSamplingRef) throws InvalidProcessLotException,
            InvalidSfcException, InvalidSfcForProcessLotException, InvalidProcessLotMemberTypeException,
            BusinessException {
        SfcConfiguration sfcConfig = this.readSfc(SFCForSamplingRef);
        String processLotRef = sfcConfig.getProcessLotRef();
        if (processLotRef != null) {
            RemoveMemberRequest removeMemberRequest = new RemoveMemberRequest();
            removeMemberRequest.setProcessLotRef(processLotRef);
            List<String> plMemberList = new LinkedList<String>();
            plMemberList.add(SFCForSamplingRef);
            removeMemberRequest.setMemberList(plMemberList);
            this.processLotService.removeMember(removeMemberRequest);
        }
        return processLotRef;
    }

    /**
     * groupSize is the total quantity across all members of the group, and each quantity is
     * truncated by intValue. For example, members of 5 and 3 give 8. The strategy receives the
     * members, the snapshot's sample size and this total.
     */
    private Map<String, BigDecimal> findRandomSFCForSampling(String groupRef) throws BusinessException {
        SamplingGroupDO groupDO = this.samplingGroupDomainService.readById(groupRef);
        SamplePlanSnapshotDO spsDO =
                this.samplePlanSnapshotDomainService.readById(groupDO.getSamplePlanSnapshotRef());
        Collection<SamplingGroupSfcDO> samplingGroupSfcDOs;
        SamplingGroupSfcDO example = new SamplingGroupSfcDO();
        example.setSamplingGroupRef(groupRef);
        samplingGroupSfcDOs = this.samplingGroupSfcDomainService.readByExample(example, new DomainFilterType[0]);
        int groupSize = 0;
        for (SamplingGroupSfcDO samplingGroupSfcDO : samplingGroupSfcDOs) {
            groupSize += samplingGroupSfcDO.getQty().intValue();
        }
        Map<String, BigDecimal> selectedSfcs =
                this.sampledSFCSelectionStrategy.selectSFCForSampling(samplingGroupSfcDOs,
                        spsDO.getSampleSize().intValue(), groupSize);
        return selectedSfcs;
    }

    /**
     * A cached result for the same ref set is returned without any service call. Otherwise each of
     * the item's groups is probed for a sample-plan attachment at this operation and resource. The
     * last group that has one is added to the final query, which always includes item, operation
     * and resource. The result is cached even when it is empty.
     */
    protected FindAttachmentByAttachedToContextResponse findSamplePlanByAttachmentPoint(String itemRef,
                                                                                        String operationRef,
                                                                                        String resourceRef)
            throws BusinessException {
        final Set<String> cacheKey = getCacheKey(itemRef, operationRef, resourceRef);
        final Map<Set<String>, FindAttachmentByAttachedToContextResponse> cache =
                getCacheForFindAttachmentByAttachedToContextResponse();
        FindAttachmentByAttachedToContextResponse result = cache.get(cacheKey);
        if (result != null) {
            return result;
        }

        FindItemGroupsForItemRefRequest findItemGroupsForItemRequest = new FindItemGroupsForItemRefRequest(itemRef);
        Collection<ItemGroupBasicConfiguration> itemGroups =
                itemGroupConfigurationService.findItemGroupsForItemRef(findItemGroupsForItemRequest);
        String itemGroupRef = null;
        // Each probe is a separate attachment query. With several matching item groups, later ones
        // overwrite itemGroupRef.
        if (!itemGroups.isEmpty()) {
            for (ItemGroupBasicConfiguration itemGroupConf : itemGroups) {
                AttachedToContext attachedToContext = new AttachedToContext();
                attachedToContext.setResourceRef(resourceRef);
                attachedToContext.setOperationRef(operationRef);
                attachedToContext.setItemGroupRef(itemGroupConf.getRef());
                FindAttachmentByAttachedToContextRequest findRequest = new FindAttachmentByAttachedToContextRequest();
                findRequest.setAttachedToContext(attachedToContext);
                findRequest.setAttachmentType(AttachmentType.SAMPLEPLAN);
                findRequest.setIgnoreExtraAttach(false);
                findRequest.setSkipRevision(false);
                FindAttachmentByAttachedToContextResponse foundReferencesListResponse =
                        attachmentConfigurationService.findAttachmentByAttacheds(findRequest);
                if (!Utils.isEmpty(foundReferencesListResponse.getFoundReferencesResponseList())) {
                    itemGroupRef = itemGroupConf.getRef();
                }
            }
        }

        // The final query is built fresh. The item group is set only when a probe above found a
        // sample-plan attachment for it.
        AttachedToContext attachedToContext = new AttachedToContext();
        attachedToContext.setResourceRef(resourceRef);
        attachedToContext.setOperationRef(operationRef);
        attachedToContext.setItemRef(itemRef);
        if (itemGroupRef != null) {
            attachedToContext.setItemGroupRef(itemGroupRef);
        }
        FindAttachmentByAttachedToContextRequest findRequest = new FindAttachmentByAttachedToContextRequest();
        findRequest.setAttachedToContext(attachedToContext);
        findRequest.setAttachmentType(AttachmentType.SAMPLEPLAN);
        findRequest.setIgnoreExtraAttach(false);
        findRequest.setSkipRevision(false);
        result = attachmentConfigurationService.findAttachmentByAttacheds(findRequest);
        // Storing the empty result as well means later lookups with the same key also skip the
        // service calls.
        cache.put(cacheKey, result);
        return result;
    }

    /**
     * The key is an unordered set of the non-blank refs, and blank refs are left out. For example,
     * item I1, a blank operation and resource R1 give {I1, R1}, the same key as item I1 with
     * resource R1 and nothing else.
     */
    protected Set<String> getCacheKey(String itemRef, String operationRef, String resourceRef) {
        Set<String> cacheKey = new HashSet<String>();
        if (!Utils.isBlank(itemRef)) {
            cacheKey.add(itemRef);
        }
        if (!Utils.isBlank(operationRef)) {
            cacheKey.add(operationRef);
        }
        if (!Utils.isBlank(resourceRef)) {
            cacheKey.add(resourceRef);
        }
        return cacheKey;
    }


    // The cache lives in the current service context, so it is shared only within that context.
    @SuppressWarnings("unchecked")
    protected Map<Set<String>, FindAttachmentByAttachedToContextResponse>  getCacheForFindAttachmentByAttachedToContextResponse() {
        // Built from the two class simple names, so every caller in the same context gets the same
        // map.
        final String threadContextKey = SamplingServicePerformSamplingProcess.class.getSimpleName() + "." +
                FindAttachmentByAttachedToContextResponse.class.getSimpleName();

        Map<Set<String>, FindAttachmentByAttachedToContextResponse> cache =
                (Map<Set<String>, FindAttachmentByAttachedToContextResponse>) ServiceContext.instance().getProperty(threadContextKey);
        // The map is created lazily and stored in the context, so later calls within that context
        // reuse it.
        if (cache == null) {
            cache = new HashMap<Set<String>, FindAttachmentByAttachedToContextResponse>();
            ServiceContext.instance().setProperty(threadContextKey, cache);
        }
        return cache;
    }


    /**
     * Returns false when no steps come back for the selected SFCs, or when any SFC's first listed
     * step has less than one unit complete-pending. Otherwise it returns true.
     */
    private boolean validateSfcsBeforeSampling(List<SelectedSfcForSamplingRequest> selectedSampleSFCList) throws
            BusinessException {
        ArrayList<String> sfcList = new ArrayList<String>();
        for (SelectedSfcForSamplingRequest selectedSfcForSamplingRequest : selectedSampleSFCList) {
            String sfcRef = selectedSfcForSamplingRequest.getSfcRef();
            sfcList.add(sfcRef);
        }
        FindSfcStepsByRefsRequest sfcStepsRequest = new FindSfcStepsByRefsRequest();
        sfcStepsRequest.setSfcRefList(sfcList);
        FindSfcStepsByRefsResponse stepsResponse = this.sfcStateService.findSfcStepsByRefs(sfcStepsRequest);
        // An empty step list means there is nothing to sample, so performGroupSampling throws.
        if (stepsResponse.getSfcRefList().isEmpty())
            return false;

        Iterator<SfcSteps> it = stepsResponse.getSfcRefList().iterator();

        while (it.hasNext()) {
            SfcSteps steps = it.next();
            // Only the first step of each SFC is checked. A complete-pending quantity of 0.5 fails
            // the check, and 1 or more passes.
            SfcStep currentStep = steps.getStepList().iterator().next();
            if (currentStep.getQuantityCompletePending().compareTo(BigDecimal.ONE) < 0) {
                return false;
            }
        }

        return true;
    }
}
