package com.sap.me.container;

import com.sap.me.frame.domain.BusinessException;

/**
 * Every constructor passes the same fixed code to BusinessException, so every instance resolves
 * the same message text.
 */
public class SFCNotAllowedException extends BusinessException {
	private static final long serialVersionUID = -3614194565103692040L;

	/**
	 * Shared by all four constructors. Changing it changes which message is looked up.
	 */
	private static final int ERROR_CODE = 19162;

	/**
	 * Constructor using an error code to lookup message text.
	 */
	public SFCNotAllowedException() {
		// Carries no trace message and no cause.
		super(ERROR_CODE);
	}

	/**
	 * Constructor using an error code to lookup message text, and a throwable
	 * object containing further information.
	 */
	public SFCNotAllowedException(String traceMessage, Throwable cause) {
		super(ERROR_CODE, traceMessage, cause);
	}

	/**
	 * Constructor using an error code and trace message string.
	 */
	public SFCNotAllowedException(String traceMessage) {
		super(ERROR_CODE, traceMessage);
	}

	/**
	 * Constructor using an error code and a throwable object, containing further
	 * information.
	 */
	public SFCNotAllowedException(Throwable cause) {
		super(ERROR_CODE, cause);
	}
}
