package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a process-lot member is of a type a process lot does not take.
 */
public class InvalidProcessLotMemberTypeException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 12022;

	private String name;
	private String reason;

	public InvalidProcessLotMemberTypeException() {
		super(ERROR_CODE);
	}

	public InvalidProcessLotMemberTypeException(String name, String reason) {
		super(ERROR_CODE);
		this.name = name;
		this.reason = reason;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
