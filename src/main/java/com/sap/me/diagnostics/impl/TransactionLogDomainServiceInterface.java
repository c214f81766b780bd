package com.sap.me.diagnostics.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.diagnostics.domain.TransactionLogDO;
import com.sap.me.diagnostics.domain.TransactionLogDetailDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;

/**
 * Contract for the transaction log domain service.
 *
 */
public interface TransactionLogDomainServiceInterface extends DomainServiceInterface<TransactionLogDO> {
    /**
     * Find a specific transaction by ID, if it exists.
     * @param transactionId The Transaction ID.
     * @return The TransactionLogDO, if the transaction log is found; <code>null</code> otherwise.
     */
    public TransactionLogDO findByTransactionId(String transactionId);
    
    /**
     * Update with new transaction log detail records.
     * @param log The updated log.
     * @param details The transaction log detail records.
     * @throws BusinessException Thrown when a business exception occurs.
     */
    public void addTransactionLogDetails(TransactionLogDO log, Collection<TransactionLogDetailDO> details) throws BusinessException;
    
    /**
     * Query by at least one transaction log detail record. Additional detail records are treated as filters on the primary detail (in practice there is normally just one detail).
     * @param startDateTime Ignore records before this date/time.
     * @param details The required detail records. All must exist for record to be included in search. Typically there would be just one.
     * @param maxRows Max rows desired (max rows >= 1).
     * @return Any matching transaction log records; an empty collection if none are found.
     */
    public Collection<TransactionLogDO> findByDetails(DateTimeInterface startDateTime, Collection<AttributeValue> details, int maxRows); 

    /**
     * Deletes all log entries and detail entries that are beyond the aging period.
     * @param agingPeriodInDays The aging period in days.
     * @param transactionType The transaction type whose entries are deleted.
     */
    public void deleteLogEntries(Integer agingPeriodInDays, String transactionType);   
    
}
