/*
 * Stand-in for a logon account of an application server's user management API (the user store;
 * not on Maven Central). Changes are made on a copy: save() checks them, commit() writes them to
 * the store, rollback() drops them.
 */
package com.sap.security.api;

import java.util.Date;

public interface IUserAccount {

	/**
	 * checkPasswordExtended: the password is right.
	 */
	int CHECKPWD_OK = 0;

	/**
	 * checkPasswordExtended: the password is wrong or none is set.
	 */
	int CHECKPWD_WRONGPWD = 1;

	/**
	 * checkPasswordExtended: the account is locked.
	 */
	int CHECKPWD_USERLOCKED = 2;

	/**
	 * checkPasswordExtended: the account is outside its validity period.
	 */
	int CHECKPWD_NOT_VALID = 3;

	String getUniqueID();

	String getLogonUid();

	/**
	 * @return unique id of the user the account belongs to
	 */
	String getAssignedUserID();

	boolean isUserAccountLocked();

	boolean isPasswordLocked();

	Date getValidFromDate();

	Date getValidToDate();

	/**
	 * @return CHECKPWD_OK, or the reason why the logon with this password is refused
	 */
	int checkPasswordExtended(String password) throws UMException;

	void setPassword(String password) throws UMException;

	void setPasswordChangeRequired(boolean required);

	/**
	 * @param reason lock reason, e.g. 0 none, 2 locked by the administrator
	 */
	void setLocked(boolean locked, int reason);

	void setSecurityPolicy(String policy);

	void save() throws UMException;

	void commit() throws UMException;

	void rollback();
}
