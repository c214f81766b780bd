package com.sap.me.messaging;

import static com.sap.me.user.UserGroupConfigurationServiceTest.createGroup;
import static com.sap.me.user.UserRequests.storeUser;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Messages: created from their type with the payload filled in, acted on, found, through the XML entry. */
public class MessageServiceTest {

    /** the signed-in user stands in the server's user store: real-time notifications are published as that user */
    @BeforeClass
    public static void adminInTheUserStore() throws Exception {
        storeUser("ADMIN", "pw-admin");
    }

    private static String call(String service, String method, String requests) throws Exception {
        return post(request("com.sap.me.messaging", service, method, requests));
    }

    public static String messageType(String name, String group, boolean enabled) throws Exception {
        call("ProcessWorkflowConfigurationService", "createProcessWorkflow",
                "<requests xsi:type='messaging:ProcessWorkflowConfiguration'><messaging:processWorkflow>WF_" + name + "</messaging:processWorkflow></requests>");
        return call("MessageTypeConfigurationService", "createMessageType", "<requests xsi:type='messaging:MessageTypeConfiguration'><messaging:messageType>"
                + name + "</messaging:messageType><messaging:description>d</messaging:description><messaging:severity>CRITICAL</messaging:severity>"
                + "<messaging:processWorkflowRef>ProcessWorkflowBO:1000,WF_" + name + "</messaging:processWorkflowRef><messaging:enabled>" + enabled
                + "</messaging:enabled><messaging:subject>Stop at %RESOURCE%</messaging:subject><messaging:body>%SFC% waits (%MESSAGE_TYPE%)</messaging:body>"
                + "<messaging:signalFlag>true</messaging:signalFlag><messaging:messageTypeUserGroupList><messaging:userGroupRef>UserGroupBO:1000," + group
                + "</messaging:userGroupRef></messaging:messageTypeUserGroupList></requests>");
    }

    static String create(String type) throws Exception {
        return call("MessageService", "createMessage", "<requests xsi:type='messaging:CreateMessageRequest'><messaging:messageTypeRef>MessageTypeBO:1000,"
                + type + "</messaging:messageTypeRef><messaging:payloadAttributeList><attribute>RESOURCE</attribute><value>PRESS1</value></messaging:payloadAttributeList>"
                + "<messaging:payloadAttributeList><attribute>SFC</attribute><value>S100</value></messaging:payloadAttributeList></requests>");
    }

    private static String act(String method, String type, String handle) throws Exception {
        return call("MessageService", method, "<requests xsi:type='messaging:" + type + "'><messaging:messageRef>" + handle
                + "</messaging:messageRef><messaging:comments>seen</messaging:comments></requests>");
    }

    @Test
    public void aMessageIsCreatedCommentedClaimedClosedAndFound() throws Exception {
        createGroup("MSG_OPS", "ADMIN");
        assertTrue(messageType("STOP", "MSG_OPS", true).startsWith("200 "));
        String created = create("STOP");
        String handle = query("SELECT HANDLE FROM MESSAGE WHERE MESSAGE_TYPE_BO = 'MessageTypeBO:1000,STOP'").get(0);
        assertTrue(created, created.contains(">" + handle + "<"));
        assertEquals(Arrays.asList("N|C|Stop at PRESS1|S100 waits (STOP)"), query("SELECT STATUS, SEVERITY, SUBJECT, BODY FROM MESSAGE WHERE HANDLE = '" + handle + "'"));
        assertEquals(Arrays.asList("RESOURCE|PRESS1", "SFC|S100"), query("SELECT DATA_FIELD, DATA_ATTR FROM MESSAGE_PAYLOAD WHERE MESSAGE_BO = '" + handle + "' ORDER BY 1"));
        assertEquals(Arrays.asList("UserGroupBO:1000,MSG_OPS"), query("SELECT USER_GROUP_BO FROM MESSAGE_USER_GROUP WHERE MESSAGE_BO = '" + handle + "'"));
        assertEquals(1, query("SELECT HANDLE FROM PROCESS_WF_STATE WHERE OBJECT_GBO = '" + handle + "'").size());

        String commented = act("commentMessage", "CommentMessageRequest", handle);
        assertTrue(commented, commented.startsWith("200 "));
        assertTrue(act("claimMessage", "ClaimMessageRequest", handle).startsWith("200 "));
        String again = act("claimMessage", "ClaimMessageRequest", handle);
        assertTrue(again, again.contains("ClaimNotAllowedException"));
        assertTrue(act("closeMessage", "CloseMessageRequest", handle).startsWith("200 "));
        assertEquals(Arrays.asList("C"), query("SELECT STATUS FROM MESSAGE WHERE HANDLE = '" + handle + "'"));
        assertEquals(Arrays.asList("1|C|UserBO:1000,ADMIN", "2|M|UserBO:1000,ADMIN", "3|L|UserBO:1000,ADMIN", "4|D|UserBO:1000,ADMIN"),
                query("SELECT SEQUENCE, ACTION, USER_BO FROM MESSAGE_LOG WHERE MESSAGE_BO = '" + handle + "' ORDER BY SEQUENCE"));

        String found = call("MessageService", "findMessagesByFilters", "<requests xsi:type='messaging:FindMessagesByFiltersRequest'>"
                + "<messaging:messageStatuses>CLOSED</messaging:messageStatuses></requests>");
        assertTrue(found, found.contains(handle) && found.contains("Stop at PRESS1"));
        String byType = call("MessageService", "findMessagesByFilters", "<requests xsi:type='messaging:FindMessagesByFiltersRequest'>"
                + "<messaging:msgTypeRef>MessageTypeBO:1000,STOP</messaging:msgTypeRef></requests>");
        assertTrue(byType, byType.contains(handle));
        String typeAndStatus = "<requests xsi:type='messaging:FindMessagesByTypeStatusAndPayloadRequest'><messaging:messageTypeRef>MessageTypeBO:1000,STOP"
                + "</messaging:messageTypeRef>";
        assertTrue(call("MessageService", "findMessagesByTypeStatusAndPayload", typeAndStatus + "</requests>").contains(handle));
        String closed = call("MessageService", "findMessagesByTypeStatusAndPayload", typeAndStatus + "<messaging:messageStatuses>CLOSED</messaging:messageStatuses></requests>");
        assertTrue(closed, closed.contains(handle));
    }

