package com.sap.me.frame.dao;

/**
 * Exception class to be thrown if requested object is not found.
 * 
 * 
 */
public class ObjectNotFoundException extends DataAccessException {
	/**
	 * serial version id
	 */
	private static final long serialVersionUID = -7001775114547139665L;
	private String className;
	private Object identity;

	/**
	 * Default constructor
	 * 
	 * @param objectClass
	 *            Java class name
	 * @param identity
	 *            instance identity
	 */
	public ObjectNotFoundException(Class objectClass, Object identity) {
		// String.valueOf turns a null identity into the text "null" instead of failing, and the
		// message has no parameters.
		super("ObjectNotFoundException: " + String.valueOf(identity), new Object[0]);
		// objectClass must not be null, since getName is called on it.
		this.className = objectClass.getName();
		this.identity = identity;
	}

	/**
	 * Adapt the objectNotExistException.
	 * 
	 * @param message
	 * @param params
	 */
	public ObjectNotFoundException(String message, Object... params) {
		// Here className and identity stay null.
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
	 * Returns object identity
	 * 
	 * @return identity
	 */
	public Object getIdentity() {
		return identity;
	}

}
