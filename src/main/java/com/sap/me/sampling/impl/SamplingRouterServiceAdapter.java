/*
 * Runs as a strategy after another service call whose result is handed in through setResult. When
 * the SFC has just left the sample router of its active sampling group and is back on its original
 * production router, execute sends a LogSampleResultsRequest to the sampling service. Otherwise it
 * does nothing. The input is always returned unchanged. setResult must run before execute, and
 * execute stores the SFC reference in a field that isContextValid then reads. Subclasses change
 * the request through updateRequest, getLogEvent and getActionType.
 */
package com.sap.me.sampling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCRoutingBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.InvocationResultSetterInterface;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.FindStepMaintDetailsRequest;
import com.sap.me.production.FindStepMaintDetailsResponse;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.sampling.ActionType;
import com.sap.me.sampling.FindActiveSamplingGroupBySfcRequest;
import com.sap.me.sampling.FindActiveSamplingGroupBySfcResponse;
import com.sap.me.sampling.FindSamplingGroupSfcConfigurationForSfcRequest;
import com.sap.me.sampling.FindSamplingGroupSfcConfigurationForSfcResponse;
import com.sap.me.sampling.LogSampleResultsRequest;
import com.sap.me.sampling.SamplePlanSnapshotConfiguration;
import com.sap.me.sampling.SamplingGroupConfiguration;
import com.sap.me.sampling.SamplingGroupSfcConfiguration;
import com.sap.me.sampling.SamplingServiceInterface;
import com.zaltero.frame.service.StrategyInterface;

