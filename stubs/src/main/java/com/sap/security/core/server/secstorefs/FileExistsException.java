/*
 * Stand-in for an exception of an application server's secure file store (not on Maven Central).
 * The store file exists already and may not be overwritten.
 */
package com.sap.security.core.server.secstorefs;

public class FileExistsException extends SecStoreFSException {

	private static final long serialVersionUID = 1L;

	public FileExistsException(String message) {
		super(message);
	}
}
