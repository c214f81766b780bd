package com.sap.me.messaging;

import static com.sap.me.messaging.MessageServiceTest.create;
import static com.sap.me.user.UserGroupConfigurationServiceTest.createGroup;
import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The activity (type SERVICE) that closes the messages whose time to close has passed. */
public class CloseMessagesActivityTest {

    @Test
    public void expiredMessagesAreClosedByTheActivity() throws Exception {
        MessageServiceTest.adminInTheUserStore();
        createGroup("EXP_OPS", "ADMIN");
        MessageServiceTest.messageType("EXPIRING", "EXP_OPS", true);
        MessageServiceTest.messageType("LASTING", "EXP_OPS", true);
        // the type closes its messages after no time at all
        insert("UPDATE MESSAGE_TYPE SET AUTO_CLOSE = 'true', AUTO_CLOSE_INTERVAL = 0, AUTO_CLOSE_INTERVAL_UNIT = 'M' WHERE MESSAGE_TYPE = 'EXPIRING'",
                "INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES ('ActivityBO:CLOSE_EXPIRED', 'CLOSE_EXPIRED', 'I', 'CloseMessagesActivity', 'true')");
        create("EXPIRING");
        create("EXPIRING");
        create("LASTING");
        Thread.sleep(1100);

        String ran = post(request("com.sap.me.activity", "ActivityExecutionService", "execute",
                "<requests xsi:type='activity:ActivityExecutionRequest'><activity:activityRef>ActivityBO:CLOSE_EXPIRED</activity:activityRef></requests>"));
        assertTrue(ran, ran.startsWith("200 "));
        assertEquals(Arrays.asList("MessageTypeBO:1000,EXPIRING|C", "MessageTypeBO:1000,EXPIRING|C", "MessageTypeBO:1000,LASTING|N"),
                query("SELECT MESSAGE_TYPE_BO, STATUS FROM MESSAGE WHERE MESSAGE_TYPE_BO IN ('MessageTypeBO:1000,EXPIRING', 'MessageTypeBO:1000,LASTING') ORDER BY 1"));
    }
}
