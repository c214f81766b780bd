/*
 * Imports routing data received from ERP into router records. create() and update() take a nested
 * Data tree: a router header with ROUTER_STEP rows, and under each step its components, substeps,
 * attachments and selection rules. Both first enrich the tree by resolving BOMs, BOM components,
 * work centers, substeps and control keys. create() stores the result through the base handler.
 * update() compares it with the stored router and either returns the stored router, updates it in
 * place, or creates a new revision. When a ProductionOrderProcessingContext is passed, the router
 * is processed as part of a production order: names and inner revisions are made specific to the
 * shop order and written back into the shop order Data of the context. The only per-run state is
 * the cached profile, which initialize() clears at the start of create() and update(); services
 * come in through setters, and the router business object is looked up lazily.
 */
package com.sap.me.productdefinition.wserpimpl.router;

import com.sap.me.appconfig.FindSystemRuleSettingsByRuleNameRequest;
import com.sap.me.appconfig.FindSystemRuleSettingsByRuleNameResponse;
import com.sap.me.appconfig.OverrideSystemRuleForContextRequest;
import com.sap.me.appconfig.SystemRuleSOInterface;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.common.AttributeValue;
import com.sap.me.common.ItemType;
import com.sap.me.common.ObjectAliasEnum;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ObjectResolverHelper;
import com.sap.me.common.ResolveKeyMapFailureException;
import com.sap.me.common.RouterType;
import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.DataIterator;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.security.validation.StringValidator;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.integration.erp.ErpControlKeyBasicConfiguration;
import com.sap.me.integration.erp.ErpControlKeyConfiguration;
import com.sap.me.integration.erp.ErpControlKeyConfigurationServiceInterface;
import com.sap.me.integration.erp.FindErpControlKeyByKeyFieldRequest;
import com.sap.me.plant.FindWorkCenterByErpInternalIDRequest;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.plant.WorkCenterBasicConfiguration;
import com.sap.me.plant.WorkCenterConfigurationServiceInterface;
import com.sap.me.productdefinition.AlternateComponent;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMBasicConfiguration;
import com.sap.me.productdefinition.BOMComponentBOHandle;
import com.sap.me.productdefinition.BOMComponentConfiguration;
import com.sap.me.productdefinition.BOMConfigurationServiceInterface;
import com.sap.me.productdefinition.BOMFullConfiguration;
import com.sap.me.productdefinition.FindBomsByErpBomRequest;
import com.sap.me.productdefinition.FindProfileByItemRequest;
import com.sap.me.productdefinition.FindRoutersByKeyFieldsRequest;
import com.sap.me.productdefinition.FindSubstepByKeyFieldsRequest;
import com.sap.me.productdefinition.FindSubstepCurrentRevisionRequest;
import com.sap.me.productdefinition.FindWorkInstructionByKeyFieldsRequest;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemFullConfiguration;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.productdefinition.ProfileBOHandle;
import com.sap.me.productdefinition.ProfileBasicConfiguration;
import com.sap.me.productdefinition.ProfileConfigurationServiceInterface;
import com.sap.me.productdefinition.ProfileFullConfiguration;
import com.sap.me.productdefinition.ProfileSelectionRule;
import com.sap.me.productdefinition.ReadBOMRequest;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.productdefinition.RouterBasicConfiguration;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterSelectionRuleDelegate;
import com.sap.me.productdefinition.RouterStepAttachmentDelegate;
import com.sap.me.productdefinition.RouterStepBOHandle;
import com.sap.me.productdefinition.RouterSubstepBOHandle;
import com.sap.me.productdefinition.SubstepBOHandle;
import com.sap.me.productdefinition.SubstepCategoryEnum;
import com.sap.me.productdefinition.SubstepConfiguration;
import com.sap.me.productdefinition.SubstepConfigurationServiceInterface;
import com.sap.me.productdefinition.SubstepFullConfiguration;
import com.sap.me.productdefinition.SubstepStatusEnum;
import com.sap.me.productdefinition.SubstepTypeEnum;
import com.sap.me.productdefinition.VRouterHelperInterface;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.me.productdefinition.WorkInstructionBasicConfiguration;
import com.sap.me.productdefinition.WorkInstructionConfigurationServiceInterface;
import com.sap.me.productdefinition.wserpimpl.dataComparator.ERPBODataComparatorInterface;
import com.sap.me.productdefinition.wserpimpl.dataComparator.ERPDiscrepancies;
import com.sap.me.productdefinition.wserpimpl.mapper.ERPGenericBeanMapper;
import com.sap.me.productdefinition.wserpimpl.productionOrder.ProductionOrderPartHandler;
import com.sap.me.production.HookBOInterface;
import com.sap.me.production.ProductionOrderProcessingContext;
import com.sap.me.production.RevisionHelper;
import com.sap.me.script.ScriptBOHandle;
import com.sap.me.script.ScriptBOInterface;
import com.sap.xi.me.AttachmentType;
import com.sap.xi.me.Router;
import com.sap.xi.me.RouterIn;
import com.sap.xi.me.RouterStep;
import com.sap.xi.meint.ErpOrderType;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.DateGlobalizationService;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handler class for the Router Data.
 *
 */
public class RouterHandler extends ProductionOrderPartHandler implements RouterHandlerInterface {

    /**
     * Used only by deleteOldAttachments, which logs a failed delete at SEVERE before converting
     * and rethrowing it.
     */
    private static Logger logger = Logger.getLogger(RouterHandler.class.getName());

    /**
     * Fallback revision for a planned router whose "#" revision has no current revision. It is
     * also the default when a planned router reference carries no REVISION at all.
     */
    public static final String DEFAULT_REVISION = "A";
    public static final String DEFAULT_ROUTER_TYPE = "U";
    /**
     * Revision given to an operation that processOperationBO creates, when the referenced
     * operation has no current revision or no revision was sent.
     */
    public static final String DEFAULT_OPERATION_REVISION = "A";
    /**
     * Resource type attached to every operation that processOperationBO creates.
     */
    public static final String DEFAULT_RESOURCE_TYPE = "DEFAULT";
    private static final String STRING_TRUE = "TRUE";
    private static final String STRING_FALSE = "FALSE";
    private static final String STRING_EMPTY = "";
    /**
     * Name of a per-site system rule that update() reads only in the production order path. When
     * its setting is TRUE, the incoming router is neither compared nor saved.
     */
    private static final String IGNORE_ROUTER_UPDATE_SYTEM_RULE = "IGNORE_ROUTER_UPDATE";
    /**
     * Key of the per-step and per-substep table holding work instruction attachments in stored
     * router data. deleteOldAttachments and prepareDataForMappingToRouter read it;
     * assignRouterAttachments writes the same key as a literal.
     */
    private static final String WORK_INSTRUCTION_KEY = "WORK_INSTRUCTION";
    /**
     * Key of the per-step and per-substep table holding data collection group attachments, used
     * the same way as WORK_INSTRUCTION_KEY.
     */
    private static final String DC_GROUP_KEY = "DC_GROUP";
    /**
     * Child tables of ROUTER_STEP that processOperations scans for OPERATION_BO references, so
     * that operations on regular, return and hold steps are all created when missing.
     */
    private static final String[] OPERATION_DATA_PATHS = new String[] { "ROUTER_STEP.ROUTER_OPERATION", "ROUTER_STEP.ROUTER_RETURN_STEP", "ROUTER_STEP.ROUTER_HOLD_STEP" };
    
    /* A cached copy of the configuration of the Profile related to
     * the Router currently being processed, if there is one.
     */
    private ProfileFullConfiguration profileFullConfiguration = null;

    /**
     * Bean mapper that performMapping uses to lay the incoming router over the stored one. It must
     * be set before update() reaches handleUpdate or handleUpRevision.
     */
    private ERPGenericBeanMapper<RouterIn, Router> erpRouterMapper;

    /**
     * Shared by every RouterStepAttachmentDelegate this handler builds and by
     * deleteOldAttachments.
     */
    private AttachmentConfigurationServiceInterface attachmentConfigurationService;

    public ERPGenericBeanMapper<RouterIn, Router> getErpRouterMapper() {
        return erpRouterMapper;
    }

    public void setErpRouterMapper(ERPGenericBeanMapper<RouterIn, Router> erpRouterMapper) {
        this.erpRouterMapper = erpRouterMapper;
    }

    /**
     * Returns the same service name that getRouterBO looks up in the ServiceLocator.
     */
    @Override
    protected String getBOBeanName() {
        return "RouterBO";
    }
    
    public void setAttachmentConfigurationService(
	    AttachmentConfigurationServiceInterface attachmentConfigurationService) {
	this.attachmentConfigurationService = attachmentConfigurationService;
    }

    /**
     * Resolves and reads items: for the planned item of an order, for component rows in
     * assignBOMComponents, and when the item is linked to its BOM and router.
     */
    private ItemConfigurationServiceInterface itemService;

    /**
     * @param itemService the itemService to set
     */
    public void setItemService(ItemConfigurationServiceInterface itemService) {
        this.itemService = itemService;
    }

    /**
     * Used by assignSubsteps to find an existing substep by revision or current revision, and to
     * create a missing one.
     */
    private SubstepConfigurationServiceInterface substepService;

    public void setSubstepService(SubstepConfigurationServiceInterface substepService) {
        this.substepService = substepService;
    }

    /**
     * Finds BOMs by ERP BOM id in getMEBom and reads a BOM's components in assignBOMComponents and
     * getConfigurableAttributes.
     */
    private BOMConfigurationServiceInterface bomService;

    /**
     * @return the bomService
     */
    public BOMConfigurationServiceInterface getBomService() {
        return bomService;
    }

    /**
     * @param bomService the bomService to set
     */
    public void setBomService(BOMConfigurationServiceInterface bomService) {
        this.bomService = bomService;
    }

    /**
     * Looks up the profile assigned to an item and reads its selection rules. The result is cached
     * in profileFullConfiguration.
     */
    private ProfileConfigurationServiceInterface profileService;

    /**
     * @return the profileService
     */
    public ProfileConfigurationServiceInterface getProfileService() {
        return profileService;
    }

    /**
     * @param profileService the profileService to set
     */
    public void setProfileService(ProfileConfigurationServiceInterface profileService) {
        this.profileService = profileService;
    }

    /**
     * Reads a router in create() to decide between create and update. It also searches
     * order-specific names in createOrderSpecificRouter and is passed to
     * RouterSelectionRuleDelegate.
     */
    private RouterConfigurationServiceInterface routerService;

    /**
     * @return the routerService
     */
    public RouterConfigurationServiceInterface getRouterService() {
        return routerService;
    }

    /**
     * @param routerService the routerService to set
     */
    public void setRouterService(RouterConfigurationServiceInterface routerService) {
        this.routerService = routerService;
    }

    /**
     * Maps a step's ERP_INTERNAL_ID to a work center in assignStepWorkCenters.
     */
    private WorkCenterConfigurationServiceInterface workCenterService;
    
    /**
     * @param workCenterService the workCenterService to set
    */
    public void setWorkCenterService(WorkCenterConfigurationServiceInterface workCenterService) {
	this.workCenterService = workCenterService;
    }

    /**
     * @return the workCenterService
     */
    public WorkCenterConfigurationServiceInterface getWorkCenterService() {
        return workCenterService;
    }

    /**
     * Used only by processNewOrderAttachments to test whether a work instruction named in the
     * production order already exists.
     */
    private WorkInstructionConfigurationServiceInterface workInstructionService;

    /**
    * @param workInstructionService the workInstructionService to set
    */
    public void setWorkInstructionService(
	    WorkInstructionConfigurationServiceInterface workInstructionService) {
        this.workInstructionService = workInstructionService;
    }

	/**
	 * @return the workInstructionService
	 */
	public WorkInstructionConfigurationServiceInterface getWorkInstructionService() {
	    return workInstructionService;
	}

   /**
    * Read and written by updateMeAuthorsRoutingSystemRule; it is only reached when no production
    * order context is given.
    */
   private SystemRuleServiceInterface systemRuleService;

    /**
     * @return the systemRuleService
     */
    public SystemRuleServiceInterface getSystemRuleService() {
	return systemRuleService;
    }

    /**
     * @param systemRuleService the systemRuleService to set
     */
    public void setSystemRuleService(SystemRuleServiceInterface systemRuleService) {
        this.systemRuleService = systemRuleService;
    }

    /**
     * Lazily resolved router business object; tests can inject one through setRouterBO.
     */
    private RouterBOInterface routerBO; 
    /**
     * @return the RouterBO
     */
    public RouterBOInterface getRouterBO() {
        // The null check lets an injected instance win, and limits the ServiceLocator lookup to
        // the first use.
        if (routerBO == null) {
            routerBO = (RouterBOInterface) ServiceLocator.getService("RouterBO");
        }
        return routerBO;
    }

    /**
     * @param routerBO the RouterBO to set
     */
    public void setRouterBO(RouterBOInterface routerBO) {
        this.routerBO = routerBO;
    }

    /**
     * Initialize the class variables.
     */
    private void initialize() {
        // Clears the profile cached by getProfileConfiguration. Without this, a profile found for
        // an earlier router would serve the next one, because the cache is not keyed by item.
        profileFullConfiguration = null;
    }

    /**
     * Gets a Router BO handle from a data objects.
     * @param object structured data object containing the information used to construct the handle.
     * @return RouterBOHandle created from the given data object. 
     */
    RouterBOHandle getRouterHandleFromData(Data object) {
        // Missing header fields are passed on as null. The handle is built from whatever key the
        // header holds at call time, so it reflects renames and revision changes made before the
        // call.
        return new RouterBOHandle(object.getString("SITE"), object.getString("ROUTER"), object.getString("ROUTER_TYPE"), object.getString("REVISION"));
    }
    
    /**
     * Retrieve Profile based on Material passed in object. 
     * @param object input data containing a reference to the Material for which the Profile is desired.
     * @return ProfileFullConfiguration the full Profile configuration for the Profile associated with the given Material, 
     * or null if there is no Profile associated with the given Material.
     * @exception BasicBOBeanException in case of error.
     */
    private ProfileFullConfiguration getProfileConfiguration(Data object) throws BasicBOBeanException {
        // A null object, or one with neither ITEM nor ERP_MATERIAL, yields null without touching
        // the cache.
        if (object == null) {
            return null;
        } 
        // ITEM wins; ERP_MATERIAL is used only when ITEM is blank.
        String item = object.getString("ITEM");
        if (Utils.isBlank(item)) {
            item = object.getString("ERP_MATERIAL");
        }
        if (Utils.isBlank(item)) {
            return null;
        }
        // Only a non-blank profile is cached. When the item has no profile, later calls query the
        // service again. Once cached, the profile is returned for any item until initialize()
        // runs.
        if (profileFullConfiguration == null) {
            String profile = null;
            try {
                FindProfileByItemRequest request = new FindProfileByItemRequest(item);
                // Any BusinessException from the lookup or the read is traced at debug level and
                // treated as "no profile", so routers without a profile get no profile selection
                // rules.
                ProfileBasicConfiguration pbc = profileService.getProfileByItem(request);
                profile = pbc.getProfile();
                // A blank profile name falls through to the final return null.
                if (!Utils.isBlank(profile)) {
                    ProfileBOHandle handle = new ProfileBOHandle(profile);
                    profileFullConfiguration = profileService.readProfile(new ObjectReference(handle.getValue()));
                    return profileFullConfiguration;
                }
            } catch (BusinessException bE) {
                Utils.traceMsg(bE, Utils.DEBUGGING);
                return null; // no selection rules for a regular router 
            }
        } else {
            return profileFullConfiguration;
        }
        return null;
    }
    
    /**
     * Retrieve the Profile Selection Rules for the options associated 
     * with the Profile associated with the Material associated with the object.
     * @param object input data containing a reference to the Material for which 
     * the Profile Selection Rules are desired.
     * @return List<ProfileSelectionRule> The list of Profile Selection Rules for the Profile
     * associated with the given Material, or null if there is no Profile associated with the given Item.
     * @exception BasicBOBeanException in case of error.
     */
    private List<ProfileSelectionRule> getProfileSelectionRules(Data object) throws BasicBOBeanException {
        // Returns null rather than an empty list when no profile applies. Callers treat null as
        // "use the raw rule name".
        ProfileFullConfiguration profileConfiguration = getProfileConfiguration(object);
        if (profileConfiguration != null) {
            return profileConfiguration.getProfileSelectionRuleList();
        }
        return null;
    }

    /**
     * This method creates the object's data.
     * @param object structured data object containing the data of the object that needs to be created.
     * @return Data the data of the object that has been created.
     * @exception BasicBOBeanException in case of error.
     */
    @Override
    public Data create(Data object, ProductionOrderProcessingContext context) throws BasicBOBeanException {
        // Clears the profile cache from any earlier router before the profile may be looked up for
        // this one.
        initialize();
        
	// Production order path: adjusts BOM and naming from the shop order before any enrichment.
	if(null != context) {
		Data productionOrder = context.getProductionOrder();
	    	// The planned item is read from SHOP_ORDER.PLANNED_ITEM_BO of the production order
	    	// held by the context.
	    	Data inShopOrderData = (Data) productionOrder.get("SHOP_ORDER");
            	Data plannedItemData = (Data) inShopOrderData.get("PLANNED_ITEM_BO");
            
            	if (!Utils.isEmpty(plannedItemData)) {
                        String item = plannedItemData.getString("ITEM");
			try {
                            ItemSearchRequest itemSearchRequest = new ItemSearchRequest(item);
                            ItemFullConfiguration itemFullCfg = itemService.readItem(new ObjectReference(itemService.resolveItemRef(itemSearchRequest).getRef()));
			    // For make-to-stock orders whose item lacks a BOM or a router reference, BOM_BO is
			    // dropped and LEGACY_MTS is set. assignRouterAttachments and handleUpdate read
			    // that flag later.
			    if (isMakeToStock(context)
					    && (Utils.isEmpty(itemFullCfg.getBomRef()) || Utils.isEmpty(itemFullCfg.getRouterRef()))){
			        object.put("BOM_BO", null);
		   		object.put("LEGACY_MTS", Boolean.TRUE);
			    }
		            // For other orders, the BOM is kept only for configurable items. Otherwise
		            // BOM_BO is cleared, and assignBOMComponents then strips all step components.
		            if(!isMakeToStock(context) && !ItemType.CONFIGURABLE.equals(itemFullCfg.getItemType())) {
                	        object.put("BOM_BO", null);
                            }
                        } catch (BusinessException e) {
                            throw Exceptions.convert(e);
                        }
        	}
        	// Renames the router, or injects an inner revision, before the existence check, so the
        	// check and the create both use the final key.
        	createOrderSpecificRouter(context, object, false);
            
        	// The handle is built after createOrderSpecificRouter so that it carries the possibly
        	// renamed router and its revision.
        	RouterBOHandle routerHandle = getRouterHandleFromData(object);
        	try {
                    // When a router with this key is already stored, the request is handed to
                    // update(), which compares and may create a revision instead of failing on a
                    // duplicate.
                    if (routerService.readRouter(new ObjectReference(routerHandle.toString())) != null) {
            	    	return update(object, context);
        		}
                } catch (BusinessException e) {
                    throw Exceptions.convert(e);
                }
        	// Replaces a "#" planned router revision on the shop order with the current revision,
        	// or "A" when there is none.
        	assignCurrentRevisionForPlannedRouter(inShopOrderData);
            
        	// Copies the planned router revision onto the router references of the shop order
        	// inspection lots.
        	assignPlannedRouterForInspectionOperations(inShopOrderData);
	}
        // Enrichment order matters. assignBom sets BOM_BO from ERP_BOM before assignBOMComponents
        // reads it. Work centers and substeps only touch step rows. Attachments run last, with no
        // previous router, so nothing is deleted.
        try {
            checkControlKeyExists(object);
            assignBom(object);
            assignBOMComponents(object);
            assignStepWorkCenters(object);
            assignSubsteps(object);
	    // Profile-based selection rules are built only for standalone routers; the production
	    // order path never sets ROUTER_SEL_RULE here.
	    if(context == null) {
            	assignSelectionRulesToRouter(object);
	    }
	    assignRouterAttachments(object, (Data)null, context);
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }

	// The base handler stores the enriched router.
	Data retData = super.create(object, context);

	// Standalone only: links the item to the BOM and router, then overrides the authoring system
	// rule for the new router.
	if(context == null) {
            assignBomAndRouterToItem(object);
	    try {
		updateMeAuthorsRoutingSystemRule(object);
	    } catch (BusinessException e) {
		throw Exceptions.convert(e);
	    }
	}

	return retData;
    }
    
