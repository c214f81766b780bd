package com.sap.me.productdefinition.wserpimpl.scheduleStandards;

import com.sap.me.common.ItemType;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ShopOrderConfiguration;
import com.sap.me.demand.ShopOrderNotFoundException;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.plant.WorkCenterConfigurationServiceInterface;
import com.sap.me.plant.WorkCenterFullConfiguration;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemSearchResult;
import com.sap.me.productdefinition.NoWorkCenterAssignedToRoutingStepException;
import com.sap.me.productdefinition.PlannedValuesStandardValueKeyMismatchException;
import com.sap.me.productdefinition.ResolveRouterByFieldsRequest;
import com.sap.me.productdefinition.RouterBasicConfiguration;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterFullConfiguration;
import com.sap.me.productdefinition.RouterIsInvalidException;
import com.sap.me.productdefinition.RouterKeyData;
import com.sap.me.productdefinition.RouterStep;
import com.sap.me.productdefinition.SVKDoesNotExistException;
import com.sap.me.productdefinition.SVKNotFoundInWorkCenterException;
import com.sap.me.productdefinition.UOMDoesNotExistException;
import com.sap.me.productdefinition.wserpimpl.dtoComparator.ScheduleStandardComparator;
import com.sap.me.schedulingstandards.FindStandardValueKeyByKeyFieldsRequest;
import com.sap.me.schedulingstandards.ScheduleStandardConfiguration;
import com.sap.me.schedulingstandards.ScheduleStandardConfigurationServiceInterface;
import com.sap.me.schedulingstandards.ScheduleStandardFullConfiguration;
import com.sap.me.schedulingstandards.StandardValueKeyBasicConfiguration;
import com.sap.me.schedulingstandards.StandardValueKeyConfigurationServiceInterface;
import com.sap.xi.me.LONGName;
import com.sap.xi.me.RouterType;
import com.sap.xi.me.ScheduleStandard;
import com.sap.xi.me.ScheduleStandardDetail;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.StandardSource;
import com.sap.xi.me.StandardValueKeyRef;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles the processing of schedule standards.
 */
public class ScheduleStandardsHandler {
	
	/**
	 * Update input schedule standard object with data from sub-structures.
	 * Create or update a schedule standard.
	 * If a standard already exists it's updated, if not a new one will be created.
	 * 
	 * @param erpScheduleStandardIn
	 * Schedule standard to be created or updated.
	 * 
	 * @param shopOrder
	 * Shop order in ME
	 * 
	 * @throws BusinessException
	 * SAP ME related exception 
	 */
	public void createOrUpdateScheduleStandards(ScheduleStandard erpScheduleStandardIn, String shopOrder ) 
		throws BusinessException {
		// This must run first. It sets the item revision and, for configurable items, the router
		// revision and type, and all of these go into the handle used for the existence lookup.
		updateErpStandardInFromItemInfo(erpScheduleStandardIn);
		
		// Without a shop order, the router named in the input is resolved and step keys are filled
		// with validation on. With a shop order, the router comes from the order and step keys are
		// left as given.
		if (shopOrder == null) {
			updateErpStandardInFromRouterInfo(erpScheduleStandardIn);
			populateStandardValueKey(erpScheduleStandardIn, true);
		} else {
			updateErpStandardInFromShopOrderInfo(erpScheduleStandardIn, shopOrder);
		}

		ScheduleStandardConfiguration scheduleStandardConfiguration = new ScheduleStandardConfiguration();
		BeanMappingUtils.map(erpScheduleStandardIn, scheduleStandardConfiguration);
		
		ScheduleStandardConfigurationServiceInterface scheduleStandardConfigurationService = 
			(ScheduleStandardConfigurationServiceInterface) ServiceLocator.
				getService("com.sap.me.schedulingstandards", "ScheduleStandardConfigurationService");
		
		// Existence is decided only by whether readScheduleStandard throws
		// ObjectNotFoundException. The handle is built from the item revision and router fields
		// filled in above, so this lookup must stay after the enrichment calls.
		boolean isScheduleStandardExist = true;
		ScheduleStandardFullConfiguration existingScheduleStandardFullConfiguration = null;
		try {
			existingScheduleStandardFullConfiguration = 
				scheduleStandardConfigurationService.readScheduleStandard(
						new ObjectReference(getScheduleStandardRef(erpScheduleStandardIn)));
		} catch (ObjectNotFoundException e) {
			isScheduleStandardExist = false;
		}

		if (isScheduleStandardExist) {
			ScheduleStandardFullConfiguration scheduleStandardFullConfiguration = new ScheduleStandardFullConfiguration();
			BeanMappingUtils.map(scheduleStandardConfiguration, scheduleStandardFullConfiguration);
			// The update object is built from the input alone. Only the modified timestamp is
			// taken from the stored record, so no other stored field is carried over.
			scheduleStandardFullConfiguration.setModifiedDateTime(existingScheduleStandardFullConfiguration.getModifiedDateTime());
			scheduleStandardConfigurationService.updateScheduleStandard(scheduleStandardFullConfiguration);
		} else {
			// Keys are validated only when creating; the update path sends the details without
			// this check.
			validateStandardValueKey(erpScheduleStandardIn.getScheduleStandardDetailList().getScheduleStandardDetail());
			scheduleStandardConfigurationService.createScheduleStandard(scheduleStandardConfiguration);
		}
	}
	
