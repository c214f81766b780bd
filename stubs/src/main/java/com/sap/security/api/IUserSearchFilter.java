/*
 * Stand-in for a user search filter of an application server's user management API (the user
 * store; not on Maven Central). Modes: 0 equals, 1 like (with * as wildcard).
 */
package com.sap.security.api;

public interface IUserSearchFilter {

	int EQUALS_OPERATOR = 0;

	int LIKE_OPERATOR = 1;

	/**
	 * Restricts the search to users whose unique name (logon id) matches the value.
	 */
	void setUniqueName(String value, int mode, boolean caseSensitive);

	/**
	 * Restricts the search to users that have a value of the custom attribute matching value.
	 */
	void setSearchAttribute(String namespace, String name, String value, int mode, boolean caseSensitive);
}
