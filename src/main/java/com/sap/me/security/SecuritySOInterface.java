package com.sap.me.security;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.user.UserBOHandle;

import java.security.Principal;

public interface SecuritySOInterface extends SSOInterface{
	
	public static String _classRevision_ = "$Revision: #1 $";

	/**
	 * SecuritySO gets a Data object that represents the password history
	 */
	public Data getPasswordHistory(UserBOHandle userHandle)
			throws BasicBOBeanException;

	/**
	 * SecuritySO validates if the Password is already in the Passwordhistory of
	 * the User and if it expired
	 */
	public Data updatePassword(UserBOHandle userHandle, String password)
			throws BasicBOBeanException;


	/**
	 * SecuritySO gets a Status from the User and compares it with the expected
	 * one. If it does not matches throw an exception.
	 */
	public boolean isPasswordAllowed(UserBOHandle userHandle,
			String currentStatus, boolean isInheredCall)
			throws BasicBOBeanException;
	
	/**
	 * Updates the status of the given user of the given site.
	 */
	public void updateUserStatus(String siteId, String userId, String status);
	
    /**
     * Perform authentication of site-user-password provided.
     * @param siteId site ID.
     * @param userId user ID.
     * @param password password.
     * @return Data that represents the user logging in.
     * @throws BasicBOBeanException if the login fails
     */
	public Data login(String siteId, String userId, String password)throws BasicBOBeanException;
	
    /**
	 * Login without a site ID.
	 * @param userId user ID.
	 * @param password password.
	 * @return Data that represents the user logging in.
	 * @throws BasicBOBeanException if the login fails
	 */
	public Data login(String userId, String password)throws BasicBOBeanException;
	
	public Data login(String siteId, String userId, String password, boolean inheritCall) throws BasicBOBeanException;


	/**
	 * Returns the Principal of an SAP ME user
	 * @return the principal
	 */
	public Principal getPrincipal();
	
}