	/**
	 * Update input schedule standard with related item data:
	 *      1. Item revision
	 *      2. Item routing reference (revision and router type)
	 *      
	 * @param erpScheduleStandardIn
	 * Schedule standard input object
	 * 
	 * @throws BusinessException
	 * SAP ME related exception
	 */
	private void updateErpStandardInFromItemInfo(ScheduleStandard erpScheduleStandardIn) 
		throws BusinessException {
		
		ItemConfigurationServiceInterface itemConfigurationService = 
			(ItemConfigurationServiceInterface) 
				ServiceLocator.getService("com.sap.me.productdefinition", "ItemConfigurationService");
		
		ItemSearchRequest itemSearchRequest = new ItemSearchRequest(erpScheduleStandardIn.getSource().getItemRef().getItem());
		
		ItemSearchResult itemSearchResult = itemConfigurationService.findItemConfiguration(itemSearchRequest);
		
		ItemBasicConfiguration itemBasicConfiguration = null;
		RouterKeyData routerKeyData = null;
		// Only the first search result is used. An empty result or a null first entry leaves the
		// item revision and router fields untouched.
		if (!itemSearchResult.getItemList().isEmpty()) {
			itemBasicConfiguration = itemSearchResult.getItemList().iterator().next();
			if (itemBasicConfiguration != null) {
				erpScheduleStandardIn.getSource().getItemRef().setRevision(itemBasicConfiguration.getRevision());
				
				// Router revision and type are taken from the item only for configurable items
				// that carry a router reference.
				if (ItemType.CONFIGURABLE.equals(itemBasicConfiguration.getItemType()) && !Utils.isEmpty(itemBasicConfiguration.getRouterRef())) {
					RouterConfigurationServiceInterface routerConfigurationService = 
						(RouterConfigurationServiceInterface) 
							ServiceLocator.getService("com.sap.me.productdefinition", "RouterConfigurationService");

					routerKeyData = 
						routerConfigurationService.findRouterKeyDataByRef(
								new ObjectReference(itemBasicConfiguration.getRouterRef()));
					
					if (routerKeyData != null) {
						erpScheduleStandardIn.getRouterRef().setRevision(routerKeyData.getRevision());
						erpScheduleStandardIn.getRouterRef().setRouterType(
								RouterType.fromValue(routerKeyData.getRouterType().value()));
					}
				}	
			}
		}
		
	}

