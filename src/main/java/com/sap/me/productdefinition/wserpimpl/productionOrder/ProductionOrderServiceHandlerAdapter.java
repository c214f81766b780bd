/*
 * Receives an inbound ERP production order, checks it, enriches it and stores it, then attaches
 * related master data to the stored order. updateProductionOrder is the single path for both
 * create and change. It runs routing validation, control keys, reporting steps and the
 * last-reporting-step flag first. It then either takes the planned router's BOM for make-to-stock
 * orders or resolves work centers, operations and alternate components. After persisting through
 * the generic value-object service, it uses the returned router reference to attach work
 * instructions and data collection groups, stores schedule standards and may release the shop
 * order. Most collaborators are injected through setters and must be set before use;
 * findProductionOrderByBasicDataQuery instead assembles BOM, shop order and router through
 * locator-resolved web services.
 */
package com.sap.me.productdefinition.wserpimpl.productionOrder;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.ResolveKeyMapFailureException;
import com.sap.me.common.RouterType;
import com.sap.me.demand.CustomerConfiguration;
import com.sap.me.demand.CustomerConfigurationServiceInterface;
import com.sap.me.demand.CustomerFullConfiguration;
import com.sap.me.demand.ReleaseShopOrderRequest;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBasicConfiguration;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.demand.ShopOrderStatus;
import com.sap.me.demand.ShopOrderType;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.integration.erp.Confirmation;
import com.sap.me.integration.erp.ErpControlKeyBasicConfiguration;
import com.sap.me.integration.erp.ErpControlKeyConfigurationServiceInterface;
import com.sap.me.integration.erp.FindErpControlKeyByKeyFieldRequest;
import com.sap.me.plant.FindWorkCenterByErpInternalIDRequest;
import com.sap.me.plant.FindWorkCenterByErpWorkCenterNameRequest;
import com.sap.me.plant.FindWorkCenterRequest;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.plant.WorkCenterBasicConfiguration;
import com.sap.me.plant.WorkCenterConfigurationServiceInterface;
import com.sap.me.plant.WorkCenterNotFoundException;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMServiceInterface;
import com.sap.me.productdefinition.ErpRouterServiceInterface;
import com.sap.me.productdefinition.ResolveRouterByFieldsRequest;
import com.sap.me.productdefinition.RouterBasicConfiguration;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterIsInvalidException;
import com.sap.me.productdefinition.RoutingNotAuthoredInMEForShopOrderException;
import com.sap.me.productdefinition.RoutingNotFoundForShopOrderException;
import com.sap.me.productdefinition.wserpimpl.GenericVOServiceImpl;
import com.sap.me.productdefinition.wserpimpl.GenericVOServiceInterface;
import com.sap.me.productdefinition.wserpimpl.attachment.AttachmentHandler;
import com.sap.me.productdefinition.wserpimpl.controlKey.ControlKeyHandler;
import com.sap.me.productdefinition.wserpimpl.dataCollection.DataCollectionHandler;
import com.sap.me.productdefinition.wserpimpl.operation.OperationHandler;
import com.sap.me.productdefinition.wserpimpl.scheduleStandards.ScheduleStandardsHandler;
import com.sap.me.productdefinition.wserpimpl.utils.MeAuthorsRoutingSystemRuleCheck;
import com.sap.me.productdefinition.wserpimpl.workInstruction.WorkInstructionHandler;
import com.sap.me.production.ErpProductionOrderServiceInterface;
import com.sap.xi.me.AlternateComponent;
import com.sap.xi.me.AlternateComponentList;
import com.sap.xi.me.BOM;
import com.sap.xi.me.BOMComponentIn;
import com.sap.xi.me.BOMComponentListIn;
import com.sap.xi.me.BOMComponentRef;
import com.sap.xi.me.BOMIn;
import com.sap.xi.me.BOMRef;
import com.sap.xi.me.BOMType;
import com.sap.xi.me.Customer;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.OperationIn;
import com.sap.xi.me.OperationListIn;
import com.sap.xi.me.ProductionOrder;
import com.sap.xi.me.ProductionOrderRef;
import com.sap.xi.me.Router;
import com.sap.xi.me.RouterIn;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.RouterStep;
import com.sap.xi.me.RouterStepList;
import com.sap.xi.me.ShopOrder;
import com.sap.xi.me.ShopOrderIn;
import com.sap.xi.me.ShopOrderInspectionLot;
import com.sap.xi.me.ShopOrderInspectionLotList;
import com.sap.xi.me.ShopOrderRef;
import com.sap.xi.meint.DcParameters;
import com.sap.xi.meint.ERPProductionOrderIn;
import com.sap.xi.meint.ErpAlternateComponentIn;
import com.sap.xi.meint.ErpAlternateComponentListIn;
import com.sap.xi.meint.ErpControlKeyListIn;
import com.sap.xi.meint.ErpCustomerIn;
import com.sap.xi.meint.ErpDataCollectionGroupIn;
import com.sap.xi.meint.ErpDataCollectionGroupListIn;
import com.sap.xi.meint.ErpOrderType;
import com.sap.xi.meint.ErpRoutingIn;
import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds no per-order state in fields: every map, cache and handler used while processing one
 * message is local to the call, so the injected collaborators are the only shared state.
 */
