/*
 * Declares three SFC state operations that may throw BusinessException: two mark requests that
 * return nothing, and a query counting a shop order's SFCs at a router step.
 */
package com.sap.me.production.internal;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.MarkSfcAssyToSentToErpRequest;
import com.sap.me.production.MarkSfcComponentToSentToErpRequest;

public interface SfcStateInternalServiceInterface {
    void markSfcComponentToSentToErp(MarkSfcComponentToSentToErpRequest request)
            throws BusinessException;
    
    
    void markSfcAssyToSentToErp(MarkSfcAssyToSentToErpRequest request)
            throws BusinessException;
    
	/**
	 * The request names a router, a step id, a shop order and a list of statuses; the response
	 * carries one BigDecimal sfcCount.
	 */
	public FindShopOrderSfcsCountAtRouterStepByStatusesResponse findShopOrderSfcsCountAtRouterStepByStatuses(
			FindShopOrderSfcsCountAtRouterStepByStatusesRequest findShopOrderSfcsCountAtRouterStepByStatusesRequest)
			throws BusinessException;
}
