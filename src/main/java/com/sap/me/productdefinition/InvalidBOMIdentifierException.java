package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/*
 * Thrown when a BOM identifier of a component is invalid.
 */
public class InvalidBOMIdentifierException extends BusinessException {

	private static final long serialVersionUID = 4197182172654301132L;

	/** error code */
	public static final int ERR_CODE = 13145;
	
	/** the component */
	private String component;
	
	/**
	 * Constructor.
	 * @param component the component
	 */
	public InvalidBOMIdentifierException(String component)
	{
		// Only the error code goes to BusinessException. The component is kept here and read back
		// with getComponent.
		super(ERR_CODE);
		this.component = component;
	}

	/**
	 * Gets component
	 *
	 * @return component the component
	 */
	public String getComponent() {
	
			return component;
	}
}