    /** A message withdrawn stops its workflow; the open signal messages of the user's groups are of its type's severity. */
    @Test
    public void aWithdrawnMessageStopsItsWorkflow() throws Exception {
        createGroup("MSG_WD", "ADMIN");
        messageType("WD", "MSG_WD", true);
        create("WD");
        String handle = query("SELECT HANDLE FROM MESSAGE WHERE MESSAGE_TYPE_BO = 'MessageTypeBO:1000,WD'").get(0);
        String severity = call("MessageService", "findMaxSeverityOfSignalMessages", "<requests xsi:type='me:VoidType'/>");
        assertTrue(severity, severity.contains(">CRITICAL<"));
        assertEquals(Arrays.asList("C"), query("SELECT STATUS FROM PROCESS_WF_STATE WHERE OBJECT_GBO = '" + handle + "'"));
        String withdrawn = act("withdrawMessage", "WithdrawMessageRequest", handle);
        assertTrue(withdrawn, withdrawn.startsWith("200 "));
        assertEquals(Arrays.asList("W"), query("SELECT STATUS FROM MESSAGE WHERE HANDLE = '" + handle + "'"));
        assertEquals(Arrays.asList("S"), query("SELECT STATUS FROM PROCESS_WF_STATE WHERE OBJECT_GBO = '" + handle + "'"));
    }

