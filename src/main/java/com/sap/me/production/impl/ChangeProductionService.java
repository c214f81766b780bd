/*
 * Changes the production context of SFCs, meaning their shop order, material, BOM and routing, and
 * picks a new context automatically for finished SFCs. changeProduction validates a request
 * through the service factory, hands a mapped Data copy to the service object and maps the result
 * back. validateChangeProduction checks the routing, the SFC list and option flags before the
 * service object validates them too. sfcsChangeProduction reads each SFC and, for done ones, looks
 * for a releasable shop order in three ways: the item's NEXT_MATERIAL custom field, then the shop
 * order's, then the order set up on a resource. It builds a request from the best match, runs it
 * through changeProduction and logs four activity entries. BasicBOBeanException errors from lower
 * layers become typed business exceptions in handleException.
 */
package com.sap.me.production.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.CustomValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.RouterType;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.ShopOrderBasicConfiguration;
import com.sap.me.demand.ShopOrderFullConfiguration;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.demand.ShopOrderStatus;
import com.sap.me.demand.ShopOrderType;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.plant.SetupResourceState;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMBasicConfiguration;
import com.sap.me.productdefinition.BOMComponentRequest;
import com.sap.me.productdefinition.BOMConfigurationServiceInterface;
import com.sap.me.productdefinition.BomComponentProductionConfiguration;
import com.sap.me.productdefinition.BomType;
import com.sap.me.productdefinition.FindBomsByKeyFieldsRequest;
import com.sap.me.productdefinition.FindRoutersByKeyFieldsRequest;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemFullConfiguration;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemSearchResult;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBasicConfiguration;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterFullConfiguration;
import com.sap.me.productdefinition.RouterStep;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.ChangeProductionContext;
import com.sap.me.production.ChangeProductionRequest;
import com.sap.me.production.ChangeProductionResponse;
import com.sap.me.production.ChangeProductionRules;
import com.sap.me.production.ChangeProductionSOInterface;
import com.sap.me.production.ChangeProductionServiceInterface;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.MissingChangeProductionContextException;
import com.sap.me.production.MissingCommentsException;
import com.sap.me.production.MissingECOException;
import com.sap.me.production.MissingRoutingForChangeProductionException;
import com.sap.me.production.MissingRoutingItemShopOrderException;
import com.sap.me.production.OperationNotOnRouterException;
import com.sap.me.production.OperationPlacementTypeEnum;
import com.sap.me.production.OperationRequiredException;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.ReworkSFCCannotMoveNewReworkException;
import com.sap.me.production.RoutingStepsMarkDoneException;
import com.sap.me.production.SFCCannotMoveReworkRoutingException;
import com.sap.me.production.SFCListEmptyException;
import com.sap.me.production.SfcConfiguration;
import com.sap.me.production.SfcIsDoneException;
import com.sap.me.production.SfcPackedInContainerException;
import com.sap.me.production.SfcProductionContext;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcsChangeProductionRequest;
import com.sap.me.production.ShopOrderOnHoldException;
import com.sap.me.production.exception.changeproduction.BomComponentNotFoundException;
import com.sap.me.production.exception.changeproduction.BomNotAssignedException;
import com.sap.me.production.exception.changeproduction.RoutingNotAssignedException;
import com.sap.me.production.exception.changeproduction.ShopOrderNotFoundException;
import com.sap.me.production.exception.changeproduction.ShopOrderQuantityExcedeedException;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no per-call state; every collaborator except the globalization service is injected through
 * a setter and starts out null, so all setters must be called before any service method runs.
 */
public class ChangeProductionService implements ChangeProductionServiceInterface {
	
	/**
	 * The text service is looked up once per instance when the object is built and is used only to
	 * upper-case NEXT_MATERIAL values.
	 */
	@SuppressWarnings("deprecation")
	private TextGlobalizationServiceInterface textUsrService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
	/**
	 * Comment text placed on every automatically built request, which also turns the
	 * comments-required check off.
	 */
	private static final String AUTO_CHANGE_WIP_COMMENT = "Automatic Change WIP";
	
	/**
	 * SFC BO Service is injected
	 */
	private SFCBOInterface sfcBOService;  	
	
	/**
	 * Service Object Service
	 */
	private ChangeProductionSOInterface changeProductionSOService; 
	/**
	 * Factory for this same service interface; changeProduction and sfcsChangeProduction call
	 * through getService() instead of calling their own methods directly.
	 */
	private FactoryServiceInterface<ChangeProductionServiceInterface> changeProductionService;  	
	
	private ResourceConfigurationServiceInterface resourceConfigurationService = null;
	private ShopOrderServiceInterface shopOrderService = null;
	private SfcStateServiceInterface sfcStateService = null;
	private ItemConfigurationServiceInterface itemConfigurationService = null;
	private BOMConfigurationServiceInterface bomConfigurationService = null;
	private RouterConfigurationServiceInterface routerConfigurationService = null;
	private ActivityLogServiceInterface activityLogService = null;
	
