package com.sap.me.diagnostics;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * This interface contains the methods of the TransactionLog BO-services
 */
public interface TransactionLogServiceInterface {


    /**
     * This service inserts TransactionLog BO data into the database
     * @param parameter
     * @return result
     * @throws BusinessException
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    com.sap.me.diagnostics.CreateTransactionLogResponse createTransactionLog(CreateTransactionLogRequest parameter) throws BusinessException;

    /**
     * This service updates TransactionLog BO data
     * @param parameter
     * @return result
     * @throws BusinessException
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    com.sap.me.diagnostics.UpdateTransactionLogResponse updateTransactionLog(UpdateTransactionLogRequest parameter) throws BusinessException;


    /**
     * This service returns TransactionLog data from the database
     * @param parameter
     * @return result
     * @throws BusinessException
     */
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    com.sap.me.diagnostics.TransactionLogFullConfiguration readTransactionLog(ObjectReference parameter) throws BusinessException;

    /**
     * This service returns TransactionLog data from the database
     * @param parameter
     * @return result
     * @throws BusinessException
     */
    com.sap.me.diagnostics.TransactionLogBasicConfiguration findUniqueTransactionLogById(FindTransactionByIdRequest parameter) throws BusinessException;

    /**
     * This service returns all TransactionLogs that match the given search parameters
     * @param parameter
     * @return result
     */
    com.sap.me.diagnostics.FindTransactionLogByDetailsResponse findTransactionLogByDetails(FindTransactionLogByDetailsRequest parameter) throws BusinessException;
    
    /**
     * This service inserts a sub BO for sql information
     * @param parameter
     * @return result
     */
    
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    com.sap.me.common.ObjectReference createTransactionLogSql(CreateTransactionLogSqlRequest parameter) throws BusinessException;
    
    /**
     * This service finds the sql violation of a transactionLog
     * @param parameter
     * @return result
     */
    
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    FindAllTransactionLogSqlViolationsResponse findAllTransactionLogSqlViolations(ObjectReference parameter) throws BusinessException;
    
    /**
     * NOT_SUPPORTED runs the count outside any container transaction, and a caller's active
     * transaction is suspended for the call. Create and update operations use REQUIRES_NEW
     * instead. They commit in their own transaction, so their writes persist even if the caller's
     * transaction later rolls back.
     */
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public int findNumSqlLogs(ObjectReference parameter) throws BusinessException;
}
