/*
 * Resolves the single set point group that applies to a production context (resource, SFC or shop
 * order identifier, item, operation, substep) and logs each such request. useSetPointGroup turns
 * the request into a map of attachment keys to candidate references via resolveAttachedTo. It then
 * asks the domain service for groups matching that map at the current date-time, drops groups
 * whose selection rules conflict with the shop order, and requires exactly one survivor. The
 * chosen group is copied into the result and marked as used in production the first time. A
 * finally block logs the request, the result and any business exception through the service
 * obtained from the factory, so failures are logged as well as successes.
 */
package com.sap.me.setpoint.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.FindShopOrderByKeyFieldsRequest;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOHandle;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.demand.ShopOrderBasicConfiguration;
import com.sap.me.demand.ShopOrderSelectionRule;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.FindResourceByKeyFieldsRequest;
import com.sap.me.plant.ResourceBasicConfiguration;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.productdefinition.Attached;
import com.sap.me.productdefinition.AttachedFromContext;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentFullConfiguration;
import com.sap.me.productdefinition.ErpProfileSelectionRuleBOHandle;
import com.sap.me.productdefinition.FindItemGroupsForItemRefRequest;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemGroupBasicConfiguration;
import com.sap.me.productdefinition.ItemGroupConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationSearchRequest;
import com.sap.me.productdefinition.ReadAttachmentRequest;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBasicConfiguration;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepBOHandle;
import com.sap.me.productdefinition.SubstepBOHandle;
import com.sap.me.productdefinition.SubstepConfigurationServiceInterface;
import com.sap.me.productdefinition.SubstepExtendedConfiguration;
import com.sap.me.productdefinition.SubstepSearchRequest;
import com.sap.me.production.FindSfcByNameRequest;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcIdentifier;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcSubstep;
import com.sap.me.production.SfcSubstepBOHandle;
import com.sap.me.setpoint.InvalidIdentifierForSetPointGroupException;
import com.sap.me.setpoint.InvalidItemSfcCombinationForSetPointGroupException;
import com.sap.me.setpoint.InvalidItemShopOrderCombinationForSetPointGroupException;
import com.sap.me.setpoint.MaterialSfcShopOrderAreNotSpecifiedException;
import com.sap.me.setpoint.MultipleSetPointGroupsResolvedForProductionException;
import com.sap.me.setpoint.RelaxedFlowRoutingNotSupportedForSetPointGroupException;
import com.sap.me.setpoint.SetPointGroupBOHandle;
import com.sap.me.setpoint.SetPointGroupLogRequest;
import com.sap.me.setpoint.SetPointGroupNotFoundForProductionException;
import com.sap.me.setpoint.SetPointGroupProductionConfiguration;
import com.sap.me.setpoint.SetPointProductionServiceInterface;
import com.sap.me.setpoint.SfcNotAtOperationForSetPointGroupException;
import com.sap.me.setpoint.SubstepNotFoundOrAlreadyFinishedException;
import com.sap.me.setpoint.UseSetPointGroupByFieldsProductionRequest;
import com.sap.me.setpoint.domain.SetPointGroupDO;
import com.sap.me.setpoint.domain.SetPointGroupLogDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetPointProductionService implements SetPointProductionServiceInterface {

	private SetPointGroupDomainServiceInterface domainService;
	private ResourceConfigurationServiceInterface resourceConfigurationService;
	private ItemConfigurationServiceInterface itemConfigurationService;
	private RouterConfigurationServiceInterface routerConfigurationService;
	private SfcStateServiceInterface sfcStateService;
	private ItemGroupConfigurationServiceInterface itemGroupConfigurationService;
	private OperationConfigurationServiceInterface operationConfigurationService;
	private SubstepConfigurationServiceInterface substepConfigurationService;
	private SFCRoutingBOInterface sfcRoutingBO;
	private ShopOrderServiceInterface shopOrderService;
	private DefaultDomainService<SetPointGroupLogDO> setPointGroupLogDomainService;
	/**
	 * Factory whose service handles logging; createAndLogSetPointGroupRequest calls
	 * logSetPointGroupRequest on the factory's instance rather than on this object directly.
	 */
	private FactoryServiceInterface<SetPointProductionServiceInterface> setPointProductionService;

	private AttachmentConfigurationServiceInterface attachmentConfigurationService;
	
	@Override
	public SetPointGroupProductionConfiguration useSetPointGroup(UseSetPointGroupByFieldsProductionRequest request) throws BusinessException {
		// Created before the try so the finally block always has a configuration to log, empty
		// when resolution failed before mapping.
		SetPointGroupProductionConfiguration result = new SetPointGroupProductionConfiguration();
		// Stays null on success and for exceptions that are not BusinessException, in which case
		// the log carries no error code or parameters.
		BusinessException bException = null;
		try {
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
			// Can already throw here, for example when neither item nor identifier is given; such
			// failures still reach the log through the finally block.
			Map<String, Object> resolvedAttachedTo = resolveAttachedTo(request.getResource(), request.getIdentifier(), request.getItem(), request.getOperation(),
					request.getSubstep());
			DateTimeInterface currentDateTime = dateService.createDateTime();
			// The current date-time lets the domain service pick groups whose effective dates
			// cover the moment of the request.
			Collection<SetPointGroupDO> resolvedSetPointGroups = domainService.resolveSetPointGroupByAttachedTo(resolvedAttachedTo, currentDateTime);
			
			// The shop order key is only set when the identifier resolved to an SFC or a shop
			// order, so item-only requests skip selection rule filtering.
			if(resolvedAttachedTo.get("shopOrder")!=null){
				resolvedSetPointGroups = resolveSelectionRuleInGroups(resolvedSetPointGroups,resolvedAttachedTo.get("shopOrder").toString());
			}
			
			// Covers the null returned by resolveSelectionRuleInGroups when every candidate failed
			// its selection rules, as well as an empty domain result.
			if(resolvedSetPointGroups == null || resolvedSetPointGroups.size() ==0){
				throw new SetPointGroupNotFoundForProductionException();
			}
			
			// More than one match is an error rather than a choice, so the caller always gets a
			// single, unambiguous group.
			if (resolvedSetPointGroups.size() > 1) {
				throw new MultipleSetPointGroupsResolvedForProductionException();
			}
			
			SetPointGroupDO resolvedSetPointGroup = resolvedSetPointGroups.iterator().next();
			
			BeanMappingUtils.map(resolvedSetPointGroup, result);
			// Updates only on the first use, so later requests for the same group do no write.
			if (!resolvedSetPointGroup.getUsedInProduction()) {
				resolvedSetPointGroup.setUsedInProduction(Boolean.TRUE);
				domainService.update(resolvedSetPointGroup);
			}
		} catch (BusinessException be) {
			bException = be;
			// Rethrown unchanged after being captured for the log.
			throw be; 
		}
		finally {
			// Runs on success and failure; an exception thrown while logging would replace the one
			// being propagated.
			createAndLogSetPointGroupRequest(request, result, bException);
		}
		return result;
	}
	
	/**
	 * Get set point selection rules if any from connect groups to products
	 * @param setPointGroup
	 * @param effStartDate
	 * @return selection rule list
	 * @throws BusinessException
	 */
	List<ErpProfileSelectionRuleBOHandle> getSetPointSelectionRules(String setPointGroup,String effStartDate) throws BusinessException{
		
		// Stays null rather than becoming an empty list when no rule is found;
		// validateSelectionRules relies on that null check.
		List<ErpProfileSelectionRuleBOHandle> results = null;
		
		//get group connect to product attachments starts
		AttachedFromContext requestSPGAttachedFromContext = new AttachedFromContext();
		// The handle combines the current site, group name and effective start date, and its value
		// identifies the group as the context to read attachments from.
		SetPointGroupBOHandle spgHandle = new SetPointGroupBOHandle(CommonMethods.getSite(), setPointGroup, effStartDate);
		requestSPGAttachedFromContext.setSetPointGroupRef(spgHandle.getValue());
		Collection<AttachmentFullConfiguration> attachments = attachmentConfigurationService.readAttachment(
				new ReadAttachmentRequest(requestSPGAttachedFromContext));// get all group connect to product configuration for setpointID
		List<Attached> attachedList = null;
		String profileRef = "";
		// Walks every attachment and every attached entry, skipping null entries and entries
		// without a profile selection rule ref; two attachments with one rule each yield a list of
		// two handles.
		for(AttachmentFullConfiguration attachment : attachments){
			attachedList = attachment.getAttachedList();// get all profile ids in product
			for(Attached singleAttachment : attachedList){
				if(singleAttachment!=null){
					profileRef = singleAttachment.getAttachedToContext().getProfileSelectionRuleRef();
					if (!Utils.isEmpty(profileRef)) {
						if(results == null){
							results = new ArrayList<ErpProfileSelectionRuleBOHandle>();
						}
						ErpProfileSelectionRuleBOHandle handle = new ErpProfileSelectionRuleBOHandle(profileRef);
						results.add(handle);
					}
				}
			}
		}
		
		return results;
	}
	/**
	 * 
	 * @param shopOrder 
	 * @param setPointGroup
	 * @param effStartDate
	 * @return TRUE if rules matches FALSE other wise
	 * @throws BusinessException
	 */
	Boolean validateSelectionRules(String shopOrder,String setPointGroup,String effStartDate) throws BusinessException{
		// Starts true and only an explicit mismatch below returns false, so a group with no rules,
		// or rules the shop order does not carry, passes.
		Boolean results = true;
		//get set point selection rules for group connect to product
		
		List<ErpProfileSelectionRuleBOHandle> groupSelRules = getSetPointSelectionRules(setPointGroup,effStartDate);
		
		// A null rule list means the group has no selection rules attached, so it matches any shop
		// order.
		if (groupSelRules != null){
			//get Shop Order Selection Rules
			List<ShopOrderSelectionRule> soSelRules = shopOrderService.findShopOrderSelectionRules(new ObjectReference(shopOrder));
			// Find if each rule satisfies then return true else return false. 
			for (ErpProfileSelectionRuleBOHandle handle : groupSelRules) {

				String groupSelRule = handle.getSelectionRule();
				// The first shop order rule with the same name decides: value "T" moves on to the
				// next group rule, any other value rejects the group. With group rules A and B and
				// shop order values A=T, B=F, A passes and B returns false.
				for (ShopOrderSelectionRule soRule : soSelRules) {
					if (soRule.getErpSelectionRule().equals(groupSelRule)){
						// A matching shop order rule must have the value "T".
						if ("T".equals(soRule.getErpSelectionValue())){
							break;
						}else {
							return false;
						}
					}
				}
			}
		}

		return results;
	
	}
	/**
	 * If any group has mismatch with the shop order selection rule it is removed from the list.
	 * @param resolvedSetPointGroups
	 * @param shopOrder
	 * @return the matching groups, or null if none match
	 * @throws BusinessException
	 */
	Collection<SetPointGroupDO> resolveSelectionRuleInGroups(
			Collection<SetPointGroupDO> resolvedSetPointGroups, String shopOrder) throws BusinessException {

		// Holds only the set point groups whose selection rules match the shop order.
		Collection<SetPointGroupDO> results = null;

		// With no shop order there is nothing to compare against, so the candidates are returned
		// unfiltered.
		if (Utils.isEmpty(shopOrder)) {
			return resolvedSetPointGroups;
		}
		
		Boolean rulesValid = false;
		
		if(resolvedSetPointGroups!=null){
			for (SetPointGroupDO group : resolvedSetPointGroups) {
				
				// Each group is checked on its own, re-reading its attachments and the shop
				// order's rules per group.
				rulesValid = validateSelectionRules(shopOrder, group.getSetPointGroup(), group.getEffectiveStartDateStr());
				if (rulesValid){
					if(results == null){
						results = new ArrayList<>();
					}
					results.add(group);
				}
			}
		}
		else{
			// A null candidate collection is passed through, and the caller then reports no group
			// found.
			return resolvedSetPointGroups;
		}
		// Null rather than empty when no group passes, matching the caller's null-or-empty check.
		return results;

	}
	
	@Override
	public void logSetPointGroupRequest(SetPointGroupLogRequest request) throws BusinessException {
		DateGlobalizationServiceInterface userDateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface now = userDateService.createDateTime();
		// The log id is the millisecond value of the current user date-time, and the same instant
		// is stored as the log's date-time.
		String logId = String.valueOf(now.getTimeInMillis());
		SetPointGroupLogDO exampleDO = new SetPointGroupLogDO();
		exampleDO.setSite(CommonMethods.getSite());
		exampleDO.setLogId(logId);
		exampleDO.setDateTime(now);
		exampleDO.setUserRef(CommonMethods.getUserRef());
		// Request fields are mapped after site, id, time and user are set on the log object.
		BeanMappingUtils.map(request, exampleDO);
		setPointGroupLogDomainService.create(exampleDO);
	}
	
	/**
	 * Builds lookup keys for the domain query: resource, router, step, routerSubstep, shopOrder,
	 * item, group, operation and substep, each only when it could be resolved.
	 */
	private Map<String, Object> resolveAttachedTo(String resource, String identifier, String item, String operation, String substep) throws BusinessException {
		Map<String, Object> resolvedAttachedTo = new HashMap<>();
		String itemRefLocal = null;
		// These collect current-revision operation refs and substep refs from the SFC's live
		// steps; they stay empty when the identifier is not an SFC.
		List<String> operationRefList = new ArrayList<>();
		List<String> substepRefList = new ArrayList<>();

		FindResourceByKeyFieldsRequest resolveResourceRequest = new FindResourceByKeyFieldsRequest();
		resolveResourceRequest.setResource(resource);
		// The resource is resolved before any other input is checked, so an unresolvable resource
		// fails even when item and identifier are missing too.
		ResourceBasicConfiguration resourceResponse = resourceConfigurationService.resolveResource(resolveResourceRequest);
		resolvedAttachedTo.put("resource", resourceResponse.getRef());

		if (Utils.isEmpty(item) && Utils.isEmpty(identifier)) {
			throw new MaterialSfcShopOrderAreNotSpecifiedException();
		}

		// The identifier is tried as an SFC first and only falls back to a shop order when no SFC
		// of that name exists.
		if (!Utils.isEmpty(identifier)) {
			SfcBasicData findSfcById = sfcStateService.findSfcByName(new FindSfcByNameRequest(identifier));
			if (findSfcById != null) {
				String routerRef = getCurrentRouterBySfc(identifier);
				// An SFC without a current router cannot be placed on a routing, so the identifier
				// is rejected.
				if (routerRef == null) {
					throw new InvalidIdentifierForSetPointGroupException(identifier);
				}
				RouterBasicConfiguration routerBasicConfiguration = this.routerConfigurationService.findRouterConfigurationByRef(new ObjectReference(routerRef));
				// Relaxed-flow routers are rejected outright; a null relaxed-flow flag counts as
				// not relaxed.
				if (routerBasicConfiguration != null && routerBasicConfiguration.getRelaxedFlow() != null && routerBasicConfiguration.getRelaxedFlow()) {
					throw new RelaxedFlowRoutingNotSupportedForSetPointGroupException();
				}

				resolvedAttachedTo.put("router", getRouterRevisions(routerRef));

				List<SfcStep> steps = new ArrayList<>();
				// Queue and in-work steps are combined; each contributes its router step handle
				// and the current-revision ("#") handle of its operation.
				steps.addAll(sfcStateService.findStepsSFCIsInQueueFor(new SfcIdentifier(findSfcById.getSfcRef())));
				steps.addAll(sfcStateService.findStepsSFCIsInWorkFor(new SfcIdentifier(findSfcById.getSfcRef())));
				List<String> stepsToQuery = new ArrayList<String>();
				for (SfcStep step : steps) {
					stepsToQuery.add(getRouterStep(step.getSfcStepRef()));
					operationRefList.add(OperationBOHandle.createCurrentRevision(step.getOperationRef()).toString());
				}
				resolvedAttachedTo.put("step", stepsToQuery);

				// Only substeps not yet finished count; each is turned into a router substep
				// handle via its step's router step, and its substep ref uses the "#" revision.
				List<SfcSubstep> substeps = new ArrayList<>(sfcStateService.findNotFinishedSubstepsForSFC(new SfcIdentifier(findSfcById.getSfcRef())));
				List<String> substepsToQuery = new ArrayList<String>();
				for (SfcSubstep sfcSubstep : substeps) {
					SfcSubstepBOHandle sfcSubstepHandle = new SfcSubstepBOHandle(sfcSubstep.getSfcSubstepRef());
					substepsToQuery.add(getRouterSubstep(sfcSubstep.getSfcSubstepRef(), getRouterStep(sfcSubstep.getSfcStepRef())));
					substepRefList.add(new SubstepBOHandle(CommonMethods.getSite(), sfcSubstepHandle.getSubstep(), "#").toString());
				}
				resolvedAttachedTo.put("routerSubstep", substepsToQuery);

				// The item comes from the SFC, and an explicitly given item must have the same
				// name or the combination is rejected.
				itemRefLocal = findSfcById.getItemRef();

				resolvedAttachedTo.put("shopOrder", findSfcById.getShopOrderRef());

				if (!Utils.isEmpty(item)) {
					ItemBOHandle itemBOHandle = new ItemBOHandle(findSfcById.getItemRef());
					if (!item.equals(itemBOHandle.getItem())) {
						throw new InvalidItemSfcCombinationForSetPointGroupException(identifier, item, itemBOHandle.getItem());
					}
				}
			} else {
				// Shop order fallback: its planned item becomes the item, checked against the
				// given item name the same way as for an SFC.
				ShopOrderBasicConfiguration findShopOrder = shopOrderService.findShopOrderByKeyFields(new FindShopOrderByKeyFieldsRequest(identifier));
				if (findShopOrder == null) {
					throw new InvalidIdentifierForSetPointGroupException(identifier);
				}
				resolvedAttachedTo.put("shopOrder", findShopOrder.getShopOrderRef());
				itemRefLocal = findShopOrder.getPlannedItemRef();
				if (!Utils.isEmpty(item)) {
					ItemBOHandle itemBOHandle = new ItemBOHandle(itemRefLocal);
					if (!item.equals(itemBOHandle.getItem())) {
						throw new InvalidItemShopOrderCombinationForSetPointGroupException(identifier, item, itemBOHandle.getItem());
					}
				}
			}
		}
		ItemBasicConfiguration itemConfiguration = null;
		// Reached with a null ref when no identifier was given, or when the SFC or shop order
		// carried no item ref; the item is then resolved by name.
		if (itemRefLocal == null) {
			ItemSearchRequest resolveItemRequest = new ItemSearchRequest();
			resolveItemRequest.setItem(item);
			itemConfiguration = itemConfigurationService.resolveItemRef(resolveItemRequest);
			itemRefLocal = itemConfiguration.getRef();
		} else {
			itemConfiguration = itemConfigurationService.findItemConfigurationByRef(new ObjectReference(itemRefLocal));
		}
		// The item key holds several revision forms from getItemRevisions so the query can match
		// any of them.
		resolvedAttachedTo.put("item", getItemRevisions(itemConfiguration));
		Collection<ItemGroupBasicConfiguration> itemGroups = itemGroupConfigurationService.findItemGroupsForItemRef(new FindItemGroupsForItemRefRequest(itemRefLocal));
		// Item groups are added only when the item belongs to at least one group.
		if (!Utils.isEmpty(itemGroups)) {
			List<String> groupsToQuery = new ArrayList<String>();
			for (ItemGroupBasicConfiguration group : itemGroups) {
				groupsToQuery.add(group.getRef());
			}
			resolvedAttachedTo.put("group", groupsToQuery);
		}
		// A named operation must be among the SFC's current step operations; the list then narrows
		// to that one. Without an SFC the list is empty and this always throws.
		if (!Utils.isEmpty(operation)) {
			OperationSearchRequest request = new OperationSearchRequest(operation);
			String ref = operationConfigurationService.resolveOperationRef(request).getRef();
			// Compared in "#" current-revision form because operationRefList was filled in that
			// form.
			String currentRev = new OperationBOHandle(CommonMethods.getSite(), operation, "#").toString();
			
			if (!operationRefList.contains(currentRev)) {
				throw new SfcNotAtOperationForSetPointGroupException(new SFCBOHandle(CommonMethods.getSite(), identifier).toString(), ref);
			}
			operationRefList.clear();
			operationRefList.add(currentRev);
		}

		// Omitted from the map when empty so the query is not restricted by operation.
		if (operationRefList.size() > 0) {
			resolvedAttachedTo.put("operation", operationRefList);
		}

		// A named substep must be one of the SFC's unfinished substeps; the list then narrows to
		// that single substep.
		if (!Utils.isEmpty(substep)) {
			SubstepSearchRequest request = new SubstepSearchRequest(substep);
			SubstepExtendedConfiguration substepExtendedConfiguration = substepConfigurationService.resolveSubstepRef(request);
			SubstepBOHandle substepBOHandle = new SubstepBOHandle(CommonMethods.getSite(), substepExtendedConfiguration.getSubstep(), "#");
			if (!substepRefList.contains(substepBOHandle.getValue())) {
				throw new SubstepNotFoundOrAlreadyFinishedException(substepBOHandle.toString());
			}
			substepRefList.clear();
			substepRefList.add(substepBOHandle.getValue());
		}

		// Omitted from the map when empty, just like the operation key.
		if (substepRefList.size() > 0) {
			resolvedAttachedTo.put("substep", substepRefList);
		}

		return resolvedAttachedTo;
	}
	
	/**
	 * Converts an SFC step handle into the matching router step handle by extracting the router
	 * and the step id and rebuilding them.
	 */
	private String getRouterStep(String sfcStepRef) {
		BOHandle sfcStepHandle = new BOHandle(sfcStepRef);
		RouterBOHandle routerHandle = SFCRoutingBOHandle.extractRouterFromStep(sfcStepHandle);
		String step = SFCRoutingBOHandle.extractStepFromSFCStepHandle(sfcStepHandle);
		return RouterBOHandle.buildStepHandle(routerHandle, step).toString();
	}
	
	/**
	 * Builds a router substep handle from the router step and the substep name and id taken from
	 * the SFC substep handle.
	 */
	private String getRouterSubstep(String sfcSubstepRef, String routerStepRef) {
		SfcSubstepBOHandle sfcSubstepHandle = new SfcSubstepBOHandle(sfcSubstepRef);
		RouterStepBOHandle routerStepBOHandle = new RouterStepBOHandle(routerStepRef);
		return RouterBOHandle.buildSubstepHandle(routerStepBOHandle, sfcSubstepHandle.getSubstep(), sfcSubstepHandle.getSubstepId()).toString();
	}

	/**
	 * Returns three forms of the router: the exact ref, the "#" current revision and the "*"
	 * all-revisions form, in that order.
	 */
	private List<String> getRouterRevisions(String routerRef) {
		List<String> result = new ArrayList<>();
		
		result.add(routerRef);

		RouterBOHandle handle = new RouterBOHandle(routerRef);
		RouterBOHandle currentRevisionHandle = new RouterBOHandle(handle.getSite(), handle.getRouter(), handle.getRouterType() ,"#");
		result.add(currentRevisionHandle.toString());
		
		RouterBOHandle allRevisionsHandle = new RouterBOHandle(handle.getSite(), handle.getRouter(), handle.getRouterType() ,"*");
		result.add(allRevisionsHandle.toString());
		
		return result;
	}

	/**
	 * Returns the exact item ref and the "*" form, plus the "#" form only when this revision is
	 * flagged current; a null configuration gives an empty list.
	 */
	private List<String> getItemRevisions(ItemBasicConfiguration itemConfiguration) {
		List<String> result = new ArrayList<>();
		
		if(itemConfiguration != null) {
			result.add(itemConfiguration.getRef());

			ItemBOHandle allRevisionsHandle = new ItemBOHandle(CommonMethods.getSite(), itemConfiguration.getItem(),"*");
			result.add(allRevisionsHandle.toString());
			
			if(itemConfiguration.getCurrentRevision() != null && itemConfiguration.getCurrentRevision() == true) {
				ItemBOHandle currentRevisionHandle = new ItemBOHandle(CommonMethods.getSite(), itemConfiguration.getItem(),"#");
				result.add(currentRevisionHandle.toString());
			}
		}
		
		return result;
	}

	/**
	 * Reads the ROUTER_BO value of the SFC's current router, returning null when there is none,
	 * and converts the lower-level bean exception into a BusinessException.
	 */
	private String getCurrentRouterBySfc(String sfc) throws BusinessException {
		try {
			Data currentRouter = sfcRoutingBO.getCurrentRouter(new SFCBOHandle(CommonMethods.getSite(), sfc));
			if (currentRouter == null) {
				return null;
			} else {
				return currentRouter.getString("ROUTER_BO", null);
			}
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	private void createAndLogSetPointGroupRequest(UseSetPointGroupByFieldsProductionRequest useRequest, SetPointGroupProductionConfiguration setPointGropConfiguration,
			BusinessException bException) throws BusinessException {
		SetPointGroupLogRequest request = createSetPointGroupLogRequest(useRequest, setPointGropConfiguration, bException);
		// Goes through the factory-provided service rather than calling logSetPointGroupRequest on
		// this object.
		setPointProductionService.getService().logSetPointGroupRequest(request);
	}

	/**
	 * Maps the use request first and the resolved configuration second into one log request; when
	 * an error occurred it also stores its parameters as XML and its error code.
	 */
	private SetPointGroupLogRequest createSetPointGroupLogRequest(UseSetPointGroupByFieldsProductionRequest useRequest, SetPointGroupProductionConfiguration setPointGropConfiguration,
			BusinessException bException) {
		SetPointGroupLogRequest request = new SetPointGroupLogRequest();
		BeanMappingUtils.map(useRequest, request);
		BeanMappingUtils.map(setPointGropConfiguration, request);
		if (bException != null) {
			// The exception class mapper turns the exception's fields into Data, which is
			// serialized for the log's error parameters.
			ClassMapper mapper = MapperFactory.instance().getMapper(bException.getClass(), "com.sap.me.common$ExceptionClassMapper");
			Data params = mapper.mapVOToData(bException);
			request.setErrorParams(params.toXMLString());
			request.setErrorCode(BigDecimal.valueOf(bException.getErrorCode()));
		}
		return request;
	}

	/**
	 * Setter injection for all collaborators; every one used in a call must be set before
	 * useSetPointGroup or logSetPointGroupRequest runs.
	 */
	public void setDomainService(SetPointGroupDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	public void setResourceConfigurationService(ResourceConfigurationServiceInterface resourceConfigurationService) {
		this.resourceConfigurationService = resourceConfigurationService;
	}

	public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) {
		this.itemConfigurationService = itemConfigurationService;
	}

	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}

	public void setItemGroupConfigurationService(ItemGroupConfigurationServiceInterface itemGroupConfigurationService) {
		this.itemGroupConfigurationService = itemGroupConfigurationService;
	}

	public void setOperationConfigurationService(OperationConfigurationServiceInterface operationConfigurationService) {
		this.operationConfigurationService = operationConfigurationService;
	}

	public void setSubstepConfigurationService(SubstepConfigurationServiceInterface substepConfigurationService) {
		this.substepConfigurationService = substepConfigurationService;
	}

	public void setSfcRoutingBO(SFCRoutingBOInterface sfcRoutingBO) {
		this.sfcRoutingBO = sfcRoutingBO;
	}

	public void setShopOrderService(ShopOrderServiceInterface shopOrderService) {
		this.shopOrderService = shopOrderService;
	}

	public void setSetPointGroupLogDomainService(DefaultDomainService<SetPointGroupLogDO> setPointGroupLogDomainService) {
		this.setPointGroupLogDomainService = setPointGroupLogDomainService;
	}

	public void setSetPointProductionService(FactoryServiceInterface<SetPointProductionServiceInterface> setPointProductionService) {
		this.setPointProductionService = setPointProductionService;
	}

	public void setRouterConfigurationService(RouterConfigurationServiceInterface routerConfigurationService) {
		this.routerConfigurationService = routerConfigurationService;
	}

	public void setAttachmentConfigurationService(
			AttachmentConfigurationServiceInterface attachmentConfigurationService) {
		this.attachmentConfigurationService = attachmentConfigurationService;
	}
}
