package com.sap.me.integration;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a message cannot be delivered.
 * 
 */
public class MessageDeliveryException extends BusinessException {

	private static final long serialVersionUID = 1L;

	/**
	 * Same code 10001 as FileAttachmentExternalStorageException; no message or cause is attached.
	 */
	private static final int ERROR_CODE = 10001;

	public MessageDeliveryException() {
		super(ERROR_CODE);
	}

}
