package com.sap.me.messaging;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The process-workflow job: PROCESS_WF with its activities, and a workflow resolved by name, through the XML entry. */
public class ProcessWorkflowConfigurationServiceTest {

    private static String call(String service, String method, String requests) throws Exception {
        return post(request("com.sap.me.messaging", service, method, requests));
    }

    private static String workflow(String name, int... sequences) {
        StringBuilder xml = new StringBuilder("<requests xsi:type='messaging:ProcessWorkflowConfiguration'><messaging:processWorkflow>" + name
                + "</messaging:processWorkflow>");
        for (int sequence : sequences) {
            xml.append("<messaging:processWorkflowActivityList><messaging:activityRef>ActivityBO:STEP").append(sequence)
                    .append("</messaging:activityRef><messaging:sequence>").append(sequence).append("</messaging:sequence></messaging:processWorkflowActivityList>");
        }
        return xml.append("</requests>").toString();
    }

    @Test
    public void aWorkflowIsCreatedAndResolvedByItsName() throws Exception {
        String created = call("ProcessWorkflowConfigurationService", "createProcessWorkflow", workflow("REVIEW", 1, 2));
        assertTrue(created, created.startsWith("200 "));
        assertEquals(Arrays.asList("ProcessWorkflowBO:1000,REVIEW|REVIEW"), query("SELECT HANDLE, PROCESS_WF FROM PROCESS_WF WHERE PROCESS_WF = 'REVIEW'"));
        assertEquals(Arrays.asList("1|ActivityBO:STEP1", "2|ActivityBO:STEP2"),
                query("SELECT SEQUENCE, ACTIVITY_BO FROM PROCESS_WF_ACTIVITY WHERE PROCESS_WF_BO = 'ProcessWorkflowBO:1000,REVIEW' ORDER BY SEQUENCE"));

        String resolved = call("MessageWorkflowService", "resolveWorkflowByName",
                "<requests xsi:type='messaging:ResolveWorkflowByNameRequest'><messaging:name>REVIEW</messaging:name></requests>");
        assertTrue(resolved, resolved.contains(">ProcessWorkflowBO:1000,REVIEW<"));
        String unknown = call("MessageWorkflowService", "resolveWorkflowByName",
                "<requests xsi:type='messaging:ResolveWorkflowByNameRequest'><messaging:name>NONE</messaging:name></requests>");
        assertTrue(unknown, unknown.contains("MessageWorkflowNotExistException"));
    }

    @Test
    public void aWorkflowWithASequenceTwiceIsRefused() throws Exception {
        String refused = call("ProcessWorkflowConfigurationService", "createProcessWorkflow", workflow("TWICE", 1, 1));
        assertTrue(refused, refused.contains("<errorCode>14973</errorCode>"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM PROCESS_WF WHERE PROCESS_WF = 'TWICE'"));
    }
}
