package com.sap.me.frame.dao;

/**
 * Exception class to be thrown if a non-unique object is found
 * 
 * 
 */
public class UniqueConstraintViolationException extends DataAccessException {

	/**
	 * serial version id
	 */
	private static final long serialVersionUID = -7001775114547139665L;
	private String className;
	private Object identity;

	/**
	 * Constructor
	 * 
	 * @param objectClass
	 *            Java class
	 * @param identity
	 *            identity of the found object
	 */
	public UniqueConstraintViolationException(Class objectClass, Object identity) {
		// No message reaches the superclass, so only className and identity describe the
		// duplicate. objectClass must not be null.
		this.className = objectClass.getName();
		this.identity = identity;
	}

	/**
	 * @param message
	 * @param params
	 */
	public UniqueConstraintViolationException(String message, Object... params) {
		// className and identity stay null here, and NonUniqueObjectException built from this
		// carries nulls too.
		super(message, params);
	}

	/**
	 * Returns Java class name
	 * 
	 * @return class name
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Returns identity of found object
	 * 
	 * @return found object identity
	 */
	public Object getIdentity() {
		return identity;
	}
}
