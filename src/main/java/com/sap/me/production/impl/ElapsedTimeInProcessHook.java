/*
 * Refuses an SFC completion when the minimum time in process for its step has not yet passed since
 * the SFC was started. execute accepts a single CompleteHookDTO, a Collection of them or an array
 * of them, and checks each one in turn. Each check resolves the router step handle, then finds the
 * start time from the SFC's in-work details or the DTO. It reads the required minutes from the
 * router step, falling back to the operation. It throws ElapsedTimeIsLessThanRequiredException
 * when the current time is earlier than the start plus those minutes. The services are located by
 * name on every call.
 */
package com.sap.me.production.impl;

import com.sap.me.activity.HookContextInterface;
import com.sap.me.activity.HookContextSetter;
import com.sap.me.common.BoHandleReference;
import com.sap.me.common.ContextList;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.RouterType;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.FindRouterStepsRequest;
import com.sap.me.productdefinition.InvalidOperationException;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBasicConfiguration;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.sap.me.production.CompleteHookDTO;
import com.sap.me.production.SfcIdentifier;
import com.sap.me.production.SfcInWorkDetails;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.exception.ElapsedTimeIsLessThanRequiredException;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * This class is hook checking if the minimum time in process between start and
 * complete has passed.
 */
public class ElapsedTimeInProcessHook implements ActivityInterface<Object>, HookContextSetter {

	private HookContextInterface hookContext = null;

	/**
	 * Dispatches the request based upon the request type.
	 *
	 * @param input
	 *            The input.
	 * @exception Exception
	 *                Exception.
	 */
	@SuppressWarnings({"unchecked", "null"})
	public void execute(Object input) throws Exception {
		// Input of any other type is ignored without error.
		if (input instanceof CompleteHookDTO) {

			execute((CompleteHookDTO) input);

		} else if (input instanceof Collection) {
			// The first non-null context list found is copied onto later DTOs that lack one. DTOs
			// before it stay without one: for [none, X, none], only the third DTO receives X.
			ContextList contextList = null;
			for (CompleteHookDTO dto : (Collection<CompleteHookDTO>) input) {
				if (contextList == null) {
					contextList = dto.getContextList();
				}
				if (dto.getContextList() == null && contextList != null) {
					dto.setContextList(contextList);
				}

				execute(dto);
			}
		} else if (input instanceof CompleteHookDTO[]) {
			// Same context-list sharing as for a Collection, applied to an array.
			ContextList contextList = null;
			for (CompleteHookDTO dto : (CompleteHookDTO[]) input) {
				if (contextList == null) {
					contextList = dto.getContextList();
				}
				if (dto.getContextList() == null && contextList != null) {
					dto.setContextList(contextList);
				}

				execute(dto);
			}
		}

	}

	/**
	 * Execute.
	 *
	 * @param dto
	 *            dto
	 * @exception Exception
	 *                exception.
	 */
	public void execute(CompleteHookDTO dto) throws Exception {

		BoHandleReference completeOperationBORef = dto.getOperationBO();

		OperationBOHandle completeOperationBOHandle = OperationBOHandle.convert(new BOHandle(completeOperationBORef
				.getValue()));

		BoHandleReference completeSfcBORef = dto.getSfcBO();

		BoHandleReference completeRouterStepBORef = getCompleteRouterStepHandle(dto);

		// Without a router step, taken either from the DTO or from its context list, no check is
		// made.
		if (completeRouterStepBORef == null) {
			if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
				Utils.traceMsg("ElapsedTimeInProcessHook - exiting, complete router step handle is null", Utils.DEBUGGING);
			}
			return;
		}

		DateTimeInterface dateStarted = getDateStartedForSFCAndCurrentStep(dto, completeOperationBOHandle,
				completeSfcBORef);
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getAdminService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface nowDateTime = dateService.createDateTime();

		BigDecimal requiredTimeInProcessMinutes = getRequiredElapsedTimeInProcess(completeOperationBORef,
				completeRouterStepBORef);

