package com.sap.me.frame.domain;

import com.sap.me.frame.dao.UniqueConstraintViolationException;

/**
 * NonUniqueObject exception class.
 * 
 * 
 */
public class NonUniqueObjectException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERR_CODE = 10026;

	private String className;

	private Object identity;

	/**
	 * Constructor with contextual information.
	 * 
	 * @param className
	 * @param identity
	 */
	public NonUniqueObjectException(String className, Object identity) {
		// className is taken as given and is not checked against any class.
		super(ERR_CODE);
		this.className = className;
		this.identity = identity;
	}

	/**
	 * Constructor with cause and contextual information.
	 * 
	 * @param ex
	 */
	public NonUniqueObjectException(UniqueConstraintViolationException ex) {
		// Class name and identity are copied from the cause. They are null when the cause was
		// built with a message.
		super(ERR_CODE, ex);
		this.className = ex.getClassName();
		this.identity = ex.getIdentity();
	}

	/**
	 * Returns the Java class name.
	 * 
	 * @return Java class name
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Returns the identity of non unique object.
	 * 
	 * @return identity of non unique object
	 */
	public Object getIdentity() {
		return identity;
	}

}
