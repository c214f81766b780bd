/*
 * Stand-in for an exception of an application server's user management API (the user store; not
 * on Maven Central): a password that the security policy does not accept.
 */
package com.sap.security.api;

public class InvalidPasswordException extends UMException {

	private static final long serialVersionUID = 1L;

	public InvalidPasswordException(String message) {
		super(message);
	}
}
