/*
 * Records a time-based component as a new assembly entry on the SFC's BOM, then at once sends that
 * entry through the remove-component service and returns the removed entries as SfcAssyDO objects.
 * execute runs setInput, validateInputData, acquireData, persistSfcAssyDO, removeComponent and
 * generateResult in that order. Each step stores its result in instance fields that later steps
 * read: configurations, sfcBomDO, sfcDO, sfcAssyId and removeComponentsResponse. The production
 * context must be set through setProductionContext before execute. The domain services are looked
 * up in initialize, while the configuration and remove services arrive only through the setters at
 * the end of the class.
 */
package com.sap.me.production.impl.process;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.BusinessValidationException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.inventory.TimeSensitiveComponentException;
import com.sap.me.productdefinition.BOMComponentIdentifier;
import com.sap.me.productdefinition.BOMConfigurationServiceInterface;
import com.sap.me.productdefinition.BomComponentProductionConfiguration;
import com.sap.me.productdefinition.InvalidOperationException;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemFullConfiguration;
import com.sap.me.productdefinition.OperationBasicConfiguration;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationKeyData;
import com.sap.me.productdefinition.OperationSearchRequest;
import com.sap.me.productdefinition.OperationSearchResult;
import com.sap.me.production.AssembledComponentNotFoundException;
import com.sap.me.production.AssemblyDataFieldRequiredException;
import com.sap.me.production.IncorrectAssemblyDataTypeException;
import com.sap.me.production.InvalidQuantityException;
import com.sap.me.production.InvalidQuantityToRemoveException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.NoBomDefinedException;
import com.sap.me.production.RemoveComponent;
import com.sap.me.production.RemoveComponentResponse;
import com.sap.me.production.RemoveComponentServiceInterface;
import com.sap.me.production.RemoveComponentsRequest;
import com.sap.me.production.RemoveComponentsResponse;
import com.sap.me.production.RemoveTimeBasedComponent;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.domain.SfcBomDO;
import com.sap.me.production.domain.SfcDO;
import com.sap.me.production.domain.SfcStepDO;
import com.sap.me.production.impl.RemoveTimeBasedComponentProcessInterface;
import com.sap.me.production.impl.SfcBomDomainServiceInterface;
import com.sap.me.production.impl.SfcDomainServiceInterface;
import com.sap.me.production.impl.SfcStepDomainServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.Initializable;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Represents a Process for Remove Time-based Component
 */
public class RemoveTimeBasedComponentProcess implements RemoveTimeBasedComponentProcessInterface, Initializable {

	/*
	 * Domain Services
	 */

	private SfcBomDomainServiceInterface sfcBomDomainService;
	private SfcDomainServiceInterface sfcDomainService;
	private SfcStepDomainServiceInterface sfcStepDomainService;

	/*
	 * Interface Services
	 */

	private BOMConfigurationServiceInterface bomConfigurationService;
	/**
	 * Like bomConfigurationService, these are set only by the setters below; initialize does not
	 * look them up, so they must be injected before execute.
	 */
	private ItemConfigurationServiceInterface itemConfigurationService;
	private OperationConfigurationServiceInterface operationService;
	private RemoveComponentServiceInterface removeComponentService;

	/*
	 * Process Data
	 */

	private ProductionContextInterface context;
	/**
	 * Holds the return value of addAssemblyComponent in persistSfcAssyDO; removeComponent casts it
	 * to String, so any other type would raise ClassCastException there.
	 */
	private Object sfcAssyId; // the assembly component's reference id

	/**
	 * Both are loaded in acquireData for the context's SFC and are read when the new assembly
	 * entry is built.
	 */
	private SfcBomDO sfcBomDO;
	private SfcDO sfcDO;

	/**
	 * Stays null until removeComponent runs; generateResult treats null or an empty removed list
	 * as no result.
	 */
	private RemoveComponentsResponse removeComponentsResponse;
	/**
	 * At most one of these two is loaded per call, chosen by isBomTimeBasedComponent;
	 * getAssembmlyDataTypeRef reads whichever one applies.
	 */
	private BomComponentProductionConfiguration bomComponentProductionConfiguration;
	private ItemFullConfiguration componentConfiguration = null;

	private String removedOperationRef = null;

	protected RemoveTimeBasedComponent input = null;

	/**
	 * Each domain service is looked up only while it is still null, so a service assigned
	 * beforehand is kept.
	 */
	public void initialize() {
		if (sfcBomDomainService == null) {
			sfcBomDomainService = (SfcBomDomainServiceInterface) DomainServiceFactory
					.getServiceByClass(SfcBomDO.class);
		}
		if (sfcDomainService == null) {
			sfcDomainService = (SfcDomainServiceInterface) DomainServiceFactory
					.getServiceByClass(SfcDO.class);
		}
		if (sfcStepDomainService == null) {	
			sfcStepDomainService = (SfcStepDomainServiceInterface) DomainServiceFactory
					.getServiceByClass(SfcStepDO.class);
		}
	}

