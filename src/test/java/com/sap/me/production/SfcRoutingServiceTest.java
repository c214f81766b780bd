package com.sap.me.production;

import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * Through the XML entry: the current steps of an SFC created at the first operation of a
 * routing of two are its step in queue, as SFC_STEP holds it; the next step of its first step is the
 * second, and the last step has none.
 */
public class SfcRoutingServiceTest {

    @Test
    public void currentAndNextStepsOfAnSfc() throws Exception {
        String router = LifeCycleData.router("RT-RTG", "RT-OP1", "RT-OP2");
        LifeCycleData.item("RT-ITEM", router, 5);
        LifeCycleData.create("RT1", "RT-ITEM", "RT-OP1", 2);
        String steps = LifeCycleData.call("SfcRoutingService", "findCurrentSfcSteps", "<requests xsi:type='production:FindCurrentSfcStepsRequest'>"
                + "<production:sfcRef>SFCBO:1000,RT1</production:sfcRef></requests>");
        assertEquals(Arrays.asList("10|2"), query("SELECT STEP_ID, CAST(QTY_IN_QUEUE AS INT) FROM SFC_STEP WHERE HANDLE LIKE '%SFCBO:1000,RT1,%'"
                + " AND QTY_IN_QUEUE > 0"));
        String handle = query("SELECT HANDLE FROM SFC_STEP WHERE HANDLE LIKE '%SFCBO:1000,RT1,%' AND QTY_IN_QUEUE > 0").get(0).toString();
        assertTrue(steps, steps.contains(":stepRef>" + handle + "</") && !steps.contains(",20</"));

        String next = next(router, "10");
        assertTrue(next, next.contains(":routerRef>" + router + "</") && next.contains(":stepId>20</") && !next.contains(":stepId>10</"));
        assertTrue(next(router, "20"), !next(router, "20").contains(":stepId>"));
    }

    /** The quantity in queue at the first step is placed in queue at the third; a second placement finds the first step empty. */
    @Test
    public void placeInQueueAtAnotherStep() throws Exception {
        String router = LifeCycleData.router("PQ-RTG", "PQ-OP1", "PQ-OP2", "PQ-OP3");
        LifeCycleData.item("PQ-ITEM", router, 5);
        LifeCycleData.create("PQ1", "PQ-ITEM", "PQ-OP1", 2);
        String request = "<requests xsi:type='production:PlaceInQueueAtStepRequest'><production:sfcRef>SFCBO:1000,PQ1</production:sfcRef>"
                + "<production:orginalStepId>10</production:orginalStepId><production:placementRouterRef>" + router + "</production:placementRouterRef>"
                + "<production:placementOperationRef>OperationBO:1000,PQ-OP3,A</production:placementOperationRef><production:placementStepId>30"
                + "</production:placementStepId><production:operationSelectionType>SPECIFIED_OPERATION</production:operationSelectionType>"
                + "<production:quantity>2</production:quantity><production:quantitySource>QTY_SOURCE_IN_QUEUE</production:quantitySource>"
                + "<production:placementSfcRouterRef>SFCRouterBO:SFCRoutingBO:SFCBO:1000,PQ1," + router + ",1</production:placementSfcRouterRef></requests>";
        String placed = LifeCycleData.call("SfcRoutingService", "placeInQueueAtStep", request);
        assertTrue(placed, placed.startsWith("200 "));
        assertEquals(Arrays.asList("10|0", "20|0", "30|2"), query("SELECT STEP_ID, CAST(QTY_IN_QUEUE AS INT) FROM SFC_STEP WHERE HANDLE LIKE '%SFCBO:1000,PQ1,%'"
                + " ORDER BY STEP_ID"));
        String again = LifeCycleData.call("SfcRoutingService", "placeInQueueAtStep", request);
        assertTrue(again, again.contains("13913"));
        assertEquals("2", query("SELECT CAST(QTY_IN_QUEUE AS INT) FROM SFC_STEP WHERE HANDLE LIKE '%SFCBO:1000,PQ1,%' AND STEP_ID = '30'").get(0));
    }

