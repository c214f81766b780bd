package com.sap.me.production.impl;

import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.HookContextInterface;
import com.sap.me.activity.HookContextSetter;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.Inventory;
import com.sap.me.inventory.InventoryIdentifier;
import com.sap.me.inventory.InventoryKeyData;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.inventory.InventoryStatusEnum;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.plant.SetupResourceState;
import com.sap.me.plant.SetupStateEnum;
import com.sap.me.productdefinition.BOMBOInterface;
import com.sap.me.productdefinition.BOMComponentByOperationRequest;
import com.sap.me.productdefinition.BOMConfigurationServiceInterface;
import com.sap.me.productdefinition.BomComponentProductionConfiguration;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemFullConfiguration;
import com.sap.me.productdefinition.ItemKeyData;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.production.CompTimeLogServiceInterface;
import com.sap.me.production.ComponentTimeLogRecord;
import com.sap.me.production.ComponentTimeLogRecordsRequest;
import com.sap.me.production.ResourceSetupSearchState;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SlotGroupByResourceRequest;
import com.sap.me.production.SlotGroupConfigurationResult;
import com.sap.me.production.SlotGroupConfigurationServiceInterface;
import com.sap.me.production.SlotGroupConfigurationStateResult;
import com.sap.me.production.SlotGroupFullConfiguration;
import com.sap.me.production.SlotInformation;
import com.sap.me.production.StartHookDTO;
import com.sap.me.production.ValidateAlternateComponentRequest;
import com.sap.me.production.exception.LoadedSlotQuantityLessThanZeroException;
import com.sap.me.production.exception.ResourceSetupShopOrderMaterialMatchException;
import com.sap.me.production.exception.ResourceSetupShopOrderMaterialMissingException;
import com.sap.me.production.exception.ResourceSetupStateException;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

/**
 * Start Hook that checks the setup of the resource.
 * 
 * Depending on the activity options, this hook checks that the resource is in SETUP state,
 * that SO or MATERIAL are set on the resource and that they match the SFC. Here it gets a 
 * little dirty: The resource can be set to MATERIAL,# but the sfc can be MATERIAL, rev sfc. 
 * It can also check the quantities loaded in the slots of the resource.
 *
 */
public class CheckResourceSetupHook implements ActivityInterface<Object>, HookContextSetter 
{
	private static final long serialVersionUID = 1L;

	/**
	 * These are the activity options for the hook
	 * This is the one that dictates the set up state
	 * that the resource should be in for the hook to allow
	 * the transition to occur
	 */
	public static final String ACTIVITY_OPTION_SETUP_STATE = "SETUP_STATE";

	/**
	 * Hook throws a new exception if the SO, Material information is not set.
	 */
	public static final String ACTIVITY_OPTION_SO_MATERIAL_MISSING = "SO_MATERIAL_MISSING";

	/**
	 * Check if the resource setup shop order value matches the Sfc shop order
	 */
	public static final String ACTIVITY_OPTION_SHOP_ORDER = "SHOP_ORDER";

	/**
	 * Check if the resource setup item value matches the SFC item
	 */
	public static final String ACTIVITY_OPTION_MATERIAL = "MATERIAL";

	/**
	 * Verifies that the items in the SFC bom's are loaded with an available and qtty > 0.
	 */
	public static final String ACTIVITY_OPTION_CHECK_SLOT_BOM_QTY = "CHECK_SLOT_BOM_QUANTITY";
    
	/**
	 * Check that the slot qunatity configured for the resource to allow to StartSFC to continue
	 */
	public static final String ACTIVITY_OPTION_CHECK_SLOT_QTY = "CHECK_SLOT_QUANTITY";

	public static final String RESOURCE_STATE_SET_UP = "S";	
	
	/**
	 * This must be set through setHookContext before execute runs, because every option lookup
	 * reads it.
	 */
	private HookContextInterface hookContext = null;
	
	@Override
	public void setHookContext(HookContextInterface ctx) {
		this.hookContext = ctx;
	}
	