	@Override
	public void setProductionContext(ProductionContextInterface context) {
		this.context = context;
	}

	/**
	 * The operation is checked first, so a bad operation reference fails before any BOM or item
	 * lookup. Both configuration calls always run, but each returns at once when its case does not
	 * apply.
	 */
	protected void acquireData() throws NoBomDefinedException,
			InvalidSfcException, BusinessException {
		acquireAndValidateOperation();
		acquireBomConfiguration();
		acquireComponentConfiguration();
		sfcBomDO = sfcBomDomainService.findAndValidateBySfc(context.getSfcRef());
		sfcDO = sfcDomainService.findSfc(context.getSfcRef());
	}

	/**
	 * A non-empty BOM component reference selects the BOM configuration path; otherwise the
	 * component is read as a plain item by its componentRef.
	 */
	private boolean isBomTimeBasedComponent() {
		return !Utils.isEmpty(input.getBomComponentRef());
	}

	protected void acquireBomConfiguration() throws BusinessException {
		if (!isBomTimeBasedComponent()) {
			return;
		}
		// The identifier combines the input's BOM component, item and reference designator with
		// the operation from the context.
		BOMComponentIdentifier request = new BOMComponentIdentifier();
		request.setBomComponentRef(input.getBomComponentRef());
		request.setItemRef(input.getComponentRef());
		request.setOperationRef(context.getOperationRef());
		request.setRefDes(input.getRefDes());
		bomComponentProductionConfiguration = bomConfigurationService
				.getBomComponentProductionConfiguration(request);
	}

	protected void acquireComponentConfiguration() throws BusinessException {
		if (isBomTimeBasedComponent()) {
			return;
		}
		componentConfiguration = itemConfigurationService
				.readItem(new ObjectReference(input.getComponentRef()));

	}

	protected void setInput(RemoveTimeBasedComponent removeComponent) {
		this.input = removeComponent;
	}

	/**
	 * Failures here are runtime exceptions. This check must come before acquireData, which
	 * dereferences both context and input.
	 */
	protected void validateInputData() {
		if (context == null) {
			throw new BusinessRuntimeException(
					"Production context is missing!");
		}
		if (input == null) {
			throw new BusinessRuntimeException(
					"Remove component  is missing!");
		}
	}

	/**
	 * Processes the RemoveTimeBasedComponent data provided by a
	 * RemoveTimeBasedComponent
	 * 
	 * @param removeComponent
	 *            the input data
	 * @return the collection of removed assemblyComponents - for the time based
	 *         component will keep the info
	 * @throws InvalidQuantityException
	 * @throws IncorrectAssemblyDataTypeException
	 * @throws InvalidQuantityToRemoveException
	 * @throws InvalidOperationException
	 * @throws AssembledComponentNotFoundException
	 * @throws TimeSensitiveComponentException
	 * @throws AssemblyDataFieldRequiredException
	 * @throws BusinessException
	 */
	@Override
	public Collection<SfcAssyDO> execute(RemoveTimeBasedComponent removeComponent)
			throws InvalidOperationException,
			InvalidQuantityException,
			InvalidQuantityToRemoveException, InvalidSfcException,
			AssembledComponentNotFoundException,
			AssemblyDataFieldRequiredException,
			TimeSensitiveComponentException,
			IncorrectAssemblyDataTypeException, BusinessValidationException,
			BusinessException {
		// The order matters: persisting needs the data acquired before it, and the removal needs
		// the sfcAssyId that persisting produces.
		setInput(removeComponent);
		validateInputData();
		acquireData();
		persistSfcAssyDO();
		removeComponent();
		return generateResult();
	}

	/**
	 * Returns null, not an empty collection, when nothing was removed. Otherwise each response is
	 * bean-mapped onto a fresh SfcAssyDO, so two removed entries give a list of two.
	 */
	protected Collection<SfcAssyDO> generateResult() {
		if (removeComponentsResponse == null
				|| removeComponentsResponse.getRemovedComponentList().isEmpty()) {
			return null;
		}
		Collection<SfcAssyDO> result = new ArrayList<SfcAssyDO>();
		for (RemoveComponentResponse removeComponentResponse : removeComponentsResponse
				.getRemovedComponentList()) {
			SfcAssyDO createdSfcAssyDO = new SfcAssyDO();
			BeanMappingUtils.map(removeComponentResponse, createdSfcAssyDO);
			result.add(createdSfcAssyDO);
		}
		return result;
	}

