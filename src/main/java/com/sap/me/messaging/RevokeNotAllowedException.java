package com.sap.me.messaging;

import com.sap.me.frame.domain.BusinessException;

public class RevokeNotAllowedException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private final static int errorCode = 15610;

	private String statusName;
	
	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(final String statusName) {
		this.statusName = statusName;
	}
	
	private String messageRef;
	/**
	 * @return the messageRef
	 */
	public String getMessageRef() {
		return messageRef;
	}

	/**
	 * @return the status
	 */
	public MessageStatus getMessageStatus() {
		return status;
	}

	private MessageStatus status;
	/**
	 * Constructor to use when generating this exception.
	 * @param messageRef The message reference
	 * @param status The message's status.
	 */
	public RevokeNotAllowedException(final String messageRef , final MessageStatus status) {
		// The details carry the reference and then the status. statusName is not set here and
		// stays null until setStatusName is called.
		super(errorCode);
		this.messageRef = messageRef;
		this.status = status;
		this.setDetails(new Object[] {messageRef , status});
	}
}
