/*
 * Unchecked exception for table model validation failures; being a RuntimeException, callers need
 * not declare or catch it.
 */
package com.sap.me.coral.core.model;

/**
 * Container for Table Model Validation exceptions
 */
@SuppressWarnings("serial")
public class TableModelException extends RuntimeException {

	public static String _classRevision = "$Revision: #1 $";

	public TableModelException(String message) {
		super(message);
	}

	/**
	 * The root cause stays reachable through getCause, so stack traces show the original failure.
	 */
	public TableModelException(String message, Throwable rootCause) {
		super(message, rootCause);
	}

	public TableModelException(Throwable rootCause) {
		super(rootCause);
	}

}
