/*
 * Declares one component validity check that may report a hold by throwing
 * ComponentOnHoldException.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public interface ComponentHoldServiceInterface {

	public boolean isValidComponent(ValidComponentRequest componentRequest) throws ComponentOnHoldException, BusinessException;

}
