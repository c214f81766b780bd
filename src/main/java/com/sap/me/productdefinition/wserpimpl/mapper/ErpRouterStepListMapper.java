/*
 * Merges an incoming router's step list into an existing router as a bean property mapper. map
 * only acts when it gets a RouterStepList and a Router, and it ignores a RouterIn destination.
 * Steps are paired by ERP operation value. Destination steps whose operation is gone from the
 * source are removed, and links into them are rerouted to their successors. Paired steps are
 * updated through the injected generic mapper, and unpaired source steps are inserted next to
 * their predecessors. Sequences are then renumbered depth-first from the router's entry step, and
 * the step-id map captured before mapping must reach the merge so old link targets can be
 * translated.
 */
package com.sap.me.productdefinition.wserpimpl.mapper;

import com.sap.me.frame.Utils;
import com.sap.xi.me.NextStepRef;
import com.sap.xi.me.Router;
import com.sap.xi.me.RouterIn;
import com.sap.xi.me.RouterNextStep;
import com.sap.xi.me.RouterNextStepList;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.RouterStep;
import com.sap.xi.me.RouterStepList;
import com.sap.xi.me.WorkCenterRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state besides the injected step mapper; every working map is local to a single call.
 */
public class ErpRouterStepListMapper implements BeanPropertyMapperInterface {

    /**
     * Copies fields from a paired source step onto its destination step in map; it must be set
     * before map runs, because the first ERP-operation pair dereferences it.
     */
    private ERPGenericBeanMapper<RouterStep, RouterStep> erpRouterStepMapper;
    /**
     * Operation values that, together with a null operation, mark a step as an ME step in
     * isMEStep.
     */
    private final static String STRING_TRUE = "TRUE", STRING_FALSE = "FALSE", STRING_EMPTY = "";

    public ERPGenericBeanMapper<RouterStep, RouterStep> getErpRouterStepMapper() {
        return erpRouterStepMapper;
    }

