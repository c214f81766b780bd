/*
 * Splits quantity off a parent SFC into one or more new SFCs. autoSplit reads the parent SFC and
 * its routing, settles the operation (inferring it from the single active step when none is given)
 * and the completed-quantity rule. Then, for each requested child, it picks a source step and
 * quantity bucket, creates the child routing tree, copies holds, and subtracts the quantity from
 * the parent. The parent SfcDO and routing objects are reused and changed in place across
 * iterations, so each later split sees quantities already reduced by earlier ones. The
 * collaborators are injected through the setters and must be set before any call.
 */
package com.sap.me.production.impl;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.common.domain.CustomFieldDO;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.HoldReleaseInterface;
import com.sap.me.production.MissingOperationException;
import com.sap.me.production.NotEnoughQuantityInWorkByOwnerException;
import com.sap.me.production.NotEnoughSplitQuantityException;
import com.sap.me.production.SfcInvalidQuantityInWorkException;
import com.sap.me.production.SplitQuantitySource;
import com.sap.me.production.domain.SfcDO;
import com.sap.me.production.domain.SfcInWorkDO;
import com.sap.me.production.domain.SfcRouterDO;
import com.sap.me.production.domain.SfcRoutingDO;
import com.sap.me.production.domain.SfcStepDO;
import com.sap.me.production.domain.SfcStepPlanDO;
import com.sap.me.production.internal.SfcSplitInternalServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings("deprecation")
public class SfcSplitInternalService implements SfcSplitInternalServiceInterface {

    /**
     * Injected domain services, one per persisted object type; they stay null until the matching
     * setter runs.
     */
    private DomainServiceInterface<SfcDO> sfcDomainService;
    private DomainServiceInterface<SfcRoutingDO> sfcRoutingDomainService;
    private DomainServiceInterface<SfcRouterDO> sfcRouterDomainService;
    private DomainServiceInterface<SfcStepDO> sfcStepDomainService;
    private DomainServiceInterface<SfcInWorkDO> sfcInWorkDomainService;
    private HoldReleaseInterface holdReleaseService;

    /**
     * Locale-invariant number service, used only to format the split quantity in the
     * invalid-quantity exception.
     */
    NumberGlobalizationServiceInterface dbNumberService = (NumberGlobalizationServiceInterface) GlobalizationService
	    .getInvariantService("com.zaltero.globalization.NumberGlobalizationService");

    /**
     * Result of identifySourceAndValidateSplitAbility: the chosen step, which bucket the quantity
     * comes from and, for InWork only, the owning in-work record (null for InQueue).
     */
    public class SplitSource {
	private SfcStepDO stepDO;
	private SfcInWorkDO sfcInWorkDO;
	private SplitSourceEnum source;

	public SfcStepDO getStepDO() {
	    return stepDO;
	}

	public void setStepDO(SfcStepDO stepDO) {
	    this.stepDO = stepDO;
	}

	public SfcInWorkDO getSfcInWorkDO() {
	    return sfcInWorkDO;
	}

	public void setSfcInWorkDO(SfcInWorkDO sfcInWorkDO) {
	    this.sfcInWorkDO = sfcInWorkDO;
	}

	public SplitSourceEnum getSource() {
	    return source;
	}

	public void setSource(SplitSourceEnum source) {
	    this.source = source;
	}
    }

    private enum SplitSourceEnum {
	InQueue, InWork
    }

