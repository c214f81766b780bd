package com.sap.me.collaboration;

import static com.sap.me.collaboration.CollaborationDirectiveConfigurationServiceTest.call;
import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * A collaboration event runs the directives of its action: a downtime notification sent through the
 * resource-tracking service runs the ERP downtime directive in the call (plug-ins named by activities, the
 * activation logged with its result) and a second directive from the collaboration queue, whose missing
 * transporter class is logged as its error.
 */
public class CollaborationHandlerSOTest {

    private static String directive(String name, String synchronous, String transport, String log) {
        return "<requests xsi:type='collaboration:CollaborationDirectiveConfiguration'><collaboration:directive>" + name + "</collaboration:directive>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:acquisitionActivityRef>ActivityBO:CHS_DOWNTIME_DA</collaboration:acquisitionActivityRef>"
                + "<collaboration:transportActivityRef>" + transport + "</collaboration:transportActivityRef><collaboration:writeErrorLog>true</collaboration:writeErrorLog>"
                + "<collaboration:enableSynchronizedProcessing>" + synchronous + "</collaboration:enableSynchronizedProcessing>"
                + "<collaboration:activationLogSetting>" + log + "</collaboration:activationLogSetting></requests>";
    }

    @Test
    public void anEventRunsTheDirectivesOfItsAction() throws Exception {
        query("SELECT 1 FROM DUAL");
        insert("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                + "('ActivityBO:CHS_DOWNTIME_DA', 'CHS_DOWNTIME_DA', 'J', 'com.sap.me.collaboration.sap.DowntimeNotificationDA', 'true'), "
                + "('ActivityBO:CHS_PASS', 'CHS_PASS', 'J', 'com.sap.me.collaboration.MockPlugin', 'true'), "
                + "('ActivityBO:CHS_GONE', 'CHS_GONE', 'J', 'com.sap.me.collaboration.NoSuchTransporter', 'true')");
        String service = "CollaborationDirectiveConfigurationService";
        assertTrue(call(service, "createCollaborationDirective", directive("CHS_SYNC", "true", "ActivityBO:CHS_PASS", "DETAILS")).startsWith("200 "));
        assertTrue(call(service, "createCollaborationDirective", directive("CHS_QUEUED", "false", "ActivityBO:CHS_GONE", "NONE")).startsWith("200 "));
        call("CollaborationDefinitionService", "createCollaborationDefinition", "<requests xsi:type='collaboration:CollaborationDefinitionConfiguration'>"
                + "<collaboration:collaborationDefName>COLLABORATION_ERP_DOWNTIME_NOTIFICATION</collaboration:collaborationDefName><collaboration:type>ACTION</collaboration:type>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:collaborationLinks><collaboration:directiveRef>CollaborationDirectiveBO:1000,CHS_SYNC"
                + "</collaboration:directiveRef><collaboration:sequenceNum>1</collaboration:sequenceNum></collaboration:collaborationLinks><collaboration:collaborationLinks>"
                + "<collaboration:directiveRef>CollaborationDirectiveBO:1000,CHS_QUEUED</collaboration:directiveRef><collaboration:sequenceNum>2</collaboration:sequenceNum>"
                + "</collaboration:collaborationLinks></requests>");

        String sent = post(request("com.sap.me.resourcetracking", "DowntimeNotificationService", "sendDowntimeNotification",
                "<requests xsi:type='resourcetracking:DowntimeNotificationConfiguration'><resourcetracking:ref>DowntimeNotificationBO:CHS1</resourcetracking:ref>"
                + "<resourcetracking:resourceRef>ResourceBO:1000,CHS_PRESS</resourcetracking:resourceRef><resourcetracking:startDateTime>2026-02-01T06:00:00.000Z"
                + "</resourcetracking:startDateTime><resourcetracking:breakdown>true</resourcetracking:breakdown><resourcetracking:comments>motor</resourcetracking:comments>"
                + "</requests>"));
        assertTrue(sent, sent.startsWith("200 "));
        List<String> activation = query("SELECT SITE, DIRECTIVE_BO, ACTION_BO FROM COLLABORATION_LOG WHERE LOG_TYPE = 'A' AND DIRECTIVE_BO LIKE '%,CHS_%'");
        assertEquals(Arrays.asList("1000|CollaborationDirectiveBO:1000,CHS_SYNC|CollaborationDefinitionBO:1000,COLLABORATION_ERP_DOWNTIME_NOTIFICATION,A"), activation);
        String result = query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'A' AND DIRECTIVE_BO LIKE '%,CHS_%'").get(0);
        assertTrue(result, result.contains("DowntimeNotificationBO:CHS1") && result.contains("MESSAGE_ID") && result.contains("motor"));

        List<String> errors = query("SELECT DIRECTIVE_BO, MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,CHS_%'");
        for (int wait = 0; wait < 50 && errors.isEmpty(); wait++) {
            Thread.sleep(100);
            errors = query("SELECT DIRECTIVE_BO, MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,CHS_%'");
        }
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).startsWith("CollaborationDirectiveBO:1000,CHS_QUEUED|T_PLUG_INFO") && errors.get(0).contains("NoSuchTransporter"));
    }
}
