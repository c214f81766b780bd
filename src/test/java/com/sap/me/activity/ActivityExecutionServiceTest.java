package com.sap.me.activity;

import static com.sap.me.activity.ActivityRequests.call;
import static com.sap.me.activity.ActivityRequests.createActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Running an activity: its class is found by execution type and gets its context and options. */
public class ActivityExecutionServiceTest {

    private static String execute(String ref, String option) throws Exception {
        return call("ActivityExecutionService", "execute", "<requests xsi:type='a:ActivityExecutionRequest'><a:activityRef>" + ref
                + "</a:activityRef><a:executionArgument xmlns:xs='http://www.w3.org/2001/XMLSchema' xsi:type='xs:string'>SFC42</a:executionArgument>"
                + "<a:activityOptions><a:execUnitOption>" + option + "</a:execUnitOption></a:activityOptions></requests>");
    }

    /** An option of the request without a setting takes the activity's stored setting. */
    @Test
    public void aJavaActivityRunsWithItsContextAndOptions() throws Exception {
        createActivity("Z_RUN", "JAVA", "com.sap.me.activity.RecordingActivity", "MAX_AGE", "45");
        String answer = execute("ActivityBO:Z_RUN", "MAX_AGE");
        assertTrue(answer, answer.contains(">ActivityBO:Z_RUN</"));
        assertEquals("SFC42", RecordingActivity.input);
        assertEquals("Z_RUN", RecordingActivity.activity);
        assertEquals("45", RecordingActivity.maxAge);
        assertTrue(call("ActivityExecutionService", "validateExecution",
                "<requests xsi:type='a:ActivityExecutionValidationRequest'><a:activityRef>ActivityBO:Z_RUN</a:activityRef></requests>").startsWith("200 "));
    }

    /** An execution type without a runner and an unknown activity are refused. */
    @Test
    public void whatCannotRunIsRefused() throws Exception {
        createActivity("Z_URL", "EXTERNAL_URL", "http://localhost/page");
        String answer = execute("ActivityBO:Z_URL", "MAX_AGE");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("ExecutionTypeNotSupportedException"));
        assertTrue(execute("ActivityBO:Z_MISSING", "MAX_AGE").startsWith("500 "));
    }
}
