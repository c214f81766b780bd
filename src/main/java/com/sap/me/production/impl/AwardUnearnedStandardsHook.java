/*
 * Awards earned standards when an SFC completes a step in the POST_COMPLETE hook. execute accepts
 * one PostCompleteHookDTO, a collection of them or an array, and sends each DTO to
 * executePostComplete. That method first uses isLastRouterStep to decide whether this completion
 * ends the router. If it does, it awards standards for the whole SFC, and when the
 * CHECK_ALL_STDS_LAST_OPER activity option is TRUE it widens the later scan from the current
 * router to every router. It then walks the SFC steps returned by findSfcSteps and awards each
 * step that is not bypassed and has a positive completed or complete-pending quantity.
 */
package com.sap.me.production.impl;

import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.HookContextInterface;
import com.sap.me.activity.HookContextSetter;
import com.sap.me.common.BoHandleReference;
import com.sap.me.common.ContextList;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.LastRouterStepSearchRequest;
import com.sap.me.production.PostCompleteHookDTO;
import com.sap.me.production.SfcRoutingServiceInterface;
import com.sap.me.production.domain.SfcRouterDO;
import com.sap.me.production.domain.SfcRoutingDO;
import com.sap.me.production.domain.SfcStepDO;
import com.sap.me.schedulingstandards.AwardStandardsRequest;
import com.sap.me.schedulingstandards.EarnedStandardsContext;
import com.sap.me.schedulingstandards.EarnedStandardsServiceInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.ActivityInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Hook for standard awarding on unearned steps. Is executed at POST_COMPLETE activity.
 */
public class AwardUnearnedStandardsHook implements ActivityInterface<Object>, HookContextSetter {

    private static final long serialVersionUID = 1L;

    protected static final String _classRevision_ = "$Revision$";

    /**
     * Both services are looked up once, when the hook is constructed, and reused for every DTO it
     * processes.
     */
    private EarnedStandardsServiceInterface earnedStandardsService = ServiceLocator.getService(EarnedStandardsServiceInterface.class);
    private SfcRoutingServiceInterface sfcRoutingService = ServiceLocator.getService(SfcRoutingServiceInterface.class);
    
    /**
     * Injected through setHookContext and read only by isCheckAllStandardsOnLastStep, so it must
     * be set before a last-step completion is processed.
     */
    private HookContextInterface hookContext;

    @Override
    public void setHookContext(HookContextInterface context) {
        hookContext = context;
    }

