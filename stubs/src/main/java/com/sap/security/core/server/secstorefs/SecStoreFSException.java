/*
 * Stand-in for the base exception of an application server's secure file store (not on Maven
 * Central).
 */
package com.sap.security.core.server.secstorefs;

public class SecStoreFSException extends Exception {

	private static final long serialVersionUID = 1L;

	public SecStoreFSException(String message) {
		super(message);
	}

	public SecStoreFSException(String message, Throwable cause) {
		super(message, cause);
	}
}
