/*
 * Authenticates a user by a badge number taken from an HTTP request field, as a login module that
 * only acts when no user name was entered. login() fills three callbacks through the handler,
 * steps aside when a name is present, and otherwise marks the request with a badge value. It then
 * resolves the badge to a user name through the user management service and publishes that name in
 * shared state. commit() turns the stored name into a Principal on the subject, while abort() and
 * logout() undo it. initialize() must run first, since it sets the logger and the service that
 * login() uses.
 */
package com.sap.me.security.loginmodule;

import com.sap.engine.interfaces.security.auth.AbstractLoginModule;
import com.sap.engine.lib.security.Principal;
import com.sap.engine.lib.security.http.HttpGetterCallback;
import com.sap.engine.lib.security.http.HttpSetterCallback;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.security.internal.BadgeNumberMultipleUserAssignmentException;
import com.sap.me.security.internal.FindUserByBadgeNumberRequest;
import com.sap.me.security.internal.FindUserByBadgeNumberResponse;
import com.sap.me.security.internal.UserManagementServiceInterface;
import com.sap.tc.logging.Location;
import com.zaltero.frame.service.ServiceLocator;

import java.io.IOException;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

public class BadgeLoginModule extends AbstractLoginModule {
	
	private static final String SAPME = "SAPME";
	private static final String BADGE_NUMBER = "BADGE_NUMBER";
	private CallbackHandler callbackHandler = null;
	private Subject subject = null;
	private Map sharedState = null;
	@SuppressWarnings("unused")
	private Map options = null;
	private String userName = null;	
	/**
	 * Set only at the end of a successful login(); commit, abort and logout act on the subject
	 * only when it is true.
	 */
	private boolean successful;
	/**
	 * True only when this module put the login name into shared state, so commit and abort touch
	 * the shared principal entry only in that case.
	 */
	private boolean nameSet;
	private Principal principal = null;
	private Location logger;
	private UserManagementServiceInterface userManagementService;
	
	public BadgeLoginModule() {
	}
	
	@Override
	public void initialize(Subject subject, CallbackHandler callbackHandler, Map sharedState, Map options) {
		super.initialize(subject, callbackHandler, sharedState, options);
		this.callbackHandler = callbackHandler;
		this.subject = subject;
		this.sharedState = sharedState;
		this.options = options;
		
		successful = false;
		nameSet = false;
		
		logger = Location.getLocation("com.sap.me.trace");
		userManagementService = (UserManagementServiceInterface) ServiceLocator.getService("UserManagementService");
	}
	
	public boolean login() throws LoginException {
		logger.debugT("BadgeLoginModule.login()");
		Callback[] callbacks = createCallbacks();
		
		try {
			// One handle call fills all three callbacks; handler failures are rethrown as login
			// exceptions.
			this.callbackHandler.handle(callbacks);	
		} catch ( UnsupportedCallbackException uce ) {
			throwUserLoginException(uce, (byte) 18);
		} catch ( IOException ioe ) {
			throwUserLoginException(ioe, (byte) 18);
		}
		
		String userNameEntered = retrieveUserNameFromCallbacks(callbacks);
		// A typed name means name/password login is wanted, so returning false leaves
		// authentication to other modules; for example, name "jdoe" plus a badge value ignores the
		// badge.
		if(!isEmpty(userNameEntered)) {
			logger.debugT("BadgeLoginModule user is not empty. We will try to authorize by user name/password");
			return false;
		}
		
		String badge = retrieveBadgeFromCallback(callbacks);
		// Runs before the badge is validated and checks only for null, so an empty or unknown
		// badge still gets the badge value set.
		storeBadgeCookie(badge);
		
		// Either sets userName or throws; userName stays empty only when no badge was supplied.
		validateBadgeNumber(badge);
		if (isEmpty(userName)) {
			logger.debugT("BadgeLoginModule it is not possible to authorize using badge number");
			return false;
		}
		
		try {
			refreshUserInfo(userName);
		} catch (SecurityException se) {
			throwUserLoginException(se);
		}
		
		// Only the first module to authenticate publishes the name; nameSet records that this
		// module owns the entry.
		if (this.sharedState.get("javax.security.auth.login.name") == null) {
			this.sharedState.put("javax.security.auth.login.name", userName);
			nameSet = true;
		}
			
		successful = true;
		logger.debugT("BadgeLoginModule user is authorized");
		return true;
	}
	
