package com.sap.me.frame.dao;

/**
 * Unexpected result of OR-Mapper lifecycle operation
 * 
 * 
 */
public class EntityLifeCycleException extends DataAccessException {
	private static final long serialVersionUID = -6865575473817544379L;

	/**
	 * Create entity lifecycle operation exception
	 * 
	 * @param cause
	 */
	public EntityLifeCycleException(Exception cause) {
		// Only the cause is passed on; no message or parameters are set here.
		super(cause);
	}

}
