/*
 * Business error for a message whose withdrawal is refused; the constructor passes the fixed code
 * 15616 to BusinessException and records the reference and status as details, in that order.
 */
package com.sap.me.messaging;

import com.sap.me.frame.domain.BusinessException;

public class WithdrawNotAllowedException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int errorCode = 15616;

	private String messageRef;
	private MessageStatus status;

	/**
	 * The constructor never sets this, so it stays null until setStatusName is called.
	 */
	private String statusName;

	public String getStatusName() {
		return this.statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public WithdrawNotAllowedException(String messageRef, MessageStatus status) {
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
