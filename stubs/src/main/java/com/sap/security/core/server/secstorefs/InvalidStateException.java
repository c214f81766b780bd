/*
 * Stand-in for an exception of an application server's secure file store (not on Maven Central).
 * The store is used before it was opened or created.
 */
package com.sap.security.core.server.secstorefs;

public class InvalidStateException extends SecStoreFSException {

	private static final long serialVersionUID = 1L;

	public InvalidStateException(String message) {
		super(message);
	}
}
