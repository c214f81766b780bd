package com.sap.me.labor;

import static com.sap.me.labor.LaborRequests.call;
import static com.sap.me.labor.LaborRequests.clockUser;
import static com.sap.me.labor.LaborRequests.error;
import static com.sap.me.labor.LaborRequests.execute;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Clock in and out through the program's XML entry, by the clock id and within the times the site's labor rule names. */
public class ClockInClockOutServiceTest {

    private static String clock(String method, String user, String time) throws Exception {
        return call("ClockInClockOutService", method, "<requests xsi:type='labor:ClockInClockOutRequest'><labor:timeZoneOffSet>0</labor:timeZoneOffSet>"
                + "<labor:clockDate>" + time + "</labor:clockDate><labor:userId>" + user + "</labor:userId></requests>");
    }

    /** Site 1000's labor rule: the clock id (ID_CLOCK_INOUT), the clock range, clocks on non-production days; a clock-out within 12 hours. */
    private static void rule(String id, String range, String nonProduction) throws Exception {
        execute("MERGE INTO LABOR_RULE (HANDLE, SITE, ACTION_CLOCK_OUT_SFC, AUTO_CLOCK_OUT, ID_CLOCK_INOUT, CLOCK_IN_OUT_RANGE, ALLOW_CLOCK_IN_NON_PROD,"
                + " ON_PREMISES_INTERVAL) KEY (HANDLE) VALUES ('LaborRuleBO:1000', '1000', 'L', 'true', '" + id + "', '" + range + "', '" + nonProduction + "', 12)");
    }

    @Test
    public void usersClockInAndOutAndAreLaboredOffAtClockOut() throws Exception {
        rule("U", "A", "true");
        clockUser("CU1", "", "'CostCenterBO:1000,CC_ON', NULL, NULL");
        clockUser("CU2", "", "'CostCenterBO:1000,CC_ON', NULL, NULL");
        execute("INSERT INTO LABOR_LOG (HANDLE, SITE, OWNER_GBO, STRT, ACTIVE) VALUES ('LaborLogBO:1000,UserBO:1000,CU1,1', '1000', 'UserBO:1000,CU1', '1', 'A')",
                "INSERT INTO LABOR_LOG_MEMBER (HANDLE, LABOR_LOG_BO, SEQUENCE, CONTEXT_GBO, START_DATE_TIME) VALUES"
                        + " ('LaborLogMemberBO:LaborLogBO:1000,UserBO:1000,CU1,1,1', 'LaborLogBO:1000,UserBO:1000,CU1,1', 1, 'SFCBO:1000,C1', TIMESTAMP '2026-01-05 07:00:00')");
        assertTrue(clock("showStatus", "CU1", "2026-01-05T08:00:00Z").contains("<clockStatus>OUT</clockStatus>"));
        String in = clock("clockInOut", "CU1", "2026-01-05T08:00:00Z");
        assertTrue(in, in.contains("<clockStatus>IN</clockStatus>") && in.contains("<actionClockOutSfc>LABOROFF</actionClockOutSfc>"));
        assertTrue(clock("clockInOut", "CU2", "2026-01-05T08:30:00Z").contains("<clockStatus>IN</clockStatus>"));
        assertTrue(clock("clockInOut", "CU1", "2026-01-05T16:00:00Z").contains("<clockStatus>OUT</clockStatus>"));

        assertEquals(Arrays.asList("UserBO:1000,CU1|CLK_IN|M", "UserBO:1000,CU1|CLK_OUT|M", "UserBO:1000,CU2|CLK_IN|M"),
                query("SELECT USER_BO, LABOR_ACTIVITY, CLOCK_TYPE FROM ATTENDANCE_LOG WHERE USER_BO LIKE 'UserBO:1000,CU%' ORDER BY 1, DATE_TIME"));
        assertEquals(Arrays.asList("C|2026-01-05 16:00:00"), query("SELECT L.ACTIVE, M.END_DATE_TIME FROM LABOR_LOG L JOIN LABOR_LOG_MEMBER M"
                + " ON M.LABOR_LOG_BO = L.HANDLE WHERE L.OWNER_GBO = 'UserBO:1000,CU1'"));
    }