    /**
     * Sets the router selection rules.
     * @param Data object
     * @return void
     * @throws BasicBOBeanException in case of error
     */
    void assignSelectionRulesToRouter(Data object) throws BasicBOBeanException {
	// ROUTER_SEL_RULE is set only when at least one step or substep rule was found; otherwise any
	// existing value is left as it is.
	try {
	    Data routerSelectionRules = getRouterSelectionRules(object);
	    if(!Utils.isEmpty(routerSelectionRules)) {
		object.put("ROUTER_SEL_RULE", routerSelectionRules);
    	    }
	} catch (BusinessException e) {
	    throw Exceptions.convert(e);
	}
    }
    
    /**
     * Associates the created Item and Router.
     * @param Data object
     * @return void
     * @throws BasicBOBeanException in case of error.
     */
    void assignBomAndRouterToItem(Data object) throws BasicBOBeanException {
        // The handle is built from the current header, so it reflects any renaming or revision
        // change already applied to the object.
        RouterBOHandle routerHandle = getRouterHandleFromData(object);
	String bomRef = null;
	// BOM_BO may be a reference string, a BOHandle or nested key-field Data, depending on which
	// earlier step set it. Each form is reduced to a reference string.
	Object oBomBO = object.get("BOM_BO");
	if(oBomBO instanceof java.lang.String) {
		bomRef = (String)oBomBO;
	} else if(oBomBO instanceof BOHandle) {
		bomRef = ((BOHandle)oBomBO).getValue();
	} else if(oBomBO instanceof Data) {
	    	BOHandle handle = object.getHandle("BOM_BO");
	    	if(handle != null) {
		    	bomRef = handle.getValue();
		}
	}
        // A null BOM reference, an empty router reference or an empty ITEM turns the call into a
        // no-op in the private overload.
        try {
            assignBomAndRouterToItem(bomRef, routerHandle.getValue(), object.getString("ITEM"));
        } catch (BusinessException ex) {
            throw Exceptions.convert(ex);
        }
    }

    /**
     * Looks up the stored BOM for ERP_BOM over the window from EFF_START_DATE to EFF_END_DATE and
     * writes its reference into BOM_BO.
     */
    void assignBom(Data object) throws BusinessException {
    	if(!Utils.isEmpty(object)) {
		String erpBom = object.getString("ERP_BOM");
		if(!Utils.isEmpty(erpBom)) {
        		// Without a start date, BOM_BO is left exactly as it came in.
        		DateTimeInterface validFromDate = object.getDateTime("EFF_START_DATE");
		    	if(validFromDate != null) {
				DateTimeInterface validToDate = object.getDateTime("EFF_END_DATE");
				// A missing end date collapses the window to the start day. A BOM then matches
				// only if that single day lies in its validity range.
				if(validToDate == null) {
			    		validToDate = validFromDate;
			    	}
			    	// getMEBom can return null, either because no BOM matches or because the
			    	// matches have different names. The put then clears any incoming BOM_BO.
			    	String bomRef =  getMEBom(erpBom, validFromDate, validToDate);
			    	object.put("BOM_BO", bomRef);
			}
		}
	}
    }

    /**
     * Associate the created BOM and Router to the given Item.
     * @param bomRef String the Bom Object handle reference that is associated.
     * @param routerRef String the Router Object handle reference that is associated
     * @param item String name of the Item.
     */
    private void assignBomAndRouterToItem(String bomRef, String routerRef, String item)
            throws InvalidFieldException, BusinessException {

        // All three references must be present; otherwise the item is left unchanged.
        if (Utils.isEmpty(item) || Utils.isEmpty(bomRef) || Utils.isEmpty(routerRef)) {
            return;
        }

        ItemSearchRequest itemSearchRequest = new ItemSearchRequest(item);
        // The item is read in full and both references are set, so one updateItem call writes the
        // BOM and the router together. The routing's material assignment follows.
        ItemFullConfiguration itemFullCfg = itemService.readItem(new ObjectReference(itemService.resolveItemRef(itemSearchRequest).getRef()));
        itemFullCfg.setBomRef(bomRef);
        itemFullCfg.setRouterRef(routerRef);
        itemService.updateItem(itemFullCfg);
        updateMaterialAssignment(new RouterBOHandle(routerRef), itemFullCfg);
    }

    /**
     * Overrides the ME_AUTHORS_ROUTING system rule for the router if the rule is overridable at the router's site.
     * @param Data object containing router data
     * @return void
     * @throws BusinessException in case of error.
     */
    void updateMeAuthorsRoutingSystemRule(Data object) throws BusinessException {
        // The handle must be built after the router key is final, because the override is scoped
        // to this exact router revision.
        RouterBOHandle routerHandle = getRouterHandleFromData(object);

	SystemRuleServiceInterface service = getSystemRuleService();
	String site = object.getString("SITE");

	FindSystemRuleSettingsByRuleNameRequest findSystemRuleSettingsByRuleNameRequest =
	    new FindSystemRuleSettingsByRuleNameRequest("ME_AUTHORS_ROUTING") ;
	FindSystemRuleSettingsByRuleNameResponse findSystemRuleSettingsByRuleNameResponse = null;
	// The settings come back for all sites; the loop keeps the first one for the router's site.
	Collection<FindSystemRuleSettingsByRuleNameResponse> findSystemRuleSettingsByRuleNameResponseList = service.findSystemRuleSettingsByRuleName( findSystemRuleSettingsByRuleNameRequest );
	for(FindSystemRuleSettingsByRuleNameResponse response : findSystemRuleSettingsByRuleNameResponseList) {
	    if(site.equals(response.getSite())) {
		findSystemRuleSettingsByRuleNameResponse = response;
		break;
	    }
	}

	// The rule is overridden only when a setting exists for this site and it is flagged
	// overridable. Otherwise the site-level setting stays in force.
	if((findSystemRuleSettingsByRuleNameResponse != null) && (Boolean.TRUE.equals(findSystemRuleSettingsByRuleNameResponse.getSystemRuleOverridable()))) {
	    OverrideSystemRuleForContextRequest request = getOverrideRequest(routerHandle);
	    service.overrideSystemRuleSettingForContext(request);
	}
    }

    /**
     * Gets the OverrideSystemRuleForContextRequest for the given RouterBOHandle.
     * @param routerHandle RouterBOHandle the RouterBO handle that needs to be set.
     * @return OverrideSystemRuleForContextRequest based on the given RouterBOHandle.
     */
    OverrideSystemRuleForContextRequest getOverrideRequest(RouterBOHandle routerHandle) {
	// Scopes the override to this one router reference and sets it to "N".
	ObjectReference context = new ObjectReference(routerHandle.getValue());
	OverrideSystemRuleForContextRequest request = new OverrideSystemRuleForContextRequest("ME_AUTHORS_ROUTING", context);
	request.setSetting("N");
	return request;
    }


    /**
     * For every step with an ERP_INTERNAL_ID, the first work center the service returns becomes
     * both the ERP work center and the reporting center. Steps without an id, or without a match,
     * keep their values.
     */
    void assignStepWorkCenters(Data object) throws BusinessException {
	if(Utils.isEmpty(object)) {
	    	return;
	}

    	Data routerStepsData = (Data)object.get("ROUTER_STEP");
	if(routerStepsData == null) {
	    	return;
	}

	for(int i=0; i<routerStepsData.size(); i++) {
		BigDecimal erpInternalId = routerStepsData.getBigDecimal("ERP_INTERNAL_ID", i);
		if(erpInternalId != null) {
                        FindWorkCenterByErpInternalIDRequest request = new FindWorkCenterByErpInternalIDRequest();
                        request.setErpInternalID(erpInternalId);
			List<WorkCenterBasicConfiguration> workCenterList = workCenterService.findWorkCenterByErpInternalID(request);
			// Only the first returned work center is used, even when the service reports several
			// for one id.
			if(!Utils.isEmpty(workCenterList)) {
		    		WorkCenterBasicConfiguration workCenterConfig = workCenterList.get(0);
				if(workCenterConfig != null && !Utils.isBlank(workCenterConfig.getRef())) {
		    			WorkCenterBOHandle handle = new WorkCenterBOHandle(workCenterConfig.getRef());
				    	routerStepsData.put("ERP_WORK_CENTER_BO", handle, i);
				    	routerStepsData.put("REPORTING_CENTER_BO", handle, i);
				}
			}
		}
	}

    }
        
    /**
     * Set the BOMComponentBOHandle value for StepComponent in data object
     * containing router data.
     * @param Data object containing router data
     * @return void
     * @throws BusinessException in case of error.
     */
    void assignBOMComponents(Data object) throws BusinessException {
	// Replaces each step's ROUTER_STEP_COMPONENT table with rows bound to concrete BOM components.
	// Any BOM component left over goes to the first step that carries an ERP operation.
	if(Utils.isEmpty(object)) {
	    	return;
	}
	
	// With no BOM, step components cannot be bound, so every step's component table is nulled and
	// none are imported.
	String bomRef = object.getString("BOM_BO");
	if(Utils.isEmpty(bomRef)) {
                Data routerStepsData = (Data)object.get("ROUTER_STEP");
                removeRouterStepChildren(routerStepsData, "ROUTER_STEP_COMPONENT");
		return;
	}

    	Data routerStepsData = (Data)object.get("ROUTER_STEP");
	if(routerStepsData == null) {
	    	return;
	}

        // Shared across all steps of this call. For each item and ERP sequence it records the
        // reference-designator sequences already handed out, so a later row for the same item and
        // sequence cannot reuse those BOM components.
        Map<String, Map<BigDecimal, List<BigDecimal>>> refdesSequenceMap = new HashMap<String, Map<BigDecimal, List<BigDecimal>>>();
        try {
            ReadBOMRequest request = new ReadBOMRequest(bomRef);
            BOMFullConfiguration bom = bomService.readBOM(request);
            List<BOMComponentConfiguration> components = bom!=null ? bom.getBomComponentList(): null;
            // A BOM that cannot be read, or that has no components, is error 12101 naming the BOM.
            if(Utils.isEmpty(components)) {
		    	BOMBOHandle handle = new BOMBOHandle(bomRef);
                	throw new BasicBOBeanException(12101, new Data("NAME", handle.getBOM()));
            }
	    
            // Index of the first step with a non-blank ERP_OPERATION. It stays -1 if every step is
            // a local step, and then leftover components are not assigned anywhere.
            int iFirstPlannedRoutingStepIndex = -1;

            for(int i=0; i<routerStepsData.size(); i++) {
		if(iFirstPlannedRoutingStepIndex < 0) {
			String erpOperation = routerStepsData.getString("ERP_OPERATION", i);
			if(!Utils.isBlank(erpOperation)) {
				// This is a planned router step!
				iFirstPlannedRoutingStepIndex = i;
			}
		}
                Data stepComponentsData = (Data)routerStepsData.get("ROUTER_STEP_COMPONENT", i);
                if (Utils.isEmpty(stepComponentsData)) {
                    continue;
                }
		
		// Rows are handled in ERP sequence order, so reference designators are consumed in that
		// order.
		stepComponentsData.sort("ERP_SEQUENCE", LocaleContextType.INVARIANT);
		// The rebuilt table drops rows without an item or ERP_SEQUENCE. One incoming row expands
		// into several when several BOM components match. Example: item X at ERP sequence 10,
		// matching components with quantities 2 and 3, becomes two rows with QTY 2 and 3.
		Data updatedStepComponentsData = new Data();

		int count = 0;
	    	for(int j=0; j<stepComponentsData.size(); j++) {
                    	Data itemRef = (Data)stepComponentsData.get("ITEM_BO", j);
	    		if(itemRef == null) {
			    continue;
		    	}
			String item = itemRef.getString("ITEM");
			if(Utils.isBlank(item)) {
				continue;
			}
			BigDecimal erpSequence = stepComponentsData.getBigDecimal("ERP_SEQUENCE", j);
			if(erpSequence != null) {
				ItemSearchRequest itemSearchRequest = new ItemSearchRequest(item);
				// The item is resolved through the item service so the name compared with BOM
				// components is the stored item name.
				ItemFullConfiguration itemFullCfg = itemService.readItem(new ObjectReference(itemService.resolveItemRef(itemSearchRequest).getRef()));
                    		// Throws 13662 when the item is neither in the BOM nor an alternate.
                    		// For an alternate it returns an empty map, so the row is dropped
                    		// here.
                    		Map<String, BigDecimal> bomComponentRefs = findBomComponentRefs(bomRef, components, itemFullCfg.getItem(), erpSequence, refdesSequenceMap);
				if(!bomComponentRefs.isEmpty()) {
			    		for(Map.Entry<String,BigDecimal> entry : bomComponentRefs.entrySet()) {
					    	updatedStepComponentsData.put("ITEM_BO", itemRef, count);
					    	updatedStepComponentsData.put("ERP_SEQUENCE", erpSequence, count);
					    	updatedStepComponentsData.put("QTY", entry.getValue(), count);
					    	updatedStepComponentsData.put("BOM_COMPONENT_BO", entry.getKey(), count);
						count++;
					}
				}
			}
		}

		// The original step table is overwritten even when the rebuilt one has no rows.
		routerStepsData.put("ROUTER_STEP_COMPONENT", updatedStepComponentsData, i);
            }
	    
	    // Leftover components are computed only after every step is rebuilt, so rows bound in any
	    // step count as consumed.
	    if(iFirstPlannedRoutingStepIndex >= 0) {
			Data unassignedBomComponentData = findUnassignedBomComponentData(bomRef, routerStepsData, components);
			if(!Utils.isEmpty(unassignedBomComponentData)) {
			    	Data componentsData = (Data)routerStepsData.get("ROUTER_STEP_COMPONENT", iFirstPlannedRoutingStepIndex);
			    	// The first planned step may have had no component table at all; a new one is
			    	// started for the leftovers.
			    	if(componentsData == null) {
		    			componentsData = new Data();
			    	}
			    	componentsData.addAllRowsFrom(unassignedBomComponentData);  
			    	// Re-sorted so the appended leftovers sit in ERP sequence order among the
			    	// step's own rows.
			    	componentsData.sort("ERP_SEQUENCE", LocaleContextType.INVARIANT);
			    	routerStepsData.put("ROUTER_STEP_COMPONENT", componentsData, iFirstPlannedRoutingStepIndex);
			}
	    }
	    
        } catch (BasicBOBeanException e) {
            throw Exceptions.convert(e);
        }
	finally
	{
		// The map is emptied in every case, including when 12101 or 13662 is thrown.
		refdesSequenceMap.clear();
		refdesSequenceMap = null;
	}
    }

    void removeRouterStepChildren(Data routerSteps, String childKey) {
        // Remove the component table children from router step rows
        // so that they are not imported into the DB.
	if(Utils.isEmpty(routerSteps)) {
        	return;
    	}
	// Every row keeps the key but with a null value.
	for(int i=0; i<routerSteps.size(); i++) {
	    	routerSteps.put(childKey, null, i);
        }
    }

    /**
     * Set the SUBSTEP values for ROUTER_SUBSTEP in data object
     * containing router data.
     * @param Data object containing router data
     * @return void
     * @throws BusinessException in case of error.
     */

    void assignSubsteps(Data object) throws BusinessException {
	// For each step row, checks or creates every referenced substep and rewrites the substep rows
	// with the stored substep's values and the step's reference.
	if(Utils.isEmpty(object)) {
	    	return;
	}

    	Data routerStepsData = (Data)object.get("ROUTER_STEP");
	if(routerStepsData == null) {
	    	return;
	}

	// Get Router header data.
        String site = object.getString("SITE");
        String router = object.getString("ROUTER");
        String routerType = object.getString("ROUTER_TYPE");
        String routerRevision = object.getString("REVISION");
        // Built once from the header so each step's reference can be derived from its STEP_ID.
        RouterBOHandle routerHandle = new RouterBOHandle(site,router,routerType,routerRevision);

        for (int i=0; i<routerStepsData.size(); i++) {
            // Steps without a ROUTER_STEP_BO reference, or without substeps, are skipped
            // untouched.
            Data stepRefData = (Data)routerStepsData.get("ROUTER_STEP_BO", i);
		if(stepRefData == null) {
		    continue;
		}
            String stepId = stepRefData.getString("STEP_ID");
            RouterStepBOHandle routerStepHandle = new RouterStepBOHandle(stepId, routerHandle);
            String routerStepRef = routerStepHandle.getValue();
            
            Data substepsData = (Data)routerStepsData.get("ROUTER_SUBSTEP", i);
            if (substepsData == null) {
                continue;
            }
            
	    // Substeps are handled in SUBSTEP_ID order, so any created substeps are created in that
	    // order.
	    substepsData.sort("SUBSTEP_ID", LocaleContextType.INVARIANT);

            for (int j=0; j<substepsData.size(); j++) {
                Data substepRefData = (Data)substepsData.get("SUBSTEP_BO", j);
		if(substepRefData == null) {
			continue;
		}
                String substep = substepRefData.getString("SUBSTEP");
		if(Utils.isBlank(substep)) {
			continue;
		}
		// The name check runs before the SUBSTEP_ID check. A name with illegal characters raises
		// error 1012 listing them, even on a row that would otherwise be skipped.
		String illegalChars = StringValidator.validateKeyFieldValue(substep);
		if (illegalChars != null) {
		    throw Exceptions.convert(new BasicBOBeanException(1012, new Data("CHARS", illegalChars)));
		}
		String substepId =  substepRefData.getString("SUBSTEP_ID");
		if(Utils.isBlank(substepId)) {
			continue;
		}
                String revision = substepRefData.getString("REVISION");
		// A blank revision becomes "#", which selects a current-revision lookup below.
		if(Utils.isBlank(revision)) {
			revision = "#";
		}

		// Defaults used only if the substep has to be created: RELEASABLE status, NORMAL type,
		// NONE category. valueOf rejects names that the enum does not define.
		SubstepStatusEnum substepStatus = SubstepStatusEnum.RELEASABLE;
                Data statusRefData = (Data)substepsData.get("STATUS_BO", j);
		if(statusRefData != null) {
			String status = statusRefData.getString("STATUS");
			if(!Utils.isBlank(status)) {
				substepStatus = SubstepStatusEnum.valueOf(status);
			}
		}
                
		Boolean currentRevision = substepsData.getBoolean("CURRENT_REVISION", j);

                SubstepTypeEnum substepType = SubstepTypeEnum.NORMAL;
                String stype = substepsData.getString("SUBSTEP_TYPE", j);
		if(!Utils.isBlank(stype)) {
			substepType = SubstepTypeEnum.valueOf(stype);
		}
                
		String description = substepsData.getString("DESCRIPTION", j);
		String substepText = substepsData.getString("LONG_DESCRIPTION", j);
                String substepGroup = substepsData.getString("SUBSTEP_GROUP", j);
                
		SubstepCategoryEnum substepCategory = SubstepCategoryEnum.NONE;
                String category = substepsData.getString("SUBSTEP_CATEGORY", j);
		if(!Utils.isBlank(category)) {
			substepCategory = SubstepCategoryEnum.valueOf(category);
		}

                BigDecimal substepTimer = substepsData.getBigDecimal("TIMER", j, null);

		SubstepFullConfiguration substepConfig = null;
		// An explicit revision is looked up exactly; "#" asks for the current revision of the
		// substep.
		if (!"#".equals(revision)) {
                    FindSubstepByKeyFieldsRequest request = new FindSubstepByKeyFieldsRequest();
                    request.setSubstep(substep);
                    request.setRevision(revision);
		    substepConfig = substepService.findSubstepByKeyFields(request);
		}
		else {
                    FindSubstepCurrentRevisionRequest request = new FindSubstepCurrentRevisionRequest();
                    request.setSubstep(substep);
                    substepConfig = substepService.findSubstepCurrentRevision(request);
		}
            
		// Only a substep that cannot be found is created, with the incoming values and revision
		// "A" in place of "#". An existing substep is never modified here.
		if(substepConfig == null) {
				if ("#".equals(revision)) {
                            revision = "A";
                     }
		    	SubstepConfiguration config = new SubstepConfiguration(substep, revision, 
						substepStatus, substepType);
			SubstepBOHandle substepHandle = new SubstepBOHandle(site, substep, revision);     
			config.setRef(substepHandle.getValue());
			config.setCurrentRevision(currentRevision);
			config.setTimer(substepTimer);
			config.setDescription(description);
			config.setGroup(substepGroup);
			config.setText(substepText);
			config.setSubstepCategory(substepCategory);
                     
         	    substepConfig = substepService.createSubstep(config);
		}

		// The row is overwritten with the stored substep's type, group, description, timer and
		// text. For an existing substep these replace whatever the import sent.
		substepsData.put("ROUTER_STEP_BO", routerStepRef, j);
                substepsData.put("SUBSTEP", substep, j);  
                substepsData.put("SUBSTEP_ID", substepId, j);
		substepsData.put("SUBSTEP_TYPE", substepConfig.getType().value(), j);
                substepsData.put("SUBSTEP_GROUP", substepConfig.getGroup(), j);
                substepsData.put("DESCRIPTION", substepConfig.getDescription(), j);
                substepsData.put("TIMER", substepConfig.getTimer(), j);
                substepsData.put("LONG_DESCRIPTION", substepConfig.getText(), j);
            }
        }
    }
    
