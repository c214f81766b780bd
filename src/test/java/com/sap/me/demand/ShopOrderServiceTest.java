package com.sap.me.demand;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sap.me.plant.ResourceHoldByMessageTest;

/** The shop-order jobs: orders created and released through ShopOrderBO, read and found, their status changed and closed; the first start at a step. */
public class ShopOrderServiceTest {

    @BeforeClass
    public static void ordersAndStatuses() throws Exception {
        host.RunningProgram.initialData();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String order : new String[] { "SOT1", "SOT2", "SOT3" }) {
                db.createStatement().executeUpdate("INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, PLANNED_ITEM_BO, QTY_TO_BUILD, QTY_ORDERED, "
                        + "QTY_RELEASED, QTY_DONE, QTY_SCRAPPED, STATUS_BO, MODIFIED_DATE_TIME) VALUES ('ShopOrderBO:1000," + order + "', '1000', '" + order
                        + "', 'ItemBO:1000,SOT-PUMP,A', 10, 10, 0, 0, 0, 'StatusBO:1000,501', TIMESTAMP '2026-01-01 10:00:00')");
            }
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, QUANTITY_RESTRICTION, LOT_SIZE, ITEM_TYPE) "
                    + "VALUES ('ItemBO:1000,SOT-PUMP,A', '1000', 'SOT-PUMP', 'A', 'true', 'A', 10, 'M')");
            db.createStatement().executeUpdate("INSERT INTO CUSTOMER (HANDLE, SITE, CUSTOMER) VALUES ('CustomerBO:1000,SOT-C', '1000', 'SOT-C')");
            // SFC numbers for the pump: SOT followed by 4 digits
            db.createStatement().executeUpdate("INSERT INTO NEXT_NUMBER (HANDLE, SITE, NEXT_NUMBER_TYPE, ITEM_OR_GROUP_GBO, SHOP_ORDER_TYPE_BO, "
                    + "DEFINED_BY, PREFIX, SEQUENCE_BASE, SEQUENCE_LENGTH, MIN_SEQUENCE, MAX_SEQUENCE, INCR, CURRENT_SEQUENCE, RESET) VALUES "
                    + "('NextNumberBO:1000,S,ItemBO:1000,SOT-PUMP,A,ShopOrderTypeBO:1000,*', '1000', 'S', 'ItemBO:1000,SOT-PUMP,A', "
                    + "'ShopOrderTypeBO:1000,*', 'ItemBO:1000,SOT-PUMP,A,ShopOrderTypeBO:1000,*', 'SOT', 10, 4, 1, 9999, 1, 1, 'N')");
            db.createStatement().executeUpdate("INSERT INTO SFC (HANDLE, SITE, SFC, SHOP_ORDER_BO, QTY, STATUS_BO) "
                    + "VALUES ('SFCBO:1000,SOT3-1', '1000', 'SOT3-1', 'ShopOrderBO:1000,SOT3', 2, 'StatusBO:1000,403')");
        }
    }

    static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.demand", "ShopOrderService", method, requests));
    }

    static String close(String order) throws Exception {
        return call("closeShopOrder", "<requests xsi:type='demand:CloseShopOrderRequest'><demand:shopOrderRef>ShopOrderBO:1000," + order
                + "</demand:shopOrderRef><demand:status>Closed</demand:status></requests>");
    }

    static String create(String order, int quantity, String customer) {
        return "<requests xsi:type='demand:CreateShopOrderRequest'><demand:shopOrder>" + order + "</demand:shopOrder><demand:status>Releasable</demand:status><demand:plannedItemRef>"
                + "ItemBO:1000,SOT-PUMP,A</demand:plannedItemRef><demand:quantityToBuild>" + quantity + "</demand:quantityToBuild>"
                + "<demand:priority>500</demand:priority><demand:customer>" + customer + "</demand:customer></requests>";
    }

    @Test
    public void ordersAreCreatedReleasable() throws Exception {
        String created = call("createShopOrder", create("SOT-N1", 12, "SOT-C") + create("SOT-N2", 3, "SOT-C"));
        assertTrue(created, created.contains("<ns3:shopOrder>SOT-N1</ns3:shopOrder>") && created.contains("<ns3:shopOrder>SOT-N2</ns3:shopOrder>"));
        assertEquals(Arrays.asList("SOT-N1|StatusBO:1000,501|12|SOT-C", "SOT-N2|StatusBO:1000,501|3|SOT-C"), query("SELECT SHOP_ORDER, STATUS_BO, "
                + "CAST(QTY_TO_BUILD AS INT), CUSTOMER FROM SHOP_ORDER WHERE SHOP_ORDER LIKE 'SOT-N%' ORDER BY SHOP_ORDER"));

        assertTrue(call("createShopOrder", create("SOT-N1", 1, "SOT-C")).contains("ShopOrderUsedException"));
        assertTrue(call("createShopOrder", create("SOT-N3", 1, "NONE")).contains("CustomerException"));
        assertEquals(Arrays.asList(), query("SELECT SHOP_ORDER FROM SHOP_ORDER WHERE SHOP_ORDER = 'SOT-N3'"));
    }

    @Test
    public void aReleaseMakesTheOrdersSfcsOfTheItemsLotSize() throws Exception {
        call("createShopOrder", create("SOT-R1", 25, "SOT-C"));
        String released = call("releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'><demand:shopOrderRef>"
                + "ShopOrderBO:1000,SOT-R1</demand:shopOrderRef><demand:quantityToRelease>23</demand:quantityToRelease></requests>");
        assertTrue(released, released.contains("<ns3:sfcRef>SFCBO:1000,SOT0001</ns3:sfcRef><ns3:quantity>10</ns3:quantity>")
                && released.contains("<ns3:sfcRef>SFCBO:1000,SOT0003</ns3:sfcRef><ns3:quantity>3</ns3:quantity>"));
        assertEquals(Arrays.asList("SOT0001|10|StatusBO:1000,401", "SOT0002|10|StatusBO:1000,401", "SOT0003|3|StatusBO:1000,401"), query(
                "SELECT SFC, CAST(QTY AS INT), STATUS_BO FROM SFC WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,SOT-R1' ORDER BY SFC"));
        assertEquals(Arrays.asList("23|ItemBO:1000,SOT-PUMP,A"), query("SELECT CAST(QTY_RELEASED AS INT), ITEM_BO FROM SHOP_ORDER WHERE SHOP_ORDER = 'SOT-R1'"));

        String tooMuch = call("releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'><demand:shopOrderRef>"
                + "ShopOrderBO:1000,SOT-R1</demand:shopOrderRef><demand:quantityToRelease>3</demand:quantityToRelease></requests>");
        assertTrue(tooMuch, tooMuch.contains("ShopOrderQuantityException"));
        assertEquals(Arrays.asList("3"), query("SELECT COUNT(*) FROM SFC WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,SOT-R1'"));
    }

    @Test
    public void anSfcOfAnOrderPeggedToAParentIsPegged() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO SHOP_ORDER_SUBASSY_PEGGED (HANDLE, PEGGED_SHOP_ORDER_BO, PARENT_SHOP_ORDER_BO) VALUES "
                    + "('ShopOrderSubassyPeggedBO:ShopOrderBO:1000,SOT1,ShopOrderBO:1000,SOT2', 'ShopOrderBO:1000,SOT2', 'ShopOrderBO:1000,SOT1')");
            db.createStatement().executeUpdate("INSERT INTO SFC (HANDLE, SITE, SFC, SHOP_ORDER_BO, QTY, STATUS_BO) "
                    + "VALUES ('SFCBO:1000,SOT2-1', '1000', 'SOT2-1', 'ShopOrderBO:1000,SOT2', 1, 'StatusBO:1000,401')");
        }
        String pegged = call("isPegged", "<requests xsi:type='me:ObjectReference'><ref>SFCBO:1000,SOT2-1</ref></requests>");
        assertTrue(pegged, pegged.contains(">true</responses>"));
        assertTrue(call("isPegged", "<requests xsi:type='me:ObjectReference'><ref>SFCBO:1000,SOT3-1</ref></requests>").contains(">false</responses>"));
    }

    @Test
    public void aPeggedSfcGoesOnlyIntoAnSfcOfTheParentOrder() throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO SHOP_ORDER_SUBASSY_PEGGED (HANDLE, PEGGED_SHOP_ORDER_BO, PARENT_SHOP_ORDER_BO) VALUES "
                    + "('ShopOrderSubassyPeggedBO:ShopOrderBO:1000,PEG-P,ShopOrderBO:1000,PEG-C', 'ShopOrderBO:1000,PEG-C', 'ShopOrderBO:1000,PEG-P')");
            for (String[] sfc : new String[][] { { "PEG-C-1", "PEG-C" }, { "PEG-P-1", "PEG-P" }, { "PEG-X-1", "PEG-X" } }) {
                db.createStatement().executeUpdate("INSERT INTO SFC (HANDLE, SITE, SFC, SHOP_ORDER_BO, ITEM_BO, QTY, STATUS_BO) VALUES ('SFCBO:1000," + sfc[0]
                        + "', '1000', '" + sfc[0] + "', 'ShopOrderBO:1000," + sfc[1] + "', 'ItemBO:1000,PEG-COMP,A', 1, 'StatusBO:1000,401')");
            }
        }
        for (String assembly : new String[] { "PEG-P-1", "PEG-X-1" }) {
            String valid = call("validatePegging", "<requests xsi:type='demand:ValidatePeggingRequest'><demand:peggedSfcRef>SFCBO:1000,PEG-C-1"
                    + "</demand:peggedSfcRef><demand:componentRef>ItemBO:1000,PEG-COMP,A</demand:componentRef><demand:assemblySfcRef>" + assembly
                    + "</demand:assemblySfcRef></requests>");
            assertTrue(valid, valid.contains(assembly.equals("PEG-P-1") ? ">true</responses>" : ">false</responses>"));
        }
    }

    static String schedules(String method, String step, String more) throws Exception {
        String type = method.startsWith("is") ? method : Character.toUpperCase(method.charAt(0)) + method.substring(1);
        return call(method, "<requests xsi:type='demand:" + type + "Request'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,SOT1</demand:shopOrderRef><demand:routerStepRef>" + step + "</demand:routerStepRef>" + more + "</requests>");
    }

    @Test
    public void schedulesAreStoredAndTheirCompletedQuantitiesConfirmed() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO SHOP_ORDER_SUBASSY_PEGGED (HANDLE, PEGGED_SHOP_ORDER_BO, PARENT_SHOP_ORDER_BO) VALUES "
                    + "('ShopOrderSubassyPeggedBO:ShopOrderBO:1000,SOT-X,ShopOrderBO:1000,SOT1', 'ShopOrderBO:1000,SOT1', 'ShopOrderBO:1000,SOT-X')");
        }
        String schedule = "<demand:shopOrderScheduleList><demand:routerStepRef>STEP-10</demand:routerStepRef><demand:sequence>%d</demand:sequence>"
                + "<demand:splitId></demand:splitId><demand:plannedQuantity>%d</demand:plannedQuantity><demand:startDate>2026-01-0%dT08:00:00</demand:startDate></demand:shopOrderScheduleList>";
        String stored = call("updateShopOrderSchedules", "<requests xsi:type='demand:UpdateShopOrderSchedulesRequest'>" + String.format(schedule, 1, 6, 1)
                + String.format(schedule, 2, 4, 2) + "<demand:shopOrderRef>ShopOrderBO:1000,SOT1</demand:shopOrderRef></requests>");
        assertTrue(stored, stored.startsWith("200 "));
        String tooMany = call("updateShopOrderSchedules", "<requests xsi:type='demand:UpdateShopOrderSchedulesRequest'>" + String.format(schedule, 1, 6, 1)
                + String.format(schedule, 2, 5, 2) + "<demand:shopOrderRef>ShopOrderBO:1000,SOT1</demand:shopOrderRef></requests>");
        assertTrue(tooMany, tooMany.contains("<errorCode>19897</errorCode>") && tooMany.contains("at step STEP-10"));
        String endsFirst = call("updateShopOrderSchedules", "<requests xsi:type='demand:UpdateShopOrderSchedulesRequest'>" + String.format(schedule, 1, 6, 3)
                .replace("</demand:startDate>", "</demand:startDate><demand:endDate>2026-01-02T08:00:00</demand:endDate>")
                + "<demand:shopOrderRef>ShopOrderBO:1000,SOT1</demand:shopOrderRef></requests>");
        assertTrue(endsFirst, endsFirst.contains("<errorCode>19898</errorCode>"));
        // the order's other child rows stay
        assertEquals(Arrays.asList("1"), query("SELECT COUNT(*) FROM SHOP_ORDER_SUBASSY_PEGGED WHERE PEGGED_SHOP_ORDER_BO = 'ShopOrderBO:1000,SOT1'"));
        assertTrue(schedules("isShopOrderScheduledAtRouterStep", "STEP-10", "").contains(">true</responses>"));
        assertTrue(schedules("isShopOrderScheduledAtRouterStep", "STEP-20", "").contains(">false</responses>"));

        String completed = schedules("updateShopOrderSchedulesCompletedQuantity", "STEP-10", "<demand:completedQuantity>8</demand:completedQuantity>");
        assertTrue(completed, completed.startsWith("200 "));
        assertEquals(Arrays.asList("1|6", "2|2"), query("SELECT CAST(SEQUENCE AS INT), CAST(CONFIRMED_QTY AS INT) FROM SHOP_ORDER_SCHEDULE "
                + "WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,SOT1' ORDER BY SEQUENCE"));
        String tooMuch = schedules("updateShopOrderSchedulesCompletedQuantity", "STEP-10", "<demand:completedQuantity>5</demand:completedQuantity>");
        assertTrue(tooMuch, tooMuch.contains("ShopOrderRouterStepCompletedQtyGreaterThanPlannedQtyException"));
    }

    @Test
    public void theInspectionLotsOfAnOrderAreFound() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (int step = 10; step <= 20; step += 10) {
                db.createStatement().executeUpdate("INSERT INTO SHOP_ORDER_INSPECTION_LOT (HANDLE, SHOP_ORDER_BO, ROUTER_STEP_BO, INSPECTION_SAMPLE_SIZE) "
                        + "VALUES ('ShopOrderInspectionLotBO:ShopOrderBO:1000,SOT2,LOT-" + step + "', 'ShopOrderBO:1000,SOT2', 'LOT-" + step + "', " + step / 5 + ")");
            }
        }
        String lots = call("findShopOrderInspectionLot", "<requests xsi:type='me:ObjectReference'><ref>ShopOrderBO:1000,SOT2</ref></requests>");
        assertTrue(lots, lots.contains("LOT-10") && lots.contains("LOT-20"));
        String none = call("findShopOrderInspectionLot", "<requests xsi:type='me:ObjectReference'><ref>ShopOrderBO:1000,SOT1</ref></requests>");
        assertTrue(none, none.startsWith("200 ") && !none.contains("LOT-"));
    }

    static String firstStart(String rule) throws Exception {
        return call("findIsSfcFirstStartedOnCurrentOperation", "<requests xsi:type='demand:FirstStartedSfcOnCurrentOperationRequest'>"
                + "<demand:sfcRef>SFCBO:1000,SOT3-1</demand:sfcRef><demand:shopOrderRef>ShopOrderBO:1000,SOT3</demand:shopOrderRef>"
                + "<demand:routerStepRef>RouterStepBO:RouterBO:1000,R,U,A,10</demand:routerStepRef>"
                + "<demand:reportOperationTimeRule>" + rule + "</demand:reportOperationTimeRule></requests>");
    }

    @Test
    public void onlyTheFirstStartOfAnOrderAtAStepIsReported() throws Exception {
        assertTrue(firstStart("sendNoTime").contains("<ns3:FirstStartedOnCurrentOperation>false<"));
        assertTrue(firstStart("onlyFirstTime").contains("<ns3:FirstStartedOnCurrentOperation>true<"));
        assertTrue(firstStart("onlyFirstTime").contains("<ns3:FirstStartedOnCurrentOperation>false<"));
        assertEquals(Arrays.asList("RouterStepBO:RouterBO:1000,R,U,A,10|true|1"), query("SELECT ROUTER_STEP_BO, ORDER_STARTED, CAST(COUNT AS INT) "
                + "FROM ERP_ACTUAL_OPER_TIME_LOG WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,SOT3'"));
    }

    @Test
    public void aMessageHoldsTheShopOrderOfItsSfcWithoutAReasonCode() throws Exception {
        host.RunningProgram.initialData();
        call("createShopOrder", create("SOT-H", 2, "SOT-C"));
        call("releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'><demand:shopOrderRef>ShopOrderBO:1000,SOT-H"
                + "</demand:shopOrderRef><demand:quantityToRelease>2</demand:quantityToRelease><demand:newSfcList><demand:id>SOTH1</demand:id>"
                + "</demand:newSfcList></requests>");
        ResourceHoldByMessageTest.messageType("SO_HOLD", "com.sap.me.demand.impl.ShopOrderHoldByMessageActivity", "NONE", "none");
        String message = ResourceHoldByMessageTest.message("SO_HOLD", "SFC_BO", "SFCBO:1000,SOTH1");
        assertTrue(message, message.startsWith("200 "));
        assertEquals(Arrays.asList("StatusBO:1000,404|null"), query("SELECT S.STATUS_BO, D.REASON_CODE_BO FROM SFC S JOIN HOLD_DETAIL D "
                + "ON D.HOLD_CONTEXT_G_BO = S.HANDLE WHERE S.SFC = 'SOTH1'"));
        assertEquals(Arrays.asList("1"), query("SELECT COUNT(*) FROM SHOP_ORDER WHERE SHOP_ORDER = 'SOT-H' AND HOLD_ID IS NOT NULL"));
    }

    @Test
    public void ordersAreReadFoundAndChangeStatus() throws Exception {
        String read = call("readShopOrder", "<requests xsi:type='me:ObjectReference'><ref>ShopOrderBO:1000,SOT1</ref></requests>");
        assertTrue(read, read.contains("<ns3:shopOrder>SOT1</ns3:shopOrder>") && read.contains("<ns3:sfcQtyInQueueOrInWork>0<"));
        String byItem = call("findShopOrderByItem", "<requests xsi:type='demand:FindShopOrderByItemRequest'><demand:itemMask>SOT-PUMP</demand:itemMask></requests>");
        assertTrue(byItem, byItem.contains(">SOT1<") && byItem.contains(">SOT2<"));

        String hold = call("updateShopOrderStatus", "<requests xsi:type='demand:UpdateShopOrderStatusRequest'><demand:shopOrderRef>"
                + "ShopOrderBO:1000,SOT1</demand:shopOrderRef><demand:status>Hold</demand:status></requests>");
        assertTrue(hold, hold.startsWith("200 "));
        assertTrue(close("SOT2").startsWith("200 "));
        assertEquals(Arrays.asList("SOT1|StatusBO:1000,502|StatusBO:1000,501", "SOT2|StatusBO:1000,504|StatusBO:1000,501"), query(
                "SELECT SHOP_ORDER, STATUS_BO, ORIGINAL_STATUS_BO FROM SHOP_ORDER WHERE SHOP_ORDER IN ('SOT1', 'SOT2') ORDER BY SHOP_ORDER"));
    }

    @Test
    public void unknownOrdersAndOrdersInWorkOrClosedAreRefused() throws Exception {
        String unknown = call("updateShopOrderStatus", "<requests xsi:type='demand:UpdateShopOrderStatusRequest'><demand:shopOrderRef>"
                + "ShopOrderBO:1000,NONE</demand:shopOrderRef><demand:status>Hold</demand:status></requests>");
        assertTrue(unknown, unknown.contains("ShopOrderNotFoundException") && unknown.contains("Shop order ShopOrderBO:1000,NONE does not exist"));
        String notFound = call("findShopOrder", "<requests xsi:type='me:ObjectReference'><ref>ShopOrderBO:1000,NONE</ref></requests>");
        assertTrue(notFound, notFound.contains("ShopOrderNotFoundException"));

        String inWork = close("SOT3");
        assertTrue(inWork, inWork.contains("ShopOrderInvalidSFCStatusException"));
        assertEquals(Arrays.asList("StatusBO:1000,501"), query("SELECT STATUS_BO FROM SHOP_ORDER WHERE SHOP_ORDER = 'SOT3'"));
        close("SOT1");
        assertTrue(close("SOT1").contains("<errorCode>13063</errorCode>"));
    }
}
