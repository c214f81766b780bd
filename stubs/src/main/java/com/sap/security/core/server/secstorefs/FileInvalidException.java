/*
 * Stand-in for an exception of an application server's secure file store (not on Maven Central).
 * The store file is not a secure store.
 */
package com.sap.security.core.server.secstorefs;

public class FileInvalidException extends SecStoreFSException {

	private static final long serialVersionUID = 1L;

	public FileInvalidException(String message) {
		super(message);
	}
}
