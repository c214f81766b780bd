/*
 * Stand-in for an exception of an application server's secure file store (not on Maven Central).
 * The store cannot encrypt (kept for the callers; this stand-in does not throw it).
 */
package com.sap.security.core.server.secstorefs;

public class NoEncryptionException extends SecStoreFSException {

	private static final long serialVersionUID = 1L;

	public NoEncryptionException(String message) {
		super(message);
	}
}
