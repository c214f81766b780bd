/*
 * Business exception with a public error code that can carry a component name.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class MaterialCannotBeUsedOnTheSameBOMException extends BusinessException {

	private static final long serialVersionUID = 1263440779038232067L;
	/**
	 * Public, so callers can compare a caught exception's code against it.
	 */
	public static final int ERR_CODE = 14942;
	
	private String component;
	
	public MaterialCannotBeUsedOnTheSameBOMException() {
		super(ERR_CODE, MaterialCannotBeUsedOnTheSameBOMException.class.getName());
	}
	
	/**
	 * Uses the same code and class name as the no-argument form; the component goes through
	 * setComponent and may be null.
	 */
	public MaterialCannotBeUsedOnTheSameBOMException(String component) {
		super(ERR_CODE, MaterialCannotBeUsedOnTheSameBOMException.class.getName());
		setComponent(component);
	}

	public void setComponent(String component) {
		this.component = component;
	}

	public String getComponent() {
		return component;
	}	
}
