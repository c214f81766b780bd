package com.sap.me.rtw;

import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.plant.ResourceStatusChangeTest;
import com.sap.me.production.LifeCycleData;
import com.sap.me.report.ReportSOTest;
import host.RunningProgram;

import java.util.Arrays;

import org.junit.Test;

/** The RTW hook activity puts the resource and the operation on the hold statuses of its options, and back. */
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

    /** At hook points the user argument names the step: HOLD at PRE_START puts the resource the SFC starts on on hold, RELEASE at POST_SIGNOFF back. */
    @Test
    public void atHookPointsTheUserArgumentHoldsAndReleasesTheResource() throws Exception {
        ResourceStatusChangeTest.statuses();
        post(request("com.sap.me.plant", "ResourceConfigurationService", "createResource", "<requests xsi:type='plant:CreateResourceRequest'><me:resource>RTW-RES"
                + "</me:resource><me:description>RTW-RES</me:description><plant:setupState>OPEN</plant:setupState></requests>"));
        String router = LifeCycleData.router("RTW-RT", "RTW-OP");
        LifeCycleData.item("RTW-ITEM", router, 1);
        LifeCycleData.shopOrder("RTW-SO", "RTW-ITEM", router, 1);
        String released = post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,RTW-SO</demand:shopOrderRef><demand:quantityToRelease>1</demand:quantityToRelease><demand:newSfcList>"
                + "<demand:id>RTW1</demand:id></demand:newSfcList></requests>"));
        assertTrue(released, released.startsWith("200 "));
        LifeCycleData.hook("RTW_HOLD", "com.sap.me.rtw.RTWHoldReleaseHK", "PRE_START", "RTW-OP", 10, "HOLD");
        LifeCycleData.hook("RTW_RELEASE", "com.sap.me.rtw.RTWHoldReleaseHK", "POST_SIGNOFF", "RTW-OP", 20, "RELEASE");
        ReportSOTest.execute("INSERT INTO ACTIVITY_OPTION (HANDLE, ACTIVITY_BO, EXEC_UNIT_OPTION, SETTING) VALUES ('ActivityOptionBO:RTW_HOLD,1', 'ActivityBO:RTW_HOLD',"
                + " 'HOLD_RESOURCE_STATUS', '303'), ('ActivityOptionBO:RTW_HOLD,2', 'ActivityBO:RTW_HOLD', 'HOLD_OPERATION', 'NO'), ('ActivityOptionBO:RTW_RELEASE,1',"
                + " 'ActivityBO:RTW_RELEASE', 'RELEASE_RESOURCE_STATUS', '301'), ('ActivityOptionBO:RTW_RELEASE,2', 'ActivityBO:RTW_RELEASE', 'RELEASE_OPERATION', 'NO')");
        String start = "<requests xsi:type='production:StartSfcRequest'><production:sfcRef>SFCBO:1000,RTW1</production:sfcRef><production:operationRef>"
                + "OperationBO:1000,RTW-OP,A</production:operationRef><production:resourceRef>ResourceBO:1000,RTW-RES</production:resourceRef></requests>";
        String started = LifeCycleData.call("SfcStartService", "start", start);
        assertTrue(started, started.startsWith("200 "));
        assertEquals(Arrays.asList("StatusBO:1000,303"), RunningProgram.query("SELECT STATUS_BO FROM RESRCE WHERE RESRCE = 'RTW-RES'"));
        assertTrue(LifeCycleData.call("SignoffService", "signoffSfc", start.replace("StartSfcRequest", "SignoffRequest").replace("<production:sfcRef>",
                "<production:sfcData><production:sfcRef>").replace("</requests>", "</production:sfcData></requests>")).startsWith("200 "));
        assertEquals(Arrays.asList("StatusBO:1000,301"), RunningProgram.query("SELECT STATUS_BO FROM RESRCE WHERE RESRCE = 'RTW-RES'"));
    }
}
