package com.sap.me.messaging;

import com.sap.me.frame.domain.BusinessException;

/**
 * Generated exceptions must have the same constructors as BusinessException.
 * In addition the generated exception has a name.
 */
public class RequiredValueMissingException extends BusinessException {

	private static final long serialVersionUID = 6889237629480851610L;

	
	private String name;
	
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

	/**
	 * Every instance reports this error code. The name is held in its own field and is not put
	 * into the details.
	 */
	private final static int ERR_CODE = 19101;
	/**
	 * Constructor invoked internally.
	 */
	protected RequiredValueMissingException() {
		super(ERR_CODE);
	}

	/**
	 * Constructor to use when generating this exception.
	 * @param name The name of the missing value
	 */
	public RequiredValueMissingException(final String name) {
		super(ERR_CODE);
		this.name = name;
	}
}