    @SuppressWarnings("unchecked")
    @Override
    public Data autoSplit(Data inData) throws BusinessException {
	Data returnData = new Data();

	// input data
	String sfcRef = inData.getString("SFC_BO", null);
	// When the input has no quantity source, the split is taken from the queue.
	SplitQuantitySource qtySource = SplitQuantitySource
		.fromValue(inData.getString("SPLIT_QUANTITY_SOURCE", SplitQuantitySource.QUANTITY_SOURCE_IN_QUEUE.value()));
	String operationRef = inData.getString("OPERATION", null);
	String resourceRef = inData.getString("RESOURCE", null);

	// get SFC and Routing
	SfcDO sfcDO = sfcDomainService.readById(sfcRef);
	// The routing handle is built from the SFC's own id, so every SFC is expected to have exactly
	// one routing reachable this way.
	String routingRef = (new SFCRoutingBOHandle(new SFCBOHandle(sfcDO.getId()))).toString();
	SfcRoutingDO routingDO = sfcRoutingDomainService.readById(routingRef);

	if (null == operationRef) {
	    // Inference throws MissingOperationException when no single active step can be found.
	    operationRef = findOperationIfPossible(routingDO);
	}

	SystemRuleBOInterface systemRuleService = (SystemRuleBOInterface) ServiceLocator
		.getService("SystemRuleBO");

	Boolean adjustSfcQtyCompletedOnSplitSetting = null;
	try {
	    adjustSfcQtyCompletedOnSplitSetting = (Boolean) systemRuleService.getSetting("ADJST_SFC_QTY_CMPL_ON_SPLT",
		    inData.getString("SITE", null), null);
	    // a missing setting defaults to true
	    if (null == adjustSfcQtyCompletedOnSplitSetting) {
		adjustSfcQtyCompletedOnSplitSetting = true;
	    }
	} catch (BasicBOBeanException e) {
	    throw Exceptions.convert(e);
	}

	// Each input row is one child SFC; NEW_QTY defaults to 1. Validation runs per row, so a
	// failure at row i comes after rows before it were already created and subtracted.
	for (int i = 0; i < inData.size(); i++) {
	    BigDecimal qtyToSplit = inData.getBigDecimal("NEW_QTY", i, BigDecimal.ONE);
	    String newSfcRef = inData.getString("NEW_SFC_BO", null, i);

	    SplitSource source = identifySourceAndValidateSplitAbility(sfcDO, routingDO, qtyToSplit, qtySource, operationRef,
		    resourceRef);
	    buildAndCreateNewSfc(sfcDO, routingDO, source, newSfcRef, qtyToSplit,
		    adjustSfcQtyCompletedOnSplitSetting);
	    updateParentSfc(sfcDO, routingDO, source, qtyToSplit, adjustSfcQtyCompletedOnSplitSetting);
	    // Reports the parent quantity left after this row, e.g. a parent of 10 with rows of 3 and
	    // 2 returns 7 then 5.
	    returnData.put("LOT_IN_WORK_QTY", sfcDO.getQty(), i);
	}
	return returnData;
    }

    /**
     * Returns the operation of the first in-use router that has exactly one active step; a second
     * active step in that router, or no active step anywhere, throws MissingOperationException.
     */
    private String findOperationIfPossible(SfcRoutingDO routingDO) throws BusinessException {
	List<SfcRouterDO> sfcRouterList = routingDO.getSfcRouterList();
	for (SfcRouterDO router : sfcRouterList) {
	    if (!router.isInUse()) {
		continue;
	    }
	    Collection<SfcStepDO> steps = router.getSfcStepList();
	    SfcStepDO activeStepDO = null;
	    for (SfcStepDO step : steps) {
		// A step counts as active when queue + in work + complete-pending is above zero.
		boolean activeStep = step.getQtyInQueue().add(step.getQtyInWork()).add(step.getQtyCompletePending())
			.compareTo(BigDecimal.ZERO) > 0;
		if (activeStep) {
		    if (null != activeStepDO) {
			throw new MissingOperationException();
		    }
		    activeStepDO = step;
		}
	    }
	    if (null != activeStepDO) {
		return activeStepDO.getOperationRef();
	    }
	}
	throw new MissingOperationException();
    }

