package com.sap.me.messaging;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The message-type job: MESSAGE_TYPE with its workflow, found and resolved by name, through the XML entry. */
public class MessageTypeConfigurationServiceTest {

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.messaging", "MessageTypeConfigurationService", method, requests));
    }

    private static String find(String method, String name) throws Exception {
        return call(method, "<requests xsi:type='messaging:FindMessageTypeRequest'><messaging:messageType>" + name + "</messaging:messageType></requests>");
    }

    @Test
    public void aMessageTypeIsCreatedFoundAndResolved() throws Exception {
        String created = call("createMessageType", "<requests xsi:type='messaging:MessageTypeConfiguration'><messaging:messageType>LATE</messaging:messageType>"
                + "<messaging:description>Order is late</messaging:description><messaging:severity>WARNING</messaging:severity>"
                + "<messaging:processWorkflowRef>ProcessWorkflowBO:1000,NOTIFY</messaging:processWorkflowRef><messaging:enabled>true</messaging:enabled>"
                + "<messaging:subject>Late order</messaging:subject></requests>");
        assertTrue(created, created.contains(">MessageTypeBO:1000,LATE<"));
        assertEquals(Arrays.asList("MessageTypeBO:1000,LATE|W|true|ProcessWorkflowBO:1000,NOTIFY"),
                query("SELECT HANDLE, SEVERITY, ENABLED, PROCESS_WORKFLOW_BO FROM MESSAGE_TYPE WHERE MESSAGE_TYPE = 'LATE'"));

        String found = find("findMessageTypeConfigurationByName", "LATE");
        assertTrue(found, found.contains(">MessageTypeBO:1000,LATE<") && found.contains(">Order is late<"));
        String resolved = find("resolveMessageType", "LATE");
        assertTrue(resolved, resolved.contains(">MessageTypeBO:1000,LATE<"));
        String unknown = find("resolveMessageType", "NONE");
        assertTrue(unknown, unknown.contains("InvalidMessageTypeException"));
    }
}