	/**
	 * @param request 
	 * @return ChangeProductionResponse
	 */
	public ChangeProductionResponse changeProduction(
			ChangeProductionRequest request) throws
			OperationNotOnRouterException,
			MissingRoutingItemShopOrderException, ShopOrderOnHoldException,
			MissingECOException, MissingCommentsException,
			SFCCannotMoveReworkRoutingException,
			ReworkSFCCannotMoveNewReworkException,
			RoutingStepsMarkDoneException, OperationRequiredException,
			MissingChangeProductionContextException, InvalidSfcException,
			SfcIsDoneException, SfcPackedInContainerException, BusinessException {
		
		// The request is mapped to Data before validation because the service object works only on
		// Data.
		Data inData = MapperFactory.mapToData(request);
		
		Data retData = null;
		//validate the input parameters
		
		try {
			// Validation runs through the factory-provided service, so its checks apply before the
			// service object changes anything.
			changeProductionService.getService().validateChangeProduction(request);
			retData = changeProductionSOService.changeProduction(inData);

		} catch (BasicBOBeanException be) {
			// handleException always throws, so retData is never read after a failure.
			this.handleException(be);
		}

		// A null or empty result still gives a response with an empty, non-null context list, so
		// callers can iterate it without a null check.
		if ((retData != null) && (retData.size() != 0)) {
			ChangeProductionResponse response = (ChangeProductionResponse) MapperFactory
					.mapToVO(retData, ChangeProductionResponse.class);
			return response;
		} else {
			ChangeProductionResponse response = new ChangeProductionResponse();
			List<SfcProductionContext> sfcContextList = new ArrayList<SfcProductionContext>();
			response.setSfcProductionContextList(sfcContextList);
			return response;
		}

	}

	/**
	 * @param request 
	 */
	public void validateChangeProduction(
			ChangeProductionRequest request) throws
			OperationNotOnRouterException,
			MissingRoutingItemShopOrderException, ShopOrderOnHoldException,
			MissingECOException, MissingCommentsException,
			SFCCannotMoveReworkRoutingException,
			ReworkSFCCannotMoveNewReworkException,
			RoutingStepsMarkDoneException, OperationRequiredException,
			MissingChangeProductionContextException, InvalidSfcException,
			SfcIsDoneException, BusinessException {
		
		// A new router is required only when both a placement type and a change context are given;
		// the request built by createChangeProductionRequest meets this by setting FIRST_OPERATION
		// and filling newRouter from the chosen order's router.
		OperationPlacementTypeEnum placementType = request.getOperationPlacementType();
		if ((placementType != null) ) {
			ChangeProductionContext prodContextType = request.getChangeProductionContextType();
			if ((prodContextType != null)) {
				String newRouter = prodContextType.getNewRouter();
				if (Utils.isEmpty(newRouter)) {
					throw new MissingRoutingForChangeProductionException();
				}
			}
		}
		
		// This Data copy is separate from the one made in changeProduction, so the SITE values
		// written into its rows by validateInputRequest do not reach the copy that is executed.
		Data inData = MapperFactory.mapToData(request);
		
		// Local checks run before the service object is called, so an empty list or a non-SFC
		// entry fails without a backend validation round trip.
		this.validateInputRequest(inData);
		
		try {
			// Only these five option flags are passed on as a separate Data to the service
			// object's validation; they are read from the mapped request under the same keys.
			Data actOptionData = new Data();
			actOptionData.put("ECO_REQUIRED", inData.getBoolean("ECO_REQUIRED"));
			actOptionData.put("COMMENT_REQUIRED", inData.getBoolean("COMMENT_REQUIRED"));
			actOptionData.put("ALLOW_DONE_SFCS", inData.getBoolean("ALLOW_DONE_SFCS"));
			actOptionData.put("ALLOW_PACKED_SFCS", inData.getBoolean("ALLOW_PACKED_SFCS"));
			actOptionData.put("ALLOW_RWK_SFC_RTR_CHG", inData.getBoolean("ALLOW_RWK_SFC_RTR_CHG"));
			changeProductionSOService.validateChangeProduction(inData, actOptionData);
		} catch (BasicBOBeanException be) {
			this.handleException(be);
		}

	}

	/**
	 * @param inData
	 */
	@SuppressWarnings("unchecked")
	private void validateInputRequest(Data inData)
			throws InvalidSfcException, BusinessException {
		// Expects SFC_LIST to be a Data whose rows each describe one SFC; a missing or empty list
		// fails at once with SFCListEmptyException.
		Data sfcList = (Data) inData.get("SFC_LIST");
		
		if ((sfcList == null) || (sfcList.size() == 0)){
			throw new SFCListEmptyException();
		}
		
		try {
			// Falls back to the current session site when the request names none, and that site is
			// written into every row before it is checked.
			String site = inData.getString("SITE", null);
			if (site == null) {
				site = CommonMethods.getSite();
			}
		
			for (Data row: sfcList) {
				row.put("SITE", site);
				// identifyType must return exactly "SFC", ignoring case; a null, empty or any
				// other type stops the loop with InvalidSfcException for that row's SFC, or an
				// empty name if the row has none.
				String contextType = sfcBOService.identifyType(row);
				if ((contextType == null) || (contextType.length() == 0)) {
					throw new InvalidSfcException(row.getString("SFC", ""));
				} else if (!contextType.equalsIgnoreCase("SFC")) {
					throw new InvalidSfcException(row.getString("SFC", ""));
				}		
			}
			
		} catch (BasicBOBeanException be){
			this.handleException(be);
		}	
	}
	
