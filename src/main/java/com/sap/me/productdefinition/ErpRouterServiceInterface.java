package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.Router;
import com.sap.xi.me.RouterIn;
import com.sap.xi.me.RouterRef;
import com.sap.xi.meint.ErpRoutingIn;

/**
 * Web service ErpRouterService: the operations its handlers (RouterServiceHandlerAdapter) implement; each takes and answers the
 * web-service data types.
 */
public interface ErpRouterServiceInterface
{
    void createRouter(ErpRoutingIn routerIn) throws BusinessException;

    void generateIsLastReportingStep(RouterIn routerIn);

    void copyReportingStepToErpOperation(RouterIn routerIn);

    void changeRouter(ErpRoutingIn routerIn) throws BusinessException;

    String updateRouter(ErpRoutingIn routerIn) throws BusinessException;

    void deleteRouter(RouterRef routerRef) throws BusinessException;

    Router findRouterByBasicData(RouterRef routerRef) throws BusinessException;
}
