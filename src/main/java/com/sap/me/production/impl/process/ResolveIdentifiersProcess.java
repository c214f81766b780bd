/*
 * Resolves an identifier entered for assembly on the SFC in the production context into a resolved
 * BOM component configuration. execute stores the input in instance fields, validates it, and
 * loads the SFC's BOM, the SFC and the components already assembled. It then tries up to three
 * routes in order: the identifier as an item, as an inventory ID, and finally as text decoded by a
 * PARSE_COMPONENT hook. A route runs only when the earlier ones did not recognise the identifier,
 * and the first to set result decides the outcome. Because per-call state lives in fields, one
 * instance serves one execute at a time, and the context and services must be set first.
 */
package com.sap.me.production.impl.process;

import com.sap.me.common.ObjectReference;
import com.sap.me.datatype.Category;
import com.sap.me.datatype.DataFieldAssignmentRecord;
import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.DataFieldValidValue;
import com.sap.me.datatype.DataTypeConfigurationServiceInterface;
import com.sap.me.datatype.DataTypeFullConfiguration;
import com.sap.me.datatype.DataTypeKeyData;
import com.sap.me.datatype.DataTypeSearchRequest;
import com.sap.me.datatype.FindDataFieldByNameRequest;
import com.sap.me.datatype.FindDataFieldDataResponse;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.Inventory;
import com.sap.me.inventory.InventoryIdentifier;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.productdefinition.BOMComponentAssembledIdentifier;
import com.sap.me.productdefinition.BOMComponentByStepIdRequest;
import com.sap.me.productdefinition.BOMConfigurationServiceInterface;
import com.sap.me.productdefinition.BomComponentProductionConfiguration;
import com.sap.me.productdefinition.ComponentFilledException;
import com.sap.me.productdefinition.InvalidAlternateComponentException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemSearchResult;
import com.sap.me.productdefinition.ItemStringValidator;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.ResolveBomComponentRequest;
import com.sap.me.productdefinition.ResolveBomComponentResponse;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.AssemblyDataField;
import com.sap.me.production.AssemblyIdentifier;
import com.sap.me.production.HookExecutionRequest;
import com.sap.me.production.HookExecutionServiceInterface;
import com.sap.me.production.InvalidIdentifierException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.InventoryComponentNotInBomException;
import com.sap.me.production.MissingIdentifierException;
import com.sap.me.production.NoBomDefinedException;
import com.sap.me.production.NoComponentsToAssembleException;
import com.sap.me.production.ResolvedBOMComponentConfiguration;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcStepsRequest;
import com.sap.me.production.SfcStepsResponse;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.domain.SfcBomDO;
import com.sap.me.production.domain.SfcDO;
import com.sap.me.production.exception.InventoryComponentInvalidOperationException;
import com.sap.me.production.exception.InventoryComponentInvalidRevisionException;
import com.sap.me.production.impl.ResolveIdentifierProcessInterface;
import com.sap.me.production.impl.SfcBomDomainServiceInterface;
import com.sap.me.production.impl.SfcDomainServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.Initializable;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ResolveIdentifiersProcess implements ResolveIdentifierProcessInterface , Initializable {
	
	private ProductionContextInterface context;
	private SfcBomDomainServiceInterface sfcBomDomainService;
	private DataTypeConfigurationServiceInterface dataTypeConfigurationService;
	private DataFieldConfigurationServiceInterface dataFieldConfigurationService;
	private SfcDomainServiceInterface sfcDomainService;
	private ItemConfigurationServiceInterface itemConfigService = null;
	private BOMConfigurationServiceInterface bomConfigurationService;
	private InventoryServiceInterface inventoryService;
	private SfcStateServiceInterface sfcStateService;
	private HookExecutionServiceInterface hookService;
	private OperationConfigurationServiceInterface operationService;
	
	// Inputs, stateful based off Execute call
	private AssemblyIdentifier input = null;
	/**
	 * These start as the input's values, but resolveHooks may overwrite them with an item or
	 * inventory ID parsed from the hook; input keeps the original identifier.
	 */
	private String identifier = null, identifierRev = null, identifierRefDes = null;
	private SfcBomDO sfcBomDO = null;
	private SfcDO sfcDO = null;
	private Inventory inventoryRecord = null;
	/**
	 * Cleared and refilled on each call, and handed by reference to every resolve request; the
	 * router-BOM path also reads it to skip BOM components that are already filled.
	 */
	private List<BOMComponentAssembledIdentifier> assembledIdentifiers = new ArrayList<BOMComponentAssembledIdentifier>();
	
	// result
	private ResolvedBOMComponentConfiguration result = null;

	
	// cached lookups for the current identifier
	private ItemBasicConfiguration identifierComponentConfig = null;
	/**
	 * Tri-state cache: null means the inventory service has not yet been asked about the current
	 * identifier. It is reset in setInput and again when a hook supplies an inventory ID.
	 */
	private Boolean isIdentifierInventory = null;
	/**
	 * When true, assembled components are filtered to the context operation, and resolve requests
	 * carry the context operation ref.
	 */
	private boolean resolveComponentsByOperation = true;
	
	/**
	 * @param resolveComponentsByOperation the resolveComponentsByOperation to set
	 */
	public void setResolveComponentsByOperation(boolean resolveComponentsByOperation) {
		this.resolveComponentsByOperation = resolveComponentsByOperation;
	}

	/**
	 * @param context
	 */
	public void setProductionContext(ProductionContextInterface context) {
		this.context = context;
	}
	
	/**
	 * Looks up only the domain services that are still null, so services injected beforehand are
	 * kept.
	 */
	public void initialize(){
		if (sfcDomainService == null)
			sfcDomainService = (SfcDomainServiceInterface) DomainServiceFactory.getServiceByClass(SfcDO.class);
		if (sfcBomDomainService == null)
			sfcBomDomainService = (SfcBomDomainServiceInterface) DomainServiceFactory.getServiceByClass(SfcBomDO.class);
	}
	
	/**
	 * Runs after setInput, so it checks the identifier taken from the input. A missing context is
	 * an unchecked error, while a null or empty identifier raises MissingIdentifierException.
	 */
	protected void validateInput() throws MissingIdentifierException {
		if (context == null) {
			throw new BusinessRuntimeException("Production context is missing!");
		}
		
		if ( (identifier == null) || ("".equals(identifier)) ) {
			throw new MissingIdentifierException();
		}
	}
	
	/**
	 * Needs sfcDO, so it runs at the end of acquireData. A record is kept if its operation ref
	 * equals the context operation, or if the current revision of its operation does. For example,
	 * a component assembled at an older revision of the context operation still counts. A record
	 * with no operation ref is dropped while filtering.
	 */
	private void acquireAssembledIdentifiers () throws NoComponentsToAssembleException, BusinessException {
		assembledIdentifiers.clear();
		Collection<SfcAssyDO> assembled;
		try {
			Collection<SfcAssyDO> unfilteredAssembled = sfcBomDomainService.findAssembledComponentsBySfc(sfcDO.getId(), false,false);
			
			// With the flag off or no operation in context, every assembled record is kept
			// unfiltered.
			if (resolveComponentsByOperation && context.getOperationRef() != null) {
				assembled = new ArrayList<SfcAssyDO>(unfilteredAssembled.size());
				
				for (SfcAssyDO sfcAssyDO : unfilteredAssembled) {
					if (sfcAssyDO.getOperationRef() != null && (context.getOperationRef().equals(sfcAssyDO.getOperationRef()) || context.getOperationRef().equals(operationService.getCurrentRevisionOperationRef(new ObjectReference(sfcAssyDO.getOperationRef())).getRef())))
						assembled.add(sfcAssyDO);
				}
			}
			else
				assembled = unfilteredAssembled;
		}
		catch (NoBomDefinedException nbde) {
			// An SFC without a BOM is reported as having nothing to assemble at the context
			// operation.
			throw new NoComponentsToAssembleException(context.getOperationRef());
		}
		
		// The assembled list is only added to when assemblies exist; with none, it stays
		// empty.
		if (assembled != null && !assembled.isEmpty()){
			BeanMappingUtils.mapCollection(assembled, assembledIdentifiers, BOMComponentAssembledIdentifier.class);
		}
	}
	
	/**
	 * Clears every cached lookup and the previous result, so nothing from an earlier call leaks
	 * into this one.
	 */
	private void setInput (AssemblyIdentifier input) {
		this.input = input;
		
		identifier = this.input.getIdentifier();
		identifierRev = this.input.getRevision();
		identifierRefDes = this.input.getRefDes();
		identifierComponentConfig = null;
		isIdentifierInventory = null;
		inventoryRecord = null;
		result = null;
	}
	
	// main method, which is called
	/* (non-Javadoc)
	 * @see com.sap.me.production.impl.ResolveIdentifierProcessInterface#execute(com.sap.me.production.AssemblyIdentifier)
	 */
	public ResolvedBOMComponentConfiguration execute(AssemblyIdentifier input) throws BusinessException {
		
		// The order matters: resolve requests read sfcBomDO, sfcDO and assembledIdentifiers, so
		// acquireData must finish before any resolve step runs.
		setInput(input);
		validateInput();
		acquireData();
		resolveComponent();
		resolveInventory();
		resolveHooks();
		// If no route produced a result, this throws InvalidIdentifierException naming the
		// original input identifier, not any value parsed by a hook.
		validateIdentifierResolved();	
		
		return result;
	}
	
	protected void validateIdentifierResolved() throws InvalidIdentifierException{
		if (result == null)
			throw new InvalidIdentifierException(input.getIdentifier());
	}
	
	/**
	 * The revision sent is the one on the item found by isComponent, not the raw input revision. A
	 * null response means the BOM accepts the item neither as a component nor as an alternate.
	 */
	protected void resolveComponent() throws ComponentFilledException, InvalidAlternateComponentException, BusinessException {
		if (isComponent()){
			ResolveBomComponentRequest resolveRequest = createResolveBomComponentRequest(
					this.identifier, this.identifierComponentConfig.getRevision());	
			ResolveBomComponentResponse response = bomConfigurationService.resolveBomComponent(resolveRequest);
			if (response == null) {
				throw new InvalidAlternateComponentException(this.identifierComponentConfig.getRef());
			}
			else
				createResolvedComponentConfiguration(response);
		}
	}
	
	/**
	 * Uses the item and revision of the inventory record. On a router BOM the candidates are the
	 * BOM components of the SFC's current step. On any other BOM a failed match is probed further,
	 * so a more specific error can be raised.
	 */
	protected void resolveInventory() throws ComponentFilledException, BusinessException {
		if ( isComponent()){ 
			return; // skip inventory resolve, since we match a valid Item (component)
		}

		acquireInventoryInfo();
		if (isInventory()) {
			// otherwise, use inventory matching
			
			String itemInvRef = inventoryRecord.getItemRef();
			ItemBOHandle itemInvHandle = new ItemBOHandle(itemInvRef);
			String itemInv = itemInvHandle.getItem();
			String itemRev = itemInvHandle.getRevision();

			boolean isRouterBom = bomConfigurationService.isRouterBom(new ObjectReference(this.sfcBomDO.getBomRef()));
			if (isRouterBom) {
				// A router BOM needs a working step. If none exists, an error coded 17826 is
				// raised with the SFC name.
				SfcStep sfcStep = findSfcWorkingStepBySfc(this.context.getSfcRef());
				if(sfcStep == null)
					throw Exceptions.convert(new BasicBOBeanException(17826, new Data("SFC", new SFCBOHandle(this.context.getSfcRef()).getSFC())));				
				RouterBOHandle routerHandle = SFCRoutingBOHandle.extractRouterFromStep(new BOHandle(sfcStep.getSfcStepRef()));
				BOMComponentByStepIdRequest request = new BOMComponentByStepIdRequest();
				request.setBomRef(this.sfcBomDO.getBomRef());
				// Falls back to the quantity in queue when the step has no quantity in work.
				request.setSfcQty(sfcStep.getQuantityInWork()==null?sfcStep.getQuantityInQueue():sfcStep.getQuantityInWork());
				request.setRouterRef(routerHandle.getValue());
				request.setStepId(sfcStep.getStepId());
				Collection<BomComponentProductionConfiguration> allBOMComponentsByStepId = this.bomConfigurationService.getAllBOMComponentsByStepId(request);
				if(!allBOMComponentsByStepId.isEmpty()){
					boolean componentFound = false;
					ResolveBomComponentRequest resolveRequest = createResolveBomComponentRequest(itemInv, itemRev);
					// look for an exact, not yet assembled bom component match to the item ref first
					Set<String> assembledComponents = new HashSet<String>();
					for(BOMComponentAssembledIdentifier assembledIdentifier : assembledIdentifiers)
						assembledComponents.add(assembledIdentifier.getBomComponentRef());
					for(BomComponentProductionConfiguration bomComponent : allBOMComponentsByStepId){
						// The first step component with the same item ref and no assembly yet
						// wins. For example, if two slots use the same item and the first is
						// filled, the second is chosen.
						if(bomComponent.getComponentRef().equals(itemInvRef) && !assembledComponents.contains(bomComponent.getBomComponentRef())){
							resolveRequest.setBomComponentRef(bomComponent.getBomComponentRef());
							componentFound = true;
							break;
						}
					}
					// The operation filter is dropped for both branches below, since the
					// candidates are already limited to the step.
					resolveRequest.setOperationRef(null);
					ResolveBomComponentResponse response = null;
					if(!componentFound){
						// With no exact unfilled match, each step component is tried in list
						// order, and the first non-null response is used.
						for(BomComponentProductionConfiguration bomComponent : allBOMComponentsByStepId){
							resolveRequest.setBomComponentRef(bomComponent.getBomComponentRef());
							response = bomConfigurationService.resolveBomComponent(resolveRequest);
							if(response != null) break;
						}
					} else
						response = bomConfigurationService.resolveBomComponent(resolveRequest);
					
					// A response is accepted only when its BOM component belongs to this step.
					// Otherwise, or when the step has no components, control reaches the
					// not-in-BOM exception.
					if(response != null){
						for(BomComponentProductionConfiguration bomComponentProductionConfiguration : allBOMComponentsByStepId){
							if(bomComponentProductionConfiguration.getBomComponentRef().equals(response.getBomComponentRef())){
								createResolvedComponentConfiguration(response);
								return;
							}
						}
					} 
				}
				throw new InventoryComponentNotInBomException(identifier, itemInv, itemRev);
			} else {
				// Non-router BOM: the preset BOM component ref from the input and the operation
				// ref from the context apply.
				ResolveBomComponentRequest resolveRequest = createResolveBomComponentRequest(itemInv, itemRev);
				
				ResolveBomComponentResponse response = bomConfigurationService.resolveBomComponent(resolveRequest);
				if (response == null) {
					// Retries without the operation. If that succeeds, the item is in the BOM but
					// at another operation, and a more specific error is raised. The request keeps
					// the null operation for the revision probe below.
					if (!Utils.isEmpty(resolveRequest.getOperationRef())) {
						resolveRequest.setOperationRef(null);
						ResolveBomComponentResponse testResponse = bomConfigurationService.resolveBomComponent(resolveRequest);
						if (testResponse != null)
							throw new InventoryComponentInvalidOperationException(identifier, itemInv, itemRev, context.getOperation().getOperation());
					}
					
					// When a revision was sent, other revisions of the same item are probed.
					// findMatchingComponent throws if one of them would resolve, and returns
					// normally if none does.
					if (!Utils.isEmpty(resolveRequest.getRevision())) {
						ItemSearchResult itemResult = itemConfigService.findItemsByKeyFields(new ItemSearchRequest(resolveRequest.getIdentifier()));
						
						if (itemResult != null && !Utils.isEmpty(itemResult.getItemList())) {
							findMatchingComponent(itemResult, resolveRequest, itemRev, itemInv);
						}
					}
					throw new InventoryComponentNotInBomException(identifier, itemInv, itemRev);
				}
				else
					createResolvedComponentConfiguration(response);
			}
		}
	}
	
	/**
	 * Changes resolveRequest's revision as it goes. For each revision that differs from the
	 * inventory revision (compared case-insensitively), it asks the BOM to resolve. The first
	 * success throws, reporting both the accepted revision and the inventory's revision.
	 */
	private void findMatchingComponent(ItemSearchResult itemResult, ResolveBomComponentRequest resolveRequest, String itemRev, String itemInv) throws BusinessException {
		ResolveBomComponentResponse testResponse = null;
		List<ItemBasicConfiguration> itemList = itemResult.getItemList();
		for (ItemBasicConfiguration itemConfig : itemList) {
			if (! itemConfig.getRevision().equalsIgnoreCase(itemRev)) {
				resolveRequest.setRevision(itemConfig.getRevision());
				testResponse = bomConfigurationService.resolveBomComponent(resolveRequest);
				if (testResponse != null)
					throw new InventoryComponentInvalidRevisionException(identifier, itemInv, itemConfig.getRevision(), itemRev);
			}
		}
	}
	
	/**
	 * Runs only when the identifier is neither an item nor an inventory ID. The hook is asked
	 * first in the context of the SFC's top-level item, then in the site context. A null hook
	 * result, or data that matches nothing, leaves result null.
	 */
	protected void resolveHooks () throws ComponentFilledException, BusinessException {
		// Try to execute this as hooks
		
		boolean notComponent = ! isComponent();
		
		boolean resolvable = ( notComponent && ! isInventory());
		
		if (resolvable) {
			// determine target execution context
			List siteContexts = Collections.singletonList(new ObjectReference(context.getSiteRef()));
			
			String topLevelItemRef = sfcDO.getItemRef();
			List itemContexts = Collections.singletonList(new ObjectReference(topLevelItemRef));
	
			Data parseHookData = new Data();
			parseHookData.put("SERIAL_NUMBER",input.getIdentifier());
			HookExecutionRequest request = new HookExecutionRequest("PARSE_COMPONENT", parseHookData);
			request.setContextList(itemContexts);
			Data parsedData = (Data) hookService.execute(request);
			// A null answer in the item context falls back to the same hook data at site level.
			if(parsedData == null){				
				request = new HookExecutionRequest("PARSE_COMPONENT", parseHookData);
			    request.setContextList(siteContexts);
			    parsedData = (Data) hookService.execute(request);
			}
			
			if (parsedData == null) {
				return;
			}
			else {
				String serialNumItemHandle = (String) parsedData.get("ITEM_BO_STRING");
				String inventoryID = (String) parsedData.get("INVENTORY_ID");
				String parsedRefDes = (String)parsedData.get("REF_DES");
				String qtyToAssembleString = (String)parsedData.get("QTY_TO_ASSEMBLE");
				String parsedLocation = (String)parsedData.get("LOCATION");
								
				// An item handle takes precedence over an inventory ID when the hook returns both.
				if (serialNumItemHandle != null) {
					ItemBOHandle serialNumItemBO = new ItemBOHandle(serialNumItemHandle);
					
					// components from another site are ignored
					String serialNumSite = serialNumItemBO.getSite();
					// An item from another site ends the route with no result, so execute reports
					// an invalid identifier.
					if(!serialNumSite.equals(CommonMethods.getSite())){
						return;
					}

					String serialNumComp = serialNumItemBO.getItem();
					// identifierComponentConfig is still null here because isComponent was false,
					// so resolveComponent looks up the parsed item afresh.
					identifier = serialNumComp;
					identifierRev = serialNumItemBO.getRevision();
					identifierRefDes = parsedRefDes;
					resolveComponent();
					if (result == null)
						return;
					
					overrideByParsedResults(parsedData, qtyToAssembleString,parsedLocation);	
	
				}
				else if (inventoryID != null) {
										
					// The ref-des from the hook replaces the input's value, even when the hook
					// returns none.
					identifier = inventoryID;
					identifierRefDes = parsedRefDes;
					// the cached inventory check belongs to the previous identifier
					isIdentifierInventory = null;
					
					if(!isInventory())
						return;
					
					acquireInventoryInfo();
					// Resolves the parsed inventory ID through the normal inventory route, which
					// either sets result or throws before the override below.
					resolveInventory();
					overrideByParsedResults(parsedData, qtyToAssembleString, parsedLocation);

				}
			}
		}
	}
	
	// need to overlay tranmsformed result parameters over initial resolve (specifically QTY to ASSEMBLE
	private void overrideByParsedResults (Data parsedData, String qtyToAssembleString, String parsedLocation) {
		// Maps the hook data onto a new configuration, then copies it over result. A quantity
		// string is parsed using the user's number format. The location is set directly. Assembly
		// data fields are replaced only when the hook supplied at least one.
		ResolvedBOMComponentConfiguration parsedResult = (ResolvedBOMComponentConfiguration) MapperFactory.mapToVO(parsedData, ResolvedBOMComponentConfiguration.class);
		
		if (!Utils.isEmpty(qtyToAssembleString)) {
			NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
			BigDecimal parsedQtyToAssemble = numberService.parseAsBigDecimal(qtyToAssembleString);
			parsedResult.setQuantity(parsedQtyToAssemble);
		}
		
		if (parsedLocation != null && !"".equals(parsedLocation))
			result.setLocation(parsedLocation);
		
		BeanMappingUtils.map(parsedResult, result);
		if (!parsedResult.getAssemblyDataFields().isEmpty()) {
			result.getAssemblyDataFields().clear();
			result.getAssemblyDataFields().addAll(parsedResult.getAssemblyDataFields()); // set assembly data fields from the parsedResult
		}
	}
	
	/**
	 * The inventory service is asked once per identifier, and the answer is reused until the cache
	 * is reset.
	 */
	private boolean isInventory () throws BusinessException {
		if (this.isIdentifierInventory != null) {
			return isIdentifierInventory;
		}
		else {
			InventoryIdentifier inventoryIdentifier = new InventoryIdentifier();
			inventoryIdentifier.setInventoryId(identifier);
			isIdentifierInventory = inventoryService.isInventory(inventoryIdentifier);
			return isIdentifierInventory;
		}
	}
	
	/**
	 * Only a positive answer is cached. A negative one re-queries on each call, and it does so for
	 * whatever identifier is current. An identifier that fails item key-field validation returns
	 * false without a lookup.
	 */
	private boolean isComponent () throws BusinessException {
		if (identifierComponentConfig != null) {
			return true;
		}
		else {
			String errorMsg = ItemStringValidator.validateKeyFieldValue(this.identifier);
			if (errorMsg != null) {
				return false;
			}
			
			ItemSearchRequest itemRequest = new ItemSearchRequest();
			itemRequest.setItem(this.identifier);
			itemRequest.setRevision(this.identifierRev);
			
			this.identifierComponentConfig = itemConfigService.findUniqueItemConfiguration(itemRequest);
			
			return (this.identifierComponentConfig != null);
		}
	}
	
	/**
	 * Builds the result from the BOM response. It records the original input identifier and copies
	 * the input's assembly data fields, filling in missing sequences. For an inventory match it
	 * adds a field that carries the identifier, unless a field with that attribute already exists.
	 */
	private void createResolvedComponentConfiguration(ResolveBomComponentResponse bomCompConfig) throws BusinessException {
		ResolvedBOMComponentConfiguration resolvedCompConfig = new ResolvedBOMComponentConfiguration();
		
		BeanMappingUtils.map(bomCompConfig, resolvedCompConfig);
		resolvedCompConfig.setResolvedFromIdentifier(input.getIdentifier());
		resolvedCompConfig.setAssemblyDataFields(makeAssemblyDataFieldsClone());
		
		setSequenceForAssemblyDataFields(resolvedCompConfig);
		
		// This is true only on the inventory route, where the identifier is not an item but is an
		// inventory ID.
		if (!isComponent() && isInventory()) {
			resolvedCompConfig.setResolvedFromInventory(Boolean.TRUE);
			AssemblyDataField createdAssemblyDataField = createAssemblyDataField(bomCompConfig);
			if (createdAssemblyDataField != null && !existAssemblyDataField(resolvedCompConfig.getAssemblyDataFields(), createdAssemblyDataField))
				resolvedCompConfig.getAssemblyDataFields().add(createdAssemblyDataField);
		}
		
		this.result = resolvedCompConfig;
	}
	
	/**
	 * Compares by attribute name only, with exact, case-sensitive equality.
	 */
	private boolean existAssemblyDataField(List<AssemblyDataField> assemblyDataFields, AssemblyDataField createdAssemblyDataField){
		for (AssemblyDataField assemblyDataField : assemblyDataFields){
			if (assemblyDataField.getAttribute().equals(createdAssemblyDataField.getAttribute()))
				return true;
		}
		return false;
	}
	
	/**
	 * Copies the fields into new objects, so later changes to the result's fields leave the input
	 * untouched.
	 */
	private List<AssemblyDataField> makeAssemblyDataFieldsClone() {
		ArrayList<AssemblyDataField> assemblyFields = new ArrayList<AssemblyDataField>();
		
		for (AssemblyDataField assemblyDataField : input.getAssemblyDataFields()) {
			AssemblyDataField cloneAssemblyDataField = new AssemblyDataField();
			cloneAssemblyDataField.setAttribute(assemblyDataField.getAttribute());
			cloneAssemblyDataField.setSequence(assemblyDataField.getSequence());
			cloneAssemblyDataField.setValue(assemblyDataField.getValue());
			
			assemblyFields.add(cloneAssemblyDataField);
		}
		
		return assemblyFields;
	}
	
	/**
	 * Does nothing when the component has no assembly data type. For each field with no sequence,
	 * it reads the data field by attribute name. It takes the sequence of the valid value whose
	 * ref equals the data field's own ref, and leaves the sequence null when none matches.
	 */
	private void setSequenceForAssemblyDataFields (ResolvedBOMComponentConfiguration resolvedCompConfig) throws BusinessException {
		String assemblyDataTypeRef = resolvedCompConfig.getAssemblyDataTypeRef(); 
		if (assemblyDataTypeRef == null)
			return;
		
		for(AssemblyDataField assemblyDataField : resolvedCompConfig.getAssemblyDataFields()) {
			if (assemblyDataField.getSequence() == null) {
				FindDataFieldByNameRequest requestByName;
				String fieldName;
				fieldName = assemblyDataField.getAttribute();
				requestByName = new FindDataFieldByNameRequest(); 
				requestByName.setFieldName(fieldName);
				DataFieldFullConfiguration dataFieldFullConfig = dataFieldConfigurationService.readDataFieldByName(requestByName);
				if(dataFieldFullConfig != null) {
					List<DataFieldValidValue> validValueList = dataFieldFullConfig.getValidValueList();
					for (DataFieldValidValue validValue : validValueList) {
						if (validValue.getRef().equals(dataFieldFullConfig.getRef())){
							assemblyDataField.setSequence(validValue.getSequence());
							break;				
						}
					}
				}
			}
		}		
	}
	
	/**
	 * Returns a field only when the component's assembly data type has exactly one field, named
	 * INVENTORY_ID, INVENTORY_ID_SFC or SFC. Its value is the input identifier. Any other shape
	 * gives null.
	 */
	private AssemblyDataField createAssemblyDataField(BomComponentProductionConfiguration bomCompConfig) throws BusinessException {
		FindDataFieldByNameRequest requestByName;
		DataFieldFullConfiguration dataFieldFullConfig;
		AssemblyDataField assemblyDataField = new AssemblyDataField();
		DataTypeSearchRequest request = new DataTypeSearchRequest();
		request.setCategory(Category.fromValue("ASSEMBLY"));
		DataTypeKeyData dataTypeKeyData = dataTypeConfigurationService.findDataFieldAssignmentKeyDataByRef(new ObjectReference(bomCompConfig.getAssemblyDataTypeRef()));
		// If the type's key data is not found, the name stays unset on the ASSEMBLY-category
		// search.
		if (dataTypeKeyData != null)
			request.setName(dataTypeKeyData.getName());
		DataTypeFullConfiguration fullConfig = dataTypeConfigurationService.readDataFieldAssignmentByNameAndCategory(request);
		if(fullConfig!=null){
			List<DataFieldAssignmentRecord> dataFieldList = fullConfig.getFieldList();
			if(dataFieldList != null){
				if(dataFieldList.size()==1){
					DataFieldAssignmentRecord firstRecord = dataFieldList.get(0);
					if(firstRecord!=null){
						String dataFieldRef = firstRecord.getDataFieldRef();
						if(dataFieldRef != null){
							FindDataFieldDataResponse dataFieldKeyData = dataFieldConfigurationService.findDataFieldDataByRef(new ObjectReference(dataFieldRef));
							String dataFieldName = dataFieldKeyData.getName();
							if(dataFieldName != null){
								if(dataFieldName.equals("INVENTORY_ID") || dataFieldName.equals("INVENTORY_ID_SFC") || dataFieldName.equals("SFC")){
									requestByName = new FindDataFieldByNameRequest(); 
									requestByName.setFieldName(dataFieldKeyData.getName());
									dataFieldFullConfig = dataFieldConfigurationService.readDataFieldByName(requestByName);
									if(dataFieldFullConfig != null){
										List<DataFieldValidValue> validValueList = dataFieldFullConfig.getValidValueList();
										// With no valid values, the sequence comes from the BOM
										// component instead of from the data field.
										if(Utils.isEmpty(validValueList)){
											assemblyDataField.setSequence(bomCompConfig.getSequence());
											assemblyDataField.setAttribute(dataFieldName);
											assemblyDataField.setValue(input.getIdentifier());
											return assemblyDataField;																
										}
										for (DataFieldValidValue validValue : validValueList) {
											if (validValue.getRef().equals(dataFieldFullConfig.getRef())){
												assemblyDataField.setSequence(validValue.getSequence());
												assemblyDataField.setAttribute(dataFieldName);
												assemblyDataField.setValue(input.getIdentifier());
												return assemblyDataField;																		
											}
										}
									}
								}
							}
						} 
					}
				}
			} 
		}
		return null;
	}
	
	/**
	 * Shared request builder. Quantity and preset BOM component ref come from the input; ref-des
	 * comes from the current identifierRefDes field. BOM, parent item and SFC quantity come from
	 * the loaded SFC data. The request carries the live assembledIdentifiers list.
	 */
	private ResolveBomComponentRequest createResolveBomComponentRequest (String locIdentifier, String revision) {
		ResolveBomComponentRequest resolveRequest = new ResolveBomComponentRequest();
		resolveRequest.setIdentifier(locIdentifier);
		resolveRequest.setQty(input.getQty()); 
		// The input's BOM component ref is a starting value; the router-BOM path overwrites it per
		// candidate.
		resolveRequest.setBomComponentRef(input.getBomComponentRef());
		
		resolveRequest.setRevision(revision);
		resolveRequest.setRefDes(this.identifierRefDes);
		resolveRequest.setBomRef(sfcBomDO.getBomRef());
		
		if(this.resolveComponentsByOperation)
			resolveRequest.setOperationRef(context.getOperationRef());
		
		resolveRequest.setParentItemRef(sfcDO.getItemRef());
		resolveRequest.setSfcQty(sfcDO.getQty());
		
		resolveRequest.setAssembledList(assembledIdentifiers);	
		return resolveRequest;
	}
	
	/**
	 * Loads the inventory record only for an inventory ID; resolveInventory then reads its item
	 * ref.
	 */
	protected void acquireInventoryInfo () throws BusinessException {
		if (isInventory()) {
			InventoryIdentifier inventoryIdentifier = new InventoryIdentifier();
			inventoryIdentifier.setInventoryId(identifier);
			inventoryRecord = inventoryService.findInventory(inventoryIdentifier);
		}
	}
	
	/**
	 * Loads the BOM first, then the SFC, then the assembled components, which need the SFC's id. A
	 * missing BOM becomes NoComponentsToAssembleException.
	 */
	protected void acquireData () throws NoComponentsToAssembleException, InvalidSfcException, NoBomDefinedException, BusinessException {
		String sfcRef = context.getSfcRef();

		// get SFC
		// get BOM for SFC
		try {
			sfcBomDO = sfcBomDomainService.findAndValidateBySfc(context.getSfcRef());
		}
		catch (NoBomDefinedException nbde) {
			throw new NoComponentsToAssembleException(context.getOperationRef());
		}
		
		sfcDO = sfcDomainService.findSfc(sfcRef);
		acquireAssembledIdentifiers();
	}
	
	/**
	 * Returns the first step that matches the request's step ID (when one is given) and has a
	 * positive quantity in work or in queue. For example, work 0 with queue 2 is picked, while
	 * work null with queue 0 is skipped. It returns null when no step qualifies.
	 */
	private SfcStep findSfcWorkingStepBySfc(String sfcRef) {
		
		String contextStepId = this.context.getProductionRequest().getStepId();
		SfcStepsRequest sfcStepsRequest = new SfcStepsRequest();
		sfcStepsRequest.setSfcRef(sfcRef);
		SfcStepsResponse sfcStepsResponse = sfcStateService.findSfcStepsBySfc(sfcStepsRequest);
		if (sfcStepsResponse!=null) {
		List<SfcStep> sfcSteps = sfcStepsResponse.getStepsList();
			for (SfcStep sfcStep : sfcSteps) {
				if((contextStepId != null && !sfcStep.getStepId().equals(this.context.getProductionRequest().getStepId())) || 
						((sfcStep.getQuantityInWork() == null || !(BigDecimal.ZERO.compareTo(sfcStep.getQuantityInWork())<0)) && !(BigDecimal.ZERO.compareTo(sfcStep.getQuantityInQueue())<0)))
					continue;
				return sfcStep;
			}
		}
		return null;
	}

	/**
	 * The services set below have no fallback in initialize and must be set before execute.
	 */
	public void setBomConfigurationService(
			BOMConfigurationServiceInterface bomConfigurationService) {
		this.bomConfigurationService = bomConfigurationService;
	}

	public void setInventoryService(InventoryServiceInterface inventoryService) {
		this.inventoryService = inventoryService;
	}

	public void setItemConfigService(ItemConfigurationServiceInterface itemConfigService) {
		this.itemConfigService = itemConfigService;
	}

	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}

	public void setHookService(HookExecutionServiceInterface hookService) {
		this.hookService = hookService;
	}

	public void setOperationService(OperationConfigurationServiceInterface operationService) {
		this.operationService = operationService;
	}
	public void setDataTypeConfigurationService(DataTypeConfigurationServiceInterface dataTypeConfigurationService) {
		this.dataTypeConfigurationService = dataTypeConfigurationService;
	}

	public void setDataFieldConfigurationService(
			DataFieldConfigurationServiceInterface dataFieldConfigurationService) {
		this.dataFieldConfigurationService = dataFieldConfigurationService;
	}
}
