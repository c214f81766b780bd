/*
 * Answers component queries for SFCs: which BOM components apply, which have been assembled, which
 * are still unfilled, which time-based components were consumed, and ERP details for assembly
 * records. Most public methods read SFC, BOM and assembly records through domain services, call
 * the BOM, item, inventory and time-based services, and copy results with BeanMappingUtils. Group
 * queries run once per SFC and then merge rows by keys built from refs, locations or step ids,
 * adding quantities. As-built queries match time-based log rows to BOM components in four fallback
 * passes and drop rows that discrete assemblies already cover.
 */
package com.sap.me.production.impl;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.ReadShopOrderErpDetailsResponse;
import com.sap.me.demand.SFCBOMBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.inventory.CheckInventoryItemAlternateRequest;
import com.sap.me.inventory.Inventory;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.inventory.InventoryDataField;
import com.sap.me.inventory.InventoryIdentifier;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.plant.StorageLocationBasicConfiguration;
import com.sap.me.plant.StorageLocationConfigurationServiceInterface;
import com.sap.me.productdefinition.AsBuiltBOMComponentBasicConfiguration;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMComponentAssembledIdentifier;
import com.sap.me.productdefinition.BOMComponentBOHandle;
import com.sap.me.productdefinition.BOMComponentByOperationRequest;
import com.sap.me.productdefinition.BOMComponentByRouterRequest;
import com.sap.me.productdefinition.BOMComponentByStepIdRequest;
import com.sap.me.productdefinition.BOMComponentForBrowseConfiguration;
import com.sap.me.productdefinition.BOMComponentIdentifier;
import com.sap.me.productdefinition.BOMComponentRequest;
import com.sap.me.productdefinition.BOMConfigurationException;
import com.sap.me.productdefinition.BOMConfigurationServiceInterface;
import com.sap.me.productdefinition.BomComponentProductionConfiguration;
import com.sap.me.productdefinition.DataTypeBOHandle;
import com.sap.me.productdefinition.FindAsBuiltBomComponentsByFiltersRequest;
import com.sap.me.productdefinition.FindBOMComponentForBrowseConfigurationRequest;
import com.sap.me.productdefinition.ItemAlternate;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemKeyData;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemSearchResult;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.production.AllBomComponentsRequest;
import com.sap.me.production.AllBomComponentsResponse;
import com.sap.me.production.AsBuiltAssembledComponentBasicConfiguration;
import com.sap.me.production.AssembledAndUnfilledComponentsByProcessLotRequest;
import com.sap.me.production.AssembledAndUnfilledComponentsByShopOrderRequest;
import com.sap.me.production.AssembledAndUnfilledComponentsResponse;
import com.sap.me.production.AssembledComponent;
import com.sap.me.production.AssembledComponentsResponse;
import com.sap.me.production.AssemblyDataField;
import com.sap.me.production.BomComponent;
import com.sap.me.production.ConvertTimeBasedComponentsToDiscreteRequest;
import com.sap.me.production.ConvertTimeBasedComponentsToDiscreteResponse;
import com.sap.me.production.ERPComponentsRequest;
import com.sap.me.production.ERPComponentsResponse;
import com.sap.me.production.FindAsBuiltAssembledComponentBasicConfigurationByFiltersRequest;
import com.sap.me.production.FindSfcByNameRequest;
import com.sap.me.production.GroupAssembledAndUnfilledComponentsRequest;
import com.sap.me.production.GroupAssembledAsBuiltComponentsRequest;
import com.sap.me.production.GroupAssembledComponentsRequest;
import com.sap.me.production.GroupAssemblyServiceInterface;
import com.sap.me.production.GroupQuantityMode;
import com.sap.me.production.GroupRetrieveComponentsRequest;
import com.sap.me.production.GroupSfcNotInWorkException;
import com.sap.me.production.GroupTimeBasedComponentsRequest;
import com.sap.me.production.GroupUnfilledAsBuiltComponentsRequest;
import com.sap.me.production.GroupUnfilledComponentsRequest;
import com.sap.me.production.InvalidBomsForSfcsException;
import com.sap.me.production.InvalidGroupSfcsOperationException;
import com.sap.me.production.InvalidGroupSfcsStatusException;
import com.sap.me.production.InvalidItemsForSfcsException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.InvalidSfcItemAssociationException;
import com.sap.me.production.InvalidSfcsOperationException;
import com.sap.me.production.InvalidSfcsStatusException;
import com.sap.me.production.MissingSfcShopOrderException;
import com.sap.me.production.NoBomDefinedException;
import com.sap.me.production.NoComponentsToAssembleException;
import com.sap.me.production.RetrieveComponentsServiceInterface;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcIdentifier;
import com.sap.me.production.SfcKeyData;
import com.sap.me.production.SfcNotInWorkException;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.TimeBasedServiceInterface;
import com.sap.me.production.UnfilledComponent;
import com.sap.me.production.UnfilledComponentsByProcessLotRequest;
import com.sap.me.production.UnfilledComponentsByShopOrderRequest;
import com.sap.me.production.UnfilledComponentsResponse;
import com.sap.me.production.ValidateGroupComponentsRequest;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.domain.SfcAssyDataDO;
import com.sap.me.production.domain.SfcBomDO;
import com.sap.me.production.domain.SfcDO;
import com.sap.me.production.domain.SfcRouterDO;
import com.sap.me.status.StatusIdentifier;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.Initializable;
import com.zaltero.frame.utils.JAXBUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.w3c.dom.Document;

public class RetrieveComponentsService implements RetrieveComponentsServiceInterface, Initializable {
    /**
     * Filled by initialize from DomainServiceFactory when no setter supplied it. The SFC and
     * assembly domain services below follow the same rule. The SFC domain service has no setter,
     * so initialize is its only source.
     */
    private SfcBomDomainServiceInterface sfcBomDomainService;
    private SfcDomainServiceInterface sfcDomainService;

    /**
     * Apart from the assembly domain service, these collaborators are assigned only through the
     * setters. Each must be injected before any method that calls it runs, because nothing in this
     * class looks them up later.
     */
    private BOMConfigurationServiceInterface bomConfigurationService;
    private GroupAssemblyServiceInterface groupAssemblyService;
    private StatusServiceInterface statusService;
    private TimeBasedServiceInterface timeBasedService;
    private ItemConfigurationServiceInterface itemConfigurationService;
    private OperationConfigurationServiceInterface operationConfigurationService;
    private SfcAssyDomainServiceInterface sfcAssyDomainService;
    private SfcStateServiceInterface sfcStateService;
    private InventoryServiceInterface inventoryservice;
    private CompTimeLogDomainServiceInterface compTimeLogDomainService;
    private SystemRuleServiceInterface systemRuleService;
    private SFCBOMBOInterface sfcBomEjb;
    private SfcRouterDomainServiceInterface sfcRouterDomainService;