	/**
	 * Check material type by searching the item type of the material 
	 *
	 * @param erpScheduleStandardIn
	 * Schedule standard input object
	 * 
	 * @return true if sku given by material in erpScheduleStandardIn is configurable
	 * 
	 * @throws BusinessException
	 * SAP ME related exception
	 */
	private boolean checkIsMaterialConfigurable(ScheduleStandard erpScheduleStandardIn) 
		throws BusinessException {
		
		ItemConfigurationServiceInterface itemConfigurationService = 
			(ItemConfigurationServiceInterface) 
				ServiceLocator.getService("com.sap.me.productdefinition", "ItemConfigurationService");
		
		ItemSearchRequest itemSearchRequest = new ItemSearchRequest(erpScheduleStandardIn.getSource().getItemRef().getItem());
		
		ItemSearchResult itemSearchResult = itemConfigurationService.findItemConfiguration(itemSearchRequest);
		
		ItemBasicConfiguration itemBasicConfiguration = null;
		if (!itemSearchResult.getItemList().isEmpty()) {
			itemBasicConfiguration = itemSearchResult.getItemList().iterator().next();
			if (itemBasicConfiguration != null) {
				
				// This repeats the item lookup in updateErpStandardInFromItemInfo. An empty result
				// or a null first entry counts as not configurable.
				return ItemType.CONFIGURABLE.equals(itemBasicConfiguration.getItemType());
			}
		}
		return false;
		
	}
	
