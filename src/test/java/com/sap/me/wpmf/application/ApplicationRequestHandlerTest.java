package com.sap.me.wpmf.application;

import static org.junit.Assert.assertTrue;

import com.sap.me.user.UserGroupConfigurationServiceTest;
import com.sap.me.user.UserRequests;

import host.RunningProgram;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** A POD page: POD_ID names the POD's configuration bean; the framework is initialized with it before rendering. */
public class ApplicationRequestHandlerTest {

    private static boolean userStored;

    /** signs in on the POD's login form as user POD_ANNA of site 1000; answers the session cookie */
    public static String signIn() throws Exception {
        if (!userStored) {
            UserRequests.storeUser("POD_ANNA", "pw-pod");
            UserRequests.createUser("POD_ANNA", "");
            UserGroupConfigurationServiceTest.createGroup("POD_ALL", "POD_ANNA");
            UserRequests.call("com.sap.me.security", "UserPermissionsConfigurationService", "createUserGroupPermission",
                    "<requests xsi:type='security:UserPermissionsConfiguration'><security:userGroupRef>UserGroupBO:1000,POD_ALL</security:userGroupRef>"
                    + "<security:activityRef>ActivityBO:LOGINMODULE</security:activityRef><security:activityPermissionSettingList>"
                    + "<security:permission>VIEW</security:permission><security:permissionSetting>true</security:permissionSetting>"
                    + "</security:activityPermissionSettingList></requests>");
            userStored = true;
        }
        HttpURLConnection c = (HttpURLConnection) RunningProgram.url("/j_security_check").openConnection();
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("j_username=1000%2Fpod_anna&j_password=pw-pod".getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(c.getHeaderField("Location"), c.getResponseCode() / 100 == 3 && !c.getHeaderField("Location").contains("login"));
        return c.getHeaderField("Set-Cookie").split(";")[0];
    }

    /** GETs (form null) or posts the POD page signed in (in a new session when cookie is null); answers the page and the session cookie */
    public static String[] open(String query, String cookie, String form) throws Exception {
        cookie = cookie == null ? signIn() : cookie;
        HttpURLConnection c = (HttpURLConnection) RunningProgram.url("/wpmf/pod.xhtml" + query).openConnection();
        c.setRequestProperty("User-Agent", "Mozilla/5.0 Chrome/120");
        c.setRequestProperty("Accept", "text/html");
        c.setRequestProperty("Cookie", cookie);
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        String set = c.getHeaderField("Set-Cookie");
        try (InputStream in = c.getInputStream()) {
            return new String[] {new String(in.readAllBytes(), StandardCharsets.UTF_8), set == null ? cookie : set.split(";")[0]};
        }
    }

    @Test
    public void thePodOfPodIdOpensAndItsWindowIsRestoredOnPostback() throws Exception {
        String[] pod = open("?POD_ID=examplePod", null, null);
        assertTrue(pod[0], pod[0].contains("<title>Example POD</title>") && pod[0].contains("<span id=\"templateForm:type\">CUSTOM</span>")
                && pod[0].contains("<table id=\"templateForm:errors\">\n<tbody>\n<tr><td></td></tr></tbody>"));
        Matcher key = Pattern.compile("name=\"templateForm:sessionKeyField\" value=\"(examplePod\\.\\d+)\"").matcher(pod[0]);
        Matcher state = Pattern.compile("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]+)\"").matcher(pod[0]);
        assertTrue(pod[0], key.find() && state.find());
        String form = "templateForm=templateForm&templateForm%3AsessionKeyField=" + key.group(1)
                + "&javax.faces.ViewState=" + URLEncoder.encode(state.group(1), "UTF-8");
        for (int i = 0; i < 2; i++) {
            String back = open("", pod[1], form)[0];
            assertTrue(back, back.contains("<title>Example POD</title>") && back.contains("value=\"" + key.group(1) + "\""));
        }
        String none = open("", null, null)[0];
        assertTrue(none, none.contains("<title></title>"));
    }

    /** the width of the POD's button Show in em */
    private static float showWidth(String pod) throws Exception {
        String page = open("?POD_ID=" + pod, null, null)[0];
        Matcher width = Pattern.compile("value=\"Show\" style=\"width: ([0-9.]+)em").matcher(page);
        assertTrue(page, width.find() && page.contains("<table id=\"templateForm:errors\">\n<tbody>\n<tr><td></td></tr></tbody>"));
        return Float.parseFloat(width.group(1));
    }

    @Test
    public void aTouchPodsButtonsTakeTheLargerMetricsOfItsTheme() throws Exception {
        assertTrue(showWidth("touchPod") > showWidth("examplePod"));
    }
}
