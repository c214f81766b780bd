/*
 * Business exception built from the public constant 13031 and this class's fully qualified name;
 * it carries no other data.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class CannotRestartDoneSFCException extends BusinessException {

	private static final long serialVersionUID = 5363852467351023860L;

	public static final int errorCode = 13031;
	public CannotRestartDoneSFCException() {
		super (errorCode, CannotRestartDoneSFCException.class.getName());
	}
}