	/**
	 * @param request 
	 * @return ChangeProductionResponse
	 */
	public ChangeProductionResponse sfcsChangeProduction(
			SfcsChangeProductionRequest request) throws BusinessException {
		ChangeProductionResponse result = new ChangeProductionResponse();
		SfcConfiguration sfcConfiguration;
		
		// Missing rules are filled in on the caller's request object itself, so the quantity
		// filters below can read the repetitive-order flag without null checks.
		if (request.getChangeProductionRules() == null) {
			request.setChangeProductionRules(new ChangeProductionRules());
		}
		
		if (request.getChangeProductionRules().isAllowAddToRepetitiveOrderIfQuatityExceeded() == null) {
			request.getChangeProductionRules().setAllowAddToRepetitiveOrderIfQuatityExceeded(false);
		}
		
		// SFCs are handled one at a time, and any business exception from a lookup or change ends
		// the whole call, so SFCs already changed stay changed and are not in a returned response.
		for (String sfcRef: request.getSfcRefList()) {
			sfcConfiguration = null;
			try {
				// Any failure to read the SFC is reported as InvalidSfcException for that
				// reference, which hides the original cause.
				sfcConfiguration = sfcStateService.readSfc(sfcRef);
			} catch (BusinessException be) {
				throw new InvalidSfcException(sfcRef);
			}
			
			// Only SFCs marked done are reassigned; SFCs that are not done, or that could not be
			// read, are skipped silently and add nothing to the result.
			if ((sfcConfiguration != null) && Boolean.TRUE.equals(sfcConfiguration.getDone())) {
				// The item's NEXT_MATERIAL comes first. findShopOrderForMaterial returns null only
				// when the material has no current revision and otherwise throws when nothing
				// fits, so the later fallbacks run only when the item names no material or that
				// material cannot be resolved.
				String nextMaterial = findNextMaterialForItem(sfcConfiguration.getItemRef());
				ChangeProductionRequest changeProductionRequest = null;
				if (!Utils.isEmpty(nextMaterial)) {
					changeProductionRequest = findShopOrderForMaterial(nextMaterial
							, sfcConfiguration, request.getChangeProductionRules());
				}
				
				if (changeProductionRequest == null) {
					// Second source: the NEXT_MATERIAL custom attribute of the SFC's current shop
					// order, searched the same way.
					nextMaterial = findNextMaterialForShopOrder(sfcConfiguration.getShopOrderRef());
					if (!Utils.isEmpty(nextMaterial)) {
						changeProductionRequest = findShopOrderForMaterial(nextMaterial
								, sfcConfiguration, request.getChangeProductionRules());
					}
			
					// Last source, used only when the caller named a resource: the shop order set
					// up on that resource, which throws rather than returning null when it does
					// not fit.
					if ((changeProductionRequest == null) && !Utils.isEmpty(request.getResourceRef())) {
						changeProductionRequest = checkShopOrderForResource(request.getResourceRef(),
								sfcConfiguration, request.getChangeProductionRules());
					}
				}
				
				if (changeProductionRequest != null) {
					// Each built request names a single SFC, so only the first context of the
					// response is used and logged.
					ChangeProductionResponse changeProductionResponse = changeProductionService.getService().changeProduction(changeProductionRequest);
					SfcProductionContext sfcProductionContext = changeProductionResponse.getSfcProductionContextList().get(0);
					 logChangeProductionActivity(sfcConfiguration, changeProductionRequest, sfcProductionContext);
					result.getSfcProductionContextList().add(sfcProductionContext);
				}
			}
		} 
		
		return result;
	} 
	
	/**
	 * Logs one activity entry for each changed aspect, BOM, material, routing and shop order, in
	 * that order, reusing one ProductionRequest and changing only the action detail and event
	 * between calls.
	 */
	private void logChangeProductionActivity(SfcConfiguration sfcConfiguration,
			ChangeProductionRequest changeProductionRequest, SfcProductionContext sfcProductionContext)
			throws BusinessException {

		ProductionRequest context = new ProductionRequest();
		//base data
		context.setOperationRef(sfcProductionContext.getOperationRef());
		// The logged quantity is the SFC's done quantity, the same quantity used to check the shop
		// order's free capacity.
		context.setQuantity(sfcConfiguration.getQtyDone());
		context.setRouterRef(sfcProductionContext.getRouterRef());
		context.setSfcRef(sfcConfiguration.getSfcRef());
		context.setShopOrderRef(sfcProductionContext.getShopOrderRef());
		// The step id comes from the generated request, which is the first step of the new router.
		context.setStepId(changeProductionRequest.getDesignatedStepId());
		
		context.setActionDetail("CHGBOM");
		context.setEvent("autoChangeWIP:changeBom");
		activityLogService.log(context);
		
		context.setActionDetail("CHGITEM");
		context.setEvent("autoChangeWIP:changeMaterial");
		activityLogService.log(context);
		
		context.setActionDetail("CHGRT");
		context.setEvent("autoChangeWIP:changeRouting");
		activityLogService.log(context);
		
		context.setActionDetail("CHGSO");
		context.setEvent("autoChangeWIP:changeShopOrder");
		activityLogService.log(context);

	}

	/**
	 * Returns the upper-cased value of the first custom attribute named NEXT_MATERIAL, or null
	 * when there is none or its value is blank; later attributes with the same name are ignored.
	 */
	private String findNextMaterialForShopOrder(String shopOrderRef) throws BusinessException {
		ShopOrderFullConfiguration shopOrderConfiguration = shopOrderService.readShopOrder(new ObjectReference(shopOrderRef));
		List<AttributeValue> shopOrderCustomData = shopOrderConfiguration.getCustomData();
		for (AttributeValue customValue: shopOrderCustomData) {
			if ("NEXT_MATERIAL".equals(customValue.getAttribute())) {
		
				String nextMaterial = (customValue.getValue() == null)? null : customValue.getValue();
				// Upper-casing makes the value match item names in the later key-field search; for
				// example, a value of "part-b" is searched as "PART-B".
				return Utils.isBlank(nextMaterial) ? null : textUsrService.toUpperCase(nextMaterial);
			}
		}
		return null;
	}

