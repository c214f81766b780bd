/*
 * Provides routing operations for SFCs: listing current, next and assigned steps, deciding whether
 * a step is the last router step or the last reporting step, computing an ERP quantity, placing an
 * SFC in queue, and moving queued quantity between steps. Most lookups call the routing
 * business-object service, which returns row-based Data; each row is mapped into a response
 * object, and BasicBOBeanException is converted into a BusinessException. Collaborators are
 * injected through setters and shared by every call, so they must be set before the methods that
 * use them run. isLastRouterStep delegates to checkIsLastRouterStep, which in turn uses
 * findNextSteps, and findErpQuantity uses isLastReportingStep. moveSfcQuantityToStep runs all of
 * its checks before it changes any step, and it writes an activity log entry at the end.
 */
package com.sap.me.production.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.RouterType;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOHandle;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.demand.ShopOrderBasicConfiguration;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.EJBFactoryHelper;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.ResolveRouterByFieldsRequest;
import com.sap.me.productdefinition.ResolveRouterStepConfigurationByKeyFieldsRequest;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.productdefinition.RouterComponentContext;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterFullConfiguration;
import com.sap.me.productdefinition.RouterStep;
import com.sap.me.productdefinition.RouterStepGroup;
import com.sap.me.productdefinition.RouterStepGroupType;
import com.sap.me.productdefinition.RouterStepsInStepGroup;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.AssignedUserDetailsForSfcStep;
import com.sap.me.production.FindAssignedStepsForUserRequest;
import com.sap.me.production.FindAssignedStepsForUserResponse;
import com.sap.me.production.FindAssignedUsersForStepRequest;
import com.sap.me.production.FindAssignedUsersForStepResponse;
import com.sap.me.production.FindCurrentSfcStepsRequest;
import com.sap.me.production.FindCurrentSfcStepsResponse;
import com.sap.me.production.FindErpQuantityRequest;
import com.sap.me.production.FindHoldConfigurationBySfcListRequest;
import com.sap.me.production.FindNextStepsRequest;
import com.sap.me.production.FindNextStepsResponse;
import com.sap.me.production.FindSfcByNameRequest;
import com.sap.me.production.FindSfcsInWorkForUserRequest;
import com.sap.me.production.FindSfcsInWorkForUserResponse;
import com.sap.me.production.FutureHoldConfiguration;
import com.sap.me.production.HoldServiceInterface;
import com.sap.me.production.InvalidCurrentQuantityException;
import com.sap.me.production.InvalidSfcStatusException;
import com.sap.me.production.LastReportingStepSearchRequest;
import com.sap.me.production.LastRouterStepSearchRequest;
import com.sap.me.production.LockingType;
import com.sap.me.production.MoveSfcQuantityToStepRequest;
import com.sap.me.production.MovingPartialQuantityOnNonRelaxedRouterException;
import com.sap.me.production.MovingQuantityOnSimultaneousGroupException;
import com.sap.me.production.NotEnoughQuantityInQueueException;
import com.sap.me.production.PlaceInQueueAtStepRequest;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.RouterComponentType;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcDetails;
import com.sap.me.production.SfcRoutingServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStepDetailsForUser;
import com.sap.me.production.SfcsInWorkForUserDetails;
import com.sap.me.production.domain.SfcDO;
import com.sap.me.production.domain.SfcRouterDO;
import com.sap.me.production.domain.SfcRoutingDO;
import com.sap.me.production.domain.SfcStepDO;
import com.sap.me.production.exception.InvalidSfcStepForSfcException;
import com.sap.me.status.StatusIdentifier;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.naming.NamingException;

public class SfcRoutingService implements SfcRoutingServiceInterface {

    /**
     * Collaborators set through the setters below and shared across all calls. None is created in
     * this class, so a method that reaches an unset one fails with a NullPointerException.
     */
    private DomainServiceInterface<SfcRoutingDO> domainService;
    private SfcRouterDomainServiceInterface sfcRouterDomainService;
    private RouterBOInterface routerBOService;
    private SFCRoutingBOInterface sfcRoutingBOService;
    private RouterConfigurationServiceInterface routerConfigurationService;
    private SfcStateServiceInterface sfcStateService; 
    private ShopOrderServiceInterface shopOrderService;
    private SfcStepDomainServiceInterface sfcStepDomainService;
    private SfcDomainServiceInterface sfcDomainService;
    private ActivityLogServiceInterface activityLogService;
    private StatusServiceInterface statusService;
    private OperationConfigurationServiceInterface operationConfigurationService;
    private HoldServiceInterface holdService;
    
