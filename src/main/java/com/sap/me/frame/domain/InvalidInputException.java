package com.sap.me.frame.domain;

/**
 * Invalid input which represents the general exception, which is caused by the
 * improper data inputs.
 * 
 * 
 */
public class InvalidInputException extends BusinessException {

	private static final long serialVersionUID = 2068537435522798273L;

	/**
	 * Returns the name of the input, where is the reason, causes the invalidity
	 * exception.
	 * 
	 * @return name
	 */
	public String getName() {
		// May be null when the default constructor was used and setName was never called.
		return name;
	}

	/**
	 * Sets the name of invalid input.
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the invalid value of the input.
	 * 
	 * @return value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the invalid value of the input.
	 * 
	 * @param value
	 */
	public void setValue(String value) {
		this.value = value;
	}

	private String name;
	private String value;
	/**
	 * Every constructor uses this one code, so name and value are what tell the cases apart.
	 */
	private static final int ERR_CODE = 12901;

	/**
	 * Default constructor.
	 */
	public InvalidInputException() {
		// name and value stay null until the setters are used.
		super(ERR_CODE);
	}

	/**
	 * Constructor with name and value.
	 * 
	 * @param name
	 * @param value
	 */
	public InvalidInputException(String name, String value) {
		super(ERR_CODE);
		this.name = name;
		this.value = value;
	}

	/**
	 * Constructor with cause and contextual information.
	 * 
	 * @param traceMessage
	 * @param cause
	 * @param name
	 * @param value
	 */
	public InvalidInputException(String traceMessage, Throwable cause,
			String name, String value) {
		// traceMessage and cause go to BusinessException. name and value are kept only in this
		// class.
		super(ERR_CODE, traceMessage, cause);
		this.name = name;
		this.value = value;
	}

	/**
	 * Constuctor with details and contextual information.
	 * 
	 * @param traceMessage
	 * @param name
	 * @param value
	 */
	public InvalidInputException(String traceMessage, String name, String value) {
		// Same as above, but without a cause.
		super(ERR_CODE, traceMessage);
		this.name = name;
		this.value = value;
	}

	/**
	 * Constructor with cause and contextual information.
	 * 
	 * @param cause
	 * @param name
	 * @param value
	 */
	public InvalidInputException(Throwable cause, String name, String value) {
		// Same as above, but without a trace message.
		super(ERR_CODE, cause);
		this.name = name;
		this.value = value;
	}

}
