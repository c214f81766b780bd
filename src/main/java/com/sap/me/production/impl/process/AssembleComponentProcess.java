/*
 * Assembles one component into an SFC's bill of materials. execute copies the incoming
 * AssemblyComponent and then loads several things in a fixed order: the SFC, its SFC BOM, the BOM
 * component configuration, the parent item and any inventory record named in the assembly data.
 * Unless skipValidation is TRUE it then checks the operation, user, resource, quantity, assembly
 * data, inventory and location. It builds SfcAssyDO records in createList: one record, one per
 * ready panel location, or one per routing step and substep. Those records are persisted through
 * the SFC BOM domain service, and then hooks, collaboration messages and time-sensitive
 * notifications are fired. Each step reads instance fields that earlier steps filled, so
 * setProductionContext must come before execute. createList, consumedQuantity, maxAssyId and the
 * inventory fields are not cleared at the start of execute.
 */
package com.sap.me.production.impl.process;

import com.sap.me.appconfig.SystemRuleSOInterface;
import com.sap.me.collaboration.CollaborationClient;
import com.sap.me.common.ObjectReference;
import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.FindDataFieldByNameRequest;
import com.sap.me.demand.SFCBOMBOHandle;
import com.sap.me.demand.ShopOrderKeyData;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.DataAccessSystemException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.BusinessValidationException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.globalization.DataTypeConverter;
import com.sap.me.inventory.InvalidInventoryException;
import com.sap.me.inventory.InvalidTsmStateException;
import com.sap.me.inventory.Inventory;
import com.sap.me.inventory.InventoryConsumeRequest;
import com.sap.me.inventory.InventoryDataField;
import com.sap.me.inventory.InventoryExtData;
import com.sap.me.inventory.InventoryIdentifier;
import com.sap.me.inventory.InventoryReservationException;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.inventory.MaxUsageExceededException;
import com.sap.me.inventory.MissingOperationReservationException;
import com.sap.me.inventory.MissingOperationWorkCenterReservationException;
import com.sap.me.inventory.MissingResourceReservationException;
import com.sap.me.inventory.NotEnoughInventoryException;
import com.sap.me.inventory.OperationReservationException;
import com.sap.me.inventory.ResourceReservationException;
import com.sap.me.inventory.ShopOrderReservationException;
import com.sap.me.inventory.TimeSensitiveServiceInterface;
import com.sap.me.inventory.TsmAssemblyRequest;
import com.sap.me.inventory.TsmFloorLifeDepletedException;
import com.sap.me.inventory.TsmShelfLifeDepletedException;
import com.sap.me.inventory.WorkCenterReservationException;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceBOInterface;
import com.sap.me.plant.ResourceKeyData;
import com.sap.me.plant.WorkCenterBOInterface;
import com.sap.me.plant.WorkCenterConfigurationServiceInterface;
import com.sap.me.plant.WorkCenterFullConfiguration;
import com.sap.me.plant.WorkCenterKeyData;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMBOInterface;
import com.sap.me.productdefinition.BOMComponentByStepIdRequest;
import com.sap.me.productdefinition.BOMComponentValidationRequest;
import com.sap.me.productdefinition.BOMComponentValidationResponse;
import com.sap.me.productdefinition.BOMConfigurationException;
import com.sap.me.productdefinition.BOMConfigurationServiceInterface;
import com.sap.me.productdefinition.BomComponentOnRoutingConfiguration;
import com.sap.me.productdefinition.BomComponentProductionConfiguration;
import com.sap.me.productdefinition.DataFieldBOHandle;
import com.sap.me.productdefinition.FindRoutingStepsForBomComponentRequest;
import com.sap.me.productdefinition.InvalidOperationException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceAdapterInterface;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.productdefinition.OperationConfigurationServiceAdapterInterface;
import com.sap.me.productdefinition.OperationKeyData;
import com.sap.me.production.AllComponentsAlreadyAssembledException;
import com.sap.me.production.AssemblyComponent;
import com.sap.me.production.AssemblyDataField;
import com.sap.me.production.AssemblyDataServiceInterface;
import com.sap.me.production.AssemblyDataValidationRequest;
import com.sap.me.production.AssemblyInventoryReservationException;
import com.sap.me.production.AssemblyTsmExpiredException;
import com.sap.me.production.CreateTrackableServiceInterface;
import com.sap.me.production.CreateTrackableSfcForAssemblyRequest;
import com.sap.me.production.DataFieldValuePair;
import com.sap.me.production.HookExecutionRequest;
import com.sap.me.production.HookExecutionServiceInterface;
import com.sap.me.production.InvalidAssemblyDataException;
import com.sap.me.production.InvalidQuantityException;
import com.sap.me.production.InvalidResourceException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.InvalidSfcStatusException;
import com.sap.me.production.InvalidUserException;
import com.sap.me.production.MissingLocationForPartialAssemblyException;
import com.sap.me.production.MissingOperationException;
import com.sap.me.production.NoBomDefinedException;
import com.sap.me.production.NotEnoughUnfilledQuantityException;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcStepsRequest;
import com.sap.me.production.SfcStepsResponse;
import com.sap.me.production.ValidateDataFieldsResponse;
import com.sap.me.production.domain.LocationState;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.domain.SfcAssyDataDO;
import com.sap.me.production.domain.SfcBomDO;
import com.sap.me.production.domain.SfcDO;
import com.sap.me.production.domain.SfcLocationDO;
import com.sap.me.production.domain.SfcRouterDO;
import com.sap.me.production.exception.ComponentsPSAMismatchException;
import com.sap.me.production.impl.AssembleComponentProcessInterface;
import com.sap.me.production.impl.AssembledComponentDTO;
import com.sap.me.production.impl.SfcAssyDataAccessServiceInterface;
import com.sap.me.production.impl.SfcAssyDomainServiceInterface;
import com.sap.me.production.impl.SfcBomDomainServiceInterface;
import com.sap.me.production.impl.SfcDomainServiceInterface;
import com.sap.me.production.impl.SfcRouterDomainServiceInterface;
import com.sap.me.status.InvalidStatusException;
import com.sap.me.status.StatusIdentifier;
import com.sap.me.status.StatusServiceInterface;
import com.sap.me.user.UserBOHandle;
import com.sap.me.user.UserBOInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.Initializable;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The Class AssembleComponentProcess.
 */
public class AssembleComponentProcess implements AssembleComponentProcessInterface, Initializable {

    /**
     * A location equal to this wildcard is treated like an empty location by validateLocation, so
     * no location or per-location capacity check is made.
     */
    private static final String ANY_LOCATION = "*";

    /** The assembly data service. */
    private AssemblyDataServiceInterface assemblyDataService;
    
    /**
     * Read only by getInventoryDataTag, to get the label of the INVENTORY_ID data field used in
     * error messages.
     */
    private DataFieldConfigurationServiceInterface dataFieldConfigurationService;

    /**
     * Sets the data field configuration service.
     * @param dataFieldConfigurationService the data field configuration service
     */
    public void setDataFieldConfigurationService(
		DataFieldConfigurationServiceInterface dataFieldConfigurationService) {
		this.dataFieldConfigurationService = dataFieldConfigurationService;
	}

	/**
	 * Used by createTrackableSfc to create a new trackable SFC for the component before it is
	 * assembled.
	 */
	private CreateTrackableServiceInterface sfcServicesService;

	/**
	 * Answers whether the SFC BOM is planned or router-based, validates the BOM component and
	 * lists components per routing step.
	 */
	private BOMConfigurationServiceInterface bomConfigurationService;

    /** The inventory service. */
    private InventoryServiceInterface inventoryService;

    /** The sfc domain service. */
    private SfcDomainServiceInterface sfcDomainService;

    /**
     * Decides whether an SFC status counts as enabled, done or hold; used for the inventory SFC
     * check and for picking the router.
     */
    private StatusServiceInterface statusService;

    /** The resource bo service. */
    private ResourceBOInterface resourceBOService;

    /**
     * Used by validateUser to confirm that the context's user exists.
     */
    private UserBOInterface userBOService;

    /**
     * Runs the ADD_COMPONENT hook point after the records have been created.
     */
    private HookExecutionServiceInterface hookService;

    /**
     * Told about each created assembly record when the component came from an inventory record.
     */
    private TimeSensitiveServiceInterface timeSensitiveService;

    /**
     * Supplies the SFC's router, which is needed for step-based BOM lookups and for routing-based
     * distribution.
     */
    private SfcRouterDomainServiceInterface sfcRouterDomainService;

    /**
     * Source of the TRACK_INVENTORY and CHECK_COMP_AGAINST_PSA system rules.
     */
    private SystemRuleSOInterface systemRuleService;
    
    /**
     * Looked up lazily; always read it through getShopOrderService, because the field stays null
     * until that first call.
     */
    private ShopOrderServiceInterface shopOrderService;
    
    /**
     * Looked up lazily; read it through getWorkCenterService.
     */
    private WorkCenterBOInterface workCenterService;
    
    /**
     * Looked up lazily; read it through getWorkCenterConfigurationService.
     */
    private WorkCenterConfigurationServiceInterface workCenterConfigurationService;
    
    /**
     * Looked up lazily; read it through getSfcStateService.
     */
    private SfcStateServiceInterface sfcStateService = null;
 
    /**
     * Persists the assembly records and reports the quantities already assembled; initialize fills
     * it from DomainServiceFactory when no setter has supplied it.
     */
    protected SfcBomDomainServiceInterface sfcBomDomainService;	
    
    /**
     * Runs the named query that returns the highest existing assembly id for the SFC BOM.
     */
    private SfcAssyDataAccessServiceInterface sfcAssyDataAccessService;

    /**
     * Supplies the existing assemblies of one BOM component, which createSfcAssyDOOnRouter
     * subtracts from each step's target.
     */
    private SfcAssyDomainServiceInterface sfcAssyDomainService;

    protected OperationBOInterface operationBOService;
    
    /**
     * Reads the parent item's configuration, whose panel flag decides whether panel distribution
     * is used.
     */
    protected ItemConfigurationServiceInterface itemConfigService;
    
    private OperationConfigurationServiceAdapterInterface operationConfigServiceAdapter;
    
    
    
    /**
     * On the first call the adapter is fetched from ServiceLocator and kept in the field, so later
     * calls reuse the same instance.
     */
    public OperationConfigurationServiceAdapterInterface getOperationConfigServiceAdapter() {
    	if (operationConfigServiceAdapter == null)
			operationConfigServiceAdapter = (OperationConfigurationServiceAdapterInterface) ServiceLocator
					.getService("OperationConfigurationServiceAdapter");
		return operationConfigServiceAdapter;
	}

    
    private ItemConfigurationServiceAdapterInterface itemConfigServiceAdapter;
	/**
	 * Same lazy lookup-and-keep pattern as the operation adapter; used only to read the
	 * ERP_BACKFLUSHING item property.
	 */
	public ItemConfigurationServiceAdapterInterface getItemConfigServiceAdapter() {
    	if(itemConfigServiceAdapter == null)
			 itemConfigServiceAdapter = (ItemConfigurationServiceAdapterInterface) ServiceLocator.getService("ItemConfigurationServiceAdapter");
		return itemConfigServiceAdapter;
	}