	/**
	 * Update input schedule standard with related router data, unless the router type is G:
	 *      1. Router revision
	 *      2. Router type
	 *      
	 * @param erpScheduleStandardIn
	 * Schedule standard input object
	 * 
	 * @throws BusinessException
	 * SAP ME related exception
	 */
	private void updateErpStandardInFromRouterInfo(ScheduleStandard erpScheduleStandardIn) throws BusinessException {
		// Routers of type G keep the revision and type they came with, and no lookup is made.
		if (!RouterType.G.equals(erpScheduleStandardIn.getRouterRef().getRouterType())) {
			RouterConfigurationServiceInterface routerConfigurationService = 
					(RouterConfigurationServiceInterface) 
						ServiceLocator.getService("com.sap.me.productdefinition", "RouterConfigurationService");
			
			ResolveRouterByFieldsRequest resolveRouterByFieldsRequest = new ResolveRouterByFieldsRequest();
			resolveRouterByFieldsRequest.setRouter(erpScheduleStandardIn.getRouterRef().getRouter());
			// Only the current revision is resolved, so it replaces whatever revision the input
			// carried.
			resolveRouterByFieldsRequest.setCurrentRevision(Boolean.TRUE);
			
			RouterBasicConfiguration routerBasicConfiguration = null;
			try {
				routerBasicConfiguration = 
					routerConfigurationService.resolveRouterByFields(resolveRouterByFieldsRequest);
				
				erpScheduleStandardIn.getRouterRef().setRevision(routerBasicConfiguration.getRevision());
				erpScheduleStandardIn.getRouterRef().setRouterType(
						RouterType.fromValue(routerBasicConfiguration.getRouterType().value()));
			} 
			catch (RouterIsInvalidException e) {
				// The revision and type stay as received. In the delta path a "#" revision is
				// therefore kept, and that path returns false.
				if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
					Utils.debugMsg("ScheduleStandardsHandler.updateErpStandardInFromRouterInfo(): Routing " + 
							erpScheduleStandardIn.getRouterRef().getRouter() + " does not exist in ME, cannot get routing information");
				}
			}
		}
	}
	
	/**
	 * Update input schedule standard with related shop order data:
	 *      1. router
	 *      2. revision
	 *      3. router type
	 *      
	 * @param erpScheduleStandardIn
	 * Schedule standard input object
	 *
	 * @param shopOrder
	 * Shop order in ME
	 * 
	 * @throws BusinessException
	 * SAP ME related exception
	 */
	private void updateErpStandardInFromShopOrderInfo(ScheduleStandard erpScheduleStandardIn, String shopOrder) 
		throws BusinessException {
		ShopOrderServiceInterface shopOrderService = 
			(ShopOrderServiceInterface) 
				ServiceLocator.getService("com.sap.me.demand", "ShopOrderService");
		
		ObjectReference shopOrderRef = 
			new ObjectReference(makeShopOrderRef(erpScheduleStandardIn.getSiteRef().getSite(), shopOrder));
		
		String routerRef = null;
		try {
			ShopOrderConfiguration shopOrderConfiguration = shopOrderService.findShopOrderConfiguration(shopOrderRef);
				// The shop order's router is used when set; the planned router is used only when
				// it is null.
				if(null != shopOrderConfiguration.getRouterRef()) {
					routerRef = shopOrderConfiguration.getRouterRef();
				}
				else {
					routerRef = shopOrderConfiguration.getPlannedRouterRef();
				}
		} catch (ShopOrderNotFoundException e) {
			if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
				Utils.debugMsg("ScheduleStandardsHandler.updateErpStandardInFromShopOrderInfo(): Shop Order " + 
						shopOrder + " does not exist in ME, cannot get routing information");
			}
			// An unknown shop order leaves the router fields exactly as received.
			return;
		}
		
		RouterConfigurationServiceInterface routerConfigurationService = 
			(RouterConfigurationServiceInterface) 
				ServiceLocator.getService("com.sap.me.productdefinition", "RouterConfigurationService");
		
		RouterBasicConfiguration routerBasicConfiguration;
		try {
			routerBasicConfiguration =
					routerConfigurationService.findRouterConfigurationByRef(new ObjectReference(routerRef));
			
			// Unlike the router-only path, this also replaces the router name, so the shop order's
			// router overrides the one in the input.
			erpScheduleStandardIn.getRouterRef().setRouter(routerBasicConfiguration.getRouter());
			erpScheduleStandardIn.getRouterRef().setRevision(routerBasicConfiguration.getRevision());
			erpScheduleStandardIn.getRouterRef().setRouterType(
					RouterType.fromValue(routerBasicConfiguration.getRouterType().value()));

		} catch (RouterIsInvalidException e) {
			// When the router is invalid, the router fields stay as received and only a trace
			// message is written.
			if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
				Utils.debugMsg("ScheduleStandardsHandler.updateErpStandardInFromShopOrderInfo(): Routing " + 
						erpScheduleStandardIn.getRouterRef().getRouter() + " does not exist in ME, cannot get routing information");
			}
		}
		
	}
	
	/**
	 * Get reference to the schedule standard ME business object.
	 * 
	 * @param erpScheduleStandardIn
	 * Schedule standard input object 
	 * 
	 * @return reference to the schedule standard BO
	 */
	private String getScheduleStandardRef(ScheduleStandard erpScheduleStandardIn) {
		StandardSource scheduleStandardSource = erpScheduleStandardIn.getStandardsSource();
		String site = erpScheduleStandardIn.getSiteRef().getSite();
		
		// Example: site "1000", item "P1" revision "A", router "R1" revision "B" gives
		// "ScheduleStandardsBO:1000,<source>,ItemBO:1000,P1,A,RouterBO:1000,R1,<type>,B", where
		// <source> and <type> are the enum values. Item revision and router fields must be set
		// first.
		StringBuilder scheduleStandardHandle = new StringBuilder();
		scheduleStandardHandle.append("ScheduleStandardsBO:");
		scheduleStandardHandle.append(site).append(",");
		scheduleStandardHandle.append(scheduleStandardSource.value()).append(",");
		scheduleStandardHandle.append("ItemBO:");
		scheduleStandardHandle.append(site).append(",");
		scheduleStandardHandle.append(erpScheduleStandardIn.getSource().getItemRef().getItem()).append(",");
		scheduleStandardHandle.append(erpScheduleStandardIn.getSource().getItemRef().getRevision()).append(",");
		scheduleStandardHandle.append(getRouterRef(erpScheduleStandardIn));
		
		return scheduleStandardHandle.toString();
	}
	
	/**
	 * Get reference to the router ME business object.
	 * 
	 * @param erpScheduleStandardIn
	 * Schedule standard input object 
	 * 
	 * @return reference to the router BO
	 */
	private String getRouterRef(ScheduleStandard erpScheduleStandardIn) {
		String site = erpScheduleStandardIn.getSiteRef().getSite();
		
		StringBuilder routerHandle = new StringBuilder();
		routerHandle.append("RouterBO:");
		routerHandle.append(site).append(",");
		routerHandle.append(erpScheduleStandardIn.getRouterRef().getRouter()).append(",");
		// The router type must be set before this call, or this line throws NullPointerException.
		routerHandle.append(erpScheduleStandardIn.getRouterRef().getRouterType().value()).append(",");
		routerHandle.append(erpScheduleStandardIn.getRouterRef().getRevision());
		
		return routerHandle.toString();
	}
	
	/**
	 * Get reference to shop order ME business object.
	 * 
	 * @param site
	 * site or plant from erpScheduleStandardIn
	 * 
	 * @param shopOrder 
	 * shop order in ME
	 * 
	 * @return reference to shop order BO.
	 */
	private String makeShopOrderRef(String site, String shopOrder) {
		
		// Example: site "1000" and order "SO1" give "ShopOrderBO:1000,SO1".
		StringBuilder shopOrderHandle = new StringBuilder();
		shopOrderHandle.append("ShopOrderBO:");
		shopOrderHandle.append(site).append(",");
		shopOrderHandle.append(shopOrder);
		
		return shopOrderHandle.toString();
	}
	
	/**
	 * Get Standard Value Key from the line (work center) to which each routing step is assigned.
	 * 
	 * @param validate
	 * if true then raise NoWorkCenterAssignedToRoutingStepException when no line is assigned to a routing step,
	 * and SVKNotFoundInWorkCenterException when there is no SVK assigned to the work center.
	 */
	private void populateStandardValueKey(ScheduleStandard erpScheduleStandardIn, boolean validate) throws BusinessException {
		
		RouterConfigurationServiceInterface routerConfigurationService =
				(RouterConfigurationServiceInterface)
				ServiceLocator.getService("com.sap.me.productdefinition", "RouterConfigurationService");
		
		WorkCenterConfigurationServiceInterface workCenterConfigurationService =
				(WorkCenterConfigurationServiceInterface)
				ServiceLocator.getService("com.sap.me.plant", "WorkCenterConfigurationService");
		
		RouterFullConfiguration routerFullConfiguration = 
				routerConfigurationService.readRouter(new ObjectReference(getRouterRef(erpScheduleStandardIn)));
		// No router means no keys are filled, and every detail keeps the key it arrived with.
		if(null == routerFullConfiguration) {
			return;
		}
		List<RouterStep> routerStepsList = routerFullConfiguration.getRouterStepList();
		
		Map<String, String> workCenterStandardValueKeyMap = new HashMap<String, String>();
		Map<String, String> routerStepStandardValueKeyMap = new HashMap<String, String>();
		for (RouterStep routerStep : routerStepsList) {
			String workCenterRef = routerStep.getErpWorkCenterRef();
			// With validate true, the first step without a work center aborts the whole call;
			// otherwise that step is skipped and gets no entry in either map.
			if(Utils.isEmpty(workCenterRef)) {
				if(validate) {
					throw new NoWorkCenterAssignedToRoutingStepException(routerStep.getStepId());
				}
				else {
					continue;
				}
			}
			// Each work center is read once per call. Later steps on the same work center reuse
			// the cached key, including a cached null.
			if(workCenterStandardValueKeyMap.containsKey(workCenterRef)) {
				routerStepStandardValueKeyMap.put(routerStep.getStepId(), workCenterStandardValueKeyMap.get(workCenterRef));
			}
			else {
				WorkCenterFullConfiguration workCenterConf =
						workCenterConfigurationService.readWorkCenter(new ObjectReference(workCenterRef));
				String standardValueKeyRef = workCenterConf.getStandardValueKeyRef();
				// With validate false, a work center that has no key is still cached and mapped to
				// null. Its steps later get a null StandardValueKeyRef, which replaces any key the
				// detail arrived with.
				if(standardValueKeyRef == null && validate) {
					throw new SVKNotFoundInWorkCenterException(workCenterConf.getWorkCenter());
				}
				workCenterStandardValueKeyMap.put(workCenterRef, standardValueKeyRef);
				routerStepStandardValueKeyMap.put(routerStep.getStepId(), standardValueKeyRef);
			}
		}

		//now populate each scheduleStandardDetail object with corresponding StandardValueKeyRef
		List<ScheduleStandardDetail> scheduleStandardDetailList = 
				erpScheduleStandardIn.getScheduleStandardDetailList().getScheduleStandardDetail();
		for(ScheduleStandardDetail scheduleStandardDetail : scheduleStandardDetailList) {
			// Details whose step id is not in the map keep their incoming key. This covers steps
			// skipped for having no work center and step ids not on the router.
			if(routerStepStandardValueKeyMap.containsKey(scheduleStandardDetail.getStepId())) {
				scheduleStandardDetail.setStandardValueKeyRef(
						makeStandardValueKeyRef(routerStepStandardValueKeyMap.get(scheduleStandardDetail.getStepId())));
			}
		}
	}
	
	/**
	 * Check UOM of each detail. Throw UOMDoesNotExistException if UOM is null,and value is non-zero
	 * 
	 * @param scheduleStandardDetailList
	 * list of schedule standards details.
	 */
	private void checkUOM(List<ScheduleStandardDetail> scheduleStandardDetailList) 
			throws BusinessException {
		for(ScheduleStandardDetail scheduleStandardDetail : scheduleStandardDetailList) {
			// A time without a unit fails only when its value is non-zero; a null time, or a zero
			// value without a unit, passes. All six time/unit pairs follow the same rule.
			if(  (scheduleStandardDetail.getElapsedTimeUnitsOne() == null && scheduleStandardDetail.getElapsedTimeOne() != null 
					&& BigDecimal.ZERO.compareTo(scheduleStandardDetail.getElapsedTimeOne().getValue()) != 0) 
				 || (scheduleStandardDetail.getElapsedTimeUnitsTwo() == null && scheduleStandardDetail.getElapsedTimeTwo() != null
						 && BigDecimal.ZERO.compareTo(scheduleStandardDetail.getElapsedTimeTwo().getValue()) != 0) 
				 || (scheduleStandardDetail.getElapsedTimeUnitsThree() == null && scheduleStandardDetail.getElapsedTimeThree() != null
						 && BigDecimal.ZERO.compareTo(scheduleStandardDetail.getElapsedTimeThree().getValue()) != 0) 
				 || (scheduleStandardDetail.getElapsedTimeUnitsFour() == null && scheduleStandardDetail.getElapsedTimeFour() != null
						 && BigDecimal.ZERO.compareTo(scheduleStandardDetail.getElapsedTimeFour().getValue()) != 0) 
				 || (scheduleStandardDetail.getElapsedTimeUnitsFive() == null && scheduleStandardDetail.getElapsedTimeFive() != null
						 && BigDecimal.ZERO.compareTo(scheduleStandardDetail.getElapsedTimeFive().getValue()) != 0) 
				 || (scheduleStandardDetail.getElapsedTimeUnitsSix() == null && scheduleStandardDetail.getElapsedTimeSix()
						!= null && BigDecimal.ZERO.compareTo(scheduleStandardDetail.getElapsedTimeSix().getValue()) != 0))
			{
				throw new UOMDoesNotExistException();
			}
		}
	} 
	
	/**
	 * Make StandardValueKeyRef object
	 * 
	 * @param standardValueKeyRefString serialized object
	 * 
	 * @return StandardValueKeyRef
	 */
	StandardValueKeyRef makeStandardValueKeyRef(String standardValueKeyRefString) {
		
		// A null handle yields a null ref, and populateStandardValueKey writes that null onto the
		// detail.
		if(standardValueKeyRefString == null) {
			return null;
		}
		
		// Both ':' and ',' are passed as separators, so a handle such as "Prefix:1000,KEY1" gives
		// ["Prefix", "1000", "KEY1"]. Index 1 is taken as the site and index 2 as the name. A
		// handle with fewer than three tokens makes get throw IndexOutOfBoundsException.
		List<String> standardValueKeyRefElements = Utils.tokenize(standardValueKeyRefString, ":,");
		
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(standardValueKeyRefElements.get(1));
		
		LONGName standardValueKeyName = new LONGName();
		standardValueKeyName.setValue(standardValueKeyRefElements.get(2));
		
		StandardValueKeyRef standardValueKeyRef = new StandardValueKeyRef();
		standardValueKeyRef.setSiteRef(siteRef);
		standardValueKeyRef.setName(standardValueKeyName);
		
		return standardValueKeyRef;
	}
	
	/**
	 * Delta algorithm for create schedule standard. 
	 * Checks if the new standard object is different from the standard object in ME.
	 * The standard schedule is retrieved based on input values.
	 * Checks also that the material is not configurable.
	 * 
	 * @param erpScheduleStandardIn
	 * Schedule standard to be created or updated.
	 * 
	 * @param shopOrder
	 * Shop order in ME
	 * 
	 * @throws BusinessException
	 * SAP ME related exception 
	 * 
	 * @return true if the new standard object is different from the standard object in ME.
	 */
	public boolean isScheduleStandardChanged(ScheduleStandard erpScheduleStandardIn, String shopOrder) 
		throws BusinessException {
		
		// The UOM check runs before the configurable check, so a detail with a non-zero time and
		// no unit fails even for configurable material.
		List<ScheduleStandardDetail> scheduleStandardDetailList = erpScheduleStandardIn.getScheduleStandardDetailList().getScheduleStandardDetail();
		
		// check for UOM of elapseTime in schedule standard
		checkUOM(scheduleStandardDetailList);
		
		// check material is not configurable
		if(checkIsMaterialConfigurable(erpScheduleStandardIn)) {
			// A configurable material is reported as unchanged without any router, key or standard
			// lookup.
			return false;
		}
		
		updateErpStandardInFromItemInfo(erpScheduleStandardIn);
		if (shopOrder != null) {
			updateErpStandardInFromShopOrderInfo(erpScheduleStandardIn, shopOrder);
		}
		
		// "#" as router revision is treated as not yet known, and the router lookup runs only in
		// that case, so an explicit input revision is kept. The revision must be non-null here.
		if(erpScheduleStandardIn.getRouterRef().getRevision().equals("#")) {
			updateErpStandardInFromRouterInfo(erpScheduleStandardIn);
		}
		
		// if router revision is still "#" - then the router is not found in ME
		if(erpScheduleStandardIn.getRouterRef().getRevision().equals("#")) {
			return false;
		}
		
		if (shopOrder == null) {
			// Keys are filled without validation here, so a step without a work center or a work
			// center without a key does not throw. The create path uses validate true.
			populateStandardValueKey(erpScheduleStandardIn, false);
		}
		
		// check for SVK existence and planned values standard value key mismatch
		// If there is a mismatch then throw exception with the svk key.
		validateStandardValueKey(scheduleStandardDetailList);

		// get the standard schedule based on input values
		ScheduleStandardConfigurationServiceInterface scheduleStandardConfigurationService = 
			(ScheduleStandardConfigurationServiceInterface) ServiceLocator.
				getService("com.sap.me.schedulingstandards", "ScheduleStandardConfigurationService");
		
		ScheduleStandardFullConfiguration existingScheduleStandardFullConfiguration = null;
		
		try {
			existingScheduleStandardFullConfiguration = 
				scheduleStandardConfigurationService.readScheduleStandard(
						new ObjectReference(getScheduleStandardRef(erpScheduleStandardIn)));
		} catch (ObjectNotFoundException e) {
			// A standard not yet in ME counts as unchanged. This method returns true only for an
			// existing standard whose values differ.
			return false;
		}

		// check if the BO is different from the new values of the standard object
		ScheduleStandardConfiguration scheduleStandardConfiguration  = new ScheduleStandardConfiguration();
		BeanMappingUtils.map(erpScheduleStandardIn, scheduleStandardConfiguration);
		ScheduleStandardComparator comparator = new ScheduleStandardComparator();
		if (comparator.areEqual(scheduleStandardConfiguration, existingScheduleStandardFullConfiguration)) {
			return false;
		} 
		return true;
	}
	
	/**
	 * Check all Standard Value Key existence of Planned values and the mapping to activity labels
	 * 
	 * @param scheduleStandardDetailList list of scheduleStandardDetailList
	 * 
	 * @throws BusinessException
	 * @throws SVKDoesNotExistException,PlannedValuesStandardValueKeyMismatchException 
	 */
	private void validateStandardValueKey(List<ScheduleStandardDetail> scheduleStandardDetailList)
			throws BusinessException, SVKDoesNotExistException {
		StandardValueKeyConfigurationServiceInterface standardValueKeyConfigurationService =
				(StandardValueKeyConfigurationServiceInterface)
				ServiceLocator.getService("com.sap.me.schedulingstandards", "StandardValueKeyConfigurationService");

		Map<String, StandardValueKeyBasicConfiguration> standardValueKeyMap = 
				new HashMap<String, StandardValueKeyBasicConfiguration>();
		for(ScheduleStandardDetail scheduleStandardDetail: scheduleStandardDetailList) {
			
			// Details without a key skip both the existence check and the label check.
			if(scheduleStandardDetail.getStandardValueKeyRef() == null) {
				continue;
			}
			
			// String.valueOf turns a null name into the text "null", which is then looked up like
			// any other name.
			String standardValueKey = String.valueOf(scheduleStandardDetail.getStandardValueKeyRef().getName().getValue());
			// Each distinct key name is looked up once per call. Later details with the same name
			// reuse the cached configuration.
			if(!standardValueKeyMap.containsKey(standardValueKey)) {
				FindStandardValueKeyByKeyFieldsRequest findStandardValueKeyByKeyFieldsRequest =
						new FindStandardValueKeyByKeyFieldsRequest();
				findStandardValueKeyByKeyFieldsRequest.setName(standardValueKey);

				StandardValueKeyBasicConfiguration standardValueKeyBasicConfiguration;
				standardValueKeyBasicConfiguration = standardValueKeyConfigurationService
						.findStandardValueKeyByKeyFields(findStandardValueKeyByKeyFieldsRequest);
				
				// A key that is not found and a key returned with an empty name are both treated
				// as nonexistent.
				if((standardValueKeyBasicConfiguration == null) || 
						Utils.isEmpty(standardValueKeyBasicConfiguration.getName())) {
					throw new SVKDoesNotExistException(standardValueKey);
				}
				else {
					standardValueKeyMap.put(standardValueKey, standardValueKeyBasicConfiguration);
				}
			}
			
			StandardValueKeyBasicConfiguration standardValueKeyBasicConfiguration = 
					standardValueKeyMap.get(standardValueKey);
			
			//check if planned values mapping is ok
			if((scheduleStandardDetail.getElapsedTimeOne() != null && 
					Utils.isEmpty(standardValueKeyBasicConfiguration.getActivityLabelOne())) ||
			   (scheduleStandardDetail.getElapsedTimeTwo() != null && 
					Utils.isEmpty(standardValueKeyBasicConfiguration.getActivityLabelTwo())) ||
			   (scheduleStandardDetail.getElapsedTimeThree() != null && 
					Utils.isEmpty(standardValueKeyBasicConfiguration.getActivityLabelThree())) ||
			   (scheduleStandardDetail.getElapsedTimeFour() != null && 
					Utils.isEmpty(standardValueKeyBasicConfiguration.getActivityLabelFour())) ||
			   (scheduleStandardDetail.getElapsedTimeFive() != null && 
					Utils.isEmpty(standardValueKeyBasicConfiguration.getActivityLabelFive())) ||
			   (scheduleStandardDetail.getElapsedTimeSix() != null && 
					Utils.isEmpty(standardValueKeyBasicConfiguration.getActivityLabelSix()))) {
				throw new PlannedValuesStandardValueKeyMismatchException(standardValueKey);
			}
		}
	}
}
