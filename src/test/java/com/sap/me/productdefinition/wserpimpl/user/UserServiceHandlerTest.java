package com.sap.me.productdefinition.wserpimpl.user;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.user.UserGroupConfigurationServiceTest;
import com.sap.me.user.UserRequests;

import host.RunningProgram;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

import com.sap.security.api.UMFactory;

/**
 * ERP users created through the user web service: each an account of the user store (its password and roles) and a
 * user here, a member of the groups the request names (else of OPERATORS), with the certifications it names.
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

    @Test
    public void anUpdateChangesThePasswordOfTheAccount() throws Exception {
        host.RunningProgram.initialData();
        String created = call("UserWebService", "<createUser>" + user("WSERPCHG", "secret6") + "</createUser>");
        assertTrue(created, created.startsWith("200"));
        String updated = call("UserWebService", "<updateUser>" + user("WSERPCHG", "secret5") + "</updateUser>");
        assertTrue(updated, updated.startsWith("200") && updated.contains("UPDATE"));
        assertEquals(0, UMFactory.getUserAccountFactory().getUserAccountByLogonId("WSERPCHG").checkPasswordExtended("secret5"));
    }

    /** posts the sign-in form as the site's user; answers the session cookie, or the redirect back to login.html */
    private static String signIn(String user, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) RunningProgram.url("/j_security_check").openConnection();
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("j_username=1000%2F" + user + "&j_password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        return c.getHeaderField("Location").contains("login") ? c.getHeaderField("Location") : c.getHeaderField("Set-Cookie").split(";")[0];
    }

    @Test
    public void aUserCreatedWithARoleSignsInToThePod() throws Exception {
        host.RunningProgram.initialData();
        UserGroupConfigurationServiceTest.createGroup("WSR_POD");
        UserRequests.call("com.sap.me.security", "UserPermissionsConfigurationService", "createUserGroupPermission",
                "<requests xsi:type='security:UserPermissionsConfiguration'><security:userGroupRef>UserGroupBO:1000,WSR_POD</security:userGroupRef>"
                + "<security:activityRef>ActivityBO:LOGINMODULE</security:activityRef><security:activityPermissionSettingList>"
                + "<security:permission>VIEW</security:permission><security:permissionSetting>true</security:permissionSetting>"
                + "</security:activityPermissionSettingList></requests>");
        UserRequests.call("com.sap.me.certification", "CertificationConfigurationService", "createCertification",
                "<requests xsi:type='certification:CertificationConfiguration'><certification:certification>WSR_CRANE</certification:certification>"
                + "<certification:durationType>PERMANENT</certification:durationType><me:description>Crane</me:description></requests>");
        String group = "<userUserGroup><userGroupRef><siteRef><site>1000</site></siteRef><userGroup>WSR_POD</userGroup></userGroupRef></userUserGroup>";
        String created = call("UserWebService", "<createUser>" + user("WSR_KIM", "pw-kim").replace("</userIn>", "<passwordExpired>false</passwordExpired><role><value>SAP_ME_USER</value></role>"
                + group + "<userCertification><userBo>UserBO:1000,WSR_KIM</userBo><certificationBo>CertificationBO:1000,WSR_CRANE</certificationBo>"
                + "</userCertification></userIn>") + user("WSR_LEE", "pw-lee").replace("</userIn>", "<passwordExpired>false</passwordExpired>" + group + "</userIn>") + "</createUser>");
        assertTrue(created, created.startsWith("200"));
        assertEquals(List.of("UserBO:1000,WSR_KIM", "UserBO:1000,WSR_LEE"), query("SELECT USER_OR_GROUP_GBO FROM USER_GROUP_MEMBER"
                + " WHERE USER_GROUP_BO = 'UserGroupBO:1000,WSR_POD' ORDER BY 1"));
        assertEquals(List.of("CertificationBO:1000,WSR_CRANE"), query("SELECT CERTIFICATION_BO FROM USER_CERT WHERE USER_BO = 'UserBO:1000,WSR_KIM'"));

        HttpURLConnection pod = (HttpURLConnection) RunningProgram.url("/wpmf/pod.xhtml?POD_ID=examplePod").openConnection();
        pod.setRequestProperty("User-Agent", "Mozilla/5.0 Chrome/120");
        pod.setRequestProperty("Accept", "text/html");
        pod.setRequestProperty("Cookie", signIn("wsr_kim", "pw-kim"));
        try (InputStream in = pod.getInputStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("<title>Example POD</title>"));
        }
        // without a role the account is refused
        assertTrue(signIn("wsr_lee", "pw-lee").contains("login.html"));
    }
}
