/*
 * Stand-in for the principal iterator of an application server's user management API (the user
 * store; not on Maven Central): turns an iterator over user unique ids into one over the users.
 */
package com.sap.security.api;

import java.util.Iterator;

public class PrincipalIterator implements Iterator {

	/**
	 * Return the unique ids unchanged.
	 */
	public static final int ITERATOR_TYPE_UNIQUEIDS = 0;

	/**
	 * Return the users (IUser) of the unique ids.
	 */
	public static final int ITERATOR_TYPE_PRINCIPALS = 2;

	private final Iterator ids;
	private final int type;

	public PrincipalIterator(Iterator ids, int type) {
		this.ids = ids;
		this.type = type;
	}

	public boolean hasNext() {
		return ids.hasNext();
	}

	/**
	 * @throws IllegalStateException when the user of the id cannot be read
	 */
	public Object next() {
		Object id = ids.next();
		if (type != ITERATOR_TYPE_PRINCIPALS) {
			return id;
		}
		try {
			return UMFactory.getUserFactory().getUser((String) id);
		} catch (UMException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}
}
