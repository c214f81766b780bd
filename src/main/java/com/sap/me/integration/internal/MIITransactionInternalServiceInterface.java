/*
 * Declares one operation that maps an ExecuteMIITransactionActivityRequest to an
 * ExecuteMIITransactionActivityResponse, and reports failures as MIITransactionException,
 * MIITransactionLoopBackException or BusinessException.
 */
package com.sap.me.integration.internal;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.integration.MIITransactionException;
import com.sap.me.integration.MIITransactionLoopBackException;

/**
 * The response extends ExecuteMIITransactionResponse and adds activity and inputDTO, so callers
 * get the base result and those fields in one object.
 */
public interface MIITransactionInternalServiceInterface {

    /**
     * @param executeMIITransaction_Input
     * @return
     *     returns com.sap.me.integration.internal.ExecuteMIITransactionActivityResponse
     * @throws MIITransactionException
     * @throws MIITransactionLoopBackException
     * @throws BusinessException
     */
    public ExecuteMIITransactionActivityResponse executeMIITransaction(ExecuteMIITransactionActivityRequest executeMIITransaction_Input)
        throws MIITransactionException, MIITransactionLoopBackException, BusinessException;
}
