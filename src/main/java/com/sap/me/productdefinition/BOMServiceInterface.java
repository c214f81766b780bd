package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.BOM;
import com.sap.xi.me.BOMIn;
import com.sap.xi.me.BOMRef;

/**
 * Web service BOMService: the operations its handlers (BOMServiceHandler, BOMServiceHandlerAdapter) implement; each takes and answers the
 * web-service data types.
 */
public interface BOMServiceInterface
{
    BOM findBOMByBasicData(BOMRef bomRef) throws BusinessException;

    void changeBOM(BOMIn bom) throws BusinessException;

    String updateBOM(BOMIn bom) throws BusinessException;

    void createBOM(BOMIn bom) throws BusinessException;

    void deleteBOM(BOMRef bomRef) throws BusinessException;
}