    public void setErpRouterStepMapper(ERPGenericBeanMapper<RouterStep, RouterStep> erpRouterStepMapper) {
        this.erpRouterStepMapper = erpRouterStepMapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException {

        if (srcValue == null)
            return;

        // A RouterIn destination is left untouched, even when the source is a step list.
        if (dstBean instanceof RouterIn)
            return;

        // Any other combination of source and destination types is skipped without raising
        // BeanMappingException.
        if (!(srcValue instanceof RouterStepList && dstBean instanceof Router)) {
            return;
        }

        RouterStepList srcRouterStepList = (RouterStepList) srcValue;
        Router dstRouter = (Router) dstBean;

        List<RouterStep> srcList = srcRouterStepList.getRouterStep();
        // Assumes the destination router already has a step list object; only its inner step list
        // is read here.
        List<RouterStep> dstList = dstRouter.getRouterStepList().getRouterStep();

        // When any source step carries a non-empty step group list, the router's step list is set
        // to the source list before merging.
        assignRouterStepsForSimGroup(srcList, dstRouter);
        // Must run before the mapping loop: it records each non-ME destination step's id and ERP
        // operation while the ids are still the pre-mapping ones, and it drops destination steps
        // whose operation no longer appears in the source.
        Map<String, String> beforeMapDstStepIdToErpOperationMap = deleteErpStepsNotInSrcFromDstList(srcList, dstList); //also update the dstRouter list of steps(destination router steps)

        // update existing steps of dest router with values from source router
        for (RouterStep srcStep : srcList) {
            // Nested loop pairs steps by equal ERP operation value, costing source size times
            // destination size; with duplicate operation values one source step updates every
            // destination step sharing it.
            for (RouterStep dstStep : dstList) {
                // The non-ME checks come first, so getErpOperation is never null when getValue is
                // called in the equality test.
                if (!isMEStep(srcStep) && !isMEStep(dstStep) && srcStep.getErpOperation().getValue().equals(dstStep.getErpOperation().getValue())) {

                    // Captured before mapping because the mapper overwrites initialized values; a
                    // destination that had no reporting work center before the call receives the
                    // source's reference.
                    WorkCenterRef reportingWorkCenterRef = dstStep.getReportingCenterRef();
                    erpRouterStepMapper.map(srcStep, dstStep, new BeanMapperFlag[] { BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES });

                    if (reportingWorkCenterRef == null)
                        dstStep.setReportingCenterRef(srcStep.getReportingCenterRef());

                    // Reconciles the last-reporting flag after the generic mapping, reading null
                    // as false on both sides.
                    setIsLastReportingStep(srcStep, dstStep);
                }
            }
        }

        // A step with a control key but no reporting step is never the last reporting step
        for (RouterStep dstStep : dstList) {
            // Applies to every remaining destination step, ME steps included, and runs after
            // mapping so it overrides any flag that the pairing loop just set.
            if (dstStep.getReportingStep() == null && dstStep.getControlKeyRef() != null)
                dstStep.setIsLastReportingStep(Boolean.FALSE);
        }

        // Time to merge the old list of RouteSteps with the new set of RouterSteps from the Source Router upload
        mergeRouterStepLists(srcList, dstList, beforeMapDstStepIdToErpOperationMap, dstRouter);
    }

    /**
     * Replaces the destination router's whole step list with the source list as soon as one source
     * step has a non-empty step group list; the loop stops at that first hit.
     */
    void assignRouterStepsForSimGroup(List<RouterStep> srcList, Router dstRouter) {
        for (RouterStep srcStep : srcList) {
            if (srcStep.getRouterStepGroupList() != null && srcStep.getRouterStepGroupList().getRouterStepGroup() != null
                    && !srcStep.getRouterStepGroupList().getRouterStepGroup().isEmpty()) {
                // update the destination(old) router
                dstRouter.getRouterStepList().setRouterStep(srcList);
                break;
            }
        }
    }

    /**
     * Sets the destination flag only when the two flags differ after null is read as false.
     * Example: source true and destination null gives TRUE; source null and destination true gives
     * FALSE; source false and destination null leaves null in place.
     */
    void setIsLastReportingStep(RouterStep srcStep, RouterStep dstStep) {
        Boolean srcIsLastReportingStep = srcStep.isIsLastReportingStep() == null ? Boolean.FALSE : srcStep.isIsLastReportingStep();
        Boolean dstIsLastReportingStep = dstStep.isIsLastReportingStep() == null ? Boolean.FALSE : dstStep.isIsLastReportingStep();

        if (srcIsLastReportingStep && !dstIsLastReportingStep)
            dstStep.setIsLastReportingStep(Boolean.TRUE);
        else if (!srcIsLastReportingStep && dstIsLastReportingStep)
            dstStep.setIsLastReportingStep(Boolean.FALSE);
    }

    /**
     * Removes non-ME destination steps whose ERP operation is absent from the source, then repairs
     * the next-step links of the steps left. Returns destination step id to ERP operation for
     * every non-ME step seen before removal, deleted ones included, so later code can translate
     * old step ids.
     */
    Map<String, String> deleteErpStepsNotInSrcFromDstList(List<RouterStep> srcList, List<RouterStep> dstList) {
        Map<String, String> srcErpOperationToStepIdMap = new HashMap<String, String>();
        Map<String, String> beforeMapDstErpOperationToStepIdMap = new HashMap<String, String>();
        Map<String, String> beforeMapDstStepIdToErpOperationMap = new HashMap<String, String>();
        // Keyed by deleted ERP operation; holds the deleted step's outgoing next steps, or null
        // when it had none, so its predecessors can inherit them.
        Map<String, List<RouterNextStep>> routerNextStepsOfStepsToBeDeletedMap = new HashMap<String, List<RouterNextStep>>();
        Set<String> deletedErpOperations = new HashSet<String>();
        
        // Source lookups by step id and by operation feed the next-step filtering of surviving
        // destination steps further down.
        Map<String, List<RouterNextStep>> srcStepIdToRouterNextStepMap = new HashMap<String, List<RouterNextStep>>();
        Map<String, String> srcStepIdToErpOperationMap = new HashMap<String, String>();
        Map<String, List<RouterNextStep>> srcErpOperationToRouterNextStepMap = new HashMap<String, List<RouterNextStep>>();
        // Populate the above source maps from the source router steps
        for (RouterStep srcStep : srcList) {
            // Source steps without an ERP operation are left out of the operation maps, so no
            // destination step can be kept through them.
            if (srcStep.getErpOperation() != null) {
                srcErpOperationToStepIdMap.put(srcStep.getErpOperation().getValue(), srcStep.getStepId());
                srcStepIdToErpOperationMap.put(srcStep.getStepId(), srcStep.getErpOperation().getValue());
            }
            if (srcStep.getRouterNextStepList() != null && srcStep.getRouterNextStepList().getRouterNextStep() != null) {
                srcStepIdToRouterNextStepMap.put(srcStep.getStepId(), srcStep.getRouterNextStepList().getRouterNextStep());
                if (srcStep.getErpOperation() != null)
                    srcErpOperationToRouterNextStepMap.put(srcStep.getErpOperation().getValue(), srcStep.getRouterNextStepList().getRouterNextStep());
            }
        }

        // Delete the steps from the destination RouterStep list which are previously deleted from ERP
        //also update the dstRouter list of steps(destination router steps)
        Iterator<RouterStep> dstListIterator = dstList.listIterator();
        while (dstListIterator.hasNext()) {
            RouterStep dstStep = dstListIterator.next();
            if (!isMEStep(dstStep)) {
                // getErpOperation is non-null here because isMEStep returns true for a null
                // operation.
                beforeMapDstStepIdToErpOperationMap.put(dstStep.getStepId(), dstStep.getErpOperation().getValue());
                beforeMapDstErpOperationToStepIdMap.put(dstStep.getErpOperation().getValue(), dstStep.getStepId());
                // If the ERP operation of the destination step is not present in the source router, the step is deleted.
                if (!srcErpOperationToStepIdMap.containsKey(dstStep.getErpOperation().getValue())) {
                    deletedErpOperations.add(dstStep.getErpOperation().getValue());
                    if (dstStep.getRouterNextStepList() != null) {
                        routerNextStepsOfStepsToBeDeletedMap.put(dstStep.getErpOperation().getValue(), dstStep.getRouterNextStepList().getRouterNextStep());
                    } else {
                        routerNextStepsOfStepsToBeDeletedMap.put(dstStep.getErpOperation().getValue(), null);
                    }
                    // Removing through the iterator keeps the traversal valid while the list
                    // shrinks.
                    dstListIterator.remove();
                }
            }
        }
        // If atleast a single step has been removed from ERP routing, we need to update all the corresponding next steps
        // so that they no longer point to this steps
        if (!deletedErpOperations.isEmpty()) {
            // Link repair runs only when something was removed; otherwise every next-step list
            // stays exactly as it was.
            for (int i = 0; i < dstList.size(); ++i) {
                RouterStep dstStep = dstList.get(i);
                // Built fresh for each step: links to surviving steps are copied once each, judged
                // by equals, and links to deleted steps are left out.
                List<RouterNextStep> newRouterNextStepList = new ArrayList<RouterNextStep>();
                Set<String> nextStepsAlreadyProcessed = new HashSet<String>();
                RouterNextStepList nextStepList = dstStep.getRouterNextStepList();
                if (nextStepList != null) {
                    // The bound is re-read on each pass, so next steps appended below for a
                    // deleted target are visited by this same loop. Example: A links to B, B is
                    // deleted and linked to C; C is appended to A's list, then visited and kept.
                    // If C was deleted too, its own next steps are appended in turn, so chains of
                    // deletions collapse.
                    for (int j = 0; j < nextStepList.getRouterNextStep().size(); ++j) {
                        RouterNextStep rns = nextStepList.getRouterNextStep().get(j);
                        // Three possibilities for each RouterNextStep of the step
                        // If it is required to delete the step -  We should copy and add all the nextwork's of such a step to the current step
                        // If it is not required to delete the step - We should copy over those steps into a new list
                        // If we have already copied the nextwork's of that step before, we should not copy again
                        if (deletedErpOperations.contains(beforeMapDstStepIdToErpOperationMap.get(rns.getNextStepRef().getStepId()))) {
                            // Inheriting a deleted target's next steps once per target id stops
                            // two links to the same deleted step from appending its successors
                            // twice.
                            if (!nextStepsAlreadyProcessed.contains(rns.getNextStepRef().getStepId())) {
                                // A deleted step without a next-step list contributes nothing; the
                                // link to it is simply dropped.
                                if (routerNextStepsOfStepsToBeDeletedMap.get(beforeMapDstStepIdToErpOperationMap.get(rns.getNextStepRef().getStepId())) != null) {
                                    nextStepList.getRouterNextStep().addAll(routerNextStepsOfStepsToBeDeletedMap.get(beforeMapDstStepIdToErpOperationMap.get(rns.getNextStepRef().getStepId())));
                                }
                                nextStepsAlreadyProcessed.add(rns.getNextStepRef().getStepId());
                            }
                        } else if (!newRouterNextStepList.contains(rns)) {
                            newRouterNextStepList.add(rns);
                        }
                    }
                    // The source counterpart's next steps are looked up by ERP operation first and
                    // by step id as fallback, which covers a step without an operation.
                    List<RouterNextStep> srcRouterNextStepList = null;
                    if (dstStep.getErpOperation() != null)
                        srcRouterNextStepList = srcErpOperationToRouterNextStepMap.get(dstStep.getErpOperation().getValue());
                    if (Utils.isEmpty(srcRouterNextStepList))
                        srcRouterNextStepList = srcStepIdToRouterNextStepMap.get(dstStep.getStepId());
                    
                    // Filtering is skipped when either list is empty, so a step whose source
                    // counterpart has no next steps keeps all its rebuilt links.
                    if (!Utils.isEmpty(srcRouterNextStepList) && !Utils.isEmpty(newRouterNextStepList)) {
                        deleteDstNextStepsNotInSrcNextStepsByStepIdOrErpOperation(srcRouterNextStepList, newRouterNextStepList, beforeMapDstStepIdToErpOperationMap, srcStepIdToErpOperationMap);
                    }
                    // The rebuilt list replaces the old one, which still held the appended
                    // inherited entries and the links to deleted steps.
                    nextStepList.setRouterNextStep(newRouterNextStepList);
                }
            }
        }
        return beforeMapDstStepIdToErpOperationMap;
    }

    /**
     * Keeps only destination next steps whose target step id equals some source next step's target
     * id, editing the list in place. Entries where either side lacks a NextStepRef cannot match
     * and are removed.
     */
    void deleteDstNextStepsNotInSrcNextSteps(List<RouterNextStep> srcNextSteps, List<RouterNextStep> newDstNextSteps) {

        Iterator iterator = newDstNextSteps.iterator();
        while (iterator.hasNext()) {
            RouterNextStep dstRouterNextStep = (RouterNextStep) iterator.next();
            Boolean nextStepFound = Boolean.FALSE;
            for (RouterNextStep srcRouterNextStep : srcNextSteps) {
                if (srcRouterNextStep.getNextStepRef() != null && dstRouterNextStep.getNextStepRef() != null && srcRouterNextStep.getNextStepRef().getStepId().equals(dstRouterNextStep.getNextStepRef().getStepId())) {
                    nextStepFound = Boolean.TRUE;
                    break;
                }
            }
            if (!nextStepFound)
                iterator.remove();
        }
    }

    /**
     * Works like deleteDstNextStepsNotInSrcNextSteps, but a destination link without an equal step
     * id survives when both targets map to the same ERP operation through the given maps. Example:
     * a destination link to id 20 and a source link to id 40, both resolving to operation 0030,
     * keeps the link.
     */
    void deleteDstNextStepsNotInSrcNextStepsByStepIdOrErpOperation(List<RouterNextStep> srcNextSteps, List<RouterNextStep> newDstNextSteps, Map<String, String> dstStepIdToErpOperationMap, Map<String, String> srcStepIdToErpOperationMap) {
        Iterator iterator = newDstNextSteps.iterator();
        while (iterator.hasNext()) {
            RouterNextStep dstRouterNextStep = (RouterNextStep) iterator.next();
            Boolean nextStepFound = Boolean.FALSE;
            for (RouterNextStep srcRouterNextStep : srcNextSteps) {
                if (srcRouterNextStep.getNextStepRef() != null && dstRouterNextStep.getNextStepRef() != null && srcRouterNextStep.getNextStepRef().getStepId().equals(dstRouterNextStep.getNextStepRef().getStepId())) {
                    nextStepFound = Boolean.TRUE;
                    break;
                }
            }
            if (!nextStepFound){
                for (RouterNextStep srcRouterNextStep : srcNextSteps) {
                    // The operation pass needs both targets present in their maps; a target
                    // missing from either map never matches by operation.
                    if (srcStepIdToErpOperationMap.containsKey(srcRouterNextStep.getNextStepRef().getStepId()) && dstStepIdToErpOperationMap.containsKey(dstRouterNextStep.getNextStepRef().getStepId()))  {
                        if (srcStepIdToErpOperationMap.get(srcRouterNextStep.getNextStepRef().getStepId()).equals(dstStepIdToErpOperationMap.get(dstRouterNextStep.getNextStepRef().getStepId()))) {
                            nextStepFound = Boolean.TRUE;
                            break;
                        }
                    }
                }
            }
            if (!nextStepFound)
                iterator.remove();
        }
    }
    /*
     * General algorithm is as follows.
     * 
     * 1. First check for those steps which been modified/edited in the new source and add them to the dest router
     * 
     * 2. For those steps which do not exist in the current dest router list add them to the dest router list.
     */

    @SuppressWarnings({ "unchecked", "rawtypes" })
    void mergeRouterStepLists(List<RouterStep> srcList, List<RouterStep> dstList, Map<String, String> beforeMapDstStepIdToErpOperationMap, Router dstRouter) {

        // Source step id to its next-step list object, null when the step has none; it gives a
        // predecessor its source links in addNewErpStepToExistingRouter.
        Map<String, RouterNextStepList> srcStepIdToRouterNextStepMap = new HashMap<String, RouterNextStepList>();
        Map<String, RouterStep> dstStepIdToRouterStepMap = new HashMap<String, RouterStep>();
        // Keyed by the target id of a source next step; lists the ERP operations of all source
        // steps linking to it, so a lookup by a step's own id yields its predecessors.
        Map<String, ArrayList<String>> srcStepToPreviousErpOperationMap = new HashMap<String, ArrayList<String>>();
        Map<String, String> dstErpOperationToStepIdMap = new HashMap<String, String>();
        // Same key as above but listing predecessor step ids; more than one entry marks a merge
        // point.
        Map<String, ArrayList<String>> srcNextStepIdStepToPreviousStepIdMap = new HashMap<String, ArrayList<String>>();

        /**
         * Populate the above source maps: next step lists per step id and, per next step id, the previous ERP operations and step ids.
         */
        for (RouterStep srcStep : srcList) {
            srcStepIdToRouterNextStepMap.put(srcStep.getStepId(), srcStep.getRouterNextStepList());
            if (srcStep.getRouterNextStepList() != null && srcStep.getRouterNextStepList().getRouterNextStep() != null) {
                List<RouterNextStep> routerNextStepList = srcStep.getRouterNextStepList().getRouterNextStep();
                for (RouterNextStep routerNextStep : routerNextStepList) {
                    // Only source steps with an ERP operation are recorded as predecessors, in
                    // both maps.
                    if (srcStep.getErpOperation() != null) {
                        if (srcStepToPreviousErpOperationMap.containsKey(routerNextStep.getNextStepRef().getStepId()))
                        {
                            ArrayList<String> erpOperationList = srcStepToPreviousErpOperationMap.get(routerNextStep.getNextStepRef().getStepId());
                            erpOperationList.add(srcStep.getErpOperation().getValue());
                            srcStepToPreviousErpOperationMap.put(routerNextStep.getNextStepRef().getStepId(), erpOperationList);
                        }
                        else
                        {
                            ArrayList<String> erpOperationList = new ArrayList<String>();
                            erpOperationList.add(srcStep.getErpOperation().getValue());
                            srcStepToPreviousErpOperationMap.put(routerNextStep.getNextStepRef().getStepId(), erpOperationList);
                        }
                        if (srcNextStepIdStepToPreviousStepIdMap.containsKey(routerNextStep.getNextStepRef().getStepId())) {
                            ArrayList<String> StepIdList = srcNextStepIdStepToPreviousStepIdMap.get(routerNextStep.getNextStepRef().getStepId());
                            StepIdList.add(srcStep.getStepId());
                            srcNextStepIdStepToPreviousStepIdMap.put(routerNextStep.getNextStepRef().getStepId(), StepIdList);
                        } else {
                            ArrayList<String> StepIdList = new ArrayList<String>();
                            StepIdList.add(srcStep.getStepId());
                            srcNextStepIdStepToPreviousStepIdMap.put(routerNextStep.getNextStepRef().getStepId(), StepIdList);
                        }
                    }
                }
            }
        }

        //also update the dstRouter list of steps(destination router steps)
        Iterator<RouterStep> dstListIterator = dstList.listIterator();
        while (dstListIterator.hasNext()) {
            RouterStep dstStep = dstListIterator.next();
            // Indexes the destination after deletion and mapping, so the ids here are the current
            // ones.
            dstStepIdToRouterStepMap.put(dstStep.getStepId(), dstStep);
            if (dstStep.getErpOperation() != null) {
                dstErpOperationToStepIdMap.put(dstStep.getErpOperation().getValue(), dstStep.getStepId());
            }
        }

        // Translate the nextStepIds actual ids correcsponding in the current router list
        Set<String> nextStepIds = new HashSet<String>();
        for (int i = 0; i < dstList.size(); ++i) {
            RouterNextStepList nextStepList = dstList.get(i).getRouterNextStepList();

            if (nextStepList != null) {
                for (int j = 0; j < nextStepList.getRouterNextStep().size(); ++j) {
                    RouterNextStep rns = nextStepList.getRouterNextStep().get(j);
                    String beforeMapNextStepId = rns.getNextStepRef().getStepId();
                    // Links that pointed at a pre-mapping id of a non-ME step are rewritten to the
                    // current id of the step holding the same ERP operation. Example: an old link
                    // to id 10 with operation 0020, now held by step 15, becomes 15. Ids not in
                    // the old map are kept as they are.
                    String erpOperation = beforeMapDstStepIdToErpOperationMap.get(beforeMapNextStepId);
                    if (erpOperation != null) {
                        String afterMappingStepId = dstErpOperationToStepIdMap.get(erpOperation);
                        rns.getNextStepRef().setStepId(afterMappingStepId);
                        // nextStepIds gathers every step some destination link enters; it is built
                        // once, before any insertion, and later finds a step no link enters.
                        nextStepIds.add(afterMappingStepId);
                    } else {
                        nextStepIds.add(beforeMapNextStepId);
                    }
                }
            }
        }

        // When no destination step carries an ERP operation value, the whole source routing is
        // placed ahead of the existing steps instead of being merged step by step.
        if (isNewErpRoutingTotallyDifferent(dstList)) {
            addNewErpRoutingToBeginningOfExistingRouting(srcList, dstList);
        } else {
            // Now go back to the source router list and check if there are any steps which do not exist in the current router list
            // If so add them to the right position(after the previous step)
            for (RouterStep srcStep : srcList) {
                // if the step does not exist yet, add it
                if (!isSrcStepAlreadyInDstList(srcStep, dstErpOperationToStepIdMap)) {
                    // Steps are added one at a time in source order, and the maps are refreshed
                    // after each, so a later source step can find an earlier inserted one as its
                    // predecessor.
                    addNewErpStepToExistingRouter(srcStep, dstStepIdToRouterStepMap, srcStepToPreviousErpOperationMap, dstList, srcStepIdToRouterNextStepMap, dstErpOperationToStepIdMap,
                            nextStepIds, srcNextStepIdStepToPreviousStepIdMap);
                    refreshDestinationRouterMaps(dstStepIdToRouterStepMap, dstList, dstErpOperationToStepIdMap);
                }
            }
        }
        // Update sequence in the new dstList. 
        // Identify the entry StepId and traverse through the list in DFS style. 
        if (!dstErpOperationToStepIdMap.isEmpty()) {
            // Renumbering starts at 1 from the entry step; an entry id that is not in the step map
            // leaves every sequence unchanged.
            String dstRouterEntryStepId = dstRouter.getEntryRouterStepRef().getStepId();
            updateSequence(dstStepIdToRouterStepMap, dstRouterEntryStepId, BigDecimal.ONE, new HashSet<String>());
        }
    }

    /*
     * This method recursively does a DFS sequence traversal to the next steps starting from the 
     * entry Step and sets the sequence for all the steps in the router.
     */
    private void updateSequence(Map<String, RouterStep> dstStepIdToRouterStepMap, String stepId, BigDecimal sequence, Set<String> updatedStepIds) {

        // The visited set stops cycles and keeps the first sequence a step received. Example:
        // entry 1 links to A then B, and A links to B; A gets 2, B gets 3 through A, and the later
        // direct link from entry does not lower it to 2.
        if (updatedStepIds.contains(stepId))
            return;

        RouterStep dstStep = dstStepIdToRouterStepMap.get(stepId);

        if (dstStep != null) {
            // Every reachable step needs a sequence object, since getSequence is used without a
            // check.
            dstStep.getSequence().setValue(sequence);
            updatedStepIds.add(stepId);
            RouterNextStepList dstNextStepList = dstStep.getRouterNextStepList();
            if (dstNextStepList != null) {
                List<RouterNextStep> dstNextSteps = dstNextStepList.getRouterNextStep();
                if (dstNextSteps != null) {
                    BigDecimal newSequence = sequence;
                    for (RouterNextStep dstNextStep : dstNextSteps) {
                        String dstStepNextStepId = dstNextStep.getNextStepRef().getStepId();
                        // Every next step of a step gets the same value, one above the parent, so
                        // parallel branches share a sequence number.
                        newSequence = sequence.add(BigDecimal.ONE);
                        updateSequence(dstStepIdToRouterStepMap, dstStepNextStepId, newSequence, updatedStepIds);
                    }
                }
            }
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addNewErpRoutingToBeginningOfExistingRouting(List<RouterStep> srcList, List<RouterStep> dstList) {
        // Insertion index: source steps keep their order at the front of dstList, ahead of all
        // existing steps.
        int erpStepPosition = 0;
        for (RouterStep erpRequestStep : srcList) {
            // A source step that already has next steps is inserted unchanged.
            if (null != erpRequestStep.getRouterNextStepList() && null != erpRequestStep.getRouterNextStepList().getRouterNextStep()) {
                dstList.add(erpStepPosition++, erpRequestStep);
            } else {
                // A source step without next steps is linked to the first existing step after the
                // inserted block whose router component is an operation, done, scrap or return
                // step, using that component's router step reference.
                RouterNextStepList routerNextStepList = new RouterNextStepList();
                List<RouterNextStep> nextStepList = new ArrayList<RouterNextStep>();
                routerNextStepList.setRouterNextStep(nextStepList);
                RouterNextStep nextStep = new RouterNextStep();
                NextStepRef nextStepRef = new NextStepRef();
                // Scanning starts at erpStepPosition, which skips the source steps already
                // inserted; getRouterComp is read without a null check for each scanned step.
                for (int i = erpStepPosition; i < dstList.size(); i++) {

                    if (dstList.get(i).getRouterComp().getRouterOperation() != null) {
                        nextStepRef.setRouterRef(dstList.get(i).getRouterComp().getRouterOperation().getRouterStepRef().getRouterRef());
                        nextStepRef.setStepId(dstList.get(i).getRouterComp().getRouterOperation().getRouterStepRef().getStepId());
                        break;
                    } else if (dstList.get(i).getRouterComp().getRouterDoneStep() != null) {
                        nextStepRef.setRouterRef(dstList.get(i).getRouterComp().getRouterDoneStep().getRouterStepRef().getRouterRef());
                        nextStepRef.setStepId(dstList.get(i).getRouterComp().getRouterDoneStep().getRouterStepRef().getStepId());
                        break;
                    } else if (dstList.get(i).getRouterComp().getRouterScrapStep() != null) {
                        nextStepRef.setRouterRef(dstList.get(i).getRouterComp().getRouterScrapStep().getRouterStepRef().getRouterRef());
                        nextStepRef.setStepId(dstList.get(i).getRouterComp().getRouterScrapStep().getRouterStepRef().getStepId());
                        break;
                    } else if (dstList.get(i).getRouterComp().getRouterReturnStep() != null) {
                        nextStepRef.setRouterRef(dstList.get(i).getRouterComp().getRouterReturnStep().getRouterStepRef().getRouterRef());
                        nextStepRef.setStepId(dstList.get(i).getRouterComp().getRouterReturnStep().getRouterStepRef().getStepId());
                        break;
                    }
                }

                // If no such step is found, the source step is inserted without a next-step list
                // instead of with an empty link.
                if (nextStepRef.getStepId() != null) {
                    nextStep.setNextStepRef(nextStepRef);
                    nextStepList.add(nextStep);
                    erpRequestStep.setRouterNextStepList(routerNextStepList);
                }

                dstList.add(erpStepPosition++, erpRequestStep);
            }
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addNewErpStepToExistingRouter(RouterStep srcStep, Map<String, RouterStep> dstStepIdToRouterStepMap, Map<String, ArrayList<String>> srcStepToPreviousErpOperationMap,
            List<RouterStep> dstList, Map<String, RouterNextStepList> srcStepIdToRouterNextStepMap, Map<String, String> dstErpOperationToStepIdMap, Set<String> nextStepIds,
            Map<String, ArrayList<String>> srcNextStepIdStepToPreviousStepIdMap) {
        // Works on a copy made by BeanMappingUtils.map, and that copy is the object added to
        // dstList; links created for it still use the original's step id.
        RouterStep srcStepClone = BeanMappingUtils.map(srcStep, RouterStep.class);
        // If a Router step has an dangling opening Join - Merge will have atleast two previous steps
        // There could also be one previous step and an indfinite numbers of previous erp operations so be safe and take care of this scenario.
        if (srcStepClone.getRouterNextStepList() != null && srcStepClone.getRouterNextStepList().getRouterNextStep() != null) {
            List<RouterNextStep> srcNextStep = srcStepClone.getRouterNextStepList().getRouterNextStep();
            // Only the first next step is examined; its target decides whether this step feeds a
            // merge point.
            RouterNextStep nextStep = srcNextStep.get(0);
            String srcNextStepId = nextStep.getNextStepRef().getStepId();
            RouterRef routerRef = nextStep.getNextStepRef().getRouterRef();
            ArrayList<String> previousStepIdList = srcNextStepIdStepToPreviousStepIdMap.get(srcNextStepId);

            // Only if there are atleast two previous steps (since it is a merge case) we need to handle this
            if (previousStepIdList != null && previousStepIdList.size() > 1) {
                // Predecessor ERP operations of the new step itself, not of its target.
                ArrayList<String> previousErpOperationList = srcStepToPreviousErpOperationMap.get(srcStepClone.getStepId());

                // We do not intend to handle previous erpOperation == null case
                if (!Utils.isEmpty(previousErpOperationList)) {
                    for (String previousErpOperation : previousErpOperationList) {
                        // if previous erp operation is null we will not handle it
                        if (previousErpOperation != null) {
                            String dstPreviousStepId = dstErpOperationToStepIdMap.get(previousErpOperation);
                            // Predecessors that have no step in the destination are skipped.
                            RouterStep dstStep = dstStepIdToRouterStepMap.get(dstPreviousStepId);
                            if (dstStep != null) {
                                RouterNextStep dstNextStep = new RouterNextStep();
                                NextStepRef nextStepRef = new NextStepRef();
                                nextStepRef.setRouterRef(routerRef);
                                // The new link targets the source step's id and takes routerRef
                                // from the copy's first next step.
                                nextStepRef.setStepId(srcStep.getStepId());
                                dstNextStep.setNextStepRef(nextStepRef);
                                if (dstStep.getRouterNextStepList() == null || dstStep.getRouterNextStepList().getRouterNextStep() == null) {
                                    RouterNextStepList routerNextStepList = new RouterNextStepList();
                                    List<RouterNextStep> routerNextStep = new ArrayList<RouterNextStep>();
                                    routerNextStepList.setRouterNextStep(routerNextStep);
                                    dstStep.setRouterNextStepList(routerNextStepList);
                                }

                                List<RouterNextStep> dstRouterNextSteps = dstStep.getRouterNextStepList().getRouterNextStep();

                                // If the next step does not exits then we have to add it and not if then continue
                                Boolean addNextStep = Boolean.TRUE;
                                // Duplicate check by target step id, so repeated merges do not
                                // stack identical links.
                                for (RouterNextStep dstRouterNextStep : dstRouterNextSteps) {
                                    if (dstRouterNextStep.getNextStepRef() != null && dstRouterNextStep.getNextStepRef().getStepId().equals(srcStep.getStepId())) {
                                        addNextStep = Boolean.FALSE;
                                        break;
                                    }
                                }

                                if (addNextStep)

                                    dstStep.getRouterNextStepList().getRouterNextStep().add(dstNextStep);
                            }
                        }
                    }
                }

                // In the merge case the copy is appended at the end; its list position does not
                // set its sequence, which updateSequence later derives from links.
                dstList.add(srcStepClone);
                return;
            }
        }

        ArrayList<String> previousErpOperationList = srcStepToPreviousErpOperationMap.get(srcStepClone.getStepId());
        // No predecessor: the step goes first in the list. Its next steps shrink to the first one,
        // which is retargeted, if there is one, to the first destination step that no next step points to.
        // nextStepIds is the set computed before any insertion.
        if (Utils.isEmpty(previousErpOperationList)) {
            RouterStep stepWithoutEntryLink = null;
            for (RouterStep rs : dstList) {
                if (!nextStepIds.contains(rs.getStepId())) {
                    stepWithoutEntryLink = rs;
                    break;
                }
            }
            if (null != srcStepClone.getRouterNextStepList() && null != srcStepClone.getRouterNextStepList().getRouterNextStep()) {
                List<RouterNextStep> srcNextStep = srcStepClone.getRouterNextStepList().getRouterNextStep();
                RouterNextStep nextStep = srcNextStep.get(0);
                // Clearing and re-adding the first entry drops every other next step of the copy.
                srcNextStep.clear();
                if (stepWithoutEntryLink != null)
                    nextStep.getNextStepRef().setStepId(stepWithoutEntryLink.getStepId());
                srcNextStep.add(nextStep);
            }
            // Prepended because it has no predecessor in the source.
            dstList.add(0, srcStepClone);
            return;
        }

        // Only the first predecessor operation places the step.
        String dstPreviousStepId = dstErpOperationToStepIdMap.get(previousErpOperationList.get(0));
        RouterStep dstStep = dstStepIdToRouterStepMap.get(dstPreviousStepId);

        RouterNextStepList dstRouterStepsNextStepList = dstStep.getRouterNextStepList();
        if (srcStepClone.getRouterNextStepList() != null && srcStepClone.getRouterNextStepList().getRouterNextStep() != null && dstRouterStepsNextStepList != null) {
            // The predecessor's own next-step list is filtered in place to targets the copy also
            // has in the source, then handed to the copy, so the copy takes over those outgoing
            // edges.
            deleteDstNextStepsNotInSrcNextSteps(srcStepClone.getRouterNextStepList().getRouterNextStep(), dstRouterStepsNextStepList.getRouterNextStep());
            srcStepClone.setRouterNextStepList(dstRouterStepsNextStepList);
        }
        // The predecessor then takes the source's next-step list registered under its step id, or
        // null when no source step has that id.
        dstStep.setRouterNextStepList(srcStepIdToRouterNextStepMap.get(dstPreviousStepId));
        dstList.add(srcStepClone);
    }

    /**
     * Also returns true for an empty destination list, so an empty router receives the source
     * routing as one block.
     */
    private boolean isNewErpRoutingTotallyDifferent(List<RouterStep> dstList) {
        for (RouterStep rs : dstList) {
            if (rs.getErpOperation() != null && rs.getErpOperation().getValue() != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only adds or overwrites entries: ids or operations no longer in dstList stay mapped. ME
     * steps are indexed by id but not by operation.
     */
    private void refreshDestinationRouterMaps(Map<String, RouterStep> dstStepIdToRouterStepMap, List<RouterStep> dstList, Map<String, String> dstErpOperationToStepIdMap) {
        //also update the dstRouter list of steps(destination router steps)
        Iterator<RouterStep> dstListIterator = dstList.listIterator();
        while (dstListIterator.hasNext()) {
            RouterStep dstStep = dstListIterator.next();
            dstStepIdToRouterStepMap.put(dstStep.getStepId(), dstStep);
            if (!isMEStep(dstStep)) {
                dstErpOperationToStepIdMap.put(dstStep.getErpOperation().getValue(), dstStep.getStepId());
            }
        }
    }

    /**
     * A null operation, an empty value, TRUE or FALSE all count as an ME step; the comparison is
     * case-sensitive, so lower-case true is read as an ERP operation.
     */
    boolean isMEStep(RouterStep routerStep) {
        boolean mesStep = false;
        if (routerStep.getErpOperation() == null || STRING_EMPTY.equals(routerStep.getErpOperation().getValue()) || STRING_TRUE.equals(routerStep.getErpOperation().getValue())
                || STRING_FALSE.equals(routerStep.getErpOperation().getValue()))
            mesStep = true;

        return mesStep;
    }

    /**
     * A null operation reports true, so steps without an ERP operation are never inserted by the
     * merge; any non-null value, empty included, is looked up as it stands.
     */
    boolean isSrcStepAlreadyInDstList(RouterStep srcStep, Map<String, String> dstErpOperationToStepIdMap) {
        // only identify steps with ERP Operations
        if (srcStep.getErpOperation() == null)
            return true;
        else
            return dstErpOperationToStepIdMap.containsKey(srcStep.getErpOperation().getValue());
    }
}
