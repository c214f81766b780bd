/*
 * Provides shared helpers for sampling runtime processes: it holds injected production,
 * configuration and sampling services and wraps calls to them. The helpers log activity, move SFC
 * quantities between in-work and complete-pending on a step, complete SFCs or steps, move an SFC
 * to another router, and send sampling-group messages. All service fields start null, so the
 * setter for each service a helper uses must be called before that helper runs, or the call fails
 * with a NullPointerException. The date and number services are the exception: their getters fetch
 * them lazily on first use and cache them in private fields. Several helpers read the SFC first to
 * take its full quantity, then build a request and pass it to a single service call.
 */
package com.sap.me.sampling.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.messaging.CreateMessageRequest;
import com.sap.me.messaging.MessageServiceInterface;
import com.sap.me.messaging.MessageTypeDisabledException;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.plant.ResourceKeyData;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemGroupConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationKeyData;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.CompleteSfcRequest;
import com.sap.me.production.FindCurrentSfcStepsRequest;
import com.sap.me.production.FindCurrentSfcStepsResponse;
import com.sap.me.production.FindStepMaintDetailsRequest;
import com.sap.me.production.FindStepMaintDetailsResponse;
import com.sap.me.production.MoveToRouterRequest;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcCompleteServiceInterface;
import com.sap.me.production.SfcConfiguration;
import com.sap.me.production.SfcRoutingServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStepDetails;
import com.sap.me.production.SfcSteps;
import com.sap.me.production.internal.MarkSfcStepAsCompletedRequest;
import com.sap.me.production.internal.SfcRoutingInternalServiceInterface;
import com.sap.me.production.internal.UpdateSfcStepRequest;
import com.sap.me.sampling.SamplePlanConfigurationServiceInterface;
import com.sap.me.sampling.domain.SamplingGroupDO;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

abstract class SamplingServiceBaseProcess {

    public static final String LOG_IN_SAMPLE = "baseSamplingRuntime:inSample";
    public static final String LOG_SAMPLE_SFC = "baseSamplingRuntime:sampleSFC";
    public static final String LOG_SAMPLE_GRP_SKIP = "baseSamplingRuntime:sampleGrpSkip";
    public static final String LOG_SAMPLE_GRP_ACCEPT = "baseSamplingRuntime:sampleGrpAccept";
    public static final String LOG_SAMPLE_GRP_REJECT = "baseSamplingRuntime:sampleGrpReject";
    public static final String LOG_SAMPLE_GRP_DISSOLVE = "baseSamplingRuntime:sampleGrpDissolve";

    /**
     * Filled on the first call to the matching getter below; null means not fetched yet.
     */
    private DateGlobalizationServiceInterface dateService = null;
    private NumberGlobalizationServiceInterface numberService = null;

    protected ActivityLogServiceInterface activityLogService = null;
    protected SfcCompleteServiceInterface sfcCompleteService = null;
    protected SfcRoutingServiceInterface sfcRoutingService = null;
    protected SfcRoutingInternalServiceInterface sfcRoutingInternalService = null;
    protected MessageServiceInterface messageService = null;

    protected OperationConfigurationServiceInterface operationConfigurationService = null;
    protected ResourceConfigurationServiceInterface resourceConfigurationService = null;
    protected ItemConfigurationServiceInterface itemConfigurationService = null;
    protected SfcStateServiceInterface sfcStateService = null;
    protected SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService = null;
    protected StatusServiceInterface statusService = null;

    protected ItemGroupConfigurationServiceInterface itemGroupConfigurationService = null;
    protected AttachmentConfigurationServiceInterface attachmentConfigurationService = null;
    protected SamplePlanConfigurationServiceInterface samplePlanCfgService = null;

    protected SamplingGroupDomainServiceInterface samplingGroupDomainService = null;
    protected SamplePlanSnapshotDomainServiceInterface samplePlanSnapshotDomainService = null;

    public void setActivityLogService(ActivityLogServiceInterface activityLogService) {
        this.activityLogService = activityLogService;
    }

    public void setSfcCompleteService(SfcCompleteServiceInterface sfcCompleteService) {
        this.sfcCompleteService = sfcCompleteService;
    }

    public void setSfcRoutingService(SfcRoutingServiceInterface sfcRoutingService) {
        this.sfcRoutingService = sfcRoutingService;
    }

    public void setSfcRoutingInternalService(SfcRoutingInternalServiceInterface sfcRoutingInternalService) {
        this.sfcRoutingInternalService = sfcRoutingInternalService;
    }

    public void setMessageService(MessageServiceInterface messageService) {
        this.messageService = messageService;
    }

    public void setOperationConfigurationService(OperationConfigurationServiceInterface operationConfigurationService) {
        this.operationConfigurationService = operationConfigurationService;
    }