	/**
	 * Acquires and validates the operation data
	 * 
	 * @throws InvalidOperationException
	 */
	public void acquireAndValidateOperation() throws InvalidOperationException,
			BusinessException {
		// With no operation in the context, the operation check is skipped and removedOperationRef
		// stays null.
		if (context.getOperationRef() == null) {
			return;
		}
		OperationKeyData operKeyData = operationService
				.findOperationKeyDataByRef(new ObjectReference(context
						.getOperationRef()));
		OperationSearchRequest operationSearchRequest = new OperationSearchRequest();
		BeanMappingUtils.map(operKeyData, operationSearchRequest);
		// A revision of "#" is dropped from the search request, so that lookup is not tied to that
		// revision value.
		if ("#".equals(operKeyData.getRevision())) {
			operationSearchRequest.setRevision(null);
		}
		OperationSearchResult operationResult = operationService
				.findOperationConfiguration(operationSearchRequest);
		// No match raises InvalidOperationException carrying the context's operation reference;
		// otherwise only the first match's ref is kept.
		if (operationResult.getOperationList().isEmpty()) {
			throw new InvalidOperationException(context.getOperationRef());
		}
		OperationBasicConfiguration operationConfiguration = operationResult
				.getOperationList().iterator().next();
		removedOperationRef = operationConfiguration.getRef();
	}

	/**
	 * creates the sfcAssyDO and persist it
	 * 
	 * @throws BusinessException
	 */
	protected void persistSfcAssyDO() throws BusinessException {
		// The entry is persisted before removal, because the remove request points at it through
		// the reference stored here.
		SfcAssyDO sfcAssyDO = createSfcAssyDO();
		sfcAssyId = sfcBomDomainService.addAssemblyComponent(sfcAssyDO);
	}

	/**
	 * Depends on acquireData having loaded the matching configuration; calling it earlier would
	 * dereference a null field.
	 */
	private String getAssembmlyDataTypeRef() {
		if (isBomTimeBasedComponent()) {
			return bomComponentProductionConfiguration.getAssemblyDataTypeRef();
		}
		return componentConfiguration.getAssemblyDataTypeRef();
	}

	private SfcAssyDO createSfcAssyDO() {
		// The new entry is created against the SFC's BOM. The step lookup uses the input's SFC,
		// router and step id, and may find no step.
		SfcAssyDO result = sfcBomDomainService.newAssemblyComponent(sfcBomDO);
		SfcStepDO sfcStepDO = sfcStepDomainService.findSfcStepForSfcAndRouterStep(input.getSfcRef(), 
				 input.getRouterRef(), input.getStepId());
		
		// Matching input properties are copied first. The explicit setters that follow override
		// them: quantity from the assembled quantity, time-based true, planned and removed false.
		BeanMappingUtils.map(input, result);
		result.setQty(input.getAssembledQuantity());
		result.setTimeBased(Boolean.TRUE);
		result.setOriginalTransferKey(sfcBomDO.getOriginalTransferKey());
		result.setItemRef(sfcDO.getItemRef());
		result.setShopOrderRef(sfcDO.getShopOrderRef());
		result.setPlanned(Boolean.FALSE);
		result.setRemoved(Boolean.FALSE);

		// The state enum is stored as its value, and a null state stays null.
		result.setAssyState(input.getAssyState() == null ? null : input.getAssyState().value());
		String dataTypeRef = getAssembmlyDataTypeRef();
		result.setAssyDataTypeRef(dataTypeRef);
		result.setResourceRef(input.getAssembledResourceRef());

		result.setSite(context.getSite());
		result.setOperationRef(input.getAssembledOperationRef());
		// When the input names no assembler, the context's user is recorded instead.
		if (!Utils.isEmpty(input.getAssembledByRef())) {
			result.setAssembledByRef(input.getAssembledByRef());
		} else {
			result.setAssembledByRef(context.getUserRef());
		}
		
		result.setBomRef(sfcBomDO.getBomRef());
		// ERP-sent is left null when no SFC step was found.
		result.setErpAssySent(sfcStepDO !=null ? sfcStepDO.isErpSent() : null);
		return result;
	}

	public void removeComponent() throws InvalidOperationException,
			InvalidQuantityException, InvalidQuantityToRemoveException,
			InvalidSfcException, AssembledComponentNotFoundException,
			AssemblyDataFieldRequiredException,
			TimeSensitiveComponentException,
			IncorrectAssemblyDataTypeException, BusinessValidationException,
			BusinessException {
		RemoveComponentsRequest removeRequest = new RemoveComponentsRequest();		
		RemoveComponent removeComponent = new RemoveComponent();
		// The input's fields are copied onto the remove item; the ref set next makes the removal
		// target the entry just persisted.
		BeanMappingUtils.map(input, removeComponent, BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES);
		removeComponent.setSfcAssyRef((String) sfcAssyId);
		removeRequest.getRemoveComponentList().add(removeComponent);
		// The request holds this single item, and the response is kept for generateResult.
		removeComponentsResponse = removeComponentService.removeComponents(removeRequest);
	}

	public void setRemoveComponentService(
			RemoveComponentServiceInterface removeComponentService) {
		this.removeComponentService = removeComponentService;
	}

	public void setBomConfigurationService(
			BOMConfigurationServiceInterface bomConfigurationService) {
		this.bomConfigurationService = bomConfigurationService;
	}

	public void setOperationService(
			OperationConfigurationServiceInterface operationService) {
		this.operationService = operationService;
	}

	public void setItemConfigurationService(
			ItemConfigurationServiceInterface itemConfigurationService) {
		this.itemConfigurationService = itemConfigurationService;		
	}

}
