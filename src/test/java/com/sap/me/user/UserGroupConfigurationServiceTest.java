package com.sap.me.user;

import static com.sap.me.user.UserConfigurationServiceTest.modified;
import static com.sap.me.user.UserRequests.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** User groups through the older layer's UserGroupBO and ActivityPermBO. */
public class UserGroupConfigurationServiceTest {

    private static String groups(String method, String requests) throws Exception {
        return call("com.sap.me.user", "UserGroupConfigurationService", method, requests);
    }

    private static String members(String... users) {
        StringBuilder xml = new StringBuilder();
        for (String user : users) {
            xml.append("<user:userGroupMembers><user:userRef>UserBO:1000,").append(user).append("</user:userRef></user:userGroupMembers>");
        }
        return xml.toString();
    }

    public static String createGroup(String group, String... users) throws Exception {
        return groups("createUserGroup", "<requests xsi:type='user:UserGroupConfiguration'><me:userGroup>" + group + "</me:userGroup>"
                + "<user:description>Group " + group + "</user:description>" + members(users) + "</requests>");
    }

    @Test
    public void aGroupIsCreatedWithItsMembersUpdatedFoundAndDeletedWithItsPermissions() throws Exception {
        String created = createGroup("UGS_OPS", "UGS_ANNA", "UGS_BERT");
        assertTrue(created, created.contains("<ns3:ref>UserGroupBO:1000,UGS_OPS</ns3:ref>") && created.contains("UserBO:1000,UGS_BERT"));
        assertEquals(Arrays.asList("UserGroupBO:1000,UGS_OPS|UserBO:1000,UGS_ANNA", "UserGroupBO:1000,UGS_OPS|UserBO:1000,UGS_BERT"),
                query("SELECT USER_GROUP_BO, USER_OR_GROUP_GBO FROM USER_GROUP_MEMBER WHERE USER_GROUP_BO LIKE '%UGS_OPS' ORDER BY 2"));
        createGroup("UGS_QA", "UGS_BERT");

        String update = "<requests xsi:type='user:UserGroupFullConfiguration'><me:userGroup>UGS_OPS</me:userGroup><user:description>Operators</user:description>"
                + members("UGS_ANNA") + "%s</requests>";
        String stale = groups("updateUserGroup", String.format(update, "<modifiedDateTime>2001-01-01T00:00:00.000Z</modifiedDateTime>"));
        assertTrue(stale, stale.startsWith("500 "));
        String updated = groups("updateUserGroup", String.format(update, modified(created)));
        assertTrue(updated, updated.contains(">Operators</") && !updated.contains("UGS_BERT"));
        assertEquals(Arrays.asList("UserBO:1000,UGS_ANNA"), query("SELECT USER_OR_GROUP_GBO FROM USER_GROUP_MEMBER WHERE USER_GROUP_BO LIKE '%UGS_OPS'"));

        String ofBert = groups("findUserGroupConfigurationsForUser", "<requests xsi:type='user:FindUserGroupConfigurationsForUserRequest'>"
                + "<user:userRef>UserBO:1000,UGS_BERT</user:userRef></requests>");
        assertTrue(ofBert, ofBert.contains("UGS_QA") && !ofBert.contains("UGS_OPS"));
        String byName = groups("findUserGroupConfigurationsByFilters", "<requests xsi:type='user:FindUserGroupConfigurationsByFiltersRequest'>"
                + "<user:userGroup>UGS_OPS</user:userGroup></requests>");
        assertTrue(byName, byName.contains("<ns3:ref>UserGroupBO:1000,UGS_OPS</ns3:ref>") && !byName.contains("UGS_QA"));

        call("com.sap.me.security", "UserPermissionsConfigurationService", "createUserGroupPermission",
                "<requests xsi:type='security:UserPermissionsConfiguration'><security:userGroupRef>UserGroupBO:1000,UGS_OPS</security:userGroupRef>"
                + "<security:activityRef>ActivityBO:UGS10</security:activityRef></requests>");
        assertEquals(Arrays.asList("1"), query("SELECT COUNT(*) FROM ACTIVITY_PERM WHERE USER_OR_GROUP_GBO = 'UserGroupBO:1000,UGS_OPS'"));
        String deleted = groups("deleteUserGroup", "<requests xsi:type='me:ObjectReference'><ref>UserGroupBO:1000,UGS_OPS</ref></requests>");
        assertTrue(deleted, deleted.startsWith("200 "));
        assertEquals(Arrays.asList("0|0|0"), query("SELECT (SELECT COUNT(*) FROM USER_GROUP WHERE USER_GROUP = 'UGS_OPS'),"
                + " (SELECT COUNT(*) FROM USER_GROUP_MEMBER WHERE USER_GROUP_BO LIKE '%UGS_OPS'),"
                + " (SELECT COUNT(*) FROM ACTIVITY_PERM WHERE USER_OR_GROUP_GBO = 'UserGroupBO:1000,UGS_OPS') FROM DUAL"));
    }

    @Test
    public void aGroupNeedsAName() throws Exception {
        String answer = groups("createUserGroup", "<requests xsi:type='user:UserGroupConfiguration'><user:description>x</user:description></requests>");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("A value is required for userGroup"));
    }
}
