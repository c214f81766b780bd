/*
 * Stand-in for the application server's web sign-in (not rebuilt): the login service of the web application's
 * login-config runs the program's login module (com.sap.me.security.loginmodule.MELoginModule, user name
 * "SITE/USER") under a plain JAAS login configuration; for each request of a signed-in user the filter binds the
 * principal's site and user to the thread's SecurityContext, as the server does for a signed-in caller.
 */
package host;

import com.sap.me.security.MEPrincipal;
import com.zaltero.frame.service.ext.SecurityContext;

import java.io.IOException;
import java.security.Principal;
import java.util.HashMap;
import java.util.Locale;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.security.DefaultIdentityService;
import org.eclipse.jetty.security.IdentityService;
import org.eclipse.jetty.security.LoginService;
import org.eclipse.jetty.server.UserIdentity;

public class HostSignIn implements LoginService {

	static final String LOGIN_MODULE = "com.sap.me.security.loginmodule.MELoginModule";

	private IdentityService identityService = new DefaultIdentityService();

	public String getName() {
		return "manufacturing";
	}

	public UserIdentity login(final String username, final Object credentials, ServletRequest request) {
		Configuration configuration = new Configuration() {
			@Override
			public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
				return new AppConfigurationEntry[] { new AppConfigurationEntry(LOGIN_MODULE,
						AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, new HashMap<String, Object>()) };
			}
		};
		try {
			LoginContext context = new LoginContext(getName(), new Subject(), callbacks -> {
				for (Callback callback : callbacks) {
					if (callback instanceof NameCallback) {
						((NameCallback) callback).setName(username);
					} else if (callback instanceof PasswordCallback && credentials != null) {
						((PasswordCallback) callback).setPassword(credentials.toString().toCharArray());
					}
				}
			}, configuration);
			context.login();
			Subject subject = context.getSubject();
			Principal principal = subject.getPrincipals(MEPrincipal.class).iterator().next();
			return identityService.newUserIdentity(subject, principal, new String[0]);
		} catch (LoginException e) {
			java.util.logging.Logger.getLogger(HostSignIn.class.getName()).log(java.util.logging.Level.INFO, "sign-in refused: " + username, e);
			return null;
		}
	}

	public boolean validate(UserIdentity user) {
		return true;
	}

	public IdentityService getIdentityService() {
		return identityService;
	}

	public void setIdentityService(IdentityService service) {
		identityService = service;
	}

	public void logout(UserIdentity user) {
		// the session ends the sign-in
	}

	/** binds the signed-in user of a request to the thread's SecurityContext */
	public static class Binding implements Filter {

		public void init(FilterConfig config) {
		}

		public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
				throws IOException, ServletException {
			Principal principal = ((HttpServletRequest) request).getUserPrincipal();
			if (!(principal instanceof MEPrincipal)) {
				chain.doFilter(request, response);
				return;
			}
			SecurityContext.instance().setSite(((MEPrincipal) principal).getSite());
			SecurityContext.instance().setUserId(principal.getName().toUpperCase(Locale.ENGLISH));
			try {
				chain.doFilter(request, response);
			} finally {
				SecurityContext.instance().clear();
			}
		}

		public void destroy() {
		}
	}
}