	/**
	 * Same lookup as for shop orders, but on item custom values, whose value is turned into a
	 * string before the blank check.
	 */
	private String findNextMaterialForItem(String itemRef) throws BusinessException {
		ItemFullConfiguration doneItemConfiguration = itemConfigurationService.readItem(new ObjectReference(itemRef));
		List<CustomValue> itemCustomData = doneItemConfiguration.getCustomData();
		for (CustomValue customValue: itemCustomData) {
			if ("NEXT_MATERIAL".equals(customValue.getName())) {
				String nextMaterial = (customValue.getValue() == null)? null : customValue.getValue().toString();
				return Utils.isBlank(nextMaterial) ? null : textUsrService.toUpperCase(nextMaterial);
			}
		}
		return null;
	}
	
	/**
	 * @param sfcRef 
	 * @return ChangeProductionRequest
	 */
	private ChangeProductionRequest createChangeProductionRequest(String sfcRef) {
			
		ChangeProductionRequest changeProductionRequest = new ChangeProductionRequest();
		ChangeProductionContext changeProductionContext = new ChangeProductionContext();
		changeProductionRequest.setChangeProductionContextType(changeProductionContext);
		changeProductionRequest.setAllowDoneSfcs(true);
		changeProductionRequest.setAllowReworkSfcRouterChange(true);
		changeProductionRequest.setCommentsRequired(false);
		changeProductionRequest.setAdjustBuildOrderQuantity(true);
		changeProductionRequest.setComments(AUTO_CHANGE_WIP_COMMENT);
		changeProductionRequest.setEcoRequired(false);
		ArrayList<String> sfcList = new ArrayList<String>();
		// The request carries the plain SFC name taken from the handle, not the full reference.
		sfcList.add(new SFCBOHandle(sfcRef).getSFC());
		changeProductionRequest.setSfcList(sfcList);
		changeProductionRequest.setOperationPlacementType(OperationPlacementTypeEnum.FIRST_OPERATION);
		
		return changeProductionRequest;
	}



