package com.sap.me.messaging;

import static com.sap.me.messaging.MessageServiceTest.create;
import static com.sap.me.messaging.MessageServiceTest.messageType;
import static com.sap.me.user.UserGroupConfigurationServiceTest.createGroup;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Reason codes logged against a message with cause and resolution, and found by the message. */
public class MessageLogCodesServiceTest {

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.messaging", "MessageLogCodesService", method, requests));
    }

    @Test
    public void codesAreLoggedAndFoundByMessage() throws Exception {
        MessageServiceTest.adminInTheUserStore();
        createGroup("LOG_OPS", "ADMIN");
        messageType("LOGGED", "LOG_OPS", true);
        create("LOGGED");
        String message = query("SELECT HANDLE FROM MESSAGE WHERE MESSAGE_TYPE_BO = 'MessageTypeBO:1000,LOGGED'").get(0);
        for (String cause : new String[] { "worn belt", "loose cable" }) {
            String logged = call("logCodes", "<requests xsi:type='messaging:MessageLogCodes'><messaging:messageRef>" + message + "</messaging:messageRef>"
                    + "<messaging:reasonCodeRef>ReasonCodeBO:1000,MECH</messaging:reasonCodeRef><messaging:cause>" + cause + "</messaging:cause>"
                    + "<messaging:resolution>replaced</messaging:resolution></requests>");
            assertTrue(logged, logged.startsWith("200 "));
        }
        assertEquals(Arrays.asList("loose cable|ReasonCodeBO:1000,MECH|UserBO:1000,ADMIN", "worn belt|ReasonCodeBO:1000,MECH|UserBO:1000,ADMIN"),
                query("SELECT CAUSE, REASON_CODE_BO, USER_BO FROM MESSAGE_LOG_CODES WHERE MESSAGE_BO = '" + message + "' ORDER BY 1"));
        String found = call("findMessagesLogCodesByMessage", "<requests xsi:type='messaging:FindMessageLogCodesByMessageRequest'><messaging:messageRef>"
                + message + "</messaging:messageRef></requests>");
        assertTrue(found, found.contains("worn belt") && found.contains("loose cable"));
        String none = call("findMessagesLogCodesByMessage", "<requests xsi:type='messaging:FindMessageLogCodesByMessageRequest'><messaging:messageRef>"
                + "MessageBO:1000,NONE</messaging:messageRef></requests>");
        assertTrue(none, none.startsWith("200 ") && !none.contains("cause"));
    }
}
