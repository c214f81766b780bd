package com.sap.me.frame;

/**
 * Unchecked: the data source could not be found, e.g. its JNDI lookup failed. The cause is the
 * original failure.
 */
public class InvalidDataSourceException extends RuntimeException {

	public static final String _classRevision_ = "$Revision$";

	private static final long serialVersionUID = 1L;

	public InvalidDataSourceException(Throwable cause) {
		super(cause);
	}
}
