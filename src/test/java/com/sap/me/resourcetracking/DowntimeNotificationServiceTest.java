package com.sap.me.resourcetracking;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Downtime notifications to ERP, through the program's XML entry. */
public class DowntimeNotificationServiceTest {

    private static String call(String method, String type, String fields) throws Exception {
        return post(request("com.sap.me.resourcetracking", "DowntimeNotificationService", method,
                "<requests xsi:type='" + type + "'>" + fields + "</requests>"));
    }

    private static String create(String resource, String log, String comments) throws Exception {
        return call("createDowntimeNotification", "resourcetracking:DowntimeNotificationConfiguration", "<resourcetracking:resourceRef>ResourceBO:1000,"
                + resource + "</resourcetracking:resourceRef><resourcetracking:startDateTime>2026-02-01T06:00:00.000Z</resourcetracking:startDateTime>"
                + "<resourcetracking:breakdown>true</resourcetracking:breakdown><resourcetracking:comments>" + comments + "</resourcetracking:comments>"
                + "<resourcetracking:resourceStatusLogRef>" + log + "</resourcetracking:resourceStatusLogRef>");
    }

    @Test
    public void notificationsAreStoredFoundByTheirStatusLogAndTakeTheErpId() throws Exception {
        String first = create("TDN1", "ResourceStatusLogBO:TDNLOG", "motor");
        assertTrue(first, first.startsWith("200 "));
        assertTrue(create("TDN1", "ResourceStatusLogBO:TDNLOG", "belt").startsWith("200 "));
        assertEquals(Arrays.asList("belt|true", "motor|true"), query("SELECT COMMENTS, BREAKDOWN FROM DOWNTIME_NOTIFICATION"
                + " WHERE RESOURCE_STATUS_LOG_BO = 'ResourceStatusLogBO:TDNLOG' ORDER BY COMMENTS"));

        String found = call("findDowntimeNotificationByResourceStatusLog", "me:ObjectReference", "<ref>ResourceStatusLogBO:TDNLOG</ref>");
        assertTrue(found, found.contains("motor") && found.contains("belt"));

        Matcher handle = Pattern.compile("DowntimeNotificationBO:[^<]*").matcher(first);
        assertTrue(first, handle.find());
        String updated = call("updateERPNotificationID", "resourcetracking:UpdateERPNotificationIDRequest", "<resourcetracking:downtimeNotificationRef>"
                + handle.group() + "</resourcetracking:downtimeNotificationRef><resourcetracking:erpNotificationId>100200</resourcetracking:erpNotificationId>");
        assertTrue(updated, updated.startsWith("200 "));
        assertEquals(Arrays.asList("motor|100200"), query("SELECT COMMENTS, ERP_NOTIFICATION_ID FROM DOWNTIME_NOTIFICATION WHERE HANDLE = '" + handle.group() + "'"));

        String none = call("findDowntimeNotificationByResourceStatusLog", "me:ObjectReference", "<ref>ResourceStatusLogBO:TNONE</ref>");
        assertTrue(none, none.startsWith("200 ") && !none.contains("DowntimeNotificationBO:"));
    }
}