    /** Each kind of clock id: the user's badge, employee number, login (the user id) and user id; another kind's id is of no user. */
    @Test
    public void usersClockByTheKindOfIdTheRuleNames() throws Exception {
        clockUser("CK1", "<user:badgeNumber>CKB1</user:badgeNumber><user:employeeNumber>CKE1</user:employeeNumber>", "'CostCenterBO:1000,CC_ON', NULL, NULL");
        clockUser("CK2", "<user:badgeNumber>CKB2</user:badgeNumber><user:employeeNumber>CKE2</user:employeeNumber>", "'CostCenterBO:1000,CC_ON', NULL, NULL");
        String[][] kinds = { { "B", "CKB" }, { "E", "CKE" }, { "L", "CK" }, { "U", "CK" } };
        try {
            for (int kind = 0; kind < kinds.length; kind++) {
                rule(kinds[kind][0], "A", "true");
                for (int clock = 0; clock < 4; clock++) {
                    String answer = clock("clockInOut", kinds[kind][1] + (clock % 2 + 1), "2026-02-0" + (kind + 2) + "T0" + (clock + 6) + ":00:00Z");
                    assertTrue(answer, answer.contains("<userName>CK" + (clock % 2 + 1) + "</userName>") && answer.contains(clock < 2 ? ">IN<" : ">OUT<"));
                }
            }
            rule("B", "A", "true");
            assertEquals("18360", error(clock("clockInOut", "CK1", "2026-02-06T06:00:00Z")));
        } finally {
            rule("U", "A", "true");
        }
        assertEquals(Arrays.asList("UserBO:1000,CK1|CLK_IN|4", "UserBO:1000,CK1|CLK_OUT|4", "UserBO:1000,CK2|CLK_IN|4", "UserBO:1000,CK2|CLK_OUT|4"),
                query("SELECT USER_BO, LABOR_ACTIVITY, COUNT(*) FROM ATTENDANCE_LOG WHERE USER_BO LIKE 'UserBO:1000,CK_' GROUP BY USER_BO, LABOR_ACTIVITY ORDER BY 1, 2"));
    }

    /**
     * The clocks the rule (clocks within the shift and 12 hours, none on non-production days) or the user refuses, each with its
     * error; the user's own clock range before the rule's.
     */
    @Test
    public void clocksAreRefusedWhereTheRuleOrTheUserDoesNotAllowThem() throws Exception {
        // shift CS_DAY, Monday to Friday (and not on Tuesday 2030-01-08) 06:00 to 14:00, clock in from 05:30, clock out until 14:30
        execute("INSERT INTO USER_SHIFT (HANDLE, SITE, NAME, SUN_PRODUCTION_DAY, MON_PRODUCTION_DAY, TUE_PRODUCTION_DAY, WED_PRODUCTION_DAY, THU_PRODUCTION_DAY,"
                + " FRI_PRODUCTION_DAY, SAT_PRODUCTION_DAY) VALUES ('UserShiftBO:1000,CS_DAY', '1000', 'CS_DAY', 'N', 'P', 'P', 'P', 'P', 'P', 'N')",
                "INSERT INTO USER_SHIFT_DEFINITION (HANDLE, USER_SHIFT_BO, VALID_FROM, VALID_TO, SHIFT_BEGIN, SHIFT_END, CLOCK_IN_START, CLOCK_IN_END,"
                        + " CLOCK_OUT_START, CLOCK_OUT_END) VALUES ('UserShiftDefinitionBO:CS_DAY', 'UserShiftBO:1000,CS_DAY', '20300101', '20301231',"
                        + " 21600, 50400, 19800, 23400, 48600, 52200)",
                "INSERT INTO USER_SHIFT_OVERRIDES (HANDLE, USER_SHIFT_BO, OVERRIDE_DATE, PRODUCTION_DAY) VALUES ('UserShiftOverridesBO:CS_DAY,20300108',"
                        + " 'UserShiftBO:1000,CS_DAY', '20300108', 'N')",
                "INSERT INTO LABOR_CHARGE_CODE (HANDLE, SITE, LABOR_CHARGE_CODE, VALID_FROM, VALID_TO) VALUES ('LaborChargeCodeBO:1000,LC_OLD', '1000',"
                        + " 'LC_OLD', '20200101', '20291231')");
        String shift = "'UserShiftBO:1000,CS_DAY'";
        clockUser("CR1", "", "'CostCenterBO:1000,CC_ON', NULL, " + shift);
        clockUser("CR2", "", "'CostCenterBO:1000,CC_ON', NULL, NULL");
        clockUser("CR3", "", "NULL, NULL, " + shift);
        clockUser("CR4", "", "'CostCenterBO:1000,CC_OFF', NULL, " + shift);
        clockUser("CR5", "", "'CostCenterBO:1000,CC_ON', 'LaborChargeCodeBO:1000,LC_OLD', " + shift);
        clockUser("CR6", "<user:terminationDate>20291231</user:terminationDate>", "'CostCenterBO:1000,CC_ON', NULL, " + shift);
        rule("U", "S", "false");
        try {
            assertEquals("18360", error(clock("clockInOut", "GHOST77", "2030-01-07T06:00:00Z")));
            assertEquals("18352", error(clock("clockInOut", "CR1", "2030-01-06T06:00:00Z")));
            assertEquals("18352", error(clock("clockInOut", "CR1", "2030-01-08T06:00:00Z")));
            assertEquals("18358", error(clock("clockInOut", "CR1", "2030-01-07T05:00:00Z")));
            assertTrue(clock("clockInOut", "CR1", "2030-01-07T05:45:00Z").contains("<clockStatus>IN</clockStatus>"));
            assertEquals("18359", error(clock("clockInOut", "CR1", "2030-01-07T15:00:00Z")));
            assertEquals("18357", error(clock("clockInOut", "CR1", "2030-01-08T06:00:00Z")));
            assertEquals("18355", error(clock("clockInOut", "CR2", "2030-01-07T06:00:00Z")));
            assertEquals("18353", error(clock("clockInOut", "CR3", "2030-01-07T06:00:00Z")));
            assertEquals("18354", error(clock("clockInOut", "CR4", "2030-01-07T06:00:00Z")));
            assertEquals("18356", error(clock("clockInOut", "CR5", "2030-01-07T06:00:00Z")));
            assertEquals("18351", error(clock("clockInOut", "CR6", "2030-01-07T06:00:00Z")));
            execute("UPDATE USR SET CLOCK_IN_OUT_RANGE = 'A' WHERE USER_ID = 'CR2'");
            assertTrue(clock("clockInOut", "CR2", "2030-01-07T06:00:00Z").contains("<clockStatus>IN</clockStatus>"));
        } finally {
            rule("U", "A", "true");
        }
        assertEquals(Arrays.asList("UserBO:1000,CR1|CLK_IN", "UserBO:1000,CR2|CLK_IN"), query("SELECT USER_BO, LABOR_ACTIVITY FROM ATTENDANCE_LOG"
                + " WHERE USER_BO LIKE 'UserBO:1000,CR%' OR USER_BO = 'UserBO:1000,GHOST77' ORDER BY 1"));
    }

