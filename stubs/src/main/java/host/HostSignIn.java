/*
 * Stand-in for the application server's web sign-in (not rebuilt): the login service of the web application's
 * login-config runs the program's login modules under a plain JAAS login configuration: the badge module
 * (com.sap.me.security.loginmodule.BadgeLoginModule: no user name, the badge number in the request parameter
 * badgeField; its user is looked up among the users of the site of the request parameter site, signed in to
 * that site), optional, then the password module (MELoginModule, user name "SITE/USER"), required: each of them
 * ignores a sign-in that is not its own. The callbacks are answered from the request: the badge module's
 * HttpGetterCallback with the values of the request parameter it names, its HttpSetterCallback with a cookie on
 * the response. For each request of a signed-in user the filter binds the principal's site and user to the
 * thread's SecurityContext, as the server does for a signed-in caller.
 * The server's user administration is the setting signin.users: each "USER:PASSWORD" it lists is put in the
 * user store at start, with the role of the program's users.
 */
package host;

import com.sap.engine.lib.security.http.HttpGetterCallback;
import com.sap.engine.lib.security.http.HttpSetterCallback;
import com.sap.me.security.MEPrincipal;
import com.sap.me.security.loginmodule.MEPrincipalImpl;
import com.sap.me.security.internal.Role;
import com.sap.security.api.IUserAccount;
import com.sap.security.api.IUserMaint;
import com.sap.security.api.UMException;
import com.sap.security.api.UMFactory;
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
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.security.DefaultIdentityService;
import org.eclipse.jetty.security.IdentityService;
import org.eclipse.jetty.security.LoginService;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.UserIdentity;

public class HostSignIn implements LoginService {

	static final String LOGIN_MODULE = "com.sap.me.security.loginmodule.MELoginModule";
	static final String BADGE_LOGIN_MODULE = "com.sap.me.security.loginmodule.BadgeLoginModule";

	private IdentityService identityService = new DefaultIdentityService();

	public HostSignIn() throws UMException {
		for (String entry : System.getProperty("signin.users", "").split(",")) {
			int colon = entry.indexOf(':');
			if (colon > 0) {
				IUserMaint user = UMFactory.getUserFactory().newUser(entry.substring(0, colon));
				user.save();
				IUserAccount account = UMFactory.getUserAccountFactory().newUserAccount(entry.substring(0, colon), user.getUniqueID());
				account.setPassword(entry.substring(colon + 1));
				account.save();
				UMFactory.getUserFactory().commitUser(user, account);
				UMFactory.getRoleFactory().addUserToRole(user.getUniqueID(), Role.SAP_ME_USER.value());
			}
		}
	}

	public String getName() {
		return "manufacturing";
	}

	public UserIdentity login(final String username, final Object credentials, ServletRequest request) {
		Configuration configuration = new Configuration() {
			@Override
			public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
				return new AppConfigurationEntry[] {
						new AppConfigurationEntry(BADGE_LOGIN_MODULE, AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL,
								new HashMap<String, Object>()),
						new AppConfigurationEntry(LOGIN_MODULE, AppConfigurationEntry.LoginModuleControlFlag.REQUIRED,
								new HashMap<String, Object>()) };
			}
		};
		String site = request.getParameter("site");
		SecurityContext.instance().setSite(site);
		try {
			LoginContext context = new LoginContext(getName(), new Subject(), callbacks -> {
				for (Callback callback : callbacks) {
					if (callback instanceof NameCallback) {
						((NameCallback) callback).setName(username);
					} else if (callback instanceof PasswordCallback && credentials != null) {
						((PasswordCallback) callback).setPassword(credentials.toString().toCharArray());
					} else if (callback instanceof HttpGetterCallback) {
						HttpGetterCallback getter = (HttpGetterCallback) callback;
						getter.setValue(request.getParameterValues(getter.getName()));
					} else if (callback instanceof HttpSetterCallback) {
						HttpSetterCallback setter = (HttpSetterCallback) callback;
						Request.getBaseRequest(request).getResponse().addCookie(new Cookie(setter.getName(), setter.getValue()));
					}
				}
			}, configuration);
			context.login();
			Subject subject = context.getSubject();
			Principal principal = subject.getPrincipals(MEPrincipal.class).isEmpty()
					? new MEPrincipalImpl(site, subject.getPrincipals(com.sap.engine.lib.security.Principal.class).iterator().next().getName())
					: subject.getPrincipals(MEPrincipal.class).iterator().next();
			return identityService.newUserIdentity(subject, principal, new String[0]);
		} catch (LoginException e) {
			java.util.logging.Logger.getLogger(HostSignIn.class.getName()).log(java.util.logging.Level.INFO, "sign-in refused: " + username, e);
			return null;
		} finally {
			SecurityContext.instance().clear();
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