	/** The original component. */
    protected AssemblyComponent inputComponent;

    /** The original component with actual component ref filled in. */
    protected AssemblyComponent assemblyComponent ;

    /** The context holder with information about the context of the component (Hook Context). */
    protected ProductionContextInterface context;

    /** The component sfc inventory id. */
    protected String componentSfcInventoryId = null;

    /** The inventory record, if component id used is an inventory sfc. */
    protected Inventory inventoryRecord;

	/**
	 * Set by acquireSfcBom; its id keys the assembled-quantity queries and the max assembly id
	 * query, and its BOM ref decides whether the BOM is planned.
	 */
	protected SfcBomDO sfcBomDO;

	/**
	 * Set by acquireSfc; supplies the item, shop order, status, router lookup key and quantity
	 * that every later step relies on.
	 */
	protected SfcDO sfcDO;

    /**
     * Set by acquireParentItemData; only its panel flag is read.
     */
    protected ItemBasicConfiguration parentItemBasicData;

    /** The create list. */
    protected List<SfcAssyDO> createList = new LinkedList<SfcAssyDO>();

    /**
     * The configuration for the bom component specifying the properties of an SFC bom component that is valid for the
     * associated item and assembly step or assembly operation.
     */
    protected BOMComponentValidationResponse bomComponentConfig;

    /**
     * Holds the first result of getConsumedQty, so validateQuantity and validateLocation both see
     * the same assembled quantity without querying again.
     */
    private BigDecimal consumedQuantity = null;

    /**
     * Holds the label found by getInventoryDataTag; an empty string is also kept, so a failed
     * lookup is not tried again.
     */
    private String inventoryDataTag = null;
    
    /**
     * Set in setInput so that every record built in one execute call gets the same assembled date.
     */
    private DateTimeInterface nowDateTime = null;
    
    /**
     * Highest existing assembly id for the SFC BOM. It is set only by acquireMaxAssyId, which runs
     * only when validation is not skipped. While it is null, every new record gets a null assyId.
     */
    private Integer maxAssyId = null; 

    /**
     * Filled by isAssemblyConfiguredOnRouting as a side effect and then consumed by
     * createSfcAssyDOOnRouter in generateDomainObjects.
     */
    private List<BomComponentOnRoutingConfiguration> bomComponentOnRoutingConfiguration;

    /**
     * Initialize.
     */
    public void initialize() {
    	// Domain services are taken from DomainServiceFactory only when no setter injected them,
    	// so injected test doubles are kept.
    	if (sfcDomainService == null) {
    		sfcDomainService = (SfcDomainServiceInterface)DomainServiceFactory.getServiceByClass(SfcDO.class); 
    	}
    	if (sfcBomDomainService == null) {
    		sfcBomDomainService = (SfcBomDomainServiceInterface)DomainServiceFactory.getServiceByClass(SfcBomDO.class); 
    	}
    }

    /*
    * (non-Javadoc)
    *
    * @see com.sap.me.production.impl.AssembleComponentProcessInterface#execute(AssemblyComponent input)
    */
    @Override
    public Collection<SfcAssyDO> execute(AssemblyComponent input) throws MissingOperationException, NotEnoughUnfilledQuantityException,
            AllComponentsAlreadyAssembledException,
            NotEnoughInventoryException, InvalidAssemblyDataException,
            InvalidSfcStatusException, BusinessValidationException, BusinessException {

        // Must come first: every later step reads assemblyComponent, the working copy built here,
        // and not the input itself.
        setInput(input);
        // Fails with BusinessRuntimeException when no production context was set, before any
        // lookup is made.
        acquireAndValidateData();

        //checking if the inventory belongs to PSA which is configured for the workcenter issued in CPC selected step
        if(isCheckComponentsAgainstProductionSupplyArea() && inventoryRecord != null) {
		    // The production supply area check runs only when the CHECK_COMP_AGAINST_PSA rule is
		    // on and an inventory record was found; it is skipped when the record has no extended
		    // data.
		    InventoryExtData inventoryExtData = inventoryRecord.getInventoryExtData();
		    if(inventoryExtData != null) {
				// A mismatch is raised only when the work center has a non-empty supply area that
				// differs from the inventory's. An inventory whose supply area is null also fails
				// when the work center has one.
				String workCenterProductionSupplyArea = getWorkCenterProductionSupplyArea(input.getStepId(), sfcBomDO.getSfcRef());
				if(!Utils.isEmpty(workCenterProductionSupplyArea) && !workCenterProductionSupplyArea.equals(inventoryExtData.getProductionSupplyArea())) {
					throw new ComponentsPSAMismatchException(inventoryRecord.getInventoryId(), workCenterProductionSupplyArea);
				}
	    	}
		}
        // Planned BOMs skip the operation check, as do calls that set skipValidation to TRUE; a
        // null skipValidation counts as false.
        if (!bomConfigurationService.isPlannedBOM(new ObjectReference(sfcBomDO.getBomRef())) && !Boolean.TRUE.equals(input.isSkipValidation())) {
            validateOperation();
        }
        
        if (!Boolean.TRUE.equals(input.isSkipValidation())) {
        	// Because this sits inside the validation block, a call that skips validation leaves
        	// maxAssyId null, and every record it creates gets a null assyId.
        	acquireMaxAssyId();
            validateUser();
            validateResource();
            validateQuantity();

        }

        // Runs even when validation is skipped. It may create a new SFC and look up inventory
        // again, so it comes before updateActualComponentInfo can read inventoryRecord.
        createTrackableSfc();

        if (!Boolean.TRUE.equals(input.isSkipValidation())) {
            // Can overwrite values in the assembly data fields with the values the assembly data
            // service collected; those fields are later mapped into the records.
            validateAssemblyData();

        }

        // After this line, assemblyComponent's actual component ref is the inventory item when
        // inventory was found; createTrackableSfc and validateAssemblyData ran before it and used
        // the value given in the input.
        updateActualComponentInfo();

        if (!Boolean.TRUE.equals(input.isSkipValidation())) {
            // Inventory is consumed here, before any assembly record is built; the location check
            // follows.
            validateInventory();
            validateLocation();
        }

        // Builds the records only in memory; nothing is persisted until create.
        generateDomainObjects();

        // Marks the built records for ERP backflushing before create persists them, so the flag is
        // stored with them.
        validateComponentListItemData(input);

        create();

        // Notifications run after create, so each record's id is available to the time-sensitive
        // request and the collaboration payload.
        notifyObservers();

        // Returns the instance's own list, which also holds any records left from earlier execute
        // calls on the same instance.
        return createList;
    }
    
    private void acquireMaxAssyId() {
		// Only the first value of the result is used. It is turned into an Integer through its
		// string form, so a query value of 12 gives maxAssyId 12.
		Collection<Integer> result = sfcAssyDataAccessService.findIDs(
                "findComponentWithMaxID", Collections.singletonMap("sfcBomRef",
                        (Object) sfcBomDO.getId()));
        // With no rows maxAssyId keeps its earlier value, which is null on a fresh instance.
        if (result != null && !result.isEmpty()) {
            maxAssyId = Integer.valueOf(String.valueOf(result.iterator().next())); 
        }
    }

    /**
     * Resolves the work center in three steps. It first takes the work center of the resource
     * found for the chosen SFC step. If there is none, it takes the step's own work center. If
     * that is also missing, it takes the shop order's planned work center. It can return null.
     */
    private String getWorkCenterRef(String stepId, String sfcRef) throws BusinessException {
    	// takes the step matching the given step id, or else the first step with quantity in work
    	String workCenterHandleRef = null;
    	String currentSfcStepRef = null;
    	String stepReportingCenterHandleRef = null;

    	// The steps are read from the SFC state service in list order; with no response, no step
    	// is chosen.
    	SfcStepsRequest sfcStepsRequest = new SfcStepsRequest();
		sfcStepsRequest.setSfcRef(sfcRef);
        SfcStepsResponse sfcStepsResponse =  getSfcStateService().findSfcStepsBySfc(sfcStepsRequest);
        
        if(sfcStepsResponse != null) {
	        List<SfcStep> sfcSteps = sfcStepsResponse.getStepsList();
	        for(SfcStep sfcStep : sfcSteps) {
	        	// The loop stops at the first step that either has the given step id or has
	        	// quantity in work above zero. For steps [010 with 1 in work, 020 with 0] and
	        	// stepId "020", step 010 is chosen.
	        	if((stepId != null && stepId.equals(sfcStep.getStepId())) || (BigDecimal.ZERO.compareTo(sfcStep.getQuantityInWork()) < 0)) {
					stepReportingCenterHandleRef = sfcStep.getWorkCenterRef();
	            	currentSfcStepRef = sfcStep.getSfcStepRef();
	            	break;
	            }
	        }
        }
        
		// The resource lookup needs the chosen step's ref; when no step matched, the work center
		// comes from the fallbacks below.
		if(currentSfcStepRef != null) {
			ObjectReference objReference = new ObjectReference();
	        objReference.setRef(currentSfcStepRef);
	        ObjectReference resourceWorkCenterObjectReference = getWorkCenterConfigurationService().findWorkCenterFromResourceBySfcStepRef(objReference);
	        if(resourceWorkCenterObjectReference != null)
	        	workCenterHandleRef = resourceWorkCenterObjectReference.getRef();
	    }
        
		// The step's reporting work center is tried first; the shop order is read only when the
		// context has a shop order ref.
		if(workCenterHandleRef == null) {
	    	workCenterHandleRef = stepReportingCenterHandleRef;
	    	
	    	ShopOrderKeyData shopOrderKeyData = context.getShopOrder();
			if(workCenterHandleRef == null && shopOrderKeyData != null && shopOrderKeyData.getRef() != null) {
				workCenterHandleRef = getShopOrderService().findShopOrder(new ObjectReference(shopOrderKeyData.getRef())).getPlannedWorkCenterRef();
			}
		}
		return workCenterHandleRef;
	}

	/**
	 * Fetched from ServiceLocator by module and name on first use and kept in the field.
	 */
	private SfcStateServiceInterface getSfcStateService() {
		if(sfcStateService == null)
			sfcStateService = (SfcStateServiceInterface) ServiceLocator.getService("com.sap.me.production", "SfcStateService");
		return sfcStateService;
	}

