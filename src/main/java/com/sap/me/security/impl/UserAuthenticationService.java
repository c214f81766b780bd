/*
 * Checks a logon id and password against the user management API. The account is fetched by logon
 * id and its password is tested with checkPasswordExtended. Each of these ends in an
 * AuthenticationException after a warning is logged: a lookup error, a missing account, a check
 * error or a non-zero status. Returning normally means the credentials passed.
 */
package com.sap.me.security.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.security.internal.AuthenticationException;
import com.sap.me.security.internal.UserAuthenticationServiceInterface;
import com.sap.security.api.IUserAccount;
import com.sap.security.api.IUserAccountFactory;
import com.sap.security.api.UMException;
import com.sap.security.api.UMFactory;

import java.util.logging.Logger;

/**
 * UserAuthentication Stateless Service implementation
 * 
 *
 */
public class UserAuthenticationService implements
		UserAuthenticationServiceInterface {
	  
private  static final Logger _logger = Logger.getLogger(LoggingCategory.SECURITY_AUTHENTICATION.getName());
	
	public UserAuthenticationService() {
		super();
	}

	/**
	 * Authenticate user and password
	 */
	public void authenticate(String userId, String password) throws BusinessException {

		IUserAccountFactory uaFactory = UMFactory.getUserAccountFactory();
		IUserAccount ua = null;
		try {
			ua = uaFactory.getUserAccountByLogonId(userId);
		} catch (UMException e) {
			_logger.warning("Authentication Failed. User " + userId + " is not found.");
			// The thrown exception carries no detail, so the reason appears only in the log.
			throw new AuthenticationException();
		}
		if (ua == null) {
			_logger.warning("Authentication Failed. User " + userId + " is null.");
			throw new AuthenticationException();
		}
		int checkStatus = 0;
		try {
			checkStatus = ua.checkPasswordExtended(password);
		} catch (UMException e) {
			_logger.warning("Authentication Failed. Check Password for user " + userId + " is failed.");
			throw new AuthenticationException();
		}
		// 0 means the password check passed
		switch (checkStatus) {
		case 0:
			break;
		// Every non-zero code is treated the same way; the code itself is only written to the log.
		default:
			_logger.warning("Authentication Failed. Check Password for user " + userId + " returned code " + checkStatus);
			throw new AuthenticationException();
		}

	}
}
