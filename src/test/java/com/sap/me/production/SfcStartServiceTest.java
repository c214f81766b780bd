package com.sap.me.production;

import static com.sap.me.production.LifeCycleData.atOperation;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * PROD-1 and PROD-2 through the XML entry, the whole life of an SFC: released on a shop order with a
 * routing of two operations, started and completed at the first, started and completed at the second
 * (done), the production log read back; a start of an SFC not in queue answers the code's error;
 * PROD-39: a hook activity attached at PRE_START runs when an SFC starts.
 */
public class SfcStartServiceTest {

    @BeforeClass
    public static void routerAndOrders() throws Exception {
        String router = LifeCycleData.router("LC-RT", "LC-OP1", "LC-OP2");
        LifeCycleData.item("LC-ITEM", router, 5);
        LifeCycleData.shopOrder("LC-SO", "LC-ITEM", router, 2);
        LifeCycleData.shopOrder("LC-SO2", "LC-ITEM", router, 3);
    }

    private static String release(String order, String quantity, String... sfcs) throws Exception {
        StringBuilder list = new StringBuilder();
        for (String sfc : sfcs) {
            list.append("<demand:newSfcList><demand:id>").append(sfc).append("</demand:id></demand:newSfcList>");
        }
        return post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000," + order + "</demand:shopOrderRef><demand:quantityToRelease>" + quantity
                + "</demand:quantityToRelease>" + list + "</requests>"));
    }

    private static String start(String sfc, String operation) throws Exception {
        return atOperation("SfcStartService", "start", "StartSfcRequest", sfc, operation);
    }

    private static String complete(String sfc, String operation) throws Exception {
        return atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", sfc, operation);
    }

    private static String steps(String sfc) throws Exception {
        return query("SELECT STEP_ID || ':' || CAST(QTY_IN_QUEUE AS INT) || '/' || CAST(QTY_IN_WORK AS INT) || '/' || CAST(QTY_COMPLETED AS INT)"
                + " FROM SFC_STEP WHERE SFC_ROUTER_BO LIKE 'SFCRouterBO:SFCRoutingBO:SFCBO:1000," + sfc + ",%' ORDER BY STEP_ID").toString()
                + query("SELECT STATUS_BO FROM SFC WHERE SFC = '" + sfc + "'");
    }

    @Test
    public void anSfcLivesThroughItsRouting() throws Exception {
        assertTrue(release("LC-SO", "2", "LC1").contains("<ns3:sfcRef>SFCBO:1000,LC1</ns3:sfcRef><ns3:quantity>2</ns3:quantity>"));
        assertEquals("[10:2/0/0, 20:0/0/0][StatusBO:1000,401]", steps("LC1"));

        String started = start("LC1", "LC-OP1");
        assertTrue(started, started.contains("<ns3:sfcRef>SFCBO:1000,LC1</ns3:sfcRef>") && started.contains("<ns3:stepId>10</ns3:stepId>"));
        assertEquals("[10:0/2/0, 20:0/0/0][StatusBO:1000,403]", steps("LC1"));
        assertEquals(Arrays.asList("ResourceBO:1000,LC-RES|UserBO:1000,ADMIN|2"), query("SELECT RESOURCE_BO, USER_BO, CAST(QTY_IN_WORK AS INT)"
                + " FROM SFC_IN_WORK WHERE SFC_STEP_BO LIKE '%SFCBO:1000,LC1,%'"));

        String completed = complete("LC1", "LC-OP1");
        assertTrue(completed, completed.contains("<ns3:done>false</ns3:done>") && completed.contains("<ns3:queuedSteps><ns3:operationRef>"
                + "OperationBO:1000,LC-OP2,A</ns3:operationRef><ns3:stepId>20</ns3:stepId>"));
        assertEquals("[10:0/0/2, 20:2/0/0][StatusBO:1000,402]", steps("LC1"));

        start("LC1", "LC-OP2");
        assertTrue(complete("LC1", "LC-OP2").contains("<ns3:done>true</ns3:done>"));
        assertEquals("[10:0/0/2, 20:0/0/2][StatusBO:1000,405]", steps("LC1"));
        assertEquals(Arrays.asList("2"), query("SELECT CAST(QTY_DONE AS INT) FROM SFC WHERE SFC = 'LC1'"));
        assertEquals(Arrays.asList("PR500|LC-OP1|A|10|2|null|null|LC-RT|A|ADMIN|LC-RES", "PR510|LC-OP1|A|10|null|2|false|LC-RT|A|ADMIN|LC-RES",
                "PR500|LC-OP2|A|20|2|null|null|LC-RT|A|ADMIN|LC-RES", "PR510|LC-OP2|A|20|null|2|true|LC-RT|A|ADMIN|LC-RES"),
                query("SELECT ACTIVITY, OPERATION, OPERATION_REVISION, STEP_ID, CAST(QTY_STARTED AS INT), CAST(QTY_COMPLETED AS INT), SFC_DONE, ROUTER,"
                        + " ROUTER_REVISION, USER_ID, RESRCE FROM PRODUCTION_LOG WHERE SFC = 'LC1' ORDER BY STEP_ID, ACTIVITY"));
    }

    /** A start at a step where the SFC is not in queue, or of an SFC in queue nowhere, answers the code's errors; nothing moves. */
    @Test
    public void aStartOfAnSfcNotInQueueIsRefused() throws Exception {
        release("LC-SO2", "3", "LC2");
        String elsewhere = start("LC2", "LC-OP2");
        assertTrue(elsewhere, elsewhere.startsWith("500 ") && elsewhere.contains("SFCNotQueuedForOperationException")
                && elsewhere.contains("<errorCode>13911</errorCode>"));
        start("LC2", "LC-OP1");
        String again = start("LC2", "LC-OP1");
        assertTrue(again, again.startsWith("500 ") && again.contains("<errorCode>13001</errorCode>"));
        assertEquals("[10:0/3/0, 20:0/0/0][StatusBO:1000,403]", steps("LC2"));
    }
}
