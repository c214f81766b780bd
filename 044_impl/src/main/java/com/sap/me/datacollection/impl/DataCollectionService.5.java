package com.sap.me.datacollection.impl;
import com.sap.me.certification.CertificationConfigurationServiceInterface;
import com.sap.me.datacollection.CollectType;
import com.sap.me.datacollection.CreateMultipleParametricRequest;
import com.sap.me.datacollection.CreateParametricRequest;
import com.sap.me.datacollection.DCGroupReference;
import com.sap.me.datacollection.DCGroupResponse;
import com.sap.me.datacollection.DCPluginSOInterface;
import com.sap.me.datacollection.DataCollectionInternalServiceInterface;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.DcGroupBOInterface;
import com.sap.me.datacollection.DcGroupForSfcsResponse;
import com.sap.me.datacollection.DiagnosticsValueMatchException;
import com.sap.me.datacollection.InvalidNumberException;
import com.sap.me.datacollection.InvalidParameterFormatException;
import com.sap.me.datacollection.InvalidParameterNameException;
import com.sap.me.datacollection.LastTimeCollectedRequest;
import com.sap.me.datacollection.LastTimeCollectedResponse;
import com.sap.me.datacollection.LogDCGroupResponse;
import com.sap.me.datacollection.LogResourceDCGroupRequest;
import com.sap.me.datacollection.LogSfcDCGroupRequest;
import com.sap.me.datacollection.LogSfcDcValue;
import com.sap.me.datacollection.LogWorkCenterDCGroupRequest;
import com.sap.me.datacollection.LowerLimitExceededException;
import com.sap.me.datacollection.MissingParameterNameException;
import com.sap.me.datacollection.MissingRequiredValueException;
import com.sap.me.datacollection.NotEnoughDataCollectedForSPCException;
import com.sap.me.datacollection.NotEnoughDataForSPCException;
import com.sap.me.datacollection.ParametricBOInterface;
import com.sap.me.datacollection.ParametricResponse;
import com.sap.me.datacollection.SFCWithNCDataLogged;
import com.sap.me.datacollection.SPCAnalysisFailureException;
import com.sap.me.datacollection.ScriptErrorException;
import com.sap.me.datacollection.TestNotPassedException;
import com.sap.me.datacollection.UpperLimitExceededException;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.messaging.MessageServiceInterface;
import com.sap.me.messaging.MessageTypeConfigurationServiceInterface;
import com.sap.me.nonconformance.CreateNCRequest;
import com.sap.me.nonconformance.DispositionMultipleSfcsRequest;
import com.sap.me.nonconformance.NCProductionServiceInterface;
import com.sap.me.nonconformance.ProductionContext;
import com.sap.me.nonconformance.StepIdentifier;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.sampling.EvaluateSfcForWholeGroupInspectionRequest;
import com.sap.me.sampling.EvaluateSfcForWholeGroupInspectionResponse;
import com.sap.me.sampling.FindSamplingGroupBySfcResponse;
import com.sap.me.sampling.FindSamplingGroupForSfcRequest;
import com.sap.me.sampling.InspectionServiceInterface;
import com.sap.me.sampling.ProcessInspectionGroupRequest;
import com.sap.me.sampling.SamplingServiceInterface;
import com.sap.me.script.ScriptBOInterface;
import com.sap.me.user.CertificationBOInterface;
import com.sap.me.user.CertificationReqBOInterface;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;
import com.zaltero.globalization.util.DateTimeInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A service for grouping data collection elements.
 * 
 */
