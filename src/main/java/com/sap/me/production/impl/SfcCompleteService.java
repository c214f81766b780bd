/*
 * Completes SFCs at an operation by turning single, batch and process-lot requests into one batch
 * of data rows for the complete business object, then mapping its returned rows back into
 * responses. Quick and normal variants share the same path and differ only in the QUICK_COMPLETE
 * flag written on every row. After completion, a row flagged PERFORM_AUTO_MERGE may have its SFC
 * merged back into the SFC it was auto split from, if that parent is still usable and the return
 * router is relaxed. Business object failures become typed exceptions: missing data becomes a
 * transfer or missing-data exception, and known error codes map to specific business exceptions.
 * The collaborating services are injected through setters and must be set before any complete
 * call.
 */
package com.sap.me.production.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.extension.Services;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.MissingDataException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.ResourceNotReadyException;
import com.sap.me.productdefinition.InvalidQuantityForMaterialException;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.production.CompleteBOInterface;
import com.sap.me.production.CompleteByProcessLotRequest;
import com.sap.me.production.CompleteSfcBasicRequest;
import com.sap.me.production.CompleteSfcBatchRequest;
import com.sap.me.production.CompleteSfcMissingData;
import com.sap.me.production.CompleteSfcQuickRequest;
import com.sap.me.production.CompleteSfcRequest;
import com.sap.me.production.CompleteSfcResponse;
import com.sap.me.production.FindProcessLotByNameRequest;
import com.sap.me.production.FindSfcsByProcessLotOnOperationRequest;
import com.sap.me.production.FindSfcsByProcessLotOnOperationResponse;
import com.sap.me.production.InvalidOperationException;
import com.sap.me.production.InvalidResourceException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.OperationNotOnRoutingException;
import com.sap.me.production.ProcessLotBasicConfiguration;
import com.sap.me.production.ProcessLotServiceInterface;
import com.sap.me.production.Reason;
import com.sap.me.production.SelectedSfcNotInWorkAtOperationException;
import com.sap.me.production.SfcCannotInvokeNextStepException;
import com.sap.me.production.SfcCompleteServiceInterface;
import com.sap.me.production.SfcInvalidQuantityInWorkException;
import com.sap.me.production.SfcInvalidQuantityToCompleteException;
import com.sap.me.production.SfcMergeRequest;
import com.sap.me.production.SfcMergeResponse;
import com.sap.me.production.SfcMergeServiceInterface;
import com.sap.me.production.SfcNotInWorkAtAnyOperationException;
import com.sap.me.production.SfcNotInWorkAtResourceException;
import com.sap.me.production.SfcPassCannotBePerformedException;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcTransferOption;
import com.sap.me.production.UserDoesNotHaveSfcInWorkException;
import com.sap.me.production.UserNotEnabledException;
import com.sap.me.production.domain.SfcDO;
import com.sap.me.production.domain.SfcIdHistoryDO;
import com.sap.me.production.exception.EmptyProcessLotException;
import com.sap.me.production.exception.completeservice.MissingCompleteDataException;
import com.sap.me.production.exception.completeservice.OpenNcOnSfcException;
import com.sap.me.production.exception.completeservice.SfcTransferCompleteException;
import com.sap.me.production.exception.startservice.InvalidInputValueException;
import com.sap.me.production.exception.startservice.InvalidSFCStatusException;
import com.sap.me.production.exception.startservice.OperationNotEnabledException;
import com.sap.me.production.exception.startservice.SFCNotInQueueAtResourceException;
import com.sap.me.status.StatusIdentifier;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class SfcCompleteService implements SfcCompleteServiceInterface {

	/**
	 * Holds the business object that does the actual completion; it starts null and complete
	 * dereferences it without a check, so the setter must run first.
	 */
	private CompleteBOInterface completeBOService = null;
	private SfcMergeServiceInterface sfcMergeService;
	private SfcIdHistoryDomainServiceInterface sfcIdHistoryDomainService;
	private RouterConfigurationServiceInterface routerService;
	private SfcDomainServiceInterface sfcDomainService;
	private StatusServiceInterface statusService;
	
	// used by the IOC framework to set this property.
	public void setCompleteBOService(CompleteBOInterface completeService) {
		// Called by the container during wiring; replaces any business object set earlier.
		this.completeBOService = completeService;
	}
	
	public void setSfcMergeService(SfcMergeServiceInterface service) {
		this.sfcMergeService = service;
	}
	
	public void setStatusService(StatusServiceInterface service) {
		this.statusService = service;
	}
	
	public void setSfcIdHistoryDomainService(SfcIdHistoryDomainServiceInterface service) {
		this.sfcIdHistoryDomainService = service;
	}
	
	public void setRouterService(RouterConfigurationServiceInterface service) {
		this.routerService = service;
	}
	
	public void setSfcDomainService(SfcDomainServiceInterface service) {
		this.sfcDomainService = service;
	}
	
	@Override
	public CompleteSfcResponse completeSfcQuick(CompleteSfcQuickRequest request)
			throws MissingCompleteDataException,
			SfcTransferCompleteException,
			OpenNcOnSfcException,
			InvalidOperationException, SfcInvalidQuantityInWorkException,
			UserDoesNotHaveSfcInWorkException,
			SfcNotInWorkAtAnyOperationException, OperationNotOnRoutingException,
			SfcPassCannotBePerformedException,
			InvalidQuantityForMaterialException,
			InvalidObjectVersionException, SfcCannotInvokeNextStepException,
			SfcInvalidQuantityToCompleteException,
			SelectedSfcNotInWorkAtOperationException, InvalidSfcException,
			InvalidSFCStatusException, BusinessException,
			ResourceNotReadyException, InvalidResourceException,
			UserNotEnabledException, SFCNotInQueueAtResourceException {

		// A single request is wrapped as a one-element batch so it takes the same path as batch
		// completion.
		CompleteSfcBatchRequest completeSfcBatchRequest = new CompleteSfcBatchRequest();
		CompleteSfcBasicRequest basicRequest = new CompleteSfcBasicRequest(); 
		// The request's fields are mapped onto a basic request, which is the row type the batch
		// path expects.
		BeanMappingUtils.map(request, basicRequest);
		completeSfcBatchRequest.setCompleteSfcList(Arrays.asList(basicRequest));
		
		// Passing true marks the row as a quick complete.
		Collection<CompleteSfcResponse> response = complete(completeSfcBatchRequest, true);
		// One row goes in, so the first response is the one for this SFC; this relies on the
		// business object returning at least one row.
		return response.iterator().next();
	}

	@Override
	public CompleteSfcResponse completeSfc(CompleteSfcRequest request)
			throws MissingCompleteDataException,
			SfcTransferCompleteException, 
			OpenNcOnSfcException, 
			InvalidOperationException, SfcInvalidQuantityInWorkException,
			UserDoesNotHaveSfcInWorkException,
			SfcNotInWorkAtAnyOperationException, OperationNotOnRoutingException,
			SfcPassCannotBePerformedException,
			InvalidQuantityForMaterialException, 
			InvalidObjectVersionException, SfcCannotInvokeNextStepException,
			SfcInvalidQuantityToCompleteException,
			SelectedSfcNotInWorkAtOperationException, InvalidSfcException,
			InvalidSFCStatusException, BusinessException, 
			ResourceNotReadyException, 
			InvalidResourceException, 
			UserNotEnabledException, SFCNotInQueueAtResourceException {
		CompleteSfcBatchRequest completeSfcBatchRequest = new CompleteSfcBatchRequest();
		CompleteSfcBasicRequest basicRequest = new CompleteSfcBasicRequest(); 
		BeanMappingUtils.map(request, basicRequest);
		completeSfcBatchRequest.setCompleteSfcList(Arrays.asList(basicRequest));
		
		// Same path as the quick variant, with the quick flag off.
		Collection<CompleteSfcResponse> response = complete(completeSfcBatchRequest, false);
		return response.iterator().next();
	}

	@Override
	public Collection<CompleteSfcResponse> completeSfcBatch(
			CompleteSfcBatchRequest request) throws BusinessException {
		// The whole batch is completed in one business object call, as a normal complete.
		return complete(request, false);
	}

	@Override
	public Collection<CompleteSfcResponse> completeSfcQuickBatch(
			CompleteSfcBatchRequest request) throws BusinessException {
		// The whole batch is completed in one business object call, as a quick complete.
		return complete(request, true);
	}

	@Override
	public Collection<CompleteSfcResponse> completeByProcessLot(
			CompleteByProcessLotRequest request)
			throws MissingCompleteDataException,
			SfcTransferCompleteException,
			OpenNcOnSfcException,
			InvalidOperationException, SfcInvalidQuantityInWorkException,
			UserDoesNotHaveSfcInWorkException,
			SfcNotInWorkAtAnyOperationException, OperationNotOnRoutingException,
			SfcPassCannotBePerformedException,
			InvalidQuantityForMaterialException, 
			InvalidObjectVersionException, 
			SfcCannotInvokeNextStepException,
			SfcInvalidQuantityToCompleteException,
			SelectedSfcNotInWorkAtOperationException, InvalidSfcException,
			InvalidSFCStatusException, BusinessException, 
			ResourceNotReadyException, 
			InvalidResourceException, 
			UserNotEnabledException, 
			SFCNotInQueueAtResourceException {
		// Expands the lot into per-SFC requests and completes them normally.
		return processLotComplete(request, false);
	}

	@Override
	public Collection<CompleteSfcResponse> completeByProcessLotQuick(
			CompleteByProcessLotRequest request)
			throws MissingCompleteDataException,
			SfcTransferCompleteException,
			OpenNcOnSfcException,
			InvalidOperationException, SfcInvalidQuantityInWorkException,
			UserDoesNotHaveSfcInWorkException,
			SfcNotInWorkAtAnyOperationException, OperationNotOnRoutingException,
			SfcPassCannotBePerformedException,
			InvalidQuantityForMaterialException, InvalidObjectVersionException,
			SfcCannotInvokeNextStepException,
			SfcInvalidQuantityToCompleteException,
			SelectedSfcNotInWorkAtOperationException, InvalidSfcException,
			InvalidSFCStatusException, BusinessException,
			ResourceNotReadyException, InvalidResourceException,
			UserNotEnabledException, SFCNotInQueueAtResourceException {
		// Expands the lot into per-SFC requests and completes them as quick completes.
		return processLotComplete(request, true);
	}	
	
	/**
	 * Resolves the process lot by name, finds its SFCs at the requested operation, builds one
	 * basic request per SFC from the shared lot request, and completes them as one batch.
	 */
	@SuppressWarnings("deprecation")
	private Collection<CompleteSfcResponse> processLotComplete(CompleteByProcessLotRequest request, boolean isQuickComplete)
			throws MissingCompleteDataException, 
			SfcTransferCompleteException, 
			OpenNcOnSfcException, 
			InvalidOperationException,
			SfcInvalidQuantityInWorkException, 
			UserDoesNotHaveSfcInWorkException, 
			SfcNotInWorkAtAnyOperationException, 
			OperationNotOnRoutingException,
			SfcPassCannotBePerformedException, 
			InvalidQuantityForMaterialException, 
			InvalidObjectVersionException, 
			SfcCannotInvokeNextStepException, 
			SfcInvalidQuantityToCompleteException, 
			SelectedSfcNotInWorkAtOperationException, 
			InvalidSfcException, 
			InvalidSFCStatusException, 
			BusinessException, 
			ResourceNotReadyException, 
			InvalidResourceException, 
			UserNotEnabledException, 
			SFCNotInQueueAtResourceException {
		
		Collection<CompleteSfcResponse> result = new ArrayList<CompleteSfcResponse>();
		
		// The process lot service is looked up by module and name at call time rather than
		// injected.
		ProcessLotServiceInterface processLotService = (ProcessLotServiceInterface) Services.getService("com.sap.me.production", "ProcessLotService");
		FindProcessLotByNameRequest findProcessLotRequest = new FindProcessLotByNameRequest(request.getProcessLot());
		// A null result here means no lot with that name, which leaves the SFC list empty and
		// leads to the empty-lot exception below.
		ProcessLotBasicConfiguration processLotConfig = processLotService.findProcessLotByName(findProcessLotRequest);
		List<String> identifiedSfcRefList = new ArrayList<String>();
		
		if (processLotConfig != null) {
			
			SfcStateServiceInterface sfcStateService = (SfcStateServiceInterface) Services.getService("com.sap.me.production", "SfcStateService");		
			FindSfcsByProcessLotOnOperationRequest findSfcsRequest = new FindSfcsByProcessLotOnOperationRequest();
			findSfcsRequest.setProcessLotRef(processLotConfig.getRef());
			List<String> operationList = new ArrayList<String>();
			// Only the single requested operation is searched, so SFCs of the lot sitting at other
			// operations are not completed.
			operationList.add(request.getOperationRef());
			findSfcsRequest.setOperationList(operationList);
			// Both ignore flags are optional Booleans; null is treated as false before being
			// passed on.
			findSfcsRequest.setIgnoreNotActive(request.getIgnoreNotActive()==null ? false : request.getIgnoreNotActive().booleanValue());
			findSfcsRequest.setIgnoreNotInQueue(request.getIgnoreNotInQueue()==null ? false : request.getIgnoreNotInQueue().booleanValue());
			FindSfcsByProcessLotOnOperationResponse findSfcsResponse = sfcStateService.findSfcsByProcessLotOnOperation(findSfcsRequest);
			// This replaces the empty list built above with the lot's SFC handles found at the
			// operation.
			identifiedSfcRefList = findSfcsResponse.getSfcList();
		}
		
		if (identifiedSfcRefList.isEmpty()) {
			// Thrown both when the lot was not found, with a null lot ref, and when the lot exists
			// but has no matching SFCs at the operation.
			throw new EmptyProcessLotException(processLotConfig != null ? processLotConfig.getRef() : null);
		} else {
			
			CompleteSfcBatchRequest completeBatchRequest = new CompleteSfcBatchRequest();
			List<CompleteSfcBasicRequest> list = new ArrayList<CompleteSfcBasicRequest>();
			completeBatchRequest.setCompleteSfcList(list);
			
			// Every SFC gets the same shared fields from the lot request and differs only in its
			// SFC ref; for example, a lot with three SFCs at the operation yields three rows that
			// vary only in SFC.
			for (String sfcRef : identifiedSfcRefList) {
				CompleteSfcBasicRequest completeBasicRequest = new CompleteSfcBasicRequest();
				list.add(completeBasicRequest);
				completeBasicRequest.setLocation(request.getLocation());
				completeBasicRequest.setSfcRef(sfcRef);
				completeBasicRequest.setOperationRef(request.getOperationRef());
				completeBasicRequest.setResourceRef(request.getResourceRef());
				completeBasicRequest.setNextStep(request.getNextStep());
				completeBasicRequest.setReturnStep(request.getReturnStep());
				completeBasicRequest.setReturnRouterRef(request.getReturnRouterRef());
				completeBasicRequest.setDispositionGroupMemberRef(request.getDispositionGroupMemberRef());
				completeBasicRequest.setDispositionRouterRef(request.getDispositionRouterRef());
				completeBasicRequest.setScrapComponentOption(request.getScrapComponentOption());
				completeBasicRequest.setSfcFutureHoldStepId(request.getSfcFutureHoldStepId());
				completeBasicRequest.setTransferDataRef(request.getTransferDataRef());
				completeBasicRequest.setExtraInformation(request.getExtraInformation());
				completeBasicRequest.setWorkStationRef(request.getWorkStationRef());
				completeBasicRequest.setPerformAutoMerge(request.getPerformAutoMerge());
				completeBasicRequest.setDateTime(request.getDateTime());
			}
			
			// The list has one entry per identified SFC, so it is not empty in this branch.
			if (!list.isEmpty()) {
				result = complete(completeBatchRequest, isQuickComplete);
			}
		}
		
		return result;
	}

	/**
	 * Builds one input row per basic request, runs the complete business object once for the whole
	 * batch, and maps each returned row into a response, merging auto-split SFCs where the row
	 * asks for it.
	 */
	protected Collection<CompleteSfcResponse> complete(
			CompleteSfcBatchRequest request, boolean isQuickComplete)
			throws MissingCompleteDataException,
			SfcTransferCompleteException,
			OpenNcOnSfcException, 
			InvalidOperationException, SfcInvalidQuantityInWorkException,
			UserDoesNotHaveSfcInWorkException,
			SfcNotInWorkAtAnyOperationException, OperationNotOnRoutingException,
			SfcPassCannotBePerformedException,
			InvalidQuantityForMaterialException, InvalidObjectVersionException,
			SfcCannotInvokeNextStepException,
			SfcInvalidQuantityToCompleteException,
			SelectedSfcNotInWorkAtOperationException, InvalidSfcException,
			InvalidSFCStatusException, BusinessException,
			ResourceNotReadyException, 
			InvalidResourceException, 
			UserNotEnabledException, 
			SFCNotInQueueAtResourceException {
		
		// Responses are added in the order the business object returns its rows.
		List<CompleteSfcResponse> result = new ArrayList<CompleteSfcResponse>();
		
		Data inData = new Data(); 
		for(CompleteSfcBasicRequest completeSfcRequest : request.getCompleteSfcList()) {
			// Each basic request is converted to a data row whose keys are read by the business
			// object.
			Data inDataRow = MapperFactory.mapToData(completeSfcRequest);
			// The flag is stored as the string "true" or "false" on every row, so a whole batch is
			// either quick or not.
			inDataRow.put("QUICK_COMPLETE", Boolean.toString(isQuickComplete));
		    // Row 0 of the mapped request is appended to the combined input, so the batch is sent
		    // in one call.
		    inData.addRowFrom(0, inDataRow);
		}

		Data retData = null; 
		try {
			// Any failure of the batch surfaces as one exception; no partial responses are
			// returned.
			retData = this.completeBOService.complete(inData);
		} catch(MissingDataException e) {
			// Both handlers always throw, so the loop below is reached only after a successful
			// call that set retData.
			handleMissingDataException(e);
		} catch(BasicBOBeanException e) {
			handleException(e);
		}

		// One response is built per returned row.
		for(int i = 0; i < retData.size(); i++) {
			CompleteSfcResponse response = (CompleteSfcResponse) MapperFactory.mapToVO(retData.extractRow(i), CompleteSfcResponse.class);

			// A missing PERFORM_AUTO_MERGE value defaults to false, so only rows that ask for it
			// try to merge.
			if (retData.getBoolean("PERFORM_AUTO_MERGE", i, Boolean.FALSE)) {
				// The row is extracted again so the merge check reads only this SFC's values.
				String parentSfcRef = autoMergeSfcIfItWasAutoSplit(retData.extractRow(i));
				// Set on every row that asked for a merge; it is null when any guard in the merge
				// step skips the merge.
				response.setParentSfcRef(parentSfcRef);
			}
			
			result.add(response);
		}
		
		return result;
	}

	/**
	 * Returns the merged SFC's ref, or null as soon as any guard fails: the SFC is done, there are
	 * no queued steps or no return step, the last id history is not an auto split, the parent is
	 * missing, scrapped or invalid, or the return router is not relaxed.
	 */
	private String autoMergeSfcIfItWasAutoSplit(Data extractRow)
			throws BusinessException {
		
		// nothing to do if the SFC is done
		if ("true".equals(extractRow.getString("DONE", null))) {
			return null;
		}
		
		// QUEUED_STEPS is a nested data block on the returned row; without it there is no return
		// step to check.
		Data queuedSteps = (Data) extractRow.get("QUEUED_STEPS");
		if (queuedSteps == null)
		{
			return null;
		}
		
		// Only an SFC queued with a return step id can be merged; a null or empty id skips the
		// merge.
		String returnStepId = queuedSteps.getString("RETURN_STEP_ID", null);
		if (Utils.isEmpty(returnStepId))
		{
			return null;
		}
		
		// The router step handle is reduced to its router handle, which is later tested for
		// relaxed routing.
		String returnRouterRef = getRouterRefFromRouterStepRef(queuedSteps.getString("ROUTER_STEP_BO", null));
		
		String sfcRef = extractRow.getString("SFC_BO", null);
		
		// get the sfc id history for the current sfc. if it was an auto split, get the history for the 'from' SFC
		SfcIdHistoryDO history = sfcIdHistoryDomainService.findLastSfcIdHistoryBySfcRef(sfcRef);
		// Only the most recent history entry counts; any reason other than an auto split ends the
		// merge attempt.
		if (history == null || !Reason.AUTOSPLIT.value().equals(history.getReason())) {
			return null;
		}
		
		// This is the SFC name the current SFC was split from, not a handle.
		String parentSfc = history.getSfc();
		if (parentSfc == null) {
			return null;
		}
		
		// nothing to merge into if the parent is missing, invalid or scrapped
		SfcDO parentSfcDO = sfcDomainService.findSfc(getSfcRefFromSfc(parentSfc));
		
		if (parentSfcDO == null) {
			return null;
		}
		
		// The parent's status ref is wrapped so the status service can classify it.
		StatusIdentifier statusId = new StatusIdentifier(parentSfcDO.getStatusRef());
		if (statusService.isScrapped(statusId) || statusService.isInvalid(statusId))
		{
			return null;
		}
		

		// start the merge
		SfcMergeRequest request = new SfcMergeRequest();
		request.setSfc(parentSfc);
		
		// A merge is attempted only when the return router allows relaxed routing, and then it is
		// allowed across operations; otherwise no merge happens.
		if (isParentSfcOnRelaxedRouter(returnRouterRef)) {
			request.setMergeAcrossOperations(Boolean.TRUE);
		} else {
			return null;
		}
		
		List<String> sfcRefList = new ArrayList<String>();
		// The merge request takes SFC names, so the current SFC's handle is converted back to its
		// name.
		sfcRefList.add(getSfcFromSfcRef(sfcRef));
		request.setChildSfcList(sfcRefList);
		
		// A null merge response is treated as no merge and yields null.
		SfcMergeResponse mergeResponse = sfcMergeService.merge(request);
		if (mergeResponse != null)
		{
			return mergeResponse.getSfcRef();
		}
		
		return null;
	}


	private boolean isParentSfcOnRelaxedRouter(String routerRef) throws BusinessException {
		// Wraps the router handle in an object reference and asks the router service whether that
		// router uses relaxed routing.
		return routerService.isRelaxedRouting(new ObjectReference(routerRef));
	}
	
	/**
	 * Converts an SFC handle to its SFC name; null passes through as null.
	 */
	private String getSfcFromSfcRef(String sfcRef) {
		if (sfcRef == null) {
			return null;
		}
		return new SFCBOHandle(sfcRef).getSFC();
	}

	/**
	 * Builds an SFC handle from a name using the current site, so the parent is looked up in the
	 * site of the current call.
	 */
	private String getSfcRefFromSfc(String sfc) {
		if (sfc == null) {
			return null;
		}
		
		return new SFCBOHandle(CommonMethods.getSite(), sfc).toString();
	}
	
	/**
	 * Converts a router step handle to the handle of the router that owns the step; null passes
	 * through as null.
	 */
	private String getRouterRefFromRouterStepRef(String routerStepRef)
	{
		if (routerStepRef == null) {
			return null;
		}
		return RouterBOHandle.getRouterHandleFromStepHandle(new BOHandle(routerStepRef)).toString();
	}
	
	/**
	 * Turns the business object's missing-data signal into a typed exception and always throws,
	 * never returns.
	 */
	private void handleMissingDataException(MissingDataException e) throws SfcTransferCompleteException, MissingCompleteDataException { 
		String missingDataName = e.getMissingDataName();
		
		// A missing SFC transfer becomes a transfer exception carrying the transfer options and
		// the SFC context read from the error data.
		if("SFC_TRANSFER".equals(missingDataName)) {
			
			// A null TRANSFER_DATA block yields an empty option list rather than failing.
			List<SfcTransferOption> transferData = getTransferData((Data)e.getData().get("TRANSFER_DATA"));
			SfcTransferCompleteException transferException = new SfcTransferCompleteException(transferData);
			transferException.setSfc(e.getData().getString("SFC", null));
			transferException.setProcessLot(e.getData().getString("PROCESS_LOT", null));
			transferException.setShopOrder(e.getData().getString("SHOP_ORDER", null));
			transferException.setItemAndRev(e.getData().getString("ITEM_AND_REV", null));
			transferException.setRouterAndRev(e.getData().getString("ROUTER_AND_REV", null));
			// Missing or unset fields in the error data arrive as whatever the data getters return
			// for absent keys; the strings default to null.
			transferException.setQuantityCompleted(e.getData().getBigDecimal("QTY_COMPLETED"));
			throw transferException;
			
		} else {
			MissingCompleteDataException.MISSING_DATA_NAME missingDataType = null;
			// The error data is mapped to a missing-data value for every other name, whether or
			// not the name is recognised.
			CompleteSfcMissingData missingData = (CompleteSfcMissingData)MapperFactory.mapToVO(e.getData(), CompleteSfcMissingData.class);
			
			// Each known missing-data name is matched to its enum value; an unmatched name leaves
			// the type null but the exception is still thrown with the mapped data.
			if("LABOR_OFF_USERS".equals(missingDataName)) {
				missingDataType = MissingCompleteDataException.MISSING_DATA_NAME.LABOR_OFF_USERS;
			} else if("NEXT_STEP".equals(missingDataName)) {
				missingDataType = MissingCompleteDataException.MISSING_DATA_NAME.NEXT_STEP;
			} else if("DISPOSITION_GROUP_MEMBER_BO".equals(missingDataName)) {
				missingDataType = MissingCompleteDataException.MISSING_DATA_NAME.DISPOSITION_GROUP_MEMBER;
			} else if("DISPOSITION_ROUTER_BO".equals(missingDataName)) {
				missingDataType = MissingCompleteDataException.MISSING_DATA_NAME.DISPOSITION_ROUTER;
			} else if("SCRAP_COMPONENT_OPTION".equals(missingDataName)) {
				missingDataType = MissingCompleteDataException.MISSING_DATA_NAME.SCRAP_COMPONENT_OPTION;
			} else if("SFC_FUTURE_HOLD_STEP_ID".equals(missingDataName)) {
				missingDataType = MissingCompleteDataException.MISSING_DATA_NAME.SFC_FUTURE_HOLD_STEP_ID;
			} else if("REMOVE_PARTIAL_LOT".equals(missingDataName)) {
				missingDataType = MissingCompleteDataException.MISSING_DATA_NAME.REMOVE_PARTIAL_LOT;
			} 
			MissingCompleteDataException exception = new MissingCompleteDataException(missingDataType, missingData);
	
			throw exception;
		}
	}

	/**
	 * Converts each row of the transfer block into one option, taking its description, transfer
	 * site and HANDLE as the transfer data ref; a null block gives an empty list.
	 */
	private List<SfcTransferOption> getTransferData(Data data) {
		List<SfcTransferOption> result = new ArrayList<SfcTransferOption>();
		if (data != null) {
			for (int i=0; i<data.size(); i++) {
				Data row = data.extractRow(i);
				SfcTransferOption transferData = new SfcTransferOption();
				transferData.setDescription(row.getString("DESCRIPTION", null));
				transferData.setTransferSite(row.getString("TRANSFER_SITE", null));
				transferData.setTransferDataRef(row.getString("HANDLE", null));
				result.add(transferData);
			}
		}
		return result;
	}
	
	@SuppressWarnings("deprecation")
	private void handleException(BasicBOBeanException ex) throws BusinessException {
		// The same error data is used to populate whichever exception class the code selects.
		Data errData = ex.getData();
		BusinessException busEx = null;
		switch(ex.getError()) {
		case 10006:
			busEx = (InvalidObjectVersionException) MapperFactory.mapToVO(errData, InvalidObjectVersionException.class);
			break;
		case 12022:
			busEx = (InvalidInputValueException) MapperFactory.mapToVO(errData, InvalidInputValueException.class);
			break;
		case 13005:
			busEx = (InvalidSfcException) MapperFactory.mapToVO(errData, InvalidSfcException.class);
			break;
		case 13011:
			busEx = (OperationNotOnRoutingException) MapperFactory.mapToVO(errData, OperationNotOnRoutingException.class);
			break;
		case 13033:
			busEx = (ResourceNotReadyException) MapperFactory.mapToVO(errData, ResourceNotReadyException.class);
			break;
		case 13041:
			busEx = (InvalidQuantityForMaterialException) MapperFactory.mapToVO(errData, InvalidQuantityForMaterialException.class);
			break;
		case 15441:
			busEx = (SelectedSfcNotInWorkAtOperationException) MapperFactory.mapToVO(errData, SelectedSfcNotInWorkAtOperationException.class);
			break;
		case 13142:
			busEx = (SfcNotInWorkAtAnyOperationException) MapperFactory.mapToVO(errData, SfcNotInWorkAtAnyOperationException.class);
			break;
		case 13973:
			busEx = (InvalidSFCStatusException) MapperFactory.mapToVO(errData, InvalidSFCStatusException.class);
			break;
		case 13903:
			busEx = (SfcInvalidQuantityInWorkException) MapperFactory.mapToVO(errData, SfcInvalidQuantityInWorkException.class);
			break;
		case 15023:
			busEx = (UserNotEnabledException) MapperFactory.mapToVO(errData, UserNotEnabledException.class);
			break;
		case 13921:
			busEx = (OpenNcOnSfcException) MapperFactory.mapToVO(errData, OpenNcOnSfcException.class);
			break;
		case 13901:
			busEx = (UserDoesNotHaveSfcInWorkException) MapperFactory.mapToVO(errData, UserDoesNotHaveSfcInWorkException.class);
			break;
		case 14044:
			busEx = (OperationNotEnabledException) MapperFactory.mapToVO(errData, OperationNotEnabledException.class);
			break;
		case 18007:
			busEx = (InvalidOperationException) MapperFactory.mapToVO(errData, InvalidOperationException.class);
			break;
		case 15008:
			busEx = (InvalidResourceException) MapperFactory.mapToVO(errData, InvalidResourceException.class);
			break;
		case 16612:
			busEx = (SfcPassCannotBePerformedException) MapperFactory.mapToVO(errData, SfcPassCannotBePerformedException.class);
			break;
		case 16613:
			busEx = (SfcCannotInvokeNextStepException) MapperFactory.mapToVO(errData, SfcCannotInvokeNextStepException.class);
			break;
		case 13915:
			busEx = (SfcNotInWorkAtResourceException) MapperFactory.mapToVO(errData, SfcNotInWorkAtResourceException.class);
			break;
		case 13912:
			busEx = (SfcInvalidQuantityToCompleteException) MapperFactory.mapToVO(errData, SfcInvalidQuantityToCompleteException.class);
			break;
		default:
			// Codes with no dedicated exception are converted generically and thrown directly, so
			// busEx is not reached for them.
			throw Exceptions.convert(ex);
		}
		// Every listed case assigns busEx, so the exception thrown here is never null.
		throw busEx;
	}

}
