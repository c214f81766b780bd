/*
 * Builds production views of BOM components and matches scanned components against a BOM. A
 * component's production configuration comes from its component record, then the item defaults
 * mapped over it, then the site's MAX_USAGE_COUNT rule. The list methods (by BOM, operation,
 * router or step) scale each configuration by the SFC quantity and drop what the assembled list
 * shows as already consumed. resolveBomComponent finds the component that fits an identifier,
 * revision and ref des, and reports a filled component through ComponentFilledException. Whole-BOM
 * create, read, update and delete go through the BOMBO EJB as Data maps, with its error codes
 * turned into typed exceptions; per-instance caches of item defaults and component records are
 * shared by every lookup.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.appconfig.SystemRuleSOInterface;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.RouterType;
import com.sap.me.common.domain.CreateTrackableSfc;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.EJBFactoryHelper;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.AsBuiltBOMComponentBasicConfiguration;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMBOInterface;
import com.sap.me.productdefinition.BOMBasicConfiguration;
import com.sap.me.productdefinition.BOMCannotContainAnotherBOMException;
import com.sap.me.productdefinition.BOMComponentAssembledIdentifier;
import com.sap.me.productdefinition.BOMComponentBOHandle;
import com.sap.me.productdefinition.BOMComponentByOperationRequest;
import com.sap.me.productdefinition.BOMComponentByRouterRequest;
import com.sap.me.productdefinition.BOMComponentByStepIdRequest;
import com.sap.me.productdefinition.BOMComponentConfiguration;
import com.sap.me.productdefinition.BOMComponentForBrowseConfiguration;
import com.sap.me.productdefinition.BOMComponentIdentifier;
import com.sap.me.productdefinition.BOMComponentRequest;
import com.sap.me.productdefinition.BOMComponentValidationRequest;
import com.sap.me.productdefinition.BOMComponentValidationResponse;
import com.sap.me.productdefinition.BOMConfiguration;
import com.sap.me.productdefinition.BOMConfigurationException;
import com.sap.me.productdefinition.BOMConfigurationServiceInterface;
import com.sap.me.productdefinition.BOMDoesNotExistException;
import com.sap.me.productdefinition.BOMFullConfiguration;
import com.sap.me.productdefinition.BOMKeyData;
import com.sap.me.productdefinition.BOMTemplateCannotContainAnotherBOMTemplateException;
import com.sap.me.productdefinition.BomComponentOnRoutingConfiguration;
import com.sap.me.productdefinition.BomComponentProductionConfiguration;
import com.sap.me.productdefinition.BomComponentType;
import com.sap.me.productdefinition.BomComponentTypeEnum;
import com.sap.me.productdefinition.BomType;
import com.sap.me.productdefinition.CannotAddOrDeleteComponentsBOMIsInUseException;
import com.sap.me.productdefinition.ComponentFilledException;
import com.sap.me.productdefinition.DuplicateCompOperRefDesignatorCombinationException;
import com.sap.me.productdefinition.FindAsBuiltBomComponentsByFiltersRequest;
import com.sap.me.productdefinition.FindBOMComponentForBrowseConfigurationRequest;
import com.sap.me.productdefinition.FindBomComponentsByBomAndRefDesRequest;
import com.sap.me.productdefinition.FindBomsByErpBomRequest;
import com.sap.me.productdefinition.FindBomsByKeyFieldsRequest;
import com.sap.me.productdefinition.FindRouterStepConfigurationByKeyFieldsRequest;
import com.sap.me.productdefinition.FindRouterStepsRequest;
import com.sap.me.productdefinition.FindRoutingStepsForBomComponentRequest;
import com.sap.me.productdefinition.InvalidAlternateComponentException;
import com.sap.me.productdefinition.InvalidBOMComponentsFromTemplateException;
import com.sap.me.productdefinition.InvalidBOMIdentifierException;
import com.sap.me.productdefinition.InvalidComponentException;
import com.sap.me.productdefinition.InvalidComponentWithRevisionException;
import com.sap.me.productdefinition.InvalidMaterialException;
import com.sap.me.productdefinition.InvalidOperationException;
import com.sap.me.productdefinition.InvalidRefDesException;
import com.sap.me.productdefinition.InvalidRouterStepException;
import com.sap.me.productdefinition.InvalidRouterSubstepException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.MaterialCannotBeUsedOnTheSameBOMException;
import com.sap.me.productdefinition.NotUniqueDesignatorsInBomException;
import com.sap.me.productdefinition.OnlyOneOperationIsPermittedPerBOMComponentException;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBasicConfiguration;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationSearchRequest;
import com.sap.me.productdefinition.PhantomComponentReferenceException;
import com.sap.me.productdefinition.PhantomComponentSequenceNotExistException;
import com.sap.me.productdefinition.ReadBOMRequest;
import com.sap.me.productdefinition.ReferenceDesignatorValueAbsentForComponentException;
import com.sap.me.productdefinition.ResolveBomComponentRequest;
import com.sap.me.productdefinition.ResolveBomComponentResponse;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepComponent;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.sap.me.productdefinition.RouterSubstep;
import com.sap.me.productdefinition.RouterSubstepComponent;
import com.sap.me.productdefinition.SameComponentAtSameOperationException;
import com.sap.me.productdefinition.VersionValueIsMissingForComponentException;
import com.sap.me.productdefinition.domain.BomComponentDO;
import com.sap.me.productdefinition.domain.BomDO;
import com.sap.me.productdefinition.domain.BomOperationDO;
import com.sap.me.productdefinition.domain.BomRefDesDO;
import com.sap.me.productdefinition.domain.BomRefDesParentGbo;
import com.sap.me.productdefinition.domain.ItemDO;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusGroup;
import com.sap.me.status.StatusSearchByGroupRequest;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.Initializable;
import com.zaltero.frame.utils.MRUCache;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.naming.NamingException;

/**
 * Callers must inject the router, status, system-rule, operation and BOM domain services through
 * setters. initialize() only fills the item, component and ref-des domain services, and only those
 * still left null.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class BOMConfigurationService implements
        BOMConfigurationServiceInterface, Initializable {

    // No setter exists for this field, so initialize() must run before any path that reads item
    // defaults or searches items.
    private ItemDomainServiceInterface itemDomainService = null;

    // Read only when a production configuration has no usable maximum usage, to fetch the site's
    // MAX_USAGE_COUNT.
    private SystemRuleSOInterface systemRuleService;

    // Used by nearly every component read and search here; comes from its setter or, when that was
    // not called, from initialize().
    private BomComponentDomainServiceInterface bomCompDomainService;

    // Used only to find components by BOM and reference designator values.
    private BomRefDesDomainServiceInterface bomRefDesDomainService;

    // Used only by createBOM, to pick the default product-definition status when the request names
    // none.
    private StatusServiceInterface statusService;

    // Used only to turn an operation ref with the "#" revision into a concrete operation ref.
    private OperationConfigurationServiceInterface operationConfigurationService;

    // Supplies router steps and single step configurations for the router- and step-based
    // component lists.
    private RouterConfigurationServiceInterface routerConfigurationService;

    // Answers whether a BOM ref is used as a router BOM, for isPlannedBOM and isRouterBom.
    private RouterDomainServiceInterface routerDomainService;

    // Used for whole-BOM reads: lookup by example, by ERP BOM and by ref.
    private BomDomainServiceInterface bomDomainService;

    // Maps a BOM ref to the mutable list of item defaults loaded for that BOM. getItemDO appends
    // single-item reads to that list, so later lookups for the same BOM find them without another
    // read.
    private MRUCache bomItemDOCache = new MRUCache(10);

    // Component records by ref, shared by getBomComponentDO. Entries are never removed here, so a
    // record read once, including changes made to it later in this class, is reused for the life
    // of the instance.
    private HashMap<String, BomComponentDO> bomCompRefCache = new HashMap<String, BomComponentDO>();

    public BOMConfigurationService() {
    }

    public void setBomDomainService(BomDomainServiceInterface bomDomainService) {
        this.bomDomainService = bomDomainService;
    }

    public void setOperationConfigurationService(OperationConfigurationServiceInterface operationConfigurationService) {
        this.operationConfigurationService = operationConfigurationService;
    }

    public void setSystemRuleService(SystemRuleSOInterface systemRuleService) {
        this.systemRuleService = systemRuleService;
    }

    public void setStatusService(StatusServiceInterface statusService) {
        this.statusService = statusService;
    }

    // Each lookup runs only when the field is still null, so a service set through a setter before
    // this call is kept. The factory returns the service registered for the given domain object
    // class.
    public void initialize() {
        //sets dependency on itemService
        if (itemDomainService == null) {
            itemDomainService = (ItemDomainServiceInterface) DomainServiceFactory.getServiceByClass(ItemDO.class);
        }

        //sets dependency on bomService
        if (bomCompDomainService == null) {
            bomCompDomainService = (BomComponentDomainServiceInterface) DomainServiceFactory.getServiceByClass(BomComponentDO.class);
        }

        //sets dependency on RefDesDomainService
        if (bomRefDesDomainService == null) {
            bomRefDesDomainService = (BomRefDesDomainServiceInterface) DomainServiceFactory.getServiceByClass(BomRefDesDO.class);
        }
    }

    // Public entry with no preloaded record and no alternate handling: the component is read by
    // ref, and item defaults are mapped without overwriting values the component already set.
    public BomComponentProductionConfiguration getBomComponentProductionConfiguration(
            BOMComponentIdentifier request)
            throws BOMConfigurationException, BusinessException {
        return getBomComponentProductionConfiguration(request, null, false);
    }

    /**
     * @param bomComponentDO previously fetched bom component record, or null to read it by reference
     */
    BomComponentProductionConfiguration getBomComponentProductionConfiguration(
            BOMComponentIdentifier request, BomComponentDO bomComponentDO, boolean isAlternate)
            throws BOMConfigurationException, BusinessException {
        // The result is built in layers: component fields first, then item defaults mapped onto
        // them, then item-level maximum usage, panel and collector. Last comes the site
        // MAX_USAGE_COUNT rule, used when usage is still null or -1.
        BomComponentProductionConfiguration result = null;
        String bomCompRef = request.getBomComponentRef();

        // A record the caller already holds skips both the cache and the read. Otherwise
        // getBomComponentDO returns the cached or freshly read record, or null when the ref is not
        // found.
        BomComponentDO bomCompDO = bomComponentDO == null ? getBomComponentDO(bomCompRef) : bomComponentDO;
        if (bomCompDO == null) {
            // A component ref that cannot be read stops the call before any item lookup happens.
            throw new BOMConfigurationException(13652);
        }

        // A non-empty item ref on the request wins over the component's own item.
        // validateBOMComponent relies on this to build the configuration for the item it actually
        // found.
        String itemComponentRef = getItemOrAlternateComponentRef(request,
                bomCompDO);

        // Item defaults are looked up through the per-BOM cache, so the component record's BOM ref
        // picks which cached list is searched.
        ItemDO itemDefaultDO = getItemDO(bomCompDO.getBomRef(), itemComponentRef);
        if (itemDefaultDO == null) {
            // With no item ref, the exception carries an empty string. Otherwise the ref is split
            // into item and revision so the exception can name both.
            InvalidComponentException be = new InvalidComponentException("");
            if (itemComponentRef != null) {
                ItemBOHandle itemHandle = new ItemBOHandle(itemComponentRef);
                be = new InvalidComponentException(itemHandle.getItem(), itemHandle.getRevision());
            }
            throw be;
        }

        // Passing the item's CreateTrackableSfc lets the component inherit it when its own value
        // is unset, and N is used when both are unset.
        result = convertBomComponentToBomConfiguration(bomCompDO, itemDefaultDO.getCreateTrackableSfc());

        // This changes the ItemDO held in the per-BOM cache, so later lookups see N instead of
        // null. It is set before the item is mapped into the result below.
        if (itemDefaultDO.getCreateTrackableSfc() == null) {
            itemDefaultDO.setCreateTrackableSfc(CreateTrackableSfc.N);
        }
        // For an alternate, the item's values overwrite those taken from the component, because
        // the item found is not the component's own. The BOM ref is saved first and put back when
        // the item mapping leaves it empty.
        if (isAlternate) {
            String bomRef = result.getBomRef();
            BeanMappingUtils.map(itemDefaultDO, result, new BeanMapperFlag[]{BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES});
            if (Utils.isEmpty(result.getBomRef())) {
                result.setBomRef(bomRef);
            }
        } else {
            // Plain mapping, without the overwrite flag used for alternates.
            BeanMappingUtils.map(itemDefaultDO, result);
        }

        // -1 marks an undefined usage. A component usage of -1 and an item usage of 5 gives 5. A
        // null component usage is not replaced here and is left for the site rule below.
        if (isNumberValueNotDefined(result.getMaximumUsage()) && isNumberValueDefined(itemDefaultDO.getMaximumUsage())) {
            result.setMaximumUsage(itemDefaultDO.getMaximumUsage());
        }

        // The item can only switch panel on; a false or null item panel leaves the value mapped so
        // far.
        if (isBooleanValueTrue(itemDefaultDO.getPanel())) {
            result.setPanel(true);
        }

        if (itemDefaultDO.getCollector() != null) {
            result.setCollector(itemDefaultDO.getCollector());
        }

        // When component and item both leave usage at -1 or null, the site setting is used, for
        // example a site value of 3 gives a maximum usage of 3. A BasicBOBeanException from the
        // rule lookup is converted by Exceptions.convert and rethrown.
        if (result.getMaximumUsage() == null
                || result.getMaximumUsage().intValue() == -1) {
            // get the maximum usage count from the site settings
            String site = itemDefaultDO.getSite();
            try {
                Integer sysMaxUsageCount = (Integer) systemRuleService.getSetting(
                        site, "MAX_USAGE_COUNT");
                // The setting is cast to Integer, so it must be stored as one.
                result.setMaximumUsage(BigDecimal.valueOf(sysMaxUsageCount.intValue()));
            } catch (BasicBOBeanException e) {
                throw Exceptions.convert(e);
            }
        }

        return result;
    }

    // The first call for a BOM loads all its item defaults into the cache. The list is then
    // searched entry by entry, and a miss falls back to a single-item read whose result is added
    // to the cached list for that BOM.
    private ItemDO getItemDO(String bomRef, String itemRef) throws BusinessException {
        // get the item associated with this component from the MRUCache
        Collection<ItemDO> bomItems = (Collection<ItemDO>) bomItemDOCache.get(bomRef);

        // When the domain returns null, an empty list is used but not cached, so the BOM load is
        // tried again on the next call.
        if (bomItems == null) {
            bomItems = new ArrayList<ItemDO>();
            Collection<ItemDO> itemDefaultsForBom = itemDomainService.getItemDefaultsForBom(bomRef);
            if (itemDefaultsForBom != null) {
                bomItems.addAll(itemDefaultsForBom);
                bomItemDOCache.put(bomRef, bomItems);
            }
        }
        // This is the item name without its revision, compared against each cached item's name
        // when the ref carries a wildcard revision.
        String item = new ItemBOHandle(itemRef).getItem();
        if (bomItems != null) {
            for (ItemDO itemDO : bomItems) {
                //Full reference(item+revision) is provided
                if (itemDO.getId().equals(itemRef)) {
                    return itemDO;
                }

                //If '*' is provided then BomComponent_Item can be used
                if (itemRef.endsWith("*") || (itemRef.endsWith("#") && itemDO.getCurrentRevision())) {
                    if (itemDO.getItem().equals(item)) {
                        return itemDO;
                    }

                }
            }

            //Get component_item handling
            ItemDO itemDO = itemDomainService.getItemDefaults(itemRef);
            if (itemDO != null) {
                bomItems.add(itemDO);
                bomItemDOCache.put(bomRef, bomItems);
            }
            return itemDO;
        }

        return itemDomainService.getItemDefaults(itemRef);
    }

    private boolean isBooleanValueTrue(Boolean boolInput) {
        return boolInput != null && boolInput.booleanValue();
    }

    // -1 is the marker for an undefined number. Null counts as neither defined nor undefined in
    // these two checks, so a null usage is never replaced from the item, only from the site rule.
    private boolean isNumberValueNotDefined(BigDecimal bigDecimalInput) {
        return bigDecimalInput != null && bigDecimalInput.intValue() == -1;
    }

    private boolean isNumberValueDefined(BigDecimal bigDecimalInput) {
        return bigDecimalInput != null && bigDecimalInput.intValue() != -1;
    }

    // Returns the item ref given on the request when it is non-empty, and otherwise the
    // component's own item ref. getComponentGbo() is read without a null check, so the component
    // must carry one.
    private String getItemOrAlternateComponentRef(BOMComponentIdentifier request,
            BomComponentDO bomCompDO) {
        String providedItemRef = request.getItemRef();
        String itemComponentRef = bomCompDO.getComponentGbo().getItemRef();
        if (isNullOrEmpty(providedItemRef)) {
            return itemComponentRef;
        }
        return providedItemRef;
    }

    private boolean isNullOrEmpty(String value) {
        return value == null || "".equals(value);
    }

    // Copies a component record into a new production configuration. It sets component ref, test
    // flag, operation and ref des from the record's own lists.
    private BomComponentProductionConfiguration convertBomComponentToBomConfiguration(
            BomComponentDO bomCompDO, CreateTrackableSfc createTrackableSfc) {

        BomComponentProductionConfiguration result = new BomComponentProductionConfiguration();

        // This writes into the component record itself, which may be the cached one. The first
        // item's CreateTrackableSfc value then stays on the record for later calls.
        if (bomCompDO.getCreateTrackableSfc() == null) {
            bomCompDO.setCreateTrackableSfc(createTrackableSfc == null ? CreateTrackableSfc.N : createTrackableSfc);
        }

        BeanMappingUtils.map(bomCompDO, result);
        if (bomCompDO.getComponentGbo() != null) {
            result.setComponentRef(bomCompDO.getComponentGbo().getItemRef());
        }

        // Only the TEST type sets testPart; for any other type the flag keeps whatever the bean
        // mapping produced.
        if (bomCompDO.getBomComponentType() != null
                && bomCompDO.getBomComponentType().value().equals(BomComponentType.TEST.value())) {
            //isTestPart=true for BomComponentType TEST only
            result.setTestPart(true);
        }

        //set the component ref des and operation ref values for all operations
        List<BomOperationDO> bomOperations = bomCompDO.getBomOperationList();
        // Each setter overwrites the last, so the final operation and ref des win. Operations O1
        // with R1,R2 and O2 with R3 give operation O2 and ref des R3. If O2 had no ref des, the
        // ref des would stay R2 from O1.
        for (BomOperationDO operationDO : bomOperations) {
            result.setOperationRef(operationDO.getOperationRef());
            List<BomRefDesDO> bomRefDesList = operationDO.getBomRefDesList();
            for (BomRefDesDO bomRefDesDO : bomRefDesList) {
                result.setRefDes(bomRefDesDO.getRefDes());
            }
        }

        // if operations have been configured, use these and ignore the BomRefDes since it will be at the
        // operation level
        if (!bomOperations.isEmpty()) {
            return result;
        }

        // set the component ref des values for all dOCs
        List<BomRefDesDO> bomRefDesValues = bomCompDO.getBomRefDesList();
        // As above, with several component-level ref des values only the last one is kept.
        for (BomRefDesDO bomRefDes : bomRefDesValues) {
            result.setRefDes(bomRefDes.getRefDes());
        }

        return result;
    }

    // Cache-backed read. A not-found ref is not cached, so it is read again on the next call. A
    // read that returns normally is cached even if it returned null.
    private BomComponentDO getBomComponentDO(String bomCompRef) {
        if (bomCompRefCache.containsKey(bomCompRef)) {
            return bomCompRefCache.get(bomCompRef);
        }
        BomComponentDO bomCompDO = null;
        try {
            bomCompDO = bomCompDomainService.readById(bomCompRef);
            bomCompRefCache.put(bomCompRef, bomCompDO);
        } catch (ObjectNotFoundException e) {
            // not found: return null
        }
        return bomCompDO;

    }

    // Loads the BOM's components, optionally limited by a component-name filter. Each one goes
    // through the unfilled filter for by/co-product exclusion, SFC scaling and assembled-quantity
    // subtraction, then phantom members get their parent data.
    public Collection<BomComponentProductionConfiguration> findAllBOMComponents(
            BOMComponentRequest request)
            throws BOMConfigurationException, BusinessException {
        Collection<BomComponentProductionConfiguration> result = new ArrayList<BomComponentProductionConfiguration>();
        Collection<BomComponentDO> bomComponents = null;
        if (request.getComponentName() != null) {
            bomComponents = bomCompDomainService.findComponentsByBomItemFilter(request.getBomRef(), request.getComponentName());
        } else {
            bomComponents = bomCompDomainService.findComponentsByBom(request.getBomRef());
        }

        for (BomComponentDO bomComponentDO : bomComponents) {
            // No operation or found item is given, so each configuration takes its operation and
            // item from the component record itself.
            UnfilledRequest findUnfilledConfigurationsRequest = new UnfilledRequest(null, null, request.getSfcQty(),
                    request.getExcludeList(), bomComponentDO, request.getExcludeCoProduct(), request.getExcludeByProduct());
            result.addAll(findUnfilledConfigurations(findUnfilledConfigurationsRequest));
        }

        // This runs after filtering so that only the returned configurations are marked as phantom
        // members.
        populateParentBomComponentRef(result, bomComponents);

        return result;
    }

    // Each ref des record belongs either directly to a component or to a component's operation.
    // For the latter, the component ref and operation ref are cut out of the operation link's ref
    // string.
    public List<BOMComponentIdentifier> findBomComponentsByBomAndRefDes(
            FindBomComponentsByBomAndRefDesRequest request)
            throws BOMConfigurationException, BusinessException {
        Collection<BomRefDesDO> bomComponents = bomRefDesDomainService.findBomComponentsByBomAndRefDes(request.getBomRef(), request.getRefDesValues());
        List<BOMComponentIdentifier> result = new ArrayList<BOMComponentIdentifier>();
        for (BomRefDesDO bomRefDes : bomComponents) {
            BOMComponentIdentifier identifier = new BOMComponentIdentifier();
            BomRefDesParentGbo bomRefDesParentGbo = bomRefDes.getBomRefDesParentGbo();
            String bomComponentRef = null;
            String operationRef = null;
            if (null != bomRefDesParentGbo.getBomComponentRef()) {
                bomComponentRef = bomRefDesParentGbo.getBomComponentRef();
            } else {
                String bomOperationRef = bomRefDesParentGbo.getBomOperationRef();
                // The component ref runs from the start of "BOMComponentBO" up to the
                // ",OperationBO" marker, and the operation ref from the last "OperationBO" to the
                // end. If either marker is missing, indexOf gives -1 and substring throws
                // StringIndexOutOfBoundsException.
                bomComponentRef = bomOperationRef.substring(bomOperationRef.indexOf("BOMComponentBO"), bomOperationRef.indexOf(",OperationBO"));
                operationRef = bomOperationRef.substring(bomOperationRef.lastIndexOf("OperationBO"));
            }
            // The item ref is rebuilt from the site, item and revision parsed out of the component
            // handle, not read from the database.
            BOMComponentBOHandle bomComponentHandle = new BOMComponentBOHandle(bomComponentRef);
            ItemBOHandle itemHandle = new ItemBOHandle(bomComponentHandle.getSite(), bomComponentHandle.getBOMComponentItem(), bomComponentHandle.getBOMComponentRevision());
            identifier.setBomComponentRef(bomComponentRef);
            identifier.setRefDes(bomRefDes.getRefDes());
            identifier.setOperationRef(operationRef);
            identifier.setItemRef(itemHandle.getValue());
            result.add(identifier);
        }
        return result;
    }

    // Same flow as findAllBOMComponents, limited to components on one operation. The operation ref
    // is passed on so each configuration is built for that operation.
    public Collection<BomComponentProductionConfiguration> findAllBOMComponentsByOperation(BOMComponentByOperationRequest request)
            throws BOMConfigurationException, BusinessException {
        Collection<BomComponentProductionConfiguration> result = new ArrayList<BomComponentProductionConfiguration>();
        String operRef = request.getOperationRef();

        Collection<BomComponentDO> bomComponents = bomCompDomainService.findComponentsByBomOper(request.getBomRef(), operRef);
        for (BomComponentDO bomComponentDO : bomComponents) {
            UnfilledRequest findUnfilledConfigurationsRequest = new UnfilledRequest(operRef, null,
                    request.getSfcQty(), request.getExcludeList(), bomComponentDO,
                    request.getExcludeCoProduct(), request.getExcludeByProduct());
            result.addAll(findUnfilledConfigurations(findUnfilledConfigurationsRequest));
        }

        populateParentBomComponentRef(result, bomComponents);

        return result;
    }

    // The router ref is split into name, revision and type to list its steps. For each step, the
    // components of every substep are collected first, then the step-level components.
    public Collection<BomComponentProductionConfiguration> getAllBOMComponentsByRouter(
            BOMComponentByRouterRequest request) throws BusinessException {

        Collection<BomComponentProductionConfiguration> result = new ArrayList<BomComponentProductionConfiguration>();

        FindRouterStepsRequest routerStepsRequest = new FindRouterStepsRequest();
        RouterBOHandle routerHandle = RouterBOHandle.convert(new BOHandle(request.getRouterRef()));
        routerStepsRequest.setRouter(routerHandle.getRouter());
        routerStepsRequest.setRevision(routerHandle.getRevision());
        routerStepsRequest.setRouterType(RouterType.fromValue(routerHandle.getRouterType()));
        Collection<RouterStepConfiguration> routerSteps = routerConfigurationService.findRouterSteps(routerStepsRequest);

        for (RouterStepConfiguration routerStep : routerSteps) {

            List<RouterSubstep> routerSubsteps = routerStep.getRouterSubstepList();
            for (RouterSubstep routerSubstep : routerSubsteps) {

                // An empty step-component list makes the helper process only this substep's
                // components, stamped with its substep and substep id.
                result.addAll(getProductionComponentsForAssignedComponents(
                        routerStep.getStepId(), routerStep.getOperationRef(),
                        routerSubstep.getSubstep(), routerSubstep.getSubstepId(),
                        request.getSfcQty(), routerSubstep.getBomComponentList(),
                        Collections.<RouterStepComponent>emptyList(), request.getExcludeList()));
            }

            // The reverse call: no substep data and only the step-level components.
            result.addAll(getProductionComponentsForAssignedComponents(
                    routerStep.getStepId(), routerStep.getOperationRef(), null, null,
                    request.getSfcQty(), Collections.<RouterSubstepComponent>emptyList(),
                    routerStep.getBomComponentList(), request.getExcludeList()));

        }

        return result;
    }

    // Lists unfilled components for one router step, or for one substep of it when a substep id is
    // given.
    public Collection<BomComponentProductionConfiguration> getAllBOMComponentsByStepId(
            BOMComponentByStepIdRequest request)
            throws BOMConfigurationException, BusinessException {
        // first validate the existence of router/step, throw if not found
        FindRouterStepConfigurationByKeyFieldsRequest routerStepIdRequest = new FindRouterStepConfigurationByKeyFieldsRequest(
                request.getRouterRef(), request.getStepId());
        // The step must exist, and a null configuration is turned into InvalidRouterStepException
        // naming the router.
        RouterStepConfiguration routerStepConfig = routerConfigurationService
                .findRouterStepConfigurationByKeyFields(routerStepIdRequest);

        Collection<BomComponentProductionConfiguration> result = new ArrayList<BomComponentProductionConfiguration>();
        RouterBOHandle routerHandle = RouterBOHandle.convert(new BOHandle(request.getRouterRef()));
        if (routerStepConfig == null) {
            throw new InvalidRouterStepException(request.getStepId(), routerHandle.getRouter());
        }

        String stepId = request.getStepId();
        String substepId = request.getSubstepId();
        BigDecimal sfcQty = request.getSfcQty();
        List<BOMComponentAssembledIdentifier> excludedComponents = request.getExcludeList();

        List<RouterSubstep> substeps = routerStepConfig.getRouterSubstepList();

        // With a substep id, only that substep's components are listed and step-level components
        // are left out. An id that matches no substep raises InvalidRouterSubstepException.
        if (!Utils.isEmpty(substepId)) {
            boolean foundIt = false;
            for (RouterSubstep routerSubstep : substeps) {
                List<RouterSubstepComponent> substepComponents = routerSubstep.getBomComponentList();
                if (routerSubstep.getSubstepId().equals(substepId)) {
                    foundIt = true;
                    result.addAll(getProductionComponentsForAssignedComponents(stepId,
                            routerStepConfig.getOperationRef(), routerSubstep.getSubstep(), substepId,
                            sfcQty, substepComponents, Collections.<RouterStepComponent>emptyList(),
                            excludedComponents));
                    break;
                }
            }

            if (!foundIt) {
                throw new InvalidRouterSubstepException(request.getStepId(), routerHandle.getRouter());
            }
            return result;
        }

        // Without a substep id, every substep that has components is listed, followed by the
        // step-level components.
        for (RouterSubstep routerSubstep : substeps) {
            List<RouterSubstepComponent> substepComponents = routerSubstep.getBomComponentList();
            if (!Utils.isEmpty(substepComponents)) {
                result.addAll(getProductionComponentsForAssignedComponents(stepId,
                        routerStepConfig.getOperationRef(), routerSubstep.getSubstep(),
                        routerSubstep.getSubstepId(), sfcQty, substepComponents, Collections.<RouterStepComponent>emptyList(),
                        excludedComponents));
            }
        }

        if (!Utils.isEmpty(routerStepConfig.getBomComponentList())) {
            result.addAll(getProductionComponentsForAssignedComponents(stepId,
                    routerStepConfig.getOperationRef(), null, null,
                    sfcQty, Collections.<RouterSubstepComponent>emptyList(), routerStepConfig.getBomComponentList(),
                    excludedComponents));
        }
        return result;
    }

    // Builds each assigned component's configuration from its record, replaces the BOM quantity
    // with the routing quantity and stamps step, operation, substep and sequence. Substep and step
    // components count sequence separately from 0: two substep components get 0 and 1, and one
    // step component gets 0.
    Collection<BomComponentProductionConfiguration> getProductionComponentsForAssignedComponents(
            String stepId,
            String operationRef, String substep, String substepId, BigDecimal sfcQty,
            List<RouterSubstepComponent> substepComponents, List<RouterStepComponent> stepComponents,
            List<BOMComponentAssembledIdentifier> excludedComponents)
            throws BOMConfigurationException, BusinessException {

        List<BomComponentProductionConfiguration> result = new ArrayList<BomComponentProductionConfiguration>();
        BomComponentProductionConfiguration bomCompConfig = null;
        BomComponentDO bomComponentDO = null;
        UnfilledRequest unfilledRequest = null;
        int seq = 0;
        for (RouterSubstepComponent routerSubstepComp : substepComponents) {
            // construct BomComponentIdentifier for this router/substep bom component
            bomCompConfig = getProductionComponentForAssignedComponent(routerSubstepComp);
            // The record is read again through the domain service, not the cache.
            // buildUnfilledComponents needs it to match its id against the assembled list.
            bomComponentDO = bomCompDomainService.readById(bomCompConfig.getBomComponentRef());
            bomCompConfig.setStepId(stepId);
            bomCompConfig.setOperationRef(operationRef);
            bomCompConfig.setSubstep(substep);
            bomCompConfig.setSubstepId(substepId);
            bomCompConfig.setSequence(BigDecimal.valueOf(seq));
            seq++;
            // Co- and by-products are not excluded on routing lists. The operation here comes from
            // the routing stamped above, not from the request.
            unfilledRequest = new UnfilledRequest(null, null,
                    sfcQty, excludedComponents, bomComponentDO, false, false);
            unfilledRequest.setStepId(stepId);
            result.addAll(buildUnfilledComponents(unfilledRequest, bomCompConfig));
        }
        int stepSeq = 0;
        for (RouterStepComponent routerStepComp : stepComponents) {
            // construct BomComponentIdentifier for this router/step bom component
            bomCompConfig = getProductionComponentForAssignedComponent(routerStepComp);
            bomComponentDO = bomCompDomainService.readById(bomCompConfig.getBomComponentRef());
            bomCompConfig.setStepId(stepId);
            bomCompConfig.setOperationRef(operationRef);
            bomCompConfig.setSequence(BigDecimal.valueOf(stepSeq));
            stepSeq++;
            unfilledRequest = new UnfilledRequest(null, null,
                    sfcQty, excludedComponents, bomComponentDO, false, false);
            unfilledRequest.setStepId(stepId);
            result.addAll(buildUnfilledComponents(unfilledRequest, bomCompConfig));
        }
        return result;
    }

    // Builds the configuration from the component record alone. It then sets the routing quantity,
    // which buildUnfilledComponents later scales by the SFC quantity.
    BomComponentProductionConfiguration getProductionComponentForAssignedComponent(String bomCompRef, BigDecimal compQty)
            throws BusinessException {
        BomComponentProductionConfiguration bomCompConfig;
        BOMComponentIdentifier bomCompIdentifier = new BOMComponentIdentifier();
        bomCompIdentifier.setBomComponentRef(bomCompRef);
        bomCompConfig = getBomComponentProductionConfiguration(bomCompIdentifier, null, false);
        bomCompConfig.setQuantity(compQty);
        return bomCompConfig;
    }

    BomComponentProductionConfiguration getProductionComponentForAssignedComponent(RouterSubstepComponent component)
            throws BusinessException {
        return getProductionComponentForAssignedComponent(component.getBomComponentRef(), component.getQuantity());
    }

    BomComponentProductionConfiguration getProductionComponentForAssignedComponent(RouterStepComponent component)
            throws BusinessException {
        return getProductionComponentForAssignedComponent(component.getBomComponentRef(), component.getQuantity());
    }

    // Returns an empty list for CO_PRODUCT or BY_PRODUCT components when the matching exclusion
    // flag is set. Otherwise it builds the configuration for the given operation and optional
    // found item, then applies the assembled-quantity filter.
    private Collection<BomComponentProductionConfiguration> findUnfilledConfigurations(
            UnfilledRequest unfilledRequest) throws BusinessException {
        Collection<BomComponentProductionConfiguration> result = new ArrayList<BomComponentProductionConfiguration>();

        // EXCLUDE CoProduct
        // EXCLUDE By Product
        if (unfilledRequest.getExcludeCoProduct()
                && unfilledRequest.getBomComponentDO().getBomComponentType() != null
                && unfilledRequest.getBomComponentDO().getBomComponentType().value().equals(BomComponentType.CO_PRODUCT.value())) {
            return result;
        }
        if (unfilledRequest.getExcludeByProduct()
                && unfilledRequest.getBomComponentDO().getBomComponentType() != null
                && unfilledRequest.getBomComponentDO().getBomComponentType().value().equals(BomComponentType.BY_PRODUCT.value())) {
            return result;
        }

        // now construct the full configuration and check if it is assembled already
        BomComponentProductionConfiguration bomCompConfig =
                getBOMConfiguration(unfilledRequest.getOperationRef(), unfilledRequest.getFoundComponentRef(),
                unfilledRequest.getBomComponentDO(), unfilledRequest.getSfcQty(), false);
        return buildUnfilledComponents(unfilledRequest, bomCompConfig);
    }

    // Returns a one-element list with the configuration when material is still needed, or an empty
    // list. Worked case: quantity 2 and SFC quantity 3 give 6. Assembled entries of 1 and 2 for
    // the same step are grouped to 3, leaving 3 to return. With 6 or more assembled, the component
    // counts as filled.
    Collection<BomComponentProductionConfiguration> buildUnfilledComponents(
            UnfilledRequest unfilledRequest,
            BomComponentProductionConfiguration bomCompConfig) {
        Collection<BomComponentProductionConfiguration> result = new ArrayList<BomComponentProductionConfiguration>();

        boolean bomCompAssembled = false;
        // The original quantity keeps the per-unit value from before the SFC scaling.
        bomCompConfig.setOriginalQty(bomCompConfig.getQuantity());
        // sfcQty must be non-null, since BigDecimal.multiply throws NullPointerException on null.
        multiplySFCQty(unfilledRequest.getSfcQty(), bomCompConfig);

        // now that we have a bom component, we can verify if it has already been assembled by
        // checking against the input list
        List<BOMComponentAssembledIdentifier> excludeList = unfilledRequest.getExcludeList();

        // Entries for the same component, step and substep are summed first, so each such
        // combination is compared once against the required quantity.
        excludeList = groupAssembledComponentsByStepAndSubStep(excludeList);

        if (!Utils.isEmpty(excludeList)) {
            for (BOMComponentAssembledIdentifier bomComponentAssembledId : excludeList) {
                // Only assembled entries for this exact component record count against it.
                if (unfilledRequest.getBomComponentDO().getId().equals(bomComponentAssembledId.getBomComponentRef())) {
                    //adjust for consumed qty in the exclude list
                    BigDecimal bomCompQuantity = bomCompConfig.getQuantity();
                    BigDecimal assyQty = bomComponentAssembledId.getQuantity();

                    // Entries whose ref des conflicts with the configuration are skipped. An empty
                    // ref des on either side still counts as a match.
                    if (!validateRefDes(bomComponentAssembledId.getRefDes(), bomCompConfig.getRefDes(), true)) {
                        continue;
                    }

                    if (isSameStepAndSubstep(bomComponentAssembledId, bomCompConfig)) {
                        // A null assembled quantity, or one at least as large as what is left,
                        // marks the component filled. A smaller quantity is subtracted from what
                        // remains.
                        if (assyQty != null && assyQty.compareTo(bomCompQuantity) < 0) {
                            bomCompQuantity = bomCompQuantity.subtract(assyQty);
                            bomCompConfig.setQuantity(bomCompQuantity);
                        } else {
                            bomCompAssembled = true;
                        }
                    }
                }
            }
        }

        // Components flagged assemble-as-required are always returned, even when filled. Others
        // are returned only when not filled and still above zero, so a zero-quantity component
        // never appears.
        if (isBooleanValueTrue(bomCompConfig.getAssembleAsReq())
                || (!bomCompAssembled && bomCompConfig.getQuantity().compareTo(BigDecimal.ZERO) > 0)) {
            result.add(bomCompConfig);
        }

        return result;
    }

    // Merges entries in order of first appearance. (C1,S1,3), (C2,S1,1), (C1,S1,2) become
    // (C1,S1,5) and (C2,S1,1). Every merged entry needs a non-null component ref and quantity,
    // since both are dereferenced.
    private List<BOMComponentAssembledIdentifier> groupAssembledComponentsByStepAndSubStep(List<BOMComponentAssembledIdentifier> assembledComponents) {
        ArrayList<BOMComponentAssembledIdentifier> result = new ArrayList<BOMComponentAssembledIdentifier>();
        if (!Utils.isEmpty(assembledComponents)) {
            ArrayList<BOMComponentAssembledIdentifier> temp = new ArrayList<BOMComponentAssembledIdentifier>(assembledComponents);
            BOMComponentAssembledIdentifier comp1 = null;
            BOMComponentAssembledIdentifier comp2 = null;

            while (temp.size() > 0) {
                // The first remaining entry is mapped into a fresh identifier that accumulates the
                // quantities of its matches.
                comp1 = BeanMappingUtils.map(temp.get(0), BOMComponentAssembledIdentifier.class);
                result.add(comp1);
                for (int i = 1; i < temp.size(); i++) {
                    comp2 = temp.get(i);
                    if (comp1.getBomComponentRef().equals(comp2.getBomComponentRef())
                            && nullEquals(comp1.getStepId(), comp2.getStepId())
                            && nullEquals(comp1.getSubstepId(), comp2.getSubstepId())) {
                        comp1.setQuantity(comp1.getQuantity().add(comp2.getQuantity()));
                        // Stepping the index back after a removal keeps the next entry from being
                        // skipped.
                        temp.remove(i);
                        i--;
                    }
                }
                // The head entry is removed last. The loop ends once every entry has been either
                // output or merged.
                temp.remove(0);
            }
        }

        return result;
    }

    // Two nulls count as equal, and null never equals a non-null value.
    private boolean nullEquals(String s1, String s2) {
        if (s1 == null && s2 == null) {
            return true;
        }
        if (s1 != null && s2 == null) {
            return false;
        }
        if (s1 == null && s2 != null) {
            return false;
        }
        return s1.equals(s2);
    }

    // A configuration without step and substep matches any assembled entry. One with only a
    // substep matches none. With a step, the steps must be equal, and substeps are equal when both
    // are empty or equal as strings. Step S1 with no substep matches (S1, none) but not (S1, X).
    boolean isSameStepAndSubstep(BOMComponentAssembledIdentifier bomComponentAssembledId,
            BomComponentProductionConfiguration bomCompConfig) {

        if (!Utils.isEmpty(bomCompConfig.getStepId()) && !Utils.isEmpty(bomCompConfig.getSubstepId())) {
            if (bomCompConfig.getStepId().equals(bomComponentAssembledId.getStepId())
                    && bomCompConfig.getSubstepId().equals(bomComponentAssembledId.getSubstepId())) {
                return true;
            }
        } else if (Utils.isEmpty(bomCompConfig.getStepId()) && Utils.isEmpty(bomCompConfig.getSubstepId())) {
            return true;
        } else if (!Utils.isEmpty(bomCompConfig.getStepId())) {
            boolean isSameSubstep = false;
            if (Utils.isEmpty(bomCompConfig.getSubstepId()) && Utils.isEmpty(bomComponentAssembledId.getSubstepId())) {
                isSameSubstep = true;
            } else if (!Utils.isEmpty(bomCompConfig.getSubstepId())) {
                isSameSubstep = bomCompConfig.getSubstepId().equals(bomComponentAssembledId.getSubstepId());
            } else if (!Utils.isEmpty(bomComponentAssembledId.getSubstepId())) {
                isSameSubstep = bomComponentAssembledId.getSubstepId().equals(bomCompConfig.getSubstepId());
            }
            return bomCompConfig.getStepId().equals(bomComponentAssembledId.getStepId()) && isSameSubstep;
        }
        return false;
    }

    // The configuration's quantity must be non-null as well, since it is the receiver of multiply.
    private void multiplySFCQty(BigDecimal sfcQty, BomComponentProductionConfiguration bomCompConfig) {
        BigDecimal bomCompQuantity = bomCompConfig.getQuantity();
        bomCompQuantity = bomCompQuantity.multiply(sfcQty);
        bomCompConfig.setQuantity(bomCompQuantity);
    }

    // Builds a configuration for one component record, with an optional operation and found item
    // ref. An empty item ref is treated like none, so the component's own item is used.
    private BomComponentProductionConfiguration getBOMConfiguration(
            String operRef, String itemCompRef, BomComponentDO bomComponentDO, BigDecimal sfcQty, boolean isAlternate)
            throws BOMConfigurationException, BusinessException {
        BomComponentProductionConfiguration BomComponentProductionConfiguration = null;

        BOMComponentIdentifier bomCompIdentifier = new BOMComponentIdentifier();
        bomCompIdentifier.setBomComponentRef(bomComponentDO.getId());
        bomCompIdentifier.setOperationRef(operRef);
        if (itemCompRef != null && !("".equals(itemCompRef))) {
            bomCompIdentifier.setItemRef(itemCompRef);
        }
        BomComponentProductionConfiguration = getBomComponentProductionConfiguration(bomCompIdentifier, bomComponentDO, isAlternate);
        return BomComponentProductionConfiguration;
    }

    // Checks a provided component against one BOM component. The match is tried by item revision,
    // then by changed revision, then as an alternate. The ref des is then checked and the full
    // configuration is returned, with the alternate flag set when an alternate matched.
    public BOMComponentValidationResponse validateBOMComponent(
            BOMComponentValidationRequest request)
            throws BOMConfigurationException,
            InvalidAlternateComponentException, InvalidRefDesException,
            InvalidComponentException, InvalidBOMIdentifierException, BusinessException {

        BOMComponentValidationResponse result = new BOMComponentValidationResponse();
        //1) check if component ref is valid
        String providedCompRef = request.getProvidedComponent();
        String providedRefDes = request.getRefDes();
        // This yields the template item ref that lookups must match, the component's first
        // non-empty ref des and whether alternates come from item defaults.
        BomComponentInternalConfiguration componentConfigurationInternal = getBomComponentProductionConfigurationInternal(request);
        String bomCompTemplateRef = componentConfigurationInternal.getBomComponentTemplateRef();
        boolean useItemDefaults = componentConfigurationInternal.getUseItemDefaults();

        //2) build the lookup request
        FindComponentRequest findRequest = createFindComponentRequest(request, bomCompTemplateRef);

        //3) find by item revision, then by changed revision, or get alternate
        ItemDO foundItemDO = itemDomainService.findByItemRevision(findRequest);
        if (foundItemDO == null) {
            foundItemDO = itemDomainService.findByChangedRevision(findRequest);
        }

        // Alternates come from the component's own alternate list unless the component uses item
        // defaults, in which case the item-level alternates are searched. No match raises
        // InvalidAlternateComponentException.
        if (foundItemDO == null) {
            if (!useItemDefaults) {
                findRequest.setBomComponentRef(componentConfigurationInternal.getBomComponentRef());
                foundItemDO = bomCompDomainService.findAlternate(findRequest);
            } else {
                foundItemDO = itemDomainService.findItemAlternate(findRequest);
            }
            if (foundItemDO == null) {
                throw new InvalidAlternateComponentException(providedCompRef);
            }
            // The alternate flag later makes the found item's values overwrite the component's in
            // the configuration.
            result.setAlternate(true);
        }

        //4) check refdes
        if (foundItemDO != null) {
            // An empty ref des on either side is accepted, and two non-empty values must be equal.
            if (!validateRefDes(providedRefDes, componentConfigurationInternal.getRefDes(), true)) {
                throw new InvalidRefDesException(providedCompRef, providedRefDes);
            }

            // Writing the found item's id into the request makes getItemOrAlternateComponentRef
            // build the configuration for that item, not for the component's own item.
            request.setItemRef(foundItemDO.getId());
            BomComponentProductionConfiguration componentConfiguration = getBomComponentProductionConfiguration(request, null, result.isAlternate());
            BeanMappingUtils.map(componentConfiguration, result);
        } else {
            throw new InvalidBOMIdentifierException(request.getProvidedComponent());
        }

        return result;
    }

    @SuppressWarnings("deprecation")
    private BomComponentInternalConfiguration getBomComponentProductionConfigurationInternal(
            BOMComponentIdentifier request)
            throws BOMConfigurationException, BusinessException {
        // The break leaves only the inner loop. Each operation's first non-empty ref des replaces
        // the last one, so O1 with R1,R2 and O2 with R3 give R3. The ref des stays R1 if O2 has
        // none.
        BomComponentInternalConfiguration result = new BomComponentInternalConfiguration();

        String bomCompRef = request.getBomComponentRef();

        BomComponentDO bomCompDO = getBomComponentDO(bomCompRef);

        if (bomCompDO == null) {
            throw new BOMConfigurationException(13652);
        }

        //get refdes
        //set the component ref des and operation ref values for all operations
        List<BomOperationDO> bomOperations = bomCompDO.getBomOperationList();
        for (BomOperationDO operationDO : bomOperations) {
            List<BomRefDesDO> bomRefDesList = operationDO.getBomRefDesList();
            for (BomRefDesDO bomRefDesDO : bomRefDesList) {
                String refDes = bomRefDesDO.getRefDes();
                if (!Utils.isEmpty(refDes)) {
                    result.setRefDes(bomRefDesDO.getRefDes());
                    break;
                }
            }
        }
        // if operations have been configured, use these and ignore the BomRefDes since it will be at the
        // operation level
        if (bomOperations.isEmpty()) {
            // set the component ref des values for all dOCs
            List<BomRefDesDO> bomRefDesValues = bomCompDO.getBomRefDesList();
            for (BomRefDesDO bomRefDes : bomRefDesValues) {
                String refDes = bomRefDes.getRefDes();
                if (!Utils.isEmpty(refDes)) {
                    result.setRefDes(bomRefDes.getRefDes());
                    break;
                }
            }
        }

        result.setBomComponentRef(bomCompDO.getId());
        result.setUseItemDefaults(bomCompDO.isUseItemDefaults());

        // The template ref is the component's own item when set. Otherwise it is the item resolved
        // through the cached item defaults for the request's item ref, and no match throws the
        // same error as a missing component.
        if (bomCompDO.getComponentGbo() != null && !Utils.isEmpty(bomCompDO.getComponentGbo().getItemRef())) {
            result.setBomComponentTemplateRef(bomCompDO.getComponentGbo().getItemRef());
        } else {
            String itemComponentRef = getItemOrAlternateComponentRef(request, bomCompDO);

            ItemDO itemDefaultDO = getItemDO(bomCompDO.getBomRef(), itemComponentRef);
            if (itemDefaultDO == null) {
                throw new BOMConfigurationException(13652);
            }
            result.setBomComponentTemplateRef(itemDefaultDO.getId());
        }

        return result;
    }

    // Both empty gives true. With allowNullMatch, one empty side also gives true. Otherwise the
    // strings must be equal. With allowNullMatch false, ("R1", null), (null, "R1") and ("", "R1")
    // all give false.
    private boolean validateRefDes(String providedRefDes, String bomRefDes, boolean allowNullMatch) {
        if (Utils.isEmpty(providedRefDes) && Utils.isEmpty(bomRefDes)) {
            return true;
        }
        if (allowNullMatch && (Utils.isEmpty(providedRefDes) || Utils.isEmpty(bomRefDes))) {
            return true;
        }
        if (providedRefDes != null) {
            return providedRefDes.equals(bomRefDes);
        }

        return bomRefDes.equals(providedRefDes);
    }

    // Resolves the provided component against the BOM: first by item/revision over all components, then by
    // changed revision or alternate. A match with the requested refDes wins; otherwise the first partial match
    // is returned, and if nothing matched the first ComponentFilledException collected is thrown.
    public ResolveBomComponentResponse resolveBomComponent(
            ResolveBomComponentRequest request)
            throws ComponentFilledException, BusinessException {
        // Start time for the optional timing trace written in the finally block.
        long time = System.currentTimeMillis();
        if (Utils.isTraceEnabled(Utils.TIMING)) {
            Utils.traceMsg("BOMConfigurationService.resolveBomComponent " + request.getIdentifier() + " started in transaction " + CommonMethods.getTransactionID(), Utils.TIMING);
        }
        try {

            String bomCompRef = request.getBomComponentRef();

            // With an explicit component ref, only that component is tried: first by item
            // revision, then by changed revision or alternate. A missing ref returns null.
            if (!Utils.isEmpty(bomCompRef)) {

                BomComponentDO bomCompDO = readBomComponentById(bomCompRef);
                if (bomCompDO == null) {
                    return null;
                }

                //a) first try directly.
                ResolveBomComponentResponse resolveBomComp = findBomComponentByItemRevision(request, bomCompDO);
                if (resolveBomComp != null) {
                    return resolveBomComp;
                }

                return findBomComponentByOtherParameters(request, bomCompDO);

            } else {

                //2. read all the BOM COMP for this bom
                //filter also by operation when provided
                Collection<BomComponentDO> bomComponents = null;
                // Without a component ref, the search covers the BOM's components, on the given
                // operation only when one is set.
                if (Utils.isEmpty(request.getOperationRef())) {
                    bomComponents = bomCompDomainService.findComponentsByBom(request.getBomRef());
                } else {
                    bomComponents = bomCompDomainService.findComponentsByBomOper(request.getBomRef(), request.getOperationRef());
                }
                // The quick path tries a single likely component first. Null sends the call on to
                // the full scans below.
                ResolveBomComponentResponse quickResponse = quickSearchComponent(request, bomComponents);
                if (quickResponse != null) {
                    return quickResponse;
                }

                ComponentFilledException compFilledEx = null;

                //first look by item/revision only. for all the bom components
                ResolveBomComponentResponse partialBomCompMatch = null;
                // First pass, by exact item revision. A strict ref des match returns at once.
                // Otherwise the first result whose ref des only matched because one side was empty
                // is kept as a partial match, for example request R1 against a component with no
                // ref des.
                for (BomComponentDO bomCompDO : bomComponents) {
                    try {
                        long t = System.currentTimeMillis();
                        ResolveBomComponentResponse resolveBomComp;
                        resolveBomComp = findBomComponentByItemRevision(request, bomCompDO);
                        if (Utils.isTraceEnabled(Utils.TIMING)) {
                            Utils.traceMsg("BOMConfigurationService.resolveBomComponent found component " + bomCompDO.getId() + " by item: " + (System.currentTimeMillis() - t), Utils.TIMING);
                        }

                        if (resolveBomComp != null) {
                            if (!validateRefDes(request.getRefDes(), resolveBomComp.getRefDes(), false)) {
                                if (partialBomCompMatch == null) {
                                    partialBomCompMatch = resolveBomComp;
                                }
                            } else {
                                return resolveBomComp;
                            }
                        }
                    } catch (ComponentFilledException ex) {
                        // A filled component is thrown at once only when the ref des values match
                        // strictly and are not both empty. When both are empty, it is kept as a
                        // candidate so another component for the same item can still be found.
                        if (!(Utils.isEmpty(request.getRefDes()) && Utils.isEmpty(ex.getRefDes()))
                                && validateRefDes(request.getRefDes(), ex.getRefDes(), false)) {
                            throw ex;
                        }
                        if (compFilledEx == null) {
                            compFilledEx = ex;
                        }
                    }
                }

                // Second pass, by changed revision or alternate, with the same strict-match,
                // partial-match and filled-exception rules as the first pass.
                ResolveBomComponentResponse alternativeBomCompMatch = null;
                ComponentFilledException alternativeCompFilledEx = null;
                for (BomComponentDO bomCompDO : bomComponents) {
                    try {
                        ResolveBomComponentResponse resolveBomComp;
                        resolveBomComp = findBomComponentByOtherParameters(request, bomCompDO);
                        if (resolveBomComp != null) {
                            if (!validateRefDes(request.getRefDes(), resolveBomComp.getRefDes(), false)) {
                                if (alternativeBomCompMatch == null) {
                                    alternativeBomCompMatch = resolveBomComp;
                                }
                            } else {
                                return resolveBomComp;
                            }
                        }
                    } catch (ComponentFilledException ex) {
                        if (!(Utils.isEmpty(request.getRefDes()) && Utils.isEmpty(ex.getRefDes()))
                                && validateRefDes(request.getRefDes(), ex.getRefDes(), false)) {
                            throw ex;
                        }
                        if (alternativeCompFilledEx == null) {
                            alternativeCompFilledEx = ex;
                        }
                    }
                }
                // Partial matches from the alternate pass take precedence over those from the
                // item-revision pass.
                if (alternativeBomCompMatch != null || partialBomCompMatch != null) {
                    return alternativeBomCompMatch != null ? alternativeBomCompMatch : partialBomCompMatch;
                }
                // When nothing matched, a filled exception is thrown, the alternate pass's first
                // one before the item-revision pass's first one.
                if (alternativeCompFilledEx != null || compFilledEx != null) {
                    throw alternativeCompFilledEx != null ? alternativeCompFilledEx : compFilledEx;
                }
            }
        } finally {
            if (Utils.isTraceEnabled(Utils.TIMING)) {
                Utils.traceMsg("BOMConfigurationService.resolveBomComponent " + request.getIdentifier() + " finished: " + (System.currentTimeMillis() - time), Utils.TIMING);
            }
        }
        // Null when no component matched and none reported itself filled.
        return null;
    }

    // Checks only the first component whose item and revision match the request; null if it does not resolve.
    protected ResolveBomComponentResponse quickSearchComponent(ResolveBomComponentRequest request, Collection<BomComponentDO> bomComponents) throws BusinessException {
        for (BomComponentDO bomCompDO : bomComponents) {
            if (bomCompDO.getComponentGbo() != null && bomCompDO.getComponentGbo().getItemRef() != null) {
                ItemBOHandle cHandle = new ItemBOHandle(bomCompDO.getComponentGbo().getItemRef());
                if (cHandle.getItem().equals(request.getIdentifier())) {
                    // Revisions agree when the component's revision is "#", the request has no
                    // revision or "#", or both are equal.
                    if ("#".equals(cHandle.getRevision()) || request.getRevision() == null || "#".equals(request.getRevision()) || request.getRevision().equals(cHandle.getRevision())) {
                        ResolveBomComponentResponse resolveBomComp;
                        try {
                            resolveBomComp = findBomComponentByItemRevision(request, bomCompDO);
                            // The quick path only accepts a strict ref des match, and a filled
                            // component also falls back to the full scan.
                            if (resolveBomComp == null
                                    || !validateRefDes(request.getRefDes(), resolveBomComp.getRefDes(), false)) {
                                return null;
                            }
                            return resolveBomComp;
                        } catch (ComponentFilledException ex) {
                            return null;
                        }
                    }
                }
            }
        }
        return null;
    }

    // Reads through the domain service without using or filling the component cache. A not-found
    // ref gives null.
    private BomComponentDO readBomComponentById(String bomCompRef) {
        BomComponentDO bomCompDO = null;
        try {
            bomCompDO = bomCompDomainService.readById(bomCompRef);
        } catch (ObjectNotFoundException e) {
            return null;
        }
        return bomCompDO;
    }

    // Resolves the component when the provided identifier and revision match its item exactly. A
    // ref des conflict gives null. A filled component raises ComponentFilledException carrying the
    // configuration's ref des. The component must carry a component GBO, which is read without a
    // null check.
    protected ResolveBomComponentResponse findBomComponentByItemRevision(
            ResolveBomComponentRequest request, BomComponentDO bomCompDO) throws ComponentFilledException,
            BusinessException {
        String bomCompRef = bomCompDO.getComponentGbo().getItemRef();
        String providedRefDes = request.getRefDes();
        FindComponentRequest findRequest = createFindComponentRequest(request, bomCompRef);
        ItemDO foundCompDO = itemDomainService.findByItemRevision(findRequest);
        boolean isAlternate = false;
        if (foundCompDO != null) {
            String foundComponentRef = foundCompDO.getId();
            BomComponentProductionConfiguration bomCompCnfg =
                    getBOMConfiguration(request.getOperationRef(), foundComponentRef,
                            bomCompDO, request.getSfcQty(), isAlternate);
            //check refDes
            if (!validateRefDes(providedRefDes, bomCompCnfg.getRefDes(), true)) {
                return null;
            }

            // Both exclusion flags are passed as true, so a CO_PRODUCT or BY_PRODUCT component
            // yields an empty list and counts as assembled here.
            if (isBomComponentAssembled(request.getOperationRef(), foundComponentRef, bomCompDO,
                    request.getSfcQty(), request.getStepId(), request.getAssembledList())) {
                throw new ComponentFilledException(request.getIdentifier(), bomCompCnfg.getRefDes());
            }

            ResolveBomComponentResponse result = new ResolveBomComponentResponse();
            // The empty flag array makes this call take the mapping's default behaviour.
            BeanMappingUtils.map(bomCompCnfg, result, new BeanMapperFlag[0]);
            result.setAlternate(isAlternate);

            return result;
        }
        return null;
    }

    // Used when the exact revision is not found. It tries the changed revision first, then an
    // alternate from the component's list, or from the item's list when the component uses item
    // defaults. An operation ref with the "#" revision is turned into a concrete ref.
    protected ResolveBomComponentResponse findBomComponentByOtherParameters(
            ResolveBomComponentRequest request, BomComponentDO bomCompDO) throws ComponentFilledException,
            BusinessException {

        String bomCompRef = bomCompDO.getComponentGbo().getItemRef();

        String providedRefDes = request.getRefDes();
        FindComponentRequest findRequest = createFindComponentRequest(request, bomCompRef);
        boolean isAlternate = false;

        ItemDO foundCompDO = itemDomainService.findByChangedRevision(findRequest);

        if (foundCompDO == null) {
            //first check if component specific, if not, try use item default
            if (!bomCompDO.isUseItemDefaults()) {
                findRequest.setBomComponentRef(bomCompDO.getId());
                foundCompDO = bomCompDomainService.findAlternate(findRequest);
            } else {
                foundCompDO = itemDomainService.findItemAlternate(findRequest);
            }
            // The flag is set even when no alternate is found, which does no harm because a null
            // item returns null below.
            isAlternate = true;
        }

        if (foundCompDO != null) {
            String foundComponentRef = foundCompDO.getId();

            BomComponentProductionConfiguration bomCompCnfg =
                    getBOMConfiguration(request.getOperationRef(), foundComponentRef,
                            bomCompDO, request.getSfcQty(), isAlternate);
            //check refDes
            if (!validateRefDes(providedRefDes, bomCompCnfg.getRefDes(), true)) {
                return null;
            }

            if (isBomComponentAssembled(request.getOperationRef(), foundComponentRef, bomCompDO,
                    request.getSfcQty(), request.getStepId(), request.getAssembledList())) {
                throw new ComponentFilledException(request.getIdentifier(), bomCompCnfg.getRefDes());
            }

            ResolveBomComponentResponse result = new ResolveBomComponentResponse();
            BeanMappingUtils.map(bomCompCnfg, result, new BeanMapperFlag[0]);
            result.setAlternate(isAlternate);
            if (result.getOperationRef() != null) {
                result.setOperationRef(resolveOperation(result.getOperationRef()));
            }
            return result;
        }
        return null;

    }

    // Only the "#" revision is resolved, through the operation service. Any other ref is returned
    // as given.
    private String resolveOperation(String operationRef) throws InvalidOperationException, BusinessException {
        OperationBOHandle handle = new OperationBOHandle(operationRef);
        if ("#".equals(handle.getRevision())) {
            OperationBasicConfiguration operation = operationConfigurationService.resolveOperationRef(new OperationSearchRequest(handle.getOperation()));
            return operation.getRef();
        }
        return operationRef;
    }

    // Identifier and revision come to this overload as separate request fields.
    private FindComponentRequest createFindComponentRequest(ResolveBomComponentRequest request, String bomCompRef) {
        FindComponentRequest findRequest = new FindComponentRequest();
        findRequest.setValidComponentRef(bomCompRef);
        findRequest.setProvidedComponent(request.getIdentifier());
        findRequest.setProvidedRevision(request.getRevision());
        findRequest.setParentItemRef(request.getParentItemRef());
        return findRequest;
    }

    // This overload splits the provided component ref into item and revision with ItemBOHandle
    // before building the lookup.
    private FindComponentRequest createFindComponentRequest(BOMComponentValidationRequest bomCompValidRequest, String bomCompRef) {
        FindComponentRequest findRequest = new FindComponentRequest();

        ItemBOHandle itemHandle = new ItemBOHandle(bomCompValidRequest.getProvidedComponent());
        String revision = itemHandle.getRevision();
        String item = itemHandle.getItem();

        findRequest.setValidComponentRef(bomCompRef);
        findRequest.setProvidedComponent(item);
        findRequest.setProvidedRevision(revision);
        findRequest.setParentItemRef(bomCompValidRequest.getParentItemRef());
        return findRequest;
    }

    // True when the unfilled filter leaves nothing. That happens when assembled quantities cover
    // the need, or when the component is a co- or by-product. A component flagged
    // assemble-as-required is never reported as assembled, since the filter always keeps it.
    private boolean isBomComponentAssembled(String operRef, String foundCompRef,
            BomComponentDO bomCompDO, BigDecimal sfcQty, String stepId, List<BOMComponentAssembledIdentifier> assembledList)
            throws BOMConfigurationException,
            BusinessException {
        UnfilledRequest findUnfilledConfigurationsRequest =
                new UnfilledRequest(operRef, foundCompRef, sfcQty, assembledList, bomCompDO, true, true);
        findUnfilledConfigurationsRequest.setStepId(stepId);
        Collection<BomComponentProductionConfiguration> unfilledConfs =
                findUnfilledConfigurations(findUnfilledConfigurationsRequest);
        return unfilledConfs != null && unfilledConfs.isEmpty();
    }

    // Delegates the check to the BOM EJB. Its error codes become typed exceptions in
    // handleException, and a lookup failure becomes BusinessRuntimeException.
    public void validateRefDesInBOM(ObjectReference bomRef)
            throws ReferenceDesignatorValueAbsentForComponentException, NotUniqueDesignatorsInBomException,
            DuplicateCompOperRefDesignatorCombinationException, BusinessException {
        BOHandle bomHandle = new BOHandle(bomRef.getRef());
        try {
            getBOMBO().validateRefDesInBOM(bomHandle);
        } catch (BasicBOBeanException bbe) {
            handleException(bbe);
        } catch (NamingException ne) {
            throw new BusinessRuntimeException(ne);
        }
    }

    // The request is mapped into a Data map for the EJB read, and an empty read returns null.
    public BOMFullConfiguration readBOM(ReadBOMRequest request)
            throws BusinessException {
        Data data = MapperFactory.mapToData(request);
        Data returnData = null;
        try {
            returnData = getBOMBO().dbRead(data);
        } catch (BasicBOBeanException bbe) {
            handleException(bbe);
        } catch (NamingException ne) {
            throw new BusinessRuntimeException(ne);
        }
        if (returnData == null) {
            return null;
        }
        BOMFullConfiguration response = (BOMFullConfiguration) MapperFactory.mapToVO(returnData,
                BOMFullConfiguration.class);
        return response;
    }

    // Type and test flag are made consistent before saving. A null type with testPart true becomes
    // TEST. A null type otherwise becomes NORMAL with testPart false. TEST sets testPart true, and
    // any other type sets it false. This changes the caller's component configurations.
    public BOMFullConfiguration createBOM(BOMConfiguration request)
            throws BusinessException, ReferenceDesignatorValueAbsentForComponentException,
            NotUniqueDesignatorsInBomException,
            DuplicateCompOperRefDesignatorCombinationException,
            SameComponentAtSameOperationException, InvalidBOMComponentsFromTemplateException, PhantomComponentSequenceNotExistException, PhantomComponentReferenceException {
        List<BOMComponentConfiguration> components = request.getBomComponentList();
        for (BOMComponentConfiguration configuration : components) {
            if (configuration.getBomComponentType() == null) {
                if (Boolean.TRUE.equals(configuration.getTestPart())) {
                    configuration.setBomComponentType(BomComponentTypeEnum.TEST);
                } else {
                    configuration.setBomComponentType(BomComponentTypeEnum.NORMAL);
                    configuration.setTestPart(Boolean.FALSE);
                }
            } else {
                if (configuration.getBomComponentType().equals(BomComponentTypeEnum.TEST)) {
                    configuration.setTestPart(Boolean.TRUE);
                } else {
                    configuration.setTestPart(Boolean.FALSE);
                }
            }
        }
        Data data = MapperFactory.mapToData(request);
        // The site always comes from the calling context, not from the request.
        data.put("SITE", CommonMethods.getSite());
        Data returnData = null;
        try {
            // With no status given, the default status of the product-definition group for the
            // current site is stored.
            if (Utils.isEmpty(request.getStatusRef())) {
                StatusBasicConfiguration result = statusService.findDefaultStatusByGroup(new StatusSearchByGroupRequest(StatusGroup.PRODUCT_DEFINITION));
                StatusBOHandle handle = new StatusBOHandle(CommonMethods.getSite(), result.getStatus());
                data.put("STATUS_BO", handle.getValue());
            }
            // handleException never returns normally, so reaching the mapping below means the EJB
            // call succeeded.
            returnData = getBOMBO().dbCreateAndRead(data);
        } catch (BasicBOBeanException bbe) {
            handleException(bbe);
        } catch (NamingException ne) {
            throw new BusinessRuntimeException(ne);
        }
        BOMFullConfiguration response = (BOMFullConfiguration) MapperFactory.mapToVO(returnData,
                BOMFullConfiguration.class);
        return response;
    }

    public int deleteBOM(ObjectReference bomRef)
            throws BusinessException {
        int rowsDeleted = 0;
        try {
            // The BOM key fields (site, BOM, revision, type) are parsed from the ref. The row
            // count from the EJB is returned, or 0 if nothing was deleted.
            BOMBOHandle bomHandle = new BOMBOHandle(bomRef.getRef());
            Data data = new Data();
            data.put("SITE", bomHandle.getSite());
            data.put("BOM", bomHandle.getBOM());
            data.put("REVISION", bomHandle.getRevision());
            data.put("BOM_TYPE", bomHandle.getBOMType());
            rowsDeleted = getBOMBO().dbDelete(data);
        } catch (BasicBOBeanException bbe) {
            handleException(bbe);
        } catch (NamingException ne) {
            throw new BusinessRuntimeException(ne);
        }
        return rowsDeleted;
    }

    @SuppressWarnings("deprecation")
    @Override
    public Collection<BOMBasicConfiguration> findBomsByKeyFields(
            FindBomsByKeyFieldsRequest request) throws BusinessException {

        ArrayList<BOMBasicConfiguration> bomList = new ArrayList<BOMBasicConfiguration>();
        // The template gets the current site first, then the request's key fields are mapped over
        // it. The search compares key fields only.
        BomDO templateBomDO = new BomDO();

        templateBomDO.setSite(CommonMethods.getSite());
        BeanMappingUtils.map(request, templateBomDO);

        Collection<BomDO> bomDOCollection = bomDomainService.readByExample(templateBomDO, DomainFilterType.KEYS_ONLY);

        BOMBasicConfiguration bomBasicConfiguration = null;

        for (BomDO bomDO : bomDOCollection) {
            bomBasicConfiguration = new BOMBasicConfiguration();
            // The FLAT flag is used for every domain-to-configuration copy of BOMs in this class.
            BeanMappingUtils.map(bomDO, bomBasicConfiguration, BeanMapperFlag.FLAT);
            bomList.add(bomBasicConfiguration);
        }
        return bomList;
    }

    @Override
    public Collection<BOMBasicConfiguration> findBomsByErpBOM(
            FindBomsByErpBomRequest request)
            throws BusinessException {

        List<BOMBasicConfiguration> bomList = new ArrayList<BOMBasicConfiguration>();

        Collection<BomDO> bomDOCollection = bomDomainService.findBomsByErpBom(request.getErpBom());

        BOMBasicConfiguration bomBasicConfiguration = null;

        for (BomDO bomDO : bomDOCollection) {
            bomBasicConfiguration = new BOMBasicConfiguration();
            BeanMappingUtils.map(bomDO, bomBasicConfiguration, BeanMapperFlag.FLAT);
            bomList.add(bomBasicConfiguration);
        }
        return bomList;
    }

    @Override
    public BOMKeyData findBOMKeyDataByRef(ObjectReference bomRef)
            throws BusinessException {
        // Built purely by parsing the ref, so no database read happens and the BOM is not checked
        // for existence.
        BOMBOHandle handle = BOMBOHandle.convert(new BOHandle(bomRef.getRef()));
        BOMKeyData bomKeyData = new BOMKeyData(handle.getBOM(), handle.getRevision(), BomType.fromValue(handle.getBOMType()));
        bomKeyData.setRef(bomRef.getRef());
        return bomKeyData;

    }

    @Override
    public BOMBasicConfiguration findBOMConfigurationByRef(
            ObjectReference bomRef) throws BusinessException {
        BomDO bomDO = bomDomainService.readById(bomRef.getRef());

        BOMBasicConfiguration bomBasicConfiguration = new BOMBasicConfiguration();
        BeanMappingUtils.map(bomDO, bomBasicConfiguration, BeanMapperFlag.FLAT);
        return bomBasicConfiguration;
    }

    @Override
    public boolean isPlannedBOM(ObjectReference bomRef) throws BusinessException {
        // A configurable BOM is planned without a router check. Any other type is planned only if
        // a router uses it as its BOM.
        BomDO bomDO = bomDomainService.readById(bomRef.getRef());

        if (BomType.CONFIGURABLEBOM.value().equals(bomDO.getBomType())) {
            return true;
        }
        return routerDomainService.isRouterBom(bomRef.getRef());
    }

    @Override
    public boolean isRouterBom(ObjectReference bomRef) throws BusinessException {
        return routerDomainService.isRouterBom(bomRef.getRef());
    }

    // The EJB is looked up on every call, and a naming failure surfaces to callers as
    // NamingException.
    private BOMBOInterface getBOMBO() throws NamingException {
        return (BOMBOInterface) EJBFactoryHelper.lookUpEJBService("BOMBO");
    }

    @SuppressWarnings("deprecation")
    private void handleException(BasicBOBeanException ex) throws BusinessException {
        BusinessException busEx;
        Data errData = ex.getData();
        switch (ex.getError()) {
            case 13652:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidComponentWithRevisionException.class);
                break;
            case 13662:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidComponentException.class);
                break;
            case 14302:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, OnlyOneOperationIsPermittedPerBOMComponentException.class);
                break;
            case 14303:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, CannotAddOrDeleteComponentsBOMIsInUseException.class);
                break;
            case 14800:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, BOMTemplateCannotContainAnotherBOMTemplateException.class);
                break;
            case 14801:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, BOMCannotContainAnotherBOMException.class);
                break;
            case 14804:
                busEx = (InvalidBOMComponentsFromTemplateException) MapperFactory.mapToVO(errData, InvalidBOMComponentsFromTemplateException.class);
                break;
            case 14812:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, PhantomComponentSequenceNotExistException.class);
                break;
            case 14813:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, PhantomComponentReferenceException.class);
                break;
            case 14850:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, SameComponentAtSameOperationException.class);
                break;
            case 14903:
                busEx = (BOMDoesNotExistException) MapperFactory.mapToVO(errData, BOMDoesNotExistException.class);
                break;
            case 14911:
                busEx = (InvalidMaterialException) MapperFactory.mapToVO(errData, InvalidMaterialException.class);
                break;
            case 14923:
                busEx = (NotUniqueDesignatorsInBomException) MapperFactory.mapToVO(errData, NotUniqueDesignatorsInBomException.class);
                break;
            case 14926:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, VersionValueIsMissingForComponentException.class);
                break;
            case 14929:
                busEx = (DuplicateCompOperRefDesignatorCombinationException) MapperFactory.mapToVO(errData, DuplicateCompOperRefDesignatorCombinationException.class);
                break;
            case 14930:
                busEx = (ReferenceDesignatorValueAbsentForComponentException) MapperFactory.mapToVO(errData, ReferenceDesignatorValueAbsentForComponentException.class);
                break;
            case 14942:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, MaterialCannotBeUsedOnTheSameBOMException.class);
                break;
            default:
                throw Exceptions.convert(ex);
        }
        throw busEx;
    }

    @SuppressWarnings("deprecation")
    @Override
    public BOMFullConfiguration updateBOM(BOMFullConfiguration request) throws BusinessException, BOMDoesNotExistException, CannotAddOrDeleteComponentsBOMIsInUseException, BOMCannotContainAnotherBOMException, BOMTemplateCannotContainAnotherBOMTemplateException, InvalidComponentException, InvalidComponentWithRevisionException, VersionValueIsMissingForComponentException,
            InvalidMaterialException, MaterialCannotBeUsedOnTheSameBOMException, OnlyOneOperationIsPermittedPerBOMComponentException {
        // As in createBOM, the site is taken from the calling context.
        Data data = MapperFactory.mapToData(request);
        data.put("SITE", CommonMethods.getSite());
        Data returnData = null;
        try {
            returnData = getBOMBO().dbUpdateAndRead(data);
        } catch (BasicBOBeanException bbe) {
            handleException(bbe);
        } catch (NamingException ne) {
            throw new BusinessRuntimeException(ne);
        }
        BOMFullConfiguration response = (BOMFullConfiguration) MapperFactory.mapToVO(returnData,
                BOMFullConfiguration.class);
        return response;
    }

    /**
     * build the parent_sequence of phantom member by traversing the Bom Hierarchy.
     *
     * @param bomComponentProductionConfigurations
     * @param bomComponents
     */
    private void populateParentBomComponentRef(Collection<BomComponentProductionConfiguration> bomComponentProductionConfigurations, Collection<BomComponentDO> bomComponents) {

        // Builds a map from component sequence to item ref. Each configuration whose record has a
        // parent sequence gets that sequence, the parent's item ref and the phantom-member flag. A
        // member with parent sequence 10 gets the item of the component at sequence 10. A parent
        // outside the list leaves the parent ref null, and components sharing a sequence leave the
        // last one's item in the map.
        if (!Utils.isEmpty(bomComponents) && !Utils.isEmpty(bomComponentProductionConfigurations)) {

            HashMap<BigDecimal, String> map = new HashMap<BigDecimal, String>();

            Iterator<BomComponentDO> itr1 = bomComponents.iterator();
            while (itr1.hasNext()) {
                BomComponentDO obj1 = itr1.next();
                // Every component must carry a component GBO, since its item ref is read here
                // without a null check.
                map.put(obj1.getSequence(), obj1.getComponentGbo().getItemRef());
            }

            Iterator<BomComponentProductionConfiguration> itrA = bomComponentProductionConfigurations.iterator();
            while (itrA.hasNext()) {
                BomComponentProductionConfiguration objA = itrA.next();
                String bomComponentRef = objA.getBomComponentRef();

                Iterator<BomComponentDO> itrB = bomComponents.iterator();
                while (itrB.hasNext()) {
                    BomComponentDO objB = itrB.next();

                    if (objB.getId().equals(bomComponentRef) && objB.getParentSequence() != null) {
                        objA.setParentSequence(objB.getParentSequence());
                        objA.setParentComponentRef(map.get(objB.getParentSequence()));
                        objA.setPhantomMember(true);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public Collection<AsBuiltBOMComponentBasicConfiguration> findAsBuiltBOMComponentBasicConfigurationsByFilters(FindAsBuiltBomComponentsByFiltersRequest request)
            throws BusinessException {
        Collection<BomComponentDO> bomComponents = null;

        // As-built components are searched per router only for planned BOMs; other BOMs are
        // searched without a router.
        if (!isPlannedBOM(new ObjectReference(request.getBomRef()))) {
            bomComponents = bomCompDomainService.findAsBuiltBomComponentsByFilters(request.getBomRef(),
                    request.getComponentFilter(), request.isIncludeAssemblyComponents(), request.isIncludeAutoAssemblyComponents());
        } else {
            bomComponents = bomCompDomainService.findAsBuiltPlannedBomComponentsByFilters(request.getBomRef(),
                    request.getRouterRef(), request.getComponentFilter(), request.isIncludeAssemblyComponents(), request.isIncludeAutoAssemblyComponents());
        }

        return BeanMappingUtils.mapCollection(bomComponents,
                AsBuiltBOMComponentBasicConfiguration.class, new BeanMapperFlag[0]);
    }

    @Override
    public Collection<BOMComponentForBrowseConfiguration> findBomComponentForBrowseConfiguration(FindBOMComponentForBrowseConfigurationRequest request)
            throws BusinessException {

        String operationRef = request.getOperationRef();
        // An operation with a concrete revision is swapped for the same operation with the "#"
        // revision before searching, so OP1 revision A is searched as OP1 revision "#".
        if (!Utils.isEmpty(operationRef)) {
            OperationBOHandle operHandle0 = new OperationBOHandle(operationRef);
            if (!"#".equals(operHandle0.getRevision())) {
                OperationBOHandle operHandle1 =
                        new OperationBOHandle(operHandle0.getSite(), operHandle0.getOperation(), "#");
                operationRef = operHandle1.getValue();
            }
        }

        Collection<BOMComponentForBrowseDTO> bomComponents = bomCompDomainService.findBomComponentForBrowseByFilters(request.getBomRef(),
                operationRef, request.getComponentFilter(), request.isExcludeByProduct(), request.isExcludeCoProduct());
        Collection<BOMComponentForBrowseConfiguration> result =
                BeanMappingUtils.mapCollection(bomComponents, BOMComponentForBrowseConfiguration.class, new BeanMapperFlag[0]);
        return result;
    }

    @Override
    public Collection<ItemBasicConfiguration> getItemDefaultsForBom(
            ObjectReference bomRef)
            throws BusinessException {

        // Reads through the domain service directly, without the per-BOM item cache.
        Collection<ItemDO> itemDefaultsForBom = itemDomainService.getItemDefaultsForBom(bomRef.getRef());
        return BeanMappingUtils.mapCollection(itemDefaultsForBom, ItemBasicConfiguration.class, new BeanMapperFlag[0]);
    }

    //===========================================================
    //                   POJO sub classes
    //===========================================================
    class UnfilledRequest {

        /**
         * When true, BY_PRODUCT components are dropped before any configuration is built.
         */
        private boolean excludeByProduct;
        /**
         * When true, CO_PRODUCT components are dropped before any configuration is built.
         */
        private boolean excludeCoProduct;
        /**
         * Operation for which the configuration is built; null means the component record decides.
         */
        private String operationRef;
        /**
         * Not set by the constructor. Callers set it separately, and only for routing lists and
         * resolution.
         */
        private String stepId;
        /**
         * Item ref to build the configuration for in place of the component's own item; null or
         * empty keeps the component's item.
         */
        private String foundComponentRef;
        /**
         * Multiplier applied to the component quantity; it must be non-null.
         */
        private BigDecimal sfcQty;
        /**
         * Already-assembled entries whose quantities are subtracted from the scaled requirement;
         * null or empty means nothing is subtracted.
         */
        private List<BOMComponentAssembledIdentifier> excludeList;
        /**
         * The component record whose id is matched against the assembled entries and whose type
         * drives the exclusions.
         */
        private BomComponentDO bomComponentDO;

        UnfilledRequest(String operationRef, String foundComponentRef, BigDecimal sfcQty, List<BOMComponentAssembledIdentifier> excludeList,
                BomComponentDO bomComponentDO, boolean excludeCoProduct, boolean excludeByProduct) {
            this.operationRef = operationRef;
            this.foundComponentRef = foundComponentRef;
            this.sfcQty = sfcQty;
            this.excludeList = excludeList;
            this.bomComponentDO = bomComponentDO;
            this.excludeCoProduct = excludeCoProduct;
            this.excludeByProduct = excludeByProduct;
        }

        //setters and getters
        public List<BOMComponentAssembledIdentifier> getExcludeList() {
            return excludeList;
        }

        public void setExcludeList(List<BOMComponentAssembledIdentifier> value) {
            this.excludeList = value;
        }

        public void setBomComponentDO(BomComponentDO value) {
            this.bomComponentDO = value;
        }

        public BomComponentDO getBomComponentDO() {
            return bomComponentDO;
        }

        public void setOperationRef(String value) {
            this.operationRef = value;
        }

        public String getOperationRef() {
            return operationRef;
        }

        public String getStepId() {
            return stepId;
        }

        public void setStepId(String stepId) {
            this.stepId = stepId;
        }

        public void setFoundComponentRef(String value) {
            this.foundComponentRef = value;
        }

        public String getFoundComponentRef() {
            return foundComponentRef;
        }

        public void setSfcQty(BigDecimal value) {
            this.sfcQty = value;
        }

        public BigDecimal getSfcQty() {
            return sfcQty;
        }

        public void setExcludeByProduct(boolean value) {
            this.excludeByProduct = value;
        }

        public boolean getExcludeByProduct() {
            return excludeByProduct;
        }

        public void setExcludeCoProduct(boolean value) {
            this.excludeCoProduct = value;
        }

        public boolean getExcludeCoProduct() {
            return excludeCoProduct;
        }
    }

    // Holds what validateBOMComponent needs about one component: the template item ref, whether
    // alternates come from item defaults, the component ref and the first non-empty ref des.
    class BomComponentInternalConfiguration implements Serializable {

        private static final long serialVersionUID = 1L;

        private String bomComponentTemplateRef;
        private Boolean useItemDefaults;
        private String bomComponentRef;
        private String refDes;

        String getBomComponentTemplateRef() {
            return bomComponentTemplateRef;
        }

        void setBomComponentTemplateRef(String bomComponentTemplateRef) {
            this.bomComponentTemplateRef = bomComponentTemplateRef;
        }

        Boolean getUseItemDefaults() {
            return useItemDefaults;
        }

        void setUseItemDefaults(Boolean useItemDefaults) {
            this.useItemDefaults = useItemDefaults;
        }

        String getBomComponentRef() {
            return bomComponentRef;
        }

        void setBomComponentRef(String bomComponentRef) {
            this.bomComponentRef = bomComponentRef;
        }

        String getRefDes() {
            return refDes;
        }

        void setRefDes(String refDes) {
            this.refDes = refDes;
        }
    }

    public void setRouterDomainService(RouterDomainServiceInterface routerDomainService) {
        this.routerDomainService = routerDomainService;
    }

    public void setRouterConfigurationService(RouterConfigurationServiceInterface routerConfigurationService) {
        this.routerConfigurationService = routerConfigurationService;
    }

    public void setBomCompDomainService(BomComponentDomainServiceInterface bomCompDomainService) {
        this.bomCompDomainService = bomCompDomainService;
    }

    public void setBomRefDesDomainService(BomRefDesDomainServiceInterface bomRefDesDomainService) {
        this.bomRefDesDomainService = bomRefDesDomainService;
    }

    // Delegates directly to the component domain service, which returns the routing placements of
    // the component for the given router.
    @Override
    public List<BomComponentOnRoutingConfiguration> findRoutingStepsForBomComponent(FindRoutingStepsForBomComponentRequest request)
            throws BusinessException {
        return bomCompDomainService.findAllBomComponentsOnRouting(request.getBomComponentRef(), request.getRouterRef());
    }
}
