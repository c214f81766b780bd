package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * <p>
 * The ParentSerialAlreadyCollectedException is being thrown when trying to 
 * Collect a parent serial that was already collected.
 * </p>
 * 
 */

public class ParentSerialAlreadyCollectedException extends BusinessException  {
	
	/**
	 * Default constructor that creates the exception with ERR_CODE.
	 */
	public ParentSerialAlreadyCollectedException() {
		// Only the error code is carried; no serial or shop order detail is attached.
		super(ERR_CODE);
	}

	/* The business error code */
	private static final int ERR_CODE = 16608;
}