	/**
	 * Finds the best releasable shop order for the given material and builds a change request for
	 * it. Candidates pass, in order, filters for free quantity, a resolvable BOM, the SFC's item
	 * being a BOM component, and a resolvable router. Each stage that empties the list throws its
	 * own exception, so the caller learns which check failed. Returns null only when the material
	 * has no current revision.
	 */
	private ChangeProductionRequest findShopOrderForMaterial(String nextMaterial
			, SfcConfiguration sfcConfiguration, ChangeProductionRules rules) throws BusinessException {
		
        String nextMaterialRef = null;
		ItemSearchRequest resolveItemRequest = new ItemSearchRequest();
		resolveItemRequest.setItem(nextMaterial);
		ItemSearchResult resolveItemResult = itemConfigurationService.findItemsByKeyFields(resolveItemRequest);
		// Only the current-revision item is taken; if the search finds the material but none is
		// current, the method returns null so the caller can try the next source.
		for (ItemBasicConfiguration itemBasicConfiguration: resolveItemResult.getItemList()) {
			if (Boolean.TRUE.equals(itemBasicConfiguration.getCurrentRevision())) {
				nextMaterialRef = itemBasicConfiguration.getRef();
				break;
			}
		}
		
		if (nextMaterialRef == null) {
			return null;
		}
		
		// One example object is reused for four searches, all limited to Releasable status:
		// PRODUCTION by resolved ref, PRODUCTION by the "#" revision ref, REPETITIVE by the "#"
		// revision ref, then REPETITIVE by resolved ref.
		ShopOrderBasicConfiguration example = new ShopOrderBasicConfiguration();
		example.setPlannedItemRef(nextMaterialRef);
		example.setStatus(ShopOrderStatus.Releasable);
		example.setShopOrderType(ShopOrderType.PRODUCTION);
		Collection<ShopOrderBasicConfiguration> foundShopOrders 
				= shopOrderService.findShopOrderByExample(example);
		
		// Orders can name the material through a generic "#" revision instead of a concrete one,
		// so both forms are searched.
		String nextMaterialCurRevRef = new ItemBOHandle(CommonMethods.getSite(), nextMaterial, "#").getValue();
		example.setPlannedItemRef(nextMaterialCurRevRef);
		foundShopOrders.addAll(shopOrderService.findShopOrderByExample(example));
		
		example.setShopOrderType(ShopOrderType.REPETITIVE);
		foundShopOrders.addAll(shopOrderService.findShopOrderByExample(example));
		
		example.setPlannedItemRef(nextMaterialRef);
		foundShopOrders.addAll(shopOrderService.findShopOrderByExample(example));
		
		if (foundShopOrders.isEmpty()) {			
			throw new ShopOrderNotFoundException(sfcConfiguration.getSfcRef());
		}
		
		// Filter by available quantity
		Iterator<ShopOrderBasicConfiguration> iter = foundShopOrders.iterator();
		while (iter.hasNext()) {
			ShopOrderBasicConfiguration shopOrderBasicConfiguration = iter.next();

			// Free quantity is quantity to build minus quantity released; for example 100 to build
			// and 95 released leaves 5, so an SFC with 10 done removes a PRODUCTION order.
			BigDecimal avaliableQuantity = shopOrderBasicConfiguration.getQuantityToBuild()
                    .subtract(shopOrderBasicConfiguration.getQuantityReleased());
            if(ShopOrderType.PRODUCTION.equals(shopOrderBasicConfiguration.getShopOrderType())) {
            	if (avaliableQuantity.compareTo(sfcConfiguration.getQtyDone()) == -1) {
            		iter.remove();
    			}
            } else if (ShopOrderType.REPETITIVE.equals(shopOrderBasicConfiguration.getShopOrderType())) {
    			// A REPETITIVE order with too little free quantity is kept only when the rule
    			// allowing it to be exceeded is TRUE; with the example above it stays in the list.
    			if ((avaliableQuantity.compareTo(sfcConfiguration.getQtyDone()) == -1) && !Boolean.TRUE.equals( rules.isAllowAddToRepetitiveOrderIfQuatityExceeded())) {
            		iter.remove();		
    			}
            }
		}
		
		if (foundShopOrders.isEmpty()) {
			throw new ShopOrderQuantityExcedeedException(sfcConfiguration.getSfcRef()
					, sfcConfiguration.getItemRef());
		}
		
		//Filter by BOM
		iter =  foundShopOrders.iterator();
		while (iter.hasNext()) {
			ShopOrderBasicConfiguration shopOrderBasicConfiguration = iter.next();
			// The resolved current BOM is written back into the candidate, so later filters and
			// the final request use the concrete revision, not the order's generic reference.
			String newBomRef = checkShopOrderBom(nextMaterialRef, shopOrderBasicConfiguration.getPlannedBomRef());
			if (Utils.isEmpty(newBomRef)) {
				iter.remove();
			} else {
				shopOrderBasicConfiguration.setPlannedBomRef(newBomRef);
			}
		}
		
        if (foundShopOrders.isEmpty()) {
            throw new BomNotAssignedException(sfcConfiguration.getSfcRef()
            		, sfcConfiguration.getItemRef(), "");
        }
        
		//Filter by BOM component

		iter =  foundShopOrders.iterator();
		while (iter.hasNext()) {
			ShopOrderBasicConfiguration shopOrderBasicConfiguration = iter.next();
			// The SFC's own item must appear among the candidate BOM's components for the done
			// quantity, which means the finished SFC is consumed as a component of the new
			// material.
			final boolean sfcItemAsShopOrderBomComponent = isSfcItemIsBomComponent(
            		sfcConfiguration.getItemRef(), shopOrderBasicConfiguration.getPlannedBomRef(), sfcConfiguration.getQtyDone());
			   
            if (!sfcItemAsShopOrderBomComponent
                    ) {
    			iter.remove();
    		} 
		}
        
        if (foundShopOrders.isEmpty()) {
            throw new BomComponentNotFoundException(sfcConfiguration.getSfcRef(),
            		sfcConfiguration.getItemRef());
        }

		//Filter by router
		iter =  foundShopOrders.iterator();
		while (iter.hasNext()) {
			ShopOrderBasicConfiguration shopOrderBasicConfiguration = iter.next();
			// The router is resolved the same way and stored on the candidate, so readRouter below
			// reads the concrete revision.
			String newRouterRef = checkShopOrderRouter(nextMaterialRef, shopOrderBasicConfiguration.getPlannedRouterRef());
			if (Utils.isEmpty(newRouterRef)) {
				iter.remove();
			} else {
				shopOrderBasicConfiguration.setPlannedRouterRef(newRouterRef);
			}
		}

		if (foundShopOrders.isEmpty()) {
		     throw new RoutingNotAssignedException(sfcConfiguration.getSfcRef()
		    		 , sfcConfiguration.getItemRef(), "");
		}
		
		
		//Sort by Planned Start Date asc, Build Order Priority desc, Build Order create date asc
		ArrayList<ShopOrderFullConfiguration> sortedOrders = new ArrayList<ShopOrderFullConfiguration>();
		for (ShopOrderBasicConfiguration shopOrderBasicConfiguration: foundShopOrders) {
			// The cast requires that the shop order search returned full configurations; a plain
			// basic configuration would fail here with ClassCastException.
			sortedOrders.add((ShopOrderFullConfiguration) shopOrderBasicConfiguration);
		}
		
	    // Sorts by earliest planned start, then higher priority first, because the priority
	    // comparison is negated, then earliest creation time. For example, two orders starting the
	    // same day with priorities 500 and 100 compare as positive, which is negated, so 500 is
	    // chosen.
	    Comparator<ShopOrderFullConfiguration> comparator =
	            new Comparator<ShopOrderFullConfiguration>() {
	        public int compare(ShopOrderFullConfiguration c1, ShopOrderFullConfiguration c2) {
	        	int result = c1.getPlannedStartDate().compareTo(c2.getPlannedStartDate());
	        	if (result  == 0) {
	        		result = c1.getPriority().compareTo(c2.getPriority());
	        		if (result  == 0) {
	        			return c1.getCreatedDateTime().compareTo(c2.getCreatedDateTime());
	        		} else {
	        			result = -result;
	        		}
	        	}
	            return result;
	        }
	    };
		
		Collections.sort(sortedOrders, comparator);
		// After sorting, the first entry is the chosen order; the list cannot be empty because
		// every filter above throws when it empties the collection.
		ShopOrderBasicConfiguration validShopOrderConfiguration = sortedOrders.get(0);
		
		ChangeProductionRequest changeProductionRequest = createChangeProductionRequest(sfcConfiguration.getSfcRef());
		ChangeProductionContext changeProductionContext = changeProductionRequest.getChangeProductionContextType();
		// createChangeProductionRequest always sets a context, so this branch is only a guard.
		if (changeProductionContext == null) {
			changeProductionContext = new ChangeProductionContext();
			changeProductionRequest.setChangeProductionContextType(changeProductionContext);
		}
		changeProductionContext.setNewShopOrder(validShopOrderConfiguration.getShopOrder());
		// Item, router and BOM references are split into name and revision through their handles,
		// because the context takes the two separately.
		ItemBOHandle itemHandle = new ItemBOHandle(nextMaterialRef);
		changeProductionContext.setNewItem(itemHandle.getItem());
		changeProductionContext.setNewItemRevision(itemHandle.getRevision());
		RouterBOHandle routerHandle = new RouterBOHandle(validShopOrderConfiguration.getPlannedRouterRef());
		changeProductionContext.setNewRouter(routerHandle.getRouter());
		changeProductionContext.setNewRouterRevision(routerHandle.getRevision());
		BOMBOHandle bomHandle = new BOMBOHandle(validShopOrderConfiguration.getPlannedBomRef());
		changeProductionContext.setNewBom(bomHandle.getBOM());
		changeProductionContext.setNewBomRevision(bomHandle.getRevision());

		// The SFC is placed on the first step in the router's step list; the operation and step id
		// both come from that element, so a router with no steps fails here.
		RouterFullConfiguration routerConfiguration = routerConfigurationService.readRouter(new ObjectReference(validShopOrderConfiguration.getPlannedRouterRef()));
		List<RouterStep> routerStepList = routerConfiguration.getRouterStepList();
		OperationBOHandle newOperationHandle = new OperationBOHandle(
				routerStepList.get(0).getRouterComponentContext().getRouterOperation().getOperationRef());
		changeProductionRequest.setDesignatedOperation(newOperationHandle.getOperation());
		changeProductionRequest.setDesignatedStepId(routerStepList.get(0).getStepId());
		
		return changeProductionRequest;
	}

