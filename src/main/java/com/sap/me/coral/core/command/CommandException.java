package com.sap.me.coral.core.command;

import com.sap.me.frame.BasicBOBeanException;

/**
 * Raised when a command cannot be built or run: a missing action, a missing form in the
 * application state, or a helper class that cannot be created.
 */
public class CommandException extends BasicBOBeanException {

	public CommandException(String message) {
		super(0, message);
	}

	public CommandException(Exception cause) {
		super(0, cause.toString(), cause);
	}
}
