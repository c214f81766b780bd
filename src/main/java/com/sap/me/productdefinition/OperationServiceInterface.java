package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.Operation;
import com.sap.xi.me.OperationIn;
import com.sap.xi.me.OperationRef;

/**
 * Web service OperationService: the operations its handlers (OperationServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface OperationServiceInterface
{
    Operation findOperationByBasicData(final OperationRef operationRef) throws BusinessException;

    void changeOperation(final OperationIn operation) throws BusinessException;

    void createOperation(final OperationIn operation) throws BusinessException;

    void deleteOperation(final OperationRef operationRef) throws BusinessException;

    String updateOperation(final OperationIn operation) throws BusinessException;
}
