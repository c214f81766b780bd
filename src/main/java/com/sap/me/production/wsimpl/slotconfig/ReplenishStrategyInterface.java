/*
 * A one-method contract returned by the factory, each implementation turning a replenish request
 * into its response.
 */
package com.sap.me.production.wsimpl.slotconfig;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.ReplenishComponentRequest;
import com.sap.xi.me.ReplenishComponentResponse;

public interface ReplenishStrategyInterface {
    public ReplenishComponentResponse doReplenish(ReplenishComponentRequest request) throws BusinessException;
}
