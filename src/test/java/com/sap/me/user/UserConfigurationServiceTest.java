package com.sap.me.user;

import static com.sap.me.user.UserRequests.call;
import static com.sap.me.user.UserRequests.createUser;
import static com.sap.me.user.UserRequests.insert;
import static com.sap.me.user.UserRequests.storeUser;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Users, their work centers, preferences and labor charge codes. */
public class UserConfigurationServiceTest {

    private static String users(String method, String requests) throws Exception {
        return call("com.sap.me.user", "UserConfigurationService", method, requests);
    }

    private static String ref(String ref) {
        return "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>";
    }

    /** The modifiedDateTime element of an answer. */
    static String modified(String answer) {
        int start = answer.indexOf("<modifiedDateTime>");
        return answer.substring(start, answer.indexOf("</modifiedDateTime>") + "</modifiedDateTime>".length());
    }

    @Test
    public void usersAreCreatedFoundUpdatedAndDeletedWithTheirStatusFromTheUserStore() throws Exception {
        storeUser("UCS_ANNA", "secret1");
        String anna = createUser("UCS_ANNA", "<user:badgeNumber>UCS-B1</user:badgeNumber><user:employeeNumber>UCS-E1</user:employeeNumber>");
        assertTrue(anna, anna.contains("<ns3:ref>UserBO:1000,UCS_ANNA</ns3:ref>") && anna.contains("<ns3:status>ACTIVE</ns3:status>"));
        String bert = createUser("UCS_BERT", "<user:employeeNumber>UCS-E2</user:employeeNumber>");
        assertTrue(bert, bert.contains("<ns3:status>TERMINATED</ns3:status>"));
        assertEquals(Arrays.asList("1000|UCS_ANNA|UCS-B1|UCS-E1", "1000|UCS_BERT|null|UCS-E2"),
                query("SELECT SITE, USER_ID, BADGE_NUMBER, EMPLOYEE_NUMBER FROM USR WHERE USER_ID IN ('UCS_ANNA', 'UCS_BERT') ORDER BY USER_ID"));

        String byFilter = users("findUsersByFilters", "<requests xsi:type='user:FindUsersByFilterRequest'><user:userId>UCS_A</user:userId></requests>");
        assertTrue(byFilter, byFilter.contains("UCS_ANNA") && !byFilter.contains("UCS_BERT") && byFilter.contains(">First UCS_ANNA</"));
        String byBadge = users("findUserByBadgeNumberWithLoggedSite", "<requests xsi:type='user:FindUserConfigurationByBadgeNumber'><user:badgeNumber>UCS-B1</user:badgeNumber></requests>");
        assertTrue(byBadge, byBadge.contains("<ns3:userId>UCS_ANNA</ns3:userId>"));
        String noBadge = users("findUserByBadgeNumberWithLoggedSite", "<requests xsi:type='user:FindUserConfigurationByBadgeNumber'><user:badgeNumber>NONE</user:badgeNumber></requests>");
        assertTrue(noBadge, noBadge.startsWith("200 ") && !noBadge.contains("<responses"));
        String byEmployee = users("findUserByEmployeeNumberWithLoggedSite", "<requests xsi:type='user:FindUserConfigurationByEmployeeNumber'><user:employeeNumber>UCS-E2</user:employeeNumber></requests>");
        assertTrue(byEmployee, byEmployee.contains("<ns3:userId>UCS_BERT</ns3:userId>"));
        String sites = users("findUserSiteConfigurationsByUserId", "<requests xsi:type='user:FindUserSiteConfigurationsByUserIdRequest'><me:userId>UCS_ANNA</me:userId></requests>");
        assertTrue(sites, sites.contains("<ns3:site>1000</ns3:site>"));
        String mySites = users("findSitesForUser", "<requests xsi:type='user:FindSitesForUserRequest'/>");
        assertTrue(mySites, mySites.contains("<ns3:site>1000</ns3:site>"));
        String byRef = users("findUserByRef", ref("UserBO:1000,UCS_ANNA"));
        assertTrue(byRef, byRef.contains("<ns3:badgeNumber>UCS-B1</ns3:badgeNumber>") && byRef.contains("<ns3:status>ACTIVE</ns3:status>"));

        String updated = users("updateUser", "<requests xsi:type='user:UpdateUserRequest'><user:userId>UCS_BERT</user:userId>"
                + "<user:employeeNumber>UCS-E9</user:employeeNumber><user:ref>UserBO:1000,UCS_BERT</user:ref>" + modified(bert) + "</requests>");
        assertTrue(updated, updated.contains("<ns3:employeeNumber>UCS-E9</ns3:employeeNumber>"));
        assertEquals(Arrays.asList("UCS-E9"), query("SELECT EMPLOYEE_NUMBER FROM USR WHERE USER_ID = 'UCS_BERT'"));

        assertTrue(users("deleteUser", ref("UserBO:1000,UCS_BERT")).startsWith("200 "));
        assertEquals(Arrays.asList(), query("SELECT USER_ID FROM USR WHERE USER_ID = 'UCS_BERT'"));
        String gone = users("deleteUser", ref("UserBO:1000,UCS_BERT"));
        assertTrue(gone, gone.startsWith("500 ") && gone.contains("UserNotFoundException"));
    }

