package com.sap.me.security.loginmodule;

import static com.sap.me.user.UserRequests.call;
import static com.sap.me.user.UserRequests.createUser;
import static com.sap.me.user.UserRequests.storeUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.engine.lib.security.Principal;
import com.sap.engine.lib.security.http.HttpGetterCallback;
import com.sap.engine.lib.security.http.HttpSetterCallback;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.security.MEPrincipal;
import com.zaltero.frame.service.ext.SecurityContext;
import com.sap.me.user.UserGroupConfigurationServiceTest;

import host.RunningProgram;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The login modules as the host's login configuration runs them: password "SITE/USER" and badge, also
 * through the sign-in form.
 */
public class LoginModulesTest {

    @BeforeClass
    public static void usersOfSite1000() throws Exception {
        storeUser("LMT_ANNA", "pw-anna");
        createUser("LMT_ANNA", "<user:badgeNumber>LMT-5</user:badgeNumber>");
        UserGroupConfigurationServiceTest.createGroup("LMT_ALL", "LMT_ANNA");
        call("com.sap.me.security", "UserPermissionsConfigurationService", "createUserGroupPermission",
                "<requests xsi:type='security:UserPermissionsConfiguration'><security:userGroupRef>UserGroupBO:1000,LMT_ALL</security:userGroupRef>"
                + "<security:activityRef>ActivityBO:LOGINMODULE</security:activityRef><security:activityPermissionSettingList>"
                + "<security:permission>VIEW</security:permission><security:permissionSetting>true</security:permissionSetting>"
                + "</security:activityPermissionSettingList></requests>");
        ServiceContext.instance().setProperty("LOCALE", "en");
    }

    /** Answers the callbacks with the name, the password and the badge request parameter; keeps the cookie set. */
    private static final class Handler implements CallbackHandler {
        private final String name;
        private final String password;
        private final String badge;
        final Map<String, String> cookies = new HashMap<String, String>();

        Handler(String name, String password, String badge) {
            this.name = name;
            this.password = password;
            this.badge = badge;
        }

        public void handle(Callback[] callbacks) {
            for (Callback callback : callbacks) {
                if (callback instanceof NameCallback) {
                    ((NameCallback) callback).setName(name);
                } else if (callback instanceof PasswordCallback) {
                    ((PasswordCallback) callback).setPassword(password == null ? null : password.toCharArray());
                } else if (callback instanceof HttpGetterCallback) {
                    ((HttpGetterCallback) callback).setValue(badge == null ? null : new String[] { badge });
                } else if (callback instanceof HttpSetterCallback) {
                    cookies.put(((HttpSetterCallback) callback).getName(), ((HttpSetterCallback) callback).getValue());
                }
            }
        }
    }

