/*
 * Manages set point groups: creating, updating, reading, deleting and searching them through a
 * domain service, and checking their parameters, effective dates and attachment points. Create and
 * update first check the group dates, then the parameters through the factory-provided service,
 * and only then persist the domain object. Attachments are built afterwards because each one is
 * keyed by the group's reference. Building an attachment resolves every named target (resource,
 * item group, item, selection rule, operation, substep, shop order, router with step and substep)
 * through its own configuration service and gathers one Attached entry per resolved target into
 * one numbered attachment per point. Updates replace all stored attachments of the group, and
 * deletes remove attachments before the group itself.
 */
package com.sap.me.setpoint.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.FindShopOrderByKeyFieldsRequest;
import com.sap.me.demand.ShopOrderBasicConfiguration;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.service.GenericBeanComparator;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.FindResourceByKeyFieldsRequest;
import com.sap.me.plant.ResourceBasicConfiguration;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.productdefinition.Attached;
import com.sap.me.productdefinition.AttachedFromContext;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentConfiguration;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentFullConfiguration;
import com.sap.me.productdefinition.AttachmentType;
import com.sap.me.productdefinition.DeleteAttachmentRequest;
import com.sap.me.productdefinition.ErpProfileSelectionRuleBOHandle;
import com.sap.me.productdefinition.FindItemGroupByKeyFieldsRequest;
import com.sap.me.productdefinition.FindProfileByItemRequest;
import com.sap.me.productdefinition.FindProfilesBySelectionRuleRequest;
import com.sap.me.productdefinition.FindSubstepByKeyFieldsRequest;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemGroupBOHandle;
import com.sap.me.productdefinition.ItemGroupBasicConfiguration;
import com.sap.me.productdefinition.ItemGroupConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemGroupFullConfiguration;
import com.sap.me.productdefinition.ItemGroupMember;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationExtendedConfiguration;
import com.sap.me.productdefinition.OperationSearchRequest;
import com.sap.me.productdefinition.ProfileBasicConfiguration;
import com.sap.me.productdefinition.ProfileConfigurationServiceInterface;
import com.sap.me.productdefinition.ReadAttachmentRequest;
import com.sap.me.productdefinition.ResolveRouterByFieldsRequest;
import com.sap.me.productdefinition.ResolveRouterStepConfigurationByKeyFieldsRequest;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBasicConfiguration;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepBOHandle;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.sap.me.productdefinition.RouterSubstep;
import com.sap.me.productdefinition.RouterSubstepBOHandle;
import com.sap.me.productdefinition.SubstepBOHandle;
import com.sap.me.productdefinition.SubstepConfigurationServiceAdapterInterface;
import com.sap.me.setpoint.EffectiveStartDateAfterEffectiveEndDateException;
import com.sap.me.setpoint.EffectiveStartDateBeforeCurrentDateException;
import com.sap.me.setpoint.ExpiredSetPointGroupException;
import com.sap.me.setpoint.FindSetPointGroupsByFiltersRequest;
import com.sap.me.setpoint.InvalidSetPointGroupException;
import com.sap.me.setpoint.LowerLimitMoreThanUpperLimitException;
import com.sap.me.setpoint.MaterialsInGroupSameProfileException;
import com.sap.me.setpoint.ResolveSetPointGroupByFieldsRequest;
import com.sap.me.setpoint.SelectionRuleDoesNotExistException;
import com.sap.me.setpoint.SelectionRuleNotBelongingMaterialOrGroupException;
import com.sap.me.setpoint.SetPointAttachmentMissingValuesException;
import com.sap.me.setpoint.SetPointAttachmentPoint;
import com.sap.me.setpoint.SetPointAttachmentStepIdWithoutRouterException;
import com.sap.me.setpoint.SetPointConfigurationServiceInterface;
import com.sap.me.setpoint.SetPointGroupBasicConfiguration;
import com.sap.me.setpoint.SetPointGroupConfiguration;
import com.sap.me.setpoint.SetPointGroupFullConfiguration;
import com.sap.me.setpoint.SetPointParameterConfiguration;
import com.sap.me.setpoint.SetPointParameterDataType;
import com.sap.me.setpoint.SetPointParameterDuplicateNameException;
import com.sap.me.setpoint.SetPointParameterLowerLimitExceededException;
import com.sap.me.setpoint.SetPointParameterMissingValuesException;
import com.sap.me.setpoint.SetPointParameterUpperLimitExceededException;
import com.sap.me.setpoint.UsedInProductionSetPointGroupException;
import com.sap.me.setpoint.domain.SetPointGroupDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The setter-injected collaborator fields are used without null checks, so every setter must have
 * been called before any operation runs; only the substep adapter is looked up on demand.
 */
