package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown by the hook configuration when a required value of a request is missing; the name says
 * which one.
 */
public class RequiredValueMissingException extends BusinessException {

	private static final long serialVersionUID = 1L;

	/**
	 * Every instance reports this error code, the same as the other RequiredValueMissingException
	 * classes.
	 */
	private final static int ERR_CODE = 19101;

	private String name;

	/**
	 * @param name The name of the missing value
	 */
	public RequiredValueMissingException(final String name) {
		super(ERR_CODE);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
