/*
 * Business exception that carries nothing but the integer error code handed to its superclass.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class BOMConfigurationException extends BusinessException {

	private static final long serialVersionUID = -5658889838439344354L;

	public BOMConfigurationException(int errorCode) {
		super(errorCode);
	}

}