    /**
     * Placed at a step of a simultaneous group, the quantity is in queue at each step of the group;
     * placed back from the list of its current steps, it leaves each of them.
     */
    @Test
    public void placeInQueueAtAGroupAndBackFromItsSteps() throws Exception {
        String router = LifeCycleData.router("GQ-RTG", "GQ-OP1", "GQ-OP2", "GQ-OP3");
        LifeCycleData.sql("INSERT INTO ROUTER_STEP_GROUP (HANDLE, ROUTER_STEP_BO, ROUTER_STEP_GROUP_TYPE) VALUES ('GQ-G', 'RouterStepBO:" + router + ",20', 'S')",
                "INSERT INTO ROUTER_STEP_GROUP_STEP (HANDLE, ROUTER_STEP_BO, ROUTER_STEP_GROUP_BO, SEQUENCE) VALUES ('GQ-G20', 'RouterStepBO:" + router
                        + ",20', 'RouterStepBO:" + router + ",20', 1), ('GQ-G30', 'RouterStepBO:" + router + ",30', 'RouterStepBO:" + router + ",20', 2)");
        LifeCycleData.item("GQ-ITEM", router, 5);
        LifeCycleData.create("GQ1", "GQ-ITEM", "GQ-OP1", 2);
        String sfcRouter = "SFCRouterBO:SFCRoutingBO:SFCBO:1000,GQ1," + router + ",1";
        String placed = LifeCycleData.call("SfcRoutingService", "placeInQueueAtStep", placement("GQ1", router, "GQ-OP2", "20", sfcRouter,
                "<production:placeInQueueAtAllStepsInGroup>true</production:placeInQueueAtAllStepsInGroup>"));
        assertTrue(placed, placed.startsWith("200 "));
        assertEquals(Arrays.asList("10|0|null", "20|2|S", "30|2|S"), query("SELECT STEP_ID, CAST(QTY_IN_QUEUE AS INT), STATE FROM SFC_STEP"
                + " WHERE SFC_ROUTER_BO = '" + sfcRouter + "' ORDER BY STEP_ID"));
        String current = LifeCycleData.call("SfcStateService", "findCurrentSfcStepsByRef", "<requests xsi:type='production:FindCurrentSfcStepsByRefRequest'>"
                + "<production:sfcRef>SFCBO:1000,GQ1</production:sfcRef></requests>");
        assertTrue(current, current.matches("(?s).*<\\w+:stepId>30</.*:quantityInQueue>2<.*:sfcStepState>SIMULTANEOUS_NOT_COMPLETED<.*"));

        String back = LifeCycleData.call("SfcRoutingService", "placeInQueueAtStep", placement("GQ1", router, "GQ-OP1", "10", sfcRouter,
                "<production:originalSfcSteps><production:sfcStepRef>SFCStepBO:" + sfcRouter + ",20</production:sfcStepRef><production:stepId>20</production:stepId>"
                + "<production:operationRef>OperationBO:1000,GQ-OP2,A</production:operationRef></production:originalSfcSteps>"
                + "<production:originalSfcSteps><production:sfcStepRef>SFCStepBO:" + sfcRouter + ",30</production:sfcStepRef><production:stepId>30</production:stepId>"
                + "<production:operationRef>OperationBO:1000,GQ-OP3,A</production:operationRef></production:originalSfcSteps><production:multipleCurrentSteps>true</production:multipleCurrentSteps>"));
        assertTrue(back, back.startsWith("200 "));
        assertEquals(Arrays.asList("10|2", "20|0", "30|0"), query("SELECT STEP_ID, CAST(QTY_IN_QUEUE AS INT) FROM SFC_STEP"
                + " WHERE SFC_ROUTER_BO = '" + sfcRouter + "' ORDER BY STEP_ID"));
    }

