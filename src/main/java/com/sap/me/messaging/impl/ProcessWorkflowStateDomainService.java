/*
 * Runs process workflows over stored state records: startProcess builds a NEW record for a context
 * reference with a fresh ProcessState from the configuration, saves it, runs it at once through
 * SynchronousExecution and saves it again. stopProcess and resumeProcess change an existing record
 * and save it, and validateProcess only runs validation. getUserInterfaceSteps reads the current
 * step of a suspended process to report the user interface steps waiting on it.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.messaging.domain.ProcessStatus;
import com.sap.me.messaging.domain.ProcessWfContextGbo;
import com.sap.me.messaging.domain.ProcessWorkflowStateDO;

import java.util.ArrayList;
import java.util.List;

public class ProcessWorkflowStateDomainService extends DefaultDomainService<ProcessWorkflowStateDO>
    implements ProcessWorkflowStateDomainServiceInterface {
 
  /**
   * The record is created before execution so it already has a stored identity while it runs, and
   * the update afterwards saves the status and state as they are when execution returns.
   */
  public ProcessWorkflowStateDO startProcess(String contextObjectRef, ProcessConfigurationInterface configuration)
      throws BusinessException {
    ProcessWorkflowStateDO stateDO = new ProcessWorkflowStateDO();
    stateDO.setObjectGbo(new ProcessWfContextGbo(contextObjectRef));
    stateDO.setStatus(ProcessStatus.NEW);
    stateDO.setState(new ProcessState(configuration));
    create(stateDO);

    new SynchronousExecution().execute(stateDO);

    update(stateDO);

    return stateDO;
  }

  /**
   * Only the status changes; no execution runs.
   */
  public void stopProcess(ProcessWorkflowStateDO stateDO) throws BusinessException {
    stateDO.setStatus(ProcessStatus.STOPPED);
    update(stateDO);
  }

  public void resumeProcess(ProcessWorkflowStateDO stateDO, String stepId) throws BusinessException {
    new SynchronousExecution().resume(stateDO, stepId);
    update(stateDO);
  }

  /**
   * Nothing is saved here, so changes that validate makes to the record stay unsaved unless the
   * caller updates it.
   */
  public void validateProcess(ProcessWorkflowStateDO stateDO, String stepId) throws BusinessException {
    new SynchronousExecution().validate(stateDO, stepId);
  }

  /**
   * Gives an empty list unless the status is SUSPENDED. Otherwise it gives the current step if
   * that is a UserInterfaceStep, or the UserInterfaceStep children of a UserOptionCompositeStep,
   * skipping children of other types.
   */
  public List<UserInterfaceStep> getUserInterfaceSteps(ProcessWorkflowStateDO stateDO) throws BusinessException {
    List<UserInterfaceStep> results = new ArrayList<UserInterfaceStep>();
    if (!stateDO.getStatus().equals(ProcessStatus.SUSPENDED)) {
      return results;
    }
    // The cast expects the ProcessState that startProcess stores.
    ProcessState state = (ProcessState) stateDO.getState();
    ProcessStepInterface currentStep = state.getCurrentStep();
    if (currentStep != null) {
      if (currentStep instanceof UserInterfaceStep) {
        results.add((UserInterfaceStep) currentStep);
      } else if (currentStep instanceof UserOptionCompositeStep) {
        List<ProcessStepInterface> children = ((UserOptionCompositeStep) currentStep).getOptionalSteps();
        for (ProcessStepInterface child : children) {
          if (child instanceof UserInterfaceStep) {
            results.add((UserInterfaceStep) child);
          }
        }
      }
    }
    return results;
  }

}
