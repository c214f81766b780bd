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

/** The shop-order jobs: orders read and found, their status changed and closed through ShopOrderBO. */
public class ShopOrderServiceTest {

    @BeforeClass
    public static void ordersAndStatuses() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String status : new String[] { "501", "502", "504", "403" }) {
                db.createStatement().executeUpdate("INSERT INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP) VALUES ('StatusBO:1000," + status
                        + "', '1000', '" + status + "', 'SHOP_ORDER')");
            }
            for (String order : new String[] { "SOT1", "SOT2", "SOT3" }) {
                db.createStatement().executeUpdate("INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, PLANNED_ITEM_BO, QTY_TO_BUILD, QTY_ORDERED, "
                        + "QTY_RELEASED, QTY_DONE, QTY_SCRAPPED, STATUS_BO) VALUES ('ShopOrderBO:1000," + order + "', '1000', '" + order
                        + "', 'ItemBO:1000,SOT-PUMP,A', 10, 10, 0, 0, 0, 'StatusBO:1000,501')");
            }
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
