/*
 * Archives workflow state records through the inherited archive routine and returns the row count
 * that routine reports.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainArchiveService;
import com.sap.me.messaging.domain.ProcessWorkflowStateDO;

import java.util.Collection;

public class ProcessWorkflowStateArchiveDomainService extends DefaultDomainArchiveService<ProcessWorkflowStateDO> implements ProcessWorkflowStateArchiveDomainServiceInterface {
    @Override
    public int archiveState(Collection<ProcessWorkflowStateDO> wfState) throws BusinessException {
        int rows = 0;
        // A null collection returns 0 without calling archive, but an empty collection is still
        // passed on.
        if (wfState != null) {
            rows = archive(wfState);
        }
        return rows;
    }
}