public class SetPointConfigurationService implements
		SetPointConfigurationServiceInterface {
	
	/**
	 * Stores and reads SetPointGroupDO records; this class calls readById, readByExample, create,
	 * update and delete on it.
	 */
	private DomainServiceInterface<SetPointGroupDO> domainService = null;
	private AttachmentConfigurationServiceInterface attachmentConfigurationService = null;
	private ItemGroupConfigurationServiceInterface itemGroupConfigurationService = null;
	private ProfileConfigurationServiceInterface profileConfigurationService = null;
	private OperationConfigurationServiceInterface operationConfigurationService = null;
	private ResourceConfigurationServiceInterface resourceConfigurationService = null;
	private ItemConfigurationServiceInterface itemConfigurationService = null;
	private ShopOrderServiceInterface shopOrderService = null;
	private RouterConfigurationServiceInterface routerConfigurationService = null;
	/**
	 * Factory whose service instance performs parameter validation during create and update, so
	 * validateSetPointParameters runs on whatever implementation the factory returns, not
	 * necessarily on this object.
	 */
	private FactoryServiceInterface<SetPointConfigurationServiceInterface> setPointConfigurationService = null;
	/**
	 * Not set by a setter; filled on first use by getSubstepConfigServiceAdapter.
	 */
	private SubstepConfigurationServiceAdapterInterface substepConfigServiceAdapter;

	public void setDomainService(DomainServiceInterface<SetPointGroupDO> domainService) {
		this.domainService = domainService;
	}
	
	public void setItemConfigurationService(
			ItemConfigurationServiceInterface itemConfigurationService) {
		this.itemConfigurationService = itemConfigurationService;
	}
	
	public void setProfileConfigurationService(
			ProfileConfigurationServiceInterface profileConfigurationService) {
		this.profileConfigurationService = profileConfigurationService;
	}
	
	public void setItemGroupConfigurationService(
			ItemGroupConfigurationServiceInterface itemGroupConfigurationService) {
		this.itemGroupConfigurationService = itemGroupConfigurationService;
	}

	public void setOperationConfigurationService(
			OperationConfigurationServiceInterface operationConfigurationService) {
		this.operationConfigurationService = operationConfigurationService;
	}

	public void setAttachmentConfigurationService(
			AttachmentConfigurationServiceInterface attachmentConfigurationService) {
		this.attachmentConfigurationService = attachmentConfigurationService;
	}

	public void setResourceConfigurationService(
			ResourceConfigurationServiceInterface resourceConfigurationService) {
		this.resourceConfigurationService = resourceConfigurationService;
	}

	public void setShopOrderService(ShopOrderServiceInterface shopOrderService) {
		this.shopOrderService = shopOrderService;
	}

	public void setRouterConfigurationService(
			RouterConfigurationServiceInterface routerConfigurationService) {
		this.routerConfigurationService = routerConfigurationService;
	}
	
	public void setSetPointConfigurationService(
			FactoryServiceInterface<SetPointConfigurationServiceInterface> setPointConfigurationService) {
		this.setPointConfigurationService = setPointConfigurationService;
	}
	
	/**
	 * Looks up the substep adapter by service name through ServiceLocator on the first call and
	 * keeps it in the field, so later calls reuse the same instance.
	 */
	public SubstepConfigurationServiceAdapterInterface getSubstepConfigServiceAdapter() {
		if(substepConfigServiceAdapter==null) {
			substepConfigServiceAdapter=
					(SubstepConfigurationServiceAdapterInterface)ServiceLocator.
														getService("SubstepConfigurationServiceAdapter");
		}
		return substepConfigServiceAdapter;
	}
	/* (non-Javadoc)
	 * @see com.sap.me.setpoint.SetPointConfigurationServiceInterface#createSetPointGroup(com.sap.me.setpoint.SetPointGroupConfiguration)
	 */
	@Override
	public SetPointGroupFullConfiguration createSetPointGroup(
			SetPointGroupConfiguration setPointGroupRequest)
			throws SetPointParameterDuplicateNameException,
			SetPointParameterMissingValuesException, LowerLimitMoreThanUpperLimitException
			,SetPointParameterLowerLimitExceededException,
			SetPointParameterUpperLimitExceededException,
			EffectiveStartDateBeforeCurrentDateException,
			EffectiveStartDateAfterEffectiveEndDateException,SetPointAttachmentStepIdWithoutRouterException,
			SetPointAttachmentMissingValuesException,BusinessException{
		
		// Passing true enables the start date rules: a start date on an earlier day is rejected,
		// and one earlier today is moved forward to now on the request itself, before the request
		// is mapped into the domain object.
		validateSetPointGroup(setPointGroupRequest,true);
		// Parameters are validated before anything is persisted, so a duplicate name or a value
		// outside its limits stops the create with nothing stored.
		setPointConfigurationService.getService().validateSetPointParameters(setPointGroupRequest.getSetPointParameterList());
		
		SetPointGroupDO setPointGroupDO = new SetPointGroupDO();
		// A new group always starts as not used in production; the flag is set on the request so
		// that the following mapping copies it into the domain object.
		setPointGroupRequest.setUsedInProduction(Boolean.FALSE);
		BeanMappingUtils.map(setPointGroupRequest, setPointGroupDO);
		 // The id returned by create, cast to String, becomes the setPointGroupRef of every
		 // attachment built next; this is why attachments can only be created after the group
		 // record exists.
		 String id =(String)domainService.create(setPointGroupDO);
		// Create and Validate Attachments
		validateAndCreateAttachments(id, setPointGroupRequest.getSetPointAttachmentList(), true);
		// Return back the Full Configuration of the newly Created SetPoint
		SetPointGroupFullConfiguration fullConfig = new SetPointGroupFullConfiguration();
		// The returned configuration is mapped from the domain object as it stands after create,
		// while its attachment list is the request's own list rather than a fresh read from
		// storage.
		BeanMappingUtils.map(setPointGroupDO, fullConfig);
		fullConfig.setSetPointAttachmentList(setPointGroupRequest.getSetPointAttachmentList());
		return fullConfig;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.setpoint.SetPointConfigurationServiceInterface#updateSetPointGroup(com.sap.me.setpoint.SetPointGroupFullConfiguration)
	 */
	@Override
	public SetPointGroupFullConfiguration updateSetPointGroup(
			SetPointGroupFullConfiguration setPointGroupRequest)
			throws SetPointParameterDuplicateNameException,
			SetPointParameterMissingValuesException,
			LowerLimitMoreThanUpperLimitException,
			SetPointParameterLowerLimitExceededException,
			SetPointParameterUpperLimitExceededException,
			EffectiveStartDateBeforeCurrentDateException,
			EffectiveStartDateAfterEffectiveEndDateException,
			SetPointAttachmentStepIdWithoutRouterException,
			ExpiredSetPointGroupException,
			UsedInProductionSetPointGroupException,
			SetPointAttachmentMissingValuesException,
			BusinessException {

		// An update needs a request with a non-empty ref; otherwise it fails with
		// InvalidSetPointGroupException, carrying the localized group label and a null value.
		if(setPointGroupRequest == null || Utils.isEmpty(setPointGroupRequest.getRef() ) ){
			ResourceBundleGlobalizationServiceInterface localeBundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			String groupTableHeader = localeBundle.getString("SetPointGroup.default.LABEL");
			throw new InvalidSetPointGroupException(groupTableHeader, null);
		}

		// Passing false skips the start date rules, so an existing group may keep a start date in
		// the past; only start after end is still rejected.
		validateSetPointGroup(setPointGroupRequest,false);
		setPointConfigurationService.getService().validateSetPointParameters(setPointGroupRequest.getSetPointParameterList());

		// Compares against the stored group: it fails if the group has expired or, when it is used
		// in production, if the requested parameters differ. This runs after input validation and
		// before anything is written.
		validateForExpiredOrUsedInProduction(setPointGroupRequest);

		SetPointGroupDO setPointGroupDO = new SetPointGroupDO();
		BeanMappingUtils.map(setPointGroupRequest, setPointGroupDO);
		// The site comes from the current context and overwrites whatever site the mapping copied
		// from the request.
		setPointGroupDO.setSite(CommonMethods.getSite());
		domainService.update(setPointGroupDO);
		
		// Every stored attachment of the group is deleted before the request's attachments are
		// recreated, so the stored set ends up matching the request exactly; an empty request list
		// leaves the group with no attachments.
		DeleteAttachmentRequest request = new DeleteAttachmentRequest();
		AttachedFromContext fromContext = new AttachedFromContext();
		fromContext.setSetPointGroupRef(setPointGroupRequest.getRef());
		request.setAttachedFromContext(fromContext);
		attachmentConfigurationService.deleteAttachments(request);
		if(!Utils.isEmpty(setPointGroupRequest.getSetPointAttachmentList())){
			// Attachments are recreated with sequence numbers starting again at 1, keyed by the
			// request's ref.
			validateAndCreateAttachments(setPointGroupRequest.getRef(), setPointGroupRequest.getSetPointAttachmentList(), true);
		}
		
		// Returns a fresh read, so the attachments in the result come from storage rather than
		// from the request.
		return this.readSetPointGroup(new ObjectReference(setPointGroupDO.getId()));
	}

	/* (non-Javadoc)
	 * @see com.sap.me.setpoint.SetPointConfigurationServiceInterface#readSetPointGroup(com.sap.me.common.ObjectReference)
	 */
	@Override
	public SetPointGroupFullConfiguration readSetPointGroup(ObjectReference setPointGroupRef)
	throws InvalidSetPointGroupException,BusinessException	{
		// An empty ref is rejected with InvalidSetPointGroupException, carrying the localized
		// group label and an empty value.
		if(Utils.isEmpty(setPointGroupRef.getRef())) {
			 ResourceBundleGlobalizationServiceInterface localeBundle = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.
             getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			 String groupTableHeader = localeBundle.getString("SetPointGroup.default.LABEL");
	         throw new InvalidSetPointGroupException(groupTableHeader,"");
		}
			
		SetPointGroupDO setPointGroupDO = domainService.readById(setPointGroupRef.getRef());
		SetPointGroupFullConfiguration fullConfig = new SetPointGroupFullConfiguration();
		// readAndPopulateSetPointAttachments looks attachments up by the ref copied here from the
		// domain object, so this mapping must happen first.
		BeanMappingUtils.map(setPointGroupDO, fullConfig);
		readAndPopulateSetPointAttachments(fullConfig);
		return fullConfig;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.setpoint.SetPointConfigurationServiceInterface#deleteSetPointGroup(com.sap.me.common.ObjectReference)
	 */
	@Override
	public void deleteSetPointGroup(ObjectReference setPointGroupRef) 
	throws InvalidSetPointGroupException, UsedInProductionSetPointGroupException,
	BusinessException{
		// The same empty-ref rule as readSetPointGroup applies before anything is read.
		if(Utils.isEmpty(setPointGroupRef.getRef())) {
			 ResourceBundleGlobalizationServiceInterface localeBundle = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.
             getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			 String groupTableHeader = localeBundle.getString("SetPointGroup.default.LABEL");
	         throw new InvalidSetPointGroupException(groupTableHeader,"");
		}
		
		// The stored record, not caller data, decides whether deletion is allowed; a group used in
		// production is refused with its name in the exception.
		SetPointGroupDO setPointGroupDO = domainService.readById(setPointGroupRef.getRef());
		if(!isDeletable(setPointGroupDO))
			throw new UsedInProductionSetPointGroupException(setPointGroupDO.getSetPointGroup());
		
		//delete attachments
		DeleteAttachmentRequest request = new DeleteAttachmentRequest();
		AttachedFromContext fromContext = new AttachedFromContext();
		fromContext.setSetPointGroupRef(setPointGroupRef.getRef());
		request.setAttachedFromContext(fromContext);
		// Attachments are removed before the group record, so no attachment is left pointing at a
		// deleted group once both calls succeed.
		attachmentConfigurationService.deleteAttachments(request);
		
		domainService.delete(setPointGroupDO);
	}
	
	/**
	 * A group is deletable exactly when its stored used-in-production flag is false.
	 */
	private boolean isDeletable(SetPointGroupDO setPointGroup){
        return !setPointGroup.isUsedInProduction(); 
	}

	/* (non-Javadoc)
	 * @see com.sap.me.setpoint.SetPointConfigurationServiceInterface#validateSetPointAttachments(java.util.List)
	 */
	@Override
	public void validateSetPointAttachments(
			List<SetPointAttachmentPoint> setPointAttachmentList)
			throws SetPointAttachmentStepIdWithoutRouterException,
			SetPointAttachmentMissingValuesException,
			BusinessException {
		// Validation only: the null ref and doCreate false make every point go through the same
		// checks and target lookups as creation, but nothing is saved.
		validateAndCreateAttachments(null, setPointAttachmentList,false);
	}

	/**
	 * Builds the item group handle from the current site and the given name, reads the group, and
	 * returns its members, or null when the read returns no configuration.
	 */
	List<ItemGroupMember> getItemsInItemGroup(String itemGroup)
					     		throws BusinessException {
		ItemGroupFullConfiguration itemGroupConfig = null;
		//--- Get the Items in the ItemGroup ---//
		ItemGroupBOHandle handle = new ItemGroupBOHandle(CommonMethods.getSite(), itemGroup);
		itemGroupConfig = itemGroupConfigurationService.readItemGroup(new ObjectReference(handle.getValue()));
		if(itemGroupConfig != null)
			return itemGroupConfig.getItemGroupMembers();
		return null;
	}

	/**
	 * Requires every member to share one profile. Example: members A(P1), B(P1) give PROFILE=P1
	 * and ITEM=B; A(P1), B(none) throws; A(none), B(P2) throws because P2 differs from the
	 * still-null profile; all members without a profile pass with PROFILE=null. ITEM is always the
	 * last member's item name, and an empty list gives PROFILE=null and ITEM="".
	 */
	HashMap<String,String> validateSameProfile(List<ItemGroupMember> items)
							throws BusinessException {
		ItemBOHandle itemRef = null;
		String foundItem = "";
		String foundProfile = null;
		
		for(ItemGroupMember itemGroupMember: items) {
			// The item name is taken from the member's item ref through ItemBOHandle.
			itemRef = new ItemBOHandle(itemGroupMember.getItemRef());
			foundItem = itemRef.getItem();
			FindProfileByItemRequest findProfileByItemRequest = new FindProfileByItemRequest();
			findProfileByItemRequest.setItem(foundItem);
			// No profile configuration at all for an item means the group cannot share a profile,
			// so the lookup result is checked right away.
			ProfileBasicConfiguration profile = profileConfigurationService.getProfileByItem(findProfileByItemRequest);
			//If any of the items lack a profile return with failure
			if(profile == null)
				throw new MaterialsInGroupSameProfileException();
			//For the first item initialize the profile value with the first item 
			if(foundProfile == null && profile.getProfile() != null && itemGroupMember == items.get(0))
				foundProfile = profile.getProfile();
			
			//All items must share the same profile
			if(profile.getProfile() != null && !profile.getProfile().equals(foundProfile))
				throw new MaterialsInGroupSameProfileException();
			if(profile.getProfile() == null && foundProfile != null)
				throw new MaterialsInGroupSameProfileException();
			
		}
		HashMap<String,String> returnVal = new HashMap<String,String>();
		returnVal.put("PROFILE", foundProfile);
		returnVal.put("ITEM", foundItem);
		return returnVal;
		
	}

	/**
	 * Looks up the profiles that list the selection rule and takes the first one returned. It
	 * gives back a map with PROFILE, that profile's name, and HANDLE, the handle value built from
	 * profile and rule. When no profile lists the rule it throws
	 * SelectionRuleDoesNotExistException; a failure while building the handle is converted into a
	 * business exception.
	 */
	HashMap<String,String> validateSelectionRule(String selectionRule)
							throws BusinessException {
		HashMap<String, String> returnVal = new HashMap<String, String>();
		ErpProfileSelectionRuleBOHandle attachmentHandle = null;
		String profile = null;
		FindProfilesBySelectionRuleRequest request = new FindProfilesBySelectionRuleRequest();
		request.setProfileSelectionRule(selectionRule);
		List<ProfileBasicConfiguration> profileList = profileConfigurationService
				.findProfilesBySelectionRule(request);

		if (profileList != null && profileList.size() > 0) {
			profile = profileList.get(0).getProfile();
			try {
				attachmentHandle = new ErpProfileSelectionRuleBOHandle(profile,
						selectionRule);
				returnVal.put("PROFILE", profile);
				returnVal.put("HANDLE", attachmentHandle.getValue());
				return returnVal;
			} catch (BasicBOBeanException e) {
				throw Exceptions.convert(e);
			}
		} else
			throw new SelectionRuleDoesNotExistException(selectionRule);
	}
	
	/**
	 * Returns true only when the profile is non-empty and one of the profiles found for the rule
	 * has exactly that name; an empty profile returns false without any lookup.
	 */
	boolean validateSelectionRuleWithProfile(String selectionRule,
			String profile) throws BusinessException {
		// Validate Profile associated with the Attachment Point
		if (Utils.isEmpty(profile))
			return false;
		else {
			FindProfilesBySelectionRuleRequest request = new FindProfilesBySelectionRuleRequest();
			request.setProfileSelectionRule(selectionRule);
			List<ProfileBasicConfiguration> profileList = profileConfigurationService
					.findProfilesBySelectionRule(request);
			if (profileList != null && profileList.size() > 0) {
				for (ProfileBasicConfiguration cfg : profileList) {
					if (cfg.getProfile().equals(profile))
						return true;
				}
			}
		}

		return false;
	}
	
	/**
	 * Derives the profile that the selection rule entry is keyed by. With an item group, all
	 * members must share a profile that lists the rule, and the last member's item replaces the
	 * point's item. Otherwise the point's item must have a profile that lists the rule. With
	 * neither an item nor a group, the first profile found for the rule is used. Exactly one
	 * Attached entry is appended to the caller's list, and that same list is returned.
	 */
	List<Attached> handleErpSelectionRuleAttachmentPoint(
			SetPointAttachmentPoint setPointAttachmentPoint,
			List<Attached> attachedList) throws BusinessException {
		String item = setPointAttachmentPoint.getItem();
		String itemGroup = setPointAttachmentPoint.getItemGroup();
		String profile = null;
		Attached attached;
		ErpProfileSelectionRuleBOHandle attachmentHandle = null;

		// Scenario when ItemGroup specified with selection rule: 1. Get the
		// Items in ItemGroup 2. Validate the Items are belonging to the same
		// profile 3. Validate ProfileSelectionRule belonging to the same
		// Profile
		if (!Utils.isEmpty(itemGroup)) {
			// These members go straight into validateSameProfile, which throws on the first member
			// whose profile breaks the shared-profile rule.
			List<ItemGroupMember> itemList = getItemsInItemGroup(itemGroup);
			HashMap<String, String> groupResult = validateSameProfile(itemList);
			// The point's item is replaced only by a non-empty item name, and the profile only by
			// a non-empty profile name.
			if (!Utils.isEmpty(groupResult.get("ITEM")))
				item = groupResult.get("ITEM");
			if (!Utils.isEmpty(groupResult.get("PROFILE")))
				profile = groupResult.get("PROFILE");

			// Validate Profile associated with the Attachment Point
			if (!validateSelectionRuleWithProfile(setPointAttachmentPoint.getSelectionRule(), profile)) {
				throw new SelectionRuleNotBelongingMaterialOrGroupException();
			}
			
		}
		
		// When a group was given, the profile is always set by this point or the method has
		// thrown, so this branch serves only a plain item: its profile must exist, be non-blank
		// and list the rule.
		if(!Utils.isBlank(item) && Utils.isBlank(profile)){
			FindProfileByItemRequest findProfileByItemRequest = new FindProfileByItemRequest();
			findProfileByItemRequest.setItem(item);
			ProfileBasicConfiguration pcfg = profileConfigurationService.getProfileByItem(findProfileByItemRequest);
			if(pcfg != null && !Utils.isBlank(pcfg.getProfile())){
				profile = pcfg.getProfile();
				if(!validateSelectionRuleWithProfile(setPointAttachmentPoint.getSelectionRule(), profile)){
					throw new SelectionRuleNotBelongingMaterialOrGroupException();
				}
			}
			else
				throw new SelectionRuleNotBelongingMaterialOrGroupException();
		}
		
		//Scenario when a Profile is known for the SelectionRule: Validate the
		// SelectionRule for Profile					
		if(!Utils.isBlank(profile)){
			
			try {
				// Called only for its check, which throws SelectionRuleDoesNotExistException when
				// no profile lists the rule; its returned map is ignored and the handle uses the
				// derived profile.
				validateSelectionRule(setPointAttachmentPoint.getSelectionRule());
				attachmentHandle = new ErpProfileSelectionRuleBOHandle(profile,setPointAttachmentPoint.getSelectionRule());
			} catch (BasicBOBeanException e) {
				throw Exceptions.convert(e);
			}
			
			attached = createAttached();
			attached.getAttachedToContext().setProfileSelectionRuleRef(
					attachmentHandle.getValue());
			attachedList.add(attached);
			

		} else {
				// No item or group fixes the profile, so the first profile returned for the rule
				// is used, and an unknown rule throws here.
				HashMap<String,String> validation = validateSelectionRule(setPointAttachmentPoint.getSelectionRule());
				try {
					attachmentHandle = new ErpProfileSelectionRuleBOHandle(validation.get("PROFILE"),setPointAttachmentPoint.getSelectionRule());
				} catch (BasicBOBeanException e1) {
					throw Exceptions.convert(e1);
				}
				
				attached = createAttached();
				attached.getAttachedToContext().setProfileSelectionRuleRef(
						attachmentHandle.getValue());
				attachedList.add(attached);

		} //end else
		
		return attachedList;
		
	}
	
	/**
	 * For each attachment point, checks the required values and resolves each named target through
	 * its service. A target whose lookup returns null is left out of the entries without an error.
	 * With doCreate true, one attachment per point is saved, holding all its entries and numbered
	 * in list order; with false, the same checks and lookups run but nothing is saved. A null or
	 * empty list returns at once.
	 */
	void validateAndCreateAttachments(String ref, List<SetPointAttachmentPoint> setPointAttachmentList , boolean doCreate)
    throws SetPointAttachmentStepIdWithoutRouterException,SetPointAttachmentMissingValuesException,BusinessException {

		if (Utils.isEmpty(setPointAttachmentList)) {
			return;
		}

		// Numbers the created attachments 1, 2, 3 in list order; the counter advances only when an
		// attachment is actually created.
		int sequence = 1;
		for (SetPointAttachmentPoint setPointAttachmentPoint : setPointAttachmentList) {

			AttachmentConfiguration attachRequest = new AttachmentConfiguration();
			
			AttachedFromContext fromContext = new AttachedFromContext();
			// During validation-only calls the ref is null, and the context is never saved.
			fromContext.setSetPointGroupRef(ref);
			attachRequest.setAttachedFromContext(fromContext);
			attachRequest.setKeyId(BigDecimal.ZERO);
			
			List<Attached> attachedList = new ArrayList<Attached>();
			Attached attached;
			// setpoint group should be attached to atleast item or item group
			// or
			// selection rule
			if (setPointAttachmentPoint.getItem() == null
					&& setPointAttachmentPoint.getItemGroup() == null
					&& setPointAttachmentPoint.getSelectionRule() == null)
				throw new SetPointAttachmentMissingValuesException();

			// stepId should be attached along with router
			if (setPointAttachmentPoint.getStepId() != null
					&& setPointAttachmentPoint.getRouter() == null)
				throw new SetPointAttachmentStepIdWithoutRouterException();

			//--- Looking for Attached to Resource ---//
			
		    if (setPointAttachmentPoint.getResource() != null) {

				FindResourceByKeyFieldsRequest request = new FindResourceByKeyFieldsRequest();
				request.setResource(setPointAttachmentPoint.getResource());
				// The resource entry stores the resolved resource ref returned by the service.
				ResourceBasicConfiguration response = resourceConfigurationService.resolveResource(request);
				if(response != null) {
					attached = createAttached();
					attached.getAttachedToContext().setResourceRef(response.getRef());
					attachedList.add(attached);
				}
			}
			
			//--- Looking for Attached to ItemGroup ---//
			if (setPointAttachmentPoint.getItemGroup() != null) {

				FindItemGroupByKeyFieldsRequest request = new FindItemGroupByKeyFieldsRequest();
				request.setItemGroup(setPointAttachmentPoint.getItemGroup());
				// The item group entry stores the resolved ref; the item group name is used
				// separately by the selection rule handling below.
				ItemGroupBasicConfiguration response = itemGroupConfigurationService.resolveItemGroupRef(request);
				if(response != null) {
					attached = createAttached();
					attached.getAttachedToContext().setItemGroupRef(response.getRef());
					attachedList.add(attached);
				}
			}

			//--- Looking for Attached to Item ---//
			if (setPointAttachmentPoint.getItem() != null) {
				
				String item = setPointAttachmentPoint.getItem();
				String itemRevision = setPointAttachmentPoint.getItemRevision();

				ItemSearchRequest request = new ItemSearchRequest();
				request.setItem(item);
				// An empty or "#" revision leaves the search revision unset; any other value is
				// searched for explicitly.
				if(Utils.isEmpty(itemRevision) || itemRevision.equals("#")){}
				else
					request.setRevision(itemRevision);
				ItemBasicConfiguration response = itemConfigurationService.resolveItemRef(request);
				if(response != null) {
					attached = createAttached();
					ItemBOHandle handle = null;
					// The stored item ref is a handle built from site, item and revision rather
					// than the resolved ref: an empty revision becomes "#", and "#" or any other
					// value is kept as given. For example, item M1 with no revision stores a
					// handle on revision "#".
					if(Utils.isEmpty(itemRevision))
						handle = new ItemBOHandle(CommonMethods.getSite(), item, "#");
					else
						handle = new ItemBOHandle(CommonMethods.getSite(), item, itemRevision);
					attached.getAttachedToContext().setItemRef(handle.toString());
					attached.setItem(item);
					attachedList.add(attached);
				}
			}
			
			//--- Handle an ERP Selection it has been provided ---//
			
			if (setPointAttachmentPoint.getSelectionRule() != null){
					// Returns the same list with the selection rule entry appended, and throws if
					// the rule does not fit the point's item or item group.
					attachedList = handleErpSelectionRuleAttachmentPoint(setPointAttachmentPoint, attachedList);
			}
			
			//--- Looking for Attached to Operation ---//
			if (setPointAttachmentPoint.getOperation() != null) {

				OperationSearchRequest request = new OperationSearchRequest();
				request.setOperation(setPointAttachmentPoint.getOperation());
				OperationExtendedConfiguration response = operationConfigurationService.resolveOperationRef(request);
				if(response != null) {
					attached = createAttached();
					// The operation handle always uses revision "#", whatever revision the search
					// resolved.
					OperationBOHandle handle = new OperationBOHandle(CommonMethods.getSite(), setPointAttachmentPoint.getOperation(), "#");
					attached.getAttachedToContext().setOperationRef(handle.toString());
					attached.setOperation(setPointAttachmentPoint.getOperation());
					attachedList.add(attached);
				}
			}

			//--- Looking for Attached to Substep ---//
			if (setPointAttachmentPoint.getSubstep() != null) {
				
				FindSubstepByKeyFieldsRequest request = new FindSubstepByKeyFieldsRequest();
				request.setSubstep(setPointAttachmentPoint.getSubstep());
				SubstepBOHandle handle;
                try {
                   // The substep handle uses the current site and revision "#"; an invalid substep
                   // is skipped, while a handle construction failure is converted into a business
                   // exception.
                   handle = new SubstepBOHandle(CommonMethods.getSite(), setPointAttachmentPoint.getSubstep(), "#");
                   if(getSubstepConfigServiceAdapter().isValid(handle)){
                	   attached = createAttached();
   					   attached.getAttachedToContext().setSubstepRef(handle.toString());
   					   attachedList.add(attached);
                   }
                } catch (BasicBOBeanException e){
                	throw Exceptions.convert(e);
                }
				
			}

			//--- Looking for Attached to ShopOrder ---//
			if (setPointAttachmentPoint.getShopOrder() != null) {
				
				FindShopOrderByKeyFieldsRequest request = new FindShopOrderByKeyFieldsRequest();
				request.setShopOrder(setPointAttachmentPoint.getShopOrder());
				// The shop order entry stores the shop order ref from the resolved configuration.
				ShopOrderBasicConfiguration response = shopOrderService.resolveShopOrder(request);
				if(response != null) {
					attached = createAttached();
					attached.getAttachedToContext().setShopOrderRef(response.getShopOrderRef());
					attachedList.add(attached);
				}
			}

			//--- Looking for Attached to Router ---//
			if (setPointAttachmentPoint.getRouter() != null) {
				
				String router = setPointAttachmentPoint.getRouter();
				String routerRevision = setPointAttachmentPoint.getRouterRevision();

				ResolveRouterByFieldsRequest request = new ResolveRouterByFieldsRequest();
				request.setRouter(router);
				// An explicit revision other than "#" is searched for; an empty or "#" revision
				// asks for the current revision. The second condition is the exact complement of
				// the first, so exactly one of the two branches runs.
				if(!Utils.isEmpty(routerRevision) && !"#".equals(routerRevision)){
					request.setRevision(routerRevision);
				}
				else if(Utils.isEmpty(routerRevision) || "#".equals(routerRevision)){
					request.setCurrentRevision(true);
				}
				RouterBasicConfiguration response = routerConfigurationService.resolveRouterByFields(request);
				if(response != null) {
					attached = createAttached();
					// The router type in the handle comes from the resolved router, because the
					// point gives only the name and revision.
					String routerType = response.getRouterType().value();
					RouterBOHandle handle = null;
					// As with items, an empty revision is stored as "#" even though the current
					// revision was resolved, and any given revision, including "#", is stored as
					// written.
					if(Utils.isEmpty(routerRevision)) {
						handle = new RouterBOHandle(CommonMethods.getSite(), router, routerType, "#");
					} else {
						handle = new RouterBOHandle(CommonMethods.getSite(), router, routerType, routerRevision);
					}
					attached.getAttachedToContext().setRouterRef(handle.toString());
					attachedList.add(attached);
					
					//--- Processing of StepID and SubstepID with Router ---//
					
					if(setPointAttachmentPoint.getStepId() != null) {
						
						//--- Looking for Attached to RouterStep ---//
						
						ResolveRouterStepConfigurationByKeyFieldsRequest request0 = new ResolveRouterStepConfigurationByKeyFieldsRequest();
						// The step is looked up under the resolved router's ref, not the handle
						// string built above.
						request0.setRouterRef(response.getRef());
						request0.setStepID(setPointAttachmentPoint.getStepId());
						RouterStepConfiguration response0 = routerConfigurationService.resolveRouterStepConfigurationByKeyFields(request0);
						if(response0 != null) {
							
							attached = createAttached();
							attached.getAttachedToContext().setRouterStepRef(response0.getRef());
							attachedList.add(attached);
							
							//--- Looking for Attached to RouterSubstep ---//
							
							List<RouterSubstep> routerSubstepList = response0.getRouterSubstepList();
							// Substep ids match without regard to case, and every router substep
							// that matches adds its own entry; without a substep id no router
							// substep entries are added.
							if(setPointAttachmentPoint.getSubstepId() != null) {
								for (RouterSubstep routerSubstep : routerSubstepList) {
									if (routerSubstep.getSubstepId().equalsIgnoreCase(setPointAttachmentPoint.getSubstepId())) {
										// The router substep handle combines the substep, its id
										// and a router step handle built from the resolved step
										// ref.
										RouterSubstepBOHandle routerSubstepHandle = new RouterSubstepBOHandle(routerSubstep.getSubstep(),routerSubstep.getSubstepId(),new RouterStepBOHandle(response0.getRef()));
										Attached attachedRouterSubstep = createAttached();
										attachedRouterSubstep.getAttachedToContext().setRouterSubstepRef(routerSubstepHandle.toString());
										attachedList.add(attachedRouterSubstep);	
									}
								}
							}
						} //response0 not null
						
					} //step not null
					
				} //response not null
				
			}  // router not null

			// The attachment gets the point's current sequence number and all entries gathered for
			// that point.
			if (doCreate) {
				attachRequest.setSequence(BigDecimal.valueOf(sequence));
				attachRequest.setAttachedList(attachedList);
				attachmentConfigurationService.createAttachment(attachRequest);
				sequence++;
			}
		} // for each attachment point
	}
	
	/**
	 * Template for every target entry: key id, count total and attachment set are zero, the type
	 * is SETPOINTGROUP, and an empty context is attached, which the caller fills with exactly one
	 * target ref.
	 */
	private Attached createAttached() {
		Attached attached = new Attached();
		AttachedToContext atc = new AttachedToContext();
		attached.setKeyId(BigDecimal.ZERO);
		attached.setCountTotal(BigDecimal.ZERO);
		attached.setAttachedToContext(atc);
		attached.setAttachmentType(AttachmentType.SETPOINTGROUP);
		attached.setAttachmentSet(BigDecimal.ZERO);
		return attached;
	}
	
	/**
	 * Reads all attachments whose source is the group's ref and maps each one to a
	 * SetPointAttachmentPoint. When none are found, the list keeps whatever the earlier mapping
	 * from the domain object put there.
	 */
	private void readAndPopulateSetPointAttachments(
			SetPointGroupFullConfiguration setPointGroupFullConfiguration) throws BusinessException {
		ReadAttachmentRequest request = new ReadAttachmentRequest();
		AttachedFromContext afc = new AttachedFromContext();
		afc.setSetPointGroupRef(setPointGroupFullConfiguration.getRef());
		request.setAttachedFromContext(afc);
		Collection<AttachmentFullConfiguration> attachmentList = attachmentConfigurationService.readAttachment(request);
		if (!Utils.isEmpty(attachmentList)) {
			ArrayList<SetPointAttachmentPoint> stAttachmentList = new ArrayList<SetPointAttachmentPoint>();
			BeanMappingUtils.mapCollection(attachmentList,stAttachmentList,SetPointAttachmentPoint.class);
			setPointGroupFullConfiguration.setSetPointAttachmentList(stAttachmentList);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.setpoint.SetPointConfigurationServiceInterface#validateSetPointParameters(java.util.List)
	 */
	@Override
	public void validateSetPointParameters (
			List<SetPointParameterConfiguration> setPointParameterList)
			throws SetPointParameterDuplicateNameException,
			SetPointParameterMissingValuesException,LowerLimitMoreThanUpperLimitException
			,SetPointParameterLowerLimitExceededException,
			SetPointParameterUpperLimitExceededException,BusinessException
	{
		// This text service supplies only the localized field labels for the missing-value
		// exceptions.
		ResourceBundleGlobalizationServiceInterface textService = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.
				getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		
		// Keys record the parameter names seen so far, and the values are unused. Because
		// Hashtable rejects null keys, a parameter with a null name makes containsKey throw
		// NullPointerException.
		Hashtable<String, String> table = new Hashtable<String, String>();
		if(!Utils.isEmpty(setPointParameterList)){
			for(SetPointParameterConfiguration sppc: setPointParameterList){
				
				//--- Cannot have two SetPointParameter with the same parameter name ---//
				if(table.containsKey(sppc.getSetPointParameter()))
					throw new SetPointParameterDuplicateNameException(sppc.getSetPointParameter());
				table.put(sppc.getSetPointParameter(), "");
		// A NUMERIC parameter needs a numeric value, a lower limit not above the upper limit, and
		// a value inside both limits, with the limits themselves allowed. Example with limits 10
		// and 20: 20 passes, 21 throws upper exceeded, 9 throws lower exceeded, and limits 25 and
		// 20 throw LowerLimitMoreThanUpperLimitException. A missing limit skips the checks that
		// need it.
		if(sppc.getValueType() == SetPointParameterDataType.NUMERIC){
			if(sppc.getSetPointNumericValue() == null)
					throw new SetPointParameterMissingValuesException(textService.getString("SetPointParameterNumericValue.default.LABEL"));
					
				if(sppc.getUpperLimitValue() != null && sppc.getLowerLimitValue()  != null){
					if(sppc.getLowerLimitValue().compareTo(sppc.getUpperLimitValue()) == 1)
						throw new LowerLimitMoreThanUpperLimitException(sppc.getLowerLimitValue().toString(),sppc.getUpperLimitValue().toString());
					
				}
					
				if(sppc.getSetPointNumericValue() != null && sppc.getUpperLimitValue() != null){
					if(sppc.getSetPointNumericValue().compareTo(sppc.getUpperLimitValue()) == 1)
						throw new SetPointParameterUpperLimitExceededException(sppc.getSetPointNumericValue().toString());
				}
				
				if(sppc.getSetPointNumericValue() != null && sppc.getLowerLimitValue() != null){
					if(sppc.getSetPointNumericValue().compareTo(sppc.getLowerLimitValue()) == -1)
						throw new SetPointParameterLowerLimitExceededException(sppc.getSetPointNumericValue().toString());
				}
		}
		else if(sppc.getValueType() == SetPointParameterDataType.STRING) {
			if(sppc.getSetPointStringValue() == null)
					throw new SetPointParameterMissingValuesException(textService.getString("SetPointParameterStringValue.default.LABEL"));
					
		}
				
			}	
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.me.setpoint.SetPointConfigurationServiceInterface#findSetPointGroupsByFilters(com.sap.me.setpoint.FindSetPointGroupsByFiltersRequest)
	 */
	@Override
	public List<SetPointGroupBasicConfiguration> findSetPointGroupsByFilters(
			FindSetPointGroupsByFiltersRequest request) throws BusinessException {
		// The request's filter fields are copied into an example object limited to the current
		// site.
		SetPointGroupDO example = new SetPointGroupDO();
		BeanMappingUtils.map(request, example);
		example.setSite(CommonMethods.getSite());
		//--- Like lookups for setpointgroup ---//
		String group = request.getSetPointGroup();
		if(group != null) {
			// Appends % to the group name so the lookup matches by prefix; for example OVEN
			// becomes OVEN% and can match OVEN and OVEN_2. A null name leaves the mapped value as
			// it is.
			example.setSetPointGroup(group+'%');
		}
		Collection<SetPointGroupDO> foundGroups = domainService.readByExample(example);
		List<SetPointGroupBasicConfiguration> results = new ArrayList<SetPointGroupBasicConfiguration>();
		// Each found domain object becomes a basic configuration, in the order the domain service
		// returned them.
		BeanMappingUtils.mapCollection(foundGroups, results, SetPointGroupBasicConfiguration.class);
		return results;
	}
	
	/**
	 * With validateEffStartDate true, a start date on an earlier calendar day is rejected. A start
	 * earlier today is replaced on the request by the current date-time; for example, 08:00 with
	 * now at 10:30 becomes 10:30. The start-after-end rule then runs on the possibly updated
	 * start, and equal start and end dates pass.
	 */
	void validateSetPointGroup(SetPointGroupConfiguration setPointGroupRequest,boolean validateEffStartDate) 
	throws EffectiveStartDateBeforeCurrentDateException,EffectiveStartDateAfterEffectiveEndDateException{
		
		// The date service supplies the current date-time that both start date checks compare
		// against.
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");

		
		if(setPointGroupRequest.getEffectiveStartDate() != null && validateEffStartDate){
			DateTimeInterface now = dateService.createDateTime();
			DateTimeInterface effectiveStartDate = setPointGroupRequest.getEffectiveStartDate();
			if(effectiveStartDate.isBeforeDate(now))
				throw new EffectiveStartDateBeforeCurrentDateException();
			if(effectiveStartDate.isSameDate(now) && effectiveStartDate.isBefore(now))
				setPointGroupRequest.setEffectiveStartDate(now);
		}
		
		if (setPointGroupRequest.getEffectiveStartDate() != null && setPointGroupRequest.getEffectiveEndDate() != null){
			if(setPointGroupRequest.getEffectiveStartDate().isAfter(setPointGroupRequest.getEffectiveEndDate()))
				throw new EffectiveStartDateAfterEffectiveEndDateException();
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.me.setpoint.SetPointConfigurationServiceInterface#resolveSetPointGroupByFields(com.sap.me.setpoint.ResolveSetPointGroupByFieldsRequest)
	 */
	@Override
	public SetPointGroupBasicConfiguration resolveSetPointGroupByFields(
			ResolveSetPointGroupByFieldsRequest request) throws BusinessException {
		// Matches by exact group name and effective start date within the current site, and
		// requires exactly one result; zero or several matches throw InvalidSetPointGroupException
		// with the requested name.
		SetPointGroupDO example = new SetPointGroupDO();
		example.setSite(CommonMethods.getSite());
		String group = request.getSetPointGroup();
		example.setSetPointGroup(group);
		example.setEffectiveStartDate(request.getEffectiveStartDate());
		Collection<SetPointGroupDO> foundGroups = domainService.readByExample(example);
		if (foundGroups!=null && foundGroups.size()==1) {
			SetPointGroupBasicConfiguration result =
				BeanMappingUtils.map(foundGroups.iterator().next(), SetPointGroupBasicConfiguration.class);
			return result;
		}else{
			 ResourceBundleGlobalizationServiceInterface localeBundle = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.
             getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			 String groupTableHeader = localeBundle.getString("SetPointGroup.default.LABEL");
	         throw new InvalidSetPointGroupException(groupTableHeader,request.getSetPointGroup());		
		}
	
	}

	/**
	 * Checks the stored group, not the request: it reads the group again by ref, rejects it when
	 * its stored end date lies before the current date-time, and checks the parameters only when
	 * the stored group is used in production. An expired group is therefore refused even if the
	 * request moves its end date later.
	 */
	private void validateForExpiredOrUsedInProduction(SetPointGroupFullConfiguration passedObj)
	throws InvalidSetPointGroupException,ExpiredSetPointGroupException,UsedInProductionSetPointGroupException,
	BusinessException
	{
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface currDateTime = dateService.createDateTime();
		
		SetPointGroupFullConfiguration readObj = readSetPointGroup(new ObjectReference(passedObj.getRef()));

		if(readObj.getEffectiveEndDate() != null && readObj.getEffectiveEndDate().isBefore(currDateTime))
			throw new ExpiredSetPointGroupException(readObj.getSetPointGroup());
		
		if(readObj.getUsedInProduction()){
			validateUpdateForUsedInProduction(passedObj,readObj);
		}			
	}
	
	/**
	 * Parameters of a group used in production are locked. Counts must match, and every stored
	 * parameter needs a request parameter with the same name and equal fields apart from
	 * description. Both lists empty passes, and one empty with the other not throws.
	 */
	private void validateUpdateForUsedInProduction(SetPointGroupFullConfiguration passedObj,SetPointGroupFullConfiguration readObj)
	throws ExpiredSetPointGroupException,UsedInProductionSetPointGroupException{

		//iterate through parameters and make sure they are not changed
		
		if(Utils.isEmpty(readObj.getSetPointParameterList()) && Utils.isEmpty(passedObj.getSetPointParameterList())){
            //do nothing
		}
		else if((Utils.isEmpty(readObj.getSetPointParameterList()) && !Utils.isEmpty(passedObj.getSetPointParameterList())) ||
			(!Utils.isEmpty(readObj.getSetPointParameterList()) && Utils.isEmpty(passedObj.getSetPointParameterList())) ||
			readObj.getSetPointParameterList().size() != passedObj.getSetPointParameterList().size()){
				throw new UsedInProductionSetPointGroupException(readObj.getSetPointGroup());
		}
		else {
			int index = 0;
			String setPointGroup = readObj.getSetPointGroup();
			// For each stored parameter, only the first request parameter with the same name is
			// compared, and index counts how many stored parameters found a match.
			for (Iterator iteratorA = readObj.getSetPointParameterList().iterator(); iteratorA.hasNext();) {
				SetPointParameterConfiguration objA = (SetPointParameterConfiguration) iteratorA.next();
				for (Iterator iteratorB = passedObj.getSetPointParameterList().iterator();iteratorB.hasNext();) {
					SetPointParameterConfiguration objB = (SetPointParameterConfiguration) iteratorB.next();
					if(objB.getSetPointParameter().equals(objA.getSetPointParameter())){
						//match found compare other fields
						validateSetPointParameterFieldsForUsedInProduction(setPointGroup, objA, objB);
						index++;
						break;
					}
				}							    							
			}
			// Any stored parameter without a same-named request parameter leaves index short. For
			// example, stored [A, B] against requested [A, C] gives index 1, not 2, and throws.
			// Because update rejects duplicate request names earlier, equal counts with a full
			// match mean the same set of names.
			if(index != readObj.getSetPointParameterList().size())
				throw new UsedInProductionSetPointGroupException(setPointGroup);
		}
	}	
	
	private void validateSetPointParameterFieldsForUsedInProduction
								(String setPointGroup,SetPointParameterConfiguration objA, SetPointParameterConfiguration objB) 
								throws UsedInProductionSetPointGroupException{
					// Collects every bean property name of the parameter class, then drops
					// description, so only a description change is allowed on a group used in
					// production.
					PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(objA.getClass());
					Set<String> pn = ps.getPropertyNames();
					//Make sure to remove non-required fields
					pn.remove("description");
					// The comparator compares the two parameters on all remaining properties, and
					// any nonzero result counts as a change to a locked parameter.
					GenericBeanComparator<SetPointParameterConfiguration> comparator = (GenericBeanComparator<SetPointParameterConfiguration>) 
																									GenericBeanComparator.create(objA.getClass(), pn.toArray(new String[0]));
					if(comparator.compare(objA,objB) != 0){
						throw new UsedInProductionSetPointGroupException(setPointGroup);
					}								
				}
}
