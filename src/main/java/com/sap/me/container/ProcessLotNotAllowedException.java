package com.sap.me.container;

import com.sap.me.frame.domain.BusinessException;

/**
 * Every constructor passes the same fixed code to BusinessException, and the message text is
 * resolved from that code.
 */
public class ProcessLotNotAllowedException extends BusinessException {
	private static final long serialVersionUID = -4045452145854232196L;

	/**
	 * Shared by all four constructors. Changing it changes which message text is looked up.
	 */
	private static final int ERROR_CODE = 19163;

	/**
	 * Constructor using an error code to lookup message text.
	 */
	public ProcessLotNotAllowedException() {
		super(ERROR_CODE);
	}

	/**
	 * Constructor using an error code to lookup message text, and a throwable
	 * object containing further information.
	 */
	public ProcessLotNotAllowedException(String traceMessage, Throwable cause) {
		super(ERROR_CODE, traceMessage, cause);
	}

	/**
	 * Constructor using an error code and trace message string.
	 */
	public ProcessLotNotAllowedException(String traceMessage) {
		super(ERROR_CODE, traceMessage);
	}

	/**
	 * Constructor using an error code and a throwable object, containing further
	 * information.
	 */
	public ProcessLotNotAllowedException(Throwable cause) {
		super(ERROR_CODE, cause);
	}
}
