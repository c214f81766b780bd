package com.sap.me.resourcetracking;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/** The resource status log, through the program's XML entry. */
public class ResourceStatusLogServiceTest {

    /** The system rules the status log reads: the past limit of 7 days, OEE tracking on, minor stops up to 5 minutes. */
    @BeforeClass
    public static void rules() throws Exception {
        String[][] rules = {{"ALLOWED_DOWN_LIMIT_PAST", "7"}, {"OEE_TRACKING", "true"}, {"MINOR_DOWN_THRESHOLD", "5"}, {"MINOR_DOWN_AFFECTS", "P"}};
        for (String[] rule : rules) {
            host.RunningProgram.siteRule(rule[0], rule[1]);
        }
    }

    private static String call(String method, String type, String fields) throws Exception {
        return post(request("com.sap.me.resourcetracking", "ResourceStatusLogService", method,
                "<requests xsi:type='resourcetracking:" + type + "'>" + fields + "</requests>"));
    }

    private static String statusChange(String resource, String timeElementType, String status, String dateTime) throws Exception {
        return call("createResourceStatusLog", "ResourceStatusLogConfiguration", "<resourcetracking:resourceRef>ResourceBO:1000," + resource
                + "</resourcetracking:resourceRef><resourcetracking:timeElementTypeRef>" + timeElementType + "</resourcetracking:timeElementTypeRef>"
                + "<resourcetracking:statusRef>" + status + "</resourcetracking:statusRef><resourcetracking:dateTime>" + dateTime
                + "</resourcetracking:dateTime>");
    }

    @Test
    public void statusChangesAreLoggedAndFoundByTheirDates() throws Exception {
        assertTrue(statusChange("TPRESS", "TimeElementTypeBO:1000,UNSCHEDULED_DOWN", "StatusBO:1000,302", "2026-01-10T08:00:00.000Z").startsWith("200 "));
        String back = statusChange("TPRESS", "TimeElementTypeBO:PRODUCTIVE", "StatusBO:1000,301", "2026-01-10T08:30:00.000Z");
        assertTrue(back, back.startsWith("200 ") && back.contains("ResourceStatusLogBO:ResourceBO:1000,TPRESS,01/10/2026 08:30:00"));
        assertEquals(Arrays.asList("2026-01-10 08:00:00|TimeElementTypeBO:1000,UNSCHEDULED_DOWN|StatusBO:1000,302",
                "2026-01-10 08:30:00|TimeElementTypeBO:PRODUCTIVE|StatusBO:1000,301"), query("SELECT FORMATDATETIME(DATE_TIME, 'yyyy-MM-dd HH:mm:ss'),"
                + " TIME_ELEMENT_TYPE_BO, STATUS_BO FROM RESOURCE_STATUS_LOG WHERE RESOURCE_BO = 'ResourceBO:1000,TPRESS' ORDER BY DATE_TIME"));
        String found = call("findResourceStatusLogByDates", "FindResourceStatusLogByDatesRequest", "<resourcetracking:resourceRef>ResourceBO:1000,TPRESS"
                + "</resourcetracking:resourceRef><resourcetracking:startDateTime>2026-01-10T08:15:00.000Z</resourcetracking:startDateTime>"
                + "<resourcetracking:endDateTime>2026-01-10T09:00:00.000Z</resourcetracking:endDateTime>");
        assertTrue(found, found.contains("08:30:00</ns3:id>") && !found.contains("08:00:00</ns3:id>"));
    }

    /** A downtime already in force at the start of an aggregated query counts from that start only. */
    @Test
    public void aDowntimeBeforeTheStartCountsFromTheStart() throws Exception {
        host.RunningProgram.initialData();
        String day = Instant.now().truncatedTo(ChronoUnit.DAYS).minus(1, ChronoUnit.DAYS).toString().substring(0, 11);
        assertTrue(statusChange("TAGG", "TimeElementTypeBO:1000,UNSCD_DOWN", "StatusBO:1000,302", day + "08:00:00.000Z").startsWith("200 "));
        assertTrue(statusChange("TAGG", "TimeElementTypeBO:1000,PRODUCTIVE", "StatusBO:1000,301", day + "09:00:00.000Z").startsWith("200 "));
        String found = call("findAggregatedDowntime", "FindAggregatedDowntimeRequest", "<resourcetracking:resourceRef>ResourceBO:1000,TAGG</resourcetracking:resourceRef>"
                + "<resourcetracking:startDateTime>" + day + "08:30:00.000Z</resourcetracking:startDateTime><resourcetracking:endDateTime>" + day
                + "10:00:00.000Z</resourcetracking:endDateTime>");
        assertTrue(found, found.contains(":duration>1800000<"));
    }

    @Test
    public void aStatusChangeInTheFutureIsRefused() throws Exception {
        String answer = statusChange("TFUTURE", "TimeElementTypeBO:PRODUCTIVE", "StatusBO:1000,301", "2099-01-01T00:00:00.000Z");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>18401</errorCode>"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM RESOURCE_STATUS_LOG WHERE RESOURCE_BO = 'ResourceBO:1000,TFUTURE'"));
    }
}