    /**
     * Finds the first step, in step-sequence order across in-use routers, with the given operation
     * and enough quantity in the requested bucket. For the in-work bucket it also requires an
     * owner that matches the resource or current user and holds enough quantity.
     */
    public SplitSource identifySourceAndValidateSplitAbility(SfcDO sfcDO, SfcRoutingDO routingDO, BigDecimal qtyToSplit,
	    SplitQuantitySource quantitySource, String operationRef, String resourceRef) throws BusinessException {
	SplitSource source = new SplitSource();
	// desired qty must be less than the SFC quantity
	if (sfcDO.getQty().compareTo(qtyToSplit) < 1) {
	    throw new NotEnoughSplitQuantityException(qtyToSplit, sfcDO.getQty());
	}

	// accumulate steps from all active routers
	Collection<SfcStepDO> steps = new ArrayList<SfcStepDO>();
	List<SfcRouterDO> sfcRouterList = routingDO.getSfcRouterList();
	for (SfcRouterDO router : sfcRouterList) {
	    if (router.isInUse()) {
		// Sorting reorders each router's own step list in place.
		steps.addAll(sortSteps(router.getSfcStepList()));
	    }
	}

	boolean stepFound = false;
	for (SfcStepDO step : steps) {
	    if (!step.getOperationRef().equals(operationRef)) {
		continue;
	    }
	    if (SplitQuantitySource.QUANTITY_SOURCE_IN_QUEUE.equals(quantitySource)
		    && step.getQtyInQueue().compareTo(qtyToSplit) > -1) {
		stepFound = true;
		source.setStepDO(step);
		source.setSource(SplitSourceEnum.InQueue);
		break;
	    } else if (!SplitQuantitySource.QUANTITY_SOURCE_IN_QUEUE.equals(quantitySource)
		    && step.getQtyInWork().compareTo(qtyToSplit) > -1) {
		// find an owner of this step matching the given resource or
		// the current user that has enough quantity in work
		List<SfcInWorkDO> sfcInWorkList = sortSfcInWorkByOwner(step.getSfcInWorkList());
		for (SfcInWorkDO sfcInWorkDO : sfcInWorkList) {
		    // An owner matches if its resource equals resourceRef or its user equals the current
		    // user, and its own quantity in work covers the split.
		    if (((null != sfcInWorkDO.getOwnerGbo().getResourceRef()
			    && (sfcInWorkDO.getOwnerGbo().getResourceRef().equals(resourceRef))) ||
			    (null != sfcInWorkDO.getOwnerGbo().getUserRef()
				    && (sfcInWorkDO.getOwnerGbo().getUserRef().equals(CommonMethods.getUserRef()))))
			    && (sfcInWorkDO.getQtyInWork().compareTo(qtyToSplit) > -1)) {
			stepFound = true;
			source.setStepDO(step);
			source.setSfcInWorkDO(sfcInWorkDO);
			source.setSource(SplitSourceEnum.InWork);
			break;
		    }
		}
		if (!stepFound) {
		    // Thrown as soon as a step with enough total work has no qualifying owner; later steps
		    // are not tried.
		    throw new NotEnoughQuantityInWorkByOwnerException(sfcDO.getId());
		}
	    }
	}

	if (!stepFound) {
	    // Reached when no step with this operation had enough quantity in the chosen bucket.
	    throw new SfcInvalidQuantityInWorkException(sfcDO.getSfc(), dbNumberService.format(qtyToSplit));
	}
	return source;
    }

    // sort sfcInWorkList by OWNER
    // user owners are placed before resource owners
    private List<SfcInWorkDO> sortSfcInWorkByOwner(List<SfcInWorkDO> sfcInWorkList) {

	// Sorts the caller's list in place. Pairs of user-owned then resource-owned return -1,
	// same-kind pairs return 0, and every other pair returns 1, so user owners come first.
	Collections.sort(sfcInWorkList, new Comparator<SfcInWorkDO>() {
	    public int compare(SfcInWorkDO o1, SfcInWorkDO o2) {
		if (null != o1.getOwnerGbo().getUserRef() && null != o2.getOwnerGbo().getResourceRef()) {
		    return -1;
		}
		if (null != o1.getOwnerGbo().getUserRef() && null != o2.getOwnerGbo().getUserRef()) {
		    return 0;
		}
		if (null != o1.getOwnerGbo().getResourceRef() && null != o2.getOwnerGbo().getResourceRef()) {
		    return 0;
		}
		return 1;
	    }
	});
	return sfcInWorkList;
    }

