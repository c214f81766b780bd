/*
 * Stand-in for a user of an application server's user management API (the user store; not on
 * Maven Central). Only the members the project calls.
 */
package com.sap.security.api;

import java.security.Permission;
import java.util.Locale;

public interface IUser extends java.security.Principal {

	/**
	 * @return the id of the user in the store
	 */
	String getUniqueID();

	/**
	 * @return the unique name (logon id) of the user
	 */
	String getName();

	String getFirstName();

	String getLastName();

	String getEmail();

	/**
	 * @return the user's locale, or null when none is set
	 */
	Locale getLocale();

	/**
	 * @return values of a custom attribute, or null when the attribute is not set
	 */
	String[] getAttribute(String namespace, String name);

	/**
	 * @return the logon accounts of the user (empty when it has none)
	 */
	IUserAccount[] getUserAccounts() throws UMException;

	/**
	 * @param roleId unique id of the role
	 * @param recursive kept for the callers; roles here do not contain other roles
	 */
	boolean isMemberOfRole(String roleId, boolean recursive);

	/**
	 * @return whether one of the user's roles holds a permission that implies this one
	 */
	boolean hasPermission(Permission permission);
}
