package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.CustomFieldDefinition;
import com.sap.xi.me.CustomFieldDefinitionIn;
import com.sap.xi.me.CustomFieldDefinitionRef;

/**
 * Web service CustomFieldDefinitionService: the operations its handlers (CustomFieldDefinitionServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface CustomFieldDefinitionServiceInterface
{
    void createCustomFieldDefinition(CustomFieldDefinitionIn customFieldDefIn) throws BusinessException;

    void changeCustomFieldDefinition(CustomFieldDefinitionIn customFieldDefIn) throws BusinessException;

    String updateCustomFieldDefinition(CustomFieldDefinitionIn customFieldDefIn) throws BusinessException;

    void deleteCustomFieldDefinition(CustomFieldDefinitionRef customFieldDefRef) throws BusinessException;

    CustomFieldDefinition findCustomFieldDefinitionByBasicData(CustomFieldDefinitionRef customFieldDefRef) throws BusinessException;
}
