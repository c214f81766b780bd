/*
 * Stand-in for an exception of an application server's secure file store (not on Maven Central).
 * No system id given (kept for the callers; this stand-in does not throw it).
 */
package com.sap.security.core.server.secstorefs;

public class NoSIDException extends SecStoreFSException {

	private static final long serialVersionUID = 1L;

	public NoSIDException(String message) {
		super(message);
	}
}
