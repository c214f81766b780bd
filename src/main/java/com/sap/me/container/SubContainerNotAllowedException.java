package com.sap.me.container;

import com.sap.me.frame.domain.BusinessException;

/**
 * This Exception is thrown if the Container is not support Sub Containers.
 *
 */
public class SubContainerNotAllowedException extends BusinessException {
	/**
	 * Fixed serial version keeps serialized exceptions compatible.
	 */
	private static final long serialVersionUID = 4673608759936194173L;

	/**
	 * Every constructor passes this same code, so callers can recognise this failure whatever
	 * message or cause is attached.
	 */
	private static final int ERROR_CODE = 19161;

	/**
	 * Default constructor SubContainerNotAllowedException
	 */
	public SubContainerNotAllowedException() {
		super(ERROR_CODE);
	}

	/**
	 * Constructor public SubContainerNotAllowedException(tracemessage,
	 * cause).
	 * 
	 * @param traceMessage
	 *            The String traceMessage.
	 * @param cause
	 *            The Throwable cause.
	 */
	public SubContainerNotAllowedException(String traceMessage,
			Throwable cause) {
		// Keeps the cause so the original failure stays in the chain.
		super(ERROR_CODE, traceMessage, cause);
	}

	/**
	 * Constructor public SubContainerNotAllowedException(tracemessage).
	 * 
	 * @param message
	 *            The String message.
	 */
	public SubContainerNotAllowedException(String message) {

		super(ERROR_CODE, message);
	}

	/**
	 * Constructor public SubContainerNotAllowedException(cause).
	 * 
	 * @param cause
	 *            The Throwable cause.
	 */
	public SubContainerNotAllowedException(Throwable cause) {
		super(ERROR_CODE, cause);
	}
}
