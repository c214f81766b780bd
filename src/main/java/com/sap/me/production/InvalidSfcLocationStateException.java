package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Base of the failures of an SFC location's state (on hold, scrapped, serialized); each subclass
 * gives its own error code. The location is optional.
 */
public abstract class InvalidSfcLocationStateException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private String location;

	protected InvalidSfcLocationStateException(int errorCode) {
		super(errorCode);
	}

	protected InvalidSfcLocationStateException(int errorCode, String location) {
		super(errorCode);
		this.location = location;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
