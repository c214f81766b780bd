package com.sap.me.collaboration;

import com.sap.me.frame.domain.BusinessException;

/**
 * A member of an export template that its transfer data type does not allow (error 19879, the
 * export template business object's error it is converted from).
 */
public class InvalidMemberValueException extends BusinessException {

	private static final long serialVersionUID = 1L;

	public static final int ERR_CODE = 19879;

	private final String member;

	private final String transferDataType;

	public InvalidMemberValueException(String member, String transferDataType) {
		super(ERR_CODE);
		this.member = member;
		this.transferDataType = transferDataType;
	}

	public String getMember() {
		return member;
	}

	public String getTransferDataType() {
		return transferDataType;
	}
}
