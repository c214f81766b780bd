/*
 * Merges a list of child SFCs into a parent SFC and checks whether such a merge is allowed. merge
 * first runs validateMerge through the factory-supplied service, then handles each child in list
 * order: it runs the PRE_MERGE hook and folds the child's quantities, ID history, router steps,
 * assembly, nonconformance and data collection records into the parent. It then moves shop order
 * quantity, removes the child from its process lot, writes two activity log entries, sends a
 * collaboration message and runs the POST_MERGE hook. The parent SfcDO is read once and updated in
 * place, so each child adds to the totals left by the one before it. Validation checks the
 * parent's item and status, duplicate children, and each child's quantity, status, item, shop
 * order, router and operation.
 */
package com.sap.me.production.impl;

import com.sap.me.collaboration.CollaborationClient;
import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.MergeParametricDataRequest;
import com.sap.me.demand.ProcessLotBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOHandle;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.nonconformance.NCDataBOInterface;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.production.ActivityLogBOInterface;
import com.sap.me.production.DuplicateSfcsAreNotPermittedException;
import com.sap.me.production.HookExecutionRequest;
import com.sap.me.production.HookExecutionServiceInterface;
import com.sap.me.production.InvalidActivityForPanelizedSfcException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.InvalidSfcStatusForMergingException;
import com.sap.me.production.NoValidChildSfcsDefinedForMergingException;
import com.sap.me.production.NoValidParentSfcDefinedForMergingException;
import com.sap.me.production.NotDefinedActivityOptionsException;
import com.sap.me.production.ProcessLotServiceInterface;
import com.sap.me.production.QuantityMustBeGreaterThanZeroException;
import com.sap.me.production.QuantityRestrictionMustBeGreaterThanOneException;
import com.sap.me.production.Reason;
import com.sap.me.production.RemoveMemberRequest;
import com.sap.me.production.SfcMergeRequest;
import com.sap.me.production.SfcMergeResponse;
import com.sap.me.production.SfcMergeServiceInterface;
import com.sap.me.production.ValidateParentSfcIsEligibleForMergeRequest;
import com.sap.me.production.domain.SfcDO;
import com.sap.me.production.domain.SfcIdHistoryDO;
import com.sap.me.production.domain.SfcRouterDO;
import com.sap.me.production.domain.SfcRoutingDO;
import com.sap.me.production.domain.SfcStepDO;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusIdentifier;
import com.sap.me.status.StatusServiceInterface;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * SFC Merge Service.
 */
public class SfcMergeService implements SfcMergeServiceInterface {

    /**
     * Status codes that getStatusRefFromStatus combines with the current site; a parent whose
     * status ref matches the _DONE_STATUS handle is moved to the _IN_QUEUE_STATUS handle during a
     * merge.
     */
    private static final String _IN_QUEUE_STATUS = "402";
    private static final String _DONE_STATUS = "405";

    private SfcDomainServiceInterface sfcDomainService;
    private DomainServiceInterface< SfcRoutingDO> sfcRoutingDomainService;
    private DomainServiceInterface<SfcRouterDO> sfcRouterDomainService;
    private StatusServiceInterface statusService;
    private ItemConfigurationServiceInterface itemConfigurationService;
    private RouterBOInterface routerBOService;
    private SFCRoutingBOInterface sfcRoutingBOService;
    private HookExecutionServiceInterface hookService;
    private ShopOrderBOInterface shopOrderBOService;
    private ActivityLogBOInterface activityLogBOService;
    private NCDataBOInterface ncDataBOService;
    private StatusBOInterface statusBOService;
    private ProcessLotBOInterface processLotBOService;
    private ProcessLotServiceInterface processLotService;
    private SfcAssyDomainServiceInterface sfcAssyDomainService;
    /**
     * Not injected: merge assigns it on every call, and mergeSfcRecords reads it for history and
     * completion timestamps, so mergeSfcRecords only works after merge has set it.
     */
    private DateGlobalizationServiceInterface dateService;
    private DomainServiceInterface<SfcStepDO> sfcStepDomainService;
    /**
     * merge gets its validator from this factory and calls validateMerge on that instance, not on
     * this object directly.
     */
    private FactoryServiceInterface<SfcMergeServiceInterface> sfcMergeService;
    private DataCollectionServiceInterface dataCollectionService;

    /**
     * These setters inject the collaborators; only routerBOService has a lookup fallback, so the
     * others must be set before merge, validateMerge or isParentSfcEligibleForMerge runs.
     */
    public void setSfcDomainService(SfcDomainServiceInterface sfcDomainService) {
        this.sfcDomainService = sfcDomainService;
    }

    public void setStatusService(StatusServiceInterface statusService) {
        this.statusService = statusService;
    }