	/**
	 * Uses the first shop order found among the resource's setup objects, recognised by the
	 * "ShopOrderBO:" prefix, and checks it in the order status, type, BOM, BOM component,
	 * quantity, router. Any failed check throws instead of trying later setup objects, and a
	 * resource with no shop order set up also throws ShopOrderNotFoundException.
	 */
	private ChangeProductionRequest checkShopOrderForResource(String resourceRef, SfcConfiguration sfcConfiguration, ChangeProductionRules rules) throws BusinessException {
		
		SetupResourceState setupResourceState = resourceConfigurationService.findSetupState(new ObjectReference(resourceRef));
		List<ObjectReference> setupObjects = setupResourceState.getSetupObject();
		for (ObjectReference setupObject: setupObjects) {
			if (setupObject.getRef().startsWith("ShopOrderBO:")) {
				String newShopOrderRef = setupObject.getRef();
				if (!Utils.isBlank(newShopOrderRef)) {
					ShopOrderBasicConfiguration newShopOrderBasicConfiguration = shopOrderService.findShopOrder(new ObjectReference(newShopOrderRef));
					// Unlike the material search, a status other than Releasable is reported as
					// ShopOrderNotFoundException, not skipped.
					if (!ShopOrderStatus.Releasable.equals(newShopOrderBasicConfiguration.getStatus())) {
						throw new ShopOrderNotFoundException(sfcConfiguration.getSfcRef());
					}
					ShopOrderType shopOrderType = newShopOrderBasicConfiguration.getShopOrderType();
					if ((!ShopOrderType.PRODUCTION.equals(shopOrderType)) && (!ShopOrderType.REPETITIVE.equals(shopOrderType))) {
						throw new ShopOrderNotFoundException(sfcConfiguration.getSfcRef());
					}
					String newItemRef = newShopOrderBasicConfiguration.getPlannedItemRef();
					// The BOM is resolved from the order, falling back to its planned item's BOM,
					// and the concrete ref is used both for the component check and for the
					// request.
					String newBomRef = checkShopOrderBom(newItemRef, newShopOrderBasicConfiguration.getPlannedBomRef());
					if (Utils.isEmpty(newBomRef)) {
						throw new BomNotAssignedException(sfcConfiguration.getSfcRef()
								, newItemRef, newShopOrderBasicConfiguration.getShopOrderRef());
					}

					// Check BOM Component
		            final boolean sfcItemAsShopOrderBomComponent = isSfcItemIsBomComponent(
				    		sfcConfiguration.getItemRef(), newBomRef, sfcConfiguration.getQtyDone());

		            if (!sfcItemAsShopOrderBomComponent
		                    ) {
		                throw new BomComponentNotFoundException(sfcConfiguration.getSfcRef(), sfcConfiguration.getItemRef());
		            }

					// Check Quantity
					BigDecimal avaliableQuantity = newShopOrderBasicConfiguration.getQuantityToBuild()
                            .subtract(
                            		newShopOrderBasicConfiguration.getQuantityReleased());
                    if(ShopOrderType.PRODUCTION.equals(shopOrderType)) {
                    	if (avaliableQuantity.compareTo(sfcConfiguration.getQtyDone()) == -1) {
                    		throw new ShopOrderQuantityExcedeedException(sfcConfiguration.getSfcRef()
                    				, sfcConfiguration.getItemRef());
            			}
                    } else if (ShopOrderType.REPETITIVE.equals(shopOrderType)) {
            			// The repetitive capacity rule matches the one in
            			// findShopOrderForMaterial: too little free quantity is allowed only when
            			// the rule flag is TRUE.
            			if ((avaliableQuantity.compareTo(sfcConfiguration.getQtyDone()) == -1) && !Boolean.TRUE.equals(rules.isAllowAddToRepetitiveOrderIfQuatityExceeded())) {
                    		throw new ShopOrderQuantityExcedeedException(sfcConfiguration.getSfcRef()
                    				, sfcConfiguration.getItemRef());			
            			}
                    }


					String newRouterRef = checkShopOrderRouter(newItemRef, newShopOrderBasicConfiguration.getPlannedRouterRef());
					if (Utils.isEmpty(newRouterRef)) {
						throw new RoutingNotAssignedException(sfcConfiguration.getSfcRef()
								, newItemRef, newShopOrderBasicConfiguration.getShopOrderRef());
					}
					
					ChangeProductionRequest changeProductionRequest = createChangeProductionRequest(sfcConfiguration.getSfcRef());
					ChangeProductionContext changeProductionContext = changeProductionRequest.getChangeProductionContextType();
					if (changeProductionContext == null) {
						changeProductionContext = new ChangeProductionContext();
						changeProductionRequest.setChangeProductionContextType(changeProductionContext);
					}
					changeProductionContext.setNewShopOrder(newShopOrderBasicConfiguration.getShopOrder());
					ItemBOHandle itemHandle = new ItemBOHandle(newItemRef);
					changeProductionContext.setNewItem(itemHandle.getItem());
					changeProductionContext.setNewItemRevision(itemHandle.getRevision());
					RouterBOHandle routerHandle = new RouterBOHandle(newRouterRef);
					changeProductionContext.setNewRouter(routerHandle.getRouter());
					changeProductionContext.setNewRouterRevision(routerHandle.getRevision());
					BOMBOHandle bomHandle = new BOMBOHandle(newBomRef);
					changeProductionContext.setNewBom(bomHandle.getBOM());
					changeProductionContext.setNewBomRevision(bomHandle.getRevision());

					// As with the material path, the first router step gives the designated
					// operation and step id.
					RouterFullConfiguration routerConfiguration = routerConfigurationService.readRouter(new ObjectReference(newRouterRef));
					List<RouterStep> routerStepList = routerConfiguration.getRouterStepList();
					OperationBOHandle newOperationHandle = new OperationBOHandle(
							routerStepList.get(0).getRouterComponentContext().getRouterOperation().getOperationRef());
					changeProductionRequest.setDesignatedOperation(newOperationHandle.getOperation());
					changeProductionRequest.setDesignatedStepId(routerStepList.get(0).getStepId());
					
					return changeProductionRequest;
				}
			}
		}
		throw new ShopOrderNotFoundException(sfcConfiguration.getSfcRef());
	}

