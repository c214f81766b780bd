/*
 * Stand-in for an exception of an application server's secure file store (not on Maven Central).
 * The store file or its key file does not exist.
 */
package com.sap.security.core.server.secstorefs;

public class FileMissingException extends SecStoreFSException {

	private static final long serialVersionUID = 1L;

	public FileMissingException(String message) {
		super(message);
	}
}