public class SamplingRouterServiceAdapter implements InvocationResultSetterInterface, 
															StrategyInterface<Data> {
	/**
	 * Default event name that getLogEvent returns.
	 */
	static final String LOG_RETURN_TO_NEXT = "baseSamplingRuntime:returnToNext";

	static final String LOG_SCRAP = "baseScrap:SFC";
	
	protected SamplingServiceInterface samplingService = null;
	protected SfcStateServiceInterface sfcStateService = null;
	
	/**
	 * Per-invocation state kept in fields, so one instance serves one call sequence at a time.
	 */
	protected Object result=null;
	protected Data resultData = null;
	protected String sfcRef = null;
	
	public void setSamplingService(SamplingServiceInterface samplingService) {
		this.samplingService = samplingService;
	}
	
	public void setSfcStateService(SfcStateServiceInterface sfcStateService){
		this.sfcStateService = sfcStateService;
	}
	
	/**
	 * A null or non-Data result clears resultData, which turns the next execute into a
	 * pass-through.
	 */
	public void setResult(Object result) {  
		this.result = result;
		if (null != result && result instanceof Data) {
			this.resultData = (Data)result;
		} else {
			this.resultData = null;
		}
	}	
		
	public Object execute(Data input) throws Exception {
		// Without a Data result from the preceding call there is nothing to log.
		if (resultData == null) {
			return input;
        }
		try {			
			// Must be set before isContextValid, which queries the services with this field.
			sfcRef = getSfcRef(input);
			
			 if(!isContextValid(input)) {
				 return input;
			 }
			
			LogSampleResultsRequest request = new LogSampleResultsRequest();
			request.setSfcRef(sfcRef); 
			request.setActionType( getActionType(input) );			
			request.setEvent( getLogEvent() );
			// NEXT_STEP is optional; the request carries it only when the input supplies one.
			String nextStep = input.getString("NEXT_STEP", null);
			
			if(nextStep!=null){
				request.setNextStep(nextStep);
			}
			
			
			// Hook for subclasses to add fields; the default leaves the request as built.
			updateRequest(request, input);
		
			samplingService.logSampleResults(request);
		}
		catch (BusinessException e) {				
			// Business errors are converted for the calling framework; other exceptions propagate
			// unchanged.
			throw Exceptions.convert(e);
		}
		
		return input;
	}
		
	protected void updateRequest(LogSampleResultsRequest request, Data input) {
	}
	
	protected String getLogEvent() {
		String logEvent = LOG_RETURN_TO_NEXT;
		return logEvent;
	}

	protected ActionType getActionType(Data input) {
		return ActionType.DONE;
	}	
			
	protected boolean isContextValid(Data input) throws BusinessException {
		// PREVIOUS_ROUTER_BO is preferred; if it is empty, the router is taken from the
		// SFC_ROUTER_BO handle, and without either the context is invalid.
		String previousRouterBO = input.getString("PREVIOUS_ROUTER_BO", null);
		if(Utils.isEmpty(previousRouterBO)){
			String sfcRouterBOHandle = input.getString("SFC_ROUTER_BO", null);
			if(Utils.isEmpty(sfcRouterBOHandle)){
				return false;
			} else {
				previousRouterBO = (SFCRoutingBOHandle.extractRouterFromSFCRouterHandle(new BOHandle(sfcRouterBOHandle))).toString();
			}
		}
		
		FindActiveSamplingGroupBySfcRequest findActiveGroupForSfcRequest = new FindActiveSamplingGroupBySfcRequest(); 
		findActiveGroupForSfcRequest.setSfcRef(sfcRef);
		
		// The SFC must belong to an active sampling group, and that group must carry a sample plan
		// snapshot naming the sample router.
		FindActiveSamplingGroupBySfcResponse findActiveGroupForSfcResponse = samplingService.findActiveSamplingGroupBySfc(findActiveGroupForSfcRequest);
		if(isNull(findActiveGroupForSfcResponse)) {
			return false;
		}
		
		String samplingGroupRef = findActiveGroupForSfcResponse.getSamplingGroupRef();
		if(Utils.isEmpty(samplingGroupRef)){
			return false;
		}
		
		SamplingGroupConfiguration samplingGroupCfg = samplingService.readSamplingGroup(new ObjectReference(samplingGroupRef));
		SamplePlanSnapshotConfiguration samplePlanSnapshotCfg = samplingGroupCfg.getSamplePlanSnapshot();
		if(isNull(samplePlanSnapshotCfg)){
			return false;
		}
		
		FindStepMaintDetailsRequest fsdr = new FindStepMaintDetailsRequest();
		fsdr.setSfcRef(sfcRef);
		// The step details give the router the SFC is on now.
		FindStepMaintDetailsResponse findStepMaintDetailsResponse = sfcStateService.findStepDetailsBySfc(fsdr);
		if(isNull(findStepMaintDetailsResponse)) {
			return false;
		}
		
		FindSamplingGroupSfcConfigurationForSfcRequest findSamplingGroupSfcConfigurationForSfcRequest = new FindSamplingGroupSfcConfigurationForSfcRequest();
		findSamplingGroupSfcConfigurationForSfcRequest.setSfcRef(sfcRef);
		FindSamplingGroupSfcConfigurationForSfcResponse findSamplingGroupSfcConfigurationForSfcResponse = samplingService.findSamplingGroupSfcConfigurationBySfc(findSamplingGroupSfcConfigurationForSfcRequest);
		if(isNull(findSamplingGroupSfcConfigurationForSfcResponse)) {
			return false;
		}
		
		SamplingGroupSfcConfiguration samplingGroupSfcCfg = findSamplingGroupSfcConfigurationForSfcResponse.getSamplingGroupSfcConfiguration(); 
			
		String currentRouterRef = findStepMaintDetailsResponse.getRouterRef();
		if(Utils.isEmpty(currentRouterRef)){
			return false;
		}
		
		// The SFC must be back on the router it came from. For example, with original router P,
		// sample router S, current P and previous S, every check passes and the result is true.
		String productionRouterRef = samplingGroupSfcCfg.getOriginalRouterRef();
		if(!productionRouterRef.equals(currentRouterRef)){
			return false;
		}

		String sampleRouterRef = samplePlanSnapshotCfg.getSampleRouterRef();
		
		if(!previousRouterBO.equals(sampleRouterRef)){
			return false;
		}
		
		// Given the two checks above, this fails only when the sample router equals the production
		// router, so no move between routers took place.
		if(currentRouterRef.equals(previousRouterBO)){
			return false;
		}
		
		return true;
	}
	
	protected String getSfcRef(Data input) throws BusinessException {
		// The SFC from the preceding result wins; the empty default lets one isEmpty test cover a
		// missing key, with the input as fallback.
		String sfcBORef = resultData.getString("SFC_BO", "");
		if (Utils.isEmpty(sfcBORef)) {
			sfcBORef = input.getString("SFC_BO", "");
		}

		return sfcBORef;
	}
	
	private boolean isNull(Object o) {
		return o == null;
	}
}
