/*
 * Writes an activity log entry after an earned standards claim, award or unclaim call succeeds.
 * execute receives the original request and reads the matching response from the invocation
 * context. That context must be set through setInvocationContext before execute runs. log then
 * picks an SFC-level or operation-level event name, depending on which reference the request's
 * context carries. The populate methods fill a ProductionRequest from the SFC routing, router and
 * step domain objects, and the activity log service records it.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.domain.SfcRouterDO;
import com.sap.me.production.domain.SfcRoutingDO;
import com.sap.me.production.domain.SfcStepDO;
import com.sap.me.schedulingstandards.AwardStandardsRequest;
import com.sap.me.schedulingstandards.AwardStandardsResponse;
import com.sap.me.schedulingstandards.ClaimStandardsRequest;
import com.sap.me.schedulingstandards.ClaimStandardsResponse;
import com.sap.me.schedulingstandards.EarnedStandardsContext;
import com.sap.me.schedulingstandards.UnclaimStandardsRequest;
import com.sap.me.schedulingstandards.UnclaimStandardsResponse;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;
import com.zaltero.frame.utils.AppRuntimeException;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * Earned Standards Activity Log Extension
 */
public class EarnedStandardsActivityLogExtension implements ActivityInterface<Object>,
		InvocationContextSetter {

	private static final long serialVersionUID = 1L;

	public static final String _classRevision_ = "$Revision$";

	/**
	 * Looked up once, when the instance is created, and reused for every log call.
	 */
	private ActivityLogServiceInterface activityLogService = ServiceLocator
			.getService(ActivityLogServiceInterface.class);

	/**
	 * Holds the context of the call this extension runs after; execute reads the completed call's
	 * result from it.
	 */
	private InvocationContext invocationContext;

	public void setInvocationContext(InvocationContext invocationContext) {
		this.invocationContext = invocationContext;
	}

	/**
	 * Dispatches the request.
	 *
	 * @param input
	 *            The input.
	 * @exception Exception
	 *                exception
	 */
	public void execute(Object input) throws Exception {

		// Each request type is paired with its own response type, which is cast from the
		// invocation result. A result of another type would raise a ClassCastException. Only
		// successful outcomes are logged; a failed claim, award or unclaim produces no entry.
		if (input instanceof ClaimStandardsRequest) {
			ClaimStandardsRequest claimRequest = (ClaimStandardsRequest) input;
			ClaimStandardsResponse claimResponse = (ClaimStandardsResponse) invocationContext.getResult();
			if (claimResponse.isSuccessfulClaim()) {
				log(claimRequest.getContextRef(), claimResponse.getLogRef(), "baseClaimStandards:SFC",
						"baseClaimStandards:Operation");
			}
		} else if (input instanceof AwardStandardsRequest) {
			AwardStandardsRequest awardRequest = (AwardStandardsRequest) input;
			AwardStandardsResponse awardResponse = (AwardStandardsResponse) invocationContext.getResult();
			if (awardResponse.isSuccessfulAward()) {
				log(awardRequest.getContextRef(), awardResponse.getLogRef(), "baseAwardStandards:SFC",
						"baseAwardStandards:Operation");
			}
		} else if (input instanceof UnclaimStandardsRequest) {
			UnclaimStandardsRequest unclaimRequest = (UnclaimStandardsRequest) input;
			UnclaimStandardsResponse unclaimResponse = (UnclaimStandardsResponse) invocationContext.getResult();
			if (unclaimResponse.isSuccessfulUnclaim()) {
				log(unclaimRequest.getContextRef(), unclaimResponse.getLogRef(), "baseUnclaimStandards:SFC",
						"baseUnclaimStandards:Operation");
			}
		} else {
			// Any input other than the three request types is rejected with a runtime exception
			// rather than ignored.
			throw new AppRuntimeException("EarnedStandardsActivityLogExtention was attached incorrectly.");
		}
	}

	/**
	 * The SFC reference takes precedence when the context carries both references. When it carries
	 * neither, an AppRuntimeException is thrown before anything is logged. The event name is set
	 * here, and the populate method fills in every other field of the request.
	 */
	public void log(EarnedStandardsContext context, String esLogRef, String sfcLevelEvent, String operationLevelEvent)
			throws BusinessException {
		ProductionRequest request = new ProductionRequest();
		if (context.getSfcRef() != null) {
			request.setEvent(sfcLevelEvent);
			populateProductionRequestBySfc(context.getSfcRef(), esLogRef, request);
		} else if (context.getSfcStepRef() != null) {
			request.setEvent(operationLevelEvent);
			populateProductionRequestBySfcStep(context.getSfcStepRef(), esLogRef, request);
		} else {
			throw new AppRuntimeException("Invalid Context Ref");
		}

		activityLogService.log(request);
	}

	/**
	 * Walks from the SFC step up to its SFC router and then to its SFC routing. The routing
	 * supplies the SFC reference, the router supplies the router reference, and the step supplies
	 * the step id, operation and work center.
	 */
	private void populateProductionRequestBySfcStep(String sfcStepRef, String esLogRef,
			ProductionRequest productionRequest) {
		DomainServiceInterface<SfcStepDO> sfcStepDomainService = DomainServiceFactory
				.getServiceByClass(SfcStepDO.class);
		DomainServiceInterface<SfcRouterDO> sfcRouterDomainService = DomainServiceFactory
				.getServiceByClass(SfcRouterDO.class);
		DomainServiceInterface<SfcRoutingDO> sfcRoutingDomainService = DomainServiceFactory
				.getServiceByClass(SfcRoutingDO.class);

		SfcStepDO sfcStep = sfcStepDomainService.readById(sfcStepRef);
		SfcRouterDO sfcRouter = sfcRouterDomainService.readById(sfcStep.getSfcRouterRef());
		SfcRoutingDO sfcRouting = sfcRoutingDomainService.readById(sfcRouter.getSfcRoutingRef());

		productionRequest.setActionDetailRef(esLogRef);
		productionRequest.setSfcRef(sfcRouting.getSfcRef());
		productionRequest.setRouterRef(sfcRouter.getRouterRef());
		productionRequest.setStepId(sfcStep.getStepId());
		productionRequest.setOperationRef(sfcStep.getOperationRef());
		// The work center is taken from the step's reporting center reference.
		productionRequest.setWorkCenterRef(sfcStep.getReportingCenterRef());
	}

	/**
	 * The log reference and SFC reference are always set. Router, step, operation and work center
	 * are set only when a routing is found, an in-use router is found under it and one of that
	 * router's steps holds quantity.
	 */
	private void populateProductionRequestBySfc(String sfcRef, String esLogRef, ProductionRequest productionRequest) {
		DomainServiceInterface<SfcRouterDO> sfcRouterDomainService = DomainServiceFactory
				.getServiceByClass(SfcRouterDO.class);
		DomainServiceInterface<SfcRoutingDO> sfcRoutingDomainService = DomainServiceFactory
				.getServiceByClass(SfcRoutingDO.class);

		SfcRoutingDO sfcRoutingExample = new SfcRoutingDO();
		sfcRoutingExample.setSfcRef(sfcRef);

		// Reads by example with an empty filter array. When several routings match, the first one
		// returned is used.
		Collection<SfcRoutingDO> sfcRoutingList = sfcRoutingDomainService.readByExample(sfcRoutingExample,
				new DomainFilterType[0]);
		productionRequest.setActionDetailRef(esLogRef);
		productionRequest.setSfcRef(sfcRef);
		if (!sfcRoutingList.isEmpty()) {
			SfcRoutingDO sfcRoutingCurrent = sfcRoutingList.iterator().next();

			SfcRouterDO sfcRouterExample = new SfcRouterDO();
			sfcRouterExample.setSfcRoutingRef(sfcRoutingCurrent.getId());
			// Only a router flagged in use is considered, and the first one returned is taken.
			sfcRouterExample.setInUse(Boolean.TRUE);

			Collection<SfcRouterDO> sfcRouterList = sfcRouterDomainService.readByExample(sfcRouterExample,
					new DomainFilterType[0]);
			if (!sfcRouterList.isEmpty()) {
				SfcRouterDO sfcRouterCurrent = sfcRouterList.iterator().next();
				SfcStepDO sfcStepCurrent = null;
				// A step with quantity in work wins at once and stops the loop. Otherwise the last
				// step with quantity in queue or complete pending is kept. For example, with steps
				// A (queue 1), B (queue 2) and C (nothing), B is chosen; if A had 1 in work, A
				// would be chosen and B never examined.
				for (SfcStepDO sfcStep : sfcRouterCurrent.getSfcStepList()) {
					if (sfcStep.getQtyInWork().compareTo(BigDecimal.ZERO) > 0) {
						sfcStepCurrent = sfcStep;
						break;
					} else if (sfcStep.getQtyInQueue().compareTo(BigDecimal.ZERO) > 0
							|| sfcStep.getQtyCompletePending().compareTo(BigDecimal.ZERO) > 0) {
						sfcStepCurrent = sfcStep;
					}
				}
				// When no step holds quantity, the request is still logged, but carries only the
				// SFC and log references.
				if (sfcStepCurrent != null) {
					productionRequest.setRouterRef(sfcRouterCurrent.getRouterRef());
					productionRequest.setStepId(sfcStepCurrent.getStepId());
					productionRequest.setOperationRef(sfcStepCurrent.getOperationRef());
					productionRequest.setWorkCenterRef(sfcStepCurrent.getReportingCenterRef());
				}
			}
		}
	}
}