    private void buildAndCreateNewSfc(SfcDO sfcDO, SfcRoutingDO routingDO, SplitSource source, String newSfcRef,
	    BigDecimal qtyToSplit, Boolean adjustSfcQtyCompletedOnSplitSetting) throws BusinessException {

	// repeat structure of current SFC.
	// reset all ID-s and qty values to 0 (default) except for the qty of
	// routers
	SfcRoutingDO newSfcRoutingDO = new SfcRoutingDO();
	newSfcRoutingDO.setSfcRef(newSfcRef);
	newSfcRoutingDO.setSfcRouterList(new ArrayList<>());
	List<SfcRouterDO> sfcRouterList = routingDO.getSfcRouterList();
	for (SfcRouterDO router : sfcRouterList) {
	    SfcRouterDO newSfcRouterDO = new SfcRouterDO();
	    BeanMappingUtils.map(router, newSfcRouterDO);
	    newSfcRouterDO.setId(null);
	    newSfcRouterDO.setSfcRoutingRef(null);
	    // Each child router carries the split quantity, in use or not.
	    newSfcRouterDO.setQty(qtyToSplit);
	    newSfcRouterDO.setSfcStepList(new ArrayList<>());
	    // iterate steps of this router, if any
	    Collection<SfcStepDO> steps = sortSteps(router.getSfcStepList());
	    for (SfcStepDO step : steps) {
		SfcStepDO newStepDO = new SfcStepDO();
		BeanMappingUtils.map(step, newStepDO);
		// IDs and parent references are cleared on the step and its nested custom fields and step
		// plans so that create stores them as new rows.
		newStepDO.setId(null);
		newStepDO.setSfcRouterRef(null);
		List<CustomFieldDO> customFieldList = newStepDO.getCustomFieldList();
		for(CustomFieldDO objectDO : customFieldList){
		    objectDO.setHandle(null);
		    objectDO.setCreatedDateTime(null);
		}
		List<SfcStepPlanDO> sfcStepPlanList = newStepDO.getSfcStepPlanList();
		for(SfcStepPlanDO objectDO : sfcStepPlanList){
		    objectDO.setId(null);
		    objectDO.setSfcStepRef(null);
		}		
		// All step quantities and in-work records start empty; only the in-use branch below
		// refills them.
		newStepDO.setQtyInQueue(BigDecimal.ZERO);
		newStepDO.setQtyInWork(BigDecimal.ZERO);
		newStepDO.setQtyCompletePending(BigDecimal.ZERO);
		newStepDO.setQtyCompleted(BigDecimal.ZERO);
		newStepDO.setSfcInWorkList(null);

		// if router is not in use, then copy will only reset the IDs
		// and filter out unnecessary data
		if (!newSfcRouterDO.isInUse()) {
		    newStepDO.setQtyCompleted(BigDecimal.ZERO);
		}

		if (newSfcRouterDO.isInUse()) {
		    // Steps are matched to the source by step sequence, so the refill lands on every
		    // in-use router's step with that sequence.
		    if (newStepDO.getStepSequence().compareTo(source.getStepDO().getStepSequence()) == 0
			    && SplitSourceEnum.InQueue.equals(source.getSource()))
			newStepDO.setQtyInQueue(qtyToSplit);
		    if (newStepDO.getStepSequence().compareTo(source.getStepDO().getStepSequence()) == 0
			    && SplitSourceEnum.InWork.equals(source.getSource())) {
			newStepDO.setQtyInWork(qtyToSplit);
			// The child gets its own in-work record copied from the source owner, with id, step
			// link and start date cleared and the quantity set to the split amount.
			SfcInWorkDO newSfcInWorkDO = new SfcInWorkDO();
			BeanMappingUtils.map(source.getSfcInWorkDO(), newSfcInWorkDO);
			newSfcInWorkDO.setId(null);
			newSfcInWorkDO.setSfcStepRef(null);
			newSfcInWorkDO.setDateStarted(null);
			newSfcInWorkDO.setQtyInWork(qtyToSplit);
			newStepDO.setSfcInWorkList(Arrays.asList(newSfcInWorkDO));
		    }
		    // With the adjust rule on, earlier steps are shown as completed for the split amount;
		    // e.g. source at sequence 30, split 2: steps 10 and 20 get completed 2, step 30 gets
		    // 2.
		    if (newStepDO.getStepSequence().compareTo(source.getStepDO().getStepSequence()) < 0
			    && adjustSfcQtyCompletedOnSplitSetting) {
			newStepDO.setQtyCompleted(qtyToSplit);
		    }
		}
		newSfcRouterDO.getSfcStepList().add(newStepDO);
	    }

	    newSfcRoutingDO.getSfcRouterList().add(newSfcRouterDO);
	}
	// save the new SFC with all its components
	sfcRoutingDomainService.create(newSfcRoutingDO);

	// copy the holds on the new created SFC
	try {
	    // Holds of the parent SFC are copied onto the child handle once the child has been
	    // created.
	    holdReleaseService.copySFCHolds(new SFCBOHandle(sfcDO.getId()), new SFCBOHandle(newSfcRef));
	} catch (BasicBOBeanException e) {
	    throw Exceptions.convert(e);
	}
    }

