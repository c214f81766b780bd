package com.sap.me.tooling.impl;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.collaboration.CollaborationClient;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentFullConfiguration;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.FindSfcStepsByRefsRequest;
import com.sap.me.production.FindSfcStepsByRefsResponse;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcSteps;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusIdentifier;
import com.sap.me.status.StatusServiceInterface;
import com.sap.me.tooling.ChangeToolStatusRequest;
import com.sap.me.tooling.CopyToolLogRequest;
import com.sap.me.tooling.ExceededLoggedQuantityException;
import com.sap.me.tooling.FindLoggedToolsRequest;
import com.sap.me.tooling.GetLoggedQuantityRequest;
import com.sap.me.tooling.InvalidToolGroupStatusException;
import com.sap.me.tooling.InvalidToolNumberStatusException;
import com.sap.me.tooling.InvalidTrackingControlNoneException;
import com.sap.me.tooling.LogToolRequest;
import com.sap.me.tooling.LoggedToolDTO;
import com.sap.me.tooling.ResourceStatusEnum;
import com.sap.me.tooling.ToolLogServiceInterface;
import com.sap.me.tooling.ToolNumberCalibrationPeriodExpiredException;
import com.sap.me.tooling.ToolNumberNotInToolGroupException;
import com.sap.me.tooling.ToolQuantity;
import com.sap.me.tooling.domain.ToolGroupDO;
import com.sap.me.tooling.domain.ToolLogDO;
import com.sap.me.tooling.domain.ToolNumberDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tooling Log Service Implementation
 */
public class ToolLogService implements ToolLogServiceInterface {

	/**
	 * Revision marker constant; no code in this class reads it.
	 */
	public static final String _classRevision_ = "$Revision$";
	
	private ToolLogDomainServiceInterface toolLogDomainService;
	private DefaultDomainService<ToolGroupDO> toolGroupDomainService;
	private DefaultDomainService<ToolNumberDO> toolNumberDomainService;
	private StatusServiceInterface statusService;
	private SystemRuleServiceInterface systemRuleService;
	private ToolChangeStatusServiceInterface toolChangeStatusService;
	private ActivityLogServiceInterface activityLogService;
	/**
	 * Only the step lookup for quantity validation and copyToolLogs use this service, so other
	 * operations work without it being set.
	 */
	private SfcStateServiceInterface sfcStateService=null;
	private AttachmentConfigurationServiceInterface attachmentConfigurationService = null;