	/**
	 * Checks run in this order: setup state, missing shop order or material, shop order match,
	 * material match, then slot quantities. The first failing check throws and the later ones are
	 * skipped.
	 */
	public void execute(StartHookDTO startHookDTO) throws Exception{

		String resourceRef = startHookDTO.getResourceBO().getValue();
		ResourceBOHandle resBoh = new ResourceBOHandle(resourceRef);
		
		ResourceConfigurationServiceInterface resourceSvc =
			(ResourceConfigurationServiceInterface) ServiceLocator
					.getService("ResourceConfigurationService");
		
		// The setup state is read even when the SETUP_STATE option is off, because its setup
		// object list drives the shop order and material checks below.
		SetupResourceState setupResState = resourceSvc.findSetupState(new ObjectReference(resBoh.toString()));
		
		if(isActivityOptionEnabled(ACTIVITY_OPTION_SETUP_STATE)){
			
			// Only SETUP passes. Any other state fails when this option is on.
			if(setupResState.getSetupState() != SetupStateEnum.SETUP){
				throw new ResourceSetupStateException(resBoh.getResource());
			}
		}
		
		List<ObjectReference> setupObjectList = setupResState.getSetupObject();
		
		ShopOrderBOHandle resShopOrder = null;
		ItemBOHandle resItem = null;
		
		//break setup object list into material and shop order
		for (ObjectReference objectReference : setupObjectList) {
			BOHandle boh = new BOHandle(objectReference.getRef());
			
			if(ShopOrderBOHandle.isShopOrderHandle(boh)){
				resShopOrder = ShopOrderBOHandle.convert(boh);
			}else if(ItemBOHandle.isItemHandle(boh)){
				resItem = ItemBOHandle.convert(boh);
			}
		}
		
		// If check SO, Material is true, check for it
		if(isActivityOptionEnabled(ACTIVITY_OPTION_SO_MATERIAL_MISSING)){

			//if resource setup so is not set and material is not set, throw exception
			if(resShopOrder == null && resItem == null){
				throw new ResourceSetupShopOrderMaterialMissingException(resBoh.getResource());
			}
		}
		
		SfcStateServiceInterface sfcSvc =
			(SfcStateServiceInterface)ServiceLocator.getService("SfcStateService");
		SfcBasicData sfcData =
			sfcSvc.findSfcDataByRef(new ObjectReference(startHookDTO.getSfcBO().getValue()));	

		if(isActivityOptionEnabled(ACTIVITY_OPTION_SHOP_ORDER)){
			// A resource with no shop order set passes this check. Only SO_MATERIAL_MISSING
			// rejects a resource with neither value set.
			if(resShopOrder != null){
				if(!resShopOrder.toString().equals(sfcData.getShopOrderRef())){
					throw new ResourceSetupShopOrderMaterialMatchException(resBoh.getResource());
				}	
			}
		}
		
		if(isActivityOptionEnabled(ACTIVITY_OPTION_MATERIAL)){
			
			if(resItem != null){
				if(!resItem.toString().equals(sfcData.getItemRef())){
					
					ItemBOHandle sfcItem = new ItemBOHandle(sfcData.getItemRef());
					
					// Different references still pass when the items match apart from revision and
					// the resource revision is "#". For example, a resource at ITEM,# accepts an
					// SFC at ITEM,A, but a resource at ITEM,B rejects it.
					if(!sfcItem.equalsExcludeRevision(resItem) || !"#".equals(resItem.getRevision())){
						throw new ResourceSetupShopOrderMaterialMatchException(resBoh.getResource());
					}
				}
			}
		}
		
		Boolean checkSlotQtyLessThanZero =	isActivityOptionEnabled(ACTIVITY_OPTION_CHECK_SLOT_QTY);
        Boolean checkSlotBomQtyLessThanZero = isActivityOptionEnabled(ACTIVITY_OPTION_CHECK_SLOT_BOM_QTY);

        // Slot data is only loaded when at least one of the two slot options is on.
        if (checkSlotBomQtyLessThanZero || checkSlotQtyLessThanZero) {
            checkSlotQty(startHookDTO,
                checkSlotQtyLessThanZero,
                checkSlotBomQtyLessThanZero,
                resBoh,
                sfcData);
        }
	}
	
