/*
 * Stand-in for the base class of login modules of an application server (its JAAS login-module
 * support; not on Maven Central). Only the members the project calls: it keeps what initialize()
 * is given, turns failures into LoginException and checks a user against the user store.
 */
package com.sap.engine.interfaces.security.auth;

import com.sap.security.api.UMException;
import com.sap.security.api.UMFactory;

import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

public abstract class AbstractLoginModule implements LoginModule {

	protected Subject subject;
	protected CallbackHandler callbackHandler;
	protected Map sharedState;
	protected Map options;

	public void initialize(Subject subject, CallbackHandler callbackHandler, Map sharedState, Map options) {
		this.subject = subject;
		this.callbackHandler = callbackHandler;
		this.sharedState = sharedState;
		this.options = options;
	}

	public void throwNewLoginException(String message) throws LoginException {
		throw new LoginException(message);
	}

	/**
	 * @param severity kept for the callers
	 */
	public void throwNewLoginException(String message, byte severity) throws LoginException {
		throwNewLoginException(message);
	}

	public void throwUserLoginException(Exception cause) throws LoginException {
		LoginException e = new LoginException(cause.getMessage());
		e.initCause(cause);
		throw e;
	}

	/**
	 * @param severity kept for the callers
	 */
	public void throwUserLoginException(Exception cause, byte severity) throws LoginException {
		throwUserLoginException(cause);
	}

	/**
	 * Reads the user with this logon id from the user store again.
	 *
	 * @throws SecurityException when the user store has no such user
	 */
	public void refreshUserInfo(String logonId) {
		try {
			UMFactory.getUserFactory().getUserByLogonID(logonId);
		} catch (UMException e) {
			throw new SecurityException(e.getMessage(), e);
		}
	}
}
