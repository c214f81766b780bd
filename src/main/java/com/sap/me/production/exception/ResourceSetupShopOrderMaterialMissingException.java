package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the setup of a resource holds no material of the shop order.
 */
public class ResourceSetupShopOrderMaterialMissingException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 13525;

	private String resource;

	public ResourceSetupShopOrderMaterialMissingException() {
		super(ERROR_CODE);
	}

	public ResourceSetupShopOrderMaterialMissingException(String resource) {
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
