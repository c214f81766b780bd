package com.sap.me.frame.domain;

import com.sap.me.frame.dao.OptimisticLockException;

/**
 * Exception class to be thrown if object loading was unsuccessfully because of
 * invalid objects version.
 * 
 * 
 */
public class InvalidObjectVersionException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERR_CODE = 10006;

	private String className;

	private Object identity;

	/**
	 * Being transient, this is not serialized and is null after deserialization. className still
	 * records its type.
	 */
	private transient Object invalidObject;

	protected InvalidObjectVersionException() {
		super(ERR_CODE);
	}

	/**
	 * Constuctor with details and contextual information.
	 * 
	 * @param invalidObject
	 *            object with invalid version
	 * @param identity
	 *            identity of the invalid object
	 */
	public InvalidObjectVersionException(Object invalidObject, Object identity) {
		super(ERR_CODE);
		this.invalidObject = invalidObject;
		// invalidObject must not be null, because its runtime class is read here.
		this.className = invalidObject.getClass().getName();
		this.identity = identity;
	}

	/**
	 * Constructor with cause and contextual information.
	 * 
	 * @param ex
	 *            - caused exception object.
	 */
	public InvalidObjectVersionException(OptimisticLockException ex) {
		super(ERR_CODE, ex);
		// identity is not taken from the lock exception and stays null. className is null when the
		// locked object was null.
		this.className = ex.getClassName();
		this.invalidObject = ex.getObject();
	}

	/**
	 * Returns Java class name of the invalid object
	 * 
	 * @return Java class name of the invalid object
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Returns invalid object identity
	 * 
	 * @return invalid object identity
	 */
	public Object getIdentity() {
		return identity;
	}

	/**
	 * Returns invalid object
	 * 
	 * @return invalid object
	 */
	public Object getInvalidObject() {
		return invalidObject;
	}

}
