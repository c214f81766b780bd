/*
 * Domain service for carrier types that clears the id before create and delegates the in-use check
 * to the data access layer.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.productdefinition.domain.CarrierTypeDO;

public class CarrierTypeDomainService extends DefaultDomainService<CarrierTypeDO>
implements CarrierTypeDomainServiceInterface {

	public Object create(CarrierTypeDO object) throws BusinessException {
		// Clearing the id means create never keeps an id supplied by the caller.
		object.setId(null);
		return super.create(object);
	}

	public boolean isCarrierTypeInUse(String carrierTypeRef)
	{
		// The cast requires the injected data access service to implement
		// CarrierTypeDataAccessServiceInterface; otherwise a ClassCastException is thrown.
		return ((CarrierTypeDataAccessServiceInterface)this.dataAccessService).isCarrierTypeInUse(carrierTypeRef);
	}
	
}
