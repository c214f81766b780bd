/*
 * Business exception with error code 15612 that records which message, and in which status, it
 * concerns. Both are passed to setDetails in that order. statusName is held apart and filled only
 * through its setter.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.messaging.domain.MessageStatus;

public class UnclaimNotAllowedDomainException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int errorCode = 15612;
	private String messageRef;  // which message
	private MessageStatus status;  // which state
	private String statusName;

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
	public UnclaimNotAllowedDomainException( String messageRef, MessageStatus status ) {
		super(errorCode);

		this.messageRef = messageRef;
		this.status = status;

		setDetails(new Object[] { messageRef, status });
	}

	public String getMessageRef() {
		return messageRef;
	}

	public MessageStatus getMessageStatus() {
		return status;
	}

}
