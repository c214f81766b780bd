package com.sap.me.activity;

import static com.sap.me.activity.ActivityRequests.call;
import static com.sap.me.activity.ActivityRequests.createActivity;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Activities attached to hook points: maintained, read, disabled and removed per context and sequence. */
public class HookConfigurationServiceTest {

    private static final String CONTEXT = "<a:contextRef><a:operationRef>OperationBO:1000,OPH,#</a:operationRef></a:contextRef>";

    private static String attach(String hookPoint, int sequence) throws Exception {
        return call("HookConfigurationService", "maintainActivityAtHookPoint", "<requests xsi:type='a:AssignActivityToHookPointRequest'>"
                + "<a:hookPoint>" + hookPoint + "</a:hookPoint>" + CONTEXT + "<a:hookActivity>Z_HOOKED</a:hookActivity>"
                + "<a:userArgument>arg" + sequence + "</a:userArgument><a:enabled>true</a:enabled><a:sequence>" + sequence + "</a:sequence></requests>");
    }

    private static String bySequence(String method, String type, int sequence) throws Exception {
        return call("HookConfigurationService", method, "<requests xsi:type='a:" + type + "'><a:hookPoint>PRE_START</a:hookPoint>" + CONTEXT
                + "<a:sequence>" + sequence + "</a:sequence></requests>");
    }

    @Test
    public void activitiesAreAttachedDisabledAndRemoved() throws Exception {
        createActivity("Z_HOOKED", "JAVA", "com.sap.me.activity.RecordingActivity");
        assertTrue(attach("PRE_START", 10).contains(">HookBO:HookPointBO:PRE_START,OperationBO:1000,OPH,#,10</"));
        attach("PRE_START", 20);
        bySequence("disableHookAtHookPoint", "DisableHookAtHookPointRequest", 20);
        assertEquals(Arrays.asList("HookPointBO:PRE_START|ActivityBO:Z_HOOKED|arg10|true", "HookPointBO:PRE_START|ActivityBO:Z_HOOKED|arg20|false"),
                query("SELECT HOOK_POINT_BO, ACTIVITY_BO, USER_ARGUMENT, ENABLED FROM HOOK WHERE CONTEXT_GBO = 'OperationBO:1000,OPH,#' ORDER BY SEQUENCE"));
        String read = bySequence("readHookPointAttachment", "ReadHookPointAttachmentRequest", 10);
        assertTrue(read, read.contains(">arg10</") && !read.contains(">arg20</"));
        bySequence("removeActivityFromHookPoint", "DeleteActivityFromHookPointRequest", 10);
        assertEquals(Arrays.asList("arg20"), query("SELECT USER_ARGUMENT FROM HOOK WHERE CONTEXT_GBO = 'OperationBO:1000,OPH,#'"));
    }

    /** A hook point the context type doesn't offer, and a sequence already taken at the context, are refused. */
    @Test
    public void invalidAttachmentsAreRefused() throws Exception {
        createActivity("Z_HOOKED", "JAVA", "com.sap.me.activity.RecordingActivity");
        String wrongPoint = attach("POST_DISP", 30);
        assertTrue(wrongPoint, wrongPoint.contains("<errorCode>16062</errorCode>"));
        attach("PRE_START", 40);
        String taken = attach("POST_START", 40);
        assertTrue(taken, taken.startsWith("500 ") && taken.contains("SequenceNumberDuplicated"));
        assertEquals(0, query("SELECT 1 FROM HOOK WHERE SEQUENCE IN (30) OR HOOK_POINT_BO = 'HookPointBO:POST_START'").size());
    }
}
