package com.sap.me.frame.dao;

/**
 * Exception used in the data access layer for system errors.
 */
public class DataAccessSystemException extends DataAccessException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across recompiles.
	 */
	private static final long serialVersionUID = -7904965983451503845L;

	/**
	 * Constructs an exception from a root throwable and message.
	 * 
	 * @param cause
	 *            the root cause throwable that caused this exception
	 * @param message
	 *            the message associated with this exception
	 * @param args
	 *            the arguments associated with the message
	 */
	public DataAccessSystemException(Throwable cause, String message,
			Object... args) {
		// Cause, message and arguments are passed unchanged to DataAccessException.
		super(cause, message, args);
	}

	/**
	 * Constructs an exception from a root throwable.
	 * 
	 * @param cause
	 *            the root cause throwable that caused this exception
	 */
	public DataAccessSystemException(Throwable cause) {
		super(cause);
	}
}