    public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) {
        this.itemConfigurationService = itemConfigurationService;
    }

    public void setRouterBOService(RouterBOInterface routerBOService) {
        this.routerBOService = routerBOService;
    }

    /**
     * Looks up the RouterBO service through the ServiceLocator the first time it is needed if none
     * was injected, and keeps the result for later calls.
     */
    private RouterBOInterface getRouterBOService() {
        if(routerBOService == null){
            routerBOService = (RouterBOInterface)ServiceLocator.getService("RouterBO");
        }
        return this.routerBOService;
    }

    public void setSfcRoutingBOService(SFCRoutingBOInterface sfcRoutingBOService) {
        this.sfcRoutingBOService = sfcRoutingBOService;
    }

    public void setHookService(HookExecutionServiceInterface hookService) {
        this.hookService = hookService;
    }

    public void setShopOrderBOService(ShopOrderBOInterface shopOrderBOService) {
        this.shopOrderBOService = shopOrderBOService;
    }

    public void setActivityLogBOService(ActivityLogBOInterface activityLogBOService) {
        this.activityLogBOService = activityLogBOService;
    }

    public void setNcDataBOService(NCDataBOInterface ncDataBOService) {
		this.ncDataBOService = ncDataBOService;
	}

    public void setStatusBOService(StatusBOInterface statusBOService) {
    	this.statusBOService = statusBOService;
	}

    public void setProcessLotBOService(ProcessLotBOInterface processLotBOService) {
    	this.processLotBOService = processLotBOService;
	}

    public void setSfcRoutingDomainService(
			DomainServiceInterface<SfcRoutingDO> sfcRoutingDomainService) {
		this.sfcRoutingDomainService = sfcRoutingDomainService;
	}

    public void setSfcRouterDomainService(
			DomainServiceInterface<SfcRouterDO> sfcRouterDomainService) {
		this.sfcRouterDomainService = sfcRouterDomainService;
	}

    public void setProcessLotService(ProcessLotServiceInterface processLotService) {
    	this.processLotService = processLotService;
	}
    
    public void setSfcAssyDomainService(
			SfcAssyDomainServiceInterface sfcAssyDomainService) {
		this.sfcAssyDomainService = sfcAssyDomainService;
	}

    public void setSfcStepDomainService(
    		DomainServiceInterface<SfcStepDO> sfcStepDomainService) {
    	this.sfcStepDomainService = sfcStepDomainService;
    }

    public void setSfcMergeService (FactoryServiceInterface<SfcMergeServiceInterface> sfcMergeService) {
        this.sfcMergeService = sfcMergeService;
    }
    
    public void setDataCollectionService (DataCollectionServiceInterface dataCollectionService) {
        this.dataCollectionService = dataCollectionService;
    }
 

    /**
     * The operation merges a list of Child SFCs into a Parent SFC. The parent
     * SFC receives the child SFC's quantity and the child SFC is set to the
     * empty status.
     */
    @Override
    public SfcMergeResponse merge(SfcMergeRequest request)
        throws NoValidChildSfcsDefinedForMergingException,
        NoValidParentSfcDefinedForMergingException, InvalidSfcException,
        InvalidSfcStatusForMergingException,
        InvalidActivityForPanelizedSfcException,
        QuantityMustBeGreaterThanZeroException,
        DuplicateSfcsAreNotPermittedException,
        QuantityRestrictionMustBeGreaterThanOneException,
        BusinessException {
        
        // Must be set before the loop below, because mergeSfcRecords stamps history and completion
        // dates with this service.
        dateService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
            // Every check runs before any record is touched, so a rejected request throws without
            // changing the parent or any child.
            this.sfcMergeService.getService().validateMerge( request );

        // The parent is read once; mergeSfcRecords updates this same object, so each later child
        // sees the parent quantity already raised by earlier children.
        SfcDO parentSfcDO = sfcDomainService.findSfc(getSfcRefFromSfc(request.getSfc()));

        SfcMergeResponse response = new SfcMergeResponse();
        // The result quantity starts at the parent's current quantity and grows by each child's
        // quantity inside the loop.
        response.setSfcRef(parentSfcDO.getId());
        response.setMergedSfcRefList(new ArrayList<String>());
        response.setQtyResult(parentSfcDO.getQty());

        // A single Data payload is shared by every hook call and collaboration message in this
        // request; per-child keys are overwritten on each pass.
        Data hookData = prepareDataForHookAndCollaboration(request);

        // ***** Merge the SFC's one by one *****
        for (String childSfc : request.getChildSfcList()) {
            SfcDO childSfcDO = sfcDomainService.findSfc(getSfcRefFromSfc(childSfc));

            // For a parent of 10 and children of 5 and then 3, this is 15 on the first pass and 18
            // on the second, because mergeSfcRecords stores 15 on the parent before the second
            // child is read.
            BigDecimal newParentSfcQty = parentSfcDO.getQty().add(childSfcDO.getQty());

            // Replaces the previous child's handle, so each hook call and message carries only the
            // child currently being merged.
            hookData.put("CHILD_SFC_BO", new SFCBOHandle(childSfcDO.getId()));
            executeServicesHook(hookData, "PRE_MERGE");

            // Start merging
            mergeSfcRecords(parentSfcDO, childSfcDO, newParentSfcQty);
            // Runs after mergeSfcRecords has set the new parent quantity; it copies step
            // quantities from the child's in-use router and stores newParentSfcQty on the parent's
            // router.
            mergeSfcRouterRecords(parentSfcDO, childSfcDO, newParentSfcQty);
            // Assembly records are merged by the assembly domain service using only the two SFC
            // refs.
            sfcAssyDomainService.mergeSfcAssyRecords(parentSfcDO.getId(),childSfcDO.getId());
            mergeNonConformanceRecords(parentSfcDO, childSfcDO);
            mergeDCRecords(parentSfcDO, childSfcDO);
            // Uses the child's original quantity, which mergeSfcRecords leaves unchanged (it only
            // sets the child's status and completion date).
            updateShopOrderQuantities(parentSfcDO, childSfcDO);
            removeChildFromProcessLot(childSfcDO);
            logActivityLogRecords(parentSfcDO.getId(),
                parentSfcDO.getItemRef(), newParentSfcQty, childSfcDO.getId(),
                childSfcDO.getItemRef(), childSfcDO.getQty());

            // Add to the response
            response.getMergedSfcRefList().add(childSfcDO.getId());
            // Tracks the same total as newParentSfcQty: with a parent of 10 and children of 5 and
            // 3, this becomes 15 and then 18.
            response.setQtyResult(response.getQtyResult()
                .add(childSfcDO.getQty()));

            // Set only after a child is merged, so the first child's PRE_MERGE payload has no
            // PARENT_SFC_NEW_QTY, and each later PRE_MERGE sees the total from the previous child.
            hookData.put("PARENT_SFC_NEW_QTY", response.getQtyResult());
            
            // Send collaboration
            try {
                // One collaboration message is sent per child; if it fails, the converted
                // exception ends the loop and the remaining children are not processed.
                CollaborationClient.sendMessage(CommonMethods.getSite(),
                    "COLLABORATION_SFC_MERGE", hookData);
            } catch (BasicBOBeanException e) {
                throw convertException(e);
            }

            executeServicesHook(hookData, "POST_MERGE");
        }

        return response;
    }

    /**
     * The operation takes an SFC. The operation returns true if SFC is
     * eligible to be a parent SFC for merging. If not, an exception is thrown.
     */
    public boolean isParentSfcEligibleForMerge(
            ValidateParentSfcIsEligibleForMergeRequest request)
            throws BusinessException {
        // Resolves the SFC name to its site-scoped ref before reading the record.
        SfcDO parentSfcDO = sfcDomainService.findSfc(getSfcRefFromSfc(request.getSfc()));

        // If the SFC is not eligible, the exception is simply let through.
        verifyParentSfc(parentSfcDO);

        // Reached only when verifyParentSfc has thrown nothing; an ineligible parent is reported
        // by exception, never by returning false.
        return true;
    }

    /**
     * Builds the request-level payload that merge then reuses; CHILD_SFC_BO and PARENT_SFC_NEW_QTY
     * are added per child inside the merge loop.
     */
    private Data prepareDataForHookAndCollaboration(SfcMergeRequest request) {
        Data rowData = new Data();
        rowData.put("SITE", CommonMethods.getSite());
        rowData.put("USER_BO", CommonMethods.getUserRef());
        rowData.put("ACTIVITY", CommonMethods.getActivityID());

        // SFC_BO and PARENT_SFC_BO both hold the parent's handle, built from the request's SFC
        // name.
        rowData.put("SFC_BO", new SFCBOHandle(getSfcRefFromSfc(request.getSfc())));
        rowData.put("PARENT_SFC_BO", new SFCBOHandle(getSfcRefFromSfc(request.getSfc()))); 

        rowData.put("MERGE_ACROSS_OPERATIONS",
            request.getMergeAcrossOperations());
        rowData.put("MERGE_ACROSS_ROUTERS", request.getMergeAcrossRouters());
        rowData.put("MERGE_ACROSS_SHOPORDERS",
            request.getMergeAcrossShopOrders());

        return rowData;
    }

    /**
     * Adds Quantity, Minimum Historical, and Maximum Historical Quantities
     * of child. Sets Parent SFC status to IN_QUEUE if it was in DONE status.
     * If not, leave original status of SFC. Completion date is set to null.
     * 
     * then sets the child status to the empty status
     * 
     * @param parentSfcDO
     * @param childSfcDO
     * @param newParentSfcQty
     * @throws BusinessException
     */
    private void mergeSfcRecords(SfcDO parentSfcDO, SfcDO childSfcDO,
            BigDecimal newParentSfcQty) throws BusinessException {
        // Historical Qtys
        if (parentSfcDO.getHistoricalMinimumQuantity() != null
                || childSfcDO.getHistoricalMinimumQuantity() != null) {
            // When either side has a historical minimum, a missing or zero value is replaced by
            // that SFC's current quantity: a parent with no minimum and quantity 10 plus a child
            // with minimum 3 gives 13. When both are null, the field is left as it was.
            BigDecimal parentHistoricalMin = getHistoricalQuantity(
                    parentSfcDO.getHistoricalMinimumQuantity(), parentSfcDO
                            .getQty());
            BigDecimal childHistoricalMin = getHistoricalQuantity(childSfcDO
                    .getHistoricalMinimumQuantity(), childSfcDO.getQty());
            parentSfcDO.setHistoricalMinimumQuantity(parentHistoricalMin.add(childHistoricalMin));
        }
        if (parentSfcDO.getHistoricalMaximumQuantity() != null
                || childSfcDO.getHistoricalMaximumQuantity() != null) {
            BigDecimal parentHistoricalMax = getHistoricalQuantity(
                    parentSfcDO.getHistoricalMaximumQuantity(), parentSfcDO
                            .getQty());
            BigDecimal childHistoricalMax = getHistoricalQuantity(childSfcDO
                    .getHistoricalMaximumQuantity(), childSfcDO.getQty());
            parentSfcDO.setHistoricalMaximumQuantity(parentHistoricalMax.add(childHistoricalMax));
        }
        
        // Stored before the history entry and the update so that merge reads the new quantity on
        // the next child.
        parentSfcDO.setQty(newParentSfcQty);        
        
        // If SFC is done we need to put it in queue
        if (parentSfcDO.getStatusRef().equals(
                getStatusRefFromStatus(_DONE_STATUS))) {
            // Only the _DONE_STATUS handle is changed; any other parent status is kept as it is.
            parentSfcDO.setStatusRef(getStatusRefFromStatus(_IN_QUEUE_STATUS));
        }

        // Clearing the completion date goes with reopening the parent, since it now holds more
        // quantity.
        parentSfcDO.setActualCompDate(null);

        // Add an entry in SFC_ID_HISTORY to log the SFC Merge
        SfcIdHistoryDO newHistory = new SfcIdHistoryDO();
        newHistory.setReason(Reason.MERGE.value());
        newHistory.setSfcRef(parentSfcDO.getId());
        newHistory.setSfc(childSfcDO.getSfc());
        newHistory.setDateTime(dateService.createDateTime());
        // The new sequence is one more than the highest existing one: sequences 1, 2 and 3 give 4,
        // and an empty history gives 1. Because the loop keeps the maximum, list order does not
        // matter.
        BigDecimal maxSequence = BigDecimal.ZERO;
        List<SfcIdHistoryDO> historyList = parentSfcDO.getSfcIdHistoryList();
        for(int i = 0; i < historyList.size(); i++){
        	if(historyList.get(i).getSequence().compareTo(maxSequence) == 1){
        		maxSequence = historyList.get(i).getSequence();
        	}
        }
        newHistory.setSequence(maxSequence.add(BigDecimal.ONE));
        // Appended at the end of the parent's history list; the entry is saved by the parent
        // update that follows.
        parentSfcDO.getSfcIdHistoryList().add(
            parentSfcDO.getSfcIdHistoryList().size(), newHistory);

        // The parent is saved before the child is emptied, and the same in-memory parent object is
        // carried into the next loop pass in merge.
        sfcDomainService.update(parentSfcDO);

        // The child is marked complete now and moved to the site's status whose SFC meaning is
        // Empty; its quantity field is not changed here.
        childSfcDO.setActualCompDate(dateService.createDateTime());
        childSfcDO.setStatusRef(getStatusRefForStatusMeaning("SFC", "Empty"));
        sfcDomainService.update(childSfcDO);
    }

    private static BigDecimal getHistoricalQuantity(BigDecimal qty,
            BigDecimal sfcQty) {
        // A null or zero historical value falls back to the SFC's current quantity: (null, 7)
        // gives 7, (0, 7) gives 7, and (4, 7) gives 4.
        return qty != null && qty.compareTo(BigDecimal.ZERO) != 0 ? qty
                : sfcQty;
    }

    /**
     * Merges sfc router's records
     * 
     * @param parentSfcDO
     * @param childSfcDO
     * @param newParentSfcQty
     * @throws BusinessException 
     */
    private void mergeSfcRouterRecords(SfcDO parentSfcDO, SfcDO childSfcDO,
            BigDecimal newParentSfcQty) throws BusinessException {
        // Prefers the parent's in-use router and falls back to its last router; if neither exists,
        // no router or step record is changed.
        SfcRouterDO parentSfcRouterDO = getCurrentSfcRouterDO(parentSfcDO.getId());
        if(parentSfcRouterDO == null){
            parentSfcRouterDO = getLastSfcRouterDO(parentSfcDO.getId());
        }

        if (parentSfcRouterDO != null) {

            // Copy quantity fields from the child's sfc router step records
            SfcStepDO childSfcStep;            
            // A null in-use flag is treated as false.
            boolean inUse = parentSfcRouterDO.getInUse()!=null?parentSfcRouterDO.getInUse().booleanValue():false;
            boolean inQueueOrWork = false;
            for (SfcStepDO sfcStepDO : parentSfcRouterDO.getSfcStepList()) {
                // Matches steps by step ID on the child's in-use router; this re-reads the child's
                // routing for every parent step, and a parent step with no matching child step
                // keeps its quantities.
                childSfcStep = findMatchingChildSfcStep(childSfcDO.getId(), sfcStepDO.getStepId());

                if (childSfcStep != null) {
                    // Records whether any matched child step still has a positive queue or work
                    // quantity, which later decides whether the parent router must be put back
                    // into use.
                    if ((childSfcStep.getQtyInQueue()!=null && childSfcStep.getQtyInQueue().compareTo(BigDecimal.ZERO) > 0) ||
                    		(childSfcStep.getQtyInWork()!=null && childSfcStep.getQtyInWork().compareTo(BigDecimal.ZERO) > 0)) {
                        inQueueOrWork = true;
                    }
                	// Queue quantity is handled separately because adding it can also reopen a
                	// done or bypassed step.
                	performQtyInQueueSpecificOperations(sfcStepDO, childSfcStep);
                    // These additions assume that work, completed, complete-pending and rejected
                    // quantities are non-null on both the parent and the child step.
                    sfcStepDO.setQtyInWork(sfcStepDO.getQtyInWork().add(childSfcStep.getQtyInWork()));
                    sfcStepDO.setQtyCompleted(sfcStepDO.getQtyCompleted().add(childSfcStep.getQtyCompleted()));
                    sfcStepDO.setQtyCompletePending(sfcStepDO.getQtyCompletePending().add(childSfcStep.getQtyCompletePending()));
                    sfcStepDO.setQtyRejected(sfcStepDO.getQtyRejected().add(childSfcStep.getQtyRejected()));
                }
                // Every step on the parent router is saved, including steps with no matching child
                // step.
                sfcStepDomainService.update(sfcStepDO);
            }
            
            // A parent router that was not in use is reopened only when the child brings queue or
            // work quantity; a router already in use keeps its completed flag.
            if(!inUse && inQueueOrWork){
            	parentSfcRouterDO.setInUse(Boolean.TRUE);
            	parentSfcRouterDO.setCompleted(Boolean.FALSE);
            }
            
            parentSfcRouterDO.setQty((newParentSfcQty));
            // Integrity validation is switched off only around this router update, and the
            // caller's previous setting is restored afterwards.
            Boolean origValidationFlag = CommonMethods.isIntegrityValidationRequired();
	    	CommonMethods.setIntegrityValidationRequired(false);
	        sfcRouterDomainService.update(parentSfcRouterDO);
	        CommonMethods.setIntegrityValidationRequired(origValidationFlag);
        }
    }

    /**
	 * performQtyInQueueSpecificOperations
	 * 
	 * Specific code for QtyInQueue quantities.
	 * @param sfcStepDO
	 * @param childSfcStep
	 * @throws BusinessException 
	 */
	void performQtyInQueueSpecificOperations(SfcStepDO sfcStepDO,
			SfcStepDO childSfcStep) throws BusinessException {
		// Does nothing unless the child step has a positive queue quantity; a null or zero queue
		// on the child leaves the parent step as it is.
		if(childSfcStep.getQtyInQueue() != null && childSfcStep.getQtyInQueue().compareTo(BigDecimal.ZERO) > 0){
			sfcStepDO.setQtyInQueue(sfcStepDO.getQtyInQueue().add(childSfcStep.getQtyInQueue()));
			// A done or bypassed step that receives queue quantity is reopened by clearing both
			// flags, and its state is then recalculated from the router definition.
			if((sfcStepDO.getDone() != null && sfcStepDO.getDone()) ||
					(sfcStepDO.getBypassed() != null && sfcStepDO.getBypassed())){
				sfcStepDO.setDone(Boolean.FALSE);
				sfcStepDO.setBypassed(Boolean.FALSE);
			
				// The router handle and router step ID are taken from the SFC step's handle and
				// combined into the router step handle that the step group lookup needs.
				RouterBOHandle routerHandle = SFCRoutingBOHandle.extractRouterFromStep(new BOHandle(sfcStepDO.getId()));
				String routerStepId = SFCRoutingBOHandle.extractStepFromSFCStepHandle(new BOHandle(sfcStepDO.getId()));
				BOHandle routerStepHandle = RouterBOHandle.buildStepHandle(routerHandle,routerStepId);
				try{
				Data stepGroup = this.getRouterBOService().getStepGroup(routerStepHandle);
				// No step group gives state "N"; a group whose ROUTER_STEP_GROUP_TYPE is "S" gives
				// "S"; any other group type gives "A".
				if(Utils.isEmpty(stepGroup)){
					sfcStepDO.setState("N");
				}else{
					if("S".equals(stepGroup.get("ROUTER_STEP_GROUP_TYPE"))){
						sfcStepDO.setState("S");
					}else {
						sfcStepDO.setState("A");
					}
				}
				}catch(BasicBOBeanException e){
					// Converted with the shared Exceptions helper, not with convertException, so
					// the two error codes mapped there get no special handling here.
					throw Exceptions.convert(e);
				}
			}
		}
	}
	
     /**
     * Finds and returns SfcStepDO from child that matches parent's step
     * 
     * @param sfcRef
     * @param stepId
     * @return
     */
    private SfcStepDO findMatchingChildSfcStep(String sfcRef, String stepId) {
        // Looks only at the child's in-use router; if the child has none, no step matches and
        // every parent step keeps its own quantities.
        SfcRouterDO sfcRouterDO = getCurrentSfcRouterDO(sfcRef);
        
        if (sfcRouterDO != null) {
            for (SfcStepDO sfcStepDO : sfcRouterDO.getSfcStepList()) {
                // Step IDs are compared exactly, case included, and the first matching step is
                // returned.
                if (sfcStepDO.getStepId().equals(stepId)) {
                    return sfcStepDO;
                }
            }
        }

        return null;
    }

    /**
     * Gets SfcRouterDO where sfcRouting.sfcRef = sfcRef and inUse = true
     * @param sfcRef
     * @return
     */
    private SfcRouterDO getCurrentSfcRouterDO(String sfcRef) {
        // The SFC ref is given both to the constructor and to the setter, and the routing lookup
        // is a query by example on that ref.
        SfcRoutingDO exampleSfcRoutingDO = new SfcRoutingDO(sfcRef);
        exampleSfcRoutingDO.setSfcRef(sfcRef);

        // Only the first routing returned is used; an empty or null result means the SFC has no
        // current router.
        Collection<SfcRoutingDO> sfcRoutings = sfcRoutingDomainService.readByExample(exampleSfcRoutingDO, new DomainFilterType[0]);

        if (sfcRoutings != null && !sfcRoutings.isEmpty()) {
            String sfcRoutingRef = sfcRoutings.iterator().next().getId();
            SfcRouterDO exampleSfcRouterDO = new SfcRouterDO();
            exampleSfcRouterDO.setSfcRoutingRef(sfcRoutingRef);
            // Restricting the example to in-use routers makes this return the router the SFC is
            // currently on, not one it has finished.
            exampleSfcRouterDO.setInUse(Boolean.TRUE);

            Collection<SfcRouterDO> sfcRouters = sfcRouterDomainService.readByExample(exampleSfcRouterDO, new DomainFilterType[0]);

            if (sfcRouters != null && !sfcRouters.isEmpty()) {
                // If several in-use routers match, only the first one returned is used.
                return sfcRouters.iterator().next();
            }
        }

        return null;
    }
    
    private SfcRouterDO getLastSfcRouterDO(String id)throws BusinessException{
    	Data lastRouterData = null;
    	try{
    		// Used as a fallback when the parent has no in-use router; business-object errors are
    		// mapped by convertException.
    		lastRouterData = this.sfcRoutingBOService.getLastRouter(new SFCBOHandle(id), null);
    	}catch(BasicBOBeanException e){
    		throw convertException(e);
    	}
    	if(lastRouterData != null){
    		// The HANDLE of the last router is used as the SfcRouterDO ID; with no HANDLE the ID
    		// passed on is null.
    		String lastRouterHandle = lastRouterData.getString("HANDLE", null);
    		return sfcRouterDomainService.readById(lastRouterHandle);
    	}
    	
    	return null;
    }

    private String getStatusRefFromStatus(String status) {
        // Builds a site-scoped status handle string, which is compared with an SFC's status ref by
        // plain string equality.
        return (new StatusBOHandle(CommonMethods.getSite(), status))
            .toString();
    }
    
    private String getStatusRefForStatusMeaning(String group, String type)
        throws BusinessException {
        Data emptyStatusData = null;

        try {
            // Asks for the site's status in the given group with the given meaning;
            // mergeSfcRecords uses it with "SFC" and "Empty" to empty each child.
            emptyStatusData = statusBOService.getStatusForMeaning(
                CommonMethods.getSite(), group, type, "true");
        } catch (BasicBOBeanException e) {
            throw convertException(e);
        }

        // Takes the HANDLE from the first row returned; the result must contain at least one row.
        return (String)emptyStatusData.get("HANDLE", 0);
    }

    /**
     * Merge Non Conformance Records
     * 
     * @param parentSfcDO
     * @param childSfcDO
     * @throws BusinessException 
     */
    private void mergeNonConformanceRecords(SfcDO parentSfcDO, SfcDO childSfcDO) throws BusinessException {
        // Nonconformance records are merged by the NC business object using this payload of site,
        // activity, user and both SFC handles.
        Data data = new Data();
        data.put("SITE", CommonMethods.getSite());
        data.put("ACTIVITY",CommonMethods.getActivityID());
        data.put("PARENT_SFC_BO", new SFCBOHandle(parentSfcDO.getId()));
        data.put("CHILD_SFC_BO", new SFCBOHandle(childSfcDO.getId()));
        // USER_BO here is wrapped in a UserBOHandle, while the hook payload stores the raw user
        // ref under the same key.
        data.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));

        try {
			ncDataBOService.merge(data);
		} catch (BasicBOBeanException e) {
			throw convertException(e);
		}
    }

    /**
     * Merge the DC records calling MergeParametericData service from data collection
     * 
     * @param parentSfcDO
     * @param childSfcDO
     * @throws BusinessException 
     */
    private void mergeDCRecords(SfcDO parentSfcDO, SfcDO childSfcDO) throws BusinessException {
        // Parametric data is merged by the data collection service from the child and parent SFC
        // refs alone.
        MergeParametricDataRequest request = new MergeParametricDataRequest();
        request.setChildSfcRef(childSfcDO.getId());
        request.setParentSfcRef(parentSfcDO.getId());
        dataCollectionService.mergeParametricData(request);
    }

    /**
     * If on different parent shoporder, remove the child SFC quantity to the
     * shop order and add it to the parent SFC's shop order
     * 
     * @param parentSfcDO
     * @param childSfcDO
     * @throws BusinessException 
     */
    private void updateShopOrderQuantities(SfcDO parentSfcDO,
            SfcDO childSfcDO) throws BusinessException {
        // Update Shop order quantities only if on different parent shoporder
        if (!parentSfcDO.getShopOrderRef().equals(childSfcDO.getShopOrderRef())) {
            try {
                Data parentSOData = new Data();
                parentSOData.put("SITE", CommonMethods.getSite());
                parentSOData.put("SFC_BO", new SFCBOHandle(parentSfcDO.getId()));
                parentSOData.put("SFC_QTY_CHANGE", childSfcDO.getQty());
                // Adds the child's quantity to the parent SFC's shop order first, then subtracts
                // it from the child's shop order: a child of 5 gives +5 to one order and -5 to the
                // other.
                shopOrderBOService.qtyAdjust(parentSOData);
                
                Data childSOData = new Data();
                childSOData.put("SITE", CommonMethods.getSite());
                childSOData.put("SFC_BO", new SFCBOHandle(childSfcDO.getId()));
                // Runs only when the shop order refs differ; for SFCs on the same order the total
                // is unchanged, so no adjustment is made.
                childSOData.put("SFC_QTY_CHANGE", childSfcDO.getQty().negate());
                shopOrderBOService.qtyAdjust(childSOData);
            } catch (BasicBOBeanException e) {
                throw convertException(e);
            }
        }
    }

    /**
     * Log Activity Log
     * 
     * @throws BusinessException
     */
    private void logActivityLogRecords(String parentSfcRef, String parentSfcItemRef, BigDecimal newParentQty, String childSfcRef, String childSfcItemRef, BigDecimal childSfcQty)
        throws BusinessException {
        try {
            // Log parent
            Data mergeLogData = new Data();
            mergeLogData.put("SITE", CommonMethods.getSite());
            mergeLogData.put("ACTIVITY", CommonMethods.getActivityID());
            mergeLogData.put("USER_BO",CommonMethods.getUserRef());
            // EVENT, SFC_BO and QTY are written at row 0 so that the child entry below can
            // overwrite them in the same payload.
            mergeLogData.put("EVENT", "baseParentMerge:SFC", 0);

            SFCBOHandle parentSfcHandle = new SFCBOHandle(parentSfcRef);
            mergeLogData.put("SFC_BO", parentSfcHandle, 0);
            mergeLogData.put("ITEM_BO", parentSfcItemRef);
            // ROUTER_BO for the parent entry comes from the parent's last router; with no last
            // router the key is not set.
            Data parentLastRouter = sfcRoutingBOService.getLastRouter(parentSfcHandle, null);
            if(parentLastRouter!=null)
            {
                mergeLogData.put("ROUTER_BO", parentLastRouter.getHandle("ROUTER_BO"));
            }

            SFCBOHandle childSfcHandle = new SFCBOHandle(childSfcRef);
            Data stepData = sfcRoutingBOService.getCurrentSteps(CommonMethods.getSite(), childSfcHandle, SFCRoutingBOInterface.IN_QUEUE);
            
            // Operation and step are copied from the child's in-queue steps only when there is
            // exactly one; zero or several leave both keys unset. These same values stay in the
            // payload for the child entry.
            if(stepData!=null && stepData.size() == 1) {
            	mergeLogData.copyFrom("OPERATION_BO", stepData);
            	mergeLogData.copyFrom("STEP_ID",stepData);
            }

            mergeLogData.put("QTY", newParentQty, 0);
            activityLogBOService.log(mergeLogData);

            // Log child - Logging must be done here in case the child is on a
            // different operation
            mergeLogData.put("EVENT", "baseChildMerge:SFC", 0);
            // The child entry reuses the parent payload, replacing EVENT, SFC_BO, QTY and ITEM_BO;
            // the child's original quantity is logged, not zero.
            mergeLogData.put("SFC_BO",childSfcHandle,0);
            mergeLogData.put("QTY",childSfcQty,0);
            // If the child has no current router, ROUTER_BO keeps the parent's value from the
            // first entry.
            Data currentRouter = sfcRoutingBOService.getCurrentRouter(childSfcHandle);
            if(currentRouter!=null)
            {
                mergeLogData.put("ROUTER_BO", currentRouter.getHandle("ROUTER_BO"));
            }
            mergeLogData.put("ITEM_BO",childSfcItemRef);
            
            activityLogBOService.log(mergeLogData);
        } catch (BasicBOBeanException e) {
            throw convertException(e);
        }
    }

    /**
     * Removes the Child SFC from its Process Lot.
     * @param sfcDO
     * @throws BusinessException 
     */
    private void removeChildFromProcessLot(SfcDO sfcDO) throws BusinessException {
        SFCBOHandle sfcHandle = new SFCBOHandle(sfcDO.getId());

        BOHandle plBOHandle;
        try {
            // A child that belongs to no process lot gets a null handle and is left as it is.
            plBOHandle = processLotBOService.getProcessLot(sfcHandle);
        } catch (BasicBOBeanException e) {
            throw convertException(e);
        }

        // Removes only this child from its lot, through the process lot service, using a
        // one-member list.
        if (plBOHandle != null) {
            RemoveMemberRequest request = new RemoveMemberRequest();
            request.setProcessLotRef(plBOHandle.toString());

            List<String> memberList = new ArrayList<String>();
            memberList.add(sfcDO.getId());
            request.setMemberList(memberList);

            processLotService.removeMember(request);
        }
    }

    private void executeServicesHook(Data rowData, String hookPoint)
        throws BusinessException {
        // Each hook call runs at the given hook point with the shared payload and a context list
        // holding only the current site's reference.
        HookExecutionRequest request = new HookExecutionRequest();
        request.setHookPoint(hookPoint);
        request.setPayLoad(rowData);
        request.setContextList(Arrays
            .asList(new ObjectReference[] { new ObjectReference(
                new SiteBOHandle(CommonMethods.getSite()).toString()) }));
        hookService.execute(request);
    }

    /**
     * Common Method to make sure the merge request is valid
     * 
     * @param request
     * @throws BusinessException 
     */
    @Override
    public void validateMerge(SfcMergeRequest request)
            throws BusinessException {
        // Runs before merge changes anything; each check throws on the first failure, so a request
        // passes only when the parent and every child pass.
        SfcDO parentSfcDO = sfcDomainService.findSfc(getSfcRefFromSfc(request.getSfc()));

        // ****** 1. Verify the parent SFC ******

        // If the SFC is not eligible, the exception is simply let through.
        verifyParentSfc(parentSfcDO);

        // Check for duplicates
        validateChildSfcList(request.getChildSfcList());

        // ****** 2. Loops through the child SFC's ****** 

        for (String childSfc : request.getChildSfcList()) {
            // Compares the raw SFC names, before conversion to refs, so a child equal to the
            // parent is rejected before its record is read.
            if (childSfc.equals(request.getSfc())) {
                // This avoid child SFC == parent SFC problem.
                throw new NoValidChildSfcsDefinedForMergingException(getSfcRefFromSfc(childSfc));
            }

            SfcDO childSfcDO = sfcDomainService.findSfc(getSfcRefFromSfc(childSfc));

            // ****** 3. Verify child SFCs ******
            verifyChildSfc(childSfcDO);
            // Every child must have the same item ref as the parent; on a mismatch the exception
            // carries the parent's ID.
            if (!childSfcDO.getItemRef().equals(parentSfcDO.getItemRef())) {
                throw new NoValidChildSfcsDefinedForMergingException(parentSfcDO.getId());
            }

            // [1] Shop Orders cannot be mixed- it should be match other than the flag.
            if (!request.isMergeAcrossShopOrders() && !childSfcDO.getShopOrderRef().equals(parentSfcDO.getShopOrderRef())) {
                // Children on a different shop order are rejected only when merging across shop
                // orders is not allowed.
                throw new NoValidChildSfcsDefinedForMergingException(parentSfcDO.getId());
            }

            // [2] Routers cannot be mixed-  it should be match other than the flag.
            if (!request.isMergeAcrossRouters()) {
                // The router check runs only when merging across routers is not allowed.
                compareRouters(parentSfcDO, childSfcDO);
            }

            // [3] Steps cannot be mixed-  it should be match other than the flag.
            if (!request.isMergeAcrossOperations()) {
                // The operation check runs only when merging across operations is not allowed, so
                // the flag passed here is always false.
                compareOperations(parentSfcDO, childSfcDO, request.isMergeAcrossOperations());
            }
        }
    }

    /**
     * Validates the parent SFC according to criteria.
     * 
     * @param parentSfcDO
     * @throws BusinessException
     */
    private SfcDO verifyParentSfc(SfcDO parentSfcDO) throws BusinessException {
        // Quantity restriction and panel settings come from the parent's item configuration; these
        // checks apply only to the parent.
        ItemBasicConfiguration item = itemConfigurationService.findItemConfigurationByRef(new ObjectReference(parentSfcDO.getItemRef()));

        // 1. Make sure parent sfc is not single- only applies to parent sfc
        if ("O".equalsIgnoreCase(item.getQuantityRestriction().value())) {
            // An item quantity restriction of "O", compared without regard to case, blocks the SFC
            // from being a merge parent.
            throw new QuantityRestrictionMustBeGreaterThanOneException(getMergeActivityDescription(),parentSfcDO.getId());
        }

        // 2. Make sure parent sfc is not panelized- only applies to parent sfc
        if (Boolean.TRUE.equals(item.getPanel())) {
            // Only an explicit TRUE panel flag rejects the parent; null counts as not panelized.
            throw new InvalidActivityForPanelizedSfcException(getMergeActivityDescription(),parentSfcDO.getId());
        }

        // 3. Make sure parent sfc has valid status
        validateParentSfcStatus(parentSfcDO.getStatusRef());

        // Callers in this class ignore the return value and rely only on the exception.
        return parentSfcDO;
    }

    /**
	 * Checks for duplicate SFC in the child SFC list and throws an
	 * DuplicateSfcsAreNotPermittedException 
	 * 
	 * @param sfcs The List of child SFC to be validated
	 * @return void
	 * @throws DuplicateSfcsAreNotPermittedException In the case a Duplicate SFC
	 * is detected
	 */
	private void validateChildSfcList(List<String> sfcs)
			throws DuplicateSfcsAreNotPermittedException {
		// Compares each entry with the entries after it: ["A","B","A"] throws on "A" at index 0. A
		// null, empty or one-entry list has nothing to compare and passes.
		for (int i = 0; sfcs != null && i < sfcs.size() - 1; i++) {
			String sfc = sfcs.get(i);
			// Only have to search the part of the list from i to n
			if (sfcs.subList(i + 1, sfcs.size()).indexOf(sfc) > -1) {
				// Found matching string
				throw new DuplicateSfcsAreNotPermittedException(sfc);
			}
		}
	}

	/**
     * Validates the child SFCs according to the criteria
     * 
     * @param childSfcDO
     * @throws BusinessException
     */
    private SfcDO verifyChildSfc(SfcDO childSfcDO)
        throws BusinessException {
        // 1. Ensure the Quantity is greater than zero
        if (childSfcDO.getQty().compareTo(BigDecimal.ZERO) == 0) {
            // Only a quantity of exactly zero is rejected here; the exception carries the child's
            // SFC name, not its ref.
            throw new QuantityMustBeGreaterThanZeroException(childSfcDO.getSfc());
        }

        // 2. Make sure child sfc has valid status
        validateChildSfcStatus(childSfcDO.getStatusRef());

        return childSfcDO;
    }

    /**
     * Validates that the Child SFCs have the same router
     * 
     * @param parentSfcDO
     * @param childSfcDO
     * @throws BusinessException
     */
    private void compareRouters(SfcDO parentSfcDO, SfcDO childSfcDO)
        throws BusinessException {
        try {
            // Both SFCs are compared by their last router, not their in-use router.
            Data parentRouterData = sfcRoutingBOService.getLastRouter(new SFCBOHandle(parentSfcDO.getId()),null);
            Data childRouterData = sfcRoutingBOService.getLastRouter(new SFCBOHandle(childSfcDO.getId()),null);

            // If either SFC has no last router, the comparison is skipped and the child passes.
            if (parentRouterData != null && childRouterData != null) {
                String parentRouter = parentRouterData.getString("ROUTER_BO",null);
                String childRouter = childRouterData.getString("ROUTER_BO",null);
                // A null parent ROUTER_BO, or a child ROUTER_BO that differs from or is missing
                // where the parent's is present, rejects the child.
                if(parentRouter == null || !parentRouter.equals(childRouter)){
                    throw new NoValidChildSfcsDefinedForMergingException(childSfcDO.getId());
                }
            }
        } catch (BasicBOBeanException e) {
            throw convertException(e);
        }
    }

    /**
     * Validates that the Child SFCs have the same operation
     * 
     * @param parentSfcDO
     * @param childSfcDO
     * @param acrossOperations
     * @throws BusinessException
     */
    private void compareOperations(SfcDO parentSfcDO, SfcDO childSfcDO, boolean acrossOperations) throws BusinessException {
    	StatusIdentifier statusId = new StatusIdentifier(parentSfcDO.getStatusRef());
        // A parent in a done status cannot be merged on the same operation, and this throws a
        // different exception from the one for the operation mismatch below.
        if (statusService.isDone(statusId)){
        	throw new NoValidParentSfcDefinedForMergingException();
        }
        
        Data parentStepData;
    	Data childStepData;
    	boolean sameOperation;
        try {
        	parentStepData = sfcRoutingBOService.getCurrentSteps(CommonMethods.getSite(), new SFCBOHandle(parentSfcDO.getId()), SFCRoutingBOInterface.ALL);
        	childStepData = sfcRoutingBOService.getCurrentSteps(CommonMethods.getSite(), new SFCBOHandle(childSfcDO.getId()), SFCRoutingBOInterface.IN_QUEUE);

        	sameOperation = false;
            // Compares every current step of the parent (any state) with every in-queue step of
            // the child; one case-insensitive operation match is enough, and the loop keeps going
            // after it.
            for(int parentRow=0;parentStepData!=null && parentRow<parentStepData.size();parentRow++){
            	String parentOperation = OperationBOHandle.convert(parentStepData.getHandle("OPERATION_BO", parentRow)).getOperation();
	            for(int childRow=0;childStepData!=null && childRow<childStepData.size();childRow++){
	            	String childOperation = OperationBOHandle.convert(childStepData.getHandle("OPERATION_BO", childRow)).getOperation();
	            	if(parentOperation.equalsIgnoreCase(childOperation)){
	        			sameOperation = true;
	            	}	
	            }
            }
        } catch (BasicBOBeanException e) {
            throw convertException(e);
        }
        // If either SFC has no current steps, no match is found, so the child is rejected while
        // merging across operations is off.
        if(!acrossOperations && !sameOperation){
        	throw new NoValidChildSfcsDefinedForMergingException(parentSfcDO.getId());
        }
    }

    private void validateParentSfcStatus(String sfcStatusRef)
        throws BusinessException {
        StatusIdentifier statusId = new StatusIdentifier(sfcStatusRef);
        
        // A parent passes when its status is enabled or done and is neither on hold, scrapped nor
        // invalid; any other status raises the bad-status exception.
        if (!(statusService.isEnabled(statusId) || statusService.isDone(statusId))
            || statusService.isHold(statusId)
            || statusService.isScrapped(statusId)
            || statusService.isInvalid(statusId)) {
            handleBadStatus(sfcStatusRef);
            return;
        }
    }

    private void validateChildSfcStatus(String sfcStatusRef)
        throws BusinessException {
        StatusIdentifier statusId = new StatusIdentifier(sfcStatusRef);
        
        // The child rule matches the parent rule but also rejects an active status.
        if (!(statusService.isEnabled(statusId) || statusService.isDone(statusId))
            || statusService.isHold(statusId)
            || statusService.isScrapped(statusId)
            || statusService.isActive(statusId) 
            || statusService.isInvalid(statusId)) {
            handleBadStatus(sfcStatusRef);
            return;
        }
    }

    
    private void handleBadStatus(String statusRef)
        throws BusinessException {
        // Reads the status configuration only to put its description into the exception, which
        // always throws.
        StatusBasicConfiguration status = statusService.findStatusByRef(new ObjectReference(statusRef));
        throw new InvalidSfcStatusForMergingException(getMergeActivityDescription(), status.getStatusDescription());
    }
    
    private String getMergeActivityDescription(){
    	// The activity name in exception messages is the user-locale text for this resource key.
    	ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
    	String activity = service.getString("PR580.title.TEXT");
    	return activity; 
    }

    private BusinessException convertException(BasicBOBeanException ex) {
        BusinessException result = null;
        // Missing error data is replaced with an empty Data, so the getString calls below fall
        // back to empty strings.
        Data errorData = ex.getData() != null ? ex.getData() : new Data();

        // Two error codes map to specific exceptions; every other code is converted by the shared
        // Exceptions helper.
        switch (ex.getError()) {
        case 13005:
            result = new InvalidSfcException(errorData.getString("SFC_BO", ""));
            break;
        case 13896:
            NotDefinedActivityOptionsException ndaoe = new NotDefinedActivityOptionsException();
            ndaoe.setActivity(errorData.getString("ACTIVITY", ""));
            ndaoe.setActivityOption0(errorData.getString("ACTIVITY_OPTION_0", ""));
            ndaoe.setActivityOption1(errorData.getString("ACTIVITY_OPTION_1", ""));
            ndaoe.setActivityOption2(errorData.getString("ACTIVITY_OPTION_2", ""));
            result = ndaoe;
            break;
        default:
            result = Exceptions.convert(ex);
            break;
        }

        return result;
    }

    /**
     * A null SFC name stays null; any other name becomes an SFC handle string scoped to the
     * current site.
     */
    private String getSfcRefFromSfc(String sfc){
    	if(null == sfc){
    		return null;
    	}
    	return new SFCBOHandle(CommonMethods.getSite(), sfc).toString();
    }
}
