/*
 * Stand-in for the role factory of an application server's user management API (the user store;
 * not on Maven Central). Only the members the project calls.
 */
package com.sap.security.api;

public interface IRoleFactory {

	IRole getRoleByUniqueName(String uniqueName) throws UMException;

	void addUserToRole(String userUniqueId, String roleUniqueId) throws UMException;

	void removeUserFromRole(String userUniqueId, String roleUniqueId) throws UMException;
}
