/*
 * Error raised when configuration loading fails, e.g. by ConfigRule when an action cannot be
 * registered. Besides the usual message and cause forms it can carry an optional source string,
 * which only the two-string constructor or setSource fills in; otherwise it stays null.
 */
package com.zaltero.frame.configuration.loader;

import com.zaltero.frame.utils.AppRuntimeException;

public class ConfigLoadException extends AppRuntimeException {

	private static final long serialVersionUID = 1L;

	public static final String _classRevision_ = "$Revision: #1 $";
	
	private String source;

	public ConfigLoadException() {
		super();
	}

	public ConfigLoadException(String message) {
		super(message);
	}

	/**
	 * Two string arguments select this overload rather than the varargs one, so the second string
	 * becomes the source and not a message argument.
	 */
	public ConfigLoadException(String message, String source){
		super(message);
		this.source = source;
	}
	
	public ConfigLoadException(String message, Throwable cause) {
		super(message, cause);
	}

	public ConfigLoadException(Throwable cause) {
		super(cause);
	}

	public ConfigLoadException(String message, Object... args) {
		super(message, args);
	}

	public ConfigLoadException(Throwable cause, String message, Object... args) {
		super(cause, message, args);
	}

	public String getSource(){
		return source;
	}
	
	public void setSource(String source){
		this.source = source;
	}
}
