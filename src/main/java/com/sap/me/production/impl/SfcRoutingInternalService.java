/*
 * Applies routing changes to an SFC through collaborators that are injected by the setters at the
 * end of the class. markSfcStepAsCompleted resolves a sampled step and marks it done with the
 * requested quantity. moveToRouter validates the resource and the step, then builds a keyed Data
 * map and passes it to the routing business object's addRouter. updateSfcStep checks that the SFC
 * is on the requested router, updates the step through the business object, then syncs the in-work
 * quantity. The fields start unset, so every setter must run before these methods are called.
 */
package com.sap.me.production.impl;

import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.FindResourceByKeyFieldsRequest;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.plant.ResourceNotFoundException;
import com.sap.me.production.FindStepMaintDetailsRequest;
import com.sap.me.production.FindStepMaintDetailsResponse;
import com.sap.me.production.InvalidRouterForSFCException;
import com.sap.me.production.MoveToRouterRequest;
import com.sap.me.production.QuantitySource;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStepDetails;
import com.sap.me.production.domain.SfcInWorkDO;
import com.sap.me.production.domain.SfcStepDO;
import com.sap.me.production.exception.InvalidSfcStepForSfcException;
import com.sap.me.production.internal.MarkSfcStepAsCompletedRequest;
import com.sap.me.production.internal.SfcRoutingInternalServiceInterface;
import com.sap.me.production.internal.UpdateSfcStepRequest;

import java.math.BigDecimal;
import java.util.Collection;

public class SfcRoutingInternalService implements SfcRoutingInternalServiceInterface {
	public static final String _classRevision_ = "$Revision$";
	private SFCRoutingBOInterface sfcRoutingBOService;
	private SfcStepDomainServiceInterface sfcStepDomainService;
	private ResourceConfigurationServiceInterface resourceConfigurationService;
	private SfcStateServiceInterface sfcStateService;
	/**
	 * Stays null until setSfcInWorkDomainService runs, and updateSfcStep dereferences it without a
	 * check.
	 */
	private DefaultDomainService<SfcInWorkDO> sfcInWorkDomainService = null;

	public void markSfcStepAsCompleted(MarkSfcStepAsCompletedRequest request) throws BusinessException {
		/*
		 * NOTE: The original step id is first resolved to the sampled step
		 * recorded for it. If no such step is found, nothing is updated.
		 */
		Collection<String> stepCollection = sfcStepDomainService.findSampledSfcOriginalStep(request.getSfcRef(), request.getStepId());

		// An empty result means the original step has no sampled step, and the method returns
		// without any change.
		if (!stepCollection.isEmpty()) {
			// Only the first resolved step is used.
			String stepId = stepCollection.iterator().next();
			SfcStepDO example = new SfcStepDO();
			example.setId(stepId);

			// Looks up the step row by the resolved id; only the first row returned is used.
			Collection<SfcStepDO> stepDOCollection = sfcStepDomainService.readByExample(example, new DomainFilterType[0]);

			if (!stepDOCollection.isEmpty()) {
				SfcStepDO sfcStepDO = stepDOCollection.iterator().next();
				// A step already marked done is left alone, so a repeated call does not overwrite
				// its recorded completed quantity.
				if (!sfcStepDO.getDone()) {
					sfcStepDO.setDone(Boolean.TRUE);
					sfcStepDO.setQtyCompleted(request.getQuantity());
					// Pending quantity is reset to zero whatever its previous value, since the
					// full request quantity is now recorded as completed.
					sfcStepDO.setQtyCompletePending(BigDecimal.ZERO);
					sfcStepDomainService.update(sfcStepDO);
				}
			}
		}
	}

