package com.sap.me.status;

import com.sap.me.frame.domain.BusinessException;

/**
 *  ME1 Status 'SO' requested a non used status.
 */
public class InvalidStatusException extends BusinessException {
	private String statusRef;

	public InvalidStatusException(String statusRef) {
		super(16001);
		this.statusRef = statusRef;
		// The rejected status reference is kept in a field and also becomes the exception details.
		setDetails(statusRef);
	}

	public String getStatusRef() {
		return statusRef;
	}
}
