package com.sap.me.messaging;

import com.sap.me.frame.domain.BusinessException;

public class TransferNotAllowedException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private final static int errorCode = 15611;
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
	public TransferNotAllowedException(final String messageRef , final MessageStatus status) {
		// Only the status goes into the details, while the reference is kept in its own field.
		// statusName stays null until setStatusName is called.
		super(errorCode);
		this.messageRef = messageRef;
		this.status = status;
		this.setDetails(new Object[] {status});
	}
}
