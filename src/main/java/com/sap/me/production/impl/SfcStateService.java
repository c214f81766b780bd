/*
 * Answers questions about where an SFC is in production and applies a few updates to SFC and step
 * records. It combines injected domain services for SFC, step, BOM and id-history records with
 * routing, work center, process lot and browse components, which most methods fetch by name from
 * ServiceLocator on each call. Most position checks go through getCurrentSteps, which returns the
 * SFC's current steps as Data rows; callers then match the operation by name and test a quantity
 * column. Process-lot and shop-order queries run those per-SFC checks once for each member.
 * Component errors arrive as BasicBOBeanException and are converted to BusinessException, with
 * some error codes mapped to specific exception types. The dependencies must be wired through the
 * setters before use, and the site usually comes from the calling session through CommonMethods.
 */
package com.sap.me.production.impl;

import com.sap.me.browse.SFCBrowseInterface;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.ProcessLotBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCRoutingBOHandle;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.demand.ShopOrderBasicConfiguration;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.demand.ShopOrderType;
import com.sap.me.extension.Services;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainArchiveService;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.plant.WorkCenterBOInterface;
import com.sap.me.productdefinition.InvalidQuantityForMaterialException;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterBasicConfiguration;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.production.AdjustSfcQuantityRequest;
import com.sap.me.production.AdjustSfcQuantityResponse;
import com.sap.me.production.CurrentSfcState;
import com.sap.me.production.FindAinEquipmentIdBySfcRefResponse;
import com.sap.me.production.FindCurrentSfcStepsByRefRequest;
import com.sap.me.production.FindCurrentSfcStepsByRefResponse;
import com.sap.me.production.FindCurrentWorkCenterRequest;
import com.sap.me.production.FindPartialProcessLotBySfcsRequest;
import com.sap.me.production.FindSfcByNameRequest;
import com.sap.me.production.FindSfcStateRequest;
import com.sap.me.production.FindSfcStepsAtOperationRequest;
import com.sap.me.production.FindSfcStepsByRefsRequest;
import com.sap.me.production.FindSfcStepsByRefsResponse;
import com.sap.me.production.FindSfcsAtOperationForProcessLotRequest;
import com.sap.me.production.FindSfcsAtOperationForShopOrderRequest;
import com.sap.me.production.FindSfcsAtOperationForWorkCenterRequest;
import com.sap.me.production.FindSfcsAtOperationRequest;
import com.sap.me.production.FindSfcsByProcessLotOnOperationRequest;
import com.sap.me.production.FindSfcsByProcessLotOnOperationResponse;
import com.sap.me.production.FindSfcsByRefsRequest;
import com.sap.me.production.FindSfcsByShopOrderOnOperationRequest;
import com.sap.me.production.FindSfcsByShopOrderOnOperationResponse;
import com.sap.me.production.FindStepMaintDetailsRequest;
import com.sap.me.production.FindStepMaintDetailsResponse;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.InvalidSfcNameException;
import com.sap.me.production.InvalidSfcStatusException;
import com.sap.me.production.InvalidSfcsOperationException;
import com.sap.me.production.MarkSfcAsDoneRequest;
import com.sap.me.production.NotEnoughQuantityInQueueException;
import com.sap.me.production.PODPluginHelper;
import com.sap.me.production.PartialProcessLotData;
import com.sap.me.production.Reason;
import com.sap.me.production.ResolveSfcsByItemForStartRequest;
import com.sap.me.production.ResolveSfcsByItemForStartResponse;
import com.sap.me.production.SFCServicesInterface;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcConfiguration;
import com.sap.me.production.SfcGroupStatusEnum;
import com.sap.me.production.SfcIdHistory;
import com.sap.me.production.SfcIdentifier;
import com.sap.me.production.SfcInWorkDetails;
import com.sap.me.production.SfcKeyData;
import com.sap.me.production.SfcLocation;
import com.sap.me.production.SfcNcLimit;
import com.sap.me.production.SfcQuantity;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcStepDetails;
import com.sap.me.production.SfcStepFullData;
import com.sap.me.production.SfcStepStatusEnum;
import com.sap.me.production.SfcSteps;
import com.sap.me.production.SfcStepsRequest;
import com.sap.me.production.SfcStepsResponse;
import com.sap.me.production.SfcSubstep;
import com.sap.me.production.UpdateSfcPriorityRequest;
import com.sap.me.production.UpdateSfcStatusRequest;
import com.sap.me.production.UpdateSfcStepErpSentFlagRequest;
import com.sap.me.production.UpdateSfcStepErpSentTbFlagRequest;
import com.sap.me.production.UpdateSfcStepEwmTbSentFlagRequest;
import com.sap.me.production.UpdateSfcWithAinEquipmentIdRequest;
import com.sap.me.production.ValidateCurrentWorkCenterRequest;
import com.sap.me.production.ValidateSfcAtOperationAndStepIdRequest;
import com.sap.me.production.ValidateSfcAtOperationRequest;
import com.sap.me.production.domain.MemberGbo;
import com.sap.me.production.domain.ProcessLotMemberDO;
import com.sap.me.production.domain.SfcBomDO;
import com.sap.me.production.domain.SfcDO;
import com.sap.me.production.domain.SfcIdHistoryDO;
import com.sap.me.production.domain.SfcRouterDO;
import com.sap.me.production.domain.SfcRoutingDO;
import com.sap.me.production.domain.SfcStepDO;
import com.sap.me.production.exception.ExceededMaximumQuantityException;
import com.sap.me.production.exception.ExceededNumberSfcsAvailableException;
import com.sap.me.production.exception.InvalidERPSFCStepException;
import com.sap.me.production.exception.InvalidHandleException;
import com.sap.me.production.exception.NoAvailableSfcsOnMaterialException;
import com.sap.me.production.exception.SFCNotCompletedException;
import com.sap.me.production.exception.SfcAdjustmentQuantityLessThanZeroException;
import com.sap.me.production.exception.SfcAdjustmentQuantityPositiveNumberException;
import com.sap.me.production.exception.SfcMaterialQuantityOnlyOneException;
import com.sap.me.status.InvalidStatusException;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusIdentifier;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SfcStateService implements SfcStateServiceInterface {

    /**
     * Main SFC record store: lookups by ref, by example, by shop order, by process lot, by
     * operation and by reporting work center go through it, as do the process lot membership
     * counts and the equipment id update.
     */
    private SfcDomainServiceInterface domainService;
    /**
     * Consulted only by isSfcExist, as the fallback when the live SFC record cannot be read.
     */
    private DefaultDomainArchiveService<SfcDO> domainArchiveService;
    /**
     * Step records: read and updated for the sent flags, and queried by operation or by SFC for
     * the step listings.
     */
    private SfcStepDomainServiceInterface sfcStepDomainService;
    /**
     * Answers status-group questions such as active, hold, done or deleted for a status ref. It
     * may still be null when findSfcsByShopOrderOnOperation runs, in which case that method looks
     * it up itself.
     */
    private StatusServiceInterface statusService;
    /**
     * SFC component used for step maintenance details and for the status and priority updates; its
     * BasicBOBeanException errors are converted before they reach callers.
     */
    private SFCBOInterface sfcInterface;
    /**
     * Used only by markSfcAsDone; the other routing queries fetch a routing component from
     * ServiceLocator on each call instead of using this field.
     */
    private SFCRoutingBOInterface sfcRoutingBOService;
    private SfcBomDomainServiceInterface sfcBomDomainService;
    /**
     * Used only for the batched quantity adjustment in adjustSfcQuantity.
     */
    private SFCServicesInterface sfcServicesInterface;
    private ShopOrderServiceInterface shopOrderService;
    /**
     * Read only by isSfcAutoSplit, which needs the latest id-history entry of an SFC.
     */
    private SfcIdHistoryDomainServiceInterface sfcIdHistoryDomainService;
    /**
     * Used only by isSfcAtOperation, to resolve the current revision of a step's operation.
     */
    private OperationConfigurationServiceInterface operationConfigurationService = null;
    
    public void setOperationConfigurationService(OperationConfigurationServiceInterface operationConfigurationService) {
		this.operationConfigurationService = operationConfigurationService;
	}


	public SfcBomDomainServiceInterface getSfcBomDomainService() {
		return sfcBomDomainService;
	}

	public void setSfcIdHistoryDomainService(SfcIdHistoryDomainServiceInterface sfcIdHistoryDomainService) {
		this.sfcIdHistoryDomainService = sfcIdHistoryDomainService;
	}

	public void setSfcBomDomainService(SfcBomDomainServiceInterface sfcBomDomainService) {
		this.sfcBomDomainService = sfcBomDomainService;
	}

	public void setSfcRoutingBOService(SFCRoutingBOInterface sfcRoutingBOService) {
        this.sfcRoutingBOService = sfcRoutingBOService;
    }

    public void setSfcServicesInterface(SFCServicesInterface sfcServicesInterface) {
        this.sfcServicesInterface = sfcServicesInterface;
    }

    public void setSfcInterface(SFCBOInterface sfcInterface) {
        this.sfcInterface = sfcInterface;
    }
    public void setShopOrderService(ShopOrderServiceInterface shopOrderService) {
    	this.shopOrderService = shopOrderService;
    }
    
    /**
     * Looks only at the last id-history entry. The result is true when that entry's reason equals
     * the AUTOSPLIT reason value, and false when the SFC has no history or its latest change had
     * another reason, even if an earlier entry was an auto split.
     */
    public boolean isSfcAutoSplit(ObjectReference ref) {
    	String sfcRef = ref.getRef();
    	SfcIdHistoryDO history = this.sfcIdHistoryDomainService.findLastSfcIdHistoryBySfcRef(sfcRef);
    	return (history != null && Reason.AUTOSPLIT.value().equals(history.getReason()));
    }
    
	/**
	 * No record is read here: the site and SFC name are split out of the handle string itself, so
	 * a ref to an SFC that no longer exists still yields key data. A null ref gives null.
	 */
	@Override
	public SfcKeyData findSfcKeyDataByRef(ObjectReference ref)
			throws BusinessException {
		if (ref == null) {
			return null;
		}
		SFCBOHandle handle = SFCBOHandle.convert(new BOHandle(ref.getRef()));
		return new SfcKeyData(ref.getRef(), handle.getSite(), handle.getSFC());
	}

    /**
     * Scans the SFC's current steps in any state and returns true at the first step whose
     * operation name equals the requested one. Null refs or an SFC with no current steps give
     * false. Only the operation part of the two handles is compared, so a request naming any
     * revision matches a step on the same operation.
     */
    @Override
    public boolean isSfcAtOperation(ValidateSfcAtOperationRequest request) throws BusinessException {
        boolean result = false;
        if (request.getOperationRef() == null || request.getSfcRef() == null) {
            return false;
        }
        Data currentSteps = getCurrentSteps(CommonMethods.getSite(), request.getSfcRef());
        if (currentSteps == null || currentSteps.size() == 0) {
            return false;
        }
        for (Iterator it = currentSteps.iterator(); it.hasNext(); ) {
            Data step = (Data)it.next();
            OperationBOHandle cohandle = OperationBOHandle.convert(step.getHandle("OPERATION_BO"));
            if (cohandle == null) {
                continue;
            }
            OperationBOHandle requestOperHandle = new OperationBOHandle(
            		request.getOperationRef());
            // step operation has revision # while the request names a revision: resolve the current revision
            if ("#".equals(cohandle.getRevision()) && (!"#".equals(requestOperHandle.getRevision()))) {
            	cohandle.setValue(operationConfigurationService.resolveCurrentRevision(new ObjectReference(
            			cohandle.getValue())).getRef());
            }
            
            if (requestOperHandle.getOperation().equals(cohandle.getOperation())) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Uses the same scan as isSfcAtOperation, but a matching step counts only when its QTY_IN_WORK
     * is positive. Example: a step on the operation with 0 in work and 3 in queue gives false,
     * while 1 in work gives true. No revision resolution is done in this method.
     */
    @Override
    public boolean isSfcInWorkOperation(ValidateSfcAtOperationRequest request) throws BusinessException {
        Data currentSteps = getCurrentSteps(CommonMethods.getSite(), request.getSfcRef());
        if (currentSteps == null || currentSteps.size() == 0) {
            return false;
        }
        for (Iterator it = currentSteps.iterator(); it.hasNext(); ) {
            Data step = (Data)it.next();
            BigDecimal qtyInWork = step.getBigDecimal("QTY_IN_WORK");
            OperationBOHandle cohandle = OperationBOHandle.convert(step.getHandle("OPERATION_BO"));
            if (cohandle == null) {
                continue;
            }
            OperationBOHandle requestOperHandle = new OperationBOHandle(
            		request.getOperationRef());
            // Both tests must hold on the same step, so work on another operation does not make
            // this one count as in work.
            if (requestOperHandle.getOperation().equals(
            		cohandle.getOperation()) && 
                         BigDecimal.ZERO.compareTo(qtyInWork) < 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counterpart of isSfcInWorkOperation for QTY_COMPLETE_PENDING. A step on the requested
     * operation with a positive complete-pending quantity gives true, and zero on every matching
     * step gives false.
     */
    public boolean isSfcInCompletePendingAtOperation(ValidateSfcAtOperationRequest request) throws BusinessException {
        Data currentSteps = getCurrentSteps(CommonMethods.getSite(), request.getSfcRef());
        if (currentSteps == null || currentSteps.size() == 0) {
            return false;
        }
        for (Iterator<Data> it = currentSteps.iterator(); it.hasNext(); ) {
            Data step = it.next();
            BigDecimal qtyCompletePending = step.getBigDecimal("QTY_COMPLETE_PENDING");
            OperationBOHandle cohandle = OperationBOHandle.convert(step.getHandle("OPERATION_BO"));
            if (cohandle == null) {
                continue;
            }
            OperationBOHandle requestOperHandle = new OperationBOHandle(
            		request.getOperationRef());
            if (requestOperHandle.getOperation().equals(
            		cohandle.getOperation()) && 
                         BigDecimal.ZERO.compareTo(qtyCompletePending) < 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the SFC's step rows at the operation across routers and chooses which rows count. If
     * any row belongs to the current router, only those rows count; otherwise only rows on other
     * routers count. Within that set, rows with an empty STEP_STATUS are skipped, the first status
     * other than COMPLETED or COMPLETE_PENDING returns false, and true needs at least one
     * qualifying row. Example: current-router rows COMPLETED and IN_QUEUE give false; COMPLETED
     * plus an empty status gives true.
     */
    public boolean isSfcCompletedAtOperation(ValidateSfcAtOperationRequest request)
      throws BusinessException {
        // Fetched by name on every call rather than taken from the injected routing field.
        SFCRoutingBOInterface sfcRoutingBO = (SFCRoutingBOInterface)ServiceLocator.getService("SFCRoutingBO");
        boolean result = false;
        try {
          Data sfcStepData = sfcRoutingBO.getSteps(
        		  new SFCBOHandle(request.getSfcRef()),null, new OperationBOHandle(
          	        request.getOperationRef()));
            if(Utils.isEmpty(sfcStepData)){
            	return false;
            }
            SfcStepStatusEnum sfcStepStatus = SfcStepStatusEnum.IN_QUEUE;
            Data currentRouterData = sfcRoutingBO.getCurrentRouter(
            		new SFCBOHandle(request.getSfcRef()));
            // An empty current-router result leaves currentRouter null, which keeps
            // curentRouterExists false and sends the check to the other-router branch below.
            String currentRouter = Utils.isEmpty(currentRouterData) ? 
               	    null : currentRouterData.getString("ROUTER_BO", "" );               
            boolean curentRouterExists = false;
            if(!Utils.isBlank(currentRouter))
            	{
            	// This pass only decides which router's rows count; statuses are not looked at
            	// until the next loop.
            	for(int i=0; i < sfcStepData.size(); i++){
            		String routerBO = sfcStepData.getString("ROUTER_BO", "", i);
            		if(!Utils.isBlank(routerBO)){
            			if(routerBO.equalsIgnoreCase(currentRouter)){            				
            				curentRouterExists = true;
            			}
            		}
            	}
            }
            if(curentRouterExists){
            	for(int i=0; i < sfcStepData.size(); i++){
            		String routerBO = sfcStepData.getString("ROUTER_BO", "", i);
            		if(!Utils.isBlank(routerBO)){
            			if(routerBO.equalsIgnoreCase(currentRouter)){
            				if(sfcStepData.getString("STEP_STATUS", "", i).length() > 0)
            				{
                                // Status text that matches no enum value throws
                                // IllegalArgumentException from getSfcStepStatusEnumByIgnoreCase
                                // instead of counting as not completed.
                                sfcStepStatus = getSfcStepStatusEnumByIgnoreCase(sfcStepData.getString("STEP_STATUS", "", i));
            					if(!(SfcStepStatusEnum.COMPLETED.equals(sfcStepStatus) ||
          					SfcStepStatusEnum.COMPLETE_PENDING.equals(sfcStepStatus))){
      					return false;
            				    }
            					else
            						result = true;
            				}
            			}
            		}
            	}
            	return result;
            }
         else{
        	 if(!curentRouterExists){
        		 for(int i=0; i < sfcStepData.size(); i++){
        			 String routerBO = sfcStepData.getString("ROUTER_BO", "", i);
        			 if(!Utils.isBlank(routerBO)){
            			// When currentRouter is null, equalsIgnoreCase(null) is false, so every
            			// row that names a router counts in this branch.
            			if(!routerBO.equalsIgnoreCase(currentRouter)){ 
            				if(sfcStepData.getString("STEP_STATUS", "", i).length() >0)
            				{
                                sfcStepStatus = getSfcStepStatusEnumByIgnoreCase(sfcStepData.getString("STEP_STATUS", "", i));
            					if(!(SfcStepStatusEnum.COMPLETED.equals(sfcStepStatus)||
        						SfcStepStatusEnum.COMPLETE_PENDING.equals(sfcStepStatus)))
        					return false;
            					else
            						result = true;
            				}
            			}
            		}
                  }
        		  }
        	 return result;
        	}
          }catch (BasicBOBeanException e) {
          throw Exceptions.convert(e);
        }
      }
    /**
     * Follows the same router rules as isSfcCompletedAtOperation, but a row counts only when its
     * STEP_ID equals the request's step id exactly, case included. The same operation reached at
     * another step of the router is therefore ignored. If no row matches the step id, the result
     * is false.
     */
    public boolean isSfcCompletedAtOperationAndStepId(ValidateSfcAtOperationAndStepIdRequest request)
    	      throws BusinessException {
    	        SFCRoutingBOInterface sfcRoutingBO = (SFCRoutingBOInterface)ServiceLocator.getService("SFCRoutingBO");
    	        boolean result = false;
    	        try {
    	          Data sfcStepData = sfcRoutingBO.getSteps(
    	        		  new SFCBOHandle(request.getSfcRef()),null, new OperationBOHandle(
    	          	        request.getOperationRef()));
    	            if(Utils.isEmpty(sfcStepData)){
    	            	return false;
    	            }
    	            SfcStepStatusEnum sfcStepStatus = SfcStepStatusEnum.IN_QUEUE;
    	            Data currentRouterData = sfcRoutingBO.getCurrentRouter(
    	            		new SFCBOHandle(request.getSfcRef()));
    	            String currentRouter = Utils.isEmpty(currentRouterData) ? 
    	               	    null : currentRouterData.getString("ROUTER_BO", "" ); 
    	            boolean curentRouterExists = false;
    	            if(!Utils.isBlank(currentRouter))
    	            	{
    	            	for(int i=0; i < sfcStepData.size(); i++){
    	            		String routerBO = sfcStepData.getString("ROUTER_BO", "", i);
    	            		if(!Utils.isBlank(routerBO)){
    	            			if(routerBO.equalsIgnoreCase(currentRouter)){            				
    	            				curentRouterExists = true;
    	            			}
    	            		}
    	            	}
    	            }
    	            String stepId = request.getStepId();
    	            if(curentRouterExists){
    	            	for(int i=0; i < sfcStepData.size(); i++){
    	            		String routerBO = sfcStepData.getString("ROUTER_BO", "", i);
    	            		// An absent STEP_ID reads as an empty string, so such a row can match
    	            		// only an empty requested step id.
    	            		String sfcStepId = sfcStepData.getString("STEP_ID", "",i);
    	            		if(!Utils.isBlank(routerBO)){
    	            			if(routerBO.equalsIgnoreCase(currentRouter) && sfcStepId.equals(stepId)){
    	            				if(sfcStepData.getString("STEP_STATUS", "", i).length() > 0)
    	            				{
    	                                sfcStepStatus = getSfcStepStatusEnumByIgnoreCase(sfcStepData.getString("STEP_STATUS", "", i));
    	            					if(!(SfcStepStatusEnum.COMPLETED.equals(sfcStepStatus) ||
    	          					SfcStepStatusEnum.COMPLETE_PENDING.equals(sfcStepStatus))){
    	      					return false;
    	            				    }
    	            					else
    	            						result = true;
    	            				}
    	            			}
    	            		}
    	            	}
    	            	return result;
    	            }
    	         else{
    	        	 if(!curentRouterExists){
    	        		 for(int i=0; i < sfcStepData.size(); i++){
    	        			 String routerBO = sfcStepData.getString("ROUTER_BO", "", i);
    	        			 String sfcStepId = sfcStepData.getString("STEP_ID", "",i);
    	        			 if(!Utils.isBlank(routerBO)){
    	            			if(!routerBO.equalsIgnoreCase(currentRouter) && sfcStepId.equals(stepId)){ 
    	            				if(sfcStepData.getString("STEP_STATUS", "", i).length() >0)
    	            				{
    	                                sfcStepStatus = getSfcStepStatusEnumByIgnoreCase(sfcStepData.getString("STEP_STATUS", "", i));
    	            					if(!(SfcStepStatusEnum.COMPLETED.equals(sfcStepStatus)||
    	        						SfcStepStatusEnum.COMPLETE_PENDING.equals(sfcStepStatus)))
    	        					return false;
    	            					else
    	            						result = true;
    	            				}
    	            			}
    	            		}
    	                  }
    	        		  }
    	        	 return result;
    	        	}
    	          }catch (BasicBOBeanException e) {
    	          throw Exceptions.convert(e);
    	        }
    	      }
    /**
     * Matches the text against each constant's value() ignoring case, not against the constant
     * name. Unknown text, and null, end in IllegalArgumentException carrying that text.
     */
    private SfcStepStatusEnum getSfcStepStatusEnumByIgnoreCase(String sfcStepStatusValue) {

    	for (SfcStepStatusEnum c : SfcStepStatusEnum.values()) {
    		if (c.value().equalsIgnoreCase(sfcStepStatusValue)) {
    			return c;
    		}
    	}
    	throw new IllegalArgumentException(sfcStepStatusValue);
    }


    /**
     * Accepts the requested work center when no current work center is known for the SFC at the
     * operation, when it equals one of them, or when it is among the parents the work center
     * component returns for one of them. Example: the current steps report center A and A's
     * parents include P; a request for P is valid, and one for an unrelated center B is not.
     */
    public boolean isValidCurrentWorkCenter(ValidateCurrentWorkCenterRequest request)
    		throws BusinessException {

    	FindCurrentWorkCenterRequest findRequest = new FindCurrentWorkCenterRequest(
    			request.getSfcRef(), request.getOperationRef());

    	List<ObjectReference> currentWorkCenters = findCurrentWorkCenters(findRequest);
    	if (currentWorkCenters == null || currentWorkCenters.isEmpty()) {
    		// no current work center found: any work center is accepted
    		return true;
    	} else {
    		for (ObjectReference currentWorkCenterRef : currentWorkCenters) {
    			// An exact ref match is tried first, so the parent lookup runs only for current
    			// centers that differ from the requested one.
    			if (request.getWorkCenterRef()
    					.equals(currentWorkCenterRef.getRef())) {
    				return true;
    			}
    			boolean isParent = isParentWorkCenter(request.getWorkCenterRef(),
    					new BOHandle(currentWorkCenterRef.getRef()));
    			if (isParent) {
    				return true;
    			}
    		}
    	}
    	return false;
    }

    /**
     * Collects the reporting work center of each current step whose operation name matches the
     * request. Steps without a reporting center are skipped, and several steps reporting the same
     * center produce duplicate entries.
     */
    @Override
    public List<ObjectReference> findCurrentWorkCenters(FindCurrentWorkCenterRequest request)
    		throws BusinessException {
    	Data currentSteps = getCurrentSteps(CommonMethods.getSite(),
    			request.getSfcRef());
    	if (Utils.isEmpty(currentSteps)) {
    		// Collections.EMPTY_LIST is immutable, so callers must not add to the list returned
    		// for an SFC without current steps.
    		return Collections.EMPTY_LIST;
    	}
    	List<ObjectReference> result = new ArrayList<>();
    	OperationBOHandle operHandle = OperationBOHandle.convert(
    			new BOHandle(request.getOperationRef()));
    	for (Iterator it = currentSteps.iterator(); it.hasNext(); ) {
    		Data step = (Data)it.next();
    		BOHandle wcBOHandle = step.getHandle("REPORTING_CENTER_BO");
    		if (wcBOHandle == null) {
    			continue;
    		}
    		OperationBOHandle cohandle = OperationBOHandle
    				.convert(step.getHandle("OPERATION_BO"));
    		if (cohandle != null && request.getOperationRef() != null
    				&& cohandle.getOperation()
    				.equals(operHandle.getOperation())) {
    			result.add(new ObjectReference(wcBOHandle.getValue()));
    		}
    	}
    	return result;
    }

    /**
     * Compares the candidate ref string with the text form of each parent's WORK_CENTER_BO handle.
     * A null candidate, or a child without parents, gives false.
     */
    private boolean isParentWorkCenter(String parentWorkCenter,
    		BOHandle childWorkCenter) throws BusinessException {
    	WorkCenterBOInterface workCenterEJB = (WorkCenterBOInterface)ServiceLocator
    			.getService("WorkCenterBO");
    	Data parentData = null;
    	try {
    		parentData = workCenterEJB.getParents(childWorkCenter);
    	} catch (BasicBOBeanException e) {
    		throw Exceptions.convert(e);
    	}
    	if (Utils.isEmpty(parentData)) {
    		return false;
    	}
    	WorkCenterBOHandle prWCHandle = null;
    	for (Iterator it = parentData.iterator(); it.hasNext(); ) {
    		Data parent = (Data)it.next();
    		prWCHandle = WorkCenterBOHandle
    				.convert(parent.getHandle("WORK_CENTER_BO"));
    		if (prWCHandle != null && parentWorkCenter != null
    				&& parentWorkCenter.equals(prWCHandle.toString())) {
    			return true;
    		}
    	}
    	return false;
    }

    /**
     * Shared source for most state checks: returns the SFC's current steps in every state (the ALL
     * filter) as Data rows, which callers read for OPERATION_BO, REPORTING_CENTER_BO and the
     * quantity columns. Routing errors are converted to BusinessException.
     */
    private Data getCurrentSteps(String site, String sfcRef)
      throws BusinessException {
        SFCRoutingBOInterface sfcRoutingBO = (SFCRoutingBOInterface)ServiceLocator.getService("SFCRoutingBO");
        try {
          return sfcRoutingBO.getCurrentSteps(site, new BOHandle(sfcRef), SFCRoutingBOInterface.ALL);
        } catch (BasicBOBeanException e) {
          throw Exceptions.convert(e);
        }
    }


    /**
     * A null ref gives null. Otherwise the record from findSfc is converted with its status flag,
     * and a null record also gives null.
     */
    @Override
    public SfcBasicData findSfcDataByRef(ObjectReference sfcRef)
            throws BusinessException {
        if (sfcRef == null) {
            return null;
        }
        SfcDO sfcDo = domainService.findSfc(sfcRef.getRef());
        return convertSfcDoToSfcBasicData(sfcDo);
    }

    /**
     * The result has one entry per record in the domain service's collection, in that collection's
     * order, which need not match the order of the requested refs.
     */
    public Collection<SfcBasicData> findSfcsByRefs(FindSfcsByRefsRequest findSfcsRequest)
            throws BusinessException {
        Collection<SfcDO> sfcDos = domainService.findSfcsByRefs(findSfcsRequest.getSfcRefList());
        List<SfcBasicData> result = new ArrayList(sfcDos.size());
        for (SfcDO sfcDo : sfcDos) {
            result.add(convertSfcDoToSfcBasicData(sfcDo));
        }

        return result;
    }

    /**
     * Queries by example on the session site and the SFC name. If several records match, the first
     * one from the collection is used; no match gives null.
     */
    @Override
    public SfcBasicData findSfcByName(FindSfcByNameRequest request) throws BusinessException {
        SfcDO example = new SfcDO();
        example.setSite(CommonMethods.getSite());
        example.setSfc(request.getSfc());

        Collection<SfcDO> sfcDoList = domainService.readByExample(example, new DomainFilterType[0]);

        return sfcDoList.isEmpty() ? null : convertSfcDoToSfcBasicData(sfcDoList.iterator().next());
    }

    /**
     * Flat bean mapping copies the plain fields, then mapSfcStatus sets one status flag, and the
     * record id becomes sfcRef. A null record gives null.
     */
    private SfcBasicData convertSfcDoToSfcBasicData(SfcDO sfcDo) throws BusinessException {
        if (sfcDo == null) {
            return null;
        }
        SfcBasicData result = new SfcBasicData();
        BeanMappingUtils.map(sfcDo, result, BeanMapperFlag.FLAT);
        mapSfcStatus(sfcDo, result);
        result.setSfcRef(sfcDo.getId());
        return result;
    }

    public void setStatusService(StatusServiceInterface statusService) {
        this.statusService = statusService;
    }

    public void setDomainService(SfcDomainServiceInterface domainService) {
        this.domainService = domainService;
    }

    public void setDomainArchiveService(DefaultDomainArchiveService<SfcDO> domainArchiveService) {
        this.domainArchiveService = domainArchiveService;
    }

    public void setSfcStepDomainService(SfcStepDomainServiceInterface sfcStepDomainService) {
        this.sfcStepDomainService = sfcStepDomainService;
    }
    
    /**
     * The site falls back to the one inside the SFC handle when the session has none. The empty
     * step list set at the start is replaced by the mapped response, so a successful call returns
     * whatever the mapper builds from the component's Data.
     */
    @Override
    public FindStepMaintDetailsResponse findStepDetailsBySfc(FindStepMaintDetailsRequest request) throws BusinessException {

    	FindStepMaintDetailsResponse result = new FindStepMaintDetailsResponse();
        List<SfcStepDetails> sfcStepList = new ArrayList<SfcStepDetails>();
        result.setSfcStepDetailsCollection(sfcStepList);
        
        try {
        	SFCBOHandle sfcHandle = new SFCBOHandle(request.getSfcRef());
        	

        	Data inData = new Data();
        	String site = CommonMethods.getSite() == null ? sfcHandle.getSite():CommonMethods.getSite();
        	inData.put("SFC", sfcHandle.getSFC());
        	inData.put("SITE", site);
        	Data stepDetails = sfcInterface.getStepMaintDetails(inData);
        	result = (FindStepMaintDetailsResponse)MapperFactory.mapToVO(stepDetails, FindStepMaintDetailsResponse.class);
        }
        catch (BasicBOBeanException basicException) {
            throw Exceptions.convert(basicException);
        }
        return result;
    }

    /**
     * Maps each child subassembly SFC record returned for the parent ref into SfcKeyData; no
     * children give an empty list.
     */
    public List<SfcKeyData> findChildSubassemblySfcsBySfc(String sfcRef)
        throws BusinessException {
        List<SfcKeyData> result = null;
        Collection<SfcDO> childSfcDoColl = domainService.findSubassemblySfcsBySfc(sfcRef);
        result = new ArrayList();
        BeanMappingUtils.mapCollection(childSfcDoColl, result, SfcKeyData.class);
        return result;
    }
    
    /**
     * readById throws ObjectNotFoundException for an unknown ref. The three child lists are always
     * non-null, empty when absent. The RMA flag is false without a shop order.
     */
    @Override
    public SfcConfiguration readSfc(String sfcRef) throws BusinessException {
        SfcConfiguration result = new SfcConfiguration();
        SfcDO sfcDO = domainService.readById(sfcRef);
        BeanMappingUtils.map(sfcDO, result, BeanMapperFlag.FLAT);
        mapSfcStatus(sfcDO, result);
        List<SfcIdHistory> sfcIdHistoryList = new ArrayList();
        if (sfcDO.getSfcIdHistoryList() != null) {
     	   BeanMappingUtils.mapCollection(sfcDO.getSfcIdHistoryList(), sfcIdHistoryList, SfcIdHistory.class);
        }
        result.setSfcIdHistoryList(sfcIdHistoryList);
        List<SfcLocation> sfcLocationList = new ArrayList();
        if (sfcDO.getSfcLocationList() != null) {
       	   BeanMappingUtils.mapCollection(sfcDO.getSfcLocationList(), sfcLocationList, SfcLocation.class);
        }
        result.setSfcLocationList(sfcLocationList);
        List<SfcNcLimit> sfcNcLimitList = new ArrayList();
        if (sfcDO.getSfcNcLimitList() != null) {
          	   BeanMappingUtils.mapCollection(sfcDO.getSfcNcLimitList(), sfcNcLimitList, SfcNcLimit.class);
        }
        result.setSfcNcLimitList(sfcNcLimitList);
        
        // With a shop order, the RMA flag follows its type, which costs one shop order lookup per
        // read.
        String shopOrderRef = result.getShopOrderRef();
        if(shopOrderRef != null) {
        	ShopOrderBasicConfiguration so = shopOrderService.findShopOrder(new ObjectReference(shopOrderRef));
            result.setRma(so.getShopOrderType() == ShopOrderType.RMA);
        } else {
            result.setRma(Boolean.FALSE);
        }
        
        // extended fields to display process lot information of the SFC
        
        DomainServiceInterface<ProcessLotMemberDO> plmService = DomainServiceFactory.getServiceByClass(ProcessLotMemberDO.class);     
        ProcessLotMemberDO example = new ProcessLotMemberDO();
        MemberGbo memberGbo = new MemberGbo(sfcRef);
        example.setMemberGbo(memberGbo);
        Collection<ProcessLotMemberDO> plmList=plmService.readByExample(example, new DomainFilterType[0]);
        // When the SFC belongs to several process lots, only the first membership in the returned
        // collection is reported; with none, processLotRef is left unset.
        if(!plmList.isEmpty())
        {
        	result.setProcessLotRef(plmList.iterator().next().getProcessLotRef());
        }
        return result;
    }

    /**
     * Takes the status name out of the status handle and turns on the one matching flag. Group
     * statuses outside the six listed cases set nothing, and this method only sets flags, it never
     * clears them.
     */
    private void mapSfcStatus(SfcDO sfcDo, SfcBasicData sfcConf) {
        String sfcStatusRef = sfcDo.getStatusRef();
        StatusBOHandle sfcStausBo = new StatusBOHandle(sfcStatusRef);
        SfcGroupStatusEnum statusEnum = SfcGroupStatusEnum.fromValue(sfcStausBo.getStatus());
        switch (statusEnum) {
          case ACTIVE:
              sfcConf.setActive(Boolean.TRUE);
              break;
          case DELETED:
              sfcConf.setDeleted(Boolean.TRUE);
              break;
          case DONE:
              sfcConf.setDone(Boolean.TRUE);
              break;
          case HOLD  :
              sfcConf.setHold(Boolean.TRUE);
              break;
          case IN_QUEUE :
              sfcConf.setInQueue(Boolean.TRUE);
              break;
          case INVALID :
              sfcConf.setInValid(Boolean.TRUE);
              break;             
        }
        
    }
	/**
	 * Returns bare refs in the domain service's order, with no status or quantity filter;
	 * findSfcsByShopOrderOnOperation applies those filters itself.
	 */
	public Collection<SfcIdentifier> findSFCsByShopOrder(
			ObjectReference shopOrderRef) throws BusinessException {
		Collection<SfcIdentifier> result = new ArrayList<>();
		Collection<SfcDO> sfcCollection = domainService.findSfcsByShopOrder(shopOrderRef.getRef());
		SfcIdentifier sfcIdentifier = null;
		for(SfcDO sfc : sfcCollection){
			sfcIdentifier = new SfcIdentifier();
			sfcIdentifier.setSfcRef(sfc.getId());
			result.add(sfcIdentifier);
		}
		return result;
	}
	
	/**
	 * Browses by the session site and the work center name taken from the handle, so the site
	 * inside the given handle is not used. Each browse row's SFC_BO becomes one identifier, and a
	 * null browse result gives an empty list.
	 */
	public Collection<SfcIdentifier> findSFCsByWorkCenter(
			ObjectReference WorkCenterRef) throws BusinessException {
		Data data = new Data();
		WorkCenterBOHandle handle = WorkCenterBOHandle.convert(new BOHandle(WorkCenterRef.getRef()));
		data.put("SITE",CommonMethods.getSite());
		data.put("WORK_CENTER",handle.getWorkCenter());
		SFCBrowseInterface sfcBrowseInterface;
		try {
			sfcBrowseInterface = (SFCBrowseInterface) ServiceLocator
					.getService("SFCBrowse");
			data = sfcBrowseInterface.browse(data);
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
		Collection<SfcIdentifier> result = new ArrayList<>();
		
		if (data != null) {
			for(int i = 0; i < data.size(); i++) {
				SFCBOHandle sfcHandle = SFCBOHandle.convert((BOHandle)data.get("SFC_BO", i));
				SfcIdentifier sfc = new SfcIdentifier();
				sfc.setSfcRef(sfcHandle.toString());
				result.add(sfc);
			}
			
		}
		return result;
	}



	/**
	 * Same operation-name scan as isSfcInWorkOperation, but a matching step counts when its
	 * QTY_IN_QUEUE is positive. No current steps give false.
	 */
	public boolean isSfcInQueueAtOperation(ValidateSfcAtOperationRequest request)
			throws BusinessException {
		Data currentSteps = getCurrentSteps(CommonMethods.getSite(),
				request.getSfcRef());
		if (currentSteps == null || currentSteps.size() == 0) {
			return false;
		}
		for (Iterator it = currentSteps.iterator(); it.hasNext();) {
			Data step = (Data) it.next();
			BigDecimal qtyInQueue = step.getBigDecimal("QTY_IN_QUEUE");
			OperationBOHandle cohandle = OperationBOHandle
					.convert(step.getHandle("OPERATION_BO"));
			if (cohandle == null) {
				continue;
			}
			OperationBOHandle requestOperHandle = new OperationBOHandle(
					request.getOperationRef());
			if (requestOperHandle.getOperation().equals(
					cohandle.getOperation())
					&& BigDecimal.ZERO.compareTo(qtyInQueue) < 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Reads the lot members through the process lot component, with false as the second argument,
	 * and wraps each member's SFC_BO string; a lot with no members gives an empty list.
	 */
	@Override
	public Collection<SfcIdentifier> findSFCsByProcessLot(
			ObjectReference processLotRef) throws BusinessException {
		Data data = null;
		ProcessLotBOHandle processLotHandle = new ProcessLotBOHandle(processLotRef.getRef());
		try {
			ProcessLotBOInterface plService = (ProcessLotBOInterface) ServiceLocator.getService("ProcessLotBO");
			data = plService.getMembers(processLotHandle, false);		
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
		Collection<SfcIdentifier> result = new ArrayList<SfcIdentifier>();
		if (data!=null && data.size() > 0) {
			for(int i=0 ; i<data.size() ; i++ ) {
				result.add(new SfcIdentifier(data.getString("SFC_BO", i)));
			}
		}
		return result;
	}

	/**
	 * The SFC record is looked up before the routing query. The steps come back filtered to
	 * IN_QUEUE and are converted with in-work expansion by convertSfcStepDataToDto.
	 */
	@Override
	public Collection<SfcStep> findStepsSFCIsInQueueFor(SfcIdentifier sfcIdentifier) throws BusinessException {
		SFCRoutingBOInterface sfcRoutingBO = (SFCRoutingBOInterface) ServiceLocator
        .getService("SFCRoutingBO");
		domainService.findSfc(sfcIdentifier.getSfcRef());
		try {
			Data sfcStepsData = sfcRoutingBO.getCurrentSteps(CommonMethods.getSite(), new SFCBOHandle(sfcIdentifier.getSfcRef()), SFCRoutingBOInterface.IN_QUEUE);
			return convertSfcStepDataToDto(sfcStepsData);					
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/**
	 * Returns the substeps that the routing component reports as not finished for the SFC,
	 * converted through the same in-work expansion as steps.
	 */
	public Collection<SfcSubstep> findNotFinishedSubstepsForSFC(
			SfcIdentifier sfcIdentifier) throws BusinessException {
		SFCRoutingBOInterface sfcRoutingBO = (SFCRoutingBOInterface) ServiceLocator
        .getService("SFCRoutingBO");
		domainService.findSfc(sfcIdentifier.getSfcRef());
		try {
			Data sfcSubstepsData = sfcRoutingBO.getNotFinishedSubsteps(CommonMethods.getSite(), new SFCBOHandle(sfcIdentifier.getSfcRef()));
			return convertSfcSubstepDataToDto(sfcSubstepsData);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/**
	 * Same pattern as findStepsSFCIsInQueueFor with the IN_WORK filter; each in-work record on a
	 * step becomes its own SfcStep.
	 */
	public Collection<SfcStep> findStepsSFCIsInWorkFor(SfcIdentifier sfcIdentifier) throws BusinessException {
		SFCRoutingBOInterface sfcRoutingBO = (SFCRoutingBOInterface) ServiceLocator
        .getService("SFCRoutingBO");
		domainService.findSfc(sfcIdentifier.getSfcRef());
		try {
			Data sfcStepsData = sfcRoutingBO.getCurrentSteps(CommonMethods.getSite(), new SFCBOHandle(sfcIdentifier.getSfcRef()), SFCRoutingBOInterface.IN_WORK);
			return convertSfcStepDataToDto(sfcStepsData);					
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/**
	 * Same pattern with the COMPLETE_PENDING filter.
	 */
	public Collection<SfcStep> findStepsSFCIsInCompletePendingFor(SfcIdentifier sfcIdentifier) throws BusinessException {
		SFCRoutingBOInterface sfcRoutingBO = (SFCRoutingBOInterface) ServiceLocator
        .getService("SFCRoutingBO");
		domainService.findSfc(sfcIdentifier.getSfcRef());
		try {
			Data sfcStepsData = sfcRoutingBO.getCurrentSteps(CommonMethods.getSite(), new SFCBOHandle(sfcIdentifier.getSfcRef()), SFCRoutingBOInterface.COMPLETE_PENDING);
			return convertSfcStepDataToDto(sfcStepsData);					
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/**
	 * No router or operation is passed to getSteps, and the rows are converted like the
	 * current-step queries.
	 */
	@Override
	public Collection<SfcStep> findCurrentRouterSfcStepsBySfcRef(ObjectReference sfcRef) throws BusinessException {
		SFCRoutingBOInterface sfcRoutingBO = (SFCRoutingBOInterface) ServiceLocator.getService("SFCRoutingBO");

		try {
			Data sfcStepData = sfcRoutingBO.getSteps(new SFCBOHandle(sfcRef.getRef()), null, null);
			return convertSfcStepDataToDto(sfcStepData);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/**
	 * Expands in-work records first, so one SfcStep is produced per in-work record. Example: a
	 * step with two in-work records, on two resources, yields two SfcSteps that differ in quantity
	 * and resource. Empty input gives an immutable empty list.
	 */
	public List<SfcStep> convertSfcStepDataToDto(Data sfcStepData) {
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)
        GlobalizationService.getUserService(
            "com.zaltero.globalization.TextGlobalizationService");

        if (Utils.isEmpty(sfcStepData)) {
            return Collections.emptyList();
        }
        Data processedSfcStepData = processInWorkRecs(sfcStepData);
        ArrayList<SfcStep> result = new ArrayList<SfcStep>(processedSfcStepData.size());
        for (int i = 0; i < processedSfcStepData.size(); i++) {
            // Rows that extract as empty are skipped, so the result can be shorter than the
            // expanded data.
            Data stepData = processedSfcStepData.extractRow(i);
            if (stepData == null || stepData.size() == 0) {
                continue;
            }

            SfcStep step = (SfcStep)MapperFactory.mapToVO(stepData, SfcStep.class);
            step.setSfcStepRef(stepData.getString("HANDLE", null));
            step.setOperationRef(stepData.getString("OPERATION_BO", null));
            step.setStatusRef(stepData.getString("STATUS_BO", null));
            step.setRouterRef(stepData.getString("ROUTER_BO", null));
            // The upper-cased text must equal an enum constant name, because valueOf matches
            // names; any other text throws IllegalArgumentException. A missing status leaves the
            // step's status unset.
            String sfcStepStatus = stepData.getString("STEP_STATUS", null);
            if (sfcStepStatus != null) {
            	step.setStatus(SfcStepStatusEnum.valueOf(
                    textService.toUpperCase(sfcStepStatus)));
            }
            result.add(step);
        }
        return result;
    }

	/**
	 * Runs the same in-work expansion as for steps, then maps each row and fills the three refs
	 * from the HANDLE, SFC_STEP_BO and ROUTER_SUBSTEP_BO columns. Empty input gives an immutable
	 * empty list.
	 */
	public List<SfcSubstep> convertSfcSubstepDataToDto(Data sfcSubstepData) {
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)
        GlobalizationService.getUserService(
            "com.zaltero.globalization.TextGlobalizationService");

        if (Utils.isEmpty(sfcSubstepData)) {
            return Collections.emptyList();
        }
        Data processedSfcSubstepData = processInWorkRecs(sfcSubstepData);
        ArrayList<SfcSubstep> result = new ArrayList<SfcSubstep>(processedSfcSubstepData.size());
        for (int i = 0; i < processedSfcSubstepData.size(); i++) {
            Data substepData = processedSfcSubstepData.extractRow(i);
            if (substepData == null || substepData.size() == 0) {
                continue;
            }

            SfcSubstep substep = (SfcSubstep)MapperFactory.mapToVO(substepData, SfcSubstep.class);
            substep.setSfcSubstepRef(substepData.getString("HANDLE", null));
            substep.setSfcStepRef(substepData.getString("SFC_STEP_BO", null));
            substep.setRouterSubstepRef(substepData.getString("ROUTER_SUBSTEP_BO", null));
            result.add(substep);
        }
        return result;
    }

    /**
     * Produces one output row per in-work record of a step, or the step row itself when it has
     * none. Example: rows [S1 with 2 in-work records, S2 with none] become [S1 copy 1, S1 copy 2,
     * S2].
     */
    private Data processInWorkRecs(Data sfcStepData) {

        Data tempData = new Data();
        for (int i = 0; i < sfcStepData.size(); i++) {
            Data stepData = sfcStepData.extractRow(i);
            if (stepData == null || stepData.size() == 0) {
                continue;
            }

            Data sfcInWorkData = (Data)stepData.get("SFC_IN_WORK");
            if (sfcInWorkData != null && sfcInWorkData.size() > 0) {
                for (int row = 0; row < sfcInWorkData.size(); row++) {
                    // Cloning keeps the step's own columns on every copy, while the in-work
                    // columns below are replaced per record.
                    Data copy = (Data)stepData.clone();
                    copy.put("QTY_IN_WORK", sfcInWorkData.getBigDecimal("QTY_IN_WORK", row, null));
                    copy.put("RESOURCE_BO", sfcInWorkData.getString("RESOURCE_BO", null, row));
                    copy.put("USER_BO", sfcInWorkData.getString("USER_BO", null, row));
                    // The record's OWNER_GBO is exposed under the OPERATOR_BO column name.
                    copy.put("OPERATOR_BO", sfcInWorkData.getString("OWNER_GBO", null, row));
                    // The router step ref is built from the router and the step parsed out of the
                    // record's SFC_STEP_BO handle, in the form "RouterStepBO:" + router + "," +
                    // step.
                    String routerStepHandle = "RouterStepBO:" +
                            SFCRoutingBOHandle.extractRouterFromStep(
                            		new SFCRoutingBOHandle(
                            				sfcInWorkData.getHandle("SFC_STEP_BO", row))).getValue() +
                            ","+ SFCRoutingBOHandle
                            .extractStepFromSFCStepHandle(
                            		new SFCRoutingBOHandle(sfcInWorkData.getHandle("SFC_STEP_BO",row)));
                    copy.put("ROUTER_STEP_BO", routerStepHandle);
                    // The copy holds a single row, so row 0 is the row appended.
                    tempData.addRowFrom(0, copy);
                }
            } else {
                // no in-work records: copy the step row unchanged
                tempData.addRowFrom(i, sfcStepData);
            }
        }
        return tempData;
    }

	/**
	 * Checks each lot member on its own with isSfcInQueueAtOperation, which reads that SFC's
	 * current steps, so the cost grows with lot size. The result order follows the member
	 * collection from the domain service.
	 */
	public Collection<SfcIdentifier> findSFCsInQueueAtOperationForProcessLot(
			FindSfcsAtOperationForProcessLotRequest request)
			throws BusinessException {
		String processLotRef = request.getProcessLotRef();
		String operationRef = request.getOperationRef();
		Collection<String> allSfcs = domainService.findAllSfcsByProcessLot(processLotRef);
		ArrayList<SfcIdentifier> result = new ArrayList<SfcIdentifier>(allSfcs.size());
		for (String currentSfc : allSfcs) {
		    ValidateSfcAtOperationRequest vreq = new ValidateSfcAtOperationRequest(currentSfc, operationRef);
		    if (isSfcInQueueAtOperation(vreq)) {
		        SfcIdentifier resultEntry = new SfcIdentifier();
		        resultEntry.setSfcRef(currentSfc);
		        result.add(resultEntry);
		    }
		}
		return result;
	}

	/**
	 * Same per-member pattern, kept when the member has positive in-work quantity at the
	 * operation.
	 */
	public Collection<SfcIdentifier> findSFCsInWorkAtOperationForProcessLot(
			FindSfcsAtOperationForProcessLotRequest request)
			throws BusinessException {
		String processLotRef = request.getProcessLotRef();
		String operationRef = request.getOperationRef();
		Collection<String> allSfcs = domainService.findAllSfcsByProcessLot(processLotRef);
		ArrayList<SfcIdentifier> result = new ArrayList<SfcIdentifier>(allSfcs.size());
		for (String currentSfc : allSfcs) {
		    ValidateSfcAtOperationRequest vreq = new ValidateSfcAtOperationRequest(currentSfc, operationRef);
		    if (isSfcInWorkOperation(vreq)) {
		        SfcIdentifier resultEntry = new SfcIdentifier();
		        resultEntry.setSfcRef(currentSfc);
		        result.add(resultEntry);
		    }
		}
		return result;
	}
	
	/**
	 * Same per-member pattern, kept when the member has positive complete-pending quantity at the
	 * operation.
	 */
	public Collection<SfcIdentifier> findSFCsInCompletePendingAtOperationForProcessLot(
			FindSfcsAtOperationForProcessLotRequest request)
			throws BusinessException {
		String processLotRef = request.getProcessLotRef();
		String operationRef = request.getOperationRef();
		Collection<String> allSfcs = domainService.findAllSfcsByProcessLot(processLotRef);
		ArrayList<SfcIdentifier> result = new ArrayList<SfcIdentifier>(allSfcs.size());
		for (String currentSfc : allSfcs) {
		    ValidateSfcAtOperationRequest vreq = new ValidateSfcAtOperationRequest(currentSfc, operationRef);
		    if (isSfcInCompletePendingAtOperation(vreq)) {
		        SfcIdentifier resultEntry = new SfcIdentifier();
		        resultEntry.setSfcRef(currentSfc);
		        result.add(resultEntry);
		    }
		}
		return result;
	}

	/**
	 * Like the process lot variant, but SFCs found in queue are also dropped when their quantity
	 * is zero or their status is deleted.
	 */
	public Collection<SfcIdentifier> findSFCsInQueueAtOperationForShopOrder(
			FindSfcsAtOperationForShopOrderRequest request)
			throws BusinessException {
		String shopOrderRef = request.getShopOrderRef();
		String operationRef = request.getOperationRef();
		Collection<String> allSfcs = domainService.findAllSfcsByShopOrder(shopOrderRef);
		ArrayList<SfcIdentifier> result = new ArrayList<SfcIdentifier>(allSfcs.size());
		for (String currentSfc : allSfcs) {
		    ValidateSfcAtOperationRequest vreq = new ValidateSfcAtOperationRequest(currentSfc, operationRef);
		    if (isSfcInQueueAtOperation(vreq)) {
		        // Only SFCs already found in queue are read again, to check quantity and status.
		        SfcBasicData sfcBasicData = findSfcDataByRef(new ObjectReference(currentSfc));
		        String statusRef = sfcBasicData.getStatusRef();
		        if (!(BigDecimal.ZERO.compareTo(sfcBasicData.getQty()) == 0)
		        		&& !statusService.isDeleted(new StatusIdentifier(statusRef))) {	

		        	SfcIdentifier resultEntry = new SfcIdentifier();
		        	resultEntry.setSfcRef(currentSfc);
		        	result.add(resultEntry);
		        }
		    }
		}
		return result;
	}

	/**
	 * Same per-SFC pattern with the in-work check; unlike the in-queue variant, no quantity or
	 * deleted-status filter is applied.
	 */
	public Collection<SfcIdentifier> findSFCsInWorkAtOperationForShopOrder(
			FindSfcsAtOperationForShopOrderRequest request)
			throws BusinessException {
		String shopOrderRef = request.getShopOrderRef();
		String operationRef = request.getOperationRef();
		Collection<String> allSfcs = domainService.findAllSfcsByShopOrder(shopOrderRef);
		ArrayList<SfcIdentifier> result = new ArrayList<SfcIdentifier>(allSfcs.size());
		for (String currentSfc : allSfcs) {
		    ValidateSfcAtOperationRequest vreq = new ValidateSfcAtOperationRequest(currentSfc, operationRef);
		    if (isSfcInWorkOperation(vreq)) {
		        SfcIdentifier resultEntry = new SfcIdentifier();
		        resultEntry.setSfcRef(currentSfc);
		        result.add(resultEntry);
		    }
		}
		return result;
	}
	
	/**
	 * Same per-SFC pattern with the complete-pending check, also without the quantity or
	 * deleted-status filter.
	 */
	public Collection<SfcIdentifier> findSFCsInCompletePendingAtOperationForShopOrder(
			FindSfcsAtOperationForShopOrderRequest request)
			throws BusinessException {
		String shopOrderRef = request.getShopOrderRef();
		String operationRef = request.getOperationRef();
		Collection<String> allSfcs = domainService.findAllSfcsByShopOrder(shopOrderRef);
		ArrayList<SfcIdentifier> result = new ArrayList<SfcIdentifier>(allSfcs.size());
		for (String currentSfc : allSfcs) {
		    ValidateSfcAtOperationRequest vreq = new ValidateSfcAtOperationRequest(currentSfc, operationRef);
		    if (isSfcInCompletePendingAtOperation(vreq)) {
		        SfcIdentifier resultEntry = new SfcIdentifier();
		        resultEntry.setSfcRef(currentSfc);
		        result.add(resultEntry);
		    }
		}
		return result;
	}

	/**
	 * Covers the given work center and every descendant work center the component returns;
	 * resource children are left out. The query itself runs in the domain service against that
	 * list of refs.
	 */
	public Collection<SfcIdentifier> findSFCsInQueueAtOperationForWorkCenter(
			FindSfcsAtOperationForWorkCenterRequest request)
			throws BusinessException {
		Collection<SfcIdentifier> result = null;
		String workCenterRef = request.getWorkCenterRef();
		String operationRef = request.getOperationRef();

		try {
			WorkCenterBOInterface workCenterEJB = (WorkCenterBOInterface) ServiceLocator
					.getService("WorkCenterBO");
			BOHandle wcHandle = new BOHandle(workCenterRef);
			Data children = workCenterEJB.getAllChildren(wcHandle);
			List<String> wcRefs = new ArrayList<>();
			wcRefs.add(workCenterRef);
			// A null children result leaves only the given work center in the list.
			for (int i = 0; children != null && i < children.size(); i++) {
				BOHandle wcOrResourceHandle = children.getHandle("WORK_CENTER_OR_RESOURCE_GBO",i);
				if (WorkCenterBOHandle.isWorkCenterHandle(wcOrResourceHandle)) {
					wcRefs.add(wcOrResourceHandle.toString());
				}
			}

			// The operation handle is normalised to revision "#" before the query, so the same
			// operation named with any specific revision produces the same lookup.
			OperationBOHandle operHandle = new OperationBOHandle(operationRef);
			if (!"#".equals(operHandle.getRevision())) {
            	operHandle = new OperationBOHandle(operHandle.getSite(), operHandle.getOperation(), "#");
            }
			result = domainService.findAllSfcsInQueueAtOperationForWorkCenters(operHandle.toString(), wcRefs);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		return result;
	}

	/**
	 * Records that come back null are skipped; no records give an immutable empty list.
	 */
	public Collection<SfcIdentifier> findSFCsByReportingWorkCenter(ObjectReference workCenterRefObj) throws BusinessException {
		Collection<SfcDO> allSfcs = domainService.findSfcsByReportingWorkCenter(workCenterRefObj.getRef());
		if (allSfcs.isEmpty()) {
			return Collections.emptyList();
		}
		ArrayList<SfcIdentifier> result = new ArrayList<SfcIdentifier>(allSfcs.size());
		for (SfcDO sfc : allSfcs) {
			if (sfc == null) {
				continue;
			}
			SfcIdentifier sfcIden = new SfcIdentifier(sfc.getId());
			result.add(sfcIden);
		}
		return result;
	}

    /**
     * The request is mapped to Data as a whole and passed to the routing component; error code
     * 13005 turns into InvalidSfcException built from the error data, and other errors into
     * converted BusinessExceptions.
     */
    public void markSfcAsDone(MarkSfcAsDoneRequest request) throws InvalidSfcException, BusinessException {

        Data inData = MapperFactory.mapToData(request);
        try {
            sfcRoutingBOService.markSFCAsDone(inData);
        }
        catch (BasicBOBeanException e) {
        	handleMarkSfcAsDoneException(e);
        }
    }
   
    /**
     * Throws in every branch and never returns normally.
     */
    private void handleMarkSfcAsDoneException(BasicBOBeanException ex) throws InvalidSfcException, BusinessException {
    	
    	BusinessException busEx = null;
        Data errData = ex.getData();
        
        switch (ex.getError()){              
        case 13005 : // ERROR_INVALID_SFC
        	busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidSfcException.class);
        	throw busEx;
        default : 
           throw Exceptions.convert(ex);
        }
	            
    } 

    /**
     * Validates every request before anything is sent, so one invalid request aborts the whole
     * batch with no adjustment made. The valid requests then go to the quantity component as rows
     * of a single Data set, and each result row becomes one response.
     */
    public Collection<AdjustSfcQuantityResponse> adjustSfcQuantity(Collection<AdjustSfcQuantityRequest> request) throws BusinessException{

        Data inData = new Data();
        Data resData = null;
        Collection<AdjustSfcQuantityResponse> responseList = new ArrayList<AdjustSfcQuantityResponse>();
        
        for(AdjustSfcQuantityRequest req : request){
        validateAdjustSfcQuantityRequest(req);
        // Rows are appended in request order to the one shared input set.
        inData.addAllRowsFrom(MapperFactory.mapToData(req));
        }
        
        try {
            resData = sfcServicesInterface.qtyAdjust(inData);
            if(resData != null){
            for(int i=0;i<resData.size();i++){
            	responseList.add((AdjustSfcQuantityResponse)MapperFactory.mapToVO(resData.extractRow(i), AdjustSfcQuantityResponse.class));   
            }
            }
            
        } catch (BasicBOBeanException e) {
            // convertAdjustSfcException throws in every branch, so a failed adjustment never
            // returns the partly built response list.
            convertAdjustSfcException(e);
        }
        

        return responseList;
    }

    /**
     * Checks run in order: an empty SFC ref (error 12906), a wrong handle prefix, an unknown SFC,
     * a disallowed status, then wrong prefixes on the optional operation and resource refs. The
     * first failure throws.
     */
    private void validateAdjustSfcQuantityRequest(AdjustSfcQuantityRequest req) throws BusinessException {
    	
    	if (Utils.isEmpty(req.getSfcRef())) {
    		throw new BusinessException(12906);
        }
        
    	if (!(SFCBOHandle.isSFCHandle(new BOHandle(req.getSfcRef())))) {
            throwInvalidHandleError(req.getSfcRef(), "SFCBO:");
        }
        // The SFC is looked up by its name under the session site, not under the site inside the
        // handle.
        SfcBasicData sfcdata = findSfcById(new SFCBOHandle(req.getSfcRef()).getSFC());
        if (sfcdata == null) {
            throw new InvalidSfcNameException(req.getSfcRef());
        }
        // reject SFCs that are active (unless on a relaxed router), on hold, scrapped, done, invalid or deleted
        if ((statusService.isActive(new StatusIdentifier(sfcdata.getStatusRef()))) && !isOnRelaxedRouter(req.getSfcRef())|| (statusService.isHold(new StatusIdentifier(sfcdata.getStatusRef()))) || (statusService.isScrapped(new StatusIdentifier(sfcdata.getStatusRef()))) || (statusService.isDone(new StatusIdentifier(sfcdata.getStatusRef())))||
        		(statusService.isInvalid(new StatusIdentifier(sfcdata.getStatusRef()))) || (statusService.isDeleted(new StatusIdentifier(sfcdata.getStatusRef())))) {
            throw new InvalidSfcStatusException(sfcdata.getStatusRef());
        }
        
        // Operation and resource refs are optional; when present, only their handle prefix is
        // checked here.
        String operationRef = req.getOperationRef();
        if(operationRef != null && !OperationBOHandle.isOperationHandle(new BOHandle(operationRef))){
        	throwInvalidHandleError(operationRef, "OperationBO:");
        }
        String resourceRef = req.getResourceRef();
        if(resourceRef != null && !ResourceBOHandle.isResourceHandle(new BOHandle(resourceRef))){
        	throwInvalidHandleError(resourceRef,"ResourceBO:");
        }

    }

    /**
     * Returns true as soon as any router that is in use in any of the SFC's routings is configured
     * for relaxed flow. An SFC without routings, or whose in-use routers are all strict, gives
     * false.
     */
    private boolean isOnRelaxedRouter(String sfcRef) throws BusinessException {
		DomainServiceInterface<SfcRoutingDO> doService = DomainServiceFactory.getServiceByClass(SfcRoutingDO.class);
		SfcRoutingDO example = new SfcRoutingDO();
		example.setSfcRef(sfcRef);
		Collection<SfcRoutingDO> sfcRoutings = doService.readByExample(example, new DomainFilterType[0]);
		if (sfcRoutings != null) {
			RouterConfigurationServiceInterface routerService = (RouterConfigurationServiceInterface) Services.getService(
					"com.sap.me.productdefinition",
					"RouterConfigurationService");
			for (SfcRoutingDO sfcRouting : sfcRoutings) {
				for (SfcRouterDO sfcRouter : sfcRouting.getSfcRouterList()) {
					if (sfcRouter.isInUse()) {
						String routerRef = sfcRouter.getRouterRef();
						RouterBasicConfiguration router = routerService.findRouterConfigurationByRef(new ObjectReference(routerRef));
						if (router.isRelaxedFlow()) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * The bad prefix runs up to and including the first colon, or is the whole ref when there is
	 * no colon. Example: "OperationBO:X" gives "OperationBO:", while "abc" gives "abc". Always
	 * throws.
	 */
	private void throwInvalidHandleError(String ref, String correctPrefix) throws InvalidHandleException {
    	int i = ref.indexOf(":");
    	if (i >= 0){ 
    		i++; 
    	}
    	else { 
    		i = ref.length(); 
    	}
        String badPrefix = ref.substring(0, i);
        throw new InvalidHandleException(ref, correctPrefix, badPrefix);
        
    }

    /**
     * A status ref that is given must resolve through statusService, otherwise
     * InvalidStatusException is thrown. A null status ref skips that check and is passed on to the
     * SFC component wrapped in a handle.
     */
    public void updateSfcStatus(UpdateSfcStatusRequest request) throws BusinessException{
        try {
        	if((request.getStatusRef() != null) && 
        			statusService.findStatusByRef(new ObjectReference(request.getStatusRef())) == null){
        		throw new InvalidStatusException(request.getStatusRef());
        	}
            sfcInterface.updateStatus(
            		SFCBOHandle.convert(new BOHandle(request.getSfcRef())), 
            		StatusBOHandle.convert(new BOHandle(request.getStatusRef())));
            
        }
        catch(BasicBOBeanException e){
            throw Exceptions.convert(e);
        }
        
    }
    
    /**
     * Allowed only for SFCs whose shop order is marked as an order of the ERP kind; otherwise
     * InvalidERPSFCStepException is thrown. The matching step, if not yet marked sent, must be
     * COMPLETED or SFCNotCompletedException is thrown. A step already marked sent is left
     * unchanged.
     */
    public void updateSfcStepErpSentFlag(UpdateSfcStepErpSentFlagRequest request) throws BusinessException{
    	SfcStepDO sfcStepDO = sfcStepDomainService.readById(request.getSfcStepRef());
    	// The SFC handle is derived from the step handle itself, so no step-to-SFC query is
    	// needed.
    	SFCBOHandle sfcHandle = SFCBOHandle.convert(SFCRoutingBOHandle.extractSFCFromInWork(new BOHandle(request.getSfcStepRef())));
    	String sfcRef = sfcHandle.getValue();
    	SfcDO sfcDO = domainService.readById(sfcHandle.getValue());
    	String shopOrderRef = sfcDO.getShopOrderRef();
    	ShopOrderBasicConfiguration so = shopOrderService.findShopOrder(new ObjectReference(shopOrderRef));
    	if(Boolean.TRUE.equals(so.getErpOrder())){
    		FindStepMaintDetailsRequest findStepMaintDetailsRequest = new FindStepMaintDetailsRequest();
    		findStepMaintDetailsRequest.setSfcRef(sfcRef);
    		FindStepMaintDetailsResponse findStepMaintDetailsResponse = findStepDetailsBySfc(findStepMaintDetailsRequest);
    		if(findStepMaintDetailsResponse != null){
    			List<SfcStepDetails> sfcStepDetails = findStepMaintDetailsResponse.getSfcStepDetailsCollection();
    			for(SfcStepDetails sfcStepDetail : sfcStepDetails){
    				// The step ref is matched ignoring case against the step details of the whole
    				// SFC.
    				if(	sfcStepDetail.getSfcStepRef().equalsIgnoreCase(request.getSfcStepRef())&&
    						Boolean.TRUE.equals(sfcStepDetail.getErpSent()) == false){
    					if(SfcStepStatusEnum.COMPLETED.equals(sfcStepDetail.getStatus())){
    						sfcStepDO.setErpSent(request.isErpSent());
        			    	sfcStepDomainService.update(sfcStepDO);
    					}
    					else{
    						throw new SFCNotCompletedException(request.getSfcStepRef());
    					}
    				}
    			}
    		}
    	}else{
    		throw new InvalidERPSFCStepException(request.getSfcStepRef());
    	}
    }

	/**
	 * No checks here: the flag is written straight to the step record, and an unknown step ref
	 * fails in readById.
	 */
	public void updateSfcStepErpTbSentFlag(UpdateSfcStepErpSentTbFlagRequest request) throws BusinessException {
    	SfcStepDO sfcStepDO = sfcStepDomainService.readById(request.getSfcStepRef());
    	sfcStepDO.setErpTbSent(request.isErpSent());
    	sfcStepDomainService.update(sfcStepDO);    	
	}

	/**
	 * Same direct update for the other sent flag.
	 */
	public void updateSfcStepEwmTbSentFlag(UpdateSfcStepEwmTbSentFlagRequest request) throws BusinessException {
    	SfcStepDO sfcStepDO = sfcStepDomainService.readById(request.getSfcStepRef());
    	sfcStepDO.setEwmTbSent(request.isEwmTbSent());
    	sfcStepDomainService.update(sfcStepDO);		
	}

	/**
	 * Flattens the in-work records of the SFC's in-work steps, stamping each record with its
	 * step's id, router and operation. Steps without in-work records contribute nothing, and no
	 * in-work steps give an empty list.
	 */
	@Override
	public Collection<SfcInWorkDetails> findStepDetailsSfcIsInWorkFor(SfcIdentifier sfcIdentifier) throws BusinessException {
		SFCRoutingBOInterface sfcRoutingBO = (SFCRoutingBOInterface) ServiceLocator
				.getService("SFCRoutingBO");
		ArrayList<SfcInWorkDetails> result = new ArrayList();
		try {
			Data sfcStepsData = sfcRoutingBO.getCurrentSteps(CommonMethods.getSite(), new SFCBOHandle(sfcIdentifier.getSfcRef()), SFCRoutingBOInterface.IN_WORK);
			if (sfcStepsData != null && sfcStepsData.size() > 0) {

				for(int j = 0; j < sfcStepsData.size(); j++){
					Data inWorkData = (Data)sfcStepsData.get("SFC_IN_WORK", j);
					if (inWorkData != null && inWorkData.size() > 0) {
						String stepId = sfcStepsData.getString("STEP_ID", "", j);
						BOHandle routerBOHandle = sfcStepsData.getHandle("ROUTER_BO", j);
						BOHandle operationBOHandle = sfcStepsData.getHandle("OPERATION_BO", j);
						
						for (int i = 0; i < inWorkData.size(); i++) {
							Data stepData = inWorkData.extractRow(i);
							if (stepData == null || stepData.size() == 0) {
								continue;
							}

							SfcInWorkDetails step = (SfcInWorkDetails)MapperFactory.mapToVO(stepData, SfcInWorkDetails.class);
							step.setStepId(stepId);
							step.setRouterRef(routerBOHandle.getValue());
							step.setOperationRef(operationBOHandle.getValue());
							result.add(step);
						}
					}
				}
			}
			return result;
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}

	}

	/**
	 * A null ref, or a member that belongs to no process lot, gives null.
	 */
	public ObjectReference findProcessLotRefByMemberRef(ObjectReference memberRef) throws BusinessException {
		if (memberRef == null) {
			return null;
		}
		String processLotRef = domainService.getProcessLotRefByMember(memberRef.getRef());
		return (processLotRef != null) ? new ObjectReference(processLotRef) : null;
	}

	/**
	 * Groups the given SFCs by process lot and marks a group partial when its size differs from
	 * the lot's member count. Example: a lot of 4 members with 3 of them requested gives those 3
	 * the flag true. SFCs in no lot come first, flagged false and with no lot ref; the lot groups
	 * follow in HashMap order. A duplicated ref counts twice toward its group size.
	 */
	public Collection<PartialProcessLotData> findPartialProcessLotBySfcs(FindPartialProcessLotBySfcsRequest request)
			throws BusinessException {
		ArrayList<PartialProcessLotData> result = new ArrayList<PartialProcessLotData>(request.getSfcList().size());
		HashMap<String, List<PartialProcessLotData>> processLotMap = new HashMap<String, List<PartialProcessLotData>>();
		for (String sfcRef : request.getSfcList()) {
			PartialProcessLotData partialData = new PartialProcessLotData(sfcRef, false);
			String processLotRef = domainService.getProcessLotRefByMember(sfcRef);
			if (processLotRef == null) {
				result.add(partialData);
				continue;
			}
			partialData.setProcessLotRef(processLotRef);
			List<PartialProcessLotData> partialDataList = processLotMap.get(processLotRef);
			if (partialDataList == null) {
				partialDataList = new ArrayList<PartialProcessLotData>();
				processLotMap.put(processLotRef, partialDataList);
			}
			partialDataList.add(partialData);
		}

		for (String processLotRef : processLotMap.keySet()) {
			int membersCount = domainService.getProcessLotMembersCount(processLotRef);
			List<PartialProcessLotData> partialDataList = processLotMap.get(processLotRef);
			boolean partialProcessLot = partialDataList.size() != membersCount;
			for (PartialProcessLotData partialData : partialDataList) {
				partialData.setPartialProcessLot(partialProcessLot);
			}
			result.addAll(partialDataList);
		}

		return result;
	}

	/**
	 * With neither filter set, every member with nonzero quantity and a status other than deleted
	 * is returned. If an operation is given, each such member must be at it, or
	 * InvalidSfcsOperationException is thrown. With a filter and an operation, only members in
	 * work or in queue there are returned. The partial flag is true when fewer refs come back than
	 * the lot has members.
	 */
	@Override
	public FindSfcsByProcessLotOnOperationResponse findSfcsByProcessLotOnOperation(
			FindSfcsByProcessLotOnOperationRequest request) throws BusinessException {
		String processLotRef = request.getProcessLotRef();
		Boolean filterByActive = request.getIgnoreNotActive();
		Boolean filterByInQueue = request.getIgnoreNotInQueue();
		FindSfcsByProcessLotOnOperationResponse response = new FindSfcsByProcessLotOnOperationResponse();
		List<SfcIdentifier> sfcs = new ArrayList<SfcIdentifier>();
		List<String> sfcRefs = new ArrayList<String>();
		
		if(!filterByActive && !filterByInQueue)
		{
			sfcs = (List<SfcIdentifier>) findSFCsByProcessLot(new ObjectReference(processLotRef));
			int membersCount = sfcs.size();
			for (SfcIdentifier sfc: sfcs) {
				if(sfc == null) {
					continue;
				}
				String sfcRef = sfc.getSfcRef();
				SfcBasicData sfcBasicData = findSfcDataByRef(new ObjectReference(sfcRef));
		    	String statusRef = sfcBasicData.getStatusRef();
		    	if (!(BigDecimal.ZERO.compareTo(sfcBasicData.getQty()) == 0)
		    			&& !statusService.isDeleted(new StatusIdentifier(statusRef))) {
		    		// Only the first entry of the operation list is used; a missing list, or a
		    		// null first entry, means no operation check.
		    		if(Utils.isEmpty(request.getOperationList()) || request.getOperationList().get(0) == null) {
		    			sfcRefs.add(sfcRef);
		    		}
		    		else
		    		{
		    			String operation = request.getOperationList().get(0);
				    	ValidateSfcAtOperationRequest sfcAtOperationRequest = new ValidateSfcAtOperationRequest(sfcRef,operation);
				    	if(isSfcAtOperation(sfcAtOperationRequest))
				    	{
				    		sfcRefs.add(sfcRef);
				    	}
				    	else
				    	{
				    		throw new InvalidSfcsOperationException(sfcRef,processLotRef, operation);
				    	}
		    		}
		    	}
			}

			response.setSfcList(sfcRefs);
			if(sfcRefs.size() == membersCount)
			{
				response.setPartialProcessLot(false);
			}
			else
			{
				response.setPartialProcessLot(true);
			}
		}
		else
	    {
			// Without an operation list, the filters are ignored and every member is returned, so
			// the lot is reported as not partial.
			sfcs = (List<SfcIdentifier>) findSFCsByProcessLot(new ObjectReference(processLotRef));
			int membersCount = sfcs.size();
			if(!Utils.isEmpty(request.getOperationList()))
	    	{
				FindSfcsAtOperationForProcessLotRequest findRequest = new FindSfcsAtOperationForProcessLotRequest();
				findRequest.setProcessLotRef(processLotRef);
				findRequest.setOperationRef(request.getOperationList().get(0));
				if (filterByActive) {
					sfcs = (List<SfcIdentifier>) findSFCsInWorkAtOperationForProcessLot(findRequest);
		        }
				// When both filters are set, the in-queue result replaces the in-work one.
				if (filterByInQueue) {
		        	sfcs = (List<SfcIdentifier>) findSFCsInQueueAtOperationForProcessLot(findRequest);
		        }
	    	}
			
			for (SfcIdentifier sfc: sfcs) {
				if(sfc == null) {
					continue;
				}
				String sfcRef = sfc.getSfcRef();
				sfcRefs.add(sfcRef);
			}
			response.setSfcList(sfcRefs);
			response.setPartialProcessLot((sfcRefs.size() != membersCount) ? true : false);
			if(sfcRefs.size() == membersCount)
			{
				response.setPartialProcessLot(false);
			}
			else
			{
				response.setPartialProcessLot(true);
			}
	    }
		
		return response;
	}

	/**
	 * With no status filter, every step at the operation is returned. Otherwise a step is kept
	 * when its status ref contains the value of any listed group status, as a substring of the ref
	 * text.
	 */
	public Collection<SfcStepFullData> findSfcStepsByOperation(FindSfcStepsAtOperationRequest findSfcsAtOperationRequest)
			throws BusinessException {
		
		ArrayList<SfcStepFullData> result = new ArrayList<SfcStepFullData>();
        List<SfcGroupStatusEnum> filterStatuses = findSfcsAtOperationRequest.getIncludedStatusCollection();
        if (filterStatuses == null) {
            filterStatuses = new ArrayList<SfcGroupStatusEnum>();
        }
        Collection<SfcStepDO> sfcStepCollection = sfcStepDomainService.findSfcStepsAtOperation(findSfcsAtOperationRequest.getOperationRef());
        if (!(sfcStepCollection.isEmpty())) {
             String sfcStatus = null;
             for (SfcStepDO sfcStep : sfcStepCollection) {
            	 SfcStepFullData sfcStepFulldata = resolveSfcStepData(sfcStep);
            	 if (filterStatuses.isEmpty()) {
            		 result.add(sfcStepFulldata);
            	 }
            	 else {            		 
	                 sfcStatus = sfcStepFulldata.getStatusRef();
	                 for (SfcGroupStatusEnum filterStatus : filterStatuses) {
	                     if (sfcStatus.contains(filterStatus.value())) {
	                         result.add(sfcStepFulldata);
	                         break;                        
	                     }
	                 }
            	}
             }
        }
        return result;
	}

	/**
	 * Walks from the step to its SFC router, then to the SFC routing, then to the SFC, with one
	 * read each; any broken link fails in readById. The SFC record is mapped last, after the SFC
	 * and router refs are set.
	 */
	private SfcStepFullData resolveSfcStepData(SfcStepDO sfcStepDO) {
		
       SfcStepFullData result = new SfcStepFullData();
       BeanMappingUtils.map(sfcStepDO, result);
       String sfcRouterRef = sfcStepDO.getSfcRouterRef();
	   DomainServiceInterface<SfcRouterDO> sfcRouterDomainService = DomainServiceFactory.getServiceByClass(SfcRouterDO.class);
	   DomainServiceInterface<SfcRoutingDO> sfcRoutingDomainService = DomainServiceFactory.getServiceByClass(SfcRoutingDO.class);
	   DomainServiceInterface<SfcDO> sfcDomainService = DomainServiceFactory.getServiceByClass(SfcDO.class);
	   
	   SfcRouterDO sfcRouterDO = sfcRouterDomainService.readById(sfcRouterRef);
	   SfcRoutingDO sfcRoutingDO = sfcRoutingDomainService.readById(sfcRouterDO.getSfcRoutingRef());
	   SfcDO sfcDO = sfcDomainService.readById(sfcRoutingDO.getSfcRef());

	    result.setSfcRef(sfcRoutingDO.getSfcRef());
	    result.setRouterRef(sfcRouterDO.getRouterRef());
       BeanMappingUtils.map(sfcDO, result);
       
       return result;
	}

	/**
	 * Maps four quantity-adjustment error codes to specific exceptions, two of them carrying the
	 * SFC_BO from the error data, or "" when there is none. Other codes are converted generically;
	 * every branch throws.
	 */
	private BusinessException convertAdjustSfcException(BasicBOBeanException ex)  throws BusinessException{

    	BusinessException busEx = null;
        Data errorData = ex.getData() != null ? ex.getData() : new Data();
        
        switch (ex.getError()){
           case 13810:
        	   busEx = new NotEnoughQuantityInQueueException();
        	break;

           case 13871:
        	  busEx = new SfcAdjustmentQuantityLessThanZeroException();
        	break;

           case 13872:
        	  busEx = new SfcAdjustmentQuantityPositiveNumberException(errorData.getString("SFC_BO", ""));
           	break;
           case 13873:
         	  busEx = new SfcMaterialQuantityOnlyOneException(errorData.getString("SFC_BO", ""));
            	break;
           default:
        	   throw Exceptions.convert(ex);
           } 
           throw busEx;
       }

	/**
	 * Mirrors findSfcsByProcessLotOnOperation using the shop order's SFCs and the
	 * partial-shop-order flag; the same first-operation rule and in-queue-over-in-work precedence
	 * apply.
	 */
	public FindSfcsByShopOrderOnOperationResponse findSfcsByShopOrderOnOperation(
			FindSfcsByShopOrderOnOperationRequest request) throws BusinessException {
		String shopOrderRef = request.getShopOrderRef();
		Boolean filterByActive = request.getIgnoreNotActive();
		Boolean filterByInQueue = request.getIgnoreNotInQueue();
		FindSfcsByShopOrderOnOperationResponse response = new FindSfcsByShopOrderOnOperationResponse();
		List<SfcIdentifier> sfcs = new ArrayList<SfcIdentifier>();
		List<String> sfcRefs = new ArrayList<String>();
		
		if(!filterByActive && !filterByInQueue)
		{
			sfcs = (List<SfcIdentifier>) findSFCsByShopOrder(new ObjectReference(shopOrderRef));
			int membersCount = sfcs.size();
			for (SfcIdentifier sfc: sfcs) {
				if(sfc == null) {
					continue;
				}
				String sfcRef = sfc.getSfcRef();
				SfcBasicData sfcBasicData = findSfcDataByRef(new ObjectReference(sfcRef));
		    	String statusRef = sfcBasicData.getStatusRef();
		    	if(statusService == null)
		    	{
		    		// Lets this method run even when the status service was never injected; the
		    		// looked-up instance is kept in the field for later calls.
		    		statusService = (StatusServiceInterface) ServiceLocator.getService("StatusService");
		    	}
		    	if (!(BigDecimal.ZERO.compareTo(sfcBasicData.getQty()) == 0)
		    			&& !statusService.isDeleted(new StatusIdentifier(statusRef))) {
		    		if(Utils.isEmpty(request.getOperationList()) || request.getOperationList().get(0) == null) {
		    			sfcRefs.add(sfcRef);
		    		}
		    		else
		    		{
		    			String operation = request.getOperationList().get(0);
				    	ValidateSfcAtOperationRequest sfcAtOperationRequest = new ValidateSfcAtOperationRequest(sfcRef,operation);
				    	if(isSfcAtOperation(sfcAtOperationRequest))
				    	{
				    		sfcRefs.add(sfcRef);
				    	}
				    	else
				    	{
				    		throw new InvalidSfcsOperationException(sfcRef,shopOrderRef, operation);
				    	}
		    		}
		    	}
			}

			response.setSfcList(sfcRefs);
			if(sfcRefs.size() == membersCount)
			{
				response.setPartialShopOrder(false);
			}
			else
			{
				response.setPartialShopOrder(true);
			}		
		}
		else
	    {
			sfcs = (List<SfcIdentifier>) findSFCsByShopOrder(new ObjectReference(shopOrderRef));
			int membersCount = sfcs.size();
			if(!Utils.isEmpty(request.getOperationList()))
	    	{
				FindSfcsAtOperationForShopOrderRequest findRequest = new FindSfcsAtOperationForShopOrderRequest();
				findRequest.setShopOrderRef(shopOrderRef);
				findRequest.setOperationRef(request.getOperationList().get(0));
				if (filterByActive) {
					sfcs = (List<SfcIdentifier>) findSFCsInWorkAtOperationForShopOrder(findRequest);
		        }
				if (filterByInQueue) {
		        	sfcs = (List<SfcIdentifier>) findSFCsInQueueAtOperationForShopOrder(findRequest);
		        }
	    	}
			
			for (SfcIdentifier sfc: sfcs) {
				if(sfc == null) {
					continue;
				}
				String sfcRef = sfc.getSfcRef();
				sfcRefs.add(sfcRef);
			}
			response.setSfcList(sfcRefs);
			if(sfcRefs.size() == membersCount)
			{
				response.setPartialShopOrder(false);
			}
			else
			{
				response.setPartialShopOrder(true);
			}
	    }
		return response;	
	}

	/**
	 * Rejects a requested quantity above the maximum before anything is queried. The item is sent
	 * as "item/revision" when a revision is given, together with the session site, user and
	 * activity and the sort criterion. Each result row becomes one SFC with its quantity.
	 */
	public ResolveSfcsByItemForStartResponse resolveSfcsByItemForStart(ResolveSfcsByItemForStartRequest request)
			throws BusinessException {
		if (request.getQuantity().compareTo(request.getMaxQuantity()) > 0) {
			throw new ExceededMaximumQuantityException(request.getQuantity(), request.getMaxQuantity());
		}
		
		PODPluginHelper helper = new PODPluginHelper(null, null, null);
		try {
			Data resultData = helper.getSFCsFromItemRequest(
					CommonMethods.getSite(), 
					request.getItemRev() == null ? request.getItem() : request.getItem() + "/" + request.getItemRev(), 
					new BOHandle(request.getOperationRef()), 
					new BOHandle(request.getResourceRef()), 
					new BOHandle(CommonMethods.getUserRef()), 
					CommonMethods.getActivityID(), 
					request.getSortCriterion().value(), 
					request.getQuantity());
			
			ResolveSfcsByItemForStartResponse response = new ResolveSfcsByItemForStartResponse();
			response.setSfcQuantityList(new ArrayList(resultData.size()));
			for (int i = 0; i < resultData.size(); i++) {
				SfcQuantity sfcQty = new SfcQuantity();
				sfcQty.setSfcRef(resultData.getString("SFC_BO", null, i));
				sfcQty.setQuantity(resultData.getBigDecimal("QTY", i));
				response.getSfcQuantityList().add(sfcQty);
			}
			return response;
		}
		catch (BasicBOBeanException e) {
			throw handleFindSfcsByItemException(e);
		}
	}

	/**
	 * Returns the mapped exception instead of throwing it, so the caller can throw it; three error
	 * codes map to specific exceptions built from the error data, and other codes are converted
	 * generically.
	 */
	private BusinessException handleFindSfcsByItemException(BasicBOBeanException ex) {
		 
        BusinessException busEx = null;
        Data errData = ex.getData();
        switch (ex.getError()){
           case 13041: // ERROR_MATERIAL_INSUFFICIENT_QUANTITY
               busEx = (BusinessException) MapperFactory.mapToVO(
               		errData, InvalidQuantityForMaterialException.class);
               break;
            case 13834 : //ERROR_EXCEEDED_NUMBER_OF_SFCS_AVAILABLE
            	busEx = (BusinessException) MapperFactory.mapToVO(
            			errData, ExceededNumberSfcsAvailableException.class);
            	break;
            case 13835  : //ERROR_NO_AVAILABLE_SFCS_ON_ITEM_REQUEST
            	busEx = (BusinessException) MapperFactory.mapToVO(
            			errData, NoAvailableSfcsOnMaterialException.class);
            	break;
           default:
        	   busEx = Exceptions.convert(ex);
        	   break;
        } 
		return busEx;
	}

	/**
	 * Uses the same substring status filter as findSfcStepsByOperation. The records are mapped
	 * with the plain bean mapping, so no status flags are set and sfcRef is not filled from the
	 * record id.
	 */
	public Collection<SfcBasicData> findSfcsAtOperation(FindSfcsAtOperationRequest findSfcsAtOperationRequest)
			throws BusinessException {
		
		ArrayList<SfcBasicData> result = new ArrayList<SfcBasicData>();
        List<SfcGroupStatusEnum> filterStatuses = findSfcsAtOperationRequest.getIncludedStatusCollection();
        if (filterStatuses == null) {
            filterStatuses = new ArrayList<SfcGroupStatusEnum>();
        }
        Collection<SfcDO> sfcCollection = domainService.findSfcsAtOperation(findSfcsAtOperationRequest.getOperationRef());
        if (!(sfcCollection.isEmpty())) {
             String sfcStatus = null;
             for (SfcDO sfc : sfcCollection) {
            	 if (filterStatuses.isEmpty()) {
            		 SfcBasicData sfcBasicData= new SfcBasicData();
            		 BeanMappingUtils.map(sfc, sfcBasicData);
            		 result.add(sfcBasicData);
            	 }
            	 else {            		 
	                 sfcStatus = sfc.getStatusRef();
	                 for (SfcGroupStatusEnum filterStatus : filterStatuses) {
	                     if (sfcStatus.contains(filterStatus.value())) {
	                    	 SfcBasicData sfcBasicData= new SfcBasicData();
	                		 BeanMappingUtils.map(sfc, sfcBasicData);
	                		 result.add(sfcBasicData);
	                         break;                        
	                     }
	                 }
            	}
             }
        }
        return result;
	}

	/**
	 * SFCs whose step query returns null are left out of the response, so it can be shorter than
	 * the request list.
	 */
	public FindSfcStepsByRefsResponse findSfcStepsByRefs(FindSfcStepsByRefsRequest request) throws BusinessException {
		FindSfcStepsByRefsResponse result = new FindSfcStepsByRefsResponse();
		String site = CommonMethods.getSite();
		SfcSteps steps;
		for (String ref : request.getSfcRefList()) {
			Data stepsData = getCurrentSteps(site, ref);
			steps = new SfcSteps();
			steps.setSfcRef(ref);
			if (stepsData != null) {
				steps.setStepList(convertSfcStepDataToDto(stepsData));
				result.getSfcRefList().add(steps);
			}
		}
		return result;
	}

	/**
	 * A status derived from the quantities overrides the reported one, with later checks winning:
	 * complete pending over in work over in queue. Example: 1 in queue and 2 in work gives
	 * IN_WORK. Each step also gets a router step ref built from its router and step id. With no
	 * steps, the step list is left unset.
	 */
	public FindCurrentSfcStepsByRefResponse findCurrentSfcStepsByRef(FindCurrentSfcStepsByRefRequest request)
			throws BusinessException {
		FindCurrentSfcStepsByRefResponse response = new FindCurrentSfcStepsByRefResponse();
		String site = CommonMethods.getSite();
		Data sfcStepData = getCurrentSteps(site, request.getSfcRef());
		List<SfcStep> sfcStepList = convertSfcStepDataToDto(sfcStepData);
		for(SfcStep sfcStep : sfcStepList){
            if(sfcStep.getQuantityInQueue().compareTo(BigDecimal.ZERO)>0){
                sfcStep.setStatus(SfcStepStatusEnum.IN_QUEUE);
            }
            if(sfcStep.getQuantityInWork().compareTo(BigDecimal.ZERO)>0){
                sfcStep.setStatus(SfcStepStatusEnum.IN_WORK);
            }
            if(sfcStep.getQuantityCompletePending().compareTo(BigDecimal.ZERO)>0){
                sfcStep.setStatus(SfcStepStatusEnum.COMPLETE_PENDING);
            }
            String routerStepRef = "RouterStepBO:" + 
            		sfcStep.getRouterRef() +"," + 
            		sfcStep.getStepId();
            sfcStep.setRouterStepRef(routerStepRef);
        }
		if(!Utils.isEmpty(sfcStepList)){
			response.setSfcStepList(sfcStepList);
        }
		
		return response;
	}

	/**
	 * The BOM ref comes from the SFC's BOM record; an SFC without one gives null.
	 */
	@Override
	public ObjectReference findBomBySfcRef(ObjectReference sfcRef) {
		SfcBomDO sfcBom = sfcBomDomainService.getBySfc(sfcRef.getRef());
		if (sfcBom == null) {
			return null;
		}
		return new ObjectReference(sfcBom.getBomRef());
	}

	/**
	 * Builds the ref from the session site and the SFC name. Status flags are tested in the order
	 * active, invalid, done, and only the first that holds is set; hold, queue and deleted states
	 * set no flag here.
	 */
	public SfcBasicData findSfcById(String sfc) throws BusinessException {	

		if (sfc == null) {
			return null;
		}
		SFCBOHandle sfcBOHandle = new SFCBOHandle(CommonMethods.getSite(), sfc);
		String sfcRef = sfcBOHandle.getValue();
		SfcDO sfcDo = domainService.findSfc(sfcRef);
		if (sfcDo == null)
			return null;
		SfcBasicData result = new SfcBasicData();
		BeanMappingUtils.map(sfcDo, result, BeanMapperFlag.FLAT);
		if (sfcDo.getStatusRef() != null) {
			StatusIdentifier status = new StatusIdentifier();
			status.setStatusRef(sfcDo.getStatusRef());   

			if (statusService.isActive(status)) {
				result.setActive(Boolean.TRUE);
			} else if (statusService.isInvalid(status)) {
				result.setInValid(Boolean.TRUE);
			} else if (statusService.isDone(status)) {
				result.setDone(Boolean.TRUE);
			}
		}
		result.setSfcRef(sfcDo.getId());
		return result;
			
	}
	
	public void updateSfcPriority(UpdateSfcPriorityRequest updateSfcPriorityRequest) throws BusinessException{
		String sfc = updateSfcPriorityRequest.getSfcRef();
		BigDecimal priority = updateSfcPriorityRequest.getPriority();
        try {        	
            sfcInterface.updateSfcPriority(SFCBOHandle.convert(new BOHandle(sfc)), priority);
            
        }
        catch(BasicBOBeanException e){
            throw Exceptions.convert(e);
        }
		
	}

	/**
	 * Reads the live record first and falls back to the archive. Null means the ref is in neither
	 * store; other failures propagate.
	 */
	public SfcBasicData isSfcExist(String sfcRef) throws BusinessException {
		try {
			return mapSfcData(domainService.readById(sfcRef));
		} catch (ObjectNotFoundException e) {
			try {
				return mapSfcData(domainArchiveService.readArchivedById(sfcRef));
			} catch (ObjectNotFoundException e1) {
				return null;
			}
		}
	}

	/**
	 * Sets flags with the same precedence as findSfcById, but leaves sfcRef unset.
	 */
	private SfcBasicData mapSfcData(SfcDO sfcDo) throws InvalidStatusException {
		SfcBasicData result = new SfcBasicData();
		BeanMappingUtils.map(sfcDo, result, BeanMapperFlag.FLAT);
		if (sfcDo.getStatusRef() != null) {
			StatusIdentifier status = new StatusIdentifier();
			status.setStatusRef(sfcDo.getStatusRef());
			if (statusService.isActive(status)) {
				result.setActive(Boolean.TRUE);
			} else if (statusService.isInvalid(status)) {
				result.setInValid(Boolean.TRUE);
			} else if (statusService.isDone(status)) {
				result.setDone(Boolean.TRUE);
			}
		}
		return result;
	}
    
	/**
	 * Each step record keeps its id as the step ref and its reporting center as the work center
	 * ref. A null collection gives a null response.
	 */
	@Override
	public SfcStepsResponse findSfcStepsBySfc(SfcStepsRequest request) {

		SfcStepsResponse sfcStepsResponse = null;
		Collection<SfcStepDO> sfcSteps = sfcStepDomainService.findSfcStepsBySfc(request.getSfcRef());
		if (sfcSteps != null) {
			sfcStepsResponse = new SfcStepsResponse();
			for (SfcStepDO sfcStepDO : sfcSteps) {
				SfcStep sfcStep = new SfcStep();
				BeanMappingUtils.map(sfcStepDO, sfcStep);
				sfcStep.setSfcStepRef(sfcStepDO.getId());
				sfcStep.setWorkCenterRef(sfcStepDO.getReportingCenterRef());
				sfcStepsResponse.getStepsList().add(sfcStep);
			}
		}

		return sfcStepsResponse;

	}

	/**
	 * A null ref or an unknown SFC gives an empty response without an equipment id.
	 */
	public FindAinEquipmentIdBySfcRefResponse findAinEquipmentIdBySfcRef(ObjectReference sfcReference)
			throws BusinessException {
		FindAinEquipmentIdBySfcRefResponse sfcAinEquipmentIdResponse = new FindAinEquipmentIdBySfcRefResponse();
		if (sfcReference == null) {
			return sfcAinEquipmentIdResponse;
		}
		SfcDO sfcDO = domainService.findSfc(sfcReference.getRef());
		if (sfcDO != null) {
			sfcAinEquipmentIdResponse.setAinEquipmentId(sfcDO.getAinEquipmentId());
		}
		return sfcAinEquipmentIdResponse;
	}


	/**
	 * The SFC is found by its name under the session site, updated with the new equipment id, and
	 * mapped flat into the returned configuration. A null request returns an empty configuration
	 * without any update.
	 */
	public SfcConfiguration updateSfcWithAinEquipmentId(UpdateSfcWithAinEquipmentIdRequest sfcAinEquipmentIdRequest)
			throws BusinessException {
		SfcConfiguration sfcConfiguration = new SfcConfiguration();
		if(sfcAinEquipmentIdRequest == null){
			return sfcConfiguration;
		}
		
		SFCBOHandle sfcHandle = new SFCBOHandle(CommonMethods.getSite(),sfcAinEquipmentIdRequest.getSfc());
		SfcDO sfcDO = domainService.findSfc(sfcHandle.getValue());		
		sfcDO.setAinEquipmentId(sfcAinEquipmentIdRequest.getAinEquipmentId());
		domainService.update(sfcDO);
		BeanMappingUtils.map(sfcDO, sfcConfiguration, BeanMapperFlag.FLAT);
		return sfcConfiguration;
	}

	public CurrentSfcState findSfcStateByOperationAndResource(FindSfcStateRequest request)
			throws BusinessException {
		CurrentSfcState response = new CurrentSfcState();
		// The site comes from the session, while the SFC, operation and resource refs are wrapped
		// unchanged as handles for the routing call.
		String site = CommonMethods.getSite();
		String sfcRef = request.getSfcRef();
		String operationRef = request.getOperationRef();
		String resourceRef = request.getResourceRef();
	    SFCRoutingBOInterface sfcRoutingBO = (SFCRoutingBOInterface) ServiceLocator
	        .getService("SFCRoutingBO");
		try {
			//get current SFC Step with Substep by Operation and Resource.
			sfcRoutingBO.getCurrentStepWithSubstep(site, new BOHandle(sfcRef), new BOHandle(operationRef), new BOHandle(resourceRef),
																	  2);	
		}catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		return response;
	}
 	
}
