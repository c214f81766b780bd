package com.sap.me.certification;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a required value of a certification is missing; the name says which one.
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

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
}
