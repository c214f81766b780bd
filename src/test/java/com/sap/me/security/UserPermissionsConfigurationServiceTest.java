package com.sap.me.security;

import static com.sap.me.user.UserRequests.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Activity permissions of user groups through the older layer's ActivityPermBO. */
public class UserPermissionsConfigurationServiceTest {

    private static String permissions(String method, String requests) throws Exception {
        return call("com.sap.me.security", "UserPermissionsConfigurationService", method, requests);
    }

    private static String create(String group, String activity, String settings) throws Exception {
        return permissions("createUserGroupPermission", "<requests xsi:type='security:UserPermissionsConfiguration'>"
                + "<security:userGroupRef>UserGroupBO:1000," + group + "</security:userGroupRef><security:activityRef>ActivityBO:" + activity
                + "</security:activityRef>" + settings + "</requests>");
    }

    private static String find(String keys) throws Exception {
        return permissions("findUserPermissionsConfigTypeByKeyFields", "<requests xsi:type='security:FindUserPermissionsConfigByKeyFieldsRequest'>" + keys + "</requests>");
    }

    @Test
    public void permissionsAreCreatedWithTheirSettingsAndFoundByKeyFields() throws Exception {
        String created = create("UPS_OPS", "UPS10", "<security:activityPermissionSettingList><security:permission>VIEW</security:permission>"
                + "<security:permissionSetting>true</security:permissionSetting></security:activityPermissionSettingList>");
        assertTrue(created, created.contains("<ns3:ref>ActivityPermBO:UserGroupBO:1000,UPS_OPS,ActivityBO:UPS10</ns3:ref>")
                && created.contains("<ns3:permission>VIEW</ns3:permission>"));
        create("UPS_OPS", "UPS20", "");
        create("UPS_QA", "UPS10", "");
        assertEquals(Arrays.asList("ActivityPermBO:UserGroupBO:1000,UPS_OPS,ActivityBO:UPS10|VIEW|true"),
                query("SELECT P.HANDLE, S.PERMISSION, S.PERMISSION_SETTING FROM ACTIVITY_PERM P JOIN ACTIVITY_PERM_SETTING S ON S.ACTIVITY_PERM_BO = P.HANDLE"
                        + " WHERE P.HANDLE LIKE '%UPS_%'"));

        String ofGroup = find("<security:userGroupRef>UserGroupBO:1000,UPS_OPS</security:userGroupRef>");
        assertTrue(ofGroup, ofGroup.contains("ActivityBO:UPS10") && ofGroup.contains("ActivityBO:UPS20") && !ofGroup.contains("UPS_QA"));
        String ofActivity = find("<security:activityRef>ActivityBO:UPS10</security:activityRef>");
        assertTrue(ofActivity, ofActivity.contains("UPS_QA") && ofActivity.contains("UPS_OPS") && !ofActivity.contains("UPS20"));
        String none = find("<security:activityRef>ActivityBO:UPS99</security:activityRef>");
        assertTrue(none, none.startsWith("200 ") && !none.contains("<responses"));

        String twice = create("UPS_QA", "UPS10", "");
        assertTrue(twice, twice.startsWith("500 "));
    }
}
