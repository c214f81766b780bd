package com.sap.me.production;

import static com.sap.me.production.LifeCycleData.atOperation;
import static com.sap.me.production.LifeCycleData.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: a started SFC signed off is in queue again, with a production log
 * row of the sign-off; one not in work is refused. The program's hook activity
 * AutoSignOffSFCsHK, attached at PRE_START of an operation, signs off the SFC active at the resource
 * when another starts there.
 */
public class SignoffServiceTest {

    @BeforeClass
    public static void sfcs() throws Exception {
        String router = LifeCycleData.router("LS-RT", "LS-OP1", "LS-OP2");
        LifeCycleData.item("LS-ITEM", router, 1);
        for (String sfc : new String[] { "LS1", "LS2", "LS3" }) {
            assertTrue(LifeCycleData.create(sfc, "LS-ITEM", "LS-OP1", 1).startsWith("200 "));
        }
    }

    private static String signoff(String sfc) throws Exception {
        return call("SignoffService", "signoffSfc", "<requests xsi:type='production:SignoffRequest'><production:sfcData><production:sfcRef>SFCBO:1000,"
                + sfc + "</production:sfcRef><production:operationRef>OperationBO:1000,LS-OP1,A</production:operationRef><production:resourceRef>"
                + "ResourceBO:1000,LC-RES</production:resourceRef></production:sfcData></requests>");
    }

    private static String inQueueAndWork(String sfc) throws Exception {
        return query("SELECT CAST(QTY_IN_QUEUE AS INT) || '/' || CAST(QTY_IN_WORK AS INT) FROM SFC_STEP WHERE STEP_ID = '10' AND SFC_ROUTER_BO LIKE"
                + " 'SFCRouterBO:SFCRoutingBO:SFCBO:1000," + sfc + ",%'") + "" + query("SELECT STATUS_BO FROM SFC WHERE SFC = '" + sfc + "'");
    }

    @Test
    public void aStartedSfcSignedOffIsInQueueAgain() throws Exception {
        atOperation("SfcStartService", "start", "StartSfcRequest", "LS1", "LS-OP1");
        String answer = signoff("LS1");
        assertTrue(answer, answer.contains(":sfcRef>SFCBO:1000,LS1</") && answer.contains(":stepId>10</"));
        assertEquals("[1/0][StatusBO:1000,402]", inQueueAndWork("LS1"));
        assertEquals(Arrays.asList("PR500|1", "PR520|-1"), query("SELECT ACTIVITY, CAST(QTY_STARTED AS INT) FROM PRODUCTION_LOG WHERE SFC = 'LS1' ORDER BY ACTIVITY"));
        String notInWork = signoff("LS1");
        assertTrue(notInWork, notInWork.startsWith("500 ") && notInWork.contains("<errorCode>13900</errorCode>"));
    }

    @Test
    public void aHookAtPreStartSignsOffTheSfcActiveAtTheResource() throws Exception {
        LifeCycleData.hook("LS_AUTO_SIGNOFF", "com.sap.me.production.impl.AutoSignOffSFCsHK", "PRE_START", "LS-OP1", 10, null);
        atOperation("SfcStartService", "start", "StartSfcRequest", "LS2", "LS-OP1");
        assertEquals("[0/1][StatusBO:1000,403]", inQueueAndWork("LS2"));
        String started = atOperation("SfcStartService", "start", "StartSfcRequest", "LS3", "LS-OP1");
        assertTrue(started, started.startsWith("200 "));
        assertEquals("[1/0][StatusBO:1000,402]", inQueueAndWork("LS2"));
        assertEquals("[0/1][StatusBO:1000,403]", inQueueAndWork("LS3"));
    }
}