    /**
     * Sets the router step selection rules 
     * based on the selection rules values 
     * defined at the profile level
     * @param Data object
     * @return Data
     * @throws BusinessException, BasicBOBeanException in case of error
     */
    Data getRouterSelectionRules(Data object) throws BusinessException, BasicBOBeanException {
	// Builds the flat ROUTER_SEL_RULE table for step and substep rules. Rules on step and substep
	// attachments are instead rewritten in place, for assignRouterAttachments.
	if (Utils.isEmpty(object)) {
            return null;
	}
            
        Data routerStepsData = (Data)object.get("ROUTER_STEP");
	if (Utils.isEmpty(routerStepsData)) {
            return null;
        }

        // May be null when the item has no profile. getProfileSelectionRulesIndex then returns -1
        // and each rule's name doubles as its description.
        List<ProfileSelectionRule> selectionRules = getProfileSelectionRules(object);

	// Get Router header data.
        String site = object.getString("SITE");
        String router = object.getString("ROUTER");
        String routerType = object.getString("ROUTER_TYPE");
        String routerRevision = object.getString("REVISION");
        RouterBOHandle routerHandle = new RouterBOHandle(site,router,routerType,routerRevision);
	String routerRef = routerHandle.toString();

	// One row per non-empty rule, numbered across all steps and substeps. Example: two steps with
	// one rule each, plus a substep with two rules, gives rows 0 to 3.
	Data routerSelectionRules = new Data();
	int count = 0;

        for (int i=0; i<routerStepsData.size(); i++) {
            Data stepRefData = (Data)routerStepsData.get("ROUTER_STEP_BO", i);
            if (Utils.isEmpty(stepRefData)) {
		    continue;
	    }
            String stepId = stepRefData.getString("STEP_ID");
            RouterStepBOHandle routerStepHandle = new RouterStepBOHandle(stepId, routerHandle);
            String routerStepRef = routerStepHandle.getValue();

            // Find selection rules for step detail.
            Data selectionRuleListData = (Data)routerStepsData.get("SELECTION_RULE_LIST", i);
            // Step-level rules each add one row keyed by ROUTER_STEP_BO. The description comes
            // from the profile when the rule is known there.
            if(!Utils.isEmpty(selectionRuleListData)) {
            	Data selectionRulesData = (Data)selectionRuleListData.get("SELECTION_RULE_DETAIL");
                if (!Utils.isEmpty(selectionRulesData)) {
			int rulesIndx = -1;
                	for(int j=0; j<selectionRulesData.size(); j++) {
				String selectionRule = selectionRulesData.getString("SELECTION_RULE", j);
				if(!Utils.isEmpty(selectionRule)) {
					rulesIndx = getProfileSelectionRulesIndex(selectionRules, selectionRule);
					if(rulesIndx != -1) {
						routerSelectionRules.put("ERP_SELECTION_DESCRIPTION", selectionRules.get(rulesIndx).getDescription(), count);                       
					} else {
						routerSelectionRules.put("ERP_SELECTION_DESCRIPTION", selectionRule, count); 
					}
                        		routerSelectionRules.put("ERP_SELECTION_RULE", selectionRule, count);
                        		routerSelectionRules.put("ROUTER_BO", routerRef, count);
                        		routerSelectionRules.put("ROUTER_STEP_BO", routerStepRef, count);
					count++;
				}
                	}
		}
            }

            // Find selection rules for step attachment detail.
            Data routerStepAttachmentData = (Data)routerStepsData.get("ROUTER_STEP_ATTACHMENT", i);
            if(!Utils.isEmpty(routerStepAttachmentData)) {
            	for (int kkk=0; kkk<routerStepAttachmentData.size(); kkk++) {
            		selectionRuleListData = (Data)routerStepAttachmentData.get("SELECTION_RULE_LIST", kkk);
                        if(!Utils.isEmpty(selectionRuleListData)) {
            			Data selectionRulesData = (Data)selectionRuleListData.get("SELECTION_RULE_DETAIL");
                        	if(!Utils.isEmpty(selectionRulesData)) {
					int rulesIndx = -1;
                        		for(int j=0; j<selectionRulesData.size(); j++) {
						String selectionRule = selectionRulesData.getString("SELECTION_RULE", j);
						if(!Utils.isEmpty(selectionRule)) {
							rulesIndx = getProfileSelectionRulesIndex(selectionRules, selectionRule);
							if(rulesIndx == -1) {
								selectionRulesData.put("ERP_SELECTION_DESCRIPTION", selectionRule, j);                       
							} else {
								selectionRulesData.put("ERP_SELECTION_DESCRIPTION", selectionRules.get(rulesIndx).getDescription(), j);
							}
                        				selectionRulesData.put("ROUTER_BO", routerRef, j);
                        				selectionRulesData.put("ERP_SELECTION_RULE", selectionRule, j);
                        				selectionRulesData.put("SELECTION_RULE", null, j);
						}
                        		}
                		}
            		}
                }
            }

            // Find selection rules for step substep detail.
            Data substepsData = (Data)routerStepsData.get("ROUTER_SUBSTEP", i);
            if (substepsData == null) {
                continue;
            }

            // Substeps with a blank name or id are skipped, because their reference cannot be
            // built.
            for (int j=0; j<substepsData.size(); j++) {
                String substep = substepsData.getString("SUBSTEP", j);
                String substepId =  substepsData.getString("SUBSTEP_ID", j);
		if(Utils.isBlank(substep) || Utils.isBlank(substepId)) {
			continue;
		}
        		// The substep reference combines substep name, substep id and the step handle.
        		// Rows for substep rules are keyed by it instead of ROUTER_STEP_BO.
        		RouterSubstepBOHandle routerSubstepHandle = new RouterSubstepBOHandle(substep, substepId, routerStepHandle);
        		String routerSubstepRef = routerSubstepHandle.toString();

            		selectionRuleListData = (Data)substepsData.get("SELECTION_RULE_LIST", j);
                        if(!Utils.isEmpty(selectionRuleListData)) {
            			Data selectionRulesData = (Data)selectionRuleListData.get("SELECTION_RULE_DETAIL");
                        	if (!Utils.isEmpty(selectionRulesData)) {
					int rulesIndx = -1;
                        		for(int k=0; k<selectionRulesData.size(); k++) {
						String selectionRule = selectionRulesData.getString("SELECTION_RULE", k);
						if(!Utils.isEmpty(selectionRule)) {
							rulesIndx = getProfileSelectionRulesIndex(selectionRules, selectionRule);
							if(rulesIndx != -1) {
								routerSelectionRules.put("ERP_SELECTION_DESCRIPTION", selectionRules.get(rulesIndx).getDescription(), count);                       
							} else {
								routerSelectionRules.put("ERP_SELECTION_DESCRIPTION", selectionRule, count);
							}
                        				routerSelectionRules.put("ROUTER_BO", routerRef, count);
                        				routerSelectionRules.put("ROUTER_SUBSTEP_BO", routerSubstepRef, count);
                                        		routerSelectionRules.put("ERP_SELECTION_RULE", selectionRule, count);
							count++;
						}
                        		}
                		}
			}

            		// Substep attachment rules are rewritten in place exactly like step attachment
            		// rules.
            		Data routerSubstepAttachmentData = (Data)substepsData.get("ROUTER_SUBSTEP_ATTACHMENT", j);
            		if(!Utils.isEmpty(routerSubstepAttachmentData)) {
            			for (int kkk=0; kkk<routerSubstepAttachmentData.size(); kkk++) {
            				selectionRuleListData = (Data)routerSubstepAttachmentData.get("SELECTION_RULE_LIST", kkk);
            				if(!Utils.isEmpty(selectionRuleListData)) {
            					Data selectionRulesData = (Data)selectionRuleListData.get("SELECTION_RULE_DETAIL");
                        			if(!Utils.isEmpty(selectionRulesData)) {
							int rulesIndx = -1;
                        				for(int jj=0; jj<selectionRulesData.size(); jj++) {
								String selectionRule = selectionRulesData.getString("SELECTION_RULE", jj);
								if(!Utils.isEmpty(selectionRule)) {
									rulesIndx = getProfileSelectionRulesIndex(selectionRules, selectionRule);
									if(rulesIndx == -1) {
										selectionRulesData.put("ERP_SELECTION_DESCRIPTION", selectionRule, jj);                       
									} else {
										selectionRulesData.put("ERP_SELECTION_DESCRIPTION", selectionRules.get(rulesIndx).getDescription(), jj);
									}
                        						selectionRulesData.put("ROUTER_BO", routerRef, jj);
                        						selectionRulesData.put("ERP_SELECTION_RULE", selectionRule, jj);
                        						selectionRulesData.put("SELECTION_RULE", null, jj);
								}
                        				}
                				}
            				}
            			}
            		}
            	}
       }
	
       return routerSelectionRules;
    }

	/**
	 * Finds index position of a given selection rule within the list
	 * of profile selection rules
	 * @param profileSelectionRules List<ProfileSelectionRule> - list of profiles selection rules
	 * @param selectionRule String value of selection rule 
	 * @return int - index position of selection rule within provided list, or -1 if cannot be found
	 */
    int getProfileSelectionRulesIndex(List<ProfileSelectionRule> profileSelectionRules, String selectionRule) { 
	// A null or empty list, or a blank rule, gives -1.
	if (Utils.isEmpty(profileSelectionRules) || Utils.isBlank(selectionRule)) {
            return -1;
	}
            
        for(ProfileSelectionRule rule : profileSelectionRules){
            // Exact, case-sensitive match on the rule name. indexOf returns the position of the
            // first element equal to the matched rule.
            if(selectionRule.equals(rule.getProfileSelectionRule())){
                return profileSelectionRules.indexOf(rule);
            }
        }
	
	return -1;
    }
    
    /**
     * Returns an ME BOM for the given ERP BOM, Validate From Date
     * and Validate To Date.
     * @param erpBom String name of the ERP BOM
     * @param validFromDate DateTimeInterface the Validate From Date
     * @param validToDate DateTimeInterface the Validate To Date
     * @return String the reference of the found ME BOM if one exists, 
     * or null if an ME BOM that satisfies the given ERP BOM, 
     * Validate From Date and Validate To Date cannot be found
     * @exception BusinessException in case of error
     */
    String getMEBom(String erpBom, DateTimeInterface validFromDate, DateTimeInterface validToDate) throws BusinessException {
        // All stored BOMs linked to the ERP BOM id are fetched; getBomRef chooses among them by
        // date.
        Collection<BOMBasicConfiguration> boms = bomService.findBomsByErpBOM(new FindBomsByErpBomRequest(erpBom));
        return getBomRef(boms, validFromDate, validToDate);
    }

    /**
     * Extracts the reference of the BOM in the collection whose validity period
     * contains the valid from date or the valid to date. If such BOMs of
     * different names are found, no reference is returned.
     * @param boms Collection<BOMBasicConfiguration> A collection of ME BOMs. 
     * @param validFromDate DateTimeInterface the Validate From Date
     * @param validToDate DateTimeInterface the Validate To Date
     * @return String the reference of the found ME BOM if one exists, 
     * or null if an ME BOM that satisfies the given ERP BOM, 
     * Validate From Date and Validate To Date cannot be found
     */
    String getBomRef(Collection<BOMBasicConfiguration> boms, DateTimeInterface validFromDate, DateTimeInterface validToDate) {
        // Null boms or dates give null. Example: a BOM valid from day 1 to day 10, with an
        // incoming window of day 5 to day 20, matches, because the window's start lies inside the
        // BOM's range.
        if (!Utils.isEmpty(boms) && validFromDate != null && validToDate != null) {
            // The invariant date service is used only to build the far-future end date for BOMs
            // without one.
            DateGlobalizationService dateService = (DateGlobalizationService) (Object) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
            String bomRef = null;
            for (BOMBasicConfiguration bom : boms) {
                // BOMs without a reference, or without a valid-from date, are skipped.
                if (bom.getRef() == null) {
                    continue;
                }
                DateTimeInterface bomValidFromDate = bom.getValidFromDate();
                if (bomValidFromDate == null) {
                    continue; // no valid from date equals automatically out of spec
                }
                DateTimeInterface bomValidToDate = bom.getValidEndDate();
                if (bomValidToDate == null) {
                    // An open-ended BOM is treated as valid until a far-future end date.
                    bomValidToDate = dateService.createDateTime(9999, 12, 31);
                }

                if (isDateValidForBOM(validFromDate, bomValidFromDate, bomValidToDate) || isDateValidForBOM(validToDate, bomValidFromDate, bomValidToDate)) {
                    // The first match is kept. A later match with the same BOM name (ignoring
                    // case) is ignored, so the first matching revision in iteration order wins. A
                    // match with a different name makes the result ambiguous, and null is
                    // returned.
                    if (Utils.isBlank(bomRef)) {
                        bomRef = bom.getRef();
                    }
                    else { 
                        String prevBOM = BOMBOHandle.convert(new BOHandle(bomRef)).getBOM();
                        String currentBOM=BOMBOHandle.convert(new BOHandle(bom.getRef())).getBOM();
                        if (prevBOM != null && !prevBOM.equalsIgnoreCase(currentBOM)){
                            return null;
                        }
                    }                    
                }
            }
            return bomRef;
        }
        return null;
    }
    
    /**
     * Check if the given routingDateToCheck is between given from and endDate (inclusive).
     * @param routingDateToCheck DateTimeInterface the date to check against.
     * @param bomValidFromDate DateTimeInterface the given from date.
     * @param bomValidToDate DateTimeInterface the given end date.
     * @return boolean true if the given routingDateToCheck is between given from and end date (inclusive);
     * false otherwise.
     */
    private boolean isDateValidForBOM(DateTimeInterface routingDateToCheck, DateTimeInterface bomValidFromDate, DateTimeInterface bomValidToDate) {
        // Both ends are inclusive, compared by calendar date through isSameDate, isAfter and
        // isBefore.
        if ((routingDateToCheck.isSameDate(bomValidFromDate) || routingDateToCheck.isAfter(bomValidFromDate))
                && (routingDateToCheck.isSameDate(bomValidToDate) || routingDateToCheck.isBefore(bomValidToDate))) {
            return true;
        }
        return false;
    }

    private void assignCurrentRevisionForPlannedRouter(Data shopOrderData) throws BasicBOBeanException {
	   // No-op when the shop order has no planned router.
	   if(shopOrderData.get("PLANNED_ROUTER_BO") != null) {
		    Data plannedRouterData =  (Data)shopOrderData.get("PLANNED_ROUTER_BO");
		    // A missing SITE falls back to the session site; other missing key fields become empty
		    // strings.
		    RouterBOHandle plannedRouterBOHandle = new RouterBOHandle(plannedRouterData.getString("SITE", CommonMethods.getSite()), plannedRouterData.getString("ROUTER", ""),
		    		plannedRouterData.getString("ROUTER_TYPE", ""), plannedRouterData.getString("REVISION", ""));
		
    		    // Only the "#" placeholder is resolved; explicit revisions are left as they are.
    		    if ("#".equals(plannedRouterBOHandle.getRevision())) {
    			    String currentRevision = getRouterBO().getCurrentRevision(plannedRouterBOHandle);
        		    if(currentRevision == null) {
        			    currentRevision = DEFAULT_REVISION;
        		    }
			    plannedRouterData.put("REVISION", currentRevision);
    		    }
	    }
    }


    /**
     * Find the BOMComponentBOHandle for components in the BOM that will consume the given item.
     * @param bomRef String handle ref for BOM BO.
     * @param components List<BOMComponentConfiguration> representing the detailed BOM.
     * @param item String name of Item consumed by the BOM.
     * @param erpSequence BigDecimal mapping to the ERP sequence represented by the Item.
     * @param itemSequenceMap reference designator sequences already consumed, per item and ERP sequence.
     * @return Map of BOM Component BO handle refs to quantities for the components that consume the given item
     * with the given erp sequence.
     */
    Map<String, BigDecimal> findBomComponentRefs(String bomRef, List<BOMComponentConfiguration> components, String item, BigDecimal erpSequence, Map<String, Map<BigDecimal, List<BigDecimal>>> itemSequenceMap) throws BusinessException, BasicBOBeanException {
	// The assembly sequence is formatted with the user number service to build the BOM component
	// handle. findUnassignedBomComponentData formats it the same way, so the handle strings
	// compare equal.
	NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
       Map<String, BigDecimal> componentRefs = new HashMap<String, BigDecimal>();
       // The per-item map comes from the shared itemSequenceMap. A new one is stored back only
       // once a reference-designator sequence is recorded.
       Map<BigDecimal, List<BigDecimal>> sequenceMap = itemSequenceMap.get(item);
       if (sequenceMap == null) {
           sequenceMap = new HashMap<BigDecimal, List<BigDecimal>>();
       }
       List<BigDecimal> refDesSequences = null;
       List<AlternateComponent> alternateCompList = null;
       for (BOMComponentConfiguration component : components) {
           String componentRef = component.getComponentContext();
           if (Utils.isBlank(componentRef)) {
               continue;
           }
           // Alternates are collected from every component, not only from components of the
           // requested item.
           if (!Utils.isEmpty(component.getAlternateComponentList())) {
               if (alternateCompList == null)
                   alternateCompList = new ArrayList<AlternateComponent>();
               alternateCompList.addAll(component.getAlternateComponentList());
           }
           ItemBOHandle handle = new ItemBOHandle(componentRef);
           String compItem = handle.getItem();
           if (Utils.isBlank(compItem)) {
               continue;
           }
           if (compItem.equals(item)) {
               BigDecimal assySequence = component.getSequence();
               BigDecimal bomErpSequence = component.getErpSequence();
              // If we have ERP sequence in BOM component, check to see if there are several with same ERP sequence value
              if (bomErpSequence != null) {
                    if (!bomErpSequence.equals(erpSequence)) {
                        continue;
                    }
                    BigDecimal bomRefDesSequence = component.getErpRefDesSequence();
                    if (bomRefDesSequence != null) {
                        if (sequenceMap != null && !sequenceMap.isEmpty()) {
                            refDesSequences =  sequenceMap.get(bomErpSequence);
                        }
                        // The list variable lives outside the loop. It accumulates across matching
                        // components of the same ERP sequence within one call.
                        if (refDesSequences == null) {
                            refDesSequences = new ArrayList<BigDecimal>();
                        }
                        if (!Utils.isEmpty(refDesSequences) && refDesSequences.size() > 0) {
                            boolean bComponentConsumed = false;
                            for (BigDecimal refDesSequence : refDesSequences) {
                                if ((refDesSequence.equals(bomRefDesSequence))) {
                                    bComponentConsumed = true;
                                    break;
                                }
                            }
                            if (bComponentConsumed) {
                                continue;
                            }
                        }
                        refDesSequences.add(bomRefDesSequence);
                        sequenceMap.put(bomErpSequence, refDesSequences);
                        itemSequenceMap.put(item, sequenceMap);
                    }
               }
               else {
                    if (!assySequence.equals(erpSequence)) {
                       continue;
                    }
               }
               String sequence = numberService.format(assySequence);
               BOMComponentBOHandle bch = new BOMComponentBOHandle(bomRef, componentRef, sequence);
               // Keyed by handle string, so the same component cannot appear twice in the result.
               componentRefs.put(bch.toString(), component.getQuantity());
           }
       }
       
       // The item does not exist in the bom. However, it might be a valid alternate component.
       if (componentRefs.isEmpty()) {
           if (!Utils.isEmpty(alternateCompList) && validateAlternateComponent(alternateCompList, item))
               return componentRefs;
	    throw new BasicBOBeanException(13662, new Data("COMPONENT", item));
       }
       return componentRefs;
    }

    /** 
     * Checks whether the given item is one of the given alternate components.
     */    
    boolean validateAlternateComponent(List<AlternateComponent> alternateComponentList, String item) {
        // Compares the item name part of each alternate's item reference, ignoring case.
        if (Utils.isEmpty(alternateComponentList) || Utils.isEmpty(item)) {
            return false;
        }
        ItemBOHandle itemRef = null;
        for (AlternateComponent altComp : alternateComponentList) {
            itemRef = new ItemBOHandle(altComp.getItemRef());
            if (item.equalsIgnoreCase(itemRef.getItem()))
                return true;
        }
        return false;
    }