    public static final String _classRevision_ = "$Revision$";

    @Override
    public boolean isLastRouterStep(LastRouterStepSearchRequest request) throws BusinessException {
        RouterBOHandle routerHandle = new RouterBOHandle(request.getRouterRef());
        BOHandle sfcHandle = new BOHandle(request.getSfcRef());
        String stepId = request.getStepId();
        
        ResolveRouterByFieldsRequest resolveRouterByFieldsRequest = new ResolveRouterByFieldsRequest();
        resolveRouterByFieldsRequest.setRouter(routerHandle.getRouter());
        resolveRouterByFieldsRequest.setRevision(routerHandle.getRevision());
        // The router type is taken from the router handle and converted to the RouterType enum, so
        // the handle must carry a type value that fromValue accepts.
        resolveRouterByFieldsRequest.setRouterType(RouterType.fromValue(routerHandle.getRouterType()));
        routerConfigurationService.resolveRouterByFields(resolveRouterByFieldsRequest);
        
        sfcDomainService.findSfc(sfcHandle.getValue());
        
        ResolveRouterStepConfigurationByKeyFieldsRequest resolveStepRequest = new ResolveRouterStepConfigurationByKeyFieldsRequest();
        resolveStepRequest.setRouterRef(request.getRouterRef());
        resolveStepRequest.setStepID(stepId);
        routerConfigurationService.resolveRouterStepConfigurationByKeyFields(resolveStepRequest);
        return checkIsLastRouterStep(request);
    }
    
    /*package*/ boolean checkIsLastRouterStep(LastRouterStepSearchRequest request) throws BusinessException {
        FindNextStepsRequest nextStepsRequest = new FindNextStepsRequest();
        // Copies the matching request fields, such as router, step and operation, onto the
        // next-steps request. The SFC list is then replaced, so whatever was mapped into it is
        // discarded.
        BeanMappingUtils.map(request, nextStepsRequest);
        nextStepsRequest.setSfcList(new ArrayList<SfcDetails>());
        SfcDetails sfcDetails = new SfcDetails();
        sfcDetails.setSfcRef(request.getSfcRef());
        nextStepsRequest.getSfcList().add(sfcDetails);
        
        // When no operation is given, it is taken from the SFC step that matches the SFC, router
        // and step. This can still be null if any of those three values is blank.
        if (Utils.isEmpty(nextStepsRequest.getOperationRef())) {
            nextStepsRequest.setOperationRef(getOperationRef(request.getSfcRef(), request.getRouterRef(), request.getStepId()));
        }
        // This runs after the fallback so that an operation found from the SFC step also has a "#"
        // revision resolved.
        nextStepsRequest.setOperationRef(resolveOperationRevision(nextStepsRequest.getOperationRef()));
        
        Collection<FindNextStepsResponse> nextSteps = findNextSteps(nextStepsRequest);
        if (nextSteps == null) {
            return true;
        }
        for (FindNextStepsResponse nextStep : nextSteps) {
            if (nextStep.getRouterComponentType() != RouterComponentType.DONE) {
                return false;
            }
        }
        return true;
    }

    /*package*/ String resolveOperationRevision(String operationRef) throws BusinessException {
        if (Utils.isEmpty(operationRef)) {
            return null;
        }

        if ("#".equals(new OperationBOHandle(operationRef).getRevision())) {
            return getOperationConfigurationService().resolveCurrentRevision(new ObjectReference(operationRef)).getRef();
        } else {
            return operationRef;
        }
    }
    
    /*package*/ String getOperationRef(String sfcRef, String routerRef, String stepId) throws BusinessException {
        if (!Utils.isEmpty(sfcRef) && !Utils.isEmpty(routerRef) && !Utils.isEmpty(stepId)) {
            SfcStepDO sfcStepDo = sfcStepDomainService.findSfcStepForSfcAndRouterStep(sfcRef, routerRef, stepId);
            return sfcStepDo.getOperationRef();
        }
        return null;
    }

