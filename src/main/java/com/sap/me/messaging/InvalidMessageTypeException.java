/*
 * An InvalidInputException raised for a message type reference, which is passed to the parent
 * constructor.
 */
package com.sap.me.messaging;

import com.sap.me.frame.domain.InvalidInputException;

public class InvalidMessageTypeException extends InvalidInputException {
	private static final long serialVersionUID = 1L;

	public InvalidMessageTypeException(final String messageTypeRef) {
		super("", messageTypeRef);
	}
}
