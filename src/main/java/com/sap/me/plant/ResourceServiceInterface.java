package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.Resource;
import com.sap.xi.me.ResourceIn;
import com.sap.xi.me.ResourceRef;

/**
 * Web service ResourceService: the operations its handlers (ResourceServiceHandler, ResourceServiceHandlerParent) implement; each takes and answers the
 * web-service data types.
 */
public interface ResourceServiceInterface
{
    void createResource(ResourceIn resource) throws BusinessException;

    void changeResource(ResourceIn resource) throws BusinessException;

    String updateResource(ResourceIn resource) throws BusinessException;

    void deleteResource(ResourceRef resourceRef) throws BusinessException;

    Resource findResourceByBasicData(ResourceRef resourceRef) throws BusinessException;
}
