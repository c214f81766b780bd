/*
 * Data access contract for CarrierTypeDO with an extra check of whether a carrier type ref is in
 * use.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.productdefinition.domain.CarrierTypeDO;

public interface CarrierTypeDataAccessServiceInterface extends
		DataAccessInterface<CarrierTypeDO> {

	boolean isCarrierTypeInUse(String carrierTypeRef);
}
