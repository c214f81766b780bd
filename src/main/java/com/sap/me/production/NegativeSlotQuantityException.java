/*
 * Business exception for a negative slot quantity, with a fixed error code.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class NegativeSlotQuantityException extends BusinessException {

	public NegativeSlotQuantityException() {
		super(13528);
	}

}
