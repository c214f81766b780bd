package com.sap.me.productdefinition;

/**
 * Web service CreateOrUpdate: the operations its handlers (OperationServiceHandler, NextNumberServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface CreateOrUpdateInterface
{
}