    private void updateParentSfc(SfcDO sfcDO, SfcRoutingDO routingDO, SplitSource source, BigDecimal qtyToSplit,
	    Boolean adjustSfcQtyCompletedOnSplitSetting) throws BusinessException {

	// The parent SFC quantity drops by the split amount and is saved at once.
	sfcDO.setQty(sfcDO.getQty().subtract(qtyToSplit));
	sfcDomainService.update(sfcDO);

	List<SfcRouterDO> sfcRouterList = routingDO.getSfcRouterList();
	for (SfcRouterDO routerDO : sfcRouterList) {
	    if (!routerDO.isInUse()) {
		continue;
	    }
	    routerDO.setQty(routerDO.getQty().subtract(qtyToSplit));
	    sfcRouterDomainService.update(routerDO);
	    List<SfcStepDO> sfcStepList = sortSteps(routerDO.getSfcStepList());
	    // Steps are visited in sequence order; only steps before or at the source sequence can
	    // change.
	    for (SfcStepDO sfcStepDO : sfcStepList) {
		boolean stepChanged = false;

		if (sfcStepDO.getStepSequence().compareTo(source.getStepDO().getStepSequence()) < 0) {
		    // step is before the steps from which we take the desired
		    // quantity
		    if (sfcStepDO.isDone() && adjustSfcQtyCompletedOnSplitSetting) {
			BigDecimal qtyCompleted = sfcStepDO.getQtyCompleted();
			if (qtyCompleted.compareTo(qtyToSplit) >= 0) {
			    sfcStepDO.setQtyCompleted(qtyCompleted.subtract(qtyToSplit));
			} else {
			    // When completed quantity is short, the step is reopened and the rest is taken
			    // from in work, then from queue, never below zero. E.g. completed 1, split 3:
			    // completed 0, diff 2; in work 1 becomes 0, diff 1; queue 5 becomes 4.
			    sfcStepDO.setQtyCompleted(BigDecimal.ZERO);
			    sfcStepDO.setDone(Boolean.FALSE);

			    BigDecimal qtyDiff = qtyToSplit.subtract(qtyCompleted);
			    // take qty from qty in work and after that from
			    // qty in queue
			    BigDecimal qtyInWork = sfcStepDO.getQtyInWork();
			    if (qtyInWork.compareTo(qtyDiff) >= 0) {
				sfcStepDO.setQtyInWork(qtyInWork.subtract(qtyDiff));
			    } else {
				sfcStepDO.setQtyInWork(BigDecimal.ZERO);
				qtyDiff = qtyDiff.subtract(qtyInWork);
				if (sfcStepDO.getQtyInQueue().compareTo(qtyDiff) >= 0) {
				    sfcStepDO.setQtyInQueue(sfcStepDO.getQtyInQueue().subtract(qtyDiff));
				} else {
				    sfcStepDO.setQtyInQueue(BigDecimal.ZERO);
				}
			    }
			}
			stepChanged = true;
		    }
		}

		// The source step gives up the split amount from the bucket it was chosen from;
		// identifySourceAndValidateSplitAbility already checked that bucket covers it.
		if (sfcStepDO.getStepSequence().compareTo(source.getStepDO().getStepSequence()) == 0) {
		    if (SplitSourceEnum.InQueue.equals(source.getSource())) {
			sfcStepDO.setQtyInQueue(sfcStepDO.getQtyInQueue().subtract(qtyToSplit));
			stepChanged = true;
		    }
		    if (SplitSourceEnum.InWork.equals(source.getSource())) {
			sfcStepDO.setQtyInWork(sfcStepDO.getQtyInWork().subtract(qtyToSplit));
			stepChanged = true;
		    }
		}

		// Only steps whose values changed are written back.
		if (stepChanged) {
		    sfcStepDomainService.update(sfcStepDO);
		}

	    }

	    // Only the first in-use router is adjusted; any later in-use routers keep their
	    // quantities.
	    break;
	}

	if (SplitSourceEnum.InWork.equals(source.getSource())) {
	    SfcInWorkDO sfcInWorkDO = source.getSfcInWorkDO();
	    // An owner record left with nothing, or holding exactly the split quantity, is deleted
	    // instead of being updated to zero.
	    if (sfcInWorkDO.getQtyInWork().compareTo(qtyToSplit) <= 0) {
		sfcInWorkDomainService.delete(sfcInWorkDO);
	    } else {
		sfcInWorkDO.setQtyInWork(sfcInWorkDO.getQtyInWork().subtract(qtyToSplit));
		sfcInWorkDomainService.update(sfcInWorkDO);
	    }
	}
    }

