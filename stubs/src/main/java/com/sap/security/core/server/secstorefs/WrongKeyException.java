/*
 * Stand-in for an exception of an application server's secure file store (not on Maven Central).
 * The key file does not match the store.
 */
package com.sap.security.core.server.secstorefs;

public class WrongKeyException extends SecStoreFSException {

	private static final long serialVersionUID = 1L;

	public WrongKeyException(String message) {
		super(message);
	}
}