    @Test
    public void aMessageOfADisabledTypeOrForAnotherGroupIsRefused() throws Exception {
        createGroup("MSG_OTHER", "NOBODY");
        messageType("OFF", "MSG_OTHER", false);
        String refused = create("OFF");
        assertTrue(refused, refused.contains("MessageTypeDisabledException"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM MESSAGE WHERE MESSAGE_TYPE_BO = 'MessageTypeBO:1000,OFF'"));

        messageType("FOREIGN", "MSG_OTHER", true);
        create("FOREIGN");
        String handle = query("SELECT HANDLE FROM MESSAGE WHERE MESSAGE_TYPE_BO = 'MessageTypeBO:1000,FOREIGN'").get(0);
        String notAssigned = act("claimMessage", "ClaimMessageRequest", handle);
        assertTrue(notAssigned, notAssigned.contains("UserNotAssignedException"));
        assertEquals(Arrays.asList("N"), query("SELECT STATUS FROM MESSAGE WHERE HANDLE = '" + handle + "'"));
    }

    /**
     * A message whose workflow waits for a user at a step (a manual activity, which the user runs
     * in the client) and is closed by its workflow: the step is validated, then resumed, which logs
     * the activity against the message and runs the workflow on.
     */
    @Test
    public void theWaitingStepOfAMessageIsValidatedAndRun() throws Exception {
        createGroup("MSG_STEP", "ADMIN");
        post(request("com.sap.me.activity", "ActivityConfigurationService", "createActivity", "<requests xsi:type='activity:ActivityConfiguration'"
                + " xmlns:activity='http://www.sap.com/me/activity'><me:activity>Z_STEP_HOLD</me:activity><me:description>d</me:description>"
                + "<activity:enabled>true</activity:enabled><activity:executionType>PROCESS_WORKFLOW_MANUAL</activity:executionType><activity:classOrProgram>"
                + "com.sap.me.plant.impl.ResourceHoldByMessageActivity</activity:classOrProgram><activity:visible>true</activity:visible><activity:activityOptionList>"
                + "<activity:execUnitOption>HOLD_RESOURCE_STATUS</activity:execUnitOption><me:setting>303</me:setting></activity:activityOptionList></requests>"));
        call("ProcessWorkflowConfigurationService", "createProcessWorkflow", "<requests xsi:type='messaging:ProcessWorkflowConfiguration'><messaging:processWorkflow>"
                + "WF_STEP</messaging:processWorkflow><messaging:processWorkflowActivityList><messaging:activityRef>ActivityBO:Z_STEP_HOLD</messaging:activityRef>"
                + "<messaging:sequence>1</messaging:sequence><messaging:buttonLabel>Hold</messaging:buttonLabel></messaging:processWorkflowActivityList></requests>");
        String type = call("MessageTypeConfigurationService", "createMessageType", "<requests xsi:type='messaging:MessageTypeConfiguration'><messaging:messageType>STEP"
                + "</messaging:messageType><messaging:description>d</messaging:description><messaging:severity>INFO</messaging:severity><messaging:processWorkflowRef>"
                + "ProcessWorkflowBO:1000,WF_STEP</messaging:processWorkflowRef><messaging:enabled>true</messaging:enabled><messaging:subject>s</messaging:subject>"
                + "<messaging:body>b</messaging:body><messaging:autoClosedByWf>true</messaging:autoClosedByWf><messaging:messageTypeUserGroupList>"
                + "<messaging:userGroupRef>UserGroupBO:1000,MSG_STEP</messaging:userGroupRef></messaging:messageTypeUserGroupList></requests>");
        assertTrue(type, type.startsWith("200 "));
        String created = call("MessageService", "createMessage", "<requests xsi:type='messaging:CreateMessageRequest'><messaging:messageTypeRef>MessageTypeBO:1000,STEP"
                + "</messaging:messageTypeRef><messaging:payloadAttributeList><attribute>RESOURCE_BO</attribute><value>ResourceBO:1000,MS1</value>"
                + "</messaging:payloadAttributeList></requests>");
        assertTrue(created, created.startsWith("200 "));
        String handle = query("SELECT HANDLE FROM MESSAGE WHERE MESSAGE_TYPE_BO = 'MessageTypeBO:1000,STEP'").get(0);
        assertEquals(Arrays.asList("N"), query("SELECT STATUS FROM MESSAGE WHERE HANDLE = '" + handle + "'"));

        String waiting = call("MessageService", "readMessageExecutionData", "<requests xsi:type='me:ObjectReference'><ref>" + handle + "</ref></requests>");
        java.util.regex.Matcher step = java.util.regex.Pattern.compile("stepId>([^<]+)<").matcher(waiting);
        assertTrue(waiting, waiting.contains("ActivityBO:Z_STEP_HOLD") && step.find());
        String stepRequest = "<messaging:messageRef>" + handle + "</messaging:messageRef><messaging:stepId>" + step.group(1) + "</messaging:stepId></requests>";
        String valid = call("MessageService", "validateMessageStep", "<requests xsi:type='messaging:ValidateMessageStepRequest'>" + stepRequest);
        assertTrue(valid, valid.startsWith("200 "));
        String run = call("MessageService", "executeMessageStep", "<requests xsi:type='messaging:ExecuteMessageStepRequest'>" + stepRequest);
        assertTrue(run, run.startsWith("200 "));
        assertEquals(Arrays.asList("C"), query("SELECT STATUS FROM MESSAGE WHERE HANDLE = '" + handle + "'"));
        assertEquals(Arrays.asList("ActivityBO:Z_STEP_HOLD"), query("SELECT ACTIVITY_BO FROM MESSAGE_LOG WHERE MESSAGE_BO = '" + handle
                + "' AND ACTIVITY_BO IS NOT NULL"));
        String again = call("MessageService", "executeMessageStep", "<requests xsi:type='messaging:ExecuteMessageStepRequest'>" + stepRequest);
        assertTrue(again, again.startsWith("500 "));
    }
}
