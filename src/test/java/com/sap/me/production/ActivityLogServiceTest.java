package com.sap.me.production;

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

/**
 * Through the XML entry: the production module's activity log writes an event under the
 * action code the site's activity log configuration gives it, and only when it is enabled.
 */
public class ActivityLogServiceTest {

    @BeforeClass
    public static void configuration() throws Exception {
        post("");
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            connection.createStatement().execute("INSERT INTO ACTIVITY_LOG_CONFIG (HANDLE, SITE, EVENT, ACTION_CODE, LOG_ENABLED) VALUES"
                    + " ('ActivityLogConfigBO:1000,AL_ON', '1000', 'testEvent:ON', 'AL_ON', 'true'),"
                    + " ('ActivityLogConfigBO:1000,AL_OFF', '1000', 'testEvent:OFF', 'AL_OFF', 'false')");
        }
    }

    private static String log(String event, String sfc) throws Exception {
        return post(request("com.sap.me.production", "ActivityLogService", "log", "<requests xsi:type='production:ProductionRequest'>"
                + "<production:event>" + event + "</production:event><production:operationRef>OperationBO:1000,AL-OP,A</production:operationRef>"
                + "<production:sfcRef>SFCBO:1000," + sfc + "</production:sfcRef><production:quantity>3</production:quantity></requests>"));
    }

    @Test
    public void anEnabledEventIsLoggedUnderItsActionCode() throws Exception {
        String answer = log("testEvent:ON", "AL1");
        assertTrue(answer, answer.contains(":actionCode>AL_ON</"));
        assertEquals(Arrays.asList("AL1|AL-OP|A|3|ADMIN"),
                query("SELECT SFC, OPERATION, OPERATION_REVISION, QTY, USER_ID FROM ACTIVITY_LOG WHERE ACTION_CODE = 'AL_ON'"));
    }

    @Test
    public void aDisabledEventIsNotLogged() throws Exception {
        String answer = log("testEvent:OFF", "AL2");
        assertTrue(answer, answer.startsWith("200 ") && !answer.contains("actionCode"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM ACTIVITY_LOG WHERE SFC = 'AL2'"));
    }
}
