package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.Router;
import com.sap.xi.me.RouterIn;
import com.sap.xi.me.RouterRef;

/**
 * Web service RouterService: the operations its handlers (RouterServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface RouterServiceInterface
{
    Router findRouterByBasicData(RouterRef routerRef) throws BusinessException;

    void changeRouter(RouterIn router) throws BusinessException;

    void createRouter(RouterIn router) throws BusinessException;

    void deleteRouter(RouterRef routerRef) throws BusinessException;

    String updateRouter(RouterIn router) throws BusinessException;
}
