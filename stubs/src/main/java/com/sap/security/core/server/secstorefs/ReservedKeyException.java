/*
 * Stand-in for an exception of an application server's secure file store (not on Maven Central).
 * The entry name is reserved for the store itself.
 */
package com.sap.security.core.server.secstorefs;

public class ReservedKeyException extends SecStoreFSException {

	private static final long serialVersionUID = 1L;

	public ReservedKeyException(String message) {
		super(message);
	}
}
