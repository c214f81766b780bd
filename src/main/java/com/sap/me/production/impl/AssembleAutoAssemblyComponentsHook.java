/*
 * Runs automatic component assembly from a hook call, either for the operation given in the hook
 * data or, after order release, once per distinct operation on the SFC's current router. execute
 * checks the hook point, reads an ERP-sent flag from the activity's options, then dispatches;
 * autoAssembleAfterRelease walks router steps through autoAssembleAllSteps and autoAssembleAtStep,
 * which end in autoAssembleAtOperation. One inData object is shared along this path and written at
 * each step, so each assembly call sees the latest step's values. Services are looked up from
 * ServiceLocator on every call.
 */
package com.sap.me.production.impl;

import com.sap.me.activity.ActivityConfigurationServiceInterface;
import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.FindActivityOptionsRequest;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.production.AssembleAutoAssemblyComponentsRequest;
import com.sap.me.production.AssembleComponentResponse;
import com.sap.me.production.AssemblyServiceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

public class AssembleAutoAssemblyComponentsHook implements HookableInterface {
	private static Logger logger = Logger.getLogger(AssembleAutoAssemblyComponentsHook.class.getName());

	/**
	 * Keys shared by the router step data and the hook data; HANDLE is read from each step and
	 * stored under ROUTER_STEP_BO.
	 */
	public static final String OPERATION_BO = "OPERATION_BO";
	public static final String ROUTER_STEP_BO = "ROUTER_STEP_BO";
	public static final String HANDLE = "HANDLE";
	private static final String POST_ORDER_RELEASE = "POST_ORDER_RELEASE";

	/**
	 * Always returns null; the work is done through the calls it makes to the assembly service.
	 */
	public Data execute(Data inData) throws BasicBOBeanException {
		logger.fine(inData.toXMLString());
		String hookPoint = inData.getString("HOOK_POINT", null);

		// Only these nine hook points are accepted; any other value, including a missing
		// HOOK_POINT, is logged as severe and the call does nothing.
		if (!"PRE_START".equals(hookPoint) && !"POST_START".equals(hookPoint)
				&& !"PRE_BATCH_START".equals(hookPoint)
				&& !"POST_BATCH_START".equals(hookPoint)
				&& !"PRE_COMPLETE".equals(hookPoint)
				&& !"POST_COMPLETE".equals(hookPoint)
				&& !"PRE_BATCH_COMPLETE".equals(hookPoint)
				&& !"POST_BATCH_COMPLETE".equals(hookPoint)
				&& !POST_ORDER_RELEASE.equals(hookPoint)) {

			logger.severe("This hook cannot be used at [" + hookPoint + "], it should be configured at "
					+ "PRE_START, POST_START, PRE_BATCH_START, POST_BATCH_START, PRE_COMPLETE, POST_COMPLETE, PRE_BATCH_COMPLETE, POST_BATCH_COMPLETE, POST_ORDER_RELEASE");
			return null;
		}

		// Read once here and passed down unchanged, so every assembly call in this execution uses
		// the same flag.
		Boolean erpAssySentFlag = isErpAssySent(inData);

		if (POST_ORDER_RELEASE.equals(hookPoint)) {
			autoAssembleAfterRelease(inData, erpAssySentFlag);
		} else {
			autoAssembleAtOperation(inData, erpAssySentFlag);
		}

		return null;

	}

	/**
	 * Returns null when no option named SET_ERP_SENT_FLAG exists; if several match, the last one
	 * in the list wins. Boolean.valueOf gives true only for the text true in any letter case.
	 */
	private Boolean isErpAssySent(Data inData) throws BasicBOBeanException {
		Boolean erpAssySentFlag = null;

		try {
			ActivityConfigurationServiceInterface activityService = (ActivityConfigurationServiceInterface) ServiceLocator
					.getService("com.sap.me.activity", "ActivityConfigurationService");
			FindActivityOptionsRequest findActivityOptionRequest = new FindActivityOptionsRequest();
			// Falls back to the AUTOASSY_COMPONENT activity when the hook data has no
			// HOOK_ACTIVITY_ID.
			findActivityOptionRequest.setActivity(inData.getString("HOOK_ACTIVITY_ID", "AUTOASSY_COMPONENT"));
			List<ActivityOption> options = activityService.findActivityOptions(findActivityOptionRequest);

			if (options != null) {
				for (ActivityOption option : options) {
					if ("SET_ERP_SENT_FLAG".equals(option.getExecUnitOption())) {
						erpAssySentFlag = Boolean.valueOf(option.getSetting());
					}
				}
			}
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}

		return erpAssySentFlag;
	}

	void autoAssembleAfterRelease(Data inData, Boolean erpAssySentFlag) throws BasicBOBeanException {

		SFCBOHandle sfcHandle = SFCBOHandle.convert(inData.getHandle("SFC_BO"));

		Data routingData = getSfcRoutingService().getCurrentRouter(sfcHandle);

		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("current router data = " + routingData);
		}

