/*
 * Checked exception for the version package, with constructors taking no detail, a message, or a
 * wrapped cause exception.
 */
package com.sap.me.frame.version;

/**
 * A checked exception for the version package.
 */
public class VersionException extends Exception {
	public static String _classRevision = "$Revision: #1 $";
	private static final long serialVersionUID = 454116008271767480L;

	public VersionException() {
	}

	public VersionException(String cause) {
		super(cause);
	}

	public VersionException(Exception e) {
		super(e);
	}
}
