/*
 * Authenticates a user who types "site/userId" as the login name, as a site-aware login module.
 * login() splits that name, checks the password against the user account found by logon id, and
 * then confirms through the user configuration service that the user belongs to the site. On
 * success it records site, userId and the shared login name, which commit() turns into an
 * MEPrincipalImpl on the subject. A null name sets the ignore flag, which makes the next commit,
 * abort or logout return false once and clear it.
 */
package com.sap.me.security.loginmodule;

import com.sap.engine.interfaces.security.auth.AbstractLoginModule;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.security.RunAsServiceLocator;
import com.sap.me.user.FindUserBySiteAndUserIdRequest;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.sap.security.api.IUserAccount;
import com.sap.security.api.IUserAccountFactory;
import com.sap.security.api.UMException;
import com.sap.security.api.UMFactory;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

/**
 * Module for Site Aware authentication 
 */
public class MELoginModule extends AbstractLoginModule implements LoginModule {
	
	private static final String PRINCIPAL = "javax.security.auth.login.principal";
	private static final String NAME = "javax.security.auth.login.name";

	private String site;
	private String userId;
	private CallbackHandler callbackHandler = null;
	private Subject subject = null;
	private Map sharedState = null;
	private boolean successful;
	private boolean nameSet;
	/**
	 * Set only when the name callback returned null.
	 */
	private boolean ignore = false;
	private MEPrincipalImpl principal = null;

	public void initialize(Subject subject, CallbackHandler callbackHandler, Map sharedState, Map options) {

		this.callbackHandler = callbackHandler;
		this.subject = subject;
		this.sharedState = sharedState;
		this.successful = false;
		this.nameSet = false;
	}

	/**
	 * Authenticate the subject
	 * 
	 * @return true if user is authenticated
	 * @exception LoginException
	 *                if user authentication fails
	 *
	 */
	public boolean login() throws LoginException {
		try {
			// Fetched up front because the user id is upper-cased with it for the site lookup.
			TextGlobalizationServiceInterface textService = 
					(TextGlobalizationServiceInterface) GlobalizationService
							.getUserService("com.zaltero.globalization.TextGlobalizationService");
			Callback[] callbacks = new Callback[2];
			callbacks[0] = new NameCallback("Name");
			callbacks[1] = new PasswordCallback("Password", false);

			callbackHandler.handle(callbacks);
			String loginInfo = ((NameCallback) callbacks[0]).getName();
			// Only null opts out; an empty string splits into one token and fails with "Site/User
			// is missing".
			if (loginInfo == null) {
				ignore = true;
				return false;
			}

			// Limit 2 splits only at the first slash, e.g. "1000/ jdoe/x" gives site "1000" and,
			// after trim, user "jdoe/x".
			String[] tokens = loginInfo.split("/", 2);
			if (2 != tokens.length) {
				throwNewLoginException("Site/User is missing", (byte) 0);
			}
			site = tokens[0].trim();
			// Trimming first means blank parts such as " /jdoe" are rejected too.
			if(0 == site.length()) {
				throwNewLoginException("Site is missing", (byte) 0);
			}
			userId = tokens[1].trim();
			if(0 == userId.length()) {
				throwNewLoginException("User is missing", (byte) 0);
			}
			
			char[] pwdArray = ((PasswordCallback) callbacks[1]).getPassword();
			if (null == pwdArray || 0 == pwdArray.length) {
				throwNewLoginException("Password is missing", (byte) 0);
			}

			IUserAccountFactory uaFactory = UMFactory.getUserAccountFactory();
			// The account lookup uses the trimmed id as typed; only the site check upper-cases it.
			IUserAccount ua = uaFactory.getUserAccountByLogonId(userId);
			if(null == ua) {
				throwNewLoginException("User Account wasn't found", (byte) 0);
			}
			
			int passwordStatus = ua.checkPasswordExtended(new String(pwdArray));
			// Any nonzero status is rejected, and the status value is added to the message.
			if (0 != passwordStatus) {
				throwNewLoginException("Login invalid with password status: " + passwordStatus, (byte) 0);
			}
			

			FindUserBySiteAndUserIdRequest request = new FindUserBySiteAndUserIdRequest();
			request.setSite(site);
			request.setUserId(textService.toUpperCase(userId));

			// The service is obtained to run as the user and site being authenticated.
			UserConfigurationServiceInterface userService = RunAsServiceLocator
					.getService(new ServiceReference("com.sap.me.user", "UserConfigurationService"),
							UserConfigurationServiceInterface.class, userId, site, "LOGINMODULE");

			try {
				// The result is discarded; only an ObjectNotFoundException matters, meaning the
				// user is not assigned to the site.
				userService.findUserBySiteAndUserId(request);
			} catch (ObjectNotFoundException onfe) {
				throwNewLoginException("User " + userId + " is not assigned to site " + site, (byte) 0);
			}

			// Only the first module to authenticate publishes the name; nameSet marks that this
			// module owns the shared entry.
			if (this.sharedState.get(NAME) == null) {
				sharedState.put(NAME, userId);
				nameSet = true;
			}
			successful = true;
			return successful;

		} catch (IOException t) {
			throwUserLoginException(t, (byte) 0);
		} catch (UnsupportedCallbackException t) {
			throwUserLoginException(t, (byte) 0);
		} catch (UMException t) {
			throwUserLoginException(t, (byte) 0);
		} catch (BusinessException t) {
			throwUserLoginException(t, (byte) 0);
		}

		return false;
	}

	/**
	 * Add the site aware principal to the subject when commit called
	 * 
	 * @return true if the login succeeded, false if ignored or failed
	 * @exception LoginException
	 *                if exception is thrown
	 * 
	 */
	public boolean commit() throws LoginException {

		// Under these conditions ignore this module
		if (ignore) {
			ignore = false;
			return (false);
		}

		if (successful) {
			// The principal carries the trimmed site and user id in their original case.
			principal = new MEPrincipalImpl(site, userId);
			((Set) subject.getPrincipals()).add(principal);

			if (nameSet) {
				sharedState.put(PRINCIPAL, principal);
			}
			
		} else {
			// Do cleanup
			site = null;
			// On failure the parsed values are cleared and commit returns false.
			userId = null;
		}

		return (successful);
	}

	/**
	 * Abort the login
	 * 
	 * @return true if abort successfully, false if ignored.
	 * @exception LoginException
	 *                if exception thrown
	 * 
	 */
	public boolean abort() throws LoginException {

		// Under these conditions ignore this module
		if (ignore) {
			ignore = false;
			return (false);
		}

		if (successful) {
			if (principal != null) {
				subject.getPrincipals().remove(principal);
				if (nameSet) {
					sharedState.remove(PRINCIPAL);
				}
				principal = null;
			}
			successful = false;
		}

		// After the block successful is always false, so a non-ignored abort returns true.
		return (!successful);
	}

	/**
	 * Remove all principals from the subject
	 * 
	 * @return true if logout successfully, false if ignored.
	 * @exception LoginException
	 *                if exception is thrown
	 * 
	 */
	public boolean logout() throws LoginException {

		// Under these conditions ignore this module
		if (ignore) {
			ignore = false;
			return (false);
		}
		if (successful) {
			// Clears every principal on the subject, including those added by other modules.
			subject.getPrincipals().clear();
			successful = false;

		}

		return (true);
	}

}
