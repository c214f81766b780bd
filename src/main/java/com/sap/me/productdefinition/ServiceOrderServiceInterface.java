package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.ServiceOrderCreateResponse;
import com.sap.xi.me.ServiceOrderIn;

/**
 * Web service ServiceOrderService: the operations its handlers (ServiceOrderHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface ServiceOrderServiceInterface
{
    ServiceOrderCreateResponse createServiceOrder(ServiceOrderIn serviceOrder) throws BusinessException;
}
