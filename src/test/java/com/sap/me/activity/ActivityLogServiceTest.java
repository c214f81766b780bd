package com.sap.me.activity;

import static com.sap.me.activity.ActivityRequests.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * The activity log and its configuration: an event is logged under its configured
 * action code while its logging is enabled, or when the request forces it.
 */
public class ActivityLogServiceTest {

    private static String configure(String code, String event, boolean enabled) throws Exception {
        return call("ActivityLogConfigurationService", "createActivityLogConfiguration", "<requests xsi:type='a:ActivityLogConfiguration'>"
                + "<me:actionCode>" + code + "</me:actionCode><me:event>" + event + "</me:event><me:description>" + event
                + "</me:description><a:logEnabled>" + enabled + "</a:logEnabled></requests>");
    }

    private static String log(String event, String sfc, boolean force) throws Exception {
        return call("ActivityLogService", "logActivity", "<requests xsi:type='a:LogActivityRequest'><a:event>" + event + "</a:event>"
                + "<a:operationRef>OperationBO:1000,OP10,A</a:operationRef><a:sfcRef>SFCBO:1000," + sfc + "</a:sfcRef>"
                + "<a:itemRef>ItemBO:1000,PUMP,B</a:itemRef><a:forceActivityLog>" + force + "</a:forceActivityLog></requests>");
    }

    @Test
    public void enabledEventsAreLoggedAndFound() throws Exception {
        String created = configure("ZSTART", "zStart", true);
        assertTrue(created, created.contains(">ActivityLogConfigBO:1000,ZSTART</"));
        configure("ZDONE", "zDone", false);
        assertEquals(Arrays.asList("ZDONE|zDone|false", "ZSTART|zStart|true"),
                query("SELECT ACTION_CODE, EVENT, LOG_ENABLED FROM ACTIVITY_LOG_CONFIG WHERE SITE = '1000' AND ACTION_CODE LIKE 'Z%' ORDER BY 1"));
        String found = call("ActivityLogConfigurationService", "findActivityLogConfigurationByKeyFields",
                "<requests xsi:type='a:FindActivityLogConfigurationByKeyFieldsRequest'><me:actionCode>ZDONE</me:actionCode></requests>");
        assertTrue(found, found.contains(">ActivityLogConfigBO:1000,ZDONE</"));

        assertTrue(log("zStart", "SFC_L1", false).contains(">ZSTART</"));
        assertTrue(log("zDone", "SFC_L1", false).startsWith("200 "));
        assertTrue(log("zDone", "SFC_L2", true).contains(">ZDONE</"));
        assertTrue(log("zUnknown", "SFC_L2", true).startsWith("200 "));
        assertEquals(Arrays.asList("ZSTART|SFC_L1|PUMP|B|OP10|ADMIN", "ZDONE|SFC_L2|PUMP|B|OP10|ADMIN"), query(
                "SELECT ACTION_CODE, SFC, ITEM, ITEM_REVISION, OPERATION, USER_ID FROM ACTIVITY_LOG WHERE SFC LIKE 'SFC_L%' ORDER BY DATE_TIME, HANDLE"));

        String byDetails = call("ActivityLogService", "findActivityLogByDetails",
                "<requests xsi:type='a:FindActivityLogByDetailsRequest'><me:sfc>SFC_L1</me:sfc></requests>");
        assertTrue(byDetails, byDetails.contains(">ZSTART</") && !byDetails.contains(">ZDONE</")
                && byDetails.contains("<ns3:maxRecordsExceeded>false<") || byDetails.contains("maxRecordsExceeded>false<"));
    }
}
