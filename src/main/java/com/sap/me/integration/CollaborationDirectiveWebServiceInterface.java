package com.sap.me.integration;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.CollaborationDirective;
import com.sap.xi.me.CollaborationDirectiveIn;
import com.sap.xi.me.CollaborationDirectiveRef;

/**
 * Web service CollaborationDirectiveWebService: the operations its handlers (CollaborationDirectiveServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface CollaborationDirectiveWebServiceInterface
{
    void changeCollaborationDirective(CollaborationDirectiveIn collaborationDirective) throws BusinessException;

    CollaborationDirective findCollaborationDirectiveByBasicData(CollaborationDirectiveRef collaborationDirectiveRef) throws BusinessException;
}