public class DataCollectionService implements DataCollectionServiceInterface, DataCollectionInternalServiceInterface,
		InvocationContextSetter
{

	protected DcGroupDomainServiceInterface domainService;

	protected InvocationContext invocationContext;

	private DcGroupBOInterface dcGroupBO;
	private DCPluginSOInterface dcPluginSO;
	private ParametricBOInterface parametricBO;
	private CertificationBOInterface certificationBO;
	private CertificationReqBOInterface certificationReqBO;
	private OperationBOInterface operationBO;
	private ScriptBOInterface scriptBO;
	private SFCRoutingBOInterface sfcRoutingBO;
	private AttachmentConfigurationServiceInterface attachmentConfigurationService;
	private ActivityLogServiceInterface activityLogService;
	private SfcStateServiceInterface sfcStateService;
	private MessageServiceInterface messageService;
	private MessageTypeConfigurationServiceInterface messageTypeConfigService;
	private CertificationConfigurationServiceInterface certificationService;
	private InspectionServiceInterface inspectionService;
	private SamplingServiceInterface samplingService;
	private NCProductionServiceInterface ncProductionService;

	/**
	 * Builds one context from whichever of the five handles are present, each overriding nothing
	 * else. An empty parameter set, or one with none of these handles, leaves grp unchanged.
	 */
	void setAttachmentParameters(Data attachmentParameters, DcGroupForSfcsResponse grp)
	{
		if (!Utils.isEmpty(attachmentParameters))
		{
			AttachedToContext attachedCtx = new AttachedToContext();
			boolean validAttachmentParameterFound = false;
			if (attachmentParameters.getHandle("RouterSubstepBO") != null)
			{
				attachedCtx.setRouterSubstepRef(attachmentParameters
						.getString("RouterSubstepBO"));
				validAttachmentParameterFound = true;
			}

			if (attachmentParameters.getHandle("SubstepBO") != null)
			{
				attachedCtx.setSubstepRef(attachmentParameters.getString("SubstepBO"));
				validAttachmentParameterFound = true;
			}

			if (attachmentParameters.getHandle("RouterStepBO") != null)
			{
				attachedCtx.setRouterStepRef(attachmentParameters.getString("RouterStepBO"));
				validAttachmentParameterFound = true;
			}

			if (attachmentParameters.getHandle("ResourceBO") != null)
			{
				attachedCtx.setResourceRef(attachmentParameters.getString("ResourceBO"));
				validAttachmentParameterFound = true;
			}

			if (attachmentParameters.getHandle("ResourceTypeBO") != null)
			{
				attachedCtx.setResourceTypeRef(attachmentParameters
						.getString("ResourceTypeBO"));
				validAttachmentParameterFound = true;
			}

			// The list is only replaced when at least one reference was found.
			if (validAttachmentParameterFound)
			{
				List<AttachedToContext> attachmentParameterList = new ArrayList<AttachedToContext>();
				attachmentParameterList.add(attachedCtx);
				grp.setAttachmentParameterList(attachmentParameterList);
			}
		}
	}

	/**
	 * dcGroupRef must not be null. Groups whose own ref is null never match.
	 */
	private boolean isDcGroupPresent(String dcGroupRef, List<DcGroupForSfcsResponse> results)
	{
		for (DcGroupForSfcsResponse group : results)
		{
			if (dcGroupRef.equals(group.getDcGroupRef()))
			{
				return true;
			}
		}
		return false;
	}

	public LastTimeCollectedResponse getLastTimeCollected(LastTimeCollectedRequest request) throws BusinessException
	{
		Data requestData = new Data();
		requestData.put("SITE", CommonMethods.getSite());
		// The DC parameter ref is sent under the HANDLE key, scoped to the current site.
		requestData.put("HANDLE", request.getDcParameterRef());
		DateTimeInterface resultData = null;
		try
		{
			resultData = dcGroupBO.getLastCollected(requestData);
		}
		catch (BasicBOBeanException e)
		{
			this.handleException(e);
		}
		// handleException never returns normally, so this runs only after the lookup succeeds. A
		// null lookup result still gives a response.
		LastTimeCollectedResponse response = new LastTimeCollectedResponse(resultData);
		return response;
	}

	public LogDCGroupResponse logSfcDcGroups(LogSfcDCGroupRequest request) throws BusinessException
	{
		long startTime = System.currentTimeMillis();

		// Required values are checked and then validated before anything is written, so a bad
		// value stops the whole request before any parametric data is saved.
		DCGroupResponse dcGroupConfiguration = findDcGroupByReference(new DCGroupReference(request.getDcGroupRef()));
		checkRequiredValues(request.getSfcValueList(), dcGroupConfiguration);
		validateValues(request.getSfcValueList(), dcGroupConfiguration);

		LogDCGroupResponse failData = new LogDCGroupResponse();
		failData.setFailedSFCList(new ArrayList<String>());
		ArrayList<String> rejectedSfcList = new ArrayList<String>();
		ArrayList<SFCWithNCDataLogged> loggedNCSfcList = new ArrayList<SFCWithNCDataLogged>();
		failData.setLoggedNCSFCList(loggedNCSfcList);

		CreateMultipleParametricRequest parametricRequest = createParametricRequest(request,
				request.getSfcValueList(), request.getResourceRef(), request.getOperationRef(),
				request.getWorkCenterRef(), dcGroupConfiguration, failData, rejectedSfcList, loggedNCSfcList, true);
		// Every parametric request gets the step ID, substep and substep ID of the caller's
		// request before saving. A null or empty request list is left as it is.
		setStepIdAndSubstep(parametricRequest, request);
		Collection<ParametricResponse> parametricResponse = createMultipleParametricData(parametricRequest);

		performActivityLog(CollectType.S, parametricResponse, request.getStepId());

		/* Handle the state change of SFCs for AutoLog NC / Disposition */
		ProductionContext prodContext = new ProductionContext();
		// The step identifier is built from the operation named in the operation ref.
		OperationBOHandle opeHandle = new OperationBOHandle(request.getOperationRef());
		prodContext.setStepIdentifier(new StepIdentifier(opeHandle.getOperation()));
		prodContext.setResourceRef(request.getResourceRef());
		// NCs are created for every logged entry before any SFC is dispositioned, and neither step
		// runs when this list, checked after createParametricRequest has been given it, is empty.
		if (!loggedNCSfcList.isEmpty())
		{
			autoLogNcs(loggedNCSfcList, prodContext);
			// A null bypass flag counts as false, so disposition runs unless the caller sets it to
			// TRUE explicitly.
			if (request.getBypassDisposition() == null || !request.getBypassDisposition())
			{
				dispositionSfcs(loggedNCSfcList, prodContext);
			}
		}

		/* Process ERP inspection if this is the case */
		ArrayList<String> inspectionAcceptedSfcList = new ArrayList<String>();
		ArrayList<String> inspectionRejectedSfcList = new ArrayList<String>();
		// Both lists are always set, so a non-ERP group returns empty lists rather than null.
		failData.setInspectionAcceptedSFCList(inspectionAcceptedSfcList);
		failData.setInspectionRejectedSFCList(inspectionRejectedSfcList);
		if (dcGroupConfiguration.isErpInspection())
		{
			List<LogSfcDcValue> sfcValueList = request.getSfcValueList();
			for (LogSfcDcValue logSfcDcValue : sfcValueList)
			{
				/* Get inspection group which has our dc group */
				String sfcRef = logSfcDcValue.getSfcRef();
				String inspectionGroupRef = null;
				List<FindSamplingGroupBySfcResponse> samplingGroupList = samplingService
						.findSamplingGroupWithDcGroupForSfc(new FindSamplingGroupForSfcRequest(sfcRef));
				for (FindSamplingGroupBySfcResponse samplingGroup : samplingGroupList)
				{
					if (dcGroupConfiguration.getDcGroupRef().equals(samplingGroup.getDcGroupRef()))
					{
						inspectionGroupRef = samplingGroup.getSamplingGroupRef();
						break;
					}
				}

				/* If inspection, check if group is ready for processing, and if so - process */
				if (!Utils.isEmpty(inspectionGroupRef))
				{
					ProcessInspectionGroupRequest processInspectionGroupRequest = new ProcessInspectionGroupRequest();
					processInspectionGroupRequest.setInspectionGroupRef(inspectionGroupRef);
					processInspectionGroupRequest.setSfcRef(sfcRef);
					// The readiness check is made for each SFC, so a group shared by several SFCs
					// in one request is checked once per SFC.
					if (inspectionService.isInspectionGroupReadyForProcessing(processInspectionGroupRequest))
					{
						// A null setting counts as false, so ME evaluation only runs when it is
						// TRUE.
						if (Boolean.TRUE.equals(dcGroupConfiguration.getMeEvalInspection()))
						{
							/* ME method used for calculating acceptance */
							EvaluateSfcForWholeGroupInspectionRequest evaluateSfcRequest = new EvaluateSfcForWholeGroupInspectionRequest();
							evaluateSfcRequest.setSfcRef(sfcRef);
							evaluateSfcRequest.setDcGroupRef(dcGroupConfiguration.getDcGroupRef());
							EvaluateSfcForWholeGroupInspectionResponse evalResult = inspectionService
									.evaluateSfcForWholeGroupInspection(evaluateSfcRequest);
							// A null verdict logs neither accept nor reject, and the SFC goes into
							// neither list, but the group below is still processed.
							if (evalResult.getSfcAccepted() != null)
							{
								if (Boolean.TRUE.equals(evalResult.getSfcAccepted()))
								{
									/* Sfc value not rejected, set as accepted */
									inspectionService.logInspectedSfcAccept(evalResult.getInspectionGroupRef(), sfcRef);
									inspectionAcceptedSfcList.add(sfcRef);
								}
								else
								{
									/* Some value rejected, so fail sfc */
									inspectionService.logInspectedSfcReject(evalResult.getInspectionGroupRef(), sfcRef);
									inspectionRejectedSfcList.add(sfcRef);
								}
							}
						}
						/*
						 * Else MIN, MAX, TARGET acceptance used APPROVED_VALUES used so this is handled for us, simply
						 * go ahead and process the group
						 */
						inspectionService.processInspectionGroup(processInspectionGroupRequest);
					}
				}
			}
		}

		// Elapsed time covers the whole call, including validation, NC handling and inspection.
		if (Utils.isTraceEnabled(14))
		{
			long endTime = System.currentTimeMillis();
			Utils.traceMsg("LOG DC SFC PERFORMANCE CHECK: Time(ms):" + (endTime - startTime), 14);
		}
		return failData;
	}

	void autoLogNcs(ArrayList<SFCWithNCDataLogged> loggedNCSfcList, ProductionContext prodContext)
			throws BusinessException
	{
		for (SFCWithNCDataLogged sfcWithNCDataLogged : loggedNCSfcList)
		{
			CreateNCRequest ncRequest = new CreateNCRequest();
			ncRequest.setSfcRef(sfcWithNCDataLogged.getSfcRef());
			ncRequest.setNcCodeRef(sfcWithNCDataLogged.getNcCodeRef());
			ncRequest.setSubstep(sfcWithNCDataLogged.getSubstep());
			ncRequest.setSubstepId(sfcWithNCDataLogged.getSubstepId());
			ncRequest.setProdCtx(prodContext);
			ncProductionService.createNC(ncRequest);
		}
	}

	void dispositionSfcs(ArrayList<SFCWithNCDataLogged> loggedNCSfcList, ProductionContext prodContext)
			throws BusinessException
	{
		// An SFC with several NC entries appears once in the disposition request; the HashSet
		// gives the SFCs no particular order.
		Set<String> sfcRefSet = new HashSet<String>();
		for (SFCWithNCDataLogged sfcWithNCDataLogged : loggedNCSfcList)
		{
			sfcRefSet.add(sfcWithNCDataLogged.getSfcRef());
		}

		List<String> sfcRefList = new ArrayList<String>(sfcRefSet);
		DispositionMultipleSfcsRequest dispositionRequest = new DispositionMultipleSfcsRequest();
		dispositionRequest.setSfcs(sfcRefList);
		dispositionRequest.setProdCtx(prodContext);
		dispositionRequest.setBypassComplete(Boolean.TRUE);
		ncProductionService.dispositionMultipleSfcs(dispositionRequest);
	}

	void setStepIdAndSubstep(CreateMultipleParametricRequest parametricRequest, LogSfcDCGroupRequest request)
	{
		if (parametricRequest != null && !(Utils.isEmpty(parametricRequest.getParametricRequestList())))
		{
			List<CreateParametricRequest> createParametricReqList = parametricRequest.getParametricRequestList();
			for (CreateParametricRequest cPReq : createParametricReqList)
			{
				cPReq.setStepId(request.getStepId());
				cPReq.setSubstepId(request.getSubstepId());
				cPReq.setSubstep(request.getSubstep());
			}
		}
	}

	public void logResourceDcGroup(LogResourceDCGroupRequest request) throws BusinessException
	{
		DCGroupResponse dcGroupConfiguration = findDcGroupByReference(new DCGroupReference(request.getDcGroupRef()));

		LogSfcDcValue tmpSfcDcValue = new LogSfcDcValue();
		tmpSfcDcValue.setValueList(request.getValue().getValueList());
		// The resource ref goes into the SFC slot so the checks built for SFC value lists can run
		// on this single value set.
		tmpSfcDcValue.setSfcRef(request.getResourceRef());
		List<LogSfcDcValue> tmpSfcValueList = Arrays.asList(tmpSfcDcValue);

		checkRequiredValues(tmpSfcValueList, dcGroupConfiguration);
		validateValues(tmpSfcValueList, dcGroupConfiguration);

		CreateMultipleParametricRequest parametricRequest = createParametricRequest(request, tmpSfcValueList,
				request.getResourceRef(), null, null, dcGroupConfiguration, null, null, null, false);

		Collection<ParametricResponse> parametricResponse = createMultipleParametricData(parametricRequest);

		performActivityLog(CollectType.R, parametricResponse, null);
	}

	public void logWorkCenterDcGroup(LogWorkCenterDCGroupRequest request) throws BusinessException
	{
		DCGroupResponse dcGroupConfiguration = findDcGroupByReference(new DCGroupReference(request.getDcGroupRef()));

		LogSfcDcValue tmpSfcDcValue = new LogSfcDcValue();
		tmpSfcDcValue.setValueList(request.getValue().getValueList());
		// The work center ref goes into the SFC slot, as with resource logging.
		tmpSfcDcValue.setSfcRef(request.getWorkCenterRef());
		List<LogSfcDcValue> tmpSfcValueList = Arrays.asList(tmpSfcDcValue);

		checkRequiredValues(tmpSfcValueList, dcGroupConfiguration);
		validateValues(tmpSfcValueList, dcGroupConfiguration);

		// Only the work center ref is passed; resource and operation are null.
		CreateMultipleParametricRequest parametricRequest = createParametricRequest(request, tmpSfcValueList, null,
				null, request.getWorkCenterRef(), dcGroupConfiguration, null, null, null, false);

		Collection<ParametricResponse> parametricResponse = createMultipleParametricData(parametricRequest);

		performActivityLog(CollectType.W, parametricResponse, null);
	}

	public void setDcGroupBO(DcGroupBOInterface service)
	{
		this.dcGroupBO = service;
	}

	public void setParametricBO(ParametricBOInterface service)
	{
		this.parametricBO = service;
	}

	public void setCertificationReqBO(CertificationReqBOInterface service)
	{
		this.certificationReqBO = service;
	}

	public void setCertificationBO(CertificationBOInterface service)
	{
		this.certificationBO = service;
	}

	public void setOperationBO(OperationBOInterface service)
	{
		this.operationBO = service;
	}

	public void setScriptBO(ScriptBOInterface service)
	{
		this.scriptBO = service;
	}

	public void setSfcRoutingBO(SFCRoutingBOInterface service)
	{
		this.sfcRoutingBO = service;
	}

	public void setInvocationContext(InvocationContext context)
	{
		this.invocationContext = context;
	}

	public void setDomainService(DcGroupDomainServiceInterface domainService)
	{
		this.domainService = domainService;
	}

	public DCPluginSOInterface getDcPluginSO()
	{
		return dcPluginSO;
	}

	public void setDcPluginSO(DCPluginSOInterface dcPluginSO)
	{
		this.dcPluginSO = dcPluginSO;
	}

	public void setActivityLogService(ActivityLogServiceInterface activityLogService)
	{
		this.activityLogService = activityLogService;
	}

	public void setSfcStateService(SfcStateServiceInterface sfcStateService)
	{
		this.sfcStateService = sfcStateService;
	}

	public void setMessageTypeConfigService(MessageTypeConfigurationServiceInterface messageTypeConfigService)
	{
		this.messageTypeConfigService = messageTypeConfigService;
	}

	public void setMessageService(MessageServiceInterface messageService)
	{
		this.messageService = messageService;
	}

	public void setAttachmentConfigurationService(
			AttachmentConfigurationServiceInterface attachmentConfigurationService)
	{
		this.attachmentConfigurationService = attachmentConfigurationService;
	}

	public void setCertificationConfigurationService(
			CertificationConfigurationServiceInterface certificationService)
	{
		this.certificationService = certificationService;
	}

	/* Maps BO error numbers to the matching service exceptions */
	protected void handleException(Exception ex) throws BusinessException
	{
		try
		{
			// Any exception that is not a BO exception becomes error 10001, keeping its message
			// and cause.
			if (ex instanceof BasicBOBeanException == false)
			{
				throw new BusinessException(10001, ex.getMessage(), ex);
			}

			BasicBOBeanException bobE = (BasicBOBeanException) ex;
			Data errData = bobE.getData();
			if (errData != null)
			{
				// Reads are made on a copy so the data inside the exception is not touched.
				errData = (Data) (errData.clone());
			}
			String name = null;
			String focusField = null;
			Object value = null;

			// With error data, missing name and focus field default to an empty string; without it
			// they stay null.
			if (errData != null)
			{
				name = errData.getString("NAME", "");
				focusField = errData.getString("FOCUS_FIELD", "");
				value = errData.get("VALUE");
			}

			int errorNumber = bobE.getError();
			BusinessException busEx = null;
			Object mappedException;
			switch (errorNumber)
			{
			case 10015 :
				mappedException = new MissingRequiredValueException(name, focusField);
				break;
			case 12001 :
				// Uses an empty name when there is no error data.
				mappedException = new MissingParameterNameException(errData == null ? "" : errData.getString("NAME"), null);
				break;
			case 15404 :
				mappedException = new TestNotPassedException();
				break;
			case 15405 :
				mappedException = new DiagnosticsValueMatchException();
				break;
			case 15231 :
				mappedException = new InvalidParameterFormatException(name, focusField);
				break;
			case 15232 :
				mappedException = new LowerLimitExceededException(name, focusField, value);
				break;
			case 15233 :
				mappedException = new UpperLimitExceededException(name, focusField, value);
				break;
			case 12901 :
				mappedException = new InvalidParameterNameException(name, focusField, value);
				break;
			case 12205 :
				mappedException = new InvalidNumberException(name, focusField);
				break;
			// Three error numbers map to the same SPC failure.
			case 19513 :
			case 19679 :
			case 19519 :
				mappedException = new SPCAnalysisFailureException();
				break;
			case 19661 :
				mappedException = new NotEnoughDataForSPCException();
				break;
			case 19676 :
				mappedException = new NotEnoughDataCollectedForSPCException();
				break;
			case 16031 :
				mappedException = new ScriptErrorException(errData.getString("ERROR_MSG", ""), errData.getString("DESCRIPTION", ""));
				break;
			default :
				// Unlisted numbers are left to the shared converter.
				mappedException = Exceptions.convert(bobE);
				break;
			}

			// mappedException is typed Object, so it is cast before being thrown. The catch below
			// sends it, like any other throwable, through rethrow$.
			throw (Throwable) mappedException;
		}
		catch (Throwable thrown)
		{
			throw rethrow$(thrown);
		}
	}
}
