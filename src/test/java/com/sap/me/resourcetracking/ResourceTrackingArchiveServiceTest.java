package com.sap.me.resourcetracking;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** Archive of resource-tracking data into the AR_ tables and back, through the XML entry. */
public class ResourceTrackingArchiveServiceTest {

    private static String call(String service, String method, String type, String fields) throws Exception {
        return post(request("com.sap.me.resourcetracking", service, method,
                "<requests xsi:type='resourcetracking:" + type + "'>" + fields + "</requests>"));
    }

    @Test
    public void oldRowsMoveToTheArchiveAndBack() throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String[] row : new String[][] {{"OLD1", "DATEADD('DAY', -60, CURRENT_TIMESTAMP)"}, {"OLD2", "DATEADD('DAY', -40, CURRENT_TIMESTAMP)"},
                    {"NEW1", "CURRENT_TIMESTAMP"}}) {
                String log = "ResourceStatusLogBO:ResourceBO:1000,TAR," + row[0];
                db.createStatement().executeUpdate("INSERT INTO RESOURCE_STATUS_LOG (HANDLE, RESOURCE_BO, DATE_TIME) VALUES ('" + log
                        + "', 'ResourceBO:1000,TAR', " + row[1] + ")");
                db.createStatement().executeUpdate("INSERT INTO DOWNTIME_NOTIFICATION (HANDLE, KEY_ID, RESOURCE_BO, RESOURCE_STATUS_LOG_BO, START_DATE_TIME)"
                        + " VALUES ('DowntimeNotificationBO:" + row[0] + "', 1, 'ResourceBO:1000,TAR', '" + log + "', " + row[1] + ")");
            }
            db.createStatement().executeUpdate("INSERT INTO RESOURCE_SPEED_LOSS (HANDLE, SHOP_ORDER_BO, DURATION) VALUES "
                    + "('ResourceSpeedLossBO:TAR1', 'ShopOrderBO:1000,TAR', 5), ('ResourceSpeedLossBO:TAR2', 'ShopOrderBO:1000,TAR', 7)");
        }

        String logs = call("ResourceStatusLogArchiveService", "archiveResourceStatusLog", "ResourceStatusLogArchiveRequest", "");
        assertTrue(logs, logs.startsWith("200 ") && logs.contains("archiveCount>"));
        assertEquals(Arrays.asList("ResourceStatusLogBO:ResourceBO:1000,TAR,NEW1"), query("SELECT HANDLE FROM RESOURCE_STATUS_LOG WHERE RESOURCE_BO = 'ResourceBO:1000,TAR'"));
        assertEquals(Arrays.asList("ResourceStatusLogBO:ResourceBO:1000,TAR,OLD1", "ResourceStatusLogBO:ResourceBO:1000,TAR,OLD2"),
                query("SELECT HANDLE FROM AR_RESOURCE_STATUS_LOG WHERE RESOURCE_BO = 'ResourceBO:1000,TAR' ORDER BY HANDLE"));
        String notes = call("DowntimeNotificationArchiveService", "archiveDowntimeNotification", "DowntimeNotificationArchiveRequest", "");
        assertTrue(notes, notes.startsWith("200 "));
        assertEquals(Arrays.asList("DowntimeNotificationBO:OLD1", "DowntimeNotificationBO:OLD2"), query("SELECT HANDLE FROM AR_DOWNTIME_NOTIFICATION WHERE RESOURCE_BO = 'ResourceBO:1000,TAR' ORDER BY HANDLE"));
        String losses = call("ResourceSpeedLossArchiveService", "archiveResourceSpeedLoss", "ArchiveResourceSpeedLossRequest",
                "<resourcetracking:shopOrderRef>ShopOrderBO:1000,TAR</resourcetracking:shopOrderRef>");
        assertTrue(losses, losses.startsWith("200 ") && losses.contains(">2<"));
        assertEquals(Arrays.asList("0|5,7"), query("SELECT (SELECT COUNT(*) FROM RESOURCE_SPEED_LOSS WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,TAR'),"
                + " LISTAGG(DURATION, ',') WITHIN GROUP (ORDER BY DURATION) FROM AR_RESOURCE_SPEED_LOSS WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,TAR'"));

        // back: the logs from 50 days ago on, the notifications from 70 days ago on, the order's losses
        String since = java.time.Instant.now().minus(java.time.Duration.ofDays(50)).toString();
        String back = call("ResourceStatusLogArchiveService", "unArchiveResourceStatusLog", "ResourceStatusLogUnArchiveRequest",
                "<resourcetracking:archiveDate>" + since + "</resourcetracking:archiveDate>");
        assertTrue(back, back.startsWith("200 "));
        assertEquals(Arrays.asList("ResourceStatusLogBO:ResourceBO:1000,TAR,OLD1"), query("SELECT HANDLE FROM AR_RESOURCE_STATUS_LOG WHERE RESOURCE_BO = 'ResourceBO:1000,TAR'"));
        assertEquals(Arrays.asList("2"), query("SELECT COUNT(*) FROM RESOURCE_STATUS_LOG WHERE RESOURCE_BO = 'ResourceBO:1000,TAR'"));
        assertTrue(call("DowntimeNotificationArchiveService", "unArchiveDowntimeNotification", "DowntimeNotificationUnArchiveRequest",
                "<resourcetracking:archiveDate>" + java.time.Instant.now().minus(java.time.Duration.ofDays(70)) + "</resourcetracking:archiveDate>").startsWith("200 "));
        assertTrue(call("ResourceSpeedLossArchiveService", "unArchiveResourceSpeedLoss", "ArchiveResourceSpeedLossRequest",
                "<resourcetracking:shopOrderRef>ShopOrderBO:1000,TAR</resourcetracking:shopOrderRef>").contains(">2<"));
        assertEquals(Arrays.asList("3|0|2|0"), query("SELECT (SELECT COUNT(*) FROM DOWNTIME_NOTIFICATION WHERE RESOURCE_BO = 'ResourceBO:1000,TAR'),"
                + " (SELECT COUNT(*) FROM AR_DOWNTIME_NOTIFICATION WHERE RESOURCE_BO = 'ResourceBO:1000,TAR'), (SELECT COUNT(*) FROM RESOURCE_SPEED_LOSS WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,TAR'),"
                + " (SELECT COUNT(*) FROM AR_RESOURCE_SPEED_LOSS WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,TAR') FROM DUAL"));
    }
}
