package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * The Interface RMANumberServiceInterface.
 */
public interface RMANumberServiceInterface
{
	/**
	 * Adds the SFC data.
	 *
	 * @param request the request
	 * @throws SfcIsNotDoneException the sfc is not done exception
	 * @throws QtyGreaterThanOriginalQtyException the qty greater than original qty exception
	 * @throws SfcPartiallyProcessedException the sfc partially processed exception
	 * @throws ValueMissingException the value missing exception
	 * @throws RMAMaxTimesProcessedException the RMA max times processed exception
	 * @throws ShopOrderStatusException the shop order status exception
	 * @throws SfcCountException the sfc count exception
	 * @throws ShopOrderBomStatusException the shop order bom status exception
	 * @throws RouterStatusException the router status exception
	 * @throws OperationStatusException the operation status exception
	 * @throws ShopOrderItemStatusException the shop order item status exception
	 * @throws ShopOrderRecursionException the shop order recursion exception
	 * @throws WorkCenterRequiredException the work center required exception
	 * @throws NoCurrentVersionForBOMException the no current version for bom exception
	 * @throws NoCurrentVersionForRoutingException the no current version for routing exception
	 * @throws NoCurrentVersionForOperationException the no current version for operation exception
	 * @throws BusinessException the business exception
	 */
	public void addSFCData(AddSFCDataRequest request) throws SfcIsNotDoneException, QtyGreaterThanOriginalQtyException, 
	SfcPartiallyProcessedException, ValueMissingException, RMAMaxTimesProcessedException,ShopOrderStatusException,
	SfcCountException,ShopOrderBomStatusException,RouterStatusException,OperationStatusException,
	ShopOrderItemStatusException,ShopOrderRecursionException,WorkCenterRequiredException,NoCurrentVersionForBOMException,
	NoCurrentVersionForRoutingException,NoCurrentVersionForOperationException,BusinessException;	
	
}
