/*
 * Stand-in for an exception of an application server's secure file store (not on Maven Central).
 * No hash function available (thrown when the JDK has no SHA-256).
 */
package com.sap.security.core.server.secstorefs;

public class NoHashException extends SecStoreFSException {

	private static final long serialVersionUID = 1L;

	public NoHashException(String message) {
		super(message);
	}
}
