/*
 * Stand-in for a role of an application server's user management API (the user store; not on
 * Maven Central). Only the members the project calls.
 */
package com.sap.security.api;

import java.util.Iterator;

public interface IRole {

	String getUniqueID();

	String getUniqueName();

	/**
	 * @return unique ids (String) of the users assigned to the role
	 * @param recursive kept for the callers; roles here do not contain groups
	 */
	Iterator getUserMembers(boolean recursive);
}
