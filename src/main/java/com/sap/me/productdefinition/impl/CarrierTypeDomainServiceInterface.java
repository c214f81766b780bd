/*
 * Domain contract for carrier types that adds an in-use check by ref to the generic operations.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.productdefinition.domain.CarrierTypeDO;

public interface CarrierTypeDomainServiceInterface extends
		DomainServiceInterface<CarrierTypeDO> {

	boolean isCarrierTypeInUse(String carrierTypeRef);

}
