/*
 * Imports ERP routing requests and applies them to routers, operations, control keys, work
 * instructions and schedule standards. Each create, change or upsert first asks the routing rule
 * check whether ME authors routings for the site, and rejects the request if so. It then writes
 * control keys and operations, normalises the router steps, bean-maps the RouterIn into a Router
 * and stores it through the generic VO service, then writes work instructions and schedule
 * standards. The rule check and the generic VO service are created on first use; the item service,
 * operation handler and control key handler come only from their setters. The upsert path also
 * turns routers for configurable items into type G and records in the ServiceContext whether the
 * schedule standard changed.
 */
package com.sap.me.productdefinition.wserpimpl.router;

import com.sap.me.common.ItemType;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.ErpRouterServiceInterface;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.RouterImportNotAllowedException;
import com.sap.me.productdefinition.wserpimpl.GenericVOServiceImpl;
import com.sap.me.productdefinition.wserpimpl.controlKey.ControlKeyHandler;
import com.sap.me.productdefinition.wserpimpl.operation.OperationHandler;
import com.sap.me.productdefinition.wserpimpl.scheduleStandards.ScheduleStandardsHandler;
import com.sap.me.productdefinition.wserpimpl.utils.MeAuthorsRoutingSystemRuleCheck;
import com.sap.me.productdefinition.wserpimpl.workInstruction.WorkInstructionHandler;
import com.sap.xi.me.OperationListIn;
import com.sap.xi.me.Router;
import com.sap.xi.me.RouterIn;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.RouterStep;
import com.sap.xi.me.RouterStepList;
import com.sap.xi.me.RouterStepRef;
import com.sap.xi.me.RouterType;
import com.sap.xi.me.SHORTName;
import com.sap.xi.me.StatusRef;
import com.sap.xi.meint.ErpControlKeyListIn;
import com.sap.xi.meint.ErpRoutingIn;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.List;

public class RouterServiceHandlerAdapter implements ErpRouterServiceInterface{

	private OperationHandler operationHandler;
	private MeAuthorsRoutingSystemRuleCheck meAuthorsRoutingCheck;
	private GenericVOServiceImpl genericVOService;
	private ItemConfigurationServiceInterface itemService;
	private ControlKeyHandler controlKeyHandler;
	
	public ItemConfigurationServiceInterface getItemService() {
		return itemService;
	}
	public void setItemService(ItemConfigurationServiceInterface itemService) {
		this.itemService = itemService;
	}
	public OperationHandler getOperationHandler() {
		return operationHandler;
	}
	public void setOperationHandler(OperationHandler operationHandler) {
		this.operationHandler = operationHandler;
	}
	/**
	 * Creates a default rule check on first use when none was injected, so meAuthorsRouting always
	 * has an instance to call.
	 */
	public MeAuthorsRoutingSystemRuleCheck getMeAuthorsRoutingRuleCheck() {
		if (meAuthorsRoutingCheck == null){
			meAuthorsRoutingCheck = new MeAuthorsRoutingSystemRuleCheck();
		}
		return meAuthorsRoutingCheck;
	}
	public void setMeAuthorsRoutingRuleCheck(
			MeAuthorsRoutingSystemRuleCheck meAuthorsRoutingCheck) {
		this.meAuthorsRoutingCheck = meAuthorsRoutingCheck;
	}
	/**
	 * Creates a default generic VO service on first use when none was injected; every router read
	 * and write goes through this getter.
	 */
	public GenericVOServiceImpl getGenericVOService() {
		if (genericVOService == null){
			genericVOService = new GenericVOServiceImpl();
		}
		return genericVOService;
	}
	public void setGenericVOService(GenericVOServiceImpl genericVOService) {
		this.genericVOService = genericVOService;
	}
	
	public void setControlKeyHandler(ControlKeyHandler controlKeyHandler) {
		this.controlKeyHandler = controlKeyHandler;
	}

