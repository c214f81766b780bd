package com.sap.me.production;

import com.sap.me.demand.ShopOrderQuantityException;
import com.sap.me.demand.ShopOrderStatusException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.plant.ResourceNotReadyException;
import com.sap.me.productdefinition.InvalidQuantityForLotSizeException;
import com.sap.me.productdefinition.InvalidQuantityForMaterialException;

/**
 *    Service Interface for Create Sfc Service
 *
 */
public interface CreateSfcServiceInterface
{

	/**
	 * Creates a SFC on the given resource for the given item and quantity.
	 *
	 * @param arg0 create SFC request contains SFC, resource, and operation to create the SFC on and optional item reference
	 * @return SFC data of created SFC
	 * @throws ResourceNotReadyException Thrown if resource is not ready.
	 * @throws MultipleResourceSetupException  Thrown if the resource setup is ambiguous.
	 * @throws InvalidQuantityForMaterialException   Thrown if quantity violates material rules.
	 * @throws ShopOrderQuantityException   Thrown if shop order quantity is exceeded.
	 * @throws InvalidQuantityForLotSizeException  Thrown if quantity violates lot size rules.
	 * @throws ShopOrderStatusException   Thrown if the shop order status does not allow it.
	 * @throws BusinessException Thrown if an error occurs.
	 */
	CreateSfcResponse createSfc(CreateSfcRequest arg0) throws ResourceNotReadyException,
			MultipleResourceSetupException, InvalidQuantityForMaterialException, InvalidQuantityForLotSizeException,
			ShopOrderQuantityException, ShopOrderStatusException, BusinessException;

}
