package com.sap.me.security;

import static com.sap.me.user.UserRequests.call;
import static com.sap.me.user.UserRequests.createUser;
import static com.sap.me.user.UserRequests.storeUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.security.internal.ActivityAuthorizationException;
import com.sap.me.security.internal.ActivityPermission;
import com.sap.me.security.internal.Permission;
import com.sap.me.security.internal.PermissionAuthorizationException;
import com.sap.me.security.internal.Role;
import com.sap.me.security.internal.RoleAuthorizationException;
import com.sap.me.security.internal.SiteAuthorizationException;
import com.sap.me.security.internal.UserAccountNotActiveException;
import com.sap.me.security.internal.UserAuthorizationServiceInterface;
import com.sap.me.security.internal.ValidateActivityPermissionForUserRequest;
import com.sap.me.security.internal.ValidatePermissionForUserRequest;
import com.sap.me.security.internal.ValidateSiteAndRoleForUserRequest;
import com.sap.me.user.UserGroupConfigurationServiceTest;
import com.sap.security.api.IUserAccount;
import com.sap.security.api.UMFactory;
import com.zaltero.frame.service.ServiceLocator;

import org.junit.Test;

/** Activity permissions, user-store permissions and roles, site and account checks. */
public class UserAuthorizationServiceTest {

    private static UserAuthorizationServiceInterface service() {
        return ServiceLocator.getService("UserAuthorizationService");
    }

    private static void refused(Class<? extends BusinessException> expected, Check check) throws Exception {
        try {
            check.run();
            fail("not refused, expected " + expected.getSimpleName());
        } catch (BusinessException e) {
            assertEquals(expected, e.getClass());
        }
    }

    private interface Check {
        void run() throws Exception;
    }

    @Test
    public void anActivityIsGrantedThroughAGroupPermissionWhoseSettingIsOn() throws Exception {
        UserGroupConfigurationServiceTest.createGroup("UZS_OPS", "UZS_ANNA");
        call("com.sap.me.security", "UserPermissionsConfigurationService", "createUserGroupPermission",
                "<requests xsi:type='security:UserPermissionsConfiguration'><security:userGroupRef>UserGroupBO:1000,UZS_OPS</security:userGroupRef>"
                + "<security:activityRef>ActivityBO:UZS10</security:activityRef><security:activityPermissionSettingList>"
                + "<security:permission>VIEW</security:permission><security:permissionSetting>true</security:permissionSetting>"
                + "</security:activityPermissionSettingList></requests>");
        call("com.sap.me.security", "UserPermissionsConfigurationService", "createUserGroupPermission",
                "<requests xsi:type='security:UserPermissionsConfiguration'><security:userGroupRef>UserGroupBO:1000,UZS_OPS</security:userGroupRef>"
                + "<security:activityRef>ActivityBO:UZS20</security:activityRef><security:activityPermissionSettingList>"
                + "<security:permission>VIEW</security:permission><security:permissionSetting>false</security:permissionSetting>"
                + "</security:activityPermissionSettingList></requests>");
        service().validateActivityPermissionForUser(new ValidateActivityPermissionForUserRequest("UZS_ANNA", "1000", "ActivityBO:UZS10", ActivityPermission.VIEW));
        refused(ActivityAuthorizationException.class, () -> service().validateActivityPermissionForUser(
                new ValidateActivityPermissionForUserRequest("UZS_ANNA", "1000", "ActivityBO:UZS20", ActivityPermission.VIEW)));
        refused(ActivityAuthorizationException.class, () -> service().validateActivityPermissionForUser(
                new ValidateActivityPermissionForUserRequest("UZS_BERT", "1000", "ActivityBO:UZS10", ActivityPermission.VIEW)));
    }

    @Test
    public void theUserStoreGrantsPermissionsThroughRoles() throws Exception {
        storeUser("UZS_CARL", "pw-carl");
        UMFactory.getUserStore().grantPermission(Role.SAP_ME_USER.value(), new Permission("ME.Service.UzsService", "create"));
        service().validatePermissionForUser(new ValidatePermissionForUserRequest("UZS_CARL", "ME.Service.UzsService", "create"));
        refused(PermissionAuthorizationException.class,
                () -> service().validatePermissionForUser(new ValidatePermissionForUserRequest("UZS_CARL", "ME.Service.UzsService", "delete")));
    }

    @Test
    public void aUserNeedsTheRoleARecordOfTheSiteAndAnActiveAccount() throws Exception {
        storeUser("UZS_DORA", "pw-dora");
        createUser("UZS_DORA", "");
        service().validateSiteAndRoleForUser(new ValidateSiteAndRoleForUserRequest("UZS_DORA", "1000", Role.SAP_ME_USER));
        refused(RoleAuthorizationException.class,
                () -> service().validateSiteAndRoleForUser(new ValidateSiteAndRoleForUserRequest("UZS_DORA", "1000", Role.SAP_ME_INTEGRATOR)));
        refused(SiteAuthorizationException.class,
                () -> service().validateSiteAndRoleForUser(new ValidateSiteAndRoleForUserRequest("UZS_DORA", "2000", Role.SAP_ME_USER)));
        IUserAccount account = UMFactory.getUserAccountFactory().getUserAccountByLogonId("UZS_DORA");
        account.setLocked(true, 2);
        account.commit();
        refused(UserAccountNotActiveException.class,
                () -> service().validateSiteAndRoleForUser(new ValidateSiteAndRoleForUserRequest("UZS_DORA", "1000", Role.SAP_ME_USER)));
    }
}
