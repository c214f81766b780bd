package com.sap.me.security;

import static com.sap.me.user.UserRequests.call;
import static com.sap.me.user.UserRequests.createUser;
import static com.sap.me.user.UserRequests.storeUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.security.loginmodule.MEPrincipalImpl;
import com.sap.me.user.FindUserBySiteAndUserIdRequest;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.sap.me.user.UserGroupConfigurationServiceTest;
import com.sap.me.user.UserStatus;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ext.SecurityContext;

import java.security.PrivilegedAction;

import javax.security.auth.Subject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A service got as a user of a site for an activity: the user needs a role of the program, a record of
 * the site and the activity's VIEW permission; without a user, the signed-in principal is the user
 *. The calls run with a locale context, as calls within a service request do.
 */
public class RunAsServiceLocatorTest {

    private static final ServiceReference USERS = new ServiceReference("com.sap.me.user", "UserConfigurationService");

    @BeforeClass
    public static void aUserOfSite1000MayViewActivityRAS10() throws Exception {
        storeUser("RAS_ANNA", "pw-anna");
        createUser("RAS_ANNA", "");
        storeUser("RAS_BERT", "pw-bert");
        UserGroupConfigurationServiceTest.createGroup("RAS_OPS", "RAS_ANNA", "RAS_BERT");
        call("com.sap.me.security", "UserPermissionsConfigurationService", "createUserGroupPermission",
                "<requests xsi:type='security:UserPermissionsConfiguration'><security:userGroupRef>UserGroupBO:1000,RAS_OPS</security:userGroupRef>"
                + "<security:activityRef>ActivityBO:RAS10</security:activityRef><security:activityPermissionSettingList>"
                + "<security:permission>VIEW</security:permission><security:permissionSetting>true</security:permissionSetting>"
                + "</security:activityPermissionSettingList></requests>");
        ServiceContext.instance().setProperty("LOCALE", "en");
    }

    @AfterClass
    public static void noSignedInUser() {
        SecurityContext.instance().clear();
        ServiceContext.instance().setProperty("LOCALE", null);
    }

    private static void refused(String userId, String site, String activity) {
        try {
            RunAsServiceLocator.getService(USERS, UserConfigurationServiceInterface.class, userId, site, activity);
            fail(userId + " got the service at " + site + " for " + activity);
        } catch (RuntimeException expected) {
            // refused: SecurityException, for a user the store does not know the store's error
        }
    }

    @Test
    public void theServiceIsHandedOnlyToAnAuthorizedUser() throws Exception {
        UserConfigurationServiceInterface users = RunAsServiceLocator.getService(USERS, UserConfigurationServiceInterface.class, "ras_anna", "1000", "RAS10");
        FindUserBySiteAndUserIdRequest request = new FindUserBySiteAndUserIdRequest();
        request.setSite("1000");
        request.setUserId("RAS_ANNA");
        assertEquals(UserStatus.ACTIVE, users.findUserBySiteAndUserId(request).getStatus());
        refused("RAS_ANNA", "1000", "RAS20");
        refused("RAS_ANNA", "2000", "RAS10");
        refused("RAS_BERT", "1000", "RAS10");
        refused("RAS_NOBODY", "1000", null);
    }

    @Test
    public void atTheGlobalSiteOnlyAUserOfTheProgramsRolesGetsTheService() throws Exception {
        assertTrue(RunAsServiceLocator.getService(USERS, UserConfigurationServiceInterface.class, "RAS_ANNA", "GLOBAL", null) instanceof UserConfigurationServiceInterface);
        refused("RAS_NOBODY", "GLOBAL", null);
    }

    @Test
    public void withoutAUserTheSignedInPrincipalIsTheUserAndItsSiteTheSite() throws Exception {
        SecurityContext.instance().clear();
        Subject subject = new Subject();
        subject.getPrincipals().add(new MEPrincipalImpl("1000", "RAS_ANNA"));
        Object users = Subject.doAs(subject, (PrivilegedAction<Object>) () -> RunAsServiceLocator.getService(USERS, (String) null));
        assertTrue(users instanceof UserConfigurationServiceInterface);
        subject.getPrincipals().clear();
        subject.getPrincipals().add(new MEPrincipalImpl("2000", "RAS_ANNA"));
        try {
            Subject.doAs(subject, (PrivilegedAction<Object>) () -> RunAsServiceLocator.getService(USERS, "1000"));
            fail("a principal of site 2000 got the service at 1000");
        } catch (SecurityException expected) {
            // refused
        }
    }
}
