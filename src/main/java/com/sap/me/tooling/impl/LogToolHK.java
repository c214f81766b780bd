/*
 * Checks tool logging for an SFC at an operation and resource, and throws when a required tool log
 * or resource tool setup is not met. execute(Object) turns each supported hook DTO, collection or
 * array into execute(CompleteHookDTO) calls. That method reads CHECK_OPTION activity options,
 * resolves item, work center, shop order and router through the attachment service, gets the
 * attached tool groups from the tool display service and finds the SFC step that logged quantities
 * are counted from. Discrete tool groups are compared with their logged quantity, and time-based
 * ones go to validateToolQtyOnTimeBasedResource with the tool numbers set up on the resource.
 * setHookContext must run before execute.
 */
package com.sap.me.tooling.impl;

import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.HookContextInterface;
import com.sap.me.activity.HookContextSetter;
import com.sap.me.common.ContextList;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceBOInterface;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.AttachmentBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.LegacyAttachmentBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.CompleteHookDTO;
import com.sap.me.production.PostCompleteHookDTO;
import com.sap.me.production.SfcIdentifier;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.StartHookDTO;
import com.sap.me.production.WorklistDTO;
import com.sap.me.production.WorklistOperationDTO;
import com.sap.me.tooling.GetLoggedQuantityRequest;
import com.sap.me.tooling.InvalidLoggedQuantityException;
import com.sap.me.tooling.ToolDTO;
import com.sap.me.tooling.ToolDisplaySOInterface;
import com.sap.me.tooling.ToolIsNotAssignedToResourceException;
import com.sap.me.tooling.ToolLogRequiredException;
import com.sap.me.tooling.ToolLogServiceInterface;
import com.sap.me.tooling.ToolNumberBOHandle;
import com.sap.me.tooling.ToolNumberDTO;
import com.sap.me.tooling.ToolNumberSOInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ext.ActivityInterface;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class LogToolHK implements ActivityInterface<Object>, HookContextSetter {

	private static final long serialVersionUID = 1L;
	/**
	 * Supplies the activity name and the activity options that execute(CompleteHookDTO) reads. It
	 * stays null until setHookContext is called, and execute dereferences it without a check.
	 */
	private HookContextInterface hookContext = null;

	/**
	 * Used to set the hook context after hook instantiation.
	 */
	@Override
	public void setHookContext(HookContextInterface context) {
		hookContext = context;
	}

	public void execute(CompleteHookDTO dtoDefault) throws Exception {
		/*
		 * Check if this hook is scoped correctly
		 */
		if ("POST_COMPLETE".equals(dtoDefault.getHookPoint())) {
			Data d = new Data();
			d.put("ACTIVITY_HOOK", hookContext.getActivity());
			throw Exceptions
					.convert(new BasicBOBeanException(
							12305, d));
		}
		
		// Flags from the CHECK_OPTION activity options: DISCRETE enables the quantity check for
		// non time-based groups, TIME_BASED enables the resource setup check for time-based
		// groups, and BOTH enables both. With no matching option, no tool group is checked.
		// DISCRETE must match case exactly, while TIME_BASED and BOTH ignore case.
		Boolean descrete = false;
		Boolean tb = false;
		Boolean both = false;

		List<ActivityOption> options = hookContext.getActivityOptions();
		for (ActivityOption option : options) {
			if (option.getExecUnitOption().equals("CHECK_OPTION"))
				if (option.getSetting().equals("DISCRETE"))
					descrete = true;
				else if (option.getSetting().equalsIgnoreCase("TIME_BASED"))
					tb = true;
				else if (option.getSetting().equalsIgnoreCase("BOTH"))
					both = true;
		}

		ToolDisplaySOInterface displayService = (ToolDisplaySOInterface) ServiceLocator
				.getService("ToolDisplaySO");
		ToolNumberSOInterface tnService = (ToolNumberSOInterface) ServiceLocator
				.getService("ToolNumberSO");
		ResourceBOInterface resBO = (ResourceBOInterface) ServiceLocator.getService("ResourceBO");
		String site = CommonMethods.getSite();

		// A null SFC, operation or resource reference on the DTO fails here with a
		// NullPointerException, since the getters are dereferenced directly.
		SFCBOHandle sfcHandle = new SFCBOHandle(dtoDefault.getSfcBO().getValue());
		OperationBOHandle operHandle = new OperationBOHandle(dtoDefault.getOperationBO().getValue());
		ResourceBOHandle resHandle = new ResourceBOHandle(dtoDefault.getResourceBO().getValue());


		Data criteriaData = new Data("OPERATION_BO", operHandle);
		criteriaData.put("RESOURCE_BO", resHandle);
		criteriaData.put("SFC_BO", sfcHandle);

		LegacyAttachmentBOInterface attachmentService = (LegacyAttachmentBOInterface) ServiceLocator
				.getService("AttachmentBO");

		// The attachment service derives item, work center, shop order and router from the SFC,
		// operation and resource. Any of them may come back null, and each use below is guarded.
		Data filterData = attachmentService.getFilterData(criteriaData);
		ItemBOHandle itemHandle = (ItemBOHandle) (Object) filterData.getHandle("ITEM_BO");
		WorkCenterBOHandle wcHandle = WorkCenterBOHandle.convert(filterData
				.getHandle("WORK_CENTER_BO"));
		ShopOrderBOHandle soHandle = (ShopOrderBOHandle) (Object) filterData.getHandle("SHOP_ORDER_BO");
		RouterBOHandle routerHandle = (RouterBOHandle) filterData.getHandle("ROUTER_BO");
		// When no router is found, it is recovered from the DTO's router step reference if there
		// is one, so step matching below can still filter by router.
		if (routerHandle == null && dtoDefault.getRouterStepBO() != null)
			routerHandle = RouterBOHandle.getRouterHandleFromStepHandle(new BOHandle(dtoDefault
					.getRouterStepBO().getValue()));

		WorklistOperationDTO operation = new WorklistOperationDTO();
		WorklistDTO worklist = new WorklistDTO();

		if (itemHandle != null) {
			operation.setItem(itemHandle.getItem());
			operation.setItemRev(itemHandle.getRevision());
		}
		operation.setOperation(operHandle.getOperation());
		operation.setOperationRevision(operHandle.getRevision());
		operation.setSite(site);
		if (routerHandle != null) {
			operation.setRouter(routerHandle.getRouter());
			operation.setRouterRevision(routerHandle.getRevision());
			operation.setRouterType(routerHandle.getRouterType());
		}
		if (wcHandle != null)
			operation.setWorkCenter(wcHandle.getWorkCenter());
		if (itemHandle != null) {
			worklist.setItem(itemHandle.getItem());
			worklist.setItemRev(itemHandle.getRevision());
		}
		if (dtoDefault.getRouterStepBO() != null)
			operation.setStepId(RouterBOHandle.getRouterStepID(new BOHandle(dtoDefault
					.getRouterStepBO().getValue())));
		if (soHandle != null)
			worklist.setShopOrder(soHandle.getShopOrder());
		operation.setResource(resHandle.getResource());
		worklist.setSite(site);
		worklist.setSfc(sfcHandle.getSFC());
		operation.setSfc(sfcHandle.getSFC());

		// The tool groups attached to this context. Each result is a ToolDTO carrying the required
		// quantity, the time-based flag, the tracking control and its attachment.
		DTOListInterface list = displayService.getToolGroups(operation, worklist);
		List toolsToLog = list.getResults();

		SfcStateServiceInterface sfcService = (SfcStateServiceInterface) ServiceLocator.getService(
				"com.sap.me.production", "SfcStateService");

		Collection<SfcStep> steps = sfcService.findStepsSFCIsInWorkFor(new SfcIdentifier(
				sfcHandle.toString()));

		// An SFC not in work at any step falls back to the steps it is queued at, so a step can
		// still be found before the SFC is started.
		if (steps == null || steps.isEmpty())
			steps = sfcService.findStepsSFCIsInQueueFor(new SfcIdentifier(sfcHandle.toString()));

		GetLoggedQuantityRequest getQuantityRequest = null;

		// The first step that matches the operation name (revision is not compared), the resource
		// when the step names one, and the router when one is known supplies the queue date that
		// logged quantities count from. Example: a step at the same operation but on another
		// resource is skipped. If no step matches, the request stays null and every logged
		// quantity is taken as zero.
		for (SfcStep step : steps) {
			if (!new OperationBOHandle(step.getOperationRef()).getOperation().equals(
					operHandle.getOperation()))
				continue;
			if (step.getResourceRef() != null && !step.getResourceRef().equals(resHandle.toString()))
				continue;
			if (routerHandle != null && !step.getRouterRef().equals(routerHandle.toString()))
				continue;

			// One request is shared by all tool groups, and only its attachment reference is
			// replaced for each group below.
			getQuantityRequest = new GetLoggedQuantityRequest();
			getQuantityRequest.setSfcRef(sfcHandle.toString());
			getQuantityRequest.setOperationRef(operHandle.toString());
			getQuantityRequest.setDateQueued(step.getDateQueued());
			break;
		}

		ToolLogServiceInterface toolLogService = (ToolLogServiceInterface) ServiceLocator
				.getService("com.sap.me.tooling", "ToolLogService");

		Iterator it = toolsToLog.iterator();
		while (it.hasNext()) {
			ToolDTO dto = (ToolDTO) it.next();
			BigDecimal qtyLoggedAfterStart = BigDecimal.ZERO;

			if (getQuantityRequest != null) {
				// The attachment reference combines the site, the handle the group was attached
				// from and the numeric attachment key. A key that is not a valid long makes
				// Long.parseLong throw NumberFormatException.
				getQuantityRequest.setAttachmentRef(new AttachmentBOHandle(site, new BOHandle(dto
						.getAttachments().getAttachedFromGBO()), Long.parseLong(dto
						.getAttachments().getKeyID())).toString());

				qtyLoggedAfterStart = toolLogService.getLoggedQuantity(getQuantityRequest);
			}

			BigDecimal qtyRequired = dto.getQtyRequired();

			// For a non time-based group, the logged quantity must reach the required quantity
			// unless tracking control is "N". Example: required 2 with logged 1 gives compareTo 1
			// and throws ToolLogRequiredException for the SFC, while logged 2 or 3 passes.
			if ((descrete || both) && !dto.isTimeBased())
				if (((qtyRequired.compareTo(qtyLoggedAfterStart)) > 0)
						&& !(dto.getTrackingControl().equals("N")))
					throw new ToolLogRequiredException(sfcHandle.getSFC());

			// Only time-based groups reach the resource setup check, and only when TIME_BASED or
			// BOTH was configured.
			if (!(tb || both) || !dto.isTimeBased())
				continue;

			Data inData = new Data();
			inData.put("RESOURCE_BO", resHandle);
			// The resource's setup list is read again for every time-based group. A null list
			// leaves the assigned set empty, which is why the loop guard tests outData before
			// size().
			Data outData = (Data) resBO.getSetupState(inData).get("SETUP_LIST");
			Set<String> toolsAssigned = new HashSet<String>();

			for (int i = 0; (outData != null) && (i < outData.size()); i++) {
				Data row = outData.extractRow(i);
				BOHandle handle = row.getHandle("SETUP_GBO");
				// Only setup entries that are tool-number handles are read, and each counts only
				// if its tool group handle equals this group's ID. The set keeps each tool number
				// once, even if it appears in several rows.
				if (ToolNumberBOHandle.isToolNumberHandle(handle)) {
					ToolNumberDTO tnDTO = new ToolNumberDTO();
					tnDTO.setHandle(handle.toString());
					tnDTO = tnService.readToolNumber(tnDTO);
					if (tnDTO.getToolGroupDTO().getHandle().equals(dto.getToolGroupId()))
						toolsAssigned.add(handle.toString());
				}
			}
			validateToolQtyOnTimeBasedResource(resHandle, dto, toolsAssigned);
		}
	}

	/**
	 * Requires the number of distinct tool numbers set up on the resource to equal the group's
	 * required quantity exactly. Example: required 3 with 2 tools throws
	 * ToolIsNotAssignedToResourceException for the resource, with 4 tools throws
	 * InvalidLoggedQuantityException for the tool group, and with 3 returns normally.
	 */
	public void validateToolQtyOnTimeBasedResource(ResourceBOHandle resourceHandle,
			ToolDTO toolGroupDto, Set<String> toolsAtResource)
			throws ToolIsNotAssignedToResourceException, InvalidLoggedQuantityException {
		BigDecimal qtyAtResource = new BigDecimal(toolsAtResource.size());
		if (toolGroupDto.getQtyRequired().compareTo(qtyAtResource) > 0)
			throw new ToolIsNotAssignedToResourceException(resourceHandle.getResource());

		if (toolGroupDto.getQtyRequired().compareTo(qtyAtResource) < 0)
			throw new InvalidLoggedQuantityException(toolGroupDto.getToolGroup());
	}

	/**
	 * Every supported input ends in execute(CompleteHookDTO). PostCompleteHookDTO and StartHookDTO
	 * are first mapped into a new CompleteHookDTO, and any other type does nothing.
	 */
	public void execute(Object dtoGeneric) throws Exception {
		if (dtoGeneric instanceof CompleteHookDTO) {
			CompleteHookDTO dto = (CompleteHookDTO) dtoGeneric;

			execute(dto);
		} else if (dtoGeneric instanceof PostCompleteHookDTO) {
			CompleteHookDTO dto = new CompleteHookDTO();
			BeanMappingUtils.map(dtoGeneric, dto, new BeanMapperFlag[0]);
			execute(dto);
		} else if (dtoGeneric instanceof StartHookDTO) {
			CompleteHookDTO dto = new CompleteHookDTO();
			BeanMappingUtils.map(dtoGeneric, dto, new BeanMapperFlag[0]);
			execute(dto);
		} else if (dtoGeneric instanceof Collection) {
			// For a collection, the first element alone picks the branch and an empty collection
			// does nothing. Each element is then cast to that type in the loop.
			ContextList contextList = null;
			Collection col = (Collection) dtoGeneric;
			if (col.size() > 0)
				if (col.iterator().next() instanceof CompleteHookDTO) {
					Collection<CompleteHookDTO> cols = col;
					for (CompleteHookDTO paramDTO : cols) {
						// This supports ContextList as well.
						if (contextList == null)
							contextList = paramDTO.getContextList();
						// The first non-null context list found is given to later elements that
						// have none. Example: with A without a list, B with list L and C without,
						// A runs without a list and C runs with L.
						if (paramDTO.getContextList() == null && contextList != null)
							paramDTO.setContextList(contextList);
						execute(paramDTO);
					}
				} else if (col.iterator().next() instanceof PostCompleteHookDTO) {
					Collection<PostCompleteHookDTO> cols = col;
					for (PostCompleteHookDTO paramDTO : cols) {
						// This supports ContextList as well.
						if (contextList == null)
							contextList = paramDTO.getContextList();
						if (paramDTO.getContextList() == null && contextList != null)
							paramDTO.setContextList(contextList);
						CompleteHookDTO dto = new CompleteHookDTO();
						BeanMappingUtils.map(paramDTO, dto, new BeanMapperFlag[0]);
						execute(dto);
					}
				} else if (col.iterator().next() instanceof StartHookDTO) {
					Collection<StartHookDTO> cols = col;
					for (StartHookDTO paramDTO : cols) {
						// This supports ContextList as well.
						if (contextList == null)
							contextList = paramDTO.getContextList();
						if (paramDTO.getContextList() == null && contextList != null)
							paramDTO.setContextList(contextList);
						CompleteHookDTO dto = new CompleteHookDTO();
						BeanMappingUtils.map(paramDTO, dto, new BeanMapperFlag[0]);
						execute(dto);
					}
				}
		} else if (dtoGeneric instanceof CompleteHookDTO[]) {
			// Arrays are handled only as CompleteHookDTO[] and StartHookDTO[], with the same
			// context list sharing as collections.
			CompleteHookDTO[] dto = (CompleteHookDTO[]) dtoGeneric;
			ContextList contextList = null;
			for (CompleteHookDTO paramDTO : dto) {
				// This supports ContextList as well.
				if (contextList == null)
					contextList = paramDTO.getContextList();
				if (paramDTO.getContextList() == null && contextList != null)
					paramDTO.setContextList(contextList);
				execute(paramDTO);
			}
		} else if (dtoGeneric instanceof StartHookDTO[]) {
			StartHookDTO[] dto = (StartHookDTO[]) dtoGeneric;
			ContextList contextList = null;
			for (StartHookDTO paramDTO : dto) {
				// This supports ContextList as well.
				if (contextList == null)
					contextList = paramDTO.getContextList();
				if (paramDTO.getContextList() == null && contextList != null)
					paramDTO.setContextList(contextList);
				CompleteHookDTO dto1 = new CompleteHookDTO();
				BeanMappingUtils.map(paramDTO, dto1, new BeanMapperFlag[0]);
				execute(dto1);
			}
		}
	}
}