    /** Signs in through the host's login configuration: the module alone, required. */
    private static Subject login(final Class<? extends LoginModule> module, CallbackHandler handler) throws LoginException {
        Configuration configuration = new Configuration() {
            @Override
            public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
                return new AppConfigurationEntry[] { new AppConfigurationEntry(module.getName(),
                        AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, new HashMap<String, Object>()) };
            }
        };
        LoginContext context = new LoginContext("manufacturing", new Subject(), handler, configuration);
        context.login();
        return context.getSubject();
    }

    private static void refused(Class<? extends LoginModule> module, CallbackHandler handler) {
        try {
            login(module, handler);
            fail("signed in");
        } catch (LoginException expected) {
            // refused
        }
    }

    @AfterClass
    public static void noSignedInUser() {
        SecurityContext.instance().clear();
        ServiceContext.instance().setProperty("LOCALE", null);
    }

    @Test
    public void aPasswordLoginGivesThePrincipalOfSiteAndUser() throws Exception {
        Subject subject = login(MELoginModule.class, new Handler("1000/lmt_anna", "pw-anna", null));
        MEPrincipal principal = subject.getPrincipals(MEPrincipal.class).iterator().next();
        assertEquals("1000", principal.getSite());
        assertEquals("lmt_anna", principal.getName());
        refused(MELoginModule.class, new Handler("1000/LMT_ANNA", "wrong", null));
        refused(MELoginModule.class, new Handler("2000/LMT_ANNA", "pw-anna", null));
        refused(MELoginModule.class, new Handler("LMT_ANNA", "pw-anna", null));
        refused(MELoginModule.class, new Handler(null, null, null));
    }

    @Test
    public void aBadgeLoginFindsTheUserOfTheBadge() throws Exception {
        Handler handler = new Handler(null, null, "LMT-5");
        Subject subject = login(BadgeLoginModule.class, handler);
        assertEquals("LMT_ANNA", subject.getPrincipals(Principal.class).iterator().next().getName());
        assertEquals("true", handler.cookies.get("badge"));
        refused(BadgeLoginModule.class, new Handler(null, null, "LMT-0"));
        // a user name entered leaves the sign-in to the password module
        refused(BadgeLoginModule.class, new Handler("LMT_ANNA", "pw-anna", "LMT-5"));
    }

    /** A required module after the module under test whose commit fails, so the login context aborts both. */
    public static final class FailingCommit implements LoginModule {
        public void initialize(Subject subject, CallbackHandler handler, Map<String, ?> sharedState, Map<String, ?> options) {
        }

        public boolean login() {
            return true;
        }

        public boolean commit() throws LoginException {
            throw new LoginException("commit failed");
        }

        public boolean abort() {
            return true;
        }

        public boolean logout() {
            return true;
        }
    }

    /** Signs in with the module, committed, then aborted as FailingCommit fails; answers the subject. */
    private static Subject abortedAfterCommit(final Class<? extends LoginModule> module, CallbackHandler handler) {
        Configuration configuration = new Configuration() {
            @Override
            public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
                return new AppConfigurationEntry[] {
                        new AppConfigurationEntry(module.getName(), AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, new HashMap<String, Object>()),
                        new AppConfigurationEntry(FailingCommit.class.getName(), AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, new HashMap<String, Object>()) };
            }
        };
        Subject subject = new Subject();
        try {
            new LoginContext("manufacturing", subject, handler, configuration).login();
            fail("signed in");
        } catch (LoginException expected) {
            // aborted
        }
        return subject;
    }

    @Test
    public void aBadgeLoginAbortedAfterItsCommitLeavesNoPrincipal() throws Exception {
        SecurityContext.instance().setSite("1000");
        assertEquals(0, abortedAfterCommit(BadgeLoginModule.class, new Handler(null, null, "LMT-5")).getPrincipals().size());
    }

    @Test
    public void aPasswordLoginAbortedAfterItsCommitLeavesNoPrincipal() throws Exception {
        assertEquals(0, abortedAfterCommit(MELoginModule.class, new Handler("1000/lmt_anna", "pw-anna", null)).getPrincipals().size());
    }

    /** posts the sign-in form; answers the status, the redirect and the cookies set */
    private static String signIn(String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) RunningProgram.url("/j_security_check").openConnection();
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode() + " " + c.getHeaderField("Location") + " " + c.getHeaderFields().get("Set-Cookie");
    }

    @Test
    public void aBadgeSignsInToThePod() throws Exception {
        String answer = signIn("site=1000&badgeField=LMT-5");
        assertTrue(answer, answer.startsWith("30") && !answer.contains("login") && answer.contains("badge=true"));
        HttpURLConnection pod = (HttpURLConnection) RunningProgram.url("/wpmf/pod.xhtml?POD_ID=examplePod").openConnection();
        pod.setRequestProperty("Cookie", answer.replaceAll(".*(JSESSIONID=[^;,\\]]*).*", "$1"));
        try (InputStream in = pod.getInputStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("<title>Example POD</title>"));
        }
        answer = signIn("site=1000&badgeField=LMT-0");
        assertTrue(answer, answer.contains("login.html"));
    }
}