    /** Part of the quantity in work is placed in queue at another step; the rest stays in work, with its work record. */
    @Test
    public void placeInQueuePartOfTheQuantityInWork() throws Exception {
        String router = LifeCycleData.router("PW-RTG", "PW-OP1", "PW-OP2", "PW-OP3");
        LifeCycleData.item("PW-ITEM", router, 5);
        LifeCycleData.create("PW1", "PW-ITEM", "PW-OP1", 2);
        LifeCycleData.atOperation("SfcStartService", "start", "StartSfcRequest", "PW1", "PW-OP1");
        String placed = LifeCycleData.call("SfcRoutingService", "placeInQueueAtStep", placement("PW1", router, "PW-OP3", "30",
                "SFCRouterBO:SFCRoutingBO:SFCBO:1000,PW1," + router + ",1", "").replace(">2</production:quantity>", ">1</production:quantity>")
                .replace("QTY_SOURCE_IN_QUEUE", "QTY_SOURCE_IN_WORK"));
        assertTrue(placed, placed.startsWith("200 "));
        assertEquals(Arrays.asList("10|1|0", "30|0|1"), query("SELECT STEP_ID, CAST(QTY_IN_WORK AS INT), CAST(QTY_IN_QUEUE AS INT) FROM SFC_STEP"
                + " WHERE HANDLE LIKE '%SFCBO:1000,PW1,%' AND (QTY_IN_WORK > 0 OR QTY_IN_QUEUE > 0) ORDER BY STEP_ID"));
        assertEquals(Arrays.asList("1"), query("SELECT CAST(QTY_IN_WORK AS INT) FROM SFC_IN_WORK WHERE SFC_STEP_BO LIKE '%SFCBO:1000,PW1,%'"));
    }

    /** A new rework router is added to the SFC's routing, in use, reworked from the step the quantity left. */
    @Test
    public void placeInQueueOnANewReworkRouter() throws Exception {
        String router = LifeCycleData.router("NR-RTG", "NR-OP1", "NR-OP2");
        String rework = LifeCycleData.router("NR-RW", "NR-RW1");
        LifeCycleData.item("NR-ITEM", router, 5);
        LifeCycleData.create("NR1", "NR-ITEM", "NR-OP1", 2);
        String reworkSfcRouter = "SFCRouterBO:SFCRoutingBO:SFCBO:1000,NR1," + rework + ",2";
        String placed = LifeCycleData.call("SfcRoutingService", "placeInQueueAtStep", placement("NR1", rework, "NR-RW1", "10", reworkSfcRouter,
                "").replace("<production:orginalStepId>", "<production:isNewRouterRework>true</production:isNewRouterRework><production:orginalStepId>"));
        assertTrue(placed, placed.startsWith("200 "));
        assertEquals(Arrays.asList("SFCStepBO:SFCRouterBO:SFCRoutingBO:SFCBO:1000,NR1," + router + ",1,10|true|2"), query("SELECT REWORKED_FROM_SFC_STEP_BO,"
                + " IN_USE, CAST(QTY AS INT) FROM SFC_ROUTER WHERE HANDLE = '" + reworkSfcRouter + "'"));
        assertEquals(Arrays.asList(reworkSfcRouter + "|10|2"), query("SELECT SFC_ROUTER_BO, STEP_ID, CAST(QTY_IN_QUEUE AS INT) FROM SFC_STEP"
                + " WHERE SFC_ROUTER_BO LIKE '%SFCBO:1000,NR1,%' AND QTY_IN_QUEUE > 0"));
    }

