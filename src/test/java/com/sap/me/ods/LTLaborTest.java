package com.sap.me.ods;

import static com.sap.me.demand.ShopOrderArchiveServiceTest.update;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static host.RunningProgram.runClient;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.labor.LaborRequests;

import java.nio.file.Path;
import java.time.Instant;
import java.util.Arrays;

import org.junit.Test;

/**
 * The labor rollup LTLabor AutoClockOut, run beside the program in a JVM of its own, clocks out through the remote session bean
 * ClockInOutHelper (host ejb/ClockInOutHelper) every user clocked in at a site whose labor rule clocks out automatically,
 * and labors the user off the SFCs; LTLabor ALL then extracts the labor and attendance rows and expands them into
 * ODS_LABOR_LOG, reading the labor rule and the user through the remote session bean ODSRemoteHelper; a phase it doesn't
 * know is named, and its alarm sent.
 */
public class LTLaborTest {

    @Test
    public void aUserClockedInIsClockedOutByTheSystem() throws Exception {
        query("SELECT 1 FROM DUAL");
        String rule = "INSERT INTO LABOR_RULE (HANDLE, SITE, AUTO_CLOCK_OUT, ACTION_CLOCK_OUT_SFC, CLOCK_IN_OUT_RANGE, SUMMARIZE_USER_CUSTOM_FIELDS) VALUES"
                + " ('LaborRuleBO:LT25', 'LT25', 'true', 'L', 'A', 'USR.*')";
        update(rule,
                "INSERT INTO ATTENDANCE_LOG (HANDLE, SITE, USER_BO, DATE_TIME, LABOR_ACTIVITY, CLOCK_TYPE) VALUES"
                        + " ('AttendanceLogBO:LT25,1', 'LT25', 'UserBO:LT25,ANNA', TIMESTAMP '2026-01-05 07:00:00', 'CLK_IN', 'M')",
                "INSERT INTO LABOR_LOG (HANDLE, SITE, OWNER_GBO, STRT, ACTIVE) VALUES ('LaborLogBO:LT25,UserBO:LT25,ANNA,1', 'LT25', 'UserBO:LT25,ANNA', '1', 'A')",
                "INSERT INTO LABOR_LOG_MEMBER (HANDLE, LABOR_LOG_BO, SEQUENCE, CONTEXT_GBO, START_DATE_TIME) VALUES ('LaborLogMemberBO:LT25,1',"
                        + " 'LaborLogBO:LT25,UserBO:LT25,ANNA,1', 1, 'SFCBO:LT25,S1', TIMESTAMP '2026-01-05 07:00:00')",
                "INSERT INTO USR (HANDLE, SITE, USER_ID, BADGE_NUMBER) VALUES ('UserBO:LT25,BEN', 'LT25', 'BEN', 'B-7')",
                "INSERT INTO CUSTOM_FIELD_DEF (HANDLE, SITE, TABLE_NAME, FIELD_NAME, SEQUENCE) VALUES ('CustomFieldDefBO:LT25,USR,TEAM', 'LT25', 'USR', 'TEAM', 10)");
        // the rollup opens its databases as its command does (the secure store in the working directory, ./data/me)
        // the extraction reads the WIP rows of ./data/me: a shift and the labor of it on an SFC, closed
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED, rule,
                "INSERT INTO CUSTOM_FIELDS (HANDLE, ATTRIBUTE, \"VALUE\") VALUES ('UserBO:LT25,BEN', 'TEAM', 'RED')",
                "INSERT INTO ATTENDANCE_LOG (HANDLE, SITE, USER_BO, DATE_TIME, LABOR_ACTIVITY, CLOCK_TYPE, CREATED_DATE_TIME) SELECT 'AttendanceLogBO:LT25,' || X,"
                        + " 'LT25', 'UserBO:LT25,BEN', DATEADD('HOUR', X - 3, CURRENT_TIMESTAMP), CASEWHEN(X = 1, 'CLK_IN', 'CLK_OUT'), 'M', DATEADD('MINUTE', -1, CURRENT_TIMESTAMP) FROM SYSTEM_RANGE(1, 2)",
                "INSERT INTO LABOR_LOG (HANDLE, SITE, OWNER_GBO, STRT, ACTIVE, START_DATE_TIME, END_DATE_TIME, START_DATE_MSEC, END_DATE_MSEC, MODIFIED_DATE_TIME)"
                        + " SELECT 'LaborLogBO:LT25,UserBO:LT25,BEN,1', 'LT25', 'UserBO:LT25,BEN', '1', 'C', DATE_TIME, DATEADD('HOUR', 1, DATE_TIME), DATEDIFF('MS', TIMESTAMP '1970-01-01 00:00:00', DATE_TIME),"
                        + " DATEDIFF('MS', TIMESTAMP '1970-01-01 00:00:00', DATE_TIME) + 3600000, DATEADD('MINUTE', -1, CURRENT_TIMESTAMP) FROM ATTENDANCE_LOG WHERE LABOR_ACTIVITY = 'CLK_IN'",
                "INSERT INTO LABOR_LOG_MEMBER (HANDLE, LABOR_LOG_BO, SEQUENCE, CONTEXT_GBO, START_DATE_TIME, END_DATE_TIME, START_DATE_MSEC, END_DATE_MSEC, QTY, MODIFIED_DATE_TIME)"
                        + " SELECT 'LaborLogMemberBO:LT25,2', HANDLE, 1, 'SFCBO:LT25,S2', START_DATE_TIME, END_DATE_TIME, START_DATE_MSEC, END_DATE_MSEC, 1, DATEADD('MINUTE', -1, CURRENT_TIMESTAMP) FROM LABOR_LOG");
        String answer = runClient(dir.toFile(), LTLabor.class.getName(), "ALL");

