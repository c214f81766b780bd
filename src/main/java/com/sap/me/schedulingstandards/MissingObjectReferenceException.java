package com.sap.me.schedulingstandards;

import com.sap.me.frame.domain.BusinessException;

/**
 * Every instance carries error code 12001 and no data other than the fixed name.
 */
public class MissingObjectReferenceException extends BusinessException {

	/** The business exception error code. */
	private static final int ERROR_CODE = 12001;

	/** The name of the field that had a missing object reference. */
	private final String name = "ref";

	/**
	 * Constructor.
	 */
	public MissingObjectReferenceException() {

		// Call super.
		super(ERROR_CODE);
	}

	/**
	 * Gets the name of the field that has a missing reference.
	 * @return the name of the field.
	 */
	public String getName() {
		// This is always "ref", because the field is final, set inline, and no constructor takes a
		// name.
		return name;
	}

}