public class ProductionOrderServiceHandlerAdapter implements
		ErpProductionOrderServiceInterface {

	/**
	 * A planned router revision equal to this marker asks getPlannedRouterBOM for the router's
	 * current revision instead of a named revision.
	 */
	private static final String CURRENT_REVISION = "#";
	/**
	 * Used by processOperations with no null check, so it must be injected before any order with
	 * routing is processed.
	 */
	private OperationHandler operationHandler;
	/**
	 * Used by isRoutingPresent to look up the planned router; it must be set when the planned
	 * routing is authored in ME.
	 */
	private ErpRouterServiceInterface routerServiceHandler;
	/**
	 * Used by getPlannedRouterBOM, which runs for every order that has a planned router reference.
	 */
	private RouterConfigurationServiceInterface routerConfigurationService;
	/**
	 * Created on first use by its getter when nothing was injected, so callers should go through
	 * getMeAuthorsRoutingRuleCheck rather than read the field.
	 */
	private MeAuthorsRoutingSystemRuleCheck meAuthorsRoutingCheck;
	/**
	 * Called by processControlKeys whenever the routing carries a control key list.
	 */
	private ControlKeyHandler controlKeyHandler;
	/**
	 * Queried by processRouterStepControlKey for control keys not yet seen during the current
	 * message.
	 */
	private ErpControlKeyConfigurationServiceInterface erpControlKeyService;


    /**
     * @return the controlKeyHandler
     */
    public ControlKeyHandler getControlKeyHandler() {
        return controlKeyHandler;
    }


    /**
     * @param controlKeyHandler
     *            the controlKeyHandler to set
     */
    public void setControlKeyHandler(ControlKeyHandler controlKeyHandler) {
        this.controlKeyHandler = controlKeyHandler;
    }

    public void setRouterConfigurationService(
            RouterConfigurationServiceInterface routerConfigurationService) {
        this.routerConfigurationService = routerConfigurationService;
    }

	/**
	 * @return the routerServiceHandler
	 */
	public ErpRouterServiceInterface getRouterServiceHandler() {
		return routerServiceHandler;
	}

	/**
	 * @param routerServiceHandler
	 *            the routerServiceHandler to set
	 */
	public void setRouterServiceHandler(
			ErpRouterServiceInterface routerServiceHandler) {
		this.routerServiceHandler = routerServiceHandler;
	}

	/**
	 * @return the operationHandler
	 */
	public OperationHandler getOperationHandler() {
		return operationHandler;
	}

	/**
	 * @param operationHandler
	 *            the operationHandler to set
	 */
	public void setOperationHandler(OperationHandler operationHandler) {
		this.operationHandler = operationHandler;
	}

	/**
	 * @return the meAuthorsRoutingRuleCheck
	 */
	public MeAuthorsRoutingSystemRuleCheck getMeAuthorsRoutingRuleCheck() {
		// Lazy default: the first call builds a fresh rule check; a value injected through the
		// setter takes precedence and is never replaced.
		if (meAuthorsRoutingCheck == null) {
			meAuthorsRoutingCheck = new MeAuthorsRoutingSystemRuleCheck();
		}
		return meAuthorsRoutingCheck;
	}

	/**
	 * @param meAuthorsRoutingCheck
	 *            the meAuthorsRoutingRuleCheck to set
	 */
	public void setMeAuthorsRoutingRuleCheck(
			MeAuthorsRoutingSystemRuleCheck meAuthorsRoutingCheck) {
		this.meAuthorsRoutingCheck = meAuthorsRoutingCheck;
	}

    public ProductionOrderRef createProductionOrder(
			ERPProductionOrderIn productionOrderIn) throws BusinessException {
		// Create and change share one implementation; the distinction between a new and an
		// existing order is left to the generic createOrUpdate call.
		return updateProductionOrder(productionOrderIn);
	}

	public ProductionOrderRef changeProductionOrder(
			ERPProductionOrderIn productionOrderIn) throws BusinessException {
		// Same path as createProductionOrder, so a change message is re-validated and re-enriched
		// exactly like a new order.
		return updateProductionOrder(productionOrderIn);
	}
	
	@Override
    public ProductionOrderRef updateProductionOrder(ERPProductionOrderIn productionOrderIn) throws BusinessException {
        ProductionOrderRef orderRef = null;
        // Validation comes first so a rejected routing throws before any control key, operation or
        // customer is written.
        validateRouting(productionOrderIn);
        processControlKeys(productionOrderIn);
        // Must precede the last-step flag: this step copies reporting steps into missing ERP
        // operations and clears reporting steps whose control key forbids confirmation, which
        // decides which step can be marked last.
        processReportingSteps(productionOrderIn);
        generateIsLastReportingStep(productionOrderIn);
        // The planned router's BOM is resolved for every order type; it is used only when the
        // order is make-to-stock and the router has a BOM reference.
        BOMRef plannedRouterBom = getPlannedRouterBOM(productionOrderIn.getShopOrderIn());
        if (isMakeToStock(productionOrderIn) && plannedRouterBom != null) {
          // For make-to-stock with a planned BOM, the inbound BOM is dropped so it is not stored,
          // and the work center, operation and alternate component steps are skipped.
          productionOrderIn.getShopOrderIn().setPlannedBOMRef(plannedRouterBom);
          productionOrderIn.setBOMIn(null);
        } else {
          // Work centers are resolved before operations are stored so operations are saved under
          // the ME work center names.
          processWorkCenter(productionOrderIn);
          processOperations(productionOrderIn);
          createAlternateComponent(productionOrderIn);

        }
        // Runs on both branches, so a zero or missing inspection sample size rejects the order
        // whichever BOM path was taken.
        checkInspectionSampleSize(productionOrderIn.getShopOrderIn());
        if (null != productionOrderIn.getErpCustomerIn()) {
            createOrUpdateOrderCustomer(productionOrderIn.getErpCustomerIn());
        }
        // Persists the enriched message; everything after this point depends on the stored order,
        // above all the router reference it returns.
        orderRef = (ProductionOrderRef) getVOService().createOrUpdate(productionOrderIn);
        RouterRef createdRouterRef = null;
        // The router reference may be absent, in which case null is passed on to the attachment
        // steps below.
        if (orderRef != null && orderRef.getRouterRef() != null) {
            createdRouterRef = orderRef.getRouterRef();
        }
        createOrUpdateWorkInstructions(productionOrderIn, createdRouterRef);
        createOrUpdateDCGroup(productionOrderIn, createdRouterRef);
        createOrUpdateScheduleStandards(productionOrderIn);
        // Release happens last and only when the message carries release information, so the order
        // is fully stored before it is released.
        if (productionOrderIn.getShopOrderReleaseInfo() != null) {
          releaseOrder(productionOrderIn);
        }
        return orderRef;
    }

  /**
   * Releases a quantity of the shop order named in the message, using either the text "all" or a
   * locale-formatted number.
   */
  private void releaseOrder(ERPProductionOrderIn productionOrderIn) throws BusinessException {
    ShopOrderServiceInterface shopOrderService = (ShopOrderServiceInterface) ServiceLocator.getService("com.sap.me.demand", "ShopOrderService");
    String site = productionOrderIn.getSiteRef().getSite();
    String shopOrder = productionOrderIn.getShopOrderIn().getShopOrder();
    ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(site, shopOrder);
    BigDecimal quantityToRelease = BigDecimal.ZERO;
    // The requested release is free text, not a number, so it is interpreted below.
    String requestedQuantityToRelease = productionOrderIn.getShopOrderReleaseInfo().getRelease().getValue();
    ShopOrderBasicConfiguration shopOrderBasicConfiguration = shopOrderService.findShopOrder(new ObjectReference(shopOrderHandle.getValue()));
    // A shop order in any status other than Releasable is silently left alone; no exception is
    // raised.
    if (ShopOrderStatus.Releasable.equals(shopOrderBasicConfiguration.getStatus())) {
      if ("all".equalsIgnoreCase(requestedQuantityToRelease)) {
        BigDecimal quantityReleased = shopOrderBasicConfiguration.getQuantityReleased();
        BigDecimal quantityToBuild = shopOrderBasicConfiguration.getQuantityToBuild();
        // "all" releases the remainder: quantity to build 100 with 30 already released gives 70.
        quantityToRelease = quantityToBuild.subtract(quantityReleased);
      } else {
        try {
          // The number is parsed with the user's number formatting, so decimal and grouping
          // separators follow that locale.
          NumberGlobalizationServiceInterface numberInvService = (NumberGlobalizationServiceInterface) GlobalizationService
                  .getUserService("com.zaltero.globalization.NumberGlobalizationService");
          quantityToRelease = numberInvService.parseAsBigDecimal(requestedQuantityToRelease);
        } catch (NumberFormatException ex) {
          // A value that cannot be parsed is reported as an invalid value for the Release field
          // rather than as a raw NumberFormatException.
          throw new InvalidFieldException("Release", null, requestedQuantityToRelease);
        }
      }
      // compareTo returns 1 only for a strictly positive quantity; zero or negative amounts, such
      // as "all" on a fully released order, issue no release request.
      if (quantityToRelease.compareTo(BigDecimal.ZERO) == 1) {
            ReleaseShopOrderRequest request = new ReleaseShopOrderRequest(shopOrderHandle.getValue(), quantityToRelease);
        shopOrderService.releaseShopOrder(request);
      }
    }
  }

    /**
     * A new service instance is built for each call; nothing is cached between orders.
     */
    GenericVOServiceInterface getVOService() {
        return new GenericVOServiceImpl();
    }

    /**
     * This method sets the value of flag IsLastReportingStep to true for the latest step which having reporting step and control key which is not null. There is
     * no prerequisite to the method other than auto generate should be true.
     * 
     * Please note that the if there are more than one steps with not null control keys and operation then only the the step with the last flag is set to true
     * and all other steps where the two parameters are not null the IsLastReportingStep is set to false.
     * 
     * If error handling required for this conditions then must be handled here like throwing exception when there are step control key or operation is null etc.
     * 
     * @param productionOrderIn
     */

    public void generateIsLastReportingStep(ERPProductionOrderIn productionOrderIn) {

        if (productionOrderIn.getRouting() != null && productionOrderIn.getRouting().getRouterIn() != null) {

            RouterIn routerIn = productionOrderIn.getRouting().getRouterIn();

            if (routerIn != null && routerIn.isGenerateIsLastReportingStep() != null && routerIn.isGenerateIsLastReportingStep()) {

                RouterStepList routerStepList = routerIn.getRouterStepList();
                if (routerStepList != null) {
                    List<RouterStep> routerSteps = routerStepList.getRouterStep();

                    if (routerSteps != null) {
                        boolean isLastReportingStepFound = false;
                        // Walking from the end means the first qualifying step met is the last one
                        // in routing order; every step is reset on the way, so stale flags from
                        // the message are cleared.
                        for (int i = routerSteps.size() - 1; i >= 0; i--) {
                            RouterStep routerStep = routerSteps.get(i);

                            // Resetting state
                            routerStep.setIsLastReportingStep(false);

                            if (isLastReportingStepFound) {
                                // One step detected already
                                continue;
                            }

                            // A step qualifies only when reporting step, control key and ERP
                            // operation are all set. Example: steps A(all three), B(no control
                            // key), C(all three) give C true, B false, A false.
                            if (routerStep.getReportingStep() != null && routerStep.getControlKeyRef() != null && routerStep.getErpOperation() != null) {
                                routerStep.setIsLastReportingStep(true);
                                isLastReportingStepFound = true;
                            }

                        }
                    }
                }
            }
        }
    }

    public void processReportingSteps(ERPProductionOrderIn productionOrderIn) throws BusinessException {
        // The cache lives only for this call and maps a control key name to its confirmation
        // setting, so each distinct key is looked up once per message.
        ConcurrentHashMap<String, Confirmation> controlKeyProcessedCache = new ConcurrentHashMap<String, Confirmation>();

        if (productionOrderIn.getRouting() != null && productionOrderIn.getRouting().getRouterIn() != null) {

            RouterIn routerIn = productionOrderIn.getRouting().getRouterIn();

            if (routerIn != null) {

                RouterStepList routerStepList = routerIn.getRouterStepList();
                if (routerStepList != null) {
                    List<RouterStep> routerSteps = routerStepList.getRouterStep();

                    if (routerSteps != null) {
                        Iterator<RouterStep> routerStepIterator = routerSteps.iterator();
                        RouterStep routerStep = null;

                        while (routerStepIterator.hasNext()) {
                            routerStep = routerStepIterator.next();

                            if (routerStep != null) {

                                // A step with a reporting step but no ERP operation gets the
                                // reporting step as its operation; this copy happens before the
                                // control key check, so the operation survives even if the
                                // reporting step is then cleared.
                                if (routerStep.getReportingStep() != null && routerStep.getErpOperation() == null) {
                                    routerStep.setErpOperation(routerStep.getReportingStep());
                                }

                                processRouterStepControlKey(routerStep, controlKeyProcessedCache);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears a step's reporting step when its control key is configured as not confirmable; steps
     * without a control key are left unchanged.
     */
    private void processRouterStepControlKey(RouterStep routerStep, ConcurrentHashMap<String, Confirmation> controlKeyProcessedCache)
            throws ResolveKeyMapFailureException, BusinessException {
        if (routerStep.getControlKeyRef() != null) {
            // Default when the key is unknown to the service: the reporting step is kept.
            Confirmation confirmation = Confirmation.POSSIBLE;
            if (controlKeyProcessedCache.containsKey(routerStep.getControlKeyRef().getControlKey())) {
                confirmation = controlKeyProcessedCache.get(routerStep.getControlKeyRef().getControlKey());
            } else {
                FindErpControlKeyByKeyFieldRequest request = new FindErpControlKeyByKeyFieldRequest();
                request.setControlKey(routerStep.getControlKeyRef().getControlKey());
                Collection<ErpControlKeyBasicConfiguration> controlKey = getErpControlKeyService().findErpControlKeyByKeyFields(request);
                // Only the first configuration returned is used; a key with no configuration is
                // not cached, so each later step with that key queries the service again.
                if (controlKey.iterator().hasNext()) {
                    ErpControlKeyBasicConfiguration controlKeyConf = controlKey.iterator().next();
                    confirmation = controlKeyConf.getConfirmation();
                    // The cache is keyed by the control key name the service returns, while
                    // lookups use the name on the step.
                    controlKeyProcessedCache.put(controlKeyConf.getControlKey(), confirmation);
                }
            }
            // Only NOT_POSSIBLE removes the reporting step; any other confirmation value keeps it.
            if (Confirmation.NOT_POSSIBLE.equals(confirmation)) {
                routerStep.setReportingStep(null);
            }
        }
    }

  /**
   * Returns a BOM reference taken from the planned router's configuration, or null when there is
   * no planned router, the router is invalid, or it names no BOM.
   */
  BOMRef getPlannedRouterBOM(ShopOrderIn shopOrderIn) throws BusinessException {
    RouterRef plannedRouterPK = shopOrderIn.getPlannedRouterRef();
    if (plannedRouterPK != null) {
      ResolveRouterByFieldsRequest routerFields = new ResolveRouterByFieldsRequest();
      routerFields.setRouter(plannedRouterPK.getRouter());
      // The router type is carried across by its string value between the message enum and the
      // internal enum.
      routerFields.setRouterType(RouterType.fromValue(plannedRouterPK.getRouterType().value()));
      if (!CURRENT_REVISION.equals(plannedRouterPK.getRevision())) {
        routerFields.setRevision(plannedRouterPK.getRevision());
      } else {
        // The "#" marker selects the current revision instead of passing "#" as a literal
        // revision.
        routerFields.setCurrentRevision(true);
      }
      RouterBasicConfiguration router;
      try {
        router = routerConfigurationService.resolveRouterByFields(routerFields);
      } catch (RouterIsInvalidException ex) {
        // An invalid planned router is not an error here; returning null makes
        // updateProductionOrder keep the inbound BOM.
        return null;
      }
      if (router != null) {
        String bomRefString = router.getBomRef();
        if (!Utils.isEmpty(bomRefString)) {
          // The router stores the BOM as a handle string; the handle splits it into BOM name, type
          // and revision. No site reference is set on the returned ref.
          BOMBOHandle bomHandle = new BOMBOHandle(bomRefString);
          BOMRef bomRef = new BOMRef();
          bomRef.setBom(bomHandle.getBOM());
          bomRef.setBomType(BOMType.fromValue(bomHandle.getBOMType()));
          bomRef.setRevision(bomHandle.getRevision());
          return bomRef;
        }
      }
    }
    return null;
  }

  /**
   * Orders with any other ERP order type, or none, are treated as not make-to-stock.
   */
  boolean isMakeToStock(ERPProductionOrderIn productionOrderIn) {
      return ErpOrderType.MAKE_TO_STOCK.equals(productionOrderIn.getErpOrderType());
  }
   
  /**
   * Rejects the order with business error 15752 if any inspection lot has no sample size or a
   * sample size whose int value is zero; an empty or missing lot list passes.
   */
  void checkInspectionSampleSize( ShopOrderIn shopOrderIn) throws BusinessException {
        
        ShopOrderInspectionLotList shopOrderInspectionLot = shopOrderIn.getShopOrderInspectionLotList(); 
        if(null !=  shopOrderInspectionLot && null != shopOrderInspectionLot.getShopOrderInspectionLot() &&
                shopOrderInspectionLot.getShopOrderInspectionLot().size() > 0 ) {
           List<ShopOrderInspectionLot> shopOrderInspectionLotList = shopOrderInspectionLot.getShopOrderInspectionLot();
           
           for( ShopOrderInspectionLot inspectionLot  : shopOrderInspectionLotList ) {
                if(null == inspectionLot.getInspectionSampleSize()  || 0 == inspectionLot.getInspectionSampleSize().intValue()) {
                    
                    throw new BusinessException(15752);
                }
           }
        }
    }

	/**
	 * Rewrites ERP work center names on router steps and operations to ME work center names,
	 * throwing WorkCenterNotFoundException when a step's work center cannot be resolved.
	 */
	void processWorkCenter(ERPProductionOrderIn productionOrderIn) throws BusinessException {
		if(productionOrderIn.getRouting()!=null) {
			// Two lookup tables built from the steps and reused for operations: ERP internal id to
			// ME name, and ERP work center name to ME name.
			Map<String, String> erpIDWorkCenter = new HashMap<String, String>();
			Map<String, String> meWorkCenter = new HashMap<String, String>();
			// Assumes that when routing is present its router, step list and, further down, its
			// operation list are present too.
			List<RouterStep> routerStepList = productionOrderIn.getRouting().getRouterIn().getRouterStepList().getRouterStep();
			WorkCenterConfigurationServiceInterface workCenterConfigurationService = (WorkCenterConfigurationServiceInterface)ServiceLocator.getService("WorkCenterConfigurationService");
			for (RouterStep routerStep : routerStepList) {
				// Only steps whose ERP work center and reporting center name the same work center
				// are resolved; steps where they differ are left unchanged.
				if (routerStep.getErpWorkCenterRef()!= null&&routerStep.getReportingCenterRef()!= null && 
				routerStep.getErpWorkCenterRef().getWorkCenter().equals(routerStep.getReportingCenterRef().getWorkCenter())) {
					String workCenter = routerStep.getErpWorkCenterRef().getWorkCenter();
					if (workCenter.startsWith("ERP_ID:")) {
						// The prefix is seven characters, so "ERP_ID:10000123" yields "10000123";
						// a non-numeric remainder makes the BigDecimal constructor throw
						// NumberFormatException.
						String workCenterErpId = workCenter.substring(7);
						FindWorkCenterByErpInternalIDRequest findWorkCenterByErpInternalIDRequest = new FindWorkCenterByErpInternalIDRequest();
						findWorkCenterByErpInternalIDRequest.setErpInternalID(new BigDecimal(workCenterErpId));
						Collection<WorkCenterBasicConfiguration> workCenters = workCenterConfigurationService.findWorkCenterByErpInternalID(findWorkCenterByErpInternalIDRequest);
						if (workCenters.isEmpty()) {
							throw new WorkCenterNotFoundException(new WorkCenterBOHandle(CommonMethods.getSite(), workCenterErpId).getValue());
						}
						// Both references on the step take the first match, and the id is
						// remembered so operations with the same id can be rewritten without
						// another lookup.
						routerStep.getErpWorkCenterRef().setWorkCenter(workCenters.iterator().next().getWorkCenter());
						routerStep.getReportingCenterRef().setWorkCenter(workCenters.iterator().next().getWorkCenter());
						erpIDWorkCenter.put(workCenterErpId, workCenters.iterator().next().getWorkCenter());
					}
					// After an ERP_ID rewrite this looks up the resolved ME name; otherwise it
					// checks whether the given name already is an ME work center.
					FindWorkCenterRequest request = new FindWorkCenterRequest(routerStep.getErpWorkCenterRef().getWorkCenter());
					WorkCenterBasicConfiguration workCenterBasicConfiguration = workCenterConfigurationService.findWorkCenterConfigurationByName(request);
					if (workCenterBasicConfiguration == null) {
						// Fallback: the name is treated as an ERP work center name and mapped to
						// the first ME work center that carries it.
						FindWorkCenterByErpWorkCenterNameRequest findWorkCenterByErpWorkCenterNameRequest = new FindWorkCenterByErpWorkCenterNameRequest();
						findWorkCenterByErpWorkCenterNameRequest.setErpWorkCenterName(routerStep.getErpWorkCenterRef().getWorkCenter());
						List<WorkCenterBasicConfiguration> workCenterBasicConfigurationList = workCenterConfigurationService.findWorkCenterByErpWorkCenterName(findWorkCenterByErpWorkCenterNameRequest);
						if (workCenterBasicConfigurationList.iterator().hasNext()) {
							workCenterBasicConfiguration = workCenterBasicConfigurationList.iterator().next();
							// The mapping is keyed by the name before rewriting, which is the name
							// operations still carry.
							meWorkCenter.put(routerStep.getErpWorkCenterRef().getWorkCenter(), workCenterBasicConfiguration.getWorkCenter());
							routerStep.getErpWorkCenterRef().setWorkCenter(workCenterBasicConfiguration.getWorkCenter());
							routerStep.getReportingCenterRef().setWorkCenter(workCenterBasicConfiguration.getWorkCenter());
						} else {
							throw new WorkCenterNotFoundException(new WorkCenterBOHandle(CommonMethods.getSite(), routerStep.getErpWorkCenterRef().getWorkCenter()).getValue());
						}
					}
				}
			}
			// Operations get no service lookups; they are rewritten only from names already
			// resolved through router steps, and any other operation keeps its original name.
			List<OperationIn> operationList = productionOrderIn.getRouting().getOperationListIn().getOperation();
			for (OperationIn operation : operationList) {
				if (operation.getErpWorkCenterRef() != null && operation.getReportingCenterRef() != null && 
						operation.getErpWorkCenterRef().getWorkCenter().equals(operation.getReportingCenterRef().getWorkCenter())) {
				String workCenter = operation.getErpWorkCenterRef().getWorkCenter();
				if (workCenter.startsWith("ERP_ID:")) {
					String workCenterErpId = workCenter.substring(7);
					if(erpIDWorkCenter.get(workCenterErpId)!=null){
						operation.getErpWorkCenterRef().setWorkCenter(erpIDWorkCenter.get(workCenterErpId));
						operation.getReportingCenterRef().setWorkCenter(erpIDWorkCenter.get(workCenterErpId));
					}
				}
				else if(meWorkCenter.get(workCenter)!=null) {
						operation.getErpWorkCenterRef().setWorkCenter(meWorkCenter.get(workCenter));
						operation.getReportingCenterRef().setWorkCenter(meWorkCenter.get(workCenter));
					}
				}
			}
		}
	}

    /**
     * This method will be called from Create and Update Production Order
     * 
     * @param productionOrderIn
     * @throws BusinessException
     */
    void createOrUpdateDCGroup(ERPProductionOrderIn productionOrderIn, RouterRef createdRouterRef) throws BusinessException {

        DataCollectionHandler dataCollectionHandler = new DataCollectionHandler();
        // Does nothing when no groups are sent; unlike work instructions, existing attachments are
        // not removed in that case.
        if (null != productionOrderIn.getErpDataCollectionGroupListIn()
                && null != productionOrderIn.getErpDataCollectionGroupListIn().getErpDataCollectionGroupIn()
                && productionOrderIn.getErpDataCollectionGroupListIn().getErpDataCollectionGroupIn().size() > 0) {

            ErpDataCollectionGroupListIn dataCollectionGroupListIn = productionOrderIn.getErpDataCollectionGroupListIn();
            List<ErpDataCollectionGroupIn> dataCollectionGroupIns = dataCollectionGroupListIn.getErpDataCollectionGroupIn();
            // Inspection flags are set on the inbound groups before they are stored, so the stored
            // groups carry them.
            checkWholeGroupInspection(productionOrderIn);
            dataCollectionHandler.createOrUpdateDCGroup(dataCollectionGroupIns);
            AttachmentHandler attachmentHandler = new AttachmentHandler();
            ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(productionOrderIn.getShopOrderIn().getSiteRef().getSite(), productionOrderIn
                    .getShopOrderIn().getShopOrder());
            // Attachment uses the shop order handle and the router reference returned by
            // persistence, so this must run after the order is saved.
            attachmentHandler.attachDCGroupToRoutingStep(dataCollectionGroupIns, shopOrderHandle, createdRouterRef);
        }
    }

    /**
     * Sets the whole-group, ME evaluation and pass/fail flags together on every group marked as an
     * ERP inspection; groups with the flag null or false are not touched.
     */
    private void checkWholeGroupInspection(ERPProductionOrderIn productionOrderIn) throws BusinessException {
        for (ErpDataCollectionGroupIn dataCollectionGroup : productionOrderIn.getErpDataCollectionGroupListIn().getErpDataCollectionGroupIn()) {
            if (Boolean.TRUE.equals(dataCollectionGroup.isErpInspection())) {
                // A group counts as a whole-group inspection only if every parameter's sample size
                // equals the quantity to build. compareTo ignores scale, so 50 and 50.00 match.
                // Example: quantity 50 with sizes 50 and 50 is a whole group; sizes 50 and 5 are
                // not. An empty or missing parameter list also counts as a whole group.
                boolean isErpWholeGroupInspection = true;
                for (DcParameters dcParameter : dataCollectionGroup.getDcParameterList() == null ? Collections.<DcParameters>emptyList()
                        : dataCollectionGroup.getDcParameterList().getDcParameters()) {
                    // A parameter without sample size aborts with business error 15264, but only
                    // if it is reached; the loop stops at the first mismatch, so later parameters
                    // are not checked.
                    if (dcParameter.getInspectionSampleSize() == null) {
                        throw new BusinessException(15264);
                    }
                    if (productionOrderIn.getShopOrderIn().getQuantityToBuild().getValue().compareTo(dcParameter.getInspectionSampleSize()) != 0) {
                        isErpWholeGroupInspection = false;
                        break;
                    }
                }
                // All three flags always take the same value.
                if (isErpWholeGroupInspection) {
                    dataCollectionGroup.setErpWholeGroupInspection(true);
                    dataCollectionGroup.setMeEvalInspection(true);
                    dataCollectionGroup.setPassFailGroup(true);
                } else {
                    dataCollectionGroup.setErpWholeGroupInspection(false);
                    dataCollectionGroup.setMeEvalInspection(false);
                    dataCollectionGroup.setPassFailGroup(false);
                }
            }
        }
    }

	/**
	 * Folds alternate components into the inbound BOM: each alternate group keeps one primary
	 * component, absorbs the others' quantities, and lists them as substitutes.
	 */
	void createAlternateComponent(
			ERPProductionOrderIn productionOrderIn) {
		
		// Needs both the alternate list and a BOM; on the make-to-stock path the BOM was already
		// set to null, so nothing happens there.
		if ( null != productionOrderIn.getErpAlternateComponentListIn() && null != productionOrderIn.getBOMIn()) {
			
			List<ErpAlternateComponentIn> alternateComponents = productionOrderIn.getErpAlternateComponentListIn().getErpAlternateComponentIn();
			if (!Utils.isEmpty(alternateComponents)) {
			// Sorts the message's own alternate list in place before grouping.
			Collections.sort(alternateComponents,new ERPAlternateComponentSort());

			// Only alternates that match a BOM component by item, revision and sequence take part.
			Map<String,  BOMComponentIn> bomComponentsMap = createBomComponentMap(productionOrderIn); 
			Map<String, List<AlternateBOMComponentJB>> alternateComponentsSortedByGroupMap = processAlternateGroups(alternateComponents, bomComponentsMap);
		
			//process sorted groups and create alternateComponent in BOM component already existing in BOM collection				
			
			BOMIn bomIn = productionOrderIn.getBOMIn();
			// Every alternate created for this BOM points at the same BOM reference built from the
			// inbound BOM.
			BOMRef bomRef = createBomRef(bomIn);

			Set<String> alternateGroupSet = alternateComponentsSortedByGroupMap.keySet();
			List<BOMComponentIn> inBomComponentList = bomIn.getBomComponentList().getBomComponent();
			for (String oneAlternateGroup : alternateGroupSet){
				List<AlternateBOMComponentJB> oneAlternateGroupData = alternateComponentsSortedByGroupMap.get(oneAlternateGroup);
				// After sorting by priority then sequence, element zero is the primary. Example: X
				// priority 1 qty 2 and Y priority 2 qty 3 make X primary with qty 5 and Y its
				// substitute.
				Collections.sort(oneAlternateGroupData, new AlternateBOMComponentJBComparator());  //sort by alternate priority

				//get primary BOM component
				AlternateBOMComponentJB primaryElementInGroup = oneAlternateGroupData.get(0); 
				String bomComponentKey = primaryElementInGroup.getBomComponentKey();
				// The primary stays in the BOM component list; only the later members are removed
				// from it.
				BOMComponentIn primaryBOMComponentInOneAlternateGroup = bomComponentsMap.get(bomComponentKey);
				//create <AlternateComponentList> for primary item 
				AlternateComponentList alternateComponentList = new AlternateComponentList();
				List<AlternateComponent> alternateComponentListList = new ArrayList<AlternateComponent>();
				alternateComponentList.setAlternateComponent(alternateComponentListList);

					// start with '1' index in list because '0' is for primary BOM componnent 
					for (int i = 1; i< oneAlternateGroupData.size(); i++) {
						
						AlternateBOMComponentJB nextElementInGroup = oneAlternateGroupData.get(i);	
						// Each non-primary member's quantity is added to the primary before it
						// becomes a substitute entry.
						BOMComponentIn nextAlternateBomComponentInGroup = bomComponentsMap.get(nextElementInGroup.getBomComponentKey());
						adjustBOMComponentQty(primaryBOMComponentInOneAlternateGroup,
								nextAlternateBomComponentInGroup);
						//create alternateComponent object based on sorted data
						AlternateComponent alternateComponent = createAlternateComponent(bomRef,
								primaryBOMComponentInOneAlternateGroup, nextAlternateBomComponentInGroup);
					    //	add alternateComponent to collection
						alternateComponentListList.add(alternateComponent);
						// Removing the key keeps the map in step with the shrinking BOM list.
						bomComponentsMap.remove(nextElementInGroup.getBomComponentKey());
						//remove from BOM in BomListCollection alternate bom component	
						if (!Utils.isEmpty(inBomComponentList)){
							// Removal compares keys case-insensitively and stops at the first
							// match; the break is needed because removing from a list while
							// iterating it with for-each would otherwise fail on the next step.
							for (BOMComponentIn inBomComponentOne : inBomComponentList) {
	
								String oneBomComponentKey = generateComponentKey(inBomComponentOne.getComponent(), inBomComponentOne.getSequence());
								if (nextElementInGroup.getBomComponentKey().equalsIgnoreCase(oneBomComponentKey)) {
									inBomComponentList.remove(inBomComponentOne);
									break;
								}
							}
						}
					}// end of for loop
				// Set even for a group with a single member, which leaves the primary with an
				// empty alternate list.
				primaryBOMComponentInOneAlternateGroup.setAlternateComponentList(alternateComponentList);
			}
			}
		}
	}

	/**
	 * Sets sum of Bom qty and alternate qty for primary bom component.
	 * @param primaryBOMComponentInOneAlternateGroup primary component
	 * @param bomComponentIn one of alternate component
	 */
	private void adjustBOMComponentQty(
			BOMComponentIn primaryBOMComponentInOneAlternateGroup,
			BOMComponentIn bomComponentIn) {
		
		//add alternate component qty to primary component qty 
		BigDecimal primaryBOMComponentQty = adjustOneQty(primaryBOMComponentInOneAlternateGroup.getQuantity(), bomComponentIn.getQuantity());
		primaryBOMComponentInOneAlternateGroup.setQuantity(primaryBOMComponentQty);
		
		// The operation quantity is summed only when the primary has a BOM operation; a missing
		// quantity on either side counts as zero, and a new quantity object replaces the old one.
		if (primaryBOMComponentInOneAlternateGroup.getBomOperation()!= null) {
			
			BigDecimal primaryBOMComponentInOneAlternateGroupQty = primaryBOMComponentInOneAlternateGroup.getBomOperation().getQuantity() == null?
					BigDecimal.ZERO:primaryBOMComponentInOneAlternateGroup.getBomOperation().getQuantity().getValue();
			BigDecimal bomComponentInQty = bomComponentIn.getBomOperation() != null && bomComponentIn.getBomOperation().getQuantity() != null?
					bomComponentIn.getBomOperation().getQuantity().getValue():BigDecimal.ZERO;
			BigDecimal primaryBOMComponentOperationQty = adjustOneQty(primaryBOMComponentInOneAlternateGroupQty, bomComponentInQty);
			INTEGERQuantity newPrimaryBOMComponentOperationQty = new INTEGERQuantity();
			newPrimaryBOMComponentOperationQty.setValue(primaryBOMComponentOperationQty);
			primaryBOMComponentInOneAlternateGroup.getBomOperation().setQuantity(newPrimaryBOMComponentOperationQty);
		}
	}

	/**
	 * Null-tolerant sum: null plus 3 gives 3, 2 plus null gives 2, and null plus null gives null.
	 */
	private BigDecimal adjustOneQty(BigDecimal firstQty, BigDecimal secondQty) {
		
		BigDecimal summarizedQty = BigDecimal.ZERO;
		if (firstQty == null) {
			summarizedQty = secondQty;
		} else {
			summarizedQty = firstQty.add(secondQty == null ? BigDecimal.ZERO : secondQty);
		}
		return summarizedQty;
	}

	/**
	 * group components by alternate item group
	 * @param alternateComponents
	 * @param bomComponentsMap
	 * @return Map where key is alternate group name and value is colection of bom components
	 */
	private Map<String, List<AlternateBOMComponentJB>> processAlternateGroups(List<ErpAlternateComponentIn> alternateComponents, Map<String,  BOMComponentIn> bomComponentsMap) {
		
		Map<String,List<AlternateBOMComponentJB>> alternateComponentsSortedByGroupMap = new HashMap<String, List<AlternateBOMComponentJB>>();
		for (ErpAlternateComponentIn alternateComponentIn : alternateComponents) {
			String componentKey = generateComponentKey(alternateComponentIn.getComponent(), alternateComponentIn.getSequence());
			String alternateItemGroup = alternateComponentIn.getAlternateItemGroup();
			// Alternates not found in the BOM map or without an alternate item group are skipped.
			if ( bomComponentsMap.containsKey(componentKey) && !Utils.isEmpty(alternateItemGroup) ) {
				List<AlternateBOMComponentJB> oneAlternateGroupData = alternateComponentsSortedByGroupMap.get(alternateItemGroup); 
				// A missing list for the group creates one and registers it, so each group name
				// maps to exactly one list.
				if ( Utils.isEmpty(oneAlternateGroupData)) {		
					oneAlternateGroupData = new ArrayList<ProductionOrderServiceHandlerAdapter.AlternateBOMComponentJB>();
					alternateComponentsSortedByGroupMap.put(alternateItemGroup, oneAlternateGroupData);
				}
			AlternateBOMComponentJB oneAlternateComponentItem = new AlternateBOMComponentJB();
			BigInteger alternateGroupRankingOrder = alternateComponentIn.getAlternateItemRankingOrder();
			// A null ranking is ignored by the setter, so the entry keeps priority zero and sorts
			// ahead of ranked entries.
			oneAlternateComponentItem.setAlternatePriority(alternateGroupRankingOrder);
			oneAlternateComponentItem.setBomComponentKey(componentKey);
			if(alternateComponentIn.getSequence() != null && alternateComponentIn.getSequence().getValue() != null) {
				// The sequence is truncated to an integer for ordering; a missing sequence stays
				// at zero.
				oneAlternateComponentItem.setSequence(alternateComponentIn.getSequence().getValue().toBigInteger());
			}
			oneAlternateGroupData.add(oneAlternateComponentItem);
					
		}}
		return alternateComponentsSortedByGroupMap;
	}

	private String generateComponentKey(ItemRef itemRef, INTEGERQuantity sequence) {
		// Plain concatenation of item, revision and sequence: item "A", revision "B", sequence 10
		// gives "AB10". Lookups elsewhere use the alternate's spelling of item and revision.
		return itemRef.getItem()+itemRef.getRevision()+sequence.getValue();
	}

	private AlternateComponent createAlternateComponent(BOMRef bomRef, BOMComponentIn primaryBOMComponentInOneAlternateGroup, BOMComponentIn bomComponentIn) {
		
		AlternateComponent alternateComponent = new AlternateComponent();
		//create bom Component Ref
		BOMComponentRef bomComponentRef = new BOMComponentRef();
		// The BOM component reference names the primary component, so the alternate is registered
		// under the primary's item and sequence.
		bomComponentRef.setBomRef(bomRef);
		bomComponentRef.setComponent(primaryBOMComponentInOneAlternateGroup.getComponent());
		bomComponentRef.setSequence(primaryBOMComponentInOneAlternateGroup.getSequence());
		alternateComponent.setBomComponentRef(bomComponentRef);
		// The substitute item is the alternate's own component, marked as an optional substitute
		// rather than a required one.
		alternateComponent.setItemRef(bomComponentIn.getComponent());
		alternateComponent.setRequiredSubstitute(false);
		alternateComponent.setSubstitute(true);
        // Reservation and ERP order item numbers come from the alternate's BOM line, not from the
        // primary.
        alternateComponent.setReservationOrderNumber(bomComponentIn.getReservationOrderNumber());
        alternateComponent.setReservationItemNumber(bomComponentIn.getReservationItemNumber());
        alternateComponent.setErpOrderItemNumber(bomComponentIn.getErpOrderItemNumber());
		return alternateComponent;
	}

	private BOMRef createBomRef(BOMIn bomIn) {
		
		// Copies the BOM identity and site from the inbound BOM so substitutes reference the BOM
		// being stored.
		BOMRef bomRef = new BOMRef();
		bomRef.setBom(bomIn.getBom());
		bomRef.setRevision(bomIn.getRevision());
		bomRef.setBomType(bomIn.getBomType());
		bomRef.setSiteRef(bomIn.getSiteRef());		
		return bomRef;
	}

	/**
	 * Builds a map from alternate key to the matching inbound BOM component. Item and revision
	 * match case-insensitively, but the sequence uses BigDecimal equals, so 10 and 10.0 do not
	 * match.
	 */
	private  Map<String,  BOMComponentIn> createBomComponentMap(ERPProductionOrderIn productionOrderIn) {
		
		BOMIn bomIn = productionOrderIn.getBOMIn();
		BOMComponentListIn bomComponentListIn = bomIn.getBomComponentList();
		List<BOMComponentIn> bomComponentList = bomComponentListIn.getBomComponent();
		
		ErpAlternateComponentListIn erpAlternateComponentListIn = productionOrderIn.getErpAlternateComponentListIn();
		List<ErpAlternateComponentIn> altcomp = erpAlternateComponentListIn.getErpAlternateComponentIn();
		
		Map<String,  BOMComponentIn> componentMap = new HashMap<String, BOMComponentIn>();
		for (ErpAlternateComponentIn alternateComponentIn : altcomp)   {
			
			ItemRef itemRef =  alternateComponentIn.getComponent();
			INTEGERQuantity sequence =  alternateComponentIn.getSequence();
			for (BOMComponentIn bomComponentIn : bomComponentList) {
				if (itemRef.getItem().equalsIgnoreCase(bomComponentIn.getComponent().getItem())
						&& sequence.getValue().equals(bomComponentIn.getSequence().getValue())
						&& itemRef.getRevision().equalsIgnoreCase(bomComponentIn.getComponent().getRevision()) ) {
					String key = generateComponentKey(itemRef, sequence);
					// If two alternates produce the same key, the later match replaces the earlier
					// entry.
					componentMap.put(key, bomComponentIn);
				}
			}
		}
		return componentMap;
	}
	
	
    
    /**
     * BOM and router are fetched only when their references are given; the shop order is always
     * fetched, so a shop order reference is expected.
     */
    public ProductionOrder findProductionOrderByBasicDataQuery(ProductionOrderRef productionOrderRef) throws BusinessException {
	    ProductionOrder resultOrder = new ProductionOrder();
	    BOMRef bomRef = productionOrderRef.getBomRef();
	    if(bomRef!=null) { 
			BOMServiceInterface bomService = this.<BOMServiceInterface> getService("BOMWebService");
			BOM bom = bomService.findBOMByBasicData(bomRef);
			resultOrder.setBOM(bom);
	    }
	    ShopOrderRef shopOrderRef = productionOrderRef.getShopOrderRef();
	    com.sap.me.productdefinition.ShopOrderServiceInterface shopOrderService = this.<com.sap.me.productdefinition.ShopOrderServiceInterface> getService("ShopOrderWebService");
	    ShopOrder shopOrder = shopOrderService.findShopOrderByBasicData(shopOrderRef);
	    resultOrder.setShopOrder(shopOrder);
	    RouterRef routerRef = productionOrderRef.getRouterRef();
	    if(routerRef!=null) {
			ErpRouterServiceInterface routerService = this.<ErpRouterServiceInterface> getService("RouterWebService");
			Router router = routerService.findRouterByBasicData(routerRef);
			resultOrder.setRouter(router);
	    }
		return resultOrder;
	}
    
    /**
     * Unchecked cast: a service of the wrong type fails with ClassCastException where the result
     * is assigned, not here.
     */
    private <T> T getService(String serviceName) {
        return (T) ServiceLocator.getService("com.sap.me.productdefinition.wserp", serviceName);
    }

    void processOperations(ERPProductionOrderIn productionOrderIn) throws BusinessException {
        ErpRoutingIn erpRoutingIn = productionOrderIn.getRouting();
        if (erpRoutingIn != null) {
            OperationListIn operationListIn = erpRoutingIn.getOperationListIn();
            // The operation list is passed through as is, even when the routing carries none.
            operationHandler.createOrUpdate(operationListIn);
        }
    }

    private void processControlKeys(ERPProductionOrderIn productionOrderIn) throws BusinessException {
        ErpRoutingIn erpRoutingIn = productionOrderIn.getRouting();
        if (erpRoutingIn != null) {
            ErpControlKeyListIn erpControlKeyListIn = erpRoutingIn.getErpControlKeyListIn();
            if (erpControlKeyListIn != null) {
                // Control keys are stored before reporting steps are processed, so keys sent in
                // the same message can be found by the later confirmation lookup.
                controlKeyHandler.createOrUpdate(erpControlKeyListIn);
            }
        }
    }

    /**
     * Creates or Updates all the work instructions at order level, or removes the shop order attachments when none are given
     * 
     * @param productionOrderIn
     * @throws BusinessException
     */
    void createOrUpdateWorkInstructions(ERPProductionOrderIn productionOrderIn, RouterRef createdRouterRef) throws BusinessException {

        AttachmentHandler attachmentHandler = new AttachmentHandler();
        ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(productionOrderIn.getShopOrderIn().getSiteRef().getSite(), productionOrderIn
                .getShopOrderIn().getShopOrder());

        // The context identifies the shop order alone; it is used only for the removal branch.
        AttachedToContext attachedToContextForShopOrder = new AttachedToContext();

        attachedToContextForShopOrder.setShopOrderRef(shopOrderHandle.getValue());

        // A non-empty list is stored and attached to the saved order and its router; a missing or
        // empty list removes the shop order's existing attachments, so a change message without
        // instructions clears earlier ones.
        if ((null != productionOrderIn.getErpWorkInstructionListIn() && null != productionOrderIn.getErpWorkInstructionListIn()
                .getWorkInstructionIn()) && (!productionOrderIn.getErpWorkInstructionListIn().getWorkInstructionIn().isEmpty())) {
            WorkInstructionHandler wiHandler = new WorkInstructionHandler();
            wiHandler.createOrUpdateWorkInstructions(productionOrderIn.getErpWorkInstructionListIn().getWorkInstructionIn());
            attachmentHandler.attachWorkInstructionsToErpProductionOrder(productionOrderIn.getErpWorkInstructionListIn().getWorkInstructionIn(),
                    shopOrderHandle, createdRouterRef);
        } else {
            attachmentHandler.deleteAttachmentsToAttachedToContext(attachedToContextForShopOrder);
        }
    }

  void validateRouting(ERPProductionOrderIn productionOrderIn) throws BusinessException {
        // The site is read from the message itself, not from the shop order.
        String site = productionOrderIn.getSiteRef().getSite();

		// Do not validate routing for closed repetitive order
        if (ShopOrderStatus.Closed.value().equals(productionOrderIn.getShopOrderIn().getStatusRef().getStatus().getValue())
                && ShopOrderType.REPETITIVE.value().equals(productionOrderIn.getShopOrderIn().getShopOrderTypeRef().getOrderType())) {
            return;
        }
        try {
            RouterRef plannedRouterRef = productionOrderIn.getShopOrderIn().getPlannedRouterRef();
            // When the rule says routing is authored in ME for the planned router, the message
            // must not carry its own routing and the planned router must already exist.
            if (getMeAuthorsRoutingRuleCheck().isMeAuthorsRouting(site, plannedRouterRef)) {
                if (null != productionOrderIn.getRouting()) {
                    throw new RoutingNotAuthoredInMEForShopOrderException();
                }
                if (!isRoutingPresent(productionOrderIn)) {
                    throw new RoutingNotFoundForShopOrderException(plannedRouterRef.getRouter(), plannedRouterRef.getRevision());
                }
            }
        } catch (BasicBOBeanException e) {
            // Rule-check failures of the bean exception type are converted into the
            // BusinessException type this method declares.
            throw Exceptions.convert(e);
        }
    }

    boolean isRoutingPresent(ERPProductionOrderIn productionOrderIn) throws BusinessException {

        RouterRef routerRef = productionOrderIn.getShopOrderIn().getPlannedRouterRef();
        // Sets the message's site on the planned router reference itself, so the reference keeps
        // that site afterwards.
        routerRef.setSiteRef(productionOrderIn.getSiteRef());
        Router router = routerServiceHandler.findRouterByBasicData(routerRef);
        return (null != router);
    }

	private void createOrUpdateOrderCustomer(ErpCustomerIn erpCustomerIn)
			throws BusinessException {

        Customer customer = erpCustomerIn.getCustomer();
        if (null != customer) {
            CustomerConfigurationServiceInterface service = (CustomerConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.demand",
                    "CustomerConfigurationService");
            // Builds the customer handle from site and customer name, e.g. "CustomerBO:S1,C1" for
            // site S1 and customer C1.
            StringBuffer customerRef = new StringBuffer("CustomerBO:");
            customerRef.append(customer.getSiteRef().getSite()).append(",").append(customer.getCustomer().getValue());

            try {
                CustomerFullConfiguration customerFullConfiguration = service.readCustomer(new ObjectReference(customerRef.toString()));
                // The stored modification timestamp is captured before mapping and put back
                // afterwards, so the update carries the stored value rather than whatever the
                // mapping copied.
                DateTimeInterface modifiedDateTime = customerFullConfiguration.getModifiedDateTime();
                BeanMappingUtils.map(customer, customerFullConfiguration);
                customerFullConfiguration.setModifiedDateTime(modifiedDateTime);
                service.updateCustomer(customerFullConfiguration);
            } catch (ObjectNotFoundException ex) {
                CustomerConfiguration customerConfiguration = new CustomerConfiguration();
                BeanMappingUtils.map(customer, customerConfiguration);
                service.createCustomer(customerConfiguration);
            }
        }
	}

	void createOrUpdateScheduleStandards(ERPProductionOrderIn productionOrderIn)
			throws BusinessException {
		// Schedule standards are stored only when routing is present, keyed by the shop order
		// name.
		if (productionOrderIn.getRouting() != null && productionOrderIn.getRouting().getErpScheduleStandardIn() != null) {
        ScheduleStandardsHandler scheduleStandardHandler = new ScheduleStandardsHandler();
				scheduleStandardHandler.createOrUpdateScheduleStandards(productionOrderIn.getRouting().getErpScheduleStandardIn(), productionOrderIn
                    .getShopOrderIn().getShopOrder());
    }
	}
	
    /**
     * Orders alternates by ascending priority, then by ascending sequence; both fields default to
     * zero, so neither comparison meets null.
     */
    class AlternateBOMComponentJBComparator implements Comparator<AlternateBOMComponentJB> {

        //Compare two alternate components: first should be compared by alternate priority 
        //							        and if alternate priority is similar then by sequence
        @Override
        public int compare(AlternateBOMComponentJB o1, AlternateBOMComponentJB o2) {
            
            int comparisionResult = o1.getAlternatePriority().compareTo(o2.getAlternatePriority());
            if (comparisionResult == 0 ) {
                //alternate priority is same for both BomComponent and than consider sequence for ordering
                //A lower sequence is inferior to a higher one.
                
                comparisionResult = o1.getSequence().compareTo(o2.getSequence());
            } 
            return comparisionResult;
        }
    }

    /**
     * Working record for one alternate during grouping: its ranking, its lookup key into the BOM
     * component map, and its sequence for tie-breaking.
     */
    class AlternateBOMComponentJB {
		
        private BigInteger alternatePriority = BigInteger.ZERO;
		private String bomComponentKey;
		private BigInteger sequence = BigInteger.ZERO;
		
		/**
		 * @return the bomComponentKey
		 */
		private String getBomComponentKey() {
			return bomComponentKey;
		}
		/**
		 * @param bomComponentKey the componentKey to set
		 */
		private void setBomComponentKey(String bomComponentKey) {
			this.bomComponentKey = bomComponentKey;
		}
		/**
		 * @return the priority
		 */
        private BigInteger getAlternatePriority() {
			return alternatePriority;
		}
		/**
		 * @param alternatePriority the priority to set
		 */
        private void setAlternatePriority(BigInteger alternatePriority) {
            // A null priority is ignored so the zero default stays and the comparator stays
            // null-free.
            if (alternatePriority != null) {
                this.alternatePriority = alternatePriority;
            }
		}
		/**
		 * @return the sequence
		 */
        private BigInteger getSequence() {
			return sequence;
		}
		/**
		 * @param sequence the sequence to set
		 */
        private void setSequence(BigInteger sequence) {
            // A null sequence likewise keeps the zero default.
            if (sequence != null) {
                this.sequence = sequence;
            }
		}	
	}

	/**
	 * @return the erpControlKeyService
	 */
	public ErpControlKeyConfigurationServiceInterface getErpControlKeyService() {
		return erpControlKeyService;
	}

	/**
	 * @param erpControlKeyService the erpControlKeyService to set
	 */
	public void setErpControlKeyService(
			ErpControlKeyConfigurationServiceInterface erpControlKeyService) {
		this.erpControlKeyService = erpControlKeyService;
	}

}
