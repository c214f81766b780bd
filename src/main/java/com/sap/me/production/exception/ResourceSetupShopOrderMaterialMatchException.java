package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the material set up on a resource does not match the shop order.
 */
public class ResourceSetupShopOrderMaterialMatchException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 13526;

	private String resource;

	public ResourceSetupShopOrderMaterialMatchException() {
		super(ERROR_CODE);
	}

	public ResourceSetupShopOrderMaterialMatchException(String resource) {
		super(ERROR_CODE);
		this.resource = resource;
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String resource) {
		this.resource = resource;
	}
}
