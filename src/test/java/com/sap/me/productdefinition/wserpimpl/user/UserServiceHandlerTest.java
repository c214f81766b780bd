package com.sap.me.productdefinition.wserpimpl.user;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.sap.security.api.UMFactory;

/**
 * WS-33: ERP users created through the user web service: each an account of the user store (its password) and a user here,
 * a member of the group OPERATORS when the request names no group.
 */
public class UserServiceHandlerTest {

    private static String user(String id, String password) {
        return "<userIn><userId>" + id + "</userId><siteRef><site>1000</site></siteRef><lastName><value>Doe</value></lastName>"
                + "<password><value>" + password + "</value></password><isAccountLocked>false</isAccountLocked></userIn>";
    }

    @Test
    public void usersAreCreatedWithTheirAccounts() throws Exception {
        host.RunningProgram.initialData();
        String created = call("UserWebService", "<createUser>" + user("WSERPU1", "secret1") + user("WSERPU2", "secret2") + "</createUser>");
        assertTrue(created, created.startsWith("200"));
        assertEquals(List.of("UserBO:1000,WSERPU1", "UserBO:1000,WSERPU2"), query("SELECT HANDLE FROM USR WHERE USER_ID LIKE 'WSERPU%' ORDER BY 1"));
        assertEquals(List.of("UserBO:1000,WSERPU1", "UserBO:1000,WSERPU2"), query("SELECT USER_OR_GROUP_GBO FROM USER_GROUP_MEMBER"
                + " WHERE USER_GROUP_BO = 'UserGroupBO:1000,OPERATORS' AND USER_OR_GROUP_GBO LIKE 'UserBO:1000,WSERPU%' ORDER BY 1"));
        assertEquals(0, UMFactory.getUserAccountFactory().getUserAccountByLogonId("WSERPU2").checkPasswordExtended("secret2"));

        String noPassword = call("UserWebService", "<createUser>" + user("WSERPU3", "") + "</createUser>");
        assertTrue(noPassword, noPassword.startsWith("500"));
        assertEquals(List.of(), query("SELECT HANDLE FROM USR WHERE USER_ID = 'WSERPU3'"));
    }
}
