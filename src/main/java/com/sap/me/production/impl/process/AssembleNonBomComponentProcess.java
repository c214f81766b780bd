/*
 * Assembles a component that is not on the SFC's BOM. execute stores the input, runs a fixed chain
 * of acquire and validate steps, builds one SfcAssyDO, validates it, creates it, consumes
 * inventory and notifies observers, then returns the created list. Steps pass state through
 * inherited fields and through this class's operation and componentConfiguration fields, so their
 * order matters. Assembly is allowed only when the ALLOW_NONBOM system rule is true for the user,
 * operation and SFC item.
 */
package com.sap.me.production.impl.process;

import com.sap.me.appconfig.SystemRuleSOInterface;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.DataAccessSystemException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessValidationException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.InvalidInventoryException;
import com.sap.me.inventory.InvalidTsmStateException;
import com.sap.me.inventory.InventoryReservationException;
import com.sap.me.inventory.MaxUsageExceededException;
import com.sap.me.inventory.NotEnoughInventoryException;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.productdefinition.InvalidLocationException;
import com.sap.me.productdefinition.InvalidMaterialException;
import com.sap.me.productdefinition.InvalidOperationException;
import com.sap.me.productdefinition.ItemConfiguration;
import com.sap.me.productdefinition.ItemValidateLocationRequest;
import com.sap.me.productdefinition.OperationBasicConfiguration;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationKeyData;
import com.sap.me.productdefinition.OperationSearchRequest;
import com.sap.me.productdefinition.OperationSearchResult;
import com.sap.me.production.AssemblyComponent;
import com.sap.me.production.AssemblyInventoryReservationException;
import com.sap.me.production.AssemblyTsmExpiredException;
import com.sap.me.production.InvalidAssemblyDataException;
import com.sap.me.production.InvalidResourceException;
import com.sap.me.production.MissingLocationException;
import com.sap.me.production.NonBomComponentDeniedToAssembleException;
import com.sap.me.production.NotEnoughUnfilledQuantityException;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.UnfilledBomComponentException;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.impl.AssembleNonBomComponentProcessInterface;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.Initializable;

import java.math.BigDecimal;
import java.util.Collection;

