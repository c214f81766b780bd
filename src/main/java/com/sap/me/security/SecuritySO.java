package com.sap.me.security;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.user.UserBOHandle;

import java.security.AccessController;
import java.security.Principal;
import java.util.Properties;
import java.util.Set;

import javax.security.auth.Subject;

/**
 * Security service object: the principal signed in for the current call, taken from the subject
 * the call runs as (the login modules add an MEPrincipal to it).
 */
public class SecuritySO implements SecuritySOInterface {

	/**
	 * The site-aware principal of the current subject, else its first principal; null when the call
	 * runs as no subject or it has no principal.
	 */
	@SuppressWarnings("removal")
	public Principal getPrincipal() {
		Subject subject = Subject.getSubject(AccessController.getContext());
		if (subject == null) {
			return null;
		}
		Set<MEPrincipal> mePrincipals = subject.getPrincipals(MEPrincipal.class);
		if (!mePrincipals.isEmpty()) {
			return mePrincipals.iterator().next();
		}
		Set<Principal> principals = subject.getPrincipals();
		return principals.isEmpty() ? null : principals.iterator().next();
	}

	public Data getPasswordHistory(UserBOHandle userHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SecuritySO.getPasswordHistory");
	}

	public Data updatePassword(UserBOHandle userHandle, String password) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SecuritySO.updatePassword");
	}

	public boolean isPasswordAllowed(UserBOHandle userHandle, String currentStatus, boolean isInheredCall)
			throws BasicBOBeanException {
		throw new UnsupportedOperationException("SecuritySO.isPasswordAllowed");
	}

	public void updateUserStatus(String siteId, String userId, String status) {
		throw new UnsupportedOperationException("SecuritySO.updateUserStatus");
	}

	public Data login(String siteId, String userId, String password) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SecuritySO.login");
	}

	public Data login(String userId, String password) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SecuritySO.login");
	}

	public Data login(String siteId, String userId, String password, boolean inheritCall) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SecuritySO.login");
	}

	public Properties getSSOConfiguration() throws BasicBOBeanException {
		throw new UnsupportedOperationException("SecuritySO.getSSOConfiguration");
	}

	public Data ssoServletLogin(Data thisData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SecuritySO.ssoServletLogin");
	}
}