    // sorts the steps by step sequence number
    private List<SfcStepDO> sortSteps(List<SfcStepDO> sfcStepList) {

	// Sorts the given list in place by step sequence and returns that same list.
	Collections.sort(sfcStepList, new Comparator<SfcStepDO>() {
	    public int compare(SfcStepDO o1, SfcStepDO o2) {
		return o1.getStepSequence().compareTo(o2.getStepSequence());
	    }
	});
	return sfcStepList;
    }

    /**
     * Setters used to inject the collaborators; each one must be called before autoSplit runs.
     */
    public void setSfcDomainService(DomainServiceInterface<SfcDO> sfcDomainService) {
	this.sfcDomainService = sfcDomainService;
    }

    public void setSfcRoutingDomainService(DomainServiceInterface<SfcRoutingDO> sfcRoutingDomainService) {
	this.sfcRoutingDomainService = sfcRoutingDomainService;
    }

    public void setSfcRouterDomainService(DomainServiceInterface<SfcRouterDO> sfcRouterDomainService) {
	this.sfcRouterDomainService = sfcRouterDomainService;
    }

    public void setSfcStepDomainService(DomainServiceInterface<SfcStepDO> sfcStepDomainService) {
	this.sfcStepDomainService = sfcStepDomainService;
    }

    public void setSfcInWorkDomainService(DomainServiceInterface<SfcInWorkDO> sfcInWorkDomainService) {
	this.sfcInWorkDomainService = sfcInWorkDomainService;
    }

    public void setHoldReleaseService(HoldReleaseInterface holdReleaseService) {
	this.holdReleaseService = holdReleaseService;
    }
}