	/**
	 * Turns a BOM reference into the ref of its current revision, searching by name and type and
	 * filtering by revision unless it is "#" or "*"; returns null when no current revision is
	 * found.
	 */
	private String resolveBom(String bomRef) throws BusinessException {
		
		BOMBOHandle bomHandle = new BOMBOHandle(bomRef);
		FindBomsByKeyFieldsRequest bomsByKeyFieldsRequest = new FindBomsByKeyFieldsRequest();
		bomsByKeyFieldsRequest.setBom(bomHandle.getBOM());
		bomsByKeyFieldsRequest.setBomType(BomType.fromValue(bomHandle.getBOMType()));
		if (!"#".equals(bomHandle.getRevision()) 
				&& !"*".equals(bomHandle.getRevision())) {
			bomsByKeyFieldsRequest.setRevision(bomHandle.getRevision());
		}
		Collection<BOMBasicConfiguration> bomBasicConfigurationCollection = bomConfigurationService.findBomsByKeyFields(bomsByKeyFieldsRequest);
		for (BOMBasicConfiguration bomBasicConfiguration: bomBasicConfigurationCollection) {
			if (Boolean.TRUE.equals(bomBasicConfiguration.isCurrentRevision())) {
				return bomBasicConfiguration.getRef();
			}
		}
		return null;
	}

	/**
	 * Prefers the shop order's own BOM, but uses the item's default BOM when the order names none
	 * or its BOM has no current revision; returns null when neither resolves, which callers treat
	 * as no BOM assigned.
	 */
	private String checkShopOrderBom(String shopOrderItemRef, String shopOrderBomRef) throws BusinessException {
	
		String resolvedBomRef = null;
		if (!Utils.isEmpty(shopOrderBomRef)) {
			resolvedBomRef = resolveBom(shopOrderBomRef);
		}

		// The item is read only when the order's BOM gave no result, which saves a lookup when the
		// order's BOM resolves.
		if (!Utils.isEmpty(shopOrderItemRef) && Utils.isEmpty(resolvedBomRef)) {
			 ItemBasicConfiguration itemBasicConfiguration 
			 		= itemConfigurationService.findItemConfigurationByRef(new ObjectReference(shopOrderItemRef));
			 if (!Utils.isEmpty(itemBasicConfiguration.getBomRef())) {
				 resolvedBomRef = resolveBom(itemBasicConfiguration.getBomRef());
			 }
		}

		return resolvedBomRef;
	}
	
	
	/**
	 * Falls back to the item's router only when the order's router ref is null, not when it is
	 * empty.
	 */
	private String checkShopOrderRouter(String shopOrderItemRef, String shopOrderRouterRef) throws BusinessException {
		String routerRef = shopOrderRouterRef;
		
		if (routerRef == null) {
			routerRef = shopOrderItemRef != null ? itemConfigurationService.findItemConfigurationByRef(new ObjectReference(shopOrderItemRef)).getRouterRef() : null;
		}
		
		// When a router ref is present, its current revision is searched the same way as BOMs; the
		// revision is filtered only when it is neither "#" nor "*".
		if (!Utils.isEmpty(routerRef)) {
			RouterBOHandle routerHandle = new RouterBOHandle(routerRef);
			FindRoutersByKeyFieldsRequest routerByKeyFieldsRequest = new FindRoutersByKeyFieldsRequest();
			routerByKeyFieldsRequest.setRouter(routerHandle.getRouter());
			routerByKeyFieldsRequest.setRouterType(RouterType.fromValue(routerHandle.getRouterType()));
			if (!"#".equals(routerHandle.getRevision()) 
					&& !"*".equals(routerHandle.getRevision())) {
				routerByKeyFieldsRequest.setRevision(routerHandle.getRevision());
			}
			Collection<RouterBasicConfiguration> routerBasicConfigurationCollection = routerConfigurationService.findRoutersByKeyFields(routerByKeyFieldsRequest);
			for (RouterBasicConfiguration routerBasicConfiguration: routerBasicConfigurationCollection) {
				if (Boolean.TRUE.equals(routerBasicConfiguration.isCurrentRevision())) {
					return routerBasicConfiguration.getRef();
				}
			}
			
		}
		// When no current revision is found, the reference given in is returned unchanged, so a
		// non-empty reference still passes the caller's emptiness check.
		return routerRef;
	}

