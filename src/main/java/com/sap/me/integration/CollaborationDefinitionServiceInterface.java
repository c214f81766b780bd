package com.sap.me.integration;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.CollaborationDefinitionIn;

/**
 * Web service CollaborationDefinitionService: the operations its handlers (CollaborationDefinitionServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface CollaborationDefinitionServiceInterface
{
    void changeCollaborationDefinition(CollaborationDefinitionIn collaborationDefinitionIn) throws BusinessException;
}
