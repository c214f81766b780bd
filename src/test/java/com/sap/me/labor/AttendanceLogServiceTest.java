package com.sap.me.labor;

import static com.sap.me.labor.LaborRequests.call;
import static com.sap.me.labor.LaborRequests.error;
import static com.sap.me.labor.LaborRequests.execute;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** A user's current labor charge code through the program's XML entry. */
public class AttendanceLogServiceTest {

    private static String change(String user, String lcc) throws Exception {
        return call("AttendanceLogService", "changeUserLcc", "<requests xsi:type='labor:ChangeUserLCCRequest'><labor:userNewLCC>" + lcc
                + "</labor:userNewLCC><labor:userId>" + user + "</labor:userId></requests>");
    }

    private static String current(String user) throws Exception {
        return call("AttendanceLogService", "findLaborChargeCodeByUser",
                "<requests xsi:type='labor:FindLaborChargeCodeByUserRequest'><labor:UserRef>UserBO:1000," + user + "</labor:UserRef></requests>");
    }

    @Test
    public void aClockedInUserChangesToALaborChargeCodeOfTheSite() throws Exception {
        execute("MERGE INTO LABOR_CHARGE_CODE (HANDLE, SITE, LABOR_CHARGE_CODE) KEY (HANDLE) VALUES ('LaborChargeCodeBO:1000,AL1', '1000', 'AL1')",
                "MERGE INTO LABOR_CHARGE_CODE (HANDLE, SITE, LABOR_CHARGE_CODE) KEY (HANDLE) VALUES ('LaborChargeCodeBO:1000,AL2', '1000', 'AL2')",
                "INSERT INTO ATTENDANCE_LOG (HANDLE, SITE, USER_BO, LABOR_ACTIVITY, DATE_TIME) VALUES ('AttendanceLogBO:1000,UserBO:1000,AU1,1',"
                        + " '1000', 'UserBO:1000,AU1', 'CLK_IN', TIMESTAMP '2026-01-05 08:00:00')");
        assertEquals("18413", error(current("AU1")));
        String changed = change("AU1", "AL1");
        assertTrue(changed, changed.contains("<userNewLCC>AL1</userNewLCC>"));
        assertTrue(change("AU1", "AL2").startsWith("200 "));
        assertTrue(current("AU1").contains("<userCurrentLCC>AL2</userCurrentLCC>"));
        assertEquals(Arrays.asList("CHG_U_LCC|LaborChargeCodeBO:1000,AL1", "CHG_U_LCC|LaborChargeCodeBO:1000,AL2"),
                query("SELECT LABOR_ACTIVITY, LCC_BO FROM ATTENDANCE_LOG WHERE USER_BO = 'UserBO:1000,AU1' AND LCC_BO IS NOT NULL ORDER BY 2"));

        assertEquals("18410", error(change("AU1", "NO_LCC")));
        assertEquals("18411", error(change("AU2", "AL1")));
        assertEquals("18411", error(current("AU2")));
    }
}
