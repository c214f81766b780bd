package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.ReplenishComponentRequest;
import com.sap.xi.me.ReplenishComponentResponse;
import com.sap.xi.me.SetupSlotConfigurationRequest;
import com.sap.xi.me.SetupSlotConfigurationResponse;

/**
 * Web service SlotConfigurationService: the operations its handlers (SlotConfigurationServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface SlotConfigurationServiceInterface
{
    ReplenishComponentResponse replenishComponent(ReplenishComponentRequest request) throws BusinessException;

    SetupSlotConfigurationResponse setupSlotConfiguration(SetupSlotConfigurationRequest request) throws BusinessException;
}