    /** A clock-in and a clock-out in one second leave the user out: the automatic clock-out takes the latest clock as the clock does. */
    @Test
    public void anAutomaticClockOutLeavesAUserClockedInAndOutInOneSecondOut() throws Exception {
        rule("U", "A", "true");
        clockUser("CS1", "", "'CostCenterBO:1000,CC_ON', NULL, NULL");
        assertTrue(clock("clockInOut", "CS1", "2026-03-02T08:00:00Z").contains("<clockStatus>IN</clockStatus>"));
        assertTrue(clock("clockInOut", "CS1", "2026-03-02T08:00:00Z").contains("<clockStatus>OUT</clockStatus>"));
        assertTrue(call("ClockInClockOutService", "performSystemClockOuts", "<requests xsi:type='labor:PerformSystemClockOutsRequest'/>").startsWith("200 "));

        assertTrue(clock("showStatus", "CS1", "2026-03-02T08:00:00Z").contains("<clockStatus>OUT</clockStatus>"));
        assertEquals(Arrays.asList("CLK_IN|M", "CLK_OUT|M"), query("SELECT LABOR_ACTIVITY, CLOCK_TYPE FROM ATTENDANCE_LOG WHERE USER_BO = 'UserBO:1000,CS1' ORDER BY HANDLE"));
    }

    /** A user whose first clock was removed clocks out: the clock-out follows the user's latest entry. */
    @Test
    public void aUserWhoseFirstClockWasRemovedClocksOut() throws Exception {
        rule("U", "A", "true");
        clockUser("CD1", "", "'CostCenterBO:1000,CC_ON', NULL, NULL");
        assertTrue(clock("clockInOut", "CD1", "2026-03-03T08:00:00Z").contains("<clockStatus>IN</clockStatus>"));
        assertTrue(clock("clockInOut", "CD1", "2026-03-03T12:00:00Z").contains("<clockStatus>OUT</clockStatus>"));
        assertTrue(clock("clockInOut", "CD1", "2026-03-03T13:00:00Z").contains("<clockStatus>IN</clockStatus>"));
        execute("DELETE FROM ATTENDANCE_LOG WHERE USER_BO = 'UserBO:1000,CD1' AND DATE_TIME = TIMESTAMP '2026-03-03 08:00:00'");

        String out = clock("clockInOut", "CD1", "2026-03-03T17:00:00Z");
        assertTrue(out, out.contains("<clockStatus>OUT</clockStatus>"));
        assertEquals(Arrays.asList("CLK_OUT", "CLK_IN", "CLK_OUT"), query("SELECT LABOR_ACTIVITY FROM ATTENDANCE_LOG WHERE USER_BO = 'UserBO:1000,CD1' ORDER BY DATE_TIME"));
    }
}