	@Override
	public void moveToRouter(MoveToRouterRequest request) throws ResourceNotFoundException, InvalidSfcStepForSfcException, BusinessException {
		try {
			String resourceRef = request.getResourceRef();
			String sfcRef = request.getSfcRef();
			String sfcStepRef = request.getOriginalSfcStepRef();

			// The resource is checked only when a reference is given; the lookup result is
			// discarded, so the call serves purely as a check.
			if (resourceRef != null) {
				FindResourceByKeyFieldsRequest findResourceByKeyFieldsRequest = new FindResourceByKeyFieldsRequest(new ResourceBOHandle(resourceRef).getResource());
				resourceConfigurationService.resolveResource(findResourceByKeyFieldsRequest);
			}

			// The step check is skipped only for quantity source DONE. With a null or any other
			// source, the step reference must be among the SFC's steps, or
			// InvalidSfcStepForSfcException is thrown.
			if ((request.getQtySource() == null || !request.getQtySource().equals(QuantitySource.QTY_SOURCE_DONE)) && !isValidSfcStepForSfc(sfcRef,
							sfcStepRef)) {
				throw new InvalidSfcStepForSfcException(sfcRef, sfcStepRef);
			}

			Data addRouterData = new Data();

			addRouterData.put("SITE", CommonMethods.getSite());
			addRouterData.put("USER_BO", new BOHandle(CommonMethods.getUserRef()));
			addRouterData.put("ACTIVITY", CommonMethods.getActivityID());
			addRouterData.put("SFC_BO", new BOHandle(sfcRef));
			addRouterData.put("QTY", request.getQty());

			if (request.getQtySource() != null) {
				addRouterData.put("QTY_SOURCE", request.getQtySource().value());
			} else {
				// A missing quantity source is sent as "I".
				addRouterData.put("QTY_SOURCE", "I");
			}

			addRouterData.put("USE_AS_REWORK", "false");
			addRouterData.put("REPLACE_ROUTER", "false");

			// The step handle is added only for a non-blank reference, so a blank one leaves the
			// key absent rather than holding an empty handle.
			if (!Utils.isBlank(sfcStepRef)) {
				addRouterData.put("SFC_STEP_BO", new BOHandle(sfcStepRef));
			}

			addRouterData.put("ROUTER_BO", new BOHandle(request.getRouterRef()));
			addRouterData.put("RETURN_TYPE", "N");
			addRouterData.put("RESOURCE_BO", new BOHandle(resourceRef));

			sfcRoutingBOService.addRouter(addRouterData);

		} catch (BasicBOBeanException ex) {
			// Failures from the business object layer are rethrown as whatever Exceptions.convert
			// builds from them.
			throw Exceptions.convert(ex);
		}  
	}

	public void updateSfcStep(UpdateSfcStepRequest request) throws InvalidRouterForSFCException, BusinessException {
		Data inData = MapperFactory.mapToData(request);

		try {
			Data currentRouter = sfcRoutingBOService.getCurrentRouter(new BOHandle(request.getSfcRef()));
			// A current router without ROUTER_BO yields null, which never equals the request's
			// router, so the request is rejected.
			if (!request.getRouterRef().equals(currentRouter.getString("ROUTER_BO", null))) {
				throw new InvalidRouterForSFCException(request.getRouterRef(), request.getSfcRef());
			}
			// The step update happens only after the router check has passed.
			sfcRoutingBOService.updateSFCStep(inData);

			// The step is looked up after the update, so the in-work row is found through the step
			// as it now stands.
			SfcStepDO sfcStep = sfcStepDomainService.findSfcStepForSfcAndRouterStep(request.getSfcRef(), request.getRouterRef(), request.getStepId());

			if (sfcStep != null) {
				SfcInWorkDO example = new SfcInWorkDO();
				example.setSfcStepRef(sfcStep.getId());

				Collection<SfcInWorkDO> sfcsInWork = sfcInWorkDomainService.readByExample(example, new DomainFilterType[0]);
				if(!sfcsInWork.isEmpty()){
					SfcInWorkDO sfcInWorkDO = sfcsInWork.iterator().next();

					// Zero or negative quantities are stored as zero: a request of -3 stores 0,
					// while 5 stores 5.
					if (request.getQuantityInWork().compareTo(BigDecimal.ZERO) > 0) {
						sfcInWorkDO.setQtyInWork(request.getQuantityInWork());
					} else {
						sfcInWorkDO.setQtyInWork(BigDecimal.ZERO);
					}

					sfcInWorkDomainService.update(sfcInWorkDO);
				}
			}
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/**
	 * Returns true when any step detail of the SFC matches the reference, ignoring case. A null
	 * reference or an SFC with no steps gives false.
	 */
	private boolean isValidSfcStepForSfc(String sfcRef, String sfcStepRef) throws BusinessException {
		FindStepMaintDetailsResponse stepMaintDetailsResponse = sfcStateService.findStepDetailsBySfc(new FindStepMaintDetailsRequest(sfcRef));

		for (SfcStepDetails sfcStep : stepMaintDetailsResponse.getSfcStepDetailsCollection()) {
			if (sfcStepRef != null && sfcStepRef.equalsIgnoreCase(sfcStep.getSfcStepRef())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Each setter only stores its collaborator and does no validation.
	 */
	public void setSfcInWorkDomainService(DefaultDomainService<SfcInWorkDO> sfcInWorkDomainService) {
		this.sfcInWorkDomainService = sfcInWorkDomainService;
	}

	public void setResourceConfigurationService(ResourceConfigurationServiceInterface resourceConfigurationService) {
		this.resourceConfigurationService = resourceConfigurationService;
	}

	public void setSfcRoutingBOService(SFCRoutingBOInterface sfcRoutingBOService) {
		this.sfcRoutingBOService = sfcRoutingBOService;
	}

	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}

	public void setSfcStepDomainService(SfcStepDomainServiceInterface sfcStepDomainService) {
		this.sfcStepDomainService = sfcStepDomainService;
	}

}
