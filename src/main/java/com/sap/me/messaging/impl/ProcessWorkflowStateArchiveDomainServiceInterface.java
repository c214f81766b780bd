/*
 * Archive-side domain contract for process workflow state records, adding archiveState, which
 * takes a batch of states and returns an int.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.messaging.domain.ProcessWorkflowStateDO;

import java.util.Collection;

public interface ProcessWorkflowStateArchiveDomainServiceInterface  extends DomainArchiveServiceInterface<ProcessWorkflowStateDO> {
    int archiveState(Collection<ProcessWorkflowStateDO> wfState) throws BusinessException;
}
