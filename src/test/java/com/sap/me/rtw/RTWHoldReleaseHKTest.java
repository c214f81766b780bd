package com.sap.me.rtw;

import static org.junit.Assert.assertEquals;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.report.ReportSOTest;
import host.RunningProgram;

import java.util.Arrays;

import org.junit.Test;

/** REP-59: the RTW hook activity puts the resource and the operation on the hold statuses of its options, and back. */
public class RTWHoldReleaseHKTest {

    static void option(String name, String setting) throws Exception {
        ReportSOTest.execute("INSERT INTO ACTIVITY_OPTION (HANDLE, ACTIVITY_BO, EXEC_UNIT_OPTION, SETTING) VALUES ('ActivityOptionBO:RTWHOLD," + name
                + "', 'ActivityBO:RTWHOLD', '" + name + "', '" + setting + "')");
    }

    static Data run(String op) throws Exception {
        Data in = new Data("OP", op);
        in.put("SITE", "RW");
        in.put("RESRCE_BO", "ResourceBO:RW,PRESS1");
        in.put("OPERATION_BO", "OperationBO:RW,OP1,A");
        return ((ActivityBOInterface) ServiceLocator.getService("ActivityBO")).execute(new ActivityBOHandle("RTWHOLD"), in, null);
    }

    @Test
    public void theHookHoldsAndReleasesTheResourceAndTheOperation() throws Exception {
        ReportSOTest.execute("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES ('ActivityBO:RTWHOLD', 'RTWHOLD', 'V',"
                + " 'com.sap.me.rtw.RTWHoldReleaseHK', 'true')",
                "INSERT INTO RESRCE (HANDLE, SITE, RESRCE, STATUS_BO) VALUES ('ResourceBO:RW,PRESS1', 'RW', 'PRESS1', 'StatusBO:RW,301')",
                "INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, STATUS_BO) VALUES ('OperationBO:RW,OP1,A', 'RW', 'OP1', 'A', 'StatusBO:RW,201')");
        for (String[] s : new String[][] { { "301", "RESOURCE" }, { "303", "RESOURCE" }, { "201", "PRODUCT DEFINITION" }, { "204", "PRODUCT DEFINITION" } }) {
            ReportSOTest.execute("INSERT INTO STATUS (HANDLE, SITE, STATUS_GROUP, STATUS) VALUES ('StatusBO:RW," + s[0] + "', 'RW', '" + s[1] + "', '" + s[0] + "')");
        }
        option("HOLD_RESOURCE", "YES");
        option("HOLD_RESOURCE_STATUS", "303");
        option("HOLD_OPERATION", "YES");
        option("HOLD_OPERATION_STATUS", "204");
        option("RELEASE_RESOURCE_STATUS", "301");
        option("RELEASE_OPERATION_STATUS", "201");
        run("HOLD");
        assertEquals(Arrays.asList("StatusBO:RW,303|StatusBO:RW,204"), RunningProgram.query("SELECT r.STATUS_BO, o.STATUS_BO FROM RESRCE r, OPERATION o"
                + " WHERE r.SITE = 'RW' AND o.SITE = 'RW'"));
        run("RELEASE");
        assertEquals(Arrays.asList("StatusBO:RW,301|StatusBO:RW,201"), RunningProgram.query("SELECT r.STATUS_BO, o.STATUS_BO FROM RESRCE r, OPERATION o"
                + " WHERE r.SITE = 'RW' AND o.SITE = 'RW'"));
    }
}
