package com.sap.me.labor;

import static com.sap.me.labor.LaborRequests.call;
import static com.sap.me.labor.LaborRequests.error;
import static com.sap.me.labor.LaborRequests.execute;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Clock in and out (DEM-32) through the program's XML entry. */
public class ClockInClockOutServiceTest {

    private static String clock(String method, String user, String time) throws Exception {
        return call("ClockInClockOutService", method, "<requests xsi:type='labor:ClockInClockOutRequest'><labor:timeZoneOffSet>0</labor:timeZoneOffSet>"
                + "<labor:clockDate>" + time + "</labor:clockDate><labor:userId>" + user + "</labor:userId></requests>");
    }

    @Test
    public void usersClockInAndOutAndAreLaboredOffAtClockOut() throws Exception {
        execute("MERGE INTO LABOR_RULE (HANDLE, SITE, ACTION_CLOCK_OUT_SFC, CLOCK_IN_OUT_RANGE) KEY (HANDLE) VALUES ('LaborRuleBO:1000', '1000', 'L', 'A')",
                "INSERT INTO LABOR_LOG (HANDLE, SITE, OWNER_GBO, STRT, ACTIVE) VALUES ('LaborLogBO:1000,UserBO:1000,CU1,1', '1000', 'UserBO:1000,CU1', '1', 'A')",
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

    @Test
    public void clocksWithinShiftsNeedTheUsersShift() throws Exception {
        execute("UPDATE LABOR_RULE SET CLOCK_IN_OUT_RANGE = 'S' WHERE SITE = '1000'");
        try {
            assertEquals("18355", error(clock("clockInOut", "CU3", "2026-01-06T08:00:00Z")));
        } finally {
            execute("UPDATE LABOR_RULE SET CLOCK_IN_OUT_RANGE = 'A' WHERE SITE = '1000'");
        }
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM ATTENDANCE_LOG WHERE USER_BO = 'UserBO:1000,CU3'"));
    }
}
