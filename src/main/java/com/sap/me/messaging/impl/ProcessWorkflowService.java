/*
 * Adapts process workflow state operations between the internal API request and response types and
 * the state domain service. Start builds a process configuration for the context object and hands
 * it to the domain to create the state. Stop, resume and validate read an existing state by id,
 * call the domain with it, and only then map that same state object into the response. Step
 * failures from resume and validate are rethrown as the API's
 * ProcessWorkflowStepExecutionException with the same message ref and step id. The lookup by
 * context object returns a configuration only when exactly one state matches.
 */
package com.sap.me.messaging.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.messaging.domain.ProcessWfContextGbo;
import com.sap.me.messaging.domain.ProcessWorkflowStateDO;
import com.sap.me.messaging.internal.ProcessStatus;
import com.sap.me.messaging.internal.ProcessWorkflowResumeRequest;
import com.sap.me.messaging.internal.ProcessWorkflowResumeResponse;
import com.sap.me.messaging.internal.ProcessWorkflowServiceInterface;
import com.sap.me.messaging.internal.ProcessWorkflowStartRequest;
import com.sap.me.messaging.internal.ProcessWorkflowStartResponse;
import com.sap.me.messaging.internal.ProcessWorkflowStateBasicConfiguration;
import com.sap.me.messaging.internal.ProcessWorkflowStepExecutionException;
import com.sap.me.messaging.internal.ProcessWorkflowStopRequest;
import com.sap.me.messaging.internal.ProcessWorkflowStopResponse;
import com.sap.me.messaging.internal.ProcessWorkflowValidateRequest;
import com.sap.me.messaging.internal.ProcessWorkflowValidateResponse;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProcessWorkflowService implements ProcessWorkflowServiceInterface {

	private ProcessWorkflowStateDomainServiceInterface domainService;

	private ProcessConfigurationBuilderInterface processConfigurationBuilder;

	@Override
	public ProcessWorkflowStartResponse startProcess(ProcessWorkflowStartRequest request) throws BusinessException {
		// The configuration is built before the domain call because startProcess needs it to
		// create the state for this context object.
		ProcessConfigurationInterface configuration = processConfigurationBuilder.buildConfiguration(request.getContextObjectRef());
		ProcessWorkflowStateDO stateDO = domainService.startProcess(request.getContextObjectRef(), configuration);
		ProcessWorkflowStartResponse response = new ProcessWorkflowStartResponse();
		BeanMappingUtils.map(stateDO, response);
		return response;
	}

	@Override
	public ProcessWorkflowStopResponse stopProcess(ProcessWorkflowStopRequest request) throws BusinessException {
		ProcessWorkflowStateDO stateDO = domainService.readById(request.getProcessWorkflowStateRef());
		domainService.stopProcess(stateDO);
		ProcessWorkflowStopResponse response = new ProcessWorkflowStopResponse();
		// Mapping happens after stopProcess, so the response is taken from the state object as it
		// stands after the domain call.
		BeanMappingUtils.map(stateDO, response);
		return response;
	}

	@Override
	public ProcessWorkflowResumeResponse resumeProcess(ProcessWorkflowResumeRequest request) throws BusinessException {
		// Looks up the state by id, using the request's context object ref as that id.
		ProcessWorkflowStateDO stateDO = domainService.readById(request.getContextObjectRef());
		try {
			domainService.resumeProcess(stateDO, request.getStepId());
		} catch (StepExecutionDomainException e) {
			// Keeps the message ref and step id so the caller can tell which step failed.
			throw new ProcessWorkflowStepExecutionException(e.getMessageRef(), e.getStepId());
		}
		ProcessWorkflowResumeResponse response = new ProcessWorkflowResumeResponse();
		BeanMappingUtils.map(stateDO, response);
		return response;
	}

	@Override
	public ProcessWorkflowValidateResponse validateProcess(ProcessWorkflowValidateRequest request) throws ProcessWorkflowStepExecutionException, BusinessException {
		ProcessWorkflowStateDO stateDO = domainService.readById(request.getContextObjectRef());
		try {
			domainService.validateProcess(stateDO, request.getStepId());
		} catch (StepExecutionDomainException e) {
			throw new ProcessWorkflowStepExecutionException(e.getMessageRef(), e.getStepId());
		}
		ProcessWorkflowValidateResponse response = new ProcessWorkflowValidateResponse();
		BeanMappingUtils.map(stateDO, response);
		return response;
	}

	@Override
	public ProcessWorkflowStateBasicConfiguration findProcessWorkflowStateByContextObjectRef(ObjectReference request) throws BusinessException {
		ProcessWorkflowStateDO example = new ProcessWorkflowStateDO();
		example.setObjectGbo(new ProcessWfContextGbo(request.getRef()));
		Collection<ProcessWorkflowStateDO> dos = domainService.readByExample(example, new DomainFilterType[0]);
		// Zero matches or more than one match both return null.
		if (dos != null && dos.size() == 1) {
			ProcessWorkflowStateBasicConfiguration result = new ProcessWorkflowStateBasicConfiguration();
			ProcessWorkflowStateDO stateDO = dos.iterator().next();
			mapStateDOToConfiguration(stateDO, result);
			return result;
		}
		return null;
	}

	private void mapStateDOToConfiguration(ProcessWorkflowStateDO stateDO,
										   ProcessWorkflowStateBasicConfiguration configuration) throws BusinessException {
		configuration.setRef(stateDO.getId());
		// The context ref comes from the GBO's string form, and the status is converted between
		// the two enum types through its value.
		configuration.setContextObjectRef(stateDO.getObjectGbo().toString());
		configuration.setStatus(ProcessStatus.fromValue(stateDO.getStatus().value()));
		List<com.sap.me.messaging.internal.UserInterfaceStep> apiSteps = new ArrayList<>();
		// Domain-level UserInterfaceStep items are copied into the API type of the same simple
		// name in com.sap.me.messaging.internal.
		List<UserInterfaceStep> steps = domainService.getUserInterfaceSteps(stateDO);
		BeanMappingUtils.mapCollection(steps, apiSteps, com.sap.me.messaging.internal.UserInterfaceStep.class);
		configuration.setUserInterfaceSteps(apiSteps);
	}

	public void setDomainService(ProcessWorkflowStateDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	public void setProcessConfigurationBuilder(ProcessConfigurationBuilderInterface processConfigurationBuilder) {
		this.processConfigurationBuilder = processConfigurationBuilder;
	}

}