		// intValue drops the fraction: a requirement of 2.9 minutes is enforced as 2, and any
		// value below 1 skips the check.
		if (requiredTimeInProcessMinutes != null && requiredTimeInProcessMinutes.intValue() > 0) {
			// The minutes are added to the copy, leaving dateStarted for the elapsed time reported
			// in the exception.
			DateTimeInterface dateEarliestAllowedComplete = dateStarted.createCopy();
			dateEarliestAllowedComplete.addMinutes(requiredTimeInProcessMinutes.intValue());
			if (nowDateTime.isBefore(dateEarliestAllowedComplete)) {
				throw new ElapsedTimeIsLessThanRequiredException(getElapsedTimeAmount(dateStarted.getTimeInMillis(),
						nowDateTime.getTimeInMillis()), requiredTimeInProcessMinutes.toString());
			}
		}
	}

	/**
	 * Divides the millisecond difference by 60000, rounding half up to six places, and strips
	 * trailing zeros. A start of 0 and a now of 90000 give "1.5"; a now of 120000 gives "2".
	 */
	private String getElapsedTimeAmount(long start, long now) {
		BigDecimal elapsedTime = BigDecimal.valueOf(now).subtract(BigDecimal.valueOf(start)).divide(
				BigDecimal.valueOf(60000), 6, RoundingMode.HALF_UP);
		return String.valueOf(elapsedTime.stripTrailingZeros().toPlainString());

	}

	/**
	 * Prefers the DTO's own router step. Otherwise it takes the first handle in the context list
	 * that is a router step handle. It returns null when neither exists.
	 */
	private BoHandleReference getCompleteRouterStepHandle(CompleteHookDTO dto) {
		BoHandleReference completeRouterStepBORef = dto.getRouterStepBO();
		if (completeRouterStepBORef == null && dto.getContextList() != null) {
			ContextList contextList = dto.getContextList();
			List<BoHandleReference> boHadnleList = contextList.getContextGBO();
			for (BoHandleReference boHandleReference2 : boHadnleList) {
				BOHandle routerStepBOHandle = new BOHandle(boHandleReference2.getValue());
				if (RouterBOHandle.isRouterStepHandle(routerStepBOHandle)) {
					completeRouterStepBORef = boHandleReference2;
					break;
				}
			}
		}
		return completeRouterStepBORef;
	}

	/**
	 * A quick complete uses the DTO's start date directly. Otherwise the SFC's in-work details are
	 * searched, and the DTO's date is used when there are none or none match.
	 */
	private DateTimeInterface getDateStartedForSFCAndCurrentStep(CompleteHookDTO dto,
			OperationBOHandle completeOperationBOHandle, BoHandleReference completeSfcBORef) throws BusinessException {
		DateTimeInterface dateStarted = null;

		if (dto.getQuickComplete() != null && dto.getQuickComplete()) {
			dateStarted = dto.getDateStarted();
		} else {
			SfcStateServiceInterface sfcStateService = (SfcStateServiceInterface) ServiceLocator.getService(
					"com.sap.me.production", "SfcStateService");
			SfcIdentifier sfcId = new SfcIdentifier();
			sfcId.setSfcRef(completeSfcBORef.getValue());

			Collection<SfcInWorkDetails> inWorkDetails = sfcStateService.findStepDetailsSfcIsInWorkFor(sfcId);

			if (!inWorkDetails.isEmpty()) {

				// Resolves the step the same way execute did, so the handle is non-null here;
				// execute returns early when it is null.
				BoHandleReference routerStepHandleRef = getCompleteRouterStepHandle(dto);
				BOHandle routerStepHandle = new BOHandle(routerStepHandleRef.getValue());
				String currentStepId = RouterBOHandle.getRouterStepID(routerStepHandle);
				for (SfcInWorkDetails sfcInWorkDetails : inWorkDetails) {
					// An entry matches on step id when its owner is either the DTO's resource or
					// the current user. The first such entry supplies the start date.
					if (currentStepId.equals(sfcInWorkDetails.getStepId())) {

						// use the start date recorded for this resource or user
						if (sfcInWorkDetails.getOwnerRef().equals(dto.getResourceBO().getValue())
								|| sfcInWorkDetails.getOwnerRef().equals(CommonMethods.getUserRef())) {

							dateStarted = sfcInWorkDetails.getDateStarted();
							break;
						}
					}
				}
			} else {
				dateStarted = dto.getDateStarted();
			}
			// Covers in-work details that exist but have no entry for this step and owner.
			if (dateStarted == null) {
				dateStarted = dto.getDateStarted();
			}
		}
		return dateStarted;
	}

	/**
	 * Searches the router steps for the step id, ignoring case. The operation's value is used when
	 * the step has none, or when its whole-minute part is 0; a step value of 0.5, for example,
	 * falls through to the operation.
	 */
	private BigDecimal getRequiredElapsedTimeInProcess(BoHandleReference completeOperationBORef,
			BoHandleReference completeRouterStepBORef) throws InvalidOperationException, BusinessException {
		BigDecimal requiredTimeInProcessMinutes = null;

		// get required time in process from the router step
		BOHandle completeRouterStepBOHandle = new BOHandle(completeRouterStepBORef.getValue());
		RouterBOHandle completeRouterHandle = RouterBOHandle.getRouterHandleFromStepHandle(completeRouterStepBOHandle);
		String completeStepId = RouterBOHandle.getRouterStepID(completeRouterStepBOHandle);

		RouterConfigurationServiceInterface routerService = (RouterConfigurationServiceInterface) ServiceLocator
				.getService("com.sap.me.productdefinition", "RouterConfigurationService");
		FindRouterStepsRequest searchRequest = new FindRouterStepsRequest();
		searchRequest.setRouter(completeRouterHandle.getRouter());
		// The router type is converted from the value held in the step's router handle.
		searchRequest.setRouterType(RouterType.fromValue(completeRouterHandle.getRouterType()));
		searchRequest.setRevision(completeRouterHandle.getRevision());
		Collection<RouterStepConfiguration> routerSteps = routerService.findRouterSteps(searchRequest);
		if (routerSteps != null) {
			for (RouterStepConfiguration routerStepConfiguration : routerSteps) {
				String stepId = routerStepConfiguration.getStepId();

				if (completeStepId.equalsIgnoreCase(stepId)) {
					requiredTimeInProcessMinutes = routerStepConfiguration.getRequiredTimeInProcess();
					break;
				}
			}
		}

		// if required time in process is null or zero, then get required time
		// from operation
		if ((requiredTimeInProcessMinutes == null) || (requiredTimeInProcessMinutes.intValue() == 0)) {
			// The operation's value is returned as it is, even when it too is null or zero;
			// execute then skips the check.
			OperationConfigurationServiceInterface operationService = (OperationConfigurationServiceInterface) ServiceLocator
					.getService("com.sap.me.productdefinition", "OperationConfigurationService");
			OperationBasicConfiguration operationInfo = operationService
					.findOperationConfigurationByRef(new ObjectReference(completeOperationBORef.getValue()));
			requiredTimeInProcessMinutes = operationInfo.getRequiredTimeInProcess();
		}
		return requiredTimeInProcessMinutes;
	}

	/**
	 * Sets the hook context.
	 *
	 * @param context
	 *            the hook context
	 * @see
	 *      com.sap.me.activity.HookContextSetter#setHookContext(com.sap.me
	 *      .activity.HookContextInterface)
	 */
	public void setHookContext(HookContextInterface context) {
		hookContext = context;
	}

}