    /**
     * The ERP quantity of an SFC of a shop order of 2: what is left to build less the current
     * quantity, which the last reporting step leaves in; more than the order's quantity is refused.
     */
    @Test
    public void erpQuantityOnAShopOrder() throws Exception {
        String router = LifeCycleData.router("EQ-RTG", "EQ-OP1", "EQ-OP2");
        LifeCycleData.sql("UPDATE ROUTER_STEP SET IS_LAST_REPORTING_STEP = 'true' WHERE HANDLE = 'RouterStepBO:" + router + ",20'",
                "UPDATE ROUTER SET STATUS_BO = 'StatusBO:1000,201' WHERE HANDLE = '" + router + "'");
        LifeCycleData.item("EQ-ITEM", router, 5);
        LifeCycleData.shopOrder("EQ-SO", "EQ-ITEM", router, 2);
        LifeCycleData.sql("INSERT INTO SFC (HANDLE, SITE, SFC, SHOP_ORDER_BO, ITEM_BO, QTY, STATUS_BO) VALUES ('SFCBO:1000,EQ1', '1000', 'EQ1', 'ShopOrderBO:1000,EQ-SO',"
                + " 'ItemBO:1000,EQ-ITEM,A', 1, 'StatusBO:1000,402')");
        assertEquals(Arrays.asList("1", "2"), Arrays.asList(erpQuantity(router, "10", 1), erpQuantity(router, "20", 1)));
        String refused = erpQuantity(router, "20", 3);
        assertTrue(refused, refused.contains("<errorCode>19882</"));
    }

    private static String erpQuantity(String router, String stepId, int current) throws Exception {
        String answer = LifeCycleData.call("SfcRoutingService", "findErpQuantity", "<requests xsi:type='production:FindErpQuantityRequest'>"
                + "<production:routerRef>" + router + "</production:routerRef><me:stepId>" + stepId + "</me:stepId><production:sfcRef>SFCBO:1000,EQ1"
                + "</production:sfcRef><production:currentQuantity>" + current + "</production:currentQuantity></requests>");
        return answer.startsWith("200 ") ? answer.replaceAll("(?s).*<responses[^>]*>([^<]*)</responses>.*", "$1") : answer;
    }

    private static String placement(String sfc, String router, String operation, String stepId, String sfcRouter, String more) {
        return "<requests xsi:type='production:PlaceInQueueAtStepRequest'><production:sfcRef>SFCBO:1000," + sfc + "</production:sfcRef>"
                + "<production:orginalStepId>10</production:orginalStepId><production:placementRouterRef>" + router + "</production:placementRouterRef>"
                + "<production:placementOperationRef>OperationBO:1000," + operation + ",A</production:placementOperationRef><production:placementStepId>"
                + stepId + "</production:placementStepId><production:operationSelectionType>SPECIFIED_OPERATION</production:operationSelectionType>"
                + "<production:quantity>2</production:quantity><production:quantitySource>QTY_SOURCE_IN_QUEUE</production:quantitySource>"
                + (more.startsWith("<production:place") ? more : "") + "<production:placementSfcRouterRef>" + sfcRouter + "</production:placementSfcRouterRef>"
                + (more.startsWith("<production:place") ? "" : more) + "</requests>";
    }

    /** The SFC the user started is found in work for the user (SFC_IN_WORK), at its step. */
    @Test
    public void sfcInWorkForUser() throws Exception {
        String router = LifeCycleData.router("IW-RTG", "IW-OP1", "IW-OP2");
        LifeCycleData.item("IW-ITEM", router, 5);
        LifeCycleData.create("IW1", "IW-ITEM", "IW-OP1", 1);
        LifeCycleData.atOperation("SfcStartService", "start", "StartSfcRequest", "IW1", "IW-OP1");
        String user = query("SELECT USER_BO FROM SFC_IN_WORK WHERE SFC_STEP_BO LIKE '%SFCBO:1000,IW1,%'").get(0);
        String found = LifeCycleData.call("SfcRoutingService", "findSfcInWorkForUser", "<requests xsi:type='production:FindSfcsInWorkForUserRequest'>"
                + "<production:userRef>" + user + "</production:userRef></requests>");
        assertTrue(found, found.contains(":sfcRef>SFCBO:1000,IW1</") && found.contains("SFCBO:1000,IW1," + router + ",1,10</"));
    }

    private static String next(String router, String stepId) throws Exception {
        return LifeCycleData.call("SfcRoutingService", "findNextSteps", "<requests xsi:type='production:FindNextStepsRequest'>"
                + "<production:sfcList><production:sfcRef>SFCBO:1000,RT1</production:sfcRef></production:sfcList><production:routerRef>" + router + "</production:routerRef>"
                + "<production:stepId>" + stepId + "</production:stepId></requests>");
    }
}
