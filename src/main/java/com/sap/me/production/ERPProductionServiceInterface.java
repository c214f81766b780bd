package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.ERPChangeEquipmentStatusRequest;
import com.sap.xi.me.ERPChangeEquipmentStatusResponse;

/**
 * Web service ERPProductionService: the operations its handlers (ERPProductionServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface ERPProductionServiceInterface
{
    ERPChangeEquipmentStatusResponse erpChangeEquipmentStatus(ERPChangeEquipmentStatusRequest erpChangeEquipmentStatusRequest) throws BusinessException;
}
