package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown if an operation does not exist.
 * 
 *
 */
public class OperationNotExistException extends BusinessException {
	private static final long serialVersionUID = 1001L;
	private String operation;
	
	private static int ERR_CODE = 15933;
	
	/**
	 * Constructor
	 */
	public OperationNotExistException(String operation) {
		// Keeps the operation name so handlers can report which operation was not found.
		super(ERR_CODE);
		this.operation = operation;
	}
	
	/**
	 * Gets the operation name
	 * @return The operation name
	 */
	public String getOperation() {
		return operation;
	}
}
