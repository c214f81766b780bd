/*
 * Business exception for a process workflow state that must be reported with its status: it
 * carries the state reference and the ProcessStatus, and it always uses error code 1.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.messaging.domain.ProcessStatus;

public class ProcessWorkflowStopDomainException extends BusinessException {

  private static final long serialVersionUID = 1L;

  private static final int errorCode = 1;

  private String processWorkflowStateRef;

  private ProcessStatus status;

  public ProcessWorkflowStopDomainException(String processWorkflowStateRef, ProcessStatus status) {
    super(errorCode);
    this.processWorkflowStateRef = processWorkflowStateRef;
    this.status = status;
    // The details hold the reference first and the status second, in that fixed order.
    setDetails(new Object[] {
            processWorkflowStateRef, status
    });
  }

  public String getProcessWorkflowStateRef() {
    return processWorkflowStateRef;
  }

  public ProcessStatus getProcessStatus() {
    return status;
  }

}
