/*
 * Stand-in for an exception of an application server's secure file store (not on Maven Central).
 * An entry is not in the store (kept for the callers; this stand-in answers null instead).
 */
package com.sap.security.core.server.secstorefs;

public class NotFoundException extends SecStoreFSException {

	private static final long serialVersionUID = 1L;

	public NotFoundException(String message) {
		super(message);
	}
}
