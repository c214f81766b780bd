/*
 * Stand-in for the base exception of an application server's user management API (the user
 * store; not on Maven Central).
 */
package com.sap.security.api;

public class UMException extends Exception {

	private static final long serialVersionUID = 1L;

	public UMException(String message) {
		super(message);
	}

	public UMException(Throwable cause) {
		super(cause);
	}

	public UMException(String message, Throwable cause) {
		super(message, cause);
	}
}
