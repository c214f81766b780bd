/*
 * Stand-in for an exception of an application server's user management API (the user store; not
 * on Maven Central): no user with the given id or logon id.
 */
package com.sap.security.api;

public class NoSuchUserException extends UMException {

	private static final long serialVersionUID = 1L;

	public NoSuchUserException(String message) {
		super(message);
	}
}
