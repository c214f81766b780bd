/*
 * Reports a missing duration by passing the field name "duration" to
 * RequiredValueMissingException.
 */
package com.sap.me.certification;

public class DurationMissingException extends RequiredValueMissingException {

	private static final long serialVersionUID = 1L;

	public DurationMissingException() {
		super("duration");
	}
}
