package com.sap.me.user.wsimpl;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** User groups created, updated, found and deleted through the user-group web service. */
public class UserGroupServiceHandlerTest {

    private static String group(String operation, String name) {
        return "<" + operation + "><userGroup><value>" + name + "</value></userGroup><siteRef><site>1000</site></siteRef></" + operation + ">";
    }

    @Test
    public void userGroupsAreCreatedFoundAndDeleted() throws Exception {
        assertTrue(call("UserGroupWebService", group("createUserGroup", "WSQA")).startsWith("200"));
        String update = call("UserGroupWebService", group("updateUserGroup", "WSOPS"));
        assertTrue(update, update.contains(">CREATE<"));
        List<String> rows = query("SELECT HANDLE FROM USER_GROUP WHERE USER_GROUP LIKE 'WS%' ORDER BY 1");
        assertEquals(List.of("UserGroupBO:1000,WSOPS", "UserGroupBO:1000,WSQA"), rows);

        String found = call("UserGroupWebService", "<findUserGroupByBasicData><userGroup>WSQA</userGroup><siteRef><site>1000</site></siteRef></findUserGroupByBasicData>");
        assertTrue(found, found.contains("<value>WSQA</value>"));
        String none = call("UserGroupWebService", "<findUserGroupByBasicData><userGroup>NONE</userGroup><siteRef><site>1000</site></siteRef></findUserGroupByBasicData>");
        assertTrue(none, none.startsWith("200") && none.contains("<findUserGroupByBasicDataResponse/>"));

        assertTrue(call("UserGroupWebService", "<deleteUserGroup><userGroup>WSQA</userGroup><siteRef><site>1000</site></siteRef></deleteUserGroup>").startsWith("200"));
        assertEquals(List.of("UserGroupBO:1000,WSOPS"), query("SELECT HANDLE FROM USER_GROUP WHERE USER_GROUP LIKE 'WS%'"));
    }

    /** A request for another site than the logon site (1000) is rejected before anything is stored. */
    @Test
    public void aRequestForAnotherSiteIsRejected() throws Exception {
        String answer = call("UserGroupWebService", "<createUserGroup><userGroup><value>WSX</value></userGroup><siteRef><site>2000</site></siteRef></createUserGroup>");
        assertTrue(answer, answer.startsWith("500") && answer.contains("<errorCode>10022</errorCode>"));
        assertEquals(List.of(), query("SELECT HANDLE FROM USER_GROUP WHERE USER_GROUP = 'WSX'"));
    }
}