	/**
	 * Returns true as soon as one component of the BOM, listed for the given quantity, names
	 * exactly the SFC's item ref; an empty BOM ref or no match gives false.
	 */
	private boolean isSfcItemIsBomComponent(String sfcItem, String bomRef,
			BigDecimal qtyDone) throws BusinessException {

		if (!Utils.isEmpty(bomRef)) {
			BOMComponentRequest BOMComponentsRequest = new BOMComponentRequest();
			BOMComponentsRequest.setBomRef(bomRef);
			BOMComponentsRequest.setSfcQty(qtyDone);
			Collection<BomComponentProductionConfiguration> componentList = bomConfigurationService.findAllBOMComponents(BOMComponentsRequest);
			for (BomComponentProductionConfiguration component: componentList) {
				ItemBOHandle bomComponent = new ItemBOHandle(component.getBomComponentTemplateRef());
				// BOM component template with Current or Current-Released revision
				if ("#".equals(bomComponent.getRevision()) 
						|| "*".equals(bomComponent.getRevision())) {
					ItemSearchRequest itemSearchRequest = new ItemSearchRequest();
					itemSearchRequest.setItem(bomComponent.getItem());
					// A component template with a "#" or "*" revision is replaced by the concrete
					// item ref that resolveItemRef returns for its name, so it can be compared
					// with the SFC's item, which has a concrete revision.
					ItemBasicConfiguration resolvedItemRef = itemConfigurationService.resolveItemRef(itemSearchRequest);
					bomComponent = new ItemBOHandle(resolvedItemRef.getRef());
				}
				// The comparison is exact string equality on the full item handle value, so a
				// different revision of the same item does not match.
				if (bomComponent.getValue().equals(sfcItem)) {
					return true;
				}
			}
		}

		return false;
	}
	/**
	 * Converts a BO bean error into the matching business exception.
	 * @param ex 
	 */
	public void handleException(BasicBOBeanException ex)
			throws BusinessException {
		
		BusinessException busEx = null;
		Data errData = ex.getData();
		
		switch (ex.getError()) {

			case 13100:
				busEx = (BusinessException) MapperFactory
				.mapToVO(errData, OperationNotOnRouterException.class);
				break;
			case 13293:
				busEx = new MissingRoutingItemShopOrderException();
				break;
			case 13940:
				busEx = (BusinessException) MapperFactory
						.mapToVO(errData, ShopOrderOnHoldException.class);
				
				break;
			case 14072:
				busEx = new MissingECOException();
				break;
			case 14073:
				busEx = new MissingCommentsException();
				break;
			case 15051:
				busEx = new SFCCannotMoveReworkRoutingException();
				break;
			case 15052:
				busEx = new ReworkSFCCannotMoveNewReworkException();
				break;
			case 15054:
				busEx = new RoutingStepsMarkDoneException();
				break;
			case 15055:
				busEx = new OperationRequiredException();
				break;
			case 15910:
				busEx = new MissingChangeProductionContextException();
				break;
			case 15050:
				busEx = new SfcIsDoneException();
				break;
			case 15086:
				busEx = new SfcPackedInContainerException();
				break;
			default:
				throw Exceptions.convert(ex);
		}
		throw busEx;
	}

	/**
	 * These setters are the injection points; the service is unusable until the collaborators it
	 * calls have been set.
	 */
	public void setSfcBOService(SFCBOInterface sfcBOService) {
		this.sfcBOService = sfcBOService;
	}

	public void setChangeProductionSOService(ChangeProductionSOInterface changeProductionSOService) {
		this.changeProductionSOService = changeProductionSOService;
	}

	public void setChangeProductionService(FactoryServiceInterface<ChangeProductionServiceInterface> changeProductionService) {
		this.changeProductionService = changeProductionService;
	}

	public void setResourceConfigurationService(ResourceConfigurationServiceInterface resourceConfigurationService) {
		this.resourceConfigurationService = resourceConfigurationService;
	}

	public void setShopOrderService(ShopOrderServiceInterface shopOrderService) {
		this.shopOrderService = shopOrderService;
	}

	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}

	public void setItemConfigurationService(
			ItemConfigurationServiceInterface itemConfigurationService) {
		this.itemConfigurationService = itemConfigurationService;
	}

	public void setBomConfigurationService(
			BOMConfigurationServiceInterface bomConfigurationService) {
		this.bomConfigurationService = bomConfigurationService;
	}

	public void setRouterConfigurationService(
			RouterConfigurationServiceInterface routerConfigurationService) {
		this.routerConfigurationService = routerConfigurationService;
	}

	public void setActivityLogService(ActivityLogServiceInterface activityLogService) {
		this.activityLogService = activityLogService;
	}
	

}
