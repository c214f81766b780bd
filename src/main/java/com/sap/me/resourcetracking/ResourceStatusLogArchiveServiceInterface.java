/*
 * Declares bulk archiving and unarchiving of resource status logs, each returning an archive count
 * response, plus a per-record archive method that returns an int.
 */
package com.sap.me.resourcetracking;

import com.sap.me.frame.domain.BusinessException;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

public interface ResourceStatusLogArchiveServiceInterface {

    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public ResourceStatusLogArchiveResponse archiveResourceStatusLog(ResourceStatusLogArchiveRequest request) throws BusinessException;

    /**
     * REQUIRES_NEW asks the container to run each record in its own transaction, committed apart
     * from any caller's.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public int archiveResourceStatusLogRecord(ResourceStatusLogArchiveRecordRequest request) throws BusinessException;

    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public ResourceStatusLogArchiveResponse unArchiveResourceStatusLog(ResourceStatusLogUnArchiveRequest request) throws BusinessException;

}
