package com.sap.me.production;

import static com.sap.me.production.HoldServiceTest.read;
import static com.sap.me.production.HoldServiceTest.sql;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: two SFCs moved to another item, shop order and routing, placed in queue
 * at the step asked for (SFC, SHOP_ORDER_SFC and SFC_STEP read back); a shop order on hold is refused.
 */
public class ChangeProductionServiceTest {

    @BeforeClass
    public static void production() throws Exception {
        post("");
        sql("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,CP-IT2,A', '1000', 'CP-IT2', 'A', 'true')",
                "INSERT INTO ROUTER (HANDLE, SITE, ROUTER, ROUTER_TYPE, REVISION, CURRENT_REVISION, ENTRY_ROUTER_STEP_BO) VALUES"
                        + " ('RouterBO:1000,CP-R2,U,A', '1000', 'CP-R2', 'U', 'A', 'true', 'RouterStepBO:RouterBO:1000,CP-R2,U,A,010')",
                "INSERT INTO ROUTER_STEP (HANDLE, ROUTER_BO, STEP_ID, SEQUENCE) VALUES"
                        + " ('RouterStepBO:RouterBO:1000,CP-R2,U,A,010', 'RouterBO:1000,CP-R2,U,A', '010', 1),"
                        + " ('RouterStepBO:RouterBO:1000,CP-R2,U,A,020', 'RouterBO:1000,CP-R2,U,A', '020', 2)",
                "INSERT INTO ROUTER_OPERATION (HANDLE, ROUTER_STEP_BO, OPERATION_BO) VALUES"
                        + " ('CPO10', 'RouterStepBO:RouterBO:1000,CP-R2,U,A,010', 'OperationBO:1000,CP-OP1,A'),"
                        + " ('CPO20', 'RouterStepBO:RouterBO:1000,CP-R2,U,A,020', 'OperationBO:1000,CP-OP2,A')",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, HOLD_ID) VALUES ('ShopOrderBO:1000,CP-SO2', '1000', 'CP-SO2', NULL),"
                        + " ('ShopOrderBO:1000,CP-SOH', '1000', 'CP-SOH', 7)",
                "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO, SHOP_ORDER_BO) VALUES"
                        + " ('SFCBO:1000,CP1', '1000', 'CP1', 'StatusBO:1000,402', 1, 'ItemBO:1000,CP-IT1,A', 'ShopOrderBO:1000,CP-SO1'),"
                        + " ('SFCBO:1000,CP2', '1000', 'CP2', 'StatusBO:1000,402', 2, 'ItemBO:1000,CP-IT1,A', 'ShopOrderBO:1000,CP-SO1')",
                "INSERT INTO SHOP_ORDER_SFC (HANDLE, SHOP_ORDER_BO, SFC_BO) VALUES ('CPM1', 'ShopOrderBO:1000,CP-SO1', 'SFCBO:1000,CP1')",
                "INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000,CP1', 'SFCBO:1000,CP1')",
                "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, ROUTER_BO, SEQUENCE, IN_USE) VALUES"
                        + " ('CP1R', 'SFCRoutingBO:SFCBO:1000,CP1', 'RouterBO:1000,CP-R1,U,A', 1, 'true')",
                "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, STEP_SEQUENCE, QTY_IN_QUEUE, QTY_IN_WORK) VALUES ('CP1S', 'CP1R', '010', 1, 1, 0)");
    }

    private static String change(String shopOrder) throws Exception {
        return post(request("com.sap.me.production", "ChangeProductionService", "changeProduction",
                "<requests xsi:type='production:ChangeProductionRequest'><production:changeProductionContextType>"
                        + "<production:newItem>CP-IT2</production:newItem><production:newRouter>CP-R2</production:newRouter>"
                        + "<production:newShopOrder>" + shopOrder + "</production:newShopOrder></production:changeProductionContextType>"
                        + "<production:operationPlacementType>SPECIFIED_OPERATION</production:operationPlacementType>"
                        + "<production:designatedStepId>020</production:designatedStepId>"
                        + "<production:sfcList>CP1</production:sfcList><production:sfcList>CP2</production:sfcList></requests>"));
    }

    @Test
    public void theProductionOfSfcsIsChanged() throws Exception {
        String answer = change("CP-SO2");
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("OperationBO:1000,CP-OP2,A") && answer.contains("SFCBO:1000,CP2"));
        assertEquals("CP1|ItemBO:1000,CP-IT2,A|ShopOrderBO:1000,CP-SO2;CP2|ItemBO:1000,CP-IT2,A|ShopOrderBO:1000,CP-SO2",
                read("SELECT SFC, ITEM_BO, SHOP_ORDER_BO FROM SFC WHERE SFC IN ('CP1', 'CP2') ORDER BY SFC"));
        assertEquals("SFCBO:1000,CP1;SFCBO:1000,CP2", read("SELECT SFC_BO FROM SHOP_ORDER_SFC WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,CP-SO2' ORDER BY 1"));
        assertEquals("0", read("SELECT QTY_IN_QUEUE FROM SFC_STEP WHERE HANDLE = 'CP1S'"));
        assertEquals("SFCBO:1000,CP1|020|1;SFCBO:1000,CP2|020|2", read("SELECT G.SFC_BO, S.STEP_ID, S.QTY_IN_QUEUE FROM SFC_STEP S"
                + " JOIN SFC_ROUTER R ON R.HANDLE = S.SFC_ROUTER_BO JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO"
                + " WHERE R.ROUTER_BO = 'RouterBO:1000,CP-R2,U,A' AND S.QTY_IN_QUEUE > 0 ORDER BY 1"));
        String onHold = change("CP-SOH");
        assertTrue(onHold, onHold.startsWith("500 ") && onHold.contains("<errorCode>13940</errorCode>"));
    }

    @Test
    public void anSfcPlacedAtTheEntryStepOfItsNewRoutingIsQueuedOnce() throws Exception {
        sql("INSERT INTO ROUTER (HANDLE, SITE, ROUTER, ROUTER_TYPE, REVISION, CURRENT_REVISION, ENTRY_ROUTER_STEP_BO) VALUES"
                        + " ('RouterBO:1000,CP-R3,U,A', '1000', 'CP-R3', 'U', 'A', 'true', 'RouterStepBO:RouterBO:1000,CP-R3,U,A,010')",
                "INSERT INTO ROUTER_STEP (HANDLE, ROUTER_BO, STEP_ID, SEQUENCE) VALUES ('RouterStepBO:RouterBO:1000,CP-R3,U,A,010', 'RouterBO:1000,CP-R3,U,A', '010', 1)",
                "INSERT INTO ROUTER_OPERATION (HANDLE, ROUTER_STEP_BO, OPERATION_BO) VALUES ('CPO30', 'RouterStepBO:RouterBO:1000,CP-R3,U,A,010', 'OperationBO:1000,CP-OP1,A')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO, SHOP_ORDER_BO) VALUES"
                        + " ('SFCBO:1000,CP3', '1000', 'CP3', 'StatusBO:1000,402', 3, 'ItemBO:1000,CP-IT1,A', 'ShopOrderBO:1000,CP-SO1')");
        String answer = post(request("com.sap.me.production", "ChangeProductionService", "changeProduction",
                "<requests xsi:type='production:ChangeProductionRequest'><production:changeProductionContextType>"
                        + "<production:newRouter>CP-R3</production:newRouter></production:changeProductionContextType>"
                        + "<production:operationPlacementType>SPECIFIED_OPERATION</production:operationPlacementType>"
                        + "<production:designatedStepId>010</production:designatedStepId><production:sfcList>CP3</production:sfcList></requests>"));
        assertTrue(answer, answer.startsWith("200 "));
        assertEquals("010|3", read("SELECT S.STEP_ID, S.QTY_IN_QUEUE FROM SFC_STEP S JOIN SFC_ROUTER R ON R.HANDLE = S.SFC_ROUTER_BO"
                + " JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO WHERE G.SFC_BO = 'SFCBO:1000,CP3' AND S.QTY_IN_QUEUE > 0"));
    }
}
