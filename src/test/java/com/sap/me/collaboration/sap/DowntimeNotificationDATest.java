package com.sap.me.collaboration.sap;

import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/**
 * A downtime notification sent to the ERP through the integration database: on site 2900 (whose collaboration
 * definitions are this test's own), the directive of COLLABORATION_ERP_DOWNTIME_NOTIFICATION acquires the notification
 * (DowntimeNotificationDA), formats it as the ERP's request type (HTTPSOAPFormatter) and queues it (SAPMEINTDBTransporter); a second
 * directive, whose data source is missing, logs its error.
 */
public class DowntimeNotificationDATest {

    private static String post(String moduleId, String service, String method, String requests) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) host.RunningProgram.url("/xmlservice?site=2900&user=ADMIN").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        connection.getOutputStream().write(request(moduleId, service, method, requests).getBytes(StandardCharsets.UTF_8));
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return status + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** a directive of the ERP plug-ins that queues its message in the data source */
    private static String directive(String name, String dataSource) throws Exception {
        return post("com.sap.me.collaboration", "CollaborationDirectiveConfigurationService", "createCollaborationDirective",
                "<requests xsi:type='collaboration:CollaborationDirectiveConfiguration'><collaboration:directive>" + name + "</collaboration:directive>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:acquisitionActivityRef>ActivityBO:DND_DA</collaboration:acquisitionActivityRef>"
                + "<collaboration:formatterActivityRef>ActivityBO:DND_FORMAT</collaboration:formatterActivityRef>"
                + "<collaboration:formatterParameters>class=com.sap.xi.me.erpcon.DowntimeNotificationRequestType</collaboration:formatterParameters>"
                + "<collaboration:transportActivityRef>ActivityBO:DND_QUEUE</collaboration:transportActivityRef>"
                + "<collaboration:transportParameters>dataSource=" + dataSource + ";messageName=downtimeNotificationRequest</collaboration:transportParameters>"
                + "<collaboration:writeErrorLog>true</collaboration:writeErrorLog><collaboration:enableSynchronizedProcessing>true</collaboration:enableSynchronizedProcessing>"
                + "<collaboration:activationLogSetting>BASIC</collaboration:activationLogSetting></requests>");
    }

    @Test
    public void aDowntimeIsQueuedForTheErp() throws Exception {
        insert("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                + "('ActivityBO:DND_DA', 'DND_DA', 'J', 'com.sap.me.collaboration.sap.DowntimeNotificationDA', 'true'), "
                + "('ActivityBO:DND_FORMAT', 'DND_FORMAT', 'J', 'com.sap.me.collaboration.HTTPSOAPFormatter', 'true'), "
                + "('ActivityBO:DND_QUEUE', 'DND_QUEUE', 'J', 'com.sap.me.collaboration.sap.SAPMEINTDBTransporter', 'true')");
        assertTrue(directive("DND_TO_ERP", "jdbc/jts/SAPMEINTXA").startsWith("200 "));
        directive("DND_NO_DB", "jdbc/jts/none");
        String definition = post("com.sap.me.collaboration", "CollaborationDefinitionService", "createCollaborationDefinition",
                "<requests xsi:type='collaboration:CollaborationDefinitionConfiguration'><collaboration:collaborationDefName>COLLABORATION_ERP_DOWNTIME_NOTIFICATION"
                + "</collaboration:collaborationDefName><collaboration:type>ACTION</collaboration:type><collaboration:enabled>true</collaboration:enabled>"
                + "<collaboration:collaborationLinks><collaboration:directiveRef>CollaborationDirectiveBO:2900,DND_TO_ERP</collaboration:directiveRef>"
                + "<collaboration:sequenceNum>1</collaboration:sequenceNum></collaboration:collaborationLinks><collaboration:collaborationLinks>"
                + "<collaboration:directiveRef>CollaborationDirectiveBO:2900,DND_NO_DB</collaboration:directiveRef><collaboration:sequenceNum>2"
                + "</collaboration:sequenceNum></collaboration:collaborationLinks></requests>");
        assertTrue(definition, definition.startsWith("200 "));

        String sent = post("com.sap.me.resourcetracking", "DowntimeNotificationService", "sendDowntimeNotification",
                "<requests xsi:type='resourcetracking:DowntimeNotificationConfiguration'><resourcetracking:ref>DowntimeNotificationBO:DND1</resourcetracking:ref>"
                + "<resourcetracking:resourceRef>ResourceBO:2900,DND_PRESS</resourcetracking:resourceRef><resourcetracking:erpEquipmentNumber>EQ-77"
                + "</resourcetracking:erpEquipmentNumber><resourcetracking:startDateTime>2026-02-01T06:00:00.000Z</resourcetracking:startDateTime>"
                + "<resourcetracking:breakdown>true</resourcetracking:breakdown><resourcetracking:comments>motor</resourcetracking:comments></requests>");
        assertTrue(sent, sent.startsWith("200 "));
        // the directive whose data source is missing logs that as its error; the one before it has queued its message
        assertEquals(List.of("CollaborationDirectiveBO:2900,DND_NO_DB|T_PLUG_INFO: The data source jdbc/jts/none cannot be found (Error 16061)"),
                query("SELECT DIRECTIVE_BO, MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND SITE = '2900'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'COLLABORATION_ERP_DOWNTIME_NOTIFICATION'");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.startsWith("NEW|") && message.contains(":downtimeNotificationRequest") && message.contains("<resource>DND_PRESS</resource>")
                && message.contains("<site>2900</site>") && message.contains("<erpEquipmentNumber>EQ-77</erpEquipmentNumber>") && message.contains("<breakdown>true</breakdown>")
                && message.contains("<comments>motor</comments>") && message.contains("<startDateTime>2026-02-01T06:00:00"));
    }
}
