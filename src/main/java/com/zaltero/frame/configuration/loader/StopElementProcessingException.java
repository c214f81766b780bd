/*
 * Signal an action raises to end the current element early; ConfigLoader catches it and logs it at
 * FINER. From a pre-processing action it skips the children and post-processing, and from a
 * post-processing action it skips the remaining ones; the created object is still returned.
 */
package com.zaltero.frame.configuration.loader;

import com.zaltero.frame.utils.AppRuntimeException;

/**
 * @version $Revision: #1 $
 */

public class StopElementProcessingException extends AppRuntimeException {

	private static final long serialVersionUID = 1L;

	public StopElementProcessingException() {
		super();
	}

	public StopElementProcessingException(String message, Object... args) {
		super(message, args);
	}

	public StopElementProcessingException(String message, Throwable cause) {
		super(message, cause);
	}

	public StopElementProcessingException(String message) {
		super(message);
	}

	public StopElementProcessingException(Throwable cause, String message,
			Object... args) {
		super(cause, message, args);
	}

	public StopElementProcessingException(Throwable cause) {
		super(cause);
	}
}
