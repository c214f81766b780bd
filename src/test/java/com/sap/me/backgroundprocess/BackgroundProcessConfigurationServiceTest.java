package com.sap.me.backgroundprocess;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.activity.RecordingActivity;
import com.sap.me.backgroundprocess.impl.BkgProcessNotificationListener;

import java.util.Arrays;

import org.junit.Test;

/**
 * Background processes: their definitions, and a pass of the background processor
 * that runs the due ones as activities or batch programs and records each run.
 */
public class BackgroundProcessConfigurationServiceTest {

    static String call(String module, String service, String method, String requests) throws Exception {
        return post("<me:serviceInvocationRequests xmlns:me='http://www.sap.com/me/common' xmlns:bp='http://www.sap.com/me/backgroundprocess'"
                + " xmlns:a='http://www.sap.com/me/activity' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><me:serviceInvocationRequest>"
                + "<moduleId>" + module + "</moduleId><serviceName>" + service + "</serviceName><methodName>" + method + "</methodName>"
                + requests + "</me:serviceInvocationRequest></me:serviceInvocationRequests>");
    }

    static String create(String name, String className, boolean enabled, String frequency, String start) throws Exception {
        return call("com.sap.me.backgroundprocess", "BackgroundProcessConfigurationService", "createBackgroundProcess",
                "<requests xsi:type='bp:BackgroundProcessConfiguration'><bp:processName>" + name + "</bp:processName><bp:className>" + className
                + "</bp:className><me:description>" + name + "</me:description><bp:enabled>" + enabled + "</bp:enabled><bp:runFrequency>"
                + frequency + "</bp:runFrequency><bp:startTimeInSec>" + start + "</bp:startTimeInSec><bp:minuteInterval>5</bp:minuteInterval></requests>");
    }

    @Test
    public void aProcessIsDefinedAndFound() throws Exception {
        String created = create("Z_DEF", "z_def", true, "RUN_FREQUENCY_DAILY", "07:30");
        assertTrue(created, created.contains(">BackgroundProcessBO:Z_DEF</") && created.contains(">7:30</"));
        assertEquals(Arrays.asList("z_def|D|TRUE|true"),
                query("SELECT CLASS_NAME, RUN_FREQUENCY, START_TIME_IN_SEC = 27000, ENABLED FROM BACKGROUND_PROCESS WHERE PROCESS_NAME = 'Z_DEF'"));
        String found = call("com.sap.me.backgroundprocess", "BackgroundProcessConfigurationService", "findBackgroundProcessByKeyFields",
                "<requests xsi:type='bp:FindBackgroundProcessByKeyFieldsRequest'><bp:processName>Z_DEF</bp:processName></requests>");
        assertTrue(found, found.contains(">07:30</") && found.contains(">RUN_FREQUENCY_DAILY</"));
        assertTrue(create("Z_DEF", "z_def", true, "RUN_FREQUENCY_DAILY", "07:30").startsWith("500 "));
    }

    /**
     * A due activity process runs and is stamped; a batch program that can't start is stamped with
     * its failure; a disabled process and one whose daily time is still ahead stay untouched.
     */
    @Test
    public void aPassRunsTheDueProcesses() throws Exception {
        call("com.sap.me.activity", "ActivityConfigurationService", "createActivity", "<requests xsi:type='a:ActivityConfiguration'>"
                + "<me:activity>Z_BKG</me:activity><me:description>bkg</me:description><a:enabled>true</a:enabled><a:executionType>JAVA</a:executionType>"
                + "<a:classOrProgram>com.sap.me.activity.RecordingActivity</a:classOrProgram></requests>");
        create("Z_RUN_ACT", "z_bkg", true, "RUN_FREQUENCY_MINUTE", "00:00");
        create("Z_RUN_BATCH", "com.sap.me.NoSuchBatchProcess", true, "RUN_FREQUENCY_HOURLY", "00:00");
        create("Z_RUN_OFF", "z_bkg", false, "RUN_FREQUENCY_MINUTE", "00:00");
        create("Z_RUN_LATE", "z_bkg", true, "RUN_FREQUENCY_DAILY", "23:59");

        RecordingActivity.activity = null;
        new BkgProcessNotificationListener().run();
        assertEquals("Z_BKG", RecordingActivity.activity);

        assertEquals(Arrays.asList("Z_RUN_ACT|TRUE|null|null", "Z_RUN_BATCH|TRUE|TRUE|null", "Z_RUN_LATE|FALSE|null|null", "Z_RUN_OFF|FALSE|null|null"),
                query("SELECT PROCESS_NAME, LAST_RUN_DATE_TIME IS NOT NULL, LAST_RUN_RESULT LIKE '%NoSuchBatchProcess%', CURRENT_RUN_ID"
                        + " FROM BACKGROUND_PROCESS WHERE PROCESS_NAME LIKE 'Z_RUN%' ORDER BY 1"));
    }

    @Test
    public void aFailingActivityIsStampedWithItsFailure() throws Exception {
        create("Z_FAIL_ACT", "z_no_such_activity", true, "RUN_FREQUENCY_MINUTE", "00:00");
        new BkgProcessNotificationListener().run();
        assertEquals(Arrays.asList("TRUE|TRUE"), query("SELECT LAST_RUN_DATE_TIME IS NOT NULL, LAST_RUN_RESULT IS NOT NULL"
                + " FROM BACKGROUND_PROCESS WHERE PROCESS_NAME = 'Z_FAIL_ACT'"));
    }
}
