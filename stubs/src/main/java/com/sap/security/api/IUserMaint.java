/*
 * Stand-in for a changeable user of an application server's user management API (the user store;
 * not on Maven Central). Changes are made on a copy: save() checks them, commit() writes them to
 * the store, rollback() drops them.
 */
package com.sap.security.api;

import java.util.Iterator;

public interface IUserMaint extends IUser {

	void setFirstName(String firstName);

	void setLastName(String lastName);

	void setEmail(String email);

	void setAttribute(String namespace, String name, String[] values);

	/**
	 * @return unique ids (String) of the roles the user is assigned to
	 */
	Iterator getRoles(boolean recursive);

	void save() throws UMException;

	void commit() throws UMException;

	void rollback();
}
