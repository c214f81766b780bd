package com.sap.me.integration;

import com.sap.me.frame.domain.BusinessException;

/**
 * Besides MIITransactionException, executeMIITransaction may throw MIITransactionLoopBackException
 * or any other BusinessException.
 */
public interface MIITransactionServiceInterface {

    /**
     * Execute the MII transaction and return MII parameter values.
     * 
     * @throws MIITransactionException
     *     if there is an error thrown by the execution of MII transaction.
     */
    ExecuteMIITransactionResponse executeMIITransaction(ExecuteMIITransactionRequest request) throws MIITransactionException, MIITransactionLoopBackException, BusinessException;

}