    /**
     * Find BOM components that are not consumed by any router step.
     * @param bomRef String handle ref for BOM BO.
     * @param Data routerStepsData Data containing all router steps.
     * @param components List<BOMComponentConfiguration> representing the detailed BOM.
     * @return Data containing ROUTER_STEP_COMPONENTS for the BOM components not consumed by any router step.
     */
    Data findUnassignedBomComponentData(String bomRef, Data routerStepsData, List<BOMComponentConfiguration> components) throws BusinessException, BasicBOBeanException {
	// Returns rows for the BOM components that no step component row claims, shaped like
	// ROUTER_STEP_COMPONENT rows so the caller can append them.
	NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
	Data unassignedData = new Data();
	int count = 0;
        for (BOMComponentConfiguration component : components) {
            String componentRef = component.getComponentContext();
            if (Utils.isBlank(componentRef)) {
                continue;
        	}
		
        	ItemBOHandle componentItemRef = new ItemBOHandle(componentRef);
            	String compItem = componentItemRef.getItem();

		if (Utils.isBlank(compItem)) {
                	continue;
            	}

		BigDecimal assySequence = component.getSequence();
		BigDecimal bomErpSequence = component.getErpSequence();
		BigDecimal qty = component.getQuantity();

        	// Built the same way as in findBomComponentRefs, so the handles of claimed rows match
        	// this one.
        	String sequence = numberService.format(assySequence);
        	BOMComponentBOHandle bch = new BOMComponentBOHandle(bomRef, componentRef, sequence);

		boolean bFound = false;
            	for (int i=0; i<routerStepsData.size(); i++) {
                	Data stepComponentsData = (Data)routerStepsData.get("ROUTER_STEP_COMPONENT", i);
                	if (Utils.isEmpty(stepComponentsData)) {
                    		continue;
                	}
			for(int j=0; j<stepComponentsData.size(); j++) {
                    		Data itemRef = (Data)stepComponentsData.get("ITEM_BO", j);
		    		if(itemRef == null) {
			    		continue;
				}
				String item = itemRef.getString("ITEM");
				if(Utils.isBlank(item)) {
					continue;
				}

				// A row claims the component when the item, the exact BOM_COMPONENT_BO string and
				// the sequence all agree. The sequence compared is the component's ERP sequence,
				// or its assembly sequence when that is null.
				if (compItem.equals(item)) {
					String bomComponentRef = stepComponentsData.getString("BOM_COMPONENT_BO", j);
					if(!Utils.isBlank(bomComponentRef) && bomComponentRef.equals(bch.toString())) {
						BigDecimal erpSequence = stepComponentsData.getBigDecimal("ERP_SEQUENCE", j);
						if(bomErpSequence != null ? bomErpSequence.equals(erpSequence) : assySequence.equals(erpSequence)) {
							bFound = true;
							break;
						}
					}
				}

			}
			if(bFound) {
                        	break;
                	}

            	}
		// The unclaimed row carries the component's item key, ERP sequence (possibly null),
		// quantity and handle.
		if(!bFound) {
    			Data itemBoData = new Data();
			itemBoData.put("ITEM", componentItemRef.getItem());
			itemBoData.put("SITE", componentItemRef.getSite());
			itemBoData.put("REVISION", componentItemRef.getRevision());
			unassignedData.put("ITEM_BO", itemBoData, count);
			unassignedData.put("ERP_SEQUENCE", bomErpSequence, count);
			unassignedData.put("QTY", qty, count);
			unassignedData.put("BOM_COMPONENT_BO", bch.toString(), count);
			count++;
		}
	}
	    
	return unassignedData;
    }

    @Override
    @SuppressWarnings("null")
    public Data update(Data object, ProductionOrderProcessingContext context) throws BasicBOBeanException {
        // Clears the profile cache, as in create().
        initialize();
	Data productionOrder = null;
	Data inShopOrderData = null;
	Data plannedItemData = null;
        ItemFullConfiguration itemFullCfg = null;

        // Production order path: derives BOM handling from the planned item, as create() does,
        // with one extra make-to-stock case.
        if (null != context) {
            productionOrder = context.getProductionOrder();
	    inShopOrderData = (Data) productionOrder.get("SHOP_ORDER");
            plannedItemData = (Data) inShopOrderData.get("PLANNED_ITEM_BO");
	    Data plannedBomData = (Data) inShopOrderData.get("PLANNED_BOM_BO");
	    if (!Utils.isEmpty(plannedItemData)) {
	        String item = plannedItemData.getString("ITEM");
	        try {
	            ItemSearchRequest itemSearchRequest = new ItemSearchRequest(item);
                    itemFullCfg = itemService.readItem(new ObjectReference(itemService.resolveItemRef(itemSearchRequest).getRef()));
		    if (isMakeToStock(context) && (Utils.isEmpty(itemFullCfg.getBomRef()) || Utils.isEmpty(itemFullCfg.getRouterRef()))) {
			object.put("BOM_BO", null);
	                object.put("LEGACY_MTS", Boolean.TRUE);
		    } else if (isMakeToStock(context) && !Utils.isEmpty(itemFullCfg.getBomRef()) && !Utils.isEmpty(itemFullCfg.getRouterRef())) {
			BOMBOHandle bomHandle = new BOMBOHandle(plannedBomData.getString("SITE"), plannedBomData.getString("BOM"), plannedBomData.getString("BOM_TYPE"), plannedBomData.getString("REVISION"));
			object.put("BOM_BO", bomHandle);
			object.put("NEW_MTS", Boolean.TRUE);
		    }
		    if(!isMakeToStock(context) && !ItemType.CONFIGURABLE.equals(itemFullCfg.getItemType())){
                	object.put("BOM_BO", null);
		    }
                } catch (BusinessException e) {
                    throw Exceptions.convert(e);
                }
            } 
        }
        
        if(Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.debugMsg("RouterHandler.update(): came Router Data \n" + object);
	}
        
	// Same enrichment as create(). Selection rules and attachments are handled later in
	// handleUpdate or handleUpRevision, where the stored router is known.
	try {
	    checkControlKeyExists(object);
	    assignBom(object);
            assignBOMComponents(object);
            assignStepWorkCenters(object);
            assignSubsteps(object);
	} catch (BusinessException e) {
	    throw Exceptions.convert(e);
	}

        if (object == null) {
            return null;
        }
        
        String site = object.getString("SITE", "");
        boolean ignoreUpdate = false;
        if (context != null) {
            // The rule is read per site; a missing setting means updates are processed.
            SystemRuleSOInterface systemRuleBO = (SystemRuleSOInterface)ServiceLocator.getService("SystemRuleSO");

	    Boolean ignoreUpdateObj = (Boolean)systemRuleBO.getSetting(site, IGNORE_ROUTER_UPDATE_SYTEM_RULE, null);
	    if (ignoreUpdateObj != null) {
		ignoreUpdate = ignoreUpdateObj.booleanValue();
	    }
	    // A production router for a configurable planned item is switched to the configurable type
	    // before the stored router key is resolved.
	    if (RouterType.PRODUCTION.value().equals(object.getString("ROUTER_TYPE")) && !Utils.isEmpty(plannedItemData)
		    && ItemType.CONFIGURABLE.equals(itemFullCfg.getItemType())) {
		object.put("ROUTER_TYPE", RouterType.CONFIGURABLE.value());
	    }

	    // When ignored, the shop order takes its planned router from the stored shop order in the
	    // context, inspection lots follow it, and the incoming data is returned without being
	    // saved.
	    if (ignoreUpdate) {
                if(Utils.isTraceEnabled(Utils.DEBUGGING)) {
                    Utils.debugMsg("RouterHandler.update(): " +
                                   IGNORE_ROUTER_UPDATE_SYTEM_RULE +
                                   " system rule is TRUE - skip Router update processing");
		}
                Data vmShopOrderData = context.getShopOrder();
                if (vmShopOrderData != null) {
                    inShopOrderData.put("PLANNED_ROUTER_BO", vmShopOrderData.get("PLANNED_ROUTER_BO"));
        	}
                assignPlannedRouterForInspectionOperations(inShopOrderData);
		return object;
	    }
          
	
		// Otherwise the "#" planned revision is resolved and inspection lots are aligned before
		// the stored router is looked up.
		assignCurrentRevisionForPlannedRouter(inShopOrderData);
		assignPlannedRouterForInspectionOperations(inShopOrderData);
        }
        
        
        // Picks the stored router to compare against. In the production order path this may rename
        // the incoming router or change its revision.
        Data vmRouterPK = getVMRouterPK(object, context);
        if(Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.debugMsg("RouterHandler.update(): VM Router PK to be compared to \n" + vmRouterPK);
	}

        // The stored router is read with its attachments and selection rules, reshaped like
        // incoming data so the comparator and mapper see the same structure.
        Data vmRouterData = getRouterData(vmRouterPK, context);
        if(Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.debugMsg("RouterHandler.update(): VM Router Data\n" + vmRouterData);
	}

        String vmRevision = vmRouterPK.getString("REVISION", "");
        // The incoming router and its step references take the stored revision, so the comparator
        // compares like with like.
        if (!vmRevision.equals(object.getString("REVISION"))) {
            if(Utils.isTraceEnabled(Utils.DEBUGGING)) {
                Utils.debugMsg("RouterHandler.update(): changing Revision in incoming Router to " + vmRevision);
            }
            RevisionHelper.changeRevisionInRecord(vmRevision, "ROUTER", object, getRouterBO(), getRouterBO().getMainTableName());  
            assignRouterRevisionToRouterStep(object, vmRevision);
        }
            
        // A clone, so that removing local steps for comparison leaves vmRouterData whole for
        // mapping and attachment handling.
        Data vmRouterWithOnlyErpStepData = Utils.isEmpty(vmRouterData) ? null : (Data)vmRouterData.clone();
        // We are going to remove ME steps from the router since all ME steps will be preserved in the router steps if up versioning happens.
        if (vmRouterWithOnlyErpStepData != null) {
           removeAllMeStepsFromRouterData(vmRouterWithOnlyErpStepData);
        }

	// The BOM handle is expanded into key-field Data before comparison.
	parseBomRefToData(object);
        
        ERPBODataComparatorInterface erpDataComparator = (ERPBODataComparatorInterface) ServiceLocator.getService("ERPRouterBOComparator");
        
        //Compare routing struct in ME and that created in ERP
        ERPDiscrepancies erpDiscrepancies = null;
        // A BasicBOBeanException from the comparator passes through unchanged; any other exception
        // is wrapped as error 10001 with its localized message.
        try {
           erpDiscrepancies = erpDataComparator.compare(vmRouterWithOnlyErpStepData, object, site);
        } 
        catch (BasicBOBeanException e) {
           throw e;
        } 
        catch (Exception ex) {
           Utils.errorMsg(ex);
           Data data = new Data();
           data.put("%EXCEPTION%", ex.getLocalizedMessage());
           throw new BasicBOBeanException(10001, ex, data);
        }
        Data retData = null;
	String routerType = object.getString("ROUTER_TYPE");

        // Standalone configurable routers: significance -1 returns null. A changed ERP BOM is
        // error 14544. A changed effective start date forces a new revision. Otherwise 0 returns
        // the stored router and anything else updates in place.
        if (RouterType.CONFIGURABLE.value().equals(routerType) && context == null) {
                   ERPDiscrepancies.Significance significance = erpDiscrepancies.getDiscrepancyLevel();
                   int iSignificance = significance.getSignificance();
                   if(-1 == iSignificance) {
                      return null;
                   }
		   Data currentConfigAttrib = getConfigurableAttributes(vmRouterData, object);
		   DateTimeInterface newRouterStartDate = object.getDateTime("EFF_START_DATE");
		   DateTimeInterface oldRouterStartDate = currentConfigAttrib.getDateTime("ROUTER_EFF_START_DATE");
		   
		   String newErpBOMId = object.getString("ERP_BOM");
		   String oldErpBOMId = currentConfigAttrib.getString("ERP_BOM");
		   if (oldErpBOMId != null && newErpBOMId != null && !newErpBOMId.equals(oldErpBOMId)) {
		       throw new BasicBOBeanException(14544, (String)null);
		   }else if(!isSameEffectiveDate(newRouterStartDate, oldRouterStartDate)){
		      StringBuffer logMessage = new StringBuffer();
		      logMessage.append("ROUTING UPVERSION: New version of configurable routing will be created due to Effective Start Date change").append("\n");
		      logMessage.append("Site: ").append(object.getString("SITE")).append("; ");
		      logMessage.append("Routing: ").append(object.getString("ROUTER")).append("; ");
		      logMessage.append("Routing Type: ").append(object.getString("ROUTER_TYPE")).append("\n");
		      logMessage.append("ME Value: ").append(oldRouterStartDate).append("; ");
		      logMessage.append("ERP Value: ").append(newRouterStartDate).append("\n");
		      Utils.traceMsg(logMessage.toString(), Utils.WARNINGTRACE);
                      retData = handleUpRevision(object, context, vmRouterData);
		   } else {
		         if(0 == iSignificance) {
			     return getRouterBO().dbRead(vmRouterPK);
		         } else {
		             retData = handleUpdate(object, context, vmRouterData);
		         }
		   }
        } else {
               // Get all non-child objects changes status set in router pre-import transformer
               boolean isNonChildObjectChanged = false;
               // Tells whether fields outside the child tables changed. The standalone path reads
               // the flag from the service context, the production order path from the context.
               if(context == null) {
                 isNonChildObjectChanged = Boolean.parseBoolean((String)ServiceContext.instance().getProperty("IS_SCHEDULE_STANDARD_CHANGED"));
               } else {
                 isNonChildObjectChanged = Boolean.parseBoolean((String)context.getProperty("IS_NON_CHILD_OBJECT_CHANGED"));
               }
               // If there are no discrepancies and non-child object changed then up version router.
               if((context != null && isMakeToStock(context) && erpDiscrepancies.isEmpty() && isNonChildObjectChanged)
                 || context == null && erpDiscrepancies.isEmpty() && isNonChildObjectChanged) {
                   StringBuffer logMessage = new StringBuffer();
                   logMessage.append("ROUTING UPVERSION: New version of routing will be created due to Scheduling Standards change").append("\n");
                   logMessage.append("Site: ").append(object.getString("SITE")).append("; ");
                   logMessage.append("Routing: ").append(object.getString("ROUTER")).append("; ");
                   logMessage.append("Routing Type: ").append(object.getString("ROUTER_TYPE")).append("\n");
                   Utils.traceMsg(logMessage.toString(), Utils.WARNINGTRACE);
                   retData = handleUpRevision(object, context, vmRouterData);  
              }  
              else {
	           traceERPDiscrepancies(erpDiscrepancies);
                   // Otherwise the significance of the discrepancies decides between returning,
                   // updating, creating a revision or failing.
                   retData = handleErpDiscrepancies(object, context, erpDiscrepancies, vmRouterData, vmRouterPK);
              }
        }

	// Get the new PK returned from the create/update
	Data updatedRouterPK = getPK(retData, getRouterBO());
	
	// Standalone only, and only when something was saved: links item, BOM and router, and
	// overrides the authoring rule.
	if(context == null && retData != null) {
            assignBomAndRouterToItem(retData);
	    try {
		updateMeAuthorsRoutingSystemRule(object);
	    } catch (BusinessException e) {
		throw Exceptions.convert(e);
	    }
	}

	// Hook info is present only on data returned by handleUpRevision. The new revision is then
	// re-read resolved and the old steps' activity hooks are recreated on it.
	if (retData != null) {
            // Recreate Router Step Activity Hooks
            Map<String, Data> vmRouterHookInfo = (Map<String, Data>)retData.get("ROUTER_HOOK_INFO");
            if(vmRouterHookInfo != null) {
		   // RETURNS A RESOLVED DATA OBJECT!
		   retData = getRouterBO().dbRead(updatedRouterPK);
		   try {
                        recreateActivityHooksForNewRouter(retData, vmRouterHookInfo); 
		   } catch (ResolveKeyMapFailureException e) {
                        throw Exceptions.convert(e);
                   } catch (BusinessException e) {
                        throw Exceptions.convert(e);
                   }
	    }
	}

	return retData;
    }

    private boolean isSameEffectiveDate(DateTimeInterface newDate, DateTimeInterface oldDate) {
    		// Two missing dates count as equal; one missing date counts as a change.
    		if (newDate == null && oldDate == null)
    			return true;
    		if (newDate != null && oldDate != null && newDate.isSameDate(oldDate)) {
    			return true;
    		}
    		return false;
    }
    /**
     * Combines the stored router's dates and type with the ERP BOM id and validity of the BOM
     * referenced by the incoming router.
     */
    private Data getConfigurableAttributes(Data inData, Data object) throws BasicBOBeanException {
	 Data result = new Data();
	 result.put("ROUTER_EFF_START_DATE", inData.get("EFF_START_DATE"));
	 result.put("ROUTER_EFF_END_DATE", inData.get("EFF_END_DATE"));
	 result.put("ROUTER_TYPE", inData.getString("ROUTER_TYPE"));
	 
	 String bomRef  = object.getString("BOM_BO");
	 BOMFullConfiguration bom;
	try {
      ReadBOMRequest request = new ReadBOMRequest(bomRef);
      bom = bomService.readBOM(request);
    } catch (BusinessException e) {
      // If the BOM cannot be read, the result has no ERP_BOM, so the caller's BOM change check is
      // skipped.
      return result;
    }
	 
         if(bom != null) {
             result.put("ERP_BOM", bom.getErpBom());
	     result.put("BOM_EFF_START_DATE", bom.getValidFromDate());
	     result.put("BOM_EFF_END_DATE", bom.getValidEndDate() );
	 }
	 return result;
}
    String getSelectionRuleDescription(Data object, String selectionRule) 
		    throws BasicBOBeanException {
	// Returns an empty string when there is no object, no profile, or no rule of that name.
	if (object == null) {
		return "";
	}
	List<ProfileSelectionRule> selectionRules = getProfileSelectionRules(object);
	if(selectionRules == null) {
		return "";
	}
	for(int i=0;i<selectionRules.size();i++) {
		if((selectionRules.get(i)).getProfileSelectionRule().equals(selectionRule)) {
			return (selectionRules.get(i)).getDescription();
		}
	}
	return "";
    }

