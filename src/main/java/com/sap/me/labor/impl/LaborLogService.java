/*
 * Bridges typed labor requests to a Data-based labor business object and to a domain query
 * service. The write calls (labor on, labor off, labor off all for a user) map the request to Data
 * and pass it to laborBO. They map any reply back and route every BasicBOBeanException through
 * handleException, which turns known error codes into typed exceptions. findLaborLogRecord builds
 * example objects for the domain service and caps the result count using an application setting;
 * findLaborLogRecordFilterMembers reuses it and then prunes member records. laborOnAtOperation
 * resolves each requested SFC's step at an operation before delegating to laborOn.
 */
package com.sap.me.labor.impl;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.MissingDataException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.labor.EndDateMustBeGreaterThanStartDateException;
import com.sap.me.labor.FindLaborLogRecordFilterMembersRequest;
import com.sap.me.labor.FindLaborLogRecordFilterMembersResponse;
import com.sap.me.labor.FindLaborLogRecordRequest;
import com.sap.me.labor.FindLaborLogRecordResponse;
import com.sap.me.labor.LaborLogBOInterface;
import com.sap.me.labor.LaborLogMemberRecord;
import com.sap.me.labor.LaborLogRecord;
import com.sap.me.labor.LaborLogServiceInterface;
import com.sap.me.labor.LaborOffAllForUserRequest;
import com.sap.me.labor.LaborOffAllForUserResponse;
import com.sap.me.labor.LaborOffRequest;
import com.sap.me.labor.LaborOffSfcRequest;
import com.sap.me.labor.LaborOffSfcResponse;
import com.sap.me.labor.LaborOnAtOperationRequest;
import com.sap.me.labor.LaborOnRequest;
import com.sap.me.labor.LaborOnSfc;
import com.sap.me.labor.LaborTrackingIsNotEnabledException;
import com.sap.me.labor.SfcIsDisabledException;
import com.sap.me.labor.SfcIsInQueueAtAnotherOperationException;
import com.sap.me.labor.SfcIsInWorkAtAnotherOperationException;
import com.sap.me.labor.SfcIsNotInQueueOrInWorkException;
import com.sap.me.labor.SfcIsNotInWorkException;
import com.sap.me.labor.SfcStepOrUserMissingException;
import com.sap.me.labor.UserIsAlreadyLaboredOnException;
import com.sap.me.labor.UserIsNotLaboredOnException;
import com.sap.me.labor.WorkCenterAssignmentConfirmationRequiredException;
import com.sap.me.labor.domain.LaborLogDO;
import com.sap.me.labor.domain.LaborLogMemberDO;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.production.FindSfcsAtOperationRequest;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcStepStatusEnum;
import com.zaltero.frame.mapping.bean.BeanMapperFactory;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LaborLogService implements LaborLogServiceInterface{

	/**
	 * Collaborators start as null and are set through the setters below; calling a service method
	 * before they are injected fails on the null reference.
	 */
	protected LaborLogBOInterface laborBO = null;
	protected LaborLogDomainServiceInterface laborLogDomainService = null;
	protected SfcStateServiceInterface sfcStateService = null;
	
	protected OperationConfigurationServiceInterface operationConfigurationService;
	private ApplicationSettingBOInterface applicationSettingService;
	
	/**
	 * Record cap that getMaxRecords falls back to when the browse setting is null or empty.
	 */
	private static final int DEFAULT_MAX_RECORDS = 400;

	@Override
	public LaborOffSfcResponse laborOffSfc(LaborOffSfcRequest request)
			throws LaborTrackingIsNotEnabledException,
			UserIsNotLaboredOnException, SfcIsDisabledException,
			SfcIsInQueueAtAnotherOperationException,
			SfcIsInWorkAtAnotherOperationException, SfcIsNotInWorkException,
			SfcStepOrUserMissingException, BusinessException {
		
		LaborOffSfcResponse laborOffSfcResponse = null;
		try {
			Data listData = MapperFactory.mapToData(request);
			
			// The mapped request keeps its SFC entries in a nested Data under LABOR_OFF_SFC_LIST.
			// Only that nested Data is passed on, so the all-users flag has to be put there to
			// reach laborBO.
			Data data = (Data) listData.get("LABOR_OFF_SFC_LIST");
			data.put("PERFORM_FOR_ALL_USERS", request.getPerformForAllUsers());
			
			Data responseData = laborBO.laborOff(data);
			laborOffSfcResponse = (LaborOffSfcResponse) MapperFactory.mapToVO(
					responseData, LaborOffSfcResponse.class);
			
		} catch (BasicBOBeanException e) {
			// handleException always throws, so a failed call never returns the null response.
			handleException(e);
		}return laborOffSfcResponse;
		
	}

	/**
	 * Same flow as laborOffSfc, but the all-users flag is not added and laborBO's reply is
	 * discarded.
	 */
	public void laborOff(LaborOffRequest request)
			throws LaborTrackingIsNotEnabledException,
			UserIsNotLaboredOnException, SfcIsDisabledException,
			SfcIsInQueueAtAnotherOperationException,
			SfcIsInWorkAtAnotherOperationException, SfcIsNotInWorkException,
			SfcStepOrUserMissingException, BusinessException {
		
		try {
			Data listData = MapperFactory.mapToData(request);
			Data data = (Data) listData.get("LABOR_OFF_SFC_LIST");
			laborBO.laborOff(data);
		} catch (BasicBOBeanException e) {
			handleException(e);
		}
	}
	
	@Override
	public void laborOn(LaborOnRequest request)
			throws LaborTrackingIsNotEnabledException, SfcIsDisabledException,
			SfcIsInQueueAtAnotherOperationException,
			SfcIsInWorkAtAnotherOperationException,
			SfcIsNotInQueueOrInWorkException,
			UserIsAlreadyLaboredOnException,
			WorkCenterAssignmentConfirmationRequiredException,
			SfcStepOrUserMissingException, BusinessException {
		
		try {
			Data listData = MapperFactory.mapToData(request);
			Data data = (Data) listData.get("LABOR_ON_SFC_LIST");
			laborBO.laborOn(data);

		} catch (MissingDataException e) {
			// The missing-data name "WARNING" becomes WorkCenterAssignmentConfirmationRequiredException.
			// Any other name goes through the general error handling.
			handleMissingDataExceptin(e);
			handleException(e);
		} catch (BasicBOBeanException e) {
			handleException(e);
		}
		
	}	
	
	/**
	 * Maps the whole request rather than a nested list and returns the mapped reply. Through
	 * handleException, error code 18419 surfaces as EndDateMustBeGreaterThanStartDateException.
	 */
	public LaborOffAllForUserResponse laborOffAllForUser(
			LaborOffAllForUserRequest request) throws BusinessException, EndDateMustBeGreaterThanStartDateException {

		LaborOffAllForUserResponse response = null;
		try {
			Data data = MapperFactory.mapToData(request);
			data = laborBO.laborOffAllForUser(data);
			response = (LaborOffAllForUserResponse) MapperFactory.mapToVO(
					data, LaborOffAllForUserResponse.class);
		} catch (BasicBOBeanException e) {
			handleException(e);
		}
		return response;
	}
	
	/**
	 * Returns normally for any name other than WARNING, so the caller must still handle the
	 * exception afterwards.
	 */
	private void handleMissingDataExceptin(MissingDataException e)
			throws BusinessException {
		
		String missingDataName = e.getMissingDataName();
		if ("WARNING".equals(missingDataName)) {
			throw new WorkCenterAssignmentConfirmationRequiredException();
		}
	}
	
	/**
	 * Checks the error code against a fixed set. Exception types that carry data are built by
	 * mapping the exception's Data onto that type; the others are created empty. Any unlisted code
	 * is converted generically, so every path ends in a throw.
	 */
	private void handleException(BasicBOBeanException e) throws BusinessException {
		BusinessException busEx = null;
		Data errData = e.getData();
		int errCode = e.getError();
		if (errCode == 18503) {
			throw new LaborTrackingIsNotEnabledException();
		}
		if (errCode == 18504) {
			throw (UserIsAlreadyLaboredOnException)MapperFactory.mapToVO(errData, UserIsAlreadyLaboredOnException.class);
		}
		if (errCode == 18509) {
			throw (UserIsNotLaboredOnException)MapperFactory.mapToVO(errData, UserIsNotLaboredOnException.class);
		}
		if (errCode == 13003) {
			throw (SfcIsDisabledException)MapperFactory.mapToVO(errData, SfcIsDisabledException.class);
		}
		if (errCode == 13300) {
			throw (SfcIsNotInQueueOrInWorkException)MapperFactory.mapToVO(errData, SfcIsNotInQueueOrInWorkException.class);
		}
		if (errCode == 13900) {
			throw (SfcIsNotInWorkException)MapperFactory.mapToVO(errData, SfcIsNotInWorkException.class);
		}
		if (errCode == 18419) {
			throw new EndDateMustBeGreaterThanStartDateException();
		}
		if (errCode == 18023) {
			throw (SfcIsInWorkAtAnotherOperationException)MapperFactory.mapToVO(errData, SfcIsInWorkAtAnotherOperationException.class);
		}
		if (errCode == 18024) {
			throw (SfcIsInQueueAtAnotherOperationException)MapperFactory.mapToVO(errData, SfcIsInQueueAtAnotherOperationException.class);
		}
		if (errCode == 17838) {
			throw new SfcStepOrUserMissingException();
		}
		busEx = Exceptions.convert(e);
		throw busEx;
	}	

	public FindLaborLogRecordResponse findLaborLogRecord(FindLaborLogRecordRequest request) throws BusinessException {
		int maxRecords = getMaxRecords();
		
		LaborLogDO laborLogExample = new LaborLogDO();
		LaborLogMemberDO laborLogMemberExample = new LaborLogMemberDO();
		
		// The same request fills both the log example and the member example, and the domain
		// service receives both as filters.
		BeanMappingUtils.map(request, laborLogExample);
		BeanMappingUtils.map(request, laborLogMemberExample);
		
		BeanMapperInterface<LaborLogDO, LaborLogRecord> mapper = BeanMapperFactory.instance().getMapper(LaborLogDO.class, LaborLogRecord.class);
		
		ArrayList<LaborLogRecord> laborLogRecordList = new ArrayList<LaborLogRecord>();
		
		// Setting the site after the mapping means the current site is the one passed to the
		// query, whatever the mapping filled in.
		laborLogExample.setSite(CommonMethods.getSite());
		Collection<LaborLogDO> laborLogList = laborLogDomainService.findLaborLogRecords(laborLogExample, laborLogMemberExample);
		for (LaborLogDO logDO: laborLogList) {
			LaborLogRecord laborLogRecord = new LaborLogRecord();
			// A null flag counts as false, so member records are mapped unless the caller sets it
			// to true; FLAT mode is used only when it is true.
			if (request.isIgnoreLaborLogMemberRecords() != null && request.isIgnoreLaborLogMemberRecords()) {
				mapper.map(logDO, laborLogRecord, BeanMapperFlag.FLAT);
			} else {
				mapper.map(logDO, laborLogRecord);
			}
			laborLogRecordList.add(laborLogRecord);
			// The check comes after the add, so with the default cap of 400 the list stops at
			// exactly 400 entries. A cap of zero or less still yields one record when any exist.
			if (laborLogRecordList.size() >= maxRecords) {
				break;
			}
		}
		
		FindLaborLogRecordResponse response = new FindLaborLogRecordResponse();
		response.setLaborLogRecordsList(laborLogRecordList);
		return response;
	}

	public FindLaborLogRecordFilterMembersResponse findLaborLogRecordFilterMembers(
			FindLaborLogRecordFilterMembersRequest request) throws BusinessException {
		// For each individual request parameter, if it's specified:
		//   in the LaborLog object, only return log records that have at least 1
		//      member record that matches that parameter
		//   in the LaborLogMember record list, only return member records that match
		//      the request
		
		// Call findLaborLogRecord() to build the right database query
		FindLaborLogRecordRequest findLaborLogRecordRequest = new FindLaborLogRecordRequest();
		// The ignore-members flag is left unset, so findLaborLogRecord maps member records and
		// there is something to prune below.
		findLaborLogRecordRequest.setItemRef(request.getItemRef());
		findLaborLogRecordRequest.setOperationRef(request.getOperationRef());
		findLaborLogRecordRequest.setResourceRef(request.getResourceRef());
		findLaborLogRecordRequest.setRouterRef(request.getRouterRef());
		findLaborLogRecordRequest.setSfcRef(request.getSfcRef());
		findLaborLogRecordRequest.setStatus(request.getStatus());
		findLaborLogRecordRequest.setStepId(request.getStepId());
		findLaborLogRecordRequest.setStepSequence(request.getStepSequence());
		findLaborLogRecordRequest.setUserRef(request.getUserRef());
		
		FindLaborLogRecordResponse findLaborLogRecordResponse = findLaborLogRecord(findLaborLogRecordRequest);

		Collection<LaborLogMemberRecord> removableLaborLogMembers = new ArrayList<LaborLogMemberRecord>();
		for (LaborLogRecord laborLog : findLaborLogRecordResponse.getLaborLogRecordsList()) {
			// The scratch list is reused for each log record; clearing it keeps one record's
			// removals from being applied to the next.
			removableLaborLogMembers.clear();
			for (LaborLogMemberRecord member : laborLog.getLaborLogMemberList()) {
				if (isLogMemberNotMatchedToRequest(request, member)) {
					removableLaborLogMembers.add(member);
				}
			}
			// A log record whose members all fail the filter stays in the result with an empty
			// member list.
			laborLog.getLaborLogMemberList().removeAll(removableLaborLogMembers);
		}
			
		FindLaborLogRecordFilterMembersResponse response = new FindLaborLogRecordFilterMembersResponse();
		response.setLaborLogRecordsList(findLaborLogRecordResponse.getLaborLogRecordsList());
		
		return response;
	}

	/**
	 * For each individual request parameter, if it's specified in the request but
	 * does not match the given member, then return true.  Return false if all parameters match
	 * the member, or are not set in the request.
	 * @param request
	 * @param member
	 * @return
	 */
	private boolean isLogMemberNotMatchedToRequest(
			FindLaborLogRecordFilterMembersRequest request,
			LaborLogMemberRecord member) {
		// Each clause is active only when the request value is set. A member whose value is null
		// fails an active ref clause, because equals is called on the request side. The step
		// sequence clause needs both values, so a member with no step sequence is never excluded
		// by it. Example: request stepSequence 20 against member 10 gives compareTo != 0, so that
		// member is removed.
		return (!Utils.isEmpty(request.getItemRef()) && !request.getItemRef().equals(member.getItemRef()))
				|| (!Utils.isEmpty(request.getResourceRef()) && !request.getResourceRef().equals(member.getResourceRef()))
				|| (!Utils.isEmpty(request.getRouterRef()) && !request.getRouterRef().equals(member.getRouterRef()))
				|| (!Utils.isEmpty(request.getSfcRef()) && !request.getSfcRef().equals(member.getSfcRef()))
				|| (!Utils.isEmpty(request.getOperationRef()) && !request.getOperationRef().equals(member.getOperationRef()))
				|| (!Utils.isEmpty(request.getStepId()) && !request.getStepId().equals(member.getStepId()))
				|| (request.getStepSequence() != null && member.getStepSequence() != null && request.getStepSequence().compareTo(member.getStepSequence()) != 0);
	}
	
	/**
	 * Set business objects.
	 */
	public void setLaborBO(LaborLogBOInterface laborBO) {
		this.laborBO = laborBO;
	}

	public void setLaborLogDomainService(
			LaborLogDomainServiceInterface laborLogDomainService) {
		this.laborLogDomainService = laborLogDomainService;
	}

	/**
	 * Only SFCs that are both listed in the request and reported at the operation's current
	 * revision are labored on. Every requested SFC must match. Otherwise nothing is labored on,
	 * and SfcIsNotInQueueOrInWorkException names the first unmatched one.
	 */
	public void laborOnAtOperation(LaborOnAtOperationRequest request)
			throws EndDateMustBeGreaterThanStartDateException,
			LaborTrackingIsNotEnabledException, SfcIsDisabledException,
			SfcIsInQueueAtAnotherOperationException,
			SfcIsInWorkAtAnotherOperationException,
			SfcIsNotInQueueOrInWorkException,
			UserIsAlreadyLaboredOnException,
			WorkCenterAssignmentConfirmationRequiredException,
			SfcStepOrUserMissingException, BusinessException {
		
		String operationRef = request.getOperationRef();
		// The request's ref is converted to the operation's current revision for the SFC lookup,
		// while the step check below keeps the original ref and compares without revision.
		String currentOperationRef = operationConfigurationService.getCurrentRevisionOperationRef(new ObjectReference(operationRef)).getRef();
		// Copied so that matched refs can be removed without changing the request's own list.
		List<String> sfcRefs = new ArrayList<String>(request.getSfcRefList());
		// get sfcs in work and in queue for the operation
		FindSfcsAtOperationRequest findReq = new FindSfcsAtOperationRequest(currentOperationRef);
		// Requested SFCs missing from this result are never matched and end in the exception
		// below.
		Collection<SfcBasicData> sfcs = sfcStateService.findSfcsAtOperation(findReq);
		LaborOnRequest laborOnRequest = new LaborOnRequest();
		laborOnRequest.setUserRef(request.getUserRef());
		
		// for sfcs in req and in work and queue...
		for(SfcBasicData sfc: sfcs){
			String sfcRef = sfc.getSfcRef();
			if(sfcRefs.contains(sfcRef)){
				SfcStep sfcStep = getSfcStep(sfcRef, operationRef);
				// A null step means none of the SFC's current-router steps is at this operation in
				// an accepted status, so the ref stays in the list and leads to the exception.
				if(sfcStep != null){
					// we found the step so remove the sfc from list
					sfcRefs.remove(sfcRef);
					LaborOnSfc laborOnSfc = new LaborOnSfc();
					laborOnSfc.setSfcRef(sfcRef);
					laborOnSfc.setOperationRef(operationRef);
					laborOnSfc.setResourceRef(request.getResourceRef());
					laborOnSfc.setActivityRef(request.getActivityRef());
					laborOnSfc.setCheckWorkCenterAssignment(request.getCheckWorkCenterAssignment());
					// Item and quantity come from the SFC's state data, while router, step ID and
					// step sequence come from the matched step.
					laborOnSfc.setItemRef(sfc.getItemRef());
					laborOnSfc.setQty(sfc.getQty());
					laborOnSfc.setRouterRef(sfcStep.getRouterRef());
					laborOnSfc.setStepId(sfcStep.getStepId());
					laborOnSfc.setStepSequence(sfcStep.getStepSequence());
					laborOnRequest.getLaborOnSfcList().add(laborOnSfc);
				}
			}
		}
			if(!sfcRefs.isEmpty()){
				throw new SfcIsNotInQueueOrInWorkException(sfcRefs.iterator().next(), operationRef);
			}
			// An empty list here means no SFC was requested, since any unmatched ref would already
			// have thrown.
			if(laborOnRequest.getLaborOnSfcList().size() > 0){
				this.laborOn(laborOnRequest);
			}
	}

	/**
	 * Returns the first current-router step that passes isStepValidForOperation, or null if none
	 * does.
	 */
	private SfcStep getSfcStep(String sfcRef, String operationRef) throws BusinessException{
		Collection<SfcStep> steps = sfcStateService.findCurrentRouterSfcStepsBySfcRef(new ObjectReference(sfcRef));
		for(SfcStep step: steps){
			if(isStepValidForOperation(step, operationRef)){
				return step;
			}
		}
		return null;
	}
	
	/**
	 * Check if the given step matches the current operation
	 * @param step
	 * @param operationRef
	 * @return
	 */
	/* package */ static boolean isStepValidForOperation(SfcStep step, String operationRef){
		// A blank operation ref disables the operation check, so any step in an accepted status
		// matches. The comparison ignores revision, so a step at another revision of the same
		// operation still matches. The accepted statuses are in queue, in work and complete
		// pending.
		OperationBOHandle operationHandle = Utils.isBlank(operationRef) ? null : new OperationBOHandle(operationRef);
		OperationBOHandle stepOperationHandle = step.getOperationRef() == null ? null : new OperationBOHandle(step.getOperationRef());
		return ((operationHandle == null || operationHandle.equalsExcludeRevision(stepOperationHandle)) &&
				(SfcStepStatusEnum.IN_QUEUE.equals(step.getStatus()) ||
						SfcStepStatusEnum.IN_WORK.equals(step.getStatus()) ||
						SfcStepStatusEnum.COMPLETE_PENDING.equals(step.getStatus()))
		);
	}
	

	/**
	 * Set services.
	 */
	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}
	
	public void setOperationConfigurationService(
			OperationConfigurationServiceInterface operationConfigurationService) {
		this.operationConfigurationService = operationConfigurationService;
	}

	public void setApplicationSettingService(
			ApplicationSettingBOInterface applicationSettingService) {
		this.applicationSettingService = applicationSettingService;
	}

	protected int getMaxRecords() throws BusinessException {
		String setting;
		try {
			setting = applicationSettingService.getApplicationSetting("max.records.for.browse");
		} catch (BasicBOBeanException e) {
			// Failures of the settings lookup reach the caller as BusinessException.
			throw Exceptions.convert(e);
		}
		// A non-numeric value makes Integer.valueOf throw NumberFormatException, while null or
		// empty falls back to 400.
		if (setting != null && !"".equals(setting) ) {
			return Integer.valueOf(setting);
		} else {
			return DEFAULT_MAX_RECORDS;
		}
	}
}