public class AssembleNonBomComponentProcess
		extends AssembleComponentProcess
		implements AssembleNonBomComponentProcessInterface, Initializable {
	private OperationConfigurationServiceInterface operationService;
	private ResourceConfigurationServiceInterface resourceService;
	private SfcStateServiceInterface sfcStateService;
	private SystemRuleSOInterface systemRuleService;
	/**
	 * Operation ref resolved by acquireAndValidateOperation and written onto the assembly record;
	 * it stays null when the context has no operation.
	 */
	private String operation = null;
	/**
	 * Actual component's item configuration, read by acquireComponentConfiguration and copied onto
	 * the assembly record, so it must be read before generateDomainObjects runs.
	 */
	private ItemConfiguration componentConfiguration;

	/**
	 * Builds a rule context from the user, plus the operation and the SFC's item when present,
	 * then reads ALLOW_NONBOM for the current site. A null setting counts as denied.
	 */
	protected void validateAllowedAddNonBomComponent() throws NonBomComponentDeniedToAssembleException {
		Data contexts = new Data("USER_BO", context.getUserRef());
		if (!Utils.isEmpty(context.getOperationRef())) {
			contexts.put("OPERATION_BO", context.getOperationRef());
		}

		if (!Utils.isEmpty(context.getSfcRef())) {
			try {
				SfcBasicData sfcBasicData = sfcStateService.findSfcDataByRef(new ObjectReference(context.getSfcRef()));
				contexts.put("ITEM_BO", sfcBasicData.getItemRef());
			} catch (BusinessException e) {
				// A failed SFC lookup is reported as a data access system error, not as a business
				// error.
				throw new DataAccessSystemException(e);
			}
		}

		try {
			Boolean setting = (Boolean) systemRuleService.getSetting(
					CommonMethods.getSite(),
					"ALLOW_NONBOM",
					contexts);
			boolean isAllowedNonBOM = setting == null ? false : setting.booleanValue();
			if (!isAllowedNonBOM) {
				throw new NonBomComponentDeniedToAssembleException();
			}
		} catch (BasicBOBeanException e) {
			throw new DataAccessSystemException(Exceptions.convert(e));
		}
	}

	@Override
	public void validateLocation()
			throws InvalidMaterialException, MissingLocationException,
			InvalidLocationException, BusinessException {
		// Only a parent item that is a panel needs a location; for any other item the check is
		// skipped.
		if (!isParentItemPanel()) {
			return;
		}
		String location = inputComponent.getLocation();
		if (Utils.isEmpty(location)) {
			throw new MissingLocationException();
		}
		ItemValidateLocationRequest request = new ItemValidateLocationRequest();
		request.setItemRef(parentItemBasicData.getRef());
		request.setLocation(inputComponent.getLocation());
		itemConfigService.validateLocation(request);
	}

	/**
	 * validateLocation reads parent item data, so it must run after acquireParentItemData. The
	 * operation is resolved first so that a bad operation fails before any inventory or SFC data
	 * is read.
	 */
	protected void acquireAndValidateData()
			throws InvalidOperationException, BusinessException {
		acquireAndValidateOperation();
		validateResource();
		validateAllowedAddNonBomComponent();
		acquireComponentSfcInventoryId();
		acquireInventoryInfo();
		acquireComponentConfiguration();
		acquireSfc();
		acquireSfcBom();
		acquireParentItemData();
		validateLocation();
		validateQuantityOnHand();
	}

	/**
	 * An inventory record exists only when one was acquired; without one, on-hand checks and
	 * consumption are skipped.
	 */
	@Override
	protected boolean isInventory() {
		return inventoryRecord != null;
	}

	@Override
	protected void validateQuantityOnHand()
			throws NotEnoughInventoryException {
		if (!isInventory()) {
			return;
		}
		// A missing on-hand quantity counts as zero. For example, on-hand 3 against a requested 5
		// gives compareTo -1 and throws, while equal quantities pass.
		BigDecimal quantityOnHand = inventoryRecord.getQtyOnHand();
		quantityOnHand = quantityOnHand == null ? BigDecimal.ZERO : quantityOnHand;
		if (quantityOnHand.compareTo(assemblyComponent.getQty()) < 0) {
			throw new NotEnoughInventoryException(componentSfcInventoryId);
		}
	}

	/**
	 * Copies the operation's key data into a search request. A revision of "#" is cleared so the
	 * search is not restricted by revision. The first returned configuration supplies the ref, and
	 * an empty or null result throws.
	 */
	public void acquireAndValidateOperation() throws InvalidOperationException, BusinessException {
		if (context.getOperationRef() == null)
			return;
		OperationKeyData operKeyData = operationService.findOperationKeyDataByRef(new ObjectReference(context.getOperationRef()));
		OperationSearchRequest operationSearchRequest = new OperationSearchRequest();
		BeanMappingUtils.map(operKeyData, operationSearchRequest);
		if ("#".equals(operKeyData.getRevision())) {
			operationSearchRequest.setRevision(null);
		}
		OperationSearchResult operationResult = operationService.findOperationConfiguration(operationSearchRequest);
		if (operationResult == null || operationResult.getOperationList().isEmpty()) {
			throw new InvalidOperationException(context.getOperationRef());
		}
		OperationBasicConfiguration operationConfiguration = operationResult.getOperationList().iterator().next();
		operation = operationConfiguration.getRef();
	}

	@Override
	public void validateResource() throws BusinessException {
		if (context.getResourceRef() == null)
			return;
		// Only existence is checked: the lookup result is discarded, and any business error
		// becomes InvalidResourceException for the context's resource ref.
		try {
			resourceService.findResourceConfigurationByRef(new ObjectReference(context.getResourceRef()));
		} catch (BusinessException e) {
			throw new InvalidResourceException(context.getResourceRef());
		}
	}

	protected void acquireComponentConfiguration()
			throws InvalidMaterialException, BusinessException {
		componentConfiguration = itemConfigService.readItem(new ObjectReference(inputComponent.getActualComponentRef()));
		if (componentConfiguration == null)
			throw new InvalidMaterialException(inputComponent.getActualComponentRef());
	}

	@Override
	protected SfcAssyDO createSfcAssyDO() {
		// The item configuration is mapped before the assembly component, so assembly values
		// overwrite fields with the same name. Flags are then forced false, and refs come from the
		// SFC BOM, the SFC and the context.
		SfcAssyDO result = sfcBomDomainService.newAssemblyComponent(sfcBomDO);
		BeanMappingUtils.map(componentConfiguration, result);
		BeanMappingUtils.map(assemblyComponent, result);
		if (isInventory()) {
			result.setInventoryRef(inventoryRecord.getRef());
		}
		result.setExcess(Boolean.FALSE);
		result.setTimeBased(Boolean.FALSE);
		result.setSfcBomRef(sfcBomDO.getId());
		result.setOriginalTransferKey(sfcBomDO.getOriginalTransferKey());
		result.setItemRef(sfcDO.getItemRef());
		result.setShopOrderRef(sfcDO.getShopOrderRef());
		result.setPlanned(Boolean.FALSE);
		result.setRemoved(Boolean.FALSE);
		result.setResourceRef(context.getResourceRef());
		result.setSite(context.getSite());
		result.setOperationRef(operation);
		result.setAssembledByRef(context.getUserRef());
		// Router, substep and substep id are taken from the production request only when the
		// mapping left them null, so mapped values win.
		if (result.getRouterRef() == null) {
			if (context.getProductionRequest() != null && context.getProductionRequest().getRouterRef() != null) {
				result.setRouterRef(context.getProductionRequest().getRouterRef());
			}
		}
		if (result.getSubstep() == null) {
			if (context.getProductionRequest() != null && context.getProductionRequest().getSubstep() != null) {
				result.setSubstep(context.getProductionRequest().getSubstep());
			}
		}
		if (result.getSubstepId() == null) {
			if (context.getProductionRequest() != null && context.getProductionRequest().getSubstepId() != null) {
				result.setSubstepId(context.getProductionRequest().getSubstepId());
			}
		}

		return result;
	}

	@Override
	public Collection<SfcAssyDO> execute(AssemblyComponent request)
			throws NotEnoughUnfilledQuantityException,
			InvalidMaterialException, InvalidOperationException,
			UnfilledBomComponentException, InvalidAssemblyDataException,
			NonBomComponentDeniedToAssembleException,
			MissingLocationException, InvalidLocationException,
			NotEnoughInventoryException, BusinessValidationException,
			BusinessException {
		// The record is created before inventory is consumed and before observers are notified, so
		// both of those steps act on a component that has already been persisted.
		setInput(request);
		acquireAndValidateData();
		generateDomainObjects();
		validateComponentListItemData(request);
		create();
		consumeInventory();
		notifyObservers();
		return createList;
	}

	protected void consumeInventory() throws
			InvalidInventoryException,
			InventoryReservationException,
			MaxUsageExceededException,
			InvalidTsmStateException,
			NotEnoughInventoryException,
			BusinessException, AssemblyInventoryReservationException, AssemblyTsmExpiredException {
		// Time-based components and components without an inventory record consume nothing.
		if (!isInventory() || inputComponent.isTimeBased()) {
			return;
		}
		consume();
	}

	@Override
	protected void notifyObservers() throws BusinessException {
		// Collaboration fires before the TSM notification.
		fireCollaboration();
		notifyTsm();
	}

	@Override
	protected void generateDomainObjects() {
		SfcAssyDO domainObject = createSfcAssyDO();
		addCreateObject(domainObject);
	}

	public void setOperationService(
			OperationConfigurationServiceInterface operationService) {
		this.operationService = operationService;
	}

	public void setResourceService(
			ResourceConfigurationServiceInterface resourceService) {
		this.resourceService = resourceService;
	}

	public void setSystemRuleService(
			SystemRuleSOInterface systemRuleService) {
		this.systemRuleService = systemRuleService;
	}

	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}

}