	/**
	 * Steps run in a fixed order: status and group checks, then the expiry check, then saving,
	 * activity logging and the collaboration message. Any failure in the checks throws before
	 * toolLogDomainService.logTool is called.
	 */
	@Override
	public void logTool(LogToolRequest request) throws BusinessException {
		
		//map LogToolRequest to ToolLogDO
		ToolLogDO toolLogDo = new ToolLogDO();
		// The tool group reference read next comes from this mapping, not from a separate request
		// field.
		BeanMappingUtils.map(request, toolLogDo);
		
		//get related ToolGroupDO
		ToolGroupDO toolGroupDo = toolGroupDomainService.readById(toolLogDo.getToolGroupRef());		
		
		// validate ToolNumber and ToolGroup statuses and relationship
		validateLogToolRequest(request, toolLogDo, toolGroupDo);
		
		// Check if ERP Integration is in force
		FindSystemRuleSettingRequest findSystemRuleRequest = new FindSystemRuleSettingRequest();
		findSystemRuleRequest.setRuleName("ERP_INTEGRATION");
		// The setting is cast to Boolean and unboxed in the test below, so the rule must return a
		// non-null Boolean value.
		SystemRuleSetting systemRuleSetting = systemRuleService.findSystemRuleSetting(findSystemRuleRequest);
		
		// Do this extra validation only when ERP Integration is off or the tool group is not an ERP tool group
		if (!(Boolean)systemRuleSetting.getSetting() || !toolGroupDo.isErp()) {

			// check and update the expiration date of the tool numbers used
			DateGlobalizationServiceInterface dateService = 
				(DateGlobalizationServiceInterface)GlobalizationService.getInvariantService(
						"com.zaltero.globalization.DateGlobalizationService");
			//get current date/time from the invariant Date Globalization Service
			DateTimeInterface currentDate = dateService.createDateTime();
	
			// The loop stops at the first expired tool. Only that tool is set to SCHEDULED_DOWN,
			// and tools later in the list are not examined.
			for (ToolQuantity toolQty:request.getToolNumberList()) {
				
				ObjectReference toolNumberRef = toolQty.getToolNumber();
				ToolNumberDO toolNumberDo = toolNumberDomainService.readById(toolNumberRef.getRef());
				
				// A null expiry date never expires. The current time is taken once before the
				// loop, and isAfter is strict, so a tool expiring at exactly that instant still
				// passes.
				if (toolNumberDo.getExpDate() != null && currentDate.isAfter(toolNumberDo.getExpDate())) {
					//change Tool Status to Scheduled_Down
					ChangeToolStatusRequest changeToolStatusRequest = new ChangeToolStatusRequest();
					changeToolStatusRequest.setToolRef(toolNumberDo.getId());
					changeToolStatusRequest.setToolNumber(toolNumberDo.getToolNumber());
					changeToolStatusRequest.setStatus(ResourceStatusEnum.SCHEDULED_DOWN);
					// The status change is requested before the exception is thrown.
					toolChangeStatusService.changeToolStatus(changeToolStatusRequest);
					
					//throw exception
					throw new ToolNumberCalibrationPeriodExpiredException(toolNumberDo.getToolNumber());
				}
			}
		}
		
		// associate Tools with ToolLog object and save
		Collection<LoggedToolDTO> loggedToolDTOList = toolLogDomainService.logTool(request.getToolNumberList(), toolLogDo);
		
		// Each logged tool gets a LogTool entry. A second ToolNumberStatusChg entry is written
		// only when the domain service reports that the tool's status changed.
		for (LoggedToolDTO loggedToolDTO: loggedToolDTOList) {
			activityLog("baseFinished:LogTool", toolLogDo, loggedToolDTO.getToolNumber(), loggedToolDTO.getToolNumberRef());
			if (loggedToolDTO.isChangeStatus()) {
				activityLog("baseFinished:ToolNumberStatusChg", toolLogDo, loggedToolDTO.getToolNumber(), loggedToolDTO.getToolNumberRef());
			}
		}
		
		try {
			// The message is sent last, after the create and activity log calls. A
			// BasicBOBeanException from mapping or sending is rethrown through Exceptions.convert.
			Data toolLogData = MapperFactory.instance().getMapper(LogToolRequest.class).mapVOToData(request);
			toolLogData.put("SITE", CommonMethods.getSite());
			CollaborationClient.sendMessage(CommonMethods.getSite(), "COLLABORATION_TOOL_LOG", toolLogData);
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
	}
	
	/**
	 * Validate the Tool and Tool Group are in valid states.  Also checks that each of the tools belongs
	 * to the tool group.
	 * <p>
	 * Note that the validation for the tool group against the tool attachment quantity is separate from
	 * those for valid status because they are only needed under certain conditions
	 * 
	 *  @param request
	 *  @param toolLogDo
	 *  @param toolGroupDo
	 */
	void validateLogToolRequest(LogToolRequest request, ToolLogDO toolLogDo, 
			ToolGroupDO toolGroupDo) throws BusinessException {
		// The tool group status is checked before any tool, so a disabled group fails even for an
		// empty tool list.
		if (!statusService.isEnabled(new StatusIdentifier(toolGroupDo.getStatusRef()))) {
			throw new InvalidToolGroupStatusException(
					toolGroupDo.getToolGroup(), localizeStatusDescription(toolGroupDo.getStatusRef()));
		}
		
		for (ToolQuantity toolQty: request.getToolNumberList()) {
			ObjectReference toolNumberRef = toolQty.getToolNumber();
			ToolNumberDO toolNumberDo = toolNumberDomainService.readById(toolNumberRef.getRef());
			StatusIdentifier statusIdentifier = new StatusIdentifier(toolNumberDo.getStatusRef());
			
			// A status that is enabled but utilized is also rejected.
			if (!statusService.isEnabled(statusIdentifier) || statusService.isUtilized(statusIdentifier)) {
				throw new InvalidToolNumberStatusException(toolNumberDo.getToolNumber(), 
						localizeStatusDescription(toolNumberDo.getStatusRef()));
			}
			
			// check that toolgroup of the tool number is the same as that of the toollog
	    	if (!toolNumberDo.getToolGroupRef().equals(toolLogDo.getToolGroupRef())) {
	    		// The tool's group reference is compared with the reference mapped from the
	    		// request. The message uses the name of the group read from that reference.
	    		throw new ToolNumberNotInToolGroupException(toolNumberDo.getToolNumber(), 
	    				toolGroupDo.getToolGroup());
	    	}
		}
		
		// skip validation of tool group vs quantity if flag is not set
		if (request.isValidateToolGroupQty()) {
			// Quantity validation runs only when the request asks for it.
			validateToolGroupQty(request, toolGroupDo);
		}
	}
	
	/**
	 * Validate the qty of the existing attachments for the tool group against the 
	 * quantity of tools doing attached for the step
	 * 
	 * @param request
	 * @param toolGroupDo
	 * @throws BusinessException
	 */
	void validateToolGroupQty(LogToolRequest request, ToolGroupDO toolGroupDo) 
			throws BusinessException {
		// Check that the tool tracking control is not "None" prior proceeding to get attachment 
		// configuration and do qty validation
		if ("N".equalsIgnoreCase(toolGroupDo.getTrackCtl())) {
			// "N", in any case, means tracking control None. The check throws before the
			// attachment configuration is looked up.
			throw new InvalidTrackingControlNoneException(toolGroupDo.getToolGroup());
		}
		// The attachment's required quantity is the upper bound for the tools logged at a step.
		AttachmentFullConfiguration attachmentConfig =
			attachmentConfigurationService.findAttachmentConfigurationByRef(
					new ObjectReference(request.getAttachmentRef()));
		
		// This request carries SFC, operation and attachment. The queued date is filled in per
		// step below.
		GetLoggedQuantityRequest loggedQtyRequest = new GetLoggedQuantityRequest();
		loggedQtyRequest.setSfcRef(request.getSfcRef());
		loggedQtyRequest.setOperationRef(request.getOperationRef());
		loggedQtyRequest.setAttachmentRef(request.getAttachmentRef());
		
		validateToolGroupQty(getCurrentSteps(request), attachmentConfig.getQuantityRequired(), 
				getTotalRequestQty(request), loggedQtyRequest);
	}
	
	/**
	 * Validate (but does not act on) the qty of the existing attachments for the tool group
	 * of the currently logged tols against the quantity of tools doing this log request.
	 * @param sfcStepList list of steps that match operation and router of the logged tools
	 * @param toolGroupQty quantity of the tool attachment for Tool Group
	 * @param totalRequestQty quantity of the tools in this logTool request
	 * @param loggedQtyRequest params for GetLoggedQuantityRequest.  Basically same as the
	 * request passed in request for logTool, but without 'validateToolGroupQty' flag (so that
	 * it does not recursively cause another validation
	 * @throws BusinessException 
	 */
	void validateToolGroupQty(List<SfcStep> sfcStepList, BigDecimal toolGroupQty, BigDecimal totalRequestQty, 
			GetLoggedQuantityRequest loggedQtyRequest) throws BusinessException {
		// The check passes if any matching step has room, i.e. request quantity plus quantity
		// already logged is at most the required quantity. Example: with required 5 and 3 logged,
		// a request of 2 passes (5 <= 5) and a request of 3 fails (6 > 5). An empty step list
		// always throws.
		boolean validStepFound = false;
		for (int i=0;i<sfcStepList.size() && !validStepFound;i++) {
			SfcStep sfcStep = sfcStepList.get(i);
			// use the time queued for the current step (not the current time)
			loggedQtyRequest.setDateQueued(sfcStep.getDateQueued());
			// The same request object is reused, and only its queued date changes between
			// iterations.
			BigDecimal qtyLogged = getLoggedQuantity(loggedQtyRequest);
			if (totalRequestQty.add(qtyLogged).compareTo(toolGroupQty)<=0) {
				validStepFound = true;
			}
		}
		if (!validStepFound) {
			throw new ExceededLoggedQuantityException(); 
		}
	}

	/**
	 * Sums the quantities of all tools in the request. Example: 2 and 3 give 5; an empty list
	 * gives 0.
	 */
	BigDecimal getTotalRequestQty(LogToolRequest request) {
		BigDecimal totalQty = new BigDecimal(0);
		for (ToolQuantity qty: request.getToolNumberList()) {
			totalQty = totalQty.add(qty.getQuantity());
		}
		return totalQty;
	}
	
	/**
	 * Returns the current SFC steps, filtered to the operation/router of the request
	 * @param request
	 * @return list of SFC steps
	 * @throws BusinessException 
	 */
	List<SfcStep> getCurrentSteps(LogToolRequest request) throws BusinessException {
		// Only one SFC reference is queried, so only the first entry of the response is read.
		List<String> sfcRefList = new ArrayList<String>();
		sfcRefList.add(request.getSfcRef());
		FindSfcStepsByRefsRequest stepRequest = new FindSfcStepsByRefsRequest();
		stepRequest.setSfcRefList(sfcRefList);
		FindSfcStepsByRefsResponse stepResponse = sfcStateService.findSfcStepsByRefs(stepRequest);
		// No step data yields an empty list, which makes quantity validation throw.
		if (Utils.isEmpty(stepResponse.getSfcRefList())) {
			return new ArrayList<SfcStep>();
		}
		
		return filterSteps(stepResponse.getSfcRefList().get(0).getStepList(), request);
	}

	/**
	 * Filters the list of steps and returns those matching the operation and router of the request
	 * @param sfcStepList
	 * @param request
	 */
	List<SfcStep> filterSteps(List<SfcStep> sfcStepList, LogToolRequest request) {
		List<SfcStep> filteredList = new ArrayList<SfcStep>(); 
		// Operations are compared by the name taken from OperationBOHandle. Routers are compared
		// by their full reference string.
		String requestOperation = new OperationBOHandle(request.getOperationRef()).getOperation();
		for (SfcStep sfcStep:sfcStepList) {
			String sfcStepOperation = new OperationBOHandle(sfcStep.getOperationRef()).getOperation();
			if (requestOperation.equals(sfcStepOperation) && request.getRouterRef().equals(sfcStep.getRouterRef())) {
				filteredList.add(sfcStep);
			}
		}
		return filteredList;
	}
	
	/**
	 * create activity logging
	 * 
	 * @param event
	 * @param toolLogDo
	 * @param toolNumber
	 * @param toolNumberRef
	 * @throws BusinessException
	 */
	private void activityLog(String event, ToolLogDO toolLogDo, String toolNumber, String toolNumberRef) 
		throws BusinessException {
		//For Activity Log
		ProductionRequest logProductionRequest = new ProductionRequest();
		logProductionRequest.setEvent(event);
		logProductionRequest.setActionDetailRef(toolNumberRef);
		logProductionRequest.setActionDetail(toolNumber);
		// The quantity is the total logged for the tool log as read from the domain service, not
		// the quantity of the single tool.
		logProductionRequest.setQuantity(toolLogDomainService.getLoggedQuantity(toolLogDo));
		logProductionRequest.setSfcRef(toolLogDo.getSfcRef());
		logProductionRequest.setShopOrderRef(toolLogDo.getShopOrderRef());
		logProductionRequest.setOperationRef(toolLogDo.getOperationRef());
		logProductionRequest.setResourceRef(toolLogDo.getResourceRef());
		logProductionRequest.setWorkCenterRef(toolLogDo.getWorkCenterRef());
		activityLogService.log(logProductionRequest);
	}
	
	@Override
	public Collection<ObjectReference> findLoggedTools(
			FindLoggedToolsRequest findLoggedToolsRequest) throws BusinessException {
		// Request fields become an example DO. The result is one reference per matching log,
		// duplicates kept, and an empty list when nothing matches.
		ArrayList<ObjectReference> result = new ArrayList<ObjectReference>();
		ToolLogDO example = new ToolLogDO();
		BeanMappingUtils.map(findLoggedToolsRequest, example);
		
		Collection<ToolLogDO> toolLogDOCollection = toolLogDomainService.readByExample(example);
		for(ToolLogDO toolLogDO :  toolLogDOCollection) {
			result.add(new ObjectReference(toolLogDO.getToolNumberRef()));
		}
		return result;
	}

	@Override
	public BigDecimal getLoggedQuantity(GetLoggedQuantityRequest request) throws BusinessException {
		//map request to logToolDo
		ToolLogDO toolLogDo = new ToolLogDO();
		BeanMappingUtils.map(request, toolLogDo);
		// The queued date goes into the DO's date/time field used by the domain quantity query.
		toolLogDo.setDateTime(request.getDateQueued());
		return toolLogDomainService.getLoggedQuantity(toolLogDo);
	}
	
	/**
	 * Localizes the description of the status object identified by the status reference.
	 */
	private String localizeStatusDescription(final String statusRef) throws BusinessException {
		final ResourceBundleGlobalizationServiceInterface resourceBundleService = 
			(ResourceBundleGlobalizationServiceInterface)
				GlobalizationService.getUserService(
						"com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		
		StatusBasicConfiguration statusDto = statusService.findStatusByRef(new ObjectReference(statusRef));
		
		// Looks up text keyed by status in the user's locale, with the stored description as the
		// fallback.
		return resourceBundleService.getString("STATUS.STATUS_DESCRIPTION." 
				+ statusDto.getStatus(), statusDto.getStatusDescription());
	}

	/**
	 * @param toolLogDomainService the toolLogDomainService to set
	 */
	public void setToolLogDomainService(ToolLogDomainServiceInterface toolLogDomainService) {
		this.toolLogDomainService = toolLogDomainService;
	}

	/**
	 * @param toolGroupDomainService the toolGroupDomainService to set
	 */
	public void setToolGroupDomainService(
			DefaultDomainService<ToolGroupDO> toolGroupDomainService) {
		this.toolGroupDomainService = toolGroupDomainService;
	}

	/**
	 * @param toolNumberDomainService the toolNumberDomainService to set
	 */
	public void setToolNumberDomainService(
			DefaultDomainService<ToolNumberDO> toolNumberDomainService) {
		this.toolNumberDomainService = toolNumberDomainService;
	}

	/**
	 * @param statusService the statusService to set
	 */
	public void setStatusService(StatusServiceInterface statusService) {
		this.statusService = statusService;
	}


	public void setSystemRuleService(SystemRuleServiceInterface systemRuleService) {
		this.systemRuleService = systemRuleService;
	}

	/**
	 * @param toolChangeStatusService the toolChangeStatusService to set
	 */
	public void setToolChangeStatusService(
			ToolChangeStatusServiceInterface toolChangeStatusService) {
		this.toolChangeStatusService = toolChangeStatusService;
	}

	/**
	 * @param activityLogService the activityLogService to set
	 */
	public void setActivityLogService(ActivityLogServiceInterface activityLogService) {
		this.activityLogService = activityLogService;
	}

	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}

	/**
	 * @param attachmentConfigurationService
	 */
	public void setAttachmentConfigurationService(
			AttachmentConfigurationServiceInterface attachmentConfigurationService) {
		this.attachmentConfigurationService = attachmentConfigurationService;
	}

	@Override
	public void copyToolLogs(CopyToolLogRequest request) throws BusinessException {
		String originalSfcRef = request.getSfcRef();
		ToolLogDO example = new ToolLogDO();
		example.setSfcRef(originalSfcRef);
		SfcBasicData origSfc = sfcStateService.findSfcDataByRef(new ObjectReference(originalSfcRef));
		// The original logs are removed only when there is exactly one new SFC and the original
		// quantity is numerically zero, whatever its scale, so 0.00 also counts.
		boolean remove = request.getNewSfcRefList().size() == 1 && origSfc.getQty() != null
				&& BigDecimal.ZERO.compareTo(origSfc.getQty()) == 0;
		Collection<ToolLogDO> logs = toolLogDomainService.readByExample(example);
		// Holds the numeric id parts seen or issued so far in this call, so new ids do not repeat
		// any of them.
		Set<String> nums = new HashSet<String>();
		for(ToolLogDO log:logs){
			// Ids must contain a "." or id[1] throws. The new id keeps only the first segment plus
			// the new number.
			String[] id = log.getId().split("\\.");
			String num = id[1];
			nums.add(num);
			if(remove) {
				// Deletion happens before the copies are created.
				toolLogDomainService.delete(log);
			}
			for(String sfcRef:request.getNewSfcRefList()){
				// On the first new SFC, num is still the original's number, which is already in
				// nums, so a random number is always drawn.
				while(nums.contains(num)){
					num=getRandom();
				}
				nums.add(num);
				log.setId(id[0] + "." + num);
				log.setSfcRef(sfcRef);
				log.setOriginalSfcRef(originalSfcRef);
				// The same DO instance is changed and created once per new SFC.
				toolLogDomainService.create(log);
			}
		}
	}

	/**
	 * @return random number string in the range 0 to 99998
	 */
	private String getRandom() {
		return String.valueOf(Utils.getRandomGenerator().nextInt(99999));
	}
}