    /**
     * Rebuilds the per-step and per-substep WORK_INSTRUCTION and DC_GROUP tables from the
     * attachment rows and saves them through the delegate. With a previous router, attachments are
     * first carried over from it.
     */
    void assignRouterAttachments(Data object, Data previousRouter, ProductionOrderProcessingContext context) throws BasicBOBeanException {
	Data routerSteps = (Data)object.get("ROUTER_STEP");
        if(Utils.isEmpty(routerSteps)) {
            return;
        }

        RouterStepAttachmentDelegate attachmentDelegate = new RouterStepAttachmentDelegate(object, attachmentConfigurationService);
	Data previousRouterSteps = null;
	// With a previous router, the two retrieve calls fill the steps' WORK_INSTRUCTION and DC_GROUP
	// rows. deleteOldAttachments then deletes every ATTACHMENT_BO listed there, so the attachments
	// can be saved again from the rebuilt tables.
	if(!Utils.isEmpty(previousRouter)) {
		attachmentDelegate.retrieveAttachmentsByRouterSteps();
		attachmentDelegate.retrieveAttachmentsByRouterSubsteps();
		deleteOldAttachments(routerSteps);
		previousRouterSteps = (Data) previousRouter.get("ROUTER_STEP");
	}
	// LEGACY_MTS sets TRUSTED_CLIENT_ID to a fixed value and also stops attachments from being
	// carried over from the previous router.
	Boolean bLegacyMTS = Boolean.FALSE;
	if(object.getBoolean("LEGACY_MTS") != null){
		bLegacyMTS = object.getBoolean("LEGACY_MTS");
		if(bLegacyMTS)
			object.put("TRUSTED_CLIENT_ID", "XYZZY");
	}
	// Each incoming step whose STEP_ID matches a previous step takes the previous step's
	// attachment rows. Its substeps take previous substep attachments by matching SUBSTEP_ID.
	if (previousRouterSteps != null && !bLegacyMTS) {
		for (int i=0; i<routerSteps.size(); i++) {
			String stepId = routerSteps.getString("STEP_ID", i);
			if (Utils.isBlank(stepId)) {
				continue;
			}
			Data routerSubsteps = (Data)routerSteps.get("ROUTER_SUBSTEP", i);
			for (int ii=0;ii< previousRouterSteps.size();ii++) {
				if (stepId.equals(previousRouterSteps.getString("STEP_ID", ii))) {
					Data newRouterStepAttachments = (Data) previousRouterSteps.get("ROUTER_STEP_ATTACHMENT", ii);
					// In the production order path, W and D rows flagged NEW_ITEM by
					// processNewOrderAttachments are appended after the carried-over rows instead
					// of being lost.
					if (context != null) {
						Data routerStepAttachments = (Data) routerSteps.get("ROUTER_STEP_ATTACHMENT", i);
						if (!Utils.isEmpty(routerStepAttachments)) {
							for (int j = 0; j < routerStepAttachments.size(); j++) {
								String attachmentType = routerStepAttachments.getString("ATTACHMENT_TYPE", j);
								if (AttachmentType.W.value().equalsIgnoreCase(attachmentType)
										|| AttachmentType.D.value().equalsIgnoreCase(attachmentType)) {
									Boolean bNewAttachment = routerStepAttachments.getBoolean("NEW_ITEM", j);
									if (bNewAttachment != null && bNewAttachment) {
										if (newRouterStepAttachments == null) {
											newRouterStepAttachments = new Data();
										}
										int index = newRouterStepAttachments.size();
										newRouterStepAttachments.put("ATTACHED_ITEM",
												routerStepAttachments.getString("ATTACHED_ITEM", j), index);
										newRouterStepAttachments.put("REVISION",
												routerStepAttachments.getString("REVISION", j), index);
										newRouterStepAttachments.put("ATTACHMENT_TYPE", attachmentType, index);
										newRouterStepAttachments.put("SELECTION_RULE_LIST",
												routerStepAttachments.get("SELECTION_RULE_LIST", j), index);
									}
								}
							}
						}
					}
					// The incoming step's own attachment rows are replaced. A step whose previous
					// version had none, and which has no new items, ends up with none.
					routerSteps.put("ROUTER_STEP_ATTACHMENT", newRouterStepAttachments, i);
					if(!Utils.isEmpty(routerSubsteps)) {
						for (int j=0; j<routerSubsteps.size();j++) {
							Data previousRouterSubsteps = (Data)previousRouterSteps.get("ROUTER_SUBSTEP", ii);
							if(!Utils.isEmpty(previousRouterSubsteps)) {
								for (int kk=0;kk<previousRouterSubsteps.size();kk++) {
									if (routerSubsteps.getString("SUBSTEP_ID", j).equals(previousRouterSubsteps.getString("SUBSTEP_ID", kk))) {
										routerSubsteps.put("ROUTER_SUBSTEP_ATTACHMENT", (Data)previousRouterSubsteps.get("ROUTER_SUBSTEP_ATTACHMENT", kk), j);
										break;
									}
								}
							}
						}
					}
					break;
				}
			}
		}
	}
	
	
        // Converts each W or D attachment row into a handle row under the session site. Rows of
        // other types are ignored, and the W and D tables keep separate row counters.
        for (int i=0; i<routerSteps.size(); i++) {

            // Find Step attachments.
            Data routerStepAttachment = (Data)routerSteps.get("ROUTER_STEP_ATTACHMENT", i);
            if(!Utils.isEmpty(routerStepAttachment)) {
		Data workInstructionData = new Data();
		int workInstructionIndex = 0;
		Data dcGroupData = new Data();
		int dcGroupIndex = 0;
		for (int j=0; j<routerStepAttachment.size();j++) {
			String attachmentType = routerStepAttachment.getString("ATTACHMENT_TYPE", j);
			if(AttachmentType.W.value().equalsIgnoreCase(attachmentType) ||
			   AttachmentType.D.value().equalsIgnoreCase(attachmentType)) {
				String attachedItem = routerStepAttachment.getString("ATTACHED_ITEM",j);
				String revision = routerStepAttachment.getString("REVISION",j);
				if(AttachmentType.W.value().equalsIgnoreCase(attachmentType)) {
					WorkInstructionBOHandle handle = new WorkInstructionBOHandle(CommonMethods.getSite(), attachedItem, revision);
					workInstructionData.put("WORK_INSTRUCTION_BO", handle, workInstructionIndex);
					workInstructionData.put("WORK_INSTRUCTION", attachedItem, workInstructionIndex);
				} else if(AttachmentType.D.value().equalsIgnoreCase(attachmentType)) {
					DcGroupBOHandle handle = new DcGroupBOHandle(CommonMethods.getSite(), attachedItem, revision);
					dcGroupData.put("DC_GROUP_BO", handle, dcGroupIndex);
					dcGroupData.put("DC_GROUP", attachedItem, dcGroupIndex);
				}
				Data selectionRulesData = (Data)routerStepAttachment.get("SELECTION_RULE_LIST",j);
				// An attachment without rules still advances its counter, so the next attachment
				// gets its own row.
				if(Utils.isEmpty(selectionRulesData)) {
					if(AttachmentType.W.value().equalsIgnoreCase(attachmentType)) {
						workInstructionIndex++;
					} else if(AttachmentType.D.value().equalsIgnoreCase(attachmentType)) {
						dcGroupIndex++;
					}
				} else {
					Data selectionRulesDetailData = (Data)selectionRulesData.get("SELECTION_RULE_DETAIL");
					if(Utils.isEmpty(selectionRulesDetailData)) {
						if(AttachmentType.W.value().equalsIgnoreCase(attachmentType)) {
							workInstructionIndex++;
						} else if(AttachmentType.D.value().equalsIgnoreCase(attachmentType)) {
							dcGroupIndex++;
						}
					} else {
						Data rulesData = new Data();
						int  count = 0;
						for(int jj=0; jj<selectionRulesDetailData.size(); jj++) {
							String selectionRule = selectionRulesDetailData.getString("SELECTION_RULE", jj);
							String selectionDescription = selectionRulesDetailData.getString("DESCRIPTION", jj);
							// A rule without a description takes the description from the item's
							// profile, if any.
							if (!Utils.isBlank(selectionRule) && Utils.isBlank(selectionDescription) ) {
								selectionDescription = getSelectionRuleDescription(object, selectionRule); 
							}
							
							// A blank SELECTION_RULE falls back to ERP_SELECTION_RULE and its ERP
							// description, as written by getRouterSelectionRules. A row with both
							// blank is dropped.
							if (Utils.isBlank(selectionRule)) {
								selectionRule = selectionRulesDetailData.getString("ERP_SELECTION_RULE", jj);
								if(!Utils.isBlank(selectionRule)) {
									rulesData.put("SELECTION_RULE", selectionRule, count);
									rulesData.put("DESCRIPTION", selectionRulesDetailData.getString("ERP_SELECTION_DESCRIPTION", jj), count);
									count++;
								}
							} else {
								rulesData.put("SELECTION_RULE", selectionRule, count);
								rulesData.put("DESCRIPTION", selectionDescription, count);
								count++;
							}
						}	
						if(AttachmentType.W.value().equalsIgnoreCase(attachmentType)) {
							workInstructionData.put("SELECTION_RULES", rulesData, workInstructionIndex);
							workInstructionIndex++;
						} else if(AttachmentType.D.value().equalsIgnoreCase(attachmentType)) {
							dcGroupData.put("SELECTION_RULES", rulesData, dcGroupIndex);
							dcGroupIndex++;
						}
					}
				}
			}
		}
		if(!Utils.isEmpty(workInstructionData)) {
			routerSteps.put("WORK_INSTRUCTION", workInstructionData, i);
		}
		if(!Utils.isEmpty(dcGroupData)) {
			routerSteps.put("DC_GROUP", dcGroupData, i);
		}
	    }

	    // Find Step Substep attachments.
	    Data routerSubsteps = (Data)routerSteps.get("ROUTER_SUBSTEP", i);
            if(!Utils.isEmpty(routerSubsteps)) {
		for (int j=0; j<routerSubsteps.size();j++) {
			Data routerSubstepAttachment = (Data)routerSubsteps.get("ROUTER_SUBSTEP_ATTACHMENT", j);
			if(!Utils.isEmpty(routerSubstepAttachment)) {
				Data workInstructionData = new Data();
				int workInstructionIndex = 0;
				Data dcGroupData = new Data();
				int dcGroupIndex = 0;
				for (int k=0; k<routerSubstepAttachment.size();k++) {
					String attachmentType = routerSubstepAttachment.getString("ATTACHMENT_TYPE", k);
					if(AttachmentType.W.value().equalsIgnoreCase(attachmentType) ||
					   AttachmentType.D.value().equalsIgnoreCase(attachmentType)) {
						String attachedItem = routerSubstepAttachment.getString("ATTACHED_ITEM",k);
						String revision = routerSubstepAttachment.getString("REVISION",k);

						if(AttachmentType.W.value().equalsIgnoreCase(attachmentType)) {
							WorkInstructionBOHandle handle = new WorkInstructionBOHandle(CommonMethods.getSite(), attachedItem, revision);
							workInstructionData.put("WORK_INSTRUCTION_BO", handle, workInstructionIndex);
							workInstructionData.put("WORK_INSTRUCTION", attachedItem, workInstructionIndex);
						} else if(AttachmentType.D.value().equalsIgnoreCase(attachmentType)) {
							DcGroupBOHandle handle = new DcGroupBOHandle(CommonMethods.getSite(), attachedItem, revision);
							dcGroupData.put("DC_GROUP_BO", handle, dcGroupIndex);
							dcGroupData.put("DC_GROUP", attachedItem, dcGroupIndex);
						}
						Data selectionRulesData = (Data)routerSubstepAttachment.get("SELECTION_RULE_LIST",k);
						if(Utils.isEmpty(selectionRulesData)) {
							if(AttachmentType.W.value().equalsIgnoreCase(attachmentType)) {
								workInstructionIndex++;
							} else if(AttachmentType.D.value().equalsIgnoreCase(attachmentType)) {
								dcGroupIndex++;
							}
						} else {
							Data selectionRulesDetailData = (Data)selectionRulesData.get("SELECTION_RULE_DETAIL");
							if(Utils.isEmpty(selectionRulesDetailData)) {
								if(AttachmentType.W.value().equalsIgnoreCase(attachmentType)) {
									workInstructionIndex++;
								} else if(AttachmentType.D.value().equalsIgnoreCase(attachmentType)) {
									dcGroupIndex++;
								}
							} else {
								Data rulesData = new Data();
								int count = 0;
								for(int jj=0; jj<selectionRulesDetailData.size(); jj++) {
									String selectionRule = selectionRulesDetailData.getString("SELECTION_RULE", jj);
									
									if (Utils.isBlank(selectionRule)) {
										selectionRule = selectionRulesDetailData.getString("ERP_SELECTION_RULE", jj);
										if(!Utils.isBlank(selectionRule)) {
											rulesData.put("SELECTION_RULE", selectionRule, count);
											rulesData.put("DESCRIPTION", selectionRulesDetailData.getString("ERP_SELECTION_DESCRIPTION", jj), count);
											count++;
										}
									} else {
										rulesData.put("SELECTION_RULE", selectionRule, count);
										rulesData.put("DESCRIPTION", selectionRulesDetailData.getString("DESCRIPTION", jj), count);
										count++;
									}
								}
								if(AttachmentType.W.value().equalsIgnoreCase(attachmentType)) {
									workInstructionData.put("SELECTION_RULES", rulesData, workInstructionIndex);
									workInstructionIndex++;
								} else if(AttachmentType.D.value().equalsIgnoreCase(attachmentType)) {
									dcGroupData.put("SELECTION_RULES", rulesData, dcGroupIndex);
									dcGroupIndex++;
								}
							}
						}
					}
				}
				if(!Utils.isEmpty(workInstructionData)) {
					routerSubsteps.put("WORK_INSTRUCTION", workInstructionData, j);
				}
				if(!Utils.isEmpty(dcGroupData)) {
					routerSubsteps.put("DC_GROUP", dcGroupData, j);
				}
			}
		}
            }
        }
        
        // Saves the rebuilt attachment tables through the delegate.
        attachmentDelegate.updateAttachments(false, false);
	
        // Standalone only: the router-level rule table is replaced with the rules the delegate
        // derives for the attachments.
        if(context == null) { 
           Data rulesData = (Data)object.get("ROUTER_SEL_RULE");
           Data updatedRuleData = attachmentDelegate.getSelectionRulesForAttachments(rulesData);
           object.put("ROUTER_SEL_RULE", updatedRuleData);
        }
	
   }
    
    private void deleteOldAttachments(Data routerSteps) throws BasicBOBeanException {
        // Collects the attachment references of all steps and substeps so that one service call
        // deletes them all.
        List<ObjectReference> attachmentRefs = new ArrayList<ObjectReference>();
        for (int i = 0; i < routerSteps.size(); i++) {
            // Find Step attachments for Work Instructions.
            Data workInstruction = (Data) routerSteps.get(WORK_INSTRUCTION_KEY, i);
            if (!Utils.isEmpty(workInstruction)) {
                for (int j = 0; j < workInstruction.size(); j++) {
                    ObjectReference attachmeRef = new ObjectReference(workInstruction.getString("ATTACHMENT_BO", j));
                    attachmentRefs.add(attachmeRef);
                }
            }
            // Find Step attachments for DC_GROUPs.
            Data dcGroup = (Data) routerSteps.get(DC_GROUP_KEY, i);
            if (!Utils.isEmpty(dcGroup)) {
                for (int j = 0; j < dcGroup.size(); j++) {
                    ObjectReference attachmeRef = new ObjectReference(dcGroup.getString("ATTACHMENT_BO", j));
                    attachmentRefs.add(attachmeRef);
                }
            }
            // Find Step Substep attachments.
            Data routerSubsteps = (Data) routerSteps.get("ROUTER_SUBSTEP", i);
            if (!Utils.isEmpty(routerSubsteps)) {
                for (int j = 0; j < routerSubsteps.size(); j++) {
                    // Find Step Substep attachments for Work Instructions.
                    workInstruction = (Data) routerSubsteps.get(WORK_INSTRUCTION_KEY, j);
                    if (!Utils.isEmpty(workInstruction)) {
                        for (int k = 0; k < workInstruction.size(); k++) {
                            ObjectReference attachmeRef = new ObjectReference(workInstruction.getString("ATTACHMENT_BO", k));
                            attachmentRefs.add(attachmeRef);
                        }
                    }
                    // Find Step Substep attachments for DC_GROUPs.
                    dcGroup = (Data) routerSubsteps.get(DC_GROUP_KEY, j);
                    if (!Utils.isEmpty(dcGroup)) {
                        for (int k = 0; k < dcGroup.size(); k++) {
                            ObjectReference attachmeRef = new ObjectReference(dcGroup.getString("ATTACHMENT_BO", k));
                            attachmentRefs.add(attachmeRef);
                        }
                    }
                }
            }

        }
        if (!Utils.isEmpty(attachmentRefs)) {
            try {
                attachmentConfigurationService.deleteAttachmentsByReference(attachmentRefs);
            } catch (BusinessException be) {
                // Logged here as well, because the conversion that follows rethrows it in another
                // exception type.
                logger.log(Level.SEVERE, be.getMessage(), be);
                throw Exceptions.convert(be);
            }
        }

    }

    
    /*
     * Sets the planned router revision on the router references of the shop order inspection lots.
     */
    private void assignPlannedRouterForInspectionOperations(Data inShopOrderData) throws BasicBOBeanException {
    	
    	// Runs only when the shop order has both inspection lots and a planned router.
    	if(inShopOrderData.get("SHOP_ORDER_INSPECTION_LOT") != null && inShopOrderData.get("PLANNED_ROUTER_BO") != null) {
    		
    		Data plannedRouterData =  (Data)inShopOrderData.get("PLANNED_ROUTER_BO");
    		Data shopOrderInspectionLotData = (Data)inShopOrderData.get("SHOP_ORDER_INSPECTION_LOT");
    		
    		// A missing revision defaults to "A"; "#" is replaced by the stored current revision.
    		String plannedRouterRevision = plannedRouterData.getString("REVISION", DEFAULT_REVISION);
			if ("#".equals(plannedRouterRevision)) {
				RouterBOHandle plannedRouterBOHandle = new RouterBOHandle(plannedRouterData.getString("SITE", CommonMethods.getSite()), plannedRouterData.getString("ROUTER", ""),
						plannedRouterData.getString("ROUTER_TYPE", ""), plannedRouterData.getString("REVISION", ""));
				plannedRouterRevision = getRouterBO().getCurrentRevision(plannedRouterBOHandle);
			}
    		
    		// Every inspection lot's ROUTER_STEP_BO.ROUTER_BO gets the planned revision, keeping
    		// lots pointed at the same router revision as the order.
    		for (int i = 0; i < shopOrderInspectionLotData.size(); i++) {
    			
        		Data inspectionRouterStepData = (Data) shopOrderInspectionLotData.get("ROUTER_STEP_BO", i);
        		Data routerBOData = (Data) inspectionRouterStepData.get("ROUTER_BO");
        		routerBOData.put("REVISION", plannedRouterRevision);
    		}
    	}
    }

    /**
     * Remove all ME steps from given router data. They will not be sent in ERP router structure.
     * So if up versioning happens, they will be preserved and added to the new router.
     * @param vmRouterWithOnlyErpStepData
     */
    private void removeAllMeStepsFromRouterData(Data vmRouterWithOnlyErpStepData) {
       Data allRouterStepData = (Data) vmRouterWithOnlyErpStepData.get("ROUTER_STEP");

       if (allRouterStepData != null) {
          int i = 0;
          // The index advances only when a row is kept, because removing row i shifts the next row
          // into position i.
          while (i < allRouterStepData.size()) {
   	     Data singleRouterStepData = allRouterStepData.extractRow(i);
	     String erpOperation = singleRouterStepData.getString("ERP_OPERATION", "");
	     if (isMEStep(erpOperation))
	        allRouterStepData.removeRow(i);
	     else
		i++;
	  }
       }
    }
    
