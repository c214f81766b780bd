package com.sap.me.frame.dao;

/**
 * Exception class for optimistic locking event
 * 
 * 
 */
public class OptimisticLockException extends DataAccessException {

	private static final long serialVersionUID = 5141387873489170711L;
	private Object object;

	/**
	 * Default constructor
	 * 
	 * @param object
	 *            locked object
	 */
	public OptimisticLockException(Object object) {
		// The no-argument super constructor runs, so no cause is attached.
		this.object = object;
	}

	/**
	 * Constructor with cause.
	 * 
	 * @param object
	 * @param ex
	 */
	public OptimisticLockException(Object object, Exception ex) {
		super(ex);
		this.object = object;
	}

	/**
	 * Returns the locked object
	 * 
	 * @return locked object
	 */
	public Object getObject() {
		return object;
	}

	/**
	 * Returns class name of the locked object
	 * 
	 * @return Class name of the locked object
	 */
	public String getClassName() {
		// A null locked object yields null rather than an exception.
		return (object == null ? null : object.getClass().getName());
	}

}