		// A missing routing or router handle ends the call with nothing assembled.
		if (routingData != null) {
			RouterBOHandle routerHandle = RouterBOHandle.convert(routingData.getHandle("ROUTER_BO"));

			if (routerHandle != null) {
				Data stepData = getRouterService().getSteps(routerHandle, false);
				if (Utils.isTraceEnabled(Utils.GENERAL)) {
					Utils.traceMsg("stepData = " + stepData);
				}
				autoAssembleAllSteps(sfcHandle, stepData, inData, erpAssySentFlag);
			}
		}
	}

	/**
	 * Each operation is assembled once even if several steps use it: for steps with operations A,
	 * B, A, the third step is skipped. Steps whose operation handle is null still reach
	 * autoAssembleAtStep, which then only records the step handle.
	 */
	void autoAssembleAllSteps(SFCBOHandle sfcHandle, Data stepData, Data rowData, Boolean erpAssySentFlag)
			throws BasicBOBeanException {
		List<String> assembledOps = new ArrayList<String>();
		for (int step = 0; stepData != null && step < stepData.size(); step++) {
			OperationBOHandle operHandle = OperationBOHandle.convert(stepData.getHandle(OPERATION_BO, step));
			if (operHandle != null && assembledOps.contains(operHandle.getOperation()))
				continue;
			autoAssembleAtStep(sfcHandle.getSFC(), stepData, rowData, step, erpAssySentFlag);
			if (operHandle != null)
				assembledOps.add(operHandle.getOperation());
		}
	}

	/**
	 * Writes into rowData, the caller's hook data, not a copy, so values put by an earlier step
	 * remain unless this step replaces them.
	 */
	void autoAssembleAtStep(String sfc, Data stepData, Data rowData, int step, Boolean erpAssySentFlag)
			throws BasicBOBeanException {
		rowData.put(ROUTER_STEP_BO, stepData.get(HANDLE, step));
		OperationBOHandle operationBOHandle = OperationBOHandle.convert(stepData.getHandle(OPERATION_BO, step));
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("\nautoassembling for operation = " + operationBOHandle);
		}
		if (operationBOHandle != null) {
			// Builds a new handle from the step's site and operation with "#" as its third
			// argument.
			OperationBOHandle operHandle = new OperationBOHandle(operationBOHandle.getSite(),
					operationBOHandle.getOperation(), "#");
			rowData.put(OPERATION_BO, operHandle);

			if (Utils.isTraceEnabled(Utils.GENERAL)) {
				Utils.traceMsg("calling autoAssemble with data = " + rowData);
			}
			autoAssembleAtOperation(rowData, erpAssySentFlag);
		}
	}

	/**
	 * Collects the SFC from every row of inData that has SFC_BO, but takes operation, step id,
	 * resource and quantity from row 0 only; each is left unset when absent.
	 */
	void autoAssembleAtOperation(Data inData, Boolean erpAssySentFlag) throws BasicBOBeanException {
		AssembleAutoAssemblyComponentsRequest request = new AssembleAutoAssemblyComponentsRequest();

		request.setSfcs(new ArrayList<String>());
		for (int i = 0; i < inData.size(); i++) {
			if (inData.getHandle("SFC_BO", i) != null)
				request.getSfcs().add(SFCBOHandle.convert(inData.getHandle("SFC_BO", i)).getSFC());
		}

		if (inData.getHandle(OPERATION_BO, 0) != null)
			request.setOperation(OperationBOHandle.convert(inData.getHandle(OPERATION_BO, 0)).getOperation());
		if (inData.getHandle("STEP_ID", 0) != null)
			request.setStepId(inData.getString("STEP_ID", 0));
		if (inData.getHandle("RESOURCE_BO", 0) != null)
			request.setResource(ResourceBOHandle.convert(inData.getHandle("RESOURCE_BO", 0)).getResource());
		if (inData.getBigDecimal("QTY", 0) != null)
			request.setQuantityToAssemble(inData.getBigDecimal("QTY", 0));

		// A null flag is passed through as is.
		request.setErpAssySentFlag(erpAssySentFlag);
		try {
			Collection<AssembleComponentResponse> components = getAssemblyService()
					.assembleAutoAssemblyComponents(request);
			logger.fine("Auto Assembled [" + components.size() + "] for [" + request.getSfcs().size() + "] sfcs");
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}
	}

	/**
	 * These package-visible lookups run on each call; no service is kept in a field.
	 */
	AssemblyServiceInterface getAssemblyService() {
		return (AssemblyServiceInterface) ServiceLocator.getService("com.sap.me.production", "AssemblyService");
	}

	SFCRoutingBOInterface getSfcRoutingService() {
		return (SFCRoutingBOInterface) ServiceLocator.getService("SFCRoutingBO");
	}

	RouterBOInterface getRouterService() {
		return (RouterBOInterface) ServiceLocator.getService("RouterBO");
	}

}