	public void createRouter(ErpRoutingIn routerIn)	throws BusinessException {
		
		String site = routerIn.getSiteRef().getSite();
		// The check runs before anything is written, so a rejected import leaves control keys,
		// operations and the router untouched.
		if (meAuthorsRouting(routerIn)){
			throw new RouterImportNotAllowedException(site);
		}
		
		//routing control keys
		processControlKeys(routerIn);
    		
		OperationListIn operationListIn = routerIn.getOperationListIn();
		// Operations are created or updated before the router is stored; a request without an
		// operation list skips this step.
		if(operationListIn != null){
			createOperations(operationListIn);
		}
		RouterIn router = routerIn.getRouterIn();
		// This order matters: the copy fills in a missing ERP operation from the reporting step,
		// so steps that carry only a reporting step can still qualify in the next call.
		copyReportingStepToErpOperation(router);
		generateIsLastReportingStep(router);
		GenericVOServiceImpl svc = getGenericVOService();
		// Uses create, so unlike updateRouter this path does not fall back to an update for an
		// existing router.
		svc.create(convertToRouter(router));
		
		// Work instructions and schedule standards are written only after the router save has
		// succeeded.
		createOrUpdateWorkInstructions(routerIn);
		if(routerIn.getErpScheduleStandardIn() != null){
			ScheduleStandardsHandler scheduleStandardHandler = new ScheduleStandardsHandler();
			createOrUpdateScheduleStandards(routerIn, scheduleStandardHandler);
		}
	}

	
	
	
    /**
     * Runs only when the request flag is Boolean true; null or false leaves every step unchanged.
     * It walks the steps from last to first, clears the flag on each, and sets it on the first one
     * it meets that has a reporting step, control key and ERP operation. For example, with steps
     * A, B, C where only C lacks a control key: C is false, B becomes true, A is false.
     */
    public void generateIsLastReportingStep(RouterIn routerIn) {
        if ((routerIn != null) && 
            (routerIn.isGenerateIsLastReportingStep() != null) &&
             routerIn.isGenerateIsLastReportingStep().equals(true)) {
            RouterStepList routerStepList = routerIn.getRouterStepList();
            if (routerStepList != null) {
                List<RouterStep> routerSteps = routerStepList.getRouterStep();
                if (routerSteps != null) {
                    boolean isLastReportingStepFound = false;
                    for (int i = routerSteps.size() - 1; i >= 0; i--){
                        RouterStep routerStep = routerSteps.get(i);
                        routerStep.setIsLastReportingStep(false);
                        if (!isLastReportingStepFound) {
                            if ((routerStep.getReportingStep() != null) && 
                                (routerStep.getControlKeyRef() != null) && 
                                (routerStep.getErpOperation() != null)) {
                                routerStep.setIsLastReportingStep(true);
                                isLastReportingStepFound = true;
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Null steps are skipped, and an ERP operation that is already set is never overwritten.
     */
    public void copyReportingStepToErpOperation(RouterIn routerIn) {
        if (routerIn != null) {
            RouterStepList routerStepList = routerIn.getRouterStepList();
            if (routerStepList != null) {
                List<RouterStep> routerSteps = routerStepList.getRouterStep();
                if (routerSteps != null) {
                    for (RouterStep routerStep : routerSteps) {
                        if (routerStep != null) {
                            if ((routerStep.getReportingStep() != null) && (routerStep.getErpOperation() == null)) {
                                routerStep.setErpOperation(routerStep.getReportingStep());
                            }
                        }
                    }
                }
            }
        }
    }
	
	/**
	 * Follows the same steps as createRouter but stores the router with update.
	 */
	public void changeRouter(ErpRoutingIn routerIn) throws BusinessException {
		
		String site = routerIn.getSiteRef().getSite();
		if (meAuthorsRouting(routerIn)){
			throw new RouterImportNotAllowedException(site);
		}
		//routing control keys
		processControlKeys(routerIn);
		
		OperationListIn operationListIn = routerIn.getOperationListIn();
	if(operationListIn != null){
			createOperations(operationListIn);
		}
	RouterIn router = routerIn.getRouterIn();
    copyReportingStepToErpOperation(router);
    generateIsLastReportingStep(router);

		GenericVOServiceImpl svc = getGenericVOService();
		svc.update(convertToRouter(router));
		createOrUpdateWorkInstructions(routerIn);
		
		if(routerIn.getErpScheduleStandardIn() != null){
			ScheduleStandardsHandler scheduleStandardHandler = new ScheduleStandardsHandler();
			createOrUpdateScheduleStandards(routerIn, scheduleStandardHandler);
		}
	}

	/**
	 * Upsert variant that returns, as a string, whatever the generic service's createOrUpdate
	 * reports.
	 */
	public String updateRouter(ErpRoutingIn routerIn) throws BusinessException {

		String site = routerIn.getSiteRef().getSite();
		if (meAuthorsRouting(routerIn)){
			throw new RouterImportNotAllowedException(site);
		}
	
		//routing control keys
		processControlKeys(routerIn);

		OperationListIn operationListIn = routerIn.getOperationListIn();
		if(operationListIn != null){
			createOperations(operationListIn);
		}
		RouterIn router = routerIn.getRouterIn();
        copyReportingStepToErpOperation(router);
        generateIsLastReportingStep(router);

		ItemBasicConfiguration item = null;
		RouterRef routerRef = null;


		// Router type changes are only considered when the request names an item; itemService must
		// be injected for this lookup.
		if(!Utils.isEmpty(router.getItem())){
			item = getItemBasicConfig(router.getItem());
			// For a configurable item the router is made type G, and its entry step's router ref
			// is changed too so that the two agree.
			if(item != null && ItemType.CONFIGURABLE.equals(item.getItemType())){
				router.setRouterType(RouterType.G);
				RouterStepRef routerStepRef = router.getEntryRouterStepRef();
				routerRef = routerStepRef.getRouterRef();
				routerRef.setRouterType(RouterType.G);
				StatusRef statusRef = router.getStatusRef();
				SHORTName status = new SHORTName();
				// Sets the status to the fixed value "205" and marks the router as not the current
				// revision.
				status.setValue("205");
				statusRef.setStatus(status);
				router.setCurrentRevision(false);
				// Rebuilds the schedule standard's router ref from the router's name, revision and
				// site with type G, so the schedule standard is attached to the type G router.
				if(routerIn.getErpScheduleStandardIn() != null){
					RouterRef erpScheduleStandardRef = new RouterRef();
					erpScheduleStandardRef.setRouter(router.getRouter());
					erpScheduleStandardRef.setRevision(router.getRevision());
					erpScheduleStandardRef.setRouterType(RouterType.G);
					erpScheduleStandardRef.setSiteRef(router.getSiteRef());
					routerIn.getErpScheduleStandardIn().setRouterRef(erpScheduleStandardRef);
				}
			}	
		}

		//check whether the erpScheduleStandardIn is going to be changed
		ScheduleStandardsHandler scheduleStandardHandler = new ScheduleStandardsHandler();
		// The same handler instance is used for this change check and for the later write. The
		// check runs only when the schedule standard has both a router ref and a source, and it
		// runs before anything is stored, so it compares against the data as it was before this
		// request.
		if((routerIn.getErpScheduleStandardIn() != null) && (routerIn.getErpScheduleStandardIn().getRouterRef() != null) && 
			(routerIn.getErpScheduleStandardIn().getSource() != null)){
			checkNonChildObject(routerIn, scheduleStandardHandler);
		}
		
		GenericVOServiceImpl svc = getGenericVOService();
		String responseAction = String.valueOf(svc.createOrUpdate(convertToRouter(router)));
			
		
		createOrUpdateWorkInstructions(routerIn);
		// The write is skipped when the request has no schedule standard; in that case the handler
		// created above goes unused.
		if(null != routerIn.getErpScheduleStandardIn()){
			createOrUpdateScheduleStandards(routerIn, scheduleStandardHandler);
		}
		return responseAction;

	}
	
	
	private void checkNonChildObject(ErpRoutingIn routerIn, ScheduleStandardsHandler scheduleStandardHandler) throws BusinessException{
		// Stores the result as the string "true" or "false" under IS_SCHEDULE_STANDARD_CHANGED, so
		// later code in the same service context can read it.
		ServiceContext.instance().setProperty("IS_SCHEDULE_STANDARD_CHANGED", String.valueOf( scheduleStandardHandler.isScheduleStandardChanged(routerIn.getErpScheduleStandardIn(), null)));
	}
	private ItemBasicConfiguration getItemBasicConfig(String item) throws InvalidFieldException, BusinessException {
		 ItemSearchRequest request = new ItemSearchRequest(item);
		   return itemService.resolveItemRef(request);
	}


	public void deleteRouter(RouterRef routerRef) throws BusinessException {
		
		getGenericVOService().delete(routerRef);		
	}
	
	@Override
	public Router findRouterByBasicData(RouterRef routerRef) throws BusinessException {
		return (Router) getGenericVOService().read(routerRef);
	}

	/**
	 * Copies the matching bean properties of the request object into a new Router, with no mapper
	 * flags.
	 */
	Router convertToRouter(RouterIn routerIn){
		Router router = new Router();
		BeanMappingUtils.map(routerIn, router, new BeanMapperFlag[] {});
		return router;
	}
	
	/**
	 * Delegates the whole list to the injected operation handler, which must be set before any
	 * write call that carries operations.
	 */
	void createOperations(OperationListIn operationListIn) throws BusinessException{
		operationHandler.createOrUpdate(operationListIn);
	}	
	
	/**
	 * Acts only when the work instruction list exists and is non-empty, and builds a new handler
	 * for each call.
	 */
	void createOrUpdateWorkInstructions(ErpRoutingIn routerIn) throws BusinessException{
		if(routerIn.getErpWorkInstructionListIn()!= null && null != routerIn.getErpWorkInstructionListIn().getWorkInstructionIn()
				&& !routerIn.getErpWorkInstructionListIn().getWorkInstructionIn().isEmpty()){
			WorkInstructionHandler wiHandler = new WorkInstructionHandler();
			wiHandler.createOrUpdateWorkInstructions(routerIn.getErpWorkInstructionListIn().getWorkInstructionIn());
		}
	}
	
	/**
	 * Passes null as the second argument, the same as the change check in checkNonChildObject.
	 */
	void createOrUpdateScheduleStandards(ErpRoutingIn routerIn, ScheduleStandardsHandler scheduleStandardHandler) throws BusinessException{
		scheduleStandardHandler.createOrUpdateScheduleStandards(routerIn.getErpScheduleStandardIn(),null);
	}
	
	/**
	 * Requires a site ref on the request. It converts the rule check's BasicBOBeanException into a
	 * BusinessException so callers see only the declared exception type.
	 */
	Boolean meAuthorsRouting(ErpRoutingIn routerIn) throws BusinessException{
		
		String site = routerIn.getSiteRef().getSite();
		try {
			return getMeAuthorsRoutingRuleCheck().isMeAuthorsRouting(site, routerIn);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}
	
	/**
	 * Accepts a null request or a missing key list without doing anything; controlKeyHandler must
	 * be injected whenever the request carries control keys.
	 */
	private void processControlKeys(ErpRoutingIn erpRoutingIn) throws BusinessException {
		if (erpRoutingIn != null) {
			ErpControlKeyListIn erpControlKeyListIn = erpRoutingIn.getErpControlKeyListIn();
			if (erpControlKeyListIn != null){
				controlKeyHandler.createOrUpdate(erpControlKeyListIn);
			}
		}
	}

}