    public void setResourceConfigurationService(ResourceConfigurationServiceInterface resourceConfigurationService) {
        this.resourceConfigurationService = resourceConfigurationService;
    }

    public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) {
        this.itemConfigurationService = itemConfigurationService;
    }

    public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
        this.sfcStateService = sfcStateService;
    }

    public void setSamplingGroupSfcDomainService(SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService) {
        this.samplingGroupSfcDomainService = samplingGroupSfcDomainService;
    }

    public void setStatusService(StatusServiceInterface statusService) {
        this.statusService = statusService;
    }

    public void setItemGroupConfigurationService(ItemGroupConfigurationServiceInterface itemGroupConfigurationService) {
        this.itemGroupConfigurationService = itemGroupConfigurationService;
    }

    public void setAttachmentConfigurationService(AttachmentConfigurationServiceInterface attachmentConfigurationService) {
        this.attachmentConfigurationService = attachmentConfigurationService;
    }

    public void setSamplePlanCfgService(SamplePlanConfigurationServiceInterface samplePlanCfgService) {
        this.samplePlanCfgService = samplePlanCfgService;
    }

    public void setSamplingGroupDomainService(SamplingGroupDomainServiceInterface samplingGroupDomainService) {
        this.samplingGroupDomainService = samplingGroupDomainService;
    }

    public void setSamplePlanSnapshotDomainService(SamplePlanSnapshotDomainServiceInterface samplePlanSnapshotDomainService) {
        this.samplePlanSnapshotDomainService = samplePlanSnapshotDomainService;
    }

    /**
     * Looks up the date service by name through getInvariantService on the first call and returns
     * the same instance afterwards.
     */
    protected DateGlobalizationServiceInterface getDateService() {
        if (dateService == null) {
            dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        }
        return dateService;
    }

    /**
     * Obtained through getUserService rather than getInvariantService, unlike the date service;
     * cached after the first call in the same way.
     */
    protected NumberGlobalizationServiceInterface getNumberService() {
        if (numberService == null) {
            numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
        }
        return numberService;
    }
    /**
     * Builds a production request carrying only the event key and the SFC, operation and resource
     * references, and hands it to the activity log service; every other request field keeps its
     * default.
     */
    protected void activityLog(String event, String sfcRef, String operationRef, String resourceRef) throws BusinessException {
        ProductionRequest logProductionRequest = new ProductionRequest();
        logProductionRequest.setEvent(event);
        logProductionRequest.setSfcRef(sfcRef);
        logProductionRequest.setOperationRef(operationRef);
        logProductionRequest.setResourceRef(resourceRef);
        activityLogService.log(logProductionRequest);
    }

    /**
     * Inverse of setSfcToCompletePendingStatus: the SFC is read first so that its whole current
     * quantity can be written as in-work, while queue, rejected and complete-pending are set to
     * zero. For an SFC of quantity 5 the step ends with inWork 5 and the other three counts 0.
     */
    protected void setSfcFromCompletePendingStatusToInWork(String sfcRef, String routerRef, String stepId) throws BusinessException {
        // ctrl SFC
        SfcConfiguration sfcCfg = sfcStateService.readSfc(sfcRef);
        // update sfc step
        UpdateSfcStepRequest updateSfcStepRequest = new UpdateSfcStepRequest();
        updateSfcStepRequest.setSfcRef(sfcRef);
        updateSfcStepRequest.setRouterRef(routerRef);
        updateSfcStepRequest.setStepId(stepId);
        updateSfcStepRequest.setQuantityInQueue(BigDecimal.ZERO);
        updateSfcStepRequest.setQuantityInWork(sfcCfg.getQty());
        updateSfcStepRequest.setQuantityRejected(BigDecimal.ZERO);
        updateSfcStepRequest.setQuantityCompletePending(BigDecimal.ZERO);
        sfcRoutingInternalService.updateSfcStep(updateSfcStepRequest);
    }

    /**
     * Marks one step of the SFC completed for the given quantity through the internal routing
     * service; no operation or resource is passed, unlike completeSfc, which goes through the
     * complete service.
     */
    protected void completeSfcSampledStep(String sfcRef, String stepId, BigDecimal qty) throws BusinessException {
        MarkSfcStepAsCompletedRequest request = new MarkSfcStepAsCompletedRequest();
        request.setSfcRef(sfcRef);
        request.setStepId(stepId);
        request.setQuantity(qty);
        sfcRoutingInternalService.markSfcStepAsCompleted(request);
    }

    /**
     * Overload that passes a null next step, so no next step is set on the request.
     */
    protected void completeSfc(String sfcRef, String operationRef, String resourseRef, BigDecimal qty) throws BusinessException {
        completeSfc(sfcRef, operationRef, resourseRef, qty, null);
    }

    protected void completeSfc(String sfcRef, String operationRef, String resourseRef, BigDecimal qty, String nextStep) throws BusinessException {
        CompleteSfcRequest request = new CompleteSfcRequest();
        request.setSfcRef(sfcRef);
        request.setQuantity(qty);
        request.setOperationRef(operationRef);
        request.setResourceRef(resourseRef);
        // Set only when given, so a null leaves the request's own default in place.
        if (nextStep != null) {
            request.setNextStep(nextStep);
        }
        sfcCompleteService.completeSfc(request);
    }
     /**
      * Moves the SFC to another router for its full quantity, using the first current step as the
      * step it leaves. The SFC must have at least one current step: with an empty collection,
      * next() throws NoSuchElementException. If the SFC is on several steps at once, the one used
      * depends on the collection's iteration order.
      */
     protected void changeRouter(String sfcRef, String routerRef, String resourceRef) throws BusinessException {
         // ctrl SFC
         SfcConfiguration sfcCfg = sfcStateService.readSfc(sfcRef);
         MoveToRouterRequest request = new MoveToRouterRequest();
         request.setSfcRef(sfcRef);
         FindCurrentSfcStepsRequest findCurrentStepsRequest =  new FindCurrentSfcStepsRequest();
         findCurrentStepsRequest.setSfcRef(sfcRef);
         FindCurrentSfcStepsResponse findCurrentStepsResponse = sfcRoutingService.findCurrentSfcSteps(findCurrentStepsRequest);
         request.setOriginalSfcStepRef(findCurrentStepsResponse.getStepRef().iterator().next());
         request.setRouterRef(routerRef);
         request.setResourceRef(resourceRef);
         request.setQty(sfcCfg.getQty());
         request.setSfcRef(sfcRef);
         sfcRoutingInternalService.moveToRouter(request);
     }

    protected SfcConfiguration readSfc(String sfcRef) throws BusinessException {
        return sfcStateService.readSfc(sfcRef);
    }

    /**
     * True only for strictly positive values: 0.001 gives true, while 0 and -1 give false.
     * compareTo ignores scale, and a null qty throws NullPointerException.
     */
    protected boolean isQtyMoreThenZero(BigDecimal qty) {
        return BigDecimal.ZERO.compareTo(qty) < 0;
    }

    /**
     * Uses compareTo rather than equals so that 0.00 counts as zero; BigDecimal.equals treats 0.00
     * and 0 as different because their scales differ.
     */
    protected boolean isQtyEqualsZero(BigDecimal qty) {
        return BigDecimal.ZERO.compareTo(qty) == 0;
    }

    /**
     * Creates a message of the given type describing the sampling group. When the type reference
     * is null or empty, nothing happens and no operation or resource lookup is made. The payload
     * holds seven attributes: the group sequence formatted as a number, the operation name,
     * reference and revision, the resource name and reference, and the group's item reference.
     */
    protected void sendMessage(String messageTypeRef, SamplingGroupDO group) throws BusinessException {
        NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
        if (messageTypeRef != null && !"".equals(messageTypeRef)) {
            OperationKeyData operKeyData = operationConfigurationService.findOperationKeyDataByRef(new ObjectReference(group.getOperationRef()));
            ResourceKeyData resKeyData = resourceConfigurationService.findResourceKeyDataByRef(new ObjectReference(group.getResourceRef()));
            CreateMessageRequest messageRequest = new CreateMessageRequest();
            messageRequest.setMessageTypeRef(messageTypeRef);

            List<AttributeValue> attributeValueList = new ArrayList<AttributeValue>();
            attributeValueList.add(getAttributeValue("SAMPLE_GROUP", numberGlobalizationService.format(group.getSequence())));
            attributeValueList.add(getAttributeValue("OPERATION", operKeyData.getOperation()));
            attributeValueList.add(getAttributeValue("OPERATION_BO", operKeyData.getRef()));
            attributeValueList.add(getAttributeValue("OPERATION_VER", operKeyData.getRevision()));
            attributeValueList.add(getAttributeValue("RESOURCE", resKeyData.getResource()));
            attributeValueList.add(getAttributeValue("RESOURCE_BO", resKeyData.getRef()));
            attributeValueList.add(getAttributeValue("ITEM_BO", group.getItemRef()));

            messageRequest.setPayloadAttributeList(attributeValueList);
            // A disabled message type does not fail the caller: that exception is written to the
            // server log and swallowed, while any other BusinessException from createMessage
            // propagates.
            try {
                messageService.createMessage(messageRequest);
            } catch (MessageTypeDisabledException be) {
                Utils.logAppServerMsg(be.getMessage(), 99);
            }
        }
    }

    /**
     * Pairs an attribute name with its string value for the message payload.
     */
    private AttributeValue getAttributeValue(String attribute, String value) {
        AttributeValue attributeValue = new AttributeValue();
        attributeValue.setAttribute(attribute);
        attributeValue.setValue(value);
        return attributeValue;
    }

    /**
     * Looks up the SFC's basic data by reference and delegates to the overload below.
     */
    protected Boolean checkForPanelizedSFC(String sfcRef) throws BusinessException{
        SfcBasicData sfcBasicData = sfcStateService.findSfcDataByRef(new ObjectReference(sfcRef));
        return checkForPanelizedSFC(sfcBasicData);
    }

    /*
    Is the given SFC panelized. It is panelized if the item is panel and sfc.location is blank
     */
    protected Boolean checkForPanelizedSFC(SfcBasicData sfcBasicData) throws BusinessException {
        boolean isSfcPanelized = false;
        // A null SFC record yields false without consulting the item service.
        if (sfcBasicData != null) {
            String sfcItemRef = sfcBasicData.getItemRef();
            ItemBasicConfiguration itemConfig = itemConfigurationService.findItemConfigurationByRef(new ObjectReference(sfcItemRef));
            // isPanel() returns a Boolean that may be null; checking for null first avoids an
            // unboxing NullPointerException, and a null is treated as not a panel.
            if ((itemConfig.isPanel() != null) && itemConfig.isPanel() && Utils.isBlank(sfcBasicData.getLocation()))
                isSfcPanelized = true;
        }
        return isSfcPanelized;
    }

    /**
     * Moves the SFC's full quantity on the given step into complete-pending and zeroes queue,
     * in-work and rejected, so quantity 5 gives completePending 5. Calling this and then
     * setSfcFromCompletePendingStatusToInWork restores in-work, but it does not restore any
     * earlier queue or rejected counts.
     */
    protected void setSfcToCompletePendingStatus(String sfcRef, String routerRef, String stepId) throws BusinessException {
        // ctrl SFC
        SfcConfiguration sfcCfg = sfcStateService.readSfc(sfcRef);
        // update sfc step
        UpdateSfcStepRequest updateSfcStepRequest = new UpdateSfcStepRequest();
        updateSfcStepRequest.setSfcRef(sfcRef);
        updateSfcStepRequest.setRouterRef(routerRef);
        updateSfcStepRequest.setStepId(stepId);
        updateSfcStepRequest.setQuantityInQueue(BigDecimal.ZERO);
        updateSfcStepRequest.setQuantityInWork(BigDecimal.ZERO);
        updateSfcStepRequest.setQuantityRejected(BigDecimal.ZERO);
        updateSfcStepRequest.setQuantityCompletePending(sfcCfg.getQty());
        sfcRoutingInternalService.updateSfcStep(updateSfcStepRequest);
    }
    /**
     * Reads the SFC configuration and returns its RMA flag.
     */
    protected boolean isSfcRma(String candidateSFCRef) throws BusinessException {
        SfcConfiguration sfcCfg = sfcStateService.readSfc(candidateSFCRef);
        return sfcCfg.isRma();
    }

    /**
     * Returns true when the SFC's step on the given operation has been processed at most once, or
     * when no step matches that operation.
     */
    protected Boolean isSfcFirstTimeProcessed(String candidateSFCRef , String operationRef , SfcSteps steps) throws BusinessException {
        //Find if Sampled SFC step timproc is 1

        //Find SFC Step Mainat details By SFC
        FindStepMaintDetailsRequest fsdr = new FindStepMaintDetailsRequest();
        fsdr.setSfcRef(candidateSFCRef);
        FindStepMaintDetailsResponse response = sfcStateService.findStepDetailsBySfc(fsdr);
        Collection<SfcStepDetails> stepsDetailList = response.getSfcStepDetailsCollection();
        SfcStepDetails firstStep = null;
        String stepOperation = null;

        // Scans step details in collection order and stops at the first whose operation, resolved
        // to its current revision, equals operationRef. Because the comparison uses the resolved
        // current reference, a match requires operationRef to be a current-revision reference as
        // well.
        for (SfcStepDetails detail: stepsDetailList){
            stepOperation = operationConfigurationService.resolveCurrentRevision(new ObjectReference(detail.getOperationRef())).getRef();
            if(stepOperation.equals(operationRef))
            {
                firstStep = detail;
                break;
            }
        }

        // No step on that operation counts as first-time processing.
        if(firstStep == null) {
            return Boolean.TRUE;
        }

        // A times-processed value of 0 or 1 gives true, and 2 or more gives false; for example, a
        // step processed twice is not first-time.
        if(firstStep.getTimesProcessed().compareTo(BigDecimal.ONE) <= 0) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
