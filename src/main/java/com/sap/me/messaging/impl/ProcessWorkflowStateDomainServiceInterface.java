/*
 * Defines the process workflow operations on stored state records, added to the generic domain
 * service methods: starting a process for a context reference and configuration, stopping,
 * resuming or validating it at a step id, and listing its user interface steps.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.messaging.domain.ProcessWorkflowStateDO;

import java.util.List;

public interface ProcessWorkflowStateDomainServiceInterface extends DomainServiceInterface<ProcessWorkflowStateDO> {
  public ProcessWorkflowStateDO startProcess(String contextObjectRef, ProcessConfigurationInterface configuration)
      throws BusinessException;

  public void stopProcess(ProcessWorkflowStateDO stateDO) throws BusinessException;

  public void resumeProcess(ProcessWorkflowStateDO stateDO, String stepId) throws BusinessException;

  public void validateProcess(ProcessWorkflowStateDO stateDO, String stepId) throws BusinessException;

  public List<UserInterfaceStep> getUserInterfaceSteps(ProcessWorkflowStateDO stateDO) throws BusinessException;
}
