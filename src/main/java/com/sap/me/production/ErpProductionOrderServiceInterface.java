package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.ProductionOrder;
import com.sap.xi.me.ProductionOrderRef;
import com.sap.xi.meint.ERPProductionOrderIn;

/**
 * Web service ErpProductionOrderService: the operations its handlers (ProductionOrderServiceHandlerAdapter) implement; each takes and answers the
 * web-service data types.
 */
public interface ErpProductionOrderServiceInterface
{
    ProductionOrderRef createProductionOrder(ERPProductionOrderIn productionOrderIn) throws BusinessException;

    ProductionOrderRef changeProductionOrder(ERPProductionOrderIn productionOrderIn) throws BusinessException;

    ProductionOrderRef updateProductionOrder(ERPProductionOrderIn productionOrderIn) throws BusinessException;

    void generateIsLastReportingStep(ERPProductionOrderIn productionOrderIn);

    void processReportingSteps(ERPProductionOrderIn productionOrderIn) throws BusinessException;

    ProductionOrder findProductionOrderByBasicDataQuery(ProductionOrderRef productionOrderRef) throws BusinessException;
}