    @Override
    public void execute(Object input) throws Exception {
        if (input instanceof PostCompleteHookDTO) {
            executePostComplete((PostCompleteHookDTO) input);
        } else if (input instanceof Collection) {
            ContextList contextList = null;
            Collection inputColl = (Collection) input;
            // Only the first element's type is checked; an empty collection, or one whose first
            // element is not a PostCompleteHookDTO, is skipped silently.
            if (inputColl.size() > 0 && inputColl.iterator().next() instanceof PostCompleteHookDTO) {
                for (PostCompleteHookDTO dto: (Collection<PostCompleteHookDTO>) inputColl) {
                    if (contextList == null) {
                        // Keeps the first non-null context list seen and copies it onto later DTOs
                        // that lack one; for DTOs whose lists are [null, A, null], the first stays
                        // null, the second supplies A and the third receives A.
                        contextList = dto.getContextList();
                    }
                    if (dto.getContextList() == null && contextList != null) {
                        dto.setContextList(contextList);
                    }
                    executePostComplete(dto);
                }
            }
        } else if (input instanceof PostCompleteHookDTO[]) {
            ContextList contextList = null;
            // Arrays get the same context-list sharing as collections, with no type check needed.
            for (PostCompleteHookDTO dto: (PostCompleteHookDTO[]) input) {
                if (contextList == null) {
                    contextList = dto.getContextList();
                }
                if (dto.getContextList() == null && contextList != null) {
                    dto.setContextList(contextList);
                }
                executePostComplete(dto);
            }
        } else if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            // Unsupported input is only traced when debug tracing is on; otherwise it is ignored
            // without error.
            String hookPointClassName = input == null ? "NA" : input.getClass().getName();
            Utils.traceMsg("AwardUnearnedStandardsHook - hook point isn't supported, DTO class is " + hookPointClassName, Utils.DEBUGGING);
        }
    }

    public void executePostComplete(PostCompleteHookDTO input) throws Exception {
        
        BoHandleReference routerBO = input.getRouterBO();
        // Without a router reference nothing is awarded, not even the SFC-level award.
        if (routerBO == null) return;
        String currentRouter = routerBO.getValue();
        
        if (isLastRouterStep(input)) {
            AwardStandardsRequest awardRequest = new AwardStandardsRequest();
            EarnedStandardsContext earnedStandardsContext = new EarnedStandardsContext();
            // The SFC-level award is keyed only by the SFC reference and carries no quantity,
            // unlike the step-level awards below.
            earnedStandardsContext.setSfcRef(input.getSfcBO().getValue());
            awardRequest.setContextRef(earnedStandardsContext);
            earnedStandardsService.award(awardRequest);
            
            if (isCheckAllStandardsOnLastStep()) {
                /* check for unearned standards on steps of all routers */
                currentRouter = null;
            }
        }

        for (SfcStepDO sfcStep: findSfcSteps(input.getSfcBO().getValue(), currentRouter)) {
            
            if (sfcStep.isBypassed()) {
                /* skip bypassed steps */
                continue;
            }

            BigDecimal sfcQty = null;
            // Completed quantity takes precedence, and pending quantity is used only when
            // completed is not positive; completed 0 and pending 5 awards 5, completed 3 and
            // pending 5 awards 3, and neither positive awards nothing.
            if (sfcStep.getQtyCompleted().compareTo(BigDecimal.ZERO) > 0) {
                sfcQty = sfcStep.getQtyCompleted();
            } else if (sfcStep.getQtyCompletePending().compareTo(BigDecimal.ZERO) > 0) {
                sfcQty = sfcStep.getQtyCompletePending();
            }
                            
            if (sfcQty != null) {
                AwardStandardsRequest awardRequest = new AwardStandardsRequest();
                EarnedStandardsContext earnedStandardsContext = new EarnedStandardsContext();
                earnedStandardsContext.setSfcStepRef(sfcStep.getId());
                awardRequest.setContextRef(earnedStandardsContext);
                awardRequest.setQuantity(sfcQty);
                earnedStandardsService.award(awardRequest);
            }
        }
    }
    
    /**
     * Reads every SfcRoutingDO matching the SFC by example with no filters, then collects the
     * steps of routers whose router reference equals currentRouter, or of all routers when it is
     * null; the result may be empty.
     */
    private List<SfcStepDO> findSfcSteps(String sfcRef, String currentRouter) {
        ArrayList<SfcStepDO> result = new ArrayList<>();
        
        DomainServiceInterface<SfcRoutingDO> sfcRoutingDomainService = (DomainServiceInterface<SfcRoutingDO>) DomainServiceFactory.getServiceByClass(SfcRoutingDO.class);
        SfcRoutingDO sfcRoutingExample = new SfcRoutingDO(sfcRef);
        Collection<SfcRoutingDO> sfcRoutingList = sfcRoutingDomainService.readByExample(sfcRoutingExample, new DomainFilterType[0]);
        
        for (SfcRoutingDO sfcRouting: sfcRoutingList) {
            for (SfcRouterDO sfcRouter: sfcRouting.getSfcRouterList()) {
                if (currentRouter == null || currentRouter.equals(sfcRouter.getRouterRef())) {
                    result.addAll(sfcRouter.getSfcStepList());
                }
            }
        }
        
        return result;
    }
    
    private boolean isCheckAllStandardsOnLastStep() {
        boolean result = false;
        // The first option named CHECK_ALL_STDS_LAST_OPER decides; its setting counts only if it
        // is TRUE in any letter case, and an absent option means false.
        for (ActivityOption activityOption: hookContext.getActivityOptions()) {
            if ("CHECK_ALL_STDS_LAST_OPER".equals(activityOption.getExecUnitOption())) {
                result = "TRUE".equalsIgnoreCase(activityOption.getSetting());
                break;
            }
        }
        return result;
    }
    
    /**
     * True at once when the SFC is done; otherwise it reads the current SFC step by id and asks
     * the routing service only if that step has a complete-pending quantity above zero, returning
     * false without the service call when it has none.
     */
    private boolean isLastRouterStep(PostCompleteHookDTO input) throws BusinessException {
        boolean result = false;
        
        if (input.isSfcDone()) {
            result = true;
        } else {
            DomainServiceInterface<SfcStepDO> sfcStepDomainService = (DomainServiceInterface<SfcStepDO>) DomainServiceFactory.getServiceByClass(SfcStepDO.class);
            SfcStepDO sfcStep = sfcStepDomainService.readById(input.getSfcStepBO().getValue());
            if (sfcStep.getQtyCompletePending().compareTo(BigDecimal.ZERO) > 0) {
                LastRouterStepSearchRequest request = new LastRouterStepSearchRequest();
                request.setSfcRef(input.getSfcBO().getValue());
                request.setRouterRef(input.getRouterBO().getValue());
                request.setStepId(input.getStepId());
                // The operation reference is optional and is left unset when the DTO has no
                // operation.
                if (input.getOperationBO() != null) {
                    request.setOperationRef(input.getOperationBO().getValue());
                }
                result = sfcRoutingService.isLastRouterStep(request);
            }
        }
        
        return result;
    }

}