    /**
     * Validates the components loaded in the resource slots against the current and pending
     * component time log records. Only a slot group in SETUP state is considered, and when none is
     * found nothing is checked and the hook passes.
     */
    private void checkSlotQty(
        StartHookDTO startHookDTO,
        Boolean checkSlotQtyLessThanZero,
        Boolean checkSlotBomQtyLessThanZero,
        ResourceBOHandle resBoh,
        SfcBasicData sfcData)
        throws BusinessException {

        SlotGroupConfigurationServiceInterface slotService =
            (SlotGroupConfigurationServiceInterface)ServiceLocator.getService("SlotGroupConfigurationService");

        ResourceBundleGlobalizationServiceInterface resourceBundleService =
            (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        ItemConfigurationServiceInterface itemService =
            (ItemConfigurationServiceInterface)ServiceLocator.getService("ItemConfigurationService");

        CompTimeLogServiceInterface compTimeLogService =
            (CompTimeLogServiceInterface)ServiceLocator.getService("CompTimeLogService");
        
        BOMConfigurationServiceInterface bomService =
        	(BOMConfigurationServiceInterface)ServiceLocator.getService("BOMConfigurationService");
        
        StatusServiceInterface statusService =
            (StatusServiceInterface)ServiceLocator.getService("StatusService");

        InventoryServiceInterface invService =
            (InventoryServiceInterface)ServiceLocator.getService("InventoryService");

        List<SlotInformation> slotDetailList = null;

        // 1. Get the SlotConfiguration loaded (one and only one) in the Resource
        // for the specified resource linked to Setup State
        SlotGroupByResourceRequest slotRequest =
            new SlotGroupByResourceRequest(resBoh.toString());
        slotRequest.setSlotGroupState(ResourceSetupSearchState.SETUP);
        SlotGroupConfigurationResult slotConfigResult =
            slotService.findSlotGroupByResourceAndState(slotRequest);

        if (slotConfigResult != null) // If a slot configuration is loaded to the
        // resource
        {
            // Only the first slot group configuration in the result is used.
            SlotGroupConfigurationStateResult slotConfigState =
                slotConfigResult.getSlotGroupConfiguration().get(0);
            SlotGroupFullConfiguration slotConfig =
                slotConfigState.getSlotGroupConfiguration();

            slotDetailList = slotConfig.getSlotDetailList();

            // Now, we iterate each slot to get all current AND pending components
            // to verify the quantity of each and it's status
            ComponentTimeLogRecordsRequest ctlrRequest =
                new ComponentTimeLogRecordsRequest(resBoh.toString());

            if (checkSlotQtyLessThanZero) {
                for (SlotInformation slotDetail : slotDetailList) {

                    String slot = slotDetail.getSlot();

                    ctlrRequest.setSlot(slot);

                    List<ComponentTimeLogRecord> ctlrList =
                        compTimeLogService.getCurrentAndPendingComponentTimeLogRecords(ctlrRequest);

                    // A record qualifies when its inventory is AVAILABLE and, if it is quantity
                    // controlled, its quantity is above zero. The loop stops at the first
                    // qualifying record.
                    Boolean hasNotZeroQty = Boolean.FALSE;
                    ComponentTimeLogRecord ctlr = null;

                    for (int i = 0; i < ctlrList.size() && !hasNotZeroQty; i++) {
                        ctlr = ctlrList.get(i);

                            hasNotZeroQty = isInventoryActive(ctlr.getInventoryRef(), statusService, invService);

                            if (ctlr.isQuantityControlled() && hasNotZeroQty) {
                                hasNotZeroQty = ctlr.getQuantity().compareTo(BigDecimal.ZERO) > 0;
                            }
                    } //for components

                    // Because there must be loaded one and only on component in the slot
                    // then if there is no one loaded with quantity > 0, then throw an exception
                    if (!hasNotZeroQty) {
                        // Here every record failed, so ctlr holds the last record in the list, and
                        // that component is reported.
                        if (!Utils.isEmpty(ctlrList)) {
                            //If at least one component was found, we must throw the exception
                            //to show the component wich has quantity < 0 (the last one loaded)
                            ItemKeyData keys =
                                itemService.findItemKeyDataByRef(new ObjectReference(ctlr.getComponentRef()));

                            StringBuilder compRevision =
                                new StringBuilder(keys.getItem()).append(resourceBundleService.getString("revSeparator.default.LABEL")).append(keys.getRevision());

                            throw new LoadedSlotQuantityLessThanZeroException(slot,
                                compRevision.toString());
                        } else {
                            ItemBOHandle componentHandle =
                                new ItemBOHandle(slotDetail.getComponentRef());

                            // This path means the slot has no current or pending records at all.
                            String errorMsg = "'Resource " + resBoh.getResource() +
                                " with Slot Config " +
                                slotConfig.getSlotGroupId() + "/" +
                                slotConfig.getRevision() +
                                " is in Setup state but there are no components currently loaded (sequence = " +
                                slotDetail.getSequence() + ", slot = " +
                                slot + ", component/ver = " +
                                componentHandle.getItem() + "/" +
                                componentHandle.getRevision() + ")'";
                            throw Exceptions.convert(new BasicBOBeanException(10001,
                                new Data("EXCEPTION",
                                    errorMsg)));
                        }
                    }
                } //for slots
            }

            // 3. Also this business logic validates the loaded components in the
            // Resource match the required ones in the BOM
            if (checkSlotBomQtyLessThanZero) {
            	//find item reference dto by sfc's item and op ref
            	ItemFullConfiguration itemConfig = itemService.readItem(new ObjectReference(sfcData.getItemRef()));
            	//find bom dto for item reference
            	String bomRef = itemConfig.getBomRef();
            	
                //build component by OP request
            	BOMComponentByOperationRequest bomRequest = new BOMComponentByOperationRequest();
            	bomRequest.setOperationRef(startHookDTO.getOperationBO().getValue());
            	
            	BigDecimal qty = null;
            	// The hook quantity takes precedence. The SFC quantity is used only when the hook
            	// supplies none.
            	if(startHookDTO.getQty() == null && sfcData!=null){
            		qty = sfcData.getQty();
            	}
            	else{qty = startHookDTO.getQty();}
            	bomRequest.setSfcQty(qty);
            	
            	// A BOM reference containing "#" is replaced by the HANDLE property that BOMBO
            	// returns for it. That replacement is what the component search receives.
            	if(bomRef.contains("#")){
           	    	BOMBOInterface bomBO = (BOMBOInterface)ServiceLocator.getService("BOMBO");
           	    	//found the bomRef has "#" symbol, then we will find the revision number by the bomRef dto						
        			try {
    					bomRef = bomBO.getProperties(new BOHandle(bomRef), "HANDLE").getString("HANDLE", null);
    				} catch (BasicBOBeanException e) {
    					throw Exceptions.convert(e);
    				}
            	}
            	
            	bomRequest.setBomRef(bomRef);
            	//service call with request dto
            	Collection<BomComponentProductionConfiguration> bomCompsList =
            		bomService.findAllBOMComponentsByOperation(bomRequest);
             
            	//we have the BOM components list required by the operation and levels, let's iterate for componentRef
        		for(BomComponentProductionConfiguration bomComp : bomCompsList){
        			BigDecimal bomQty = bomComp.getQuantity();
                	// BOM components with a quantity of zero or less need nothing loaded and are
                	// skipped.
                	if (bomQty.compareTo(BigDecimal.ZERO) > 0) {
	        			// This flag covers one BOM component across all slots, not one slot. The
	        			// first matching slot must hold a qualifying record, or the hook throws.
	        			// Once the flag is true, later matching slots are not examined. A
	        			// component that matches no slot passes.
	        			Boolean hasNotZeroQty = Boolean.FALSE;
	        			StringBuilder compRevision = null;

                    	//request saved to fill with component data dto
                    	ItemSearchRequest compReq = new ItemSearchRequest();
                    	ItemKeyData compKeys =
                    		itemService.findItemKeyDataByRef(new ObjectReference(bomComp.getComponentRef()));
                    	compReq.setItem(compKeys.getItem());
                    	
                    	// A "#" revision is sent as null rather than as the literal "#". The
                    	// original revision is still passed on to the slot comparison so the "*"
                    	// rule can apply.
                    	String compResolvedRevision = compKeys.getRevision().equals("#") ? null : compKeys.getRevision();
                    	compReq.setRevision(compResolvedRevision);
                    	
                    	//get component item with service call (for component revision, # and config dto of resource)
                    	ItemBasicConfiguration compConfig = itemService.resolveItemRef(compReq);
                    	
                    	// The slot and inventory validity rules are the same as in the slot
                    	// quantity check. Here, though, only slots whose component equals the BOM
                    	// component or is a valid alternate of it are checked.
                    	for(SlotInformation slot : slotDetailList){		
	                    	//set the slot in request
	                    	ctlrRequest.setSlot(slot.getSlot());
	                    	//compare if the component is the same or a valid alternate for item loaded in the slot 					                    	
	                    	if(isComponentsEquals(compKeys.getRevision(),compConfig,slot.getComponentRef(),itemService,compTimeLogService)){
		                    	List<ComponentTimeLogRecord> ctlrList =
		                    			compTimeLogService.getCurrentAndPendingComponentTimeLogRecords(ctlrRequest);
		                    	
		                    	for(int i = 0; i < ctlrList.size() && !hasNotZeroQty; i++){
		                    		ComponentTimeLogRecord ctlr = ctlrList.get(i);

		                    		Boolean isInvActive = isInventoryActive(ctlr.getInventoryRef(), statusService, invService);
	
		                    		// This is rebuilt for every record with the same value, so it
		                    		// is non-null whenever the slot had at least one record.
		                    		compRevision = new StringBuilder(compConfig.getItem())
		                    				.append(resourceBundleService.getString("revSeparator.default.LABEL"))
		                    				.append(compConfig.getRevision());
		                    		
		                    		//All loaded components with available inventory or with qtty > 0 pass the validation
		                    		if((ctlr.isQuantityControlled() && isInvActive && ctlr.getQuantity().compareTo(BigDecimal.ZERO) > 0) ||
		                    			(!ctlr.isQuantityControlled() && isInvActive))
		                    		{
		                    			hasNotZeroQty = Boolean.TRUE;
		                    		}//if-else (controlled)
		                    	}//for (ctrlList)
			                    //If no component was loaded with qty > 0, we must throw the exception with the BOM component
			                    if (!hasNotZeroQty) {
			                        //nothing loaded in the slot, so the component text is built here
			                        if (compRevision == null) {
			                            compRevision = new StringBuilder(compConfig.getItem())
			                                    .append(resourceBundleService.getString("revSeparator.default.LABEL"))
			                                    .append(compConfig.getRevision());
			                        }

			                        throw new LoadedSlotQuantityLessThanZeroException(slot.getSlot(),
			                            compRevision.toString());
	        					}
		        			}//if compReference
		                }//for (slots)
		        	}//if bomQty
        		}//for bomCompList
            }//if check bom component qtty
        } //if slot configuration loaded in resource
    }

    /**
     * Returns TRUE only when the reference is non-empty, the inventory and its status are found,
     * and the status equals AVAILABLE. Every other outcome yields FALSE.
     */
    private Boolean isInventoryActive(String invRef,
                                      StatusServiceInterface statusSvc,
                                      InventoryServiceInterface invSvc)
        throws BusinessException {

        if (!Utils.isEmpty(invRef)) {
            InventoryKeyData invKeyData =
                invSvc.findInventoryKeyDataByRef(new ObjectReference(invRef));

            if (invKeyData != null) {
                InventoryIdentifier identifier = new InventoryIdentifier();
                identifier.setInventoryId(invKeyData.getInventory());
                Inventory inventory = invSvc.findInventory(identifier);
                if (inventory != null && !Utils.isEmpty(inventory.getStatusRef())) {
                    StatusBasicConfiguration statusDto =
                        statusSvc.findStatusByRef(new ObjectReference(inventory.getStatusRef()));
                    if (statusDto.getStatus().equals(InventoryStatusEnum.AVAILABLE.value())) {
                        return Boolean.TRUE;
                    }
                }
            }
        }
        return Boolean.FALSE;
    }

	/**
	 * Compare if the revision of the two components are equals or one of them is validAlternate of the other.
	 * A "*" revision of the BOM component only compares the items.
	 * 
     * @param bomCompOrigRevision
     * @param bomCompConfig
     * @param slotCompRef
     * @param itemService
     * @param compTimeLogService
     */
    private boolean isComponentsEquals(String bomCompOrigRevision,
    		ItemBasicConfiguration bomCompConfig,
    		String slotCompRef,
    		ItemConfigurationServiceInterface itemService,
    		CompTimeLogServiceInterface compTimeLogService) throws InvalidFieldException, BusinessException {
    	
        ItemKeyData slotCompKeys = itemService.findItemKeyDataByRef(new ObjectReference(slotCompRef));;
    	
    	//check for wildcards
    	if("*".equals(bomCompOrigRevision)){
    		return bomCompConfig.getItem().equals(slotCompKeys.getItem());
    	}

    	ItemSearchRequest slotCompReq = new ItemSearchRequest();
    	slotCompReq.setItem(slotCompKeys.getItem());

    	
    	// The slot revision "#" is sent as null, in the same way as the BOM component revision.
    	String slotRevision = slotCompKeys.getRevision().equals("#") ? null : slotCompKeys.getRevision(); 
    			
    	slotCompReq.setRevision(slotRevision);
    	
    	//get component item with service call (for component revision, # and config dto of resource)
    	ItemBasicConfiguration compConfigSlot = itemService.resolveItemRef(slotCompReq);

    	// The resolved references must be identical, or the slot component must be a valid
    	// alternate of the BOM component.
    	return bomCompConfig.getRef().equals(compConfigSlot.getRef()) || 
    			compTimeLogService.isValidAlternate(new ValidateAlternateComponentRequest(bomCompConfig.getRef(),compConfigSlot.getRef()));
    	
    }

	/**
	 * The first option whose name matches exactly decides the result. The option is on only for a
	 * setting of "YES", in any letter case. An option that is absent counts as off.
	 */
	private boolean isActivityOptionEnabled(String activityOptionName){
		
		for(ActivityOption activityOption : hookContext.getActivityOptions()){
			if(activityOption.getExecUnitOption().equals(activityOptionName)){
				return "YES".equalsIgnoreCase(activityOption.getSetting());
			}
 		}
		
		return false;
	}
	
	/**
	 * Accepts a single DTO, a Collection of DTOs or an array of DTOs, each processed in order. The
	 * first failure stops the rest, and any other input type is ignored.
	 */
	@Override
	public void execute(Object object) throws Exception {
		
		if(object instanceof StartHookDTO){
			execute((StartHookDTO)object);
		}else if(object instanceof Collection){
			
			for (StartHookDTO dto : (Collection<StartHookDTO>)object ) {
				execute(dto);
			}
			
		}else if(object instanceof StartHookDTO[]){
			
			for (StartHookDTO dto : (StartHookDTO[])object) {
				execute(dto);
			}
			
		}
		
	}

	
	
}
