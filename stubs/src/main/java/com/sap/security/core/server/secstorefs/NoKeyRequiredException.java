/*
 * Stand-in for an exception of an application server's secure file store (not on Maven Central).
 * A key was given where none is needed (kept for the callers; this stand-in does not throw it).
 */
package com.sap.security.core.server.secstorefs;

public class NoKeyRequiredException extends SecStoreFSException {

	private static final long serialVersionUID = 1L;

	public NoKeyRequiredException(String message) {
		super(message);
	}
}
