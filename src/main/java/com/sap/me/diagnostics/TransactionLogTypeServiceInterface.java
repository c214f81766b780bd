package com.sap.me.diagnostics;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

/**
 * The update methods declare TransactionLogTypeNotFoundException, a BusinessException subclass, so
 * a handler must catch it before BusinessException to tell a missing type apart.
 * readTransactionLogType returns the full configuration with modifiedDateTime, while
 * updateTransactionLogTypes takes basic configurations without it.
 */
public interface TransactionLogTypeServiceInterface {
    /**
     * Find all TransactionLog Types
     * 
     * @return response holding the transaction log types found.
     * 
     * @throws BusinessException Base for exceptions that are related to violations of business rules.
     * 
     */
    FindAllTransactionLogTypesResponse findAllTransactionLogTypes()
            throws BusinessException;

    /**
     * 
     * @param transactionLogType
     * @return TransactionLogTypeFullConfiguration
     * @throws BusinessException
     *             Base for exceptions that are related to violations of business rules.
     */
    TransactionLogTypeFullConfiguration readTransactionLogType(ObjectReference transactionLogType)
            throws BusinessException;

    /**
     * Update a TransactionLogType. See UpdateTransactionLogTypeResponse.
     * 
     * @param req Update transaction log type.
     * @return UpdateTransactionLogTypeResponse
     * @throws TransactionLogTypeNotFoundException when the log type does not exist
     * @throws BusinessException
     *             Base for exceptions that are related to violations of business rules.
     */
    UpdateTransactionLogTypeResponse updateTransactionLogType(final UpdateTransactionLogTypeRequest req)
            throws TransactionLogTypeNotFoundException, BusinessException;

    /**
     * Update one or more Transaction Log Types.
     * 
     * @param req Update transaction log types.
     * @throws TransactionLogTypeNotFoundException when the log type does not exist
     * @throws BusinessException
     *             Base for exceptions that are related to violations of business rules.
     */
    void updateTransactionLogTypes(UpdateAllTransactionLogTypesRequest req)
            throws TransactionLogTypeNotFoundException, BusinessException;
}
