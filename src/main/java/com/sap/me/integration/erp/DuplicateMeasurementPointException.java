package com.sap.me.integration.erp;

import com.sap.me.frame.domain.BusinessException;

/**
 * DuplicateMeasurementPointException will be thrown when a method to create
 * ERP Measurement Points recieves input containing duplicate records of an
 * object by its defined key field(s).
 */
public class DuplicateMeasurementPointException extends BusinessException {

    private static final long serialVersionUID = 1L;

	/**
	 * The name of an object type (i.e. "Measurement Points") for use in the
	 * exception message.
	 */
	private String	name				= "Measurement Points";

	/**
	 * The error code for this exception type.
	 */
	private static final int	ERROR_CODE	= 12991;


	/**
	 * Calls superclass constructor to set the error code.
	 */
	public DuplicateMeasurementPointException() {
		// Every instance carries ERROR_CODE, because no constructor accepts another code.
		super(ERROR_CODE);
	}

	/**
	 * Getter for the name attribute.
	 * 
	 * @return the object type name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Setter for the name attribute.
	 * 
	 * @param name
	 *            the name to set.
	 */
	public void setName(String name) {
		// Replaces the default "Measurement Points" type name; null is stored as given.
		this.name = name;
	}
}
