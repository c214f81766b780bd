/*
 * Runtime exception for service setup failures, whose constructors all forward to
 * AppRuntimeException.
 */
package com.zaltero.frame.proxy;

import com.zaltero.frame.utils.AppRuntimeException;

public class ServiceInitializationException extends AppRuntimeException {
    private static final long serialVersionUID = 1L;
    public static final String _classRevision_ =
     "$Revision: #1 $";
	
	public ServiceInitializationException(String s, Throwable e) {
		super(s, e);
	}

	public ServiceInitializationException(String message) {
		super(message);
	}

	public ServiceInitializationException(Throwable cause) {
		super(cause);
	}
	
	/**
	 * A (String, Throwable) call picks the two-argument constructor above, since Java tries
	 * non-varargs overloads first; any other extra arguments land here.
	 */
	public ServiceInitializationException(String message, Object... args) {
		super(message, args);
	}

	public ServiceInitializationException(Throwable cause, String message, Object... args) {
		super(cause, message, args);
	}
	
}
