/*
 * Declares the bulk archive, single-record archive and unarchive operations for downtime
 * notifications, each with an EJB transaction attribute.
 */
package com.sap.me.resourcetracking;

import com.sap.me.frame.domain.BusinessException;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

public interface DowntimeNotificationArchiveServiceInterface
{
    
    /**
     * NOT_SUPPORTED runs the call outside any transaction and suspends a caller's transaction for
     * its duration; the unarchive call does the same.
     */
    @TransactionAttribute (value = TransactionAttributeType.NOT_SUPPORTED)
    public DowntimeNotificationArchiveResponse archiveDowntimeNotification (DowntimeNotificationArchiveRequest request) throws BusinessException;
    
    /**
     * REQUIRES_NEW gives every call its own transaction, which commits or rolls back independently
     * of the caller's.
     */
    @TransactionAttribute (value = TransactionAttributeType.REQUIRES_NEW)
    public int archiveDowntimeNotificationRecord (DowntimeNotificationArchiveRecordRequest request) throws BusinessException;
    
    @TransactionAttribute (value = TransactionAttributeType.NOT_SUPPORTED)
    public DowntimeNotificationArchiveResponse unArchiveDowntimeNotification (DowntimeNotificationUnArchiveRequest request) throws BusinessException;
    
}
