package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.ProductionOrder;
import com.sap.xi.me.ProductionOrderIn;
import com.sap.xi.me.ProductionOrderRef;

/**
 * Web service ProductionOrderService: the operations its handlers (ProductionOrderServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface ProductionOrderServiceInterface
{
    ProductionOrderRef changeProductionOrder(ProductionOrderIn productionOrder) throws BusinessException;

    ProductionOrderRef updateProductionOrder(ProductionOrderIn productionOrder) throws BusinessException;

    ProductionOrderRef createProductionOrder(ProductionOrderIn productionOrder) throws BusinessException;

    ProductionOrder findProductionOrderByBasicDataQuery(ProductionOrderRef productionOrderRef) throws BusinessException;
}