        assertTrue(answer, answer.startsWith("0 "));
        assertEquals(Arrays.asList("CLK_IN|M", "CLK_OUT|S"), query("SELECT LABOR_ACTIVITY, CLOCK_TYPE FROM ATTENDANCE_LOG WHERE USER_BO = 'UserBO:LT25,ANNA' ORDER BY DATE_TIME"));
        assertEquals(Arrays.asList("C"), query("SELECT L.ACTIVE FROM LABOR_LOG L JOIN LABOR_LOG_MEMBER M ON M.LABOR_LOG_BO = L.HANDLE"
                + " WHERE L.OWNER_GBO = 'UserBO:LT25,ANNA' AND M.END_DATE_TIME IS NOT NULL"));
        // the expansion read the site's labor rule, the user's badge and the custom field definitions from the server (session
        // bean ODSRemoteHelper) and rolled the shift and its labor on the SFC up into ODS_LABOR_LOG, with the user's custom field
        assertEquals(OdsPrograms.log(dir), Arrays.asList("A|CLK_IN|null|null|B-7|RED", "L|LABOR|S2|60|B-7|RED", "Z|CLK_OUT|null|null|B-7|RED"), OdsPrograms.query(dir,
                "SELECT RECORD_TYPE, LABOR_ACTIVITY, SFC, CAST(ELAPSED_TIME_MIN AS INT), BADGE_NUMBER, TEAM FROM ODS_LABOR_LOG WHERE USER_ID = 'BEN' ORDER BY SEQUENCE"));
        answer = runClient(dir.toFile(), LTLabor.class.getName(), "Rollup");
        assertTrue(answer, answer.startsWith("1 ") && OdsPrograms.log(dir).contains("Labor Rollup Invalid argument: Rollup"));
        // its fatal-error alarm, sent through the server's AlarmHelper, is a message of site * logged as its signer SITE_ADMIN
        assertEquals(answer, Arrays.asList("*|C|UserBO:*,SITE_ADMIN"), query("SELECT M.SITE, L.ACTION, L.USER_BO FROM MESSAGE M JOIN MESSAGE_LOG L ON L.MESSAGE_BO = M.HANDLE"
                + " WHERE M.MESSAGE_TYPE_BO = 'MessageTypeBO:*,BKG_PROCESS_ERROR' AND M.SUBJECT = 'LABOR_TRACKING_ROLLUP failed'"));
    }

    @Test
    public void aDatabaseWithoutLaborRulesRollsUp() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED);
        String answer = runClient(dir.toFile(), LTLabor.class.getName(), "Extraction");

        assertTrue(answer, answer.startsWith("0 ") && OdsPrograms.log(dir).contains("Extract inserted 0 records into ODS_TEMP_ATTENDANCE_LOG"));
    }

    /** The aging keeps the attendance of a site's on-premises interval to the hour: 30 hours keeps a clock-in of 27 hours ago. */
    @Test
    public void theAgingKeepsTheAttendanceOfTheOnPremisesInterval() throws Exception {
        query("SELECT 1 FROM DUAL");
        String rule = "INSERT INTO LABOR_RULE (HANDLE, SITE, ON_PREMISES_INTERVAL) VALUES ('LaborRuleBO:LT30', 'LT30', 30)";
        update(rule);
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED, rule,
                "INSERT INTO ATTENDANCE_LOG (HANDLE, SITE, USER_BO, DATE_TIME, LABOR_ACTIVITY, MODIFIED_DATE_TIME) SELECT 'AttendanceLogBO:LT30,' || X, 'LT30',"
                        + " 'UserBO:LT30,ANNA', DATEADD('HOUR', -X, CURRENT_TIMESTAMP), 'CLK_IN', DATEADD('HOUR', -X, CURRENT_TIMESTAMP) FROM SYSTEM_RANGE(27, 40, 13)");
        String answer = runClient(dir.toFile(), LTLabor.class.getName(), "Aging");

        assertTrue(answer, answer.startsWith("0 "));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("AttendanceLogBO:LT30,27"), OdsPrograms.query(dir, "SELECT HANDLE FROM ATTENDANCE_LOG WHERE SITE = 'LT30'"));
    }

    /**
     * A clock-in given for an earlier time, written after a rollup ran, is rolled up by the next one, with the clock-out
     * the automatic clock-out writes.
     */
    @Test
    public void aClockInForAnEarlierTimeIsRolledUpByTheNextRollup() throws Exception {
        String rule = "MERGE INTO LABOR_RULE (HANDLE, SITE, AUTO_CLOCK_OUT, ACTION_CLOCK_OUT_SFC, CLOCK_IN_OUT_RANGE) KEY (HANDLE) VALUES"
                + " ('LaborRuleBO:1000', '1000', 'true', 'L', 'A')";
        update(rule);
        LaborRequests.clockUser("LT39", "", "'CostCenterBO:1000,CC_ON', NULL, NULL");
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED, rule);
        assertTrue(runClient(dir.toFile(), LTLabor.class.getName(), "ALL").startsWith("0 "));
        // the program writes its times to the second: the clock-in is written in a second after the rollup's
        Thread.sleep(1000);
        String in = post(request("com.sap.me.labor", "ClockInClockOutService", "clockInOut", "<requests xsi:type='labor:ClockInClockOutRequest'>"
                + "<labor:timeZoneOffSet>0</labor:timeZoneOffSet><labor:clockDate>" + Instant.now().minusSeconds(2 * 3600)
                + "</labor:clockDate><labor:userId>LT39</labor:userId></requests>"));
        assertTrue(runClient(dir.toFile(), LTLabor.class.getName(), "AutoClockOut").startsWith("0 "));
        OdsPrograms.execute(dir, OdsPrograms.programRows("UserBO:1000,LT39", "ATTENDANCE_LOG"));
        String answer = runClient(dir.toFile(), LTLabor.class.getName(), "ALL");

        assertTrue(in + answer, answer.startsWith("0 "));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("A|CLK_IN", "L|NS_LABOR", "Z|CLK_OUT"),
                OdsPrograms.query(dir, "SELECT RECORD_TYPE, LABOR_ACTIVITY FROM ODS_LABOR_LOG WHERE USER_ID = 'LT39' ORDER BY SEQUENCE"));
    }
}