    @Test
    public void workCentersAreAssignedAndUnassigned() throws Exception {
        createUser("UCS_CARL", "");
        String assign = "<requests xsi:type='user:AssignUserToWorkCenterRequest'><user:workCenterRef>WorkCenterBO:1000,%s</user:workCenterRef>"
                + "<user:userRef>UserBO:1000,UCS_CARL</user:userRef></requests>";
        users("assignUserToWorkCenter", String.format(assign, "UCS_WC1"));
        String both = users("assignUserToWorkCenter", String.format(assign, "UCS_WC2"));
        assertTrue(both, both.contains("UCS_WC1") && both.contains("UCS_WC2"));
        String left = users("unAssignUserFromWorkCenter", String.format(assign, "UCS_WC1").replace("AssignUserTo", "UnAssignUserFrom"));
        assertTrue(left, left.contains("UCS_WC2") && !left.contains("UCS_WC1"));
        assertEquals(Arrays.asList("WorkCenterBO:1000,UCS_WC2"), query("SELECT WORK_CENTER_BO FROM USER_WORK_CENTER WHERE USER_BO = 'UserBO:1000,UCS_CARL'"));
        String ofCenter = users("findUsersByWorkCenterRef", ref("WorkCenterBO:1000,UCS_WC2"));
        assertTrue(ofCenter, ofCenter.contains("<ns3:userId>UCS_CARL</ns3:userId>"));
        String unknownUser = users("assignUserToWorkCenter", String.format(assign, "UCS_WC1").replace("UCS_CARL", "UCS_NOBODY"));
        assertTrue(unknownUser, unknownUser.startsWith("500 ") && unknownUser.contains("ObjectNotFoundException"));
    }

    @Test
    public void preferencesAreSavedOncePerKeyFoundAndDeleted() throws Exception {
        String save = "<requests xsi:type='user:UserPreferenceBasicConfiguration'><user:userRef>UserBO:1000,UCS_DORA</user:userRef>"
                + "<user:activity>PR010</user:activity><user:preferenceName>%s</user:preferenceName><user:preferenceSetting>%s</user:preferenceSetting></requests>";
        users("saveUserPreference", String.format(save, "THEME", "dark"));
        users("saveUserPreference", String.format(save, "LAYOUT", "grid"));
        users("saveUserPreference", String.format(save, "THEME", "light"));
        assertEquals(Arrays.asList("LAYOUT|grid", "THEME|light"),
                query("SELECT PREFERENCE_NAME, PREFERENCE_SETTING FROM USER_PREFERENCE WHERE USER_BO = 'UserBO:1000,UCS_DORA' ORDER BY 1"));
        String keys = "<requests xsi:type='user:UserPreferenceKeyFields'><user:userRef>UserBO:1000,UCS_DORA</user:userRef>%s</requests>";
        String found = users("findUserPreference", String.format(keys, ""));
        assertTrue(found, found.contains(">light</") && found.contains(">grid</"));
        users("deleteUserPreference", String.format(keys, "<user:preferenceName>THEME</user:preferenceName>"));
        assertEquals(Arrays.asList("LAYOUT"), query("SELECT PREFERENCE_NAME FROM USER_PREFERENCE WHERE USER_BO = 'UserBO:1000,UCS_DORA'"));
        String noUser = users("findUserPreference", "<requests xsi:type='user:UserPreferenceKeyFields'><user:activity>PR010</user:activity></requests>");
        assertTrue(noUser, noUser.startsWith("500 ") && noUser.contains("userRef"));
    }

    @Test
    public void aChargeCodeChangeRewritesOnlyTheUsersRowsOfTheOldCode() throws Exception {
        insert("INSERT INTO USER_LABOR (HANDLE, USER_BO, LCC_BO, VALID_FROM) VALUES"
                + " ('UserLaborBO:1', 'UserBO:1000,UCS_EVA', 'LCCBO:1000,OLD', '20260101'),"
                + " ('UserLaborBO:2', 'UserBO:1000,UCS_EVA', 'LCCBO:1000,KEEP', '20260101'),"
                + " ('UserLaborBO:3', 'UserBO:1000,UCS_FIN', 'LCCBO:1000,OLD', '20260101')");
        String answer = users("updateUserLcc", "<requests xsi:type='user:ChangeUserLCCRequest'><user:newLccRef>LCCBO:1000,NEW</user:newLccRef>"
                + "<user:oldLccRef>LCCBO:1000,OLD</user:oldLccRef><user:userRef>UserBO:1000,UCS_EVA</user:userRef></requests>");
        assertTrue(answer, answer.startsWith("200 "));
        String noOldCode = users("updateUserLcc", "<requests xsi:type='user:ChangeUserLCCRequest'><user:newLccRef>LCCBO:1000,NEW</user:newLccRef>"
                + "<user:userRef>UserBO:1000,UCS_FIN</user:userRef></requests>");
        assertTrue(noOldCode, noOldCode.startsWith("500 ") && noOldCode.contains("oldLccRef"));
        assertEquals(Arrays.asList("UserLaborBO:1|LCCBO:1000,NEW", "UserLaborBO:2|LCCBO:1000,KEEP", "UserLaborBO:3|LCCBO:1000,OLD"),
                query("SELECT HANDLE, LCC_BO FROM USER_LABOR WHERE HANDLE LIKE 'UserLaborBO:_' ORDER BY 1"));
    }
}