    public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
        this.sfcStateService = sfcStateService;
    }

    public void setInventoryservice(InventoryServiceInterface inventoryservice) {
        this.inventoryservice = inventoryservice;
    }

    public BOMConfigurationServiceInterface getBomConfigurationService() {
        return bomConfigurationService;
    }

    public void setBomConfigurationService(BOMConfigurationServiceInterface bomConfigurationService) {
        this.bomConfigurationService = bomConfigurationService;
    }
    
    

    public void setStatusService(StatusServiceInterface statusService) {
        this.statusService = statusService;
    }

    public void setGroupAssemblyService(GroupAssemblyServiceInterface groupAssemblyService) {
        this.groupAssemblyService = groupAssemblyService;
    }
    
    

    public OperationConfigurationServiceInterface getOperationConfigurationService() {
        return operationConfigurationService;
    }

    public void setOperationConfigurationService( OperationConfigurationServiceInterface operationConfigurationService) {
        this.operationConfigurationService = operationConfigurationService;
    }

    public void setTimeBasedService(TimeBasedServiceInterface timeBasedService) {
        this.timeBasedService = timeBasedService;
    }

    public ItemConfigurationServiceInterface getItemConfigurationService() {
        return itemConfigurationService;
    }

    public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) {
        this.itemConfigurationService = itemConfigurationService;
    }

    public void setCompTimeLogDomainService(CompTimeLogDomainServiceInterface compTimeLogDomainService) {
		this.compTimeLogDomainService = compTimeLogDomainService;
	}

    public void setSystemRuleService(SystemRuleServiceInterface systemRuleService) {
        this.systemRuleService = systemRuleService;
    }

    public void setSfcBomEjb(SFCBOMBOInterface sfcBomEjb) {
		this.sfcBomEjb = sfcBomEjb;
	}

    public SfcBomDomainServiceInterface getSfcBomDomainService() {
        return sfcBomDomainService;
    }

    public void setSfcBomDomainService(SfcBomDomainServiceInterface sfcBomDomainService) {
        this.sfcBomDomainService = sfcBomDomainService;
    }

    public void setSfcRouterDomainService(SfcRouterDomainServiceInterface sfcRouterDomainService) {
        this.sfcRouterDomainService = sfcRouterDomainService;
    }

    /**
     * Looks up each of the three domain services by its domain object class, but only while the
     * field is still null, so an instance injected through a setter is kept. It must run before
     * any query, because BOM lookups, SFC quantity and done-status reads, and assembly record
     * reads all go through these fields.
     */
    public void initialize() {
        if (sfcBomDomainService == null) {
            sfcBomDomainService = (SfcBomDomainServiceInterface) DomainServiceFactory
                    .getServiceByClass(SfcBomDO.class);

        }

        if (sfcDomainService == null) {
            sfcDomainService = (SfcDomainServiceInterface) DomainServiceFactory.getServiceByClass(SfcDO.class);
        }

        if (sfcAssyDomainService == null) {
            sfcAssyDomainService = (SfcAssyDomainServiceInterface) DomainServiceFactory.getServiceByClass(SfcAssyDO.class);
        }
    }

    /**
     * Get all bom component configurations for SFC, excluding the specified
     * components
     * 
     * @param input
     *            AllBomComponentsRequest
     * @param excludeList
     *            List<BOMComponentAssembledIdentifier>
     * @return Collection<BomComponentProductionConfiguration>
     * @throws NoComponentsToAssembleException
     *             , InvalidSfcException , BOMConfigurationException ,
     *             BusinessException
     */
    Collection<BomComponentProductionConfiguration> findAllBomComponentsConfig(AllBomComponentsRequest input,
                                                                               List<BOMComponentAssembledIdentifier> excludeList)
            throws NoComponentsToAssembleException, InvalidSfcException, BOMConfigurationException, BusinessException {
        String sfcRef = input.getSfcRef();

        SfcBomDO sfcBomDO = null;
        try {
            // A missing BOM is reported as NoComponentsToAssembleException for the requested
            // operation rather than as NoBomDefinedException. Other validation failures from the
            // domain service propagate unchanged.
            sfcBomDO = sfcBomDomainService.findAndValidateBySfc(sfcRef);
        } catch (NoBomDefinedException e) {
            throw new NoComponentsToAssembleException(input.getOperationRef());
        }

        // Call router BOM configuration method if a planned BOM is defined.
        if (bomConfigurationService.isPlannedBOM(new ObjectReference(sfcBomDO.getBomRef()))) {
            // On the planned-BOM path, components are resolved against the router returned for the
            // SFC's last production processing. The quantity comes from the SFC's basic data,
            // which is fetched by name after the ref has been turned into an SFC name through its
            // key data.
            SfcRouterDO sfcRouterDO = sfcRouterDomainService.findSfcProcessedLastProductionRouter(sfcRef);
            SfcKeyData sfcKeyData = sfcStateService.findSfcKeyDataByRef(new ObjectReference(sfcRef));
            FindSfcByNameRequest sfcByNameRequest = new FindSfcByNameRequest(sfcKeyData.getSfc());
            SfcBasicData sfcBasicData = sfcStateService.findSfcByName(sfcByNameRequest);

            // With no step id, all router components are fetched. When an operation is given, the
            // collection is then narrowed in place to that operation, and components whose
            // operation ref is null are dropped by that filter.
            if (Utils.isEmpty(input.getStepId())) {
                BOMComponentByRouterRequest request = new BOMComponentByRouterRequest(sfcBomDO.getBomRef(),
                        sfcBasicData.getQty(), sfcRouterDO.getRouterRef());
                request.setExcludeList(excludeList);
                Collection<BomComponentProductionConfiguration> components = bomConfigurationService
                        .getAllBOMComponentsByRouter(request);
                if (!Utils.isEmpty(input.getOperationRef())) {
                    filterBomComponentsByOperation(input.getOperationRef(), components);
                }
                return components;
            } else {
                // With a step id, the step and substep are passed on, so the BOM service returns
                // only the components tied to that step. The exclude list applies on this path as
                // well.
                BOMComponentByStepIdRequest request = new BOMComponentByStepIdRequest(sfcBomDO.getBomRef(),
                        sfcBasicData.getQty(), sfcRouterDO.getRouterRef(), input.getStepId());
                request.setStepId(input.getStepId());
                request.setSubstepId(input.getSubstepId());
                request.setExcludeList(excludeList);

                Collection<BomComponentProductionConfiguration> bomComponentsByStepId = bomConfigurationService
                        .getAllBOMComponentsByStepId(request);

                Collection<BomComponentProductionConfiguration> result = new ArrayList<BomComponentProductionConfiguration>();
                // NO_AUTO_ASSY is a service context property compared against the exact string
                // "true". Any other value, including null, keeps every component returned for the
                // step.
                if("true".equals(ServiceContext.instance().getProperty("NO_AUTO_ASSY"))){
                    //check for data type on each component - if 'none' then it means do not auto assy: skip these
                    for(BomComponentProductionConfiguration bomComponent : bomComponentsByStepId){
                        // A component is skipped only when it has an assembly data type ref and
                        // that ref's data type name is exactly "NONE". Components with no data
                        // type ref are always kept.
                        if((bomComponent.getAssemblyDataTypeRef() != null) && "NONE".equals(new DataTypeBOHandle(bomComponent.getAssemblyDataTypeRef()).getDataType())){
                            continue;
                        } else {
                            result.add(bomComponent);
                        }
                    }
                } else {
                    result.addAll(bomComponentsByStepId);
                }

                return result;
            }
        }

        // For a BOM that is not planned, a blank operation returns all components and passes the
        // component name on as a filter. Otherwise the components for that operation are returned,
        // and the component name is not used on this path.
        String operRef = input.getOperationRef();
        if (Utils.isEmpty(operRef))
            return findAllBOMComponents(sfcBomDO, excludeList, input.getComponentName());
        else
            return findAllBOMComponentsByOperation(sfcBomDO, operRef, excludeList);
    }

    /**
     * Removes from the caller's own collection every component whose operation ref differs from
     * operationRef, so the passed collection is changed and nothing is returned. The loop runs
     * over a copy so that remove calls on the original do not disturb iteration. A component with
     * a null operation ref never equals operationRef and is removed, and operationRef itself must
     * not be null.
     */
    void filterBomComponentsByOperation(String operationRef, Collection<BomComponentProductionConfiguration> components) {
        List<BomComponentProductionConfiguration> tempBomComponents = new ArrayList<BomComponentProductionConfiguration>();
        tempBomComponents.addAll(components);
        for (BomComponentProductionConfiguration component : tempBomComponents) {

            if (!operationRef.equals(component.getOperationRef())) {
                components.remove(component);
            }
        }

    }

    /**
     * Get all bom components for SFC for the operation
     * 
     * @param sfcBomDO
     *            SfcBomDO
     * @param operRef
     *            String
     * @param excludeList
     *            List<BOMComponentAssembledIdentifier>
     * @return Collection<BomComponentProductionConfiguration>
     * @throws InvalidSfcException
     *             , BOMConfigurationException , BusinessException
     */
    private Collection<BomComponentProductionConfiguration> findAllBOMComponentsByOperation(SfcBomDO sfcBomDO,
                                                                                            String operRef, List<BOMComponentAssembledIdentifier> excludeList)
            throws InvalidSfcException, BOMConfigurationException, BusinessException {
        // The by-operation request combines the SFC's BOM ref, the operation, the exclude list and
        // the SFC's quantity. The quantity is read from the SFC record itself, not from the
        // SFC-to-BOM link.
        BOMComponentByOperationRequest bomCompByOperRequest = new BOMComponentByOperationRequest();
        bomCompByOperRequest.setBomRef(sfcBomDO.getBomRef());
        bomCompByOperRequest.setOperationRef(operRef);
        bomCompByOperRequest.setExcludeList(excludeList);
        String sfcRef = sfcBomDO.getSfcRef();
        bomCompByOperRequest.setSfcQty(getSfcQuantity(sfcRef));

        return bomConfigurationService.findAllBOMComponentsByOperation(bomCompByOperRequest);
    }

    /**
     * Reads the SFC record by ref and returns its quantity as stored. Each call is a separate
     * domain lookup.
     */
    private BigDecimal getSfcQuantity(String sfcRef) throws InvalidSfcException {
        SfcDO sfcDO = sfcDomainService.findSfc(sfcRef);
        BigDecimal sfcQty = sfcDO.getQty();
        return sfcQty;
    }

    /**
     * Get all BOM components for SFC, excluding the specified components
     * 
     * @param sfcBomDO
     *            SfcBomDO
     * @param excludeList
     *            List<BOMComponentAssembledIdentifier>
     * @return Collection<BomComponentProductionConfiguration>
     * @throws InvalidSfcException
     *             , BOMConfigurationException , BusinessException
     */
    protected Collection<BomComponentProductionConfiguration> findAllBOMComponents(SfcBomDO sfcBomDO,
                                                                                   List<BOMComponentAssembledIdentifier> excludeList, String componentName) throws InvalidSfcException,
            BOMConfigurationException, BusinessException {
        // Builds the plain request from the SFC's BOM ref, the exclude list and the SFC quantity.
        // The component name is passed through as given, so a null or empty name is left to the
        // BOM service to interpret.
        BOMComponentRequest bomCompRequest = new BOMComponentRequest();
        bomCompRequest.setBomRef(sfcBomDO.getBomRef());
        bomCompRequest.setExcludeList(excludeList);
        String sfcRef = sfcBomDO.getSfcRef();
        bomCompRequest.setSfcQty(getSfcQuantity(sfcRef));
        // component filtering
        bomCompRequest.setComponentName(componentName);
        return bomConfigurationService.findAllBOMComponents(bomCompRequest);
    }

    /**
     * Shares the missing-BOM handling of findAllBomComponentsConfig but always queries the SFC's
     * BOM directly, with no planned-BOM router path and no exclude list. The component name and
     * the operation become filters only when they are non-empty.
     */
    public Collection<BOMComponentForBrowseConfiguration> findAllBOMComponentForBrowseConfiguration(AllBomComponentsRequest request) throws NoComponentsToAssembleException, BusinessException{
        String sfcRef = request.getSfcRef();

        SfcBomDO sfcBomDO = null;
        try {
            sfcBomDO = sfcBomDomainService.findAndValidateBySfc(sfcRef);
        } catch (NoBomDefinedException e) {
            throw new NoComponentsToAssembleException(request.getOperationRef());
        }
        FindBOMComponentForBrowseConfigurationRequest browseRequest = new FindBOMComponentForBrowseConfigurationRequest();
        browseRequest.setBomRef(sfcBomDO.getBomRef());
        if (!Utils.isEmpty(request.getComponentName()))
            browseRequest.setComponentFilter(request.getComponentName());
        if (!Utils.isEmpty(request.getOperationRef()))
            browseRequest.setOperationRef(request.getOperationRef());


        Collection<BOMComponentForBrowseConfiguration> allObjs = bomConfigurationService.findBomComponentForBrowseConfiguration(browseRequest);

        return allObjs;
    }

    /**
     * Passes a null exclude list, so components that are already assembled are not removed here,
     * unlike in the unfilled queries.
     */
    @Override
    public AllBomComponentsResponse findAllBomComponents(AllBomComponentsRequest request)
            throws NoComponentsToAssembleException, InvalidSfcException, BOMConfigurationException, BusinessException {
        Collection<BomComponentProductionConfiguration> bomCompConfigs = findAllBomComponentsConfig(request, null);

        AllBomComponentsResponse response = new AllBomComponentsResponse();

        // Component-name filtering here is a second pass on top of any filtering inside
        // findAllBomComponentsConfig. Each component ref is looked up for its item name, which
        // must equal the requested name exactly with String.equals, so a name that differs only in
        // case drops the component. The single ObjectReference is reused because only its ref
        // changes between iterations.
        boolean filterByComponentName = !Utils.isBlank(request.getComponentName());
        ObjectReference ref = new ObjectReference();
        for (BomComponentProductionConfiguration bomCompConfig : bomCompConfigs) {
            boolean returnComponent = true;
            if(filterByComponentName) {
                ref.setRef(bomCompConfig.getComponentRef());
                ItemKeyData itemKeyData = itemConfigurationService.findItemKeyDataByRef(ref);
                if(itemKeyData.getItem() == null || !itemKeyData.getItem().equals(request.getComponentName())) {
                    returnComponent = false;
                }
            }
            if(returnComponent) {
                BomComponent bomComp = new BomComponent();
                // Each surviving configuration is copied field by field into a new BomComponent.
                // The response keeps the order in which the configurations were returned.
                BeanMappingUtils.map(bomCompConfig, bomComp);
                response.getBomComps().add(bomComp);
            }
        }
        return response;
    }

    /**
     * Finds the BOM component production configuration for an assembly record. Bean mapping copies
     * matching fields into the identifier, then the item ref is set explicitly from the record's
     * component ref.
     */
    private BomComponentProductionConfiguration getBomComponentConfig(SfcAssyDO sfcAssyDO) throws BusinessException {
        BOMComponentIdentifier bomCompId = new BOMComponentIdentifier();
        BeanMappingUtils.map(sfcAssyDO, bomCompId);
        bomCompId.setItemRef(sfcAssyDO.getComponentRef());
        return bomConfigurationService.getBomComponentProductionConfiguration(bomCompId);
    }

    /**
     * Used for assembly records without a BOM component ref. The item configuration of the
     * assembled component supplies the descriptive fields in place of BOM data.
     */
    private ItemConfiguration getComponentConfig(SfcAssyDO sfcAssyDO) throws BusinessException {
        return itemConfigurationService.readItem(new ObjectReference(sfcAssyDO.getComponentRef()));
    }

    /**
     * The mapping order matters: the BOM configuration is copied first and the assembly record
     * second, so any field present in both ends up holding the assembly record's value.
     */
    private AssembledComponent createAssembledComponent(String sfcRef, SfcAssyDO sfcAssyDO,
                                                        BomComponentProductionConfiguration bomCompConfig) {
        AssembledComponent assembledComp = createAssembledComponent(sfcRef);
        BeanMappingUtils.map(bomCompConfig, assembledComp);
        BeanMappingUtils.map(sfcAssyDO, assembledComp);
        return assembledComp;
    }

    /**
     * Base factory for both overloads. Every assembled component built here is marked filled and
     * carries the SFC ref it was queried for.
     */
    private AssembledComponent createAssembledComponent(String sfcRef) {
        AssembledComponent assembledComp = new AssembledComponent();
        assembledComp.setSfcRef(sfcRef);
        assembledComp.setFilled(Boolean.TRUE);
        return assembledComp;
    }

    /**
     * As with the BOM overload, the item configuration is copied first and the assembly record
     * last, so the record's values win for shared fields.
     */
    private AssembledComponent createAssembledComponent(String sfcRef, SfcAssyDO sfcAssyDO,
                                                        ItemConfiguration componentConfig) {
        AssembledComponent assembledComp = createAssembledComponent(sfcRef);
        BeanMappingUtils.map(componentConfig, assembledComp);
        BeanMappingUtils.map(sfcAssyDO, assembledComp);
        return assembledComp;
    }

    /**
     * Each SFC in the request gets its own BOM lookup and time-based conversion. The converted
     * rows for all SFCs are appended to one response in SFC order. SFCs for which the conversion
     * returns null contribute nothing.
     */
    public AssembledComponentsResponse findTimeBasedComponents(GroupTimeBasedComponentsRequest request) throws BusinessException {
        AssembledComponentsResponse response = new AssembledComponentsResponse();

        for (SfcIdentifier sfcId : request.getSfcList()) {
            ConvertTimeBasedComponentsToDiscreteRequest convertRequest = new ConvertTimeBasedComponentsToDiscreteRequest();
            convertRequest.setSfcRef(sfcId.getSfcRef());
            AllBomComponentsRequest bomComponentsRequest = new AllBomComponentsRequest();
            // The operation ref narrows both the BOM lookup and the conversion. The component name
            // narrows only the BOM lookup here and is applied again to the conversion output
            // below.
            if(request.getOperationRef() != null) {
                bomComponentsRequest.setOperationRef(request.getOperationRef());
                convertRequest.setOperationRef(request.getOperationRef());
            }
            if(request.getComponentName() != null) {
                bomComponentsRequest.setComponentName(request.getComponentName());
            }
            bomComponentsRequest.setSfcRef(sfcId.getSfcRef());
            // This goes through the public findAllBomComponents, so when a component name is given
            // the BOM list is already filtered by exact item name.
            AllBomComponentsResponse allBomComponentsResponse = findAllBomComponents(bomComponentsRequest);
            List<BomComponent> allBomComps = allBomComponentsResponse.getBomComps();
            // assign the dummy operation to BOM components without one
            allBomComps = addDummyBomCompOperations(allBomComps);
            convertRequest.setBomComponents(allBomComps);
            // pass the prorate flag of the request through to the conversion
            convertRequest.setProrateTBQtyForYieldConfirmOrScrap(request.getProrateTBQtyForYieldConfirmation()); 
            Collection<ConvertTimeBasedComponentsToDiscreteResponse> convertResponse = timeBasedService
                    .convertMultipleTimeBasedComponentsToDiscrete(convertRequest);
            
            if (convertResponse == null) continue;

            boolean filterByComponentName = !Utils.isBlank(request.getComponentName());
            // A conversion row is kept only when its component's item name equals the requested
            // name exactly. A row whose item lookup yields a null name is dropped.
            if (filterByComponentName) {
                List<ConvertTimeBasedComponentsToDiscreteResponse> tmpList = new ArrayList<ConvertTimeBasedComponentsToDiscreteResponse>();
                ObjectReference ref = new ObjectReference();
                for (ConvertTimeBasedComponentsToDiscreteResponse nextResp : convertResponse) {
                    ref.setRef(nextResp.getComponentRef());
                    ItemKeyData itemKeyData = itemConfigurationService.findItemKeyDataByRef(ref);
                    if (itemKeyData.getItem() != null && itemKeyData.getItem().equals(request.getComponentName())) {
                        tmpList.add(nextResp);
                    }
                }
                convertResponse = tmpList;
            }

            // Each conversion row is copied into a new AssembledComponent, keeping the order of
            // the conversion output.
            List<AssembledComponent> assembledComponents = new ArrayList<AssembledComponent>();
            BeanMappingUtils.mapCollection(convertResponse, assembledComponents, AssembledComponent.class);
            // The XML dump is built only when general tracing is on. Any failure while marshalling
            // is traced and swallowed, so tracing cannot abort the query.
            if (Utils.isTraceEnabled(Utils.GENERAL)) {
                try {
                    StringBuffer sb = new StringBuffer();
                    sb.append("RetrieveComponentsService mapped assembled Components:\n");
                    JAXBContext jaxbContext = JAXBUtils.createJaxbContext(AssembledComponent.class);
                    int i = 0;
                    for (AssembledComponent c : assembledComponents) {
                        sb.append("assembledComponents[" + i++ + "]= ");
                        Document document = DOMHelper.createDocument();
                        Object element = new JAXBElement(new QName("", c.getClass().getSimpleName()), c.getClass(),
                                c);
                        jaxbContext.createMarshaller().marshal(element, document);
                        document.normalizeDocument();
                        sb.append(DOMHelper.convertXmlToString(document, true));
                        sb.append("\n");
                    }
                    Utils.traceMsg(sb.toString(), Utils.GENERAL);
                } catch (Exception e) {
                    Utils.traceMsg(e);
                }
            }

            // Rows from this method are always flagged time based, whatever the conversion
            // returned for that field.
            for (AssembledComponent assmComponent : assembledComponents) {
                assmComponent.setTimeBased(Boolean.TRUE);
            }
            
            response.getAssembledComponentsList().addAll(assembledComponents);
        }
        return response;
    }

    /**
     * Changes the passed components in place and returns the same list. Components that already
     * have an operation ref keep it.
     */
    private List<BomComponent> addDummyBomCompOperations(List<BomComponent> allBomComps) {
        for(BomComponent oneBomComp : allBomComps){
            if (oneBomComp.getOperationRef() == null){
                oneBomComp.setOperationRef(OperationBOHandle.dummyOperationRef.toString());
            }
        }
        return allBomComps;
    }

    /**
     * Assembled components are gathered for every SFC and then merged by BOM component and
     * location. The response can therefore hold fewer rows than there are assembly records.
     */
    public AssembledComponentsResponse findAssembledComponents(GroupAssembledComponentsRequest request)
            throws NoComponentsToAssembleException, BusinessException {
        AssembledComponentsResponse response = new AssembledComponentsResponse();

        Collection<AssembledComponent> assembledComponents = getAssembledComponentCollection(request);

        Collection<AssembledComponent> groupedAssembledComponents = groupByBomComponentLocation(assembledComponents);
        response.getAssembledComponentsList().addAll(groupedAssembledComponents);

        return response;
    }

    /**
     * Collects one AssembledComponent per assembly record across all SFCs, in request order. A
     * component-name filter applies only when the request is the as-built subtype; the plain group
     * request passes null. A new helper is created for each SFC with this service passed to it.
     */
    private Collection<AssembledComponent> getAssembledComponentCollection(GroupAssembledComponentsRequest request)
            throws NoComponentsToAssembleException, BusinessException {
        Collection<AssembledComponent> assembledComponents = new ArrayList<AssembledComponent>();

        String componentFilter = null;
        if (request instanceof GroupAssembledAsBuiltComponentsRequest) {
            componentFilter = ((GroupAssembledAsBuiltComponentsRequest) request).getComponentName();
        }
        for (SfcIdentifier sfcId : request.getSfcList()) {
            String sfcRef = sfcId.getSfcRef();            
            
            Collection<SfcAssyDO> sfcAssyList =
                    new FindAssyComponentsHelper(this).getSfcAssys(sfcRef, request.getOperationRef(), componentFilter, request.isIncludeRemoved(), request.getIncludeReplaced(), request.isIncludeNonBomComponents());
            

            for (SfcAssyDO sfcAssyDO : sfcAssyList) {
                AssembledComponent assembledComponent;

                // Records linked to a BOM component take their extra fields from the BOM component
                // configuration. Records without that link use the item configuration of the
                // assembled component instead.
                if (isBomComponentAssembled(sfcAssyDO)) {
                    BomComponentProductionConfiguration bomCompConfig = getBomComponentConfig(sfcAssyDO);
                    assembledComponent = createAssembledComponent(sfcRef, sfcAssyDO, bomCompConfig);                    
                } else {
                    ItemConfiguration itempConfig = getComponentConfig(sfcAssyDO);
                    assembledComponent = createAssembledComponent(sfcRef, sfcAssyDO, itempConfig);
                }

                assembledComponents.add(assembledComponent);
            }
        }
        return assembledComponents;
    }

    /**
     * Merges assembled components that share an SFC ref and a BOM component ref, adding their
     * quantities into the first one seen, which is changed in place. The key is sfcRef +
     * bomComponentRef + "-", followed by the location when present, otherwise by stepId + "-" +
     * substepId when both are present; all other rows are separated by their assembly data values.
     * LinkedHashMap keeps the order in which each key first appeared. Example: S1 with BC1 at
     * location L1 twice, with qty 1 and 2, gives one row under "S1BC1-L1" with qty 3.
     */
    Collection<AssembledComponent> groupByBomComponentLocation(Collection<AssembledComponent> assembledComponents) {
        Map<String, AssembledComponent> assembledCompMap = new LinkedHashMap<String, AssembledComponent>();
        for (AssembledComponent assembledComponent : assembledComponents) {
            StringBuffer key = new StringBuffer();
            key.append(assembledComponent.getSfcRef()).append(assembledComponent.getBomComponentRef()).append("-");
            if (!Utils.isEmpty(assembledComponent.getLocation())) {
                key.append(assembledComponent.getLocation());
                addOrSummarizeComponent(assembledCompMap, assembledComponent, key.toString());
            } else if (!Utils.isEmpty(assembledComponent.getStepId()) && !Utils.isEmpty(assembledComponent.getSubstepId())) {
                key.append(assembledComponent.getStepId()).append("-").append(assembledComponent.getSubstepId());
                addOrSummarizeComponent(assembledCompMap, assembledComponent, key.toString());
            } else {
                // Without a location or complete step data, the key gets a numeric suffix,
                // starting at 0, that is chosen by comparing assembly data values.
                addOrSummarizeComponentByAssyFields(assembledCompMap, assembledComponent, key.toString(), 0);
            }
        }
        return assembledCompMap.values();
    }

    /**
     * Probes key0, key1, key2 and so on until it finds either a stored component with the same
     * assembly data values, whose quantity then absorbs this one, or a free slot, where this
     * component is stored. Example: with base key "S1BC1-", a row with serial A goes to "S1BC1-0",
     * a row with serial B differs and goes to "S1BC1-1", and a second serial A row adds its
     * quantity to "S1BC1-0". The recursion depth grows with the number of distinct data sets under
     * one base key.
     */
    private void addOrSummarizeComponentByAssyFields(Map<String, AssembledComponent> assembledCompMap,
                                                     AssembledComponent assembledComponent, String key, int keyIndex) {
        if (assembledCompMap.containsKey(key + keyIndex)) {
            AssembledComponent storedAssembledComp = assembledCompMap.get(key + keyIndex);
            if (sameDataValues(assembledComponent.getAssemblyDataFields(), storedAssembledComp.getAssemblyDataFields())) {
                storedAssembledComp.setQty(storedAssembledComp.getQty().add(assembledComponent.getQty()));
            } else {
                addOrSummarizeComponentByAssyFields(assembledCompMap, assembledComponent, key, keyIndex + 1);
            }
        } else {
            assembledCompMap.put(key + keyIndex, assembledComponent);
        }
    }

    /**
     * Rows with the same key are summed into the stored component. Both quantities must be
     * non-null for the BigDecimal add.
     */
    private void addOrSummarizeComponent(Map<String, AssembledComponent> assembledCompMap,
                                         AssembledComponent assembledComponent, String key) {
        if (assembledCompMap.containsKey(key)) {
            AssembledComponent storedAssembledComp = assembledCompMap.get(key);
            storedAssembledComp.setQty(storedAssembledComp.getQty().add(assembledComponent.getQty()));
        } else
            assembledCompMap.put(key, assembledComponent);
    }

    /**
     * Compares two assembly data lists position by position, ignoring the case of values. Two
     * empty lists count as equal, and exactly one empty list counts as different. Field names are
     * not compared. The second list is indexed with the first list's positions, so it must hold at
     * least as many entries as the first, and any extra entries in it are ignored.
     */
    boolean sameDataValues(List<AssemblyDataField> assyDataFields1, List<AssemblyDataField> assyDataFields2) {
        if (Utils.isEmpty(assyDataFields1) && Utils.isEmpty(assyDataFields2)) return true;
        if (!Utils.isEmpty(assyDataFields1) && !Utils.isEmpty(assyDataFields2)) {
            int i = 0;
            for (AssemblyDataField field1 : assyDataFields1) {
                AssemblyDataField field2 = assyDataFields2.get(i);
                // A pair differs when the first value is empty and the second is not, or when the
                // first is non-null and not equal to the second ignoring case. A non-empty first
                // value against a null second value therefore also differs.
                if ((Utils.isEmpty(field1.getValue()) && !Utils.isEmpty(field2.getValue()))
                        || (field1.getValue() != null && !field1.getValue().equalsIgnoreCase(field2.getValue())))
                    return false;
                i++;
            }
            return true;
        }
        return false;
    }

    /**
     * An assembly record counts as a BOM component assembly whenever it carries a BOM component
     * ref, whatever that ref contains.
     */
    private boolean isBomComponentAssembled(SfcAssyDO sfcAssyDO) {
        return sfcAssyDO.getBomComponentRef() != null;
    }

    /**
     * Unlike findAssembledComponents, this returns one row per assembly record, with no merging by
     * location, step or data values.
     */
    public AssembledComponentsResponse findAssembledAsBuiltComponents(GroupAssembledAsBuiltComponentsRequest request)
            throws BusinessException {
        AssembledComponentsResponse response = new AssembledComponentsResponse();

        Collection<AssembledComponent> assembledComponents = getAssembledComponentCollection(request);

        response.getAssembledComponentsList().addAll(assembledComponents);
        return response;
    }

    /**
     * For each SFC, the components still needed are those that findAllBomComponentsConfig returns
     * once the SFC's assembly records are excluded, and each is tagged with that SFC. The rows for
     * all SFCs are then merged by BOM component, step and substep, using the request's group
     * quantity mode.
     */
    private UnfilledComponentsResponse findUnfilledComponents(GroupRetrieveComponentsRequest request, boolean excludeTimeBasedComponents)
            throws NoComponentsToAssembleException, InvalidSfcException, BOMConfigurationException, BusinessException {
        UnfilledComponentsResponse response = new UnfilledComponentsResponse();
        Collection<UnfilledComponent> unfilledComponents = new ArrayList<UnfilledComponent>();

        // One request is mapped once from the group request and then reused, with only its SFC ref
        // changing per iteration. Fields such as operation, step and component name therefore
        // carry over to every SFC.
        AllBomComponentsRequest allBomRequest = new  AllBomComponentsRequest();
        BeanMappingUtils.map(request, allBomRequest);

        for (SfcIdentifier sfcId : request.getSfcList()) {
            String sfcRef = sfcId.getSfcRef();
            allBomRequest.setSfcRef(sfcRef);

            // The assembly records returned by the helper for this SFC become the exclude list, so
            // the BOM components they cover are left out of the result.
            Collection<SfcAssyDO> excludedAssembledComponents = new FindAssyComponentsHelper(this).getSfcAssys(sfcRef, null, false, false);
            Collection<BomComponentProductionConfiguration> findBomComponents = getAllBomComponentsExceptAssembled(
                    allBomRequest, excludedAssembledComponents);
            
            Collection<UnfilledComponent> unfilledComponentsForSfc = convertBomComponentsToUnfilledComponents(sfcId,
                    findBomComponents);
            unfilledComponents.addAll(unfilledComponentsForSfc);
        }
        Collection<UnfilledComponent> groupedUnfilledComponents = groupByBomComponent(unfilledComponents,request.getGroupQuantityMode());
        response.getUnfilledComps().addAll(groupedUnfilledComponents);

        return response;
    }

    public UnfilledComponentsResponse findUnfilledComponents(GroupUnfilledAsBuiltComponentsRequest request)
            throws InvalidSfcException, BOMConfigurationException, BusinessException {
        return findUnfilledComponents(request, true);
    }

    public UnfilledComponentsResponse findUnfilledComponents(GroupUnfilledComponentsRequest request)
            throws NoComponentsToAssembleException, InvalidSfcException, BOMConfigurationException, BusinessException {
        return findUnfilledComponents(request, false);
    }

    /**
     * Each BOM configuration becomes an unfilled component whose SFC data list starts with only
     * this SFC, which lets the grouping step merge the SFC lists later.
     */
    private Collection<UnfilledComponent> convertBomComponentsToUnfilledComponents(SfcIdentifier sfcId,
                                                                                   Collection<BomComponentProductionConfiguration> findBomComponents) {
        Collection<UnfilledComponent> unfilledComponentsForSfc = new ArrayList<UnfilledComponent>();
        for (BomComponentProductionConfiguration bomComponentConfig : findBomComponents) {
            UnfilledComponent unfilledComp = new UnfilledComponent();
            BeanMappingUtils.map(bomComponentConfig, unfilledComp);
            unfilledComp.getSfcData().add(sfcId);
            unfilledComponentsForSfc.add(unfilledComp);
        }
        return unfilledComponentsForSfc;
    }

    private Collection<BomComponentProductionConfiguration> getAllBomComponentsExceptAssembled(AllBomComponentsRequest allBomRequest,
                                                                                               Collection<SfcAssyDO> excludedAssembledComponents) throws NoComponentsToAssembleException,
            BusinessException, InvalidSfcException, BOMConfigurationException {
        // Assembly records are mapped field by field into BOMComponentAssembledIdentifier entries.
        // When there are none, an empty list is passed on rather than null.
        List<BOMComponentAssembledIdentifier> excludeList = new ArrayList<BOMComponentAssembledIdentifier>();
        if (excludedAssembledComponents != null && !excludedAssembledComponents.isEmpty()) {
            BeanMappingUtils.mapCollection(excludedAssembledComponents, excludeList,
                    BOMComponentAssembledIdentifier.class);
        }
        Collection<BomComponentProductionConfiguration> findBomComponents = findAllBomComponentsConfig(allBomRequest,
                excludeList);
        return findBomComponents;
    }

    /**
     * Merges unfilled components that share the key bomComponentRef + "_" + stepId + "_" +
     * substepId, where a blank substep becomes the text "null". With mode SUM or no mode the
     * quantities add up; in any other mode the first row's quantity is kept. The SFC lists are
     * merged in every mode. Example: BC1 at step 010, needed once by S1 and once by S2, gives qty
     * 2 with SUM and qty 1 otherwise, both with SFC data [S1, S2]. The output follows HashMap
     * order, not input order.
     */
    private Collection<UnfilledComponent> groupByBomComponent(Collection<UnfilledComponent> unfilledComponents, GroupQuantityMode groupQtyMode) {
        Map<String, UnfilledComponent> unfilledComps = new HashMap<String, UnfilledComponent>();
        List<UnfilledComponent> returnList = new ArrayList<UnfilledComponent>();
        
        String unfilledKey= null;
        for (UnfilledComponent unfilledComponent : unfilledComponents) {
        
            String bomCompRef = unfilledComponent.getBomComponentRef();
            unfilledKey = bomCompRef + "_" + unfilledComponent.getStepId() + "_";
            if(Utils.isBlank(unfilledComponent.getSubstepId())){
            	 unfilledKey = unfilledKey + "null";
            } else {
            	 unfilledKey = unfilledKey + unfilledComponent.getSubstepId();
            }
            
            if (unfilledComps.containsKey(unfilledKey)) {
                UnfilledComponent newUnfilledComp = unfilledComps.get(unfilledKey);

                if(groupQtyMode == null || groupQtyMode.equals(GroupQuantityMode.SUM)){
                	 newUnfilledComp.setQty(newUnfilledComp.getQty().add(unfilledComponent.getQty()));
                }
               
                newUnfilledComp.getSfcData().addAll(unfilledComponent.getSfcData());
            } else {
                // A new component is built from the first row for a key, and later rows with that
                // key are folded into it. Its SFC list is cleared after mapping and refilled from
                // the source row, so each SFC of that row appears once.
                UnfilledComponent newUnfilledComp = new UnfilledComponent();
                BeanMappingUtils.map(unfilledComponent, newUnfilledComp);
                newUnfilledComp.getSfcData().clear();
                newUnfilledComp.getSfcData().addAll(unfilledComponent.getSfcData());
                
                if(!unfilledComps.containsKey(unfilledKey)){
                	 unfilledComps.put(unfilledKey, newUnfilledComp);                	
                } else {
                	returnList.add(newUnfilledComp);
                }
            }
        }
        returnList.addAll(unfilledComps.values());
        return returnList;
    }

    /**
     * Runs the group unfilled query for the SFCs listed in the request. Per-SFC status,
     * not-in-work and operation failures are restated as group exceptions that name the process
     * lot and the operation, both taken from their refs through BO handles.
     */
    public UnfilledComponentsResponse findUnfilledComponentsByProcessLot(UnfilledComponentsByProcessLotRequest request)
            throws NoComponentsToAssembleException, InvalidSfcException, BOMConfigurationException,
            InvalidGroupSfcsStatusException, GroupSfcNotInWorkException, InvalidGroupSfcsOperationException,
            BusinessException {
        try {
        	GroupUnfilledComponentsRequest unfilledRequest = createUnfilledCompsRequest(request);
            UnfilledComponentsResponse response = findUnfilledComponents(unfilledRequest);
            return response;
        } catch (InvalidSfcsStatusException e) {
            ProcessLotBOHandle processLotBOHandle = new ProcessLotBOHandle(request.getProcessLotRef());
            String oper = new OperationBOHandle(request.getOperationRef()).getOperation();
            throw new InvalidGroupSfcsStatusException(processLotBOHandle.getProcessLot(), oper);
        } catch (SfcNotInWorkException e) {
            ProcessLotBOHandle processLotBOHandle = new ProcessLotBOHandle(request.getProcessLotRef());
            String oper = new OperationBOHandle(request.getOperationRef()).getOperation();
            throw new GroupSfcNotInWorkException(processLotBOHandle.getProcessLot(), oper);
        } catch (InvalidSfcsOperationException e) {
            ProcessLotBOHandle processLotBOHandle = new ProcessLotBOHandle(request.getProcessLotRef());
            String oper = new OperationBOHandle(request.getOperationRef()).getOperation();
            throw new InvalidGroupSfcsOperationException(processLotBOHandle.getProcessLot(), oper);
        }
    }

    /**
     * Applies the same translation as the process-lot variant, except that the shop order name
     * taken from the shop order ref is reported instead.
     */
    public UnfilledComponentsResponse findUnfilledComponentsByShopOrder(UnfilledComponentsByShopOrderRequest request)
            throws NoComponentsToAssembleException, InvalidSfcException, BOMConfigurationException,
            InvalidGroupSfcsStatusException, GroupSfcNotInWorkException, InvalidGroupSfcsOperationException,
            BusinessException {
        try {
            GroupUnfilledComponentsRequest unfilledRequest = createUnfilledCompsRequest(request);
            UnfilledComponentsResponse response = findUnfilledComponents(unfilledRequest);
            return response;
        } catch (InvalidSfcsStatusException e) {
            ShopOrderBOHandle soBOHandle = new ShopOrderBOHandle(request.getShopOrderRef());
            String oper = new OperationBOHandle(request.getOperationRef()).getOperation();
            throw new InvalidGroupSfcsStatusException(soBOHandle.getShopOrder(), oper);
        } catch (SfcNotInWorkException e) {
            ShopOrderBOHandle soBOHandle = new ShopOrderBOHandle(request.getShopOrderRef());
            String oper = new OperationBOHandle(request.getOperationRef()).getOperation();
            throw new GroupSfcNotInWorkException(soBOHandle.getShopOrder(), oper);
        } catch (InvalidSfcsOperationException e) {
            ShopOrderBOHandle soBOHandle = new ShopOrderBOHandle(request.getShopOrderRef());
            String oper = new OperationBOHandle(request.getOperationRef()).getOperation();
            throw new InvalidGroupSfcsOperationException(soBOHandle.getShopOrder(), oper);
        }
    }

    /**
     * Keeps the request order and drops each SFC whose status the status service reports as done.
     * Every SFC needs its own record read and status check.
     */
    private List<SfcIdentifier> removeDoneSfc(Collection<SfcIdentifier> sfcIds) throws InvalidSfcException,
            BusinessException {
        List<SfcIdentifier> resultList = new ArrayList<SfcIdentifier>();

        for (SfcIdentifier sfcId : sfcIds) {
            String sfcRef = sfcId.getSfcRef();
            SfcDO sfcDO = sfcDomainService.findSfc(sfcRef);
            String statusRef = sfcDO.getStatusRef();
            StatusIdentifier statusId = new StatusIdentifier(statusRef);
            if (!statusService.isDone(statusId)) {
                resultList.add(sfcId);
            }
        }
        return resultList;
    }

    /**
     * The group request builders share one pattern: they copy the input's fields with the
     * OVERWRITE_INITIALIZED_VALUES flag, then set the SFC list explicitly from the input.
     */
    private GroupAssembledComponentsRequest createAssembledCompsRequest(GroupRetrieveComponentsRequest input) {
        GroupAssembledComponentsRequest assembledRequest = new GroupAssembledComponentsRequest();
        BeanMappingUtils.map(input, assembledRequest, BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES);
        assembledRequest.setSfcList(input.getSfcList());
        return assembledRequest;
    }

    private GroupUnfilledComponentsRequest createUnfilledCompsRequest(GroupRetrieveComponentsRequest input) {
        GroupUnfilledComponentsRequest unfilledRequest = new GroupUnfilledComponentsRequest();
        BeanMappingUtils.map(input, unfilledRequest, BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES);
        unfilledRequest.setSfcList(input.getSfcList());
        return unfilledRequest;
    }

    private GroupAssembledAndUnfilledComponentsRequest createAssembledAndUnfilledComponentsRequest(
            GroupRetrieveComponentsRequest input) {
        GroupAssembledAndUnfilledComponentsRequest assembledAndUnfilledRequest = new GroupAssembledAndUnfilledComponentsRequest();
        BeanMappingUtils.map(input, assembledAndUnfilledRequest, BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES);
        assembledAndUnfilledRequest.setSfcList(input.getSfcList());
        return assembledAndUnfilledRequest;
    }

    /**
     * Only the first SFC in the list is used, so the BOM components reported for a group come from
     * that SFC alone. An empty or null list raises MissingSfcShopOrderException.
     */
    private AllBomComponentsRequest createAllBomCompsRequest(GroupRetrieveComponentsRequest input)
            throws MissingSfcShopOrderException {
        AllBomComponentsRequest allBomCompsRequest = new AllBomComponentsRequest();
        BeanMappingUtils.map(input, allBomCompsRequest);
        List<SfcIdentifier> sfcIds = input.getSfcList();
        if (sfcIds != null && !sfcIds.isEmpty()) {
            SfcIdentifier sfcId = sfcIds.get(0);
            allBomCompsRequest.setSfcRef(sfcId.getSfcRef());
        } else {
            throw new MissingSfcShopOrderException();
        }
        return allBomCompsRequest;
    }

    /**
     * Wraps findAssembledAndUnfilledComponents. Besides the three translations of the unfilled
     * variant, it also rethrows GroupSfcNotInWorkException with the process lot and operation
     * names.
     */
    @Override
    public AssembledAndUnfilledComponentsResponse findAssembledAndUnfilledComponentsByProcessLot(
            AssembledAndUnfilledComponentsByProcessLotRequest request) throws InvalidGroupSfcsStatusException,
            GroupSfcNotInWorkException, InvalidGroupSfcsOperationException, MissingSfcShopOrderException,
            InvalidSfcItemAssociationException, InvalidItemsForSfcsException, NoComponentsToAssembleException,
            InvalidSfcsStatusException, InvalidBomsForSfcsException, InvalidSfcException, InvalidSfcsOperationException,
            GroupSfcNotInWorkException, SfcNotInWorkException, BOMConfigurationException, BusinessException {
        try {
            GroupAssembledAndUnfilledComponentsRequest assembledAndUnfilledRequest = createAssembledAndUnfilledComponentsRequest(request);
            return findAssembledAndUnfilledComponents(assembledAndUnfilledRequest);
        } catch (InvalidSfcsStatusException e) {
            ProcessLotBOHandle processLotBOHandle = new ProcessLotBOHandle(request.getProcessLotRef());
            String oper = new OperationBOHandle(request.getOperationRef()).getOperation();
            throw new InvalidGroupSfcsStatusException(processLotBOHandle.getProcessLot(), oper);
        } catch (SfcNotInWorkException e) {
            ProcessLotBOHandle processLotBOHandle = new ProcessLotBOHandle(request.getProcessLotRef());
            String oper = new OperationBOHandle(request.getOperationRef()).getOperation();
            throw new GroupSfcNotInWorkException(processLotBOHandle.getProcessLot(), oper);
        } catch (GroupSfcNotInWorkException e) {
            ProcessLotBOHandle processLotBOHandle = new ProcessLotBOHandle(request.getProcessLotRef());
            String oper = new OperationBOHandle(request.getOperationRef()).getOperation();
            throw new GroupSfcNotInWorkException(processLotBOHandle.getProcessLot(), oper);
        } catch (InvalidSfcsOperationException e) {
            ProcessLotBOHandle processLotBOHandle = new ProcessLotBOHandle(request.getProcessLotRef());
            String oper = new OperationBOHandle(request.getOperationRef()).getOperation();
            throw new InvalidGroupSfcsOperationException(processLotBOHandle.getProcessLot(), oper);
        }
    }

    /**
     * This is the shop-order counterpart of the process-lot wrapper, with the shop order name
     * taken from the shop order ref.
     */
    @Override
    public AssembledAndUnfilledComponentsResponse findAssembledAndUnfilledComponentsByShopOrder(
            AssembledAndUnfilledComponentsByShopOrderRequest request) throws InvalidGroupSfcsStatusException,
            GroupSfcNotInWorkException, InvalidGroupSfcsOperationException, MissingSfcShopOrderException,
            InvalidSfcItemAssociationException, InvalidItemsForSfcsException, NoComponentsToAssembleException,
            InvalidSfcsStatusException, InvalidBomsForSfcsException, InvalidSfcException, InvalidSfcsOperationException,
            GroupSfcNotInWorkException, SfcNotInWorkException, BOMConfigurationException, BusinessException {
        try {
            GroupAssembledAndUnfilledComponentsRequest assembledAndUnfilledRequest = createAssembledAndUnfilledComponentsRequest(request);
            return findAssembledAndUnfilledComponents(assembledAndUnfilledRequest);
        } catch (InvalidSfcsStatusException e) {
            ShopOrderBOHandle soBOHandle = new ShopOrderBOHandle(request.getShopOrderRef());
            String oper = new OperationBOHandle(request.getOperationRef()).getOperation();
            throw new InvalidGroupSfcsStatusException(soBOHandle.getShopOrder(), oper);
        } catch (SfcNotInWorkException e) {
            ShopOrderBOHandle soBOHandle = new ShopOrderBOHandle(request.getShopOrderRef());
            String oper = new OperationBOHandle(request.getOperationRef()).getOperation();
            throw new GroupSfcNotInWorkException(soBOHandle.getShopOrder(), oper);
        } catch (GroupSfcNotInWorkException e) {
            ShopOrderBOHandle soBOHandle = new ShopOrderBOHandle(request.getShopOrderRef());
            String oper = new OperationBOHandle(request.getOperationRef()).getOperation();
            throw new GroupSfcNotInWorkException(soBOHandle.getShopOrder(), oper);
        } catch (InvalidSfcsOperationException e) {
            ShopOrderBOHandle soBOHandle = new ShopOrderBOHandle(request.getShopOrderRef());
            String oper = new OperationBOHandle(request.getOperationRef()).getOperation();
            throw new InvalidGroupSfcsOperationException(soBOHandle.getShopOrder(), oper);
        }
    }

    private ValidateGroupComponentsRequest createValidateGroupComponentsRequest(GroupRetrieveComponentsRequest input) {
        ValidateGroupComponentsRequest validateGroupComponentsRequest = new ValidateGroupComponentsRequest();
        BeanMappingUtils.map(input, validateGroupComponentsRequest, BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES);
        validateGroupComponentsRequest.setSfcList(input.getSfcList());
        return validateGroupComponentsRequest;
    }

    @Override
    public AssembledAndUnfilledComponentsResponse findAssembledAndUnfilledComponents(GroupAssembledAndUnfilledComponentsRequest request)
            throws MissingSfcShopOrderException, InvalidSfcItemAssociationException, InvalidItemsForSfcsException,
            NoComponentsToAssembleException, InvalidSfcsStatusException, InvalidBomsForSfcsException,
            InvalidSfcException, InvalidSfcsOperationException, GroupSfcNotInWorkException, SfcNotInWorkException,
            BOMConfigurationException, BusinessException {
        // Validation runs against the full SFC list, with the operation not required, before done
        // SFCs are removed. The request's own SFC list is then replaced by the active SFCs, so the
        // caller's request changes and the three later queries see only active SFCs.
        ValidateGroupComponentsRequest validateGroupComponentsRequest = createValidateGroupComponentsRequest(request);
        validateGroupComponentsRequest.setOperationRequired(Boolean.FALSE);
        groupAssemblyService.validate(validateGroupComponentsRequest);

        List<SfcIdentifier> activeSfcIds = removeDoneSfc(request.getSfcList());
        request.setSfcList(activeSfcIds);
        AssembledAndUnfilledComponentsResponse result = new AssembledAndUnfilledComponentsResponse();

        // If every SFC is done, the active list is empty and createAllBomCompsRequest throws
        // MissingSfcShopOrderException.
        AllBomComponentsRequest allBomCompsRequest = createAllBomCompsRequest(request);
        AllBomComponentsResponse allBomCompResponse = findAllBomComponents(allBomCompsRequest);

        // Assembled rows are merged by location or data values, and missing rows by BOM component
        // and step. The BOM list, by contrast, comes from the first active SFC only.
        GroupAssembledComponentsRequest assembledRequest = createAssembledCompsRequest(request);
        AssembledComponentsResponse assembeldCompsResponse = findAssembledComponents(assembledRequest);

        GroupUnfilledComponentsRequest unfulledRequest = createUnfilledCompsRequest(request);
        UnfilledComponentsResponse unfilledCompsResponse = findUnfilledComponents(unfulledRequest);

        result.setAssembledComponents(assembeldCompsResponse.getAssembledComponentsList());
        result.setBomComponents(allBomCompResponse.getBomComps());
        result.setMissingComponents(unfilledCompsResponse.getUnfilledComps());
        return result;
    }

    /**
     * Reads the assembly records by id and fills one ERP response with BOM component type, item,
     * quantity, batch number, shop order and storage location. All fields sit on a single response
     * object, so when several ids are passed, each later record's values replace the earlier ones.
     */
    public ERPComponentsResponse getERPComponents(ERPComponentsRequest request) throws BusinessException {
        ERPComponentsResponse erpComponentsResponse = new ERPComponentsResponse();
        List<String> sfcAssyRefList = request.getSfcAssyRef();
        ArrayList<SfcAssyDO> sfcAssyDOList = new ArrayList<SfcAssyDO>();
        // All records are read before any is processed, so a failing read ends the call before the
        // response is filled.
        for (String sfcAssyRef : sfcAssyRefList) {
            SfcAssyDO sfcAssyDO = new SfcAssyDO();
            sfcAssyDO.setId(sfcAssyRef);
            SfcAssyDO readById = this.sfcAssyDomainService.readById(sfcAssyDO);
            sfcAssyDOList.add(readById);
        }
        for (SfcAssyDO sfcAssyDO : sfcAssyDOList) {
            // The BOM configuration service is looked up through ServiceLocator on each iteration
            // rather than taken from the injected field.
            BOMConfigurationServiceInterface bomConfigService = (BOMConfigurationServiceInterface) ServiceLocator
                    .getService("com.sap.me.productdefinition", "BOMConfigurationService");
            BOMComponentIdentifier bomComponentIdentifier = new BOMComponentIdentifier();
            bomComponentIdentifier.setBomComponentRef(sfcAssyDO.getBomComponentRef().getBomComponentRef());
            BomComponentProductionConfiguration bomComponentProductionConfiguration = bomConfigService
                    .getBomComponentProductionConfiguration(bomComponentIdentifier);
            erpComponentsResponse.setBomComponentType(bomComponentProductionConfiguration.getBomComponentType());

            if (sfcAssyDO.getInventoryRef() != null) {
                String inventory = new InventoryBOHandle(sfcAssyDO.getInventoryRef()).getInventory();
                InventoryIdentifier inventoryIdentifier = new InventoryIdentifier(inventory);
                Inventory findInventory = inventoryservice.findInventory(inventoryIdentifier);

                // For inventory flagged shop-order reserved, only the BOM component type is
                // recorded. No item, quantity, batch number or storage location is set for that
                // record.
                Boolean pegged = findInventory.isShopOrderLocRes();
                if (pegged != null && pegged == true) {
                    continue;
                } else {
                    // Inventory that came from an SFC takes its batch number and shop order name
                    // from the ERP details of that SFC's shop order. Neither is set when that SFC
                    // has no shop order.
                    String inventorySfcRef = findInventory.getSfcRef();
                    if (inventorySfcRef != null) {
                        ObjectReference inventorySfcObjectRef = new ObjectReference();
                        inventorySfcObjectRef.setRef(inventorySfcRef);
                        SfcBasicData findSfcDataByRef = sfcStateService.findSfcDataByRef(inventorySfcObjectRef);
                        ShopOrderServiceInterface shopOrderService = (ShopOrderServiceInterface) ServiceLocator
                                .getService("com.sap.me.demand", "ShopOrderService");
                        String shopOrderRef = findSfcDataByRef.getShopOrderRef();
                        if (shopOrderRef != null) {
                            ReadShopOrderErpDetailsResponse readShopOrderErpDetails = shopOrderService
                                    .readShopOrderErpDetails(new ObjectReference(shopOrderRef));
                            erpComponentsResponse.setBatchNumber(readShopOrderErpDetails.getBatchNumber());
                            erpComponentsResponse.setShopOrder(new ShopOrderBOHandle(shopOrderRef).getShopOrder());
                        }
                    } else {
                        // Otherwise the batch number comes from the record's own assembly data.
                        // Only the first data row returned is checked, and its value is used when
                        // its data field is BATCH_NUMBER. The domain service is created directly
                        // here rather than injected.
                        SfcAssyDataDomainService sfcAssyDataDomainService = new SfcAssyDataDomainService();
                        SfcAssyDataDO sfcAssyDataDO = new SfcAssyDataDO();
                        sfcAssyDataDO.setSfcAssyRef(sfcAssyDO.getId());
                        Collection<SfcAssyDataDO> readByExample = sfcAssyDataDomainService
                                .readByExample(sfcAssyDataDO, new DomainFilterType[0]);
                        if (!readByExample.isEmpty()) {
                            Iterator<SfcAssyDataDO> iterator = readByExample.iterator();
                            if (iterator.hasNext()) {
                                if ("BATCH_NUMBER".equals(iterator.next().getDataField())) {
                                    erpComponentsResponse
                                            .setBatchNumber(readByExample.iterator().next().getDataAttr());
                                }
                            }
                        }
                    }
                    // Item and quantity come from the assembly record, not from the inventory.
                    erpComponentsResponse.setItemRef(sfcAssyDO.getItemRef());
                    erpComponentsResponse.setQuantity(sfcAssyDO.getQty());
                    List<InventoryDataField> assemblyDataList = findInventory.getAssemblyDataList();
                    // A FLOOR_STR_LOC attribute in the inventory's assembly data gives the storage
                    // location; when several are present, the last one wins. Without it, the
                    // storage location configured on the record's item is used.
                    boolean storageLocationFound = false;
                    for (InventoryDataField assemblyData : assemblyDataList) {
                        if (assemblyData.getAttribute().equals("FLOOR_STR_LOC")) {
                            storageLocationFound = true;
                            erpComponentsResponse.setStorageLocation(assemblyData.getValue());
                        }
                    }
                    if (!storageLocationFound) {
                        ItemBasicConfiguration findItemConfigurationByRef = itemConfigurationService
                                .findItemConfigurationByRef(new ObjectReference(sfcAssyDO.getItemRef()));
                        StorageLocationConfigurationServiceInterface storageLocConfService = (StorageLocationConfigurationServiceInterface) ServiceLocator
                                .getService("com.sap.me.plant", "StorageLocationConfigurationService");
                        StorageLocationBasicConfiguration findStorageLocationByRef = storageLocConfService
                                .findStorageLocationByRef(
                                        new ObjectReference(findItemConfigurationByRef.getStorageLocationRef()));
                        erpComponentsResponse.setStorageLocation(findStorageLocationByRef.getStorageLocation());
                    }

                }
            } else {
                // With no inventory, the item ref is set from the record's component ref and the
                // quantity from the record. The storage location is looked up from the item
                // configured on the record's item ref.
                erpComponentsResponse.setItemRef(sfcAssyDO.getComponentRef());
                erpComponentsResponse.setQuantity(sfcAssyDO.getQty());
                ItemBasicConfiguration findItemConfigurationByRef = itemConfigurationService
                        .findItemConfigurationByRef(new ObjectReference(sfcAssyDO.getItemRef()));
                StorageLocationConfigurationServiceInterface storageLocConfService = (StorageLocationConfigurationServiceInterface) ServiceLocator
                        .getService("com.sap.me.plant", "StorageLocationConfigurationService");
                StorageLocationBasicConfiguration findStorageLocationByRef = storageLocConfService
                        .findStorageLocationByRef(
                                new ObjectReference(findItemConfigurationByRef.getStorageLocationRef()));
                erpComponentsResponse.setStorageLocation(findStorageLocationByRef.getStorageLocation());
            }
        }
        return erpComponentsResponse;
    }

    /**
     * Finds the assembled components and, if requested, the time based components matched to BOM components.
     *
     */
    @Override
    public Collection<AsBuiltAssembledComponentBasicConfiguration> findAsBuiltAssembledComponentsByFilters(FindAsBuiltAssembledComponentBasicConfigurationByFiltersRequest request) throws BusinessException {
        Collection<AsBuiltAssembledComponentBasicConfiguration> assembledComponents = new ArrayList<AsBuiltAssembledComponentBasicConfiguration>();

        //if we don't care about any assy components, return empty list
        if(request.isIncludeAssemblyComponents() == false && request.isIncludeAutoAssemblyComponents() == false){ return assembledComponents; }

        //first get regular assembly components
        Collection<SfcAssyDO> assyList = sfcAssyDomainService.findAsBuiltAssembledComponentsByFilters(request.getSfcRef(), 
                                                                                                      request.getComponentFilter(), 
                                                                                                      request.isIncludeAssemblyComponents(),
                                                                                                      request.isIncludeAutoAssemblyComponents());
        // Each assembly record becomes one row. A null time-based flag is set to false, so callers
        // can read the flag as a plain boolean.
        for(SfcAssyDO sfcAssyDO : assyList) {
            AsBuiltAssembledComponentBasicConfiguration component = new AsBuiltAssembledComponentBasicConfiguration();
            BeanMappingUtils.map(sfcAssyDO, component);
            if (component.getTimeBased() == null) {
                component.setTimeBased(false);
            }
            assembledComponents.add(component);
        }

        //if we are ignoring time based components, return only the assembly components
        if(request.isIncludeTimeBasedComponents() == false){ return assembledComponents; }

        //second: add in time based models
        Collection<AsBuiltTimeBasedComponentDTO> timeBasedComponents = compTimeLogDomainService.findAsBuiltTimeBasedComponentsByFilters(request.getSfcRef(), 
                                                                                                                                       request.getComponentFilter(), 
                                                                                                                                       request.isIncludeAssemblyComponents(),
                                                                                                                                       request.isIncludeAutoAssemblyComponents());
        //match time based into bom components (if data is available)
        FindSystemRuleSettingRequest systemRuleRequest = new FindSystemRuleSettingRequest("REPEAT_TB_ASSY");
        // The REPEAT_TB_ASSY system rule feeds the filter that decides whether a time-based row
        // may stand beside a removed discrete assembly. Its setting is cast to Boolean and
        // unboxed, so it must be a non-null Boolean. The matching call fills in BOM component
        // refs, and its deduplicated list replaces the local collection.
        SystemRuleSetting reassemblyAllowed = systemRuleService.findSystemRuleSetting(systemRuleRequest);
        timeBasedComponents = matchBomComponentForTimeBased(timeBasedComponents, request, assyList, (Boolean)reassemblyAllowed.getSetting());

        //finally, add in the timeBasedComponents into the returned data.
        for(AsBuiltTimeBasedComponentDTO logDO : timeBasedComponents) {
            // Time-based rows that none of the four matching passes tied to a BOM component are
            // left out of the result.
            if(logDO.getBomComponentRef() == null) { continue; }
        
            AsBuiltAssembledComponentBasicConfiguration component = new AsBuiltAssembledComponentBasicConfiguration();
            BeanMappingUtils.map(logDO, component);
            // Time-based rows are always reported as time based and not removed, whatever the log
            // holds.
            component.setTimeBased(true);
            component.setRemoved(false);
            assembledComponents.add(component);
        }

        return assembledComponents;

    }
    

    /**
     * Associates time based components with the BOM components of the SFC and removes duplicates.
     * NOTE: this has side effects - the bom component ref property on the time based components will be populated
     * 
     * @param timeBasedComponents - time based components to match
     * @param request - source filters for bom components returned. 
     */
    private List<AsBuiltTimeBasedComponentDTO> matchBomComponentForTimeBased(Collection<AsBuiltTimeBasedComponentDTO> timeBasedComponents, 
                                                                             FindAsBuiltAssembledComponentBasicConfigurationByFiltersRequest request, 
                                                                             Collection<SfcAssyDO> assyList,
                                                                             boolean tbReassemblyAllowed) throws BusinessException {
        // The BOM comes from the SFC's state. Each BOM component ref is then replaced by the ref
        // that resolveItemCurrentRevision returns, so refs with revision "#" become concrete item
        // refs before they are compared with the log rows.
        String sfcBomRef = sfcStateService.findBomBySfcRef(new ObjectReference(request.getSfcRef())).getRef();

        Collection<AsBuiltBOMComponentBasicConfiguration> bomComponents = getAsBuiltBOMComponents(sfcBomRef, 
                                                                                                  request.getComponentFilter(), 
                                                                                                  request.getIncludeAssemblyComponents(), 
                                                                                                  request.getIncludeAutoAssemblyComponents());
        for(AsBuiltBOMComponentBasicConfiguration bomComponent : bomComponents){
            String resolvedItemRef = resolveItemCurrentRevision(bomComponent.getComponentRef());
            bomComponent.setComponentRef(resolvedItemRef);
        }

        // Matching sets BOM component refs and removes filtered rows from the passed collection in
        // place. Duplicates are then dropped on a copy, which is what gets returned.
        matchBomComponentForTimeBased(timeBasedComponents, bomComponents, assyList, tbReassemblyAllowed);

        return removeDuplicateTimeBased(timeBasedComponents);
    }

    /**
     * @returns ref of current revision of the passed item
     */
    private String resolveItemCurrentRevision(String itemRef) throws BusinessException {
        // Only refs whose revision is exactly "#" are looked up. An item search by name runs and
        // the first item in the result list is taken. With no results, or with any other revision,
        // the ref comes back unchanged.
        ItemBOHandle handle = new ItemBOHandle(itemRef);
        if(handle.getRevision().equals("#")){
            ItemSearchRequest isr = new ItemSearchRequest(handle.getItem());
            ItemSearchResult searchResponse = itemConfigurationService.findItemConfiguration(isr);
            if(!searchResponse.getItemList().isEmpty() ){
                return searchResponse.getItemList().get(0).getRef();
            }
        }
        return itemRef;

    }

    /**
     * maps time based components to bom components (if possible)
     *
     * NOTE - this modifies the incoming collection.
     *
     * NOTE: uses sloppy matching, cross references time based models to bom components based on current revision
     *       of item.  as such there could be ambiguous assign operations if there are multiple components using the
     *       same item as the time based component with the same operation.
     */
    void matchBomComponentForTimeBased(Collection<AsBuiltTimeBasedComponentDTO> timeBasedComponents, 
                                       Collection<AsBuiltBOMComponentBasicConfiguration> bomComponents,
                                       Collection<SfcAssyDO> assyList,
                                       boolean tbReassemblyAllowed) throws BusinessException {
        // Rows are handled in collection order, and pass 2 skips BOM components already assigned
        // to earlier rows, so the order of the input can change which BOM component each row gets.
        // The matched BOM quantity, or zero when nothing matched, feeds the filter decision.
        Iterator<AsBuiltTimeBasedComponentDTO> iterator = timeBasedComponents.iterator();
        while(iterator.hasNext()) {
            AsBuiltTimeBasedComponentDTO timeBased = iterator.next();
            BigDecimal bomComponentQuantity = BigDecimal.ZERO;

            // The passes run from strictest to loosest and stop at the first that sets a BOM
            // component ref. They check same item, compatible operation and equal reference
            // designator; then the same with a missing or equal designator on a BOM component no
            // row holds yet; then that without the uniqueness check; then an inventory alternate
            // item on a matching operation.
            if(bomComponents != null){
                bomComponentQuantity = matchByOperAndRefDes(timeBased, bomComponents);

                if(timeBased.getBomComponentRef() == null){
                    bomComponentQuantity = matchByOperAndNullRefDesAndUniqueBomComp(timeBasedComponents, timeBased, bomComponents);
                }

                if(timeBased.getBomComponentRef() == null){
                    bomComponentQuantity = matchByOperAndNullRefDes(timeBased, bomComponents);
                }

                if (timeBased.getBomComponentRef() == null) {
                    bomComponentQuantity = matchByAltComp(timeBased, bomComponents);
                }
            }

            //drop time based components already covered by a matching discrete assembly
            if(shouldFilterTimeBasedComponent(timeBased, assyList, tbReassemblyAllowed, bomComponentQuantity)){
                // Removing through the iterator keeps the loop valid while the collection shrinks,
                // and it also drops the row from the set that later rows' pass-2 checks see.
                iterator.remove();
            }

        }

    }

    /* Step 1 - see if there is One_to_1 matching of bom component ref and ref des --> time based */
    BigDecimal matchByOperAndRefDes(AsBuiltTimeBasedComponentDTO timeBased, Collection<AsBuiltBOMComponentBasicConfiguration> bomComponents) throws BusinessException {
        // An operation ref missing on either side counts as a match here, but the reference
        // designator must be present on both sides and equal. The first BOM component in iteration
        // order that qualifies wins, and its quantity is returned.
        for(AsBuiltBOMComponentBasicConfiguration bomComponent : bomComponents){
            if(isComponentMatched(bomComponent.getComponentRef(), timeBased.getComponentRef()) && 
               (timeBased.getOperationRef() == null  || bomComponent.getOperationRef() == null || isOperationMatched(bomComponent.getOperationRef(), timeBased.getOperationRef())) &&
               (timeBased.getRefDes() != null && bomComponent.getRefDes() != null && timeBased.getRefDes().equals(bomComponent.getRefDes())) ){
                timeBased.setBomComponentRef(bomComponent.getBomComponentRef());
                return bomComponent.getQuantity();
            }
        }
        return BigDecimal.ZERO;
    } 

    /* Step 2 - see if there is one-to-one matching on items & operations and which-ever field has no reference designator, on a bom component not yet taken --> time based */
    BigDecimal matchByOperAndNullRefDesAndUniqueBomComp(Collection<AsBuiltTimeBasedComponentDTO> timeBasedComponents, AsBuiltTimeBasedComponentDTO timeBased, Collection<AsBuiltBOMComponentBasicConfiguration> bomComponents) throws BusinessException {
        // Unlike step 1, a missing reference designator on either side is accepted. A BOM
        // component already assigned to any row in the collection is passed over, so two rows for
        // one item spread across two BOM components.
        for(AsBuiltBOMComponentBasicConfiguration bomComponent : bomComponents){
            if(isComponentMatched(bomComponent.getComponentRef(), timeBased.getComponentRef()) && 
               (timeBased.getOperationRef() == null  || bomComponent.getOperationRef() == null || isOperationMatched(bomComponent.getOperationRef(), timeBased.getOperationRef())) &&
               (timeBased.getRefDes() == null  || bomComponent.getRefDes() == null || 
                timeBased.getRefDes().equals(bomComponent.getRefDes()) ) ) {

                if(!isBomComponentPopulatedWithTimeBased(timeBasedComponents, bomComponent.getBomComponentRef())){
                    timeBased.setBomComponentRef(bomComponent.getBomComponentRef());
                    return bomComponent.getQuantity();
                }
            }
        }
        return BigDecimal.ZERO;
    }

    /* Step 3 - see if there is One_to_1 model of bom component ref and operation if no ref des --> time based */
    BigDecimal matchByOperAndNullRefDes(AsBuiltTimeBasedComponentDTO timeBased, Collection<AsBuiltBOMComponentBasicConfiguration> bomComponents) throws BusinessException{
        // Uses the same conditions as step 2 without the taken check, so several rows can share
        // the first qualifying BOM component.
        for(AsBuiltBOMComponentBasicConfiguration bomComponent : bomComponents){
            if(isComponentMatched(bomComponent.getComponentRef(), timeBased.getComponentRef()) && 
               (timeBased.getOperationRef() == null  || bomComponent.getOperationRef() == null || isOperationMatched(bomComponent.getOperationRef(), timeBased.getOperationRef())) &&
               (timeBased.getRefDes() == null  || bomComponent.getRefDes() == null || 
                timeBased.getRefDes().equals(bomComponent.getRefDes()) ) ) {

                timeBased.setBomComponentRef(bomComponent.getBomComponentRef());
                return bomComponent.getQuantity();
            }
        }
        return BigDecimal.ZERO;
    }

    /* Step 4 - alternate item */
    BigDecimal matchByAltComp(AsBuiltTimeBasedComponentDTO timeBased, Collection<AsBuiltBOMComponentBasicConfiguration> bomComponents)throws BusinessException{
        // The time-based row must carry an operation ref here, and a null BOM operation ref fails
        // isOperationMatched. The item link is checked through the inventory alternate service
        // instead of by comparing item refs.
        for(AsBuiltBOMComponentBasicConfiguration bomComponent : bomComponents){
            // check for the operation match and ref des match to get the item alternates using alternate item list from inventory
            if(timeBased.getOperationRef() != null && isOperationMatched(bomComponent.getOperationRef(), timeBased.getOperationRef() ) &&
                    (timeBased.getRefDes() == null  || bomComponent.getRefDes() == null || timeBased.getRefDes().equals(bomComponent.getRefDes())) &&
                    isInventoryItemAlternate(timeBased,bomComponent)){
                timeBased.setBomComponentRef(bomComponent.getBomComponentRef());
                return bomComponent.getQuantity();
            }
        }

        return BigDecimal.ZERO;
    }

    /* return true if the item in TimeBased is defined as an alternate for the one defined in the BOM component in the Inventory. */
    boolean isInventoryItemAlternate(AsBuiltTimeBasedComponentDTO timeBased, AsBuiltBOMComponentBasicConfiguration bomComponent) throws BusinessException {
        // The BOM ref is rebuilt from the BOM name, type and revision in the BOM component ref,
        // combined with the current site.
        CheckInventoryItemAlternateRequest checkAlternateRequest = new CheckInventoryItemAlternateRequest();
        checkAlternateRequest.setItemRef(bomComponent.getComponentRef());
        BOMComponentBOHandle bcHandle = new BOMComponentBOHandle(bomComponent.getBomComponentRef());
        checkAlternateRequest.setBomRef(new BOMBOHandle(CommonMethods.getSite(),bcHandle.getBOM(), bcHandle.getBOMType(), bcHandle.getBOMRevision() ).toString());
        checkAlternateRequest.setAlternateItemRef(timeBased.getComponentRef());
        return inventoryservice.isInventoryItemAlternate(checkAlternateRequest);
    }

    boolean shouldFilterTimeBasedComponent(AsBuiltTimeBasedComponentDTO timeBased, 
                                           Collection<SfcAssyDO> assyList,
                                           boolean tbReassemblyAllowed,
                                           BigDecimal bomComponentQuantity	
    ) throws BusinessException {

        // Walks the assembly records in order and filters the row as soon as one matching discrete
        // record triggers a rule. Removed quantities of matching records accumulate along the way,
        // so the check for a later record sees the total removed so far. Example: with BOM
        // quantity 2 and two matching records of qty 1, both removed after the time-based
        // assembly, the first record gives a total of 1 and does not filter, while the second
        // brings the total to 2 and filters the row.
        BigDecimal qtyOfRemovedDiscrete = BigDecimal.ZERO; 
        for(SfcAssyDO discrete : assyList){
            //adjacent discrete part is equivalent
            if(doesDiscreteMatchTimeBasedComponent(discrete, timeBased) == true){
                if(discrete.isRemoved()){
                    qtyOfRemovedDiscrete = qtyOfRemovedDiscrete.add(discrete.getQty());
                }
                if(shouldFilterTimeBasedComponent(timeBased, discrete, tbReassemblyAllowed, bomComponentQuantity, qtyOfRemovedDiscrete)){
                    return true;
                }
            }
        }

        // A row with no matching discrete record is never filtered.
        return false;
    }

    /**
     * Filters when repeat time-based assembly is off, when the row has no assembled date, or when
     * the matching discrete record has not been removed. A removed record filters only when the
     * row was assembled before the removal and either the removed total so far or this record's
     * own quantity equals the BOM quantity. In every other case the row is kept. compareTo is
     * used, so 2 and 2.00 count as equal, and a row with no BOM match has quantity zero, so the
     * removal rules do not fire for positive quantities.
     */
    private boolean shouldFilterTimeBasedComponent(AsBuiltTimeBasedComponentDTO timeBased, SfcAssyDO discrete, boolean tbReassemblyAllowed, BigDecimal bomComponentQuantity, BigDecimal qtyOfRemovedDiscrete) {
        //repeat assy not enabled
        if(tbReassemblyAllowed == false){
            return true;
        }

        //no assy date
        if(timeBased.getAssembledDate() == null){
            return true;
        }

        //discrete not removed
        if(discrete.isRemoved() == false){
            return true;
        }

        //discrete was removed and removed more recently.
        if(discrete.isRemoved()  && 
           timeBased.getAssembledDate().isBefore(discrete.getRemovedDate()) && 
           qtyOfRemovedDiscrete.compareTo(bomComponentQuantity) == 0 ){

            return true;
        }

        if(discrete.isRemoved()  && 
           timeBased.getAssembledDate().isBefore(discrete.getRemovedDate()) && 
           discrete.getQty().compareTo(bomComponentQuantity) == 0) {

            return true;
        }

        return false;
    }

    /**
     * A discrete record matches when its component and resource refs are non-null and equal to the
     * row's, both operation refs exist and match (with revision "#" resolved), and the reference
     * designators are both null or equal. Component refs are compared exactly here, without the
     * "*" revision rule of isComponentMatched.
     */
    private boolean doesDiscreteMatchTimeBasedComponent(SfcAssyDO discrete, AsBuiltTimeBasedComponentDTO timeBased) throws BusinessException {
        return 
            (discrete.getComponentRef() != null && discrete.getComponentRef().equals(timeBased.getComponentRef()))  &&
            (discrete.getResourceRef() != null && discrete.getResourceRef().equals(timeBased.getResourceRef()))   && 
            (discrete.getOperationRef()!= null && timeBased.getOperationRef() != null && isOperationMatched(discrete.getOperationRef(), timeBased.getOperationRef()) ) &&
            ((discrete.getRefDes() == null && timeBased.getRefDes() == null) || (discrete.getRefDes() != null && discrete.getRefDes().equals(timeBased.getRefDes()))  );
    }


    /** @return - true, if the passed bom component ref is already associated with a time based component. **/
    private boolean isBomComponentPopulatedWithTimeBased(Collection<AsBuiltTimeBasedComponentDTO> timeBasedComponents, String bomComponentRef) {
        // Scans the whole collection, so only rows still present, and their refs assigned so far,
        // count as taken.
        for(AsBuiltTimeBasedComponentDTO tb : timeBasedComponents){
            if(tb.getBomComponentRef()!=null && tb.getBomComponentRef().equals(bomComponentRef) )
                return true;
        }
        return false;
    }

    /** When a component can be assembly of the time based component it can result in multiple time based components being mapped; one mapped over the other which is erroneous.
     *  This method checks for time based components with same keys but different assembled datetimes and keeps only the first one found.
     *  Also its important to remove the element in a safe manner.
     */
	protected List<AsBuiltTimeBasedComponentDTO> removeDuplicateTimeBased(Collection<AsBuiltTimeBasedComponentDTO> timeBasedComponents) {
        // Works on a copy, so the passed collection is left as it is. Rows share a key when their
        // component, operation and resource refs and reference designator join to the same text,
        // with null parts becoming "null". The first row for a key is kept; a later row with a
        // different assembled date-time is dropped, while one with the same date-time is kept and
        // becomes the stored comparison row. Example: three rows for one key assembled at T1, T2
        // and T1 keep the first and the third.
        List<AsBuiltTimeBasedComponentDTO> result = new ArrayList<AsBuiltTimeBasedComponentDTO>(timeBasedComponents);

        Map<String,AsBuiltTimeBasedComponentDTO> hashes = new HashMap<String,AsBuiltTimeBasedComponentDTO>();
        Iterator<AsBuiltTimeBasedComponentDTO> iterator = result.iterator();
        while(iterator.hasNext()){
            AsBuiltTimeBasedComponentDTO timeBased  = iterator.next();
			String hash = timeBased.getComponentRef() + timeBased.getOperationRef() + timeBased.getResourceRef() + timeBased.getRefDes();
            AsBuiltTimeBasedComponentDTO hashedTimeBased = hashes.get(hash);
            if (hashedTimeBased != null && !timeBased.getAssembledDate().isSameDateTime(hashedTimeBased.getAssembledDate()) ) {
                //not same. remove from iterator
                iterator.remove();
            } else {
                //add to map.
                hashes.put(hash, timeBased);
            }
        }

        return result;
	}

    private Data getAlternatesData(String componentRef) throws BusinessException {
        String itemRef = componentRef;
        ItemBOHandle itemHandle = new ItemBOHandle(componentRef);
        if("*".equals(itemHandle.getRevision()) || "#".equals(itemHandle.getRevision())){
            ItemSearchRequest request = new ItemSearchRequest();
            request.setItem(itemHandle.getItem());
            ItemSearchResult items = itemConfigurationService.findItemConfiguration(request);
            itemRef = items.getItemList().iterator().next().getRef();
        }

        List<ItemAlternate> itemAlternateList = itemConfigurationService.readItem(new ObjectReference(itemRef)).getItemAlternateList();

        if(itemAlternateList != null) {
            Data alternatesData = new Data();
            for(int i = 0; i < itemAlternateList.size(); i++) {
                Data rowData = MapperFactory.mapToData(itemAlternateList.get(i));
                alternatesData.addAllRowsFrom(rowData);
            }
            return alternatesData;
        }else {
            return new Data();
        }
    }

    /**
     * Two refs match when both are null, when they are equal, or when one ends in ",#" and its
     * resolved ref equals the other. Exactly one null never matches. Each "#" side is resolved
     * through a cache held in the transaction context, so repeated checks for the same ref call
     * the operation service once.
     */
    private boolean isOperationMatched(String operationRefA, String operationRefB) throws BusinessException {
        if(operationRefA == null && operationRefB == null){
            return true;
        }

        
        if(operationRefA != null && operationRefB != null) {
            if(operationRefA.equals(operationRefB)){
                return true;
            } else if (operationRefA.endsWith(",#")){
                ObjectReference resolved = resolveOperationRevision(operationRefA);
                if(resolved.getRef().equals(operationRefB)){
                    return true;
                }
            }
            if (operationRefB.endsWith(",#")){
                ObjectReference resolved = resolveOperationRevision(operationRefB);
                if(resolved.getRef().equals(operationRefA)){
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }


    }

    /**
     * The map is created on first use and stored under OperationRevisionCache in the transaction
     * context, keyed by the unresolved ref. Later calls in the same context reuse the resolved ref
     * without calling the operation service.
     */
    protected ObjectReference resolveOperationRevision(String operationRefA) throws  BusinessException {
        //called often (per component), so the resolved revisions are cached in the transaction context
        if(CommonMethods.getTransactionContext().getProperty("OperationRevisionCache") == null){
            CommonMethods.getTransactionContext().setProperty("OperationRevisionCache", new HashMap<String,ObjectReference>());
        }
        Map<String,ObjectReference> cache = (Map<String,ObjectReference>)CommonMethods.getTransactionContext().getProperty("OperationRevisionCache");
        if(cache.get(operationRefA) != null){
            return cache.get(operationRefA);
        }

        ObjectReference ref = operationConfigurationService.resolveCurrentRevision(new ObjectReference(operationRefA));
        cache.put(operationRefA, ref);
        return ref;

    }

    /**
     * Nulls never match, and equal refs always do. Otherwise a BOM ref with revision "*" matches
     * any revision of the same item name. Example: a BOM ref for item X revision "*" matches a log
     * ref for X revision B, but a BOM ref for X revision B does not match a log ref with revision
     * "*".
     */
    boolean isComponentMatched(String bomComponentRef, String actualComponentRef){
        if(bomComponentRef == null || actualComponentRef == null){ return false;}
        if(bomComponentRef.equals(actualComponentRef)){ return true;}
        ItemBOHandle bomComponentHandle = new ItemBOHandle(bomComponentRef);
        ItemBOHandle actualComponentHandle = new ItemBOHandle(actualComponentRef);

        return (bomComponentHandle.getRevision().equals("*") && bomComponentHandle.getItem().equals(actualComponentHandle.getItem()));
    }

    private Collection<AsBuiltBOMComponentBasicConfiguration> getAsBuiltBOMComponents(String bomRef, String componentFilter, Boolean includeAssembly, Boolean includeAutoAssembly) throws BusinessException {
        // A null BOM ref yields an empty list, so every matching pass finds nothing and every
        // time-based row keeps a null BOM component ref.
        if(bomRef == null) { return Collections.emptyList(); }
    
        FindAsBuiltBomComponentsByFiltersRequest findBomRequest = new FindAsBuiltBomComponentsByFiltersRequest();
        // A blank component filter is left unset on the request rather than passed on. The
        // assembly and auto-assembly flags are always passed through as given.
        if (!Utils.isBlank(componentFilter)) {
            findBomRequest.setComponentFilter(componentFilter);
        }
        findBomRequest.setBomRef(bomRef);
        findBomRequest.setIncludeAssemblyComponents(includeAssembly);
        findBomRequest.setIncludeAutoAssemblyComponents(includeAutoAssembly);

        Collection<AsBuiltBOMComponentBasicConfiguration> bomComponents = this.bomConfigurationService.findAsBuiltBOMComponentBasicConfigurationsByFilters(findBomRequest);

        return bomComponents;

    }
}
