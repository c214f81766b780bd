package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.meint.UpdateItemCustomDataRequest;

/**
 * Web service ItemCustomDataService: the operations its handlers (ItemCustomDataServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface ItemCustomDataServiceInterface
{
    boolean updateCustomData(UpdateItemCustomDataRequest updateItemCustomDataRequest) throws BusinessException;
}
