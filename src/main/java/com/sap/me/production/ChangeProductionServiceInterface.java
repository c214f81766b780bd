package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Provides the services for changing the Item, Bom and/or Router on the SFC or SFC List.
 * 
 */
public interface ChangeProductionServiceInterface {

	/**
	 * Validates Computation of shop order, item, bom, router, or
	 * quality changes on the SFC.
	 * 
	 * 
	 */
	void validateChangeProduction(ChangeProductionRequest request)
			throws BusinessException, OperationNotOnRouterException,
			MissingRoutingItemShopOrderException, ShopOrderOnHoldException,
			MissingECOException, MissingCommentsException,
			SFCCannotMoveReworkRoutingException, ReworkSFCCannotMoveNewReworkException,
			RoutingStepsMarkDoneException, OperationRequiredException, 
			MissingChangeProductionContextException, InvalidSfcException, 
			SfcIsDoneException;

	/**
	 * Performs the computation of shop order, item, bom, router, or
	 * quality changes on the SFC.
	 * 
	 * 
	 */
	ChangeProductionResponse changeProduction(ChangeProductionRequest request)
			throws BusinessException, OperationNotOnRouterException,
			MissingRoutingItemShopOrderException, ShopOrderOnHoldException,
			MissingECOException, MissingCommentsException,
			SFCCannotMoveReworkRoutingException, ReworkSFCCannotMoveNewReworkException,
			RoutingStepsMarkDoneException, OperationRequiredException, 
			MissingChangeProductionContextException, InvalidSfcException, 
			SfcIsDoneException, SfcPackedInContainerException;

	/**
	 * Facilitates invocation of SFC's Change Production.
	 * 
	 */
	ChangeProductionResponse sfcsChangeProduction(SfcsChangeProductionRequest request) throws BusinessException;

}
