/*
 * Stand-in for an exception of an application server's secure file store (not on Maven Central).
 * Reading or writing a store file failed.
 */
package com.sap.security.core.server.secstorefs;

public class FileIOException extends SecStoreFSException {

	private static final long serialVersionUID = 1L;

	public FileIOException(String message, Throwable cause) {
		super(message, cause);
	}
}
