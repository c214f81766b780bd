/*
 * Stand-in for the account factory of an application server's user management API (the user
 * store; not on Maven Central). Only the members the project calls.
 */
package com.sap.security.api;

public interface IUserAccountFactory {

	/**
	 * @return the account with this logon id, or null when there is none
	 */
	IUserAccount getUserAccountByLogonId(String logonId) throws UMException;

	/**
	 * @return a changeable copy of the account
	 */
	IUserAccount getMutableUserAccount(String uniqueId) throws UMException;

	/**
	 * @return a new account for the user, stored when it is committed
	 */
	IUserAccount newUserAccount(String logonId, String userUniqueId) throws UMException;
}
