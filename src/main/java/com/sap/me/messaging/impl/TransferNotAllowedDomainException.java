/*
 * Business exception with error code 15611 that records a message reference and status. Only the
 * status is passed to setDetails. statusName is a separate field that is filled only through its
 * setter.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.messaging.domain.MessageStatus;

public class TransferNotAllowedDomainException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int errorCode = 15611;
	private String messageRef;  // which message
	private MessageStatus status;  // which state
	private String statusName;
		
	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
	public TransferNotAllowedDomainException( String messageRef, MessageStatus status ) {
		super(errorCode);

		this.messageRef = messageRef;
		this.status = status;

		// The message reference is kept in a field but left out of the details, unlike in the
		// sibling exceptions.
		setDetails(new Object[] { status });
	}

	public String getMessageRef() {
		return messageRef;
	}

	public MessageStatus getMessageStatus() {
		return status;
	}

}
