package com.sap.me.messaging;

import com.sap.me.frame.domain.BusinessException;

public class UserNotAuthorException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private final static int errorCode = 15614;
	
	private String userRef;
	/**
	 * @return the userRef
	 */
	public String getUserRef() {
		return userRef;
	}

	private String messageRef;
	/**
	 * @return the messageRef
	 */
	public String getMessageRef() {
		return messageRef;
	}

	/**
	 * Constructor to use when generating this exception.
	 * @param messageRef The message reference
	 * @param userRef The user
	 */
	public UserNotAuthorException(final String messageRef , final String userRef) {
		// Both references are fixed at construction because there are no setters, and nothing is
		// put into the details.
		super(errorCode);
		this.messageRef = messageRef;
		this.userRef = userRef;
	}
}
