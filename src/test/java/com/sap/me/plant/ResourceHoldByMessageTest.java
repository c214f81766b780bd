package com.sap.me.plant;

import static com.sap.me.plant.ResourceConfigurationServiceTest.call;
import static com.sap.me.plant.ResourceConfigurationServiceTest.resource;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** A resource held and released by the activities of a message's workflow, through the XML entry. */
public class ResourceHoldByMessageTest {

    @BeforeClass
    public static void statuses() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String status : new String[] { "301", "303" }) {
                db.createStatement().executeUpdate("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) "
                        + "VALUES ('StatusBO:1000," + status + "', '1000', '" + status + "', 'RESOURCE', 'S" + status + "')");
            }
        }
    }

    /** A message type whose workflow runs the activity class automatically with the option set. */
    public static void messageType(String type, String activityClass, String option, String setting) throws Exception {
        post(request("com.sap.me.activity", "ActivityConfigurationService", "createActivity", "<requests xsi:type='activity:ActivityConfiguration'"
                + " xmlns:activity='http://www.sap.com/me/activity'><me:activity>Z_" + type + "</me:activity><me:description>d</me:description>"
                + "<activity:enabled>true</activity:enabled><activity:executionType>PROCESS_WORKFLOW_AUTOMATIC</activity:executionType><activity:classOrProgram>"
                + activityClass + "</activity:classOrProgram><activity:visible>true</activity:visible><activity:activityOptionList><activity:execUnitOption>"
                + option + "</activity:execUnitOption><me:setting>" + setting + "</me:setting></activity:activityOptionList></requests>"));
        post(request("com.sap.me.messaging", "ProcessWorkflowConfigurationService", "createProcessWorkflow",
                "<requests xsi:type='messaging:ProcessWorkflowConfiguration'><messaging:processWorkflow>WF_" + type + "</messaging:processWorkflow>"
                        + "<messaging:processWorkflowActivityList><messaging:activityRef>ActivityBO:Z_" + type + "</messaging:activityRef><messaging:sequence>1"
                        + "</messaging:sequence></messaging:processWorkflowActivityList></requests>"));
        post(request("com.sap.me.messaging", "MessageTypeConfigurationService", "createMessageType", "<requests xsi:type='messaging:MessageTypeConfiguration'>"
                + "<messaging:messageType>" + type + "</messaging:messageType><messaging:description>d</messaging:description><messaging:severity>CRITICAL"
                + "</messaging:severity><messaging:processWorkflowRef>ProcessWorkflowBO:1000,WF_" + type + "</messaging:processWorkflowRef><messaging:enabled>"
                + "true</messaging:enabled><messaging:subject>s</messaging:subject><messaging:body>b</messaging:body><messaging:signalFlag>false"
                + "</messaging:signalFlag></requests>"));
    }

    /** Creates a message of the type with one payload attribute. */
    public static String message(String type, String attribute, String value) throws Exception {
        return post(request("com.sap.me.messaging", "MessageService", "createMessage", "<requests xsi:type='messaging:CreateMessageRequest'>"
                + "<messaging:messageTypeRef>MessageTypeBO:1000," + type + "</messaging:messageTypeRef><messaging:payloadAttributeList><attribute>"
                + attribute + "</attribute><value>" + value + "</value></messaging:payloadAttributeList></requests>"));
    }

    @Test
    public void messagesHoldAndReleaseTheResourceOfTheirPayload() throws Exception {
        call("ResourceConfigurationService", "createResource", resource("MH1") + resource("MH2"));
        messageType("RES_HOLD", "com.sap.me.plant.impl.ResourceHoldByMessageActivity", "HOLD_RESOURCE_STATUS", "303");
        messageType("RES_RELEASE", "com.sap.me.plant.impl.ResourceReleaseByMessageActivity", "RELEASE_RESOURCE_STATUS", "301");
        assertTrue(message("RES_HOLD", "RESOURCE_BO", "ResourceBO:1000,MH1").startsWith("200 "));
        message("RES_HOLD", "RESOURCE_BO", "ResourceBO:1000,MH2");
        message("RES_RELEASE", "RESOURCE_BO", "ResourceBO:1000,MH2");
        message("RES_HOLD", "RESOURCE_BO", "ResourceBO:1000,*");
        assertEquals(Arrays.asList("MH1|StatusBO:1000,303", "MH2|StatusBO:1000,301"),
                query("SELECT RESRCE, STATUS_BO FROM RESRCE WHERE RESRCE LIKE 'MH%' ORDER BY RESRCE"));
        assertEquals(Arrays.asList("ActivityBO:Z_RES_HOLD"), query("SELECT DISTINCT L.ACTIVITY_BO FROM MESSAGE_LOG L JOIN MESSAGE M ON M.HANDLE = L.MESSAGE_BO"
                + " WHERE M.MESSAGE_TYPE_BO = 'MessageTypeBO:1000,RES_HOLD' AND L.ACTIVITY_BO IS NOT NULL"));
    }
}
