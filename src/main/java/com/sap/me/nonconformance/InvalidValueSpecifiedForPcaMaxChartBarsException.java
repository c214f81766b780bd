package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception used to denote that an invalid value was specified for the
 * PCA max chart bars.
 *      
 * 
 */

public class InvalidValueSpecifiedForPcaMaxChartBarsException extends BusinessException {

	/**
	 * Changing this fixed value breaks deserialization of instances serialized with it.
	 */
	private static final long serialVersionUID = 1L;
	/** Error code associated with exception */
	private final static int ERROR_CODE = 12202;
	/** The invalid attribute name */
	private String name;

	/**
	 * Constructor - sets the value of the attribute
	 * 
	 * @param name The invalid attribute name
	 * 
	 */
	public InvalidValueSpecifiedForPcaMaxChartBarsException(String name) {
		super(ERROR_CODE);
		this.name = name;
	}

	/**
	 * Constructor
	 * 
	 */
	public InvalidValueSpecifiedForPcaMaxChartBarsException() {
		// Leaves name null, so nothing identifies which attribute was invalid.
		super(ERROR_CODE);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
