/*
 * Stand-in for the user factory of an application server's user management API (the user store;
 * not on Maven Central). Only the members the project calls.
 */
package com.sap.security.api;

public interface IUserFactory {

	IUser getUser(String uniqueId) throws UMException;

	/**
	 * @throws NoSuchUserException when no user has this logon id
	 */
	IUser getUserByLogonID(String logonId) throws UMException;

	/**
	 * @return a changeable copy of the user
	 */
	IUserMaint getMutableUser(String uniqueId) throws UMException;

	/**
	 * @return a new user, stored when it is committed
	 */
	IUserMaint newUser(String logonId) throws UMException;

	/**
	 * Commits a new user together with its new account.
	 */
	void commitUser(IUserMaint user, IUserAccount account) throws UMException;

	void deleteUser(String uniqueId) throws UMException;

	IUserSearchFilter getUserSearchFilter() throws UMException;

	ISearchResult searchUsers(IUserSearchFilter filter) throws UMException;
}
