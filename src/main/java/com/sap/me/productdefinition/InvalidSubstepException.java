/*
 * Business error with code 15526 that carries a single substep name, fixed at construction.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Error, issued when at least one substep ID is invalid.
 */
public class InvalidSubstepException extends BusinessException {

	private static final long serialVersionUID = -5689211338477396427L;
	private static final int errorCode = 15526;
    private String name;

	/**
	 * Protected, so only subclasses and code in this package can build one, and name stays null.
	 */
	protected InvalidSubstepException() {
		super(errorCode);
	}
    
	public InvalidSubstepException(String name) {
		super(errorCode);
        this.name = name;
	}
    
    public String getName() {
        return name;
    }
}