    /**
     * Determines the primary key of the router in ME that the incoming router is to be compared to.
     * When processed as part of a production order, the router referenced by the shop order is used.
     * @param object The incoming router data
     * @param context ProductionOrderProcessingContext an potential process order context to use (can be null)
     * @return Data the primary keys for this router
     */
    private Data getVMRouterPK(Data object, ProductionOrderProcessingContext context) throws BasicBOBeanException {

       Data vmRouterPK;
       // In the production order path, the shop order's ROUTER_BO is preferred over
       // PLANNED_ROUTER_BO. Without either, or without a context, the incoming router's own key is
       // used.
       if ( context != null ) {
          if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
             Utils.debugMsg("RouterHandler.getVMBOMPK(): processing Router as a component part of Production Order");
          }
          Data shopOrderData = context.getShopOrder();
          if (shopOrderData != null) {
             Data routerBOData = (Data) shopOrderData.get("ROUTER_BO");
             if (routerBOData == null) {
                routerBOData = (Data) shopOrderData.get("PLANNED_ROUTER_BO");
             }
             if (routerBOData != null) {
		String routerType = object.getString("ROUTER_TYPE");
		// Gives the stored reference the configurable type when the incoming router is
		// configurable, so that the revision is resolved under the right type.
		if (RouterType.CONFIGURABLE.value().equals(routerType)) {
		    routerBOData.put("ROUTER_TYPE", RouterType.CONFIGURABLE.value());
		}
                // A "*" or "#" revision must resolve to a current revision, or error 14004 is
                // thrown.
                resolveCurrentRevision(routerBOData);
                String vmRouterName = routerBOData.getString("ROUTER", "");
		// A reference already named after the shop order, on a non-make-to-stock order, is treated
		// as shop-order-specific. The incoming router then takes that order-specific name.
		if ((!isMakeToStock(context) && isOrderSpecific(context, vmRouterName))) {
                   routerBOData.put("ROUTER_TYPE", RouterType.SHOPORDER_SPECIFIC.value());
                   if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                      Utils.debugMsg("RouterHandler.getVMRouterPK(): ShopOrder has already been saved with order-specific Router " + vmRouterName);
                   }
                   String inRouterName = object.getString("ROUTER", "");
                   vmRouterPK = analyseRouterAndRevision(vmRouterName, inRouterName, routerBOData, object, true, context);
                }
                else {
                   String inRouterName = object.getString("ROUTER", "");
                   vmRouterPK = analyseRouterAndRevision(vmRouterName, inRouterName, routerBOData, object, false, context);
                } 
             }  
             else {
                vmRouterPK = getPK(object, getRouterBO());
             } 
          }
          else {
             vmRouterPK = getPK(object, getRouterBO());
          } 
      }
    
      else {
         if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
	    	Utils.debugMsg("RouterHandler.getVMRouterMPK(): processing Router as a stand-alone object");
         }    
	vmRouterPK = getPK(object, getRouterBO());
      }

   return vmRouterPK;
   
}  

    /**
    * Compare incoming router with router in ME
    * If router name and revision are same then return ME router Primary key
    * @param vmRouterName The Router BO Name in ME
    * @param inRouterName The Router Name returned from ERP
    * @param vmRouterBOData The ME BO data for order related router
    * @param inRouterData incoming Router data
    * @return Data Router Primary Key of the router in ME
    */

    Data analyseRouterAndRevision(String vmRouterName, 
                                  String inRouterName,
                                  Data vmRouterBOData,
                                  Data inRouterData,
                                  boolean orderSpecific,
                                  ProductionOrderProcessingContext context) throws BasicBOBeanException {
       Data vmRouterPK;	  	

       // Different names mean the stored reference does not describe this router, so the incoming
       // key is used.
       if (vmRouterName.equals(inRouterName)) {
          
          String vmRouterRevision = vmRouterBOData.getString("REVISION", "");
          String inRouterRevision = inRouterData.getString("REVISION", "");

          // Same name and revision: the stored reference is used as is, and an order-specific name
          // is applied to the incoming data.
          if (vmRouterRevision.equals(inRouterRevision)) {
             vmRouterPK = vmRouterBOData;
	     if (orderSpecific) {
	        setOrderSpecificName(vmRouterBOData, inRouterData, context);
             }
          }
          else {
             // Compares the base revisions. If the stored revision is an inner revision of the
             // incoming one, the incoming router, its steps and the shop order take the stored
             // revision.
             String originalVMRouterRevision = RevisionHelper.getOriginalRevision(vmRouterRevision);

             // We are checking if Revision has Inner Revision
             if (originalVMRouterRevision.equals(RevisionHelper.getOriginalRevision(inRouterRevision))) {
                vmRouterPK = vmRouterBOData;
                RevisionHelper.changeRevisionInRecord(vmRouterRevision, "ROUTER", inRouterData, getRouterBO(), getRouterBO().getMainTableName());  
                assignRouterRevisionToRouterStep(inRouterData, vmRouterRevision);
                setInnerRevision(context, inRouterName, vmRouterRevision);
                if (orderSpecific) {
	            setOrderSpecificName(vmRouterBOData, inRouterData, context);
                }
             }
             else {
                vmRouterPK = getPK(inRouterData, getRouterBO());
             } 
          }
        }
        else {
           vmRouterPK = getPK(inRouterData, getRouterBO());
        } 	

        return vmRouterPK;
    }

    private void setOrderSpecificName(Data vmRouterBOData, 
                                      Data inRouterData,
                                      ProductionOrderProcessingContext context) throws BasicBOBeanException {
       // The incoming router takes the stored order-specific name and the shop-order-specific
       // type, and the shop order references follow.
       String orderSpecificName = vmRouterBOData.getString("ROUTER", "");
       setOrderSpecificName(context, inRouterData, orderSpecificName);
       RevisionHelper.changeFieldInRecord("ROUTER", orderSpecificName, "ROUTER", inRouterData, getRouterBO(), getRouterBO().getMainTableName());
       RevisionHelper.changeFieldInRecord("ROUTER_TYPE", RouterType.SHOPORDER_SPECIFIC.value(), "ROUTER_TYPE", inRouterData, getRouterBO(), getRouterBO().getMainTableName());
    } 

    private void setOrderSpecificName(ProductionOrderProcessingContext context, Data inRouterData, String orderSpecificName) {

       // Only shop order references that name the incoming router are changed. PLANNED_ROUTER_BO
       // gets name and type; ROUTER_BO gets the name only; inspection lot references get both.
       if (context != null) {  
          Data productionOrderData = context.getProductionOrder();
          Data inShopOrderData = (Data) productionOrderData.get("SHOP_ORDER");
          Data inPlannedRouterBO = (Data) inShopOrderData.get("PLANNED_ROUTER_BO");
          Data inShopOrderInspectionLot = (Data) inShopOrderData.get("SHOP_ORDER_INSPECTION_LOT");
          String routerName;
          String inRouterName = inRouterData.getString("ROUTER", "");
          
          if (inPlannedRouterBO != null) {
          
             routerName = inPlannedRouterBO.getString("ROUTER", "");
             if (inRouterName.equals(routerName)) {
                inPlannedRouterBO.put("ROUTER", orderSpecificName);
                inPlannedRouterBO.put("ROUTER_TYPE", RouterType.SHOPORDER_SPECIFIC.value());
                if (null != inShopOrderInspectionLot) {
                   Iterator<?> it = inShopOrderInspectionLot.iterator();
                   while (it.hasNext()) {
                      Data inShopOrderInspectionLotNew = (Data)it.next();
                      Data inRouterStepBO = (Data) inShopOrderInspectionLotNew.get("ROUTER_STEP_BO");
                      Data  inRouterOldBO = (Data)inRouterStepBO.get("ROUTER_BO");
                      inRouterOldBO.put("ROUTER", orderSpecificName);
                      inRouterOldBO.put("ROUTER_TYPE", RouterType.SHOPORDER_SPECIFIC.value());				
                   }
                }
             }
          }
             Data inRouterBO = (Data) inShopOrderData.get("ROUTER_BO");
             if (inRouterBO != null) {
	        routerName = inRouterBO.getString("ROUTER", "");
                if (inRouterName.equals(routerName)) {
		   inRouterBO.put("ROUTER", orderSpecificName);
	  	   if (null != inShopOrderInspectionLot) {
                      Iterator<?> it = inShopOrderInspectionLot.iterator();
                      while (it.hasNext()) {
                         Data inShopOrderInspectionLotNew = (Data)it.next();
                         Data inRouterStepBO = (Data) inShopOrderInspectionLotNew.get("ROUTER_STEP_BO");
                         Data  inRouterOldBO = (Data)inRouterStepBO.get("ROUTER_BO");
                         inRouterOldBO.put("ROUTER", orderSpecificName);
                         inRouterOldBO.put("ROUTER_TYPE", RouterType.SHOPORDER_SPECIFIC.value());				
                      }
		   }
                }
	     }
          }
    }
    
    public void updateOrderSchedules(ProductionOrderProcessingContext context, RouterType routerType) {

          // Every schedule row's step reference, and its router reference, take the given router
          // type.
          Data poData = context.getProductionOrder();
          Data orderSchedules = (Data)((Data)poData.get("SHOP_ORDER")).get("SHOP_ORDER_SCHEDULE");
          if(!Utils.isEmpty(orderSchedules)) {
             for(int i=0; i<orderSchedules.size(); i++) {
                Data routerStepData = (Data)orderSchedules.get("ROUTER_STEP_BO",i);
                routerStepData.put("ROUTER_TYPE", routerType.value());
                Data routerData = (Data)routerStepData.get("ROUTER_BO");
                routerData.put("ROUTER_TYPE", routerType.value());
            }
          }
    }
   

    private void setInnerRevision(ProductionOrderProcessingContext context, String routerName, String innerRevision) throws BasicBOBeanException {

       // Writes the inner revision into whichever shop order router references name this router,
       // then re-aligns the inspection lots.
       if (context != null) {           
          Data productionOrderData = context.getProductionOrder();
          Data inShopOrderData = (Data) productionOrderData.get("SHOP_ORDER");
          Data inPlannedRouterBO = (Data) inShopOrderData.get("PLANNED_ROUTER_BO");   
          String inRouterName;
          
          if (inPlannedRouterBO != null) {
             inRouterName = inPlannedRouterBO.getString("ROUTER", "");
             if (inRouterName.equals(routerName)) {
                inPlannedRouterBO.put("REVISION", innerRevision);
             }
          }
          Data inRouterBO = (Data) inShopOrderData.get("ROUTER_BO");
          if (inRouterBO != null) {
	     inRouterName = inRouterBO.getString("ROUTER", "");
             if (inRouterName.equals(routerName)) {
                inRouterBO.put("REVISION", innerRevision);
	     }
	  }
          assignPlannedRouterForInspectionOperations(inShopOrderData);
       }
    } 
    
 
    /**
    * This is called by update() so that the appropriate 
    * fixes can be made when discrepancies exist between vmRouterData and incoming data
    */
    private Data handleErpDiscrepancies(Data object, ProductionOrderProcessingContext context, 
                                        ERPDiscrepancies discrepancies, Data vmRouterData, Data vmRouterPK) throws BasicBOBeanException {
	    
	// Maps the comparator's significance to an action: 0 returns the stored router, 1 updates in
	// place, 2 creates a revision, 3 fails, and any other value returns null.
	Data retData = null;
        ERPDiscrepancies.Significance significance = discrepancies.getDiscrepancyLevel();
	switch (significance.getSignificance()) {
            // in this case we have no discrepancies return object with no changes
            case 0:
                if ( Utils.isTraceEnabled( Utils.DEBUGGING ) ) {
                    Utils.debugMsg("RouterHandler.handleDiscrepancies(): No changes found - Routers are identical");
                }

                // The incoming data takes the stored revision before the stored router is returned
                // unchanged.
                object.put("REVISION", vmRouterPK.get("REVISION"));

                return getRouterBO().dbRead(vmRouterPK);
                
            // We have changes that are not significant, so just update the router
            case 1:
                    try {
                       retData = handleUpdate(object, context, vmRouterData);
                    }  
                    catch (BasicBOBeanException bbe) {
                       // When the in-place update is rejected with 14028, a new revision is
                       // created instead.
                       if (bbe.getError() == 14028) {
                          retData = handleUpRevision(object, context, vmRouterData);
                       }
                       else {
                          throw bbe;
                       }
                    }
                    break;

            case 2:
                    logRouterSignificantDiscrepancies(object, discrepancies);
                    retData = handleUpRevision(object, context, vmRouterData);
                    break;

            case 3:
		    // The comparator builds the exception describing the blocking discrepancies.
		    throw discrepancies.createBasicBOBeanException();

            default:
                return null;
	}
		    
	return retData;
    }


    /*
    * Writes Router Significant Discrepancies to log
    */

    private void logRouterSignificantDiscrepancies(Data routerData, ERPDiscrepancies discrepancies) {

       // Writes one warning trace listing path, stored value and incoming value for each
       // significant discrepancy.
       List<ERPDiscrepancies.Discrepancy> significantDiscrepancies = discrepancies.findSignificant().getERPDiscrepancies();
       StringBuffer logMessage = new StringBuffer();
       logMessage.append("ROUTING UPVERSION: New version of routing will be created due to significant discrepancies found").append("\n");
       logMessage.append("Site: ").append(routerData.getString("SITE")).append("; ");
       logMessage.append("Routing: ").append(routerData.getString("ROUTER")).append("; ");
       logMessage.append("Routing Type: ").append(routerData.getString("ROUTER_TYPE")).append("\n");
       logMessage.append("Number of discrepancies: ").append(significantDiscrepancies.size()).append("\n");

       for (ERPDiscrepancies.Discrepancy discrepancy : significantDiscrepancies) {
          logMessage.append("Element: ").append(discrepancy.getDataPath()).append("; ");
          logMessage.append("ME Value: ").append(discrepancy.getValue1()).append("; ");
          logMessage.append("ERP Value: ").append(discrepancy.getValue2()).append("\n");
       }
       
       Utils.traceMsg(logMessage.toString(), Utils.WARNINGTRACE);
    }


    /**
    * This is called by update() to up-version of router 
    */
    private Data handleUpRevision(Data object, ProductionOrderProcessingContext context,  Data vmRouterData) throws BasicBOBeanException {

        // Filled by performMapping with the stored steps' hooks, keyed by step id for local steps
        // and by ERP operation for ERP steps.
        Map<String, Data> vmRouterHookInfo = new HashMap<String, Data>();
	// Both routers must pass the duplicate reporting step check before anything is mapped or
	// created.
	validateReportingSteps(object, context);
	validateReportingSteps(vmRouterData, context);
	
	// Map the incoming data onto the existing ME router
	Data mappedObject = performMapping(object, vmRouterData, vmRouterHookInfo, context);

	// Set Up version logic here
	upVersionRouter(context, mappedObject);

	//Need to create script for any next steps
    	processScripts(mappedObject);

	if(Utils.isTraceEnabled(Utils.DEBUGGING)) {
	    Utils.debugMsg("RouterHandler.handleUpRevision(): new Router version to be created \n" + mappedObject);
	}
	    if (context == null) {   
		    assignSelectionRulesToRouter(mappedObject);
	    }
	// Attachments are rebuilt against the stored router, so carried-over attachments keep their
	// step ids.
	assignRouterAttachments(mappedObject, vmRouterData, context);
    assignBOMRevisionToRouterBomComponents(mappedObject);
	// create the new router version
	getRouterBO().DXImportCreate(mappedObject, null, true);
	if(context != null) {
            // Tells later order processing that a new router revision was created.
            context.setProperty("ROUTER_IS_UPREVED", Boolean.TRUE);
        }
	
        // Attached only after the import create, so the hook map is not imported. update() reads
        // it to recreate hooks.
        mappedObject.put("ROUTER_HOOK_INFO", vmRouterHookInfo);
	
	return mappedObject;
    }
    
    /**
    * Assign the output bom's revision to existing bom components of the router.
    * @param object data with the bom reference and bom revision
    */
     private void assignBOMRevisionToRouterBomComponents(Data object) {
          // Rebinds every step and substep component to the BOM revision now referenced by BOM_BO,
          // keeping each component's item, revision and sequence.
          if(object == null || object.get("BOM_BO") == null) {
		   return;
	  }
          String bomRef = null;
          Object oBomBO = object.get("BOM_BO");
          if(oBomBO instanceof java.lang.String) {
	    	bomRef = (String)oBomBO;
          } else if(oBomBO instanceof BOHandle) {
	    	bomRef = ((BOHandle)oBomBO).getValue();
          } else if(oBomBO instanceof Data) {
	    	BOHandle handle = object.getHandle("BOM_BO");
	    	if(handle != null) {
		    	bomRef = handle.getValue();
              }
          }
          // BOM_BO may be a string, a handle or key-field Data; each is reduced to a reference
          // first.
          if(!Utils.isEmpty(bomRef)) {
               BOMBOHandle newBomHandle = BOMBOHandle.convert(new BOHandle(bomRef));
               String newBomRevision = newBomHandle.getRevision();
	       
               Data stepData = (Data) object.get("ROUTER_STEP");
               if(!Utils.isEmpty(stepData)) {
                    for (Data stepDataRow : stepData) {
                        Data routerStepComponentData =  (Data) stepDataRow.get("ROUTER_STEP_COMPONENT");
                        if(!Utils.isEmpty(routerStepComponentData)) {
                            for (Data routerStepComponent : routerStepComponentData) {
                                if(Utils.isEmpty(routerStepComponent)) {
                                    continue;
			        }
                                BOMComponentBOHandle bomComponentBOHandle = BOMComponentBOHandle.convert(routerStepComponent.getHandle("BOM_COMPONENT_BO"));
                                String bomRevision = bomComponentBOHandle.getBOMRevision();
                                // Only components pointing at another BOM revision (compared
                                // ignoring case) get a new handle.
                                if(!newBomRevision.equalsIgnoreCase(bomRevision)) {
		                    BOMComponentBOHandle newBomComponentBOHandle = new BOMComponentBOHandle(newBomHandle.getValue(), new ItemBOHandle(bomComponentBOHandle.getSite(), bomComponentBOHandle.getBOMComponentItem(), bomComponentBOHandle.getBOMComponentRevision()).getValue(), bomComponentBOHandle.getBOMComponentSequence());
			            routerStepComponent.put("BOM_COMPONENT_BO", newBomComponentBOHandle.getValue());                                
                                }
                            }
                       }
		       Data routerSubstepData =  (Data) stepDataRow.get("ROUTER_SUBSTEP");
		       if(!Utils.isEmpty(routerSubstepData)) {
		       	    for (Data routerSubstep : routerSubstepData) {
		       	        Data routerSusbtepComponentData = (Data) routerSubstep.get("ROUTER_SUBSTEP_COMPONENT");
				if(!Utils.isEmpty(routerSusbtepComponentData)) {
				    for (Data routerSubstepComponent : routerSusbtepComponentData) {
					if(Utils.isEmpty(routerSubstepComponent)) {
					    continue;
					}
					BOMComponentBOHandle bomComponentBOHandle = BOMComponentBOHandle.convert(routerSubstepComponent.getHandle("BOM_COMPONENT_BO"));
					String bomRevision = bomComponentBOHandle.getBOMRevision();
					if(!newBomRevision.equalsIgnoreCase(bomRevision)) {
	                                    BOMComponentBOHandle newBomComponentBOHandle = new BOMComponentBOHandle(newBomHandle.getValue(), new ItemBOHandle(bomComponentBOHandle.getSite(), bomComponentBOHandle.getBOMComponentItem(), bomComponentBOHandle.getBOMComponentRevision()).getValue(), bomComponentBOHandle.getBOMComponentSequence());
	                                    routerSubstepComponent.put("BOM_COMPONENT_BO", newBomComponentBOHandle.getValue());
	                                }
	                            }
			    	}
                        }
                    }
                }
            }
        }
    }
    
    /**
    * Help method to set latest revision for reference of the revision number of router
    * @param object data with the new reference of  revision 
    */
    private void assignRouterRevisionToRouterStep(Data object, String newRouterRevision) {
    
     if(object == null) {
           return;
     }
    
    	Data stepData = (Data) object.get("ROUTER_STEP");
        if (!Utils.isEmpty(stepData)) {
          for (Data stepDataRow : stepData) {
          	Data routerStepData = (Data) stepDataRow.get("ROUTER_STEP_BO");
            // Only step references whose ROUTER_BO is nested Data are changed; string references
            // are left as they are.
            if(!Utils.isEmpty(routerStepData) && routerStepData.get("ROUTER_BO") instanceof Data) {
            	Data routerData = (Data) routerStepData.get("ROUTER_BO");
            	if (!Utils.isEmpty(routerData)) {
            		routerData.put("REVISION", newRouterRevision);
            	}
            }
          }
        }
    
    }

    /**
    * Maps the incoming data onto the existing ME router and updates it without creating a new version.
    */
    Data handleUpdate(Data object, ProductionOrderProcessingContext context, Data vmRouterData) throws BasicBOBeanException {
	 // Both routers must pass the duplicate reporting step check before mapping.
	 validateReportingSteps(object, context);
	 validateReportingSteps(vmRouterData, context);
	 
	 // Map the incoming data onto the existing ME router
         Data mappedObject = performMapping(object, vmRouterData, null, context);

	 // Production order path: keeps the stored revision and sets the import flags, then saves
	 // without profile selection rules.
	 if (context != null) {
		 //set VM Router Revision in Data, since it's already resolved
		 mappedObject.put("REVISION", vmRouterData.get("REVISION"));
	 
		 if(Utils.isTraceEnabled(Utils.DEBUGGING)) {
		     Utils.debugMsg("RouterHandler.handleUpdate(): Router to be updated \n" + mappedObject);
                 }
		 // A make-to-stock order passes LEGACY_MTS on. Any other order sets the trusted client
		 // marker when the router has already been released.
		 if (isMakeToStock(context) && object.getBoolean("LEGACY_MTS") != null){
			 mappedObject.put("LEGACY_MTS", object.getBoolean("LEGACY_MTS"));
                 } else if(!isMakeToStock(context)){
			setTrustedClient(mappedObject);
		 }


		 assignRouterAttachments(mappedObject, vmRouterData, context);  
        assignBOMRevisionToRouterBomComponents(mappedObject);
		 getRouterBO().DXImportUpdate(mappedObject, null, true);
		 return mappedObject; 
	 }

	 // Standalone path: profile selection rules are rebuilt before attachments, because
	 // assignRouterAttachments reads ROUTER_SEL_RULE.
	 assignSelectionRulesToRouter(mappedObject);
	 assignRouterAttachments(mappedObject, vmRouterData, context);
     assignBOMRevisionToRouterBomComponents(mappedObject);
	 
	 getRouterBO().DXImportUpdate(mappedObject, null, true);
	 if(Utils.isTraceEnabled(Utils.DEBUGGING)) {
	     Utils.debugMsg("RouterHandler.handleUpdate(): Router to be updated \n" + mappedObject);
	 }

	 return mappedObject;
    }

    /**
     * Help method to set trustedClientId if necessary.
     * @param mappedObject Data
     */
    void setTrustedClient(Data mappedObject){
    	// Only a router flagged HAS_BEEN_RELEASED gets the fixed TRUSTED_CLIENT_ID value.
    	Boolean hasBeenReleased = mappedObject.getBoolean("HAS_BEEN_RELEASED");
	    	if(hasBeenReleased != null && hasBeenReleased){
			mappedObject.put("TRUSTED_CLIENT_ID", "XYZZY");
		}
    }

    /**
    * Moves scripts on next steps that have no script reference yet into separate script records
    * and creates these records.
    */
    private void processScripts(Data inData)
	throws BasicBOBeanException
    {
        // Every next-step script without a ScriptGBO context becomes a separate script record:
        // sequence 1, type "E", bound to the next-step handle. The step then keeps only a
        // reference to it.
        int scriptRow,stepRow,nextStepRow;
        Data scriptData = null;
    
        Data stepData = (Data)inData.get("ROUTER_STEP");
        Data nextStepData = null;
        Data scriptSaveData = new Data();
        String script = null;

        // The header key here must already be final, because the script records are bound to this
        // router's step handles.
        String site = (String)inData.get("SITE");
        String router = (String)inData.get("ROUTER");
        String routerType = (String)inData.get("ROUTER_TYPE");
        String revision = (String)inData.get("REVISION");
        RouterBOHandle routerHandle = new RouterBOHandle(site,router,routerType,revision);

        //find anything with a ERPScript and move it to a later script record
        for(stepRow=0; stepRow < stepData.size(); stepRow++) {
            nextStepData = (Data)stepData.get("ROUTER_NEXT_STEP", stepRow);
            if(nextStepData == null)
                continue;
            for(nextStepRow=0;nextStepRow<nextStepData.size(); nextStepRow++) {
                scriptData = (Data)nextStepData.get("SCRIPT_BO", nextStepRow);
                if(scriptData == null)
                    continue;

		// if there is already an ref then there should be no need to do anything
		String scriptContext = scriptData.getString("SCRIPT_CONTEXT_GBO", null);
		// A script already bound to a ScriptGBO context is left as it is.
		if(scriptContext != null && scriptContext.startsWith("ScriptGBO:"))
			continue;

                String fromStepID = (String)stepData.get("STEP_ID",stepRow);
                BOHandle thisStepHandle = RouterBOHandle.buildStepHandle(routerHandle,fromStepID);

                Data nextStepDataHandle = (Data)nextStepData.get("NEXT_STEP_BO", nextStepRow);
                String toStepID = nextStepDataHandle.getString("STEP_ID",null);

                BOHandle nextStepHandle = RouterBOHandle.buildStepHandle(routerHandle, toStepID);
                // The context is built from both step handles, so each from/to pair gets its own
                // script.
                BOHandle routerNextStepHandle = new BOHandle("RouterNextStepBO:"+thisStepHandle.toString() + "," + nextStepHandle);

                script = (String)scriptData.get("SCRIPT_TEXT");

                scriptRow = scriptSaveData.size();
                scriptSaveData.put("SCRIPT", script, scriptRow);
                scriptSaveData.put("SEQUENCE", Integer.valueOf(1), scriptRow);
                scriptSaveData.put("SCRIPT_ID", scriptData.get("SCRIPT_ID"),scriptRow);
                scriptSaveData.put("DESCRIPTION", scriptData.get("DESCRIPTION"),scriptRow);
                scriptSaveData.put("SCRIPT_TYPE", "E", scriptRow);
		scriptSaveData.put("SCRIPT_CONTEXT_GBO", routerNextStepHandle, scriptRow);

                //remove script from erp step
                nextStepData.put("SCRIPT_BO", null, nextStepRow);

                ScriptBOHandle scriptHandle = new ScriptBOHandle(routerNextStepHandle, BigDecimal.valueOf(1L), scriptData.getString("SCRIPT_ID", null));
                nextStepData.put("SCRIPT_BO", scriptHandle, nextStepRow);
		
            }
        }
        // All collected scripts are created with a single call, and only if there is at least one.
        if(scriptSaveData.size() > 0) {
            ScriptBOInterface scriptEJB = (ScriptBOInterface) ServiceLocator.getService("ScriptBO");
            scriptEJB.dbCreate(scriptSaveData);
        }

    }

	/**
	 * Throws if two ERP steps share a REPORTING_STEP; local steps and blank values are ignored.
	 * Example: two ERP steps both reporting as "10" raise 19893 in the production order path and
	 * 19894 otherwise.
	 */
	void validateReportingSteps(Data object, ProductionOrderProcessingContext context) throws BasicBOBeanException {
	    Data requestRouterStepData = (Data) object.get("ROUTER_STEP"); 
	    Set<String> requestRouterUniqueReportingStepSet = new HashSet<String>();
		for (int i = 0; i < requestRouterStepData.size(); i++) {
		    String reportingStep = requestRouterStepData.getString("REPORTING_STEP", "", i);
		    String erpOperation = requestRouterStepData.getString("ERP_OPERATION", "", i);
		    if (!isMEStep(erpOperation) && !Utils.isEmpty(reportingStep)) {
			if (context != null) {
			    if (!requestRouterUniqueReportingStepSet.add(reportingStep)) {
				throw new BasicBOBeanException(19893, (Data)null);
			    }
			} else if (!requestRouterUniqueReportingStepSet.add(reportingStep)) {
			    throw new BasicBOBeanException(19894, (Data)null);
			}
		    }
		}
	}

    /**
     * This is called by the update() method to recreate Activity Hooks for any ERP steps 
     * which might have come in the routerData(router data received in import file).
     */
    private void recreateActivityHooksForNewRouter(Data createdRouterData, Map<String, Data> vmRouterHookInfo) 
	throws ResolveKeyMapFailureException, BusinessException, BasicBOBeanException 
    { 
	    // Resolves the new router revision, then saves the old hooks on each of its steps that has
	    // saved hook info.
	    HookBOInterface hookBO = (HookBOInterface)ServiceLocator.getService("HookBO");

        String router = createdRouterData.getString("ROUTER", "");
	    String routerRevision = createdRouterData.getString("REVISION", "");
	    String routerTypeValue = createdRouterData.getString("ROUTER_TYPE", "");
	    RouterType routerType = RouterType.fromValue(routerTypeValue);
       	    Collection<ObjectReference> routerRefCollection = ObjectResolverHelper.resolve(ObjectAliasEnum.ROUTER.value(),
			new AttributeValue[] { 
			    new AttributeValue("router", router), 
			    new AttributeValue("revision", routerRevision),
			    new AttributeValue("routerType", routerType.name()), 
			}); 
            // Takes the first reference the resolver returns.
            ObjectReference routerRef = routerRefCollection.iterator().next();
             
            Data routerStepData = (Data)createdRouterData.get("ROUTER_STEP"); 
            for (int i = 0; i < routerStepData.size(); i++) {
               
               String routerStepId = routerStepData.getString("STEP_ID", "", i);
               String erpOperation = routerStepData.getString("ERP_OPERATION", "", i);    
               Data hookInfo = null;              
               // if ME step find it in map using step_id else step operation
               if (isMEStep(erpOperation)) {
                 hookInfo = vmRouterHookInfo.get(routerStepId);
               }
               else {
                 hookInfo = vmRouterHookInfo.get(erpOperation);
               }
               
               if (hookInfo != null) {
               	        ObjectReference routerStepRef = ObjectResolverHelper.resolve(ObjectAliasEnum.ROUTER_STEP.value(), 
				new AttributeValue[] { 
				    new AttributeValue("routerRef", routerRef.getRef()), 
				    new AttributeValue("stepId", routerStepId), 
				}).iterator().next();
     			
     		        // create a new Hook data that will be used to create an activity hooks for the router step
			        Data hookData = new Data();
                    hookData.put("CONTEXT_GBO", new BOHandle(routerStepRef.getRef()));
                    hookData.put("HOOK_LIST", hookInfo);
              
     			    hookBO.saveActivityHooks(hookData);
     		    }                	      
          }

    }
    
    /**
     * This is called by the handleUpRevision() method to read hooks defined on all router steps of this router,
     * including ERP steps.
     */

    private void readActivityHooksForRouterSteps(Router router, Map<String, Data> routerHookInfo)
        throws BasicBOBeanException, ResolveKeyMapFailureException, BusinessException
    {
        // Reads the hooks of every step of the stored router into routerHookInfo, converting each
        // row so that it can be saved again on the new revision.
        HookBOInterface hookBO = (HookBOInterface)ServiceLocator.getService("HookBO");

    	ObjectReference routerRef = null; 
	RouterType routerType = RouterType.fromValue(router.getRouterType().value());
        Collection<ObjectReference> routerRefCollection = ObjectResolverHelper.resolve(ObjectAliasEnum.ROUTER.value(),
		    new AttributeValue[] { 
			new AttributeValue("router", router.getRouter()), 
			new AttributeValue("revision", router.getRevision()),
			new AttributeValue("routerType", routerType.name()), 
		            }); 
         routerRef = routerRefCollection.iterator().next();
          
         for (RouterStep rs : router.getRouterStepList().getRouterStep()) {
             
            ObjectReference routerStepRef = ObjectResolverHelper.resolve(ObjectAliasEnum.ROUTER_STEP.value(), 
				new AttributeValue[] { 
				    new AttributeValue("routerRef", routerRef.getRef()), 
				    new AttributeValue("stepId", rs.getStepId()), 
				}).iterator().next();

     		Data routerStepHookData = hookBO.getHooksForContext(routerStepRef.getRef());
     		if (routerStepHookData != null) {
                // If ME step put in map by step id
                if (isMEStep(rs)) { 
     		   // A local step is keyed by step id, because its id survives into the new revision.
     		   // An ERP step is keyed by its ERP operation, because its step id may change.
     		   routerHookInfo.put(rs.getStepId(), routerStepHookData);
		} else { // put erp step in map by erp operation
		   routerHookInfo.put(rs.getErpOperation().getValue(), routerStepHookData); 
                }
	        // Convert the values read from HookBO to the types needed to
	        // recreate the Activity Hooks
                for (int i = 0; i < routerStepHookData.size(); i++) {
	           // Each activity becomes a handle, the sequence a string and the user argument
	           // empty, as saveActivityHooks expects.
	           BOHandle activityBOHandle = new BOHandle(routerStepHookData.getString("ACTIVITY_BO", "", i));
		   routerStepHookData.put("ACTIVITY_BO", activityBOHandle, i);
		   String sequence = routerStepHookData.getBigDecimal("SEQUENCE", i).toString();
		   routerStepHookData.put("SEQUENCE", sequence, i);
		   routerStepHookData.put("USER_ARGUMENT", "", i);
    		    }
         	}
    	}

    }

    /**
     * Check if the given router step is an ME step, that is its ERP operation is missing,
     * blank or set to TRUE or FALSE.
     * @param routerStep the router step to check
     * @return true if the router step is an ME step
     */
    private boolean isMEStep(RouterStep routerStep) {
       // A step counts as local when its ERP operation is missing, empty, "TRUE" or "FALSE".
       // Example: "0010" marks an ERP step.
       if (routerStep.getErpOperation() == null || "".equals(routerStep.getErpOperation().getValue()) || "TRUE".equals(routerStep.getErpOperation().getValue())
	   || "FALSE".equals(routerStep.getErpOperation().getValue())) {
          return true;
       }
       return false;
    }

    /**
     * Check if the given ERP operation belongs to an ME step, that is it is missing,
     * blank or set to TRUE or FALSE.
     * @param erpOperation the ERP operation of the router step
     * @return true if the router step is an ME step
     */
    private boolean isMEStep(String erpOperation) { 

       // The string form applies the same test to a raw ERP operation value.
       if (erpOperation == null || "".equals(erpOperation) || "TRUE".equals(erpOperation) || "FALSE".equals(erpOperation)) {        
          return true;
       }
       return false;
    }

    /**
    * This methods calls DX mapper to perform map data between the incoming and vmRouterData objects
    */
    Data performMapping(Data object, Data vmRouterPK, Map<String, Data> vmRouterHookInfo,ProductionOrderProcessingContext context)
	    throws BasicBOBeanException {
        //Construct 2 Router objects one for Ext system and one for ME 

	    Data vmPreviousRouter = vmRouterPK;
	    // The vmRouterPK parameter carries the full stored router data, not only its key.
	    RouterIn erpRequestRouterIn = new RouterIn();
	    Router erpRequestRouter = new Router();
	    Router existingMeRouter = new Router();
        // Production order path: works on a copy of the stored router, without selection rules and
        // step components. The incoming BOM reference is expanded and new work instructions are
        // flagged.
        if (context != null) {
            vmPreviousRouter = (Data) vmRouterPK.clone();
            vmPreviousRouter.put("ROUTER_SEL_RULE", null);
            removeRouterStepChildren((Data) vmPreviousRouter.get("ROUTER_STEP"), "ROUTER_STEP_COMPONENT");

			// Convert the BOM reference of the incoming router to key field data.
			parseBomRefToData(object);
			processNewOrderAttachments(object, context);
        }

	    //Translate the incoming Data into received router data
	    erpRequestRouter = (Router) MapperFactory.mapToVO(object, erpRequestRouter.getClass());
	    BeanMappingUtils.map(erpRequestRouter, erpRequestRouterIn);
	
	    //Translate the vmRouterData into vmRouter data
	    existingMeRouter = (Router) MapperFactory.mapToVO(vmPreviousRouter, existingMeRouter.getClass());
        
        //We will fill in activity hook information in the vmRouterhookInfo map - keyed by the routerStep ID (in meRouterData)
        if (vmRouterHookInfo != null) {
           try
           {
              readActivityHooksForRouterSteps(existingMeRouter, vmRouterHookInfo);
           } 
           catch (ResolveKeyMapFailureException e) {
              throw Exceptions.convert(e);
           } 
           catch (BusinessException e) {
              throw Exceptions.convert(e);
           }
        }
     
        //Handle Entry Router step separately, do pre-processing on erpRequestRouterIn and existingMeRouter
        handleEntryStep(erpRequestRouterIn, existingMeRouter);

        //Do a DX mapper mapping with erpRequestRouterIn and existingMeRouter
        erpRouterMapper.map(erpRequestRouterIn,existingMeRouter);
       
	//existingMeRouter is now the ERP version of incoming  
	//Transform it into a Data Object
        existingMeRouter.setGuiRepresentation(null);
        return MapperFactory.mapToData(existingMeRouter);
   }

	/**
	 * For each production order work instruction that is not yet stored, step attachment rows of
	 * type W naming it are flagged NEW_ITEM. assignRouterAttachments then keeps them alongside the
	 * carried-over attachments.
	 */
	private void processNewOrderAttachments(Data object, ProductionOrderProcessingContext context)
			throws BasicBOBeanException {
		if (context == null)
			return;
		Data productionOrder = context.getProductionOrder();
		Data wiListData = (Data) productionOrder.get("WORK_INSTRUCTION_LIST");
		if (Utils.isEmpty(wiListData))
			return;
		Data wiData = (Data) wiListData.get("WORK_INSTRUCTION");
		if (Utils.isEmpty(wiData))
			return;

	       try {
			for (int i = 0; i < wiData.size(); i++) {
				String wi = wiData.getString("WORK_INSTRUCTION", i);
				String revision = wiData.getString("REVISION", i);
                FindWorkInstructionByKeyFieldsRequest request = new FindWorkInstructionByKeyFieldsRequest();
                request.setWorkInstruction(wi);
                request.setRevision(revision);
				Collection<WorkInstructionBasicConfiguration> wiList = workInstructionService
						.findWorkInstructionBykeyFields(request);
				if (Utils.isEmpty(wiList)) {
					Data routerSteps = (Data) object.get("ROUTER_STEP");
					if(Utils.isEmpty(routerSteps))
						continue;
					for (int k = 0; k < routerSteps.size(); k++) {
						Data routerStepAttachment = (Data) routerSteps.get("ROUTER_STEP_ATTACHMENT", k);
						if (!Utils.isEmpty(routerStepAttachment)) {
							for (int j = 0; j < routerStepAttachment.size(); j++) {
								if (AttachmentType.W.value()
										.equalsIgnoreCase(routerStepAttachment.getString("ATTACHMENT_TYPE", j))) {
									String attachedItem = routerStepAttachment.getString("ATTACHED_ITEM", j);
									if (wi.equals(attachedItem)) {
										routerStepAttachment.put("NEW_ITEM", Boolean.TRUE, j);
									}
								}
							}
						}
					}
				}
			}
	       } catch (BusinessException e) {
		    throw Exceptions.convert(e);
	       }
	}

	/**
	 * Replaces a BOM_BO handle with its key fields (site, BOM, type, revision) as nested Data;
	 * other values are left unchanged.
	 */
	private void parseBomRefToData(Data object) {
		if (object == null) {
			return;
		}
		BOHandle handle = object.getHandle("BOM_BO");
		if (handle == null) {
			return;
		}
		BOMBOHandle bomHandle = BOMBOHandle.convert(handle);
		if (bomHandle != null) {
			Data bomRef = new Data();
			bomRef.put("SITE", bomHandle.getSite());
			bomRef.put("BOM", bomHandle.getBOM());
			bomRef.put("BOM_TYPE", bomHandle.getBOMType());
			bomRef.put("REVISION", bomHandle.getRevision());
			object.put("BOM_BO", bomRef);
		}
	}
   
   private void handleEntryStep(RouterIn erpRequestRouterIn, Router existingMeRouter)
   {
        // if existing entry point is a ME Step then don't do any pre-processing, because we will 
        // never lose that step, if ME happens to put ME steps at the top, else if it is an ERP Step then entry point 
        // can change because of erp routing change
        String existingEntryStepId = existingMeRouter.getEntryRouterStepRef().getStepId();
        RouterStep exisingEntryRouterStepDetails = null;
        for (RouterStep rs : existingMeRouter.getRouterStepList().getRouterStep()) {
        	if (rs.getStepId().equals(existingEntryStepId)) {
                	exisingEntryRouterStepDetails = rs;
                	break;
                }
     	}

        // Only an ERP entry step is replaced by the incoming entry step; a local entry step is
        // kept.
        if (exisingEntryRouterStepDetails != null && !isMEStep(exisingEntryRouterStepDetails)) {  
                // do pre-processing on entry router steps
                // we got information about the new entry step from ERP, this will help us do DX mapping for 
                // entry points
                existingMeRouter.setEntryRouterStepRef(erpRequestRouterIn.getEntryRouterStepRef());
       }
    }

    private void upVersionRouter(ProductionOrderProcessingContext context, Data object) throws BasicBOBeanException {

	// Production order path: the router is made order-specific or given an inner revision.
	// Standalone: a new inner revision is injected.
	if (context != null) {
            createOrderSpecificRouter(context, object, true);
        }
	else {
           injectInnerRevision(object, null);
        }

        // Clear the reference to the router this one was copied from
	object.put("COPIED_FROM_ROUTER_BO", null);

	if(Utils.isTraceEnabled(Utils.DEBUGGING)) {
	    Utils.debugMsg("RouterHandler.upVersionRouter(): Router to be created\n" + object);
	}
    }    
    
    /**
     * Creates operations that were found attached in router to import file.
     * If operation already exists dont create it
     * @param routerData The router data of import file
     * @throws BasicBOBeanException in case of error
     */
    @Override
    public void processOperations(Data routerData) throws BasicBOBeanException {
        // Every OPERATION_BO reference under the three step paths is checked, and created when
        // missing.
        for (int i = 0; i < OPERATION_DATA_PATHS.length; i++) {
            String operationDataPath = OPERATION_DATA_PATHS[i];
            DataIterator iterator = routerData.getIterator(operationDataPath, "OPERATION_BO");
            while (((Iterator<?>) iterator).hasNext()) {
                Data operationBO = (Data)((Iterator<?>) iterator).next();
                processOperationBO(operationBO);
            }
        }
    }
    
    private void processOperationBO(Data operationBOData) throws BasicBOBeanException {
        
        // A "*" or "#" revision with a current revision stays "#". Otherwise the revision, or "A",
        // is checked and the operation is created if absent. Example: revision "B" sets the
        // reference to "#" and creates operation revision B when it does not exist.
        OperationBOInterface operationBO = (OperationBOInterface)ServiceLocator.getService("OperationBO");
        String site = operationBOData.getString("SITE", null);
        String operation = operationBOData.getString("OPERATION", null);
        String revision = operationBOData.getString("REVISION", null);
        if ("*".equals(revision) || "#".equals(revision)) {
            OperationBOHandle operationBOHandle = new OperationBOHandle (site, operation, revision);
            String currentRevision = operationBO.getCurrentRevision(operationBOHandle);
            if (currentRevision != null) {
                operationBOData.put("REVISION", "#");
                return;
            }
            else {
                revision = DEFAULT_OPERATION_REVISION;
            }
        }
        if (revision == null) {
            revision = DEFAULT_OPERATION_REVISION;
        }
        // The reference always ends up as "#", so the router points at the current revision of the
        // operation.
        operationBOData.put("REVISION", "#");
        OperationBOHandle operationBOHandle = new OperationBOHandle (site, operation, revision);
        Data propertiesData = operationBO.getProperties(operationBOHandle, "HANDLE");
        // An operation that already exists is not created again.
        if (propertiesData != null) {
            return;
        }
        if ("*".equals(revision) || "#".equals(revision)) {
            revision = DEFAULT_OPERATION_REVISION;
        }
        // New operations get effectivity control "R" and the default resource type at the same
        // site.
        Data operationData = new Data();
        operationData.put("SITE", site);
        operationData.put("OPERATION", operation);
        operationData.put("REVISION", revision);
        operationData.put("EFFECTIVITY_CONTROL", "R");
        Data resourceTypeBOData = new Data();
        resourceTypeBOData.put("SITE", site);
        resourceTypeBOData.put("RESOURCE_TYPE", DEFAULT_RESOURCE_TYPE);
        operationData.put("RESOURCE_TYPE_BO", resourceTypeBOData);
        if(Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.debugMsg("RouterHandler.processOperationBO(): creating operation - " + operationData);
        }
        operationBO.DXImportCreate(operationData, null, true);
    }
    private void createOrderSpecificRouter(ProductionOrderProcessingContext context, Data router, boolean routingUpversion) throws BasicBOBeanException {
   
       // Order-specific or make-to-stock routers only get an inner revision. Others are renamed to
       // "<shop order>-<router>" across router, shop order and schedules, and get an inner
       // revision if that name already exists.
       Data productionOrderData = context.getProductionOrder();

       if(productionOrderData != null) {
     	   Data shopOrderData = (Data) productionOrderData.get("SHOP_ORDER");

           if(shopOrderData != null) {
     		String shopOrderName = shopOrderData.getString("SHOP_ORDER", "");
                String routerName = router.getString("ROUTER", "");  
                if (isOrderSpecific(context, routerName)) {                
                   injectInnerRevision(router, context);
                   return;
                }  
                else {
                   if (isMakeToStock(context)) {
                      injectInnerRevision(router, context);
                      return;
                   }  
                   // Example: shop order "SO1" and router "R1" give "SO1-R1".
                   String orderSpecificRouter = makeOrderSpecificRouterName(shopOrderName, routerName);
                   if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                      Utils.debugMsg("RouterHandler.createOrderSpecificRouter(): order specific Router name - " + orderSpecificRouter);
                   }
     		   
		   setOrderSpecificName(context, router, orderSpecificRouter);
     		   RevisionHelper.changeFieldInRecord("ROUTER", orderSpecificRouter, "ROUTER", router, getRouterBO(), getRouterBO().getMainTableName());  
     		   RevisionHelper.changeFieldInRecord("ROUTER_TYPE", RouterType.SHOPORDER_SPECIFIC.value(), "ROUTER_TYPE", router, getRouterBO(), getRouterBO().getMainTableName());  
 		   ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
                   RevisionHelper.changeFieldInRecord("ROUTER", orderSpecificRouter, "ROUTER", shopOrderData, shopOrderBO, shopOrderBO.getMainTableName());  
     		   updateOrderSchedules(context, RouterType.SHOPORDER_SPECIFIC);

                   // Check if a Router specific to this Shop Order already exists; if so,
                   // a new inner revision is needed.
                   FindRoutersByKeyFieldsRequest routerSearchRequest = new FindRoutersByKeyFieldsRequest();
                   routerSearchRequest.setRouter(orderSpecificRouter);
                   routerSearchRequest.setRouterType(RouterType.PRODUCTION);
                   Collection<RouterBasicConfiguration> routerWithShopOrderSpecificNameList = null;
                   try {
	                   routerWithShopOrderSpecificNameList = routerService.findRoutersByKeyFields(routerSearchRequest);
			   if (routingUpversion) {
				routerSearchRequest.setRouterType(RouterType.SHOPORDER_SPECIFIC);
	                   	routerWithShopOrderSpecificNameList = routerService.findRoutersByKeyFields(routerSearchRequest);
			   }
                   } catch (BusinessException e) {
                       Utils.traceMsg(e, Utils.ERRORTRACE);
                       throw Exceptions.convert(e);
                   }
                   if(Utils.isTraceEnabled(Utils.DEBUGGING)) {
                       Utils.debugMsg("RouterHandler.createOrderSpecificRouter(): found following number of existing order specific routings - " + (Utils.isEmpty(routerWithShopOrderSpecificNameList) ? 0 : routerWithShopOrderSpecificNameList.size()) );
                   }

                   // An existing router with the order-specific name means this one needs a new
                   // inner revision.
                   if (!Utils.isEmpty(routerWithShopOrderSpecificNameList)) {
                      injectInnerRevision(router, context);
                   }

     	        }
      	}
     }

   }

   boolean isMakeToStock(ProductionOrderProcessingContext context){
          // True only when the ERPOrderType property of the context is make-to-stock.
          ErpOrderType erpOrderType = (ErpOrderType)context.getProperty("ERPOrderType");
          return ErpOrderType.MAKE_TO_STOCK.equals(erpOrderType);    
   }   
      
   private void injectInnerRevision(Data router, ProductionOrderProcessingContext context) throws BasicBOBeanException {
      // The next inner revision is derived from the current revision within the router's site,
      // name and type. It is then applied to the header, the step references and, in the
      // production order path, the shop order.
      String revision = router.getString("REVISION", "");
      Hashtable<String, Object> search = new Hashtable<String, Object>();
      search.put("SITE", router.get("SITE"));
      search.put("ROUTER", router.get("ROUTER"));
      search.put("ROUTER_TYPE", router.get("ROUTER_TYPE"));
      String newRevRouter = RevisionHelper.getNewInnerRevision("ROUTER", revision, search);
      if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
         Utils.debugMsg("RouterHandler.injectInnerRevision(): New Router inner revision is created: " + newRevRouter);
      }
      RevisionHelper.changeRevisionInRecord(newRevRouter, "ROUTER", router, getRouterBO(), getRouterBO().getMainTableName());  
      assignRouterRevisionToRouterStep(router, newRevRouter);
      if (context != null) {
         setInnerRevision(context, router.getString("ROUTER", ""), newRevRouter);
      }
   }

   private String makeOrderSpecificRouterName(String shopOrder, String router) {
   	return shopOrder + "-" + router;
   }

   /**
    * True when the name starts with the shop order name and a dash. Example: "SO1-R1" for shop
    * order "SO1"; always false without a context.
    */
   boolean isOrderSpecific(ProductionOrderProcessingContext context, String routerName) {
   	if(context != null) {
   		Data productionOrderData = context.getProductionOrder();
   		Data shopOrderData = (Data) productionOrderData.get("SHOP_ORDER");
   		String shopOrderName = shopOrderData.getString("SHOP_ORDER","");
   		
   		return routerName.startsWith( shopOrderName + "-"  );
   	}
   	return false;
   }

     private String getOriginalRouter(String shopOrderName, String routerName) {
	    if (routerName.startsWith( shopOrderName + "-")) {
	       return routerName.substring(shopOrderName.length() + 1);
	    }
	    return routerName;
    }

    private void resolveCurrentRevision(Data routerBORef) throws BasicBOBeanException {
       if (routerBORef != null) {
         String revision = routerBORef.getString("REVISION", "");
         // Only "*" and "#" are resolved. The lookup must succeed, or error 14004 names the
         // reference.
         if ("*".equals(revision) || "#".equals(revision)) {
            String site = routerBORef.getString("SITE", "");
            String router = routerBORef.getString("ROUTER", "");
            String routerType = routerBORef.getString("ROUTER_TYPE", "");
            RouterBOHandle routerBOHandle = new RouterBOHandle (site, router, routerType, revision);             
            String currentRevision = getRouterBO().getCurrentRevision(routerBOHandle);
            if (currentRevision == null) {
               throw new BasicBOBeanException(14004, new Data("ROUTER_BO", routerBORef));
            } 
            else {
               if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                  Utils.debugMsg("RouterHandler.resolveCurrentRevision(): applying revision " + currentRevision + " for Router ref " + routerBOHandle);
               } 
               routerBORef.put("REVISION", currentRevision);
            }  
         }
     }

   }

   private void checkControlKeyExists(Data object) throws BusinessException {

	// Only the first step's control key is checked. When no stored key matches, one is created
	// with the key as its description.
	if (!Utils.isEmpty((Data) object.get("ROUTER_STEP"))) {
	    Data extractRow = ((Data) object.get("ROUTER_STEP")).extractRow(0);
	    if (extractRow != null) {
		Data erpControlKeyBO = (Data) extractRow.get("ERP_CONTROL_KEY_BO");
		if (erpControlKeyBO != null) {
		    String controlKey = (String) erpControlKeyBO.get("CONTROL_KEY");
		    if (controlKey != null) {

			ErpControlKeyConfigurationServiceInterface erpControlKeyService = (ErpControlKeyConfigurationServiceInterface) ServiceLocator.getService(
					"com.sap.me.integration.erp",
					"ErpControlKeyConfigurationService");

            FindErpControlKeyByKeyFieldRequest request = new FindErpControlKeyByKeyFieldRequest();
            request.setControlKey(controlKey);

			Collection<ErpControlKeyBasicConfiguration> findErpControlKeyByKeyFields = erpControlKeyService.findErpControlKeyByKeyFields(request);
			if (findErpControlKeyByKeyFields.isEmpty()) {
			    ErpControlKeyConfiguration controlKeyObject = new ErpControlKeyConfiguration();
			    controlKeyObject.setControlKey(controlKey);
			    controlKeyObject.setDescription(controlKey);

			    erpControlKeyService.createErpControlKey(controlKeyObject);
			}

		    }
		}
	    }
	}

   }

    private VRouterHelperInterface getRouterHelper() throws BasicBOBeanException {
	return (VRouterHelperInterface) ServiceLocator.getService("VRouterHelper");
    }

    private void  updateMaterialAssignment(RouterBOHandle routerRef, ItemFullConfiguration item ) throws BusinessException {
	    Data materialKeyFields = new Data();
        materialKeyFields.put("SITE", routerRef.getSite());
        materialKeyFields.put("ITEM", item.getItem());
        materialKeyFields.put("REVISION", item.getRevision());
	    try {
	    	getRouterHelper().updateRoutingMaterialAssignments(routerRef.getSite(), routerRef, materialKeyFields);
	    } catch (BasicBOBeanException ex) {
		throw Exceptions.convert(ex);
	    }
    }

   Data getRouterData(Data routerPK, ProductionOrderProcessingContext context) throws BasicBOBeanException {
	 // Reads the stored router with parsed references. An empty result is returned without
	 // enrichment.
	 Data routerData = getRouterBO().dbReadParseRef(routerPK);
	 if(Utils.isEmpty(routerData)) {
		return routerData;
	 }

	 // Substep and step attachments, and for configurable routers also selection rules, are added
	 // before the data is reshaped for mapping.
	 retrieveSubstepAttachments(routerData);
    retrieveStepAttachments(routerData);
    if (RouterType.CONFIGURABLE.value().equals(routerPK.getString("ROUTER_TYPE"))) {
       retrieveSelectionRules(routerData);
    }

	 prepareDataForMappingToRouter(routerData, context);

    return routerData;
   }

    void retrieveStepAttachments(Data routerData) throws BasicBOBeanException {
    	RouterStepAttachmentDelegate delegate = new RouterStepAttachmentDelegate(routerData, attachmentConfigurationService);
	delegate.retrieveAttachmentsByRouterSteps();
	return;
    }

    void retrieveSubstepAttachments(Data routerData) throws BasicBOBeanException {
    	RouterStepAttachmentDelegate delegate = new RouterStepAttachmentDelegate(routerData, attachmentConfigurationService);
	delegate.retrieveAttachmentsByRouterSubsteps();
	return;
    }

    void retrieveSelectionRules(Data routerData) throws BasicBOBeanException {
       RouterSelectionRuleDelegate delegate = new RouterSelectionRuleDelegate(routerData);
    delegate.retrieveRouterSelectionRules(routerService);
    return;
   }

   /**
    * Turns the stored selection rules and attachment tables into the SELECTION_RULE_LIST and
    * attachment row layout of incoming data, filtering rules by the order's rule values.
    */
   void prepareDataForMappingToRouter(Data routerData, ProductionOrderProcessingContext context) {
	if(Utils.isEmpty(routerData)) {
		return;
	}

    Data orderSelectionRuleData = null;
    String routerType = routerData.getString("ROUTER_TYPE");
    // Order rules apply only to configurable or shop-order-specific routers processed within a
    // production order. Otherwise every non-blank rule is kept.
    if (context != null && (RouterType.CONFIGURABLE.value().equals(routerType) || RouterType.SHOPORDER_SPECIFIC.value().equals(routerType))) {
        Data productionOrder = context.getProductionOrder();
		if(!Utils.isEmpty(productionOrder)) {
			Data shopOrderData = (Data) productionOrder.get("SHOP_ORDER");
            if (!Utils.isEmpty(shopOrderData)) {
                orderSelectionRuleData = (Data) shopOrderData.get("SHOP_ORDER_SEL_RULE");
            }
		}
    }

	Data routerSteps = (Data) routerData.get("ROUTER_STEP");
	if(Utils.isEmpty(routerSteps)) {
		return;
	}

	for(int i=0; i<routerSteps.size(); i++) {

		Data selectionRulesData = (Data)routerSteps.get("SELECTION_RULES", i);
		Data selectionRulesListData = getSelectionRuleListData(selectionRulesData, orderSelectionRuleData);
		if (!Utils.isEmpty(selectionRulesListData)) {
			routerSteps.put("SELECTION_RULE_LIST", selectionRulesListData, i);
		}

		// Work instruction and data collection group rows are merged into one attachment table per
		// step, work instructions first.
		Data attachmentListData = new Data();
		Data workInstructionData = (Data)routerSteps.get(WORK_INSTRUCTION_KEY, i);
		Data data = getAttachmentListData(workInstructionData, orderSelectionRuleData);
		if(!Utils.isEmpty(data)) {
			attachmentListData.addAllRowsFrom(data);
		}
		Data dcGroupData = (Data)routerSteps.get(DC_GROUP_KEY, i);
		data = getAttachmentListData(dcGroupData, orderSelectionRuleData);
		if(!Utils.isEmpty(data)) {
			attachmentListData.addAllRowsFrom(data);
		}
		if(!Utils.isEmpty(attachmentListData)) {
			routerSteps.put("ROUTER_STEP_ATTACHMENT", attachmentListData, i);
		}
		Data routerSubstepData = (Data)routerSteps.get("ROUTER_SUBSTEP", i);
		if(!Utils.isEmpty(routerSubstepData)) {
			for(int j=0; j<routerSubstepData.size(); j++) {		

				selectionRulesData = (Data)routerSubstepData.get("SELECTION_RULES", j);
				selectionRulesListData = getSelectionRuleListData(selectionRulesData, orderSelectionRuleData);
				if (!Utils.isEmpty(selectionRulesListData)) {
					routerSubstepData.put("SELECTION_RULE_LIST", selectionRulesListData, j);
				}

				attachmentListData = new Data();
				workInstructionData = (Data)routerSubstepData.get(WORK_INSTRUCTION_KEY, j);
				data = getAttachmentListData(workInstructionData, orderSelectionRuleData);
				if(!Utils.isEmpty(data)) {
					attachmentListData.addAllRowsFrom(data);
				}
				dcGroupData = (Data)routerSubstepData.get(DC_GROUP_KEY, j);
				data = getAttachmentListData(dcGroupData, orderSelectionRuleData);
				if(!Utils.isEmpty(data)) {
					attachmentListData.addAllRowsFrom(data);
				}
				if(!Utils.isEmpty(attachmentListData)) {
					routerSubstepData.put("ROUTER_SUBSTEP_ATTACHMENT", attachmentListData, j);
				}
			}
		}

	}

	return;

   }

   /**
    * Copies the rules that isValidOrderSelectionRule accepts into a SELECTION_RULE_DETAIL table.
    * The wrapper is returned even when no rule passes.
    */
   Data getSelectionRuleListData(Data selectionRulesData, Data orderSelectionRuleData) {

	if(Utils.isEmpty(selectionRulesData)) {
		return null;
	}

	Data rulesData = new Data();

	int j = 0;
	for(int i=0; i<selectionRulesData.size(); i++) {
		String selectionRule = selectionRulesData.getString("SELECTION_RULE", i);
		if(isValidOrderSelectionRule(selectionRule, orderSelectionRuleData)) {
			rulesData.put("SELECTION_RULE", selectionRule, j);
			rulesData.put("DESCRIPTION", selectionRulesData.getString("DESCRIPTION", i), j);
			rulesData.put("ROUTER_STEP_BO", selectionRulesData.getString("ROUTER_STEP_BO", i), j);
			rulesData.put("ROUTER_SUBSTEP_BO", selectionRulesData.getString("ROUTER_SUBSTEP_BO", i), j);
			rulesData.put("ATTACHMENT_BO", selectionRulesData.getString("ATTACHMENT_BO", i), j);
			j++;
    	}
	}

	Data resultData = new Data();
	resultData.put("SELECTION_RULE_DETAIL", rulesData);

	return resultData;
    }

    /**
     * A blank rule is rejected, and any rule passes when there are no order rules. Otherwise the
     * first order row naming the rule decides: "T" keeps it, "F" drops it, and no such row drops
     * it. Example: order rows [A=F, B=T] keep B and drop A and C.
     */
    boolean isValidOrderSelectionRule(String selectionRule, Data orderSelectionRuleData) {

	if(Utils.isBlank(selectionRule)) {
		return false;
	}

	if (Utils.isEmpty(orderSelectionRuleData)) {
		return true;
	}

	for(int i=0; i<orderSelectionRuleData.size(); i++) {
		String rule = orderSelectionRuleData.getString("ERP_SELECTION_RULE", i);
		String value = orderSelectionRuleData.getString("ERP_SELECTION_VALUE", i);
		if(!Utils.isBlank(rule) && rule.equals(selectionRule) && "T".equals(value)) {
			return true;
		}
		if(!Utils.isBlank(rule) && rule.equals(selectionRule) && "F".equals(value)) {
			return false;
		}
	}

	return false;
    }

    /**
     * Converts handle rows into attachment rows of type W or D. An attachment whose rules are all
     * filtered out is removed; one without rules is kept.
     */
    Data getAttachmentListData(Data attachmentData, Data orderSelectionRuleData) {

	if(Utils.isEmpty(attachmentData)) {
		return null;
	}

	Data resultData = new Data();

	int count = 0;
       	for(int i=0; i<attachmentData.size(); i++) {
		String attachedItem = null;
		String attachmentType = null;

		// A row with a work instruction handle is type W; otherwise a data collection group handle
		// makes it type D; a row with neither is skipped.
		BOHandle handle = attachmentData.getHandle("WORK_INSTRUCTION_BO", i);
		if(handle != null) {
			attachedItem = ((WorkInstructionBOHandle)(Object)handle).getWorkInstruction();
			attachmentType = "W";
		} else {
			handle = attachmentData.getHandle("DC_GROUP_BO", i);
			if(handle != null) {
				attachedItem = ((DcGroupBOHandle)(Object)handle).getDcGroup();
				attachmentType = "D";
			}
		}

		if(handle != null) {
			resultData.put("ATTACHED_ITEM", attachedItem, count);
			resultData.put("REVISION", handle.getRevision(), count);
			resultData.put("ATTACHMENT_TYPE", attachmentType, count);
		    	Data selectionRulesData = (Data)attachmentData.get("SELECTION_RULES", i);
			if(!Utils.isEmpty(selectionRulesData)) {
				selectionRulesData = getSelectionRuleListData(selectionRulesData, orderSelectionRuleData);
				if (!Utils.isEmpty(selectionRulesData)) {
		    			Data rules = (Data)selectionRulesData.get("SELECTION_RULE_DETAIL");
					if(!Utils.isEmpty(rules)) {
						resultData.put("SELECTION_RULE_LIST", selectionRulesData, count);
						count++;
					} else {
						// Removes the row just written at the current count without advancing it,
						// so the next attachment takes that position.
						resultData.removeRow(count);
					}
				}
			} else {
				count++;
			}
		}
	}

	return resultData;
    }

}