    @Override
    public FindCurrentSfcStepsResponse findCurrentSfcSteps(FindCurrentSfcStepsRequest request) throws BusinessException {
        FindCurrentSfcStepsResponse result = new FindCurrentSfcStepsResponse();
        try {            
            // Uses the current session site and asks for steps of every kind (the ALL flag).
            Data stepsData = sfcRoutingBOService.getCurrentSteps(CommonMethods.getSite(), new BOHandle(request.getSfcRef()), SFCRoutingBOInterface.ALL);
            
            // When the service returns null, the response keeps its default step list instead of
            // an empty one.
            if (stepsData != null) {
                result.setStepRef(new ArrayList<String>(stepsData.size()));
                
                for (int i = 0; i < stepsData.size(); i++) {
                    // Reads the HANDLE column of each row, so each step reference keeps the row
                    // order that the service returned.
                    result.getStepRef().add(stepsData.getString("HANDLE", null, i));
                }
            }
            
            return result;
        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }

    }
    
    /**
     * Returns every SFC in work for a user, one mapped detail object per returned row.
     */
    public FindSfcsInWorkForUserResponse findSfcInWorkForUser(FindSfcsInWorkForUserRequest request) throws BusinessException {
        
        FindSfcsInWorkForUserResponse response = new FindSfcsInWorkForUserResponse();
        try {
           // A null user reference falls back to the user of the current session. An empty string
           // is passed on as it is.
           Data sfcInWorkData =  sfcRoutingBOService.getInWorkForUser(new BOHandle(request.getUserRef() != null ? request.getUserRef() : CommonMethods.getUserRef()));
           List<SfcsInWorkForUserDetails> sfcsInWorkForUser = new ArrayList<SfcsInWorkForUserDetails>(sfcInWorkData.size());
           
           for (int index = 0; index < sfcInWorkData.size(); index++) {
               sfcsInWorkForUser.add((SfcsInWorkForUserDetails)MapperFactory.mapToVO(sfcInWorkData.extractRow(index), SfcsInWorkForUserDetails.class));
           }
           response.setSfcsInWorkForUser(sfcsInWorkForUser);
        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
        
        return response;
    }

    /**
     * Looks up the steps assigned to a user at the current site. The query is keyed by USER_BO,
     * and each result row becomes a step-detail object.
     */
    public FindAssignedStepsForUserResponse findAssignedStepsForUser(FindAssignedStepsForUserRequest request) throws BusinessException {
        
        FindAssignedStepsForUserResponse response = new FindAssignedStepsForUserResponse();
        
        try {
            Data inData = new Data();
            // The USER_BO key makes the shared getAssignedSteps call filter by user.
            // findAssignedUsersForStep calls the same service with an SFC_STEP_BO key instead.
            inData.put("USER_BO", new BOHandle(request.getUserRef()));
            inData.put("SITE", CommonMethods.getSite());
                    
            Data stepsData = sfcRoutingBOService.getAssignedSteps(inData);
            
            for (int index = 0; index < stepsData.size(); index++) {
                response.getAssignedSteps().add((SfcStepDetailsForUser)MapperFactory.mapToVO(stepsData.extractRow(index), SfcStepDetailsForUser.class));
            }
            
            return response;
        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
    }

    /**
     * Uses the same getAssignedSteps service as findAssignedStepsForUser, but keyed by the SFC
     * step, and maps each row to an assigned-user detail object.
     */
    public FindAssignedUsersForStepResponse findAssignedUsersForStep(FindAssignedUsersForStepRequest request) throws BusinessException {
        FindAssignedUsersForStepResponse response = new FindAssignedUsersForStepResponse();
        
        try {
           Data inData = new Data();
           // Unlike the user query, the step reference is put in as a plain string rather than
           // wrapped in a BOHandle.
           inData.put("SFC_STEP_BO", request.getStepRef());
           inData.put("SITE", CommonMethods.getSite());
           
           Data stepsData = sfcRoutingBOService.getAssignedSteps(inData);
           
           for (int index = 0; index < stepsData.size(); index++) {
               response.getAssignedSteps().add((AssignedUserDetailsForSfcStep)MapperFactory.mapToVO(stepsData.extractRow(index), AssignedUserDetailsForSfcStep.class));
           }
           
           return response; 
        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
    }

    /**
     * Places the SFC in queue through the business-object service, then logs a baseModify:SFC
     * event with the SFC and the quantity.
     */
    public void placeInQueueAtStep(PlaceInQueueAtStepRequest request) throws BusinessException {
        try {
            Data placeInQueueData = MapperFactory.mapToData(request);
            // The log is written only after placeInQueue returns, so a failure there leaves no log
            // entry behind.
            sfcRoutingBOService.placeInQueue(placeInQueueData);

            // create logs
            ProductionRequest logRequest = new ProductionRequest();
            logRequest.setEvent("baseModify:SFC");
            logRequest.setSfcRef(request.getSfcRef());
            logRequest.setQuantity(request.getQuantity());
            activityLogService.log(logRequest);
        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
    }

    @Override
    public Collection<FindNextStepsResponse> findNextSteps(FindNextStepsRequest request) throws BusinessException {
        List<FindNextStepsResponse> result = new ArrayList<FindNextStepsResponse>();
        
        Data requestData = MapperFactory.mapToData(request);
        
        BOHandle sfcHandle = requestData.getHandle("SFC_BO");
        // Prefer the SFC from the complete data, when it is passed
        Data completeData = (Data) requestData.get("COMPLETE_DATA");
        // If the request carries COMPLETE_DATA, its SFC_BO replaces the SFC taken from the
        // top-level request data.
        if (completeData != null) {
            sfcHandle = completeData.getHandle("SFC_BO");
        }
        BOHandle routerHandle = new BOHandle(request.getRouterRef());
        
        try {
            // The router business object is looked up by name on every call. A naming failure is
            // wrapped in an unchecked BusinessRuntimeException, while business-object errors
            // become checked BusinessExceptions.
            RouterBOInterface routerBO = (RouterBOInterface)EJBFactoryHelper.lookUpEJBService("RouterBO");
            Data responseData = routerBO.getNextSteps(routerHandle, request.getStepId(), sfcHandle, requestData);
            
            if (responseData == null) {
                return result;
            }
            
            for (int i = 0; i < responseData.size(); i++) {
                FindNextStepsResponse response = (FindNextStepsResponse)MapperFactory.mapToVO(responseData.extractRow(i), FindNextStepsResponse.class);
                result.add(response);
            }
        } catch (BasicBOBeanException e) {
            throw Exceptions.convert(e);
        } catch (NamingException ne) {
        	throw new BusinessRuntimeException(ne);
        }

        
        return result;
    }

    /**
     * Setters used to inject the collaborators above; each one only stores the reference it is
     * given.
     */
    public void setRouterBOService(RouterBOInterface routerBOService) {
        this.routerBOService = routerBOService;
    }

    public void setSfcRoutingBOService(SFCRoutingBOInterface sfcRoutingBOService) {
        this.sfcRoutingBOService = sfcRoutingBOService;
    }

    public void setRouterConfigurationService(RouterConfigurationServiceInterface routerConfigurationService) {
        this.routerConfigurationService = routerConfigurationService;
    }

    public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
        this.sfcStateService = sfcStateService;
    }

    public void setShopOrderService(ShopOrderServiceInterface shopOrderService) {
        this.shopOrderService = shopOrderService;
    }

    public void setDomainService(DomainServiceInterface<SfcRoutingDO> domainService) {
        this.domainService = domainService;
    }

    public void setSfcStepDomainService(SfcStepDomainServiceInterface sfcStepDomainService) {
        this.sfcStepDomainService = sfcStepDomainService;
    }

    public void setSfcDomainService(SfcDomainServiceInterface sfcDomainService) {
        this.sfcDomainService = sfcDomainService;
    }

    public void setActivityLogService(ActivityLogServiceInterface activityLogService) {
        this.activityLogService = activityLogService;
    }

    public void setStatusService(StatusServiceInterface statusService) {
        this.statusService = statusService;
    }

    public void setSfcRouterDomainService(SfcRouterDomainServiceInterface sfcRouterDomainService) {
        this.sfcRouterDomainService = sfcRouterDomainService;
    }
    
	/**
	 * @return the operationConfigurationService
	 */
	public OperationConfigurationServiceInterface getOperationConfigurationService() {
		return operationConfigurationService;
	}

	public void setOperationConfigurationService(OperationConfigurationServiceInterface operationConfigurationService) {
		this.operationConfigurationService = operationConfigurationService;
	}

	/**
	 * @return the holdService
	 */
	public HoldServiceInterface getHoldService() {
		return holdService;
	}

	public void setHoldService(HoldServiceInterface holdService) {
		this.holdService = holdService;
	}

	/**
	 * This method is used to find the Erp quantity for a reporting step.
	 * @param request . InvalidCurrentQuantityException thrown if
	 *                                current quantity is greater than the shop order build quantity.
	 * @return erpQty
	 */
	public BigDecimal findErpQuantity(FindErpQuantityRequest request) throws BusinessException {
		BigDecimal erpQty = null;
		// Only the SFC name is taken from the handle for the lookup by name.
		SFCBOHandle handleObj = new SFCBOHandle(request.getSfcRef());
		FindSfcByNameRequest findSfcByNameRequest = new FindSfcByNameRequest(handleObj.getSFC());
		SfcBasicData basicData = sfcStateService.findSfcByName(findSfcByNameRequest);
		if (basicData != null) {
			ObjectReference shopOrderRef = new ObjectReference(basicData.getShopOrderRef());
			ShopOrderBasicConfiguration shopOrderBasicConfig = shopOrderService.findShopOrder(shopOrderRef);
			BigDecimal buildQty = shopOrderBasicConfig.getQuantityToBuild();
			BigDecimal doneQty = shopOrderBasicConfig.getQuantityDone();
			BigDecimal scrappedQty = shopOrderBasicConfig.getQuantityScrapped();
			BigDecimal currentQty = request.getCurrentQuantity();
			// compareTo returns 1 only when currentQty is strictly greater, so a current quantity
			// equal to the build quantity is accepted. For example, 120 against 100 throws, while
			// 100 against 100 continues.
			if(currentQty.compareTo(buildQty) == 1){
				throw new InvalidCurrentQuantityException();
			}else{
				LastReportingStepSearchRequest lastReportingStepReq = new LastReportingStepSearchRequest(
						request.getRouterRef(), request.getStepId());
				Boolean isLastReportingStep = isLastReportingStep(lastReportingStepReq);
				// Compares the text of the Boolean rather than the value itself, which gives the
				// same result as testing the boolean directly.
				if ("true".equals(isLastReportingStep.toString())) {
					erpQty = buildQty.subtract(doneQty.add(scrappedQty));
				} else {
					erpQty = buildQty.subtract(doneQty.add(scrappedQty).add(currentQty));
				}
			}
		}
		return erpQty;
	}

	/**
	 * This method is used to check if LastReportingStep
	 * 
	 * @param request step id and router reference
	 * @return boolean
	 */
	public boolean isLastReportingStep(LastReportingStepSearchRequest request) throws BusinessException {
		Boolean isLastReportingStep = false;
		String stepId = request.getStepId();
		String router = request.getRouterRef();
		if (router != null && stepId != null) {
			ObjectReference routerRef = new ObjectReference(router);
			RouterFullConfiguration routerFullConfig = routerConfigurationService.readRouter(routerRef);
			List<RouterStep> routerStepList = routerFullConfig.getRouterStepList();
			Iterator<RouterStep> routerStepListIterator = routerStepList.iterator();
			while (routerStepListIterator.hasNext()) {
				RouterStep stepConfig = routerStepListIterator.next();
				// A step with a null flag is skipped even when its ID matches, so the search goes
				// on, and the result stays false if no later step matches.
				if (stepConfig.getIsLastReportingStep() != null && stepConfig.getStepId().equalsIgnoreCase(stepId)) {
					isLastReportingStep = stepConfig.getIsLastReportingStep();
					break;
				}
			}
			return isLastReportingStep;
		} else {
			return false;
		}
	}
	
	/**
	 * Moves a quantity of an SFC from one step of its in-use router to another. It checks the SFC
	 * status, that both steps exist, that neither step is in a simultaneous group, the quantity
	 * rules and, unless allowed, future holds in between. Only after all checks pass does it
	 * update the affected steps, and then it logs the move.
	 */
	public void moveSfcQuantityToStep(MoveSfcQuantityToStepRequest request) throws BusinessException {
		String sfcRef = request.getSfcRef();
		LockingType lockingType = request.getLockingType();

		// Check sfc status
		SfcDO findSfc = sfcDomainService.findSfc(sfcRef);
		// Throws when the SFC status is not enabled. The message uses the status description,
		// which is read in a second lookup.
		if(!statusService.isEnabled(new StatusIdentifier(findSfc.getStatusRef()))){
			throw new InvalidSfcStatusException(sfcRef, statusService.findStatusByRef(
					new ObjectReference(findSfc.getStatusRef())).getStatusDescription());
		}
		
		// We search a Sfc router via sfc Ref
		SfcRouterDO sfcRouterDO = getSfcRouterDOBySfc(sfcRef);
		
		// Collect all Sfc steps of the router
		ArrayList<SfcStepDO> allSfcSteps = new ArrayList<SfcStepDO>(sfcStepDomainService.findAllSfcSteps(sfcRouterDO.getId(), lockingType));
		
		// Get original step and destination step
		SfcStepDO originalSfcStep = findSfcStepByStepId(request.getOriginalSfcStepId(), allSfcSteps);
		// A missing step is reported with an SFC step handle built from the SFC router ID and the
		// requested step ID.
		if(originalSfcStep == null) {
			BOHandle sfcStepRef = SFCRoutingBOHandle.buildSFCStepHandle(new BOHandle(sfcRouterDO.getId()), 
					request.getOriginalSfcStepId());
			throw new InvalidSfcStepForSfcException(sfcRef, sfcStepRef.toString());
		}
		SfcStepDO destinationSfcStep = findSfcStepByStepId(request.getDestinationSfcStepId(), allSfcSteps);
		if(destinationSfcStep == null) {
			BOHandle sfcStepRef = SFCRoutingBOHandle.buildSFCStepHandle(new BOHandle(sfcRouterDO.getId()), 
					request.getDestinationSfcStepId());
			throw new InvalidSfcStepForSfcException(sfcRef, sfcStepRef.toString());
		}
		
		// We can't move quantities to or out of a simultaneous group
		if(isStepPartOfSimultaneousGroup(originalSfcStep)
				|| isStepPartOfSimultaneousGroup(destinationSfcStep)) {
			throw new MovingQuantityOnSimultaneousGroupException(
					originalSfcStep.getId(), destinationSfcStep.getId());
		}
		
		// Check original step quantity. We can only move the whole quantity if its router is non relaxed
		BigDecimal qtyInQueue = originalSfcStep.getQtyInQueue();
		// Asking for more than is in queue throws. For example, queue 10 with a request of 12
		// fails.
		if(qtyInQueue.compareTo(request.getQuantity()) < 0) {
			throw new NotEnoughQuantityInQueueException(
					originalSfcStep.getId(), request.getQuantity());
		}
		// Moving less than the full queue is allowed only on relaxed routing. For example, queue
		// 10 with a request of 4 throws on a non-relaxed router, while a request of 10 passes
		// either way.
		if(qtyInQueue.compareTo(request.getQuantity()) > 0 
				&& !routerConfigurationService.isRelaxedRouting(new ObjectReference(sfcRouterDO.getRouterRef()))) {
			throw new MovingPartialQuantityOnNonRelaxedRouterException(
					originalSfcStep.getId(), request.getQuantity());
		}
		
		// Check allowPassFutureHold flag if some of the following steps are held and the destination 
		// step is the hold step or a step afterwards in the routing
		if(!Boolean.TRUE.equals(request.getAllowPassFutureHold())) {
			
        	int destinationStepSequence = destinationSfcStep.getStepSequence().intValue();
        	int originalStepSequence = originalSfcStep.getStepSequence().intValue();
        	
            FindHoldConfigurationBySfcListRequest findRequest = new FindHoldConfigurationBySfcListRequest();
            findRequest.getSfcList().add(new ObjectReference(request.getSfcRef()));
            List<FutureHoldConfiguration> findFutureHoldConfigurationBySfcList = holdService.findFutureHoldConfigurationBySfcList(findRequest);
            // For each future hold on this SFC, the hold step's sequence is found among the loaded
            // steps by the step ID taken from the hold's SFC step handle.
            for (FutureHoldConfiguration futureHoldConfiguration : findFutureHoldConfigurationBySfcList) {
				BOHandle sfcStepHandle = new BOHandle(futureHoldConfiguration.getSfcStepRef());
				int holdStepSequence = findSfcStepByStepId(
						SFCRoutingBOHandle.getStepID(sfcStepHandle), allSfcSteps).getStepSequence().intValue();
				// Fails when the hold lies after the original step and at or before the
				// destination. For example, with original 10, hold 30 and destination 30 or 40 it
				// fails; with destination 20, or with the hold at 10, it passes.
				if(originalStepSequence < holdStepSequence && destinationStepSequence >= holdStepSequence){
					// The error data carries the SFC name and the operation name of the held step,
					// and the fixed message code is turned into a BusinessException.
					Data errorData = new Data("SFC", new SFCBOHandle(request.getSfcRef()).getSFC());
					SfcStepDO holdStep = findSfcStepById(futureHoldConfiguration.getSfcStepRef(), allSfcSteps);
					errorData.put("OPERATION", 
							new OperationBOHandle(holdStep.getOperationRef()).getOperation());
					throw Exceptions.convert(new BasicBOBeanException(
							13806, errorData));
				}
            }
		}
		
		// Modify all relevant steps
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		int originalSfcStepSequence   = originalSfcStep.getStepSequence().intValue();
		int destinationSfcStepSequence = destinationSfcStep.getStepSequence().intValue();
		
		for(SfcStepDO sfcStep : allSfcSteps) {
			// A copy is taken before any setter runs, so update receives both the changed step and
			// its prior state.
			SfcStepDO sfcStepOriginal = BeanMappingUtils.map(sfcStep, SfcStepDO.class);
			int stepSequence = sfcStep.getStepSequence().intValue();
			
			// Update steps in case we move towards the end of the router
			if(originalSfcStepSequence < destinationSfcStepSequence) {
				
				// Moving forward: for example, moving 5 from sequence 10 to 30 takes 5 off the
				// queue at 10 and marks 10 and 20 as bypassed and not done.
				if(stepSequence == originalSfcStepSequence) {
					// We reduce qty in queue
					sfcStep.setQtyInQueue(originalSfcStep.getQtyInQueue().subtract(request.getQuantity()));
					// Make sure bypassed is set to true 
					sfcStep.setBypassed(true);
					sfcStep.setDone(false);
					sfcStepDomainService.update(sfcStep, sfcStepOriginal, lockingType);
				}
				
				else if(stepSequence == destinationSfcStepSequence) {
					// Increase queue quantity
					sfcStep.setQtyInQueue(sfcStep.getQtyInQueue().add(request.getQuantity()));
					sfcStep.setBypassed(false);
					sfcStep.setDone(false);
					sfcStep.setDateQueued(dateService.createDateTime());
					sfcStepDomainService.update(sfcStep, sfcStepOriginal, lockingType);
				}
				
				else if(stepSequence > originalSfcStepSequence && stepSequence < destinationSfcStepSequence) {
					// Mark the skipped step as bypassed and not done.
					sfcStep.setBypassed(true);
					sfcStep.setDone(false);
					sfcStepDomainService.update(sfcStep, sfcStepOriginal, lockingType);
				}
				
			}
			
			// Update steps in case we move towards the start of the router
			else if(destinationSfcStepSequence < originalSfcStepSequence) {
				
				// Update completed and queue quantity of destination step.
				if(stepSequence == destinationSfcStepSequence) {
					sfcStep.setQtyInQueue(sfcStep.getQtyInQueue().add(request.getQuantity()));
					
					BigDecimal qtyComplete = sfcStep.getQtyCompleted().subtract(request.getQuantity());
					
					// Completed quantity is floored at zero. For example, completed 3 minus 5
					// becomes 0, not −2.
					if (BigDecimal.ZERO.compareTo(qtyComplete) == 1) {
						qtyComplete = BigDecimal.ZERO;
					}
					
					sfcStep.setQtyCompleted(qtyComplete);
					sfcStep.setBypassed(false);
					sfcStep.setDone(false);
					sfcStep.setDateQueued(dateService.createDateTime());
					sfcStepDomainService.update(sfcStep, sfcStepOriginal, lockingType);
				}
				
				// Update queue quantity of original step
				else if(stepSequence == originalSfcStepSequence) {
					// The original step loses the moved quantity from its queue and is cleared of
					// bypassed, unlike the forward case, where it is set.
					sfcStep.setQtyInQueue(originalSfcStep.getQtyInQueue().subtract(request.getQuantity()));
					sfcStep.setBypassed(false);
					sfcStep.setDone(false);
					sfcStepDomainService.update(sfcStep, sfcStepOriginal, lockingType);
				}
				
				// Reduce completed quantity of all other steps on the way back (if applicable)
				else if(stepSequence > destinationSfcStepSequence && stepSequence < originalSfcStepSequence) {
					// Steps in between with a positive completed quantity lose the moved quantity,
					// floored at zero. A step with nothing completed is updated only if it was
					// bypassed, which clears that flag.
					if(BigDecimal.ZERO.compareTo(sfcStep.getQtyCompleted()) == -1) {
							
						BigDecimal qtyComplete = sfcStep.getQtyCompleted().subtract(request.getQuantity());	

						if (BigDecimal.ZERO.compareTo(qtyComplete) == 1) {
							qtyComplete = BigDecimal.ZERO;
						}
						
						sfcStep.setQtyCompleted(qtyComplete);
						sfcStep.setBypassed(false);
						sfcStep.setDone(false);
						sfcStepDomainService.update(sfcStep, sfcStepOriginal, lockingType);
					} else if (sfcStep.getBypassed()){
						sfcStep.setBypassed(false);
						sfcStep.setDone(false);
						sfcStepDomainService.update(sfcStep, sfcStepOriginal, lockingType);
					}
				}
				
			}

		} // for all steps

		// create logs
        ProductionRequest logRequest = new ProductionRequest();
        // The log records the destination step ID, the moved quantity and the router of the in-use
        // SFC router.
        logRequest.setEvent("baseModify:SFC");
        logRequest.setSfcRef(sfcRef);
        logRequest.setStepId(destinationSfcStep.getStepId());
        logRequest.setQuantity(request.getQuantity());
        logRequest.setRouterRef(sfcRouterDO.getRouterRef());
        activityLogService.log(logRequest);
		
	}
	
	/**
	 * Linear search by step ID with case-sensitive equality. Returns null when no step matches,
	 * and a null stepId throws a NullPointerException.
	 */
	private SfcStepDO findSfcStepByStepId(String stepId, ArrayList<SfcStepDO> allSfcSteps) {
		for(SfcStepDO step : allSfcSteps) {
			if(stepId.equals(step.getStepId())) {
				return step;
			}
		}
		return null;
	}
	
	/**
	 * Like findSfcStepByStepId, but it matches the full SFC step ID, which is the handle form used
	 * by future hold configurations.
	 */
	private SfcStepDO findSfcStepById(String id, ArrayList<SfcStepDO> allSfcSteps) {
		for(SfcStepDO step : allSfcSteps) {
			if(id.equals(step.getId())) {
				return step;
			}
		}
		return null;
	}
	
	/**
	 * Derives the router from the step's SFC router handle and reads its full configuration.
	 * Returns true if any step group of type SIMULTANEOUS_ORDER_GROUP lists this step's ID,
	 * matched case-sensitively.
	 */
	private boolean isStepPartOfSimultaneousGroup(SfcStepDO sfcStepDO) throws BusinessException {
		RouterBOHandle routerHandle = SFCRoutingBOHandle.extractRouterFromSFCRouterHandle(new BOHandle(sfcStepDO.getSfcRouterRef()));
		RouterFullConfiguration router = routerConfigurationService.readRouter(new ObjectReference(routerHandle.toString()));
		for (RouterStep step : router.getRouterStepList()) {
			RouterComponentContext context = step.getRouterComponentContext();
			// Steps without a component context or without a group are skipped.
			if (context != null) {
				RouterStepGroup routerStepGroup = context.getRouterStepGroup();
				if(routerStepGroup != null
						&& routerStepGroup.getRouterStepGroupType().
							equals(RouterStepGroupType.SIMULTANEOUS_ORDER_GROUP)) {
					for (RouterStepsInStepGroup groupStep : routerStepGroup.getRouterStepGroupStepList()) {
						if (groupStep.getStepId().equals(sfcStepDO.getStepId())) {
							return true;
						}
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Finds the routing record for the SFC, then the router under it that is marked in use, and
	 * takes the first match of each search. If either search yields nothing, next() throws
	 * NoSuchElementException.
	 */
	private SfcRouterDO getSfcRouterDOBySfc(String sfcRef) {
		SfcRoutingDO example = new SfcRoutingDO();
		example.setSfcRef(sfcRef);
		SfcRoutingDO sfcRouting = domainService.readByExample(example).iterator().next();
		SfcRouterDO routerExample = new SfcRouterDO();
		routerExample.setSfcRoutingRef(sfcRouting.getId());
		routerExample.setInUse(Boolean.TRUE);
		return sfcRouterDomainService.readByExample(routerExample).iterator().next();
	}
}
