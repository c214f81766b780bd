/*
 * Changes the state of SFC substeps and reads substep records for an SFC. Each batch method
 * (update, bypass, finish, unfinish) runs every request through the same pipeline in order: fill
 * in missing references, validate, optionally record an NC and fire pre-hooks, write the new
 * state, fire post-hooks, then write an activity log entry. Later stages read references that
 * validateAndPopulateRequestFields stores back into the request, so it must run first. The
 * single-reference methods markSubstepActive and markSubstepReady skip that pipeline and only move
 * substeps that are currently READY or ACTIVE. Collaborating services are injected through the
 * setters at the end and shared by all calls.
 */
package com.sap.me.production.impl;

import com.sap.me.activity.HookPointType;
import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.RequiredValueValidationException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.nonconformance.CreateNCRequest;
import com.sap.me.nonconformance.FindNcCodeByNameRequest;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.nonconformance.NCCodeNotAvailableException;
import com.sap.me.nonconformance.NCProductionServiceInterface;
import com.sap.me.nonconformance.NcCodeBasicConfiguration;
import com.sap.me.nonconformance.NcCodeConfigurationServiceInterface;
import com.sap.me.nonconformance.ProductionContext;
import com.sap.me.nonconformance.StepIdentifier;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.FindSubstepCurrentRevisionRequest;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepBOHandle;
import com.sap.me.productdefinition.RouterSubstepBOHandle;
import com.sap.me.productdefinition.SubstepConfigurationServiceInterface;
import com.sap.me.productdefinition.SubstepFullConfiguration;
import com.sap.me.productdefinition.SubstepTypeEnum;
import com.sap.me.productdefinition.domain.RouterSubstepDO;
import com.sap.me.productdefinition.domain.SubstepType;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.FindStepMaintDetailsRequest;
import com.sap.me.production.FindStepMaintDetailsResponse;
import com.sap.me.production.FindSubstepDetailsBySfcRequest;
import com.sap.me.production.FindSubstepsBySfcAndStateRequest;
import com.sap.me.production.HookExecutionRequest;
import com.sap.me.production.HookExecutionServiceInterface;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.SfcRoutingSubstepServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStepDetails;
import com.sap.me.production.SfcStepStatusEnum;
import com.sap.me.production.SfcSubstep;
import com.sap.me.production.SfcSubstepBOHandle;
import com.sap.me.production.SfcSubstepStateEnum;
import com.sap.me.production.UpdateSubstepStateFilter;
import com.sap.me.production.UpdateSubstepStateRequest;
import com.sap.me.production.domain.SfcStepDO;
import com.sap.me.production.domain.SfcSubstepDO;
import com.sap.me.production.domain.SubstepState;
import com.sap.me.production.exception.substep.CannotBypassCriticalSubstepException;
import com.sap.me.production.exception.substep.CannotBypassSubstepAlreadyFinishedException;
import com.sap.me.production.exception.substep.CannotBypassSubstepSfcNotInWorkException;
import com.sap.me.production.exception.substep.CannotFinishSubstepSfcNotInWorkException;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SfcRoutingSubstepService implements SfcRoutingSubstepServiceInterface {

	/**
	 * Activity log event names chosen by getActivityLogStateChangeEvent from the requested state:
	 * FINISHED, BYPASSED and READY map to these three in that order.
	 */
	static final String SUBSTEP_BYPASS_LOG_EVENT = "baseBypassed:Substep";

	static final String SUBSTEP_FINISH_LOG_EVENT = "baseFinished:Substep";

	static final String SUBSTEP_UNFINISH_LOG_EVENT = "baseUnfinish:Substep";

	private ActivityLogServiceInterface activityLogService;

	private BeanMappingServiceInterface mapper;

	private SfcStepDomainServiceInterface sfcStepDomainService;

	private SfcSubstepDomainServiceInterface sfcSubstepDomainService;

	/**
	 * Used only to read the router substep's type when checking whether a bypass targets a
	 * CRITICAL substep.
	 */
	private DefaultDomainService<RouterSubstepDO> routerSubstepDomainService = null;

	private NCProductionServiceInterface ncProductionService;

	private NcCodeConfigurationServiceInterface ncCodeConfigurationService;

	private SfcStateServiceInterface sfcStateService;

	private HookExecutionServiceInterface hookService;

	private SubstepConfigurationServiceInterface substepConfigurationService;

	/**
	 * Invariant date service used for the DATE_TIME hook payload value; the finish timestamp
	 * written to the substep comes from the user date service in getFinishedDateTime instead.
	 */
	private DateGlobalizationServiceInterface hookDateService = (DateGlobalizationServiceInterface) GlobalizationService
			.getInvariantService("com.zaltero.globalization.DateGlobalizationService");;
	
	private OperationConfigurationServiceInterface operationConfigurationService;
	
	private SystemRuleServiceInterface systemRuleService;
	
	@Override
	public void updateSubstepState(Collection<UpdateSubstepStateRequest> requests) throws BusinessException {
		
		for(UpdateSubstepStateRequest request : requests) {
			validateAndPopulateRequestFields(request);
			validateStateForBypassing(request);
			validateSfcInWorkAtOperation(request);
			persistSubstepState(request);
			logStateChangeActivity(request);
		}
	}
	
	@Override
	public void markSubstepActive(ObjectReference sfcSubstepReference) throws BusinessException {
		changeSubstepState(sfcSubstepReference, SfcSubstepStateEnum.ACTIVE.value());
	}

	@Override
	public void markSubstepReady(ObjectReference sfcSubstepReference) throws BusinessException {
		changeSubstepState(sfcSubstepReference, SfcSubstepStateEnum.READY.value());
	}

	@Override
	public void bypassSubstep(Collection<UpdateSubstepStateRequest> requests) throws BusinessException {
		
		for(UpdateSubstepStateRequest request : requests) {
			validateAndPopulateRequestFields(request);
			validateStateForBypassing(request);
			validateSfcInWorkAtOperation(request);
			logBypassNC(request);
			fireHookPoint(HookPointType.PRE_BYPASS, request);
			persistSubstepState(request);
			fireHookPoint(HookPointType.POST_BYPASS, request);
			logStateChangeActivity(request);
		}
	}

	@Override
	public void finishSubstep(Collection<UpdateSubstepStateRequest> requests) throws BusinessException {
		
		for(UpdateSubstepStateRequest request : requests) {
			validateAndPopulateRequestFields(request);
			validateSfcInWorkAtOperation(request);
			fireHookPoint(HookPointType.PRE_FINISH, request);
			persistSubstepState(request);
			fireHookPoint(HookPointType.POST_FINISH, request);
			logStateChangeActivity(request);
		}
	}

	@Override
	public void unfinishSubstep(Collection<UpdateSubstepStateRequest> requests) throws BusinessException {

		for(UpdateSubstepStateRequest request : requests) {
			validateAndPopulateRequestFields(request);
			validateSfcInWorkAtOperation(request);
			fireHookPoint(HookPointType.PRE_UNFINISH, request);
			persistSubstepState(request);
			fireHookPoint(HookPointType.POST_UNFINISH, request);
			logStateChangeActivity(request);
		}
	}

	private void validateAndPopulateRequestFields(UpdateSubstepStateRequest request) throws RequiredValueValidationException, BusinessException {
	
		// Fails unless the request carries either a non-blank substep reference or a filter, which
		// guarantees the filter is present when resolveSfcSubstepRef is called next.
		validateRequiredKeyFields(request);

		if (Utils.isEmpty(request.getSfcSubstepRef())) {
			request.setSfcSubstepRef(resolveSfcSubstepRef(request));
		}
		
		// Covers a filter that matches no substep record, since resolveSfcSubstepRef then returns
		// null.
		if (Utils.isEmpty(request.getSfcSubstepRef())) {
			throw new RequiredValueValidationException("sfcSubstepRef", null, SfcRoutingSubstepService.class);	
		}
		
		// The SFC reference is derived from the substep handle, so it is only looked up after the
		// substep reference is known.
		if (Utils.isEmpty(request.getSfcRef())) {
			request.setSfcRef(getSfcRefFromSfcSubstepRef(request));
		}
		
		if (Utils.isEmpty(request.getSfcRef())) {
			throw new RequiredValueValidationException("sfcRef", null, SfcRoutingSubstepService.class);
		}

		// Rebuilds the router substep key from the pieces embedded in the SFC substep key: step id
		// and router form the router step handle, which with substep and substep id forms the
		// router substep handle.
		if (Utils.isEmpty(request.getRouterSubstepRef())) {
			SfcSubstepBOHandle sfcSubstepHandle = SfcSubstepBOHandle.convert(new BOHandle(request.getSfcSubstepRef()));
			
			RouterStepBOHandle routerStepHandle = 
				new RouterStepBOHandle(sfcSubstepHandle.getStepId(), sfcSubstepHandle.getRouterHandle());
			
			RouterSubstepBOHandle routerSubstepHandle =
				new RouterSubstepBOHandle(sfcSubstepHandle.getSubstep(), sfcSubstepHandle.getSubstepId(), routerStepHandle);
			
			request.setRouterSubstepRef(routerSubstepHandle.getValue());
		}
		
		// Operation and resource come together from the SFC's current step; a resource supplied by
		// the caller is overwritten here only when the operation was also missing.
		if (Utils.isEmpty(request.getOperationRef())) {
			SfcStepDetails currentStep = getSfcStepInfo(request.getSfcRef());
			
			if(currentStep != null) {
				request.setOperationRef(currentStep.getOperationRef());	
				request.setResourceRef(currentStep.getResourceRef());
			}
		}
		
		// Resource is still looked up when the step had none, but only if an operation is known to
		// derive it from.
		if (Utils.isEmpty(request.getResourceRef()) && !Utils.isEmpty(request.getOperationRef())) {
			String resourceRef = identifyResource(request.getOperationRef());
			request.setResourceRef(resourceRef);
		}
	}
	
	/**
	 * Prefers the operation's default resource; when that is null, falls back to the resource
	 * named by the DEFAULT_RESOURCE system rule at the current site. Returns null when neither
	 * yields a value.
	 */
	private String identifyResource(String operationRef) throws BusinessException {
		String resourceRef = operationConfigurationService.readOperation(new ObjectReference(operationRef)).getDefaultResourceRef();
		
		if (resourceRef == null) {
			SystemRuleSetting setting = systemRuleService.findSystemRuleSetting(new FindSystemRuleSettingRequest("DEFAULT_RESOURCE"));
			if (setting != null && setting.getSetting() != null) {
				String resourceName = setting.getSetting().toString();
				
				resourceRef = new ResourceBOHandle(CommonMethods.getSite(), resourceName).toString(); 
			}
		}
		
		return resourceRef;
	}

	/**
	 * Only BYPASSED requests are checked; a missing substep record is not an error here and is
	 * left for later stages to skip.
	 */
	protected void validateStateForBypassing(UpdateSubstepStateRequest request) throws BusinessException {
		
		if (SfcSubstepStateEnum.BYPASSED.equals(request.getState())) {
			SfcSubstepDO sfcSubstepDO = null;
			try {
				sfcSubstepDO = sfcSubstepDomainService.readById(request.getSfcSubstepRef());
			} catch (ObjectNotFoundException e) {
				sfcSubstepDO = null;
			}
			if (sfcSubstepDO != null) {
				RouterSubstepDO routerSubstepDO = routerSubstepDomainService.readById(sfcSubstepDO.getRouterSubstepRef());
				if (SubstepType.CRITICAL.equals(routerSubstepDO.getSubstepType())) {
					throw new CannotBypassCriticalSubstepException();
				}
			}
		}
	}

	@Override
	public Collection<SfcSubstep> findSubstepDetailsBySfc(FindSubstepDetailsBySfcRequest request) throws BusinessException {
		List<SfcSubstep> result = new ArrayList<SfcSubstep>();
		
		Collection<SfcSubstepDO> sfcSubstepDetails = sfcSubstepDomainService.findSubstepDetailsBySfc(request.getSfc(), request.getStepId());
		mapper.mapCollection(sfcSubstepDetails, result, SfcSubstep.class);

		return result;
	}
	
	@Override
	public Collection<SfcSubstep> findAllSubstepsBySfcAndState(FindSubstepsBySfcAndStateRequest request) throws BusinessException {
		List<SfcSubstep> result = new ArrayList<SfcSubstep>();
		
		Collection<SfcSubstepDO> sfcSubstepDetails = sfcSubstepDomainService.findAllSubstepsByState(request.getSfc(), request.getState().value());

		mapper.mapCollection(sfcSubstepDetails, result, SfcSubstep.class);

		return result;
	}

	@Override
	public boolean isSfcInWorkAtSubstepOperation(ObjectReference sfcSubstepRef) {
		SfcSubstepDO sfcSubstepDO = sfcSubstepDomainService.readById(sfcSubstepRef.getRef());
		return sfcStepDomainService.readById(sfcSubstepDO.getSfcStepRef()).getQtyInWork().compareTo(BigDecimal.ZERO) > 0;
	}

	void logStateChangeActivity(UpdateSubstepStateRequest request) throws BusinessException {
		activityLogService.log(createActivityLogStateChangeRequest(request));
	}

	/**
	 * Every field of the log entry is taken from the SFC substep key itself, not from the
	 * request's separate sfc or router references.
	 */
	ProductionRequest createActivityLogStateChangeRequest(UpdateSubstepStateRequest request) {

		String sfcSubstepRef = request.getSfcSubstepRef();
		
		ProductionRequest logRequest = new ProductionRequest();
		SfcSubstepBOHandle sfcSubstepHandle = new SfcSubstepBOHandle(sfcSubstepRef);
		logRequest.setSubstep(sfcSubstepHandle.getSubstep());
		logRequest.setSubstepId(sfcSubstepHandle.getSubstepId());
		// Null for ACTIVE or any state other than FINISHED, BYPASSED and READY.
		logRequest.setEvent(getActivityLogStateChangeEvent(request));
		logRequest.setRouterRef(sfcSubstepHandle.getRouterHandle().getValue());
		logRequest.setSfcRef(sfcSubstepHandle.getSfcHandle().getValue());
		logRequest.setStepId(sfcSubstepHandle.getStepId());

		return logRequest;
	}

	/**
	 * Returns the current time in the user's date service for terminal states such as FINISHED or
	 * BYPASSED; READY and ACTIVE get null, so no finish time is passed for them.
	 */
	DateTimeInterface getFinishedDateTime(UpdateSubstepStateRequest request) {
		if (!isSubstepReady(request) && !isSubstepActive(request)) {
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
			return dateService.createDateTime();
		}

		return null;
	}

	/**
	 * Checks run in order FINISHED, BYPASSED, READY; any other state yields null and the log entry
	 * is sent without an event.
	 */
	String getActivityLogStateChangeEvent(UpdateSubstepStateRequest request) {

		String logEvent = null;
		if (isSubstepFinished(request)) {
			logEvent = SUBSTEP_FINISH_LOG_EVENT;
		} else if (isSubstepBypassed(request)) {
			logEvent = SUBSTEP_BYPASS_LOG_EVENT;
		} else if (isSubstepReady(request)) {
			logEvent = SUBSTEP_UNFINISH_LOG_EVENT;
		} else {
			return null;
		}

		return logEvent;
	}

	ObjectReference getObjectReference(UpdateSubstepStateRequest request) {
		return new ObjectReference(request.getSfcSubstepRef());
	}

	/**
	 * These compare by identity, which works because the request state is an enum constant.
	 */
	boolean isSubstepReady(UpdateSubstepStateRequest request) {
		return request.getState() == SfcSubstepStateEnum.READY;
	}

	boolean isSubstepActive(UpdateSubstepStateRequest request) {
		return request.getState() == SfcSubstepStateEnum.ACTIVE;
	}

	boolean isSubstepFinished(UpdateSubstepStateRequest request) {
		return request.getState() == SfcSubstepStateEnum.FINISHED;
	}

	boolean isSubstepBypassed(UpdateSubstepStateRequest request) {
		return request.getState() == SfcSubstepStateEnum.BYPASSED;
	}

	/**
	 * Checks the stored state of the record, as opposed to the isSubstep* methods which check the
	 * requested target state.
	 */
	boolean wasSfcSubstepFinished(SfcSubstepDO sfcSubstepDO) {
		return sfcSubstepDO.getState() == SubstepState.FINISHED;
	}

	boolean wasSfcSubstepReadyOrActive(SfcSubstepDO sfcSubstepDO) {
		return sfcSubstepDO.getState() == SubstepState.READY
				|| sfcSubstepDO.getState() == SubstepState.ACTIVE;
	}

	/**
	 * isBlank treats a reference of only whitespace as absent, so such a request also needs a
	 * filter.
	 */
	void validateRequiredKeyFields(UpdateSubstepStateRequest request) throws RequiredValueValidationException {
		if (Utils.isBlank(request.getSfcSubstepRef())
				&& request.getSfcSubstepFilter() == null) {
			throw new RequiredValueValidationException(
					"sfcSubstepRef or sfcSubstepFilter", null,
					SfcRoutingSubstepService.class);
		}
	}

	/**
	 * A substep that cannot be read is skipped without error, so a request for a deleted record
	 * passes silently; otherwise the transition is validated before the write.
	 */
	void persistSubstepState(UpdateSubstepStateRequest request) throws BusinessException {
		SfcSubstepDO sfcSubstepDO = null;
		try {
			sfcSubstepDO = sfcSubstepDomainService.readById(request
					.getSfcSubstepRef());
		} catch (ObjectNotFoundException e) {
			sfcSubstepDO = null;
		}
		if (sfcSubstepDO != null) {
			validateSubstepStateTransition(request, sfcSubstepDO);
			sfcSubstepDomainService.updateSubstepState(
					request.getSfcSubstepRef(), request.getState().value(),
					getFinishedDateTime(request));
		}
	}

	void validateSubstepStateTransition(UpdateSubstepStateRequest request, SfcSubstepDO sfcSubstepDO) throws BusinessException {
		// The only forbidden transition checked here: a substep already FINISHED cannot be
		// bypassed. All other combinations are written as requested.
		if (isSubstepBypassed(request) && wasSfcSubstepFinished(sfcSubstepDO)) {
			throw new CannotBypassSubstepAlreadyFinishedException(getSubstepFromRef(request));
		}
	}

	/**
	 * When the filter matches several records, the first one returned by the domain service is
	 * used; no match returns null so the caller can raise the missing-value error.
	 */
	String resolveSfcSubstepRef(UpdateSubstepStateRequest request) {
		UpdateSubstepStateFilter filter = request.getSfcSubstepFilter();

		Collection<SfcSubstepDO> sfcSubsteps = sfcSubstepDomainService
				.findBySfcAndStepIdAndSubstepId(filter.getSfc(),
						filter.getStepId(), filter.getSubstepId());

		if (!sfcSubsteps.isEmpty()) {
			return sfcSubsteps.iterator().next().getId();
		}

		return null;
	}

	void validateSfcInWorkAtOperation(UpdateSubstepStateRequest request) throws BusinessException {
		// Only non-READY, non-ACTIVE targets such as FINISHED or BYPASSED need the SFC to be in
		// work.
		if (!isSubstepReady(request) && !isSubstepActive(request)) {
			// A substep record that no longer exists is left to persistSubstepState, which skips it.
			try {
				sfcSubstepDomainService.readById(request.getSfcSubstepRef());
			} catch (ObjectNotFoundException e) {
				return;
			}
			boolean sfcInWork = isSfcInWorkAtSubstepOperation(getObjectReference(request));
			if (sfcInWork) {
				return;
			}
			// A quick-complete request may finish or bypass even when nothing is in work; a null
			// flag counts as false.
			if (request.isQuickComplete() != null && request.isQuickComplete()) {
				return;
			}
			// Any other target state that fails the check is reported as a bypass failure.
			if (isSubstepFinished(request)) {
				throw new CannotFinishSubstepSfcNotInWorkException(getSubstepFromRef(request));
			} else {
				throw new CannotBypassSubstepSfcNotInWorkException(getSubstepFromRef(request));
			}
		}
	}

	/**
	 * Extracts the substep name from the SFC substep key for the exception messages.
	 */
	private String getSubstepFromRef(UpdateSubstepStateRequest request) {
		return new SfcSubstepBOHandle(request.getSfcSubstepRef()).getSubstep();
	}

	private String getSfcRefFromSfcSubstepRef(UpdateSubstepStateRequest request) {
		return new SfcSubstepBOHandle(request.getSfcSubstepRef()).getSfcHandle().toString();
	}

	/**
	 * Records an NC against the SFC when a substep is bypassed. The NC code comes from the
	 * request, or failing that from the substep's current configuration; with neither, no NC is
	 * created and the bypass continues.
	 */
	protected void logBypassNC(UpdateSubstepStateRequest updateSubstepStateRequest) throws BusinessException {

		String sfcSubstepRef = updateSubstepStateRequest.getSfcSubstepRef();
		SfcSubstepBOHandle sfcSubstepHandle = new SfcSubstepBOHandle(sfcSubstepRef);
		String substep = sfcSubstepHandle.getSubstep();
		String ncCode = updateSubstepStateRequest.getNcCode();
		
		if (Utils.isEmpty(ncCode)) {
			ncCode = getNcCode(substep);
			
			if (Utils.isEmpty(ncCode)) {
				return;
			}
			
			// Storing the looked-up code on the request makes it visible in the hook payloads that
			// are built from the request afterwards.
			updateSubstepStateRequest.setNcCode(ncCode);
		}
		
		NcCodeBasicConfiguration findNcCodeByName = ncCodeConfigurationService.findNcCodeByName(new FindNcCodeByNameRequest(ncCode));
		// A code that names no configured NC code stops the whole bypass before any state is
		// written.
		if (findNcCodeByName == null) {
			throw new NCCodeNotAvailableException();
		} 
		
		CreateNCRequest createNCRequest = new CreateNCRequest();
		createNCRequest.setSfcRef(updateSubstepStateRequest.getSfcRef());

		ProductionContext prodContext = new ProductionContext();
		prodContext.setResourceRef(updateSubstepStateRequest.getResourceRef());
		
		// The step identifier needs the operation name, which is parsed out of the operation
		// handle; without an operation reference the NC carries only the resource context.
		if (updateSubstepStateRequest.getOperationRef() != null) {
			StepIdentifier stepIdentifier = new StepIdentifier(new OperationBOHandle(updateSubstepStateRequest.getOperationRef()).getOperation());
			prodContext.setStepIdentifier(stepIdentifier);
		}
		
		createNCRequest.setProdCtx(prodContext);
		// The NC is allowed even if the code is not configured for this operation.
		createNCRequest.setValidateNCCodeOperation(false);
		createNCRequest.setSfcRef(updateSubstepStateRequest.getSfcRef());
		
		if (substep!=null) {
			createNCRequest.setSubstep(substep);
		}
		if (sfcSubstepHandle.getSubstepId() != null) {
			createNCRequest.setSubstepId(sfcSubstepHandle.getSubstepId());
		}

		
		createNCRequest.setNcCodeRef(findNcCodeByName.getRef());

		getNcProductionService().createNC(createNCRequest);

	}

	/**
	 * Returns an NC code only for a NORMAL-type substep whose current revision has an NC code
	 * reference; the code name is parsed out of that reference. Any other case gives null.
	 */
	private String getNcCode(String substep) throws BusinessException {
		String ncCode = null;

		// Find the current configured substep revision of the substep
		FindSubstepCurrentRevisionRequest request = new FindSubstepCurrentRevisionRequest(substep);
		SubstepFullConfiguration substepFullConfiguration = substepConfigurationService.findSubstepCurrentRevision(request);

		if (substepFullConfiguration != null && SubstepTypeEnum.NORMAL.equals(substepFullConfiguration.getType())
				&& !Utils.isEmpty(substepFullConfiguration.getNcCodeRef())) {

			ncCode = new NCCodeBOHandle(substepFullConfiguration.getNcCodeRef()).getNCCode();

		}
		return ncCode;
	}

	/**
	 * Picks the step to take the operation and resource from. With one step that step is used;
	 * with several, the first step whose status is set and is neither COMPLETED nor BYPASSED wins,
	 * and if none qualifies the first step is kept. Expects at least one step whenever a response
	 * is returned.
	 */
	private SfcStepDetails getSfcStepInfo(String sfcRef) throws BusinessException {
		FindStepMaintDetailsRequest fsdr = new FindStepMaintDetailsRequest();
		fsdr.setSfcRef(sfcRef);
		SfcStepDetails firstStep = null;

		FindStepMaintDetailsResponse response = sfcStateService.findStepDetailsBySfc(fsdr);

		if (response != null) {
			Collection<SfcStepDetails> stepsDetailList = response.getSfcStepDetailsCollection();

			firstStep = stepsDetailList.iterator().next();
			if (stepsDetailList.size() > 1) {
				for (SfcStepDetails detail : stepsDetailList) {
					if (detail.getStatus() != null && !SfcStepStatusEnum.COMPLETED.equals(detail.getStatus())
							&& !SfcStepStatusEnum.BYPASSED.equals(detail.getStatus())) {
						firstStep = detail;
						break;
					}
				}
			}
		}

		return firstStep;
	}

	/**
	 * Builds one hook payload from the request plus site, hook point, user and time, then executes
	 * hooks up to twice with the same request: once in the context of the substep's current
	 * configuration revision and once in the context of the router substep. Each context is
	 * skipped when its reference is null.
	 */
	protected void fireHookPoint(HookPointType hookPoint, UpdateSubstepStateRequest updateSubstepStateRequest) throws BusinessException {

		DateTimeInterface currentDateTime = hookDateService.createDateTime();
		// Map the request data to a data object for the hook payload.
		Data hookPayLoad = MapperFactory.mapToData(updateSubstepStateRequest);
		hookPayLoad.put("SITE", CommonMethods.getSite());
		hookPayLoad.put("HOOK_POINT", hookPoint.value());
		hookPayLoad.put("USER_BO",CommonMethods.getUserRef());
		hookPayLoad.put("DATE_TIME", currentDateTime);
		
		HookExecutionRequest request = new HookExecutionRequest();
		request.setHookPoint(hookPoint.value());
		request.setPayLoad(hookPayLoad);
		
		String sfcSubstepRef = updateSubstepStateRequest.getSfcSubstepRef();
		SfcSubstepBOHandle sfcSubstepHandle = new SfcSubstepBOHandle(sfcSubstepRef);
		String substep = sfcSubstepHandle.getSubstep();
		
		// Find the current configured substep revision of the substep
		FindSubstepCurrentRevisionRequest findSubstepRequest = new FindSubstepCurrentRevisionRequest();
		findSubstepRequest.setSubstep(substep);
		SubstepFullConfiguration substepFullConfig = substepConfigurationService.findSubstepCurrentRevision(findSubstepRequest);
		
		if(substepFullConfig!=null && substepFullConfig.getRef()!=null){
			List<ObjectReference> substepContexts = Collections.singletonList(new ObjectReference(substepFullConfig.getRef()));
			request.setContextList(substepContexts);
			hookService.execute(request);
		}

		if(updateSubstepStateRequest.getRouterSubstepRef() != null){
			List<ObjectReference> routerSubstepContexts = Collections.singletonList(new ObjectReference(updateSubstepStateRequest.getRouterSubstepRef()));
			// The context list is replaced, not appended, so the second execution sees only the
			// router substep context.
			request.setContextList(routerSubstepContexts);
			hookService.execute(request);
		}
	}
	
	/**
	 * Shared by markSubstepActive and markSubstepReady; writes no finish time, and a substep that
	 * is missing or in another state such as FINISHED or BYPASSED is left unchanged without error.
	 */
	void changeSubstepState(ObjectReference sfcSubstepReference, String state) throws BusinessException {
		SfcSubstepDO sfcSubstepDO = null;
		try {
			sfcSubstepDO = sfcSubstepDomainService.readById(sfcSubstepReference.getRef());
		} catch (ObjectNotFoundException e) {
			sfcSubstepDO = null;
		}
		if (sfcSubstepDO != null && wasSfcSubstepReadyOrActive(sfcSubstepDO)) {
			sfcSubstepDomainService.updateSubstepState(sfcSubstepReference.getRef(), state, (DateTimeInterface) null);
		}
	}

	/**
	 * Setters wire the collaborators; every public operation above assumes the services it uses
	 * have been set before it is called.
	 */
	public void setRouterSubstepDomainService(DefaultDomainService<RouterSubstepDO> routerSubstepDomainService) {
		this.routerSubstepDomainService = routerSubstepDomainService;
	}

	/**
	 * Returned by this getter and used by logBypassNC to create the NC, so a subclass overriding
	 * it changes where NCs go.
	 */
	public NCProductionServiceInterface getNcProductionService() {
		return ncProductionService;
	}

	public void setNcProductionService(NCProductionServiceInterface ncProductionService) {
		this.ncProductionService = ncProductionService;
	}

	public NcCodeConfigurationServiceInterface getNcCodeConfigurationService() {
		return ncCodeConfigurationService;
	}

	public void setNcCodeConfigurationService(NcCodeConfigurationServiceInterface ncCodeConfigurationService) {
		this.ncCodeConfigurationService = ncCodeConfigurationService;
	}

	public void setSfcStateService(SfcStateServiceInterface service) {
		sfcStateService = service;
	}

	public SfcStateServiceInterface getSfcStateService() {
		return sfcStateService;
	}

	public void setActivityLogService(ActivityLogServiceInterface activityLogService) {
		this.activityLogService = activityLogService;
	}

	public void setMappingService(BeanMappingServiceInterface mapper) {
		this.mapper = mapper;
	}

	public void setSfcStepDomainService(SfcStepDomainServiceInterface sfcStepDomainService) {
		this.sfcStepDomainService = sfcStepDomainService;
	}

	public void setSfcSubstepDomainService(SfcSubstepDomainServiceInterface sfcSubstepDomainService) {
		this.sfcSubstepDomainService = sfcSubstepDomainService;
	}

	public void setHookService(HookExecutionServiceInterface hookService) {
		this.hookService = hookService;
	}

	public void setSubstepConfigurationService( SubstepConfigurationServiceInterface substepConfigurationService) {
		this.substepConfigurationService = substepConfigurationService;
	}
	
	public void setSystemRuleService(SystemRuleServiceInterface systemRuleService) {
		this.systemRuleService = systemRuleService;
	}
	
	public void setOperationConfigurationService(OperationConfigurationServiceInterface operationConfigurationService) {
		this.operationConfigurationService = operationConfigurationService;
	}
}