	private void storeBadgeCookie(String badge) throws LoginException {
		if(badge == null) return;
		logger.debugT("BadgeLoginModule.storeBadgeCookie() started ");
		
		Callback[] setterCallbacks = new Callback[1];
		setterCallbacks[0] = new HttpSetterCallback();
		((HttpSetterCallback) setterCallbacks[0]).setType(((byte) 2));
		((HttpSetterCallback) setterCallbacks[0]).setName("badge");
		((HttpSetterCallback) setterCallbacks[0]).setValue("true");
		
		try {
			this.callbackHandler.handle(setterCallbacks);
			logger.debugT("BadgeCookie is added");
		} catch (IOException ioe) {
			throwUserLoginException(ioe, (byte) 18);
		} catch (UnsupportedCallbackException uce) {
			throwUserLoginException(uce, (byte) 18);
		}
	}
	private String retrieveUserNameFromCallbacks(Callback[] callbacks) {
		return ((NameCallback)callbacks[0]).getName();
	}
	private String retrieveBadgeFromCallback(Callback[] callbacks) {
		// The getter callback is expected to yield the request parameter values as a String array;
		// only the first value is used, and a null or empty array gives a null badge.
		String requestParameters[] = ((String[]) ((HttpGetterCallback) callbacks[2]).getValue());
		String badge = null;
		if(requestParameters != null && requestParameters.length != 0) {
			badge = requestParameters[0];
		} 
		return badge;
	}

	private boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}
	
	private Callback[] createCallbacks() {
		// Index order matters: the retrieve methods read the name from slot 0 and the badge from
		// slot 2.
		Callback[] callbacks = new Callback[3];
		callbacks[0] = new NameCallback("Name");
		callbacks[1] = new PasswordCallback("Password", false);
		callbacks[2] = new HttpGetterCallback();
		((HttpGetterCallback) callbacks[2]).setType(((byte) 3));
		((HttpGetterCallback) callbacks[2]).setName("badgeField");
		return callbacks;
	}
	
	private void validateBadgeNumber(String badge) throws LoginException {
		// No lookup for a missing badge, so login() sees an empty userName and returns false.
		if(isEmpty(badge)) return;
		
		this.userName = findUserByBadgeNumber(badge);
		if (isEmpty(userName)) {
			logger.errorT("Badge number " + badge + " is not associated to any user ");
			throwNewLoginException("Badge number " + badge + " is not associated to any user ", (byte) 0);
		}
	}
	
	private String findUserByBadgeNumber(String badgeNumber) throws LoginException
	{
		try {
			FindUserByBadgeNumberResponse response = this.userManagementService.findUserByBadgeNumber(new FindUserByBadgeNumberRequest(badgeNumber));
			// A null response yields a null name, which validateBadgeNumber turns into a login
			// failure.
			return response == null ? null : response.getUserName();
		} catch (BadgeNumberMultipleUserAssignmentException multipleBadge) {
			logger.errorT(multipleBadge.getMessage());
			throwNewLoginException("Badge number " + badgeNumber + " is associated to more than one user ", (byte) 0);
		} catch (BusinessException be) {
			logger.errorT(be.getMessage());
			throwNewLoginException("Impossible to return UME users ");
		}
		return null;
	}
	
	public boolean commit() throws LoginException {
		if (successful) {
			// On success the resolved user becomes a Principal; on failure the name is dropped,
			// and commit returns true either way.
			principal = new Principal(this.userName);
			this.subject.getPrincipals().add(principal);

			if (nameSet) {
				this.sharedState.put("javax.security.auth.login.principal", principal);
			}
		} else {
			this.userName = null;
		}
		return true;
	}
	
	public boolean abort() throws LoginException {
		// Undoes only what commit added: the principal and, if this module set the name, the
		// shared principal entry.
		if (successful) { 
			if (principal != null) {
				this.subject.getPrincipals().remove(principal);
				if (nameSet) {
					this.sharedState.remove("javax.security.auth.login.principal");
				}
				principal = null;
			}
			userName = null;
			successful = false;
		} 
		return true;
	}
	
	public boolean logout() throws LoginException {
		if (successful) {
			// Removes every Principal of this class from the subject, not only the one this module
			// added.
			subject.getPrincipals(Principal.class).clear();
			successful = false;
		}
		return true;
	}
}