	/**
	 * Same lazy lookup; used both to resolve a step's resource work center and to read a work
	 * center's full configuration.
	 */
	private WorkCenterConfigurationServiceInterface getWorkCenterConfigurationService() {
		if(workCenterConfigurationService == null)
			workCenterConfigurationService = (WorkCenterConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.plant", "WorkCenterConfigurationService");
		return workCenterConfigurationService;
	}

	/**
	 * The work center ref from getWorkCenterRef is wrapped in an ObjectReference and read in full;
	 * only its production supply area is returned.
	 */
	private String getWorkCenterProductionSupplyArea(String stepId, String sfcRef) throws BusinessException {
		String productionSupplyArea = null;
		
		ObjectReference objReference = new ObjectReference();
		objReference.setRef(getWorkCenterRef(stepId, sfcRef));
		
		WorkCenterFullConfiguration workCenterFullConfiguration = getWorkCenterConfigurationService().readWorkCenter(objReference);
		productionSupplyArea = workCenterFullConfiguration.getProductionSupplyArea();
		return productionSupplyArea;
	}

	/**
     * Fire events that are needed to notify other parts of the system of the changes compiled.
     *
     * @throws BusinessException
     */
    protected void notifyObservers() throws BusinessException {
        // Order: hooks, then collaboration messages, then time-sensitive notifications. An
        // exception in one stops the later ones.
        fireHookPoint();
        fireCollaboration();
        notifyTsm();
    }

    /**
     * Notify tsm.
     *
     * @throws BusinessException
     */
    protected void notifyTsm() throws BusinessException {
        // Nothing to notify when no inventory record was used; otherwise one request is sent per
        // created record, carrying the record id, the inventory ref and the SFC id.
        if (inventoryRecord == null)
            return;
        for (SfcAssyDO assembledComponent : createList) {
            TsmAssemblyRequest assemblyRequest = new TsmAssemblyRequest(
                            assembledComponent.getId(), inventoryRecord.getRef(), sfcDO.getId());
            timeSensitiveService.notifyAssembly(assemblyRequest);
        }
    }

    /**
     * Set up data and such using the input AssemblyComponent. Allows objects that use this to have access to input data.
     *
     * @param input the AssemblyComponent to set
     */
    protected void setInput(AssemblyComponent input) {
        // The original input is kept so later checks can compare against the quantity and flags as
        // given.
        inputComponent = input;
		// The input's properties are mapped into a new AssemblyComponent. Setting qty or the
		// actual component ref on it later leaves inputComponent's own properties unchanged.
		assemblyComponent = new AssemblyComponent();
		BeanMappingUtils.map(inputComponent, assemblyComponent);
		// The timestamp is taken once per execute call and shared by all records it builds.
		nowDateTime = DataTypeConverter.createDateTime();
    }

    /**
     * Acquire and validate the information necessary for this component.
     *
     * @throws BusinessException
     */
    protected void acquireAndValidateData() throws BusinessException {
        // Without a context none of the lookups below can run, so this fails fast with a runtime
        // exception.
        if(context == null) {
            throw new BusinessRuntimeException("Production context is missing!");
        }
		// Need to acquire in this order
        acquireSfc();
        // acquireAndValidateBomConfiguration needs sfcDO's item and sfcBomDO's BOM ref;
        // acquireParentItemData needs sfcDO; acquireInventoryInfo reads the id found by
        // acquireComponentSfcInventoryId.
        acquireSfcBom();
        acquireAndValidateBomConfiguration(sfcDO.getItemRef());
        acquireParentItemData();
        acquireComponentSfcInventoryId();
        acquireInventoryInfo();
    }

    /**
     * Acquire the SFC given its id.
     *
     * @throws InvalidSfcException
     */
    protected void acquireSfc() throws InvalidSfcException {
        // Looks up the SFC named by the context's SFC ref; the declared InvalidSfcException covers
        // a ref the domain service rejects.
        sfcDO = sfcDomainService.findSfc(context.getSfcRef());
    }

    /**
     * Acquire the SFC BOM given the SFC id.
     *
     * @throws NoBomDefinedException
     */
    protected void acquireSfcBom() throws NoBomDefinedException {
		// Finds and validates the SFC BOM for the context's SFC; an SFC without a BOM is reported
		// through NoBomDefinedException.
		sfcBomDO = sfcBomDomainService.findAndValidateBySfc(context.getSfcRef());
    }

    /**
     * Acquire the component id used to find an SFC in inventory.
     */
    protected void acquireComponentSfcInventoryId() {
        // The five attribute names are matched without regard to case. If several fields match,
        // the last one's value wins, and that value may be null or empty.
        for (AssemblyDataField assyField : assemblyComponent.getAssemblyDataFields()) {
            String attribute = assyField.getAttribute();
            if ("SFC".equalsIgnoreCase(attribute) || "INVENTORY_ID_SFC".equalsIgnoreCase(attribute) ||
                    "INVENTORY_ID".equalsIgnoreCase(attribute) || "INV_SFC".equalsIgnoreCase(attribute) ||
                    "INV".equalsIgnoreCase(attribute)) {
                componentSfcInventoryId = assyField.getValue();
            }
        }
    }

    /**
     * Aquire parent item configuration data.
     *
     * @throws BusinessException
     */
	protected void acquireParentItemData() throws BusinessException {
        // The parent item is the SFC's own item, not the component's.
        String parentItemRef  = sfcDO.getItemRef();
        ObjectReference parentItemObjRef = new ObjectReference(parentItemRef);
        parentItemBasicData = itemConfigService.findItemConfigurationByRef(parentItemObjRef);
    }

    /**
     * Finds the inventory record based on the component SFC information.
     *
     * @throws BusinessException
     */
    protected void acquireInventoryInfo() throws BusinessException {
        // For each matching field, an empty id is first replaced by the input's resolved-from
        // identifier; if that is empty too, the method returns. A non-empty id becomes
        // inventoryRecord only if the inventory service confirms it is inventory. With no matching
        // field, nothing is looked up.
        for (AssemblyDataField assyField : assemblyComponent.getAssemblyDataFields()) {
            String attribute = assyField.getAttribute();
            if ("SFC".equalsIgnoreCase(attribute) || "INVENTORY_ID_SFC".equalsIgnoreCase(attribute) ||
                    "INVENTORY_ID".equalsIgnoreCase(attribute) || "INV_SFC".equalsIgnoreCase(attribute) ||
                    "INV".equalsIgnoreCase(attribute)) {
                if (componentSfcInventoryId == null || Utils.isEmpty(componentSfcInventoryId)) {
                    // The fallback is stored in the field itself, so isComponentSFCProvided and
                    // the error messages later see the resolved identifier.
                    componentSfcInventoryId = inputComponent.getResolvedFromIdentifier();
                    if(componentSfcInventoryId == null || Utils.isEmpty(componentSfcInventoryId)) {
                    	return;
                    }
                }
                InventoryIdentifier inventoryIdentifier = new InventoryIdentifier();
                inventoryIdentifier.setInventoryId(componentSfcInventoryId);
                // When the id is not inventory, inventoryRecord keeps any earlier value rather
                // than being cleared.
                if (inventoryService.isInventory(inventoryIdentifier)) {
                    inventoryRecord = inventoryService.findInventory(inventoryIdentifier);
				}
            }
        }
    }

    /**
     * Check to see if there is a component Inventory record id and set the actual component id to the inventory record
     * item ref or if no inventory then the input parameter.
     *
     * @throws BusinessException
     */
    protected void updateActualComponentInfo() throws BusinessException {
        // The actual component ref changes only when an inventory record has a non-null item ref;
        // otherwise the input's actual component stays.
        if (inventoryRecord != null) {
            String itemRef = inventoryRecord.getItemRef();
            if (itemRef != null)
                assemblyComponent.setActualComponentRef(itemRef);
        }
    }

    /**
     * Call into the BOM service to get BOM component configuration from the SFC BOM.
     *
     * @param parentItemRef the parent item ref
     * @throws BusinessException
     */
    protected void acquireAndValidateBomConfiguration(String parentItemRef) throws BusinessException {
        // The request carries the parent item, the BOM component, the context's operation, the
        // reference designator and the actual component as given in the input.
        BOMComponentValidationRequest request = new BOMComponentValidationRequest();
        request.setParentItemRef(parentItemRef);
        request.setBomComponentRef(assemblyComponent.getBomComponentRef());
        request.setOperationRef(context.getOperationRef());
        request.setRefDes(assemblyComponent.getRefDes());
        request.setProvidedComponent(assemblyComponent.getActualComponentRef());
        // A planned BOM with a step id still validates the component, but the configuration used
        // comes from the step-specific lookup; the validated response replaces it only under the
        // rules of setBomComponentConfigToActualComponentRef. All other cases use the validated
        // response directly.
        if (!Utils.isEmpty(assemblyComponent.getStepId()) && bomConfigurationService.isPlannedBOM(new ObjectReference(sfcBomDO.getBomRef())))	{
			BOMComponentValidationResponse bomComponentValidationResponse = bomConfigurationService.validateBOMComponent(request);
			bomComponentConfig = getBomComponentConfigurationForAssemblyComponent(); //bomComponent config should be for stepId that assembly component is configured
			
			// change actual component of bomComponentConfig
			setBomComponentConfigToActualComponentRef(bomComponentValidationResponse);
		} else
			bomComponentConfig = bomConfigurationService.validateBOMComponent(request);	
    }
   
    /**
     * Lists the BOM components for the SFC's router, BOM, quantity and step. It takes the first
     * one with the same BOM component ref and the same step and substep, where null matches null.
     */
    BOMComponentValidationResponse getBomComponentConfigurationForAssemblyComponent() throws BusinessException, BOMConfigurationException{
    	SfcRouterDO sfcRouter = sfcRouterDomainService.getSfcRouterForSfc(sfcDO.getId());
    	BOMComponentByStepIdRequest bomComponentByStepIdRequest = new BOMComponentByStepIdRequest(sfcBomDO.getBomRef(), sfcDO.getQty(), sfcRouter.getRouterRef(), assemblyComponent.getStepId());
    	bomComponentByStepIdRequest.setStepId(assemblyComponent.getStepId());
    	bomComponentByStepIdRequest.setSubstepId(assemblyComponent.getSubstepId());
    	Collection<BomComponentProductionConfiguration> bomComponentProductionConfigs = bomConfigurationService.getAllBOMComponentsByStepId(bomComponentByStepIdRequest);
    	BomComponentProductionConfiguration bomComponent;
    	for (Iterator<BomComponentProductionConfiguration> iterator = bomComponentProductionConfigs.iterator(); iterator.hasNext();) {
    		bomComponent = iterator.next();
    		if(bomComponent.getBomComponentRef().equals(assemblyComponent.getBomComponentRef())
    				&& nullEquals( assemblyComponent.getStepId(), bomComponent.getStepId())
    				&& nullEquals( assemblyComponent.getSubstepId(), bomComponent.getSubstepId())){	  
				bomComponentConfig = new BOMComponentValidationResponse() ;
				// The match is mapped into a new response that is also stored in
				// bomComponentConfig.
				BeanMappingUtils.map(bomComponent, bomComponentConfig);
		    	return bomComponentConfig;
    		}		
    	}
    	// With no match, the field's current value is returned unchanged: null on a fresh
    	// instance, or whatever setBomComponentConfig supplied.
    	return bomComponentConfig;	
    }

    void setBomComponentConfigToActualComponentRef(BOMComponentValidationResponse response) {
    	// The validated response replaces the step-based config only when both carry a BOM
    	// component ref and a component ref, share the same BOM component ref, name different
    	// component refs, the response's component equals the actual component, and both component
    	// handles have the same item part.
    	if(isHandleAndComponentRefValidForSettingActualComponentRef(response))
    		if(response.getComponentRef().equals(assemblyComponent.getActualComponentRef())
    				&& isComponentNameEqual(response, bomComponentConfig))
    			bomComponentConfig = response;
    }
    
    boolean isHandleAndComponentRefValidForSettingActualComponentRef(
			BOMComponentValidationResponse response) {
		// Both responses must be fully populated before the equality checks, because those checks
		// call equals on their refs.
		return isHandleAndComponentRefPopulated(response) && 
				isHandleAndComponentRefPopulated(bomComponentConfig) &&
					isHandleEqualAndComponentRefNotEqual(response, bomComponentConfig);
	}

	boolean isHandleAndComponentRefPopulated(BOMComponentValidationResponse response) {
		// A null response, or one missing either ref, counts as not populated.
		return response != null && response.getBomComponentRef() != null && response.getComponentRef() != null;
	}

	boolean isHandleEqualAndComponentRefNotEqual(BOMComponentValidationResponse response1,
			BOMComponentValidationResponse response2) {
		// Assumes both responses are populated, which the caller checks first.
		return response1.getBomComponentRef().equals(response2.getBomComponentRef()) && 
				!response1.getComponentRef().equals(response2.getComponentRef());
	}

	boolean isComponentNameEqual(BOMComponentValidationResponse response1, BOMComponentValidationResponse response2) {
		// Compares only the item part of the two component handles; any other parts of the handles
		// are ignored.
		ItemBOHandle itemHandle1 = new ItemBOHandle(response1.getComponentRef());
		ItemBOHandle itemHandle2 = new ItemBOHandle(response2.getComponentRef());
		return itemHandle1.getItem().equals(itemHandle2.getItem());
	}

	/**
     * Generate all of the AssemblySfcDO that are required to create the component and add them to the createList.
     *
     * @throws BusinessException
     */
    protected void generateDomainObjects() throws BusinessException {
        // Panel distribution takes priority. Otherwise routing-based records are built when the
        // component is configured on the routing; otherwise a single record is made.
        if(!isPanelDistributionNeeded()) {
        	if(isAssemblyConfiguredOnRouting()) {
        		createSfcAssyDOOnRouter();
            } else {
                SfcAssyDO domainObject = createSfcAssyDO();
                // With maxAssyId 7 the single record gets assyId 8; with maxAssyId null it gets
                // null.
                domainObject.setAssyId(maxAssyId != null ? Integer.valueOf(maxAssyId.intValue() + 1) : null);
                addCreateObject(domainObject);
            }
        } else {
            distributeQuantity();
        }
    }

    /**
     * Distributes the specified quantity (assemblyComponent.qty) among all locations of the SFC BOM. For each location
     * in 'Ready' state, if there are no components assembled to that location yet, an SfcAssyDO will be added with default
     * quantity = Qty required by BOM (e.g. 1). If there are some components assembled, the quantity to add is calculated
     * as (Qty required by BOM) - (already assembled Qty).
     * Use this method to distribute the assembled quantity among locations.
     *
     * @throws BusinessException
     */
    protected void distributeQuantity() throws BusinessException {
        // Only READY locations receive records, and each gets the shortfall at that location. The
        // requested quantity is not read here; validateLocation already required it to equal the
        // remaining quantity.
        Collection<SfcLocationDO> locations = sfcDomainService.getLocations(sfcDO.getId(), LocationState.READY);
        Map<String, BigDecimal> assembledByLocationMap
                                = sfcBomDomainService.getAssembledQuantitiesByLocation(sfcBomDO.getId(), assemblyComponent.getBomComponentRef(), assemblyComponent.getRefDes());
        BigDecimal assembledQtyForLocation;
        // The counter starts one above the highest existing id and is used only when maxAssyId is
        // non-null.
        int maxAssyIdCounter = maxAssyId != null ? (maxAssyId.intValue() + 1) : 0;
        for (SfcLocationDO locationDO : locations){
            // A location with no entry in the map counts as zero assembled.
            assembledQtyForLocation = assembledByLocationMap.get(locationDO.getLocation());
            if (assembledQtyForLocation == null) {
                assembledQtyForLocation = BigDecimal.ZERO;
            }
            // Example: BOM quantity 2, location A has 1, B has none, C has 2. A gets a record of
            // 1, B a record of 2, C none; with maxAssyId 5 they get ids 6 and 7.
            if (assembledQtyForLocation.compareTo(bomComponentConfig.getQuantity()) < 0) {
            	BigDecimal qtyToAssemble = bomComponentConfig.getQuantity().subtract(assembledQtyForLocation);
                SfcAssyDO domainObject = createSfcAssyDO();
                domainObject.setLocation(locationDO.getLocation());
                domainObject.setQty(qtyToAssemble);
                domainObject.setAssyId(maxAssyId != null ? Integer.valueOf(maxAssyIdCounter++) : null); 
                addCreateObject(domainObject);
            }
        }
    }

    /**
     * Creates and initilizes SfcAssyDO with the values from several business objects -- SFC; SFC BOM; and
     * AssemblyComponent.
     *
     * @return SfcAssyDO that was created
     * @throws BusinessException
     */
    protected SfcAssyDO createSfcAssyDO() throws BusinessException {
        // Starts from a new assembly record of the SFC BOM. The BOM component configuration is
        // mapped first and the assembly component second, so the component's mapping is applied
        // last for shared properties.
        SfcAssyDO result = sfcBomDomainService.newAssemblyComponent(sfcBomDO);
        BeanMappingUtils.map(bomComponentConfig, result);
        BeanMappingUtils.map(assemblyComponent, result);
        // Only inventory-based components carry an inventory ref.
        if (isInventory()) {
            result.setInventoryRef(inventoryRecord.getRef());
        }
       
        // Must follow the mapping above, because it reads the data list that the mapping just
        // filled.
        addDataCollectedOnInventoryReceipt(result);
        result.setExcess(Boolean.FALSE);
        result.setTimeBased(Boolean.FALSE);
        result.setSfcBomRef(sfcBomDO.getId());
        result.setOriginalTransferKey(sfcBomDO.getOriginalTransferKey());
        result.setItemRef(sfcDO.getItemRef());
        result.setShopOrderRef(sfcDO.getShopOrderRef());
        // Planned defaults to false only when the mapping left it unset.
        if (result.getPlanned() == null) {
            result.setPlanned(Boolean.FALSE);
        }
        result.setRemoved(Boolean.FALSE);
        result.setResourceRef(context.getResourceRef());
        result.setSite(context.getSite());
        result.setOperationRef(context.getOperationRef());
        result.setAssembledByRef(context.getUserRef());
        // nowDateTime is null only when setInput was not called, such as when this method is
        // reached without execute.
        if(nowDateTime == null) {
            nowDateTime = DataTypeConverter.createDateTime();
        }
        result.setAssembledDate(nowDateTime);
        
        // Router, substep, substep id and step id are each taken from the production request only
        // when the mapping left them null and the request has a value.
        if(result.getRouterRef() == null && context.getProductionRequest() != null
        					&& context.getProductionRequest().getRouterRef() != null) {
        	result.setRouterRef(context.getProductionRequest().getRouterRef());
        }
        if(result.getSubstep() == null && context.getProductionRequest() != null
				&& context.getProductionRequest().getSubstep() != null) {
        	result.setSubstep(context.getProductionRequest().getSubstep());
        }
        if(result.getSubstepId() == null && context.getProductionRequest() != null
				&& context.getProductionRequest().getSubstepId() != null) {
        	result.setSubstepId(context.getProductionRequest().getSubstepId());
        }
        if(result.getStepId() == null && context.getProductionRequest() != null
				&& context.getProductionRequest().getStepId() != null) {
        	result.setStepId(context.getProductionRequest().getStepId());
        }
        return result;
    }
    
    private void createSfcAssyDOOnRouter() throws BusinessException {
    	// When no routing steps were found, nothing is built and createList stays as it was.
    	if(Utils.isEmpty(bomComponentOnRoutingConfiguration))
    		return;
    	
    	// quantityLeft is the requested quantity and shrinks as steps take their share; a null SFC
    	// quantity counts as 1.
    	BigDecimal quantityLeft = assemblyComponent.getQty();
    	BigDecimal sfcQuantity = sfcDO.getQty() == null ? BigDecimal.ONE : sfcDO.getQty();
    	SFCBOMBOHandle sfcBomRef = new SFCBOMBOHandle(new BOHandle(sfcDO.getId()));
    	String bomComponentRef = assemblyComponent.getBomComponentRef();
    	// Existing assemblies of this BOM component are fetched and then summed per step and
    	// substep, so each routing entry compares against one total.
    	ArrayList<AssembledComponentDTO> assembledComponents = new ArrayList<AssembledComponentDTO>(sfcAssyDomainService.findAssembliesByBomComponent(bomComponentRef, sfcBomRef.getValue()));
    	
    	assembledComponents = groupAssembledComponentsByStepAndSubStep(assembledComponents);
    	SfcAssyDO currentAssembly = null;
    	BigDecimal quantityToUse = null;
    	BigDecimal quantityAssembled = null;
    	int assySequence = 1;
    	
    	// For each routing entry the already-assembled total at that step and substep is found,
    	// and zero is used when there is none.
    	for (BomComponentOnRoutingConfiguration bomComponentOnRouter : bomComponentOnRoutingConfiguration) {
			String stepId  = bomComponentOnRouter.getStepId();
			String substepId = bomComponentOnRouter.getSubstepId();
			quantityAssembled = BigDecimal.ZERO;
				
			for(AssembledComponentDTO assembledComponent : assembledComponents) {
				if(nullEquals(stepId, assembledComponent.getStepId())
						&& nullEquals(substepId, assembledComponent.getSubstepId())) {
					quantityAssembled = assembledComponent.getQty();
					break;
				}
			}
			
			// Each step's target is its per-unit step quantity times the SFC quantity.
			BigDecimal quantityToAssembleOnStep = bomComponentOnRouter.getStepQuantity().multiply(sfcQuantity);
						
			// Example: requested 5, SFC quantity 2. Step 010 has quantity 1 and 1 assembled, so
			// its target is 2 and it gets 1, leaving 4. Step 020 has quantity 2 and nothing
			// assembled, so its target is 4 and it gets 4, leaving 0, and the method returns.
			if(quantityToAssembleOnStep.compareTo(BigDecimal.ZERO) > 0 && quantityAssembled.compareTo(quantityToAssembleOnStep) < 0) {
				currentAssembly = createSfcAssyDO();
				currentAssembly.setStepId(stepId);
				quantityToUse = ((quantityToAssembleOnStep.subtract(quantityAssembled)).compareTo(quantityLeft) > 0) ? quantityLeft : quantityToAssembleOnStep.subtract(quantityAssembled);
				currentAssembly.setQty(quantityToUse);
				quantityLeft = quantityLeft.subtract(quantityToUse);
				// Record ids run maxAssyId+1, +2 and so on, counting only the records actually
				// created.
				currentAssembly.setAssyId(maxAssyId != null ? new Integer(maxAssyId.intValue() + assySequence) : null);
				addCreateObject(currentAssembly);
				
				// The method stops as soon as the requested quantity is used up. If quantity is
				// left after the last entry, nothing more is created for it.
				if(quantityLeft.compareTo(BigDecimal.ZERO) <= 0) {
					return;
				}
				assySequence ++;
			} else if(!Utils.isBlank(substepId)) {
				BigDecimal quantityToAssembleOnSubstep = bomComponentOnRouter.getSubstepQuantity().multiply(sfcQuantity);
				
				if(quantityToAssembleOnSubstep.compareTo(BigDecimal.ZERO) > 0 && quantityAssembled.compareTo(quantityToAssembleOnSubstep) < 0) {
					currentAssembly = createSfcAssyDO();
					currentAssembly.setStepId(stepId);
					currentAssembly.setSubstepId(substepId);
					currentAssembly.setSubstep(bomComponentOnRouter.getSubstep());
					quantityToUse = ((quantityToAssembleOnSubstep.subtract(quantityAssembled)).compareTo(quantityLeft) > 0) ? quantityLeft : quantityToAssembleOnSubstep.subtract(quantityAssembled);
					currentAssembly.setQty(quantityToUse);
					quantityLeft = quantityLeft.subtract(quantityToUse);
					currentAssembly.setAssyId(maxAssyId != null ? new Integer(maxAssyId.intValue() + assySequence) : null);
					addCreateObject(currentAssembly);
					
					if(quantityLeft.compareTo(BigDecimal.ZERO) <= 0) {
						return;
					}
					assySequence ++;				}
			}
		}
   }
    
    /**
     * Returns true only when neither the component nor the production request has a step id, the
     * BOM is router-based and the routing lists steps for this component. The found steps are
     * stored for createSfcAssyDOOnRouter.
     */
    private boolean isAssemblyConfiguredOnRouting() throws BusinessException {
       if(assemblyComponent.getStepId() == null && context.getProductionRequest() != null && context.getProductionRequest().getStepId() == null
    		   && bomConfigurationService.isRouterBom(new ObjectReference(bomComponentConfig.getBomRef()))) {
           SfcRouterDO sfcRouter = null;
    	   StatusIdentifier statusId = new StatusIdentifier(sfcDO.getStatusRef());
   			// A done SFC uses the last production router it was processed on; any other SFC uses
   			// its current router.
   			if(statusService.isDone(statusId)) {
   				sfcRouter = sfcRouterDomainService.findSfcProcessedLastProductionRouter(sfcDO.getId());
   			} else {
   				sfcRouter = sfcRouterDomainService.getSfcRouterForSfc(sfcDO.getId());
   			}

		   String bomComponentRef = bomComponentConfig.getBomComponentRef();
		   FindRoutingStepsForBomComponentRequest findStepsRequest = new FindRoutingStepsForBomComponentRequest();
		   findStepsRequest.setBomComponentRef(bomComponentRef);
		   findStepsRequest.setBomRef(bomComponentConfig.getBomRef());
		   findStepsRequest.setRouterRef(sfcRouter.getRouterRef());
		   bomComponentOnRoutingConfiguration = bomConfigurationService.findRoutingStepsForBomComponent(findStepsRequest); 
		   if(!Utils.isEmpty(bomComponentOnRoutingConfiguration))
		   {
				return true;
			} 
	    }
       return false;
   }

	/**
	 * Null matches only null; otherwise String.equals decides. nullEquals(null, null) is true and
	 * nullEquals("010", null) is false.
	 */
	private boolean nullEquals(String s1, String s2) {
		if(s1 == null && s2 == null)
			return true;
		
		if(s1 != null && s2 == null)
			return false;
		if(s1 == null && s2 != null)
			return false;
		
		return s1.equals(s2);
	}

	/**
	 * Returns copies with quantities summed per step and substep pair. Example:
	 * [(010,1),(020,2),(010,3)] gives [(010,4),(020,2)], and the input DTOs keep their own
	 * quantities.
	 */
	private ArrayList<AssembledComponentDTO> groupAssembledComponentsByStepAndSubStep(
			ArrayList<AssembledComponentDTO> assembledComponents) {
		ArrayList<AssembledComponentDTO> result = new ArrayList<AssembledComponentDTO>();
		
		if(Utils.isEmpty(assembledComponents))
			return result;
		
		ArrayList<AssembledComponentDTO> temp = new ArrayList<AssembledComponentDTO>(assembledComponents);
		AssembledComponentDTO comp1 = null;
		AssembledComponentDTO comp2 = null;
		
		while(temp.size() > 0) {
			// The head entry is mapped into a new DTO, so the summing below changes only that
			// copy.
			comp1 = BeanMappingUtils.map(temp.get(0), AssembledComponentDTO.class);
			result.add(comp1);
			
			for(int i = 1; i < temp.size(); i++) {
				comp2 = temp.get(i);
				
				if(nullEquals(comp1.getStepId(), comp2.getStepId()) && nullEquals(comp1.getSubstepId(), comp2.getSubstepId())) {
					comp1.setQty(comp1.getQty().add(comp2.getQty()));
					// Decrementing i after removal re-checks the entry that moved into the removed
					// slot.
					temp.remove(i);
					i--;
				}
				
			}
			temp.remove(0);
		}
		return result;
	}

	/**
     * adds data collected on inventory receipt to be used while consuming component.
     * @param result
     */
    void addDataCollectedOnInventoryReceipt(SfcAssyDO result) {
        // Only inventory-based components with data collected at inventory receipt get anything
        // added.
        if(!isInventory()) {
            return;
        }
		if(inventoryRecord.getAssemblyDataList().isEmpty()) {
			return;
		}
        Collection<InventoryDataField> inventoryDataFields = inventoryRecord.getAssemblyDataList();
        Collection<SfcAssyDataDO> invSfcAssyDataList = new ArrayList<SfcAssyDataDO>();
        BeanMappingUtils.mapCollection(inventoryDataFields, invSfcAssyDataList, SfcAssyDataDO.class);
        // When the input asks to copy inventory assembly data, every receipt field is appended as
        // is; otherwise only batch and ERP serial number are carried over.
        if(inputComponent.isCopyInventoryAssyData() != null && inputComponent.isCopyInventoryAssyData()) {
            result.getSfcAssyDataList().addAll(invSfcAssyDataList);
        } else {

            SfcAssyDataDO batchNumberSfcAssyDataDO = getBatchSfcAssyDataFromInvReceipt(invSfcAssyDataList);
            SfcAssyDataDO erpSerialNumberSfcAssyDataDO = getErpSerialNumberSfcAssyDataFromInvReceipt(invSfcAssyDataList);
            Collection<SfcAssyDataDO> sfcAssyDataList = result.getSfcAssyDataList();
            boolean batchFound = Boolean.FALSE;
            boolean erpSerialNumberFound = Boolean.FALSE;
            // An existing BATCH_NUMBER or ERP_SERIAL_NUMBER entry with a null value is filled from
            // the receipt; one that already has a value keeps it.
            for(SfcAssyDataDO sfcAssyDataDO : sfcAssyDataList) {
                if("BATCH_NUMBER".equals(sfcAssyDataDO.getDataField())) {
                    if(sfcAssyDataDO.getDataAttr() == null && batchNumberSfcAssyDataDO != null) {
                        sfcAssyDataDO.setDataAttr(batchNumberSfcAssyDataDO.getDataAttr());
                    }
                    batchFound = Boolean.TRUE;
                }
                if("ERP_SERIAL_NUMBER".equals(sfcAssyDataDO.getDataField())) {
                    if(sfcAssyDataDO.getDataAttr() == null && erpSerialNumberSfcAssyDataDO != null) {
                        sfcAssyDataDO.setDataAttr(erpSerialNumberSfcAssyDataDO.getDataAttr());
                    }
                    erpSerialNumberFound = Boolean.TRUE;
                }
            }
            // The receipt's entry is appended only when the record had no such field at all and
            // the receipt had a non-null value.
            if(!batchFound && batchNumberSfcAssyDataDO != null){
                result.getSfcAssyDataList().add(batchNumberSfcAssyDataDO);
            }
            if(!erpSerialNumberFound && erpSerialNumberSfcAssyDataDO != null){
                result.getSfcAssyDataList().add(erpSerialNumberSfcAssyDataDO);
            }
        }
    }

    /**
     * Returns the first BATCH_NUMBER entry with a non-null value, or null.
     */
    private SfcAssyDataDO getBatchSfcAssyDataFromInvReceipt(Collection<SfcAssyDataDO> invSfcAssyDataList){
        if(invSfcAssyDataList != null ) {
            for(SfcAssyDataDO sfcAssyDataDO : invSfcAssyDataList) {
                if("BATCH_NUMBER".equals(sfcAssyDataDO.getDataField())) {
                    if(sfcAssyDataDO.getDataAttr() != null) {
                        return sfcAssyDataDO;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first ERP_SERIAL_NUMBER entry with a non-null value, or null.
     */
    private SfcAssyDataDO getErpSerialNumberSfcAssyDataFromInvReceipt(Collection<SfcAssyDataDO> invSfcAssyDataList){
        if(invSfcAssyDataList != null ) {
            for(SfcAssyDataDO sfcAssyDataDO : invSfcAssyDataList) {
                if("ERP_SERIAL_NUMBER".equals(sfcAssyDataDO.getDataField())) {
                    if(sfcAssyDataDO.getDataAttr() != null) {
                        return sfcAssyDataDO;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Checks if the parent item is a panel.
     */
    protected boolean isParentItemPanel() {
        // A null panel flag counts as not a panel.
        return parentItemBasicData.isPanel() != null && parentItemBasicData.isPanel().booleanValue();
    }

    /**
     * Checks if the component requires distribution or not. Conditions for distribution:
     *
     * 1. Location is not specified 2. Parent item is a panel 3. SFC Qty is greater than 1.
     */
    public boolean isPanelDistributionNeeded() {
        // Distribution applies only to a panel parent item, with no location given and an SFC
        // quantity above 1.
        return isParentItemPanel() && assemblyComponent.getLocation() == null && isNonSerializedSfc();
    }

	/**
	 * Checks if is non serialized sfc.
	 */
	protected boolean isNonSerializedSfc() {
		// Quantity 1 gives false and quantity 2 gives true.
		return sfcDO.getQty().compareTo(BigDecimal.ONE) > 0;
	}

    /**
     * Called to add an item to the internal object to be created after the rules are 'verifed'.
     *
     * @param object the object to add
     *
     * @return true, if add create object
     */
    protected boolean addCreateObject(SfcAssyDO object) {
        // The list keeps insertion order, and create persists the records in that order.
        return createList.add(object);
    }

    /**
     * Creates the domain objects.
     */
    protected void create() throws BusinessException {
        // Persists each record in order. A BOM ref whose revision is "#" or "*" is first replaced
        // by the BOM's current revision; other revisions are kept.
        for (SfcAssyDO component : createList) {
    		// If the BOM on the new SfcAssyDO was an implicit latest revision then
    		// we want to persist the current revision...
        	BOMBOInterface bomService = (BOMBOInterface) ServiceLocator.getService("BOMBO");
        	if(!Utils.isEmpty(component.getBomRef())){
	        	BOMBOHandle bomHandle = new BOMBOHandle(component.getBomRef());
	        	String rev = bomHandle.getRevision();
	        	if("#".equals(rev) || "*".equals(rev)) {
	        		try {
	        			rev = bomService.getCurrentRevision(bomHandle);
	        		}
	        		catch(BasicBOBeanException e) {
	        			 throw Exceptions.convert(e);
	        		}
	        		// When no current revision is returned, the record keeps its original BOM ref.
	        		if(rev != null) {
	        			BOMBOHandle bomBOHandle = new BOMBOHandle(bomHandle.getSite(), bomHandle.getBOM(), bomHandle.getBOMType(), rev);
	        			component.setBomRef(bomBOHandle.toString());
	        		}
	        	}
        	}

        	sfcBomDomainService.addAssemblyComponent(component);
            
        }
    }

    /**
     * Validation Support Method
     *
     * Validates the quantity required keeping in mind what was already assembled and the what is being assembled .
     */
    public void validateQuantity() throws NotEnoughUnfilledQuantityException, AllComponentsAlreadyAssembledException, InvalidQuantityException {
        // A null assemble-as-required flag counts as false.
        Boolean isAssembleAsReq = bomComponentConfig.isAssembleAsReq();
        if(isAssembleAsReq == null)
            isAssembleAsReq = Boolean.FALSE;

        // The quantity must be above zero; null, 0 and negative values raise
        // InvalidQuantityException.
        if (assemblyComponent.getQty() == null || assemblyComponent.getQty().compareTo(BigDecimal.ZERO) < 1) {
            throw new InvalidQuantityException();
        }

        // Assemble-as-required components skip the remaining-quantity checks. For others, example:
        // BOM quantity 2 and SFC quantity 3 require 6; with 4 assembled, 2 remain, and a request
        // of 3 raises NotEnoughUnfilledQuantityException.
        if(!isAssembleAsReq) {
            BigDecimal remainingQuantity = getRemainingQuantity();
            if (remainingQuantity.compareTo(BigDecimal.ZERO) == 0) {
                throw new AllComponentsAlreadyAssembledException(context
                                .getOperationRef());
            }
            else if (!isEnoughUnfilledQuantity()) {
                throw new NotEnoughUnfilledQuantityException();
            }
        }

    }

    /**
     * Checks if is enough unfilled quantity.
     */
    protected boolean isEnoughUnfilledQuantity() {
        // The quantity fits when it is less than or equal to the remaining quantity.
        BigDecimal remainingQuantity = getRemainingQuantity();
        return assemblyComponent.getQty().compareTo(
                        remainingQuantity) < 1;
    }

    /**
     * Validation Support Method
     *
     * Gets the remaining quantity.
     */
    protected BigDecimal getRemainingQuantity() {
        // Required minus consumed. It can be negative when more was assembled than required, and
        // then any positive request fails as not enough unfilled.
        return getRequiredQty().subtract(getConsumedQty());
    }

    /**
     * Gets the required qty.
     */
    protected BigDecimal getRequiredQty() {
    	// A null SFC quantity counts as 1; the BOM quantity is per unit.
    	BigDecimal qty = (sfcDO.getQty() == null? BigDecimal.ONE : sfcDO.getQty());
        return bomComponentConfig.getQuantity().multiply(qty);
    }

    /**
     * Gets the consumed qty.
     */
    protected BigDecimal getConsumedQty() {

        // The first result is kept for the rest of the instance's life.
        if (consumedQuantity != null )
            return consumedQuantity;

		// with a step id, only the quantity assembled at that step and substep counts;
		// otherwise the quantity assembled at all steps counts
        if(!Utils.isEmpty(assemblyComponent.getStepId())) {
        	// With a step id, only the quantity assembled at that step and substep counts;
        	// otherwise everything assembled for the BOM component and reference designator
        	// counts.
        	consumedQuantity = sfcBomDomainService.getAssembledQuantityAtStepIdAndSubstepIdByBomComponentRef(sfcBomDO.getId(), assemblyComponent.getBomComponentRef() , assemblyComponent.getRefDes(), assemblyComponent.getStepId(), assemblyComponent.getSubstepId());
        } else {
        	consumedQuantity = sfcBomDomainService.getAssembledQuantity(sfcBomDO.getId(), assemblyComponent.getBomComponentRef() , assemblyComponent.getRefDes());
        }
        return consumedQuantity;
    }

    /**
     * Validate the operation.
     *
     * @throws InvalidOperationException
     * @throws BusinessException
     */
    public void validateOperation() throws InvalidOperationException, BusinessException {
        // A missing operation is rejected outright, whatever the BOM says.
        if (context.getOperationRef() == null) {
            throw new MissingOperationException();
        }
        // The operation is checked for validity only when it is the BOM component's own operation;
        // any other operation passes without a check.
        if (context.getOperationRef().equals(bomComponentConfig.getOperationRef())) {
            OperationBOHandle operHandle = new OperationBOHandle(context.getOperationRef());
            try {
	            if(!getOperationConfigServiceAdapter().isValid(operHandle)){
	                throw new InvalidOperationException(context.getOperationRef());
	            }
            }
            catch(BasicBOBeanException e) {
                throw Exceptions.convert(e);
            }
        }
    }

    /**
     * Validate the resource id.
     *
     * @throws InvalidResourceException
     * @throws BusinessException
     */
    public void validateResource() throws InvalidResourceException, BusinessException {
        // With no resource in the context there is nothing to check.
        if (context.getResourceRef() == null) {
            return;
        }
        try {
            ResourceBOHandle resourceHandle = new ResourceBOHandle(context.getResourceRef());
            if (!resourceBOService.isValid(resourceHandle)){
                throw new InvalidResourceException(context.getResourceRef());
            }
        }
        catch (BasicBOBeanException e) {
                throw Exceptions.convert(e);
            }
    }

    /**
     * Validate the user id.
     *
     * @throws InvalidUserException
     * @throws BusinessException
     */
    public void validateUser() throws InvalidUserException, BusinessException {
        // The user is valid when reading its USER_ID property returns non-empty data.
        UserBOHandle userHandle = new UserBOHandle(context.getUserRef());
        try {
        	// get any property
            Data userData = userBOService.getProperties(userHandle, new String[] { "USER_ID"});
            if (Utils.isEmpty(userData)) {
                throw new InvalidUserException(context.getUserRef());
            }
        }
        catch(BasicBOBeanException e) {
            throw Exceptions.convert(e);
        }
    }

    /**
     * Validate the location.
     *
     * @throws MissingLocationForPartialAssemblyException
     * @throws BusinessException
     */
    public void validateLocation() throws MissingLocationForPartialAssemblyException, BusinessException {
        // When panel distribution will be used, the request must cover the whole remaining
        // quantity: with 4 remaining, a request of 3 raises
        // MissingLocationForPartialAssemblyException.
        if (isPanelDistributionNeeded() && !isTotalMissingQtyProvided()) {
            throw new MissingLocationForPartialAssemblyException();
        }
        String location = assemblyComponent.getLocation();
        // A given location must belong to the SFC and have room for the requested quantity, based
        // on the BOM component's per-location quantity.
        if (!Utils.isEmpty(location) && !ANY_LOCATION.equals(location)) {
            // validate provided location
            sfcDomainService.validateLocation(location, context.getSfcRef());
            // validate whether we can assemble new component to this location
            sfcBomDomainService.validateByQuantityLocation(sfcBomDO.getId(), assemblyComponent.getBomComponentRef(),
                            bomComponentConfig.getQuantity(), assemblyComponent.getRefDes(), location,
                            assemblyComponent.getQty());
        }
    }

    /**
     * Checks whether the quantity of the assemblyComponent equals the remaining quantity.
     *
     * @return true, if is total missing qty provided
     */
    private boolean isTotalMissingQtyProvided() {
    	BigDecimal remainingQuantity = getRemainingQuantity();
        return assemblyComponent.getQty().compareTo(remainingQuantity) == 0;
    }

    /**
     * Validate the inventory.
     *
     * @throws InvalidSfcStatusException
     */
    public void validateInventory() throws InvalidSfcStatusException, BusinessException {
		// Nothing is consumed for components without an inventory record or for time-based
		// components.
		if (!isInventory() || inputComponent.isTimeBased()) {
			return;
		}
		// Order matters: the status check first, then the on-hand check, which may lower the
		// quantity, and then consume, which uses that quantity.
		validateInventorySfc();
		validateQuantityOnHand();
        consume();
    }

    private boolean isBomComponent(){
		// Based on the input's own BOM component ref, not on the loaded configuration.
		return (inputComponent.getBomComponentRef() != null);
	}

    /**
     * Consume the inventory record quantity using the specified quantity into this component. Throws an exception if not
     * enough inventory available.
     *
     * @throws BusinessException
     * @throws AssemblyTsmExpiredException
     * @throws AssemblyInventoryReservationException
     */
    protected void consume() throws InvalidInventoryException, InventoryReservationException,
                    MaxUsageExceededException, InvalidTsmStateException,
                    NotEnoughInventoryException, BusinessException, AssemblyInventoryReservationException,
                    AssemblyTsmExpiredException {
        // Builds the consume request from the BOM component (only for BOM components), the actual
        // component, the operation, the inventory ref and the production request's fields.
        InventoryConsumeRequest request = new InventoryConsumeRequest();
        if(isBomComponent()){
            request.setBomComponentRef(bomComponentConfig.getBomComponentRef());
        }
        request.setComponentRef(assemblyComponent.getActualComponentRef());
        request.setOperationRef(context.getOperationRef());
        request.setInventoryRef(inventoryRecord.getRef());
        BeanMappingUtils.map(context.getProductionRequest(), request, BeanMapperFlag.FLAT);
        // The quantity is set after the production request mapping, so the assembly quantity is
        // the one sent.
        request.setQty(assemblyComponent.getQty());
        try {
            inventoryService.consume(request);

        } catch (ShopOrderReservationException e) {
            // Each reservation failure becomes an AssemblyInventoryReservationException carrying
            // the label of its kind and the context's value. The work center case uses "" when the
            // context has none, while the other cases use null.
            ShopOrderKeyData shopOrderKeys = context.getShopOrder();
            String shopOrder = shopOrderKeys == null ? null : shopOrderKeys.getShopOrder();
            throw createReservationException(e,
                            "shopOrder.default.LABEL", shopOrder);

        } catch (OperationReservationException oe) {
            OperationKeyData operationKeys = context.getOperation();
            String operation = operationKeys == null ? null : operationKeys.getOperation();
            throw createReservationException(oe, "operation.default.LABEL", operation);

        } catch (ResourceReservationException re) {
            ResourceKeyData resourceKeys = context.getResource();
            String resource = resourceKeys == null ? null : resourceKeys.getResource();
            throw createReservationException(re, "RESOURCE.default.LABEL", resource);

        } catch (WorkCenterReservationException we) {
            WorkCenterKeyData workCenterKeys = context.getWorkCenter();
            String workCenter = workCenterKeys == null ? "" : workCenterKeys.getWorkCenter();
            throw createReservationException(we, "workcenter.default.LABEL", workCenter);

        } catch (TsmShelfLifeDepletedException tsmShelfEx) {
            // Shelf-life and floor-life expiry are both reported as AssemblyTsmExpiredException
            // with the inventory field label and the component's inventory id.
            throw new AssemblyTsmExpiredException(getInventoryDataTag(),
                            componentSfcInventoryId);

        } catch (TsmFloorLifeDepletedException tsmFloorEx) {
            throw new AssemblyTsmExpiredException(getInventoryDataTag(),
                            componentSfcInventoryId);

        } catch (MissingOperationReservationException ex) {
            // When the context knows the operation, the failure is reported as a reservation
            // mismatch. Otherwise MissingResourceReservationException is thrown with the reserved
            // operation ref and the inventory and operation labels.
            OperationKeyData operationKeys = context.getOperation();
            if(operationKeys != null) {
                throw createReservationException(ex,
                                "OPERATION.default.LABEL", operationKeys.getOperation());
            }
            ResourceBundleGlobalizationServiceInterface textBundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
            String resourceRef = ex.getReservedForOperationRef();
            throw new MissingResourceReservationException(ex.getInventoryId(), resourceRef,
                textBundle.getString("INVENTORY.default.LABEL"), textBundle.getString("OPERATION.default.LABEL"));

        } catch (MissingResourceReservationException re) {
            // Same pattern for resources: a context resource gives a reservation exception;
            // without one, the reserved resource ref and the resource label are used.
            ResourceKeyData resourceKeys = context.getResource();
            if(resourceKeys != null) {
                throw createReservationException(re,
                                "RESOURCE.default.LABEL", resourceKeys.getResource());
            }
            ResourceBundleGlobalizationServiceInterface textBundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
            String resourceRef = re.getReservedForResourceRef();
            throw new MissingResourceReservationException(re.getInventoryId(), resourceRef,
                textBundle.getString("INVENTORY.default.LABEL"), textBundle.getString("RESOURCE.default.LABEL"));

        } catch (MissingOperationWorkCenterReservationException we) {
            // Same pattern for work centers: without a context work center,
            // MissingResourceReservationException is thrown with the reserved work center ref and
            // the work center label.
            WorkCenterKeyData workCenterKeys = context.getWorkCenter();
            if(workCenterKeys != null) {
                throw createReservationException(we,
                                "workcenter.default.LABEL", workCenterKeys.getWorkCenter());
            }
            ResourceBundleGlobalizationServiceInterface textBundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
            String resourceRef = we.getReservedForWorkCenterRef();
            throw new MissingResourceReservationException(we.getInventoryId(), resourceRef,
                textBundle.getString("INVENTORY.default.LABEL"), textBundle.getString("workcenter.default.LABEL"));
        }
    }

    /**
     * Create AssemblyInventoryReservationException
     *
     * @param ex source exception
     * @param type label type parameter: "workcenter.default.LABEL" or "OPERATION.default.LABEL" or "RESOURCE.default.LABEL" or "shopOrder.default.LABEL"
     * @param inputValue resource
     * @return AssemblyInventoryReservationException object
     */
    private AssemblyInventoryReservationException createReservationException(InventoryReservationException ex, String type, String inputValue) {

        // Wraps the inventory exception and adds the inventory field label, the context value, the
        // inventory id and the label text looked up from the type key.
        AssemblyInventoryReservationException result = new AssemblyInventoryReservationException(ex);
        //set parameters
        String dataTag = getInventoryDataTag();
        result.setDataField(dataTag);
        result.setInputValue(inputValue);
        result.setInventoryId(ex.getInventoryId());
        //get label text
        ResourceBundleGlobalizationServiceInterface textBundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        result.setType(textBundle.getString(type));
        return result;
    }

    /**
     * Gets the data tag for the inventory UDF given the attribute.
     *
     * @return The data tag of the inventory UDF
     */
    protected String getInventoryDataTag() {
        // Only the first call reads the data field configuration; an empty string from a failed or
        // empty lookup is also kept.
        if (inventoryDataTag != null)
            return inventoryDataTag;

        FindDataFieldByNameRequest fieldRequest = new FindDataFieldByNameRequest();
        fieldRequest.setFieldName("INVENTORY_ID");
        try {
            DataFieldFullConfiguration dataFieldFullConfig = dataFieldConfigurationService.readDataFieldByName(fieldRequest);
            if (dataFieldFullConfig != null)
                inventoryDataTag = dataFieldFullConfig.getLabel();
            else
                inventoryDataTag = "";
        } catch (BusinessException e) {
            // A lookup failure does not stop the error report; the label is just empty.
            inventoryDataTag = "";
        }
        return inventoryDataTag;
    }

    /**
     * Validate the status of the SFC in inventory (used to build the inventory record).
     *
     * @throws InvalidSfcException
     * @throws InvalidSfcStatusException
     * @throws InvalidStatusException
     * @throws BusinessException
     */
    protected void validateInventorySfc() throws InvalidSfcException, InvalidStatusException,
                    InvalidSfcStatusException, BusinessException {
        // Inventory without an SFC ref needs no status check.
        String invSfcRef = inventoryRecord.getSfcRef();
        if(Utils.isEmpty(invSfcRef)){
            return;
        }
        SfcDO invSfcDO = sfcDomainService.findSfc(invSfcRef);
        String statusRef = invSfcDO.getStatusRef();
        StatusIdentifier statusId = new StatusIdentifier(statusRef);
        // An enabled status passes, and so does a done status that is not on hold; any other
        // status raises InvalidSfcStatusException with its description.
        if (!statusService.isEnabled(statusId)) {
            boolean isDone = statusService.isDone(statusId);
            if (!isDone || statusService.isHold(statusId)) {
                String statusDescr = statusService.findStatusByRef(new ObjectReference(statusRef)).getStatusDescription();
                throw new InvalidSfcStatusException(invSfcRef, statusDescr);
			}
		}
	}

    /**
     * Validate the quantity on hand with the inventory. If no QuantityOnHand available throw NotEnoughInventoryException
     * otherwise set the assembly component qty to the qty on hand (it will process all availabe inventory).
     *
     * @throws NotEnoughInventoryException the not enough inventory exception
     */
    protected void validateQuantityOnHand() throws NotEnoughInventoryException {
    	// The on-hand check applies only when TRACK_INVENTORY is on for the component item.
    	if (!isConsumptionEnabled())
    		return;
    	
        BigDecimal quantityOnHand = inventoryRecord.getQtyOnHand();
        quantityOnHand = quantityOnHand == null ? BigDecimal.ZERO : quantityOnHand;

        // A null on-hand quantity counts as zero. The check fails when nothing is on hand or when
        // on hand is below the input's quantity: with 2 on hand and 3 requested it throws.
        if (quantityOnHand.compareTo(BigDecimal.ZERO) == 0 || quantityOnHand.compareTo(inputComponent.getQty()) < 0) {
            throw new NotEnoughInventoryException(componentSfcInventoryId);
        }
        else if (quantityOnHand.compareTo(assemblyComponent.getQty()) < 0){
            assemblyComponent.setQty(quantityOnHand);
        }
    }

    /**
     * Checks if is consumption enabled.
     *
     * @return <b>true</b> if the consumption is enabled, otherwise <b>false</b>
     */
    protected boolean isConsumptionEnabled() {
    	// The rule is read for the input's actual component item, not the one
    	// updateActualComponentInfo may set on the working copy.
    	Data contexts = new Data("ITEM_BO", inputComponent.getActualComponentRef());
		boolean setting = false;
		try {
			Boolean value = (Boolean) systemRuleService.getSetting(CommonMethods.getSite(), "TRACK_INVENTORY", contexts);
			// A null rule value counts as off; a lookup failure becomes the runtime
			// DataAccessSystemException.
			setting = value != null && value.booleanValue();
		}
		catch (BasicBOBeanException e) {
			throw new DataAccessSystemException(Exceptions.convert(e));
		}
		return setting;
    }

    //checking if the InventoryRecord production supply area id same as assigned to workcenter on step
    private boolean isCheckComponentsAgainstProductionSupplyArea() {
    	// The rule is read at site level only, with no item context; null counts as off.
    	boolean setting = false;
		try {
			Boolean value = (Boolean) systemRuleService.getSetting(CommonMethods.getSite(), "CHECK_COMP_AGAINST_PSA");
			setting = value != null && value.booleanValue();
		}
		catch (BasicBOBeanException e) {
			throw new DataAccessSystemException(Exceptions.convert(e));
		}
		return setting;
    }

	/**
     * Make a call into the assembly data service to validate the required data.
     *
     * @throws BusinessException
     */
    protected void validateAssemblyData() throws BusinessException {
        // Sends the BOM component's assembly data type, the actual component, the supplied fields,
        // the SFC and the BOM details for validation.
        AssemblyDataValidationRequest request = new AssemblyDataValidationRequest();
        request.setAssemblyDataTypeRef(bomComponentConfig.getAssemblyDataTypeRef());
        request.setItemRef(assemblyComponent.getActualComponentRef());
        List<AssemblyDataField> dataTypeViewFieldList = assemblyComponent.getAssemblyDataFields();
        request.setAssemblyDataFields(dataTypeViewFieldList);
        request.setSfcRef(context.getSfcRef());
        request.setAlternate(bomComponentConfig.isAlternate());
        request.setItemType(bomComponentConfig.getItemType());
        request.setBomRef(bomComponentConfig.getBomRef());
        ValidateDataFieldsResponse response = assemblyDataService.validateAssemblyFields(request);
        List<DataFieldValuePair> list = response.getCollectedFieldList();
        // Each supplied field takes the value of the first collected pair whose data field handle
        // names the same data type, compared without regard to case. Fields with no match keep
        // their values.
        for (AssemblyDataField dataTypeViewField : dataTypeViewFieldList) {
            // for every dataTypeViewField in the list given find out what the
            // corresponding value in the response list should be
                String dataTypeName = dataTypeViewField.getAttribute();
                for (Iterator<DataFieldValuePair> iter2 = list.iterator(); iter2.hasNext();) {
                    DataFieldValuePair resultPair = iter2.next();
                    String outDataFieldName = new DataFieldBOHandle(resultPair.getDataFieldRef()).getDataType();
                    if (dataTypeName.equalsIgnoreCase(outDataFieldName)) {
                        dataTypeViewField.setValue(resultPair.getValue());
                        break;
                    }
                }

        }
    }

    /**
     * validateComponentListItemData
     * add ERP_BACKFLUSHING property value to sfcAssyDO
     * @param input AssemblyComponent
     * @throws BusinessException
     */
    protected void validateComponentListItemData(AssemblyComponent input) throws BusinessException{
        try {
        	 // Runs only when the input's ERP-sent flag is TRUE; each record whose component item
        	 // has ERP_BACKFLUSHING true is marked as ERP-sent.
        	 if (input != null && Boolean.TRUE.equals(input.getSetErpSentFlag())) {
                 for (int i = 0; i < createList.size(); i++) {
                     Data itemProperties = getItemConfigServiceAdapter().getProperties(new ItemBOHandle(createList.get(i).getComponentRef()), "ERP_BACKFLUSHING");
                     if (itemProperties != null && itemProperties.getBoolean("ERP_BACKFLUSHING", 0, Boolean.FALSE)) {
                         createList.get(i).setErpAssySent(Boolean.TRUE);
                     }
                 }
             }
        }
        catch(BasicBOBeanException e) {
            throw Exceptions.convert(e);
        }
    }

    /**
     * Creates the required trackable subassembly sfc.
     *
     * @throws BusinessException
     */
    protected void createTrackableSfc() throws BusinessException {
        // A new SFC is made only when a component SFC id is given, it is not inventory, and the
        // BOM component asks for a trackable SFC.
        if (!isComponentSFCProvided() || isInventory()) {
            return;
        }
        // Only create the SFC if CREATE_TRACKABLE_SFC flag is set to True on the BOM Component
        if (!bomComponentConfig.getCreateTrackableSfc()) {
            return;
        }
        CreateTrackableSfcForAssemblyRequest request = new CreateTrackableSfcForAssemblyRequest();
        // The context is mapped into the request, but the shop order is then cleared, so the new
        // SFC is not tied to the parent's shop order.
        BeanMappingUtils.map(context, request);
        request.setShopOrderRef(null);
        request.setParentBomRef(bomComponentConfig.getBomRef());
        request.setParentComponentRef(bomComponentConfig.getBomComponentTemplateRef());
        request.setSequence(bomComponentConfig.getSequence());
        request.setQty(assemblyComponent.getQty());
        request.setItemRef(assemblyComponent.getActualComponentRef());
        request.setAssyData(assemblyComponent.getAssemblyDataFields());
        // After creation, inventory is looked up again, so the new SFC can become inventoryRecord
        // before the actual component ref is updated and inventory is consumed.
        sfcServicesService.createTrackableSfcForAssembly(request);
        // try to acquire after sfc has been created
        if (componentSfcInventoryId != null) {
        	acquireInventoryInfo();
        }
    }

    /**
     * Fire hooks.
     *
     * @throws BusinessException
     */
    protected void fireHookPoint() throws BusinessException {
    	// The hook runs in the site's context with the same payload shape the collaboration
    	// messages start from.
    	List contexts = Collections.singletonList(new ObjectReference(context.getSiteRef()));
    	Object hookPayLoad = makeAddComponentHookData();
    	HookExecutionRequest request = new HookExecutionRequest("ADD_COMPONENT", hookPayLoad);
    	request.setContextList(contexts);
    	hookService.execute(request);
    }

    /**
     * Fire collaboration.
     *
     * @throws BusinessException
     */
    protected void fireCollaboration() throws BusinessException {
        // Each call builds a fresh payload, so the keys added here do not reach the hook payload.
        Data collaborationPayLoad = makeAddComponentHookData();

        try {
            collaborationPayLoad.put("SFC_BO", context.getSfcRef());
            collaborationPayLoad.put("OPERATION_BO", context.getOperationRef());

            String wcHandleRef = null;

            // The work center comes from the context resource's work center, then the context's
            // work center ref, then the shop order's planned work center; it may stay null.
            BOHandle workCenterHandle = getWorkCenterService().getResourceWC(new BOHandle(context.getResourceRef()));

            if (workCenterHandle == null) {
                WorkCenterKeyData wcData = context.getWorkCenter();

                if (wcData != null && wcData.getRef() != null) {
                    wcHandleRef = wcData.getRef();

                } else {
                    ShopOrderKeyData soData = context.getShopOrder();

                    if (soData != null) {
                        wcHandleRef = getShopOrderService().findShopOrder(new ObjectReference(soData.getRef()))
                                        .getPlannedWorkCenterRef();
                    }
                }
            } else {
                wcHandleRef = workCenterHandle.toString();
            }

            collaborationPayLoad.put("WORK_CENTER_BO", wcHandleRef);
            collaborationPayLoad.put("ITEM_BO", sfcDO.getItemRef());
            collaborationPayLoad.put("SHOP_ORDER_BO", sfcDO.getShopOrderRef());

            // Only the first created record's id is sent; with an empty list the key is left out.
            for (SfcAssyDO assembledComponent : createList) {
                collaborationPayLoad.put("SFC_ASSY_BO", assembledComponent.getId());

                break;
            }

            // This message is sent first; when it goes out, the attachment point key it adds stays
            // in the payload used by the second message below.
            sendEwmCollaborationMessage(sfcDO.getShopOrderRef(), collaborationPayLoad);

            // The general component-add message goes out only when the identifier list in the
            // payload is non-empty.
            if (!Utils.isEmpty((Data) collaborationPayLoad.get("IDENTIFIER_LIST")) ){
                CollaborationClient.sendMessage(context.getSite(), "COLLABORATION_SFC_COMPONENT_ADD",
                                collaborationPayLoad);
            }
        } catch (BasicBOBeanException e) {
            throw Exceptions.convert(e);
        }
    }

	/**
     * Checks if is inventory.
     *
     * @return true, if is inventory
     */
    protected boolean isInventory() {
        // The presence of an inventory record is what marks the component as coming from inventory
        // throughout the process.
        return (inventoryRecord != null);
    }

    /**
     * Checks if is component sfc provided.
     *
     * @return true, if is component sfc provided
     */
    protected boolean isComponentSFCProvided() {
        // Both null and an empty string count as not provided.
        return (componentSfcInventoryId != null && !"".equals(componentSfcInventoryId));
    }

    /**
     * Make the data required by the hook/collaboration point.
     *
     * @return the hook data
     *
     * @throws BusinessException
     */
    public Data makeAddComponentHookData() throws BusinessException {
        // Built from the production request, the site, and the working copy of the component, so
        // it reflects any trimmed quantity and updated actual component.
        Data result = MapperFactory.mapToData(context.getProductionRequest());
        result.put("SITE", context.getSite());
        result.put("IDENTIFIER_LIST", MapperFactory.mapToData(assemblyComponent));
        return result;
    }

    /**
     * Sets the context. Must be done before the process can be executed!
     *
     * @param context the context to set
     */
    @Override
    public void setProductionContext(ProductionContextInterface context) {
        // Every acquire and validate step reads this context; execute fails at once when it is
        // missing.
        this.context = context;
    }

	/**
	 * Sets the sfc bom domain service.
	 * @param sfcBomDomainService the sfc bom domain service
	 */
	public void setSfcBomDomainService(SfcBomDomainServiceInterface sfcBomDomainService) {
		this.sfcBomDomainService = sfcBomDomainService;
	}

	/**
	 * Sets the sfc domain service.
	 * @param sfcDomainService the sfc domain service
	 */
	public void setSfcDomainService(SfcDomainServiceInterface sfcDomainService) {
		this.sfcDomainService = sfcDomainService;
	}

    /**
     * Sets the assembly data service.
     *
     * @param assemblyDataService the assembly data service
     */
    public void setAssemblyDataService(AssemblyDataServiceInterface assemblyDataService) {
        this.assemblyDataService = assemblyDataService;
    }

    /**
     * Sets the sfc services service.
     *
     * @param sfcServicesService the sfc services service
     */
    public void setSfcServicesService(CreateTrackableServiceInterface sfcServicesService) {
        this.sfcServicesService = sfcServicesService;
    }

    /**
     * Sets the inventory service.
     *
     * @param inventoryService the inventory service
     */
    public void setInventoryService(InventoryServiceInterface inventoryService) {
        this.inventoryService = inventoryService;
    }

    /**
     * Sets the bom config service.
     *
     * @param bomConfigurationService the bom config service
     */
    public void setBomConfigurationService(BOMConfigurationServiceInterface bomConfigurationService) {
        this.bomConfigurationService = bomConfigurationService;
    }

    /**
     * Sets the resource bo service.
     *
     * @param resourceBOService the resource bo service
     */
    public void setResourceBOService(ResourceBOInterface resourceBOService) {
        this.resourceBOService = resourceBOService;
    }

    /**
     * Sets the operation bo service.
     *
     * @param operationBOService the operation bo service
     */
    public void setOperationBOService(OperationBOInterface operationBOService) {
        this.operationBOService = operationBOService;
    }

    /**
     * Sets the hook service.
     *
     * @param hookService the hook service
     */
    public void setHookService(HookExecutionServiceInterface hookService) {
        this.hookService = hookService;
    }

    /**
     * Sets the time sensitive service.
     *
     * @param timeSensitiveService the time sensitive service
     */
    public void setTimeSensitiveService(TimeSensitiveServiceInterface timeSensitiveService) {
        this.timeSensitiveService = timeSensitiveService;
    }

    /**
     * @param itemConfigService the item configuration service to set
     */
    public void setItemConfigService(ItemConfigurationServiceInterface itemConfigService) {
        this.itemConfigService = itemConfigService;
    }

    public void setUserBOService(UserBOInterface userBOService) {
        this.userBOService = userBOService;
    }

    public void setStatusService(StatusServiceInterface statusService) {
        this.statusService = statusService;
    }
    public void setSystemRuleService(SystemRuleSOInterface systemRuleService) {
        this.systemRuleService = systemRuleService;
    }

    /**
     * Sets the bom component configuration.
     * @param bomComponentValidationResponse
     */
    public void setBomComponentConfig(BOMComponentValidationResponse bomComponentValidationResponse) {
        // During execute this value is overwritten, except when a planned-BOM step lookup finds no
        // match, in which case the value set here is kept.
        this.bomComponentConfig = bomComponentValidationResponse;
    }

    public void setSfcRouterDomainService(SfcRouterDomainServiceInterface sfcRouterDomainService) {
        this.sfcRouterDomainService = sfcRouterDomainService;
    }
    /**
     * Sets the sfc assembly data access service.
     * @param sfcAssyDataAccessService the sfc assembly data access service
     */
    public void setSfcAssyDataAccessService(SfcAssyDataAccessServiceInterface sfcAssyDataAccessService) {
        this.sfcAssyDataAccessService = sfcAssyDataAccessService;
    }

    public void setSfcAssyDomainService(SfcAssyDomainServiceInterface sfcAssyDomainService) {
        this.sfcAssyDomainService = sfcAssyDomainService;
    }
   
    /**
     * Fetched from ServiceLocator by module and name on first use and kept in the field.
     */
    private ShopOrderServiceInterface getShopOrderService() {
        if(shopOrderService==null){
            shopOrderService=(ShopOrderServiceInterface)ServiceLocator.getService("com.sap.me.demand", "ShopOrderService");
        }
        return shopOrderService;
    }

    /**
     * Fetched from ServiceLocator on first use and kept in the field.
     */
    private WorkCenterBOInterface getWorkCenterService() {
        if(workCenterService==null){
            workCenterService=(WorkCenterBOInterface)ServiceLocator.getService("WorkCenterBO");
        }        
        return workCenterService;
    }
    
    private void sendEwmCollaborationMessage(String shopOrderHandleRef, Data data) throws BasicBOBeanException {
        try {
            // The message is sent only for a shop order that the shop order service accepts for
            // this message type.
            if (Utils.isEmpty(shopOrderHandleRef)
                    || !getShopOrderService().isShopOrderValidForEwmCollaborationMessage(new ObjectReference(shopOrderHandleRef))) {
                return;
            }
            // The attachment point key is written into the caller's data, so it is still present
            // when fireCollaboration sends its next message.
            data.put("COLLABORATION_DIRECTIVE_ATTACHMENT_POINT", "EWM_COLLABORATION_SFC_COMPONENT_ADD");
            CollaborationClient.sendMessage(data.getString("SITE"), "EWM_COLLABORATION_SFC_COMPONENT_ADD", data);
        } catch (BusinessException e) {
            // The BusinessException is rethrown through Exceptions.convert, and fireCollaboration
            // converts BasicBOBeanException again.
            throw Exceptions.convert(e);
        }
    }
}
