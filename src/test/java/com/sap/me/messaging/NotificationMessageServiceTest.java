package com.sap.me.messaging;

import static com.sap.me.messaging.MessageServiceTest.create;
import static com.sap.me.messaging.MessageServiceTest.messageType;
import static com.sap.me.user.UserGroupConfigurationServiceTest.createGroup;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Real-time notifications: a signal message reaches the consumers of its topic in the notification queue. */
public class NotificationMessageServiceTest {

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.messaging", "NotificationMessageService", method, requests));
    }

    private static String messagesOf(String client, String consumer) throws Exception {
        return call("findNotificationMessagesForConsumer", "<requests xsi:type='messaging:NotificationMessageConsumer'><messaging:ref>" + consumer
                + ";REAL_TIME_MESSAGE_EVENT;" + client + "</messaging:ref><messaging:consumerId><messaging:ref>" + consumer + "</messaging:ref></messaging:consumerId>"
                + "<messaging:clientId><messaging:ref>" + client + "</messaging:ref></messaging:clientId><messaging:topic><messaging:name>REAL_TIME_MESSAGE_EVENT"
                + "</messaging:name></messaging:topic></requests>");
    }

    @Test
    public void aSignalMessageReachesTheConsumersOfItsTopic() throws Exception {
        MessageServiceTest.adminInTheUserStore();
        for (String client : new String[] { "CL1", "CL2" }) {
            String added = call("addNotificationMessageConsumer", "<requests xsi:type='messaging:AddNotificationMessageConsumerRequest'>"
                    + "<messaging:topicName>REAL_TIME_MESSAGE_EVENT</messaging:topicName><messaging:clientId><messaging:ref>" + client
                    + "</messaging:ref></messaging:clientId><messaging:consumerId><messaging:ref>C_" + client + "</messaging:ref></messaging:consumerId></requests>");
            assertTrue(added, added.startsWith("200 "));
        }
        createGroup("NTF_OPS", "ADMIN");
        messageType("SIGNAL", "NTF_OPS", true);
        assertTrue(create("SIGNAL").startsWith("200 "));
        String messages = "";
        for (int wait = 0; wait < 50 && !messages.contains("Stop at PRESS1"); wait++) {
            Thread.sleep(100);
            messages = messagesOf("CL1", "C_CL1");
        }
        assertTrue(messages, messages.contains("Stop at PRESS1") && messages.contains("S100 waits (SIGNAL)") && messages.contains("NTF_OPS"));
        String second = messagesOf("CL2", "C_CL2");
        assertTrue(second, second.contains("Stop at PRESS1"));
    }

    private static String addConsumer(String client) throws Exception {
        return call("addNotificationMessageConsumer", "<requests xsi:type='messaging:AddNotificationMessageConsumerRequest'><messaging:topicName>"
                + "REAL_TIME_MESSAGE_EVENT</messaging:topicName><messaging:clientId><messaging:ref>" + client + "</messaging:ref></messaging:clientId>"
                + "<messaging:consumerId><messaging:ref>C_" + client + "</messaging:ref></messaging:consumerId></requests>");
    }

    /** a consumer added again keeps the messages it has not read yet */
    @Test
    public void aConsumerAddedAgainKeepsItsPendingMessages() throws Exception {
        MessageServiceTest.adminInTheUserStore();
        addConsumer("CL3");
        addConsumer("CL4");
        createGroup("NTF_AGAIN", "ADMIN");
        messageType("SIGNAL_AGAIN", "NTF_AGAIN", true);
        assertTrue(create("SIGNAL_AGAIN").startsWith("200 "));
        String probe = "";
        for (int wait = 0; wait < 50 && !probe.contains("SIGNAL_AGAIN"); wait++) {
            Thread.sleep(100);
            probe = messagesOf("CL4", "C_CL4");
        }
        assertTrue(addConsumer("CL3").startsWith("200 "));
        String pending = messagesOf("CL3", "C_CL3");
        assertTrue(pending, pending.contains("S100 waits (SIGNAL_AGAIN)"));
    }
}
